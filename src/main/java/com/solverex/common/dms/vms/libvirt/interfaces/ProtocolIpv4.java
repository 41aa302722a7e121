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
 * Maps a protocol element whose family is ipv4. Its optional children are kept in a fixed order:
 * dhcp, then ip, then route.
 */
public class ProtocolIpv4 implements Serializable, Cloneable { 
    
    /**
     * Construct ProtocolIpv4 Object with source.
     * @param source  ProtocolIpv4 Object target for set.
     */
    public ProtocolIpv4(ProtocolIpv4 source) {
        setup(source);
    }
    
    /**
     * Construct ProtocolIpv4 Object with RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public ProtocolIpv4(RStack stack) {
        setup(stack);
    }
    
    /**
     * Construct ProtocolIpv4 Object with Document.
     * @param doc  Document Object has protocolIpv4 element, target for set.
     */
    public ProtocolIpv4(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Construct ProtocolIpv4 Object with Element.
     * @param element  Element Object is protocolIpv4 element, target for set.
     */
    public ProtocolIpv4(Element element) {
        setup(element);
    }

    /**
     * Construct ProtocolIpv4 Object with File.
     * @param file  File Object is protocolIpv4 file, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Construct ProtocolIpv4 Object with URI String.
     * @param uri  uri of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Construct ProtocolIpv4 Object with URL.
     * @param url  url of file for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Construct ProtocolIpv4 Object with InputStream.
     * @param in  InputStream Object has protocolIpv4 element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Construct ProtocolIpv4 Object with InputSource.
     * @param is  InputSource Object has protocolIpv4 element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Construct ProtocolIpv4 Object with Reader.
     * @param reader  Reader Object has protocolIpv4 element, target for set.
     * @throws IOException file is not exists.
     * @throws SAXException file is invalid DOM.
     * @throws ParserConfigurationException 
     */
    public ProtocolIpv4(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Set up by Document.
     * @param doc  Document Object has protocolIpv4 element, target for set.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Set up by Element.
     * @param element  Element Object is protocolIpv4 element, target for set.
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
     * @param reader  Reader Object has protocolIpv4 element, target for set.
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
     * @param source  ProtocolIpv4 Object target for set.
     */
    public void setup(ProtocolIpv4 source) {
        // Family strings are immutable, so sharing the reference is enough. Each child is cloned
        // only when present, so the copy and the source never share a child object.
        setFamily(source.getFamily());
        if (source.dhcpElement_ != null) {
            setDhcpElement((DhcpElement)source.getDhcpElement().clone());
        }
        if (source.protocolIpv4Ip_ != null) {
            setProtocolIpv4Ip((ProtocolIpv4Ip)source.getProtocolIpv4Ip().clone());
        }
        if (source.protocolIpv4Route_ != null) {
            setProtocolIpv4Route((ProtocolIpv4Route)source.getProtocolIpv4Route().clone());
        }
    }
    
    /**
     * Set up by RStack.
     * @param stack  RStack Object has dom element, target for set.
     */
    public void setup(RStack stack) {
        // Pops the element, so the stack moves past this protocol even if reading its children
        // fails.
        init(stack.popElement());
    }
    
    /**
     * Set up by File.
     * @param file  File Object is protocolIpv4 file, target for set.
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
     * @param in  InputStream Object has protocolIpv4 element, target for set.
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
     * @param is  InputSource Object has protocolIpv4 element, target for set.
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
     * @param element  protocolIpv4 Element Object.
     */
    private void init(Element element) {
        // The children are matched against this stack in the order dhcp, ip, route, and each check
        // sees the stack as the previous constructor left it. That makes this order part of the
        // expected document layout; a child that appears out of this order is not read.
        RStack stack = new RStack(element);
// The family is read as given and not checked against ipv4 here; only isMatch enforces that value.
setFamily(URelaxer.getAttributePropertyAsString(element,"family"));
if(DhcpElement.isMatch(stack)){
setDhcpElement(new DhcpElement(stack));
}
if(ProtocolIpv4Ip.isMatch(stack)){
setProtocolIpv4Ip(new ProtocolIpv4Ip(stack));
}
if(ProtocolIpv4Route.isMatch(stack)){
setProtocolIpv4Route(new ProtocolIpv4Route(stack));
}
    }
    
    /**
     * Get new ProtocolIpv4 Object has same member values and children value with this.
     * @return this is not contain parent.
     */
    public Object clone() {
        return new ProtocolIpv4( this );
    }
    
    /**
     * Make Element from this object.
     * @param parent  Node Object, parent node.
     *                if parent is Document, create documentElement.
     *                if parent is not Document, create childNode.
     */
    public void makeElement(Node parent) {
        Document doc;
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element name is protocol, not the class name. The family attribute is omitted when
        // null, and children are appended in the same order init reads them.
        Element element = doc.createElement( "protocol" );
if(this.family_!=null)URelaxer.setAttributePropertyByString(element,"family",this.family_);
if(dhcpElement_!=null)dhcpElement_.makeElement(element);
if(protocolIpv4Ip_!=null)protocolIpv4Ip_.makeElement(element);
if(protocolIpv4Route_!=null)protocolIpv4Route_.makeElement(element);
        parent.appendChild( element );
    }

    /**
     * Create DOM-Document of protocolIpv4 from this Object.
     * @return created Document;
     * @throws ParserConfigurationException 
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

	private String family_;
    /**
     * The only family value that isMatch accepts.
     */
    public static final String FAMILY_IPV4 = "ipv4";
    
	public final String getFamily() {
		return this.family_;
	}
	
	public final void setFamily(String family) {
		this.family_ = family;
	}
	
	private DhcpElement dhcpElement_;
    
	public final DhcpElement getDhcpElement() {
		return this.dhcpElement_;
	}
	
	public final void setDhcpElement(DhcpElement dhcpElement) {
		this.dhcpElement_ = dhcpElement;
	}
	
	private ProtocolIpv4Ip protocolIpv4Ip_;
    
	public final ProtocolIpv4Ip getProtocolIpv4Ip() {
		return this.protocolIpv4Ip_;
	}
	
	public final void setProtocolIpv4Ip(ProtocolIpv4Ip protocolIpv4Ip) {
		this.protocolIpv4Ip_ = protocolIpv4Ip;
	}
	
	private ProtocolIpv4Route protocolIpv4Route_;
    
	public final ProtocolIpv4Route getProtocolIpv4Route() {
		return this.protocolIpv4Route_;
	}
	
	public final void setProtocolIpv4Route(ProtocolIpv4Route protocolIpv4Route) {
		this.protocolIpv4Route_ = protocolIpv4Route;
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
        buffer.append("<protocol");
if(this.family_!=null){
buffer.append(" family=\"");
// The family is free text, so quotes are escaped to keep the attribute well formed.
buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.family_)));
buffer.append("\"");
        }
buffer.append(">");
// Same child order as init and makeElement, so written text reads back into the same fields.
if(dhcpElement_!=null) dhcpElement_.makeTextElement(buffer);
if(protocolIpv4Ip_!=null) protocolIpv4Ip_.makeTextElement(buffer);
if(protocolIpv4Route_!=null) protocolIpv4Route_.makeTextElement(buffer);
buffer.append("</protocol>");
    }
    
    /**
     * Make XML Text Element from this object.
     * @param buffer  Writer Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<protocol");
if(this.family_!=null){
buffer.write(" family=\"");
buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.family_)));
buffer.write("\"");
        }
buffer.write(">");
if(dhcpElement_!=null) dhcpElement_.makeTextElement(buffer);
if(protocolIpv4Ip_!=null) protocolIpv4Ip_.makeTextElement(buffer);
if(protocolIpv4Route_!=null) protocolIpv4Route_.makeTextElement(buffer);
buffer.write("</protocol>");
    }

    /**
     * Make XML Text Element from this object.
     * @param buffer  PrintWriter Object, buffer for Generated XML Element Text.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<protocol");
if(this.family_!=null){
buffer.print(" family=\"");
buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.family_)));
buffer.print("\"");
        }
buffer.print(">");
if(dhcpElement_!=null) dhcpElement_.makeTextElement(buffer);
if(protocolIpv4Ip_!=null) protocolIpv4Ip_.makeTextElement(buffer);
if(protocolIpv4Route_!=null) protocolIpv4Route_.makeTextElement(buffer);
buffer.print("</protocol>");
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
    
    public String getFamilyAsString() {
        return URelaxer.getString(getFamily());
    }

    public void setFamilyByString(String str) {
        // Stored without any check; null or a family other than ipv4 is accepted.
        setFamily(str);
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    
    /**
     * Check whether it matches protocolIpv4 Element or not.
     * @param element  Element Object target to check.
     * @return Does it match protocolIpv4 element or not.
     */
    public static boolean isMatch(Element element) {
        // The protocol name alone is not enough. The family attribute must be present and equal
        // ipv4 as a token, so protocol elements of other families fall through to other matchers.
        if (!URelaxer.isTargetElement(element,"protocol")) return false;
        // check required-attributes
        if (!URelaxer.hasAttribute(element,"family")) return false;
        if (!URelaxer.isMatchDataValuesAttr(element, "family", "token", "ipv4")) return false;
return true;
    }
    
    /**
     * Check whether the top of the stack matches protocolIpv4 Element or not.
     * @param stack  RStack Object target to check.
     * @return Does it match protocolIpv4 element or not.
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged; an empty stack yields false.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Check whether it matches and actual read operation protocolIpv4 Element or not.
     * @param stack  RStack Object target to check.
     * @return Does it match protocolIpv4 element or not.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match and leaves the stack untouched otherwise, so the next candidate can
        // be tried at the same position.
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
     * Construct null ProtocolIpv4 Object.
     */
    public ProtocolIpv4(){
// The family starts as ipv4 rather than null, so text and DOM output always include a
// family attribute, even for a fresh object.
this.family_=FAMILY_IPV4;
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 3687200075945458282L;
}
