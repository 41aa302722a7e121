/*
 * Maps one XML element named vendor, in the empty namespace, carrying an optional id attribute, to
 * a Java object, and serializes it again. The file, URI, URL, stream, InputSource and Reader entry
 * points all parse through UJAXP into a Document and pass its root element to init. init stores
 * the element's namespace declarations in rNSContext_ and reads the id attribute into id_.
 * makeElement builds a DOM element under a given node, while the makeTextElement overloads write
 * the same element as text to a StringBuffer, Writer or PrintWriter. Both paths take the prefix
 * and namespace mappings from rNSContext_. The static isMatch and isMatchHungry methods test, or
 * test and consume, the top element of an RStack.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//------------------------------------------------------------------------
//
//    DomainDeviceHostDevSourceUsbVendor.java
//
//------------------------------------------------------------------------

public class DomainDeviceHostDevSourceUsbVendor
    implements Serializable, Cloneable, IRNSContainer, IRNode {

    static private final long serialVersionUID = -1641817694880024295L;

//
//  Namespace contexts
//

    private RNSContext rNSContext_ = new RNSContext(this, "");

//
//  id
//

    private String id_;

//
//  Parent RNode
//

    private IRNode parentRNode_;

//
//  Constructor
//

    public DomainDeviceHostDevSourceUsbVendor() {
        super();
        // Defaults id to an empty string, not null, so output carries an empty id attribute until
        // setId is called.
        id_ = "";
    }

    /**
     * Takes only the id from source; the namespace context is a new one and no parent node is set.
     */
    public DomainDeviceHostDevSourceUsbVendor(
        DomainDeviceHostDevSourceUsbVendor source) {

        super();
        setup(source);
    }

    /**
     * Reads the top element of the stack and removes it; see setup(RStack).
     */
    public DomainDeviceHostDevSourceUsbVendor(
        RStack stack) {

        super();
        setup(stack);
    }

    /**
     * Reads the root element of doc; no name check is made, so any root element is read as a
     * vendor.
     */
    public DomainDeviceHostDevSourceUsbVendor(Document doc) {

        super();
        setup(doc.getDocumentElement());
    }

    public DomainDeviceHostDevSourceUsbVendor(Element element) {

        super();
        setup(element);
    }

    /**
     * Parsing constructors pass IO, SAX and parser configuration exceptions straight to the
     * caller.
     */
    public DomainDeviceHostDevSourceUsbVendor(File file) throws IOException,
                                                           SAXException,
                                                           ParserConfigurationException {

        super();
        setup(file);
    }

    public DomainDeviceHostDevSourceUsbVendor(String uri) throws IOException,
                                                              SAXException,
                                                              ParserConfigurationException {

        super();
        setup(uri);
    }

    public DomainDeviceHostDevSourceUsbVendor(URL url) throws IOException,
                                                           SAXException,
                                                           ParserConfigurationException {

        super();
        setup(url);
    }

    public DomainDeviceHostDevSourceUsbVendor(InputStream in) throws IOException,
                                                                  SAXException,
                                                                  ParserConfigurationException {

        super();
        setup(in);
    }

    public DomainDeviceHostDevSourceUsbVendor(InputSource is) throws IOException,
                                                                  SAXException,
                                                                  ParserConfigurationException {

        super();
        setup(is);
    }

    public DomainDeviceHostDevSourceUsbVendor(Reader reader) throws IOException,
                                                                 SAXException,
                                                                 ParserConfigurationException {

        super();
        setup(reader);
    }

