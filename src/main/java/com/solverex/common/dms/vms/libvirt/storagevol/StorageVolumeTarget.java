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
 * Binds a "target" XML element: an optional path text child, then optional format, permissions and
 * encryption children, in that order. Each property is null when absent, and null properties are
 * left out of every output form.
 */
public class StorageVolumeTarget implements Serializable, Cloneable {

    /**
     * <p>
     * Initialize the class, clearing all properties.
     * </p>
     */
    public StorageVolumeTarget() {
        super();
    }

    /**
     * <p>
     * Construct with the properties copied from another instance.
     * </p>
     */
    public StorageVolumeTarget(final StorageVolumeTarget target) {
        // The no-argument constructor leaves every property null, so only the properties present
        // in the source get filled in.
        this();
        setup(target);
    }

    /**
     * <p>
     * Construct with the properties from the RStack.
     * </p>
     */
    public StorageVolumeTarget(final RStack stack) {
        this();
        setup(stack);
    }

    /**
     * <p>
     * Construct with the properties from the document.
     * </p>
     */
    public StorageVolumeTarget(final Document document) {
        this();
        // Reads the document's root element. The tag name is not checked here; only isMatch does
        // that.
        setup(document.getDocumentElement());
    }

    /**
     * <p>
     * Construct with the properties from the element.
     * </p>
     */
    public StorageVolumeTarget(final Element element) {
        this();
        setup(element);
    }

