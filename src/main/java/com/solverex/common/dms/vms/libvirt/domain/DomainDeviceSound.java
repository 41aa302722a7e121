/*
 * Converts a sound device element, local name "sound" in the empty namespace, to and from an
 * object holding a model attribute plus optional alias and address children. Every parsing path,
 * from a File, URI string, URL, stream, InputSource, Reader, Document, Element or a parent's
 * RStack, ends in init, which reads the attribute and then tries alias before address. Output goes
 * to a DOM tree through makeElement or to text through three makeTextElement overloads, each
 * writing children in that same order. The child setters point each child's parent link back here,
 * and rGetRNodes and rGetParentRNode expose those links for walking the tree.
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

public class DomainDeviceSound implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {
	private static final long serialVersionUID = -6186358384438549372L;
	/**
	 * Holds namespace declarations captured by init and replayed on output; each object creates
	 * its own, so a copy made by the copy constructor does not share its source's context.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	private String model_;
	private DomainDeviceAlias domainDeviceAlias_;
	private Address address_;
	/**
	 * Set by the enclosing node's setter; stays null for a root object or a freshly made copy.
	 */
	private IRNode parentRNode_;

	public DomainDeviceSound() {
		// A new empty object starts with an empty model rather than null, so makeElement still
		// writes a model attribute for it.
		model_ = "";
	}

	public DomainDeviceSound(DomainDeviceSound source) {
		setup(source);
	}

	/**
	 * Used when this element is nested in a larger document: the stack is shared with the
	 * enclosing parser and setup pops the current element from it.
	 */
	public DomainDeviceSound(RStack eStack) {
		setup(eStack);
	}

	public DomainDeviceSound(Document doc) {
		setup(doc.getDocumentElement());
	}

	public DomainDeviceSound(Element element) {
		setup(element);
	}

	public DomainDeviceSound(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public DomainDeviceSound(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public DomainDeviceSound(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public DomainDeviceSound(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public DomainDeviceSound(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public DomainDeviceSound(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Deep copy: the immutable model string is shared, while alias and address are cloned and
	 * attached through the setters so their parent link points at this object, not at the source.
	 * A null child in the source leaves any child this object already holds in place, and the
	 * namespace context and parent link are not copied.
	 */
	public void setup(DomainDeviceSound source) {
		setModel(source.getModel());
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
		// A stack over this element alone lets the child matchers below consume its children
		// without touching the caller's stack.
		RStack eStack = new RStack(element);
		rNSContext_.declareNamespace(element);
		model_ = URelaxer.getAttributePropertyAsString(element, "model");
		// Each optional child is tried once, alias before address, the same order the output
		// methods write them; a child that is not matched leaves its field as it was.
		if (DomainDeviceAlias.isMatch(eStack)) {
			setDomainDeviceAlias(new DomainDeviceAlias(eStack));
		}
		if (Address.isMatch(eStack)) {
			setAddress(new Address(eStack));
		}
	}

	public Object clone() {
		return new DomainDeviceSound(this);
	}

	/**
	 * Takes either a Document or a node inside one; the Document case is needed because a
	 * Document's getOwnerDocument returns null. The element is filled completely and only then
	 * appended to the parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element;
		element = doc.createElementNS("", "sound");
		rNSContext_.setupNamespace(element);
		if (model_ != null) {
			URelaxer.setAttributePropertyByString(element, "model", model_);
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
		// A file is turned into its URL form so it goes through the same parsing path as a URL.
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
	 * Builds a fresh document whose root is this sound element, produced by makeElement.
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

	public final String getModel() {
		return model_;
	}

	public final void setModel(String model) {
		model_ = model;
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
	 * Known model values; setModel and setModelByString accept any string and do not check against
	 * these.
	 */
	public static final String MODEL_SB16 = "sb16";
	public static final String MODEL_ES1370 = "es1370";
	public static final String MODEL_PCSPK = "pcspk";
	public static final String MODEL_AC97 = "ac97";
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The prefix is looked up once and reused for the closing tag so both names match. Example:
	 * model "ac97", no children, no prefix and no namespace mappings gives <sound
	 * model="ac97"></sound>; the model value is quote-escaped and a separate close tag is written
	 * even when there are no children.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "sound", buffer); {
			rNSContext_.makeNSMappings(buffer);
		} if (model_ != null) {
			buffer.append(" ");
			buffer.append("model");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
			buffer.append("\"");
		}
		buffer.append(">"); {
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "sound", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same text as the StringBuffer overload to a Writer; an IOException from the
	 * writer or from a child propagates.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "sound", buffer); {
			rNSContext_.makeNSMappings(buffer);
		} if (model_ != null) {
			buffer.write(" ");
			buffer.write("model");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
			buffer.write("\"");
		}
		buffer.write(">"); {
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "sound", buffer);
		buffer.write(">");
	}

	/**
	 * Writes the same text again to a PrintWriter, which records write errors in its own error
	 * flag instead of throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "sound", buffer); {
			rNSContext_.makeNSMappings(buffer);
		} if (model_ != null) {
			buffer.print(" ");
			buffer.print("model");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
			buffer.print("\"");
		}
		buffer.print(">"); {
			if (domainDeviceAlias_ != null) {
				domainDeviceAlias_.makeTextElement(buffer);
			}
			if (address_ != null) {
				address_.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "sound", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getModelAsString() {
		return URelaxer.getString(getModel());
	}

	public void setModelByString(String string) {
		setModel(string);
	}

	/**
	 * Returns Object's identity string instead when serialization throws an Exception.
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
	 * Lists only non-null children in alias, address order, so the array holds zero to two
	 * entries.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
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
	 * Checks only the empty namespace and local name "sound"; the model attribute plays no part in
	 * matching.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "", "sound")) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, leaving the stack as it was so the caller can then build the object from it; an
	 * empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Consumes the element only on a match, letting a caller step over a sound element without
	 * building an object.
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
