/*
 * Maps one XML element named source, in the empty namespace, to five optional string attributes
 * (bridge, dev, network, mode, name) and back. Every setup overload funnels into init. Files
 * become URLs; URIs, URLs, streams, input sources and readers are parsed into a Document by UJAXP;
 * a Document yields its root element; and an RStack yields its popped top element. Output goes
 * either to a DOM tree through makeElement and makeDocument, or to text through the three
 * makeTextElement overloads. Both directions share rNSContext_, which records namespace
 * declarations on input and supplies the prefix and mappings on output.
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
 * net communication interface description
 */
public class DomainDeviceInterfaceSource implements Serializable, Cloneable, IRNSContainer, IRNode {
    private static final long serialVersionUID = -7821731562809456501L;

    /**
     * Namespace context bound to this object with an empty default. init fills it from the parsed
     * element, and every output method reads the prefix and mappings from it. The field
     * initializer creates it, so each new instance, including copies and clones, starts with its
     * own context rather than the source's.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * bridge name
     */
    private String bridge_;

    /**
     * device name
     */
    private String dev_;

    /**
     * network name
     */
    private String network_;

    /**
     * mode
     */
    private String mode_;

    /**
     * name
     */
    private String name_;

    /**
     * parent node;
     */
    private IRNode parentRNode_;


    /**
     * Only name starts as an empty string; the other four stay null. A fresh object therefore gets
     * a name attribute from makeElement and makeTextElement, but no bridge, dev, network or mode
     * attribute.
     */
    public DomainDeviceInterfaceSource() {
        name_ = "";
    }


    /**
     * Copies the five attribute values only; this object keeps its own fresh namespace context,
     * and its parent node stays null.
     */
    public DomainDeviceInterfaceSource(DomainDeviceInterfaceSource source) {
        setup(source);
    }


    /**
     * Takes its data from the element popped off the stack, without a name check; see
     * setup(RStack).
     */
    public DomainDeviceInterfaceSource(RStack stack) {
        setup(stack);
    }


    public DomainDeviceInterfaceSource(Document doc) {
        setup(doc.getDocumentElement());
    }


    public DomainDeviceInterfaceSource(Element element) {
        setup(element);
    }


    public DomainDeviceInterfaceSource(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }


    public DomainDeviceInterfaceSource(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }


    public DomainDeviceInterfaceSource(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }


    public DomainDeviceInterfaceSource(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }


    public DomainDeviceInterfaceSource(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }


    public DomainDeviceInterfaceSource(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /**
     * Copies field values through the setters and leaves this object's namespace context and
     * parent node as they were.
     */
    public void setup(DomainDeviceInterfaceSource source) {
        setBridge(source.getBridge());
        setDev(source.getDev());
        setNetwork(source.getNetwork());
        setMode(source.getMode());
        setName(source.getName());
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }


    public void setup(Element element) {
        init(element);
    }


    public void setup(RStack stack) {
        // Pops the top element without checking its name. A caller that must confirm it is a
        // source element calls isMatch(stack) first; isMatchHungry(stack) checks and pops in one
        // step.
        init(stack.popElement());
    }


    /**
     * Declares the element's namespaces into the context before reading attributes. It then
     * reassigns every field from the attribute of the same name, so values set earlier are
     * replaced even when that attribute is absent from the element.
     */
    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        bridge_ = URelaxer.getAttributePropertyAsString(element, "bridge");
        dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
        network_ = URelaxer.getAttributePropertyAsString(element, "network");
        mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
    }


    @Override
    public Object clone() {
        // Goes through the copy constructor, so the clone has the same attribute values but a
        // fresh namespace context and no parent.
        return new DomainDeviceInterfaceSource(this);
    }


