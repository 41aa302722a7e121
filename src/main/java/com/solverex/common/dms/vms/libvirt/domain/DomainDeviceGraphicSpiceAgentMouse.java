/*
 * Models one agent_mouse XML element whose only data is the mode attribute, with MODE_ON and
 * MODE_OFF as the named values. Each parsing route (file, URI, URL, stream, reader, document or a
 * shared RStack) ends in init, which records the element's namespace declarations in rNSContext_
 * and then reads mode. Output runs the other way, either as a DOM element appended to a parent
 * node or as tag text. Both output paths leave out the attribute only when mode is null.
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

public class DomainDeviceGraphicSpiceAgentMouse implements Serializable, Cloneable, IRNSContainer, IRNode {
	
	private static final long serialVersionUID = 5225428115268575940L;
	/**
	 * Namespace context for this object. init fills it from the parsed element, and both output
	 * paths take the prefix and namespace mappings from it. An instance built by the copy
	 * constructor or clone gets a fresh context, not the source's.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	/**
	 * Null means the mode attribute is omitted on output. The no-argument constructor sets an
	 * empty string instead, so a default instance still writes a mode attribute.
	 */
	private String mode_;
	/**
	 * Parent link in the IRNode tree, set only through rSetParentRNode; the copy constructor does
	 * not carry it over.
	 */
	private IRNode parentRNode_;

	public static final String MODE_ON = "on";
	public static final String MODE_OFF = "off";

	 
	public DomainDeviceGraphicSpiceAgentMouse() {
		mode_ = "";
	}
 
	public DomainDeviceGraphicSpiceAgentMouse(DomainDeviceGraphicSpiceAgentMouse source) {
		setup(source);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(RStack stack) {
		setup(stack);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(Document doc) {
		setup(doc.getDocumentElement());
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(Element element) {
		setup(element);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

 
	public DomainDeviceGraphicSpiceAgentMouse(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

 
	/**
	 * Copies only mode; this instance keeps its own namespace context and parent link.
	 */
	public void setup(DomainDeviceGraphicSpiceAgentMouse source) {
		setMode(source.getMode());
	}

 
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

 
	public void setup(Element element) {
		init(element);
	}

 
	/**
	 * Pops the next element without checking its name. isMatch(stack) only peeks, so a caller can
	 * use it to test the element before consuming it here.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	 
	/**
	 * Namespaces are declared before the attribute is read. mode_ is overwritten with whatever the
	 * element yields, so any earlier value is lost.
	 */
	private void init(Element element) {
		rNSContext_.declareNamespace(element);
		mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
	}

	 
	/**
	 * A fresh instance through the copy constructor is enough because the only data is an
	 * immutable String; the clone has no parent and its own namespace context.
	 */
	@Override
	public Object clone() {
		return new DomainDeviceGraphicSpiceAgentMouse(this);
	}

	 
	public void makeElement(Node parent) {
		Document doc;
		// Elements must be created by their owner document, so a Document parent is used directly
		// and any other node supplies its owner.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("", "agent_mouse");
		rNSContext_.setupNamespace(element);
		if (mode_ != null) {
			URelaxer.setAttributePropertyByString(element, "mode", mode_);
		}
		parent.appendChild(element);
	}

	 
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	 
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	 
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	 
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	 
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	 
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	 
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	 
	@Override
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	 
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
 
	public final String getMode() {
		return mode_;
	}
 
	public final void setMode(final String mode) {
		mode_ = mode;
	}

	 
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	 
	/**
	 * Always writes an explicit start and end tag with nothing between them, never a self-closing
	 * tag. The Writer and PrintWriter overloads below repeat this logic for their own sinks, so a
	 * change here must be made in all three.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (mode_ != null) {
			buffer.append(" ");
			buffer.append("mode");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		buffer.append(">");
	}

	 
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (mode_ != null) {
			buffer.write(" ");
			buffer.write("mode");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		buffer.write(">");
	}

	 
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (mode_ != null) {
			buffer.print(" ");
			buffer.print("mode");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "agent_mouse", buffer);
		buffer.print(">");
	}

	 
	/**
	 * Writes nothing; the mode attribute is emitted inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	 
	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	 
	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getModeAsString() {
		return URelaxer.getString(getMode());
	}

	public void setModeByString(final String string) {
		setMode(string);
	}

	 
	@Override
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	 
	@Override
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	 
	@Override
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	 
	/**
	 * Always returns an empty array, since this class has no child node fields to report.
	 */
	@Override
	public IRNode[] rGetRNodes() {
		List<?> classNodes = new ArrayList<>();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	 
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "", "agent_mouse")) {
			return false;
		}
		return true;
	}

	 
	public static boolean isMatch(RStack stack) {
		Element element;
		if ((element = stack.peekElement()) == null) {
			return false;
		}
		return isMatch(element);
	}

	 
	/**
	 * Unlike isMatch, this consumes the element when it matches. The stack is left untouched on a
	 * mismatch or when peekElement returns null.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		if ((element = stack.peekElement()) == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
