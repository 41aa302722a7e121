package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>Title: 'DomainDeviceQemucDev'</p>
 * <p>Description: 'domainDeviceQemucDev' class</p>
 */
public class DomainDeviceQemucDev implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDeviceConsoleChoice {
  private static final long serialVersionUID = -6485462033451459243L;
  /**
   * These are the known type values. setType and setTypeByString accept any string and do not
   * check it against them.
   */
  public static final String TYPE_DEV = "dev";
  public static final String TYPE_FILE = "file";
  public static final String TYPE_PIPE = "pipe";
  public static final String TYPE_UNIX = "unix";
  public static final String TYPE_TCP = "tcp";
  public static final String TYPE_UDP = "udp";
  public static final String TYPE_NULL = "null";
  public static final String TYPE_STDIO = "stdio";
  public static final String TYPE_VC = "vc";
  public static final String TYPE_PTY = "pty";
  public static final String TYPE_SPICEVMC = "spicevmc";
  private RNSContext rNSContext_ = new RNSContext(this,"");
  private String type_;
  private String tty_;
  private List<DomainDeviceQemucDevSrcDefSource> domainDeviceQemucDevSrcDefSource_ = new ArrayList<DomainDeviceQemucDevSrcDefSource>();
  private DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol_;
  private DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef_;
  private DomainDeviceAlias domainDeviceAlias_;
  private Address address_;

  private IRNode parentRNode_;

  /**
   * Construct the instance.
   */
  public DomainDeviceQemucDev() {
    // type_ starts as an empty string rather than null, so a fresh instance always writes a type
    // attribute (as type="") when serialized. tty_ stays null and is left out until it is set.
    type_ = "";
  }

  /**
   * Construct the deep clone of a specified object.
   * @param source a source object
   */
  public DomainDeviceQemucDev(DomainDeviceQemucDev source) {
    setup(source);
  }

  /**
   * Construct the instance from a specified stack.
   * @param stack a stack state
   */
  public DomainDeviceQemucDev(RStack stack) {
    setup(stack);
  }

