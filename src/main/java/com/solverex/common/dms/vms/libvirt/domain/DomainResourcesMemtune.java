/*
 * Converts a libvirt-style memtune XML element with four optional long-valued children
 * (hard_limit, soft_limit, min_guarantee, swap_hard_limit) to and from Java fields. Each input
 * form (file, URI, URL, stream, reader, InputSource) is parsed into a DOM Document by UJAXP and
 * narrowed to its root element. That element goes to init, which reads the four values through an
 * RStack. Output goes either to a DOM tree through makeElement or to text through makeTextElement,
 * and both skip any field that is null. The RNSContext field is the shared namespace state:
 * reading declares namespaces into it, and writing takes prefixes and mappings from it.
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

/**
 * Acts as a node in the IRNode tree, with a parent link but no child nodes; the four limits are
 * plain values, not nodes.
 */
public class DomainResourcesMemtune implements Serializable, Cloneable, IRNSContainer, IRNode {

   private static final long serialVersionUID = 1065035589413779696L;

   /**
    * Starts with the empty namespace URI, which matches the "" namespace used for every element
    * name below; rSetRNSContext can replace it.
    */
   private RNSContext rNSContext_ = new RNSContext(this, "");

   /**
    * A null field means unset: both writers omit the matching child element, and the primitive
    * getters report -1 for it.
    */
   private Long hardLimit_;
   private Long softLimit_;
   private Long minGuarantee_;
   private Long swapHardLimit_;

   public DomainResourcesMemtune() {
   }

   /**
    * Copies only the four values, so this instance keeps its own fresh namespace context and a
    * null parent link.
    */
   public DomainResourcesMemtune(DomainResourcesMemtune obj) {
      setup(obj);
   }

   public DomainResourcesMemtune(RStack stack) {
      setup(stack);
   }

   public DomainResourcesMemtune(Document document) {
      setup(document.getDocumentElement());
   }

   public DomainResourcesMemtune(Element element) {
      setup(element);
   }

   public DomainResourcesMemtune(File file) throws IOException, SAXException, ParserConfigurationException {
      setup(file);
   }

   public DomainResourcesMemtune(String uri) throws IOException, SAXException, ParserConfigurationException {
      setup(uri);
   }

   public DomainResourcesMemtune(URL url) throws IOException, SAXException, ParserConfigurationException {
      setup(url);
   }

   public DomainResourcesMemtune(InputStream in) throws IOException, SAXException, ParserConfigurationException {
      setup(in);
   }

   public DomainResourcesMemtune(InputSource ins) throws IOException, SAXException, ParserConfigurationException {
      setup(ins);
   }

   public DomainResourcesMemtune(Reader reader) throws IOException, SAXException, ParserConfigurationException {
      setup(reader);
   }

   /**
    * Overwrites all four fields, including with null where obj has none, so old values never
    * survive; a null obj throws NullPointerException.
    */
   public void setup(DomainResourcesMemtune obj) {
      setHardLimit(obj.getHardLimitAsLong());
      setSoftLimit(obj.getSoftLimitAsLong());
      setMinGuarantee(obj.getMinGuaranteeAsLong());
      setSwapHardLimit(obj.getSwapHardLimitAsLong());
   }

   public void setup(Document document) {
      setup(document.getDocumentElement());
   }

   public void setup(Element element) {
      init(element);
   }

   /**
    * Pops the caller's next element, so the stack must have a memtune element on top;
    * isMatch(RStack) can test for that without consuming it.
    */
   public void setup(RStack stack) {
      init(stack.popElement());
   }

