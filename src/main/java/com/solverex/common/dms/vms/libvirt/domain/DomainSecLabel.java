/*
 * Maps a seclabel XML element to and from four string fields: optional model and type attributes,
 * plus two child elements, label and imagelabel, each holding text. Every input source is parsed
 * into a DOM document and handed to the private init. Init records namespaces, reads both
 * attributes and pops the two children in order from an RStack built over the element. Output goes
 * either to a DOM tree through makeElement or to text through three matching makeTextElement
 * overloads, all using the prefix the shared RNSContext gives for the empty namespace. The
 * attributes are written only when non-null, while both child elements are always written.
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

public class DomainSecLabel
    implements Cloneable, Serializable, IRNSContainer, IRNode
{

  /**
   * Callers may pass these to setType; nothing in this class checks type_ against them.
   */
  public static final String TYPE_DYNAMIC = "dynamic";
  public static final String TYPE_STATIC = "static";

  private static final long serialVersionUID = -7255863968390781176L;
  /**
   * Namespace context bound to this object for the empty namespace URI; init fills it, and the
   * writers read the prefix and mappings from it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * All four fields start as empty strings, so a fresh instance writes model="" and type=""
     * attributes instead of omitting them.
     */
    public DomainSecLabel() {
        model_ = "";
        type_ = "";
        label_ = "";
        imagelabel_ = "";
   }

    /**
     * Copies only the four strings through setup; the new object keeps its own RNSContext and has
     * no parent node.
     */
    public DomainSecLabel(DomainSecLabel copied) {
        setup(copied);
    }
    
    /**
     * Consumes the top element of the stack, so a parent parser must not pop it again.
     */
    public DomainSecLabel(RStack stack) {
        setup(stack);
    }

    public DomainSecLabel(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainSecLabel(Element element) {
        setup(element);
    }

    /**
     * The input-based constructors parse the whole input and read its document element, so they
     * can throw the declared parser and I/O exceptions.
     */
    public DomainSecLabel(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainSecLabel(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainSecLabel(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainSecLabel(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public DomainSecLabel(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainSecLabel(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Strings are immutable, so sharing the references leaves the two objects independent.
     */
    public void setup(DomainSecLabel copied) {
        setModel(copied.getModel());
        setType(copied.getType());
        setLabel(copied.getLabel());
        setImagelabel(copied.getImagelabel());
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
        // Each popElement on this stack takes the next child, so label is read before imagelabel;
        // swapping the two reads below would assign the children to the wrong fields.
        RStack rstack = new RStack(element);
        rNSContext_.declareNamespace(element);
        // Attributes are read before the children; how a missing attribute is handled is left to
        // URelaxer.
        model_ = URelaxer.getAttributePropertyAsString(element, "model");
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        label_ = URelaxer.getElementPropertyAsString(rstack.popElement());
        imagelabel_ = URelaxer.getElementPropertyAsString(rstack.popElement());
    }

    @Override
    public Object clone() {
        // Goes through the copy constructor instead of Object.clone, so the clone gets a fresh
        // RNSContext and no parent rather than sharing this object's.
        return new DomainSecLabel(this);
    }

    /**
     * must be virtual method.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent has no owner document of its own, so it is used directly; otherwise
        // nodes must come from the parent's owner document to be appendable.
        if (parent instanceof Document) {
          doc = (Document)parent;
        } else {
          doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("", "seclabel");
        rNSContext_.setupNamespace(element);
        // A null model or type leaves the attribute off, but empty strings such as those from the
        // no-arg constructor are still written.
        if (model_ != null)
          URelaxer.setAttributePropertyByString(element, "model", model_);
        if (type_ != null)
          URelaxer.setAttributePropertyByString(element, "type", type_);
        // label and imagelabel are written unconditionally and in this order, matching the order
        // init reads them back.
        URelaxer2.setElementPropertyByString(element, "", "label", label_, rNSContext_);
        URelaxer2.setElementPropertyByString(element, "", "imagelabel", imagelabel_, rNSContext_);
        // Appended as the last child, so repeated calls on one parent add several seclabel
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
        // Creates an empty document and lets makeElement append the seclabel element to it as its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }
  public final void rSetRNSContext(RNSContext rnsContext) {
    // Replacing the context changes the prefix and namespace declarations that every later writer
    // emits.
    rNSContext_ = rnsContext;
  }

  private String model_ ;
  public final String getModel() {
      return model_;
  }
  public final void setModel(String model) {
      this.model_ = model;
  }

  /**
   * Free text; any value set here is written as is, not only the TYPE_ constants.
   */
  private String type_ ;
  public final String getType() {
      return type_;
  }
  public final void setType(String type) {
      this.type_ = type;
  }

  private String label_ ;
  public final String getLabel() {
      return label_;
  }
  public final void setLabel(String label) {
      this.label_ = label;
  }

  private String imagelabel_ ;
  public final String getImagelabel() {
      return imagelabel_;
  }
  public final void setImagelabel(String imagelabel) {
      this.imagelabel_ = imagelabel;
  }

  /**
   * Builds the markup in a buffer; for model "m", type "static", label "a" and imagelabel "c" the
   * result is <seclabel model="m"
   * type="static"><label>a</label><imagelabel>c</imagelabel></seclabel>, apart from any prefix and
   * namespace mappings.
   */
  public String makeTextDocument() {
      StringBuffer buf = new StringBuffer();
      makeTextElement(buf);
      return new String(buf);
  }

  /**
   * The three overloads write identical markup to different sinks and must be kept in step;
   * attribute values are quote-escaped, and child text is escaped as character data.
   */
  public void makeTextElement(StringBuffer buf) {
      // One prefix, for the empty namespace, is used for the root and both children.
      String prefix = rNSContext_.getPrefixByUri("");

      buf.append("<");
      URelaxer.makeQName(prefix, "seclabel", buf);
      rNSContext_.makeNSMappings(buf);
      if (model_ != null) {
          buf.append(" ");
          buf.append("model");
          buf.append("=\"");
          buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
          buf.append("\"");
      }      
      if (type_ != null) {
          buf.append(" ");
          buf.append("type");
          buf.append("=\"");
          buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
          buf.append("\"");
      }      
      // Closes the start tag before the children, which carry no namespace mappings of their own.
      buf.append(">");
      buf.append("<");
      URelaxer.makeQName(prefix, "label", buf);
      buf.append(">");
      buf.append(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
      buf.append("</");
      URelaxer.makeQName(prefix, "label", buf);
      buf.append(">");
      buf.append("<");
      URelaxer.makeQName(prefix, "imagelabel", buf);
      buf.append(">");
      buf.append(URelaxer.escapeCharData(URelaxer.getString(getImagelabel())));
      buf.append("</");
      URelaxer.makeQName(prefix, "imagelabel", buf);
      buf.append(">");
      buf.append("</");
      URelaxer.makeQName(prefix, "seclabel", buf);
      buf.append(">");
  }

  /**
   * Same output as the StringBuffer overload; any IOException from the writer propagates to the
   * caller partway through the markup.
   */
  public void makeTextElement(Writer out)
      throws IOException
  {
      String prefix = rNSContext_.getPrefixByUri("");

      out.write("<");
      URelaxer.makeQName(prefix, "seclabel", out);
      rNSContext_.makeNSMappings(out);
      if (model_ != null) {
          out.write(" ");
          out.write("model");
          out.write("=\"");
          out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
          out.write("\"");
      }      
      if (type_ != null) {
          out.write(" ");
          out.write("type");
          out.write("=\"");
          out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
          out.write("\"");
      }      
      out.write(">");
      out.write("<");
      URelaxer.makeQName(prefix, "label", out);
      out.write(">");
      out.write(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
      out.write("</");
      URelaxer.makeQName(prefix, "label", out);
      out.write(">");
      out.write("<");
      URelaxer.makeQName(prefix, "imagelabel", out);
      out.write(">");
      out.write(URelaxer.escapeCharData(URelaxer.getString(getImagelabel())));
      out.write("</");
      URelaxer.makeQName(prefix, "imagelabel", out);
      out.write(">");
      out.write("</");
      URelaxer.makeQName(prefix, "seclabel", out);
      out.write(">");
  }

  /**
   * Same output as the StringBuffer overload; PrintWriter reports errors through its own error
   * flag instead of throwing.
   */
  public void makeTextElement(PrintWriter out) {
      String prefix = rNSContext_.getPrefixByUri("");

      out.print("<");
      URelaxer.makeQName(prefix, "seclabel", out);
      rNSContext_.makeNSMappings(out);
      if (model_ != null) {
          out.print(" ");
          out.print("model");
          out.print("=\"");
          out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getModel())));
          out.print("\"");
      }      
      if (type_ != null) {
          out.print(" ");
          out.print("type");
          out.print("=\"");
          out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
          out.print("\"");
      }      
      out.print(">");
      out.print("<");
      URelaxer.makeQName(prefix, "label", out);
      out.print(">");
      out.print(URelaxer.escapeCharData(URelaxer.getString(getLabel())));
      out.print("</");
      URelaxer.makeQName(prefix, "label", out);
      out.print(">");
      out.print("<");
      URelaxer.makeQName(prefix, "imagelabel", out);
      out.print(">");
      out.print(URelaxer.escapeCharData(URelaxer.getString(getImagelabel())));
      out.print("</");
      URelaxer.makeQName(prefix, "imagelabel", out);
      out.print(">");
      out.print("</");
      URelaxer.makeQName(prefix, "seclabel", out);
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


  /**
   * The AsString getters pass the stored strings through URelaxer.getString; null handling is left
   * to that method.
   */
  public String getModelAsString() {
      return URelaxer.getString(getModel());
  }

  public String getTypeAsString() {
      return URelaxer.getString(getType());
  }

  public String getLabelAsString() {
      return URelaxer.getString(getLabel());
  }

  public String getImagelabelAsString() {
      return URelaxer.getString(getImagelabel());
  }


  /**
   * The ByString setters store the text unchanged, since all four fields are already strings.
   */
  public void setModelByString(String model) {
      setModel(model);
  }

  public void setTypeByString(String type) {
      setType(type);
  }

  public void setLabelByString(String label) {
      setLabel(label);
  }

  public void setImagelabelByString(String imagelabel) {
      setImagelabel(imagelabel);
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
    // Matches only an element with local name seclabel in the empty namespace, as decided by
    // URelaxer2.
    if (! URelaxer2.isTargetElement(element, "", "seclabel") ) {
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

    // No child nodes are collected, so this always returns an empty array even though label and
    // imagelabel are child elements in the XML.
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

}
