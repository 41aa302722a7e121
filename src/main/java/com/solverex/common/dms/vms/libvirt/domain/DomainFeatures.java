/*
 * Maps an XML features element, with optional pae, apic and acpi child elements, to three string
 * fields and writes them back out. Input enters through the setup overloads. File, URI, URL,
 * stream, source and reader inputs are parsed to a Document through UJAXP, and its root element
 * reaches init. An RStack input has its next element popped first. Output goes into a DOM tree
 * through makeElement or into text through the three makeTextElement overloads; both skip null
 * fields and use the namespace context held in rNSContext_. The static isMatch methods let a
 * caller test an element or the top of a stack before constructing an instance.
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
public class DomainFeatures implements Serializable, Cloneable, IRNSContainer, IRNode {
    private static final long serialVersionUID = 1475039644315375452L;

    /**
     * Namespace context owned by this instance. init records the parsed element's declarations in
     * it. makeElement and the makeTextElement overloads read it to set up namespaces and to pick
     * the prefix for element names, so replacing it through rSetRNSContext changes both.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * Text of the pae child element, or null when there is none; like apic_ and acpi_, a null
     * value produces no child element on output.
     */
    private String pae_;

    private String apic_;

    private String acpi_;

    /**
     * Parent in the node tree, set only through rSetParentRNode; copying and cloning leave it
     * null.
     */
    private IRNode parentRNode_;

    public DomainFeatures() {
    }

    public DomainFeatures(DomainFeatures source) {
        setup(source);
    }

    public DomainFeatures(RStack stack) {
        setup(stack);
    }

    public DomainFeatures(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainFeatures(Element element) {
        setup(element);
    }

    public DomainFeatures(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public DomainFeatures(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public DomainFeatures(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public DomainFeatures(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public DomainFeatures(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public DomainFeatures(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only the three field values. The target keeps its own namespace context and parent,
     * so a clone starts with a fresh context and no parent. The copied Strings are immutable, so
     * sharing them between the two objects has no side effects.
     */
    public void setup(DomainFeatures source) {
        setPae(source.getPae());
        setApic(source.getApic());
        setAcpi(source.getAcpi());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the stack, so the caller's stack moves past it; isMatch(RStack), by
     * contrast, only peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Builds a new stack over the given element for RInterleave and registers a slot, marked "?",
     * for each of the three child names. The fields are assigned only when isMatch reports true.
     * Otherwise they keep their previous values, so a failed match on a reused object leaves the
     * old data in place.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        RInterleave i = new RInterleave(stack);
        i.addElementSlot("pae", "?");
        i.addElementSlot("apic", "?");
        i.addElementSlot("acpi", "?");
        if (i.isMatch()) {
            pae_ = i.getElementPropertyAsString("pae");
            apic_ = i.getElementPropertyAsString("apic");
            acpi_ = i.getElementPropertyAsString("acpi");
        }
    }

    /**
     * Goes through the copy constructor, so the clone shares the field strings but not the
     * namespace context or the parent.
     */
    public Object clone() {
        return new DomainFeatures(this);
    }

    /**
     * Uses parent directly when it is a Document; otherwise its owner document creates the new
     * element, so a non-Document parent must already belong to a document. Children are added in
     * the fixed order pae, apic, acpi, and the element is appended to parent only after they are
     * all set.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("", "features");
        rNSContext_.setupNamespace(element);
        if (pae_ != null)
            URelaxer2.setElementPropertyByString(element, "", "pae", pae_, rNSContext_);
        if (apic_ != null)
            URelaxer2.setElementPropertyByString(element, "", "apic", apic_, rNSContext_);
        if (acpi_ != null)
            URelaxer2.setElementPropertyByString(element, "", "acpi", acpi_, rNSContext_);
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses through the URL overload, so file and URL input take
     * the same path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Each parsing overload reads a whole Document through UJAXP and then initialises from its
     * root element; the root's own name is not checked on this path, only its children are
     * matched.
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
     * Creates an empty document and makes the features element its root.
     */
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

    public final String getPae() {
        return pae_;
    }

    public final void setPae(String pae) {
        pae_ = pae;
    }

    public final String getApic() {
        return apic_;
    }

    public final void setApic(String apic) {
        apic_ = apic;
    }

    public final String getAcpi() {
        return acpi_;
    }

    public final void setAcpi(String acpi) {
        acpi_ = acpi;
    }

    /**
     * Renders through the StringBuffer overload; only the element is written, with no XML
     * declaration.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with its namespace mappings, then one child element for each non-null
     * field in the order pae, apic, acpi, then the end tag. Character data is escaped. For
     * example, with only pae set, the output holds a single pae child between the features tags.
     * The Writer and PrintWriter overloads emit the same sequence and must be changed together
     * with this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for every start and end tag, parent and children
        // alike.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "features", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.append(">");
        if (pae_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getPae())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.append(">");
        }
        if (apic_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getApic())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.append(">");
        }
        if (acpi_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getAcpi())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.append(">");
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "features", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer form; IOExceptions from the writer propagate to the caller
     * partway through the element.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "features", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.write(">");
        if (pae_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getPae())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.write(">");
        }
        if (apic_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getApic())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.write(">");
        }
        if (acpi_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getAcpi())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.write(">");
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "features", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter swallows I/O errors, so a failure shows only through its
     * checkError state.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "features", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.print(">");
        if (pae_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getPae())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "pae", buffer);
            buffer.print(">");
        }
        if (apic_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getApic())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "apic", buffer);
            buffer.print(">");
        }
        if (acpi_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getAcpi())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "acpi", buffer);
            buffer.print(">");
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "features", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Passes the stored value through URelaxer.getString, the same conversion that the text output
     * applies before escaping.
     */
    public String getPaeAsString() {
        return URelaxer.getString(this.getPae());
    }

    public String getApicAsString() {
        return URelaxer.getString(this.getApic());
    }

    public String getAcpiAsString() {
        return URelaxer.getString(this.getAcpi());
    }

    /**
     * Stores the string unchanged, with no validation, like the other ByString setters.
     */
    public void setPaeByString(String string) {
        this.setPae(string);
    }

    public void setApicByString(String string) {
        this.setApic(string);
    }

    public void setAcpiByString(String string) {
        this.setAcpi(string);
    }

    /**
     * Falls back to the default Object representation if text rendering throws.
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
     * The list is created empty, so the result is always a zero-length array; this class reports
     * no child nodes.
     */
    public IRNode[] rGetRNodes() {
        List<?> classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * Checks only the element's namespace and local name against features; children are not
     * inspected.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "features")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, and an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a false result leaves the stack untouched and
     * the caller can try another type.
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
