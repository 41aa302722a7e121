/*
 * Maps one "esp-ipv6" XML element to eleven optional string attributes and back again. Input
 * arrives through the setup overloads. File, URI, URL, stream, InputSource and Reader sources are
 * parsed by UJAXP into a Document, whose root element reaches init, and an RStack source hands
 * over its next element. init reads each attribute with URelaxer into its own field. Output goes
 * either into a DOM tree through makeElement and makeDocument, or out as text through the
 * makeTextElement overloads, which write the non-null attributes in one fixed order and never add
 * child content. The static isMatch methods test an element or stack top before parsing, and
 * isMatchHungry also consumes that element.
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
 define filter element
 表示过滤条件，按照条件匹配
*/
public class FilterRuleEspIpv6
 implements Serializable, Cloneable
{
	/** define enumerate constance */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";

//
//	private variable
//

	private String match_;
	/**
	 * Each field holds one attribute's raw text with no validation or parsing. A null field means
	 * the attribute is left out of every output form, because makeElement and all makeTextElement
	 * overloads skip nulls.
	 */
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


//
//	public constructor 
//

	public FilterRuleEspIpv6()
	{	
	}

	/**
	 * Builds an independent copy through setup(FilterRuleEspIpv6). Strings are immutable, so later
	 * setter calls on either object do not affect the other.
	 */
	public FilterRuleEspIpv6(FilterRuleEspIpv6 source)
	{	
	 	setup(source);
	}

	/**
	 * Takes the element from the stack, and the stack shrinks by one element as a result.
	 */
	public FilterRuleEspIpv6(RStack stack)
	{	
	 	setup(stack);
	}

	public FilterRuleEspIpv6(Document doc)
	{
	 	setup(doc.getDocumentElement());
	}

	public FilterRuleEspIpv6(Element element)
	{
	 	setup(element);
	}
	
	/**
	 * The constructors from here on parse external XML and pass on any I/O, SAX or
	 * parser-configuration failure unchanged, leaving no object behind.
	 */
	public FilterRuleEspIpv6(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(file);
	}

	public FilterRuleEspIpv6(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(uri);
	}

	public FilterRuleEspIpv6(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(url);
	}

	public FilterRuleEspIpv6(InputStream inputStream)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(inputStream);
	}

	public FilterRuleEspIpv6(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(inputSource);
	}

	public FilterRuleEspIpv6(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
	 	setup(reader);
	}


//
//	public setup methods
//

	public void setup(FilterRuleEspIpv6 source)
	{
		// Overwrites all eleven fields, including with nulls, so any attribute absent in source
		// also becomes absent here.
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

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
	 	init(element);
	}

	public void setup(RStack stack)
	{
		// Pops the stack's next element without checking its name, so callers test it with isMatch
		// first when the stack may hold other element types.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		RStack r_stack = new RStack(element);
		
		// Every field is reassigned from the element, even when the attribute is missing, so setup
		// on an existing object fully replaces its earlier state. The element's name is not
		// checked here.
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
	}


