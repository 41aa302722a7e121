package com.solverex.common.dms.vms.libvirt.nodedev;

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
 * <p>
 * Java content class for a removable storage <code>capability</code> element,
 * with a <code>type</code> attribute and <code>media_available</code>,
 * <code>media_size</code> and optional <code>media_label</code> children.
 */
public class CapStorageRemoveable implements Serializable, Cloneable,
        com.solverex.common.dms.vms.libvirt.nodedev.ICapStorageChoice {

    /** Serial version UID. */
    private static final long serialVersionUID = -5771394579489827796L;

    /**
     * isMatch compares against the literal "removable", not this constant, so both must change
     * together.
     */
    public static final String TYPE_REMOVABLE = "removable";
    /**
     * The setters accept any string for media_available, and nothing in this class holds it to
     * these two values.
     */
    public static final String MEDIAAVAILABLE_1 = "1";
    public static final String MEDIAAVAILABLE_0 = "0";

    private String type_;
    private String mediaAvailable_;
    private String mediaSize_;
    private String mediaLabel_;

    /**
     * Constructor.
     */
    public CapStorageRemoveable() {
        // The required parts start as empty strings and media_label stays null. A fresh object
        // therefore writes <capability
        // type=""><media_available></media_available><media_size></media_size></capability> with
        // no label.
        super();
        type_ = "";
        mediaAvailable_ = "";
        mediaSize_ = "";
    }

    /**
     * Constructor.
     * 
     * @param source
     *            source data
     */
    public CapStorageRemoveable(final CapStorageRemoveable source) {
        super();
        // All four fields are String references, so the copy shares no mutable state with the
        // source.
        setup(source);
    }

    /**
     * Constructor.
     * 
     * @param stack
     *            RStack
     */
    public CapStorageRemoveable(final RStack stack) {
        super();
        setup(stack);
    }

    /**
     * Constructor.
     *
     * @param doc
     *            Document
     */
    public CapStorageRemoveable(final Document doc) {
        super();
        setup(doc);
    }

    /**
     * Constructor.
     *
     * @param element
     *            Element
     */
    public CapStorageRemoveable(final Element element) {
        super();
        setup(element);
    }

    /**
     * Constructor.
     *
     * @param file
     *            File
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final File file) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(file);
    }

    /**
     * Constructor.
     *
     * @param uri
     *            uri String
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final String uri) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(uri);
    }

    /**
     * Constructor.
     *
     * @param url
     *            URL
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final URL url) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(url);
    }

    /**
     * Constructor.
     *
     * @param is
     *            InputStream
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final InputStream is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }

    /**
     * Constructor.
     *
     * @param is
     *            InputSource
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }

    /**
     * Constructor.
     *
     * @param reader
     *            Reader
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    public CapStorageRemoveable(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Setup this object.
     * 
     * @param source
     *            source data
     */
    public void setup(final CapStorageRemoveable source) {
        setType(source.getType());
        setMediaAvailable(source.getMediaAvailable());
        setMediaSize(source.getMediaSize());
        // A null label is copied as null, so the copy keeps the label absent too.
        setMediaLabel(source.getMediaLabel());
    }

    /**
     * Setup this object.
     *
     * @param doc
     *            Document
     */
    @Override
    public void setup(final Document doc) {
        // The root element is used whatever its name.
        setup(doc.getDocumentElement());
    }

    /**
     * Setup this object.
     *
     * @param element
     *            Element
     */
    @Override
    public void setup(final Element element) {
        init(element);
    }

    /**
     * Setup this object.
     * 
     * @param stack
     *            RStack
     */
    @Override
    public void setup(final RStack stack) {
        // Pops the next element without checking it, so run isMatch first.
        init(stack.popElement());
    }

    private void init(final Element parent) {
        // Children are read by position, not by name. The first popped element becomes
        // media_available and the second becomes media_size, so input must keep that order.
        // media_label is then taken only if the next element carries that name.
        final RStack stack = new RStack(parent);
        // The type attribute is read straight from the element and is not checked against
        // removable here; isMatch does that test.
        setType(URelaxer.getAttributePropertyAsString(parent, "type"));
        setMediaAvailable(URelaxer.getElementPropertyAsString(stack.popElement()));
        setMediaSize(URelaxer.getElementPropertyAsString(stack.popElement()));
        setMediaLabel(URelaxer.getElementPropertyAsStringByStack(stack, "media_label"));

    }

    /**
     * Clone this object.
     *
     * @return clone
     */
    @Override
    public Object clone() {
        return new CapStorageRemoveable(this);
    }

    /**
     * Make a Node object.
     * 
     * @param parent
     *            parent data
     */
    @Override
    public void makeElement(final Node parent) {
        Document factory = null;
        if (parent instanceof Document) {
            factory = (Document) parent;
        } else {
            factory = parent.getOwnerDocument();
        }
        final Element element = factory.createElement("capability");
        // attribute: type
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        // Both required children are always written, even when empty, so the positional read in
        // init still lines up.
        URelaxer.setElementPropertyByString(element, "media_available", mediaAvailable_);
        URelaxer.setElementPropertyByString(element, "media_size", mediaSize_);
        // A null label, not an empty one, marks the label as absent. An empty label still writes
        // an empty media_label element.
        if (mediaLabel_ != null) {
            URelaxer.setElementPropertyByString(element, "media_label", mediaLabel_);
        }

        parent.appendChild(element);
    }

    /**
     * Setup this object.
     *
     * @param file
     *            File
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Setup this object.
     *
     * @param uri
     *            uri String
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup this object.
     *
     * @param url
     *            URL
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup this object.
     *
     * @param is
     *            InputStream
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Setup this object.
     *
     * @param input
     *            input Source
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final InputSource input) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(input, 0));
    }

    /**
     * Setup this object.
     *
     * @param input
     *            Reader
     * @throws IOException
     *             IOException
     * @throws SAXException
     *             SAXException
     * @throws ParserConfigurationException
     *             ParserConfigurationException
     */
    @Override
    public void setup(final Reader input) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(input, 0));
    }

    /**
     * Make Document object.
     *
     * @return Document object
     * @exception ParserConfigurationException
     *                ParserConfigurationException
     */
    @Override
    public Document makeDocument() throws ParserConfigurationException {
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * type.
     */
    public final String getType() {
        return type_;
    }

    /**
     * type.
     */
    public final void setType(final String type) {
        type_ = type;
    }

    /**
     * media_available.
     */
    public final String getMediaAvailable() {
        return mediaAvailable_;
    }

    /**
     * media_available.
     */
    public final void setMediaAvailable(final String mediaAvailable) {
        mediaAvailable_ = mediaAvailable;
    }

    /**
     * media_size.
     */
    public final String getMediaSize() {
        return mediaSize_;
    }

    /**
     * media_size.
     */
    public final void setMediaSize(final String mediaSize) {
        mediaSize_ = mediaSize;
    }

    /**
     * media_label.
     */
    public final String getMediaLabel() {
        return mediaLabel_;
    }

    /**
     * media_label.
     */
    public final void setMediaLabel(final String mediaLabel) {
        mediaLabel_ = mediaLabel;
    }

    /**
     * Make Text.
     *
     * @return Text document
     */
    @Override
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Make Text.
     * 
     * @param buffer
     *            buffer
     */
    @Override
    public void makeTextElement(final StringBuffer buffer) {
        // Keep the order type, media_available, media_size, media_label the same in all three text
        // writers and in makeElement, because init reads the first two children by position. For
        // example, type removable, available "1", size "0" and no label give <capability
        // type="removable"><media_available>1</media_available><media_size>0</media_size></capability>.
        buffer.append("<capability");
        if (type_ != null) {
            buffer.append(" " + "type").append("=\"");
            // The attribute value is escaped for a double-quoted attribute, while child text is
            // escaped as character data.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("<media_available>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMediaAvailable())));
        buffer.append("</media_available>");
        buffer.append("<media_size>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMediaSize())));
        buffer.append("</media_size>");
        if (mediaLabel_ != null) {
            buffer.append("<media_label>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMediaLabel())));
            buffer.append("</media_label>");
        }
        buffer.append("</capability>");
    }

    /**
     * Make Text.
     *
     * @param out
     *            Writer
     * @throws IOException
     *             IOException
     */
    @Override
    public void makeTextElement(final Writer out) throws IOException {
        out.write("<capability");
        if (type_ != null) {
            out.write(" type=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            out.write("\"");
        }
        out.write(">");
        out.write("<media_available>");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getMediaAvailable())));
        out.write("</media_available>");
        out.write("<media_size>");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getMediaSize())));
        out.write("</media_size>");
        if (mediaLabel_ != null) {
            out.write("<media_label>");
            out.write(URelaxer.escapeCharData(URelaxer.getString(getMediaLabel())));
            out.write("</media_label>");
        }
        out.write("</capability>");
    }

    /**
     * Make Text.
     *
     * @param out
     *            PrintWriter
     */
    @Override
    public void makeTextElement(final PrintWriter out) {
        out.print("<capability");
        if (type_ != null) {
            out.print(" type=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            out.print("\"");
        }
        out.print(">");
        out.print("<media_available>");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getMediaAvailable())));
        out.print("</media_available>");
        out.print("<media_size>");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getMediaSize())));
        out.print("</media_size>");
        if (mediaLabel_ != null) {
            out.print("<media_label>");
            out.print(URelaxer.escapeCharData(URelaxer.getString(getMediaLabel())));
            out.print("</media_label>");
        }
        out.print("</capability>");
    }

    /**
     * Make Text.
     * 
     * @param buffer
     *            buffer
     */
    @Override
    public void makeTextAttribute(final StringBuffer buffer) {
    }

    /**
     * Make Text.
     *
     * @param out
     *            Writer
     * @throws IOException
     *             IOException
     */
    @Override
    public void makeTextAttribute(final Writer out) throws IOException {
    }

    /**
     * Make Text.
     *
     * @param out
     *            PrintWriter
     */
    @Override
    public void makeTextAttribute(final PrintWriter out) {
    }

    /**
     * type as String.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * media_available as String.
     */
    public String getMediaAvailableAsString() {
        return URelaxer.getString(getMediaAvailable());
    }

    /**
     * media_size as String.
     */
    public String getMediaSizeAsString() {
        return URelaxer.getString(getMediaSize());
    }

    /**
     * media_label as String.
     */
    public String getMediaLabelAsString() {
        return URelaxer.getString(getMediaLabel());
    }

    /**
     * type by String.
     */
    public void setTypeByString(final String string) {
        setType(string);
    }

    /**
     * media_available by String.
     */
    public void setMediaAvailableByString(final String string) {
        setMediaAvailable(string);
    }

    /**
     * media_size by String.
     */
    public void setMediaSizeByString(final String string) {
        setMediaSize(string);
    }

    /**
     * media_label by String.
     */
    public void setMediaLabelByString(final String string) {
        setMediaLabel(string);
    }

    /**
     * Returns the text document, or the default representation on failure.
     *
     * @return return value
     */
    @Override
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            // If text generation throws, toString returns the default Object form.
            return super.toString();
        }
    }

    /**
     * Check matching.
     * 
     * @param element
     *            element of check taget
     * @return true/false
     */
    public static boolean isMatch(final Element element) {
        if (!URelaxer.isTargetElement(element, "capability")) {
            return false;
        }
        // A new stack over the element, so consuming the type attribute here never touches the
        // caller's stack.
        final RStack target = new RStack(element);
        if (!URelaxer.hasAttributeHungry(target, "type")) {
            return false;
        }
        // The type attribute must be present and must also equal removable as a token value; any
        // other value fails the match.
        if (!URelaxer.isMatchDataValuesAttr(element, "type", "token", "removable")) {
            return false;
        }
        return true;
    }

    /**
     * Check matching.
     * 
     * @param stack
     *            stack of check taget
     * @return true/false
     */
    public static boolean isMatch(final RStack stack) {
        final Element element = stack.peekElement();
        // An empty stack gives no match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Check matching.
     * 
     * @param stack
     *            stack of check taget
     * @return true/false
     */
    public static boolean isMatchHungry(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // The element is popped only after a full match, leaving the stack unchanged on
            // failure.
            stack.popElement();
            return true;
        }
        return false;
    }

}
