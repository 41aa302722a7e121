package com.solverex.common.dms.vms.libvirt.interfaces;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The Class ProtocolIpv6.
 */
public class ProtocolIpv6 implements Serializable, Cloneable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -2329740423978343665L;

    /**
     * The ipv6 family value.
     */
    public static final String FAMILY_IPV6 = "ipv6";

    /**
     * family.
     */
    private String family_;

    /**
     * autoconf.
     */
    private java.lang.String autoconf_;

    /**
     * dhcp.
     */
    private DhcpElement dhcpElement_;

    /**
     * ip.
     */
    private List<ProtocolIpv6Ip> protocolIpv6Ip_;

    /**
     * route.
     */
    private ProtocolIpv6Route protocolIpv6Route_;

    /**
     * Constructor.
     */
    public ProtocolIpv6() {
        // Family starts as ipv6, the only value that isMatch accepts.
        super();

        family_ = FAMILY_IPV6;

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();
    }

    /**
     * Constructor.
     * 
     * @param obj
     *            - this object or a subclass.
     */
    public ProtocolIpv6(ProtocolIpv6 obj) {
        super();

        // The list must exist before setup runs, because setup clears it and appends to it. The
        // other constructors create it first for the same reason.
        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

        setup(obj);
    }

    /**
     * Constructor.
     * 
     * @param stack
     *            - the object stack
     */
    public ProtocolIpv6(RStack stack) {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

        setup(stack);
    }

    /**
     * Constructor.
     * 
     * @param doc
     *            - the Document, access the document element.
     */
    public ProtocolIpv6(Document doc) {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

        setup(doc.getDocumentElement());
    }

    /**
     * Constructor.
     * 
     * @param element
     *            - parse this XML element
     */
    public ProtocolIpv6(Element element) {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(File file)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(String uri)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(URL url)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(InputStream in)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(InputSource is)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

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
    public ProtocolIpv6(Reader reader)
            throws IOException, SAXException, ParserConfigurationException {
        super();

        protocolIpv6Ip_ = new ArrayList<ProtocolIpv6Ip>();

        setup(reader);
    }

    /**
     * This method sets this object to the state of the other object.
     * 
     * @param obj
     *            - the other Java bean
     */
    public void setup(ProtocolIpv6 obj) {
        int count;

        // Strings are shared because they are immutable. The dhcp, ip and route children below are
        // cloned, so the two objects never share a mutable child.
        setFamily(obj.getFamily());
        setAutoconf(obj.getAutoconf());
        // When obj has no dhcp, this object keeps whatever dhcp it already had. The same holds for
        // route below.
        if (obj.dhcpElement_ != null) {
            setDhcpElement((DhcpElement) obj.getDhcpElement().clone());
        }
        // Clearing first makes setup replace the ip list instead of appending to it.
        protocolIpv6Ip_.clear();
        for (count = 0; count < obj.protocolIpv6Ip_.size(); count++) {
            addProtocolIpv6Ip(
                    (ProtocolIpv6Ip) obj.getProtocolIpv6Ip(count).clone());
        }
        if (obj.protocolIpv6Route_ != null) {
            setProtocolIpv6Route(
                    (ProtocolIpv6Route) obj.getProtocolIpv6Route().clone());
        }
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
        // Pops the next element and parses it whatever its name; isMatch is the check that the
        // element is the expected one.
        init(stack.popElement());
    }

    /**
     * This method initializes the object using the parent element.
     * 
     * @param parent
     *            - the parent element.
     */
    private void init(Element parent) {
        RStack stack;

        // The stack walks the children of parent in document order. The reads below must stay in
        // the order autoconf, optional dhcp, any number of ip, optional route, and a child out of
        // that order is not picked up.
        stack = new RStack(parent);
        // Family is an attribute of parent itself, not a child, so it is read directly and not
        // from the stack.
        family_ = URelaxer.getAttributePropertyAsString(parent, "family");
        autoconf_ = URelaxer.getElementPropertyAsStringByStack(stack,
                "autoconf");
        if (DhcpElement.isMatch(stack) == true) {
            setDhcpElement(new DhcpElement(stack));
        }
        // Cleared so that parsing again into the same object replaces the list rather than adding
        // to it.
        protocolIpv6Ip_.clear();
        // Each ProtocolIpv6Ip built from the stack pops its element, which moves the peek forward.
        // Without that pop this loop would not end.
        while (ProtocolIpv6Ip.isMatch(stack) == true) {
            addProtocolIpv6Ip(new ProtocolIpv6Ip(stack));
        }
        if (ProtocolIpv6Route.isMatch(stack) == true) {
            setProtocolIpv6Route(new ProtocolIpv6Route(stack));
        }
    }

    /**
     * This method returns a clone of this object.
     * 
     * @return - the clone of this object.
     */
    public Object clone() {
        ProtocolIpv6 cln;

        // The copy constructor clones every child, so the result is a deep copy that can be
        // changed without touching this object.
        cln = new ProtocolIpv6(this);
        return (cln);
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

        // getOwnerDocument returns null for a Document, so a Document parent is used directly as
        // the factory.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        // Children are appended in the same order init reads them, so the output parses back into
        // the same values.
        element = doc.createElement("protocol");
        // Null fields are left out of the output.
        if (family_ != null) {
            URelaxer.setAttributePropertyByString(
                    element, "family",
                    family_);
        }
        if (autoconf_ != null) {
            URelaxer.setElementPropertyByString(
                    element, "autoconf",
                    autoconf_);
        }
        if (dhcpElement_ != null) {
            dhcpElement_.makeElement(element);
        }
        for (ProtocolIpv6Ip value : protocolIpv6Ip_) {
            value.makeElement(element);
        }
        if (protocolIpv6Route_ != null) {
            protocolIpv6Route_.makeElement(element);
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
    public void setup(File file)
            throws IOException, SAXException, ParserConfigurationException {
        // A File goes through its URL so that every source shares one parsing path.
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
    public void setup(String uri)
            throws IOException, SAXException, ParserConfigurationException {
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
    public void setup(URL url)
            throws IOException, SAXException, ParserConfigurationException {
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
    public void setup(InputStream in)
            throws IOException, SAXException, ParserConfigurationException {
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
    public void setup(InputSource is)
            throws IOException, SAXException, ParserConfigurationException {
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
    public void setup(Reader reader)
            throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * This method creates a Document, parses an XML Document.
     * 
     * @throws ParserConfigurationException
     *             - for the JAXP parser configuration
     * @return - the Document created.
     */
    public Document makeDocument()
            throws ParserConfigurationException {
        Document doc;

        // The document starts empty, and makeElement appends the protocol element as its root.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }

    /**
     * This method returns the family property.
     * 
     * @return - family
     */
    public final String getFamily() {
        return (family_);
    }

    /**
     * This method sets the family property.
     * 
     * @param family
     *            - family
     */
    public final void setFamily(String family) {
        family_ = family;
    }

    /**
     * This method returns the autoconf property.
     * 
     * @return - autoconf
     */
    public final String getAutoconf() {
        return (autoconf_);
    }

    /**
     * This method sets the autoconf property.
     * 
     * @param autoconf
     *            - autoconf
     */
    public final void setAutoconf(String autoconf) {
        autoconf_ = autoconf;
    }

    /**
     * This method returns the dhcp property.
     * 
     * @return - dhcp
     */
    public final DhcpElement getDhcpElement() {
        return (dhcpElement_);
    }

    /**
     * This method sets the dhcp property.
     * 
     * @param dhcpElement
     *            - dhcp
     */
    public final void setDhcpElement(DhcpElement dhcpElement) {
        dhcpElement_ = dhcpElement;
    }

    /**
     * This method gets the protocolIpv6Ip property.
     * 
     * @return the property.
     */
    public final ProtocolIpv6Ip[] getProtocolIpv6Ip() {
        // Returns a new array, so changing the array does not change the list, but its elements
        // are the same objects.
        ProtocolIpv6Ip child[] = new ProtocolIpv6Ip[protocolIpv6Ip_.size()];
        return (protocolIpv6Ip_.toArray(child));
    }

    /**
     * This method sets the protocolIpv6Ip property.
     * 
     * @param value
     *            - the property.
     */
    public final void setProtocolIpv6Ip(ProtocolIpv6Ip value[]) {
        int ii;

        // The list is cleared before the array is read, so a null array leaves the list empty and
        // then throws.
        protocolIpv6Ip_.clear();
        for (ii = 0; ii < value.length; ii++) {
            addProtocolIpv6Ip(value[ii]);
        }
    }

    /**
     * This method sets the protocolIpv6Ip property.
     * 
     * @param child
     *            - the property.
     */
    public final void setProtocolIpv6Ip(ProtocolIpv6Ip child) {
        protocolIpv6Ip_.clear();
        addProtocolIpv6Ip(child);
    }

    /**
     * This method adds to the protocolIpv6Ip property.
     * 
     * @param value
     *            - the property.
     */
    public final void addProtocolIpv6Ip(ProtocolIpv6Ip value) {
        // Entries are expected to be non-null, because makeElement and every makeTextElement call
        // a method on each one.
        protocolIpv6Ip_.add(value);
    }

    /**
     * This method adds to the protocolIpv6Ip property.
     * 
     * @param value
     *            - the property.
     */
    public final void addProtocolIpv6Ip(ProtocolIpv6Ip value[]) {
        int ii;

        for (ii = 0; ii < value.length; ii++) {
            addProtocolIpv6Ip(value[ii]);
        }
    }

    /**
     * This method returns the size of the protocolIpv6Ip array.
     * 
     * @return - the size
     */
    public final int sizeProtocolIpv6Ip() {
        return (protocolIpv6Ip_.size());
    }

    /**
     * This method gets the protocolIpv6Ip property.
     * 
     * @param index
     *            - array index
     * @return the property.
     */
    public final ProtocolIpv6Ip getProtocolIpv6Ip(int index) {
        // The index must be from 0 to size-1, as for List.get, otherwise IndexOutOfBoundsException
        // is thrown.
        return (protocolIpv6Ip_.get(index));
    }

    /**
     * This method sets the protocolIpv6Ip property.
     * 
     * @param index
     *            - array index
     * @param child
     *            - the property.
     */
    public final void setProtocolIpv6Ip(int index, ProtocolIpv6Ip child) {
        protocolIpv6Ip_.set(index, child);
    }

    /**
     * This method adds to the protocolIpv6Ip property.
     * 
     * @param index
     *            - array index
     * @param child
     *            - the property.
     */
    public final void addProtocolIpv6Ip(int index, ProtocolIpv6Ip child) {
        // The index may equal the size to append at the end; any other out-of-range index throws.
        protocolIpv6Ip_.add(index, child);
    }

    /**
     * This method removes the protocolIpv6Ip property.
     * 
     * @param index
     *            - array index
     */
    public final void removeProtocolIpv6Ip(int index) {
        protocolIpv6Ip_.remove(index);
    }

    /**
     * This method removes the protocolIpv6Ip property.
     * 
     * @param child
     *            - the property.
     */
    public final void removeProtocolIpv6Ip(ProtocolIpv6Ip child) {
        // ProtocolIpv6Ip does not override equals, so this removes only the same object, not
        // another entry with the same address and prefix.
        protocolIpv6Ip_.remove(child);
    }

    /**
     * This method clears the protocolIpv6Ip array.
     */
    public final void clearProtocolIpv6Ip() {
        protocolIpv6Ip_.clear();
    }

    /**
     * This method returns the route property.
     * 
     * @return - route
     */
    public final ProtocolIpv6Route getProtocolIpv6Route() {
        return (protocolIpv6Route_);
    }

    /**
     * This method sets the route property.
     * 
     * @param protocolIpv6Route
     *            - route
     */
    public final void setProtocolIpv6Route(ProtocolIpv6Route protocolIpv6Route) {
        protocolIpv6Route_ = protocolIpv6Route;
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element.
     * The StringBuffer can be used to make a Document if desired.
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
     * This method makes a StringBuffer for org.w3c.dom.Element for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement variants write the same text, so a change to one must be made
        // in all three. Family is escaped for a double-quoted attribute and autoconf as character
        // data.
        buffer.append("<protocol");
        if (family_ != null) {
            buffer.append(" family=\"");
            buffer.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getFamily())));
            buffer.append("\"");
        }
        // The start tag is always closed by a separate end tag, even when no children follow.
        buffer.append(">");
        if (autoconf_ != null) {
            buffer.append("<autoconf>");
            buffer.append(URelaxer.escapeCharData(
                URelaxer.getString(getAutoconf())));
            buffer.append("</autoconf>");
        }
        if (dhcpElement_ != null) {
            dhcpElement_.makeTextElement(buffer);
        }
        for (ProtocolIpv6Ip value : protocolIpv6Ip_) {
            value.makeTextElement(buffer);
        }
        if (protocolIpv6Route_ != null) {
            protocolIpv6Route_.makeTextElement(buffer);
        }
        buffer.append("</protocol>");
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     * @throws IOException
     *             - exception thrown during writing
     */
    public void makeTextElement(Writer buffer)
            throws IOException {
        buffer.write("<protocol");
        if (family_ != null) {
            buffer.write(" family=\"");
            buffer.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getFamily())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (autoconf_ != null) {
            buffer.write("<autoconf>");
            buffer.write(URelaxer.escapeCharData(
                URelaxer.getString(getAutoconf())));
            buffer.write("</autoconf>");
        }
        if (dhcpElement_ != null) {
            dhcpElement_.makeTextElement(buffer);
        }
        for (ProtocolIpv6Ip value : protocolIpv6Ip_) {
            value.makeTextElement(buffer);
        }
        if (protocolIpv6Route_ != null) {
            protocolIpv6Route_.makeTextElement(buffer);
        }
        buffer.write("</protocol>");
    }

    /**
     * This method makes a StringBuffer for org.w3c.dom.Element for Element.
     * The StringBuffer can be used to make a Document if desired.
     *
     * @param buffer
     *            - appended here
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<protocol");
        if (family_ != null) {
            buffer.print(" family=\"");
            buffer.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getFamily())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (autoconf_ != null) {
            buffer.print("<autoconf>");
            buffer.print(URelaxer.escapeCharData(
                URelaxer.getString(getAutoconf())));
            buffer.print("</autoconf>");
        }
        if (dhcpElement_ != null) {
            dhcpElement_.makeTextElement(buffer);
        }
        for (ProtocolIpv6Ip value : protocolIpv6Ip_) {
            value.makeTextElement(buffer);
        }
        if (protocolIpv6Route_ != null) {
            protocolIpv6Route_.makeTextElement(buffer);
        }
        buffer.print("</protocol>");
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
    public void makeTextAttribute(Writer buffer)
            throws IOException {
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

    public String getFamilyAsString() {
        return (URelaxer.getString(getFamily()));
    }

    public String getAutoconfAsString() {
        return (URelaxer.getString(getAutoconf()));
    }

    public void setFamilyByString(String str) {
        setFamily(str);
    }

    public void setAutoconfByString(String str) {
        setAutoconf(str);
    }

    /**
     * This method makes a string for a Java Bean.
     * 
     * @return - the string for the Java Bean.
     */
    public String toString() {
        // Writing can fail on a child, for example a null ip entry. toString then falls back to
        // the Object form instead of throwing.
        try {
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

        // The do-while(false) block lets each failed check break to the single return.
        do {
            match = false;

            // The element name alone is not enough: the family attribute must be present and hold
            // the token "ipv6" for this class to accept the element.
            if (URelaxer.isTargetElement(element, "protocol") == false) {
                break;
            }
            if (URelaxer.hasAttribute(element, "family") == false) {
                break;
            }
            if (URelaxer.isMatchDataValuesAttr(
                element, "family",
                "token", "ipv6") == false) {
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

            // Only peeks, so the element stays on the stack for the constructor that consumes it.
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
