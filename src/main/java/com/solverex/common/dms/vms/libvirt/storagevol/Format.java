/*
 * Models a format element whose only content is a type attribute naming the volume content type.
 * All sources are parsed into init, which reads just that attribute. makeElement and the text
 * writers produce an element with the type attribute and no children. isMatch checks an element
 * before it is read, accepting it only when the type value belongs to a fixed list of volume
 * formats and file system types. The class holds a single string, so copying through setup or
 * clone copies just that one reference.
 */
package com.solverex.common.dms.vms.libvirt.storagevol;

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
 * Describes the volume content type. Valid values for 'type' include 'raw', 'dir', 'bochs', 'cloop', 'cow', 'dmg', 'iso', 'qcow', 'qcow2', 'vmdk', 'vpc' and file system types such as 'ext4' or 'xfs'.
 * 
 * @relax.element format 
 */
public class Format implements Serializable, Cloneable {
	/**
	 * Starts as an empty string; null means the attribute is left out when writing.
	 */
	private String type_;	// @type choice
															// minOccurs="1"
	public Format() {
		type_="";
	}
	public Format(Format target) {
		setup(target);
	}
	public Format(RStack stack) {
		setup(stack);
	}
	public Format(Document document) {
		setup(document.getDocumentElement());
	}
	public Format(Element element) {
		setup(element);
	}
	public Format(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public Format(String string) throws IOException, SAXException, ParserConfigurationException {
		setup(string);
	}
	public Format(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public Format(InputStream input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public Format(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public Format(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies the type reference; strings are immutable, so nothing changeable is shared.
	 */
	public void setup(Format target) {
		setType(target.getType());
	}
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * Only the type attribute is read; any child content of the element is ignored.
	 */
	private void init(Element top) {
		RStack stack=new RStack(top);
		type_=URelaxer.getAttributePropertyAsString(top,"type");
	}
	public Object clone() {
		return new Format(this);
	}
	/**
	 * A Document node has no owner document, so it creates the element itself; any other node
	 * lends its owner. The new element is appended as the last child of node.
	 */
	public void makeElement(Node node) {
		Document document;
		if(node instanceof Document) {
			document=(Document)node;
		} else {
			document=node.getOwnerDocument();
		}
		Element self=document.createElement("format");
		if(type_!=null) { URelaxer.setAttributePropertyByString(self,"type",type_); }
		node.appendChild(self);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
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
	public final String getType() {
		return type_;
	}
	public final void setType(String value) {
		type_=value;
	}
	public String makeTextDocument() {
		StringBuffer self=new StringBuffer();
		makeTextElement(self);
		return new String(self);
	}
	/**
	 * Writes an explicit start tag and end tag with no content, e.g. <format
	 * type="qcow2"></format>, escaping the type for a double-quoted attribute. The other two
	 * overloads must write the same text.
	 */
	public void makeTextElement(StringBuffer self) {
		self.append("<"+"format");
		if(type_!=null) {
			self.append(" type"+"=\"");
			self.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			self.append("\"");
		}
		self.append(">");
		self.append("</"+"format"+">");
	}
	public void makeTextElement(Writer self) throws IOException {
		self.write("<"+"format");
		if(type_!=null) {
			self.write(" type"+"=\"");
			self.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			self.write("\"");
		}
		self.write(">");
		self.write("</"+"format"+">");
	}
	public void makeTextElement(PrintWriter self) {
		self.print("<"+"format");
		if(type_!=null) {
			self.print(" type"+"=\"");
			self.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			self.print("\"");
		}
		self.print(">");
		self.print("</"+"format"+">");
	}
	public void makeTextAttribute(StringBuffer self) {
	}
	public void makeTextAttribute(Writer self) throws IOException {
	}
	public void makeTextAttribute(PrintWriter self) {
	}
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	public void setTypeByString(String string) {
		setType(string);
	}
	/**
	 * Falls back to the default Object form if building the XML text throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch(Exception ee) {
			return super.toString();
		}
	}
	/**
	 * Requires the element name format, a type attribute and no other remaining content. The type
	 * must be one of the tokens in the two choice groups: volume formats such as raw or qcow2, or
	 * file system types such as ext4 or xfs. So type="qcow2" passes and type="ntfs" fails, since
	 * ntfs is in neither group.
	 */
	public static boolean isMatch(Element element) {
		if(!URelaxer.isTargetElement(element,"format")) { return false; }
		RStack stack=new RStack(element);
		boolean hasType;
		hasType=false;
		if(!(hasType||URelaxer.hasAttributeHungry(stack,"type"))) { return false; }// @type choice
				// minOccurs="1"
		hasType=true;
		if(!UJAXP.isMatchDataComplexAttr(element,"type","<choice><choice><value type='token'>raw</value><value type='token'>dir</value><value type='token'>bochs</value><value type='token'>cloop</value><value type='token'>cow</value><value type='token'>dmg</value><value type='token'>iso</value><value type='token'>qcow</value><value type='token'>qcow2</value><value type='token'>vmdk</value><value type='token'>vpc</value></choice><choice><value type='token'>none</value><value type='token'>auto</value><value type='token'>ext2</value><value type='token'>ext3</value><value type='token'>ext4</value><value type='token'>ufs</value><value type='token'>iso9660</value><value type='token'>udf</value><value type='token'>gfs</value><value type='token'>gfs2</value><value type='token'>vfat</value><value type='token'>hfs+</value><value type='token'>xfs</value></choice></choice>")) { return false; }
		if(!stack.isEmptyElement()) { return false; }
		return true;
	}
	public static boolean isMatch(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		return isMatch(element);
	}
	/**
	 * Pops the element only when it matches, so a failed check leaves the caller's stack untouched
	 * for the next candidate type.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		if(isMatch(element)) { stack.popElement(); return true; } else { return false; }
	}
}