    /**
     * Builds the element in parent's document: a Document parent is used directly, and any other
     * node supplies its owner document. Attributes are added in the fixed order bridge, dev,
     * network, mode, name, each only when non-null. The finished element is appended to parent
     * last.
     */
    public void makeElement(Node parent) {
        Document doc;
        final String localName_ = "source";
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Uses the empty namespace URI and the local name source, the same pair that isMatch
        // checks for.
        Element element = doc.createElementNS("", localName_);
        rNSContext_.setupNamespace(element);

        if (bridge_ != null) {
            URelaxer.setAttributePropertyByString(element, "bridge", bridge_);
        }
        if (dev_ != null) {
            URelaxer.setAttributePropertyByString(element, "dev", dev_);
        }
        if (network_ != null) {
            URelaxer.setAttributePropertyByString(element, "network", network_);
        }
        if (mode_ != null) {
            URelaxer.setAttributePropertyByString(element, "mode", mode_);
        }
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        parent.appendChild(element);
    }


    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL through its URI, so files follow the same parse path as the
        // URL overload.
        setup(file.toURI().toURL());
    }


    /**
     * Parses the resource into a Document with UJAXP, then reads the Document's root element.
     */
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
     * Creates an empty Document and makes the source element its root through makeElement.
     */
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
        // Replacing the context changes the prefix and namespace mappings used by later
        // makeElement and makeTextElement calls.
        rNSContext_ = rNSContext;
    }


    public final String getBridge() {
        return bridge_;
    }


    public final void setBridge(String bridge) {
        this.bridge_ = bridge;
    }


    public final String getDev() {
        return dev_;
    }


    public final void setDev(String dev) {
        this.dev_ = dev;
    }


    public final String getNetwork() {
        return network_;
    }


    public final void setNetwork(String network) {
        this.network_ = network;
    }


    public final String getMode() {
        return mode_;
    }


    public final void setMode(String mode) {
        this.mode_ = mode;
    }


    public final String getName() {
        return name_;
    }


    public final void setName(String name) {
        this.name_ = name;
    }


    /**
     * Text counterpart of makeDocument: renders the element into a new buffer through the
     * StringBuffer overload.
     */
    public String makeTextDocument() {
        StringBuffer buffer_ = new StringBuffer();
        makeTextElement(buffer_);
        return new String(buffer_);
    }


    /**
     * Writes the start tag with the prefix the context maps to the empty URI, then the context's
     * namespace mappings. Each non-null attribute follows, in the same order as makeElement and
     * passed through escapeAttrQuot. A separate end tag closes it rather than a self-closing form.
     * For a fresh object with only bridge set, bridge is written and then name with its empty
     * starting value, because the other three are null.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "source";
        buffer.append("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (bridge_ != null) {
            buffer.append(" ");
            buffer.append("bridge");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBridge())));
            buffer.append("\"");
        }
        if (dev_ != null) {
            buffer.append(" ");
            buffer.append("dev");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.append("\"");
        }
        if (network_ != null) {
            buffer.append(" ");
            buffer.append("network");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNetwork())));
            buffer.append("\"");
        }
        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.append("\"");
        }
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.append(">");
    }


    /**
     * Same output as the StringBuffer overload, sent to a Writer, which can throw IOException
     * midway and leave a partial element. All three overloads must be changed together to keep
     * their text identical.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "source";
        buffer.write("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (bridge_ != null) {
            buffer.write(" ");
            buffer.write("bridge");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBridge())));
            buffer.write("\"");
        }
        if (dev_ != null) {
            buffer.write(" ");
            buffer.write("dev");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.write("\"");
        }
        if (network_ != null) {
            buffer.write(" ");
            buffer.write("network");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNetwork())));
            buffer.write("\"");
        }
        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.write("\"");
        }
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.write(">");
    }


    /**
     * PrintWriter variant of the same output; PrintWriter records write errors instead of throwing
     * them, so this overload declares no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix_ = rNSContext_.getPrefixByUri("");
        String localName_ = "source";
        buffer.print("<");
        URelaxer.makeQName(prefix_, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (bridge_ != null) {
            buffer.print(" ");
            buffer.print("bridge");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBridge())));
            buffer.print("\"");
        }
        if (dev_ != null) {
            buffer.print(" ");
            buffer.print("dev");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.print("\"");
        }
        if (network_ != null) {
            buffer.print(" ");
            buffer.print("network");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNetwork())));
            buffer.print("\"");
        }
        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.print("\"");
        }
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix_, localName_, buffer);
        buffer.print(">");
    }


    /**
     * Writes nothing: every attribute of this element is produced inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }


    public void makeTextAttribute(Writer buffer) throws IOException {
    }


    public void makeTextAttribute(PrintWriter buffer) {
    }


    /**
     * Passes the stored value through URelaxer.getString, the same conversion makeTextElement
     * applies before escaping.
     */
    public String getBridgeAsString() {
        return URelaxer.getString(getBridge());
    }


    public String getDevAsString() {
        return URelaxer.getString(getDev());
    }


    public String getNetworkAsString() {
        return URelaxer.getString(getNetwork());
    }


    public String getModeAsString() {
        return URelaxer.getString(getMode());
    }


    public String getNameAsString() {
        return URelaxer.getString(getName());
    }


    /**
     * Stores the string as given, with no conversion, since the field itself is a string.
     */
    public void setBridgeByString(String string) {
        setBridge(string);
    }


    public void setDevByString(String string) {
        setDev(string);
    }


    public void setNetworkByString(String string) {
        setNetwork(string);
    }


    public void setModeByString(String string) {
        setMode(string);
    }


    public void setNameByString(String string) {
        setName(string);
    }


    @Override
    public String toString() {
        // Returns the rendered XML text; if rendering throws, falls back to Object's default of
        // class name and hash code.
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
        // This class holds no child nodes, so an empty list is built and a zero-length array is
        // always returned.
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }


    /**
     * is this class node
     */
    public static boolean isMatch(Element element) {
        // Delegates to URelaxer2.isTargetElement with the empty namespace and the local name
        // source, the same pair makeElement creates.
        if (!URelaxer2.isTargetElement(element, "", "source")) return false;
        return true;
    }


    /**
     * is this class node (not pop element from the stack)
     */
    public static boolean isMatch(RStack stack) {
        // Peeks only, so the stack is unchanged whatever the result; a null top element returns
        // false without calling isMatch(element).
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }


    /**
     * is this class node
     */
    public static boolean isMatchHungry(RStack stack) {
        // Checks the top element like isMatch(stack), but consumes it on a match.
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            // Pops only after a match, so a false result leaves the stack as it was.
            stack.popElement();
            return true;
        }
        return false;
    }
}
