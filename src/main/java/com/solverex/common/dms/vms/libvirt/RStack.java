/*
 * Copies the child elements of one DOM element into an array once and walks them with a single
 * forward index. Alongside the index, a set records which of that element's attributes have been
 * consumed. peekElement looks at the next element, popElement advances past it and
 * consumeAttribute grows the set. getState folds the index and the set size into one number, which
 * RInterleave compares to tell whether a match took anything.
 */
package com.solverex.common.dms.vms.libvirt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Cursor over the child elements of one element, in document order, together with the set of
 * that element's attributes already consumed by a match. Text, comments and processing
 * instructions are not on the stack.
 * Each generated package has its own final subclass of the same name, which its classes take.
 */
public class RStack {

    private final Element contextElement_;
    /**
     * Filled once in the constructor, so later DOM changes to the element's children are not seen
     * by this stack.
     */
    private final Element[] elements_;
    /**
     * Only ever increases, by one step per popElement, and nothing moves it back.
     */
    private int index_;
    private final Set<Attr> consumedAttrs_;

    public RStack(Element contextElement) {
        contextElement_ = contextElement;
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = contextElement.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element) node);
            }
        }
        elements_ = list.toArray(new Element[list.size()]);
        consumedAttrs_ = new HashSet<Attr>();
    }

    /**
     * The copy starts at the same position with its own consumed set, so matching on it never
     * changes the source; the subclasses' makeClone() makes it.
     */
    protected RStack(RStack source) {
        contextElement_ = source.contextElement_;
        elements_ = source.elements_;
        index_ = source.index_;
        // Sharing the array is enough because no method here writes to it, while the index is
        // copied as a plain int.
        consumedAttrs_ = new HashSet<Attr>(source.consumedAttrs_);
    }


    public Element getContextElement() {
        return contextElement_;
    }

    /**
     * The next element, or null when none is left. The stack does not move.
     */
    public Element peekElement() {
        if (index_ >= elements_.length) {
            return null;
        }
        return elements_[index_];
    }

    /**
     * The next element, or null when none is left; the stack moves past it.
     */
    public Element popElement() {
        if (index_ >= elements_.length) {
            return null;
        }
        return elements_[index_++];
    }

    /**
     * True when no child element is left. Text and attributes do not count.
     */
    public boolean isEmptyElement() {
        return index_ >= elements_.length;
    }

    /**
     * A null attribute (one the element does not have) is ignored.
     */
    public void consumeAttribute(Attr attr) {
        if (attr != null) {
            consumedAttrs_.add(attr);
        }
    }

    boolean isConsumed(Attr attr) {
        return consumedAttrs_.contains(attr);
    }

    /**
     * Position and number of consumed attributes; it changes whenever a match takes something.
     */
    long getState() {
        // Puts the index in the high 32 bits and the consumed count in the low bits, so index 2
        // with 3 attributes gives 2<<32|3 = 8589934595; both parts only grow, so an unchanged
        // value means nothing was taken.
        return ((long) index_ << 32) | consumedAttrs_.size();
    }
}
