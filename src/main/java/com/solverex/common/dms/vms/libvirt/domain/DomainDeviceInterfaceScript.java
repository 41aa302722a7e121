/*
 * Maps one empty XML element named "script", carrying an optional "path" attribute, to a Java
 * object and back. Parsed input from any supported source becomes a Document. Its root element
 * reaches init, which stores namespace declarations in the RNSContext and reads the path.
 * makeElement adds an equivalent DOM element under a given node. The makeTextElement overloads
 * serialize the same element as text, and toString relies on that. Static isMatch methods check
 * the next element on an RStack, while isMatchHungry removes it when it matches.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class DomainDeviceInterfaceScript implements Serializable, Cloneable, IRNSContainer, IRNode
{
	private static final long serialVersionUID = -1174008316460509052L;

	/**
	 * Per-object namespace context, filled by init and consulted by both DOM and text output for
	 * prefixes and mapping declarations.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
		public final RNSContext rGetRNSContext() { return this.rNSContext_; }
		public final void rSetRNSContext(RNSContext rNSContext) { this.rNSContext_ = rNSContext; }
	/**
	 * Starts as "" in the no-argument constructor, but init may store null from URelaxer; a null
	 * path is left out of every form of output.
	 */
	private java.lang.String path_;
		public final java.lang.String getPath() { return this.path_; }
		public final void setPath(java.lang.String path) { this.path_ = path; }
	
	/**
	 * Not copied by setup(source) or clone, which transfer only path_.
	 */
	private IRNode parentRNode_;
		public final IRNode rGetParentRNode() { return this.parentRNode_; }
		public final void rSetParentRNode(IRNode parentRNode) { this.parentRNode_ = parentRNode; }


	public DomainDeviceInterfaceScript()
	{
		super();
		path_ = "";	
	}

	public DomainDeviceInterfaceScript(DomainDeviceInterfaceScript source)
	{
		super();
		this.setup(source);
	}
		
	/**
	 * Consumes the stack's top element whatever its name, because init does not check it; test it
	 * with isMatch(stack) beforehand.
	 */
	public DomainDeviceInterfaceScript(RStack stack)
	{
		super();
		this.setup(stack);
	}
		
	public DomainDeviceInterfaceScript(org.w3c.dom.Document doc)
	{
		super();
		this.setup(doc.getDocumentElement());
	}
		
	public DomainDeviceInterfaceScript(org.w3c.dom.Element elem)
	{
		super();
		this.setup(elem);
	}
		
	public DomainDeviceInterfaceScript(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(file);
	}
		
	public DomainDeviceInterfaceScript(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(uri);
	}
		
	public DomainDeviceInterfaceScript(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(url);
	}
		
	public DomainDeviceInterfaceScript(java.io.InputStream stream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(stream);
	}
		
	public DomainDeviceInterfaceScript(org.xml.sax.InputSource source) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(source);
	}
		
	public DomainDeviceInterfaceScript(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(reader);
	}
		

	/**
	 * Only the path is transferred; the namespace context and parent link of this object stay as
	 * they were.
	 */
	public void setup(DomainDeviceInterfaceScript source)
	{
		this.setPath(source.getPath());
	}
		
	public void setup(org.w3c.dom.Document doc)
	{
		this.setup(doc.getDocumentElement());
	}
		
	public void setup(org.w3c.dom.Element elem)
	{
		this.init(elem);
	}
		
	public void setup(RStack stack)
	{
		this.init(stack.popElement());
	}
		
	/**
	 * Recording namespace declarations first lets later text output reuse the prefix and mappings
	 * found on the parsed element.
	 */
	private void init(org.w3c.dom.Element elem)
	{
		this.rGetRNSContext().declareNamespace(elem);
			
		setPath(URelaxer.getAttributePropertyAsString(elem, "path"));			
	}
	
	/**
	 * The copy comes from the copy constructor, so it has a new namespace context and the same
	 * path string.
	 */
	public Object clone()
	{
		return new DomainDeviceInterfaceScript(this);
	}
		
	/**
	 * When given a Document, the script element becomes its child; for any other node, that node's
	 * owner document creates the element, which is then appended to the node.
	 */
	public void makeElement(org.w3c.dom.Node node)
	{
		org.w3c.dom.Document doc;
		
		if (node instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)node;
		} 
		else {
			doc = node.getOwnerDocument();
		}
		
		org.w3c.dom.Element elem = doc.createElementNS("", "script") ;
		this.rGetRNSContext().setupNamespace(elem);
			
		if (path_ != null) { URelaxer.setAttributePropertyByString(elem, "path", path_);				
			}		
		node.appendChild(elem);
	}
		
	/**
	 * Converted to a URL so file input takes the same parsing route as setup(URL).
	 */
	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(file.toURI().toURL());
	}
		
	/**
	 * Every source-based setup parses through UJAXP and then delegates to setup(Document), ending
	 * in init.
	 */
	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(uri, 2));
	}
		
	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(url, 2));
	}
		
	public void setup(java.io.InputStream stream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(stream, 2));
	}
		
	public void setup(org.xml.sax.InputSource source) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(source, 2));
	}
		
	public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(reader, 2));
	}
		
	/**
	 * Produces a new Document whose root is the script element.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}
		
	/**
	 * The list is never filled, so the result is an empty array.
	 */
	public IRNode[] rGetRNodes()
	{	
		List<IRNode> container = new ArrayList<IRNode>();
			
		IRNode []ret = new IRNode[container.size()];
			return container.toArray(ret);
	}

    // -- toString
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		this.makeTextElement(buffer);
		return new String(buffer);
	}
	 
	/**
	 * Output is a start tag directly followed by its end tag. For example, with no prefix, no
	 * mappings and path "/x", it is <script path="/x"></script>.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.append("<"); URelaxer.makeQName(prefix, "script", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    // A non-null path is converted by getString, escaped by escapeAttrQuot and placed in
		    // double quotes.
		    if (path_ != null) { buffer.append(" "); buffer.append("path"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPath()))); buffer.append("\"");
		}
			
		buffer.append(">");
		buffer.append("</"); URelaxer.makeQName(prefix, "script", buffer); buffer.append(">");
	}

	/**
	 * Matches the StringBuffer output; any IOException from the Writer propagates.
	 */
	public void makeTextElement(Writer buffer) throws java.io.IOException
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.write("<"); URelaxer.makeQName(prefix, "script", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    if (path_ != null) { buffer.write(" "); buffer.write("path"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPath()))); buffer.write("\"");
		}
			
		buffer.write(">");
		buffer.write("</"); URelaxer.makeQName(prefix, "script", buffer); buffer.write(">");
	}

	/**
	 * PrintWriter keeps write failures in its error flag instead of throwing, so no IOException is
	 * declared.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.print("<"); URelaxer.makeQName(prefix, "script", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    if (path_ != null) { buffer.print(" "); buffer.print("path"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPath()))); buffer.print("\"");
		}
			
		buffer.print(">");
		buffer.print("</"); URelaxer.makeQName(prefix, "script", buffer); buffer.print(">");
	}

	/**
	 * Intentionally empty; the path attribute is written within makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
		}

    public void makeTextAttribute(Writer buffer) throws java.io.IOException
	{
		}

    public void makeTextAttribute(PrintWriter buffer)
	{
		}

	
	public java.lang.String getPathAsString() { return URelaxer.getString(this.getPath()); }
	public void setPathByString(java.lang.String string) { this.setPath(string); }
	
	/**
	 * Falls back to Object's default text if serialization throws.
	 */
	public String toString()
	{
		try {
			return this.makeTextDocument();
		}
		catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * Matches on element name and namespace alone, ignoring the path attribute.
	 */
	static public boolean isMatch(org.w3c.dom.Element elem)
	{
			if (!URelaxer2.isTargetElement(elem, "", "script")) {
				return false;
			}
		
		return true;
	}

	/**
	 * Inspects the top element without removing it; a null peek, as on an empty stack, yields
	 * false.
	 */
	static public boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element elem = stack.peekElement();
		if (elem == null)
		    return false;
		
		return isMatch(elem);
	}
	
	/**
	 * Removes the top element only when it matches; otherwise the stack is left untouched.
	 */
	static public boolean isMatchHungry(RStack stack)
	{
		org.w3c.dom.Element elem = stack.peekElement();
		if (elem == null)
		    return false;
		
		if (isMatch(elem)) {
			stack.popElement();
			return true;
		}
		
		return false;
	}
}
