/*
 * Holds the single dir attribute of a target element and follows the same read and write paths as
 * the source element class. Parsed input is reduced to a root element and read by init, and output
 * goes either to a DOM parent or to text. One difference: the no-argument constructor starts dir
 * as the empty string, not null, so a newly built target writes dir="" until a setter changes the
 * value.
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

public class DomainDeviceFileSystemTarget implements Serializable, Cloneable, IRNSContainer, IRNode {
private static final long serialVersionUID = -3996664660860444712L;

  /**
   * Namespace context created fresh by each constructor, so copies do not share it; both
   * makeElement and the text writers read it.
   */
  private RNSContext rNSContext_; 

  private String dir_;

  /**
   * Left null by all constructors and setup methods; only rSetParentRNode assigns it.
   */
  private IRNode parentRNode_;

  public DomainDeviceFileSystemTarget() {
    super();
    rNSContext_ = new RNSContext(this, "");
    // The empty string is non-null, so makeElement and makeTextElement emit dir="" for a default
    // object; calling setDir(null) makes them leave the attribute out.
    dir_ = "";
  }

  /**
   * Copies only dir; this constructor skips the empty-string default, and the parent node is not
   * carried over.
   */
  public DomainDeviceFileSystemTarget(DomainDeviceFileSystemTarget source) {
    rNSContext_ = new RNSContext(this, "");
    setup(source);
  }

  public DomainDeviceFileSystemTarget(RStack stack) {
    rNSContext_ = new RNSContext(this, "");
    setup(stack);
  }

  public DomainDeviceFileSystemTarget(Document doc) {
    rNSContext_ = new RNSContext(this, "");
    setup(doc.getDocumentElement());
  }

  public DomainDeviceFileSystemTarget(Element element) {
    rNSContext_ = new RNSContext(this, "");
    setup(element);
  }

  public DomainDeviceFileSystemTarget(File file)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(file);
  }

  public DomainDeviceFileSystemTarget(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(uri);
  }

  public DomainDeviceFileSystemTarget(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(url);
  }

  public DomainDeviceFileSystemTarget(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(in);
  }

  public DomainDeviceFileSystemTarget(InputSource is) 
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(is);
  }

  public DomainDeviceFileSystemTarget(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(reader);
  }

  public void setup(DomainDeviceFileSystemTarget source) {
    setDir(source.getDir());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());	
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops whatever element is on top without checking its name; use isMatch(RStack) first to test
   * it without consuming it.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Declares the element's namespace into the context first, then overwrites dir with whatever
   * URelaxer reads, replacing the constructor's empty-string default.
   */
  private void init(Element element) {
    rNSContext_.declareNamespace(element);
    String string = null;
    string = URelaxer.getAttributePropertyAsString(element, "dir");
    dir_ = string;
  }

  /**
   * Goes through the copy constructor, so the clone gets its own namespace context and a null
   * parent.
   */
  public Object clone() {
    return new DomainDeviceFileSystemTarget(this);
  }

  /**
   * A Document parent creates the element itself because its getOwnerDocument is null; any other
   * parent provides its owner document.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) { 
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The empty namespace URI matches the one isMatch expects, so the output can be parsed back by
    // this class.
    Element element = doc.createElementNS("", "target");
    rNSContext_.setupNamespace(element);
    if (dir_ != null) {
      URelaxer.setAttributePropertyByString(element, "dir", dir_);
    }
    parent.appendChild(element);
  }

  /**
   * Converts the path to a file URL so it takes the same parse path as setup(URL).
   */
  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  /**
   * Parses the input into a Document and reads its root element; I/O and parser exceptions reach
   * the caller.
   */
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

  /**
   * Returns a new Document whose root is the target element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * A replaced context changes the prefix and mappings used by all later output.
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final String getDir() {
    return dir_;
  }

  public final void setDir(String dir) {
    dir_ = dir;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag with its optional dir attribute, then closes it at once with no content.
   * A default object therefore writes the qualified name with dir="" and then the closing tag. The
   * other two overloads repeat this sequence and must be kept in step with it.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "target", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (dir_ != null) {
      buffer.append(" ");
      buffer.append("dir");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</");
    URelaxer.makeQName(prefix, "target", buffer);
    buffer.append(">");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "target", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (dir_ != null) {
      buffer.write(" ");
      buffer.write("dir");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</");
    URelaxer.makeQName(prefix, "target", buffer);
    buffer.write(">");
  }

  /**
   * PrintWriter swallows write errors, so callers detect them with checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "target", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (dir_ != null) {
      buffer.print(" ");
      buffer.print("dir");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</");
    URelaxer.makeQName(prefix, "target", buffer);
    buffer.print(">");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getDirAsString() {
    return URelaxer.getString(getDir());
  }

  /**
   * Only forwards to setDir, because the field is already a String.
   */
  public void setDirByString(String string) {
    setDir(string);
  }

  /**
   * Rendering exceptions are discarded, and the default Object text is returned instead.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch(Exception e) {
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
   * Always returns an empty array, because a target has no child nodes to report.
   */
  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "target")) {
      return false;
    }
    return true;
  }

  /**
   * Looks at the top element without removing it; a null top element gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the top element only on a match, so a failed test leaves the stack as it was.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) { 
      stack.popElement();
      return true;
    } else { 
      return false;
    }
  }
}
