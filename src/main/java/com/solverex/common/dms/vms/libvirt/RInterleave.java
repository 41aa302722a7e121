/*
 * Works in two phases over one shared RStack. First, callers register slots with addElementSlot or
 * addHedgeSlot. Then one call to isMatch tries the slots over and over until a whole pass takes
 * nothing. Text slots match an element by local name and keep its text, while class slots
 * reflectively call the generated class's static isMatch and its stack constructor and keep the
 * instance it builds. Results are read back through the getters, and before isMatch has run, every
 * getter returns null or an empty array.
 */
package com.solverex.common.dms.vms.libvirt;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Matches a RELAX NG interleave: the slots' elements in any order, each slot as often as its
 * occurrence mark allows ("" once, "?" at most once, "*" any number, "+" at least once). It
 * consumes from the stack it is given; elements it cannot place stay there.
 * Each generated package that uses it has its own subclass of the same name.
 */
public class RInterleave {

    private final RStack stack_;
    /**
     * Registration order is the order in which isMatch tries the slots on each pass, so when two
     * slots could take the same next element, the earlier slot wins.
     */
    private final List<Slot> slots_ = new ArrayList<Slot>();

    /**
     * The constructor turns the occurrence mark into bounds: "?" gives 0 to 1, "*" gives 0 to
     * unbounded, "+" gives 1 to unbounded, and "", null or any other string gives exactly 1.
     */
    private static final class Slot {
        final String name;
        final Class<?> type;
        final boolean hedge;
        final int min;
        final int max;
        final List<Object> values = new ArrayList<Object>();

        Slot(String name, Class<?> type, boolean hedge, String occurs) {
            this.name = name;
            this.type = type;
            this.hedge = hedge;
            this.min = "?".equals(occurs) || "*".equals(occurs) ? 0 : 1;
            this.max = "*".equals(occurs) || "+".equals(occurs) ? Integer.MAX_VALUE : 1;
        }
    }

    public RInterleave(RStack stack) {
        stack_ = stack;
    }

    /**
     * A child element holding text only, matched by its local name.
     */
    public void addElementSlot(String name, String occurs) {
        slots_.add(new Slot(name, null, false, occurs));
    }

    /**
     * A generated class that matches one element; it must have static isMatch(RStack) and a
     * constructor taking the stack, both on its package's own RStack (the class of the stack).
     */
    public void addElementSlot(Class<?> type, String occurs) {
        slots_.add(new Slot(null, type, false, occurs));
    }

    /**
     * A generated class that matches a group of elements or attributes of the current element.
     */
    public void addHedgeSlot(Class<?> type, String occurs) {
        slots_.add(new Slot(null, type, true, occurs));
    }

    /**
     * Fills the slots from the stack until nothing more matches, then checks every slot's
     * minimum. A class match that takes nothing from the stack does not fill a slot, except that
     * a required hedge left empty may match empty once at the end.
     */
    public boolean isMatch() {
        // After any success the pass restarts at the first slot. Example with slots a? and b* and
        // children b b a: a fails and b takes one, then b takes the second, then a takes a, and
        // the next pass takes nothing, so the loop ends.
        boolean progress = true;
        while (progress) {
            progress = false;
            for (Slot slot : slots_) {
                if (slot.values.size() < slot.max && matchSlot(slot, false)) {
                    progress = true;
                    break;
                }
            }
        }
        // A slot below its minimum fails the whole match unless it is an empty hedge that now
        // matches without consuming; any value that retry adds is kept, and elements left on the
        // stack never cause failure.
        for (Slot slot : slots_) {
            if (slot.values.size() < slot.min
                    && !(slot.hedge && slot.values.isEmpty() && matchSlot(slot, true))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A text slot checks the next element's local name and pops it. A class slot asks
     * type.isMatch, builds the instance from the same stack and compares getState before and
     * after. Both lookups use the stack's runtime class, so generated classes must declare exactly
     * that subclass as the parameter.
     */
    private boolean matchSlot(Slot slot, boolean allowEmpty) {
        if (slot.type == null) {
            Element element = stack_.peekElement();
            if (element == null || !slot.name.equals(URelaxer.localName(element))) {
                return false;
            }
            slot.values.add(URelaxer.getElementPropertyAsString(stack_.popElement()));
            return true;
        }
        try {
            if (!((Boolean) slot.type.getMethod("isMatch", stack_.getClass()).invoke(null, stack_))) {
                return false;
            }
            long state = stack_.getState();
            Object value = slot.type.getConstructor(stack_.getClass()).newInstance(stack_);
            // Without this check, a class that matches while consuming nothing would report
            // progress on every pass, and the loop in isMatch would never end.
            if (!allowEmpty && state == stack_.getState()) {
                return false;
            }
            slot.values.add(value);
            return true;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(slot.type.getName(), e);
        }
    }

    /**
     * Finds text slots by name and class slots by identical Class, so with duplicate registrations
     * only the first slot is found.
     */
    private Slot findSlot(String name, Class<?> type) {
        for (Slot slot : slots_) {
            if (name != null ? name.equals(slot.name) : type == slot.type) {
                return slot;
            }
        }
        return null;
    }

    /**
     * The text of the first element matched by the named slot, or null.
     */
    public String getElementPropertyAsString(String name) {
        Slot slot = findSlot(name, null);
        return slot == null || slot.values.isEmpty() ? null : (String) slot.values.get(0);
    }

    /**
     * As getElementPropertyAsString, parsed; null when absent or not a number.
     */
    public Long getElementPropertyAsLong(String name) {
        // Trims whitespace first, so " 42 " gives 42, while "4.2" or a number beyond the long
        // range gives null.
        String text = getElementPropertyAsString(name);
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The first object the class's slot matched, or null.
     */
    public Object getProperty(Class<?> type) {
        Slot slot = findSlot(null, type);
        return slot == null || slot.values.isEmpty() ? null : slot.values.get(0);
    }

    /**
     * Every object the class's slot matched, in an array of that class.
     */
    public Object[] getPropertyList(Class<?> type) {
        Slot slot = findSlot(null, type);
        int size = slot == null ? 0 : slot.values.size();
        // The runtime array type equals type, so the caller can cast the result to that class's
        // array type, and an unregistered class yields an empty array rather than null.
        Object[] array = (Object[]) Array.newInstance(type, size);
        for (int i = 0; i < size; i++) {
            array[i] = slot.values.get(i);
        }
        return array;
    }
}
