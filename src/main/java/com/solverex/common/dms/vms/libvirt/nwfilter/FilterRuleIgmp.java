/*
 * Maps an XML element named "igmp" with twelve optional string attributes to a Java object and
 * back again. Input arrives either as another instance, which is copied field by field, or as XML:
 * the File, URI, URL, stream, InputSource and Reader overloads parse through UJAXP into a
 * Document, and init then reads its root element's attributes into the fields. Output goes back as
 * a DOM element (makeElement, makeDocument) or as text through three makeTextElement overloads,
 * and each output path leaves out fields that are null. The static isMatch methods test whether an
 * element or the top of an RStack is an empty igmp element; isMatchHungry also consumes that
 * element.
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
 * Serializable and Cloneable, with each rule value held as a plain String; clone builds a new
 * instance through the copy constructor rather than through Object.clone.
 */
public class FilterRuleIgmp implements Serializable, Cloneable
{

	/**
	 * Leaves all twelve fields null, so makeTextDocument then yields just "<igmp></igmp>" and
	 * makeElement adds an igmp element with no attributes.
	 */
	public FilterRuleIgmp(){
		super();
	}
	/**
	 * Copy constructor: setup(FilterRuleIgmp) copies the twelve values, so the new object keeps no
	 * reference to the source object itself.
	 */
	public FilterRuleIgmp(FilterRuleIgmp source){
		super();
		setup(source);
	}
	public FilterRuleIgmp(RStack stack){
		super();
		setup(stack);
	}
	/**
	 * Reads the root element of the document, which gives the same result as calling
	 * setup(Document).
	 */
	public FilterRuleIgmp(Document document){
		super();
		setup(document.getDocumentElement());
	}
	public FilterRuleIgmp(Element element){
		super();
		setup(element);
	}
	/**
	 * This constructor and the ones after it parse their input first, so the parser's IOException,
	 * SAXException and ParserConfigurationException reach the caller.
	 */
	public FilterRuleIgmp(File file)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(file);
	}
	public FilterRuleIgmp(String uri)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(uri);
	}
	public FilterRuleIgmp(URL url)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(url);
	}
	public FilterRuleIgmp(InputStream input)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(input);
	}
	public FilterRuleIgmp(InputSource input)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(input);
	}
	public FilterRuleIgmp(Reader reader)
		throws IOException, SAXException, ParserConfigurationException{
		super();
		setup(reader);
	}

	/**
	 * Overwrites every field with the source's value, nulls included, so nothing set earlier on
	 * this object survives; a null source fails at the first getter.
	 */
	public void setup(FilterRuleIgmp source){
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
		setConnlimitAbove(source.getConnlimitAbove());
	}

	public void setup(Document document){
		setup(document.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	/**
	 * Pops the element, so the stack moves past it; check with isMatch(RStack) first, which only
	 * peeks and leaves the stack as it was.
	 */
	public void setup(RStack stack){
		init(stack.popElement());
	}

	/**
	 * Replaces all twelve fields from the element's attributes and does not check the element's
	 * name, so any element's matching attributes are taken in. The XML name "connlimit-above" is
	 * stored as connlimitAbove_, so renaming this attribute means changing it here, in makeElement
	 * and in all three makeTextElement overloads.
	 */
	private void init(Element element){
		RStack stack = new RStack(element);
		{
			match_ = URelaxer.getAttributePropertyAsString(element, "match");
		}
		{
			srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
		}
		{
			srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
		}
		{
			srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
		}
		{
			dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
		}
		{
			dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
		}
		{
			srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
		}
		{
			srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
		}
		{
			dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
		}
		{
			dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
		}
		{
			dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
		}
		{
			connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
		}
	}

	/**
	 * Returns a FilterRuleIgmp built through the copy constructor.
	 */
	public Object clone(){
		return new FilterRuleIgmp(this);
	}

	/**
	 * A Document has no owner document under DOM, so when the parent is itself the Document it is
	 * used directly to create the element; otherwise the parent's owner is used. Null fields
	 * produce no attribute, and the finished element is appended as the parent's last child.
	 */
	public void makeElement(Node parent){
		Document document = null;
		if (parent instanceof Document) {
			document = (Document)parent;
		} else {
			document = parent.getOwnerDocument();
		}
		Element element = document.createElement("igmp");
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
		// Appending to a Document that already has a root element is rejected by DOM, so
		// makeElement(Document) suits only an empty document such as the one makeDocument creates.
		parent.appendChild(element);
	}

	/**
	 * Turns the file into a URL and continues through the URL overload.
	 */
	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException{
		setup(file.toURL());
	}

	/**
	 * Each parsing overload passes the parsed Document to setup(Document), which reads its root
	 * element, so the igmp element must be the document root.
	 */
	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream input)
		throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(input, 0));
	}

	public void setup(InputSource source)
		throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Starts from a new empty document and appends the igmp element as its root, so the result
	 * holds only this one element.
	 */
	public Document makeDocument()
		throws ParserConfigurationException{
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Suggested values for match; setMatch and setMatchByString store any string, so neither value
	 * is enforced.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";

	/**
	 * Every field below starts out null, and null means the attribute is left out of all generated
	 * XML.
	 */
	private String match_;
	public final String getMatch(){
		return match_;
	}
	public final void setMatch(String match){
		this.match_ = match;
	}

	private String srcmacaddr_;
	public final String getSrcmacaddr(){
		return srcmacaddr_;
	}
	public final void setSrcmacaddr(String srcmacaddr){
		this.srcmacaddr_ = srcmacaddr;
	}

	private String srcipaddr_;
	public final String getSrcipaddr(){
		return srcipaddr_;
	}
	public final void setSrcipaddr(String srcipaddr){
		this.srcipaddr_ = srcipaddr;
	}

	private String srcipmask_;
	public final String getSrcipmask(){
		return srcipmask_;
	}
	public final void setSrcipmask(String srcipmask){
		this.srcipmask_ = srcipmask;
	}

	private String dstipaddr_;
	public final String getDstipaddr(){
		return dstipaddr_;
	}
	public final void setDstipaddr(String dstipaddr){
		this.dstipaddr_ = dstipaddr;
	}

	private String dstipmask_;
	public final String getDstipmask(){
		return dstipmask_;
	}
	public final void setDstipmask(String dstipmask){
		this.dstipmask_ = dstipmask;
	}

	private String srcipfrom_;
	public final String getSrcipfrom(){
		return srcipfrom_;
	}
	public final void setSrcipfrom(String srcipfrom){
		this.srcipfrom_ = srcipfrom;
	}

	private String srcipto_;
	public final String getSrcipto(){
		return srcipto_;
	}
	public final void setSrcipto(String srcipto){
		this.srcipto_ = srcipto;
	}

	private String dstipfrom_;
	public final String getDstipfrom(){
		return dstipfrom_;
	}
	public final void setDstipfrom(String dstipfrom){
		this.dstipfrom_ = dstipfrom;
	}

	private String dstipto_;
	public final String getDstipto(){
		return dstipto_;
	}
	public final void setDstipto(String dstipto){
		this.dstipto_ = dstipto;
	}

	private String dscp_;
	public final String getDscp(){
		return dscp_;
	}
	public final void setDscp(String dscp){
		this.dscp_ = dscp;
	}

	private String connlimitAbove_;
	public final String getConnlimitAbove(){
		return connlimitAbove_;
	}
	public final void setConnlimitAbove(String connlimitAbove){
		this.connlimitAbove_ = connlimitAbove;
	}

	/**
	 * Builds the text in memory through makeTextElement(StringBuffer); the result has no XML
	 * declaration. For example, with match "yes" and dscp "10" set and all other fields null it
	 * returns <igmp match="yes" dscp="10"></igmp>.
	 */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Attributes are written in the fixed order of this code, not in the order they were set. Each
	 * value is run through URelaxer.getString and URelaxer.escapeAttrQuot before it goes between
	 * the double quotes. The element is closed with a separate end tag and never gets child
	 * content.
	 */
	public void makeTextElement(StringBuffer buffer){
		buffer.append("<igmp");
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
		buffer.append(">");
		buffer.append("</igmp>");
	}

	/**
	 * Writes the same text as the StringBuffer overload, directly to the Writer; an IOException
	 * from the writer stops output midway and reaches the caller.
	 */
	public void makeTextElement(Writer writer)
		throws IOException{
		writer.write("<igmp");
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
		writer.write("</igmp>");
	}

	/**
	 * Same output as the other two overloads; PrintWriter reports write errors through checkError
	 * instead of throwing, so this method declares no exception.
	 */
	public void makeTextElement(PrintWriter writer){
		writer.print("<igmp");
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
		writer.print("</igmp>");
	}

	/**
	 * All three makeTextAttribute overloads have empty bodies and write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer){
	}

	public void makeTextAttribute(Writer writer)
		throws IOException{
	}

	public void makeTextAttribute(PrintWriter writer){
	}

	/**
	 * Applies the same URelaxer.getString conversion that the text writers use to the stored
	 * value.
	 */
	public String getMatchAsString(){
		return URelaxer.getString(getMatch());
	}

	public String getSrcmacaddrAsString(){
		return URelaxer.getString(getSrcmacaddr());
	}

	public String getSrcipaddrAsString(){
		return URelaxer.getString(getSrcipaddr());
	}

	public String getSrcipmaskAsString(){
		return URelaxer.getString(getSrcipmask());
	}

	public String getDstipaddrAsString(){
		return URelaxer.getString(getDstipaddr());
	}

	public String getDstipmaskAsString(){
		return URelaxer.getString(getDstipmask());
	}

	public String getSrcipfromAsString(){
		return URelaxer.getString(getSrcipfrom());
	}

	public String getSrciptoAsString(){
		return URelaxer.getString(getSrcipto());
	}

	public String getDstipfromAsString(){
		return URelaxer.getString(getDstipfrom());
	}

	public String getDstiptoAsString(){
		return URelaxer.getString(getDstipto());
	}

	public String getDscpAsString(){
		return URelaxer.getString(getDscp());
	}

	public String getConnlimitAboveAsString(){
		return URelaxer.getString(getConnlimitAbove());
	}

	/**
	 * The ByString setters store the text unchanged, without parsing or validation.
	 */
	public void setMatchByString(String string){
		setMatch(string);
	}

	public void setSrcmacaddrByString(String string){
		setSrcmacaddr(string);
	}

	public void setSrcipaddrByString(String string){
		setSrcipaddr(string);
	}

	public void setSrcipmaskByString(String string){
		setSrcipmask(string);
	}

	public void setDstipaddrByString(String string){
		setDstipaddr(string);
	}

	public void setDstipmaskByString(String string){
		setDstipmask(string);
	}

	public void setSrcipfromByString(String string){
		setSrcipfrom(string);
	}

	public void setSrciptoByString(String string){
		setSrcipto(string);
	}

	public void setDstipfromByString(String string){
		setDstipfrom(string);
	}

	public void setDstiptoByString(String string){
		setDstipto(string);
	}

	public void setDscpByString(String string){
		setDscp(string);
	}

	public void setConnlimitAboveByString(String string){
		setConnlimitAbove(string);
	}

	/**
	 * Returns the element's XML text and falls back to Object.toString if building the text
	 * throws.
	 */
	public String toString(){
		try {
			return makeTextDocument();
		} catch(Exception _exception) {
			return super.toString();
		}
	}

	/**
	 * Returns true only for an element that URelaxer.isTargetElement accepts as "igmp" and whose
	 * RStack reports isEmptyElement. The loop runs at most once: a non-empty element breaks out to
	 * return false, otherwise the method returns true. Attribute values are not checked, so an
	 * igmp element with unexpected attributes still matches.
	 */
	public static boolean isMatch(Element element){
		if (! URelaxer.isTargetElement(element, "igmp")) {
			return false;
		}
		RStack rstack0 = new RStack(element);
		for(;;) {
			boolean validated0 = false;
			if (! rstack0.isEmptyElement()) {
				break;
			}
			validated0 = true;

			return validated0;
		}
		return false;
	}

	/**
	 * Peeks without popping; an empty stack, where peekElement gives null, returns false.
	 */
	public static boolean isMatch(RStack rstack){
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so after a failure the caller can try another element type on the same
	 * stack. After a successful call the element is already consumed, so building an object from
	 * it means calling isMatch(RStack) and then setup(RStack) instead.
	 */
	public static boolean isMatchHungry(RStack rstack){
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		}
		return false;
	}

}
