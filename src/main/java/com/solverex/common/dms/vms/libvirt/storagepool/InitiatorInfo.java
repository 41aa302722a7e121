/*
 * Models an initiator element that wraps one iqn child, passing all handling of that child to
 * InitiatorInfoIqn. Every parse path ends in init, which builds an RStack over the initiator
 * element and lets the InitiatorInfoIqn constructor pop the first child element from it. Writing,
 * as DOM or as text, emits the initiator wrapper and asks the held InitiatorInfoIqn to write
 * itself inside it, so the iqn must be set before any output call. isMatch looks only at the tag
 * name, not at the contents.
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

public class InitiatorInfo implements Serializable, Cloneable {
    /**
     * Fixes the serialization identity so it does not depend on a hash computed from the class
     * structure.
     */
    private static final long serialVersionUID = 8382226276092427687L;

	/**
	 * Default constructor.
	 *
	 */
  public InitiatorInfo() {
  }

    public InitiatorInfo(InitiatorInfo src) {
		setup(src);
	}

    public InitiatorInfo(RStack rstack) {
		setup(rstack);
	}

    public InitiatorInfo(Document document) {
		setup(document.getDocumentElement());
	}

    public InitiatorInfo(Element element) {
		setup(element);
	}

    public InitiatorInfo(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public InitiatorInfo(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public InitiatorInfo(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public InitiatorInfo(InputStream is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public InitiatorInfo(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public InitiatorInfo(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
  
	public void setup(InitiatorInfo src) {
		// Deep copy: the iqn is cloned, so changing the copy leaves src alone; when src has no iqn
		// nothing is assigned and this object's iqn stays as it was, null for a new instance.
		if (src.initiatorInfoIqn_ != null) {
	    setInitiatorInfoIqn((InitiatorInfoIqn) src.getInitiatorInfoIqn().clone());
		}
	}
	
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack rstack) {
		// Pops the next element off the caller's stack unconditionally, advancing the caller past
		// it.
		init(rstack.popElement());
	}

	private void init(Element element) {
		RStack rstack = new RStack(element);
    // Whichever child element comes first is read as the iqn; the tag name is not checked here.
    setInitiatorInfoIqn(new InitiatorInfoIqn(rstack));
	}

	public Object clone() {
		return new InitiatorInfo(this);
	}
	
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) 
            document = (Document) parent;
		else 
            document = parent.getOwnerDocument();
			
		Element element;
    element = document.createElement("initiator");
    {
      // Needs a non-null iqn; it adds its own iqn element under the new initiator element.
      initiatorInfoIqn_.makeElement(element);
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
		// The initiator element becomes the root of the new document.
		makeElement(document);
		return document;
	}

    private InitiatorInfoIqn initiatorInfoIqn_;

    public final InitiatorInfoIqn getInitiatorInfoIqn() {
        return initiatorInfoIqn_;
    }

    /**
         * Sets the value of InitiatorInfoIqn to value.
         */
    public final void setInitiatorInfoIqn(
        InitiatorInfoIqn initiatorInfoIqn) {
        initiatorInfoIqn_ = initiatorInfoIqn;
    }

    public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb); 
		return new String(sb);
	}

	/**
	 * With an iqn named x (a name that needs no escaping), this writes <initiator><iqn
	 * name="x"></iqn></initiator>; the iqn writes its own markup into the same buffer.
	 */
	public void makeTextElement(StringBuffer sb) {
		sb.append("<initiator");
		{
			sb.append(">");	
      {
        initiatorInfoIqn_.makeTextElement(sb);
      }
			sb.append("</initiator>");
		}
	}

	/**
	 * Same layout as the StringBuffer form; IOExceptions from either writer propagate.
	 */
	public void makeTextElement(Writer w)
		throws IOException {
		w.write("<initiator");
		{
			w.write(">");	
      {
        initiatorInfoIqn_.makeTextElement(w);
      }
			w.write("</initiator>");
		}
	}

	/**
	 * PrintWriter does not throw on write errors, so callers must use checkError to detect them.
	 */
	public void makeTextElement(PrintWriter w) {
		w.print("<initiator");
		{
			w.print(">");	
      {
        initiatorInfoIqn_.makeTextElement(w);
      }
			w.print("</initiator>");
		}
	}

	/**
	 * No attributes are defined on initiator, so these writers output nothing.
	 */
	public void makeTextAttribute(StringBuffer sb) {
	}

	public void makeTextAttribute(Writer w)
		throws IOException {
	}

	public void makeTextAttribute(PrintWriter w) {
	}
	public String toString() {
		try {
			// If the iqn is null, makeTextElement throws and this returns Object's default string
			// instead.
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString(); 
		}
	}
	
	/**
	 * Checks the tag name only; an initiator with no iqn child still matches.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "initiator")) 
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
	 * Pops the element only when it matches, so a failed test leaves the stack unchanged.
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
