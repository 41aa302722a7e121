/*
 * Maps a topology element with integer sockets, cores and threads attributes to and from a Java
 * object. Every parse path ends in init, which reads the three attributes from one DOM element;
 * file, URL, stream and reader inputs are first parsed into a Document whose root element is used.
 * Output goes either to a DOM node through makeElement or to text through the three
 * makeTextElement overloads. Those overloads write the same attributes in the same fixed order and
 * skip any that is null. The static RStack methods let a parent parser test the next element and
 * consume it only when it matches.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.math.BigInteger;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainCpuTopology implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, IDomainCpuChoice {

    private static final long serialVersionUID = -2901066440001909843L;
    /**
     * Created fresh for every instance, copies included, so the copy constructor does not carry
     * over the source's namespace declarations.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * Each count may be null, in which case both DOM and text output omit that attribute entirely.
     */
    private BigInteger sockets_;
    private BigInteger cores_;
    private BigInteger threads_;

    /**
     * Only the no-argument constructor starts the counts at zero; every other constructor takes
     * whatever its source supplies.
     */
    public DomainCpuTopology() {
        sockets_ = BigInteger.ZERO;
        cores_ = BigInteger.ZERO;
        threads_ = BigInteger.ZERO;
    }

    public DomainCpuTopology(DomainCpuTopology src) {
        super();
        setup(src);
    }

    public DomainCpuTopology(RStack rStack) {
        super();
        setup(rStack);
    }

    public DomainCpuTopology(Document document) {
        super();
        setup(document.getDocumentElement());
    }

    public DomainCpuTopology(Element element) {
        super();
        setup(element);
    }

    public DomainCpuTopology(java.io.File document) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(document);
    }

    public DomainCpuTopology(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }

    public DomainCpuTopology(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }

    public DomainCpuTopology(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }

    public DomainCpuTopology(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }

    public DomainCpuTopology(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Copies the three references from src; BigInteger is immutable, so sharing them does not link
     * the two objects. The namespace context and parent node are not copied.
     */
    public void setup(DomainCpuTopology src) {
        setSockets(src.getSockets());
        setCores(src.getCores());
        setThreads(src.getThreads());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rStack) {
        // Pops the element off the stack before reading it, without checking its name, so the
        // stack advances by one element regardless; isMatch is what tests the name.
        init(rStack.popElement());
    }

    private void init(Element element) {
        // Namespace declarations on the element go into rNSContext_, which both DOM and text
        // output consult later.
        rNSContext_.declareNamespace(element);
        sockets_ = URelaxer.getAttributePropertyAsBigInteger(element, "sockets");
        cores_ = URelaxer.getAttributePropertyAsBigInteger(element, "cores");
        threads_ = URelaxer.getAttributePropertyAsBigInteger(element, "threads");
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the copy gets its own fields
     * and a new namespace context.
     */
    public Object clone() {
        return new DomainCpuTopology(this);
    }

    public void makeElement(Node domNode) {
        Document doc;
        // When given a Document, the new element is appended to it directly and so becomes its
        // root; DOM rejects this if the document already has a root element.
        if (domNode instanceof Document) {
            doc = (Document)domNode;
        } else {
            doc = domNode.getOwnerDocument();
        }
        // Created in the empty namespace; rNSContext_ then applies whatever namespace setup it
        // holds.
        Element element = doc.createElementNS("", "topology");
        rNSContext_.setupNamespace(element);
        if (sockets_ != null) {
            URelaxer.setAttributePropertyByBigInteger(element, "sockets", sockets_);
        }
        if (cores_ != null) {
            URelaxer.setAttributePropertyByBigInteger(element, "cores", cores_);
        }
        if (threads_ != null) {
            URelaxer.setAttributePropertyByBigInteger(element, "threads", threads_);
        }
        domNode.appendChild(element);
    }

    public void setup(java.io.File document) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL so file input shares the URL parsing path.
        setup(document.toURI().toURL());
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new empty document and lets makeElement append the topology element as its root.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes which prefix and namespace mappings every later output call
     * uses.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final BigInteger getSockets() {
        return sockets_;
    }

    public final void setSockets(BigInteger sockets) {
        sockets_ = sockets;
    }

    public final BigInteger getCores() {
        return cores_;
    }

    public final void setCores(BigInteger cores) {
        cores_ = cores;
    }

    public final BigInteger getThreads() {
        return threads_;
    }

    public final void setThreads(BigInteger threads) {
        threads_ = threads;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    public void makeTextElement(StringBuffer dst) {
        // The prefix bound to the empty namespace URI is looked up once and used for both the
        // start and end tag, so the two always match.
        String prefix = rNSContext_.getPrefixByUri("");
        dst.append("<");
        URelaxer.makeQName(prefix, "topology", dst);
        rNSContext_.makeNSMappings(dst);
        // Numeric values are written without escapeAttrQuot, which only the string-valued alias
        // name uses.
        if (sockets_ != null) {
            dst.append(" ");
            dst.append("sockets");
            dst.append("=\"");
            dst.append(URelaxer.getString(getSockets()));
            dst.append("\"");
        }
        if (cores_ != null) {
            dst.append(" ");
            dst.append("cores");
            dst.append("=\"");
            dst.append(URelaxer.getString(getCores()));
            dst.append("\"");
        }
        if (threads_ != null) {
            dst.append(" ");
            dst.append("threads");
            dst.append("=\"");
            dst.append(URelaxer.getString(getThreads()));
            dst.append("\"");
        }
        // There is no child content, so the start tag is closed and the end tag follows at once.
        // For example, sockets 1, cores 4 and threads 2 give those three attributes in that order
        // and an empty body.
        dst.append(">");
        dst.append("</");
        URelaxer.makeQName(prefix, "topology", dst);
        dst.append(">");
    }

    /**
     * Produces the same text as the StringBuffer overload, streamed to a Writer; I/O errors from
     * the writer propagate to the caller.
     */
    public void makeTextElement(java.io.Writer dst) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        dst.write("<");
        URelaxer.makeQName(prefix, "topology", dst);
        rNSContext_.makeNSMappings(dst);
        if (sockets_ != null) {
            dst.write(" ");
            dst.write("sockets");
            dst.write("=\"");
            dst.write(URelaxer.getString(getSockets()));
            dst.write("\"");
        }
        if (cores_ != null) {
            dst.write(" ");
            dst.write("cores");
            dst.write("=\"");
            dst.write(URelaxer.getString(getCores()));
            dst.write("\"");
        }
        if (threads_ != null) {
            dst.write(" ");
            dst.write("threads");
            dst.write("=\"");
            dst.write(URelaxer.getString(getThreads()));
            dst.write("\"");
        }
        dst.write(">");
        dst.write("</");
        URelaxer.makeQName(prefix, "topology", dst);
        dst.write(">");
    }

    /**
     * PrintWriter variant of the same output; PrintWriter does not throw on write errors, so
     * failures show only through its checkError.
     */
    public void makeTextElement(java.io.PrintWriter dst) {
        String prefix = rNSContext_.getPrefixByUri("");
        dst.print("<");
        URelaxer.makeQName(prefix, "topology", dst);
        rNSContext_.makeNSMappings(dst);
        if (sockets_ != null) {
            dst.print(" ");
            dst.print("sockets");
            dst.print("=\"");
            dst.print(URelaxer.getString(getSockets()));
            dst.print("\"");
        }
        if (cores_ != null) {
            dst.print(" ");
            dst.print("cores");
            dst.print("=\"");
            dst.print(URelaxer.getString(getCores()));
            dst.print("\"");
        }
        if (threads_ != null) {
            dst.print(" ");
            dst.print("threads");
            dst.print("=\"");
            dst.print(URelaxer.getString(getThreads()));
            dst.print("\"");
        }
        dst.print(">");
        dst.print("</");
        URelaxer.makeQName(prefix, "topology", dst);
        dst.print(">");
    }

    public void makeTextAttribute(java.lang.StringBuffer dst) {
    }

    public void makeTextAttribute(java.io.Writer dst) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter dst) {
    }

    /**
     * Passes the stored value, which may be null, to URelaxer.getString for conversion.
     */
    public String getSocketsAsString() {
        return URelaxer.getString(getSockets());
    }

    public String getCoresAsString() {
        return URelaxer.getString(getCores());
    }

    public String getThreadsAsString() {
        return URelaxer.getString(getThreads());
    }

    /**
     * new BigInteger throws NumberFormatException for text that is not a base-10 integer, such as
     * "4.0", and NullPointerException for null. In either case the current value is kept.
     */
    public void setSocketsByString(String sockets) {
        setSockets(new BigInteger(sockets));
    }

    public void setCoresByString(String cores) {
        setCores(new BigInteger(cores));
    }

    public void setThreadsByString(String threads) {
        setThreads(new BigInteger(threads));
    }

    /**
     * Falls back to Object's default text if building the XML throws, so toString itself does not
     * fail.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    private IRNode parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Always returns an empty array, since this element has no child nodes.
     */
    public IRNode[] rGetRNodes() {
        java.util.List<?> src = new ArrayList<>();
        IRNode[] dst = new IRNode[src.size()];
        return src.toArray(dst);
    }

    static public boolean isMatch(Element element) {
        // Matches only a topology element in the empty namespace; its attributes are not
        // inspected.
        if (!URelaxer2.isTargetElement(element, "", "topology")) {
            return false;
        }
        return true;
    }

    static public boolean isMatch(RStack rStack) {
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch, but pops the element when it matches; a miss leaves the stack untouched.
     */
    static public boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }
}
