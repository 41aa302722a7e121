/*
 * Maps a parameters XML element carrying up to five optional string attributes, and no child
 * content, to a Java object and back. Every constructor routes into a setup overload. Those
 * overloads copy another instance, read a DOM element or an RStack, or parse a file, URI, URL,
 * stream, InputSource or reader into a document whose root element is read. init records namespace
 * declarations into the per-instance namespace context and then reads each attribute into its
 * field. makeElement and the makeTextElement overloads write the fields back in one fixed
 * attribute order, skipping any null field. The parent link lets an enclosing object, such as the
 * virtualport holder, register itself as owner.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceInterfaceVirtualPortParameters
    implements Serializable, Cloneable, IRNSContainer, IRNode {
  /**
   * Leaves all five fields null, so output carries no attributes until setters fill them; the
   * namespace context still comes from its field initializer.
   */
  public DomainDeviceInterfaceVirtualPortParameters() {}

  /**
   * Builds an independent copy through setup; the copy gets its own fresh namespace context and a
   * null parent link.
   */
  public DomainDeviceInterfaceVirtualPortParameters(
      DomainDeviceInterfaceVirtualPortParameters rhs) {
    setup(rhs);
  }

  public DomainDeviceInterfaceVirtualPortParameters(RStack rStack) {
    setup(rStack);
  }

  public DomainDeviceInterfaceVirtualPortParameters(Document document) {
    setup(document.getDocumentElement());
  }

  public DomainDeviceInterfaceVirtualPortParameters(Element element) {
    setup(element);
  }

  public DomainDeviceInterfaceVirtualPortParameters(java.io.File file)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public DomainDeviceInterfaceVirtualPortParameters(String uri)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public DomainDeviceInterfaceVirtualPortParameters(java.net.URL url)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public DomainDeviceInterfaceVirtualPortParameters(java.io.InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public DomainDeviceInterfaceVirtualPortParameters(org.xml.sax.InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public DomainDeviceInterfaceVirtualPortParameters(java.io.Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException,
          javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies the five attribute strings by reference; null values carry over as null, so an
   * attribute absent in rhs stays absent in the copy's output.
   */
  public void setup(DomainDeviceInterfaceVirtualPortParameters rhs) {
    setManagerid(rhs.getManagerid());
    setTypeid(rhs.getTypeid());
    setTypeidversion(rhs.getTypeidversion());
    setInstanceid(rhs.getInstanceid());
    setProfileid(rhs.getProfileid());
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops one element off the stack and reads it, so a caller sharing the stack, such as the
   * virtualport init, sees the stack advance by one element.
   */
  public void setup(RStack rStack) {
    init(rStack.popElement());
  }

  /**
   * Reads each attribute through URelaxer straight from the element; no RStack is built here
   * because this element has no children to read.
   */
  private void init(Element element) {
    rNSContext_.declareNamespace(element);
    managerid_ = URelaxer.getAttributePropertyAsString(element, "managerid");
    typeid_ = URelaxer.getAttributePropertyAsString(element, "typeid");
    typeidversion_ = URelaxer.getAttributePropertyAsString(element, "typeidversion");
    instanceid_ = URelaxer.getAttributePropertyAsString(element, "instanceid");
    profileid_ = URelaxer.getAttributePropertyAsString(element, "profileid");
  }

  /**
   * Goes through the copy constructor, so the clone gets its own fields and namespace context
   * rather than sharing this object's.
   */
  public Object clone() {
    return (Object) (new DomainDeviceInterfaceVirtualPortParameters(this));
  }

  /**
   * Accepts a Document or any node inside one, creating the element through the owning document
   * and appending it as the last child of node. Each attribute is set only when its field is
   * non-null.
   */
  public void makeElement(Node node) {
    Document document;
    if (node instanceof Document) {
      document = (Document) node;
    } else {
      document = node.getOwnerDocument();
    }
    // Uses the empty namespace URI and the local name parameters; the namespace context then
    // applies its captured declarations to the element.
    Element element = document.createElementNS("", "parameters");
    rNSContext_.setupNamespace(element);
    if (managerid_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "managerid",
          managerid_);
    }
    if (typeid_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "typeid",
          typeid_);
    }
    if (typeidversion_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "typeidversion",
          typeidversion_);
    }
    if (instanceid_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "instanceid",
          instanceid_);
    }
    if (profileid_ != null) {
      URelaxer.setAttributePropertyByString(
          element, "profileid",
          profileid_);
    }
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

  /**
   * Parses the URI into a document through UJAXP and reads that document's root element.
   */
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
   * and the DOM and text writers read it back.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  };

  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  };

  /**
   * Each of the five attribute fields is null when unset. Null is the signal to omit that
   * attribute on output, while an empty string is written as an empty attribute value.
   */
  private String managerid_;

  public final String getManagerid() {
    return managerid_;
  };

  public final void setManagerid(String managerid) {
    managerid_ = managerid;
  };

  private String typeid_;

  public final String getTypeid() {
    return typeid_;
  };

  public final void setTypeid(String typeid) {
    typeid_ = typeid;
  };

  private String typeidversion_;

  public final String getTypeidversion() {
    return typeidversion_;
  };

  public final void setTypeidversion(String typeidversion) {
    typeidversion_ = typeidversion;
  };

  private String instanceid_;

  public final String getInstanceid() {
    return instanceid_;
  };

  public final void setInstanceid(String instanceid) {
    instanceid_ = instanceid;
  };

  private String profileid_;

  public final String getProfileid() {
    return profileid_;
  };

  public final void setProfileid(String profileid) {
    profileid_ = profileid;
  };

  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Writes the start tag with the prefix for the empty namespace and the namespace mappings. Each
   * non-null attribute follows in the fixed order managerid, typeid, typeidversion, instanceid,
   * profileid, its value passed through URelaxer.escapeAttrQuot and wrapped in double quotes. With
   * only instanceid and typeid set, typeid is written first and instanceid second, whatever order
   * the setters ran in. The start tag is closed and at once followed by the end tag, so the
   * element is never written in self-closing form.
   */
  public void makeTextElement(java.lang.StringBuffer sb) {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.append("<");
    URelaxer.makeQName(prefix, "parameters", sb);
    rNSContext_.makeNSMappings(sb);
    if (managerid_ != null) {
      sb.append(" ");
      sb.append(("managerid"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getManagerid())));
      sb.append("\"");
    }
    if (typeid_ != null) {
      sb.append(" ");
      sb.append(("typeid"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeid())));
      sb.append("\"");
    }
    if (typeidversion_ != null) {
      sb.append(" ");
      sb.append(("typeidversion"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeidversion())));
      sb.append("\"");
    }
    if (instanceid_ != null) {
      sb.append(" ");
      sb.append(("instanceid"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getInstanceid())));
      sb.append("\"");
    }
    if (profileid_ != null) {
      sb.append(" ");
      sb.append(("profileid"));
      sb.append("=" + "\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProfileid())));
      sb.append("\"");
    }
    sb.append(">");
    sb.append("</");
    URelaxer.makeQName(prefix, "parameters", sb);
    sb.append(">");
  }

  /**
   * Produces the same sequence as the StringBuffer version; an IOException from the writer stops
   * the method part way, leaving the text written so far in the writer.
   */
  public void makeTextElement(java.io.Writer sb) throws java.io.IOException {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.write("<");
    URelaxer.makeQName(prefix, "parameters", sb);
    rNSContext_.makeNSMappings(sb);
    if (managerid_ != null) {
      sb.write(" ");
      sb.write(("managerid"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getManagerid())));
      sb.write("\"");
    }
    if (typeid_ != null) {
      sb.write(" ");
      sb.write(("typeid"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeid())));
      sb.write("\"");
    }
    if (typeidversion_ != null) {
      sb.write(" ");
      sb.write(("typeidversion"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeidversion())));
      sb.write("\"");
    }
    if (instanceid_ != null) {
      sb.write(" ");
      sb.write(("instanceid"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getInstanceid())));
      sb.write("\"");
    }
    if (profileid_ != null) {
      sb.write(" ");
      sb.write(("profileid"));
      sb.write("=" + "\"");
      sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProfileid())));
      sb.write("\"");
    }
    sb.write(">");
    sb.write("</");
    URelaxer.makeQName(prefix, "parameters", sb);
    sb.write(">");
  }

  /**
   * Produces the same sequence for a PrintWriter, whose print calls throw no IOException.
   */
  public void makeTextElement(java.io.PrintWriter sb) {
    String prefix = rNSContext_.getPrefixByUri("");
    sb.print("<");
    URelaxer.makeQName(prefix, "parameters", sb);
    rNSContext_.makeNSMappings(sb);
    if (managerid_ != null) {
      sb.print(" ");
      sb.print(("managerid"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getManagerid())));
      sb.print("\"");
    }
    if (typeid_ != null) {
      sb.print(" ");
      sb.print(("typeid"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeid())));
      sb.print("\"");
    }
    if (typeidversion_ != null) {
      sb.print(" ");
      sb.print(("typeidversion"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypeidversion())));
      sb.print("\"");
    }
    if (instanceid_ != null) {
      sb.print(" ");
      sb.print(("instanceid"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getInstanceid())));
      sb.print("\"");
    }
    if (profileid_ != null) {
      sb.print(" ");
      sb.print(("profileid"));
      sb.print("=" + "\"");
      sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProfileid())));
      sb.print("\"");
    }
    sb.print(">");
    sb.print("</");
    URelaxer.makeQName(prefix, "parameters", sb);
    sb.print(">");
  }

  /**
   * Adds no separate attribute text; all five attributes are written inside makeTextElement.
   */
  public void makeTextAttribute(java.lang.StringBuffer sb) {}

  public void makeTextAttribute(java.io.Writer sb) throws java.io.IOException {}

  public void makeTextAttribute(java.io.PrintWriter sb) {}

  /**
   * Returns the field passed through URelaxer.getString; the other AsString getters below do the
   * same for their own fields.
   */
  public String getManageridAsString() {
    return URelaxer.getString(getManagerid());
  }

  public String getTypeidAsString() {
    return URelaxer.getString(getTypeid());
  }

  public String getTypeidversionAsString() {
    return URelaxer.getString(getTypeidversion());
  }

  public String getInstanceidAsString() {
    return URelaxer.getString(getInstanceid());
  }

  public String getProfileidAsString() {
    return URelaxer.getString(getProfileid());
  }

  /**
   * Stores the string as given, exactly like the plain setter; the other ByString setters below
   * work the same way.
   */
  public void setManageridByString(String string) {
    setManagerid(string);
  }

  public void setTypeidByString(String string) {
    setTypeid(string);
  }

  public void setTypeidversionByString(String string) {
    setTypeidversion(string);
  }

  public void setInstanceidByString(String string) {
    setInstanceid(string);
  }

  public void setProfileidByString(String string) {
    setProfileid(string);
  }

  /**
   * Falls back to Object.toString when building the text throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Set by an enclosing object through rSetParentRNode, as the virtualport setter does; this class
   * never sets it itself.
   */
  private IRNode parentRNode_;

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Always returns an empty array, because this element holds only attributes and no child nodes.
   */
  public IRNode[] rGetRNodes() {
    java.util.List<IRNode> nodeList = new ArrayList<>();
    IRNode[] nodes = new IRNode[nodeList.size()];
    nodes = nodeList.toArray(nodes);
    return nodes;
  }

  /**
   * Delegates the test to URelaxer2.isTargetElement with an empty namespace URI and the local name
   * parameters.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "", "parameters")) {
      return false;
    }
    return true;
  }

  /**
   * Looks at the top element without removing it; a null peek counts as no match.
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

  private static final long serialVersionUID = -4136766304071206763L;
}
