/*
 * Models an encryption element: a format attribute plus any number of secret child elements, kept
 * in document order in a list. Parsing from any source funnels into init, which reads the
 * attribute and then takes secret elements off a stack while they match; the writers walk the list
 * in the same order. isMatch validates an element against the expected shape before it is read.
 * Copying through setup or clone calls clone on each secret instead of reusing target's entries.
 * The list can also be changed through index-based and whole-array setters, which store the given
 * objects as they are.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * If present, the storage volume will be encrypted using the specified format.  Valid values for 'format' are 'default' and 'qcow'; the *secret* elements hold references to provisioned libvirt secrets to be used.
 * 
 * @relax.element encryption 
 */
public class Encryption implements Serializable, Cloneable {
	/**
	 * The two values that isMatch accepts for the format attribute.
	 */
	public static final String FORMAT_DEFAULT="default";
	public static final String FORMAT_QCOW="qcow";
	private String format_;	// @type token
	/**
	 * Secrets in document order. The list is created by the field initializer, so it already
	 * exists when a constructor body calls setup, which clears it.
	 */
	private List secret_=new ArrayList();
	public Encryption() {
		format_="";
	}
	public Encryption(Encryption target) {
		setup(target);
	}
	public Encryption(RStack stack) {
		setup(stack);
	}
	public Encryption(Document document) {
		setup(document.getDocumentElement());
	}
	public Encryption(Element element) {
		setup(element);
	}
	public Encryption(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public Encryption(String string) throws IOException, SAXException, ParserConfigurationException {
		setup(string);
	}
	public Encryption(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public Encryption(InputStream input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public Encryption(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}
	public Encryption(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Replaces the current state with a copy of target: the list is cleared first, then filled
	 * with the results of Secret.clone rather than with target's own entries.
	 */
	public void setup(Encryption target) {
		setFormat(target.getFormat());
		secret_.clear();
		for(int zz=0,yy=target.secret_.size();zz<yy;zz++) {
			addSecret((Secret)(target.getSecret(zz)).clone());
		}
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
	 * Reads format from the attribute, then clears the list so a repeated setup replaces the
	 * secrets instead of appending to them. The loop stops at the first child that is not a
	 * secret; it depends on the Secret(RStack) constructor taking its element off the stack, as
	 * the RStack constructors in this class do through popElement.
	 */
	private void init(Element top) {
		RStack stack=new RStack(top);
		format_=URelaxer.getAttributePropertyAsString(top,"format");
		secret_.clear();
		while(Secret.isMatch(stack)) {
			addSecret(new Secret(stack));
		}
	}
	public Object clone() {
		return new Encryption(this);
	}
	public void makeElement(Node node) {
		Document document;
		if(node instanceof Document) {
			document=(Document)node;
		} else {
			document=node.getOwnerDocument();
		}
		Element self=document.createElement("encryption");
		// A null format leaves the attribute out entirely.
		if(format_!=null) { URelaxer.setAttributePropertyByString(self,"format",format_); }
		for(int zz=0,yy=secret_.size();zz<yy;zz++) {
			Secret yz=(Secret)(secret_.get(zz));
			yz.makeElement(self);
		}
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
	public final String getFormat() {
		return format_;
	}
	public final void setFormat(String value) {
		format_=value;
	}
	/**
	 * Returns a new array on each call, but its entries are the stored Secret objects, so changing
	 * one of them changes this object.
	 */
	public final Secret[] getSecret() {
		Secret[] result=new Secret[secret_.size()];
		result=(Secret[])secret_.toArray(result);
		return result;
	}
	/**
	 * Stores the given objects without copying; a null array throws NullPointerException after the
	 * list has already been cleared.
	 */
	public final void setSecret(Secret[] value) {
		secret_.clear();
		for(int zz=0;zz<value.length;zz++) {
			addSecret(value[zz]);
		}
	}
	public final void setSecret(Secret value) {
		secret_.clear();
		addSecret(value);
	}
	public final void addSecret(Secret value) {
		secret_.add(value);
	}
	public final void addSecret(Secret[] value) {
		for(int zz=0;zz<value.length;zz++) {
			addSecret(value[zz]);
		}
	}
	public final int sizeSecret() {
		return secret_.size();
	}
	public final Secret getSecret(int zz) {
		return (Secret)(secret_.get(zz));
	}
	/**
	 * Index-based changes follow List rules: an index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public final void setSecret(int zz,Secret value) {
		secret_.set(zz,value);
	}
	public final void addSecret(int zz,Secret value) {
		secret_.add(zz,value);
	}
	public final void removeSecret(int zz) {
		secret_.remove(zz);
	}
	/**
	 * Removes the first entry equal to value under Secret's equals, and does nothing if there is
	 * none.
	 */
	public final void removeSecret(Secret value) {
		secret_.remove(value);
	}
	public final void clearSecret() {
		secret_.clear();
	}
	public String makeTextDocument() {
		StringBuffer self=new StringBuffer();
		makeTextElement(self);
		return new String(self);
	}
	/**
	 * Writes the format attribute with quotes escaped, then each secret's own text in list order;
	 * the Writer and PrintWriter overloads must produce identical output.
	 */
	public void makeTextElement(StringBuffer self) {
		self.append("<"+"encryption");
		if(format_!=null) {
			self.append(" format"+"=\"");
			self.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			self.append("\"");
		}
		self.append(">");
		for(int zz=0,yy=secret_.size();zz<yy;zz++) {
			Secret yz=(Secret)(secret_.get(zz));
			yz.makeTextElement(self);
		}
		self.append("</"+"encryption"+">");
	}
	public void makeTextElement(Writer self) throws IOException {
		self.write("<"+"encryption");
		if(format_!=null) {
			self.write(" format"+"=\"");
			self.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			self.write("\"");
		}
		self.write(">");
		for(int zz=0,yy=secret_.size();zz<yy;zz++) {
			Secret yz=(Secret)(secret_.get(zz));
			yz.makeTextElement(self);
		}
		self.write("</"+"encryption"+">");
	}
	public void makeTextElement(PrintWriter self) {
		self.print("<"+"encryption");
		if(format_!=null) {
			self.print(" format"+"=\"");
			self.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			self.print("\"");
		}
		self.print(">");
		for(int zz=0,yy=secret_.size();zz<yy;zz++) {
			Secret yz=(Secret)(secret_.get(zz));
			yz.makeTextElement(self);
		}
		self.print("</"+"encryption"+">");
	}
	public void makeTextAttribute(StringBuffer self) {
	}
	public void makeTextAttribute(Writer self) throws IOException {
	}
	public void makeTextAttribute(PrintWriter self) {
	}
	public String getFormatAsString() {
		return URelaxer.getString(getFormat());
	}
	public void setFormatByString(String string) {
		setFormat(string);
	}
	public String toString() {
		try {
			return makeTextDocument();
		} catch(Exception ee) {
			return super.toString();
		}
	}
	/**
	 * Accepts an element only if it is named encryption, has a format attribute whose value is the
	 * token default or qcow, and has nothing but secret children. For example, <encryption
	 * format="qcow"> with two matching secrets passes, while a missing format, format="luks", or
	 * an extra non-secret child fails.
	 */
	public static boolean isMatch(Element element) {
		if(!URelaxer.isTargetElement(element,"encryption")) { return false; }
		RStack stack=new RStack(element);
		boolean hasFormat;
		boolean hasSecret;
		hasFormat=false;
		hasSecret=false;
		if(!(hasFormat||URelaxer.hasAttributeHungry(stack,"format"))) { return false; }// @type token
		hasFormat=true;
		if(!URelaxer.isMatchDataValuesAttr(element,"format","token","default","qcow")) { return false; }
		// Consumes secret elements from the local stack, so the emptiness check below sees only
		// what is left over.
		while(Secret.isMatchHungry(stack)) {//    minOccurs="0" maxOccurs="unbounded"
			hasSecret=true;
		}
		if(!stack.isEmptyElement()) { return false; }
		return true;
	}
	public static boolean isMatch(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		return isMatch(element);
	}
	/**
	 * Pops the element only on a match, leaving the caller's stack unchanged otherwise.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element=stack.peekElement();
		if(element==null) { return false; }
		if(isMatch(element)) { stack.popElement(); return true; } else { return false; }
	}
}
