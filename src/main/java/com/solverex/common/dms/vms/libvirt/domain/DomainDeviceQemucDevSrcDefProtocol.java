/*
 * Holds the type attribute of a protocol element and converts it between XML forms. Every input,
 * whether a file, path string, URL, stream, SAX source, reader, DOM document or element stack,
 * passes through the setup overloads down to init, which reads the attribute from one Element.
 * Output goes the other way: makeDocument and makeElement build DOM nodes, and makeTextDocument
 * and the three makeTextElement overloads write markup text, which toString reuses. The element
 * has no children, so apart from type_ the only state is the parent link and the namespace
 * context.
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

/*
 * mclass for element "protocol".
 */
public class DomainDeviceQemucDevSrcDefProtocol
    implements Serializable, Cloneable, IRNSContainer, IRNode
{
    /**
     * Fixed serial version, so serialized instances stay compatible as long as the field layout is
     * kept.
     */
    private static final long serialVersionUID = -5297304329452198136L;
    
    /**
     * RELAX Core Namespace Context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    
    /**
     * Value of the type attribute; when it is null the attribute is left out of both the DOM and
     * the text output.
     */
    private String type_;
    /**
     * Parent node link, set only through rSetParentRNode; parsing, copying and cloning leave it
     * null.
     */
    private IRNode parentRNode_;
    
    /**
     * Default constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol()
    {
    }
    
    /**
     * Copy constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(
        DomainDeviceQemucDevSrcDefProtocol source)
    {
        // Copies only the type value; the new object keeps its own fresh namespace context and a
        // null parent.
        setup(source);
    }
    
    /**
     * Document Fragment constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(RStack stack)
    {
        // Consumes the top element of the stack, so callers check isMatch first to avoid reading
        // an element of another kind.
        setup(stack);
    }
    
    /**
     * DOM Document constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(Document doc)
    {
        // Reads only the root element of the document.
        setup(doc.getDocumentElement());
    }
    
    /**
     * DOM Element constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(Element element)
    {
        setup(element);
    }
    
    /**
     * File constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    /**
     * File path constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    /**
     * URL constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    /**
     * Stream constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    /**
     * SAX InputSource constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    /**
     * Reader constructor.
     */
    public DomainDeviceQemucDevSrcDefProtocol(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    public void setup(DomainDeviceQemucDevSrcDefProtocol source)
    {
        setType(source.getType());
    }
    
    /**
     * Setup this object from DOM document.
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Setup this object from DOM element.
     */
    public void setup(Element element)
    {
        init(element);
    }
    
    /**
     * Setup this object by using document fragments.
     */
    public void setup(RStack stack)
    {
        // Pops rather than peeks, so the stack moves past this element even though init reads only
        // its attributes.
        init(stack.popElement());
    }
    
    /**
     * Every parse path ends here, so a change to attribute reading needs to be made in one place
     * only.
     */
    private void init(Element element)
    {
        // Records the element's namespace declarations in the context that makeElement and the
        // text writers consult later, before the attribute is read.
        rNSContext_.declareNamespace(element);
        
        //  sans namespace.
        type_ = URelaxer.getAttributePropertyAsString(
            element,
            "type");
    }
    
    public Object clone()
    {
        // Cloning goes through the copy constructor rather than Object.clone, so the clone shares
        // no namespace context or parent with this object.
        return new DomainDeviceQemucDevSrcDefProtocol(this);
    }
    
    /**
     * Make DOM element.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document, so getOwnerDocument would return null here; the
        // document itself is used to create the element instead.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        // Created with an empty namespace URI, the same empty URI the context is built with and
        // later queried by.
        Element element = doc.createElementNS("", "protocol");
        rNSContext_.setupNamespace(element);
        
        //  sans namespace.
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "type",
                type_);
        }
        
        // Appended last, so the element is fully populated before it joins the parent tree.
        parent.appendChild(element);
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converting through a URI first gives a properly escaped file URL, so file input takes
        // the same parse path as URL input.
        setup(file.toURI().toURL());
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Each stream-style overload parses into a DOM document with the same fixed second
        // argument and then reads its root element; a parse failure throws one of the declared
        // exceptions before any field changes.
        setup(UJAXP.getDocument(
            uri,
            2));
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(
            url,
            2));
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(
            in,
            2));
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(
            is,
            2));
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(
            reader,
            2));
    }
    
    /**
     * Make DOM document.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // Builds a fresh empty document and makes this element its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }
    
    public final void rSetRNSContext(
        RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }
    
    public final String getType() {
        return type_;
    }
    
    public final void setType(String type) {
        type_ = type;
    }
    
    /**
     * Make text document.
     */
    public String makeTextDocument()
    {
        // Collects the markup in memory; only the element is written, with no XML declaration
        // added here.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix for the empty namespace URI is looked up once and reused for both the start
        // and end tags so they match.
        String prefix = rNSContext_.getPrefixByUri("");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "protocol", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        // Written only when set; for type tcp with an empty prefix and no mappings the result is
        // <protocol type="tcp"></protocol>.
        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        
        // Closed with a separate end tag rather than a self-closing form, since this element has
        // no content to write.
        buffer.append(">");
        
        buffer.append("</");
        URelaxer.makeQName(prefix, "protocol", buffer);
        buffer.append(">");
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("");
        
        // Produces the same markup as the StringBuffer overload but streams it to the writer,
        // where an IOException can stop it part way.
        buffer.write("<");
        URelaxer.makeQName(prefix, "protocol", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        
        buffer.write(">");
        
        buffer.write("</");
        URelaxer.makeQName(prefix, "protocol", buffer);
        buffer.write(">");
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("");
        
        // Same markup again for a PrintWriter, which reports write errors through its own error
        // flag instead of throwing.
        buffer.print("<");
        URelaxer.makeQName(prefix, "protocol", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        
        buffer.print(">");
        
        buffer.print("</");
        URelaxer.makeQName(prefix, "protocol", buffer);
        buffer.print(">");
    }
    
    /**
     * Make text attribute (attributes are written by makeTextElement).
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    
    /**
     * Make text attribute (attributes are written by makeTextElement).
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }
    
    /**
     * Make text attribute (attributes are written by makeTextElement).
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }
    
    /**
     * Property "type" as String.
     */
    public String getTypeAsString()
    {
        // Passes the stored value through URelaxer.getString instead of returning it raw, the same
        // conversion the text output applies.
        return URelaxer.getString(getType());
    }
    
    /**
     * Stores the string as given with no parsing, since the property is already a string.
     */
    public void setTypeByString(String type)
    {
        setType(type);
    }
    
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            // Any exception while building the text falls back to the default identity string, so
            // such failures do not escape toString.
            return super.toString();
        }
    }
    
    /**
     * Parent relaxable node.
     */
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }
    
    /**
     * Parent relaxable node.
     */
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }
    
    /**
     * Get relaxable node array.
     */
    public IRNode[] rGetRNodes()
    {
        /**
         * Rnode list.
         */
        List<IRNode> classNodes = new ArrayList<>();
        
        // The list is never filled, so this always returns a zero-length array, matching an
        // element with no child nodes.
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }
    
    /**
     * Is match of element?
     */
    public static boolean isMatch(Element element)
    {
        //  "protocol"
        if (!URelaxer2.isTargetElement(
            element,
            "",
            "protocol")) {
            return false;
        }
        
        return true;
    }
       
    /**
     * Is match of stack?
     */
    public static boolean isMatch(RStack stack)
    {
        // A null top element counts as no match.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        
        return isMatch(element);
    }
    
    /**
     * Is match of stack with topElement pop?
     */
    public static boolean isMatchHungry(RStack stack)
    {
        // Peeks first, so a mismatch leaves the stack untouched.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        
        if (isMatch(element)) {
            // Pops only after a confirmed match, so a false result never changes the stack.
            stack.popElement();
            return true;
        }
        
        return false;
    }
}
