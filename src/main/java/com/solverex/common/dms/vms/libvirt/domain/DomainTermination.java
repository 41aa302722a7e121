package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Termination will be created, reconstructed, or unmarshalled by the following methods:
*   Termination();
*   Termination(DomainTermination source);
*   Termination(RStack stack);
*   void setup(DomainTermination source);
*   void setup(RStack stack);
*/                                                                      
public class DomainTermination implements Serializable, Cloneable, IRNSContainer, IRNode {
    /**
     * Holds the on_reboot, on_poweroff and on_crash child elements of an enclosing element, not an
     * element of its own. The ON* constants are the accepted action words. Several share a value;
     * for example, "destroy" is valid for all three actions. The setters do not validate against
     * them.
     */
    private static final long serialVersionUID = -8053407386582577164L;
    public static final String ONREBOOT_DESTROY = "destroy";
    public static final String ONREBOOT_RESTART = "restart";
    public static final String ONREBOOT_PRESERVE = "preserve";
    public static final String ONREBOOT_RENAME_RESTART = "rename-restart";
    public static final String ONPOWEROFF_DESTROY = "destroy";
    public static final String ONPOWEROFF_RESTART = "restart";
    public static final String ONPOWEROFF_PRESERVE = "preserve";
    public static final String ONPOWEROFF_RENAME_RESTART = "rename-restart";
    public static final String ONCRASH_DESTROY = "destroy";
    public static final String ONCRASH_RESTART = "restart";
    public static final String ONCRASH_PRESERVE = "preserve";
    public static final String ONCRASH_RENAME_RESTART = "rename-restart";
    public static final String ONCRASH_COREDUMP_DESTROY = "coredump-destroy";
    public static final String ONCRASH_COREDUMP_RESTART = "coredump-restart";
    private final static String ns_ = "";
    private RNSContext rNSContext_ = new RNSContext(this, "");
    private String onReboot_;
    private String onPoweroff_;
    private String onCrash_;
    private IRNode parentRNode_;
    
    /** Create an instance of Termination with default values */
    public DomainTermination() {
    }
    
    /** Create an instance of Termination by deep-copying another instance */
    public DomainTermination(DomainTermination source) {
        // The three action strings are copied. The copy gets its own RNSContext and a null parent
        // node.
        setup(source);
    }
    
    /** Create an instance of Termination from SAX events */
    public DomainTermination(RStack stack) {
        setup(stack);
    }
    
    /** Setup this instance by deep-copying the specified instance */
    public void setup(DomainTermination source) {
        setOnReboot(source.getOnReboot());
        setOnPoweroff(source.getOnPoweroff());
        setOnCrash(source.getOnCrash());
    }
    
    /** Setup this instance from SAX events */
    public void setup(final RStack stack) {
        // Each of the three children may appear at most once ("?") and in any order.
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot("on_reboot", "?");
        interleave.addElementSlot("on_poweroff", "?");
        interleave.addElementSlot("on_crash", "?");
        // If the interleave does not match, no field is assigned. A new instance then keeps all
        // three null, and a reused one keeps its old values.
        if (interleave.isMatch()) {
            onReboot_ = interleave.getElementPropertyAsString("on_reboot");
            onPoweroff_ = interleave.getElementPropertyAsString("on_poweroff");
            onCrash_ = interleave.getElementPropertyAsString("on_crash");
        }
    }
    
    /** Performs a deep copy on this instance. */
    @Override
    public Object clone() {
        return new DomainTermination(this);
    }
    
    /** Creates a DOM element. */
    public void makeElement(Node parent) {
        // The parent must be an Element. The children are appended straight into it, so passing a
        // Document throws ClassCastException.
        Element element = (Element)parent;
        // A null action is left out entirely, not written as an empty element.
        if (onReboot_!= null) {
            URelaxer2.setElementPropertyByString(element, "", "on_reboot", onReboot_, rNSContext_);
        }
        if (onPoweroff_!= null) {
            URelaxer2.setElementPropertyByString(element, "", "on_poweroff", onPoweroff_, rNSContext_);
        }
        if (onCrash_!= null) {
            URelaxer2.setElementPropertyByString(element, "", "on_crash", onCrash_, rNSContext_);
        }
    }
    
    /** Returns the embedded RNSContext */
    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /** Sets the embedded RNSContext */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    public final String getOnReboot() {
        return onReboot_;
    }
    
    public final void setOnReboot(String onReboot) {
        onReboot_ = onReboot;
    }
    
    public final String getOnPoweroff() {
        return onPoweroff_;
    }
    
    public final void setOnPoweroff(String onPoweroff) {
        onPoweroff_ = onPoweroff;
    }
    
    public final String getOnCrash() {
        return onCrash_;
    }
    
    public final void setOnCrash(String onCrash) {
        onCrash_ = onCrash;
    }
    
