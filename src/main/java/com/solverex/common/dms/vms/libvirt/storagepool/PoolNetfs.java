/*
 * Models one storage pool entry whose type attribute must be the token netfs: five
 * optional-or-required strings (name, uuid, capacity, allocation, available) plus a SourceNetfs
 * and a Target child. An instance is filled either by copying another PoolNetfs or by reading an
 * RStack positioned on the pool element. It is written back either into an existing DOM element
 * through makeElement, or as text through the makeTextAttribute and makeTextElement overloads,
 * which emit the type attribute and the child elements separately. isMatch and isMatchHungry
 * decide from the type attribute alone whether an element fits this class.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PoolNetfs implements java.io.Serializable, Cloneable, IStoragePoolChoice {
	
	private static final long serialVersionUID = 6280656131601766819L;

	/**
	 * Holds the same value as the token isMatchHungry compares the type attribute against; the
	 * method uses its own literal rather than this constant.
	 */
	public static final String TYPE_NETFS             = "netfs";
    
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
	 * Name is the only string child written with no null check by makeElement and the text
	 * writers; the other four strings are optional and skipped when null.
	 */
	private /* name */ String name_;
	private /* uuid */ String uuid_;
	private /* capacity */ String capacity_;
	private /* allocation */ String allocation_;
	private /* available */ String available_;
	/**
	 * Source and target are dereferenced without null checks when writing, so both must be set
	 * before makeElement, makeTextElement or makeTextDocument is called.
	 */
	private /* source */ SourceNetfs sourceNetfs_;
	private /* target */ Target target_;
	
	/**
	 * Starts type_ and name_ as empty strings and leaves every other field null, so such an
	 * instance needs a source and target set before it can be written; toString on it falls back
	 * to Object.toString because of the resulting exception.
	 */
	public PoolNetfs () {

		type_ = "";
		name_ = "";
		
	}
	
	public PoolNetfs (PoolNetfs src) {

		setup(src);
	
	}
	
	public PoolNetfs (RStack element) {

		setup(element);
	
	}
	
	/**
	 * Copies the string fields as they are and replaces source and target with the results of
	 * their clone methods. A null child in src is skipped, so on an already populated instance the
	 * existing child stays in place rather than being cleared.
	 */
	public void setup (PoolNetfs src) {

		setType(src.getType());
		setName(src.getName());
		setUuid(src.getUuid());
		setCapacity(src.getCapacity());
		setAllocation(src.getAllocation());
		setAvailable(src.getAvailable());
		if (src.sourceNetfs_ != null) {
			setSourceNetfs(
				(SourceNetfs)src.getSourceNetfs().clone());
		}
		
		if (src.target_ != null) {
			setTarget(
				(Target)src.getTarget().clone());
		}
		
	}
	
	/**
	 * Reads in document order from the stack: the type attribute is read and then marked consumed,
	 * the next child is popped as the name without a tag check here, uuid through available are
	 * looked up by tag, and finally SourceNetfs and Target read their parts from the same stack.
	 * Reordering these calls changes which child each field receives.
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
		setSourceNetfs(new SourceNetfs(element));
		setTarget(new Target(element));
		
	}
	
	/**
	 * Returns a new instance built by the copy constructor, so cloning follows the same rules as
	 * setup(PoolNetfs).
	 */
	@Override
	public Object clone () {
			
		return new PoolNetfs(this);

	}
	
	/**
	 * Adds the type attribute and the children directly to parent, which is cast to Element
	 * without a check, instead of creating a new pool element. The children are added in the same
	 * order setup(RStack) reads them back.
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
		sourceNetfs_.makeElement(element_RStack);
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
	
	public final SourceNetfs getSourceNetfs () {

		return sourceNetfs_;
	
	}
	
	public final void setSourceNetfs (SourceNetfs sourceNetfs) {

		sourceNetfs_ = sourceNetfs;
	
	}
	
	public final Target getTarget () {

		return target_;
	
	}
	
	public final void setTarget (Target target) {

		target_ = target;
	
	}
	
	/**
	 * Produces only the child elements from makeTextElement, with no enclosing pool tag and no
	 * type attribute; toString returns this string.
	 */
	public String makeTextDocument () {

		final StringBuffer buffer = new StringBuffer();
		
		makeTextElement(buffer);
		
		return new String(buffer);
		
	}
	
	/**
	 * Emits name unconditionally, then each optional string only when non-null, escaping the text
	 * as character data, and finally delegates to source and target in the order makeElement uses.
	 * A null uuid_ produces no uuid tag at all rather than an empty one.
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
		
		sourceNetfs_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * Same sequence as the StringBuffer overload; an IOException from the Writer or from either
	 * child propagates to the caller after any earlier parts have already been written.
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
		
		sourceNetfs_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * Same sequence again; PrintWriter.print does not throw IOException, so write errors surface
	 * only through the PrintWriter's checkError.
	 */
	public void makeTextElement (java.io.PrintWriter buffer){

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
		
		sourceNetfs_.makeTextElement(buffer);
		target_.makeTextElement(buffer);
		
	}
	
	/**
	 * Writes a leading space and then type="..." with quotes escaped for an attribute value, so
	 * the text can follow a tag name directly. Nothing is written when type_ is null, but the
	 * empty string from the no-arg constructor still produces the attribute.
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
	 * The AsString getters pass each field through URelaxer.getString, and the ByString setters
	 * below hand the string straight to the plain setters, so setTypeByString does not check the
	 * value against the netfs token.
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
	 * Any exception while building the text, including a missing source or target, makes this
	 * return Object's default form instead.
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

		// Runs the hungry check on element.makeClone() rather than on the stack passed in.
		return isMatchHungry(element.makeClone());
	
	}
	
	/**
	 * RELAX Data Model Check
	 */
	public static boolean isMatchHungry (RStack element) {

		// Both checks must pass: the type attribute must be present, then its value must match the
		// token netfs. An element with type="scsi" passes the first check and fails the second.
		if (! URelaxer.hasAttributeHungry(element, "type"))
			return false;

		if (! URelaxer.isMatchDataValuesAttr(element.getContextElement(), "type", "token", "netfs"))
			return false;

		return true;
		
	}

}
