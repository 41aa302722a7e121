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
 * FilterRuleIcmpv6 maps the <code>icmpv6</code> element of a network filter rule.
 */
public class FilterRuleIcmpv6
    implements Serializable, Cloneable
{

    /**
     * Spelled values for the match attribute. setMatch and setMatchByString store any string they
     * are given and never compare it with these.
     */
    public final static String MATCH_YES = "yes";
    public final static String MATCH_NO = "no";
    /**
     * Each field holds the attribute text exactly as read or set, with null meaning the attribute
     * is absent. No field is parsed into a number or an address, so values are stored without
     * validation.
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
    private String type_;
    private String code_;

    /**
     * All fields start as null, so nothing is written as an attribute until a setter is called.
     */
    public FilterRuleIcmpv6() {
		super();
    }
    
    public FilterRuleIcmpv6(FilterRuleIcmpv6 filterRuleIcmpv6) {
        super();
        setup(filterRuleIcmpv6);
    }

    /**
     * Consumes the top element of the stack; see setup(RStack).
     */
    public FilterRuleIcmpv6(RStack rstack) {
    	setup(rstack);
    }
    
    /**
     * The document's root element is read as the icmpv6 element; its tag name is not checked here.
     */
    public FilterRuleIcmpv6(Document document) {
        super();
        setup(document.getDocumentElement());
    }

    public FilterRuleIcmpv6(Element element) {
        setup(element);
    }

    public FilterRuleIcmpv6(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public FilterRuleIcmpv6(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public FilterRuleIcmpv6(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public FilterRuleIcmpv6(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    public FilterRuleIcmpv6(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public FilterRuleIcmpv6(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies all thirteen fields, nulls included, so the target ends up equal to the source and
     * keeps none of its own earlier values. A null source throws NullPointerException on the first
     * getter. The values are shared String references, which is harmless because String is
     * immutable.
     */
    public void setup(FilterRuleIcmpv6 filterRuleIcmpv6) {
        setMatch(filterRuleIcmpv6.getMatch());
        setSrcmacaddr(filterRuleIcmpv6.getSrcmacaddr());
        setSrcipaddr(filterRuleIcmpv6.getSrcipaddr());
        setSrcipmask(filterRuleIcmpv6.getSrcipmask());
        setDstipaddr(filterRuleIcmpv6.getDstipaddr());
        setDstipmask(filterRuleIcmpv6.getDstipmask());
        setSrcipfrom(filterRuleIcmpv6.getSrcipfrom());
        setSrcipto(filterRuleIcmpv6.getSrcipto());
        setDstipfrom(filterRuleIcmpv6.getDstipfrom());
        setDstipto(filterRuleIcmpv6.getDstipto());
        setDscp(filterRuleIcmpv6.getDscp());
        setType(filterRuleIcmpv6.getType());
        setCode(filterRuleIcmpv6.getCode());
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
    	init(element);
    }

    /**
     * Pops the element from the stack and reads it without checking its tag, so callers are
     * expected to test with isMatch(RStack) first. After this call the stack has moved past the
     * element whether or not it was an icmpv6 element.
     */
    public void setup(RStack rstack) {
    	init(rstack.popElement());
    }

    /**
     * Every one of the thirteen setters is called, so reading into an existing object replaces all
     * earlier values instead of merging with them. The attribute names here must stay identical to
     * those written by makeElement and makeTextElement, or a write and read back will lose values.
     */
    private void init(Element __element) {
        new RStack(__element);
        setMatch(URelaxer.getAttributePropertyAsString(__element, "match"));
        setSrcmacaddr(URelaxer.getAttributePropertyAsString(__element, "srcmacaddr"));
        setSrcipaddr(URelaxer.getAttributePropertyAsString(__element, "srcipaddr"));
        setSrcipmask(URelaxer.getAttributePropertyAsString(__element, "srcipmask"));
        setDstipaddr(URelaxer.getAttributePropertyAsString(__element, "dstipaddr"));
        setDstipmask(URelaxer.getAttributePropertyAsString(__element, "dstipmask"));
        setSrcipfrom(URelaxer.getAttributePropertyAsString(__element, "srcipfrom"));
        setSrcipto(URelaxer.getAttributePropertyAsString(__element, "srcipto"));
        setDstipfrom(URelaxer.getAttributePropertyAsString(__element, "dstipfrom"));
        setDstipto(URelaxer.getAttributePropertyAsString(__element, "dstipto"));
        setDscp(URelaxer.getAttributePropertyAsString(__element, "dscp"));
        setType(URelaxer.getAttributePropertyAsString(__element, "type"));
        setCode(URelaxer.getAttributePropertyAsString(__element, "code"));
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone(), so no
     * CloneNotSupportedException can arise and the result is a distinct object with the same
     * thirteen values.
     */
    public Object clone() {
    	return new FilterRuleIcmpv6(this);
    }

    public void makeElement(Node node) {
        Document document;
        // A Document's getOwnerDocument() returns null in DOM, so a Document passed in must be
        // used directly as the factory. Any other node lends its owner document, so the new
        // element belongs to the same tree as its parent.
        if (node instanceof Document) {
            document = ((Document) node);
        } else {
            document = node.getOwnerDocument();
        }
        // Attributes are added only for non-null fields and always in the same order, so an object
        // with all fields null yields a bare icmpv6 element.
        Element __element = document.createElement("icmpv6");
        if (match_!= null) {
            URelaxer.setAttributePropertyByString(__element, "match", match_);
        }
        if (srcmacaddr_!= null) {
            URelaxer.setAttributePropertyByString(__element, "srcmacaddr", srcmacaddr_);
        }
        if (srcipaddr_!= null) {
            URelaxer.setAttributePropertyByString(__element, "srcipaddr", srcipaddr_);
        }
        if (srcipmask_!= null) {
            URelaxer.setAttributePropertyByString(__element, "srcipmask", srcipmask_);
        }
        if (dstipaddr_!= null) {
            URelaxer.setAttributePropertyByString(__element, "dstipaddr", dstipaddr_);
        }
        if (dstipmask_!= null) {
            URelaxer.setAttributePropertyByString(__element, "dstipmask", dstipmask_);
        }
        if (srcipfrom_!= null) {
            URelaxer.setAttributePropertyByString(__element, "srcipfrom", srcipfrom_);
        }
        if (srcipto_!= null) {
            URelaxer.setAttributePropertyByString(__element, "srcipto", srcipto_);
        }
        if (dstipfrom_!= null) {
            URelaxer.setAttributePropertyByString(__element, "dstipfrom", dstipfrom_);
        }
        if (dstipto_!= null) {
            URelaxer.setAttributePropertyByString(__element, "dstipto", dstipto_);
        }
        if (dscp_!= null) {
            URelaxer.setAttributePropertyByString(__element, "dscp", dscp_);
        }
        if (type_!= null) {
            URelaxer.setAttributePropertyByString(__element, "type", type_);
        }
        if (code_!= null) {
            URelaxer.setAttributePropertyByString(__element, "code", code_);
        }
        // The element is appended as the last child of the given node. If the node is a Document
        // that already has a root element, DOM rejects a second root with a hierarchy exception,
        // so only an empty document or an element should be passed.
        node.appendChild(__element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Reads the file through its URL form, so parsing and exceptions follow the URL path
        // below.
        setup(file.toURL());
    }

    /**
     * The string is handed to UJAXP.getDocument as it is and parsed from there, not treated as XML
     * text by this class.
     */
    public void setup(String string)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(string, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Produces a new document whose root element is this icmpv6 element. The only checked failure
     * comes from creating the document.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document document;
        document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * Gets the value of the match property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getMatch() {
        return match_;
    }
    
    /**
     * Sets the value of the match property.
     * 
     * @param match
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setMatch(String match) {
        match_ = match;
    }
    
    /**
     * Gets the value of the srcmacaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }
    
    /**
     * Sets the value of the srcmacaddr property.
     * 
     * @param srcmacaddr
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setSrcmacaddr(String srcmacaddr) {
        srcmacaddr_ = srcmacaddr;
    }
    
    /**
     * Gets the value of the srcipaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getSrcipaddr() {
        return srcipaddr_;
    }
    
    /**
     * Sets the value of the srcipaddr property.
     * 
     * @param srcipaddr
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setSrcipaddr(String srcipaddr) {
        srcipaddr_ = srcipaddr;
    }
    
    /**
     * Gets the value of the srcipmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getSrcipmask() {
        return srcipmask_;
    }
    
    /**
     * Sets the value of the srcipmask property.
     * 
     * @param srcipmask
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setSrcipmask(String srcipmask) {
        srcipmask_ = srcipmask;
    }
    
    /**
     * Gets the value of the dstipaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getDstipaddr() {
        return dstipaddr_;
    }
    
    /**
     * Sets the value of the dstipaddr property.
     * 
     * @param dstipaddr
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setDstipaddr(String dstipaddr) {
        dstipaddr_ = dstipaddr;
    }
    
    /**
     * Gets the value of the dstipmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getDstipmask() {
        return dstipmask_;
    }
    
    /**
     * Sets the value of the dstipmask property.
     * 
     * @param dstipmask
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setDstipmask(String dstipmask) {
        dstipmask_ = dstipmask;
    }
    
    /**
     * Gets the value of the srcipfrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getSrcipfrom() {
        return srcipfrom_;
    }
    
    /**
     * Sets the value of the srcipfrom property.
     * 
     * @param srcipfrom
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setSrcipfrom(String srcipfrom) {
        srcipfrom_ = srcipfrom;
    }
    
    /**
     * Gets the value of the srcipto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getSrcipto() {
        return srcipto_;
    }
    
    /**
     * Sets the value of the srcipto property.
     * 
     * @param srcipto
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setSrcipto(String srcipto) {
        srcipto_ = srcipto;
    }
    
    /**
     * Gets the value of the dstipfrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getDstipfrom() {
        return dstipfrom_;
    }
    
    /**
     * Sets the value of the dstipfrom property.
     * 
     * @param dstipfrom
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setDstipfrom(String dstipfrom) {
        dstipfrom_ = dstipfrom;
    }
    
    /**
     * Gets the value of the dstipto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getDstipto() {
        return dstipto_;
    }
    
    /**
     * Sets the value of the dstipto property.
     * 
     * @param dstipto
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setDstipto(String dstipto) {
        dstipto_ = dstipto;
    }
    
    /**
     * Gets the value of the dscp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getDscp() {
        return dscp_;
    }
    
    /**
     * Sets the value of the dscp property.
     * 
     * @param dscp
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setDscp(String dscp) {
        dscp_ = dscp;
    }
    
    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getType() {
        return type_;
    }
    
    /**
     * Sets the value of the type property.
     * 
     * @param type
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setType(String type) {
        type_ = type;
    }
    
    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public final String getCode() {
        return code_;
    }
    
    /**
     * Sets the value of the code property.
     * 
     * @param code
     *     allowed object is
     *     {@link String }
     *     
     */
    public final void setCode(String code) {
        code_ = code;
    }
    

    /**
     * With every field null this yields <icmpv6></icmpv6>.
     */
    public String makeTextDocument() {
        StringBuffer s = new StringBuffer();
        makeTextElement(s);
        return new String(s);
    }

        
    /**
     * Writes the element as an opening and a closing tag with no content, never in self-closing
     * form. A null field is left out entirely, while an empty string still produces an attribute
     * with an empty value. Each value is escaped for a double-quoted attribute. For example, match
     * "no" and type "128" with all else null give <icmpv6 match="no" type="128"></icmpv6>.
     */
    public void makeTextElement(StringBuffer s) {
        // The attribute order here must match the other two makeTextElement variants and
        // makeElement so that every output path produces the same text for the same object.
        s.append("<icmpv6");
        if (match_!= null) {
            s.append(" match=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            s.append("\"");
        }
        if (srcmacaddr_!= null) {
            s.append(" srcmacaddr=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            s.append("\"");
        }
        if (srcipaddr_!= null) {
            s.append(" srcipaddr=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            s.append("\"");
        }
        if (srcipmask_!= null) {
            s.append(" srcipmask=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            s.append("\"");
        }
        if (dstipaddr_!= null) {
            s.append(" dstipaddr=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            s.append("\"");
        }
        if (dstipmask_!= null) {
            s.append(" dstipmask=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            s.append("\"");
        }
        if (srcipfrom_!= null) {
            s.append(" srcipfrom=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            s.append("\"");
        }
        if (srcipto_!= null) {
            s.append(" srcipto=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            s.append("\"");
        }
        if (dstipfrom_!= null) {
            s.append(" dstipfrom=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            s.append("\"");
        }
        if (dstipto_!= null) {
            s.append(" dstipto=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            s.append("\"");
        }
        if (dscp_!= null) {
            s.append(" dscp=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            s.append("\"");
        }
        if (type_!= null) {
            s.append(" type=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.append("\"");
        }
        if (code_!= null) {
            s.append(" code=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
            s.append("\"");
        }
        s.append(">");
        s.append("</icmpv6>");
    }
    
    /**
     * Same output as the StringBuffer variant. An IOException from the writer propagates at once,
     * so the destination may be left holding a partial tag.
     */
    public void makeTextElement(Writer s)
        throws IOException
    {
        s.write("<icmpv6");
        if (match_!= null) {
            s.write(" match=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            s.write("\"");
        }
        if (srcmacaddr_!= null) {
            s.write(" srcmacaddr=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            s.write("\"");
        }
        if (srcipaddr_!= null) {
            s.write(" srcipaddr=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            s.write("\"");
        }
        if (srcipmask_!= null) {
            s.write(" srcipmask=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            s.write("\"");
        }
        if (dstipaddr_!= null) {
            s.write(" dstipaddr=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            s.write("\"");
        }
        if (dstipmask_!= null) {
            s.write(" dstipmask=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            s.write("\"");
        }
        if (srcipfrom_!= null) {
            s.write(" srcipfrom=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            s.write("\"");
        }
        if (srcipto_!= null) {
            s.write(" srcipto=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            s.write("\"");
        }
        if (dstipfrom_!= null) {
            s.write(" dstipfrom=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            s.write("\"");
        }
        if (dstipto_!= null) {
            s.write(" dstipto=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            s.write("\"");
        }
        if (dscp_!= null) {
            s.write(" dscp=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            s.write("\"");
        }
        if (type_!= null) {
            s.write(" type=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.write("\"");
        }
        if (code_!= null) {
            s.write(" code=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
            s.write("\"");
        }
        s.write(">");
        s.write("</icmpv6>");
    }
    
    /**
     * Same output as the StringBuffer variant. PrintWriter does not throw on write failure; errors
     * are only visible through its checkError().
     */
    public void makeTextElement(PrintWriter s) {
        s.print("<icmpv6");
        if (match_!= null) {
            s.print(" match=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            s.print("\"");
        }
        if (srcmacaddr_!= null) {
            s.print(" srcmacaddr=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            s.print("\"");
        }
        if (srcipaddr_!= null) {
            s.print(" srcipaddr=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            s.print("\"");
        }
        if (srcipmask_!= null) {
            s.print(" srcipmask=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            s.print("\"");
        }
        if (dstipaddr_!= null) {
            s.print(" dstipaddr=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            s.print("\"");
        }
        if (dstipmask_!= null) {
            s.print(" dstipmask=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            s.print("\"");
        }
        if (srcipfrom_!= null) {
            s.print(" srcipfrom=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            s.print("\"");
        }
        if (srcipto_!= null) {
            s.print(" srcipto=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            s.print("\"");
        }
        if (dstipfrom_!= null) {
            s.print(" dstipfrom=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            s.print("\"");
        }
        if (dstipto_!= null) {
            s.print(" dstipto=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            s.print("\"");
        }
        if (dscp_!= null) {
            s.print(" dscp=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            s.print("\"");
        }
        if (type_!= null) {
            s.print(" type=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            s.print("\"");
        }
        if (code_!= null) {
            s.print(" code=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
            s.print("\"");
        }
        s.print(">");
        s.print("</icmpv6>");
    }

    public void makeTextAttribute(StringBuffer s) {
    }
    
    public void makeTextAttribute(Writer s)
        throws IOException
    {
    }
    
    public void makeTextAttribute(PrintWriter s) {
    }

    /**
     * Gets the value of the match property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatchAsString() {
        // The raw value is passed through URelaxer.getString, the same conversion makeTextElement
        // applies before escaping, so both give the same text for a value.
        return URelaxer.getString(getMatch());
    }
    
    /**
     * Gets the value of the srcmacaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcmacaddrAsString() {
        return URelaxer.getString(getSrcmacaddr());
    }
    
    /**
     * Gets the value of the srcipaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcipaddrAsString() {
        return URelaxer.getString(getSrcipaddr());
    }
    
    /**
     * Gets the value of the srcipmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcipmaskAsString() {
        return URelaxer.getString(getSrcipmask());
    }
    
    /**
     * Gets the value of the dstipaddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstipaddrAsString() {
        return URelaxer.getString(getDstipaddr());
    }
    
    /**
     * Gets the value of the dstipmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstipmaskAsString() {
        return URelaxer.getString(getDstipmask());
    }
    
    /**
     * Gets the value of the srcipfrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcipfromAsString() {
        return URelaxer.getString(getSrcipfrom());
    }
    
    /**
     * Gets the value of the srcipto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrciptoAsString() {
        return URelaxer.getString(getSrcipto());
    }
    
    /**
     * Gets the value of the dstipfrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstipfromAsString() {
        return URelaxer.getString(getDstipfrom());
    }
    
    /**
     * Gets the value of the dstipto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstiptoAsString() {
        return URelaxer.getString(getDstipto());
    }
    
    /**
     * Gets the value of the dscp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDscpAsString() {
        return URelaxer.getString(getDscp());
    }
    
    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }
    
    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeAsString() {
        return URelaxer.getString(getCode());
    }
    
    /**
     * Sets the value of the match property.
     * 
     * @param matchString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatchByString(String matchString) {
        // Stores the string unchanged; there is no conversion step because every property of this
        // element is already a string.
        String match = matchString;
        setMatch(match);
    }
    
    /**
     * Sets the value of the srcmacaddr property.
     * 
     * @param srcmacaddrString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcmacaddrByString(String srcmacaddrString) {
        String srcmacaddr = srcmacaddrString;
        setSrcmacaddr(srcmacaddr);
    }
    
    /**
     * Sets the value of the srcipaddr property.
     * 
     * @param srcipaddrString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcipaddrByString(String srcipaddrString) {
        String srcipaddr = srcipaddrString;
        setSrcipaddr(srcipaddr);
    }
    
    /**
     * Sets the value of the srcipmask property.
     * 
     * @param srcipmaskString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcipmaskByString(String srcipmaskString) {
        String srcipmask = srcipmaskString;
        setSrcipmask(srcipmask);
    }
    
    /**
     * Sets the value of the dstipaddr property.
     * 
     * @param dstipaddrString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstipaddrByString(String dstipaddrString) {
        String dstipaddr = dstipaddrString;
        setDstipaddr(dstipaddr);
    }
    
    /**
     * Sets the value of the dstipmask property.
     * 
     * @param dstipmaskString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstipmaskByString(String dstipmaskString) {
        String dstipmask = dstipmaskString;
        setDstipmask(dstipmask);
    }
    
    /**
     * Sets the value of the srcipfrom property.
     * 
     * @param srcipfromString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcipfromByString(String srcipfromString) {
        String srcipfrom = srcipfromString;
        setSrcipfrom(srcipfrom);
    }
    
    /**
     * Sets the value of the srcipto property.
     * 
     * @param srciptoString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrciptoByString(String srciptoString) {
        String srcipto = srciptoString;
        setSrcipto(srcipto);
    }
    
    /**
     * Sets the value of the dstipfrom property.
     * 
     * @param dstipfromString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstipfromByString(String dstipfromString) {
        String dstipfrom = dstipfromString;
        setDstipfrom(dstipfrom);
    }
    
    /**
     * Sets the value of the dstipto property.
     * 
     * @param dstiptoString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstiptoByString(String dstiptoString) {
        String dstipto = dstiptoString;
        setDstipto(dstipto);
    }
    
    /**
     * Sets the value of the dscp property.
     * 
     * @param dscpString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDscpByString(String dscpString) {
        String dscp = dscpString;
        setDscp(dscp);
    }
    
    /**
     * Sets the value of the type property.
     * 
     * @param typeString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeByString(String typeString) {
        String type = typeString;
        setType(type);
    }
    
    /**
     * Sets the value of the code property.
     * 
     * @param codeString
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeByString(String codeString) {
        String code = codeString;
        setCode(code);
    }
    
    /**
     * to String.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String toString() {
        // Any exception while building the text falls back to Object's identity string, so
        // toString itself never throws because of serialization.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
        
    }
    
    /**
     * Accepts an element only when the tag test for "icmpv6" passes and the RStack built over it
     * reports the element empty. An icmpv6 element that RStack sees as non-empty is rejected even
     * though this class would read its attributes.
     */
    public static boolean isMatch(Element element) {
    	if (!URelaxer.isTargetElement(element, "icmpv6")) return false;
    	RStack rstack = new RStack(element); 
    	boolean hasMatchingChild = false;
        if (!rstack.isEmptyElement()) { 
            return false; 
        } 
        return true;
    }

    /**
     * Looks at the top of the stack without consuming it, so a caller can test several element
     * types in turn. An empty stack, with a null top, answers false instead of throwing.
     */
    public static boolean isMatch(RStack rstack) {
    	Element __element = rstack.peekElement();
    	if (__element == null) return false;
    	return isMatch(__element);
    }
    
    /**
     * Consumes the top element only when it matches; on a mismatch the stack is left unchanged, so
     * the caller can go on to try another type at the same position.
     */
    public static boolean isMatchHungry(RStack rstack) {
    	Element __element = rstack.peekElement();
    	if (__element == null) return false;
    	if (isMatch(__element)) {
    		rstack.popElement();
    		return true;
    	}
    	return false;
    }

}
