/*
 * Maps a "route" XML element with one optional "gateway" attribute to a Java object, and writes it
 * back out. File, URI, URL, stream, InputSource and Reader input is parsed by UJAXP.getDocument.
 * The document's root element then goes through setup(Element) to init, which reads the attribute.
 * The RStack path instead takes the element returned by popElement. Output goes either to a DOM
 * tree through makeElement and makeDocument, or as the same markup through makeTextElement to a
 * StringBuffer, Writer or PrintWriter.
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

public class ProtocolIpv6Route implements Serializable, Cloneable {
  private static final long serialVersionUID = 755483987845261729L;

  /**
   * Empty string after the no-argument constructor; when set to null through setGateway or a copy,
   * both the DOM and the text output leave the gateway attribute out entirely.
   */
  private String gateway_;

  public ProtocolIpv6Route() {
    gateway_ = "";
  }

  public ProtocolIpv6Route(final ProtocolIpv6Route source) {
    setup(source);
  }

  /**
   * Consumes the element returned by popElement without checking its name, so the stack moves on
   * even for a non-route element; isMatch(RStack) can test the next element first without
   * consuming it.
   */
  public ProtocolIpv6Route(final RStack wstack) {
    setup(wstack);
  }

  public ProtocolIpv6Route(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public ProtocolIpv6Route(final Element element) {
    setup(element);
  }

  public ProtocolIpv6Route(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public ProtocolIpv6Route(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public ProtocolIpv6Route(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public ProtocolIpv6Route(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public ProtocolIpv6Route(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public ProtocolIpv6Route(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(final ProtocolIpv6Route source) {
    setGateway(source.getGateway());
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

  /**
   * Replaces gateway_ with whatever URelaxer returns for "gateway"; no other attribute and no
   * child content is read, so extra markup is ignored.
   */
  private void init(final Element element) {
    gateway_ = URelaxer.getAttributePropertyAsString(element, "gateway");
  }

  /**
   * Builds a fresh instance through the copy constructor instead of Object.clone, so no
   * CloneNotSupportedException path exists; the String is shared, which is harmless because it is
   * immutable.
   */
  public Object clone() {
    return new ProtocolIpv6Route(this);
  }

  /**
   * A Document is its own factory because its getOwnerDocument returns null; for any other node
   * the owner document creates the element, which is then appended as the last child of parent.
   */
  public void makeElement(final Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    {
      final Element element = doc.createElement("route");
      // Only null suppresses the attribute; an empty string is still written as an empty gateway
      // value.
      if (gateway_ != null) {
        URelaxer.setAttributePropertyByString(element, "gateway", gateway_);
      }
      parent.appendChild(element);
    }
  }

  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
    // Converting the file to a file: URL sends parsing through the URL overload, so both share one
    // code path.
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
    // Appending straight to the empty document node makes the route element the document's root.
    makeElement(doc);
    return doc;
  }

  public final String getGateway() {
    return gateway_;
  }

  public final void setGateway(final String gateway) {
    gateway_ = gateway;
  }

  public String makeTextDocument() {
    // The text carries no XML declaration, only the element itself.
    final StringBuffer wbuf = new StringBuffer();
    makeTextElement(wbuf);
    return new String(wbuf);
  }

  public void makeTextElement(final StringBuffer wbuf) {
    // The element is always written with separate opening and closing tags, never in self-closing
    // form.
    wbuf.append("<route");
    if (gateway_ != null) {
      wbuf.append(" gateway=");
      wbuf.append("\"");
      // The value is run through URelaxer.getString and then escapeAttrQuot before being placed
      // between the double quotes.
      wbuf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
      wbuf.append("\"");
    }

    wbuf.append(">");




    wbuf.append("</route>");
  }

  /**
   * Emits the same markup as the StringBuffer overload; write failures surface as IOException.
   */
  public void makeTextElement(final Writer out) throws IOException {
    out.write("<route");
    if (gateway_ != null) {
      out.write(" gateway=");
      out.write("\"");
      out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
      out.write("\"");
    }

    out.write(">");




    out.write("</route>");
  }

  /**
   * PrintWriter methods do not throw on output errors; they set the writer's error flag, which
   * checkError reports.
   */
  public void makeTextElement(final PrintWriter out) {
    out.print("<route");
    if (gateway_ != null) {
      out.print(" gateway=");
      out.print("\"");
      out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getGateway())));
      out.print("\"");
    }

    out.print(">");




    out.print("</route>");
  }

  /**
   * Writes nothing; the gateway attribute is emitted only inside makeTextElement.
   */
  public void makeTextAttribute(final StringBuffer wbuf) {
  }

  public void makeTextAttribute(final Writer out) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter out) {
  }

  public String getGatewayAsString() {
    return URelaxer.getString(getGateway());
  }

  public void setGatewayByString(final String string) {
    setGateway(string);
  }

  public String toString() {
    try {
      // If building the text throws, the fallback is Object.toString, the class name and hash
      // code.
      return makeTextDocument();
    }
    catch (final Exception exception) {
      return super.toString();
    }
  }

  public static boolean isMatch(final Element element) {
    if (!URelaxer.isTargetElement(element, "route")) {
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
   * Pops the element only when it matches; on an empty stack (null peek) or a mismatch, the stack
   * is left untouched and false is returned.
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
