/*
 * Maps one <all-ipv6> XML element, whose eleven attributes are all held as plain strings, to and
 * from a Java object. Input can arrive as a file, URI string, URL, stream, reader, InputSource,
 * DOM Document or Element, or an RStack cursor. Every parsing path is reduced to a DOM Document,
 * then to its root Element, and init copies each attribute into the field of the same name. Output
 * goes either to a DOM tree through makeElement and makeDocument or to text through the
 * makeTextElement overloads, and in both a null field means the attribute is left out. The static
 * isMatch methods let a caller test an element's tag and content before building an instance from
 * it.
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
 * <all-ipv6>
 */
public class FilterRuleAllIpv6 implements Serializable, Cloneable {
	/***************************************
	 * Static Variable
	 ***************************************/
	public static final String MATCH_YES = "yes";
	/**
	 * The two spellings offered for the match attribute; setMatch and init store whatever string
	 * they are given, so these values are not enforced by this class.
	 */
	public static final String MATCH_NO = "no";

	/***************************************
	 * Member Variable
	 ***************************************/

	/**
	 * match
	 */
	private java.lang.String match_; // CData | ID | IDREF | IDREFS |
										// NMTOKEN | NMTOKENS | ENTITY |
										// ENTITIES | NOTATION | Enumeration

	/**
	 * srcmacaddr
	 */
	private java.lang.String srcmacaddr_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * srcipaddr
	 */
	private java.lang.String srcipaddr_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * srcipmask
	 */
	private java.lang.String srcipmask_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * dstipaddr
	 */
	private java.lang.String dstipaddr_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * dstipmask
	 */
	private java.lang.String dstipmask_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * srcipfrom
	 */
	private java.lang.String srcipfrom_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * srcipto
	 */
	private java.lang.String srcipto_; // CData | ID | IDREF | IDREFS |
										// NMTOKEN | NMTOKENS | ENTITY |
										// ENTITIES | NOTATION | Enumeration

	/**
	 * dstipfrom
	 */
	private java.lang.String dstipfrom_; // CData | ID | IDREF | IDREFS |
											// NMTOKEN | NMTOKENS | ENTITY |
											// ENTITIES | NOTATION | Enumeration

	/**
	 * dstipto
	 */
	private java.lang.String dstipto_; // CData | ID | IDREF | IDREFS |
										// NMTOKEN | NMTOKENS | ENTITY |
										// ENTITIES | NOTATION | Enumeration

	/**
	 * dscp
	 */
	private java.lang.String dscp_; // CData | ID | IDREF | IDREFS |
									// NMTOKEN | NMTOKENS | ENTITY |
									// ENTITIES | NOTATION | Enumeration

	/***************************************
	 * Constructor
	 ***************************************/
	public FilterRuleAllIpv6() {
		// Leaves all eleven fields null, so until setters fill them in the writers emit an
		// <all-ipv6> element with no attributes.
		super();
	}

	/**
	 * Copy constructor, going through setup(FilterRuleAllIpv6) so that fields that are null in org
	 * stay null here; clone relies on it.
	 */
	public FilterRuleAllIpv6(FilterRuleAllIpv6 org) {
		super();
		setup(org);
	}

	/**
	 * Reads the current element of stac through setup(RStack), which pops it, so the stack has
	 * moved past that element afterwards.
	 */
	public FilterRuleAllIpv6(RStack stac) {
		super();
		setup(stac);
	}

	/**
	 * Reads only the root element of doc, and doc must not be null.
	 */
	public FilterRuleAllIpv6(Document doc) {
		super();
		setup(doc.getDocumentElement());
	}

	/**
	 * Reads attributes straight from elem without checking its tag name, so call isMatch first
	 * when the kind of element is not already known.
	 */
	public FilterRuleAllIpv6(Element elem) {
		super();
		setup(elem);
	}

	/**
	 * @param file
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	/**
	 * @param uri
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(String uri) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
	}

	/**
	 * @param url
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	/**
	 * @param is
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
	}

	/**
	 * @param isrc
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(InputSource isrc) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(isrc);
	}

	/**
	 * @param reader
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public FilterRuleAllIpv6(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}

	/***************************************
	 * Setup
	 ***************************************/

