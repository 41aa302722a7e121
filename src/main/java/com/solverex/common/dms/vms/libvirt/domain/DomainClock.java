/*
 * Maps a `<clock>` element with an empty namespace URI to a Java object and back again. The object
 * holds three string attributes (offset, timezone, adjustment) and an ordered list of
 * DomainClockTimer children. File, URI, URL, stream, source and reader inputs are parsed by UJAXP
 * into a Document, whose root element goes through setup to init, which reads the attributes and
 * then consumes matching timer elements from an RStack. Output goes either into a DOM tree through
 * makeElement and makeDocument, or into text through three makeTextElement variants that write the
 * same markup to a StringBuffer, Writer or PrintWriter. Every timer added through the add and set
 * methods records this clock as its parent node, and rGetRNodes reports those timers as this
 * node's children.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Acts as both a namespace container and a node in a parent/child tree of generated XML objects.
 */
public class DomainClock implements Serializable, Cloneable, IRNSContainer, IRNode 
{
	private static final long serialVersionUID = -1054706944235738974L;

	/**
	 * Offset values offered to callers; setOffset stores whatever string it is given without
	 * comparing it to these.
	 */
	public static final String OFFSET_LOCALTIME = "localtime";
	public static final String OFFSET_UTC = "utc";
	public static final String OFFSET_TIMEZONE = "timezone";
	public static final String OFFSET_VARIABLE = "variable";

	/**
	 * Bound to this object with an empty URI; init fills it from the parsed element, and
	 * makeElement and the text writers read it back to emit prefixes and declarations.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");

	// attribute
	private String offset_;
	/**
	 * A null attribute field means the attribute is left out of every DOM and text output.
	 */
	private String timezone_;
	private String adjustment_;

	// element
	private List<DomainClockTimer> domainClockTimer_ = new ArrayList<DomainClockTimer>();

	/**
	 * Null until a container assigns this clock as its child.
	 */
	private IRNode parentRNode_;

	public DomainClock()
	{
		// A fresh clock therefore writes `offset=""`, while timezone and adjustment stay null and
		// are omitted.
		this.offset_ = "";	// default
	}

	public DomainClock(DomainClock domainClock)
	{
		// Builds a copy through setup, so the timers in the new object are clones rather than
		// shared instances.
		setup(domainClock);
	}

	public DomainClock(RStack stack)
	{
		setup(stack);
	}

	public DomainClock(Document document)
	{
		setup(document.getDocumentElement());
	}

	public DomainClock(Element element)
	{
		setup(element);
	}

