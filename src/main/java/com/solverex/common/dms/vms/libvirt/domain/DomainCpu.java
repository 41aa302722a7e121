package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML Class of the relaxer model.
 */
public class DomainCpu implements Serializable, Cloneable, IRNSContainer, IRNode {

	/** This generated class's serial version UID. */
	private static final long serialVersionUID = 4815198062394400317L;

	/**
	 * Namespace context bound to the empty namespace URI, and not copied by the copy constructor.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");

	/** Property content_ implements IDomainCpuChoice interface. */
	private IDomainCpuChoice content_; // choice implements=IDomainCpuChoice
	private IRNode parentRNode_;

	/**
	 * Constructs a new class.
	 */
	public DomainCpu() {
	}

	/**
	 * Constructs a new class.
	 * @param source an initial content of the generated class.
	 */
	public DomainCpu(DomainCpu source) {
		setup(source);
	}

	/**
	 * Constructs a new class.
	 * @param stack a current DOM stack.
	 */
	public DomainCpu(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Constructs a new class.
	 * @param doc a initial document of the generated class.
	 */
	public DomainCpu(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Constructs a new class.
	 * @param element a initial content of the generated class.
	 */
	public DomainCpu(Element element) {
		setup(element);
	}

	/**
	 * Constructs a new class.
	 * @param file a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	/**
	 * Constructs a new class.
	 * @param uri a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Constructs a new class.
	 * @param url a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	/**
	 * Constructs a new class.
	 * @param in a stream from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Constructs a new class.
	 * @param is a SAX input source from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	/**
	 * Constructs a new class.
	 * @param reader a source from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainCpu(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setups content of this class by using non-null properties of a source class.
	 * @param source a source of the setup.
	 */
	public void setup(DomainCpu source) {
		// The content is deep-copied by clone and re-parented to this object by setContent. If the
		// source has no content, this object's current content is kept, not cleared.
		if (source.content_ != null) {
			setContent((IDomainCpuChoice)source.getContent().clone());
		}
		
	}

	/**
	 * Setups content of this class by using document.
	 * @param doc a document of the setup.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Setups content of this class by using element.
	 * @param element an element of the setup.
	 */
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Setups content of this class by using stack.
	 * @param stack a current DOM stack.
	 */
	public void setup(RStack stack) {
		// Pops the element, consuming the top of the caller's stack.
		init(stack.popElement());
	}

	private void init(Element element) { 
		// The choice classes match against and consume this fresh stack, not the caller's stack.
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		
		// Topology is tried before Sequence. If an element could match both, Topology wins, so
		// swapping the order changes which class gets built.
		if (DomainCpuTopology.isMatch(stack)) {
			setContent(new DomainCpuTopology(stack));
		}
		else 

		if (DomainCpuSequence.isMatch(stack)) {
			setContent(new DomainCpuSequence(stack));
		}
		else 
		{
			// When neither choice matches, construction fails with IllegalArgumentException. A
			// successfully built object therefore always has non-null content, and every
			// constructor taking a source document can throw this.
			throw new IllegalArgumentException();
		}
	}
	
	/** 
	 * Makes a copy of this object.
	 * @return an object which represents a copy of this calss.
	 */
	public Object clone() {
		// Deep copy: the content is cloned, not shared. The copy has no parent node.
		return new DomainCpu(this);
	}

	/**
	 * Makes a DOM element tree of this object and sets it to the parent node.
	 * @param parent a node object of generated DOM element tree to be attached to here.
	 */
	public void makeElement(Node parent) {
		Document doc;

		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS("", "cpu");
		rNSContext_.setupNamespace(element);
		
		// content_ must be set first. A default-constructed object has null content, and this call
		// then throws.
		content_.makeElement(element);

		parent.appendChild(element);
	}
	
	/** 
	 * Setups content of this object by using a document represented by parameter. 
	 * @param file a text document for setup.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	/**
	 * Setups content of this object by using a document specified by parameter. 
	 * @param uri a text document for setup.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}
	
	/** 
	 * Setups content of this object by using a document represented by parameter. 
	 * @param url a text document for setup.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	/** 
	 * Setups content of this object by using a document represented by parameter. 
	 * @param in a text document for setup.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	/** 
	 * Setups content of this object by using a document represented by parameter. 
	 * @param is a text document for setup.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/** 
	 * Setups content of this object by using a document represented by parameter. 
	 * @param reader a source from which a text document for setup gets
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	
	/**
	 * Makes a new document which represents content of this object.
	 * @return a new DOM document object. 
	 * @exception ParserConfigurationException Initial exception.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
	/**
	 * Gets {@link #content_} property.
	 * @return null if unavailabel.
	 */
	public final IDomainCpuChoice getContent() {
		return content_;
	}
	
	/**
	 * Sets {@link #content_} property.
	 * @param v a property value.
	 */
	public final void setContent(IDomainCpuChoice v) {
		// Sets the back-link so the content's rGetParentRNode returns this object. Passing null
		// clears the content and leaves the old content's parent link untouched.
		content_ = v;
		if (v != null) {
			v.rSetParentRNode(this);
		}
	}
	
	/**
	 * Makes a text document represented by this object.
	 * @return a string document.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * Makes a text element represented by this object.
	 * @param buffer an output buffer.
	 */
	public void makeTextElement(StringBuffer buffer) {

		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "cpu", buffer);
		rNSContext_.makeNSMappings(buffer);

		// The content's attributes go into the cpu start tag before the closing bracket. Its child
		// elements are written between the cpu tags.
		content_.makeTextAttribute(buffer);


		buffer.append(">");
		
		content_.makeTextElement(buffer);
		
		buffer.append("</");
		URelaxer.makeQName(prefix, "cpu", buffer);
		buffer.append(">");
	}
	
	/**
	 * Makes a text element represented by this object.
	 * @param buffer an output buffer.
	 * @exception IOException initial exception.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "cpu", buffer);
		rNSContext_.makeNSMappings(buffer);

		// Keep in step with the StringBuffer overload: attributes first, then the closing bracket,
		// then the content's elements.
		content_.makeTextAttribute(buffer);


		buffer.write(">");
		
		content_.makeTextElement(buffer);
		
		buffer.write("</");
		URelaxer.makeQName(prefix, "cpu", buffer);
		buffer.write(">");
	}
	
	/**
	 * Makes a text element represented by this object.
	 * @param buffer an output buffer.
	 */
	public void makeTextElement(PrintWriter buffer) {

		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "cpu", buffer);
		rNSContext_.makeNSMappings(buffer);

		content_.makeTextAttribute(buffer);


		buffer.print(">");
		
		content_.makeTextElement(buffer);
		
		buffer.print("</");
		URelaxer.makeQName(prefix, "cpu", buffer);
		buffer.print(">");
	}
	
