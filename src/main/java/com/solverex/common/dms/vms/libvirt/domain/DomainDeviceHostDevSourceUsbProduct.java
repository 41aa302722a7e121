/*
 * Maps one XML element named product, in the empty namespace, to a Java object whose only data is
 * an optional id attribute, and writes it back out. Input from a file, URI, URL, stream,
 * InputSource or Reader is parsed by UJAXP into a DOM Document. It is then reduced to its root
 * element and given to init, which records that element's namespace declarations in rNSContext_
 * and reads id. Output goes either into a DOM tree through makeElement or into text through the
 * makeTextElement overloads. Both use rNSContext_ for the prefix and namespace mappings, so
 * declarations seen while reading shape what is written. The static isMatch methods let a caller
 * walking an RStack test for a product element, or consume one, before building this object.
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
//    DomainDeviceHostDevSourceUsbProduct.java
//
//------------------------------------------------------------------------

public class DomainDeviceHostDevSourceUsbProduct
    implements Serializable, Cloneable, IRNSContainer, IRNode {

    static private final long serialVersionUID = -1452593069655446462L;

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

    public DomainDeviceHostDevSourceUsbProduct() {
        super();
        // A new object starts with an empty id rather than null, so output includes an id
        // attribute with an empty value until setId changes it.
        id_ = "";
    }

    /**
     * Copies only the id from source; this object keeps its own newly created namespace context
     * and has no parent node.
     */
    public DomainDeviceHostDevSourceUsbProduct(
        DomainDeviceHostDevSourceUsbProduct source) {

        super();
        setup(source);
    }

    /**
     * Builds from the top element of the stack and removes it; see setup(RStack).
     */
    public DomainDeviceHostDevSourceUsbProduct(
        RStack stack) {

        super();
        setup(stack);
    }

    /**
     * Reads the root element of doc; init checks no element name, so a root with another name is
     * read the same way.
     */
    public DomainDeviceHostDevSourceUsbProduct(Document doc) {

        super();
        setup(doc.getDocumentElement());
    }

    public DomainDeviceHostDevSourceUsbProduct(Element element) {

        super();
        setup(element);
    }

    /**
     * This and the other parsing constructors below pass on any IO, SAX or parser configuration
     * exception from reading the input; nothing is caught here.
     */
    public DomainDeviceHostDevSourceUsbProduct(File file) throws IOException,
                                                           SAXException,
                                                           ParserConfigurationException {

        super();
        setup(file);
    }

    public DomainDeviceHostDevSourceUsbProduct(String uri) throws IOException,
                                                              SAXException,
                                                              ParserConfigurationException {

        super();
        setup(uri);
    }

    public DomainDeviceHostDevSourceUsbProduct(URL url) throws IOException,
                                                           SAXException,
                                                           ParserConfigurationException {

        super();
        setup(url);
    }

    public DomainDeviceHostDevSourceUsbProduct(InputStream in) throws IOException,
                                                                  SAXException,
                                                                  ParserConfigurationException {

        super();
        setup(in);
    }

    public DomainDeviceHostDevSourceUsbProduct(InputSource is) throws IOException,
                                                                  SAXException,
                                                                  ParserConfigurationException {

        super();
        setup(is);
    }

    public DomainDeviceHostDevSourceUsbProduct(Reader reader) throws IOException,
                                                                 SAXException,
                                                                 ParserConfigurationException {

        super();
        setup(reader);
    }

