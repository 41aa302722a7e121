/*
 * Holds the text content and optional "unit" attribute of a "capacity" XML element, and converts
 * between that pair and XML. Every input path ends in init: files, URIs, URLs, streams, input
 * sources and readers are parsed by UJAXP into a Document, whose root element is then read. A
 * Document's root element and an RStack's next element take the same route. Output goes the other
 * way, either as a new DOM element under a given node or as markup text written to a StringBuffer,
 * Writer or PrintWriter. The static isMatch methods let a parent decide whether an element belongs
 * to this type before building it.
 */
package com.solverex.common.dms.vms.libvirt.storagevol;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class StorageVolumeSizingCapacity implements java.io.Serializable, Cloneable {

    /**
     * Text of the capacity element; stays null after the no-argument constructor until set or
     * parsed.
     */
    private String content_;
    /**
     * Value of the unit attribute; null means the attribute is left out of both DOM and text
     * output.
     */
    private String unit_;

    public StorageVolumeSizingCapacity() {
    }
    public StorageVolumeSizingCapacity(StorageVolumeSizingCapacity source) {
        setup(source);
    }
    /**
     * Takes the next element from the stack, so the caller's stack moves past it.
     */
    public StorageVolumeSizingCapacity(RStack stack) {
        setup(stack);
    }
    public StorageVolumeSizingCapacity(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public StorageVolumeSizingCapacity(org.w3c.dom.Element element) {
        setup(element);
    }
    public StorageVolumeSizingCapacity(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public StorageVolumeSizingCapacity(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public StorageVolumeSizingCapacity(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public StorageVolumeSizingCapacity(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public StorageVolumeSizingCapacity(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public StorageVolumeSizingCapacity(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Both fields are Strings, which are immutable, so the copy shares no mutable state with the
     * source.
     */
    public void setup(StorageVolumeSizingCapacity source) {
        setContent(source.getContent());
        setUnit(source.getUnit());
    }
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Both fields are overwritten on every call, so an object reused for a second parse keeps
     * nothing from the first.
     */
    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        unit_ = URelaxer.getAttributePropertyAsString(element, "unit");
    }

    @Override
    public Object clone() {
        // Relies on the copy constructor, so the clone is independent of this object.
        return new StorageVolumeSizingCapacity(this);
    }

    /**
     * Appends the element which represents this object to the given DOM node.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document of its own (getOwnerDocument returns null for it), so
        // it is used directly as the factory for the new element.
        if (parent instanceof org.w3c.dom.Document){
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("capacity");
        URelaxer.setElementPropertyByString(element, content_);
        // A null unit adds no attribute rather than an empty one, matching what the text writers
        // do.
        if (unit_ != null) {
            URelaxer.setAttributePropertyByString(element, "unit", unit_);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Goes through the URL overload, so a file is parsed exactly like any other URL.
        setup(file.toURL());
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
     * Creates a new Document.
     */
    public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Gets the "/capacity" element.
     */
    public final String getContent() {return content_;}

    /**
     * Sets the "/capacity" element.
     */
    public final void setContent(String content) {content_ = content;}

    /**
     * Gets the "unit" attribute.
     */
    public final String getUnit() {return unit_;}

    /**
     * Sets the "unit" attribute.
     */
    public final void setUnit(String unit) {unit_ = unit;}

    /**
     * Builds the whole element in memory and returns it as one String; toString relies on this.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    public void makeTextElement(StringBuffer buffer) {
        // For example, content "10" with unit "G" gives <capacity unit="G">10</capacity>, and with
        // unit null gives <capacity>10</capacity>.
        buffer.append("<capacity");
        if (unit_ != null) {
            buffer.append(" unit=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</capacity>");
    }
    /**
     * Writes the same markup as the StringBuffer version, but any IOException from the Writer
     * reaches the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<capacity");
        if (unit_ != null) {
            buffer.write(" unit=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</capacity>");
    }
    /**
     * PrintWriter does not throw on write errors, so a caller must use checkError to detect a
     * failed write.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<capacity");
        if (unit_ != null) {
            buffer.print(" unit=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</capacity>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    public String getUnitAsString() {
        return URelaxer.getString(getUnit());
    }
    public void setContentByString(String string) {
        setContent(string);
    }
    public void setUnitByString(String string) {
        setUnit(string);
    }

    public String toString() {
        // If building the text throws, Object's default identity string is returned instead, so
        // toString itself never fails.
        try {return makeTextDocument();} catch (Exception e) {return super.toString();}
    }

    /**
     * Wrapping up each DOM node is very simple but pointless.
     * Therefore, we test if each tag name and the number of sub nodes matches.
     * However, this test is weak for ANY or INTERLEAVE.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "capacity")) return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        // No child matcher runs before this check, so any content the fresh RStack still holds
        // makes the match fail.
        if (!target.isEmptyElement()) return false;
        return true;
    }
    public static boolean isMatch(RStack stack)  {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * Pops the element only when it matches, so a failed test leaves the caller's stack untouched
     * for the next candidate type.
     */
    public static boolean isMatchHungry(RStack stack)  {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
