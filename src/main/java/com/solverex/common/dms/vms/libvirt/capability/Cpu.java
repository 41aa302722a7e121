/*
 * Binds a `cpu` XML element carrying a numeric `id` attribute to a Java object and back. Input
 * arrives through a constructor or setup overload: a file, URI, URL, stream, InputSource or Reader
 * is parsed by UJAXP into a DOM Document, and the Document's root element reaches init, which
 * reads `id` as a long. The RStack overload instead pops the next element off a caller's stack.
 * Output goes into a DOM tree through makeElement and makeDocument, or out as markup text through
 * the makeTextElement overloads, and toString reuses the text form. The static isMatch methods
 * test whether an element has this shape before a caller parses it.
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
 * Holds only the id value, and it is a primitive, so copies made through clone or the copy
 * constructor share nothing with the source.
 */
public class Cpu implements java.io.Serializable, Cloneable {
    
    // Element cpu
    // 
    // Property id
    // attribute id
    // setId(long)
    // setIdByString(String)
    // getId()
    // getIdAsString()
    
    private long id_;
    
    public Cpu() {
    }
    public Cpu(Cpu source) {
        setup(source);
    }
    /**
     * Consumes the next element from the caller's stack, so the stack is left positioned after
     * this cpu element.
     */
    public Cpu(RStack stack) {
        setup(stack);
    }
    public Cpu(Document doc) {
        setup(doc.getDocumentElement());
    }
    public Cpu(Element element) {
        setup(element);
    }
    public Cpu(File file) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public Cpu(String uri) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public Cpu(URL url) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public Cpu(InputStream in) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public Cpu(InputSource is) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public Cpu(Reader reader) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    public void setup(Cpu source) {
        setId(source.getId());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Pops the next element off the caller's stack before reading it, unlike setup(Element), which
     * touches no stack.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    private void init(Element element) {
        RStack stack = new RStack(element);
        {
        // The id attribute is read as a long, so id="3" sets the field to 3. The element name
        // isn't checked here; that check lives in isMatch.
        id_ = URelaxer.getAttributePropertyAsLong(element ,"id");
        }
    }//end of init
    /**
     * Goes through the copy constructor rather than Object.clone, so the result is a new Cpu with
     * the same id.
     */
    public Object clone() {
        return new Cpu(this);
    }
    public void makeElement(Node parent) {
        Document doc;
        // DOM gives a Document no owner document, so when the parent is the Document itself it is
        // used directly to create the element.
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = doc.createElement("cpu");
        // Property 
        URelaxer.setAttributePropertyByLong(element,"id",id_);
        {
        parent.appendChild(element);
        }
    }

    public void setup(File file) throws java.io.IOException , org.xml.sax.SAXException ,  javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and takes the URL path; parser and I/O exceptions propagate
        // to the caller unchanged.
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
        // Passing the new document itself as parent makes the cpu element its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    // Property Accessor
    public final long getId() {
        return id_;
    }
    public final void setId(long id) {
        id_ = id;
    }

    // TextElement : Start
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    public void makeTextElement(StringBuffer buffer) {
        //  TextOut Start Element
        buffer.append("<cpu");
        //  TextOut Attribute
            // Property id
        buffer.append(" id\u003D\"");
        buffer.append(URelaxer.getString(getId()));
        buffer.append("\"");
        buffer.append(">");

        //  TextOut End Element
        buffer.append("</cpu>");
    }
    public void makeTextElement(Writer buffer) throws IOException {
        //  TextOut Start Element
        buffer.write("<cpu");
        //  TextOut Attribute
            // Property id
        buffer.write(" id\u003D\"");
        // Writes the same text as the StringBuffer version, but an IOException from the Writer
        // stops output midway and leaves a partial element.
        buffer.write(URelaxer.getString(getId()));
        buffer.write("\"");
        buffer.write(">");

        //  TextOut End Element
        buffer.write("</cpu>");
    }
    public void makeTextElement(PrintWriter buffer) {
        //  TextOut Start Element
        buffer.print("<cpu");
        //  TextOut Attribute
            // Property id
        buffer.print(" id\u003D\"");
        // PrintWriter doesn't throw on write errors, so failures show only through its
        // checkError().
        buffer.print(URelaxer.getString(getId()));
        buffer.print("\"");
        buffer.print(">");

        //  TextOut End Element
        buffer.print("</cpu>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    // TextElement : End
    // String Accessor
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string) {
        // Long.parseLong throws NumberFormatException for null, blank or non-numeric text such as
        // "12a", and for values outside the long range. The text "12" sets the id to 12.
        setId(Long.parseLong(string));
    }

    public String toString() {
        try {
            // If building the text throws, this falls back to Object.toString, so toString itself
            // doesn't throw.
            return makeTextDocument();
        }
        catch(Exception e) {
        }
        return super.toString();
    }
    public static boolean isMatch(Element element) {
        // Rejects any element whose name isn't cpu before looking at its contents.
        if ( ! URelaxer.isTargetElement(element,"cpu") ) {
            return false;
        }
        RStack target  = new RStack(element);
        boolean $match$ = false;
        // Property
        if ( ! URelaxer.hasAttributeHungry(target,"id") ) {
            return false;
        }
        $match$ = true;
        // Once id is accounted for, the target must report itself empty, so any extra content
        // makes the element fail.
        if ( ! target.isEmptyElement() ) {
            return false;
        }
        return true;
    }
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the caller's stack keeps its position whether or not the element matches.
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
            // Pops only on a match, so after a failure a caller can try another type against the
            // same next element.
            stack.popElement();
            return true;
        }
        return false;
    }
}
