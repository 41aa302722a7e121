/*
 * Holds a sysinfo element made of a type attribute, an optional bios child and an optional system
 * child, and converts it between XML and objects. Every parsing route (file, URI, URL, stream,
 * InputSource, Reader, Document, RStack) ends in init. init reads the type attribute and hands the
 * child elements to an RInterleave that fills the two child slots. Output goes the other way: as
 * DOM nodes through makeElement, or as markup text through the three makeTextElement variants,
 * each writing type, then bios, then system. The child setters point each child back at this
 * object as its parent node, which rGetParentRNode and rGetRNodes expose for walking the tree.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <strong>Class</strong> OS BIOS system information
 * <p>
 * Corresponding DTD definition:
 * 
 * <pre>
 * &lt;!ELEMENT sysinfo (bios?, system?)&gt;
 * </pre>
 * <p>
 * Example:
 * 
 * <pre>
 * &lt;sysinfo type="smbios"&gt;
 *   &lt;bios&gt;
 *     &lt;entry name="vendor"&gt;LENOVO&lt;/entry&gt;
 *   &lt;/bios&gt;
 *   &lt;system&gt;
 *     &lt;entry name="manufacturer"&gt;Fedora&lt;/entry&gt;
 *     &lt;entry name="vendor"&gt;Virt-Manager&lt;/entry&gt;
 *   &lt;/system&gt;
 * &lt;/sysinfo&gt;
 * </pre>
 */
