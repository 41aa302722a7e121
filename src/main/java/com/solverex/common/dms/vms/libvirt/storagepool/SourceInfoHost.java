/*
 * Maps an XML element named host, whose one optional string attribute is name, to a mutable object
 * and back. Each constructor delegates to a setup overload; raw XML sources are parsed by UJAXP
 * into a Document, the root element is taken, and init copies the name attribute from it. Output
 * mirrors input: makeElement adds a host element to a DOM tree, and the makeTextElement overloads
 * write the same element as text to a StringBuffer, Writer or PrintWriter. A null name is the only
 * state in which the attribute is left out.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceInfoHost implements java.io.Serializable, Cloneable {

    /**
     * Serialization identifier kept fixed so stored instances can be read back while the single
     * field stays compatible.
     */
    private static final long serialVersionUID = -404641842178803933L;

    /**
     * Starts with an empty name, which still produces name="" on output; only null suppresses the
     * attribute.
     */
    public SourceInfoHost() {
        name_ = "";
    }
    
    public SourceInfoHost(SourceInfoHost source) {
        setup(source);
    }

    /**
     * Takes its data from the element popped off the stack, which removes it.
     */
    public SourceInfoHost(RStack rstack) {
        setup(rstack);
    }

    public SourceInfoHost(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SourceInfoHost(org.w3c.dom.Element element) {
        setup(element);
    }

    public SourceInfoHost(java.io.File file)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceInfoHost(String uri)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceInfoHost(java.net.URL url)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceInfoHost(java.io.InputStream in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoHost(org.xml.sax.InputSource in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoHost(java.io.Reader in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    /**
     * Copies only the name reference; String immutability makes sharing it between instances
     * harmless.
     */
    public void setup(SourceInfoHost source) {
        this.setName(source.getName());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads the name attribute alone; the element's tag name is never verified, so setup(Document)
     * reads whatever root element the document has.
     */
    private void init(org.w3c.dom.Element element) {
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
    }

    /**
     * Builds a fresh instance through the copy constructor instead of relying on Object.clone.
     */
    public Object clone() {
        return new SourceInfoHost(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document must create the element itself; any other parent supplies its owner document
        // for that job.
        if(parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("host");
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        // On a Document parent that already holds a root element, this append throws a
        // DOMException.
        parent.appendChild(element);
    }

    public void setup(java.io.File file) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        // Reuses the URL overload by converting the file path to a file URL.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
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
        // A fresh empty document receives host as its root.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    public String makeTextDocument() {
        StringBuffer text = new StringBuffer();
        makeTextElement(text);
        return new String(text);
    }

    /**
     * Example: name "node1" gives <host name="node1"></host>; with name null the result is
     * <host></host>.
     */
    public void makeTextElement(StringBuffer text) {
        text.append("<host");
        if (name_ != null) {
            text.append(" name=\"");
            // URelaxer.escapeAttrQuot is applied before the value is placed between the double
            // quotes.
            text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            text.append("\"");
        }
        text.append(">");
        text.append("</host>");
    }

    /**
     * Same output as the StringBuffer version; IOException from the writer propagates and may
     * leave a half-written element.
     */
    public void makeTextElement(java.io.Writer wt)
    throws java.io.IOException {
        wt.write("<host");
        if (name_ != null) {
            wt.write(" name=\"");
            wt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            wt.write("\"");
        }
        wt.write(">");
        wt.write("</host>");
    }

    /**
     * PrintWriter reports no IOException, so nothing is declared here.
     */
    public void makeTextElement(java.io.PrintWriter wt) {
        wt.print("<host");
        if (name_ != null) {
            wt.print(" name=\"");
            wt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            wt.print("\"");
        }
        wt.print(">");
        wt.print("</host>");
    }

    /**
     * No output; the name attribute is emitted by makeTextElement.
     */
    public void makeTextAttribute(StringBuffer text) {}

    public void makeTextAttribute(java.io.Writer wt)
    throws java.io.IOException {}

    public void makeTextAttribute(java.io.PrintWriter wt) {}

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    /**
     * Stores the string unchanged, without conversion.
     */
    public void setNameByString(String s) {
        setName(s);
    }

    /**
     * Yields the XML text, or Object.toString if building the text throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {}
        return super.toString();
    }

    /**
     * null suppresses the name attribute in every writer.
     */
    private String name_;

    
    /**
     * True only when URelaxer.isTargetElement accepts the element as host; attributes play no
     * part.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if(!URelaxer.isTargetElement(element, "host")) {return false;}
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
        // null at the top of the stack means nothing to match.
        if(element == null) {return false;}
        return isMatch(element);
    }

    /**
     * A successful match pops the element; otherwise the stack is left untouched.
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
