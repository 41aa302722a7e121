/*
 * Maps an XML input element, with optional type and bus attributes and optional alias and address
 * children, to a Java object and writes it back out. Parsing starts at a constructor or setup
 * overload that loads a DOM Document from a file, URI, URL, stream, input source or reader through
 * UJAXP. It then reaches init, which reads the two attributes and takes matching children from an
 * RStack in alias-then-address order. Output goes to a DOM node through makeElement, or to text
 * through three makeTextElement overloads that lay out the same markup. The setters link each
 * child back to this object as its parent node, and rNSContext_ carries the namespace declarations
 * read by init over to the writers.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomainDeviceInput implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice
{
    private static final long serialVersionUID = -5042188089512053035L;

    /**
     * Starts with an empty context bound to this object; init adds the parsed element's
     * declarations, and both makeElement and the text writers emit whatever it holds.
     */
    private      RNSContext                         rNSContext_ = new RNSContext( this, "" );

    /**
     * These are known values for type_ and bus_, but nothing in this class checks the fields
     * against them, so any string passed to a setter is stored unchanged.
     */
    public static final String TYPE_TABLET = "tablet";

    public static final String TYPE_MOUSE = "mouse";

    public static final String BUS_PS2 = "ps2";

    public static final String BUS_USB = "usb";

    public static final String BUS_XEN = "xen";

    /**
     * type_ starts as an empty string, not null, so the writers' null checks let a type attribute
     * through on a newly built object; bus_ starts null, so its attribute is skipped until it is
     * set.
     */
    private String type_ = "";

    private String bus_;

    private DomainDeviceAlias domainDeviceAlias_;

    private Address address_;

    public DomainDeviceInput()
    {
    }

    /**
     * This constructor makes a deep copy: the alias and address children are cloned rather than
     * shared with the source.
     */
    public DomainDeviceInput( final DomainDeviceInput source )
    {
        setup( source );
    }

    public DomainDeviceInput( final RStack stack )
    {
        setup( stack );
    }

    public DomainDeviceInput( final Document doc )
    {
        setup( doc.getDocumentElement() );
    }

    public DomainDeviceInput( final Element element )
    {
        setup( element );
    }

    public DomainDeviceInput( final File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( file );
    }

    public DomainDeviceInput( final String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( uri );
    }

    public DomainDeviceInput( final URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( url );
    }

    public DomainDeviceInput( final InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( in );
    }

    public DomainDeviceInput( final InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( is );
    }

    public DomainDeviceInput( final Reader reader )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( reader );
    }

    /**
     * The strings are shared because they are immutable, and the children are cloned so that edits
     * to the copy do not reach the source. The setters then make this object the parent of each
     * clone. The null checks keep clone from being called on an absent child. The source's
     * namespace context and parent link are not copied.
     */
    public void setup( final DomainDeviceInput source )
    {
        setType( source.getType() );
        setBus( source.getBus() );
        if ( source.domainDeviceAlias_ != null ) {
            setDomainDeviceAlias( (DomainDeviceAlias) source.getDomainDeviceAlias().clone() );
        }
        if ( source.address_ != null ) {
            setAddress( (Address) source.getAddress().clone() );
        }
    }

    public void setup( final Document doc )
    {
        setup( doc.getDocumentElement() );
    }

    public void setup( final Element element )
    {
        init( element );
    }

    /**
     * This pops the current element off the caller's stack and so moves the caller past it; it is
     * meant to follow a successful isMatch(stack) check.
     */
    public void setup( final RStack stack )
    {
        init( stack.popElement() );
    }

    /**
     * A new stack is built over this element, and each optional child is taken only when its
     * isMatch accepts what the stack offers next. The alias is checked before the address, so they
     * are read in that order.
     */
    private void init( final Element element )
    {

        final RStack stack = new RStack( element );

        // The element's namespace declarations are recorded before anything else is read, so later
        // output can reproduce them.
        rNSContext_.declareNamespace( element );

        type_ = URelaxer.getAttributePropertyAsString( element, "type" );

        bus_ = URelaxer.getAttributePropertyAsString( element, "bus" );

        if ( DomainDeviceAlias.isMatch( stack ) ) {
            setDomainDeviceAlias( new DomainDeviceAlias( stack ) );
        }

        if ( Address.isMatch( stack ) ) {
            setAddress( new Address( stack ) );
        }
    }

    /**
     * Calls the copy constructor instead of Object.clone, which gives a deep copy and never raises
     * CloneNotSupportedException.
     */
    public Object clone()
    {
        return new DomainDeviceInput( this );
    }

    /**
     * The parent may be the Document itself or a node inside one; either way the new element is
     * created by the owning document with an empty namespace URI. Attributes and children are
     * written only when they are non-null.
     */
    public void makeElement( Node parent )
    {
        final Document doc;
        if ( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        final Element element = doc.createElementNS( "", "input" );
        rNSContext_.setupNamespace( element );
        if ( type_ != null ) {
            URelaxer.setAttributePropertyByString( element, "type", type_ );
        }
        if ( bus_ != null ) {
            URelaxer.setAttributePropertyByString( element, "bus", bus_ );
        }

        if ( domainDeviceAlias_ != null ) {
            domainDeviceAlias_.makeElement( element );
        }

        if ( address_ != null ) {
            address_.makeElement( element );
        }

        // The element is attached only after its attributes and children are filled in.
        parent.appendChild( element );
    }

    /**
     * Turning the file into a URL lets files share the URL loading path.
     */
    public void setup( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( file.toURI().toURL() );
    }

    /**
     * Each textual source is parsed into a DOM Document and passed to setup(Document), which reads
     * the document's root element.
     */
    public void setup( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( uri, 2 ) );
    }

    public void setup( URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( url, 2 ) );
    }

    public void setup( InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( in, 2 ) );
    }

    public void setup( InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( is, 2 ) );
    }

    public void setup( Reader reader )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( reader, 2 ) );
    }

    /**
     * Builds a new empty document whose root is the element made from this object.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    // implementation of interface IRNSContainer
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context; later output uses the new context's prefixes and mappings.
     */
    public final void rSetRNSContext( RNSContext rNSContext )
    {
        rNSContext_ = rNSContext;
    }

    public final String getType()
    {
        return type_;
    }

    public final void setType( String type )
    {
        type_ = type;
    }

    public final String getBus()
    {
        return bus_;
    }

    public final void setBus( String bus )
    {
        bus_ = bus;
    }

    public final DomainDeviceAlias getDomainDeviceAlias()
    {
        return domainDeviceAlias_;
    }

    /**
     * Besides storing the value, the setter makes this object the child's parent. Passing null
     * clears the field but leaves the old child's parent link as it was.
     */
    public final void setDomainDeviceAlias( DomainDeviceAlias domainDeviceAlias )
    {
        domainDeviceAlias_ = domainDeviceAlias;
        if ( domainDeviceAlias != null ) {
            domainDeviceAlias.rSetParentRNode( this );
        }
    }

    public final Address getAddress()
    {
        return address_;
    }

    public final void setAddress( Address address )
    {
        address_ = address;
        if ( address != null ) {
            address.rSetParentRNode( this );
        }
    }

    /**
     * Collects the markup from makeTextElement in a StringBuffer and returns it as a string.
     */
    public String makeTextDocument()
    {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    /**
     * The prefix mapped to the empty namespace is looked up once and used for both the start and
     * end tags, so the two tags match. Attribute values are placed in double quotes and run
     * through escapeAttrQuot. A separate end tag is written even when no children are present.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        final String prefix = rNSContext_.getPrefixByUri( "" );
        buffer.append( "<" );
        URelaxer.makeQName( prefix, "input", buffer );
        rNSContext_.makeNSMappings( buffer );

        if ( type_ != null ) {
            buffer.append( " " );
            buffer.append( "type" );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.append( "\"" );
        }

        if ( bus_ != null ) {
            buffer.append( " " );
            buffer.append( "bus" );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getBus() ) ) );
            buffer.append( "\"" );
        }

        buffer.append( ">" );

        if ( domainDeviceAlias_ != null ) {
            domainDeviceAlias_.makeTextElement( buffer );
        }

        if ( address_ != null ) {
            address_.makeTextElement( buffer );
        }

        buffer.append( "</" );
        URelaxer.makeQName( prefix, "input", buffer );
        buffer.append( ">" );
    }

    /**
     * Produces the same markup as the StringBuffer version; any IOException from the writer
     * propagates to the caller.
     */
    public void makeTextElement( Writer buffer )
        throws IOException
    {
        final String prefix = rNSContext_.getPrefixByUri( "" );
        buffer.write( "<" );
        URelaxer.makeQName( prefix, "input", buffer );
        rNSContext_.makeNSMappings( buffer );

        if ( type_ != null ) {
            buffer.write( " " );
            buffer.write( "type" );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.write( "\"" );
        }

        if ( bus_ != null ) {
            buffer.write( " " );
            buffer.write( "bus" );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getBus() ) ) );
            buffer.write( "\"" );
        }

        buffer.write( ">" );

        if ( domainDeviceAlias_ != null ) {
            domainDeviceAlias_.makeTextElement( buffer );
        }

        if ( address_ != null ) {
            address_.makeTextElement( buffer );
        }

        buffer.write( "</" );
        URelaxer.makeQName( prefix, "input", buffer );
        buffer.write( ">" );
    }

    /**
     * The same markup is written again, but PrintWriter does not throw on output errors, so this
     * overload declares no IOException.
     */
    public void makeTextElement( PrintWriter buffer )
    {
        final String prefix = rNSContext_.getPrefixByUri( "" );
        buffer.print( "<" );
        URelaxer.makeQName( prefix, "input", buffer );
        rNSContext_.makeNSMappings( buffer );

        if ( type_ != null ) {
            buffer.print( " " );
            buffer.print( "type" );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.print( "\"" );
        }

        if ( bus_ != null ) {
            buffer.print( " " );
            buffer.print( "bus" );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getBus() ) ) );
            buffer.print( "\"" );
        }

        buffer.print( ">" );

        if ( domainDeviceAlias_ != null ) {
            domainDeviceAlias_.makeTextElement( buffer );
        }

        if ( address_ != null ) {
            address_.makeTextElement( buffer );
        }

        buffer.print( "</" );
        URelaxer.makeQName( prefix, "input", buffer );
        buffer.print( ">" );
    }

    /**
     * Writes nothing, because this element's attributes are emitted inside its own start tag by
     * makeTextElement.
     */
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
     * Returns the type after it passes through URelaxer.getString, the same conversion the text
     * writers apply before escaping.
     */
    public String getTypeAsString()
    {
        return URelaxer.getString( getType() );
    }

    public String getBusAsString()
    {
        return URelaxer.getString( getBus() );
    }

    public void setTypeByString( final String string )
    {
        setType( string );
    }

    public void setBusByString( final String string )
    {
        setBus( string );
    }

    /**
     * If serialization throws, this falls back to Object's default class-and-hash text instead of
     * failing.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        }
        catch ( Exception e ) {
            return super.toString();
        }
    }

    // implementation of interface IRNode
    private IRNode parentRNode_;

    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    public final void rSetParentRNode( final IRNode parentRNode )
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Lists only the children that are present, alias first and then address, and returns an empty
     * array when neither is set.
     */
    public IRNode[] rGetRNodes()
    {
        final ArrayList<IRNode>  classNodes = new ArrayList<IRNode>();

        if ( domainDeviceAlias_ != null ) {
            classNodes.add( domainDeviceAlias_ );
        }

        if ( address_ != null ) {
            classNodes.add( address_ );
        }

        final IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray( nodes );
    }

    /**
     * Accepts any element named input in the empty namespace; attributes and children are not
     * checked.
     */
    public static boolean isMatch( final Element element )
    {
        if ( !URelaxer2.isTargetElement( element, "", "input" ) ) {
            return false;
        }

        return true;
    }

    /**
     * peekElement leaves the stack unchanged, so a caller can test for a match before committing
     * to setup(stack).
     */
    public static boolean isMatch( final RStack stack )
    {
        final Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }

        return isMatch( element );
    }

    /**
     * This variant consumes the element on a match, so a caller that uses it must not follow it
     * with setup(stack), which would pop a second element.
     */
    static public boolean isMatchHungry( final RStack stack )
    {
        final Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
