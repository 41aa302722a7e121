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
 * Data holder for a <permissions> element with required mode, owner and group children and an
 * optional label child. A null label_ means "no label" and suppresses that child in every output
 * form, while an empty label is still written.
 */
public class Permissions implements Serializable, Cloneable {

    private String mode_;
    private String owner_;
    private String group_;
    private String label_;

    /**
     * Mode, owner and group start empty, so they are written as empty elements. label_ is left
     * null, so a fresh instance emits no <label>. The other constructors skip these assignments,
     * so any field their setup does not assign stays null.
     */
    public Permissions() {
        mode_ = "";
        owner_ = "";
        group_ = "";
    }

    //////////////////////////////////////////////////////////////////////
    // Constructor methods
    //////////////////////////////////////////////////////////////////////
    /**
     * Constructs a new <code>Permissions</code> from
     * <code>Permissions</code> <var>src</var>.
     * @param src Source
     * @see #Permissions()
     * @see #setup(Permissions)
     */
    public Permissions(Permissions src) {
        setup(src);
    }

    /**
     * Constructs a new <code>Permissions</code> from
     * the {@link Element} pointed to by current RELAX NG validator status.
     * @param stack QName stack
     * @see #Permissions()
     * @see #setup(RStack)
     */
    public Permissions(RStack stack) {
        setup(stack);
    }

