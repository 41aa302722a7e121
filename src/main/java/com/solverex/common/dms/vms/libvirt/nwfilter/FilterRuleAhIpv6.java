/*
 * Holds the eleven optional string attributes of an ah-ipv6 element and converts them between XML
 * and Java objects. Input can be a file, URI, URL, stream, reader, InputSource, Document, Element
 * or RStack. The parsing overloads first build a Document with UJAXP and take its root element,
 * and init then copies every attribute into the fields. Output runs the other way: makeElement
 * appends a DOM element to a given parent, and the makeTextElement overloads write the same
 * element as markup text, with only non-null fields as attributes. The static isMatch and
 * isMatchHungry checks decide whether an element, or the element at an RStack's position, can be
 * read as this type; the hungry form also consumes it.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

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
 * ah-ipv6
 */
public class FilterRuleAhIpv6 implements Serializable, Cloneable {

  /**
   * match = MATCH_YES
   */
  public final static String MATCH_YES = "yes";

  /**
   * match = MATCH_NO
   */
  public final static String MATCH_NO = "no";

  /**
   * Each field below maps to the XML attribute of the same name without the trailing underscore,
   * and a null field is left out of every output form. setMatch accepts any string, not only
   * MATCH_YES or MATCH_NO.
   */
  private String match_;

  private String srcmacaddr_;

  private String srcipaddr_;

  private String srcipmask_;

  private String dstipaddr_;

  private String dstipmask_;

  private String srcipfrom_;

  private String srcipto_;

  private String dstipfrom_;

  private String dstipto_;

  private String dscp_;


  /**
   * Leaves every field null, so a fresh instance serializes to a bare element: makeTextDocument
   * returns <ah-ipv6></ah-ipv6>.
   */
  public FilterRuleAhIpv6() {
    // empty
  }

  /**
   * Copy constructor that clone relies on. A null source throws NullPointerException at the first
   * getter call in setup.
   */
  public FilterRuleAhIpv6(FilterRuleAhIpv6 source) {
    setup(source);
  }

  /**
   * Consumes the element at the stack's current position, so the stack moves past it. Use
   * isMatch(RStack) first to test without moving.
   */
  public FilterRuleAhIpv6(RStack stack) {
    setup(stack);
  }

  /**
   * Only the attributes of the root element are read.
   */
  public FilterRuleAhIpv6(Document doc) {
    Element element = (doc).getDocumentElement();
    setup(element);
  }

  public FilterRuleAhIpv6(Element element) {
    setup(element);
  }

