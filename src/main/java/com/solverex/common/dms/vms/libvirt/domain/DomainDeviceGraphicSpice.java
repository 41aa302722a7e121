/*
 * Maps one graphics device element whose type is "spice" to a Java object and back. setup(RStack)
 * reads seven attributes from the current element, then takes child elements in a fixed order:
 * every channel that matches, then at most one agent mouse. makeElement and the makeText methods
 * write them out in that same order, skipping any attribute that is null. Every add and set method
 * for a child stores this instance as the child's parent node, and rGetRNodes lists those
 * children. Copies made by clone or the copy constructor get clones of the children but share the
 * attribute values.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implements the node and namespace-context contracts, so a parent can walk into it through
 * rGetRNodes and build qualified attribute names through rGetRNSContext.
 */
public class DomainDeviceGraphicSpice implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDeviceGraphicChoice{
	private static final long serialVersionUID=-3149320620047792859L;
	public static final String TYPE_SPICE = "spice";
	public static final String AUTOPORT_YES = "yes";
	public static final String AUTOPORT_NO = "no";
	
	/**
	 * Namespace context used only by the makeTextAttribute methods to write each attribute's
	 * qualified name; callers can replace it with rSetRNSContext.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "" );
	private String type_;
	/**
	 * Null means the attribute is absent; a Java short holds only -32768 to 32767, so larger port
	 * numbers cannot be stored here.
	 */
	private Short port_;
	private Short tlsPort_;
	private String autoport_;
	private String listen_;
	private String passwd_;
	private String keymap_;
	/**
	 * Channel children in document order; makeElement, makeTextElement and rGetRNodes all use this
	 * order.
	 */
	private List<DomainDeviceGraphicSpiceChannel> domainDeviceGraphicSpiceChannel_;
	private DomainDeviceGraphicSpiceAgentMouse domainDeviceGraphicSpiceAgentMouse_;
	private IRNode parentRNode_;

	/**
	 * Defaults type_ to "spice", so a new instance written by makeElement carries the attribute
	 * value that isMatchHungry checks for.
	 */
	public DomainDeviceGraphicSpice(){
		domainDeviceGraphicSpiceChannel_ = new ArrayList<DomainDeviceGraphicSpiceChannel>();
		type_ = TYPE_SPICE;
	}
	
	/**
	 * The list must exist before setup runs, because setup clears it and then fills it; type_ is
	 * copied from other rather than defaulted.
	 */
	public DomainDeviceGraphicSpice( final DomainDeviceGraphicSpice other ){
		domainDeviceGraphicSpiceChannel_ = new ArrayList<DomainDeviceGraphicSpiceChannel>();
		setup( other );
	}

	/**
	 * Builds from the current element of the parse stack; type_ comes from the element and is not
	 * defaulted here.
	 */
	public DomainDeviceGraphicSpice( final RStack stack ){
		domainDeviceGraphicSpiceChannel_ = new ArrayList<DomainDeviceGraphicSpiceChannel>();
		setup( stack );
	}

	/**
	 * Strings and Shorts are shared with other, while channels and the agent mouse are cloned so
	 * the two trees never share child nodes. The channel list is cleared first, so calling this on
	 * a populated instance replaces its channels instead of adding to them. If other has no agent
	 * mouse, this instance keeps its current one.
	 */
	public void setup( final DomainDeviceGraphicSpice other ){
		setType( other.getType() );
		setPort( other.getPortAsShort() );
		setTlsPort(other.getTlsPortAsShort());
		setAutoport( other.getAutoport() );
		setListen( other.getListen() );
		setPasswd( other.getPasswd() );
		setKeymap( other.getKeymap() );
		domainDeviceGraphicSpiceChannel_.clear();
		for( int i = 0, size = other.domainDeviceGraphicSpiceChannel_.size(); i < size; i++ ){
			// clone() returns Object, hence the cast; adding through
			// addDomainDeviceGraphicSpiceChannel sets the copy's parent to this instance.
			addDomainDeviceGraphicSpiceChannel( (DomainDeviceGraphicSpiceChannel)other.getDomainDeviceGraphicSpiceChannel(i).clone() );
		}
		if( other.domainDeviceGraphicSpiceAgentMouse_ != null ){
			setDomainDeviceGraphicSpiceAgentMouse( (DomainDeviceGraphicSpiceAgentMouse)other.getDomainDeviceGraphicSpiceAgentMouse().clone() );
		}
	}

