package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Class to bind &lt;address&gt; element.
 */
public class DomainDeviceHostDevSourceUsbAddress implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 7379627434850094331L;

  /**
   * Each instance starts with its own context, bound to itself.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");
  
  /**
   * property &lt;bus&gt; of type &lt;xs:string&gt;
   */
  private String bus_;
  
  /**
   * property &lt;device&gt; of type &lt;xs:string&gt;
   */
  private String device_;
  
  /**
   * Constructor
   */
  public DomainDeviceHostDevSourceUsbAddress() {
    // Both properties start as empty strings rather than null. A fresh object therefore serializes
    // bus and device as empty attributes and satisfies isMatch, which requires both.
    bus_ = "";
    device_ = "";
  }

  /**
   * Constructor clones the given object.
   * 
   * @param source object to be cloned
   */
  public DomainDeviceHostDevSourceUsbAddress(DomainDeviceHostDevSourceUsbAddress source) {
    // Copies only bus and device. The namespace context is the fresh one from the field
    // initializer and the parent node stays null, so neither carries over from source. Sharing the
    // String values is harmless because strings are immutable.
    setup(source);
  }

  /**
   * Constructor with the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element in the parser stack
   * @param stack parser stack in which the domain DomainDeviceHostDevSourceUsbAddress element
   * has been placed
   */
  public DomainDeviceHostDevSourceUsbAddress(RStack stack) {
    // Consumes the top element of the stack without checking its name or attributes; test with
    // isMatch(RStack) first.
    setup(stack);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param doc document object which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   */
  public DomainDeviceHostDevSourceUsbAddress(Document doc) {
    // Binds the root element without checking its name; call isMatch first if the root may be a
    // different element.
    setup(doc.getDocumentElement());
  }

  /**
   * Constructor to handle &lt;domain DomainDeviceHostDevSourceUsbAddress&gt;
   * element in DOM Level 2.
   * 
   * @param element target &lt;domain-DomainDeviceHostDevSourceUsbAddress&gt;
   *     element
   */
  public DomainDeviceHostDevSourceUsbAddress(Element element) {
    setup(element);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param file xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read the file
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param uri the location of the xml file to be bound
   * @exception java.io.IOException can not access the uri
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(String uri) throws java.io.IOException,
  org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param url the url to which the target xml file to be bound is located
   * @exception java.io.IOException can not access the url
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param in xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param is xml element which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the InputSource
   * @exception org.xml.sax.SAXException
   *     failed to parse the element
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param reader xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourceUsbAddress(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Utility to clone a DomainDeviceHostDevSourceUsbAddress object.
   *
   * @param source object to be cloned
   */
  public void setup(DomainDeviceHostDevSourceUsbAddress source) {
    setBus(source.getBus());
    setDevice(source.getDevice());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element.
   * 
   * @param doc document object corresponding to xml file
   */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element.
   * 
   * @param element DOM Element object corresponding to &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   */
  public void setup(Element element) {
    init(element);
  }

  /**
   * Process an &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element in
   * the RStack.
   * 
   * @param stack stack where an &lt;domain DomainDeviceHostDevSourceUsbAddress&gt;
   * element will be popped out
   */
  public void setup(RStack stack) {
    // Removes the element from the stack, unlike isMatch(RStack), which only peeks.
    init(stack.popElement());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element.
   * 
   * @param element DOM Element object corresponding to &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   */
  private void init(Element element) {
    // Records the element's namespace bindings in this object's context, which makeElement and the
    // text serializers later read.
    rNSContext_.declareNamespace(element);
    // Every parse assigns both properties, so reusing an object through setup keeps nothing from
    // an earlier element.
    bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
    device_ = URelaxer.getAttributePropertyAsString(element, "device");
  }

  /**
   * Clone itself.
   * 
   * @return newly created clone object.
   */
  @Override
  public Object clone() {
    // The copy has its own namespace context and no parent node; see the copy constructor.
    return new DomainDeviceHostDevSourceUsbAddress(this);
  }


  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param file xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read the file
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    // A file goes through its URL form, so it is parsed by the same path as setup(URL).
    setup(file.toURI().toURL());
  }

  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param uri the location of the xml file to be bound
   * @exception java.io.IOException can not access the uri
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(String uri) throws java.io.IOException,
  org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param url the url to which the target xml file to be bound is located
   * @exception java.io.IOException can not access the url
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param in xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param is xml element which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the InputSource
   * @exception org.xml.sax.SAXException
   *     failed to parse the element
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * 
   * @param reader xml file which includes &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Produces &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element.
   * 
   * @param parent Node object which the &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element should be added
   */
  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document (DOM returns null for it), so when makeDocument passes the
    // document itself, it must serve as the element factory.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("", "address");
    rNSContext_.setupNamespace(element);
    // Null properties are left out, while empty strings still produce an attribute with an empty
    // value.
    if (this.bus_ != null) {
      URelaxer.setAttributePropertyByString(element, "bus", this.bus_);
    }
    if (this.device_ != null) {
      URelaxer.setAttributePropertyByString(element, "device", this.device_);
    }
    parent.appendChild(element);
  }

  /**
   * Produces &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element. The
   * &lt;domain DomainDeviceHostDevSourceUsbAddress&gt; element produced by this
   * method could be a root element of xml document if it is returned by
   * makeDocument method.
   * 
   * @return DocumentElement object which represents &lt;domain
   * DomainDeviceHostDevSourceUsbAddress&gt; element
   * @exception javax.xml.parsers.ParserConfigurationException XML parser is
   *     not configured properly
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
    // makeElement appends straight to this new document, so the address element becomes its root.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Accessor to the namespace context which stores prefix/namespace bindings.
   * 
   * @return namespace context assigned to this object
   */
  @Override
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Mutator to the namespace context which stores prefix/namespace bindings.
   * 
   * @param rNSContext namespace context assigned to this object
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    // Replaces the context used by later parsing and serialization; the serializers read the
    // prefix from whichever context is set when they run.
    rNSContext_ = rNSContext;
  }

  /**
   * Accessor to the property &lt;bus&gt;.
   * 
   * @return String
   */
  public final String getBus() {
    return bus_;
  }
  
  /**
   * Mutator to the property &lt;bus&gt;.
   * 
   * @param bus new value
   */
  public final void setBus(String bus) {
    bus_ = bus;
  }
  
  /**
   * Accessor to the property &lt;device&gt;.
   * 
   * @return String
   */
  public final String getDevice() {
    return device_;
  }
  
  /**
   * Mutator to the property &lt;device&gt;.
   * 
   * @param device new value
   */
  public final void setDevice(String device) {
    device_ = device;
  }
  
  /**
   * Produces text XML representation for this object.
   * 
   * @return text representation
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Produces text XML representation for this object.
   * 
   * @param mainBuff text representation
   */
  public void makeTextElement(StringBuffer mainBuff) {
    // One prefix lookup serves both the start and end tags, so the two names always match.
    String prefix0 = rNSContext_.getPrefixByUri("");
    mainBuff.append("<");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    rNSContext_.makeNSMappings(mainBuff);
    // Attribute names are written literally rather than through the namespace context, so they
    // never get a prefix. Null properties are skipped, while empty strings still yield an
    // attribute.
    if (this.bus_ != null) {
      mainBuff.append(" ");
      mainBuff.append("bus");
      mainBuff.append("=\"");
      // The value passes through escapeAttrQuot before being enclosed in double quotes.
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.append("\"");
    }
    // Attributes come out in a fixed order: bus, then device. The Writer and PrintWriter overloads
    // repeat the same sequence and must be kept in step with this one.
    if (this.device_ != null) {
      mainBuff.append(" ");
      mainBuff.append("device");
      mainBuff.append("=\"");
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
      mainBuff.append("\"");
    }
    // The element has no content, so it is written as a start/end pair rather than a self-closing
    // tag. A default-constructed object gives empty bus and device values here.
    mainBuff.append(">");
    mainBuff.append("</");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    mainBuff.append(">");
  }

  /**
   * Writer form of makeTextElement(StringBuffer), with the same output; write failures propagate
   * as IOException.
   */
  public void makeTextElement(Writer mainBuff) throws java.io.IOException {
    String prefix0 = rNSContext_.getPrefixByUri("");
    mainBuff.write("<");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    rNSContext_.makeNSMappings(mainBuff);
    if (this.bus_ != null) {
      mainBuff.write(" ");
      mainBuff.write("bus");
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.write("\"");
    }
    if (this.device_ != null) {
      mainBuff.write(" ");
      mainBuff.write("device");
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
      mainBuff.write("\"");
    }
    mainBuff.write(">");
    mainBuff.write("</");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    mainBuff.write(">");
  }

  /**
   * PrintWriter form. PrintWriter does not throw IOException, so write errors show up only through
   * its checkError.
   */
  public void makeTextElement(java.io.PrintWriter mainBuff) {
    String prefix0 = rNSContext_.getPrefixByUri("");
    mainBuff.print("<");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    rNSContext_.makeNSMappings(mainBuff);
    if (this.bus_ != null) {
      mainBuff.print(" ");
      mainBuff.print("bus");
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.print("\"");
    }
    if (this.device_ != null) {
      mainBuff.print(" ");
      mainBuff.print("device");
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
      mainBuff.print("\"");
    }
    mainBuff.print(">");
    mainBuff.print("</");
    URelaxer.makeQName(prefix0, "address", mainBuff);
    mainBuff.print(">");
  }


  public void makeTextAttribute(StringBuffer mainBuff) {

  }

  public void makeTextAttribute(Writer mainBuff) throws java.io.IOException {

  }

  public void makeTextAttribute(java.io.PrintWriter mainBuff) {

  }
  public String getBusAsString() {
    return URelaxer.getString(getBus());
  }

  public String getDeviceAsString() {
    return URelaxer.getString(getDevice());
  }

  /**
   * The by-string setters store the argument as is, with no validation or conversion.
   */
  public void setBusByString(String string) {
    setBus(string);
  }

  public void setDeviceByString(String string) {
    setDevice(string);
  }

  @Override
  public String toString() {
    try {
      // Falls back to Object.toString if serialization throws, so such exceptions do not escape
      // toString.
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Parent node of this object.
   */
  private IRNode parentRNode_;
  /**
   * Accessor to parentRnode_ property.
   * 
   * @return parentRNode_ value
   */
  @Override
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }
  /**
   * Mutator to parentRnode_ property.
   * 
   * @param parentRNode new value
   */
  @Override
  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }
  /**
   * Method to return a child node array.
   * 
   * @return Array of IRNode instances.
   */
  @Override
  public IRNode[] rGetRNodes() {
    // The address element carries only attributes, so this always returns a zero-length array.
    java.util.List classNodes = new java.util.ArrayList();
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }
  /**
  * Check if target element is match with current schema.
  * 
  * @param element w3c DOM element object
  * @return true, if target element could be handled with this DomainDeviceHostDevSourceUsbAddress schema rule; otherwise, false
  */
  public static boolean isMatch(Element element) {
    if (!(URelaxer2.isTargetElement(element, "", "address"))) {
      return false;
    }
    // Both bus and device must be present for a match; an element missing either is left for
    // another rule.
    if (!(URelaxer.hasAttribute(element, "bus"))) {
      return false;
    }
    if (!(URelaxer.hasAttribute(element, "device"))) {
      return false;
    }
    return true;
  }

  /**
  * Check if target element is match with current schema.
  * 
  * @param stack RStack object (this method doesn't modify given RStack).
  * @return true, if target element could be handled with this DomainDeviceHostDevSourceUsbAddress schema rule; otherwise, false
  */
  public static boolean isMatch(RStack stack) {
    // Peeks only, so the stack is unchanged whatever the result. An empty stack (null peek) counts
    // as a non-match.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
  * Check if target element is match with current schema. If true, pop an element from RStack object.
  * 
  * @param stack RStack object
  * @return true, if target element could be handled with this DomainDeviceHostDevSourceUsbAddress schema rule; otherwise, false
  */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // Pops only on a match, so a failed check leaves the stack as it was for the next candidate
    // rule.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
