/*
 * Holds the attributes of one XML element named ah as twelve strings and converts between that
 * object and XML. File, URI, URL, stream, InputSource and Reader input is parsed by UJAXP into a
 * DOM Document, and its root element goes through init, which copies each attribute into a field;
 * an RStack source instead pops its next element and feeds that to init. Output goes either into a
 * DOM tree through makeElement and makeDocument, or as text through three makeTextElement
 * overloads that emit the same attributes in the same order. A null field means the attribute is
 * left out of every output form. The static isMatch and isMatchHungry methods test whether an
 * element, or the next one on an RStack, is an ah element this class accepts, and the hungry form
 * also pops it.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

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
 * Every field is a plain String with no parsing or validation, so any text, including an empty
 * string, is stored and written back exactly as given; instances are mutable and have no
 * synchronization.
 */
public class FilterRuleAh implements Serializable, Cloneable {
    /**
     * Ready-made values a caller can pass to setMatch; the class itself never compares match_
     * against them and stores any string.
     */
    public static final String MATCH_YES = "yes";
    public static final String MATCH_NO = "no";

    /**
     * Each field holds the raw text of the same-named attribute, and null means the attribute is
     * absent, so makeElement and the text writers skip it.
     */
    private String match_;
    private String srcmacaddr_;
    private String srcipaddr_;
    private String srcipmask_;
    private String dstipaddr_;
    private String dstipmask_;
    private String srcipfrom_;
    private String srcipto_;
    private String dstipfrom_;
    private String dstipto_;
    private String dscp_;
    /**
     * Backs the hyphenated attribute connlimit-above, whose name cannot be a Java identifier, so
     * every mapping spells the XML name out by hand.
     */
    private String connlimitAbove_;

    /**
     * Leaves all twelve fields null, so the text writers produce just <ah></ah> until setters are
     * called.
     */
    public FilterRuleAh() {
    }

    /**
     * Builds an independent copy of another rule; see setup(FilterRuleAh) for how fields are
     * shared.
     */
    public FilterRuleAh(FilterRuleAh root) {
        setup(root);
    }

    /**
     * Consumes the next element from the stack, so the caller's RStack has moved past it when this
     * returns.
     */
    public FilterRuleAh(RStack rstack) {
        setup(rstack);
    }

    /**
     * Reads only the document's root element, so the ah element must be the root rather than
     * nested inside another element.
     */
    public FilterRuleAh(Document document) {
        Element root = document.getDocumentElement();
        setup(root);
    }

    public FilterRuleAh(Element element) {
        setup(element);
    }

