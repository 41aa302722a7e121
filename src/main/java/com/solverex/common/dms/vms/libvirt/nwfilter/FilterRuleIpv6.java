/*
 * Holds one ipv6 rule element as fourteen optional string attributes and moves it between XML and
 * Java objects. Input can be a DOM element, a whole document, an RStack of elements, or raw XML
 * from a file, URI, URL, stream, InputSource or reader. Every one of these input paths ends in
 * init, which reads each attribute off a single element. Output goes the other way: either a DOM
 * element appended under a parent node, or text written to a StringBuffer, Writer or PrintWriter.
 * In both directions a null field means the attribute is left out. The static isMatch methods let
 * a caller test an element, or the head of an RStack, before building an instance from it.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FilterRuleIpv6
	implements java.io.Serializable, Cloneable
{
	/**
	 * The two values offered for the match attribute; setMatch and init accept any string, so
	 * these values are not enforced anywhere in this class.
	 */
	public static final String MATCH_YES = "yes";
	public static final String MATCH_NO = "no";
	/**
	 * A null field means makeElement and every makeTextElement variant skip that attribute; any
	 * non-null string, even an empty one, is written out.
	 */
	private String	match_;		// element ipv6 / attribute match(String)
	private String	srcmacaddr_;		// element ipv6 / attribute srcmacaddr(String)
	private String	srcmacmask_;		// element ipv6 / attribute srcmacmask(String)
	private String	dstmacaddr_;		// element ipv6 / attribute dstmacaddr(String)
	private String	dstmacmask_;		// element ipv6 / attribute dstmacmask(String)
	private String	srcipaddr_;		// element ipv6 / attribute srcipaddr(String)
	private String	srcipmask_;		// element ipv6 / attribute srcipmask(String)
	private String	dstipaddr_;		// element ipv6 / attribute dstipaddr(String)
	private String	dstipmask_;		// element ipv6 / attribute dstipmask(String)
	/**
	 * Port bounds stay as text and are never parsed, so "80" or a non-numeric string passes
	 * through reading and writing unchanged, and nothing ties a start value to its end value.
	 */
	private String	srcportstart_;		// element ipv6 / attribute srcportstart(String)
	private String	srcportend_;		// element ipv6 / attribute srcportend(String)
	private String	dstportstart_;		// element ipv6 / attribute dstportstart(String)
	private String	dstportend_;		// element ipv6 / attribute dstportend(String)
	private String	protocol_;		// element ipv6 / attribute protocol(String)

	/**
	 * Leaves all fourteen fields null, so calling makeTextDocument straight away yields just
	 * <ipv6></ipv6>.
	 */
	public FilterRuleIpv6()
	{
	}

	/**
	 * Copies every field from source through the setters; the strings are shared, which is
	 * harmless because String is immutable.
	 */
	public FilterRuleIpv6(final FilterRuleIpv6 source)
	{
		setup(source);
	}

	/**
	 * Pops the next element off the stack and reads it, so the stack advances by one; call
	 * isMatch(stack) first to confirm that the head is an ipv6 element.
	 */
	public FilterRuleIpv6(final RStack stack)
	{
		setup(stack);
	}

	/**
	 * Reads the root element's attributes without checking its name; only isMatch checks that the
	 * element is named ipv6.
	 */
	public FilterRuleIpv6(final org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public FilterRuleIpv6(final org.w3c.dom.Element element)
	{
		setup(element);
	}

	/**
	 * Parses the file into a DOM document first; any parse or I/O failure propagates as one of the
	 * declared exceptions and no instance is produced.
	 */
	public FilterRuleIpv6(final java.io.File file)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * Same parsing path as the file constructor with a different source; the rule is always taken
	 * from the parsed document's root element.
	 */
	public FilterRuleIpv6(final String uri)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public FilterRuleIpv6(final java.net.URL url)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public FilterRuleIpv6(final java.io.InputStream in)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public FilterRuleIpv6(final org.xml.sax.InputSource is)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public FilterRuleIpv6(final java.io.Reader reader)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Copies the fourteen attributes one by one; a field added to this class must also be added
	 * here, in init, in makeElement and in all three makeTextElement methods, or copies and clones
	 * will silently drop it.
	 */
	public void setup(final FilterRuleIpv6 source)
	{
		setMatch(source.getMatch());
		setSrcmacaddr(source.getSrcmacaddr());
		setSrcmacmask(source.getSrcmacmask());
		setDstmacaddr(source.getDstmacaddr());
		setDstmacmask(source.getDstmacmask());
		setSrcipaddr(source.getSrcipaddr());
		setSrcipmask(source.getSrcipmask());
		setDstipaddr(source.getDstipaddr());
		setDstipmask(source.getDstipmask());
		setSrcportstart(source.getSrcportstart());
		setSrcportend(source.getSrcportend());
		setDstportstart(source.getDstportstart());
		setDstportend(source.getDstportend());
		setProtocol(source.getProtocol());
	}

	public void setup(final org.w3c.dom.Document doc)
	{
		// Works on the root element only, so a document whose root is some wrapper element yields
		// that wrapper's attributes, not those of an ipv6 child.
		setup(doc.getDocumentElement());
	}

	/**
	 * Delegates to init, which overwrites all fourteen fields, so calling setup again on a used
	 * instance replaces every earlier value rather than merging with it.
	 */
	public void setup(final org.w3c.dom.Element element)
	{
		init(element);
	}

	public void setup(final RStack stack)
	{
		// popElement removes the element from the stack, unlike peekElement used by isMatch, so
		// this call consumes input.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		new RStack(element);
		// Attributes are read by name from this element only; its child nodes are not visited.
		match_ = URelaxer.getAttributePropertyAsString(element, "match");
		srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
		srcmacmask_ = URelaxer.getAttributePropertyAsString(element, "srcmacmask");
		dstmacaddr_ = URelaxer.getAttributePropertyAsString(element, "dstmacaddr");
		dstmacmask_ = URelaxer.getAttributePropertyAsString(element, "dstmacmask");
		srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
		srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
		dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
		dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
		srcportstart_ = URelaxer.getAttributePropertyAsString(element, "srcportstart");
		srcportend_ = URelaxer.getAttributePropertyAsString(element, "srcportend");
		dstportstart_ = URelaxer.getAttributePropertyAsString(element, "dstportstart");
		dstportend_ = URelaxer.getAttributePropertyAsString(element, "dstportend");
		protocol_ = URelaxer.getAttributePropertyAsString(element, "protocol");
	}

	/**
	 * Builds the copy through the copy constructor rather than Object.clone, so no
	 * CloneNotSupportedException can arise, and the result holds the same attribute strings.
	 */
	@Override
	public Object clone()
	{
		return new FilterRuleIpv6(this);
	}

	public void makeElement(final Node parent)
	{
		Document doc;
		// A Document has no owner document, so when parent is itself the document it is used
		// directly; otherwise the element is created in parent's own document so that appendChild
		// accepts it.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Attributes are set in field order; with match "yes" and protocol "tcp" set and every
		// other field null, the element gets exactly those two attributes.
		Element element = doc.createElement("ipv6");
		if (match_ != null) {
			URelaxer.setAttributePropertyByString(element, "match", match_);
		}
		if (srcmacaddr_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
		}
		if (srcmacmask_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcmacmask", srcmacmask_);
		}
		if (dstmacaddr_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstmacaddr", dstmacaddr_);
		}
		if (dstmacmask_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstmacmask", dstmacmask_);
		}
		if (srcipaddr_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
		}
		if (srcipmask_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
		}
		if (dstipaddr_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
		}
		if (dstipmask_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
		}
		if (srcportstart_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
		}
		if (srcportend_ != null) {
			URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
		}
		if (dstportstart_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
		}
		if (dstportend_ != null) {
			URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
		}
		if (protocol_ != null) {
			URelaxer.setAttributePropertyByString(element, "protocol", protocol_);
		}
		// The new element goes after any existing children of parent; for the fresh document built
		// by makeDocument it becomes the root.
		parent.appendChild(element);
	}

	public void setup(final java.io.File file)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// Goes through a URL, so file input follows the same parsing path as setup(URL).
		setup(file.toURL());
	}

	public void setup(final String uri)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// Each parsing overload builds a DOM document with UJAXP.getDocument and then reads its
		// root element through setup(Document).
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(final java.net.URL url)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(final java.io.InputStream in)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(final org.xml.sax.InputSource is)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(final java.io.Reader reader)
		throws	java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public org.w3c.dom.Document makeDocument()
		throws	javax.xml.parsers.ParserConfigurationException
	{
		// Starts from an empty document and lets makeElement add the ipv6 element as its root, so
		// the returned document contains only that element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getMatch()
	{
		return match_;
	}

	public final void setMatch(final String match)
	{
		match_ = match;
	}

	public final String getSrcmacaddr()
	{
		return srcmacaddr_;
	}

	public final void setSrcmacaddr(final String srcmacaddr)
	{
		srcmacaddr_ = srcmacaddr;
	}

	public final String getSrcmacmask()
	{
		return srcmacmask_;
	}

	public final void setSrcmacmask(final String srcmacmask)
	{
		srcmacmask_ = srcmacmask;
	}

	public final String getDstmacaddr()
	{
		return dstmacaddr_;
	}

	public final void setDstmacaddr(final String dstmacaddr)
	{
		dstmacaddr_ = dstmacaddr;
	}

	public final String getDstmacmask()
	{
		return dstmacmask_;
	}

	public final void setDstmacmask(final String dstmacmask)
	{
		dstmacmask_ = dstmacmask;
	}

	public final String getSrcipaddr()
	{
		return srcipaddr_;
	}

	public final void setSrcipaddr(final String srcipaddr)
	{
		srcipaddr_ = srcipaddr;
	}

	public final String getSrcipmask()
	{
		return srcipmask_;
	}

	public final void setSrcipmask(final String srcipmask)
	{
		srcipmask_ = srcipmask;
	}

	public final String getDstipaddr()
	{
		return dstipaddr_;
	}

	public final void setDstipaddr(final String dstipaddr)
	{
		dstipaddr_ = dstipaddr;
	}

	public final String getDstipmask()
	{
		return dstipmask_;
	}

	public final void setDstipmask(final String dstipmask)
	{
		dstipmask_ = dstipmask;
	}

	public final String getSrcportstart()
	{
		return srcportstart_;
	}

	public final void setSrcportstart(final String srcportstart)
	{
		srcportstart_ = srcportstart;
	}

	public final String getSrcportend()
	{
		return srcportend_;
	}

	public final void setSrcportend(final String srcportend)
	{
		srcportend_ = srcportend;
	}

	public final String getDstportstart()
	{
		return dstportstart_;
	}

	public final void setDstportstart(final String dstportstart)
	{
		dstportstart_ = dstportstart;
	}

	public final String getDstportend()
	{
		return dstportend_;
	}

	public final void setDstportend(final String dstportend)
	{
		dstportend_ = dstportend;
	}

	public final String getProtocol()
	{
		return protocol_;
	}

	public final void setProtocol(final String protocol)
	{
		protocol_ = protocol;
	}

	/**
	 * Renders into a fresh StringBuffer; the result has no XML declaration, only the element
	 * itself.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		// new String(buffer) copies the buffer's current contents, so the returned text is fixed
		// at this point.
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// Example: with match "yes" and protocol "tcp" set and every other field null, the buffer
		// receives <ipv6 match="yes" protocol="tcp"></ipv6>.
		buffer.append("<ipv6");
		if (match_ != null) {
			buffer.append(" match=\"");
			// Each value goes through URelaxer.getString and then URelaxer.escapeAttrQuot before
			// it is written between the double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.append("\"");
		}
		if (srcmacaddr_ != null) {
			buffer.append(" srcmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.append("\"");
		}
		if (srcmacmask_ != null) {
			buffer.append(" srcmacmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.append("\"");
		}
		if (dstmacaddr_ != null) {
			buffer.append(" dstmacaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.append("\"");
		}
		if (dstmacmask_ != null) {
			buffer.append(" dstmacmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.append("\"");
		}
		if (srcipaddr_ != null) {
			buffer.append(" srcipaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.append("\"");
		}
		if (srcipmask_ != null) {
			buffer.append(" srcipmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.append("\"");
		}
		if (dstipaddr_ != null) {
			buffer.append(" dstipaddr=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.append("\"");
		}
		if (dstipmask_ != null) {
			buffer.append(" dstipmask=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.append("\"");
		}
		if (srcportstart_ != null) {
			buffer.append(" srcportstart=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.append("\"");
		}
		if (srcportend_ != null) {
			buffer.append(" srcportend=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.append("\"");
		}
		if (dstportstart_ != null) {
			buffer.append(" dstportstart=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.append("\"");
		}
		if (dstportend_ != null) {
			buffer.append(" dstportend=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
			buffer.append("\"");
		}
		if (protocol_ != null) {
			buffer.append(" protocol=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
			buffer.append("\"");
		}
		// The element is always closed with a separate end tag, never written as self-closing, and
		// no content is placed between the tags.
		buffer.append(">");
		buffer.append("</ipv6>");
	}

	/**
	 * Writes the same text as the StringBuffer version, but to a Writer, and write errors surface
	 * as IOException; the three makeTextElement variants must be changed together to keep their
	 * output identical.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws	java.io.IOException
	{
		buffer.write("<ipv6");
		if (match_ != null) {
			buffer.write(" match=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.write("\"");
		}
		if (srcmacaddr_ != null) {
			buffer.write(" srcmacaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.write("\"");
		}
		if (srcmacmask_ != null) {
			buffer.write(" srcmacmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.write("\"");
		}
		if (dstmacaddr_ != null) {
			buffer.write(" dstmacaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.write("\"");
		}
		if (dstmacmask_ != null) {
			buffer.write(" dstmacmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.write("\"");
		}
		if (srcipaddr_ != null) {
			buffer.write(" srcipaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.write("\"");
		}
		if (srcipmask_ != null) {
			buffer.write(" srcipmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.write("\"");
		}
		if (dstipaddr_ != null) {
			buffer.write(" dstipaddr=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.write("\"");
		}
		if (dstipmask_ != null) {
			buffer.write(" dstipmask=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.write("\"");
		}
		if (srcportstart_ != null) {
			buffer.write(" srcportstart=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.write("\"");
		}
		if (srcportend_ != null) {
			buffer.write(" srcportend=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.write("\"");
		}
		if (dstportstart_ != null) {
			buffer.write(" dstportstart=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.write("\"");
		}
		if (dstportend_ != null) {
			buffer.write(" dstportend=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
			buffer.write("\"");
		}
		if (protocol_ != null) {
			buffer.write(" protocol=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</ipv6>");
	}

	/**
	 * PrintWriter methods do not throw IOException, so this variant declares none; a caller that
	 * needs to detect write failures has to ask the PrintWriter itself through checkError.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		buffer.print("<ipv6");
		if (match_ != null) {
			buffer.print(" match=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
			buffer.print("\"");
		}
		if (srcmacaddr_ != null) {
			buffer.print(" srcmacaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
			buffer.print("\"");
		}
		if (srcmacmask_ != null) {
			buffer.print(" srcmacmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
			buffer.print("\"");
		}
		if (dstmacaddr_ != null) {
			buffer.print(" dstmacaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
			buffer.print("\"");
		}
		if (dstmacmask_ != null) {
			buffer.print(" dstmacmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
			buffer.print("\"");
		}
		if (srcipaddr_ != null) {
			buffer.print(" srcipaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
			buffer.print("\"");
		}
		if (srcipmask_ != null) {
			buffer.print(" srcipmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
			buffer.print("\"");
		}
		if (dstipaddr_ != null) {
			buffer.print(" dstipaddr=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
			buffer.print("\"");
		}
		if (dstipmask_ != null) {
			buffer.print(" dstipmask=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
			buffer.print("\"");
		}
		if (srcportstart_ != null) {
			buffer.print(" srcportstart=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
			buffer.print("\"");
		}
		if (srcportend_ != null) {
			buffer.print(" srcportend=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
			buffer.print("\"");
		}
		if (dstportstart_ != null) {
			buffer.print(" dstportstart=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
			buffer.print("\"");
		}
		if (dstportend_ != null) {
			buffer.print(" dstportend=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
			buffer.print("\"");
		}
		if (protocol_ != null) {
			buffer.print(" protocol=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</ipv6>");
	}

	/**
	 * Writes nothing, as do the Writer and PrintWriter overloads below; this element's attributes
	 * are emitted inside makeTextElement instead.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(java.io.Writer buffer)
		throws	java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	/**
	 * Returns the value after URelaxer.getString, the same conversion applied to each value when
	 * text output is built.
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

	public String getSrcipaddrAsString()
	{
		return URelaxer.getString(getSrcipaddr());
	}

	public String getSrcipmaskAsString()
	{
		return URelaxer.getString(getSrcipmask());
	}

	public String getDstipaddrAsString()
	{
		return URelaxer.getString(getDstipaddr());
	}

	public String getDstipmaskAsString()
	{
		return URelaxer.getString(getDstipmask());
	}

	public String getSrcportstartAsString()
	{
		return URelaxer.getString(getSrcportstart());
	}

	public String getSrcportendAsString()
	{
		return URelaxer.getString(getSrcportend());
	}

	public String getDstportstartAsString()
	{
		return URelaxer.getString(getDstportstart());
	}

	public String getDstportendAsString()
	{
		return URelaxer.getString(getDstportend());
	}

	public String getProtocolAsString()
	{
		return URelaxer.getString(getProtocol());
	}

	/**
	 * Fields are already strings, so each ByString setter hands the value unchanged to the plain
	 * setter, with no parsing or validation.
	 */
	public void setMatchByString(final String string)
	{
		setMatch(string);
	}

	public void setSrcmacaddrByString(final String string)
	{
		setSrcmacaddr(string);
	}

	public void setSrcmacmaskByString(final String string)
	{
		setSrcmacmask(string);
	}

	public void setDstmacaddrByString(final String string)
	{
		setDstmacaddr(string);
	}

	public void setDstmacmaskByString(final String string)
	{
		setDstmacmask(string);
	}

	public void setSrcipaddrByString(final String string)
	{
		setSrcipaddr(string);
	}

	public void setSrcipmaskByString(final String string)
	{
		setSrcipmask(string);
	}

	public void setDstipaddrByString(final String string)
	{
		setDstipaddr(string);
	}

	public void setDstipmaskByString(final String string)
	{
		setDstipmask(string);
	}

	public void setSrcportstartByString(final String string)
	{
		setSrcportstart(string);
	}

	public void setSrcportendByString(final String string)
	{
		setSrcportend(string);
	}

	public void setDstportstartByString(final String string)
	{
		setDstportstart(string);
	}

	public void setDstportendByString(final String string)
	{
		setDstportend(string);
	}

	public void setProtocolByString(final String string)
	{
		setProtocol(string);
	}

	@Override
	public String toString()
	{
		// If rendering throws any exception, the method falls back to Object's default
		// class-and-hash text instead of propagating the error.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(final Element element)
	{
		// Returns false for any element that URelaxer.isTargetElement does not accept as ipv6.
		if (!URelaxer.isTargetElement(element, "ipv6")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// The rule carries no content of its own, so only an element that RStack.isEmptyElement
		// reports as empty matches, even when its name is right.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(final RStack stack)
	{
		// Peeks without consuming, so the stack is unchanged whatever the result; a null head
		// yields false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	// Consumes the element from the stack when it matches
	public static boolean isMatchHungry(final RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// When this returns true the element has already been popped, so a following setup(RStack)
		// would read the element after it; to build an instance, call isMatch and then
		// setup(stack) instead.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
