/*
 * Maps one "sctp-ipv6" XML element with fifteen optional string attributes to a mutable Java
 * object and back. Input flows from a File, URI, URL, stream, InputSource or Reader through UJAXP
 * into a Document, then to its root Element, and init copies each attribute into its matching
 * field. Output goes either to DOM through makeElement and makeDocument, or to text through the
 * three makeTextElement overloads. Every output path writes only the non-null fields, in the same
 * fixed order. The static isMatch and isMatchHungry methods let an RStack-driven parser test for
 * this element, and optionally consume it, before building it.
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
 * Every field is a plain String, so neither the setters nor parsing check port numbers, addresses
 * or masks; whatever text is stored is written back unchanged apart from attribute escaping.
 */
public class FilterRuleSctpIpv6
	implements Serializable, Cloneable
{
	/**
	 * The setters and init do not limit match_ to these two values, so any string read from XML or
	 * passed to setMatch is kept and written back as it is.
	 */
	public static final String MATCH_YES	= "yes";
	public static final String MATCH_NO	= "no";

	/**
	 * For every field, null means the attribute is absent: makeElement and each makeTextElement
	 * test the field for null and leave the attribute out, so absent and present attributes
	 * survive a round trip.
	 */
	private String match_;
	private String srcmacaddr_;
	private String srcportstart_;
	private String srcportend_;
	private String dstportstart_;
	private String dstportend_;
	private String srcipaddr_;
	private String srcipmask_;
	private String dstipaddr_;
	private String dstipmask_;
	private String srcipfrom_;
	private String srcipto_;
	private String dstipfrom_;
	private String dstipto_;
	private String dscp_;

	/**
	 * All fields start as null, so makeTextDocument on a fresh instance yields
	 * "<sctp-ipv6></sctp-ipv6>".
	 */
	public FilterRuleSctpIpv6(){}

	/**
	 * Copies field by field through setup, and clone builds on this constructor; Strings are
	 * immutable, so sharing the references between copies is harmless.
	 */
	public FilterRuleSctpIpv6( FilterRuleSctpIpv6 source )
	{
		setup( source );
	}

	/**
	 * Pops the top element off the stack, so the caller's stack moves forward by one; check
	 * isMatch first if the top may be some other element.
	 */
	public FilterRuleSctpIpv6( RStack stack )
	{
		setup( stack );
	}

	/**
	 * Takes the document's root element without checking its name.
	 */
	public FilterRuleSctpIpv6( Document doc ){
		setup( doc.getDocumentElement() );
	}

	public FilterRuleSctpIpv6( Element element )
	{
		setup( element );
	}

	/**
	 * Any parse or I/O exception leaves the constructor, so no half-built object reaches the
	 * caller.
	 */
	public FilterRuleSctpIpv6( File file )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( file );
	}

	public FilterRuleSctpIpv6( String uri )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( uri );
	}

	public FilterRuleSctpIpv6( URL url )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( url );
	}

	public FilterRuleSctpIpv6( InputStream in )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( in );
	}

	public FilterRuleSctpIpv6( InputSource is )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( is );
	}

	public FilterRuleSctpIpv6( Reader reader )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( reader );
	}

	/**
	 * Copies all fifteen properties, nulls included, so any value the target held before is
	 * replaced; a null source throws NullPointerException on the first getter call.
	 */
	public void setup( FilterRuleSctpIpv6 source )
	{
		setMatch( source.getMatch() );
		setSrcmacaddr( source.getSrcmacaddr() );
		setSrcportstart( source.getSrcportstart() );
		setSrcportend( source.getSrcportend() );
		setDstportstart( source.getDstportstart() );
		setDstportend( source.getDstportend() );
		setSrcipaddr( source.getSrcipaddr() );
		setSrcipmask( source.getSrcipmask() );
		setDstipaddr( source.getDstipaddr() );
		setDstipmask( source.getDstipmask() );
		setSrcipfrom( source.getSrcipfrom() );
		setSrcipto( source.getSrcipto() );
		setDstipfrom( source.getDstipfrom() );
		setDstipto( source.getDstipto() );
		setDscp( source.getDscp() );
	}

	public void setup( Document doc ){
		setup( doc.getDocumentElement() );
	}

	/**
	 * Does not check the element's name; init reads the fifteen attributes from whatever element
	 * it is handed, so call isMatch first when the input may hold another element.
	 */
	public void setup( Element element )
	{
		init( element );
	}

	/**
	 * Only the element removed from the stack is read; the elements left below it are not touched.
	 */
	public void setup( RStack stack )
	{
		init( stack.popElement() );
	}

	/**
	 * Reads each attribute on its own with URelaxer, and every field is assigned, so a second
	 * setup call fully replaces the first. Child nodes and text content of the element are not
	 * read.
	 */
	private void init( Element element )
	{
		RStack stack = new RStack( element );
		match_	= URelaxer.getAttributePropertyAsString( element, "match" );
		srcmacaddr_	= URelaxer.getAttributePropertyAsString( element, "srcmacaddr" );
		srcportstart_	= URelaxer.getAttributePropertyAsString( element, "srcportstart" );
		srcportend_	= URelaxer.getAttributePropertyAsString( element, "srcportend" );
		dstportstart_	= URelaxer.getAttributePropertyAsString( element, "dstportstart" );
		dstportend_	= URelaxer.getAttributePropertyAsString( element, "dstportend" );
		srcipaddr_	= URelaxer.getAttributePropertyAsString( element, "srcipaddr" );
		srcipmask_	= URelaxer.getAttributePropertyAsString( element, "srcipmask" );
		dstipaddr_	= URelaxer.getAttributePropertyAsString( element, "dstipaddr" );
		dstipmask_	= URelaxer.getAttributePropertyAsString( element, "dstipmask" );
		srcipfrom_	= URelaxer.getAttributePropertyAsString( element, "srcipfrom" );
		srcipto_	= URelaxer.getAttributePropertyAsString( element, "srcipto" );
		dstipfrom_	= URelaxer.getAttributePropertyAsString( element, "dstipfrom" );
		dstipto_	= URelaxer.getAttributePropertyAsString( element, "dstipto" );
		dscp_	= URelaxer.getAttributePropertyAsString( element, "dscp" );
	}

	/**
	 * Builds the copy through the copy constructor instead of super.clone, so
	 * CloneNotSupportedException cannot arise and the copy is a new, separate object.
	 */
	public Object clone(){
		return new FilterRuleSctpIpv6( this );
	}

	/**
	 * A Document is its own node factory, because by the DOM standard getOwnerDocument returns
	 * null for a Document; without this branch, makeElement(doc) from makeDocument would
	 * dereference null.
	 */
	public void makeElement( Node parent )
	{
		Document doc;
		if( parent instanceof Document ) doc = (Document)parent;
		else doc = parent.getOwnerDocument();

		// Attributes are set in the same order the text writers use, and the new element gets no
		// children.
		Element element = doc.createElement( "sctp-ipv6" );
		if( match_ != null )
			URelaxer.setAttributePropertyByString( element, "match", match_ );
		if( srcmacaddr_ != null )
			URelaxer.setAttributePropertyByString( element, "srcmacaddr", srcmacaddr_ );
		if( srcportstart_ != null )
			URelaxer.setAttributePropertyByString( element, "srcportstart", srcportstart_ );
		if( srcportend_ != null )
			URelaxer.setAttributePropertyByString( element, "srcportend", srcportend_ );
		if( dstportstart_ != null )
			URelaxer.setAttributePropertyByString( element, "dstportstart", dstportstart_ );
		if( dstportend_ != null )
			URelaxer.setAttributePropertyByString( element, "dstportend", dstportend_ );
		if( srcipaddr_ != null )
			URelaxer.setAttributePropertyByString( element, "srcipaddr", srcipaddr_ );
		if( srcipmask_ != null )
			URelaxer.setAttributePropertyByString( element, "srcipmask", srcipmask_ );
		if( dstipaddr_ != null )
			URelaxer.setAttributePropertyByString( element, "dstipaddr", dstipaddr_ );
		if( dstipmask_ != null )
			URelaxer.setAttributePropertyByString( element, "dstipmask", dstipmask_ );
		if( srcipfrom_ != null )
			URelaxer.setAttributePropertyByString( element, "srcipfrom", srcipfrom_ );
		if( srcipto_ != null )
			URelaxer.setAttributePropertyByString( element, "srcipto", srcipto_ );
		if( dstipfrom_ != null )
			URelaxer.setAttributePropertyByString( element, "dstipfrom", dstipfrom_ );
		if( dstipto_ != null )
			URelaxer.setAttributePropertyByString( element, "dstipto", dstipto_ );
		if( dscp_ != null )
			URelaxer.setAttributePropertyByString( element, "dscp", dscp_ );
		// Appended as the parent's last child; when the parent is a Document, this becomes the
		// root element, and DOM allows only one, so a second call on the same Document fails.
		parent.appendChild( element );
	}

	/**
	 * Converts the file to a URL and follows the same parse path as setup(URL).
	 */
	public void setup( File file )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( file.toURL() );
	}

	public void setup( String uri )
		throws IOException, SAXException, ParserConfigurationException
	{
		// Each stream-style overload parses into a Document through UJAXP and then delegates to
		// setup(Document), so all of them finish in init.
		setup( UJAXP.getDocument( uri, 0 ) );
	}

	public void setup( URL url )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 0 ) );
	}

	public void setup( InputStream in )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	public void setup( InputSource is )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 0 ) );
	}

	public void setup( Reader reader )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	/**
	 * Creates a fresh Document through UJAXP and makes this object's element its root; fields are
	 * read at call time, so later setter calls do not change the returned tree.
	 */
	public Document makeDocument()
		throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return doc;
	}

	/**
	 * The getters and setters are final and store or return the reference with no conversion or
	 * checks; the AsString and ByString variants below build on them.
	 */
	public final String getMatch()
	{
		return( match_ );
	}
	public final void setMatch( String match )
	{
		match_ = match ;
	}

	public final String getSrcmacaddr()
	{
		return( srcmacaddr_ );
	}
	public final void setSrcmacaddr( String srcmacaddr )
	{
		srcmacaddr_ = srcmacaddr ;
	}

	public final String getSrcportstart()
	{
		return( srcportstart_ );
	}
	public final void setSrcportstart( String srcportstart )
	{
		srcportstart_ = srcportstart ;
	}

	public final String getSrcportend()
	{
		return( srcportend_ );
	}
	public final void setSrcportend( String srcportend )
	{
		srcportend_ = srcportend ;
	}

	public final String getDstportstart()
	{
		return( dstportstart_ );
	}
	public final void setDstportstart( String dstportstart )
	{
		dstportstart_ = dstportstart ;
	}

	public final String getDstportend()
	{
		return( dstportend_ );
	}
	public final void setDstportend( String dstportend )
	{
		dstportend_ = dstportend ;
	}

	public final String getSrcipaddr()
	{
		return( srcipaddr_ );
	}
	public final void setSrcipaddr( String srcipaddr )
	{
		srcipaddr_ = srcipaddr ;
	}

	public final String getSrcipmask()
	{
		return( srcipmask_ );
	}
	public final void setSrcipmask( String srcipmask )
	{
		srcipmask_ = srcipmask ;
	}

	public final String getDstipaddr()
	{
		return( dstipaddr_ );
	}
	public final void setDstipaddr( String dstipaddr )
	{
		dstipaddr_ = dstipaddr ;
	}

	public final String getDstipmask()
	{
		return( dstipmask_ );
	}
	public final void setDstipmask( String dstipmask )
	{
		dstipmask_ = dstipmask ;
	}

	public final String getSrcipfrom()
	{
		return( srcipfrom_ );
	}
	public final void setSrcipfrom( String srcipfrom )
	{
		srcipfrom_ = srcipfrom ;
	}

	public final String getSrcipto()
	{
		return( srcipto_ );
	}
	public final void setSrcipto( String srcipto )
	{
		srcipto_ = srcipto ;
	}

	public final String getDstipfrom()
	{
		return( dstipfrom_ );
	}
	public final void setDstipfrom( String dstipfrom )
	{
		dstipfrom_ = dstipfrom ;
	}

	public final String getDstipto()
	{
		return( dstipto_ );
	}
	public final void setDstipto( String dstipto )
	{
		dstipto_ = dstipto ;
	}

	public final String getDscp()
	{
		return( dscp_ );
	}
	public final void setDscp( String dscp )
	{
		dscp_ = dscp ;
	}

	/**
	 * Returns only the element text, with no XML declaration. For example, with match "yes" and
	 * srcportstart "80" set and all else null, the result is <sctp-ipv6 match="yes"
	 * srcportstart="80"></sctp-ipv6>.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return( new String( buffer ) );
	}

	/**
	 * The null test reads the field, but the written value comes from the getter through
	 * URelaxer.getString and then URelaxer.escapeAttrQuot, so a value holding a double quote
	 * cannot end the attribute early.
	 */
	public void makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<sctp-ipv6" );
		if( match_ != null ){
			buffer.append( " match=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getMatch() ) ) );
			buffer.append( "\"" );
		}
		if( srcmacaddr_ != null ){
			buffer.append( " srcmacaddr=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcmacaddr() ) ) );
			buffer.append( "\"" );
		}
		if( srcportstart_ != null ){
			buffer.append( " srcportstart=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportstart() ) ) );
			buffer.append( "\"" );
		}
		if( srcportend_ != null ){
			buffer.append( " srcportend=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportend() ) ) );
			buffer.append( "\"" );
		}
		if( dstportstart_ != null ){
			buffer.append( " dstportstart=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportstart() ) ) );
			buffer.append( "\"" );
		}
		if( dstportend_ != null ){
			buffer.append( " dstportend=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportend() ) ) );
			buffer.append( "\"" );
		}
		if( srcipaddr_ != null ){
			buffer.append( " srcipaddr=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipaddr() ) ) );
			buffer.append( "\"" );
		}
		if( srcipmask_ != null ){
			buffer.append( " srcipmask=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipmask() ) ) );
			buffer.append( "\"" );
		}
		if( dstipaddr_ != null ){
			buffer.append( " dstipaddr=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipaddr() ) ) );
			buffer.append( "\"" );
		}
		if( dstipmask_ != null ){
			buffer.append( " dstipmask=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipmask() ) ) );
			buffer.append( "\"" );
		}
		if( srcipfrom_ != null ){
			buffer.append( " srcipfrom=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipfrom() ) ) );
			buffer.append( "\"" );
		}
		if( srcipto_ != null ){
			buffer.append( " srcipto=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipto() ) ) );
			buffer.append( "\"" );
		}
		if( dstipfrom_ != null ){
			buffer.append( " dstipfrom=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipfrom() ) ) );
			buffer.append( "\"" );
		}
		if( dstipto_ != null ){
			buffer.append( " dstipto=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipto() ) ) );
			buffer.append( "\"" );
		}
		if( dscp_ != null ){
			buffer.append( " dscp=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDscp() ) ) );
			buffer.append( "\"" );
		}
		// The element is always written as a separate start and end tag, never in self-closing
		// form, and nothing goes between them.
		buffer.append( ">" );
		buffer.append( "</sctp-ipv6>" );
	}

	/**
	 * Writes the same text as the StringBuffer overload, in the same attribute order; an
	 * IOException partway through leaves a partial element in the Writer.
	 */
	public void makeTextElement( Writer buffer )
		throws IOException
	{
		buffer.write( "<sctp-ipv6" );
		if( match_ != null ){
			buffer.write( " match=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getMatch() ) ) );
			buffer.write( "\"" );
		}
		if( srcmacaddr_ != null ){
			buffer.write( " srcmacaddr=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcmacaddr() ) ) );
			buffer.write( "\"" );
		}
		if( srcportstart_ != null ){
			buffer.write( " srcportstart=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportstart() ) ) );
			buffer.write( "\"" );
		}
		if( srcportend_ != null ){
			buffer.write( " srcportend=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportend() ) ) );
			buffer.write( "\"" );
		}
		if( dstportstart_ != null ){
			buffer.write( " dstportstart=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportstart() ) ) );
			buffer.write( "\"" );
		}
		if( dstportend_ != null ){
			buffer.write( " dstportend=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportend() ) ) );
			buffer.write( "\"" );
		}
		if( srcipaddr_ != null ){
			buffer.write( " srcipaddr=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipaddr() ) ) );
			buffer.write( "\"" );
		}
		if( srcipmask_ != null ){
			buffer.write( " srcipmask=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipmask() ) ) );
			buffer.write( "\"" );
		}
		if( dstipaddr_ != null ){
			buffer.write( " dstipaddr=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipaddr() ) ) );
			buffer.write( "\"" );
		}
		if( dstipmask_ != null ){
			buffer.write( " dstipmask=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipmask() ) ) );
			buffer.write( "\"" );
		}
		if( srcipfrom_ != null ){
			buffer.write( " srcipfrom=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipfrom() ) ) );
			buffer.write( "\"" );
		}
		if( srcipto_ != null ){
			buffer.write( " srcipto=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipto() ) ) );
			buffer.write( "\"" );
		}
		if( dstipfrom_ != null ){
			buffer.write( " dstipfrom=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipfrom() ) ) );
			buffer.write( "\"" );
		}
		if( dstipto_ != null ){
			buffer.write( " dstipto=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipto() ) ) );
			buffer.write( "\"" );
		}
		if( dscp_ != null ){
			buffer.write( " dscp=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDscp() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		buffer.write( "</sctp-ipv6>" );
	}

	/**
	 * PrintWriter methods do not throw IOException, so a write failure here is not reported to the
	 * caller and only shows through the PrintWriter's checkError.
	 */
	public void makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<sctp-ipv6" );
		if( match_ != null ){
			buffer.print( " match=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getMatch() ) ) );
			buffer.print( "\"" );
		}
		if( srcmacaddr_ != null ){
			buffer.print( " srcmacaddr=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcmacaddr() ) ) );
			buffer.print( "\"" );
		}
		if( srcportstart_ != null ){
			buffer.print( " srcportstart=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportstart() ) ) );
			buffer.print( "\"" );
		}
		if( srcportend_ != null ){
			buffer.print( " srcportend=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcportend() ) ) );
			buffer.print( "\"" );
		}
		if( dstportstart_ != null ){
			buffer.print( " dstportstart=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportstart() ) ) );
			buffer.print( "\"" );
		}
		if( dstportend_ != null ){
			buffer.print( " dstportend=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstportend() ) ) );
			buffer.print( "\"" );
		}
		if( srcipaddr_ != null ){
			buffer.print( " srcipaddr=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipaddr() ) ) );
			buffer.print( "\"" );
		}
		if( srcipmask_ != null ){
			buffer.print( " srcipmask=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipmask() ) ) );
			buffer.print( "\"" );
		}
		if( dstipaddr_ != null ){
			buffer.print( " dstipaddr=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipaddr() ) ) );
			buffer.print( "\"" );
		}
		if( dstipmask_ != null ){
			buffer.print( " dstipmask=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipmask() ) ) );
			buffer.print( "\"" );
		}
		if( srcipfrom_ != null ){
			buffer.print( " srcipfrom=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipfrom() ) ) );
			buffer.print( "\"" );
		}
		if( srcipto_ != null ){
			buffer.print( " srcipto=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrcipto() ) ) );
			buffer.print( "\"" );
		}
		if( dstipfrom_ != null ){
			buffer.print( " dstipfrom=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipfrom() ) ) );
			buffer.print( "\"" );
		}
		if( dstipto_ != null ){
			buffer.print( " dstipto=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDstipto() ) ) );
			buffer.print( "\"" );
		}
		if( dscp_ != null ){
			buffer.print( " dscp=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDscp() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		buffer.print( "</sctp-ipv6>" );
	}

	public void makeTextAttribute( StringBuffer buffer )
	{
	}

	public void makeTextAttribute( Writer buffer )
		throws IOException
	{
	}

	public void makeTextAttribute( PrintWriter buffer )
	{
	}

	/**
	 * Each AsString getter passes the stored value through URelaxer.getString, the same conversion
	 * the text writers apply before escaping.
	 */
	public String getMatchAsString()
	{
		return URelaxer.getString( getMatch() );
	}

	public String getSrcmacaddrAsString()
	{
		return URelaxer.getString( getSrcmacaddr() );
	}

	public String getSrcportstartAsString()
	{
		return URelaxer.getString( getSrcportstart() );
	}

	public String getSrcportendAsString()
	{
		return URelaxer.getString( getSrcportend() );
	}

	public String getDstportstartAsString()
	{
		return URelaxer.getString( getDstportstart() );
	}

	public String getDstportendAsString()
	{
		return URelaxer.getString( getDstportend() );
	}

	public String getSrcipaddrAsString()
	{
		return URelaxer.getString( getSrcipaddr() );
	}

	public String getSrcipmaskAsString()
	{
		return URelaxer.getString( getSrcipmask() );
	}

	public String getDstipaddrAsString()
	{
		return URelaxer.getString( getDstipaddr() );
	}

	public String getDstipmaskAsString()
	{
		return URelaxer.getString( getDstipmask() );
	}

	public String getSrcipfromAsString()
	{
		return URelaxer.getString( getSrcipfrom() );
	}

	public String getSrciptoAsString()
	{
		return URelaxer.getString( getSrcipto() );
	}

	public String getDstipfromAsString()
	{
		return URelaxer.getString( getDstipfrom() );
	}

	public String getDstiptoAsString()
	{
		return URelaxer.getString( getDstipto() );
	}

	public String getDscpAsString()
	{
		return URelaxer.getString( getDscp() );
	}

	/**
	 * Each ByString setter stores the string as is through the plain setter, because the field
	 * type is already String.
	 */
	public void setMatchByString( String string )
	{
		setMatch( string );
	}

	public void setSrcmacaddrByString( String string )
	{
		setSrcmacaddr( string );
	}

	public void setSrcportstartByString( String string )
	{
		setSrcportstart( string );
	}

	public void setSrcportendByString( String string )
	{
		setSrcportend( string );
	}

	public void setDstportstartByString( String string )
	{
		setDstportstart( string );
	}

	public void setDstportendByString( String string )
	{
		setDstportend( string );
	}

	public void setSrcipaddrByString( String string )
	{
		setSrcipaddr( string );
	}

	public void setSrcipmaskByString( String string )
	{
		setSrcipmask( string );
	}

	public void setDstipaddrByString( String string )
	{
		setDstipaddr( string );
	}

	public void setDstipmaskByString( String string )
	{
		setDstipmask( string );
	}

	public void setSrcipfromByString( String string )
	{
		setSrcipfrom( string );
	}

	public void setSrciptoByString( String string )
	{
		setSrcipto( string );
	}

	public void setDstipfromByString( String string )
	{
		setDstipfrom( string );
	}

	public void setDstiptoByString( String string )
	{
		setDstipto( string );
	}

	public void setDscpByString( String string )
	{
		setDscp( string );
	}

	/**
	 * Falls back to Object's default text if building the XML text throws, so toString itself
	 * never propagates an exception.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} catch( Exception x ){
			return super.toString();
		}
	}

	/**
	 * Returns true only when URelaxer accepts the element as "sctp-ipv6" and an RStack over it
	 * reports isEmptyElement; attribute values are not checked, so any attribute set passes.
	 */
	public static boolean isMatch( Element element )
	{
		if( ! URelaxer.isTargetElement( element, "sctp-ipv6" ) ) return false;
		RStack stack = new RStack( element );
		boolean epsilon = false;
		if( ! stack.isEmptyElement() ) return false;
		return true;
	}

	/**
	 * Peeks and does not pop, so the stack is left unchanged whatever the answer; an exhausted
	 * stack, where peekElement gives null, yields false.
	 */
	public static boolean isMatch( RStack stack )
	{
		Element element = stack.peekElement();
		if( element == null ) return false;
		return isMatch( element );
	}

	/**
	 * Consumes the top element only when it matches, so on a false result the stack is exactly as
	 * it was and the caller can try other element types.
	 */
	public static boolean isMatchHungry( RStack stack )
	{
		Element element = stack.peekElement();
		if( element == null ) return false;
		if( isMatch( element ) ){
			stack.popElement();
			return true;
		}
		return false;
	}

}
