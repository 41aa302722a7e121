/*
 * Carries the USB interface variant of a capability: a type attribute plus number, class,
 * subclass, protocol and an optional description child. It never creates a wrapper element of its
 * own: makeElement decorates the element it is handed, and the text writers split their output
 * between makeTextAttribute, meant for inside an enclosing open tag, and makeTextElement, meant
 * for the children. Reading goes through an RStack whose context element is the enclosing element.
 * isMatch runs the type test on a cloned stack, so the caller's stack is left as it was.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CapUsbInterface implements Serializable, Cloneable, ICapabilityChoice {

	private static final long serialVersionUID = 1324506603676155355L;
	
	/**
	 * The one type value isMatchHungry accepts; the default constructor also starts type_ with it.
	 */
	public static final String	TYPE_USB	= "usb";
	
	/**
	 * A null type_ drops the type attribute from both the DOM and the text output.
	 */
	private String type_;
	private String number_;
	private String classValue_;
	private String subclass_;
	private String protocol_;
	private String description_;

	/**
	 * description_ stays null, so a fresh instance emits no <description> element. type starts as
	 * usb, the only value that isMatch accepts; the other fields start empty and are always written.
	 */
	public CapUsbInterface() {
		type_ = TYPE_USB;
		number_ = "";
		classValue_ = "";
		subclass_ = "";
		protocol_ = "";
	}

	public CapUsbInterface(CapUsbInterface source) {
		setup(source);
	}

	public CapUsbInterface(RStack stack) {
		setup(stack);
	}

	public void setup(CapUsbInterface source) {
		setType(source.getType());
		setNumber(source.getNumber());
		setClassValue(source.getClassValue());
		setSubclass(source.getSubclass());
		setProtocol(source.getProtocol());
		setDescription(source.getDescription());
	}

	// stack -> this
	public void setup(RStack stack) {
		// The type attribute sits on the enclosing context element, not on a child, so it is read
		// there and then marked consumed on the stack.
		Element element = stack.getContextElement();
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		stack.consumeAttribute(element.getAttributeNode("type"));
		// The four children are popped by position with no name check, so input must list number,
		// class, subclass and protocol in exactly that order; a reordered document fills the wrong
		// fields.
		number_ = URelaxer.getElementPropertyAsString(stack.popElement());
		classValue_ = URelaxer.getElementPropertyAsString(stack.popElement());
		subclass_ = URelaxer.getElementPropertyAsString(stack.popElement());
		protocol_ = URelaxer.getElementPropertyAsString(stack.popElement());
		// Unlike the four positional pops, description is looked up by name through the stack, and
		// it is read last because it follows protocol.
		description_ = URelaxer.getElementPropertyAsStringByStack(stack, "description");
	}

	public Object clone() {
		return new CapUsbInterface(this);
	}

	// this -> element
	public void makeElement(Node parent) {
		// The cast requires parent to be an Element; passing a Document, as the standalone element
		// classes allow, throws ClassCastException.
		Element elem = (Element) parent;
		if (type_ != null)
			URelaxer.setAttributePropertyByString(elem,
				"type", type_);
		// Children are written in the same order that setup(RStack) pops them, so the output read
		// back fills the same fields.
		URelaxer.setElementPropertyByString(elem, "number", number_);
		URelaxer.setElementPropertyByString(elem, "class", classValue_);
		URelaxer.setElementPropertyByString(elem, "subclass", subclass_);
		URelaxer.setElementPropertyByString(elem, "protocol", protocol_);
		if (description_ != null)
			URelaxer.setElementPropertyByString(elem, "description", description_);
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		this.type_ = type;
	}

	public final String getNumber() {
		return number_;
	}

	public final void setNumber(String number) {
		this.number_ = number;
	}

	public final String getClassValue() {
		return classValue_;
	}

	public final void setClassValue(String clsas) {
		this.classValue_ = clsas;
	}

	public final String getSubclass() {
		return subclass_;
	}

	public final void setSubclass(String subclass) {
		this.subclass_ = subclass;
	}

	public final String getProtocol() {
		return protocol_;
	}

	public final void setProtocol(String protocol) {
		this.protocol_ = protocol;
	}

	public final String getDescription() {
		return description_;
	}

	public final void setDescription(String description) {
		this.description_ = description;
	}

	/**
	 * Returns only the child elements, without a wrapper or the type attribute, so the result is a
	 * fragment; with description null it begins "<number>" and ends "</protocol>".
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<number>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getNumber())));
		buffer.append("</number>");
		buffer.append("<class>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getClassValue())));
		buffer.append("</class>");
		buffer.append("<subclass>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSubclass())));
		buffer.append("</subclass>");
		buffer.append("<protocol>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getProtocol())));
		buffer.append("</protocol>");
		// description is the only conditional child; the four before it are written whatever they
		// hold.
		if (description_ != null) {
			buffer.append("<description>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.append("</description>");
		}
	}

	// this -> canonical string
	public void makeTextElement(Writer buffer) throws IOException {
		// Mirrors the StringBuffer overload; a change to one of the three overloads must be made
		// in all of them.
		buffer.write("<number>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getNumber())));
		buffer.write("</number>");
		buffer.write("<class>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getClassValue())));
		buffer.write("</class>");
		buffer.write("<subclass>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSubclass())));
		buffer.write("</subclass>");
		buffer.write("<protocol>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getProtocol())));
		buffer.write("</protocol>");
		if (description_ != null) {
			buffer.write("<description>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.write("</description>");
		}
	}

	// this -> canonical string
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<number>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getNumber())));
		buffer.print("</number>");
		buffer.print("<class>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getClassValue())));
		buffer.print("</class>");
		buffer.print("<subclass>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSubclass())));
		buffer.print("</subclass>");
		buffer.print("<protocol>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getProtocol())));
		buffer.print("</protocol>");
		if (description_ != null) {
			buffer.print("<description>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.print("</description>");
		}
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
		// The leading space lets a caller write its own "<name" first, then this attribute, then
		// ">", then makeTextElement, then its closing tag.
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
		if (type_ != null) {
			buffer.write(" type=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
		if (type_ != null) {
			buffer.print(" type=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getNumberAsString() {
		return URelaxer.getString(getNumber());
	}

	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String getSubclassAsString() {
		return URelaxer.getString(getSubclass());
	}

	public String getProtocolAsString() {
		return URelaxer.getString(getProtocol());
	}

	public String getDescriptionAsString() {
		return URelaxer.getString(getDescription());
	}

	public void setTypeByString(String string) {
		this.setType(string);
	}

	public void setNumberByString(String string) {
		this.setNumber(string);
	}

	public void setClassValueByString(String string) {
		this.setClassValue(string);
	}

	public void setSubclassByString(String string) {
		this.setSubclass(string);
	}

	public void setProtocolByString(String string) {
		this.setProtocol(string);
	}

	public void setDescriptionByString(String string) {
		this.setDescription(string);
	}

	public String toString() {
		try {
			// The text holds the children only, since makeTextDocument leaves out the type
			// attribute.
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	// true if match without side-effect
	public static boolean isMatch(RStack stack) {
		// makeClone lets the hungry checks run without changing the caller's stack, so a true
		// result still leaves nothing consumed.
		return isMatchHungry(stack.makeClone());
	}

	// true if match
	public static boolean isMatchHungry(RStack stack) {
		// Fails when the context element has no type attribute, before any value is compared.
		if (!URelaxer.hasAttributeHungry(stack, "type"))
			return false;
		// The type value is compared as datatype token against usb; any other value rejects this
		// variant.
		if (!URelaxer.isMatchDataValuesAttr(stack.getContextElement(), "type", "token", "usb"))
			return false;
		return true;
	}
}