  /**
   * Deep clone a specified object.
   * @param source a source object
   */
  public void setup(DomainDeviceQemucDev source) {
    // Strings are immutable, so type and tty can be shared with the source.
    setType(source.getType());
    setTty(source.getTty());
    {
      // The list is cleared first, so setup on a filled instance replaces the sources instead of
      // appending to them.
      domainDeviceQemucDevSrcDefSource_.clear();
      int size_ = source.domainDeviceQemucDevSrcDefSource_.size();
      for (int i_ = 0;i_ < size_;i_++) {
        // Each source is cloned, not shared, and the add call sets this node as the clone's
        // parent.
        addDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource)source.getDomainDeviceQemucDevSrcDefSource(i_).clone());
      }
    }
    // Optional children are copied only when the source has them. Each copy is a clone that is
    // re-parented to this node.
    if (source.domainDeviceQemucDevSrcDefProtocol_ != null) {
      setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)source.getDomainDeviceQemucDevSrcDefProtocol().clone());
    }
    if (source.domainDeviceQemucDevTgtDef_ != null) {
      setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef) source.getDomainDeviceQemucDevTgtDef().clone());
    }
    if (source.domainDeviceAlias_ != null) {
      setDomainDeviceAlias((DomainDeviceAlias) source.getDomainDeviceAlias().clone());
    }
    if (source.address_ != null) {
      setAddress((Address) source.getAddress().clone());
    }
  }

  /**
   * Initialize the instance from a specified stack.
   * @param stack a stack information
   */
  public void setup(RStack stack) {
    Element element_ = stack.getContextElement();
    // Each attribute is read and then consumed from the stack before the child elements are
    // matched. The interleave below then sees only the element content. tty is optional, so a
    // missing attribute leaves tty_ as whatever getAttributePropertyAsString returns for it.
    type_ = URelaxer.getAttributePropertyAsString(element_,"type");
    stack.consumeAttribute(element_.getAttributeNode("type"));
    tty_ = URelaxer.getAttributePropertyAsString(element_,"tty");
    stack.consumeAttribute(element_.getAttributeNode("tty"));
    // Children may appear in any order. "*" allows any number of source elements, including none.
    // "?" allows at most one of each other child.
    RInterleave interleave_ = new RInterleave(stack);
    interleave_.addElementSlot(DomainDeviceQemucDevSrcDefSource.class,"*");
    interleave_.addElementSlot(DomainDeviceQemucDevSrcDefProtocol.class,"?");
    interleave_.addElementSlot(DomainDeviceQemucDevTgtDef.class,"?");
    interleave_.addElementSlot(DomainDeviceAlias.class,"?");
    interleave_.addElementSlot(Address.class,"?");
    // If the children do not match, no child is set, but type_ and tty_ have already been assigned
    // above.
    if (interleave_.isMatch()) {
      // This replaces the whole source list with the matched array and re-parents every entry to
      // this node.
      setDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource[])interleave_.getPropertyList(DomainDeviceQemucDevSrcDefSource.class));
      setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol) interleave_.getProperty(DomainDeviceQemucDevSrcDefProtocol.class));
      setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef) interleave_.getProperty(DomainDeviceQemucDevTgtDef.class));
      setDomainDeviceAlias((DomainDeviceAlias) interleave_.getProperty(DomainDeviceAlias.class));
      setAddress((Address) interleave_.getProperty(Address.class));
    }
  }

  /**
   * Deep clone a specified object.
   * @return a deep cloned object
   */
  public Object clone() {
    return new DomainDeviceQemucDev(this);
  }

  /**
   * Make a DOM element.
   * @param parent a parent node
   */
  public void makeElement(Node parent) {
    // parent must be an Element, or the cast throws ClassCastException. Attributes go on it and
    // children are appended to it.
    Element element_ = (Element)parent;
    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element_,"type",type_);
    }
    if (tty_ != null) {
      URelaxer.setAttributePropertyByString(element_,"tty",tty_);
    }
    {
      // Output order is fixed: sources, protocol, target, alias, address. It does not follow the
      // order the children had when parsed.
      int size_ = domainDeviceQemucDevSrcDefSource_.size();
      for (int i_ = 0;i_ < size_;i_++) {
        DomainDeviceQemucDevSrcDefSource value_ = domainDeviceQemucDevSrcDefSource_.get(i_);
        value_.makeElement(element_);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeElement(element_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeElement(element_);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeElement(element_);
    }
    if (address_ != null) {
      address_.makeElement(element_);
    }
  }

  /**
   * Get a namespace object.
   * @return a namespace object
   */
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Set a namespace object.
   * @param rNSContext a namespace object
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    // Qualified attribute names in makeTextAttribute are built through this context, so replacing
    // it changes how the type and tty names are written.
    rNSContext_ = rNSContext;
  }

  /**
   * Get type.
   * @return type
   */
  public final String getType() {
    return type_;
  }

  /**
   * Set type.
   * @param type type
   */
  public final void setType(String type) {
    this.type_ = type;
  }

  /**
   * Get tty.
   * @return tty
   */
  public final String getTty() {
    return tty_;
  }

  /**
   * Set tty.
   * @param tty tty
   */
  public final void setTty(String tty) {
    this.tty_ = tty;
  }

  /**
   * Get a list of domainDeviceQemucDevSrcDefSource.
   * @return a list of domainDeviceQemucDevSrcDefSource
   */
  public final DomainDeviceQemucDevSrcDefSource[] getDomainDeviceQemucDevSrcDefSource() {
    // Returns a new array each call. Changing the array does not change the list, but the elements
    // themselves are shared.
    DomainDeviceQemucDevSrcDefSource[] array_ = new DomainDeviceQemucDevSrcDefSource[domainDeviceQemucDevSrcDefSource_.size()];
    return domainDeviceQemucDevSrcDefSource_.toArray(array_);
  }

  /**
   * Set a list of domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a list of domainDeviceQemucDevSrcDefSource
   */
  public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
    // Replaces the current list with the array's entries. An empty array leaves the list empty.
    domainDeviceQemucDevSrcDefSource_.clear();
    for (int i_ = 0;i_ < domainDeviceQemucDevSrcDefSource.length;i_++) {
      addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i_]);
    }
    for (int i_ = 0;i_ < domainDeviceQemucDevSrcDefSource.length;i_++) {
      domainDeviceQemucDevSrcDefSource[i_].rSetParentRNode(this);
    }
  }

  /**
   * Set a element of a list of domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a element of a list
   */
  public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    // Replaces the whole list with this single element.
    domainDeviceQemucDevSrcDefSource_.clear();
    addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Add a domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a domainDeviceQemucDevSrcDefSource
   */
  public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.add(domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Add a domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a domainDeviceQemucDevSrcDefSource
   */
  public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
    for (int i_ = 0;i_ < domainDeviceQemucDevSrcDefSource.length;i_++) {
      addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i_]);
    }
    for (int i_ = 0;i_ < domainDeviceQemucDevSrcDefSource.length;i_++) {
      domainDeviceQemucDevSrcDefSource[i_].rSetParentRNode(this);
    }
  }

  /**
   * Get a size of domainDeviceQemucDevSrcDefSource.
   * @return a size
   */
  public final int sizeDomainDeviceQemucDevSrcDefSource() {
    return domainDeviceQemucDevSrcDefSource_.size();
  }

  /**
   * Get a element of a list of domainDeviceQemucDevSrcDefSource.
   * @param i_ the position of an item
   * @return the element
   */
  public final DomainDeviceQemucDevSrcDefSource getDomainDeviceQemucDevSrcDefSource(int i_) {
    return domainDeviceQemucDevSrcDefSource_.get(i_);
  }

  /**
   * Set a element of domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a element of a list
   * @param i_ the position of an item
   */
  public final void setDomainDeviceQemucDevSrcDefSource(int i_, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    // Replaces the element at i_. ArrayList throws IndexOutOfBoundsException if i_ is not between
    // 0 and size minus 1.
    domainDeviceQemucDevSrcDefSource_.set(i_,domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Add a domainDeviceQemucDevSrcDefSource at the specified position.
   * @param i_ the position of an item
   * @param domainDeviceQemucDevSrcDefSource a element of a list
   */
  public final void addDomainDeviceQemucDevSrcDefSource(int i_, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    // Inserts at i_ and shifts later elements up. i_ may equal size to append.
    domainDeviceQemucDevSrcDefSource_.add(i_,domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Remove a domainDeviceQemucDevSrcDefSource.
   * @param i_ the position of an item
   */
  public final void removeDomainDeviceQemucDevSrcDefSource(int i_) {
    // The removed element keeps its parent link to this node.
    domainDeviceQemucDevSrcDefSource_.remove(i_);
  }

  /**
   * Remove a domainDeviceQemucDevSrcDefSource.
   * @param domainDeviceQemucDevSrcDefSource a domainDeviceQemucDevSrcDefSource
   */
  public final void removeDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    // Removes the first entry equal to the argument and does nothing if none is found. The removed
    // element keeps its parent link.
    domainDeviceQemucDevSrcDefSource_.remove(domainDeviceQemucDevSrcDefSource);
  }

  /**
   * Remove all of domainDeviceQemucDevSrcDefSource.
   */
  public final void clearDomainDeviceQemucDevSrcDefSource() {
    domainDeviceQemucDevSrcDefSource_.clear();
  }

  /**
   * Get domainDeviceQemucDevSrcDefProtocol.
   * @return domainDeviceQemucDevSrcDefProtocol
   */
  public final DomainDeviceQemucDevSrcDefProtocol getDomainDeviceQemucDevSrcDefProtocol() {
    return domainDeviceQemucDevSrcDefProtocol_;
  }

  /**
   * Set domainDeviceQemucDevSrcDefProtocol.
   * @param domainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol
   */
  public final void setDomainDeviceQemucDevSrcDefProtocol(DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol) {
    domainDeviceQemucDevSrcDefProtocol_ = domainDeviceQemucDevSrcDefProtocol;
    if (domainDeviceQemucDevSrcDefProtocol != null) {
      domainDeviceQemucDevSrcDefProtocol.rSetParentRNode(this);
    }
  }

  /**
   * Get domainDeviceQemucDevTgtDef.
   * @return domainDeviceQemucDevTgtDef
   */
  public final DomainDeviceQemucDevTgtDef getDomainDeviceQemucDevTgtDef() {
    return domainDeviceQemucDevTgtDef_;
  }

  /**
   * Set domainDeviceQemucDevTgtDef.
   * @param domainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef
   */
  public final void setDomainDeviceQemucDevTgtDef(DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef) {
    domainDeviceQemucDevTgtDef_ = domainDeviceQemucDevTgtDef;
    if (domainDeviceQemucDevTgtDef != null) {
      domainDeviceQemucDevTgtDef.rSetParentRNode(this);
    }
  }

  /**
   * Get domainDeviceAlias.
   * @return domainDeviceAlias
   */
  public final DomainDeviceAlias getDomainDeviceAlias() {
    return domainDeviceAlias_;
  }

  /**
   * Set domainDeviceAlias.
   * @param domainDeviceAlias domainDeviceAlias
   */
  public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
    domainDeviceAlias_ = domainDeviceAlias;
    if (domainDeviceAlias != null) {
      domainDeviceAlias.rSetParentRNode(this);
    }
  }

  /**
   * Get a address.
   * @return a address
   */
  public final Address getAddress() {
    return address_;
  }

  /**
   * Set a address.
   * @param address a address
   */
  public final void setAddress(Address address) {
    address_ = address;
    if (address != null) {
      address.rSetParentRNode(this);
    }
  }
  /**
   * Holds only the child content. This node's own tag and its type and tty attributes are not
   * included.
   */
  public String makeTextDocument() {
    StringBuffer sb_ = new StringBuffer();
    makeTextElement(sb_);
    return new String(sb_);
  }
  /**
   * Uses the same child order as makeElement. The Writer and PrintWriter forms below keep that
   * order too.
   */
  public void makeTextElement(StringBuffer sb_) {
    {
      int size_ = domainDeviceQemucDevSrcDefSource_.size();
      for (int i_ = 0;i_ < size_;i_++) {
        DomainDeviceQemucDevSrcDefSource value_ = domainDeviceQemucDevSrcDefSource_.get(i_);
        value_.makeTextElement(sb_);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(sb_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(sb_);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(sb_);
    }
    if (address_ != null) {
      address_.makeTextElement(sb_);
    }
  }
  public void makeTextElement(Writer sb_)
    throws IOException {
    {
      int size_ = domainDeviceQemucDevSrcDefSource_.size();
      for (int i_ = 0;i_ < size_;i_++) {
        DomainDeviceQemucDevSrcDefSource value_ = domainDeviceQemucDevSrcDefSource_.get(i_);
        value_.makeTextElement(sb_);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(sb_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(sb_);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(sb_);
    }
    if (address_ != null) {
      address_.makeTextElement(sb_);
    }
  }
  public void makeTextElement(PrintWriter sb_) {
    {
      int size_ = domainDeviceQemucDevSrcDefSource_.size();
      for (int i_ = 0;i_ < size_;i_++) {
        DomainDeviceQemucDevSrcDefSource value_ = domainDeviceQemucDevSrcDefSource_.get(i_);
        value_.makeTextElement(sb_);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(sb_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(sb_);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(sb_);
    }
    if (address_ != null) {
      address_.makeTextElement(sb_);
    }
  }
  /**
   * Each attribute that is present is written with a leading space and its value in double quotes,
   * escaped by escapeAttrQuot. For example, type "pty" gives ' type="pty"'. A null value writes
   * nothing; an empty value writes type="".
   */
  public void makeTextAttribute(StringBuffer sb_) {
    if (type_ != null) {
      sb_.append(" ");
      rNSContext_.makeQName("","type",sb_);
      sb_.append("=\"");
      sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb_.append("\"");
    }
    if (tty_ != null) {
      sb_.append(" ");
      rNSContext_.makeQName("","tty",sb_);
      sb_.append("=\"");
      sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      sb_.append("\"");
    }
  }
  /**
   * Same output as the StringBuffer form. Write failures propagate as IOException.
   */
  public void makeTextAttribute(Writer sb_)
    throws IOException {
    if (type_ != null) {
      sb_.write(" ");
      rNSContext_.makeQName("","type",sb_);
      sb_.write("=\"");
      sb_.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb_.write("\"");
    }
    if (tty_ != null) {
      sb_.write(" ");
      rNSContext_.makeQName("","tty",sb_);
      sb_.write("=\"");
      sb_.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      sb_.write("\"");
    }
  }
  /**
   * Same output as the StringBuffer form.
   */
  public void makeTextAttribute(PrintWriter sb_) {
    if (type_ != null) {
      sb_.print(" ");
      rNSContext_.makeQName("","type",sb_);
      sb_.print("=\"");
      sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb_.print("\"");
    }
    if (tty_ != null) {
      sb_.print(" ");
      rNSContext_.makeQName("","tty",sb_);
      sb_.print("=\"");
      sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      sb_.print("\"");
    }
  }
  /**
   * Passes the value through URelaxer.getString rather than returning the field directly.
   */
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }
  public String getTtyAsString() {
    return URelaxer.getString(getTty());
  }
  public void setTypeByString(String string_) {
    setType(string_);
  }
  public void setTtyByString(String string_) {
    setTty(string_);
  }
  /**
   * Any exception while building the text makes this fall back to Object's class-and-hash string,
   * so toString does not throw from here.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Return a parent node.
   * @return a parent node
   */
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Set a parent node.
   * @param parentRNode a parent node
   */
  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Return child nodes.
   * @return a list of child nodes
   */
  public IRNode[] rGetRNodes() {
    // Children are listed in the same order as they are serialized: all sources first, then
    // protocol, target, alias and address where present.
    List<IRNode> classNodes_ = new ArrayList<IRNode>();
    {
      classNodes_.addAll(domainDeviceQemucDevSrcDefSource_);
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      classNodes_.add(domainDeviceQemucDevSrcDefProtocol_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      classNodes_.add(domainDeviceQemucDevTgtDef_);
    }
    if (domainDeviceAlias_ != null) {
      classNodes_.add(domainDeviceAlias_);
    }
    if (address_ != null) {
      classNodes_.add(address_);
    }
    // Returns a new array each call, so callers may change it without affecting this node.
    IRNode[] nodes_ = new IRNode[classNodes_.size()];
    return classNodes_.toArray(nodes_);
  }

  /**
   * Check the match of a specified stack.
   * @param stack a stack information
   * @return true if the stack is valid
   */
  public static boolean isMatch(RStack stack) {
    // The check runs on a clone, so the caller's stack is not consumed. isMatchHungry consumes the
    // stack it is given.
    return isMatchHungry(stack.makeClone());
  }

  /**
   * Check the match of a specified stack.
   * @param stack a stack information
   * @return true if the stack is valid
   */
  public static boolean isMatchHungry(RStack stack) {{
    // A stack matches when it has a type attribute. Child elements are not checked here;
    // setup(RStack) checks them.
    if (!URelaxer.hasAttributeHungry(stack,"type")) return false;
  }
    return true;
  }
}
