/*
 * Maps one "udplite" XML element, with up to twelve string attributes, to a Java object and back
 * again. Every input source (file, URI, URL, stream, reader or InputSource) is parsed into a DOM
 * Document by UJAXP. Its document element then reaches init, which reads each attribute by name
 * into its field. Output goes either through makeElement and makeDocument, which build DOM nodes,
 * or through the makeTextElement overloads, which write markup to a StringBuffer, Writer or
 * PrintWriter; both paths leave out any attribute whose field is null. The static isMatch helpers
 * let a caller test an element, or the top of an RStack, before building an object from it.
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
 * Holds every attribute as a raw String with no parsing or validation, so a malformed address or
 * number is kept exactly as given. A null field means the attribute is absent, and each writer in
 * this class skips null fields.
 */
public class FilterRuleUdplite implements Serializable, Cloneable {

	/**
	 * Value of the match attribute. MATCH_YES and MATCH_NO are offered as constants, but the
	 * setter and init accept and store any string.
	 */
	private String match_;

	public final static String MATCH_YES = "yes";

	public final static String MATCH_NO = "no";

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
	 * Read and written under the hyphenated XML name connlimit-above, while the Java names drop
	 * the hyphen. If either spelling changes, init, makeElement and all three makeTextElement
	 * overloads must change together.
	 */
	private String connlimitAbove_;

	public FilterRuleUdplite() {
		super();
	}

	/**
	 * Copies through setup(source), so a null source fails with a NullPointerException on the
	 * first getter call.
	 */
	public FilterRuleUdplite(FilterRuleUdplite source) {
		super();
		setup(source);
	}

	/**
	 * Consumes the top element of the stack, because setup(RStack) pops rather than peeks.
	 */
	public FilterRuleUdplite(RStack stack) {
		super();
		setup(stack);
	}

	/**
	 * Only the root element of the document is read; nothing outside it affects the result.
	 */
	public FilterRuleUdplite(Document doc) {
		super();
		setup(doc.getDocumentElement());
	}

	public FilterRuleUdplite(Element element) {
		super();
		setup(element);
	}

	/**
	 * Each of these stream-style constructors parses first and then fills the fields, so a parse
	 * failure throws before any field is set.
	 */
	public FilterRuleUdplite(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	public FilterRuleUdplite(String uri) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
	}

	public FilterRuleUdplite(URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	public FilterRuleUdplite(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(in);
	}

	public FilterRuleUdplite(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
	}

	public FilterRuleUdplite(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}

	/**
	 * Overwrites all twelve fields, including with null, so calling this on an existing object
	 * clears any attribute that the source lacks. Sharing the String references is enough for a
	 * copy, because Strings cannot change.
	 */
	public void setup(FilterRuleUdplite source) {
		this.setMatch(source.getMatch());
		this.setSrcmacaddr(source.getSrcmacaddr());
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

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element, unlike isMatch(RStack), which only peeks. A reader usually calls
	 * isMatch(stack) first and then this method, so that the stack advances only on a match.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Every field is reassigned from the element on each call, so values from an earlier setup do
	 * not carry over. Only attributes are read; child nodes of the element are not read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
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

	public Object clone() {
		return new FilterRuleUdplite(this);
	}

	/**
	 * Accepts either a Document or any node already inside one. createElement must be called on
	 * the document that will hold the new element, so the owner document is found first.
	 */
	public void makeElement(Node parent) {
		Document doc = null;
		// A Document's getOwnerDocument is null under DOM, which is why the Document case is
		// handled on its own.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Attributes are added in a fixed order that matches the text writers. For each field, the
		// null check decides whether the attribute exists at all.
		Element element = doc.createElement("udplite");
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
		// The element is attached only after all its attributes are set, so the parent never holds
		// a half-built child.
		parent.appendChild(element);
	}

	/**
	 * Turns the file into a URL and reuses the URL path, so files and URLs are parsed the same
	 * way.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Appending to an empty new Document makes the udplite element its root. The
	 * ParserConfigurationException can come only from creating the document.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getMatch() {
		return match_;
	}

	public final void setMatch(String match) {
		match_ = match;
	}

	public final String getSrcmacaddr() {
		return srcmacaddr_;
	}

	public final void setSrcmacaddr(String srcmacaddr) {
		srcmacaddr_ = srcmacaddr;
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
	 * Returns the markup that makeTextElement(StringBuffer) builds. For example, with only match_
	 * and dscp_ set, the result has exactly those two attributes, match first, followed by an
	 * explicit closing tag rather than a self-closing one.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes attributes in the same order as makeElement. Each value passes through
	 * URelaxer.escapeAttrQuot before being placed between double quotes. The null test reads the
	 * field and the value is read through its getter; the getters are final, so both always see
	 * the same field.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<udplite");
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
		// No child content is ever written, so the open and close tags are emitted back to back.
		buffer.append(">");
		buffer.append("</udplite");
		buffer.append(">");
	}

	/**
	 * Produces the same text as the StringBuffer overload. An IOException from the writer
	 * propagates at once, so any markup written before the failure stays in the writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<udplite");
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
		buffer.write("</udplite");
		buffer.write(">");
	}

	/**
	 * Produces the same text again. PrintWriter.print does not throw, so a failed write shows up
	 * only through the writer's checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<udplite");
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
		buffer.print("</udplite");
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Each AsString getter returns the field passed through URelaxer.getString, the same
	 * conversion the text writers apply before escaping.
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
	 * Each ByString setter delegates to the plain setter with no conversion, since every field is
	 * already a String.
	 */
	public void setMatchByString(String string) {
		setMatch(string);
	}

	public void setSrcmacaddrByString(String string) {
		setSrcmacaddr(string);
	}

	public void setSrcipaddrByString(String string) {
		setSrcipaddr(string);
	}

	public void setSrcipmaskByString(String string) {
		setSrcipmask(string);
	}

	public void setDstipaddrByString(String string) {
		setDstipaddr(string);
	}

	public void setDstipmaskByString(String string) {
		setDstipmask(string);
	}

	public void setSrcipfromByString(String string) {
		setSrcipfrom(string);
	}

	public void setSrciptoByString(String string) {
		setSrcipto(string);
	}

	public void setDstipfromByString(String string) {
		setDstipfrom(string);
	}

	public void setDstiptoByString(String string) {
		setDstipto(string);
	}

	public void setDscpByString(String string) {
		setDscp(string);
	}

	public void setConnlimitAboveByString(String string) {
		setConnlimitAbove(string);
	}

	/**
	 * Falls back to Object.toString if building the text throws, for example a runtime exception
	 * from URelaxer, so that logging an instance does not fail.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true only when URelaxer.isTargetElement accepts the element as "udplite" and RStack
	 * reports it as an empty element. Attributes are not inspected, so an element with no
	 * attributes at all still matches.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "udplite")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		if (target.isEmptyElement() == false) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top of the stack without consuming it. An empty top returns false, not an
	 * exception.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so a failed check leaves the stack unchanged. On a match the element
	 * is discarded without building an object, so a caller that needs the values must use the peek
	 * version and then the RStack constructor.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
