/*
 * Holds one filterref element: its filter attribute and at most one FilterRefParameter child. As
 * an IFilterChoice it is one of the item kinds in Filter's content list, where it is built through
 * FilterRef(RStack) and written through makeElement or makeTextElement. Every parsing setup ends
 * in init, which reads the attribute and then looks for a parameter among the element's children.
 * The static isMatch checks the same shape without building an object, and isMatchHungry pops a
 * matching element from a caller's stack.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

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
 * FilterRef is a generated class about filterref content.
 */
public class FilterRef implements Serializable, Cloneable, IFilterChoice
{
    /**
     * When _filter is null, the filter attribute is left out of both outputs.
     */
    private String                  _filter             ;
    /**
     * This is null when there is no parameter child, and it is then omitted on output.
     */
    private FilterRefParameter      _filterRefParameter ;

    // Constructor
    
    public FilterRef() {
        // A default object starts with an empty filter string and no parameter.
        _filter             = "";
    }

    public FilterRef(FilterRef value) {
        setup(value);
    }

    public FilterRef(RStack stack) {
        setup(stack);
    }

    public FilterRef(Document document) {
        setup(document.getDocumentElement());
    }

    public FilterRef(Element element) {
        setup(element);
    }

    public FilterRef(File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public FilterRef(String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public FilterRef(URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public FilterRef(InputStream stream)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(stream);
    }

    public FilterRef(InputSource source)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(source);
    }

    public FilterRef(Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * The parameter is copied through its clone(), so the copy does not share that object with the
     * source.
     */
    public void setup(FilterRef value) {
        setFilter( value.getFilter() );
        if (value._filterRefParameter != null) {
            setFilterRefParameter( (FilterRefParameter)value.getFilterRefParameter().clone() );
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Popping the element moves the caller's stack on, which is how Filter.init advances to the
     * next child.
     */
    public void setup(RStack stack) {
        init( stack.popElement() );
    }

    /**
     * The filter attribute comes from the element itself. The parameter is checked only at the top
     * of a new stack over this element's children, and further children are not read.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
        _filter = URelaxer.getAttributePropertyAsString(element, "filter");

        if (FilterRefParameter.isMatch(stack)) {
            setFilterRefParameter( new FilterRefParameter(stack) );
        }
    }

    public Object clone() {
        return new FilterRef(this);
    }

    // Output

    public void makeElement(Node parent) {
        // A Document parent owns and roots the new element. Otherwise the parent's owner document
        // creates it.
        Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElement("filterref");

        if (_filter != null) {
            URelaxer.setAttributePropertyByString(element, "filter", _filter);
        }

        if (_filterRefParameter != null) {
            _filterRefParameter.makeElement(element);
        }

        // The element is appended only after the attribute and parameter child are added.
        parent.appendChild(element);
    }

    public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        // File input goes through the URL overload. Each source is parsed to a Document, and its
        // document element is then read.
        setup( file.toURL() );
    }

    public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument(uri, 0) );
    }

    public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument(url, 0) );
    }

    public void setup(InputStream stream)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument(stream, 0) );
    }

    public void setup(InputSource source)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument(source, 0) );
    }

    public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument(reader, 0) );
    }

    public Document makeDocument()
      throws ParserConfigurationException
    {
        // The result is a new Document with this filterref as its root.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // Property of filter

    public final String getFilter() {
        return _filter;
    }

    public final void setFilter(String value) {
        _filter = value;
    }

    // Property of filterRefParameter

    public final FilterRefParameter getFilterRefParameter() {
        return _filterRefParameter;
    }

    public final void setFilterRefParameter(FilterRefParameter value) {
        _filterRefParameter = value;
    }

    // Methods of String

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The text follows the makeElement shape: the start tag with its filter attribute, the
     * parameter's text if there is one, then an explicit end tag. With no parameter, the result is
     * <filterref filter="..."></filterref> and never a self-closing tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<filterref");

        if (_filter != null) {
            buffer.append(" filter=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFilter())));
            buffer.append("\"");
        }

        buffer.append(">");

        if (_filterRefParameter != null) {
            _filterRefParameter.makeTextElement(buffer);
        }

        buffer.append("</filterref>");
    }

    /**
     * An IOException from the Writer or from the parameter stops output partway, and the text
     * already written stays in the Writer.
     */
    public void makeTextElement(Writer buffer)
      throws IOException
    {
        buffer.write("<filterref");

        if (_filter != null) {
            buffer.write(" filter=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFilter())));
            buffer.write("\"");
        }

        buffer.write(">");

        if (_filterRefParameter != null) {
            _filterRefParameter.makeTextElement(buffer);
        }

        buffer.write("</filterref>");
    }

    /**
     * PrintWriter does not throw, so failures show only through its checkError().
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<filterref");

        if (_filter != null) {
            buffer.print(" filter=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFilter())));
            buffer.print("\"");
        }

        buffer.print(">");

        if (_filterRefParameter != null) {
            _filterRefParameter.makeTextElement(buffer);
        }

        buffer.print("</filterref>");
    }

    /**
     * FilterRef puts nothing into an enclosing start tag, so Filter's attribute pass over its
     * content adds no text for these items.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
      throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    // Property of filter

    public String getFilterAsString() {
        return URelaxer.getString(getFilter());
    }

    // Property of filter

    public void setFilterByString(String value) {
        setFilter(value);
    }

    // toString()

    public String toString() {
        // Any exception while building the text falls back to Object.toString.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    // match()

    public static boolean isMatch(Element element) {
        // This accepts a filterref element that has a filter attribute and no children other than
        // at most one parameter.
        if (! URelaxer.isTargetElement(element, "filterref")) {
            return false;
        }

        RStack stack = new RStack(element);
        boolean ret = false;

        ret = URelaxer.hasAttributeHungry(stack, "filter");
        if (! ret) {
            return false;
        }

        // The parameter is optional, so the result stored in ret does not decide the match. What
        // matters is that a matching parameter is popped before the emptiness test.
        ret = FilterRefParameter.isMatchHungry(stack);

        // Any remaining child, such as a second parameter or some other element, makes the match
        // fail.
        if (! stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // This peeks only, so the caller's stack is unchanged.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return FilterRef.isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // The element is popped only on a match, which leaves the stack intact for the caller's
        // next alternative.
        if (FilterRef.isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}


//
// end of FilterRef.java
//
