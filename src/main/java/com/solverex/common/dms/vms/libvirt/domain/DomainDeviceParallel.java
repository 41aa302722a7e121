/*
 * Maps a "parallel" XML element to a Java object and back. The element has optional type and tty
 * attributes, a list of source children, and at most one each of protocol, target, alias and
 * address children. Instances are filled by parsing, by popping an element off an RStack, or by
 * deep-copying another instance. They are written back as a DOM element or as markup text to a
 * StringBuffer, Writer or PrintWriter, all in the same fixed order. Each child setter records this
 * object as the child's parent, so rGetParentRNode and rGetRNodes can walk the tree in both
 * directions.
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

public  class DomainDeviceParallel implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {

  private static final long serialVersionUID = 3010961384023514903L;

  /**
   * The class never reads the TYPE_ constants itself, and setType stores any string without
   * checking it against them.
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

  /**
   * Holds the namespace declarations for this element. init fills it from the parsed element, and
   * makeElement and the makeTextElement overloads read it to choose the prefix and mappings.
   * rSetRNSContext can replace it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  /**
   * A null value means the type attribute is left out of every output form. An empty string still
   * produces type="".
   */
  private String type_;

  private String tty_;

  /**
   * Holds zero or more source children in insertion order, and the writers emit them in that
   * order. It is never null, though its entries can be.
   */
  private List<DomainDeviceQemucDevSrcDefSource> domainDeviceQemucDevSrcDefSource_ = new ArrayList<DomainDeviceQemucDevSrcDefSource>();

  /**
   * Each single optional child is null when absent, and a null child is skipped by every writer
   * and by rGetRNodes.
   */
  private DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol_;

  private DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef_;

  private DomainDeviceAlias domainDeviceAlias_;

  private Address address_;

  /**
   * Parent node, set by the enclosing object's setter. It stays null for a root object.
   */
  private IRNode parentRNode_;

  /**
   * Starts type_ as "" rather than null, so a default-built object writes type="". tty_ stays null
   * and is omitted.
   */
  public DomainDeviceParallel() {
    type_ = "";
  }

  public DomainDeviceParallel(DomainDeviceParallel source) {
    setup(source);
  }

  /**
   * Consumes the next element from the stack; see setup(RStack).
   */
  public DomainDeviceParallel(RStack stack) {
    setup(stack);
  }

  public DomainDeviceParallel(Document doc) {
    setup(doc.getDocumentElement());
  }

  public DomainDeviceParallel(Element element) {
    setup(element);
  }

  /**
   * Parses the file into a DOM document and reads its root element. Parser and I/O errors
   * propagate unchanged.
   */
  public DomainDeviceParallel(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public DomainDeviceParallel(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public DomainDeviceParallel(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public DomainDeviceParallel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public DomainDeviceParallel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public DomainDeviceParallel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies another instance deeply. The strings are shared as values, while each child is cloned
   * and then parented to this object by its setter. The list is cleared first, so earlier entries
   * are replaced. An optional child missing from the source leaves this object's current value in
   * place; through clone() that value starts null, so the copy matches. Example: a source with two
   * source entries and an alias yields two cloned entries and a cloned alias, all parented to the
   * copy.
   */
  public void setup(DomainDeviceParallel source) {
    setType(source.getType());
    setTty(source.getTty());
    domainDeviceQemucDevSrcDefSource_.clear();
    {
      int size = source.domainDeviceQemucDevSrcDefSource_.size();
      for (int i = 0; i < size; i++) {
        addDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource)source.getDomainDeviceQemucDevSrcDefSource(i).clone());
      }
    }
    if (source.domainDeviceQemucDevSrcDefProtocol_ != null) {
      setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)source.getDomainDeviceQemucDevSrcDefProtocol().clone());
    }
    if (source.domainDeviceQemucDevTgtDef_ != null) {
      setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef)source.getDomainDeviceQemucDevTgtDef().clone());
    }
    if (source.domainDeviceAlias_ != null) {
      setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
    }
    if (source.address_ != null) {
      setAddress((Address)source.getAddress().clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the element, so the caller's stack advances past it before parsing.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads both attributes, then uses an interleave to match the child elements in any order: "*"
   * allows any number of source entries and "?" at most one of each other child.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    rNSContext_.declareNamespace(element);
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    tty_ = URelaxer.getAttributePropertyAsString(element, "tty");
    {
      RInterleave interleave = new RInterleave(stack);
      interleave.addElementSlot(DomainDeviceQemucDevSrcDefSource.class, "*");
      interleave.addElementSlot(DomainDeviceQemucDevSrcDefProtocol.class, "?");
      interleave.addElementSlot(DomainDeviceQemucDevTgtDef.class, "?");
      interleave.addElementSlot(DomainDeviceAlias.class, "?");
      interleave.addElementSlot(Address.class, "?");
      // The children are assigned only when the interleave matches. Otherwise the list and the
      // optional children keep whatever they held before this call.
      if (interleave.isMatch()) {
        setDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource[])interleave.getPropertyList(DomainDeviceQemucDevSrcDefSource.class));
        setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)interleave.getProperty(DomainDeviceQemucDevSrcDefProtocol.class));
        setDomainDeviceQemucDevTgtDef((DomainDeviceQemucDevTgtDef)interleave.getProperty(DomainDeviceQemucDevTgtDef.class));
        setDomainDeviceAlias((DomainDeviceAlias)interleave.getProperty(DomainDeviceAlias.class));
        setAddress((Address)interleave.getProperty(Address.class));
      }
    }
  }

  /**
   * Returns a deep copy through the copy constructor, so changing the clone's children does not
   * affect this object.
   */
  public Object clone() {
    return new DomainDeviceParallel(this);
  }

  /**
   * Uses the parent itself when it is a Document, otherwise the parent's owner document, so the
   * new element always belongs to the tree it is appended to.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("", "parallel");
    rNSContext_.setupNamespace(element);
    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
    if (tty_ != null) {
      URelaxer.setAttributePropertyByString(element, "tty", tty_);
    }
    {
      int size = domainDeviceQemucDevSrcDefSource_.size();
      for (int i = 0; i < size; i++) {
        DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
        value.makeElement(element);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeElement(element);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeElement(element);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeElement(element);
    }
    if (address_ != null) {
      address_.makeElement(element);
    }
    // The element is attached only after its attributes and children are built.
    parent.appendChild(element);
  }

  /**
   * Turns the file into a URL, so file parsing follows the same path as setup(URL).
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  /**
   * Each stream-like overload parses into a Document and then reads its root element through
   * setup(Document). The second argument is passed unchanged to UJAXP.
   */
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
   * Builds a new document whose root element is this object's parallel element.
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

  public final String getType() {
    return type_;
  }

  public final void setType(String type) {
    type_ = type;
  }

  public final String getTty() {
    return tty_;
  }

  public final void setTty(String tty) {
    tty_ = tty;
  }

  /**
   * Returns a new array on each call. Replacing its slots does not change the list, but the
   * objects in it are the same ones this element holds.
   */
  public final DomainDeviceQemucDevSrcDefSource[] getDomainDeviceQemucDevSrcDefSource() {
    DomainDeviceQemucDevSrcDefSource array[] = new DomainDeviceQemucDevSrcDefSource[domainDeviceQemucDevSrcDefSource_.size()];
    return domainDeviceQemucDevSrcDefSource_.toArray(array);
  }

  /**
   * Replaces the whole list with the array's entries in array order, parenting each to this
   * object.
   */
  public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.clear();
    for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
      addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
    }
    for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
      domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
    }
  }

  /**
   * Leaves the list with exactly one entry. A null argument is stored as that entry, and only the
   * parent step is skipped.
   */
  public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.clear();
    addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Appends at the end. The parent is set only for a non-null value.
   */
  public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.add(domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Appends after the existing entries, unlike the array setter, which clears first.
   */
  public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
    for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
      addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
    }
    for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
      domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
    }
  }

  public final int sizeDomainDeviceQemucDevSrcDefSource() {
    return domainDeviceQemucDevSrcDefSource_.size();
  }

  /**
   * An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
   */
  public final DomainDeviceQemucDevSrcDefSource getDomainDeviceQemucDevSrcDefSource(int index) {
    return domainDeviceQemucDevSrcDefSource_.get(index);
  }

  public final void setDomainDeviceQemucDevSrcDefSource(int index, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.set(index, domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at the index and shifts later entries up by one. An index of size appends.
   */
  public final void addDomainDeviceQemucDevSrcDefSource(int index, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.add(index, domainDeviceQemucDevSrcDefSource);
    if (domainDeviceQemucDevSrcDefSource != null) {
      domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
    }
  }

  /**
   * Later entries shift down by one, so an index read before the call may then point at a
   * different entry.
   */
  public final void removeDomainDeviceQemucDevSrcDefSource(int index) {
    domainDeviceQemucDevSrcDefSource_.remove(index);
  }

  /**
   * Removes only the first entry equal to the argument and does nothing when none is found.
   */
  public final void removeDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
    domainDeviceQemucDevSrcDefSource_.remove(domainDeviceQemucDevSrcDefSource);
  }

  public final void clearDomainDeviceQemucDevSrcDefSource() {
    domainDeviceQemucDevSrcDefSource_.clear();
  }

  public final DomainDeviceQemucDevSrcDefProtocol getDomainDeviceQemucDevSrcDefProtocol() {
    return domainDeviceQemucDevSrcDefProtocol_;
  }

  /**
   * Passing null removes the protocol child from every output form. The same holds for the target,
   * alias and address setters below.
   */
  public final void setDomainDeviceQemucDevSrcDefProtocol(DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol) {
    domainDeviceQemucDevSrcDefProtocol_ = domainDeviceQemucDevSrcDefProtocol;
    if (domainDeviceQemucDevSrcDefProtocol != null) {
      domainDeviceQemucDevSrcDefProtocol.rSetParentRNode(this);
    }
  }

  public final DomainDeviceQemucDevTgtDef getDomainDeviceQemucDevTgtDef() {
    return domainDeviceQemucDevTgtDef_;
  }

  public final void setDomainDeviceQemucDevTgtDef(DomainDeviceQemucDevTgtDef domainDeviceQemucDevTgtDef) {
    domainDeviceQemucDevTgtDef_ = domainDeviceQemucDevTgtDef;
    if (domainDeviceQemucDevTgtDef != null) {
      domainDeviceQemucDevTgtDef.rSetParentRNode(this);
    }
  }

  public final DomainDeviceAlias getDomainDeviceAlias() {
    return domainDeviceAlias_;
  }

  public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
    domainDeviceAlias_ = domainDeviceAlias;
    if (domainDeviceAlias != null) {
      domainDeviceAlias.rSetParentRNode(this);
    }
  }

  public final Address getAddress() {
    return address_;
  }

  public final void setAddress(Address address) {
    address_ = address;
    if (address != null) {
      address.rSetParentRNode(this);
    }
  }

  /**
   * Returns only the element markup built by makeTextElement, with no XML declaration in front.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The prefix is looked up once and used for both the opening and closing tags, so they always
   * match. Attribute values go through URelaxer.escapeAttrQuot. Opening and closing tags are
   * always written, even with no children. Example: type "pty", no tty, no children, no prefix and
   * no mappings gives <parallel type="pty"></parallel>.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "parallel", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (type_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    if (tty_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "tty", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      buffer.append("\"");
    }
    buffer.append(">");
    {
      int size = domainDeviceQemucDevSrcDefSource_.size();
      for (int i = 0; i < size; i++) {
        DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
        value.makeTextElement(buffer);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(buffer);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if (address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "parallel", buffer);
    buffer.append(">");
  }

  /**
   * Produces the same markup as the StringBuffer form, but writes it to the Writer and lets
   * IOException propagate.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "parallel", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (type_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    if (tty_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "tty", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      buffer.write("\"");
    }
    buffer.write(">");
    {
      int size = domainDeviceQemucDevSrcDefSource_.size();
      for (int i = 0; i < size; i++) {
        DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
        value.makeTextElement(buffer);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(buffer);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if (address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "parallel", buffer);
    buffer.write(">");
  }

  /**
   * Produces the same markup again. PrintWriter does not throw on write errors, so failures show
   * up only through its checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "parallel", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (type_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "type", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    if (tty_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "tty", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTty())));
      buffer.print("\"");
    }
    buffer.print(">");
    {
      int size = domainDeviceQemucDevSrcDefSource_.size();
      for (int i = 0; i < size; i++) {
        DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
        value.makeTextElement(buffer);
      }
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      domainDeviceQemucDevTgtDef_.makeTextElement(buffer);
    }
    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if (address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "parallel", buffer);
    buffer.print(">");
  }

  /**
   * Writes nothing for this type; its attributes are written only inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * Passes the value through URelaxer.getString, the same conversion the text writers apply before
   * escaping.
   */
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }

  public String getTtyAsString() {
    return URelaxer.getString(getTty());
  }

  /**
   * Stores the string as given, with no parsing or checking.
   */
  public void setTypeByString(String string) {
    setType(string);
  }

  public void setTtyByString(String string) {
    setTty(string);
  }

  /**
   * Returns the element markup. If building it throws any exception, it falls back to
   * Object.toString.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Builds a new array of the direct children in writing order. Null optional children are left
   * out, but list entries are added as they are.
   */
  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    {
      classNodes.addAll(domainDeviceQemucDevSrcDefSource_);
    }
    if (domainDeviceQemucDevSrcDefProtocol_ != null) {
      classNodes.add(domainDeviceQemucDevSrcDefProtocol_);
    }
    if (domainDeviceQemucDevTgtDef_ != null) {
      classNodes.add(domainDeviceQemucDevTgtDef_);
    }
    if (domainDeviceAlias_ != null) {
      classNodes.add(domainDeviceAlias_);
    }
    if (address_ != null) {
      classNodes.add(address_);
    }
    IRNode nodes[] = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  /**
   * Checks only the local name "parallel" in the empty namespace. Attributes and children are not
   * examined.
   */
  public static boolean isMatch(Element element) {
    if (! URelaxer2.isTargetElement(element, "", "parallel")) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming, and an empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Consumes the top element only when it matches. A mismatch leaves the stack unchanged for the
   * next candidate.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }

}
