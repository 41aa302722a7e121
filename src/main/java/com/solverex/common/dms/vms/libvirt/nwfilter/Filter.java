/*
 * Represents one filter element: name and chain attributes, an optional uuid child, and an ordered
 * list of IFilterChoice children, which are filterref or rule items when parsed. Every parsing
 * path ends in init(Element): the file, URI, URL, stream, source and reader overloads first parse
 * to a Document, and the Document and RStack forms pass on an element. Output goes two ways that
 * keep the same shape: makeElement builds DOM nodes, and the makeTextElement overloads write
 * markup text. The static isMatch checks an element's shape without building an object, and
 * isMatchHungry pops a matching element from a caller's stack.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Filter is a generated class about filter content.
 */
public class Filter implements Serializable, Cloneable
{
    /**
     * These are chain strings offered as constants; nothing in this class checks _chain against
     * them, so any string, or null, is stored and written out.
     */
    public static final String CHAIN_ROOT              = "root";
    public static final String CHAIN_ARP               = "arp";
    public static final String CHAIN_RARP              = "rarp";
    public static final String CHAIN_IPV4              = "ipv4";
    public static final String CHAIN_IPV6              = "ipv6";

    private String _name               ;
    private String _chain              ;
    private String _uuid               ;
    /**
     * This is a raw List, so every read casts to IFilterChoice. Items keep the order in which the
     * child elements were read, and they are written back in that order.
     */
    private List   _content = new ArrayList();

    // Constructor
    
    public Filter() {
        // Only the name starts non-null here. Chain and uuid stay null, so both outputs leave them
        // out until they are set.
        _name               = "";
    }

    public Filter(Filter value) {
        setup(value);
    }

    public Filter(RStack stack) {
        setup(stack);
    }

    public Filter(Document document) {
        setup(document.getDocumentElement());
    }

    public Filter(Element element) {
        setup(element);
    }

