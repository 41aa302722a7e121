/*
 * Maps an XML element named system, in the empty namespace, to an ordered list of
 * DomainSysInfoSystemEntry children, and writes it back out. Parsing reaches init with one
 * element. init builds an RStack from it and keeps constructing entries while the next element on
 * that stack is an entry, so the list keeps document order and stops at the first element that is
 * not one. Every add and set method records this object as the parent of the entry it stores, and
 * rGetRNodes exposes the list to code that walks the tree. makeElement and makeTextElement wrap
 * each entry's own output in a system element, in list order.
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

public class DomainSysInfoSystem implements Serializable, Cloneable, IRNSContainer, IRNode {
	private static final long serialVersionUID = -4569769700660309177L;

	private RNSContext rNSContext_;

	/**
	 * Entries in document order. The list may hold null, because the add and set methods accept
	 * null and only skip the parent link for it.
	 */
	private List<DomainSysInfoSystemEntry> domainSysInfoSystemEntry_;

	/**
	 * Owning node, set only through rSetParentRNode.
	 */
	private IRNode parentRNode_;

	public DomainSysInfoSystem() {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
	}

	/**
	 * Copy constructor; each source entry is replaced by the result of its clone() before it is
	 * stored.
	 */
	public DomainSysInfoSystem(DomainSysInfoSystem source) {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(source);
	}

	public DomainSysInfoSystem(RStack stack) {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(stack);
	}

	public DomainSysInfoSystem(Document doc) {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(doc.getDocumentElement());
	}

	public DomainSysInfoSystem(Element element) {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(element);
	}

	public DomainSysInfoSystem(File file) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(file);
	}

	public DomainSysInfoSystem(String uri) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(uri);
	}

	public DomainSysInfoSystem(URL url) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(url);
	}

	public DomainSysInfoSystem(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(in);
	}

	public DomainSysInfoSystem(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(is);
	}

	public DomainSysInfoSystem(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		domainSysInfoSystemEntry_ = new ArrayList<>();
		setup(reader);
	}

	/**
	 * Clears the list first so a repeated setup does not append. Each clone is added through
	 * addDomainSysInfoSystemEntry, which sets its parent to this object.
	 */
	public void setup(DomainSysInfoSystem source) {
		domainSysInfoSystemEntry_.clear();
		int size = source.domainSysInfoSystemEntry_.size();
		for (int i = 0; i < size; i++)
			addDomainSysInfoSystemEntry((DomainSysInfoSystemEntry)source.getDomainSysInfoSystemEntry(i).clone());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the system element itself; its children are read from a separate stack inside init.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Namespace declarations are read before any entries are built. The loop depends on each
	 * DomainSysInfoSystemEntry(stack) constructor consuming the element that isMatch just peeked;
	 * otherwise it would see the same element again.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		domainSysInfoSystemEntry_.clear();
		while (DomainSysInfoSystemEntry.isMatch(stack))
			addDomainSysInfoSystemEntry(new DomainSysInfoSystemEntry(stack));
	}

	/**
	 * Goes through the copy constructor, so the copy has a fresh namespace context and no parent.
	 */
	public Object clone() {
		return new DomainSysInfoSystem(this);
	}

	/**
	 * Each entry appends its own element to the new system element before that element is attached
	 * to parent, so the children appear in list order.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElementNS("", "system");
		rNSContext_.setupNamespace(element);
		int size = domainSysInfoSystemEntry_.size();
		for (int i = 0; i < size; i++) {
			DomainSysInfoSystemEntry value = domainSysInfoSystemEntry_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	/**
	 * Returns a new array; resizing or refilling it does not affect the list, but its slots refer
	 * to the same entry objects.
	 */
	public final DomainSysInfoSystemEntry[] getDomainSysInfoSystemEntry() {
		DomainSysInfoSystemEntry[] array = new DomainSysInfoSystemEntry[domainSysInfoSystemEntry_.size()];
		return domainSysInfoSystemEntry_.toArray(array);
	}

	/**
	 * Replaces the whole list with the array's elements; the array itself is not kept. A null
	 * array throws NullPointerException when its length is read.
	 */
	public final void setDomainSysInfoSystemEntry(DomainSysInfoSystemEntry[] domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.clear();
		for (int i = 0; i < domainSysInfoSystemEntry.length; i++)
			addDomainSysInfoSystemEntry(domainSysInfoSystemEntry[i]);
		for (int i = 0; i < domainSysInfoSystemEntry.length; i++)
			domainSysInfoSystemEntry[i].rSetParentRNode(this);
	}

	/**
	 * Leaves exactly one element in the list, even when the argument is null, giving a size of 1.
	 */
	public final void setDomainSysInfoSystemEntry(DomainSysInfoSystemEntry domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.clear();
		addDomainSysInfoSystemEntry(domainSysInfoSystemEntry);
		if (domainSysInfoSystemEntry != null)
			domainSysInfoSystemEntry.rSetParentRNode(this);
	}

	/**
	 * Appends at the end; the same entry may be added more than once.
	 */
	public final void addDomainSysInfoSystemEntry(DomainSysInfoSystemEntry domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.add(domainSysInfoSystemEntry);
		if (domainSysInfoSystemEntry != null)
			domainSysInfoSystemEntry.rSetParentRNode(this);
	}

	public final void addDomainSysInfoSystemEntry(DomainSysInfoSystemEntry[] domainSysInfoSystemEntry) {
		for (int i = 0; i < domainSysInfoSystemEntry.length; i++)
			addDomainSysInfoSystemEntry(domainSysInfoSystemEntry[i]);
		for (int i = 0; i < domainSysInfoSystemEntry.length; i++)
			domainSysInfoSystemEntry[i].rSetParentRNode(this);
	}

	public final int sizeDomainSysInfoSystemEntry() {
		return domainSysInfoSystemEntry_.size();
	}

	/**
	 * The index must lie in 0 to size-1, or the ArrayList throws IndexOutOfBoundsException.
	 */
	public final DomainSysInfoSystemEntry getDomainSysInfoSystemEntry(int index) {
		return domainSysInfoSystemEntry_.get(index);
	}

	public final void setDomainSysInfoSystemEntry(int index, DomainSysInfoSystemEntry domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.set(index, domainSysInfoSystemEntry);
		if (domainSysInfoSystemEntry != null)
			domainSysInfoSystemEntry.rSetParentRNode(this);
	}

	/**
	 * Inserts at index and shifts later entries right; an index equal to size appends.
	 */
	public final void addDomainSysInfoSystemEntry(int index, DomainSysInfoSystemEntry domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.add(index, domainSysInfoSystemEntry);
		if (domainSysInfoSystemEntry != null)
			domainSysInfoSystemEntry.rSetParentRNode(this);
	}

	/**
	 * Drops the entry at index from the list; the entry object itself is not changed.
	 */
	public final void removeDomainSysInfoSystemEntry(int index) {
		domainSysInfoSystemEntry_.remove(index);
	}

	/**
	 * Removes the first element for which equals is true, and does nothing if there is none.
	 */
	public final void removeDomainSysInfoSystemEntry(DomainSysInfoSystemEntry domainSysInfoSystemEntry) {
		domainSysInfoSystemEntry_.remove(domainSysInfoSystemEntry);
	}

	public final void clearDomainSysInfoSystemEntry() {
		domainSysInfoSystemEntry_.clear();
	}

	/**
	 * Renders through the StringBuffer overload.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag, then each entry's own markup in list order, then the end tag. With no
	 * entries it still writes separate start and end tags.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "system", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.append(">");
		int size = domainSysInfoSystemEntry_.size();
		for (int i = 0; i < size; i++) {
			DomainSysInfoSystemEntry value = domainSysInfoSystemEntry_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "system", buffer);
		buffer.append(">");
	}

	/**
	 * Same layout written to a Writer; an IOException from the writer or from any entry's output
	 * propagates.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "system", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.write(">");
		int size = domainSysInfoSystemEntry_.size();
		for (int i = 0; i < size; i++) {
			DomainSysInfoSystemEntry value = domainSysInfoSystemEntry_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "system", buffer);
		buffer.write(">");
	}

	/**
	 * Same layout written to a PrintWriter, which reports failures through its error flag.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "system", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(">");
		int size = domainSysInfoSystemEntry_.size();
		for (int i = 0; i < size; i++) {
			DomainSysInfoSystemEntry value = domainSysInfoSystemEntry_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "system", buffer);
		buffer.print(">");
	}

	/**
	 * A system element carries no attributes, so these hooks write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {}

	public void makeTextAttribute(Writer buffer) throws IOException {}

	public void makeTextAttribute(PrintWriter buffer) {}

	/**
	 * Falls back to Object.toString if rendering throws any exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Exposes the entries as child nodes in list order; a null entry in the list becomes a null
	 * slot in the array.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<>();
		classNodes.addAll(domainSysInfoSystemEntry_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	/**
	 * Matching uses only the empty namespace and the local name system.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "system"))
			return false;
		return true;
	}

	/**
	 * Peeks without consuming; a null from peekElement gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, and leaves the stack unchanged otherwise.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
