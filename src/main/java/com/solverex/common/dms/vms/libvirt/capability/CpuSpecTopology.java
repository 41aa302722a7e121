/*
 * Maps an XML "topology" element with sockets, cores and threads attributes to three BigInteger
 * fields and back. Input of every kind (another instance, RStack, DOM node, file, URI, URL,
 * stream, InputSource, Reader) ends in init, which reads all three attributes from one element.
 * Output is produced either as DOM nodes by makeElement and makeDocument or as text by the
 * makeTextElement overloads, in the fixed attribute order sockets, cores, threads. The static
 * isMatch methods check the shape of an element first, so a caller can decide whether to construct
 * a CpuSpecTopology from it.
 */
package com.solverex.common.dms.vms.libvirt.capability;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CpuSpecTopology implements Serializable, Cloneable {

  /**
   * The three counts start at BigInteger.ZERO in the no-argument constructor. Any of them may be
   * set to null, and a null count is then left out of both DOM and text output.
   */
  private BigInteger sockets_;

  private BigInteger cores_;

  private BigInteger threads_;

  public CpuSpecTopology() {
    sockets_ = BigInteger.ZERO;

    cores_ = BigInteger.ZERO;

    threads_ = BigInteger.ZERO;
  }

  /**
   * Shares the three BigInteger references with the source; BigInteger is immutable, so sharing
   * them is enough for an independent copy.
   */
  public CpuSpecTopology(CpuSpecTopology source) {
    setup(source);
  }

  /**
   * Consumes the element returned by stack.popElement.
   */
  public CpuSpecTopology(RStack stack) {
    setup(stack);
  }

  public CpuSpecTopology(Document doc) {
    setup(doc.getDocumentElement());
  }

  public CpuSpecTopology(Element element) {
    setup(element);
  }

  /**
   * Each stream-like constructor parses with UJAXP and then reads the root element, and parse or
   * I/O failures come out as the declared exceptions.
   */
  public CpuSpecTopology(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public CpuSpecTopology(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public CpuSpecTopology(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public CpuSpecTopology(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public CpuSpecTopology(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public CpuSpecTopology(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(CpuSpecTopology source) {
    this.setSockets(source.getSockets());

    this.setCores(source.getCores());

    this.setThreads(source.getThreads());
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
   * Overwrites all three fields each time it runs, so repeated setup calls replace the earlier
   * values rather than merging with them.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    sockets_ = URelaxer.getAttributePropertyAsBigInteger(element, "sockets");

    cores_ = URelaxer.getAttributePropertyAsBigInteger(element, "cores");

    threads_ = URelaxer.getAttributePropertyAsBigInteger(element, "threads");
  }

  public Object clone() {
    return new CpuSpecTopology(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document passed as the parent is used directly, because getOwnerDocument returns null for
    // a Document.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("topology");

    // Each attribute is added on its own, so an instance with only cores set gives an element that
    // carries just the cores attribute.
    if (sockets_ != null) {
      URelaxer.setAttributePropertyByBigInteger(element, "sockets", sockets_);
    }

    if (cores_ != null) {
      URelaxer.setAttributePropertyByBigInteger(element, "cores", cores_);
    }

    if (threads_ != null) {
      URelaxer.setAttributePropertyByBigInteger(element, "threads", threads_);
    }

    parent.appendChild(element);
  }

  /**
   * File input goes through the URL overload.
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

  /**
   * Creates a new Document, so the element becomes its root.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();

    makeElement(doc);

    return doc;
  }

  public final BigInteger getSockets() {
    return sockets_;
  }

  public final void setSockets(BigInteger sockets) {
    this.sockets_ = sockets;
  }

  public final BigInteger getCores() {
    return cores_;
  }

  public final void setCores(BigInteger cores) {
    this.cores_ = cores;
  }

  public final BigInteger getThreads() {
    return threads_;
  }

  public final void setThreads(BigInteger threads) {
    this.threads_ = threads;
  }

  /**
   * With sockets and cores set and threads null, this yields <topology sockets="..."
   * cores="..."></topology>, always with an explicit end tag.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();

    makeTextElement(buffer);

    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<topology");

    if (sockets_ != null) {
      buffer.append(" sockets=\"");
      // The numbers are written through getString, with no attribute escaping.
      buffer.append(URelaxer.getString(getSockets()));
      buffer.append("\"");
    }

    if (cores_ != null) {
      buffer.append(" cores=\"");
      buffer.append(URelaxer.getString(getCores()));
      buffer.append("\"");
    }

    if (threads_ != null) {
      buffer.append(" threads=\"");
      buffer.append(URelaxer.getString(getThreads()));
      buffer.append("\"");
    }

    buffer.append(">");

    buffer.append("</topology>");
  }

  /**
   * Same text as the StringBuffer overload, so any change to the format must be made in all three
   * makeTextElement methods.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<topology");

    if (sockets_ != null) {
      buffer.write(" sockets=\"");
      buffer.write(URelaxer.getString(getSockets()));
      buffer.write("\"");
    }

    if (cores_ != null) {
      buffer.write(" cores=\"");
      buffer.write(URelaxer.getString(getCores()));
      buffer.write("\"");
    }

    if (threads_ != null) {
      buffer.write(" threads=\"");
      buffer.write(URelaxer.getString(getThreads()));
      buffer.write("\"");
    }

    buffer.write(">");

    buffer.write("</topology>");
  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<topology");

    if (sockets_ != null) {
      buffer.print(" sockets=\"");
      buffer.print(URelaxer.getString(getSockets()));
      buffer.print("\"");
    }

    if (cores_ != null) {
      buffer.print(" cores=\"");
      buffer.print(URelaxer.getString(getCores()));
      buffer.print("\"");
    }

    if (threads_ != null) {
      buffer.print(" threads=\"");
      buffer.print(URelaxer.getString(getThreads()));
      buffer.print("\"");
    }

    buffer.print(">");

    buffer.print("</topology>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getSocketsAsString() {
    return URelaxer.getString(getSockets());
  }

  public String getCoresAsString() {
    return URelaxer.getString(getCores());
  }

  public String getThreadsAsString() {
    return URelaxer.getString(getThreads());
  }

  /**
   * Parses with the BigInteger(String) constructor, so "4" becomes 4 and "-1" is accepted as a
   * negative value with no range check. Non-numeric text throws NumberFormatException, and null
   * throws NullPointerException.
   */
  public void setSocketsByString(String string) {
    setSockets(new BigInteger(string));
  }

  public void setCoresByString(String string) {
    setCores(new BigInteger(string));
  }

  public void setThreadsByString(String string) {
    setThreads(new BigInteger(string));
  }

  /**
   * Falls back to Object.toString if text generation throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Requires a "topology" element carrying sockets, cores and threads, checked in that order on
   * one shared RStack, and returns false at the first attribute that is missing.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "topology")) {
      return false;
    }

    RStack target = new RStack(element);
    boolean matched = false;

    if (!URelaxer.hasAttributeHungry(target, "sockets")) {
      return false;
    }
    matched = true;

    if (!URelaxer.hasAttributeHungry(target, "cores")) {
      return false;
    }
    matched = true;

    if (!URelaxer.hasAttributeHungry(target, "threads")) {
      return false;
    }
    matched = true;

    // Runs only after all three attribute checks have passed on target.
    if (!target.isEmptyElement()) {
      return false;
    }

    return true;
  }

  /**
   * Peeks without popping, and returns false when the stack has no element on top.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Removes the top element only when it matches, so a failed test leaves the stack as it was.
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
