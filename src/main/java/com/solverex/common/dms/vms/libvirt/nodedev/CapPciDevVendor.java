package com.solverex.common.dms.vms.libvirt.nodedev;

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

/**
 * The "vendor" element of a PCI device capability.
 */
public class CapPciDevVendor
  implements
    Serializable, Cloneable {

/**
 * Keep this value fixed so that previously serialized instances still deserialize.
 */
private static final long serialVersionUID = -8757793217910733331L;
  private String content_;
  private String id_;

  /** CapPciDevVendor
  */
  public CapPciDevVendor() {
    super();
    // Only id_ starts as "", and content_ remains null. As a result, a fresh instance already
    // carries an empty id attribute when written out.
    id_ = "";
  }

  /** CapPciDevVendor
  */
  public CapPciDevVendor(CapPciDevVendor source) {
    setup(source);
  }

  /** CapPciDevVendor
  * @param stack RStack
  */
  public CapPciDevVendor(RStack stack) {
    setup(stack);
  }

  /** CapPciDevVendor
  * @param doc Document
  */
  public CapPciDevVendor(Document doc) {
    setup(doc.getDocumentElement());
  }

  /** CapPciDevVendor
  * @param element Element
  */
  public CapPciDevVendor(Element element) {
    setup(element);
  }

  /** CapPciDevVendor
  * @param file File
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  /** CapPciDevVendor
  * @param uri String
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  /** CapPciDevVendor
  * @param url URL
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  /** CapPciDevVendor
  * @param in InputStream
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** CapPciDevVendor
  * @param is InputSource
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /** CapPciDevVendor
  * @param reader Reader
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevVendor(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
  * @param s CapPciDevVendor
  */
  public void setup(CapPciDevVendor s) {
    // Both strings are copied by reference from the source instance.
    setContent(s.getContent());
    setId(s.getId());
  }

  /**
  * @param doc Document
  */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
  * @param element Element
  */
  public void setup(Element element) {
    init(element);
  }

  /**
  * @param stack RStack
  */
  public void setup(RStack stack) {
    // The element is popped, so the stack loses it even though the parse reads only text and "id".
    // Use isMatch first when the stack must stay intact.
    init(stack.popElement());
  }

  /**
  * @param e Element
  */
  private void init(Element e) {
    // The element's text and its "id" attribute replace both fields. Other attributes and children
    // are ignored.
    content_  = URelaxer.getElementPropertyAsString(e);
    id_  = URelaxer.getAttributePropertyAsString(e, "id");
  }

  /**
  * Creates a copy of this object.
  */
  @Override
  public Object clone() {
    // The clone is built by the copy constructor, so Object.clone and CloneNotSupportedException
    // are never involved. The string fields are shared, not duplicated.
    return new CapPciDevVendor(this);
  }

  /**
  * @param parent Node
  */
  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document under DOM, so it must serve as the factory itself. For any
    // other parent, the new element comes from the parent's owner document so that appending it is
    // allowed.
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("vendor");

    URelaxer.setElementPropertyByString(element, content_);
    // A null id_ omits the attribute entirely.
    if (id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);

    parent.appendChild(element);
  }

  /**
  * @param file File
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // A file is turned into a URL, so it is parsed exactly like URL input.
    setup(file.toURI().toURL());
  }

  /**
  * @param uri String
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  /**
  * @param url URL
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  /**
  * @param in InputStream
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  /**
  * @param is InputSource
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  /**
  * @param reader Reader
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
  * @return Document
  * @throws ParserConfigurationException
  */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    // The new element becomes the root of the returned document.
    makeElement(doc);
    return doc;
  }

  /**
  * @return String 
  */
  public final String getContent() {
    return content_;
  }

  /**
  * @param content String 
  */
  public final void setContent(String content) {
    content_ = content;
  }

  /**
  * @return String 
  */
  public final String getId() {
    return id_;
  }

  /**
  * @param id String 
  */
  public final void setId(String id) {
    id_ = id;
  }

  /**
  * @return String 
  */
  public String makeTextDocument() {
    StringBuffer b = new StringBuffer();
    makeTextElement(b);
    return new String(b);
  }

  /**
  * @param b StringBuffer 
  */
  public void makeTextElement(StringBuffer b) {
    b.append("<vendor");

    // The id attribute is emitted only for a non-null id_. Values are escaped for double quotes
    // and content for character data. For example, id "0x1234" with content "Maker" yields <vendor
    // id="0x1234">Maker</vendor>.
    if (id_ != null) {
      b.append(" id=\"");
      b.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      b.append("\"");
    }

    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    b.append("</vendor>");
  }

  /**
  * @param w Writer
  * @throws IOException 
  */
  public void makeTextElement(Writer w) throws IOException {
    // This must match the StringBuffer and PrintWriter variants exactly. Any change to the output
    // belongs in all three.
    w.write("<vendor");

    if (id_ != null) {
      w.write(" id=\"");
      w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      w.write("\"");
    }

    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    w.write("</vendor>");
  }

  /**
  * @param w PrintWriter
  */
  public void makeTextElement(PrintWriter w) {
    w.print("<vendor");

    if (id_ != null) {
      w.print(" id=\"");
      w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      w.print("\"");
    }

    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    w.print("</vendor>");
  }

  /**
  * @param b StringBuffer 
  */
  public void makeTextAttribute(StringBuffer b) {

  }

  /**
  * @param w Writer
  * @throws IOException 
  */
  public void makeTextAttribute(Writer w) throws IOException {

  }

  /**
  * @param w PrintWriter
  */
  public void makeTextAttribute(PrintWriter w) {

  }

  /**
  * @return String 
  */
  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  /**
  * @return String 
  */
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  /**
  * @param str String
  */
  public void setContentByString(String str) {
    setContent(str);
  }

  /**
  * @param str String
  */
  public void setIdByString(String str) {
    setId(str);
  }
  /**
   * @return String 
   */
  @Override
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      // Runtime exceptions during text output are caught, and the identity string from
      // Object.toString is returned instead.
      return super.toString();
    }
  }


  /**
   * @param element Element
   * @return boolean 
   */
  public static boolean isMatch(Element element) {
    // Only the tag name decides the match, not the attributes or content.
    if (! URelaxer.isTargetElement(element, "vendor"))
      return false;

    return true;
  }

  /**
   * @param stack RStack
   * @return boolean 
   */
  public static boolean isMatch(RStack stack) {
    Element e = stack.peekElement();
    if (e == null)
      return false;

    return isMatch(e);
  }

  /**
   * @param stack RStack
   * @return boolean 
   */
  public static boolean isMatchHungry(RStack stack) {
    Element e = stack.peekElement();
    if (e == null)
      return false;

    if (isMatch(e)) {
      // A match consumes the element from the stack. A miss, or an empty peek, leaves the stack
      // unchanged.
      stack.popElement();
      return true;
    }

    return false;
  }

}
