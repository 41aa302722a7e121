/*
 * Maps a virtualport XML element, which has an optional type attribute and one nested parameters
 * child, to a Java object and back. Every constructor routes into a setup overload. Those
 * overloads copy another instance, read a DOM element or RStack, or parse a file, URI, URL,
 * stream, InputSource or reader into a document whose root element is then read. All reading ends
 * in init, which fills the namespace context and type_ and builds the parameters child from the
 * same element. Output goes through makeElement for DOM trees and through the makeTextElement
 * overloads for text, each writing this element and then asking the child to write itself inside
 * it.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceInterfaceVirtualPort implements Serializable, Cloneable, IRNSContainer, IRNode {
  /**
   * Starts type_ as the empty string rather than null, so an object built this way writes a type
   * attribute with an empty value; the parameters child stays null.
   */
  public DomainDeviceInterfaceVirtualPort() {
    type_ = "";
  }

  /**
   * The new object keeps its own fresh namespace context and a null parent link, because setup
   * copies neither.
   */
  public DomainDeviceInterfaceVirtualPort(DomainDeviceInterfaceVirtualPort rhs) {
    setup(rhs);
  }

  public DomainDeviceInterfaceVirtualPort(RStack rStack) {
    setup(rStack);
  }

  public DomainDeviceInterfaceVirtualPort(Document document) {
    setup(document.getDocumentElement());
  }

  public DomainDeviceInterfaceVirtualPort(Element element) {
    setup(element);
  }

  public DomainDeviceInterfaceVirtualPort(java.io.File file)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public DomainDeviceInterfaceVirtualPort(String uri)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public DomainDeviceInterfaceVirtualPort(java.net.URL url)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public DomainDeviceInterfaceVirtualPort(java.io.InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public DomainDeviceInterfaceVirtualPort(org.xml.sax.InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public DomainDeviceInterfaceVirtualPort(java.io.Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies type_ by reference, which is enough for an immutable String, and gives this object its
   * own clone of the parameters child; the setter then makes this object the clone's parent. When
   * rhs has no child, this object's current child is left as it is.
   */
  public void setup(DomainDeviceInterfaceVirtualPort rhs) {
    setType(rhs.getType());
    if (rhs.domainDeviceInterfaceVirtualPortParameters_ != null) {
      setDomainDeviceInterfaceVirtualPortParameters(
          (DomainDeviceInterfaceVirtualPortParameters)
              rhs.getDomainDeviceInterfaceVirtualPortParameters().clone());
    }
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack rStack) {
    init(rStack.popElement());
  }

  /**
   * Wraps the element in a new RStack before anything else, records the element's namespace
   * declarations in rNSContext_ and reads the type attribute; the parameters constructor then
   * takes its element with a single popElement call on that stack.
   */
  private void init(Element element) {
    RStack rStack = new RStack(element);
    rNSContext_.declareNamespace(element);
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    setDomainDeviceInterfaceVirtualPortParameters(
        new DomainDeviceInterfaceVirtualPortParameters(rStack));
  }

  /**
   * Goes through the copy constructor, so the nested parameters object is cloned as well instead
   * of being shared.
   */
  public Object clone() {
    return (Object) (new DomainDeviceInterfaceVirtualPort(this));
  }

  /**
   * Accepts a Document or any node inside one, creating elements through the owning document. The
   * type attribute is added only when type_ is non-null. The parameters child is used without a
   * null check, so it must be set before this call.
   */
  public void makeElement(Node node) {
    Document document;
    if (node instanceof Document) {
      document = (Document) node;
    } else {
      document = node.getOwnerDocument();
    }
    Element element = document.createElementNS("", "virtualport");
    // Applies the namespace declarations captured in rNSContext_ to the new element before its
    // attributes and child are added.
    rNSContext_.setupNamespace(element);
    if (type_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "type",
          type_);
    }
    domainDeviceInterfaceVirtualPortParameters_.makeElement(element);
    node.appendChild(element);
  }

  /**
   * Converts the file to a URL so file input follows the same parsing path as setup(URL).
   */
  public void setup(java.io.File file)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(file.toURI().toURL());
  }

  public void setup(String uri)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(java.net.URL url)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(java.io.InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(java.io.Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates a new empty document through UJAXP and appends this object to it as the root element.
   */
  public Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
    Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  /**
   * Per-instance namespace context tied to this object with the empty namespace URI; init fills it
   * from parsed input, and both the DOM and text writers read it back.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  };

  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  };

  private String type_;

  public final String getType() {
    return type_;
  };

  public final void setType(String type) {
    type_ = type;
  };

  private DomainDeviceInterfaceVirtualPortParameters
      domainDeviceInterfaceVirtualPortParameters_;

  public final DomainDeviceInterfaceVirtualPortParameters
      getDomainDeviceInterfaceVirtualPortParameters() {
    return domainDeviceInterfaceVirtualPortParameters_;
  };

  /**
   * Stores the child and points its parent link at this object. Passing null clears the field, and
   * a child replaced here keeps its old parent link.
   */
  public final void setDomainDeviceInterfaceVirtualPortParameters(
      DomainDeviceInterfaceVirtualPortParameters
          domainDeviceInterfaceVirtualPortParameters) {
    domainDeviceInterfaceVirtualPortParameters_ =
        domainDeviceInterfaceVirtualPortParameters;
    if (domainDeviceInterfaceVirtualPortParameters != null) {
      domainDeviceInterfaceVirtualPortParameters.rSetParentRNode(
          (IRNode) this);
    }
  };

  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Writes an opening tag qualified with the prefix mapped to the empty namespace URI, then the
   * namespace mappings, then the escaped type attribute when type_ is non-null. The child's own
   * text follows, then the matching closing tag. The Writer and PrintWriter overloads below emit
   * the same sequence to other sinks.
   */
  public void makeTextElement(java.lang.StringBuffer sb) {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.append("<");
    URelaxer.makeQName(prefix, "virtualport", sb);
    rNSContext_.makeNSMappings(sb);
    if (type_ != null) {
      sb.append(" ");
      sb.append(("type"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb.append("\"");
    }
    sb.append(">");
    domainDeviceInterfaceVirtualPortParameters_.makeTextElement(sb);
    sb.append("</");
    URelaxer.makeQName(prefix, "virtualport", sb);
    sb.append(">");
  }

  /**
   * Produces the same output as the StringBuffer version; an IOException from the writer passes to
   * the caller, leaving whatever was already written in place.
   */
  public void makeTextElement(java.io.Writer sb) throws java.io.IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.write("<");
    URelaxer.makeQName(prefix, "virtualport", sb);
    rNSContext_.makeNSMappings(sb);
    if (type_ != null) {
      sb.write(" ");
      sb.write(("type"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb.write("\"");
    }
    sb.write(">");
    domainDeviceInterfaceVirtualPortParameters_.makeTextElement(sb);
    sb.write("</");
    URelaxer.makeQName(prefix, "virtualport", sb);
    sb.write(">");
  }

  /**
   * Produces the same output for a PrintWriter, whose print calls throw no IOException.
   */
  public void makeTextElement(java.io.PrintWriter sb) {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.print("<");
    URelaxer.makeQName(prefix, "virtualport", sb);
    rNSContext_.makeNSMappings(sb);
    if (type_ != null) {
      sb.print(" ");
      sb.print(("type"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      sb.print("\"");
    }
    sb.print(">");
    domainDeviceInterfaceVirtualPortParameters_.makeTextElement(sb);
    sb.print("</");
    URelaxer.makeQName(prefix, "virtualport", sb);
    sb.print(">");
  }

  /**
   * Adds no attribute text here; type is written inside makeTextElement.
   */
  public void makeTextAttribute(java.lang.StringBuffer sb) {}

  public void makeTextAttribute(java.io.Writer sb) throws java.io.IOException {}

  public void makeTextAttribute(java.io.PrintWriter sb) {}

  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }

  public void setTypeByString(String string) {
    setType(string);
  }

  /**
   * Known type values; setType and setTypeByString accept any string and do not check it against
   * these.
   */
  public static final String TYPE_802_1QBG = "802.1Qbg";
  public static final String TYPE_802_1QBH = "802.1Qbh";

  /**
   * Falls back to Object.toString when building the text throws, for example a
   * NullPointerException when the parameters child is null.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  private IRNode parentRNode_;

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Holds zero or one entry: the parameters object, only when it is set.
   */
  public IRNode[] rGetRNodes() {
    java.util.List<IRNode> nodeList = new ArrayList<>();
    if (domainDeviceInterfaceVirtualPortParameters_ != null) {
      nodeList.add(domainDeviceInterfaceVirtualPortParameters_);
    }
    IRNode[] nodes = new IRNode[nodeList.size()];
    nodes = nodeList.toArray(nodes);
    return nodes;
  }

  /**
   * Delegates the test to URelaxer2.isTargetElement with an empty namespace URI and the local name
   * virtualport.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "virtualport")) {
      return false;
    }
    return true;
  }

  /**
   * Looks at the top element without removing it; a null peek, meaning nothing is left, counts as
   * no match.
   */
  public static boolean isMatch(RStack rStack) {
    Element element;
    element = rStack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Applies the same test as isMatch(RStack), but on a match it pops the element so the stack
   * moves past it; a non-match leaves the stack unchanged.
   */
  public static boolean isMatchHungry(RStack rStack) {
    Element element;
    element = rStack.peekElement();
    if (element == null) {
      return false;
    }
    if (!isMatch(element)) {
      return false;
    }
    element = rStack.popElement();
    return true;
  }

  private static final long serialVersionUID = 3937660355023170198L;
}
