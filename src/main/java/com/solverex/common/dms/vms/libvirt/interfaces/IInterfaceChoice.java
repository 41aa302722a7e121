/*
 * Declares the contract for one alternative of an interface definition, implemented in this
 * document by EthernetInterface. The contract covers loading from DOM nodes, an RStack, parse
 * sources or a clone, writing back as DOM or text, and access to type, name and the start mode,
 * MTU, IPv4 and IPv6 children. Code holding an IInterfaceChoice can read and rewrite these shared
 * parts without knowing the concrete class. Matching is not declared here: concrete classes such
 * as EthernetInterface provide static isMatch tests instead.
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

public interface IInterfaceChoice
{

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	void makeElement(Node parent);
	void makeTextElement(StringBuffer buffer);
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
	/**
	 * EthernetInterface's version pops the element it reads from this stack.
	 */
	void setup(RStack stack);
	Object clone();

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
	/**
	 * In EthernetInterface these getters return null for an absent child, and passing null to a
	 * setter drops that child from all output.
	 */
	StartMode getStartMode();
	void setStartMode(StartMode startMode);
	/**
	 * EthernetInterface's MAC accessors are not declared here, so code holding only this interface
	 * cannot reach the MAC child.
	 */
	Mtu getMtu();
	void setMtu(Mtu mtu);
	ProtocolIpv4 getProtocolIpv4();
	void setProtocolIpv4(ProtocolIpv4 protocolIpv4);
	ProtocolIpv6 getProtocolIpv6();
	void setProtocolIpv6(ProtocolIpv6 protocolIpv6);

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	String makeTextDocument();

	//-----------------------------------
	// Accessors asString / setByString
	//-----------------------------------

	String getTypeAsString();
	String getNameAsString();

	void setTypeByString(String string);

	void setNameByString(String string);

	//-----------------------------------
	// Utils Methods
	//-----------------------------------

	String toString();

}