	public DomainClock(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public DomainClock(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public DomainClock(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public DomainClock(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public DomainClock(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(inputSource);
	}

	public DomainClock(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	public void setup(DomainClock domainClock)
	{
		// Strings are copied by reference, which is harmless because they are immutable; the
		// namespace context and parent node of this object are left as they are.
		setOffset(domainClock.getOffset());
		setTimezone(domainClock.getTimezone());
		setAdjustment(domainClock.getAdjustment());

		// Clearing first makes setup replace the current timers instead of appending to them.
		domainClockTimer_.clear();
		int domainClockTimer_len = domainClock.domainClockTimer_.size();
		for(int i = 0; i < domainClockTimer_len; i++) {
			// Each clone goes through addDomainClockTimer, so its parent becomes this clock and
			// not the source clock.
			addDomainClockTimer((DomainClockTimer)domainClock.getDomainClockTimer(i).clone());
		}
	}

	public void setup(Document document)
	{
		setup(document.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Pops the next element unconditionally, so callers check isMatch(stack) first to be sure
		// it is a `<clock>`.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// Built from this element; the timer loop below reads the element's contents from it.
		RStack stack = new RStack(element);

		// Namespaces are declared before the attributes are read, so the context reflects this
		// element when it is written out again.
		rNSContext_.declareNamespace(element);
		offset_ = URelaxer.getAttributePropertyAsString(element, "offset");
		timezone_ = URelaxer.getAttributePropertyAsString(element, "timezone");
		adjustment_ = URelaxer.getAttributePropertyAsString(element, "adjustment");

		// setup domainClockTimer
		domainClockTimer_.clear();
		// Timers are read in document order while the next stack element matches; the first
		// non-timer element ends the loop, so each DomainClockTimer(stack) constructor must
		// consume its element or the loop never ends.
		while(DomainClockTimer.isMatch(stack)) {
			addDomainClockTimer(new DomainClockTimer(stack));
		}
	}

	public Object clone()
	{
		// Deep copy through the copy constructor.
		return new DomainClock(this);
	}

	public void makeElement(Node parentNode)
	{
		Document ownerDocument;
		// makeDocument passes a Document, so the clock becomes the root; any other node supplies
		// its owner document.
		if(parentNode instanceof Document) {
			ownerDocument = (Document)parentNode;
		} else {
			ownerDocument = parentNode.getOwnerDocument();
		}
		// An empty namespace URI matches what isMatch accepts on input.
		Element element = ownerDocument.createElementNS("", "clock");
		rNSContext_.setupNamespace(element);

		// attribute offset
		if(offset_ != null) {
			URelaxer.setAttributePropertyByString(element, "offset", offset_);
		}

		// attribute timezone
		if(timezone_ != null) {
			URelaxer.setAttributePropertyByString(element, "timezone", timezone_);
		}

		// attribute adjustment
		if(adjustment_ != null) {
			URelaxer.setAttributePropertyByString(element, "adjustment", adjustment_);
		}

		// element domainClockTimer
		int domainClockTimer_len = domainClockTimer_.size();
		// Timers are attached as children in list order, which keeps the round trip
		// order-preserving.
		for(int i = 0; i < domainClockTimer_len; i++) {
			DomainClockTimer domainClockTimer = domainClockTimer_.get(i);
			domainClockTimer.makeElement(element);
		}

		// Attached only after its attributes and children are complete.
		parentNode.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Converting to a URL sends files through the same parsing path as URLs.
		setup(file.toURI().toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		// Creates an empty document and makes this clock its root element.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final RNSContext rGetRNSContext() 
	{
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

	public final String getOffset()
	{
		return offset_;
	}

	public final void setOffset(String offset)
	{
		offset_ = offset;
	}

	public final String getTimezone()
	{
		return timezone_;
	}

	public final void setTimezone(String timezone)
	{
		timezone_ = timezone;
	}

	public final String getAdjustment()
	{
		return adjustment_;
	}

	public final void setAdjustment(String adjustment)
	{
		adjustment_ = adjustment;
	}

	/**
	 * Returns a new array each call; reordering the array does not change this clock, but the
	 * timer objects are shared.
	 */
	public final DomainClockTimer[] getDomainClockTimer()
	{
		DomainClockTimer[] domainClockTimer = new DomainClockTimer[domainClockTimer_.size()];
		return domainClockTimer_.toArray(domainClockTimer);
	}

	/**
	 * Replaces the whole list; each timer in the array becomes a child of this clock.
	 */
	public final void setDomainClockTimer(DomainClockTimer[] domainClockTimer)
	{
		domainClockTimer_.clear();
		for(int i = 0; i < domainClockTimer.length; i++) {
			addDomainClockTimer(domainClockTimer[i]);
		}
		for(int i = 0; i < domainClockTimer.length; i++) {
			domainClockTimer[i].rSetParentRNode(this);
		}
	}

	/**
	 * Discards every existing timer and keeps only the given one.
	 */
	public final void setDomainClockTimer(DomainClockTimer domainClockTimer)
	{
		domainClockTimer_.clear();
		addDomainClockTimer(domainClockTimer);
		if(domainClockTimer != null) {
			domainClockTimer.rSetParentRNode(this);
		}
	}

	/**
	 * Appends at the end; a null argument is stored but has no parent to set.
	 */
	public final void addDomainClockTimer(DomainClockTimer domainClockTimer)
	{
		domainClockTimer_.add(domainClockTimer);
		if(domainClockTimer != null) {
			domainClockTimer.rSetParentRNode(this);
		}
	}

	public final void addDomainClockTimer(DomainClockTimer[] domainClockTimer)
	{
		for(int i = 0; i < domainClockTimer.length; i++) {
			addDomainClockTimer(domainClockTimer[i]);
		}
		for(int i = 0; i < domainClockTimer.length; i++) {
			domainClockTimer[i].rSetParentRNode(this);
		}
	}

	public final int sizeDomainClockTimer()
	{
		return domainClockTimer_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1, as List.get does.
	 */
	public final DomainClockTimer getDomainClockTimer(int index)
	{
		return domainClockTimer_.get(index);
	}

	public final void setDomainClockTimer(int index, DomainClockTimer domainClockTimer)
	{
		domainClockTimer_.set(index, domainClockTimer);
		if(domainClockTimer != null) {
			domainClockTimer.rSetParentRNode(this);
		}
	}

	public final void addDomainClockTimer(int index, DomainClockTimer domainClockTimer)
	{
		domainClockTimer_.add(index, domainClockTimer);
		if(domainClockTimer != null) {
			domainClockTimer.rSetParentRNode(this);
		}
	}

	/**
	 * The removed timer keeps its parent link to this clock.
	 */
	public final void removeDomainClockTimer(int index)
	{
		domainClockTimer_.remove(index);
	}

	public final void removeDomainClockTimer(DomainClockTimer domainClockTimer)
	{
		// Removes only the first timer equal to the argument; if none is found, nothing changes.
		domainClockTimer_.remove(domainClockTimer);
	}

	public final void clearDomainClockTimer()
	{
		domainClockTimer_.clear();
	}

	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	public void makeTextElement(StringBuffer sb)
	{
		// The same prefix is looked up once and used for both the start tag and the end tag, so
		// they always match.
		String prefix = rNSContext_.getPrefixByUri("");

		sb.append("<");
		URelaxer.makeQName(prefix, "clock", sb);
		// Namespace declarations go into the start tag before any attribute.
		rNSContext_.makeNSMappings(sb);

		// attribute="offset" text/plain
		if(offset_ != null) {
			sb.append(" ");
			sb.append("offset");
			sb.append("=\"");
			// getString turns the value into text, and escapeAttrQuot escapes it for use inside
			// the double quotes added here.
			sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
			sb.append("\"");
		}

		// attribute="timezone" text/plain
		if(timezone_ != null) {
			sb.append(" ");
			sb.append("timezone");
			sb.append("=\"");
			sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTimezone())));
			sb.append("\"");
		}

		// attribute="adjustment" text/plain
		if(adjustment_ != null) {
			sb.append(" ");
			sb.append("adjustment");
			sb.append("=\"");
			sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAdjustment())));
			sb.append("\"");
		}

		// The start tag is always closed with ">" and later paired with an explicit end tag, so
		// the element is never written in self-closing form, even with no timers.
		sb.append(">");

		// element domainClockTimer
		int domainClockTimer_len = domainClockTimer_.size();
		for(int i = 0; i < domainClockTimer_len; i++) {
			DomainClockTimer domainClockTimer = domainClockTimer_.get(i);
			domainClockTimer.makeTextElement(sb);
		}

		sb.append("</");
		URelaxer.makeQName(prefix, "clock", sb);
		sb.append(">");
	}

	/**
	 * Writes the same markup as the StringBuffer version; any IOException from the writer
	 * propagates to the caller.
	 */
	public void makeTextElement(Writer w)
		throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("");

		w.write("<");
		URelaxer.makeQName(prefix, "clock", w);
		rNSContext_.makeNSMappings(w);

		// attribute="offset" text/plain
		if(offset_ != null) {
			w.write(" ");
			w.write("offset");
			w.write("=\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
			w.write("\"");
		}

		// attribute="timezone" text/plain
		if(timezone_ != null) {
			w.write(" ");
			w.write("timezone");
			w.write("=\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTimezone())));
			w.write("\"");
		}

		// attribute="adjustment" text/plain
		if(adjustment_ != null) {
			w.write(" ");
			w.write("adjustment");
			w.write("=\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAdjustment())));
			w.write("\"");
		}

		w.write(">");

		// element domainClockTimer
		int domainClockTimer_len = domainClockTimer_.size();
		for(int i = 0; i < domainClockTimer_len; i++) {
			DomainClockTimer domainClockTimer = domainClockTimer_.get(i);
			domainClockTimer.makeTextElement(w);
		}

		w.write("</");
		URelaxer.makeQName(prefix, "clock", w);
		w.write(">");
	}

	/**
	 * PrintWriter.print does not throw, so write failures show up only through the writer's
	 * checkError.
	 */
	public void makeTextElement(PrintWriter pw)
	{
		String prefix = rNSContext_.getPrefixByUri("");

		pw.print("<");
		URelaxer.makeQName(prefix, "clock", pw);
		rNSContext_.makeNSMappings(pw);

		// attribute="offset" text/plain
		if(offset_ != null) {
			pw.print(" ");
			pw.print("offset");
			pw.print("=\"");
			pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
			pw.print("\"");
		}

		// attribute="timezone" text/plain
		if(timezone_ != null) {
			pw.print(" ");
			pw.print("timezone");
			pw.print("=\"");
			pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTimezone())));
			pw.print("\"");
		}

		// attribute="adjustment" text/plain
		if(adjustment_ != null) {
			pw.print(" ");
			pw.print("adjustment");
			pw.print("=\"");
			pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAdjustment())));
			pw.print("\"");
		}

		pw.print(">");

		// element domainClockTimer
		int domainClockTimer_len = domainClockTimer_.size();
		for(int i = 0; i < domainClockTimer_len; i++) {
			DomainClockTimer domainClockTimer = domainClockTimer_.get(i);
			domainClockTimer.makeTextElement(pw);
		}

		pw.print("</");
		URelaxer.makeQName(prefix, "clock", pw);
		pw.print(">");
	}

