/*
 * Holds the attributes of a PCI-type address element (domain, bus, slot, function and
 * multifunction) as plain strings, with no element or children of its own. setup(RStack) reads
 * them from the stack's context element and consumes each attribute it reads. makeElement writes
 * them back onto an existing DOM element, and the three makeTextAttribute overloads write them as
 * attribute text. The static isMatch and isMatchHungry decide whether the context element is an
 * address element whose type attribute is pci. Null properties are left out on output, while a
 * default-built instance carries empty bus, slot and function.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.util.ArrayList;
import java.util.List;

public class PciAddress  implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {

	private static final long serialVersionUID = -4045083328342241208L;
	
	/**
	 * Values offered for the multifunction property; setMultifunction and setup store any string
	 * without comparing it against these.
	 */
	public static final String MULTIFUNCTION_ON = "on";
	
	public static final String MULTIFUNCTION_OFF = "off";

    /**
     * Namespace context bound to this instance with an empty namespace URI; makeTextAttribute asks
     * it to build each attribute name. Every new instance, copies and clones included, gets its
     * own, and rSetRNSContext replaces it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * Each property holds the attribute text unparsed; null means the attribute is absent, and
     * makeElement and makeTextAttribute skip it.
     */
    private String domain_;

    private String bus_;

    private String slot_;

    private String function_;

    private String multifunction_;

    /**
     * Parent link for the node tree, set only through rSetParentRNode; no constructor or setup
     * method fills it.
     */
    private IRNode parentRNode_;

    /**
     * Domain and multifunction stay null, so makeTextAttribute on a default instance writes bus,
     * slot and function, each with an empty value, and omits the other two.
     */
    public PciAddress() {
        this.bus_ = "";
        this.slot_ = "";
        this.function_ = "";
    }

    /**
     * Copies through setup(PciAddress); the copy gets a fresh namespace context and a null parent
     * rather than the source's.
     */
    public PciAddress(PciAddress source) {
        this.setup(source);
    }

    public PciAddress(RStack stack) {
        this.setup(stack);
    }

    /**
     * Copies the five string references through the setters; strings are immutable, so later
     * setter calls on either instance do not reach the other. Values already held are overwritten,
     * with null where the source has null.
     */
    public void setup(PciAddress source) {
        this.setDomain(source.getDomain());
        this.setBus(source.getBus());
        this.setSlot(source.getSlot());
        this.setFunction(source.getFunction());
        this.setMultifunction(source.getMultifunction());
    }

    /**
     * Reads from the element returned by getContextElement without popping anything, in pairs:
     * each attribute's value is read first, then its attribute node is passed to consumeAttribute.
     */
    public void setup(RStack stack) {
        org.w3c.dom.Element element = stack.getContextElement();
        this.domain_ = URelaxer.getAttributePropertyAsString(element, "domain");
        stack.consumeAttribute(element.getAttributeNode("domain"));
        this.bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
        stack.consumeAttribute(element.getAttributeNode("bus"));
        this.slot_ = URelaxer.getAttributePropertyAsString(element, "slot");
        stack.consumeAttribute(element.getAttributeNode("slot"));
        this.function_ = URelaxer.getAttributePropertyAsString(element, "function");
        stack.consumeAttribute(element.getAttributeNode("function"));
        this.multifunction_ = URelaxer.getAttributePropertyAsString(element, "multifunction");
        stack.consumeAttribute(element.getAttributeNode("multifunction"));
    }

    /**
     * Builds through the copy constructor rather than Object.clone, so the clone shares neither
     * the namespace context nor the parent link.
     */
    public Object clone() {
        return new PciAddress(this);
    }

    /**
     * Sets the non-null properties as attributes on parent itself instead of creating a child
     * element, so parent has to be the address element; any Node that is not an Element fails the
     * cast with ClassCastException.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Element element = (org.w3c.dom.Element)parent;
        if (this.domain_ != null) {
            URelaxer.setAttributePropertyByString(element, "domain", this.domain_);
        }
        if (this.bus_ != null) {
            URelaxer.setAttributePropertyByString(element, "bus", this.bus_);
        }
        if (this.slot_ != null) {
            URelaxer.setAttributePropertyByString(element, "slot", this.slot_);
        }
        if (this.function_ != null) {
            URelaxer.setAttributePropertyByString(element, "function", this.function_);
        }
        if (this.multifunction_ != null) {
            URelaxer.setAttributePropertyByString(element, "multifunction", this.multifunction_);
        }
    }

    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final String getDomain() {
        return this.domain_;
    }

    public final void setDomain(String domain) {
        this.domain_ = domain;
    }

    public final String getBus() {
        return this.bus_;
    }

    public final void setBus(String bus) {
        this.bus_ = bus;
    }

    public final String getSlot() {
        return this.slot_;
    }

    public final void setSlot(String slot) {
        this.slot_ = slot;
    }

    public final String getFunction() {
        return this.function_;
    }

    public final void setFunction(String function) {
        this.function_ = function;
    }

    public final String getMultifunction() {
        return this.multifunction_;
    }

    public final void setMultifunction(String multifunction) {
        this.multifunction_ = multifunction;
    }

    /**
     * makeTextElement writes nothing for this type, so the result, and with it toString, is an
     * empty string; the attribute text comes from makeTextAttribute.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
    }

    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
    }

    /**
     * Appends each non-null property as a space, a name built by the namespace context, an equals
     * sign and the quote-escaped value in double quotes, in the fixed order domain, bus, slot,
     * function, multifunction. For bus "00" and slot "03" with the rest null, the text is a space,
     * bus="00", a space and slot="03". The Writer and PrintWriter overloads repeat these steps, so
     * an attribute added here has to be added to all three.
     */
    public void makeTextAttribute(StringBuffer buffer) {
        if (this.domain_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "domain", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDomain())));
            buffer.append("\"");
        }
        if (this.bus_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.append("\"");
        }
        if (this.slot_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "slot", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSlot())));
            buffer.append("\"");
        }
        if (this.function_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "function", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFunction())));
            buffer.append("\"");
        }
        if (this.multifunction_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "multifunction", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultifunction())));
            buffer.append("\"");
        }
    }

    /**
     * Same output as the StringBuffer overload, sent to a Writer; an IOException from the writer
     * propagates to the caller.
     */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        if (this.domain_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "domain", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDomain())));
            buffer.write("\"");
        }
        if (this.bus_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.write("\"");
        }
        if (this.slot_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "slot", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSlot())));
            buffer.write("\"");
        }
        if (this.function_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "function", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFunction())));
            buffer.write("\"");
        }
        if (this.multifunction_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "multifunction", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultifunction())));
            buffer.write("\"");
        }
    }

    /**
     * Same output again, for a PrintWriter, which reports write errors through checkError instead
     * of throwing.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {
        if (this.domain_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "domain", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDomain())));
            buffer.print("\"");
        }
        if (this.bus_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.print("\"");
        }
        if (this.slot_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "slot", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSlot())));
            buffer.print("\"");
        }
        if (this.function_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "function", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFunction())));
            buffer.print("\"");
        }
        if (this.multifunction_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "multifunction", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultifunction())));
            buffer.print("\"");
        }
    }

    /**
     * The AsString getters pass the raw value through URelaxer.getString, the same conversion used
     * when writing attribute text.
     */
    public String getDomainAsString() {
        return URelaxer.getString(this.getDomain());
    }

    public String getBusAsString() {
        return URelaxer.getString(this.getBus());
    }

    public String getSlotAsString() {
        return URelaxer.getString(this.getSlot());
    }

    public String getFunctionAsString() {
        return URelaxer.getString(this.getFunction());
    }

    public String getMultifunctionAsString() {
        return URelaxer.getString(this.getMultifunction());
    }

    /**
     * The ByString setters store the string unchanged through the plain setters; nothing is parsed
     * or checked.
     */
    public void setDomainByString(String string) {
        this.setDomain(string);
    }

    public void setBusByString(String string) {
        this.setBus(string);
    }

    public void setSlotByString(String string) {
        this.setSlot(string);
    }

    public void setFunctionByString(String string) {
        this.setFunction(string);
    }

    public void setMultifunctionByString(String string) {
        this.setMultifunction(string);
    }

    /**
     * Falls back to Object.toString if building the text throws.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * No child nodes: the list stays empty, so the result is always a zero-length array.
     */
    public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * Runs the consuming check on stack.makeClone(), so whatever the check consumes is consumed on
     * the copy, not on the stack the caller passed in.
     */
    public static boolean isMatch(RStack stack) {
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Succeeds only when the context element is named address in the empty namespace and its type
     * attribute, read through getAttributeHungry on the given stack, equals pci. An address of
     * type usb returns false here; UsbPortAddress is the class that tests for usb. The name is
     * tested first, so the type attribute is read only for address elements.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element elment = stack.getContextElement();
        if (!URelaxer2.isTargetElement(elment, "", "address")) {
            return false;
        }
        if (!URelaxer.getAttributeHungry(stack, "type").equals("pci")) {
            return false;
        }
        return true;
    }


}
