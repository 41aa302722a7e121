/*
 * Maps a group of sibling elements inside a source: an optional name element followed by an
 * optional device child, with no wrapping element of its own. isMatch tests for the group on a
 * cloned stack, leaving the caller's stack untouched. The stack constructor then consumes the
 * group, and makeElement and the makeTextElement overloads write its parts straight into the
 * parent.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import org.w3c.dom.Element;

public class SourceLogicalInfoDevice implements java.io.Serializable, Cloneable
{
    private static final long serialVersionUID = -6616890797569441712L;

    // CONSTRUCTOR
    public SourceLogicalInfoDevice()
    {
    }
    
    public SourceLogicalInfoDevice(SourceLogicalInfoDevice source)
    {
        setup(source);
    }
    
    public SourceLogicalInfoDevice(RStack stack)
    {
        setup(stack);
    }
    
    // SETUP
    public void setup(SourceLogicalInfoDevice source)
    {
        // ELEMENT
        setName(source.getName());
        // The device is cloned so the copy does not share it with source; the name string is
        // shared.
        if(source.sourceInfoDevice_ != null)
        {
            setSourceInfoDevice((SourceInfoDevice)source.getSourceInfoDevice().clone());
        }
    }
    
    public void setup(RStack stack)
    {
        // ELEMENT
        name_ = URelaxer.getElementPropertyAsStringByStack(stack, "name");
        // The name is read first and the device after it; the device is looked for even when no
        // name element was present.
        if(SourceInfoDevice.isMatch(stack))
        {
            setSourceInfoDevice(new SourceInfoDevice(stack));
        }
    }
    
    public java.lang.Object clone()
    {
        return new SourceLogicalInfoDevice(this);
    }
    
    
    // MAKE ELEMENT
    public void makeElement(org.w3c.dom.Node parent)
    {
        // The parent must be an Element, since the parts go directly into it; a Document parent
        // throws ClassCastException.
        Element element = (Element)parent;
        // ELEMENT
        {
            if(name_ != null)
            {
                URelaxer.setElementPropertyByString(element, "name", name_);
            }
            if(sourceInfoDevice_ != null)
            {
                sourceInfoDevice_.makeElement(element);
            }
        }
    }

    // MEMBER VARIABLE
    private String name_;
    private SourceInfoDevice sourceInfoDevice_;
    
    // ACCESSOR
    public final String getName()
    {
        return name_;
    }
    
    public final void setName(String name)
    {
        name_ = name;
    }
    
    public final SourceInfoDevice getSourceInfoDevice()
    {
        return sourceInfoDevice_;
    }
    
    public final void setSourceInfoDevice(SourceInfoDevice sourceInfoDevice)
    {
        sourceInfoDevice_ = sourceInfoDevice;
    }
    
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {

        // ELEMENT
        if(name_ != null)
        {
            buffer.append("<name");
            {
                buffer.append(">");
                // The name is escaped as character data. For example, name "vg0" with no device
                // gives <name>vg0</name>, and an object with neither part writes nothing.
                buffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
                buffer.append("</name");
            }
            buffer.append(">");
        }
        if(sourceInfoDevice_ != null)
        {
            sourceInfoDevice_.makeTextElement(buffer);
        }
    }
    
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
    {

        // ELEMENT
        if(name_ != null)
        {
            buffer.write("<name");
            {
                buffer.write(">");
                buffer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
                buffer.write("</name");
            }
            buffer.write(">");
        }
        if(sourceInfoDevice_ != null)
        {
            sourceInfoDevice_.makeTextElement(buffer);
        }
    }
    
    public void makeTextElement(java.io.PrintWriter buffer)
    {

        // ELEMENT
        if(name_ != null)
        {
            buffer.print("<name");
            {
                buffer.print(">");
                buffer.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
                buffer.print("</name");
            }
            buffer.print(">");
        }
        if(sourceInfoDevice_ != null)
        {
            sourceInfoDevice_.makeTextElement(buffer);
        }
    }
    
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
    {
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }
    
    public String getNameAsString()
    {
        return URelaxer.getString(getName());
    }
    
    public void setNameByString(String string)
    {
        setName(string);
    }

    public String toString()
    {
        try
        {
            return makeTextDocument();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    
    // UTILITY METHOD
    public static boolean isMatch(RStack stack)
    {
        // Runs the consuming check on a clone, so the caller's stack keeps its position whatever
        // the result.
        return isMatchHungry(stack.makeClone());
    }

    // POP
    public static boolean isMatchHungry(RStack stack)
    {
        RStack pivot = stack;
        boolean res = false;

        {
            org.w3c.dom.Element element = pivot.peekElement();
            // The group matches if either part is present. For example, a stack starting with a
            // name then a device pops both and returns true, a lone device also gives true, and
            // neither gives false.
            if(element != null && URelaxer.isTargetElement(element, "name"))
            {
                res = true;
                pivot.popElement();
            }
        }
        {
            // Called even when no name was found, so the device may begin the group on its own.
            if(SourceInfoDevice.isMatchHungry(pivot))
            {
                res = true;
            }
        }
        
        return res;
    }

}
