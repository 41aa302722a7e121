/*
 * Holds a scsi_host capability choice, made of a type attribute and one host child element, and
 * moves it between XML and fields. setup(RStack) fills it from a parse stack once isMatch has
 * accepted the context element. The makeElement and makeText methods write it back out, with the
 * attribute and the child written by separate calls so a caller that owns the enclosing tag can
 * place each one. clone and the copy constructor copy both strings through setup(CapScsiHost).
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

public class CapScsiHost implements java.io.Serializable, java.lang.Cloneable, ICapabilityChoice {
  private static final long serialVersionUID = 5370203517639890270L;

  public static final String TYPE_SCSI_HOST = "scsi_host";

  private String type_;
  private String host_;

  /**
   * type starts as scsi_host, the only value that isMatch accepts; host starts as an empty string
   * rather than null, so a default instance still writes an empty host.
   */
  public CapScsiHost() {
    super();
    this.type_ = TYPE_SCSI_HOST;
    this.host_ = "";
  }
    
  public CapScsiHost(CapScsiHost object) {
    super();
    // Skips the defaults of the no-argument constructor, so a null type or host in the source
    // stays null here.
    setup(object);
  }

  public CapScsiHost(RStack stack) {
    super();
    setup(stack);
  }

  public void setup(CapScsiHost object) {
    setType(object.getType());
    setHost(object.getHost());
  }

  public void setup(RStack stack) {
    // The type attribute is read and consumed from the context element before the host is popped.
    // The host is whatever element comes next on the stack, taken by position and not by name.
    org.w3c.dom.Element element = stack.getContextElement();
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    stack.consumeAttribute(element.getAttributeNode("type"));
    host_ = URelaxer.getElementPropertyAsString(stack.popElement());
  }

  public Object clone() {
    return new CapScsiHost(this);
  }

  public void makeElement(org.w3c.dom.Node parent) {
    // Writes onto the parent itself rather than creating a child, so parent must be an Element; a
    // Document parent would fail the cast with ClassCastException. Type is left off when null, but
    // host is written without a null check.
    org.w3c.dom.Element element = (org.w3c.dom.Element) parent;

    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
    URelaxer.setElementPropertyByString(element, "host", host_);
  }
  public final String getType() {
    return type_;
  }

  public final void setType(String type_) {
    this.type_ = type_;
  }

  public final String getHost() {
    return host_;
  }

  public final void setHost(String host_) {
    this.host_ = host_;
  }
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<host>");
    // Only the host child is written here; the type belongs on the enclosing tag and comes from
    // makeTextAttribute.
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    buffer.append("</host>");
  }

  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException {
    buffer.write("<host>");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    buffer.write("</host>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<host>");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getHost())));
    buffer.print("</host>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
    if (type_ != null) {
      buffer.append(" type=" + "\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
  }
  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException {
    if (type_ != null) {
      buffer.write(" type=" + "\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
    if (type_ != null) {
      buffer.print(" type=" + "\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
  }
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }
  public String getHostAsString() {
    return URelaxer.getString(getHost());
  }
  public void setTypeByString(String type_) {
    setType(type_);
  }

  public void setHostByString(String host_) {
    setHost(host_);
  }
  public String toString() {
    // Any failure while building the text falls back to Object.toString instead of propagating.
    try {
      return makeTextDocument();
    } catch (Exception ex) {
      return super.toString();
    }
  }

  public static boolean isMatch(RStack stack) {
    // The check runs against the clone from makeClone, so whatever isMatchHungry consumes is not
    // taken from the caller's stack, which setup still needs to read.
    return isMatchHungry(stack.makeClone());
  }

  public static boolean isMatchHungry(RStack stack) {
    if (!URelaxer.hasAttributeHungry(stack, "type")) {
      return false;
    }
    // Accepts only when the type attribute, compared as a token, equals scsi_host.
    if (!URelaxer.isMatchDataValuesAttr(stack.getContextElement(),
                       "type",
                       "token",
                       CapScsiHost.TYPE_SCSI_HOST)) {
      return false;
    }
  
    return true;
  }

}
