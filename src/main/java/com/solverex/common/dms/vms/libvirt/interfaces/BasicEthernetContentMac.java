/*
 * Holds one mac element with an optional address attribute and no children, and converts it
 * between XML and objects. Each XML source overload parses to a Document and goes through
 * setup(Element) into init, which reads only the address; makeElement and the makeTextElement
 * variants write it back. isMatch checks just the element name.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * mac配下の内容を管理するオブジェクトです。
 * 
 */
public class BasicEthernetContentMac implements Serializable, Cloneable {

	private static final long serialVersionUID = 8377914486242566253L;
	/**
	 * Defaults to an empty string, so a default instance writes address="" instead of leaving the
	 * attribute out.
	 */
	private String address_;

	public BasicEthernetContentMac() {
		address_ = "";
	}

	/**
	 * Shares the source's address string, which is immutable, so no deeper copy is needed.
	 */
	public BasicEthernetContentMac(BasicEthernetContentMac source) {
		setup(source);
	}

	public BasicEthernetContentMac(RStack stack) {
		setup(stack);
	}

	public BasicEthernetContentMac(Document doc) {
		setup(doc.getDocumentElement());
	}

	public BasicEthernetContentMac(Element element) {
		setup(element);
	}

	public BasicEthernetContentMac(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public BasicEthernetContentMac(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public BasicEthernetContentMac(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public BasicEthernetContentMac(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public BasicEthernetContentMac(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public BasicEthernetContentMac(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(BasicEthernetContentMac source) {
		setAddress(source.getAddress());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element so the caller's stack moves past this mac.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// Overwrites any earlier address with whatever URelaxer returns for the attribute.
		address_ = URelaxer.getAttributePropertyAsString(element, "address");
	}

	@Override
	public Object clone() {
		return new BasicEthernetContentMac(this);
	}

	public void makeElement(Node parent) {
		Document doc;

		// A Document has no owner document, so when the parent is the Document itself it is used
		// directly to create the element.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("mac");

		// A null address leaves the attribute off; an empty string still writes it.
		if (address_ != null) {
			URelaxer.setAttributePropertyByString(element, "address", address_);
		}

		parent.appendChild(element);
	}

	public void setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	public void setup(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * The mac element becomes the document root because makeElement sees a Document parent.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();

		makeElement(doc);

		return doc;
	}

	public final String getAddress() {
		return address_;
	}

	public final void setAddress(String address) {
		address_ = address;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * Always writes an explicit closing tag, never a self-closing one. With address
	 * "52:54:00:12:34:56" the buffer receives <mac address="52:54:00:12:34:56"></mac>; with a null
	 * address it receives just <mac></mac>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<mac");

		if (address_ != null) {
			buffer.append(" address=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			buffer.append("\"");
		}

		buffer.append(">");

		buffer.append("</mac>");
	}

	/**
	 * Same output as the StringBuffer form; the Writer's IOException propagates, while the
	 * PrintWriter form below declares none.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<mac");

		if (address_ != null) {
			buffer.write(" address=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write("</mac>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<mac");

		if (address_ != null) {
			buffer.print(" address=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print("</mac>");
	}

	/**
	 * The address is written inside makeTextElement, so these three forms add nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getAddressAsString() {
		return URelaxer.getString(getAddress());
	}

	public void setAddressByString(String string) {
		setAddress(string);
	}

	/**
	 * Falls back to Object's identity string if building the text throws.
	 */
	@Override
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Only the element name is tested, so a mac element with no address attribute still matches.
	 */
	public static boolean isMatch(Element element) {

		if (!URelaxer.isTargetElement(element, "mac")) {
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, leaving the stack unchanged; an empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;

		element = stack.peekElement();

		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	// Consumes the element from the stack when it matches.
	public static boolean isMatchHungry(RStack stack) {
		Element element;

		element = stack.peekElement();

		if (element == null) {
			return false;
		}

		if (isMatch(element)) {
			// The popped element is discarded, so a later setup(RStack) on this stack reads the
			// next element, not this one.
			element = stack.popElement();

			return true;
		} else {
			return false;
		}
	}

}