	public void setup(FilterRuleAllIpv6 org) {
		// Copies each of the eleven fields through its setter. The values are Strings, which are
		// immutable, so sharing the references with org is enough to make an independent copy.
		this.setMatch(org.getMatch());
		this.setSrcmacaddr(org.getSrcmacaddr());
		this.setSrcipaddr(org.getSrcipaddr());
		this.setSrcipmask(org.getSrcipmask());
		this.setDstipaddr(org.getDstipaddr());
		this.setDstipmask(org.getDstipmask());
		this.setSrcipfrom(org.getSrcipfrom());
		this.setSrcipto(org.getSrcipto());
		this.setDstipfrom(org.getDstipfrom());
		this.setDstipto(org.getDstipto());
		this.setDscp(org.getDscp());
	}

	public void setup(Document doc) {
		// Only the root element is read, and anything else in doc is ignored.
		setup(doc.getDocumentElement());
	}

	public void setup(Element elem) {
		// Overwrites all eleven fields from elem, so nothing from an earlier setup call survives.
		init(elem);
	}

	public void setup(RStack stac) {
		// The element is popped before it is read. isMatch(RStack) only peeks, so a caller can
		// test with it and then consume the same element here. isMatchHungry also pops on success,
		// so it and this method should not both be applied to the same element.
		init(stac.popElement());
	}

	/**
	 * Only the attributes of elem are read, and its child nodes are not visited. The attribute
	 * names here must stay in step with those written by makeElement and makeTextElement so that
	 * parsing and re-emitting an element gives back the same attributes.
	 */
	private void init(Element elem) {
		RStack stac = new RStack(elem);
		this.match_ = URelaxer.getAttributePropertyAsString(elem, "match");
		this.srcmacaddr_ = URelaxer.getAttributePropertyAsString(elem, "srcmacaddr");
		this.srcipaddr_ = URelaxer.getAttributePropertyAsString(elem, "srcipaddr");
		this.srcipmask_ = URelaxer.getAttributePropertyAsString(elem, "srcipmask");
		this.dstipaddr_ = URelaxer.getAttributePropertyAsString(elem, "dstipaddr");
		this.dstipmask_ = URelaxer.getAttributePropertyAsString(elem, "dstipmask");
		this.srcipfrom_ = URelaxer.getAttributePropertyAsString(elem, "srcipfrom");
		this.srcipto_ = URelaxer.getAttributePropertyAsString(elem, "srcipto");
		this.dstipfrom_ = URelaxer.getAttributePropertyAsString(elem, "dstipfrom");
		this.dstipto_ = URelaxer.getAttributePropertyAsString(elem, "dstipto");
		this.dscp_ = URelaxer.getAttributePropertyAsString(elem, "dscp");
	}

	/*************************************** 
	 * clone 
	 ***************************************/
	public Object clone() {
		// Builds a new instance with the copy constructor instead of calling super.clone, so no
		// CloneNotSupportedException can arise and all eleven fields are carried over.
		return new FilterRuleAllIpv6(this);
	}

	/***************************************
	 * makeElement
	 ***************************************/

	public void makeElement(Node node) {
		Document doc;
		// A Document node has no owner document, so it is used directly and the new element
		// becomes its root. Any other node supplies its owner document so that the new element can
		// be appended to it.
		if (node instanceof Document) {
			doc = (Document) node;
		} else {
			doc = node.getOwnerDocument();
		}

		// Attributes are added only for non-null fields, in a fixed order. For example, with only
		// match_ and dscp_ set, the element gets exactly those two attributes and nothing else.
		Element elem = doc.createElement("all-ipv6");
		if (this.match_ != null) {
			URelaxer.setAttributePropertyByString(elem, "match", this.match_);
		}

		if (this.srcmacaddr_ != null) {
			URelaxer.setAttributePropertyByString(elem, "srcmacaddr", this.srcmacaddr_);
		}

		if (this.srcipaddr_ != null) {
			URelaxer.setAttributePropertyByString(elem, "srcipaddr", this.srcipaddr_);
		}

		if (this.srcipmask_ != null) {
			URelaxer.setAttributePropertyByString(elem, "srcipmask", this.srcipmask_);
		}

		if (this.dstipaddr_ != null) {
			URelaxer.setAttributePropertyByString(elem, "dstipaddr", this.dstipaddr_);
		}

		if (this.dstipmask_ != null) {
			URelaxer.setAttributePropertyByString(elem, "dstipmask", this.dstipmask_);
		}

		if (this.srcipfrom_ != null) {
			URelaxer.setAttributePropertyByString(elem, "srcipfrom", this.srcipfrom_);
		}

		if (this.srcipto_ != null) {
			URelaxer.setAttributePropertyByString(elem, "srcipto", this.srcipto_);
		}

		if (this.dstipfrom_ != null) {
			URelaxer.setAttributePropertyByString(elem, "dstipfrom", this.dstipfrom_);
		}

		if (this.dstipto_ != null) {
			URelaxer.setAttributePropertyByString(elem, "dstipto", this.dstipto_);
		}

		if (this.dscp_ != null) {
			URelaxer.setAttributePropertyByString(elem, "dscp", this.dscp_);
		}

		// Appending comes last, so node only ever receives the finished element. When node is a
		// Document that already has a root element, the DOM rejects a second one.
		node.appendChild(elem);
	}

