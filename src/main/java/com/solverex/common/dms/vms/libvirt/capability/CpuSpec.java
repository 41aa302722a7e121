/*
 * Holds the content of a CPU description rather than an element of its own: a model text element,
 * an optional vendor text element, one topology object and a list of feature objects, in that
 * order. setup(RStack) consumes those children from a caller's stack in sequence. makeElement and
 * the makeTextElement overloads write them back in the same order as children of a parent the
 * caller supplies. isMatchHungry checks the same sequence and consumes it, while isMatch runs that
 * check on a copy of the stack. Parsing and writing of topology and features are handed to
 * CpuSpecTopology and CpuSpecFeature.
 */
package com.solverex.common.dms.vms.libvirt.capability;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The topology must be non-null before any writer runs, because makeElement and makeTextElement
 * call it with no null check. It is assigned only by setup(RStack), by setCpuSpecTopology, and by
 * setup(CpuSpec) when the source has a topology.
 */
public class CpuSpec implements java.io.Serializable, Cloneable {
    
    // Contents model
    // 
    // Property /model
    // PCData model_ /model
    // setModel(String)
    // setModelByString(String)
    // getModel()
    // getModelAsString()
    // 
    // SubElement /vendor
    // Property /vendor
    // PCData vendor_ /vendor
    // setVendor(String)
    // setVendorByString(String)
    // getVendor()
    // getVendorAsString()
    // 
    // SubElement /topology
    // ObjectData cpuSpecTopology_ /topology
    // setCpuSpecTopology(CpuSpecTopology)
    // getCpuSpecTopology()
    // 
    // SubElement /feature
    // ObjectData cpuSpecFeature_ /feature
    // setCpuSpecFeature(CpuSpecFeature)
    // addCpuSpecFeature(CpuSpecFeature)
    // addCpuSpecFeature(CpuSpecFeature[])
    // getCpuSpecFeature(int)
    // sizeCpuSpecFeature()
    
    private String model_;
    private String vendor_;
    private CpuSpecTopology cpuSpecTopology_;
    /**
     * Starts empty and is never reassigned. The whole-list setters and both setup overloads clear
     * it before refilling, so repeated calls replace its contents rather than add to them.
     */
    private java.util.List cpuSpecFeature_ = new java.util.ArrayList();
    
