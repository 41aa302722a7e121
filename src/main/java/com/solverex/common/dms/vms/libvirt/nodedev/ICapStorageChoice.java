/*
 * Declares what a storage capability variant must support: reading itself from a Document,
 * Element, RStack or a file, URI, URL, stream or reader source, and writing itself as a DOM
 * element, a new Document or text. Text output is split into attributes and body, the same split
 * Capability uses to place a variant's attributes inside its own opening tag.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface ICapStorageChoice {

    /**
     * 要素を生成.
     * @param parent 親
     */
    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);

    public void makeTextElement(Writer buffer) throws IOException;

    public void makeTextElement(PrintWriter buffer);

    public void makeTextAttribute(StringBuffer buffer);

    public void makeTextAttribute(Writer buffer) throws IOException;

    public void makeTextAttribute(PrintWriter buffer);

    public void setup(Document doc);

    public void setup(Element element);

    public void setup(RStack stack);

    /**
     * Object.clone is protected, so this public declaration lets callers that hold only the
     * interface type make copies.
     */
    public Object clone();

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;

    public Document makeDocument() throws ParserConfigurationException;

    public String makeTextDocument();

    @Override
    public String toString();

}
