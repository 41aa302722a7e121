/*
 * Holds one network-filter rule in memory and converts it to and from an XML element named rule.
 * Reading goes through init, which reads four attributes and then fills twenty-two typed child
 * lists, in a fixed protocol order, from an RStack over the element's children. The file, URL,
 * stream, reader and string entry points first build a DOM Document with UJAXP and then join that
 * same path. Writing goes the other way: makeElement builds DOM output and the makeTextElement
 * overloads build text, and each emits the lists in that same order, so a written rule reads back
 * with the same grouping. The static isMatch checks decide whether an element has this shape
 * before a caller builds a FilterRule from it, and clone gives a copy whose child entries are each
 * cloned.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each list field holds only entries of its own child type, because the lists are private and
 * every method that adds to them is typed. The order in which the fields are declared is the order
 * used by setup, init, makeElement, every makeTextElement overload and isMatch. A new child type
 * must be added at the same position in all of them, or a written rule would no longer read back.
 */
public class FilterRule
implements Serializable, Cloneable, IFilterChoice {
	/**
	 * These are the only two values that isMatch accepts for the action attribute; the setters
	 * themselves store any string without checking it.
	 */
	public static final String ACTION_DROP = "drop";
	public static final String ACTION_ACCEPT = "accept";

	/**
	 * isMatch accepts exactly these three direction values and rejects anything else, including an
	 * empty string.
	 */
	public static final String DIRECTION_IN = "in";
	public static final String DIRECTION_OUT = "out";
	public static final String DIRECTION_INOUT = "inout";

	/**
	 * Set to an empty string by the no-arg constructor, not null. Because makeElement and
	 * makeTextElement write an attribute whenever its field is non-null, a default-built rule
	 * writes action and direction with empty values.
	 */
	private String action_;
	private String direction_;
	/**
	 * A null value means the priority attribute is absent; it is then left out of all output, and
	 * getPriority reports -1.
	 */
	private Integer priority_;
	/**
	 * isMatch does not validate statematch. Like the other attributes, it is written only when
	 * non-null.
	 */
	private String statematch_;

	/**
	 * Each list is created once at construction and reused afterwards. setup and init clear it and
	 * refill it in place rather than replacing the list object.
	 */
	private List filterRuleMac_ = new ArrayList();
	private List filterRuleArp_ = new ArrayList();
	private List filterRuleRarp_ = new ArrayList();
	private List filterRuleIp_ = new ArrayList();
	private List filterRuleIpv6_ = new ArrayList();
	private List filterRuleTcp_ = new ArrayList();
	private List filterRuleUdp_ = new ArrayList();
	private List filterRuleSctp_ = new ArrayList();
	private List filterRuleIcmp_ = new ArrayList();
	private List filterRuleIgmp_ = new ArrayList();
	private List filterRuleAll_ = new ArrayList();
	private List filterRuleEsp_ = new ArrayList();
	private List filterRuleAh_ = new ArrayList();
	private List filterRuleUdplite_ = new ArrayList();
	/**
	 * The IPv6 variants form the last eight groups. Every pass handles them after Udplite, in the
	 * order Tcp, Udp, Sctp, Icmpv6, All, Esp, Ah, Udplite.
	 */
	private List filterRuleTcpIpv6_ = new ArrayList();
	private List filterRuleUdpIpv6_ = new ArrayList();
	private List filterRuleSctpIpv6_ = new ArrayList();
	private List filterRuleIcmpv6_ = new ArrayList();
	private List filterRuleAllIpv6_ = new ArrayList();
	private List filterRuleEspIpv6_ = new ArrayList();
	private List filterRuleAhIpv6_ = new ArrayList();
	private List filterRuleUdpliteIpv6_ = new ArrayList();

	/**
	 * Only action and direction get an empty-string default; priority and statematch stay null,
	 * and all twenty-two lists start empty.
	 */
	public FilterRule() {
		action_ = "";
		direction_ = "";
	}

	/**
	 * Produces a copy of source through setup(FilterRule). The copy holds its own lists filled
	 * with clones of each child entry, so adding to or removing from the copy's lists never
	 * affects source.
	 */
	public FilterRule(FilterRule source) {
		setup(source);
	}

	/**
	 * Takes the current element off the caller's stack before parsing it. The caller's stack
	 * therefore moves past this rule, which is what lets a parent's read loop advance.
	 */
	public FilterRule(RStack stack) {
		setup(stack);
	}

	/**
	 * Uses only the document's root element; the root is expected to be the rule element itself.
	 */
	public FilterRule(Document doc) {
		setup(doc.getDocumentElement());
	}

	public FilterRule(Element element) {
		setup(element);
	}

	/**
	 * The parsing constructors from here on pass on I/O, SAX and parser-configuration failures
	 * unchanged; no partly built rule is returned when they throw.
	 */
	public FilterRule(java.io.File file)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * The string is treated as a URI to load, not as XML text; it goes to UJAXP.getDocument.
	 */
	public FilterRule(String uri)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public FilterRule(java.net.URL url)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * The stream is handed to UJAXP for parsing; this class neither closes nor resets it.
	 */
	public FilterRule(java.io.InputStream in)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public FilterRule(org.xml.sax.InputSource is)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public FilterRule(java.io.Reader reader)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Replaces every field of this object with source's values. The four attributes are copied by
	 * reference, and each child entry is copied through its clone method.
	 */
	public void setup(FilterRule source) {

		// Sharing these references is harmless because String and Integer are immutable. Copying
		// the Integer also carries over an absent priority as null.
		setAction(source.getAction());
		setDirection(source.getDirection());
		setPriority(source.getPriorityAsInteger());
		setStatematch(source.getStatematch());

		// Each list is cleared before the source's size is read. Passing this object as source
		// therefore leaves every list empty: after the clear the size is 0, so nothing is copied
		// back.
		filterRuleMac_.clear();
		int size = source.filterRuleMac_.size();
		for (int i=0;i<size;++i) {
			// The cast is needed because the raw list and clone both yield Object. The cloned
			// entry, not the original, is added, so later edits to source's children do not reach
			// this copy.
			addFilterRuleMac((FilterRuleMac)source.getFilterRuleMac(i).clone());
		}
		filterRuleArp_.clear();
		size = source.filterRuleArp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleArp((FilterRuleArp)source.getFilterRuleArp(i).clone());
		}
		filterRuleRarp_.clear();
		size = source.filterRuleRarp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleRarp((FilterRuleRarp)source.getFilterRuleRarp(i).clone());
		}
		filterRuleIp_.clear();
		size = source.filterRuleIp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleIp((FilterRuleIp)source.getFilterRuleIp(i).clone());
		}
		filterRuleIpv6_.clear();
		size = source.filterRuleIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleIpv6((FilterRuleIpv6)source.getFilterRuleIpv6(i).clone());
		}
		filterRuleTcp_.clear();
		size = source.filterRuleTcp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleTcp((FilterRuleTcp)source.getFilterRuleTcp(i).clone());
		}
		filterRuleUdp_.clear();
		size = source.filterRuleUdp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleUdp((FilterRuleUdp)source.getFilterRuleUdp(i).clone());
		}
		filterRuleSctp_.clear();
		size = source.filterRuleSctp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleSctp((FilterRuleSctp)source.getFilterRuleSctp(i).clone());
		}
		filterRuleIcmp_.clear();
		size = source.filterRuleIcmp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleIcmp((FilterRuleIcmp)source.getFilterRuleIcmp(i).clone());
		}
		filterRuleIgmp_.clear();
		size = source.filterRuleIgmp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleIgmp((FilterRuleIgmp)source.getFilterRuleIgmp(i).clone());
		}
		filterRuleAll_.clear();
		size = source.filterRuleAll_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleAll((FilterRuleAll)source.getFilterRuleAll(i).clone());
		}
		filterRuleEsp_.clear();
		size = source.filterRuleEsp_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleEsp((FilterRuleEsp)source.getFilterRuleEsp(i).clone());
		}
		filterRuleAh_.clear();
		size = source.filterRuleAh_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleAh((FilterRuleAh)source.getFilterRuleAh(i).clone());
		}
		filterRuleUdplite_.clear();
		size = source.filterRuleUdplite_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleUdplite((FilterRuleUdplite)source.getFilterRuleUdplite(i).clone());
		}
		// The IPv6 groups are copied the same way, still in the shared field order.
		filterRuleTcpIpv6_.clear();
		size = source.filterRuleTcpIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleTcpIpv6((FilterRuleTcpIpv6)source.getFilterRuleTcpIpv6(i).clone());
		}
		filterRuleUdpIpv6_.clear();
		size = source.filterRuleUdpIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleUdpIpv6((FilterRuleUdpIpv6)source.getFilterRuleUdpIpv6(i).clone());
		}
		filterRuleSctpIpv6_.clear();
		size = source.filterRuleSctpIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleSctpIpv6((FilterRuleSctpIpv6)source.getFilterRuleSctpIpv6(i).clone());
		}
		filterRuleIcmpv6_.clear();
		size = source.filterRuleIcmpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleIcmpv6((FilterRuleIcmpv6)source.getFilterRuleIcmpv6(i).clone());
		}
		filterRuleAllIpv6_.clear();
		size = source.filterRuleAllIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleAllIpv6((FilterRuleAllIpv6)source.getFilterRuleAllIpv6(i).clone());
		}
		filterRuleEspIpv6_.clear();
		size = source.filterRuleEspIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleEspIpv6((FilterRuleEspIpv6)source.getFilterRuleEspIpv6(i).clone());
		}
		filterRuleAhIpv6_.clear();
		size = source.filterRuleAhIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleAhIpv6((FilterRuleAhIpv6)source.getFilterRuleAhIpv6(i).clone());
		}
		filterRuleUdpliteIpv6_.clear();
		size = source.filterRuleUdpliteIpv6_.size();
		for (int i=0;i<size;++i) {
			addFilterRuleUdpliteIpv6((FilterRuleUdpliteIpv6)source.getFilterRuleUdpliteIpv6(i).clone());
		}

	}

	/**
	 * Only the root element is used; any content outside it is ignored.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Replaces all four attributes and all twenty-two lists, so an object can be reused for a new
	 * element without first clearing it.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks. After this call the caller's stack is positioned after the rule
	 * element, which its own read loop relies on.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * The attributes are read first, then the children are read group by group in the fixed order.
	 * Each group's loop takes matching elements from the head of a stack over this element's
	 * children and stops at the first child that does not match. Children must therefore appear
	 * grouped in that order. For example, with children tcp then mac, the Mac loop sees tcp at the
	 * head and reads nothing, and the mac after the tcp group is never reached.
	 */
	private void init(Element element) {

		// A separate stack over this element's children, so that reading children does not disturb
		// any stack the caller holds.
		final RStack stack = new RStack(element);

		// The values are assigned directly from the element. Whatever URelaxer returns for a
		// missing attribute replaces the current value, including the empty-string defaults.
		action_ = URelaxer.getAttributePropertyAsString(element, "action");
		direction_ = URelaxer.getAttributePropertyAsString(element, "direction");
		priority_ = URelaxer.getAttributePropertyAsIntObject(element, "priority");
		statematch_ = URelaxer.getAttributePropertyAsString(element, "statematch");

		// The list is cleared before reading, so repeated setup calls replace earlier entries
		// instead of appending to them.
		filterRuleMac_.clear();
		while(FilterRuleMac.isMatch(stack)) {
			// The loop ends only when the stack head stops matching. It therefore relies on the
			// constructor taking the element it used off the stack, as FilterRule(RStack) does
			// with popElement; otherwise the same element would keep matching.
			addFilterRuleMac(new FilterRuleMac(stack));
		}
		filterRuleArp_.clear();
		while(FilterRuleArp.isMatch(stack)) {
			addFilterRuleArp(new FilterRuleArp(stack));
		}
		filterRuleRarp_.clear();
		while(FilterRuleRarp.isMatch(stack)) {
			addFilterRuleRarp(new FilterRuleRarp(stack));
		}
		filterRuleIp_.clear();
		while(FilterRuleIp.isMatch(stack)) {
			addFilterRuleIp(new FilterRuleIp(stack));
		}
		filterRuleIpv6_.clear();
		while(FilterRuleIpv6.isMatch(stack)) {
			addFilterRuleIpv6(new FilterRuleIpv6(stack));
		}
		filterRuleTcp_.clear();
		while(FilterRuleTcp.isMatch(stack)) {
			addFilterRuleTcp(new FilterRuleTcp(stack));
		}
		filterRuleUdp_.clear();
		while(FilterRuleUdp.isMatch(stack)) {
			addFilterRuleUdp(new FilterRuleUdp(stack));
		}
		filterRuleSctp_.clear();
		while(FilterRuleSctp.isMatch(stack)) {
			addFilterRuleSctp(new FilterRuleSctp(stack));
		}
		filterRuleIcmp_.clear();
		while(FilterRuleIcmp.isMatch(stack)) {
			addFilterRuleIcmp(new FilterRuleIcmp(stack));
		}
		filterRuleIgmp_.clear();
		while(FilterRuleIgmp.isMatch(stack)) {
			addFilterRuleIgmp(new FilterRuleIgmp(stack));
		}
		filterRuleAll_.clear();
		while(FilterRuleAll.isMatch(stack)) {
			addFilterRuleAll(new FilterRuleAll(stack));
		}
		filterRuleEsp_.clear();
		while(FilterRuleEsp.isMatch(stack)) {
			addFilterRuleEsp(new FilterRuleEsp(stack));
		}
		filterRuleAh_.clear();
		while(FilterRuleAh.isMatch(stack)) {
			addFilterRuleAh(new FilterRuleAh(stack));
		}
		filterRuleUdplite_.clear();
		while(FilterRuleUdplite.isMatch(stack)) {
			addFilterRuleUdplite(new FilterRuleUdplite(stack));
		}
		// The IPv6 loops run after every IPv4 and link-layer loop has stopped, so IPv6 children
		// placed among earlier groups are not picked up.
		filterRuleTcpIpv6_.clear();
		while(FilterRuleTcpIpv6.isMatch(stack)) {
			addFilterRuleTcpIpv6(new FilterRuleTcpIpv6(stack));
		}
		filterRuleUdpIpv6_.clear();
		while(FilterRuleUdpIpv6.isMatch(stack)) {
			addFilterRuleUdpIpv6(new FilterRuleUdpIpv6(stack));
		}
		filterRuleSctpIpv6_.clear();
		while(FilterRuleSctpIpv6.isMatch(stack)) {
			addFilterRuleSctpIpv6(new FilterRuleSctpIpv6(stack));
		}
		filterRuleIcmpv6_.clear();
		while(FilterRuleIcmpv6.isMatch(stack)) {
			addFilterRuleIcmpv6(new FilterRuleIcmpv6(stack));
		}
		filterRuleAllIpv6_.clear();
		while(FilterRuleAllIpv6.isMatch(stack)) {
			addFilterRuleAllIpv6(new FilterRuleAllIpv6(stack));
		}
		filterRuleEspIpv6_.clear();
		while(FilterRuleEspIpv6.isMatch(stack)) {
			addFilterRuleEspIpv6(new FilterRuleEspIpv6(stack));
		}
		filterRuleAhIpv6_.clear();
		while(FilterRuleAhIpv6.isMatch(stack)) {
			addFilterRuleAhIpv6(new FilterRuleAhIpv6(stack));
		}
		filterRuleUdpliteIpv6_.clear();
		while(FilterRuleUdpliteIpv6.isMatch(stack)) {
			addFilterRuleUdpliteIpv6(new FilterRuleUdpliteIpv6(stack));
		}

	}

	/**
	 * Goes through the copy constructor, so the result has fresh lists whose entries are clones;
	 * it does not call Object.clone.
	 */
	public Object clone() {
		return new FilterRule(this);
	}

	/**
	 * Builds a rule element owned by parent's document, fills it, and only then appends it to
	 * parent. parent may be a Document itself, in which case the rule becomes its root.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document has no owner document of its own, so it must be used directly; any other node
		// supplies the document that creates the element.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// The element is created detached and attached at the end, so a failure while building
		// children leaves parent unchanged.
		Element element = doc.createElement("rule");
		// Each attribute is written only when non-null. An empty string still produces an empty
		// attribute, as it does for a default-built rule.
		if (action_ != null) {
			URelaxer.setAttributePropertyByString(element, "action", action_);
		}
		if (direction_ != null) {
			URelaxer.setAttributePropertyByString(element, "direction", direction_);
		}
		if (priority_ != null) {
			// priority_ is passed as an Integer into an int parameter, so it is unboxed here. The
			// null check just above is what keeps that unboxing from failing.
			URelaxer.setAttributePropertyByInt(element, "priority", priority_);
		}
		if (statematch_ != null) {
			URelaxer.setAttributePropertyByString(element, "statematch", statematch_);
		}

		{
			// The children are emitted group by group in the same order init reads them. This
			// keeps the output readable by init and acceptable to isMatch.
			int size = filterRuleMac_.size();
			for (int i=0;i<size;++i) {
				FilterRuleMac value = (FilterRuleMac)filterRuleMac_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleArp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleArp value = (FilterRuleArp)filterRuleArp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleRarp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleRarp value = (FilterRuleRarp)filterRuleRarp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleIp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIp value = (FilterRuleIp)filterRuleIp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIpv6 value = (FilterRuleIpv6)filterRuleIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleTcp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcp value = (FilterRuleTcp)filterRuleTcp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleUdp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdp value = (FilterRuleUdp)filterRuleUdp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleSctp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctp value = (FilterRuleSctp)filterRuleSctp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleIcmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmp value = (FilterRuleIcmp)filterRuleIcmp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleIgmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIgmp value = (FilterRuleIgmp)filterRuleIgmp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleAll_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAll value = (FilterRuleAll)filterRuleAll_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleEsp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEsp value = (FilterRuleEsp)filterRuleEsp_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleAh_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAh value = (FilterRuleAh)filterRuleAh_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleUdplite_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdplite value = (FilterRuleUdplite)filterRuleUdplite_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleTcpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcpIpv6 value = (FilterRuleTcpIpv6)filterRuleTcpIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleUdpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpIpv6 value = (FilterRuleUdpIpv6)filterRuleUdpIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleSctpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctpIpv6 value = (FilterRuleSctpIpv6)filterRuleSctpIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleIcmpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmpv6 value = (FilterRuleIcmpv6)filterRuleIcmpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleAllIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAllIpv6 value = (FilterRuleAllIpv6)filterRuleAllIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleEspIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEspIpv6 value = (FilterRuleEspIpv6)filterRuleEspIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleAhIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAhIpv6 value = (FilterRuleAhIpv6)filterRuleAhIpv6_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = filterRuleUdpliteIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpliteIpv6 value = (FilterRuleUdpliteIpv6)filterRuleUdpliteIpv6_.get(i);
				value.makeElement(element);
			}
		}

		// Appending last places the finished rule after any children parent already has.
		parent.appendChild(element);
	}

	/**
	 * Converts the file path to a URL and reuses the URL path, so file and URL inputs are parsed
	 * the same way.
	 */
	public void setup(java.io.File file)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * The string goes to UJAXP as a location to load, and the resulting document's root is then
	 * read by setup(Document).
	 */
	public void setup(String uri)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup(java.net.URL url)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}

	public void setup(java.io.InputStream in)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}

	public void setup(org.xml.sax.InputSource is)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}

	public void setup(java.io.Reader reader)
	throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Creates an empty document and lets makeElement attach the rule as its root, because
	 * makeElement treats a Document parent as the owner.
	 */
	public Document makeDocument()
	throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getAction() {
		return action_;
	}

	public final void setAction(String action) {
		action_ = action;
	}

	public final String getDirection() {
		return direction_;
	}

	public final void setDirection(String direction) {
		direction_ = direction;
	}

	/**
	 * Returns -1 when no priority is set. A stored -1 gives the same result, so checkPriority or
	 * getPriorityAsInteger must be used to tell the two apart.
	 */
	public int getPriority() {
		if (priority_ == null) return -1;
		return priority_.intValue();
	}

	/**
	 * The argument is a caller-chosen fallback. With no priority set, getPriority(500) returns
	 * 500; after setPriority(100), it returns 100 and the argument is ignored.
	 */
	public int getPriority(int priority) {
		if (priority_ == null) return priority;
		return priority_.intValue();
	}

	/**
	 * Returns the stored object itself, null when absent. This is the form the copy in setup uses,
	 * so that absence is kept.
	 */
	public Integer getPriorityAsInteger() {
		return priority_;
	}

	/**
	 * True exactly when priority_ is non-null, which is also when the priority attribute is
	 * written.
	 */
	public boolean checkPriority() {
		return (priority_ != null);
	}

	/**
	 * Always makes the priority present; there is no int value that clears it.
	 */
	public void setPriority(int priority) {
		priority_ = new Integer(priority);
	}

	/**
	 * Accepts null, which removes the priority so that it is left out of every output form.
	 */
	public void setPriority(Integer priority) {
		priority_ = priority;
	}

	public final String getStatematch() {
		return statematch_;
	}

	public final void setStatematch(String statematch) {
		statematch_ = statematch;
	}

	/**
	 * Returns a new array sized to the list and filled with its entries. Changing the array does
	 * not change the list, but the entries themselves are shared with this rule.
	 */
	public final FilterRuleMac[] getFilterRuleMac() {
		FilterRuleMac[] array = new FilterRuleMac[filterRuleMac_.size()];
		return (FilterRuleMac[])filterRuleMac_.toArray(array);
	}

	/**
	 * Replaces the whole group. The list is cleared before the array is read, so a null array
	 * throws NullPointerException after the group has already been emptied.
	 */
	public final void setFilterRuleMac(FilterRuleMac[] filterRuleMac) {
		filterRuleMac_.clear();
		for (int i=0;i<filterRuleMac.length;++i) {
			addFilterRuleMac(filterRuleMac[i]);
		}
	}

	/**
	 * Leaves the group holding exactly this one entry. A null argument is stored as a null entry,
	 * and later serialization calls methods on every entry.
	 */
	public final void setFilterRuleMac(FilterRuleMac filterRuleMac) {
		filterRuleMac_.clear();
		addFilterRuleMac(filterRuleMac);
	}

	/**
	 * Appends at the end, so the entry is written after the existing Mac entries but still before
	 * any Arp entry.
	 */
	public final void addFilterRuleMac(FilterRuleMac filterRuleMac) {
		filterRuleMac_.add(filterRuleMac);
	}

	/**
	 * Appends each array element in index order through the single-entry add. A null array throws
	 * before anything is added.
	 */
	public final void addFilterRuleMac(FilterRuleMac[] filterRuleMac) {
		for (int i=0;i<filterRuleMac.length;++i) {
			addFilterRuleMac(filterRuleMac[i]);
		}
	}

	public final int sizeFilterRuleMac() {
		return filterRuleMac_.size();
	}

	/**
	 * Follows ArrayList bounds: an index below 0 or at or above sizeFilterRuleMac() throws
	 * IndexOutOfBoundsException.
	 */
	public final FilterRuleMac getFilterRuleMac(int index) {
		return (FilterRuleMac)filterRuleMac_.get(index);
	}

	/**
	 * Overwrites an existing slot without changing the size; the index must already exist.
	 */
	public final void setFilterRuleMac(int index, FilterRuleMac filterRuleMac) {
		filterRuleMac_.set(index,filterRuleMac);
	}

	/**
	 * Inserts and shifts later entries up; index may equal the current size, which appends.
	 */
	public final void addFilterRuleMac(int index, FilterRuleMac filterRuleMac) {
		filterRuleMac_.add(index,filterRuleMac);
	}

	/**
	 * Removes by position and shifts later entries down. For example, removing index 0 from three
	 * entries leaves the old indices 1 and 2 at 0 and 1.
	 */
	public final void removeFilterRuleMac(int index) {
		filterRuleMac_.remove(index);
	}

	/**
	 * Removes only the first entry equal to the argument under that type's equals method, and does
	 * nothing if there is none.
	 */
	public final void removeFilterRuleMac(FilterRuleMac filterRuleMac) {
		filterRuleMac_.remove(filterRuleMac);
	}

	/**
	 * Empties only the Mac group; the other groups and the attributes are left as they are.
	 */
	public final void clearFilterRuleMac() {
		filterRuleMac_.clear();
	}

	/**
	 * The Arp group is the second in every pass, after Mac and before Rarp. Its accessors behave
	 * exactly like the Mac ones, including emptying the group when a null array is passed and
	 * following ArrayList index bounds.
	 */
	public final FilterRuleArp[] getFilterRuleArp() {
		FilterRuleArp[] array = new FilterRuleArp[filterRuleArp_.size()];
		return (FilterRuleArp[])filterRuleArp_.toArray(array);
	}

	public final void setFilterRuleArp(FilterRuleArp[] filterRuleArp) {
		filterRuleArp_.clear();
		for (int i=0;i<filterRuleArp.length;++i) {
			addFilterRuleArp(filterRuleArp[i]);
		}
	}

	public final void setFilterRuleArp(FilterRuleArp filterRuleArp) {
		filterRuleArp_.clear();
		addFilterRuleArp(filterRuleArp);
	}

	public final void addFilterRuleArp(FilterRuleArp filterRuleArp) {
		filterRuleArp_.add(filterRuleArp);
	}

	public final void addFilterRuleArp(FilterRuleArp[] filterRuleArp) {
		for (int i=0;i<filterRuleArp.length;++i) {
			addFilterRuleArp(filterRuleArp[i]);
		}
	}

	public final int sizeFilterRuleArp() {
		return filterRuleArp_.size();
	}

	public final FilterRuleArp getFilterRuleArp(int index) {
		return (FilterRuleArp)filterRuleArp_.get(index);
	}

	public final void setFilterRuleArp(int index, FilterRuleArp filterRuleArp) {
		filterRuleArp_.set(index,filterRuleArp);
	}

	public final void addFilterRuleArp(int index, FilterRuleArp filterRuleArp) {
		filterRuleArp_.add(index,filterRuleArp);
	}

	public final void removeFilterRuleArp(int index) {
		filterRuleArp_.remove(index);
	}

	public final void removeFilterRuleArp(FilterRuleArp filterRuleArp) {
		filterRuleArp_.remove(filterRuleArp);
	}

	public final void clearFilterRuleArp() {
		filterRuleArp_.clear();
	}

	/**
	 * The Rarp group is third in order, between Arp and Ip. Its accessors mirror the Mac ones, and
	 * the getter again returns a fresh array over shared entries.
	 */
	public final FilterRuleRarp[] getFilterRuleRarp() {
		FilterRuleRarp[] array = new FilterRuleRarp[filterRuleRarp_.size()];
		return (FilterRuleRarp[])filterRuleRarp_.toArray(array);
	}

	public final void setFilterRuleRarp(FilterRuleRarp[] filterRuleRarp) {
		filterRuleRarp_.clear();
		for (int i=0;i<filterRuleRarp.length;++i) {
			addFilterRuleRarp(filterRuleRarp[i]);
		}
	}

	public final void setFilterRuleRarp(FilterRuleRarp filterRuleRarp) {
		filterRuleRarp_.clear();
		addFilterRuleRarp(filterRuleRarp);
	}

	public final void addFilterRuleRarp(FilterRuleRarp filterRuleRarp) {
		filterRuleRarp_.add(filterRuleRarp);
	}

	public final void addFilterRuleRarp(FilterRuleRarp[] filterRuleRarp) {
		for (int i=0;i<filterRuleRarp.length;++i) {
			addFilterRuleRarp(filterRuleRarp[i]);
		}
	}

	public final int sizeFilterRuleRarp() {
		return filterRuleRarp_.size();
	}

	public final FilterRuleRarp getFilterRuleRarp(int index) {
		return (FilterRuleRarp)filterRuleRarp_.get(index);
	}

	public final void setFilterRuleRarp(int index, FilterRuleRarp filterRuleRarp) {
		filterRuleRarp_.set(index,filterRuleRarp);
	}

	public final void addFilterRuleRarp(int index, FilterRuleRarp filterRuleRarp) {
		filterRuleRarp_.add(index,filterRuleRarp);
	}

	public final void removeFilterRuleRarp(int index) {
		filterRuleRarp_.remove(index);
	}

	public final void removeFilterRuleRarp(FilterRuleRarp filterRuleRarp) {
		filterRuleRarp_.remove(filterRuleRarp);
	}

	public final void clearFilterRuleRarp() {
		filterRuleRarp_.clear();
	}

	/**
	 * The Ip group is fourth, read and written after Rarp and before Ipv6. Its accessors follow
	 * the same clear-then-add and index rules as the Mac group.
	 */
	public final FilterRuleIp[] getFilterRuleIp() {
		FilterRuleIp[] array = new FilterRuleIp[filterRuleIp_.size()];
		return (FilterRuleIp[])filterRuleIp_.toArray(array);
	}

	public final void setFilterRuleIp(FilterRuleIp[] filterRuleIp) {
		filterRuleIp_.clear();
		for (int i=0;i<filterRuleIp.length;++i) {
			addFilterRuleIp(filterRuleIp[i]);
		}
	}

	public final void setFilterRuleIp(FilterRuleIp filterRuleIp) {
		filterRuleIp_.clear();
		addFilterRuleIp(filterRuleIp);
	}

	public final void addFilterRuleIp(FilterRuleIp filterRuleIp) {
		filterRuleIp_.add(filterRuleIp);
	}

	public final void addFilterRuleIp(FilterRuleIp[] filterRuleIp) {
		for (int i=0;i<filterRuleIp.length;++i) {
			addFilterRuleIp(filterRuleIp[i]);
		}
	}

	public final int sizeFilterRuleIp() {
		return filterRuleIp_.size();
	}

	public final FilterRuleIp getFilterRuleIp(int index) {
		return (FilterRuleIp)filterRuleIp_.get(index);
	}

	public final void setFilterRuleIp(int index, FilterRuleIp filterRuleIp) {
		filterRuleIp_.set(index,filterRuleIp);
	}

	public final void addFilterRuleIp(int index, FilterRuleIp filterRuleIp) {
		filterRuleIp_.add(index,filterRuleIp);
	}

	public final void removeFilterRuleIp(int index) {
		filterRuleIp_.remove(index);
	}

	public final void removeFilterRuleIp(FilterRuleIp filterRuleIp) {
		filterRuleIp_.remove(filterRuleIp);
	}

	public final void clearFilterRuleIp() {
		filterRuleIp_.clear();
	}

	/**
	 * The Ipv6 group is fifth, between Ip and Tcp. It is separate from the eight IPv6-suffixed
	 * groups at the end of the order, and its accessors work like all the others.
	 */
	public final FilterRuleIpv6[] getFilterRuleIpv6() {
		FilterRuleIpv6[] array = new FilterRuleIpv6[filterRuleIpv6_.size()];
		return (FilterRuleIpv6[])filterRuleIpv6_.toArray(array);
	}

	public final void setFilterRuleIpv6(FilterRuleIpv6[] filterRuleIpv6) {
		filterRuleIpv6_.clear();
		for (int i=0;i<filterRuleIpv6.length;++i) {
			addFilterRuleIpv6(filterRuleIpv6[i]);
		}
	}

	public final void setFilterRuleIpv6(FilterRuleIpv6 filterRuleIpv6) {
		filterRuleIpv6_.clear();
		addFilterRuleIpv6(filterRuleIpv6);
	}

	public final void addFilterRuleIpv6(FilterRuleIpv6 filterRuleIpv6) {
		filterRuleIpv6_.add(filterRuleIpv6);
	}

	public final void addFilterRuleIpv6(FilterRuleIpv6[] filterRuleIpv6) {
		for (int i=0;i<filterRuleIpv6.length;++i) {
			addFilterRuleIpv6(filterRuleIpv6[i]);
		}
	}

	public final int sizeFilterRuleIpv6() {
		return filterRuleIpv6_.size();
	}

	public final FilterRuleIpv6 getFilterRuleIpv6(int index) {
		return (FilterRuleIpv6)filterRuleIpv6_.get(index);
	}

	public final void setFilterRuleIpv6(int index, FilterRuleIpv6 filterRuleIpv6) {
		filterRuleIpv6_.set(index,filterRuleIpv6);
	}

	public final void addFilterRuleIpv6(int index, FilterRuleIpv6 filterRuleIpv6) {
		filterRuleIpv6_.add(index,filterRuleIpv6);
	}

	public final void removeFilterRuleIpv6(int index) {
		filterRuleIpv6_.remove(index);
	}

	public final void removeFilterRuleIpv6(FilterRuleIpv6 filterRuleIpv6) {
		filterRuleIpv6_.remove(filterRuleIpv6);
	}

	public final void clearFilterRuleIpv6() {
		filterRuleIpv6_.clear();
	}

	/**
	 * The Tcp group is sixth, after Ipv6 and before Udp. Inserting, removing and replacing by
	 * index behave as on an ArrayList, as in the Mac group.
	 */
	public final FilterRuleTcp[] getFilterRuleTcp() {
		FilterRuleTcp[] array = new FilterRuleTcp[filterRuleTcp_.size()];
		return (FilterRuleTcp[])filterRuleTcp_.toArray(array);
	}

	public final void setFilterRuleTcp(FilterRuleTcp[] filterRuleTcp) {
		filterRuleTcp_.clear();
		for (int i=0;i<filterRuleTcp.length;++i) {
			addFilterRuleTcp(filterRuleTcp[i]);
		}
	}

	public final void setFilterRuleTcp(FilterRuleTcp filterRuleTcp) {
		filterRuleTcp_.clear();
		addFilterRuleTcp(filterRuleTcp);
	}

	public final void addFilterRuleTcp(FilterRuleTcp filterRuleTcp) {
		filterRuleTcp_.add(filterRuleTcp);
	}

	public final void addFilterRuleTcp(FilterRuleTcp[] filterRuleTcp) {
		for (int i=0;i<filterRuleTcp.length;++i) {
			addFilterRuleTcp(filterRuleTcp[i]);
		}
	}

	public final int sizeFilterRuleTcp() {
		return filterRuleTcp_.size();
	}

	public final FilterRuleTcp getFilterRuleTcp(int index) {
		return (FilterRuleTcp)filterRuleTcp_.get(index);
	}

	public final void setFilterRuleTcp(int index, FilterRuleTcp filterRuleTcp) {
		filterRuleTcp_.set(index,filterRuleTcp);
	}

	public final void addFilterRuleTcp(int index, FilterRuleTcp filterRuleTcp) {
		filterRuleTcp_.add(index,filterRuleTcp);
	}

	public final void removeFilterRuleTcp(int index) {
		filterRuleTcp_.remove(index);
	}

	public final void removeFilterRuleTcp(FilterRuleTcp filterRuleTcp) {
		filterRuleTcp_.remove(filterRuleTcp);
	}

	public final void clearFilterRuleTcp() {
		filterRuleTcp_.clear();
	}

	/**
	 * The Udp group is seventh, between Tcp and Sctp. A single-entry set leaves exactly one entry,
	 * as for every group.
	 */
	public final FilterRuleUdp[] getFilterRuleUdp() {
		FilterRuleUdp[] array = new FilterRuleUdp[filterRuleUdp_.size()];
		return (FilterRuleUdp[])filterRuleUdp_.toArray(array);
	}

	public final void setFilterRuleUdp(FilterRuleUdp[] filterRuleUdp) {
		filterRuleUdp_.clear();
		for (int i=0;i<filterRuleUdp.length;++i) {
			addFilterRuleUdp(filterRuleUdp[i]);
		}
	}

	public final void setFilterRuleUdp(FilterRuleUdp filterRuleUdp) {
		filterRuleUdp_.clear();
		addFilterRuleUdp(filterRuleUdp);
	}

	public final void addFilterRuleUdp(FilterRuleUdp filterRuleUdp) {
		filterRuleUdp_.add(filterRuleUdp);
	}

	public final void addFilterRuleUdp(FilterRuleUdp[] filterRuleUdp) {
		for (int i=0;i<filterRuleUdp.length;++i) {
			addFilterRuleUdp(filterRuleUdp[i]);
		}
	}

	public final int sizeFilterRuleUdp() {
		return filterRuleUdp_.size();
	}

	public final FilterRuleUdp getFilterRuleUdp(int index) {
		return (FilterRuleUdp)filterRuleUdp_.get(index);
	}

	public final void setFilterRuleUdp(int index, FilterRuleUdp filterRuleUdp) {
		filterRuleUdp_.set(index,filterRuleUdp);
	}

	public final void addFilterRuleUdp(int index, FilterRuleUdp filterRuleUdp) {
		filterRuleUdp_.add(index,filterRuleUdp);
	}

	public final void removeFilterRuleUdp(int index) {
		filterRuleUdp_.remove(index);
	}

	public final void removeFilterRuleUdp(FilterRuleUdp filterRuleUdp) {
		filterRuleUdp_.remove(filterRuleUdp);
	}

	public final void clearFilterRuleUdp() {
		filterRuleUdp_.clear();
	}

	/**
	 * The Sctp group is eighth, after Udp and before Icmp. Its accessors mirror the Mac set,
	 * including removal by equals of only the first match.
	 */
	public final FilterRuleSctp[] getFilterRuleSctp() {
		FilterRuleSctp[] array = new FilterRuleSctp[filterRuleSctp_.size()];
		return (FilterRuleSctp[])filterRuleSctp_.toArray(array);
	}

	public final void setFilterRuleSctp(FilterRuleSctp[] filterRuleSctp) {
		filterRuleSctp_.clear();
		for (int i=0;i<filterRuleSctp.length;++i) {
			addFilterRuleSctp(filterRuleSctp[i]);
		}
	}

	public final void setFilterRuleSctp(FilterRuleSctp filterRuleSctp) {
		filterRuleSctp_.clear();
		addFilterRuleSctp(filterRuleSctp);
	}

	public final void addFilterRuleSctp(FilterRuleSctp filterRuleSctp) {
		filterRuleSctp_.add(filterRuleSctp);
	}

	public final void addFilterRuleSctp(FilterRuleSctp[] filterRuleSctp) {
		for (int i=0;i<filterRuleSctp.length;++i) {
			addFilterRuleSctp(filterRuleSctp[i]);
		}
	}

	public final int sizeFilterRuleSctp() {
		return filterRuleSctp_.size();
	}

	public final FilterRuleSctp getFilterRuleSctp(int index) {
		return (FilterRuleSctp)filterRuleSctp_.get(index);
	}

	public final void setFilterRuleSctp(int index, FilterRuleSctp filterRuleSctp) {
		filterRuleSctp_.set(index,filterRuleSctp);
	}

	public final void addFilterRuleSctp(int index, FilterRuleSctp filterRuleSctp) {
		filterRuleSctp_.add(index,filterRuleSctp);
	}

	public final void removeFilterRuleSctp(int index) {
		filterRuleSctp_.remove(index);
	}

	public final void removeFilterRuleSctp(FilterRuleSctp filterRuleSctp) {
		filterRuleSctp_.remove(filterRuleSctp);
	}

	public final void clearFilterRuleSctp() {
		filterRuleSctp_.clear();
	}

	/**
	 * The Icmp group is ninth, between Sctp and Igmp. It is distinct from the Icmpv6 group, which
	 * comes much later in the order.
	 */
	public final FilterRuleIcmp[] getFilterRuleIcmp() {
		FilterRuleIcmp[] array = new FilterRuleIcmp[filterRuleIcmp_.size()];
		return (FilterRuleIcmp[])filterRuleIcmp_.toArray(array);
	}

	public final void setFilterRuleIcmp(FilterRuleIcmp[] filterRuleIcmp) {
		filterRuleIcmp_.clear();
		for (int i=0;i<filterRuleIcmp.length;++i) {
			addFilterRuleIcmp(filterRuleIcmp[i]);
		}
	}

	public final void setFilterRuleIcmp(FilterRuleIcmp filterRuleIcmp) {
		filterRuleIcmp_.clear();
		addFilterRuleIcmp(filterRuleIcmp);
	}

	public final void addFilterRuleIcmp(FilterRuleIcmp filterRuleIcmp) {
		filterRuleIcmp_.add(filterRuleIcmp);
	}

	public final void addFilterRuleIcmp(FilterRuleIcmp[] filterRuleIcmp) {
		for (int i=0;i<filterRuleIcmp.length;++i) {
			addFilterRuleIcmp(filterRuleIcmp[i]);
		}
	}

	public final int sizeFilterRuleIcmp() {
		return filterRuleIcmp_.size();
	}

	public final FilterRuleIcmp getFilterRuleIcmp(int index) {
		return (FilterRuleIcmp)filterRuleIcmp_.get(index);
	}

	public final void setFilterRuleIcmp(int index, FilterRuleIcmp filterRuleIcmp) {
		filterRuleIcmp_.set(index,filterRuleIcmp);
	}

	public final void addFilterRuleIcmp(int index, FilterRuleIcmp filterRuleIcmp) {
		filterRuleIcmp_.add(index,filterRuleIcmp);
	}

	public final void removeFilterRuleIcmp(int index) {
		filterRuleIcmp_.remove(index);
	}

	public final void removeFilterRuleIcmp(FilterRuleIcmp filterRuleIcmp) {
		filterRuleIcmp_.remove(filterRuleIcmp);
	}

	public final void clearFilterRuleIcmp() {
		filterRuleIcmp_.clear();
	}

	/**
	 * The Igmp group is tenth, after Icmp and before All. Its accessors are the same twelve-method
	 * pattern used for every group.
	 */
	public final FilterRuleIgmp[] getFilterRuleIgmp() {
		FilterRuleIgmp[] array = new FilterRuleIgmp[filterRuleIgmp_.size()];
		return (FilterRuleIgmp[])filterRuleIgmp_.toArray(array);
	}

	public final void setFilterRuleIgmp(FilterRuleIgmp[] filterRuleIgmp) {
		filterRuleIgmp_.clear();
		for (int i=0;i<filterRuleIgmp.length;++i) {
			addFilterRuleIgmp(filterRuleIgmp[i]);
		}
	}

	public final void setFilterRuleIgmp(FilterRuleIgmp filterRuleIgmp) {
		filterRuleIgmp_.clear();
		addFilterRuleIgmp(filterRuleIgmp);
	}

	public final void addFilterRuleIgmp(FilterRuleIgmp filterRuleIgmp) {
		filterRuleIgmp_.add(filterRuleIgmp);
	}

	public final void addFilterRuleIgmp(FilterRuleIgmp[] filterRuleIgmp) {
		for (int i=0;i<filterRuleIgmp.length;++i) {
			addFilterRuleIgmp(filterRuleIgmp[i]);
		}
	}

	public final int sizeFilterRuleIgmp() {
		return filterRuleIgmp_.size();
	}

	public final FilterRuleIgmp getFilterRuleIgmp(int index) {
		return (FilterRuleIgmp)filterRuleIgmp_.get(index);
	}

	public final void setFilterRuleIgmp(int index, FilterRuleIgmp filterRuleIgmp) {
		filterRuleIgmp_.set(index,filterRuleIgmp);
	}

	public final void addFilterRuleIgmp(int index, FilterRuleIgmp filterRuleIgmp) {
		filterRuleIgmp_.add(index,filterRuleIgmp);
	}

	public final void removeFilterRuleIgmp(int index) {
		filterRuleIgmp_.remove(index);
	}

	public final void removeFilterRuleIgmp(FilterRuleIgmp filterRuleIgmp) {
		filterRuleIgmp_.remove(filterRuleIgmp);
	}

	public final void clearFilterRuleIgmp() {
		filterRuleIgmp_.clear();
	}

	/**
	 * The All group is eleventh, between Igmp and Esp. Despite its name it is just one more list
	 * of entries; it does not collect the other groups.
	 */
	public final FilterRuleAll[] getFilterRuleAll() {
		FilterRuleAll[] array = new FilterRuleAll[filterRuleAll_.size()];
		return (FilterRuleAll[])filterRuleAll_.toArray(array);
	}

	public final void setFilterRuleAll(FilterRuleAll[] filterRuleAll) {
		filterRuleAll_.clear();
		for (int i=0;i<filterRuleAll.length;++i) {
			addFilterRuleAll(filterRuleAll[i]);
		}
	}

	public final void setFilterRuleAll(FilterRuleAll filterRuleAll) {
		filterRuleAll_.clear();
		addFilterRuleAll(filterRuleAll);
	}

	public final void addFilterRuleAll(FilterRuleAll filterRuleAll) {
		filterRuleAll_.add(filterRuleAll);
	}

	public final void addFilterRuleAll(FilterRuleAll[] filterRuleAll) {
		for (int i=0;i<filterRuleAll.length;++i) {
			addFilterRuleAll(filterRuleAll[i]);
		}
	}

	public final int sizeFilterRuleAll() {
		return filterRuleAll_.size();
	}

	public final FilterRuleAll getFilterRuleAll(int index) {
		return (FilterRuleAll)filterRuleAll_.get(index);
	}

	public final void setFilterRuleAll(int index, FilterRuleAll filterRuleAll) {
		filterRuleAll_.set(index,filterRuleAll);
	}

	public final void addFilterRuleAll(int index, FilterRuleAll filterRuleAll) {
		filterRuleAll_.add(index,filterRuleAll);
	}

	public final void removeFilterRuleAll(int index) {
		filterRuleAll_.remove(index);
	}

	public final void removeFilterRuleAll(FilterRuleAll filterRuleAll) {
		filterRuleAll_.remove(filterRuleAll);
	}

	public final void clearFilterRuleAll() {
		filterRuleAll_.clear();
	}

	/**
	 * The Esp group is twelfth, after All and before Ah. As elsewhere, a null array passed to the
	 * bulk setter leaves this group empty before throwing.
	 */
	public final FilterRuleEsp[] getFilterRuleEsp() {
		FilterRuleEsp[] array = new FilterRuleEsp[filterRuleEsp_.size()];
		return (FilterRuleEsp[])filterRuleEsp_.toArray(array);
	}

	public final void setFilterRuleEsp(FilterRuleEsp[] filterRuleEsp) {
		filterRuleEsp_.clear();
		for (int i=0;i<filterRuleEsp.length;++i) {
			addFilterRuleEsp(filterRuleEsp[i]);
		}
	}

	public final void setFilterRuleEsp(FilterRuleEsp filterRuleEsp) {
		filterRuleEsp_.clear();
		addFilterRuleEsp(filterRuleEsp);
	}

	public final void addFilterRuleEsp(FilterRuleEsp filterRuleEsp) {
		filterRuleEsp_.add(filterRuleEsp);
	}

	public final void addFilterRuleEsp(FilterRuleEsp[] filterRuleEsp) {
		for (int i=0;i<filterRuleEsp.length;++i) {
			addFilterRuleEsp(filterRuleEsp[i]);
		}
	}

	public final int sizeFilterRuleEsp() {
		return filterRuleEsp_.size();
	}

	public final FilterRuleEsp getFilterRuleEsp(int index) {
		return (FilterRuleEsp)filterRuleEsp_.get(index);
	}

	public final void setFilterRuleEsp(int index, FilterRuleEsp filterRuleEsp) {
		filterRuleEsp_.set(index,filterRuleEsp);
	}

	public final void addFilterRuleEsp(int index, FilterRuleEsp filterRuleEsp) {
		filterRuleEsp_.add(index,filterRuleEsp);
	}

	public final void removeFilterRuleEsp(int index) {
		filterRuleEsp_.remove(index);
	}

	public final void removeFilterRuleEsp(FilterRuleEsp filterRuleEsp) {
		filterRuleEsp_.remove(filterRuleEsp);
	}

	public final void clearFilterRuleEsp() {
		filterRuleEsp_.clear();
	}

	/**
	 * The Ah group is thirteenth, between Esp and Udplite. It follows the same copying and index
	 * rules as the Mac accessors.
	 */
	public final FilterRuleAh[] getFilterRuleAh() {
		FilterRuleAh[] array = new FilterRuleAh[filterRuleAh_.size()];
		return (FilterRuleAh[])filterRuleAh_.toArray(array);
	}

	public final void setFilterRuleAh(FilterRuleAh[] filterRuleAh) {
		filterRuleAh_.clear();
		for (int i=0;i<filterRuleAh.length;++i) {
			addFilterRuleAh(filterRuleAh[i]);
		}
	}

	public final void setFilterRuleAh(FilterRuleAh filterRuleAh) {
		filterRuleAh_.clear();
		addFilterRuleAh(filterRuleAh);
	}

	public final void addFilterRuleAh(FilterRuleAh filterRuleAh) {
		filterRuleAh_.add(filterRuleAh);
	}

	public final void addFilterRuleAh(FilterRuleAh[] filterRuleAh) {
		for (int i=0;i<filterRuleAh.length;++i) {
			addFilterRuleAh(filterRuleAh[i]);
		}
	}

	public final int sizeFilterRuleAh() {
		return filterRuleAh_.size();
	}

	public final FilterRuleAh getFilterRuleAh(int index) {
		return (FilterRuleAh)filterRuleAh_.get(index);
	}

	public final void setFilterRuleAh(int index, FilterRuleAh filterRuleAh) {
		filterRuleAh_.set(index,filterRuleAh);
	}

	public final void addFilterRuleAh(int index, FilterRuleAh filterRuleAh) {
		filterRuleAh_.add(index,filterRuleAh);
	}

	public final void removeFilterRuleAh(int index) {
		filterRuleAh_.remove(index);
	}

	public final void removeFilterRuleAh(FilterRuleAh filterRuleAh) {
		filterRuleAh_.remove(filterRuleAh);
	}

	public final void clearFilterRuleAh() {
		filterRuleAh_.clear();
	}

	/**
	 * The Udplite group is fourteenth and the last group before the IPv6-suffixed ones. Entries
	 * appended here are still written before any TcpIpv6 entry.
	 */
	public final FilterRuleUdplite[] getFilterRuleUdplite() {
		FilterRuleUdplite[] array = new FilterRuleUdplite[filterRuleUdplite_.size()];
		return (FilterRuleUdplite[])filterRuleUdplite_.toArray(array);
	}

	public final void setFilterRuleUdplite(FilterRuleUdplite[] filterRuleUdplite) {
		filterRuleUdplite_.clear();
		for (int i=0;i<filterRuleUdplite.length;++i) {
			addFilterRuleUdplite(filterRuleUdplite[i]);
		}
	}

	public final void setFilterRuleUdplite(FilterRuleUdplite filterRuleUdplite) {
		filterRuleUdplite_.clear();
		addFilterRuleUdplite(filterRuleUdplite);
	}

	public final void addFilterRuleUdplite(FilterRuleUdplite filterRuleUdplite) {
		filterRuleUdplite_.add(filterRuleUdplite);
	}

	public final void addFilterRuleUdplite(FilterRuleUdplite[] filterRuleUdplite) {
		for (int i=0;i<filterRuleUdplite.length;++i) {
			addFilterRuleUdplite(filterRuleUdplite[i]);
		}
	}

	public final int sizeFilterRuleUdplite() {
		return filterRuleUdplite_.size();
	}

	public final FilterRuleUdplite getFilterRuleUdplite(int index) {
		return (FilterRuleUdplite)filterRuleUdplite_.get(index);
	}

	public final void setFilterRuleUdplite(int index, FilterRuleUdplite filterRuleUdplite) {
		filterRuleUdplite_.set(index,filterRuleUdplite);
	}

	public final void addFilterRuleUdplite(int index, FilterRuleUdplite filterRuleUdplite) {
		filterRuleUdplite_.add(index,filterRuleUdplite);
	}

	public final void removeFilterRuleUdplite(int index) {
		filterRuleUdplite_.remove(index);
	}

	public final void removeFilterRuleUdplite(FilterRuleUdplite filterRuleUdplite) {
		filterRuleUdplite_.remove(filterRuleUdplite);
	}

	public final void clearFilterRuleUdplite() {
		filterRuleUdplite_.clear();
	}

	/**
	 * The TcpIpv6 group is fifteenth and opens the IPv6-suffixed groups, after Udplite and before
	 * UdpIpv6. Its accessors behave like the Mac ones.
	 */
	public final FilterRuleTcpIpv6[] getFilterRuleTcpIpv6() {
		FilterRuleTcpIpv6[] array = new FilterRuleTcpIpv6[filterRuleTcpIpv6_.size()];
		return (FilterRuleTcpIpv6[])filterRuleTcpIpv6_.toArray(array);
	}

	public final void setFilterRuleTcpIpv6(FilterRuleTcpIpv6[] filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.clear();
		for (int i=0;i<filterRuleTcpIpv6.length;++i) {
			addFilterRuleTcpIpv6(filterRuleTcpIpv6[i]);
		}
	}

	public final void setFilterRuleTcpIpv6(FilterRuleTcpIpv6 filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.clear();
		addFilterRuleTcpIpv6(filterRuleTcpIpv6);
	}

	public final void addFilterRuleTcpIpv6(FilterRuleTcpIpv6 filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.add(filterRuleTcpIpv6);
	}

	public final void addFilterRuleTcpIpv6(FilterRuleTcpIpv6[] filterRuleTcpIpv6) {
		for (int i=0;i<filterRuleTcpIpv6.length;++i) {
			addFilterRuleTcpIpv6(filterRuleTcpIpv6[i]);
		}
	}

	public final int sizeFilterRuleTcpIpv6() {
		return filterRuleTcpIpv6_.size();
	}

	public final FilterRuleTcpIpv6 getFilterRuleTcpIpv6(int index) {
		return (FilterRuleTcpIpv6)filterRuleTcpIpv6_.get(index);
	}

	public final void setFilterRuleTcpIpv6(int index, FilterRuleTcpIpv6 filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.set(index,filterRuleTcpIpv6);
	}

	public final void addFilterRuleTcpIpv6(int index, FilterRuleTcpIpv6 filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.add(index,filterRuleTcpIpv6);
	}

	public final void removeFilterRuleTcpIpv6(int index) {
		filterRuleTcpIpv6_.remove(index);
	}

	public final void removeFilterRuleTcpIpv6(FilterRuleTcpIpv6 filterRuleTcpIpv6) {
		filterRuleTcpIpv6_.remove(filterRuleTcpIpv6);
	}

	public final void clearFilterRuleTcpIpv6() {
		filterRuleTcpIpv6_.clear();
	}

	/**
	 * The UdpIpv6 group is sixteenth, between TcpIpv6 and SctpIpv6. The getter returns a new
	 * array, but its entries are shared with this rule.
	 */
	public final FilterRuleUdpIpv6[] getFilterRuleUdpIpv6() {
		FilterRuleUdpIpv6[] array = new FilterRuleUdpIpv6[filterRuleUdpIpv6_.size()];
		return (FilterRuleUdpIpv6[])filterRuleUdpIpv6_.toArray(array);
	}

	public final void setFilterRuleUdpIpv6(FilterRuleUdpIpv6[] filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.clear();
		for (int i=0;i<filterRuleUdpIpv6.length;++i) {
			addFilterRuleUdpIpv6(filterRuleUdpIpv6[i]);
		}
	}

	public final void setFilterRuleUdpIpv6(FilterRuleUdpIpv6 filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.clear();
		addFilterRuleUdpIpv6(filterRuleUdpIpv6);
	}

	public final void addFilterRuleUdpIpv6(FilterRuleUdpIpv6 filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.add(filterRuleUdpIpv6);
	}

	public final void addFilterRuleUdpIpv6(FilterRuleUdpIpv6[] filterRuleUdpIpv6) {
		for (int i=0;i<filterRuleUdpIpv6.length;++i) {
			addFilterRuleUdpIpv6(filterRuleUdpIpv6[i]);
		}
	}

	public final int sizeFilterRuleUdpIpv6() {
		return filterRuleUdpIpv6_.size();
	}

	public final FilterRuleUdpIpv6 getFilterRuleUdpIpv6(int index) {
		return (FilterRuleUdpIpv6)filterRuleUdpIpv6_.get(index);
	}

	public final void setFilterRuleUdpIpv6(int index, FilterRuleUdpIpv6 filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.set(index,filterRuleUdpIpv6);
	}

	public final void addFilterRuleUdpIpv6(int index, FilterRuleUdpIpv6 filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.add(index,filterRuleUdpIpv6);
	}

	public final void removeFilterRuleUdpIpv6(int index) {
		filterRuleUdpIpv6_.remove(index);
	}

	public final void removeFilterRuleUdpIpv6(FilterRuleUdpIpv6 filterRuleUdpIpv6) {
		filterRuleUdpIpv6_.remove(filterRuleUdpIpv6);
	}

	public final void clearFilterRuleUdpIpv6() {
		filterRuleUdpIpv6_.clear();
	}

	/**
	 * The SctpIpv6 group is seventeenth, after UdpIpv6 and before Icmpv6. Index-based methods
	 * throw IndexOutOfBoundsException outside the ArrayList bounds.
	 */
	public final FilterRuleSctpIpv6[] getFilterRuleSctpIpv6() {
		FilterRuleSctpIpv6[] array = new FilterRuleSctpIpv6[filterRuleSctpIpv6_.size()];
		return (FilterRuleSctpIpv6[])filterRuleSctpIpv6_.toArray(array);
	}

	public final void setFilterRuleSctpIpv6(FilterRuleSctpIpv6[] filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.clear();
		for (int i=0;i<filterRuleSctpIpv6.length;++i) {
			addFilterRuleSctpIpv6(filterRuleSctpIpv6[i]);
		}
	}

	public final void setFilterRuleSctpIpv6(FilterRuleSctpIpv6 filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.clear();
		addFilterRuleSctpIpv6(filterRuleSctpIpv6);
	}

	public final void addFilterRuleSctpIpv6(FilterRuleSctpIpv6 filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.add(filterRuleSctpIpv6);
	}

	public final void addFilterRuleSctpIpv6(FilterRuleSctpIpv6[] filterRuleSctpIpv6) {
		for (int i=0;i<filterRuleSctpIpv6.length;++i) {
			addFilterRuleSctpIpv6(filterRuleSctpIpv6[i]);
		}
	}

	public final int sizeFilterRuleSctpIpv6() {
		return filterRuleSctpIpv6_.size();
	}

	public final FilterRuleSctpIpv6 getFilterRuleSctpIpv6(int index) {
		return (FilterRuleSctpIpv6)filterRuleSctpIpv6_.get(index);
	}

	public final void setFilterRuleSctpIpv6(int index, FilterRuleSctpIpv6 filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.set(index,filterRuleSctpIpv6);
	}

	public final void addFilterRuleSctpIpv6(int index, FilterRuleSctpIpv6 filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.add(index,filterRuleSctpIpv6);
	}

	public final void removeFilterRuleSctpIpv6(int index) {
		filterRuleSctpIpv6_.remove(index);
	}

	public final void removeFilterRuleSctpIpv6(FilterRuleSctpIpv6 filterRuleSctpIpv6) {
		filterRuleSctpIpv6_.remove(filterRuleSctpIpv6);
	}

	public final void clearFilterRuleSctpIpv6() {
		filterRuleSctpIpv6_.clear();
	}

	/**
	 * The Icmpv6 group is eighteenth, between SctpIpv6 and AllIpv6, and is kept apart from the
	 * earlier Icmp group.
	 */
	public final FilterRuleIcmpv6[] getFilterRuleIcmpv6() {
		FilterRuleIcmpv6[] array = new FilterRuleIcmpv6[filterRuleIcmpv6_.size()];
		return (FilterRuleIcmpv6[])filterRuleIcmpv6_.toArray(array);
	}

	public final void setFilterRuleIcmpv6(FilterRuleIcmpv6[] filterRuleIcmpv6) {
		filterRuleIcmpv6_.clear();
		for (int i=0;i<filterRuleIcmpv6.length;++i) {
			addFilterRuleIcmpv6(filterRuleIcmpv6[i]);
		}
	}

	public final void setFilterRuleIcmpv6(FilterRuleIcmpv6 filterRuleIcmpv6) {
		filterRuleIcmpv6_.clear();
		addFilterRuleIcmpv6(filterRuleIcmpv6);
	}

	public final void addFilterRuleIcmpv6(FilterRuleIcmpv6 filterRuleIcmpv6) {
		filterRuleIcmpv6_.add(filterRuleIcmpv6);
	}

	public final void addFilterRuleIcmpv6(FilterRuleIcmpv6[] filterRuleIcmpv6) {
		for (int i=0;i<filterRuleIcmpv6.length;++i) {
			addFilterRuleIcmpv6(filterRuleIcmpv6[i]);
		}
	}

	public final int sizeFilterRuleIcmpv6() {
		return filterRuleIcmpv6_.size();
	}

	public final FilterRuleIcmpv6 getFilterRuleIcmpv6(int index) {
		return (FilterRuleIcmpv6)filterRuleIcmpv6_.get(index);
	}

	public final void setFilterRuleIcmpv6(int index, FilterRuleIcmpv6 filterRuleIcmpv6) {
		filterRuleIcmpv6_.set(index,filterRuleIcmpv6);
	}

	public final void addFilterRuleIcmpv6(int index, FilterRuleIcmpv6 filterRuleIcmpv6) {
		filterRuleIcmpv6_.add(index,filterRuleIcmpv6);
	}

	public final void removeFilterRuleIcmpv6(int index) {
		filterRuleIcmpv6_.remove(index);
	}

	public final void removeFilterRuleIcmpv6(FilterRuleIcmpv6 filterRuleIcmpv6) {
		filterRuleIcmpv6_.remove(filterRuleIcmpv6);
	}

	public final void clearFilterRuleIcmpv6() {
		filterRuleIcmpv6_.clear();
	}

	/**
	 * The AllIpv6 group is nineteenth, after Icmpv6 and before EspIpv6. Like All, it is one list
	 * among the others, not a union of them.
	 */
	public final FilterRuleAllIpv6[] getFilterRuleAllIpv6() {
		FilterRuleAllIpv6[] array = new FilterRuleAllIpv6[filterRuleAllIpv6_.size()];
		return (FilterRuleAllIpv6[])filterRuleAllIpv6_.toArray(array);
	}

	public final void setFilterRuleAllIpv6(FilterRuleAllIpv6[] filterRuleAllIpv6) {
		filterRuleAllIpv6_.clear();
		for (int i=0;i<filterRuleAllIpv6.length;++i) {
			addFilterRuleAllIpv6(filterRuleAllIpv6[i]);
		}
	}

	public final void setFilterRuleAllIpv6(FilterRuleAllIpv6 filterRuleAllIpv6) {
		filterRuleAllIpv6_.clear();
		addFilterRuleAllIpv6(filterRuleAllIpv6);
	}

	public final void addFilterRuleAllIpv6(FilterRuleAllIpv6 filterRuleAllIpv6) {
		filterRuleAllIpv6_.add(filterRuleAllIpv6);
	}

	public final void addFilterRuleAllIpv6(FilterRuleAllIpv6[] filterRuleAllIpv6) {
		for (int i=0;i<filterRuleAllIpv6.length;++i) {
			addFilterRuleAllIpv6(filterRuleAllIpv6[i]);
		}
	}

	public final int sizeFilterRuleAllIpv6() {
		return filterRuleAllIpv6_.size();
	}

	public final FilterRuleAllIpv6 getFilterRuleAllIpv6(int index) {
		return (FilterRuleAllIpv6)filterRuleAllIpv6_.get(index);
	}

	public final void setFilterRuleAllIpv6(int index, FilterRuleAllIpv6 filterRuleAllIpv6) {
		filterRuleAllIpv6_.set(index,filterRuleAllIpv6);
	}

	public final void addFilterRuleAllIpv6(int index, FilterRuleAllIpv6 filterRuleAllIpv6) {
		filterRuleAllIpv6_.add(index,filterRuleAllIpv6);
	}

	public final void removeFilterRuleAllIpv6(int index) {
		filterRuleAllIpv6_.remove(index);
	}

	public final void removeFilterRuleAllIpv6(FilterRuleAllIpv6 filterRuleAllIpv6) {
		filterRuleAllIpv6_.remove(filterRuleAllIpv6);
	}

	public final void clearFilterRuleAllIpv6() {
		filterRuleAllIpv6_.clear();
	}

	/**
	 * The EspIpv6 group is twentieth, between AllIpv6 and AhIpv6. Its accessors mirror the Mac
	 * set.
	 */
	public final FilterRuleEspIpv6[] getFilterRuleEspIpv6() {
		FilterRuleEspIpv6[] array = new FilterRuleEspIpv6[filterRuleEspIpv6_.size()];
		return (FilterRuleEspIpv6[])filterRuleEspIpv6_.toArray(array);
	}

	public final void setFilterRuleEspIpv6(FilterRuleEspIpv6[] filterRuleEspIpv6) {
		filterRuleEspIpv6_.clear();
		for (int i=0;i<filterRuleEspIpv6.length;++i) {
			addFilterRuleEspIpv6(filterRuleEspIpv6[i]);
		}
	}

	public final void setFilterRuleEspIpv6(FilterRuleEspIpv6 filterRuleEspIpv6) {
		filterRuleEspIpv6_.clear();
		addFilterRuleEspIpv6(filterRuleEspIpv6);
	}

	public final void addFilterRuleEspIpv6(FilterRuleEspIpv6 filterRuleEspIpv6) {
		filterRuleEspIpv6_.add(filterRuleEspIpv6);
	}

	public final void addFilterRuleEspIpv6(FilterRuleEspIpv6[] filterRuleEspIpv6) {
		for (int i=0;i<filterRuleEspIpv6.length;++i) {
			addFilterRuleEspIpv6(filterRuleEspIpv6[i]);
		}
	}

	public final int sizeFilterRuleEspIpv6() {
		return filterRuleEspIpv6_.size();
	}

	public final FilterRuleEspIpv6 getFilterRuleEspIpv6(int index) {
		return (FilterRuleEspIpv6)filterRuleEspIpv6_.get(index);
	}

	public final void setFilterRuleEspIpv6(int index, FilterRuleEspIpv6 filterRuleEspIpv6) {
		filterRuleEspIpv6_.set(index,filterRuleEspIpv6);
	}

	public final void addFilterRuleEspIpv6(int index, FilterRuleEspIpv6 filterRuleEspIpv6) {
		filterRuleEspIpv6_.add(index,filterRuleEspIpv6);
	}

	public final void removeFilterRuleEspIpv6(int index) {
		filterRuleEspIpv6_.remove(index);
	}

	public final void removeFilterRuleEspIpv6(FilterRuleEspIpv6 filterRuleEspIpv6) {
		filterRuleEspIpv6_.remove(filterRuleEspIpv6);
	}

	public final void clearFilterRuleEspIpv6() {
		filterRuleEspIpv6_.clear();
	}

	/**
	 * The AhIpv6 group is twenty-first, after EspIpv6 and just before the final group.
	 */
	public final FilterRuleAhIpv6[] getFilterRuleAhIpv6() {
		FilterRuleAhIpv6[] array = new FilterRuleAhIpv6[filterRuleAhIpv6_.size()];
		return (FilterRuleAhIpv6[])filterRuleAhIpv6_.toArray(array);
	}

	public final void setFilterRuleAhIpv6(FilterRuleAhIpv6[] filterRuleAhIpv6) {
		filterRuleAhIpv6_.clear();
		for (int i=0;i<filterRuleAhIpv6.length;++i) {
			addFilterRuleAhIpv6(filterRuleAhIpv6[i]);
		}
	}

	public final void setFilterRuleAhIpv6(FilterRuleAhIpv6 filterRuleAhIpv6) {
		filterRuleAhIpv6_.clear();
		addFilterRuleAhIpv6(filterRuleAhIpv6);
	}

	public final void addFilterRuleAhIpv6(FilterRuleAhIpv6 filterRuleAhIpv6) {
		filterRuleAhIpv6_.add(filterRuleAhIpv6);
	}

	public final void addFilterRuleAhIpv6(FilterRuleAhIpv6[] filterRuleAhIpv6) {
		for (int i=0;i<filterRuleAhIpv6.length;++i) {
			addFilterRuleAhIpv6(filterRuleAhIpv6[i]);
		}
	}

	public final int sizeFilterRuleAhIpv6() {
		return filterRuleAhIpv6_.size();
	}

	public final FilterRuleAhIpv6 getFilterRuleAhIpv6(int index) {
		return (FilterRuleAhIpv6)filterRuleAhIpv6_.get(index);
	}

	public final void setFilterRuleAhIpv6(int index, FilterRuleAhIpv6 filterRuleAhIpv6) {
		filterRuleAhIpv6_.set(index,filterRuleAhIpv6);
	}

	public final void addFilterRuleAhIpv6(int index, FilterRuleAhIpv6 filterRuleAhIpv6) {
		filterRuleAhIpv6_.add(index,filterRuleAhIpv6);
	}

	public final void removeFilterRuleAhIpv6(int index) {
		filterRuleAhIpv6_.remove(index);
	}

	public final void removeFilterRuleAhIpv6(FilterRuleAhIpv6 filterRuleAhIpv6) {
		filterRuleAhIpv6_.remove(filterRuleAhIpv6);
	}

	public final void clearFilterRuleAhIpv6() {
		filterRuleAhIpv6_.clear();
	}

	/**
	 * The UdpliteIpv6 group is the twenty-second and last in every pass, so its entries always
	 * come last inside a written rule.
	 */
	public final FilterRuleUdpliteIpv6[] getFilterRuleUdpliteIpv6() {
		FilterRuleUdpliteIpv6[] array = new FilterRuleUdpliteIpv6[filterRuleUdpliteIpv6_.size()];
		return (FilterRuleUdpliteIpv6[])filterRuleUdpliteIpv6_.toArray(array);
	}

	public final void setFilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6[] filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.clear();
		for (int i=0;i<filterRuleUdpliteIpv6.length;++i) {
			addFilterRuleUdpliteIpv6(filterRuleUdpliteIpv6[i]);
		}
	}

	public final void setFilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6 filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.clear();
		addFilterRuleUdpliteIpv6(filterRuleUdpliteIpv6);
	}

	public final void addFilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6 filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.add(filterRuleUdpliteIpv6);
	}

	public final void addFilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6[] filterRuleUdpliteIpv6) {
		for (int i=0;i<filterRuleUdpliteIpv6.length;++i) {
			addFilterRuleUdpliteIpv6(filterRuleUdpliteIpv6[i]);
		}
	}

	public final int sizeFilterRuleUdpliteIpv6() {
		return filterRuleUdpliteIpv6_.size();
	}

	public final FilterRuleUdpliteIpv6 getFilterRuleUdpliteIpv6(int index) {
		return (FilterRuleUdpliteIpv6)filterRuleUdpliteIpv6_.get(index);
	}

	public final void setFilterRuleUdpliteIpv6(int index, FilterRuleUdpliteIpv6 filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.set(index,filterRuleUdpliteIpv6);
	}

	public final void addFilterRuleUdpliteIpv6(int index, FilterRuleUdpliteIpv6 filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.add(index,filterRuleUdpliteIpv6);
	}

	public final void removeFilterRuleUdpliteIpv6(int index) {
		filterRuleUdpliteIpv6_.remove(index);
	}

	public final void removeFilterRuleUdpliteIpv6(FilterRuleUdpliteIpv6 filterRuleUdpliteIpv6) {
		filterRuleUdpliteIpv6_.remove(filterRuleUdpliteIpv6);
	}

	public final void clearFilterRuleUdpliteIpv6() {
		filterRuleUdpliteIpv6_.clear();
	}

	/**
	 * Collects the StringBuffer form into a string. No XML declaration is added; the result is
	 * just the rule element.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with its non-null attributes, then every child in group order, then the
	 * end tag. For action "accept", direction "out", priority 500 and no children, the output is
	 * <rule action="accept" direction="out" priority="500"></rule>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<rule");
		if (action_ != null) {
			buffer.append(" action=\"");
			// The string values are escaped for a double-quoted attribute, so a quote inside a
			// value cannot end the attribute early.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
			buffer.append("\"");
		}
		if (direction_ != null) {
			buffer.append(" direction=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDirection())));
			buffer.append("\"");
		}
		if (priority_ != null) {
			buffer.append(" priority=\"");
			// The priority is written through the int getter without escaping, because a number
			// has no characters that need it. The null check above means the -1 fallback never
			// reaches the output.
			buffer.append(URelaxer.getString(getPriority()));
			buffer.append("\"");
		}
		if (statematch_ != null) {
			buffer.append(" statematch=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStatematch())));
			buffer.append("\"");
		}
		// The start tag is always closed with a separate end tag, even when all groups are empty;
		// no self-closing form is produced.
		buffer.append(">");
		{
			// Each child appends its own text in turn, in the same group order that init expects.
			int size = filterRuleMac_.size();
			for (int i=0;i<size;++i) {
				FilterRuleMac value = (FilterRuleMac)filterRuleMac_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleArp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleArp value = (FilterRuleArp)filterRuleArp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleRarp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleRarp value = (FilterRuleRarp)filterRuleRarp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIp value = (FilterRuleIp)filterRuleIp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIpv6 value = (FilterRuleIpv6)filterRuleIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcp value = (FilterRuleTcp)filterRuleTcp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdp value = (FilterRuleUdp)filterRuleUdp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctp value = (FilterRuleSctp)filterRuleSctp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmp value = (FilterRuleIcmp)filterRuleIcmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIgmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIgmp value = (FilterRuleIgmp)filterRuleIgmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAll_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAll value = (FilterRuleAll)filterRuleAll_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEsp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEsp value = (FilterRuleEsp)filterRuleEsp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAh_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAh value = (FilterRuleAh)filterRuleAh_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdplite_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdplite value = (FilterRuleUdplite)filterRuleUdplite_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcpIpv6 value = (FilterRuleTcpIpv6)filterRuleTcpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpIpv6 value = (FilterRuleUdpIpv6)filterRuleUdpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctpIpv6 value = (FilterRuleSctpIpv6)filterRuleSctpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmpv6 value = (FilterRuleIcmpv6)filterRuleIcmpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAllIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAllIpv6 value = (FilterRuleAllIpv6)filterRuleAllIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEspIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEspIpv6 value = (FilterRuleEspIpv6)filterRuleEspIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAhIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAhIpv6 value = (FilterRuleAhIpv6)filterRuleAhIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpliteIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpliteIpv6 value = (FilterRuleUdpliteIpv6)filterRuleUdpliteIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		// Closes the element only after all twenty-two groups have been written.
		buffer.append("</rule>");
	}

	/**
	 * Same output as the StringBuffer version, written directly to a Writer. An IOException can
	 * stop it partway, leaving a partial element in the destination.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		buffer.write("<rule");
		if (action_ != null) {
			buffer.write(" action=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
			buffer.write("\"");
		}
		if (direction_ != null) {
			buffer.write(" direction=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDirection())));
			buffer.write("\"");
		}
		if (priority_ != null) {
			buffer.write(" priority=\"");
			// As in the buffer version, the priority goes out as the unescaped text of an int.
			buffer.write(URelaxer.getString(getPriority()));
			buffer.write("\"");
		}
		if (statematch_ != null) {
			buffer.write(" statematch=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStatematch())));
			buffer.write("\"");
		}
		buffer.write(">");
		{
			int size = filterRuleMac_.size();
			for (int i=0;i<size;++i) {
				FilterRuleMac value = (FilterRuleMac)filterRuleMac_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleArp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleArp value = (FilterRuleArp)filterRuleArp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleRarp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleRarp value = (FilterRuleRarp)filterRuleRarp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIp value = (FilterRuleIp)filterRuleIp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIpv6 value = (FilterRuleIpv6)filterRuleIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcp value = (FilterRuleTcp)filterRuleTcp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdp value = (FilterRuleUdp)filterRuleUdp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctp value = (FilterRuleSctp)filterRuleSctp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmp value = (FilterRuleIcmp)filterRuleIcmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIgmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIgmp value = (FilterRuleIgmp)filterRuleIgmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAll_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAll value = (FilterRuleAll)filterRuleAll_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEsp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEsp value = (FilterRuleEsp)filterRuleEsp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAh_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAh value = (FilterRuleAh)filterRuleAh_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdplite_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdplite value = (FilterRuleUdplite)filterRuleUdplite_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcpIpv6 value = (FilterRuleTcpIpv6)filterRuleTcpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpIpv6 value = (FilterRuleUdpIpv6)filterRuleUdpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctpIpv6 value = (FilterRuleSctpIpv6)filterRuleSctpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmpv6 value = (FilterRuleIcmpv6)filterRuleIcmpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAllIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAllIpv6 value = (FilterRuleAllIpv6)filterRuleAllIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEspIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEspIpv6 value = (FilterRuleEspIpv6)filterRuleEspIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAhIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAhIpv6 value = (FilterRuleAhIpv6)filterRuleAhIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpliteIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpliteIpv6 value = (FilterRuleUdpliteIpv6)filterRuleUdpliteIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</rule>");
	}

	/**
	 * Same output again, printed to a PrintWriter. PrintWriter does not throw IOException from
	 * print, so write failures here surface only through its checkError method.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<rule");
		if (action_ != null) {
			buffer.print(" action=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
			buffer.print("\"");
		}
		if (direction_ != null) {
			buffer.print(" direction=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDirection())));
			buffer.print("\"");
		}
		if (priority_ != null) {
			buffer.print(" priority=\"");
			buffer.print(URelaxer.getString(getPriority()));
			buffer.print("\"");
		}
		if (statematch_ != null) {
			buffer.print(" statematch=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStatematch())));
			buffer.print("\"");
		}
		buffer.print(">");
		{
			int size = filterRuleMac_.size();
			for (int i=0;i<size;++i) {
				FilterRuleMac value = (FilterRuleMac)filterRuleMac_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleArp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleArp value = (FilterRuleArp)filterRuleArp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleRarp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleRarp value = (FilterRuleRarp)filterRuleRarp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIp value = (FilterRuleIp)filterRuleIp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIpv6 value = (FilterRuleIpv6)filterRuleIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcp value = (FilterRuleTcp)filterRuleTcp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdp value = (FilterRuleUdp)filterRuleUdp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctp value = (FilterRuleSctp)filterRuleSctp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmp value = (FilterRuleIcmp)filterRuleIcmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIgmp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIgmp value = (FilterRuleIgmp)filterRuleIgmp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAll_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAll value = (FilterRuleAll)filterRuleAll_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEsp_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEsp value = (FilterRuleEsp)filterRuleEsp_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAh_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAh value = (FilterRuleAh)filterRuleAh_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdplite_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdplite value = (FilterRuleUdplite)filterRuleUdplite_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleTcpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleTcpIpv6 value = (FilterRuleTcpIpv6)filterRuleTcpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpIpv6 value = (FilterRuleUdpIpv6)filterRuleUdpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleSctpIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleSctpIpv6 value = (FilterRuleSctpIpv6)filterRuleSctpIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleIcmpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleIcmpv6 value = (FilterRuleIcmpv6)filterRuleIcmpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAllIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAllIpv6 value = (FilterRuleAllIpv6)filterRuleAllIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleEspIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleEspIpv6 value = (FilterRuleEspIpv6)filterRuleEspIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleAhIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleAhIpv6 value = (FilterRuleAhIpv6)filterRuleAhIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = filterRuleUdpliteIpv6_.size();
			for (int i=0;i<size;++i) {
				FilterRuleUdpliteIpv6 value = (FilterRuleUdpliteIpv6)filterRuleUdpliteIpv6_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</rule>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}


	/**
	 * The field is passed through URelaxer.getString rather than returned directly.
	 */
	public String getActionAsString()
{
	return URelaxer.getString(getAction());
}

