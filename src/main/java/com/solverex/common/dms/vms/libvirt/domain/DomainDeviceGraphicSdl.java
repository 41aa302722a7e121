/*
 * Holds the attributes of one graphics element whose type attribute is sdl and moves them between
 * XML and Java fields. Reading happens in setup(RStack). Output goes through makeElement for DOM
 * attributes and through three makeTextAttribute overloads for quoted text, in the order type,
 * display, xauth, fullscreen. Each writer skips null fields. The static isMatch and isMatchHungry
 * accept an element only when its type attribute is sdl.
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

public class DomainDeviceGraphicSdl
	implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDeviceGraphicChoice {

  /**
   * Fixed serialization id; a stream written under a different value fails to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -9153330596189126375L;

  public static final String TYPE_SDL = "sdl";
  /**
   * The yes/no constants are offered to callers only; setFullscreen stores any string unchecked.
   */
  public static final String FULLSCREEN_YES = "yes";
  public static final String FULLSCREEN_NO = "no";

  /**
   * Supplies the qualified attribute names for makeTextAttribute. Copies built through clone or
   * setup(source) get a fresh context bound to themselves, not the source's.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  private /* required */ String type_; // String
  private /* optional */ String display_; // String
  private /* optional */ String xauth_; // String
  private /* optional */ String fullscreen_; // Enumeration
  /**
   * Only rSetParentRNode sets this, so a clone starts with a null parent.
   */
  private IRNode parentRNode_;

  /**
   * type_ starts as sdl, the only value that isMatch accepts.
   */
  public DomainDeviceGraphicSdl() {
    this.type_ = TYPE_SDL;
  }

  /**
   * Copies type_ unchanged from source, so the copy's type need not be sdl.
   */
  public DomainDeviceGraphicSdl(DomainDeviceGraphicSdl source) {
    setup(source);
  }

  public DomainDeviceGraphicSdl(RStack rStack) {
    setup(rStack);
  }

  public void setup(DomainDeviceGraphicSdl source) {
    this.setType(source.getType());
    this.setDisplay(source.getDisplay());
    this.setXauth(source.getXauth());
    this.setFullscreen(source.getFullscreen());
    return;
  }

  /**
   * Overwrites all four fields from the context element, passing each attribute node to
   * rStack.consumeAttribute right after its value is read; under the DOM standard that node is
   * null when the attribute is missing.
   */
  public void setup(RStack rStack) {
    Element rElement = rStack.getContextElement();
    this.type_ = URelaxer.getAttributePropertyAsString(rElement, "type");
    rStack.consumeAttribute(rElement.getAttributeNode("type"));
    this.display_ = URelaxer.getAttributePropertyAsString(rElement, "display");
    rStack.consumeAttribute(rElement.getAttributeNode("display"));
    this.xauth_ = URelaxer.getAttributePropertyAsString(rElement, "xauth");
    rStack.consumeAttribute(rElement.getAttributeNode("xauth"));
    this.fullscreen_ = URelaxer.getAttributePropertyAsString(rElement, "fullscreen");
    rStack.consumeAttribute(rElement.getAttributeNode("fullscreen"));
    return;
  }

  public Object clone() {
    // All fields are immutable Strings, so sharing them between clone and source lets neither
    // change the other's values.
    return (new DomainDeviceGraphicSdl(this));
  }

  public void makeElement(Node parentNode) {
    // A parentNode that is not an Element makes this cast throw ClassCastException. Null fields
    // are skipped, and any existing attribute of the same name is left as it was.
    Element rElement = (Element) parentNode;
    if (this.type_ != null)
      URelaxer.setAttributePropertyByString(rElement, "type", this.type_);
    if (this.display_ != null)
      URelaxer.setAttributePropertyByString(rElement, "display", this.display_);
    if (this.xauth_ != null)
      URelaxer.setAttributePropertyByString(rElement, "xauth", this.xauth_);
    if (this.fullscreen_ != null)
      URelaxer.setAttributePropertyByString(rElement, "fullscreen", this.fullscreen_);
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

  public final String getDisplay() {
    return (this.display_);
  }

  public final void setDisplay(String display) {
    this.display_ = display;
  }

  public final String getXauth() {
    return (this.xauth_);
  }

  public final void setXauth(String xauth) {
    this.xauth_ = xauth;
  }

  public final String getFullscreen() {
    return (this.fullscreen_);
  }

  public final void setFullscreen(String fullscreen) {
    this.fullscreen_ = fullscreen;
  }

  public String makeTextDocument() {
    // This class's makeTextElement appends nothing, so this returns the text of an empty buffer.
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
   * For each non-null field, appends a space, the qualified name, an equals sign and the
   * quote-escaped value in double quotes. For example, with only type and fullscreen set, two
   * entries are added, type first.
   */
  public void makeTextAttribute(StringBuffer textBuffer) {
    if (this.type_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.append("\"");
    }
    if (this.display_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "display", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisplay())));
      textBuffer.append("\"");
    }
    if (this.xauth_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "xauth", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXauth())));
      textBuffer.append("\"");
    }
    if (this.fullscreen_ != null) {
      textBuffer.append(" ");
      this.rNSContext_.makeQName("", "fullscreen", textBuffer);
      textBuffer.append("=\"");
      textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFullscreen())));
      textBuffer.append("\"");
    }
    return;
  }

  /**
   * Same text as the StringBuffer version; an IOException partway leaves the earlier attributes
   * already written.
   */
  public void makeTextAttribute(Writer textBuffer) throws IOException {
    if (this.type_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.write("\"");
    }
    if (this.display_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "display", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisplay())));
      textBuffer.write("\"");
    }
    if (this.xauth_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "xauth", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXauth())));
      textBuffer.write("\"");
    }
    if (this.fullscreen_ != null) {
      textBuffer.write(" ");
      this.rNSContext_.makeQName("", "fullscreen", textBuffer);
      textBuffer.write("=\"");
      textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFullscreen())));
      textBuffer.write("\"");
    }
    return;
  }

  /**
   * Same text again for a PrintWriter, whose errors surface through checkError rather than as
   * exceptions.
   */
  public void makeTextAttribute(PrintWriter textBuffer) {
    if (this.type_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "type", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
      textBuffer.print("\"");
    }
    if (this.display_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "display", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisplay())));
      textBuffer.print("\"");
    }
    if (this.xauth_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "xauth", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXauth())));
      textBuffer.print("\"");
    }
    if (this.fullscreen_ != null) {
      textBuffer.print(" ");
      this.rNSContext_.makeQName("", "fullscreen", textBuffer);
      textBuffer.print("=\"");
      textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFullscreen())));
      textBuffer.print("\"");
    }
    return;
  }

  public String getTypeAsString() {
    return (URelaxer.getString(this.getType()));
  }

  public String getDisplayAsString() {
    return (URelaxer.getString(this.getDisplay()));
  }

  public String getXauthAsString() {
    return (URelaxer.getString(this.getXauth()));
  }

  public String getFullscreenAsString() {
    return (URelaxer.getString(this.getFullscreen()));
  }

  public void setTypeByString(String value) {
    this.setType(value);
    return;
  }

  public void setDisplayByString(String value) {
    this.setDisplay(value);
    return;
  }

  public void setXauthByString(String value) {
    this.setXauth(value);
    return;
  }

  public void setFullscreenByString(String value) {
    this.setFullscreen(value);
    return;
  }

  public String toString() {
    // Swallows any exception from makeTextDocument and falls back to Object's class-name-and-hash
    // string.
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
    // No child nodes are ever collected, so this always returns an empty array.
    List<IRNode> nodes = new ArrayList<IRNode>();
    return (nodes.toArray(new IRNode[nodes.size()]));
  }

  public static boolean isMatch(RStack rStack) {
    // Hands isMatchHungry a clone made by makeClone, so whatever that check does to its argument
    // leaves the caller's stack as it was.
    return (isMatchHungry(rStack.makeClone()));
  }

  public static boolean isMatchHungry(RStack rStack) {
    // The type attribute must be present and must match the token sdl; for example, type="sdl"
    // gives true, while type="rdp" or no type gives false.
    if (!URelaxer.hasAttributeHungry(rStack, "type"))
      return (false);
    if (!URelaxer.isMatchDataValuesAttr(
        rStack.getContextElement(), "type", "token", "sdl")
      ) return (false);
    return (true);
  }

} // class
