/*
 * Maps one XML domain element that has a single name attribute to a mutable bean and back. File,
 * URI, URL, stream, source and reader inputs are parsed by UJAXP into a DOM Document, whose root
 * reaches init through setup(Element). Output goes to DOM through makeElement and makeDocument, or
 * to text through makeTextElement. Unlike the bridge and forward types, the name field starts
 * non-null, and isMatch rejects any element that lacks a name attribute.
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

public class NetworkDomain
     implements Serializable, Cloneable {
   /**
    * Starts as the empty string rather than null, so a freshly built domain still writes a name
    * attribute.
    */
   private String name_ = "";

   public NetworkDomain() {
   }

   public NetworkDomain(NetworkDomain source) {
      setup(source);
   }

   public NetworkDomain(RStack stack) {
      setup(stack);
   }

   public NetworkDomain(Document doc) {
      setup(doc.getDocumentElement());
   }

   public NetworkDomain(Element element) {
      setup(element);
   }

   public NetworkDomain(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(file);
   }

   public NetworkDomain(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(uri);
   }

   public NetworkDomain(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(url);
   }

   public NetworkDomain(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(in);
   }

   public NetworkDomain(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(is);
   }

   public NetworkDomain(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
      setup(reader);
   }

   /**
    * Copies only the name reference, which is an immutable String.
    */
   public void setup(NetworkDomain source) {
      setName(source.getName());
   }

   public void setup(Document doc) {
      setup(doc.getDocumentElement());
   }

   public void setup(Element element) {
      init(element);
   }

   /**
    * Pops the stack's top element without checking it; isMatchHungry tests and consumes in one
    * call.
    */
   public void setup(RStack stack) {
      init(stack.popElement());
   }

   /**
    * Overwrites name with whatever the attribute read returns, replacing the empty default.
    */
   private void init(Element element) {
      RStack stack = new RStack(element);
      name_ = URelaxer.getAttributePropertyAsString(element, "name");
   }

   public Object clone() {
      return new NetworkDomain(this);
   }

   /**
    * Uses the parent itself when it is a Document and otherwise its owner document, so the new
    * element is created by the document it is appended into.
    */
   public void makeElement(org.w3c.dom.Node parent) {
      org.w3c.dom.Document doc;
      if (parent instanceof org.w3c.dom.Document) {
         doc = (org.w3c.dom.Document) parent;
      } else {
         doc = parent.getOwnerDocument();
      }

      Element element = doc.createElement("domain");

      if (name_ != null) {
         URelaxer.setAttributePropertyByString(element, "name", name_);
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
    * The new domain element becomes the root of a fresh Document.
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

   public String makeTextDocument() {
      StringBuffer buffer;

      buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }

   /**
    * Always emits an open and a close tag with nothing between them; the name goes through
    * escapeAttrQuot before it is placed inside the double quotes.
    */
   public void makeTextElement(StringBuffer buffer) {
      buffer.append("<domain");
      if (name_ != null) {
         buffer.append(" name=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getName()))).append("\"");
      }
      buffer.append(">");

      buffer.append("</domain>");
   }

   /**
    * Same output as the StringBuffer form, streamed to a Writer; a write failure raises
    * IOException after the earlier pieces have already gone out.
    */
   public void makeTextElement(Writer buffer)
        throws IOException {
      buffer.write("<domain");
      if (name_ != null) {
         buffer.write(" name=\"");
         buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
         buffer.write("\"");
      }
      buffer.write(">");

      buffer.write("</domain>");
   }

   /**
    * PrintWriter form; write errors do not throw here and show only through the writer's
    * checkError.
    */
   public void makeTextElement(PrintWriter buffer) {
      buffer.print("<domain");
      if (name_ != null) {
         buffer.print(" name=\"");
         buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
         buffer.print("\"");
      }
      buffer.print(">");

      buffer.print("</domain>");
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

   public void setNameByString(String string) {
      setName(string);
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
    * Matches a domain element only when it has a name attribute and empty content;
    * hasAttributeHungry works on a stack built here, so the caller's stack is not touched.
    */
   public static boolean isMatch(Element element) {
      RStack stack;
      boolean $match$;

      if (!URelaxer.isTargetElement(element, "domain")) {
         return false;
      }

      stack = new RStack(element);

      $match$ = false;

      // A missing name rejects the element at once, before its content is checked.
      if (URelaxer.hasAttributeHungry(stack, "name")) {
         $match$ = true;
      } else {
         return false;
      }

      /* for the AttrConstraint, empty Element Content. */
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
    * Pops only on a match, so a failed test leaves the stack where it was for the next candidate
    * type.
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
