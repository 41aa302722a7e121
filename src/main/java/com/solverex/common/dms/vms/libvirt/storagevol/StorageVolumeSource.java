/*
 * Models a "source" XML element as an ordered list of StorageVolumeSourceDevice children, and
 * converts between that list and XML. Parsing routes every input, whether a file, URI, URL,
 * stream, reader, Document or RStack, to one element, then hands a stack over that element's
 * children to the device class, one device at a time, while the next child still matches. Output
 * walks the list in order and asks each device to write itself, inside a new DOM element or
 * between <source> and </source> tags in text. The list can be read and changed through array,
 * single-value and indexed accessors. The static isMatch methods check the tag and that the
 * children are all devices.
 */
package com.solverex.common.dms.vms.libvirt.storagevol;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class StorageVolumeSource implements java.io.Serializable, Cloneable {

    /**
     * Raw List whose entries are cast to StorageVolumeSourceDevice when read; list order is both
     * the parsed document order and the output order.
     */
    private List storageVolumeSourceDevice_ = new ArrayList();

    public StorageVolumeSource() {
    }
    public StorageVolumeSource(StorageVolumeSource source) {
        setup(source);
    }
    public StorageVolumeSource(RStack stack) {
        setup(stack);
    }
    public StorageVolumeSource(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public StorageVolumeSource(org.w3c.dom.Element element) {
        setup(element);
    }
    public StorageVolumeSource(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public StorageVolumeSource(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public StorageVolumeSource(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public StorageVolumeSource(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public StorageVolumeSource(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public StorageVolumeSource(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Clears first, so calling setup twice does not append, then clones each device so the two
     * objects share no device instances.
     */
    public void setup(StorageVolumeSource source) {
        storageVolumeSourceDevice_.clear();
        int size = source.storageVolumeSourceDevice_.size();
        for (int index = 0; index < size; index++) { 
            addStorageVolumeSourceDevice((StorageVolumeSourceDevice)source.getStorageVolumeSourceDevice(index).clone());
        }
    }
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * The list is cleared before the loop, so re-parsing replaces the earlier devices instead of
     * adding to them.
     */
    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        storageVolumeSourceDevice_.clear();
        // Each pass gives the same stack to the StorageVolumeSourceDevice constructor; the loop
        // ends only once isMatch fails on the stack's next element, so the constructor has to move
        // the stack forward or this never stops.
        while (StorageVolumeSourceDevice.isMatch(stack)) {
            addStorageVolumeSourceDevice(new StorageVolumeSourceDevice(stack));
        }
    }

    @Override
    public Object clone() {
        return new StorageVolumeSource(this);
    }

    /**
     * Appends the element which represents this object to the given DOM node.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document's getOwnerDocument returns null, so a Document parent is itself the factory
        // for the new element.
        if (parent instanceof org.w3c.dom.Document){
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("source");
        // Devices are appended as children of the new element before it is attached to the parent,
        // in list order.
        int size = storageVolumeSourceDevice_.size();
        for (int index = 0; index < size; index++) { 
            StorageVolumeSourceDevice value = (StorageVolumeSourceDevice)storageVolumeSourceDevice_.get(index);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a new Document.
     */
    public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Retrieves the "enumeration" of the storageVolumeSourceDevice element.
     */
    public final StorageVolumeSourceDevice[] getStorageVolumeSourceDevice() {
        // Passing an array already sized to the list lets toArray fill it and return it as the
        // typed array the cast expects.
        StorageVolumeSourceDevice[] array = new StorageVolumeSourceDevice[storageVolumeSourceDevice_.size()];
        return (StorageVolumeSourceDevice[])storageVolumeSourceDevice_.toArray(array);
    }

    /**
     * Sets the "enumeration" of the storageVolumeSourceDevice element.
     */
    public final void setStorageVolumeSourceDevice(StorageVolumeSourceDevice[] storageVolumeSourceDevice) {
        // Unlike setup(source), this stores the given device references as they are, so later
        // changes to those devices show up here too.
        storageVolumeSourceDevice_.clear();
        for (int index = 0; index < storageVolumeSourceDevice.length; index++) { 
            addStorageVolumeSourceDevice(storageVolumeSourceDevice[index]);
        }
    }

    /**
     * Replaces the "enumeration" of the storageVolumeSourceDevice element with the given single value.
     */
    public final void setStorageVolumeSourceDevice(StorageVolumeSourceDevice storageVolumeSourceDevice) {
        // Leaves exactly one entry, even if the argument is null, since ArrayList accepts null.
        storageVolumeSourceDevice_.clear();
        addStorageVolumeSourceDevice(storageVolumeSourceDevice);
    }

    /**
     * Adds the given value to the "enumeration" of the storageVolumeSourceDevice element.
     */
    public final void addStorageVolumeSourceDevice(StorageVolumeSourceDevice storageVolumeSourceDevice) {
        storageVolumeSourceDevice_.add(storageVolumeSourceDevice);
    }

    /**
     * Adds the given values to the "enumeration" of the storageVolumeSourceDevice element.
     */
    public final void addStorageVolumeSourceDevice(StorageVolumeSourceDevice[] storageVolumeSourceDevice) {
        for (int index = 0; index < storageVolumeSourceDevice.length; index++) { 
            addStorageVolumeSourceDevice(storageVolumeSourceDevice[index]);
        }
    }

    /**
     * Returns the size of the storageVolumeSourceDevice elements.
     */
    public final int sizeStorageVolumeSourceDevice() {
        return storageVolumeSourceDevice_.size();
    }

    /**
     * Retrieves the value of the storageVolumeSourceDevice element having the given index.
     */
    public final StorageVolumeSourceDevice getStorageVolumeSourceDevice(int index) {
        // Index must be in 0 to size-1, otherwise the list throws IndexOutOfBoundsException.
        return (StorageVolumeSourceDevice)storageVolumeSourceDevice_.get(index);
    }

    /**
     * Sets the value of the storageVolumeSourceDevice element having the given index.
     */
    public final void setStorageVolumeSourceDevice(int index, StorageVolumeSourceDevice storageVolumeSourceDevice) {
        storageVolumeSourceDevice_.set(index, storageVolumeSourceDevice);
    }

    /**
     * Adds the given value to the "enumeration" of the storageVolumeSourceDevice element having the given index.
     */
    public final void addStorageVolumeSourceDevice(int index, StorageVolumeSourceDevice storageVolumeSourceDevice) {
        // Index may also equal the size, which appends; entries at and after it shift up by one.
        storageVolumeSourceDevice_.add(index, storageVolumeSourceDevice);
    }

    /**
     * Removes the value of the storageVolumeSourceDevice element having the given index.
     */
    public final void removeStorageVolumeSourceDevice(int index) {
        // Later entries shift down by one, so indexes held by callers past this point go stale.
        storageVolumeSourceDevice_.remove(index);
    }

    /**
     * Removes the given value of the storageVolumeSourceDevice element.
     */
    public final void removeStorageVolumeSourceDevice(StorageVolumeSourceDevice storageVolumeSourceDevice) {
        // Removes only the first entry equal to the argument by equals, and does nothing if none
        // is found.
        storageVolumeSourceDevice_.remove(storageVolumeSourceDevice);
    }

    /**
     * Clears the "enumeration" of the storageVolumeSourceDevice element.
     */
    public final void clearStorageVolumeSourceDevice() {
        storageVolumeSourceDevice_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * With no devices this writes <source></source>; with two it writes each device's markup
     * between those tags, in list order.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<source");
        buffer.append(">");
        {
            int num = storageVolumeSourceDevice_.size();
            for (int index = 0; index < num; index++) {
                StorageVolumeSourceDevice value = (StorageVolumeSourceDevice)storageVolumeSourceDevice_.get(index);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</source>");
    }
    /**
     * Same output as the StringBuffer version; IOExceptions from the Writer or from a device reach
     * the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<source");
        buffer.write(">");
        {
            int num = storageVolumeSourceDevice_.size();
            for (int index = 0; index < num; index++) {
                StorageVolumeSourceDevice value = (StorageVolumeSourceDevice)storageVolumeSourceDevice_.get(index);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</source>");
    }
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<source");
        buffer.print(">");
        {
            int num = storageVolumeSourceDevice_.size();
            for (int index = 0; index < num; index++) {
                StorageVolumeSourceDevice value = (StorageVolumeSourceDevice)storageVolumeSourceDevice_.get(index);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</source>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Falls back to Object's default string if building the text throws.
     */
    public String toString() {
        try {return makeTextDocument();} catch (Exception e) {return super.toString();}
    }

    /**
     * Wrapping up each DOM node is very simple but pointless.
     * Therefore, we test if each tag name and the number of sub nodes matches.
     * However, this test is weak for ANY or INTERLEAVE.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "source")) return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Consumes device children greedily; zero devices is allowed, so an element with no device
        // children still reaches the final check.
        while (StorageVolumeSourceDevice.isMatchHungry(target)) {
            $match$ = true;
        }
        // Whatever the device loop did not consume decides the result: for example,
        // <source><device/><device/></source> passes after two hungry matches, while a non-device
        // child stops the loop and is still on the stack here.
        if (!target.isEmptyElement()) return false;
        return true;
    }
    public static boolean isMatch(RStack stack)  {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * The element is popped only on a match, so a parent can try other types against the same
     * stack position after a failure.
     */
    public static boolean isMatchHungry(RStack stack)  {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
