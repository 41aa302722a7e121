/*
 * Holds one gateway string, mapped to the gateway attribute of a route element, and converts
 * between that form and XML. Input may come from a DOM element, a document, an RStack, or a file,
 * URI, URL, stream, InputSource or Reader. Every input path funnels into init. Output is built
 * either as a DOM child through makeElement or as text through the makeTextElement overloads. The
 * static isMatch and isMatchHungry methods let a parser check, and optionally consume, the next
 * route element on an RStack before constructing an instance.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProtocolIpv4Route implements java.io.Serializable, Cloneable {

	
	private static final long serialVersionUID = -8053085574652079038L;

	/**
	 * Empty string after the no-argument constructor. If init or setGateway leaves it null, the
	 * gateway attribute is dropped from both DOM and text output.
	 */
	private String gateway_;

	public ProtocolIpv4Route() {
		gateway_ = "";
	}

    /**
     * Backs clone; the copy shares the gateway String reference, which is immutable.
     */
    public ProtocolIpv4Route(ProtocolIpv4Route that) {
		setup(that);
	}

	public ProtocolIpv4Route(RStack stack) {
		setup(stack);
	}

	public ProtocolIpv4Route(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ProtocolIpv4Route(Element e) {
		setup(e);
	}

	public ProtocolIpv4Route(java.io.File f) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(f);
	}

	public ProtocolIpv4Route(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public ProtocolIpv4Route(URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public ProtocolIpv4Route(InputStream is) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public ProtocolIpv4Route(InputSource source) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public ProtocolIpv4Route(Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(ProtocolIpv4Route that) {
		setGateway(that.getGateway());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element e) {
		init(e);
	}

	/**
	 * Pops unconditionally, so an element of another kind on top of the stack is consumed anyway;
	 * isMatch can be checked first.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Replaces any earlier gateway value with the one read from this element.
	 */
	private void init(Element e) {
		gateway_ = URelaxer.getAttributePropertyAsString(e, "gateway");
	}

	public Object clone() {
		return (Object)new ProtocolIpv4Route(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		Document doc;

		// A Document parent is used directly because getOwnerDocument returns null for a Document
		// node.
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();

		Element e = doc.createElement("route");
 		if (gateway_ != null) {
			URelaxer.setAttributePropertyByString(e, "gateway", gateway_);
		}
		parent.appendChild(e);
	}

	/**
	 * Converts the file to a URL so file input shares the URL parsing path.
	 */
	public void setup(File f) throws IOException, SAXException, ParserConfigurationException {
		setup(f.toURI().toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getGateway() {
		return gateway_;
	}

	public final void setGateway(String gateway_) {
		this.gateway_ = gateway_;
	}

	public java.lang.String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	/**
	 * Emits a start tag and a separate end tag, never a self-closing tag. The gateway value is
	 * passed through escapeAttrQuot before being quoted. The Writer and PrintWriter overloads
	 * produce identical text.
	 */
	public void makeTextElement(java.lang.StringBuffer buf) {
		buf.append("<route");
 		if (gateway_ != null) {
			buf.append(" gateway=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
			buf.append("\"");
		}
		buf.append(">");
		buf.append("</route>");
	}

	public void makeTextElement(java.io.Writer writer) throws IOException {
		writer.write("<route");
 		if (gateway_ != null) {
			writer.write(" gateway=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</route>");
	}

	public void makeTextElement(java.io.PrintWriter writer) {
		writer.print("<route");
 		if (gateway_ != null) {
			writer.print(" gateway=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
			writer.print("\"");
		}
		writer.print(">");
		writer.print("</route>");
	}
	
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter writer) {
	}

	public String getGatewayAsString() {
		return URelaxer.getString(getGateway());
	}

	public void setGatewayByString(String literal) {
		setGateway(literal);
	}

	/**
	 * If building the text throws, this falls back to Object.toString so printing never fails
	 * here.
	 */
	public java.lang.String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tests only whether the element is a route target; no attributes are checked.
	 */
	public static boolean isMatch(Element e) {
		if (!URelaxer.isTargetElement(e, "route")) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element e = stack.peekElement();
		if (e == null) return false;
		return isMatch(e);
	}

	/**
	 * Removes the top element only when it is a route element. A null or non-matching top leaves
	 * the stack as it was, so the caller can try another type.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element e = stack.peekElement();
		if (e == null) return false;
		if (isMatch(e)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
