/*
 * Holds the twelve string attributes of an XML element named all and converts them between DOM
 * nodes, parsed XML sources and markup text. Every XML entry point ends in init, which copies each
 * attribute from the element into its field. The File, URI, URL, stream and reader variants first
 * parse a Document through UJAXP and then use its root element. Output goes the other way:
 * makeElement builds a DOM child and the makeTextElement overloads write markup, each emitting an
 * attribute only when its field is non-null. The static isMatch methods let a caller test an
 * element, or the top of an RStack, before constructing an instance from it.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Mutable value object whose fields are all nullable strings; no getter, setter or setup method
 * validates or converts a value.
 */
public class FilterRuleAll implements java.io.Serializable, Cloneable {

    /**
     * Values for the match attribute; nothing in this class checks match_ against them, so any
     * string, including null, is stored as given.
     */
    public static final String MATCH_YES = "yes";
    public static final String MATCH_NO = "no";

    /**
     * Each field mirrors one attribute of the element, with null meaning the attribute is absent;
     * makeElement and every makeTextElement overload skip null fields.
     */
    private String match_;
    private String srcmacaddr_;
    private String srcipaddr_;
    /**
     * Address and mask are independent strings here; no format or pairing is checked.
     */
    private String srcipmask_;
    private String dstipaddr_;
    private String dstipmask_;
    /**
     * The from and to bounds are stored independently; nothing checks that both are present or
     * that they are ordered.
     */
    private String srcipfrom_;
    private String srcipto_;
    private String dstipfrom_;
    private String dstipto_;
    private String dscp_;
    /**
     * Maps to the hyphenated attribute name connlimit-above rather than the field name, in init,
     * makeElement and all three text writers.
     */
    private String connlimitAbove_;

    /**
     * Leaves every field null, so serializing it yields an element with no attributes:
     * <all></all>.
     */
    public FilterRuleAll() {
    }

    /**
     * Copy constructor; field values are shared references, which is enough because String is
     * immutable.
     */
    public FilterRuleAll(FilterRuleAll org) {
        setup(org);
    }

    /**
     * Consumes the next element from the stack through popElement, so the stack advances by one
     * element.
     */
    public FilterRuleAll(RStack rstack) {
        setup(rstack);
    }

    /**
     * Reads only the root element of the document.
     */
    public FilterRuleAll(Document doc) {
        setup(doc.getDocumentElement());
    }

    public FilterRuleAll(Element elem) {
        setup(elem);
    }

