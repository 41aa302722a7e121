/*
 * Holds the one optional peerdns attribute of a dhcp XML element and converts it between forms. It
 * can be loaded from a DOM element, a parsed document, an RStack, another instance, or a file,
 * URI, URL, stream, input source or reader parsed through UJAXP. It can be written back as a DOM
 * element or as text. Every loading path ends in init, which reads the attribute, and every text
 * writer emits the same open and close tags. The static isMatch and isMatchHungry tests let an
 * enclosing parser check the next stacked element before building from it.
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

public class DhcpElement implements Serializable, Cloneable
{

	//-----------------------------------
	// Constants
	//-----------------------------------

	private static final long serialVersionUID = 6536926328498531904L;

	public static final String PEERDNS_YES		 = "yes";
	public static final String PEERDNS_NO		 = "no";

	//-----------------------------------
	// Variables
	//-----------------------------------

	private String peerdns_;

	//-----------------------------------
	// Constructors
	//-----------------------------------

	public DhcpElement()
	{
	}

	public DhcpElement(DhcpElement source)
	{
		// Copies only the peerdns string; strings are immutable, so nothing deeper is needed for a
		// full copy.
		setup(source);
	}

	public DhcpElement(RStack stack)
	{
		// Goes through setup(RStack), which pops the element it reads, so the stack has moved past
		// it once construction ends.
		setup(stack);
	}

	public DhcpElement(Document doc)
	{
		// Reads peerdns from the document's root element; nothing on this path checks that the
		// root is named dhcp.
		setup(doc.getDocumentElement());
	}

	public DhcpElement(Element element)
	{
		setup(element);
	}

	public DhcpElement(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public DhcpElement(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public DhcpElement(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public DhcpElement(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public DhcpElement(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public DhcpElement(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	//-----------------------------------
	// Public Methods
	//-----------------------------------

	public void setup(DhcpElement source)
	{
		setPeerdns( source.getPeerdns() );
	}

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Pops rather than peeks, so the element is consumed whether or not the caller tested
		// isMatch beforehand.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// Overwrites any earlier peerdns value, so calling setup again on a used object replaces
		// the old value.
		peerdns_ = URelaxer.getAttributePropertyAsString(element, "peerdns");
	}

	public Object clone()
	{
		// Delegates to the copy constructor, so Object.clone is never called and no
		// CloneNotSupportedException can arise.
		return new DhcpElement(this);
	}

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	public void makeElement(Node parent)
	{
		Document doc;
		// DOM's getOwnerDocument returns null for a Document node, so a Document parent must be
		// used directly to create the element.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("dhcp");
		// Null means the attribute is left off, the same rule the text writers below follow.
		if (peerdns_ != null) {
			URelaxer.setAttributePropertyByString(element, "peerdns", peerdns_);
		}
		// Appended only after the attribute is set; a Document parent must have no root element
		// yet, because DOM allows only one.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		// Turns the path into a file: URL so that file loading takes the same parse path as URL
		// loading.
		setup(file.toURI().toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument() throws ParserConfigurationException
	{
		// A fresh empty document makes the dhcp element its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	//-----------------------------------
	// Accessors
	//-----------------------------------

	public final String getPeerdns()
	{
		return peerdns_;
	}

	public final void setPeerdns(String peerdns)
	{
		peerdns_ = peerdns;
	}

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	public String makeTextDocument()
	{
		// Example: peerdns "yes" yields <dhcp peerdns="yes"></dhcp>, and null yields
		// <dhcp></dhcp>.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<dhcp");
		if (peerdns_ != null) {
			buffer.append(" peerdns");
			buffer.append("=\"");
			// The value goes through URelaxer.escapeAttrQuot before it is placed between the
			// double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPeerdns())));
			buffer.append("\"");
		}
		buffer.append(">");

		// Always writes a separate closing tag rather than a self-closing one, even though a dhcp
		// element carries no content here.
		buffer.append("</dhcp>");
	}

	public void makeTextElement(Writer buffer) throws IOException
	{
		// Same output as the StringBuffer version, written straight to the Writer; any IOException
		// from the Writer propagates to the caller.
		buffer.write("<dhcp");
		if (peerdns_ != null) {
			buffer.write(" peerdns");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPeerdns())));
			buffer.write("\"");
		}
		buffer.write(">");

		buffer.write("</dhcp>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		// PrintWriter does not throw on write errors, so callers must check checkError() to find
		// out whether a write failed.
		buffer.print("<dhcp");
		if (peerdns_ != null) {
			buffer.print(" peerdns");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPeerdns())));
			buffer.print("\"");
		}
		buffer.print(">");

		buffer.print("</dhcp>");
	}

	public void makeTextAttribute( StringBuffer buffer ) {
	}

	public void makeTextAttribute( Writer buffer ) throws IOException {
	}

	public void makeTextAttribute( PrintWriter buffer ) {
	}

	public String getPeerdnsAsString() {
		return URelaxer.getString(getPeerdns());
	}

	public void setPeerdnsByString(String string) {
		setPeerdns(string);
	}

	//-----------------------------------
	// Utils Methods
	//-----------------------------------

	public String toString()
	{
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			// Falls back to Object's identity string if building the text throws, so toString does
			// not pass that exception on.
			return super.toString();
		}
	}

	public static boolean isMatch(Element element)
	{
		// Only the element name is tested; the peerdns value plays no part, so any dhcp element
		// matches.
		if (! URelaxer.isTargetElement(element, "dhcp")) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// A null from peekElement means nothing is left to test, so the answer is false and the
		// stack is left as it is.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Consumes the matched element, for callers that only need to know it was there and
			// build no DhcpElement from it.
			stack.popElement();
			return true;
		}
		return false;
	}

}
