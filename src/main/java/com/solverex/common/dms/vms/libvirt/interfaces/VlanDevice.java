/*
 * Maps a "vlan" XML element, with a numeric "tag" attribute and one nested "interface" child, to a
 * Java object holding a long and a VlanDeviceInterface. Parsed input of any supported kind reaches
 * init. init reads the tag and then builds the child from an RStack created over the vlan element,
 * so the child parser takes the first element popped from that stack. Output nests the child's own
 * makeElement or makeTextElement output inside the vlan element, so the child has to be set before
 * writing. Copying clones the child, so two VlanDevice objects do not share one interface object.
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

public class VlanDevice implements Serializable, Cloneable {
  private static final long serialVersionUID = 27760114346741911L;

  /**
   * Defaults to 0 when no tag has been set; the long type admits values of any size, with no range
   * check.
   */
  private long tag_;
  /**
   * Starts null after the no-argument constructor; it is set by init, by setVlanDeviceInterface,
   * or by copying from another VlanDevice.
   */
  private VlanDeviceInterface vlanDeviceInterface_;

  public VlanDevice() {
  }

  public VlanDevice(final VlanDevice source) {
    setup(source);
  }

  /**
   * Pops this vlan element from the caller's stack; its children are read through a separate stack
   * inside init, so the caller's stack advances by just one element.
   */
  public VlanDevice(final RStack wstack) {
    setup(wstack);
  }

  public VlanDevice(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public VlanDevice(final Element element) {
    setup(element);
  }

  public VlanDevice(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public VlanDevice(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public VlanDevice(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public VlanDevice(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public VlanDevice(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public VlanDevice(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(final VlanDevice source) {
    // Clones the source's interface so later edits to one VlanDevice do not reach the other; when
    // the source has none, this instance's current interface is kept unchanged.
    setTag(source.getTag());
    if (source.vlanDeviceInterface_ != null)
      setVlanDeviceInterface((VlanDeviceInterface)source.getVlanDeviceInterface().clone());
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

  private void init(final Element element) {
    // child elements are consumed in order from a stack over this element
    final RStack wstack = new RStack(element);
    // The tag is read as a long via URelaxer before the child is parsed.
    tag_ = URelaxer.getAttributePropertyAsLong(element, "tag");
    // The VlanDeviceInterface constructor takes the element that this local stack's popElement
    // returns and does not check its name.
    setVlanDeviceInterface(new VlanDeviceInterface(wstack));
  }

  public Object clone() {
    // A deep copy: the tag is copied by value and the interface through its own clone.
    return new VlanDevice(this);
  }

  public void makeElement(final Node parent) {
    Document doc;
    // A Document node creates the element itself; other nodes use their owner document.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    {
      final Element element = doc.createElement("vlan");
      // The tag is always written, even when it is 0, since a long cannot be absent.
      URelaxer.setAttributePropertyByLong(element, "tag", tag_);
      // The interface element is added as a child before the vlan element is attached to parent.
      vlanDeviceInterface_.makeElement(element);
      parent.appendChild(element);
    }
  }

  /**
   * Goes through the file's URL so file input shares the URL parsing path.
   */
  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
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
    makeElement(doc);
    return doc;
  }

  public final long getTag() {
    return tag_;
  }

  public final void setTag(final long tag) {
    tag_ = tag;
  }

  public final VlanDeviceInterface getVlanDeviceInterface() {
    return vlanDeviceInterface_;
  }

  public final void setVlanDeviceInterface(final VlanDeviceInterface vlanDeviceInterface) {
    vlanDeviceInterface_ = vlanDeviceInterface;
  }

  public String makeTextDocument() {
    final StringBuffer wbuf = new StringBuffer();
    makeTextElement(wbuf);
    return new String(wbuf);
  }

  public void makeTextElement(final StringBuffer wbuf) {
    wbuf.append("<vlan");
    // The tag text comes from URelaxer.getString and is not passed through escapeAttrQuot, unlike
    // the string attributes.
    wbuf.append(" tag=");
    wbuf.append("\"");
    wbuf.append(URelaxer.getString(getTag()));
    wbuf.append("\"");

    wbuf.append(">");
    // The child's markup is written between the vlan tags, in the form <vlan tag="..."><interface
    // ...></interface></vlan>.
    vlanDeviceInterface_.makeTextElement(wbuf);




    wbuf.append("</vlan>");
  }

  /**
   * Same output as the StringBuffer version; IOException from either this writer or the nested
   * interface output propagates.
   */
  public void makeTextElement(final Writer out) throws IOException {
    out.write("<vlan");
    out.write(" tag=");
    out.write("\"");
    out.write(URelaxer.getString(getTag()));
    out.write("\"");

    out.write(">");
    vlanDeviceInterface_.makeTextElement(out);




    out.write("</vlan>");
  }

  /**
   * PrintWriter reports write failures only through checkError, not by throwing.
   */
  public void makeTextElement(final PrintWriter out) {
    out.print("<vlan");
    out.print(" tag=");
    out.print("\"");
    out.print(URelaxer.getString(getTag()));
    out.print("\"");

    out.print(">");
    vlanDeviceInterface_.makeTextElement(out);




    out.print("</vlan>");
  }

  /**
   * Writes nothing; the tag is emitted only inside makeTextElement.
   */
  public void makeTextAttribute(final StringBuffer wbuf) {
  }

  public void makeTextAttribute(final Writer out) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter out) {
  }

  public String getTagAsString() {
    return URelaxer.getString(getTag());
  }

  public void setTagByString(final String string) {
    // Long.parseLong requires a decimal number: "4095" sets 4095, while "abc", null or a value
    // above Long.MAX_VALUE throws NumberFormatException and leaves the tag unchanged.
    setTag(Long.parseLong(string));
  }

  public String toString() {
    try {
      // Any exception during text building, including from the nested interface, falls back to
      // Object.toString.
      return makeTextDocument();
    }
    catch (final Exception exception) {
      return super.toString();
    }
  }

  public static boolean isMatch(final Element element) {
    if (!URelaxer.isTargetElement(element, "vlan")) {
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
   * Pops only a matching vlan element; an empty stack or a different element leaves the stack as
   * it was.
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
