/*
 * Contract for node types that can fill this position and also stand as a whole document. Besides
 * IRNode links, DOM and text output, cloning and namespace context, an implementer loads from a
 * Document, an Element or an RStack, parses a File, URI, URL, stream, InputSource or Reader, and
 * builds a Document of its own through makeDocument.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface IDomainDevicesChoiceChoice extends IRNode {
  
  public void makeElement(final Node parent);
  
  public void makeTextElement(final StringBuffer buffer);
  
  public void makeTextElement(final java.io.Writer buffer) throws java.io.IOException;
  
  public void makeTextElement(final java.io.PrintWriter buffer);
  
  public void makeTextAttribute(final StringBuffer buffer);
  
  public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException;
  
  public void makeTextAttribute(final java.io.PrintWriter buffer);
  
  public void setup(final Document doc);
  
  public void setup(final Element element);
  
  public void setup(final RStack stack);
  
  public Object clone();
  
  /**
   * The parsing overloads surface I/O, XML parse and parser configuration failures as checked
   * exceptions, so callers must handle all three.
   */
  public void setup(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public void setup(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public void setup(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public void setup(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public void setup(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public void setup(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;
  
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;
  
  public RNSContext rGetRNSContext();
  
  public void rSetRNSContext(final RNSContext rNSContext);
  
  public String makeTextDocument();
  
  public String toString();
  
}
