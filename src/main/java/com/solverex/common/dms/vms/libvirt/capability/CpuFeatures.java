/*
 * Binds a `features` XML element whose optional children pae, nonpae, vmx and svm each carry a
 * text value; null stands for a child that is absent. Parsing enters through the constructors and
 * setup overloads, which reduce each source to a DOM element and hand it to init. Writing goes out
 * through makeElement into a DOM tree or through the three makeTextElement overloads as markup
 * text, and each writer skips null fields. Both directions, and the static isMatch check, handle
 * the children in one fixed order: pae, nonpae, vmx, svm.
 */
package com.solverex.common.dms.vms.libvirt.capability;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The four fields are independent, and any combination of them may be null, including all four.
 */
public class CpuFeatures implements java.io.Serializable, Cloneable {
    
    // Element features
    // 
    // SubElement pae
    // Property pae
    // element pae
    // setPae(String)
    // setPaeByString(String)
    // getPae()
    // getPaeAsString()
    // 
    // SubElement nonpae
    // Property nonpae
    // element nonpae
    // setNonpae(String)
    // setNonpaeByString(String)
    // getNonpae()
    // getNonpaeAsString()
    // 
    // SubElement vmx
    // Property vmx
    // element vmx
    // setVmx(String)
    // setVmxByString(String)
    // getVmx()
    // getVmxAsString()
    // 
    // SubElement svm
    // Property svm
    // element svm
    // setSvm(String)
    // setSvmByString(String)
    // getSvm()
    // getSvmAsString()
    
    private String pae_;
    private String nonpae_;
    private String vmx_;
    private String svm_;
    
