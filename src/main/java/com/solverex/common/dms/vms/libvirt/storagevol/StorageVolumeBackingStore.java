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
 * A class for backingStore element.
 */
public class StorageVolumeBackingStore implements Serializable, Cloneable {


    //////////////////////////////////////////////////////////////////////////////////////////////
   // Constructors.
   //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates an empty StorageVolumeBackingStore object.
     */
    public StorageVolumeBackingStore() {
        // Path starts as the empty string because every serializer writes a path element. Format
        // and permissions start as null and are then left out.
        this.path_ = "";
    }

    /**
     * Create a clone.
     * @param source a source object
     */
    public StorageVolumeBackingStore(StorageVolumeBackingStore source) {
        this.setup(source);
    }

    /**
     * Creates a StorageVolumeBackingStore object from an RStack object.
     * @param stack a source RStack object
     */
    public StorageVolumeBackingStore(RStack stack) {
        this.setup(stack);
    }

    /**
     * Creates a StorageVolumeBackingStore object from a document.
     * @param doc a source document
     */
    public StorageVolumeBackingStore(Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * Creates a StorageVolumeBackingStore object from an element.
     * @param element a source element
     */
    public StorageVolumeBackingStore(Element element) {
        this.setup(element);
    }

    /**
     * Creates a StorageVolumeBackingStore object from a file.
     * @param file a source file
     * @throws java.io.IOException I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(File file) throws IOException, SAXException, ParserConfigurationException {
        this.setup(file);
    }

    /**
     * Creates a StorageVolumeBackingStore object from an uri.
     * @param uri a source uri
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(String uri) throws IOException, SAXException, ParserConfigurationException {
        this.setup(uri);
    }

    /**
     * Creates a StorageVolumeBackingStore object from an url.
     * @param url a source url
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.setup(url);
    }

    /**
     * Creates a StorageVolumeBackingStore object from an InputStream.
     * @param in a source InputStream
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        this.setup(in);
    }

    /**
     * Creates a StorageVolumeBackingStore object from an InputSource.
     * @param is a source InputSource
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(is);
    }

    /**
     * Creates a StorageVolumeBackingStore object from a Reader.
     * @param reader a source Reader
     * @throws java.io.IOException an I/O error
     * @throws org.xml.sax.SAXException parse error
     * @throws javax.xml.parsers.ParserConfigurationException parser configuration error
     */
    public StorageVolumeBackingStore(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.setup(reader);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Basic methods.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Setup from a StorageVolumeBackingStore object.
     * @param source a source object
     */
    public void setup(StorageVolumeBackingStore source) {
        // Path is shared by reference, while format and permissions are cloned. A part that is
        // null in the source is skipped rather than cleared, so an object being reused keeps its
        // old value in that case.
        this.setPath(source.getPath());
        if (source.format_ != null) {
            this.setFormat((Format)source.getFormat().clone());
        }
        if (source.permissions_ != null) {
            this.setPermissions((Permissions)source.getPermissions().clone());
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
     * Setup from a backingStore element.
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
        // Children are read in the order path, format, permissions from one stack. This order must
        // match isMatch and makeElement.
        RStack stack = new RStack(element);
        // The first child is taken as the path without checking its tag, so a caller that needs
        // validation runs isMatch first.
        this.path_ = URelaxer.getElementPropertyAsString(stack.popElement());
        // Format and permissions are optional. isMatch only peeks, and the constructor consumes
        // only when the next child fits; otherwise the child stays for the next check.
        if (Format.isMatch(stack)) {
            this.setFormat(new Format(stack));
        }
        if (Permissions.isMatch(stack)) {
            this.setPermissions(new Permissions(stack));
        }
    }

    /**
     * Creates a clone.
     * @return a clone of the backingStore
     */
    public Object clone() {
        // Goes through the copy constructor, so format and permissions are cloned rather than
        // shared.
        return new StorageVolumeBackingStore(this);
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
        Element element = doc.createElement("backingStore");
        // Path is always written, and optional parts are left out when null. The child order must
        // match init and isMatch so that the output parses back.
        URelaxer.setElementPropertyByString(element, "path", this.path_);
        if (format_ != null) {
            this.format_.makeElement(element);
        }
        if (permissions_ != null) {
            this.permissions_.makeElement(element);
        }
        // The element is attached to the parent only after its children are added.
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
     * Getter for "path".
     * @return a value
     */
    public final String getPath() {
        return this.path_;
    }

    /**
     * Setter for "path".
     * @param path a value
     */
    public final void setPath(String path) {
        this.path_ = path;
    }

    /**
     * Getter for "format".
     * @return a value
     */
    public final Format getFormat() {
        return this.format_;
    }

    /**
     * Setter for "format".
     * @param format a value
     */
    public final void setFormat(Format format) {
        this.format_ = format;
    }

    /**
     * Getter for "permissions".
     * @return a value
     */
    public final Permissions getPermissions() {
        return this.permissions_;
    }

    /**
     * Setter for "permissions".
     * @param permissions a value
     */
    public final void setPermissions(Permissions permissions) {
        this.permissions_ = permissions;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Utility methods.
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Makes a document.
     * @return a String object
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Makes a element.
     * @param buffer a StringBuffer object
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement overloads emit the same markup as makeElement and must be kept
        // in step. Path text goes through escapeCharData, and no attributes are written.
        buffer.append("<backingStore");
        buffer.append(">");
        buffer.append("<path>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getPath())));
        buffer.append("</path>");
        if (format_ != null) {
            this.format_.makeTextElement(buffer);
        }
        if (permissions_ != null) {
            this.permissions_.makeTextElement(buffer);
        }
        buffer.append("</backingStore>");
    }

    /**
     * Makes a element.
     * @param buffer a Writer object
     * @throws java.io.IOException I/O error
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<backingStore");
        buffer.write(">");
        buffer.write("<path>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getPath())));
        buffer.write("</path>");
        if (format_ != null) {
            this.format_.makeTextElement(buffer);
        }
        if (permissions_ != null) {
            this.permissions_.makeTextElement(buffer);
        }
        buffer.write("</backingStore>");
    }

    /**
     * Makes a element.
     * @param buffer a PrintWriter object
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<backingStore");
        buffer.print(">");
        buffer.print("<path>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getPath())));
        buffer.print("</path>");
        if (format_ != null) {
            this.format_.makeTextElement(buffer);
        }
        if (permissions_ != null) {
            this.permissions_.makeTextElement(buffer);
        }
        buffer.print("</backingStore>");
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
     * Getter for "path" as a String.
     * @return a String
     */
    public String getPathAsString() {
        return URelaxer.getString(this.getPath());
    }

    /**
     * Setter for "path".
     * @param string a String
     */
    public void setPathByString(String string) {
        this.setPath(string);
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
        // Any exception from serializing yields the default Object text instead of being thrown.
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
        // Same walk as init, on a private stack: path is required, then format and permissions are
        // optional and must come in that order.
        if (! URelaxer.isTargetElement(element, "backingStore")) {
            return false;
        }
        RStack stack = new RStack(element);
        Element child;
        boolean $match$ = false;
        child = stack.popElement();
        // A backingStore element with no children fails here, because path is required.
        if (child == null) return false;
        if (! URelaxer.isTargetElement(child, "path")) return false;
        $match$ = true;
        // The empty bodies are intended. These calls are made only to consume an optional format
        // and then an optional permissions element.
        if (Format.isMatchHungry(stack)) {
        }
        if (Permissions.isMatchHungry(stack)) {
        }
        // Leftover children make the element a non-match. This includes a format that appears
        // after permissions.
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
        // Only peeks, so the stack is not advanced by this test.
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
        // The element is popped only on a match, so a failed test leaves the stack unchanged.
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
     * Property "path".
     */
    private String path_;

    /**
     * Property "format".
     */
    private Format format_;

    /**
     * Property "permissions".
     */
    private Permissions permissions_;

}
