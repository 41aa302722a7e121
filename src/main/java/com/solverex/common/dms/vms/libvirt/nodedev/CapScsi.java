/*
 * Holds the scsi form of a capability: the "type" attribute of the enclosing element (type1_) and
 * the text of five child elements, host, bus, target, lun and type (type2_). setup(RStack) reads
 * the attribute from the stack's context element and then pops the five children in a fixed order.
 * makeElement writes the attribute and the children onto an existing parent Element instead of
 * creating an element of its own. makeTextElement writes only the children and makeTextAttribute
 * only the attribute, so a caller writing the enclosing tag must put the attribute inside that tag
 * and the children after it. isMatch checks the type attribute on a copy of the stack, while
 * isMatchHungry works on the stack it is given.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The content of a capability of type "scsi".
 */
public class CapScsi
  implements
    Serializable, Cloneable, ICapabilityChoice {

private static final long serialVersionUID = -881397986455269333L;
  /**
   * Same text as the literal that isMatchHungry compares the type attribute against.
   */
  public static final String TYPE1_SCSI =  "scsi";
  private String host_;
  private String bus_;
  private String target_;
  private String lun_;
  /**
   * type1_ holds the "type" attribute of the enclosing element, and type2_ holds the text of the
   * child element also named "type". They share an XML name but are separate values.
   */
  private String type2_;
  private String type1_;

  /** CapScsi
  */
  public CapScsi() {
    // type starts as scsi, the only value that isMatch accepts. The other fields start as "", so
    // a default instance writes all five children.
    super();
    type1_ = TYPE1_SCSI;
    host_ = "";
    bus_ = "";
    target_ = "";
    lun_ = "";
    type2_ = "";
  }

  /** CapScsi
  */
  public CapScsi(CapScsi source) {
    // Copies all six fields through the setters. Strings are immutable, so the copy shares no
    // changeable state with the source.
    setup(source);
  }

  /** CapScsi
  * @param stack RStack
  */
  public CapScsi(RStack stack) {
    // Unlike the no-argument constructor, this one sets no defaults, so every field comes from the
    // stack.
    setup(stack);
  }

  /**
  * @param s CapScsi
  */
  public void setup(CapScsi s) {
    setType1(s.getType1());
    setHost(s.getHost());
    setBus(s.getBus());
    setTarget(s.getTarget());
    setLun(s.getLun());
    setType2(s.getType2());
  }

  /**
  * @param stack RStack
  */
  @Override
  public void setup(RStack stack) {
    // The attribute is read from the context element, which is not popped. Only the five children
    // below are taken off the stack.
    Element e = stack.getContextElement();
    type1_ = URelaxer.getAttributePropertyAsString(e, "type");
    stack.consumeAttribute(e.getAttributeNode("type"));

    // Pops run in the order host, bus, target, lun, type, and each pop takes the next child
    // whatever its name. The input must follow this order, which is also the order the write
    // methods use.
    host_  = URelaxer.getElementPropertyAsString(stack.popElement());
    bus_  = URelaxer.getElementPropertyAsString(stack.popElement());
    target_  = URelaxer.getElementPropertyAsString(stack.popElement());
    lun_  = URelaxer.getElementPropertyAsString(stack.popElement());
    type2_  = URelaxer.getElementPropertyAsString(stack.popElement());
  }

  /**
  * Creates a copy of this object.
  */
  @Override
  public Object clone() {
    return new CapScsi(this);
  }

  /**
  * @param parent Node
  */
  @Override
  public void makeElement(Node parent) {
    // The parent must be an Element, because a Document here throws ClassCastException. The
    // attribute and children go onto the parent itself.
    Element toParent = (Element)parent;
    // When type1_ is null the type attribute is left out, but the five children are still written.
    if (type1_ != null)
      URelaxer.setAttributePropertyByString(toParent, "type", type1_);

    URelaxer.setElementPropertyByString(toParent, "host", host_);
    URelaxer.setElementPropertyByString(toParent, "bus", bus_);
    URelaxer.setElementPropertyByString(toParent, "target", target_);
    URelaxer.setElementPropertyByString(toParent, "lun", lun_);
    // This child "type" carries type2_, while the "type" attribute set above carries type1_.
    URelaxer.setElementPropertyByString(toParent, "type", type2_);

  }

  /**
  * @return String 
  */
  public final String getType1() {
    return type1_;
  }

  /**
  * @param type1 String 
  */
  public final void setType1(String type1) {
    type1_ = type1;
  }

  /**
  * @return String 
  */
  public final String getHost() {
    return host_;
  }

  /**
  * @param host String 
  */
  public final void setHost(String host) {
    host_ = host;
  }

  /**
  * @return String 
  */
  public final String getBus() {
    return bus_;
  }

  /**
  * @param bus String 
  */
  public final void setBus(String bus) {
    bus_ = bus;
  }

  /**
  * @return String 
  */
  public final String getTarget() {
    return target_;
  }

  /**
  * @param target String 
  */
  public final void setTarget(String target) {
    target_ = target;
  }

  /**
  * @return String 
  */
  public final String getLun() {
    return lun_;
  }

  /**
  * @param lun String 
  */
  public final void setLun(String lun) {
    lun_ = lun;
  }

  /**
  * @return String 
  */
  public final String getType2() {
    return type2_;
  }

  /**
  * @param type2 String 
  */
  public final void setType2(String type2) {
    type2_ = type2;
  }

  /**
  * @return String 
  */
  @Override
  public String makeTextDocument() {
    // The result has no enclosing element and no type attribute. For host "2", bus "0", target
    // "0", lun "0" and type "disk" it is
    // <host>2</host><bus>0</bus><target>0</target><lun>0</lun><type>disk</type>.
    StringBuffer b = new StringBuffer();
    makeTextElement(b);
    return new String(b);
  }

  /**
  * @param b StringBuffer 
  */
  @Override
  public void makeTextElement(StringBuffer b) {
    // The Writer and PrintWriter overloads below emit the same sequence, so a change to this one
    // must be made in all three to keep the outputs equal.
    b.append("<host");
    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    b.append("</host>");
    b.append("<bus");
    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getBus())));
    b.append("</bus>");
    b.append("<target");
    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getTarget())));
    b.append("</target>");
    b.append("<lun");
    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getLun())));
    b.append("</lun>");
    b.append("<type");
    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getType2())));
    b.append("</type>");
  }

  /**
  * @param w Writer
  * @throws IOException 
  */
  @Override
  public void makeTextElement(Writer w) throws IOException {
    w.write("<host");
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    w.write("</host>");
    w.write("<bus");
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getBus())));
    w.write("</bus>");
    w.write("<target");
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getTarget())));
    w.write("</target>");
    w.write("<lun");
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getLun())));
    w.write("</lun>");
    w.write("<type");
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getType2())));
    w.write("</type>");
  }

  /**
  * @param w PrintWriter
  */
  @Override
  public void makeTextElement(PrintWriter w) {
    w.print("<host");
    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    w.print("</host>");
    w.print("<bus");
    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getBus())));
    w.print("</bus>");
    w.print("<target");
    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getTarget())));
    w.print("</target>");
    w.print("<lun");
    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getLun())));
    w.print("</lun>");
    w.print("<type");
    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getType2())));
    w.print("</type>");
  }

  /**
  * @param b StringBuffer 
  */
  @Override
  public void makeTextAttribute(StringBuffer b) {
    // The text starts with a space so it can follow the enclosing tag's name directly, before that
    // tag's closing ">". A null type1_ writes nothing.
    if (type1_ != null) {
      b.append(" type=\"");
      b.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType1())));
      b.append("\"");
    }
  }

  /**
  * @param w Writer
  * @throws IOException 
  */
  @Override
  public void makeTextAttribute(Writer w) throws IOException {
    if (type1_ != null) {
      w.write(" type=\"");
      w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType1())));
      w.write("\"");
    }
  }

  /**
  * @param w PrintWriter
  */
  @Override
  public void makeTextAttribute(PrintWriter w) {
    if (type1_ != null) {
      w.print(" type=\"");
      w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType1())));
      w.print("\"");
    }
  }

  /**
  * @return String 
  */
  public String getType1AsString() {
    return URelaxer.getString(getType1());
  }

  /**
  * @return String 
  */
  public String getHostAsString() {
    return URelaxer.getString(getHost());
  }

  /**
  * @return String 
  */
  public String getBusAsString() {
    return URelaxer.getString(getBus());
  }

  /**
  * @return String 
  */
  public String getTargetAsString() {
    return URelaxer.getString(getTarget());
  }

  /**
  * @return String 
  */
  public String getLunAsString() {
    return URelaxer.getString(getLun());
  }

  /**
  * @return String 
  */
  public String getType2AsString() {
    return URelaxer.getString(getType2());
  }

  /**
  * @param str String
  */
  public void setType1ByString(String str) {
    setType1(str);
  }

  /**
  * @param str String
  */
  public void setHostByString(String str) {
    setHost(str);
  }

  /**
  * @param str String
  */
  public void setBusByString(String str) {
    setBus(str);
  }

  /**
  * @param str String
  */
  public void setTargetByString(String str) {
    setTarget(str);
  }

  /**
  * @param str String
  */
  public void setLunByString(String str) {
    setLun(str);
  }

  /**
  * @param str String
  */
  public void setType2ByString(String str) {
    setType2(str);
  }
  /**
   * @return String 
   */
  @Override
  public String toString() {
    // If building the text throws, toString falls back to Object.toString instead of passing the
    // exception on.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }


  /**
   * @param stack RStack
   * @return boolean 
   */
  public static boolean isMatch(RStack stack) {
    // The check runs on a copy of the stack, so the caller's stack is not changed whatever the
    // result.
    return isMatchHungry(stack.makeClone());
  }

  /**
   * @param stack RStack
   * @return boolean 
   */
  public static boolean isMatchHungry(RStack stack) {
    {
      // Returns false when the context element offers no type attribute.
      if (! URelaxer.hasAttributeHungry(stack, "type"))
        return false;
    
      // The attribute is compared as a token against "scsi", so any other value, such as "pci",
      // makes this choice fail.
      if (! URelaxer.isMatchDataValuesAttr(stack.getContextElement(), "type", "token", "scsi"))
        return false;
    }

    return true;
  }

}
