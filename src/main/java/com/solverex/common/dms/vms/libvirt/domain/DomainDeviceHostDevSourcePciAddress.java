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
public class DomainDeviceHostDevSourcePciAddress implements java.io.Serializable, Cloneable, IRNSContainer, IRNode {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 3267662638195373450L;

  /**
   * Each instance starts with its own context, bound to itself.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");
  
  /**
   * property &lt;domain&gt; of type &lt;xs:string&gt;
   */
  private String domain_;
  
  /**
   * property &lt;bus&gt; of type &lt;xs:string&gt;
   */
  private String bus_;
  
  /**
   * property &lt;slot&gt; of type &lt;xs:string&gt;
   */
  private String slot_;
  
  /**
   * property &lt;function&gt; of type &lt;xs:string&gt;
   */
  private String function_;
  
  /**
   * Constructor
   */
  public DomainDeviceHostDevSourcePciAddress() {
    // domain_ is left null here while bus, slot and function start empty. A fresh object therefore
    // serializes bus, slot and function as empty attributes and leaves domain out. This agrees
    // with isMatch, which demands the other three attributes but not domain.
    bus_ = "";
    slot_ = "";
    function_ = "";
  }

  /**
   * Constructor clones the given object.
   * 
   * @param source object to be cloned
   */
  public DomainDeviceHostDevSourcePciAddress(DomainDeviceHostDevSourcePciAddress source) {
    // Copies only the four properties. The namespace context is the fresh one from the field
    // initializer and the parent node stays null, so neither carries over from source. Sharing the
    // String values is harmless because strings are immutable.
    setup(source);
  }

