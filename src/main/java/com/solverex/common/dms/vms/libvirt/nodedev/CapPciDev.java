package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Content of a capability element whose type is pci: the type attribute, then domain, bus, slot
 * and function children, then a product and a vendor, in that fixed order. It fills the enclosing
 * element rather than creating one.
 */
public class CapPciDev
    implements Serializable, Cloneable, ICapabilityChoice
{
    /**
     * Fixes the serialized form; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 3752119196146364588L;

    /**
     * The only type value that isMatchHungry accepts.
     */
    public static final String TYPE_PCI = "pci";

    private String type_;
    private String domain_;
    private String bus_;
    private String slot_;
    private String function_;
    private CapPciDevProduct capPciDevProduct_;
    private CapPciDevVendor capPciDevVendor_;

    /**
     * default constructor.
     */
    public CapPciDev()
    {
        // The four address parts start empty, while product and vendor start null. Both must be
        // set before makeElement or any makeTextElement is called, since those methods dereference
        // them.
        this.type_ = TYPE_PCI;
        this.domain_ = "";
        this.bus_ = "";
        this.slot_ = "";
        this.function_ = "";
    }

    /**
     * setup constructor.
     * @param source to clone for this object
     */
    public CapPciDev(CapPciDev source)
    {
        this.setup(source);
    }

    /**
     * setup constructor.
     * @param stack to parse for this object
     */
    public CapPciDev(RStack stack)
    {
        this.setup(stack);
    }

    /**
     * copy property values of the argument into this.
     * @param source value instance of this class.
     */
    public void setup(CapPciDev source)
    {
        this.setType(source.getType());
        this.setDomain(source.getDomain());
        this.setBus(source.getBus());
        this.setSlot(source.getSlot());
        this.setFunction(source.getFunction());
        // Product and vendor are cloned only when the source has them. When it does not, the value
        // already held here is kept, and a freshly constructed copy keeps null.
        if (source.capPciDevProduct_ != null)
            this.setCapPciDevProduct((CapPciDevProduct) source.getCapPciDevProduct().clone());
        if (source.capPciDevVendor_ != null)
            this.setCapPciDevVendor((CapPciDevVendor) source.getCapPciDevVendor().clone());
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

        // These four children are popped without their names being checked, so they must appear
        // exactly as domain, bus, slot, function. A missing or reordered child shifts text into
        // the wrong field.
        this.domain_ = URelaxer.getElementPropertyAsString(stack.popElement());
        this.bus_ = URelaxer.getElementPropertyAsString(stack.popElement());
        this.slot_ = URelaxer.getElementPropertyAsString(stack.popElement());
        this.function_ = URelaxer.getElementPropertyAsString(stack.popElement());
        // Product and vendor are each parsed from the stack after function, with product first;
        // swapping these two calls breaks the read.
        this.setCapPciDevProduct(new CapPciDevProduct(stack));
        this.setCapPciDevVendor(new CapPciDevVendor(stack));
    }

    /**
     * clone this object.
     * @return copy of this object
     */
    public Object clone()
    {
        return new CapPciDev(this);
    }

    /**
     * make an Element for this object as a child of the specified node
     * @param parent to append child node
     */
    public void makeElement(Node parent)
    {
        // Writes into the given node rather than creating a child, so parent must be the
        // capability Element. Any other node type throws ClassCastException.
        Element element = (Element) parent;

        if (this.type_ != null)
            URelaxer.setAttributePropertyByString(element, "type", this.type_);

        URelaxer.setElementPropertyByString(element, "domain", this.domain_);
        URelaxer.setElementPropertyByString(element, "bus", this.bus_);
        URelaxer.setElementPropertyByString(element, "slot", this.slot_);
        URelaxer.setElementPropertyByString(element, "function", this.function_);
        // Product is written before vendor, after the four address parts, which is the same order
        // setup reads them in. Both must be non-null here.
        this.capPciDevProduct_.makeElement(element);
        this.capPciDevVendor_.makeElement(element);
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
     * @return the value of the PCDATA element domain.
     */
    public final String getDomain()
    {
        return this.domain_;
    }

    /**
     * set value.
     * @param domain to be set
     */
    public final void setDomain(String domain)
    {
        this.domain_ = domain;
    }

    /**
     * @return the value of the PCDATA element bus.
     */
    public final String getBus()
    {
        return this.bus_;
    }

    /**
     * set value.
     * @param bus to be set
     */
    public final void setBus(String bus)
    {
        this.bus_ = bus;
    }

    /**
     * @return the value of the PCDATA element slot.
     */
    public final String getSlot()
    {
        return this.slot_;
    }

    /**
     * set value.
     * @param slot to be set
     */
    public final void setSlot(String slot)
    {
        this.slot_ = slot;
    }

    /**
     * @return the value of the PCDATA element function.
     */
    public final String getFunction()
    {
        return this.function_;
    }

    /**
     * set value.
     * @param function to be set
     */
    public final void setFunction(String function)
    {
        this.function_ = function;
    }

    /**
     * @return the value of the element 'capPciDevProduct CapPciDevProduct'.
     */
    public final CapPciDevProduct getCapPciDevProduct()
    {
        return this.capPciDevProduct_;
    }

    /**
     * set value.
     * @param capPciDevProduct to be set
     */
    public final void setCapPciDevProduct(CapPciDevProduct capPciDevProduct)
    {
        this.capPciDevProduct_ = capPciDevProduct;
    }

    /**
     * @return the value of the element 'capPciDevVendor CapPciDevVendor'.
     */
    public final CapPciDevVendor getCapPciDevVendor()
    {
        return this.capPciDevVendor_;
    }

    /**
     * set value.
     * @param capPciDevVendor to be set
     */
    public final void setCapPciDevVendor(CapPciDevVendor capPciDevVendor)
    {
        this.capPciDevVendor_ = capPciDevVendor;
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
        // Writes the children only; the type attribute comes from makeTextAttribute. With domain
        // 0000, bus 00, slot 1f and function 2, the text starts
        // <domain>0000</domain><bus>00</bus><slot>1f</slot><function>2</function>, followed by the
        // product and vendor text.
        buffer.append("<domain>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getDomain())));
        buffer.append("</domain>");
        buffer.append("<bus>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getBus())));
        buffer.append("</bus>");
        buffer.append("<slot>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getSlot())));
        buffer.append("</slot>");
        buffer.append("<function>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getFunction())));
        buffer.append("</function>");
        // Product and vendor must be non-null at this point.
        this.capPciDevProduct_.makeTextElement(buffer);
        this.capPciDevVendor_.makeTextElement(buffer);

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
        buffer.write("<domain>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getDomain())));
        buffer.write("</domain>");
        buffer.write("<bus>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getBus())));
        buffer.write("</bus>");
        buffer.write("<slot>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getSlot())));
        buffer.write("</slot>");
        buffer.write("<function>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getFunction())));
        buffer.write("</function>");
        this.capPciDevProduct_.makeTextElement(buffer);
        this.capPciDevVendor_.makeTextElement(buffer);

    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Must produce the same text as the StringBuffer version; the three forms have to be kept
        // in step.
        buffer.print("<domain>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getDomain())));
        buffer.print("</domain>");
        buffer.print("<bus>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getBus())));
        buffer.print("</bus>");
        buffer.print("<slot>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getSlot())));
        buffer.print("</slot>");
        buffer.print("<function>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getFunction())));
        buffer.print("</function>");
        this.capPciDevProduct_.makeTextElement(buffer);
        this.capPciDevVendor_.makeTextElement(buffer);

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
     * @return the value of the PCDATA element domain.
     */
    public String getDomainAsString()
    {
        return URelaxer.getString(this.getDomain());
    }

    /**
     * @return the value of the PCDATA element bus.
     */
    public String getBusAsString()
    {
        return URelaxer.getString(this.getBus());
    }

    /**
     * @return the value of the PCDATA element slot.
     */
    public String getSlotAsString()
    {
        return URelaxer.getString(this.getSlot());
    }

    /**
     * @return the value of the PCDATA element function.
     */
    public String getFunctionAsString()
    {
        return URelaxer.getString(this.getFunction());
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
    public void setDomainByString(String string)
    {
        this.setDomain(string);
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setBusByString(String string)
    {
        this.setBus(string);
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setSlotByString(String string)
    {
        this.setSlot(string);
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setFunctionByString(String string)
    {
        this.setFunction(string);
    }

    /**
     * @return debug string
     */
    public String toString()
    {
        try {
            // A default object, whose product is null, fails here and is therefore printed by
            // Object.toString instead.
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

        // The type is compared as a token against pci, so any other value, net included, fails.
        if (
            !URelaxer.isMatchDataValuesAttr(stack.getContextElement(),
                                            "type",
                                            "token",
                                            TYPE_PCI)) return false;

        // Only the type is checked here; the six children are not examined until setup reads them.
        return true;
    }
}
