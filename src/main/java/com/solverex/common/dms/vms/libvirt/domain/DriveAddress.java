/*
 * Holds the controller, bus and unit attributes of an address element as strings and moves them
 * between an RStack, a DOM element and text. It never creates an element of its own: setup(RStack)
 * reads the three attributes from the stack's context element, makeElement sets them on an element
 * the caller supplies, and makeTextAttribute appends them to text the enclosing element is already
 * writing. Both writers skip any field left null.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DriveAddress implements Serializable, Cloneable, IRNSContainer, IRNode {

  private static final long serialVersionUID = -2463788526749929616L;
  
  /**
   * Namespace context owned by this object; makeTextAttribute asks it for each attribute's
   * qualified name.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");
  
  private String controller_;
  
  private String bus_;
  
  private String unit_;
  
  private IRNode parentRNode_;
  
  /**
   * Only unit starts as an empty string while controller and bus stay null, so a fresh instance
   * writes just a unit attribute with an empty value.
   */
  public DriveAddress() {
    
    unit_ = "";
  }
  
  /**
   * The copy shares the source's String values, which cannot change, but keeps its own new
   * namespace context and has no parent node.
   */
  public DriveAddress(final DriveAddress source) {
    
    setup(source);
  }
  
  public DriveAddress(final RStack stack) {
    
    setup(stack);
  }
  
  public void setup(final DriveAddress source) {
    
    setController(source.getController());
    setBus(source.getBus());
    setUnit(source.getUnit());
  }
  
  public void setup(final RStack stack) {
    
    // Each attribute is read and then passed to consumeAttribute so the stack records it as used;
    // this method does not pop the element.
    final Element element = stack.getContextElement();
    
    controller_ = URelaxer.getAttributePropertyAsString(element, "controller");
    stack.consumeAttribute(element.getAttributeNode("controller"));
    
    bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
    stack.consumeAttribute(element.getAttributeNode("bus"));
    
    unit_ = URelaxer.getAttributePropertyAsString(element, "unit");
    stack.consumeAttribute(element.getAttributeNode("unit"));
  }
  
  /**
   * Built by the copy constructor, so the clone gets a fresh namespace context and no parent.
   */
  public Object clone() {
    
    return new DriveAddress(this);
  }
  
  public void makeElement(final Node parent) {
    
    // The parent must be an Element or the cast throws ClassCastException; for controller "0", bus
    // null and unit "1" the element gains controller and unit attributes, and no bus attribute is
    // set.
    final Element element = (Element)parent;
    if (controller_ != null) {
      URelaxer.setAttributePropertyByString(element, "controller", controller_);
    }
    if (bus_ != null) {
      URelaxer.setAttributePropertyByString(element, "bus", bus_);
    }
    if (unit_ != null) {
      URelaxer.setAttributePropertyByString(element, "unit", unit_);
    }
  }
  
  public final RNSContext rGetRNSContext() {
    
    return this.rNSContext_;
  }
  
  public final void rSetRNSContext(final RNSContext rNSContext) {
    
    this.rNSContext_ = rNSContext;
  }
  
  public final String getController() {
    
    return this.controller_;
  }
  
  public final void setController(final String controller) {
    
    this.controller_ = controller;
  }
  
  public final String getBus() {
    
    return this.bus_;
  }
  
  public final void setBus(final String bus) {
    
    this.bus_ = bus;
  }
  
  public final String getUnit() {
    
    return this.unit_;
  }
  
  public final void setUnit(final String unit) {
    
    this.unit_ = unit;
  }
  
  public String makeTextDocument() {
    
    final StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  
  /**
   * These element-writing overloads have empty bodies; this type's values reach text output
   * through makeTextAttribute.
   */
  public void makeTextElement(final StringBuffer buffer) {}
  public void makeTextElement(final java.io.Writer buffer) throws java.io.IOException {}
  public void makeTextElement(final java.io.PrintWriter buffer) {}
  
  /**
   * Appends a space and a name="value" pair for each non-null field in the fixed order controller,
   * bus, unit, with values passed through URelaxer.getString and escapeAttrQuot; controller "0",
   * bus null and unit "1" yield a controller pair and a unit pair only.
   */
  public void makeTextAttribute(final StringBuffer buffer) {
    
    if (controller_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "controller", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getController())));
      buffer.append("\"");
    }
    if (bus_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "bus", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      buffer.append("\"");
    }
    if (unit_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "unit", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
      buffer.append("\"");
    }
  }
  /**
   * Same output as the StringBuffer overload, sent to a Writer; a change to one of the three
   * overloads must be made to all of them.
   */
  public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException {
    
    if (controller_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "controller", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getController())));
      buffer.write("\"");
    }
    if (bus_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "bus", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      buffer.write("\"");
    }
    if (unit_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "unit", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
      buffer.write("\"");
    }
  }
  public void makeTextAttribute(final java.io.PrintWriter buffer) {
    
    if (controller_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "controller", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getController())));
      buffer.print("\"");
    }
    if (bus_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "bus", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      buffer.print("\"");
    }
    if (unit_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "unit", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getUnit())));
      buffer.print("\"");
    }
  }
  
  /**
   * The AsString getters pass the field through URelaxer.getString; the ByString setters store the
   * string unchanged.
   */
  public String getControllerAsString() {
    
    return URelaxer.getString(getController());
  }
  
  public String getBusAsString() {
    
    return URelaxer.getString(getBus());
  }
  
  public String getUnitAsString() {
    
    return URelaxer.getString(getUnit());
  }
  
  public void setControllerByString(final String string) {
    
    setController(string);
  }
  
  public void setBusByString(final String string) {
    
    setBus(string);
  }
  
  public void setUnitByString(final String string) {
    
    setUnit(string);
  }
  
  /**
   * If building the text throws, the exception is dropped and Object's default string is returned.
   */
  public String toString() {
    
    try {
      return makeTextDocument();
    } catch (final Exception exception) {}
    return super.toString();
  }
  
  public final IRNode rGetParentRNode() {
    
    return this.parentRNode_;
  }
  
  public final void rSetParentRNode(final IRNode parentRNode) {
    
    this.parentRNode_ = parentRNode;
  }
  
  /**
   * Always returns an empty array, since an address has no child nodes.
   */
  public IRNode[] rGetRNodes() {
    
    final List<IRNode> classNodes = new ArrayList<IRNode>();
    final IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }
  
  /**
   * Runs the hungry check on stack.makeClone() instead of on the stack passed in.
   */
  public static boolean isMatch(final RStack stack) {
    
    return isMatchHungry(stack.makeClone());
  }
  
  /**
   * Only the unit attribute decides a match; controller and bus are not checked.
   */
  public static boolean isMatchHungry(final RStack stack) {
    
    RStack target;
    
    target = stack;
    if (!URelaxer.hasAttributeHungry(target, "unit")) {
      return false;
    }
    return true;
  }
  
}
