/*
 * Represents a source element that groups up to six child parts: host, device, initiator, auth,
 * vendor and product. init walks the element's children through one shared RStack. Host and device
 * are built unconditionally, and each of the other four is built only when its isMatch accepts the
 * element at the top of the stack. makeElement and the makeTextElement overloads write the
 * children back in that same fixed order inside a source element with no attributes. The copy path
 * clones each present child so the two objects do not share child objects. The parsed-source
 * overloads mirror those of the child classes and end in init via the root element.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

public class SourceIscsi implements java.io.Serializable, java.lang.Cloneable {

    private static final long serialVersionUID = 5463518520427246705L;
    /**
     * Host part. init always sets it, but the no-argument constructor leaves it null. Both writers
     * call it without a null check, so it must be set before any output is produced.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoHost
            sourceInfoHost_;
    /**
     * Device part. It is required in the same way as the host: it is always built by init and
     * written by every writer without a null check.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoDevice
            sourceInfoDevice_;
    /**
     * Optional part. It stays null when the element at its position fails InitiatorInfo.isMatch,
     * and is then left out of the output.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.InitiatorInfo
            initiatorInfo_;
    /**
     * Optional part. It is built only when SourceInfoAuth.isMatch accepts the stack's top element,
     * and is skipped by the writers when null.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoAuth
            sourceInfoAuth_;
    /**
     * Optional vendor part. It is null unless a vendor element is found at its position in the
     * fixed order used by init.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoVendor
            sourceInfoVendor_;
    /**
     * Optional product part. It is checked last in init and written last by every writer.
     */
    private com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoProduct
            sourceInfoProduct_;

    /**
     * Leaves every part null. The host and device must then be set before makeElement,
     * makeTextElement or makeTextDocument is called.
     */
    public SourceIscsi() {
        // nothing to do
    }

    /**
     * Deep copy: each present part is cloned rather than shared.
     */
    public SourceIscsi(SourceIscsi source) {
        this.setup(source);
    }

    /**
     * Builds from the element that stack.popElement() returns, without checking that its tag is
     * source.
     */
    public SourceIscsi(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        setup(stack);
    }

    public SourceIscsi(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public SourceIscsi(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public SourceIscsi(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SourceIscsi(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SourceIscsi(java.net.URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SourceIscsi(java.io.InputStream in)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SourceIscsi(org.xml.sax.InputSource is)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SourceIscsi(java.io.Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Each non-null part of the source is copied through its own clone(). A part that is null in
     * the source is skipped, so when this runs on an existing object, that object's old value for
     * the part is kept rather than cleared.
     */
    public void setup(SourceIscsi source) {
        if (source.sourceInfoHost_ != null) {
            this.setSourceInfoHost((com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoHost) source.getSourceInfoHost().clone());
        }
        if (source.sourceInfoDevice_ != null) {
            this.setSourceInfoDevice((com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoDevice) source.getSourceInfoDevice().clone());
        }
        if (source.initiatorInfo_ != null) {
            this.setInitiatorInfo((com.solverex.common.dms.vms.libvirt.storagepool.InitiatorInfo) source.getInitiatorInfo().clone());
        }
        if (source.sourceInfoAuth_ != null) {
            this.setSourceInfoAuth((com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoAuth) source.getSourceInfoAuth().clone());
        }
        if (source.sourceInfoVendor_ != null) {
            this.setSourceInfoVendor((com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoVendor) source.getSourceInfoVendor().clone());
        }
        if (source.sourceInfoProduct_ != null) {
            this.setSourceInfoProduct((com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoProduct) source.getSourceInfoProduct().clone());
        }
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    /**
     * Takes the element from popElement. The children of that element are then read through a new
     * stack inside init, not through the caller's stack.
     */
    public void setup(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * The tag of the element itself is never checked here, only its children.
     */
    private void init(org.w3c.dom.Element element) {
        // A fresh RStack over this element's children is shared by every part constructor below,
        // so the order of these calls must match the child order expected in the XML.
        RStack stack = new RStack(element);
        // Host and device have no isMatch guard. Whatever elements sit at those positions are used
        // for them.
        this.setSourceInfoHost(new SourceInfoHost(stack));
        this.setSourceInfoDevice(new SourceInfoDevice(stack));
        // Each optional part is tested once, in the order initiator, auth, vendor, product. For
        // example, with children host, device, vendor, the initiator and auth tests fail on the
        // vendor element, the vendor is built, and the product test then finds nothing and fails.
        if (InitiatorInfo.isMatch(stack)) {
            this.setInitiatorInfo(new InitiatorInfo(stack));
        }
        if (SourceInfoAuth.isMatch(stack)) {
            this.setSourceInfoAuth(new SourceInfoAuth(stack));
        }
        if (SourceInfoVendor.isMatch(stack)) {
            this.setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if (SourceInfoProduct.isMatch(stack)) {
            this.setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }

    /**
     * Returns a deep copy built by the copy constructor.
     */
    public Object clone() {
        return new SourceIscsi(this);
    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document cannot supply its own owner document (getOwnerDocument is null for it), so it
        // is used directly.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The source element itself gets no attributes, only child elements.
        org.w3c.dom.Element element = doc.createElement("source");

        // Children are appended in the same order init reads them, so writing a parsed object
        // keeps its child order. A null host or device throws NullPointerException here.
        this.sourceInfoHost_.makeElement(element);
        this.sourceInfoDevice_.makeElement(element);
        if (this.initiatorInfo_ != null) {
            this.initiatorInfo_.makeElement(element);
        }
        if (this.sourceInfoAuth_ != null) {
            this.sourceInfoAuth_.makeElement(element);
        }
        if (this.sourceInfoVendor_ != null) {
            this.sourceInfoVendor_.makeElement(element);
        }
        if (this.sourceInfoProduct_ != null) {
            this.sourceInfoProduct_.makeElement(element);
        }
        // The finished subtree is attached last. With a Document parent it becomes the root, which
        // the DOM allows only once per document.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Goes from file to URL and reuses the URL overload.
        setup(file.toURI().toURL());
    }

    public void setup(java.lang.String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Parses the URI's resource with UJAXP.getDocument and reads its root element through
        // setup(Document).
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
        // Creates a new document and appends this source subtree to it.
        org.w3c.dom.Document doc = com.solverex.common.dms.vms.libvirt.storagepool.UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoHost getSourceInfoHost() {
        return this.sourceInfoHost_;
    }

    public final void setSourceInfoHost(com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoHost sourceInfoHost) {
        this.sourceInfoHost_ = sourceInfoHost;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoDevice getSourceInfoDevice() {
        return this.sourceInfoDevice_;
    }

    public final void setSourceInfoDevice(com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoDevice sourceInfoDevice) {
        this.sourceInfoDevice_ = sourceInfoDevice;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.InitiatorInfo getInitiatorInfo() {
        return this.initiatorInfo_;
    }

    public final void setInitiatorInfo(com.solverex.common.dms.vms.libvirt.storagepool.InitiatorInfo initiatorInfo) {
        this.initiatorInfo_ = initiatorInfo;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoAuth getSourceInfoAuth() {
        return this.sourceInfoAuth_;
    }

    public final void setSourceInfoAuth(com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoAuth sourceInfoAuth) {
        this.sourceInfoAuth_ = sourceInfoAuth;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoVendor getSourceInfoVendor() {
        return this.sourceInfoVendor_;
    }

    public final void setSourceInfoVendor(com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoVendor sourceInfoVendor) {
        this.sourceInfoVendor_ = sourceInfoVendor;
    }

    public final com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoProduct getSourceInfoProduct() {
        return this.sourceInfoProduct_;
    }

    public final void setSourceInfoProduct(com.solverex.common.dms.vms.libvirt.storagepool.SourceInfoProduct sourceInfoProduct) {
        this.sourceInfoProduct_ = sourceInfoProduct;
    }

    /**
     * Collects the nested text in a StringBuffer. For example, with only host and device set, the
     * result is <source>, followed by the host text, the device text and </source>.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, then each child's own text form, then the end tag. The order is
     * identical to makeElement.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<");
        buffer.append("source");

        buffer.append(">");

        {
            // There is no null guard on the required parts. The optional parts below are written
            // only when present.
            this.sourceInfoHost_.makeTextElement(buffer);
        }
        {
            this.sourceInfoDevice_.makeTextElement(buffer);
        }
        if (this.initiatorInfo_ != null) {
            this.initiatorInfo_.makeTextElement(buffer);
        }
        if (this.sourceInfoAuth_ != null) {
            this.sourceInfoAuth_.makeTextElement(buffer);
        }
        if (this.sourceInfoVendor_ != null) {
            this.sourceInfoVendor_.makeTextElement(buffer);
        }
        if (this.sourceInfoProduct_ != null) {
            this.sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.append("</");
        buffer.append("source");
        buffer.append(">");

    }

    /**
     * Writer version of the same output. An IOException from the writer or from any child writer
     * propagates and leaves partial text behind.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        buffer.write("<");
        buffer.write("source");

        buffer.write(">");

        {
            this.sourceInfoHost_.makeTextElement(buffer);
        }
        {
            this.sourceInfoDevice_.makeTextElement(buffer);
        }
        if (this.initiatorInfo_ != null) {
            this.initiatorInfo_.makeTextElement(buffer);
        }
        if (this.sourceInfoAuth_ != null) {
            this.sourceInfoAuth_.makeTextElement(buffer);
        }
        if (this.sourceInfoVendor_ != null) {
            this.sourceInfoVendor_.makeTextElement(buffer);
        }
        if (this.sourceInfoProduct_ != null) {
            this.sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.write("</");
        buffer.write("source");
        buffer.write(">");

    }

    /**
     * PrintWriter version. Because PrintWriter hides I/O errors, the caller checks checkError to
     * detect a failed write.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<");
        buffer.print("source");

        buffer.print(">");

        {
            this.sourceInfoHost_.makeTextElement(buffer);
        }
        {
            this.sourceInfoDevice_.makeTextElement(buffer);
        }
        if (this.initiatorInfo_ != null) {
            this.initiatorInfo_.makeTextElement(buffer);
        }
        if (this.sourceInfoAuth_ != null) {
            this.sourceInfoAuth_.makeTextElement(buffer);
        }
        if (this.sourceInfoVendor_ != null) {
            this.sourceInfoVendor_.makeTextElement(buffer);
        }
        if (this.sourceInfoProduct_ != null) {
            this.sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.print("</");
        buffer.print("source");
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
     * A NullPointerException from a missing host or device is caught here, and Object.toString is
     * returned in place of the XML text.
     */
    public java.lang.String toString() {
        try {
            return this.makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Compares only the tag, through URelaxer.isTargetElement. The children are not checked.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "source")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without removing anything. A null from peekElement means there is no element to match,
     * so the result is false.
     */
    public static boolean isMatch(com.solverex.common.dms.vms.libvirt.storagepool.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * On a match, popElement is also called, so the caller can test and remove the element in one
     * step. A failed test leaves the stack unchanged.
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
