package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;

/**
 * Binds one qemu command-line env element, in the qemu namespace URI given below, to a Java
 * object. It carries a name and a value attribute and has no child nodes. Parsing fills both from
 * a DOM element, and makeElement or makeTextElement write them back out.
 */
public class DomainQemuCmdLineEnv
 implements Serializable, Cloneable, IRNSContainer, IRNode {

    /**
     * Changing this number makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -4591483373372324457L;

    /**
     * Each instance gets its own context bound to itself, including copies made by the copy
     * constructor or by clone.
     */
    private RNSContext rNSContext_ =
        new RNSContext(this, "http://libvirt.org/schemas/domain/qemu/1.0");

    private java.lang.String name_;

    private java.lang.String value_;

    private IRNode parentRNode_;

    /**
     * Default constructor of the DomainQemuCmdLineEnv class.
     */
    public DomainQemuCmdLineEnv() {
        // Only the name starts as an empty string, and the value stays null. So a new object
        // writes name="" and leaves out the value attribute until setValue is called.
        name_ = "";
    }
    /**
     * Copy constructor of the DomainQemuCmdLineEnv class.
     */
    public DomainQemuCmdLineEnv(final DomainQemuCmdLineEnv source) {
        // Name and value are copied. The copy keeps its own fresh namespace context and starts
        // with no parent node.
        setup(source);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param stack
     */
    public DomainQemuCmdLineEnv(final RStack stack) {
        // This consumes the top element of the stack. Call isMatch(RStack) first to check it
        // without consuming it.
        setup(stack);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param doc 
     */
    public DomainQemuCmdLineEnv(final org.w3c.dom.Document doc) {
        // Only the root element of the document is read.
        setup(doc.getDocumentElement());
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param element
     */
    public DomainQemuCmdLineEnv(final org.w3c.dom.Element element) {
        setup(element);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param file
     */
    public DomainQemuCmdLineEnv(final java.io.File file)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param uri 
     */
    public DomainQemuCmdLineEnv(final java.lang.String uri)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        // The string is a document location handed to the parser, not a name or value. Use setName
        // and setValue to set those directly.
        setup(uri);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param url
     */
    public DomainQemuCmdLineEnv(final java.net.URL url)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param in
     */
    public DomainQemuCmdLineEnv(final java.io.InputStream in)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param is
     */
    public DomainQemuCmdLineEnv(final org.xml.sax.InputSource is)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    /**
     * This constructor of the DomainQemuCmdLineEnv class.
     * @param reader
     */
    public DomainQemuCmdLineEnv(final java.io.Reader reader)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param source 
     */
    public void setup(final DomainQemuCmdLineEnv source){
        // Name and value are taken over as string references. The namespace context and parent
        // node of source are not copied.
        setName(source.getName());
        setValue(source.getValue());
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param doc 
     */
    public void setup(final org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param element 
     */
    public void setup(final org.w3c.dom.Element element){
        init(element);
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param stack 
     */
    public void setup(final RStack stack){
        // The element is popped, so the stack has moved past it even if the caller later discards
        // this object.
        init(stack.popElement());
    }
    /**
     * This init method of the DomainQemuCmdLineEnv class.
     * @param element 
     */
    private void init(final org.w3c.dom.Element element){
        // The element goes to the namespace context before the attributes are read. makeElement
        // and the text writers later read that same context back.
        rNSContext_.declareNamespace(element);
        // Both fields are overwritten on every parse, so any name or value set on this object
        // before the parse is lost.
        name_ = URelaxer.getAttributePropertyAsString(element, 
                                                     "name");
        value_ = URelaxer.getAttributePropertyAsString(element, 
                                                     "value");
    }
    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public java.lang.Object clone(){
        // This goes through the copy constructor, not Object.clone. The result shares the name and
        // value strings but has its own namespace context and no parent.
        return new DomainQemuCmdLineEnv(this);
    }
    /**
     * This makeElement method of the DomainQemuCmdLineEnv class.
     * @param parent 
     */
    public void makeElement(final org.w3c.dom.Node parent){
        final org.w3c.dom.Document doc;
        // DOM returns null from getOwnerDocument on a Document. So when the parent is the document
        // itself, it is used directly and the new element becomes its root.
        if(parent instanceof org.w3c.dom.Document){
            doc = (org.w3c.dom.Document)parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        final org.w3c.dom.Element element = doc.createElementNS("http://libvirt.org/schemas/domain/qemu/1.0", 
                                                                "env");
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null. An empty string still writes
        // the attribute with an empty value.
        if(name_ != null){
            URelaxer.setAttributePropertyByString(element, 
                                                "name", 
                                                name_);
        }
        if(value_ != null){
            URelaxer.setAttributePropertyByString(element, 
                                                "value", 
                                                value_);
        }
        parent.appendChild(element);
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param file
     * @see java.io.File
     */
    public void setup(final java.io.File file)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        // The file is turned into a URL so that files and other locations share one parsing path.
        setup(file.toURI().toURL());
    }

    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param uri
     */
    public void setup(final java.lang.String uri)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 
                                2));
    }
    /**
     * This <code>setup</code> method of the DomainQemuCmdLineEnv class.
     * @param url
     */
    public void setup(final java.net.URL url)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 
                                2));
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param in 
     */
    public void setup(final java.io.InputStream in)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 
                                2));
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param is 
     */
    public void setup(final org.xml.sax.InputSource is)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 
                                2));
    }
    /**
     * This setup method of the DomainQemuCmdLineEnv class.
     * @param reader 
     */
    public void setup(final java.io.Reader reader)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 
                                2));
    }
    /**
     * This makeDocument method of the DomainQemuCmdLineEnv class.
     */
    public org.w3c.dom.Document makeDocument()
     throws javax.xml.parsers.ParserConfigurationException {
         // This builds a fresh document whose root is this env element.
         final org.w3c.dom.Document doc = UJAXP.makeDocument();
         makeElement(doc);
         return doc;
    }
    /**
     * This <code>rGetRNSContext</code> method of the DomainQemuCmdLineEnv class.
     * @return RNSContext
     * @see IRNSContainer
     */
    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * This <code>rSetRNSContext</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="rNSContext">rNSContext</a> 
     * @return void 
     * @see IRNSContainer
     */
    public final void rSetRNSContext(final RNSContext rNSContext) {
        // The supplied context is used as is for all later output, including the prefix written by
        // makeTextElement.
        rNSContext_ = rNSContext;
    }

    /**
     * This <code>getName</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    public final java.lang.String getName() {
        return name_;
    }
    /**
     * This <code>setName</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="name">name</a> 
     * @return void 
     */
    public final void setName(final java.lang.String name) {
        name_ = name;
    }
    /**
     * This <code>getValue</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    public final java.lang.String getValue() {
        return value_;
    }
    /**
     * This <code>setValue</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="value">value</a> 
     * @return void 
     */
    public final void setValue(final java.lang.String value) {
        value_ = value;
    }
    /**
     * This <code>makeTextDocument</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    public java.lang.String makeTextDocument() {
        // This follows the same rules as the StringBuffer makeTextElement. An exception thrown
        // here is caught by toString.
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @see java.lang.StringBuffer 
     */
    public void makeTextElement(final StringBuffer buffer) {
        // The prefix comes from the current namespace context, so replacing it with rSetRNSContext
        // changes the tag names written here.
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        // The three makeTextElement overloads write identical text and must be changed together.
        // Name always comes before value. For example, a new object with setValue("1") writes a
        // start tag with name="" value="1", then an empty end tag.
        buffer.append("<");
        URelaxer.makeQName(prefix, "env", buffer);
        rNSContext_.makeNSMappings(buffer);
        // A null name leaves the name attribute out, while an empty name still writes name="".
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // Name and value are escaped for a double-quoted attribute before they are written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (value_ != null) {
            buffer.append(" ");
            buffer.append("value");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "env", buffer);
        buffer.append(">");
    }
    /**
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @exception java.io.IOException()
     * @see java.io.Writer 
     */
    public void makeTextElement(final java.io.Writer buffer)
     throws java.io.IOException {
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "env", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (value_ != null) {
            buffer.write(" ");
            buffer.write("value");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "env", buffer);
        buffer.write(">");
    }

    /**
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @see java.io.PrintWriter 
     */
    public void makeTextElement(final java.io.PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "env", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (value_ != null) {
            buffer.print(" ");
            buffer.print("value");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "env", buffer);
        buffer.print(">");
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @see java.lang.StringBuffer 
     */
    public void makeTextAttribute(final java.lang.StringBuffer buffer) {
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @exception java.io.IOException()
     * @see java.io.Writer 
     */
    public void makeTextAttribute(final java.io.Writer buffer)
     throws java.io.IOException {
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineEnv class.
     * @param buffer 
     * @return void 
     * @see java.io.PrintWriter 
     */
    public void makeTextAttribute(final java.io.PrintWriter buffer) {
    }

    /**
     * This <code>getNameAsString</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    public java.lang.String getNameAsString() {
        return URelaxer.getString(getName());
    }
    /**
     * This <code>getValueAsString</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    public java.lang.String getValueAsString() {
        return URelaxer.getString(getValue());
    }
    /**
     * This <code>setNameByString</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="string">string</a> 
     * @return void 
     */
    public void setNameByString(final java.lang.String string) {
        setName(string);
    }
    /**
     * This <code>setValueByString</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="string">string</a> 
     * @return void 
     */
    public void setValueByString(final java.lang.String string) {
        setValue(string);
    }
    /**
     * This <code>toString</code> method of the DomainQemuCmdLineEnv class.
     * @return java.lang.String
     */
    @Override
    public java.lang.String toString() {
        // If serializing throws, this falls back to the default Object text, so toString does not
        // fail on a bad field or context.
        String str;
        try {
            str = makeTextDocument();
        } catch (final Exception e) {
            str = super.toString();
        }
        return str;
    }

    /**
     * This <code>rGetParentRNode</code> method of the DomainQemuCmdLineEnv class.
     * @return IRNode
     * @see IRNode
     */
    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /**
     * This <code>rSetParentRNode</code> method of the DomainQemuCmdLineEnv class.
     * @param <a id="parentRNode">parentRNode</a> 
     * @return void 
     * @see IRNode
     */
    @Override
    public final void rSetParentRNode(final IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    /**
     * This <code>rGetRNodes</code> method of the DomainQemuCmdLineEnv class.
     * @return IRNode[]
     * @see IRNode
     */
    @Override
    public IRNode[] rGetRNodes() {
        // This always returns an empty array, because this element holds no child nodes.
        final java.util.List<?> classNodes = new java.util.ArrayList<Object>();
        final IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }
    /**
     * This isMatch method of the DomainQemuCmdLineEnv class.
     * @param element 
     */
    public static boolean isMatch(final org.w3c.dom.Element element){
        // Both the namespace URI and the local name env are passed to the check, so an env element
        // in another namespace does not match.
        if (! URelaxer2.isTargetElement(element, 
                                        "http://libvirt.org/schemas/domain/qemu/1.0", 
                                        "env")) {
            return false;
        }
        return true;
    }
    /**
     * DomainQemuCmdLineEnv.isMatch(RStack stack):
     * @param stack
     */
    public static boolean isMatch(final RStack stack) {
        // This peeks without consuming the element. A null element gives false rather than
        // reaching isMatch(Element).
        final org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * DomainQemuCmdLineEnv.isMatchHungry(RStack stack):
     * @param stack
     */
    public static boolean isMatchHungry(final RStack stack) {
        // The element is popped only when it matches. On a mismatch, or when the peek gives null,
        // the stack is left as it was.
        final org.w3c.dom.Element element = stack.peekElement();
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
