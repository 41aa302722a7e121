/*
 * Models one parameter element with name and value attributes. It is read from the next element of
 * an RStack and written either as a DOM element or as self-closing text through one of three
 * writers. Its RNSContext records the namespace declarations found on the element, so the writers
 * can put them back. The parent link set through rSetParentRNode lets prefix lookups climb to
 * enclosing nodes. isMatch tests the top of the stack, because setup pops whatever element is
 * there.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A filter parameter element, &lt;parameter name="..." value="..."/&gt;.
 */
public class DomainDeviceInterfaceFilterParameter implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {
  private static final long serialVersionUID = -3098462551283740561L;
  private RNSContext rNSContext_ = new RNSContext(this, "");

  private String name_;
  private String value_;
  private IRNode parentRNode_;

  public DomainDeviceInterfaceFilterParameter() {
  }

  public DomainDeviceInterfaceFilterParameter(DomainDeviceInterfaceFilterParameter source) {
    setup(source);
  }

  public DomainDeviceInterfaceFilterParameter(RStack stack) {
    setup(stack);
  }

  public void setup(DomainDeviceInterfaceFilterParameter source) {
    setName(source.getName());
    setValue(source.getValue());
  }

  /**
   * Pops the parameter element off the caller's stack.
   */
  public void setup(RStack stack) {
    // Pops without checking the name, so the caller must match first; otherwise the element on top
    // is read as a parameter.
    Element element = stack.popElement();
    // Declarations are recorded before the attributes are read, so both output paths write the
    // same xmlns attributes back.
    rNSContext_.declareNamespace(element);
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    // Either attribute may be absent and is then null, and the writers leave it out.
    value_ = URelaxer.getAttributePropertyAsString(element, "value");
  }

  public Object clone() {
    return new DomainDeviceInterfaceFilterParameter(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document) parent;
    else
      doc = parent.getOwnerDocument();
    // The element is in no namespace, so setupNamespace below copies the recorded declarations
    // onto it but gives it no prefix.
    Element element = doc.createElementNS("", "parameter");
    rNSContext_.setupNamespace(element);
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (value_ != null) {
      URelaxer.setAttributePropertyByString(element, "value", value_);
    }
    // When parent is a Document, this becomes the document element, and DOM refuses it if the
    // document already has one.
    parent.appendChild(element);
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

  public final String getValue() {
    return value_;
  }

  public final void setValue(String value) {
    value_ = value;
  }

  public void makeTextElement(StringBuffer buffer) {
    // For the empty namespace, getPrefixByUri gives "" or null, so the tag is written as a plain
    // "parameter".
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "parameter", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (value_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "value", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      buffer.append("\"");
    }
    // Always self-closing, because a parameter element has no content.
    buffer.append("/>");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "parameter", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (value_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "value", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      buffer.write("\"");
    }
    buffer.write("/>");
  }

  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "parameter", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (value_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "value", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      buffer.print("\"");
    }
    buffer.print("/>");
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  public IRNode[] rGetRNodes() {
    return new IRNode[0];
  }

  /**
   * Checks the top of the stack without removing it.
   */
  public static boolean isMatch(RStack stack) {
    return URelaxer2.isTargetElement(stack.peekElement(), "", "parameter");
  }

}
