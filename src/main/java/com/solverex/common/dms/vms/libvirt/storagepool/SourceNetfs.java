/*
 * Holds the children of a source element and converts them between DOM, parsed XML input and
 * hand-built text. Every input path (file, URI, URL, stream, reader, InputSource, Document,
 * element or stack) ends in init. init walks the element's children through one shared RStack: it
 * reads host and dir unconditionally, then reads format, vendor and product only when each one's
 * isMatch accepts the next element. Output runs the other way: makeElement or the makeTextElement
 * overloads append the parts in that same order inside one source element. Copies go through
 * setup(SourceNetfs), which clones each part.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceNetfs implements java.io.Serializable , java.lang.Cloneable {

    private static final long serialVersionUID = 5688751891254721318L;

    /**
     * The five parts are null until set. Host and dir are written without a null check, so both
     * must be present before any make method runs; the other three are written only when non-null.
     */
    private SourceInfoHost sourceInfoHost_;
    private SourceInfoDir sourceInfoDir_;
    private SourceNetfsFormat sourceNetfsFormat_;
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;

    /**
     * Leaves every part null. Set at least host and dir before calling makeElement or
     * makeTextElement, or toString falls back to the default Object text.
     */
    public SourceNetfs() {
    }

    public SourceNetfs(SourceNetfs o) {
        setup(o);
    }

    /**
     * Takes its element from the caller's stack through setup(RStack), so a parent parser can read
     * this source element and then continue with the elements after it.
     */
    public SourceNetfs(RStack stack) {
        setup(stack);
    }

    public SourceNetfs(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SourceNetfs(org.w3c.dom.Element element) {
        setup(element);
    }

    public SourceNetfs(java.io.File file) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceNetfs(java.lang.String uri) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceNetfs(java.net.URL url) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceNetfs(java.io.InputStream in) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceNetfs(org.xml.sax.InputSource is) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SourceNetfs(java.io.Reader reader) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Makes a deep copy: each non-null part of o is cloned rather than shared. Parts that are null
     * in o are not cleared here, so calling this on an object that is already filled keeps its old
     * values for those parts.
     */
    public void setup(SourceNetfs o) {
        if (o.sourceInfoHost_ != null) setSourceInfoHost((SourceInfoHost) o.getSourceInfoHost().clone());
        if (o.sourceInfoDir_ != null) setSourceInfoDir((SourceInfoDir) o.getSourceInfoDir().clone());
        if (o.sourceNetfsFormat_ != null) setSourceNetfsFormat((SourceNetfsFormat) o.getSourceNetfsFormat().clone());
        if (o.sourceInfoVendor_ != null) setSourceInfoVendor((SourceInfoVendor) o.getSourceInfoVendor().clone());
        if (o.sourceInfoProduct_ != null) setSourceInfoProduct((SourceInfoProduct) o.getSourceInfoProduct().clone());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * popElement removes this element from the caller's stack before parsing it, so the caller's
     * stack has moved past it afterwards.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * One RStack is shared by every child constructor and isMatch check, so the order of these
     * calls is the order in which children are taken. Host and dir are read first with no match
     * check. Each optional part is tried once only, in the order format, vendor, product.
     */
    private void init(org.w3c.dom.Element parent) {
        final RStack stack = new RStack(parent);

        setSourceInfoHost(new SourceInfoHost(stack));
        setSourceInfoDir(new SourceInfoDir(stack));
        if (SourceNetfsFormat.isMatch(stack)) {
            setSourceNetfsFormat(new SourceNetfsFormat(stack));
        }
        if (SourceInfoVendor.isMatch(stack)) {
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if (SourceInfoProduct.isMatch(stack)) {
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }

    public Object clone() {
        return new SourceNetfs(this);
    }

    /**
     * A Document's getOwnerDocument is null, so when the parent is the Document itself it is used
     * directly to create the element. This is what lets makeDocument build a root element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = doc.createElement("source");
        sourceInfoHost_.makeElement(element);
        sourceInfoDir_.makeElement(element);
        if (sourceNetfsFormat_ != null) sourceNetfsFormat_.makeElement(element);
        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeElement(element);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeElement(element);

        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL so that files share the URL parsing path.
     */
    public void setup(java.io.File file) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Each stream-style input is parsed into a Document and then read from its root element, the
     * same as the Document constructor.
     */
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

    /**
     * Builds a fresh document whose root is the source element made by makeElement, so host and
     * dir must be set first.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final SourceInfoHost getSourceInfoHost() {
        return sourceInfoHost_;
    }

    public final void setSourceInfoHost(SourceInfoHost sourceInfoHost) {
        sourceInfoHost_ = sourceInfoHost;
    }

    public final SourceInfoDir getSourceInfoDir() {
        return sourceInfoDir_;
    }

    public final void setSourceInfoDir(SourceInfoDir sourceInfoDir) {
        sourceInfoDir_ = sourceInfoDir;
    }

    public final SourceNetfsFormat getSourceNetfsFormat() {
        return sourceNetfsFormat_;
    }

    public final void setSourceNetfsFormat(SourceNetfsFormat sourceNetfsFormat) {
        sourceNetfsFormat_ = sourceNetfsFormat;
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
     * Writes the element by hand, with no XML declaration and no attributes. With only host and
     * dir set, the output is <source>, then their text, then </source>. The Writer and PrintWriter
     * overloads below emit the same sequence.
     */
    public void makeTextElement(StringBuffer s) {
        s.append("<");
        s.append("source");
        s.append(">");

        sourceInfoHost_.makeTextElement(s);
        sourceInfoDir_.makeTextElement(s);
        if (sourceNetfsFormat_ != null) sourceNetfsFormat_.makeTextElement(s);
        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.append("</");
        s.append("source");
        s.append(">");
    }

    public void makeTextElement(java.io.Writer s) throws java.io.IOException {
        s.write("<");
        s.write("source");
        s.write(">");

        sourceInfoHost_.makeTextElement(s);
        sourceInfoDir_.makeTextElement(s);
        if (sourceNetfsFormat_ != null) sourceNetfsFormat_.makeTextElement(s);
        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.write("</");
        s.write("source");
        s.write(">");
    }

    public void makeTextElement(java.io.PrintWriter s) {
        s.print("<");
        s.print("source");
        s.print(">");

        sourceInfoHost_.makeTextElement(s);
        sourceInfoDir_.makeTextElement(s);
        if (sourceNetfsFormat_ != null) sourceNetfsFormat_.makeTextElement(s);
        if (sourceInfoVendor_ != null) sourceInfoVendor_.makeTextElement(s);
        if (sourceInfoProduct_ != null) sourceInfoProduct_.makeTextElement(s);

        s.print("</");
        s.print("source");
        s.print(">");
    }

    /**
     * The source element has no attributes of its own, so these three overloads write nothing.
     */
    public void makeTextAttribute(StringBuffer s) {
    }

    public void makeTextAttribute(java.io.Writer s) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter s) {
    }

    /**
     * Any exception from building the text, such as one caused by a null host or dir, is
     * swallowed, and the default Object form is returned instead.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Checks only the element itself, through URelaxer.isTargetElement with the name source; its
     * children are not inspected.
     */
    public static boolean isMatch(org.w3c.dom.Element parent) {

        if (!URelaxer.isTargetElement(parent, "source")) return false;

        return true;
    }

    /**
     * Peeks without consuming, so a caller can test the stack and then pass the same stack to the
     * constructor, which does the pop.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element parent = stack.peekElement();
        if (parent == null) return false;
        return isMatch(parent);
    }

    /**
     * Unlike isMatch, this pops the element when it matches, so the caller must not also construct
     * from the stack for that same element.
     */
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