	/**
	 * A clock has no text to contribute in attribute form, so all three makeTextAttribute variants
	 * write nothing.
	 */
	public void makeTextAttribute(StringBuffer sb)
	{
	}

	public void makeTextAttribute(Writer w)
		throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter pw)
	{
	}

	/**
	 * Returns the offset as text through URelaxer.getString, the same conversion used when writing
	 * XML.
	 */
	public String getOffsetAsString()
	{
		return URelaxer.getString(getOffset());
	}

	public String getTimezoneAsString()
	{
		return URelaxer.getString(getTimezone());
	}

	public String getAdjustmentAsString()
	{
		return URelaxer.getString(getAdjustment());
	}

	/**
	 * The value is stored unchanged and is not checked against the OFFSET constants.
	 */
	public void setOffsetByString(String string)
	{
		setOffset(string);
	}

	public void setTimezoneByString(String string)
	{
		setTimezone(string);
	}

	public void setAdjustmentByString(String string)
	{
		setAdjustment(string);
	}

	/**
	 * toString returns the XML text when possible.
	 */
	public String toString() 
	{
		// Return the XML text.
		try { return makeTextDocument(); }
		catch(Exception e) {}
		// If building the text throws anything, the exception is swallowed and Object's default
		// string is returned instead.
		return super.toString();
	}

	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * Only the timers count as child nodes; the attributes are not nodes. Each call returns a new
	 * array.
	 */
	public IRNode[] rGetRNodes()
	{
		List<IRNode> classNodes = new ArrayList<IRNode>();
		classNodes.addAll(domainClockTimer_);

		IRNode irNodes[] = new IRNode[classNodes.size()];
		return classNodes.toArray(irNodes);
	}

	/* is matched to <clock> 
	 * @param element 
	 *
	 * @return if match true, else false
	 */
	public static boolean isMatch(Element element)
	{
		// Matches only an element named clock with an empty namespace URI.
		if(! URelaxer2.isTargetElement(element, "", "clock")) {
			return false;
		}
		return true;
	}

	/* is matched to <clock> 
	 * @param rstack RStack
	 *
	 * @return if match true, else false
	 */
	public static boolean isMatch(RStack rstack)
	{
		// Peeks without popping, so a failed match leaves the stack unchanged; an empty stack
		// yields false.
		Element element = rstack.peekElement();
		if(element == null) {
			return false;
		}
		return isMatch(element);
	}

	/* is matched to <clock> 
	 * @param rstack RStack
	 *
	 * @return if match true, then stack pop,  else false
	 */
	public static boolean isMatchHungry(RStack rstack)
	{
		// Pops only when the element matches, so the caller can try other element types on a miss.
		Element element = rstack.peekElement();
		if(element == null) {
			return false;
		}
		if(isMatch(element)) {
			rstack.popElement();
			return true;
		}
		return false;
	}

}
