/*
 * Holds the attributes of a "tcp" XML element as plain strings and converts them to and from DOM
 * trees, parsed input sources and escaped XML text. Each File, URI, URL, stream, InputSource or
 * Reader input is parsed by UJAXP into a Document. The root element of that Document is passed to
 * init, which reads sixteen named attributes through URelaxer. Output either builds a DOM element
 * with makeElement or writes text with a makeTextElement overload. Both paths emit each non-null
 * field in the same fixed order and never write child content. The static isMatch methods test
 * whether an element, or the top of an RStack, is an empty element that URelaxer accepts as "tcp".
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * No setter or parser checks the format of any value. Port numbers, addresses and masks are kept
 * as whatever strings were given, and the only checks at output are for null.
 */
public class FilterRuleTcp implements Serializable, Cloneable {

	/**
	 * These are possible values for the match attribute, but setMatch and init store any string.
	 * Nothing restricts match_ to these two constants.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";

	/**
	 * Each field holds the attribute of the same name, except connlimitAbove_, which holds
	 * "connlimit-above". A null field means the attribute is left out by makeElement and by every
	 * makeTextElement overload.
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
	private String connlimitAbove_;

	/**
	 * Every field starts null, so writing a new instance straight away produces a bare tcp element
	 * with no attributes.
	 */
	public FilterRuleTcp() {
		super();
	}

	/**
	 * Copies all sixteen String references from src. Strings are immutable, so later setter calls
	 * on either object do not affect the other.
	 */
	public FilterRuleTcp(FilterRuleTcp src) {
		setup(src);
	}

	/**
	 * Reads from the element at the top of the stack and removes it, so the caller's stack moves
	 * past that element.
	 */
	public FilterRuleTcp(RStack estack) {
		setup(estack);
	}

	public FilterRuleTcp(Document doc) {
		setup(doc);
	}

	public FilterRuleTcp(Element element) {
		setup(element);
	}

