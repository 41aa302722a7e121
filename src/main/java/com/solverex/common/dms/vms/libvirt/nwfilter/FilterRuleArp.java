/*
 * Maps one empty arp XML element, which has up to twelve optional string attributes, to a mutable
 * object and back. Input can come from a File, URI string, URL, stream, InputSource or Reader;
 * UJAXP.getDocument turns each into a Document. Every input path then narrows to the document
 * element and ends in init, which reads every attribute into its field. Output goes either through
 * makeElement into a DOM tree or through the makeTextElement overloads as hand-built markup, and
 * both write the attributes in one fixed order while skipping null fields. The static isMatch and
 * isMatchHungry methods test an element, or the head of an RStack, before a caller builds an
 * instance from it.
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
 * Any field may be null, and no getter, setter or AsString/ByString method validates anything, so
 * an instance holds whatever strings were last parsed or set. Adding an attribute means editing
 * init, setup(FilterRuleArp), makeElement and all three makeTextElement overloads, because each
 * lists the twelve names separately.
 */
public class FilterRuleArp implements Serializable, Cloneable {
    // anonymous complexType

    public static final String MATCH_YES = "yes";
    public static final String MATCH_NO = "no";

    /**
     * =FilterRuleArp=match=
     * (string)
     * @serial
     */
    private String match_;

    /**
     * =FilterRuleArp=srcmacaddr=
     * (string)
     * @serial
     */
    // optional
    private String srcmacaddr_;

    /**
     * =FilterRuleArp=srcmacmask=
     * (string)
     * @serial
     */
    // optional
    private String srcmacmask_;

    /**
     * =FilterRuleArp=dstmacaddr=
     * (string)
     * @serial
     */
    // optional
    private String dstmacaddr_;

    /**
     * =FilterRuleArp=dstmacmask=
     * (string)
     * @serial
     */
    // optional
    private String dstmacmask_;

    /**
     * =FilterRuleArp=arpsrcmacaddr=
     * (string)
     * @serial
     */
    // optional
    private String arpsrcmacaddr_;

    /**
     * =FilterRuleArp=arpsrcipaddr=
     * (string)
     * @serial
     */
    // optional
    private String arpsrcipaddr_;

    /**
     * =FilterRuleArp=arpdstmacaddr=
     * (string)
     * @serial
     */
    // optional
    private String arpdstmacaddr_;

    /**
     * =FilterRuleArp=arpdstipaddr=
     * (string)
     * @serial
     */
    // optional
    private String arpdstipaddr_;

    /**
     * =FilterRuleArp=hwtype=
     * (string)
     * @serial
     */
    // optional
    private String hwtype_;

    /**
     * =FilterRuleArp=opcode=
     * (string)
     * @serial
     */
    // optional
    private String opcode_;

    /**
     * =FilterRuleArp=protocoltype=
     * (string)
     * @serial
     */
    // optional
    private String protocoltype_;

    /**
     * Leaves all twelve fields null, so text output is just <arp></arp> until setters are called.
     */
    public FilterRuleArp() {
        super();
    }

    /**
     * Copy constructor used by clone; a null ref throws NullPointerException because setup
     * dereferences it at once.
     */
    public FilterRuleArp(FilterRuleArp ref) {
        super();
        setup(ref);
    }

    /**
     * Builds from the element returned by test.popElement(); see setup(RStack).
     */
    public FilterRuleArp(RStack test) {
        super();
        setup(test);
    }

    /**
     * Reads only the document element, so a null document throws NullPointerException before setup
     * runs.
     */
    public FilterRuleArp(Document document) {
        super();
        setup(document.getDocumentElement());
    }

    /**
     * Takes the element as given, without checking its name or children; isMatch is the place for
     * that test.
     */
    public FilterRuleArp(Element element) {
        super();
        setup(element);
    }

