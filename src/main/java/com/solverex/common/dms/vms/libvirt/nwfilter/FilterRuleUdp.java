/*
 * Maps one UDP rule element, named "udp", to a plain Java object and back, with each of its
 * sixteen attributes held as a nullable String. Input can come from a file, URI, URL, stream,
 * reader, SAX source, DOM document, DOM element or an RStack. Every route ends in init, which
 * reads all sixteen attributes at once. Output goes either to a DOM tree through makeElement or to
 * text through the three makeTextElement overloads, and each of these skips null fields. The
 * static isMatch methods let a caller check an element, or the top of an RStack, before building
 * an instance from it.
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
 * Mutable value holder with no synchronization, so an instance shared across threads needs outside
 * locking; clone gives an independent copy.
 */
public class FilterRuleUdp implements Serializable, Cloneable {

    /**
     * Text values for the match attribute; setMatch and init store any string, so these constants
     * are not enforced anywhere in this class.
     */
    public static final String MATCH_YES = "yes";
    public static final String MATCH_NO = "no";

    /**
     * Every field is a String kept exactly as read or set, with no numeric or address parsing, and
     * null means "attribute absent", so a port such as "53" is stored and written back as the text
     * "53".
     */
    private String match_;
    private String srcmacaddr_;
    private String srcportstart_;
    private String srcportend_;
    private String dstportstart_;
    private String dstportend_;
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
     * Read from and written to the hyphenated attribute name "connlimit-above", unlike the other
     * fields whose attribute names equal the field name without the trailing underscore.
     */
    private String connlimitAbove_;

    /**
     * Leaves all fields null, so makeTextDocument on a fresh instance yields "<udp></udp>".
     */
    public FilterRuleUdp() {
    }

    /**
     * Copies the sixteen references from source; because String is immutable, later setter calls
     * on either object do not affect the other.
     */
    public FilterRuleUdp(FilterRuleUdp source) {
        setup(source);
    }

