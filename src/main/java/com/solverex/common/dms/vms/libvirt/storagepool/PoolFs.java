/*
 * Represents a storage pool whose type attribute is "fs" as a value object bound to XML.
 * setup(RStack) fills its fields from a parsed DOM stack. makeElement and the
 * makeTextElement/makeTextAttribute family write those fields back out as DOM nodes or as text.
 * Scalar fields are plain strings that are left out of output when null, while the name is always
 * written. The nested SourceFs and Target objects each write their own part. The static isMatch
 * lets a caller test the current element's type attribute before building an instance from the
 * same stack.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PoolFs implements Serializable, Cloneable, com.solverex.common.dms.vms.libvirt.storagepool.IStoragePoolChoice {
	private static final long	serialVersionUID	=	4116227633493044522L;

	/**
	 * isMatchHungry compares this against the element's type attribute read as a token, and only
	 * this exact value passes.
	 */
	public static final String	TYPE_FS	= "fs";

	/**
	 * The type is handled apart from the child-element fields: makeElement sets it as an
	 * attribute, and in text only makeTextAttribute writes it, never makeTextElement.
	 */
	private String		type_;

	private String		name_;
	/**
	 * uuid, capacity, allocation and available are optional strings; a null value is skipped by
	 * every writer below.
	 */
	private String		uuid_;
	private String		capacity_;
	private String		allocation_;
	private String		available_;
	private SourceFs	sourceFs_;
	private Target		target_;

	/**
	 * Source and target stay null here, so setSourceFs and setTarget must be called before
	 * makeElement or any makeTextElement, which dereference both without a check.
	 */
	public PoolFs() {
		type_ = "";
		name_ = "";
	}
	public PoolFs(PoolFs elt) {
		setup(elt);
	}
	public PoolFs(RStack stack) {
		setup(stack);
	}
	/**
	 * Strings are shared by reference, while the nested objects are copied through their clone().
	 * When elt has a null source or target, the matching field here is left untouched, so calling
	 * setup on an already filled object keeps its old child.
	 */
	public void setup(PoolFs elt) {
		setType(elt.getType());
		setName(elt.getName());
		setUuid(elt.getUuid());
		setCapacity(elt.getCapacity());
		setAllocation(elt.getAllocation());
		setAvailable(elt.getAvailable());
		if(elt.sourceFs_ != null) setSourceFs((SourceFs) elt.getSourceFs().clone());
		if(elt.target_ != null) setTarget((Target) elt.getTarget().clone());
	}
	/**
	 * Reads in document order: the type attribute, then the name, the four optional scalars, the
	 * source and the target; reordering these calls would hand each reader a different stack
	 * position.
	 */
	public void setup(RStack stack) {
		Element e = stack.getContextElement();
		type_ = URelaxer.getAttributePropertyAsString(e, "type");
		
		stack.consumeAttribute(e.getAttributeNode("type"));
		
		// The name comes from an unconditional popElement, so it is treated as the required first
		// child.
		name_ = URelaxer.getElementPropertyAsString(stack.popElement());
		uuid_ = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");
		capacity_ = URelaxer.getElementPropertyAsStringByStack(stack, "capacity");
		allocation_ = URelaxer.getElementPropertyAsStringByStack(stack, "allocation");
		available_ = URelaxer.getElementPropertyAsStringByStack(stack, "available");
		// SourceFs and Target build themselves from the same stack, continuing where the scalar
		// reads stopped.
		setSourceFs(new SourceFs(stack));
		setTarget(new Target(stack));
	}
	public Object clone() {
		return new PoolFs(this);
	}
	/**
	 * The cast throws ClassCastException for any Node that is not an Element. The type attribute
	 * and each optional child are added only when non-null, while name is always set.
	 */
	public void makeElement(Node target) {
		Element e = (Element) target;
		if(type_ != null)
			URelaxer.setAttributePropertyByString(e, "type", type_);
		URelaxer.setElementPropertyByString(e, "name", name_);
		if(uuid_ != null)
			URelaxer.setElementPropertyByString(e, "uuid", uuid_);
		if(capacity_ != null)
			URelaxer.setElementPropertyByString(e, "capacity", capacity_);
		if(allocation_ != null)
			URelaxer.setElementPropertyByString(e, "allocation", allocation_);
		if(available_ != null)
			URelaxer.setElementPropertyByString(e, "available", available_);
		sourceFs_.makeElement(e);
		target_.makeElement(e);
	}
	public final String getType() { return type_; }
	public final void setType( String value ) { type_ = value;	}
	public final String getName() { return name_; }
	public final void setName( String value ) { name_ = value;	}
	public final String getUuid() { return uuid_; }
	public final void setUuid( String value ) { uuid_ = value;	}
	public final String getCapacity() { return capacity_; }
	public final void setCapacity( String value ) { capacity_ = value;	}
	public final String getAllocation() { return allocation_; }
	public final void setAllocation( String value ) { allocation_ = value;	}
	public final String getAvailable() { return available_; }
	public final void setAvailable( String value ) { available_ = value;	}
	public final SourceFs getSourceFs() { return sourceFs_;}
	public final void setSourceFs( SourceFs value ) { sourceFs_ = value; }
	public final Target getTarget() { return target_; }
	public final void setTarget( Target value ) { target_ = value; }
	/**
	 * Yields only the child elements, with no enclosing element or type attribute; for name "p1",
	 * capacity "100" and the other scalars null it begins
	 * "<name>p1</name><capacity>100</capacity>", then the source and target text.
	 */
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	public void makeTextElement(StringBuffer buf) {
		buf.append("<name>").append(URelaxer.escapeCharData(URelaxer.getString(getName()))).append("</name>");
		if(uuid_ != null) {
			buf.append("<uuid>").append(URelaxer.escapeCharData(URelaxer.getString(getUuid()))).append("</uuid>");
		}
		if(capacity_ != null) {
			buf.append("<capacity>").append(URelaxer.escapeCharData(URelaxer.getString(getCapacity()))).append("</capacity>");
		}
		if(allocation_ != null) {
			buf.append("<allocation>").append(URelaxer.escapeCharData(URelaxer.getString(getAllocation()))).append("</allocation>");
		}
		if(available_ != null) {
			buf.append("<available>").append(URelaxer.escapeCharData(URelaxer.getString(getAvailable()))).append("</available>");
		}
		sourceFs_.makeTextElement(buf);
		target_.makeTextElement(buf);
	}
	/**
	 * Same fields in the same order as the StringBuffer version; an IOException from the writer
	 * propagates and can leave partial output behind.
	 */
	public void makeTextElement(Writer buf) throws IOException {
		buf.write("<name>");
		buf.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
		buf.write("</name>");
		if(uuid_ != null) {
			buf.write("<uuid>");
			buf.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			buf.write("</uuid>");
		}
		if(capacity_ != null) {
			buf.write("<capacity>");
			buf.write(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			buf.write("</capacity>");
		}
		if(allocation_ != null) {
			buf.write("<allocation>");
			buf.write(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			buf.write("</allocation>");
		}
		if(available_ != null) {
			buf.write("<available>");
			buf.write(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			buf.write("</available>");
		}
		sourceFs_.makeTextElement(buf);
		target_.makeTextElement(buf);
	}
	public void makeTextElement(PrintWriter buf) {
		buf.print("<name>");
		buf.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
		buf.print("</name>");
		if(uuid_ != null) {
			buf.print("<uuid>");
			buf.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
			buf.print("</uuid>");
		}
		if(capacity_ != null) {
			buf.print("<capacity>");
			buf.print(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
			buf.print("</capacity>");
		}
		if(allocation_ != null) {
			buf.print("<allocation>");
			buf.print(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
			buf.print("</allocation>");
		}
		if(available_ != null) {
			buf.print("<available>");
			buf.print(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
			buf.print("</available>");
		}
		sourceFs_.makeTextElement(buf);
		target_.makeTextElement(buf);
	}
	/**
	 * Appends a leading space and type="..." with the value escaped for a double-quoted attribute,
	 * or nothing when type_ is null; the caller places it inside its own start tag.
	 */
	public void makeTextAttribute(StringBuffer buf) {
		if(type_ != null) {
			buf.append(" type=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getType()))).append("\"");
		}
	}
	public void makeTextAttribute(Writer buf) throws IOException {
		if(type_ != null) {
			buf.write(" type=\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buf.write("\"");
		}
	}
	public void makeTextAttribute(PrintWriter buf) {
		if(type_ != null) {
			buf.print(" type=\"");
			buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buf.print("\"");
		}
	}
	public String getTypeAsString() { return URelaxer.getString(getType());	}
	public String getNameAsString() { return URelaxer.getString(getName());	}
	public String getUuidAsString() { return URelaxer.getString(getUuid());	}
	public String getCapacityAsString() { return URelaxer.getString(getCapacity());	}
	public String getAllocationAsString() { return URelaxer.getString(getAllocation());	}
	public String getAvailableAsString() { return URelaxer.getString(getAvailable());	}
	public void setTypeByString( String value ) { setType(value); }
	public void setNameByString( String value ) { setName(value); }
	public void setUuidByString( String value ) { setUuid(value); }
	public void setCapacityByString( String value ) { setCapacity(value); }
	public void setAllocationByString( String value ) { setAllocation(value); }
	public void setAvailableByString( String value ) { setAvailable(value); }
	/**
	 * Any exception from makeTextDocument, such as the NullPointerException while source or target
	 * is unset, falls back to Object.toString.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch( Exception e ) {
			return super.toString();
		}
	}
	/**
	 * Runs the consuming check on stack.makeClone() instead of the caller's stack, so the original
	 * can still be passed to the constructor afterwards.
	 */
	public static boolean isMatch(RStack stack) {
		return isMatchHungry(stack.makeClone());
	}
	/**
	 * False when the stack has no type attribute, or when that value read as a token is not "fs".
	 */
	public static boolean isMatchHungry(RStack stack) {
		if(! URelaxer.hasAttributeHungry(stack,"type")) return false;
		if(! URelaxer.isMatchDataValuesAttr(stack.getContextElement(), "type", "token", TYPE_FS)) return false;
		return true;
	}
}