	/**
	 * Each attribute is read and then marked consumed on the stack, one after the other. Child
	 * parsing is order-sensitive: the channel loop runs while the next element matches, and the
	 * agent mouse is tried only after it, so an agent mouse placed before a channel would not be
	 * read here.
	 */
	public void setup( final RStack stack ){
		final Element element = stack.getContextElement();
		type_ = URelaxer.getAttributePropertyAsString( element, "type" );
		stack.consumeAttribute( element.getAttributeNode( "type" ) );
		// Parsed as a Short object, so an absent attribute can stay null and not become a default
		// number.
		port_ = URelaxer.getAttributePropertyAsShortObject( element, "port" );
		stack.consumeAttribute( element.getAttributeNode( "port" ) );
		tlsPort_ = URelaxer.getAttributePropertyAsShortObject( element, "tlsPort" );
		stack.consumeAttribute( element.getAttributeNode( "tlsPort" ) );
		autoport_ = URelaxer.getAttributePropertyAsString( element, "autoport" );
		stack.consumeAttribute( element.getAttributeNode( "autoport" ) );
		listen_ = URelaxer.getAttributePropertyAsString( element, "listen" );
		stack.consumeAttribute( element.getAttributeNode( "listen" ) );
		passwd_ = URelaxer.getAttributePropertyAsString( element, "passwd" );
		stack.consumeAttribute( element.getAttributeNode( "passwd" ) );
		keymap_ = URelaxer.getAttributePropertyAsString( element, "keymap" );
		stack.consumeAttribute( element.getAttributeNode( "keymap" ) );
		// Clearing first keeps a repeated setup from stacking channels from an earlier parse.
		domainDeviceGraphicSpiceChannel_.clear();
		// The loop ends only when isMatch reports false, so each channel constructor must move the
		// stack past the element it reads.
		while( DomainDeviceGraphicSpiceChannel.isMatch( stack ) ){
			addDomainDeviceGraphicSpiceChannel( new DomainDeviceGraphicSpiceChannel( stack ) );
		}
		if( DomainDeviceGraphicSpiceAgentMouse.isMatch( stack ) ){
			setDomainDeviceGraphicSpiceAgentMouse( new DomainDeviceGraphicSpiceAgentMouse( stack ) );
		}
	}

	/**
	 * Deep copy through the copy constructor rather than Object.clone, so the copy gets fresh
	 * children and its own list.
	 */
	public Object clone(){
		return new DomainDeviceGraphicSpice( this );
	}

	/**
	 * parent must be an Element, or the cast throws ClassCastException. Only non-null attributes
	 * are written; then channels and the agent mouse add their own content under the same element,
	 * in the order setup reads them.
	 */
	public void makeElement( final Node parent ){
		final Element element = (Element)parent;
		if( type_ != null ){
			URelaxer.setAttributePropertyByString( element, "type", type_ );
		}
		if( port_ != null ){
			URelaxer.setAttributePropertyByShort( element, "port", port_ );
		}
		if( tlsPort_ != null ){
			URelaxer.setAttributePropertyByShort( element, "tlsPort", tlsPort_ );
		}
		if( autoport_ != null ){
			URelaxer.setAttributePropertyByString( element, "autoport", autoport_ );
		}
		if( listen_ != null ){
			URelaxer.setAttributePropertyByString( element, "listen", listen_ );
		}
		if( passwd_ != null ){
			URelaxer.setAttributePropertyByString( element, "passwd", passwd_ );
		}
		if( keymap_ != null ){
			URelaxer.setAttributePropertyByString( element, "keymap", keymap_ );
		}

		for( int i = 0, size = domainDeviceGraphicSpiceChannel_.size(); i < size; i++ ){
			final DomainDeviceGraphicSpiceChannel value = domainDeviceGraphicSpiceChannel_.get(i);
			value.makeElement( element );
		}
		if( domainDeviceGraphicSpiceAgentMouse_ != null ){
			domainDeviceGraphicSpiceAgentMouse_.makeElement( element );
		}
	}

