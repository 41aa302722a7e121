/*
 * Maps an XML boot element carrying one dev attribute to a single string field and writes it back
 * out. Every parsing route ends in init, which records the element's namespace declarations and
 * reads the attribute. File, URI, URL, stream, source and reader inputs are first parsed to a
 * Document through UJAXP, and an RStack input has its next element popped. Output goes to a DOM
 * node through makeElement or to text through three makeTextElement overloads. They write the
 * attribute only when dev is non-null and use the namespace context in rNSContext_.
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

@SuppressWarnings("all")
public class DomainOsBootDevice implements Serializable, Cloneable, IRNSContainer, IRNode {
    private static final long serialVersionUID = 1768357928423534834L;

    /**
     * Values offered for dev. setDev and init accept any string, so nothing here restricts dev to
     * these four.
     */
    public static final String DEV_HD = "hd";

    public static final String DEV_FD = "fd";

    public static final String DEV_CDROM = "cdrom";

    public static final String DEV_NETWORK = "network";

    /**
     * Namespace context owned by this instance. It is filled from the parsed element and used for
     * namespace setup and the tag prefix on output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    private String dev_;

    private IRNode parentRNode_;

    /**
     * Starts dev as a non-null empty string, so a freshly built instance writes a dev attribute on
     * output. The other constructors take dev from the source object or the parsed element
     * instead.
     */
    public DomainOsBootDevice() {
        dev_ = "";
    }

    public DomainOsBootDevice(DomainOsBootDevice source) {
        setup(source);
    }

    public DomainOsBootDevice(RStack stack) {
        setup(stack);
    }

    public DomainOsBootDevice(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainOsBootDevice(Element element) {
        setup(element);
    }

    public DomainOsBootDevice(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public DomainOsBootDevice(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public DomainOsBootDevice(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public DomainOsBootDevice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public DomainOsBootDevice(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public DomainOsBootDevice(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only dev; the new object keeps its own namespace context and has no parent.
     */
    public void setup(DomainOsBootDevice source) {
        setDev(source.getDev());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element, which advances the caller's stack; isMatch(RStack) only peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads dev straight from the element's attributes, with no matching of children. dev is
     * overwritten on every call, even when the attribute is absent, and the element's name is not
     * checked.
     */
    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
    }

    public Object clone() {
        return new DomainOsBootDevice(this);
    }

    /**
     * Uses parent as the document when it is one, otherwise its owner document. dev is set only
     * when non-null, and the element is appended to parent only once it is complete.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("", "boot");
        rNSContext_.setupNamespace(element);
        if (dev_ != null)
            URelaxer.setAttributePropertyByString(element, "dev", dev_);
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL so file and URL input share one parsing path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Each parsing overload reads a whole Document through UJAXP and initialises from its root
     * element, whatever that element is named.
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

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getDev() {
        return dev_;
    }

    public final void setDev(String dev) {
        dev_ = dev;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Emits the start tag with namespace mappings, then the dev attribute escaped for a
     * double-quoted value, then an explicit end tag rather than a self-closing one. For example,
     * with dev set to cdrom, a boot start tag carrying dev="cdrom" is followed directly by its end
     * tag. The Writer and PrintWriter overloads repeat this sequence and must stay in step with
     * it.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "boot", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.append(" ");
            buffer.append("dev");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDev())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "boot", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer form; IOExceptions from the writer reach the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "boot", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.write(" ");
            buffer.write("dev");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDev())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "boot", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter does not throw, so failures show only through checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "boot", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (dev_ != null) {
            buffer.print(" ");
            buffer.print("dev");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDev())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "boot", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getDevAsString() {
        return URelaxer.getString(this.getDev());
    }

    public void setDevByString(String string) {
        this.setDev(string);
    }

    /**
     * Returns the default Object representation if text rendering throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The list is created empty, so this always returns a zero-length array.
     */
    public IRNode[] rGetRNodes() {
        List<?> classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * Checks only namespace and local name against boot; the dev attribute is not examined.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "boot")) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Consumes the top element only on a match, so false leaves the stack as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
