/*
 * Maps an XML interface element whose type attribute is the token vlan to and from a Java object.
 * Every constructor and setup overload ends in init. File, URI, URL, stream, source and reader
 * inputs are first parsed into a DOM Document by UJAXP, whose root element is then read, while an
 * RStack input supplies its popped top element. init reads the type and name attributes and then
 * the child slots in a fixed order, and makeElement and the three makeTextElement overloads write
 * the same parts back in that order. isMatch and isMatchHungry let a parent check whether the next
 * stacked element belongs to this class before building it.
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

public class VlanInterface 
  implements Serializable, Cloneable, IInterfaceChoice
{

  /**
   * 互換性のためのID
   */
  private static final long serialVersionUID = -2083637868617109575L;

  /**
   * Holds the same token that isMatch(Element) compares the type attribute against.
   */
  public static final String TYPE_VLAN = "vlan";

  /** 
   * constructor 
   */
  public VlanInterface() 
  {
    // type_ starts non-null, so the serializers emit a type attribute even before setType is
    // called. name_ and every child slot start null, and vlanDevice_ must be set before
    // makeElement or makeTextElement run, because both dereference it without a check.
    type_ = "";
  }

  /**
   * constructor
   */
  public VlanInterface(VlanInterface object)
  {
    // Copies through setup(VlanInterface), which clones each child instead of sharing it.
    setup(object);
  }

  /**
   * constructor
   */
  public VlanInterface(RStack stack)
  {
    // Consumes the element on top of the caller's stack through setup(RStack).
    setup(stack);
  }

  public VlanInterface(Document document) 
  {
    // Reads only the root element of the document.
    setup(document.getDocumentElement());
  }

  /**
   * constructor
   */
  public VlanInterface(Element element) 
  {
    setup(element);
  }

  /**
   * constructor
   */
  public VlanInterface(File file) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }

  /**
   * constructor
   */
  public VlanInterface(String uri) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }

  /**
   * constructor
   */
  public VlanInterface(URL url) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  /**
   * constructor
   */
  public VlanInterface(InputStream inputStream) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(inputStream);
  }

  /**
   * constructor
   */
  public VlanInterface(InputSource inputSource) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(inputSource);
  }

  /**
   * constructor
   */
  public VlanInterface(Reader reader) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Copies object into this one. The type and name strings are assigned directly, and each
   * non-null child is cloned, so later edits to one object's children don't reach the other. A
   * null child in object leaves the matching slot here unchanged rather than clearing it, so on an
   * already filled object those slots keep their earlier values.
   */
  public void setup(VlanInterface object)
  {
    setType(object.getType());
    setName(object.getName());
    if (object.startMode_ != null)
    {
      setStartMode((StartMode)object.getStartMode().clone());
    }
    if (object.mtu_ != null)
    {
      setMtu((Mtu)object.getMtu().clone());
    }
    if (object.protocolIpv4_ != null)
    {
      setProtocolIpv4((ProtocolIpv4)object.getProtocolIpv4().clone());
    }
    if (object.protocolIpv6_ != null)
    {
      setProtocolIpv6((ProtocolIpv6)object.getProtocolIpv6().clone());
    }
    if (object.vlanDevice_ != null)
    {
      setVlanDevice((VlanDevice)object.getVlanDevice().clone());
    }
  }

  /****************************************************************
   * public void setup(Document document)
   */
  public void setup(Document document) 
  {
    setup(document.getDocumentElement());
  }

  /****************************************************************
   * public void setup(Element element)
   */
  public void setup(Element element) 
  {
    init(element);
  }

  /****************************************************************
   * public void setup(RStack stack)
   */
  public void setup(RStack stack) 
  {
    // Pops the top element, so it is consumed from the caller's stack; unlike isMatch(RStack), no
    // null check is made on the popped value.
    init(stack.popElement());
  }

  /****************************************************************
   * private void init(Element element)
   */
  private void init(Element element) 
  {
    // A new stack built from this element is passed to every child check and constructor below, so
    // they all read from the same shared position.
    RStack stack = new RStack(element);
    //----- property details
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
    // Both attributes are stored as read. The type value is not compared with the vlan token here;
    // only isMatch makes that check.
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    //----- slot details
    if (StartMode.isMatch(stack))
    {
      // The optional children are tried in the order start mode, MTU, IPv4, IPv6, each built only
      // when its isMatch accepts the stack. This is the same order the serializers write them, so
      // an object that is written and read back fills the same slots.
      setStartMode(new StartMode(stack));
    }
    if (Mtu.isMatch(stack))
    {
      setMtu(new Mtu(stack));
    }
    if (ProtocolIpv4.isMatch(stack))
    {
      setProtocolIpv4(new ProtocolIpv4(stack));
    }
    if (ProtocolIpv6.isMatch(stack))
    {
      setProtocolIpv6(new ProtocolIpv6(stack));
    }
    // The VLAN device is built without a match check, so it is treated as a required child; what
    // happens when it is absent depends on how VlanDevice handles the stack.
    setVlanDevice(new VlanDevice(stack));
  }

  /**
   ***************************************************************
   * @return Object
   */
  public Object clone() 
  {
    // Deep copy through the copy constructor. Object.clone is not called, so no
    // CloneNotSupportedException can arise.
    return new VlanInterface(this);
  }

  /**
   * Builds an interface element and appends it to parent. When parent is itself a Document, it
   * creates the element directly, which is how makeDocument makes it the root; otherwise the owner
   * document of parent creates it. Attributes are set only when non-null, the optional children
   * are added in slot order, and the VLAN device is always added last.
   */
  public void makeElement(Node parent) 
  {
    Document doc;
    if (parent instanceof Document)
    {
      doc = (Document)parent;
    }
    else
    {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("interface");

    if (type_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }
    if (name_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (startMode_ != null)
    {
      startMode_.makeElement(element);
    }
    if (mtu_ != null)
    {
      mtu_.makeElement(element);
    }
    if (protocolIpv4_ != null)
    {
      protocolIpv4_.makeElement(element);
    }
    if (protocolIpv6_ != null)
    {
      protocolIpv6_.makeElement(element);
    }
    vlanDevice_.makeElement(element);

    // Appending comes after the element is filled, so if a child throws, parent never receives a
    // half-built element.
    parent.appendChild(element);
  }

  /**
   * public void setup(File file)
   */
  public void setup(File file) 
    throws IOException, SAXException, ParserConfigurationException
  {
    // Converts the file path to a URL and reads through setup(URL).
    setup(file.toURI().toURL());
  }

  /**
   * public void setup(String uri)
   */
  public void setup(String uri) 
    throws IOException, SAXException, ParserConfigurationException
  {
    // Parses through UJAXP.getDocument, then reads the root element. A parse exception reaches the
    // caller before any field is touched.
    setup(
      UJAXP.getDocument(
        uri, 
        0));
  }

  /**
   * public void setup(URL url)
   */
  public void setup(URL url) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(
      UJAXP.getDocument(
        url, 
        0));
  }

  /**
   * public void setup(InputStream inputStream)
   */
  public void setup(InputStream inputStream) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(
      UJAXP.getDocument(
        inputStream, 
        0));
  }

  /**
   * public void setup(InputSource inputSource)
   */
  public void setup(InputSource inputSource) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(
      UJAXP.getDocument(
        inputSource, 
        0));
  }

  /**
   * public void setup(Reader reader)
   */
  public void setup(Reader reader) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(
      UJAXP.getDocument(
        reader, 
        0));
  }

  /**
   * Creates an empty document and makes the interface element its root.
   */
  public Document makeDocument() 
    throws ParserConfigurationException 
  {
    Document document = UJAXP.makeDocument();
    makeElement(document);

    return document;
  }

  /****************************************************************
   * public final String getType()
   */
  public final String getType() 
  {
    return type_;
  }

  /****************************************************************
   * public final void setType(String type)
   */
  public final void setType(String type) 
  {
    type_ = type;
  }

  /****************************************************************
   * public final String getName()
   */
  public final String getName() 
  {
    return name_;
  }

  /****************************************************************
   * public final void setName(String name)
   */
  public final void setName(String name) 
  {
    name_ = name;
  }

  /****************************************************************
   * public final StartMode getStartMode()
   */
  public final StartMode getStartMode() 
  {
    return startMode_;
  }

  /****************************************************************
   * public final void setStartMode(StartMode startMode)
   */
  public final void setStartMode(StartMode startMode) 
  {
    startMode_ = startMode;
  }

  /****************************************************************
   * public final Mtu getMtu()
   */
  public final Mtu getMtu() 
  {
    return mtu_;
  }

  /****************************************************************
   * public final void setMtu(Mtu mtu)
   */
  public final void setMtu(Mtu mtu) 
  {
    mtu_ = mtu;
  }

  /****************************************************************
   * public final ProtocolIpv4 getProtocolIpv4()
   */
  public final ProtocolIpv4 getProtocolIpv4() 
  {
    return protocolIpv4_;
  }

  /****************************************************************
   * public final void setProtocolIpv4(ProtocolIpv4 protocolIpv4)
   */
  public final void setProtocolIpv4(ProtocolIpv4 protocolIpv4) 
  {
    protocolIpv4_ = protocolIpv4;
  }

  /****************************************************************
   * public final ProtocolIpv6 getProtocolIpv6()
   */
  public final ProtocolIpv6 getProtocolIpv6() 
  {
    return protocolIpv6_;
  }

  /****************************************************************
   * public final void setProtocolIpv6(ProtocolIpv6 protocolIpv6)
   */
  public final void setProtocolIpv6(ProtocolIpv6 protocolIpv6) 
  {
    protocolIpv6_ = protocolIpv6;
  }

  /****************************************************************
   * public final VlanDevice getVlanDevice()
   */
  public final VlanDevice getVlanDevice() 
  {
    return vlanDevice_;
  }

  /****************************************************************
   * public final void setVlanDevice(VlanDevice vlanDevice)
   */
  public final void setVlanDevice(VlanDevice vlanDevice) 
  {
    vlanDevice_ = vlanDevice;
  }

  /****************************************************************
   * public String makeTextDocument()
   */
  public String makeTextDocument() 
  {
    StringBuffer stringBuffer = new StringBuffer();
    makeTextElement(stringBuffer);

    return new String(stringBuffer);
  }

  /**
   * Writes the same element as text. The opening tag carries each non-null attribute, with its
   * value passed through URelaxer.getString and quote-escaped. Then come the children in slot
   * order, then the closing tag, and the start tag is never self-closed. For type vlan, name
   * eth0.10 and only a VLAN device, the output is <interface type="vlan" name="eth0.10">, then the
   * device's text, then </interface>. The Writer and PrintWriter overloads repeat these steps and
   * must be changed together with this one.
   */
  public void makeTextElement(StringBuffer stringBuffer) 
  {
    stringBuffer.append("<");
    stringBuffer.append("interface");
    if (type_ != null)
    {
      stringBuffer.append(" ");
      stringBuffer.append("type");
      stringBuffer.append("=");
      stringBuffer.append("\"");
      stringBuffer.append(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      stringBuffer.append("\"");
    }
    if (name_ != null)
    {
      stringBuffer.append(" ");
      stringBuffer.append("name");
      stringBuffer.append("=");
      stringBuffer.append("\"");
      stringBuffer.append(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getName())));
      stringBuffer.append("\"");
    }
    stringBuffer.append(">");
    if (startMode_ != null)
    {
      startMode_.makeTextElement(stringBuffer);
    }
    if (mtu_ != null)
    {
      mtu_.makeTextElement(stringBuffer);
    }
    if (protocolIpv4_ != null)
    {
      protocolIpv4_.makeTextElement(stringBuffer);
    }
    if (protocolIpv6_ != null)
    {
      protocolIpv6_.makeTextElement(stringBuffer);
    }
    vlanDevice_.makeTextElement(stringBuffer);

    stringBuffer.append("</interface>");
  }

  /**
   * Same output as the StringBuffer overload, written straight to writer. An IOException from the
   * writer or a child stops output part way and leaves a partial element in the sink.
   */
  public void makeTextElement(Writer writer) 
    throws IOException 
  {
    writer.write("<");
    writer.write("interface");
    if (type_ != null)
    {
      writer.write(" ");
      writer.write("type");
      writer.write("=");
      writer.write("\"");
      writer.write(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      writer.write("\"");
    }
    if (name_ != null)
    {
      writer.write(" ");
      writer.write("name");
      writer.write("=");
      writer.write("\"");
      writer.write(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getName())));
      writer.write("\"");
    }
    writer.write(">");
    if (startMode_ != null)
    {
      startMode_.makeTextElement(writer);
    }
    if (mtu_ != null)
    {
      mtu_.makeTextElement(writer);
    }
    if (protocolIpv4_ != null)
    {
      protocolIpv4_.makeTextElement(writer);
    }
    if (protocolIpv6_ != null)
    {
      protocolIpv6_.makeTextElement(writer);
    }
    vlanDevice_.makeTextElement(writer);

    writer.write("</interface>");
  }

  /**
   * PrintWriter reports no IOException, so write failures show only through its own error state.
   */
  public void makeTextElement(PrintWriter printWriter) 
  {
    printWriter.print("<");
    printWriter.print("interface");
    if (type_ != null)
    {
      printWriter.print(" ");
      printWriter.print("type");
      printWriter.print("=");
      printWriter.print("\"");
      printWriter.print(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getType())));
      printWriter.print("\"");
    }
    if (name_ != null)
    {
      printWriter.print(" ");
      printWriter.print("name");
      printWriter.print("=");
      printWriter.print("\"");
      printWriter.print(
        URelaxer.escapeAttrQuot(
          URelaxer.getString(getName())));
      printWriter.print("\"");
    }
    printWriter.print(">");
    if (startMode_ != null)
    {
      startMode_.makeTextElement(printWriter);
    }
    if (mtu_ != null)
    {
      mtu_.makeTextElement(printWriter);
    }
    if (protocolIpv4_ != null)
    {
      protocolIpv4_.makeTextElement(printWriter);
    }
    if (protocolIpv6_ != null)
    {
      protocolIpv6_.makeTextElement(printWriter);
    }
    vlanDevice_.makeTextElement(printWriter);

    printWriter.print("</interface>");
  }

  /**
   * Attributes are written inside makeTextElement, so these three hooks add nothing.
   */
  public void makeTextAttribute(StringBuffer stringBuffer) {}

  public void makeTextAttribute(Writer writer) 
    throws IOException {}

  public void makeTextAttribute(PrintWriter printWriter) {}

  /****************************************************************
   * public String getTypeAsString()
   */
  public String getTypeAsString() 
  {
    // Uses the same URelaxer.getString conversion the text serializers apply before escaping.
    return URelaxer.getString(getType());
  }

  /****************************************************************
   * public String getNameAsString()
   */
  public String getNameAsString() 
  {
    return URelaxer.getString(getName());
  }

  /****************************************************************
   * public void setTypeByString(String string)
   */
  public void setTypeByString(String string) 
  {
    // Stores the string as is with no check against the vlan token, so an element serialized with
    // any other type fails isMatch.
    setType(string);
  }

  /****************************************************************
   * public void setNameByString(String string)
   */
  public void setNameByString(String string) 
  {
    setName(string);
  }

  /****************************************************************
   * public String toString()
   */
  public String toString() 
  {
    try
    {
      // Any exception thrown while building the text falls back to Object.toString, so toString
      // does not throw from serialization.
      return makeTextDocument();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  /**
   ***************************************************************
   * isMatch
   * 
   * @return boolean
   */
  public static boolean isMatch(Element element)
  {
    // Accepts an element only when it is named interface, has a type attribute, and that attribute
    // matches the vlan token. The three tests run in that order, and the first failure returns
    // false. Child elements are not examined, so a match doesn't ensure that init finds a VLAN
    // device.
    if (URelaxer.isTargetElement(
      element,
       "interface") == false)
    {
      return false;
    }
    else if (URelaxer.hasAttribute(
      element,
       "type") == false)
    {
      return false;
    }
    else if (URelaxer.isMatchDataValuesAttr(
         element,
        "type",
        "token",
        "vlan") == false)
    {
      return false;
    }

    return true;
  }

  public static boolean isMatch(RStack stack)
  {
    // Peeks without popping, so the stack is unchanged either way; an empty stack gives null and
    // therefore false.
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }

    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }

    if (isMatch(element))
    {
      // Pops only on a match, so a caller can try several candidate classes against the same top
      // element, and the first one that matches consumes it.
      stack.popElement();
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Each field is null until set, except type_. The setters store the given reference without
   * copying, so a caller that keeps a child after setting it shares it with this object.
   */
  private String type_;
  private String name_;
  private StartMode startMode_;
  private Mtu mtu_;
  private ProtocolIpv4 protocolIpv4_;
  private ProtocolIpv6 protocolIpv6_;
  private VlanDevice vlanDevice_;
}
