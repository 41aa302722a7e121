/*
 * Maps a single "driver" XML element, with optional "cache" and "error_policy" attributes and an
 * optional nested format object, to a mutable Java bean and back. Input arrives from a DOM
 * element, a parsed document, a file, URI, URL, stream, reader or an RStack of sibling elements;
 * every path funnels into init. Output goes either to a DOM tree via makeElement or to text via
 * the makeTextElement overloads, which share the namespace context filled during parsing. The
 * format child is linked back to this object as its parent node so tree walkers can climb via
 * rGetParentRNode and descend via rGetRNodes.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Implements the RNS container and node roles so namespace data and parent/child links can be
 * shared across the generated tree.
 */
public class DomainDeviceDiskDriver implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {
  private static final long serialVersionUID = -6482552227056741416L;
  /**
   * Starts with an empty-URI context owned by this instance; init declares the source element's
   * namespaces into it and the writers later read prefixes from it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  /**
   * Known cache values; the setters accept any string, so these are conveniences and not enforced.
   */
  public final static String CACHE_NONE = "none";
  public final static String CACHE_WRITEBACK = "writeback";
  public final static String CACHE_WRITETHROUGH = "writethrough";

  /**
   * Known error policy values; like the cache constants, nothing in this class checks incoming
   * strings against them.
   */
  public final static String ERRORPOLICY_STOP = "stop";
  public final static String ERRORPOLICY_IGNORE = "ignore";
  public final static String ERRORPOLICY_ENOSPACE = "enospace";

  /**
   * Null means the attribute is absent, and both writers then omit it.
   */
  private String cache_;
  private String errorPolicy_;
  private DomainDeviceDiskDriverFormat domainDeviceDiskDriverFormat_;
  private IRNode parentRNode_;

  public DomainDeviceDiskDriver() {
  }

  public DomainDeviceDiskDriver(DomainDeviceDiskDriver source) {
    setup(source);
  }

  public DomainDeviceDiskDriver(RStack stack) {
    setup(stack);
  }

  public DomainDeviceDiskDriver(Document doc) {
    setup(doc.getDocumentElement());
  }

  public DomainDeviceDiskDriver(Element element) {
    setup(element);
  }

