/*
 * Holds one interface element of type vlan, with type and name attributes and a single nested
 * VlanDevice, and converts it between XML and objects. Every XML source overload parses to a
 * Document and then goes through setup(Element) into init, which reads both attributes and builds
 * the VlanDevice. makeElement and the makeTextElement variants write the attributes and hand the
 * child to the VlanDevice. The static isMatch methods test an element, or the top of an RStack,
 * before this class is chosen to parse it.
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

/**
 * bare VLANタイプのインターフェース定義を管理するオブジェクトです。
 * 
 */
public class BareVlanInterface implements Serializable, Cloneable, IBridgeInterfaceBridgeChoice
{

	private static final long serialVersionUID = -8574257335017754436L;
	/**
	 * Same text that isMatch compares the type attribute against.
	 */
	public static final String TYPE_VLAN = "vlan";
	private String type_;
	private String name_ = null;
	/**
	 * Stays null until init or setVlanDevice runs; makeElement and every makeTextElement call it
	 * without a null check, so it must be set before serializing.
	 */
	private VlanDevice vlanDevice_ = null;

	public BareVlanInterface()
	{
		// type_ starts as an empty string rather than null, so a default instance still writes
		// type="", while name_ stays null and its attribute is left out.
		type_ = "";
	}

	public BareVlanInterface( BareVlanInterface source )
	{
		setup( source );
	}

	public BareVlanInterface( RStack stack )
	{
		setup( stack );
	}

	public BareVlanInterface( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public BareVlanInterface( Element element )
	{
		setup( element );
	}

	public BareVlanInterface( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( file );
	}

	public BareVlanInterface( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( uri );
	}

	public BareVlanInterface( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( url );
	}

	public BareVlanInterface( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( in );
	}

	public BareVlanInterface( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( is );
	}

	public BareVlanInterface( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( reader );
	}

	/**
	 * The strings are shared, which is harmless since they are immutable, but the VlanDevice is
	 * cloned so the copy and the source never share a mutable device. When the source has no
	 * device, this object's own device is left as it was, which is null for a new copy.
	 */
	public void setup( BareVlanInterface source )
	{
		setType( source.getType() );

		setName( source.getName() );

		if ( source.vlanDevice_ != null )
		{
			setVlanDevice( (VlanDevice)(source.getVlanDevice().clone()) );
		}
	}

	@Override
	public void setup( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	@Override
	public void setup( Element element )
	{
		init( element );
	}

	@Override
	public void setup( RStack stack )
	{
		// Pops rather than peeks, so the stack moves past this interface and the next reader sees
		// the following element.
		init( stack.popElement() );
	}

	private void init( Element element )
	{
		// A new RStack wrapping this element is handed to VlanDevice, so the device is read from
		// inside this interface and not from the caller's stack.
		RStack stack = new RStack( element );

		type_ = URelaxer.getAttributePropertyAsString( element, "type" );

		name_ = URelaxer.getAttributePropertyAsString( element, "name" );

		// Replaces any existing device, so calling setup again discards the earlier one.
		setVlanDevice( new VlanDevice( stack ) );
	}

	@Override
	public Object clone()
	{
		return new BareVlanInterface( this );
	}

	@Override
	public void makeElement( Node parent )
	{
		Document doc;

		// A Document's getOwnerDocument returns null, so when the parent is the Document itself it
		// must be used directly to create the element.
		if ( parent instanceof Document )
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement( "interface" );

		// Null attributes are left out; an empty string still produces the attribute.
		if ( type_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "type", type_ );
		}
		if ( name_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "name", name_ );
		}
		vlanDevice_.makeElement( element );

		parent.appendChild( element );
	}

