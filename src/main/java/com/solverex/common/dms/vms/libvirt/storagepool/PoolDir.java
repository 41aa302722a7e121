/*
 * Models a storage pool whose type attribute is "dir" and moves it between an RStack being parsed,
 * a DOM element and XML text. Parsing runs through setup(RStack): it reads the type attribute from
 * the context element, then takes the children in the order of the element declaration above the
 * class. Output follows the same order in makeElement and the three makeTextElement overloads, and
 * writes optional children only when their fields are non-null. makeTextAttribute writes the type
 * attribute on its own. isMatch runs the type check on poRStack.makeClone() rather than on the
 * caller's stack.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//<!ELEMENT pool ((name),(uuid?),(capacity?),(allocation?),(available?),(source-dir?),(target))>

public class PoolDir implements Serializable, Cloneable, IStoragePoolChoice {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized PoolDir
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6895597814167973676L;

	/** Type value 'dir'. <!ATTLIST pool type CDATA #REQUIRED> */
	public static final String TYPE_DIR = "dir";

	/** <!ATTLIST pool type CDATA #REQUIRED> */
	private String type_;

	/**
	 * Required name child, written by every output method without a null check; the no-arg
	 * constructor starts it as an empty string.
	 */
	private String name_;

	/**
	 * This field and the next three hold optional children as raw text with no numeric parsing;
	 * null means the element is absent, and every output method then skips it.
	 */
	private String uuid_;

	private String capacity_;

	private String allocation_;

	private String available_;

	/**
	 * Optional source-dir child; it stays null unless setup(RStack) matched one or a caller set
	 * it.
	 */
	private SourceDir sourceDir_;

	/**
	 * Required target child; makeElement and the makeTextElement overloads dereference it
	 * directly, so it must be set before any output is produced.
	 */
	private Target target_;

	/**
	 * Type and name start as empty strings so output still writes them, while the optional fields
	 * stay null and target must be set separately.
	 */
	public PoolDir() {
		this.type_ = "";
		this.name_ = "";
	}

	public PoolDir(PoolDir that) {
		setup(that);
	}

	public PoolDir(RStack stack) {
		setup(stack);
	}

	/**
	 * Copies the strings by reference, which is safe because String is immutable, and copies
	 * source-dir and target through their clone methods. If that has no source-dir or target, the
	 * current value here is left unchanged rather than cleared.
	 */
	public void setup(PoolDir that) {
		setType(that.getType());
		setName(that.getName());
		setUuid(that.getUuid());
		setCapacity(that.getCapacity());
		setAllocation(that.getAllocation());
		setAvailable(that.getAvailable());
		if (that.sourceDir_ != null) {
			this.setSourceDir((SourceDir) that.getSourceDir().clone());
		}
		if (that.target_ != null) {
			this.setTarget((Target) that.getTarget().clone());
		}
	}

	/**
	 * Reads the stack strictly in document order. Name must be taken before the optional elements,
	 * and target must be taken last; reordering these calls would make each reader see the wrong
	 * element.
	 */
	public void setup(RStack stack) {
		Element oElement = stack.getContextElement();
		this.type_ = URelaxer.getAttributePropertyAsString(oElement, "type");
		// Marks the type attribute as consumed on the stack once its value has been read.
		stack.consumeAttribute(oElement.getAttributeNode("type"));
		// Takes the next element as name without checking its tag, so this relies on name being
		// the first child.
		this.name_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.uuid_ = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");
		this.capacity_ = URelaxer.getElementPropertyAsStringByStack(stack, "capacity");
		this.allocation_ = URelaxer.getElementPropertyAsStringByStack(stack, "allocation");
		this.available_ = URelaxer.getElementPropertyAsStringByStack(stack, "available");
		// Source-dir is optional, so it is parsed only when SourceDir.isMatch accepts the current
		// stack position; otherwise sourceDir_ keeps its previous value.
		if (SourceDir.isMatch(stack)) {
			setSourceDir(new SourceDir(stack));
		}
		// Target has no match test and is always parsed from what remains on the stack.
		setTarget(new Target(stack));
	}

	/**
	 * Returns a copy built by the copy constructor rather than by super.clone, so nested parts are
	 * cloned as well.
	 */
	@Override
	public Object clone() {
		return new PoolDir(this);
	}

    /**
     * Casts the parent node to Element, so passing any other Node type throws ClassCastException.
     * The type attribute comes first, followed by the children in declaration order.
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
		if (sourceDir_ != null) {
			this.sourceDir_.makeElement(oElement);
		}
		this.target_.makeElement(oElement);
	}

	/**
	 * @return the type_
	 */
	public final String getType() {
		return this.type_;
	}

	/**
	 * @param type_ the type_ to set
	 */
	public final void setType(String type_) {
		this.type_ = type_;
	}

	/**
	 * @return the name_
	 */
	public final String getName() {
		return this.name_;
	}

	/**
	 * @param name_ the name_ to set
	 */
	public final void setName(String name_) {
		this.name_ = name_;
	}

	/**
	 * @return the uuid_
	 */
	public final String getUuid() {
		return this.uuid_;
	}

	/**
	 * @param uuid_ the uuid_ to set
	 */
	public final void setUuid(String uuid_) {
		this.uuid_ = uuid_;
	}

	/**
	 * @return the capacity_
	 */
	public final String getCapacity() {
		return this.capacity_;
	}

	/**
	 * @param capacity_ the capacity_ to set
	 */
	public final void setCapacity(String capacity_) {
		this.capacity_ = capacity_;
	}

	/**
	 * @return the allocation_
	 */
	public final String getAllocation() {
		return this.allocation_;
	}

	/**
	 * @param allocation_ the allocation_ to set
	 */
	public final void setAllocation(String allocation_) {
		this.allocation_ = allocation_;
	}

	/**
	 * @return the available_
	 */
	public final String getAvailable() {
		return this.available_;
	}

	/**
	 * @param available_ the available_ to set
	 */
	public final void setAvailable(String available_) {
		this.available_ = available_;
	}

	/**
	 * @return the sourceDir_
	 */
	public final SourceDir getSourceDir() {
		return this.sourceDir_;
	}

	/**
	 * @param sourceDir the sourceDir_ to set
	 */
	public final void setSourceDir(SourceDir sourceDir) {
		this.sourceDir_ = sourceDir;
	}

	/**
	 * @return the target_
	 */
	public final Target getTarget() {
		return this.target_;
	}

	/**
	 * @param target the target_ to set
	 */
	public final void setTarget(Target target) {
		this.target_ = target;
	}

	/**
	 * Returns only the child elements; the enclosing pool tags and the type attribute are left to
	 * the caller and makeTextAttribute.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Name is written unconditionally, even when it is empty; each value is escaped as character
	 * data before it is appended.
	 */
	public void makeTextElement(StringBuffer oBuffer) {
		/* name element */
		oBuffer.append("<name>");
		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oBuffer.append("</name>");
        /* uuid element */
        if (uuid_ != null) {
    		oBuffer.append("<uuid>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oBuffer.append("</uuid>");
        }
        /* capacity element */
        if (capacity_ != null) {
    		oBuffer.append("<capacity>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oBuffer.append("</capacity>");
        }
        /* allocation element */
        if (allocation_ != null) {
    		oBuffer.append("<allocation>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oBuffer.append("</allocation>");
        }
        /* available element */
        if (available_ != null) {
    		oBuffer.append("<available>");
    		oBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oBuffer.append("</available>");
        }
        if (sourceDir_ != null) {
			sourceDir_.makeTextElement(oBuffer);
        }
		target_.makeTextElement(oBuffer);
	}

	/** {@inheritDoc} */
	public void makeTextElement(Writer oWriter) throws IOException {
		/* name element */
		oWriter.write("<name>");
		// Follows the same order as the StringBuffer overload. An IOException from the writer
		// propagates and leaves any earlier output already written.
		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oWriter.write("</name>");
        /* uuid element */
        if (uuid_ != null) {
    		oWriter.write("<uuid>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oWriter.write("</uuid>");
        }
        /* capacity element */
        if (capacity_ != null) {
    		oWriter.write("<capacity>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oWriter.write("</capacity>");
        }
        /* allocation element */
        if (allocation_ != null) {
    		oWriter.write("<allocation>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oWriter.write("</allocation>");
        }
        /* available element */
        if (available_ != null) {
    		oWriter.write("<available>");
    		oWriter.write(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oWriter.write("</available>");
        }
        if (sourceDir_ != null) {
			sourceDir_.makeTextElement(oWriter);
        }
		target_.makeTextElement(oWriter);
	}

	public void makeTextElement(PrintWriter oPrintWriter) {
		/* name element */
		oPrintWriter.print("<name>");
		// Follows the same order as the other overloads; PrintWriter does not throw on I/O errors,
		// so a failure shows only through its checkError.
		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
		oPrintWriter.print("</name>");
        /* uuid element */
        if (uuid_ != null) {
    		oPrintWriter.print("<uuid>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
    		oPrintWriter.print("</uuid>");
        }
        /* capacity element */
        if (capacity_ != null) {
    		oPrintWriter.print("<capacity>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getCapacity())));
    		oPrintWriter.print("</capacity>");
        }
        /* allocation element */
        if (allocation_ != null) {
    		oPrintWriter.print("<allocation>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAllocation())));
    		oPrintWriter.print("</allocation>");
        }
        /* available element */
        if (available_ != null) {
    		oPrintWriter.print("<available>");
    		oPrintWriter.print(URelaxer.escapeCharData(URelaxer.getString(getAvailable())));
    		oPrintWriter.print("</available>");
        }
        if (sourceDir_ != null) {
			sourceDir_.makeTextElement(oPrintWriter);
        }
		target_.makeTextElement(oPrintWriter);
	}

	/** XML Text document of attribute. */
	public void makeTextAttribute(StringBuffer oStringBuffer) {
		/* attribute */
		if (type_ != null) {
			// The leading space lets this be appended right after the element name. The value is
			// escaped for a double-quoted attribute, and nothing is written when type_ is null.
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
	 * These AsString getters pass each raw field through URelaxer.getString without changing the
	 * stored value.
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
	 * These ByString setters store the given text unchanged; there is no parsing or validation.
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
		// If building the text throws, for example with no target set, this falls back to the
		// Object.toString form.
		try {
			return makeTextDocument();
		}
		catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Runs the consuming check on a clone so that the caller's stack is still available for
	 * setup(RStack).
	 */
	public static boolean isMatch(RStack poRStack) {
		RStack oRStack = poRStack.makeClone();
		return isMatchHungry(oRStack);
	}

	/**
	 * Returns false at the first failed test: the type attribute must be present, and it must
	 * match "dir" as a token.
	 */
	public static boolean isMatchHungry(RStack poRStack) {
		if (URelaxer.hasAttributeHungry(poRStack, "type") == false) {
			return false;
		}
		if (URelaxer.isMatchDataValuesAttr(poRStack.getContextElement(), "type", "token", TYPE_DIR) == false) {
			return false;
		}
		return true;
	}
}
