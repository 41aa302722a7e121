/*
 * Holds one "esp" element as twelve optional string attributes, read from and written back to XML
 * with no conversion or checking of the values. Each parsing route (File, URL, String,
 * InputStream, InputSource, Reader) becomes a Document through UJAXP, then its document element
 * goes to init, which reads each attribute by name. Output goes either to a DOM node through
 * makeElement or to text through the three makeTextElement overloads, and every output path writes
 * the attributes in the same fixed order. The static isMatch and isMatchHungry methods let a
 * caller holding an RStack test the next element before setup(RStack) consumes it. Only attributes
 * are read and written, never child content.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

public class FilterRuleEsp
	implements java.io.Serializable, Cloneable {
	/**
	 * Suggested values for the match attribute; setMatch and init do not compare against them, so
	 * any string is stored.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";

	/**
	 * Each field holds an attribute's raw text; a null field is left out of every output form, so
	 * null means the attribute is absent when writing.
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
	 * Stored under the hyphenated attribute name "connlimit-above", not the field name, in init,
	 * makeElement and the text writers.
	 */
	private String connlimitAbove_;

	public FilterRuleEsp() {
	}

	/**
	 * Copy constructor; it goes through setup, so a null argument throws NullPointerException on
	 * the first getter call.
	 */
	public FilterRuleEsp(FilterRuleEsp init) {
		setup(init);
	}

	/**
	 * Consumes the top element of the stack; see setup(RStack) for the required check.
	 */
	public FilterRuleEsp(RStack rstack) {
		setup(rstack);
	}

	public FilterRuleEsp(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public FilterRuleEsp(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * The File, String, URL, stream and Reader constructors all parse a whole XML document and
	 * read only its root element; parse and I/O failures propagate as the declared exceptions.
	 */
	public FilterRuleEsp(java.io.File file)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public FilterRuleEsp(java.lang.String uri)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public FilterRuleEsp(java.net.URL url)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public FilterRuleEsp(java.io.InputStream is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public FilterRuleEsp(org.xml.sax.InputSource is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public FilterRuleEsp(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies all twelve fields through the setters. Strings are immutable, so sharing the
	 * references is enough to keep the two objects independent: a later set on one never shows in
	 * the other.
	 */
	public void setup(FilterRuleEsp init) {
		setMatch(init.getMatch());
		setSrcmacaddr(init.getSrcmacaddr());
		setSrcipaddr(init.getSrcipaddr());
		setSrcipmask(init.getSrcipmask());
		setDstipaddr(init.getDstipaddr());
		setDstipmask(init.getDstipmask());
		setSrcipfrom(init.getSrcipfrom());
		setSrcipto(init.getSrcipto());
		setDstipfrom(init.getDstipfrom());
		setDstipto(init.getDstipto());
		setDscp(init.getDscp());
		setConnlimitAbove(init.getConnlimitAbove());
	}

	/**
	 * Only the root element is used; any other esp elements deeper in the document are ignored.
	 */
	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {

		init(element);
	}

	/**
	 * Pops whatever element is on top without checking its name, so callers should first confirm
	 * it with isMatch(rstack); otherwise attributes are read from an unrelated element and the
	 * stack still advances by one.
	 */
	public void setup(RStack rstack) {
		init(rstack.popElement());

	}

	/**
	 * Reads each attribute by its XML name and overwrites every field, so values left from an
	 * earlier setup are replaced by whatever URelaxer returns for the new element, including for
	 * attributes it lacks.
	 */
	private void init(org.w3c.dom.Element element) {
		new RStack(element);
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
		connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
	}

	/**
	 * Uses the copy constructor instead of super.clone, so no CloneNotSupportedException can arise
	 * and the result has the same field values.
	 */
	public Object clone() {
		return new FilterRuleEsp(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// A Document is its own owner; DOM returns null from getOwnerDocument on a Document, so
		// that case must be taken directly or createElement would fail.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Builds a new childless "esp" element and sets only the non-null fields on it, in the
		// same order as the text writers.
		org.w3c.dom.Element element = doc.createElement("esp");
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

		// Appends as the parent's last child; when the parent is a Document that already has a
		// root element, DOM rejects the second one with an exception.
		parent.appendChild(element);
	}

	public void setup(java.io.File file)
	throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		// Converts the file to a URL and follows the URL route, so a file and the URL naming it
		// give the same result.
		setup(file.toURL());
	}

	public void setup(java.lang.String filename)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// Parses the string with UJAXP, then takes the Document route.
		setup(UJAXP.getDocument(filename, 0));
	}

	public void setup(java.net.URL url)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException  {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(java.io.InputStream is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException  {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(org.xml.sax.InputSource is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException  {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException  {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Creates an empty Document through UJAXP and makes the esp element its root, so the returned
	 * document holds just this rule.
	 */
	public org.w3c.dom.Document makeDocument()
		throws
			javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

// プロパティメソッド match

	public final String getMatch() {
		return match_;
	}

	public final void setMatch(String value) {
		this.match_ = value;
	}

// プロパティメソッド srcmacaddr

	public final String getSrcmacaddr() {
		return srcmacaddr_;
	}

	public final void setSrcmacaddr(String value) {
		this.srcmacaddr_ = value;
	}

// プロパティメソッド srcipaddr

	public final String getSrcipaddr() {
		return srcipaddr_;
	}

	public final void setSrcipaddr(String value) {
		this.srcipaddr_ = value;
	}

// プロパティメソッド srcipmask

	public final String getSrcipmask() {
		return srcipmask_;
	}

	public final void setSrcipmask(String value) {
		this.srcipmask_ = value;
	}

// プロパティメソッド dstipaddr

	public final String getDstipaddr() {
		return dstipaddr_;
	}

	public final void setDstipaddr(String value) {
		this.dstipaddr_ = value;
	}

// プロパティメソッド dstipmask

	public final String getDstipmask() {
		return dstipmask_;
	}

	public final void setDstipmask(String value) {
		this.dstipmask_ = value;
	}

// プロパティメソッド srcipfrom

	public final String getSrcipfrom() {
		return srcipfrom_;
	}

	public final void setSrcipfrom(String value) {
		this.srcipfrom_ = value;
	}

// プロパティメソッド srcipto

	public final String getSrcipto() {
		return srcipto_;
	}

	public final void setSrcipto(String value) {
		this.srcipto_ = value;
	}

// プロパティメソッド dstipfrom

	public final String getDstipfrom() {
		return dstipfrom_;
	}

	public final void setDstipfrom(String value) {
		this.dstipfrom_ = value;
	}

// プロパティメソッド dstipto

	public final String getDstipto() {
		return dstipto_;
	}

	public final void setDstipto(String value) {
		this.dstipto_ = value;
	}

// プロパティメソッド dscp

	public final String getDscp() {
		return dscp_;
	}

	public final void setDscp(String value) {
		this.dscp_ = value;
	}

// プロパティメソッド connlimit-above

	public final String getConnlimitAbove() {
		return connlimitAbove_;
	}

	public final void setConnlimitAbove(String value) {
		this.connlimitAbove_ = value;
	}

	/**
	 * Renders the same text as the other makeTextElement overloads, collected into a String.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes an opening tag, each non-null attribute as name="value" with quotes escaped by
	 * URelaxer, then a separate closing tag rather than a self-closing one. Example: match "yes",
	 * dscp "8" and the rest null give <esp match="yes" dscp="8"></esp>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<esp");
// プロパティ matchの出力
		if (match_ != null) {
			buffer.append(" match=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.append("\"");
		}
// プロパティ srcmacaddrの出力
		if (srcmacaddr_ != null) {
			buffer.append(" srcmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.append("\"");
		}
// プロパティ srcipaddrの出力
		if (srcipaddr_ != null) {
			buffer.append(" srcipaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.append("\"");
		}
// プロパティ srcipmaskの出力
		if (srcipmask_ != null) {
			buffer.append(" srcipmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.append("\"");
		}
// プロパティ dstipaddrの出力
		if (dstipaddr_ != null) {
			buffer.append(" dstipaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.append("\"");
		}
// プロパティ dstipmaskの出力
		if (dstipmask_ != null) {
			buffer.append(" dstipmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.append("\"");
		}
// プロパティ srcipfromの出力
		if (srcipfrom_ != null) {
			buffer.append(" srcipfrom=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
			buffer.append("\"");
		}
// プロパティ srciptoの出力
		if (srcipto_ != null) {
			buffer.append(" srcipto=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
			buffer.append("\"");
		}
// プロパティ dstipfromの出力
		if (dstipfrom_ != null) {
			buffer.append(" dstipfrom=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
			buffer.append("\"");
		}
// プロパティ dstiptoの出力
		if (dstipto_ != null) {
			buffer.append(" dstipto=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
			buffer.append("\"");
		}
// プロパティ dscpの出力
		if (dscp_ != null) {
			buffer.append(" dscp=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
			buffer.append("\"");
		}
// プロパティ connlimit-aboveの出力
		if (connlimitAbove_ != null) {
			buffer.append(" connlimit-above=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
			buffer.append("\"");
		}
		// The element never has content, so the closing tag follows the opening one immediately.
		buffer.append(">");

		buffer.append("</esp>");
	}

	/**
	 * Same output as the StringBuffer version; an IOException from the Writer stops the method
	 * midway and can leave a partial tag in the sink.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		buffer.write("<esp");
// プロパティ matchの出力
		if (match_ != null) {
			buffer.write(" match=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.write("\"");
		}
// プロパティ srcmacaddrの出力
		if (srcmacaddr_ != null) {
			buffer.write(" srcmacaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.write("\"");
		}
// プロパティ srcipaddrの出力
		if (srcipaddr_ != null) {
			buffer.write(" srcipaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.write("\"");
		}
// プロパティ srcipmaskの出力
		if (srcipmask_ != null) {
			buffer.write(" srcipmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.write("\"");
		}
// プロパティ dstipaddrの出力
		if (dstipaddr_ != null) {
			buffer.write(" dstipaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.write("\"");
		}
// プロパティ dstipmaskの出力
		if (dstipmask_ != null) {
			buffer.write(" dstipmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.write("\"");
		}
// プロパティ srcipfromの出力
		if (srcipfrom_ != null) {
			buffer.write(" srcipfrom=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
			buffer.write("\"");
		}
// プロパティ srciptoの出力
		if (srcipto_ != null) {
			buffer.write(" srcipto=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
			buffer.write("\"");
		}
// プロパティ dstipfromの出力
		if (dstipfrom_ != null) {
			buffer.write(" dstipfrom=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
			buffer.write("\"");
		}
// プロパティ dstiptoの出力
		if (dstipto_ != null) {
			buffer.write(" dstipto=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
			buffer.write("\"");
		}
// プロパティ dscpの出力
		if (dscp_ != null) {
			buffer.write(" dscp=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
			buffer.write("\"");
		}
// プロパティ connlimit-aboveの出力
		if (connlimitAbove_ != null) {
			buffer.write(" connlimit-above=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
			buffer.write("\"");
		}
		buffer.write(">");

		buffer.write("</esp>");
	}
	
	/**
	 * PrintWriter methods do not throw IOException; a failed write sets the writer's error flag,
	 * which the caller can read with checkError.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<esp");
// プロパティ matchの出力
		if (match_ != null) {
			buffer.print(" match=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.print("\"");
		}
// プロパティ srcmacaddrの出力
		if (srcmacaddr_ != null) {
			buffer.print(" srcmacaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.print("\"");
		}
// プロパティ srcipaddrの出力
		if (srcipaddr_ != null) {
			buffer.print(" srcipaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.print("\"");
		}
// プロパティ srcipmaskの出力
		if (srcipmask_ != null) {
			buffer.print(" srcipmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.print("\"");
		}
// プロパティ dstipaddrの出力
		if (dstipaddr_ != null) {
			buffer.print(" dstipaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.print("\"");
		}
// プロパティ dstipmaskの出力
		if (dstipmask_ != null) {
			buffer.print(" dstipmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.print("\"");
		}
// プロパティ srcipfromの出力
		if (srcipfrom_ != null) {
			buffer.print(" srcipfrom=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
			buffer.print("\"");
		}
// プロパティ srciptoの出力
		if (srcipto_ != null) {
			buffer.print(" srcipto=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
			buffer.print("\"");
		}
// プロパティ dstipfromの出力
		if (dstipfrom_ != null) {
			buffer.print(" dstipfrom=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
			buffer.print("\"");
		}
// プロパティ dstiptoの出力
		if (dstipto_ != null) {
			buffer.print(" dstipto=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
			buffer.print("\"");
		}
// プロパティ dscpの出力
		if (dscp_ != null) {
			buffer.print(" dscp=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
			buffer.print("\"");
		}
// プロパティ connlimit-aboveの出力
		if (connlimitAbove_ != null) {
			buffer.print(" connlimit-above=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
			buffer.print("\"");
		}
		buffer.print(">");

		buffer.print("</esp>");
	}

	/**
	 * The three makeTextAttribute overloads write nothing; all attributes are written by
	 * makeTextElement.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}


	/**
	 * Each AsString getter passes the stored value through URelaxer.getString, the same conversion
	 * the text writers use before escaping.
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
	 * Each ByString setter stores the given string unchanged through the matching plain setter,
	 * since every property is already a String.
	 */
	public void setMatchByString(String value) {
		setMatch(value);
	}

	public void setSrcmacaddrByString(String value) {
		setSrcmacaddr(value);
	}

	public void setSrcipaddrByString(String value) {
		setSrcipaddr(value);
	}

	public void setSrcipmaskByString(String value) {
		setSrcipmask(value);
	}

	public void setDstipaddrByString(String value) {
		setDstipaddr(value);
	}

	public void setDstipmaskByString(String value) {
		setDstipmask(value);
	}

	public void setSrcipfromByString(String value) {
		setSrcipfrom(value);
	}

	public void setSrciptoByString(String value) {
		setSrcipto(value);
	}

	public void setDstipfromByString(String value) {
		setDstipfrom(value);
	}

	public void setDstiptoByString(String value) {
		setDstipto(value);
	}

	public void setDscpByString(String value) {
		setDscp(value);
	}

	public void setConnlimitAboveByString(String value) {
		setConnlimitAbove(value);
	}

	/**
	 * Returns the XML text form; if rendering throws, it falls back to Object.toString, so
	 * toString itself never throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Returns true only when URelaxer accepts the element as an esp target and an RStack built on
	 * it reports isEmptyElement; any attributes pass, since none are checked here.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer.isTargetElement(element, "esp")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean match = false;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top of the stack without removing it, so repeated calls give the same answer;
	 * an empty stack, where peekElement gives null, returns false.
	 */
	public static boolean isMatch(RStack target) {
		org.w3c.dom.Element element = target.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Like isMatch(RStack), but pops the element when it matches, so a true result means the stack
	 * has already moved past it and a later setup(rstack) would read the next element, not this
	 * one.
	 */
	public static boolean isMatchHungry(RStack target) {
		org.w3c.dom.Element element = target.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
			target.popElement();
			return true;
		} else {
			return false;
		}
	}

}
