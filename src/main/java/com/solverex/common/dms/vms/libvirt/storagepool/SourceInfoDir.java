/*
 * Maps an XML element named dir, carrying one optional string attribute path, to a mutable object
 * and back. Any input form (Document, Element, RStack, file, URI, URL, stream, InputSource or
 * Reader) ends in init, which copies the path attribute from a single element. Raw inputs are
 * first parsed by UJAXP into a Document and read from its root element. The object is written out
 * either as a DOM child through makeElement or as text through three makeTextElement overloads
 * that produce identical markup.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceInfoDir implements java.io.Serializable, Cloneable {

    /**
     * Fixed identifier checked by Java serialization, so instances stored earlier stay readable
     * while the field layout stays compatible.
     */
    private static final long serialVersionUID = 4806191015185137829L;

    /**
     * Uses an empty string instead of null, so a new instance writes path="" rather than omitting
     * the attribute.
     */
    public SourceInfoDir() {
        path_ = "";
    }
    
    public SourceInfoDir(SourceInfoDir source) {
        setup(source);
    }

    /**
     * Consumes one element from the stack; the element's name is not checked first.
     */
    public SourceInfoDir(RStack rstack) {
        setup(rstack);
    }

    public SourceInfoDir(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SourceInfoDir(org.w3c.dom.Element element) {
        setup(element);
    }

    public SourceInfoDir(java.io.File file)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceInfoDir(String uri)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceInfoDir(java.net.URL url)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceInfoDir(java.io.InputStream in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoDir(org.xml.sax.InputSource in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoDir(java.io.Reader in)
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    /**
     * Copies the path reference; sharing is harmless because String is immutable.
     */
    public void setup(SourceInfoDir source) {
        this.setPath(source.getPath());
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
     * Reads just the path attribute; the element's name, children and other attributes are not
     * looked at.
     */
    private void init(org.w3c.dom.Element element) {
        path_ = URelaxer.getAttributePropertyAsString(element, "path");
    }

    /**
     * Goes through the copy constructor rather than Object.clone.
     */
    public Object clone() {
        return new SourceInfoDir(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document serves as its own element factory, while other nodes must use their owner
        // document or the new element could not be appended.
        if(parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("dir");
        if (path_ != null) {
            URelaxer.setAttributePropertyByString(element, "path", path_);
        }
        // Adding to a Document that already has a root element throws a DOMException, since the
        // DOM allows only one.
        parent.appendChild(element);
    }

    public void setup(java.io.File file) 
    throws java.io.IOException, 
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
        // File input is converted to a URL and parsed through the URL overload.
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
        // The new document is empty, so dir becomes its root element.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getPath() {
        return path_;
    }

    public final void setPath(String path) {
        path_ = path;
    }

    public String makeTextDocument() {
        StringBuffer text = new StringBuffer();
        makeTextElement(text);
        return new String(text);
    }

    /**
     * Example: path "/var/lib/images" gives <dir path="/var/lib/images"></dir>; a null path gives
     * <dir></dir>, while an empty path still writes path="".
     */
    public void makeTextElement(StringBuffer text) {
        text.append("<dir");
        if (path_ != null) {
            text.append(" path=\"");
            // The value is run through URelaxer.escapeAttrQuot before being placed inside the
            // double quotes.
            text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            text.append("\"");
        }
        text.append(">");
        text.append("</dir>");
    }

    /**
     * Same markup as the StringBuffer version; a writer failure midway leaves a partial element
     * behind and the IOException propagates.
     */
    public void makeTextElement(java.io.Writer wt)
    throws java.io.IOException {
        wt.write("<dir");
        if (path_ != null) {
            wt.write(" path=\"");
            wt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            wt.write("\"");
        }
        wt.write(">");
        wt.write("</dir>");
    }

    public void makeTextElement(java.io.PrintWriter wt) {
        wt.print("<dir");
        if (path_ != null) {
            wt.print(" path=\"");
            wt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            wt.print("\"");
        }
        wt.print(">");
        wt.print("</dir>");
    }

    /**
     * Empty; the path attribute is written inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer text) {}

    public void makeTextAttribute(java.io.Writer wt)
    throws java.io.IOException {}

    public void makeTextAttribute(java.io.PrintWriter wt) {}

    public String getPathAsString() {
        return URelaxer.getString(getPath());
    }

    /**
     * Passes the string through unchanged.
     */
    public void setPathByString(String s) {
        setPath(s);
    }

    /**
     * Falls back to Object.toString only when building the text throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {}
        return super.toString();
    }

    /**
     * null means no path attribute is written.
     */
    private String path_;

    
    /**
     * Only the element's name is compared, through URelaxer.isTargetElement.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if(!URelaxer.isTargetElement(element, "dir")) {return false;}
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
        // A stack with nothing on top is reported as no match.
        if(element == null) {return false;}
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed check leaves the stack unchanged for the
     * next candidate.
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