//
//  setup()
//

    public void setup(DomainDeviceHostDevSourceUsbProduct source) {

        // Assigns the same String reference; because Strings are immutable, a later setId on
        // either object leaves the other unchanged.
        setId(source.getId());
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    public void setup(RStack stack) {

        // popElement removes the top element whatever its name, so a caller that wants only
        // product elements checks isMatch(stack) first, or uses isMatchHungry.
        init(stack.popElement());
    }

    /**
     * All parsed input reaches the fields here: the element's namespace declarations are added to
     * rNSContext_, then id_ is overwritten from the id attribute, replacing any earlier value
     * including the default empty string.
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

        // Clones through the copy constructor, so the clone carries the id but not the namespace
        // declarations or parent node of this object.
        return new DomainDeviceHostDevSourceUsbProduct(this);
    }

//
//  makeElement()
//

    public void makeElement(Node parent) {

        Document doc;
        // A Document parent serves as both owner and attachment point, which is how makeDocument
        // gets product as its root element.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Creates the element with the empty namespace URI, then has rNSContext_ add its recorded
        // declarations to it.
        Element element = doc.createElementNS("", "product");
        rNSContext_.setupNamespace(element);

//
//      id
//

        if (id_ != null) {
            // A null id leaves the attribute off; an empty id still writes it.
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // The element is appended only after its attributes are set.
        parent.appendChild(element);
    }

//
//  setup(path)
//

    public void setup(File file) throws IOException,
                                     SAXException,
                                     ParserConfigurationException {

        // A file is turned into a file URL and read through setup(URL).
        setup(file.toURI().toURL());
    }

//
//  setup(uri)
//

    public void setup(String uri) throws IOException,
                                        SAXException,
                                        ParserConfigurationException {
        // Each loader below parses its input into a Document with UJAXP and then reads the root
        // element through setup(Document).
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

        // Builds a new empty document and makes this element its root.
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

        // Later DOM and text output use the given context; the one filled by init is no longer
        // used by this object.
        rNSContext_ = rNSContext;
    }

//
//  id
//

    public final String getId() {

        return id_;
    }

    public final void setId(String id) {

        // Accepts null, which makes every output form omit the id attribute.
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
        // The tag name is built from the prefix that rNSContext_ maps to the empty namespace URI,
        // followed by that context's namespace mappings.
        buffer.append("<");
        URelaxer.makeQName(prefix, "product", buffer);
        rNSContext_.makeNSMappings(buffer);

//
//      id
//

        if (id_ != null) {
            buffer.append(" ");
            buffer.append("id");
            buffer.append("=\"");
            // The value passes through URelaxer.getString and then escapeAttrQuot before being
            // placed between double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The element has no content, so a start tag and a matching end tag are always written;
        // with no prefix or mappings written, an id of 5 gives <product id="5"></product>.
        buffer.append(">");

//
//      End tag
//

        buffer.append("</");
        // The end tag reuses the start tag's prefix so the two names match.
        URelaxer.makeQName(prefix, "product", buffer);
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
        URelaxer.makeQName(prefix, "product", buffer);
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
        URelaxer.makeQName(prefix, "product", buffer);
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
        URelaxer.makeQName(prefix, "product", buffer);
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
        URelaxer.makeQName(prefix, "product", buffer);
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

        // Returns the id in the same string form the text output writes.
        return URelaxer.getString(getId());
    }

//
//  setIdByString(String string)
//

    public void setIdByString(String string) {

        setId(string);
    }

//
//  toString()
//

    public String toString() {

        try {
            return makeTextDocument();
        } catch (Exception e) {
            // Any exception while building the text falls back to the default Object string, so
            // serialization failures do not escape toString.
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

        // Nothing in this class sets the parent except this method.
        parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {

        // A product element has no child nodes, so the returned array is always empty.
        List<?> classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

//
//  isMatch(Element element)
//

    static public boolean isMatch(Element element) {

        // Accepts only an element named product in the empty namespace, as judged by
        // URelaxer2.isTargetElement.
        if (!URelaxer2.isTargetElement(element, "", "product")) {
            return false;
        }
        return true;
    }

//
//  isMatch(RStack stack)
//

    static public boolean isMatch(RStack stack) {

        // Peeks without removing, so the stack is unchanged whatever the result; a null top
        // element gives false.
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
            // Only a matching element is removed; on false the stack is left as it was.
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
