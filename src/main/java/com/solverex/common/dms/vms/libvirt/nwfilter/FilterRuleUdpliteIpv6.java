/*
 * Holds the eleven optional attribute values of a udplite-ipv6 element as strings and converts
 * them to and from XML. Input arrives through the constructors and setup overloads. The file, URI,
 * URL, stream, source and reader forms are parsed into a Document by UJAXP, the Document form
 * passes on its root element, and init reads each attribute through URelaxer. Output goes into a
 * DOM tree through makeElement and makeDocument, or into text through the makeTextElement
 * overloads, which write each non-null field as an attribute of an element with no content. The
 * static isMatch methods let a caller test the next element of an RStack before building an
 * instance from it, and isMatchHungry lets it consume that element.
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
 * Serializable works through the eleven String fields alone. Cloneable is met by clone, which
 * builds a copy with the copy constructor instead of calling Object.clone.
 */
public class FilterRuleUdpliteIpv6 implements Serializable, Cloneable {



    /////////////////////////////////////////////////////////////////////////
    // CONST
    /////////////////////////////////////////////////////////////////////////
    public static final String MATCH_YES = "yes";
    /**
     * MATCH_YES and MATCH_NO hold the yes and no values for the match attribute, but setMatch and
     * init store whatever string they receive without comparing it to either constant.
     */
    public static final String MATCH_NO = "no";
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String match_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String srcmacaddr_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String srcipaddr_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String srcipmask_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String dstipaddr_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String dstipmask_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String srcipfrom_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String srcipto_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String dstipfrom_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String dstipto_;
    
    /////////////////////////////////////////////////////////////////////////
    // ATTRIBUTE PROPERTY
    /////////////////////////////////////////////////////////////////////////
    private String dscp_;
    
    /////////////////////////////////////////////////////////////////////////
    // DEFAULT CONSTRUCTOR
    /////////////////////////////////////////////////////////////////////////
    public FilterRuleUdpliteIpv6() {
        
    }
    