//
//	public methods
//
	
	public Object clone()
	{
		// Goes through the copy constructor instead of Object.clone, so no
		// CloneNotSupportedException can arise, and the copy holds the same eleven values.
		return(new FilterRuleEspIpv6(this));
	}

	public void makeElement(Node parentNode)
	{
	 	Document ownerDocument = null;
	 	// A DOM Document has no owner document of its own, so when the parent is the Document
	 	// itself it has to serve as the factory directly.
	 	if (parentNode instanceof Document)
	 		ownerDocument = (Document)parentNode;
	 	else
	 		ownerDocument = parentNode.getOwnerDocument();

		// The new element is created by the parent's own document so that the appendChild below is
		// accepted, since DOM rejects nodes from a different document.
		Element element = ownerDocument.createElement("esp-ipv6");
		// Attributes are added only for non-null fields, in the same order the text writers use,
		// so the DOM and text forms carry the same attribute set.
		if (match_ != null)
			URelaxer.setAttributePropertyByString(element, "match", match_);
		if (srcmacaddr_ != null)
			URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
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
	
		// Appending happens after all attributes are set. When parentNode is a Document that
		// already has a root element, DOM refuses a second one, so makeElement suits a fresh
		// document or an existing element.
		parentNode.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Converts the file to a URL and reuses the URL path, so files and URLs are parsed the
		// same way.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Parses the whole source into a Document, and setup(Document) then reads only its root
		// element.
		setup(UJAXP.getDocument(uri, 0));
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

	public Document makeDocument()
		throws ParserConfigurationException
	{
	 	// The new document starts empty, so the esp-ipv6 element built by makeElement becomes its
	 	// root.
	 	Document document = UJAXP.makeDocument();
		makeElement(document);
		return (document);
	}

	// match
	public final String getMatch() 
	{
		return(match_);
	}

	public final void setMatch(String val)
	{
		match_ = val; 
	}


	// srcmacaddr
	public final String getSrcmacaddr() 
	{
		return(srcmacaddr_);
	}

	public final void setSrcmacaddr(String val)
	{
		srcmacaddr_ = val; 
	}


	// srcipaddr
	public final String getSrcipaddr() 
	{
		return(srcipaddr_);
	}

	public final void setSrcipaddr(String val)
	{
		srcipaddr_ = val; 
	}


	// srcipmask
	public final String getSrcipmask() 
	{
		return(srcipmask_);
	}

	public final void setSrcipmask(String val)
	{
		srcipmask_ = val; 
	}


	// dstipaddr
	public final String getDstipaddr() 
	{
		return(dstipaddr_);
	}

	public final void setDstipaddr(String val)
	{
		dstipaddr_ = val; 
	}


	// dstipmask
	public final String getDstipmask() 
	{
		return(dstipmask_);
	}

	public final void setDstipmask(String val)
	{
		dstipmask_ = val; 
	}


	// srcipfrom
	public final String getSrcipfrom() 
	{
		return(srcipfrom_);
	}

	public final void setSrcipfrom(String val)
	{
		srcipfrom_ = val; 
	}


	// srcipto
	public final String getSrcipto() 
	{
		return(srcipto_);
	}

	public final void setSrcipto(String val)
	{
		srcipto_ = val; 
	}


	// dstipfrom
	public final String getDstipfrom() 
	{
		return(dstipfrom_);
	}

	public final void setDstipfrom(String val)
	{
		dstipfrom_ = val; 
	}


	// dstipto
	public final String getDstipto() 
	{
		return(dstipto_);
	}

	public final void setDstipto(String val)
	{
		dstipto_ = val; 
	}


	// dscp
	public final String getDscp() 
	{
		return(dscp_);
	}

	public final void setDscp(String val)
	{
		dscp_ = val; 
	}


	/**
	 * Collects the same text that makeTextElement(StringBuffer) produces, and toString also relies
	 * on this method.
	 */
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return (new String(sb));
	}

	public void makeTextElement(StringBuffer sb)
	{
		// Each present value passes through URelaxer.getString and URelaxer.escapeAttrQuot before
		// it is placed between double quotes. For example, match "yes" and srcipaddr "fe80::1"
		// with all other fields null give <esp-ipv6 match="yes" srcipaddr="fe80::1"></esp-ipv6>.
		sb.append("<esp-ipv6");
		if (match_ != null) {
			sb.append(" match=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getMatch()))));
			sb.append("\"");
		}
		if (srcmacaddr_ != null) {
			sb.append(" srcmacaddr=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcmacaddr()))));
			sb.append("\"");
		}
		if (srcipaddr_ != null) {
			sb.append(" srcipaddr=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipaddr()))));
			sb.append("\"");
		}
		if (srcipmask_ != null) {
			sb.append(" srcipmask=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipmask()))));
			sb.append("\"");
		}
		if (dstipaddr_ != null) {
			sb.append(" dstipaddr=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipaddr()))));
			sb.append("\"");
		}
		if (dstipmask_ != null) {
			sb.append(" dstipmask=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipmask()))));
			sb.append("\"");
		}
		if (srcipfrom_ != null) {
			sb.append(" srcipfrom=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipfrom()))));
			sb.append("\"");
		}
		if (srcipto_ != null) {
			sb.append(" srcipto=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipto()))));
			sb.append("\"");
		}
		if (dstipfrom_ != null) {
			sb.append(" dstipfrom=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipfrom()))));
			sb.append("\"");
		}
		if (dstipto_ != null) {
			sb.append(" dstipto=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipto()))));
			sb.append("\"");
		}
		if (dscp_ != null) {
			sb.append(" dscp=\"");
			sb.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDscp()))));
			sb.append("\"");
		}
		
		// The element is always closed with an explicit end tag and has no content between the
		// tags, matching the empty element that isMatch requires.
		sb.append(">");
		sb.append("</esp-ipv6>");
	}

	/**
	 * Produces the same text as the StringBuffer version. If the Writer fails, the IOException
	 * propagates and part of the element may already have been written.
	 */
	public void makeTextElement(Writer sb)
		throws IOException
	{
		sb.write("<esp-ipv6");
		if (match_ != null) {
			sb.write(" match=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getMatch()))));
			sb.write("\"");
		}
		if (srcmacaddr_ != null) {
			sb.write(" srcmacaddr=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcmacaddr()))));
			sb.write("\"");
		}
		if (srcipaddr_ != null) {
			sb.write(" srcipaddr=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipaddr()))));
			sb.write("\"");
		}
		if (srcipmask_ != null) {
			sb.write(" srcipmask=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipmask()))));
			sb.write("\"");
		}
		if (dstipaddr_ != null) {
			sb.write(" dstipaddr=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipaddr()))));
			sb.write("\"");
		}
		if (dstipmask_ != null) {
			sb.write(" dstipmask=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipmask()))));
			sb.write("\"");
		}
		if (srcipfrom_ != null) {
			sb.write(" srcipfrom=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipfrom()))));
			sb.write("\"");
		}
		if (srcipto_ != null) {
			sb.write(" srcipto=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipto()))));
			sb.write("\"");
		}
		if (dstipfrom_ != null) {
			sb.write(" dstipfrom=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipfrom()))));
			sb.write("\"");
		}
		if (dstipto_ != null) {
			sb.write(" dstipto=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipto()))));
			sb.write("\"");
		}
		if (dscp_ != null) {
			sb.write(" dscp=\"");
			sb.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDscp()))));
			sb.write("\"");
		}
		
		sb.write(">");
		sb.write("</esp-ipv6>");
	}

	/**
	 * Produces the same text again. PrintWriter does not throw IOException, so write errors show
	 * up only through the writer's checkError.
	 */
	public void makeTextElement(PrintWriter sb)
	{
		sb.print("<esp-ipv6");
		if (match_ != null) {
			sb.print(" match=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getMatch()))));
			sb.print("\"");
		}
		if (srcmacaddr_ != null) {
			sb.print(" srcmacaddr=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcmacaddr()))));
			sb.print("\"");
		}
		if (srcipaddr_ != null) {
			sb.print(" srcipaddr=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipaddr()))));
			sb.print("\"");
		}
		if (srcipmask_ != null) {
			sb.print(" srcipmask=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipmask()))));
			sb.print("\"");
		}
		if (dstipaddr_ != null) {
			sb.print(" dstipaddr=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipaddr()))));
			sb.print("\"");
		}
		if (dstipmask_ != null) {
			sb.print(" dstipmask=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipmask()))));
			sb.print("\"");
		}
		if (srcipfrom_ != null) {
			sb.print(" srcipfrom=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipfrom()))));
			sb.print("\"");
		}
		if (srcipto_ != null) {
			sb.print(" srcipto=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getSrcipto()))));
			sb.print("\"");
		}
		if (dstipfrom_ != null) {
			sb.print(" dstipfrom=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipfrom()))));
			sb.print("\"");
		}
		if (dstipto_ != null) {
			sb.print(" dstipto=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDstipto()))));
			sb.print("\"");
		}
		if (dscp_ != null) {
			sb.print(" dscp=\"");
			sb.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDscp()))));
			sb.print("\"");
		}
		
		sb.print(">");
		sb.print("</esp-ipv6>");
	}

	/**
	 * The makeTextAttribute overloads write nothing, since every attribute of this element is
	 * emitted inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer sb)
	{
	}

	public void makeTextAttribute(Writer sb)
		throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter sb)
	{
	}

	/**
	 * The AsString getters use the same URelaxer.getString conversion as the text writers, so they
	 * return the text that would appear in the attribute before quote escaping.
	 */
	public String getMatchAsString()
	{
		return (URelaxer.getString(getMatch()));
	}

	public String getSrcmacaddrAsString()
	{
		return (URelaxer.getString(getSrcmacaddr()));
	}

	public String getSrcipaddrAsString()
	{
		return (URelaxer.getString(getSrcipaddr()));
	}

	public String getSrcipmaskAsString()
	{
		return (URelaxer.getString(getSrcipmask()));
	}

	public String getDstipaddrAsString()
	{
		return (URelaxer.getString(getDstipaddr()));
	}

	public String getDstipmaskAsString()
	{
		return (URelaxer.getString(getDstipmask()));
	}

	public String getSrcipfromAsString()
	{
		return (URelaxer.getString(getSrcipfrom()));
	}

	public String getSrciptoAsString()
	{
		return (URelaxer.getString(getSrcipto()));
	}

	public String getDstipfromAsString()
	{
		return (URelaxer.getString(getDstipfrom()));
	}

	public String getDstiptoAsString()
	{
		return (URelaxer.getString(getDstipto()));
	}

	public String getDscpAsString()
	{
		return (URelaxer.getString(getDscp()));
	}

	/**
	 * The ByString setters store the string exactly as given, with no parsing or checking, because
	 * every field is already a String.
	 */
	public void setMatchByString(String str)
	{
		setMatch(str);
	}

	public void setSrcmacaddrByString(String str)
	{
		setSrcmacaddr(str);
	}

	public void setSrcipaddrByString(String str)
	{
		setSrcipaddr(str);
	}

	public void setSrcipmaskByString(String str)
	{
		setSrcipmask(str);
	}

	public void setDstipaddrByString(String str)
	{
		setDstipaddr(str);
	}

	public void setDstipmaskByString(String str)
	{
		setDstipmask(str);
	}

	public void setSrcipfromByString(String str)
	{
		setSrcipfrom(str);
	}

	public void setSrciptoByString(String str)
	{
		setSrcipto(str);
	}

	public void setDstipfromByString(String str)
	{
		setDstipfrom(str);
	}

	public void setDstiptoByString(String str)
	{
		setDstipto(str);
	}

	public void setDscpByString(String str)
	{
		setDscp(str);
	}

	/**
	 * Falls back to Object's default text if building the XML text throws anything, so toString
	 * itself does not throw from that step.
	 */
	public String toString()
	{
		try {
			return (makeTextDocument());
		} catch (Exception ex) {
			return (super.toString());
		}
	}

	static public boolean isMatch(Element element)
	{
		// A name mismatch rejects the element at once, before any RStack is built.
		if (URelaxer.isTargetElement(element, "esp-ipv6") == false)
			return(false);

		RStack r_stack = new RStack(element);
		boolean match = false;

		// An element with the right name still fails when RStack does not report it as empty, so
		// the element must have no content for this class to claim it.
		if (r_stack.isEmptyElement() == false)
			return(false);
		return(true);
	}

	static public boolean isMatch(RStack r_stack)
	{
		// Peeks without removing anything, so the stack is left unchanged whatever the answer. A
		// null top, meaning no element is left, returns false.
		Element element = r_stack.peekElement();
		if (element == null)
			return (false);
		return (isMatch(element));
	}

	static public boolean isMatchHungry(RStack r_stack)
	{
		Element element = r_stack.peekElement();
		if (element == null)
			return (false);

		if (isMatch(element) == true) {
			// The element is removed only when it matches. A non-matching element stays on the
			// stack for other element types to test.
			r_stack.popElement();
			return(true);
		}

		return (false);
	}

}
