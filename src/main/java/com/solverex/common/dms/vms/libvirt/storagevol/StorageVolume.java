package com.solverex.common.dms.vms.libvirt.storagevol;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A class for volume element.
 */
public class StorageVolume implements Serializable, Cloneable {


    //////////////////////////////////////////////////////////////////////////////////////////////
   // Constructors.
   //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates an empty StorageVolume object.
     */
    public StorageVolume() {
        // Name starts as the empty string because every serializer writes a name element. All
        // other fields start as null.
        this.name_ = "";
    }

    /**
     * Create a clone.
     * @param source a source object
     */
    public StorageVolume(StorageVolume source) {
        this.setup(source);
    }

    /**
     * Creates a StorageVolume object from an RStack object.
     * @param stack a source RStack object
     */
    public StorageVolume(RStack stack) {
        this.setup(stack);
    }

    /**
     * Creates a StorageVolume object from a document.
     * @param doc a source document
     */
    public StorageVolume(Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * Creates a StorageVolume object from an element.
     * @param element a source element
     */
    public StorageVolume(Element element) {
        this.setup(element);
    }

    /**
     * Creates a StorageVolume object from a file.
     * @param file a source file
     * @throws java.io.IOException I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(File file) throws IOException, SAXException, ParserConfigurationException {
        this.setup(file);
    }

    /**
     * Creates a StorageVolume object from an uri.
     * @param uri a source uri
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(String uri) throws IOException, SAXException, ParserConfigurationException {
        this.setup(uri);
    }

    /**
     * Creates a StorageVolume object from an url.
     * @param url a source url
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.setup(url);
    }

    /**
     * Creates a StorageVolume object from an InputStream.
     * @param in a source InputStream
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        this.setup(in);
    }

    /**
     * Creates a StorageVolume object from an InputSource.
     * @param is a source InputSource
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(is);
    }

    /**
     * Creates a StorageVolume object from a Reader.
     * @param reader a source Reader
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolume(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.setup(reader);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Basic methods.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Setup from a StorageVolume object.
     * @param source a source object
     */
    public void setup(StorageVolume source) {
        // The string fields are shared by reference. Nested parts are copied through clone, so
        // changing the copy does not change the source.
        this.setName(source.getName());
        this.setKey(source.getKey());
        // A part that is null in the source is skipped rather than cleared. Calling setup on an
        // object that already holds values therefore keeps its old part in that case.
        if (source.storageVolumeSource_ != null) {
            this.setStorageVolumeSource((StorageVolumeSource)source.getStorageVolumeSource().clone());
        }
        if (source.storageVolumeSizingCapacity_ != null) {
            this.setStorageVolumeSizingCapacity((StorageVolumeSizingCapacity)source.getStorageVolumeSizingCapacity().clone());
        }
        this.setAllocation(source.getAllocation());
        if (source.storageVolumeTarget_ != null) {
            this.setStorageVolumeTarget((StorageVolumeTarget)source.getStorageVolumeTarget().clone());
        }
        if (source.storageVolumeBackingStore_ != null) {
            this.setStorageVolumeBackingStore((StorageVolumeBackingStore)source.getStorageVolumeBackingStore().clone());
        }
    }

    /**
     * Setup from the document.
     * @param doc a source document
     */
    public void setup(Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * Setup from a volume element.
     * @param element a source element
     */
    public void setup(Element element) {
        this.init(element);
    }

    /**
     * Setup from an RStack object.
     * @param stack a source RStack object.
     */
    public void setup(RStack stack) {
        // Consumes the next element from the caller's stack, then init reads that element's
        // children on a fresh stack.
        this.init(stack.popElement());
    }

    /**
     * Initialize by a element.
     * @param element a source object
     */
    private void init(Element element) {
        // Reads the children in a fixed order: name, key, source, capacity, allocation, target,
        // backingStore. Every step consumes from the same stack, so moving a line changes which
        // child the later steps see. This order must stay the same as in isMatch and makeElement.
        RStack stack = new RStack(element);
        // The first child is taken as the name without checking its tag, so a caller that needs
        // the structure checked runs isMatch first.
        this.name_ = URelaxer.getElementPropertyAsString(stack.popElement());
        this.key_ = URelaxer.getElementPropertyAsStringByStack(stack, "key");
        // Source and target are always built, so this class treats them as required. Capacity and
        // backingStore are built only when the next child matches.
        this.setStorageVolumeSource(new StorageVolumeSource(stack));
        // isMatch only peeks and the constructor below does the consuming. A child that does not
        // match stays on the stack for the steps that follow.
        if (StorageVolumeSizingCapacity.isMatch(stack)) {
            this.setStorageVolumeSizingCapacity(new StorageVolumeSizingCapacity(stack));
        }
        this.allocation_ = URelaxer.getElementPropertyAsStringByStack(stack, "allocation");
        this.setStorageVolumeTarget(new StorageVolumeTarget(stack));
        if (StorageVolumeBackingStore.isMatch(stack)) {
            this.setStorageVolumeBackingStore(new StorageVolumeBackingStore(stack));
        }
    }

    /**
     * Creates a clone.
     * @return a clone of the volume
     */
    public Object clone() {
        // Goes through the copy constructor, so nested parts are cloned rather than shared.
        return new StorageVolume(this);
    }

    /**
     * Creates a element.
     * @param parent a parent node
     */
    public void makeElement(Node parent) {
        // When the parent is the Document itself, its owner document is null under DOM, so the
        // parent is used directly.
        Document doc = (
            (parent instanceof Document) ?
                (Document)parent :
                parent.getOwnerDocument());
        Element element = doc.createElement("volume");
        URelaxer.setElementPropertyByString(element, "name", this.name_);
        // Key, capacity, allocation and backingStore are optional and are left out when null. Name
        // is always written.
        if (key_ != null) {
            URelaxer.setElementPropertyByString(element, "key", this.key_);
        }
        // Source and target are written without a null check, so both must be set before
        // serializing. The no-arg constructor leaves them null, and these calls then throw
        // NullPointerException.
        this.storageVolumeSource_.makeElement(element);
        if (storageVolumeSizingCapacity_ != null) {
            this.storageVolumeSizingCapacity_.makeElement(element);
        }
        if (allocation_ != null) {
            URelaxer.setElementPropertyByString(element, "allocation", this.allocation_);
        }
        this.storageVolumeTarget_.makeElement(element);
        if (storageVolumeBackingStore_ != null) {
            this.storageVolumeBackingStore_.makeElement(element);
        }
        // The volume element is attached to the parent only after all its children are added.
        parent.appendChild(element);
    }

    /**
     * Setup from a file.
     * @param file a source file
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A file is loaded through its URL form, reusing the URL overload.
        this.setup(file.toURL());
    }

    /**
     * Setup from a uri.
     * @param uri a source uri
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup from an url.
     * @param url a source url
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup from an InputStream.
     * @param in a source InputStream
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup from an InputSource.
     * @param is a source InputSource
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Setup from a Reader.
     * @param reader a source Reader
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a document.
     * @return a document
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Basic Accessor methods.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Getter for "name".
     * @return a value
     */
    public final String getName() {
        return this.name_;
    }

    /**
     * Setter for "name".
     * @param name a value
     */
    public final void setName(String name) {
        this.name_ = name;
    }

    /**
     * Getter for "key".
     * @return a value
     */
    public final String getKey() {
        return this.key_;
    }

    /**
     * Setter for "key".
     * @param key a value
     */
    public final void setKey(String key) {
        this.key_ = key;
    }

    /**
     * Getter for "source".
     * @return a value
     */
    public final StorageVolumeSource getStorageVolumeSource() {
        return this.storageVolumeSource_;
    }

    /**
     * Setter for "source".
     * @param storageVolumeSource a value
     */
    public final void setStorageVolumeSource(StorageVolumeSource storageVolumeSource) {
        this.storageVolumeSource_ = storageVolumeSource;
    }

    /**
     * Getter for "capacity".
     * @return a value
     */
    public final StorageVolumeSizingCapacity getStorageVolumeSizingCapacity() {
        return this.storageVolumeSizingCapacity_;
    }

    /**
     * Setter for "capacity".
     * @param storageVolumeSizingCapacity a value
     */
    public final void setStorageVolumeSizingCapacity(StorageVolumeSizingCapacity storageVolumeSizingCapacity) {
        this.storageVolumeSizingCapacity_ = storageVolumeSizingCapacity;
    }

    /**
     * Getter for "allocation".
     * @return a value
     */
    public final String getAllocation() {
        return this.allocation_;
    }

    /**
     * Setter for "allocation".
     * @param allocation a value
     */
    public final void setAllocation(String allocation) {
        this.allocation_ = allocation;
    }

    /**
     * Getter for "target".
     * @return a value
     */
    public final StorageVolumeTarget getStorageVolumeTarget() {
        return this.storageVolumeTarget_;
    }

    /**
     * Setter for "target".
     * @param storageVolumeTarget a value
     */
    public final void setStorageVolumeTarget(StorageVolumeTarget storageVolumeTarget) {
        this.storageVolumeTarget_ = storageVolumeTarget;
    }

    /**
     * Getter for "backingStore".
     * @return a value
     */
    public final StorageVolumeBackingStore getStorageVolumeBackingStore() {
        return this.storageVolumeBackingStore_;
    }

    /**
     * Setter for "backingStore".
     * @param storageVolumeBackingStore a value
     */
    public final void setStorageVolumeBackingStore(StorageVolumeBackingStore storageVolumeBackingStore) {
        this.storageVolumeBackingStore_ = storageVolumeBackingStore;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Utility methods.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Makes a document.
     * @return a String object
     */
    public String makeTextDocument() {
        // Builds only the volume element, with no XML declaration in front.
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Makes a element.
     * @param buffer a StringBuffer object
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement overloads emit the same markup, in the same child order as
        // makeElement, and must be kept in step. Text content goes through escapeCharData. No
        // attributes are written, matching the empty makeTextAttribute methods.
        buffer.append("<volume");
        buffer.append(">");
        buffer.append("<name>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getName())));
        buffer.append("</name>");
        if (this.key_ != null) {
            buffer.append("<key>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getKey())));
            buffer.append("</key>");
        }
        // As in makeElement, source and target are dereferenced here without a check, so a null
        // one throws.
        this.storageVolumeSource_.makeTextElement(buffer);
        if (storageVolumeSizingCapacity_ != null) {
            this.storageVolumeSizingCapacity_.makeTextElement(buffer);
        }
        if (allocation_ != null) {
            buffer.append("<allocation>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getAllocation())));
            buffer.append("</allocation>");
        }
        this.storageVolumeTarget_.makeTextElement(buffer);
        if (storageVolumeBackingStore_ != null) {
            this.storageVolumeBackingStore_.makeTextElement(buffer);
        }
        buffer.append("</volume>");
    }

    /**
     * Makes a element.
     * @param buffer a Writer object
     * @throws java.io.IOException I/O error
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<volume");
        buffer.write(">");
        buffer.write("<name>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getName())));
        buffer.write("</name>");
        if (this.key_ != null) {
            buffer.write("<key>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getKey())));
            buffer.write("</key>");
        }
        this.storageVolumeSource_.makeTextElement(buffer);
        if (storageVolumeSizingCapacity_ != null) {
            this.storageVolumeSizingCapacity_.makeTextElement(buffer);
        }
        if (allocation_ != null) {
            buffer.write("<allocation>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getAllocation())));
            buffer.write("</allocation>");
        }
        this.storageVolumeTarget_.makeTextElement(buffer);
        if (storageVolumeBackingStore_ != null) {
            this.storageVolumeBackingStore_.makeTextElement(buffer);
        }
        buffer.write("</volume>");
    }

    /**
     * Makes a element.
     * @param buffer a PrintWriter object
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<volume");
        buffer.print(">");
        buffer.print("<name>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getName())));
        buffer.print("</name>");
        if (this.key_ != null) {
            buffer.print("<key>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getKey())));
            buffer.print("</key>");
        }
        this.storageVolumeSource_.makeTextElement(buffer);
        if (storageVolumeSizingCapacity_ != null) {
            this.storageVolumeSizingCapacity_.makeTextElement(buffer);
        }
        if (allocation_ != null) {
            buffer.print("<allocation>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getAllocation())));
            buffer.print("</allocation>");
        }
        this.storageVolumeTarget_.makeTextElement(buffer);
        if (storageVolumeBackingStore_ != null) {
            this.storageVolumeBackingStore_.makeTextElement(buffer);
        }
        buffer.print("</volume>");
    }

    /**
     * Makes an attribute.
     * @param buffer a StringBuffer object
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Makes an attribute.
     * @param buffer a Writer object
     * @throws java.io.IOException I/O error
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Makes an attribute.
     * @param buffer a PrintWriter object
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Getter for "name" as a String.
     * @return a String
     */
    public String getNameAsString() {
        return URelaxer.getString(this.getName());
    }

    /**
     * Setter for "name".
     * @param string a String
     */
    public void setNameByString(String string) {
        this.setName(string);
    }

    /**
     * Getter for "key" as a String.
     * @return a String
     */
    public String getKeyAsString() {
        return URelaxer.getString(this.getKey());
    }

    /**
     * Setter for "key".
     * @param string a String
     */
    public void setKeyByString(String string) {
        this.setKey(string);
    }

    /**
     * Getter for "allocation" as a String.
     * @return a String
     */
    public String getAllocationAsString() {
        return URelaxer.getString(this.getAllocation());
    }

    /**
     * Setter for "allocation".
     * @param string a String
     */
    public void setAllocationByString(String string) {
        this.setAllocation(string);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Overwrite the Object#toString() method.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns a String.
     * Use makeTextDocument() which may throw an exception.
     * @return a string
     */
    public String toString() {
        // Any exception from serializing, such as a missing source or target, yields the default
        // Object text instead of being thrown.
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Converters.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Tests if the element is convertible to this class.
     * @param element a source element
     * @return true when element is matched
     */
    public static boolean isMatch(Element element) {
        // Walks the children in the same order as init, on a private stack, so the element passed
        // in is not changed. A missing required part returns false, and optional parts are
        // consumed when present.
        if (! URelaxer.isTargetElement(element, "volume")) {
            return false;
        }
        RStack stack = new RStack(element);
        Element child;
        boolean $match$ = false;
        child = stack.popElement();
        // A volume with no child elements fails here, because name is required.
        if (child == null) return false;
        if (! URelaxer.isTargetElement(child, "name")) return false;
        $match$ = true;
        child = stack.peekElement();
        // Key is optional and is popped only when it is the very next child.
        if (child != null && URelaxer.isTargetElement(child, "key")) {
            stack.popElement();
        }
        $match$ = true;
        if (! StorageVolumeSource.isMatchHungry(stack)) {
            return false;
        }
        $match$ = true;
        // The empty body is intended. The call is made only so that an optional capacity element,
        // if it comes next, is consumed before allocation is checked.
        if (StorageVolumeSizingCapacity.isMatchHungry(stack)) {
        }
        child = stack.peekElement();
        if (child != null && URelaxer.isTargetElement(child, "allocation")) {
            stack.popElement();
        }
        $match$ = true;
        if (! StorageVolumeTarget.isMatchHungry(stack)) {
            return false;
        }
        $match$ = true;
        // Same as above for backingStore: it is consumed when present and otherwise ignored.
        if (StorageVolumeBackingStore.isMatchHungry(stack)) {
        }
        // Any child left after the last optional part makes the element a non-match, so unknown or
        // out-of-order children are rejected.
        if (! stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Tests if the element is convertible to this class.
     * @param stack a source stack
     * @return true when element is matched
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack does not move whether or not the element matches.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Tests if the element is convertible to this class,
     * and if it is, this method consumes the element.
     * The "hungry" word means "consuming."
     * @param stack a source stack
     * @return true when element is matched
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // The element is popped only on a match, so a failed test leaves the stack as it was for
        // the next candidate.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
   // Properties.
   //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Property "name".
     */
    private String name_;

    /**
     * Property "key".
     */
    private String key_;

    /**
     * Property "source".
     */
    private StorageVolumeSource storageVolumeSource_;

    /**
     * Property "capacity".
     */
    private StorageVolumeSizingCapacity storageVolumeSizingCapacity_;

    /**
     * Property "allocation".
     */
    private String allocation_;

    /**
     * Property "target".
     */
    private StorageVolumeTarget storageVolumeTarget_;

    /**
     * Property "backingStore".
     */
    private StorageVolumeBackingStore storageVolumeBackingStore_;

}
