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
* SysInfoSystemEntry will be created, reconstructed, or unmarshalled by the following methods:
*   SysInfoSystemEntry();
*   SysInfoSystemEntry(DomainSysInfoSystemEntry source);
*   SysInfoSystemEntry(RStack stack);
*   SysInfoSystemEntry(Document doc);
*   SysInfoSystemEntry(Element element);
*   SysInfoSystemEntry(File file);
*   SysInfoSystemEntry(String uri);
*   SysInfoSystemEntry(URL url);
*   SysInfoSystemEntry(InputStream in);
*   SysInfoSystemEntry(InputSource is);
*   SysInfoSystemEntry(Reader reader);
*   void setup(DomainSysInfoSystemEntry source);
*   void setup(RStack stack);
*   void setup(Document doc);
*   void setup(Element element);
*   void setup(File file);
*   void setup(String uri);
*   void setup(URL url);
*   void setup(InputStream in);
*   void setup(InputSource is);
*   void setup(Reader reader);
*/                                                                      
public class DomainSysInfoSystemEntry implements Serializable, Cloneable, IRNSContainer, IRNode {
    /**
     * Binds a single libvirt-style "entry" element in the empty namespace. Its text is held in
     * content_ and its "name" attribute in name_. The NAME_ constants are suggested attribute
     * values only; setName and init never check against them.
     */
    private static final long serialVersionUID = -7411610382983468676L;
    public static final String NAME_MANUFACTURER = "manufacturer";
    public static final String NAME_PRODUCT = "product";
    public static final String NAME_VERSION = "version";
    public static final String NAME_SERIAL = "serial";
    public static final String NAME_UUID = "uuid";
    public static final String NAME_SKU = "sku";
    private final static String ns_ = "";
    private RNSContext rNSContext_ = new RNSContext(this, "");
    private String content_;
    private String name_;
    private IRNode parentRNode_;
    
    /** Create an instance of SysInfoSystemEntry with default values */
    public DomainSysInfoSystemEntry() {
        // Setting name_ to "" rather than leaving it null means a default instance still writes a
        // name attribute, because both serializers skip the attribute only when name_ is null.
        name_ = "";
    }
    
    /** Create an instance of SysInfoSystemEntry by deep-copying another instance */
    public DomainSysInfoSystemEntry(DomainSysInfoSystemEntry source) {
        // Only content and name are copied. The copy keeps the fresh RNSContext from its field
        // initializer and a null parent node. Strings are immutable, so sharing them is enough for
        // a deep copy.
        setup(source);
    }
    
    /** Create an instance of SysInfoSystemEntry from SAX events */
    public DomainSysInfoSystemEntry(RStack stack) {
        setup(stack);
    }
    
    /** Create an instance of SysInfoSystemEntry from an existing DOM Document */
    public DomainSysInfoSystemEntry(Document doc) {
        // Only the root element is bound. A null Document throws NullPointerException here.
        setup(doc.getDocumentElement());
    }
    
    /** Create an instance of SysInfoSystemEntry from an existing DOM Element */
    public DomainSysInfoSystemEntry(Element element) {
        setup(element);
    }
    
