/*
 * Holds the four optional string attributes of a source element (file, dev, dir, name) and
 * converts them between XML and Java objects. For reading, a chain of setup overloads parses file,
 * URI, URL, stream, InputSource and Reader input into a Document with UJAXP, and the root element
 * of that Document reaches init, while an RStack hands over its top element directly. For writing,
 * the class either builds a DOM element under a given parent or prints the same tags as text, and
 * leaves out any attribute whose field is null. The RNSContext field serves both directions: init
 * declares the element's namespace into it, and each writer asks it for the prefix and namespace
 * mappings.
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

public class DomainDeviceFileSystemSource implements Serializable, Cloneable, IRNSContainer, IRNode {
private static final long serialVersionUID = -5415581475442277058L;

  /**
   * Namespace context tied to this object with the empty URI; each constructor makes a new one, so
   * a copy never shares its context with the original.
   */
  private RNSContext rNSContext_; 

  private String file_;

  private String dev_;

  private String dir_;

  private String name_;

  /**
   * Parent in the node tree; no constructor or setup method assigns it, so it stays null until
   * rSetParentRNode is called.
   */
  private IRNode parentRNode_;

  public DomainDeviceFileSystemSource() {
    super();
    rNSContext_ = new RNSContext(this, "");
  }

  /**
   * Copies only the four attribute strings; the copy gets its own namespace context and no parent
   * node.
   */
  public DomainDeviceFileSystemSource(DomainDeviceFileSystemSource source) {
    rNSContext_ = new RNSContext(this, "");
    setup(source);
  }

  public DomainDeviceFileSystemSource(RStack stack) {
    rNSContext_ = new RNSContext(this, "");
    setup(stack);
  }

  public DomainDeviceFileSystemSource(Document doc) {
    rNSContext_ = new RNSContext(this, "");
    setup(doc.getDocumentElement());
  }

  public DomainDeviceFileSystemSource(Element element) {
    rNSContext_ = new RNSContext(this, "");
    setup(element);
  }

  public DomainDeviceFileSystemSource(File file)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(file);
  }

  public DomainDeviceFileSystemSource(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(uri);
  }

  public DomainDeviceFileSystemSource(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(url);
  }

  public DomainDeviceFileSystemSource(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(in);
  }

  public DomainDeviceFileSystemSource(InputSource is) 
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(is);
  }

  public DomainDeviceFileSystemSource(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    rNSContext_ = new RNSContext(this, "");
    setup(reader);
  }

  /**
   * Goes through the public setters, so both objects end up holding the same String references for
   * the four attributes.
   */
  public void setup(DomainDeviceFileSystemSource source) {
    setFile(source.getFile());
    setDev(source.getDev());
    setDir(source.getDir());
    setName(source.getName());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());	
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the top element without checking its name; isMatch(RStack) looks at the same element
   * without removing it, and isMatchHungry removes it only on a match.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * The namespace is declared before the attributes are read so that later text output can resolve
   * the prefix. Every field is assigned, so calling setup on an existing object replaces all four
   * values instead of merging them.
   */
  private void init(Element element) {
    rNSContext_.declareNamespace(element);
    String string = null;
    string = URelaxer.getAttributePropertyAsString(element, "file");
    file_ = string;
    string = URelaxer.getAttributePropertyAsString(element, "dev");
    dev_ = string;
    string = URelaxer.getAttributePropertyAsString(element, "dir");
    dir_ = string;
    string = URelaxer.getAttributePropertyAsString(element, "name");
    name_ = string;
  }

  /**
   * Uses the copy constructor rather than Object.clone, so the clone has a new namespace context
   * and a null parent.
   */
  public Object clone() {
    return new DomainDeviceFileSystemSource(this);
  }

  /**
   * A Document parent acts as its own factory because getOwnerDocument returns null for a
   * Document; any other node supplies its owner document.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) { 
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The empty namespace URI used here is the same one isMatch tests for, so output from this
    // method matches again when read back.
    Element element = doc.createElementNS("", "source");
    rNSContext_.setupNamespace(element);
    // A null field writes no attribute, but an empty string still writes the attribute with an
    // empty value.
    if (file_ != null) {
      URelaxer.setAttributePropertyByString(element, "file", file_);
    }
    if (dev_ != null) {
      URelaxer.setAttributePropertyByString(element, "dev", dev_);
    }
    if (dir_ != null) {
      URelaxer.setAttributePropertyByString(element, "dir", dir_);
    }
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    parent.appendChild(element);
  }

  /**
   * Turns the path into a file URL so that file input follows the same parse path as setup(URL).
   */
  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  /**
   * Parses the input into a Document and passes its root element to init through setup(Document);
   * parser and I/O exceptions reach the caller unchanged.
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
   * Builds a new empty Document and makes the source element its root.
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
   * Replacing the context changes the prefix and mappings that every later makeElement and
   * makeTextElement call uses.
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final String getFile() {
    return file_;
  }

  /**
   * Null is accepted here and makes every writer leave out the file attribute.
   */
  public final void setFile(String file) {
    file_ = file;
  }

  public final String getDev() {
    return dev_;
  }

  public final void setDev(String dev) {
    dev_ = dev;
  }

  public final String getDir() {
    return dir_;
  }

  public final void setDir(String dir) {
    dir_ = dir;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    name_ = name;
  }

  /**
   * Collects the output of makeTextElement; no XML declaration is added in front.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag, then the attributes in the fixed order file, dev, dir, name, then an
   * immediate closing tag with no content. For example, file set to /img and the other three null
   * gives the qualified name, then file="/img" after escapeAttrQuot, then ">", then the closing
   * tag. The Writer and PrintWriter overloads repeat this sequence, so any change to the
   * attributes or their order must be made in all three.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "source", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (file_ != null) {
      buffer.append(" ");
      buffer.append("file");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.append("\"");
    }
    if (dev_ != null) {
      buffer.append(" ");
      buffer.append("dev");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
      buffer.append("\"");
    }
    if (dir_ != null) {
      buffer.append(" ");
      buffer.append("dir");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.append("\"");
    }
    if (name_ != null) {
      buffer.append(" ");
      buffer.append("name");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</");
    URelaxer.makeQName(prefix, "source", buffer);
    buffer.append(">");
  }

  /**
   * Produces the same text as the StringBuffer overload; write failures come out as IOException.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "source", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (file_ != null) {
      buffer.write(" ");
      buffer.write("file");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.write("\"");
    }
    if (dev_ != null) {
      buffer.write(" ");
      buffer.write("dev");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
      buffer.write("\"");
    }
    if (dir_ != null) {
      buffer.write(" ");
      buffer.write("dir");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.write("\"");
    }
    if (name_ != null) {
      buffer.write(" ");
      buffer.write("name");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</");
    URelaxer.makeQName(prefix, "source", buffer);
    buffer.write(">");
  }

  /**
   * PrintWriter does not throw on write errors, so a caller has to check for them through
   * checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "source", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (file_ != null) {
      buffer.print(" ");
      buffer.print("file");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.print("\"");
    }
    if (dev_ != null) {
      buffer.print(" ");
      buffer.print("dev");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
      buffer.print("\"");
    }
    if (dir_ != null) {
      buffer.print(" ");
      buffer.print("dir");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.print("\"");
    }
    if (name_ != null) {
      buffer.print(" ");
      buffer.print("name");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</");
    URelaxer.makeQName(prefix, "source", buffer);
    buffer.print(">");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * Hands the raw field to URelaxer.getString, which decides how a null value is returned.
   */
  public String getFileAsString() {
    return URelaxer.getString(getFile());
  }

  public String getDevAsString() {
    return URelaxer.getString(getDev());
  }

  public String getDirAsString() {
    return URelaxer.getString(getDir());
  }

  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  /**
   * Needs no conversion because the field is already a String, so it only forwards to setFile.
   */
  public void setFileByString(String string) {
    setFile(string);
  }

  public void setDevByString(String string) {
    setDev(string);
  }

  public void setDirByString(String string) {
    setDir(string);
  }

  public void setNameByString(String string) {
    setName(string);
  }

  /**
   * Any exception from rendering is swallowed, and the default Object text is returned instead.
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
   * The list is never filled, so the result is always a zero-length array, because this element
   * reports no child nodes.
   */
  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  /**
   * True only when URelaxer2.isTargetElement accepts the element as local name source in the empty
   * namespace.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "source")) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming, so the stack stays the same whatever the result; a null top element
   * yields false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Removes the top element only when it matches, and leaves the stack unchanged otherwise.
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
