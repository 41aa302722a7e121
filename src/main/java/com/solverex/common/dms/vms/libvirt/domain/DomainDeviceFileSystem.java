/*
 * Maps one "filesystem" XML element with no namespace to an object and back: a type attribute,
 * required source and target children in either order, then an optional alias and an optional
 * address. Every input form (file, URI, URL, stream, reader, Document) is parsed into a DOM and
 * ends in init, which reads the children in sequence from an RStack. The element is written back
 * either as DOM nodes (makeElement, makeDocument) or as text through three parallel writers,
 * always in the order source, target, alias, address. Each child setter links the child back to
 * this object as its parent node.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DomainDeviceFileSystem
        implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {
	private static final long serialVersionUID = -5825270388107566476L;

	// Constant
	public static final String TYPE_FILE = "file";
	/**
	 * Known values for the type attribute; parsing and setType do not check type against these.
	 */
	public static final String TYPE_BLOCK = "block";
	public static final String TYPE_MOUNT = "mount";
	public static final String TYPE_TEMPLATE = "template";

	// 名前空間情報
	private RNSContext rNSContext_ = new RNSContext(this, "");

	// 属性
	private String type_;

	// 子要素
	private DomainDeviceFileSystemSource domainDeviceFileSystemSource_;
	private DomainDeviceFileSystemTarget domainDeviceFileSystemTarget_;
	/**
	 * Alias and address stay null when parsing finds no matching element, and are then skipped on
	 * output.
	 */
	private DomainDeviceAlias domainDeviceAlias_; // NULLable
	private DomainDeviceFileSystemAddress domainDeviceFileSystemAddress_; // NULLable

	// 親要素
	private IRNode parentRNode_;

	/**
	 * コンストラクタ
	 */
	public DomainDeviceFileSystem() {
		// Non-null default, so a new object emits a type attribute when written unless
		// setType(null) is called.
		type_ = "";
	}

	/**
	 * Deep copy built through setup(source): the children are cloned, while the parent link and
	 * namespace context are not taken from the source.
	 */
	public DomainDeviceFileSystem(DomainDeviceFileSystem source) {
		setup(source);
	}

	public DomainDeviceFileSystem(RStack stack) {
		setup(stack);
	}

	public DomainDeviceFileSystem(Document doc) {
		setup(doc.getDocumentElement());
	}

	public DomainDeviceFileSystem(Element element) {
		setup(element);
	}

	public DomainDeviceFileSystem(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public DomainDeviceFileSystem(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public DomainDeviceFileSystem(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public DomainDeviceFileSystem(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceFileSystem(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public DomainDeviceFileSystem(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each child is cloned only if the source has one, so a missing optional child stays null in
	 * the copy. Going through the setters makes each clone's parent this object rather than the
	 * source.
	 */
	public void setup(DomainDeviceFileSystem source) {
		setType(source.getType());

		if (source.domainDeviceFileSystemSource_ != null) {
			setDomainDeviceFileSystemSource((DomainDeviceFileSystemSource)source.getDomainDeviceFileSystemSource().clone());
		}

		if (source.domainDeviceFileSystemTarget_ != null) {
			setDomainDeviceFileSystemTarget((DomainDeviceFileSystemTarget)source.getDomainDeviceFileSystemTarget().clone());
		}

		if (source.domainDeviceAlias_ != null) {
			setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
		}

		if (source.domainDeviceFileSystemAddress_ != null) {
			setDomainDeviceFileSystemAddress((DomainDeviceFileSystemAddress)source.getDomainDeviceFileSystemAddress().clone());
		}

	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the next element off the caller's stack and parses it, so the caller's stack moves past
	 * this filesystem element.
	 */
	public void setup(final RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// A new stack over this element's own children; the steps below consume it in order, so
		// interleave, alias and address must run in this sequence.
		final RStack stack = new RStack(element);

		// 名前空間情報の設定
		rNSContext_.declareNamespace(element);

		// 属性情報の取得
		type_ = URelaxer.getAttributePropertyAsString(element, "type");

		// 要素の取得
		RInterleave interleave = new RInterleave(stack);
		interleave.addElementSlot(DomainDeviceFileSystemSource.class, "");
		interleave.addElementSlot(DomainDeviceFileSystemTarget.class, "");

		// When the interleave does not match, neither setter runs and source and target keep their
		// previous values, which are null for a fresh object.
		if (interleave.isMatch()) {
			setDomainDeviceFileSystemSource((DomainDeviceFileSystemSource)interleave.getProperty(DomainDeviceFileSystemSource.class));
			setDomainDeviceFileSystemTarget((DomainDeviceFileSystemTarget)interleave.getProperty(DomainDeviceFileSystemTarget.class));
		}

		// Alias is optional and is tried only after the interleave has consumed source and target.
		if (DomainDeviceAlias.isMatch(stack)) {
			setDomainDeviceAlias(new DomainDeviceAlias(stack));
		}

		if (DomainDeviceFileSystemAddress.isMatch(stack)) {
			setDomainDeviceFileSystemAddress(new DomainDeviceFileSystemAddress(stack));
		}

	}

	public Object clone() {
		return new DomainDeviceFileSystem(this);
	}

	/**
	 * Accepts a Document or any node inside one, creates the element with the owning document and
	 * appends it to parent as the last step.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}


		Element element = doc.createElementNS("","filesystem");

		rNSContext_.setupNamespace(element);

		// 属性情報の生成
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}

		// 要素の生成
		domainDeviceFileSystemSource_.makeElement(element);
		domainDeviceFileSystemTarget_.makeElement(element);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeElement(element);
		}
		if (domainDeviceFileSystemAddress_ != null) {
			domainDeviceFileSystemAddress_.makeElement(element);
		}


		parent.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// All text-based inputs go through UJAXP into a Document and then setup(Document), so
		// every parse path ends in init.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Builds a fresh document whose root is this filesystem element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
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

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public final DomainDeviceFileSystemSource getDomainDeviceFileSystemSource() {
		return domainDeviceFileSystemSource_;
	}

	public final void setDomainDeviceFileSystemSource(DomainDeviceFileSystemSource domainDeviceFileSystemSource) {
		domainDeviceFileSystemSource_ = domainDeviceFileSystemSource;
		if (domainDeviceFileSystemSource != null) {
			domainDeviceFileSystemSource.rSetParentRNode(this);
		}
	}

	public final DomainDeviceFileSystemTarget getDomainDeviceFileSystemTarget() {
		return domainDeviceFileSystemTarget_;
	}

	public final void setDomainDeviceFileSystemTarget(DomainDeviceFileSystemTarget domainDeviceFileSystemTarget) {
		domainDeviceFileSystemTarget_ = domainDeviceFileSystemTarget;
		if (domainDeviceFileSystemTarget != null) {
			domainDeviceFileSystemTarget.rSetParentRNode(this);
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

	public final DomainDeviceFileSystemAddress getDomainDeviceFileSystemAddress() {
		return domainDeviceFileSystemAddress_;
	}

	public final void setDomainDeviceFileSystemAddress(DomainDeviceFileSystemAddress domainDeviceFileSystemAddress) {
		domainDeviceFileSystemAddress_ = domainDeviceFileSystemAddress;
		if (domainDeviceFileSystemAddress != null) {
			domainDeviceFileSystemAddress.rSetParentRNode(this);
		}
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The prefix is looked up for the empty namespace URI and reused for both the opening and the
	 * closing tag, so the two names match.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");

		URelaxer.makeQName(prefix, "filesystem", buffer);

		rNSContext_.makeNSMappings(buffer);

		// 属性情報の生成
		if (type_ != null) {
			buffer.append(" ");
			buffer.append("type");
			buffer.append("=\"");
			// The type value is quote-escaped so the attribute stays well formed inside double
			// quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}

		// 子要素の生成
		buffer.append(">");

		domainDeviceFileSystemSource_.makeTextElement(buffer);
		domainDeviceFileSystemTarget_.makeTextElement(buffer);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buffer);
		}
		if (domainDeviceFileSystemAddress_ != null) {
			domainDeviceFileSystemAddress_.makeTextElement(buffer);
		}

		buffer.append("</");
		URelaxer.makeQName(prefix, "filesystem", buffer);
		buffer.append(">");

	}

	/**
	 * Same output as the StringBuffer version, written to a Writer that may throw IOException.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");

		URelaxer.makeQName(prefix, "filesystem", buffer);

		rNSContext_.makeNSMappings(buffer);

		// 属性情報の生成
		if (type_ != null) {
			buffer.write(" ");
			buffer.write("type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}

		// 子要素の生成
		buffer.write(">");

		domainDeviceFileSystemSource_.makeTextElement(buffer);
		domainDeviceFileSystemTarget_.makeTextElement(buffer);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buffer);
		}
		if (domainDeviceFileSystemAddress_ != null) {
			domainDeviceFileSystemAddress_.makeTextElement(buffer);
		}

		buffer.write("</");
		URelaxer.makeQName(prefix, "filesystem", buffer);
		buffer.write(">");

	}

	/**
	 * Same output again through a PrintWriter.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");

		URelaxer.makeQName(prefix, "filesystem", buffer);

		rNSContext_.makeNSMappings(buffer);

		// 属性情報の生成
		if (type_ != null) {
			buffer.print(" ");
			buffer.print("type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}

		// 子要素の生成
		buffer.print(">");

		domainDeviceFileSystemSource_.makeTextElement(buffer);
		domainDeviceFileSystemTarget_.makeTextElement(buffer);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(buffer);
		}
		if (domainDeviceFileSystemAddress_ != null) {
			domainDeviceFileSystemAddress_.makeTextElement(buffer);
		}

		buffer.print("</");
		URelaxer.makeQName(prefix, "filesystem", buffer);
		buffer.print(">");

	}

	/**
	 * No attributes are produced here; type is written inside makeTextElement itself.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {

	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {

	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public void setTypeByString(String string) {
		setType(string);
	}

	/**
	 * If writing the text throws, for example when source or target is null, this falls back to
	 * Object's default string.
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
	 * Returns the children that are set, in the fixed order source, target, alias, address; the
	 * array is empty when none are set.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
		if (domainDeviceFileSystemSource_ != null) {
			classNodes.add(domainDeviceFileSystemSource_);
		}
		if (domainDeviceFileSystemTarget_ != null) {
			classNodes.add(domainDeviceFileSystemTarget_);
		}
		if (domainDeviceAlias_ != null) {
			classNodes.add(domainDeviceAlias_);
		}
		if (domainDeviceFileSystemAddress_ != null) {
			classNodes.add(domainDeviceFileSystemAddress_);
		}
		IRNode[] entries = new IRNode[classNodes.size()];
		return classNodes.toArray(entries);
	}

	/**
	 * Checks only the element's name and empty namespace; attributes and children are not
	 * examined.
	 */
	public static boolean isMatch(Element element) {

		// ノード名のチェック
		if (!URelaxer2.isTargetElement(element, "", "filesystem")) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Like isMatch, but pops the element from the stack on a match so the caller moves past it.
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