	@Override
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( file.toURI().toURL() );
	}

	@Override
	public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( uri, 0 ) );
	}

	@Override
	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 0 ) );
	}

	@Override
	public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	@Override
	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 0 ) );
	}

	@Override
	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	@Override
	public Document makeDocument() throws ParserConfigurationException
	{
		// The interface element becomes the document root because makeElement sees a Document
		// parent.
		Document doc = UJAXP.makeDocument();

		makeElement( doc );

		return doc;
	}

	@Override
	public final String getType()
	{
		return type_;
	}

	@Override
	public final void setType( String type )
	{
		type_ = type;
	}

	@Override
	public final String getName()
	{
		return name_;
	}

	@Override
	public final void setName( String name )
	{
		name_ = name;
	}

	public final VlanDevice getVlanDevice()
	{
		return vlanDevice_;
	}

	public final void setVlanDevice( VlanDevice vlanDevice )
	{
		vlanDevice_ = vlanDevice;
	}

	@Override
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();

		makeTextElement( buffer );

		return new String( buffer );
	}

	/**
	 * Builds the same markup as makeElement by hand, passing each attribute value through
	 * URelaxer.escapeAttrQuot. For type "vlan" and name "eth0.10" it appends <interface
	 * type="vlan" name="eth0.10">, then the device's text, then </interface>.
	 */
	@Override
	public void makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<interface" );

		if ( type_ != null )
		{
			buffer.append( " type=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.append( "\"" );
		}
		if ( name_ != null )
		{
			buffer.append( " name=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
			buffer.append( "\"" );
		}

		buffer.append( ">" );

		vlanDevice_.makeTextElement( buffer );

		buffer.append( "</interface>" );
	}

	/**
	 * Writes the same text as the StringBuffer form but lets the Writer's IOException propagate;
	 * the PrintWriter form below declares none.
	 */
	@Override
	public void makeTextElement( Writer buffer ) throws IOException
	{
		buffer.write( "<interface" );

		if ( type_ != null )
		{
			buffer.write( " type=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.write( "\"" );
		}
		if ( name_ != null )
		{
			buffer.write( " name=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
			buffer.write( "\"" );
		}

		buffer.write( ">" );

		vlanDevice_.makeTextElement( buffer );

		buffer.write( "</interface>" );
	}

	@Override
	public void makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<interface" );

		if ( type_ != null )
		{
			buffer.print( " type=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.print( "\"" );
		}
		if ( name_ != null )
		{
			buffer.print( " name=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
			buffer.print( "\"" );
		}

		buffer.print( ">" );

		vlanDevice_.makeTextElement( buffer );

		buffer.print( "</interface>" );
	}

	/**
	 * Attributes are written inside makeTextElement, so the three makeTextAttribute forms add
	 * nothing.
	 */
	@Override
	public void makeTextAttribute( StringBuffer buffer )
	{
	}

	@Override
	public void makeTextAttribute( Writer buffer ) throws IOException
	{
	}

	@Override
	public void makeTextAttribute( PrintWriter buffer )
	{
	}

	@Override
	public String getTypeAsString()
	{
		return URelaxer.getString( getType() );
	}

	@Override
	public String getNameAsString()
	{
		return URelaxer.getString( getName() );
	}

	@Override
	public void setTypeByString( String string )
	{
		setType( string );
	}

	@Override
	public void setNameByString( String string )
	{
		setName( string );
	}

	/**
	 * If building the text throws, for example because no VlanDevice is set, Object's identity
	 * string is returned instead.
	 */
	@Override
	public String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch ( Exception e )
		{
			return super.toString();
		}
	}

	/**
	 * All three checks must pass: the element name is interface, a type attribute exists, and its
	 * value matches vlan as a token. An <interface type="bridge"> element fails at the last check.
	 */
	public static boolean isMatch( Element element )
	{

		if ( !URelaxer.isTargetElement( element, "interface" ) )
		{
			return false;
		}

		if ( !URelaxer.hasAttribute( element, "type" ) )
		{
			return false;
		}

		if ( !URelaxer.isMatchDataValuesAttr( element, "type", "token", "vlan" ) )
		{
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
	 */
	public static boolean isMatch( RStack stack )
	{
		Element element;

		element = stack.peekElement();

		if ( element == null )
		{
			return false;
		}

		return isMatch( element );
	}

	// Consumes the element from the stack when it matches.
	public static boolean isMatchHungry( RStack stack )
	{
		Element element;

		element = stack.peekElement();

		if ( element == null )
		{
			return false;
		}

		if ( isMatch( element ) )
		{
			// The popped element is discarded, so a later setup(RStack) on this stack would read
			// the element after it, not this one.
			element = stack.popElement();

			return true;
		}
		else
		{
			return false;
		}
	}

}
