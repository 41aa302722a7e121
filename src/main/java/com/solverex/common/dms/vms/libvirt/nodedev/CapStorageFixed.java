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
 * Java content class for the <code>size</code> element of a fixed storage
 * capability.
 */
public class CapStorageFixed implements Serializable, Cloneable,
        com.solverex.common.dms.vms.libvirt.nodedev.ICapStorageChoice {

    /** Serial version UID. */
    private static final long serialVersionUID = 1452629130880061660L;
    /**
     * Text of the size element. The default constructor leaves it null.
     */
    private String content_;

    /**
     * Constructor.
     */
    public CapStorageFixed() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param source
     *            source data
     */
    public CapStorageFixed(final CapStorageFixed source) {
        super();
        // Only the content reference is copied. String is immutable, so the copy and the source
        // never affect each other through it.
        setup(source);
    }

    /**
     * Constructor.
     * 
     * @param stack
     *            RStack
     */
    public CapStorageFixed(final RStack stack) {
        super();
        // Consumes one element from the given stack, as setup(RStack) does.
        setup(stack);
    }

    /**
     * Constructor.
     *
     * @param doc
     *            Document
     */
    public CapStorageFixed(final Document doc) {
        super();
        setup(doc);
    }

    /**
     * Constructor.
     *
     * @param element
     *            Element
     */
    public CapStorageFixed(final Element element) {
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
    public CapStorageFixed(final File file) throws IOException, SAXException, ParserConfigurationException {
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
    public CapStorageFixed(final String uri) throws IOException, SAXException, ParserConfigurationException {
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
    public CapStorageFixed(final URL url) throws IOException, SAXException, ParserConfigurationException {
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
    public CapStorageFixed(final InputStream is) throws IOException, SAXException, ParserConfigurationException {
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
    public CapStorageFixed(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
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
    public CapStorageFixed(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Setup this object.
     * 
     * @param source
     *            source data
     */
    public void setup(final CapStorageFixed source) {
        setContent(source.getContent());
    }

    /**
     * Setup this object.
     *
     * @param doc
     *            Document
     */
    @Override
    public void setup(final Document doc) {
        // The root element is taken as the size element whatever its name; nothing on this path
        // checks it.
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
        // Pops the next element from the stack, and so consumes it, without checking its name.
        // Callers should test isMatch or isMatchHungry first, or a foreign element is read as the
        // size.
        init(stack.popElement());
    }

    private void init(final Element parent) {
        // Only the element's text property is read into the content.
        setContent(URelaxer.getElementPropertyAsString(parent));
    }

    /**
     * Clone this object.
     *
     * @return clone
     */
    @Override
    public Object clone() {
        // The clone is built by the copy constructor, so it holds the same content but is a
        // separate object.
        return new CapStorageFixed(this);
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
        // Under DOM a Document has no owner document, so a Document parent must serve as the
        // factory itself. Any other node supplies its owner document.
        if (parent instanceof Document) {
            factory = (Document) parent;
        } else {
            factory = parent.getOwnerDocument();
        }
        // Keep this tag name the same here, in the three text writers and in isMatch. Otherwise
        // written output stops matching when it is read back.
        final Element element = factory.createElement("size");
        URelaxer.setElementPropertyByString(element, content_);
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
        // A file is turned into a URL, so every parse path ends in the same UJAXP call and then in
        // setup(Document).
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
        // The size element becomes the root of the new document.
        makeElement(doc);
        return doc;
    }

    /**
     * Returns the content property.
     * 
     * @return String
     */
    public final String getContent() {
        return content_;
    }

    /**
     * Sets the content property.
     * 
     * @param content
     *            String
     */
    public final void setContent(final String content) {
        content_ = content;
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
        buffer.append("<size");
        buffer.append(">");
        // Content is escaped as character data. For content "1024" the full text is
        // <size>1024</size>.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</size>");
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
        out.write("<size");
        out.write(">");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.write("</size>");
    }

    /**
     * Make Text.
     *
     * @param out
     *            PrintWriter
     */
    @Override
    public void makeTextElement(final PrintWriter out) {
        out.print("<size");
        out.print(">");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.print("</size>");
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
     * Returns the content property as String.
     * 
     * @return String
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /**
     * Sets the content property as String.
     * 
     * @param string
     *            String
     */
    public void setContentByString(final String string) {
        setContent(string);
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
            // If building the text throws, toString returns the default Object form instead of
            // passing the exception on.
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
        // Only the element name is tested; any text content is accepted.
        if (!URelaxer.isTargetElement(element, "size")) {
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
        // peekElement leaves the stack as it is. An empty stack yields null and so no match.
        final Element element = stack.peekElement();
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
            // The element is popped only after a match, so a failed test leaves the stack
            // untouched for the next choice to try.
            stack.popElement();
            return true;
        }
        return false;
    }

}
