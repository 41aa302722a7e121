/*
 * Maps an XML element named redirdev to a Java object and back. It holds bus and type attributes,
 * a list of source children, and optional protocol, alias and address children. Every parsing
 * entry point (file, URL, string, stream, reader, Document, RStack) ends in init, which reads the
 * attributes and gathers the children through an RInterleave matcher. makeElement builds a DOM
 * node, and the three makeTextElement overloads write the same markup as text to a StringBuffer,
 * Writer or PrintWriter. Each child setter makes this object the child's parent, so the tree can
 * be walked upward with rGetParentRNode and downward with rGetRNodes.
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
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * IRNode and IRNSContainer let an instance join the parent/child and namespace tree that the
 * setters, rGetRNodes and rNSContext_ keep.
 */
public class DomainDeviceRedirDev implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {
	private static final long serialVersionUID = -3568513217095621789L;
	
	/**
	 * Possible value for the bus attribute; nothing in this class checks bus_ against it, so
	 * setBus stores any string.
	 */
	public static final String BUS_USB = "usb";
	
	/**
	 * Possible values for the type attribute; like bus, setType stores any string as given without
	 * checking it against these.
	 */
	public static final String TYPE_DEV = "dev";
	public static final String TYPE_FILE = "file";
	public static final String TYPE_PIPE = "pipe";
	public static final String TYPE_UNIX = "unix";
	public static final String TYPE_TCP = "tcp";
	public static final String TYPE_UDP = "udp";
	public static final String TYPE_NULL = "null";
	public static final String TYPE_STDIO = "stdio";
	public static final String TYPE_VC = "vc";
	public static final String TYPE_PTY = "pty";
	public static final String TYPE_SPICEVMC = "spicevmc";
	
	/**
	 * Namespace context owned by this object for the empty URI. init declares the parsed element's
	 * namespaces into it, and every serializer takes its prefix and xmlns mappings from it.
	 */
	private RNSContext rNSContext_          = new RNSContext(this, "");
	
	/**
	 * A null bus_ or type_ leaves that attribute out of every serialized form. The no-argument
	 * constructor starts both at the empty string, so a fresh object still writes both attributes.
	 */
	private String bus_;
	private String type_;
	/**
	 * Zero or more source children, kept in insertion order, which is also the order they are
	 * written in.
	 */
	private List<DomainDeviceQemucDevSrcDefSource> domainDeviceQemucDevSrcDefSource_ = new ArrayList<DomainDeviceQemucDevSrcDefSource>();
	/**
	 * Optional single children: null means absent, and absent children are skipped by
	 * serialization and by rGetRNodes.
	 */
	private DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol_;
	private DomainDeviceAlias domainDeviceAlias_;
	private Address address_;
	
	/**
	 * Set by the enclosing container's setter; it is never serialized or copied.
	 */
	private IRNode            parentRNode_;
	
