/*
 * Binds one XML element named "target" in the empty namespace, with optional "type" and "port"
 * attributes, to a Java object and back. Every input form (DOM element or document, RStack, file,
 * URI string, URL, stream, InputSource, reader) ends in init, which records namespace declarations
 * in the shared RNSContext and reads both attributes as strings. Output goes either into a DOM
 * tree through makeElement or to text through the makeTextElement overloads, and both write only
 * the attributes that are non-null. The object also joins a parent-linked node tree through
 * IRNode, but reports no child nodes.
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

@SuppressWarnings("all")
public class DomainDeviceQemucDevTgtDef implements Serializable, Cloneable, IRNSContainer, IRNode {
	private static final long serialVersionUID = -6526353145609701402L;

	/**
	 * Known values for the type attribute; setType assigns any string without checking it against
	 * these.
	 */
	public static final String TYPE_XEN = "xen";
	public static final String TYPE_SERIAL = "serial";
	public static final String TYPE_UML = "uml";
	public static final String TYPE_VIRTIO = "virtio";

	/**
	 * Namespace context consulted by init, makeElement and all text output; rSetRNSContext can
	 * replace it, which changes the prefixes used by later output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");

	private String type_;
	private String port_;

	/**
	 * Parent link, set only through rSetParentRNode; the copy constructor and clone leave it null.
	 */
	private IRNode parentRNode_;

	public DomainDeviceQemucDevTgtDef() {
	}

	/**
	 * The copy gets the same type and port but a new namespace context and no parent.
	 */
	public DomainDeviceQemucDevTgtDef(DomainDeviceQemucDevTgtDef source) {
		setup(source);
	}

	public DomainDeviceQemucDevTgtDef(RStack stack) {
		setup(stack);
	}

	public DomainDeviceQemucDevTgtDef(Document doc) {
		setup(doc.getDocumentElement());
	}

	public DomainDeviceQemucDevTgtDef(Element element) {
		setup(element);
	}

	public DomainDeviceQemucDevTgtDef(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public DomainDeviceQemucDevTgtDef(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public DomainDeviceQemucDevTgtDef(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public DomainDeviceQemucDevTgtDef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceQemucDevTgtDef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public DomainDeviceQemucDevTgtDef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(DomainDeviceQemucDevTgtDef source) {
		setType(source.getType());
		setPort(source.getPort());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Consumes the top element of the stack; init does not check the element's name, so callers
	 * test with isMatch first.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// Namespace declarations are recorded before the attributes are read, so text output can
		// later repeat the element's mappings.
		rNSContext_.declareNamespace(element);
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		port_ = URelaxer.getAttributePropertyAsString(element, "port");
	}

	@Override
	public Object clone() {
		return new DomainDeviceQemucDevTgtDef(this);
	}

	/**
	 * A Document parent makes the new element its root; any other node supplies its owner document
	 * and gets the element as its last child.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("", "target");
		rNSContext_.setupNamespace(element);
		// A null attribute is left out entirely, so a value read as absent stays absent on the way
		// back out.
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (port_ != null) {
			URelaxer.setAttributePropertyByString(element, "port", port_);
		}
		parent.appendChild(element);
	}

	/**
	 * The file is turned into a URL and parsed along the same path as setup(URL).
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
	 * Builds a new document whose root is this target element.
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

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public final String getPort() {
		return port_;
	}

	public final void setPort(String port) {
		port_ = port;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the element as an empty open and close tag pair; for example type "serial" and port
	 * "0", with an empty prefix and no mappings, give <target type="serial" port="0"></target>.
	 * Attribute values pass through escapeAttrQuot before going between double quotes.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The element prefix is looked up once, so the open and close tags always use the same
		// one.
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (port_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "port", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPort())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same text as the StringBuffer version; any IOException from the writer reaches
	 * the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (port_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "port", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPort())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.write(">");
	}

	/**
	 * Same text again; a PrintWriter records write errors itself instead of throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (port_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "port", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPort())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.print(">");
	}

	/**
	 * The element has no attribute-only text form, so these overloads write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getPortAsString() {
		return URelaxer.getString(getPort());
	}

	public void setTypeByString(String string) {
		setType(string);
	}

	public void setPortByString(String string) {
		setPort(string);
	}

	/**
	 * If building the text throws, the Object identity string is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so the result is always an empty array.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	/**
	 * Matches on the empty namespace and local name "target" only; attributes are not examined.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "target"))
			return false;
		return true;
	}

	/**
	 * An empty stack gives false rather than an exception.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match; on a mismatch the stack is left unchanged for the next
	 * candidate.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
