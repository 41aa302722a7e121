/*
 * Maps one XML forward element, with optional dev and mode attributes, to a mutable bean and back.
 * File, URI, URL, stream, source and reader inputs pass through UJAXP into a DOM Document, then
 * through setup(Element) into init, which reads both attributes. makeElement, makeDocument and the
 * three makeTextElement overloads write the attributes back out and skip any null field. isMatch
 * checks only the element name and empty content, so mode is not validated against the constants.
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
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NetworkForward
     implements Serializable, Cloneable {
   /**
    * Suggested mode values; setMode and init accept any string.
    */
   public static final String MODE_NAT = "nat";
   public static final String MODE_ROUTE = "route";

   /**
    * Null in either field means that attribute is omitted on output.
    */
   private String dev_;
   private String mode_;

   public NetworkForward() {
   }

   public NetworkForward(NetworkForward source) {
      setup(source);
   }

   public NetworkForward(RStack stack) {
      setup(stack);
   }

   public NetworkForward(Document doc) {
      setup(doc.getDocumentElement());
   }

   public NetworkForward(Element element) {
      setup(element);
   }

   public NetworkForward(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(file);
   }

   public NetworkForward(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(uri);
   }

   public NetworkForward(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(url);
   }

   public NetworkForward(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(in);
   }

   public NetworkForward(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(is);
   }

   public NetworkForward(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(reader);
   }

   /**
    * Copies both String references from the source.
    */
   public void setup(NetworkForward source) {
      setDev(source.getDev());
      setMode(source.getMode());
   }

   public void setup(Document doc) {
      setup(doc.getDocumentElement());
   }

   public void setup(Element element) {
      init(element);
   }

   /**
    * Pops the stack's top element without checking that it is a forward element.
    */
   public void setup(RStack stack) {
      init(stack.popElement());
   }

   /**
    * Both fields are replaced from the element, so values from an earlier setup or setter call do
    * not survive.
    */
   private void init(Element element) {
      RStack stack = new RStack(element);
      dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
      mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
   }

   public Object clone() {
      return new NetworkForward(this);
   }

   /**
    * Uses the parent when it is a Document and otherwise its owner document, so the element is
    * created by the document it is appended into.
    */
   public void makeElement(org.w3c.dom.Node parent) {
      org.w3c.dom.Document doc;
      if (parent instanceof org.w3c.dom.Document) {
         doc = (org.w3c.dom.Document) parent;
      } else {
         doc = parent.getOwnerDocument();
      }

      Element element = doc.createElement("forward");

      if (dev_ != null) {
         URelaxer.setAttributePropertyByString(element, "dev", dev_);
      }

      if (mode_ != null) {
         URelaxer.setAttributePropertyByString(element, "mode", mode_);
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
    * The new forward element becomes the root of a fresh Document.
    */
   public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException {
      org.w3c.dom.Document doc;

      doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
   }

   public final String getDev() {
      return dev_;
   }

   public final void setDev(String dev) {
      dev_ = dev;
   }

   public final String getMode() {
      return mode_;
   }

   public final void setMode(String mode) {
      mode_ = mode;
   }

   /**
    * With both fields null, the trace is "<forward", then ">", then "</forward>", giving
    * "<forward></forward>".
    */
   public String makeTextDocument() {
      StringBuffer buffer;

      buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }

   /**
    * dev is written before mode, each inside double quotes after escapeAttrQuot; if dev is set and
    * mode is null, only a dev attribute appears.
    */
   public void makeTextElement(StringBuffer buffer) {
      buffer.append("<forward");
      if (dev_ != null) {
         buffer.append(" dev=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev()))).append("\"");
      }
      if (mode_ != null) {
         buffer.append(" mode=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode()))).append("\"");
      }
      buffer.append(">");

      buffer.append("</forward>");
   }

   /**
    * Same output as the StringBuffer form, streamed to a Writer; a write failure raises
    * IOException after the earlier pieces have already gone out.
    */
   public void makeTextElement(Writer buffer)
        throws IOException {
      buffer.write("<forward");
      if (dev_ != null) {
         buffer.write(" dev=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
         buffer.write("\"");
      }
      if (mode_ != null) {
         buffer.write(" mode=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
         buffer.write("\"");
      }
      buffer.write(">");

      buffer.write("</forward>");
   }

   /**
    * PrintWriter form; write errors do not throw and show only through the writer's checkError.
    */
   public void makeTextElement(PrintWriter buffer) {
      buffer.print("<forward");
      if (dev_ != null) {
         buffer.print(" dev=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
         buffer.print("\"");
      }
      if (mode_ != null) {
         buffer.print(" mode=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
         buffer.print("\"");
      }
      buffer.print(">");

      buffer.print("</forward>");
   }

   public void makeTextAttribute(StringBuffer buffer) {
   }

   public void makeTextAttribute(Writer buffer)
        throws IOException {
   }

   public void makeTextAttribute(PrintWriter buffer) {
   }

   public String getDevAsString() {
      return URelaxer.getString(getDev());
   }

   public String getModeAsString() {
      return URelaxer.getString(getMode());
   }

   public void setDevByString(String string) {
      setDev(string);
   }

   public void setModeByString(String string) {
      setMode(string);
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
    * Accepts forward elements with empty content, whatever attributes they carry, including none.
    */
   public static boolean isMatch(Element element) {
      RStack stack;
      boolean $match$;

      if (!URelaxer.isTargetElement(element, "forward")) {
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
    * Peeks without consuming; a null peek means no element is left to test.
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
    * Pops only on a match, so a failed test leaves the stack position unchanged for other
    * candidates.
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
