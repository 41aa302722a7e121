/*
 * Holds the type, vram and heads attributes of a "model" XML element, plus an optional nested
 * acceleration child, and converts between that element and Java fields. Every parsing path ends
 * in init: files, URLs, streams, readers, DOM documents, elements and element stacks. init reads
 * the attributes and takes an acceleration element from the top of the child stack. Output goes
 * either to a DOM tree through makeElement or to text through three makeTextElement variants, all
 * writing type, vram and heads in that order. The acceleration child keeps a back-link to this
 * object as its parent node, which is set whenever it is attached through its setter.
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

@SuppressWarnings("unused")
public class DomainDeviceVideoModel implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = 1588583045880435411L;

    public static final String TYPE_VGA = "vga";
    public static final String TYPE_CIRRUS = "cirrus";
    public static final String TYPE_VMVGA = "vmvga";
    public static final String TYPE_XEN = "xen";
    public static final String TYPE_VBOX = "vbox";
    public static final String TYPE_QXL = "qxl";

    /**
     * Created in an instance initializer with this object and an empty string, so it exists before
     * any constructor body reaches setup or init, both of which use it.
     */
    private RNSContext rNSContext_;
    {
        rNSContext_ = new RNSContext(this, "");
    }

    private String type_;
    /**
     * Null means the attribute is absent. The primitive getters turn null into -1 or a caller
     * default, while checkVram tells absence apart from a stored value.
     */
    private Long vram_;
    /**
     * Same null convention as vram_: null means absent, and checkHeads is the only way to tell
     * absence apart from a stored -1.
     */
    private Long heads_;
    private DomainDeviceVideoModelAcceleration domainDeviceVideoModelAcceleration_;
    /**
     * Set by whatever object attaches this one, through rSetParentRNode; neither setup(source) nor
     * clone copies it, so copies start with no parent.
     */
    private IRNode parentRNode_;

    /**
     * Only type gets a value here; vram, heads and acceleration stay null, so a fresh instance
     * writes a type attribute with an empty value and nothing else.
     */
    public DomainDeviceVideoModel() {

        type_ = "";
    }

    public DomainDeviceVideoModel(DomainDeviceVideoModel source) {

        setup(source);
    }

    public DomainDeviceVideoModel(RStack stack) {

        setup(stack);
    }

    public DomainDeviceVideoModel(Document doc) {

        setup(doc.getDocumentElement());
    }

    public DomainDeviceVideoModel(Element element) {

        setup(element);
    }

    public DomainDeviceVideoModel(File file) throws IOException, SAXException, ParserConfigurationException {

        setup(file);
    }

    public DomainDeviceVideoModel(String uri) throws IOException, SAXException, ParserConfigurationException {

        setup(uri);
    }

    public DomainDeviceVideoModel(URL url) throws IOException, SAXException, ParserConfigurationException {

        setup(url);
    }

    public DomainDeviceVideoModel(InputStream in) throws IOException, SAXException, ParserConfigurationException {

        setup(in);
    }

    public DomainDeviceVideoModel(InputSource is) throws IOException, SAXException, ParserConfigurationException {

        setup(is);
    }

    public DomainDeviceVideoModel(Reader reader) throws IOException, SAXException, ParserConfigurationException {

        setup(reader);
    }

    /**
     * Copies the three attribute values and a clone of the acceleration child; the namespace
     * context and parent link of this object are not touched.
     */
    public void setup(DomainDeviceVideoModel source) {

        setType(source.getType());
        setVram(source.getVramAsLong());
        setHeads(source.getHeadsAsLong());
        // When the source has no acceleration, this object's current acceleration is left as it is
        // rather than cleared. When it has one, the clone is attached through the setter so its
        // parent link points here.
        if (source.domainDeviceVideoModelAcceleration_ != null) {

            setDomainDeviceVideoModelAcceleration((DomainDeviceVideoModelAcceleration)source.getDomainDeviceVideoModelAcceleration().clone());
        }
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    public void setup(RStack stack) {

        init(stack.popElement());
    }

    /**
     * Builds a stack over this element's children first, so the acceleration check below can peek
     * at the first child while the attributes are read from the element itself.
     */
    private void init(Element element) {

        // stack over the child elements of this element
        RStack stack;
        {
            stack = new RStack(element);
        }

        rNSContext_.declareNamespace(element);

        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        vram_ = URelaxer.getAttributePropertyAsLongObject(element, "vram");
        heads_ = URelaxer.getAttributePropertyAsLongObject(element, "heads");

        // Only the element at the top of the child stack is tested, so an acceleration child is
        // picked up only when it comes first. The acceleration constructor that takes the stack
        // pops that element, and any other children are ignored.
        if (DomainDeviceVideoModelAcceleration.isMatch(stack)) {

            setDomainDeviceVideoModelAcceleration(new DomainDeviceVideoModelAcceleration(stack));
        }
    }

    @Override
    public Object clone() {

        // Goes through the copy constructor, so the clone gets its own acceleration clone and a
        // fresh namespace context, with a null parent link.
        return new DomainDeviceVideoModel(this);
    }

    /**
     * Builds a "model" element in the empty namespace, fills its non-null attributes and optional
     * acceleration child, then appends it to the given node.
     */
    public void makeElement(Node parent) {

        Document doc;
        // A Document has no owner document under DOM rules, so it is used directly. For example,
        // makeDocument passes a new Document here, and the model element becomes its root.
        if (parent instanceof Document) {

            doc = (Document)parent;
        }
        else {

            doc = parent.getOwnerDocument();
        }

        Element element;
        element = doc.createElementNS("", "model");

        rNSContext_.setupNamespace(element);

        if (type_ != null) {

            URelaxer.setAttributePropertyByString(element, "type", type_);
        }

        if (vram_ != null) {

            URelaxer.setAttributePropertyByLong(element, "vram", vram_);
        }

        if (heads_ != null) {

            URelaxer.setAttributePropertyByLong(element, "heads", heads_);
        }

        // The child is added to the new element before that element is appended to the parent, so
        // the subtree is complete when it joins the tree.
        if (domainDeviceVideoModelAcceleration_ != null) {

            domainDeviceVideoModelAcceleration_.makeElement(element);
        }

        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {

        // Turns the file into a URL and takes the URL parsing route.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

        // Parses the source into a Document and continues through setup(Document), which reads its
        // root element.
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
     * Makes a new empty Document and puts this model in it as the root element.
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

    /**
     * Replaces the context that both the DOM and the text output consult for namespace setup and
     * prefixes.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {

        rNSContext_ = rNSContext;
    }

    public final String getType() {

        return type_;
    }

    public final void setType(String type) {

        type_ = type;
    }

    // -1 when the attribute is absent
    public long getVram() {

        // With vram_ null this returns -1, and a stored value of -1 also returns -1, so only
        // checkVram can tell the two apart.
        if (vram_ == null) {

            return -1;
        }

        return vram_;
    }

    /**
     * The argument is the fallback: getVram(16384) gives 16384 when vram is absent, and the stored
     * value otherwise.
     */
    public long getVram(long vram) {

        if (vram_ == null) {

            return vram;
        }

        return vram_;
    }

    public Long getVramAsLong() {

        return vram_;
    }

    public boolean checkVram() {

        return vram_ != null;
    }

    /**
     * Always makes the attribute present, even for -1.
     */
    public void setVram(long vram) {

        vram_ = new Long(vram);
    }

    /**
     * Passing null makes the attribute absent again, so it is left out of both the DOM and the
     * text output.
     */
    public void setVram(Long vram) {

        vram_ = vram;
    }

    // -1 when the attribute is absent
    public long getHeads() {

        if (heads_ == null) {

            return -1;
        }

        return heads_;
    }

    /**
     * Fallback form: getHeads(1) gives 1 when heads is absent, and the stored count otherwise.
     */
    public long getHeads(long heads) {

        if (heads_ == null) {

            return heads;
        }

        return heads_;
    }

    public Long getHeadsAsLong() {

        return heads_;
    }

    public boolean checkHeads() {

        return heads_ != null;
    }

    public void setHeads(long heads) {

        heads_ = new Long(heads);
    }

    public void setHeads(Long heads) {

        heads_ = heads;
    }

    public final DomainDeviceVideoModelAcceleration getDomainDeviceVideoModelAcceleration() {

        return domainDeviceVideoModelAcceleration_;
    }

    /**
     * Records this model as the new child's parent. Passing null detaches the child without
     * clearing the parent link held by the previous child.
     */
    public final void setDomainDeviceVideoModelAcceleration(DomainDeviceVideoModelAcceleration domainDeviceVideoModelAcceleration) {

        domainDeviceVideoModelAcceleration_ = domainDeviceVideoModelAcceleration;
        if (domainDeviceVideoModelAcceleration != null) {

            domainDeviceVideoModelAcceleration.rSetParentRNode(this);
        }
    }

    /**
     * Collects the text form of this element in a StringBuffer and returns it as a String.
     */
    public String makeTextDocument() {

        StringBuffer buffer;
        buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The prefix is looked up once for the empty namespace and reused for both the start tag and
     * the end tag, so the two names match.
     */
    public void makeTextElement(StringBuffer buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");

        URelaxer.makeQName(prefix, "model", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (type_ != null) {

            buffer.append(" ");

            buffer.append("type");
            buffer.append("=\"");
            // Only type is run through escapeAttrQuot, since it holds an arbitrary string; vram
            // and heads are written from numbers.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }

        if (vram_ != null) {

            buffer.append(" ");

            buffer.append("vram");
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getVram()));
            buffer.append("\"");
        }

        if (heads_ != null) {

            buffer.append(" ");

            buffer.append("heads");
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getHeads()));
            buffer.append("\"");
        }

        // The element is always closed with a separate end tag, never self-closed. A model holding
        // only type "qxl" gives the start tag with type="qxl", then '>', then the end tag with
        // nothing between.
        buffer.append(">");

        if (domainDeviceVideoModelAcceleration_ != null) {

            domainDeviceVideoModelAcceleration_.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer variant, but an IOException from the Writer propagates and
     * can leave partial text already written.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");

        URelaxer.makeQName(prefix, "model", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (type_ != null) {

            buffer.write(" ");

            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }

        if (vram_ != null) {

            buffer.write(" ");

            buffer.write("vram");
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getVram()));
            buffer.write("\"");
        }

        if (heads_ != null) {

            buffer.write(" ");

            buffer.write("heads");
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getHeads()));
            buffer.write("\"");
        }

        buffer.write(">");

        if (domainDeviceVideoModelAcceleration_ != null) {

            domainDeviceVideoModelAcceleration_.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter methods do not throw IOException, so write errors show up
     * only through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");

        URelaxer.makeQName(prefix, "model", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (type_ != null) {

            buffer.print(" ");

            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }

        if (vram_ != null) {

            buffer.print(" ");

            buffer.print("vram");
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getVram()));
            buffer.print("\"");
        }

        if (heads_ != null) {

            buffer.print(" ");

            buffer.print("heads");
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getHeads()));
            buffer.print("\"");
        }

        buffer.print(">");

        if (domainDeviceVideoModelAcceleration_ != null) {

            domainDeviceVideoModelAcceleration_.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer) throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }

    public String getTypeAsString() {

        return URelaxer.getString(getType());
    }

    /**
     * Goes through getVram, so an absent vram is passed to getString as -1.
     */
    public String getVramAsString() {

        return URelaxer.getString(getVram());
    }

    public String getHeadsAsString() {

        return URelaxer.getString(getHeads());
    }

    public void setTypeByString(String string) {

        setType(string);
    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-numeric text; "16384" stores
     * 16384.
     */
    public void setVramByString(String string) {

        setVram(Long.parseLong(string));
    }

    public void setHeadsByString(String string) {

        setHeads(Long.parseLong(string));
    }

    @Override
    public String toString() {

        // If building the text throws, the result falls back to the default Object form.
        try {

            return makeTextDocument();
        }
        catch (Exception e) {

            return super.toString();
        }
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
     * Lists child nodes for tree walking, which here means only the acceleration element when it
     * is set.
     */
    @Override
    public IRNode[] rGetRNodes() {

        List<IRNode> classNodes;
        classNodes = new ArrayList<IRNode>();

        if (domainDeviceVideoModelAcceleration_ != null) {

            classNodes.add(domainDeviceVideoModelAcceleration_);
        }

        IRNode[] nodes;
        {
            // The array is sized to the list, so toArray fills and returns it; the array is empty
            // when there is no acceleration.
            nodes = new IRNode[classNodes.size()];
        }

        return classNodes.toArray(nodes);
    }

    /**
     * Asks URelaxer2 whether the element is "model" in the empty namespace URI.
     */
    static public boolean isMatch(Element element) {

        if (!URelaxer2.isTargetElement(element, "", "model")) {

            return false;
        }

        return true;
    }

    /**
     * Peeks without consuming, so the stack is unchanged whatever the answer. An empty result from
     * peekElement yields false.
     */
    static public boolean isMatch(RStack stack) {

        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Like isMatch, but pops the element on a match. On no match, or an empty stack, nothing is
     * removed.
     */
    static public boolean isMatchHungry(RStack stack) {

        Element element = stack.peekElement();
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
