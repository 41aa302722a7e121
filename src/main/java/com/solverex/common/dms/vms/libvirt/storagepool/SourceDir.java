/*
 * Maps a source XML element holding optional vendor and product children to and from a Java
 * object. Every input form (file, URI, URL, stream, reader, SAX input source, DOM document,
 * element or RStack) ends in init. init builds a fresh RStack over the element and fills each
 * child field whose isMatch check accepts the next stacked element. Output runs the other way:
 * makeElement and makeDocument build DOM nodes, and the makeTextElement overloads write the same
 * markup as text, each child writing itself in vendor-then-product order. clone and the copy
 * constructor deep-copy the children through their own clone methods.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SourceDir implements java.io.Serializable,Cloneable{
	
    private static final long serialVersionUID = -1357135743156407569L;

    /**
     * Both children are optional; null means no matching child was read or set, and every writer
     * then skips it.
     */
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;

    public SourceDir(){
    }
    public SourceDir(SourceDir source){
        setup(source);
    }
    public SourceDir(RStack stack){
        setup(stack);
    }
    public SourceDir(org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    public SourceDir(org.w3c.dom.Element element){
        setup(element);
    }
    public SourceDir(File file)
        throws IOException,SAXException,ParserConfigurationException{
        setup(file);
    }
    public SourceDir(String uri)
        throws IOException,SAXException,ParserConfigurationException{
        setup(uri);
    }
    public SourceDir(java.net.URL url)
        throws IOException,SAXException,ParserConfigurationException{
        setup(url);
    }
    public SourceDir(java.io.InputStream in)
        throws IOException,SAXException,ParserConfigurationException{
        setup(in);
    }
    public SourceDir(org.xml.sax.InputSource is)
        throws IOException,SAXException,ParserConfigurationException{
        setup(is);
    }
    public SourceDir(java.io.Reader reader)
        throws IOException,SAXException,ParserConfigurationException{
        setup(reader);
    }
    /**
     * Deep-copies each present child through its clone. A child that is null in source is not
     * cleared here, so calling this on an already filled object can keep its old value.
     */
    public void setup(SourceDir source){
        if(source.sourceInfoVendor_ != null){
            setSourceInfoVendor((SourceInfoVendor)source.getSourceInfoVendor().clone());
        }
        if(source.sourceInfoProduct_ != null){
            setSourceInfoProduct((SourceInfoProduct)source.getSourceInfoProduct().clone());
        }
    }
    public void setup(org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    public void setup(org.w3c.dom.Element element){
        init(element);
    }
    /**
     * Consumes the next element of the caller's stack without checking its name; isMatch and
     * isMatchHungry are the checks offered for that.
     */
    public void setup(RStack stack){
        init(stack.popElement());
    }
    /**
     * Only assigns fields, so a field whose child is absent keeps any earlier value. Each isMatch
     * only peeks at the next element of the new stack, so children are recognised in the order
     * tested, vendor before product.
     */
    private void init(org.w3c.dom.Element element){
        RStack stack = new RStack(element);
        if(SourceInfoVendor.isMatch(stack)){
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if(SourceInfoProduct.isMatch(stack)){
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }
    public Object clone(){
        return new SourceDir(this);
    }
    /**
     * parent may be the Document itself or any node inside one. Children are added in init's
     * order, and the finished element is attached to parent last.
     */
    public void makeElement(org.w3c.dom.Node parent){
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ? (org.w3c.dom.Document)parent
            : parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("source");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeElement(element);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeElement(element);
        }
        parent.appendChild(element);
    }
    /**
     * Converts the path to a file URL and parses it through the URL overload.
     */
    public void setup(File file)
        throws IOException,SAXException,ParserConfigurationException{
        setup(file.toURI().toURL());
    }
    /**
     * Each parse overload hands its input to UJAXP.getDocument and then passes the document's root
     * element to init; parser and I/O failures surface as the declared exceptions.
     */
    public void setup(String uri)
        throws IOException,SAXException,ParserConfigurationException{
        setup(UJAXP.getDocument(uri,0));
    }
    public void setup(java.net.URL url)
        throws IOException,SAXException,ParserConfigurationException{
        setup(UJAXP.getDocument(url,0));
    }
    public void setup(java.io.InputStream in)
        throws IOException,SAXException,ParserConfigurationException{
        setup(UJAXP.getDocument(in,0));
    }
    public void setup(org.xml.sax.InputSource is)
        throws IOException,SAXException,ParserConfigurationException{
        setup(UJAXP.getDocument(is,0));
    }
    public void setup(java.io.Reader reader)
        throws IOException,SAXException,ParserConfigurationException{
        setup(UJAXP.getDocument(reader,0));
    }
    /**
     * Makes this element a child of the document returned by UJAXP.makeDocument.
     */
    public org.w3c.dom.Document makeDocument()throws ParserConfigurationException{
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final SourceInfoVendor getSourceInfoVendor(){
        return sourceInfoVendor_;
    }
    public final void setSourceInfoVendor(SourceInfoVendor sourceInfoVendor){
        sourceInfoVendor_ = sourceInfoVendor;
    }
    public final SourceInfoProduct getSourceInfoProduct(){
        return sourceInfoProduct_;
    }
    public final void setSourceInfoProduct(SourceInfoProduct sourceInfoProduct){
        sourceInfoProduct_ = sourceInfoProduct;
    }
    /**
     * With only a vendor set, the result is <source>, then the vendor's own markup, then
     * </source>. With neither child set, it is <source></source>.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * The opening tag carries no attributes; escaping of any content is left to each child's own
     * writer.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<source");
        buffer.append(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.append("</source>");
    }
    public void makeTextElement(java.io.Writer buffer)throws java.io.IOException{
        buffer.write("<source");
        buffer.write(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.write("</source>");
    }
    public void makeTextElement(java.io.PrintWriter buffer){
        buffer.print("<source");
        buffer.print(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.print("</source>");
    }
    /**
     * This element has no attributes, so all three attribute writers output nothing.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    public void makeTextAttribute(java.io.Writer buffer)throws java.io.IOException{
    }
    public void makeTextAttribute(java.io.PrintWriter buffer){
    }
    /**
     * Any exception thrown while serializing falls back to Object.toString.
     */
    public String toString(){
        try{
            return makeTextDocument();
        }
        catch(Exception e){
            return super.toString();
        }
    }
    /**
     * Decides by element identity alone through URelaxer.isTargetElement; the element's content is
     * not inspected.
     */
    public static boolean isMatch(org.w3c.dom.Element element){
        if(!URelaxer.isTargetElement(element,"source")){
            return false;
        }
        return true;
    }

    /**
     * A null peek, meaning nothing is left on the stack, counts as no match.
     */
    public static boolean isMatch(RStack stack){
        org.w3c.dom.Element element = stack.peekElement();
        if(element == null){
            return false;
        }
        return isMatch(element);
    }
    /**
     * Consuming variant of isMatch. If the top of the stack is a matching source element, it is
     * popped and true is returned. Otherwise, including an empty stack, the stack is left
     * untouched and false is returned.
     */
    public static boolean isMatchHungry(RStack stack){
        org.w3c.dom.Element element = stack.peekElement();
        if(element == null){
            return false;
        }
        if(isMatch(element)){
            stack.popElement();
            return true;
        }
        else{
            return false;
        }
    }
}