	/**
	 * This constructor and the URI, URL, stream, InputSource and Reader constructors below parse
	 * the whole input. They then read attributes from the document's root element without checking
	 * that the root is named tcp.
	 */
	public FilterRuleTcp(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public FilterRuleTcp(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public FilterRuleTcp(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public FilterRuleTcp(InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public FilterRuleTcp(InputSource ins) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(ins);
	}

	public FilterRuleTcp(Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Goes through the setters and assigns every field, including nulls from src. A field set
	 * earlier on this object is therefore cleared wherever src lacks it.
	 */
	public void setup(FilterRuleTcp src) {
		setMatch(src.getMatch());
		setSrcmacaddr(src.getSrcmacaddr());
		setSrcportstart(src.getSrcportstart());
		setSrcportend(src.getSrcportend());
		setDstportstart(src.getDstportstart());
		setDstportend(src.getDstportend());
		setSrcipaddr(src.getSrcipaddr());
		setSrcipmask(src.getSrcipmask());
		setDstipaddr(src.getDstipaddr());
		setDstipmask(src.getDstipmask());
		setSrcipfrom(src.getSrcipfrom());
		setSrcipto(src.getSrcipto());
		setDstipfrom(src.getDstipfrom());
		setDstipto(src.getDstipto());
		setDscp(src.getDscp());
		setConnlimitAbove(src.getConnlimitAbove());
	}

	/**
	 * Only the root element is used; any other content of the document is ignored.
	 */
	public void setup(Document doc) {
		Element element = doc.getDocumentElement();
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * popElement removes the element, unlike isMatch(RStack), which only peeks. After
	 * isMatchHungry has already popped the matched element, calling this method would consume the
	 * next element instead.
	 */
	public void setup(RStack estack) {
		Element element = estack.popElement();
		init(element);
	}

	/**
	 * Every field is reassigned from the element's attributes, so earlier setter values do not
	 * survive a setup call. Child elements and text inside the element are not read.
	 */
	private void init(Element element) {
		RStack estack = new RStack(element);

		// These attribute names must stay identical to the ones used in makeElement and in the
		// makeTextElement overloads, or a parse-then-write round trip will lose values. Note the
		// hyphenated "connlimit-above".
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
		connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
	}

	/**
	 * Uses the copy constructor instead of Object.clone, so the result is a new instance with the
	 * same field values.
	 */
	public Object clone() {
		return (Object) new FilterRuleTcp(this);
	}

	/**
	 * Accepts either a Document or a node inside one. The instanceof branch exists because DOM's
	 * getOwnerDocument returns null when called on a Document itself.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The element is filled with attributes first and attached to parent only at the end of
		// the method.
		Element element = doc.createElement("tcp");

		// Null fields are skipped, so an unset value is left out instead of being written as an
		// empty attribute.
		if (match_ != null) {
			URelaxer.setAttributePropertyByString(element, "match", match_);
		}
		if (srcmacaddr_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
		}
		if (srcportstart_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
		}
		if (srcportend_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
		}
		if (dstportstart_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
		}
		if (dstportend_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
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
		// Added as the last child of parent. Under the DOM rules, appending a second root element
		// to a Document that already has one fails.
		parent.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// Converts the file to a URL and continues through the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// This overload and the URL, InputStream, InputSource and Reader overloads below all parse
		// through UJAXP.getDocument, then continue through setup(Document). Parser and I/O
		// exceptions propagate unchanged, and fields are assigned only after parsing has
		// succeeded.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource ins) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(ins, 0));
	}

	public void setup(Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Creates an empty document, and the tcp element built by makeElement becomes its root.
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * The getters and setters are final, so setup(FilterRuleTcp), which is built on them, copies
	 * fields the same way in any subclass.
	 */
	public final String getMatch() {
		return match_;
	}

	public final void setMatch(String val) {
		match_ = val;
	}

	public final String getSrcmacaddr() {
		return srcmacaddr_;
	}

	public final void setSrcmacaddr(String val) {
		srcmacaddr_ = val;
	}

	public final String getSrcportstart() {
		return srcportstart_;
	}

	public final void setSrcportstart(String val) {
		srcportstart_ = val;
	}

	public final String getSrcportend() {
		return srcportend_;
	}

	public final void setSrcportend(String val) {
		srcportend_ = val;
	}

	public final String getDstportstart() {
		return dstportstart_;
	}

	public final void setDstportstart(String val) {
		dstportstart_ = val;
	}

	public final String getDstportend() {
		return dstportend_;
	}

	public final void setDstportend(String val) {
		dstportend_ = val;
	}

	public final String getSrcipaddr() {
		return srcipaddr_;
	}

	public final void setSrcipaddr(String val) {
		srcipaddr_ = val;
	}

	public final String getSrcipmask() {
		return srcipmask_;
	}

	public final void setSrcipmask(String val) {
		srcipmask_ = val;
	}

	public final String getDstipaddr() {
		return dstipaddr_;
	}

	public final void setDstipaddr(String val) {
		dstipaddr_ = val;
	}

	public final String getDstipmask() {
		return dstipmask_;
	}

	public final void setDstipmask(String val) {
		dstipmask_ = val;
	}

	public final String getSrcipfrom() {
		return srcipfrom_;
	}

	public final void setSrcipfrom(String val) {
		srcipfrom_ = val;
	}

	public final String getSrcipto() {
		return srcipto_;
	}

	public final void setSrcipto(String val) {
		srcipto_ = val;
	}

	public final String getDstipfrom() {
		return dstipfrom_;
	}

	public final void setDstipfrom(String val) {
		dstipfrom_ = val;
	}

	public final String getDstipto() {
		return dstipto_;
	}

	public final void setDstipto(String val) {
		dstipto_ = val;
	}

	public final String getDscp() {
		return dscp_;
	}

	public final void setDscp(String val) {
		dscp_ = val;
	}

	public final String getConnlimitAbove() {
		return connlimitAbove_;
	}

	public final void setConnlimitAbove(String val) {
		connlimitAbove_ = val;
	}

	/**
	 * Returns only the element text, with no XML declaration. For example, with match "yes",
	 * dstportstart "80" and every other field null, the result is <tcp match="yes"
	 * dstportstart="80"></tcp>.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// Attributes are appended in the same order as makeElement adds them, starting with match
		// and ending with connlimit-above.
		buffer.append("<tcp");
		if (match_ != null) {
			buffer.append(" match=\"");
			// Each value goes through URelaxer.getString and then URelaxer.escapeAttrQuot before
			// it is placed between double quotes. The null check above means getString is only
			// called with a non-null value here.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.append("\"");
		}
		if (srcmacaddr_ != null) {
			buffer.append(" srcmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.append("\"");
		}
		if (srcportstart_ != null) {
			buffer.append(" srcportstart=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.append("\"");
		}
		if (srcportend_ != null) {
			buffer.append(" srcportend=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.append("\"");
		}
		if (dstportstart_ != null) {
			buffer.append(" dstportstart=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.append("\"");
		}
		if (dstportend_ != null) {
			buffer.append(" dstportend=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
		// Written as a start tag followed by an end tag rather than a self-closing tag. The output
		// is the same whether or not any attributes were written.
		buffer.append(">");
		buffer.append("</tcp>");
	}

	/**
	 * Produces exactly the same text as the StringBuffer overload. An IOException from the Writer
	 * propagates, and anything already written stays written.
	 */
	public void makeTextElement(Writer buffer) throws java.io.IOException {
		buffer.write("<tcp");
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
		if (srcportstart_ != null) {
			buffer.write(" srcportstart=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.write("\"");
		}
		if (srcportend_ != null) {
			buffer.write(" srcportend=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.write("\"");
		}
		if (dstportstart_ != null) {
			buffer.write(" dstportstart=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.write("\"");
		}
		if (dstportend_ != null) {
			buffer.write(" dstportend=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
		buffer.write("</tcp>");
	}

	/**
	 * Same text as the other overloads. PrintWriter does not throw IOException; its errors are
	 * only visible afterwards through checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<tcp");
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
		if (srcportstart_ != null) {
			buffer.print(" srcportstart=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.print("\"");
		}
		if (srcportend_ != null) {
			buffer.print(" srcportend=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.print("\"");
		}
		if (dstportstart_ != null) {
			buffer.print(" dstportstart=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.print("\"");
		}
		if (dstportend_ != null) {
			buffer.print(" dstportend=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
		buffer.print("</tcp>");
	}

	/**
	 * Writes nothing. All attributes are emitted inside makeTextElement, so calling this overload
	 * as well does not add anything.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 * Writes nothing to the Writer and never actually throws the IOException it declares.
	 */
	public void makeTextAttribute(Writer buffer) throws java.io.IOException {
	}

	/**
	 * Writes nothing to the PrintWriter, in the same way as the other two makeTextAttribute
	 * overloads.
	 */
	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Each AsString getter returns the field passed through URelaxer.getString, the same
	 * conversion makeTextElement applies before escaping.
	 */
	public String getMatchAsString() {
		return URelaxer.getString(getMatch());
	}

	public String getSrcmacaddrAsString() {
		return URelaxer.getString(getSrcmacaddr());
	}

	public String getSrcportstartAsString() {
		return URelaxer.getString(getSrcportstart());
	}

	public String getSrcportendAsString() {
		return URelaxer.getString(getSrcportend());
	}

	public String getDstportstartAsString() {
		return URelaxer.getString(getDstportstart());
	}

	public String getDstportendAsString() {
		return URelaxer.getString(getDstportend());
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
	 * Each ByString setter stores the text unchanged, so it has exactly the same effect as the
	 * matching plain setter.
	 */
	public void setMatchByString(String val) {
		setMatch(val);
	}

	public void setSrcmacaddrByString(String val) {
		setSrcmacaddr(val);
	}

	public void setSrcportstartByString(String val) {
		setSrcportstart(val);
	}

	public void setSrcportendByString(String val) {
		setSrcportend(val);
	}

	public void setDstportstartByString(String val) {
		setDstportstart(val);
	}

	public void setDstportendByString(String val) {
		setDstportend(val);
	}

	public void setSrcipaddrByString(String val) {
		setSrcipaddr(val);
	}

	public void setSrcipmaskByString(String val) {
		setSrcipmask(val);
	}

	public void setDstipaddrByString(String val) {
		setDstipaddr(val);
	}

	public void setDstipmaskByString(String val) {
		setDstipmask(val);
	}

	public void setSrcipfromByString(String val) {
		setSrcipfrom(val);
	}

	public void setSrciptoByString(String val) {
		setSrcipto(val);
	}

	public void setDstipfromByString(String val) {
		setDstipfrom(val);
	}

	public void setDstiptoByString(String val) {
		setDstipto(val);
	}

	public void setDscpByString(String val) {
		setDscp(val);
	}

	public void setConnlimitAboveByString(String val) {
		setConnlimitAbove(val);
	}

	/**
	 * Returns the XML text of this element. If makeTextDocument throws any exception, the
	 * exception is discarded and Object's default class-and-hash string is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (java.lang.Exception e) {
		}
		return super.toString();
	}

	/**
	 * Returns true only when URelaxer.isTargetElement accepts the element as "tcp" and an RStack
	 * built over it reports isEmptyElement. The ret flag just passes that second result through.
	 * Attribute values are not examined, so any value set is accepted.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "tcp")) {
			return false;
		}
		RStack estack = new RStack(element);

		boolean ret = false;

		if (estack.isEmptyElement()) {
			ret = true;
		}
		if (!ret) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks at the top element, so the stack is unchanged whatever the result. A null top
	 * element, meaning nothing is left on the stack, gives false.
	 */
	public static boolean isMatch(RStack estack) {
		Element element = estack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch( element);
	}

	/**
	 * Pops the top element only when it matches, and leaves the stack untouched otherwise. This
	 * lets a caller test other element types at the same position after a false result.
	 */
	public static boolean isMatchHungry(RStack estack) {
		Element element = estack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch( element)) {
			estack.popElement();
			return true;
		}
		return false;
	}

}
