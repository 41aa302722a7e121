/*
 * Maps one XML element named entry, in the empty namespace, to an object holding its text content
 * and an optional name attribute, and writes it back out. The file, URI, URL, stream, source and
 * reader forms of input are parsed into a Document through UJAXP and reach init with the root
 * element. The RStack form pops the next element of a stack that a parent parser shares. On input,
 * the RNSContext field records the element's namespace declarations; on output it is applied to
 * the DOM element built by makeElement or to the markup written by the three makeTextElement
 * overloads. isMatch and isMatchHungry let a parent test for, or consume, the next element before
 * building one of these objects.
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

public class DomainSysInfoBiosEntry implements Serializable, Cloneable, IRNSContainer, IRNode {
	private static final long serialVersionUID = -3243224714099371480L;

	public final static String NAME_VENDOR = "vendor";

	public final static String NAME_VERSION = "version";

	public final static String NAME_DATE = "date";

	public final static String NAME_RELEASE = "release";

	/**
	 * Namespace context bound to this object: init fills it from the parsed element, and each
	 * output method reads it back, so mappings seen on input are reproduced on output.
	 */
	private RNSContext rNSContext_;

	/**
	 * Text content of the element; init replaces it with whatever URelaxer reads from the
	 * element's content.
	 */
	private String content_;

	/**
	 * Value of the name attribute; when null, every output method leaves the attribute out. The
	 * no-argument constructor starts it at the empty string, so a fresh object writes name="",
	 * while the other constructors start it at null before setup runs.
	 */
	private String name_;

	/**
	 * Owning node in the tree, set only through rSetParentRNode; nothing in this class assigns it
	 * otherwise.
	 */
	private IRNode parentRNode_;

	public DomainSysInfoBiosEntry() {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = "";
	}

	/**
	 * Copies content and name from source; the new object gets its own empty namespace context and
	 * no parent link.
	 */
	public DomainSysInfoBiosEntry(DomainSysInfoBiosEntry source) {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(source);
	}

	/**
	 * Consumes the next element of the stack, so a parent that calls this after isMatch moves past
	 * the matched entry.
	 */
	public DomainSysInfoBiosEntry(RStack stack) {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(stack);
	}

	public DomainSysInfoBiosEntry(Document doc) {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(doc.getDocumentElement());
	}

	public DomainSysInfoBiosEntry(Element element) {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(element);
	}

	public DomainSysInfoBiosEntry(File file) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(file);
	}

	public DomainSysInfoBiosEntry(String uri) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(uri);
	}

	public DomainSysInfoBiosEntry(URL url) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(url);
	}

	public DomainSysInfoBiosEntry(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(in);
	}

	public DomainSysInfoBiosEntry(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(is);
	}

	public DomainSysInfoBiosEntry(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		content_ = null;
		name_ = null;
		setup(reader);
	}

	/**
	 * Copies only the two string values; the namespace context and the parent link of this object
	 * are left as they are.
	 */
	public void setup(DomainSysInfoBiosEntry source) {
		setContent(source.getContent());
		setName(source.getName());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks, which lets a caller loop over sibling elements without reading one
	 * twice.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Namespaces are declared before the values are read; content and name are overwritten on each
	 * call, so calling setup twice keeps only the last element's values.
	 */
	private void init(Element element) {
		rNSContext_.declareNamespace(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
	}

	/**
	 * Goes through the copy constructor rather than Object.clone, so the copy starts with a fresh
	 * namespace context and no parent.
	 */
	public Object clone() {
		return new DomainSysInfoBiosEntry(this);
	}

	/**
	 * A Document has no owner document of its own, hence the instanceof check before creating the
	 * element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		// The empty namespace URI here matches the empty URI that isMatch tests for.
		Element element = doc.createElementNS("", "entry");
		rNSContext_.setupNamespace(element);
		URelaxer.setElementPropertyByString(element, content_);
		if (name_ != null)
			URelaxer.setAttributePropertyByString(element, "name", name_);
		// Attached only after its content and attribute are set.
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL so file input follows the same parse path as URL input.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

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
	 * Builds an empty document and lets makeElement attach this entry as its root.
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

	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		content_ = content;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for the start and end tags, so the two always
		// agree.
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "entry", buffer);
		rNSContext_.makeNSMappings(buffer);
		// Only null omits the attribute; an empty name still writes name="".
		if (name_ != null) {
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		// The content is escaped as character data. There is no self-closing form, so the element
		// always has a separate end tag.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</");
		URelaxer.makeQName(prefix, "entry", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same markup as the StringBuffer overload to a Writer; any IOException from the
	 * writer propagates.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "entry", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</");
		URelaxer.makeQName(prefix, "entry", buffer);
		buffer.write(">");
	}

	/**
	 * Writes the same markup again to a PrintWriter, which records errors in its own error flag
	 * instead of throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "entry", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</");
		URelaxer.makeQName(prefix, "entry", buffer);
		buffer.print(">");
	}

	/**
	 * The name attribute is already written inside makeTextElement, so these attribute hooks write
	 * nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {}

	public void makeTextAttribute(Writer buffer) throws IOException {}

	public void makeTextAttribute(PrintWriter buffer) {}

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public void setContentByString(String string) {
		setContent(string);
	}

	public void setNameByString(String string) {
		setName(string);
	}

	/**
	 * Falls back to Object.toString if rendering throws any exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * An entry has no child nodes, so this always returns an empty array.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	/**
	 * Matching uses only the empty namespace and the local name entry; the name attribute and the
	 * content play no part.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "entry"))
			return false;
		return true;
	}

	/**
	 * Peeks without consuming; a null from peekElement gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, and leaves the stack unchanged otherwise.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
