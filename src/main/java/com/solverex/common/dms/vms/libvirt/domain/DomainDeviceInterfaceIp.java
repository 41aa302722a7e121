/*
 * Binds a single empty ip element with an address attribute to a Java object and back. Every input
 * path, whether a file, URL, string, stream, reader, DOM document or parse stack, ends in init,
 * which records the element's namespace declarations and reads the address. Output either appends
 * a new ip element to a DOM node or writes it as text through three parallel writers. A parent
 * parser can test the next element on a shared stack with isMatch, which only peeks, before
 * building this object from it, which pops that element.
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

public class DomainDeviceInterfaceIp implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = -2049393415683514483L;
    /**
     * Filled from the parsed element by init, this context later supplies the prefix and xmlns
     * mappings for output; a copy gets a fresh one.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    private String address_;
    private IRNode parentRNode_;

    /**
     * Starting from an empty string rather than null makes a new instance serialize with
     * address="" instead of omitting the attribute.
     */
    public DomainDeviceInterfaceIp() {
        this.address_ = "";
    }

    public DomainDeviceInterfaceIp(DomainDeviceInterfaceIp source) {
        this.setup(source);
    }

    public DomainDeviceInterfaceIp(RStack stack) {
        this.setup(stack);
    }

    public DomainDeviceInterfaceIp(Document document_) {
        this.setup(document_.getDocumentElement());
    }

    public DomainDeviceInterfaceIp(Element element_) {
        this.setup(element_);
    }

    public DomainDeviceInterfaceIp(File file_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(file_);
    }

    public DomainDeviceInterfaceIp(String string_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(string_);
    }

    public DomainDeviceInterfaceIp(URL url_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(url_);
    }

    public DomainDeviceInterfaceIp(InputStream inputStream_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(inputStream_);
    }

    public DomainDeviceInterfaceIp(InputSource inputSource_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(inputSource_);
    }

    public DomainDeviceInterfaceIp(Reader reader_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(reader_);
    }

    /**
     * Copies only the address; the namespace context and parent link are not copied.
     */
    public void setup(DomainDeviceInterfaceIp source) {
        this.setAddress(source.getAddress());
    }

    public void setup(Document document_) {
        this.setup(document_.getDocumentElement());
    }

    public void setup(Element element_) {
        this.init(element_);
    }

    /**
     * Pops the element, so afterwards the stack is positioned past the ip element; isMatch is the
     * non-consuming way to test it first.
     */
    public void setup(RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Namespace declarations are captured before the address is read; the address is accepted as
     * any string, with no format check.
     */
    private void init(Element element) {
        this.rNSContext_.declareNamespace(element);
        this.address_ = URelaxer.getAttributePropertyAsString(element, "address");
    }

    @Override
    public Object clone() {
        return new DomainDeviceInterfaceIp(this);
    }

    /**
     * A Document target receives the element as its root; any other node supplies its owner
     * document and gets the element appended as its last child. The element has an empty namespace
     * URI, and the namespace context may add declarations before the address is set.
     */
    public void makeElement(Node node) {
        Document document_;
        if (node instanceof Document) {
            document_ = (Document) node;
        } else {
            document_ = node.getOwnerDocument();
        }

        Element element = document_.createElementNS("", "ip");
        this.rNSContext_.setupNamespace(element);
        if (this.address_ != null) {
            URelaxer.setAttributePropertyByString(element, "address", this.address_);
        }

        node.appendChild(element);
    }

    public void setup(File file_) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL so file input follows the same path as setup(URL).
        this.setup(file_.toURI().toURL());
    }

    public void setup(String string_) throws IOException, SAXException, ParserConfigurationException {
        // Each parsing overload builds a DOM document with UJAXP and passes it to setup(Document),
        // which continues with the root element.
        this.setup(UJAXP.getDocument(string_, 2));
    }

    public void setup(URL url_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(url_, 2));
    }

    public void setup(InputStream inputStream_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(inputStream_, 2));
    }

    public void setup(InputSource inputSource_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(inputSource_, 2));
    }

    public void setup(Reader reader_) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader_, 2));
    }

    /**
     * Creates an empty document and makes the ip element its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document_ = UJAXP.makeDocument();
        this.makeElement(document_);
        return document_;
    }

    @Override
    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext context) {
        this.rNSContext_ = context;
    }

    public final String getAddress() {
        return this.address_;
    }

    public final void setAddress(String string) {
        this.address_ = string;
    }

    public String makeTextDocument() {
        StringBuffer stringBuffer_ = new StringBuffer();
        this.makeTextElement(stringBuffer_);
        return new String(stringBuffer_);
    }

    public void makeTextElement(StringBuffer stringBuffer_) {
        String string_ = this.rNSContext_.getPrefixByUri("");
        stringBuffer_.append("<");
        URelaxer.makeQName(string_, "ip", stringBuffer_);
        this.rNSContext_.makeNSMappings(stringBuffer_);
        if (this.address_ != null) {
            stringBuffer_.append(" ");
            stringBuffer_.append("address");
            stringBuffer_.append("=\"");
            stringBuffer_.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAddress())));
            stringBuffer_.append("\"");
        }

        stringBuffer_.append(">");
        stringBuffer_.append("</");
        URelaxer.makeQName(string_, "ip", stringBuffer_);
        stringBuffer_.append(">");
    }

    /**
     * Same markup as the StringBuffer overload; a write failure surfaces as IOException.
     */
    public void makeTextElement(Writer writer_) throws IOException {
        String string_ = this.rNSContext_.getPrefixByUri("");
        writer_.write("<");
        URelaxer.makeQName(string_, "ip", writer_);
        this.rNSContext_.makeNSMappings(writer_);
        if (this.address_ != null) {
            writer_.write(" ");
            writer_.write("address");
            writer_.write("=\"");
            writer_.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAddress())));
            writer_.write("\"");
        }

        writer_.write(">");
        writer_.write("</");
        URelaxer.makeQName(string_, "ip", writer_);
        writer_.write(">");
    }

    /**
     * Mirrors the other two overloads, so a markup change must be made in all three.
     */
    public void makeTextElement(PrintWriter printWriter_) {
        String string_ = this.rNSContext_.getPrefixByUri("");
        printWriter_.print("<");
        URelaxer.makeQName(string_, "ip", printWriter_);
        this.rNSContext_.makeNSMappings(printWriter_);
        if (this.address_ != null) {
            printWriter_.print(" ");
            printWriter_.print("address");
            printWriter_.print("=\"");
            printWriter_.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAddress())));
            printWriter_.print("\"");
        }

        printWriter_.print(">");
        printWriter_.print("</");
        URelaxer.makeQName(string_, "ip", printWriter_);
        printWriter_.print(">");
    }

    /**
     * These write nothing, because the address sits in the ip element's own start tag, which
     * makeTextElement produces.
     */
    public void makeTextAttribute(StringBuffer stringBuffer_) {
    }

    public void makeTextAttribute(Writer writer_) throws IOException {
    }

    public void makeTextAttribute(PrintWriter printWriter_) {
    }

    public String getAddressAsString() {
        return URelaxer.getString(this.getAddress());
    }

    public void setAddressByString(String string) {
        this.setAddress(string);
    }

    /**
     * An exception while building the text falls back to Object.toString instead of propagating.
     */
    @Override
    public String toString() {
        String string_ = null;

        try {
            string_ = this.makeTextDocument();
        } catch (Exception exception) {
            string_ = super.toString();
        }

        return string_;
    }

    @Override
    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    @Override
    public final void rSetParentRNode(IRNode iRNode_) {
        this.parentRNode_ = iRNode_;
    }

    /**
     * The ip element has no child nodes, so this always returns an empty array.
     */
    @Override
    public IRNode[] rGetRNodes() {
        List classNodes_ = new ArrayList();
        IRNode[] iRNode_ = new IRNode[classNodes_.size()];
        iRNode_ = (IRNode[]) classNodes_.toArray(iRNode_);
        return iRNode_;
    }

    /**
     * Accepts an element only when URelaxer2 identifies it as ip in the empty namespace.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "ip")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Peeks without popping, so the stack is unchanged; a null peek result is no match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    /**
     * Pops only on a match and then returns true; a mismatch or null peek leaves the stack as it
     * was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
