/*
 * Maps one XML element named "feature", with a single name attribute, to and from a Java object.
 * Every constructor hands off to a setup overload. File, URI, URL, stream, InputSource and Reader
 * input are parsed into a DOM Document by UJAXP, and then the root element is read by init. Output
 * goes the other way, either as DOM nodes through makeElement and makeDocument or as markup text
 * through the makeTextElement overloads. The static isMatch methods let a caller test whether an
 * element or the top of an RStack has this element's shape before building an instance from it.
 */
package com.solverex.common.dms.vms.libvirt.capability;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CpuSpecFeature implements Serializable, Cloneable {

  /**
   * Holds the name attribute. The no-argument constructor sets it to an empty string, while init
   * and setName may leave it null, and every writer then leaves the attribute out.
   */
  private String name_;

  public CpuSpecFeature() {
    name_ = "";
  }

  /**
   * Copies the name reference, and because String is immutable, clone gets an independent object
   * from this.
   */
  public CpuSpecFeature(CpuSpecFeature source) {
    setup(source);
  }

  /**
   * Builds from the element that stack.popElement returns, so the caller's stack moves past it.
   */
  public CpuSpecFeature(RStack stack) {
    setup(stack);
  }

  public CpuSpecFeature(Document doc) {
    setup(doc.getDocumentElement());
  }

  public CpuSpecFeature(Element element) {
    setup(element);
  }

  public CpuSpecFeature(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public CpuSpecFeature(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public CpuSpecFeature(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public CpuSpecFeature(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public CpuSpecFeature(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public CpuSpecFeature(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(CpuSpecFeature source) {
    this.setName(source.getName());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads only the name attribute and replaces any earlier value, so calling setup on an existing
   * instance reloads it.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    name_ = URelaxer.getAttributePropertyAsString(element, "name");
  }

  public Object clone() {
    return new CpuSpecFeature(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document is its own owner, and getOwnerDocument returns null for a Document node, so it is
    // handled as a separate case.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("feature");

    // A null name produces a bare feature element, and no child nodes are ever added.
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }

    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL so that file input goes through the same parse as URL input.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();

    makeElement(doc);

    return doc;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    this.name_ = name;
  }

  /**
   * Builds the whole element in one StringBuffer, giving the form <feature name="..."></feature>
   * with an explicit end tag rather than a self-closing one.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();

    makeTextElement(buffer);

    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<feature");

    if (name_ != null) {
      buffer.append(" name=\"");
      // The value passes through escapeAttrQuot before it goes inside the double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }

    buffer.append(">");

    buffer.append("</feature>");
  }

  /**
   * The Writer and PrintWriter overloads emit the same text as the StringBuffer version, so any
   * change to the output format must be made in all three.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<feature");

    if (name_ != null) {
      buffer.write(" name=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }

    buffer.write(">");

    buffer.write("</feature>");
  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<feature");

    if (name_ != null) {
      buffer.print(" name=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }

    buffer.print(">");

    buffer.print("</feature>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  public void setNameByString(String string) {
    setName(string);
  }

  /**
   * Any exception thrown while building the text falls back to Object.toString.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns false unless the element is a "feature" element that has a name attribute and then
   * passes isEmptyElement. Both checks share the one RStack named target, and the attribute check
   * runs on it first.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "feature")) {
      return false;
    }

    RStack target = new RStack(element);
    boolean matched = false;

    if (!URelaxer.hasAttributeHungry(target, "name")) {
      return false;
    }
    matched = true;

    if (!target.isEmptyElement()) {
      return false;
    }

    return true;
  }

  /**
   * Only peeks, so the stack is unchanged whatever the result; an empty top gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops only on a match, so on failure the caller can test the same element against another type.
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