//
//  setup()
//

    public void setup(DomainDeviceHostDevSourceUsbVendor source) {

        // Shares the same immutable String reference, so a later setId on one object does not
        // affect the other.
        setId(source.getId());
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    public void setup(RStack stack) {

        // Removes the top element without checking its name; isMatch(stack) is the non-consuming
        // check and isMatchHungry checks and removes together.
        init(stack.popElement());
    }

    /**
     * The only place parsed input reaches the fields: namespace declarations on element go into
     * rNSContext_, and id_ is replaced by the id attribute, overwriting the default empty string
     * or any earlier value.
     */
    private void init(Element element) {

//
//      Namespace context
//

        rNSContext_.declareNamespace(element);

//
//      id
//

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

//
//  clone()
//

    public Object clone() {

        // Uses the copy constructor, so the clone gets the id but neither the namespace
        // declarations nor the parent node.
        return new DomainDeviceHostDevSourceUsbVendor(this);
    }

//
//  makeElement()
//

    public void makeElement(Node parent) {

        Document doc;
        // When parent is a Document it is both owner and attachment point, which makes the new
        // element the root in makeDocument.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created in the empty namespace URI, then rNSContext_ adds its recorded
        // declarations.
        Element element = doc.createElementNS("", "vendor");
        rNSContext_.setupNamespace(element);

//
//      id
//

        if (id_ != null) {
            // A null id omits the attribute; an empty id still writes it.
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Appends the element only once its attribute is in place.
        parent.appendChild(element);
    }

//
//  setup(path)
//

    public void setup(File file) throws IOException,
                                     SAXException,
                                     ParserConfigurationException {

        // Converts the file to a file URL and continues through setup(URL).
        setup(file.toURI().toURL());
    }

//
//  setup(uri)
//

    public void setup(String uri) throws IOException,
                                        SAXException,
                                        ParserConfigurationException {
        // Every loader here parses its input with UJAXP into a Document and continues through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

//
//  setup(url)
//

    public void setup(URL url) throws IOException,
                                      SAXException,
                                      ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

//
//  setup(in)
//

    public void setup(InputStream in) throws IOException,
                                             SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

//
//  setup(is)
//

    public void setup(InputSource is) throws IOException,
                                             SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

//
//  setup(reader)
//

    public void setup(Reader reader) throws IOException,
                                             SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

//
//  makeDocument()
//

    public Document makeDocument() throws ParserConfigurationException {

        // Creates an empty document and makes this element its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

//
//  IRNSContainer
//

    public final RNSContext rGetRNSContext() {

        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {

        // Later DOM and text output use this context instead of the one built by init.
        rNSContext_ = rNSContext;
    }

//
//  id
//

    public final String getId() {

        return id_;
    }

    public final void setId(String id) {

        // Null is accepted and causes all output forms to leave out the id attribute.
        id_ = id;
    }

//
//  makeTextDocument()
//

    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

//
//  makeTextElement(StringBuffer buffer)
//

    public void makeTextElement(StringBuffer buffer) {

//
//      Start tag
//

        String prefix = rNSContext_.getPrefixByUri("");
        // The tag name comes from the prefix rNSContext_ holds for the empty namespace URI, then
        // that context's namespace mappings are appended.
        buffer.append("<");
        URelaxer.makeQName(prefix, "vendor", buffer);
        rNSContext_.makeNSMappings(buffer);

//
//      id
//

        if (id_ != null) {
            buffer.append(" ");
            buffer.append("id");
            buffer.append("=\"");
            // The id is converted by URelaxer.getString and then escapeAttrQuot before going
            // between the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // With no content, the start tag is closed and an end tag follows at once, never a
        // self-closing tag; with no prefix or mappings written, an id of 12 gives <vendor
        // id="12"></vendor>.
        buffer.append(">");

//
//      End tag
//

        buffer.append("</");
        // The same prefix as the start tag keeps the end tag name matching.
        URelaxer.makeQName(prefix, "vendor", buffer);
        buffer.append(">");
    }

//
//  makeTextElement(Writer buffer)
//

    public void makeTextElement(Writer buffer) throws IOException {

//
//      Start tag
//

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "vendor", buffer);
        rNSContext_.makeNSMappings(buffer);

//
//      id
//

        if (id_ != null) {
            buffer.write(" ");
            buffer.write("id");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");

//
//      End tag
//

        buffer.write("</");
        URelaxer.makeQName(prefix, "vendor", buffer);
        buffer.write(">");
    }

//
//  makeTextElement(PrintWriter buffer)
//

    public void makeTextElement(PrintWriter buffer) {

//
//      Start tag
//

        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "vendor", buffer);
        rNSContext_.makeNSMappings(buffer);

//
//      id
//

        if (id_ != null) {
            buffer.print(" ");
            buffer.print("id");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");

//
//      End tag
//

        buffer.print("</");
        URelaxer.makeQName(prefix, "vendor", buffer);
        buffer.print(">");
    }

//
//  makeTextAttribute(StringBuffer buffer)
//

    public void makeTextAttribute(StringBuffer buffer) {

    }

//
//  makeTextAttribute(Writer buffer)
//

    public void makeTextAttribute(Writer buffer) throws IOException {

    }

//
//  makeTextAttribute(PrintWriter buffer)
//

    public void makeTextAttribute(PrintWriter buffer) {

    }

//
//  getIdAsString()
//

    public String getIdAsString() {

        // Gives the id in the string form used by the text output.
        return URelaxer.getString(getId());
    }

//
//  setIdByString(String string)
//

    public void setIdByString(String string) {

        // Stores the string as given, null included.
        setId(string);
    }

//
//  toString()
//

    public String toString() {

        try {
            return makeTextDocument();
        } catch (Exception e) {
            // Any exception from building the text makes toString return the default Object string
            // instead of failing.
            return super.toString();
        }
    }

//
//  IRNode
//

    public final IRNode rGetParentRNode() {

        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {

        // The parent is set only through this method within this class.
        parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {

        // A vendor element has no child nodes, so an empty array is always returned.
        List<?> classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

//
//  isMatch(Element element)
//

    static public boolean isMatch(Element element) {

        // True only for an element named vendor in the empty namespace, as decided by
        // URelaxer2.isTargetElement.
        if (!URelaxer2.isTargetElement(element, "", "vendor")) {
            return false;
        }
        return true;
    }

//
//  isMatch(RStack stack)
//

    static public boolean isMatch(RStack stack) {

        // Looks at the top element without removing it; a null top element gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

//
//  isMatchHungry(RStack stack)
//

    static public boolean isMatchHungry(RStack stack) {

        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // The element is removed only on a match, so a failed check leaves the stack
            // untouched.
            stack.popElement();
            return true;
        }
        return false;
    }
}

//
//  End
//

// vim:set ts=4 tw=0:
