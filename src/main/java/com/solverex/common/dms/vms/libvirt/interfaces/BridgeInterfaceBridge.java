/*
 * Holds the bridge child of a bridge interface: an optional stp text attribute, an optional
 * numeric delay attribute, and an ordered list of member interfaces, each an Ethernet, VLAN or
 * bond entry behind one choice interface. Parsing from any source ends in init, which reads both
 * attributes and then takes member elements from a stack as long as they match. makeElement and
 * the three makeTextElement variants write the attributes first and then the members in list
 * order, so list order is document order. Cloning and the copy constructor deep-copy every member.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BridgeInterfaceBridge implements Serializable, Cloneable {
	private static final long serialVersionUID = 5323414436540192205L;
	/**
	 * Constants for the two stp values; setStp and parsing accept any string without comparing it
	 * to them.
	 */
	public static final String STP_ON = "on";
	public static final String STP_OFF = "off";

	private String stp_;
	/**
	 * Null means the delay attribute is absent; getDelay maps that to NaN.
	 */
	private Double delay_;
	/**
	 * Never null, because the field is initialized here and afterwards only modified, never
	 * reassigned.
	 */
	private List<IBridgeInterfaceBridgeChoice> content_ = new ArrayList<IBridgeInterfaceBridgeChoice>();
	
	/**
	 * Leaves stp and delay null and the list empty, so text output is a bare <bridge></bridge>.
	 */
	public BridgeInterfaceBridge( ) {
	}
	
	public BridgeInterfaceBridge( final BridgeInterfaceBridge source ) {
		setup( source );
	}
	
	public BridgeInterfaceBridge( final RStack stack ) {
		setup( stack );
	}
	
	public BridgeInterfaceBridge( final Document doc ) {
		setup(doc.getDocumentElement());
	}	
	public BridgeInterfaceBridge( final Element element ) {
		setup( element );
	}
	
	public BridgeInterfaceBridge( final File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file );
	}
	
	public BridgeInterfaceBridge( final String uri ) throws IOException, SAXException, ParserConfigurationException {
		setup( uri );
	}
	
	public BridgeInterfaceBridge( final URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup( url );
	}
	
	public BridgeInterfaceBridge( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
		setup( in );
	}
	
	public BridgeInterfaceBridge( final InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup( is );
	}
	
	public BridgeInterfaceBridge( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup( reader );
	}
	
	/**
	 * Delay is copied as the Double reference, which is immutable. The list is cleared before
	 * copying, so any members this object held are dropped, and each member is cloned so the two
	 * lists share no items. Example: a source with two members leaves this object with exactly two
	 * new copies.
	 */
	public void setup( final BridgeInterfaceBridge source ) {
		setStp(source.getStp());
		setDelay(source.getDelayAsDouble());
		content_.clear();
		int size = source.content_.size();
		for(int i=0 ; i < size; i++ )
			addContent( (IBridgeInterfaceBridgeChoice)source.getContent(i).clone());
		
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		init(element);
	}
	
	public void setup(RStack stack) {
		// Pops unconditionally without checking that the element is named bridge; BridgeInterface
		// relies on this when it builds its bridge child.
		init(stack.popElement());			
	}

	private void init(Element element) {
		
		RStack stack = new RStack(element);

		// Both attributes are reassigned on every init, so values from an earlier setup do not
		// survive.
		stp_ = URelaxer.getAttributePropertyAsString(element, "stp");
		delay_ = URelaxer.getAttributePropertyAsDoubleObject(element, "delay");
		
		content_.clear();
		// Greedy loop: each pass tries the three member kinds against the next element and
		// restarts after a match, so members may appear in any mix and order. The loop stops at
		// the first element that matches none of them. Example: children ethernet, vlan, ethernet
		// yield three entries in that order.
		while(true) {	
			if( BareEthernetInterface.isMatch(stack) ) {
				addContent(new BareEthernetInterface(stack));
				continue;
			}
			if( BareVlanInterface.isMatch(stack) ) {
				addContent(new BareVlanInterface(stack));
				continue;
			}
			if( BareBondInterface.isMatch(stack) ) {
				addContent(new BareBondInterface(stack));
				continue;
			}
			break;
		}
	}
	
	@Override
	public Object clone() {
		return new BridgeInterfaceBridge(this);
	}
	
	public void makeElement(final Node parent) {
		Document doc;
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("bridge");
		
		if(stp_!=null)
			URelaxer.setAttributePropertyByString(element, "stp", stp_);
		// Omitted when null, so a missing delay stays missing on output instead of being written
		// as NaN.
		if(delay_!=null)
			URelaxer.setAttributePropertyByDouble(element, "delay", delay_);
		
		int size = content_.size();
		// Members are appended in list order as children of the new bridge element.
		for(int i=0; i<size; i++ ) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeElement(element);
		}
			
		parent.appendChild(element);
	}

	public void setup( final File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file.toURI().toURL() );
	}
	
	public void setup( final String uri ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}
	
	public void setup( final URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}
	
	public void setup( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}
	
	public void setup( final InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}
	
	public void setup( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}
	
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public final String getStp() {
		return stp_;
	}

	public final void setStp(String stp) {
		stp_ = stp;
	}

	/**
	 * NaN signals an absent delay; use checkDelay to tell that apart from a stored NaN.
	 */
	public double getDelay() {
		if(delay_==null) return Double.NaN;
		return (double)delay_;
	}
	
	/**
	 * Returns the caller's default when the delay is absent: with no delay, getDelay(2.0) gives
	 * 2.0; with a delay of 0.5, it gives 0.5.
	 */
	public double getDelay(double delay) {
		if(delay_==null) return delay;
		return (double)delay_;
	}
	
	public Double getDelayAsDouble() {
		return delay_;
	}
	
	public boolean checkDelay() {
		return (delay_!=null);
	}
	
	public void setDelay(double delay) {
		// Boxes the primitive; after this, checkDelay is true even when the value is NaN.
		delay_ = new Double(delay);
	}
	
	public void setDelay(Double delay) {
		delay_ = delay;
	}

	public final IBridgeInterfaceBridgeChoice[] getContent() {
		// Returns a fresh array sized to the list, so writing into it does not change the members
		// held here.
		IBridgeInterfaceBridgeChoice[] array = new IBridgeInterfaceBridgeChoice[content_.size()];
		array = content_.toArray(array);
		return array;
	}
	
	public final void setContent( final IBridgeInterfaceBridgeChoice[] content ) {
		content_.clear();
		for( int i=0; i<content.length; i++ )
			addContent(content[i]);
	}
	
	public final void setContent( final IBridgeInterfaceBridgeChoice content ) {
		content_.clear();
		addContent(content);
	}
	
	public final void addContent( final IBridgeInterfaceBridgeChoice content ) {
		content_.add(content);
	}
	
	public final void addContent( final IBridgeInterfaceBridgeChoice[] content ) {
		for( int i=0; i<content.length; i++ )
			addContent(content[i]);
	}
	
	public final int sizeContent() {
		return content_.size();
	}
	
	public final IBridgeInterfaceBridgeChoice getContent( final int index ) {
		return content_.get(index);
	}
	
	public final void setContent( final int index, final IBridgeInterfaceBridgeChoice content ) {
		content_.set(index,content);
	}
	
	public final void addContent( final int index, final IBridgeInterfaceBridgeChoice content ) {
		content_.add(index,content);
	}
	
	public final void removeContent( final int index ) {
		content_.remove(index);
	}
	
	public final void removeContent( final IBridgeInterfaceBridgeChoice content) {
		// Removes the first entry equal to the argument, as List.remove(Object) does; any further
		// duplicates stay.
		content_.remove(content);
	}
	
	public final void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Before the start tag closes, every member gets a makeTextAttribute call so it can add
	 * attributes to the bridge tag; only after the closing bracket are members written as child
	 * elements. Keeping the two loops in this order keeps the markup well formed. The Writer and
	 * PrintWriter variants repeat this logic and must change together.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		buffer.append("<bridge");
		if(stp_!=null) {
			buffer.append(" stp=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStp())));
			buffer.append("\"");
		}
		if(delay_!=null) {
			buffer.append(" delay=\"");
			// Unlike stp, the delay text is not passed through quote escaping.
			buffer.append(URelaxer.getString(getDelay()));
			buffer.append("\"");
		}
		int size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</bridge>");
	}

	public void makeTextElement(final Writer buffer) throws IOException {
		buffer.write("<bridge");
		if(stp_!=null) {
			buffer.write(" stp=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStp())));
			buffer.write("\"");
		}
		if(delay_!=null) {
			buffer.write(" delay=\"");
			buffer.write(URelaxer.getString(getDelay()));
			buffer.write("\"");
		}
		int size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</bridge>");
	}	

	public void makeTextElement( final PrintWriter buffer ) {
		buffer.print("<bridge");
		if(stp_!=null) {
			buffer.print(" stp=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStp())));
			buffer.print("\"");
		}
		if(delay_!=null) {
			buffer.print(" delay=\"");
			buffer.print(URelaxer.getString(getDelay()));
			buffer.print("\"");
		}
		int size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = content_.size();
		for(int i=0; i<size; i++) {
			IBridgeInterfaceBridgeChoice value = content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</bridge>");
	}	
	
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	public void makeTextAttribute( final PrintWriter buffer ) {
	}
	
	public String getStpAsString() {
		return URelaxer.getString(getStp());
	}
	
	public String getDelayAsString() {
		// With no delay, this formats NaN rather than returning null.
		return URelaxer.getString(getDelay());
	}
	
	public void setStpByString(String string) {
		setStp(string);
	}
	
	public void setDelayByString(String string) {
		// Parses with Double.parseDouble, so "0.5" stores 0.5, and text that is not a number
		// throws NumberFormatException.
		setDelay(Double.parseDouble(string));
	}
	
	@Override
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch( Exception e ) {
			return super.toString();
		}
	}
	
	/**
	 * Checks only the element name; stp, delay and the children play no part.
	 */
	public static boolean isMatch(final Element element) {
		if(URelaxer.isTargetElement(element,"bridge")==false)
			return false;
		return true;
	}

	public static boolean isMatch(final RStack stack) {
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
			stack.popElement();
			return true;
		}
		else {
			return false;
		}
	}

}
