/*
 * Maps one host XML element, carrying mac, name and ip attributes, to a mutable Java object and
 * back. Every external source is parsed by UJAXP into a Document and reduced to its document
 * element. That element is passed to init, which copies the three attribute values into the
 * fields. makeElement and makeDocument write the fields back as DOM attributes, and the
 * makeTextElement overloads write them as text to a StringBuffer, Writer or PrintWriter, always in
 * the order mac, name, ip. The static isMatch methods require all three attributes, and
 * isMatchHungry pops a matching element off an RStack.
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

public class NetworkIpDhcpHost
  implements Serializable, Cloneable
{
  /**
   * Value of the mac attribute; null means the attribute is omitted on output.
   */
  private String mac_;
  private String name_;
  private String ip_;

  /**
   * All three fields start empty rather than null, so a new instance serialises as <host mac=""
   * name="" ip=""></host>.
   */
  public NetworkIpDhcpHost()
  {
    this.mac_ = "";
    this.name_ = "";
    this.ip_ = "";
  }

  public NetworkIpDhcpHost(NetworkIpDhcpHost source)
  {
    // Copies references field by field; Strings are immutable, so the copy and the source stay
    // independent once either is changed through a setter.
    setup(source);
  }

  public NetworkIpDhcpHost(RStack stack)
  {
    // Pops the top element of the stack, so the caller's RStack advances by one.
    setup(stack);
  }

  public NetworkIpDhcpHost(Document doc) {
    setup(doc.getDocumentElement());
  }

  public NetworkIpDhcpHost(Element element) {
    setup(element);
  }

  public NetworkIpDhcpHost(File file) throws IOException, SAXException,
    ParserConfigurationException {
    setup(file);
  }

  public NetworkIpDhcpHost(String uri) throws IOException, SAXException,
    ParserConfigurationException {
    setup(uri);
  }

  public NetworkIpDhcpHost(URL url) throws IOException, SAXException,
    ParserConfigurationException {
    setup(url);
  }

  public NetworkIpDhcpHost(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
    setup(in);
  }

  public NetworkIpDhcpHost(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
    setup(is);
  }

  public NetworkIpDhcpHost(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
    setup(reader);
  }

  public void setup(NetworkIpDhcpHost source)
  {
    setMac(source.getMac());
    setName(source.getName());
    setIp(source.getIp());
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    // Reads mac, name and ip from any element without checking that its name is host; use isMatch
    // to check the shape first.
    init(element);
  }

  public void setup(RStack stack) {
    // Consumes the element; testing with isMatch(RStack) first leaves the stack intact if the
    // element does not fit.
    init(stack.popElement());
  }

  private void init(Element element)
  {
    RStack stack = new RStack(element);
    this.mac_ = URelaxer.getAttributePropertyAsString(element, "mac");
    this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
    this.ip_ = URelaxer.getAttributePropertyAsString(element, "ip");
  }

  public Object clone()
  {
    // Built through the copy constructor rather than Object.clone, so no
    // CloneNotSupportedException can arise.
    return new NetworkIpDhcpHost(this);
  }

  public void makeElement(Node parent)
  {
    Document doc;
    // A Document parent receives the element as its root, which DOM only allows while the document
    // has no root element yet.
    if ((parent instanceof Document))
      doc = (Document)parent;
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("host");
    // Each null field is skipped; an empty string still yields an attribute with an empty value.
    if (this.mac_ != null)
      URelaxer.setAttributePropertyByString(element, "mac", this.mac_);
    if (this.name_ != null)
      URelaxer.setAttributePropertyByString(element, "name", this.name_);
    if (this.ip_ != null) {
      URelaxer.setAttributePropertyByString(element, "ip", this.ip_);
    }

    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException,
    ParserConfigurationException {
    // A file source is turned into a URL and then parsed like any other URL.
    setup(file.toURL());
  }

  public void setup(String uri) throws IOException, SAXException,
    ParserConfigurationException {
    // The string is treated as a URI and parsed into a Document, whose root element becomes the
    // source of the values.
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
    // The new document is empty, so host becomes its root element.
    makeElement(doc);
    return doc;
  }

  public final String getMac() {
    return this.mac_;
  }

  public final void setMac(String mac) {
    this.mac_ = mac;
  }

  public final String getName() {
    return this.name_;
  }

  public final void setName(String name) {
    this.name_ = name;
  }

  public final String getIp() {
    return this.ip_;
  }

  public final void setIp(String ip) {
    this.ip_ = ip;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    // Delegates to the StringBuffer overload, so the text matches what the Writer and PrintWriter
    // overloads write.
    makeTextElement(buffer);

    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // For example, mac "m", name "n" and ip null give <host mac="m" name="n"></host>; the end tag
    // is always written out.
    buffer.append("<host");
    if (this.mac_ != null) {
      buffer.append(" mac=\"");
      // Each value goes through URelaxer.escapeAttrQuot before it is placed inside double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMac())));
      buffer.append("\"");
    }
    if (this.name_ != null) {
      buffer.append(" name=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (this.ip_ != null) {
      buffer.append(" ip=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIp())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</host>");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    // Same text as the StringBuffer overload; an IOException from the Writer stops the output
    // partway through and reaches the caller.
    buffer.write("<host");
    if (this.mac_ != null) {
      buffer.write(" mac=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMac())));
      buffer.write("\"");
    }
    if (this.name_ != null) {
      buffer.write(" name=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (this.ip_ != null) {
      buffer.write(" ip=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIp())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</host>");
  }

  public void makeTextElement(PrintWriter buffer) {
    // Same text again; PrintWriter does not throw IOException, so failures are not reported here.
    buffer.print("<host");
    if (this.mac_ != null) {
      buffer.print(" mac=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMac())));
      buffer.print("\"");
    }
    if (this.name_ != null) {
      buffer.print(" name=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (this.ip_ != null) {
      buffer.print(" ip=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIp())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</host>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getMacAsString() {
    return URelaxer.getString(getMac());
  }

  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  public String getIpAsString() {
    return URelaxer.getString(getIp());
  }

  public void setMacByString(String string) {
    setMac(string);
  }

  public void setNameByString(String string) {
    setName(string);
  }

  public void setIpByString(String string) {
    setIp(string);
  }

  public String toString()
  {
    try
    {
      // If building the text throws, Object.toString is returned instead, so callers get a string
      // either way.
      return makeTextDocument();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  public static boolean isMatch(Element element)
  {
    // Wrong tag name rejects at once; the attribute checks below run only for a host element.
    if (!URelaxer.isTargetElement(element, "host")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // All three attributes, mac, name and ip, are required, and the first one missing ends the
    // test with false.
    $match$ = URelaxer.hasAttributeHungry(target, "mac");
    if (!$match$)
      return false;
    $match$ = false;
    $match$ = URelaxer.hasAttributeHungry(target, "name");
    if (!$match$)
      return false;
    $match$ = false;
    $match$ = URelaxer.hasAttributeHungry(target, "ip");
    if (!$match$)
      return false;
    $match$ = false;
    // Checked on the same RStack after the three attribute checks, so it sees the state those
    // checks left.
    if (!target.isEmptyElement())
      return false;
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Only peeks, so a failed or successful test leaves the stack unchanged.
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
      // Pops only after a successful match, so callers can try other element types on a failure.
      stack.popElement();
      return true;
    }

    return false;
  }
}