	public DomainDeviceRedirDev() {
		bus_ = "";
		type_ = "";
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public DomainDeviceRedirDev(DomainDeviceRedirDev source) {
		// rNSContext_ is not copied by setup(source), so the copy keeps the fresh context from its
		// field initializer.
		setup(source);
	}
	
	/**
	 * Consumes the next element from the stack, so the stack moves forward by one.
	 */
	public DomainDeviceRedirDev(RStack RStack) {
		setup(RStack);
	}
	
	public DomainDeviceRedirDev(Document document) {
		setup(document.getDocumentElement());
	}
	
	public DomainDeviceRedirDev(Element element) {
		setup(element);
	}
	
	public DomainDeviceRedirDev(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public DomainDeviceRedirDev(String systemId) throws IOException, SAXException, ParserConfigurationException {
		setup(systemId);
	}
	
	public DomainDeviceRedirDev(URL url) throws IOException, SAXException,ParserConfigurationException {
		setup(url);
	}
	
	public DomainDeviceRedirDev(InputStream is) throws IOException, SAXException,ParserConfigurationException {
		setup(is);
	}
	
	public DomainDeviceRedirDev(InputSource src) throws IOException, SAXException,ParserConfigurationException {
		setup(src);
	}
	
	public DomainDeviceRedirDev(Reader reader) throws IOException, SAXException,ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Attribute strings are shared, while each child is cloned, so the copy and the source share
	 * no child objects. Clearing the list first means that calling this on an existing object
	 * replaces its sources instead of appending to them.
	 */
	public void setup(DomainDeviceRedirDev source) {
		
		setBus(source.getBus());
		setType(source.getType());
		
		domainDeviceQemucDevSrcDefSource_.clear();
		for (int i0=0, size=source.domainDeviceQemucDevSrcDefSource_.size(); i0<size; i0++) {
			addDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource)source.getDomainDeviceQemucDevSrcDefSource(i0).clone());
		}
		// Only non-null children are copied; if the source lacks one, any value this object
		// already holds is kept, not cleared.
		if(source.domainDeviceQemucDevSrcDefProtocol_ != null) setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)source.getDomainDeviceQemucDevSrcDefProtocol().clone());
		if(source.domainDeviceAlias_ != null) setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
		if(source.address_ != null) setAddress((Address)source.getAddress().clone());
	}
	
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}
	
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Pops the element off the stack; isMatch(RStack) only peeks, so a caller can test the element
	 * before this call consumes it.
	 */
	public void setup(RStack RStack) {
		init(RStack.popElement());
	}
	
	/**
	 * Reads attributes first and then children; a new RStack built from the element feeds the
	 * interleave matcher.
	 */
	private void init(Element element) {
		
		RStack RStack = new RStack(element);
		// Records namespace declarations from the parsed element so that serialization can
		// reproduce them later.
		rNSContext_.declareNamespace(element);
		
		// Both attributes are read by plain name, with no namespace.
		bus_  = URelaxer.getAttributePropertyAsString(element,"bus");
		type_  = URelaxer.getAttributePropertyAsString(element,"type");
		
	    RInterleave rInterleave_ = new RInterleave(RStack);
	    
	    // "*" allows any number of source elements and "?" at most one of each other kind, and the
	    // input may list them in any order. Output always writes sources, then protocol, alias and
	    // address, so input ordered address, source, alias is written back as source, alias,
	    // address.
	    rInterleave_.addElementSlot(DomainDeviceQemucDevSrcDefSource.class,"*");
	    rInterleave_.addElementSlot(DomainDeviceQemucDevSrcDefProtocol.class,"?");
	    rInterleave_.addElementSlot(DomainDeviceAlias.class,"?");
	    rInterleave_.addElementSlot(Address.class,"?");
	    
	    // If the children do not match, no child field is touched and no exception is raised,
	    // though the attributes have already been read.
	    if(rInterleave_.isMatch()){
	    	    
			// The array setter clears the list first, and each optional setter below also makes
			// this object the child's parent; a null property clears that field.
			setDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource[])rInterleave_.getPropertyList(DomainDeviceQemucDevSrcDefSource.class));
			setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)rInterleave_.getProperty(DomainDeviceQemucDevSrcDefProtocol.class));
			setDomainDeviceAlias((DomainDeviceAlias)rInterleave_.getProperty(DomainDeviceAlias.class));
			setAddress((Address)rInterleave_.getProperty(Address.class));
	    }
	    
	    
		
	}
	
	/**
	 * A deep copy made through the copy constructor instead of super.clone, so
	 * CloneNotSupportedException cannot arise; the copy gets its own namespace context.
	 */
	public Object clone() {
		
		return new DomainDeviceRedirDev(this);
		
	}
	
	/**
	 * Create the XML element as a child on the specifed node using the specified document.
	 * 
	 * @param node  Parent node
	 */
	public void makeElement(Node node) {
		
		// Accepts either a Document or any node inside one; given a Document, the new element
		// becomes its root.
		Document document;
		if( node instanceof Document ) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		// Created with the empty namespace URI, then setupNamespace applies the prefixes recorded
		// in rNSContext_.
		Element element = document.createElementNS("", "redirdev");
		
		rNSContext_.setupNamespace(element);
		
		if(bus_ != null) URelaxer.setAttributePropertyByString(element,"bus",bus_);
		if(type_ != null) URelaxer.setAttributePropertyByString(element,"type",type_);
				
		
		// Children are appended in a fixed order: all sources, then protocol, alias and address.
		for (int i0=0, size=domainDeviceQemucDevSrcDefSource_.size(); i0<size; i0++) {
			DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource = domainDeviceQemucDevSrcDefSource_.get(i0);
			domainDeviceQemucDevSrcDefSource.makeElement(element);
		}
		if(domainDeviceQemucDevSrcDefProtocol_ != null) domainDeviceQemucDevSrcDefProtocol_.makeElement(element);
		if(domainDeviceAlias_ != null) domainDeviceAlias_.makeElement(element);
		if(address_ != null) address_.makeElement(element);
		
		// The element is attached only after it is fully built.
		node.appendChild(element);
		
	}
	
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		
		// A file is turned into a URL and parsed through the same path as any other URL.
		setup(file.toURI().toURL());
		
	}
	
	public void setup(String systemId)  throws IOException, SAXException, ParserConfigurationException {
		
		// Each stream-style setup parses its input into a Document and then goes on through
		// setup(Document) to init.
		setup(UJAXP.getDocument(systemId,2));
		
	}
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(url,2));
		
	}
	
	public void setup(InputStream is) throws IOException, SAXException,ParserConfigurationException {
		
		setup(UJAXP.getDocument(is,2));
		
	}
	
	public void setup(InputSource src)  throws IOException, SAXException,ParserConfigurationException {
		
		setup(UJAXP.getDocument(src,2));
		
	}
	
	public void setup(Reader reader) throws IOException, SAXException,ParserConfigurationException {
		
		setup(UJAXP.getDocument(reader,2));
		
	}
	
	public Document makeDocument() throws ParserConfigurationException {
		
		// A new empty Document gets this element as its root.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
		
	}
	
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	public final void rSetRNSContext(RNSContext rNSContext_) {
		// Replaces the context outright; an instance passed to several objects is shared by all of
		// them.
		this.rNSContext_ = rNSContext_;
	}
	
    public final String getBus() {
		return bus_;
	}

	public final void setBus(String bus) {
		this.bus_ = bus;
	}
    
    public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		this.type_ = type;
	}
	
    public final DomainDeviceQemucDevSrcDefSource[] getDomainDeviceQemucDevSrcDefSource() {
		// Returns a new array on every call, so changing the array does not change the list, but
		// its elements are the same child objects.
		DomainDeviceQemucDevSrcDefSource[] array = new DomainDeviceQemucDevSrcDefSource[domainDeviceQemucDevSrcDefSource_.size()];
		return domainDeviceQemucDevSrcDefSource_.toArray(array);
	}
	
	/**
	 * A null array throws NullPointerException after the list has already been cleared.
	 */
	public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.clear();
		for (int i=0; i<domainDeviceQemucDevSrcDefSource.length; i++) {
			addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
		}
		for (int i=0; i<domainDeviceQemucDevSrcDefSource.length; i++) {
			domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
		}
	}
	
	public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		// Leaves the list with exactly one entry; passing null leaves a single null entry, not an
		// empty list.
		domainDeviceQemucDevSrcDefSource_.clear();
		addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource);
		if(domainDeviceQemucDevSrcDefSource != null) domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
	}
	
	public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
		domainDeviceQemucDevSrcDefSource_.add(domainDeviceQemucDevSrcDefSource);
		if(domainDeviceQemucDevSrcDefSource != null) domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
	}
	
	public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
		for (int i=0; i<domainDeviceQemucDevSrcDefSource.length; i++) {
	            addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
		}
		for (int i=0; i<domainDeviceQemucDevSrcDefSource.length; i++) {
			domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
		}
	}
	
	public final int sizeDomainDeviceQemucDevSrcDefSource() {
		return domainDeviceQemucDevSrcDefSource_.size();
	}
	
	public final DomainDeviceQemucDevSrcDefSource getDomainDeviceQemucDevSrcDefSource(int idx) {
		// Out-of-range indexes throw IndexOutOfBoundsException, as ArrayList does.
		return domainDeviceQemucDevSrcDefSource_.get(idx);
	}
	
	public final void setDomainDeviceQemucDevSrcDefSource(int idx, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
            // The replaced child keeps its parent pointer; only the new child is reparented.
            domainDeviceQemucDevSrcDefSource_.set(idx, domainDeviceQemucDevSrcDefSource );
            if(domainDeviceQemucDevSrcDefSource != null) domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
	}
	
	public final void addDomainDeviceQemucDevSrcDefSource(int idx, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
            domainDeviceQemucDevSrcDefSource_.add(idx, domainDeviceQemucDevSrcDefSource );
            if(domainDeviceQemucDevSrcDefSource != null) domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
	}
	
	public final void removeDomainDeviceQemucDevSrcDefSource(int idx) {
			// Removal does not reset the removed child's parent pointer.
			domainDeviceQemucDevSrcDefSource_.remove(idx);
	}
	
	public final void removeDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
			// Removes the first entry equal to the argument under equals; if none matches, nothing
			// changes.
			domainDeviceQemucDevSrcDefSource_.remove(domainDeviceQemucDevSrcDefSource);
	}
	
	public final void clearDomainDeviceQemucDevSrcDefSource() {
		domainDeviceQemucDevSrcDefSource_.clear();
	}
	
	public final DomainDeviceQemucDevSrcDefProtocol getDomainDeviceQemucDevSrcDefProtocol() {
		return domainDeviceQemucDevSrcDefProtocol_;
	}
	
	public final void setDomainDeviceQemucDevSrcDefProtocol(DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol) {
		this.domainDeviceQemucDevSrcDefProtocol_ = domainDeviceQemucDevSrcDefProtocol;
		if (domainDeviceQemucDevSrcDefProtocol != null) domainDeviceQemucDevSrcDefProtocol.rSetParentRNode(this);
	}
	
	public final DomainDeviceAlias getDomainDeviceAlias() {
		return domainDeviceAlias_;
	}
	
	public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
		this.domainDeviceAlias_ = domainDeviceAlias;
		if (domainDeviceAlias != null) domainDeviceAlias.rSetParentRNode(this);
	}
	
	public final Address getAddress() {
		return address_;
	}
	
	public final void setAddress(Address address) {
		this.address_ = address;
		if (address != null) address.rSetParentRNode(this);
	}
	
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		// Builds the whole markup in memory and returns it as one string.
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up for the empty URI and reused for the end tag, so both tags carry
		// the same qualified name. For example, bus "usb" and type "spicevmc" with no children
		// give a start tag with bus="usb" type="spicevmc" followed straight by the end tag.
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		rNSContext_.makeNSMappings(buffer);
		
		if(bus_ != null)  {
			buffer.append(" ");
			buffer.append("bus");
			buffer.append("=\"");
			// Values go through escapeAttrQuot because they are written inside double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
			buffer.append("\"");
		}
		if(type_ != null)  {
			buffer.append(" ");
			buffer.append("type");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		
		// The start tag is always closed with > and an end tag written, even with no children; the
		// element is never self-closed.
		buffer.append(">");
		
		for (int i0=0, size=domainDeviceQemucDevSrcDefSource_.size(); i0<size; i0++) {
			DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource = domainDeviceQemucDevSrcDefSource_.get(i0);
			domainDeviceQemucDevSrcDefSource.makeTextElement(buffer);
		}
		if(domainDeviceQemucDevSrcDefProtocol_ != null) domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
		if(domainDeviceAlias_ != null) domainDeviceAlias_.makeTextElement(buffer);
		if(address_ != null) address_.makeTextElement(buffer);
		
		buffer.append("</");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		buffer.append(">");
		
	}
	
	
	/**
	 * Writes the same markup as the StringBuffer form; an IOException can stop it partway, leaving
	 * part of the element already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		rNSContext_.makeNSMappings(buffer);
		
		if(bus_ != null)  {
			buffer.write(" ");
			buffer.write("bus");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
			buffer.write("\"");
		}
		if(type_ != null)  {
			buffer.write(" ");
			buffer.write("type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		
		buffer.write(">");
		
		for (int i0=0, size=domainDeviceQemucDevSrcDefSource_.size(); i0<size; i0++) {
			DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource = domainDeviceQemucDevSrcDefSource_.get(i0);
			domainDeviceQemucDevSrcDefSource.makeTextElement(buffer);
		}
		if(domainDeviceQemucDevSrcDefProtocol_ != null) domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
		if(domainDeviceAlias_ != null) domainDeviceAlias_.makeTextElement(buffer);
		if(address_ != null) address_.makeTextElement(buffer);
		
		buffer.write("</");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		buffer.write(">");
		
	}
	
	/**
	 * PrintWriter does not throw on write errors, so callers must use its checkError method to
	 * detect a failed write.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		rNSContext_.makeNSMappings(buffer);
		
		if(bus_ != null)  {
			buffer.print(" ");
			buffer.print("bus");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBus())));
			buffer.print("\"");
		}
		if(type_ != null)  {
			buffer.print(" ");
			buffer.print("type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		
		buffer.print(">");
		
		for (int i0=0, size=domainDeviceQemucDevSrcDefSource_.size(); i0<size; i0++) {
			DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource = domainDeviceQemucDevSrcDefSource_.get(i0);
			domainDeviceQemucDevSrcDefSource.makeTextElement(buffer);
		}
		if(domainDeviceQemucDevSrcDefProtocol_ != null) domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
		if(domainDeviceAlias_ != null) domainDeviceAlias_.makeTextElement(buffer);
		if(address_ != null) address_.makeTextElement(buffer);
		
		buffer.print("</");
		URelaxer.makeQName(prefix,"redirdev",buffer);
		buffer.print(">");
		
	}
	
	/**
	 * This element contributes no attributes when asked for attribute text, so all three overloads
	 * write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException{
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * Passes the stored value through URelaxer.getString, the same conversion used for the
	 * attribute text; the ByString setters store their input unchanged.
	 */
	public String getBusAsString() {
		return URelaxer.getString(getBus());
	}
	
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	
	public void setBusByString(String bus) {
		setBus(bus);
	}
	
	public void setTypeByString(String type) {
		setType(type);
	}
	
	public String toString(){
		// Any exception raised during serialization falls back to Object.toString instead of
		// propagating.
		try {
			return makeTextDocument();
		} catch(Exception e) {
			return super.toString();
		}
	}
	
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	public final void rSetParentRNode(IRNode rNode) {
		parentRNode_ = rNode;
	}
	
	public IRNode[] rGetRNodes() {
		// Returns a fresh array in output order: sources, then protocol, alias and address,
		// leaving out absent optional children.
		List<IRNode> rNodeList = new ArrayList<IRNode>();
		rNodeList.addAll(domainDeviceQemucDevSrcDefSource_);
		if (domainDeviceQemucDevSrcDefProtocol_ != null) rNodeList.add(domainDeviceQemucDevSrcDefProtocol_);
		if (domainDeviceAlias_ != null) rNodeList.add(domainDeviceAlias_);
		if (address_ != null) rNodeList.add(address_);
		
		IRNode[] rNodes = new IRNode[rNodeList.size()];
		return rNodeList.toArray(rNodes);
	}
	
	
	public static boolean isMatch(Element element) {
		// Matches on element name redirdev with the empty namespace only; attributes and children
		// are not checked.
		if(!URelaxer2.isTargetElement(element,"","redirdev")) return false;
		
		return true;
	}
	
	public static boolean isMatch(RStack RStack) {
		// Peeks without consuming the element; an empty stack gives false.
		Element element = RStack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}	
	
	public static boolean isMatchHungry(RStack RStack) {
		Element element = RStack.peekElement();
		if(element == null) return false;
				
		if (isMatch(element)){
			// Consumes the element only on a match, so a false result leaves the stack unchanged.
			RStack.popElement();	//eat
			return true;
		}
		else {
			return false;
		}		
	}           
	
}
