/*
 * Holds a storage capability choice: a type attribute, a required block element, optional bus,
 * drive_type, model, vendor and serial elements, a required content part that is either removable
 * or fixed storage, and an optional hotpluggable capability element. setup(RStack) reads these
 * from a parse stack in a fixed order, and the makeElement and makeText methods write them back in
 * that same order. The content object supplies its own elements and attributes. Its elements are
 * written after the scalar fields, and its attributes join type on the enclosing tag. clone and
 * the copy constructor share the strings but clone the content and capability objects.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

public class CapStorage implements java.io.Serializable, java.lang.Cloneable, ICapabilityChoice {
  private static final long serialVersionUID = 7165803104759484034L;

  public static final String TYPE_STORAGE = "storage";

  private String type_;
  private String block_;
  private String bus_;
  private String driveType_;
  private String model_;
  private String vendor_;
  private String serial_;
  private ICapStorageChoice content_;
  private CapStorageCapability capStorageCapability_;

  /**
   * Only type and block get defaults. content_ stays null until it is set, and every writer below
   * calls content_ without a null check, so setContent must be called before a default instance is
   * written.
   */
  public CapStorage() {
    super();
    this.type_ = TYPE_STORAGE;
    this.block_ = "";
  }
    
  public CapStorage(CapStorage object) {
    super();
    setup(object);
  }

  public CapStorage(RStack stack) {
    super();
    setup(stack);
  }

  /**
   * Strings are shared because they cannot change, while content and capability are cloned so the
   * copy and the source can be changed independently. A null content or capability in the source
   * leaves that field null here.
   */
  public void setup(CapStorage object) {
    setType(object.getType());
    setBlock(object.getBlock());
    setBus(object.getBus());
    setDriveType(object.getDriveType());
    setModel(object.getModel());
    setVendor(object.getVendor());
    setSerial(object.getSerial());
    if (object.content_ != null) {
      setContent((ICapStorageChoice) (object.getContent().clone()));
    }
    if (object.capStorageCapability_ != null) {
      setCapStorageCapability((CapStorageCapability) (object.getCapStorageCapability().clone()));
    }
  }

  public void setup(RStack stack) {
    org.w3c.dom.Element element = stack.getContextElement();
    // Order matters. The type attribute is consumed first, then the block is popped by position
    // whatever its name, then the optional elements are read by name from the stack. Only after
    // these are the content choice and the capability tried.
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    stack.consumeAttribute(element.getAttributeNode("type"));
    block_ = URelaxer.getElementPropertyAsString(stack.popElement());
    bus_ = URelaxer.getElementPropertyAsStringByStack(stack, "bus");
    driveType_ = URelaxer.getElementPropertyAsStringByStack(stack, "drive_type");
    model_ = URelaxer.getElementPropertyAsStringByStack(stack, "model");
    vendor_ = URelaxer.getElementPropertyAsStringByStack(stack, "vendor");
    serial_ = URelaxer.getElementPropertyAsStringByStack(stack, "serial");
    // Removable is tried before fixed. If the stack matches neither, parsing stops with
    // IllegalArgumentException, so a storage entry without a recognized content part is rejected.
    if (CapStorageRemoveable.isMatch(stack)) {
      setContent(new CapStorageRemoveable(stack));
    }
    else if (CapStorageFixed.isMatch(stack)) {
      setContent(new CapStorageFixed(stack));
    }
    else {
      throw new java.lang.IllegalArgumentException();
    }
    // The capability is optional. CapStorageCapability.isMatch only peeks, and its constructor
    // pops the element only when it is a capability element with type hotpluggable.
    if (CapStorageCapability.isMatch(stack)) {
      setCapStorageCapability(new CapStorageCapability(stack));
    }
  }

  public Object clone() {
    return new CapStorage(this);
  }

  public void makeElement(org.w3c.dom.Node parent) {
    // As in the other choice types, the fields go onto the parent itself, which must be an
    // Element. Block is written without a null check, while each optional field is skipped when
    // null.
    org.w3c.dom.Element element = (org.w3c.dom.Element) parent;

    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
    URelaxer.setElementPropertyByString(element, "block", block_);
    if (bus_ != null) {
      URelaxer.setElementPropertyByString(element, "bus", bus_);
    }
    if (driveType_ != null) {
      URelaxer.setElementPropertyByString(element, "drive_type", driveType_);
    }
    if (model_ != null) {
      URelaxer.setElementPropertyByString(element, "model", model_);
    }
    if (vendor_ != null) {
      URelaxer.setElementPropertyByString(element, "vendor", vendor_);
    }
    if (serial_ != null) {
      URelaxer.setElementPropertyByString(element, "serial", serial_);
    }
    // content_ adds its own nodes after the scalar fields and before the capability, matching the
    // order setup(RStack) reads them.
    content_.makeElement(element);
    if (capStorageCapability_ != null) {
      capStorageCapability_.makeElement(element);
    }
  }
  public final String getType() {
    return type_;
  }

  public final void setType(String type_) {
    this.type_ = type_;
  }

  public final String getBlock() {
    return block_;
  }

  public final void setBlock(String block_) {
    this.block_ = block_;
  }

  public final String getBus() {
    return bus_;
  }

  public final void setBus(String bus_) {
    this.bus_ = bus_;
  }

  public final String getDriveType() {
    return driveType_;
  }

  public final void setDriveType(String driveType_) {
    this.driveType_ = driveType_;
  }

  public final String getModel() {
    return model_;
  }

  public final void setModel(String model_) {
    this.model_ = model_;
  }

  public final String getVendor() {
    return vendor_;
  }

  public final void setVendor(String vendor_) {
    this.vendor_ = vendor_;
  }

  public final String getSerial() {
    return serial_;
  }

  public final void setSerial(String serial_) {
    this.serial_ = serial_;
  }

  public final ICapStorageChoice getContent() {
    return content_;
  }

  public final void setContent(ICapStorageChoice content_) {
    this.content_ = content_;
  }

  public final CapStorageCapability getCapStorageCapability() {
    return capStorageCapability_;
  }

  public final void setCapStorageCapability(CapStorageCapability capStorageCapability_) {
    this.capStorageCapability_ = capStorageCapability_;
  }
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // Same order as makeElement. The type attribute is left to makeTextAttribute because the
    // caller writes the enclosing tag.
    buffer.append("<block>");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getBlock())));
    buffer.append("</block>");
    if (bus_ != null) {
      buffer.append("<bus>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getBus())));
      buffer.append("</bus>");
    }
    if (driveType_ != null) {
      buffer.append("<drive_type>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDriveType())));
      buffer.append("</drive_type>");
    }
    if (model_ != null) {
      buffer.append("<model>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getModel())));
      buffer.append("</model>");
    }
    if (vendor_ != null) {
      buffer.append("<vendor>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
      buffer.append("</vendor>");
    }
    if (serial_ != null) {
      buffer.append("<serial>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
      buffer.append("</serial>");
    }
    content_.makeTextElement(buffer);
    if (capStorageCapability_ != null) {
      capStorageCapability_.makeTextElement(buffer);
    }
  }

  /**
   * Writer form of the StringBuffer version, with the same order and null checks; write failures
   * surface as IOException.
   */
  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException {
    buffer.write("<block>");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getBlock())));
    buffer.write("</block>");
    if (bus_ != null) {
      buffer.write("<bus>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getBus())));
      buffer.write("</bus>");
    }
    if (driveType_ != null) {
      buffer.write("<drive_type>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDriveType())));
      buffer.write("</drive_type>");
    }
    if (model_ != null) {
      buffer.write("<model>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getModel())));
      buffer.write("</model>");
    }
    if (vendor_ != null) {
      buffer.write("<vendor>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
      buffer.write("</vendor>");
    }
    if (serial_ != null) {
      buffer.write("<serial>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
      buffer.write("</serial>");
    }
    content_.makeTextElement(buffer);
    if (capStorageCapability_ != null) {
      capStorageCapability_.makeTextElement(buffer);
    }
  }

  /**
   * PrintWriter form. PrintWriter does not throw IOException, so no write failure is reported from
   * here.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<block>");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getBlock())));
    buffer.print("</block>");
    if (bus_ != null) {
      buffer.print("<bus>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getBus())));
      buffer.print("</bus>");
    }
    if (driveType_ != null) {
      buffer.print("<drive_type>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDriveType())));
      buffer.print("</drive_type>");
    }
    if (model_ != null) {
      buffer.print("<model>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getModel())));
      buffer.print("</model>");
    }
    if (vendor_ != null) {
      buffer.print("<vendor>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVendor())));
      buffer.print("</vendor>");
    }
    if (serial_ != null) {
      buffer.print("<serial>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
      buffer.print("</serial>");
    }
    content_.makeTextElement(buffer);
    if (capStorageCapability_ != null) {
      capStorageCapability_.makeTextElement(buffer);
    }
  }

  public void makeTextAttribute(StringBuffer buffer) {
    if (type_ != null) {
      buffer.append(" type=" + "\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    // The content's attributes follow type inside the same opening tag, so this must run before
    // the caller closes that tag.
    content_.makeTextAttribute(buffer);
  }
  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException {
    if (type_ != null) {
      buffer.write(" type=" + "\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    content_.makeTextAttribute(buffer);
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
    if (type_ != null) {
      buffer.print(" type=" + "\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    content_.makeTextAttribute(buffer);
  }
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }
  public String getBlockAsString() {
    return URelaxer.getString(getBlock());
  }
  public String getBusAsString() {
    return URelaxer.getString(getBus());
  }
  public String getDriveTypeAsString() {
    return URelaxer.getString(getDriveType());
  }
  public String getModelAsString() {
    return URelaxer.getString(getModel());
  }
  public String getVendorAsString() {
    return URelaxer.getString(getVendor());
  }
  public String getSerialAsString() {
    return URelaxer.getString(getSerial());
  }
  public void setTypeByString(String type_) {
    setType(type_);
  }

  public void setBlockByString(String block_) {
    setBlock(block_);
  }

  public void setBusByString(String bus_) {
    setBus(bus_);
  }

  public void setDriveTypeByString(String driveType_) {
    setDriveType(driveType_);
  }

  public void setModelByString(String model_) {
    setModel(model_);
  }

  public void setVendorByString(String vendor_) {
    setVendor(vendor_);
  }

  public void setSerialByString(String serial_) {
    setSerial(serial_);
  }
  public String toString() {
    try {
      // If building the text throws, for example because content_ was never set, this falls back
      // to Object.toString.
      return makeTextDocument();
    } catch (Exception ex) {
      return super.toString();
    }
  }

  public static boolean isMatch(RStack stack) {
    // Checks a clone from makeClone, so the caller's stack is left for setup to read.
    return isMatchHungry(stack.makeClone());
  }

  public static boolean isMatchHungry(RStack stack) {
    if (!URelaxer.hasAttributeHungry(stack, "type")) {
      return false;
    }
    // Matches only a type attribute equal, as a token, to storage. The content and capability are
    // not checked here, so setup(RStack) can still reject an entry that matched.
    if (!URelaxer.isMatchDataValuesAttr(stack.getContextElement(),
                       "type",
                       "token",
                       CapStorage.TYPE_STORAGE)) {
      return false;
    }
  
    return true;
  }

}