	public final RNSContext rGetRNSContext(){
		return rNSContext_;
	}

	public final void rSetRNSContext( final RNSContext rNSContext ){
		rNSContext_ = rNSContext;
	}

	public final String getType(){
		return type_;
	}

	public final void setType( final String type ){
		type_ = type;
	}

	/**
	 * Returns -1 when no port is set, so a stored -1 and an absent port look the same here; use
	 * checkPort or getPortAsShort to tell them apart.
	 */
	public short getPort(){
		if( null == port_ ) return -1;
		return port_;
	}
	
	/**
	 * Lets the caller choose the value for an absent port, for example getPort((short)0) gives 0
	 * when port_ is null.
	 */
	public short getPort( short def ){
		if( null == port_ ) return def;
		return port_;
	}

	public Short getPortAsShort(){
		return port_;
	}

	public boolean checkPort(){
		return port_ != null;
	}

	/**
	 * Boxes the primitive, so after this call checkPort is true even when the value is -1.
	 */
	public void setPort( final short port ){
		port_ = new Short(port);
	}

	/**
	 * Passing null clears the port, so makeElement and makeTextAttribute then leave the attribute
	 * out.
	 */
	public void setPort( final Short port ){
		port_ = port;
	}

	/**
	 * Same -1 convention as getPort; checkTlsPort tells an absent value apart from a stored -1.
	 */
	public short getTlsPort(){
		if( null == tlsPort_ ) return -1;
		return tlsPort_;
	}
	
	public short getTlsPort( short def ){
		if( null == tlsPort_ ) return def;
		return tlsPort_;
	}

	public Short getTlsPortAsShort(){
		return tlsPort_;
	}

	public boolean checkTlsPort(){
		return tlsPort_ != null;
	}

	public void setTlsPort( final short tlsPort ){
		tlsPort_ = new Short( tlsPort );
	}

	public void setTlsPort( final Short tlsPort ){
		tlsPort_ = tlsPort;
	}

	public final String getAutoport(){
		return autoport_;
	}

	public final void setAutoport( final String autoport ){
		autoport_ = autoport;
	}

	public final String getListen(){
		return listen_;
	}

	public final void setListen( final String listen ){
		listen_ = listen;
	}

	public final String getPasswd(){
		return passwd_;
	}

	public final void setPasswd( final String passwd ){
		passwd_ = passwd;
	}

	public final String getKeymap(){
		return keymap_;
	}

	public final void setKeymap( final String keymap ){
		keymap_ = keymap;
	}

	/**
	 * Returns a new array on each call; changing the array does not change the list, but the
	 * channel objects inside are the stored ones.
	 */
	public final DomainDeviceGraphicSpiceChannel[] getDomainDeviceGraphicSpiceChannel(){
		DomainDeviceGraphicSpiceChannel[] array = new DomainDeviceGraphicSpiceChannel[domainDeviceGraphicSpiceChannel_.size()];
		return domainDeviceGraphicSpiceChannel_.toArray( array );
	}

	/**
	 * Replaces every current channel with the array's entries in array order, and each entry's
	 * parent becomes this instance.
	 */
	public final void setDomainDeviceGraphicSpiceChannel( final DomainDeviceGraphicSpiceChannel[] domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.clear();
		for( int i = 0; i < domainDeviceGraphicSpiceChannel.length; i++ ){
			addDomainDeviceGraphicSpiceChannel( domainDeviceGraphicSpiceChannel[i] );
		}
		for( int i = 0; i < domainDeviceGraphicSpiceChannel.length; i++ ){
			domainDeviceGraphicSpiceChannel[i].rSetParentRNode( this );
		}
	}

