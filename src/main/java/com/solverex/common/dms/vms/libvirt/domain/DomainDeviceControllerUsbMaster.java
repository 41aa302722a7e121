/*
 * Maps one XML element named "master" in the empty namespace, with one optional "startport"
 * attribute, to a Java object and back. Input from a file, URI, URL, stream, input source or
 * reader is parsed by UJAXP into a DOM Document, and its root element goes to init, which records
 * namespace declarations in the RNSContext and reads the attribute. Output is built either as DOM
 * nodes through makeElement or as markup text through three makeTextElement overloads that write
 * the same tags to a StringBuffer, Writer or PrintWriter. Static isMatch and isMatchHungry check
 * whether the next element on an RStack is a "master" element, and the hungry form also consumes
 * it.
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

public class DomainDeviceControllerUsbMaster
    implements Serializable, Cloneable, IRNSContainer, IRNode {
  private static final long serialVersionUID = 5026704429585260428L;

  /**
   * Namespace context used by both directions: init adds the declarations found on the parsed
   * element, and makeElement and the makeTextElement overloads write them back out.
   */
  private RNSContext rNSContext_;

  {
    rNSContext_ = new RNSContext(this, "");
  }

  private String startport_;

  {
    // A new object holds an empty string, not null, so it still writes a startport attribute with
    // an empty value; only a null value leaves the attribute out.
    startport_ = "";
  }

  /**
   * Parent link, set only from outside through rSetParentRNode.
   */
  private IRNode parentRNode_;

  public DomainDeviceControllerUsbMaster() {
  }

  public DomainDeviceControllerUsbMaster(DomainDeviceControllerUsbMaster source) {
    setup(source);
  }

  public DomainDeviceControllerUsbMaster(RStack stack) {
    setup(stack);
  }

  public DomainDeviceControllerUsbMaster(Document doc) {
    setup(doc.getDocumentElement());
  }

  public DomainDeviceControllerUsbMaster(Element element) {
    setup(element);
  }

  public DomainDeviceControllerUsbMaster(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public DomainDeviceControllerUsbMaster(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public DomainDeviceControllerUsbMaster(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public DomainDeviceControllerUsbMaster(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public DomainDeviceControllerUsbMaster(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public DomainDeviceControllerUsbMaster(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Only startport is copied; the copy keeps its own RNSContext built by the instance initializer,
   * so the source's namespace declarations are not carried over, and neither is the parent link.
   */
  public void setup(DomainDeviceControllerUsbMaster source) {
    setStartport(source.getStartport());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Pops the element, so the stack moves past it; isMatch(RStack) can peek at the same element
    // without consuming it.
    init(stack.popElement());
  }

  private void init(Element element) {
    // Namespaces are recorded before the attribute is read, so mappings declared on this element
    // are kept for later output.
    rNSContext_.declareNamespace(element);
    startport_ = URelaxer.getAttributePropertyAsString(element, "startport");
  }

  public Object clone() {
    return new DomainDeviceControllerUsbMaster(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // makeDocument passes an empty Document, in which case the new element becomes its root; any
    // other node supplies its owning document.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("", "master");
    rNSContext_.setupNamespace(element);

    // A null value omits the attribute, while an empty string still writes it with an empty value.
    if (startport_ != null) {
      URelaxer.setAttributePropertyByString(element, "startport", startport_);
    }
    parent.appendChild(element);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    // The file is turned into a URL so that it is parsed through the same URL path.
    setup(file.toURI().toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {

    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  public Document makeDocument()
      throws ParserConfigurationException {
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

  public final String getStartport() {
    return startport_;
  }

  public final void setStartport(String startport) {
    startport_ = startport;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // The prefix for the empty namespace is looked up once and used for both the start and end
    // tags, so the two always match.
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "master", buffer);
    rNSContext_.makeNSMappings(buffer);

    // The value is escaped for use inside double quotes before it is written.
    if (startport_ != null) {
      buffer.append(" ");
      buffer.append("startport");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStartport())));
      buffer.append("\"");
    }
    // The element never has content, so the start tag is closed and the end tag follows at once.
    buffer.append(">");

    buffer.append("</");
    URelaxer.makeQName(prefix, "master", buffer);
    buffer.append(">");
  }

  /**
   * Writes the same markup as the StringBuffer form; keep the three overloads in step when
   * changing the output.
   */
  public void makeTextElement(Writer buffer)
      throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "master", buffer);
    rNSContext_.makeNSMappings(buffer);

    if (startport_ != null) {
      buffer.write(" ");
      buffer.write("startport");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStartport())));
      buffer.write("\"");
    }
    buffer.write(">");

    buffer.write("</");
    URelaxer.makeQName(prefix, "master", buffer);
    buffer.write(">");
  }

  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "master", buffer);
    rNSContext_.makeNSMappings(buffer);

    if (startport_ != null) {
      buffer.print(" ");
      buffer.print("startport");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStartport())));
      buffer.print("\"");
    }
    buffer.print(">");

    buffer.print("</");
    URelaxer.makeQName(prefix, "master", buffer);
    buffer.print(">");
  }

  public void makeTextAttribute(StringBuffer buffer) {

  }

  public void makeTextAttribute(Writer buffer)
      throws IOException {

  }

  public void makeTextAttribute(PrintWriter buffer) {

  }

  public String getStartportAsString() {
    return URelaxer.getString(getStartport());
  }

  public void setStartportByString(String string) {
    setStartport(string);
  }

  /**
   * If building the text throws, falls back to Object's default description instead of propagating
   * the error.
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
   * This element has no child nodes, so the list stays empty and the result is always a
   * zero-length array.
   */
  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  public static boolean isMatch(Element element)
  {
    // Matches on the empty namespace URI together with the local name "master".
    if (!URelaxer2.isTargetElement(element, "", "master"))
    {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }
    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack)
  {
    // An empty stack yields null here, which counts as no match.
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }
    // The stack is popped only on a match; when there is no match it is left unchanged.
    if (isMatch(element))
    {
      stack.popElement();
      return true;
    }
    return false;
  }
}
