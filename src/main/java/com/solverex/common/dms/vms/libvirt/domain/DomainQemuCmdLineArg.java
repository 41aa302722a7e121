package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;

/**
 * Binds one qemu command-line arg element, in the qemu namespace URI given below, to a Java
 * object. It carries only the value attribute and has no child nodes. Parsing fills it from a DOM
 * element, and makeElement or makeTextElement write it back out.
 */
public class DomainQemuCmdLineArg
 implements Serializable, Cloneable, IRNSContainer, IRNode {

    /**
     * Changing this number makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 6270110494139137226L;

    /**
     * Each instance gets its own context bound to itself, including copies made by the copy
     * constructor or by clone.
     */
    private RNSContext rNSContext_ =
        new RNSContext(this, "http://libvirt.org/schemas/domain/qemu/1.0");

    private java.lang.String value_;

    private IRNode parentRNode_;

    /**
     * Default constructor of the DomainQemuCmdLineArg class.
     */
    public DomainQemuCmdLineArg() {
        // A new object holds an empty string, not null, so it writes value="" until setValue(null)
        // is called.
        value_ = "";
    }
    /**
     * Copy constructor of the DomainQemuCmdLineArg class.
     */
    public DomainQemuCmdLineArg(final DomainQemuCmdLineArg source) {
        // Only the value is copied. The copy keeps its own fresh namespace context and starts with
        // no parent node.
        setup(source);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param stack
     */
    public DomainQemuCmdLineArg(final RStack stack) {
        // This consumes the top element of the stack. Call isMatch(RStack) first to check it
        // without consuming it.
        setup(stack);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param doc 
     */
    public DomainQemuCmdLineArg(final org.w3c.dom.Document doc) {
        // Only the root element of the document is read.
        setup(doc.getDocumentElement());
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param element
     */
    public DomainQemuCmdLineArg(final org.w3c.dom.Element element) {
        setup(element);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param file
     */
    public DomainQemuCmdLineArg(final java.io.File file)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param uri 
     */
    public DomainQemuCmdLineArg(final java.lang.String uri)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        // The string is a document location handed to the parser, not the argument value. Use
        // setValue to set the value directly.
        setup(uri);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param url
     */
    public DomainQemuCmdLineArg(final java.net.URL url)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param in
     */
    public DomainQemuCmdLineArg(final java.io.InputStream in)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param is
     */
    public DomainQemuCmdLineArg(final org.xml.sax.InputSource is)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    /**
     * This constructor of the DomainQemuCmdLineArg class.
     * @param reader
     */
    public DomainQemuCmdLineArg(final java.io.Reader reader)
     throws java.io.IOException, 
            org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * This setup method of the DomainQemuCmdLineArg class.
     * @param source 
     */
    public void setup(final DomainQemuCmdLineArg source){
        // This takes over only the value string reference. The namespace context and parent node
        // of source are not copied.
        setValue(source.getValue());
    }
    /**
     * This setup method of the DomainQemuCmdLineArg class.
     * @param doc 
     */
    public void setup(final org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    /**
     * This setup method of the DomainQemuCmdLineArg class.
     * @param element 
     */
    public void setup(final org.w3c.dom.Element element){
        init(element);
    }
    /**
     * This setup method of the DomainQemuCmdLineArg class.
     * @param stack 
     */
    public void setup(final RStack stack){
        // The element is popped, so the stack has moved past it even if the caller later discards
        // this object.
        init(stack.popElement());
    }
    /**
     * This init method of the DomainQemuCmdLineArg class.
     * @param element 
     */
    private void init(final org.w3c.dom.Element element){
        // The element goes to the namespace context before the attribute is read. makeElement and
        // the text writers later read that same context back.
        rNSContext_.declareNamespace(element);
        // This replaces the whole value, so a value set on this object earlier does not survive a
        // parse.
        value_ = URelaxer.getAttributePropertyAsString(element, 
                                                     "value");
    }
    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public java.lang.Object clone(){
        // This goes through the copy constructor, not Object.clone. The result shares the value
        // string but has its own namespace context and no parent.
        return new DomainQemuCmdLineArg(this);
    }
    /**
     * This makeElement method of the DomainQemuCmdLineArg class.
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
                                                                "arg");
        rNSContext_.setupNamespace(element);
        // A null value leaves the attribute out entirely, while an empty string still writes
        // value="".
        if(value_ != null){
            URelaxer.setAttributePropertyByString(element, 
                                                "value", 
                                                value_);
        }
        parent.appendChild(element);
    }
    /**
     * This setup method of the DomainQemuCmdLineArg class.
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
     * This setup method of the DomainQemuCmdLineArg class.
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
     * This <code>setup</code> method of the DomainQemuCmdLineArg class.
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
     * This setup method of the DomainQemuCmdLineArg class.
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
     * This setup method of the DomainQemuCmdLineArg class.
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
     * This setup method of the DomainQemuCmdLineArg class.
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
     * This makeDocument method of the DomainQemuCmdLineArg class.
     */
    public org.w3c.dom.Document makeDocument()
     throws javax.xml.parsers.ParserConfigurationException {
         // This builds a fresh document whose root is this arg element.
         final org.w3c.dom.Document doc = UJAXP.makeDocument();
         makeElement(doc);
         return doc;
    }
    /**
     * This <code>rGetRNSContext</code> method of the DomainQemuCmdLineArg class.
     * @return RNSContext
     * @see IRNSContainer
     */
    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    /**
     * This <code>rSetRNSContext</code> method of the DomainQemuCmdLineArg class.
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
     * This <code>getValue</code> method of the DomainQemuCmdLineArg class.
     * @return java.lang.String
     */
    public final java.lang.String getValue() {
        return value_;
    }
    /**
     * This <code>setValue</code> method of the DomainQemuCmdLineArg class.
     * @param <a id="value">value</a> 
     * @return void 
     */
    public final void setValue(final java.lang.String value) {
        value_ = value;
    }
    /**
     * This <code>makeTextDocument</code> method of the DomainQemuCmdLineArg class.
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
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @see java.lang.StringBuffer 
     */
    public void makeTextElement(final StringBuffer buffer) {
        // The prefix comes from the current namespace context, so replacing it with rSetRNSContext
        // changes the tag names written here.
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        // The three makeTextElement overloads write identical text and must be changed together.
        // The element is always written as a start tag plus an end tag with no content, never
        // self-closing.
        buffer.append("<");
        URelaxer.makeQName(prefix, "arg", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (value_ != null) {
            buffer.append(" ");
            buffer.append("value");
            buffer.append("=\"");
            // The value is escaped for a double-quoted attribute before it is written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "arg", buffer);
        buffer.append(">");
    }
    /**
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @exception java.io.IOException()
     * @see java.io.Writer 
     */
    public void makeTextElement(final java.io.Writer buffer)
     throws java.io.IOException {
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "arg", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (value_ != null) {
            buffer.write(" ");
            buffer.write("value");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "arg", buffer);
        buffer.write(">");
    }
    /**
     * This <code>makeTextElement</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @see java.io.PrintWriter 
     */
    public void makeTextElement(final java.io.PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "arg", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (value_ != null) {
            buffer.print(" ");
            buffer.print("value");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "arg", buffer);
        buffer.print(">");
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @see java.lang.StringBuffer 
     */
    public void makeTextAttribute(final java.lang.StringBuffer buffer) {
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @exception java.io.IOException()
     * @see java.io.Writer 
     */
    public void makeTextAttribute(final java.io.Writer buffer)
     throws java.io.IOException {
    }
    /**
     * This <code>makeTextAttribute</code> method of the DomainQemuCmdLineArg class.
     * @param buffer 
     * @return void 
     * @see java.io.PrintWriter 
     */
    public void makeTextAttribute(final java.io.PrintWriter buffer) {
    }
    /**
     * This <code>getValueAsString</code> method of the DomainQemuCmdLineArg class.
     * @return java.lang.String
     */
    public java.lang.String getValueAsString() {
        return URelaxer.getString(getValue());
    }
    /**
     * This <code>setValueByString</code> method of the DomainQemuCmdLineArg class.
     * @param <a id="string">string</a> 
     * @return void 
     */
    public void setValueByString(final java.lang.String string) {
        setValue(string);
    }
    /**
     * This <code>toString</code> method of the DomainQemuCmdLineArg class.
     * @return java.lang.String
     */
    @Override
    public java.lang.String toString() {
        // If serializing throws, this falls back to the default Object text, so toString does not
        // fail on a bad value or context.
        String str;
        try {
            str = makeTextDocument();
        } catch (final Exception e) {
            str = super.toString();
        }
        return str;
    }
    /**
     * This <code>rGetParentRNode</code> method of the DomainQemuCmdLineArg class.
     * @return IRNode
     * @see IRNode
     */
    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /**
     * This <code>rSetParentRNode</code> method of the DomainQemuCmdLineArg class.
     * @param <a id="parentRNode">parentRNode</a> 
     * @return void 
     * @see IRNode
     */
    @Override
    public final void rSetParentRNode(final IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    /**
     * This <code>rGetRNodes</code> method of the DomainQemuCmdLineArg class.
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
     * This isMatch method of the DomainQemuCmdLineArg class.
     * @param element 
     */
    public static boolean isMatch(final org.w3c.dom.Element element){
        // Both the namespace URI and the local name arg are passed to the check, so an arg element
        // in another namespace does not match.
        if (! URelaxer2.isTargetElement(element, 
                                        "http://libvirt.org/schemas/domain/qemu/1.0", 
                                        "arg")) {
            return false;
        }
        return true;
    }
    /**
     * DomainQemuCmdLineArg.isMatch(RStack stack):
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
     * DomainQemuCmdLineArg.isMatchHungry(RStack stack):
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