  /**
   * This and the parsing constructors below delegate to the setup overload for the same input
   * type, so they throw the same checked exceptions as that overload.
   */
  public FilterRuleAhIpv6(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public FilterRuleAhIpv6(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public FilterRuleAhIpv6(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public FilterRuleAhIpv6(InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public FilterRuleAhIpv6(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public FilterRuleAhIpv6(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies all eleven attributes through the getters and setters and overwrites this instance's
   * values, nulls included. The String values are shared, which is harmless because strings are
   * immutable.
   */
  public void setup(FilterRuleAhIpv6 source) {
    setMatch(source.getMatch());
    setSrcmacaddr(source.getSrcmacaddr());
    setSrcipaddr(source.getSrcipaddr());
    setSrcipmask(source.getSrcipmask());
    setDstipaddr(source.getDstipaddr());
    setDstipmask(source.getDstipmask());
    setSrcipfrom(source.getSrcipfrom());
    setSrcipto(source.getSrcipto());
    setDstipfrom(source.getDstipfrom());
    setDstipto(source.getDstipto());
    setDscp(source.getDscp());
  }

  /**
   * Uses the root element, so every parsed input path ends here and then in init.
   */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * このメソッドは Element の属性 およびすべての子孫要素に対して処理を行う。
   */
  public void setup(RStack stack) {
    // Pops before reading, so the stack always advances. init then reads only the attributes of
    // the popped element.
    init(stack.popElement());
  }

  /**
   * Assigns every field from one attribute each, so no value from an earlier setup survives a new
   * one. These attribute names must match the ones written by makeElement and makeTextElement, or
   * values are lost on a round trip.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    match_ = URelaxer.getAttributePropertyAsString(element, "match");
    srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
    srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
    srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
    dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
    dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
    srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
    srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
    dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
    dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
    dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
  }


  /**
   * Builds a fresh instance with the copy constructor instead of calling super.clone, so no
   * CloneNotSupportedException can arise.
   */
  public Object clone() {
    return new FilterRuleAhIpv6(this);
  }

  /**
   * Creates the element in the parent's owner document, or in the parent itself when it is a
   * Document. DOM only lets a node be appended to the document that created it.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document) parent;
    else
      doc = parent.getOwnerDocument();

    // Attributes are added in a fixed order and only for non-null fields. For example, match_ =
    // "yes" with every other field null gives an element with just match="yes".
    Element element = doc.createElement("ah-ipv6");

    // ATTRIBUTE
    if (match_ != null)
      URelaxer.setAttributePropertyByString(element, "match", match_);
    if (srcmacaddr_ != null)
      URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
    if (srcipaddr_ != null)
      URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
    if (srcipmask_ != null)
      URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
    if (dstipaddr_ != null)
      URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
    if (dstipmask_ != null)
      URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
    if (srcipfrom_ != null)
      URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
    if (srcipto_ != null)
      URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
    if (dstipfrom_ != null)
      URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
    if (dstipto_ != null)
      URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
    if (dscp_ != null)
      URelaxer.setAttributePropertyByString(element, "dscp", dscp_);

    // ELEMENT
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and reuses the URL path.
   */
  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * Each parsing overload builds a Document with UJAXP.getDocument, passing the same extra
   * argument 0, and hands it to setup(Document).
   */
  public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Creates a new empty document and makes this element its root, because makeElement appends to
   * whatever node it receives.
   */
  public Document makeDocument()
    throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }


  /**
   * ATTRIBUTE match の値を返す。
   */
  public final String getMatch() {
    return match_;
  }

  /**
   * ATTRIBUTE match の値を変更する。
   */
  public final void setMatch(String match) {
    // Stores the value as given, with no check or trimming. A null value later drops the attribute
    // from all output.
    match_ = match;
  }

  /**
   * ATTRIBUTE srcmacaddr の値を返す。
   */
  public final String getSrcmacaddr() {
    return srcmacaddr_;
  }

  /**
   * ATTRIBUTE srcmacaddr の値を変更する。
   */
  public final void setSrcmacaddr(String srcmacaddr) {
    srcmacaddr_ = srcmacaddr;
  }

  /**
   * ATTRIBUTE srcipaddr の値を返す。
   */
  public final String getSrcipaddr() {
    return srcipaddr_;
  }

  /**
   * ATTRIBUTE srcipaddr の値を変更する。
   */
  public final void setSrcipaddr(String srcipaddr) {
    srcipaddr_ = srcipaddr;
  }

  /**
   * ATTRIBUTE srcipmask の値を返す。
   */
  public final String getSrcipmask() {
    return srcipmask_;
  }

  /**
   * ATTRIBUTE srcipmask の値を変更する。
   */
  public final void setSrcipmask(String srcipmask) {
    srcipmask_ = srcipmask;
  }

  /**
   * ATTRIBUTE dstipaddr の値を返す。
   */
  public final String getDstipaddr() {
    return dstipaddr_;
  }

  /**
   * ATTRIBUTE dstipaddr の値を変更する。
   */
  public final void setDstipaddr(String dstipaddr) {
    dstipaddr_ = dstipaddr;
  }

  /**
   * ATTRIBUTE dstipmask の値を返す。
   */
  public final String getDstipmask() {
    return dstipmask_;
  }

  /**
   * ATTRIBUTE dstipmask の値を変更する。
   */
  public final void setDstipmask(String dstipmask) {
    dstipmask_ = dstipmask;
  }

  /**
   * ATTRIBUTE srcipfrom の値を返す。
   */
  public final String getSrcipfrom() {
    return srcipfrom_;
  }

  /**
   * ATTRIBUTE srcipfrom の値を変更する。
   */
  public final void setSrcipfrom(String srcipfrom) {
    srcipfrom_ = srcipfrom;
  }

  /**
   * ATTRIBUTE srcipto の値を返す。
   */
  public final String getSrcipto() {
    return srcipto_;
  }

  /**
   * ATTRIBUTE srcipto の値を変更する。
   */
  public final void setSrcipto(String srcipto) {
    srcipto_ = srcipto;
  }

  /**
   * ATTRIBUTE dstipfrom の値を返す。
   */
  public final String getDstipfrom() {
    return dstipfrom_;
  }

  /**
   * ATTRIBUTE dstipfrom の値を変更する。
   */
  public final void setDstipfrom(String dstipfrom) {
    dstipfrom_ = dstipfrom;
  }

  /**
   * ATTRIBUTE dstipto の値を返す。
   */
  public final String getDstipto() {
    return dstipto_;
  }

  /**
   * ATTRIBUTE dstipto の値を変更する。
   */
  public final void setDstipto(String dstipto) {
    dstipto_ = dstipto;
  }

  /**
   * ATTRIBUTE dscp の値を返す。
   */
  public final String getDscp() {
    return dscp_;
  }

  /**
   * ATTRIBUTE dscp の値を変更する。
   */
  public final void setDscp(String dscp) {
    dscp_ = dscp;
  }


  /**
   * Uses the StringBuffer form of makeTextElement. The result is the element text alone, with no
   * XML declaration in front.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The three makeTextElement overloads must emit the same text and differ only in where it goes.
   * A change to one attribute here needs the same change in the Writer and PrintWriter forms and
   * in makeElement.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<ah-ipv6");
    // Each attribute follows the same pattern: it is skipped when the field is null; otherwise a
    // space, the name, and a double-quoted value passed through URelaxer.getString and then
    // URelaxer.escapeAttrQuot are written. With srcipaddr_ = "::1", dscp_ = "2" and the rest null,
    // the output is <ah-ipv6 srcipaddr="::1" dscp="2"></ah-ipv6>.
    if (match_ != null) {
        buffer.append(" match=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
        buffer.append("\"");
    }
    if (srcmacaddr_ != null) {
        buffer.append(" srcmacaddr=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
        buffer.append("\"");
    }
    if (srcipaddr_ != null) {
        buffer.append(" srcipaddr=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
        buffer.append("\"");
    }
    if (srcipmask_ != null) {
        buffer.append(" srcipmask=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
        buffer.append("\"");
    }
    if (dstipaddr_ != null) {
        buffer.append(" dstipaddr=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
        buffer.append("\"");
    }
    if (dstipmask_ != null) {
        buffer.append(" dstipmask=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
        buffer.append("\"");
    }
    if (srcipfrom_ != null) {
        buffer.append(" srcipfrom=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
        buffer.append("\"");
    }
    if (srcipto_ != null) {
        buffer.append(" srcipto=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
        buffer.append("\"");
    }
    if (dstipfrom_ != null) {
        buffer.append(" dstipfrom=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
        buffer.append("\"");
    }
    if (dstipto_ != null) {
        buffer.append(" dstipto=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
        buffer.append("\"");
    }
    if (dscp_ != null) {
        buffer.append(" dscp=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
        buffer.append("\"");
    }
    // The start tag is always closed and followed at once by an explicit end tag, never written as
    // a self-closing tag, and nothing goes between them.
    buffer.append(">");

    buffer.append("</ah-ipv6>");
  }

  /**
   * An IOException from the writer propagates at once, so the writer can be left holding a partial
   * start tag.
   */
  public void makeTextElement(Writer buffer)
    throws IOException {
    buffer.write("<ah-ipv6");
    if (match_ != null) {
      buffer.write(" match=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
      buffer.write("\"");
    }
    if (srcmacaddr_ != null) {
      buffer.write(" srcmacaddr=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
      buffer.write("\"");
    }
    if (srcipaddr_ != null) {
      buffer.write(" srcipaddr=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
      buffer.write("\"");
    }
    if (srcipmask_ != null) {
      buffer.write(" srcipmask=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
      buffer.write("\"");
    }
    if (dstipaddr_ != null) {
      buffer.write(" dstipaddr=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
      buffer.write("\"");
    }
    if (dstipmask_ != null) {
      buffer.write(" dstipmask=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
      buffer.write("\"");
    }
    if (srcipfrom_ != null) {
      buffer.write(" srcipfrom=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
      buffer.write("\"");
    }
    if (srcipto_ != null) {
      buffer.write(" srcipto=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
      buffer.write("\"");
    }
    if (dstipfrom_ != null) {
      buffer.write(" dstipfrom=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
      buffer.write("\"");
    }
    if (dstipto_ != null) {
      buffer.write(" dstipto=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
      buffer.write("\"");
    }
    if (dscp_ != null) {
      buffer.write(" dscp=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
      buffer.write("\"");
    }
    buffer.write(">");

    buffer.write("</ah-ipv6>");
  }

  /**
   * PrintWriter.print does not throw IOException; write failures show up only through the writer's
   * checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<ah-ipv6");
    if (match_ != null) {
      buffer.print(" match=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
      buffer.print("\"");
    }
    if (srcmacaddr_ != null) {
      buffer.print(" srcmacaddr=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
      buffer.print("\"");
    }
    if (srcipaddr_ != null) {
      buffer.print(" srcipaddr=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
      buffer.print("\"");
    }
    if (srcipmask_ != null) {
      buffer.print(" srcipmask=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
      buffer.print("\"");
    }
    if (dstipaddr_ != null) {
      buffer.print(" dstipaddr=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
      buffer.print("\"");
    }
    if (dstipmask_ != null) {
      buffer.print(" dstipmask=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
      buffer.print("\"");
    }
    if (srcipfrom_ != null) {
      buffer.print(" srcipfrom=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
      buffer.print("\"");
    }
    if (srcipto_ != null) {
      buffer.print(" srcipto=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
      buffer.print("\"");
    }
    if (dstipfrom_ != null) {
      buffer.print(" dstipfrom=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
      buffer.print("\"");
    }
    if (dstipto_ != null) {
      buffer.print(" dstipto=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
      buffer.print("\"");
    }
    if (dscp_ != null) {
      buffer.print(" dscp=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
      buffer.print("\"");
    }
    buffer.print(">");

    buffer.print("</ah-ipv6>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer)
    throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }


  /**
   * ATTRIBUTE match の値を (String型) で返す。
   */
  public String getMatchAsString() {
    // Passes the stored value through URelaxer.getString and does not change the field. The other
    // AsString getters below follow the same pattern.
    return URelaxer.getString(getMatch());
  }

  /**
   * ATTRIBUTE srcmacaddr の値を (String型) で返す。
   */
  public String getSrcmacaddrAsString() {
    return URelaxer.getString(getSrcmacaddr());
  }

  /**
   * ATTRIBUTE srcipaddr の値を (String型) で返す。
   */
  public String getSrcipaddrAsString() {
    return URelaxer.getString(getSrcipaddr());
  }

  /**
   * ATTRIBUTE srcipmask の値を (String型) で返す。
   */
  public String getSrcipmaskAsString() {
    return URelaxer.getString(getSrcipmask());
  }

  /**
   * ATTRIBUTE dstipaddr の値を (String型) で返す。
   */
  public String getDstipaddrAsString() {
    return URelaxer.getString(getDstipaddr());
  }

  /**
   * ATTRIBUTE dstipmask の値を (String型) で返す。
   */
  public String getDstipmaskAsString() {
    return URelaxer.getString(getDstipmask());
  }

  /**
   * ATTRIBUTE srcipfrom の値を (String型) で返す。
   */
  public String getSrcipfromAsString() {
    return URelaxer.getString(getSrcipfrom());
  }

  /**
   * ATTRIBUTE srcipto の値を (String型) で返す。
   */
  public String getSrciptoAsString() {
    return URelaxer.getString(getSrcipto());
  }

  /**
   * ATTRIBUTE dstipfrom の値を (String型) で返す。
   */
  public String getDstipfromAsString() {
    return URelaxer.getString(getDstipfrom());
  }

  /**
   * ATTRIBUTE dstipto の値を (String型) で返す。
   */
  public String getDstiptoAsString() {
    return URelaxer.getString(getDstipto());
  }

  /**
   * ATTRIBUTE dscp の値を (String型) で返す。
   */
  public String getDscpAsString() {
    return URelaxer.getString(getDscp());
  }


  /**
   * ATTRIBUTE match の値を String から設定する。
   */
  public void setMatchByString(String string) {
    // Stores the string unchanged through setMatch. The ByString setters do no parsing because
    // every attribute is already held as a String.
    setMatch(string);
  }

  /**
   * ATTRIBUTE srcmacaddr の値を String から設定する。
   */
  public void setSrcmacaddrByString(String string) {
    setSrcmacaddr(string);
  }

  /**
   * ATTRIBUTE srcipaddr の値を String から設定する。
   */
  public void setSrcipaddrByString(String string) {
    setSrcipaddr(string);
  }

  /**
   * ATTRIBUTE srcipmask の値を String から設定する。
   */
  public void setSrcipmaskByString(String string) {
    setSrcipmask(string);
  }

  /**
   * ATTRIBUTE dstipaddr の値を String から設定する。
   */
  public void setDstipaddrByString(String string) {
    setDstipaddr(string);
  }

  /**
   * ATTRIBUTE dstipmask の値を String から設定する。
   */
  public void setDstipmaskByString(String string) {
    setDstipmask(string);
  }

  /**
   * ATTRIBUTE srcipfrom の値を String から設定する。
   */
  public void setSrcipfromByString(String string) {
    setSrcipfrom(string);
  }

  /**
   * ATTRIBUTE srcipto の値を String から設定する。
   */
  public void setSrciptoByString(String string) {
    setSrcipto(string);
  }

  /**
   * ATTRIBUTE dstipfrom の値を String から設定する。
   */
  public void setDstipfromByString(String string) {
    setDstipfrom(string);
  }

  /**
   * ATTRIBUTE dstipto の値を String から設定する。
   */
  public void setDstiptoByString(String string) {
    setDstipto(string);
  }

  /**
   * ATTRIBUTE dscp の値を String から設定する。
   */
  public void setDscpByString(String string) {
    setDscp(string);
  }

  /**
   * このオブジェクトを表現する文字列を返す。
   * return <code>makeTextDocument()</code>.
   */
  public String toString() {
    // Falls back to Object.toString when building the text throws, so no Exception from
    // makeTextDocument escapes toString.
    try {
      return makeTextDocument();
    } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Element e が、この RXXX にマッチするなら true を返す。
   *
   * <p>
   * 以下の時にマッチするとみなす。
   * </p>
   *
   * <ul>
   * <li>e の tagName が "ah-ipv6"</li>
   * <li>子孫ノードがない must_not_have</li>
   * </ul>
   *
   */
  public static boolean isMatch(Element element) {

    // Checks the element's identity first, through URelaxer.isTargetElement with the name
    // "ah-ipv6", before any stack is built.
    if (URelaxer.isTargetElement(element, "ah-ipv6") == false) {
      return false;
    }

    RStack stack = new RStack(element);
    boolean match = false;

    // An element with content, as judged by RStack.isEmptyElement, is rejected, since this type
    // reads attributes only.
    if (stack.isEmptyElement() == false)
      return false;

    return true;
  }

  /**
   * RStack stack を つつく。つつく矢印が、この RXXX にマッチするなら true を返す。
   *
   * <p>
   * つつく位置で、最初のInterfaceStack のみを対象にする。
   * interface stack が空の場合常に false を返す。
   * </p>
   *
   * <p>
   * 矢印は移動しない。
   * </p>
   *
   */
  public static boolean isMatch(RStack stack) {
    // Peeks instead of popping, so the stack position stays the same whatever the result.
    Element element = stack.peekElement();
    // No element at the current position means no match.
    if (element == null) {
      return false;
    }

    return isMatch(element);
  }

  /**
   * RStack stack を つつく。つつく矢印が、この RXXX にマッチするなら true を返す。
   *
   * <p>
   * つつく位置で、最初のInterfaceStack のみを対象にする。
   * interface stack が空の場合常に false を返す。
   * </p>
   *
   * <p>
   * isMatch(stack) == false なら矢印は動かさないが、そうでない場合次の位置へ矢印を移動する。
   * </p>
   *
   */
  public static boolean isMatchHungry(RStack stack) {
    // Runs the same check as isMatch(RStack), but a match pops the element, so a caller can loop
    // over consecutive matching elements.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }

    if (isMatch(element)) {
      // Pops only after a match, so a failed check leaves the stack unchanged and the caller can
      // try another type at the same position.
      stack.popElement();
      return true;
    }

    return false;
  }

}
