/*
 * Maps a dhcp XML element to and from a Java object that holds zero or more range children, then
 * zero or more host children, then an optional bootp child. Parsing, from any input form or from a
 * parent's RStack, ends in init, which reads the children in that fixed order; copying goes
 * through setup(NetworkIpDhcp), which clones each child. The list accessors edit the two lists
 * directly. makeElement and the makeTextElement overloads write the lists back in the same order,
 * so their output parses again into the same structure. The static isMatch methods accept an
 * element only when its children follow that order with nothing left over.
 */
package com.solverex.common.dms.vms.libvirt.network;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NetworkIpDhcp implements java.io.Serializable, Cloneable {
    /**
     * Raw list of NetworkIpDhcpRange entries in document order. It is created once and afterwards
     * only cleared or edited, never reassigned, so it is never null.
     */
    private List networkIpDhcpRange_ = new ArrayList();
    /**
     * Same rules as the range list, for the host entries.
     */
    private List networkIpDhcpHost_ = new ArrayList();
    /**
     * Optional; null means no bootp child is read or written.
     */
    private NetworkIpDhcpBootp networkIpDhcpBootp_;
    public NetworkIpDhcp() {
    }
    public NetworkIpDhcp(NetworkIpDhcp source) {
        setup(source);
    }
    public NetworkIpDhcp(RStack stack) {
        setup(stack);
    }
    
    public NetworkIpDhcp(Document doc) {
        setup(doc.getDocumentElement());
    }
    public NetworkIpDhcp(Element element) {
        setup(element);
    }
    public NetworkIpDhcp(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public NetworkIpDhcp(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public NetworkIpDhcp(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public NetworkIpDhcp(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public NetworkIpDhcp(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public NetworkIpDhcp(java.io.Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    /**
     * Clears both lists first so repeated setup calls do not pile up entries, then clones each
     * source entry, so the copy does not share entries with the source. The bootp child is
     * replaced only when the source has one, so a null source bootp leaves the current value in
     * place. Passing this object as its own source empties both lists before they are read, so no
     * range or host is copied.
     */
    public void setup(NetworkIpDhcp source) {
        networkIpDhcpRange_.clear();
        {
            int size = source.networkIpDhcpRange_.size();
            for (int i = 0; i < size; ++i) {
                addNetworkIpDhcpRange((NetworkIpDhcpRange)source.getNetworkIpDhcpRange(i).clone());
            }
        }
        networkIpDhcpHost_.clear();
        {
            int size = source.networkIpDhcpHost_.size();
            for (int i = 0; i < size; ++i) {
                addNetworkIpDhcpHost((NetworkIpDhcpHost)source.getNetworkIpDhcpHost(i).clone());
            }
        }
        if (source.networkIpDhcpBootp_ != null) {
            setNetworkIpDhcpBootp((NetworkIpDhcpBootp)source.getNetworkIpDhcpBootp().clone());
        }
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Takes the dhcp element off the caller's stack, then reads its children from a separate stack
     * built in init.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Each loop reads consecutive matching children and stops at the first that does not match, so
     * order matters. With children range, host, range, one range and one host are read and the
     * trailing range is left unread. Both lists are cleared first, so setup replaces entries
     * rather than appending to them.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        networkIpDhcpRange_.clear();
        while (NetworkIpDhcpRange.isMatch(stack)) {
            addNetworkIpDhcpRange(new NetworkIpDhcpRange(stack));
        }
        networkIpDhcpHost_.clear();
        while (NetworkIpDhcpHost.isMatch(stack)) {
            addNetworkIpDhcpHost(new NetworkIpDhcpHost(stack));
        }
        // At most one bootp is read, and only when it comes after all ranges and hosts.
        if (NetworkIpDhcpBootp.isMatch(stack)) {
            setNetworkIpDhcpBootp(new NetworkIpDhcpBootp(stack));
        }
    }
    
    public Object clone() {
        return new NetworkIpDhcp(this);
    }
    /**
     * Writes ranges, then hosts, then bootp when present, in the order init reads them, so the
     * output parses back to the same lists. Each entry's own makeElement is called under the new
     * dhcp element, so a null entry in either list throws NullPointerException here.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("dhcp");
        
        {
            int size = networkIpDhcpRange_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpRange value = (NetworkIpDhcpRange) networkIpDhcpRange_.get(i);
                value.makeElement(element);
            }
        }
        
        {
            int size = networkIpDhcpHost_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpHost value = (NetworkIpDhcpHost) networkIpDhcpHost_.get(i);
                value.makeElement(element);
            }
        }
        
        if (networkIpDhcpBootp_ != null) {
            networkIpDhcpBootp_.makeElement(element);
        }
        
        // With empty lists and no bootp, the appended element is an empty dhcp element.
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
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Returns a new array on each call; the array is a copy, but its entries are the same objects
     * held in the list, so editing an entry changes this object.
     */
    public final NetworkIpDhcpRange [] getNetworkIpDhcpRange () {
        NetworkIpDhcpRange [] array = new NetworkIpDhcpRange[networkIpDhcpRange_.size()];
        return (NetworkIpDhcpRange [])networkIpDhcpRange_.toArray(array);
    }
    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves it empty,
     * and a null array throws NullPointerException after the list has already been cleared.
     */
    public final void setNetworkIpDhcpRange (NetworkIpDhcpRange [] networkIpDhcpRange) {
        networkIpDhcpRange_.clear();
        for (int i = 0; i < networkIpDhcpRange.length; ++i) {
            addNetworkIpDhcpRange(networkIpDhcpRange[i]);
        }
    }
    /**
     * Replaces the list with exactly this one entry; null is stored as an entry and does not clear
     * the list.
     */
    public final void setNetworkIpDhcpRange (NetworkIpDhcpRange networkIpDhcpRange) {
        networkIpDhcpRange_.clear();
        addNetworkIpDhcpRange(networkIpDhcpRange);
    }
    /**
     * Appends without checks, so duplicates and null are both kept.
     */
    public final void addNetworkIpDhcpRange(NetworkIpDhcpRange networkIpDhcpRange) {
        networkIpDhcpRange_.add(networkIpDhcpRange);
    }
    public final void addNetworkIpDhcpRange(NetworkIpDhcpRange [] networkIpDhcpRange) {
        for (int i = 0; i < networkIpDhcpRange.length; ++i) {
            addNetworkIpDhcpRange(networkIpDhcpRange[i]);
        }
    }
    public final int sizeNetworkIpDhcpRange() {
        return networkIpDhcpRange_.size();
    }
    public final NetworkIpDhcpRange getNetworkIpDhcpRange (int index) {
        return (NetworkIpDhcpRange) networkIpDhcpRange_.get(index);
    }
    /**
     * Replaces the entry at index, which must be from 0 to size minus 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public final void setNetworkIpDhcpRange (int index, NetworkIpDhcpRange networkIpDhcpRange) {
        networkIpDhcpRange_.set(index, networkIpDhcpRange);
    }
    /**
     * Inserts at index and shifts later entries up; index may equal size to append.
     */
    public final void addNetworkIpDhcpRange (int index, NetworkIpDhcpRange networkIpDhcpRange) {
        networkIpDhcpRange_.add(index, networkIpDhcpRange);
    }
    public final void removeNetworkIpDhcpRange (int index) {
        networkIpDhcpRange_.remove(index);
    }
    /**
     * Removes the first entry equal to the argument by its equals method and does nothing when
     * none matches.
     */
    public final void removeNetworkIpDhcpRange (NetworkIpDhcpRange networkIpDhcpRange) {
        networkIpDhcpRange_.remove(networkIpDhcpRange);
    }
    public final void clearNetworkIpDhcpRange() {
        networkIpDhcpRange_.clear();
    }
    
    /**
     * The host accessors follow the same rules as the range ones: the array getter shares entry
     * references, setters clear first, and index methods follow List bounds.
     */
    public final NetworkIpDhcpHost [] getNetworkIpDhcpHost () {
        NetworkIpDhcpHost [] array = new NetworkIpDhcpHost[networkIpDhcpHost_.size()];
        return (NetworkIpDhcpHost [])networkIpDhcpHost_.toArray(array);
    }
    public final void setNetworkIpDhcpHost (NetworkIpDhcpHost [] networkIpDhcpHost) {
        networkIpDhcpHost_.clear();
        for (int i = 0; i < networkIpDhcpHost.length; ++i) {
            addNetworkIpDhcpHost(networkIpDhcpHost[i]);
        }
    }
    public final void setNetworkIpDhcpHost (NetworkIpDhcpHost networkIpDhcpHost) {
        networkIpDhcpHost_.clear();
        addNetworkIpDhcpHost(networkIpDhcpHost);
    }
    public final void addNetworkIpDhcpHost(NetworkIpDhcpHost networkIpDhcpHost) {
        networkIpDhcpHost_.add(networkIpDhcpHost);
    }
    public final void addNetworkIpDhcpHost(NetworkIpDhcpHost [] networkIpDhcpHost) {
        for (int i = 0; i < networkIpDhcpHost.length; ++i) {
            addNetworkIpDhcpHost(networkIpDhcpHost[i]);
        }
    }
    public final int sizeNetworkIpDhcpHost() {
        return networkIpDhcpHost_.size();
    }
    public final NetworkIpDhcpHost getNetworkIpDhcpHost (int index) {
        return (NetworkIpDhcpHost) networkIpDhcpHost_.get(index);
    }
    public final void setNetworkIpDhcpHost (int index, NetworkIpDhcpHost networkIpDhcpHost) {
        networkIpDhcpHost_.set(index, networkIpDhcpHost);
    }
    public final void addNetworkIpDhcpHost (int index, NetworkIpDhcpHost networkIpDhcpHost) {
        networkIpDhcpHost_.add(index, networkIpDhcpHost);
    }
    public final void removeNetworkIpDhcpHost (int index) {
        networkIpDhcpHost_.remove(index);
    }
    public final void removeNetworkIpDhcpHost (NetworkIpDhcpHost networkIpDhcpHost) {
        networkIpDhcpHost_.remove(networkIpDhcpHost);
    }
    public final void clearNetworkIpDhcpHost() {
        networkIpDhcpHost_.clear();
    }
    
    public final NetworkIpDhcpBootp getNetworkIpDhcpBootp() {
        return networkIpDhcpBootp_;
    }
    public final void setNetworkIpDhcpBootp(NetworkIpDhcpBootp networkIpDhcpBootp) {
        this.networkIpDhcpBootp_ = networkIpDhcpBootp;
    }
    
    public String makeTextDocument(){
        StringBuffer buffer;
        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * No attributes are written, so the opening tag is always <dhcp>. With one range and no hosts
     * or bootp, the text is <dhcp>, then the range's text, then </dhcp>. Entries are written in
     * list order, ranges before hosts before bootp, the same order as makeElement.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<dhcp");
        buffer.append(">");
        {
            int size = networkIpDhcpRange_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpRange value = (NetworkIpDhcpRange) networkIpDhcpRange_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = networkIpDhcpHost_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpHost value = (NetworkIpDhcpHost) networkIpDhcpHost_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (networkIpDhcpBootp_ != null) {
            networkIpDhcpBootp_.makeTextElement(buffer);
        }
        buffer.append("</dhcp>");
    }
    /**
     * Same text written to a Writer; an IOException from the writer or from a child stops output
     * partway, leaving a partial element already written.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        buffer.write("<dhcp");
        buffer.write(">");
        {
            int size = networkIpDhcpRange_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpRange value = (NetworkIpDhcpRange) networkIpDhcpRange_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = networkIpDhcpHost_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpHost value = (NetworkIpDhcpHost) networkIpDhcpHost_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (networkIpDhcpBootp_ != null) {
            networkIpDhcpBootp_.makeTextElement(buffer);
        }
        buffer.write("</dhcp>");
    }
    /**
     * Same text written to a PrintWriter, whose own methods report failures through checkError
     * rather than exceptions.
     */
    public void makeTextElement(PrintWriter buffer){
        buffer.print("<dhcp");
        buffer.print(">");
        {
            int size = networkIpDhcpRange_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpRange value = (NetworkIpDhcpRange) networkIpDhcpRange_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = networkIpDhcpHost_.size();
            for (int i = 0; i < size; ++i) {
                NetworkIpDhcpHost value = (NetworkIpDhcpHost) networkIpDhcpHost_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (networkIpDhcpBootp_ != null) {
            networkIpDhcpBootp_.makeTextElement(buffer);
        }
        buffer.print("</dhcp>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(java.io.Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Falls back to Object.toString if building the text throws, for example because a list holds
     * a null entry.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Every child is optional, so an empty dhcp element matches; the check fails only for a child
     * that is out of order or of another kind. For range, host, bootp it returns true. For host,
     * range the host loop consumes the host, the trailing range is left over, and it returns
     * false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "dhcp")) {
            return false;
        }
        RStack target;
        target = new RStack(element);
        boolean $match$ = false;
        // Greedy: consumes every leading range, then every following host, so the matcher moves
        // past all repeated children before the bootp check.
        while (NetworkIpDhcpRange.isMatchHungry(target)) {
            $match$ = true;
        }
        while (NetworkIpDhcpHost.isMatchHungry(target)) {
            $match$ = true;
        }
        // bootp is optional, so a failed check is not a mismatch; a match only consumes it.
        if (NetworkIpDhcpBootp.isMatchHungry(target)) {
        }
        // Anything still left on the stack is a child outside the range, host, bootp order, and it
        // rejects the element.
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
     * Consumes the element only when it matches, so a parent matcher can move to the next sibling;
     * a failed check leaves the stack as it was.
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