    public CpuSpec() {
        // model_ starts as an empty string while vendor_ and the topology start null. The writers
        // emit model unconditionally and emit vendor only when it is non-null.
        model_ = "";
    }
    public CpuSpec(CpuSpec source) {
        setup(source);
    }
    public CpuSpec(RStack stack) {
        setup(stack);
    }
    public void setup(CpuSpec source) {
        setModel(source.getModel());
        setVendor(source.getVendor());
        // With a null source topology, the current topology is kept as it is. Otherwise a clone is
        // stored, so the two objects don't share a topology.
        if (source.cpuSpecTopology_ != null) {
            setCpuSpecTopology((CpuSpecTopology)source.getCpuSpecTopology().clone());
        }
        // Cleared first so the copied features replace any already held. Each feature is cloned,
        // giving a deep copy of the list, while the model and vendor Strings are shared.
        cpuSpecFeature_.clear();
        int size = source.cpuSpecFeature_.size();
        for(int i = 0;size > i;++i){
            addCpuSpecFeature((CpuSpecFeature)source.getCpuSpecFeature(i).clone());
        }
    }
    public void setup(RStack stack) {
        stack.getContextElement();
        // PCData Start
        {
        // The next element is popped and its text taken as the model, without checking its name;
        // that check lives in isMatchHungry.
        model_ = URelaxer.getElementPropertyAsString(stack.popElement());
        }
        // vendor is read by name through the stack and may be absent. The topology comes next, so
        // the input must follow the order model, vendor, topology, feature.
        vendor_ = URelaxer.getElementPropertyAsStringByStack(stack ,"vendor");
        setCpuSpecTopology(new CpuSpecTopology(stack));
        cpuSpecFeature_.clear();
        // The loop ends only when CpuSpecFeature.isMatch fails, so it depends on each new
        // CpuSpecFeature(stack) taking its element off the stack.
        while(CpuSpecFeature.isMatch(stack)) {
            addCpuSpecFeature(new CpuSpecFeature(stack));
        }
    }//end of setup
    public Object clone() {
        return new CpuSpec(this);
    }
    public void makeElement(Node parent) {
        parent.getOwnerDocument();
        // The parent must be an Element, because it is cast directly and the children are added
        // straight to it; a Document parent throws ClassCastException.
        Element element = (Element)parent;
        URelaxer.setElementPropertyByString(element ,"model",model_);
        if ( vendor_ != null ) {
            URelaxer.setElementPropertyByString(element ,"vendor",vendor_);
        }
        // Children are written in the order model, vendor, topology, features, and a null topology
        // throws NullPointerException here.
        cpuSpecTopology_.makeElement(element);
        int size = cpuSpecFeature_.size();
        for(int i =0 ;size > i; i ++){
            CpuSpecFeature value = (CpuSpecFeature)cpuSpecFeature_.get(i);
            value.makeElement(element);
        }
    }
    // Property Accessor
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
    // Plain Accessor
    public final CpuSpecTopology getCpuSpecTopology() {
        return cpuSpecTopology_;
    }
    public final void setCpuSpecTopology(CpuSpecTopology cpuSpecTopology) {
        cpuSpecTopology_ = cpuSpecTopology;
    }
    // Array Accessor
    public final CpuSpecFeature[] getCpuSpecFeature() {
        // Returns a new array holding the current features. Replacing array entries doesn't change
        // the list, but the feature objects themselves are shared.
        CpuSpecFeature[] array = new CpuSpecFeature[cpuSpecFeature_.size()];
        return (CpuSpecFeature[]) cpuSpecFeature_.toArray(array);
    }
    public final void setCpuSpecFeature(CpuSpecFeature[] cpuSpecFeature) {
        // The list is cleared before the array is read, so a null array leaves the list empty and
        // then throws NullPointerException.
        cpuSpecFeature_.clear();
        for(int i=0;i<cpuSpecFeature.length;++i) {
            addCpuSpecFeature(cpuSpecFeature[i]);
        }
    }
    public final void setCpuSpecFeature(CpuSpecFeature cpuSpecFeature) {
        cpuSpecFeature_.clear();
        addCpuSpecFeature(cpuSpecFeature);
    }
    public final void addCpuSpecFeature(CpuSpecFeature cpuSpecFeature) {
        cpuSpecFeature_.add(cpuSpecFeature);
    }
    public final void addCpuSpecFeature(CpuSpecFeature[] cpuSpecFeature) {
        for(int i=0;i<cpuSpecFeature.length;++i) {
            addCpuSpecFeature(cpuSpecFeature[i]);
        }
    }
    public final int sizeCpuSpecFeature() {
        return cpuSpecFeature_.size();
    }
    public final CpuSpecFeature getCpuSpecFeature(int index) {
        // Index rules are those of java.util.List: a negative index, or one at or past
        // sizeCpuSpecFeature(), throws IndexOutOfBoundsException.
        return (CpuSpecFeature) cpuSpecFeature_.get(index);
    }
    public final void setCpuSpecFeature(int index, CpuSpecFeature cpuSpecFeature) {
        cpuSpecFeature_.set(index, cpuSpecFeature);
    }
    public final void addCpuSpecFeature(int index, CpuSpecFeature cpuSpecFeature) {
        cpuSpecFeature_.add(index, cpuSpecFeature);
    }
    public final void removeCpuSpecFeature(int index) {
        cpuSpecFeature_.remove(index);
    }
    public final void removeCpuSpecFeature(CpuSpecFeature cpuSpecFeature) {
        // Removes the first feature that is equal to the argument under its equals method, and
        // does nothing if none is found.
        cpuSpecFeature_.remove(cpuSpecFeature);
    }
    public final void clearCpuSpecFeature() {
        cpuSpecFeature_.clear();
    }

