/*
 * Holds the six attributes of one VNC graphics device element as nullable fields, and moves them
 * between a DOM element, typed accessors and attribute text. isMatch tells whether the current
 * element of an RStack has a type attribute of vnc. The RStack constructor then reads each
 * attribute and consumes its node from the stack. makeElement writes the non-null fields back onto
 * a DOM element, and the three makeTextAttribute variants write them as attribute text in one
 * fixed order. The namespace context and parent node belong to each object and are not carried
 * over by the copy constructor or clone.
 */
package com.solverex.common.dms.vms.libvirt.domain;

public
class DomainDeviceGraphicVnc
  implements
    java.io.Serializable,
    java.lang.Cloneable,
    com.solverex.common.dms.vms.libvirt.domain.IRNSContainer,
    com.solverex.common.dms.vms.libvirt.domain.IRNode,
    com.solverex.common.dms.vms.libvirt.domain.IDomainDeviceGraphicChoice {

  private static final long serialVersionUID = -5335515449303005055L;

  /**
   * Built with this object and an empty string, and asked by every makeTextAttribute variant for
   * each attribute's qualified name. Copies get a fresh one from this initializer, because setup
   * does not copy it.
   */
  private RNSContext rNSContext_
    = new RNSContext(this, "");

  private String type_;
  /**
   * Kept as a Short object so that null can mean the attribute is absent. Being a short, it holds
   * values only up to 32767.
   */
  private java.lang.Short port_;
  private String autoport_;
  private String listen_;
  private String passwd_;
  private String keymap_;

  /**
   * TYPE_VNC is the value isMatchHungry requires. The autoport constants name the two offered
   * autoport values, but setAutoport stores any string unchecked.
   */
  public final static String TYPE_VNC = "vnc";
  public final static String AUTOPORT_YES = "yes";
  public final static String AUTOPORT_NO = "no";  

  public
  DomainDeviceGraphicVnc() {
    // Type starts as vnc, the only value that isMatch accepts.
    type_ = TYPE_VNC;
  }

  public
  DomainDeviceGraphicVnc(
    DomainDeviceGraphicVnc source) {
    // Delegates so that copying lives in one place, which clone also reaches through this
    // constructor.
    setup(source);
  }

  public
  void setup(
    DomainDeviceGraphicVnc source) {
    // Copies field by field through the setters. Strings and Short are immutable and the setters
    // replace references, so a later change on either object does not show in the other.
    setType(source.getType());
    setPort(source.getPortAsShort());
    setAutoport(source.getAutoport());
    setListen(source.getListen());
    setPasswd(source.getPasswd());
    setKeymap(source.getKeymap());
  }

  public
  DomainDeviceGraphicVnc(
    RStack rStack) {
    setup(rStack);
  }

  public
  void setup(
    RStack rStack) {
// Reads each attribute and then passes its node to consumeAttribute. This read-then-consume pair
// repeats for all six, in the order type, port, autoport, listen, passwd, keymap.
org.w3c.dom.Element contextElement = rStack.getContextElement();
    type_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsString (
        contextElement,
        "type");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("type"));
    // Port alone is read as a Short object rather than a string, matching the field's type.
    port_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsShortObject (
        contextElement,
        "port");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("port"));
    autoport_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsString (
        contextElement,
        "autoport");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("autoport"));
    listen_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsString (
        contextElement,
        "listen");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("listen"));
    passwd_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsString (
        contextElement,
        "passwd");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("passwd"));
    keymap_
      = com.solverex.common.dms.vms.libvirt.domain.URelaxer.getAttributePropertyAsString (
        contextElement,
        "keymap");
    rStack.consumeAttribute (
      contextElement.getAttributeNode("keymap"));
  }

  public
  Object clone() {
    // Uses the copy constructor rather than Object.clone, so the result gets its own RNSContext
    // and a null parent node.
    return new DomainDeviceGraphicVnc(this);
  }

  public
  void makeElement(org.w3c.dom.Node contextNode) {
    // Throws ClassCastException if the node is not an Element.
    org.w3c.dom.Element contextElement
      = (org.w3c.dom.Element) contextNode;
    
    // Only non-null fields are written, so an unset field adds no attribute.
    if (type_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByString (
        contextElement,
        "type",
        type_);
    }

    if (port_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByShort (
        contextElement,
        "port",
        port_);
    }

    if (autoport_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByString (
        contextElement,
        "autoport",
        autoport_);
    }

    if (listen_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByString (
        contextElement,
        "listen",
        listen_);
    }

    if (passwd_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByString (
        contextElement,
        "passwd",
        passwd_);
    }

    if (keymap_ != null) {
      com.solverex.common.dms.vms.libvirt.domain.URelaxer.setAttributePropertyByString (
        contextElement,
        "keymap",
        keymap_);
    }
  }

  public 
  final 
  RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public 
  final 
  void rSetRNSContext(
    RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public
  final 
  String getType() {
    return type_;
  }

  public
  final 
  void setType(
    String type) {
    type_ = type;
  }

  public
  short getPort() {
    // Returns -1 when no port is stored. Use checkPort to tell that apart from a stored -1.
    if (port_ == null) return -1;
    else return port_;
  }

  public
  short getPort(
    short defaultValue) {
    // For example, getPort((short) 5900) returns 5900 while no port is stored, and the stored
    // value otherwise.
    if (port_ == null) return defaultValue;
    else return port_;
  }

  public
  java.lang.Short getPortAsShort() {
    return port_;
  }

  public
  boolean checkPort() {
    if (port_ == null) return false;
    else return true;
  }

  public
  void setPort(
    short port) {
    // Boxes the primitive so the field can share the nullable Short representation.
    port_ = new Short(port);
  }

  public
  void setPort(
    java.lang.Short port) {
    port_ = port;
  }

  public
  final 
  String getAutoport() {
    return autoport_;
  }

  public
  final 
  void setAutoport(
    String autoport) {
    autoport_ = autoport;
  }

  public
  final 
  String getListen() {
    return listen_;
  }

  public
  final 
  void setListen(
    String listen) {
    listen_ = listen;
  }

  public
  final 
  String getPasswd() {
    return passwd_;
  }

  public
  final 
  void setPasswd(
    String passwd) {
    passwd_ = passwd;
  }

  public
  final 
  String getKeymap() {
    return keymap_;
  }

  public
  final 
  void setKeymap(
    String keymap) {
    keymap_ = keymap;
  }

  public
  String makeTextDocument() {
    // Collects whatever makeTextElement appends. The three makeTextElement variants here return
    // without appending or writing anything, so the result is an empty string.
    StringBuffer stringBuffer
      = new StringBuffer();
    makeTextElement(stringBuffer);

    return new String(stringBuffer);
  }

  public
  void makeTextElement(StringBuffer stringBuffer) {
    return;
  }

  public
  void makeTextElement(java.io.Writer writer) throws java.io.IOException {
    return;
  }

  public
  void makeTextElement(java.io.PrintWriter writer) {
    return;
  }

  /**
   * Appends one entry per non-null field, each as a space, the name from makeQName, =", the value
   * and a closing quote. For example, type vnc and port 5900 give the type entry with "vnc",
   * followed by the port entry with "5900". Unset fields add nothing, so an object with all fields
   * null appends nothing.
   */
  public
  void makeTextAttribute(
    StringBuffer stringBuffer) {

    if (type_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "type",
        stringBuffer);
      stringBuffer.append("=\"");
      stringBuffer.append (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      stringBuffer.append("\"");
    }

    if (port_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "port",
        stringBuffer);
      stringBuffer.append("=\"");
      // Unlike the string fields, port is not passed through escapeAttrQuot.
      stringBuffer.append(URelaxer.getString(getPort()));
      stringBuffer.append("\"");
    }

    if (autoport_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "autoport",
        stringBuffer);
      stringBuffer.append("=\"");
      stringBuffer.append (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getAutoport())));
      stringBuffer.append("\"");
    }

    if (listen_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "listen",
        stringBuffer);
      stringBuffer.append("=\"");
      stringBuffer.append (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getListen())));
      stringBuffer.append("\"");
    }

    if (passwd_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "passwd",
        stringBuffer);
      stringBuffer.append("=\"");
      stringBuffer.append (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getPasswd())));
      stringBuffer.append("\"");
    }

    if (keymap_ != null) {
      stringBuffer.append(" ");
      rNSContext_.makeQName(
        "",
        "keymap",
        stringBuffer);
      stringBuffer.append("=\"");
      stringBuffer.append (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getKeymap())));
      stringBuffer.append("\"");
    }
  }

  /**
   * Produces the same entries in the same order as the StringBuffer variant, but writes them to a
   * Writer. An IOException from the writer ends the method, and the later attributes stay
   * unwritten.
   */
  public
  void makeTextAttribute(
    java.io.Writer writer)
    throws java.io.IOException {

    if (type_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "type",
        writer);
      writer.write("=\"");
      writer.write (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      writer.write("\"");
    }

    if (port_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "port",
        writer);
      writer.write("=\"");
      writer.write(URelaxer.getString(getPort()));
      writer.write("\"");
    }

    if (autoport_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "autoport",
        writer);
      writer.write("=\"");
      writer.write (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getAutoport())));
      writer.write("\"");
    }

    if (listen_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "listen",
        writer);
      writer.write("=\"");
      writer.write (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getListen())));
      writer.write("\"");
    }

    if (passwd_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "passwd",
        writer);
      writer.write("=\"");
      writer.write (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getPasswd())));
      writer.write("\"");
    }

    if (keymap_ != null) {
      writer.write(" ");
      rNSContext_.makeQName(
        "",
        "keymap",
        writer);
      writer.write("=\"");
      writer.write (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getKeymap())));
      writer.write("\"");
    }
  }

  /**
   * Mirrors the Writer variant through a PrintWriter. Its print methods throw no IOException, so
   * this variant declares none.
   */
  public
  void makeTextAttribute(
    java.io.PrintWriter writer) {

    if (type_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "type",
        writer);
      writer.print("=\"");
      writer.print (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      writer.print("\"");
    }

    if (port_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "port",
        writer);
      writer.print("=\"");
      writer.print(URelaxer.getString(getPort()));
      writer.print("\"");
    }

    if (autoport_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "autoport",
        writer);
      writer.print("=\"");
      writer.print (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getAutoport())));
      writer.print("\"");
    }

    if (listen_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "listen",
        writer);
      writer.print("=\"");
      writer.print (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getListen())));
      writer.print("\"");
    }

    if (passwd_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "passwd",
        writer);
      writer.print("=\"");
      writer.print (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getPasswd())));
      writer.print("\"");
    }

    if (keymap_ != null) {
      writer.print(" ");
      rNSContext_.makeQName(
        "",
        "keymap",
        writer);
      writer.print("=\"");
      writer.print (
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getKeymap())));
      writer.print("\"");
    }
  }

  public
  String getTypeAsString() {
    // Each of these AsString getters passes its field through URelaxer.getString, which also
    // receives null for an unset string field.
    return URelaxer.getString(getType());
  }

  public
  String getPortAsString() {
    // Goes through getPort(), so an unset port is passed on as -1 rather than null.
    return URelaxer.getString(getPort());
  }

  public
  String getAutoportAsString() {
    return URelaxer.getString(getAutoport());
  }

  public
  String getListenAsString() {
    return URelaxer.getString(getListen());
  }

  public
  String getPasswdAsString() {
    return URelaxer.getString(getPasswd());
  }

  public
  String getKeymapAsString() {
    return URelaxer.getString(getKeymap());
  }

  public
  void setTypeByString(
    String string) {
    setType(string);
  }

  public
  void setPortByString(
    String string) {
    // Short.parseShort throws NumberFormatException for null, for non-numeric text, or for a value
    // out of range such as 65535. When it throws, the stored port is left unchanged.
    setPort(Short.parseShort(string));
  }

  public
  void setAutoportByString(
    String string) {
    setAutoport(string);
  }

  public
  void setListenByString(
    String string) {
    setListen(string);
  }

  public
  void setPasswdByString(
    String string) {
    setPasswd(string);
  }

  public
  void setKeymapByString(
    String string) {
    setKeymap(string);
  }

  public
  String toString() {
    String result;
    try {
      // Any exception from building the text falls back to Object's identity string, so toString
      // itself does not throw from here.
      result = makeTextDocument();
    }
    catch (java.lang.Exception ex) {
      result = super.toString();
    }
    return result;
  }

  /** IRNode */
  private IRNode parentRNode_;
  
  /**
   * parentRNode_ is set only through rSetParentRNode and starts as null. setup does not copy it,
   * so a copy has no parent until one is set.
   */
  public
  final 
  IRNode rGetParentRNode() {
    return parentRNode_;
  }
  public
  final 
  void rSetParentRNode(
    IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  public
  IRNode[] rGetRNodes() {
    // The list is always empty, so the result is a zero-length array and this node reports no
    // child nodes.
    java.util.List<?> nodes 
      = new java.util.ArrayList<Object>();
    IRNode[] result
      = new IRNode[nodes.size()];
    result
      = nodes.toArray(result);
    return result;
  }

  public static
  boolean isMatch(
    RStack rStack) {
    // Runs the check on a clone, so whatever the hungry check does to the stack does not affect
    // the caller's stack.
    return isMatchHungry(rStack.makeClone());
  }

  public static
  boolean isMatchHungry(
    RStack rStack) {
    
/* type */
    if (!URelaxer.hasAttributeHungry (
          rStack,
          "type"))
      return false;

    // Then requires its value to match the token value vnc. The empty branch is the passing case,
    // and any other value returns false.
    if (URelaxer.isMatchDataValuesAttr (
          rStack.getContextElement(),
          "type",
          "token",
          "vnc")) {
    } else
      return false;

    return true;
  }

}
