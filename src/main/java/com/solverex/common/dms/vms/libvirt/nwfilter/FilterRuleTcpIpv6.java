/*
 * Maps one XML element named tcp-ipv6 to an object holding fifteen optional string attributes, and
 * writes it back out. Every input path, whether a file, URI string, URL, stream, SAX InputSource,
 * reader, Document, Element or RStack, passes through the setup overloads into the private init,
 * which reads each attribute by name through URelaxer. Output goes to a DOM tree through
 * makeElement and makeDocument, or to text through three makeTextElement overloads. Every output
 * path writes only the non-null fields, in one fixed order, with an empty body. The static isMatch
 * and isMatchHungry let a caller test an element, or the top of an RStack, before building an
 * instance.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds a tcp-ipv6 rule as plain strings, with no parsing or validation of ports, addresses or
 * masks. The same fifteen attribute names appear in init, makeElement and each makeTextElement,
 * and setup(target) copies them all. Adding an attribute therefore means changing all of those
 * places, plus a getter and setter pair.
 */
public class FilterRuleTcpIpv6 implements Serializable , Cloneable
{
	/**
	 * Candidate text values for the match attribute. setMatch accepts any string, so nothing
	 * forces match_ to be one of these two.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";
	/**
	 * Each field holds the raw text of the XML attribute with the same name minus the trailing
	 * underscore. A null field is left out of every DOM and text output, so setting null is how a
	 * caller removes an attribute.
	 */
	private String match_;
	private String srcmacaddr_;
	/**
	 * Source and destination port bounds are kept as separate start and end strings. The class
	 * never compares a start with its end, so any ordering a consumer expects must be kept by the
	 * caller.
	 */
	private String srcportstart_;
	private String srcportend_;
	private String dstportstart_;
	private String dstportend_;
	/**
	 * Addresses come in two shapes: an address with a mask, and a from/to range. These are
	 * independent fields, and nothing here stops a caller from setting both shapes on the same
	 * side.
	 */
	private String srcipaddr_;
	private String srcipmask_;
	private String dstipaddr_;
	private String dstipmask_;
	private String srcipfrom_;
	private String srcipto_;
	private String dstipfrom_;
	private String dstipto_;
	/**
	 * Stored as text like every other field; no numeric range is applied to it.
	 */
	private String dscp_;
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6()
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6() {
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final FilterRuleTcpIpv6 target)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final FilterRuleTcpIpv6 target) {
		// Copies all fifteen field references from target through setup; a null target fails with
		// a NullPointerException on the first getter call. Later setter calls on either object do
		// not affect the other, because a setter replaces the reference and String values cannot
		// be changed in place.
		setup(target);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final RStack stack)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final RStack stack) {
		// Builds from the element returned by stack.popElement(). Pair this with isMatch(RStack)
		// first, because init reads attributes from whatever element it gets without checking the
		// element's name.
		setup(stack);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final Document doc)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final Document doc) {
		// Reads from the document's root element, so the root itself must be the tcp-ipv6 element
		// rather than a container that holds it.
		setup(doc.getDocumentElement());
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final Element element)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final Element element) {
		// No name check happens on this path. The fifteen named attributes are read from any
		// element, and each field gets whatever URelaxer returns for that name.
		setup(element);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final java.io.File file)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final java.io.File file)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Failures while reading or parsing the file propagate as IOException, SAXException or
		// ParserConfigurationException before init runs, so construction simply fails.
		setup(file);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final String uri)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final String uri)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// The string goes to UJAXP.getDocument together with the second argument 0, the same value
		// every parsing overload in this class passes.
		setup(uri);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final java.net.URL url)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final java.net.URL url)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Same parse step as setup(File) uses after it converts the file to a URL.
		setup(url);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final InputStream in)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final InputStream in)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// The stream is parsed by UJAXP before any field is assigned. No close call is made on it
		// in this class.
		setup(in);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final org.xml.sax.InputSource is)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final org.xml.sax.InputSource is)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// SAX InputSource variant of the parse step; the resulting document's root is handed to
		// init.
		setup(is);
	}
	
	//--------------------------------------------------------
	// public FilterRuleTcpIpv6(final Reader reader)
	// ;
	//--------------------------------------------------------
	public FilterRuleTcpIpv6(final Reader reader)  throws java.io.IOException, org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Reader variant of the parse step; parse errors surface as SAXException from UJAXP.
		setup(reader);
	}
	
	//--------------------------------------------------------
	// public void setup(final FilterRuleTcpIpv6 target)
	// ;
	//--------------------------------------------------------
	public void setup(final FilterRuleTcpIpv6 target) {
		// Overwrites every field, nulls included, so this is a full copy and not a merge: a null
		// in target clears the matching field here. The setters are called in the same attribute
		// order used throughout the class.
		setMatch(target.getMatch());
		setSrcmacaddr(target.getSrcmacaddr());
		setSrcportstart(target.getSrcportstart());
		setSrcportend(target.getSrcportend());
		setDstportstart(target.getDstportstart());
		setDstportend(target.getDstportend());
		setSrcipaddr(target.getSrcipaddr());
		setSrcipmask(target.getSrcipmask());
		setDstipaddr(target.getDstipaddr());
		setDstipmask(target.getDstipmask());
		setSrcipfrom(target.getSrcipfrom());
		setSrcipto(target.getSrcipto());
		setDstipfrom(target.getDstipfrom());
		setDstipto(target.getDstipto());
		setDscp(target.getDscp());
	}
	
	//--------------------------------------------------------
	// public void setup(final Document doc)
	// ;
	//--------------------------------------------------------
	public void setup(final Document doc) {
		// Delegates to the root element, the same as the Document constructor does.
		setup(doc.getDocumentElement());
	}
	
	//--------------------------------------------------------
	// public void setup(final Element element)
	// ;
	//--------------------------------------------------------
	public void setup(final Element element) {
		// Replaces all fifteen fields from element and discards any values set earlier, which lets
		// one instance be reused for several elements.
		init(element);
	}
	
	//--------------------------------------------------------
	// public void setup(final RStack stack)
	// ;
	//--------------------------------------------------------
	public void setup(final RStack stack) {
		// Initializes from the element returned by stack.popElement(), the same call isMatchHungry
		// makes after a successful test.
		init(stack.popElement());
	}
	
	//--------------------------------------------------------
	// private void init(Element element)
	// ;
	//--------------------------------------------------------
	private void init(Element element) {
		RStack stack = new RStack(element);
		// Every field is assigned here and none is skipped, so a reused instance keeps no value
		// from before. These name strings must stay identical to those written by makeElement and
		// makeTextElement, or a write-then-read round trip loses the attribute.
		match_ = URelaxer.getAttributePropertyAsString(element,"match");
		srcmacaddr_ = URelaxer.getAttributePropertyAsString(element,"srcmacaddr");
		srcportstart_ = URelaxer.getAttributePropertyAsString(element,"srcportstart");
		srcportend_ = URelaxer.getAttributePropertyAsString(element,"srcportend");
		dstportstart_ = URelaxer.getAttributePropertyAsString(element,"dstportstart");
		dstportend_ = URelaxer.getAttributePropertyAsString(element,"dstportend");
		srcipaddr_ = URelaxer.getAttributePropertyAsString(element,"srcipaddr");
		srcipmask_ = URelaxer.getAttributePropertyAsString(element,"srcipmask");
		dstipaddr_ = URelaxer.getAttributePropertyAsString(element,"dstipaddr");
		dstipmask_ = URelaxer.getAttributePropertyAsString(element,"dstipmask");
		srcipfrom_ = URelaxer.getAttributePropertyAsString(element,"srcipfrom");
		srcipto_ = URelaxer.getAttributePropertyAsString(element,"srcipto");
		dstipfrom_ = URelaxer.getAttributePropertyAsString(element,"dstipfrom");
		dstipto_ = URelaxer.getAttributePropertyAsString(element,"dstipto");
		dscp_ = URelaxer.getAttributePropertyAsString(element,"dscp");
	}
	
	//--------------------------------------------------------
	// public Object clone ()
	// ;
	//--------------------------------------------------------
	@Override
	public Object clone () {
		// Builds the copy through the copy constructor instead of super.clone(), so no
		// CloneNotSupportedException can arise. The result is always of class FilterRuleTcpIpv6,
		// even when called on a subclass that does not override clone.
		return new FilterRuleTcpIpv6(this);
	}
	
	//--------------------------------------------------------
	// public void makeElement(Node parent)
	// ;
	//--------------------------------------------------------
	public void makeElement(Node parent) {
		// Under DOM, getOwnerDocument() returns null for a Document node, so a Document passed as
		// parent must serve as its own factory. Any other node supplies its owner document.
		Document doc = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
		// The element is built unattached and receives all its attributes before it is appended at
		// the end.
		Element element = doc.createElement("tcp-ipv6");
		// Only non-null fields become attributes. With only match_ set to yes and dstportstart_
		// set to 22, the new element carries exactly match and dstportstart and nothing else.
		if (match_ != null) {
			URelaxer.setAttributePropertyByString(element,"match",match_);
		}
		if (srcmacaddr_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcmacaddr",srcmacaddr_);
		}
		if (srcportstart_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcportstart",srcportstart_);
		}
		if (srcportend_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcportend",srcportend_);
		}
		if (dstportstart_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstportstart",dstportstart_);
		}
		if (dstportend_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstportend",dstportend_);
		}
		if (srcipaddr_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcipaddr",srcipaddr_);
		}
		if (srcipmask_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcipmask",srcipmask_);
		}
		if (dstipaddr_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstipaddr",dstipaddr_);
		}
		if (dstipmask_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstipmask",dstipmask_);
		}
		if (srcipfrom_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcipfrom",srcipfrom_);
		}
		if (srcipto_ != null) {
			URelaxer.setAttributePropertyByString(element,"srcipto",srcipto_);
		}
		if (dstipfrom_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstipfrom",dstipfrom_);
		}
		if (dstipto_ != null) {
			URelaxer.setAttributePropertyByString(element,"dstipto",dstipto_);
		}
		if (dscp_ != null) {
			URelaxer.setAttributePropertyByString(element,"dscp",dscp_);
		}
		// Appends after any existing children of parent. Under DOM, appending to a Document that
		// already has a document element raises a DOMException, so on a Document this works only
		// when the Document is empty, as it is in makeDocument.
		parent.appendChild(element);
	}
	
	//--------------------------------------------------------
	// public void setup(final java.io.File file)
	// ;
	//--------------------------------------------------------
	public void setup(final java.io.File file)    throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Turns the file into a URL and reuses the URL path, so files and URLs are parsed the same
		// way.
		setup(file.toURL());
	}
	
	//--------------------------------------------------------
	// public void setup(final String uri)
	// ;
	//--------------------------------------------------------
	public void setup(final String uri)    throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// On an existing instance, parsing completes before init touches any field. A parse
		// failure therefore leaves the previous values in place.
		setup(UJAXP.getDocument(uri, 0));
	}
	
	//--------------------------------------------------------
	// public void setup(final java.net.URL url)
	// ;
	//--------------------------------------------------------
	public void setup(final java.net.URL url)    throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Parses the URL through UJAXP, then continues with the Document overload, which reads the
		// root element.
		setup(UJAXP.getDocument(url, 0));
	}
	
	//--------------------------------------------------------
	// public void setup(final InputStream in)
	// ;
	//--------------------------------------------------------
	public void setup(final InputStream in)    throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Same order as the other parse paths: parse fully, then replace all fields from the root
		// element.
		setup(UJAXP.getDocument(in, 0));
	}
	
	//--------------------------------------------------------
	// public void setup(final org.xml.sax.InputSource is)
	// ;
	//--------------------------------------------------------
	public void setup(final org.xml.sax.InputSource is)    throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// InputSource form of the parse-then-init sequence.
		setup(UJAXP.getDocument(is, 0));
	}
	
	//--------------------------------------------------------
	// public void setup(final Reader reader)
	// ;
	//--------------------------------------------------------
	public void setup(final Reader reader)  throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		// Reader form; an XML string held in memory can be read this way through a StringReader.
		setup(UJAXP.getDocument(reader, 0));
	}
	
	//--------------------------------------------------------
	// public Document makeDocument()
	// ;
	//--------------------------------------------------------
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// Starts from an empty document, so the appended tcp-ipv6 element becomes its root. A
		// configuration failure surfaces from UJAXP.makeDocument before anything is built.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	//--------------------------------------------------------
	// public final String getMatch()
	// ;
	//--------------------------------------------------------
	public final String getMatch() {
		// Returns the stored string as is, or null when unset. Compare it with MATCH_YES or
		// MATCH_NO using equals, because init fills it from attribute text.
		return match_;
	}
	
	//--------------------------------------------------------
	// public final void setMatch(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setMatch(String newValue) {
		// Stores newValue without checks; passing null drops the match attribute from the next DOM
		// or text output.
		match_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcmacaddr()
	// ;
	//--------------------------------------------------------
	public final String getSrcmacaddr() {
		// Returns the MAC text exactly as it was read or set; it is not parsed.
		return srcmacaddr_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcmacaddr(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcmacaddr(String newValue) {
		// Any text is accepted and written back unchanged, apart from the escaping applied by the
		// text writers.
		srcmacaddr_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcportstart()
	// ;
	//--------------------------------------------------------
	public final String getSrcportstart() {
		// Ports are kept as text, so 80 is held as the string 80. No integer conversion or 0 to
		// 65535 range check happens here.
		return srcportstart_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcportstart(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcportstart(String newValue) {
		// Stored as given; the class never checks it against srcportend.
		srcportstart_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcportend()
	// ;
	//--------------------------------------------------------
	public final String getSrcportend() {
		// Upper source port text as stored, or null when unset.
		return srcportend_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcportend(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcportend(String newValue) {
		// Accepts any text; null removes srcportend from output.
		srcportend_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstportstart()
	// ;
	//--------------------------------------------------------
	public final String getDstportstart() {
		// Destination port lower bound, returned as the raw string.
		return dstportstart_;
	}
	
	//--------------------------------------------------------
	// public final void setDstportstart(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstportstart(String newValue) {
		// Stored without validation; dstportend is never compared with it.
		dstportstart_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstportend()
	// ;
	//--------------------------------------------------------
	public final String getDstportend() {
		// Destination port upper bound, returned as the raw string.
		return dstportend_;
	}
	
	//--------------------------------------------------------
	// public final void setDstportend(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstportend(String newValue) {
		// Accepts any text; null removes dstportend from output.
		dstportend_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcipaddr()
	// ;
	//--------------------------------------------------------
	public final String getSrcipaddr() {
		// Returns the source address text; no address parsing is done on read or write.
		return srcipaddr_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcipaddr(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcipaddr(String newValue) {
		// Stored unvalidated and independent of srcipmask.
		srcipaddr_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcipmask()
	// ;
	//--------------------------------------------------------
	public final String getSrcipmask() {
		// The mask is text too, so any form a caller supplies passes through untouched.
		return srcipmask_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcipmask(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcipmask(String newValue) {
		// Null here drops srcipmask from output even when srcipaddr is still set.
		srcipmask_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstipaddr()
	// ;
	//--------------------------------------------------------
	public final String getDstipaddr() {
		// Destination address text, exactly as stored.
		return dstipaddr_;
	}
	
	//--------------------------------------------------------
	// public final void setDstipaddr(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstipaddr(String newValue) {
		// Stored unvalidated and independent of dstipmask.
		dstipaddr_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstipmask()
	// ;
	//--------------------------------------------------------
	public final String getDstipmask() {
		// Destination mask as raw text, or null when unset.
		return dstipmask_;
	}
	
	//--------------------------------------------------------
	// public final void setDstipmask(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstipmask(String newValue) {
		// Null here drops dstipmask from output even when dstipaddr is still set.
		dstipmask_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcipfrom()
	// ;
	//--------------------------------------------------------
	public final String getSrcipfrom() {
		// Start of the source address range as raw text.
		return srcipfrom_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcipfrom(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcipfrom(String newValue) {
		// Stored without comparing it to srcipto.
		srcipfrom_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getSrcipto()
	// ;
	//--------------------------------------------------------
	public final String getSrcipto() {
		// End of the source address range as raw text.
		return srcipto_;
	}
	
	//--------------------------------------------------------
	// public final void setSrcipto(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setSrcipto(String newValue) {
		// Accepts any text; null removes srcipto from output.
		srcipto_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstipfrom()
	// ;
	//--------------------------------------------------------
	public final String getDstipfrom() {
		// Start of the destination address range as raw text.
		return dstipfrom_;
	}
	
	//--------------------------------------------------------
	// public final void setDstipfrom(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstipfrom(String newValue) {
		// Stored without comparing it to dstipto.
		dstipfrom_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDstipto()
	// ;
	//--------------------------------------------------------
	public final String getDstipto() {
		// End of the destination address range as raw text.
		return dstipto_;
	}
	
	//--------------------------------------------------------
	// public final void setDstipto(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDstipto(String newValue) {
		// Accepts any text; null removes dstipto from output.
		dstipto_ = newValue;
	}
	
	//--------------------------------------------------------
	// public final String getDscp()
	// ;
	//--------------------------------------------------------
	public final String getDscp() {
		// Returns the dscp text; it is never converted to a number here.
		return dscp_;
	}
	
	//--------------------------------------------------------
	// public final void setDscp(String newValue)
	// ;
	//--------------------------------------------------------
	public final void setDscp(String newValue) {
		// Stored as given; it is the last attribute in every output order.
		dscp_ = newValue;
	}
	
	//--------------------------------------------------------
	// public String makeTextDocument()
	// ;
	//--------------------------------------------------------
	public String makeTextDocument()
	{
		// Collects the text form in a StringBuffer and returns it as a new String. No XML
		// declaration is added, only the element itself.
		final StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	//--------------------------------------------------------
	// public void makeTextElement(StringBuffer buffer)
	// ;
	//--------------------------------------------------------
	public void makeTextElement(final StringBuffer buffer)
	{
		// Writes the element by hand instead of through DOM. Each non-null field becomes a space,
		// its name, an equals sign and the value in double quotes, after URelaxer.getString and
		// URelaxer.escapeAttrQuot. With match_ set to yes and dstportstart_ set to 22, the whole
		// output is <tcp-ipv6 match="yes" dstportstart="22"></tcp-ipv6>.
		buffer.append("<tcp-ipv6");
		if (match_ != null) {
			buffer.append(" match=\"");
			// The null test reads the field while the value comes from the getter. Both see the
			// same value because the getters are final and cannot be overridden.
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
		// The start tag is always closed and followed by a separate end tag, never the
		// self-closing form. With every field null, the output is <tcp-ipv6></tcp-ipv6>.
		buffer.append(">");
		buffer.append("</tcp-ipv6>");
	}
	
	//--------------------------------------------------------
	// public void makeTextElement(Writer buffer) 
	// throws IOException
	// ;
	//--------------------------------------------------------
	public void makeTextElement(final Writer buffer)
		throws IOException
	{
		// Same output as the StringBuffer form, written straight to the Writer. An IOException
		// stops writing midway and leaves what was already written in the Writer; no flush or
		// close is done here.
		buffer.write("<tcp-ipv6");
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
		// Closing both tags last keeps this variant byte-for-byte equal to the StringBuffer one.
		buffer.write(">");
		buffer.write("</tcp-ipv6>");
	}
	
	//--------------------------------------------------------
	// public void makeTextElement(PrintWriter buffer)
	// ;
	//--------------------------------------------------------
	public void makeTextElement(final PrintWriter buffer)
	{
		// PrintWriter variant. print does not throw IOException, so write failures show only
		// through the caller's checkError(). The text matches the other two forms.
		buffer.print("<tcp-ipv6");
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
		buffer.print(">");
		buffer.print("</tcp-ipv6>");
	}
	
	//--------------------------------------------------------
	// public void makeTextAttribute(StringBuffer buffer)
	// ;
	//--------------------------------------------------------
	public void makeTextAttribute(final StringBuffer buffer)
	{
	}
	
	//--------------------------------------------------------
	// public void makeTextAttribute(Writer buffer)
	// throws IOException
	// ;
	//--------------------------------------------------------
	public void makeTextAttribute(final Writer buffer)
		throws IOException
	{
	}
	
	//--------------------------------------------------------
	// public void makeTextAttribute(PrintWriter buffer)
	// ;
	//--------------------------------------------------------
	public void makeTextAttribute(final PrintWriter buffer)
	{
	}
	
	//--------------------------------------------------------
	// public String getMatchAsString() {
	// ;
	//--------------------------------------------------------
	public String getMatchAsString() {
		// Applies URelaxer.getString, the same conversion the text writers use before escaping, so
		// this matches the unescaped attribute text they emit.
		return URelaxer.getString(getMatch());
	}
	
	//--------------------------------------------------------
	// public String getSrcmacaddrAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcmacaddrAsString() {
		// Same getString conversion as getMatchAsString, applied to srcmacaddr.
		return URelaxer.getString(getSrcmacaddr());
	}
	
	//--------------------------------------------------------
	// public String getSrcportstartAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcportstartAsString() {
		// String form of the source port start, via URelaxer.getString.
		return URelaxer.getString(getSrcportstart());
	}
	
	//--------------------------------------------------------
	// public String getSrcportendAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcportendAsString() {
		return URelaxer.getString(getSrcportend());
	}
	
	//--------------------------------------------------------
	// public String getDstportstartAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstportstartAsString() {
		return URelaxer.getString(getDstportstart());
	}
	
	//--------------------------------------------------------
	// public String getDstportendAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstportendAsString() {
		return URelaxer.getString(getDstportend());
	}
	
	//--------------------------------------------------------
	// public String getSrcipaddrAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcipaddrAsString() {
		// String form of the source address, via URelaxer.getString.
		return URelaxer.getString(getSrcipaddr());
	}
	
	//--------------------------------------------------------
	// public String getSrcipmaskAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcipmaskAsString() {
		return URelaxer.getString(getSrcipmask());
	}
	
	//--------------------------------------------------------
	// public String getDstipaddrAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstipaddrAsString() {
		return URelaxer.getString(getDstipaddr());
	}
	
	//--------------------------------------------------------
	// public String getDstipmaskAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstipmaskAsString() {
		return URelaxer.getString(getDstipmask());
	}
	
	//--------------------------------------------------------
	// public String getSrcipfromAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrcipfromAsString() {
		return URelaxer.getString(getSrcipfrom());
	}
	
	//--------------------------------------------------------
	// public String getSrciptoAsString() {
	// ;
	//--------------------------------------------------------
	public String getSrciptoAsString() {
		return URelaxer.getString(getSrcipto());
	}
	
	//--------------------------------------------------------
	// public String getDstipfromAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstipfromAsString() {
		return URelaxer.getString(getDstipfrom());
	}
	
	//--------------------------------------------------------
	// public String getDstiptoAsString() {
	// ;
	//--------------------------------------------------------
	public String getDstiptoAsString() {
		return URelaxer.getString(getDstipto());
	}
	
	//--------------------------------------------------------
	// public String getDscpAsString() {
	// ;
	//--------------------------------------------------------
	public String getDscpAsString() {
		// String form of dscp, via URelaxer.getString, matching the text output before escaping.
		return URelaxer.getString(getDscp());
	}
	
	//--------------------------------------------------------
	// public void setMatchByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setMatchByString(String string) {
		// Stores the string unchanged through setMatch. The ByString form does no conversion
		// because the field is already a String.
		setMatch(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcmacaddrByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcmacaddrByString(String string) {
		setSrcmacaddr(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcportstartByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcportstartByString(String string) {
		// Same as setSrcportstart; no integer parsing happens.
		setSrcportstart(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcportendByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcportendByString(String string) {
		setSrcportend(string);
	}
	
	//--------------------------------------------------------
	// public void setDstportstartByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstportstartByString(String string) {
		setDstportstart(string);
	}
	
	//--------------------------------------------------------
	// public void setDstportendByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstportendByString(String string) {
		setDstportend(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcipaddrByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcipaddrByString(String string) {
		// Same as setSrcipaddr; the text is not validated.
		setSrcipaddr(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcipmaskByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcipmaskByString(String string) {
		setSrcipmask(string);
	}
	
	//--------------------------------------------------------
	// public void setDstipaddrByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstipaddrByString(String string) {
		setDstipaddr(string);
	}
	
	//--------------------------------------------------------
	// public void setDstipmaskByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstipmaskByString(String string) {
		setDstipmask(string);
	}
	
	//--------------------------------------------------------
	// public void setSrcipfromByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrcipfromByString(String string) {
		setSrcipfrom(string);
	}
	
	//--------------------------------------------------------
	// public void setSrciptoByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setSrciptoByString(String string) {
		setSrcipto(string);
	}
	
	//--------------------------------------------------------
	// public void setDstipfromByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstipfromByString(String string) {
		setDstipfrom(string);
	}
	
	//--------------------------------------------------------
	// public void setDstiptoByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDstiptoByString(String string) {
		setDstipto(string);
	}
	
	//--------------------------------------------------------
	// public void setDscpByString(String string) {
	// ;
	//--------------------------------------------------------
	public void setDscpByString(String string) {
		// Same as setDscp; the value is stored as given.
		setDscp(string);
	}
	
	//--------------------------------------------------------
	// public String toString()
	// override
	// ;
	//--------------------------------------------------------
	@Override
	public String toString()
	{
		// Returns the text form from makeTextDocument. If any Exception is thrown, it falls back
		// to Object's class-name-and-hash form, so no Exception escapes toString.
		try {
			return makeTextDocument();
		} catch(Exception e) {
			return super.toString();
		}
	}
	
	//--------------------------------------------------------
	// public static boolean isMatch(final Element element)
	// ;
	//--------------------------------------------------------
	public static boolean isMatch(final Element element)
	{
		// Rejects any element that URelaxer.isTargetElement does not accept for the name tcp-ipv6.
		// Attributes are not examined, so an element passes with any attributes set.
		if (! URelaxer.isTargetElement(element, "tcp-ipv6"))
			return false;
		RStack stack = new RStack(element);
		boolean hungry = false;
		// An RStack over the element must also report isEmptyElement, so the result depends on the
		// element's content as RStack sees it, not just on its name.
		if (! stack.isEmptyElement())
			return false;
		return true;
	}
	
	//--------------------------------------------------------
	// public static boolean isMatch(final RStack stack)
	// ;
	//--------------------------------------------------------
	public static boolean isMatch(final RStack stack)
	{
		// Looks at the top element without calling popElement. A null there gives false before
		// isMatch is reached.
		final Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	
	//--------------------------------------------------------
	// public static boolean isMatchHungry(final RStack stack)
	// ;
	//--------------------------------------------------------
	public static boolean isMatchHungry(final RStack stack)
	{
		final Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			// Pops only after a successful match. On false no popElement call is made, so the
			// caller can test another element type against the same position.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
	
}
