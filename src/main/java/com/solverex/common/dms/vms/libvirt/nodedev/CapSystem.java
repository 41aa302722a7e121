package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * Java content class for a system capability: a <code>type</code> attribute,
 * an optional <code>product</code> element, hardware and firmware content.
 */
public class CapSystem implements Serializable, Cloneable,
        com.solverex.common.dms.vms.libvirt.nodedev.ICapabilityChoice {

    /** Serial version UID. */
    private static final long serialVersionUID = 5824647152721127936L;

    public static final String TYPE_SYSTEM = "system";

    private String type_;
    private String product_;
    private CapSystemHardware capSystemHardware_;
    private CapSystemFirmware capSystemFirmware_;

    /**
     * Constructor.
     */
    public CapSystem() {
        super();
        // type starts as system, the only value that isMatch accepts.
        type_ = TYPE_SYSTEM;
    }

    /**
     * Constructor.
     * 
     * @param source
     *            source data
     */
    public CapSystem(final CapSystem source) {
        super();
        setup(source);
    }

    /**
     * Constructor.
     * 
     * @param stack
     *            RStack
     */
    public CapSystem(final RStack stack) {
        super();
        setup(stack);
    }

    /**
     * Setup this object.
     * 
     * @param source
     *            source data
     */
    public void setup(final CapSystem source) {
        setType(source.getType());
        setProduct(source.getProduct());
        // Nested parts are cloned, so the copy and the source share no hardware or firmware
        // objects. Null parts stay null.
        if (source.capSystemHardware_ != null) {
            setCapSystemHardware((CapSystemHardware) source.getCapSystemHardware().clone());
        }
        if (source.capSystemFirmware_ != null) {
            setCapSystemFirmware((CapSystemFirmware) source.getCapSystemFirmware().clone());
        }
    }

    /**
     * Setup this object.
     * 
     * @param stack
     *            RStack
     */
    @Override
    public void setup(final RStack stack) {
        // The context element stays on the stack. Only its type attribute and the product,
        // hardware and firmware children are consumed, in that order.
        final Element parent = stack.getContextElement();
        setType(URelaxer.getAttributePropertyAsString(parent, "type"));
        // attribute: type
        stack.consumeAttribute(parent.getAttributeNode("type"));
        // product is optional and is read only when the next child has that name. Hardware and
        // firmware then read from the same stack, so their order must match the input.
        setProduct(URelaxer.getElementPropertyAsStringByStack(stack, "product"));
        setCapSystemHardware(new CapSystemHardware(stack));
        setCapSystemFirmware(new CapSystemFirmware(stack));
    }

    /**
     * Clone this object.
     *
     * @return clone
     */
    @Override
    public Object clone() {
        return new CapSystem(this);
    }

    /**
     * Make a Node object.
     * 
     * @param parent
     *            parent data
     */
    @Override
    public void makeElement(final Node parent) {
        // This class writes no element of its own. The type attribute and the children go into the
        // parent, which must therefore be an Element; a Document parent fails this cast.
        final Element element = (Element) parent;
        // attribute: type
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (product_ != null) {
            URelaxer.setElementPropertyByString(element, "product", product_);
        }
        // Hardware and firmware are used without a null check, and the default constructor leaves
        // them null. Both must be set before makeElement or any makeTextElement is called.
        capSystemHardware_.makeElement(element);
        capSystemFirmware_.makeElement(element);
    }

    /**
     * type.
     */
    public final String getType() {
        return type_;
    }

    /**
     * type.
     */
    public final void setType(final String type) {
        type_ = type;
    }

    /**
     * product.
     */
    public final String getProduct() {
        return product_;
    }

    /**
     * product.
     */
    public final void setProduct(final String product) {
        product_ = product;
    }

    /**
     * capSystemHardware.
     */
    public final CapSystemHardware getCapSystemHardware() {
        return capSystemHardware_;
    }

    /**
     * capSystemHardware.
     */
    public final void setCapSystemHardware(final CapSystemHardware capSystemHardware) {
        capSystemHardware_ = capSystemHardware;
    }

    /**
     * capSystemFirmware.
     */
    public final CapSystemFirmware getCapSystemFirmware() {
        return capSystemFirmware_;
    }

    /**
     * capSystemFirmware.
     */
    public final void setCapSystemFirmware(final CapSystemFirmware capSystemFirmware) {
        capSystemFirmware_ = capSystemFirmware;
    }

    /**
     * Make Text.
     *
     * @return Text document
     */
    @Override
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Make Text.
     * 
     * @param buffer
     *            buffer
     */
    @Override
    public void makeTextElement(final StringBuffer buffer) {
        // Only child content is written here. The caller writes the enclosing start tag and calls
        // makeTextAttribute inside it for the type attribute.
        if (product_ != null) {
            buffer.append("<product>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getProduct())));
            buffer.append("</product>");
        }
        capSystemHardware_.makeTextElement(buffer);
        capSystemFirmware_.makeTextElement(buffer);
    }

    /**
     * Make Text.
     *
     * @param out
     *            Writer
     * @throws IOException
     *             IOException
     */
    @Override
    public void makeTextElement(final Writer out) throws IOException {
        if (product_ != null) {
            out.write("<product>");
            out.write(URelaxer.escapeCharData(URelaxer.getString(getProduct())));
            out.write("</product>");
        }
        capSystemHardware_.makeTextElement(out);
        capSystemFirmware_.makeTextElement(out);
    }

    /**
     * Make Text.
     *
     * @param out
     *            PrintWriter
     */
    @Override
    public void makeTextElement(final PrintWriter out) {
        if (product_ != null) {
            out.print("<product>");
            out.print(URelaxer.escapeCharData(URelaxer.getString(getProduct())));
            out.print("</product>");
        }
        capSystemHardware_.makeTextElement(out);
        capSystemFirmware_.makeTextElement(out);
    }

    /**
     * Make Text.
     * 
     * @param buffer
     *            buffer
     */
    @Override
    public void makeTextAttribute(final StringBuffer buffer) {
        if (type_ != null) {
            buffer.append(" " + "type").append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
    }

    /**
     * Make Text.
     *
     * @param out
     *            Writer
     * @throws IOException
     *             IOException
     */
    @Override
    public void makeTextAttribute(final Writer out) throws IOException {
        if (type_ != null) {
            out.write(" type=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            out.write("\"");
        }
    }

    /**
     * Make Text.
     *
     * @param out
     *            PrintWriter
     */
    @Override
    public void makeTextAttribute(final PrintWriter out) {
        if (type_ != null) {
            out.print(" type=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            out.print("\"");
        }
    }

    /**
     * type as String.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * product as String.
     */
    public String getProductAsString() {
        return URelaxer.getString(getProduct());
    }

    /**
     * type by String.
     */
    public void setTypeByString(final String string) {
        setType(string);
    }

    /**
     * product by String.
     */
    public void setProductByString(final String string) {
        setProduct(string);
    }

    /**
     * Returns the text document, or the default representation on failure.
     *
     * @return return value
     */
    @Override
    public String toString() {
        try {
            // The text has no enclosing element. Without hardware or firmware the writer throws a
            // NullPointerException, and toString then returns the default Object form.
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Check matching.
     * 
     * @param stack
     *            stack of check taget
     * @return true/false
     */
    public static boolean isMatch(final RStack stack) {
        // The check runs on a copy of the stack, so isMatch consumes nothing. isMatchHungry
        // consumes the type attribute on the stack it is given.
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Check matching.
     * 
     * @param stack
     *            stack of check taget
     * @return true/false
     */
    public static boolean isMatchHungry(final RStack stack) {
        if (!URelaxer.hasAttributeHungry(stack, "type")) {
            return false;
        }
        // The type must equal system, the same value as TYPE_SYSTEM, so keep both in step.
        if (!URelaxer.isMatchDataValuesAttr(stack.getContextElement(), "type", "token", "system")) {
            return false;
        }
        return true;
    }

}
