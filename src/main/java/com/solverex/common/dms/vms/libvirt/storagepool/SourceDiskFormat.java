/*
 * Maps a format element to and from a Java object: a type attribute plus optional vendor and
 * product children. Parsing from any input form ends in init, which reads the attribute through
 * URelaxer and then the children from a fresh RStack over the element. makeElement, makeDocument
 * and the text writers emit the attribute, then the children in vendor-then-product order. The
 * TYPE_ constants list type names, but the setters store any string as given. clone and the copy
 * constructor copy the type and deep-copy the children.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SourceDiskFormat implements java.io.Serializable,Cloneable{
	
    private static final long serialVersionUID = -6474990995028483303L;
    /**
     * Named values for the type attribute; nothing in this class compares type against them.
     */
    public static final String TYPE_NONE = "none";
    public static final String TYPE_DOS = "dos";
    public static final String TYPE_DVH = "dvh";
    public static final String TYPE_GPT = "gpt";
    public static final String TYPE_MAC = "mac";
    public static final String TYPE_BSD = "bsd";
    public static final String TYPE_PC98 = "pc98";
    public static final String TYPE_SUN = "sun";
    public static final String TYPE_LVM2 = "lvm2";

    /**
     * The element's only attribute. When it is null, it is left out of every DOM and text output.
     */
    private String type_;
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;

    /**
     * Starts type as an empty string rather than null, so a default instance still writes a type
     * attribute. The other constructors do not apply this default.
     */
    public SourceDiskFormat() {
		super();
        type_ = "";
    }
    public SourceDiskFormat(SourceDiskFormat source){
        setup(source);
    }
    public SourceDiskFormat(RStack stack){
        setup(stack);
    }
    public SourceDiskFormat(org.w3c.dom.Document doc){
        setup(doc.getDocumentElement());
    }
    public SourceDiskFormat(org.w3c.dom.Element element){
        setup(element);
    }
    public SourceDiskFormat(File file)
        throws IOException,SAXException,ParserConfigurationException{
        setup(file);
    }
    public SourceDiskFormat(String uri)
        throws IOException,SAXException,ParserConfigurationException{
        setup(uri);
    }
    public SourceDiskFormat(java.net.URL url)
        throws IOException,SAXException,ParserConfigurationException{
        setup(url);
    }
    public SourceDiskFormat(java.io.InputStream in)
        throws IOException,SAXException,ParserConfigurationException{
        setup(in);
    }
    public SourceDiskFormat(org.xml.sax.InputSource is)
        throws IOException,SAXException,ParserConfigurationException{
        setup(is);
    }
    public SourceDiskFormat(java.io.Reader reader)
        throws IOException,SAXException,ParserConfigurationException{
        setup(reader);
    }
    /**
     * The type is copied even when it is null, so a null type in source clears it here. Children
     * are deep-copied only when present, and null children in source leave this object's current
     * ones in place.
     */
    public void setup(SourceDiskFormat source){
        setType(source.getType());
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
     * Consumes the next element of the caller's stack without checking that it is a format
     * element.
     */
    public void setup(RStack stack){
        init(stack.popElement());
    }
    /**
     * Always overwrites type with what URelaxer.getAttributePropertyAsString returns for the type
     * attribute. Children are set only when the next stacked element matches, vendor checked
     * before product, so an absent child keeps any earlier value.
     */
    private void init(org.w3c.dom.Element element){
        RStack stack = new RStack(element);
        type_=URelaxer.getAttributePropertyAsString(element,"type");
        if(SourceInfoVendor.isMatch(stack)){
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if(SourceInfoProduct.isMatch(stack)){
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }
    public Object clone(){
        return new SourceDiskFormat(this);
    }
    /**
     * The attribute is set before children are appended, and the element is attached to parent
     * last. parent may be the Document itself or any node inside one.
     */
    public void makeElement(org.w3c.dom.Node parent){
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ? (org.w3c.dom.Document)parent
            : parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("format");
        if(type_ != null){
            URelaxer.setAttributePropertyByString(element,"type",type_);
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
     * Makes this format element a child of the document returned by UJAXP.makeDocument.
     */
    public org.w3c.dom.Document makeDocument()throws ParserConfigurationException{
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getType(){
        return type_;
    }
    public final void setType(String type){
        type_=type;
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
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * With type "gpt" and no children, the output is <format type="gpt"></format>. The value
     * passes through URelaxer.getString and URelaxer.escapeAttrQuot before going between the
     * quotes.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<format");
        if(type_ != null){
            buffer.append(" type=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        buffer.append(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.append("</format>");
    }
    /**
     * Produces the same markup as the StringBuffer form. An IOException part way through leaves
     * the earlier pieces already written.
     */
    public void makeTextElement(java.io.Writer buffer)throws java.io.IOException{
        buffer.write("<format");
        if(type_ != null){
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.write("</format>");
    }
    /**
     * PrintWriter methods do not throw IOException, so this overload declares none.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        buffer.print("<format");
        if(type_ != null){
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        if(sourceInfoVendor_ != null){
            sourceInfoVendor_.makeTextElement(buffer);
        }
        if(sourceInfoProduct_ != null){
            sourceInfoProduct_.makeTextElement(buffer);
        }
        buffer.print("</format>");
    }
    /**
     * The type attribute is written inside makeTextElement itself, so these stay empty.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    public void makeTextAttribute(java.io.Writer buffer)throws java.io.IOException{
    }
    public void makeTextAttribute(java.io.PrintWriter buffer){
    }
    /**
     * Returns type through URelaxer.getString, the same conversion the text writers apply before
     * escaping.
     */
    public String getTypeAsString(){
        return URelaxer.getString(getType());
    }
    /**
     * Stores the string as given, with no check against the TYPE_ constants.
     */
    public void setTypeByString(String string){
        setType(string);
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
     * Decides by element identity alone; the type attribute and children are not examined.
     */
    public static boolean isMatch(org.w3c.dom.Element element){
        if(!URelaxer.isTargetElement(element,"format")){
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
     * Consuming variant of isMatch. With a format element on top, it is popped and true is
     * returned. With any other element, or an empty stack, nothing is popped and false is
     * returned.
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
