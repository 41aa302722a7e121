/*
 * Maps one range XML element, carrying start and end attributes, to a mutable Java object and
 * back. Each input source is parsed by UJAXP into a Document whose root element goes to init,
 * which copies the two attribute values into the fields. The values are kept as plain strings, and
 * nothing here parses or compares them. makeElement and makeDocument write the fields as DOM
 * attributes, and the makeTextElement overloads write the same content as text, skipping null
 * fields. The static isMatch methods require both attributes, and isMatchHungry pops a matching
 * element off an RStack.
 */
package com.solverex.common.dms.vms.libvirt.network;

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

public class NetworkIpDhcpRange
  implements Serializable, Cloneable
{
  /**
   * Value of the start attribute; null means it is omitted from output.
   */
  private String start_;
  private String end_;

  /**
   * Both fields default to empty strings, so a new instance serialises as <range start=""
   * end=""></range>.
   */
  public NetworkIpDhcpRange()
  {
    this.start_ = "";
    this.end_ = "";
  }

  public NetworkIpDhcpRange(NetworkIpDhcpRange source)
  {
    // Copies both references from source; String immutability keeps the two objects independent
    // under later setter calls.
    setup(source);
  }

  public NetworkIpDhcpRange(RStack stack)
  {
    // Takes the top element off the stack, so the caller's RStack moves on by one.
    setup(stack);
  }

  public NetworkIpDhcpRange(Document doc) {
    setup(doc.getDocumentElement());
  }

  public NetworkIpDhcpRange(Element element) {
    setup(element);
  }

  public NetworkIpDhcpRange(File file) throws IOException, SAXException,
    ParserConfigurationException {
    setup(file);
  }

  public NetworkIpDhcpRange(String uri) throws IOException, SAXException,
    ParserConfigurationException {
    setup(uri);
  }

  public NetworkIpDhcpRange(URL url) throws IOException, SAXException,
    ParserConfigurationException {
    setup(url);
  }

  public NetworkIpDhcpRange(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
    setup(in);
  }

  public NetworkIpDhcpRange(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
    setup(is);
  }

  public NetworkIpDhcpRange(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
    setup(reader);
  }

  public void setup(NetworkIpDhcpRange source)
  {
    setStart(source.getStart());
    setEnd(source.getEnd());
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    // Reads start and end from the given element without checking that it is named range; isMatch
    // performs that check.
    init(element);
  }

  public void setup(RStack stack) {
    // Pops rather than peeks, so test with isMatch(RStack) first when the stack must stay intact
    // on a mismatch.
    init(stack.popElement());
  }

  private void init(Element element)
  {
    RStack stack = new RStack(element);
    this.start_ = URelaxer.getAttributePropertyAsString(element, "start");
    this.end_ = URelaxer.getAttributePropertyAsString(element, "end");
  }

  public Object clone()
  {
    // Goes through the copy constructor instead of Object.clone, so no CloneNotSupportedException
    // can arise.
    return new NetworkIpDhcpRange(this);
  }

  public void makeElement(Node parent)
  {
    Document doc;
    // With a Document parent, the element becomes the root, which DOM permits only while there is
    // no root element yet.
    if ((parent instanceof Document))
      doc = (Document)parent;
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("range");
    // Null fields produce no attribute, but an empty string produces one with an empty value.
    if (this.start_ != null)
      URelaxer.setAttributePropertyByString(element, "start", this.start_);
    if (this.end_ != null) {
      URelaxer.setAttributePropertyByString(element, "end", this.end_);
    }

    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException,
    ParserConfigurationException {
    // File input is converted to a URL and then parsed the same way as a URL.
    setup(file.toURL());
  }

  public void setup(String uri) throws IOException, SAXException,
    ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws IOException, SAXException,
    ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    // The freshly made document is empty, so range becomes its root element.
    makeElement(doc);
    return doc;
  }

  public final String getStart() {
    return this.start_;
  }

  public final void setStart(String start) {
    this.start_ = start;
  }

  public final String getEnd() {
    return this.end_;
  }

  public final void setEnd(String end) {
    this.end_ = end;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    // Text is built once, through the StringBuffer overload of makeTextElement.
    makeTextElement(buffer);

    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // For example, start "s" and end "e" give <range start="s" end="e"></range>; the end tag is
    // always written out.
    buffer.append("<range");
    if (this.start_ != null) {
      buffer.append(" start=\"");
      // Each value passes through URelaxer.escapeAttrQuot before being wrapped in double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
      buffer.append("\"");
    }
    if (this.end_ != null) {
      buffer.append(" end=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</range>");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    // Same text as the StringBuffer overload; a Writer IOException ends the output early and
    // propagates.
    buffer.write("<range");
    if (this.start_ != null) {
      buffer.write(" start=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
      buffer.write("\"");
    }
    if (this.end_ != null) {
      buffer.write(" end=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</range>");
  }

  public void makeTextElement(PrintWriter buffer) {
    // Same text again; PrintWriter does not throw IOException, so write failures go unreported
    // here.
    buffer.print("<range");
    if (this.start_ != null) {
      buffer.print(" start=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
      buffer.print("\"");
    }
    if (this.end_ != null) {
      buffer.print(" end=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</range>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getStartAsString() {
    return URelaxer.getString(getStart());
  }

  public String getEndAsString() {
    return URelaxer.getString(getEnd());
  }

  public void setStartByString(String string) {
    setStart(string);
  }

  public void setEndByString(String string) {
    setEnd(string);
  }

  public String toString()
  {
    try
    {
      // Any exception while building the text makes this return Object.toString instead.
      return makeTextDocument();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  public static boolean isMatch(Element element)
  {
    // The tag name must be range before any attribute is examined.
    if (!URelaxer.isTargetElement(element, "range")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // Both start and end are required, checked in that order, and the first one missing returns
    // false.
    $match$ = URelaxer.hasAttributeHungry(target, "start");
    if (!$match$)
      return false;
    $match$ = false;
    $match$ = URelaxer.hasAttributeHungry(target, "end");
    if (!$match$)
      return false;
    $match$ = false;
    // Runs on the same RStack after both attribute checks, so it sees the state they left behind.
    if (!target.isEmptyElement())
      return false;
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Peeks only; the stack is unchanged whether or not the element matches.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      // Removes the element only after it matches, leaving the stack as it was on a failure.
      stack.popElement();
      return true;
    }

    return false;
  }
}
