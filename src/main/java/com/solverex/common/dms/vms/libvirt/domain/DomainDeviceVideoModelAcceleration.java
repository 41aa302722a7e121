/*
 * Holds the accel3d and accel2d string attributes of an "acceleration" XML element, which has no
 * child elements of its own, and converts between that element and Java fields. All parsing routes
 * end in init, which declares the element's namespaces and reads both attributes. Output goes to a
 * DOM tree through makeElement, or to text through three makeTextElement variants that write
 * accel3d before accel2d. A containing model element attaches an instance through its own setter,
 * which records the model as the parent node here.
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
public class DomainDeviceVideoModelAcceleration implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = -4782802727345826937L;

    /**
     * These values are not enforced: both setters and init store whatever string they get,
     * including null.
     */
    public static final String ACCEL3D_YES = "yes";
    public static final String ACCEL3D_NO = "no";
    public static final String ACCEL2D_YES = "yes";
    public static final String ACCEL2D_NO = "no";

    /**
     * Created in an instance initializer with this object and an empty string, so it exists before
     * any constructor body calls setup or init.
     */
    private RNSContext rNSContext_;
    {
        rNSContext_ = new RNSContext(this, "");
    }

    /**
     * Null means the attribute is absent; neither getter supplies a default.
     */
    private String accel3d_;
    private String accel2d_;
    private IRNode parentRNode_;

    /**
     * Leaves both attributes null, so the element is written with no attributes and no content.
     */
    public DomainDeviceVideoModelAcceleration() {

    }

    public DomainDeviceVideoModelAcceleration(DomainDeviceVideoModelAcceleration source) {

        setup(source);
    }

    public DomainDeviceVideoModelAcceleration(RStack stack) {

        setup(stack);
    }

    public DomainDeviceVideoModelAcceleration(Document doc) {

        setup(doc.getDocumentElement());
    }

    public DomainDeviceVideoModelAcceleration(Element element) {

        setup(element);
    }

    public DomainDeviceVideoModelAcceleration(File file) throws IOException, SAXException, ParserConfigurationException {

        setup(file);
    }

    public DomainDeviceVideoModelAcceleration(String uri) throws IOException, SAXException, ParserConfigurationException {

        setup(uri);
    }

    public DomainDeviceVideoModelAcceleration(URL url) throws IOException, SAXException, ParserConfigurationException {

        setup(url);
    }

    public DomainDeviceVideoModelAcceleration(InputStream in) throws IOException, SAXException, ParserConfigurationException {

        setup(in);
    }

    public DomainDeviceVideoModelAcceleration(InputSource is) throws IOException, SAXException, ParserConfigurationException {

        setup(is);
    }

    public DomainDeviceVideoModelAcceleration(Reader reader) throws IOException, SAXException, ParserConfigurationException {

        setup(reader);
    }

    /**
     * Copies both strings; the namespace context and parent link of this object are not changed.
     */
    public void setup(DomainDeviceVideoModelAcceleration source) {

        setAccel3d(source.getAccel3d());
        setAccel2d(source.getAccel2d());
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    /**
     * Pops the top element before reading it, which is how the model's init moves past its
     * acceleration child on the shared stack.
     */
    public void setup(RStack stack) {

        init(stack.popElement());
    }

    /**
     * Builds no child stack, unlike the model's init, so any children of the element are ignored.
     */
    private void init(Element element) {

        rNSContext_.declareNamespace(element);

        accel3d_ = URelaxer.getAttributePropertyAsString(element, "accel3d");
        accel2d_ = URelaxer.getAttributePropertyAsString(element, "accel2d");
    }

    /**
     * Built through the copy constructor, so the clone has a fresh namespace context and no parent
     * link.
     */
    @Override
    public Object clone() {

        return new DomainDeviceVideoModelAcceleration(this);
    }

    public void makeElement(Node parent) {

        Document doc;
        // A Document has no owner document under DOM rules, so it is used directly; in
        // makeDocument the acceleration element becomes the root.
        if (parent instanceof Document) {

            doc = (Document)parent;
        }
        else {

            doc = parent.getOwnerDocument();
        }

        Element element;
        element = doc.createElementNS("", "acceleration");

        rNSContext_.setupNamespace(element);

        if (accel3d_ != null) {

            URelaxer.setAttributePropertyByString(element, "accel3d", accel3d_);
        }

        if (accel2d_ != null) {

            URelaxer.setAttributePropertyByString(element, "accel2d", accel2d_);
        }

        // Appended only after its attributes are set; it never gets children of its own.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {

        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

        // Parses the source and reads the root element through setup(Document). The root is read
        // without an isMatch check, so its attributes are taken whatever its name.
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

        rNSContext_ = rNSContext;
    }

    /**
     * Returns the raw field, which may be null; getAccel3dAsString passes the same value through
     * URelaxer.getString.
     */
    public final String getAccel3d() {

        return accel3d_;
    }

    public final void setAccel3d(String accel3d) {

        accel3d_ = accel3d;
    }

    public final String getAccel2d() {

        return accel2d_;
    }

    public final void setAccel2d(String accel2d) {

        accel2d_ = accel2d;
    }

    public String makeTextDocument() {

        StringBuffer buffer;
        buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The prefix is looked up once for the empty namespace and used for both tags so that they
     * match.
     */
    public void makeTextElement(StringBuffer buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");

        URelaxer.makeQName(prefix, "acceleration", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (accel3d_ != null) {

            buffer.append(" ");

            buffer.append("accel3d");
            buffer.append("=\"");
            // Both attributes are arbitrary strings, so each is passed through escapeAttrQuot
            // before it goes inside the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel3d())));
            buffer.append("\"");
        }

        if (accel2d_ != null) {

            buffer.append(" ");

            buffer.append("accel2d");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel2d())));
            buffer.append("\"");
        }

        // The element has no content, yet it is always closed with a separate end tag rather than
        // self-closed.
        buffer.append(">");

        buffer.append("</");
        URelaxer.makeQName(prefix, "acceleration", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer variant; an IOException from the Writer propagates and may
     * leave partial text written.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");

        URelaxer.makeQName(prefix, "acceleration", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (accel3d_ != null) {

            buffer.write(" ");

            buffer.write("accel3d");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel3d())));
            buffer.write("\"");
        }

        if (accel2d_ != null) {

            buffer.write(" ");

            buffer.write("accel2d");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel2d())));
            buffer.write("\"");
        }

        buffer.write(">");

        buffer.write("</");
        URelaxer.makeQName(prefix, "acceleration", buffer);
        buffer.write(">");
    }

    /**
     * Same output; PrintWriter does not throw IOException, so failures are visible only through
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");

        URelaxer.makeQName(prefix, "acceleration", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (accel3d_ != null) {

            buffer.print(" ");

            buffer.print("accel3d");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel3d())));
            buffer.print("\"");
        }

        if (accel2d_ != null) {

            buffer.print(" ");

            buffer.print("accel2d");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccel2d())));
            buffer.print("\"");
        }

        buffer.print(">");

        buffer.print("</");
        URelaxer.makeQName(prefix, "acceleration", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer) throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }

    public String getAccel3dAsString() {

        return URelaxer.getString(getAccel3d());
    }

    public String getAccel2dAsString() {

        return URelaxer.getString(getAccel2d());
    }

    /**
     * No conversion is needed for a string attribute, so this stores the text exactly as
     * setAccel3d would.
     */
    public void setAccel3dByString(String string) {

        setAccel3d(string);
    }

    public void setAccel2dByString(String string) {

        setAccel2d(string);
    }

    /**
     * Falls back to the default Object form if building the text throws.
     */
    @Override
    public String toString() {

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

    @Override
    public IRNode[] rGetRNodes() {

        // This element has no child nodes, so the list stays empty and a zero-length array is
        // always returned.
        List<IRNode> classNodes;
        classNodes = new ArrayList<IRNode>();

        IRNode[] nodes;
        {
            nodes = new IRNode[classNodes.size()];
        }

        return classNodes.toArray(nodes);
    }

    /**
     * Asks URelaxer2 whether the element is "acceleration" in the empty namespace URI.
     */
    static public boolean isMatch(Element element) {

        if (!URelaxer2.isTargetElement(element, "", "acceleration")) {

            return false;
        }

        return true;
    }

    /**
     * Peeks only, so the stack is left as it is. An empty result from peekElement gives false.
     */
    static public boolean isMatch(RStack stack) {

        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the top element only on a match. For example, with an acceleration element on top it is
     * removed and true is returned; otherwise the stack is untouched.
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