    /**
     * The stream and file constructors all parse to a Document first and then follow the same path
     * as the Document constructor, so parse errors surface here as the declared exceptions.
     */
    public FilterRuleAh(File file)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(file);
    }

    public FilterRuleAh(String uri)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(uri);
    }

    public FilterRuleAh(URL url)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(url);
    }

    public FilterRuleAh(InputStream in)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(in);
    }

    public FilterRuleAh(InputSource inputSource)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(inputSource);
    }

    public FilterRuleAh(Reader reader)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the twelve values through the setters; sharing the String references is harmless
     * because String is immutable. A new attribute has to be added here, in init, in makeElement,
     * in all three makeTextElement overloads and in the AsString and ByString accessors, or it
     * will be silently dropped by copies or output.
     */
    public void setup(FilterRuleAh root) {
        setMatch(root.getMatch());
        setSrcmacaddr(root.getSrcmacaddr());
        setSrcipaddr(root.getSrcipaddr());
        setSrcipmask(root.getSrcipmask());
        setDstipaddr(root.getDstipaddr());
        setDstipmask(root.getDstipmask());
        setSrcipfrom(root.getSrcipfrom());
        setSrcipto(root.getSrcipto());
        setDstipfrom(root.getDstipfrom());
        setDstipto(root.getDstipto());
        setDscp(root.getDscp());
        setConnlimitAbove(root.getConnlimitAbove());
    }

    public void setup(Document document) {
        Element root = document.getDocumentElement();
        setup(root);
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Uses popElement, unlike isMatch which only peeks, so calling isMatch first and then this
     * constructor or setup reads the same element without skipping one.
     */
    public void setup(RStack rstack) {
        Element root = rstack.popElement();
        init(root);
    }

    /**
     * Assigns every field from the element, so a second setup call replaces all earlier values,
     * and a field ends up holding whatever URelaxer returns for an attribute the element does not
     * carry.
     */
    private void init(Element element) {
        RStack rstack;
        rstack = new RStack(element);
        match_ = URelaxer.getAttributePropertyAsString(element, "match");
        srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
        srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
        srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
        dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
        dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
        srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
        srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
        dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
        dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
        dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
        // The XML name here is hyphenated while the field and accessors are not; reading and
        // writing must both use connlimit-above or values will not round-trip.
        connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
    }

    /**
     * Clones through the copy constructor rather than Object.clone, so the result is always a
     * plain FilterRuleAh holding the same twelve strings.
     */
    public Object clone() {
        return new FilterRuleAh(this);
    }

    /**
     * Accepts either a Document or any node inside one; the new ah element is added as that node's
     * last child.
     */
    public void makeElement(Node parentNode) {
        Document document;
        // A Document's getOwnerDocument is null under DOM, so the node itself must be used as the
        // factory in that case.
        if (parentNode instanceof Document) {
            document = (Document)parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        // The element is created by the parent's own document, which DOM requires before it can be
        // appended there.
        Element element = document.createElement("ah");
        if (match_ != null) {
            URelaxer.setAttributePropertyByString(element, "match", match_);
        }
        if (srcmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
        }
        if (srcipaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
        }
        if (srcipmask_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
        }
        if (dstipaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
        }
        if (dstipmask_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
        }
        if (srcipfrom_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
        }
        if (srcipto_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
        }
        if (dstipfrom_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
        }
        if (dstipto_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
        }
        if (dscp_ != null) {
            URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
        }
        if (connlimitAbove_ != null) {
            URelaxer.setAttributePropertyByString(element, "connlimit-above", connlimitAbove_);
        }
        // When parentNode is an empty Document the ah element becomes its root; a Document that
        // already has a root element rejects a second one under DOM rules.
        parentNode.appendChild(element);
    }

    public void setup(File file)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        // Turns the file into a URL and parses it the same way as setup(URL).
        URL url = file.toURL();
        setup(url);
    }

    public void setup(String uri)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        Document document = UJAXP.getDocument(uri, 0);
        setup(document);
    }

    public void setup(URL url)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        Document document = UJAXP.getDocument(url, 0);
        setup(document);
    }

    public void setup(InputStream in)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        Document document = UJAXP.getDocument(in, 0);
        setup(document);
    }

    public void setup(InputSource inputSource)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        Document document = UJAXP.getDocument(inputSource, 0);
        setup(document);
    }

    public void setup(Reader reader)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        Document document = UJAXP.getDocument(reader, 0);
        setup(document);
    }

    /**
     * Starts from a new Document from UJAXP, so the ah element built by makeElement is its root
     * element.
     */
    public Document makeDocument()
            throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getMatch() {
        return match_;
    }

    public final void setMatch(String match) {
        this.match_ = match;
    }

    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }

    public final void setSrcmacaddr(String srcmacaddr) {
        this.srcmacaddr_ = srcmacaddr;
    }

    public final String getSrcipaddr() {
        return srcipaddr_;
    }

    public final void setSrcipaddr(String srcipaddr) {
        this.srcipaddr_ = srcipaddr;
    }

    public final String getSrcipmask() {
        return srcipmask_;
    }

    public final void setSrcipmask(String srcipmask) {
        this.srcipmask_ = srcipmask;
    }

    public final String getDstipaddr() {
        return dstipaddr_;
    }

    public final void setDstipaddr(String dstipaddr) {
        this.dstipaddr_ = dstipaddr;
    }

    public final String getDstipmask() {
        return dstipmask_;
    }

    public final void setDstipmask(String dstipmask) {
        this.dstipmask_ = dstipmask;
    }

    public final String getSrcipfrom() {
        return srcipfrom_;
    }

    public final void setSrcipfrom(String srcipfrom) {
        this.srcipfrom_ = srcipfrom;
    }

    public final String getSrcipto() {
        return srcipto_;
    }

    public final void setSrcipto(String srcipto) {
        this.srcipto_ = srcipto;
    }

    public final String getDstipfrom() {
        return dstipfrom_;
    }

    public final void setDstipfrom(String dstipfrom) {
        this.dstipfrom_ = dstipfrom;
    }

    public final String getDstipto() {
        return dstipto_;
    }

    public final void setDstipto(String dstipto) {
        this.dstipto_ = dstipto;
    }

    public final String getDscp() {
        return dscp_;
    }

    public final void setDscp(String dscp) {
        this.dscp_ = dscp;
    }

    public final String getConnlimitAbove() {
        return connlimitAbove_;
    }

    public final void setConnlimitAbove(String connlimitAbove) {
        this.connlimitAbove_ = connlimitAbove;
    }

    /**
     * Returns only the element markup with no XML declaration, because nothing but makeTextElement
     * writes into the buffer.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<ah");
        if (match_ != null) {
            buffer.append(" match=\"");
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
        // Always writes a separate start and end tag with nothing between them, never a
        // self-closing tag, since the element carries attributes only.
        buffer.append(">");
        buffer.append("</ah>");
    }

    /**
     * Same output as the StringBuffer overload; an IOException propagates at once, so earlier
     * pieces may already be in the writer.
     */
    public void makeTextElement(Writer writer)
            throws IOException {
        writer.write("<ah");
        if (match_ != null) {
            writer.write(" match=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            writer.write("\"");
        }
        if (srcmacaddr_ != null) {
            writer.write(" srcmacaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            writer.write("\"");
        }
        if (srcipaddr_ != null) {
            writer.write(" srcipaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            writer.write("\"");
        }
        if (srcipmask_ != null) {
            writer.write(" srcipmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            writer.write("\"");
        }
        if (dstipaddr_ != null) {
            writer.write(" dstipaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            writer.write("\"");
        }
        if (dstipmask_ != null) {
            writer.write(" dstipmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            writer.write("\"");
        }
        if (srcipfrom_ != null) {
            writer.write(" srcipfrom=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            writer.write("\"");
        }
        if (srcipto_ != null) {
            writer.write(" srcipto=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            writer.write("\"");
        }
        if (dstipfrom_ != null) {
            writer.write(" dstipfrom=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            writer.write("\"");
        }
        if (dstipto_ != null) {
            writer.write(" dstipto=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            writer.write("\"");
        }
        if (dscp_ != null) {
            writer.write(" dscp=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            writer.write("\"");
        }
        if (connlimitAbove_ != null) {
            writer.write(" connlimit-above=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            writer.write("\"");
        }
        writer.write(">");
        writer.write("</ah>");
    }

    /**
     * Same output again; PrintWriter methods do not throw IOException, so callers have to use
     * checkError to learn whether the writing failed.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<ah");
        if (match_ != null) {
            writer.print(" match=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            writer.print("\"");
        }
        if (srcmacaddr_ != null) {
            writer.print(" srcmacaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            writer.print("\"");
        }
        if (srcipaddr_ != null) {
            writer.print(" srcipaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            writer.print("\"");
        }
        if (srcipmask_ != null) {
            writer.print(" srcipmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            writer.print("\"");
        }
        if (dstipaddr_ != null) {
            writer.print(" dstipaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            writer.print("\"");
        }
        if (dstipmask_ != null) {
            writer.print(" dstipmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            writer.print("\"");
        }
        if (srcipfrom_ != null) {
            writer.print(" srcipfrom=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            writer.print("\"");
        }
        if (srcipto_ != null) {
            writer.print(" srcipto=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            writer.print("\"");
        }
        if (dstipfrom_ != null) {
            writer.print(" dstipfrom=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            writer.print("\"");
        }
        if (dstipto_ != null) {
            writer.print(" dstipto=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            writer.print("\"");
        }
        if (dscp_ != null) {
            writer.print(" dscp=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            writer.print("\"");
        }
        if (connlimitAbove_ != null) {
            writer.print(" connlimit-above=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            writer.print("\"");
        }
        writer.print(">");
        writer.print("</ah>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer writer)
            throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    /**
     * These apply the same URelaxer.getString conversion that the text writers use, but unlike the
     * writers they also call it when the field is null.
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
     * Each ByString setter stores the string unchanged, because every attribute is kept as text
     * and needs no parsing.
     */
    public void setMatchByString(String string) {
        String value;
        value = string;
        setMatch(value);
    }

    public void setSrcmacaddrByString(String string) {
        String value;
        value = string;
        setSrcmacaddr(value);
    }

    public void setSrcipaddrByString(String string) {
        String value;
        value = string;
        setSrcipaddr(value);
    }

    public void setSrcipmaskByString(String string) {
        String value;
        value = string;
        setSrcipmask(value);
    }

    public void setDstipaddrByString(String string) {
        String value;
        value = string;
        setDstipaddr(value);
    }

    public void setDstipmaskByString(String string) {
        String value;
        value = string;
        setDstipmask(value);
    }

    public void setSrcipfromByString(String string) {
        String value;
        value = string;
        setSrcipfrom(value);
    }

    public void setSrciptoByString(String string) {
        String value;
        value = string;
        setSrcipto(value);
    }

    public void setDstipfromByString(String string) {
        String value;
        value = string;
        setDstipfrom(value);
    }

    public void setDstiptoByString(String string) {
        String value;
        value = string;
        setDstipto(value);
    }

    public void setDscpByString(String string) {
        String value;
        value = string;
        setDscp(value);
    }

    public void setConnlimitAboveByString(String string) {
        String value;
        value = string;
        setConnlimitAbove(value);
    }

    /**
     * Gives the XML text from makeTextDocument, and falls back to Object's class-and-hash form if
     * building it throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Accepts an element only when URelaxer treats it as a target element named ah and an RStack
     * built on it reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (! URelaxer.isTargetElement(element, "ah")) {
            return false;
        }
        RStack rstack;
        rstack = new RStack(element);
        boolean result;
        result = false;
        // The result stays false unless isEmptyElement is true.
        if (rstack.isEmptyElement()) {
            result = true;
        }
        if (! result) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, so the stack is unchanged whatever the answer; a null peek, meaning
     * no element is left to read, gives false.
     */
    public static boolean isMatch(RStack rstack) {
        Element element;
        element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only after it matches, leaving the stack untouched on a mismatch so the
     * caller can test the same element against another type.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element;
        element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
