package com.solverex.common.dms.vms.libvirt.interfaces;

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
 * Holds one parsed interface definition as a single choice among bond, bridge, ethernet and vlan
 * kinds. All parsing, DOM building and text output are delegated to that choice, and this class
 * adds no element of its own.
 */
public class Interface implements Serializable, Cloneable { 
    
    /**
     * Construct Interface Object with source.
     * @param source  Interface Object target for set.
     */
    public Interface(Interface source) {
        setup(source);
    }
    
    /**
     * Construct Interface Object with RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public Interface(RStack stack) {
        setup(stack);
    }
    
    /**
     * Construct Interface Object with Document.
     * @param doc  Document Object has interface element, target for set.
     */
    public Interface(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Construct Interface Object with Element.
     * @param element  Element Object is interface element, target for set.
     */
    public Interface(Element element) {
        setup(element);
    }

    /**
     * Construct Interface Object with File.
     * @param file  File Object is interface file, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Construct Interface Object with URI String.
     * @param uri  uri of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Construct Interface Object with URL.
     * @param url  url of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Construct Interface Object with InputStream.
     * @param in  InputStream Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Construct Interface Object with InputSource.
     * @param is  InputSource Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Construct Interface Object with Reader.
     * @param reader  Reader Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Interface(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Construct null Interface Object.
     */
    public Interface() {
    }

    /**
     * Set up by Document.
     * @param doc  Document Object has interface element, target for set.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Set up by Element.
     * @param element  Element Object is interface element, target for set.
     */
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Set up by URI String.
     * @param uri  uri of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        Document doc = UJAXP.getDocument( uri, 0 );
        setup(doc);
    }

    /**
     * Set up by Reader.
     * @param reader  Reader Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document doc = UJAXP.getDocument( reader, 0 );
        setup(doc);
    }

    /**
     * Set up by source
     * @param source  Interface Object target for set.
     */
    public void setup(Interface source) {
        // A source built with the no-argument constructor has no content, so the copy is left
        // without content as well. Otherwise the choice is deep-copied through its own clone, so
        // each choice class's clone must return an IInterfaceChoice or this cast fails.
        if (source.content_ != null) {
        	setContent((IInterfaceChoice)source.getContent().clone());
        }
    }
    
    /**
     * Set up by RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public void setup(RStack stack) {
        // The element is popped before the kind is decided, so the stack has already advanced even
        // if init then throws.
        init(stack.popElement());
    }
    
    /**
     * Set up by File.
     * @param file  File Object is interface file, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Set up by URL.
     * @param url  url of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document doc = UJAXP.getDocument( url, 0 );
        setup(doc);
    }

    /**
     * Set up by InputStream.
     * @param in  InputStream Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        Document doc = UJAXP.getDocument( in, 0 );
        setup(doc);
    }

    /**
     * Set up by InputSource.
     * @param is  InputSource Object has interface element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        Document doc = UJAXP.getDocument( is, 0 );
        setup(doc);
    }

    /**
     * Set Up by Element. 
     * @param element  interface Element Object.
     */
    private void init(Element element) {
		// The first kind that matches wins, so this order decides which class an element becomes
		// if it would fit more than one. Keep it the same as the order in isMatchHungry, so that
		// matching and building agree.
		if (BondInterface.isMatch(element)) {
			setContent(new BondInterface(element));
		} else if (BridgeInterface.isMatch(element)) {
			setContent(new BridgeInterface(element));
		} else if (EthernetInterface.isMatch(element)) {
			setContent(new EthernetInterface(element));
		} else if (VlanInterface.isMatch(element)) {
			setContent(new VlanInterface(element));
		} else {
			// No known kind matched. Content keeps whatever it held before, which is null for a
			// fresh object.
			throw new IllegalArgumentException();
		}
    }
    
    /**
     * Get new Interface Object has same member values and children value with this.
     * @return this is not contain parent.
     */
    public Object clone() {
        // Goes through the copy constructor, so the result shares no content object with this one.
        return new Interface( this );
    }
    
    /**
     * Make Element from this object.
     * @param parent  Node Object, parent node; must be an Element.
     */
    public void makeElement(Node parent) {
        // The parent must already be an Element; passing a Document throws ClassCastException. No
        // wrapper element is created here, because the choice adds its own element under the
        // parent. Without content this throws NullPointerException.
        Element element = (Element)parent;
		content_.makeElement(element);
    }

	private IInterfaceChoice content_;
    
	public final IInterfaceChoice getContent() {
		return this.content_;
	}
	
	public final void setContent(IInterfaceChoice interfaceChoise) {
		this.content_ = interfaceChoise;
	}
	

    /**
     * Make XML Text Document from this object.
     * @return Generated XML Text String.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Make XML Text Element from this object.
     * @param buffer  StringBuffer Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(StringBuffer buffer) {
		// Every text method delegates straight to the content, so on an object with no content
		// each one throws NullPointerException.
		this.content_.makeTextElement(buffer);
    }
    
    /**
     * Make XML Text Element from this object.
     * @param buffer  Writer Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(Writer buffer) throws IOException {
		this.content_.makeTextElement(buffer);
    }

    /**
     * Make XML Text Element from this object.
     * @param buffer  PrintWriter Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(PrintWriter buffer) {
		this.content_.makeTextElement(buffer);
    }
    
    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  StringBuffer Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(StringBuffer buffer) {
		this.content_.makeTextAttribute(buffer);
    }    

    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  Writer Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
		this.content_.makeTextAttribute(buffer);
    }

    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  PrintWriter Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(PrintWriter buffer) {
		this.content_.makeTextAttribute(buffer);
    }
    
    /**
     * Any failure while building the text, including missing content, falls back to the default
     * Object form instead of propagating.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    
    /**
     * Check whether it matches interface Element or not, without consuming the stack.
     * @param stack  RStack Object target to check.
     * @return Does it match interface element or not.
     */
    public static boolean isMatch(RStack stack) {
        // Probes a copy so that the caller's stack is never consumed, whatever the result.
        return isMatchHungry(stack.makeClone());
    }
    
    /**
     * Check whether it matches and actual read operation interface Element or not.
     * @param stack  RStack Object target to check.
     * @return Does it match interface element or not.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Tries the kinds in the same order as init and stops at the first success. The caller's
        // stack may be consumed by the kind that matched.
        RStack r = stack;
        boolean[] $match$ = new boolean [1];
		if (BondInterface.isMatchHungry(r)) {
			$match$[0] = true;
			return true;
		}
		if (BridgeInterface.isMatchHungry(r)) {
			$match$[0] = true;
			return true;
		}
		if (EthernetInterface.isMatchHungry(r)) {
			$match$[0] = true;
			return true;
		}
		if (VlanInterface.isMatchHungry(r)) {
			$match$[0] = true;
			return true;
		}
        return false;
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7759813940090087638L;
}
