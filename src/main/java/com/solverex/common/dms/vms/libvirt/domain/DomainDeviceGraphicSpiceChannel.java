/*
 * Models one channel XML element that carries two attributes, name and mode, each with a set of
 * named constant values. Every parsing source is turned into a document and then an element, and
 * every route ends in init, which records namespace declarations and reads both attributes. Output
 * goes either to a DOM node through makeElement or to tag text through the three makeTextElement
 * overloads. Each output path writes name before mode and skips any attribute whose field is null.
 * The static isMatch methods and isMatchHungry let a caller walking an RStack test or claim the
 * next element before building an instance from it.
 */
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

public class DomainDeviceGraphicSpiceChannel implements Serializable, Cloneable, IRNSContainer, IRNode {
	
	private static final long serialVersionUID = 5225428115268575940L;
	/**
	 * Filled by init from the parsed element and read by both output paths for the prefix and
	 * namespace mappings. The copy constructor does not share it; each instance starts with its
	 * own.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	/**
	 * Null omits the name attribute on output. The no-argument constructor uses empty strings for
	 * both fields, so a default instance writes both attributes.
	 */
	private String name_;
	private String mode_;
	/**
	 * Tree parent, set only through rSetParentRNode and never copied from a source instance.
	 */
	private IRNode parentRNode_;

	/**
	 * Named values for the two attributes. The setters do not check against them, so any string,
	 * including null, can be stored and written.
	 */
	public static final String NAME_MAIN = "main";
	public static final String NAME_DISPLAY = "display";
	public static final String NAME_INPUTS = "inputs";
	public static final String NAME_CURSOR = "cursor";
	public static final String NAME_PLAYBACK = "playback";
	public static final String NAME_RECORD = "record";
	public static final String MODE_ANY = "any";
	public static final String MODE_SECURE = "secure";
	public static final String MODE_INSECURE = "insecure";

	 
	public DomainDeviceGraphicSpiceChannel() {
		name_ = "";
		mode_ = "";
	}
 
	public DomainDeviceGraphicSpiceChannel(DomainDeviceGraphicSpiceChannel source) {
		setup(source);
	}

 
	public DomainDeviceGraphicSpiceChannel(RStack stack) {
		setup(stack);
	}

 
	public DomainDeviceGraphicSpiceChannel(Document doc) {
		setup(doc.getDocumentElement());
	}

 
	public DomainDeviceGraphicSpiceChannel(Element element) {
		setup(element);
	}

 
	public DomainDeviceGraphicSpiceChannel(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

 
	public DomainDeviceGraphicSpiceChannel(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

 
	public DomainDeviceGraphicSpiceChannel(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

 
	public DomainDeviceGraphicSpiceChannel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

 
	public DomainDeviceGraphicSpiceChannel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

 
	public DomainDeviceGraphicSpiceChannel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

 
	/**
	 * Copies name and mode, both immutable Strings; namespace context and parent link stay as they
	 * were in this instance.
	 */
	public void setup(DomainDeviceGraphicSpiceChannel source) {
		setName(source.getName());
		setMode(source.getMode());
	}

 
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

 
	public void setup(Element element) {
		init(element);
	}

 
	/**
	 * Consumes the next element whatever its name. isMatch(stack) peeks without popping, so a
	 * caller can use it to test the element first.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	 
	/**
	 * Declaring namespaces first lets the context reflect the element before its attributes are
	 * read. Both fields are replaced, so no earlier value survives a second setup.
	 */
	private void init(Element element) {
		rNSContext_.declareNamespace(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
	}

	 
	/**
	 * The copy shares the two strings but gets a new namespace context and no parent.
	 */
	@Override
	public Object clone() {
		return new DomainDeviceGraphicSpiceChannel(this);
	}

	 
	public void makeElement(Node parent) {
		Document doc;
		// A Document parent is used to create the element directly; any other node supplies its
		// owner document, since only that document can create nodes for it.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("", "channel");
		rNSContext_.setupNamespace(element);
		// Example: name "main" with mode null gives an element carrying only name="main"; both
		// fields null gives a bare element.
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		if (mode_ != null) {
			URelaxer.setAttributePropertyByString(element, "mode", mode_);
		}
		parent.appendChild(element);
	}

	 
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	 
	/**
	 * Every stream-like source goes through UJAXP.getDocument and then the Document overload, so
	 * parse failures surface here as the declared exceptions before init runs.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	 
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	 
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	 
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	 
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	 
	/**
	 * Builds a new document whose single root is this channel element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	 
	@Override
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	 
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
 
	public final String getName() {
		return name_;
	}
 
	public final void setName(final String name) {
		name_ = name;
	}
 
	public final String getMode() {
		return mode_;
	}
 
	public final void setMode(final String mode) {
		mode_ = mode;
	}

	 
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	 
	/**
	 * The tag is always written as a start and end pair with nothing inside. Attribute values pass
	 * through escapeAttrQuot before they are placed between the double quotes. The Writer and
	 * PrintWriter overloads repeat this sequence for their own sinks, so all three must change
	 * together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "channel", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (mode_ != null) {
			buffer.append(" ");
			buffer.append("mode");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "channel", buffer);
		buffer.append(">");
	}

	 
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "channel", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (mode_ != null) {
			buffer.write(" ");
			buffer.write("mode");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "channel", buffer);
		buffer.write(">");
	}

	 
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "channel", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (mode_ != null) {
			buffer.print(" ");
			buffer.print("mode");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "channel", buffer);
		buffer.print(">");
	}

	 
	/**
	 * Intentionally writes nothing; both attributes are emitted inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	 
	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	 
	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Passes the stored value through URelaxer.getString, the same conversion the text output
	 * uses.
	 */
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public String getModeAsString() {
		return URelaxer.getString(getMode());
	}

	public void setNameByString(final String string) {
		setName(string);
	}

	public void setModeByString(final String string) {
		setMode(string);
	}

	 
	@Override
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	 
	@Override
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	 
	@Override
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	 
	/**
	 * The list is always empty, so the result is a zero-length IRNode array; this class has no
	 * child nodes to report.
	 */
	@Override
	public IRNode[] rGetRNodes() {
		List<?> classNodes = new ArrayList<>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	 
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "channel")) {
			return false;
		}
		return true;
	}

	 
	/**
	 * Returns false when peekElement yields null; otherwise it checks the element's name and never
	 * changes the stack.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		if ((element = stack.peekElement()) == null) {
			return false;
		}
		return isMatch(element);
	}

	 
	/**
	 * Pops only on a match, so a non-matching element stays on the stack for the next candidate
	 * type to test.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		if ((element = stack.peekElement()) == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
