package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * <p>Java content class for DomainResourcesMemoryBacking element declaration.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;element name="DomainResourcesMemoryBacking">
 *   &lt;element name="memoryBacking">
 *     &lt;optional>
 *       &lt;element name="hugepages">
 *         &lt;text/>
 *       &lt;/element>
 *     &lt;/optional>
 *   &lt;/element>
 * &lt;/element>
 * </pre>
 */
public class DomainResourcesMemoryBacking
  implements java.io.Serializable, java.lang.Cloneable, com.solverex.common.dms.vms.libvirt.domain.IRNSContainer, com.solverex.common.dms.vms.libvirt.domain.IRNode {
  //
  // Class Variables
  //

  /**
   * Java object serialization version identifier.
   */
  private static final long serialVersionUID = 2669062965870734420L;


  //
  // Instance Variables
  //

  /** <code>rNSContext_</code> is the namespace context for the DomainResourcesMemoryBacking class's name. */
  private com.solverex.common.dms.vms.libvirt.domain.RNSContext rNSContext_ = new com.solverex.common.dms.vms.libvirt.domain.RNSContext(this, "");

  /**
   * <code>hugepages</code> element text as String.
   */
  private java.lang.String hugepages_;

  /**
   * <code>parentRNode_</code> is this object's parent in the containment tree.
   */
  private com.solverex.common.dms.vms.libvirt.domain.IRNode parentRNode_;


  //
  // Constructors
  //

  /**
   * Creates a DomainResourcesMemoryBacking with default/starting values.
   */
  public DomainResourcesMemoryBacking() {
    super();
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from the same class's values.
   * @param copy Provides the values.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResourcesMemoryBacking(DomainResourcesMemoryBacking copy) {
    super();
    // Only hugepages is copied; the parent pointer and namespace context are not. Sharing the
    // String is harmless because Strings are immutable.
    setup(copy);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from the XML element tree.
   * @param stack XML element context.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResourcesMemoryBacking(RStack stack) {
    super();
    setup(stack);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML document.
   * @param doc The document contains a DomainResourcesMemoryBacking element for copying into this object.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResourcesMemoryBacking(org.w3c.dom.Document doc) {
    super();
    // The document's root element is read as memoryBacking content; its name is not checked here.
    setup(doc.getDocumentElement());
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML element.
   * @param element The element contains a DomainResourcesMemoryBacking element for copying into this object.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   */
  public DomainResourcesMemoryBacking(org.w3c.dom.Element element) {
    super();
    setup(element);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param file
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(File)
   */
  public DomainResourcesMemoryBacking(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(file);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param uri
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(String)
   */
  public DomainResourcesMemoryBacking(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(uri);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param url
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(URL)
   */
  public DomainResourcesMemoryBacking(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(url);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param in
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(InputStream)
   */
  public DomainResourcesMemoryBacking(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(in);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param is
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(InputSource)
   */
  public DomainResourcesMemoryBacking(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(is);
  }

  /**
   * Creates a DomainResourcesMemoryBacking, setting its values from an XML file.
   * @param reader
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @throws java.io.IOException XML document input file error.
   * @see #setup(Reader)
   */
  public DomainResourcesMemoryBacking(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    super();
    setup(reader);
  }


  //
  // Methods
  //

  /**
   * Sets this object's values from the same class's values.
   * @param copy Provides the values.
   */
  public void setup(DomainResourcesMemoryBacking copy) {
    // The parent and namespace context are not copied, so a copy starts unattached.
    setHugepages(copy.getHugepages());
  }

  /**
   * Sets this object's values from an XML document.
   * The element name must be memoryBacking.
   * @param doc XML document.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   * @see #DomainResourcesMemoryBacking(Document)
   */
  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * Sets this object's values from an XML element.
   * The element name must be memoryBacking.
   * @param element XML element.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   * @see #DomainResourcesMemoryBacking(Element)
   */
  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * Sets this object's values from an XML element.
   * The element name must be memoryBacking.
   * @param stack XML element.
   * @throws java.lang.ClassCastException The container or class values are of a wrong type.
   * @see #DomainResourcesMemoryBacking(RStack)
   */
  public void setup(RStack stack) {
    // Popping consumes this element from the caller's stack. Later slots then see the next
    // sibling.
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    // A separate stack over this element's children keeps reading hugepages from moving the
    // caller's stack.
    RStack stack = new RStack(element);
    // Namespace declarations are taken from the input element so the text output can write the
    // same prefix mappings again.
    rNSContext_.declareNamespace(element);
    // hugepages is null when the child element is absent, and its text is kept as read.
    hugepages_ = URelaxer2.getElementPropertyAsStringByStack(stack, "", "hugepages");
  }

  /**
   * Creates a copy of this object.
   * @return Copy as Object.
   */
  @Override
  public Object clone() {
    return new DomainResourcesMemoryBacking(this);
  }

  /**
   * Add contents into parent element.
   * @param parent Parent Node to build elements under.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    // A Document has no owner document, so it must be used directly. makeDocument() relies on this
    // to make memoryBacking the root.
    org.w3c.dom.Document doc;
    if (parent instanceof Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The element is created in the empty namespace under the fixed name memoryBacking.
    org.w3c.dom.Element element = doc.createElementNS("", "memoryBacking");
    // Namespace attributes are set on the new element before the hugepages child is added beneath
    // it.
    rNSContext_.setupNamespace(element);
    // An absent hugepages writes no child at all, rather than an empty one.
    if (hugepages_ != null) {
      URelaxer2.setElementPropertyByString(element, "", "hugepages", hugepages_, rNSContext_);
    }
    // The element is attached only after its content is complete, so a failure above leaves the
    // parent unchanged.
    parent.appendChild(element);
  }


  /**
   * Sets this object's values from an XML file.
   * @param file XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(File)
   * @see #setup(Document)
   */
  public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    // File.toURI escapes characters such as spaces, so paths containing them still form a valid
    // URL.
    setup(file.toURI().toURL());
  }

  /**
   * Sets this object's values from an XML file.
   * @param uri XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(String)
   * @see #setup(Document)
   */
  public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    // Every source overload parses to a Document and then ends in init() on its root element.
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Sets this object's values from an XML file.
   * @param url XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(URL)
   * @see #setup(Document)
   */
  public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * Sets this object's values from an XML file.
   * @param in XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(InputStream)
   * @see #setup(Document)
   */
  public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * Sets this object's values from an XML file.
   * @param is XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(InputSource)
   * @see #setup(Document)
   */
  public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  /**
   * Sets this object's values from an XML file.
   * @param reader XML file.
   * @throws java.io.IOException XML document input file error.
   * @throws org.xml.sax.SAXException XML element content does not conform to its schema.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #DomainResourcesMemoryBacking(Reader)
   * @see #setup(Document)
   */
  public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an XML document containing this object's content.
   * The element name must be "memoryBacking".
   * @return XML document.
   * @throws javax.xml.parsers.ParserConfigurationException XML document parser initialization error.
   * @see #makeElement(Node)
   */
  public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
    // The new document starts empty, and makeElement makes memoryBacking its root element.
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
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
   * @return Value as String.
   * @see <code>hugepages</code>
   */
  public final String getHugepages() {
    return hugepages_;
  }

  /**
   * @param hugepages Value as String.
   * @see <code>hugepages</code>
   */
  public final void setHugepages(String hugepages) {
    hugepages_ = hugepages;
  }


  /**
   * Creates an XML document.
   * @return String containing entire XML document.
   */
  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Recursively generates children elements into StringBuffer.
   * @param sb String buffer to add XML element text into.
   */
  public void makeTextElement(StringBuffer sb) {
    String r = rNSContext_.getPrefixByUri("");
    sb.append("<");
    URelaxer.makeQName(r, "memoryBacking", sb);
    // Namespace mappings must be written after the element name and before the closing '>' of the
    // start tag.
    rNSContext_.makeNSMappings(sb);
    // The memoryBacking tags are always written. With hugepages null, an empty prefix and no
    // mappings, the result is "<memoryBacking></memoryBacking>".
    sb.append(">");
    if (hugepages_ != null) {
      sb.append("<");
      URelaxer.makeQName(r, "hugepages", sb);
      sb.append(">");
      // hugepages is free text, so it is escaped as character data, unlike the numeric values in
      // DomainResources.
      sb.append(URelaxer.escapeCharData(URelaxer.getString(getHugepages())));
      sb.append("</");
      URelaxer.makeQName(r, "hugepages", sb);
      sb.append(">");
    }
    sb.append("</");
    URelaxer.makeQName(r, "memoryBacking", sb);
    sb.append(">");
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
    URelaxer.makeQName(r, "memoryBacking", osw);
    rNSContext_.makeNSMappings(osw);
    osw.write(">");
    if (hugepages_ != null) {
      osw.write("<");
      URelaxer.makeQName(r, "hugepages", osw);
      osw.write(">");
      osw.write(URelaxer.escapeCharData(URelaxer.getString(getHugepages())));
      osw.write("</");
      URelaxer.makeQName(r, "hugepages", osw);
      osw.write(">");
    }
    osw.write("</");
    URelaxer.makeQName(r, "memoryBacking", osw);
    osw.write(">");
  }

  /**
   * Recursively generates children elements into PrintWriter buffer.
   * @param out PrintWriter buffer to add XML element text into.
   */
  public void makeTextElement(java.io.PrintWriter out) {
    String r = rNSContext_.getPrefixByUri("");
    out.print("<");
    URelaxer.makeQName(r, "memoryBacking", out);
    rNSContext_.makeNSMappings(out);
    out.print(">");
    if (hugepages_ != null) {
      out.print("<");
      URelaxer.makeQName(r, "hugepages", out);
      out.print(">");
      out.print(URelaxer.escapeCharData(URelaxer.getString(getHugepages())));
      out.print("</");
      URelaxer.makeQName(r, "hugepages", out);
      out.print(">");
    }
    out.print("</");
    URelaxer.makeQName(r, "memoryBacking", out);
    out.print(">");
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
   * See <code>hugepages</code>.
   * @return Value as String.
   */
  public String getHugepagesAsString() {
    return URelaxer.getString(getHugepages());
  }

  /**
   * See <code>hugepages</code>.
   * @param hugepages Value as a String.
   */
  public void setHugepagesByString(String hugepages) {
    // No conversion is done here, so any string, including null, is stored as given.
    setHugepages(hugepages);
  }

  /**
   * Delegates to makeTextDocument().
   * @return Textual representation.
   * @see #makeTextDocument()
   */
  @Override
  public String toString() {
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
    List classNodes__ = new java.util.ArrayList();
    // This type has no child objects, so the result is always an empty array.
    IRNode[] rNodes = new IRNode[classNodes__.size()];
    rNodes = (IRNode[])classNodes__.toArray(rNodes);
    return rNodes;
  }


  /**
   * Validates an XML element without instantiating any Java objects.
   * The element name must be memoryBacking.
   *
   * @param element XML element.
   * @return Return boolean value of matched parse.
   */
  public static boolean isMatch(Element element) {
    // Only the element's name and empty namespace are checked; its content is not examined.
    if (!URelaxer2.isTargetElement(element, "", "memoryBacking")) {
      return false;
    }
    return true;
  }

  /**
   * Validates an XML element without instantiating any Java objects.
   * Leaves matched element on stack for possible Java instantiation.
   *
   * @param stack XML element context.
   * @return Return boolean value of matched parse.
   */
  public static boolean isMatch(RStack stack)
  {
    // Peeking leaves the element on the stack for a following setup(RStack) to pop.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    } else {
      return isMatch(element);
    }
  }

  /**
   * Validates an XML element without instantiating any Java objects.
   * Executes the first match greedy algorithm to remove matched elements from the stack.
   *
   * @param stack XML element context.
   * @return Return boolean value of matched parse.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // The element is removed only on a match. On a mismatch the stack is left as it was for the
    // next slot to try.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }


}
