package com.solverex.common.dms.vms.libvirt.domain;

import java.util.List;

/**
 * <p>Java content class for DomainResources element declaration.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;element name="DomainResources">
 *   &lt;interleave>
 *     &lt;element name="memory"/>
 *     &lt;optional>
 *       &lt;element name="currentMemory"/>
 *     &lt;/optional>
 *     &lt;optional>
 *       &lt;label>DomainResourcesMemoryBacking&lt;/label>
 *       &lt;element name="memoryBacking"/>
 *     &lt;/optional>
 *     &lt;optional>
 *       &lt;label>DomainResourcesMemtune&lt;/label>
 *       &lt;element name="memtune"/>
 *     &lt;/optional>
 *     &lt;optional>
 *       &lt;label>DomainResourcesVcpu&lt;/label>
 *       &lt;element name="vcpu"/>
 *     &lt;/optional>
 *   &lt;/interleave>
 * &lt;/element>
 * </pre>
 * @see RInterleave
 */
public class DomainResources
  implements java.io.Serializable, java.lang.Cloneable, com.solverex.common.dms.vms.libvirt.domain.IRNSContainer, com.solverex.common.dms.vms.libvirt.domain.IRNode {
  //
  // Class Variables
  //

  /**
   * Java object serialization version identifier.
   */
  private static final long serialVersionUID = -9145995256971381827L;


  //
  // Instance Variables
  //

  /** <code>rNSContext_</code> is the namespace context for the DomainResources class's name. */
  private com.solverex.common.dms.vms.libvirt.domain.RNSContext rNSContext_ = new com.solverex.common.dms.vms.libvirt.domain.RNSContext(this, "");

  /**
   * <code>memory</code> as long.
   */
  private long memory_;

  /**
   * <code>currentMemory</code> as Long, null if absent.
   */
  private java.lang.Long currentMemory_;

  /**
   * <code>memoryBacking</code> element as DomainResourcesMemoryBacking
   */
  private com.solverex.common.dms.vms.libvirt.domain.DomainResourcesMemoryBacking domainResourcesMemoryBacking_;

  /**
   * <code>memtune</code> element as DomainResourcesMemtune
   */
  private com.solverex.common.dms.vms.libvirt.domain.DomainResourcesMemtune domainResourcesMemtune_;

  /**
   * <code>vcpu</code> element as DomainResourcesVcpu
   */
  private com.solverex.common.dms.vms.libvirt.domain.DomainResourcesVcpu domainResourcesVcpu_;

  /**
   * <code>parentRNode_</code> is this object's parent in the containment tree.
   */
  private com.solverex.common.dms.vms.libvirt.domain.IRNode parentRNode_;


  //
  // Constructors
  //

  /**
   * Creates a DomainResources with default/starting values.
   */
  public DomainResources() {
    super();
  }

  /**
   * Creates a DomainResources, setting its values from the same class's values.
   * @param copy Provides the values.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResources(DomainResources copy) {
    super();
    // The copy gets its own clones of the child objects, so the source object's children keep
    // their parent pointers.
    setup(copy);
  }

  /**
   * Creates a DomainResources, setting its values from the XML element tree.
   * @param stack XML element context.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResources(RStack stack) {
    super();
    setup(stack);
  }


  //
  // Methods
  //

  /**
   * Sets this object's values from the same class's values.
   * @param copy Provides the values.
   */
  public void setup(DomainResources copy) {
    // memory is a primitive, so an absent value in the source is copied as 0.
    setMemory(copy.getMemory());
    // This goes through the Long overload, so an absent currentMemory stays null instead of
    // becoming the -1 returned by getCurrentMemory().
    setCurrentMemory(copy.getCurrentMemoryAsLong());
    // Children are cloned rather than shared because each setter reparents its argument. Sharing a
    // child would move its parent pointer from the source to this copy.
    if (copy.domainResourcesMemoryBacking_ != null) {
      setDomainResourcesMemoryBacking((DomainResourcesMemoryBacking)copy.getDomainResourcesMemoryBacking().clone());
    }
    if (copy.domainResourcesMemtune_ != null) {
      setDomainResourcesMemtune((DomainResourcesMemtune)copy.getDomainResourcesMemtune().clone());
    }
    if (copy.domainResourcesVcpu_ != null) {
      setDomainResourcesVcpu((DomainResourcesVcpu)copy.getDomainResourcesVcpu().clone());
    }
  }

  /**
   * Sets this object's values from the XML element tree.
   * @param stack XML element context.
   */
  public void setup(RStack stack)
  {
    // The interleave accepts the five children in any order. Slots marked "" are required and
    // slots marked "?" are optional, matching the schema fragment above.
    RInterleave interleave = new RInterleave(stack);
    interleave.addElementSlot("memory", "");
    interleave.addElementSlot("currentMemory", "?");
    interleave.addElementSlot(DomainResourcesMemoryBacking.class, "?");
    interleave.addElementSlot(DomainResourcesMemtune.class, "?");
    interleave.addElementSlot(DomainResourcesVcpu.class, "?");
    // On a failed match nothing is assigned, and no exception is thrown. A new object then keeps
    // memory 0 and all other fields null.
    if (interleave.isMatch()) {
      // Both values are assigned directly rather than through setters. currentMemory stays null
      // when the element is absent.
      memory_ = interleave.getElementPropertyAsLong("memory");
      currentMemory_ = interleave.getElementPropertyAsLong("currentMemory");
      // An absent optional child comes back as null and overwrites any earlier child. A present
      // one is reparented to this object by the setter.
      setDomainResourcesMemoryBacking((DomainResourcesMemoryBacking)interleave.getProperty(DomainResourcesMemoryBacking.class));
      setDomainResourcesMemtune((DomainResourcesMemtune)interleave.getProperty(DomainResourcesMemtune.class));
      setDomainResourcesVcpu((DomainResourcesVcpu)interleave.getProperty(DomainResourcesVcpu.class));
    }
  }

  /**
   * Creates a copy of this object.
   * @return Copy as Object.
   */
  @Override
  public Object clone() {
    // The clone gets a fresh namespace context from the field initializer and no parent.
    return new DomainResources(this);
  }

  /**
   * Add contents into parent element.
   * @param parent Parent Node to build elements under.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    // DomainResources has no element of its own; its children go straight into the parent. The
    // parent must be an Element, because a Document or other node fails this cast.
    org.w3c.dom.Element element = (org.w3c.dom.Element)parent;
    // memory is always written, even when it still holds the default 0.
    URelaxer2.setElementPropertyByLong(element, "", "memory", memory_, rNSContext_);
    if (currentMemory_ != null) {
      URelaxer2.setElementPropertyByLong(element, "", "currentMemory", currentMemory_, rNSContext_);
    }
    // Output order is fixed as memory, currentMemory, memoryBacking, memtune, vcpu, whatever order
    // the input used.
    if (domainResourcesMemoryBacking_ != null) {
      domainResourcesMemoryBacking_.makeElement(element);
    }
    if (domainResourcesMemtune_ != null) {
      domainResourcesMemtune_.makeElement(element);
    }
    if (domainResourcesVcpu_ != null) {
      domainResourcesVcpu_.makeElement(element);
    }
  }


  /**
   * @return Value as RNSContext.
   * @see com.solverex.common.dms.vms.libvirt.domain.IRNSContainer
   */
  @Override
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * @param rNSContext Value as RNSContext.
   * @see com.solverex.common.dms.vms.libvirt.domain.IRNSContainer
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }


  /**
   * @return Value as long.
   * @see <code>memory</code>
   */
  public final long getMemory() {
    return memory_;
  }

  /**
   * @param memory Value as long.
   * @see <code>memory</code>
   */
  public final void setMemory(long memory) {
    memory_ = memory;
  }

  /**
   * See <code>currentMemory</code>.
   * @return Value as long, or -1 if missing.
   */
  public long getCurrentMemory() {
    // -1 is only a sentinel, so a stored -1 cannot be told apart from an absent value. Use
    // checkCurrentMemory() or getCurrentMemoryAsLong() to tell them apart.
    if (currentMemory_ == null) {
      return -1L;
    }
    return currentMemory_;
  }

  /**
   * See <code>currentMemory</code>.
   * @param defaults Provides value if missing from document, or if using defaults rather than input document.
   * @return Value as long.
   */
  public long getCurrentMemory(long defaults) {
    if (currentMemory_ == null) {
      return defaults;
    }
    return currentMemory_;
  }

  /**
   * See <code>currentMemory</code>.
   * @return Value as java.lang.Long or null if not present on the XML document.
   */
  public java.lang.Long getCurrentMemoryAsLong() {
    return currentMemory_;
  }

  /**
   * See <code>currentMemory</code>.
   * @return True if an XML attribute or element.
   */
  public boolean checkCurrentMemory() {
    return currentMemory_ != null;
  }

  /**
   * See <code>currentMemory</code>.
   * @param currentMemory Value as long.
   */
  public void setCurrentMemory(long currentMemory) {
    currentMemory_ = new java.lang.Long(currentMemory);
  }

  /**
   * See <code>currentMemory</code>.
   * @param currentMemory Value as java.lang.Long.
   */
  public void setCurrentMemory(java.lang.Long currentMemory) {
    currentMemory_ = currentMemory;
  }

  /**
   * @return Value as DomainResourcesMemoryBacking.
   * @see DomainResourcesMemoryBacking
   */
  public final DomainResourcesMemoryBacking getDomainResourcesMemoryBacking() {
    return domainResourcesMemoryBacking_;
  }

  /**
   * @param domainResourcesMemoryBacking Value as DomainResourcesMemoryBacking.
   * @see DomainResourcesMemoryBacking
   */
  public final void setDomainResourcesMemoryBacking(DomainResourcesMemoryBacking domainResourcesMemoryBacking) {
    // Passing null clears the field but leaves the previous child's parent pointer set to this
    // object.
    domainResourcesMemoryBacking_ = domainResourcesMemoryBacking;
    if (domainResourcesMemoryBacking != null) {
      domainResourcesMemoryBacking.rSetParentRNode(this);
    }
  }

  /**
   * @return Value as DomainResourcesMemtune.
   * @see DomainResourcesMemtune
   */
  public final DomainResourcesMemtune getDomainResourcesMemtune() {
    return domainResourcesMemtune_;
  }

  /**
   * @param domainResourcesMemtune Value as DomainResourcesMemtune.
   * @see DomainResourcesMemtune
   */
  public final void setDomainResourcesMemtune(DomainResourcesMemtune domainResourcesMemtune) {
    domainResourcesMemtune_ = domainResourcesMemtune;
    if (domainResourcesMemtune != null) {
      domainResourcesMemtune.rSetParentRNode(this);
    }
  }

  /**
   * @return Value as DomainResourcesVcpu.
   * @see DomainResourcesVcpu
   */
  public final DomainResourcesVcpu getDomainResourcesVcpu() {
    return domainResourcesVcpu_;
  }

  /**
   * @param domainResourcesVcpu Value as DomainResourcesVcpu.
   * @see DomainResourcesVcpu
   */
  public final void setDomainResourcesVcpu(DomainResourcesVcpu domainResourcesVcpu) {
    domainResourcesVcpu_ = domainResourcesVcpu;
    if (domainResourcesVcpu != null) {
      domainResourcesVcpu.rSetParentRNode(this);
    }
  }


  /**
   * Creates an XML document.
   * @return String containing entire XML document.
   */
  public String makeTextDocument() {
    // The result has no XML declaration and no single root element, only the sibling child
    // elements. For example, memory 524288 with nothing else set gives "<memory>524288</memory>"
    // when the prefix is empty.
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Recursively generates children elements into StringBuffer.
   * @param sb String buffer to add XML element text into.
   */
  public void makeTextElement(StringBuffer sb) {
    // The prefix for the empty namespace URI is looked up once and used for every tag written
    // below.
    String r = rNSContext_.getPrefixByUri("");
    sb.append("<");
    URelaxer.makeQName(r, "memory", sb);
    sb.append(">");
    sb.append(URelaxer.getString(getMemory()));
    sb.append("</");
    URelaxer.makeQName(r, "memory", sb);
    sb.append(">");
    if (currentMemory_ != null) {
      sb.append("<");
      URelaxer.makeQName(r, "currentMemory", sb);
      sb.append(">");
      // The null check above ensures the -1 sentinel from getCurrentMemory() is never written.
      sb.append(URelaxer.getString(getCurrentMemory()));
      sb.append("</");
      URelaxer.makeQName(r, "currentMemory", sb);
      sb.append(">");
    }
    if (domainResourcesMemoryBacking_ != null) {
      domainResourcesMemoryBacking_.makeTextElement(sb);
    }
    if (domainResourcesMemtune_ != null) {
      domainResourcesMemtune_.makeTextElement(sb);
    }
    if (domainResourcesVcpu_ != null) {
      domainResourcesVcpu_.makeTextElement(sb);
    }
  }

  /**
   * Recursively generates children elements into Writer buffer.
   * @param osw Writer buffer to add XML element text into.
   * @throws java.io.IOException XML text generation error.
   */
  public void makeTextElement(java.io.Writer osw)
    throws java.io.IOException {
    String r = rNSContext_.getPrefixByUri("");
    osw.write("<");
    URelaxer.makeQName(r, "memory", osw);
    osw.write(">");
    osw.write(URelaxer.getString(getMemory()));
    osw.write("</");
    URelaxer.makeQName(r, "memory", osw);
    osw.write(">");
    if (currentMemory_ != null) {
      osw.write("<");
      URelaxer.makeQName(r, "currentMemory", osw);
      osw.write(">");
      osw.write(URelaxer.getString(getCurrentMemory()));
      osw.write("</");
      URelaxer.makeQName(r, "currentMemory", osw);
      osw.write(">");
    }
    if (domainResourcesMemoryBacking_ != null) {
      domainResourcesMemoryBacking_.makeTextElement(osw);
    }
    if (domainResourcesMemtune_ != null) {
      domainResourcesMemtune_.makeTextElement(osw);
    }
    if (domainResourcesVcpu_ != null) {
      domainResourcesVcpu_.makeTextElement(osw);
    }
  }

  /**
   * Recursively generates children elements into PrintWriter buffer.
   * @param out PrintWriter buffer to add XML element text into.
   */
  public void makeTextElement(java.io.PrintWriter out) {
    String r = rNSContext_.getPrefixByUri("");
    out.print("<");
    URelaxer.makeQName(r, "memory", out);
    out.print(">");
    out.print(URelaxer.getString(getMemory()));
    out.print("</");
    URelaxer.makeQName(r, "memory", out);
    out.print(">");
    if (currentMemory_ != null) {
      out.print("<");
      URelaxer.makeQName(r, "currentMemory", out);
      out.print(">");
      out.print(URelaxer.getString(getCurrentMemory()));
      out.print("</");
      URelaxer.makeQName(r, "currentMemory", out);
      out.print(">");
    }
    if (domainResourcesMemoryBacking_ != null) {
      domainResourcesMemoryBacking_.makeTextElement(out);
    }
    if (domainResourcesMemtune_ != null) {
      domainResourcesMemtune_.makeTextElement(out);
    }
    if (domainResourcesVcpu_ != null) {
      domainResourcesVcpu_.makeTextElement(out);
    }
  }

  /**
   * Recursively generates children attributes into StringBuffer.
   * @param sb String buffer to add XML attribute text into.
   */
  public void makeTextAttribute(StringBuffer sb) {
  }

  /**
   * Recursively generates children attributes into Writer buffer.
   * @param osw Writer buffer to add XML attribute text into.
   * @throws java.io.IOException XML text generation error.
   */
  public void makeTextAttribute(java.io.Writer osw)
    throws java.io.IOException {
  }

  /**
   * Recursively generates children attributes into PrintWriter buffer.
   * @param out PrintWriter buffer to add XML attribute text into.
   */
  public void makeTextAttribute(java.io.PrintWriter out) {
  }

  /**
   * See <code>memory</code>.
   * @return Value as String.
   */
  public String getMemoryAsString() {
    return URelaxer.getString(getMemory());
  }

  /**
   * See <code>currentMemory</code>.
   * @return Value as String.
   */
  public String getCurrentMemoryAsString() {
    // When currentMemory is absent, this returns the text of the -1 sentinel, not null.
    return URelaxer.getString(getCurrentMemory());
  }

  /**
   * See <code>memory</code>.
   * @param memory Value as a String.
   */
  public void setMemoryByString(String memory) {
    // parseLong throws NumberFormatException on null, empty, non-numeric or out-of-range text, and
    // memory is then left unchanged.
    setMemory(java.lang.Long.parseLong(memory));
  }

  /**
   * See <code>currentMemory</code>.
   * @param currentMemory Value as a String.
   */
  public void setCurrentMemoryByString(String currentMemory) {
    // This can only set a value, never mark it absent; use setCurrentMemory((Long)null) for that.
    setCurrentMemory(java.lang.Long.parseLong(currentMemory));
  }

  /**
   * Delegates to makeTextDocument().
   * @return Textual representation.
   * @see #makeTextDocument()
   */
  @Override
  public String toString() {
    // Any failure while building the text falls back to Object's identity string, so toString
    // never throws from here.
    try {
      return makeTextDocument();
    } catch (Exception ex) {
      return super.toString();
    }
  }


  /**
   * @return Value as IRNode.
   * @see com.solverex.common.dms.vms.libvirt.domain.IRNode
   */
  @Override
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * @param parentRNode Value as IRNode.
   * @see com.solverex.common.dms.vms.libvirt.domain.IRNode
   */
  @Override
  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }


  /**
   * Recursive list of children objects of specific types.
   * @return IRNode array of matching contained objects.
   * @see com.solverex.common.dms.vms.libvirt.domain.IRNode
   */
  @Override
  public IRNode[] rGetRNodes() {
    // Only direct child objects are listed, in fixed order. The memory values are not nodes and
    // are left out, and the array is empty when no child is set.
    List classNodes__ = new java.util.ArrayList();
    if (domainResourcesMemoryBacking_ != null) {
      classNodes__.add(domainResourcesMemoryBacking_);
    }
    if (domainResourcesMemtune_ != null) {
      classNodes__.add(domainResourcesMemtune_);
    }
    if (domainResourcesVcpu_ != null) {
      classNodes__.add(domainResourcesVcpu_);
    }
    IRNode[] rNodes = new IRNode[classNodes__.size()];
    rNodes = (IRNode[])classNodes__.toArray(rNodes);
    return rNodes;
  }


  /**
   * Validates sub-tree of elements without instantiating any Java objects.
   *
   * @param stack XML element context.
   * @return Return boolean value of matched parse.
   */
  public static boolean isMatch(RStack stack)
  {
    // Use a clone of the current stack context.
    // It isn't necessary to reset the stack after a call to isMatch().
    return isMatchHungry(stack.makeClone());
  }

  /**
   * Validates sub-tree of elements without instantiating any Java objects.
   *
   * @param stack XML element context.
   * @return Return boolean value of matched parse.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    // These slots must stay in step with setup(RStack), or validation and parsing will disagree.
    // This version consumes matched elements from the stack it is given.
    RInterleave interleave = new RInterleave(stack);
    interleave.addElementSlot("memory", "");
    interleave.addElementSlot("currentMemory", "?");
    interleave.addElementSlot(DomainResourcesMemoryBacking.class, "?");
    interleave.addElementSlot(DomainResourcesMemtune.class, "?");
    interleave.addElementSlot(DomainResourcesVcpu.class, "?");
    if (interleave.isMatch()) {
      return true;
    } else {
      return false;
    }
  }


}
