/*
 * Holds the "desktop" variant of a graphics device: three optional string attributes, type,
 * display and fullscreen. These are read from, and written onto, the enclosing graphics element,
 * not an element of its own. setup(RStack) reads the attributes from the context element of the
 * stack built by the owning element and marks each one as consumed. isMatch tests on a copy of the
 * stack whether type equals "desktop". On output, the attributes go onto the element the owner
 * passes in, or into the owner's start tag as text.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDeviceGraphicDesktop implements Serializable, Cloneable, IRNSContainer,IRNode , IDomainDeviceGraphicChoice{

    private static final long serialVersionUID = 6985007203677259874L ;
    public static final  String TYPE_DESKTOP = "desktop" ; 
    /**
     * Only offered as named values: setFullscreen accepts any string, and this class checks
     * against these constants nowhere.
     */
    public static final  String FULLSCREEN_YES = "yes" ; 
    public static final  String FULLSCREEN_NO = "no" ; 

    /**
     * Namespace context used for attribute qualified names when text is built; this class itself
     * declares no namespaces.
     */
    private RNSContext rNSContext_ = new RNSContext( this, "" );

        /** attributes **/

    /**
     * attribute
     */
    private String type_ ;
    /**
     * attribute
     */
    private String display_ ;
    /**
     * attribute
     */
    private String fullscreen_ ;
    

    private IRNode     parentRNode_; //for RNode

    /** default constructor **/    
    public DomainDeviceGraphicDesktop(){
        // Type starts as desktop, the only value that isMatch accepts.
        type_ = TYPE_DESKTOP ;        
    }

    
    /** copy constructor **/    
    public DomainDeviceGraphicDesktop(DomainDeviceGraphicDesktop source){
            setup(source);
    }
    
    /** constructor from RStack **/        
    public DomainDeviceGraphicDesktop( RStack stack ){
        setup(stack);
    }

 

    /** copy **/    
    public void setup(DomainDeviceGraphicDesktop source){
        {
            // Strings are immutable, so copying the references gives an independent copy. Null
            // values are copied as null.
            setType( source.getType() );
        }
        {
            setDisplay( source.getDisplay() );
        }
        {
            setFullscreen( source.getFullscreen() );
        }
    }
    

        
    /** from RStack **/    
    public void setup( RStack stack ){
        // Does not pop anything: the attributes belong to the context element, which is the
        // graphics element the owner's stack was built over.
        Element element = stack.getContextElement();
            
        type_= URelaxer.getAttributePropertyAsString(element,"type");
        // Each attribute is marked as consumed on the stack right after it is read.
        stack.consumeAttribute( element.getAttributeNode("type" ) );
        display_= URelaxer.getAttributePropertyAsString(element,"display");
        stack.consumeAttribute( element.getAttributeNode("display" ) );
        fullscreen_= URelaxer.getAttributePropertyAsString(element,"fullscreen");
        stack.consumeAttribute( element.getAttributeNode("fullscreen" ) );
    } 
            

    
   /**  clone **/ 
    public Object clone(){
        return new DomainDeviceGraphicDesktop(this);
    }
    
    
    /** makeElement **/          
    public void makeElement( Node parent ){
        // The node passed in must be an Element, namely the owning graphics element, because the
        // attributes are set on it directly.
        Element element = (Element) parent;
    
    
       {
            // A null attribute is left out.
            if ( type_ != null  ) {
                URelaxer.setAttributePropertyByString( element, "type", type_ ) ;
            }
       }
       {
            if ( display_ != null  ) {
                URelaxer.setAttributePropertyByString( element, "display", display_ ) ;
            }
       }
       {
            if ( fullscreen_ != null  ) {
                URelaxer.setAttributePropertyByString( element, "fullscreen", fullscreen_ ) ;
            }
       }
    
    }

    /** rGetRNSContext **/ 
    public final RNSContext rGetRNSContext(){
        return rNSContext_;
    }
    
    /** rSetRNSContext **/     
    public final void rSetRNSContext(RNSContext _rNSContext){
        this.rNSContext_ = _rNSContext;
    }
    /** type **/    
    public final String getType(){
        return type_;
    }
    
        /** type **/    
        public final void setType( String type){
            type_ = type;
        }
    /** display **/    
    public final String getDisplay(){
        return display_;
    }
    
        /** display **/    
        public final void setDisplay( String display){
            display_ = display;
        }
    /** fullscreen **/    
    public final String getFullscreen(){
        return fullscreen_;
    }
    
        /** fullscreen **/    
        public final void setFullscreen( String fullscreen){
            fullscreen_ = fullscreen;
        }

    /** make **/
    public String makeTextDocument(){
        // The element text is empty, so the result holds nothing; attribute text comes only from
        // makeTextAttribute.
        StringBuffer          buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
        /** make element text **/
        public void makeTextElement(StringBuffer buffer) {
    
        }
    
        /** make element text **/
        public void makeTextElement(Writer buffer) throws IOException {
    
        }
    
        /** make element text **/
        public void makeTextElement(PrintWriter buffer) {
    
        }

        /** make attribute property text **/
        public void makeTextAttribute(StringBuffer buffer) {            
            // Each non-null attribute is written as a space, its qualified name and a
            // double-quoted value passed through URelaxer.escapeAttrQuot; display ":0" becomes
            // display=":0". Attributes always appear in the order type, display, fullscreen.
            if (type_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "type",buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(  URelaxer.getString(getType())  ) );
                buffer.append("\"");
            }            
            if (display_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "display",buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(  URelaxer.getString(getDisplay())  ) );
                buffer.append("\"");
            }            
            if (fullscreen_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "fullscreen",buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(  URelaxer.getString(getFullscreen())  ) );
                buffer.append("\"");
            }            
        }
    
        /** make attribute property text **/
        public void makeTextAttribute(Writer buffer) throws IOException {            
            // Same output as the StringBuffer overload, written to a Writer; IOException from the
            // writer propagates to the caller.
            if (type_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "type",buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(  URelaxer.getString(getType())  ) );
                buffer.write("\"");
            }            
            if (display_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "display",buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(  URelaxer.getString(getDisplay())  ) );
                buffer.write("\"");
            }            
            if (fullscreen_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "fullscreen",buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(  URelaxer.getString(getFullscreen())  ) );
                buffer.write("\"");
            }            
        }
    
        /** make attribute property text **/
        public void makeTextAttribute(PrintWriter buffer) {            
            // Same output written to a PrintWriter, so no IOException is declared.
            if (type_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "type",buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(  URelaxer.getString(getType())  ) );
                buffer.print("\"");
            }            
            if (display_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "display",buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(  URelaxer.getString(getDisplay())  ) );
                buffer.print("\"");
            }            
            if (fullscreen_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "fullscreen",buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(  URelaxer.getString(getFullscreen())  ) );
                buffer.print("\"");
            }            
        }            
            
        // data type property text get Accessors ************************

        /** attribute type_ property text **/
        public String getTypeAsString(){ 
            // Passes the stored value through URelaxer.getString and does not read the element
            // again.
            return URelaxer.getString(getType()); 
        }
            
        /** attribute display_ property text **/
        public String getDisplayAsString(){ 
            return URelaxer.getString(getDisplay()); 
        }
            
        /** attribute fullscreen_ property text **/
        public String getFullscreenAsString(){ 
            return URelaxer.getString(getFullscreen()); 
        }
            
        // data type property text set Accessors *********************************
        /** attribute type_ property setByString text **/
        public void setTypeByString(String arg_string){
                // The string is stored as given, with no check against TYPE_DESKTOP, so a later
                // isMatch on a rebuilt element depends on what is set here.
                setType(arg_string);
        }
            
        /** attribute display_ property setByString text **/
        public void setDisplayByString(String arg_string){
                setDisplay(arg_string);
        }
            
        /** attribute fullscreen_ property setByString text **/
        public void setFullscreenByString(String arg_string){
                setFullscreen(arg_string);
        }
            

    public String toString(){
        try {            
            // Shows only this variant's element text, which is empty; any exception falls back to
            // Object's identity string.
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
        // This variant has no child nodes, so the returned array is always empty.
        List<IRNode> classNodes = new ArrayList<IRNode>();
        
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }       
                            

        
    /** is match {element}? **/
    public static boolean isMatch(RStack peekStack){
        // Runs the hungry test on the result of makeClone, not on the caller's stack, so whatever
        // the test consumes is not consumed on the stack that setup later reads.
        return isMatchHungry(peekStack.makeClone() );
    }
    

    
    /** is hungry match {element}? **/
    public static boolean isMatchHungry(RStack stack){
           // A type attribute must exist on the context element; without one, the element is not
           // the desktop variant.
           if ( ! URelaxer.hasAttributeHungry( stack, "type")  ) {
               return false; 
           }
           // Its value must equal "desktop" when compared as a token: type="vnc" fails here even
           // though the first check passed.
           if ( ! URelaxer.isMatchDataValuesAttr(stack.getContextElement(), "type", "token" /* NMTOKEN base */,  TYPE_DESKTOP )  ){
                return false;
           }
    
        return true;
    }
            


}
