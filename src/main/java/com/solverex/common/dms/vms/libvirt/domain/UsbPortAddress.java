/*
 * Holds the bus and port attributes of a USB-type address element as plain strings, with no
 * element or children of its own. setup(RStack) reads them from the stack's context element and
 * consumes each attribute. makeElement writes them back onto an existing DOM element, and the
 * makeTextAttribute overloads write them as attribute text. isMatch and isMatchHungry accept only
 * an address element whose type attribute is usb. Null properties are omitted on output, while a
 * default instance carries empty bus and port values.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.util.ArrayList;
import java.util.List;

public class UsbPortAddress  implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {
	
	private static final long serialVersionUID = -3941911610771567072L;

    /**
     * Fresh namespace context for each instance, used by makeTextAttribute to build attribute
     * names; copies do not share it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * Null means the attribute is absent, and output skips it.
     */
    private String bus_;

    private String port_;

    private IRNode parentRNode_;

    public UsbPortAddress() {
        this.bus_ = "";
        this.port_ = "";
    }

    /**
     * Copies bus and port; the copy's namespace context is new and its parent is null.
     */
    public UsbPortAddress(UsbPortAddress source) {
        this.setup(source);
    }

    public UsbPortAddress(RStack stack) {
        this.setup(stack);
    }

    public void setup(UsbPortAddress source) {
        this.setBus(source.getBus());
        this.setPort(source.getPort());
    }

    /**
     * Reads bus and then port from the context element without popping it, passing each attribute
     * node to consumeAttribute after its value has been read.
     */
    public void setup(RStack stack) {
        org.w3c.dom.Element element = stack.getContextElement();
        this.bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
        stack.consumeAttribute(element.getAttributeNode("bus"));
        this.port_ = URelaxer.getAttributePropertyAsString(element, "port");
        stack.consumeAttribute(element.getAttributeNode("port"));
    }

    /**
     * Uses the copy constructor, so the clone shares neither the namespace context nor the parent
     * link.
     */
    public Object clone() {
        return new UsbPortAddress(this);
    }

    /**
     * Sets the attributes on parent itself, which has to be an Element; any other Node fails the
     * cast with ClassCastException.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Element element = (org.w3c.dom.Element)parent;
        if (this.bus_ != null) {
            URelaxer.setAttributePropertyByString(element, "bus", this.bus_);
        }
        if (this.port_ != null) {
            URelaxer.setAttributePropertyByString(element, "port", this.port_);
        }
    }

    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final String getBus() {
        return this.bus_;
    }

    public final void setBus(String bus) {
        this.bus_ = bus;
    }

    public final String getPort() {
        return this.port_;
    }

    public final void setPort(String port) {
        this.port_ = port;
    }

    /**
     * makeTextElement writes nothing for this type, so this method and toString return an empty
     * string.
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
     * For bus "1" and port "2" this appends a space, bus="1", a space and port="2", with names
     * built by the namespace context and values quote-escaped; a null property is skipped. The
     * Writer and PrintWriter overloads repeat the same steps and must change together.
     */
    public void makeTextAttribute(StringBuffer buffer) {
        if (this.bus_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.append("\"");
        }
        if (this.port_ != null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("", "port", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPort())));
            buffer.append("\"");
        }
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        if (this.bus_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.write("\"");
        }
        if (this.port_ != null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("", "port", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPort())));
            buffer.write("\"");
        }
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
        if (this.bus_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "bus", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBus())));
            buffer.print("\"");
        }
        if (this.port_ != null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("", "port", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPort())));
            buffer.print("\"");
        }
    }

    public String getBusAsString() {
        return URelaxer.getString(this.getBus());
    }

    public String getPortAsString() {
        return URelaxer.getString(this.getPort());
    }

    public void setBusByString(String string) {
        this.setBus(string);
    }

    public void setPortByString(String string) {
        this.setPort(string);
    }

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
     * No child nodes, so the result is always a zero-length array.
     */
    public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * Applies the consuming check to stack.makeClone(), so any consumption happens on the copy
     * rather than on the caller's stack.
     */
    public static boolean isMatch(RStack stack) {
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Requires the context element to be address in the empty namespace and its type attribute,
     * read through getAttributeHungry, to equal usb. A pci address is rejected here, and the name
     * is checked before the attribute is read.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element elment = stack.getContextElement();
        if (!URelaxer2.isTargetElement(elment, "", "address")) {
            return false;
        }
        if (!URelaxer.getAttributeHungry(stack, "type").equals("usb")) {
            return false;
        }
        return true;
    }
}
