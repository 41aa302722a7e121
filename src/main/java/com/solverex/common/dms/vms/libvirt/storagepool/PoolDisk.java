/*
 * Models a storage pool whose type attribute is "disk" and moves it between an RStack being
 * parsed, a DOM element and XML text. setup(RStack) reads the type attribute, then the name, the
 * optional uuid, capacity, allocation and available elements, a source disk and a target, in
 * declaration order. Unlike the dir variant, the source child is mandatory: it is always parsed
 * and is written without a null check. The output methods and the type match test follow the same
 * pattern as the other pool choices.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//<!ELEMENT pool ((name),(uuid?),(capacity?),(allocation?),(available?),(source),(target))>

/** Pool disk, partition, and device : <!ATTLIST pool type CDATA #REQUIRED> */
public class PoolDisk implements Serializable, Cloneable, IStoragePoolChoice {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * PoolDisk instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3334556939313939657L;

	/** Type value 'disk': <!ATTLIST pool type CDATA #REQUIRED> */
	public static final String TYPE_DISK = "disk";

	/** <!ATTLIST pool type CDATA #REQUIRED> */
	private String type_;

	/**
	 * Required name child, written without a null check; the no-arg constructor starts it as an
	 * empty string.
	 */
	private String name_;

	/**
	 * This field and the next three hold optional children as raw text; null means the element is
	 * absent, and output then skips it.
	 */
	private String uuid_;

	private String capacity_;

	private String allocation_;

	private String available_;

	/**
	 * Required source child; makeElement and the makeTextElement overloads dereference it, so it
	 * must be non-null before output.
	 */
	private SourceDisk sourceDisk_;

	/**
	 * Required target child, also dereferenced by every output method.
	 */
	private Target target_;

	/**
	 * Only type and name get defaults; source and target stay null until they are set, so output
	 * would fail before then.
	 */
	public PoolDisk() {
		this.type_ = "";
		this.name_ = "";
	}

	public PoolDisk(PoolDisk that) {
		setup(that);
	}

	public PoolDisk(RStack stack) {
		setup(stack);
	}

	/**
	 * Deep-copies the nested source and target through clone. If that has a null source or target,
	 * the existing value here is kept rather than cleared.
	 */
	public void setup(PoolDisk that) {
		setType(that.getType());
		setName(that.getName());
		setUuid(that.getUuid());
		setCapacity(that.getCapacity());
		setAllocation(that.getAllocation());
		setAvailable(that.getAvailable());
		if (that.sourceDisk_ != null) {
			this.setSourceDisk((SourceDisk) that.getSourceDisk().clone());
		}
		if (that.target_ != null) {
			this.setTarget((Target) that.getTarget().clone());
		}
	}

	/**
	 * The order of reads follows the document order on the stack; moving any call shifts which
	 * element the later readers consume.
	 */
	public void setup(RStack stack) {
		Element oElement = stack.getContextElement();
		this.type_ = URelaxer.getAttributePropertyAsString(oElement, "type");
		// Marks the type attribute as consumed on the stack once its value has been read.
		stack.consumeAttribute(oElement.getAttributeNode("type"));
		// Pops the next element as name without checking its tag.
		this.name_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.uuid_ = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");
		this.capacity_ = URelaxer.getElementPropertyAsStringByStack(stack, "capacity");
		this.allocation_ = URelaxer.getElementPropertyAsStringByStack(stack, "allocation");
		this.available_ = URelaxer.getElementPropertyAsStringByStack(stack, "available");
		// There is no match test here, unlike the optional source-dir of the dir pool, because the
		// source element is required in this declaration.
		setSourceDisk(new SourceDisk(stack));
		setTarget(new Target(stack));
	}

	@Override
	public Object clone() {
		// Returns a copy built by the copy constructor, so source and target are cloned rather
		// than shared.
		return new PoolDisk(this);
	}

