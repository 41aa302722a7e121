/*
 * Maps a source element describing a disk to and from a Java object: a device child read
 * unconditionally, then optional format, vendor and product children. Every input form is parsed
 * to a DOM element and ends in init, which reads the children from a fresh RStack over that
 * element. makeElement, makeDocument and the makeTextElement overloads write the children back in
 * the same order, and clone deep-copies them through their own clone methods. This class and
 * SourceDir both accept the element name source, so the class a caller chooses decides which
 * children are read.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SourceDisk implements java.io.Serializable,Cloneable{
	
    private static final long serialVersionUID = -7226226100806055405L;
    /**
     * Unlike the other children, this one is read unconditionally by init and used without a null
     * check by every writer. An object built with the no-argument constructor therefore needs
     * setSourceInfoDevice before it is serialized.
     */
    private SourceInfoDevice sourceInfoDevice_;
    private SourceDiskFormat sourceDiskFormat_;
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;

    public SourceDisk(){
    }
    public SourceDisk(SourceDisk source){
        setup(source);
    }
    public SourceDisk(RStack stack){
        setup(stack);
    }
    public SourceDisk(org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    public SourceDisk(org.w3c.dom.Element element){
        setup(element);
    }
    public SourceDisk(File file)
        throws IOException,SAXException,ParserConfigurationException{
        setup(file);
    }
    public SourceDisk(String uri)
        throws IOException,SAXException,ParserConfigurationException{
        setup(uri);
    }
    public SourceDisk(java.net.URL url)
        throws IOException,SAXException,ParserConfigurationException{
        setup(url);
    }
    public SourceDisk(java.io.InputStream in)
        throws IOException,SAXException,ParserConfigurationException{
        setup(in);
    }
    public SourceDisk(org.xml.sax.InputSource is)
        throws IOException,SAXException,ParserConfigurationException{
        setup(is);
    }
    public SourceDisk(java.io.Reader reader)
        throws IOException,SAXException,ParserConfigurationException{
        setup(reader);
    }
    /**
     * Deep-copies each present child. Children that are null in source leave this object's current
     * values in place rather than clearing them.
     */
    public void setup(SourceDisk source){
        if(source.sourceInfoDevice_ != null){
            setSourceInfoDevice((SourceInfoDevice)source.getSourceInfoDevice().clone());
        }
        if(source.sourceDiskFormat_ != null){
            setSourceDiskFormat((SourceDiskFormat)source.getSourceDiskFormat().clone());
        }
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
     * isMatchHungry are the tests for that.
     */
    public void setup(RStack stack){
        init(stack.popElement());
    }
    /**
     * The device is read first with no isMatch test, whatever the next stacked element is. The
     * optional checks only peek, so format, vendor and product are picked up in that order, and a
     * missing one is skipped. Fields whose child is absent keep their earlier values.
     */
    private void init(org.w3c.dom.Element element){
        RStack stack = new RStack(element);
        setSourceInfoDevice(new SourceInfoDevice(stack));
        if(SourceDiskFormat.isMatch(stack)){
            setSourceDiskFormat(new SourceDiskFormat(stack));
        }
        if(SourceInfoVendor.isMatch(stack)){
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if(SourceInfoProduct.isMatch(stack)){
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }
    public Object clone(){
        return new SourceDisk(this);
    }
    /**
     * Works with a Document parent or any node in one. The device is always written, the optional
     * children follow in init's order, and the element is attached to parent last.
     */
    public void makeElement(org.w3c.dom.Node parent){
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ? (org.w3c.dom.Document)parent
            : parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("source");
        sourceInfoDevice_.makeElement(element);
        if(sourceDiskFormat_ != null){
            sourceDiskFormat_.makeElement(element);
        }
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
     * Each parse overload goes through UJAXP.getDocument and then the document's root element;
     * parser and I/O errors propagate as the declared exceptions.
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
    public final SourceInfoDevice getSourceInfoDevice(){
        return sourceInfoDevice_;
    }
    public final void setSourceInfoDevice(SourceInfoDevice sourceInfoDevice){
        sourceInfoDevice_ = sourceInfoDevice;
    }
    public final SourceDiskFormat getSourceDiskFormat(){
        return sourceDiskFormat_;
    }
    public final void setSourceDiskFormat(SourceDiskFormat sourceDiskFormat){
        sourceDiskFormat_ = sourceDiskFormat;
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
     * For a disk with only the device set, the result is <source>, then the device's markup, then
     * </source>. With a null device, the call throws NullPointerException.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * No attributes are written on source; content escaping is left to each child's writer.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<source");
        buffer.append(">");
        sourceInfoDevice_.makeTextElement(buffer);
        if(sourceDiskFormat_ != null){
            sourceDiskFormat_.makeTextElement(buffer);
        }
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.append("</source>");
    }
    /**
     * Produces the same markup as the StringBuffer form, written straight to the writer. An
     * IOException part way through leaves the earlier pieces already written.
     */
    public void makeTextElement(java.io.Writer buffer)throws java.io.IOException{
        buffer.write("<source");
        buffer.write(">");
        sourceInfoDevice_.makeTextElement(buffer);
        if(sourceDiskFormat_ != null){
            sourceDiskFormat_.makeTextElement(buffer);
        }
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.write("</source>");
    }
    /**
     * PrintWriter methods do not throw IOException, so this overload declares none.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        buffer.print("<source");
        buffer.print(">");
        sourceInfoDevice_.makeTextElement(buffer);
        if(sourceDiskFormat_ != null){
            sourceDiskFormat_.makeTextElement(buffer);
        }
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
     * Any exception, such as the one from a null device, makes this fall back to Object.toString.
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
     * Decides by element identity alone through URelaxer.isTargetElement; the disk's children are
     * not inspected.
     */
    public static boolean isMatch(org.w3c.dom.Element element){
        if(!URelaxer.isTargetElement(element,"source")){
            return false;
        }
        return true;
    }

    /**
     * A null peek, meaning an exhausted stack, counts as no match.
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
     * popped and true is returned. If it is, say, a format element, or the stack is empty, nothing
     * is popped and false is returned.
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
