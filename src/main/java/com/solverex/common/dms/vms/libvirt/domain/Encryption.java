/*
 * Models an encryption element with a format attribute and an ordered list of Secret children,
 * converting between DOM, text and objects. Every input path ends in init: Document and Element go
 * there directly, an RStack has its next element popped first, and File, URI, URL, stream,
 * InputSource and Reader sources are first parsed with UJAXP.getDocument. Output goes into a DOM
 * tree through makeElement, which also drives each Secret's makeElement, or into a StringBuffer,
 * Writer or PrintWriter through makeTextElement. Secrets added through the add and set methods get
 * this object as their parent node, and rGetRNodes reports them as children.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Encryption implements Serializable, Cloneable, IRNSContainer, IRNode {

  private static final long serialVersionUID = -8326818113012305105L;
  
  private RNSContext rNSContext_ = new RNSContext(this, "");
  
  private String format_;
  
  /**
   * Kept in document order; may hold null entries, since addSecret stores null and only skips
   * setting its parent.
   */
  private List<Secret> secret_ = new ArrayList<Secret>();
  
  private IRNode parentRNode_;
  
  /**
   * Format starts as an empty string, so the text form writes an empty format attribute until it
   * is changed.
   */
  public Encryption() {
    
    format_ = "";
  }
  
  public Encryption(final Encryption source) {
    
    setup(source);
  }
  
  public Encryption(final RStack stack) {
    
    setup(stack);
  }
  
  public Encryption(final org.w3c.dom.Document doc) {
    
    setup(doc.getDocumentElement());
  }
  
  public Encryption(final org.w3c.dom.Element element) {
    
    setup(element);
  }
  
  public Encryption(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(file);
  }
  
  public Encryption(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(uri);
  }
  
  public Encryption(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(url);
  }
  
  public Encryption(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(in);
  }
  
  public Encryption(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(is);
  }
  
  public Encryption(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(reader);
  }
  
  /**
   * Replaces format and secrets with the source's; each secret is copied through its clone() and
   * added via addSecret, which makes this object its parent.
   */
  public void setup(final Encryption source) {
    
    setFormat(source.getFormat());
    secret_.clear();
    for (int i = 0, size = source.secret_.size(); i < size; ++i) {
      addSecret((Secret)source.getSecret(i).clone());
    }
  }
  
  public void setup(final org.w3c.dom.Document doc) {
    
    setup(doc.getDocumentElement());
  }
  
  public void setup(final org.w3c.dom.Element element) {
    
    init(element);
  }
  
  public void setup(final RStack stack) {
    
    // Pops the element off the caller's stack, so that stack moves past this element before
    // parsing.
    init(stack.popElement());
  }
  
  private void init(final org.w3c.dom.Element element) {
    
    // Child secrets are read from a new RStack over this element, so the caller's stack is not
    // used here; the element's namespace declarations are recorded before attributes are read.
    final RStack stack = new RStack(element);
    
    rNSContext_.declareNamespace(element);
    
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    
    // Clearing first makes a repeated setup replace the secrets instead of appending; the loop
    // ends only when Secret.isMatch returns false, so each Secret built from the stack must
    // advance it past its element.
    secret_.clear();
    while (Secret.isMatch(stack)) {
      addSecret(new Secret(stack));
    }
  }
  
  public Object clone() {
    
    return new Encryption(this);
  }
  
  public void makeElement(final Node parent) {
    
    final org.w3c.dom.Document doc;
    // A Document has no owner document, so when the parent is the document itself it is used
    // directly; any other node supplies its owner document.
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    
    final org.w3c.dom.Element element;
    
    // Created in the empty namespace; format is set only when non-null, then each secret appends
    // its own child in list order before the finished element is appended to the parent.
    element = doc.createElementNS("", "encryption");
    rNSContext_.setupNamespace(element);
    
    if (format_ != null) {
      URelaxer.setAttributePropertyByString(element, "format", format_);
    }
    for (int i = 0, size = secret_.size(); i < size; ++i) {
      final Secret value = secret_.get(i);
      value.makeElement(element);
    }
    
    parent.appendChild(element);
  }
  
  public void setup(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    // Converts the file to a URL and parses it through the URL overload.
    setup(file.toURI().toURL());
  }
  
  public void setup(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    // These loaders parse the source with UJAXP.getDocument and then read the document's root
    // element.
    setup(UJAXP.getDocument(uri, 2));
  }
  
  public void setup(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(UJAXP.getDocument(url, 2));
  }
  
  public void setup(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(UJAXP.getDocument(in, 2));
  }
  
  public void setup(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(UJAXP.getDocument(is, 2));
  }
  
  public void setup(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    
    setup(UJAXP.getDocument(reader, 2));
  }
  
  public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
    
    // The element is appended to the document returned by UJAXP.makeDocument and becomes its root.
    final org.w3c.dom.Document doc = UJAXP.makeDocument();
    
    makeElement(doc);
    return doc;
  }
  
  public final RNSContext rGetRNSContext() {
    
    return this.rNSContext_;
  }
  
  public final void rSetRNSContext(final RNSContext rNSContext) {
    
    this.rNSContext_ = rNSContext;
  }
  
  public final String getFormat() {
    
    return this.format_;
  }
  
  public final void setFormat(final String format) {
    
    this.format_ = format;
  }
  
  /**
   * Returns a new array filled from the list; changing the array leaves the list alone, but its
   * entries are the same Secret objects.
   */
  public final Secret[] getSecret() {
    
    final Secret[] array = new Secret[secret_.size()];
    return secret_.toArray(array);
  }
  
  /**
   * Every array entry must be non-null: addSecret accepts null, but the second loop calls
   * rSetParentRNode on each entry.
   */
  public final void setSecret(final Secret[] secret) {
    
    secret_.clear();
    for (int i = 0; i < secret.length; ++i) {
      addSecret(secret[i]);
    }
    for (int i = 0; i < secret.length; ++i) {
      secret[i].rSetParentRNode(this);
    }
  }
  
  /**
   * A null argument leaves the list holding one null entry rather than empty.
   */
  public final void setSecret(final Secret secret) {
    
    secret_.clear();
    addSecret(secret);
    if (secret != null) {
      secret.rSetParentRNode(this);
    }
  }
  
  public final void addSecret(final Secret secret) {
    
    secret_.add(secret);
    if (secret != null) {
      secret.rSetParentRNode(this);
    }
  }
  
  public final void addSecret(final Secret[] secret) {
    
    for (int i = 0; i < secret.length; ++i) {
      addSecret(secret[i]);
    }
    for (int i = 0; i < secret.length; ++i) {
      secret[i].rSetParentRNode(this);
    }
  }
  
  public final int sizeSecret() {
    
    return secret_.size();
  }
  
  public final Secret getSecret(final int index) {
    
    return secret_.get(index);
  }
  
  /**
   * The index must lie in 0 to size-1, as ArrayList.set requires.
   */
  public final void setSecret(final int index, final Secret secret) {
    
    secret_.set(index, secret);
    if (secret != null) {
      secret.rSetParentRNode(this);
    }
  }
  
  /**
   * The index may be 0 to size inclusive; size appends at the end.
   */
  public final void addSecret(final int index, final Secret secret) {
    
    secret_.add(index, secret);
    if (secret != null) {
      secret.rSetParentRNode(this);
    }
  }
  
  public final void removeSecret(final int index) {
    
    secret_.remove(index);
  }
  
  /**
   * Removes the first entry equal to the argument, and does nothing if none is found.
   */
  public final void removeSecret(final Secret secret) {
    
    secret_.remove(secret);
  }
  
  public final void clearSecret() {
    
    secret_.clear();
  }
  
  public String makeTextDocument() {
    
    final StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  
  /**
   * Writes an opening tag with the prefix mapped to the empty namespace, its namespace mappings
   * and format, then each secret's text, then a closing tag with the same prefix; format "qcow"
   * with no secrets gives an opening tag carrying format="qcow" followed directly by the closing
   * tag.
   */
  public void makeTextElement(final StringBuffer buffer) {
    
    final String prefix = rNSContext_.getPrefixByUri("");
    
    buffer.append("<");
    URelaxer.makeQName(prefix, "encryption", buffer);
    rNSContext_.makeNSMappings(buffer);
    
    if (format_ != null) {
      buffer.append(" ");
      buffer.append("format");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.append("\"");
    }
    buffer.append(">");
    for (int i = 0, size = secret_.size(); i < size; ++i) {
      final Secret value = secret_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "encryption", buffer);
    buffer.append(">");
  }
  
  /**
   * Repeats the StringBuffer output for a Writer; the three overloads must be kept in step.
   */
  public void makeTextElement(final java.io.Writer buffer) throws java.io.IOException {
    
    final String prefix = rNSContext_.getPrefixByUri("");
    
    buffer.write("<");
    URelaxer.makeQName(prefix, "encryption", buffer);
    rNSContext_.makeNSMappings(buffer);
    
    if (format_ != null) {
      buffer.write(" ");
      buffer.write("format");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.write("\"");
    }
    buffer.write(">");
    for (int i = 0, size = secret_.size(); i < size; ++i) {
      final Secret value = secret_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "encryption", buffer);
    buffer.write(">");
  }
  
  public void makeTextElement(final java.io.PrintWriter buffer) {
    
    final String prefix = rNSContext_.getPrefixByUri("");
    
    buffer.print("<");
    URelaxer.makeQName(prefix, "encryption", buffer);
    rNSContext_.makeNSMappings(buffer);
    
    if (format_ != null) {
      buffer.print(" ");
      buffer.print("format");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.print("\"");
    }
    buffer.print(">");
    for (int i = 0, size = secret_.size(); i < size; ++i) {
      final Secret value = secret_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "encryption", buffer);
    buffer.print(">");
  }
  
  /**
   * These append nothing, because format is written inside makeTextElement.
   */
  public void makeTextAttribute(final StringBuffer buffer) {}
  
  public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException {}
  
  public void makeTextAttribute(final java.io.PrintWriter buffer) {}
  
  public String getFormatAsString() {
    
    return URelaxer.getString(getFormat());
  }
  
  public void setFormatByString(final String string) {
    
    setFormat(string);
  }
  
  /**
   * Named format values; setFormat accepts any string, including null, and does not check against
   * them.
   */
  public static final String FORMAT_DEFAULT = "default";
  
  public static final String FORMAT_QCOW = "qcow";
  
  /**
   * Falls back to Object's default string if building the text throws.
   */
  public String toString() {
    
    try {
      return makeTextDocument();
    } catch (final Exception exception) {}
    return super.toString();
  }
  
  public final IRNode rGetParentRNode() {
    
    return this.parentRNode_;
  }
  
  public final void rSetParentRNode(final IRNode parentRNode) {
    
    this.parentRNode_ = parentRNode;
  }
  
  /**
   * Children are the secrets in list order, null entries included.
   */
  public IRNode[] rGetRNodes() {
    
    final List<IRNode> classNodes = new ArrayList<IRNode>();
    classNodes.addAll(secret_);
    final IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }
  
  /**
   * True only when URelaxer2.isTargetElement accepts the element as encryption in the empty
   * namespace.
   */
  public static boolean isMatch(final org.w3c.dom.Element element) {
    
    if (!URelaxer2.isTargetElement(element, "", "encryption")) {
      return false;
    }
    return true;
  }
  
  /**
   * Looks at the next element without removing it; a null peek gives false.
   */
  public static boolean isMatch(final RStack stack) {
    
    final org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  
  /**
   * Like isMatch, but pops the element on a match, so a true result consumes it.
   */
  public static boolean isMatchHungry(final RStack stack) {
    
    final org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }
  
}