    /** Create an instance of SysInfoSystemEntry from a file */
    public DomainSysInfoSystemEntry(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    /** Create an instance of SysInfoSystemEntry from a URI string */
    public DomainSysInfoSystemEntry(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    /** Create an instance of SysInfoSystemEntry from a URL */
    public DomainSysInfoSystemEntry(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    /** Create an instance of SysInfoSystemEntry from an InputStream. */
    public DomainSysInfoSystemEntry(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    /** Create an instance of SysInfoSystemEntry from an InputSource. */
    public DomainSysInfoSystemEntry(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    /** Create an instance of SysInfoSystemEntry from a Reader. */
    public DomainSysInfoSystemEntry(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    /** Setup this instance by deep-copying the specified instance */
    public void setup(DomainSysInfoSystemEntry source) {
        setContent(source.getContent());
        setName(source.getName());
    }
    
    /** Setup this instance from an existing DOM Document */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /** Setup this instance from an existing DOM Element */
    public void setup(Element element) {
        init(element);
    }
    
    /** Setup this instance from SAX events */
    public void setup(final RStack stack) {
        // Pops the element, so the stack loses it even if it is not an "entry". init does not
        // check the element name, so callers should test isMatch(stack) first.
        init(stack.popElement());
    }
    
    private void init(Element element) {
        // Namespace declarations are recorded before the values are read. The serializers later
        // take their prefix and xmlns mappings from this context.
        rNSContext_.declareNamespace(element);
        // init replaces both fields, so calling setup again discards earlier values instead of
        // merging with them.
        content_ = URelaxer.getElementPropertyAsString(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
    }
    
    /** Performs a deep copy on this instance. */
    @Override
    public Object clone() {
        return new DomainSysInfoSystemEntry(this);
    }
    
    /** Creates a DOM element. */
    public void makeElement(Node parent) {
        Document doc;
        // With a Document parent the new element becomes its root. The DOM then rejects the append
        // if that document already has a root element. Any other node must belong to a document so
        // its owner document can create the element.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        java.lang.String namespaceURI = ns_;
        Element element = doc.createElementNS(namespaceURI, "entry");
        rNSContext_.setupNamespace(element);
        URelaxer.setElementPropertyByString(element, content_);
        // Content is written even when null, but the attribute is written only when name_ is
        // non-null.
        if (name_!= null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        parent.appendChild(element);
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from a file. */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Files are parsed through their URL, so all parsing goes through the same
        // UJAXP.getDocument path.
        setup(file.toURI().toURL());
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from a URI */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // All five parsing overloads pass the same second argument, so a change to it in one
        // should be made in every one.
        Document doc = UJAXP.getDocument(uri, 2);
        setup(doc);
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from an existing URL. */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(url, 2);
        setup(doc);
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from an input stream. */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(in, 2);
        setup(doc);
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from an input source. */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(is, 2);
        setup(doc);
    }
    
    /** Create a <code>SysInfoSystemEntry</code> instance from a reader. */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(reader, 2);
        setup(doc);
    }
    
    /** Create a new DOM document that contains this <code>SysInfoSystemEntry</code> instance as the root element. */
    public Document makeDocument() throws ParserConfigurationException {
        // Passing the Document itself makes this entry the root of a new, otherwise empty
        // document.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /** Returns the embedded RNSContext */
    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /** Sets the embedded RNSContext */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    public final String getContent() {
        return content_;
    }
    
    public final void setContent(String content) {
        content_ = content;
    }
    
    public final String getName() {
        return name_;
    }
    
    public final void setName(String name) {
        name_ = name;
    }
    
    /** Create a new XML text document that contains this <code>SysInfoSystemEntry</code> instance as the root element. */
    public String makeTextDocument() {
        // Only the element is written, with no XML declaration in front.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /** Creates an XML text element for this <code>SysInfoSystemEntry</code> instance. */
    public void makeTextElement(StringBuffer buffer) {
        // The same prefix is used for the opening and closing tags so that they match. For
        // example, a context mapping "" to prefix p gives <p:entry ...>...</p:entry>.
        String prefix = rNSContext_.getPrefixByUri(ns_);
        buffer.append("<");
        URelaxer.makeQName(prefix, "entry", buffer);
        // The xmlns mappings must come after the tag name and before the name attribute, while the
        // start tag is still open.
        rNSContext_.makeNSMappings(buffer);
        if (name_!= null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // The value goes inside double quotes, so it is escaped for attribute use. For
            // example, name a"b becomes name="a&quot;b".
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Text is escaped as character data so that < and & in content cannot end the element
        // early.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "entry", buffer);
        buffer.append(">");
    }
    
    /** Creates an XML text element for this <code>SysInfoSystemEntry</code> instance. This is a convenience method. */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer overload; keep the three serializers in step. Writer
        // errors propagate as IOException.
        String prefix = rNSContext_.getPrefixByUri(ns_);
        buffer.write("<");
        URelaxer.makeQName(prefix, "entry", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_!= null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "entry", buffer);
        buffer.write(">");
    }
    
    /** Creates an XML text element for this <code>SysInfoSystemEntry</code> instance. This is a convenience method. */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter never throws IOException; write failures only show through its checkError().
        String prefix = rNSContext_.getPrefixByUri(ns_);
        buffer.print("<");
        URelaxer.makeQName(prefix, "entry", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_!= null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "entry", buffer);
        buffer.print(">");
    }
    
    /** Creates an XML text attribute for this <code>SysInfoSystemEntry</code> instance. */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    /** Creates an XML text attribute for this <code>SysInfoSystemEntry</code> instance. This is a convenience method. */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    /** Creates an XML text attribute for this <code>SysInfoSystemEntry</code> instance. This is a convenience method. */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /** Returns this <code>SysInfoSystemEntry</code> instance as a string. */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    
    /** Returns this <code>SysInfoSystemEntry</code> instance as a string. */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    
    /** Sets this <code>SysInfoSystemEntry</code> instance from a string value */
    public void setContentByString(String string) {
        setContent((string));
    }
    
    /** Sets this <code>SysInfoSystemEntry</code> instance from a string value */
    public void setNameByString(String string) {
        setName((string));
    }
    
    /** Create a string representation of this <code>SysInfoSystemEntry</code> instance. */
    @Override
    public String toString()  {
        try {
            // Any failure while serializing falls back to Object.toString, so this never throws on
            // account of the content.
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    
    /** Returns the embedded parent IRNode */
    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    /** Sets the embedded parent IRNode */
    @Override
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    /** Returns all the child IRNodes that this instance directly contains. */
    @Override
    public IRNode[] rGetRNodes() {
        // This node has no child nodes, so the result is always a zero-length array.
        List<?> classNodes = new ArrayList<Object>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        nodes = classNodes.toArray(nodes);
        return nodes;
    }
    
    /** SysInfoSystemEntry will be matched on the following conditions:
     *   * the specified stack matches:
     *   *   pattern-name <b>namespace="", name="entry"</b>
     *   *   attributes may appear in any order:
     *   *     name = $name => name
     *   *   packing is singular
     */
    public static boolean isMatch(Element element) {
        // Only the namespace ("") and local name "entry" are checked. The name attribute is not
        // required for a match.
        if (!URelaxer2.isTargetElement(element, "", "entry")) {
            return false;
        }
        return true;
    }
    
    /** SysInfoSystemEntry will be matched on the following conditions:
     *   * the specified stack matches:
     *   *   pattern-name <b>namespace="", name="entry"</b>
     *   *   attributes may appear in any order:
     *   *     name = $name => name
     *   *   packing is singular
     */
    public static boolean isMatch(RStack stack) {
        // Peeking leaves the stack unchanged, so a failed or successful test consumes nothing.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /** SysInfoSystemEntry will be matched on the following conditions:
     *   * the specified stack matches:
     *   *   pattern-name <b>namespace="", name="entry"</b>
     *   *   attributes may appear in any order:
     *   *     name = $name => name
     *   *   packing is singular
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // On a match the element is consumed; on a mismatch the stack is left as it was.
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }
}