    /** Create a new XML text document that contains this <code>Termination</code> instance as the root element. */
    public String makeTextDocument() {
        // The result has no wrapping element. It is an empty string when all three actions are
        // null and otherwise one to three sibling elements.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /** Creates an XML text element for this <code>Termination</code> instance. */
    public void makeTextElement(StringBuffer buffer) {
        // Output order is always on_reboot, on_poweroff, on_crash, even though parsing accepts any
        // order.
        String prefix = rNSContext_.getPrefixByUri(ns_);
        // Each child is written only if its field is non-null, and its text is escaped as
        // character data.
        if (onReboot_!= null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getOnReboot())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.append(">");
        }
        if (onPoweroff_!= null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getOnPoweroff())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.append(">");
        }
        if (onCrash_!= null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getOnCrash())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.append(">");
        }
    }
    
    /** Creates an XML text element for this <code>Termination</code> instance. This is a convenience method. */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer overload; keep the three serializers in step. Writer
        // errors propagate as IOException.
        String prefix = rNSContext_.getPrefixByUri(ns_);
        if (onReboot_!= null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getOnReboot())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.write(">");
        }
        if (onPoweroff_!= null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getOnPoweroff())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.write(">");
        }
        if (onCrash_!= null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getOnCrash())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.write(">");
        }
    }
    
    /** Creates an XML text element for this <code>Termination</code> instance. This is a convenience method. */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter never throws IOException; write failures only show through its checkError().
        String prefix = rNSContext_.getPrefixByUri(ns_);
        if (onReboot_!= null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getOnReboot())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "on_reboot", buffer);
            buffer.print(">");
        }
        if (onPoweroff_!= null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getOnPoweroff())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "on_poweroff", buffer);
            buffer.print(">");
        }
        if (onCrash_!= null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getOnCrash())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "on_crash", buffer);
            buffer.print(">");
        }
    }
    
    /** Creates an XML text attribute for this <code>Termination</code> instance. */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    /** Creates an XML text attribute for this <code>Termination</code> instance. This is a convenience method. */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    /** Creates an XML text attribute for this <code>Termination</code> instance. This is a convenience method. */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /** Returns this <code>Termination</code> instance as a string. */
    public String getOnRebootAsString() {
        return URelaxer.getString(getOnReboot());
    }
    
    /** Returns this <code>Termination</code> instance as a string. */
    public String getOnPoweroffAsString() {
        return URelaxer.getString(getOnPoweroff());
    }
    
    /** Returns this <code>Termination</code> instance as a string. */
    public String getOnCrashAsString() {
        return URelaxer.getString(getOnCrash());
    }
    
    /** Sets this <code>Termination</code> instance from a string value */
    public void setOnRebootByString(String string) {
        setOnReboot((string));
    }
    
    /** Sets this <code>Termination</code> instance from a string value */
    public void setOnPoweroffByString(String string) {
        setOnPoweroff((string));
    }
    
    /** Sets this <code>Termination</code> instance from a string value */
    public void setOnCrashByString(String string) {
        setOnCrash((string));
    }
    
    /** Create a string representation of this <code>Termination</code> instance. */
    @Override
    public String toString()  {
        // Any failure while serializing falls back to Object.toString.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    
    /** Returns the embedded parent IRNode */
    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    /** Sets the embedded parent IRNode */
    @Override
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    /** Returns all the child IRNodes that this instance directly contains. */
    @Override
    public IRNode[] rGetRNodes() {
        // The actions are plain strings rather than nodes, so the result is always a zero-length
        // array.
        List<?> classNodes = new ArrayList<Object>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        nodes = classNodes.toArray(nodes);
        return nodes;
    }
    
    /** Termination will be matched on the following conditions:
     *   * the specified stack matches a sequence of elements in any order:
     *   *   pattern-name <b>namespace="", name="on_reboot"</b>:
     *   *     complex or text-only
     *   *   pattern-name <b>namespace="", name="on_poweroff"</b>:
     *   *     complex or text-only
     *   *   pattern-name <b>namespace="", name="on_crash"</b>:
     *   *     complex or text-only
     */
    public static boolean isMatch(RStack stack) {
        // The test runs on a clone so that the caller's stack is not consumed. Use isMatchHungry
        // to consume it.
        return (isMatchHungry(stack.makeClone()));
    }
    
    /** Termination will be matched on the following conditions:
     *   * the specified stack matches a sequence of elements in any order:
     *   *   pattern-name <b>namespace="", name="on_reboot"</b>:
     *   *     complex or text-only
     *   *   pattern-name <b>namespace="", name="on_poweroff"</b>:
     *   *     complex or text-only
     *   *   pattern-name <b>namespace="", name="on_crash"</b>:
     *   *     complex or text-only
     */
    public static boolean isMatchHungry(RStack stack) {
        // Uses the same slots as setup(RStack). The two must stay identical, or a stack could pass
        // the match and then bind differently.
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot("on_reboot", "?");
        interleave.addElementSlot("on_poweroff", "?");
        interleave.addElementSlot("on_crash", "?");
        if (interleave.isMatch()) {
            return true;
        }
        else {
            return false;
        }
    }
}
