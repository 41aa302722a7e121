/*
 * Reads and writes a "hostdev" XML element as a Java object. Parsing goes through init, which
 * reads the mode, type and managed attributes and then takes child elements in order from an
 * RStack: a source that must be present, then an optional alias, then an optional address. Output
 * rebuilds the same element as a DOM node or as text sent to a StringBuffer, Writer or
 * PrintWriter. In both forms an attribute is written only when it is non-null, and children are
 * written in the order source, alias, address. Each child passed to a setter gets this object as
 * its parent, and rGetRNodes lists the non-null children for tree walks.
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

public class DomainDeviceHostDev implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {

	private static final long serialVersionUID = -2295600026923947063L;
	
	//constants
	public final static String MODE_SUBSYSTEM = "subsystem";
	/**
	 * Expected values for the mode, type and managed attributes; the parser and setters never
	 * check against them, so any string is stored as given.
	 */
	public final static String MODE_CAPABILITIES = "capabilities";
	public final static String TYPE_USB = "usb";
	public final static String TYPE_PCI = "pci";
	public final static String MANAGED_YES = "yes";
	public final static String MANAGED_NO = "no";

	//attributes
	private RNSContext rNSContext_ = new RNSContext(this, "");

	/**
	 * Raw attribute text; null means the attribute is absent, and it is then left out of both DOM
	 * and text output.
	 */
	private String mode_;

	private String type_;

	private String managed_;

	//elements
	private DomainDeviceHostDevSource domainDeviceHostDevSource_;

	/**
	 * Optional child; stays null unless an alias element directly follows the source during
	 * parsing.
	 */
	private DomainDeviceAlias domainDeviceAlias_;

	/**
	 * Optional child; stays null unless an address element follows the source (and alias, if any)
	 * during parsing.
	 */
	private Address address_;

	//reverse pointer
	private IRNode parentRNode_;

	
	/**
	 * Leaves every field null; a source must be set before makeElement or makeTextElement, because
	 * both call it without a null check.
	 */
	public DomainDeviceHostDev() {
	}
	
	
	public DomainDeviceHostDev(
		DomainDeviceHostDev rhs
	) {
		setup(rhs);
	}
	
	
	public DomainDeviceHostDev(
		RStack stack
	) {
		// Consumes the stack's top element, so the caller's stack moves past this hostdev.
		setup(stack);
	}
	
	
	public DomainDeviceHostDev(
		Document document
	) {
		setup(document.getDocumentElement());
	}
	
	
	public DomainDeviceHostDev(
		Element element
	) {
		setup(element);
	}
	
	
	/**
	 * Each stream-like constructor parses a whole document and uses its root element as the
	 * hostdev.
	 */
	public DomainDeviceHostDev(
		File file
	) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	
	public DomainDeviceHostDev(
		String url
	) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	
	public DomainDeviceHostDev(
		URL url 
	) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	
	public DomainDeviceHostDev(
		InputStream inputStream 
	) throws IOException, SAXException, ParserConfigurationException {
		setup(inputStream);
	}
	
	
	public DomainDeviceHostDev(
		InputSource inputSource
	) throws IOException, SAXException, ParserConfigurationException {
		setup(inputSource);
	}
	
	
	public DomainDeviceHostDev(
		Reader reader
	) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	
	public void setup(
		DomainDeviceHostDev rhs
	) {
		// Attribute strings are shared, while children are cloned below, so later edits to rhs's
		// children do not reach this copy; the namespace context and parent pointer are not
		// copied.
		setMode(rhs.getMode());
		setType(rhs.getType());
		setManaged(rhs.getManaged());
		// A missing child on rhs leaves the field unset here rather than cloning null.
		if (rhs.domainDeviceHostDevSource_ != null) {
			setDomainDeviceHostDevSource((DomainDeviceHostDevSource) rhs.getDomainDeviceHostDevSource().clone());
		}
		if (rhs.domainDeviceAlias_ != null) {
			setDomainDeviceAlias((DomainDeviceAlias) rhs.getDomainDeviceAlias().clone());
		}
		if (rhs.address_ != null) {
			setAddress((Address) rhs.getAddress().clone());
		}
	}
	
	
	public void setup(
		Document document
	) {
		setup(document.getDocumentElement());
	}
	
	
	public void setup(
		Element element
	) {
		init(element);
	}
	
	
	public void setup(
		RStack stack
	) {
		// Popping here, instead of peeking, lets the enclosing parser match the next sibling
		// afterwards.
		init(stack.popElement());
	}
	
	
	private void init(
		Element element
	) {
		// A new stack built from this element, so its children are consumed locally and in order.
		RStack stack = new RStack(element);
		// Records namespace declarations found on the element so text output can reproduce them.
		rNSContext_.declareNamespace(element);
		mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		managed_ = URelaxer.getAttributePropertyAsString(element, "managed");
		// The source is built with no isMatch check, so it is treated as required and must be the
		// first child.
		setDomainDeviceHostDevSource(new DomainDeviceHostDevSource(stack));
		// Alias and address are tried only after the source, and alias before address; a document
		// with address before alias would leave the alias unread.
		if (DomainDeviceAlias.isMatch(stack)) {
			setDomainDeviceAlias(
				new DomainDeviceAlias(
					stack
				)
			);
		}
		if (Address.isMatch(stack)) {
			setAddress(new Address(stack));
		}
	}
	
	
	/**
	 * Deep copy through the copy constructor; the result has no parent until a setter attaches it.
	 */
	public Object clone() {
		return new DomainDeviceHostDev(this);
	}
	
	
	public void makeElement(
		Node node
	) {
		Document document;
		// Accepts either a Document or any node in one; the new element is appended to that node.
		if (node instanceof Document) {
			document = (Document) node;
		} else {
			document = node.getOwnerDocument();
		}
		// Created in the empty namespace URI, the same one isMatch and the text writers use.
		Element element = document.createElementNS("", "hostdev");
		rNSContext_.setupNamespace(element);
		if (mode_ != null) URelaxer.setAttributePropertyByString(element, "mode", mode_);
		if (type_ != null) URelaxer.setAttributePropertyByString(element, "type", type_);
		if (managed_ != null) URelaxer.setAttributePropertyByString(element, "managed", managed_);
		domainDeviceHostDevSource_.makeElement(element);
		if (domainDeviceAlias_ != null) domainDeviceAlias_.makeElement(element);
		if (address_ != null) address_.makeElement(element);
		// Appended only after its attributes and children are built.
		node.appendChild(element);
	}
	
	
	public void setup(
		File file
	) throws IOException, SAXException, ParserConfigurationException {
		// Converted to a URL so files go through the same parse path as URLs.
		setup(file.toURI().toURL());
	}
	
	
	public void setup(
		String url
	) throws IOException, SAXException, ParserConfigurationException {
		// Parses into a Document and then reads its root element through setup(Document).
		setup(
			UJAXP.getDocument(url, 2)
		);
	}
	
	
	public void setup(
		URL url
	) throws IOException, SAXException, ParserConfigurationException {
		setup(
			UJAXP.getDocument(url, 2)
		);
	}
	
	
	public void setup(
		InputStream inputStream
	) throws IOException, SAXException, ParserConfigurationException {
		setup(
			UJAXP.getDocument(inputStream, 2)
		);
	}
	
	
	public void setup(
		InputSource inputSource
	) throws IOException, SAXException, ParserConfigurationException {
		setup(
			UJAXP.getDocument(inputSource, 2)
		);
	}
	
	
	public void setup(
		Reader reader
	) throws IOException, SAXException, ParserConfigurationException {
		setup(
			UJAXP.getDocument(reader, 2)
		);
	}
	
	
	public Document makeDocument() throws ParserConfigurationException {
		// A new empty document receives hostdev as its root element.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	
	
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	
	public final void rSetRNSContext(
		RNSContext rNSContext
	) {
		// Replaces the context used for the prefix lookup and namespace mappings in text output.
		rNSContext_ = rNSContext;
	}

	
	public final String getMode() {
		return mode_;
	}
	
	
	public final void setMode(
		String mode
	) {
		mode_ = mode;
	}

	
	public final String getType() {
		return type_;
	}
	
	
	public final void setType(
		String type
	) {
		type_ = type;
	}

	
	public final String getManaged() {
		return managed_;
	}
	
	
	public final void setManaged(
		String managed
	) {
		managed_ = managed;
	}

	
	public final DomainDeviceHostDevSource getDomainDeviceHostDevSource() {
		return domainDeviceHostDevSource_;
	}
	
	
	public final void setDomainDeviceHostDevSource(
		DomainDeviceHostDevSource domainDeviceHostDevSource
	) {
		// Each child setter also points the child back at this object; passing null clears the
		// field but leaves the old child's parent pointer unchanged.
		domainDeviceHostDevSource_ = domainDeviceHostDevSource;
		if (domainDeviceHostDevSource != null) {
			domainDeviceHostDevSource.rSetParentRNode(this);
		}
	}
	
	
	public final DomainDeviceAlias getDomainDeviceAlias() {
		return domainDeviceAlias_;
	}
	
	
	public final void setDomainDeviceAlias(
		DomainDeviceAlias domainDeviceAlias
	) {
		domainDeviceAlias_ = domainDeviceAlias;
		if (domainDeviceAlias != null) {
			domainDeviceAlias.rSetParentRNode(this);
		}
	}
	
	
	public final Address getAddress() {
		return address_;
	}
	
	
	public final void setAddress(
		Address address
	) {
		address_ = address;
		if (address != null) {
			address.rSetParentRNode(this);
		}
	}
	
	
	public String makeTextDocument() {
		StringBuffer out = new StringBuffer();
		makeTextElement(out);
		return new String(out);
	}
	
	
	public void makeTextElement(
		StringBuffer out
	) {
		// One prefix lookup for the empty URI, used in both the opening and closing tag so they
		// always match.
		String prefix = rNSContext_.getPrefixByUri("");
		out.append("<");
		URelaxer.makeQName(prefix, "hostdev", out);
		// Namespace mappings follow the element name and come before the attributes.
		rNSContext_.makeNSMappings(out);
		if (mode_ != null) {
			out.append(" ");
			out.append("mode");
			out.append("=\"");
			// Values go through getString and are escaped for use inside the double-quoted
			// attribute.
			out.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getMode()
					)
				)
			);
			out.append("\"");
		}
		if (type_ != null) {
			out.append(" ");
			out.append("type");
			out.append("=\"");
			out.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getType()
					)
				)
			);
			out.append("\"");
		}
		if (managed_ != null) {
			out.append(" ");
			out.append("managed");
			out.append("=\"");
			out.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getManaged()
					)
				)
			);
			out.append("\"");
		}
		// No self-closing form is ever written; with a source present the element always has
		// content.
		out.append(">");
		domainDeviceHostDevSource_.makeTextElement(out);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(out);
		}
		if (address_ != null) {
			address_.makeTextElement(out);
		}
		out.append("</");
		URelaxer.makeQName(prefix, "hostdev", out);
		out.append(">");
	}
	
	
	/**
	 * Same output as the StringBuffer form; IOExceptions from the writer propagate to the caller.
	 */
	public void makeTextElement(
		Writer out
	) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		out.write("<");
		URelaxer.makeQName(prefix, "hostdev", out);
		rNSContext_.makeNSMappings(out);
		if (mode_ != null) {
			out.write(" ");
			out.write("mode");
			out.write("=\"");
			out.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getMode()
					)
				)
			);
			out.write("\"");
		}
		if (type_ != null) {
			out.write(" ");
			out.write("type");
			out.write("=\"");
			out.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getType()
					)
				)
			);
			out.write("\"");
		}
		if (managed_ != null) {
			out.write(" ");
			out.write("managed");
			out.write("=\"");
			out.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getManaged()
					)
				)
			);
			out.write("\"");
		}
		out.write(">");
		domainDeviceHostDevSource_.makeTextElement(out);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(out);
		}
		if (address_ != null) {
			address_.makeTextElement(out);
		}
		out.write("</");
		URelaxer.makeQName(prefix, "hostdev", out);
		out.write(">");
	}
	
	
	/**
	 * Same output again; PrintWriter throws no IOException, so write errors show only through its
	 * checkError.
	 */
	public void makeTextElement(
		PrintWriter out
	) {
		String prefix = rNSContext_.getPrefixByUri("");
		out.print("<");
		URelaxer.makeQName(prefix, "hostdev", out);
		rNSContext_.makeNSMappings(out);
		if (mode_ != null) {
			out.print(" ");
			out.print("mode");
			out.print("=\"");
			out.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getMode()
					)
				)
			);
			out.print("\"");
		}
		if (type_ != null) {
			out.print(" ");
			out.print("type");
			out.print("=\"");
			out.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getType()
					)
				)
			);
			out.print("\"");
		}
		if (managed_ != null) {
			out.print(" ");
			out.print("managed");
			out.print("=\"");
			out.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(
						getManaged()
					)
				)
			);
			out.print("\"");
		}
		out.print(">");
		domainDeviceHostDevSource_.makeTextElement(out);
		if (domainDeviceAlias_ != null) {
			domainDeviceAlias_.makeTextElement(out);
		}
		if (address_ != null) {
			address_.makeTextElement(out);
		}
		out.print("</");
		URelaxer.makeQName(prefix, "hostdev", out);
		out.print(">");
	}
	
	
	/**
	 * Writes nothing: all three attributes are emitted inside makeTextElement, so none go into a
	 * parent's start tag.
	 */
	public void makeTextAttribute(
		StringBuffer out
	) {
	}
	
	
	public void makeTextAttribute(
		Writer out
	) throws IOException {
	}
	
	
	public void makeTextAttribute(
		PrintWriter out
	) {
	}
	
	
	/**
	 * Each AsString getter returns the field passed through getString.
	 */
	public String getModeAsString() {
		return URelaxer.getString(getMode());
	}
	
	
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	
	
	public String getManagedAsString() {
		return URelaxer.getString(getManaged());
	}
	
	
	/**
	 * Fields are plain strings, so each ByString setter stores the value as given.
	 */
	public void setModeByString(
			String mode
	) {
		setMode(mode);
	}
	
	
	public void setTypeByString(
			String type
	) {
		setType(type);
	}
	
	
	public void setManagedByString(
			String managed
	) {
		setManaged(managed);
	}
	
	
	public String toString() {
		// If building the text throws, for example when no source is set, falls back to Object's
		// default identity string.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	
	public final void rSetParentRNode(
		IRNode parentRNode
	) {
		parentRNode_ = parentRNode;
	}
	
	
	/**
	 * Children come in document order, source, alias, address, with nulls skipped; the array is
	 * empty when no child is set.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> value = new ArrayList<IRNode>();
		if (domainDeviceHostDevSource_ != null) {
			value.add(domainDeviceHostDevSource_);
		}
		if (domainDeviceAlias_ != null) {
			value.add(domainDeviceAlias_);
		}
		if (address_ != null) {
			value.add(address_);
		}
		IRNode[] array = new IRNode[value.size()];
		return value.toArray(array);
	}
	
	
	public static boolean isMatch(
		Element element
	) {
		// Matches only the local name hostdev in the empty namespace; attributes and children are
		// not looked at.
		if (!URelaxer2.isTargetElement(element, "", "hostdev")) return false;
		return true;
	}
	
	
	public static boolean isMatch(
		RStack stack
	) {
		// Peeks without consuming; an empty stack gives null and so no match.
		Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}
	
	
	/**
	 * Like isMatch, but pops the element when it matches, and leaves the stack unchanged
	 * otherwise.
	 */
	public static boolean isMatchHungry(
		RStack stack
	) {
		Element element = stack.peekElement();
		if (element == null) return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	
}
