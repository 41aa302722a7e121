/*
 * Holds one udp-ipv6 filter rule as fifteen optional string attributes and converts it between
 * DOM, XML text and Java fields. Input comes through the constructors or the setup overloads.
 * Files, URIs, URLs, streams, input sources and readers are parsed by UJAXP.getDocument into a
 * Document, and its root element goes to init; an RStack instead supplies its top element by
 * popping it. Output goes into a DOM tree through makeElement and makeDocument, or into text
 * through the three makeTextElement overloads. All of these skip null fields and emit attributes
 * in the same fixed order. The static isMatch family tests an element or a stack top before a
 * caller commits to reading it.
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
 * No field is checked or converted on the way in or out. Ports, addresses, masks and dscp are kept
 * as the raw attribute strings, so a value such as "1024" and one such as "abc" are stored and
 * written back alike. A null field means the attribute is left out of every output form.
 */
@SuppressWarnings("unused")
public class FilterRuleUdpIpv6 implements Serializable, Cloneable {
  /**
   * These are values for the match attribute. setMatch and setMatchByString accept any string, and
   * the shown code never compares a field against these constants.
   */
  public static final String MATCH_YES = "yes";
  public static final String MATCH_NO = "no";

  // attribute ( @match )
  private String match_;

  // attribute ( @srcmacaddr )
  private String srcmacaddr_;

  // attribute ( @srcportstart )
  private String srcportstart_;

  // attribute ( @srcportend )
  private String srcportend_;

  // attribute ( @dstportstart )
  private String dstportstart_;

  // attribute ( @dstportend )
  private String dstportend_;

  // attribute ( @srcipaddr )
  private String srcipaddr_;

  // attribute ( @srcipmask )
  private String srcipmask_;

  // attribute ( @dstipaddr )
  private String dstipaddr_;

  // attribute ( @dstipmask )
  private String dstipmask_;

  // attribute ( @srcipfrom )
  private String srcipfrom_;

  // attribute ( @srcipto )
  private String srcipto_;

  // attribute ( @dstipfrom )
  private String dstipfrom_;

  // attribute ( @dstipto )
  private String dstipto_;

  // attribute ( @dscp )
  private String dscp_;

  /**
   * Leaves every field null, so makeTextDocument on a fresh instance yields just
   * <udp-ipv6></udp-ipv6> until setters are called.
   */
  public FilterRuleUdpIpv6() {
  }

  // Copy Constructor.
  public FilterRuleUdpIpv6(final FilterRuleUdpIpv6 object) {
    // Copies the fifteen field references through the getters and setters. Strings are immutable,
    // so a later setter call on either object does not show in the other. The argument must not be
    // null.
    setup(object);
  }

  public FilterRuleUdpIpv6(final RStack stack) {
    // Consumes the element at the top of the stack, so the udp-ipv6 element must be there;
    // isMatch(RStack) can check this beforehand without consuming it.
    setup(stack);
  }
  public FilterRuleUdpIpv6(final Document document) {
    // Reads from the document's root element, so the udp-ipv6 element must be the root;
    // occurrences nested deeper in the tree are not searched.
    setup(document.getDocumentElement());
  }
  public FilterRuleUdpIpv6(final Element element) {
    // Reads the attributes of the given element directly; the element's name is not checked here,
    // so call isMatch first when the element may be of another kind.
    setup(element);
  }

