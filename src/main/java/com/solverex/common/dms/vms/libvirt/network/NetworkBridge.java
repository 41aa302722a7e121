/*
 * Maps one XML bridge element, with optional name, stp and delay attributes, to a mutable bean and
 * back. File, URI, URL, stream, source and reader inputs are parsed by UJAXP into a DOM Document,
 * whose root element reaches init through setup(Element), and init reads the three attributes.
 * Output goes to a DOM tree through makeElement and makeDocument, or to text through the
 * makeTextElement overloads, and each writes an attribute only when its field is non-null. The
 * static isMatch methods test whether an element has this shape without building an object.
 */
package com.solverex.common.dms.vms.libvirt.network;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NetworkBridge
     implements Serializable, Cloneable {
   /**
    * Suggested values for the stp attribute; setStp and init store any string, so neither value is
    * enforced.
    */
   public static final String STP_ON = "on";
   public static final String STP_OFF = "off";

   /**
    * A null field is left out of both the DOM and the text output.
    */
   private String name_;
   private String stp_;
   /**
    * Held as a BigInteger, so text that is not an integer is rejected when it comes in through
    * setDelayByString.
    */
   private BigInteger delay_;

   public NetworkBridge() {
   }

   public NetworkBridge(NetworkBridge source) {
      setup(source);
   }

   /**
    * Consumes the top element of the stack; see setup(RStack).
    */
   public NetworkBridge(RStack stack) {
      setup(stack);
   }

   public NetworkBridge(Document doc) {
      setup(doc.getDocumentElement());
   }

   public NetworkBridge(Element element) {
      setup(element);
   }

   public NetworkBridge(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(file);
   }

   public NetworkBridge(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(uri);
   }

   public NetworkBridge(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(url);
   }

   public NetworkBridge(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(in);
   }

   public NetworkBridge(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(is);
   }

   public NetworkBridge(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(reader);
   }

   /**
    * Copies references only; String and BigInteger are immutable, so later setter calls on either
    * object do not show up in the other.
    */
   public void setup(NetworkBridge source) {
      setName(source.getName());
      setStp(source.getStp());
      setDelay(source.getDelay());
   }

   public void setup(Document doc) {
      setup(doc.getDocumentElement());
   }

   public void setup(Element element) {
      init(element);
   }

   /**
    * Pops the element before reading it, so the stack moves past it even though init does not
    * check that it is a bridge; callers that need the check use isMatch or isMatchHungry first.
    */
   public void setup(RStack stack) {
      init(stack.popElement());
   }

   /**
    * Replaces all three fields from the element's attributes, so a value set earlier is
    * overwritten even when the element lacks that attribute.
    */
   private void init(Element element) {
      RStack stack = new RStack(element);
      name_ = URelaxer.getAttributePropertyAsString(element, "name");
      stp_ = URelaxer.getAttributePropertyAsString(element, "stp");
      delay_ = URelaxer.getAttributePropertyAsBigInteger(element, "delay");
   }

   public Object clone() {
      return new NetworkBridge(this);
   }

   /**
    * The parent may be a Document, which then owns and receives the new element, or any node
    * inside one, whose owner document creates it.
    */
   public void makeElement(org.w3c.dom.Node parent) {
      org.w3c.dom.Document doc;
      if (parent instanceof org.w3c.dom.Document) {
         doc = (org.w3c.dom.Document) parent;
      } else {
         doc = parent.getOwnerDocument();
      }

      Element element = doc.createElement("bridge");

      if (name_ != null) {
         URelaxer.setAttributePropertyByString(element, "name", name_);
      }

      if (stp_ != null) {
         URelaxer.setAttributePropertyByString(element, "stp", stp_);
      }

      if (delay_ != null) {
         URelaxer.setAttributePropertyByBigInteger(element, "delay", delay_);
      }

      parent.appendChild(element);
   }

   /**
    * Converts the file to a URL and reads it through the URL overload.
    */
   public void setup(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(file.toURL());
   }

   public void setup(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(UJAXP.getDocument(uri, 0));
   }

   public void setup(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(UJAXP.getDocument(url, 0));
   }

   public void setup(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(UJAXP.getDocument(in, 0));
   }

   public void setup(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(UJAXP.getDocument(is, 0));
   }

   public void setup(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(UJAXP.getDocument(reader, 0));
   }

   /**
    * Builds a fresh Document whose root is this bridge, because makeElement appends straight to a
    * Document parent.
    */
   public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException {
      org.w3c.dom.Document doc;

      doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
   }

   public final String getName() {
      return name_;
   }

   public final void setName(String name) {
      name_ = name;
   }

   public final String getStp() {
      return stp_;
   }

   public final void setStp(String stp) {
      stp_ = stp;
   }

   public final BigInteger getDelay() {
      return delay_;
   }

   public final void setDelay(BigInteger delay) {
      delay_ = delay;
   }

   /**
    * With every field null, the result is exactly "<bridge></bridge>".
    */
   public String makeTextDocument() {
      StringBuffer buffer;

      buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }

   /**
    * Writes an open and a close tag with nothing between them, the empty content isMatch requires;
    * name and stp pass through escapeAttrQuot, and delay is written as getString returns it.
    */
   public void makeTextElement(StringBuffer buffer) {
      buffer.append("<bridge");
      if (name_ != null) {
         buffer.append(" name=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getName()))).append("\"");
      }
      if (stp_ != null) {
         buffer.append(" stp=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getStp()))).append("\"");
      }
      if (delay_ != null) {
         buffer.append(" delay=\"").append(URelaxer.getString(getDelay())).append("\"");
      }
      buffer.append(">");

      buffer.append("</bridge>");
   }

   /**
    * Same output as the StringBuffer form, streamed to a Writer; a write failure raises
    * IOException after the earlier pieces have already gone out.
    */
   public void makeTextElement(Writer buffer)
        throws IOException {
      buffer.write("<bridge");
      if (name_ != null) {
         buffer.write(" name=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
         buffer.write("\"");
      }
      if (stp_ != null) {
         buffer.write(" stp=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStp())));
         buffer.write("\"");
      }
      if (delay_ != null) {
         buffer.write(" delay=\"");
         buffer.write(URelaxer.getString(getDelay()));
         buffer.write("\"");
      }
      buffer.write(">");

      buffer.write("</bridge>");
   }

   /**
    * PrintWriter form; PrintWriter does not throw on write errors, so a failure shows only through
    * its checkError.
    */
   public void makeTextElement(PrintWriter buffer) {
      buffer.print("<bridge");
      if (name_ != null) {
         buffer.print(" name=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
         buffer.print("\"");
      }
      if (stp_ != null) {
         buffer.print(" stp=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStp())));
         buffer.print("\"");
      }
      if (delay_ != null) {
         buffer.print(" delay=\"");
         buffer.print(URelaxer.getString(getDelay()));
         buffer.print("\"");
      }
      buffer.print(">");

      buffer.print("</bridge>");
   }

   public void makeTextAttribute(StringBuffer buffer) {
   }

   public void makeTextAttribute(Writer buffer)
        throws IOException {
   }

   public void makeTextAttribute(PrintWriter buffer) {
   }

   public String getNameAsString() {
      return URelaxer.getString(getName());
   }

   public String getStpAsString() {
      return URelaxer.getString(getStp());
   }

   public String getDelayAsString() {
      return URelaxer.getString(getDelay());
   }

   public void setNameByString(String string) {
      setName(string);
   }

   public void setStpByString(String string) {
      setStp(string);
   }

   /**
    * Parses decimal text; null gives NullPointerException and non-integer text gives
    * NumberFormatException, and in both cases delay keeps its old value.
    */
   public void setDelayByString(String string) {
      setDelay(new BigInteger(string));
   }

   /**
    * Falls back to the Object form if building the text throws a runtime exception.
    */
   public String toString() {
      try {
         return makeTextDocument();
      } catch (Exception e) {
      }

      return super.toString();
   }

   /**
    * Accepts an element only if it is a bridge with empty content; attributes are not inspected,
    * so a bridge without a name still matches.
    */
   public static boolean isMatch(Element element) {
      RStack stack;
      boolean $match$;

      if (!URelaxer.isTargetElement(element, "bridge")) {
         return false;
      }

      stack = new RStack(element);

      /* for the AttrConstraint, empty Element Content. */
      $match$ = false;

      if (!stack.isEmptyElement()) {
         return false;
      }

      return true;
   }

   /**
    * Peeks without consuming, so the stack is unchanged whatever the result; a null peek means no
    * element is left.
    */
   public static boolean isMatch(RStack stack) {
      Element element;

      element = stack.peekElement();
      if (element == null) {
         return false;
      }
      return isMatch(element);
   }

   /**
    * Pops only on a match, so a caller can try several candidate types against the same stack
    * position in turn.
    */
   public static boolean isMatchHungry(RStack stack) {
      Element element;

      element = stack.peekElement();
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
