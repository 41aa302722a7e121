/*
 * Holds the content of a CPU description and moves it between XML and objects: a match attribute,
 * a model, an optional vendor, an optional topology and a list of features. Unlike
 * DomainCpuFeature, it has no element of its own. setup(RStack) reads from the stack's current
 * context element, and makeElement writes the attribute and children into a parent element. Text
 * output is split between makeTextAttribute for the caller's start tag and makeTextElement for the
 * content. Each topology or feature passed to the setters and add methods, when non-null, gets
 * this object as its parent, and rGetRNodes exposes those children.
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

public class DomainCpuSequence implements Serializable, Cloneable, IRNSContainer, IRNode,
    IDomainCpuChoice {

    private static final long serialVersionUID = 610474769679706352L;

    /**
     * Values for the match attribute; setMatch accepts any string, and nothing here checks against
     * these constants.
     */
    public static final String MATCH_MINIMUM = "minimum";

    public static final String MATCH_EXACT = "exact";

    public static final String MATCH_STRICT = "strict";

    /**
     * Supplies the prefixes used when model, vendor and match are written.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    private String match_;

    private String model_;

    private String vendor_;

    /**
     * Optional; when null, no topology is written or listed as a child.
     */
    private DomainCpuTopology domainCpuTopology_;

    /**
     * Kept in insertion order, which is also the order used by makeElement, makeTextElement and
     * rGetRNodes.
     */
    private List<DomainCpuFeature> domainCpuFeature_ = new ArrayList<>();

    private IRNode parentRNode_;

    /**
     * Starts with an empty match, so the attribute is still written; model and vendor start null.
     */
    public DomainCpuSequence() {
        match_ = "";
    }

    public DomainCpuSequence(DomainCpuSequence source) {
        setup(source);
    }

    public DomainCpuSequence(RStack stack) {
        setup(stack);
    }

    /**
     * Makes a deep copy: the topology and each feature are cloned, so copy and source share no
     * child objects, and each clone gets this object as its parent. Features already held are
     * cleared first, so setup can also overwrite an existing instance.
     */
    public void setup(DomainCpuSequence source) {
        setMatch(source.getMatch());
        setModel(source.getModel());
        setVendor(source.getVendor());
        if (source.domainCpuTopology_ != null) {
            setDomainCpuTopology((DomainCpuTopology) source.getDomainCpuTopology().clone());
        } else {
            setDomainCpuTopology(null);
        }
        domainCpuFeature_.clear();
        int size = source.domainCpuFeature_.size();
        for (int i = 0; i < size; i++) {
            addDomainCpuFeature((DomainCpuFeature) source.getDomainCpuFeature(i).clone());
        }
    }

    /**
     * Reads match from the context element without popping it, then marks that attribute as
     * consumed on the stack.
     */
    public void setup(RStack stack) {
        Element element = stack.getContextElement();
        match_ = URelaxer.getAttributePropertyAsString(element, "match");
        stack.consumeAttribute(element.getAttributeNode("match"));

        // The occurrence markers agree with how makeElement writes the children: model always,
        // vendor and topology at most once, and features any number of times.
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot("model", "");
        interleave.addElementSlot("vendor", "?");
        interleave.addElementSlot(DomainCpuTopology.class, "?");
        interleave.addElementSlot(DomainCpuFeature.class, "*");
        // If the children do not match, model, vendor, topology and features keep their earlier
        // values, while match has already been overwritten.
        if (interleave.isMatch()) {
            model_ = interleave.getElementPropertyAsString("model");
            vendor_ = interleave.getElementPropertyAsString("vendor");
            // Going through the setters sets this object as the parent of each parsed child.
            setDomainCpuTopology((DomainCpuTopology) interleave.getProperty(DomainCpuTopology.class));
            setDomainCpuFeature((DomainCpuFeature[]) interleave.getPropertyList(DomainCpuFeature.class));
        }

    }

    public Object clone() {
        return new DomainCpuSequence(this);
    }

    /**
     * Writes into the given parent rather than creating a new element, so parent must be an
     * Element; a Document fails the cast. Model is written unconditionally, vendor and topology
     * only when set, then the features in list order.
     */
    public void makeElement(Node parent) {
        Element element = (Element) parent;
        if (match_ != null) {
            URelaxer.setAttributePropertyByString(element, "match", match_);
        }
        URelaxer2.setElementPropertyByString(element, "", "model", model_, rNSContext_);
        if (vendor_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "vendor", vendor_, rNSContext_);
        }
        if (domainCpuTopology_ != null) {
            domainCpuTopology_.makeElement(element);
        }
        int size = domainCpuFeature_.size();
        for (int i = 0; i < size; i++) {
            DomainCpuFeature value = domainCpuFeature_.get(i);
            value.makeElement(element);
        }
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getMatch() {
        return match_;
    }

    public final void setMatch(String match) {
        match_ = match;
    }

    public final String getModel() {
        return model_;
    }

    public final void setModel(String model) {
        model_ = model;
    }

    public final String getVendor() {
        return vendor_;
    }

    public final void setVendor(String vendor) {
        vendor_ = vendor;
    }

    public final DomainCpuTopology getDomainCpuTopology() {
        return domainCpuTopology_;
    }

    /**
     * Reparents the new topology, but the one it replaces keeps its old parent reference.
     */
    public final void setDomainCpuTopology(DomainCpuTopology domainCpuTopology) {
        domainCpuTopology_ = domainCpuTopology;
        if (domainCpuTopology != null) {
            domainCpuTopology.rSetParentRNode(this);
        }
    }

    /**
     * Returns a new array on each call, so changing the array leaves the list alone, though its
     * elements are the live features.
     */
    public final DomainCpuFeature[] getDomainCpuFeature() {
        DomainCpuFeature[] array = new DomainCpuFeature[domainCpuFeature_.size()];
        return domainCpuFeature_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's features in order; the array must not be null.
     */
    public final void setDomainCpuFeature(DomainCpuFeature[] domainCpuFeature) {
        domainCpuFeature_.clear();
        for (int i = 0; i < domainCpuFeature.length; i++) {
            addDomainCpuFeature(domainCpuFeature[i]);
        }
        for (int i = 0; i < domainCpuFeature.length; i++) {
            domainCpuFeature[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces the list with just this one feature.
     */
    public final void setDomainCpuFeature(DomainCpuFeature domainCpuFeature) {
        domainCpuFeature_.clear();
        addDomainCpuFeature(domainCpuFeature);
        if (domainCpuFeature != null) {
            domainCpuFeature.rSetParentRNode(this);
        }
    }

    public final void addDomainCpuFeature(DomainCpuFeature domainCpuFeature) {
        domainCpuFeature_.add(domainCpuFeature);
        if (domainCpuFeature != null) {
            domainCpuFeature.rSetParentRNode(this);
        }
    }

    /**
     * Appends to the end and keeps the existing features.
     */
    public final void addDomainCpuFeature(DomainCpuFeature[] domainCpuFeature) {
        for (int i = 0; i < domainCpuFeature.length; i++) {
            addDomainCpuFeature(domainCpuFeature[i]);
        }
        for (int i = 0; i < domainCpuFeature.length; i++) {
            domainCpuFeature[i].rSetParentRNode(this);
        }
    }

    public final int sizeDomainCpuFeature() {
        return domainCpuFeature_.size();
    }

    /**
     * Index must be from 0 to size minus one, or List.get throws IndexOutOfBoundsException.
     */
    public final DomainCpuFeature getDomainCpuFeature(int index) {
        return domainCpuFeature_.get(index);
    }

    public final void setDomainCpuFeature(int index, DomainCpuFeature domainCpuFeature) {
        domainCpuFeature_.set(index, domainCpuFeature);
        if (domainCpuFeature != null) {
            domainCpuFeature.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later features up one place; an index equal to size appends.
     */
    public final void addDomainCpuFeature(int index, DomainCpuFeature domainCpuFeature) {
        domainCpuFeature_.add(index, domainCpuFeature);
        if (domainCpuFeature != null) {
            domainCpuFeature.rSetParentRNode(this);
        }
    }

    /**
     * A removed feature keeps its parent reference.
     */
    public final void removeDomainCpuFeature(int index) {
        domainCpuFeature_.remove(index);
    }

    /**
     * Removes the first equal feature; DomainCpuFeature does not override equals, so this matches
     * by identity.
     */
    public final void removeDomainCpuFeature(DomainCpuFeature domainCpuFeature) {
        domainCpuFeature_.remove(domainCpuFeature);
    }

    public final void clearDomainCpuFeature() {
        domainCpuFeature_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes only the child elements, with no enclosing tag and no match attribute. For model
     * "m1", a null vendor, no topology and one feature, it writes the model element, then that
     * feature's element, and nothing for vendor.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.append(">");
        if (vendor_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.append(">");
        }
        if (domainCpuTopology_ != null) {
            domainCpuTopology_.makeTextElement(buffer);
        }
        int size = domainCpuFeature_.size();
        for (int i = 0; i < size; i++) {
            DomainCpuFeature value = domainCpuFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }

    /**
     * Same content as the StringBuffer version; write failures propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.write(">");
        if (vendor_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.write(">");
        }
        if (domainCpuTopology_ != null) {
            domainCpuTopology_.makeTextElement(buffer);
        }
        int size = domainCpuFeature_.size();
        for (int i = 0; i < size; i++) {
            DomainCpuFeature value = domainCpuFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }

    /**
     * Same content again; PrintWriter does not throw, so errors show only in its own error state.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.print(">");
        if (vendor_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "vendor", buffer);
            buffer.print(">");
        }
        if (domainCpuTopology_ != null) {
            domainCpuTopology_.makeTextElement(buffer);
        }
        int size = domainCpuFeature_.size();
        for (int i = 0; i < size; i++) {
            DomainCpuFeature value = domainCpuFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }

    /**
     * Writes the match attribute with a leading space into a start tag the caller has opened; for
     * match "exact" it adds match="exact", with whatever prefix the context gives.
     */
    public void makeTextAttribute(StringBuffer buffer) {
        if (match_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "match", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.append("\"");
        }
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
        if (match_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "match", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.write("\"");
        }
    }

    public void makeTextAttribute(PrintWriter buffer) {
        if (match_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "match", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.print("\"");
        }
    }

    public String getMatchAsString() {
        return URelaxer.getString(getMatch());
    }

    public String getModelAsString() {
        return URelaxer.getString(getModel());
    }

    public String getVendorAsString() {
        return URelaxer.getString(getVendor());
    }

    public void setMatchByString(String string) {
        setMatch(string);
    }

    public void setModelByString(String string) {
        setModel(string);
    }

    public void setVendorByString(String string) {
        setVendor(string);
    }

    /**
     * The text holds only the child content, because makeTextDocument does not include the match
     * attribute.
     */
    public String toString() {
        String string = null;
        try {
            string = makeTextDocument();
        } catch (Exception e) {
            string = super.toString();
        }
        return string;
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Lists the topology first when present, then the features in list order.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (domainCpuTopology_ != null) {
            classNodes.add(domainCpuTopology_);
        }
        classNodes.addAll(domainCpuFeature_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * Tests on a clone, so whatever the check does to the stack stays off the caller's stack.
     */
    public static boolean isMatch(RStack stack) {
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Only the presence of a match attribute decides the match; model, vendor and the other
     * children are not checked here.
     */
    public static boolean isMatchHungry(RStack stack) {
        if (!URelaxer.hasAttributeHungry(stack, "match")) {
            return false;
        }
        return true;
    }

}