  /**
   * The File, URI, URL, stream, source and reader constructors each parse a whole document and
   * read its root, and they pass on the parse and I/O exceptions declared by the setup overload
   * they call.
   */
  public FilterRuleUdpIpv6(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public FilterRuleUdpIpv6(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public FilterRuleUdpIpv6(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public FilterRuleUdpIpv6(final InputStream stream) throws IOException, SAXException, ParserConfigurationException {
    setup(stream);
  }

  public FilterRuleUdpIpv6(final InputSource source) throws IOException, SAXException, ParserConfigurationException {
    setup(source);
  }

  public FilterRuleUdpIpv6(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  // Copy Constructor proxy.
  public void setup(final FilterRuleUdpIpv6 object) {
    // Fields are copied in declaration order. A field added to the class must also be copied here,
    // or clone and the copy constructor will drop it.
    setMatch(object.getMatch());
    setSrcmacaddr(object.getSrcmacaddr());
    setSrcportstart(object.getSrcportstart());
    setSrcportend(object.getSrcportend());
    setDstportstart(object.getDstportstart());
    setDstportend(object.getDstportend());
    setSrcipaddr(object.getSrcipaddr());
    setSrcipmask(object.getSrcipmask());
    setDstipaddr(object.getDstipaddr());
    setDstipmask(object.getDstipmask());
    setSrcipfrom(object.getSrcipfrom());
    setSrcipto(object.getSrcipto());
    setDstipfrom(object.getDstipfrom());
    setDstipto(object.getDstipto());
    setDscp(object.getDscp());
  }

  public void setup(final Document document) {
    setup(document.getDocumentElement());
  }

  /**
   *  Initiates the attributes from a DOM Element.
   */
  public void setup(final Element element) {
    // Overwrites all fifteen fields, including those whose attribute the element lacks. Calling
    // setup on an existing instance therefore replaces its state rather than merging into it.
    init(element);
  }
  
  /**
   *  Initiates the attributes from the element popped off a regular stack.
   */
  public void setup(final RStack stack) {
    // popElement removes the element, so after this call the stack's top is whatever lay beneath
    // it.
    final Element element = stack.popElement();
    init(element);
  }

  /**
   *  Initializes a FilterRuleUdpIpv6 from XML document element.
   *  @param element the DOM element to scan
   */
  private void init(final Element element) {
    new RStack(element);
    // Each attribute is read by its XML name. That name must equal the one written back by
    // makeElement and makeTextElement, or a read-write round trip loses the value.
    match_ = URelaxer.getAttributePropertyAsString(element, "match");
    srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
    srcportstart_ = URelaxer.getAttributePropertyAsString(element, "srcportstart");
    srcportend_ = URelaxer.getAttributePropertyAsString(element, "srcportend");
    dstportstart_ = URelaxer.getAttributePropertyAsString(element, "dstportstart");
    dstportend_ = URelaxer.getAttributePropertyAsString(element, "dstportend");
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

  @Override
  public Object clone() {
    // Builds the copy with the copy constructor, not super.clone, so the copy list in
    // setup(FilterRuleUdpIpv6) decides what a clone holds.
    return new FilterRuleUdpIpv6(this);
  }

  public void makeElement(final Node parent) {
    final Document document;
    // A Document parent serves as its own element factory. Any other node supplies its owner
    // document, so the new element belongs to the same tree it is appended to.
    if (parent != null && parent instanceof Document) {
      document = (Document)parent;
    } else {
      document = parent.getOwnerDocument();
    }
    // This element name must agree with the tag written by makeTextElement and the name isMatch
    // tests, or a rule written one way will not be recognised when read back.
    final Element element = document.createElement("udp-ipv6");
    // Only non-null fields become attributes, so a round trip keeps unset fields unset instead of
    // writing empty attributes.
    if (match_ != null) {
      URelaxer.setAttributePropertyByString(element, "match", match_);
    }
    if (srcmacaddr_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
    }
    if (srcportstart_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
    }
    if (srcportend_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
    }
    if (dstportstart_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
    }
    if (dstportend_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
    }
    if (srcipaddr_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
    }
    if (srcipmask_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
    }
    if (dstipaddr_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
    }
    if (dstipmask_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
    }
    if (srcipfrom_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
    }
    if (srcipto_ != null) {
      URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
    }
    if (dstipfrom_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
    }
    if (dstipto_ != null) {
      URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
    }
    if (dscp_ != null) {
      URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
    }
    // The new element goes after any existing children. When parent is a Document it becomes the
    // document element, which a Document allows only once.
    parent.appendChild(element);
  }

  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
    // Converts the path to a URL and reuses the URL overload, so files and URLs share one parsing
    // path.
    setup(file.toURL());
  }

  public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
    // This overload and the URL, stream, source and reader overloads below pass the same second
    // argument to UJAXP.getDocument. Each then reads the resulting document's root through
    // setup(Document).
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(final InputStream stream) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(stream, 0));
  }

  public void setup(final InputSource source) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(source, 0));
  }

  public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    // Builds a new empty document and makes the udp-ipv6 element its root through makeElement. A
    // new document is needed because a Document may hold only one element child.
    final Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  public final String getMatch() {
    return this.match_;
  }

  /**
   * Setters accept null, which drops the attribute from the next output. No setter validates or
   * trims its value.
   */
  public final void setMatch(final String match) {
    this.match_ = match;
  }

  public final String getSrcmacaddr() {
    return this.srcmacaddr_;
  }

  public final void setSrcmacaddr(final String srcmacaddr) {
    this.srcmacaddr_ = srcmacaddr;
  }

  public final String getSrcportstart() {
    return this.srcportstart_;
  }

  public final void setSrcportstart(final String srcportstart) {
    this.srcportstart_ = srcportstart;
  }

  public final String getSrcportend() {
    return this.srcportend_;
  }

  public final void setSrcportend(final String srcportend) {
    this.srcportend_ = srcportend;
  }

