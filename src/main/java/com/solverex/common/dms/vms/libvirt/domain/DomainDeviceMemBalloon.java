/*
 * Holds the model attribute and optional address child of a "memballoon" XML element, reading them
 * from a DOM element, an element stack or a parsed source, and writing them back as DOM nodes or
 * as text. Each constructor first binds a fresh namespace context to this object, because init
 * declares namespaces into it and every writer takes its prefix and mappings from it. File, URI,
 * URL, stream, source and reader inputs are parsed into a Document, then go through the same init.
 * Copying goes through setup(source), which clones the address and re-parents the clone.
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

public class DomainDeviceMemBalloon implements Serializable,Cloneable,IRNSContainer,IRNode {
    private static final long serialVersionUID = -9137950710326344039L;
    /**
     * Known values for the model attribute; setModel accepts any string and does not check against
     * them.
     */
    public static final String MODEL_VIRTIO = "virtio";
    public static final String MODEL_XEN = "xen";
    public static final String MODEL_NONE = "none";
    /**
     * Namespace context shared by parsing, which declares into it, and every writer, which reads
     * the prefix and mappings from it.
     */
    private RNSContext rNSContext_;
    private String model_;
    private Address address_;
    /**
     * Back link set by an enclosing node; this class never sets it on itself.
     */
    private IRNode parentRNode_;

    /**
     * Model starts as an empty string rather than null, so the writers emit model="" until it is
     * set.
     */
    public DomainDeviceMemBalloon() {
        rNSContext_ = new RNSContext(this, "");

        model_ = "";
    }

    public DomainDeviceMemBalloon(DomainDeviceMemBalloon source) {
        rNSContext_ = new RNSContext(this, "");

        setup(source);
    }

    public DomainDeviceMemBalloon(RStack stack) {
        rNSContext_ = new RNSContext(this, "");

        setup(stack);
    }

    public DomainDeviceMemBalloon(Document doc) {
        rNSContext_ = new RNSContext(this, "");

        setup(doc.getDocumentElement());
    }

    public DomainDeviceMemBalloon(Element element) {
        rNSContext_ = new RNSContext(this, "");

        setup(element);
    }

    public DomainDeviceMemBalloon(File file) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(file);
    }

    public DomainDeviceMemBalloon(String uri) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(uri);
    }

    public DomainDeviceMemBalloon(URL url) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(url);
    }

    public DomainDeviceMemBalloon(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(in);
    }

    public DomainDeviceMemBalloon(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(is);
    }

    public DomainDeviceMemBalloon(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "");

        setup(reader);
    }

    /**
     * Model is copied as the same string reference, while the address is cloned so both objects
     * never share one Address; setAddress then points the clone's parent at this object.
     */
    public void setup(DomainDeviceMemBalloon source) {
        setModel(source.getModel());

        if (source.address_ != null) {
            setAddress((Address)source.getAddress().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * The element is read as a memballoon without a name check; callers use isMatch first when
     * that matters.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Consumes the next element from the caller's stack, so the caller's position moves past this
     * memballoon.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        // A new stack built from this element is used only to look for the optional address child.
        RStack stack = new RStack(element);

        rNSContext_.declareNamespace(element);

        // Overwrites any previous model, including with whatever the helper returns when the
        // attribute is absent.
        model_ = URelaxer.getAttributePropertyAsString(element, "model");

        // Peeks without consuming; an address is created only when the next element matches,
        // otherwise the field keeps its value.
        if (Address.isMatch(stack)) {
            setAddress(new Address(stack));
        }
    }

    public Object clone() {
        return new DomainDeviceMemBalloon(this);
    }

    /**
     * A Document has no owner document, so it is used directly; any other node supplies its owner
     * for creating the element.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("", "memballoon");

        // Namespace declarations are applied before attributes and children are added.
        rNSContext_.setupNamespace(element);

        // A null model omits the attribute, while an empty string writes it with an empty value.
        if (model_ != null) {
            URelaxer.setAttributePropertyByString(element, "model", model_);
        }

        if (address_ != null) {
            address_.makeElement(element);
        }

        // The element is attached only after it is fully built.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A file is turned into a URL so it takes the same parsing path as the URL overload.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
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

    /**
     * Builds a new empty document and makes the memballoon element its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getModel() {
        return model_;
    }

    public final void setModel(String model) {
        model_ = model;
    }

    public final Address getAddress() {
        return address_;
    }

    /**
     * Passing null clears the field without resetting the former address's parent link.
     */
    public final void setAddress(Address address) {
        address_ = address;

        if (address != null) {
            address.rSetParentRNode(this);
        }
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    /**
     * Output order is open tag, namespace mappings, escaped model attribute, '>', address, then an
     * explicit closing tag, so the element is never written self-closed, even when it has no
     * content.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.append("<");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.append(" ");
            buffer.append("model");
            buffer.append("=\"");
            // The model is escaped for quotes, so a model containing a double quote cannot end the
            // attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
            buffer.append("\"");
        }

        buffer.append(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.append("</");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version; write errors from the Writer propagate as
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.write("<");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.write(" ");
            buffer.write("model");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
            buffer.write("\"");
        }

        buffer.write(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.write("</");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter does not throw on write errors, so this version declares no
     * exception.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.print("<");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.print(" ");
            buffer.print("model");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
            buffer.print("\"");
        }

        buffer.print(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.print("</");

        URelaxer.makeQName(prefix, "memballoon", buffer);

        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer) throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }

    public String getModelAsString() {
        return URelaxer.getString(getModel());
    }

    public void setModelByString(String string) {
        setModel(string);
    }

    /**
     * If building the text throws, the identity-based Object.toString is returned instead of the
     * exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The address, when present, is the only child node, so the array has length zero or one.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();

        if (address_ != null) {
            classNodes.add(address_);
        }

        IRNode[] nodes = new IRNode[classNodes.size()];

        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Checks only the namespace and local name; attributes and children are not inspected.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "memballoon")) {
            return false;
        }

        return true;
    }

    /**
     * Peeks only, so the stack keeps its position whether or not the element matches; an empty
     * stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element=stack.peekElement();
        if(element==null){
            return false;
        }
        return isMatch(element);
    }

    /**
     * Unlike isMatch, pops the element on a match so the caller advances past it; a non-match
     * leaves the stack unchanged.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element=stack.peekElement();
        if(element==null){
            return false;
        }
        if(isMatch(element)){
            stack.popElement();
            return true;
        }
        return false;
    }
}
