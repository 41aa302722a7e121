/*
 * Maps a "serial" XML element to a Java object and back. It reads the type and tty attributes and
 * five kinds of child elements from a DOM element, holds them, and writes them out as DOM nodes or
 * as escaped text. The file, URL, string, stream, source and reader routes each parse to a
 * Document, take its root and end in init, which fills the fields through the same setters a
 * caller uses, so each adopted child gets this object as its parent node. Output always lists
 * children in one fixed order: sources, protocol, target, alias, address. Copies made by the copy
 * constructor or clone hold clones of each child, not shared ones.
 */
package com.solverex.common.dms.vms.libvirt.domain;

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
 * Acts as a node in a parent/child tree: setters register this object as the parent of each child
 * they store, and rGetRNodes walks the other way.
 */
public class DomainDeviceSerial implements Serializable, Cloneable,
		IRNSContainer, IRNode, IDomainDevicesChoiceChoice {

	private static final long serialVersionUID = -8844083070114708694L;

	/**
	 * Named values for the type attribute; setType and init accept any string, and nothing here
	 * checks type_ against these.
	 */
	public static final String TYPE_DEV = "dev";
	public static final String TYPE_FILE = "file";
	public static final String TYPE_PIPE = "pipe";
	public static final String TYPE_UNIX = "unix";
	public static final String TYPE_TCP = "tcp";
	public static final String TYPE_UDP = "udp";
	public static final String TYPE_NULL = "null";
	public static final String TYPE_STDIO = "stdio";
	public static final String TYPE_VC = "vc";
	public static final String TYPE_PTY = "pty";

	/**
	 * Namespace context owned by this element: init declares the namespaces found on the parsed
	 * element into it, and every output method draws prefixes and mapping declarations from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");

	private String type_;
	private String tty_;
	/**
	 * Zero or more source children, kept in list order, which is also their output order.
	 */
	private java.util.List<DomainDeviceQemucDevSrcDefSource> domainDeviceQemucDevSrcDefSource_ = new java.util.ArrayList<DomainDeviceQemucDevSrcDefSource>();
	private DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol_;
	private DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef_;
	private DomainDeviceAlias domainDeviceAlias_;
	private Address address_;

	// -------------------------- CONSTRUCTOR --------------------------

	public DomainDeviceSerial() {
		// A fresh instance writes a type attribute with an empty value, while tty, left null, is
		// left out of the output.
		type_ = "";
	}

	/**
	 * 複写コンストラクタ
	 * 
	 * @param src
	 *            複写元
	 */
	public DomainDeviceSerial(DomainDeviceSerial src) {
		// Only the data fields are copied; this object keeps its own new namespace context and
		// starts with no parent node.
		setup(src);
	}

	public DomainDeviceSerial(RStack in) {
		setup(in);
	}

	public DomainDeviceSerial(Document in) {
		// Parses from the document's root element, the same as the Element constructor.
		setup(in.getDocumentElement());
	}

	public DomainDeviceSerial(Element in) {
		setup(in);
	}

	public DomainDeviceSerial(File in) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSerial(String in) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSerial(URL in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSerial(InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSerial(InputSource in) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSerial(Reader in) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	// -------------------------- BUSINESS METHODS --------------------------

	/**
	 * 複写メソッド
	 * 
	 * @param src
	 *            複写元
	 */
	public void setup(DomainDeviceSerial src) {

		// Strings are immutable, so sharing them with src is enough.
		setType(src.getType());
		setTty(src.getTty());

		// Clearing first makes setup on an already filled object replace its sources rather than
		// append to them.
		domainDeviceQemucDevSrcDefSource_.clear();
		for (int i = 0, n = src.domainDeviceQemucDevSrcDefSource_.size(); i < n; ++i) {
			// Each source is cloned, so later edits to the copy never reach src; the add call also
			// makes this object the clone's parent.
			addDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource) src.getDomainDeviceQemucDevSrcDefSource(i).clone());
		}
		// The optional children are copied only when src has them; when src has none, this
		// object's current value is left as it is, not cleared.
		if (src.domainDeviceQemucDevSrcDefProtocol_ != null) {
			setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol) src.getDomainDeviceQemucDevSrcDefProtocol().clone());
		}
		if (src.domainDeviceQemucDevTgtDef_ != null) {
			setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef) src.getDomainDeviceQemucDevTgtDef().clone());
		}
		if (src.domainDeviceAlias_ != null) {
			setDomainDeviceAlias((DomainDeviceAlias) src.getDomainDeviceAlias().clone());
		}
		if (src.address_ != null) {
			setAddress((Address) src.getAddress().clone());
		}

	}

	public void setup(Document in) {
		setup(in.getDocumentElement());
	}

	public void setup(Element in) {
		init(in);
	}

	public void setup(RStack in) {
		// Pops the element, so the caller's stack moves past this serial element.
		init(in.popElement());
	}

	private void init(Element in) {

		// The stack built over in is what the interleave below reads the child elements from.
		RStack stack = new RStack(in);

		// Namespaces declared on the source element are recorded so output can repeat them.
		rNSContext_.declareNamespace(in);

		// Attributes are read before the children and are kept even when the child match below
		// fails.
		type_ = URelaxer.getAttributePropertyAsString(in, "type");
		tty_ = URelaxer.getAttributePropertyAsString(in, "tty");

		RInterleave interleave = new RInterleave(stack);

		// The markers follow the usual convention: "*" allows any number of sources, "?" allows at
		// most one of each other child.
		interleave.addElementSlot(DomainDeviceQemucDevSrcDefSource.class, "*");
		interleave.addElementSlot(DomainDeviceQemucDevSrcDefProtocol.class, "?");
		interleave.addElementSlot(DomainDeviceQemucDevTgtDef.class, "?");
		interleave.addElementSlot(DomainDeviceAlias.class, "?");
		interleave.addElementSlot(Address.class, "?");

		// When the children do not match, no child field is touched, so the object keeps only the
		// attributes read above.
		if (interleave.isMatch()) {

			// The array setter clears the list first, then adds each parsed source in order.
			setDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource[]) interleave.getPropertyList(DomainDeviceQemucDevSrcDefSource.class));
			setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol) interleave.getProperty(DomainDeviceQemucDevSrcDefProtocol.class));
			setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef) interleave.getProperty(DomainDeviceQemucDevTgtDef.class));
			setDomainDeviceAlias((DomainDeviceAlias) interleave.getProperty(DomainDeviceAlias.class));
			setAddress((Address) interleave.getProperty(Address.class));

		}

	}

	/**
	 * インスタンスの複写を行う
	 * 
	 * @return 新インスタンス
	 */
	public Object clone() {
		// Builds a deep copy through the copy constructor instead of calling super.clone, so child
		// objects are not shared.
		return new DomainDeviceSerial(this);
	}

	/**
	 * 要素をDOMツリーに出力する
	 * 
	 * @param in
	 *            出力先
	 */
	public void makeElement(Node in) {

		Document doc;
		// A Document target is used as is, making the new element its root; any other node
		// supplies its owner document.
		if (in instanceof Document) {

			doc = (Document) in;

		} else {
			doc = in.getOwnerDocument();
		}

		// Created with an empty namespace URI, matching the namespace that isMatch tests for.
		Element element = doc.createElementNS("", "serial");

		// Namespace setup comes before the attributes and children are added.
		rNSContext_.setupNamespace(element);

		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (tty_ != null) {
			URelaxer.setAttributePropertyByString(element, "tty", tty_);
		}

		// Children go out in the fixed order here, whatever order they had in the parsed input.
		for (int i = 0, n = domainDeviceQemucDevSrcDefSource_.size(); i < n; ++i) {
			DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
			value.makeElement(element);
		}
		if (domainDeviceQemucDevSrcDefProtocol_ != null) {
			domainDeviceQemucDevSrcDefProtocol_.makeElement(element);
		}
		if (domainDeviceQemucDevTgtDef_ != null) {
			domainDeviceQemucDevTgtDef_.makeElement(element);
		}
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeElement(element);
		}
		if (address_ != null) {
			address_.makeElement(element);
		}

		// The element is attached only after it is fully built.
		in.appendChild(element);

	}

	public void setup(File in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// A file becomes a URL so it shares the URL parsing path.
		setup(in.toURI().toURL());
	}

	public void setup(String in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Each parsing overload builds a Document through UJAXP with the same second argument,
		// then parses its root element.
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(URL in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(Reader in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// A new empty document gets this element as its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		// Replaces the context; later output uses the new prefixes and mappings.
		rNSContext_ = rNSContext;
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public final String getTty() {
		return tty_;
	}

	public final void setTty(String tty) {
		tty_ = tty;
	}

	/**
	 * Returns a new array each call, so changing the array does not change the list, though the
	 * elements themselves are shared.
	 */
	public final DomainDeviceQemucDevSrcDefSource[] getDomainDeviceQemucDevSrcDefSource() {
		DomainDeviceQemucDevSrcDefSource[] array = new DomainDeviceQemucDevSrcDefSource[domainDeviceQemucDevSrcDefSource_.size()];
		return domainDeviceQemucDevSrcDefSource_.toArray(array);
	}

	/**
	 * Replaces the whole list with the array's elements in array order, and each becomes a child
	 * of this object.
	 */
	public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.clear();
		int i;
		for (i = 0; i < domainDeviceQemucDevSrcDefSource.length; ++i) {
			addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
		}
		for (i = 0; i < domainDeviceQemucDevSrcDefSource.length; ++i) {
			domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
		}

	}

	/**
	 * Leaves the list holding exactly this one entry.
	 */
	public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.clear();
		addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource);
		if (domainDeviceQemucDevSrcDefSource != null) {
			domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
		}

	}

	/**
	 * Appends to the end, so it is written after every source already present.
	 */
	public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.add(domainDeviceQemucDevSrcDefSource);
		if (domainDeviceQemucDevSrcDefSource != null) {
			domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
		}

	}

	public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
		for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; ++i) {
			addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
		}
		for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; ++i) {
			domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
		}
	}

	public final int sizeDomainDeviceQemucDevSrcDefSource() {
		return domainDeviceQemucDevSrcDefSource_.size();
	}

	public final DomainDeviceQemucDevSrcDefSource getDomainDeviceQemucDevSrcDefSource(int i) {
		return domainDeviceQemucDevSrcDefSource_.get(i);
	}

	/**
	 * Replaces the entry at i; as with any List, i must be at least 0 and less than the size, or
	 * IndexOutOfBoundsException is thrown.
	 */
	public final void setDomainDeviceQemucDevSrcDefSource(int i, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.set(i, domainDeviceQemucDevSrcDefSource);
		if (domainDeviceQemucDevSrcDefSource != null) {
			domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
		}

	}

	/**
	 * Inserts at i and shifts later entries back by one; i may equal the size, which appends.
	 */
	public final void addDomainDeviceQemucDevSrcDefSource(int i, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.add(i, domainDeviceQemucDevSrcDefSource);
		if (domainDeviceQemucDevSrcDefSource != null) {
			domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
		}

	}

	/**
	 * The removed source keeps its parent pointer; nothing here resets it.
	 */
	public final void removeDomainDeviceQemucDevSrcDefSource(int i) {
		domainDeviceQemucDevSrcDefSource_.remove(i);
	}

	/**
	 * Removes only the first entry equal to the argument and does nothing if none matches.
	 */
	public final void removeDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.remove(domainDeviceQemucDevSrcDefSource);
	}

	public final void clearDomainDeviceQemucDevSrcDefSource() {
		domainDeviceQemucDevSrcDefSource_.clear();
	}

	public final DomainDeviceQemucDevSrcDefProtocol getDomainDeviceQemucDevSrcDefProtocol() {
		return domainDeviceQemucDevSrcDefProtocol_;
	}

	public final void setDomainDeviceQemucDevSrcDefProtocol(DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol) {
		// Passing null empties the slot, so the child is left out of output; a replaced child
		// keeps its old parent pointer.
		domainDeviceQemucDevSrcDefProtocol_ = domainDeviceQemucDevSrcDefProtocol;
		if (domainDeviceQemucDevSrcDefProtocol != null) {
			domainDeviceQemucDevSrcDefProtocol.rSetParentRNode(this);
		}

	}

	public final DomainDeviceQemucDevTgtDef getDomainDeviceQemucDevTgtDef() {
		return domainDeviceQemucDevTgtDef_;
	}

	public final void setDomainDeviceQemucDevTgtDef(DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef) {
		domainDeviceQemucDevTgtDef_ = domainDeviceQemucDevTgtDef;
		if (domainDeviceQemucDevTgtDef != null) {
			domainDeviceQemucDevTgtDef.rSetParentRNode(this);
		}

	}

	public final DomainDeviceAlias getDomainDeviceAlias() {
		return domainDeviceAlias_;
	}

	public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
		domainDeviceAlias_ = domainDeviceAlias;
		if (domainDeviceAlias != null) {
			domainDeviceAlias.rSetParentRNode(this);
		}

	}

	public final Address getAddress() {
		return address_;
	}

	public final void setAddress(Address address) {
		address_ = address;
		if (address != null) {
			address.rSetParentRNode(this);
		}

	}
	public String makeTextDocument() {

		// Builds the full text form of this element and all its children in memory.
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);

	}

	public void makeTextElement(StringBuffer buf) {

		// The prefix is looked up once and used for both start and end tags, so the two names
		// always match.
		String prefix = rNSContext_.getPrefixByUri("");

		buf.append("<");
		URelaxer.makeQName(prefix, "serial", buf);
		// Namespace declarations go right after the element name, before the attributes.
		rNSContext_.makeNSMappings(buf);

		if (type_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "type", buf);
			buf.append("=\"");
			// The value is escaped for double quotes, since it is placed inside a double-quoted
			// attribute.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buf.append("\"");
		}

		if (tty_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "tty", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
			buf.append("\"");
		}

		// The start tag is always closed here and a separate end tag follows, so the element is
		// never written in self-closing form, even with no children.
		buf.append(">");

		for (int i = 0, n = domainDeviceQemucDevSrcDefSource_.size(); i < n; ++i) {
			DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
			value.makeTextElement(buf);
		}
		if (domainDeviceQemucDevSrcDefProtocol_ != null) {
			domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buf);
		}
		if (domainDeviceQemucDevTgtDef_ != null) {
			domainDeviceQemucDevTgtDef_.makeTextElement(buf);
		}
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buf);
		}
		if (address_ != null) {
			address_.makeTextElement(buf);
		}

		buf.append("</");
		URelaxer.makeQName(prefix, "serial", buf);
		buf.append(">");

	}

	/**
	 * Same sequence as the StringBuffer version; an IOException stops it midway and leaves partial
	 * output in the writer.
	 */
	public void makeTextElement(Writer buf) throws java.io.IOException {

		String prefix = rNSContext_.getPrefixByUri("");

		buf.write("<");
		URelaxer.makeQName(prefix, "serial", buf);
		rNSContext_.makeNSMappings(buf);

		if (type_ != null) {
			buf.write(" ");
			rNSContext_.makeQName("", "type", buf);
			buf.write("=\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buf.write("\"");
		}

		if (tty_ != null) {
			buf.write(" ");
			rNSContext_.makeQName("", "tty", buf);
			buf.write("=\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
			buf.write("\"");
		}

		buf.write(">");

		for (int i = 0, n = domainDeviceQemucDevSrcDefSource_.size(); i < n; ++i) {
			DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
			value.makeTextElement(buf);
		}
		if (domainDeviceQemucDevSrcDefProtocol_ != null) {
			domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buf);
		}
		if (domainDeviceQemucDevTgtDef_ != null) {
			domainDeviceQemucDevTgtDef_.makeTextElement(buf);
		}
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buf);
		}
		if (address_ != null) {
			address_.makeTextElement(buf);
		}

		buf.write("</");
		URelaxer.makeQName(prefix, "serial", buf);
		buf.write(">");

	}

	/**
	 * Same sequence again; PrintWriter.print throws no IOException, so write errors must be
	 * checked with checkError.
	 */
	public void makeTextElement(PrintWriter buf) {

		String prefix = rNSContext_.getPrefixByUri("");

		buf.print("<");
		URelaxer.makeQName(prefix, "serial", buf);
		rNSContext_.makeNSMappings(buf);

		if (type_ != null) {
			buf.print(" ");
			rNSContext_.makeQName("", "type", buf);
			buf.print("=\"");
			buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buf.print("\"");
		}

		if (tty_ != null) {
			buf.print(" ");
			rNSContext_.makeQName("", "tty", buf);
			buf.print("=\"");
			buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
			buf.print("\"");
		}

		buf.print(">");

		for (int i = 0, n = domainDeviceQemucDevSrcDefSource_.size(); i < n; ++i) {
			DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
			value.makeTextElement(buf);
		}
		if (domainDeviceQemucDevSrcDefProtocol_ != null) {
			domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buf);
		}
		if (domainDeviceQemucDevTgtDef_ != null) {
			domainDeviceQemucDevTgtDef_.makeTextElement(buf);
		}
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buf);
		}
		if (address_ != null) {
			address_.makeTextElement(buf);
		}

		buf.print("</");
		URelaxer.makeQName(prefix, "serial", buf);
		buf.print(">");

	}

	/**
	 * This element has no text of its own for attribute-only output, so these three write nothing.
	 */
	public void makeTextAttribute(StringBuffer buf) {

	}

	public void makeTextAttribute(Writer buf) throws java.io.IOException {

	}

	public void makeTextAttribute(PrintWriter buf) {

	}

	/**
	 * Converts the value through URelaxer.getString, the same conversion the text output uses.
	 */
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getTtyAsString() {
		return URelaxer.getString(getTty());
	}

	public void setTypeByString(String arg) {
		setType(arg);
	}

	public void setTtyByString(String arg) {
		setTty(arg);
	}

	/**
	 * Gives the element's XML text, falling back to Object's default string if building that text
	 * throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}

	}
	/**
	 * Set by the containing node when it adopts this one; it stays null on a fresh object or a
	 * copy.
	 */
	private IRNode parentRNode_;

	// Container

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Lists the children in output order, with every source first and any unset optional child
	 * left out.
	 */
	public IRNode[] rGetRNodes() {

		java.util.List<IRNode> rNodes = new java.util.ArrayList<IRNode>();
		rNodes.addAll(domainDeviceQemucDevSrcDefSource_);
		if (domainDeviceQemucDevSrcDefProtocol_ != null) {
			rNodes.add(domainDeviceQemucDevSrcDefProtocol_);
		}
		if (domainDeviceQemucDevTgtDef_ != null) {
			rNodes.add(domainDeviceQemucDevTgtDef_);
		}
		if (domainDeviceAlias_ != null) {
			rNodes.add(domainDeviceAlias_);
		}
		if (address_ != null) {
			rNodes.add(address_);
		}

		IRNode[] rNode = new IRNode[rNodes.size()];
		return rNodes.toArray(rNode);
	}

	public static boolean isMatch(Element in) {

		// Only the element's name and empty namespace are tested; attributes and children are not
		// checked.
		if (!URelaxer2.isTargetElement(in, "", "serial"))
			return false;

		return true;

	}

	// RTestable

	public static boolean isMatch(RStack stack) {

		// Peeks without consuming, so the stack is unchanged whatever the result.
		Element in = stack.peekElement();
		if (in == null)
			return false;
		return isMatch(in);

	}

	/**
	 * Consumes the element only when it matches; on a mismatch or an empty stack it leaves the
	 * stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {

		Element in = stack.peekElement();
		if (in == null)
			return false;
		if (isMatch(in)) {
			stack.popElement();
			return true;
		} else
			return false;

	}

}
