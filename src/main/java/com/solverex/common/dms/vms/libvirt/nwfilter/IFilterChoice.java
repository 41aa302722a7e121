/*
 * Declares the set of XML methods that FilterRuleUdpliteIpv6 also defines: setup overloads that
 * read from DOM nodes, an RStack or parsed input, and writers that produce DOM nodes or text. This
 * lets code that holds a filter choice build and write it without knowing its concrete class.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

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

public interface IFilterChoice {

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
     * Object.clone is protected, so redeclaring clone as public here lets code that holds only
     * this interface copy an implementation.
     */
    public Object clone();

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader reader) throws IOException, SAXException,  ParserConfigurationException;

    public Document makeDocument() throws ParserConfigurationException;

    public String makeTextDocument();

    public String toString();

}
