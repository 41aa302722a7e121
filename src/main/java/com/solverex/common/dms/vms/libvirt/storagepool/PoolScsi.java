/*
 * Models one storage pool entry whose type attribute must be the token scsi, with the same five
 * string fields and Target child as PoolNetfs but a SourceScsi as its source. Data enters either
 * by copying another PoolScsi or by reading an RStack on the pool element, and leaves either
 * through makeElement into an existing DOM element or as text. The text writers split the type
 * attribute (makeTextAttribute) from the child elements (makeTextElement). isMatch and
 * isMatchHungry accept an element only by its type attribute value.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PoolScsi implements java.io.Serializable, Cloneable, IStoragePoolChoice {
	
	private static final long serialVersionUID = -7378261132642134005L;

	/**
	 * Equal to the token that isMatchHungry checks for, though that method compares against a
	 * literal.
	 */
	public static final String TYPE_SCSI              = "scsi";
    
    //
	// lex. attribute "type"
	// lex. element "name"
	// lex. element "uuid"
	// lex. element "capacity"
	// lex. element "allocation"
	// lex. element "available"
	// lex. element "source"
	// lex. element "target"
	//
	
	private String type_;
	
	/**
	 * Name has no null guard when written, unlike uuid, capacity, allocation and available, which
	 * are left out of the output when null.
	 */
	private /* name */ String name_;
	private /* uuid */ String uuid_;
	private /* capacity */ String capacity_;
	private /* allocation */ String allocation_;
	private /* available */ String available_;
	/**
	 * Used without null checks by every writing method, so a PoolScsi must have both sourceScsi_
	 * and target_ set before it is serialized.
	 */
	private /* source */ SourceScsi sourceScsi_;
	private /* target */ Target target_;
	
	/**
	 * Leaves uuid_ through target_ null and sets only type_ and name_ to empty strings. Writing
	 * such an instance fails on the null source until one is set, and toString then returns the
	 * Object form.
	 */
	public PoolScsi () {
	
		type_ = "";
		name_ = "";
		
	}
	
	public PoolScsi (PoolScsi src) {

		setup(src);
	
	}
	
	public PoolScsi (RStack element) {

		setup(element);
	
	}
	
	/**
	 * String fields are copied directly; source and target are replaced by their clones only when
	 * src has them. When src holds a null child, the child already in this instance is kept.
	 */
	public void setup (PoolScsi src) {

		setType(src.getType());
		setName(src.getName());
		setUuid(src.getUuid());
		setCapacity(src.getCapacity());
		setAllocation(src.getAllocation());
		setAvailable(src.getAvailable());
		if (src.sourceScsi_ != null) {
			setSourceScsi(
				(SourceScsi)src.getSourceScsi().clone());
		}
		
		if (src.target_ != null) {
			setTarget(
				(Target)src.getTarget().clone());
		}
		
	}
	
	/**
	 * Consumes the stack in a fixed order: type attribute, then the next child as name, then uuid,
	 * capacity, allocation and available by tag, then SourceScsi and Target constructed from the
	 * same stack. Each step reads from where the previous one stopped, so the order must follow
	 * the element's child order.
	 */
	public void setup (RStack element) {

		final Element element_RStack = element.getContextElement();
		
		type_ = URelaxer.getAttributePropertyAsString(element_RStack, "type");
		element.consumeAttribute(element_RStack.getAttributeNode("type"));
		
		name_ = URelaxer.getElementPropertyAsString(element.popElement());
		uuid_ = URelaxer.getElementPropertyAsStringByStack(element, "uuid");
		capacity_ = URelaxer.getElementPropertyAsStringByStack(element, "capacity");
		allocation_ = URelaxer.getElementPropertyAsStringByStack(element, "allocation");
		available_ = URelaxer.getElementPropertyAsStringByStack(element, "available");
		setSourceScsi(new SourceScsi(element));
		setTarget(new Target(element));
		
	}
	
	/**
	 * Delegates to the copy constructor, so the clone gets cloned source and target but the same
	 * string values.
	 */
	@Override
	public Object clone () {

		return new PoolScsi(this);

	}
	
	/**
	 * Writes attribute and children onto parent itself, which must be an Element since it is cast
	 * unchecked; the order mirrors setup(RStack).
	 */
	public void makeElement (Node parent) {

		final Element element_RStack = (Element)parent;
		
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element_RStack, "type", type_);
		}
		
		URelaxer.setElementPropertyByString(element_RStack, "name", name_);
		if (uuid_ != null) {
			URelaxer.setElementPropertyByString(element_RStack, "uuid", uuid_);
		}
		if (capacity_ != null) {
			URelaxer.setElementPropertyByString(element_RStack, "capacity", capacity_);
		}
		if (allocation_ != null) {
			URelaxer.setElementPropertyByString(element_RStack, "allocation", allocation_);
		}
		if (available_ != null) {
			URelaxer.setElementPropertyByString(element_RStack, "available", available_);
		}
		sourceScsi_.makeElement(element_RStack);
		target_.makeElement(element_RStack);
		
	}
	
	public final String getType () {

		return type_;
	
	}
	
	public final void setType (String type) {

		type_ = type;
	
	}
	
	public final String getName () {

		return name_;
	
	}
	
	public final void setName (String name) {

		name_ = name;
	
	}
	
	public final String getUuid () {

		return uuid_;
	
	}
	
	public final void setUuid (String uuid) {

		uuid_ = uuid;
	
	}
	
	public final String getCapacity () {

		return capacity_;
	
	}
	
	public final void setCapacity (String capacity) {

		capacity_ = capacity;
	
	}
	
	public final String getAllocation () {

		return allocation_;
	
	}
	
	public final void setAllocation (String allocation) {

		allocation_ = allocation;
	
	}
	
	public final String getAvailable () {

		return available_;
	
	}
	
	public final void setAvailable (String available) {

		available_ = available;
	
	}
	
	public final SourceScsi getSourceScsi () {

		return sourceScsi_;
	
	}
	
	public final void setSourceScsi (SourceScsi sourceScsi) {

		sourceScsi_ = sourceScsi;
	
	}
	
	public final Target getTarget () {

		return target_;
	
	}
	
	public final void setTarget (Target target) {

		target_ = target;
	
	}
	
	/**
	 * Returns the child elements only, without a surrounding pool tag or type attribute; toString
	 * relies on this.
	 */
	public String makeTextDocument () {

		final StringBuffer buffer = new StringBuffer();
		
		makeTextElement(buffer);
		
		return new String(buffer);
		
	}
	
	/**
	 * The name tag is always written; the four optional tags appear only for non-null fields, each
	 * value escaped as character data, followed by the source text and then the target text.
	 */
	public void makeTextElement (StringBuffer buffer) {

		buffer.append("<name>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
		buffer.append("</name>");
		
		if (uuid_ != null) {
			buffer.append("<uuid>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			buffer.append("</uuid>");
		}
		
		if (capacity_ != null) {
			buffer.append("<capacity>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			buffer.append("</capacity>");
		}
		
		if (allocation_ != null) {
			buffer.append("<allocation>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			buffer.append("</allocation>");
		}
		
		if (available_ != null) {
			buffer.append("<available>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			buffer.append("</available>");
		}
		
		sourceScsi_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * Writer version of the same output; IOException from this writer or from the children stops
	 * the output midway and reaches the caller.
	 */
	public void makeTextElement (java.io.Writer buffer) throws java.io.IOException {

		buffer.write("<name>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
		buffer.write("</name>");
		
		if (uuid_ != null) {
			buffer.write("<uuid>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			buffer.write("</uuid>");
		}
		
		if (capacity_ != null) {
			buffer.write("<capacity>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			buffer.write("</capacity>");
		}
		
		if (allocation_ != null) {
			buffer.write("<allocation>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			buffer.write("</allocation>");
		}
		
		if (available_ != null) {
			buffer.write("<available>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			buffer.write("</available>");
		}
		
		sourceScsi_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * PrintWriter version; print reports no IOException, so failures can only be detected with
	 * checkError.
	 */
	public void makeTextElement (java.io.PrintWriter buffer) {

		buffer.print("<name>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
		buffer.print("</name>");
		
		if (uuid_ != null) {
			buffer.print("<uuid>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			buffer.print("</uuid>");
		}
		
		if (capacity_ != null) {
			buffer.print("<capacity>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			buffer.print("</capacity>");
		}
		
		if (allocation_ != null) {
			buffer.print("<allocation>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			buffer.print("</allocation>");
		}
		
		if (available_ != null) {
			buffer.print("<available>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			buffer.print("</available>");
		}
		
		sourceScsi_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * Emits " type=" plus the quoted, attribute-escaped value, ready to follow a tag name. A null
	 * type_ writes nothing, while the empty default from the no-arg constructor still writes the
	 * attribute.
	 */
	public void makeTextAttribute (StringBuffer buffer) {

		if (type_ != null) {
			buffer.append(" type=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		
	}
	
	public void makeTextAttribute (java.io.Writer buffer) throws java.io.IOException {

		if (type_ != null) {
			buffer.write(" type=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		
	}
	
	public void makeTextAttribute (java.io.PrintWriter buffer) {

		if (type_ != null) {
			buffer.print(" type=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		
	}
	
	/**
	 * These getters return URelaxer.getString of each field; the ByString setters that follow
	 * store their argument unchanged through the plain setters.
	 */
	public String getTypeAsString () {

		return URelaxer.getString(getType());
	
	}
	
	public String getNameAsString () {

		return URelaxer.getString(getName());
	
	}
	
	public String getUuidAsString () {

		return URelaxer.getString(getUuid());
	
	}
	
	public String getCapacityAsString () {

		return URelaxer.getString(getCapacity());
	
	}
	
	public String getAllocationAsString () {

		return URelaxer.getString(getAllocation());
	
	}
	
	public String getAvailableAsString () {

		return URelaxer.getString(getAvailable());
	
	}

	public void setTypeByString (final String string) {

		setType(string);
	
	}

	public void setNameByString (final String string) {

		setName(string);
	
	}

	public void setUuidByString (final String string) {

		setUuid(string);
	
	}

	public void setCapacityByString (final String string) {

		setCapacity(string);
	
	}

	public void setAllocationByString (final String string) {

		setAllocation(string);
	
	}

	public void setAvailableByString (final String string) {

		setAvailable(string);
	
	}

	/**
	 * Falls back to Object.toString when makeTextDocument throws, for example while source or
	 * target is still null.
	 */
	public String toString () {

		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
		
	}

	/**
	 * RELAX Data Model Check
	 */
	public static boolean isMatch (RStack element) {

		// Performs the check on element.makeClone(), not on the given stack.
		return isMatchHungry(element.makeClone());
	
	}
	
	/**
	 * RELAX Data Model Check
	 */
	public static boolean isMatchHungry (RStack element) {

		// Returns true only when a type attribute exists and its value matches the token scsi; for
		// type="netfs" the attribute check passes and the value check returns false.
		if (! URelaxer.hasAttributeHungry(element, "type"))
			return false;

		if (! URelaxer.isMatchDataValuesAttr(element.getContextElement(), "type", "token", "scsi"))
			return false;

		return true;
		
	}
	
}