	public final DomainDeviceGraphicSpiceAgentMouse getDomainDeviceGraphicSpiceAgentMouse(){
		return domainDeviceGraphicSpiceAgentMouse_;
	}

	public final void setDomainDeviceGraphicSpiceAgentMouse( final DomainDeviceGraphicSpiceAgentMouse domainDeviceGraphicSpiceAgentMouse ){
		domainDeviceGraphicSpiceAgentMouse_ = domainDeviceGraphicSpiceAgentMouse;
		if( domainDeviceGraphicSpiceAgentMouse != null ){
			domainDeviceGraphicSpiceAgentMouse.rSetParentRNode( this );
		}
	}

	/**
	 * Leaves exactly one entry in the list, the given channel.
	 */
	public final void setDomainDeviceGraphicSpiceChannel( final DomainDeviceGraphicSpiceChannel domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.clear();
		addDomainDeviceGraphicSpiceChannel( domainDeviceGraphicSpiceChannel );
		if( domainDeviceGraphicSpiceChannel != null ){
			domainDeviceGraphicSpiceChannel.rSetParentRNode( this );
		}
	}

	public final void addDomainDeviceGraphicSpiceChannel( final DomainDeviceGraphicSpiceChannel domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.add( domainDeviceGraphicSpiceChannel );
		if( domainDeviceGraphicSpiceChannel != null ){
			domainDeviceGraphicSpiceChannel.rSetParentRNode( this );
		}
	}

	/**
	 * Appends after the existing channels and keeps the array's order.
	 */
	public final void addDomainDeviceGraphicSpiceChannel( final DomainDeviceGraphicSpiceChannel[] domainDeviceGraphicSpiceChannel ){
		for( int i = 0; i < domainDeviceGraphicSpiceChannel.length; i++ ){
			addDomainDeviceGraphicSpiceChannel( domainDeviceGraphicSpiceChannel[i] );
		}
		for( int i = 0; i < domainDeviceGraphicSpiceChannel.length; i++ ){
			domainDeviceGraphicSpiceChannel[i].rSetParentRNode( this );
		}
	}

	public final int sizeDomainDeviceGraphicSpiceChannel(){
		return domainDeviceGraphicSpiceChannel_.size();
	}

	public final DomainDeviceGraphicSpiceChannel getDomainDeviceGraphicSpiceChannel( final int index ){
		return domainDeviceGraphicSpiceChannel_.get(index);
	}

	/**
	 * Replaces the entry at index; List.set throws IndexOutOfBoundsException when index is
	 * negative or not below the current size.
	 */
	public final void setDomainDeviceGraphicSpiceChannel( final int index, final DomainDeviceGraphicSpiceChannel domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.set( index, domainDeviceGraphicSpiceChannel );
		if( domainDeviceGraphicSpiceChannel != null ){
			domainDeviceGraphicSpiceChannel.rSetParentRNode( this );
		}
	}

	/**
	 * Inserts at index and shifts later channels one place back; an index equal to the size
	 * appends.
	 */
	public final void addDomainDeviceGraphicSpiceChannel( final int index, final DomainDeviceGraphicSpiceChannel domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.add( index, domainDeviceGraphicSpiceChannel );
		if( domainDeviceGraphicSpiceChannel != null ){
			domainDeviceGraphicSpiceChannel.rSetParentRNode( this );
		}
	}

	public final void removeDomainDeviceGraphicSpiceChannel( final int index ){
		domainDeviceGraphicSpiceChannel_.remove( index );
	}

	/**
	 * Removes the first entry equal to the argument by equals, and does nothing if none matches.
	 */
	public final void removeDomainDeviceGraphicSpiceChannel( final DomainDeviceGraphicSpiceChannel domainDeviceGraphicSpiceChannel ){
		domainDeviceGraphicSpiceChannel_.remove( domainDeviceGraphicSpiceChannel );
	}

	public final void clearDomainDeviceGraphicSpiceChannel(){
		domainDeviceGraphicSpiceChannel_.clear();
	}