    /////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////////////////////////////////////////////
    public FilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6 source) {
        // Copies every field from source through its getters. Source must not be null, because
        // setup dereferences it on its first line.
        setup(source);
    }
    
    public FilterRuleUdpliteIpv6(RStack stack) {
        // Builds from the element returned by stack.popElement, so that element is taken off the
        // caller's stack. Calling isMatch(stack) first confirms that it really is a udplite-ipv6
        // element.
        setup(stack);
    }

    public FilterRuleUdpliteIpv6(Document doc) {
        // Only the root element's attributes are read, and anything else in the document is
        // ignored.
        setup(doc.getDocumentElement());
    }
    
    public FilterRuleUdpliteIpv6(Element element) {
        // The tag name of element is not checked here, so the attributes of any element are read
        // as if it were udplite-ipv6. Use isMatch beforehand when the tag matters.
        setup(element);
    }
    
    public FilterRuleUdpliteIpv6(File file) throws IOException, SAXException, ParserConfigurationException  {
        // The file is parsed through its URL form. Parse and I/O failures propagate as the
        // declared exceptions, and no instance is produced.
        setup(file);
    }

    public FilterRuleUdpliteIpv6(String uri) throws IOException, SAXException, ParserConfigurationException  {
        // Each parsing constructor from here down delegates to the setup overload of the same
        // parameter type. That overload builds a Document with UJAXP and then reads the document's
        // root element.
        setup(uri);
    }

    public FilterRuleUdpliteIpv6(URL url) throws IOException, SAXException, ParserConfigurationException  {
        setup(url);
    }

    public FilterRuleUdpliteIpv6(InputStream in) throws IOException, SAXException, ParserConfigurationException  {
        setup(in);
    }

    public FilterRuleUdpliteIpv6(InputSource is) throws IOException, SAXException, ParserConfigurationException  {
        setup(is);
    }

    public FilterRuleUdpliteIpv6(Reader reader) throws IOException, SAXException,  ParserConfigurationException {
        setup(reader);
    }
    
     /////////////////////////////////////////////////////////////////////////
    // SET UP
    /////////////////////////////////////////////////////////////////////////   
    public void setup(FilterRuleUdpliteIpv6 source) {
        // Overwrites all eleven fields, copying null wherever source has no value, so calling this
        // on an existing instance replaces its values and does not merge them. Strings are
        // immutable, so sharing the references keeps the two objects independent.
        setMatch(source.getMatch());
        setSrcmacaddr(source.getSrcmacaddr());
        setSrcipaddr(source.getSrcipaddr());
        setSrcipmask(source.getSrcipmask());
        setDstipaddr(source.getDstipaddr());
        setDstipmask(source.getDstipmask());
        setSrcipfrom(source.getSrcipfrom());
        setSrcipto(source.getSrcipto());
        setDstipfrom(source.getDstipfrom());
        setDstipto(source.getDstipto());
        setDscp(source.getDscp());
    }
    
    public void setup(Document doc) {
        // Same reading path as setup(Element), applied to the document's root.
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        // Reads in place. Each field is replaced by whatever URelaxer returns for the attribute of
        // the same name, so values from an earlier setup do not survive.
        init(element);
    }
    
    public void setup(RStack stack) {
        // Uses popElement, unlike isMatch(RStack), which only peeks, so this call removes the
        // element it reads.
        init(stack.popElement());
    }
    
    /**
     * Sets each field from the attribute of the same name, in declaration order. This method does
     * not validate values, so an address, mask or dscp string is stored as URelaxer returns it.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        setMatch(URelaxer.getAttributePropertyAsString(element, "match"));
        setSrcmacaddr(URelaxer.getAttributePropertyAsString(element, "srcmacaddr"));
        setSrcipaddr(URelaxer.getAttributePropertyAsString(element, "srcipaddr"));
        setSrcipmask(URelaxer.getAttributePropertyAsString(element, "srcipmask"));
        setDstipaddr(URelaxer.getAttributePropertyAsString(element, "dstipaddr"));
        setDstipmask(URelaxer.getAttributePropertyAsString(element, "dstipmask"));
        setSrcipfrom(URelaxer.getAttributePropertyAsString(element, "srcipfrom"));
        setSrcipto(URelaxer.getAttributePropertyAsString(element, "srcipto"));
        setDstipfrom(URelaxer.getAttributePropertyAsString(element, "dstipfrom"));
        setDstipto(URelaxer.getAttributePropertyAsString(element, "dstipto"));
        setDscp(URelaxer.getAttributePropertyAsString(element, "dscp"));
    }
    
    /////////////////////////////////////////////////////////////////////////
    // CLONE
    /////////////////////////////////////////////////////////////////////////
    public Object clone() {
        // The new instance comes from the copy constructor, so no CloneNotSupportedException can
        // arise. The result is always of this exact class and carries the same eleven values.
        return new FilterRuleUdpliteIpv6(this);
    }
    
    /////////////////////////////////////////////////////////////////////////
    // MAKE ELEMENT
    /////////////////////////////////////////////////////////////////////////
    public void makeElement(Node parent) {
        // A Document has no owner document under DOM rules, so when parent is the document itself
        // it is used directly, and any other node supplies the document that owns it.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // An element can only be appended to a tree owned by the document that created it, which
        // is why doc is resolved before this call.
        Element element = doc.createElement("udplite-ipv6");
        // Each attribute is written only when its field is non-null, so an unset field leaves no
        // attribute at all instead of an empty one. The same null rule holds for every field
        // below.
        if (null != this.match_) {
            URelaxer.setAttributePropertyByString(element, "match", this.match_);
        }
        if (null != this.srcmacaddr_) {
            URelaxer.setAttributePropertyByString(element, "srcmacaddr", this.srcmacaddr_);
        }
        if (null != this.srcipaddr_) {
            URelaxer.setAttributePropertyByString(element, "srcipaddr", this.srcipaddr_);
        }
        if (null != this.srcipmask_) {
            URelaxer.setAttributePropertyByString(element, "srcipmask", this.srcipmask_);
        }
        if (null != this.dstipaddr_) {
            URelaxer.setAttributePropertyByString(element, "dstipaddr", this.dstipaddr_);
        }
        if (null != this.dstipmask_) {
            URelaxer.setAttributePropertyByString(element, "dstipmask", this.dstipmask_);
        }
        if (null != this.srcipfrom_) {
            URelaxer.setAttributePropertyByString(element, "srcipfrom", this.srcipfrom_);
        }
        if (null != this.srcipto_) {
            URelaxer.setAttributePropertyByString(element, "srcipto", this.srcipto_);
        }
        if (null != this.dstipfrom_) {
            URelaxer.setAttributePropertyByString(element, "dstipfrom", this.dstipfrom_);
        }
        if (null != this.dstipto_) {
            URelaxer.setAttributePropertyByString(element, "dstipto", this.dstipto_);
        }
        if (null != this.dscp_) {
            URelaxer.setAttributePropertyByString(element, "dscp", this.dscp_);
        }
        // The element becomes the last child of parent. When parent is a Document that already has
        // a root element, DOM rejects this second root.
        parent.appendChild(element);
    }
    

    /////////////////////////////////////////////////////////////////////////
    // SET UP
    /////////////////////////////////////////////////////////////////////////
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException  {
        // Converts the file to a URL and continues through the URL overload, so files and URLs are
        // parsed the same way.
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException  {
        // Parses the URI into a Document and reads its root element. Every parsing overload in
        // this class passes 0 as the second argument to getDocument.
        setup(UJAXP.getDocument(uri, 0));
    }
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException  {
        setup(UJAXP.getDocument(url, 0));
    }
    
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException  {
        // The whole input is parsed before any field changes, so if getDocument throws, the
        // instance keeps its previous values. This holds for every parsing overload here.
        setup(UJAXP.getDocument(in, 0));
    }
    
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException  {
        setup(UJAXP.getDocument(is, 0));
    }
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    
    /////////////////////////////////////////////////////////////////////////
    // MAKE DOCUMENT
    /////////////////////////////////////////////////////////////////////////
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a fresh Document whose root element is this rule, by handing the empty document
        // to makeElement as the parent.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    

    /////////////////////////////////////////////////////////////////////////
    // GETTER AND SETTER
    /////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : match
    /////////////////////////////////////////////////////////////////////////
    public final String getMatch() {
        // Returns the stored value as is. The value is null when it was never set or was set to
        // null.
        return this.match_;
    }
    
    public final void setMatch(String match) {
        // Accepts any string, including null. A null value makes makeElement and every
        // makeTextElement overload leave the match attribute out.
        this.match_ = match;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcmacaddr
    /////////////////////////////////////////////////////////////////////////
    public final String getSrcmacaddr() {
        return this.srcmacaddr_;
    }
    
    public final void setSrcmacaddr(String srcmacaddr) {
        // Stored without any format check. Null removes srcmacaddr from both DOM and text output.
        this.srcmacaddr_ = srcmacaddr;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipaddr
    /////////////////////////////////////////////////////////////////////////
    public final String getSrcipaddr() {
        return this.srcipaddr_;
    }
    
    public final void setSrcipaddr(String srcipaddr) {
        // srcipaddr and srcipmask are held independently, so setting one never clears or adjusts
        // the other.
        this.srcipaddr_ = srcipaddr;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipmask
    /////////////////////////////////////////////////////////////////////////
    public final String getSrcipmask() {
        return this.srcipmask_;
    }
    
    public final void setSrcipmask(String srcipmask) {
        this.srcipmask_ = srcipmask;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipaddr
    /////////////////////////////////////////////////////////////////////////
    public final String getDstipaddr() {
        return this.dstipaddr_;
    }
    
    public final void setDstipaddr(String dstipaddr) {
        this.dstipaddr_ = dstipaddr;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipmask
    /////////////////////////////////////////////////////////////////////////
    public final String getDstipmask() {
        return this.dstipmask_;
    }
    
    public final void setDstipmask(String dstipmask) {
        // No relation between dstipaddr and dstipmask is checked, here or when the rule is written
        // out.
        this.dstipmask_ = dstipmask;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipfrom
    /////////////////////////////////////////////////////////////////////////
    public final String getSrcipfrom() {
        return this.srcipfrom_;
    }
    
    public final void setSrcipfrom(String srcipfrom) {
        // The from and to values are separate strings, and the code never checks that one comes
        // before the other.
        this.srcipfrom_ = srcipfrom;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipto
    /////////////////////////////////////////////////////////////////////////
    public final String getSrcipto() {
        return this.srcipto_;
    }
    
    public final void setSrcipto(String srcipto) {
        this.srcipto_ = srcipto;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipfrom
    /////////////////////////////////////////////////////////////////////////
    public final String getDstipfrom() {
        return this.dstipfrom_;
    }
    
    public final void setDstipfrom(String dstipfrom) {
        this.dstipfrom_ = dstipfrom;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipto
    /////////////////////////////////////////////////////////////////////////
    public final String getDstipto() {
        return this.dstipto_;
    }
    
    public final void setDstipto(String dstipto) {
        this.dstipto_ = dstipto;
    }
     
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dscp
    /////////////////////////////////////////////////////////////////////////
    public final String getDscp() {
        return this.dscp_;
    }
    
    public final void setDscp(String dscp) {
        // dscp is kept as text and not parsed into a number, so any string is accepted and written
        // out unchanged apart from escaping.
        this.dscp_ = dscp;
    }
    
    /////////////////////////////////////////////////////////////////////////
    // MAKE TEXT DOCUMENT
    /////////////////////////////////////////////////////////////////////////
    public String makeTextDocument() {
        // Renders into a fresh StringBuffer and returns its contents. Only the single element is
        // produced, with no XML declaration before it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Attributes are written in a fixed order, from match first to dscp last, and only for
     * non-null fields. Each value passes through URelaxer.getString and then
     * URelaxer.escapeAttrQuot before it is placed between double quotes. With every field null,
     * the output is exactly <udplite-ipv6></udplite-ipv6>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<udplite-ipv6");
        if (null != this.match_) {
            buffer.append(" match=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.append("\"");
        }
        if (null != this.srcmacaddr_) {
            buffer.append(" srcmacaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.append("\"");
        }
        if (null != this.srcipaddr_) {
            buffer.append(" srcipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.append("\"");
        }
        if (null != this.srcipmask_) {
            buffer.append(" srcipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.append("\"");
        }
        if (null != this.dstipaddr_) {
            buffer.append(" dstipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.append("\"");
        }
        if (null != this.dstipmask_) {
            buffer.append(" dstipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.append("\"");
        }
        if (null != this.srcipfrom_) {
            buffer.append(" srcipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.append("\"");
        }
        if (null != this.srcipto_) {
            buffer.append(" srcipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.append("\"");
        }
        if (null != this.dstipfrom_) {
            buffer.append(" dstipfrom=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.append("\"");
        }
        if (null != this.dstipto_) {
            buffer.append(" dstipto=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.append("\"");
        }
        if (null != this.dscp_) {
            buffer.append(" dscp=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.append("\"");
        }
        // The element is always closed with a separate end tag, never written in self-closing
        // form, because this type has no child content to place between the tags.
        buffer.append(">");
        buffer.append("</udplite-ipv6>");
    }
    
    /**
     * Produces the same text as the StringBuffer form, written piece by piece. An IOException from
     * the writer stops partway, which can leave an unfinished tag in the destination.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<udplite-ipv6");
        if (null != this.match_) {
            buffer.write(" match=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.write("\"");
        }
        if (null != this.srcmacaddr_) {
            buffer.write(" srcmacaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.write("\"");
        }
        if (null != this.srcipaddr_) {
            buffer.write(" srcipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.write("\"");
        }
        if (null != this.srcipmask_) {
            buffer.write(" srcipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.write("\"");
        }
        if (null != this.dstipaddr_) {
            buffer.write(" dstipaddr=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.write("\"");
        }
        if (null != this.dstipmask_) {
            buffer.write(" dstipmask=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.write("\"");
        }
        if (null != this.srcipfrom_) {
            buffer.write(" srcipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.write("\"");
        }
        if (null != this.srcipto_) {
            buffer.write(" srcipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.write("\"");
        }
        if (null != this.dstipfrom_) {
            buffer.write(" dstipfrom=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.write("\"");
        }
        if (null != this.dstipto_) {
            buffer.write(" dstipto=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.write("\"");
        }
        if (null != this.dscp_) {
            buffer.write(" dscp=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</udplite-ipv6>");
    }
    
    /**
     * Produces the same text again. PrintWriter does not throw on write failure, so a caller that
     * needs to detect errors must call checkError afterwards.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<udplite-ipv6");
        if (null != this.match_) {
            buffer.print(" match=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.print("\"");
        }
        if (null != this.srcmacaddr_) {
            buffer.print(" srcmacaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.print("\"");
        }
        if (null != this.srcipaddr_) {
            buffer.print(" srcipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.print("\"");
        }
        if (null != this.srcipmask_) {
            buffer.print(" srcipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.print("\"");
        }
        if (null != this.dstipaddr_) {
            buffer.print(" dstipaddr=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.print("\"");
        }
        if (null != this.dstipmask_) {
            buffer.print(" dstipmask=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.print("\"");
        }
        if (null != this.srcipfrom_) {
            buffer.print(" srcipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.print("\"");
        }
        if (null != this.srcipto_) {
            buffer.print(" srcipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.print("\"");
        }
        if (null != this.dstipfrom_) {
            buffer.print(" dstipfrom=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.print("\"");
        }
        if (null != this.dstipto_) {
            buffer.print(" dstipto=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.print("\"");
        }
        if (null != this.dscp_) {
            buffer.print(" dscp=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</udplite-ipv6>");
    }
    
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /////////////////////////////////////////////////////////////////////////
    // GETTER FOR CHARACTER
    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : match
    /////////////////////////////////////////////////////////////////////////
    public String getMatchAsString() {
        // Gives the value in the same form the text writers place inside the match attribute
        // before escaping, since they also call URelaxer.getString on the getter's result.
        return URelaxer.getString(getMatch());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcmacaddr
    /////////////////////////////////////////////////////////////////////////
    public String getSrcmacaddrAsString() {
        // Each AsString getter below follows the same pattern for its own field. None of them
        // changes the stored value.
        return URelaxer.getString(getSrcmacaddr());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipaddr
    /////////////////////////////////////////////////////////////////////////
    public String getSrcipaddrAsString() {
        return URelaxer.getString(getSrcipaddr());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipmask
    /////////////////////////////////////////////////////////////////////////
    public String getSrcipmaskAsString() {
        return URelaxer.getString(getSrcipmask());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipaddr
    /////////////////////////////////////////////////////////////////////////
    public String getDstipaddrAsString() {
        return URelaxer.getString(getDstipaddr());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipmask
    /////////////////////////////////////////////////////////////////////////
    public String getDstipmaskAsString() {
        return URelaxer.getString(getDstipmask());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipfrom
    /////////////////////////////////////////////////////////////////////////
    public String getSrcipfromAsString() {
        return URelaxer.getString(getSrcipfrom());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipto
    /////////////////////////////////////////////////////////////////////////
    public String getSrciptoAsString() {
        return URelaxer.getString(getSrcipto());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipfrom
    /////////////////////////////////////////////////////////////////////////
    public String getDstipfromAsString() {
        return URelaxer.getString(getDstipfrom());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipto
    /////////////////////////////////////////////////////////////////////////
    public String getDstiptoAsString() {
        return URelaxer.getString(getDstipto());
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dscp
    /////////////////////////////////////////////////////////////////////////
    public String getDscpAsString() {
        return URelaxer.getString(getDscp());
    }

    /////////////////////////////////////////////////////////////////////////
    // SETTER FOR CHARACTER
    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : match
    /////////////////////////////////////////////////////////////////////////
    public void setMatchByString(String string) {
        // Stores the string unchanged, exactly as setMatch does. No conversion is needed because
        // the field already holds text.
        setMatch(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcmacaddr
    /////////////////////////////////////////////////////////////////////////
    public void setSrcmacaddrByString(String string) {
        // The ByString setters below simply forward to the plain setters, so null and empty
        // strings are stored just as they are given.
        setSrcmacaddr(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipaddr
    /////////////////////////////////////////////////////////////////////////
    public void setSrcipaddrByString(String string) {
        setSrcipaddr(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipmask
    /////////////////////////////////////////////////////////////////////////
    public void setSrcipmaskByString(String string) {
        setSrcipmask(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipaddr
    /////////////////////////////////////////////////////////////////////////
    public void setDstipaddrByString(String string) {
        setDstipaddr(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipmask
    /////////////////////////////////////////////////////////////////////////
    public void setDstipmaskByString(String string) {
        setDstipmask(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipfrom
    /////////////////////////////////////////////////////////////////////////
    public void setSrcipfromByString(String string) {
        setSrcipfrom(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : srcipto
    /////////////////////////////////////////////////////////////////////////
    public void setSrciptoByString(String string) {
        setSrcipto(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipfrom
    /////////////////////////////////////////////////////////////////////////
    public void setDstipfromByString(String string) {
        setDstipfrom(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dstipto
    /////////////////////////////////////////////////////////////////////////
    public void setDstiptoByString(String string) {
        setDstipto(string);
    }

    /////////////////////////////////////////////////////////////////////////
    // ACCESSOR FACILITIES FOR FIELD : dscp
    /////////////////////////////////////////////////////////////////////////
    public void setDscpByString(String string) {
        // The last of the ByString setters. Like the others, it applies no trimming or parsing.
        setDscp(string);
    }
     
    /////////////////////////////////////////////////////////////////////////
    // TO STRING
    /////////////////////////////////////////////////////////////////////////
    public String toString() {
        // Any exception from rendering is caught, so toString never throws. On failure it falls
        // back to Object's class-name-and-hash form.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    

    
    /**
     * Returns true only when both checks pass: URelaxer accepts the element as udplite-ipv6, and
     * an RStack built over it reports empty. Attribute values are never inspected, so a matching
     * element may still carry unexpected values.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "udplite-ipv6")) {
            return false;
        }
        RStack stack = new RStack(element);
        boolean isFound = false;

        // A udplite-ipv6 element that the RStack does not report as empty is rejected here, even
        // though init would read its attributes anyway.
        if (!stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged whatever the result. An empty stack, seen as a
        // null top element, gives false.
        Element element = stack.peekElement();
        if (null == element) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    /**
     * Pops the top element only on a match, so when the result is false the stack is left as it
     * was and the caller can test another element type. The popped element is discarded, so to
     * build an instance from it, use isMatch followed by setup(stack).
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (null == element) {
            return false;
        } else if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
    
}
