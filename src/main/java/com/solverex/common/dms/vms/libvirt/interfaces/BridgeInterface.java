/*
 * Maps an XML interface element whose type attribute is the token bridge to a Java object, and
 * maps the object back to XML. Input can arrive as a DOM element, a document, a stack of sibling
 * elements, or a file, URI, URL, stream, source or reader parsed into a document. Every input path
 * ends in init, which reads the type and name attributes and then the child elements in a fixed
 * order. Output goes either to DOM nodes through makeElement or to text through the three
 * makeTextElement variants, which write the same markup. The nested bridge child is required on
 * both paths; the other four children are optional and are skipped when null.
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

public class BridgeInterface implements Serializable, Cloneable, IInterfaceChoice {
	private static final long serialVersionUID = -8423122973364284692L;
	/**
	 * Same text that isMatch compares the type attribute against, but nothing in this class reads
	 * the constant, and setType accepts any value.
	 */
	public static final String TYPE_BRIDGE = "bridge";

	private String type_;
	private String name_;
	private StartMode startMode_;
	private Mtu mtu_;
	private ProtocolIpv4 protocolIpv4_;
	private ProtocolIpv6 protocolIpv6_;
	private BridgeInterfaceBridge bridgeInterfaceBridge_;
	
	/**
	 * Starts type and name as empty strings rather than null, so both attributes are written on
	 * output. All five child fields stay null, so the bridge child must be set before any make or
	 * text method runs.
	 */
	public BridgeInterface( ) {
		type_ = "";
		name_ = "";
	}
	
	public BridgeInterface( final BridgeInterface source ) {
		setup( source );
	}
	
	public BridgeInterface( final RStack stack ) {
		setup( stack );
	}
	
	public BridgeInterface( final Document doc ) {
		setup(doc.getDocumentElement());
	}	
	public BridgeInterface( final Element element ) {
		setup( element );
	}
	
	public BridgeInterface( final File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file );
	}
	
	public BridgeInterface( final String uri ) throws IOException, SAXException, ParserConfigurationException {
		setup( uri );
	}
	
	public BridgeInterface( final URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup( url );
	}
	
	public BridgeInterface( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
		setup( in );
	}
	
	public BridgeInterface( final InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup( is );
	}
	
	public BridgeInterface( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup( reader );
	}
	
	/**
	 * Copies the type and name references and deep-copies each non-null child through its clone
	 * method, so later edits to the copy's children do not reach the source. A child that is null
	 * in the source is not assigned, so if this runs on an existing object, that field keeps its
	 * old value.
	 */
	public void setup( final BridgeInterface source ) {
		setType(source.getType());
		setName(source.getName());
		if(source.startMode_!=null)
			setStartMode( (StartMode)source.getStartMode().clone() );
		if(source.mtu_!=null)
			setMtu( (Mtu)source.getMtu().clone() );
		if(source.protocolIpv4_!=null)
			setProtocolIpv4( (ProtocolIpv4)source.getProtocolIpv4().clone() );
		if(source.protocolIpv6_!=null)
			setProtocolIpv6( (ProtocolIpv6)source.getProtocolIpv6().clone() );
		if(source.bridgeInterfaceBridge_!=null)
			setBridgeInterfaceBridge( (BridgeInterfaceBridge)source.getBridgeInterfaceBridge().clone() );
	}
	
	@Override
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	@Override
	public void setup(Element element) {
		init(element);
	}
	
	@Override
	public void setup(RStack stack) {
		
		// Pops the element, consuming it from the caller's stack, so callers test isMatch first;
		// afterwards the stack points at the next sibling.
		init(stack.popElement());
	}


	private void init(Element element) {
		// Child elements are read from a stack built over this element
		RStack stack = new RStack(element);
	
		// type is stored as read, without checking that it equals bridge; only isMatch tests that.
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		
		// Each optional child is tried once, in this order, against whatever element is next on
		// the stack. A matching child is therefore consumed only when it appears at this point in
		// the sequence.
		if(StartMode.isMatch(stack) == true)
			setStartMode( new StartMode(stack) );
		
		if(Mtu.isMatch(stack) == true)
			setMtu( new Mtu(stack) );
		
		if(ProtocolIpv4.isMatch(stack) == true)
			setProtocolIpv4( new ProtocolIpv4(stack) );
		
		if(ProtocolIpv6.isMatch(stack) == true)
			setProtocolIpv6( new ProtocolIpv6(stack) );
		
		// Built with no match check, so the constructor consumes whichever element is next, and
		// after init the bridge field is never null.
		setBridgeInterfaceBridge( new BridgeInterfaceBridge(stack) );

	}
	
	/**
	 * Deep copy through the copy constructor rather than Object.clone.
	 */
	@Override
	public Object clone() {
		return new BridgeInterface(this);
	}
	
	@Override
	public void makeElement(final Node parent) {
		Document doc;
		// Uses the parent directly when it is a Document; for any other node, uses its owner
		// document to create the new element.
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("interface");
		
		if(type_!=null)
			URelaxer.setAttributePropertyByString(element, "type", type_);
		if(name_!=null)
			URelaxer.setAttributePropertyByString(element, "name", name_);
		if(startMode_!=null)
			startMode_.makeElement(element);
		if(mtu_!=null)
			mtu_.makeElement(element);
		if(protocolIpv4_!=null)
			protocolIpv4_.makeElement(element);
		if(protocolIpv6_!=null)
			protocolIpv6_.makeElement(element);
		// Dereferenced without a null check, so an instance from the default constructor that was
		// never given a bridge throws NullPointerException here.
		bridgeInterfaceBridge_.makeElement(element);

		// Appended only after all attributes and children are in place.
		parent.appendChild(element);
	}	
	
	@Override
	public void setup( final File file ) throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and reuses the URL path.
		setup( file.toURI().toURL() );
	}
	
	@Override
	public void setup( final String uri ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}
	
	@Override
	public void setup( final URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}
	
	@Override
	public void setup( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}
	
	@Override
	public void setup( final InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}
	
	@Override
	public void setup( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}
	
	@Override
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	@Override
	public final String getType() {
		return type_;
	}
	
	@Override
	public final void setType(String type) {
		type_ = type;
	}
	
	@Override
	public final String getName() {
		return name_;
	}
	
	@Override
	public final void setName(String name) {
		name_ = name;
	}
	
	@Override
	public final StartMode getStartMode() {
		return startMode_;
	}
	
	@Override
	public final void setStartMode(StartMode startMode) {
		startMode_ = startMode;
	}
	
	@Override
	public final Mtu getMtu() {
		return mtu_;
	}
	
	@Override
	public final void setMtu(Mtu mtu) {
		mtu_ = mtu;
	}
	
	@Override
	public final ProtocolIpv4 getProtocolIpv4() {
		return protocolIpv4_;
	}
	
	@Override
	public final void setProtocolIpv4(ProtocolIpv4 protocolIpv4) {
		protocolIpv4_ = protocolIpv4;
	}
	
	@Override
	public final ProtocolIpv6 getProtocolIpv6() {
		return protocolIpv6_;
	}
	
	@Override
	public final void setProtocolIpv6(ProtocolIpv6 protocolIpv6) {
		protocolIpv6_ = protocolIpv6;
	}
	
	public final BridgeInterfaceBridge getBridgeInterfaceBridge() {
		return bridgeInterfaceBridge_;
	}
	
	public final void setBridgeInterfaceBridge(BridgeInterfaceBridge bridgeInterfaceBridge) {
		bridgeInterfaceBridge_ = bridgeInterfaceBridge;
	}	
	
	@Override
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	@Override
	public void makeTextElement(final StringBuffer buffer) {
		// Writes the same markup as makeElement: type before name, then the children in the same
		// order. Attribute values go through quote escaping. The Writer and PrintWriter variants
		// repeat this logic line for line, so a change here must be made in all three.
		buffer.append("<interface");
		if(type_!=null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if(name_!=null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		if( startMode_!=null )
			startMode_.makeTextElement(buffer);
		if( mtu_!=null )
			mtu_.makeTextElement(buffer);
		if( protocolIpv4_!=null )
			protocolIpv4_.makeTextElement(buffer);
		if( protocolIpv6_!=null )
			protocolIpv6_.makeTextElement(buffer);
		bridgeInterfaceBridge_.makeTextElement(buffer);

		buffer.append("</interface>");
	}

	@Override
	public void makeTextElement(final Writer buffer) throws IOException {
		buffer.write("<interface");
		if(type_!=null) {
			buffer.write(" type=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if(name_!=null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		if( startMode_!=null )
			startMode_.makeTextElement(buffer);
		if( mtu_!=null )
			mtu_.makeTextElement(buffer);
		if( protocolIpv4_!=null )
			protocolIpv4_.makeTextElement(buffer);
		if( protocolIpv6_!=null )
			protocolIpv6_.makeTextElement(buffer);
		bridgeInterfaceBridge_.makeTextElement(buffer);

		buffer.write("</interface>");
	}	

	@Override
	public void makeTextElement( final PrintWriter buffer ) {
		buffer.print("<interface");
		if(type_!=null) {
			buffer.print(" type=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if(name_!=null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		if( startMode_!=null )
			startMode_.makeTextElement(buffer);
		if( mtu_!=null )
			mtu_.makeTextElement(buffer);
		if( protocolIpv4_!=null )
			protocolIpv4_.makeTextElement(buffer);
		if( protocolIpv6_!=null )
			protocolIpv6_.makeTextElement(buffer);
		bridgeInterfaceBridge_.makeTextElement(buffer);

		buffer.print("</interface>");
	}
	
	/**
	 * Adds nothing; all of this element's attributes are written by makeTextElement.
	 */
	@Override
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	@Override
	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	@Override
	public void makeTextAttribute( final PrintWriter buffer ) {
	}
	
	@Override
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	
	@Override
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}
	
	@Override
	public void setTypeByString(String string) {
		setType(string);
	}
	
	@Override
	public void setNameByString(String string) {
		setName(string);
	}
	
	@Override
	public String toString() {
		// Falls back to the identity string when text generation throws, for example when the
		// bridge child is null.
		try {
			return makeTextDocument();
		}
		catch( Exception e ) {
			return super.toString();
		}
	}
	
	/**
	 * Accepts only an element named interface that has a type attribute whose token value is
	 * bridge; the name attribute and the children are not checked.
	 */
	public static boolean isMatch(final Element element) {
		if(URelaxer.isTargetElement(element,"interface")==false)
			return false;
		if(URelaxer.hasAttribute(element,"type")==false)
			return false;
		if(URelaxer.isMatchDataValuesAttr(element,"type","token","bridge")==false)
			return false;
		return true;
	}
	
	public static boolean isMatch(final RStack stack) {
		// Peeks without popping, so the stack is unchanged whatever the result; a null peek
		// answers false.
		Element element = stack.peekElement();
		if(element==null)
			return false;
		return isMatch(element);
	}
	
	public static boolean isMatchHungry(final RStack stack) {
		Element element = stack.peekElement();
		if(element==null)
			return false;
		if(isMatch(element)) {
			// Consumes the element only on a match and leaves the stack untouched otherwise.
			stack.popElement();
			return true;
		}
		else {
			return false;
		}
	}
}