    /**
     * <p>
     * Construct by parsing the file.
     * </p>
     */
    public StorageVolumeTarget(final File file) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(file);
    }

    /**
     * <p>
     * Construct by parsing the file of the location specified by a URI.
     * </p>
     */
    public StorageVolumeTarget(final String uri) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(uri);
    }

    /**
     * <p>
     * Construct by parsing the file of the location pointed to by an URL.
     * </p>
     */
    public StorageVolumeTarget(final URL url) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(url);
    }

    /**
     * <p>
     * Construct by parsing input from a stream.
     * </p>
     */
    public StorageVolumeTarget(final InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(stream);
    }

    /**
     * <p>
     * Construct by parsing input from an input source.
     * </p>
     */
    public StorageVolumeTarget(final InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(inputSource);
    }

    /**
     * <p>
     * Construct by parsing input from a reader.
     * </p>
     */
    public StorageVolumeTarget(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(reader);
    }

    /**
     * <p>
     * Initialize with the properties copied from another instance.
     * </p>
     */
    public void setup(final StorageVolumeTarget target) {
        setPath(target.getPath());
        // Nested objects are cloned so the copy shares no mutable children with the source. The
        // path String is shared as is. A null property in the source is skipped, not copied, so
        // calling this on a reused instance keeps that instance's old value for it.
        if (target.format_ != null) {
            setFormat((Format)target.getFormat().clone());
        }
        if (target.permissions_ != null) {
            setPermissions((Permissions)target.getPermissions().clone());
        }
        if (target.encryption_ != null) {
            setEncryption((Encryption)target.getEncryption().clone());
        }
    }

    /**
     * <p>
     * Initialize with the properties from the document.
     * </p>
     */
    public void setup(final Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * <p>
     * Initialize with the properties from the element.
     * </p>
     */
    public void setup(final Element element) {
        init(element);
    }

    /**
     * <p>
     * Initialize with the properties from the RStack.
     * </p>
     */
    public void setup(final RStack stack) {
        // Consumes the next element of the caller's stack. The caller's position moves past it
        // even if its children do not match.
        init(stack.popElement());
    }

    /**
     * <p>
     * Initialize the object from an element.
     * </p>
     */
    private void init(final Element element) {
        final RStack stack = new RStack(element);

        // The path is always overwritten, with null if it is absent. Format, permissions and
        // encryption are set only when matched, so on a reused instance earlier values stay when a
        // child is missing. Children are taken from the stack in sequence, so a child out of the
        // order path, format, permissions, encryption is not read.
        path_ = URelaxer.getElementPropertyAsStringByStack(stack, "path");

        if (Format.isMatch(stack)) {
            setFormat(new Format(stack));
        }
        if (Permissions.isMatch(stack)) {
            setPermissions(new Permissions(stack));
        }
        if (Encryption.isMatch(stack)) {
            setEncryption(new Encryption(stack));
        }
    }

    @Override
    public Object clone() {
        // A deep copy through the copy constructor rather than super.clone, so nested objects are
        // not shared.
        return new StorageVolumeTarget(this);
    }

    /**
     * <p>
     * Append DOM elements to represent this Object to an Element.
     * </p>
     */
    public void makeElement(final Node parent) {
        final Document document;

        // makeDocument passes the Document itself. Under DOM, a Document's getOwnerDocument
        // returns null, so it has to be used directly.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        final Element element = document.createElement("target");

        if (path_ != null) {
            URelaxer.setElementPropertyByString(element, "path", path_);
        }
        if (format_ != null) {
            format_.makeElement(element);
        }
        if (permissions_ != null) {
            permissions_.makeElement(element);
        }
        if (encryption_ != null) {
            encryption_.makeElement(element);
        }

        // Appended only after all children are built, so the parent never holds a half-built
        // target.
        parent.appendChild(element);
    }

    /**
     * <p>
     * Set the properties by parsing the file.
     * </p>
     */
    public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
        // The file is parsed through its URL form, using the same path as setup(URL).
        setup(file.toURL());
    }

    /**
     * <p>
     * Set the properties by parsing the file at the location specified by a URI.
     * </p>
     */
    public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * <p>
     * Set the properties by parsing the file at the location pointed to by an URL.
     * </p>
     */
    public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * <p>
     * Set the properties by parsing input from a stream.
     * </p>
     */
    public void setup(final InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(stream, 0));
    }

    /**
     * <p>
     * Initialize by parsing input from an input source.
     * </p>
     */
    public void setup(final InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    /**
     * <p>
     * Initialize by parsing input from a reader.
     * </p>
     */
    public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * <p>
     * Construct a document from the properties.
     * </p>
     */
    public Document makeDocument() throws ParserConfigurationException {
        final Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * <p>
     * Retrieve the path_ property.
     * </p>
     */
    public final String getPath() {
        return path_;
    }

    /**
     * <p>
     * Assign a value to the path_ property.
     * </p>
     */
    public final void setPath(final String path) {
        this.path_ = path;
    }

    /**
     * <p>
     * Retrieve the format_ property.
     * </p>
     *
     * <p>
     * If the value is <code>null</code>, it indicates the absence of the property.
     * </p>
     */
    public final Format getFormat() {
        return format_;
    }

    /**
     * <p>
     * Assign a value to the format_ property.
     * </p>
     */
    public final void setFormat(final Format format) {
        this.format_ = format;
    }

    /**
     * <p>
     * Retrieve the permissions_ property.
     * </p>
     *
     * <p>
     * If the value is <code>null</code>, it indicates the absence of the property.
     * </p>
     */
    public final Permissions getPermissions() {
        return permissions_;
    }

    /**
     * <p>
     * Assign a value to the permissions_ property.
     * </p>
     */
    public final void setPermissions(final Permissions permissions) {
        this.permissions_ = permissions;
    }

    /**
     * <p>
     * Retrieve the encryption_ property.
     * </p>
     *
     * <p>
     * If the value is <code>null</code>, it indicates the absence of the property.
     * </p>
     */
    public final Encryption getEncryption() {
        return encryption_;
    }

    /**
     * <p>
     * Assign a value to the encryption_ property.
     * </p>
     */
    public final void setEncryption(final Encryption encryption) {
        this.encryption_ = encryption;
    }

    /**
     * <p>
     * Construct an XML text document from this object.
     * </p>
     */
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * <p>
     * Output the XML text representation of the properties of the
     * object to a {@link StringBuffer}.
     * Tags are only output for properties that are present in the object.
     * </p>
     */
    public void makeTextElement(final StringBuffer buffer) {
        // This element has no attributes, so the start tag is closed at once.
        buffer.append("<target");
        buffer.append(">");
        if (path_ != null) {
            buffer.append("<path>");
            // The path is escaped as character data. Children are written in the same order as
            // makeElement, so the text and DOM forms agree.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getPath())));
            buffer.append("</path>");
        }
        if (format_ != null) {
            format_.makeTextElement(buffer);
        }
        if (permissions_ != null) {
            permissions_.makeTextElement(buffer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(buffer);
        }
        buffer.append("</target>");
    }

    /**
     * <p>
     * Output the XML text representation of the properties of the
     * object to a {@link Writer}.
     * Tags are only output for properties that are present in the object.
     * </p>
     */
    public void makeTextElement(final Writer writer) throws IOException {
        // An IOException stops output partway, leaving a partial element in the writer.
        writer.write("<target");
        writer.write(">");
        if (path_ != null) {
            writer.write("<path>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getPath())));
            writer.write("</path>");
        }
        if (format_ != null) {
            format_.makeTextElement(writer);
        }
        if (permissions_ != null) {
            permissions_.makeTextElement(writer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(writer);
        }
        writer.write("</target>");
    }

    /**
     * <p>
     * Output the XML text representation of the properties of the
     * object to a {@link PrintWriter}.
     * Tags are only output for properties that are present in the object.
     * </p>
     */
    public void makeTextElement(final PrintWriter writer) {
        // PrintWriter does not throw on I/O failure. Errors show only through its checkError
        // method.
        writer.print("<target");
        writer.print(">");
        if (path_ != null) {
            writer.print("<path>");
            writer.print(URelaxer.escapeCharData(URelaxer.getString(getPath())));
            writer.print("</path>");
        }
        if (format_ != null) {
            format_.makeTextElement(writer);
        }
        if (permissions_ != null) {
            permissions_.makeTextElement(writer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(writer);
        }
        writer.print("</target>");
    }

    /**
     * <p>
     * Output the XML attributes of the object to a {@link StringBuffer}.
     * This element has no attributes, so nothing is written.
     * </p>
     */
    public void makeTextAttribute(final StringBuffer buffer) {
    }

    /**
     * <p>
     * Output the XML attributes of the object to a {@link Writer}.
     * This element has no attributes, so nothing is written.
     * </p>
     */
    public void makeTextAttribute(final Writer writer) throws IOException {
    }

    /**
     * <p>
     * Output the XML attributes of the object to a {@link PrintWriter}.
     * This element has no attributes, so nothing is written.
     * </p>
     */
    public void makeTextAttribute(final PrintWriter writer) {
    }

    /**
     * <p>
     * Access the value of the path_ property converted to a String.
     * </p>
     */
    public String getPathAsString() {
        return URelaxer.getString(getPath());
    }

    /**
     * <p>
     * Assign the value of the path_ property from a String.
     * </p>
     */
    public void setPathByString(final String path) {
        setPath(path);
    }

    /**
     * <p>
     * Return the XML text representation of the properties of the
     * object.
     * Tags are only output for properties that are present in the object.
     * </p>
     */
    @Override
    public String toString() {
        try {
            // Never throws. If building the text fails, it falls back to Object's identity string.
            return makeTextDocument();
        } catch (final Exception exception) {
            return super.toString();
        }
    }

    /**
     * <p>
     * Determine if an XML Element is a pattern-match for this element:
     * the tag name must be "target", followed by an optional path element and
     * optional format, permissions and encryption elements, and no other
     * child elements.
     * </p>
     */
    public static boolean isMatch(final Element element) {
        if (!URelaxer.isTargetElement(element, "target")) {
            return false;
        }
        // The scratch stack is local, so matching never moves the caller's stack.
        final RStack target = new RStack(element);
        boolean result = false;
        Element parameter = null;

        // The path is optional. Anything else in first place is left for the hungry matchers
        // below.
        parameter = target.peekElement();
        if (parameter != null
         && URelaxer.isTargetElement(parameter, "path")) {
            target.popElement();
        }
        Format.isMatchHungry(target);
        Permissions.isMatchHungry(target);
        Encryption.isMatchHungry(target);

        // Any child left unconsumed, such as an unknown tag or one out of order, rejects the whole
        // element.
        if (!target.isEmptyElement()) {
            return false;
        }

        result = true;
        return result;
    }

    /**
     * <p>
     * If there is an element to be matched, determine if it is a pattern-match
     * by calling the isMatch method. The element is not removed from the input.
     * </p>
     *
     * <p>
     * If there is no element to be matched or the isMatch method fails,
     * then false is returned.
     * </p>
     */
    public static boolean isMatch(final RStack stack) {
        // An empty stack gives false, and the stack is never popped here.
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * <p>
     * If the current element is a pattern-match,
     * pop the current element from the input.
     * </p>
     *
     * <p>
     * Return true if the current element has a match and was removed
     * from the RStack.
     * </p>
     *
     * <p>
     * Return false if there is no current element or if the current element
     * does not match. If there is no match, the RStack input is unchanged,
     * leaving the current element on the stack.
     * </p>
     *
     */
    public static boolean isMatchHungry(final RStack stack) {
        // Pops only on a match, so the caller can try other patterns on the same element.
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

    /**
     * Null means the property is absent.
     */
    private String path_;
    private Format format_;
    private Permissions permissions_;
    private Encryption encryption_;
}