    /**
     * Constructs a new <code>Permissions</code> from
     * <code>Document</code> <var>doc</var> and its
     * childrens.
     * @param doc <code>Document</code>
     * @see #Permissions()
     * @see #setup(Document)
     */
    public Permissions(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing pointed to an {@link Element}.
     * @param element {@link Element} object including
     * <code>Permissions</code> XML document tree
     * @see #Permissions()
     * @see #setup(Element)
     */
    public Permissions(Element element) {
        setup(element);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document located by <var>file</var>
     * using default parser configuration.
     * @param file {@link File} object pointed to
     * the file including <code>Permissions</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>file</var> file.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(File)
     */
    public Permissions(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document located by URI in <var>uri</var>
     * using default parser configuration.
     * @param uri URI pointed to the file including <code>Permissions</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>uri</var> URI.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException
     *   if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(String)
     */
    public Permissions(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document loaded from <var>url</var>
     * using default parser configuration.
     * @param url URL pointed to the file including <code>Permissions</code> XML
     * document.
     * @exception IOException
     *     if I/O error was occurred when handling the <var>url</var> URL.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(URL)
     */
    public Permissions(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document from byte stream <var>in</var>
     * using default parser configuration.
     * @param in byte stream including <code>Permissions</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>in</var> byte stream.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(InputStream)
     */
    public Permissions(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document from {@link InputSource} <var>is</var>
     * using default parser configuration.
     * @param is Input source including <code>Permissions</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>is</var> object.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(InputSource)
     */
    public Permissions(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Constructs a new <code>Permissions</code> by
     * parsing the XML document from <var>reader</var>
     * using default parser configuration.
     * @param reader Reader including <code>Permissions</code> XML document.
     * @exception IOException
     *     if I/O error was occurred when reading <var>reader</var>.
     * @exception SAXException
     *     if any parse error occurs.
     * @exception ParserConfigurationException if a DocumentBuilder
     *   cannot be created which satisfies the configuration requested
     * @see #Permissions()
     * @see #setup(Reader)
     */
    public Permissions(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies field references, which is fine because String is immutable. A null label on src
     * stays null here, so the copy also omits <label>.
     */
    public void setup(Permissions src) {
        setMode(src.getMode());
        setOwner(src.getOwner());
        setGroup(src.getGroup());
        setLabel(src.getLabel());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * The element is popped from the caller's stack before init reads it, so the stack has already
     * moved past it even if reading fails.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * The three pops below take the next child elements in order and pass no name, so this relies
     * on the mode, owner, group order that isMatch checks. Run isMatch first when the input may
     * not follow that order.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        mode_ = URelaxer.getElementPropertyAsString(stack.popElement());
        owner_ = URelaxer.getElementPropertyAsString(stack.popElement());
        group_ = URelaxer.getElementPropertyAsString(stack.popElement());
        // Unlike the three reads above, label is looked up by name on what is left of the stack.
        // The order of these four lines must match the schema order.
        label_ = URelaxer.getElementPropertyAsStringByStack(stack, "label");
    }

    /**
     * Built through the copy constructor rather than super.clone(), so no
     * CloneNotSupportedException handling is needed.
     */
    public Object clone() {
        return new Permissions(this);
    }

    /**
     * Appends a new <permissions> element as the last child of parent. parent may be the Document
     * itself or any node inside one.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document's getOwnerDocument() returns null, so it has to be used directly as the
        // element factory.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element;

        element = doc.createElement("permissions");
        URelaxer.setElementPropertyByString(element, "mode", mode_);
        URelaxer.setElementPropertyByString(element, "owner", owner_);
        URelaxer.setElementPropertyByString(element, "group", group_);
        // Same optional-label rule as the text writers. Keep both in step with isMatch.
        if (label_ != null) {
            URelaxer.setElementPropertyByString(element, "label", label_);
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

    /**
     * Builds a fresh document whose root is this object's <permissions> element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getMode() {
        return mode_;
    }

    public final void setMode(final String mode) {
        mode_ = mode;
    }

    public final String getOwner() {
        return owner_;
    }

    public final void setOwner(final String owner) {
        owner_ = owner;
    }

    public final String getGroup() {
        return group_;
    }

    public final void setGroup(final String group) {
        group_ = group;
    }

    public final String getLabel() {
        return label_;
    }

    public final void setLabel(final String label) {
        label_ = label;
    }

    /**
     * Returns the XML document of this <code>Permissions</code>.
     * @return StringBuffer object of <code>Permissions</code> XML document
     * string.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Returns the XML document of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer StringBuffer object for appending <code>Permissions</code> XML document
     * string.
     */
    public void makeTextElement(StringBuffer buffer) {
        // Child order here must stay mode, owner, group, label, because init reads the first three
        // by position and isMatch rejects any other order.
        buffer.append("<permissions");
        buffer.append(">");
        buffer.append("<mode>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMode())));
        buffer.append("</mode>");
        buffer.append("<owner>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getOwner())));
        buffer.append("</owner>");
        buffer.append("<group>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getGroup())));
        buffer.append("</group>");
        // A null label_ leaves out the element, but an empty label still writes it.
        if (label_ != null) {
            buffer.append("<label>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
            buffer.append("</label>");
        }
        buffer.append("</permissions>");
    }

    /**
     * Returns the XML document of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer Writer object for writing <code>Permissions</code> XML document
     * @exception IOException
     *     if I/O error was occurred when writing <var>buffer</var> object.
     * string.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        // Mirrors the StringBuffer version. Any change to element names or order must be made in
        // all three writers and in makeElement.
        buffer.write("<permissions");
        buffer.write(">");
        buffer.write("<mode>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getMode())));
        buffer.write("</mode>");
        buffer.write("<owner>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getOwner())));
        buffer.write("</owner>");
        buffer.write("<group>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getGroup())));
        buffer.write("</group>");
        if (label_ != null) {
            buffer.write("<label>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
            buffer.write("</label>");
        }
        buffer.write("</permissions>");
    }

    /**
     * Returns the XML document of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer PrintWriter object for printing <code>Permissions</code> XML document
     * string.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException, so write errors here go unreported unless the
        // caller checks checkError().
        buffer.print("<permissions");
        buffer.print(">");
        buffer.print("<mode>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getMode())));
        buffer.print("</mode>");
        buffer.print("<owner>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getOwner())));
        buffer.print("</owner>");
        buffer.print("<group>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getGroup())));
        buffer.print("</group>");
        if (label_ != null) {
            buffer.print("<label>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
            buffer.print("</label>");
        }
        buffer.print("</permissions>");
    }

    /**
     * Returns the XML attribute of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer StringBuffer object for appending <code>Permissions</code> XML attribute
     * string.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Returns the XML attribute of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer Writer object for writing <code>Permissions</code> XML
     * attribute
     * @exception IOException
     *     if I/O error was occurred when writing <var>buffer</var> object.
     * string.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    /**
     * Returns the XML attribute of this <code>Permissions</code>.
     * If default entity character reference will not turn on, some string included
     * in the XML document must be escaped.
     * @param buffer PrintWriter object for printing <code>Permissions</code> XML
     * attribute
     * string.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getModeAsString() {
        return URelaxer.getString(getMode());
    }

    public String getOwnerAsString() {
        return URelaxer.getString(getOwner());
    }

    public String getGroupAsString() {
        return URelaxer.getString(getGroup());
    }

    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }

    public void setModeByString(String src) {
        this.setMode(src);
    }

    public void setOwnerByString(String src) {
        this.setOwner(src);
    }

    public void setGroupByString(String src) {
        this.setGroup(src);
    }

    public void setLabelByString(String src) {
        this.setLabel(src);
    }

    /**
     * Any exception from the text writer falls back to Object.toString(), so printing a partly
     * filled instance does not propagate an exception.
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
     * Checks that element is named permissions and has exactly mode, owner and group in that
     * order, then an optional label, and nothing else. Only element names and order are checked
     * here, not the text inside them.
     */
    public static boolean isMatch(Element element) {
        /* DOM always has a root element node */
        boolean element_ok = URelaxer.isTargetElement(element, "permissions");
        if (!element_ok) {
            return false; // no match
        }

        // Walks the children on a separate stack, so no caller's stack is changed by matching.
        RStack target = new RStack(element);
        boolean has_children;
        has_children = false;

        // P: mode
        element = target.popElement();
        // An element with fewer than three children fails at the first missing required child.
        if (element == null) {
            return false;
        }
        element_ok = URelaxer.isTargetElement(element, "mode");
        if (!element_ok) {
            return false; // does not match "mode"
        }

        has_children = true;

        // P: owner
        element = target.popElement();
        if (element == null) {
            return false;
        }
        element_ok = URelaxer.isTargetElement(element, "owner");
        if (!element_ok) {
            return false; // does not match "owner"
        }

        has_children = true;

        // P: group
        element = target.popElement();
        if (element == null) {
            return false;
        }
        element_ok = URelaxer.isTargetElement(element, "group");
        if (!element_ok) {
            return false; // does not match "group"
        }

        has_children = true;

        // P: label?
        element = target.peekElement();
        if (element != null /* has an element */ ) {
            if (URelaxer.isTargetElement(element, "label")) {
                target.popElement();
            } else {
                // OK, has no more data.
            }
        }

        has_children = true;

        // Any child left over, including a second label, makes the match fail.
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
     * Consumes the top element only when it matches. On failure the stack is left as it was, so a
     * caller can try another type against the same element.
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
