/*
 * Holds the name and type of a disk driver and moves them between DOM, XML text and copies. It has
 * no tag of its own. setup(RStack) reads the attributes from the stack's context element, and
 * isMatch or isMatchHungry test a stack for them first. On output, the enclosing code either calls
 * makeElement with the driver element it has built, or calls a makeTextAttribute writer while the
 * driver start tag is open, before that tag is closed.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The name and type attributes of a disk's driver element (for example name="qemu"
 * type="qcow2"). It has no element of its own: it reads from and writes onto the driver element.
 */
public class DomainDeviceDiskDriverFormat implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {
  private static final long serialVersionUID = 2861574123350118046L;
  /**
   * Namespace "" is passed here. makeQName with uri "" always gives the bare attribute name,
   * because getPrefixByUri returns "" or null for it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  private String name_;
  private String type_;
  private IRNode parentRNode_;

  public DomainDeviceDiskDriverFormat() {
  }

  public DomainDeviceDiskDriverFormat(DomainDeviceDiskDriverFormat source) {
    setup(source);
  }

  public DomainDeviceDiskDriverFormat(RStack stack) {
    setup(stack);
  }

  public void setup(DomainDeviceDiskDriverFormat source) {
    setName(source.getName());
    setType(source.getType());
  }

  /**
   * Reads the attributes of the stack's context element and marks them consumed; the stack's
   * child elements are left alone.
   */
  public void setup(RStack stack) {
    // Reads the context element instead of popping one, because the attributes sit on the
    // enclosing driver element. Consuming them stops a later reader on this stack from taking them
    // again.
    Element element = stack.getContextElement();
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    stack.consumeAttribute(element.getAttributeNode("name"));
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    stack.consumeAttribute(element.getAttributeNode("type"));
  }

  public Object clone() {
    // Cloning goes through the copy constructor, so only the name and type carry over. The clone
    // has no parent link and a new namespace context.
    return new DomainDeviceDiskDriverFormat(this);
  }

  /**
   * The node must be the driver Element; null attributes are left out.
   */
  public void makeElement(Node parent) {
    // The cast throws ClassCastException when parent is a Document or any other non-element node.
    Element element = (Element) parent;
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    name_ = name;
  }

  public final String getType() {
    return type_;
  }

  public final void setType(String type) {
    type_ = type;
  }

  /**
   * Writes the attributes into the driver start tag; the three writers stay in step.
   */
  public void makeTextAttribute(StringBuffer buffer) {
    // A leading space lets each attribute follow the tag name or the previous attribute directly.
    // With name "qemu" and a null type, this appends name="qemu" with a leading space, and nothing
    // for type.
    if (name_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (type_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
    if (name_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (type_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
  }

  public void makeTextAttribute(PrintWriter buffer) {
    if (name_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (type_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Attributes only, so there are no child nodes.
   */
  public IRNode[] rGetRNodes() {
    return new IRNode[0];
  }

  /**
   * Matches on a clone, so the caller's stack keeps its attributes unconsumed.
   */
  public static boolean isMatch(RStack stack) {
    return isMatchHungry(stack.makeClone());
  }

  /**
   * The name attribute is required and type is optional; both are consumed.
   */
  public static boolean isMatchHungry(RStack stack) {
    // Without a name, false comes back before type is checked, so type stays unconsumed. With a
    // name, type is taken if present, and its absence does not fail the match.
    if (!URelaxer.hasAttributeHungry(stack, "name"))
      return false;
    URelaxer.hasAttributeHungry(stack, "type");
    return true;
  }

}
