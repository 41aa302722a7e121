/*
 * Maps an XML os element in the empty namespace to an object tree and writes it back out as DOM or
 * as text. Every constructor and setup overload that takes XML ends in init(Element), which reads
 * the required type child first and then collects loader, kernel, boot devices, boot menu and
 * smbios in any order. makeElement and the three makeTextElement overloads write the children in
 * one fixed order: type, loader, kernel, devices, boot menu, smbios. Setters for child nodes
 * record this object as the child's parent, and rGetRNodes lists those children for walking the
 * tree.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomainOsHvm implements Serializable, Cloneable, IRNSContainer, IRNode {
  private static final long serialVersionUID = -4933162100956965183L;
  /**
   * Namespace context that init fills from the parsed element's declarations; the writers read it
   * to pick the element prefix and to emit namespace mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");
  private DomainOsHvmType domainOsHvmType_;
  private String loader_;
  private DomainOsBootKernel domainOsBootKernel_;
  /**
   * Boot devices keep insertion order, and that order is the order in which they are written back
   * out.
   */
  private List<DomainOsBootDevice> domainOsBootDevice_ = new ArrayList<DomainOsBootDevice>();
  private DomainOsHvmBootMenu domainOsHvmBootMenu_;
  private DomainOsHvmSmbios domainOsHvmSmbios_;
  /**
   * Back-reference to the enclosing node, set through rSetParentRNode by the owner's setter; it
   * stays null until something sets it.
   */
  private IRNode parentRNode_;

  public DomainOsHvm() {
  }

  /**
   * Builds a deep copy of the child nodes of source; see setup(DomainOsHvm).
   */
  public DomainOsHvm(DomainOsHvm source) {
    setup(source);
  }

  /**
   * Takes the next element off the stack, so the caller's stack moves past this os element.
   */
  public DomainOsHvm(RStack stack) {
    setup(stack);
  }

  public DomainOsHvm(Document doc) {
    setup(doc.getDocumentElement());
  }

  public DomainOsHvm(Element element) {
    setup(element);
  }

  public DomainOsHvm(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public DomainOsHvm(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public DomainOsHvm(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public DomainOsHvm(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public DomainOsHvm(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public DomainOsHvm(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Clones each non-null child of source and shares the loader String, which is immutable. When a
   * child in source is null, this object's field is left as it was, so on a freshly built object
   * it stays null. The device list is cleared first, so a populated object ends up with exactly
   * the source's devices.
   */
  public void setup(DomainOsHvm source) {
    if (source.domainOsHvmType_ != null) {
      setDomainOsHvmType((DomainOsHvmType)source.getDomainOsHvmType().clone());
    }
    setLoader(source.getLoader());
    if (source.domainOsBootKernel_ != null) {
      setDomainOsBootKernel((DomainOsBootKernel)source.getDomainOsBootKernel().clone());
    }
    domainOsBootDevice_.clear();
    int size = source.domainOsBootDevice_.size();
    for (int i = 0; i < size; i++) {
      addDomainOsBootDevice((DomainOsBootDevice)source.getDomainOsBootDevice(i).clone());
    }
    if (source.domainOsHvmBootMenu_ != null) {
      setDomainOsHvmBootMenu((DomainOsHvmBootMenu)source.getDomainOsHvmBootMenu().clone());
    }
    if (source.domainOsHvmSmbios_ != null) {
      setDomainOsHvmSmbios((DomainOsHvmSmbios)source.getDomainOsHvmSmbios().clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * popElement consumes the element, unlike isMatch(RStack), which only peeks.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads the children of element through a new stack of their own, so the caller's position is
   * unaffected.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    rNSContext_.declareNamespace(element);
    // The type is read before the interleave is set up, so it has to be the first child;
    // everything after it may come in any order.
    setDomainOsHvmType(new DomainOsHvmType(stack));
    // The remaining child elements may appear in any order.
    RInterleave interleave = new RInterleave(stack);
    // In these slots "?" allows at most one occurrence and "*" allows any number, boot devices
    // included.
    interleave.addElementSlot("loader", "?");
    interleave.addHedgeSlot(DomainOsBootKernel.class, "?");
    interleave.addElementSlot(DomainOsBootDevice.class, "*");
    interleave.addElementSlot(DomainOsHvmBootMenu.class, "?");
    interleave.addElementSlot(DomainOsHvmSmbios.class, "?");
    // If the interleave does not match, none of the optional fields are assigned, although the
    // type set above is kept.
    if (interleave.isMatch()) {
      loader_ = interleave.getElementPropertyAsString("loader");
      setDomainOsBootKernel((DomainOsBootKernel)interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainOsBootKernel.class));
      // The array setter replaces the whole device list and keeps the matched elements in array
      // order.
      setDomainOsBootDevice((DomainOsBootDevice [])interleave.getPropertyList(com.solverex.common.dms.vms.libvirt.domain.DomainOsBootDevice.class));
      setDomainOsHvmBootMenu((DomainOsHvmBootMenu)interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainOsHvmBootMenu.class));
      setDomainOsHvmSmbios((DomainOsHvmSmbios)interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainOsHvmSmbios.class));
    }
  }

  /**
   * Deep copy through the copy constructor. The clone gets a fresh namespace context and no
   * parent, because setup(DomainOsHvm) copies neither.
   */
  public Object clone() {
    return new DomainOsHvm(this);
  }

  /**
   * Accepts either a Document or any node inside one, and creates the new element from whichever
   * document owns parent.
   */
  public void makeElement(Node parent) {
    Document doc;
    if ((parent instanceof Document)) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("", "os");
    rNSContext_.setupNamespace(element);
    // The type is written without a null check, so it must be set before serializing.
    domainOsHvmType_.makeElement(element);
    if (loader_ != null) {
      URelaxer2.setElementPropertyByString(element, "", "loader", loader_, rNSContext_);
    }
    if (domainOsBootKernel_ != null) {
      domainOsBootKernel_.makeElement(element);
    }
    int size = domainOsBootDevice_.size();
    for (int i = 0; i < size; i++) {
      DomainOsBootDevice value = domainOsBootDevice_.get(i);
      value.makeElement(element);
    }
    if (domainOsHvmBootMenu_ != null) {
      domainOsHvmBootMenu_.makeElement(element);
    }
    if (domainOsHvmSmbios_ != null) {
      domainOsHvmSmbios_.makeElement(element);
    }
    // The element is attached only after all of its children are built, so a failure part-way
    // leaves parent unchanged.
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // The file is turned into a URL and parsed through the URL path.
    setup(file.toURI().toURL());
  }

  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a new document whose root is the os element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final DomainOsHvmType getDomainOsHvmType() {
    return domainOsHvmType_;
  }

  /**
   * Each child setter like this one also points the child back at this object, so rGetParentRNode
   * works from the child's side.
   */
  public final void setDomainOsHvmType(DomainOsHvmType domainOsHvmType) {
    domainOsHvmType_ = domainOsHvmType;
    if (domainOsHvmType != null) {
      domainOsHvmType.rSetParentRNode(this);
    }
  }

  public final String getLoader() {
    return loader_;
  }

  public final void setLoader(String loader) {
    loader_ = loader;
  }

  public final DomainOsBootKernel getDomainOsBootKernel() {
    return domainOsBootKernel_;
  }

  public final void setDomainOsBootKernel(DomainOsBootKernel domainOsBootKernel) {
    domainOsBootKernel_ = domainOsBootKernel;
    if (domainOsBootKernel != null) {
      domainOsBootKernel.rSetParentRNode(this);
    }
  }

  public final DomainOsBootDevice[] getDomainOsBootDevice() {
    DomainOsBootDevice [] array = new DomainOsBootDevice[domainOsBootDevice_.size()];
    return domainOsBootDevice_.toArray(array);
  }

  /**
   * Clears the list and adds each element in order; every element also gets this object as its
   * parent.
   */
  public final void setDomainOsBootDevice(DomainOsBootDevice [] domainOsBootDevice) {
    domainOsBootDevice_.clear();
    for (int i = 0; i < domainOsBootDevice.length; i++) {
      addDomainOsBootDevice(domainOsBootDevice[i]);
    }
    for (int i = 0; i < domainOsBootDevice.length; i++) {
      domainOsBootDevice[i].rSetParentRNode(this);
    }
  }

  /**
   * Replaces the whole list with this single device, so afterwards sizeDomainOsBootDevice returns
   * 1.
   */
  public final void setDomainOsBootDevice(DomainOsBootDevice domainOsBootDevice) {
    domainOsBootDevice_.clear();
    addDomainOsBootDevice(domainOsBootDevice);
    if (domainOsBootDevice != null) {
      domainOsBootDevice.rSetParentRNode(this);
    }
  }

  public final void addDomainOsBootDevice(DomainOsBootDevice domainOsBootDevice) {
    domainOsBootDevice_.add(domainOsBootDevice);
    if (domainOsBootDevice != null) {
      domainOsBootDevice.rSetParentRNode(this);
    }
  }

  /**
   * Appends after the existing devices instead of replacing them, unlike the array setter.
   */
  public final void addDomainOsBootDevice(DomainOsBootDevice [] domainOsBootDevice) {
    for (int i = 0; i < domainOsBootDevice.length; i++) {
      addDomainOsBootDevice(domainOsBootDevice[i]);
    }
    for (int i = 0; i < domainOsBootDevice.length; i++) {
      domainOsBootDevice[i].rSetParentRNode(this);
    }
  }

  public final int sizeDomainOsBootDevice() {
    return domainOsBootDevice_.size();
  }

  /**
   * Index rules are those of ArrayList: anything outside 0 to size-1 throws
   * IndexOutOfBoundsException.
   */
  public final DomainOsBootDevice getDomainOsBootDevice(int index) {
    return domainOsBootDevice_.get(index);
  }

  public final void setDomainOsBootDevice(int index, DomainOsBootDevice domainOsBootDevice) {
    domainOsBootDevice_.set(index, domainOsBootDevice);
    if (domainOsBootDevice != null) {
      domainOsBootDevice.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index and shifts the later devices one place, which also moves them one place later
   * in the output.
   */
  public final void addDomainOsBootDevice(int index, DomainOsBootDevice domainOsBootDevice) {
    domainOsBootDevice_.add(index, domainOsBootDevice);
    if (domainOsBootDevice != null) {
      domainOsBootDevice.rSetParentRNode(this);
    }
  }

  public final void removeDomainOsBootDevice(int index) {
    domainOsBootDevice_.remove(index);
  }

  /**
   * Removes only the first element equal to the argument, as List.remove(Object) does.
   */
  public final void removeDomainOsBootDevice(DomainOsBootDevice domainOsBootDevice) {
    domainOsBootDevice_.remove(domainOsBootDevice);
  }

  public final void clearDomainOsBootDevice() {
    domainOsBootDevice_.clear();
  }

  public final DomainOsHvmBootMenu getDomainOsHvmBootMenu() {
    return domainOsHvmBootMenu_;
  }

  public final void setDomainOsHvmBootMenu(DomainOsHvmBootMenu domainOsHvmBootMenu) {
    domainOsHvmBootMenu_ = domainOsHvmBootMenu;
    if (domainOsHvmBootMenu != null) {
      domainOsHvmBootMenu.rSetParentRNode(this);
    }
  }

  public final DomainOsHvmSmbios getDomainOsHvmSmbios() {
    return domainOsHvmSmbios_;
  }

  public final void setDomainOsHvmSmbios(DomainOsHvmSmbios domainOsHvmSmbios) {
    domainOsHvmSmbios_ = domainOsHvmSmbios;
    if (domainOsHvmSmbios != null) {
      domainOsHvmSmbios.rSetParentRNode(this);
    }
  }

  /**
   * Serializes into a StringBuffer and returns the result as one string, with no XML declaration
   * added.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The prefix is looked up once for the empty URI and used for both the os and loader names. The
   * namespace mappings are written inside the os start tag, before its closing bracket.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "os", buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(">");
    domainOsHvmType_.makeTextElement(buffer);
    if (loader_ != null) {
      buffer.append("<");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.append(">");
      // The loader text is escaped as character data, so characters such as < or & in the path
      // cannot break the markup.
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
      buffer.append("</");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.append(">");
    }
    if (domainOsBootKernel_ != null) {
      domainOsBootKernel_.makeTextElement(buffer);
    }
    int size = domainOsBootDevice_.size();
    for (int i = 0; i < size; i++) {
      DomainOsBootDevice value = domainOsBootDevice_.get(i);
      value.makeTextElement(buffer);
    }
    if (domainOsHvmBootMenu_ != null) {
      domainOsHvmBootMenu_.makeTextElement(buffer);
    }
    if (domainOsHvmSmbios_ != null) {
      domainOsHvmSmbios_.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "os", buffer);
    buffer.append(">");
  }

  /**
   * Same output as the StringBuffer overload, but any IOException from the Writer propagates to
   * the caller. The three overloads must be changed together to keep their output identical.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "os", buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.write(">");
    domainOsHvmType_.makeTextElement(buffer);
    if (loader_ != null) {
      buffer.write("<");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.write(">");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
      buffer.write("</");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.write(">");
    }
    if (domainOsBootKernel_ != null) {
      domainOsBootKernel_.makeTextElement(buffer);
    }
    int size = domainOsBootDevice_.size();
    for (int i = 0; i < size; i++) {
      DomainOsBootDevice value = domainOsBootDevice_.get(i);
      value.makeTextElement(buffer);
    }
    if (domainOsHvmBootMenu_ != null) {
      domainOsHvmBootMenu_.makeTextElement(buffer);
    }
    if (domainOsHvmSmbios_ != null) {
      domainOsHvmSmbios_.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "os", buffer);
    buffer.write(">");
  }

  /**
   * PrintWriter does not throw IOException, so write errors here surface only through its
   * checkError state.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "os", buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(">");
    domainOsHvmType_.makeTextElement(buffer);
    if (loader_ != null) {
      buffer.print("<");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.print(">");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
      buffer.print("</");
      URelaxer.makeQName(prefix, "loader", buffer);
      buffer.print(">");
    }
    if (domainOsBootKernel_ != null) {
      domainOsBootKernel_.makeTextElement(buffer);
    }
    int size = domainOsBootDevice_.size();
    for (int i = 0; i < size; i++) {
      DomainOsBootDevice value = domainOsBootDevice_.get(i);
      value.makeTextElement(buffer);
    }
    if (domainOsHvmBootMenu_ != null) {
      domainOsHvmBootMenu_.makeTextElement(buffer);
    }
    if (domainOsHvmSmbios_ != null) {
      domainOsHvmSmbios_.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "os", buffer);
    buffer.print(">");
  }

  /**
   * The os element has no attributes of its own, so the three attribute writers output nothing.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getLoaderAsString() {
    return URelaxer.getString(getLoader());
  }

  /**
   * Stores the string unchanged; no parsing or validation happens here.
   */
  public void setLoaderByString(String string) {
    setLoader(string);
  }

  /**
   * Any exception during serialization falls back to Object's representation. For example, an
   * object built with the no-argument constructor has a null type, so makeTextElement fails on it
   * and toString returns the class name and hash.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      // Fall back to the default representation.
    }
    return super.toString();
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns child nodes in output order: type, kernel, devices, boot menu, smbios. The loader is a
   * String, so it is not a node and is left out.
   */
  public IRNode[] rGetRNodes() {
    ArrayList<IRNode> classNodes = new ArrayList<IRNode>();
    if (domainOsHvmType_ != null) {
      classNodes.add(domainOsHvmType_);
    }
    if (domainOsBootKernel_ != null) {
      classNodes.add(domainOsBootKernel_);
    }
    // addAll copies the device list as it stands, with no null filtering, unlike the single fields
    // above.
    classNodes.addAll(domainOsBootDevice_);
    if (domainOsHvmBootMenu_ != null) {
      classNodes.add(domainOsHvmBootMenu_);
    }
    if (domainOsHvmSmbios_ != null) {
      classNodes.add(domainOsHvmSmbios_);
    }
    IRNode [] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  /**
   * Matches only on the local name os in the empty namespace; the children are not checked.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "os")) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Consumes the element only when it matches, so a failed check leaves the stack untouched for
   * the next candidate.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
