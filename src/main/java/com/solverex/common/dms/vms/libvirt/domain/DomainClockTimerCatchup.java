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
public class DomainClockTimerCatchup implements Serializable, Cloneable, IRNSContainer, IRNode {

	/** This generated class's serial version UID. */
	private static final long serialVersionUID = 6740249961186998397L;

	/**
	 * Namespace context bound to the empty namespace URI. rSetRNSContext replaces it entirely;
	 * this instance is not merged with the new one.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");

	/** Property threshold_. */
	private Long threshold_;
	/** Property slew_. */
	private Long slew_;
	/** Property limit_. */
	private Long limit_;

	private IRNode parentRNode_;

	/**
	 * Constructs a new class.
	 */
	public DomainClockTimerCatchup() {
	}

	/**
	 * Constructs a new class.
	 * @param source an initial content of the generated class.
	 */
	public DomainClockTimerCatchup(DomainClockTimerCatchup source) {
		setup(source);
	}

	/**
	 * Constructs a new class.
	 * @param stack a current DOM stack.
	 */
	public DomainClockTimerCatchup(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Constructs a new class.
	 * @param doc a initial document of the generated class.
	 */
	public DomainClockTimerCatchup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Constructs a new class.
	 * @param element a initial content of the generated class.
	 */
	public DomainClockTimerCatchup(Element element) {
		setup(element);
	}

	/**
	 * Constructs a new class.
	 * @param file a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	/**
	 * Constructs a new class.
	 * @param uri a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Constructs a new class.
	 * @param url a file from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	/**
	 * Constructs a new class.
	 * @param in a stream from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Constructs a new class.
	 * @param is a SAX input source from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	/**
	 * Constructs a new class.
	 * @param reader a source from which initial content for the generated class gets.
	 * @exception IOException initial exception.
	 * @exception SAXException initial exception.
	 * @exception ParserConfigurationException initial exception.
	 */
	public DomainClockTimerCatchup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setups content of this class by using properties of a source class.
	 * @param source a source of the setup.
	 */
	public void setup(DomainClockTimerCatchup source) {
		// Copies through the AsLong getters so that unset attributes stay null. The primitive
		// getters would turn them into -1, and the copy would then write attribute values of -1
		// that the source never had.
		setThreshold(source.getThresholdAsLong());
		setSlew(source.getSlewAsLong());
		setLimit(source.getLimitAsLong());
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
		// Pops the element, consuming the top of the stack. Callers check isMatch first so that a
		// non-matching element is not removed.
		init(stack.popElement());
	}

	private void init(Element element) { 
		// Records the element's namespace declarations in the same context that makeElement and
		// makeTextElement later read when writing.
		rNSContext_.declareNamespace(element);
		{
			// Every init assigns all three fields. Setting up an existing object from a second
			// element therefore replaces the old values instead of merging with them.
			threshold_ = URelaxer.getAttributePropertyAsLongObject(element, "threshold");
		}
		{
			slew_ = URelaxer.getAttributePropertyAsLongObject(element, "slew");
		}
		{
			limit_ = URelaxer.getAttributePropertyAsLongObject(element, "limit");
		}
	}
	
	/** 
	 * Makes a copy of this object.
	 * @return an object which represents a copy of this calss.
	 */
	public Object clone() {
		// Long values are immutable, so sharing them with the copy is harmless. The copy starts
		// with its own fresh namespace context and no parent node.
		return new DomainClockTimerCatchup(this);
	}

	/**
	 * Makes a DOM element tree of this object and sets it to the parent node.
	 * @param parent a node object of generated DOM element tree to be attached to here.
	 */
	public void makeElement(Node parent) {
		Document doc;

		// When the parent is the Document itself, this element becomes the document root.
		// Otherwise the element is created in the parent's owner document so that appendChild
		// accepts it.
		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS("", "catchup");
		rNSContext_.setupNamespace(element);
		
		// Unset fields are left out, so an attribute absent on input stays absent after a round
		// trip.
		if (threshold_ != null) {
			URelaxer.setAttributePropertyByLong(element, "threshold", threshold_);
		}

		if (slew_ != null) {
			URelaxer.setAttributePropertyByLong(element, "slew", slew_);
		}

		if (limit_ != null) {
			URelaxer.setAttributePropertyByLong(element, "limit", limit_);
		}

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
		// Files are read through their URL form, so they get the same parsing path as setup(URL).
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
		// Fresh document whose root element is this object.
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
	 * Gets {@link #threshold_} property.
	 * @return -1 if unavailable.
	 */
	public long getThreshold() {
		// -1 comes back both when the attribute is absent and when -1 is stored. Use
		// checkThreshold or getThresholdAsLong to tell the two apart.
		if (threshold_ == null) {
			return -1L;
		}
		return threshold_.longValue();
	}
	
	/**
	 * Gets {@link #threshold_} property.
	 * @param def default value.
	 * @return <code>def</code> if unavailable.
	 */
	public long getThreshold(long def) {
		if (threshold_ == null) {
			return def;
		}
		return threshold_.longValue();
	}
	
	/**
	 * Gets {@link #threshold_} property as Long object.
	 * @return null if unavailable.
	 */
	public Long getThresholdAsLong() {
		return threshold_;
	}
	
	/**
	 * Checks {@link #threshold_} property.
	 * @return <code>true</code> if availabel, false if unavailable.
	 */
	public boolean checkThreshold() {
		return (threshold_ != null);
	}
	
	/**
	 * Sets {@link #threshold_} property.
	 * @param threshold a property content.
	 */
	public void setThreshold(long threshold) {
		// Any long is accepted, including negatives. No range is checked here.
		threshold_ = new Long(threshold);
	}
	
	/**
	 * Sets {@link #threshold_} property.
	 * @param threshold null to be sure not to output this property.
	 */
	public void setThreshold(Long threshold) {
		// Passing null clears the value, and both the DOM and the text writers then omit the
		// attribute.
		threshold_ = threshold;
	}
	
	/**
	 * Gets {@link #slew_} property.
	 * @return -1 if unavailable.
	 */
	public long getSlew() {
		if (slew_ == null) {
			return -1L;
		}
		return slew_.longValue();
	}
	
	/**
	 * Gets {@link #slew_} property.
	 * @param def default value.
	 * @return <code>def</code> if unavailable.
	 */
	public long getSlew(long def) {
		if (slew_ == null) {
			return def;
		}
		return slew_.longValue();
	}
	
	/**
	 * Gets {@link #slew_} property as Long object.
	 * @return null if unavailable.
	 */
	public Long getSlewAsLong() {
		return slew_;
	}
	
	/**
	 * Checks {@link #slew_} property.
	 * @return <code>true</code> if availabel, false if unavailable.
	 */
	public boolean checkSlew() {
		return (slew_ != null);
	}
	
	/**
	 * Sets {@link #slew_} property.
	 * @param slew a property content.
	 */
	public void setSlew(long slew) {
		slew_ = new Long(slew);
	}
	
	/**
	 * Sets {@link #slew_} property.
	 * @param slew null to be sure not to output this property.
	 */
	public void setSlew(Long slew) {
		slew_ = slew;
	}
	
	/**
	 * Gets {@link #limit_} property.
	 * @return -1 if unavailable.
	 */
	public long getLimit() {
		if (limit_ == null) {
			return -1L;
		}
		return limit_.longValue();
	}
	
	/**
	 * Gets {@link #limit_} property.
	 * @param def default value.
	 * @return <code>def</code> if unavailable.
	 */
	public long getLimit(long def) {
		if (limit_ == null) {
			return def;
		}
		return limit_.longValue();
	}
	
	/**
	 * Gets {@link #limit_} property as Long object.
	 * @return null if unavailable.
	 */
	public Long getLimitAsLong() {
		return limit_;
	}
	
	/**
	 * Checks {@link #limit_} property.
	 * @return <code>true</code> if availabel, false if unavailable.
	 */
	public boolean checkLimit() {
		return (limit_ != null);
	}
	
	/**
	 * Sets {@link #limit_} property.
	 * @param limit a property content.
	 */
	public void setLimit(long limit) {
		limit_ = new Long(limit);
	}
	
	/**
	 * Sets {@link #limit_} property.
	 * @param limit null to be sure not to output this property.
	 */
	public void setLimit(Long limit) {
		limit_ = limit;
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

		// With threshold 10, slew unset and limit 3, the output is the start tag with
		// threshold="10" limit="3", then an explicit end tag. The element never has content, so
		// the start tag is always closed and followed by the end tag.
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "catchup", buffer);
		rNSContext_.makeNSMappings(buffer);

		// Null is checked before getThreshold, so the -1 sentinel is never written for an absent
		// attribute.
		if (threshold_ != null) {
			buffer.append(" ");
			buffer.append("threshold");
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getThreshold()));
			buffer.append("\"");
		}

		if (slew_ != null) {
			buffer.append(" ");
			buffer.append("slew");
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getSlew()));
			buffer.append("\"");
		}

		if (limit_ != null) {
			buffer.append(" ");
			buffer.append("limit");
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLimit()));
			buffer.append("\"");
		}


		buffer.append(">");
		
		buffer.append("</");
		URelaxer.makeQName(prefix, "catchup", buffer);
		buffer.append(">");
	}
	
	/**
	 * Makes a text element represented by this object.
	 * @param buffer an output buffer.
	 * @exception IOException initial exception.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		String prefix = rNSContext_.getPrefixByUri("");
		// Keep in step with the StringBuffer overload: same attributes, same order, same null
		// checks.
		buffer.write("<");
		URelaxer.makeQName(prefix, "catchup", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (threshold_ != null) {
			buffer.write(" ");
			buffer.write("threshold");
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getThreshold()));
			buffer.write("\"");
		}

		if (slew_ != null) {
			buffer.write(" ");
			buffer.write("slew");
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getSlew()));
			buffer.write("\"");
		}

		if (limit_ != null) {
			buffer.write(" ");
			buffer.write("limit");
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLimit()));
			buffer.write("\"");
		}


		buffer.write(">");
		
		buffer.write("</");
		URelaxer.makeQName(prefix, "catchup", buffer);
		buffer.write(">");
	}
	
	/**
	 * Makes a text element represented by this object.
	 * @param buffer an output buffer.
	 */
	public void makeTextElement(PrintWriter buffer) {

		String prefix = rNSContext_.getPrefixByUri("");
		// Keep in step with the other two overloads. PrintWriter does not throw on write failures,
		// so this variant declares no IOException.
		buffer.print("<");
		URelaxer.makeQName(prefix, "catchup", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (threshold_ != null) {
			buffer.print(" ");
			buffer.print("threshold");
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getThreshold()));
			buffer.print("\"");
		}

		if (slew_ != null) {
			buffer.print(" ");
			buffer.print("slew");
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getSlew()));
			buffer.print("\"");
		}

		if (limit_ != null) {
			buffer.print(" ");
			buffer.print("limit");
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLimit()));
			buffer.print("\"");
		}


		buffer.print(">");
		
		buffer.print("</");
		URelaxer.makeQName(prefix, "catchup", buffer);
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
	 * Gets threshold_ property as a string.
	 * @return a property value as a string.
	 */
	public String getThresholdAsString() {
		// An absent value gives the text form of -1, not null.
		return URelaxer.getString(getThreshold());
	}
	
	/**
	 * Gets slew_ property as a string.
	 * @return a property value as a string.
	 */
	public String getSlewAsString() {
		return URelaxer.getString(getSlew());
	}
	
	/**
	 * Gets limit_ property as a string.
	 * @return a property value as a string.
	 */
	public String getLimitAsString() {
		return URelaxer.getString(getLimit());
	}
	
	/**
	 * Sets threshold_ property with a string value. 
	 * @param string the string value which is set to the property.
	 * @exception NumberFormatException a string value should be a long.
	 */
	public void setThresholdByString(String string) {
		// Long.parseLong throws NumberFormatException for null, empty, non-numeric or out-of-range
		// text, and the field then keeps its previous value.
		setThreshold(Long.parseLong(string));
	}
	
	/**
	 * Sets slew_ property with a string value. 
	 * @param string the string value which is set to the property.
	 * @exception NumberFormatException a string value should be a long.
	 */
	public void setSlewByString(String string) {
		setSlew(Long.parseLong(string));
	}
	
	/**
	 * Sets limit_ property with a string value. 
	 * @param string the string value which is set to the property.
	 * @exception NumberFormatException a string value should be a long.
	 */
	public void setLimitByString(String string) {
		setLimit(Long.parseLong(string));
	}
	
	/**
	 * Converts content of this object to text.
	 * @return content in text. 
	 */
	public String toString() {
		// If serializing fails for any reason, this falls back to Object's default text instead of
		// propagating the exception.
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
		// Set by the holder. Neither setup nor clone copies this link.
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Gets a list of child objects.
	 * @return a list of child objects.
	 */
	public IRNode[] rGetRNodes() {
		// This element has attributes only, so the result is always an empty array.
		List<IRNode> classNodes = new ArrayList<IRNode>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}
	
	/** 
	 * Checkes whether an element is able to setup a generated class.
	 * @param element a DOM element object to be checked.
	 * @return true if the element exists in this properties.
	 */
	public static boolean isMatch(Element element) {
		// Matches on element name in the empty namespace only. Attributes are not inspected.
		if (! URelaxer2.isTargetElement(element, "", "catchup")) {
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
		// Only peeks, so the stack is unchanged whatever the result.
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
		// Pops only on a match. On failure the stack is left as it was.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
