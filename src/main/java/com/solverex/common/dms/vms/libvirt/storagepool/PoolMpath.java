/*
 * Holds one storage pool description whose type attribute is the token "mpath", converting it
 * between a parse stack of DOM elements, a DOM node and XML text. Apart from the type attribute
 * and the required name, it has five optional plain-text children, the last being source, followed
 * by one nested Target. Parsing with setup(RStack) and every writer walk the children in one fixed
 * order, so the reader and the writers must be changed together. The type attribute is written
 * only by makeElement and makeTextAttribute, never by makeTextElement. The static isMatch checks
 * tell a caller whether a stack holds this pool type before it is parsed.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A clone shares all string fields, which are immutable, and gets its own copy of the Target.
 */
public class PoolMpath implements
	Serializable, Cloneable, IStoragePoolChoice
{
	private static final long serialVersionUID = -3398000389788986615L;
	/**
	 * The type value that isMatchHungry accepts; the check compares against the same literal.
	 */
	public final static String TYPE_MPATH = "mpath";

	private String type_;//!< data-type=token
	private String name_;
	private String uuid_;//!< minOccurs=0
	private String capacity_;//!< minOccurs=0
	private String allocation_;//!< minOccurs=0
	private String available_;//!< minOccurs=0
	/**
	 * Source here is plain element text, not a nested object, so copying shares it and every
	 * writer skips it when null.
	 */
	private String source_;//!< minOccurs=0
	private Target target_;

	/**
	 * Only type and name get empty strings; every optional field and the target start null.
	 */
	public PoolMpath()
	{
		type_ = "";
		name_ = "";
	}

	public PoolMpath(PoolMpath source)
	{
		setup(source);
	}

	public PoolMpath(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Only the target needs a deep copy. If the source has no target, nothing is set, which leaves
	 * this object's field null when called from the copy constructor.
	 */
	public void setup(PoolMpath source)
	{
		setType(source.getType());
		setName(source.getName());
		setUuid(source.getUuid());
		setCapacity(source.getCapacity());
		setAllocation(source.getAllocation());
		setAvailable(source.getAvailable());
		setSource(source.getSource());
		if (source.target_ != null) {
			setTarget((Target)source.getTarget().clone());
		}
	}

	/**
	 * The type attribute is consumed before the first child is popped as the name. The optional
	 * reads then take children from the same stack in the order uuid, capacity, allocation,
	 * available, source, and Target parses what follows, so this order must match the element
	 * order in the input.
	 */
	public void setup(RStack stack)
	{
		Element currentElement = stack.getContextElement();

		type_ = URelaxer.getAttributePropertyAsString(currentElement, "type");
		stack.consumeAttribute(currentElement.getAttributeNode("type"));
		currentElement = stack.popElement();
		name_ = URelaxer.getElementPropertyAsString(currentElement);

		uuid_ = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");
		capacity_ = URelaxer.getElementPropertyAsStringByStack(stack, "capacity");
		allocation_ = URelaxer.getElementPropertyAsStringByStack(stack, "allocation");
		available_ = URelaxer.getElementPropertyAsStringByStack(stack, "available");
		source_ = URelaxer.getElementPropertyAsStringByStack(stack, "source");
		// The target parser starts where the source read left the stack, so it must stay last.
		setTarget(new Target(stack));
	}

	/**
	 * Uses the copy constructor, so the returned object holds its own Target rather than sharing
	 * one.
	 */
	public Object clone()
	{
		return new PoolMpath(this);
	}

	/**
	 * The node must be an Element or the cast throws ClassCastException. Each optional child is
	 * added only when its field is non-null, and the target writes its content after source.
	 */
	@Override
	public void makeElement(Node node)
	{
		Element currentElement = (Element)node;

		if (type_ != null) {
			URelaxer.setAttributePropertyByString(currentElement, "type", type_);
		}
		URelaxer.setElementPropertyByString(currentElement, "name", name_);
		if (uuid_ != null) {
			URelaxer.setElementPropertyByString(currentElement, "uuid", uuid_);
		}
		if (capacity_ != null) {
			URelaxer.setElementPropertyByString(currentElement, "capacity", capacity_);
		}
		if (allocation_ != null) {
			URelaxer.setElementPropertyByString(currentElement, "allocation", allocation_);
		}
		if (available_ != null) {
			URelaxer.setElementPropertyByString(currentElement, "available", available_);
		}
		if (source_ != null) {
			URelaxer.setElementPropertyByString(currentElement, "source", source_);
		}
		target_.makeElement(currentElement);
	}

	// members Accessor
	public final String getType(){ return type_; }
	public final void setType(String type){ type_ = type; }
	public final String getName(){ return name_; }
	public final void setName(String name){ name_ = name; }
	public final String getUuid(){ return uuid_; }
	public final void setUuid(String uuid){ uuid_ = uuid; }
	public final String getCapacity(){ return capacity_; }
	public final void setCapacity(String capacity){ capacity_ = capacity; }
	public final String getAllocation(){ return allocation_; }
	public final void setAllocation(String allocation){ allocation_ = allocation; }
	public final String getAvailable(){ return available_; }
	public final void setAvailable(String available){ available_ = available; }
	public final String getSource(){ return source_; }
	public final void setSource(String source){ source_ = source; }
	public final Target getTarget(){ return target_; }
	public final void setTarget(Target target){ target_ = target; }

	/**
	 * Returns only the child elements without a wrapping tag or the type attribute, which
	 * makeTextAttribute supplies separately.
	 */
	public String makeTextDocument()
	{
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Example: name "m1", source "x" and the other strings null give
	 * <name>m1</name><source>x</source> followed by the target text. Element text goes through
	 * escapeCharData after URelaxer.getString.
	 */
	public void makeTextElement(StringBuffer stringBuffer)
	{
		stringBuffer.append("<name>");
		stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
		stringBuffer.append("</name>");
		if (uuid_ != null) {
			stringBuffer.append("<uuid>");
			stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			stringBuffer.append("</uuid>");
		}
		if (capacity_ != null) {
			stringBuffer.append("<capacity>");
			stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			stringBuffer.append("</capacity>");
		}
		if (allocation_ != null) {
			stringBuffer.append("<allocation>");
			stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			stringBuffer.append("</allocation>");
		}
		if (available_ != null) {
			stringBuffer.append("<available>");
			stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			stringBuffer.append("</available>");
		}
		if (source_ != null) {
			stringBuffer.append("<source>");
			stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getSource())));
			stringBuffer.append("</source>");
		}
		target_.makeTextElement(stringBuffer);
	}

	/**
	 * Produces the same text as the StringBuffer overload; an IOException from the writer
	 * propagates, with earlier parts already written.
	 */
	public void makeTextElement(Writer writer)
		throws IOException
	{
		writer.write("<name>");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
		writer.write("</name>");
		if (uuid_ != null) {
			writer.write("<uuid>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			writer.write("</uuid>");
		}
		if (capacity_ != null) {
			writer.write("<capacity>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			writer.write("</capacity>");
		}
		if (allocation_ != null) {
			writer.write("<allocation>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			writer.write("</allocation>");
		}
		if (available_ != null) {
			writer.write("<available>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			writer.write("</available>");
		}
		if (source_ != null) {
			writer.write("<source>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getSource())));
			writer.write("</source>");
		}
		target_.makeTextElement(writer);
	}

	/**
	 * Matches the other overloads in output, but PrintWriter swallows I/O errors, so the caller
	 * must check the PrintWriter itself.
	 */
	public void makeTextElement(PrintWriter printWriter)
	{
		printWriter.print("<name>");
		printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
		printWriter.print("</name>");
		if (uuid_ != null) {
			printWriter.print("<uuid>");
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			printWriter.print("</uuid>");
		}
		if (capacity_ != null) {
			printWriter.print("<capacity>");
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			printWriter.print("</capacity>");
		}
		if (allocation_ != null) {
			printWriter.print("<allocation>");
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			printWriter.print("</allocation>");
		}
		if (available_ != null) {
			printWriter.print("<available>");
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			printWriter.print("</available>");
		}
		if (source_ != null) {
			printWriter.print("<source>");
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getSource())));
			printWriter.print("</source>");
		}
		target_.makeTextElement(printWriter);
	}

	/**
	 * Attribute text uses escapeAttrQuot because the value sits inside double quotes; e.g. type
	 * "mpath" yields  type="mpath", with its leading space.
	 */
	public void makeTextAttribute(StringBuffer stringBuffer)
	{
		if (type_ != null) {
			stringBuffer.append(" type=\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			stringBuffer.append("\"");
		}
	}

	public void makeTextAttribute(Writer writer)
		throws IOException
	{
		if (type_ != null) {
			writer.write(" type=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			writer.write("\"");
		}
	}

	public void makeTextAttribute(PrintWriter printWriter)
	{
		if (type_ != null) {
			printWriter.print(" type=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			printWriter.print("\"");
		}
	}

	/**
	 * These return each field after URelaxer.getString, the same conversion applied before
	 * escaping in the text writers.
	 */
	public String getTypeAsString(){ return URelaxer.getString(getType()); }
	public String getNameAsString(){ return URelaxer.getString(getName()); }
	public String getUuidAsString(){ return URelaxer.getString(getUuid()); }
	public String getCapacityAsString(){ return URelaxer.getString(getCapacity()); }
	public String getAllocationAsString(){ return URelaxer.getString(getAllocation()); }
	public String getAvailableAsString(){ return URelaxer.getString(getAvailable()); }
	public String getSourceAsString(){ return URelaxer.getString(getSource()); }

	public void setTypeByString(String string){ setType(string); }
	public void setNameByString(String string){ setName(string); }
	public void setUuidByString(String string){ setUuid(string); }
	public void setCapacityByString(String string){ setCapacity(string); }
	public void setAllocationByString(String string){ setAllocation(string); }
	public void setAvailableByString(String string){ setAvailable(string); }
	public void setSourceByString(String string){ setSource(string); }

	/**
	 * Any exception from building the text makes it return Object.toString instead, so toString
	 * never throws from that step.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * The check runs on stack.makeClone(), so the caller's stack stays as it was for a later
	 * setup(RStack).
	 */
	public static boolean isMatch(RStack stack)
	{
		return isMatchHungry(stack.makeClone());
	}

	/**
	 * Returns true only when the context element has a type attribute and its value, compared as a
	 * token, is "mpath".
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		if (!URelaxer.hasAttributeHungry(stack, "type")) {
			return false;
		}
		Element element = stack.getContextElement();
		if (!URelaxer.isMatchDataValuesAttr(element, "type", "token", "mpath")) {
			return false;
		}
		return true;
	}

} // end of PoolMpath
