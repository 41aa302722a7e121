/*
 * Maps a single `rarp` XML element, whose twelve optional string attributes are held as fields, to
 * and from a Java object. Input comes from a file, URI, URL, stream, reader, DOM document, element
 * or `RStack`: every parsing overload becomes a `Document`, then its root `Element`, and `init`
 * copies each attribute into its field. Output goes two ways. `makeElement` and `makeDocument`
 * build DOM nodes, and the `makeTextElement` overloads write the same element as text. In both,
 * only non-null fields are emitted, in the same fixed attribute order. The static `isMatch`
 * methods let a caller check that an element is an empty `rarp` before handing it to `setup`.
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

/**
 * Every piece of state is a `String` field, so serialization and copying need nothing beyond the
 * fields themselves.
 */
public class FilterRuleRarp implements Serializable, Cloneable
{

	/**
	 * These constants are not checked by `setMatch` or `init`, so any string can be stored in
	 * `match_` and written back out.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";
	/**
	 * A null field means the attribute is left out. Each field starts null and is skipped by
	 * `makeElement` and every `makeTextElement` overload while it stays null.
	 */
	private String match_ = null;
	private String srcmacaddr_ = null;
	private String srcmacmask_ = null;
	private String dstmacaddr_ = null;
	private String dstmacmask_ = null;
	private String arpsrcmacaddr_ = null;
	private String arpsrcipaddr_ = null;
	private String arpdstmacaddr_ = null;
	private String arpdstipaddr_ = null;
	private String hwtype_ = null;
	private String opcode_ = null;
	private String protocoltype_ = null;

	/**
	 * With no setter called, every field stays null and `makeTextDocument` returns just
	 * `<rarp></rarp>`.
	 */
	public FilterRuleRarp()
	{
	}

	/**
	 * Copies all twelve fields from `elemObj`. A null argument throws a `NullPointerException`
	 * when the first getter is called.
	 */
	public FilterRuleRarp( FilterRuleRarp elemObj )
	{
		setup(elemObj);
	}

	/**
	 * Consumes the element at the top of the stack; see `setup(RStack)`.
	 */
	public FilterRuleRarp( RStack rs )
	{
		setup(rs);
	}

	public FilterRuleRarp( Document document )
	{
		setup(document.getDocumentElement());
	}

	public FilterRuleRarp( Element element )
	{
		setup(element);
	}

