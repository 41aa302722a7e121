/*
 * Holds the three attributes of an arpmon element, a long interval and the target and validate
 * strings, and converts them to and from XML; the element has no children. Every input source is
 * reduced to a DOM Element, and init reads the attributes from it. makeElement and the
 * makeTextElement overloads write the attributes back, always including interval and leaving out
 * target or validate when null. The copy constructor and clone produce a separate object that
 * shares the two immutable strings.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class BondElementArpmon
  implements java.io.Serializable, Cloneable
{
  private static final long serialVersionUID = -1421686167858593480L;
  /**
   * Known values for the validate attribute; setValidate and init store any string without
   * checking it against these.
   */
  public static final String VALIDATE_NONE = "none";
  public static final String VALIDATE_ACTIVE = "active";
  public static final String VALIDATE_BACKUP = "backup";
  public static final String VALIDATE_ALL = "all";
  /**
   * A primitive, so it has no unset state: it is 0 until assigned and is always written on output.
   */
  private long interval_;
  /**
   * Only the no-argument constructor starts target as the empty string, and an empty target is
   * still written as target="" because output skips only null.
   */
  private String target_;
  /**
   * Starts null, which keeps the attribute out of the output until it is set.
   */
  private String validate_;

  public BondElementArpmon()
  {
    super();
    target_ = "";
  }

  public BondElementArpmon(BondElementArpmon in)
  {
    super();
    setup(in);
  }

  public BondElementArpmon(RStack rs)
  {
    super();
    setup(rs);
  }

  public BondElementArpmon(Document doc)
  {
    super();
    setup(doc.getDocumentElement());
  }

  public BondElementArpmon(Element elem)
  {
    super();
    setup(elem);
  }

  public BondElementArpmon(java.io.File in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  public BondElementArpmon(String in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  public BondElementArpmon(java.net.URL in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  public BondElementArpmon(java.io.InputStream in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  public BondElementArpmon(org.xml.sax.InputSource in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  public BondElementArpmon(java.io.Reader in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    setup(in);
  }

  // ELEMENT
  public void setup(BondElementArpmon in)
  {
    // Copies all three fields. The shared String objects cannot be changed through either copy.
    setInterval(in.getInterval());
    setTarget(in.getTarget());
    setValidate(in.getValidate());
  }

  // ELEMENT
  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  // ELEMENT
  public void setup(Element elem)
  {
    init(elem);
  }

  // ELEMENT
  public void setup(RStack rs)
  {
    // Pops one element unconditionally, which is why BondElement.init checks isMatch before
    // calling the RStack constructor.
    init(rs.popElement());
  }

  private void init(Element elem)
  {
    // Every field is overwritten from the element, so parsing into an existing object keeps none
    // of its earlier values. What a missing attribute yields is left to URelaxer.
    interval_ = URelaxer.getAttributePropertyAsLong(elem, "interval");
    target_ = URelaxer.getAttributePropertyAsString(elem, "target");
    validate_ = URelaxer.getAttributePropertyAsString(elem, "validate");
  }

  // ELEMENT
  public Object clone()
  {
    // The copy holds only a long and two strings, so the copy constructor yields an independent
    // object.
    return ((Object) new BondElementArpmon(this));
  }

  // ELEMENT
  public void makeElement(Node parent)
  {
    Document doc = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
    Element elem = doc.createElement("arpmon");

    // Interval is set unconditionally, while target and validate are set only when non-null.
    URelaxer.setAttributePropertyByLong(elem, "interval", interval_);
    if (target_ != null) {
      URelaxer.setAttributePropertyByString(elem, "target", target_);
    }
    if (validate_ != null) {
      URelaxer.setAttributePropertyByString(elem, "validate", validate_);
    }

    parent.appendChild(elem);
  }

  // ELEMENT
  public void setup(java.io.File in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // A file is parsed through its URL form.
    setup(in.toURI().toURL());
  }

  // ELEMENT
  public void setup(String in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // Each source is parsed by UJAXP.getDocument and ends at setup(Document), which reads the root
    // element.
    setup(UJAXP.getDocument(in, 0));
  }

  // ELEMENT
  public void setup(java.net.URL in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  // ELEMENT
  public void setup(java.io.InputStream in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  // ELEMENT
  public void setup(org.xml.sax.InputSource in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  // ELEMENT
  public void setup(java.io.Reader in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  // ELEMENT
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();

    makeElement(doc);

    return doc;
  }

  // ATTRIBUTE
  public final long getInterval()
  {
    return interval_;
  }

  // ATTRIBUTE
  public final void setInterval(long in)
  {
    interval_ = in;
  }

  // ATTRIBUTE
  public final String getTarget()
  {
    return target_;
  }

  // ATTRIBUTE
  public final void setTarget(String in)
  {
    target_ = in;
  }

  // ATTRIBUTE
  public final String getValidate()
  {
    return validate_;
  }

  // ATTRIBUTE
  public final void setValidate(String in)
  {
    validate_ = in;
  }

  // ELEMENT
  public String makeTextDocument()
  {
    StringBuffer buf = new StringBuffer();

    makeTextElement(buf);

    return new String(buf);
  }

  // ELEMENT
  public void makeTextElement(StringBuffer buf)
  {
    // Attributes come out in the fixed order interval, target, validate. The interval text is not
    // passed through escapeAttrQuot, unlike the two strings. With target and validate both null,
    // only interval is written, followed by an explicit </arpmon> closing tag.
    buf.append("<arpmon");
    buf.append(" interval=\"");
    buf.append(URelaxer.getString(getInterval()));
    buf.append("\"");
    if (target_ != null) {
      buf.append(" target=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
      buf.append("\"");
    }
    if (validate_ != null) {
      buf.append(" validate=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValidate())));
      buf.append("\"");
    }
    buf.append(">");
    buf.append("</arpmon>");
  }

  // ELEMENT
  public void makeTextElement(Writer wrt)
    throws IOException
  {
    // Same output written to a Writer. An IOException aborts the method and may leave a partly
    // written element behind.
    wrt.write("<arpmon");
    wrt.write(" interval=\"");
    wrt.write(URelaxer.getString(getInterval()));
    wrt.write("\"");
    if (target_ != null) {
      wrt.write(" target=\"");
      wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
      wrt.write("\"");
    }
    if (validate_ != null) {
      wrt.write(" validate=\"");
      wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValidate())));
      wrt.write("\"");
    }
    wrt.write(">");
    wrt.write("</arpmon>");
  }

  // ELEMENT
  public void makeTextElement(PrintWriter wrt)
  {
    // PrintWriter reports write failures through its error flag, readable with checkError, rather
    // than by throwing.
    wrt.print("<arpmon");
    wrt.print(" interval=\"");
    wrt.print(URelaxer.getString(getInterval()));
    wrt.print("\"");
    if (target_ != null) {
      wrt.print(" target=\"");
      wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
      wrt.print("\"");
    }
    if (validate_ != null) {
      wrt.print(" validate=\"");
      wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValidate())));
      wrt.print("\"");
    }
    wrt.print(">");
    wrt.print("</arpmon>");
  }

  // DUMMY FOR ATTRIBUTE MAKETEXT
  public void makeTextAttribute(StringBuffer buf)
  {

  }

  // DUMMY FOR ATTRIBUTE MAKETEXT
  public void makeTextAttribute(Writer wrt)
    throws IOException
  {

  }

  // DUMMY FOR ATTRIBUTE MAKETEXT
  public void makeTextAttribute(PrintWriter wrt)
  {

  }

  /**
   * Each AsString getter routes its value through URelaxer.getString.
   */
  public String getIntervalAsString()
  {
    return (URelaxer.getString(getInterval()));
  }

  public String getTargetAsString()
  {
    return (URelaxer.getString(getTarget()));
  }

  public String getValidateAsString()
  {
    return (URelaxer.getString(getValidate()));
  }

  public void setIntervalByString(String s)
  {
    // Long.parseLong accepts an optional sign and decimal digits, so "250" sets 250. Input such as
    // "", "2.5" or a value beyond Long.MAX_VALUE throws NumberFormatException and leaves interval
    // unchanged.
    setInterval(Long.parseLong(s));
  }

  public void setTargetByString(String s)
  {
    setTarget(s);
  }

  public void setValidateByString(String s)
  {
    setValidate(s);
  }

  public String toString()
  {
    try {
      // If building the text throws, the exception is dropped and Object's default string is
      // returned.
      return makeTextDocument();
    }
    catch (Exception ex) {
    }
    return super.toString();
  }

  public static boolean isMatch(Element elem)
  {
    // Only the element's identity as an arpmon element is checked; its attributes are not
    // examined.
    if (!URelaxer.isTargetElement(elem, "arpmon")) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack rs)
  {
    // Peeks without popping; a null peek gives false.
    Element elem = rs.peekElement();

    if (elem == null) {
      return false;
    }
    return isMatch(elem);
  }

  public static boolean isMatchHungry(RStack rs)
  {
    Element elem = rs.peekElement();

    if (elem == null) {
      return false;
    }
    // Consumes the element only on a match, leaving the stack as it was otherwise.
    if (isMatch(elem)) {
      rs.popElement();
      return true;
    }
    return false;
  }
}