   /**
    * Declares the element's namespaces into the shared context, then reads the four children in
    * the same order that makeElement and makeTextElement write them.
    */
   private void init(Element element) {
      RStack stack = new RStack(element);
      rNSContext_.declareNamespace(element);

      hardLimit_ = URelaxer2.getElementPropertyAsLongByStack(stack, "", "hard_limit");
      softLimit_ = URelaxer2.getElementPropertyAsLongByStack(stack, "", "soft_limit");
      minGuarantee_ = URelaxer2.getElementPropertyAsLongByStack(stack, "", "min_guarantee");
      swapHardLimit_ = URelaxer2.getElementPropertyAsLongByStack(stack, "", "swap_hard_limit");
   }

   /**
    * Builds the copy with the copy constructor instead of Object.clone, so the copy gets a new
    * namespace context; the Long values are immutable, so sharing them is harmless.
    */
   public Object clone() {
      return new DomainResourcesMemtune(this);
   }

   /**
    * A Document parent receives memtune as its root element; any other node lends its owner
    * document, and the new element is appended after its existing children.
    */
   public void makeElement(Node parentNode) {
      Document document;
      if (parentNode instanceof Document)
         document = (Document)parentNode;
      else
         document = parentNode.getOwnerDocument();

      // Uses the empty namespace URI, matching what isMatch accepts, so a written element can be
      // read back.
      Element element = document.createElementNS("", "memtune");
      rNSContext_.setupNamespace(element);

      if (hardLimit_ != null) {
         URelaxer2.setElementPropertyByLong(element, "", "hard_limit", hardLimit_, rNSContext_);
      }

      if (softLimit_ != null) {
         URelaxer2.setElementPropertyByLong(element, "", "soft_limit", softLimit_, rNSContext_);
      }

      if (minGuarantee_ != null) {
         URelaxer2.setElementPropertyByLong(element, "", "min_guarantee", minGuarantee_, rNSContext_);
      }

      if (swapHardLimit_ != null) {
         URelaxer2.setElementPropertyByLong(element, "", "swap_hard_limit", swapHardLimit_, rNSContext_);
      }

      parentNode.appendChild(element);
   }