  public DomainDeviceDiskDriver(File file)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public DomainDeviceDiskDriver(String uri)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public DomainDeviceDiskDriver(URL url)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public DomainDeviceDiskDriver(InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public DomainDeviceDiskDriver(InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public DomainDeviceDiskDriver(Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies the two strings and deep-copies the format by cloning it, so the copy and source never
   * share a child. The namespace context and parent link are not copied; the copy keeps its own
   * fresh context and no parent.
   */
  public void setup(DomainDeviceDiskDriver source) {
    setCache(source.getCache());
    setErrorPolicy(source.getErrorPolicy());
    if (source.domainDeviceDiskDriverFormat_ != null)
      setDomainDeviceDiskDriverFormat((DomainDeviceDiskDriverFormat) source.getDomainDeviceDiskDriverFormat().clone());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * The RStack is built from this element so that child elements can be tested and consumed in
   * order; only one optional format child is looked for.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    // Namespaces must be declared before output so that makeTextElement can later resolve the
    // prefix and emit the mappings.
    rNSContext_.declareNamespace(element);

    cache_ = URelaxer.getAttributePropertyAsString(element, "cache");
    errorPolicy_ = URelaxer.getAttributePropertyAsString(element, "error_policy");

    // The format is built only when the stack's top element matches; otherwise it stays null and
    // is left out of all output.
    if (DomainDeviceDiskDriverFormat.isMatch(stack))
      setDomainDeviceDiskDriverFormat(new DomainDeviceDiskDriverFormat(stack));
  }

  /**
   * Goes through the copy constructor, so the result is a deep copy of the format child.
   */
  public Object clone() {
    return new DomainDeviceDiskDriver(this);
  }

  /**
   * Accepts either a Document or any node inside one, because createElementNS needs the owning
   * document. The new element is appended last, after attributes and the format child are in
   * place.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document) parent;
    else
      doc = parent.getOwnerDocument();
    // An empty namespace URI is used, matching the empty URI that isMatch checks on input.
    Element element = doc.createElementNS("", "driver");
    rNSContext_.setupNamespace(element);

    if (cache_ != null) {
      URelaxer.setAttributePropertyByString(element, "cache", cache_);
    }
    if (errorPolicy_ != null) {
      URelaxer.setAttributePropertyByString(element, "error_policy", errorPolicy_);
    }

    if (domainDeviceDiskDriverFormat_ != null)
      domainDeviceDiskDriverFormat_.makeElement(element);

    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL so parsing shares the URL path.
   */
  public void setup(File file)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  /**
   * The same constant 2 is passed to UJAXP.getDocument in every parsing overload.
   */
  public void setup(String uri)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(URL url)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a fresh document whose root is this driver element.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final String getCache() {
    return cache_;
  }

  public final void setCache(String cache) {
    cache_ = cache;
  }

  public final String getErrorPolicy() {
    return errorPolicy_;
  }

  public final void setErrorPolicy(String errorPolicy) {
    errorPolicy_ = errorPolicy;
  }

  public final DomainDeviceDiskDriverFormat getDomainDeviceDiskDriverFormat() {
    return domainDeviceDiskDriverFormat_;
  }

  /**
   * Also sets this object as the new format's parent, keeping the tree links consistent; passing
   * null just clears the child.
   */
  public final void setDomainDeviceDiskDriverFormat(DomainDeviceDiskDriverFormat domainDeviceDiskDriverFormat) {
    domainDeviceDiskDriverFormat_ = domainDeviceDiskDriverFormat;
    if (domainDeviceDiskDriverFormat != null)
      domainDeviceDiskDriverFormat.rSetParentRNode(this);
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes a start tag and an immediately matching end tag with no content. In text form the
   * format child is rendered through makeTextAttribute inside the start tag, not as a nested
   * element. Example with cache "none", no error policy, no format and no prefix: the output is
   * <driver cache="none"></driver>.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "driver", buffer);
    rNSContext_.makeNSMappings(buffer);

    if (cache_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "cache", buffer);
      buffer.append("=\"");
      // Attribute values are escaped for double quotes because they are written inside quotation
      // marks.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCache())));
      buffer.append("\"");
    }
    if (errorPolicy_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "error_policy", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getErrorPolicy())));
      buffer.append("\"");
    }

    if (domainDeviceDiskDriverFormat_ != null)
      domainDeviceDiskDriverFormat_.makeTextAttribute(buffer);
    buffer.append(">");

    buffer.append("</");
    URelaxer.makeQName(prefix, "driver", buffer);
    buffer.append(">");
  }

  /**
   * Same output as the StringBuffer version, written to a Writer; any IOException from the writer
   * propagates.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "driver", buffer);
    rNSContext_.makeNSMappings(buffer);

    if (cache_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "cache", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCache())));
      buffer.write("\"");
    }
    if (errorPolicy_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "error_policy", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getErrorPolicy())));
      buffer.write("\"");
    }

    if (domainDeviceDiskDriverFormat_ != null)
      domainDeviceDiskDriverFormat_.makeTextAttribute(buffer);
    buffer.write(">");

    buffer.write("</");
    URelaxer.makeQName(prefix, "driver", buffer);
    buffer.write(">");
  }

  /**
   * Same output again for a PrintWriter, which reports errors through its own state rather than by
   * throwing.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "driver", buffer);
    rNSContext_.makeNSMappings(buffer);

    if (cache_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "cache", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCache())));
      buffer.print("\"");
    }
    if (errorPolicy_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "error_policy", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getErrorPolicy())));
      buffer.print("\"");
    }

    if (domainDeviceDiskDriverFormat_ != null)
      domainDeviceDiskDriverFormat_.makeTextAttribute(buffer);
    buffer.print(">");

    buffer.print("</");
    URelaxer.makeQName(prefix, "driver", buffer);
    buffer.print(">");
  }

  /**
   * This element contributes no attribute text when asked to render itself as attributes; the
   * three overloads are all empty.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getCacheAsString() {
    return URelaxer.getString(getCache());
  }

  public String getErrorPolicyAsString() {
    return URelaxer.getString(getErrorPolicy());
  }

  public void setCacheByString(String string) {
    setCache(string);
  }

  public void setErrorPolicyByString(String string) {
    setErrorPolicy(string);
  }

  /**
   * Falls back to the default Object representation if building the text throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns an array of zero or one entries, holding the format child only when it is set.
   */
  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    if (domainDeviceDiskDriverFormat_ != null)
      classNodes.add(domainDeviceDiskDriverFormat_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  /**
   * Matches by element name "driver" in the empty namespace; attributes and children are not
   * checked.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "driver"))
      return false;

    return true;
  }

  /**
   * Only peeks, so the element stays on the stack for the constructor that takes an RStack to pop.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    return isMatch(element);
  }

  /**
   * Unlike isMatch, consumes the matching element, which then cannot be read from the stack by a
   * later setup call.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
