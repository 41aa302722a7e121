/*
 * Maps a vcpu XML element to and from Java fields: an integer text value, an optional cpuset
 * string attribute and an optional integer current attribute. Files, URIs, URLs, streams, input
 * sources and readers are parsed into a DOM document. Its root element reaches the private init,
 * which records namespaces and reads the three values. Output goes either into a DOM tree through
 * makeElement or into hand-built markup through the makeTextElement overloads, all using the
 * prefix that the shared RNSContext gives for the empty namespace. The optional attributes are
 * written only when their field is non-null.
 */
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

public class DomainResourcesVcpu
    implements Cloneable, Serializable, IRNSContainer, IRNode
{

  private static final long serialVersionUID = -5630881140771628843L;
  /**
   * Namespace context bound to this object for the empty namespace URI; init fills it from the
   * parsed element, and every writer asks it for the prefix and namespace mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

    public DomainResourcesVcpu() {
   }

    public DomainResourcesVcpu(DomainResourcesVcpu copied) {
        setup(copied);
    }
    
    /**
     * Consumes the top element of the stack, so the stack is one element shorter afterwards.
     */
    public DomainResourcesVcpu(RStack stack) {
        setup(stack);
    }

    public DomainResourcesVcpu(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainResourcesVcpu(Element element) {
        setup(element);
    }

    /**
     * The input-based constructors parse the whole input and read its document element, so they
     * can throw the declared parser and I/O exceptions.
     */
    public DomainResourcesVcpu(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainResourcesVcpu(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainResourcesVcpu(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainResourcesVcpu(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public DomainResourcesVcpu(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainResourcesVcpu(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies only the three values; the namespace context and parent node are not copied, so the
     * new object keeps its own fresh context.
     */
    public void setup(DomainResourcesVcpu copied) {
        setContent(copied.getContent());
        setCpuset(copied.getCpuset());
        // Copies through getCurrentAsInteger so that an absent current stays null; getCurrent
        // would turn it into -1 and make the copy write current="-1".
        setCurrent(copied.getCurrentAsInteger());
    }

    /**
     * must be virtual method.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * must be virtual method.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * must be virtual method.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

   /**
    * declclared as private in the case of virtual.
    *
    * <p>Considerd calling a virtual method from the constructor.
    */
    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        // The element text becomes the integer count and the two attributes are read as String and
        // Integer; missing or unparsable values are left to URelaxer to handle.
        content_ = URelaxer.getElementPropertyAsInt(element);
        cpusetAsIs_ = URelaxer.getAttributePropertyAsString(element, "cpuset");
        current_ = URelaxer.getAttributePropertyAsIntObject(element, "current");
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the clone shares this object's RNSContext and
        // parent node references; the class implements Cloneable, so the catch branch is not
        // reached in normal use.
        try {
            return super.clone();
        } catch(CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * must be virtual method.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent has no owner document of its own, so it is used directly; otherwise
        // new nodes must come from the parent's owner document to be appendable there.
        if (parent instanceof Document) {
          doc = (Document)parent;
        } else {
          doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("", "vcpu");
        rNSContext_.setupNamespace(element);
        // The count is always written as text, while cpuset and current are added only when set.
        URelaxer.setElementPropertyByInt(element, content_);
        if (cpusetAsIs_ != null)
          URelaxer.setAttributePropertyByString(element, "cpuset", cpusetAsIs_);
        if (current_ != null)
          URelaxer.setAttributePropertyByInt(element, "current", current_);
        // Appended as the last child, so calling this repeatedly on one parent adds several vcpu
        // elements.
        parent.appendChild(element);
    }


    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the path to a file URL and parses it through the URL overload.
        setup(file.toURI().toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Creates an empty document and lets makeElement append the vcpu element to it as its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }
  /**
   * Replacing the context changes the prefix and namespace declarations that every later writer
   * emits.
   */
  public final void rSetRNSContext(RNSContext rnsContext) {
    rNSContext_ = rnsContext;
  }

  /**
   * Plain int, so it starts at 0 and has no absent state, unlike current_.
   */
  private int content_;
  public final int getContent() {
      return content_;
  }
  public final void setContent(int content) {
      this.content_ = content;
  }

  private String cpusetAsIs_;
  public final String getCpuset() {
      return cpusetAsIs_;
  }
  public final void setCpuset(String cpuset) {
      this.cpusetAsIs_ = cpuset;
  }

  /**
   * Null means the current attribute is absent; checkCurrent, getCurrentAsInteger and the writers
   * all rely on this.
   */
  private Integer current_;
  /**
   * Returns -1 when current is absent, so a stored -1 can only be told apart from a missing value
   * through checkCurrent.
   */
  public int getCurrent() {
      if  (current_ != null) {
          return current_.intValue();
      } else {
          return -1;
      }
  }

  public int getCurrent(int default_value) {
      if  (current_ != null) {
          return current_.intValue();
      } else {
          return default_value;
      }
  }
  public Integer getCurrentAsInteger() {
      return current_;
  }

  public boolean checkCurrent() {
      return (current_ != null);
  }

  public void setCurrent(int current) {
      this.current_ = new Integer(current);
  }

  public void setCurrent(Integer current) {
      this.current_ = current;
  }


  /**
   * Builds the markup in a buffer; for content 2, cpuset "0-1" and no current the result is <vcpu
   * cpuset="0-1">2</vcpu>, apart from any prefix and namespace mappings from the context.
   */
  public String makeTextDocument() {
      StringBuffer buf = new StringBuffer();
      makeTextElement(buf);
      return new String(buf);
  }

  /**
   * The three makeTextElement overloads emit the same markup to different sinks and must be
   * changed together; the cpuset value is quote-escaped, while the integers need no escaping.
   */
  public void makeTextElement(StringBuffer buf) {
      String prefix = rNSContext_.getPrefixByUri("");

      buf.append("<");
      URelaxer.makeQName(prefix, "vcpu", buf);
      rNSContext_.makeNSMappings(buf);
      if (cpusetAsIs_ != null) {
          buf.append(" ");
          buf.append("cpuset");
          buf.append("=\"");
          buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCpuset())));
          buf.append("\"");
      }      
      if (current_ != null) {
          buf.append(" ");
          buf.append("current");
          buf.append("=\"");
          // Reached only when current_ is non-null, so getCurrent returns the stored value rather
          // than -1.
          buf.append(URelaxer.getString(getCurrent()));
          buf.append("\"");
      }
      buf.append(">");
      buf.append(URelaxer.getString(getContent()));
      buf.append("</");
      URelaxer.makeQName(prefix, "vcpu", buf);
      buf.append(">");
  }

  public void makeTextElement(Writer out)
      throws IOException
  {
      String prefix = rNSContext_.getPrefixByUri("");

      out.write("<");
      URelaxer.makeQName(prefix, "vcpu", out);
      rNSContext_.makeNSMappings(out);
      if (cpusetAsIs_ != null) {
          out.write(" ");
          out.write("cpuset");
          out.write("=\"");
          out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCpuset())));
          out.write("\"");
      }      
      if (current_ != null) {
          out.write(" ");
          out.write("current");
          out.write("=\"");
          out.write(URelaxer.getString(getCurrent()));
          out.write("\"");
      }
      out.write(">");
      out.write(URelaxer.getString(getContent()));
      out.write("</");
      URelaxer.makeQName(prefix, "vcpu", out);
      out.write(">");
  }

  public void makeTextElement(PrintWriter out) {
      String prefix = rNSContext_.getPrefixByUri("");

      out.print("<");
      URelaxer.makeQName(prefix, "vcpu", out);
      rNSContext_.makeNSMappings(out);
      if (cpusetAsIs_ != null) {
          out.print(" ");
          out.print("cpuset");
          out.print("=\"");
          out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCpuset())));
          out.print("\"");
      }      
      if (current_ != null) {
          out.print(" ");
          out.print("current");
          out.print("=\"");
          out.print(URelaxer.getString(getCurrent()));
          out.print("\"");
      }
      out.print(">");
      out.print(URelaxer.getString(getContent()));
      out.print("</");
      URelaxer.makeQName(prefix, "vcpu", out);
      out.print(">");
  }


  /**
   * Writes nothing; this element's attributes are emitted inside makeTextElement itself.
   */
  public void makeTextAttribute(StringBuffer buf) {
  }

  public void makeTextAttribute(Writer out)
      throws IOException
  {
  }

  public void makeTextAttribute(PrintWriter out) {
  }


  public String getContentAsString() {
      return URelaxer.getString(getContent());
  }

  public String getCpusetAsString() {
      return URelaxer.getString(getCpuset());
  }

  /**
   * Goes through getCurrent, so an absent current yields the string form of -1.
   */
  public String getCurrentAsString() {
      return URelaxer.getString(getCurrent());
  }


  /**
   * Integer.parseInt throws NumberFormatException for null or non-numeric text, and the old value
   * then stays in place.
   */
  public void setContentByString(String content) {
      setContent(Integer.parseInt(content));
  }

  public void setCpusetByString(String cpuset) {
      setCpuset(cpuset);
  }

  public void setCurrentByString(String current) {
      // Same parsing rule as setContentByString; on success current becomes present even if it was
      // absent before.
      setCurrent(Integer.parseInt(current));
  }

    
    public String toString() {
        try {
            // Any exception while building the text falls back to Object's default identity
            // string.
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

  public static boolean isMatch(Element element) {
    // Matches only an element with local name vcpu in the empty namespace, as decided by
    // URelaxer2.
    if (! URelaxer2.isTargetElement(element, "", "vcpu") ) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Only peeks, leaving the stack unchanged; a null top element gives false.
    Element element =  stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Like isMatch, but pops the element on a match so a parent parser moves past it; on no match
   * the stack is left as it was.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element =  stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }

  private IRNode parentRNode_;
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }
  public final void rSetParentRNode(IRNode parentNode) {
    this.parentRNode_ = parentNode;
  }

  public IRNode[] rGetRNodes() {
    List<IRNode> classNodes = new ArrayList<IRNode>();

    // No child nodes are collected, so this always returns an empty array.
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

}
