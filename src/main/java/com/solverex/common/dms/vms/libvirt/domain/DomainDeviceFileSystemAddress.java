/*
 * Holds an address child together with an accessmode attribute, without writing an element of its
 * own. Parsing reads the Address from the caller's stack and the accessmode attribute from the
 * stack's context element, that is, the enclosing element. Writing puts the Address inside the
 * given parent and, for DOM output, sets accessmode on that parent. In text output accessmode
 * appears only when a caller runs makeTextAttribute while writing the enclosing start tag.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceFileSystemAddress
        implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {
	private static final long serialVersionUID = 6841900479958662458L;

	// Constant
	public static final String ACCESSMODE_PASSTHROUGH = "passthrough";
	public static final String ACCESSMODE_MAPPED = "mapped";
	/**
	 * Known accessmode values; nothing here restricts the attribute to them.
	 */
	public static final String ACCESSMODE_SQUASH = "squash";

	// 名前空間情報
	private RNSContext rNSContext_ = new RNSContext(this, "");

	// 子要素
	private Address address_; // required

	// 親要素
	private IRNode parentRNode_;

	/**
	 * コンストラクタ
	 */
	public DomainDeviceFileSystemAddress() {
		accessmode_ = "";
	}

	// 属性
	private String accessmode_;

	/**
	 * Copy constructor: clones the Address when present and copies accessmode as is.
	 */
	public DomainDeviceFileSystemAddress(DomainDeviceFileSystemAddress source) {
		setup(source);
	}

	public DomainDeviceFileSystemAddress(RStack stack) {
		setup(stack);
	}

	public void setup(DomainDeviceFileSystemAddress source) {

		if (source.address_ != null) {
			setAddress((Address)source.getAddress().clone());
		}

		setAccessmode(source.getAccessmode());


	}

	public void setup(final RStack stack) {
		// Accessmode belongs to the enclosing element, so it is taken from the context element and
		// not from any element popped off the stack.
		Element element = stack.getContextElement();

		setAddress(new Address(stack));

		// 属性情報の取得
		accessmode_ = URelaxer.getAttributePropertyAsString(element, "accessmode");
		// Marks the attribute as consumed on the stack after it has been read.
		stack.consumeAttribute(element.getAttributeNode("accessmode"));

	}

	public Object clone() {
		return new DomainDeviceFileSystemAddress(this);
	}

	/**
	 * Parent must be an Element, because the cast fails otherwise; accessmode is set as an
	 * attribute on that parent.
	 */
	public void makeElement(Node parent) {
		Element element = (Element)parent;


		address_.makeElement(element);

		if (accessmode_ != null) {
			URelaxer.setAttributePropertyByString(element, "accessmode", accessmode_);
		}


	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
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

	public final String getAccessmode() {
		return accessmode_;
	}

	public final void setAccessmode(String accessmode) {
		accessmode_ = accessmode;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes only the Address element; accessmode has to be written by makeTextAttribute inside
	 * the parent's start tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		address_.makeTextElement(buffer);
	}

	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		address_.makeTextElement(buffer);
	}

	public void makeTextElement(java.io.PrintWriter buffer) {
		address_.makeTextElement(buffer);
	}

	/**
	 * Writes a leading space and a quote-escaped value; nothing is written when accessmode is
	 * null.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

		if (accessmode_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "accessmode", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccessmode())));
			buffer.append("\"");
		}


	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {

		if (accessmode_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "accessmode", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccessmode())));
			buffer.write("\"");
		}


	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {

		if (accessmode_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "accessmode", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccessmode())));
			buffer.print("\"");
		}


	}

	public String getAccessmodeAsString() {
		return URelaxer.getString(getAccessmode());
	}

	public void setAccessmodeByString(String string) {
		setAccessmode(string);
	}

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

	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<IRNode>();
		if (address_ != null) {
			classNodes.add(address_);
		}
		IRNode[] entries = new IRNode[classNodes.size()];
		return classNodes.toArray(entries);
	}

	/**
	 * Presence depends only on an Address element being next on the stack; accessmode does not
	 * affect the match.
	 */
	public static boolean isMatch(RStack stack) {
		return Address.isMatch(stack);
	}

	/**
	 * Pops the Address element on a match, so the later setup(stack) call depends on Address's
	 * handling of a stack already moved past that element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		return Address.isMatchHungry(stack);
	}
}