	/**
	 * The text holds only the child elements' output; this element's own attributes come from
	 * makeTextAttribute, which is called separately.
	 */
	public String makeTextDocument(){
		final StringBuffer buffer = new StringBuffer( );
		makeTextElement( buffer );
		return new String( buffer );
	}

	/**
	 * Children are written in the same order as makeElement; the Writer and PrintWriter overloads
	 * below do the same for other sinks.
	 */
	public void makeTextElement( final StringBuffer buffer ){
		
		for( int i = 0, size = domainDeviceGraphicSpiceChannel_.size(); i < size; i++ ){
			final DomainDeviceGraphicSpiceChannel value = domainDeviceGraphicSpiceChannel_.get(i);
			value.makeTextElement( buffer );
		}
		if( domainDeviceGraphicSpiceAgentMouse_ != null ){
			domainDeviceGraphicSpiceAgentMouse_.makeTextElement( buffer );
		}
	}

	public void makeTextElement( final Writer buffer )throws IOException{
		
		for( int i = 0, size = domainDeviceGraphicSpiceChannel_.size(); i < size; i++ ){
			final DomainDeviceGraphicSpiceChannel value = domainDeviceGraphicSpiceChannel_.get(i);
			value.makeTextElement( buffer );
		}
		if( domainDeviceGraphicSpiceAgentMouse_ != null ){
			domainDeviceGraphicSpiceAgentMouse_.makeTextElement( buffer );
		}
	}

	public void makeTextElement( final PrintWriter buffer ){
		
		for( int i = 0, size = domainDeviceGraphicSpiceChannel_.size(); i < size; i++ ){
			final DomainDeviceGraphicSpiceChannel value = domainDeviceGraphicSpiceChannel_.get(i);
			value.makeTextElement( buffer );
		}
		if( domainDeviceGraphicSpiceAgentMouse_ != null ){
			domainDeviceGraphicSpiceAgentMouse_.makeTextElement( buffer );
		}
	}