  /**
   * Constructor with the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element in the parser stack
   * @param stack parser stack in which the domain DomainDeviceHostDevSourcePciAddress element
   * has been placed
   */
  public DomainDeviceHostDevSourcePciAddress(RStack stack) {
    // Consumes the top element of the stack without checking its name or attributes; test with
    // isMatch(RStack) first.
    setup(stack);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param doc document object which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
   */
  public DomainDeviceHostDevSourcePciAddress(Document doc) {
    // Binds the root element without checking its name; call isMatch first if the root may be a
    // different element.
    setup(doc.getDocumentElement());
  }

  /**
   * Constructor to handle &lt;domain DomainDeviceHostDevSourcePciAddress&gt;
   * element in DOM Level 2.
   * 
   * @param element target &lt;domain-DomainDeviceHostDevSourcePciAddress&gt;
   *     element
   */
  public DomainDeviceHostDevSourcePciAddress(Element element) {
    setup(element);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param file xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
   * @exception java.io.IOException can not read the file
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param uri the location of the xml file to be bound
   * @exception java.io.IOException can not access the uri
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(String uri) throws java.io.IOException,
  org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param url the url to which the target xml file to be bound is located
   * @exception java.io.IOException can not access the url
   * @exception org.xml.sax.SAXException
   *     failed to parse the xml file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param in xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param is xml element which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the InputSource
   * @exception org.xml.sax.SAXException
   *     failed to parse the element
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  /**
   * Constructor for the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param reader xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
   * @exception java.io.IOException can not read data from the stream
   * @exception org.xml.sax.SAXException
   *     failed to parse the file
   * @exception javax.xml.parsers.ParserConfigurationException
   *     failed to create new parser
   */
  public DomainDeviceHostDevSourcePciAddress(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Utility to clone a DomainDeviceHostDevSourcePciAddress object.
   *
   * @param source object to be cloned
   */
  public void setup(DomainDeviceHostDevSourcePciAddress source) {
    setDomain(source.getDomain());
    setBus(source.getBus());
    setSlot(source.getSlot());
    setFunction(source.getFunction());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element.
   * 
   * @param doc document object corresponding to xml file
   */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element.
   * 
   * @param element DOM Element object corresponding to &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   */
  public void setup(Element element) {
    init(element);
  }

  /**
   * Process an &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element in
   * the RStack.
   * 
   * @param stack stack where an &lt;domain DomainDeviceHostDevSourcePciAddress&gt;
   * element will be popped out
   */
  public void setup(RStack stack) {
    // Removes the element from the stack, unlike isMatch(RStack), which only peeks.
    init(stack.popElement());
  }

  /**
   * Process &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element.
   * 
   * @param element DOM Element object corresponding to &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   */
  private void init(Element element) {
    // Records the element's namespace bindings in this object's context, which makeElement and the
    // text serializers later read for prefixes and mappings.
    rNSContext_.declareNamespace(element);
    // Every parse assigns all four properties, so reusing an object through setup keeps nothing
    // from an earlier element.
    domain_ = URelaxer.getAttributePropertyAsString(element, "domain");
    bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
    slot_ = URelaxer.getAttributePropertyAsString(element, "slot");
    function_ = URelaxer.getAttributePropertyAsString(element, "function");
  }

  /**
   * Clone itself.
   * 
   * @return newly created clone object.
   */
  @Override
  public Object clone() {
    // The copy has its own namespace context and no parent node; see the copy constructor.
    return new DomainDeviceHostDevSourcePciAddress(this);
  }


  /**
   * Sets up this object from the given &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param file xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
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
   * DomainDeviceHostDevSourcePciAddress&gt; element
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
   * DomainDeviceHostDevSourcePciAddress&gt; element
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
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param in xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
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
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param is xml element which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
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
   * DomainDeviceHostDevSourcePciAddress&gt; element
   * 
   * @param reader xml file which includes &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element as its root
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
   * Produces &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element.
   * 
   * @param parent Node object which the &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element should be added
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
    // Null properties are left out. Empty strings, as set by the no-arg constructor, still produce
    // an attribute with an empty value.
    if (this.domain_ != null) {
      URelaxer.setAttributePropertyByString(element, "domain", this.domain_);
    }
    if (this.bus_ != null) {
      URelaxer.setAttributePropertyByString(element, "bus", this.bus_);
    }
    if (this.slot_ != null) {
      URelaxer.setAttributePropertyByString(element, "slot", this.slot_);
    }
    if (this.function_ != null) {
      URelaxer.setAttributePropertyByString(element, "function", this.function_);
    }
    parent.appendChild(element);
  }

  /**
   * Produces &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element. The
   * &lt;domain DomainDeviceHostDevSourcePciAddress&gt; element produced by this
   * method could be a root element of xml document if it is returned by
   * makeDocument method.
   * 
   * @return DocumentElement object which represents &lt;domain
   * DomainDeviceHostDevSourcePciAddress&gt; element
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
    // Replaces the context used by later parsing and serialization; the serializers read prefixes
    // from whichever context is set when they run.
    rNSContext_ = rNSContext;
  }

  /**
   * Accessor to the property &lt;domain&gt;.
   * 
   * @return String
   */
  public final String getDomain() {
    return domain_;
  }
  
  /**
   * Mutator to the property &lt;domain&gt;.
   * 
   * @param domain new value
   */
  public final void setDomain(String domain) {
    domain_ = domain;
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
   * Accessor to the property &lt;slot&gt;.
   * 
   * @return String
   */
  public final String getSlot() {
    return slot_;
  }
  
  /**
   * Mutator to the property &lt;slot&gt;.
   * 
   * @param slot new value
   */
  public final void setSlot(String slot) {
    slot_ = slot;
  }
  
  /**
   * Accessor to the property &lt;function&gt;.
   * 
   * @return String
   */
  public final String getFunction() {
    return function_;
  }
  
  /**
   * Mutator to the property &lt;function&gt;.
   * 
   * @param function new value
   */
  public final void setFunction(String function) {
    function_ = function;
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
    // Namespace mappings are emitted inside the start tag, right after the element name and before
    // the attributes.
    rNSContext_.makeNSMappings(mainBuff);
    // Attributes come out in a fixed order: domain, bus, slot, function. The Writer and
    // PrintWriter overloads repeat the same sequence and must be kept in step with this one.
    if (this.domain_ != null) {
      mainBuff.append(" ");
      rNSContext_.makeQName("", "domain", mainBuff);
      mainBuff.append("=\"");
      // The value passes through escapeAttrQuot before being enclosed in double quotes.
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDomain())));
      mainBuff.append("\"");
    }
    if (this.bus_ != null) {
      mainBuff.append(" ");
      rNSContext_.makeQName("", "bus", mainBuff);
      mainBuff.append("=\"");
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.append("\"");
    }
    if (this.slot_ != null) {
      mainBuff.append(" ");
      rNSContext_.makeQName("", "slot", mainBuff);
      mainBuff.append("=\"");
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
      mainBuff.append("\"");
    }
    if (this.function_ != null) {
      mainBuff.append(" ");
      rNSContext_.makeQName("", "function", mainBuff);
      mainBuff.append("=\"");
      mainBuff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFunction())));
      mainBuff.append("\"");
    }
    // The element has no content, so it is written as a start/end pair rather than a self-closing
    // tag. A default-constructed object gives empty bus, slot and function values here and no
    // domain attribute.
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
    if (this.domain_ != null) {
      mainBuff.write(" ");
      rNSContext_.makeQName("", "domain", mainBuff);
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDomain())));
      mainBuff.write("\"");
    }
    if (this.bus_ != null) {
      mainBuff.write(" ");
      rNSContext_.makeQName("", "bus", mainBuff);
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.write("\"");
    }
    if (this.slot_ != null) {
      mainBuff.write(" ");
      rNSContext_.makeQName("", "slot", mainBuff);
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
      mainBuff.write("\"");
    }
    if (this.function_ != null) {
      mainBuff.write(" ");
      rNSContext_.makeQName("", "function", mainBuff);
      mainBuff.write("=\"");
      mainBuff.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFunction())));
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
    if (this.domain_ != null) {
      mainBuff.print(" ");
      rNSContext_.makeQName("", "domain", mainBuff);
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDomain())));
      mainBuff.print("\"");
    }
    if (this.bus_ != null) {
      mainBuff.print(" ");
      rNSContext_.makeQName("", "bus", mainBuff);
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
      mainBuff.print("\"");
    }
    if (this.slot_ != null) {
      mainBuff.print(" ");
      rNSContext_.makeQName("", "slot", mainBuff);
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
      mainBuff.print("\"");
    }
    if (this.function_ != null) {
      mainBuff.print(" ");
      rNSContext_.makeQName("", "function", mainBuff);
      mainBuff.print("=\"");
      mainBuff.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFunction())));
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
  public String getDomainAsString() {
    return URelaxer.getString(getDomain());
  }

  public String getBusAsString() {
    return URelaxer.getString(getBus());
  }

  public String getSlotAsString() {
    return URelaxer.getString(getSlot());
  }

  public String getFunctionAsString() {
    return URelaxer.getString(getFunction());
  }

  /**
   * The by-string setters store the argument as is, with no validation or conversion.
   */
  public void setDomainByString(String string) {
    setDomain(string);
  }

  public void setBusByString(String string) {
    setBus(string);
  }

  public void setSlotByString(String string) {
    setSlot(string);
  }

  public void setFunctionByString(String string) {
    setFunction(string);
  }

  @Override
  public String toString() {
    // Falls back to Object.toString if serialization throws, so such exceptions do not escape
    // toString.
    try {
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
  * @return true, if target element could be handled with this DomainDeviceHostDevSourcePciAddress schema rule; otherwise, false
  */
  public static boolean isMatch(Element element) {
    // domain is not required, so an element without it still matches. init then stores whatever
    // getAttributePropertyAsString yields for the absent attribute.
    if (!(URelaxer2.isTargetElement(element, "", "address"))) {
      return false;
    }
    if (!(URelaxer.hasAttribute(element, "bus"))) {
      return false;
    }
    if (!(URelaxer.hasAttribute(element, "slot"))) {
      return false;
    }
    if (!(URelaxer.hasAttribute(element, "function"))) {
      return false;
    }
    return true;
  }

  /**
  * Check if target element is match with current schema.
  * 
  * @param stack RStack object (this method doesn't modify given RStack).
  * @return true, if target element could be handled with this DomainDeviceHostDevSourcePciAddress schema rule; otherwise, false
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
  * @return true, if target element could be handled with this DomainDeviceHostDevSourcePciAddress schema rule; otherwise, false
  */
  public static boolean isMatchHungry(RStack stack) {
    // Pops only on a match, so a failed check leaves the stack as it was for the next candidate
    // rule.
    Element element = stack.peekElement();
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
