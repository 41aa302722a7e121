/*
 * Maps an XML element named freeExtent, with optional string attributes start and end, to a
 * mutable value object and back. Input can be a DOM node, an RStack of elements, or raw XML from a
 * file, URI, URL, stream, InputSource or Reader. Each raw form is parsed by UJAXP into a Document
 * whose root element is then read by init. Output goes either into a DOM tree through makeElement
 * or to text through the makeTextElement overloads, which all emit the same markup. Both values
 * stay plain strings with no numeric parsing, and a null field means its attribute is left out on
 * output.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceInfoDeviceExtent implements java.io.Serializable, Cloneable {

    /**
     * Fixed stream identifier that Java serialization compares when reading an instance back, so
     * stored instances keep loading while the fields stay compatible.
     */
    private static final long serialVersionUID = 5700000089324908544L;

    /**
     * Starts both attributes as empty strings rather than null, so an untouched instance still
     * writes start="" and end="" instead of dropping them.
     */
    public SourceInfoDeviceExtent() {
        start_ = "";
        end_ = "";
    }
    
    /**
     * Copies the field references; strings are immutable, so the copy and the source share no
     * state that can change.
     */
    public SourceInfoDeviceExtent(SourceInfoDeviceExtent source) {
        setup(source);
    }

    /**
     * Reads the element popped off the stack, so the stack loses that element.
     */
    public SourceInfoDeviceExtent(RStack rstack) {
        setup(rstack);
    }

    public SourceInfoDeviceExtent(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SourceInfoDeviceExtent(org.w3c.dom.Element element) {
        setup(element);
    }

    public SourceInfoDeviceExtent(java.io.File file)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceInfoDeviceExtent(String uri)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceInfoDeviceExtent(java.net.URL url)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceInfoDeviceExtent(java.io.InputStream in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoDeviceExtent(org.xml.sax.InputSource in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoDeviceExtent(java.io.Reader in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public void setup(SourceInfoDeviceExtent source) {
        this.setStart(source.getStart());
        this.setEnd(source.getEnd());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Pops and reads the next element without checking its name; isMatch(RStack) can be used first
     * when the stack may hold a different element.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads only these two attributes; children and other attributes are ignored, and the
     * element's name is never checked, so setup(Document) accepts whatever root the document has.
     */
    private void init(org.w3c.dom.Element element) {
        start_ = URelaxer.getAttributePropertyAsString(element, "start");
        end_ = URelaxer.getAttributePropertyAsString(element, "end");
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so no
     * CloneNotSupportedException can arise.
     */
    public Object clone() {
        return new SourceInfoDeviceExtent(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document, so it must serve directly as the factory; any other
        // node uses the document that owns it.
        if(parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("freeExtent");
        if (start_ != null) {
            URelaxer.setAttributePropertyByString(element, "start", start_);
        }
        if (end_ != null) {
            URelaxer.setAttributePropertyByString(element, "end", end_);
        }
        // Appends as the last child; if parent is a Document that already has a root element, the
        // DOM refuses a second one and throws a DOMException.
        parent.appendChild(element);
    }

    public void setup(java.io.File file) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        // Turns the path into a file URL so file input shares the URL parsing path.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        // The parsed document's root element then reaches init through setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream in) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource in) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(java.io.Reader in) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public org.w3c.dom.Document makeDocument() 
    throws javax.xml.parsers.ParserConfigurationException {
        // Starts from an empty document, so the freeExtent element becomes its root.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getStart() {
        return start_;
    }

    public final void setStart(String start) {
        start_ = start;
    }

    public final String getEnd() {
        return end_;
    }

    public final void setEnd(String end) {
        end_ = end;
    }

    public String makeTextDocument() {
        StringBuffer text = new StringBuffer();
        makeTextElement(text);
        return new String(text);
    }

    /**
     * Example: start "0" and end "4096" give <freeExtent start="0" end="4096"></freeExtent>; a
     * null end drops that attribute, while an empty string still writes end="". An explicit
     * closing tag is always written and the element has no content.
     */
    public void makeTextElement(StringBuffer text) {
        text.append("<freeExtent");
        if (start_ != null) {
            text.append(" start=\"");
            // Each value passes through URelaxer.escapeAttrQuot before it is placed between the
            // double quotes.
            text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            text.append("\"");
        }
        if (end_ != null) {
            text.append(" end=\"");
            text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
            text.append("\"");
        }
        text.append(">");
        text.append("</freeExtent>");
    }

    /**
     * Writes the same markup as the StringBuffer version straight to the writer; an IOException
     * part way through can leave a partial element written.
     */
    public void makeTextElement(java.io.Writer wt)
    throws java.io.IOException {
        wt.write("<freeExtent");
        if (start_ != null) {
            wt.write(" start=\"");
            wt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            wt.write("\"");
        }
        if (end_ != null) {
            wt.write(" end=\"");
            wt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
            wt.write("\"");
        }
        wt.write(">");
        wt.write("</freeExtent>");
    }

    /**
     * PrintWriter does not throw IOException, so this version declares none.
     */
    public void makeTextElement(java.io.PrintWriter wt) {
        wt.print("<freeExtent");
        if (start_ != null) {
            wt.print(" start=\"");
            wt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            wt.print("\"");
        }
        if (end_ != null) {
            wt.print(" end=\"");
            wt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
            wt.print("\"");
        }
        wt.print(">");
        wt.print("</freeExtent>");
    }

    /**
     * Writes nothing; this element's attributes are written by makeTextElement itself.
     */
    public void makeTextAttribute(StringBuffer text) {}

    public void makeTextAttribute(java.io.Writer wt)
    throws java.io.IOException {}

    public void makeTextAttribute(java.io.PrintWriter wt) {}

    public String getStartAsString() {
        return URelaxer.getString(getStart());
    }

    public String getEndAsString() {
        return URelaxer.getString(getEnd());
    }

    /**
     * Stores the string as given, with no parsing or validation.
     */
    public void setStartByString(String s) {
        setStart(s);
    }

    public void setEndByString(String s) {
        setEnd(s);
    }

    /**
     * Returns the XML text; if building it throws, falls back to Object.toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {}
        return super.toString();
    }

    /**
     * A null here makes every writer omit the start attribute.
     */
    private String start_;

    private String end_;

    
    /**
     * Checks only the element's name through URelaxer.isTargetElement; attributes are not
     * examined.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if(!URelaxer.isTargetElement(element, "freeExtent")) {return false;}
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
        // An empty stack top counts as a non-match rather than an error.
        if(element == null) {return false;}
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack) but consumes the element on a match; on a non-match the stack is left
     * as it was.
     */
    public static boolean isMatchHungry(RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
        if(element == null) {return false;}
        if(isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

    
}