  public final String getDstportstart() {
    return this.dstportstart_;
  }

  public final void setDstportstart(final String dstportstart) {
    this.dstportstart_ = dstportstart;
  }

  public final String getDstportend() {
    return this.dstportend_;
  }

  public final void setDstportend(final String dstportend) {
    this.dstportend_ = dstportend;
  }

  public final String getSrcipaddr() {
    return this.srcipaddr_;
  }

  public final void setSrcipaddr(final String srcipaddr) {
    this.srcipaddr_ = srcipaddr;
  }

  public final String getSrcipmask() {
    return this.srcipmask_;
  }

  public final void setSrcipmask(final String srcipmask) {
    this.srcipmask_ = srcipmask;
  }

  public final String getDstipaddr() {
    return this.dstipaddr_;
  }

  public final void setDstipaddr(final String dstipaddr) {
    this.dstipaddr_ = dstipaddr;
  }

  public final String getDstipmask() {
    return this.dstipmask_;
  }

  public final void setDstipmask(final String dstipmask) {
    this.dstipmask_ = dstipmask;
  }

  public final String getSrcipfrom() {
    return this.srcipfrom_;
  }

  public final void setSrcipfrom(final String srcipfrom) {
    this.srcipfrom_ = srcipfrom;
  }

  public final String getSrcipto() {
    return this.srcipto_;
  }

  public final void setSrcipto(final String srcipto) {
    this.srcipto_ = srcipto;
  }

  public final String getDstipfrom() {
    return this.dstipfrom_;
  }

  public final void setDstipfrom(final String dstipfrom) {
    this.dstipfrom_ = dstipfrom;
  }

  public final String getDstipto() {
    return this.dstipto_;
  }

  public final void setDstipto(final String dstipto) {
    this.dstipto_ = dstipto;
  }

  public final String getDscp() {
    return this.dscp_;
  }

  public final void setDscp(final String dscp) {
    this.dscp_ = dscp;
  }