	/**
	 * Each non-null attribute adds a space, the qualified name from rNSContext_, and the quoted
	 * value. String values pass through escapeAttrQuot, so a double quote in listen or passwd
	 * cannot end the attribute early. Numeric ports are written without escaping; for example,
	 * port 5900 produces port="5900" after the name prefix that the context gives.
	 */
	public void makeTextAttribute( final StringBuffer buffer ){
		if( type_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.append( "\"" );
		}
		if( port_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "port", buffer );
			buffer.append( "=\"" );
			// Inside the null check, getPort() returns the stored value and never the -1 default.
			buffer.append( URelaxer.getString( getPort() ) );
			buffer.append( "\"" );
		}
		if( tlsPort_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "tlsPort", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.getString( getTlsPort() ) );
			buffer.append( "\"" );
		}
		if( autoport_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "autoport", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAutoport() ) ) );
			buffer.append( "\"" );
		}
		if( listen_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "listen", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getListen() ) ) );
			buffer.append( "\"" );
		}
		if( passwd_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "passwd", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getPasswd() ) ) );
			buffer.append( "\"" );
		}
		if( keymap_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "keymap", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getKeymap() ) ) );
			buffer.append( "\"" );
		}
	}

	/**
	 * Same output as the StringBuffer version; any IOException from the writer reaches the caller,
	 * and the remaining attributes are not written.
	 */
	public void makeTextAttribute( final Writer buffer )throws IOException{
		if( type_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.write( "\"" );
		}
		if( port_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "port", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getPort() ) );
			buffer.write( "\"" );
		}
		if( tlsPort_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "tlsPort", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getTlsPort() ) );
			buffer.write( "\"" );
		}
		if( autoport_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "autoport", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAutoport() ) ) );
			buffer.write( "\"" );
		}
		if( listen_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "listen", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getListen() ) ) );
			buffer.write( "\"" );
		}
		if( passwd_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "passwd", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getPasswd() ) ) );
			buffer.write( "\"" );
		}
		if( keymap_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "keymap", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getKeymap() ) ) );
			buffer.write( "\"" );
		}
	}

	/**
	 * PrintWriter methods throw no IOException, so this overload declares none.
	 */
	public void makeTextAttribute( final PrintWriter buffer ){
		if( type_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.print( "\"" );
		}
		if( port_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "port", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getPort() ) );
			buffer.print( "\"" );
		}
		if( tlsPort_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "tlsPort", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getTlsPort() ) );
			buffer.print( "\"" );
		}
		if( autoport_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "autoport", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAutoport() ) ) );
			buffer.print( "\"" );
		}
		if( listen_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "listen", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getListen() ) ) );
			buffer.print( "\"" );
		}
		if( passwd_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "passwd", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getPasswd() ) ) );
			buffer.print( "\"" );
		}
		if( keymap_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "keymap", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getKeymap() ) ) );
			buffer.print( "\"" );
		}
	}

	public String getTypeAsString(){
		return URelaxer.getString( getType() );
	}

	/**
	 * Converts getPort(), so an unset port gives the text for -1 and not null.
	 */
	public String getPortAsString(){
		return URelaxer.getString( getPort() );
	}

	/**
	 * Like getPortAsString, an unset TLS port gives the text for -1.
	 */
	public String getTlsPortAsString(){
		return URelaxer.getString( getTlsPort() );
	}

	public String getAutoportAsString(){
		return URelaxer.getString( getAutoport() );
	}

	public String getListenAsString(){
		return URelaxer.getString( getListen() );
	}

	public String getPasswdAsString(){
		return URelaxer.getString( getPasswd() );
	}

	public String getKeymapAsString(){
		return URelaxer.getString( getKeymap() );
	}

	public void setTypeByString( final String string ){
		setType( string );
	}

	/**
	 * Short.parseShort throws NumberFormatException for text that is not a number or is out of
	 * range, for example "70000", and port_ then keeps its old value.
	 */
	public void setPortByString( final String string ){
		setPort( Short.parseShort( string ) );
	}

	/**
	 * Same parsing and failure rules as setPortByString.
	 */
	public void setTlsPortByString( final String string ){
		setTlsPort( Short.parseShort( string ) );
	}

	public void setAutoportByString( final String string ){
		setAutoport( string );
	}

	public void setListenByString( final String string ){
		setListen( string );
	}

	public void setPasswdByString( final String string ){
		setPasswd( string );
	}

	public void setKeymapByString( final String string ){
		setKeymap( string );
	}

	/**
	 * Shows the child elements' text; if building it throws, Object's default text is returned so
	 * toString never fails.
	 */
	public String toString(){
		try{
			return makeTextDocument();
		}catch( Exception e ){
			return super.toString();
		}
	}

	public final IRNode rGetParentRNode(){
		return parentRNode_;
	}

	public final void rSetParentRNode( final IRNode parentRNode ){
		parentRNode_ = parentRNode;
	}

	/**
	 * Lists the channels in list order, then the agent mouse if there is one; the array is built
	 * anew on each call.
	 */
	public IRNode[] rGetRNodes(){
		final List<IRNode> classNodes = new ArrayList<IRNode>();
		classNodes.addAll( domainDeviceGraphicSpiceChannel_ );
		if( domainDeviceGraphicSpiceAgentMouse_ != null ){
			classNodes.add( domainDeviceGraphicSpiceAgentMouse_ );
		}
		final IRNode[] nodes = new IRNode[ classNodes.size() ];
		return classNodes.toArray( nodes );
	}

	/**
	 * Tests against a copy of the stack, so the caller's stack is left as it was whatever
	 * isMatchHungry consumes.
	 */
	public static boolean isMatch( final RStack stack ){
		return isMatchHungry( stack.makeClone() );
	}

	/**
	 * Matches only when a type attribute is present and its token value equals "spice"; any other
	 * device type returns false.
	 */
	public static boolean isMatchHungry( final RStack stack ){
		if( URelaxer.hasAttributeHungry( stack, "type" ) == false ) return false;
		if( URelaxer.isMatchDataValuesAttr( stack.getContextElement() , "type" , "token" , TYPE_SPICE ) == false ) return false;
		return true;
	}
}
