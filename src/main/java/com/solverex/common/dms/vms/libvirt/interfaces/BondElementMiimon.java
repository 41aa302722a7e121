/*
 * Maps one miimon element to and from a Java object holding a required freq count, optional
 * downdelay and updelay counts and an optional carrier string. Every input path (file, URI, URL,
 * stream, reader, Document, Element or RStack) ends in init, which reads the four attributes off a
 * single element; the file and stream forms first parse a Document through UJAXP. Output goes
 * either to a DOM tree through makeElement or to text through the three makeTextElement overloads.
 * All three overloads emit the same markup and leave out each optional attribute whose field is
 * null. isMatch and isMatchHungry let a caller test whether the top element of an RStack is a
 * miimon before building one from it.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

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

public class BondElementMiimon
    implements Serializable, Cloneable
{
    private static final long serialVersionUID = -4562054511321279185L;
    /**
     * Known carrier values; setCarrier and init store whatever string they are given without
     * comparing it against these.
     */
    public static final String CARRIER_IOCTL = "ioctl";
    public static final String CARRIER_NETIF = "netif";

    /**
     * Primitive, so it always has a value and is always written out; a default-constructed object
     * serializes freq from 0.
     */
    private long freq_;
    /**
     * Null means the attribute is absent: both serializers skip it then, and the long getters
     * report -1 or a caller-supplied default instead.
     */
    private Long downdelay_;
    private Long updelay_;
    private String carrier_;

    public BondElementMiimon() {
    }

    /**
     * Copies field values through setup(BondElementMiimon); clone relies on this constructor.
     */
    public BondElementMiimon(BondElementMiimon __source) {
        setup(__source);
    }

    /**
     * Pops the top element of the stack and reads it without checking its name; isMatch is the
     * test to use beforehand when the element may be something else.
     */
    public BondElementMiimon(RStack __stack) {
        setup(__stack);
    }

    public BondElementMiimon(Document __doc) {
        setup(__doc.getDocumentElement());
    }

    public BondElementMiimon(Element __element) {
        setup(__element);
    }

    public BondElementMiimon(File __file)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__file);
    }

    public BondElementMiimon(String __uri)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__uri);
    }

    public BondElementMiimon(URL __url)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__url);
    }

    public BondElementMiimon(InputStream __is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__is);
    }

    public BondElementMiimon(InputSource __is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__is);
    }

    public BondElementMiimon(Reader __r)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__r);
    }

    /**
     * Copies downdelay and updelay through the AsLong getters so a null stays null; going through
     * getDowndelay() would turn an absent value into an explicit -1. Long and String are
     * immutable, so sharing the references does not tie the two objects together.
     */
    public void setup(BondElementMiimon __source) {
        setFreq(__source.getFreq());
        setDowndelay(__source.getDowndelayAsLong());
        setUpdelay(__source.getUpdelayAsLong());
        setCarrier(__source.getCarrier());
    }

    public void setup(Document __doc) {
        setup(__doc.getDocumentElement());
    }

    public void setup(Element __element) {
        init(__element);
    }

    /**
     * Removes the element it reads from the stack, so a later peek on the same stack sees the
     * following element.
     */
    public void setup(RStack __stack) {
        init(__stack.popElement());
    }

    /**
     * Overwrites all four fields, so running setup again on an existing object replaces every
     * earlier value rather than merging with it.
     */
    private void init(Element __element) {
        freq_ = URelaxer.getAttributePropertyAsLong(__element, "freq");
        downdelay_ = URelaxer.getAttributePropertyAsLongObject(__element, "downdelay");
        updelay_ = URelaxer.getAttributePropertyAsLongObject(__element, "updelay");
        carrier_ = URelaxer.getAttributePropertyAsString(__element, "carrier");
    }

    /**
     * Builds a new instance through the copy constructor rather than super.clone.
     */
    public Object clone() {
        return new BondElementMiimon(this);
    }

    /**
     * Accepts either a Document, in which case miimon becomes its root, or any node inside one, in
     * which case the owner document creates the element and it is appended as that node's last
     * child.
     */
    public void makeElement(Node __parent) {
        Document __doc;
        if (__parent instanceof Document) {
            __doc = (Document) __parent;
        } else {
            __doc = __parent.getOwnerDocument();
        }
        Element __element = __doc.createElement("miimon");
        URelaxer.setAttributePropertyByLong(__element, "freq", freq_);
        if (downdelay_ != null) {
            URelaxer.setAttributePropertyByLong(__element, "downdelay", downdelay_.longValue());
        }
        if (updelay_ != null) {
            URelaxer.setAttributePropertyByLong(__element, "updelay", updelay_.longValue());
        }
        if (carrier_ != null) {
            URelaxer.setAttributePropertyByString(__element, "carrier", carrier_);
        }
        __parent.appendChild(__element);
    }

    /**
     * Converts the path to a file URL and takes the URL route; File.toURI makes a relative path
     * absolute against the working directory first.
     */
    public void setup(File __file) throws IOException, SAXException, ParserConfigurationException {
        setup(__file.toURI().toURL());
    }

    public void setup(String __uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(__uri, 0));
    }

    public void setup(URL __url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(__url, 0));
    }

    public void setup(InputStream __is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(__is, 0));
    }

    public void setup(InputSource __is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(__is, 0));
    }

    public void setup(Reader r) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(r, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document __doc = UJAXP.makeDocument();
        makeElement(__doc);
        return __doc;
    }

    public final long getFreq() {
        return freq_;
    }

    public final void setFreq(long freq) {
        this.freq_ = freq;
    }

    /**
     * Returns -1 when downdelay is absent, which cannot be told apart from a stored -1;
     * checkDowndelay or getDowndelayAsLong distinguish the two cases.
     */
    public long getDowndelay() {
        if (downdelay_ == null) {
            return -1;
        }
        return downdelay_.longValue();
    }

    /**
     * With no downdelay, getDowndelay(200) returns 200; with downdelay set to 50 it returns 50
     * whatever default is passed.
     */
    public long getDowndelay(long defaultValue) {
        if (downdelay_ == null) {
            return defaultValue;
        }
        return downdelay_.longValue();
    }

    public Long getDowndelayAsLong() {
        return downdelay_;
    }

    public boolean checkDowndelay() {
        return downdelay_ != null;
    }

    public void setDowndelay(long downdelay) {
        this.downdelay_ = new Long(downdelay);
    }

    public void setDowndelay(Long downdelay) {
        this.downdelay_ = downdelay;
    }

    public long getUpdelay() {
        if (updelay_ == null) {
            return -1;
        }
        return updelay_.longValue();
    }

    public long getUpdelay(long defaultValue) {
        if (updelay_ == null) {
            return defaultValue;
        }
        return updelay_.longValue();
    }

    public Long getUpdelayAsLong() {
        return updelay_;
    }

    public boolean checkUpdelay() {
        return updelay_ != null;
    }

    public void setUpdelay(long updelay) {
        this.updelay_ = new Long(updelay);
    }

    public void setUpdelay(Long updelay) {
        this.updelay_ = updelay;
    }

    public final String getCarrier() {
        return carrier_;
    }

    public final void setCarrier(String carrier) {
        this.carrier_ = carrier;
    }

    public String makeTextDocument() {
        StringBuffer __buffer = new StringBuffer();
        makeTextElement(__buffer);
        return new String(__buffer);
    }

    /**
     * Writes freq first, then downdelay, updelay and carrier in that order, each optional one only
     * when non-null, and closes with an explicit end tag and no content. Only carrier goes through
     * escapeAttrQuot; the numeric values are appended as URelaxer.getString gives them.
     */
    public void makeTextElement(StringBuffer __buffer) {
        __buffer.append("<miimon");
        __buffer.append(" freq=\"");
        __buffer.append(URelaxer.getString(getFreq()));
        __buffer.append("\"");
        if (downdelay_ != null) {
            __buffer.append(" downdelay=\"");
            __buffer.append(URelaxer.getString(getDowndelay()));
            __buffer.append("\"");
        }
        if (updelay_ != null) {
            __buffer.append(" updelay=\"");
            __buffer.append(URelaxer.getString(getUpdelay()));
            __buffer.append("\"");
        }
        if (carrier_ != null) {
            __buffer.append(" carrier=\"");
            __buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCarrier())));
            __buffer.append("\"");
        }
        __buffer.append(">");
        __buffer.append("</miimon>");
    }

    /**
     * Same markup as the StringBuffer overload; an IOException from the writer propagates and can
     * leave the element only partly written.
     */
    public void makeTextElement(Writer __buffer)
        throws
            IOException
    {
        __buffer.write("<miimon");
        __buffer.write(" freq=\"");
        __buffer.write(URelaxer.getString(getFreq()));
        __buffer.write("\"");
        if (downdelay_ != null) {
            __buffer.write(" downdelay=\"");
            __buffer.write(URelaxer.getString(getDowndelay()));
            __buffer.write("\"");
        }
        if (updelay_ != null) {
            __buffer.write(" updelay=\"");
            __buffer.write(URelaxer.getString(getUpdelay()));
            __buffer.write("\"");
        }
        if (carrier_ != null) {
            __buffer.write(" carrier=\"");
            __buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCarrier())));
            __buffer.write("\"");
        }
        __buffer.write(">");
        __buffer.write("</miimon>");
    }

    /**
     * Same markup again; PrintWriter does not throw on write errors, so a failure shows only
     * through its checkError method.
     */
    public void makeTextElement(PrintWriter __buffer) {
        __buffer.print("<miimon");
        __buffer.print(" freq=\"");
        __buffer.print(URelaxer.getString(getFreq()));
        __buffer.print("\"");
        if (downdelay_ != null) {
            __buffer.print(" downdelay=\"");
            __buffer.print(URelaxer.getString(getDowndelay()));
            __buffer.print("\"");
        }
        if (updelay_ != null) {
            __buffer.print(" updelay=\"");
            __buffer.print(URelaxer.getString(getUpdelay()));
            __buffer.print("\"");
        }
        if (carrier_ != null) {
            __buffer.print(" carrier=\"");
            __buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCarrier())));
            __buffer.print("\"");
        }
        __buffer.print(">");
        __buffer.print("</miimon>");
    }

    public void makeTextAttribute(StringBuffer __buffer) {
    }

    public void makeTextAttribute(Writer __buffer)
        throws
            IOException
    {
    }

    public void makeTextAttribute(PrintWriter __buffer) {
    }

    public String getFreqAsString() {
        return URelaxer.getString(getFreq());
    }

    /**
     * Formats getDowndelay(), so an absent downdelay comes out as the string form of -1 rather
     * than as null.
     */
    public String getDowndelayAsString() {
        return URelaxer.getString(getDowndelay());
    }

    public String getUpdelayAsString() {
        return URelaxer.getString(getUpdelay());
    }

    public String getCarrierAsString() {
        return URelaxer.getString(getCarrier());
    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-decimal text such as "10ms", and
     * freq is then left unchanged.
     */
    public void setFreqByString(String __string) {
        setFreq(Long.parseLong(__string));
    }

    /**
     * Parses the text and then boxes it through setDowndelay(long), so a successful call always
     * leaves downdelay present.
     */
    public void setDowndelayByString(String __string) {
        setDowndelay(Long.parseLong(__string));
    }

    public void setUpdelayByString(String __string) {
        setUpdelay(Long.parseLong(__string));
    }

    public void setCarrierByString(String __string) {
        setCarrier(__string);
    }

    /**
     * Falls back to Object.toString if building the text throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception __ex) {
            return super.toString();
        }
    }

    /**
     * Checks only the element name through URelaxer.isTargetElement; no attribute is required for
     * a match.
     */
    public static boolean isMatch(Element __element) {
        if (!URelaxer.isTargetElement(__element, "miimon")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming; a null from peekElement counts as no match.
     */
    public static boolean isMatch(RStack __stack) {
        Element __element = __stack.peekElement();
        if (__element == null) {
            return false;
        }
        return isMatch(__element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack as it was for the
     * next candidate type to try.
     */
    public static boolean isMatchHungry(RStack __stack) {
        Element __element = __stack.peekElement();
        if (__element == null) {
            return false;
        }
        if (isMatch(__element)) {
            __stack.popElement();
            return true;
        }
        return false;
    }
}