public class DomainSysInfo implements
        java.io.Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = -4019075292789274023L;

    /** <strong>Type</strong> smbios */
    public static final String TYPE_SMBIOS = "smbios";

    /** Namespace mapping definition */
    private RNSContext rNSContext_ = new RNSContext(
            this, "");

    /** Property: OS BIOS system info type */
    private String type_;

    /** Property: system info bios */
    private DomainSysInfoBios domainSysInfoBios_;

    /** Property: system info system */
    private DomainSysInfoSystem domainSysInfoSystem_;

    /** parent node. */
    private IRNode parentRNode_;

    /**
     * normal constructor.
     */
    public DomainSysInfo() {
        super();

        // Only this constructor gives type_ a starting value, the empty string; the other
        // constructors take whatever the copied source or the parsed attribute lookup yields.
        type_ = "";
    }

    /**
     * copy constructor.
     */
    public DomainSysInfo(
            DomainSysInfo source) {
        super();

        setup(source);
    }

    /**
     * constructor.
     */
    public DomainSysInfo(RStack parentRStack) {
        super();

        setup(parentRStack);
    }

    /**
     * constructor.
     */
    public DomainSysInfo(Document document) {
        super();
        // Only the root element is parsed, and nothing checks that it is named sysinfo.
        Element element = document.getDocumentElement();

        setup(element);
    }

    /**
     * constructor.
     */
    public DomainSysInfo(Element element) {
        super();

        setup(element);
    }

    /**
     * Construct from file.
     */
    public DomainSysInfo(File sourceFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceFile);
    }

    /**
     * Construct from URI.
     */
    public DomainSysInfo(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(uri);
    }

    /**
     * Construct from URL.
     */
    public DomainSysInfo(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(url);
    }

    /**
     * Construct from InputStream.
     */
    public DomainSysInfo(java.io.InputStream sourceInputStream)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceInputStream);
    }

    /**
     * Construct from InputSource.
     */
    public DomainSysInfo(org.xml.sax.InputSource sourceInputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceInputSource);
    }

    /**
     * Construct from Reader.
     */
    public DomainSysInfo(java.io.Reader sourceReader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceReader);
    }

    /**
     * Set object from other object.
     */
    public void setup(
            DomainSysInfo source) {
        // Strings are immutable, so sharing the source's type reference needs no copy.
        setType(source.getType());

        // Children are cloned rather than shared, and each setter re-parents the clone to this
        // object; a child that is null in the source is skipped, which leaves this object's
        // current child in place.
        if (source.domainSysInfoBios_ != null) {
            setDomainSysInfoBios((DomainSysInfoBios) source.getDomainSysInfoBios().clone());
        }

        if (source.domainSysInfoSystem_ != null) {
            setDomainSysInfoSystem((DomainSysInfoSystem) source.getDomainSysInfoSystem().clone());
        }
    }

    /**
     * Set object from Document object.
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * Set object from element object.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Set object from RStack object.
     */
    public void setup(RStack parentRStack) {
        // Pops the next element from parentRStack and parses it without checking its name, so
        // callers should confirm it with isMatch first.
        Element element = parentRStack.popElement();

        init(element);
    }

    /**
     * Set object from element object.
     */
    private void init(Element element) {
        // A fresh RStack built from element, separate from any caller's stack, is what the
        // interleave below reads the child elements from.
        RStack pRStack = new RStack(element);

        // Records element's namespace declarations in rNSContext_, which makeElement and every
        // makeTextElement variant consult when writing this object back out.
        rNSContext_.declareNamespace(element);

        // The attribute is stored whatever its value; nothing here compares it with TYPE_SMBIOS.
        type_ = URelaxer.getAttributePropertyAsString(element, "type");

        RInterleave classRInterleave = new RInterleave(pRStack);

        // Each child type gets its own slot marked "?", as in the DTD, where bios and system are
        // both optional.
        classRInterleave.addElementSlot(
                DomainSysInfoBios.class, "?");
        classRInterleave.addElementSlot(
                DomainSysInfoSystem.class, "?");

        // Children are assigned only when the interleave reports a match; otherwise both child
        // fields keep their earlier values.
        if (classRInterleave.isMatch()) {
            setDomainSysInfoBios((DomainSysInfoBios) classRInterleave.getProperty(
                    DomainSysInfoBios.class));
            setDomainSysInfoSystem((DomainSysInfoSystem) classRInterleave.getProperty(
                    DomainSysInfoSystem.class));
        }
    }

    /**
     * Copies this object.
     */
    @Override
    public Object clone() {
        // Cloning goes through the copy constructor, so the clone gets its own RNSContext from the
        // field initializer and no parent node.
        return new DomainSysInfo(this);
    }

    /**
     * Construct DOM.
     */
    public void makeElement(Node parentNode) {
        Document document;

        // A Document has no owner document, so it is used directly; any other node supplies its
        // owner document as the factory for the new element.
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }

        // Created with an empty namespace URI, the same empty URI that isMatch and the text
        // writers use for sysinfo.
        Element element = document.createElementNS("", "sysinfo");

        rNSContext_.setupNamespace(element);

        // A null type leaves the attribute out entirely, while the empty string set by the
        // no-argument constructor is still written as an attribute.
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type",
                    type_);
        }

        // Children are built in a fixed order, bios before system, following the DTD sequence.
        if (domainSysInfoBios_ != null) {
            domainSysInfoBios_.makeElement(element);
        }

        if (domainSysInfoSystem_ != null) {
            domainSysInfoSystem_.makeElement(element);
        }

        // The element is attached to parentNode only after its attributes and children are filled
        // in.
        parentNode.appendChild(element);
    }

    /**
     * Set object from file.
     */
    public void setup(File sourceFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Turns the file path into a URL so that file input reuses the URL parsing route.
        setup(sourceFile.toURI().toURL());
    }

    /**
     * Set object from URI.
     */
    public void setup(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // The input is parsed into a DOM Document first, so any IO, SAX or parser configuration
        // failure reaches the caller before this object changes.
        Document document = UJAXP.getDocument(uri,
                2);

        setup(document);
    }

    /**
     * Set object from URL.
     */
    public void setup(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(url,
                2);

        setup(document);
    }

    /**
     * Set object from InputStream.
     */
    public void setup(java.io.InputStream sourceInputStream)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceInputStream,
                2);

        setup(document);
    }

    /**
     * Set object from InputSource.
     */
    public void setup(org.xml.sax.InputSource sourceInputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceInputSource,
                2);

        setup(document);
    }

    /**
     * Set object from Reader.
     */
    public void setup(java.io.Reader sourceReader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceReader,
                2);

        setup(document);
    }

    /**
     * Creates a DOM document.
     */
    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        // Builds an empty document and makes sysinfo its root by passing the document itself to
        // makeElement.
        Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }

    /**
     * Accessor. Namespace mapping definition
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Mutator. Namespace mapping definition
     */
    public final void rSetRNSContext(
            RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * Accessor. Property: OS BIOS system info type
     */
    public final String getType() {
        return type_;
    }

    /**
     * Mutator. Property: OS BIOS system info type
     */
    public final void setType(String type) {
        type_ = type;
    }

    /**
     * Accessor. Property: system info bios
     */
    public final DomainSysInfoBios getDomainSysInfoBios() {
        return domainSysInfoBios_;
    }

    /**
     * Mutator. Property: system info bios
     */
    public final void setDomainSysInfoBios(
            DomainSysInfoBios domainSysInfoBios) {
        // The field is replaced even by null; the parent link is set only for a non-null child,
        // and a replaced child keeps its old parent reference.
        domainSysInfoBios_ = domainSysInfoBios;

        if (domainSysInfoBios != null) {
            domainSysInfoBios.rSetParentRNode(this);
        }
    }

    /**
     * Accessor. Property: system info system
     */
    public final DomainSysInfoSystem getDomainSysInfoSystem() {
        return domainSysInfoSystem_;
    }

    /**
     * Mutator. Property: system info system
     */
    public final void setDomainSysInfoSystem(
            DomainSysInfoSystem domainSysInfoSystem) {
        // Same rules as setDomainSysInfoBios: null is stored, and only a non-null child is
        // re-parented.
        domainSysInfoSystem_ = domainSysInfoSystem;

        if (domainSysInfoSystem != null) {
            domainSysInfoSystem.rSetParentRNode(this);
        }
    }

    /**
     * Serialize objects to strings.
     */
    public java.lang.String makeTextDocument() {
        // Writes into a fresh buffer through the StringBuffer variant of makeTextElement and
        // returns its contents.
        StringBuffer sb = new StringBuffer();

        makeTextElement(sb);

        return new String(sb);
    }

    /**
     * Serialize objects to StringBuffer.
     */
    public void makeTextElement(StringBuffer sb) {
        // The prefix bound to the empty namespace URI is looked up once and reused for both the
        // start and end tags, so the two always agree.
        String prefix = rNSContext_.getPrefixByUri("");

        sb.append("<");
        URelaxer.makeQName(prefix, "sysinfo", sb);
        rNSContext_.makeNSMappings(sb);

        // A non-null type is written after the namespace mappings, converted by URelaxer.getString
        // and passed through escapeAttrQuot before it goes between the double quotes.
        if (type_ != null) {
            sb.append(" ");
            sb.append("type");
            sb.append("=\"");

            java.lang.String quotedString = URelaxer.getString(getType());

            quotedString = URelaxer.escapeAttrQuot(quotedString);

            sb.append(quotedString);
            sb.append("\"");
        }

        // The start tag is always closed by a separate end tag, even when neither child is
        // present; no self-closing form is written.
        sb.append(">");

        if (domainSysInfoBios_ != null) {
            domainSysInfoBios_.makeTextElement(sb);
        }

        if (domainSysInfoSystem_ != null) {
            domainSysInfoSystem_.makeTextElement(sb);
        }

        sb.append("</");
        URelaxer.makeQName(prefix, "sysinfo", sb);
        sb.append(">");
    }

    /**
     * Serialize objects to Writer.
     */
    public void makeTextElement(java.io.Writer writer)
            throws java.io.IOException {
        // Produces the same markup as the StringBuffer variant but writes it straight to writer;
        // an IOException partway through leaves partial markup already written.
        String prefix = rNSContext_.getPrefixByUri("");

        writer.write("<");
        URelaxer.makeQName(prefix, "sysinfo", writer);
        rNSContext_.makeNSMappings(writer);

        if (type_ != null) {
            writer.write(" ");
            writer.write("type");
            writer.write("=\"");

            java.lang.String quotedString = URelaxer.getString(getType());

            quotedString = URelaxer.escapeAttrQuot(quotedString);

            writer.write(quotedString);
            writer.write("\"");
        }

        writer.write(">");

        if (domainSysInfoBios_ != null) {
            domainSysInfoBios_.makeTextElement(writer);
        }

        if (domainSysInfoSystem_ != null) {
            domainSysInfoSystem_.makeTextElement(writer);
        }

        writer.write("</");
        URelaxer.makeQName(prefix, "sysinfo", writer);
        writer.write(">");
    }

    /**
     * Serialize objects to PrintWriter.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        // PrintWriter variant of the same output; PrintWriter methods do not throw IOException, so
        // this method declares none.
        String prefix = rNSContext_.getPrefixByUri("");

        writer.print("<");
        URelaxer.makeQName(prefix, "sysinfo", writer);
        rNSContext_.makeNSMappings(writer);

        if (type_ != null) {
            writer.print(" ");
            writer.print("type");
            writer.print("=\"");

            java.lang.String quotedString = URelaxer.getString(getType());

            quotedString = URelaxer.escapeAttrQuot(quotedString);

            writer.print(quotedString);
            writer.print("\"");
        }

        writer.print(">");

        if (domainSysInfoBios_ != null) {
            domainSysInfoBios_.makeTextElement(writer);
        }

        if (domainSysInfoSystem_ != null) {
            domainSysInfoSystem_.makeTextElement(writer);
        }

        writer.print("</");
        URelaxer.makeQName(prefix, "sysinfo", writer);
        writer.print(">");
    }

    /**
     * Output of the attribute part to StringBuffer.
     */
    public void makeTextAttribute(StringBuffer sb) {
    }

    /**
     * Output of the attribute part to Writer.
     */
    public void makeTextAttribute(java.io.Writer writer)
            throws java.io.IOException {
    }

    /**
     * Output of the attribute part to PrintWriter.
     */
    public void makeTextAttribute(java.io.PrintWriter writer) {
    }

    /**
     * Accessor. Property: OS BIOS system info type
     */
    public java.lang.String getTypeAsString() {
        // Applies the same URelaxer.getString conversion that the text writers use for the
        // attribute.
        return URelaxer.getString(getType());
    }

    /**
     * Mutator. Property: OS BIOS system info type
     */
    public void setTypeByString(java.lang.String value) {
        setType(value);
    }

    /**
     * Serialize objects to strings.
     */
    @Override
    public String toString() {
        // If building the text throws any exception, this falls back to Object.toString, so
        // toString itself does not throw on such failures.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Accessor. parent node.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Mutator. parent node.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Accessor. member nodes.
     */
    public IRNode[] rGetRNodes() {
        // Gathers the non-null children into a fresh array in bios, system order; with only a
        // system child set, the result has length 1 and holds that system.
        java.util.List<IRNode> resultArrayList = new java.util.ArrayList<IRNode>();
        IRNode[] classNodes;

        if (domainSysInfoBios_ != null) {
            resultArrayList.add(domainSysInfoBios_);
        }

        if (domainSysInfoSystem_ != null) {
            resultArrayList.add(domainSysInfoSystem_);
        }

        classNodes = new IRNode[resultArrayList.size()];
        classNodes = resultArrayList.toArray(classNodes);

        return classNodes;
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatch(Element element) {
        // Check element name
        if (!URelaxer2.isTargetElement(element, "", "sysinfo")) {
            // Only the element name in the empty namespace is tested; attributes and children are
            // not examined.
            return false;
        }

        return true;
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatch(RStack pRStack) {
        // Peeks without removing, so pRStack is unchanged whatever the result.
        Element element = pRStack.peekElement();

        // An empty stack reports no match instead of passing null on to the element check.
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatchHungry(RStack pRStack) {
        Element element = pRStack.peekElement();

        if (element == null) {
            return false;
        }

        // Unlike isMatch, a match here also pops the element and so consumes it from pRStack.
        if (isMatch(element)) {
            // Shift
            pRStack.popElement();

            return true;
        }

        return false;
    }
}
