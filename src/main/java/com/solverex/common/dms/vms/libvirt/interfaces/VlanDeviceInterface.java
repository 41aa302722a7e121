/*
 * Maps an "interface" XML element with one optional "name" attribute to a Java object, and is used
 * as the child of a vlan element. Parsed input from files, URIs, URLs, streams, InputSources and
 * Readers becomes a DOM Document whose root element is read by init. The RStack path reads the
 * element returned by popElement. Output goes into a DOM tree with makeElement, or as text with
 * the makeTextElement overloads, which all write the same markup. The single field name_ is the
 * only state.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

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

public class VlanDeviceInterface implements Serializable, Cloneable {
  private static final long serialVersionUID = -718712458415631767L;

  /**
   * Empty string after the no-argument constructor; a null value makes both output paths leave out
   * the name attribute.
   */
  private String name_;

  public VlanDeviceInterface() {
    name_ = "";
  }

  public VlanDeviceInterface(final VlanDeviceInterface source) {
    setup(source);
  }

  /**
   * Consumes whatever element popElement returns, without a name check; this is the path
   * VlanDevice.init uses for its child.
   */
  public VlanDeviceInterface(final RStack wstack) {
    setup(wstack);
  }

  public VlanDeviceInterface(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public VlanDeviceInterface(final Element element) {
    setup(element);
  }

  public VlanDeviceInterface(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public VlanDeviceInterface(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public VlanDeviceInterface(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public VlanDeviceInterface(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public VlanDeviceInterface(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public VlanDeviceInterface(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(final VlanDeviceInterface source) {
    setName(source.getName());
  }

  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(final Element element) {
    init(element);
  }

  public void setup(final RStack wstack) {
    init(wstack.popElement());
  }

  private void init(final Element element) {
    // Reads only the "name" attribute and ignores any child content.
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
  }

  public Object clone() {
    // Implemented through the copy constructor, which copies the name reference; no
    // CloneNotSupportedException can arise.
    return new VlanDeviceInterface(this);
  }

  public void makeElement(final Node parent) {
    Document doc;
    // A Document has no owner document, so it builds the element itself; for other nodes the owner
    // document does, and the element is appended last under parent.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    {
      final Element element = doc.createElement("interface");
      // A null name drops the attribute, while an empty name is written with an empty value.
      if (name_ != null) {
        URelaxer.setAttributePropertyByString(element, "name", name_);
      }
      parent.appendChild(element);
    }
  }

  /**
   * Reuses the URL path by converting the file to a file: URL.
   */
  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    final Document doc = UJAXP.makeDocument();
    // Appending to the empty document node makes interface the document's root element.
    makeElement(doc);
    return doc;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(final String name) {
    name_ = name;
  }

  public String makeTextDocument() {
    final StringBuffer wbuf = new StringBuffer();
    // The text contains only the element, with no XML declaration.
    makeTextElement(wbuf);
    return new String(wbuf);
  }

  public void makeTextElement(final StringBuffer wbuf) {
    // The element is written with explicit opening and closing tags and never in self-closing
    // form.
    wbuf.append("<interface");
    if (name_ != null) {
      wbuf.append(" name=");
      wbuf.append("\"");
      // The name is converted by URelaxer.getString and escaped for a double-quoted attribute by
      // escapeAttrQuot.
      wbuf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      wbuf.append("\"");
    }

    wbuf.append(">");




    wbuf.append("</interface>");
  }

  /**
   * Same markup as the StringBuffer overload; write errors propagate as IOException.
   */
  public void makeTextElement(final Writer out) throws IOException {
    out.write("<interface");
    if (name_ != null) {
      out.write(" name=");
      out.write("\"");
      out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      out.write("\"");
    }

    out.write(">");




    out.write("</interface>");
  }

  /**
   * PrintWriter does not throw on write failures; its checkError reports them.
   */
  public void makeTextElement(final PrintWriter out) {
    out.print("<interface");
    if (name_ != null) {
      out.print(" name=");
      out.print("\"");
      out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      out.print("\"");
    }

    out.print(">");




    out.print("</interface>");
  }

  /**
   * Writes nothing; the name attribute is produced only by makeTextElement.
   */
  public void makeTextAttribute(final StringBuffer wbuf) {
  }

  public void makeTextAttribute(final Writer out) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter out) {
  }

  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  public void setNameByString(final String string) {
    setName(string);
  }

  public String toString() {
    try {
      // Falls back to Object.toString if building the text throws.
      return makeTextDocument();
    }
    catch (final Exception exception) {
      return super.toString();
    }
  }

  public static boolean isMatch(final Element element) {
    if (!URelaxer.isTargetElement(element, "interface")) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(final RStack wstack) {
    final Element element = wstack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the top element only when it is an interface element; a null peek or a mismatch leaves
   * the stack unchanged and returns false.
   */
  public static boolean isMatchHungry(final RStack wstack) {
    final Element element = wstack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      wstack.popElement();
      return true;
    }
    return false;
  }



}