	/**
	 * Makes an attribute part of a text element represented by this object.
	 * @param buffer an output buffer.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 * Makes an attribute part of a text element represented by this object.
	 * @param buffer an output buffer.
	 * @exception IOException initial exception.
	 */
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	/**
	 * Makes an attribute part of a text element represented by this object.
	 * @param buffer an output buffer.
	 */
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * Converts content of this object to text.
	 * @return content in text. 
	 */
	public String toString() {
		// With no content set, serializing throws NullPointerException, and this then returns
		// Object's default text.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Gets a parent object. It is a holder of this object.
	 * @return a parent object. 
	 */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	/**
	 * Sets a parent object. It is a holder of this object.
	 * @param parentRNode a parent object to be pointed by this object. 
	 */
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Gets a list of child objects.
	 * @return a list of child objects.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
		// At most one child, the chosen content.
		if (content_ != null) {
			classNodes.add(content_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}
	
	/** 
	 * Checkes whether an element is able to setup a generated class.
	 * @param element a DOM element object to be checked.
	 * @return true if the element exists in this properties.
	 */
	public static boolean isMatch(Element element) {
		// Checks the element name only. A true result does not mean init will succeed, because
		// init still throws when the content matches neither choice.
		if (! URelaxer2.isTargetElement(element, "", "cpu")) {
			return false;
		}
		return true;
	}

	/** 
	 * Checkes whether a stack is able to setup a generated class.
	 * Stack is not modified at all whether this method success or fail.
	 * @param stack a DOM stack to be checked.
	 * @return true if the element exists in this properties.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/** 
	 * Checkes whether a stack is able to setup a generated class,
	 * and pop out the stack if success.
	 * @param stack a DOM stack to be checked.
	 * @return true if the element exists in this properties.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
