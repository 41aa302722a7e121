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
 * Maps an mtu element that carries a single long size attribute and has no children.
 */
public class Mtu implements Serializable, Cloneable { 
    
    /**
     * Construct Mtu Object with source.
     * @param source  Mtu Object target for set.
     */
    public Mtu(Mtu source) {
        setup(source);
    }
    
    /**
     * Construct Mtu Object with RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public Mtu(RStack stack) {
        setup(stack);
    }
    
    /**
     * Construct Mtu Object with Document.
     * @param doc  Document Object has mtu element, target for set.
     */
    public Mtu(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Construct Mtu Object with Element.
     * @param element  Element Object is mtu element, target for set.
     */
    public Mtu(Element element) {
        setup(element);
    }

    /**
     * Construct Mtu Object with File.
     * @param file  File Object is mtu file, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Construct Mtu Object with URI String.
     * @param uri  uri of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Construct Mtu Object with URL.
     * @param url  url of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Construct Mtu Object with InputStream.
     * @param in  InputStream Object has mtu element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Construct Mtu Object with InputSource.
     * @param is  InputSource Object has mtu element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Construct Mtu Object with Reader.
     * @param reader  Reader Object has mtu element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public Mtu(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Construct null Mtu Object.
     */
    public Mtu() {
    }

    /**
     * Set up by Document.
     * @param doc  Document Object has mtu element, target for set.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Set up by Element.
     * @param element  Element Object is mtu element, target for set.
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
     * @param reader  Reader Object has mtu element, target for set.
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
     * @param source  Mtu Object target for set.
     */
    public void setup(Mtu source) {
        // The size is a primitive, so copying the value is a full copy.
        setSize(source.getSize());
    }
    
    /**
     * Set up by RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public void setup(RStack stack) {
        // Pops the element, so the stack moves past this mtu even if reading the size fails.
        init(stack.popElement());
    }
    
    /**
     * Set up by File.
     * @param file  File Object is mtu file, target for set.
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
     * @param in  InputStream Object has mtu element, target for set.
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
     * @param is  InputSource Object has mtu element, target for set.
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
     * @param element  mtu Element Object.
     */
    private void init(Element element) {
// setup(Element) does not check the element name; only isMatch does. Any element with a size
// attribute is therefore accepted here.
setSize(URelaxer.getAttributePropertyAsLong(element,"size"));
    }
    
    /**
     * Get new Mtu Object has same member values and children value with this.
     * @return this is not contain parent.
     */
    public Object clone() {
        return new Mtu( this );
    }
    
    /**
     * Make Element from this object.
     * @param parent  Node Object, parent node.
     *                if parent is Document, create documentElement.
     *                if parent is not Document, create childNode.
     */
    public void makeElement(Node parent) {
        // With a Document as parent, the mtu element becomes its root. With any other node, the
        // node's owner document creates the element and it is added as a child.
        Document doc;
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement( "mtu" );
// The size is always written because a long cannot be absent. An object from the no-argument
// constructor writes 0.
URelaxer.setAttributePropertyByLong(element,"size",this.size_);
        parent.appendChild( element );
    }

    /**
     * Create DOM-Document of mtu from this Object.
     * @return created Document;
     * @throws ParserConfigurationException 
     */
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a fresh document in which mtu is the root element.
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

	/**
	 * Stays 0 until set; there is no separate "unset" state.
	 */
	private long size_;
    
	public final long getSize() {
		return this.size_;
	}
	
	public final void setSize(long size) {
		this.size_ = size;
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
        // Always writes an explicit end tag rather than a self-closing one. The size is numeric,
        // so it is not passed through attribute escaping, unlike string attributes elsewhere.
        buffer.append("<mtu");
buffer.append(" size=\"");
buffer.append(URelaxer.getString(getSize()));
buffer.append("\"");
buffer.append(">");
buffer.append("</mtu>");
    }
    
    /**
     * Make XML Text Element from this object.
     * @param buffer  Writer Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<mtu");
buffer.write(" size=\"");
buffer.write(URelaxer.getString(getSize()));
buffer.write("\"");
buffer.write(">");
buffer.write("</mtu>");
    }

    /**
     * Make XML Text Element from this object.
     * @param buffer  PrintWriter Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<mtu");
buffer.print(" size=\"");
buffer.print(URelaxer.getString(getSize()));
buffer.print("\"");
buffer.print(">");
buffer.print("</mtu>");
    }
    
    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  StringBuffer Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }    

    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  Writer Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Make XML Attribute Text Elements from each member of this object. 
     * @param buffer  PrintWriter Object, buffer for Generated XML Attribute Text.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /**
     * The string form of the size used here is the same one the text output writes.
     */
    public String getSizeAsString() {
        return URelaxer.getString(getSize());
    }

    public void setSizeByString(String str) {
        // Throws NumberFormatException for null, non-numeric text, or a value outside the long
        // range, and the size is then left unchanged. For example, "1500" sets 1500.
        setSize(Long.parseLong(str));
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    
    /**
     * Check whether it matches mtu Element or not.
     * @param element  Element Object target to check.
     * @return Does it match mtu element or not.
     */
    public static boolean isMatch(Element element) {
        // Matches by element name only; the presence of size is not checked, so an mtu element
        // without it still matches here.
        if (!URelaxer.isTargetElement(element,"mtu")) return false;
return true;
    }
    
    /**
     * Check whether the top of the stack matches mtu Element or not.
     * @param stack  RStack Object target to check.
     * @return Does it match mtu element or not.
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged; an empty stack yields false.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Check whether it matches and actual read operation mtu Element or not.
     * @param stack  RStack Object target to check.
     * @return Does it match mtu element or not.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match. On a mismatch or an empty stack the stack is left as it was, so
        // the next candidate can be tried at the same position.
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 7677759044528598417L;
}
