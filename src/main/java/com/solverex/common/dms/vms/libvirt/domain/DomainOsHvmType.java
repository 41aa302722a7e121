/*
 * Binds one XML element named "type" in the empty namespace to a Java object and back; the element
 * holds text content and optional "arch" and "machine" attributes. Input comes from a DOM element,
 * a document, an RStack, or a file, URI, URL, stream, input source or reader that UJAXP parses
 * into a document. Each of these parsing paths ends in init, which copies the text and attributes
 * into fields and records namespace declarations. Output goes to a DOM node through makeElement,
 * or to text through three makeTextElement overloads that emit the same markup. The static isMatch
 * methods let a caller test the top of an RStack, or test and consume it, before building an
 * instance.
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

public class DomainOsHvmType implements
        Serializable, Cloneable,
        IRNSContainer, IRNode
{

    private static final long serialVersionUID = 6823673316073683789L;

    /**
     * Parsing never checks content or arch against these values; whatever text the element holds
     * is stored as read.
     */
    public static final String CONTENT_HVM = "hvm";
    public static final String ARCH_I686 = "i686";
    public static final String ARCH_X86_64 = "x86_64";
    public static final String ARCH_MIPS = "mips";
    public static final String ARCH_SPARC = "sparc";
    public static final String ARCH_PPC = "ppc";

    /**
     * Created with this object and the empty namespace URI; init adds the declarations found on a
     * parsed element, and every writer reads the prefix and mappings back from here.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    /**
     * A null arch_ or machine_ leaves that attribute out of both the DOM and the text output,
     * while null content is written through URelaxer.getString.
     */
    private String content_;
    private String arch_;
    private String machine_;
    /**
     * Set only through rSetParentRNode; nothing in this class links a parent on its own.
     */
    private IRNode parentRNode_;

    /* default constructor */
    public DomainOsHvmType() {
    }

    /* copy constructor */
    public DomainOsHvmType(DomainOsHvmType source) {
        setup(source);
    }

    /* constructor */
    public DomainOsHvmType(RStack stack) {
        setup(stack);
    }

    /* constructor */
    public DomainOsHvmType(Document doc) {
        setup(doc.getDocumentElement());
    }

    /* constructor */
    public DomainOsHvmType(Element element) {
        setup(element);
    }

    /* constructor */
    public DomainOsHvmType(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    /* constructor */
    public DomainOsHvmType(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    /* constructor */
    public DomainOsHvmType(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /* constructor */
    public DomainOsHvmType(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    /* constructor */
    public DomainOsHvmType(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    /* constructor */
    public DomainOsHvmType(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies only the three values, so a copy or clone keeps its own fresh namespace context and
     * has no parent node.
     */
    public void setup(DomainOsHvmType source) {
        setContent(source.getContent());
        setArch(source.getArch());
        setMachine(source.getMachine());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the top element without checking it, so callers test with isMatch first; the stack
     * advances even when the element is not a "type".
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Namespaces are declared before the values are read, so a later write can reproduce the same
     * prefix and mappings.
     */
    private void init(Element element) {

        /* store NS info */
        rNSContext_.declareNamespace(element);

        /* content */
        content_ = URelaxer.getElementPropertyAsString(element);

        /* @arch */
        arch_ = URelaxer.getAttributePropertyAsString(element, "arch");

        /* @machine */
        machine_ = URelaxer.getAttributePropertyAsString(element, "machine");

    }

    @Override
    public Object clone() {
        // Built through the copy constructor, so the clone does not share or copy the namespace
        // context.
        return new DomainOsHvmType(this);
    }

    public void makeElement(Node parent) {

        Document doc;
        // A Document owns no other document, so it creates the element itself, which then becomes
        // its root; any other node lends its owner document.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The empty URI puts the element in no namespace, matching what isMatch accepts.
        Element element = doc.createElementNS("", "type");

        /* namespaces */
        rNSContext_.setupNamespace(element);

        /* content */
        URelaxer.setElementPropertyByString(element, content_);

        /* @arch */
        if (arch_ != null) {
            // Attributes are set only when non-null, so a parse followed by a write keeps an
            // absent attribute absent.
            URelaxer.setAttributePropertyByString(element, "arch", arch_);
        }

        /* @machine */
        if (machine_ != null) {
            URelaxer
                    .setAttributePropertyByString(element, "machine", machine_);
        }

        // The finished element is appended last, after its namespaces, content and attributes are
        // in place.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // A file becomes a URL so it is parsed the same way as any other URL.
        setup(file.toURI().toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Each stream-like setup hands its source to UJAXP.getDocument and then reads the root
        // through setup(Document); parse and I/O failures are thrown to the caller.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Gives a new document whose root is this element.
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
        rNSContext_ = rNSContext;
    }

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }

    public final String getArch() {
        return arch_;
    }

    public final void setArch(String arch) {
        arch_ = arch;
    }

    public final String getMachine() {
        return machine_;
    }

    public final void setMachine(String machine) {
        machine_ = machine;
    }

    /**
     * Collects the markup in a StringBuffer and returns it as a string.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return(new String(buffer));
    }

    /**
     * Writes the start tag with the prefix for the empty URI and the namespace mappings, then
     * arch, then machine, each escaped for a double-quoted attribute, then the content escaped as
     * character data. With arch "x86_64", machine null and content "hvm", the output holds
     * arch="x86_64", no machine attribute, and hvm between the tags.
     */
    public void makeTextElement(StringBuffer buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "type", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (arch_ != null) {
            buffer.append(" ");
            buffer.append("arch");
            buffer.append("=\"");
            buffer.append(URelaxer
                    .escapeAttrQuot(URelaxer.getString(getArch())));
            buffer.append("\"");
        }

        if (machine_ != null) {
            buffer.append(" ");
            buffer.append("machine");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getMachine())));
            buffer.append("\"");
        }

        buffer.append(">");

        buffer.append(URelaxer
                .escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</");
        URelaxer.makeQName(prefix, "type", buffer);
        buffer.append(">");
    }

    /**
     * Emits the same sequence as the StringBuffer version, but a write failure stops it part way
     * with an IOException, leaving a partial element in the writer.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "type", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (arch_ != null) {
            buffer.write(" ");
            buffer.write("arch");
            buffer.write("=\"");
            buffer.write(URelaxer
                    .escapeAttrQuot(URelaxer.getString(getArch())));
            buffer.write("\"");
        }

        if (machine_ != null) {
            buffer.write(" ");
            buffer.write("machine");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getMachine())));
            buffer.write("\"");
        }

        buffer.write(">");

        buffer.write(URelaxer
                .escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</");
        URelaxer.makeQName(prefix, "type", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter swallows write errors, so this overload throws nothing and callers must check
     * the writer for errors.
     */
    public void makeTextElement(PrintWriter buffer) {

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "type", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (arch_ != null) {
            buffer.print(" ");
            buffer.print("arch");
            buffer.print("=\"");
            buffer.print(URelaxer
                    .escapeAttrQuot(URelaxer.getString(getArch())));
            buffer.print("\"");
        }

        if (machine_ != null) {
            buffer.print(" ");
            buffer.print("machine");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer
                    .getString(getMachine())));
            buffer.print("\"");
        }

        buffer.print(">");

        buffer.print(URelaxer
                .escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</");
        URelaxer.makeQName(prefix, "type", buffer);
        buffer.print(">");
    }

    /**
     * All of this type's data lives inside its own element, so the three attribute writers add
     * nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * These getters pass the value through URelaxer.getString, the same conversion the writers
     * use.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getArchAsString() {
        return URelaxer.getString(getArch());
    }

    public String getMachineAsString() {
        return URelaxer.getString(getMachine());
    }

    /**
     * These setters store the given string unchanged.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    public void setArchByString(String string) {
        setArch(string);
    }

    public void setMachineByString(String string) {
        setMachine(string);
    }

    @Override
    public String toString() {
        // Any failure while building the text falls back to the default Object text rather than
        // escaping from toString.
        try {
            return(makeTextDocument());
        } catch (Exception ex) {
            return(super.toString());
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
        // The element has no child nodes, so each call returns a new empty array.
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        nodes = classNodes.toArray(nodes);
        return(nodes);
    }

    /**
     * Matches only a local name of "type" in the empty namespace.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "type")) {
            return(false);
        }
        return(true);
    }

    /**
     * Peeks without consuming; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return(false);
        }
        return(isMatch(element));
    }

    /**
     * On a match the element is popped, so a following setup(RStack) would read the next element,
     * not this one.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return(false);
        }

        if (isMatch(element)) {
            stack.popElement();
            return(true);
        } else {
            return(false);
        }
    }
}
