/*
 * Maps one bootp XML element, with optional file and server attributes, to a mutable Java object
 * and back. Input arrives through the constructors or the setup overloads. File, URI, URL, stream,
 * InputSource and Reader sources are parsed into a Document by UJAXP and narrowed to the document
 * element. That element goes to init, which copies the two attribute values. Output goes to a DOM
 * tree through makeElement and makeDocument, or to text through the makeTextElement overloads, and
 * a null field is left out in both forms. The static isMatch methods test whether an element or
 * the top of an RStack has the expected shape, and isMatchHungry also pops it when it does.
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

public class NetworkIpDhcpBootp
  implements Serializable, Cloneable
{
  /**
   * Value of the file attribute; null means the attribute is not written out.
   */
  private String file_;
  /**
   * Value of the server attribute; it stays null under the no-argument constructor, unlike file_.
   */
  private String server_;

  public NetworkIpDhcpBootp()
  {
    // Only file_ gets an empty default, so a new instance serialises as <bootp file=""></bootp>
    // with no server attribute.
    this.file_ = "";
  }

  public NetworkIpDhcpBootp(NetworkIpDhcpBootp source)
  {
    // Copies the two field references; sharing them is harmless because String is immutable.
    setup(source);
  }

  public NetworkIpDhcpBootp(RStack stack)
  {
    // Consumes the top element of the stack, so the caller's RStack moves past this element.
    setup(stack);
  }

  public NetworkIpDhcpBootp(Document doc) {
    setup(doc.getDocumentElement());
  }

  public NetworkIpDhcpBootp(Element element) {
    setup(element);
  }

  public NetworkIpDhcpBootp(File file) throws IOException, SAXException,
    ParserConfigurationException {
    setup(file);
  }

  public NetworkIpDhcpBootp(String uri) throws IOException, SAXException,
    ParserConfigurationException {
    setup(uri);
  }

  public NetworkIpDhcpBootp(URL url) throws IOException, SAXException,
    ParserConfigurationException {
    setup(url);
  }

  public NetworkIpDhcpBootp(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
    setup(in);
  }

  public NetworkIpDhcpBootp(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
    setup(is);
  }

  public NetworkIpDhcpBootp(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
    setup(reader);
  }

  public void setup(NetworkIpDhcpBootp source)
  {
    setFile(source.getFile());
    setServer(source.getServer());
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    // No tag-name check happens here: file and server are read from whatever element is passed, so
    // callers use isMatch first when the name matters.
    init(element);
  }

  public void setup(RStack stack) {
    // Pops rather than peeks; pair it with isMatch(RStack), which leaves the stack untouched, to
    // test before consuming.
    init(stack.popElement());
  }

  private void init(Element element)
  {
    RStack stack = new RStack(element);
    this.file_ = URelaxer.getAttributePropertyAsString(element, "file");
    this.server_ = URelaxer.getAttributePropertyAsString(element, "server");
  }

  public Object clone()
  {
    // Uses the copy constructor instead of Object.clone, so no CloneNotSupportedException can
    // arise.
    return new NetworkIpDhcpBootp(this);
  }

  public void makeElement(Node parent)
  {
    Document doc;
    // A Document parent makes the new element its root; DOM allows only one root element, so
    // appendChild fails if that Document already has one.
    if ((parent instanceof Document))
      doc = (Document)parent;
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("bootp");
    // Null fields are skipped, while an empty string still produces an attribute with an empty
    // value.
    if (this.file_ != null)
      URelaxer.setAttributePropertyByString(element, "file", this.file_);
    if (this.server_ != null) {
      URelaxer.setAttributePropertyByString(element, "server", this.server_);
    }

    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException,
    ParserConfigurationException {
    // A file source goes through its URL form and then follows the same parse path as the other
    // sources.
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
    // The fresh document has no root yet, so the appendChild in makeElement makes bootp the root.
    makeElement(doc);
    return doc;
  }

  public final String getFile() {
    return this.file_;
  }

  public final void setFile(String file) {
    this.file_ = file;
  }

  public final String getServer() {
    return this.server_;
  }

  public final void setServer(String server) {
    this.server_ = server;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    // The whole text is built by the StringBuffer overload of makeTextElement.
    makeTextElement(buffer);

    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // Output always has an explicit end tag; for example, file "a.0" with server null gives <bootp
    // file="a.0"></bootp>.
    buffer.append("<bootp");
    if (this.file_ != null) {
      buffer.append(" file=\"");
      // The value passes through URelaxer.escapeAttrQuot before it is placed between double
      // quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.append("\"");
    }
    if (this.server_ != null) {
      buffer.append(" server=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getServer())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</bootp>");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    // Gives the same output as the StringBuffer overload, but an IOException from the Writer
    // propagates to the caller.
    buffer.write("<bootp");
    if (this.file_ != null) {
      buffer.write(" file=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.write("\"");
    }
    if (this.server_ != null) {
      buffer.write(" server=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getServer())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</bootp>");
  }

  public void makeTextElement(PrintWriter buffer) {
    // Gives the same output again; PrintWriter does not throw IOException, so write errors are not
    // raised here.
    buffer.print("<bootp");
    if (this.file_ != null) {
      buffer.print(" file=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
      buffer.print("\"");
    }
    if (this.server_ != null) {
      buffer.print(" server=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getServer())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</bootp>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getFileAsString() {
    return URelaxer.getString(getFile());
  }

  public String getServerAsString() {
    return URelaxer.getString(getServer());
  }

  public void setFileByString(String string) {
    setFile(string);
  }

  public void setServerByString(String string) {
    setServer(string);
  }

  public String toString()
  {
    try
    {
      // Any exception while building the text falls back to Object.toString, so this method does
      // not throw from that path.
      return makeTextDocument();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  public static boolean isMatch(Element element)
  {
    // The tag name is checked first, and each later check returns false at the first failure.
    if (!URelaxer.isTargetElement(element, "bootp")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // Only file is required for a match; server is optional.
    $match$ = URelaxer.hasAttributeHungry(target, "file");
    if (!$match$) {
      return false;
    }
    $match$ = false;
    // Runs on the same RStack after the attribute check, so it sees whatever state that check
    // left.
    if (!target.isEmptyElement())
      return false;
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Peeks without popping, so the stack is unchanged whatever the result.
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
      // The element is removed only on a match; a failed test leaves the stack as it was.
      stack.popElement();
      return true;
    }

    return false;
  }
}
