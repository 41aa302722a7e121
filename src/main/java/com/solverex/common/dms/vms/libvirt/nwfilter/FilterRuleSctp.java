/*
 * Maps one <sctp> XML element with sixteen optional string attributes onto a mutable Java object,
 * and back again. Input can be a file, URI string, URL, stream, input source, reader, DOM
 * document, element or RStack. Each setup overload converts its input and passes it down a chain
 * (File to URL to Document to Element) until init copies every attribute into its field. Output is
 * either a DOM element appended to a parent node or markup written to a StringBuffer, Writer or
 * PrintWriter; both paths handle the attributes in the same fixed order and skip any null field.
 * The static isMatch methods test an element before it is read, and isMatchHungry also removes a
 * matching element from the stack.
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
 * The only instance state is the sixteen String fields, each null until set or read from XML.
 * Serialization works on these fields directly, and cloning goes through the copy constructor
 * rather than Object.clone.
 */
public class FilterRuleSctp
    implements Serializable, Cloneable
{
    /**
     * Leaves every field null, so makeElement and makeTextElement produce a bare sctp element with
     * no attributes until setters are called.
     */
    public FilterRuleSctp() {}
    /**
     * Builds an independent copy. Fields are Strings and cannot be changed in place, so later
     * setter calls on either object never show up in the other.
     */
    public FilterRuleSctp(FilterRuleSctp source) {
        setup(source);
    }
    /**
     * Takes the top element off the stack through setup(RStack). Whatever element is on top is
     * popped, so check it with isMatch(stack) first if it might not be sctp.
     */
    public FilterRuleSctp(RStack stack) {
        setup(stack);
    }
    /**
     * Reads only the root element; the rest of the document is ignored.
     */
    public FilterRuleSctp(Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * Reads attributes from the given element without checking its name.
     */
    public FilterRuleSctp(Element element) {
        setup(element);
    }
    /**
     * This and the next four constructors parse their input into a DOM document through UJAXP,
     * then read the root element. Parse and I/O failures propagate as the declared checked
     * exceptions, so no object is produced.
     */
    public FilterRuleSctp(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public FilterRuleSctp(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public FilterRuleSctp(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public FilterRuleSctp(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public FilterRuleSctp(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public FilterRuleSctp(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites all sixteen fields through the final getters and setters, copying nulls as well.
     * A field that is set here but null in source ends up null.
     */
    public void setup(FilterRuleSctp source) {
        setMatch(source.getMatch());
        setSrcmacaddr(source.getSrcmacaddr());
        setSrcportstart(source.getSrcportstart());
        setSrcportend(source.getSrcportend());
        setDstportstart(source.getDstportstart());
        setDstportend(source.getDstportend());
        setSrcipaddr(source.getSrcipaddr());
        setSrcipmask(source.getSrcipmask());
        setDstipaddr(source.getDstipaddr());
        setDstipmask(source.getDstipmask());
        setSrcipfrom(source.getSrcipfrom());
        setSrcipto(source.getSrcipto());
        setDstipfrom(source.getDstipfrom());
        setDstipto(source.getDstipto());
        setDscp(source.getDscp());
        setConnlimitAbove(source.getConnlimitAbove());
    }
    /**
     * Same as setup(Element) on the document's root element.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * Delegates to init, so calling setup again on a used object replaces every field rather than
     * merging with the old values.
     */
    public void setup(Element element) {
        init(element);
    }
    /**
     * Pops the element before reading it, so the stack always moves on by one element, even when
     * that element is not an sctp element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Assigns all sixteen fields on every call, so no value from an earlier setup survives. Only
     * the listed attribute names are read; the element's name and any children are not looked at.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        match_ = URelaxer.getAttributePropertyAsString(element, "match");
        srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
        srcportstart_ = URelaxer.getAttributePropertyAsString(element, "srcportstart");
        srcportend_ = URelaxer.getAttributePropertyAsString(element, "srcportend");
        dstportstart_ = URelaxer.getAttributePropertyAsString(element, "dstportstart");
        dstportend_ = URelaxer.getAttributePropertyAsString(element, "dstportend");
        srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
        srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
        dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
        dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
        srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
        srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
        dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
        dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
        dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
        // The XML name connlimit-above differs from the field name. This string must stay the same
        // as the one used in makeElement and in the three makeTextElement methods, or round trips
        // will lose the value.
        connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
    }
    /**
     * Returns the result of the copy constructor instead of super.clone(), so the runtime type is
     * always FilterRuleSctp and no CloneNotSupportedException can arise.
     */
    public Object clone() {
        return new FilterRuleSctp(this);
    }
    /**
     * Creates a new sctp element in the parent's document and appends it as the parent's last
     * child. DOM returns null from getOwnerDocument when the node is itself a Document, hence the
     * instanceof branch. DOM refuses a second element child on a Document, so the Document case
     * only works while it has no root yet.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("sctp");
        // Null fields are skipped, so an unset value stays absent instead of becoming an
        // attribute. The order of these checks is the order in which attributes are set.
        if (match_ != null)
            URelaxer.setAttributePropertyByString(element, "match", match_);
        if (srcmacaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
        if (srcportstart_ != null)
            URelaxer.setAttributePropertyByString(element, "srcportstart", srcportstart_);
        if (srcportend_ != null)
            URelaxer.setAttributePropertyByString(element, "srcportend", srcportend_);
        if (dstportstart_ != null)
            URelaxer.setAttributePropertyByString(element, "dstportstart", dstportstart_);
        if (dstportend_ != null)
            URelaxer.setAttributePropertyByString(element, "dstportend", dstportend_);
        if (srcipaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
        if (srcipmask_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
        if (dstipaddr_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
        if (dstipmask_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
        if (srcipfrom_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
        if (srcipto_ != null)
            URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
        if (dstipfrom_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
        if (dstipto_ != null)
            URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
        if (dscp_ != null)
            URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
        if (connlimitAbove_ != null)
            URelaxer.setAttributePropertyByString(element, "connlimit-above", connlimitAbove_);
        // Appends only after every attribute is set, so if an attribute call throws, the parent is
        // left without a partly built child.
        parent.appendChild(element);
    }
    /**
     * Converts the file to a URL and goes through setup(URL), so file input is parsed by the same
     * path as URL input.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    /**
     * Parses through UJAXP.getDocument with the string and 0, then reads the root of the resulting
     * document.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    /**
     * Like the String, InputStream, InputSource and Reader overloads below, this parses with a
     * second argument of 0 and hands the document to setup(Document). None of them closes or
     * resets its source here.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * Creates an empty document and lets makeElement see it as a Document parent, so this sctp
     * element becomes the document element.
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    /**
     * Map node <sctp match="">
     */
    private String match_;
    /**
     * Getters return the stored reference as it is. A null here makes both makeElement and the
     * text writers leave the attribute out.
     */
    public final String getMatch() {
        return match_;
    }
    /**
     * Setters store any string without checking it, including values that do not fit the
     * attribute. Passing null removes the attribute from later output.
     */
    public final void setMatch(String match) {
        match_ = match;
    }
    /**
     * Map node <sctp srcmacaddr="">
     */
    private String srcmacaddr_;
    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }
    public final void setSrcmacaddr(String srcmacaddr) {
        srcmacaddr_ = srcmacaddr;
    }
    /**
     * Map node <sctp srcportstart="">
     */
    private String srcportstart_;
    public final String getSrcportstart() {
        return srcportstart_;
    }
    public final void setSrcportstart(String srcportstart) {
        srcportstart_ = srcportstart;
    }
    /**
     * Map node <sctp srcportend="">
     */
    private String srcportend_;
    public final String getSrcportend() {
        return srcportend_;
    }
    public final void setSrcportend(String srcportend) {
        srcportend_ = srcportend;
    }
    /**
     * Map node <sctp dstportstart="">
     */
    private String dstportstart_;
    public final String getDstportstart() {
        return dstportstart_;
    }
    public final void setDstportstart(String dstportstart) {
        dstportstart_ = dstportstart;
    }
    /**
     * Map node <sctp dstportend="">
     */
    private String dstportend_;
    public final String getDstportend() {
        return dstportend_;
    }
    public final void setDstportend(String dstportend) {
        dstportend_ = dstportend;
    }
    /**
     * Map node <sctp srcipaddr="">
     */
    private String srcipaddr_;
    public final String getSrcipaddr() {
        return srcipaddr_;
    }
    public final void setSrcipaddr(String srcipaddr) {
        srcipaddr_ = srcipaddr;
    }
    /**
     * Map node <sctp srcipmask="">
     */
    private String srcipmask_;
    public final String getSrcipmask() {
        return srcipmask_;
    }
    public final void setSrcipmask(String srcipmask) {
        srcipmask_ = srcipmask;
    }
    /**
     * Map node <sctp dstipaddr="">
     */
    private String dstipaddr_;
    public final String getDstipaddr() {
        return dstipaddr_;
    }
    public final void setDstipaddr(String dstipaddr) {
        dstipaddr_ = dstipaddr;
    }
    /**
     * Map node <sctp dstipmask="">
     */
    private String dstipmask_;
    public final String getDstipmask() {
        return dstipmask_;
    }
    public final void setDstipmask(String dstipmask) {
        dstipmask_ = dstipmask;
    }
    /**
     * Map node <sctp srcipfrom="">
     */
    private String srcipfrom_;
    public final String getSrcipfrom() {
        return srcipfrom_;
    }
    public final void setSrcipfrom(String srcipfrom) {
        srcipfrom_ = srcipfrom;
    }
    /**
     * Map node <sctp srcipto="">
     */
    private String srcipto_;
    public final String getSrcipto() {
        return srcipto_;
    }
    public final void setSrcipto(String srcipto) {
        srcipto_ = srcipto;
    }
    /**
     * Map node <sctp dstipfrom="">
     */
    private String dstipfrom_;
    public final String getDstipfrom() {
        return dstipfrom_;
    }
    public final void setDstipfrom(String dstipfrom) {
        dstipfrom_ = dstipfrom;
    }
    /**
     * Map node <sctp dstipto="">
     */
    private String dstipto_;
    public final String getDstipto() {
        return dstipto_;
    }
    public final void setDstipto(String dstipto) {
        dstipto_ = dstipto;
    }
    /**
     * Map node <sctp dscp="">
     */
    private String dscp_;
    public final String getDscp() {
        return dscp_;
    }
    public final void setDscp(String dscp) {
        dscp_ = dscp;
    }
    /**
     * Map node <sctp connlimit-above="">
     */
    private String connlimitAbove_;
    /**
     * Returned under the camel-case name but written to XML as connlimit-above.
     */
    public final String getConnlimitAbove() {
        return connlimitAbove_;
    }
    /**
     * Setting null drops connlimit-above from both DOM and text output.
     */
    public final void setConnlimitAbove(String connlimitAbove) {
        connlimitAbove_ = connlimitAbove;
    }
    /**
     * Returns only the element markup, with no XML declaration, built in a StringBuffer by
     * makeTextElement.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the start tag, then each non-null attribute as name="value" with the value passed
     * through URelaxer.getString and then escapeAttrQuot, then an explicit end tag. No child
     * content is written. If only dstportstart_ and match_ are set, in that setter order, the
     * output still has the form <sctp match="…" dstportstart="…"></sctp>: attributes follow this
     * fixed order, not the order of calls.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<sctp");
        if (match_ != null) {
            buffer.append(" match=");
            buffer.append("\"");
            // Reads through the getter rather than match_ directly; both give the same value
            // because the getters are final.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.append("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.append(" srcmacaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.append("\"");
        }
        if (srcportstart_ != null) {
            buffer.append(" srcportstart=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            buffer.append("\"");
        }
        if (srcportend_ != null) {
            buffer.append(" srcportend=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            buffer.append("\"");
        }
        if (dstportstart_ != null) {
            buffer.append(" dstportstart=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            buffer.append("\"");
        }
        if (dstportend_ != null) {
            buffer.append(" dstportend=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            buffer.append("\"");
        }
        if (srcipaddr_ != null) {
            buffer.append(" srcipaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.append("\"");
        }
        if (srcipmask_ != null) {
            buffer.append(" srcipmask=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.append("\"");
        }
        if (dstipaddr_ != null) {
            buffer.append(" dstipaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.append("\"");
        }
        if (dstipmask_ != null) {
            buffer.append(" dstipmask=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.append("\"");
        }
        if (srcipfrom_ != null) {
            buffer.append(" srcipfrom=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.append("\"");
        }
        if (srcipto_ != null) {
            buffer.append(" srcipto=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.append("\"");
        }
        if (dstipfrom_ != null) {
            buffer.append(" dstipfrom=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.append("\"");
        }
        if (dstipto_ != null) {
            buffer.append(" dstipto=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.append("\"");
        }
        if (dscp_ != null) {
            buffer.append(" dscp=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.append("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.append(" connlimit-above=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.append("\"");
        }
        // Closes the start tag and writes the end tag immediately, so the element is always
        // written with empty content rather than in self-closing form.
        buffer.append(">");
        buffer.append("</sctp>");
    }
    /**
     * Produces the same text as the StringBuffer version, written straight to the Writer. An
     * IOException stops output part way and can leave a partial tag in the Writer.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        buffer.write("<sctp");
        if (match_ != null) {
            buffer.write(" match=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.write("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.write(" srcmacaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.write("\"");
        }
        if (srcportstart_ != null) {
            buffer.write(" srcportstart=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            buffer.write("\"");
        }
        if (srcportend_ != null) {
            buffer.write(" srcportend=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            buffer.write("\"");
        }
        if (dstportstart_ != null) {
            buffer.write(" dstportstart=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            buffer.write("\"");
        }
        if (dstportend_ != null) {
            buffer.write(" dstportend=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            buffer.write("\"");
        }
        if (srcipaddr_ != null) {
            buffer.write(" srcipaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.write("\"");
        }
        if (srcipmask_ != null) {
            buffer.write(" srcipmask=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.write("\"");
        }
        if (dstipaddr_ != null) {
            buffer.write(" dstipaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.write("\"");
        }
        if (dstipmask_ != null) {
            buffer.write(" dstipmask=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.write("\"");
        }
        if (srcipfrom_ != null) {
            buffer.write(" srcipfrom=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.write("\"");
        }
        if (srcipto_ != null) {
            buffer.write(" srcipto=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.write("\"");
        }
        if (dstipfrom_ != null) {
            buffer.write(" dstipfrom=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.write("\"");
        }
        if (dstipto_ != null) {
            buffer.write(" dstipto=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.write("\"");
        }
        if (dscp_ != null) {
            buffer.write(" dscp=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.write("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.write(" connlimit-above=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.write("\"");
        }
        // The end tag is written only after all attributes, so the Writer gets a complete element
        // only when every earlier write succeeded.
        buffer.write(">");
        buffer.write("</sctp>");
    }
    /**
     * Same text again, for a PrintWriter. PrintWriter does not throw on I/O errors, so a failed
     * write shows only through its checkError method.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<sctp");
        if (match_ != null) {
            buffer.print(" match=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.print("\"");
        }
        if (srcmacaddr_ != null) {
            buffer.print(" srcmacaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.print("\"");
        }
        if (srcportstart_ != null) {
            buffer.print(" srcportstart=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportstart())));
            buffer.print("\"");
        }
        if (srcportend_ != null) {
            buffer.print(" srcportend=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcportend())));
            buffer.print("\"");
        }
        if (dstportstart_ != null) {
            buffer.print(" dstportstart=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportstart())));
            buffer.print("\"");
        }
        if (dstportend_ != null) {
            buffer.print(" dstportend=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstportend())));
            buffer.print("\"");
        }
        if (srcipaddr_ != null) {
            buffer.print(" srcipaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
            buffer.print("\"");
        }
        if (srcipmask_ != null) {
            buffer.print(" srcipmask=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
            buffer.print("\"");
        }
        if (dstipaddr_ != null) {
            buffer.print(" dstipaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
            buffer.print("\"");
        }
        if (dstipmask_ != null) {
            buffer.print(" dstipmask=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
            buffer.print("\"");
        }
        if (srcipfrom_ != null) {
            buffer.print(" srcipfrom=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
            buffer.print("\"");
        }
        if (srcipto_ != null) {
            buffer.print(" srcipto=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
            buffer.print("\"");
        }
        if (dstipfrom_ != null) {
            buffer.print(" dstipfrom=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
            buffer.print("\"");
        }
        if (dstipto_ != null) {
            buffer.print(" dstipto=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
            buffer.print("\"");
        }
        if (dscp_ != null) {
            buffer.print(" dscp=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
            buffer.print("\"");
        }
        if (connlimitAbove_ != null) {
            buffer.print(" connlimit-above=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</sctp>");
    }
    /**
     * Writes nothing: every attribute is already written inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    /**
     * Also writes nothing, so it never actually throws the declared IOException.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * These AsString getters apply the same URelaxer.getString conversion that the text writers
     * use before escaping, so they give the unescaped text of each attribute.
     */
    public String getMatchAsString() {
        return URelaxer.getString(getMatch());
    }
    public String getSrcmacaddrAsString() {
        return URelaxer.getString(getSrcmacaddr());
    }
    public String getSrcportstartAsString() {
        return URelaxer.getString(getSrcportstart());
    }
    public String getSrcportendAsString() {
        return URelaxer.getString(getSrcportend());
    }
    public String getDstportstartAsString() {
        return URelaxer.getString(getDstportstart());
    }
    public String getDstportendAsString() {
        return URelaxer.getString(getDstportend());
    }
    public String getSrcipaddrAsString() {
        return URelaxer.getString(getSrcipaddr());
    }
    public String getSrcipmaskAsString() {
        return URelaxer.getString(getSrcipmask());
    }
    public String getDstipaddrAsString() {
        return URelaxer.getString(getDstipaddr());
    }
    public String getDstipmaskAsString() {
        return URelaxer.getString(getDstipmask());
    }
    public String getSrcipfromAsString() {
        return URelaxer.getString(getSrcipfrom());
    }
    public String getSrciptoAsString() {
        return URelaxer.getString(getSrcipto());
    }
    public String getDstipfromAsString() {
        return URelaxer.getString(getDstipfrom());
    }
    public String getDstiptoAsString() {
        return URelaxer.getString(getDstipto());
    }
    public String getDscpAsString() {
        return URelaxer.getString(getDscp());
    }
    /**
     * Same conversion for connlimitAbove_, the field written as connlimit-above.
     */
    public String getConnlimitAboveAsString() {
        return URelaxer.getString(getConnlimitAbove());
    }

    /**
     * These ByString setters store the string unchanged, exactly like the plain setters, because
     * every field is already a String.
     */
    public void setMatchByString(String string) {
        setMatch(string);
    }
    public void setSrcmacaddrByString(String string) {
        setSrcmacaddr(string);
    }
    public void setSrcportstartByString(String string) {
        setSrcportstart(string);
    }
    public void setSrcportendByString(String string) {
        setSrcportend(string);
    }
    public void setDstportstartByString(String string) {
        setDstportstart(string);
    }
    public void setDstportendByString(String string) {
        setDstportend(string);
    }
    public void setSrcipaddrByString(String string) {
        setSrcipaddr(string);
    }
    public void setSrcipmaskByString(String string) {
        setSrcipmask(string);
    }
    public void setDstipaddrByString(String string) {
        setDstipaddr(string);
    }
    public void setDstipmaskByString(String string) {
        setDstipmask(string);
    }
    public void setSrcipfromByString(String string) {
        setSrcipfrom(string);
    }
    public void setSrciptoByString(String string) {
        setSrcipto(string);
    }
    public void setDstipfromByString(String string) {
        setDstipfrom(string);
    }
    public void setDstiptoByString(String string) {
        setDstipto(string);
    }
    public void setDscpByString(String string) {
        setDscp(string);
    }
    public void setConnlimitAboveByString(String string) {
        // As with the other ByString setters, no parsing or range check is done on the value.
        setConnlimitAbove(string);
    }
    /**
     * Returns the element markup. Any exception while building it falls back to Object.toString,
     * so a failure in the helpers does not escape from toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Named values for the match attribute. setMatch and init accept any string, so nothing in
     * this class enforces these two.
     */
    public static final String MATCH_YES = "yes";
    public static final String MATCH_NO = "no";

    /**
    * Matches an empty <sctp/> element.
    */
    public static boolean isMatch(Element element) {
        // Rejects first on the element name through URelaxer.isTargetElement. Then it builds an
        // RStack over the element, whose isEmptyElement check must also pass.
        if (! URelaxer.isTargetElement(element, "sctp"))
            return false;
        RStack target = new RStack(element);
        boolean match;
        if (! target.isEmptyElement())
            return false;
        return true;
    }

    /**
    * Matches an empty <sctp/> element at the top of the stack.
    */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged whatever the result. A null top element gives
        // false.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
    * Matches an empty <sctp/> element at the top of the stack and pops it.
    */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        // Pops only when the element matches, so on failure the stack is left as it was for the
        // next matcher to try.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
