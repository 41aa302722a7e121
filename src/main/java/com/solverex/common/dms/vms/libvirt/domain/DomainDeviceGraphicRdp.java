/*
 * Holds the attributes of one graphics element whose type attribute is rdp and moves them between
 * XML and Java fields. setup(RStack) fills the fields from the stack's context element.
 * makeElement writes them back as DOM attributes, and the three makeTextAttribute overloads render
 * them as quoted attribute text in one fixed order. Every writer skips null fields, so an absent
 * optional attribute stays absent on output. The static isMatch and isMatchHungry test an
 * element's type attribute against rdp.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceGraphicRdp
	implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDeviceGraphicChoice {

  /**
   * Fixed serialization id; with a different value, Java serialization rejects streams written
   * under this one with InvalidClassException.
   */
  private static final long serialVersionUID = 1890499404400726888L;

  /**
   * Value the type attribute must carry for isMatchHungry to return true.
   */
  public static final String TYPE_RDP = "rdp";
  /**
   * The yes/no constants are offered to callers only; setAutoport, setReplaceUser and setMultiUser
   * store any string without checking it against them.
   */
  public static final String AUTOPORT_YES = "yes";
  public static final String AUTOPORT_NO = "no";
  public static final String REPLACEUSER_YES = "yes";
  public static final String REPLACEUSER_NO = "no";
  public static final String MULTIUSER_YES = "yes";
  public static final String MULTIUSER_NO = "no";

  /**
   * Namespace context that makeTextAttribute uses to build each attribute's qualified name. It is
   * created bound to this object with an empty prefix, and neither clone nor setup(source) copies
   * it, so a copy gets its own fresh context.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  private /* required */ String type_; // String
  /**
   * Boxed so that null means the port attribute is absent; a short holds only -32768 to 32767.
   */
  private /* optional */ Short port_;
  private /* optional */ String autoport_; // Enumeration
  private /* optional */ String replaceUser_; // Enumeration
  private /* optional */ String multiUser_; // Enumeration
  private /* optional */ String listen_; // String
  /**
   * Set only through rSetParentRNode; the copy paths leave it null, so a clone starts with no
   * parent.
   */
  private IRNode parentRNode_;

  /**
   * type_ starts as rdp, the only value that isMatch accepts.
   */
  public DomainDeviceGraphicRdp() {
    this.type_ = TYPE_RDP;
  }

  /**
   * Takes type_ from source as is, so a copy keeps whatever type the source held, even a value
   * other than rdp.
   */
  public DomainDeviceGraphicRdp(DomainDeviceGraphicRdp source) {
    setup(source);
  }

  public DomainDeviceGraphicRdp(RStack rStack) {
    setup(rStack);
  }

  public void setup(DomainDeviceGraphicRdp source) {
    this.setType(source.getType());
    // Uses getPortAsShort, not getPort, so an absent port stays null in the copy instead of
    // becoming -1.
    this.setPort(source.getPortAsShort());
    this.setAutoport(source.getAutoport());
    this.setReplaceUser(source.getReplaceUser());
    this.setMultiUser(source.getMultiUser());
    this.setListen(source.getListen());
    return;
  }

  /**
   * Reads each attribute from the context element and then hands its node to
   * rStack.consumeAttribute, pair by pair, in the same order makeElement writes them; every field,
   * type_ included, is overwritten.
   */
  public void setup(RStack rStack) {
    Element rElement = rStack.getContextElement();
    this.type_ = URelaxer.getAttributePropertyAsString(rElement, "type");
    // Under the DOM standard, getAttributeNode returns null when an attribute is missing, so
    // consumeAttribute receives null for any absent optional attribute.
    rStack.consumeAttribute(rElement.getAttributeNode("type"));
    this.port_ = URelaxer.getAttributePropertyAsShortObject(rElement, "port");
    rStack.consumeAttribute(rElement.getAttributeNode("port"));
    this.autoport_ = URelaxer.getAttributePropertyAsString(rElement, "autoport");
    rStack.consumeAttribute(rElement.getAttributeNode("autoport"));
    this.replaceUser_ = URelaxer.getAttributePropertyAsString(rElement, "replaceUser");
    rStack.consumeAttribute(rElement.getAttributeNode("replaceUser"));
    this.multiUser_ = URelaxer.getAttributePropertyAsString(rElement, "multiUser");
    rStack.consumeAttribute(rElement.getAttributeNode("multiUser"));
    this.listen_ = URelaxer.getAttributePropertyAsString(rElement, "listen");
    rStack.consumeAttribute(rElement.getAttributeNode("listen"));
    return;
  }

  public Object clone() {
    // Goes through the copy constructor, so the clone shares the immutable String and Short values
    // but not the parent node or the namespace context.
    return (new DomainDeviceGraphicRdp(this));
  }

  public void makeElement(Node parentNode) {
    // parentNode must be an Element, or this cast throws ClassCastException. Only non-null fields
    // are set, and nothing here removes attributes already on the element.
    Element rElement = (Element) parentNode;
    if (this.type_ != null)
      URelaxer.setAttributePropertyByString(rElement, "type", this.type_);
    if (this.port_ != null)
      URelaxer.setAttributePropertyByShort(rElement, "port", this.port_);
    if (this.autoport_ != null)
      URelaxer.setAttributePropertyByString(rElement, "autoport", this.autoport_);
    if (this.replaceUser_ != null)
      URelaxer.setAttributePropertyByString(rElement, "replaceUser", this.replaceUser_);
    if (this.multiUser_ != null)
      URelaxer.setAttributePropertyByString(rElement, "multiUser", this.multiUser_);
    if (this.listen_ != null)
      URelaxer.setAttributePropertyByString(rElement, "listen", this.listen_);
    return;
  }

  public final RNSContext rGetRNSContext() {
    return (this.rNSContext_);
  }

  public final void rSetRNSContext(RNSContext rNSContext) {
    this.rNSContext_ = rNSContext;
  }

  public final String getType() {
    return (this.type_);
  }

  public final void setType(String type) {
    this.type_ = type;
  }

  /**
   * Returns -1 when no port is stored, which a caller cannot tell apart from a stored -1;
   * checkPort or getPortAsShort separate the two cases.
   */
  public short getPort() {
    if (this.port_ == null)
      return (-1);
    else
      return (this.port_.shortValue());
  }

  /**
   * Like getPort, but with the caller's fallback; for example, getPort((short) 5900) returns 5900
   * while the port is unset.
   */
  public short getPort(short defaultValue) {
    if (this.port_ == null)
      return (defaultValue);
    else
      return (this.port_.shortValue());
  }

  public Short getPortAsShort() {
    return (this.port_);
  }

  public boolean checkPort() {
    return (this.port_ != null);
  }

  public void setPort(short port) {
    this.port_ = new Short(port);
    return;
  }

  /**
   * Accepts null, which clears the port so that every writer omits it.
   */
  public void setPort(Short port) {
    this.port_ = port;
    return;
  }

  public final String getAutoport() {
    return (this.autoport_);
  }

  public final void setAutoport(String autoport) {
    this.autoport_ = autoport;
  }

  public final String getReplaceUser() {
    return (this.replaceUser_);
  }

  public final void setReplaceUser(String replaceUser) {
    this.replaceUser_ = replaceUser;
  }

  public final String getMultiUser() {
    return (this.multiUser_);
  }

  public final void setMultiUser(String multiUser) {
    this.multiUser_ = multiUser;
  }

  public final String getListen() {
    return (this.listen_);
  }

  public final void setListen(String listen) {
    this.listen_ = listen;
  }

  public String makeTextDocument() {
    // makeTextElement(StringBuffer) in this class appends nothing, so the buffer turned into a
    // String here stays empty; attribute text comes only from makeTextAttribute.
    StringBuffer textBuffer = new StringBuffer();
    this.makeTextElement(textBuffer);
    return (new String(textBuffer));
  }

  public void makeTextElement(StringBuffer textBuffer) {
    return;
  }

  public void makeTextElement(Writer textBuffer) throws IOException {
    return;
  }

  public void makeTextElement(PrintWriter textBuffer) {
    return;
  }

  /**
   * Each non-null field adds a space, the qualified name from rNSContext_, an equals sign and the
   * value in double quotes, in the order type, port, autoport, replaceUser, multiUser, listen. For
   * example, with only type and port set, the buffer gains two entries, type then port, and
   * nothing for the other four.
   */
  public void makeTextAttribute(StringBuffer textBuffer) {
    if (this.type_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.append("\"");
    }
    if (this.port_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "port", textBuffer);
      textBuffer.append("=\"");
      // The port skips escapeAttrQuot because a short's digits and minus sign contain no double
      // quote.
      textBuffer.append(URelaxer.getString(this.getPort()));
      textBuffer.append("\"");
    }
    if (this.autoport_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "autoport", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAutoport())));
      textBuffer.append("\"");
    }
    if (this.replaceUser_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "replaceUser", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getReplaceUser())));
      textBuffer.append("\"");
    }
    if (this.multiUser_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "multiUser", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiUser())));
      textBuffer.append("\"");
    }
    if (this.listen_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "listen", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getListen())));
      textBuffer.append("\"");
    }
    return;
  }

  /**
   * Writes the same text as the StringBuffer version to a Writer; if the writer throws IOException
   * partway, the attributes before it have already been written.
   */
  public void makeTextAttribute(Writer textBuffer) throws IOException {
    if (this.type_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.write("\"");
    }
    if (this.port_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "port", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.getString(this.getPort()));
      textBuffer.write("\"");
    }
    if (this.autoport_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "autoport", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAutoport())));
      textBuffer.write("\"");
    }
    if (this.replaceUser_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "replaceUser", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getReplaceUser())));
      textBuffer.write("\"");
    }
    if (this.multiUser_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "multiUser", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiUser())));
      textBuffer.write("\"");
    }
    if (this.listen_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "listen", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getListen())));
      textBuffer.write("\"");
    }
    return;
  }

  /**
   * Writes the same text again to a PrintWriter, which reports write errors through checkError
   * instead of throwing.
   */
  public void makeTextAttribute(PrintWriter textBuffer) {
    if (this.type_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.print("\"");
    }
    if (this.port_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "port", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.getString(this.getPort()));
      textBuffer.print("\"");
    }
    if (this.autoport_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "autoport", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAutoport())));
      textBuffer.print("\"");
    }
    if (this.replaceUser_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "replaceUser", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getReplaceUser())));
      textBuffer.print("\"");
    }
    if (this.multiUser_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "multiUser", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiUser())));
      textBuffer.print("\"");
    }
    if (this.listen_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "listen", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getListen())));
      textBuffer.print("\"");
    }
    return;
  }

  public String getTypeAsString() {
    return (URelaxer.getString(this.getType()));
  }

  public String getPortAsString() {
    // Goes through getPort, so an unset port is converted as -1 rather than passed on as null.
    return (URelaxer.getString(this.getPort()));
  }

  public String getAutoportAsString() {
    return (URelaxer.getString(this.getAutoport()));
  }

  public String getReplaceUserAsString() {
    return (URelaxer.getString(this.getReplaceUser()));
  }

  public String getMultiUserAsString() {
    return (URelaxer.getString(this.getMultiUser()));
  }

  public String getListenAsString() {
    return (URelaxer.getString(this.getListen()));
  }

  public void setTypeByString(String value) {
    this.setType(value);
    return;
  }

  public void setPortByString(String value) {
    // Short.parseShort throws NumberFormatException for null, non-numeric or out-of-range text
    // such as "70000", and the stored port is then left unchanged.
    this.setPort(Short.parseShort(value));
    return;
  }

  public void setAutoportByString(String value) {
    this.setAutoport(value);
    return;
  }

  public void setReplaceUserByString(String value) {
    this.setReplaceUser(value);
    return;
  }

  public void setMultiUserByString(String value) {
    this.setMultiUser(value);
    return;
  }

  public void setListenByString(String value) {
    this.setListen(value);
    return;
  }

  public String toString() {
    // Any exception from makeTextDocument is swallowed, and Object's default class-name-and-hash
    // string is returned instead.
    try {
      return (this.makeTextDocument());
    } catch (Exception exception) {
      ;
    }
    return (super.toString());
  }

  public final IRNode rGetParentRNode() {
    return (this.parentRNode_);
  }

  public final void rSetParentRNode(IRNode node) {
    this.parentRNode_ = node;
  }

  public IRNode[] rGetRNodes() {
    // Nothing is ever added to this list, so the result is always an empty array.
    List<IRNode> nodes = new ArrayList<IRNode>();
    return (nodes.toArray(new IRNode[nodes.size()]));
  }

  public static boolean isMatch(RStack rStack) {
    // Passes rStack.makeClone() rather than rStack, so whatever isMatchHungry does to its argument
    // happens on that copy and not on the caller's stack.
    return (isMatchHungry(rStack.makeClone()));
  }

  public static boolean isMatchHungry(RStack rStack) {
    // Both checks must pass: first the type attribute must be present on the stack, then its value
    // is compared as a token against rdp. For example, type="rdp" gives true, while type="sdl" or
    // a missing type gives false.
    if (!URelaxer.hasAttributeHungry(rStack, "type"))
      return (false);
    if (!URelaxer.isMatchDataValuesAttr(
        rStack.getContextElement(), "type", "token", "rdp")
      ) return (false);
    return (true);
  }

} // class
