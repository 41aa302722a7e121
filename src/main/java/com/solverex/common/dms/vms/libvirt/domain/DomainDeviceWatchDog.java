/*
 * Models a "watchdog" XML element with optional model and action attributes and at most one
 * Address child, and can be serialized and cloned. An instance can be filled from a DOM element,
 * from a document parsed from a file, URI, URL, stream, InputSource or reader, from an RStack, or
 * by copying another instance; every parsing route ends in init. Output goes either into a DOM
 * tree through makeElement and makeDocument, or as markup text through three makeTextElement
 * overloads that write the same text to a StringBuffer, Writer or PrintWriter. The RNSContext
 * field records namespace declarations when parsing and replays them on output. setAddress links
 * the child back through rSetParentRNode, so rGetRNodes and rGetParentRNode form a navigable tree.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DomainDeviceWatchDog implements
        java.io.Serializable, Cloneable, IRNSContainer, IRNode
{

    /**
     * Fixed so that serialized forms stay compatible as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 7996949061568587842L;

    /**
     * Only model starts as an empty string; action stays null, so output from a default instance
     * writes model="" but no action attribute.
     */
    public DomainDeviceWatchDog() {
        model_ = "";
    }
    
    /**
     * Model values used in the markup; setModel accepts any string and nothing here checks it
     * against these.
     */
    public static final String MODEL_I6300ESB = "i6300esb";

    public static final String MODEL_IB700 = "ib700";

    /**
     * Action values; like the model constants, they are not enforced by setAction.
     */
    public static final String ACTION_RESET = "reset";

    public static final String ACTION_SHUTDOWN = "shutdown";

    public static final String ACTION_POWEROFF = "poweroff";

    public static final String ACTION_PAUSE = "pause";

    public static final String ACTION_NONE = "none";

    /**
     * Namespace context bound to this node for the empty namespace URI; init adds declarations
     * found on the parsed element, and the output methods use it for namespace setup and the tag
     * prefix.
     */
    private RNSContext rNSContext_ = new RNSContext(this,
            "");

    /**
     * {@link java.lang.String}
     */
    private String model_;

    /**
     * {@link java.lang.String}
     */
    private String action_;

    /**
     * Optional child; while it is null, no address markup is produced and rGetRNodes returns an
     * empty array.
     */
    private Address address_;

    /**
     * Deep copy: the address is cloned rather than shared, while the immutable model and action
     * strings are reused.
     */
    public DomainDeviceWatchDog(
            DomainDeviceWatchDog source)
    {
        setup(source);
    }

    /**
     * Consumes the next element from the caller's stack, since setup(RStack) pops it.
     */
    public DomainDeviceWatchDog(RStack stack) {
        setup(stack);
    }

    public DomainDeviceWatchDog(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainDeviceWatchDog(Element element) {
        setup(element);
    }

    /**
     * The file is turned into a URL, parsed into a document, and its root element goes through
     * init.
     */
    public DomainDeviceWatchDog(File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public DomainDeviceWatchDog(String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public DomainDeviceWatchDog(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public DomainDeviceWatchDog(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    public DomainDeviceWatchDog(
            org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }

    public DomainDeviceWatchDog(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * If the source has no address, this object's current address is kept rather than cleared; for
     * a new instance it is already null. The cloned address gets this object as its parent through
     * setAddress.
     */
    public void setup(DomainDeviceWatchDog source)
    {
        setModel(source.getModel());
        setAction(source.getAction());
        if (source.address_ != null) {
            setAddress((Address) source.getAddress().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so the caller's stack moves past the watchdog element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * A separate stack built from the element is used to look for the Address child, and at most
     * one Address is taken. model_ is overwritten here, which replaces the constructor's
     * empty-string default. If no Address matches, address_ is left as it was.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        model_ = URelaxer.getAttributePropertyAsString(element,
                "model");
        action_ = URelaxer.getAttributePropertyAsString(element,
                "action");
        if (Address.isMatch(stack)) {
            setAddress(new Address(stack));
        }
    }

    /**
     * Builds a copy through the copy constructor instead of calling super.clone, so the address is
     * cloned as well.
     */
    public Object clone() {
        return new DomainDeviceWatchDog(this);
    }

    /**
     * The parent may be the Document itself, as in makeDocument, or any node inside one, in which
     * case the element is created by the node's owner document. The element is appended only after
     * its attributes and child are in place.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElementNS("",
                "watchdog");
        rNSContext_.setupNamespace(element);

        // Null attributes are left out, but an empty string such as the default model is still
        // written.
        if (model_ != null) {
            URelaxer.setAttributePropertyByString(element,
                    "model", model_);
        }
        if (action_ != null) {
            URelaxer.setAttributePropertyByString(element,
                    "action", action_);
        }

        if (address_ != null) {
            address_.makeElement(element);
        }

        parent.appendChild(element);
    }

    public void setup(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(
                file.toURI().toURL());
    }

    /**
     * All five stream-style overloads parse through UJAXP.getDocument with the same second
     * argument, then share the Document path.
     */
    public void setup(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(
                uri, 2));
    }

    public void setup(
            java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(
                url, 2));
    }

    public void setup(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(
                in, 2));
    }

    public void setup(
            org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(
                is, 2));
    }

    public void setup(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(
                reader, 2));
    }

    /**
     * Because makeElement appends to the new Document, the watchdog element becomes its root.
     */
    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the prefix and the namespace declarations used by any later
     * output.
     */
    public final void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }

    public final String getModel() {
        return model_;
    }

    public final void setModel(String model) {
        model_ = model;
    }

    public final String getAction() {
        return action_;
    }

    public final void setAction(String action) {
        action_ = action;
    }

    public final Address getAddress()
    {
        return address_;
    }

    /**
     * The new child's parent link is set to this node. Passing null clears the field but leaves
     * the old child's parent link untouched.
     */
    public final void setAddress(Address address)
    {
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
     * The prefix is looked up once and used for both the opening and the closing tag, so they
     * always match. For a watchdog with model ib700, action reset and no address, the opening tag
     * is followed by model="ib700" action="reset", then >, then an explicit closing tag, because
     * no self-closing form is ever used. Attribute values go through escapeAttrQuot, since they
     * are enclosed in double quotes.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.append("<");

        URelaxer.makeQName(prefix, "watchdog",
                buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.append(" ");
            buffer.append("model");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getModel())));
            buffer.append("\"");
        }

        if (action_ != null) {
            buffer.append(" ");
            buffer.append("action");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getAction())));
            buffer.append("\"");
        }

        buffer.append(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "watchdog",
                buffer);
        buffer.append(">");
    }

    /**
     * Same markup as the StringBuffer version; any IOException from the writer or from the address
     * propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
            throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.write("<");
        URelaxer.makeQName(prefix, "watchdog",
                buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.write(" ");
            buffer.write("model");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getModel())));
            buffer.write("\"");
        }

        if (action_ != null) {
            buffer.write(" ");
            buffer.write("action");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getAction())));
            buffer.write("\"");
        }

        buffer.write(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "watchdog",
                buffer);
        buffer.write(">");
    }

    /**
     * Same markup again. PrintWriter does not throw on write errors, so callers must use
     * checkError to detect failures.
     */
    public void makeTextElement(
            PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("");

        buffer.print("<");
        URelaxer.makeQName(prefix, "watchdog",
                buffer);

        rNSContext_.makeNSMappings(buffer);

        if (model_ != null) {
            buffer.print(" ");
            buffer.print("model");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getModel())));
            buffer.print("\"");
        }

        if (action_ != null) {
            buffer.print(" ");
            buffer.print("action");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getAction())));
            buffer.print("\"");
        }

        buffer.print(">");

        if (address_ != null) {
            address_.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "watchdog",
                buffer);
        buffer.print(">");
    }

    /**
     * No-op: this element's attributes are written inside makeTextElement, so these have nothing
     * to add.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
            throws java.io.IOException
    {
    }

    public void makeTextAttribute(
            PrintWriter buffer)
    {
    }

    /**
     * Unlike getModel, this passes the value through URelaxer.getString before returning it.
     */
    public String getModelAsString() {
        return URelaxer.getString(getModel());
    }

    public String getActionAsString() {
        return URelaxer.getString(getAction());
    }

    public void setModelByString(String string) {
        setModel(string);
    }

    public void setActionByString(String string) {
        setAction(string);
    }

    /**
     * Any exception while building the text falls back to Object's default string instead of
     * escaping from toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    private IRNode parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * Returns a new array holding zero or one node, depending on whether an address is set.
     */
    public IRNode[] rGetRNodes() {
        java.util.List<IRNode> classNodes = new java.util.ArrayList<IRNode>();

        if (address_ != null) {
            classNodes.add(address_);
        }

        IRNode[] nodes = new IRNode[classNodes
                .size()];

        return classNodes
                .toArray(nodes);
    }

    /**
     * the element name matches this target class or not?
     * <p>
     * 
     * The element has specified namespace-uri and specified localName or not?
     * <p>
     * Attributes aren't considered.
     * 
     * @param element
     *                org.w3c.dom.Element
     * @return true if the element name matches this class, false otherwise.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        // quick-fail
        if (!URelaxer2.isTargetElement(element,
                "", "watchdog")) {
            return false;
        }

        return true;
    }

    /**
     * Peeks without consuming, and an empty stack yields false, so callers can test before
     * choosing which class to build.
     */
    public static boolean isMatch(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only on a match; on a mismatch or an empty stack, the stack is left
     * unchanged.
     */
    public static boolean isMatchHungry(RStack stack)
    {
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

} // DomainDeviceWatchDog
