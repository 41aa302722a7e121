/*
 * Holds a bond element's mode attribute, its optional miimon and arpmon children, and an ordered
 * list of bare Ethernet interface children, and converts between that object form and XML. Every
 * input source, whether a file, URL, stream, reader, string, Document or Element, is reduced by
 * the setup overloads to one DOM Element. init walks that element's children with an RStack in a
 * fixed order. Output runs the other way: makeElement builds DOM nodes and the makeTextElement
 * overloads write markup text, each emitting the mode only when set and the children in the order
 * init reads them. The copy constructor and clone fill the new object with the children's clones.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class BondElement
  implements java.io.Serializable, Cloneable
{
  private static final long serialVersionUID = -5069008067915367219L;
  /**
   * Known values for the mode attribute; setMode and init store whatever string they are given
   * without checking it against these constants.
   */
  public static final String MODE_BALANCE_RR = "balance-rr";
  public static final String MODE_ACTIVE_BACKUP = "active-backup";
  public static final String MODE_BALANCE_XOR = "balance-xor";
  public static final String MODE_BROADCAST = "broadcast";
  public static final String MODE_802_3AD = "802.3ad";
  public static final String MODE_BALANCE_TLB = "balance-tlb";
  public static final String MODE_BALANCE_ALB = "balance-alb";
  /**
   * A null mode is left out of both the DOM and the text output.
   */
  private String mode_;
  /**
   * Optional children; each stays null unless set or matched while parsing, and null ones are
   * skipped on output.
   */
  private BondElementMiimon bondElementMiimon_;
  private BondElementArpmon bondElementArpmon_;
  /**
   * Kept in document order. The field is assigned only in the constructors and is otherwise
   * cleared and refilled, so each constructor creates the list before setup adds to it.
   */
  private java.util.List<BareEthernetInterface> bareEthernetInterface_;

  public BondElement()
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
  }

  public BondElement(BondElement in)
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(RStack rs)
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(rs);
  }

  public BondElement(Document doc)
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(doc.getDocumentElement());
  }

  public BondElement(Element elem)
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(elem);
  }

  public BondElement(java.io.File in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(String in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(java.net.URL in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(java.io.InputStream in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(org.xml.sax.InputSource in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  public BondElement(java.io.Reader in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    super();
    bareEthernetInterface_ = new java.util.ArrayList<BareEthernetInterface>();
    setup(in);
  }

  // ELEMENT
  public void setup(BondElement in)
  {
    // The mode string is shared, while the miimon, the arpmon and each interface are replaced by
    // the objects their clone methods return. The null checks read in's fields directly so that
    // absent children are skipped.
    setMode(in.getMode());
    if (in.bondElementMiimon_ != null) {
      setBondElementMiimon((BondElementMiimon) in.getBondElementMiimon().clone());
    }
    if (in.bondElementArpmon_ != null) {
      setBondElementArpmon((BondElementArpmon) in.getBondElementArpmon().clone());
    }
    {
      // Clearing first means setup on an object that already holds interfaces replaces them rather
      // than appending.
      bareEthernetInterface_.clear();
      int sz = in.bareEthernetInterface_.size();
      for (int i = 0; i < sz; i++) {
        addBareEthernetInterface((BareEthernetInterface) in.getBareEthernetInterface(i).clone());
      }
    }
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
    // popElement takes the element off the caller's stack unconditionally, so callers check
    // isMatch first, as init does for the children.
    init(rs.popElement());
  }

  private void init(Element elem)
  {
    // A fresh stack over elem walks its children in sequence. The child constructors that take it
    // consume from it; BondElementArpmon does this through setup(RStack), which pops one element.
    RStack rs = new RStack(elem);

    mode_ = URelaxer.getAttributePropertyAsString(elem, "mode");
    // Children are matched in a fixed order: one optional miimon, one optional arpmon, then a run
    // of interface elements. Each optional check runs only once, at its place in that order.
    if (BondElementMiimon.isMatch(rs)) {
      setBondElementMiimon(new BondElementMiimon(rs));
    }
    if (BondElementArpmon.isMatch(rs)) {
      setBondElementArpmon(new BondElementArpmon(rs));
    }
    {
      bareEthernetInterface_.clear();
      // The loop ends at the first child that BareEthernetInterface.isMatch rejects.
      while (BareEthernetInterface.isMatch(rs)) {
        addBareEthernetInterface(new BareEthernetInterface(rs));
      }
    }
  }

  // ELEMENT
  public Object clone()
  {
    // Delegates to the copy constructor, so the clone holds cloned children rather than this
    // object's child instances.
    return ((Object) new BondElement(this));
  }

  // ELEMENT
  public void makeElement(Node parent)
  {
    // Passing a Document makes the bond element its root, which is how makeDocument uses this. Any
    // other node supplies its owner document for createElement.
    Document doc = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
    Element elem = doc.createElement("bond");

    if (mode_ != null) {
      URelaxer.setAttributePropertyByString(elem, "mode", mode_);
    }
    // Children are built under elem before elem is attached, in the same order init reads them.
    if (bondElementMiimon_ != null) {
      bondElementMiimon_.makeElement(elem);
    }
    if (bondElementArpmon_ != null) {
      bondElementArpmon_.makeElement(elem);
    }
    {
      int sz = bareEthernetInterface_.size();
      for (int i = 0; i < sz; i++) {
        BareEthernetInterface par = bareEthernetInterface_.get(i);

        par.makeElement(elem);
      }
    }

    // Appended last, so the bond element follows any children parent already has.
    parent.appendChild(elem);
  }

  // ELEMENT
  public void setup(java.io.File in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // A file is turned into a URL and parsed by the URL overload.
    setup(in.toURI().toURL());
  }

  // ELEMENT
  public void setup(String in)
    throws java.io.IOException, SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // Each source goes to UJAXP.getDocument, and the resulting Document reaches setup(Document),
    // which uses its root element.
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
  public final String getMode()
  {
    return mode_;
  }

  // ATTRIBUTE
  public final void setMode(String in)
  {
    mode_ = in;
  }

  // COMPLEX REF
  public final BondElementMiimon getBondElementMiimon()
  {
    return bondElementMiimon_;
  }

  // COMPLEX REF
  public final void setBondElementMiimon(BondElementMiimon in)
  {
    bondElementMiimon_ = in;
  }

  // COMPLEX REF
  public final BondElementArpmon getBondElementArpmon()
  {
    return bondElementArpmon_;
  }

  // COMPLEX REF
  public final void setBondElementArpmon(BondElementArpmon in)
  {
    bondElementArpmon_ = in;
  }

  // COMPLEX REF
  public final BareEthernetInterface[] getBareEthernetInterface()
  {
    // toArray fills the exactly sized array and returns it. The array is new, so changing it
    // leaves the list alone, but its entries are the same objects the list holds.
    BareEthernetInterface[] ret = new BareEthernetInterface[bareEthernetInterface_.size()];

    ret = bareEthernetInterface_.toArray(ret);

    return ret;
  }

  // COMPLEX REF
  public final void setBareEthernetInterface(BareEthernetInterface[] in)
  {
    bareEthernetInterface_.clear();
    for (int i = 0; i < in.length; i++) {
      addBareEthernetInterface(in[i]);
    }
  }

  // COMPLEX REF
  public final void setBareEthernetInterface(BareEthernetInterface in)
  {
    bareEthernetInterface_.clear();
    addBareEthernetInterface(in);
  }

  // COMPLEX REF
  public final void addBareEthernetInterface(BareEthernetInterface in)
  {
    bareEthernetInterface_.add(in);
  }

  // COMPLEX REF
  public final void addBareEthernetInterface(BareEthernetInterface[] in)
  {
    for (int i = 0; i < in.length; i++) {
      addBareEthernetInterface(in[i]);
    }
  }

  // COMPLEX REF
  public final int sizeBareEthernetInterface()
  {
    return bareEthernetInterface_.size();
  }

  // COMPLEX REF
  public final BareEthernetInterface getBareEthernetInterface(int idx)
  {
    // Index-based accessors go straight to the list, so an index outside 0..size-1, or 0..size for
    // the insert, throws IndexOutOfBoundsException.
    return bareEthernetInterface_.get(idx);
  }

  // COMPLEX REF
  public final void setBareEthernetInterface(int idx, BareEthernetInterface in)
  {
    bareEthernetInterface_.set(idx, in);
  }

  // COMPLEX REF
  public final void addBareEthernetInterface(int idx, BareEthernetInterface in)
  {
    bareEthernetInterface_.add(idx, in);
  }

  // COMPLEX REF
  public final void removeBareEthernetInterface(int idx)
  {
    bareEthernetInterface_.remove(idx);
  }

  // COMPLEX REF
  public final void removeBareEthernetInterface(BareEthernetInterface in)
  {
    // Removes only the first entry equal to in, judged by the entries' equals.
    bareEthernetInterface_.remove(in);
  }

  // COMPLEX REF
  public final void clearBareEthernetInterface()
  {
    bareEthernetInterface_.clear();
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
    // Writes markup by hand rather than through DOM. The mode value is escaped for a double-quoted
    // attribute, and the element always gets an explicit closing tag, so an object with no mode
    // and no children comes out as <bond></bond>.
    buf.append("<bond");
    if (mode_ != null) {
      buf.append(" mode=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      buf.append("\"");
    }
    buf.append(">");
    if (bondElementMiimon_ != null) {
      bondElementMiimon_.makeTextElement(buf);
    }
    if (bondElementArpmon_ != null) {
      bondElementArpmon_.makeTextElement(buf);
    }
    {
      int sz = bareEthernetInterface_.size();
      for (int i = 0; i < sz; i++) {
        BareEthernetInterface par = bareEthernetInterface_.get(i);

        par.makeTextElement(buf);
      }
    }
    buf.append("</bond>");
  }

  // ELEMENT
  public void makeTextElement(Writer wrt)
    throws IOException
  {
    // Same output as the StringBuffer overload, written straight to the Writer. An IOException
    // from the writer passes to the caller, possibly after part of the element has been written.
    wrt.write("<bond");
    if (mode_ != null) {
      wrt.write(" mode=\"");
      wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      wrt.write("\"");
    }
    wrt.write(">");
    if (bondElementMiimon_ != null) {
      bondElementMiimon_.makeTextElement(wrt);
    }
    if (bondElementArpmon_ != null) {
      bondElementArpmon_.makeTextElement(wrt);
    }
    {
      int sz = bareEthernetInterface_.size();
      for (int i = 0; i < sz; i++) {
        BareEthernetInterface par = bareEthernetInterface_.get(i);

        par.makeTextElement(wrt);
      }
    }
    wrt.write("</bond>");
  }

  // ELEMENT
  public void makeTextElement(PrintWriter wrt)
  {
    // Same output again for a PrintWriter, whose print methods throw no IOException, so none is
    // declared.
    wrt.print("<bond");
    if (mode_ != null) {
      wrt.print(" mode=\"");
      wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      wrt.print("\"");
    }
    wrt.print(">");
    if (bondElementMiimon_ != null) {
      bondElementMiimon_.makeTextElement(wrt);
    }
    if (bondElementArpmon_ != null) {
      bondElementArpmon_.makeTextElement(wrt);
    }
    {
      int sz = bareEthernetInterface_.size();
      for (int i = 0; i < sz; i++) {
        BareEthernetInterface par = bareEthernetInterface_.get(i);

        par.makeTextElement(wrt);
      }
    }
    wrt.print("</bond>");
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
   * Routes the mode through URelaxer.getString, whereas getMode returns the field as is.
   */
  public String getModeAsString()
  {
    return (URelaxer.getString(getMode()));
  }

  public void setModeByString(String s)
  {
    setMode(s);
  }

  public String toString()
  {
    try {
      // If building the text throws, the exception is dropped and Object's default string is
      // returned instead.
      return makeTextDocument();
    }
    catch (Exception ex) {
    }
    return super.toString();
  }

  public static boolean isMatch(Element elem)
  {
    // Only the element's identity as a bond element is checked, via URelaxer.isTargetElement; its
    // attributes and children are not examined.
    if (!URelaxer.isTargetElement(elem, "bond")) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack rs)
  {
    // Peeks without popping, so the stack is unchanged whatever the result; a null peek gives
    // false.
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
    // Unlike isMatch, this consumes the element on a match and leaves the stack untouched
    // otherwise.
    if (isMatch(elem)) {
      rs.popElement();
      return true;
    }
    return false;
  }
}
