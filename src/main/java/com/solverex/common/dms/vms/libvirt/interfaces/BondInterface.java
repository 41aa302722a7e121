/*
 * Represents an interface element whose type attribute is bond, holding its type and name
 * attributes, four optional children (start mode, MTU, IPv4 and IPv6 protocol) and one required
 * BondElement child. Every parsing source funnels into init, which walks the element's children on
 * an RStack in a fixed order, takes each optional child only when it is next and matches, and then
 * builds the BondElement from what remains. makeElement and the three makeTextElement overloads
 * write the children back in that same order, so parsing their output again fills the same fields.
 * isMatch and isMatchHungry recognise such an element by its name and type attribute before one is
 * built.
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

public class BondInterface
    implements Serializable, Cloneable, IInterfaceChoice
{
    private static final long serialVersionUID = 6373274843138706406L;
    /**
     * The type value isMatch requires; nothing here assigns it to type_, and the default
     * constructor leaves type_ as an empty string.
     */
    public static final String TYPE_BOND = "bond";

    private String type_;
    private String name_;
    private StartMode startMode_;
    private Mtu mtu_;
    private ProtocolIpv4 protocolIpv4_;
    private ProtocolIpv6 protocolIpv6_;
    /**
     * Required child: init always builds it, and every serializer dereferences it without a null
     * check, so it must be set before makeElement, makeTextElement, makeTextDocument or
     * makeDocument is called.
     */
    private BondElement bondElement_;

    /**
     * Sets type and name to non-null empty strings so both attributes are still emitted on output;
     * bondElement_ stays null here and has to be set before serializing.
     */
    public BondInterface() {
        type_ = "";
        name_ = "";
    }

    /**
     * Produces a deep copy: child objects are cloned, not shared.
     */
    public BondInterface(BondInterface __source) {
        setup(__source);
    }

    public BondInterface(RStack __stack) {
        setup(__stack);
    }

    public BondInterface(Document __doc) {
        setup(__doc.getDocumentElement());
    }

    public BondInterface(Element __element) {
        setup(__element);
    }

    public BondInterface(File __file)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__file);
    }

    public BondInterface(String __uri)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__uri);
    }

    public BondInterface(URL __url)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__url);
    }

    public BondInterface(InputStream __is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__is);
    }

    public BondInterface(InputSource __is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__is);
    }

    public BondInterface(Reader __r)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(__r);
    }

    /**
     * Strings are shared, while each child is deep-copied through its own clone so edits to the
     * copy do not reach the source. A child that is null in the source is skipped rather than
     * copied as null, so calling setup on an object that already holds, say, an Mtu keeps that Mtu
     * when the source has none.
     */
    public void setup(BondInterface __source) {
        setType(__source.getType());
        setName(__source.getName());
        if (__source.startMode_ != null) {
            setStartMode((StartMode)__source.getStartMode().clone());
        }
        if (__source.mtu_ != null) {
            setMtu((Mtu)__source.getMtu().clone());
        }
        if (__source.protocolIpv4_ != null) {
            setProtocolIpv4((ProtocolIpv4)__source.getProtocolIpv4().clone());
        }
        if (__source.protocolIpv6_ != null) {
            setProtocolIpv6((ProtocolIpv6)__source.getProtocolIpv6().clone());
        }
        if (__source.bondElement_ != null) {
            setBondElement((BondElement)__source.getBondElement().clone());
        }
    }

    public void setup(Document __doc) {
        setup(__doc.getDocumentElement());
    }

    public void setup(Element __element) {
        init(__element);
    }

    /**
     * Pops this interface element off the caller's stack; its children are then read from a
     * separate stack that init builds over it.
     */
    public void setup(RStack __stack) {
        init(__stack.popElement());
    }

    /**
     * Order matters: each isMatch looks only at the top of the stack and each constructor pops
     * what it reads, so children are recognised only as start mode, MTU, IPv4, IPv6, then bond.
     * With an MTU placed before the start mode, for example, the StartMode test fails, Mtu is
     * taken, and the later start mode is left on top when BondElement is built. Optional fields
     * whose test fails keep whatever value they already had.
     */
    private void init(Element __element) {
        RStack __stack = new RStack(__element);
        type_ = URelaxer.getAttributePropertyAsString(__element, "type");
        name_ = URelaxer.getAttributePropertyAsString(__element, "name");
        if (StartMode.isMatch(__stack)) {
            setStartMode(new StartMode(__stack));
        }
        if (Mtu.isMatch(__stack)) {
            setMtu(new Mtu(__stack));
        }
        if (ProtocolIpv4.isMatch(__stack)) {
            setProtocolIpv4(new ProtocolIpv4(__stack));
        }
        if (ProtocolIpv6.isMatch(__stack)) {
            setProtocolIpv6(new ProtocolIpv6(__stack));
        }
        // Built without a match check, so whatever element is on top of the stack at this point is
        // handed to BondElement.
        setBondElement(new BondElement(__stack));
    }

    /**
     * Deep copy through the copy constructor rather than super.clone.
     */
    public Object clone() {
        return new BondInterface(this);
    }

    /**
     * Writes children in the order init reads them. When bondElement_ is null this throws
     * NullPointerException after the element is created but before it is attached, so the parent
     * node is left unchanged.
     */
    public void makeElement(Node __parent) {
        Document __doc;
        if (__parent instanceof Document) {
            __doc = (Document) __parent;
        } else {
            __doc = __parent.getOwnerDocument();
        }
        Element __element = __doc.createElement("interface");
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(__element, "type", type_);
        }
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(__element, "name", name_);
        }
        if (startMode_ != null) {
            startMode_.makeElement(__element);
        }
        if (mtu_ != null) {
            mtu_.makeElement(__element);
        }
        if (protocolIpv4_ != null) {
            protocolIpv4_.makeElement(__element);
        }
        if (protocolIpv6_ != null) {
            protocolIpv6_.makeElement(__element);
        }
        bondElement_.makeElement(__element);
        __parent.appendChild(__element);
    }

    /**
     * Converts the path to a file URL and takes the URL route; a relative path is made absolute
     * against the working directory first.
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

    public final String getType() {
        return type_;
    }

    public final void setType(String type) {
        this.type_ = type;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        this.name_ = name;
    }

    public final StartMode getStartMode() {
        return startMode_;
    }

    public final void setStartMode(StartMode startMode) {
        this.startMode_ = startMode;
    }

    public final Mtu getMtu() {
        return mtu_;
    }

    public final void setMtu(Mtu mtu) {
        this.mtu_ = mtu;
    }

    public final ProtocolIpv4 getProtocolIpv4() {
        return protocolIpv4_;
    }

    public final void setProtocolIpv4(ProtocolIpv4 protocolIpv4) {
        this.protocolIpv4_ = protocolIpv4;
    }

    public final ProtocolIpv6 getProtocolIpv6() {
        return protocolIpv6_;
    }

    public final void setProtocolIpv6(ProtocolIpv6 protocolIpv6) {
        this.protocolIpv6_ = protocolIpv6;
    }

    public final BondElement getBondElement() {
        return bondElement_;
    }

    public final void setBondElement(BondElement bondElement) {
        this.bondElement_ = bondElement;
    }

    /**
     * Builds the whole interface element, including every present child, into one string.
     */
    public String makeTextDocument() {
        StringBuffer __buffer = new StringBuffer();
        makeTextElement(__buffer);
        return new String(__buffer);
    }

    /**
     * Type and name are escaped for double quotes, and the start tag is closed before any child is
     * written. Each child writes itself through its own makeTextElement, in the same order as
     * makeElement uses.
     */
    public void makeTextElement(StringBuffer __buffer) {
        __buffer.append("<interface");
        if (type_ != null) {
            __buffer.append(" type=\"");
            __buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            __buffer.append("\"");
        }
        if (name_ != null) {
            __buffer.append(" name=\"");
            __buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            __buffer.append("\"");
        }
        __buffer.append(">");
        if (startMode_ != null) {
            startMode_.makeTextElement(__buffer);
        }
        if (mtu_ != null) {
            mtu_.makeTextElement(__buffer);
        }
        if (protocolIpv4_ != null) {
            protocolIpv4_.makeTextElement(__buffer);
        }
        if (protocolIpv6_ != null) {
            protocolIpv6_.makeTextElement(__buffer);
        }
        bondElement_.makeTextElement(__buffer);
        __buffer.append("</interface>");
    }

    /**
     * An IOException from the writer or from any child propagates and can leave a partial element
     * already written.
     */
    public void makeTextElement(Writer __buffer)
        throws
            IOException
    {
        __buffer.write("<interface");
        if (type_ != null) {
            __buffer.write(" type=\"");
            __buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            __buffer.write("\"");
        }
        if (name_ != null) {
            __buffer.write(" name=\"");
            __buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            __buffer.write("\"");
        }
        __buffer.write(">");
        if (startMode_ != null) {
            startMode_.makeTextElement(__buffer);
        }
        if (mtu_ != null) {
            mtu_.makeTextElement(__buffer);
        }
        if (protocolIpv4_ != null) {
            protocolIpv4_.makeTextElement(__buffer);
        }
        if (protocolIpv6_ != null) {
            protocolIpv6_.makeTextElement(__buffer);
        }
        bondElement_.makeTextElement(__buffer);
        __buffer.write("</interface>");
    }

    /**
     * Same markup as the other overloads; PrintWriter reports write failures only through
     * checkError.
     */
    public void makeTextElement(PrintWriter __buffer) {
        __buffer.print("<interface");
        if (type_ != null) {
            __buffer.print(" type=\"");
            __buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            __buffer.print("\"");
        }
        if (name_ != null) {
            __buffer.print(" name=\"");
            __buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            __buffer.print("\"");
        }
        __buffer.print(">");
        if (startMode_ != null) {
            startMode_.makeTextElement(__buffer);
        }
        if (mtu_ != null) {
            mtu_.makeTextElement(__buffer);
        }
        if (protocolIpv4_ != null) {
            protocolIpv4_.makeTextElement(__buffer);
        }
        if (protocolIpv6_ != null) {
            protocolIpv6_.makeTextElement(__buffer);
        }
        bondElement_.makeTextElement(__buffer);
        __buffer.print("</interface>");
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

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    /**
     * Stores the string as given; it is not compared with the bond type value.
     */
    public void setTypeByString(String __string) {
        setType(__string);
    }

    public void setNameByString(String __string) {
        setName(__string);
    }

    /**
     * A default-constructed instance has no BondElement, so makeTextDocument throws
     * NullPointerException and this returns Object.toString instead of markup.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception __ex) {
            return super.toString();
        }
    }

    /**
     * Three tests in turn: the element name is interface, a type attribute is present, and its
     * value matches bond under the token datatype. An element with type="ethernet", for example,
     * fails the last test and returns false.
     */
    public static boolean isMatch(Element __element) {
        if (!URelaxer.isTargetElement(__element, "interface")) {
            return false;
        }
        if (!URelaxer.hasAttribute(__element, "type")) {
            return false;
        }
        if (!URelaxer.isMatchDataValuesAttr(__element, "type", "token", "bond")) {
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
     * Pops the element only on a match, so a failed test leaves the stack untouched for other
     * candidate types.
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
