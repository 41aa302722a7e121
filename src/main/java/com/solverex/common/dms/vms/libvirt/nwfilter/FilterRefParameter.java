/*
 * Holds one name/value pair of a filter reference and moves it between a DOM element, this object
 * and markup text. Reading pops the element from an RStack in setup. isMatch and isMatchHungry
 * decide beforehand whether the next element qualifies, and the hungry form also pops it. Writing
 * either appends a DOM element through makeElement or prints markup through the three
 * makeTextElement overloads, which differ only in where the text goes. A null attribute is left
 * out in every output form.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * FilterRefParameter is a generated class about the parameter content of a filterref:
 * &lt;parameter name="..." value="..."/&gt;.
 */
public class FilterRefParameter implements Serializable, Cloneable
{
    /**
     * Either field may be null, and a null field is not written by makeElement or makeTextElement.
     */
    private String _name ;
    private String _value;

    // Constructor

    public FilterRefParameter() {
    }

    /**
     * Copies both strings; strings are immutable, so the copy and the source never affect each
     * other.
     */
    public FilterRefParameter(FilterRefParameter value) {
        setup(value);
    }

    public FilterRefParameter(RStack stack) {
        setup(stack);
    }

    public void setup(FilterRefParameter value) {
        setName( value.getName() );
        setValue( value.getValue() );
    }

    public void setup(RStack stack) {
        // Pops the parameter element from the caller's stack.
        Element element = stack.popElement();
        _name = URelaxer.getAttributePropertyAsString(element, "name");
        _value = URelaxer.getAttributePropertyAsString(element, "value");
    }

    /**
     * Builds through the copy constructor rather than super.clone, so it never throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        return new FilterRefParameter(this);
    }

    // Output

    public void makeElement(Node parent) {
        // A Document parent creates the element itself; any other node uses its owner document,
        // because DOM refuses to append a node created by a different document.
        Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        // Created without a namespace, unlike the URelaxer2 writers.
        Element element = document.createElement("parameter");
        if (_name != null) {
            URelaxer.setAttributePropertyByString(element, "name", _name);
        }
        if (_value != null) {
            URelaxer.setAttributePropertyByString(element, "value", _value);
        }
        parent.appendChild(element);
    }

    // Property of name

    public final String getName() {
        return _name;
    }

    public final void setName(String value) {
        _name = value;
    }

    // Property of value

    public final String getValue() {
        return _value;
    }

    public final void setValue(String value) {
        _value = value;
    }

    // Methods of String

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<parameter");
        if (_name != null) {
            buffer.append(" name=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (_value != null) {
            buffer.append(" value=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.append("\"");
        }
        buffer.append("/>");
    }

    /**
     * Produces the same text as the StringBuffer form; write errors propagate as IOException.
     */
    public void makeTextElement(Writer buffer)
      throws IOException
    {
        buffer.write("<parameter");
        if (_name != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (_value != null) {
            buffer.write(" value=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.write("\"");
        }
        buffer.write("/>");
    }

    /**
     * PrintWriter does not throw on I/O errors but records them in its error flag, so nothing is
     * thrown here.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<parameter");
        if (_name != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (_value != null) {
            buffer.print(" value=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.print("\"");
        }
        buffer.print("/>");
    }

    // match()

    public static boolean isMatch(Element element) {
        // A parameter needs both attributes and has no children.
        if (! URelaxer.isTargetElement(element, "parameter")) {
            return false;
        }
        // A new RStack is built over the element only for this check, so no caller's stack moves.
        return element.hasAttribute("name") && element.hasAttribute("value")
            && new RStack(element).isEmptyElement();
    }

    /**
     * Only peeks: the stack is unchanged whatever the answer.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return FilterRefParameter.isMatch(element);
    }

    /**
     * Pops only on a match, so a caller can consume parameters in a loop until this returns false.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (FilterRefParameter.isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