    /**
     * This and the other source-based constructors pass parse and I/O failures on as IOException,
     * SAXException or ParserConfigurationException, so the caller never receives a half-built
     * object.
     */
    public FilterRuleArp(File file) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(file);
    }
    public FilterRuleArp(String uri) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(uri);
    }

    public FilterRuleArp(URL url) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(url);
    }

    public FilterRuleArp(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(in);
    }

    public FilterRuleArp(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }

    public FilterRuleArp(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Copies field by field through the getters and setters. Strings are immutable, so sharing the
     * same instances with ref is enough, and a later setter call on either object does not change
     * the other.
     */
    public void setup(FilterRuleArp ref) {
        setMatch(ref.getMatch());
        setSrcmacaddr(ref.getSrcmacaddr());
        setSrcmacmask(ref.getSrcmacmask());
        setDstmacaddr(ref.getDstmacaddr());
        setDstmacmask(ref.getDstmacmask());
        setArpsrcmacaddr(ref.getArpsrcmacaddr());
        setArpsrcipaddr(ref.getArpsrcipaddr());
        setArpdstmacaddr(ref.getArpdstmacaddr());
        setArpdstipaddr(ref.getArpdstipaddr());
        setHwtype(ref.getHwtype());
        setOpcode(ref.getOpcode());
        setProtocoltype(ref.getProtocoltype());
    }

    public void setup(Document document) {
        // A null document throws NullPointerException here, before init is reached.
        setup(document.getDocumentElement());
    }

    /**
     * Does not check that element is named arp or that it is empty; call isMatch first when the
     * input is not known to be an arp element.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Reads the element returned by input.popElement(). isMatch(input), which calls only
     * peekElement, can test that same element first.
     */
    public void setup(RStack input) {
        init(input.popElement());
    }

    /**
     * Reassigns all twelve fields from the attributes of the same names, so values set earlier
     * through setters do not survive a setup call. What a missing attribute yields depends on
     * URelaxer.getAttributePropertyAsString. Child nodes are never read.
     */
    private void init(Element element) {

        new RStack(element);
        this.match_ = URelaxer.getAttributePropertyAsString(element, "match");
        this.srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
        this.srcmacmask_ = URelaxer.getAttributePropertyAsString(element, "srcmacmask");
        this.dstmacaddr_ = URelaxer.getAttributePropertyAsString(element, "dstmacaddr");
        this.dstmacmask_ = URelaxer.getAttributePropertyAsString(element, "dstmacmask");
        this.arpsrcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "arpsrcmacaddr");
        this.arpsrcipaddr_ = URelaxer.getAttributePropertyAsString(element, "arpsrcipaddr");
        this.arpdstmacaddr_ = URelaxer.getAttributePropertyAsString(element, "arpdstmacaddr");
        this.arpdstipaddr_ = URelaxer.getAttributePropertyAsString(element, "arpdstipaddr");
        this.hwtype_ = URelaxer.getAttributePropertyAsString(element, "hwtype");
        this.opcode_ = URelaxer.getAttributePropertyAsString(element, "opcode");
        this.protocoltype_ = URelaxer.getAttributePropertyAsString(element, "protocoltype");
    }

    @Override
    public Object clone() {
        // Builds the copy through the copy constructor rather than Object.clone, so no
        // CloneNotSupportedException can arise and all twelve fields are carried over.
        return new FilterRuleArp(this);
    }

    /**
     * Handles both a Document and an inner node as parent. getOwnerDocument returns null when
     * called on a Document itself, which is why a Document is used directly as its own owner.
     */
    public void makeElement(Node parent) {
        Document ownerDocument;
        if (parent instanceof Document) {
            ownerDocument = (Document)parent;
        } else {
            ownerDocument = parent.getOwnerDocument();
        }

        // Creating the element in the owner document lets it be appended to parent without
        // importing it.
        Element element = ownerDocument.createElement("arp");

        // A null field is left out entirely rather than written as an empty attribute. The twelve
        // checks run in the same order as in makeTextElement, so DOM and text output list the
        // attributes alike.
        if (this.match_ != null) {
            URelaxer.setAttributePropertyByString(element, "match", this.match_);
        }
        if (this.srcmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcmacaddr", this.srcmacaddr_);
        }
        if (this.srcmacmask_ != null) {
            URelaxer.setAttributePropertyByString(element, "srcmacmask", this.srcmacmask_);
        }
        if (this.dstmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstmacaddr", this.dstmacaddr_);
        }
        if (this.dstmacmask_ != null) {
            URelaxer.setAttributePropertyByString(element, "dstmacmask", this.dstmacmask_);
        }
        if (this.arpsrcmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "arpsrcmacaddr", this.arpsrcmacaddr_);
        }
        if (this.arpsrcipaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "arpsrcipaddr", this.arpsrcipaddr_);
        }
        if (this.arpdstmacaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "arpdstmacaddr", this.arpdstmacaddr_);
        }
        if (this.arpdstipaddr_ != null) {
            URelaxer.setAttributePropertyByString(element, "arpdstipaddr", this.arpdstipaddr_);
        }
        if (this.hwtype_ != null) {
            URelaxer.setAttributePropertyByString(element, "hwtype", this.hwtype_);
        }
        if (this.opcode_ != null) {
            URelaxer.setAttributePropertyByString(element, "opcode", this.opcode_);
        }
        if (this.protocoltype_ != null) {
            URelaxer.setAttributePropertyByString(element, "protocoltype", this.protocoltype_);
        }

        // A Document may hold only one element child, so appending to a Document that already has
        // a document element makes the DOM implementation throw a DOMException.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and reuses the URL overload, so file and URL input are parsed the
     * same way.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each source overload parses with UJAXP.getDocument and passes the result to setup(Document),
     * so every one of them ends in init on the document element.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * The new arp element is appended directly to the freshly made document, so it becomes the
     * root when that document starts out empty.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     *
     * Property Match
     * @return (string)
     */
    public final String getMatch() {
        // Null until a setter, the copy constructor or a parse fills it. A null value keeps the
        // attribute out of both DOM and text output, and the other eleven getters follow the same
        // rule.
        return match_;
    }

    /**
     *
     * Property Match
     * @param _match (string)
     */
    public final void setMatch(String _match) {
        // Stores the reference as given, without trimming or checking it; passing null removes the
        // attribute from later output.
        this.match_ = _match;
    }

    /**
     *
     * Property Srcmacaddr
     * @return (string)
     */
    public final String getSrcmacaddr() {
        return srcmacaddr_;
    }

    /**
     *
     * Property Srcmacaddr
     * @param _srcmacaddr (string)
     */
    public final void setSrcmacaddr(String _srcmacaddr) {
        this.srcmacaddr_ = _srcmacaddr;
    }

    /**
     *
     * Property Srcmacmask
     * @return (string)
     */
    public final String getSrcmacmask() {
        return srcmacmask_;
    }

    /**
     *
     * Property Srcmacmask
     * @param _srcmacmask (string)
     */
    public final void setSrcmacmask(String _srcmacmask) {
        this.srcmacmask_ = _srcmacmask;
    }

    /**
     *
     * Property Dstmacaddr
     * @return (string)
     */
    public final String getDstmacaddr() {
        return dstmacaddr_;
    }

    /**
     *
     * Property Dstmacaddr
     * @param _dstmacaddr (string)
     */
    public final void setDstmacaddr(String _dstmacaddr) {
        this.dstmacaddr_ = _dstmacaddr;
    }

    /**
     *
     * Property Dstmacmask
     * @return (string)
     */
    public final String getDstmacmask() {
        return dstmacmask_;
    }

    /**
     *
     * Property Dstmacmask
     * @param _dstmacmask (string)
     */
    public final void setDstmacmask(String _dstmacmask) {
        this.dstmacmask_ = _dstmacmask;
    }

    /**
     *
     * Property Arpsrcmacaddr
     * @return (string)
     */
    public final String getArpsrcmacaddr() {
        return arpsrcmacaddr_;
    }

    /**
     *
     * Property Arpsrcmacaddr
     * @param _arpsrcmacaddr (string)
     */
    public final void setArpsrcmacaddr(String _arpsrcmacaddr) {
        this.arpsrcmacaddr_ = _arpsrcmacaddr;
    }

    /**
     *
     * Property Arpsrcipaddr
     * @return (string)
     */
    public final String getArpsrcipaddr() {
        return arpsrcipaddr_;
    }

    /**
     *
     * Property Arpsrcipaddr
     * @param _arpsrcipaddr (string)
     */
    public final void setArpsrcipaddr(String _arpsrcipaddr) {
        this.arpsrcipaddr_ = _arpsrcipaddr;
    }

    /**
     *
     * Property Arpdstmacaddr
     * @return (string)
     */
    public final String getArpdstmacaddr() {
        return arpdstmacaddr_;
    }

    /**
     *
     * Property Arpdstmacaddr
     * @param _arpdstmacaddr (string)
     */
    public final void setArpdstmacaddr(String _arpdstmacaddr) {
        this.arpdstmacaddr_ = _arpdstmacaddr;
    }

    /**
     *
     * Property Arpdstipaddr
     * @return (string)
     */
    public final String getArpdstipaddr() {
        return arpdstipaddr_;
    }

    /**
     *
     * Property Arpdstipaddr
     * @param _arpdstipaddr (string)
     */
    public final void setArpdstipaddr(String _arpdstipaddr) {
        this.arpdstipaddr_ = _arpdstipaddr;
    }

    /**
     *
     * Property Hwtype
     * @return (string)
     */
    public final String getHwtype() {
        return hwtype_;
    }

    /**
     *
     * Property Hwtype
     * @param _hwtype (string)
     */
    public final void setHwtype(String _hwtype) {
        this.hwtype_ = _hwtype;
    }

    /**
     *
     * Property Opcode
     * @return (string)
     */
    public final String getOpcode() {
        return opcode_;
    }

    /**
     *
     * Property Opcode
     * @param _opcode (string)
     */
    public final void setOpcode(String _opcode) {
        this.opcode_ = _opcode;
    }

    /**
     *
     * Property Protocoltype
     * @return (string)
     */
    public final String getProtocoltype() {
        return protocoltype_;
    }

    /**
     *
     * Property Protocoltype
     * @param _protocoltype (string)
     */
    public final void setProtocoltype(String _protocoltype) {
        this.protocoltype_ = _protocoltype;
    }

    /**
     * Returns the same markup that makeTextElement(StringBuffer) builds, as a String; with every
     * field null the result is <arp></arp>.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The element is always written with a separate end tag, never as a self-closing tag, and
        // no XML declaration is added in front.
        buffer.append("<arp");
        // Each attribute is written as a space, the name, an equals sign and a quoted value, where
        // the value has passed through URelaxer.getString and then URelaxer.escapeAttrQuot. For
        // example, with only match_ and opcode_ set, the output is <arp match="..."
        // opcode="..."></arp>, with match first because the order is fixed.
        if (this.match_ != null) {
            buffer.append(" match=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.append("\"");
        }
        if (this.srcmacaddr_ != null) {
            buffer.append(" srcmacaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.append("\"");
        }
        if (this.srcmacmask_ != null) {
            buffer.append(" srcmacmask=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
            buffer.append("\"");
        }
        if (this.dstmacaddr_ != null) {
            buffer.append(" dstmacaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
            buffer.append("\"");
        }
        if (this.dstmacmask_ != null) {
            buffer.append(" dstmacmask=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
            buffer.append("\"");
        }
        if (this.arpsrcmacaddr_ != null) {
            buffer.append(" arpsrcmacaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
            buffer.append("\"");
        }
        if (this.arpsrcipaddr_ != null) {
            buffer.append(" arpsrcipaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
            buffer.append("\"");
        }
        if (this.arpdstmacaddr_ != null) {
            buffer.append(" arpdstmacaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
            buffer.append("\"");
        }
        if (this.arpdstipaddr_ != null) {
            buffer.append(" arpdstipaddr=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
            buffer.append("\"");
        }
        if (this.hwtype_ != null) {
            buffer.append(" hwtype=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
            buffer.append("\"");
        }
        if (this.opcode_ != null) {
            buffer.append(" opcode=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
            buffer.append("\"");
        }
        if (this.protocoltype_ != null) {
            buffer.append(" protocoltype=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
            buffer.append("\"");
        }
        // The start tag is closed and the end tag follows at once, since nothing is ever written
        // between them.
        buffer.append(">");
        buffer.append("</");
        buffer.append("arp");
        buffer.append(">");
    }

    /**
     * Writes text identical to the StringBuffer overload. An IOException from the Writer stops
     * output midway, and whatever part of the element was already written stays in the Writer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<arp");
        if (this.match_ != null) {
            buffer.write(" match=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.write("\"");
        }
        if (this.srcmacaddr_ != null) {
            buffer.write(" srcmacaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.write("\"");
        }
        if (this.srcmacmask_ != null) {
            buffer.write(" srcmacmask=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
            buffer.write("\"");
        }
        if (this.dstmacaddr_ != null) {
            buffer.write(" dstmacaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
            buffer.write("\"");
        }
        if (this.dstmacmask_ != null) {
            buffer.write(" dstmacmask=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
            buffer.write("\"");
        }
        if (this.arpsrcmacaddr_ != null) {
            buffer.write(" arpsrcmacaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
            buffer.write("\"");
        }
        if (this.arpsrcipaddr_ != null) {
            buffer.write(" arpsrcipaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
            buffer.write("\"");
        }
        if (this.arpdstmacaddr_ != null) {
            buffer.write(" arpdstmacaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
            buffer.write("\"");
        }
        if (this.arpdstipaddr_ != null) {
            buffer.write(" arpdstipaddr=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
            buffer.write("\"");
        }
        if (this.hwtype_ != null) {
            buffer.write(" hwtype=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
            buffer.write("\"");
        }
        if (this.opcode_ != null) {
            buffer.write(" opcode=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
            buffer.write("\"");
        }
        if (this.protocoltype_ != null) {
            buffer.write(" protocoltype=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        buffer.write("arp");
        buffer.write(">");
    }

    /**
     * Writes the same text again. PrintWriter does not throw on write errors, so a failure shows
     * only through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<arp");
        if (this.match_ != null) {
            buffer.print(" match=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
            buffer.print("\"");
        }
        if (this.srcmacaddr_ != null) {
            buffer.print(" srcmacaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
            buffer.print("\"");
        }
        if (this.srcmacmask_ != null) {
            buffer.print(" srcmacmask=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacmask())));
            buffer.print("\"");
        }
        if (this.dstmacaddr_ != null) {
            buffer.print(" dstmacaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacaddr())));
            buffer.print("\"");
        }
        if (this.dstmacmask_ != null) {
            buffer.print(" dstmacmask=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstmacmask())));
            buffer.print("\"");
        }
        if (this.arpsrcmacaddr_ != null) {
            buffer.print(" arpsrcmacaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcmacaddr())));
            buffer.print("\"");
        }
        if (this.arpsrcipaddr_ != null) {
            buffer.print(" arpsrcipaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpsrcipaddr())));
            buffer.print("\"");
        }
        if (this.arpdstmacaddr_ != null) {
            buffer.print(" arpdstmacaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstmacaddr())));
            buffer.print("\"");
        }
        if (this.arpdstipaddr_ != null) {
            buffer.print(" arpdstipaddr=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getArpdstipaddr())));
            buffer.print("\"");
        }
        if (this.hwtype_ != null) {
            buffer.print(" hwtype=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHwtype())));
            buffer.print("\"");
        }
        if (this.opcode_ != null) {
            buffer.print(" opcode=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOpcode())));
            buffer.print("\"");
        }
        if (this.protocoltype_ != null) {
            buffer.print(" protocoltype=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProtocoltype())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        buffer.print("arp");
        buffer.print(">");
    }

    /**
     * Writes nothing; all attributes are emitted by makeTextElement itself.
     */
    public void makeTextAttribute(StringBuffer buffer) {}

    public void makeTextAttribute(Writer buffer) throws IOException {}

    public void makeTextAttribute(PrintWriter buffer) {}

    /**
     * Applies URelaxer.getString to the raw field, the same conversion that text output applies
     * before escaping, so the result matches what makeTextElement writes ahead of escaping.
     */
    public String getMatchAsString() {
        return URelaxer.getString(getMatch());
    }

    public String getSrcmacaddrAsString() {
        return URelaxer.getString(getSrcmacaddr());
    }

    public String getSrcmacmaskAsString() {
        return URelaxer.getString(getSrcmacmask());
    }

    public String getDstmacaddrAsString() {
        return URelaxer.getString(getDstmacaddr());
    }

    public String getDstmacmaskAsString() {
        return URelaxer.getString(getDstmacmask());
    }

    public String getArpsrcmacaddrAsString() {
        return URelaxer.getString(getArpsrcmacaddr());
    }

    public String getArpsrcipaddrAsString() {
        return URelaxer.getString(getArpsrcipaddr());
    }

    public String getArpdstmacaddrAsString() {
        return URelaxer.getString(getArpdstmacaddr());
    }

    public String getArpdstipaddrAsString() {
        return URelaxer.getString(getArpdstipaddr());
    }

    public String getHwtypeAsString() {
        return URelaxer.getString(getHwtype());
    }

    public String getOpcodeAsString() {
        return URelaxer.getString(getOpcode());
    }

    public String getProtocoltypeAsString() {
        return URelaxer.getString(getProtocoltype());
    }

    /**
     * Stores the argument unchanged. Every property is already a string, so each ByString setter
     * behaves exactly like its plain setter.
     */
    public void setMatchByString(String _match) {
        setMatch((_match));
    }

    public void setSrcmacaddrByString(String _srcmacaddr) {
        setSrcmacaddr((_srcmacaddr));
    }

    public void setSrcmacmaskByString(String _srcmacmask) {
        setSrcmacmask((_srcmacmask));
    }

    public void setDstmacaddrByString(String _dstmacaddr) {
        setDstmacaddr((_dstmacaddr));
    }

    public void setDstmacmaskByString(String _dstmacmask) {
        setDstmacmask((_dstmacmask));
    }

    public void setArpsrcmacaddrByString(String _arpsrcmacaddr) {
        setArpsrcmacaddr((_arpsrcmacaddr));
    }

    public void setArpsrcipaddrByString(String _arpsrcipaddr) {
        setArpsrcipaddr((_arpsrcipaddr));
    }

    public void setArpdstmacaddrByString(String _arpdstmacaddr) {
        setArpdstmacaddr((_arpdstmacaddr));
    }

    public void setArpdstipaddrByString(String _arpdstipaddr) {
        setArpdstipaddr((_arpdstipaddr));
    }

    public void setHwtypeByString(String _hwtype) {
        setHwtype((_hwtype));
    }

    public void setOpcodeByString(String _opcode) {
        setOpcode((_opcode));
    }

    public void setProtocoltypeByString(String _protocoltype) {
        setProtocoltype((_protocoltype));
    }

    @Override
    public String toString() {
        // If building the text throws any exception, the method falls back to Object.toString, so
        // toString does not pass that exception on to its caller.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when URelaxer.isTargetElement accepts the element under the name arp and a
     * fresh RStack over the element reports isEmptyElement. An arp element that has child content
     * is therefore rejected.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "arp")) {
            return false;
        }
        RStack input = new RStack(element);
        // The loop body runs at most once: it either returns false or reaches the break.
        for (;;) {
            // an arp element must have no child content
            if (!input.isEmptyElement()) {
                return false;
            }
            break;
        }
        return true;
    }

    public static boolean isMatch(RStack input) {
        // Looks at the head of the stack only through peekElement; a null head gives false without
        // calling isMatch(Element).
        Element element = input.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the next element off the stack if it is a matching arp element.
     * @param input the RStack
     * @return (boolean) true if an arp element was matched and popped
     */
    public static boolean isMatchHungry(RStack input) {
        // Runs the same test as isMatch(RStack), but calls popElement only after a match. After a
        // failed test no popElement call has been made, so the caller can try another element type
        // against the same head.
        Element element = input.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Popping only on success lets a caller step through a sequence of sibling elements,
            // taking each arp element as it matches.
            input.popElement();
            return true;
        } else {
            return false;
        }
    }
}
