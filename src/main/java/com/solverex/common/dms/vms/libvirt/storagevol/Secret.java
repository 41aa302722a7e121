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
 * Data holder for a <secret> element that carries only type and uuid attributes and no children. A
 * null field is left out of every output form, while an empty string is still written as an empty
 * attribute.
 */
public class Secret implements Serializable, Cloneable {

    /**
     * The only type value isMatch accepts.
     */
    public final static String TYPE_PASSPHRASE = "passphrase";

    private String type_;
    private String uuid_;

    /**
     * Both attributes start empty rather than null, so a fresh instance writes type="" and
     * uuid="". Set type to TYPE_PASSPHRASE before writing if the output must pass isMatch.
     */
    public Secret() {
        type_ = "";
        uuid_ = "";
    }

    //////////////////////////////////////////////////////////////////////
    // Constructor methods
    //////////////////////////////////////////////////////////////////////
    /**
     * Constructs a new <code>Secret</code> from
     * <code>Secret</code> <var>src</var>.
     * @param src Source
     * @see #Secret()
     * @see #setup(Secret)
     */
    public Secret(Secret src) {
        setup(src);
    }

    /**
     * Constructs a new <code>Secret</code> from
     * the {@link Element} pointed to by current RELAX NG validator status.
     * @param stack QName stack
     * @see #Secret()
     * @see #setup(RStack)
     */
    public Secret(RStack stack) {
        setup(stack);
    }

