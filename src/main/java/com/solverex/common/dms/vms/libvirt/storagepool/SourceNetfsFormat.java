/*
 * Represents a format element: a type attribute with optional vendor and product children, read
 * from DOM or parsed XML input and written back as DOM or text. Every reader ends in init, which
 * takes the type attribute from the element and then tries vendor and product, in that order, on
 * one RStack built over its children. The writers append the type attribute only when type_ is
 * non-null, followed by whichever children are present. Copies keep the type string and clone each
 * child.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceNetfsFormat implements java.io.Serializable , java.lang.Cloneable {

    private static final long serialVersionUID = -3053554079265785198L;

    /**
     * type_ can become null through setType(null) or a null attribute lookup. A null type_ means
     * no type attribute is emitted; a non-null value is always emitted.
     */
    private String type_;
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;

    /**
     * These are known type values. setType and setTypeByString accept any string, so nothing
     * limits type_ to these two.
     */
    public final static String TYPE_AUTO = "auto";
    public final static String TYPE_NFS = "nfs";

    /**
     * Starts type_ non-null, so a default instance writes a type attribute even before setType is
     * called.
     */
    public SourceNetfsFormat() {
        type_ = "";
    }

    public SourceNetfsFormat(SourceNetfsFormat o) {
        setup(o);
    }

    /**
     * Parses the next element taken from the parent's stack, leaving that stack positioned after
     * this format element.
     */
    public SourceNetfsFormat(RStack stack) {
        setup(stack);
    }

    public SourceNetfsFormat(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SourceNetfsFormat(org.w3c.dom.Element element) {
        setup(element);
    }

    public SourceNetfsFormat(java.io.File file) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceNetfsFormat(java.lang.String uri) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceNetfsFormat(java.net.URL url) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceNetfsFormat(java.io.InputStream in) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceNetfsFormat(org.xml.sax.InputSource is) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SourceNetfsFormat(java.io.Reader reader) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * type is copied even when it is null, overwriting the current value. Vendor and product are
     * cloned only when present and are otherwise left untouched.
     */
    public void setup(SourceNetfsFormat o) {
        setType(o.getType());
        if (o.sourceInfoVendor_ != null) setSourceInfoVendor((SourceInfoVendor) o.getSourceInfoVendor().clone());
        if (o.sourceInfoProduct_ != null) setSourceInfoProduct((SourceInfoProduct) o.getSourceInfoProduct().clone());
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
     * type_ is assigned directly, bypassing setType, and whatever the attribute lookup returns is
     * kept as it is. Vendor is tried before product on the same stack, and each is taken once at
     * most.
     */
    private void init(org.w3c.dom.Element parent) {
        final RStack stack = new RStack(parent);

        type_ = URelaxer.getAttributePropertyAsString(parent, "type");
        if (SourceInfoVendor.isMatch(stack)) {
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if (SourceInfoProduct.isMatch(stack)) {
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }

    public Object clone() {
        return new SourceNetfsFormat(this);
    }

    /**
     * When parent is the Document itself, it is used to create the element, since a Document's
     * getOwnerDocument is null.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = doc.createElement("format");
        // The DOM path hands the raw string to URelaxer.setAttributePropertyByString, while the
        // text writers below escape it themselves.
        if (type_ != null) URelaxer.setAttributePropertyByString(element, "type", type_);
        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeElement(element);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeElement(element);

        parent.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    public void setup(java.lang.String uri) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(String type) {
        type_ = type;
    }

    public final SourceInfoVendor getSourceInfoVendor() {
        return sourceInfoVendor_;
    }

    public final void setSourceInfoVendor(SourceInfoVendor sourceInfoVendor) {
        sourceInfoVendor_ = sourceInfoVendor;
    }

    public final SourceInfoProduct getSourceInfoProduct() {
        return sourceInfoProduct_;
    }

    public final void setSourceInfoProduct(SourceInfoProduct sourceInfoProduct) {
        sourceInfoProduct_ = sourceInfoProduct;
    }

    public java.lang.String makeTextDocument() {
        StringBuffer s = new StringBuffer();
        makeTextElement(s);
        return new String(s);
    }

    /**
     * For type nfs with no children, this yields <format type="nfs"></format>. The value passes
     * through URelaxer.getString and then escapeAttrQuot before being placed between double
     * quotes. The Writer and PrintWriter overloads produce the same text.
     */
    public void makeTextElement(StringBuffer s) {
        s.append("<");
        s.append("format");
        if (type_ != null) {
            s.append(" type=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.append("\"");
        }
        s.append(">");

        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.append("</");
        s.append("format");
        s.append(">");
    }

    public void makeTextElement(java.io.Writer s) throws java.io.IOException {
        s.write("<");
        s.write("format");
        if (type_ != null) {
            s.write(" type=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.write("\"");
        }
        s.write(">");

        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.write("</");
        s.write("format");
        s.write(">");
    }

    public void makeTextElement(java.io.PrintWriter s) {
        s.print("<");
        s.print("format");
        if (type_ != null) {
            s.print(" type=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.print("\"");
        }
        s.print(">");

        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.print("</");
        s.print("format");
        s.print(">");
    }

    public void makeTextAttribute(StringBuffer s) {
    }

    public void makeTextAttribute(java.io.Writer s) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter s) {
    }

    /**
     * Applies URelaxer.getString, the same conversion the text writers use, whereas getType
     * returns the field unchanged.
     */
    public java.lang.String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * Stores s unchanged, with no check against TYPE_AUTO or TYPE_NFS.
     */
    public void setTypeByString(java.lang.String s) {
        setType(s);
    }

    /**
     * Falls back to the default Object text if building the text throws.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Accepts the element when URelaxer.isTargetElement recognises it as format; the type
     * attribute and the children are not checked.
     */
    public static boolean isMatch(org.w3c.dom.Element parent) {

        if (!URelaxer.isTargetElement(parent, "format")) return false;

        return true;
    }

    /**
     * Only peeks, leaving the element for the constructor to pop; isMatchHungry below pops it
     * itself when it matches.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element parent = stack.peekElement();
        if (parent == null) return false;
        return isMatch(parent);
    }

    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element parent = stack.peekElement();
        if (parent == null) return false;
        if (isMatch(parent)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
