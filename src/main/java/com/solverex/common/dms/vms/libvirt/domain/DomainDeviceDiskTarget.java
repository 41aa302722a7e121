/*
 * Holds the dev, bus and type attributes of a "target" XML element as strings, and converts them
 * to and from DOM and text. On the reading side, every constructor and setup overload ends in
 * init(Element), which records the element's namespace declarations in rNSContext_ and copies the
 * three attributes; file, URI, URL, stream, source and reader inputs are parsed into a Document
 * first. On the writing side, makeElement builds a DOM child, and the three makeTextElement
 * overloads emit the same markup as text, skipping null fields. The static isMatch and
 * isMatchHungry methods test whether an element, or the top of an RStack, is a "target" in the
 * empty namespace; only the hungry variant consumes it.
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

public class DomainDeviceDiskTarget implements Serializable, Cloneable, IRNSContainer, IRNode {
   private static final long serialVersionUID = 5408644182830036503L;
   
   /**
    * Candidate values for the bus attribute; setBus and init accept any string and do not check it
    * against these.
    */
   public static final String BUS_IDE = "ide";
   public static final String BUS_FDC = "fdc";
   public static final String BUS_SCSI = "scsi";
   public static final String BUS_VIRTIO = "virtio";
   public static final String BUS_XEN = "xen";
   public static final String BUS_USB = "usb";
   public static final String BUS_UML = "uml";

   /**
    * Shared by reading and writing: prefixes declared on a parsed element are kept here and reused
    * by makeElement and makeTextElement, so the output carries the same mappings.
    */
   private RNSContext rNSContext_ = new RNSContext(this, "");
   private String dev_;
   private String bus_;
   private String type_;
   private IRNode parentRNode_;

   /**
    * Only dev is set, to the empty string, while bus and type stay null; text output of a fresh
    * instance therefore carries dev="" and omits bus and type.
    */
   public DomainDeviceDiskTarget () {
      dev_ = "";
   }

   /**
    * Copies only the three strings; the new object keeps its own fresh namespace context and has
    * no parent node.
    */
   public DomainDeviceDiskTarget (DomainDeviceDiskTarget source) {
         setup(source);
   }

   /**
    * Consumes the stack's top element, so the caller should test it with isMatch first.
    */
   public DomainDeviceDiskTarget (RStack stack) {
      setup(stack);
   }

   public DomainDeviceDiskTarget (Document doc) {
      setup(doc.getDocumentElement());
   }

   public DomainDeviceDiskTarget (Element element) {
      setup(element);
   }

   public DomainDeviceDiskTarget (File file)
      throws IOException, SAXException, ParserConfigurationException {
      setup(file);
   }

   public DomainDeviceDiskTarget (String uri)
      throws IOException, SAXException, ParserConfigurationException {
      setup(uri);
   }

   public DomainDeviceDiskTarget (URL url)
      throws IOException, SAXException, ParserConfigurationException {
      setup(url);
   }

   public DomainDeviceDiskTarget (InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
      setup(in);
   }

   public DomainDeviceDiskTarget (InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
      setup(is);
   }

   public DomainDeviceDiskTarget (Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
      setup(reader);
   }

   /**
    * Overwrites the three attributes only; this object's namespace context and parent are left as
    * they were.
    */
   public void setup(DomainDeviceDiskTarget source) {
      setDev(source.getDev());
      setBus(source.getBus());
      setType(source.getType());
   }

   public void setup(Document doc) {
      setup(doc.getDocumentElement());
   }

   public void setup(Element element) {
      init(element);
   }

   public void setup(RStack stack) {
      init(stack.popElement());
   }

   /**
    * Replaces all three fields, so calling setup on a used instance discards earlier values, while
    * the namespace declarations found here are added to the existing context.
    */
   private void init(Element element) {
      rNSContext_.declareNamespace(element);
      dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
      bus_ = URelaxer.getAttributePropertyAsString(element, "bus");
      type_ = URelaxer.getAttributePropertyAsString(element, "type");
   }

   @Override
   public Object clone() {
      // Goes through the copy constructor rather than Object.clone, so the clone gets a new empty
      // namespace context and no parent.
      return new DomainDeviceDiskTarget(this);
   }

   /**
    * The parent may be a Document, in which case the target becomes its root, or any node, whose
    * owner document then creates the element. A null field is left out, but an empty string is
    * still written as an attribute.
    */
   public void makeElement(Node parent) {
      Document doc;
      if (parent instanceof Document) {
         doc = (Document) parent;
      } else {
         doc = parent.getOwnerDocument();
      }
      Element element = doc.createElementNS("", "target");
      rNSContext_.setupNamespace(element);
      if (dev_ != null) {
         URelaxer.setAttributePropertyByString(element, "dev", dev_);
      }
      if (bus_ != null) {
         URelaxer.setAttributePropertyByString(element, "bus", bus_);
      }
      if (type_ != null) {
         URelaxer.setAttributePropertyByString(element, "type", type_);
      }
      parent.appendChild(element);
   }

   public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
      // Turned into a URL so files follow the same parsing path as setup(URL).
      setup(file.toURI().toURL());
   }

   public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
      // All parsing overloads go through setup(Document), which reads the attributes of the root
      // element without checking that it is named "target".
      setup(UJAXP.getDocument(uri, 2));
   }

   public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(url, 2));
   }

   public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(in, 2));
   }

   public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(is, 2));
   }

   public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
      setup(UJAXP.getDocument(reader, 2));
   }

   /**
    * Builds a new document whose root is this target element.
    */
   public Document makeDocument() throws ParserConfigurationException {
      Document doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
   }

   @Override
   public final RNSContext rGetRNSContext() {
      return rNSContext_;
   }

   /**
    * Swapping the context changes the prefix and mappings used by every later write.
    */
   public final void rSetRNSContext(RNSContext rNSContext) {
      rNSContext_ = rNSContext;
   }

   public final String getDev() {
      return dev_;
   }

   public final void setDev(String dev) {
      dev_ = dev;
   }

   public final String getType() {
      return type_;
   }

   public final void setType(String type) {
      type_ = type;
   }

   public final String getBus() {
      return bus_;
   }

   public final void setBus(String bus) {
      bus_ = bus;
   }

   /**
    * Text counterpart of makeDocument; toString relies on it.
    */
   public String makeTextDocument() {
      StringBuffer buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }

   /**
    * Values pass through escapeAttrQuot so quotes inside them cannot end the attribute early. The
    * element is always written with an explicit closing tag and no content. The Writer and
    * PrintWriter overloads below repeat this logic, so any change here must be mirrored in both.
    */
   public void makeTextElement(StringBuffer buffer) {
      String prefix = rNSContext_.getPrefixByUri("");
      buffer.append("<");
      URelaxer.makeQName(prefix, "target", buffer);
      rNSContext_.makeNSMappings(buffer);
      if (dev_ != null) {
         buffer.append(" ");
         buffer.append("dev");
         buffer.append("=\"");
         buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
         buffer.append("\"");
      }
      if (bus_ != null) {
         buffer.append(" ");
         buffer.append("bus");
         buffer.append("=\"");
         buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
         buffer.append("\"");
      }
      if (type_ != null) {
         buffer.append(" ");
         buffer.append("type");
         buffer.append("=\"");
         buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
         buffer.append("\"");
      }
      buffer.append(">");
      buffer.append("</");
      URelaxer.makeQName(prefix, "target", buffer);
      buffer.append(">");
   }

   /**
    * Unlike the PrintWriter overload, write failures here surface as IOException to the caller.
    */
   public void makeTextElement(Writer buffer) throws IOException {
      String prefix = rNSContext_.getPrefixByUri("");
      buffer.write("<");
      URelaxer.makeQName(prefix, "target", buffer);
      rNSContext_.makeNSMappings(buffer);
      if (dev_ != null) {
         buffer.write(" ");
         buffer.write("dev");
         buffer.write("=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
         buffer.write("\"");
      }
      if (bus_ != null) {
         buffer.write(" ");
         buffer.write("bus");
         buffer.write("=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
         buffer.write("\"");
      }
      if (type_ != null) {
         buffer.write(" ");
         buffer.write("type");
         buffer.write("=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
         buffer.write("\"");
      }
      buffer.write(">");
      buffer.write("</");
      URelaxer.makeQName(prefix, "target", buffer);
      buffer.write(">");
   }

   /**
    * PrintWriter does not throw on write failure, so errors here show up only through its error
    * state.
    */
   public void makeTextElement(PrintWriter buffer) {
      String prefix = rNSContext_.getPrefixByUri("");
      buffer.print("<");
      URelaxer.makeQName(prefix, "target", buffer);
      rNSContext_.makeNSMappings(buffer);
      if (dev_ != null) {
         buffer.print(" ");
         buffer.print("dev");
         buffer.print("=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
         buffer.print("\"");
      }
      if (bus_ != null) {
         buffer.print(" ");
         buffer.print("bus");
         buffer.print("=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
         buffer.print("\"");
      }
      if (type_ != null) {
         buffer.print(" ");
         buffer.print("type");
         buffer.print("=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
         buffer.print("\"");
      }
      buffer.print(">");
      buffer.print("</");
      URelaxer.makeQName(prefix, "target", buffer);
      buffer.print(">");
   }

   public void makeTextAttribute(StringBuffer buffer) {
   }

   public void makeTextAttribute(Writer buffer) throws IOException {
   }

   public void makeTextAttribute(PrintWriter buffer) {
   }

   /**
    * Converts through URelaxer.getString, the same conversion used when the value is written out
    * as text.
    */
   public String getDevAsString() {
      return URelaxer.getString(getDev());
   }

   public String getBusAsString() {
      return URelaxer.getString(getBus());
   }

   /**
    * Plain pass-through to setDev; no parsing or validation happens for string input.
    */
   public void setDevByString(String string) {
      setDev(string);
   }

   public void setBusByString(String string) {
      setBus(string);
   }

   /**
    * Falls back to Object's default text if building the markup throws, so toString itself never
    * fails.
    */
   @Override
   public String toString() {
      try {
         return makeTextDocument();
      } catch (Exception e) {
         return super.toString();
      }
   }

   @Override
   public final IRNode rGetParentRNode() {
      return parentRNode_;
   }

   @Override
   public final void rSetParentRNode(IRNode parentRNode) {
      parentRNode_ = parentRNode;
   }

   /**
    * A target has no child nodes, so the array returned is always empty.
    */
   @Override
   public IRNode[] rGetRNodes() {
      List<IRNode> classNodes = new ArrayList<IRNode>();
      IRNode[] nodes = new IRNode[classNodes.size()];
      return classNodes.toArray(nodes);
   }

   /**
    * Only the element's namespace and local name are tested; its attributes are not inspected.
    */
   public static boolean isMatch(Element element) {
      if (!URelaxer2.isTargetElement(element, "", "target")) {
         return false;
      }
      return true;
   }

   public static boolean isMatch(RStack stack) {
      Element element = stack.peekElement();
      if (element == null) {
         return false;
      }
      return isMatch(element);
   }

   /**
    * Pops the top element only on a match; on a null top or a mismatch the stack is left
    * untouched.
    */
   public static boolean isMatchHungry(RStack stack) {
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