    /**
     * Consumes the element on top of the stack, as setup(RStack) pops it before reading.
     */
    public FilterRuleUdp(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the root element of doc, so the rule must be the document element and not nested
     * inside it.
     */
    public FilterRuleUdp(Document doc) {
        setup(doc.getDocumentElement());
    }

    public FilterRuleUdp(Element element) {
        setup(element);
    }

    /**
     * Parsing exceptions from the XML layer propagate unchanged out of each of these source-based
     * constructors.
     */
    public FilterRuleUdp(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FilterRuleUdp(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FilterRuleUdp(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FilterRuleUdp(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public FilterRuleUdp(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public FilterRuleUdp(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites all sixteen fields, including with nulls from source, so no earlier value
     * survives; a null source throws NullPointerException on the first getter call.
     */
    public void setup(FilterRuleUdp source) {
        this.setMatch(source.getMatch());
        this.setSrcmacaddr(source.getSrcmacaddr());
        this.setSrcportstart(source.getSrcportstart());
        this.setSrcportend(source.getSrcportend());
        this.setDstportstart(source.getDstportstart());
        this.setDstportend(source.getDstportend());
        this.setSrcipaddr(source.getSrcipaddr());
        this.setSrcipmask(source.getSrcipmask());
        this.setDstipaddr(source.getDstipaddr());
        this.setDstipmask(source.getDstipmask());
        this.setSrcipfrom(source.getSrcipfrom());
        this.setSrcipto(source.getSrcipto());
        this.setDstipfrom(source.getDstipfrom());
        this.setDstipto(source.getDstipto());
        this.setDscp(source.getDscp());
        this.setConnlimitAbove(source.getConnlimitAbove());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Does not check the element name, so attributes are read from whatever element is passed;
     * callers that need a "udp" element should test it with isMatch first.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the stack before reading it, so the stack advances past this rule even
     * though nothing else on it is examined.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Assigns every field from the element on each call, so calling setup again on an existing
     * instance replaces the whole rule rather than merging attributes into it.
     */
    private void init(Element element) {
        new RStack(element);
        // The attribute names read here must stay the same, and in the same order, as those
        // written by makeElement and the makeTextElement overloads, or a parse-then-write round
        // trip would lose or reorder values.
        match_ = URelaxer.getAttributePropertyAsString(element, "match");
        srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
        srcportstart_ = URelaxer.getAttributePropertyAsString(element, "srcportstart");
        srcportend_ = URelaxer.getAttributePropertyAsString(element, "srcportend");
        dstportstart_ = URelaxer.getAttributePropertyAsString(element, "dstportstart");
        dstportend_ = URelaxer.getAttributePropertyAsString(element, "dstportend");
        srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
        srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
        dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
        dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
        srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
        srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
        dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
        dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
        dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
        // Attribute name is "connlimit-above" with a hyphen; the Java field drops the hyphen.
        connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
    }

    /**
     * Built through the copy constructor instead of super.clone, so the result is a fresh
     * FilterRuleUdp whose fields hold the same String references.
     */
    @Override
    public Object clone() {
        return new FilterRuleUdp(this);
    }

    /**
     * Builds a new "udp" DOM element carrying only the non-null fields as attributes and appends
     * it as the last child of parent.
     */
    public void makeElement(Node parent) {
        // A Document has no owner document, so it must be used directly as the factory; any other
        // node supplies the document it belongs to.
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElement("udp");
        // A null field produces no attribute at all, so absent and null stay indistinguishable
        // after a round trip.
        if (match_ != null)
            URelaxer.setAttributePropertyByString(element, "match", match_);
        if (srcmacaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
        if (srcportstart_ != null)
            URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
        if (srcportend_ != null)
            URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
        if (dstportstart_ != null)
            URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
        if (dstportend_ != null)
            URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
        if (srcipaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
        if (srcipmask_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
        if (dstipaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
        if (dstipmask_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
        if (srcipfrom_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
        if (srcipto_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
        if (dstipfrom_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
        if (dstipto_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
        if (dscp_ != null)
            URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
        if (connlimitAbove_ != null)
            URelaxer.setAttributePropertyByString(element, "connlimit-above", connlimitAbove_);
        // When parent is a Document, the DOM standard allows only one document element, so the
        // document must not already have a root.
        parent.appendChild(element);
    }

    /**
     * Converts the file path to a URL and parses through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each source is first parsed into a whole Document and then its root element is read, so the
     * input must be a complete XML document whose root is the rule.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates an empty document and makes the udp element its root, so the returned document holds
     * nothing but this rule.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    /**
     * Getters return the raw field, null when the attribute was absent.
     */
    public final String getMatch() {
        return match_;
    }

    /**
     * Setters store the value without checking it; passing null removes the attribute from later
     * output.
     */
    public final void setMatch(String match) {
        match_ = match;
    }

    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }

    public final void setSrcmacaddr(String srcmacaddr) {
        srcmacaddr_ = srcmacaddr;
    }

    public final String getSrcportstart() {
        return srcportstart_;
    }

    public final void setSrcportstart(String srcportstart) {
        srcportstart_ = srcportstart;
    }

    public final String getSrcportend() {
        return srcportend_;
    }

    public final void setSrcportend(String srcportend) {
        srcportend_ = srcportend;
    }

    public final String getDstportstart() {
        return dstportstart_;
    }

    public final void setDstportstart(String dstportstart) {
        dstportstart_ = dstportstart;
    }

    public final String getDstportend() {
        return dstportend_;
    }

    public final void setDstportend(String dstportend) {
        dstportend_ = dstportend;
    }

    public final String getSrcipaddr() {
        return srcipaddr_;
    }

    public final void setSrcipaddr(String srcipaddr) {
        srcipaddr_ = srcipaddr;
    }

    public final String getSrcipmask() {
        return srcipmask_;
    }

    public final void setSrcipmask(String srcipmask) {
        srcipmask_ = srcipmask;
    }

    public final String getDstipaddr() {
        return dstipaddr_;
    }

    public final void setDstipaddr(String dstipaddr) {
        dstipaddr_ = dstipaddr;
    }

    public final String getDstipmask() {
        return dstipmask_;
    }

    public final void setDstipmask(String dstipmask) {
        dstipmask_ = dstipmask;
    }

    public final String getSrcipfrom() {
        return srcipfrom_;
    }

    public final void setSrcipfrom(String srcipfrom) {
        srcipfrom_ = srcipfrom;
    }

    public final String getSrcipto() {
        return srcipto_;
    }

    public final void setSrcipto(String srcipto) {
        srcipto_ = srcipto;
    }

    public final String getDstipfrom() {
        return dstipfrom_;
    }

    public final void setDstipfrom(String dstipfrom) {
        dstipfrom_ = dstipfrom;
    }

    public final String getDstipto() {
        return dstipto_;
    }

    public final void setDstipto(String dstipto) {
        dstipto_ = dstipto;
    }

    public final String getDscp() {
        return dscp_;
    }

    public final void setDscp(String dscp) {
        dscp_ = dscp;
    }

    public final String getConnlimitAbove() {
        return connlimitAbove_;
    }

    public final void setConnlimitAbove(String connlimitAbove) {
        connlimitAbove_ = connlimitAbove;
    }

    /**
     * Returns only the element markup, with no XML declaration, built in memory by the
     * StringBuffer overload.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the same attributes, in the same order, as makeElement, each value escaped for use
     * inside double quotes; for example match_ "yes" and dstportstart_ "53" with the rest null
     * give <udp match="yes" dstportstart="53"></udp>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<udp");
        if (match_ != null) {
            buffer.append(" match=\"");
            // Each value is passed through URelaxer.getString and then escapeAttrQuot, so quote
            // characters in a value cannot end the attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
            buffer.append("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.append(" srcmacaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
            buffer.append("\"");
        }
        if (srcportstart_ != null) {
            buffer.append(" srcportstart=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportstart())));
            buffer.append("\"");
        }
        if (srcportend_ != null) {
            buffer.append(" srcportend=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportend())));
            buffer.append("\"");
        }
        if (dstportstart_ != null) {
            buffer.append(" dstportstart=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportstart())));
            buffer.append("\"");
        }
        if (dstportend_ != null) {
            buffer.append(" dstportend=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportend())));
            buffer.append("\"");
        }
        if (srcipaddr_ != null) {
            buffer.append(" srcipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
            buffer.append("\"");
        }
        if (srcipmask_ != null) {
            buffer.append(" srcipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
            buffer.append("\"");
        }
        if (dstipaddr_ != null) {
            buffer.append(" dstipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
            buffer.append("\"");
        }
        if (dstipmask_ != null) {
            buffer.append(" dstipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
            buffer.append("\"");
        }
        if (srcipfrom_ != null) {
            buffer.append(" srcipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
            buffer.append("\"");
        }
        if (srcipto_ != null) {
            buffer.append(" srcipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
            buffer.append("\"");
        }
        if (dstipfrom_ != null) {
            buffer.append(" dstipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
            buffer.append("\"");
        }
        if (dstipto_ != null) {
            buffer.append(" dstipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
            buffer.append("\"");
        }
        if (dscp_ != null) {
            buffer.append(" dscp=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
            buffer.append("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.append(" connlimit-above=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getConnlimitAbove())));
            buffer.append("\"");
        }
        // Emits an explicit start and end tag pair rather than a self-closing tag, even when no
        // attribute was written.
        buffer.append(">");
        buffer.append("</udp>");
    }

    /**
     * Same output as the StringBuffer overload; an IOException from the writer stops output
     * partway, leaving a partial element already written.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        buffer.write("<udp");
        if (match_ != null) {
            buffer.write(" match=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
            buffer.write("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.write(" srcmacaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
            buffer.write("\"");
        }
        if (srcportstart_ != null) {
            buffer.write(" srcportstart=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportstart())));
            buffer.write("\"");
        }
        if (srcportend_ != null) {
            buffer.write(" srcportend=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportend())));
            buffer.write("\"");
        }
        if (dstportstart_ != null) {
            buffer.write(" dstportstart=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportstart())));
            buffer.write("\"");
        }
        if (dstportend_ != null) {
            buffer.write(" dstportend=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportend())));
            buffer.write("\"");
        }
        if (srcipaddr_ != null) {
            buffer.write(" srcipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
            buffer.write("\"");
        }
        if (srcipmask_ != null) {
            buffer.write(" srcipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
            buffer.write("\"");
        }
        if (dstipaddr_ != null) {
            buffer.write(" dstipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
            buffer.write("\"");
        }
        if (dstipmask_ != null) {
            buffer.write(" dstipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
            buffer.write("\"");
        }
        if (srcipfrom_ != null) {
            buffer.write(" srcipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
            buffer.write("\"");
        }
        if (srcipto_ != null) {
            buffer.write(" srcipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
            buffer.write("\"");
        }
        if (dstipfrom_ != null) {
            buffer.write(" dstipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
            buffer.write("\"");
        }
        if (dstipto_ != null) {
            buffer.write(" dstipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
            buffer.write("\"");
        }
        if (dscp_ != null) {
            buffer.write(" dscp=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
            buffer.write("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.write(" connlimit-above=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getConnlimitAbove())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</udp>");
    }

    /**
     * Same output again; PrintWriter.print does not throw, so write failures show up only through
     * the writer's checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<udp");
        if (match_ != null) {
            buffer.print(" match=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
            buffer.print("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.print(" srcmacaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
            buffer.print("\"");
        }
        if (srcportstart_ != null) {
            buffer.print(" srcportstart=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportstart())));
            buffer.print("\"");
        }
        if (srcportend_ != null) {
            buffer.print(" srcportend=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcportend())));
            buffer.print("\"");
        }
        if (dstportstart_ != null) {
            buffer.print(" dstportstart=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportstart())));
            buffer.print("\"");
        }
        if (dstportend_ != null) {
            buffer.print(" dstportend=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstportend())));
            buffer.print("\"");
        }
        if (srcipaddr_ != null) {
            buffer.print(" srcipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
            buffer.print("\"");
        }
        if (srcipmask_ != null) {
            buffer.print(" srcipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
            buffer.print("\"");
        }
        if (dstipaddr_ != null) {
            buffer.print(" dstipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
            buffer.print("\"");
        }
        if (dstipmask_ != null) {
            buffer.print(" dstipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
            buffer.print("\"");
        }
        if (srcipfrom_ != null) {
            buffer.print(" srcipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
            buffer.print("\"");
        }
        if (srcipto_ != null) {
            buffer.print(" srcipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
            buffer.print("\"");
        }
        if (dstipfrom_ != null) {
            buffer.print(" dstipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
            buffer.print("\"");
        }
        if (dstipto_ != null) {
            buffer.print(" dstipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
            buffer.print("\"");
        }
        if (dscp_ != null) {
            buffer.print(" dscp=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
            buffer.print("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.print(" connlimit-above=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getConnlimitAbove())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</udp>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter passes the raw field through URelaxer.getString, the same conversion
     * used for text output.
     */
    public String getMatchAsString() {
        return URelaxer.getString(this.getMatch());
    }

    public String getSrcmacaddrAsString() {
        return URelaxer.getString(this.getSrcmacaddr());
    }

    public String getSrcportstartAsString() {
        return URelaxer.getString(this.getSrcportstart());
    }

    public String getSrcportendAsString() {
        return URelaxer.getString(this.getSrcportend());
    }

    public String getDstportstartAsString() {
        return URelaxer.getString(this.getDstportstart());
    }

    public String getDstportendAsString() {
        return URelaxer.getString(this.getDstportend());
    }

    public String getSrcipaddrAsString() {
        return URelaxer.getString(this.getSrcipaddr());
    }

    public String getSrcipmaskAsString() {
        return URelaxer.getString(this.getSrcipmask());
    }

    public String getDstipaddrAsString() {
        return URelaxer.getString(this.getDstipaddr());
    }

    public String getDstipmaskAsString() {
        return URelaxer.getString(this.getDstipmask());
    }

    public String getSrcipfromAsString() {
        return URelaxer.getString(this.getSrcipfrom());
    }

    public String getSrciptoAsString() {
        return URelaxer.getString(this.getSrcipto());
    }

    public String getDstipfromAsString() {
        return URelaxer.getString(this.getDstipfrom());
    }

    public String getDstiptoAsString() {
        return URelaxer.getString(this.getDstipto());
    }

    public String getDscpAsString() {
        return URelaxer.getString(this.getDscp());
    }

    public String getConnlimitAboveAsString() {
        return URelaxer.getString(this.getConnlimitAbove());
    }

    /**
     * Each ByString setter stores the string unchanged, exactly like the plain setter, with no
     * parsing or validation.
     */
    public void setMatchByString(String string) {
        this.setMatch(string);
    }

    public void setSrcmacaddrByString(String string) {
        this.setSrcmacaddr(string);
    }

    public void setSrcportstartByString(String string) {
        this.setSrcportstart(string);
    }

    public void setSrcportendByString(String string) {
        this.setSrcportend(string);
    }

    public void setDstportstartByString(String string) {
        this.setDstportstart(string);
    }

    public void setDstportendByString(String string) {
        this.setDstportend(string);
    }

    public void setSrcipaddrByString(String string) {
        this.setSrcipaddr(string);
    }

    public void setSrcipmaskByString(String string) {
        this.setSrcipmask(string);
    }

    public void setDstipaddrByString(String string) {
        this.setDstipaddr(string);
    }

    public void setDstipmaskByString(String string) {
        this.setDstipmask(string);
    }

    public void setSrcipfromByString(String string) {
        this.setSrcipfrom(string);
    }

    public void setSrciptoByString(String string) {
        this.setSrcipto(string);
    }

    public void setDstipfromByString(String string) {
        this.setDstipfrom(string);
    }

    public void setDstiptoByString(String string) {
        this.setDstipto(string);
    }

    public void setDscpByString(String string) {
        this.setDscp(string);
    }

    public void setConnlimitAboveByString(String string) {
        this.setConnlimitAbove(string);
    }


    /**
     * Returns the element text from makeTextDocument; if that throws, it falls back to
     * Object.toString, so toString itself never throws.
     */
    @Override
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Accepts an element only when URelaxer.isTargetElement reports it as "udp" and an RStack
     * built over it reports it as empty; any other case returns false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "udp"))
            return false;
        RStack stack = new RStack(element);
        boolean flag = false;

        // This check rejects any element for which the stack reports content, so such an element
        // is not treated as a udp rule.
        if (!stack.isEmptyElement())
            return false;

        return true;
    }

    /**
     * Looks at the top of the stack without removing it, returning false when the stack has no
     * element there.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but pops the element when it matches, so a caller can test and consume
     * in one step; the stack is left untouched on a mismatch.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
