/*
 * Models a capability element whose type attribute marks storage as hotpluggable, the one type
 * value isMatch accepts. It can be built from a file, URL, stream, reader, input source or URI
 * string, each parsed through UJAXP into a Document whose root element is read by init. It can
 * also be built from a DOM element or a parse stack. Unlike the choice types beside it, it writes
 * its own capability element both as DOM nodes and as text, so its attribute methods write
 * nothing. Only the type attribute is kept; any content of the element is ignored.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

public class CapStorageCapability implements java.io.Serializable, java.lang.Cloneable {
  private static final long serialVersionUID = -1623097210701189316L;

  public static final String TYPE_HOTPLUGGABLE = "hotpluggable";

  private String type_;

  /**
   * type starts as an empty string rather than null, so a default instance still writes a type
   * attribute.
   */
  public CapStorageCapability() {
    super();
    this.type_ = "";
  }
    
  public CapStorageCapability(CapStorageCapability object) {
    super();
    setup(object);
  }

  public CapStorageCapability(RStack stack) {
    super();
    setup(stack);
  }

  public CapStorageCapability(java.io.File istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(istream);
  }

  public CapStorageCapability(java.net.URL istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(istream);
  }

  public CapStorageCapability(java.io.InputStream istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(istream);
  }

  public CapStorageCapability(org.xml.sax.InputSource istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(istream);
  }

  public CapStorageCapability(java.io.Reader istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(istream);
  }

  public CapStorageCapability(String uri)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    super();
    setup(uri);
  }

  public CapStorageCapability(org.w3c.dom.Document document) {
    super();
    setup(document.getDocumentElement());
  }

  public CapStorageCapability(org.w3c.dom.Element element) {
    super();
    setup(element);
  }

  public void setup(CapStorageCapability object) {
    setType(object.getType());
  }

  public void setup(org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Pops the element, so it should run only after isMatch has confirmed, by peeking, that the
    // next element is a hotpluggable capability.
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    // Only the type attribute is read; child nodes and other attributes are dropped.
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
  }

  public Object clone() {
    return new CapStorageCapability(this);
  }

  /** Used with DOM tree */
  public void makeElement(org.w3c.dom.Node parent) {
    // A Document parent is used as its own factory, so the capability becomes the document root,
    // as in makeDocument. Any other node supplies its owner document.
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    org.w3c.dom.Element element =
      doc.createElement("capability");

    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }

    parent.appendChild(element);
  }

  public void setup(java.io.File istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    // A File is turned into a URL and parsed through the URL path.
    setup( istream.toURI().toURL() );
  }

  public void setup(String uri)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(java.net.URL istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(istream, 0));
  }

  public void setup(java.io.InputStream istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(istream, 0));
  }

  public void setup(org.xml.sax.InputSource istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(istream, 0));
  }

  public void setup(java.io.Reader istream)
    throws java.io.IOException,
       org.xml.sax.SAXException,
       javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(istream, 0));
  }

  public org.w3c.dom.Document makeDocument()
  throws javax.xml.parsers.ParserConfigurationException {
    // Creates a fresh document and lets makeElement attach the capability as its root element.
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getType() {
    return type_;
  }

  public final void setType(String type_) {
    this.type_ = type_;
  }
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // Writes an empty element with separate open and close tags. Type goes inside the opening tag
    // and is omitted only when null.
    buffer.append("<capability");
    if (type_ != null) {
      buffer.append(" type=" + "\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</capability>");
  }

  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException {
    buffer.write("<capability");
    if (type_ != null) {
      buffer.write(" type=" + "\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</capability>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<capability");
    if (type_ != null) {
      buffer.print(" type=" + "\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</capability>");
  }

  /**
   * Empty because makeTextElement already writes the type attribute.
   */
  public void makeTextAttribute(StringBuffer buffer) {}
  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException {}

  public void makeTextAttribute(java.io.PrintWriter buffer) {}
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }
  public void setTypeByString(String type_) {
    setType(type_);
  }
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception ex) {
      return super.toString();
    }
  }

  public static boolean isMatch(org.w3c.dom.Element element) {
    // All three checks must pass: the element is named capability, has a type attribute, and that
    // attribute equals hotpluggable as a token.
    if (!URelaxer.isTargetElement(element, "capability")) {
      return false;
    }
    if (!URelaxer.hasAttribute(element, "type")) {
      return false;
    }
    if (!URelaxer.isMatchDataValuesAttr(element,
                       "type",
                       "token",
                       CapStorageCapability.TYPE_HOTPLUGGABLE)) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Peeks without popping, so a failed test leaves the stack as it was; a stack with no next
    // element gives false.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) { return false; }
    boolean result = isMatch(element);
    // Only a match is popped, so a non-matching element stays on the stack for the next reader.
    if (result) {
      stack.popElement();
    }
    return result;
  }

}
