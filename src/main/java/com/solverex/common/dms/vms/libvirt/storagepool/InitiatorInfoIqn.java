/*
 * Models an iqn element whose only data is a name attribute, reading it from XML and writing it
 * back. Every parse path funnels through init, which reads the attribute from the element itself,
 * so no child elements are looked at. Output is produced either as DOM nodes or as text, and both
 * leave out the attribute when the name is null. InitiatorInfo creates and holds an instance and
 * calls its setup and output methods.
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

public class InitiatorInfoIqn implements Serializable, Cloneable {
    private static final long serialVersionUID = 2297783838067119204L;

	/**
	 * Default constructor.
	 *
	 */
  public InitiatorInfoIqn() {
    // An empty default means a new instance writes name="" rather than leaving the attribute out.
    name_ = "";
  }

    public InitiatorInfoIqn(InitiatorInfoIqn src) {
		setup(src);
	}

    public InitiatorInfoIqn(RStack rstack) {
		setup(rstack);
	}

    public InitiatorInfoIqn(Document document) {
		setup(document.getDocumentElement());
	}

    public InitiatorInfoIqn(Element element) {
		setup(element);
	}

    public InitiatorInfoIqn(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public InitiatorInfoIqn(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public InitiatorInfoIqn(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public InitiatorInfoIqn(InputStream is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public InitiatorInfoIqn(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public InitiatorInfoIqn(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
  
	public void setup(InitiatorInfoIqn src) {
    // The name is an immutable String, so copying the reference gives clone an independent object.
    setName(src.getName());
	}
	
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack rstack) {
		// Pops the next element from the caller's stack, so the caller moves past it even if it is
		// not an iqn.
		init(rstack.popElement());
	}

	private void init(Element element) {
    // Reads the attribute from this element alone; children and other attributes are ignored.
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
	}

	public Object clone() {
		return new InitiatorInfoIqn(this);
	}
	
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) 
            document = (Document) parent;
		else 
            document = parent.getOwnerDocument();
			
		Element element;
    element = document.createElement("iqn");
    // A null name gives a bare iqn element with no attribute, while an empty name still sets name
    // to an empty value.
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Goes through a URI to get a file URL, then reuses the URL overload.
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
		// The iqn element becomes the document root.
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

	public void makeTextElement(StringBuffer sb) {
		// Text is always written with an explicit closing tag, never self-closed; a name such as
		// abc (needing no escaping) gives <iqn name="abc"></iqn>.
		sb.append("<iqn");
		{
      if (name_ != null) {
        sb.append(" name=");
        sb.append("\"");
        // escapeAttrQuot is used because the value is delimited by double quotes.
        sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        sb.append("\"");
      }
			sb.append(">");	
			sb.append("</iqn>");
		}
	}

	/**
	 * Same output as the StringBuffer form; IOExceptions from the writer propagate.
	 */
	public void makeTextElement(Writer w)
		throws IOException {
		w.write("<iqn");
		{
      if (name_ != null) {
        w.write(" name=");
        w.write("\"");
        w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        w.write("\"");
      }
			w.write(">");	
			w.write("</iqn>");
		}
	}

	/**
	 * PrintWriter swallows write errors, so nothing is thrown; use checkError on the writer.
	 */
	public void makeTextElement(PrintWriter w) {
		w.print("<iqn");
		{
      if (name_ != null) {
        w.print(" name=");
        w.print("\"");
        w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        w.print("\"");
      }
			w.print(">");	
			w.print("</iqn>");
		}
	}

	/**
	 * The name attribute is written inside makeTextElement, so these attribute writers output
	 * nothing.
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
			// If text generation throws, this falls back to Object's identity string so that
			// exception does not escape.
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString(); 
		}
	}
	
	/**
	 * Only the tag name is checked; an iqn without a name attribute still matches.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "iqn")) 
			return false;
		return true;
	}

	public static boolean isMatch(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	
	/**
	 * Pops the element only on a match, letting a caller test for and skip an optional iqn in one
	 * step.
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
