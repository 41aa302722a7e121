/*
 * Holds an address string and an optional numeric prefix, which map to the address and prefix
 * attributes of an ip element, and converts between that form and XML. Input can be a DOM element,
 * a whole document, an RStack, or a file, URI, URL, stream, InputSource or Reader. Each input path
 * ends in init, which reads both attributes through URelaxer. Output goes either into a DOM tree
 * through makeElement or into text through the makeTextElement overloads. The static isMatch
 * methods let a caller test the next element on an RStack before building an instance, and
 * isMatchHungry also consumes it.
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

public class ProtocolIpv4Ip implements java.io.Serializable, Cloneable {

	
	private static final long serialVersionUID = -8647515795609590037L;

	/**
	 * Starts as an empty string in the no-argument constructor, but init or setAddress can make it
	 * null, and then every writer leaves the address attribute out.
	 */
	private String address_;
	/**
	 * Null means no prefix: it starts null and every writer omits the attribute while it is null.
	 */
	private java.lang.Long prefix_;

	public ProtocolIpv4Ip() {
		address_ = "";
	}

    /**
     * Used by clone; the copy shares the same String and Long references, which are immutable
     * types.
     */
    public ProtocolIpv4Ip(ProtocolIpv4Ip that) {
		setup(that);
	}

	public ProtocolIpv4Ip(RStack stack) {
		setup(stack);
	}

	public ProtocolIpv4Ip(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ProtocolIpv4Ip(Element e) {
		setup(e);
	}

	public ProtocolIpv4Ip(java.io.File f) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(f);
	}

	public ProtocolIpv4Ip(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public ProtocolIpv4Ip(URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public ProtocolIpv4Ip(InputStream is) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public ProtocolIpv4Ip(InputSource source) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public ProtocolIpv4Ip(Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(ProtocolIpv4Ip that) {
		setAddress(that.getAddress());
		setPrefix(that.getPrefixAsLong());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element e) {
		init(e);
	}

	/**
	 * Pops the top element whether or not it is an ip element, so check isMatch first if the stack
	 * may hold something else.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Overwrites both fields from the element, so values set earlier are replaced rather than
	 * merged.
	 */
	private void init(Element e) {
		address_ = URelaxer.getAttributePropertyAsString(e, "address");
		prefix_ = URelaxer.getAttributePropertyAsLongObject(e, "prefix");
	}

	public Object clone() {
		return (Object)new ProtocolIpv4Ip(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		Document doc;

		// getOwnerDocument returns null when called on a Document, so a Document parent must act
		// as its own element factory.
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();

		Element e = doc.createElement("ip");
 		if (address_ != null) {
			URelaxer.setAttributePropertyByString(e, "address", address_);
		}
		if (prefix_ != null) {
			URelaxer.setAttributePropertyByLong(e, "prefix", prefix_);
		}
		parent.appendChild(e);
	}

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

	public final String getAddress() {
		return address_;
	}

	public final void setAddress(String address_) {
		this.address_ = address_;
	}

	/**
	 * Returns -1 when no prefix is set, so a stored -1 looks the same as an absent prefix here;
	 * checkPrefix or getPrefixAsLong can tell them apart.
	 */
	public long getPrefix() {
		if (prefix_==null) {
			return (long)-1;
		} else {
			return prefix_.longValue();
		}
	}

	/**
	 * The caller chooses the fallback: with prefix_ null, getPrefix(32) returns 32.
	 */
	public long getPrefix(long defval) {
		if (prefix_==null) {
			return defval;
		} else {
			return prefix_.longValue();
		}
	}

	public java.lang.Long getPrefixAsLong() {
		return prefix_;
	}

	public boolean checkPrefix() {
		return prefix_!=null;
	}

	public void setPrefix(long prefix_) {
		this.prefix_ = new java.lang.Long(prefix_);
	}

	public void setPrefix(java.lang.Long prefix_) {
		this.prefix_ = prefix_;
	}

	public java.lang.String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	/**
	 * Writes separate start and end tags, so the element is never self-closing. The address goes
	 * through escapeAttrQuot, but the prefix does not because it is written from a number. The
	 * Writer and PrintWriter overloads below emit the same text.
	 */
	public void makeTextElement(java.lang.StringBuffer buf) {
		buf.append("<ip");
 		if (address_ != null) {
			buf.append(" address=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			buf.append("\"");
		}
		if (prefix_ != null) {
			buf.append(" prefix=\"");
			buf.append(URelaxer.getString(getPrefix()));
			buf.append("\"");
		}
		buf.append(">");
		buf.append("</ip>");
	}

	public void makeTextElement(java.io.Writer writer) throws IOException {
		writer.write("<ip");
 		if (address_ != null) {
			writer.write(" address=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			writer.write("\"");
		}
		if (prefix_ != null) {
			writer.write(" prefix=\"");
			writer.write(URelaxer.getString(getPrefix()));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</ip>");
	}

	public void makeTextElement(java.io.PrintWriter writer) {
		writer.print("<ip");
 		if (address_ != null) {
			writer.print(" address=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			writer.print("\"");
		}
		if (prefix_ != null) {
			writer.print(" prefix=\"");
			writer.print(URelaxer.getString(getPrefix()));
			writer.print("\"");
		}
		writer.print(">");
		writer.print("</ip>");
	}
	
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter writer) {
	}

	public String getAddressAsString() {
		return URelaxer.getString(getAddress());
	}

	/**
	 * Goes through getPrefix, so an unset prefix is rendered from -1, not null.
	 */
	public String getPrefixAsString() {
		return URelaxer.getString(getPrefix());
	}

	public void setAddressByString(String literal) {
		setAddress(literal);
	}

	/**
	 * Long.parseLong throws NumberFormatException on a non-numeric or out-of-range literal, and
	 * the current prefix then stays as it was.
	 */
	public void setPrefixByString(String literal) {
		setPrefix(Long.parseLong(literal));
	}

	public java.lang.String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(Element e) {
		if (!URelaxer.isTargetElement(e, "ip")) {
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
	 * Pops only when the top element matches; a non-matching or null top leaves the stack
	 * untouched.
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
