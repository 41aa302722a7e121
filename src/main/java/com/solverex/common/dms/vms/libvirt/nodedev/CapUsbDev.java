/*
 * Holds the content of a USB device capability: a type attribute and the bus, device, product and
 * vendor children. It has no element of its own: setup(RStack) reads type from the stack's current
 * context element and pops bus and device, then passes the same stack on to CapUsbDevProduct and
 * CapUsbDevVendor, and makeElement likewise writes into the element it is given. The text methods
 * split the same way, with makeTextAttribute writing the type attribute and makeTextElement
 * writing the children, so the caller writes the enclosing tags. isMatchHungry accepts a context
 * element whose type attribute equals usb_device, and isMatch runs that test on a clone of the
 * stack.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CapUsbDev implements Serializable, Cloneable, ICapabilityChoice
{
	private static final long serialVersionUID = -3714002210487054907L;

	public static final String TYPE_USB_DEVICE = "usb_device";

	private String type_;
	private String bus_;
	private String device_;
	private CapUsbDevProduct capUsbDevProduct_;
	private CapUsbDevVendor capUsbDevVendor_;

	/**
	 * The type defaults to usb_device, the only value that isMatch accepts, the other Strings to "".
	 * Product and vendor stay null until they are set, yet makeElement and makeTextElement
	 * dereference both.
	 */
	public CapUsbDev() {
		type_ = TYPE_USB_DEVICE;
		bus_ = "";
		device_ = "";
	}

	public CapUsbDev(CapUsbDev source) {
		setup(source);
	}

	public CapUsbDev(RStack stack) {
		setup(stack);
	}

	/**
	 * Product and vendor are copied through their own clone methods; when the source has none,
	 * this object keeps its current product or vendor, which for the copy constructor means null.
	 */
	public void setup(CapUsbDev source) {
		setType(source.getType());
		setBus(source.getBus());
		setDevice(source.getDevice());
		if (source.capUsbDevProduct_ != null) {
			setCapUsbDevProduct((CapUsbDevProduct)source.getCapUsbDevProduct().clone());
		}
		if (source.capUsbDevVendor_ != null) {
			setCapUsbDevVendor((CapUsbDevVendor)source.getCapUsbDevVendor().clone());
		}
	}

	public void setup(RStack stack) {
		Element element;

		// The type attribute is read from the stack's context element, which stays in place; only
		// its attribute node is passed to consumeAttribute.
		element = stack.getContextElement();
		type_ = URelaxer.getAttributePropertyAsString(element,"type");
		stack.consumeAttribute(element.getAttributeNode("type"));
		// Children are taken strictly in order: bus and device are the next two popped elements,
		// and then product and vendor read from the same stack, so reordering these calls would
		// pair them with the wrong source elements.
		bus_ = URelaxer.getElementPropertyAsString(stack.popElement());
		device_ = URelaxer.getElementPropertyAsString(stack.popElement());
		setCapUsbDevProduct(new CapUsbDevProduct(stack));
		setCapUsbDevVendor(new CapUsbDevVendor(stack));
	}

	public Object clone() {
		return new CapUsbDev(this);
	}

	public void makeElement(Node parent) {
		// The parent must be an Element, since the cast throws ClassCastException otherwise; the
		// type attribute and all children go straight onto it.
		Element element = (Element)parent;

		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element,"type",type_);
		}

		// Bus and device are always written, while type is written only when it is non-null.
		URelaxer.setElementPropertyByString(element,"bus",bus_);
		URelaxer.setElementPropertyByString(element,"device",device_);
		capUsbDevProduct_.makeElement(element);
		capUsbDevVendor_.makeElement(element);
	}

	public final String getType() {
		return this.type_;
	}

	public final void setType(String type) {
		this.type_ = type;
	}

	public final String getBus() {
		return this.bus_;
	}

	public final void setBus(String bus) {
		this.bus_ = bus;
	}

	public final String getDevice() {
		return this.device_;
	}

	public final void setDevice(String device) {
		this.device_ = device;
	}

	public final CapUsbDevProduct getCapUsbDevProduct() {
		return this.capUsbDevProduct_;
	}

	public final void setCapUsbDevProduct(CapUsbDevProduct capUsbDevProduct) {
		this.capUsbDevProduct_ = capUsbDevProduct;
	}

	public final CapUsbDevVendor getCapUsbDevVendor() {
		return this.capUsbDevVendor_;
	}

	public final void setCapUsbDevVendor(CapUsbDevVendor capUsbDevVendor) {
		this.capUsbDevVendor_ = capUsbDevVendor;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes only the children, in the order bus, device, product, vendor; the enclosing tag and
	 * the type attribute from makeTextAttribute are left to the caller.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<bus>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getBus())));
		buffer.append("</bus>");
		buffer.append("<device>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDevice())));
		buffer.append("</device>");
		capUsbDevProduct_.makeTextElement(buffer);
		capUsbDevVendor_.makeTextElement(buffer);
	}

	/**
	 * Writes the same child text to a Writer, and any IOException goes to the caller.
	 */
	public void makeTextElement(Writer buffer)
			throws IOException
	{
		buffer.write("<bus>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getBus())));
		buffer.write("</bus>");
		buffer.write("<device>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDevice())));
		buffer.write("</device>");
		capUsbDevProduct_.makeTextElement(buffer);
		capUsbDevVendor_.makeTextElement(buffer);
	}
	
	/**
	 * Writes the same child text to a PrintWriter, whose errors show only through checkError.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<bus>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getBus())));
		buffer.print("</bus>");
		buffer.print("<device>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDevice())));
		buffer.print("</device>");
		capUsbDevProduct_.makeTextElement(buffer);
		capUsbDevVendor_.makeTextElement(buffer);
	}

	/**
	 * Appends type as ` type="…"` with a leading space, escaped by escapeAttrQuot, and appends
	 * nothing when type is null.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
		if (type_ != null) {
				buffer.append(" type=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
				buffer.append("\"");
		}
	}
	
	public void makeTextAttribute(Writer buffer)
			throws IOException
	{
		if (type_ != null) {
				buffer.write(" type=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
				buffer.write("\"");
		}
	}
	
	public void makeTextAttribute(PrintWriter buffer)
	{
		if (type_ != null) {
				buffer.print(" type=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
				buffer.print("\"");
		}
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getBusAsString() {
		return URelaxer.getString(getBus());
	}

	public String getDeviceAsString() {
		return URelaxer.getString(getDevice());
	}

	public void setTypeByString(String string) {
		setType(string);
	}

	public void setBusByString(String string) {
		setBus(string);
	}

	public void setDeviceByString(String string) {
		setDevice(string);
	}

	/**
	 * The text holds children only, with no enclosing tag; if building it throws, Object.toString
	 * is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Runs the hungry test on stack.makeClone(), so it is applied to a copy rather than to the
	 * caller's stack.
	 */
	public static boolean isMatch(RStack stack) {
		return isMatchHungry(stack.makeClone());
	}

	public static boolean isMatchHungry(RStack stack) {
		// Both checks must pass: the context element must have a type attribute, and its value
		// must match usb_device as a token.
		if (!URelaxer.hasAttributeHungry(stack,"type")) return false;
		if (!URelaxer.isMatchDataValuesAttr(stack.getContextElement(),"type","token",TYPE_USB_DEVICE)) return false;
		return true;
	}

}
