/*
 * Holds the six string attributes of a "mac" XML element (match, source and destination MAC
 * address and mask, protocol id) and converts between that element and an object. Every input path
 * ends in init: files, URIs, URLs, streams, sources and readers are parsed by UJAXP.getDocument
 * into a Document, whose root element init reads. Output goes either into a DOM tree through
 * makeElement or as markup text through the three makeTextElement variants. Both kinds of output
 * leave out any field that is null. The static isMatch methods test whether an element is a
 * childless "mac" element, and isMatchHungry also pops that element from the stack.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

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
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FilterRuleMac implements Serializable, Cloneable
{

	/**
	 * Named values for the match attribute. setMatch accepts any string and checks nothing against
	 * these constants.
	 */
	public static final String	MATCH_YES	= "yes";
	public static final String	MATCH_NO	= "no";

	/**
	 * Each field holds the attribute of the same name. Null stands for an absent attribute, and
	 * both writers skip it.
	 */
	private String				match_;
	private String				srcmacaddr_;
	private String				srcmacmask_;
	private String				dstmacaddr_;
	private String				dstmacmask_;
	private String				protocolid_;

	public FilterRuleMac()
	{
	}

	/**
	 * Copies the six references from source. Strings are immutable, so the two objects share no
	 * state that can change.
	 */
	public FilterRuleMac(FilterRuleMac source)
	{
		setup(source);
	}

	/**
	 * Reads the element on top of the stack through popElement, so the stack is one element
	 * shorter afterwards.
	 */
	public FilterRuleMac(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Reads only the document's root element.
	 */
	public FilterRuleMac(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public FilterRuleMac(Element element)
	{
		setup(element);
	}

	public FilterRuleMac(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public FilterRuleMac(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public FilterRuleMac(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public FilterRuleMac(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public FilterRuleMac(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FilterRuleMac(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Overwrites all six fields, including copying nulls, so no value set earlier survives.
	 */
	public void setup(FilterRuleMac source)
	{
		setMatch(source.getMatch());
		setSrcmacaddr(source.getSrcmacaddr());
		setSrcmacmask(source.getSrcmacmask());
		setDstmacaddr(source.getDstmacaddr());
		setDstmacmask(source.getDstmacmask());
		setProtocolid(source.getProtocolid());
	}

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Replaces every field from target's attributes. Calling setup again on a used object
	 * therefore keeps nothing from the earlier element.
	 */
	private void init(Element target)
	{
		RStack stack = new RStack(target);
		match_ = URelaxer.getAttributePropertyAsString(target, "match");
		srcmacaddr_ = URelaxer.getAttributePropertyAsString(target, "srcmacaddr");
		srcmacmask_ = URelaxer.getAttributePropertyAsString(target, "srcmacmask");
		dstmacaddr_ = URelaxer.getAttributePropertyAsString(target, "dstmacaddr");
		dstmacmask_ = URelaxer.getAttributePropertyAsString(target, "dstmacmask");
		protocolid_ = URelaxer.getAttributePropertyAsString(target, "protocolid");
	}

	/**
	 * Builds the copy through the copy constructor instead of Object.clone, so
	 * CloneNotSupportedException never arises here.
	 */
	public Object clone()
	{
		return new FilterRuleMac(this);
	}

	public void makeElement(Node parent)
	{
		// A Document node has no owner document under DOM rules, so it is used directly. Any other
		// node supplies its owner, which creates the new element.
		Document doc = null;
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		// The element name is fixed as "mac", the same name isMatch looks for.
		Element element = doc.createElement("mac");
		if (match_ != null)
			URelaxer.setAttributePropertyByString(element, "match", match_);
		if (srcmacaddr_ != null)
			URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
		if (srcmacmask_ != null)
			URelaxer.setAttributePropertyByString(element, "srcmacmask", srcmacmask_);
		if (dstmacaddr_ != null)
			URelaxer.setAttributePropertyByString(element, "dstmacaddr", dstmacaddr_);
		if (dstmacmask_ != null)
			URelaxer.setAttributePropertyByString(element, "dstmacmask", dstmacmask_);
		if (protocolid_ != null)
			URelaxer.setAttributePropertyByString(element, "protocolid", protocolid_);
		// The element is attached only after all its attributes are set.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		// Turns the file into a URL and then follows the same path as setup(URL).
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		// The parsed document goes to setup(Document), which reads its root element.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Builds a new empty document and makes the "mac" element its root.
	 */
	public Document makeDocument() throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getMatch()
	{
		return match_;
	}

	public final void setMatch(String match)
	{
		match_ = match;
	}

	public final String getSrcmacaddr()
	{
		return srcmacaddr_;
	}

	public final void setSrcmacaddr(String srcmacaddr)
	{
		srcmacaddr_ = srcmacaddr;
	}

	public final String getSrcmacmask()
	{
		return srcmacmask_;
	}

	public final void setSrcmacmask(String srcmacmask)
	{
		srcmacmask_ = srcmacmask;
	}

	public final String getDstmacaddr()
	{
		return dstmacaddr_;
	}

	public final void setDstmacaddr(String dstmacaddr)
	{
		dstmacaddr_ = dstmacaddr;
	}

	public final String getDstmacmask()
	{
		return dstmacmask_;
	}

	public final void setDstmacmask(String dstmacmask)
	{
		dstmacmask_ = dstmacmask;
	}

	public final String getProtocolid()
	{
		return protocolid_;
	}

	public final void setProtocolid(String protocolid)
	{
		protocolid_ = protocolid;
	}

	/**
	 * Collects the markup of makeTextElement into a string with no XML declaration. Example:
	 * match_ "yes", protocolid_ "ipv4" and all other fields null give <mac match="yes"
	 * protocolid="ipv4"></mac>.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Attributes are always written in this fixed order, whatever order they had on input. Each
	 * value passes through getString and escapeAttrQuot before it goes inside the double quotes.
	 * The element is closed with an explicit end tag, never in self-closing form.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<mac");
		if (match_ != null)
		{
			buffer.append(" match=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.append("\"");
		}
		if (srcmacaddr_ != null)
		{
			buffer.append(" srcmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.append("\"");
		}
		if (srcmacmask_ != null)
		{
			buffer.append(" srcmacmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.append("\"");
		}
		if (dstmacaddr_ != null)
		{
			buffer.append(" dstmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.append("\"");
		}
		if (dstmacmask_ != null)
		{
			buffer.append(" dstmacmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.append("\"");
		}
		if (protocolid_ != null)
		{
			buffer.append(" protocolid=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocolid())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</mac>");
	}

	/**
	 * Writes the same text as the StringBuffer variant. An IOException from the writer propagates
	 * at once, and part of the element may already have been written.
	 */
	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<mac");
		if (match_ != null)
		{
			buffer.write(" match=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.write("\"");
		}
		if (srcmacaddr_ != null)
		{
			buffer.write(" srcmacaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.write("\"");
		}
		if (srcmacmask_ != null)
		{
			buffer.write(" srcmacmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.write("\"");
		}
		if (dstmacaddr_ != null)
		{
			buffer.write(" dstmacaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.write("\"");
		}
		if (dstmacmask_ != null)
		{
			buffer.write(" dstmacmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.write("\"");
		}
		if (protocolid_ != null)
		{
			buffer.write(" protocolid=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocolid())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</mac>");
	}

	/**
	 * PrintWriter does not throw IOException. Any write failure shows up only through its
	 * checkError method.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<mac");
		if (match_ != null)
		{
			buffer.print(" match=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.print("\"");
		}
		if (srcmacaddr_ != null)
		{
			buffer.print(" srcmacaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.print("\"");
		}
		if (srcmacmask_ != null)
		{
			buffer.print(" srcmacmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.print("\"");
		}
		if (dstmacaddr_ != null)
		{
			buffer.print(" dstmacaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.print("\"");
		}
		if (dstmacmask_ != null)
		{
			buffer.print(" dstmacmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.print("\"");
		}
		if (protocolid_ != null)
		{
			buffer.print(" protocolid=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocolid())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</mac>");
	}

	/**
	 * All state goes out as attributes inside makeTextElement. This variant and the two after it
	 * append nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(Writer buffer) throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer)
	{
	}

	/**
	 * The AsString getters pass each field through URelaxer.getString, the same conversion the
	 * text writers use.
	 */
	public String getMatchAsString()
	{
		return URelaxer.getString(getMatch());
	}

	public String getSrcmacaddrAsString()
	{
		return URelaxer.getString(getSrcmacaddr());
	}

	public String getSrcmacmaskAsString()
	{
		return URelaxer.getString(getSrcmacmask());
	}

	public String getDstmacaddrAsString()
	{
		return URelaxer.getString(getDstmacaddr());
	}

	public String getDstmacmaskAsString()
	{
		return URelaxer.getString(getDstmacmask());
	}

	public String getProtocolidAsString()
	{
		return URelaxer.getString(getProtocolid());
	}

	/**
	 * The ByString setters store the value unchanged, with no parsing or checking.
	 */
	public void setMatchByString(String value)
	{
		setMatch(value);
	}

	public void setSrcmacaddrByString(String value)
	{
		setSrcmacaddr(value);
	}

	public void setSrcmacmaskByString(String value)
	{
		setSrcmacmask(value);
	}

	public void setDstmacaddrByString(String value)
	{
		setDstmacaddr(value);
	}

	public void setDstmacmaskByString(String value)
	{
		setDstmacmask(value);
	}

	public void setProtocolidByString(String value)
	{
		setProtocolid(value);
	}

	/**
	 * If building the markup throws, this falls back to Object's identity string, so toString
	 * itself does not throw.
	 */
	public String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * True only when the element is a "mac" target and has no child content. Every other path
	 * returns false.
	 */
	static public boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "mac"))
		{
			return false;
		}
		// The stack wraps the element only to test whether it is empty.
		RStack target = new RStack(element);
		boolean matched = false;
		// a mac rule carries no child content
		if (target.isEmptyElement())
		{
			matched = true;
		}
		else
		{
			return false;
		}
		return true;
	}

	static public boolean isMatch(RStack stack)
	{
		// peekElement leaves the stack unchanged, so a later new FilterRuleMac(stack) reads this
		// same element.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match and leaves the stack untouched on failure. After a true result the
	 * element is already consumed, so new FilterRuleMac(stack) would pop the next element. Use
	 * isMatch(stack) when the element still has to be read.
	 */
	static public boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		else
		{
			return false;
		}
	}
}