	/***************************************
	 * setup
	 ***************************************/

	/**
	 * @param file
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and continues through setup(URL), so files and URLs are
		// parsed along the same path.
		setup(file.toURL());
	}

	/**
	 * @param uri
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each parsing overload builds a Document with UJAXP.getDocument and then goes through
		// setup(Document), so all of them end in init on the root element. Parser and I/O errors
		// propagate to the caller, leaving the fields as they were.
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * @param url
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * @param is
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		// This method does not close the stream itself, so the caller keeps that job.
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * @param isrc
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(InputSource isrc) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(isrc, 0));
	}

	/**
	 * @param reader
	 * @throws org.xml.sax.SAXException
	 * @throws javax.xml.parsers.ParserConfigurationException
	 * @throws java.io.IOException
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		// As with the stream overload, the reader is not closed here.
		setup(UJAXP.getDocument(reader, 0));
	}

	/***************************************
	 * makeDocument
	 ***************************************/

	/**
	 * @throws javax.xml.parsers.ParserConfigurationException
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// Builds a fresh Document whose root is this object's <all-ipv6> element, created through
		// the Document branch of makeElement.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/***************************************
	 * Access
	 ***************************************/

	public final java.lang.String getMatch() {
		// The getters and setters are final, so the text writers, which read through the getters,
		// always see the raw field values.
		return this.match_;
	}

	public final void setMatch(java.lang.String o) {
		this.match_ = o;
	}

	public final java.lang.String getSrcmacaddr() {
		return this.srcmacaddr_;
	}

	public final void setSrcmacaddr(java.lang.String o) {
		this.srcmacaddr_ = o;
	}

	public final java.lang.String getSrcipaddr() {
		return this.srcipaddr_;
	}

	public final void setSrcipaddr(java.lang.String o) {
		this.srcipaddr_ = o;
	}

	public final java.lang.String getSrcipmask() {
		return this.srcipmask_;
	}

	public final void setSrcipmask(java.lang.String o) {
		this.srcipmask_ = o;
	}

	public final java.lang.String getDstipaddr() {
		return this.dstipaddr_;
	}

	public final void setDstipaddr(java.lang.String o) {
		this.dstipaddr_ = o;
	}

	public final java.lang.String getDstipmask() {
		return this.dstipmask_;
	}

	public final void setDstipmask(java.lang.String o) {
		this.dstipmask_ = o;
	}

	public final java.lang.String getSrcipfrom() {
		return this.srcipfrom_;
	}

	public final void setSrcipfrom(java.lang.String o) {
		this.srcipfrom_ = o;
	}

	public final java.lang.String getSrcipto() {
		return this.srcipto_;
	}

	public final void setSrcipto(java.lang.String o) {
		this.srcipto_ = o;
	}

	public final java.lang.String getDstipfrom() {
		return this.dstipfrom_;
	}

	public final void setDstipfrom(java.lang.String o) {
		this.dstipfrom_ = o;
	}

	public final java.lang.String getDstipto() {
		return this.dstipto_;
	}

	public final void setDstipto(java.lang.String o) {
		this.dstipto_ = o;
	}

	public final java.lang.String getDscp() {
		return this.dscp_;
	}

