/*
 * Maps an XML network element to and from a Java object holding a required name, an optional uuid,
 * and four optional child objects for bridge, forward, domain and IP settings. All constructors
 * and setup overloads end in init, which registers one slot per part with an RInterleave over the
 * element and copies the parts out only if the whole interleave matches. makeElement and the three
 * makeTextElement overloads write the parts back in a fixed order: name, uuid, bridge, forward,
 * domain, IP. The static isMatch methods run the same slot set on a separate stack and also
 * require that nothing is left over, so they accept less than init does.
 */
package com.solverex.common.dms.vms.libvirt.network;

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

public class Network 
  implements Serializable, Cloneable
{

  /** 
   * constructor 
   */
  public Network() {}

  /**
   * constructor
   */
  public Network(Network object)
  {
    // Copies through setup(Network), which clones the four children.
    setup(object);
  }

  /**
   * constructor
   */
  public Network(RStack stack)
  {
    // Consumes the element on top of the caller's stack through setup(RStack).
    setup(stack);
  }

  public Network(Document document) 
  {
    // Reads only the root element of the document.
    setup(document.getDocumentElement());
  }

  /**
   * constructor
   */
  public Network(Element element) 
  {
    setup(element);
  }

  /**
   * constructor
   */
  public Network(File file) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }

  /**
   * constructor
   */
  public Network(String uri) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }

  /**
   * constructor
   */
  public Network(URL url) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  /**
   * constructor
   */
  public Network(InputStream inputStream) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(inputStream);
  }

  /**
   * constructor
   */
  public Network(InputSource inputSource) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(inputSource);
  }

  /**
   * constructor
   */
  public Network(Reader reader) 
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Assigns name and uuid by reference, since strings can't change, and clones each non-null
   * child. A null child in object leaves this object's slot as it was, so on a filled object the
   * earlier value stays.
   */
  public void setup(Network object)
  {
    setName(object.getName());
    setUuid(object.getUuid());
    if (object.networkBridge_ != null)
    {
      setNetworkBridge((NetworkBridge)object.getNetworkBridge().clone());
    }
    if (object.networkForward_ != null)
    {
      setNetworkForward((NetworkForward)object.getNetworkForward().clone());
    }
    if (object.networkDomain_ != null)
    {
      setNetworkDomain((NetworkDomain)object.getNetworkDomain().clone());
    }
    if (object.networkIp_ != null)
    {
      setNetworkIp((NetworkIp)object.getNetworkIp().clone());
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
    // Pops the top element and reads it; unlike isMatch(RStack), no null check is made on the
    // popped value.
    init(stack.popElement());
  }

  /****************************************************************
   * private void init(Element element)
   */
  private void init(Element element) 
  {
    // The stack built from the element is read only through the interleave below, and every field
    // is taken from the interleave's results.
    RStack stack = new RStack(element);
    //----- slot details
    RInterleave interleave = new RInterleave(stack);
    // Name is registered with an empty cardinality string, and every other slot with "?". This
    // matches the serializers, which write name unconditionally but skip a null uuid or child.
    interleave.addElementSlot(
      "name",
      "");
    interleave.addElementSlot(
      "uuid",
      "?");
    // Child slots are keyed by class, and getProperty below looks them up with the same class
    // objects.
    interleave.addElementSlot(NetworkBridge.class, "?");
    interleave.addElementSlot(NetworkForward.class, "?");
    interleave.addElementSlot(NetworkDomain.class, "?");
    interleave.addElementSlot(NetworkIp.class, "?");

    // If the slots don't match, nothing is assigned, so a new object keeps every field null and a
    // reused object keeps its old values. init does not make the isEmptyElement check that
    // isMatch(Element) adds after a match, so leftover children that isMatch would reject don't
    // stop init.
    if (interleave.isMatch())
    {
      //----- element details
      name_ = interleave.getElementPropertyAsString("name");
      uuid_ = interleave.getElementPropertyAsString("uuid");
      setNetworkBridge((NetworkBridge)interleave.getProperty(NetworkBridge.class));
      setNetworkForward((NetworkForward)interleave.getProperty(NetworkForward.class));
      setNetworkDomain((NetworkDomain)interleave.getProperty(NetworkDomain.class));
      setNetworkIp((NetworkIp)interleave.getProperty(NetworkIp.class));
    }
  }

  /**
   ***************************************************************
   * @return Object
   */
  public Object clone() 
  {
    // Deep copy through the copy constructor rather than Object.clone.
    return new Network(this);
  }

  /**
   * Builds a network element under parent. It uses parent directly when parent is a Document and
   * the owner document of parent otherwise. Name is written as a child element without a null
   * check, while uuid and the children are added only when non-null, in the order name, uuid,
   * bridge, forward, domain, IP. The element is appended to parent last, so a child that throws
   * leaves parent unchanged.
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
    Element element = doc.createElement("network");

    URelaxer.setElementPropertyByString(
      element, 
      "name",
      name_);
    if (uuid_ != null)
    {
      URelaxer.setElementPropertyByString(
        element, 
        "uuid",
        uuid_);
    }
    if (networkBridge_ != null)
    {
      networkBridge_.makeElement(element);
    }
    if (networkForward_ != null)
    {
      networkForward_.makeElement(element);
    }
    if (networkDomain_ != null)
    {
      networkDomain_.makeElement(element);
    }
    if (networkIp_ != null)
    {
      networkIp_.makeElement(element);
    }

    parent.appendChild(element);
  }

  /**
   * public void setup(File file)
   */
  public void setup(File file) 
    throws IOException, SAXException, ParserConfigurationException
  {
    // Turns the file into a URL and reads through setup(URL).
    setup(file.toURL());
  }

  /**
   * public void setup(String uri)
   */
  public void setup(String uri) 
    throws IOException, SAXException, ParserConfigurationException
  {
    // Parses through UJAXP.getDocument, then reads the root element. On a parse error, the
    // exception reaches the caller and no field changes.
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

  public Document makeDocument() 
    throws ParserConfigurationException 
  {
    // The new document gets the network element as its root.
    Document document = UJAXP.makeDocument();
    makeElement(document);

    return document;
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
   * public final String getUuid()
   */
  public final String getUuid() 
  {
    return uuid_;
  }

  /****************************************************************
   * public final void setUuid(String uuid)
   */
  public final void setUuid(String uuid) 
  {
    uuid_ = uuid;
  }

  /****************************************************************
   * public final NetworkBridge getNetworkBridge()
   */
  public final NetworkBridge getNetworkBridge() 
  {
    return networkBridge_;
  }

  /****************************************************************
   * public final void setNetworkBridge(NetworkBridge networkBridge)
   */
  public final void setNetworkBridge(NetworkBridge networkBridge) 
  {
    networkBridge_ = networkBridge;
  }

  /****************************************************************
   * public final NetworkForward getNetworkForward()
   */
  public final NetworkForward getNetworkForward() 
  {
    return networkForward_;
  }

  /****************************************************************
   * public final void setNetworkForward(NetworkForward networkForward)
   */
  public final void setNetworkForward(NetworkForward networkForward) 
  {
    networkForward_ = networkForward;
  }

  /****************************************************************
   * public final NetworkDomain getNetworkDomain()
   */
  public final NetworkDomain getNetworkDomain() 
  {
    return networkDomain_;
  }

  /****************************************************************
   * public final void setNetworkDomain(NetworkDomain networkDomain)
   */
  public final void setNetworkDomain(NetworkDomain networkDomain) 
  {
    networkDomain_ = networkDomain;
  }

  /****************************************************************
   * public final NetworkIp getNetworkIp()
   */
  public final NetworkIp getNetworkIp() 
  {
    return networkIp_;
  }

  /****************************************************************
   * public final void setNetworkIp(NetworkIp networkIp)
   */
  public final void setNetworkIp(NetworkIp networkIp) 
  {
    networkIp_ = networkIp;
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
   * Writes the text form: <network>, then name as a child element with its value passed through
   * URelaxer.getString and character-escaped, then uuid the same way if non-null, then each
   * non-null child, then </network>. For name default and no other parts, the output is
   * <network><name>default</name></network>. The network element itself takes no attributes, and
   * the Writer and PrintWriter overloads repeat these steps and must change together with this
   * one.
   */
  public void makeTextElement(StringBuffer stringBuffer) 
  {
    stringBuffer.append("<");
    stringBuffer.append("network");
    stringBuffer.append(">");
    stringBuffer.append("<");
    stringBuffer.append("name");
    stringBuffer.append(">");
    stringBuffer.append(
      URelaxer.escapeCharData(
        URelaxer.getString(getName())));
    stringBuffer.append("</");
    stringBuffer.append("name");
    stringBuffer.append(">");    if (uuid_ != null)
    {
      stringBuffer.append("<");
      stringBuffer.append("uuid");
      stringBuffer.append(">");
      stringBuffer.append(
        URelaxer.escapeCharData(
          URelaxer.getString(getUuid())));
      stringBuffer.append("</");
      stringBuffer.append("uuid");
      stringBuffer.append(">");    }
    if (networkBridge_ != null)
    {
      networkBridge_.makeTextElement(stringBuffer);
    }
    if (networkForward_ != null)
    {
      networkForward_.makeTextElement(stringBuffer);
    }
    if (networkDomain_ != null)
    {
      networkDomain_.makeTextElement(stringBuffer);
    }
    if (networkIp_ != null)
    {
      networkIp_.makeTextElement(stringBuffer);
    }

    stringBuffer.append("</network>");
  }

  /**
   * Same output written straight to writer. An IOException stops output part way and leaves a
   * partial element in the sink.
   */
  public void makeTextElement(Writer writer) 
    throws IOException 
  {
    writer.write("<");
    writer.write("network");
    writer.write(">");
    writer.write("<");
    writer.write("name");
    writer.write(">");
    writer.write(
      URelaxer.escapeCharData(
        URelaxer.getString(getName())));
    writer.write("</");
    writer.write("name");
    writer.write(">");    if (uuid_ != null)
    {
      writer.write("<");
      writer.write("uuid");
      writer.write(">");
      writer.write(
        URelaxer.escapeCharData(
          URelaxer.getString(getUuid())));
      writer.write("</");
      writer.write("uuid");
      writer.write(">");    }
    if (networkBridge_ != null)
    {
      networkBridge_.makeTextElement(writer);
    }
    if (networkForward_ != null)
    {
      networkForward_.makeTextElement(writer);
    }
    if (networkDomain_ != null)
    {
      networkDomain_.makeTextElement(writer);
    }
    if (networkIp_ != null)
    {
      networkIp_.makeTextElement(writer);
    }

    writer.write("</network>");
  }

  /**
   * PrintWriter overload; write failures show only through the writer's error state, not as
   * exceptions.
   */
  public void makeTextElement(PrintWriter printWriter) 
  {
    printWriter.print("<");
    printWriter.print("network");
    printWriter.print(">");
    printWriter.print("<");
    printWriter.print("name");
    printWriter.print(">");
    printWriter.print(
      URelaxer.escapeCharData(
        URelaxer.getString(getName())));
    printWriter.print("</");
    printWriter.print("name");
    printWriter.print(">");    if (uuid_ != null)
    {
      printWriter.print("<");
      printWriter.print("uuid");
      printWriter.print(">");
      printWriter.print(
        URelaxer.escapeCharData(
          URelaxer.getString(getUuid())));
      printWriter.print("</");
      printWriter.print("uuid");
      printWriter.print(">");    }
    if (networkBridge_ != null)
    {
      networkBridge_.makeTextElement(printWriter);
    }
    if (networkForward_ != null)
    {
      networkForward_.makeTextElement(printWriter);
    }
    if (networkDomain_ != null)
    {
      networkDomain_.makeTextElement(printWriter);
    }
    if (networkIp_ != null)
    {
      networkIp_.makeTextElement(printWriter);
    }

    printWriter.print("</network>");
  }

  /**
   * The network element has no attributes, so these hooks write nothing.
   */
  public void makeTextAttribute(StringBuffer stringBuffer) {}

  public void makeTextAttribute(Writer writer) 
    throws IOException {}

  public void makeTextAttribute(PrintWriter printWriter) {}

  /****************************************************************
   * public String getNameAsString()
   */
  public String getNameAsString() 
  {
    return URelaxer.getString(getName());
  }

  /****************************************************************
   * public String getUuidAsString()
   */
  public String getUuidAsString() 
  {
    // Uses the same URelaxer.getString conversion the text serializers apply before escaping.
    return URelaxer.getString(getUuid());
  }

  /****************************************************************
   * public void setNameByString(String string)
   */
  public void setNameByString(String string) 
  {
    setName(string);
  }

  /****************************************************************
   * public void setUuidByString(String string)
   */
  public void setUuidByString(String string) 
  {
    setUuid(string);
  }

  /****************************************************************
   * public String toString()
   */
  public String toString() 
  {
    try
    {
      // Falls back to Object.toString if building the text throws.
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
    // Matches when the element is named network and its children satisfy the same slots init uses.
    // After a successful interleave match, the target stack must also be empty, so any child the
    // slots did not take rejects the element.
    if (URelaxer.isTargetElement(
      element,
      "network") == false)
    {
      return false;
    }

    // A separate stack built from the element keeps this check from consuming anything on the
    // caller's stack.
    RStack target = new RStack(element);
    boolean matchCompleted = false;

    //----- slot details
    RInterleave interleave = new RInterleave(target);
    {
      interleave.addElementSlot(
        "name",
        "");
      interleave.addElementSlot(
        "uuid",
        "?");
      interleave.addElementSlot(NetworkBridge.class, "?");
      interleave.addElementSlot(NetworkForward.class, "?");
      interleave.addElementSlot(NetworkDomain.class, "?");
      interleave.addElementSlot(NetworkIp.class, "?");
      if (interleave.isMatch())
      {
        matchCompleted = true;

        if (target.isEmptyElement() == false)
        {
          return false;
        }
      }
      else
      {
        return false;
      }
    }
    // Every failing path has already returned, so reaching this point means the match completed.
    if (matchCompleted == true)
    {
      return true;
    }

    return false;
  }

  public static boolean isMatch(RStack stack)
  {
    // Peeks without popping; an empty stack gives null and therefore false.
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
      // Pops only on a match, so the caller's stack moves past this element only when it is
      // accepted, and another class can be tried on a miss.
      stack.popElement();
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * All fields start null. The setters store the given reference without copying, so a caller that
   * keeps a child after setting it shares it with this object.
   */
  private String name_;
  private String uuid_;
  private NetworkBridge networkBridge_;
  private NetworkForward networkForward_;
  private NetworkDomain networkDomain_;
  private NetworkIp networkIp_;
}
