/*
 * Declares the operations shared by the classes that can fill an IBridgeInterfaceBridgeChoice
 * slot: loading from DOM nodes, an RStack or parsed sources, cloning, writing as DOM or text, and
 * reading or setting type and name, plainly or as strings. Code that holds this type can load,
 * copy and rewrite a value without knowing its concrete class.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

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

public interface IBridgeInterfaceBridgeChoice
{

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	void makeElement(Node parent);
	void makeTextElement(StringBuffer buffer);
	/**
	 * Only the Writer variant declares IOException; the StringBuffer and PrintWriter variants
	 * cannot report a write failure by exception.
	 */
	void makeTextElement(Writer buffer) throws IOException;
	void makeTextElement(PrintWriter buffer);
	void makeTextAttribute( StringBuffer buffer );
	void makeTextAttribute( Writer buffer ) throws IOException;
	void makeTextAttribute( PrintWriter buffer );

	//-----------------------------------
	// Loader Methods
	//-----------------------------------

	void setup(Document doc);
	void setup(Element element);
	void setup(RStack stack);
	/**
	 * Returns Object, so callers cast the result back to this interface or to the concrete class.
	 */
	Object clone();

	/**
	 * The parsing loaders declare the I/O, SAX and parser-configuration exceptions that reading
	 * and parsing XML can raise.
	 */
	void setup(File file) throws IOException, SAXException, ParserConfigurationException;
	void setup(String uri) throws IOException, SAXException, ParserConfigurationException;
	void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
	void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
	Document makeDocument() throws ParserConfigurationException;

	//-----------------------------------
	// Accessors
	//-----------------------------------

	String getType();
	void setType(String type);
	String getName();
	void setName(String name);

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	String makeTextDocument();

	//-----------------------------------
	// Accessors asString / setByString
	//-----------------------------------

	String getTypeAsString();
	String getNameAsString();

	/**
	 * The ByString setters take the raw string form of each value.
	 */
	void setTypeByString(String string);

	void setNameByString(String string);

	//-----------------------------------
	// Utils Methods
	//-----------------------------------

	String toString();

}
