/*
 * Represents an apic element carrying the toggle and default attributes, reading it from DOM
 * nodes, RStacks or parsed XML sources and writing it back as DOM or text. All readers funnel into
 * init, which takes both attributes from one element. Parse-based readers first turn their input
 * into a Document and use its root. Output is produced either as a DOM child through makeElement
 * or as text through three makeTextElement overloads with identical content. Static isMatch and
 * isMatchHungry validate the element's name, both attributes and their values, and only
 * isMatchHungry pops from the stack.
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

public class FeaturesApic implements Serializable, Cloneable {
    /**
     * Toggle values accepted by isMatch; the setter does not enforce them.
     */
    public static final String TOGGLE_YES = "yes";

    public static final String TOGGLE_NO = "no";

    /**
     * Default values accepted by isMatch; the setter does not enforce them either.
     */
    public static final String DEFAULT_ON = "on";

    public static final String DEFAULT_OFF = "off";

    private String toggle_;

    /**
     * Named with a trailing underscore because default is a reserved word in Java.
     */
    private String default_;

    public FeaturesApic() {
        // Empty strings rather than null mean both attributes are written when a fresh object is
        // serialized.
        toggle_ = "";
        default_ = "";
    }

    public FeaturesApic(FeaturesApic source) {
        // Field references are shared, which is harmless since Strings are immutable.
        setup(source);
    }

    public FeaturesApic(RStack stack) {
        setup(stack);
    }

    public FeaturesApic(Document doc) {
        // The document's root must be the apic element, because its attributes are read directly.
        setup(doc.getDocumentElement());
    }

    public FeaturesApic(Element element) {
        setup(element);
    }

    public FeaturesApic(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FeaturesApic(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FeaturesApic(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FeaturesApic(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public FeaturesApic(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public FeaturesApic(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(FeaturesApic source) {
        // Copies through the setters, so null values in the source carry over unchanged.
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
        // Pops the element so later reads from the same stack continue after it.
        init(stack.popElement());
    }

    private void init(Element element) {
        new RStack(element);
        // Attributes are read by name without checking the tag; isMatch is the check to run first
        // if the input may be wrong.
        toggle_ = URelaxer.getAttributePropertyAsString(element, "toggle");
        default_ = URelaxer.getAttributePropertyAsString(element, "default");
    }

    @Override
    public Object clone() {
        return new FeaturesApic(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // makeDocument passes a Document so the element becomes its root; for other parents the
        // owner document creates the node.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("apic");
        // Null fields omit the attribute, which would make the written element fail isMatch.
        if (toggle_ != null) {
            URelaxer.setAttributePropertyByString(element, "toggle", toggle_);
        }
        if (default_ != null) {
            URelaxer.setAttributePropertyByString(element, "default", default_);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Reuses the URL path after converting the file.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each source overload parses to a Document, then reads the root element; parsing errors
        // come out as the declared exceptions.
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

    public Document makeDocument() throws ParserConfigurationException {
        // Creates an empty Document and appends the apic element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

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
        // The text form lists toggle then default and closes with a separate end tag. For example,
        // toggle no and default off give <apic toggle="no" default="off"></apic>. Quotes in values
        // are escaped for attribute context.
        buffer.append("<apic");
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
        buffer.append("</apic>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer version; Writer errors propagate as IOException.
        buffer.write("<apic");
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
        buffer.write("</apic>");
    }

    public void makeTextElement(PrintWriter buffer) {
        // Same output once more; PrintWriter reports errors through its own flag instead of
        // throwing.
        buffer.print("<apic");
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
        buffer.print("</apic>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getToggleAsString() {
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
            // Falls back to Object.toString if building the text throws.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "apic")) {
            return false;
        }
        // The stack walks the attributes; each hasAttributeHungry call must find its attribute, so
        // both are mandatory.
        RStack stack = new RStack(element);
        boolean contain;
        contain = false;
        if (!URelaxer.hasAttributeHungry(stack, "toggle")) {
            // Example: <apic default="on"/> fails here because toggle is missing.
            return false;
        }
        contain = true;
        if (!URelaxer.isMatchDataValuesAttr(element, "toggle", "token",
                new String[]{ "yes", "no" })) {
            // Only yes or no pass for toggle.
            return false;
        }
        if (!URelaxer.hasAttributeHungry(stack, "default")) {
            return false;
        }
        contain = true;
        if (!URelaxer.isMatchDataValuesAttr(element, "default", "token",
                new String[]{ "on", "off" })) {
            // Only on or off pass for default.
            return false;
        }
        if (!stack.isEmptyElement()) {
            // Anything left after the two attributes makes the element fail.
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Inspects the next element without removing it.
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
            // Pops only on success, leaving the stack intact for other candidates otherwise.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