   /**
    * Turns the File into a URL so files go through the same parsing path as URLs.
    */
   public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
      setup(file.toURI().toURL());
   }

   public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(uri, 2));
   }

   public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(url, 2));
   }

   public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(inputStream, 2));
   }

   public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(is, 2));
   }

   public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(reader, 2));
   }

   /**
    * Returns a new Document whose only root is this memtune element.
    */
   public Document makeDocument() throws ParserConfigurationException {
      Document document = UJAXP.makeDocument();
      makeElement(document);
      return document;
   }

   public final RNSContext rGetRNSContext() {
      return rNSContext_;
   }

   /**
    * Takes effect on the next write: makeElement and makeTextElement fetch prefixes from whatever
    * context is set at call time.
    */
   public final void rSetRNSContext(RNSContext rnsContext) {
      rNSContext_ = rnsContext;
   }

   /**
    * Returns -1 when unset, which cannot be told apart from a stored -1; checkHardLimit tells the
    * two apart. Unset gives -1, and after setHardLimit(1024) it gives 1024.
    */
   public long getHardLimit() {
      if (hardLimit_ == null) {
         return -1L;
      } else {
         return hardLimit_.longValue();
      }
   }

   /**
    * Gives the caller's fallback instead of -1: unset with defaultValue 0 returns 0.
    */
   public long getHardLimit(long defaultValue) {
      if (hardLimit_ == null) {
         return defaultValue;
      } else {
         return hardLimit_.longValue();
      }
   }

   /** This accessor allows you to receive the original Long parameter.
    * @see #setHardLimit(Long)
    * @see #setHardLimit(long)
    * @see #getHardLimit(long)
    */
   public Long getHardLimitAsLong() {
      return hardLimit_;
   }

   public boolean checkHardLimit() {
      return hardLimit_ != null;
   }

   public void setHardLimit(long value) {
      hardLimit_ = new Long(value);
   }

   /**
    * Passing null clears the value, which removes hard_limit from every later output.
    */
   public void setHardLimit(Long value) {
      hardLimit_ = value;
   }

   /**
    * Follows the same -1-when-unset rule as getHardLimit; checkSoftLimit tells unset apart from a
    * stored -1.
    */
   public long getSoftLimit() {
      if (softLimit_ == null) {
         return -1L;
      } else {
         return softLimit_.longValue();
      }
   }

   public long getSoftLimit(long defaultValue) {
      if (softLimit_ == null) {
         return defaultValue;
      } else {
         return softLimit_.longValue();
      }
   }

   /** This accessor allows you to receive the original Long parameter.
    * @see #setSoftLimit(Long)
    * @see #setSoftLimit(long)
    * @see #getSoftLimit(long)
    */
   public Long getSoftLimitAsLong() {
      return softLimit_;
   }

   public boolean checkSoftLimit() {
      return softLimit_ != null;
   }

   public void setSoftLimit(long value) {
      softLimit_ = new Long(value);
   }

   public void setSoftLimit(Long value) {
      softLimit_ = value;
   }

   /**
    * Returns -1 when unset; checkMinGuarantee is the only way to tell that from an explicit -1.
    */
   public long getMinGuarantee() {
      if (minGuarantee_ == null) {
         return -1L;
      } else {
         return minGuarantee_.longValue();
      }
   }

   public long getMinGuarantee(long defaultValue) {
      if (minGuarantee_ == null) {
         return defaultValue;
      } else {
         return minGuarantee_.longValue();
      }
   }

   /** This accessor allows you to receive the original Long parameter.
    * @see #setMinGuarantee(Long)
    * @see #setMinGuarantee(long)
    * @see #getMinGuarantee(long)
    */
   public Long getMinGuaranteeAsLong() {
      return minGuarantee_;
   }

   public boolean checkMinGuarantee() {
      return minGuarantee_ != null;
   }

   public void setMinGuarantee(long value) {
      minGuarantee_ = new Long(value);
   }

   public void setMinGuarantee(Long value) {
      minGuarantee_ = value;
   }

   /**
    * Returns -1 when unset, like the other primitive getters.
    */
   public long getSwapHardLimit() {
      if (swapHardLimit_ == null) {
         return -1L;
      } else {
         return swapHardLimit_.longValue();
      }
   }

   public long getSwapHardLimit(long defaultValue) {
      if (swapHardLimit_ == null) {
         return defaultValue;
      } else {
         return swapHardLimit_.longValue();
      }
   }

   /** This accessor allows you to receive the original Long parameter.
    * @see #setSwapHardLimit(Long)
    * @see #setSwapHardLimit(long)
    * @see #getSwapHardLimit(long)
    */
   public Long getSwapHardLimitAsLong() {
      return swapHardLimit_;
   }

   public boolean checkSwapHardLimit() {
      return swapHardLimit_ != null;
   }

   public void setSwapHardLimit(long value) {
      swapHardLimit_ = new Long(value);
   }

   public void setSwapHardLimit(Long value) {
      swapHardLimit_ = value;
   }

   /**
    * Builds the whole text in memory with the StringBuffer overload; the result starts directly
    * with the memtune tag and has no XML declaration before it.
    */
   public String makeTextDocument() {
      StringBuffer buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }

   /**
    * Looks up the prefix for the empty URI once and uses it for every tag name, and writes
    * namespace mappings only inside the opening memtune tag. Values go out only after the null
    * check, so an unset field is never written as -1. With all four fields null the result is just
    * the opening and closing memtune tags.
    */
   public void makeTextElement(StringBuffer buffer) {
      String nsPrefix00 = rNSContext_.getPrefixByUri("");

      buffer.append("<");
      URelaxer.makeQName(nsPrefix00, "memtune", buffer);
      rNSContext_.makeNSMappings(buffer);
      buffer.append(">");

      if (hardLimit_ != null) {
         buffer.append("<");
         URelaxer.makeQName(nsPrefix00, "hard_limit", buffer);
         buffer.append(">");
         buffer.append(URelaxer.getString(getHardLimit()));
         buffer.append("</");
         URelaxer.makeQName(nsPrefix00, "hard_limit", buffer);
         buffer.append(">");
      }

      if (softLimit_ != null) {
         buffer.append("<");
         URelaxer.makeQName(nsPrefix00, "soft_limit", buffer);
         buffer.append(">");
         buffer.append(URelaxer.getString(getSoftLimit()));
         buffer.append("</");
         URelaxer.makeQName(nsPrefix00, "soft_limit", buffer);
         buffer.append(">");
      }

      if (minGuarantee_ != null) {
         buffer.append("<");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", buffer);
         buffer.append(">");
         buffer.append(URelaxer.getString(getMinGuarantee()));
         buffer.append("</");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", buffer);
         buffer.append(">");
      }

      if (swapHardLimit_ != null) {
         buffer.append("<");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", buffer);
         buffer.append(">");
         buffer.append(URelaxer.getString(getSwapHardLimit()));
         buffer.append("</");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", buffer);
         buffer.append(">");
      }
      buffer.append("</");
      URelaxer.makeQName(nsPrefix00, "memtune", buffer);
      buffer.append(">");
   }

   /**
    * Writes the same text as the StringBuffer overload. An IOException stops it partway, and
    * whatever was already written stays in the writer.
    */
   public void makeTextElement(Writer writer) throws IOException {
      String nsPrefix00 = rNSContext_.getPrefixByUri("");

      writer.write("<");
      URelaxer.makeQName(nsPrefix00, "memtune", writer);
      rNSContext_.makeNSMappings(writer);
      writer.write(">");

      if (hardLimit_ != null) {
         writer.write("<");
         URelaxer.makeQName(nsPrefix00, "hard_limit", writer);
         writer.write(">");
         writer.write(URelaxer.getString(getHardLimit()));
         writer.write("</");
         URelaxer.makeQName(nsPrefix00, "hard_limit", writer);
         writer.write(">");
      }

      if (softLimit_ != null) {
         writer.write("<");
         URelaxer.makeQName(nsPrefix00, "soft_limit", writer);
         writer.write(">");
         writer.write(URelaxer.getString(getSoftLimit()));
         writer.write("</");
         URelaxer.makeQName(nsPrefix00, "soft_limit", writer);
         writer.write(">");
      }

      if (minGuarantee_ != null) {
         writer.write("<");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", writer);
         writer.write(">");
         writer.write(URelaxer.getString(getMinGuarantee()));
         writer.write("</");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", writer);
         writer.write(">");
      }

      if (swapHardLimit_ != null) {
         writer.write("<");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", writer);
         writer.write(">");
         writer.write(URelaxer.getString(getSwapHardLimit()));
         writer.write("</");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", writer);
         writer.write(">");
      }
      writer.write("</");
      URelaxer.makeQName(nsPrefix00, "memtune", writer);
      writer.write(">");
   }

   /**
    * PrintWriter does not throw on I/O failure, so errors here show up only through the writer's
    * checkError.
    */
   public void makeTextElement(PrintWriter writer) {
      String nsPrefix00 = rNSContext_.getPrefixByUri("");

      writer.print("<");
      URelaxer.makeQName(nsPrefix00, "memtune", writer);
      rNSContext_.makeNSMappings(writer);
      writer.print(">");

      if (hardLimit_ != null) {
         writer.print("<");
         URelaxer.makeQName(nsPrefix00, "hard_limit", writer);
         writer.print(">");
         writer.print(URelaxer.getString(getHardLimit()));
         writer.print("</");
         URelaxer.makeQName(nsPrefix00, "hard_limit", writer);
         writer.print(">");
      }

      if (softLimit_ != null) {
         writer.print("<");
         URelaxer.makeQName(nsPrefix00, "soft_limit", writer);
         writer.print(">");
         writer.print(URelaxer.getString(getSoftLimit()));
         writer.print("</");
         URelaxer.makeQName(nsPrefix00, "soft_limit", writer);
         writer.print(">");
      }

      if (minGuarantee_ != null) {
         writer.print("<");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", writer);
         writer.print(">");
         writer.print(URelaxer.getString(getMinGuarantee()));
         writer.print("</");
         URelaxer.makeQName(nsPrefix00, "min_guarantee", writer);
         writer.print(">");
      }

      if (swapHardLimit_ != null) {
         writer.print("<");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", writer);
         writer.print(">");
         writer.print(URelaxer.getString(getSwapHardLimit()));
         writer.print("</");
         URelaxer.makeQName(nsPrefix00, "swap_hard_limit", writer);
         writer.print(">");
      }
      writer.print("</");
      URelaxer.makeQName(nsPrefix00, "memtune", writer);
      writer.print(">");
   }

   /**
    * memtune carries no attributes, so all three attribute writers output nothing.
    */
   public void makeTextAttribute(StringBuffer buffer) {
   }

   public void makeTextAttribute(Writer writer) throws IOException {
   }

   public void makeTextAttribute(PrintWriter writer) {
   }

   /**
    * An unset value becomes the text of -1, not an empty or null string.
    */
   public String getHardLimitAsString() {
      return URelaxer.getString(getHardLimit());
   }

   public String getSoftLimitAsString() {
      return URelaxer.getString(getSoftLimit());
   }

   public String getMinGuaranteeAsString() {
      return URelaxer.getString(getMinGuarantee());
   }

   public String getSwapHardLimitAsString() {
      return URelaxer.getString(getSwapHardLimit());
   }

   /**
    * parseLong throws NumberFormatException on null or non-numeric text, leaving the field
    * unchanged; "2048" stores 2048. These string setters cannot clear a value.
    */
   public void setHardLimitByString(String value) {
      setHardLimit(java.lang.Long.parseLong(value));
   }

   public void setSoftLimitByString(String value) {
      setSoftLimit(java.lang.Long.parseLong(value));
   }

   public void setMinGuaranteeByString(String value) {
      setMinGuarantee(java.lang.Long.parseLong(value));
   }

   public void setSwapHardLimitByString(String value) {
      setSwapHardLimit(java.lang.Long.parseLong(value));
   }

   /**
    * Falls back to Object's default form if building the text throws.
    */
   public String toString() {
      try {
         return makeTextDocument();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Set by the owning container; neither the copy constructor nor clone copies it.
    */
   private IRNode parentRNode_;

   public final IRNode rGetParentRNode() {
      return parentRNode_;
   }

   public final void rSetParentRNode(IRNode node) {
      parentRNode_ = node;
   }

   /**
    * No members are ever added to the list, so the result is always an empty array.
    */
   public IRNode[] rGetRNodes() {
      List<IRNode> memberList = new ArrayList<>();
      IRNode[] members = new IRNode[memberList.size()];
      return memberList.toArray(members);
   }

   /**
    * Checks only the element's name and namespace, not its children, so a memtune element with
    * missing or bad values still matches.
    */
   public static boolean isMatch(Element element) {
      if (!URelaxer2.isTargetElement(element, "", "memtune")) return false;
      return true;
   }

   /**
    * Only peeks, so the stack is unchanged either way and setup(RStack) can follow.
    */
   public static boolean isMatch(RStack stack) {
      Element element = stack.peekElement();
      if (element == null) return false;
      return isMatch(element);
   }

   /**
    * On a match the element is popped, so calling setup(RStack) afterwards would read the next
    * element instead. On a mismatch or an empty stack nothing is consumed.
    */
   public static boolean isMatchHungry(RStack stack) {
      Element element = stack.peekElement();
      if (element == null) return false;
      if (isMatch(element)) {
         stack.popElement();
         return true;
      } else {
         return false;
      }
   }
}