    /**
     * The File, URI, URL, InputStream, InputSource and Reader constructors parse the input first
     * and pass I/O, SAX and parser-configuration exceptions on unchanged.
     */
    public FilterRuleAll(File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public FilterRuleAll(String uri) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public FilterRuleAll(URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public FilterRuleAll(java.io.InputStream is) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public FilterRuleAll(org.xml.sax.InputSource is)
        throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public FilterRuleAll(java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites every field from org, nulls included, so values set earlier on this object are
     * cleared where org has none; org must not be null.
     */
    public void setup(FilterRuleAll org) {
        setMatch(org.getMatch());
        setSrcmacaddr(org.getSrcmacaddr());
        setSrcipaddr(org.getSrcipaddr());
        setSrcipmask(org.getSrcipmask());
        setDstipaddr(org.getDstipaddr());
        setDstipmask(org.getDstipmask());
        setSrcipfrom(org.getSrcipfrom());
        setSrcipto(org.getSrcipto());
        setDstipfrom(org.getDstipfrom());
        setDstipto(org.getDstipto());
        setDscp(org.getDscp());
        setConnlimitAbove(org.getConnlimitAbove());
    }

    /**
     * Same work as the Document constructor; calling it on an existing instance reloads every
     * field from the new root element.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Goes through init, which replaces all twelve fields; earlier state is never merged with the
     * new attributes.
     */
    public void setup(Element elem) {
        init(elem);
    }

    /**
     * Pops the top element without checking its name; isMatch(RStack) is the check that only
     * peeks.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads each attribute by its XML name through URelaxer; the element name and any child
     * content are not examined here.
     */
    private void init(Element elem) {
        RStack rstack = new RStack(elem);

        match_ = URelaxer.getAttributePropertyAsString(elem, "match");
        srcmacaddr_ = URelaxer.getAttributePropertyAsString(elem, "srcmacaddr");
        srcipaddr_ = URelaxer.getAttributePropertyAsString(elem, "srcipaddr");
        srcipmask_ = URelaxer.getAttributePropertyAsString(elem, "srcipmask");
        dstipaddr_ = URelaxer.getAttributePropertyAsString(elem, "dstipaddr");
        dstipmask_ = URelaxer.getAttributePropertyAsString(elem, "dstipmask");
        srcipfrom_ = URelaxer.getAttributePropertyAsString(elem, "srcipfrom");
        srcipto_ = URelaxer.getAttributePropertyAsString(elem, "srcipto");
        dstipfrom_ = URelaxer.getAttributePropertyAsString(elem, "dstipfrom");
        dstipto_ = URelaxer.getAttributePropertyAsString(elem, "dstipto");
        dscp_ = URelaxer.getAttributePropertyAsString(elem, "dscp");
        connlimitAbove_ = URelaxer.getAttributePropertyAsString(elem, "connlimit-above");
    }

    /**
     * Returns a new instance built by the copy constructor, so changing a field on the clone
     * leaves this object unchanged.
     */
    public Object clone() {
        return new FilterRuleAll(this);//deep copy
    }

    /**
     * Builds a new all element and appends it as the last child of parent; when parent is a
     * Document, the element becomes that document's child.
     */
    public void makeElement(Node parent) {
        Document doc;

        // A Document has no owner document of its own (getOwnerDocument returns null for it), so
        // it is used directly; any other node supplies its document through getOwnerDocument.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();
        Element elem;

        elem = doc.createElement("all");

        // A null field is skipped, so only attributes read from input or set explicitly are
        // written; an empty string is still written as an attribute.
        if (match_ != null) {
            URelaxer.setAttributePropertyByString(elem, "match", match_);
        }

        if (srcmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(elem, "srcmacaddr", srcmacaddr_);
        }

        if (srcipaddr_ != null) {
            URelaxer.setAttributePropertyByString(elem, "srcipaddr", srcipaddr_);
        }

        if (srcipmask_ != null) {
            URelaxer.setAttributePropertyByString(elem, "srcipmask", srcipmask_);
        }

        if (dstipaddr_ != null) {
            URelaxer.setAttributePropertyByString(elem, "dstipaddr", dstipaddr_);
        }

        if (dstipmask_ != null) {
            URelaxer.setAttributePropertyByString(elem, "dstipmask", dstipmask_);
        }

        if (srcipfrom_ != null) {
            URelaxer.setAttributePropertyByString(elem, "srcipfrom", srcipfrom_);
        }

        if (srcipto_ != null) {
            URelaxer.setAttributePropertyByString(elem, "srcipto", srcipto_);
        }

        if (dstipfrom_ != null) {
            URelaxer.setAttributePropertyByString(elem, "dstipfrom", dstipfrom_);
        }

        if (dstipto_ != null) {
            URelaxer.setAttributePropertyByString(elem, "dstipto", dstipto_);
        }

        if (dscp_ != null) {
            URelaxer.setAttributePropertyByString(elem, "dscp", dscp_);
        }

        if (connlimitAbove_ != null) {
            URelaxer.setAttributePropertyByString(elem, "connlimit-above", connlimitAbove_);
        }
        // The element is attached only at the end; calling makeElement twice on the same parent
        // appends two separate all elements.
        parent.appendChild(elem);
    }

    /**
     * Converts the file to a URL and parses it through the URL overload.
     */
    public void setup(File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // Every parsing overload passes 0 as the second argument to UJAXP.getDocument and hands
        // the parsed document to setup(Document), which reads its root element.
        setup(UJAXP.getDocument(uri,
            0));
    }

    public void setup(URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url,
            0));
    }

    public void setup(java.io.InputStream is) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,
            0));
    }

    public void setup(org.xml.sax.InputSource is)
        throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,
            0));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader,
            0));
    }

    /**
     * Creates a fresh document through UJAXP and makes the all element its only child, so the
     * result holds nothing else.
     */
    public Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        Document doc;

        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Plain accessors: each returns or stores the field reference as is, with no checks, and final
     * prevents subclasses from changing that.
     */
    public final String getMatch() {
        return match_;
    }

    public final void setMatch(String v) {
        match_ = v;
    }

    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }

    public final void setSrcmacaddr(String v) {
        srcmacaddr_ = v;
    }

    public final String getSrcipaddr() {
        return srcipaddr_;
    }

    public final void setSrcipaddr(String v) {
        srcipaddr_ = v;
    }

    public final String getSrcipmask() {
        return srcipmask_;
    }

    public final void setSrcipmask(String v) {
        srcipmask_ = v;
    }

    public final String getDstipaddr() {
        return dstipaddr_;
    }

    public final void setDstipaddr(String v) {
        dstipaddr_ = v;
    }

    public final String getDstipmask() {
        return dstipmask_;
    }

    public final void setDstipmask(String v) {
        dstipmask_ = v;
    }

    public final String getSrcipfrom() {
        return srcipfrom_;
    }

    public final void setSrcipfrom(String v) {
        srcipfrom_ = v;
    }

    public final String getSrcipto() {
        return srcipto_;
    }

    public final void setSrcipto(String v) {
        srcipto_ = v;
    }

    public final String getDstipfrom() {
        return dstipfrom_;
    }

    public final void setDstipfrom(String v) {
        dstipfrom_ = v;
    }

    public final String getDstipto() {
        return dstipto_;
    }

    public final void setDstipto(String v) {
        dstipto_ = v;
    }

    public final String getDscp() {
        return dscp_;
    }

    public final void setDscp(String v) {
        dscp_ = v;
    }

    public final String getConnlimitAbove() {
        return connlimitAbove_;
    }

    public final void setConnlimitAbove(String v) {
        connlimitAbove_ = v;
    }

    /**
     * Fills a StringBuffer and returns its contents; with only match set, the result has the form
     * <all match="..."></all>, with the value passed through URelaxer.escapeAttrQuot.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Attributes are appended in the fixed field order from match to connlimit-above, whatever
     * their order in the parsed input, and no child content is ever written.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<all");

        if (match_ != null) {
            buffer.append(" match=\"");
            // Each value goes through URelaxer.getString and then escapeAttrQuot before it is
            // placed between double quotes, the same steps in all three writers.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.append("\"");
        }

        if (srcmacaddr_ != null) {
            buffer.append(" srcmacaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.append("\"");
        }

        if (srcipaddr_ != null) {
            buffer.append(" srcipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.append("\"");
        }

        if (srcipmask_ != null) {
            buffer.append(" srcipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.append("\"");
        }

        if (dstipaddr_ != null) {
            buffer.append(" dstipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.append("\"");
        }

        if (dstipmask_ != null) {
            buffer.append(" dstipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.append("\"");
        }

        if (srcipfrom_ != null) {
            buffer.append(" srcipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.append("\"");
        }

        if (srcipto_ != null) {
            buffer.append(" srcipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.append("\"");
        }

        if (dstipfrom_ != null) {
            buffer.append(" dstipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.append("\"");
        }

        if (dstipto_ != null) {
            buffer.append(" dstipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.append("\"");
        }

        if (dscp_ != null) {
            buffer.append(" dscp=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.append("\"");
        }

        if (connlimitAbove_ != null) {
            buffer.append(" connlimit-above=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.append("\"");
        }
        // The empty element is written as separate start and end tags, not in self-closing form.
        buffer.append(">");
        buffer.append("</all>");
    }

    /**
     * Same output as the StringBuffer version, written straight to a Writer; an IOException from
     * the writer propagates and can leave a partial element already written.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<all");

        if (match_ != null) {
            buffer.write(" match=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.write("\"");
        }

        if (srcmacaddr_ != null) {
            buffer.write(" srcmacaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.write("\"");
        }

        if (srcipaddr_ != null) {
            buffer.write(" srcipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.write("\"");
        }

        if (srcipmask_ != null) {
            buffer.write(" srcipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.write("\"");
        }

        if (dstipaddr_ != null) {
            buffer.write(" dstipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.write("\"");
        }

        if (dstipmask_ != null) {
            buffer.write(" dstipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.write("\"");
        }

        if (srcipfrom_ != null) {
            buffer.write(" srcipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.write("\"");
        }

        if (srcipto_ != null) {
            buffer.write(" srcipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.write("\"");
        }

        if (dstipfrom_ != null) {
            buffer.write(" dstipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.write("\"");
        }

        if (dstipto_ != null) {
            buffer.write(" dstipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.write("\"");
        }

        if (dscp_ != null) {
            buffer.write(" dscp=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.write("\"");
        }

        if (connlimitAbove_ != null) {
            buffer.write(" connlimit-above=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</all>");
    }

    /**
     * PrintWriter variant; PrintWriter methods do not throw IOException, so write errors surface
     * only through the writer's checkError state.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<all");

        if (match_ != null) {
            buffer.print(" match=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.print("\"");
        }

        if (srcmacaddr_ != null) {
            buffer.print(" srcmacaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.print("\"");
        }

        if (srcipaddr_ != null) {
            buffer.print(" srcipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.print("\"");
        }

        if (srcipmask_ != null) {
            buffer.print(" srcipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.print("\"");
        }

        if (dstipaddr_ != null) {
            buffer.print(" dstipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.print("\"");
        }

        if (dstipmask_ != null) {
            buffer.print(" dstipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.print("\"");
        }

        if (srcipfrom_ != null) {
            buffer.print(" srcipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.print("\"");
        }

        if (srcipto_ != null) {
            buffer.print(" srcipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.print("\"");
        }

        if (dstipfrom_ != null) {
            buffer.print(" dstipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.print("\"");
        }

        if (dstipto_ != null) {
            buffer.print(" dstipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.print("\"");
        }

        if (dscp_ != null) {
            buffer.print(" dscp=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.print("\"");
        }

        if (connlimitAbove_ != null) {
            buffer.print(" connlimit-above=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</all>");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException {

    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {

    }

    /**
     * Each AsString getter passes its field through URelaxer.getString, the same conversion the
     * text writers apply before escaping.
     */
    public String getMatchAsString() {
        return URelaxer.getString(getMatch());
    }

    public String getSrcmacaddrAsString() {
        return URelaxer.getString(getSrcmacaddr());
    }

    public String getSrcipaddrAsString() {
        return URelaxer.getString(getSrcipaddr());
    }

    public String getSrcipmaskAsString() {
        return URelaxer.getString(getSrcipmask());
    }

    public String getDstipaddrAsString() {
        return URelaxer.getString(getDstipaddr());
    }

    public String getDstipmaskAsString() {
        return URelaxer.getString(getDstipmask());
    }

    public String getSrcipfromAsString() {
        return URelaxer.getString(getSrcipfrom());
    }

    public String getSrciptoAsString() {
        return URelaxer.getString(getSrcipto());
    }

    public String getDstipfromAsString() {
        return URelaxer.getString(getDstipfrom());
    }

    public String getDstiptoAsString() {
        return URelaxer.getString(getDstipto());
    }

    public String getDscpAsString() {
        return URelaxer.getString(getDscp());
    }

    public String getConnlimitAboveAsString() {
        return URelaxer.getString(getConnlimitAbove());
    }

    /**
     * Each ByString setter stores the string unchanged through the plain setter, so it behaves
     * exactly like that setter.
     */
    public void setMatchByString(String v) {
        setMatch(v);
    }

    public void setSrcmacaddrByString(String v) {
        setSrcmacaddr(v);
    }

    public void setSrcipaddrByString(String v) {
        setSrcipaddr(v);
    }

    public void setSrcipmaskByString(String v) {
        setSrcipmask(v);
    }

    public void setDstipaddrByString(String v) {
        setDstipaddr(v);
    }

    public void setDstipmaskByString(String v) {
        setDstipmask(v);
    }

    public void setSrcipfromByString(String v) {
        setSrcipfrom(v);
    }

    public void setSrciptoByString(String v) {
        setSrcipto(v);
    }

    public void setDstipfromByString(String v) {
        setDstipfrom(v);
    }

    public void setDstiptoByString(String v) {
        setDstipto(v);
    }

    public void setDscpByString(String v) {
        setDscp(v);
    }

    public void setConnlimitAboveByString(String v) {
        setConnlimitAbove(v);
    }

    /**
     * Returns the markup from makeTextDocument; if building it throws, the result is
     * Object.toString instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
        }
        return super.toString();
    }

    /**
     * True only when URelaxer.isTargetElement accepts the element as all and an RStack built over
     * it reports isEmptyElement; otherwise false.
     */
    public static boolean isMatch(Element elem) {
        // The name test runs first, so no RStack is created for an element with another name.
        if (!URelaxer.isTargetElement(elem, "all")) return false;
        RStack rstack = new RStack(elem);

        boolean match = false;
        if (!rstack.isEmptyElement()) return false;
        return true;
    }

    /**
     * Peeks without consuming, so the stack is unchanged whatever the result; a null top element
     * gives false.
     */
    public static boolean isMatch(RStack rstack) {
        Element elem = rstack.peekElement();
        if (elem == null) return false;
        return isMatch(elem);
    }

    /**
     * Like isMatch(RStack), but pops the element on success, so a caller can test and consume in
     * one call; on failure the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element elem = rstack.peekElement();
        if (elem == null) return false;
        if (isMatch(elem)) {
            rstack.popElement();
            return true;
        }
        return false;
    }

}
