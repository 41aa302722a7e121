/*
 * Converts a video device element, local name "video" in the empty namespace, to and from an
 * object that carries no attributes, only three optional children: a video model, an alias and an
 * address. Every parsing path, from files, URIs, URLs, streams, readers, DOM nodes or a parent's
 * RStack, ends in init, which tries the children in the order model, alias, address. makeElement
 * and the three makeTextElement overloads write them back in that same order, so a parsed element
 * and its output keep their child order. The child setters set each child's parent link to this
 * object, which rGetRNodes and rGetParentRNode expose for walking the tree.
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

public class DomainDeviceVideo implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {
	private static final long serialVersionUID = -4827328546042617534L;
	/**
	 * Namespace declarations captured by init and replayed on output; each object creates its own,
	 * including copies.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	private DomainDeviceVideoModel domainDeviceVideoModel_;
	private DomainDeviceAlias domainDeviceAlias_;
	private Address address_;
	/**
	 * Set by the enclosing node's setter; null for a root object or a new copy.
	 */
	private IRNode parentRNode_;

	public DomainDeviceVideo() {
	}

	public DomainDeviceVideo(DomainDeviceVideo source) {
		setup(source);
	}

	/**
	 * Used for nested parsing: the enclosing parser's stack is shared and setup pops this element
	 * from it.
	 */
	public DomainDeviceVideo(RStack eStack) {
		setup(eStack);
	}

	public DomainDeviceVideo(Document doc) {
		setup(doc.getDocumentElement());
	}

	public DomainDeviceVideo(Element element) {
		setup(element);
	}

	public DomainDeviceVideo(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public DomainDeviceVideo(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public DomainDeviceVideo(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public DomainDeviceVideo(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceVideo(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public DomainDeviceVideo(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Deep copy: each non-null child is cloned and attached through its setter, so the clone's
	 * parent link points at this object. A null child in the source leaves this object's existing
	 * child untouched; the namespace context and parent link are not copied.
	 */
	public void setup(DomainDeviceVideo source) {
		if (source.domainDeviceVideoModel_ != null) {
			setDomainDeviceVideoModel((DomainDeviceVideoModel)source.getDomainDeviceVideoModel().clone());
		}
		if (source.domainDeviceAlias_ != null) {
			setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
		}
		if (source.address_ != null) {
			setAddress((Address)source.getAddress().clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// A stack over this element alone keeps child matching from consuming the caller's stack.
		RStack eStack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// Children are tried once each in model, alias, address order; an unmatched child leaves
		// its field unchanged.
		if (DomainDeviceVideoModel.isMatch(eStack)) {
			setDomainDeviceVideoModel(new DomainDeviceVideoModel(eStack));
		}
		if (DomainDeviceAlias.isMatch(eStack)) {
			setDomainDeviceAlias(new DomainDeviceAlias(eStack));
		}
		if (Address.isMatch(eStack)) {
			setAddress(new Address(eStack));
		}
	}

	public Object clone() {
		return new DomainDeviceVideo(this);
	}

	/**
	 * A Document is used directly because its getOwnerDocument returns null; any other node
	 * supplies its owner document. The element is filled before being appended.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element;
		element = doc.createElementNS("", "video");
		rNSContext_.setupNamespace(element);
		if (domainDeviceVideoModel_ != null) {
			domainDeviceVideoModel_.makeElement(element);
		}
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeElement(element);
		}
		if (address_ != null) {
			address_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// A file goes through its URL form to share the URL parsing path.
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

	/**
	 * Builds a fresh document with this video element as root, produced by makeElement.
	 */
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

	public final DomainDeviceVideoModel getDomainDeviceVideoModel() {
		return domainDeviceVideoModel_;
	}

	/**
	 * Also sets the child's parent link to this object; passing null clears the field without
	 * touching the previous child.
	 */
	public final void setDomainDeviceVideoModel(DomainDeviceVideoModel domainDeviceVideoModel) {
		this.domainDeviceVideoModel_ = domainDeviceVideoModel;
		if (domainDeviceVideoModel != null) {
			domainDeviceVideoModel.rSetParentRNode(this);
		}
	}

	public final DomainDeviceAlias getDomainDeviceAlias() {
		return domainDeviceAlias_;
	}

	public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
		this.domainDeviceAlias_ = domainDeviceAlias;
		if (domainDeviceAlias != null) {
			domainDeviceAlias.rSetParentRNode(this);
		}
	}

	public final Address getAddress() {
		return address_;
	}

	public final void setAddress(Address address) {
		this.address_ = address;
		if (address != null) {
			address.rSetParentRNode(this);
		}
	}

	/**
	 * Serializes into a StringBuffer and returns the result as a String.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The prefix is fetched once and reused for the close tag. Example: with no children, no
	 * prefix and no namespace mappings the text is <video></video>; there are no attributes, and a
	 * separate close tag is always written.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "video", buffer); {
			rNSContext_.makeNSMappings(buffer);
		}
		buffer.append(">"); {
			if (domainDeviceVideoModel_ != null) {
				domainDeviceVideoModel_.makeTextElement(buffer);
			}
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "video", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same text to a Writer; an IOException from the writer or a child propagates.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "video", buffer); {
			rNSContext_.makeNSMappings(buffer);
		}
		buffer.write(">"); {
			if (domainDeviceVideoModel_ != null) {
				domainDeviceVideoModel_.makeTextElement(buffer);
			}
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "video", buffer);
		buffer.write(">");
	}

	/**
	 * Writes the same text to a PrintWriter, whose errors are recorded in its error flag rather
	 * than thrown.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "video", buffer); {
			rNSContext_.makeNSMappings(buffer);
		}
		buffer.print(">"); {
			if (domainDeviceVideoModel_ != null) {
				domainDeviceVideoModel_.makeTextElement(buffer);
			}
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "video", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Falls back to Object's identity string when serialization throws an Exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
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
	 * Collects only non-null children in model, alias, address order, giving an array of zero to
	 * three entries.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
		if (domainDeviceVideoModel_ != null) {
			classNodes.add(domainDeviceVideoModel_);
		}
		if (domainDeviceAlias_ != null) {
			classNodes.add(domainDeviceAlias_);
		}
		if (address_ != null) {
			classNodes.add(address_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	/**
	 * Matches the empty namespace and local name "video" only; the children are not inspected.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "", "video")) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming, so the caller can build from the same stack afterwards; an empty
	 * stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, so a caller can skip a video element without building
	 * one.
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

};
