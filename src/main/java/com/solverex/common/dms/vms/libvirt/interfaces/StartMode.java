/*
 * Maps a "start" XML element with one optional "mode" attribute to a Java object, and writes it
 * back out. Parsed input from files, URIs, URLs, streams, InputSources and Readers becomes a DOM
 * Document whose root element is read by init. The RStack path reads the element returned by
 * popElement instead. Output goes to a DOM node through makeElement, or to text through the
 * makeTextElement overloads, which write identical markup. The mode_ field is the only state;
 * isMatch and isMatchHungry test the element name against "start".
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

public class StartMode implements Serializable, Cloneable {
  private static final long serialVersionUID = 1055691590017615405L;

  /**
   * Known values for the mode attribute; neither setMode nor init checks input against them, so
   * any string is stored and written as given.
   */
  public static final String MODE_ONBOOT = "onboot";
  public static final String MODE_NONE = "none";
  public static final String MODE_HOTPLUG = "hotplug";

  /**
   * Empty string after the no-argument constructor; null makes both output paths omit the mode
   * attribute.
   */
  private String mode_;

  public StartMode() {
    mode_ = "";
  }

  public StartMode(final StartMode source) {
    setup(source);
  }

  /**
   * Takes the element returned by popElement regardless of its name, so a mismatched element is
   * still consumed; isMatch(RStack) peeks without consuming.
   */
  public StartMode(final RStack wstack) {
    setup(wstack);
  }

  public StartMode(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public StartMode(final Element element) {
    setup(element);
  }

  public StartMode(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public StartMode(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public StartMode(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public StartMode(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public StartMode(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public StartMode(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(final StartMode source) {
    setMode(source.getMode());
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
    // Only the "mode" attribute is read; child content and other attributes are ignored.
    mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
  }

  public Object clone() {
    // Uses the copy constructor rather than Object.clone, so the copy is independent apart from
    // sharing the immutable String.
    return new StartMode(this);
  }

  public void makeElement(final Node parent) {
    Document doc;
    // A Document node has no owner document, so it must create the element itself; for other nodes
    // the owner document does, and the element is appended to parent last.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    {
      final Element element = doc.createElement("start");
      // A null mode omits the attribute, while an empty mode still writes it with an empty value.
      if (mode_ != null) {
        URelaxer.setAttributePropertyByString(element, "mode", mode_);
      }
      parent.appendChild(element);
    }
  }

  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
    // Routes the file through its file: URL so parsing follows the same path as the URL overload.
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
    // The start element becomes the root of the new document because it is appended directly to
    // the document node.
    makeElement(doc);
    return doc;
  }

  public final String getMode() {
    return mode_;
  }

  public final void setMode(final String mode) {
    mode_ = mode;
  }

  public String makeTextDocument() {
    final StringBuffer wbuf = new StringBuffer();
    // Produces just the element text, with no XML declaration in front.
    makeTextElement(wbuf);
    return new String(wbuf);
  }

  public void makeTextElement(final StringBuffer wbuf) {
    // Opening and closing tags are both always written; the element is never self-closed even
    // though it has no content.
    wbuf.append("<start");
    if (mode_ != null) {
      wbuf.append(" mode=");
      wbuf.append("\"");
      // The mode value is converted by URelaxer.getString, then escaped for a double-quoted
      // attribute by escapeAttrQuot.
      wbuf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      wbuf.append("\"");
    }

    wbuf.append(">");




    wbuf.append("</start>");
  }

  /**
   * Same markup as the StringBuffer overload, but write failures are passed on as IOException.
   */
  public void makeTextElement(final Writer out) throws IOException {
    out.write("<start");
    if (mode_ != null) {
      out.write(" mode=");
      out.write("\"");
      out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      out.write("\"");
    }

    out.write(">");




    out.write("</start>");
  }

  /**
   * PrintWriter does not throw on write errors; callers have to use checkError to detect a
   * failure.
   */
  public void makeTextElement(final PrintWriter out) {
    out.print("<start");
    if (mode_ != null) {
      out.print(" mode=");
      out.print("\"");
      out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      out.print("\"");
    }

    out.print(">");




    out.print("</start>");
  }

  /**
   * Writes nothing; the mode attribute is produced only by makeTextElement.
   */
  public void makeTextAttribute(final StringBuffer wbuf) {
  }

  public void makeTextAttribute(final Writer out) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter out) {
  }

  public String getModeAsString() {
    return URelaxer.getString(getMode());
  }

  public void setModeByString(final String string) {
    setMode(string);
  }

  public String toString() {
    try {
      // Any exception while building the text falls back to Object.toString.
      return makeTextDocument();
    }
    catch (final Exception exception) {
      return super.toString();
    }
  }

  public static boolean isMatch(final Element element) {
    if (!URelaxer.isTargetElement(element, "start")) {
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
   * Consumes the top element only on a name match; a null peek or a non-matching element leaves
   * the stack unchanged.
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