    /**
     * Casts the parent to Element, so any other Node type throws ClassCastException; the type
     * attribute is set before the children.
     */
    public void makeElement(Node oParentNode) {
    	Element oElement = (Element) oParentNode;
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(oElement, "type", type_);
		}
		URelaxer.setElementPropertyByString(oElement, "name", name_);
		if (uuid_ != null) {
			URelaxer.setElementPropertyByString(oElement, "uuid", uuid_);
		}
		if (capacity_ != null) {
			URelaxer.setElementPropertyByString(oElement, "capacity", capacity_);
		}
		if (allocation_ != null) {
			URelaxer.setElementPropertyByString(oElement, "allocation", allocation_);
		}
		if (available_ != null) {
			URelaxer.setElementPropertyByString(oElement, "available", available_);
		}
		// Source and target are emitted unconditionally, and a null field here throws
		// NullPointerException.
		this.sourceDisk_.makeElement(oElement);
		this.target_.makeElement(oElement);
	}

	/**
	 * Get type_.
	 * @return string
	 */
	public final String getType() {
		return this.type_;
	}

	public final void setType(String type_) {
		this.type_ = type_;
	}

	public final String getName() {
		return this.name_;
	}

	public final void setName(String name_) {
		this.name_ = name_;
	}

	public final String getUuid() {
		return this.uuid_;
	}

	public final void setUuid(String uuid_) {
		this.uuid_ = uuid_;
	}

	/**
	 * Get capacity_.
	 * @return string
	 */
	public final String getCapacity() {
		return this.capacity_;
	}

	public final void setCapacity(String capacity_) {
		this.capacity_ = capacity_;
	}

	public final String getAllocation() {
		return this.allocation_;
	}

	public final void setAllocation(String allocation_) {
		this.allocation_ = allocation_;
	}

	/**
	 * Get available_.
	 * @return string
	 */
	public final String getAvailable() {
		return this.available_;
	}

	public final void setAvailable(String available_) {
		this.available_ = available_;
	}

	/**
	 * Get sourceDisk_.
	 * @return SourceDisk.
	 */
	public final SourceDisk getSourceDisk() {
		return this.sourceDisk_;
	}

	public final void setSourceDisk(SourceDisk sourceDisk_) {
		this.sourceDisk_ = sourceDisk_;
	}

	public final Target getTarget() {
		return this.target_;
	}

	/** Set target_. */
	public final void setTarget(Target target_) {
		this.target_ = target_;
	}

	/**
	 * XML Text document of element.
	 */
	public String makeTextDocument() {
		// Yields the child elements only, without the pool tags or the type attribute.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes name unconditionally, then the optional elements when non-null, then the source and
	 * the target.
	 */
	public void makeTextElement(StringBuffer oBuffer) {
		/* name */
		oBuffer.append("<name>");
		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oBuffer.append("</name>");
        /* uuid */
        if (uuid_ != null) {
    		oBuffer.append("<uuid>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oBuffer.append("</uuid>");
        }
        /* capacity */
        if (capacity_ != null) {
    		oBuffer.append("<capacity>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oBuffer.append("</capacity>");
        }
        /* allocation */
        if (allocation_ != null) {
    		oBuffer.append("<allocation>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oBuffer.append("</allocation>");
        }
        /* available */
        if (available_ != null) {
    		oBuffer.append("<available>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oBuffer.append("</available>");
        }
        sourceDisk_.makeTextElement(oBuffer);
		target_.makeTextElement(oBuffer);
	}

	/** {@inheritDoc} */
	public void makeTextElement(Writer oWriter) throws IOException {
		/* name */
		oWriter.write("<name>");
		// Mirrors the StringBuffer overload; an IOException propagates and leaves partial output
		// behind.
		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oWriter.write("</name>");
        /* uuid */
        if (uuid_ != null) {
    		oWriter.write("<uuid>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oWriter.write("</uuid>");
        }
        /* capacity */
        if (capacity_ != null) {
    		oWriter.write("<capacity>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oWriter.write("</capacity>");
        }
        /* allocation */
        if (allocation_ != null) {
    		oWriter.write("<allocation>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oWriter.write("</allocation>");
        }
        /* available */
        if (available_ != null) {
    		oWriter.write("<available>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oWriter.write("</available>");
        }
        sourceDisk_.makeTextElement(oWriter);
		target_.makeTextElement(oWriter);
	}

	public void makeTextElement(PrintWriter oPrintWriter) {
		/* name */
		oPrintWriter.print("<name>");
		// Mirrors the other overloads; PrintWriter reports I/O errors only through checkError.
		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oPrintWriter.print("</name>");
        /* uuid */
        if (uuid_ != null) {
    		oPrintWriter.print("<uuid>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oPrintWriter.print("</uuid>");
        }
        /* capacity */
        if (capacity_ != null) {
    		oPrintWriter.print("<capacity>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oPrintWriter.print("</capacity>");
        }
        /* allocation */
        if (allocation_ != null) {
    		oPrintWriter.print("<allocation>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oPrintWriter.print("</allocation>");
        }
        /* available */
        if (available_ != null) {
    		oPrintWriter.print("<available>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oPrintWriter.print("</available>");
        }
        sourceDisk_.makeTextElement(oPrintWriter);
		target_.makeTextElement(oPrintWriter);
	}

	/** XML Text document of attribute. */
	public void makeTextAttribute(StringBuffer oStringBuffer) {
		/* attribute */
		if (type_ != null) {
			// Emits a leading space and a double-quote-escaped value; nothing is written when
			// type_ is null.
			oStringBuffer.append(" type=\"");
			oStringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			oStringBuffer.append("\"");
		}
	}

	/** XML Text document of attribute. */
	public void makeTextAttribute(Writer oWriter) throws IOException {
		/* attribute */
		if (type_ != null) {
			oWriter.write(" type=\"");
			oWriter.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			oWriter.write("\"");
		}
	}

	/** XML Text document of attribute. */
	public void makeTextAttribute(PrintWriter oPrintWriter) {
		/* attribute */
		if (type_ != null) {
			oPrintWriter.print(" type=\"");
			oPrintWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			oPrintWriter.print("\"");
		}
	}

	/**
	 * These AsString getters pass each raw field through URelaxer.getString.
	 */
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public String getUuidAsString() {
		return URelaxer.getString(getUuid());
	}

	public String getCapacityAsString() {
		return URelaxer.getString(getCapacity());
	}

	public String getAllocationAsString() {
		return URelaxer.getString(getAllocation());
	}

	public String getAvailableAsString() {
		return URelaxer.getString(getAvailable());
	}

	/**
	 * These ByString setters store the text as given, with no parsing.
	 */
	public void setTypeByString(String value) {
		setType(value);
	}

	public void setNameByString(String value) {
		setName(value);
	}

	public void setUuidByString(String value) {
		setUuid(value);
	}

	public void setCapacityByString(String value) {
		setCapacity(value);
	}
	
	public void setAllocationByString(String value) {
		setAllocation(value);
	}

	public void setAvailableByString(String value) {
		setAvailable(value);
	}

	public String toString() {
		// Falls back to Object.toString when text building throws, for example when the source or
		// target is unset.
		try {
			return makeTextDocument();
		}
		catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Checks against a clone so that a failed or successful test leaves the caller's stack ready
	 * for setup(RStack).
	 */
	public static boolean isMatch(RStack poRStack) {
		RStack oRStack = poRStack.makeClone();
		return isMatchHungry(oRStack);
	}

	public static boolean isMatchHungry(RStack poRStack) {
		// Requires the type attribute to be present and to match "disk" as a token; it stops at
		// the first failed check.
		if (URelaxer.hasAttributeHungry(poRStack, "type") == false) {
			return false;
		}
		if (URelaxer.isMatchDataValuesAttr(poRStack.getContextElement(), "type", "token", TYPE_DISK) == false) {
			return false;
		}
		return true;
	}
}