	/**
	 * Each parsing constructor delegates to the matching `setup` overload, so parse and I/O
	 * failures reach the caller and no object is returned.
	 */
	public FilterRuleRarp( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public FilterRuleRarp( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public FilterRuleRarp( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public FilterRuleRarp( InputStream is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FilterRuleRarp( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FilterRuleRarp( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Every field is overwritten, including with null, so the result matches `elemObj` exactly.
	 * The `String` references are shared, and because strings are immutable, later setter calls on
	 * either object do not affect the other.
	 */
	public void setup( FilterRuleRarp elemObj )
	{
		setMatch(elemObj.getMatch());
		setSrcmacaddr(elemObj.getSrcmacaddr());
		setSrcmacmask(elemObj.getSrcmacmask());
		setDstmacaddr(elemObj.getDstmacaddr());
		setDstmacmask(elemObj.getDstmacmask());
		setArpsrcmacaddr(elemObj.getArpsrcmacaddr());
		setArpsrcipaddr(elemObj.getArpsrcipaddr());
		setArpdstmacaddr(elemObj.getArpdstmacaddr());
		setArpdstipaddr(elemObj.getArpdstipaddr());
		setHwtype(elemObj.getHwtype());
		setOpcode(elemObj.getOpcode());
		setProtocoltype(elemObj.getProtocoltype());
	}

	/**
	 * Reads the root element only. The name of the root is not checked here.
	 */
	public void setup( Document document )
	{
		setup(document.getDocumentElement());
	}

	public void setup( Element element )
	{
		init(element);
	}

	/**
	 * Pops the element before reading it, so the stack moves past this `rarp`. Callers usually
	 * test with `isMatch(RStack)` first, because this method reads whatever element is on top.
	 */
	public void setup( RStack rs )
	{
		init(rs.popElement());
	}

	/**
	 * Assigns all twelve fields from the element's attributes, replacing earlier values even when
	 * an attribute is absent. The element name and any child content are not examined; only
	 * attributes are read.
	 */
	private void init( Element element )
	{
		RStack rs = new RStack(element);

		match_ = URelaxer.getAttributePropertyAsString(element, "match");
		srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
		srcmacmask_ = URelaxer.getAttributePropertyAsString(element, "srcmacmask");
		dstmacaddr_ = URelaxer.getAttributePropertyAsString(element, "dstmacaddr");
		dstmacmask_ = URelaxer.getAttributePropertyAsString(element, "dstmacmask");
		arpsrcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "arpsrcmacaddr");
		arpsrcipaddr_ = URelaxer.getAttributePropertyAsString(element, "arpsrcipaddr");
		arpdstmacaddr_ = URelaxer.getAttributePropertyAsString(element, "arpdstmacaddr");
		arpdstipaddr_ = URelaxer.getAttributePropertyAsString(element, "arpdstipaddr");
		hwtype_ = URelaxer.getAttributePropertyAsString(element, "hwtype");
		opcode_ = URelaxer.getAttributePropertyAsString(element, "opcode");
		protocoltype_ = URelaxer.getAttributePropertyAsString(element, "protocoltype");
	}

	/**
	 * Builds the copy through the copy constructor rather than `super.clone()`, so no
	 * `CloneNotSupportedException` can arise. The copy is an independent object with the same
	 * attribute values.
	 */
	public Object clone()
	{
		return new FilterRuleRarp(this);
	}

	/**
	 * Creates a `rarp` element carrying the non-null attributes and appends it as the last child
	 * of `parentNode`.
	 */
	public void makeElement( Node parentNode )
	{
		Document doc;
		// Under DOM, `getOwnerDocument()` returns null for a `Document` node. A document passed as
		// the parent must therefore be used directly to create the element.
		if( (parentNode instanceof Document) ){
			doc = (Document)parentNode;
		}else{ 
			doc = parentNode.getOwnerDocument();
		}

		// The element has to be created by the same document it is appended to; otherwise DOM
		// rejects the append with a wrong-document error.
		Element element = doc.createElement("rarp");

		if( match_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "match", match_);
		}

		if( srcmacaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
		}

		if( srcmacmask_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "srcmacmask", srcmacmask_);
		}

		if( dstmacaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "dstmacaddr", dstmacaddr_);
		}

		if( dstmacmask_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "dstmacmask", dstmacmask_);
		}

		if( arpsrcmacaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "arpsrcmacaddr", arpsrcmacaddr_);
		}

		if( arpsrcipaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "arpsrcipaddr", arpsrcipaddr_);
		}

