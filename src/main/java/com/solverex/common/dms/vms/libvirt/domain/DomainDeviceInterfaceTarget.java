/*
 * Maps one XML element named target, in the empty namespace, to a single optional string
 * attribute, dev, and back. Every setup overload funnels into init. Files become URLs; other
 * inputs are parsed into a Document by UJAXP; a Document yields its root element; and an RStack
 * yields its popped top element. Output goes to a DOM tree through makeElement and makeDocument,
 * or to text through three makeTextElement overloads that differ only in their sink. Both
 * directions share rNSContext_, which gathers namespace declarations on input and supplies the
 * prefix and mappings on output.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * communication interface
 */
public class DomainDeviceInterfaceTarget implements Serializable, Cloneable, IRNSContainer, IRNode {
    private static final long serialVersionUID = 1016676044923045906L;

    /**
     * Namespace context with an empty default, created per instance by the field initializer, so
     * copies and clones never share it with their source. init fills it, and the output methods
     * read from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * 目标设备名称
     */
    private String dev_;

    /**
     * 父 RNode 节点
     */
    private IRNode parentRNode_;


    /**
     * dev starts as an empty string rather than null, so a fresh object still writes a dev
     * attribute in both makeElement and makeTextElement.
     */
    public DomainDeviceInterfaceTarget() {
        dev_ = "";
    }


    /**
     * Copies only dev; the namespace context is this object's own new one, and the parent node
     * stays null.
     */
    public DomainDeviceInterfaceTarget(DomainDeviceInterfaceTarget source) {
        setup(source);
    }


    public DomainDeviceInterfaceTarget(RStack stack) {
        setup(stack);
    }


    public DomainDeviceInterfaceTarget(Document doc) {
        setup(doc.getDocumentElement());
    }


    public DomainDeviceInterfaceTarget(Element element) {
        setup(element);
    }


    public DomainDeviceInterfaceTarget(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }


    public DomainDeviceInterfaceTarget(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }


    public DomainDeviceInterfaceTarget(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }


    public DomainDeviceInterfaceTarget(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }


    public DomainDeviceInterfaceTarget(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }


    public DomainDeviceInterfaceTarget(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /**
     * Copies through setDev and leaves this object's namespace context and parent as they were.
     */
    public void setup(DomainDeviceInterfaceTarget source) {
        setDev(source.getDev());
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }


    public void setup(Element element) {
        init(element);
    }


    public void setup(RStack stack) {
        // Pops the top element without checking that it is a target element. isMatch(stack) checks
        // without popping, and isMatchHungry(stack) checks and pops.
        init(stack.popElement());
    }


    /**
     * Records the element's namespace declarations before reading dev, and reassigns dev even when
     * the attribute is absent, replacing any earlier value.
     */
    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
    }


    @Override
    public Object clone() {
        // Built through the copy constructor, giving the same dev but a fresh context and no
        // parent.
        return new DomainDeviceInterfaceTarget(this);
    }


    /**
     * Uses parent itself when it is a Document, and otherwise its owner document, so the element
     * is created in the document it is appended to. dev is added only when non-null, and appending
     * comes last.
     */
    public void makeElement(Node parent) {
        Document doc;
        final String localName_ = "target";
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("", localName_);
        rNSContext_.setupNamespace(element);

        if (dev_ != null) {
            URelaxer.setAttributePropertyByString(element, "dev", dev_);
        }
        parent.appendChild(element);
    }


    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Routes files through the URL overload via their URI.
        setup(file.toURI().toURL());
    }


    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the resource into a Document with UJAXP, then reads the Document's root element.
        setup(UJAXP.getDocument(uri, 2));
    }


    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }


    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }


    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }


    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }


    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }


    public final void rSetRNSContext(RNSContext rNSContext) {
        // A replaced context changes the prefix and mappings that later makeElement and
        // makeTextElement calls write.
        rNSContext_ = rNSContext;
    }


    public final String getDev() {
        return dev_;
    }


    public final void setDev(String dev) {
        this.dev_ = dev;
    }


    public String makeTextDocument() {
        StringBuffer buffer_ = new StringBuffer();
        makeTextElement(buffer_);
        return new String(buffer_);
    }


    /**
     * Writes the start tag with the prefix mapped to the empty URI and the context's namespace
     * mappings, then dev through escapeAttrQuot when non-null, then an explicit end tag. A fresh
     * object writes dev with its empty starting value, while after setDev(null) the tag carries no
     * attribute.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "target";
        buffer.append("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.append(" ");
            buffer.append("dev");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.append(">");
    }


    /**
     * Same text as the StringBuffer overload, sent to a Writer that may throw IOException partway.
     * Keep all three overloads in step when changing the output.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "target";
        buffer.write("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.write(" ");
            buffer.write("dev");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.write(">");
    }


    /**
     * PrintWriter keeps write errors internally instead of throwing, hence no IOException here.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "target";
        buffer.print("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.print(" ");
            buffer.print("dev");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.print(">");
    }


    /**
     * Writes nothing; dev is written inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }


    public void makeTextAttribute(Writer buffer) throws IOException {
    }


    public void makeTextAttribute(PrintWriter buffer) {
    }


    public String getDevAsString() {
        return URelaxer.getString(getDev());
    }


    public void setDevByString(String string) {
        setDev(string);
    }


    @Override
    public String toString() {
        // Returns the XML text, and falls back to Object's default representation when rendering
        // throws.
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }


    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }


    @Override
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }


    /**
     * get all rnodes in the class
     */
    @Override
    public IRNode[] rGetRNodes() {
        // This class holds no child nodes, so the result is always a zero-length array.
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }


    /**
     * is this class node
     */
    public static boolean isMatch(Element element) {
        // Checks for the empty namespace and the local name target, the pair makeElement creates.
        if (!URelaxer2.isTargetElement(element, "", "target")) return false;
        return true;
    }


    /**
     * is this class node (not pop element from the stack)
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without popping; a null top element gives false.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }


    /**
     * is this class node
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        // Consumes the element only on a match, leaving the stack untouched otherwise.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
