/*
 * Models an acpi element with two string attributes, toggle and default, and converts it between
 * DOM, parsed XML input and text. Every reading path ends in init. Files, URIs, URLs, streams,
 * input sources and readers are parsed into a Document, and its root element is read. An RStack is
 * read by popping its next element. Writing goes either through makeElement into a DOM tree or
 * through the makeTextElement overloads into a buffer, writer or print writer, which all emit the
 * same shape. The static isMatch methods check an element against the allowed name and values
 * without touching any instance, and isMatchHungry also pops the element from a stack when it
 * matches.
 */
package com.solverex.common.dms.vms.libvirt.capability;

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

public class FeaturesAcpi implements Serializable, Cloneable {
    /**** enumeration definition area *******************************************/

    public static final String TOGGLE_YES = "yes";

    public static final String TOGGLE_NO = "no";

    /**
     * Allowed values of the default attribute, matching the list isMatch checks; setDefault
     * accepts any string.
     */
    public static final String DEFAULT_ON = "on";

    public static final String DEFAULT_OFF = "off";

    /**** attribute variable definition area ************************************/
    private String toggle_;

    /**
     * Holds the default attribute; the trailing underscore is needed because default is a Java
     * keyword and cannot be a field name.
     */
    private String default_;

    /**** constructor definition area *******************************************/
    public FeaturesAcpi() {
        // Both fields start as empty strings rather than null, so the null checks in the writers
        // pass and a fresh object still writes both attributes.
        toggle_ = "";
        default_ = "";
    }

    public FeaturesAcpi(FeaturesAcpi source) {
        // Copies field references; both fields are immutable Strings, so the copy shares no
        // changeable state with the source.
        setup(source);
    }

    public FeaturesAcpi(RStack stack) {
        // Consumes the stack's next element; see setup(RStack).
        setup(stack);
    }

    public FeaturesAcpi(Document doc) {
        // Reads the document's root element, so the root itself must be the acpi element.
        setup(doc.getDocumentElement());
    }

    public FeaturesAcpi(Element element) {
        setup(element);
    }

    public FeaturesAcpi(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FeaturesAcpi(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FeaturesAcpi(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FeaturesAcpi(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public FeaturesAcpi(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public FeaturesAcpi(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**** setup * method definition area ***************************************/
    public void setup(FeaturesAcpi source) {
        // Goes through the setters, so the copy takes whatever the source holds, including null.
        setToggle(source.getToggle());
        setDefault(source.getDefault());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement removes the element from the stack, so the next read from the same stack sees
        // whatever follows it; a parent reader relies on this to parse its children in sequence.
        init(stack.popElement());
    }

    /**** initialize method definition area *************************************/
    private void init(Element element) {
        new RStack(element);
        // Reads both attributes by name; the element's tag name is not checked here, so callers
        // that need validation run isMatch first.
        toggle_ = URelaxer.getAttributePropertyAsString(element, "toggle");
        default_ = URelaxer.getAttributePropertyAsString(element, "default");
    }

    /**** clone * method definition area ***************************************/
    @Override
    public Object clone() {
        return new FeaturesAcpi(this);
    }

    /**** make method definition area *******************************************/
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent receives the new element directly as its child, which makeDocument
        // relies on; any other node supplies its owner document for createElement.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("acpi");
        // A null field leaves its attribute off entirely, and isMatch would then reject the output
        // because both attributes are required.
        if (toggle_ != null) {
            URelaxer.setAttributePropertyByString(element, "toggle", toggle_);
        }
        if (default_ != null) {
            URelaxer.setAttributePropertyByString(element, "default", default_);
        }
        parent.appendChild(element);
    }

    /**** read method definition area *******************************************/
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and reuses the URL reading path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the input into a Document and reads its root element; the URL, stream, source and
        // reader overloads below follow the same pattern. Parser failures propagate as the
        // declared exceptions.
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

    /**** write method definition area ******************************************/
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a new Document whose root is the acpi element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**** access method definition area *****************************************/
    public final String getToggle() {
        return toggle_;
    }

    public final void setToggle(String toggle) {
        toggle_ = toggle;
    }

    public final String getDefault() {
        return default_;
    }

    public final void setDefault(String default_) {
        this.default_ = default_;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Writes an open and close pair with toggle before default. For toggle yes and default on,
        // the output is <acpi toggle="yes" default="on"></acpi>. Values go through escapeAttrQuot
        // because they sit inside double quotes.
        buffer.append("<acpi");
        if (toggle_ != null) {
            buffer.append(" toggle=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getToggle())));
            buffer.append("\"");
        }
        if (default_ != null) {
            buffer.append(" default=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</acpi>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        // Produces the same text as the StringBuffer overload; write errors surface as
        // IOException.
        buffer.write("<acpi");
        if (toggle_ != null) {
            buffer.write(" toggle=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getToggle())));
            buffer.write("\"");
        }
        if (default_ != null) {
            buffer.write(" default=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</acpi>");
    }

    public void makeTextElement(PrintWriter buffer) {
        // Produces the same text again; PrintWriter's print methods do not throw, so this overload
        // declares no IOException.
        buffer.print("<acpi");
        if (toggle_ != null) {
            buffer.print(" toggle=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getToggle())));
            buffer.print("\"");
        }
        if (default_ != null) {
            buffer.print(" default=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</acpi>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getToggleAsString() {
        // Returns the toggle value as passed through URelaxer.getString, the same conversion the
        // text writers apply.
        return URelaxer.getString(getToggle());
    }

    public String getDefaultAsString() {
        return URelaxer.getString(getDefault());
    }

    public void setToggleByString(String str) {
        setToggle(str);
    }

    public void setDefaultByString(String str) {
        setDefault(str);
    }

    @Override
    public String toString() {
        try {
            // Any exception while building the text falls back to Object's class-and-hash form, so
            // toString never throws from here.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**** validation method definition area *************************************/
    public static boolean isMatch(Element element) {
        // Is it the correct element ?
        if (!URelaxer.isTargetElement(element, "acpi")) {
            return false;
        }
        // Walks the attributes through a fresh RStack over the element. Each hasAttributeHungry
        // call must find its attribute, so toggle and default are both required.
        RStack stack = new RStack(element);
        boolean contain;
        // attribute validation
        contain = false;
        // attribute
        if (!URelaxer.hasAttributeHungry(stack, "toggle")) {
            // Example: <acpi default="on"/> stops here because toggle is absent.
            return false;
        }
        contain = true;
        // data type validation
        if (!URelaxer.isMatchDataValuesAttr(element, "toggle", "token",
                new String[]{ "yes", "no" })) {
            // A toggle outside yes and no, such as maybe, fails here even when default is valid.
            return false;
        }
        // attribute
        if (!URelaxer.hasAttributeHungry(stack, "default")) {
            return false;
        }
        contain = true;
        // data type validation
        if (!URelaxer.isMatchDataValuesAttr(element, "default", "token",
                new String[]{ "on", "off" })) {
            // The default value must be on or off; for example, true fails.
            return false;
        }

        // Is it the end of the element ?
        if (!stack.isEmptyElement()) {
            // After both attributes are consumed, the stack must report the element empty, so any
            // leftover content makes the match fail.
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without popping, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Only a match consumes the element, so a failed check leaves the stack ready for the
            // next candidate type.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
