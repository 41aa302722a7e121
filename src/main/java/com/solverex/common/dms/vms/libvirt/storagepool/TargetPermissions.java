/*
 * Holds the four text values of a permissions element (mode, owner, group and an optional label)
 * and converts them to and from XML. Every input form (file, URL, string, stream, reader, Document
 * or Element) ends up in init, which reads the child elements in a fixed order. Output goes either
 * through DOM with makeElement or as text through the makeTextElement overloads. Both writers emit
 * the children in the same mode, owner, group, label order that init reads, so a written element
 * can be read back. The label is optional and is written only when it is not null.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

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
 * Permissions of a storage pool target: mode, owner, group and an optional label.
 * 
 * @relax.element permissions 
 */
public class TargetPermissions implements Serializable, Cloneable {
	private static final long serialVersionUID=5546695766058705821L;
	private String mode_;
	private String owner_;
	private String group_;
	private String label_;
	/**
	 * Mode, owner and group start as empty strings, but label_ is left null here, so no label
	 * child is written until setLabel gives it a value.
	 */
	public TargetPermissions() {
		mode_="";
		owner_="";
		group_="";
	}
	/**
	 * Copy constructor: setup copies the four string references, and since strings are immutable
	 * nothing changeable is shared.
	 */
	public TargetPermissions(TargetPermissions target) {
		setup(target);
	}
	/**
	 * Reads from the caller's stack: setup pops the next element, so the stack moves past exactly
	 * one element.
	 */
	public TargetPermissions(RStack stack) {
		setup(stack);
	}
	public TargetPermissions(Document document) {
		setup(document.getDocumentElement());
	}
	public TargetPermissions(Element element) {
		setup(element);
	}
	public TargetPermissions(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TargetPermissions(String string) throws IOException, SAXException, ParserConfigurationException {
		setup(string);
	}
	public TargetPermissions(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TargetPermissions(InputStream input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public TargetPermissions(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public TargetPermissions(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	public void setup(TargetPermissions target) {
		setMode(target.getMode());
		setOwner(target.getOwner());
		setGroup(target.getGroup());
		setLabel(target.getLabel());
	}
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	/**
	 * Takes the element off the shared stack before reading it, so a parent reading a sequence of
	 * children sees this one as consumed.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * The first three child elements are popped in order, with no name passed, and become mode,
	 * owner and group, so the children must appear in that order. The label is looked up on the
	 * stack by name instead, which lets it be absent.
	 */
	private void init(Element top) {
		RStack stack=new RStack(top);
		mode_=URelaxer.getElementPropertyAsString(stack.popElement());
		owner_=URelaxer.getElementPropertyAsString(stack.popElement());
		group_=URelaxer.getElementPropertyAsString(stack.popElement());
		label_=URelaxer.getElementPropertyAsStringByStack(stack,"label");
	}
	public Object clone() {
		return new TargetPermissions(this);
	}
	/**
	 * Chooses the document that must create the new element: a Document node has no owner
	 * document, so it is used directly, while any other node supplies its owner. The new
	 * permissions element is appended as the last child of node.
	 */
	public void makeElement(Node node) {
		Document document;
		if(node instanceof Document) {
			document=(Document)node;
		} else {
			document=node.getOwnerDocument();
		}
		Element self=document.createElement("permissions");
		URelaxer.setElementPropertyByString(self,"mode",mode_);
		URelaxer.setElementPropertyByString(self,"owner",owner_);
		URelaxer.setElementPropertyByString(self,"group",group_);

		// Label is optional: leaving it null drops the element from the output, matching the
		// lookup by name in init.
		if(label_!=null) { URelaxer.setElementPropertyByString(self,"label",label_); }
		node.appendChild(self);
	}
	/**
	 * Files are turned into a URL and then parsed by the same path as setup(URL).
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}
	public void setup(String string) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(string,0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}
	public void setup(InputStream input) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(input,0));
	}
	public void setup(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(input,0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}
	public Document makeDocument() throws ParserConfigurationException {
		Document self=UJAXP.makeDocument();
		makeElement(self);
		return self;
	}
	public final String getMode() {
		return mode_;
	}
	public final void setMode(String value) {
		mode_=value;
	}
	public final String getOwner() {
		return owner_;
	}
	public final void setOwner(String value) {
		owner_=value;
	}
	public final String getGroup() {
		return group_;
	}
	public final void setGroup(String value) {
		group_=value;
	}
	public final String getLabel() {
		return label_;
	}
	public final void setLabel(String value) {
		label_=value;
	}
	/**
	 * Builds the XML text in memory; unlike makeDocument it needs no parser configuration and
	 * throws no checked exception.
	 */
	public String makeTextDocument() {
		StringBuffer self=new StringBuffer();
		makeTextElement(self);
		return new String(self);
	}
	/**
	 * The StringBuffer, Writer and PrintWriter overloads emit the same text, so a change to the
	 * format has to be made in all three. Character data is escaped, and mode, owner and group are
	 * always written, so an empty mode still produces <mode></mode>.
	 */
	public void makeTextElement(StringBuffer self) {
		self.append("<"+"permissions"); self.append(">");
		self.append("<"+"mode"+">"); self.append(URelaxer.escapeCharData(URelaxer.getString(getMode()))); self.append("</"+"mode"+">");
		self.append("<"+"owner"+">"); self.append(URelaxer.escapeCharData(URelaxer.getString(getOwner()))); self.append("</"+"owner"+">");
		self.append("<"+"group"+">"); self.append(URelaxer.escapeCharData(URelaxer.getString(getGroup()))); self.append("</"+"group"+">");
		if(label_!=null) {
			self.append("<"+"label"+">"); self.append(URelaxer.escapeCharData(URelaxer.getString(getLabel()))); self.append("</"+"label"+">");
		}
		self.append("</"+"permissions"+">");
	}
	public void makeTextElement(Writer self) throws IOException {
		self.write("<"+"permissions"); self.write(">");
		self.write("<"+"mode"+">"); self.write(URelaxer.escapeCharData(URelaxer.getString(getMode()))); self.write("</"+"mode"+">");
		self.write("<"+"owner"+">"); self.write(URelaxer.escapeCharData(URelaxer.getString(getOwner()))); self.write("</"+"owner"+">");
		self.write("<"+"group"+">"); self.write(URelaxer.escapeCharData(URelaxer.getString(getGroup()))); self.write("</"+"group"+">");
		if(label_!=null) {
			self.write("<"+"label"+">"); self.write(URelaxer.escapeCharData(URelaxer.getString(getLabel()))); self.write("</"+"label"+">");
		}
		self.write("</"+"permissions"+">");
	}
	public void makeTextElement(PrintWriter self) {
		self.print("<"+"permissions"); self.print(">");
		self.print("<"+"mode"+">"); self.print(URelaxer.escapeCharData(URelaxer.getString(getMode()))); self.print("</"+"mode"+">");
		self.print("<"+"owner"+">"); self.print(URelaxer.escapeCharData(URelaxer.getString(getOwner()))); self.print("</"+"owner"+">");
		self.print("<"+"group"+">"); self.print(URelaxer.escapeCharData(URelaxer.getString(getGroup()))); self.print("</"+"group"+">");
		if(label_!=null) {
			self.print("<"+"label"+">"); self.print(URelaxer.escapeCharData(URelaxer.getString(getLabel()))); self.print("</"+"label"+">");
		}
		self.print("</"+"permissions"+">");
	}
	public void makeTextAttribute(StringBuffer self) {
	}
	public void makeTextAttribute(Writer self) throws IOException {
	}
	public void makeTextAttribute(PrintWriter self) {
	}
	public String getModeAsString() {
		return URelaxer.getString(getMode());
	}
	public String getOwnerAsString() {
		return URelaxer.getString(getOwner());
	}
	public String getGroupAsString() {
		return URelaxer.getString(getGroup());
	}
	public String getLabelAsString() {
		return URelaxer.getString(getLabel());
	}
	public void setModeByString(String string) {
		setMode(string);
	}
	public void setOwnerByString(String string) {
		setOwner(string);
	}
	public void setGroupByString(String string) {
		setGroup(string);
	}
	public void setLabelByString(String string) {
		setLabel(string);
	}
	/**
	 * Returns the XML text; if building it throws, the default Object form is returned instead so
	 * printing an instance does not fail on an exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch(Exception ee) {
			return super.toString();
		}
	}
	/**
	 * Checks only the element name, not its children, so any element named permissions is
	 * accepted.
	 */
	public static boolean isMatch(Element element) {
		if(!URelaxer.isTargetElement(element,"permissions")) { return false; }
		return true;
	}
	public static boolean isMatch(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		return isMatch(element);
	}
	/**
	 * Pops the element only when it matches, so on a mismatch the caller's stack is left as it was
	 * and another type can be tried.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		if(isMatch(element)) { stack.popElement(); return true; } else { return false; }
	}
}
