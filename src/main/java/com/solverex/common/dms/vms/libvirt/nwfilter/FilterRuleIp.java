/*
 * Holds the attributes of one XML "ip" element as fifteen nullable strings and converts between
 * that element and this object. Reading goes from a File, URL, String, stream, InputSource or
 * Reader through UJAXP.getDocument to a Document, then to its root Element, and into init, which
 * copies each named attribute into its field; an RStack source instead pops its next element and
 * reads that. Writing goes the other way: makeElement builds a DOM element, and the three
 * makeTextElement overloads print the same markup as text, each skipping any null field. The
 * static isMatch methods test whether an element, or the top of a stack, fits this shape, and
 * isMatchHungry also removes that element from the stack.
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
 * Every field is a String, so the default Java serialization covers the whole state. Cloneable is
 * honored by clone through the copy constructor, not through Object.clone.
 */
public class FilterRuleIp
    implements Serializable, Cloneable
{
    /**
     * setMatch and setMatchByString store any string, including null; neither checks it against
     * these two values, so callers must pass them themselves.
     */
    public static final String
        MATCH_YES = "yes",
        MATCH_NO = "no";
    /**
     * A null field means the attribute is absent: makeElement and every makeTextElement omit it,
     * so setting a field to null removes that attribute from later output. Values are kept as raw
     * text with no parsing, so addresses, masks, ports, protocol and dscp are not validated or
     * normalized anywhere in this class.
     */
    private String
        match_,
        srcmacaddr_,
        srcmacmask_,
        dstmacaddr_,
        dstmacmask_,
        srcipaddr_,
        srcipmask_,
        dstipaddr_,
        dstipmask_,
        srcportstart_,
        srcportend_,
        dstportstart_,
        dstportend_,
        protocol_,
        dscp_;

    /**
     * Leaves all fifteen fields null, so makeTextDocument on a fresh instance yields just
     * <ip></ip>.
     */
    public FilterRuleIp() {}
    /**
     * Copies field by field through setup(FilterRuleIp); source must be non-null or the first
     * getter call throws NullPointerException.
     */
    public FilterRuleIp(FilterRuleIp source) { setup(source); }
    /**
     * Consumes the stack's next element, so the stack is one element shorter afterwards.
     */
    public FilterRuleIp(RStack stack) { setup(stack); }
    public FilterRuleIp(Document document) { setup(document.getDocumentElement()); }
    public FilterRuleIp(Element element) { setup(element); }
    /**
     * Each of the parsing constructors from here down passes any IOException, SAXException or
     * ParserConfigurationException straight out, so no object is returned when parsing fails.
     */
    public FilterRuleIp(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public FilterRuleIp(String string) throws IOException, SAXException, ParserConfigurationException { setup(string); }
    public FilterRuleIp(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public FilterRuleIp(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException { setup(inputStream); }
    public FilterRuleIp(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException { setup(inputSource); }
    public FilterRuleIp(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Replaces every field, nulls included, so it overwrites rather than merges: a field set here
     * but null in source ends up null. The getters are final and return the fields directly, so
     * this copies exactly the source's stored values.
     */
    public void setup(FilterRuleIp source)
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
        setDscp(source.getDscp());
    }

    public void setup(Document document) { setup(document.getDocumentElement()); }

    /**
     * Goes straight to init, so the element's name is not checked here; use isMatch first if only
     * ip elements should be accepted.
     */
    public void setup(Element element) { init(element); }

    /**
     * The element is popped, not peeked, before it is read; a caller that wants to test first
     * should use isMatch(RStack), which leaves the stack alone.
     */
    public void setup(RStack stack) { init(stack.popElement()); }

    /**
     * Each field is replaced by whatever URelaxer returns for that attribute name, so calling
     * setup again on the same object discards all earlier values. Only these fifteen attribute
     * names are read; any other attribute on the element is not stored and will not appear when
     * the object is written back out.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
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
        dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
    }

    /**
     * The new object shares the same String references, but Strings are immutable, so a setter
     * called on either copy never changes the other.
     */
    public Object clone()
    {
        return new FilterRuleIp(this);
    }

    /**
     * A Document's getOwnerDocument returns null under the DOM standard, so the Document case must
     * be handled first; for any other node the element is created by that node's owning document,
     * which appendChild requires.
     */
    public void makeElement(Node node)
    {
        Document document;
        if (node instanceof Document) document = (Document)node;
        else document = node.getOwnerDocument();
        Element element;
        element = document.createElement("ip");
        // Each attribute is written only when its field is non-null; attribute order does not
        // matter in the DOM, unlike the fixed order used by the text writers.
        if (match_ != null) URelaxer.setAttributePropertyByString(element, "match", match_);
        if (srcmacaddr_ != null) URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
        if (srcmacmask_ != null) URelaxer.setAttributePropertyByString(element, "srcmacmask", srcmacmask_);
        if (dstmacaddr_ != null) URelaxer.setAttributePropertyByString(element, "dstmacaddr", dstmacaddr_);
        if (dstmacmask_ != null) URelaxer.setAttributePropertyByString(element, "dstmacmask", dstmacmask_);
        if (srcipaddr_ != null) URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
        if (srcipmask_ != null) URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
        if (dstipaddr_ != null) URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
        if (dstipmask_ != null) URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
        if (srcportstart_ != null) URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
        if (srcportend_ != null) URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
        if (dstportstart_ != null) URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
        if (dstportend_ != null) URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
        if (protocol_ != null) URelaxer.setAttributePropertyByString(element, "protocol", protocol_);
        if (dscp_ != null) URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
        // The element becomes the last child of node. When node is a Document that already has a
        // root element, the DOM standard rejects a second one, so makeElement can be called only
        // once per empty Document.
        node.appendChild(element);
    }

    /**
     * Converts the file to a URL and then reads it exactly as setup(URL) does.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * Hands the string to UJAXP.getDocument with the same 0 argument that the other overloads use;
     * the root element of the resulting document is then read through setup(Document).
     */
    public void setup(String string) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(string, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Starts from a new document supplied by UJAXP, so the ip element built by makeElement becomes
     * that document's root.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    
    /**
     * Each plain getter below returns the stored field unchanged, which may be null when the
     * attribute was absent or was cleared.
     */
    public final String getMatch()
    {
        return match_;
    }

    /**
     * Each plain setter below accepts null, which drops that attribute from all later output.
     */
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

    public final String getSrcipaddr()
    {
        return srcipaddr_;
    }

    public final void setSrcipaddr(String srcipaddr)
    {
        srcipaddr_ = srcipaddr;
    }

    public final String getSrcipmask()
    {
        return srcipmask_;
    }

    public final void setSrcipmask(String srcipmask)
    {
        srcipmask_ = srcipmask;
    }

    public final String getDstipaddr()
    {
        return dstipaddr_;
    }

    public final void setDstipaddr(String dstipaddr)
    {
        dstipaddr_ = dstipaddr;
    }

    public final String getDstipmask()
    {
        return dstipmask_;
    }

    public final void setDstipmask(String dstipmask)
    {
        dstipmask_ = dstipmask;
    }

    public final String getSrcportstart()
    {
        return srcportstart_;
    }

    public final void setSrcportstart(String srcportstart)
    {
        srcportstart_ = srcportstart;
    }

    public final String getSrcportend()
    {
        return srcportend_;
    }

    public final void setSrcportend(String srcportend)
    {
        srcportend_ = srcportend;
    }

    public final String getDstportstart()
    {
        return dstportstart_;
    }

    public final void setDstportstart(String dstportstart)
    {
        dstportstart_ = dstportstart;
    }

    public final String getDstportend()
    {
        return dstportend_;
    }

    public final void setDstportend(String dstportend)
    {
        dstportend_ = dstportend;
    }

    public final String getProtocol()
    {
        return protocol_;
    }

    public final void setProtocol(String protocol)
    {
        protocol_ = protocol;
    }

    public final String getDscp()
    {
        return dscp_;
    }

    public final void setDscp(String dscp)
    {
        dscp_ = dscp;
    }

    /**
     * Produces only the element markup with no XML declaration. Example: with match_ "yes" and
     * protocol_ "tcp" and every other field null, the result is <ip match="yes"
     * protocol="tcp"></ip>.
     */
    public String makeTextDocument()
    {
        StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
        return new String(stringBuffer);
    }
    
    /**
     * Attributes come out in a fixed order, match first and dscp last, whatever order they had
     * when read. The null test reads the field while the value is read through the final getter,
     * which returns that same field. Each value goes through URelaxer.getString and then
     * escapeAttrQuot before being placed inside double quotes.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<ip");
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
        if (srcipaddr_ != null)
        {
            buffer.append(" srcipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.append("\"");
        }
        if (srcipmask_ != null)
        {
            buffer.append(" srcipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.append("\"");
        }
        if (dstipaddr_ != null)
        {
            buffer.append(" dstipaddr=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.append("\"");
        }
        if (dstipmask_ != null)
        {
            buffer.append(" dstipmask=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.append("\"");
        }
        if (srcportstart_ != null)
        {
            buffer.append(" srcportstart=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            buffer.append("\"");
        }
        if (srcportend_ != null)
        {
            buffer.append(" srcportend=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            buffer.append("\"");
        }
        if (dstportstart_ != null)
        {
            buffer.append(" dstportstart=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            buffer.append("\"");
        }
        if (dstportend_ != null)
        {
            buffer.append(" dstportend=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            buffer.append("\"");
        }
        if (protocol_ != null)
        {
            buffer.append(" protocol=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
            buffer.append("\"");
        }
        if (dscp_ != null)
        {
            buffer.append(" dscp=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.append("\"");
        }
        // The element is always closed with an explicit end tag and never self-closed, even when
        // it has no attributes.
        buffer.append(">");
        buffer.append("</ip>");
    }

    /**
     * Writes the same text as the StringBuffer version. An IOException from the writer propagates
     * at once, and any text written before the failure stays in the writer.
     */
    public void makeTextElement(Writer writer) throws IOException
    {
        writer.write("<ip");
        if (match_ != null)
        {
            writer.write(" match=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            writer.write("\"");
        }
        if (srcmacaddr_ != null)
        {
            writer.write(" srcmacaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            writer.write("\"");
        }
        if (srcmacmask_ != null)
        {
            writer.write(" srcmacmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
            writer.write("\"");
        }
        if (dstmacaddr_ != null)
        {
            writer.write(" dstmacaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
            writer.write("\"");
        }
        if (dstmacmask_ != null)
        {
            writer.write(" dstmacmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
            writer.write("\"");
        }
        if (srcipaddr_ != null)
        {
            writer.write(" srcipaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            writer.write("\"");
        }
        if (srcipmask_ != null)
        {
            writer.write(" srcipmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            writer.write("\"");
        }
        if (dstipaddr_ != null)
        {
            writer.write(" dstipaddr=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            writer.write("\"");
        }
        if (dstipmask_ != null)
        {
            writer.write(" dstipmask=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            writer.write("\"");
        }
        if (srcportstart_ != null)
        {
            writer.write(" srcportstart=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            writer.write("\"");
        }
        if (srcportend_ != null)
        {
            writer.write(" srcportend=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            writer.write("\"");
        }
        if (dstportstart_ != null)
        {
            writer.write(" dstportstart=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            writer.write("\"");
        }
        if (dstportend_ != null)
        {
            writer.write(" dstportend=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            writer.write("\"");
        }
        if (protocol_ != null)
        {
            writer.write(" protocol=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
            writer.write("\"");
        }
        if (dscp_ != null)
        {
            writer.write(" dscp=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            writer.write("\"");
        }
        writer.write(">");
        writer.write("</ip>");
    }

    /**
     * PrintWriter methods do not throw IOException; a write failure only sets the writer's error
     * flag, which the caller must check with checkError.
     */
    public void makeTextElement(PrintWriter writer)
    {
        writer.print("<ip");
        if (match_ != null)
        {
            writer.print(" match=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            writer.print("\"");
        }
        if (srcmacaddr_ != null)
        {
            writer.print(" srcmacaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            writer.print("\"");
        }
        if (srcmacmask_ != null)
        {
            writer.print(" srcmacmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
            writer.print("\"");
        }
        if (dstmacaddr_ != null)
        {
            writer.print(" dstmacaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
            writer.print("\"");
        }
        if (dstmacmask_ != null)
        {
            writer.print(" dstmacmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
            writer.print("\"");
        }
        if (srcipaddr_ != null)
        {
            writer.print(" srcipaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            writer.print("\"");
        }
        if (srcipmask_ != null)
        {
            writer.print(" srcipmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            writer.print("\"");
        }
        if (dstipaddr_ != null)
        {
            writer.print(" dstipaddr=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            writer.print("\"");
        }
        if (dstipmask_ != null)
        {
            writer.print(" dstipmask=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            writer.print("\"");
        }
        if (srcportstart_ != null)
        {
            writer.print(" srcportstart=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            writer.print("\"");
        }
        if (srcportend_ != null)
        {
            writer.print(" srcportend=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            writer.print("\"");
        }
        if (dstportstart_ != null)
        {
            writer.print(" dstportstart=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            writer.print("\"");
        }
        if (dstportend_ != null)
        {
            writer.print(" dstportend=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            writer.print("\"");
        }
        if (protocol_ != null)
        {
            writer.print(" protocol=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocol())));
            writer.print("\"");
        }
        if (dscp_ != null)
        {
            writer.print(" dscp=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            writer.print("\"");
        }
        writer.print(">");
        writer.print("</ip>");
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer writer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter writer)
    {
    }

    /**
     * Each AsString getter passes its field through URelaxer.getString, the same conversion that
     * the text writers apply before escaping.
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

    public String getDscpAsString()
    {
        return URelaxer.getString(getDscp());
    }

    /**
     * Because every field is already a String, each ByString setter stores the value unchanged and
     * behaves exactly like the plain setter.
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

    public void setSrcipaddrByString(String value)
    {
        setSrcipaddr(value);
    }

    public void setSrcipmaskByString(String value)
    {
        setSrcipmask(value);
    }

    public void setDstipaddrByString(String value)
    {
        setDstipaddr(value);
    }

    public void setDstipmaskByString(String value)
    {
        setDstipmask(value);
    }

    public void setSrcportstartByString(String value)
    {
        setSrcportstart(value);
    }

    public void setSrcportendByString(String value)
    {
        setSrcportend(value);
    }

    public void setDstportstartByString(String value)
    {
        setDstportstart(value);
    }

    public void setDstportendByString(String value)
    {
        setDstportend(value);
    }

    public void setProtocolByString(String value)
    {
        setProtocol(value);
    }

    public void setDscpByString(String value)
    {
        setDscp(value);
    }

    /**
     * Returns the same markup as makeTextDocument. makeTextDocument declares no checked exception,
     * so the catch only handles runtime failures, for example from URelaxer; on such a failure the
     * result falls back to Object.toString, which gives the class name and hash code.
     */
    public String toString()
    {
        try
        {
            return makeTextDocument();
        }
        catch (Exception exception)
        {
            // Nothing to do.
        }
        return super.toString();
    }

    /**
     * The element must pass URelaxer.isTargetElement for the name "ip", and an RStack built over
     * it must report isEmptyElement. init performs neither check, so setup will read an element
     * that this method rejects.
     */
    public static boolean isMatch(Element element)
    {
        if (!URelaxer.isTargetElement(element, "ip")) return false;
        RStack stack = new RStack(element);
        boolean isMatch = false;
        isMatch = stack.isEmptyElement();
        if (!isMatch) return false;
        return true;
    }

    /**
     * Calls no pop, so the stack is left as it was and the caller can try other element types
     * against the same top. A null top element returns false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * The element is popped only when it matches, so a failed test leaves the stack as it was. On
     * success the popped element is discarded and no FilterRuleIp is built from it; a caller that
     * needs the object should use isMatch followed by the RStack constructor instead.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) return false;
        boolean _isMatch = isMatch(element);
        if (_isMatch)
        {
            stack.popElement();
            return true;
        }
        return false;
    }
}