	public final void setDscp(java.lang.String o) {
		this.dscp_ = o;
	}

	/***************************************
	 * Text Document
	 ***************************************/

	public String makeTextDocument() {
		// Reuses the StringBuffer overload, so the text form matches what the Writer and
		// PrintWriter overloads produce.
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);

		return new String(sb);
	}

	public void makeTextElement(StringBuffer out) {
		// Writes attributes in the same fixed order as makeElement and skips null fields. Each
		// value goes through URelaxer.getString and then escapeAttrQuot so that it can sit inside
		// double quotes. With only match_ and dscp_ set, the output takes the shape <all-ipv6
		// match="..." dscp="..."></all-ipv6>.
		out.append("<all-ipv6");

		if (this.match_ != null) {
			out.append(" match=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
			out.append("\"");
		}

		if (this.srcmacaddr_ != null) {
			out.append(" srcmacaddr=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
			out.append("\"");
		}

		if (this.srcipaddr_ != null) {
			out.append(" srcipaddr=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
			out.append("\"");
		}

		if (this.srcipmask_ != null) {
			out.append(" srcipmask=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
			out.append("\"");
		}

		if (this.dstipaddr_ != null) {
			out.append(" dstipaddr=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
			out.append("\"");
		}

		if (this.dstipmask_ != null) {
			out.append(" dstipmask=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
			out.append("\"");
		}

		if (this.srcipfrom_ != null) {
			out.append(" srcipfrom=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
			out.append("\"");
		}

		if (this.srcipto_ != null) {
			out.append(" srcipto=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
			out.append("\"");
		}

		if (this.dstipfrom_ != null) {
			out.append(" dstipfrom=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
			out.append("\"");
		}

		if (this.dstipto_ != null) {
			out.append(" dstipto=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
			out.append("\"");
		}

		if (this.dscp_ != null) {
			out.append(" dscp=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
			out.append("\"");
		}

		// The element is always closed with an explicit end tag rather than self-closed, so with
		// no attributes the output is <all-ipv6></all-ipv6>.
		out.append(">");
		out.append("</all-ipv6>");
	}

	/**
	 * @param out
	 * @throws java.io.IOException
	 */
	public void makeTextElement(Writer out) throws IOException {
		// Mirrors the StringBuffer overload field for field, so any change to an attribute's name
		// or order has to be made in all three overloads. A write error from out surfaces as an
		// IOException partway through, leaving a partial element already written.
		out.write("<all-ipv6");

		if (this.match_ != null) {
			out.write(" match=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
			out.write("\"");
		}

		if (this.srcmacaddr_ != null) {
			out.write(" srcmacaddr=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
			out.write("\"");
		}

		if (this.srcipaddr_ != null) {
			out.write(" srcipaddr=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
			out.write("\"");
		}

		if (this.srcipmask_ != null) {
			out.write(" srcipmask=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
			out.write("\"");
		}

		if (this.dstipaddr_ != null) {
			out.write(" dstipaddr=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
			out.write("\"");
		}

		if (this.dstipmask_ != null) {
			out.write(" dstipmask=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
			out.write("\"");
		}

		if (this.srcipfrom_ != null) {
			out.write(" srcipfrom=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
			out.write("\"");
		}

		if (this.srcipto_ != null) {
			out.write(" srcipto=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
			out.write("\"");
		}

		if (this.dstipfrom_ != null) {
			out.write(" dstipfrom=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
			out.write("\"");
		}

		if (this.dstipto_ != null) {
			out.write(" dstipto=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
			out.write("\"");
		}

		if (this.dscp_ != null) {
			out.write(" dscp=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
			out.write("\"");
		}

		out.write(">");
		out.write("</all-ipv6>");
	}

	/**
	 * PrintWriter variant of the same output. PrintWriter does not throw on write errors, so a
	 * failure here can only be detected through out.checkError().
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<all-ipv6");

		if (this.match_ != null) {
			out.print(" match=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMatch())));
			out.print("\"");
		}

		if (this.srcmacaddr_ != null) {
			out.print(" srcmacaddr=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcmacaddr())));
			out.print("\"");
		}

		if (this.srcipaddr_ != null) {
			out.print(" srcipaddr=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipaddr())));
			out.print("\"");
		}

		if (this.srcipmask_ != null) {
			out.print(" srcipmask=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipmask())));
			out.print("\"");
		}

		if (this.dstipaddr_ != null) {
			out.print(" dstipaddr=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipaddr())));
			out.print("\"");
		}

		if (this.dstipmask_ != null) {
			out.print(" dstipmask=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipmask())));
			out.print("\"");
		}

		if (this.srcipfrom_ != null) {
			out.print(" srcipfrom=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipfrom())));
			out.print("\"");
		}

		if (this.srcipto_ != null) {
			out.print(" srcipto=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrcipto())));
			out.print("\"");
		}

		if (this.dstipfrom_ != null) {
			out.print(" dstipfrom=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipfrom())));
			out.print("\"");
		}

		if (this.dstipto_ != null) {
			out.print(" dstipto=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDstipto())));
			out.print("\"");
		}

		if (this.dscp_ != null) {
			out.print(" dscp=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDscp())));
			out.print("\"");
		}

		out.print(">");
		out.print("</all-ipv6>");
	}

	/***************************************
	 * Text Attribute
	 ***************************************/

	public void makeTextAttribute(StringBuffer out) {
	}

	/**
	 * @param out
	 * @throws java.io.IOException
	 */
	public void makeTextAttribute(Writer out) throws IOException {
	}

	public void makeTextAttribute(PrintWriter out) {
	}

	/***************************************
	 * getXXXAsString
	 ***************************************/

	public String getMatchAsString() {
		// Each AsString getter passes the raw field through URelaxer.getString, the same
		// conversion the text writers apply before escaping.
		return URelaxer.getString(this.getMatch());
	}

	public String getSrcmacaddrAsString() {
		return URelaxer.getString(this.getSrcmacaddr());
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

	/***************************************
	 * setXXXByString
	 ***************************************/

	public void setMatchByString(String s) {
		// The ByString setters store s unchanged, since every field is already a String, and no
		// parsing or validation happens.
		this.setMatch(s);
	}

	public void setSrcmacaddrByString(String s) {
		this.setSrcmacaddr(s);
	}

	public void setSrcipaddrByString(String s) {
		this.setSrcipaddr(s);
	}

	public void setSrcipmaskByString(String s) {
		this.setSrcipmask(s);
	}

	public void setDstipaddrByString(String s) {
		this.setDstipaddr(s);
	}

	public void setDstipmaskByString(String s) {
		this.setDstipmask(s);
	}

	public void setSrcipfromByString(String s) {
		this.setSrcipfrom(s);
	}

	public void setSrciptoByString(String s) {
		this.setSrcipto(s);
	}

	public void setDstipfromByString(String s) {
		this.setDstipfrom(s);
	}

	public void setDstiptoByString(String s) {
		this.setDstipto(s);
	}

	public void setDscpByString(String s) {
		this.setDscp(s);
	}

	/***************************************
	 * String toString
	 ***************************************/

	public String toString() {
		// If building the text throws, this falls back to Object.toString, the class name and hash
		// code, so toString itself never propagates an exception.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/***************************************
	 * isMatch & isMatchHungry
	 ***************************************/
	public static boolean isMatch(Element elem) {
		// The tag must first be all-ipv6 according to URelaxer.isTargetElement. Attribute values
		// are not examined, so any set of attributes is accepted.
		if (URelaxer.isTargetElement(elem, "all-ipv6") == false) {
			return false;
		}

		RStack stac = new RStack(elem);

		boolean result = false;

		//CONTENTS
		if (stac.isEmptyElement() == false) {
			// An element that stac reports as non-empty is rejected, because this type holds
			// attributes only and init would drop any content.
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack stac) {
		//NULL
		Element elem = stac.peekElement();
		// A null peek means the stack has no current element, so false is returned. isMatch never
		// pops, so the stack is unchanged either way.
		if (elem == null) {
			return false;
		}

		return isMatch(elem);
	}

	/**
	 * Runs the same test as isMatch(RStack), but a successful match pops the element so the caller
	 * moves on to the next one. On false the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack stac) {
		//NULL
		Element elem = stac.peekElement();
		if (elem == null) {
			return false;
		}

		if (isMatch(elem) == true) {
			stac.popElement();
			return true;
		}

		return false;
	}

}
