/*
 * Maps a filter attribute and an optional nested parameter child onto the element of an enclosing
 * node; it owns no element of its own. Parsing reads the attribute from the stack's current
 * context element, then lets the parameter class build itself from the same stack if it matches.
 * For output, makeElement adds both parts to a DOM element, while the text writers split them:
 * makeTextAttribute goes inside an already open start tag and makeTextElement writes the child
 * markup after it.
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

public class DomainDeviceInterfaceFilter implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = -8580032722783157157L;
    /**
     * Each instance starts with its own namespace context; the copy constructor carries over
     * neither the source's context nor its parent link.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    private String filter_;
    private DomainDeviceInterfaceFilterParameter domainDeviceInterfaceFilterParameter_;
    private IRNode parentRNode_;

    /**
     * An empty string rather than null means a new instance still emits filter="" as text; only a
     * null value suppresses the attribute.
     */
    public DomainDeviceInterfaceFilter() {
        this.filter_ = "";
    }

    public DomainDeviceInterfaceFilter(DomainDeviceInterfaceFilter source) {
        this.setup(source);
    }

    public DomainDeviceInterfaceFilter(RStack stack) {
        this.setup(stack);
    }

    public void setup(DomainDeviceInterfaceFilter source) {
        this.setFilter(source.getFilter());
        if (null != source.domainDeviceInterfaceFilterParameter_) {
            // The parameter is cloned rather than shared, and the setter makes this copy its
            // parent; a null parameter on the source leaves this one null.
            this.setDomainDeviceInterfaceFilterParameter((DomainDeviceInterfaceFilterParameter) (source.getDomainDeviceInterfaceFilterParameter().clone()));
        }
    }

    public void setup(RStack stack) {
        Element element_ = stack.getContextElement();
        // The value is read first, then the attribute node is reported to the stack as consumed;
        // the element comes from getContextElement, so nothing is popped here.
        this.filter_ = URelaxer.getAttributePropertyAsString(element_, "filter");
        stack.consumeAttribute(element_.getAttributeNode("filter"));
        // The parameter is optional and is built only when its isMatch accepts the stack.
        if (DomainDeviceInterfaceFilterParameter.isMatch(stack)) {
            this.setDomainDeviceInterfaceFilterParameter(new DomainDeviceInterfaceFilterParameter(stack));
        }

    }

    @Override
    public Object clone() {
        return new DomainDeviceInterfaceFilter(this);
    }

    /**
     * node must be an Element, or the cast throws ClassCastException; the attribute is set on it
     * directly, and the parameter then adds its own content under the same element.
     */
    public void makeElement(Node node) {
        Element element = (Element) node;
        if (this.filter_ != null) {
            URelaxer.setAttributePropertyByString(element, "filter", this.filter_);
        }

        if (this.domainDeviceInterfaceFilterParameter_ != null) {
            this.domainDeviceInterfaceFilterParameter_.makeElement(element);
        }

    }

    @Override
    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext context) {
        this.rNSContext_ = context;
    }

    public final String getFilter() {
        return this.filter_;
    }

    public final void setFilter(String string) {
        this.filter_ = string;
    }

    public final DomainDeviceInterfaceFilterParameter getDomainDeviceInterfaceFilterParameter() {
        return this.domainDeviceInterfaceFilterParameter_;
    }

    public final void setDomainDeviceInterfaceFilterParameter(DomainDeviceInterfaceFilterParameter classValue) {
        this.domainDeviceInterfaceFilterParameter_ = classValue;
        if (classValue != null) {
            classValue.rSetParentRNode(this);
        }

    }

    public String makeTextDocument() {
        StringBuffer stringBuffer_ = new StringBuffer();
        this.makeTextElement(stringBuffer_);
        return new String(stringBuffer_);
    }

    /**
     * Writes only the parameter's markup, so a filter without a parameter gives an empty string
     * here and in toString; the attribute is written only by makeTextAttribute.
     */
    public void makeTextElement(StringBuffer stringBuffer_) {
        if (this.domainDeviceInterfaceFilterParameter_ != null) {
            this.domainDeviceInterfaceFilterParameter_.makeTextElement(stringBuffer_);
        }

    }

    public void makeTextElement(Writer writer_) throws IOException {
        if (this.domainDeviceInterfaceFilterParameter_ != null) {
            this.domainDeviceInterfaceFilterParameter_.makeTextElement(writer_);
        }

    }

    public void makeTextElement(PrintWriter printWriter_) {
        if (this.domainDeviceInterfaceFilterParameter_ != null) {
            this.domainDeviceInterfaceFilterParameter_.makeTextElement(printWriter_);
        }

    }

    /**
     * Appends a space, the name built by the namespace context, and the escaped, quoted value; for
     * filter "allow-web" with no prefix in effect this gives ` filter="allow-web"`. The Writer and
     * PrintWriter overloads do the same and must stay in step.
     */
    public void makeTextAttribute(StringBuffer stringBuffer_) {
        if (this.filter_ != null) {
            stringBuffer_.append(" ");
            this.rNSContext_.makeQName("", "filter", stringBuffer_);
            stringBuffer_.append("=\"");
            stringBuffer_.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFilter())));
            stringBuffer_.append("\"");
        }

    }

    public void makeTextAttribute(Writer writer_) throws IOException {
        if (this.filter_ != null) {
            writer_.write(" ");
            this.rNSContext_.makeQName("", "filter", writer_);
            writer_.write("=\"");
            writer_.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFilter())));
            writer_.write("\"");
        }

    }

    public void makeTextAttribute(PrintWriter printWriter_) {
        if (this.filter_ != null) {
            printWriter_.print(" ");
            this.rNSContext_.makeQName("", "filter", printWriter_);
            printWriter_.print("=\"");
            printWriter_.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFilter())));
            printWriter_.print("\"");
        }

    }

    public String getFilterAsString() {
        return URelaxer.getString(this.getFilter());
    }

    public void setFilterByString(String string) {
        this.setFilter(string);
    }

    /**
     * An exception while building the text falls back to Object.toString instead of propagating.
     */
    @Override
    public String toString() {
        String string = null;

        try {
            string = this.makeTextDocument();
        } catch (Exception exception) {
            string = super.toString();
        }

        return string;
    }

    @Override
    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    @Override
    public final void rSetParentRNode(IRNode iRNode_) {
        this.parentRNode_ = iRNode_;
    }

    /**
     * Returns a zero- or one-element array holding the parameter child when present.
     */
    @Override
    public IRNode[] rGetRNodes() {
        List classNodes_ = new ArrayList();
        if (this.domainDeviceInterfaceFilterParameter_ != null) {
            classNodes_.add(this.domainDeviceInterfaceFilterParameter_);
        }

        IRNode[] iRNode_ = new IRNode[classNodes_.size()];
        iRNode_ = (IRNode[]) classNodes_.toArray(iRNode_);
        return iRNode_;
    }

    /**
     * Runs the consuming check on the copy from makeClone, so the caller's stack is not advanced
     * by the test.
     */
    public static boolean isMatch(RStack stack) {
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Matches exactly when the filter attribute is present; the parameter child is not required.
     */
    public static boolean isMatchHungry(RStack stack) {
        if (!URelaxer.hasAttributeHungry(stack, "filter")) {
            return false;
        } else {

            return true;
        }

    }

}