    // TextElement : Start
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    public void makeTextElement(StringBuffer buffer) {
        //  TextOut PCData
        // Contents model
        //  TextOut  PCData Property
        buffer.append("<model>");
        // model is written even when empty, and its text goes through URelaxer.escapeCharData.
        // Nothing wraps the output, so makeTextDocument yields a run of sibling elements.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.append("</model>");
        // Contents vendor
        if ( vendor_ != null ) {
            //  TextOut  PCData Property
            buffer.append("<vendor>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.append("</vendor>");
        }
        // Contents topology
        cpuSpecTopology_.makeTextElement(buffer);
        // Contents feature
        int size = cpuSpecFeature_.size();
        // Features follow the topology in list order, which matches the order isMatchHungry
        // expects.
        for (int i = 0; i < size ; ++i ) {
            CpuSpecFeature value = (CpuSpecFeature)cpuSpecFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }
    /**
     * Writes the same output as the StringBuffer version; an IOException stops it midway and
     * propagates.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        //  TextOut PCData
        // Contents model
        //  TextOut  PCData Property
        buffer.write("<model>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.write("</model>");
        // Contents vendor
        if ( vendor_ != null ) {
            //  TextOut  PCData Property
            buffer.write("<vendor>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.write("</vendor>");
        }
        // Contents topology
        cpuSpecTopology_.makeTextElement(buffer);
        // Contents feature
        int size = cpuSpecFeature_.size();
        for (int i = 0; i < size ; ++i ) {
            CpuSpecFeature value = (CpuSpecFeature)cpuSpecFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }
    /**
     * PrintWriter reports write errors through checkError() rather than by throwing.
     */
    public void makeTextElement(PrintWriter buffer) {
        //  TextOut PCData
        // Contents model
        //  TextOut  PCData Property
        buffer.print("<model>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getModel())));
        buffer.print("</model>");
        // Contents vendor
        if ( vendor_ != null ) {
            //  TextOut  PCData Property
            buffer.print("<vendor>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
            buffer.print("</vendor>");
        }
        // Contents topology
        cpuSpecTopology_.makeTextElement(buffer);
        // Contents feature
        int size = cpuSpecFeature_.size();
        for (int i = 0; i < size ; ++i ) {
            CpuSpecFeature value = (CpuSpecFeature)cpuSpecFeature_.get(i);
            value.makeTextElement(buffer);
        }
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    // TextElement : End
    // String Accessor
    public String getModelAsString() {
        return URelaxer.getString(getModel());
    }

    public String getVendorAsString() {
        return URelaxer.getString(getVendor());
    }

    public void setModelByString(String string) {
        setModel(string);
    }

    public void setVendorByString(String string) {
        setVendor(string);
    }

    public String toString() {
        // A null topology makes building the text throw, and in that case Object.toString is
        // returned.
        try {
            return makeTextDocument();
        }
        catch(Exception e) {
        }
        return super.toString();
    }
    public static boolean isMatch(RStack stack) {
        // Runs the consuming check on the copy from makeClone, so the caller's stack keeps its
        // position.
        return isMatchHungry(stack.makeClone());
    }
    public static boolean isMatchHungry(RStack stack) {
        RStack target  = stack;
        boolean $match$ = false;
        // Sequence
        stack.peekElement();
        {
            // Pops before checking, so this stack has already lost elements when a check fails.
            // For the sequence vendor, model, the vendor element is popped and false is returned.
            Element element = target.popElement();
            if ( element == null ) {
                return false;
            }
            if ( ! URelaxer.isTargetElement(element,"model") ) {
                return false;
            }
            $match$ = true;
            // SubElement
            // Optional
            {
            Element child = target.peekElement();
            if ( child != null && URelaxer.isTargetElement(child,"vendor") ) {
                target.popElement();
            }
            }
            $match$ = true;
            // Topology is required: if it doesn't match, the whole sequence fails even though
            // model and vendor were already consumed.
            if ( ! CpuSpecTopology.isMatchHungry(target) ) {
                return false;
            }
            $match$ = true;
            // Loop
            while ( CpuSpecFeature.isMatchHungry(target) ) {
                $match$ = true;
            }
        }
        // $match$ is true on every path that reaches here, because it is set right after the model
        // check.
        return $match$;
    }
}
