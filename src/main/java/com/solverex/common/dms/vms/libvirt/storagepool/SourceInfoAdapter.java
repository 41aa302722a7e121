/*
 * Represents an `adapter` element that carries a single name attribute. It reads the element from
 * DOM input, an RStack or parsed XML, and writes it back as a DOM node or as markup text. Every
 * input path ends in init, which stores the name attribute in name_; both the DOM writer and the
 * text writers drop the attribute when name_ is null. setup(RStack) pops the element it reads,
 * isMatch only looks at the current element, and isMatchHungry pops it without building an object.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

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

public class SourceInfoAdapter implements Serializable, Cloneable {

	private static final long serialVersionUID = 2258844014216759725L;
	/**
	 * The only state: null suppresses the name attribute on output, and any other value is
	 * written.
	 */
	private String name_;
	
	
	public SourceInfoAdapter() {
		name_ = "";
	}
	
	/**
	 * Copies the name reference; String is immutable, so the two objects share no changeable
	 * state.
	 */
	public SourceInfoAdapter(SourceInfoAdapter source) {
		setup(source);
	}
	
	public SourceInfoAdapter(RStack stack) {
		setup(stack);
	}
	
	public SourceInfoAdapter(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public SourceInfoAdapter(Element element) {
		setup(element);
	}
	
	public SourceInfoAdapter(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public SourceInfoAdapter(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public SourceInfoAdapter(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public SourceInfoAdapter(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public SourceInfoAdapter(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public SourceInfoAdapter(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	public void setup(SourceInfoAdapter source) {
		setName(source.getName());
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * The element comes from stack.popElement(), so the caller's stack is advanced past this
	 * adapter element.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	private void init(Element element) {
		
		// Overwrites name_ with the result of URelaxer.getAttributePropertyAsString; other
		// attributes and any children of the element are ignored.
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
	}
	
	public Object clone() {
		return new SourceInfoAdapter(this);
	}
	
	public void makeElement(Node parent) {
		Document doc;
		
		// A Document node creates the element itself; any other parent lends its owner document,
		// so the new node fits the parent's tree.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		
		Element element = doc.createElement("adapter");
		
		
		// With name_ null the appended element has no attributes; otherwise the value is set as
		// the name attribute through URelaxer.
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		
		parent.appendChild(element);
	}
	
	/**
	 * The file is turned into a URL and parsed through the URL path.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}
	
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	
	/**
	 * The adapter element becomes the root of a new document obtained from UJAXP.makeDocument.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		
		makeElement(doc);
		return doc;
	}
	
	public final String getName() {
		return name_;
	}
	
	public final void setName(String name) {
		name_ = name;
	}
	
	public String makeTextDocument () {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	public void makeTextElement (StringBuffer buffer) {
		buffer.append("<adapter");
		
		// The value is escaped with URelaxer.escapeAttrQuot before it is quoted; when name_ is
		// null the output is exactly <adapter></adapter>.
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		
		buffer.append(">");
		buffer.append("</adapter>");
	}
	
	/**
	 * Writes the same text to a Writer and lets any IOException reach the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<adapter");
		
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		
		buffer.write(">");
		buffer.write("</adapter>");
	}
	
	/**
	 * PrintWriter variant with the same output; it declares no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<adapter");
		
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		
		buffer.print(">");
		buffer.print("</adapter>");
	}
	
	/**
	 * Empty: the name attribute is written by makeTextElement itself.
	 */
	public void makeTextAttribute (StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * Applies the same URelaxer.getString conversion that the text writers use before escaping.
	 */
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}
	
	/**
	 * Stores the string exactly as given, with no conversion.
	 */
	public void setNameByString(String string) {
		setName(string);
	}
	
	/**
	 * If building the markup throws, the default Object text is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Only the element name is tested, through URelaxer.isTargetElement with "adapter".
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "adapter")) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Looks without popping, and returns false when peekElement gives null.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		
		element = stack.peekElement();
		
		if (element == null) {
			return false;
		}
		
		return isMatch(element);
	}
	
	/**
	 * Pops the adapter element on a match, so a caller can skip it without building an object;
	 * otherwise the stack is not popped.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		
		element = stack.peekElement();
		
		if (element == null) {
			return false;
		}
		
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
