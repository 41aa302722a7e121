/*
 * Maps a snapshot's parent reference to and from XML shaped as <parent><name>…</name></parent>,
 * holding only the name string. Each setup overload that takes a file, URI, URL, stream, input
 * source or reader first becomes a DOM Document through UJAXP, then its root element, then init,
 * which reads the text of the first child element into name_. Output goes the other way:
 * makeElement builds DOM nodes under a given node, and the makeTextElement overloads write the
 * same markup directly as text. The static isMatch checks let a caller holding an RStack test
 * whether the next element has this shape before it consumes that element.
 */
package com.solverex.common.dms.vms.libvirt.snapshot;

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

public class DomainSnapshotParent implements Serializable, Cloneable {
	/**
	 * Default constructor.
	 *
	 */
  public DomainSnapshotParent() {
    // Starts with an empty name rather than null, so a fresh instance still writes a name element,
    // as <parent><name></name></parent>.
    name_ = "";
  }

    public DomainSnapshotParent(DomainSnapshotParent src) {
		setup(src);
	}

    public DomainSnapshotParent(RStack rstack) {
		setup(rstack);
	}

    public DomainSnapshotParent(Document document) {
		setup(document.getDocumentElement());
	}

    public DomainSnapshotParent(Element element) {
		setup(element);
	}

    public DomainSnapshotParent(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public DomainSnapshotParent(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public DomainSnapshotParent(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public DomainSnapshotParent(InputStream is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public DomainSnapshotParent(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public DomainSnapshotParent(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
  
	public void setup(DomainSnapshotParent src) {
    // Strings are immutable, so sharing the reference is enough for clone to give an independent
    // copy.
    setName(src.getName());
	}
	
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack rstack) {
		// Consumes the next element from the caller's stack whether or not it is a parent element,
		// so the caller's position always advances by one; use isMatch first to check.
		init(rstack.popElement());
	}

	private void init(Element element) {
		// The new RStack walks this element's children; only the first child element is popped and
		// its text becomes the name, its tag is not checked here, and any later children are
		// ignored.
		RStack rstack = new RStack(element);
    Element wrapper;
    wrapper = rstack.popElement();
    name_ = URelaxer.getElementPropertyAsString(wrapper);
	}

	public Object clone() {
		return new DomainSnapshotParent(this);
	}
	
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) 
            document = (Document) parent;
		else 
            document = parent.getOwnerDocument();
			
		Element element;
    element = document.createElement("parent");
    // The name is written as a name element inside parent, the same layout init reads back.
    URelaxer.setElementPropertyByString(element, "name", name_);
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Turns the path into a URL so the URL overload does the parsing.
		setup(file.toURL());
	}
	
	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	
	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	
	public void setup(InputStream is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	
	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	
	public Document makeDocument() throws ParserConfigurationException {
		Document document;
		document = UJAXP.makeDocument();
		// makeElement appends to whatever node it gets, so on an empty document the parent element
		// becomes the root.
		makeElement(document);
		return document;
	}

    private String name_;

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb); 
		return new String(sb);
	}

	/**
	 * Writes markup straight to the buffer without DOM; the name passes through URelaxer.getString
	 * and escapeCharData before going between the name tags, so a name such as s1 gives
	 * <parent><name>s1</name></parent>.
	 */
	public void makeTextElement(StringBuffer sb) {
		sb.append("<parent");
		{
			sb.append(">");	
      {
        sb.append("<name>");
        sb.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
        sb.append("</name>");
      }
			sb.append("</parent>");
		}
	}

	/**
	 * Same markup as the StringBuffer form; IOExceptions from the writer propagate to the caller.
	 */
	public void makeTextElement(Writer w)
		throws IOException {
		w.write("<parent");
		{
			w.write(">");	
      {
        w.write("<name>");
        w.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
        w.write("</name>");
      }
			w.write("</parent>");
		}
	}

	/**
	 * PrintWriter reports failures through checkError instead of throwing, so write errors are not
	 * raised here.
	 */
	public void makeTextElement(PrintWriter w) {
		w.print("<parent");
		{
			w.print(">");	
      {
        w.print("<name>");
        w.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
        w.print("</name>");
      }
			w.print("</parent>");
		}
	}

	/**
	 * This element has no attributes, so all three attribute writers output nothing.
	 */
	public void makeTextAttribute(StringBuffer sb) {
	}

	public void makeTextAttribute(Writer w)
		throws IOException {
	}

	public void makeTextAttribute(PrintWriter w) {
	}
	
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}
	
	public void setNameByString(String value) {
		setName(value);
	}
	
	public String toString() {
		try {
			// If text generation throws, falls back to Object's identity string so that exception
			// does not escape toString.
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString(); 
		}
	}
	
	/**
	 * Structural test: the tag must be parent, its first child element must be name, and no child
	 * element may follow it; <parent><name/></parent> matches, while <parent/> or
	 * <parent><name/><x/></parent> does not.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "parent")) 
			return false;
		RStack rstack = new RStack(element);
		boolean match = false;
		Element child = rstack.popElement();
		if (child == null)
			return false;
    if (!URelaxer.isTargetElement(child, "name"))
      return false;
    else
      match = true;

		if (!rstack.isEmptyElement())
			return false;
		return true;
	}

	public static boolean isMatch(RStack rstack) {
		// Only peeks, leaving the stack as it was; an exhausted stack gives false.
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	
	/**
	 * Like isMatch but pops the element on success, so a caller can test for and skip an optional
	 * parent in one call; on failure the stack is untouched.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		} else
			return false;
	}
}
