/*
 * Stand-in for the framework class com.adventnet.nms.util.XMLDataReader: parses an XML conf file,
 * read from a URL or a stream, with the JDK's DOM parser into a tree of XMLNode elements.
 */
package com.adventnet.nms.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLDataReader
{
	private XMLNode root;

	public XMLDataReader(String url) throws IOException
	{
		try (InputStream in = new URL(url).openStream())
		{
			parse(in);
		}
	}

	public XMLDataReader(InputStream in) throws IOException
	{
		parse(in);
	}

	/** A file that is not well-formed XML is an IOException too. */
	private void parse(InputStream in) throws IOException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setIgnoringComments(true);
			root = toNode(factory.newDocumentBuilder().parse(in).getDocumentElement());
		}
		catch (ParserConfigurationException | SAXException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	private static XMLNode toNode(Element element)
	{
		XMLNode node = new XMLNode(element.getTagName());
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
			node.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++)
			if (list.item(i).getNodeType() == Node.ELEMENT_NODE)
				node.addChildNode(toNode((Element)list.item(i)));
		return node;
	}

	public XMLNode getRootNode()
	{
		return root;
	}

	/**
	 * The element children of the root. Only elements are kept by this reader, so the flag (text
	 * nodes wanted) changes nothing.
	 */
	public Vector getRootChildNodes(boolean withText)
	{
		return root.getChildNodes();
	}
}