    public CpuFeatures() {
    }
    public CpuFeatures(CpuFeatures source) {
        setup(source);
    }
    /**
     * Takes its element by popping it from the caller's stack, which moves the stack past this
     * features element.
     */
    public CpuFeatures(RStack stack) {
        setup(stack);
    }
    public CpuFeatures(Document doc) {
        setup(doc.getDocumentElement());
    }
    public CpuFeatures(Element element) {
        setup(element);
    }
    public CpuFeatures(File file) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public CpuFeatures(String uri) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public CpuFeatures(URL url) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public CpuFeatures(InputStream in) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public CpuFeatures(InputSource is) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public CpuFeatures(Reader reader) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    public void setup(CpuFeatures source) {
        // The four String references are copied as they are. Strings can't be changed, so later
        // setters on either object don't affect the other.
        setPae(source.getPae());
        setNonpae(source.getNonpae());
        setVmx(source.getVmx());
        setSvm(source.getSvm());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    private void init(Element element) {
        // All four reads share one RStack built over the element and run in the fixed order pae,
        // nonpae, vmx, svm.
        RStack stack = new RStack(element);
        {
        pae_ = URelaxer.getElementPropertyAsStringByStack(stack ,"pae");
        nonpae_ = URelaxer.getElementPropertyAsStringByStack(stack ,"nonpae");
        vmx_ = URelaxer.getElementPropertyAsStringByStack(stack ,"vmx");
        svm_ = URelaxer.getElementPropertyAsStringByStack(stack ,"svm");
        }
    }//end of init
    public Object clone() {
        // Goes through the copy constructor, so the clone holds the same four values but is a
        // separate object whose setters don't touch this one.
        return new CpuFeatures(this);
    }
    public void makeElement(Node parent) {
        Document doc;
        // DOM gives a Document no owner document, so a Document parent is used directly, while any
        // other node supplies its owner.
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = doc.createElement("features");
        // Property 
        if ( pae_ != null ) {
            URelaxer.setElementPropertyByString(element ,"pae",pae_);
        }
        if ( nonpae_ != null ) {
            URelaxer.setElementPropertyByString(element ,"nonpae",nonpae_);
        }
        if ( vmx_ != null ) {
            URelaxer.setElementPropertyByString(element ,"vmx",vmx_);
        }
        if ( svm_ != null ) {
            URelaxer.setElementPropertyByString(element ,"svm",svm_);
        }
        {
        // Appended after its children are added, so the element reaches the parent complete.
        parent.appendChild(element);
        }
    }

    public void setup(File file) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        // The File becomes a URL and is parsed on the URL path; I/O and parser exceptions
        // propagate to the caller.
        setup(file.toURL());
    }
    public void setup(String uri) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL url) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream in) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(InputSource is) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(Reader reader) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Passing the new document itself as parent to makeElement makes the features element its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    // Property Accessor
    public final String getPae() {
        return pae_;
    }
    public final void setPae(String pae) {
        pae_ = pae;
    }
    public final String getNonpae() {
        return nonpae_;
    }
    public final void setNonpae(String nonpae) {
        nonpae_ = nonpae;
    }
    public final String getVmx() {
        return vmx_;
    }
    public final void setVmx(String vmx) {
        vmx_ = vmx;
    }
    public final String getSvm() {
        return svm_;
    }
    public final void setSvm(String svm) {
        svm_ = svm;
    }

    // TextElement : Start
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    public void makeTextElement(StringBuffer buffer) {
        //  TextOut Start Element
        buffer.append("<features");
        // The start tag is closed at once because features has no attributes to write.
        buffer.append(">");
        // SubElement pae
        if ( pae_ != null ) {
            buffer.append("<pae>");
            // Each value is passed through URelaxer.escapeCharData before it goes between the
            // tags, rather than being appended directly.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.append("</pae>");
        }
        // SubElement nonpae
        if ( nonpae_ != null ) {
            buffer.append("<nonpae>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.append("</nonpae>");
        }
        // SubElement vmx
        if ( vmx_ != null ) {
            buffer.append("<vmx>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVmx())));
            buffer.append("</vmx>");
        }
        // SubElement svm
        if ( svm_ != null ) {
            buffer.append("<svm>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSvm())));
            buffer.append("</svm>");
        }
        //  TextOut End Element
        buffer.append("</features>");
    }
    /**
     * Writes the same markup as the StringBuffer version. An IOException from the Writer aborts
     * midway, leaves partial output and propagates to the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        //  TextOut Start Element
        buffer.write("<features");
        buffer.write(">");
        // SubElement pae
        if ( pae_ != null ) {
            buffer.write("<pae>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.write("</pae>");
        }
        // SubElement nonpae
        if ( nonpae_ != null ) {
            buffer.write("<nonpae>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.write("</nonpae>");
        }
        // SubElement vmx
        if ( vmx_ != null ) {
            buffer.write("<vmx>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVmx())));
            buffer.write("</vmx>");
        }
        // SubElement svm
        if ( svm_ != null ) {
            buffer.write("<svm>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSvm())));
            buffer.write("</svm>");
        }
        //  TextOut End Element
        buffer.write("</features>");
    }
    /**
     * PrintWriter records write errors instead of throwing them, so failures show only through its
     * checkError().
     */
    public void makeTextElement(PrintWriter buffer) {
        //  TextOut Start Element
        buffer.print("<features");
        buffer.print(">");
        // SubElement pae
        if ( pae_ != null ) {
            buffer.print("<pae>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.print("</pae>");
        }
        // SubElement nonpae
        if ( nonpae_ != null ) {
            buffer.print("<nonpae>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.print("</nonpae>");
        }
        // SubElement vmx
        if ( vmx_ != null ) {
            buffer.print("<vmx>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVmx())));
            buffer.print("</vmx>");
        }
        // SubElement svm
        if ( svm_ != null ) {
            buffer.print("<svm>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSvm())));
            buffer.print("</svm>");
        }
        //  TextOut End Element
        buffer.print("</features>");
    }
    /**
     * Empty, because the features element carries no attributes of its own.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    // TextElement : End
    // String Accessor
    public String getPaeAsString() {
        // Each of these getters passes its field to URelaxer.getString, and a null field is passed
        // along as null.
        return URelaxer.getString(getPae());
    }

    public String getNonpaeAsString() {
        return URelaxer.getString(getNonpae());
    }

    public String getVmxAsString() {
        return URelaxer.getString(getVmx());
    }

    public String getSvmAsString() {
        return URelaxer.getString(getSvm());
    }

    public void setPaeByString(String string) {
        // A String property needs no conversion, so each ByString setter stores the text as given,
        // null included.
        setPae(string);
    }

    public void setNonpaeByString(String string) {
        setNonpae(string);
    }

    public void setVmxByString(String string) {
        setVmx(string);
    }

    public void setSvmByString(String string) {
        setSvm(string);
    }

    public String toString() {
        try {
            // Any exception from building the text falls back to Object.toString, so toString
            // doesn't throw.
            return makeTextDocument();
        }
        catch(Exception e) {
        }
        return super.toString();
    }
    public static boolean isMatch(Element element) {
        // An element with the wrong name fails before its children are examined.
        if ( ! URelaxer.isTargetElement(element,"features") ) {
            return false;
        }
        RStack target  = new RStack(element);
        boolean $match$ = false;
        // Sequence
        {
            // SubElement
            // Optional
            {
            // An optional child is taken only when it is next in line. A child with a different
            // name is left for the later checks.
            Element child = target.peekElement();
            if ( child != null && URelaxer.isTargetElement(child,"pae") ) {
                target.popElement();
            }
            }
            $match$ = true;
            // SubElement
            // Optional
            {
            Element child = target.peekElement();
            if ( child != null && URelaxer.isTargetElement(child,"nonpae") ) {
                target.popElement();
            }
            }
            $match$ = true;
            // SubElement
            // Optional
            {
            Element child = target.peekElement();
            if ( child != null && URelaxer.isTargetElement(child,"vmx") ) {
                target.popElement();
            }
            }
            $match$ = true;
            // SubElement
            // Optional
            {
            Element child = target.peekElement();
            if ( child != null && URelaxer.isTargetElement(child,"svm") ) {
                target.popElement();
            }
            }
            $match$ = true;
        }
        // If anything remains after the four optional steps, a child was out of order, unknown or
        // repeated. For <features><vmx/><pae/></features>, the pae check sees vmx and skips,
        // nonpae skips, vmx is popped, and svm sees pae and skips. pae is then left over, so the
        // match fails.
        if ( ! target.isEmptyElement() ) {
            return false;
        }
        return true;
    }
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the caller's stack keeps its position whatever the result.
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch(element);
    }
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        if ( isMatch(element) ) {
            // Pops only when the element matches, so after a failed check the stack is still there
            // for another candidate type.
            stack.popElement();
            return true;
        }
        return false;
    }
}
