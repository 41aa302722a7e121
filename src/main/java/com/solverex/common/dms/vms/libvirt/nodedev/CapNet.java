package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Content of a capability element whose type is net: the type attribute, an interface child, an
 * optional address child and any number of SubCapNet children, in that order. It fills and writes
 * the enclosing element instead of creating its own.
 */
public class CapNet
    implements Serializable, Cloneable, ICapabilityChoice
{
    /**
     * Fixes the serialized form; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7725936591579192213L;

    /**
     * The only type value that isMatchHungry accepts.
     */
    public static final String TYPE_NET = "net";

    private String type_;
    private String interface_;
    private String address_;
    private List<SubCapNet> subCapNet_ = new ArrayList<SubCapNet>();

    /**
     * default constructor.
     */
    public CapNet()
    {
        // address stays null, which marks it as absent. type starts as net, the only value that
        // isMatch accepts; interface starts empty and is always written even when unset.
        this.type_ = TYPE_NET;
        this.interface_ = "";
    }

    /**
     * setup constructor.
     * @param source to clone for this object
     */
    public CapNet(CapNet source)
    {
        this.setup(source);
    }

    /**
     * setup constructor.
     * @param stack to parse for this object
     */
    public CapNet(RStack stack)
    {
        this.setup(stack);
    }

    /**
     * copy property values of the argument into this.
     * @param source value instance of this class.
     */
    public void setup(CapNet source)
    {
        this.setType(source.getType());
        this.setInterface(source.getInterface());
        this.setAddress(source.getAddress());
        // Clearing first makes setup replace, rather than append to, any entries this object
        // already holds.
        this.subCapNet_.clear();
        int l = source.subCapNet_.size();
        // Each entry is cloned, so the copy's list does not share SubCapNet objects with the
        // source.
        for (int i = 0; i < l; ++i)
            this.addSubCapNet((SubCapNet) source.getSubCapNet(i).clone());
    }

    /**
     * parse the argument and set property values.
     * @param stack RStack instance
     */
    public void setup(RStack stack)
    {
        // The context element is the capability element itself. Its attribute is read directly,
        // while its children are taken from the stack.
        Element element = stack.getContextElement();

        this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
        // Marks type as consumed on the stack, just as hasAttributeHungry does during matching.
        stack.consumeAttribute(element.getAttributeNode("type"));

        // The next child is taken as interface without its name being checked, so interface must
        // come first among the children.
        this.interface_ = URelaxer.getElementPropertyAsString(stack.popElement());
        // address is looked up by name rather than popped blindly. It may be missing, and a null
        // address is not written back out.
        this.address_ = URelaxer.getElementPropertyAsStringByStack(stack, "address");

        this.subCapNet_.clear();
        // Takes consecutive SubCapNet children until the first one that fails to match; if none
        // match, the list stays empty.
        while (SubCapNet.isMatch(stack)) {
            this.addSubCapNet(new SubCapNet(stack));
        }
    }

    /**
     * clone this object.
     * @return copy of this object
     */
    public Object clone()
    {
        return new CapNet(this);
    }

    /**
     * make an Element for this object as a child of the specified node
     * @param parent to append child node
     */
    public void makeElement(Node parent)
    {
        // Writes into the given node rather than creating a child, so parent must be the
        // capability Element. A Document or any other node type throws ClassCastException.
        Element element = (Element) parent;

        if (this.type_ != null)
            URelaxer.setAttributePropertyByString(element, "type", this.type_);

        // interface is written unconditionally, matching setup, which always reads it.
        URelaxer.setElementPropertyByString(element, "interface", this.interface_);
        if (this.address_ != null)
            URelaxer.setElementPropertyByString(element, "address", this.address_);

        {
            // Entries are appended in list order after interface and address, which is the order
            // setup expects when reading them back.
            int l = this.subCapNet_.size();
            for (int i = 0; i < l; ++i) {
                SubCapNet value = this.subCapNet_.get(i);
                value.makeElement(element);
            }
        }
    }

    /**
     * @return the value of the attribute type.
     */
    public final String getType()
    {
        return this.type_;
    }

    /**
     * set value.
     * @param type to be set
     */
    public final void setType(String type)
    {
        this.type_ = type;
    }

    /**
     * @return the value of the PCDATA element interface.
     */
    public final String getInterface()
    {
        return this.interface_;
    }

    /**
     * set value.
     * @param interfaceValue to be set
     */
    public final void setInterface(String interfaceValue)
    {
        this.interface_ = interfaceValue;
    }

    /**
     * @return the value of the PCDATA element address.
     */
    public final String getAddress()
    {
        return this.address_;
    }

    /**
     * set value.
     * @param address to be set
     */
    public final void setAddress(String address)
    {
        this.address_ = address;
    }

    /**
     * @return array.
     */
    public final SubCapNet[] getSubCapNet()
    {
        // Returns a new array on each call. Changing the array does not alter the list, although
        // its elements are the same objects.
        SubCapNet[] array = new SubCapNet[this.subCapNet_.size()];
        return this.subCapNet_.toArray(array);
    }

    /**
     * set property.
     * @param subCapNet array to be set
     */
    public final void setSubCapNet(SubCapNet[] subCapNet)
    {
        // Replaces the whole list. The array must not be null, because the list is cleared before
        // its length is read.
        this.subCapNet_.clear();
        for (int i = 0; i < subCapNet.length; ++i) this.addSubCapNet(subCapNet[i]);
    }

    /**
     * set property.
     * @param subCapNet value to be set
     */
    public final void setSubCapNet(SubCapNet subCapNet)
    {
        // Leaves exactly one entry and drops all existing ones.
        this.subCapNet_.clear();
        this.addSubCapNet(subCapNet);
    }

    /**
     * add property.
     * @param subCapNet value to be added
     */
    public final void addSubCapNet(SubCapNet subCapNet)
    {
        this.subCapNet_.add(subCapNet);
    }

    /**
     * add property.
     * @param subCapNet array to be added
     */
    public final void addSubCapNet(SubCapNet[] subCapNet)
    {
        for (int i = 0; i < subCapNet.length; ++i) this.addSubCapNet(subCapNet[i]);
    }

    /**
     * @return size of occurrence of the element subCapNet_.
     */
    public final int sizeSubCapNet()
    {
        return this.subCapNet_.size();
    }

    /**
     * @return the value 'index'.
     * @param index the ordinal of the occurrence
     */
    public final SubCapNet getSubCapNet(int index)
    {
        // index must lie from 0 to size minus 1; otherwise the list throws
        // IndexOutOfBoundsException.
        return this.subCapNet_.get(index);
    }

    /**
     * set value.
     * @param index the ordinal of the occurrence
     * @param subCapNet value to be set
     */
    public final void setSubCapNet(int index, SubCapNet subCapNet)
    {
        this.subCapNet_.set(index, subCapNet);
    }

    /**
     * add value.
     * @param index the ordinal of the occurrence
     * @param subCapNet value to be added
     */
    public final void addSubCapNet(int index, SubCapNet subCapNet)
    {
        // index may equal size, in which case the entry is appended at the end.
        this.subCapNet_.add(index, subCapNet);
    }

    /**
     * remove value.
     * @param index the ordinal of the occurrence to be removed
     */
    public final void removeSubCapNet(int index)
    {
        this.subCapNet_.remove(index);
    }

    /**
     * remove value.
     * @param subCapNet value to be removed
     */
    public final void removeSubCapNet(SubCapNet subCapNet)
    {
        // Removes only the first entry that is equal by equals, and does nothing if no entry
        // matches.
        this.subCapNet_.remove(subCapNet);
    }

    /**
     * clear collection.
     */
    public final void clearSubCapNet()
    {
        this.subCapNet_.clear();
    }

    /**
     * make text document as a string of this object
     * @return document text
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the children only, with no enclosing element and no type attribute;
        // makeTextAttribute supplies the attribute for the caller's start tag. An interface of
        // eth0 with no address and no entries gives <interface>eth0</interface>.
        buffer.append("<interface>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getInterface())));
        buffer.append("</interface>");
        if (this.address_ != null) {
            buffer.append("<address>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getAddress())));
            buffer.append("</address>");
        }
        int l = this.subCapNet_.size();
        for (int i = 0; i < l; ++i) {
            SubCapNet value = this.subCapNet_.get(i);
            value.makeTextElement(buffer);
        }
    }
    /**
     * make text of this object
     * @param buffer to write
     * @throws IOException exception
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Must produce the same text as the StringBuffer version; the three forms have to be kept
        // in step.
        buffer.write("<interface>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getInterface())));
        buffer.write("</interface>");
        if (this.address_ != null) {
            buffer.write("<address>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getAddress())));
            buffer.write("</address>");
        }
        int l = this.subCapNet_.size();
        for (int i = 0; i < l; ++i) {
            SubCapNet value = this.subCapNet_.get(i);
            value.makeTextElement(buffer);
        }
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Must produce the same text as the StringBuffer version; the three forms have to be kept
        // in step.
        buffer.print("<interface>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getInterface())));
        buffer.print("</interface>");
        if (this.address_ != null) {
            buffer.print("<address>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getAddress())));
            buffer.print("</address>");
        }
        int l = this.subCapNet_.size();
        for (int i = 0; i < l; ++i) {
            SubCapNet value = this.subCapNet_.get(i);
            value.makeTextElement(buffer);
        }
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
        // Begins with a space, so the output can be appended straight after an element name inside
        // a start tag.
        if (this.type_ != null) {
        buffer.append(" type=");
        buffer.append("\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
        buffer.append("\"");
        }
    }
    /**
     * make text of this object
     * @param buffer to write
     * @throws IOException exception
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
        if (this.type_ != null) {
        buffer.write(" type=");
        buffer.write("\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
        buffer.write("\"");
        }
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
        if (this.type_ != null) {
        buffer.print(" type=");
        buffer.print("\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
        buffer.print("\"");
        }
    }

    /**
     * @return the value of the attribute type.
     */
    public String getTypeAsString()
    {
        return URelaxer.getString(this.getType());
    }

    /**
     * @return the value of the PCDATA element interface.
     */
    public String getInterfaceAsString()
    {
        return URelaxer.getString(this.getInterface());
    }

    /**
     * @return the value of the PCDATA element address.
     */
    public String getAddressAsString()
    {
        return URelaxer.getString(this.getAddress());
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setTypeByString(String string)
    {
        this.setType(string);
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setInterfaceByString(String string)
    {
        this.setInterface(string);
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setAddressByString(String string)
    {
        this.setAddress(string);
    }

    /**
     * @return debug string
     */
    public String toString()
    {
        try {
            // Any failure while building the text falls back to Object.toString.
            return this.makeTextDocument();
        } catch (Exception e) {}
        return super.toString();
    }

    /**
     * Return true if the specified stack matches the pattern of this class.
     * @param stack to try matching
     * @return true if the specified stack matches the pattern of this class
     */
    public static boolean isMatch(RStack stack)
    {
        // Matches against a clone, so the caller's stack is not consumed; isMatchHungry is the
        // variant that consumes it.
        RStack target = stack.makeClone();
        return isMatchHungry(target);
    }

    /**
     * Return true if the specified stack matches the pattern of this class. stack will be skipped if succeeded.
     * @param stack to try matching
     * @return true if the specified stack matches the pattern of this class
     */
    public static boolean isMatchHungry(RStack stack)
    {
          // type must be present, and it is consumed from this stack.
          if (
            !URelaxer.hasAttributeHungry(stack, "type")) return false;

        // The type is compared as a token against net, so any other value, pci included, fails.
        if (
            !URelaxer.isMatchDataValuesAttr(stack.getContextElement(),
                                            "type",
                                            "token",
                                            TYPE_NET)) return false;

        // Only the type is checked here; the children are not examined until setup reads them.
        return true;
    }
}
