package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The "controller" element.
 * The "type" attribute takes one of the TYPE_ values
 * (fdc, ide, scsi, sata, ccid, usb, virtio-serial),
 * the "model" attribute one of the MODEL_ values.
 */
public class DomainDeviceController implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 7175381373201515897L;

  /**
   * These constants are not enforced: setType and setModel store any string, and init stores
   * whatever the attributes hold.
   */
  public static final String TYPE_FDC = "fdc";
  public static final String TYPE_IDE = "ide";
  public static final String TYPE_SCSI = "scsi";
  public static final String TYPE_SATA = "sata";
  public static final String TYPE_CCID = "ccid";
  public static final String TYPE_USB = "usb";
  public static final String TYPE_VIRTIO_SERIAL = "virtio-serial";
  public static final String MODEL_AUTO = "auto";
  public static final String MODEL_BUSLOGIC = "buslogic";
  public static final String MODEL_LSILOGIC = "lsilogic";
  public static final String MODEL_LSISAS1068 = "lsisas1068";
  public static final String MODEL_VMPVSCSI = "vmpvscsi";
  public static final String MODEL_PIIX3_UHCI = "piix3-uhci";
  public static final String MODEL_PIIX4_UHCI = "piix4-uhci";
  public static final String MODEL_EHCI = "ehci";
  public static final String MODEL_ICH9_EHCI1 = "ich9-ehci1";
  public static final String MODEL_ICH9_UHCI1 = "ich9-uhci1";
  public static final String MODEL_ICH9_UHCI2 = "ich9-uhci2";
  public static final String MODEL_ICH9_UHCI3 = "ich9-uhci3";
  public static final String MODEL_VT82C686B_UHCI = "vt82c686b-uhci";
  public static final String MODEL_PCI_OHCI = "pci-ohci";

  /**
   * Each instance starts with its own namespace context bound to itself. Copies and clones do not
   * share it.
   */
  private RNSContext rNSContext_ = new RNSContext(this,"");

  /**
   * Optional. Might be void.
   * DOMString.
   */
  private String type_;
  /**
   * Optional. Might be void.
   * (unsigned long) (nillable).
   */
  private Long ports_;
  /**
   * Optional. Might be void.
   * (unsigned long) (nillable).
   */
  private Long vectors_;
  /**
   * Mandatory. Might <emph>not</emph> be void.
   * (unsigned long)
   */
  private long index_;
  /**
   * Optional. Might be void.
   * DOMString.
   */
  private String model_;
  /**
   * Optional. Might be void.
   * DomainDeviceAlias.
   */
  private DomainDeviceAlias domainDeviceAlias_;
  /**
   * Optional. Might be void.
   * DomainDeviceControllerUsbMaster.
   */
  private DomainDeviceControllerUsbMaster domainDeviceControllerUsbMaster_;
  /**
   * Optional. Might be void.
   * Address.
   */
  private Address address_;

  private IRNode parentRNode_;

  /**
   * Constructor
   */
  public DomainDeviceController()
  {
  }

  /**
   * Constructor
   */
  public DomainDeviceController(DomainDeviceController source)
  {
    setup(source);
  }

  /**
   * Constructor
   */
  public DomainDeviceController(RStack stack)
  {
    setup(stack);
  }

  /**
   * Constructor
   *
   * @param  doc  Document from which the element is being read.
   */
  public DomainDeviceController(Document doc)
  {
    // Only the root element of the document is read; this controller must be that root.
    setup(doc.getDocumentElement());
  }

  /**
   * Constructor
   *
   * @param  element  Element from which we shall be initializing ourselves.
   */
  public DomainDeviceController(Element element)
  {
    setup(element);
  }

  /**
   * Constructor
   *
   * @param file XML file containing the persisted form of the object.
   * @exception IOException
   * @exception SAXException
   * @exception ParserConfigurationException
   */
  public DomainDeviceController(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(file);
  }

  /**
   * Constructor
   * @param uri URI of the XML file.
   */
  public DomainDeviceController(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(uri);
  }

  /**
   * Constructor
   * @param url URL from which the XML document is to be read.
   */
  public DomainDeviceController(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(url);
  }

  /**
   * Constructor
   * @param in Stream from which the XML document is to be read.
   */
  public DomainDeviceController(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(in);
  }

  /**
   * Constructor
   * @param is InputSource from which the XML document is to be read.
   */
  public DomainDeviceController(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(is);
  }

  /**
   * Constructor
   * @param reader Reader from which the XML document is to be read.
   */
  public DomainDeviceController(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Copy the values of another controller into this one.
   *
   * @param source
   */
  public void setup(DomainDeviceController source)
  {
    // Strings and Longs are immutable, so they are shared with the source. The three child nodes
    // are mutable, so they are cloned, and the setters re-parent each clone to this object. The
    // copy keeps its own fresh namespace context from the field initializer, and its parent stays
    // null until another node adopts it.
    setType(source.getType());
    setPorts(source.getPortsAsLong());
    setVectors(source.getVectorsAsLong());
    setIndex(source.getIndex());
    setModel(source.getModel());
    if(source.domainDeviceAlias_ != null) {
      setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
    }
    if(source.domainDeviceControllerUsbMaster_ != null) {
      setDomainDeviceControllerUsbMaster((DomainDeviceControllerUsbMaster)source.getDomainDeviceControllerUsbMaster().clone());
    }
    if(source.address_ != null) {
      setAddress((Address)source.getAddress().clone());
    }
  }

  /**
   * Initialize from a document.
   *
   * @param doc Document.
   */
  @Override
  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  /**
   * Initialize from an element.
   *
   * @param element Element
   */
  @Override
  public void setup(Element element)
  {
    init(element);
  }

  /**
   * Initialize from the next element of the stack.
   *
   * @param stack RStack
   */
  @Override
  public void setup(RStack stack)
  {
    // Consumes the next element whether or not it is a controller. Call this only after
    // isMatch(stack) has returned true, as init does for each child.
    init(stack.popElement());
  }

  /**
   * Read attributes and child elements.
   *
   * @param element Element
   */
  private void init(Element element)
  {
    // Child elements are read through this stack in the fixed order alias, USB master, address.
    // Each isMatch only peeks at the next unread child, so a child that appears out of that order
    // in the input is not picked up and is silently dropped. Keep this order the same as the order
    // makeElement and makeTextElement write the children.
    RStack stack = new RStack(element);
    // Records the namespace declarations of the element being read, so that makeElement and
    // makeTextElement can reproduce them on output.
    rNSContext_.declareNamespace(element);
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    ports_ = URelaxer.getAttributePropertyAsLongObject(element, "ports");
    vectors_ = URelaxer.getAttributePropertyAsLongObject(element, "vectors");
    // "index" is the one mandatory attribute, so it is held as a primitive with no unset state.
    // Every writer below emits it unconditionally, even when it is 0.
    index_ = URelaxer.getAttributePropertyAsLong(element, "index");
    model_ = URelaxer.getAttributePropertyAsString(element, "model");
    // DomainDeviceAlias domainDeviceAlias_
    if(DomainDeviceAlias.isMatch(stack)) {
      setDomainDeviceAlias( new DomainDeviceAlias(stack) );
    }
    // DomainDeviceControllerUsbMaster domainDeviceControllerUsbMaster_
    if(DomainDeviceControllerUsbMaster.isMatch(stack)) {
      setDomainDeviceControllerUsbMaster( new DomainDeviceControllerUsbMaster(stack) );
    }
    // Address address_
    if(Address.isMatch(stack)) {
      setAddress( new Address(stack) );
    }
  }

  /**
   * Clone this object into a fresh one.
   * @return the cloned object
   */
  @Override
  public Object clone()
  {
    // Goes through the copy constructor rather than Object.clone, so the result has deep-copied
    // children and its own namespace context.
    return new DomainDeviceController(this);
  }

  // node export methods

  /**
   * make the Element inside the passed parent element.
   * @param parent
   */
  @Override
  public void makeElement(Node parent)
  {
    // make the Element
    Document doc;
    // A Document returns null from getOwnerDocument, so a Document passed as the parent has to be
    // used directly. This lets makeDocument pass an empty Document and get this element as its
    // root.
    if(parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The namespace URI used here must match the one isMatch tests, or a written element would not
    // be recognized when it is read back.
    Element element = doc.createElementNS("", "controller");
    // export rNSContext.
    rNSContext_.setupNamespace(element);
    // values and mixes.
    if(type_ != null) {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
    if(ports_ != null) {
      URelaxer.setAttributePropertyByLong (element, "ports", ports_);
    }
    if(vectors_ != null) {
      URelaxer.setAttributePropertyByLong (element, "vectors", vectors_);
    }
    URelaxer.setAttributePropertyByLong (element, "index", index_);
    if(model_ != null) {
      URelaxer.setAttributePropertyByString(element, "model", model_);
    }
    if(domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeElement(element);
    }
    if(domainDeviceControllerUsbMaster_ != null) {
      domainDeviceControllerUsbMaster_.makeElement(element);
    }
    if(address_ != null) {
      address_.makeElement(element);
    }
    // The element is attached only after all its attributes and children are filled in.
    parent.appendChild(element);
  }

  /**
   * Read the object from a file.
   *
   * @param file XML file containing the persisted form of the object.
   * @exception IOException
   * @exception SAXException
   * @exception ParserConfigurationException
   */
  @Override
  public void setup(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    // File.toURI yields an absolute URI, so a relative path is resolved against the current
    // working directory.
    setup(file.toURI().toURL());
  }

  /**
   * Constructor helper.
   * @param uri URI of the XML file.
   */
  @Override
  public void setup(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup( UJAXP.getDocument(uri, 2) );
  }

  /**
   * Constructor helper.
   * @param url URL from which the XML document is to be read.
   */
  @Override
  public void setup(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup( UJAXP.getDocument(url, 2) );
  }

  /**
   * Constructor helper.
   * @param in Stream from which the XML document is to be read.
   */
  @Override
  public void setup(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup( UJAXP.getDocument(in, 2) );
  }

  /**
   * Constructor helper.
   * @param is InputSource from which the XML document is to be read.
   */
  @Override
  public void setup(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup( UJAXP.getDocument(is, 2) );
  }

  /**
   * Constructor helper.
   * @param reader Reader from which the XML document is to be read.
   */
  @Override
  public void setup(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException
  {
    setup( UJAXP.getDocument(reader, 2) );
  }

  /**
   * Get new initialized Document.
   *
   * @return Document containing the XML-Document of this object.
   * @exception ParserConfigurationException
   */
  @Override
  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  // IRNode methods

  /**
   * Get the context of this node.
   *
   * @return the context
   */
  @Override
  public final RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * Set the context of this node.
   *
   * @param rNSContext the RNSContext.
   */
  @Override
  public final void rSetRNSContext(RNSContext rNSContext)
  {
    // The replacement context is used by all later output of this node.
    rNSContext_ = rNSContext;
  }

  // element methods ...

  /**
   * Get the property "type".
   *
   * @return The value.
   */
  public final String getType()
  {
    return type_;
  }

  /**
   * Set the property "type".
   *
   * @param type The value.
   */
  public final void setType(String type)
  {
    type_ = type;
  }

  /**
   * Get the property "ports".
   *
   * @return The value, or -1 if not set.
   */
  public long getPorts()
  {
    // -1 marks "not set". An explicitly stored -1 is indistinguishable here, so use checkPorts or
    // getPortsAsLong to tell the cases apart. The writers test ports_ itself, so the -1 marker is
    // never written out.
    if(ports_ == null) {
      return -1;
    }
    return ports_.longValue();
  }

  /**
   * Get the property "ports".
   *
   * @param ports the default value
   * @return The value.
   */
  public long getPorts(long ports)
  {
    if(ports_ == null) {
      return ports;
    }
    return ports_.longValue();
  }

  /**
   * Get the property "ports".
   *
   * @return The value.
   */
  public Long getPortsAsLong()
  {
    return ports_;
  }

  /**
   * Check the property "ports".
   *
   * @return boolean.
   */
  public boolean checkPorts()
  {
    if(ports_ == null) {
      return false;
    }
    return true;
  }

  /**
   * Set the property "ports".
   *
   * @param ports The value.
   */
  public void setPorts(long ports)
  {
    ports_ = new Long(ports);
  }

  /**
   * Set the property "ports".
   *
   * @param ports The value.
   */
  public void setPorts(Long ports)
  {
    // Passing null clears the attribute, so it is omitted on output. setPorts(long) always leaves
    // it set.
    ports_ = ports;
  }

  /**
   * Get the property "vectors".
   *
   * @return The value, or -1 if not set.
   */
  public long getVectors()
  {
    // -1 marks "not set", as for ports. Use checkVectors or getVectorsAsLong when the difference
    // matters.
    if(vectors_ == null) {
      return -1;
    }
    return vectors_.longValue();
  }

  /**
   * Get the property "vectors".
   *
   * @param vectors the default value
   * @return The value.
   */
  public long getVectors(long vectors)
  {
    if(vectors_ == null) {
      return vectors;
    }
    return vectors_.longValue();
  }

  /**
   * Get the property "vectors".
   *
   * @return The value.
   */
  public Long getVectorsAsLong()
  {
    return vectors_;
  }

  /**
   * Check the property "vectors".
   *
   * @return boolean.
   */
  public boolean checkVectors()
  {
    if(vectors_ == null) {
      return false;
    }
    return true;
  }

  /**
   * Set the property "vectors".
   *
   * @param vectors The value.
   */
  public void setVectors(long vectors)
  {
    vectors_ = new Long(vectors);
  }

  /**
   * Set the property "vectors".
   *
   * @param vectors The value.
   */
  public void setVectors(Long vectors)
  {
    // Passing null clears the attribute, so it is omitted on output.
    vectors_ = vectors;
  }

  /**
   * Get the property "index".
   *
   * @return The value.
   */
  public final long getIndex()
  {
    return index_;
  }

  /**
   * Set the property "index".
   *
   * @param index The value.
   */
  public final void setIndex(long index)
  {
    index_ = index;
  }

  /**
   * Get the property "model".
   *
   * @return The value.
   */
  public final String getModel()
  {
    return model_;
  }

  /**
   * Set the property "model".
   *
   * @param model The value.
   */
  public final void setModel(String model)
  {
    model_ = model;
  }

  /**
   * Get the property "domainDeviceAlias".
   *
   * @return The value.
   */
  public final DomainDeviceAlias getDomainDeviceAlias()
  {
    return domainDeviceAlias_;
  }

  /**
   * Set the property "domainDeviceAlias".
   *
   * @param domainDeviceAlias The value.
   */
  public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias)
  {
    // The child's parent link is set here, so any code that assigns a child directly to the field
    // instead of calling this setter leaves that link unset.
    domainDeviceAlias_ = domainDeviceAlias;
    if(domainDeviceAlias != null) {
      domainDeviceAlias.rSetParentRNode(this);
    }
  }

  /**
   * Get the property "domainDeviceControllerUsbMaster".
   *
   * @return The value.
   */
  public final DomainDeviceControllerUsbMaster getDomainDeviceControllerUsbMaster()
  {
    return domainDeviceControllerUsbMaster_;
  }

  /**
   * Set the property "domainDeviceControllerUsbMaster".
   *
   * @param domainDeviceControllerUsbMaster The value.
   */
  public final void setDomainDeviceControllerUsbMaster(DomainDeviceControllerUsbMaster domainDeviceControllerUsbMaster)
  {
    domainDeviceControllerUsbMaster_ = domainDeviceControllerUsbMaster;
    if(domainDeviceControllerUsbMaster != null) {
      domainDeviceControllerUsbMaster.rSetParentRNode(this);
    }
  }

  /**
   * Get the property "address".
   *
   * @return The value.
   */
  public final Address getAddress()
  {
    return address_;
  }

  /**
   * Set the property "address".
   *
   * @param address The value.
   */
  public final void setAddress(Address address)
  {
    address_ = address;
    if(address != null) {
      address.rSetParentRNode(this);
    }
  }

  // Text methods

  /**
   * Make this Node as a plain Text document.
   *
   * @return String
   */
  @Override
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Make this Node as a plain Text document.
   *
   * @param buffer StringBuffer.
   */
  @Override
  public void makeTextElement(StringBuffer buffer)
  {
    // The same prefix is used for the opening and closing tag. Changing the namespace context
    // between the two would otherwise produce mismatched tags.
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.append("<");
    URelaxer.makeQName(prefix, "controller", buffer);
    rNSContext_.makeNSMappings(buffer);
    // Attribute and child order here must stay in step with the Writer and PrintWriter variants
    // and with makeElement, so that all four outputs describe the same element.
    if(type_ != null) {
      buffer.append(" ");
      buffer.append("type");
      buffer.append("=\"");
      // Only the string attributes need quote escaping. The numeric ones cannot contain characters
      // that need escaping.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    if(ports_ != null) {
      buffer.append(" ");
      buffer.append("ports");
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getPorts()));
      buffer.append("\"");
    }
    if(vectors_ != null) {
      buffer.append(" ");
      buffer.append("vectors");
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getVectors()));
      buffer.append("\"");
    }
    buffer.append(" ");
    buffer.append("index");
    buffer.append("=\"");
    buffer.append(URelaxer.getString(getIndex()));
    buffer.append("\"");
    if(model_ != null) {
      buffer.append(" ");
      buffer.append("model");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
      buffer.append("\"");
    }
    buffer.append(">");
    // child elements
    if(domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if(domainDeviceControllerUsbMaster_ != null) {
      domainDeviceControllerUsbMaster_.makeTextElement(buffer);
    }
    if(address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "controller", buffer);
    buffer.append(">");
  }

  /**
   * Make this Node as a plain Text document.
   *
   * @param buffer Writer.
   * @exception IOException
   */
  @Override
  public void makeTextElement(Writer buffer)
    throws IOException
  {
    // Mirrors the StringBuffer variant line for line. Any change there must be repeated here and
    // in the PrintWriter variant.
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.write("<");
    URelaxer.makeQName(prefix, "controller", buffer);
    rNSContext_.makeNSMappings(buffer);
    if(type_ != null) {
      buffer.write(" ");
      buffer.write("type");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    if(ports_ != null) {
      buffer.write(" ");
      buffer.write("ports");
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getPorts()));
      buffer.write("\"");
    }
    if(vectors_ != null) {
      buffer.write(" ");
      buffer.write("vectors");
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getVectors()));
      buffer.write("\"");
    }
    buffer.write(" ");
    buffer.write("index");
    buffer.write("=\"");
    buffer.write(URelaxer.getString(getIndex()));
    buffer.write("\"");
    if(model_ != null) {
      buffer.write(" ");
      buffer.write("model");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
      buffer.write("\"");
    }
    buffer.write(">");
    // child elements
    if(domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if(domainDeviceControllerUsbMaster_ != null) {
      domainDeviceControllerUsbMaster_.makeTextElement(buffer);
    }
    if(address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "controller", buffer);
    buffer.write(">");
  }

  /**
   * Make this Node as a plain Text document.
   *
   * @param buffer PrintWriter.
   */
  @Override
  public void makeTextElement(PrintWriter buffer)
  {
    // Mirrors the StringBuffer variant. PrintWriter does not throw IOException, so write errors
    // surface only through its checkError.
    String prefix = rNSContext_.getPrefixByUri("");
    buffer.print("<");
    URelaxer.makeQName(prefix, "controller", buffer);
    rNSContext_.makeNSMappings(buffer);
    if(type_ != null) {
      buffer.print(" ");
      buffer.print("type");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    if(ports_ != null) {
      buffer.print(" ");
      buffer.print("ports");
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getPorts()));
      buffer.print("\"");
    }
    if(vectors_ != null) {
      buffer.print(" ");
      buffer.print("vectors");
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getVectors()));
      buffer.print("\"");
    }
    buffer.print(" ");
    buffer.print("index");
    buffer.print("=\"");
    buffer.print(URelaxer.getString(getIndex()));
    buffer.print("\"");
    if(model_ != null) {
      buffer.print(" ");
      buffer.print("model");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
      buffer.print("\"");
    }
    buffer.print(">");
    // child elements
    if(domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }
    if(domainDeviceControllerUsbMaster_ != null) {
      domainDeviceControllerUsbMaster_.makeTextElement(buffer);
    }
    if(address_ != null) {
      address_.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "controller", buffer);
    buffer.print(">");
  }

  /**
   * Make this Node's attributes as a plain Text.
   *
   * @param buffer StringBuffer.
   */
  @Override
  public void makeTextAttribute(StringBuffer buffer)
  {
  }

  /**
   * Make this Node's attributes as a plain Text.
   *
   * @param buffer Writer.
   * @exception IOException
   */
  @Override
  public void makeTextAttribute(Writer buffer)
    throws IOException
  {
  }

  /**
   * Make this Node's attributes as a plain Text.
   *
   * @param buffer PrintWriter.
   */
  @Override
  public void makeTextAttribute(PrintWriter buffer)
  {
  }

  /**
   * Get the property "type" as a string.
   *
   * @return The object as a string.
   */
  public String getTypeAsString()
  {
    return URelaxer.getString(getType());
  }

  /**
   * Get the property "ports" as a string.
   *
   * @return The object as a string.
   */
  public String getPortsAsString()
  {
    // With ports unset, this returns the text of the -1 marker, not null or an empty value.
    return URelaxer.getString(getPorts());
  }

  /**
   * Get the property "vectors" as a string.
   *
   * @return The object as a string.
   */
  public String getVectorsAsString()
  {
    // With vectors unset, this returns the text of the -1 marker.
    return URelaxer.getString(getVectors());
  }

  /**
   * Get the property "index" as a string.
   *
   * @return The object as a string.
   */
  public String getIndexAsString()
  {
    return URelaxer.getString(getIndex());
  }

  /**
   * Get the property "model" as a string.
   *
   * @return The object as a string.
   */
  public String getModelAsString()
  {
    return URelaxer.getString(getModel());
  }

  /**
   * Set the property "type" by a string value.
   *
   * @param string value of the property.
   */
  public void setTypeByString(String string)
  {
    setType(string);
  }

  /**
   * Set the property "ports" by a string value.
   *
   * @param string value of the property.
   */
  public void setPortsByString(String string)
  {
    // Long.parseLong throws NumberFormatException on null, blank or non-numeric text. It also
    // throws on values above 9223372036854775807, so an unsigned value such as
    // 18446744073709551615 cannot be set this way.
    setPorts(Long.parseLong(string));
  }

  /**
   * Set the property "vectors" by a string value.
   *
   * @param string value of the property.
   */
  public void setVectorsByString(String string)
  {
    // Same parsing limits as setPortsByString: null, non-numeric or values above the signed long
    // range throw NumberFormatException.
    setVectors(Long.parseLong(string));
  }

  /**
   * Set the property "index" by a string value.
   *
   * @param string value of the property.
   */
  public void setIndexByString(String string)
  {
    // Same parsing limits as setPortsByString. On failure the current index is left unchanged.
    setIndex(Long.parseLong(string));
  }

  /**
   * Set the property "model" by a string value.
   *
   * @param string value of the property.
   */
  public void setModelByString(String string)
  {
    setModel(string);
  }

  // Object methods.

  /**
   * Get a string representation of this object.
   *
   * @return String
   */
  @Override
  public String toString()
  {
    // Any exception while building the text, including one from a child node, falls back to the
    // identity form from Object.
    try {
      return makeTextDocument();
    } catch(Exception e) {
    }
    return super.toString();
  }

  // Parent methods.

  /**
   * Get the parent RNode.
   *
   * @return the parentRNode
   */
  @Override
  public final IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  /**
   * Set the parent RNode of this IRNode.
   *
   * @param parentRNode the parent RNode.
   */
  @Override
  public final void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Get member container.
   *
   * @return class members.
   */
  @Override
  public IRNode[] rGetRNodes()
  {
    // Only child element nodes are returned, in output order; attribute values are not nodes. With
    // no children set, the result is an empty array, not null.
    List<IRNode> classNodes = new ArrayList<IRNode>();
    if(domainDeviceAlias_ != null) {
      classNodes.add(domainDeviceAlias_);
    }
    if(domainDeviceControllerUsbMaster_ != null) {
      classNodes.add(domainDeviceControllerUsbMaster_);
    }
    if(address_ != null) {
      classNodes.add(address_);
    }
    IRNode nodes[] = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  // Static methods

  /**
   * Check whether the element is a "controller" element.
   *
   * @param element Element.
   * @return boolean.
   */
  static public boolean isMatch(Element element) 
  {
    if(URelaxer2.isTargetElement(element, "", "controller") == false) {
      return false;
    }
    return true;
  }

  /**
   * Check whether the next element of the stack is a "controller" element.
   *
   * @param stack RStack.
   * @return boolean.
   */
  static public boolean isMatch(RStack stack) 
  {
    // check validity
    Element element = stack.peekElement();
    // At the end of the stack there is no next element, so there is no match. Nothing is consumed
    // in either case.
    if(element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Check whether the next element of the stack is a "controller" element
   * and consume it if so.
   *
   * @param stack RStack.
   * @return boolean.
   */
  static public boolean isMatchHungry(RStack stack) 
  {
    // check validity
    Element element = stack.peekElement();
    // The stack is left untouched unless the next element is a controller, in which case exactly
    // that one element is consumed.
    if(element == null) {
      return false;
    }
    if(isMatch(element) == false) {
      return false;
    }
    // consume match
    stack.popElement();
    return true;
  }

}; // endClass
