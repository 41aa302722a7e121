/*
 * Maps a libvirt "graphics" device element in the empty namespace to an object and back again.
 * Parsing goes from a file, URI, URL, stream, reader, Document or Element through setup to init.
 * init chooses exactly one graphics variant as the required content and an optional alias from a
 * stack over the element. Output runs the other way: makeElement builds DOM nodes, and the
 * makeTextElement overloads write markup text. In both, the content supplies the attributes of the
 * graphics element and the alias follows as a child. Setters link each child back to this object
 * as its parent node, which rGetParentRNode and rGetRNodes rely on.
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

public class DomainDeviceGraphic implements Serializable, Cloneable, IRNSContainer,IRNode , IDomainDevicesChoiceChoice{

    private static final long serialVersionUID = 5753625056217320761L ;

    /**
     * Namespace context for this element, filled by init from the parsed element and used to
     * choose prefixes and declarations on output.
     */
    private RNSContext rNSContext_ = new RNSContext( this, "" );

        /** content **/
    
    /**
     * element
     */
    private IDomainDeviceGraphicChoice content_ ; //null not allowed
    
    /**
     * element
     */
    private DomainDeviceAlias domainDeviceAlias_ ; //null allowed
       
    /**
     * Set by the owner through rSetParentRNode; setContent and setDomainDeviceAlias set the same
     * link on this object's children.
     */
    private IRNode     parentRNode_; //for RNode

    /** default constructor **/    
    public DomainDeviceGraphic(){
    }

    
    /** copy constructor **/    
    public DomainDeviceGraphic(DomainDeviceGraphic source){
            setup(source);
    }
    
    /** constructor from RStack **/        
    public DomainDeviceGraphic( RStack stack ){
        setup(stack);
    }

 
    /** construct **/    
     public DomainDeviceGraphic(Document doc){
         setup(doc.getDocumentElement());
    }
    /** construct **/    
    public DomainDeviceGraphic(Element element){
         setup(element);
    }
    
    public DomainDeviceGraphic(File file) throws IOException, SAXException, ParserConfigurationException {
         setup(file);
    }
    public DomainDeviceGraphic(String uri) throws IOException, SAXException, ParserConfigurationException {
         setup(uri);
    }
    public DomainDeviceGraphic(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public DomainDeviceGraphic(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public DomainDeviceGraphic(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public DomainDeviceGraphic(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /** copy **/    
    public void setup(DomainDeviceGraphic source){
        {
            // Children are deep-copied through clone. A child that is null in the source is
            // skipped, so the matching field here keeps its current value.
            if ( source.content_ != null ) {
                setContent((IDomainDeviceGraphicChoice) source.getContent().clone() );                
            }
        }
        {
            if ( source.domainDeviceAlias_ != null ) {
                setDomainDeviceAlias((DomainDeviceAlias) source.getDomainDeviceAlias().clone() );                
            }
        }
    }
    
    /** from Document **/    
    public void setup(Document doc){
        setup(doc.getDocumentElement());
    }
    
    /** from Element **/    
    public void setup(Element element){
        init(element);
    }
    
    /** from RStack **/    
    public void setup( RStack stack ){
        // Pops the element off the caller's stack, so the caller moves past it; init then works on
        // a fresh stack over just this element.
        Element element = stack.popElement();
        init(element);
    }
            

    private void init(Element element){
        // The inner stack tracks the attributes and children of this element; the choice classes
        // read and consume them from it.
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);

       {

            // The variants are tested in this fixed order, and the first whose isMatch accepts the
            // stack becomes the content, so the order decides when more than one could match. With
            // type="desktop", for example, the Desktop test accepts the element if none of the
            // four earlier tests does.
            if ( DomainDeviceGraphicSpice.isMatch(stack) ) {
                setContent(new DomainDeviceGraphicSpice(stack));
            } else if ( DomainDeviceGraphicVnc.isMatch(stack) ) {
                setContent(new DomainDeviceGraphicVnc(stack));
            } else if ( DomainDeviceGraphicRdp.isMatch(stack) ) {
                setContent(new DomainDeviceGraphicRdp(stack));
            } else if ( DomainDeviceGraphicSdl.isMatch(stack) ) {
                setContent(new DomainDeviceGraphicSdl(stack));
            } else if ( DomainDeviceGraphicDesktop.isMatch(stack) ) {
                setContent(new DomainDeviceGraphicDesktop(stack));
            } else {
                // Content is required, so an element that matches no variant is rejected rather
                // than left with null content.
                throw new IllegalArgumentException( );                    
            }
       }

       {

            // The alias is optional; if it does not match, it is left null and no error is raised.
            if ( DomainDeviceAlias.isMatch(stack) ) {
                setDomainDeviceAlias(new DomainDeviceAlias(stack));
            } 
       }

    }    
    

    
   /**  clone **/ 
    public Object clone(){
        // Goes through the copy constructor, so the clone gets deep-copied children but a new,
        // empty namespace context.
        return new DomainDeviceGraphic(this);
    }
    
    
    /** makeElement **/          
    public void makeElement( Node parent  ){        
        Document doc; 
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Builds the element in the document that owns parent, or in parent itself when parent is
        // a Document.
        Element element = doc.createElementNS("", "graphics");
        rNSContext_.setupNamespace(element);

       {

             // Requires content_ to be set, because it is called without a null check; the content
             // writes its attributes onto this new element.
             content_.makeElement(element);
       }
       {
            if ( domainDeviceAlias_ != null) {
                 domainDeviceAlias_.makeElement(element);
            }
       }
    
        // Appended only after the element is complete, so the parent never holds a partly built
        // child.
        parent.appendChild(element);
    }

    /** setup **/ 
    public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
        // A file is turned into a URL and parsed along the URL path.
        setup( file.toURI().toURL() );
    }

    /** setup **/ 
    public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(uri, 2 ));
    }
    
    /** setup **/ 
    public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(url, 2) );
    }
    
    /** setup **/ 
    public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(in, 2) );
    }
    
    /** setup **/ 
    public void setup( InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(is, 2) );
    }
    
    /** setup **/ 
    public void setup( Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(reader, 2) );
    }
    
    /** makeDocument **/
    public Document makeDocument() throws ParserConfigurationException{
        Document doc = UJAXP.makeDocument();
        // Because the new Document is passed as parent, the graphics element becomes its root
        // element.
        makeElement( doc );
        return doc;
    }   

    /** rGetRNSContext **/ 
    public final RNSContext rGetRNSContext(){
        return rNSContext_;
    }
    
    /** rSetRNSContext **/     
    public final void rSetRNSContext(RNSContext _rNSContext){
        this.rNSContext_ = _rNSContext;
    }
    /** content **/    
    public final IDomainDeviceGraphicChoice getContent(){
        return content_;
    }
    
    /** content **/    
    public final void setContent( IDomainDeviceGraphicChoice content){
        content_ = content;
        if ( content != null ) {
            // Links the new child back to this node; passing null clears the field without
            // touching the old child's parent link.
            content.rSetParentRNode(this);
        }
    }
    /** domainDeviceAlias **/    
    public final DomainDeviceAlias getDomainDeviceAlias(){
        return domainDeviceAlias_;
    }
    
    /** domainDeviceAlias **/    
    public final void setDomainDeviceAlias( DomainDeviceAlias domainDeviceAlias){
        domainDeviceAlias_ = domainDeviceAlias;
        if ( domainDeviceAlias != null ) {
            domainDeviceAlias.rSetParentRNode(this);
        }
    }

    /** make **/
    public String makeTextDocument(){
        StringBuffer          buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
        /** make element text **/
        public void makeTextElement(StringBuffer buffer) {
    
            // The prefix is looked up for the empty namespace URI and used in both the start tag
            // and the end tag.
            String prefix = rNSContext_.getPrefixByUri( "" ) ; 
            buffer.append( "<" ) ;    
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
    
            //attributes
            rNSContext_.makeNSMappings(buffer);
    
        // element or group or field
            
                this.content_.makeTextAttribute(buffer);
                        // The content's attributes must be written before this ">" because they
                        // belong inside the start tag. With Desktop content of type "desktop" and
                        // display ":0", no prefix and no namespace mappings, the result is
                        // <graphics type="desktop" display=":0"></graphics>, since Desktop writes
                        // no element text.
                        buffer.append( ">" ) ;    
                this.content_.makeTextElement(buffer);
            
    
        // element or group or field
            
                    
            if ( domainDeviceAlias_ != null) {
                // The alias text is written after the content's text and before the end tag, in
                // the same order that makeElement uses.
                this.domainDeviceAlias_.makeTextElement(buffer);
            }
                
    
            buffer.append( "</" ) ;
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
            buffer.append( ">" ) ;
        }
    
        /** make element text **/
        public void makeTextElement(Writer buffer) throws IOException {
    
            String prefix = rNSContext_.getPrefixByUri( "" ) ; 
            buffer.write( "<" ) ;    
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
    
            //attributes
            rNSContext_.makeNSMappings(buffer);
    
        // element or group or field
            
                this.content_.makeTextAttribute(buffer);
                        // Same sequence as the StringBuffer overload, written to a Writer;
                        // IOException from the writer propagates to the caller.
                        buffer.write( ">" ) ;    
                this.content_.makeTextElement(buffer);
            
    
        // element or group or field
            
                    
            if ( domainDeviceAlias_ != null) {
                this.domainDeviceAlias_.makeTextElement(buffer);
            }
                
    
            buffer.write( "</" ) ;
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
            buffer.write( ">" ) ;
        }
    
        /** make element text **/
        public void makeTextElement(PrintWriter buffer) {
    
            String prefix = rNSContext_.getPrefixByUri( "" ) ; 
            buffer.print( "<" ) ;    
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
    
            //attributes
            rNSContext_.makeNSMappings(buffer);
    
        // element or group or field
            
                this.content_.makeTextAttribute(buffer);
                        // Same sequence again, written to a PrintWriter, so no IOException is
                        // declared.
                        buffer.print( ">" ) ;    
                this.content_.makeTextElement(buffer);
            
    
        // element or group or field
            
                    
            if ( domainDeviceAlias_ != null) {
                this.domainDeviceAlias_.makeTextElement(buffer);
            }
                
    
            buffer.print( "</" ) ;
            URelaxer.makeQName( prefix, "graphics", buffer ) ;
            buffer.print( ">" ) ;
        }

        /** make attribute property text **/
        public void makeTextAttribute(StringBuffer buffer) {

        }
    
        /** make attribute property text **/
        public void makeTextAttribute(Writer buffer) throws IOException {

        }
    
        /** make attribute property text **/
        public void makeTextAttribute(PrintWriter buffer) {

        }            

    public String toString(){
        try {            
            // Any exception during text building, such as content_ being null, makes this fall
            // back to Object's identity string.
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
                  
          
    /** IRNode **/
    public final IRNode rGetParentRNode(){
        return parentRNode_;
    }
    
    /** IRNode **/
    public final void rSetParentRNode(IRNode parentRNode){
        this.parentRNode_ = parentRNode;
    }

    /** IRNode **/
    public IRNode [] rGetRNodes(){
        List<IRNode> classNodes = new ArrayList<IRNode>();
        // Children are listed in the order content, then alias, and null fields are left out, so
        // the array holds zero to two nodes.
        if ( content_ != null ) {classNodes.add( content_ ); }
        if ( domainDeviceAlias_ != null) {classNodes.add( domainDeviceAlias_);}
        
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }       
                            

    /** is match {element} ? **/
    public static boolean isMatch(Element element){
        
        // Matches only a local name of "graphics" with the empty namespace URI.
        if ( ! URelaxer2.isTargetElement(element, "", "graphics") ){
            return false;
        }
        return true;
    }

        
    /** is match {element}? **/
    public static boolean isMatch(RStack stack){
        // Only peeks, so the stack is unchanged; an exhausted stack gives false.
        Element element = stack.peekElement();
        if ( element == null ){
            return false;
        }
        return isMatch(element);
    }
    
    /** is hungry match {element} ? **/
    public static boolean isMatchHungry(RStack stack){
        Element element = stack.peekElement();
        if ( element == null ){
            return false;
        }
        if ( isMatch(element) ) {
            // On a match, the element is consumed so the caller's stack moves to the next element.
            stack.popElement();
            return true;
        }
        
        return false;
    }
            


}
