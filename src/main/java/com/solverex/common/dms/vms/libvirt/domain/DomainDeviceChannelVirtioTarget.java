/*
 * Maps one XML element named target, in the empty namespace, to a Java object holding its type and
 * name attributes as plain strings. Parsing from a file, URI, URL, stream, reader, document,
 * element or element stack all ends in init, while makeElement writes a DOM element and the
 * makeTextElement overloads write text. The namespace context is set while parsing and read again
 * when writing, which ties output to the input's namespaces. isMatch accepts only elements whose
 * type is the virtio token, and isMatchHungry also pops such an element off the stack.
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

public class DomainDeviceChannelVirtioTarget implements Serializable, Cloneable, IRNSContainer, IRNode {

	private static final long serialVersionUID = 4478370475887344117L;
	
	/**
	 * Token that isMatch requires as the type attribute's value.
	 */
	public static final String TYPE_VIRTIO = "virtio";
	/**
	 * Namespace context shared by init, makeElement and the text writers.
	 */
	private RNSContext rNSContext_;
	private String type_;
	private String name_;
	
	/**
	 * Only type is set to an empty string; name stays null, so a fresh instance writes <target
	 * type=""></target> with no name attribute, when no prefix applies.
	 */
	public DomainDeviceChannelVirtioTarget() {
		rNSContext_ = new RNSContext(this, "");
		type_ = "";
	}
	
	/**
	 * The copy gets a new namespace context of its own and shares only the two attribute strings.
	 */
	public DomainDeviceChannelVirtioTarget(DomainDeviceChannelVirtioTarget source) {
		rNSContext_ = new RNSContext(this, "");
		setup(source);
	}
	
	/**
	 * Consumes the top stack element; check it first with isMatch(stack), which does not remove
	 * it.
	 */
	public DomainDeviceChannelVirtioTarget(RStack stack) {
		rNSContext_ = new RNSContext(this, "");
		setup(stack);
	}
	
	public DomainDeviceChannelVirtioTarget(Document doc) {
		rNSContext_ = new RNSContext(this, "");
		setup(doc);
	}
	
	public DomainDeviceChannelVirtioTarget(Element element) {
		rNSContext_ = new RNSContext(this, "");
		setup(element);
	}
	
	public DomainDeviceChannelVirtioTarget(File file) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(file);
	}
	
	public DomainDeviceChannelVirtioTarget(String uri) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(uri);
	}
	
	public DomainDeviceChannelVirtioTarget(URL url) throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(url);
	}
	
	public DomainDeviceChannelVirtioTarget(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(in);
	}
	
	public DomainDeviceChannelVirtioTarget(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(is);
	}
	
	public DomainDeviceChannelVirtioTarget(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
		rNSContext_ = new RNSContext(this, "");
		setup(reader);
	}
	
	/**
	 * Copies type and name only, not the namespace context or parent node.
	 */
	public void setup(DomainDeviceChannelVirtioTarget source) {
		setType(source.getType());
		setName(source.getName());
	}
	
	/**
	 * Only the root element is read, so it must be the target element.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	 
	public void setup(Element element) {
		init(element);
	}
	    
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * The element goes to the namespace context before its type and name are read as unchecked
	 * strings.
	 */
	private void init(Element element) {
		rNSContext_.declareNamespace(element);
		setType(URelaxer.getAttributePropertyAsString(element, "type")); 
		setName(URelaxer.getAttributePropertyAsString(element, "name")); 
	}
	
	/**
	 * A clone made through the copy constructor starts with a fresh namespace context and no
	 * parent.
	 */
	public Object clone() {
		return new DomainDeviceChannelVirtioTarget(this);
	}
	
	/**
	 * For a Document the element is appended directly to it; otherwise the owner document creates
	 * it. A null name is left out, an empty one is written.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("", "target");
		rNSContext_.setupNamespace(element);
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		parent.appendChild(element);
	}
	
	/**
	 * A file becomes a URL through its URI and then follows the URL route.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
    }

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
	
	public void setup(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

	public void setup(Reader reader) 
	    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

	/**
	 * New document whose only child is this object's element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    };

    /**
     * Later output uses the prefix and mappings of the new context.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
    	rNSContext_ = rNSContext;
    }
    
	public final String getType() {
		return type_;
	}
	
	public final void setType(String type) {
		type_ = type;
	}
	
	public final String getName() {
		return name_;
	}
	
	public final void setName(String name) {
		name_ = name;
	}
	
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * Writes the opening name and namespace mappings, then type before name, each only when not
	 * null, and ends with a separate closing tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) { 
			buffer.append(" ");
			buffer.append("type");
			buffer.append("=\"");
			// Values are escaped for double quotes so they cannot break out of the attribute.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (name_ != null) { 
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.append(">");
	}
	
	/**
	 * Same text as the StringBuffer form; writer IOExceptions reach the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) { 
			buffer.write(" ");
			buffer.write("type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (name_ != null) { 
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.write(">");
	}
	
	/**
	 * Same text through a PrintWriter, which reports errors through its own state instead of
	 * throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "target", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (type_ != null) { 
			buffer.print(" ");
			buffer.print("type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (name_ != null) { 
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "target", buffer);
		buffer.print(">");
	}
	
	/**
	 * Writes nothing; attributes are written inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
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
	
	//////////////////////////////// IRNode
	
	private IRNode parentRNode_;
	
	/**
	 * XML text of the element, or Object's default string if building it throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	
	/**
	 * No child nodes, so this always returns a zero-length array.
	 */
	public IRNode[] rGetRNodes() {
		List<IRNode> classNodes = new ArrayList<>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}
	
	/**
	 * Passes only when the name is target in the empty namespace and type is present and matches
	 * virtio as a token; type="guestfwd" fails the last check.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "target")) {
			return false;
		}
		if (!URelaxer.hasAttribute(element, "type")) {
			return false;
		}
		if (!URelaxer.isMatchDataValuesAttr(element, "type", "token", 
				TYPE_VIRTIO)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Peeks only; an empty stack yields null and false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * On a match the element is popped; on false the stack is unchanged.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
