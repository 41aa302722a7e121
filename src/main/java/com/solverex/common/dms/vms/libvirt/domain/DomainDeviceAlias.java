/*
 * Maps an alias element with a single string name attribute to and from a Java object. Every input
 * form is parsed to a DOM element and read by init, and output goes to a DOM node via makeElement
 * or to text via makeTextElement. Unlike the numeric topology attributes, the name is escaped for
 * quotes before it is written as text. The static isMatch and isMatchHungry methods test the next
 * element on an RStack, and the latter consumes it on a match.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceAlias implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = 5561591689148458315L;
    /**
     * Created per instance with the empty namespace URI; copies get a fresh context rather than
     * the source's.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * null means the name attribute is left out of output. The no-argument constructor starts it
     * as an empty string, which is still written.
     */
    private String name_;

    public DomainDeviceAlias() {
        name_ = "";
    }

    public DomainDeviceAlias(DomainDeviceAlias src) {
        super();
        setup(src);
    }

    public DomainDeviceAlias(RStack rStack) {
        super();
        setup(rStack);
    }

    public DomainDeviceAlias(Document document) {
        super();
        setup(document.getDocumentElement());
    }

    public DomainDeviceAlias(Element element) {
        super();
        setup(element);
    }

    public DomainDeviceAlias(java.io.File document) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(document);
    }

    public DomainDeviceAlias(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }

    public DomainDeviceAlias(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }

    public DomainDeviceAlias(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }

    public DomainDeviceAlias(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }

    public DomainDeviceAlias(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Copies only the name reference, and String is immutable. The namespace context and parent
     * node stay as constructed.
     */
    public void setup(DomainDeviceAlias src) {
        setName(src.getName());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rStack) {
        // Pops the element before reading it, without checking that it is an alias element;
        // isMatch is what makes that check.
        init(rStack.popElement());
    }

    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        // The attribute value is taken as text with no conversion, so any string is accepted.
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
    }

    public Object clone() {
        return new DomainDeviceAlias(this);
    }

    public void makeElement(Node domNode) {
        Document doc;
        // A Document argument receives the element as its root, which DOM refuses if a root
        // already exists.
        if (domNode instanceof Document) {
            doc = (Document)domNode;
        } else {
            doc = domNode.getOwnerDocument();
        }
        Element element = doc.createElementNS("", "alias");
        rNSContext_.setupNamespace(element);
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        domNode.appendChild(element);
    }

    public void setup(java.io.File document) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL so file input shares the URL parsing path.
        setup(document.toURI().toURL());
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new empty document and lets makeElement append the alias element as its root.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getName() {
        return name_;
    }

    /**
     * Accepts null, which removes the name attribute from later output.
     */
    public final void setName(String name) {
        name_ = name;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    public void makeTextElement(StringBuffer dst) {
        // One prefix lookup serves both tags, keeping the start and end names consistent.
        String prefix = rNSContext_.getPrefixByUri("");
        dst.append("<");
        URelaxer.makeQName(prefix, "alias", dst);
        rNSContext_.makeNSMappings(dst);
        if (name_ != null) {
            dst.append(" ");
            dst.append("name");
            dst.append("=\"");
            // The name passes through escapeAttrQuot because it is free text placed between double
            // quotes. Without it, a name such as a"b would end the attribute value early and break
            // the markup.
            dst.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            dst.append("\"");
        }
        // The element has no content, so the end tag follows the start tag directly.
        dst.append(">");
        dst.append("</");
        URelaxer.makeQName(prefix, "alias", dst);
        dst.append(">");
    }

    /**
     * Writer version of the same output; errors from the writer surface as IOException.
     */
    public void makeTextElement(java.io.Writer dst) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        dst.write("<");
        URelaxer.makeQName(prefix, "alias", dst);
        rNSContext_.makeNSMappings(dst);
        if (name_ != null) {
            dst.write(" ");
            dst.write("name");
            dst.write("=\"");
            dst.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            dst.write("\"");
        }
        dst.write(">");
        dst.write("</");
        URelaxer.makeQName(prefix, "alias", dst);
        dst.write(">");
    }

    /**
     * PrintWriter version; write errors are not thrown and show only through checkError.
     */
    public void makeTextElement(java.io.PrintWriter dst) {
        String prefix = rNSContext_.getPrefixByUri("");
        dst.print("<");
        URelaxer.makeQName(prefix, "alias", dst);
        rNSContext_.makeNSMappings(dst);
        if (name_ != null) {
            dst.print(" ");
            dst.print("name");
            dst.print("=\"");
            dst.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            dst.print("\"");
        }
        dst.print(">");
        dst.print("</");
        URelaxer.makeQName(prefix, "alias", dst);
        dst.print(">");
    }

    public void makeTextAttribute(java.lang.StringBuffer dst) {
    }

    public void makeTextAttribute(java.io.Writer dst) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter dst) {
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    /**
     * No parsing is needed, unlike the numeric topology setters, so this behaves exactly like
     * setName and accepts null.
     */
    public void setNameByString(String name) {
        setName(name);
    }

    /**
     * Returns Object's default text if building the XML throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    private IRNode parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Always returns an empty array, since an alias has no child nodes.
     */
    public IRNode[] rGetRNodes() {
        java.util.List<IRNode> src = new ArrayList<IRNode>();
        IRNode[] dst = new IRNode[src.size()];
        return src.toArray(dst);
    }

    static public boolean isMatch(Element element) {
        // Checks only the namespace and local name, not the name attribute.
        if (!URelaxer2.isTargetElement(element, "", "alias")) {
            return false;
        }
        return true;
    }

    static public boolean isMatch(RStack rStack) {
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Consumes the element only on a match; a miss leaves the stack ready for another test.
     */
    static public boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }
}