  public String makeTextDocument() {
    // Renders into a local StringBuffer and copies it out as a String; the StringBuffer overload
    // of makeTextElement does all the work.
    final StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  public void makeTextElement(final StringBuffer buffer) {
    // Attributes are written in declaration order, each only when non-null. For example, match
    // "yes" with dscp "2" and all else null gives <udp-ipv6 match="yes" dscp="2"></udp-ipv6>.
    buffer.append("<udp-ipv6");
    if (match_ != null) {
      buffer.append(" match=\"");
      // Each value passes through URelaxer.getString and then URelaxer.escapeAttrQuot before it is
      // placed between the double quotes. Every attribute in all three writers uses the same pair
      // of calls.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
      buffer.append("\"");
    }
    if (srcmacaddr_ != null) {
      buffer.append(" srcmacaddr=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
      buffer.append("\"");
    }
    if (srcportstart_ != null) {
      buffer.append(" srcportstart=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
      buffer.append("\"");
    }
    if (srcportend_ != null) {
      buffer.append(" srcportend=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
      buffer.append("\"");
    }
    if (dstportstart_ != null) {
      buffer.append(" dstportstart=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
      buffer.append("\"");
    }
    if (dstportend_ != null) {
      buffer.append(" dstportend=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
    // The start tag is closed and the end tag follows at once, so the output is never the
    // self-closing form, even though the element has no content.
    buffer.append(">");
    buffer.append("</udp-ipv6>");
  }
  /**
   * Produces the same text as the StringBuffer overload. A change to the attribute list or the
   * escaping must be repeated in all three makeTextElement overloads to keep their output
   * identical.
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    // An IOException from the Writer stops output partway and reaches the caller, and the part of
    // the tag already written stays in the Writer.
    buffer.write("<udp-ipv6");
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
    if (srcportstart_ != null) {
      buffer.write(" srcportstart=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
      buffer.write("\"");
    }
    if (srcportend_ != null) {
      buffer.write(" srcportend=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
      buffer.write("\"");
    }
    if (dstportstart_ != null) {
      buffer.write(" dstportstart=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
      buffer.write("\"");
    }
    if (dstportend_ != null) {
      buffer.write(" dstportend=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
    buffer.write("</udp-ipv6>");
  }
  public void makeTextElement(final PrintWriter buffer) {
    // PrintWriter methods do not throw IOException, so a write failure here shows only through the
    // PrintWriter's own checkError.
    buffer.print("<udp-ipv6");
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
    if (srcportstart_ != null) {
      buffer.print(" srcportstart=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
      buffer.print("\"");
    }
    if (srcportend_ != null) {
      buffer.print(" srcportend=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
      buffer.print("\"");
    }
    if (dstportstart_ != null) {
      buffer.print(" dstportstart=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
      buffer.print("\"");
    }
    if (dstportend_ != null) {
      buffer.print(" dstportend=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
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
    buffer.print("</udp-ipv6>");
  }

  public void makeTextAttribute(final StringBuffer buffer) {
  }
  public void makeTextAttribute(final Writer buffer) throws IOException {
  }
  public void makeTextAttribute(final PrintWriter buffer) {
  }

  public String getMatchAsString() {
    // The AsString getters pass each field through URelaxer.getString, the conversion the text
    // writers apply before escaping. The plain getters return the stored reference.
    return URelaxer.getString(getMatch());
  }
  public String getSrcmacaddrAsString() {
    return URelaxer.getString(getSrcmacaddr());
  }
  public String getSrcportstartAsString() {
    return URelaxer.getString(getSrcportstart());
  }
  public String getSrcportendAsString() {
    return URelaxer.getString(getSrcportend());
  }
  public String getDstportstartAsString() {
    return URelaxer.getString(getDstportstart());
  }
  public String getDstportendAsString() {
    return URelaxer.getString(getDstportend());
  }
  public String getSrcipaddrAsString() {
    return URelaxer.getString(getSrcipaddr());
  }
  public String getSrcipmaskAsString() {
    return URelaxer.getString(getSrcipmask());
  }
  public String getDstipaddrAsString() {
    return URelaxer.getString(getDstipaddr());
  }
  public String getDstipmaskAsString() {
    return URelaxer.getString(getDstipmask());
  }
  public String getSrcipfromAsString() {
    return URelaxer.getString(getSrcipfrom());
  }
  public String getSrciptoAsString() {
    return URelaxer.getString(getSrcipto());
  }
  public String getDstipfromAsString() {
    return URelaxer.getString(getDstipfrom());
  }
  public String getDstiptoAsString() {
    return URelaxer.getString(getDstipto());
  }
  public String getDscpAsString() {
    return URelaxer.getString(getDscp());
  }
  public void setMatchByString(final String string) {
    // The ByString setters store the string exactly as given, with no parsing, so they act like
    // the plain setters.
    setMatch(string);
  }
  public void setSrcmacaddrByString(final String string) {
    setSrcmacaddr(string);
  }
  public void setSrcportstartByString(final String string) {
    setSrcportstart(string);
  }
  public void setSrcportendByString(final String string) {
    setSrcportend(string);
  }
  public void setDstportstartByString(final String string) {
    setDstportstart(string);
  }
  public void setDstportendByString(final String string) {
    setDstportend(string);
  }
  public void setSrcipaddrByString(final String string) {
    setSrcipaddr(string);
  }
  public void setSrcipmaskByString(final String string) {
    setSrcipmask(string);
  }
  public void setDstipaddrByString(final String string) {
    setDstipaddr(string);
  }
  public void setDstipmaskByString(final String string) {
    setDstipmask(string);
  }
  public void setSrcipfromByString(final String string) {
    setSrcipfrom(string);
  }
  public void setSrciptoByString(final String string) {
    setSrcipto(string);
  }
  public void setDstipfromByString(final String string) {
    setDstipfrom(string);
  }
  public void setDstiptoByString(final String string) {
    setDstipto(string);
  }
  public void setDscpByString(final String string) {
    setDscp(string);
  }

  @Override
  public String toString() {
    // Serialises through makeTextDocument. If anything on that path throws, the default
    // Object.toString text is returned, so toString itself never propagates the exception.
    try {
      return makeTextDocument();
    }
    catch (final Exception e) {
      return super.toString();
    }
  }

  public static boolean isMatch(final Element element) {
    // Rejects at once any element that URelaxer.isTargetElement does not accept as udp-ipv6,
    // before any stack is built.
    if (!URelaxer.isTargetElement(element, "udp-ipv6")) {
      return false;
    }
    final RStack stack = new RStack(element);
    boolean dirty = false;
    // Even when the name matched, the element is accepted only when the RStack built over it
    // reports isEmptyElement.
    if (!stack.isEmptyElement()) {
      return false;
    }
    return true;
  }
  public static boolean isMatch(final RStack stack) {
    final Element element = stack.peekElement();
    // A null top, as returned by peekElement, yields false and leaves the stack untouched; this
    // overload never pops.
    if (element == null) {
      return false;
    }
    return (isMatch(element));
  }
  public static boolean isMatchHungry(final RStack stack) {
    final Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      // Pops only on a match. A failed test leaves the stack as it was, so the caller can try
      // another rule type on the same element.
      stack.popElement();
      return true;
    }
    return false;
  }
}
