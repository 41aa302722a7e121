/*
 * Models an interface element typed ethernet, with type and name attributes and five optional
 * child objects: start mode, MAC, MTU, IPv4 protocol and IPv6 protocol. Every loading source ends
 * in init. Init reads both attributes from the element, then offers the element's children,
 * through a local RStack, to each child class in a fixed order. The DOM and text writers emit the
 * children in that same order, so the output can be loaded again. The class implements
 * IInterfaceChoice, and its static isMatch tests let an enclosing parser pick it only for
 * interface elements whose type is ethernet.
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

public class EthernetInterface implements Serializable, Cloneable, IInterfaceChoice
{

	//-----------------------------------
	// Constants
	//-----------------------------------

	private static final long serialVersionUID = -7073573224690434296L;

	public static final String TYPE_ETHERNET	 = "ethernet";

	//-----------------------------------
	// Variables
	//-----------------------------------

	private String type_;
	private String name_;
	/**
	 * Each child field is null when that child is absent; the copy code and every writer skip null
	 * children.
	 */
	private StartMode startMode_;
	private BasicEthernetContentMac basicEthernetContentMac_;
	private Mtu mtu_;
	private ProtocolIpv4 protocolIpv4_;
	private ProtocolIpv6 protocolIpv6_;

	//-----------------------------------
	// Constructors
	//-----------------------------------

	public EthernetInterface()
	{
		// Starts type and name as empty strings rather than null, so they are written as empty
		// attributes. isMatch accepts only a type matching TYPE_ETHERNET, so set type before
		// writing output that must load back as this class.
		type_ = "";
		name_ = "";
	}

	public EthernetInterface(EthernetInterface source)
	{
		// Unlike the no-argument constructor this sets no defaults, so a null type or name in the
		// source stays null.
		setup(source);
	}

	public EthernetInterface(RStack stack)
	{
		setup(stack);
	}

	public EthernetInterface(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EthernetInterface(Element element)
	{
		setup(element);
	}

	public EthernetInterface(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EthernetInterface(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EthernetInterface(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EthernetInterface(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EthernetInterface(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EthernetInterface(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	//-----------------------------------
	// Public Methods
	//-----------------------------------

	public void setup(EthernetInterface source)
	{
		setType( source.getType() );
		setName( source.getName() );
		// Each non-null child is replaced by the result of its own clone(). A null child in the
		// source leaves this object's field as it was, which matters only when setup is called on
		// an object that is already filled.
		if ( source.startMode_ != null ) {
			setStartMode( (StartMode)source.getStartMode().clone() );
		}
		if ( source.basicEthernetContentMac_ != null ) {
			setBasicEthernetContentMac( (BasicEthernetContentMac)source.getBasicEthernetContentMac().clone() );
		}
		if ( source.mtu_ != null ) {
			setMtu( (Mtu)source.getMtu().clone() );
		}
		if ( source.protocolIpv4_ != null ) {
			setProtocolIpv4( (ProtocolIpv4)source.getProtocolIpv4().clone() );
		}
		if ( source.protocolIpv6_ != null ) {
			setProtocolIpv6( (ProtocolIpv6)source.getProtocolIpv6().clone() );
		}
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

	private void init(Element element)
	{
		// The child tests below read from this stack, while the two attributes are read from the
		// element itself.
		RStack stack = new RStack(element);

		// Type and name are always overwritten, but a child missing from the element leaves its
		// field untouched, so reusing an object through setup can keep children from an earlier
		// load.
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		// The checks run in this fixed order against one stack, and each child constructor gets
		// the stack as the previous one left it, so this order must match the order the writers
		// emit.
		if (StartMode.isMatch(stack)) {
			setStartMode( new StartMode(stack) );
		}
		if (BasicEthernetContentMac.isMatch(stack)) {
			setBasicEthernetContentMac( new BasicEthernetContentMac(stack) );
		}
		if (Mtu.isMatch(stack)) {
			setMtu( new Mtu(stack) );
		}
		if (ProtocolIpv4.isMatch(stack)) {
			setProtocolIpv4( new ProtocolIpv4(stack) );
		}
		if (ProtocolIpv6.isMatch(stack)) {
			setProtocolIpv6( new ProtocolIpv6(stack) );
		}
	}

	public Object clone()
	{
		// Delegates to the copy constructor, so children are taken from their own clone() methods
		// and Object.clone is never used.
		return new EthernetInterface(this);
	}

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	public void makeElement(Node parent)
	{
		Document doc;
		// A Document parent has no owner document in DOM, so it is used directly.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("interface");
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		// Children are appended in the order init reads them, which keeps DOM output loadable by
		// init.
		if ( startMode_ != null ) {
			startMode_.makeElement(element);
		}
		if ( basicEthernetContentMac_ != null ) {
			basicEthernetContentMac_.makeElement(element);
		}
		if ( mtu_ != null ) {
			mtu_.makeElement(element);
		}
		if ( protocolIpv4_ != null ) {
			protocolIpv4_.makeElement(element);
		}
		if ( protocolIpv6_ != null ) {
			protocolIpv6_.makeElement(element);
		}
		// Attached only once it is complete; a Document parent must not already have a root
		// element.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		// File loading becomes URL loading through a file: URL.
		setup(file.toURI().toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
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

	public Document makeDocument() throws ParserConfigurationException
	{
		// The interface element becomes the root of a fresh document.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	//-----------------------------------
	// Accessors
	//-----------------------------------

	public final String getType()
	{
		return type_;
	}

	public final void setType(String type)
	{
		type_ = type;
	}

	public final String getName()
	{
		return name_;
	}

	public final void setName(String name)
	{
		name_ = name;
	}

	public final StartMode getStartMode()
	{
		return startMode_;
	}

	public final void setStartMode(StartMode startMode)
	{
		startMode_ = startMode;
	}

	public final BasicEthernetContentMac getBasicEthernetContentMac()
	{
		return basicEthernetContentMac_;
	}

	public final void setBasicEthernetContentMac(BasicEthernetContentMac basicEthernetContentMac)
	{
		basicEthernetContentMac_ = basicEthernetContentMac;
	}

	public final Mtu getMtu()
	{
		return mtu_;
	}

	public final void setMtu(Mtu mtu)
	{
		mtu_ = mtu;
	}

	public final ProtocolIpv4 getProtocolIpv4()
	{
		return protocolIpv4_;
	}

	public final void setProtocolIpv4(ProtocolIpv4 protocolIpv4)
	{
		protocolIpv4_ = protocolIpv4;
	}

	public final ProtocolIpv6 getProtocolIpv6()
	{
		return protocolIpv6_;
	}

	public final void setProtocolIpv6(ProtocolIpv6 protocolIpv6)
	{
		protocolIpv6_ = protocolIpv6;
	}

	//-----------------------------------
	// Serialization Methods
	//-----------------------------------

	public String makeTextDocument()
	{
		// Example: type "ethernet", name "eth0" and only an MTU child give <interface
		// type="ethernet" name="eth0">, then the MTU's own text, then </interface>.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<interface");
		if (type_ != null) {
			buffer.append(" type");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (name_ != null) {
			buffer.append(" name");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		// Each child writes its whole element into the same buffer, in the same order init reads
		// them.
		if (startMode_ != null) {
			startMode_.makeTextElement(buffer);
		}
		if (basicEthernetContentMac_ != null) {
			basicEthernetContentMac_.makeTextElement(buffer);
		}
		if (mtu_ != null) {
			mtu_.makeTextElement(buffer);
		}
		if (protocolIpv4_ != null) {
			protocolIpv4_.makeTextElement(buffer);
		}
		if (protocolIpv6_ != null) {
			protocolIpv6_.makeTextElement(buffer);
		}

		buffer.append("</interface>");
	}

	public void makeTextElement(Writer buffer) throws IOException
	{
		// An IOException from the Writer or from any child's writer stops output partway and
		// propagates to the caller.
		buffer.write("<interface");
		if (type_ != null) {
			buffer.write(" type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (name_ != null) {
			buffer.write(" name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (startMode_ != null) {
			startMode_.makeTextElement(buffer);
		}
		if (basicEthernetContentMac_ != null) {
			basicEthernetContentMac_.makeTextElement(buffer);
		}
		if (mtu_ != null) {
			mtu_.makeTextElement(buffer);
		}
		if (protocolIpv4_ != null) {
			protocolIpv4_.makeTextElement(buffer);
		}
		if (protocolIpv6_ != null) {
			protocolIpv6_.makeTextElement(buffer);
		}

		buffer.write("</interface>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		// PrintWriter hides I/O errors, so callers detect a failed write with checkError().
		buffer.print("<interface");
		if (type_ != null) {
			buffer.print(" type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (name_ != null) {
			buffer.print(" name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (startMode_ != null) {
			startMode_.makeTextElement(buffer);
		}
		if (basicEthernetContentMac_ != null) {
			basicEthernetContentMac_.makeTextElement(buffer);
		}
		if (mtu_ != null) {
			mtu_.makeTextElement(buffer);
		}
		if (protocolIpv4_ != null) {
			protocolIpv4_.makeTextElement(buffer);
		}
		if (protocolIpv6_ != null) {
			protocolIpv6_.makeTextElement(buffer);
		}

		buffer.print("</interface>");
	}

	public void makeTextAttribute( StringBuffer buffer ) {
	}

	public void makeTextAttribute( Writer buffer ) throws IOException {
	}

	public void makeTextAttribute( PrintWriter buffer ) {
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public void setTypeByString(String string) {
		setType(string);
	}

	public void setNameByString(String string) {
		setName(string);
	}

	//-----------------------------------
	// Utils Methods
	//-----------------------------------

	public String toString()
	{
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			// If building the text throws, Object's identity string is returned instead.
			return super.toString();
		}
	}

	public static boolean isMatch(Element element)
	{
		// All three tests must pass: the element name, a type attribute that is present, and its
		// value.
		if (! URelaxer.isTargetElement(element, "interface")) {
			return false;
		}
		// An element with no type attribute is rejected before any value is compared.
		if (! URelaxer.hasAttribute(element, "type")) {
			return false;
		}
		// Compares type as a token-typed value against TYPE_ETHERNET, which is what tells this
		// class apart from other elements also named interface.
		if (! URelaxer.isMatchDataValuesAttr(element, "type", "token", TYPE_ETHERNET)) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// A null from peekElement means no element is left to test, so the answer is false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Consumes the matched element without building an EthernetInterface from it.
			stack.popElement();
			return true;
		}
		return false;
	}

}
