/*
 * Represents a secret element that carries type and uuid attributes and has no content. An
 * instance can be filled by copying another, from a DOM Document or Element, by popping the next
 * element off an RStack, or by parsing a file, URI, URL, stream, InputSource or Reader through
 * UJAXP.getDocument. Every path except the copy ends in init, which records the element's
 * namespace declarations and then reads both attributes. Output goes into DOM through makeElement
 * and makeDocument, or into text through the makeTextElement overloads. The static isMatch methods
 * test the next stack element for the name secret, and isMatchHungry also pops it.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.util.ArrayList;
import java.util.List;

public class Secret  implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {

	private static final long serialVersionUID = 3077056571416978694L;

	/**
	 * Value offered for the type property; setType and init store any string without checking it.
	 */
	public static final String TYPE_PASSPHRASE = "passphrase";

    /**
     * Namespace context for this instance. init records the source element's declarations in it,
     * makeElement applies them to the new element, and makeTextElement takes both the prefix and
     * the namespace mappings from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * Null means the attribute is absent, and makeElement and makeTextElement leave it out.
     */
    private String type_;

    private String uuid_;

    private IRNode parentRNode_;

    /**
     * Both attributes start empty rather than null, so a default instance still writes type and
     * uuid, each with an empty value.
     */
    public Secret() {
        this.type_ = "";
        this.uuid_ = "";
    }

    /**
     * Copies type and uuid only; the copy gets its own fresh namespace context and no parent.
     */
    public Secret(Secret source) {
        this.setup(source);
    }

    public Secret(RStack stack) {
        this.setup(stack);
    }

    /**
     * The document's root element is read as the secret element; its name is not checked here.
     */
    public Secret(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public Secret(org.w3c.dom.Element element) {
        this.setup(element);
    }

    /**
     * The parsing constructors let parser, I/O and configuration exceptions escape unchanged;
     * nothing is caught.
     */
    public Secret(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public Secret(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public Secret(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }

    public Secret(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public Secret(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(is);
    }

    public Secret(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }

    public void setup(Secret source) {
        this.setType(source.getType());
        this.setUuid(source.getUuid());
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * Accepts any element, because init reads type and uuid without checking the element's name;
     * isMatch is where the name secret is tested.
     */
    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    /**
     * Pops the element, so the stack moves on by one. After isMatchHungry has returned true the
     * secret element is already popped, and calling this next would pop the element after it;
     * after isMatch the stack is as it was.
     */
    public void setup(RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Namespace declarations are recorded before the attributes are read, so that makeElement and
     * makeTextElement can reproduce them on output.
     */
    private void init(org.w3c.dom.Element element) {
        this.rNSContext_.declareNamespace(element);
        this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
        this.uuid_ = URelaxer.getAttributePropertyAsString(element, "uuid");
    }

    /**
     * Built by the copy constructor, not Object.clone, so the namespace context and parent link
     * are not shared.
     */
    public Object clone() {
        return new Secret(this);
    }

    /**
     * Accepts either a Document or any node inside one, since the owner document is needed to
     * create the element. The element is created with an empty namespace URI, given its namespace
     * setup and attributes, and appended to parent last. With a Document as parent it becomes the
     * root element, which makeDocument relies on.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElementNS("", "secret");
        this.rNSContext_.setupNamespace(element);
        if (this.type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", this.type_);
        }
        if (this.uuid_ != null) {
            URelaxer.setAttributePropertyByString(element, "uuid", this.uuid_);
        }
        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL through its URI and parses it like any other URL.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file.toURI().toURL());
    }

    /**
     * Each source overload parses into a Document with UJAXP.getDocument, passing the same second
     * argument 2 every time, and then reads the document's root element.
     */
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a new empty document and appends this secret to it as its root element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final String getType() {
        return this.type_;
    }

    public final void setType(String type) {
        this.type_ = type;
    }

    public final String getUuid() {
        return this.uuid_;
    }

    public final void setUuid(String uuid) {
        this.uuid_ = uuid;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes an opening tag using the prefix mapped to the empty namespace URI and the context's
     * namespace mappings, then type and uuid when they are non-null, then the closing tag straight
     * away because there is no content. For type passphrase and uuid u1, the attribute part reads
     * type="passphrase" uuid="u1". Attribute names are written as they stand, not through the
     * namespace context. The Writer and PrintWriter overloads repeat this sequence, and the three
     * must change together.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "secret", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        if (this.type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.append("\"");
        }
        if (this.uuid_ != null) {
            buffer.append(" ");
            buffer.append("uuid");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getUuid())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "secret", buffer);
        buffer.append(">");
    }

    /**
     * Same text as the StringBuffer overload, sent to a Writer; an IOException propagates to the
     * caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        String prefix = this.rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "secret", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        if (this.type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.write("\"");
        }
        if (this.uuid_ != null) {
            buffer.write(" ");
            buffer.write("uuid");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getUuid())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "secret", buffer);
        buffer.write(">");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "secret", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        if (this.type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.print("\"");
        }
        if (this.uuid_ != null) {
            buffer.print(" ");
            buffer.print("uuid");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getUuid())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "secret", buffer);
        buffer.print(">");
    }

    /**
     * Attributes are written inside makeTextElement, so all three of these overloads write
     * nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public String getTypeAsString() {
        return URelaxer.getString(this.getType());
    }

    public String getUuidAsString() {
        return URelaxer.getString(this.getUuid());
    }

    /**
     * Stores the string unchanged through setType; nothing is parsed or checked.
     */
    public void setTypeByString(String string) {
        this.setType(string);
    }

    public void setUuidByString(String string) {
        this.setUuid(string);
    }

    /**
     * Returns the element text, or Object.toString if building it throws.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * No child nodes: the list is empty, so the result is always a zero-length array.
     */
    public IRNode[] rGetRNodes() {
        List<?> classNodes = new ArrayList<>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * True only when the element's name is secret in the empty namespace, as tested by
     * URelaxer2.isTargetElement; its attributes are not looked at.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "", "secret")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping, so the stack is left unchanged; an empty stack, seen as a null
     * element, gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Same test as isMatch, but on a match the element is popped, so the stack has already moved
     * past the secret element when true comes back. On false nothing is popped.
     */
    public static boolean isMatchHungry(RStack stack) {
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
