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

/**
 * The Class ProtocolIpv6Ip.
 */
public class ProtocolIpv6Ip implements Serializable, Cloneable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 3390830122814566048L;

    /**
     * Instance variables.
     */
    private java.lang.String address_;
    /**
     * The prefix is kept as a Long so that null can mean absent. An absent prefix is left out of
     * every output.
     */
    private Long prefix_;

    /**
     * Constructor.
     */
    public ProtocolIpv6Ip() {
        super();

        // Only this constructor starts the address at "". The others get whatever setup supplies,
        // which may be null.
        address_ = "";
    }

    /**
     * Constructor.
     * 
     * @param obj
     *            - this object or a subclass.
     */
    public ProtocolIpv6Ip(ProtocolIpv6Ip obj) {
        super();

        setup(obj);
    }

    /**
     * Constructor.
     * 
     * @param stack
     *            - the object stack
     */
    public ProtocolIpv6Ip(RStack stack) {
        super();

        setup(stack);
    }

    /**
     * Constructor.
     * 
     * @param doc
     *            - the Document, access the document element.
     */
    public ProtocolIpv6Ip(Document doc) {
        super();

        setup(doc.getDocumentElement());
    }

    /**
     * Constructor.
     * 
     * @param element
     *            - parse this XML element
     */
    public ProtocolIpv6Ip(Element element) {
        super();

        setup(element);
    }

    /**
     * Constructor.
     * 
     * @param file
     *            - read from this File
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(File file)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(file);
    }

    /**
     * Constructor.
     * 
     * @param uri
     *            - read from this URI
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(String uri)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(uri);
    }

    /**
     * Constructor.
     * 
     * @param url
     *            - read from this URL
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(URL url)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(url);
    }

    /**
     * Constructor.
     * 
     * @param in
     *            - read from this InputStream
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(InputStream in)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(in);
    }

    /**
     * Constructor.
     * 
     * @param is
     *            - read from this InputSource
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(InputSource is)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(is);
    }

    /**
     * Constructor.
     * 
     * @param reader
     *            - read from this Reader
     * @throws IOException
     *             - for any I/O error
     * @throws SAXException
     *             - for any parse error
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public ProtocolIpv6Ip(Reader reader)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(reader);
    }

    /**
     * This method sets this object to the state of the other object.
     * 
     * @param obj
     *            - the other Java bean
     */
    public void setup(ProtocolIpv6Ip obj) {

        // Both values are immutable, so sharing them gives a full copy, which is all clone needs.
        setAddress(obj.getAddress());
        // Copies the Long directly rather than through getPrefix, so an unset prefix stays unset
        // instead of becoming -1.
        setPrefix(obj.getPrefixAsLong());
    }

    /**
     * This method sets this object to the state of the Document element.
     * 
     * @param doc
     *            - the Document, access the document element.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * This method sets this object to the state of the Element.
     * 
     * @param element
     *            - the parent element.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * This method sets this object to the state of the Element.
     * 
     * @param stack
     *            - the Object Stack
     */
    public void setup(RStack stack) {
        // Pops the next element whatever its name. ProtocolIpv6.init relies on this pop to advance
        // its loop over ip children.
        init(stack.popElement());
    }

    /**
     * This method initializes the object using the parent element.
     * 
     * @param parent
     *            - the parent element.
     */
    private void init(Element parent) {

        // Both values are attributes of the ip element itself. No children are read, so nothing
        // further is taken from a stack.
        address_ = URelaxer.getAttributePropertyAsString(parent,
                "address");
        prefix_ = URelaxer.getAttributePropertyAsLongObject(parent,
                "prefix");

    }

    /**
     * This method returns a clone of this object.
     * 
     * @return - the clone of this object.
     */
    public Object clone() {
        ProtocolIpv6Ip clone;

        clone = new ProtocolIpv6Ip(this);
        return (clone);
    }

    /**
     * This method makes a Document Element for org.w3c.dom.Node.
     * 
     * @param parent
     *            - the parent element.
     */
    public void makeElement(Node parent) {
        org.w3c.dom.Document doc;
        org.w3c.dom.Element element;

        // getOwnerDocument returns null for a Document, so a Document parent is used directly.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        element = doc.createElement("ip");

        if (address_ != null) {
            URelaxer.setAttributePropertyByString(element, "address",
                    address_);
        }

        // Skipped when unset, so a parsed element without a prefix writes back without one.
        if (prefix_ != null) {
            URelaxer.setAttributePropertyByLong(element, "prefix", prefix_);
        }
        parent.appendChild(element);
    }

    /**
     * This method parses this object from a File, parses an XML Document.
     * 
     * @param file
     *            - read from this File
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(File file) throws IOException, SAXException,
            ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * This method parses this object from a String, parses an XML Document.
     * 
     * @param uri
     *            - read from this String
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(String uri) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * This method parses this object from a URL, parses an XML Document.
     * 
     * @param url
     *            - read from this URL
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * This method parses this object from a InputStream, parses an XML
     * Document.
     * 
     * @param in
     *            - read from this InputStream
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(InputStream in) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * This method parses this object from a InputSource, parses an XML
     * Document.
     * 
     * @param is
     *            - read from this InputSource
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * This method parses this object from a Reader, parses an XML Document.
     * 
     * @param reader
     *            - read from this Reader
     * @throws IOException
     *             - this exception is thrown for all I/O errors.
     * @throws SAXException
     *             - this exception is rethrown for SAX errors.
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     */
    public void setup(Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * This method creates a Document, parses an XML Document.
     * 
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     * @return - the Document created.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc;

        doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }

    /**
     * This method returns the address property.
     * 
     * @return - address
     */
    public final String getAddress() {
        return (address_);
    }

    /**
     * This method sets the address property.
     * 
     * @param address
     *            - address
     */
    public final void setAddress(String address) {
        address_ = address;
    }

    /**
     * This method returns true if the value exists.
     * 
     * @return - the value
     */
    public boolean checkPrefix() {
        return (prefix_ != null);
    }

    /**
     * This method returns the long value, or -1 if it is not set.
     * 
     * @return - long
     */
    public long getPrefix() {
        // -1 stands for unset, so a stored prefix of -1 cannot be told apart from none. Use
        // checkPrefix or getPrefixAsLong to tell them apart.
        if (prefix_ == null) {
            return (-1L);
        }
        return (prefix_.longValue());
    }

    /**
     * This method gets the long value.
     * 
     * @param deflt
     *            - the default value
     * @return - long
     */
    public long getPrefix(long deflt) {
        // Example: with no prefix, getPrefix(64) returns 64; with prefix 48 it returns 48.
        if (prefix_ == null) {
            return (deflt);
        }
        return (prefix_.longValue());
    }

    /**
     * This method returns the Long value.
     * 
     * @return - Long
     */
    public Long getPrefixAsLong() {
        return (prefix_);
    }

    /**
     * This method sets the long value.
     * 
     * @param data
     *            - the data
     */
    public void setPrefix(long data) {
        // Boxes the value, so after this checkPrefix is true even for -1.
        prefix_ = new Long(data);
    }

    /**
     * This method sets the long value.
     * 
     * @param data
     *            - the data
     */
    public void setPrefix(Long data) {
        prefix_ = data;
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element. The
     * StringBuffer can be used to make a Document if desired.
     *
     * @return - string
     */
    public String makeTextDocument() {
        StringBuffer buffer;

        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element. The
     * StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<ip");
        // The three makeTextElement variants write the same text and must be changed together. The
        // address is escaped for a double-quoted attribute, while the prefix is a number and is
        // written unescaped.
        if (address_ != null) {
            buffer.append(" address=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.append("\"");
        }
        if (prefix_ != null) {
            buffer.append(" prefix=\"");
            buffer.append(URelaxer.getString(getPrefix()));
            buffer.append("\"");
        }
        // Written as an explicit start and end tag pair with nothing between them.
        buffer.append(">");
        buffer.append("</ip>");
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element. The
     * StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     * @throws IOException
     *             - exception thrown during writing
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<ip");
        if (address_ != null) {
            buffer.write(" address=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.write("\"");
        }
        if (prefix_ != null) {
            buffer.write(" prefix=\"");
            buffer.write(URelaxer.getString(getPrefix()));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</ip>");
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element. The
     * StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<ip");
        if (address_ != null) {
            buffer.print(" address=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAddress())));
            buffer.print("\"");
        }
        if (prefix_ != null) {
            buffer.print(" prefix=\"");
            buffer.print(URelaxer.getString(getPrefix()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</ip>");
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Attribute for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Attribute for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     * @throws IOException
     *             - exception thrown during writing
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Attribute for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getAddressAsString() {
        return (URelaxer.getString(getAddress()));
    }

    public String getPrefixAsString() {
        // Goes through getPrefix, so an unset prefix is rendered from -1 rather than as an empty
        // string.
        return (URelaxer.getString(getPrefix()));
    }

    public void setAddressByString(String str) {
        setAddress(str);
    }

    public void setPrefixByString(String str) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text such as
        // "64a", and the old prefix is then kept. "64" sets 64.
        setPrefix(Long.parseLong(str));
    }

    /**
     * This method makes a string for a Java Bean.
     * 
     * @return - the string for the Java Bean.
     */
    public String toString() {
        try {
            // If writing throws, toString returns the Object form instead of propagating the
            // error.
            return (makeTextDocument());
        } catch (Exception exp) {
            return (super.toString());
        }
    }

    /**
     * This method checks if the name matches.
     * 
     * @param element
     *            - a DOM element or null
     * @return - the match status
     */
    public static boolean isMatch(Element element) {
        boolean match;

        do {
            match = false;

            // Only the element name is checked; address and prefix are not required for a match.
            if (URelaxer.isTargetElement(element, "ip") == false) {
                break;
            }

            match = true;
        } while (false);

        return (match);
    }

    /**
     * This method checks if the name matches.
     * 
     * @param stack
     *            - the Object Stack
     * @return - the match status
     */
    public static boolean isMatch(RStack stack) {
        boolean match;
        Element element;

        do {
            match = false;

            // Only peeks, so the element stays on the stack for the constructor that pops it.
            element = stack.peekElement();
            if (element == null) {
                break;
            }

            match = isMatch(element);
        } while (false);

        return (match);
    }

    /**
     * This method checks if the name matches and, if so, pops the element.
     * 
     * @param stack
     *            - the Object Stack
     * @return - the match status
     */
    public static boolean isMatchHungry(RStack stack) {
        boolean match;
        Element element;

        do {
            match = false;

            element = stack.peekElement();
            if (element == null) {
                break;
            }

            // The element is popped only on a match, so a failed check leaves the stack unchanged.
            if (isMatch(element) == false) {
                break;
            }
            match = true;
            stack.popElement();
        } while (false);

        return (match);
    }

}
