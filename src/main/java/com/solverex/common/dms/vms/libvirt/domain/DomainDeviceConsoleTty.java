/*
 * Holds the string value of a "tty" attribute as one content choice of the console element. It is
 * read from an RStack by URelaxer.getAttributeHungry and written back only as an attribute.
 * makeElement sets it on the enclosing element and makeTextAttribute appends it as text, while the
 * element-text methods write nothing. isMatch runs its test on a clone of the stack, and the
 * constructor then reads from the stack it is given.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceConsoleTty implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDeviceConsoleChoice {

	private static final long serialVersionUID = -4978048686855515505L;

    private RNSContext rNSContext_;
    /**
     * The raw attribute value. Output always passes it through URelaxer.getString first.
     */
    private String content_;
    private IRNode parentRNode_;

    public DomainDeviceConsoleTty() {
        this.rNSContext_ = new RNSContext(this, "");
    }

    public DomainDeviceConsoleTty(DomainDeviceConsoleTty source) {
        this();
        this.setup(source);
    }

    public DomainDeviceConsoleTty(RStack contentStack) {
        this();
        setup(contentStack);
    }

    /**
     * Copies the string reference. Strings are immutable, so the two objects cannot affect each
     * other through it.
     */
    public void setup(DomainDeviceConsoleTty source) {
        setContent(source.getContent());
    }

    /**
     * The value comes from the "tty" attribute on the stack, fetched through
     * URelaxer.getAttributeHungry.
     */
    public void setup(RStack contentStack) {
        String _content = URelaxer.getAttributeHungry(contentStack, "tty");
        setContent(_content.toString());
    }

    public Object clone() {
        return new DomainDeviceConsoleTty(this);
    }

    /**
     * Precondition: parentNode must be an Element, normally the console element built by the
     * container. The value is set as an attribute on it, not added as a new child node.
     */
    public void makeElement(Node parentNode) {
        Element mainElement;
        mainElement = (Element) parentNode;
        mainElement.setAttribute("tty", URelaxer.getString(getContent()));
    }


    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }
    public final String getContent() {
        return content_;
    }
    public final void setContent(String _content) {
        this.content_ = _content;
    }

    /**
     * Produces only the escaped value, not an element or attribute, because this type has no tag
     * of its own.
     */
    public String makeTextDocument() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        return new String(stringBuffer);
    }

    /**
     * Empty because the tty value is carried entirely as an attribute, with no child text or
     * elements.
     */
    public void makeTextElement(StringBuffer stringBuffer) {
    }

    public void makeTextElement(Writer writer) throws IOException {
    }

    public void makeTextElement(PrintWriter printWriter) {
    }

    /**
     * Appends a leading space, then tty="value" with the value quote-escaped. For example, content
     * "/dev/pts/3", which has nothing to escape, yields ` tty="/dev/pts/3"`.
     */
    public void makeTextAttribute(StringBuffer stringBuffer) {
        stringBuffer.append(" ");
        stringBuffer.append("tty");
        stringBuffer.append("=\"");
        stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        stringBuffer.append("\"");
    }

    public void makeTextAttribute(Writer writer) throws IOException {
        writer.write(" ");
        writer.write("tty");
        writer.write("=\"");
        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        writer.write("\"");
    }

    public void makeTextAttribute(PrintWriter printWriter) {
        printWriter.print(" ");
        printWriter.print("tty");
        printWriter.print("=\"");
        printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        printWriter.print("\"");
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    public void setContentByString(String contentString) {
        setContent(contentString);
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }
    /**
     * Always returns an empty array, since this node has no child nodes.
     */
    public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        IRNode[] results = new IRNode[classNodes.size()];
        results = classNodes.toArray(results);
        return results;
    }


    /**
     * Passes a clone made by makeClone to the hungry test instead of the caller's stack.
     * DomainDeviceConsole.init calls this and then builds a DomainDeviceConsoleTty from its own
     * stack.
     */
    public static boolean isMatch(RStack contentStack) {
        return isMatchHungry(contentStack.makeClone());
    }

    /**
     * True exactly when URelaxer.hasAttributeHungry reports a "tty" attribute on the given stack.
     */
    public static boolean isMatchHungry(RStack contentStack) {
        if (! URelaxer.hasAttributeHungry(contentStack, "tty")) {
            return false;
        }
        return true;
    }

}