		if( arpdstmacaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "arpdstmacaddr", arpdstmacaddr_);
		}

		if( arpdstipaddr_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "arpdstipaddr", arpdstipaddr_);
		}

		if( hwtype_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "hwtype", hwtype_);
		}

		if( opcode_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "opcode", opcode_);
		}

		if( protocoltype_ != null )
		{
			URelaxer.setAttributePropertyByString(element, "protocoltype", protocoltype_);
		}

		// Appending happens after all attributes are set, so the node is complete when it joins
		// the tree. A `Document` parent that already has a root element will reject a second one.
		parentNode.appendChild(element);
	}

	/**
	 * A file is turned into a URL and then goes through the same path as `setup(URL)`.
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	/**
	 * The string is handed to `UJAXP` as a location to parse, not as XML text. To read XML held in
	 * a string, wrap it in a `Reader` or `InputSource`.
	 */
	public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url,0));
	}

	public void setup( InputStream is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is,0));
	}

	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is,0));
	}

	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Returns a new document whose root element is this `rarp`. It is built in memory only, and
	 * nothing is written out.
	 */
	public Document makeDocument() throws ParserConfigurationException
	{
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final String getMatch()
	{
		return match_;
	}

	/**
	 * Stores the value as given, with no check against `MATCH_YES` or `MATCH_NO`. Passing null
	 * removes the attribute from later output.
	 */
	public final void setMatch( String obj )
	{
		this.match_ = obj;
	}

	public final String getSrcmacaddr()
	{
		return srcmacaddr_;
	}

	public final void setSrcmacaddr( String obj )
	{
		this.srcmacaddr_ = obj;
	}

	public final String getSrcmacmask()
	{
		return srcmacmask_;
	}

	public final void setSrcmacmask( String obj )
	{
		this.srcmacmask_ = obj;
	}

	public final String getDstmacaddr()
	{
		return dstmacaddr_;
	}

	public final void setDstmacaddr( String obj )
	{
		this.dstmacaddr_ = obj;
	}

	public final String getDstmacmask()
	{
		return dstmacmask_;
	}

	public final void setDstmacmask( String obj )
	{
		this.dstmacmask_ = obj;
	}

	public final String getArpsrcmacaddr()
	{
		return arpsrcmacaddr_;
	}

	public final void setArpsrcmacaddr( String obj )
	{
		this.arpsrcmacaddr_ = obj;
	}

	public final String getArpsrcipaddr()
	{
		return arpsrcipaddr_;
	}

	public final void setArpsrcipaddr( String obj )
	{
		this.arpsrcipaddr_ = obj;
	}

	public final String getArpdstmacaddr()
	{
		return arpdstmacaddr_;
	}

	public final void setArpdstmacaddr( String obj )
	{
		this.arpdstmacaddr_ = obj;
	}

	public final String getArpdstipaddr()
	{
		return arpdstipaddr_;
	}

	public final void setArpdstipaddr( String obj )
	{
		this.arpdstipaddr_ = obj;
	}

	public final String getHwtype()
	{
		return hwtype_;
	}

	public final void setHwtype( String obj )
	{
		this.hwtype_ = obj;
	}

	public final String getOpcode()
	{
		return opcode_;
	}

	public final void setOpcode( String obj )
	{
		this.opcode_ = obj;
	}

	public final String getProtocoltype()
	{
		return protocoltype_;
	}

	public final void setProtocoltype( String obj )
	{
		this.protocoltype_ = obj;
	}

	/**
	 * Collects the text form from `makeTextElement(StringBuffer)`. No XML declaration is added,
	 * only the element itself.
	 */
	public String makeTextDocument()
	{
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Attributes are written in fixed field order, each value passed through `URelaxer.getString`
	 * and `escapeAttrQuot` inside double quotes. For example, with only `match_` = "no" and
	 * `opcode_` = "op1" set, the output is `<rarp match="no" opcode="op1"></rarp>`.
	 */
	public void makeTextElement( StringBuffer stringBuffer )
	{
		stringBuffer.append("<rarp");

		if( match_ != null )
		{
			stringBuffer.append(" match="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			stringBuffer.append("\"");
		}

		if( srcmacaddr_ != null )
		{
			stringBuffer.append(" srcmacaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			stringBuffer.append("\"");
		}

		if( srcmacmask_ != null )
		{
			stringBuffer.append(" srcmacmask="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			stringBuffer.append("\"");
		}

		if( dstmacaddr_ != null )
		{
			stringBuffer.append(" dstmacaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			stringBuffer.append("\"");
		}

		if( dstmacmask_ != null )
		{
			stringBuffer.append(" dstmacmask="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			stringBuffer.append("\"");
		}

		if( arpsrcmacaddr_ != null )
		{
			stringBuffer.append(" arpsrcmacaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
			stringBuffer.append("\"");
		}

		if( arpsrcipaddr_ != null )
		{
			stringBuffer.append(" arpsrcipaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
			stringBuffer.append("\"");
		}

		if( arpdstmacaddr_ != null )
		{
			stringBuffer.append(" arpdstmacaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
			stringBuffer.append("\"");
		}

		if( arpdstipaddr_ != null )
		{
			stringBuffer.append(" arpdstipaddr="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
			stringBuffer.append("\"");
		}

		if( hwtype_ != null )
		{
			stringBuffer.append(" hwtype="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
			stringBuffer.append("\"");
		}

		if( opcode_ != null )
		{
			stringBuffer.append(" opcode="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
			stringBuffer.append("\"");
		}

		if( protocoltype_ != null )
		{
			stringBuffer.append(" protocoltype="+"\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
			stringBuffer.append("\"");
		}

		// A separate closing tag is written instead of a self-closing one. No child content is
		// ever produced.
		stringBuffer.append(">");
		stringBuffer.append("</rarp>");
	}

	/**
	 * Produces the same text as the `StringBuffer` overload, but writes piece by piece. If an
	 * `IOException` occurs partway, the writer may already hold a partial tag.
	 */
	public void makeTextElement( Writer writer ) throws IOException
	{
		writer.write("<rarp");

		if( match_ != null )
		{
			writer.write(" " + "match="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			writer.write("\"");
		}

		if( srcmacaddr_ != null )
		{
			writer.write(" " + "srcmacaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			writer.write("\"");
		}

		if( srcmacmask_ != null )
		{
			writer.write(" " + "srcmacmask="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			writer.write("\"");
		}

		if( dstmacaddr_ != null )
		{
			writer.write(" " + "dstmacaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			writer.write("\"");
		}

		if( dstmacmask_ != null )
		{
			writer.write(" " + "dstmacmask="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			writer.write("\"");
		}

		if( arpsrcmacaddr_ != null )
		{
			writer.write(" " + "arpsrcmacaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
			writer.write("\"");
		}

		if( arpsrcipaddr_ != null )
		{
			writer.write(" " + "arpsrcipaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
			writer.write("\"");
		}

		if( arpdstmacaddr_ != null )
		{
			writer.write(" " + "arpdstmacaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
			writer.write("\"");
		}

		if( arpdstipaddr_ != null )
		{
			writer.write(" " + "arpdstipaddr="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
			writer.write("\"");
		}

		if( hwtype_ != null )
		{
			writer.write(" " + "hwtype="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
			writer.write("\"");
		}

		if( opcode_ != null )
		{
			writer.write(" " + "opcode="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
			writer.write("\"");
		}

		if( protocoltype_ != null )
		{
			writer.write(" " + "protocoltype="+"\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
			writer.write("\"");
		}

		writer.write(">");
		writer.write("</rarp>");
	}

	/**
	 * `PrintWriter` does not throw on write errors; the caller has to use `checkError()` to find
	 * out whether output failed.
	 */
	public void makeTextElement( PrintWriter printWriter )
	{
		printWriter.print("<rarp");

		if( match_ != null )
		{
			printWriter.print(" " + "match="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			printWriter.print("\"");
		}

		if( srcmacaddr_ != null )
		{
			printWriter.print(" " + "srcmacaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			printWriter.print("\"");
		}

		if( srcmacmask_ != null )
		{
			printWriter.print(" " + "srcmacmask="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			printWriter.print("\"");
		}

		if( dstmacaddr_ != null )
		{
			printWriter.print(" " + "dstmacaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			printWriter.print("\"");
		}

		if( dstmacmask_ != null )
		{
			printWriter.print(" " + "dstmacmask="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			printWriter.print("\"");
		}

		if( arpsrcmacaddr_ != null )
		{
			printWriter.print(" " + "arpsrcmacaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
			printWriter.print("\"");
		}

		if( arpsrcipaddr_ != null )
		{
			printWriter.print(" " + "arpsrcipaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
			printWriter.print("\"");
		}

		if( arpdstmacaddr_ != null )
		{
			printWriter.print(" " + "arpdstmacaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
			printWriter.print("\"");
		}

		if( arpdstipaddr_ != null )
		{
			printWriter.print(" " + "arpdstipaddr="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
			printWriter.print("\"");
		}

		if( hwtype_ != null )
		{
			printWriter.print(" " + "hwtype="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
			printWriter.print("\"");
		}

		if( opcode_ != null )
		{
			printWriter.print(" " + "opcode="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
			printWriter.print("\"");
		}

		if( protocoltype_ != null )
		{
			printWriter.print(" " + "protocoltype="+"\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
			printWriter.print("\"");
		}

		printWriter.print(">");
		printWriter.print("</rarp>");
	}

	public void makeTextAttribute( StringBuffer stringBuffer )
	{
	}

	public void makeTextAttribute( Writer printWriter ) throws IOException
	{
	}

	public void makeTextAttribute( PrintWriter printWriter )
	{
	}

	/**
	 * Each `...AsString` getter passes its raw field through `URelaxer.getString`, the same
	 * conversion the text writers apply before escaping.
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

	public String getArpsrcmacaddrAsString()
	{
		return URelaxer.getString(getArpsrcmacaddr());
	}

	public String getArpsrcipaddrAsString()
	{
		return URelaxer.getString(getArpsrcipaddr());
	}

	public String getArpdstmacaddrAsString()
	{
		return URelaxer.getString(getArpdstmacaddr());
	}

	public String getArpdstipaddrAsString()
	{
		return URelaxer.getString(getArpdstipaddr());
	}

	public String getHwtypeAsString()
	{
		return URelaxer.getString(getHwtype());
	}

	public String getOpcodeAsString()
	{
		return URelaxer.getString(getOpcode());
	}

	public String getProtocoltypeAsString()
	{
		return URelaxer.getString(getProtocoltype());
	}

	/**
	 * Each `...ByString` setter stores the value unchanged through its plain setter, because every
	 * field is already a `String`.
	 */
	public void setMatchByString( String value )
	{
		setMatch(value);
	}

	public void setSrcmacaddrByString( String value )
	{
		setSrcmacaddr(value);
	}

	public void setSrcmacmaskByString( String value )
	{
		setSrcmacmask(value);
	}

	public void setDstmacaddrByString( String value )
	{
		setDstmacaddr(value);
	}

	public void setDstmacmaskByString( String value )
	{
		setDstmacmask(value);
	}

	public void setArpsrcmacaddrByString( String value )
	{
		setArpsrcmacaddr(value);
	}

	public void setArpsrcipaddrByString( String value )
	{
		setArpsrcipaddr(value);
	}

	public void setArpdstmacaddrByString( String value )
	{
		setArpdstmacaddr(value);
	}

	public void setArpdstipaddrByString( String value )
	{
		setArpdstipaddr(value);
	}

	public void setHwtypeByString( String value )
	{
		setHwtype(value);
	}

	public void setOpcodeByString( String value )
	{
		setOpcode(value);
	}

	public void setProtocoltypeByString( String value )
	{
		setProtocoltype(value);
	}

	/**
	 * If building the text throws, the exception is dropped and the default `Object.toString()`
	 * form is returned, so `toString` itself never fails because of this.
	 */
	public String toString()
	{
		try{
			return makeTextDocument();
		}catch( Exception e ){
		}
		return super.toString();
	}

	/**
	 * Returns true only when the element is a `rarp` target for `URelaxer` and `RStack` reports
	 * that it has no content. Attributes are not checked, so any attribute set passes.
	 */
	static public boolean isMatch( Element element )
	{
		if( !URelaxer.isTargetElement(element, "rarp") )
		{
			return false;
		}

		RStack rs = new RStack(element);

		// A `rarp` that `RStack` does not treat as empty is rejected, because this type cannot
		// hold child content.
		if( !rs.isEmptyElement() )
		{
			return false;
		}

		return true;
	}

	/**
	 * Looks at the top of the stack without consuming it; an empty stack gives false.
	 */
	static public boolean isMatch( RStack rs )
	{
		Element curElement;
		if( (curElement = rs.peekElement()) == null )
		{
			return false;
		}

		return isMatch(curElement);
	}

	/**
	 * Same test as `isMatch(RStack)`, but on success the matched element is popped. A later
	 * `setup(RStack)` call would then read the element after it, so use one of the two, not both.
	 */
	static public boolean isMatchHungry( RStack rs )
	{
		Element curElement;

		if( (curElement = rs.peekElement()) == null )
		{
			return false;
		}

		if( isMatch(curElement) )
		{
			rs.popElement();
			return true;
		}

		return false;
	}
}