    public Filter(File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public Filter(String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public Filter(URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public Filter(InputStream stream)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(stream);
    }

    public Filter(InputSource source)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(source);
    }

    public Filter(Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * The list is cleared first, so this replaces any existing content rather than appending to
     * it. Each item is added as its clone() result, not as a shared reference.
     */
    public void setup(Filter value) {
        setName( value.getName() );
        setChain( value.getChain() );
        setUuid( value.getUuid() );

        _content.clear();
        int size = value._content.size();
        for (int i = 0; i < size; i++) {
            addContent( (IFilterChoice)value.getContent(i).clone() );
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack stack) {
        init( stack.popElement() );
    }

    /**
     * The name and chain attributes are read from the element itself. The uuid and the content
     * come from a new RStack over the element's children, uuid first, which is the order isMatch
     * accepts.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
        _name = URelaxer.getAttributePropertyAsString(element, "name");
        _chain = URelaxer.getAttributePropertyAsString(element, "chain");

        _uuid = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");

        // FilterRef(stack) pops its element through setup(RStack), so each pass moves to the next
        // child. The loop stops at the first child that is neither kind, and any children after
        // that one are not read.
        _content.clear();
        while (true) {
            if (FilterRef.isMatch(stack)) {
                addContent( new FilterRef(stack) );
            } else if (FilterRule.isMatch(stack)) {
                addContent( new FilterRule(stack) );
            } else {
                break;
            }
        }
    }

    public Object clone() {
        return new Filter(this);
    }

    // Output

    public void makeElement(Node parent) {
        Document document;
        // A Document parent becomes the owner, and the new element becomes its root. Any other
        // node must already belong to a document, because its owner document creates the element.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElement("filter");

        if (_name != null) {
            URelaxer.setAttributePropertyByString(element, "name", _name);
        }

        if (_chain != null) {
            URelaxer.setAttributePropertyByString(element, "chain", _chain);
        }

        // The uuid is added as a child before the content children. This keeps the uuid-first
        // order that isMatch requires when the output is read back.
        if (_uuid != null) {
            URelaxer.setElementPropertyByString(element, "uuid", _uuid);
        }

        int size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeElement(element);
        }

        // The element is attached only after its attributes and children are in place.
        parent.appendChild(element);
    }

    public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        // File input goes through the URL overload, which parses a Document and then hands its
        // document element to init.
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
        // The result is a new Document whose root is this filter element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // Property of name

    public final String getName() {
        return _name;
    }

    public final void setName(String value) {
        _name = value;
    }

    // Property of chain

    public final String getChain() {
        return _chain;
    }

    public final void setChain(String value) {
        _chain = value;
    }

    // Property of uuid

    public final String getUuid() {
        return _uuid;
    }

    public final void setUuid(String value) {
        _uuid = value;
    }

    // Property of filterRef, rule

    public final IFilterChoice[] getContent() {
        // A new array is built on each call, so replacing entries in it leaves the list unchanged.
        // The items in it are the same objects the filter holds.
        IFilterChoice [] array = new IFilterChoice[ _content.size() ];
        return (IFilterChoice[]) _content.toArray(array);
    }

    /**
     * This replaces the whole list with the array's items, in array order.
     */
    public final void setContent(IFilterChoice[] value) {
        _content.clear();
        for (int i = 0; i < value.length; i++) {
            addContent( value[i] );
        }
    }

    public final void setContent(IFilterChoice value) {
        _content.clear();
        addContent( value );
    }

    public final void addContent(IFilterChoice value) {
        _content.add( value );
    }

    public final void addContent(IFilterChoice[] value) {
        for (int i = 0; i < value.length; i++) {
            addContent( value[i] );
        }
    }

    public final int sizeContent() {
        return _content.size();
    }

    public final IFilterChoice getContent(int index) {
        return (IFilterChoice)_content.get(index);
    }

    /**
     * The index methods follow the java.util.List rules. An index outside 0..size-1 throws
     * IndexOutOfBoundsException, except that add also accepts size, which appends.
     */
    public final void setContent(int index, IFilterChoice value) {
        _content.set(index, value);
    }

    public final void addContent(int index, IFilterChoice value) {
        _content.add(index, value);
    }

    public final void removeContent(int index) {
        _content.remove(index);
    }

    /**
     * This removes the first item that is equal to value by equals(). A value that is not in the
     * list leaves the list unchanged.
     */
    public final void removeContent(IFilterChoice value) {
        _content.remove(value);
    }

    public final void clearContent() {
        _content.clear();
    }

    // Methods of String

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Output is built in this order: the name and chain attributes, then each item's
     * makeTextAttribute inside the still-open start tag, then the uuid element, then each item's
     * element. For example, a name N, a null chain, a uuid U and one FilterRef with filter B give
     * <filter name="N"><uuid>U</uuid><filterref filter="B"></filterref></filter>, with each value
     * as returned by the URelaxer helpers. FilterRef adds no start-tag text.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<filter");

        if (_name != null) {
            buffer.append(" name=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }

        if (_chain != null) {
            buffer.append(" chain=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChain())));
            buffer.append("\"");
        }

        // Content is walked twice over the same list order: first for attributes placed before
        // ">", then for child elements placed after the uuid.
        int size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.append(">");

        if (_uuid != null) {
            buffer.append("<uuid>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.append("</uuid>");
        }

        size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</filter>");
    }

    /**
     * This writes the same text as the StringBuffer overload. If the Writer throws IOException
     * partway through, the markup already written stays in the Writer.
     */
    public void makeTextElement(Writer buffer)
      throws IOException
    {
        buffer.write("<filter");

        if (_name != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }

        if (_chain != null) {
            buffer.write(" chain=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChain())));
            buffer.write("\"");
        }

        int size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        if (_uuid != null) {
            buffer.write("<uuid>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.write("</uuid>");
        }

        size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</filter>");
    }

    /**
     * PrintWriter reports no IOException, so a write failure shows only through its checkError().
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<filter");

        if (_name != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }

        if (_chain != null) {
            buffer.print(" chain=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChain())));
            buffer.print("\"");
        }

        int size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        if (_uuid != null) {
            buffer.print("<uuid>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.print("</uuid>");
        }

        size = _content.size();
        for (int i = 0; i < size; i++) {
            IFilterChoice value = (IFilterChoice)_content.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</filter>");
    }

    /**
     * A filter adds nothing to an enclosing element's start tag, so the three makeTextAttribute
     * overloads are empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
      throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    // Property of name

    public String getNameAsString() {
        // The AsString getters pass the stored value through URelaxer.getString. The ByString
        // setters below store their argument unchanged.
        return URelaxer.getString(getName());
    }

    // Property of chain

    public String getChainAsString() {
        return URelaxer.getString(getChain());
    }

    // Property of uuid

    public String getUuidAsString() {
        return URelaxer.getString(getUuid());
    }

    // Property of name

    public void setNameByString(String value) {
        setName(value);
    }

    // Property of chain

    public void setChainByString(String value) {
        setChain(value);
    }

    // Property of uuid

    public void setUuidByString(String value) {
        setUuid(value);
    }

    // toString()

    public String toString() {
        // Any exception thrown while building the text falls back to Object.toString.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    // match()

    public static boolean isMatch(Element element) {
        // The shape accepted is a filter element with a name attribute, an optional uuid child,
        // and then any mix of filterref and rule children with nothing else.
        if (! URelaxer.isTargetElement(element, "filter")) {
            return false;
        }

        RStack stack = new RStack(element);
        boolean ret = false;

        // Only name is required. Chain is not checked, so an element without it can still match.
        ret = URelaxer.hasAttributeHungry(stack, "name");
        if (! ret) {
            return false;
        }

        // The uuid is optional and is popped only when the next child is a uuid element. A uuid
        // that fails the data check rejects the whole filter.
        Element last = stack.peekElement();
        if (last != null) {
            ret = URelaxer.isTargetElement(last, "uuid");
            if (ret) {
                ret = UJAXP.isMatchDataComplexElement(element, "uuid", "<choice><data type='string'></data><data type='string'></data></choice>");
                if (! ret) {
                    return false;
                }
                stack.popElement();
            }
        }

        // Each pass tries FilterRef, then FilterRule. The hungry checks pop only on success, so a
        // failed try leaves the child for the next one, and the loop ends when neither matches.
        while (true) {
            ret = FilterRef.isMatchHungry(stack);
            if (ret) {
                continue;
            }
            ret = FilterRule.isMatchHungry(stack);
            if (ret) {
                continue;
            }
            break;
        }

        // A child still on the stack means some child fits no expected kind or is out of order,
        // such as a uuid after a filterref, so the filter is rejected.
        if (! stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // This peeks without popping, so the caller's stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return Filter.isMatch(element);
    }

    /**
     * The element is popped only on a match. On a failed check the stack is left for the caller's
     * next alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (Filter.isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}


//
// end of Filter.java
//
