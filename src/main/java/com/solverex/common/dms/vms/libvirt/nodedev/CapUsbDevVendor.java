/*
 * Converts one XML element named vendor, holding text content and an id attribute, between XML and
 * a plain Java object. Parsing paths all end in init: a File becomes a URL, each stream-like
 * source is parsed by UJAXP into a Document, the Document gives up its root element, and an RStack
 * gives up its popped element. Output goes into a DOM tree through makeElement, or out as markup
 * through three makeTextElement overloads that write the same text to different sinks. The static
 * isMatch methods test an element's name without building an object, and only isMatchHungry
 * removes that element from the stack.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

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

public class CapUsbDevVendor implements Serializable, Cloneable {

	/**
	 * Changing this fixed value makes streams serialized by earlier builds fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -1584294651781451308L;

	private String content_;
	private String id_;

	public CapUsbDevVendor() {
		// content_ is left null while id_ starts empty; the writers omit the id attribute only for
		// null, so a fresh instance still writes one.
		id_ = "";
	}

	public CapUsbDevVendor(CapUsbDevVendor source) {
		// Shares the source's String references, which is harmless because String is immutable.
		setup(source);
	}

	public CapUsbDevVendor(RStack stack) {
		// Pops the top element whatever its name, so check with isMatch first when the stack may
		// hold other element types.
		setup(stack);
	}

	public CapUsbDevVendor(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CapUsbDevVendor(Element element) {
		setup(element);
	}

	public CapUsbDevVendor(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public CapUsbDevVendor(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CapUsbDevVendor(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CapUsbDevVendor(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CapUsbDevVendor(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public CapUsbDevVendor(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(CapUsbDevVendor source) {
		setContent(source.getContent());
		setId(source.getId());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	// element -> this
	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// No name check is made here; any element is read as if it were vendor.
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	public Object clone() {
		return new CapUsbDevVendor(this);
	}

	// this -> element
	public void makeElement(Node parent) {
		Document doc;
		// A Document returns null from getOwnerDocument, so it acts as its own factory; the new
		// element must come from the parent's document or appendChild rejects it.
		if (parent instanceof Document)
			doc = (Document) parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("vendor");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", id_);
		// DOM allows a Document only one root element, so a Document parent must not have one yet.
		parent.appendChild(element);
	}

	// this -> document
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// file -> this
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// File.toURI gives an absolute, escaped file URI, so relative paths and spaces in names
		// survive the step to the URL overload.
		setup(file.toURI().toURL());
	}

	// uri -> this
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parser and I/O failures propagate before init runs, so the fields keep their previous
		// values.
		setup(UJAXP.getDocument(uri, 0));
	}

	// url -> this
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	// input stream -> this
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	// inputsource -> this
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	// reader -> this
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		this.content_ = content;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		this.id_ = id;
	}
	// this -> canonical string
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	// this -> canonical string
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<vendor");
		// Only null suppresses the attribute: setId(null) makes the output start with "<vendor>",
		// while the default empty id still writes it.
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</vendor>");
	}

	// this -> canonical string
	public void makeTextElement(Writer buffer) throws IOException {
		// Builds the same markup as the StringBuffer and PrintWriter overloads; a change to one
		// must be made in all three.
		buffer.write("<vendor");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</vendor>");
	}
	
	// this -> canonical string
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<vendor");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</vendor>");
	}
	
	/**
	 * Writes nothing, because the only attribute, id, is already emitted by makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setContentByString(String string) {
		this.setContent(string);
	}

	public void setIdByString(String string) {
		this.setId(string);
	}

	public String toString() {
		try {
			// Only runtime exceptions can arrive here, as the StringBuffer path declares none; any
			// of them falls back to Object.toString.
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	// true if match
	public static boolean isMatch(Element element) {
		// Only the element name is checked; content and the id attribute are not inspected.
		if (!URelaxer.isTargetElement(element, "vendor"))
			return false;
		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element element;
		element = stack.peekElement();
		// A null from peekElement yields false without reaching the name check.
		if (element == null)
			return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			// The pop happens only after a match, so a mismatch leaves the stack unchanged for the
			// next candidate type.
			stack.popElement();
			return true;
		}
		return false;
	}
}