    /**
     * Constructs a new <code>Secret</code> from
     * <code>Document</code> <var>doc</var> and its
     * childrens.
     * @param doc <code>Document</code>
     * @see #Secret()
     * @see #setup(Document)
     */
    public Secret(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing pointed to an {@link Element}.
     * @param element {@link Element} object including
     * <code>Secret</code> XML document tree
     * @see #Secret()
     * @see #setup(Element)
     */
    public Secret(Element element) {
        setup(element);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document located by <var>file</var>
     * using default parser configuration.
     * @param file {@link File} object pointed to
     * the file including <code>Secret</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>file</var> file.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(File)
     */
    public Secret(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document located by URI in <var>uri</var>
     * using default parser configuration.
     * @param uri URI pointed to the file including <code>Secret</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>uri</var> URI.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException
     *   if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(String)
     */
    public Secret(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document loaded from <var>url</var>
     * using default parser configuration.
     * @param url URL pointed to the file including <code>Secret</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>url</var> URL.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(URL)
     */
    public Secret(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document from byte stream <var>in</var>
     * using default parser configuration.
     * @param in byte stream including <code>Secret</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>in</var> byte stream.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(InputStream)
     */
    public Secret(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document from {@link InputSource} <var>is</var>
     * using default parser configuration.
     * @param is Input source including <code>Secret</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>is</var> object.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(InputSource)
     */
    public Secret(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Constructs a new <code>Secret</code> by
     * parsing the XML document from <var>reader</var>
     * using default parser configuration.
     * @param reader Reader including <code>Secret</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>reader</var>.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Secret()
     * @see #setup(Reader)
     */
    public Secret(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies references. Null attributes stay null, so the copy also omits them.
     */
    public void setup(Secret src) {
        setType(src.getType());
        setUuid(src.getUuid());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element from the caller's stack before reading its attributes.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads both values from the element's own attributes. No child elements are read, and neither
     * value is checked against the rules in isMatch.
     */
    private void init(Element element) {
        new RStack(element);

        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        uuid_ = URelaxer.getAttributePropertyAsString(element, "uuid");
    }

    /**
     * Copy constructor instead of super.clone(), so no CloneNotSupportedException handling is
     * needed.
     */
    public Object clone() {
        return new Secret(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // A Document's getOwnerDocument() is null, so the Document is used directly.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element;

        element = doc.createElement("secret");
        // A null value skips the attribute entirely, while an empty one writes it as empty.
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (uuid_ != null) {
            URelaxer.setAttributePropertyByString(element, "uuid", uuid_);
        }
        parent.appendChild(element);
    }

    /**
     * Goes through a URL so file input is parsed exactly as setup(URL) parses it.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        URL url;
        url = file.toURL();
        setup(url);
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        Document doc;
        doc = UJAXP.getDocument(uri, 0);
        setup(doc);
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document document;
        document = UJAXP.getDocument(url, 0);
        setup(document);
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        Document document;
        document = UJAXP.getDocument(in, 0);
        setup(document);
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        Document document;
        document = UJAXP.getDocument(is, 0);
        setup(document);
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document document;
        document = UJAXP.getDocument(reader, 0);
        setup(document);
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(final String type) {
        type_ = type;
    }

    public final String getUuid() {
        return uuid_;
    }

    public final void setUuid(final String uuid) {
        uuid_ = uuid;
    }

    /**
     * Returns the XML document of this <code>Secret</code>.
     * @return StringBuffer object of <code>Secret</code> XML document
     * string.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Returns the XML document of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer StringBuffer object for appending <code>Secret</code> XML document
     * string.
     */
    public void makeTextElement(StringBuffer buffer) {
        // Values are escaped with escapeAttrQuot because they are written inside double quotes,
        // unlike the element text in Permissions, which uses escapeCharData.
        buffer.append("<secret");
        if (type_ != null) {
            buffer.append(" type=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        if (uuid_ != null) {
            buffer.append(" uuid=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getUuid())));
            buffer.append("\"");
        }
        // Always written as an open and close tag pair with no content, never as a self-closing
        // tag.
        buffer.append(">");
        buffer.append("</secret>");
    }

    /**
     * Returns the XML document of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer Writer object for writing <code>Secret</code> XML document
     * @exception IOException
     *     if I/O error was occurred when writing <var>buffer</var> object.
     * string.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        // Mirrors the StringBuffer version. Keep all three writers and makeElement in step when
        // attributes change.
        buffer.write("<secret");
        if (type_ != null) {
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (uuid_ != null) {
            buffer.write(" uuid=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getUuid())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</secret>");
    }

    /**
     * Returns the XML document of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer PrintWriter object for printing <code>Secret</code> XML document
     * string.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException, so write errors here go unreported unless the
        // caller checks checkError().
        buffer.print("<secret");
        if (type_ != null) {
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (uuid_ != null) {
            buffer.print(" uuid=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getUuid())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</secret>");
    }

    /**
     * Returns the XML attribute of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer StringBuffer object for appending <code>Secret</code> XML attribute
     * string.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Returns the XML attribute of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer Writer object for writing <code>Secret</code> XML
     * attribute
     * @exception IOException
     *     if I/O error was occurred when writing <var>buffer</var> object.
     * string.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    /**
     * Returns the XML attribute of this <code>Secret</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer PrintWriter object for printing <code>Secret</code> XML
     * attribute
     * string.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public String getUuidAsString() {
        return URelaxer.getString(getUuid());
    }

    public void setTypeByString(String src) {
        this.setType(src);
    }

    public void setUuidByString(String src) {
        this.setUuid(src);
    }

    /**
     * Any exception from the text writer falls back to Object.toString(), so printing does not
     * propagate an exception.
     */
    public String toString() {
        String ret;
        try {
            ret = makeTextDocument();
        } catch (Exception e) {
            ret = super.toString();
        }
        return ret;
    }

    /**
     * Accepts only a <secret> element with a type attribute equal to TYPE_PASSPHRASE and a uuid
     * attribute matching the given choice of string data, with nothing else left over.
     */
    public static boolean isMatch(Element element) {
        /* DOM always has a root element node */
        boolean element_ok = URelaxer.isTargetElement(element, "secret");
        if (!element_ok) {
            return false; // no match
        }

        RStack target = new RStack(element);
        boolean has_children;
        has_children = false;

        //
        // Match attributes
        //

        // M: type
        if (!URelaxer.hasAttributeHungry(target, "type")) {
            return false; // attribute doesn't match specification
        }
        {
            // Presence of type is not enough. Its value must also equal TYPE_PASSPHRASE as a
            // token.
            boolean match = URelaxer.isMatchDataValuesAttr(element, "type", "token", TYPE_PASSPHRASE);

            has_children = true;

            if (!match) {
                return false; // does not match value attribute
            }
        }

        // M: uuid
        if (!URelaxer.hasAttributeHungry(target, "uuid")) {
            return false; // attribute doesn't match specification
        }
        {
            boolean match;
            // In RELAX NG both choice branches are plain string data, so any uuid value is
            // accepted once the attribute is present. The uuid format is not checked here.
            match = UJAXP.isMatchDataComplexAttr(element, "uuid", "<choice><data type='string'></data><data type='string'></data></choice>");
            has_children = true;
            if (!match) {
                return false; // does not match element
            }
        }
        // Anything not consumed by the checks above makes the match fail.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Only peeks, so a successful match does not advance stack. Use isMatchHungry to consume the
     * element.
     */
    public static boolean isMatch(RStack stack) {
        Element element;

        element = stack.peekElement();
        if (element == null) {
            return false; // No more elements?
        }
        return isMatch(element);
    }

    /**
     * Consumes the top element only when it matches. On failure the stack is unchanged, so a
     * caller can try another type against it.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element;

        element = stack.peekElement();
        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement(); // eat this
            return true;
        }
        return false;
    }
}
