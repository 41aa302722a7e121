/*
 * Holds one storage pool description whose type attribute is the token "logical", and moves it
 * between a parse stack of DOM elements, a DOM node and XML text. setup(RStack) reads the type
 * attribute, the required name child, four optional string children and then a nested
 * SourceLogical and Target, all from one stack in document order. makeElement and the
 * makeTextElement overloads write them back in that same order. Text output is split:
 * makeTextAttribute emits only the type attribute and makeTextElement only the children, so the
 * caller writing the enclosing tag combines both.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PoolLogical implements
	Serializable, Cloneable, IStoragePoolChoice
{
	private static final long serialVersionUID = 	-8307965459652202339L;
	public final static String TYPE_LOGICAL = "logical";

	private String type_;//!< data-type=token
	private String name_;
	private String uuid_;//!< minOccurs=0
	private String capacity_;//!< minOccurs=0
	private String allocation_;//!< minOccurs=0
	private String available_;//!< minOccurs=0
	/**
	 * Every output method calls into these two directly after the optional strings, and
	 * setup(RStack) always builds both.
	 */
	private SourceLogical sourceLogical_;
	private Target target_;

	/**
	 * Type and name start as empty strings so the always-written name element and the type
	 * attribute have a value; the optional strings and both nested objects start null.
	 */
	public PoolLogical()
	{
		type_ = "";
		name_ = "";
	}

	public PoolLogical(PoolLogical source)
	{
		setup(source);
	}

	public PoolLogical(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Copies field by field; strings are shared as they are immutable, while nested objects are
	 * cloned so the copy does not share them. A null nested object in the source is skipped, which
	 * leaves this field null when called from the copy constructor.
	 */
	public void setup(PoolLogical source)
	{
		setType(source.getType());
		setName(source.getName());
		setUuid(source.getUuid());
		setCapacity(source.getCapacity());
		setAllocation(source.getAllocation());
		setAvailable(source.getAvailable());
		if (source.sourceLogical_ != null) {
			setSourceLogical((SourceLogical)source.getSourceLogical().clone());
		}
		if (source.target_ != null) {
			setTarget((Target)source.getTarget().clone());
		}
	}

	/**
	 * Order matters: the type attribute is read and consumed first, then the next popped element
	 * becomes the name, and each later read takes its child from the same stack, so the reads must
	 * follow the element order name, uuid, capacity, allocation, available, source, target.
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
		// The nested parsers continue on the same stack after the optional strings, so moving
		// these lines earlier would change which elements they see.
		setSourceLogical(new SourceLogical(stack));
		setTarget(new Target(stack));
	}

	/**
	 * Goes through the copy constructor rather than Object.clone, so nested objects are cloned as
	 * setup(PoolLogical) does.
	 */
	public Object clone()
	{
		return new PoolLogical(this);
	}

	/**
	 * The node must be an Element or the cast throws ClassCastException. Null optional strings are
	 * left out, name is always written, and the nested objects append their content last.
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
		sourceLogical_.makeElement(currentElement);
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
	public final SourceLogical getSourceLogical(){ return sourceLogical_; }
	public final void setSourceLogical(SourceLogical sourceLogical){ sourceLogical_ = sourceLogical; }
	public final Target getTarget(){ return target_; }
	public final void setTarget(Target target){ target_ = target; }

	/**
	 * Builds only the children, with no enclosing tag or type attribute; e.g. name "p1" and
	 * capacity "100" with the other strings null give <name>p1</name><capacity>100</capacity>
	 * followed by the nested source and target text.
	 */
	public String makeTextDocument()
	{
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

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
		sourceLogical_.makeTextElement(stringBuffer);
		target_.makeTextElement(stringBuffer);
	}

	/**
	 * Same output as the StringBuffer version; an IOException from the writer stops it part way,
	 * leaving what was already written.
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
		sourceLogical_.makeTextElement(writer);
		target_.makeTextElement(writer);
	}

	/**
	 * PrintWriter methods do not throw IOException, so write errors show only through the
	 * PrintWriter's own error check.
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
		sourceLogical_.makeTextElement(printWriter);
		target_.makeTextElement(printWriter);
	}

	/**
	 * Emits a leading space, e.g. type "logical" gives  type="logical", so it can follow the tag
	 * name directly; a null type emits nothing.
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

	public String getTypeAsString(){ return URelaxer.getString(getType()); }
	public String getNameAsString(){ return URelaxer.getString(getName()); }
	public String getUuidAsString(){ return URelaxer.getString(getUuid()); }
	public String getCapacityAsString(){ return URelaxer.getString(getCapacity()); }
	public String getAllocationAsString(){ return URelaxer.getString(getAllocation()); }
	public String getAvailableAsString(){ return URelaxer.getString(getAvailable()); }

	public void setTypeByString(String string){ setType(string); }
	public void setNameByString(String string){ setName(string); }
	public void setUuidByString(String string){ setUuid(string); }
	public void setCapacityByString(String string){ setCapacity(string); }
	public void setAllocationByString(String string){ setAllocation(string); }
	public void setAvailableByString(String string){ setAvailable(string); }

	/**
	 * Falls back to Object.toString if building the text throws any exception, so toString itself
	 * does not throw.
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
	 * Runs the check on stack.makeClone(), leaving the caller's stack for the later setup(RStack)
	 * call.
	 */
	public static boolean isMatch(RStack stack)
	{
		return isMatchHungry(stack.makeClone());
	}

	/**
	 * Matches only when the context element has a type attribute whose value, checked as a token,
	 * is "logical"; either failure returns false.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		if (!URelaxer.hasAttributeHungry(stack, "type")) {
			return false;
		}
		Element element = stack.getContextElement();
		if (!URelaxer.isMatchDataValuesAttr(element, "type", "token", "logical")) {
			return false;
		}
		return true;
	}

} // end of PoolLogical
