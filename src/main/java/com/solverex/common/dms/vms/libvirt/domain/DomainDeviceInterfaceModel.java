/*
 * Maps one empty XML element named "model", carrying an optional "type" attribute, to a Java
 * object and back. XML from a file, URI, URL, stream, InputSource or Reader is parsed by UJAXP
 * into a Document. Its root element goes through setup(Element) to init, which records namespace
 * declarations in the RNSContext and reads the attribute. For output, makeElement builds a DOM
 * element under a given node, and makeTextElement writes the same element as text to a
 * StringBuffer, Writer or PrintWriter; toString uses the text form. The static isMatch methods
 * test the next element on an RStack, and isMatchHungry also consumes it.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class DomainDeviceInterfaceModel implements Serializable, Cloneable, IRNSContainer, IRNode
{
	private static final long serialVersionUID = -2688359559486265667L;

	/**
	 * Namespace context, owned by this object. init fills it from the parsed element, and it later
	 * supplies the prefix and mappings for output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
		public final RNSContext rGetRNSContext() { return this.rNSContext_; }
		public final void rSetRNSContext(RNSContext rNSContext) { this.rNSContext_ = rNSContext; }
	/**
	 * The no-argument constructor starts this as "". init stores whatever URelaxer returns, which
	 * may be null; null makes every writer omit the attribute.
	 */
	private java.lang.String type_;
		public final java.lang.String getType() { return this.type_; }
		public final void setType(java.lang.String type) { this.type_ = type; }
	
	/**
	 * Copying through setup(source) or clone does not carry this link or the namespace context
	 * across; only type_ is copied.
	 */
	private IRNode parentRNode_;
		public final IRNode rGetParentRNode() { return this.parentRNode_; }
		public final void rSetParentRNode(IRNode parentRNode) { this.parentRNode_ = parentRNode; }


	public DomainDeviceInterfaceModel()
	{
		super();
		type_ = "";	
	}

	public DomainDeviceInterfaceModel(DomainDeviceInterfaceModel source)
	{
		super();
		this.setup(source);
	}
		
	/**
	 * Pops the top element, so the stack shrinks by one. Check with isMatch(stack) first, because
	 * init reads the attribute without testing the element name.
	 */
	public DomainDeviceInterfaceModel(RStack stack)
	{
		super();
		this.setup(stack);
	}
		
	public DomainDeviceInterfaceModel(org.w3c.dom.Document doc)
	{
		super();
		this.setup(doc.getDocumentElement());
	}
		
	public DomainDeviceInterfaceModel(org.w3c.dom.Element elem)
	{
		super();
		this.setup(elem);
	}
		
	public DomainDeviceInterfaceModel(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(file);
	}
		
	public DomainDeviceInterfaceModel(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(uri);
	}
		
	public DomainDeviceInterfaceModel(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(url);
	}
		
	public DomainDeviceInterfaceModel(java.io.InputStream stream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(stream);
	}
		
	public DomainDeviceInterfaceModel(org.xml.sax.InputSource source) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(source);
	}
		
	public DomainDeviceInterfaceModel(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		this.setup(reader);
	}
		

	/**
	 * Copies only the type value; the target keeps its own RNSContext and parent link.
	 */
	public void setup(DomainDeviceInterfaceModel source)
	{
		this.setType(source.getType());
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
	 * Namespaces declared on elem are recorded before the attribute is read, so the same context
	 * later yields the prefix and mappings for makeTextElement.
	 */
	private void init(org.w3c.dom.Element elem)
	{
		this.rGetRNSContext().declareNamespace(elem);
			
		setType(URelaxer.getAttributePropertyAsString(elem, "type"));			
	}
	
	/**
	 * Builds the copy through the copy constructor, so the result starts with a fresh namespace
	 * context and shares only the type string.
	 */
	public Object clone()
	{
		return new DomainDeviceInterfaceModel(this);
	}
		
	/**
	 * A Document becomes the parent of the new element; any other node lends its owner document
	 * for creation and then receives the element as its last child.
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
		
		org.w3c.dom.Element elem = doc.createElementNS("", "model") ;
		this.rGetRNSContext().setupNamespace(elem);
			
		if (type_ != null) { URelaxer.setAttributePropertyByString(elem, "type", type_);				
			}		
		node.appendChild(elem);
	}
		
	/**
	 * The file becomes a URL and is parsed through setup(URL).
	 */
	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setup(file.toURI().toURL());
	}
		
	/**
	 * Each source form parses into a Document through UJAXP and then reuses setup(Document), so
	 * every parse ends in init.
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
	 * The new, empty Document receives the model element as its root.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}
		
	/**
	 * No children are added to the list, so this always returns an empty array.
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
	 * Writes an empty element as a start tag plus an end tag. For example, with no prefix, no
	 * mappings and type "abc", the text is <model type="abc"></model>.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.append("<"); URelaxer.makeQName(prefix, "model", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    // The value passes through getString and escapeAttrQuot before being wrapped in double
		    // quotes; a null type skips the whole attribute.
		    if (type_ != null) { buffer.append(" "); buffer.append("type"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType()))); buffer.append("\"");
		}
			
		buffer.append(">");
		buffer.append("</"); URelaxer.makeQName(prefix, "model", buffer); buffer.append(">");
	}

	/**
	 * Same output as the StringBuffer form; IOExceptions from the Writer propagate to the caller.
	 */
	public void makeTextElement(Writer buffer) throws java.io.IOException
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.write("<"); URelaxer.makeQName(prefix, "model", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    if (type_ != null) { buffer.write(" "); buffer.write("type"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType()))); buffer.write("\"");
		}
			
		buffer.write(">");
		buffer.write("</"); URelaxer.makeQName(prefix, "model", buffer); buffer.write(">");
	}

	/**
	 * PrintWriter reports write errors through its error flag rather than by throwing, so this
	 * form declares no IOException.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = this.rGetRNSContext().getPrefixByUri("");
			
        buffer.print("<"); URelaxer.makeQName(prefix, "model", buffer);
        
        this.rGetRNSContext().makeNSMappings(buffer);
		    if (type_ != null) { buffer.print(" "); buffer.print("type"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType()))); buffer.print("\"");
		}
			
		buffer.print(">");
		buffer.print("</"); URelaxer.makeQName(prefix, "model", buffer); buffer.print(">");
	}

	/**
	 * These write nothing, because the single attribute is already written inside makeTextElement.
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

	
	public java.lang.String getTypeAsString() { return URelaxer.getString(this.getType()); }
	public void setTypeByString(java.lang.String string) { this.setType(string); }
	
	/**
	 * If building the text throws, this falls back to Object's class-name-and-hash form.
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
	 * Tests only the element's name and namespace; the attribute plays no part.
	 */
	static public boolean isMatch(org.w3c.dom.Element elem)
	{
			if (!URelaxer2.isTargetElement(elem, "", "model")) {
				return false;
			}
		
		return true;
	}

	/**
	 * Peeks without popping, so the stack is unchanged; an empty peek gives false.
	 */
	static public boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element elem = stack.peekElement();
		if (elem == null)
		    return false;
		
		return isMatch(elem);
	}
	
	/**
	 * Pops only on a match, so a failed test leaves the stack as it was.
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