public String getDirectionAsString()
{
	return URelaxer.getString(getDirection());
}

/**
 * Passes getPriority() to URelaxer.getString, so an unset priority is passed as -1 rather than
 * treated as absent.
 */
public String getPriorityAsString()
{
	return URelaxer.getString(getPriority());
}

public String getStatematchAsString()
{
	return URelaxer.getString(getStatematch());
}

/**
 * Stores the string unchanged, without checking it against the allowed action values.
 */
public void setActionByString(String string)
{
	setAction(string);
}

public void setDirectionByString(String string)
{
	setDirection(string);
}

/**
 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, and for
 * surrounding spaces. "42" sets the priority to 42.
 */
public void setPriorityByString(String string)
{
	setPriority(Integer.parseInt(string));
}

public void setStatematchByString(String string)
{
	setStatematch(string);
}


	/**
	 * Any exception while building the text, for example from a null list entry, falls back to
	 * Object's identity string, so printing a rule never throws from here.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Checks the element's name and the action and direction attributes. It then lets every child
	 * group consume its matching children in order, and accepts the element only if nothing is
	 * left over. For example, action "drop" with direction "in" passes the attribute checks, while
	 * action "reject" or a missing direction returns false at once. Priority and statematch are
	 * not checked here.
	 */
	public static boolean isMatch(Element element) {

		// Rejects the element before any stack is built when its name is not rule.
		if (!URelaxer.isTargetElement(element,"rule")) return false;
		// A separate stack over the element, so that checking consumes nothing from any stack the
		// caller holds.
		RStack target = new RStack(element);
		boolean $match$ = false;

		// The action attribute is required; it is looked for through the target stack before its
		// value is tested.
		if (!URelaxer.hasAttributeHungry(target,"action")) return false;
		$match$ = true;
		// The value must be one of the listed tokens; it is the same set as the action constants
		// above.
		if (!URelaxer.isMatchDataValuesAttr(element,"action","token","drop","accept")) return false;

		if (!URelaxer.hasAttributeHungry(target,"direction")) return false;
		$match$ = true;
		// Direction must be one of the three listed tokens, the same set as the direction
		// constants.
		if (!URelaxer.isMatchDataValuesAttr(element,"direction","token","in","out","inout")) return false;

		// Each group is consumed greedily and in the same order init uses. A child that appears
		// after a later group has started is not reached by its own loop.
		while(FilterRuleMac.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleArp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleRarp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleIp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleTcp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleUdp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleSctp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleIcmp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleIgmp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleAll.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleEsp.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleAh.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleUdplite.isMatchHungry(target)) { $match$ = true; }
		// The IPv6-suffixed groups are checked last, matching their position in parsing and
		// output.
		while(FilterRuleTcpIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleUdpIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleSctpIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleIcmpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleAllIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleEspIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleAhIpv6.isMatchHungry(target)) { $match$ = true; }
		while(FilterRuleUdpliteIpv6.isMatchHungry(target)) { $match$ = true; }

		// Anything not consumed by the group loops, such as an unknown child or a child out of
		// order, leaves the target non-empty and rejects the element.
		if (!target.isEmptyElement()) return false;

		return true;
	}

	/**
	 * Looks at the head of the stack without removing it, so a failed or successful check leaves
	 * the stack unchanged. An empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	/**
	 * Removes the head element only when it matches, so the caller's loop advances on success and
	 * stays in place on failure.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) return false;
		if (isMatch(element)) {
			// Popping after a successful isMatch is what lets a parent's greedy while loop move on
			// to the next child instead of testing the same element again.
			stack.popElement();
			return true;
		}
		return false;
	}


}
