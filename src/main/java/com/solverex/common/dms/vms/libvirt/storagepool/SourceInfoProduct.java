/*
 * Holds the name of a product element and converts it between XML and a Java object in both
 * directions. Each input constructor hands off to a setup overload. Files, URIs, URLs, streams,
 * readers and input sources are parsed with UJAXP.getDocument, the root element is taken from the
 * resulting Document, and init reads the name attribute from that element. Output goes either into
 * a DOM tree through makeElement or into text through the makeTextElement overloads, and all of
 * them leave the attribute out when name_ is null. The static isMatch methods let a parent parser
 * test the next element on an RStack before building a product from it.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceInfoProduct implements java.io.Serializable, java.lang.Cloneable {

    private static final long serialVersionUID = 7745154421862864885L;
    /**
     * Value of the name attribute. The no-argument constructor starts it as an empty string, and
     * setName can set it to null. Null is the one value that makes every writer here skip the
     * attribute.
     */
    private java.lang.String
            name_;

    public SourceInfoProduct() {
        name_ = "";
    }

    /**
     * Copy constructor. Copying the name reference is enough because String is immutable, so the
     * two objects share no state that can change.
     */
    public SourceInfoProduct(SourceInfoProduct source) {
        this.setup(source);
    }

    /**
     * Builds from whatever element stack.popElement() returns, without checking its tag. Callers
     * that are unsure of the tag test with isMatch(RStack) first, as SourceIscsi does.
     */
    public SourceInfoProduct(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        setup(stack);
    }

    /**
     * Reads from the root element of a document that has already been parsed.
     */
    public SourceInfoProduct(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public SourceInfoProduct(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public SourceInfoProduct(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceInfoProduct(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceInfoProduct(java.net.URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceInfoProduct(java.io.InputStream in)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoProduct(org.xml.sax.InputSource is)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SourceInfoProduct(java.io.Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites this name with the source's value, even when that value is null.
     */
    public void setup(SourceInfoProduct source) {
        this.setName(source.getName());
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    /**
     * Takes the element returned by popElement. A parent that shares the stack should therefore
     * call this only after isMatch has accepted the element on top.
     */
    public void setup(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Reads only the name attribute. The tag name and any child nodes are never looked at, so an
     * element with a different tag still produces an object.
     */
    private void init(org.w3c.dom.Element element) {
        this.name_ = com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.getAttributePropertyAsString(element, "name");
    }

    /**
     * Returns a fresh object built by the copy constructor, so this override needs no
     * CloneNotSupportedException handling.
     */
    public Object clone() {
        return new SourceInfoProduct(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A DOM Document has no owner document (getOwnerDocument returns null for it), so a
        // Document parent must itself be used as the factory for the new element.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("product");
        // Only null skips the attribute. An empty string, the default-constructor value, is still
        // passed on to the setter.
        if (this.name_ != null) {
            com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.setAttributePropertyByString(element, "name", this.name_);
        }
        // When the parent is a Document, the new element becomes its root. The DOM allows that
        // only while the document has no root element yet.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Turns the file into a URI string and reuses the String overload, so a file and a URI are
        // parsed by the same path.
        setup(file.toURI().toString());
    }

    public void setup(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Parses the resource at the URI, then reads its root element through setup(Document).
        this.setup(com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream in)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource is)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.getDocument(is, 0));
    }

    public void setup(java.io.Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.getDocument(reader, 0));
    }

    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        // Produces a new document with this product element appended directly to it.
        org.w3c.dom.Document doc = com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final java.lang.String getName() {
        return this.name_;
    }

    public final void setName(java.lang.String name) {
        this.name_ = name;
    }

    /**
     * Collects the text form in a StringBuffer. For example, name ABC gives <product
     * name="ABC"></product>, with the helper output standing in for ABC.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<");
        buffer.append("product");
        // The value passes through URelaxer.getString and then URelaxer.escapeAttrQuot, and is
        // then wrapped in double quotes.
        if (this.name_ != null) {
            buffer.append(" name=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.append("\"");
        }
        // The element is written as an explicit open and close pair, never self-closed, even
        // though it has no content.
        buffer.append(">");
        buffer.append("</");
        buffer.append("product");
        buffer.append(">");

    }

    /**
     * Same text as the StringBuffer version, written straight to the Writer. Any IOException from
     * the Writer reaches the caller partway through the element.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        buffer.write("<");
        buffer.write("product");
        if (this.name_ != null) {
            buffer.write(" name=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        buffer.write("product");
        buffer.write(">");

    }

    /**
     * PrintWriter methods do not throw IOException, so a write failure here shows up only through
     * the writer's checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<");
        buffer.print("product");
        if (this.name_ != null) {
            buffer.print(" name=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        buffer.print("product");
        buffer.print(">");

    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Applies URelaxer.getString to the name, the same conversion the text writers use before
     * escaping.
     */
    public java.lang.String getNameAsString() {
        return com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.getString(this.getName());
    }

    public void setNameByString(java.lang.String string) {
        this.setName(string);
    }

    /**
     * If building the text throws a runtime exception, this falls back to Object.toString so that
     * toString itself does not fail.
     */
    public java.lang.String toString() {
        try {
            return this.makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Tests only the tag, through URelaxer.isTargetElement. Attributes play no part in the match.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.isTargetElement(element, "product")) {
            return false;
        }
        return true;
    }

    /**
     * peekElement leaves the element where it is. A null result, when there is nothing left to
     * look at, counts as no match.
     */
    public static boolean isMatch(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Same test as isMatch, but a match also calls popElement. When there is no match, the stack
     * is left untouched.
     */
    public static boolean isMatchHungry(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
