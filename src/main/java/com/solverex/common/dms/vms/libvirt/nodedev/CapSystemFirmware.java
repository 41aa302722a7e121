/*
 * Maps a firmware XML element with optional vendor, version and release_date children to three
 * String fields and back. Input can be a file, URI, URL, stream, InputSource or Reader, each
 * parsed into a Document by UJAXP, or it can be a DOM Document, Element or RStack; every path ends
 * in init, which reads the three children from the element. Output goes to a DOM tree through
 * makeElement or to text through the makeTextElement overloads, and both skip any field that is
 * null. The static isMatch methods test whether an element, or the top of an RStack, is named
 * firmware, and isMatchHungry also pops that element on a match.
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

public class CapSystemFirmware implements Serializable, Cloneable
{
	private static final long serialVersionUID = -1346195807023736152L;

	/**
	 * Each of the three fields may be null, and a null field is left out of the DOM output and of
	 * every text output.
	 */
	private String vendor_;
	private String version_;
	private String releaseDate_;

	/**
	 * Leaves all three fields null, so a fresh instance writes as <firmware></firmware>.
	 */
	public CapSystemFirmware() {
		;
	}

	public CapSystemFirmware(CapSystemFirmware source) {
		setup(source);
	}

	/**
	 * Takes the next element off the given stack; see setup(RStack).
	 */
	public CapSystemFirmware(RStack stack) {
		setup(stack);
	}

	public CapSystemFirmware(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CapSystemFirmware(Element element) {
		setup(element);
	}

	public CapSystemFirmware(File file)
			throws IOException ,SAXException, ParserConfigurationException {
		setup(file);
	}

	public CapSystemFirmware(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CapSystemFirmware(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CapSystemFirmware(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CapSystemFirmware(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public CapSystemFirmware(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the three field references from a non-null source; Strings are immutable, so the copy
	 * shares no changeable state.
	 */
	public void setup(CapSystemFirmware source) {
		setVendor(source.getVendor());
		setVersion(source.getVersion());
		setReleaseDate(source.getReleaseDate());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops one element off the caller's stack before reading it, so the caller's position moves
	 * past this firmware element.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// A separate stack over this element keeps the child lookups below off the caller's stack.
		RStack stack = new RStack(element);

		// Each child is looked up through the stack by its name, in the order vendor, version,
		// release_date.
		vendor_ = URelaxer.getElementPropertyAsStringByStack(stack,"vendor");
		version_ = URelaxer.getElementPropertyAsStringByStack(stack,"version");
		releaseDate_ = URelaxer.getElementPropertyAsStringByStack(stack,"release_date");
	}

	/**
	 * Builds a separate instance through the copy constructor, carrying the same three field
	 * values.
	 */
	public Object clone() {
		return new CapSystemFirmware(this);
	}

	/**
	 * Under DOM a Document's own getOwnerDocument is null, so a Document parent is used directly
	 * to create the element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// The element is filled before it is attached, and it ends up as the last child of parent.
		Element element = doc.createElement("firmware");

		if (vendor_ != null) {
			URelaxer.setElementPropertyByString(element,"vendor",vendor_);
		}

		if (version_ != null) {
			URelaxer.setElementPropertyByString(element,"version",version_);
		}

		if (releaseDate_ != null) {
			URelaxer.setElementPropertyByString(element,"release_date",releaseDate_);
		}

		parent.appendChild(element);
	}

	public void setup(File file)
			throws IOException ,SAXException, ParserConfigurationException {
		// Turns the path into a file URL and reuses the URL overload, so files and URLs are parsed
		// the same way.
		setup(file.toURI().toURL());
	}

	public void setup(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		// Parses the URI into a Document with UJAXP, then reads its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}

	public void setup(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}

	public void setup(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}
	
	public void setup(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Builds a new empty Document and makes the firmware element its root through makeElement.
	 */
	public Document makeDocument()
			throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getVendor() {
		return this.vendor_;
	}

	public final void setVendor(String vendor) {
		this.vendor_ = vendor;
	}

	public final String getVersion() {
		return this.version_;
	}

	public final void setVersion(String version) {
		this.version_ = version;
	}

	public final String getReleaseDate() {
		return this.releaseDate_;
	}

	public final void setReleaseDate(String releaseDate) {
		this.releaseDate_ = releaseDate;
	}

	/**
	 * Returns only the firmware element as text, with no XML declaration; for example, with vendor
	 * and release_date set and version null, the result is
	 * <firmware><vendor>…</vendor><release_date>…</release_date></firmware>.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// Fields are written in the fixed order vendor, version, release_date, and each value
		// passes through escapeCharData before it goes between its tags.
		buffer.append("<firmware");
		buffer.append(">");
		if (vendor_ != null) {
			buffer.append("<vendor>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
			buffer.append("</vendor>");
		}
		if (version_ != null) {
			buffer.append("<version>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
			buffer.append("</version>");
		}
		if (releaseDate_ != null) {
			buffer.append("<release_date>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getReleaseDate())));
			buffer.append("</release_date>");
		}
		buffer.append("</firmware>");
	}

	/**
	 * Writes the same text as the StringBuffer overload; any IOException from the Writer goes to
	 * the caller, and text written before the failure is not undone.
	 */
	public void makeTextElement(Writer buffer)
			throws IOException
	{
		buffer.write("<firmware");
		buffer.write(">");
		if (vendor_ != null) {
			buffer.write("<vendor>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
			buffer.write("</vendor>");
		}
		if (version_ != null) {
			buffer.write("<version>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
			buffer.write("</version>");
		}
		if (releaseDate_ != null) {
			buffer.write("<release_date>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getReleaseDate())));
			buffer.write("</release_date>");
		}
		buffer.write("</firmware>");
	}
	
	/**
	 * Writes the same text to a PrintWriter, whose print calls throw no IOException, so write
	 * errors show only through its checkError.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<firmware");
		buffer.print(">");
		if (vendor_ != null) {
			buffer.print("<vendor>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
			buffer.print("</vendor>");
		}
		if (version_ != null) {
			buffer.print("<version>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
			buffer.print("</version>");
		}
		if (releaseDate_ != null) {
			buffer.print("<release_date>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getReleaseDate())));
			buffer.print("</release_date>");
		}
		buffer.print("</firmware>");
	}

	/**
	 * Appends nothing, because the firmware element carries no attributes in either the DOM form
	 * or the text form.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{	
	}
	
	public void makeTextAttribute(Writer buffer)
			throws IOException
	{	
	}
	
	public void makeTextAttribute(PrintWriter buffer)
	{	
	}

	/**
	 * Returns the vendor passed through URelaxer.getString; the other AsString getters do the same
	 * for their own fields.
	 */
	public String getVendorAsString() {
		return URelaxer.getString(getVendor());
	}

	public String getVersionAsString() {
		return URelaxer.getString(getVersion());
	}

	public String getReleaseDateAsString() {
		return URelaxer.getString(getReleaseDate());
	}

	/**
	 * The ByString setters store the given String unchanged through the plain setters.
	 */
	public void setVendorByString(String string) {
		setVendor(string);
	}

	public void setVersionByString(String string) {
		setVersion(string);
	}

	public void setReleaseDateByString(String string) {
		setReleaseDate(string);
	}

	/**
	 * Falls back to Object.toString only when building the text throws, and the exception is
	 * dropped.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * True only when URelaxer.isTargetElement accepts the element for the name firmware.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element,"firmware")) return false;
		return true;
	}

	/**
	 * Peeks without popping, so the stack is left unchanged, and a missing top element gives
	 * false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	/**
	 * Pops the top element only when it matches, so a false result leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			if (isMatch(element)) {
				stack.popElement();
				return true;
			} else {
				return false;
			}
		}
	}

}
