/*
 * Models a vendor element that carries a single name attribute and moves it between XML and a Java
 * object. All input paths end in init. Parsed sources go through UJAXP.getDocument, then
 * setup(Document), then the root element, and an RStack supplies the element returned by
 * popElement. Output is either a DOM child built by makeElement or text from the makeTextElement
 * overloads, and every writer drops the attribute when the name is null. The static isMatch and
 * isMatchHungry tests let an enclosing parser decide whether the next stacked element is a vendor.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceInfoVendor implements java.io.Serializable, java.lang.Cloneable {

    private static final long serialVersionUID = 352823493415145397L;
    /**
     * The vendor name. It is an empty string after the no-argument constructor and can be null
     * only through setName. A null value removes the attribute from all output.
     */
    private java.lang.String
            name_;

    public SourceInfoVendor() {
        name_ = "";
    }

    /**
     * Copies the name reference, which is safe to share because strings cannot change.
     */
    public SourceInfoVendor(SourceInfoVendor source) {
        this.setup(source);
    }

    /**
     * Reads from the element that stack.popElement() returns. The tag is not verified here, so the
     * caller checks with isMatch(RStack) beforehand when needed.
     */
    public SourceInfoVendor(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        setup(stack);
    }

    public SourceInfoVendor(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public SourceInfoVendor(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public SourceInfoVendor(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceInfoVendor(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceInfoVendor(java.net.URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceInfoVendor(java.io.InputStream in)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceInfoVendor(org.xml.sax.InputSource is)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SourceInfoVendor(java.io.Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Replaces this name with the source's name, null included.
     */
    public void setup(SourceInfoVendor source) {
        this.setName(source.getName());
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    /**
     * Uses the stack's popElement result, so a parent holding the same stack should have tested it
     * with isMatch first.
     */
    public void setup(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Looks only at the name attribute. The element's tag and children are ignored, so any element
     * yields a vendor.
     */
    private void init(org.w3c.dom.Element element) {
        this.name_ = com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.getAttributePropertyAsString(element, "name");
    }

    /**
     * Clones through the copy constructor, which gives a separate object and avoids Object.clone's
     * checked exception.
     */
    public Object clone() {
        return new SourceInfoVendor(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // getOwnerDocument returns null for a Document node, so the parent itself serves as the
        // factory in that case.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("vendor");
        // The attribute is skipped only for null. An empty name is still handed to
        // URelaxer.setAttributePropertyByString.
        if (this.name_ != null) {
            com.solverex.common.dms.vms.libvirt.storagepool.URelaxer.setAttributePropertyByString(element, "name", this.name_);
        }
        // With a Document parent this element becomes the root. That works only if the document
        // does not already have one.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and reuses the URL overload, so local files follow the same
        // loading path as any URL.
        setup(file.toURI().toURL());
    }

    public void setup(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Parses the URI's resource and continues with its root element via setup(Document).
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
        // Gives a new document whose root is this vendor element.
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
     * Builds the text form in a StringBuffer. For example, name XYZ gives <vendor
     * name="XYZ"></vendor>, with the URelaxer helper output in place of XYZ.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<");
        buffer.append("vendor");
        // The name is converted with URelaxer.getString and then URelaxer.escapeAttrQuot, and is
        // written between double quotes.
        if (this.name_ != null) {
            buffer.append(" name=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.append("\"");
        }
        // An explicit end tag follows right after the start tag. The element is never written in
        // self-closing form.
        buffer.append(">");
        buffer.append("</");
        buffer.append("vendor");
        buffer.append(">");

    }

    /**
     * Writes the same text as the StringBuffer form directly to the Writer. An IOException there
     * stops output midway and propagates.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        buffer.write("<");
        buffer.write("vendor");
        if (this.name_ != null) {
            buffer.write(" name=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        buffer.write("vendor");
        buffer.write(">");

    }

    /**
     * PrintWriter swallows I/O errors, so callers must use checkError to learn whether this output
     * failed.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<");
        buffer.print("vendor");
        if (this.name_ != null) {
            buffer.print(" name=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        buffer.print("vendor");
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
     * Returns the name as converted by URelaxer.getString.
     */
    public java.lang.String getNameAsString() {
        return URelaxer.getString(this.getName());
    }

    public void setNameByString(java.lang.String string) {
        this.setName(string);
    }

    /**
     * Any runtime exception while building the text is caught, and Object.toString is returned
     * instead.
     */
    public java.lang.String toString() {
        try {
            return this.makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Matches on the tag alone, using URelaxer.isTargetElement.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "vendor")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without removing the element. An empty stack (null from peekElement) gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Behaves like isMatch, but also calls popElement when the element matches. A non-matching
     * element is left on the stack.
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
