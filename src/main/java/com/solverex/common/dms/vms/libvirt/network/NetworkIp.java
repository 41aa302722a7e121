/*
 * Maps an ip XML element to and from a Java object; the element has optional address and netmask
 * attributes, an optional tftp child and a dhcp child. Each parsed input form (file, URI, URL,
 * stream, source, reader, DOM document or a parent's RStack) ends in init, which reads the
 * attributes and then takes child elements off an RStack in schema order. Output goes to DOM nodes
 * through makeElement or to text through the makeTextElement overloads, and both write the same
 * attribute and child order. The static isMatch checks decide whether an element has this shape
 * before a parent builds one from its stack.
 */
package com.solverex.common.dms.vms.libvirt.network;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NetworkIp implements java.io.Serializable, Cloneable {
    /**
     * Held as a raw string, and no address format is checked on read or write; null means the
     * attribute is left out on output.
     */
    private String address_;
    private String netmask_;
    /**
     * Optional child; it stays null when the ip element has no matching tftp child.
     */
    private NetworkIpTftp networkIpTftp_;
    /**
     * Read by init with no match check, and used by makeElement and makeTextElement without a null
     * check, so it must be set before serializing; the no-argument constructor leaves it null.
     */
    private NetworkIpDhcp networkIpDhcp_;
    public NetworkIp() {
    }
    public NetworkIp(NetworkIp source) {
        setup(source);
    }
    public NetworkIp(RStack stack) {
        setup(stack);
    }
    
    public NetworkIp(Document doc) {
        setup(doc.getDocumentElement());
    }
    public NetworkIp(Element element) {
        setup(element);
    }
    public NetworkIp(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public NetworkIp(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public NetworkIp(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public NetworkIp(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public NetworkIp(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public NetworkIp(java.io.Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    /**
     * Copies the strings by reference, which is enough because String is immutable, and
     * deep-copies each present child through its clone, so later edits to the copy's children do
     * not reach the source. A null child in the source leaves this object's current child as it
     * is.
     */
    public void setup(NetworkIp source) {
        setAddress(source.getAddress());
        setNetmask(source.getNetmask());
        if (source.networkIpTftp_ != null) {
            setNetworkIpTftp((NetworkIpTftp)source.getNetworkIpTftp().clone());
        }
        if (source.networkIpDhcp_ != null) {
            setNetworkIpDhcp((NetworkIpDhcp)source.getNetworkIpDhcp().clone());
        }
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Takes the ip element itself off the caller's stack with popElement, then reads its children
     * from a separate stack built in init.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    private void init(Element element) {
        // A new stack over this element's children; the tftp check runs before the dhcp read so
        // that the optional tftp child, which comes first, is taken first.
        RStack stack = new RStack(element);
        address_ = URelaxer.getAttributePropertyAsString(element, "address");
        netmask_ = URelaxer.getAttributePropertyAsString(element, "netmask");
        // tftp is optional, so it is read only when the next child matches; otherwise the stack is
        // left as it was for the dhcp read.
        if (NetworkIpTftp.isMatch(stack)) {
            setNetworkIpTftp(new NetworkIpTftp(stack));
        }
        // dhcp is read without a match check, so whatever element is next on the stack is taken as
        // the dhcp child.
        setNetworkIpDhcp(new NetworkIpDhcp(stack));
    }
    
    public Object clone() {
        return new NetworkIp(this);
    }
    /**
     * Accepts either a Document, where the new ip element becomes its root, or any node inside a
     * document; the element is created in that node's owner document so it can be appended there.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("ip");
        
        if (address_ != null) {
            URelaxer.setAttributePropertyByString(element, "address", address_);
        }
        
        if (netmask_ != null) {
            URelaxer.setAttributePropertyByString(element, "netmask", netmask_);
        }
        
        if (networkIpTftp_ != null) {
            networkIpTftp_.makeElement(element);
        }
        
        networkIpDhcp_.makeElement(element);
        

        parent.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(java.io.Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * Builds a new document whose root element is this ip element.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final String getAddress() {
        return address_;
    }
    public final void setAddress(String address) {
        this.address_ = address;
    }
    
    public final String getNetmask() {
        return netmask_;
    }
    public final void setNetmask(String netmask) {
        this.netmask_ = netmask;
    }
    
    public final NetworkIpTftp getNetworkIpTftp() {
        return networkIpTftp_;
    }
    public final void setNetworkIpTftp(NetworkIpTftp networkIpTftp) {
        this.networkIpTftp_ = networkIpTftp;
    }
    
    public final NetworkIpDhcp getNetworkIpDhcp() {
        return networkIpDhcp_;
    }
    public final void setNetworkIpDhcp(NetworkIpDhcp networkIpDhcp) {
        this.networkIpDhcp_ = networkIpDhcp;
    }
    
    public String makeTextDocument(){
        StringBuffer buffer;
        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<ip");
        if (address_ != null) {
            buffer.append(" address=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.append("\"");
        }
        if (netmask_ != null) {
            buffer.append(" netmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNetmask())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (networkIpTftp_ != null) {
            networkIpTftp_.makeTextElement(buffer);
        }
        networkIpDhcp_.makeTextElement(buffer);
        buffer.append("</ip>");
    }
    /**
     * Same output as the StringBuffer form, written to a Writer; any IOException from the writer
     * propagates.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        buffer.write("<ip");
        if (address_ != null) {
            buffer.write(" address=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.write("\"");
        }
        if (netmask_ != null) {
            buffer.write(" netmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNetmask())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (networkIpTftp_ != null) {
            networkIpTftp_.makeTextElement(buffer);
        }
        networkIpDhcp_.makeTextElement(buffer);
        buffer.write("</ip>");
    }
    /**
     * Same output again; PrintWriter methods do not throw, so write errors show only through its
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer){
        buffer.print("<ip");
        if (address_ != null) {
            buffer.print(" address=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.print("\"");
        }
        if (netmask_ != null) {
            buffer.print(" netmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNetmask())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (networkIpTftp_ != null) {
            networkIpTftp_.makeTextElement(buffer);
        }
        networkIpDhcp_.makeTextElement(buffer);
        buffer.print("</ip>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(java.io.Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getAddressAsString() {
        return URelaxer.getString(getAddress());
    }
    public String getNetmaskAsString() {
        return URelaxer.getString(getNetmask());
    }

    public void setAddressByString(String string) {
        setAddress(string);
    }
    public void setNetmaskByString(String string) {
        setNetmask(string);
    }

    /**
     * Any exception while building the text, such as a NullPointerException when no dhcp child is
     * set, falls back to the identity form from Object.toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Matches only an ip element whose children are exactly an optional tftp followed by a dhcp,
     * with nothing left over; attribute values are not checked. For children tftp, dhcp it returns
     * true. For dhcp, tftp the tftp check fails, dhcp is consumed, and the leftover tftp makes it
     * false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "ip")) {
            return false;
        }
        RStack target;
        target = new RStack(element);
        boolean $match$ = false;
        // The result is not used because tftp is optional; a match only consumes the element so
        // the dhcp check sees the next one.
        if (NetworkIpTftp.isMatchHungry(target)) {
        }
        if (!NetworkIpDhcp.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element without consuming it; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Same test, but it consumes the element on success so a parent's matcher can step to the next
     * sibling; on failure the stack is unchanged.
     */
    public static boolean isMatchHungry(RStack stack) {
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
