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
 * The "product" element of a PCI device capability.
 */
public class CapPciDevProduct
  implements
    Serializable, Cloneable {

/**
 * Keep this value fixed so that previously serialized instances still deserialize.
 */
private static final long serialVersionUID = 1279464861383878041L;
  private String content_;
  private String id_;

  /** CapPciDevProduct
  */
  public CapPciDevProduct() {
    super();
    // Only id_ is preset here, and content_ stays null until it is set or parsed. Because id_ is
    // non-null, a default instance writes an empty id attribute in both DOM and text output.
    id_ = "";
  }

  /** CapPciDevProduct
  */
  public CapPciDevProduct(CapPciDevProduct source) {
    setup(source);
  }

  /** CapPciDevProduct
  * @param stack RStack
  */
  public CapPciDevProduct(RStack stack) {
    setup(stack);
  }

  /** CapPciDevProduct
  * @param doc Document
  */
  public CapPciDevProduct(Document doc) {
    setup(doc.getDocumentElement());
  }

  /** CapPciDevProduct
  * @param element Element
  */
  public CapPciDevProduct(Element element) {
    setup(element);
  }

  /** CapPciDevProduct
  * @param file File
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  /** CapPciDevProduct
  * @param uri String
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  /** CapPciDevProduct
  * @param url URL
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  /** CapPciDevProduct
  * @param in InputStream
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** CapPciDevProduct
  * @param is InputSource
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /** CapPciDevProduct
  * @param reader Reader
  * @throws IOException SAXException ParserConfigurationException
  */
  public CapPciDevProduct(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
  * @param s CapPciDevProduct
  */
  public void setup(CapPciDevProduct s) {
    // Fields are copied by reference. Both are immutable strings, so later changes to the source
    // do not show here.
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
    // This pops the element off the stack and so consumes it. Callers that only want to test the
    // next element should use isMatch, which only peeks.
    init(stack.popElement());
  }

  /**
  * @param e Element
  */
  private void init(Element e) {
    // Both fields are overwritten from the element's text and its "id" attribute. Nothing else on
    // the element is read.
    content_  = URelaxer.getElementPropertyAsString(e);
    id_  = URelaxer.getAttributePropertyAsString(e, "id");
  }

  /**
  * Creates a copy of this object.
  */
  @Override
  public Object clone() {
    // This copies through the copy constructor instead of Object.clone, so no
    // CloneNotSupportedException can arise. Both fields are strings and are shared with the
    // source.
    return new CapPciDevProduct(this);
  }

  /**
  * @param parent Node
  */
  public void makeElement(Node parent) {
    Document doc;
    // Under DOM a Document has no owner document, so when the parent is the document itself it is
    // used directly. Otherwise the parent's owner creates the element so that it can be appended
    // to that parent.
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("product");

    URelaxer.setElementPropertyByString(element, content_);
    // When id_ is null, no id attribute is added at all.
    if (id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);

    parent.appendChild(element);
  }

  /**
  * @param file File
  * @throws IOException SAXException ParserConfigurationException
  */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // The file is read through its URL form, so file and URL input share one parse path.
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
    // The element is appended to the new Document itself and becomes its root element.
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
    b.append("<product");

    // The id attribute is written only when id_ is non-null. Its value sits inside double quotes,
    // so it is escaped for quotes, while the content is escaped as character data. For example, id
    // "0x1234" with content "Device" gives <product id="0x1234">Device</product>.
    if (id_ != null) {
      b.append(" id=\"");
      b.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      b.append("\"");
    }

    b.append(">");
    b.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    b.append("</product>");
  }

  /**
  * @param w Writer
  * @throws IOException 
  */
  public void makeTextElement(Writer w) throws IOException {
    // This mirrors the StringBuffer version. Keep the three makeTextElement variants in step so
    // that every output form agrees.
    w.write("<product");

    if (id_ != null) {
      w.write(" id=\"");
      w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      w.write("\"");
    }

    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    w.write("</product>");
  }

  /**
  * @param w PrintWriter
  */
  public void makeTextElement(PrintWriter w) {
    w.print("<product");

    if (id_ != null) {
      w.print(" id=\"");
      w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      w.print("\"");
    }

    w.print(">");
    w.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    w.print("</product>");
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
      // Any runtime exception from building the text falls back to Object.toString, so
      // serialization errors never escape from toString.
      return super.toString();
    }
  }


  /**
   * @param element Element
   * @return boolean 
   */
  public static boolean isMatch(Element element) {
    // Only the element name is tested. Attributes and content have no effect on the match.
    if (! URelaxer.isTargetElement(element, "product"))
      return false;

    return true;
  }

  /**
   * @param stack RStack
   * @return boolean 
   */
  public static boolean isMatch(RStack stack) {
    Element e = stack.peekElement();
    // A null from peekElement means there is no element to look at, and that counts as no match.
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
      // Unlike isMatch, a successful match removes the element from the stack. On failure the
      // stack is left as it was.
      stack.popElement();
      return true;
    }

    return false;
  }

}
