/*
 * Maps a hardware XML element to four String fields and back: optional vendor, version and serial
 * children plus a uuid child. Parsing from a file, URI, URL, stream, InputSource, Reader,
 * Document, Element or RStack always reaches init, which reads the three named children through a
 * stack and then pops one more element off that stack for the uuid. makeElement builds the DOM
 * form and the makeTextElement overloads write text, both in the order vendor, version, serial,
 * uuid; the first three are skipped when null, while uuid is always written. The static isMatch
 * methods test for an element named hardware, and isMatchHungry pops that element when it matches.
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

public class CapSystemHardware implements Serializable, Cloneable
{
	private static final long serialVersionUID = -3141205994634603826L;

	/**
	 * Vendor, version and serial may be null, and a null one is then left out of every output.
	 */
	private String vendor_;
	private String version_;
	private String serial_;
	/**
	 * Unlike the other fields, uuid is written without a null check; only the no-argument
	 * constructor sets it to "", while copying and parsing assign whatever the source or the
	 * popped element yields.
	 */
	private String uuid_;

	/**
	 * Starts uuid at "" while the three optional fields stay null, so a fresh instance writes a
	 * uuid child and no other child.
	 */
	public CapSystemHardware() {
		uuid_ = "";
	}

	public CapSystemHardware(CapSystemHardware source) {
		setup(source);
	}

	public CapSystemHardware(RStack stack) {
		setup(stack);
	}

	public CapSystemHardware(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CapSystemHardware(Element element) {
		setup(element);
	}

	public CapSystemHardware(File file)
			throws IOException ,SAXException, ParserConfigurationException {
		setup(file);
	}

	public CapSystemHardware(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CapSystemHardware(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CapSystemHardware(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CapSystemHardware(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public CapSystemHardware(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies all four field references, uuid included, from a non-null source.
	 */
	public void setup(CapSystemHardware source) {
		setVendor(source.getVendor());
		setVersion(source.getVersion());
		setSerial(source.getSerial());
		setUuid(source.getUuid());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops this hardware element off the caller's stack, so the caller's position moves past it
	 * before the children are read.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// The child reads below go through this private stack, not through the caller's stack.
		RStack stack = new RStack(element);

		vendor_ = URelaxer.getElementPropertyAsStringByStack(stack,"vendor");
		version_ = URelaxer.getElementPropertyAsStringByStack(stack,"version");
		serial_ = URelaxer.getElementPropertyAsStringByStack(stack,"serial");
		// The uuid is not looked up by name: it is the element popElement returns after the three
		// named lookups, so it depends on what those lookups leave on this stack.
		uuid_ = URelaxer.getElementPropertyAsString(stack.popElement());
	}

	/**
	 * Returns a separate instance with the same four field values, built through the copy
	 * constructor.
	 */
	public Object clone() {
		return new CapSystemHardware(this);
	}

	/**
	 * A Document parent serves as its own factory, since under DOM a Document's owner document is
	 * null.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("hardware");

		if (vendor_ != null) {
			URelaxer.setElementPropertyByString(element,"vendor",vendor_);
		}

		if (version_ != null) {
			URelaxer.setElementPropertyByString(element,"version",version_);
		}

		if (serial_ != null) {
			URelaxer.setElementPropertyByString(element,"serial",serial_);
		}

		// With no null check here, uuid is always added as a child, after vendor, version and
		// serial.
		URelaxer.setElementPropertyByString(element,"uuid",uuid_);

		// Attaching comes last, so parent receives the element already complete.
		parent.appendChild(element);
	}

	public void setup(File file)
			throws IOException ,SAXException, ParserConfigurationException {
		// Converts the file to a URL and reuses the URL path.
		setup(file.toURI().toURL());
	}

	public void setup(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		// UJAXP parses the URI into a Document, and its root element reaches init through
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

	public Document makeDocument()
			throws ParserConfigurationException {
		// A new Document from UJAXP receives the hardware element as its root.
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

	public final String getSerial() {
		return this.serial_;
	}

	public final void setSerial(String serial) {
		this.serial_ = serial;
	}

	public final String getUuid() {
		return this.uuid_;
	}

	public final void setUuid(String uuid) {
		this.uuid_ = uuid;
	}

	/**
	 * Returns only the hardware element as a string; for example, with serial null the output is
	 * <hardware><vendor>…</vendor><version>…</version><uuid>…</uuid></hardware>.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<hardware");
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
		if (serial_ != null) {
			buffer.append("<serial>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
			buffer.append("</serial>");
		}
		// The uuid tags are written unconditionally, as in makeElement.
		buffer.append("<uuid>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
		buffer.append("</uuid>");
		buffer.append("</hardware>");
	}

	/**
	 * Writes the same text as the StringBuffer overload to a Writer and passes on any IOException;
	 * text written before the failure is not undone.
	 */
	public void makeTextElement(Writer buffer)
			throws IOException
	{
		buffer.write("<hardware");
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
		if (serial_ != null) {
			buffer.write("<serial>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
			buffer.write("</serial>");
		}
		buffer.write("<uuid>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
		buffer.write("</uuid>");
		buffer.write("</hardware>");
	}
	
	/**
	 * Writes the same text to a PrintWriter, whose print calls throw no IOException, so write
	 * errors show only through checkError.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<hardware");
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
		if (serial_ != null) {
			buffer.print("<serial>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
			buffer.print("</serial>");
		}
		buffer.print("<uuid>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
		buffer.print("</uuid>");
		buffer.print("</hardware>");
	}

	/**
	 * Writes nothing, because hardware takes no attributes in either output form.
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

	public String getVendorAsString() {
		return URelaxer.getString(getVendor());
	}

	public String getVersionAsString() {
		return URelaxer.getString(getVersion());
	}

	public String getSerialAsString() {
		return URelaxer.getString(getSerial());
	}

	/**
	 * As with the other AsString getters, returns the field passed through URelaxer.getString.
	 */
	public String getUuidAsString() {
		return URelaxer.getString(getUuid());
	}

	public void setVendorByString(String string) {
		setVendor(string);
	}

	public void setVersionByString(String string) {
		setVersion(string);
	}

	public void setSerialByString(String string) {
		setSerial(string);
	}

	/**
	 * The ByString setters store the String as given through the plain setters.
	 */
	public void setUuidByString(String string) {
		setUuid(string);
	}

	/**
	 * Returns the text form, or Object.toString if building the text throws; the exception is
	 * discarded.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * True only when URelaxer.isTargetElement accepts the element for the name hardware.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element,"hardware")) return false;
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
	 * Consumes the top element only on a match, so a false result leaves the stack as it was.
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
