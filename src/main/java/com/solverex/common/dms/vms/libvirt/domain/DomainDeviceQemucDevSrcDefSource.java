/*
 * Holds the five optional attributes of a source element, which are mode, path, host, service and
 * wiremode, and converts them between XML forms. Inputs from files, path strings, URLs, streams,
 * SAX sources, readers, DOM documents or an element stack all pass through the setup overloads to
 * init, which reads each attribute from one Element. makeElement and makeDocument build DOM nodes
 * from the fields, and makeTextDocument and the three makeTextElement overloads write the same
 * attributes as markup in a fixed order. A null field means its attribute is absent on output.
 * Apart from the fields, the only state is the parent link and the namespace context.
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
 * mclass for element "source".
 */
public class DomainDeviceQemucDevSrcDefSource
    implements Serializable, Cloneable, IRNSContainer, IRNode
{
    /**
     * Fixed serial version, so serialized instances stay compatible as long as the field layout is
     * kept.
     */
    private static final long serialVersionUID = 1340378306267559559L;
    
    /**
     * RELAX Core Namespace Context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    
    /**
     * The five attribute fields are independent: any mix of them may be null, and each null one is
     * left out of every output form.
     */
    private String mode_;
    private String path_;
    private String host_;
    private String service_;
    private String wiremode_;
    /**
     * Parent node link, set only through rSetParentRNode; parsing, copying and cloning all leave
     * it null.
     */
    private IRNode parentRNode_;
    
    /**
     * Default constructor.
     */
    public DomainDeviceQemucDevSrcDefSource()
    {
    }
    
    /**
     * Copy constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(
        DomainDeviceQemucDevSrcDefSource source)
    {
        // Copies the five attribute values only; the copy gets its own namespace context and no
        // parent.
        setup(source);
    }
    
    /**
     * Document Fragment constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(RStack stack)
    {
        // Takes the top element off the stack, so callers confirm it with isMatch before
        // constructing from a stack.
        setup(stack);
    }
    
    /**
     * DOM Document constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(Document doc)
    {
        // Only the document's root element is read; any other elements in the document are
        // ignored.
        setup(doc.getDocumentElement());
    }
    
    /**
     * DOM Element constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(Element element)
    {
        setup(element);
    }
    
    /**
     * File constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    /**
     * File path constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    /**
     * URL constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    /**
     * Stream constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    /**
     * SAX InputSource constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    /**
     * Reader constructor.
     */
    public DomainDeviceQemucDevSrcDefSource(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    /**
     * Copies field by field through the setters, so a source with all five fields null gives a
     * copy with all five null.
     */
    public void setup(DomainDeviceQemucDevSrcDefSource source)
    {
        setMode(source.getMode());
        setPath(source.getPath());
        setHost(source.getHost());
        setService(source.getService());
        setWiremode(source.getWiremode());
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
        // Pops instead of peeking, so the stack moves past this element once its attributes are
        // read.
        init(stack.popElement());
    }
    
    /**
     * Every parse path ends here. Each attribute is read independently, so an element carrying
     * only host and service leaves mode, path and wiremode holding whatever URelaxer returns for a
     * missing attribute.
     */
    private void init(Element element)
    {
        // Records the element's namespace declarations in the context that the DOM and text output
        // use later, before any attribute is read.
        rNSContext_.declareNamespace(element);
        
        //  sans namespace.
        mode_ = URelaxer.getAttributePropertyAsString(
            element,
            "mode");
        
        //  sans namespace.
        path_ = URelaxer.getAttributePropertyAsString(
            element,
            "path");
        
        //  sans namespace.
        host_ = URelaxer.getAttributePropertyAsString(
            element,
            "host");
        
        //  sans namespace.
        service_ = URelaxer.getAttributePropertyAsString(
            element,
            "service");
        
        //  sans namespace.
        wiremode_ = URelaxer.getAttributePropertyAsString(
            element,
            "wiremode");
    }
    
    public Object clone()
    {
        // Built with the copy constructor rather than Object.clone, so the clone shares no
        // namespace context or parent with this object.
        return new DomainDeviceQemucDevSrcDefSource(this);
    }
    
    /**
     * Make DOM element.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document, so it is used directly to create the element; any
        // other node supplies its owner document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        // Created with an empty namespace URI, the same empty URI used for the context and for the
        // prefix lookup in the text output.
        Element element = doc.createElementNS("", "source");
        rNSContext_.setupNamespace(element);
        
        //  sans namespace.
        if (mode_ != null) {
            // Each attribute is set only when its field is non-null, so fields left null by
            // parsing produce no empty attributes.
            URelaxer.setAttributePropertyByString(
                element,
                "mode",
                mode_);
        }
        
        //  sans namespace.
        if (path_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "path",
                path_);
        }
        
        //  sans namespace.
        if (host_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "host",
                host_);
        }
        
        //  sans namespace.
        if (service_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "service",
                service_);
        }
        
        //  sans namespace.
        if (wiremode_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "wiremode",
                wiremode_);
        }
        
        // Appended only after all attributes are set, so the parent never holds a half-built
        // element.
        parent.appendChild(element);
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Goes through a URI to get an escaped file URL, so file input takes exactly the URL parse
        // path.
        setup(file.toURI().toURL());
    }
    
    /**
     * Setup this object from DOM document file.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Every stream-style overload parses into a DOM document with the same fixed second
        // argument, then reads the root element through setup(Document); fields change only if the
        // parse succeeds.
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
        // Makes a new empty document whose root is this source element.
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
    
    public final String getMode() {
        return mode_;
    }
    
    public final void setMode(String mode) {
        mode_ = mode;
    }
    
    public final String getPath() {
        return path_;
    }
    
    public final void setPath(String path) {
        path_ = path;
    }
    
    public final String getHost() {
        return host_;
    }
    
    public final void setHost(String host) {
        host_ = host;
    }
    
    public final String getService() {
        return service_;
    }
    
    public final void setService(String service) {
        service_ = service;
    }
    
    public final String getWiremode() {
        return wiremode_;
    }
    
    public final void setWiremode(String wiremode) {
        wiremode_ = wiremode;
    }
    
    /**
     * Make text document.
     */
    public String makeTextDocument()
    {
        // Builds the markup in memory and returns it as a new string; no XML declaration is added
        // here.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Looked up once so the start and end tags use the same prefix.
        String prefix = rNSContext_.getPrefixByUri("");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "source", buffer);
        
        // Namespace mappings come right after the tag name and before the attributes.
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
            // Each value is run through URelaxer.escapeAttrQuot, so the value cannot close the
            // surrounding double quotes early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.append("\"");
        }
        if (path_ != null) {
            buffer.append(" ");
            buffer.append("path");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.append("\"");
        }
        if (host_ != null) {
            buffer.append(" ");
            buffer.append("host");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHost())));
            buffer.append("\"");
        }
        if (service_ != null) {
            buffer.append(" ");
            buffer.append("service");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.append("\"");
        }
        if (wiremode_ != null) {
            buffer.append(" ");
            buffer.append("wiremode");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWiremode())));
            buffer.append("\"");
        }
        
        // The start tag ends here and is followed at once by an explicit end tag, since the
        // element has no content.
        buffer.append(">");
        
        buffer.append("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.append(">");
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Gives the same markup as the StringBuffer overload, streamed to the writer; an
        // IOException can stop the output part way.
        String prefix = rNSContext_.getPrefixByUri("");
        
        buffer.write("<");
        URelaxer.makeQName(prefix, "source", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.write("\"");
        }
        if (path_ != null) {
            buffer.write(" ");
            buffer.write("path");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.write("\"");
        }
        if (host_ != null) {
            buffer.write(" ");
            buffer.write("host");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHost())));
            buffer.write("\"");
        }
        if (service_ != null) {
            buffer.write(" ");
            buffer.write("service");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.write("\"");
        }
        if (wiremode_ != null) {
            buffer.write(" ");
            buffer.write("wiremode");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWiremode())));
            buffer.write("\"");
        }
        
        buffer.write(">");
        
        buffer.write("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.write(">");
    }
    
    /**
     * Make text element.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Same markup for a PrintWriter, which records write errors in its error flag instead of
        // throwing.
        String prefix = rNSContext_.getPrefixByUri("");
        
        buffer.print("<");
        URelaxer.makeQName(prefix, "source", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.print("\"");
        }
        if (path_ != null) {
            buffer.print(" ");
            buffer.print("path");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.print("\"");
        }
        if (host_ != null) {
            buffer.print(" ");
            buffer.print("host");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHost())));
            buffer.print("\"");
        }
        if (service_ != null) {
            buffer.print(" ");
            buffer.print("service");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.print("\"");
        }
        if (wiremode_ != null) {
            buffer.print(" ");
            buffer.print("wiremode");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWiremode())));
            buffer.print("\"");
        }
        
        buffer.print(">");
        
        buffer.print("</");
        URelaxer.makeQName(prefix, "source", buffer);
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
     * Property "mode" as String.
     */
    public String getModeAsString()
    {
        // Each AsString getter converts the stored value through URelaxer.getString, the same
        // conversion the text output uses for that attribute.
        return URelaxer.getString(getMode());
    }
    
    /**
     * Property "path" as String.
     */
    public String getPathAsString()
    {
        return URelaxer.getString(getPath());
    }
    
    /**
     * Property "host" as String.
     */
    public String getHostAsString()
    {
        return URelaxer.getString(getHost());
    }
    
    /**
     * Property "service" as String.
     */
    public String getServiceAsString()
    {
        return URelaxer.getString(getService());
    }
    
    /**
     * Property "wiremode" as String.
     */
    public String getWiremodeAsString()
    {
        return URelaxer.getString(getWiremode());
    }
    
    /**
     * Each ByString setter stores its argument unchanged, since every property here is already a
     * string.
     */
    public void setModeByString(String mode)
    {
        setMode(mode);
    }
    
    public void setPathByString(String path)
    {
        setPath(path);
    }
    
    public void setHostByString(String host)
    {
        setHost(host);
    }
    
    public void setServiceByString(String service)
    {
        setService(service);
    }
    
    public void setWiremodeByString(String wiremode)
    {
        setWiremode(wiremode);
    }
    
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            // Falls back to the default identity string when building the text throws, so such
            // exceptions do not leave toString.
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
        
        // Nothing is ever added to the list, so the result is always a zero-length array; source
        // has no child nodes here.
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }
    
    /**
     * Is match of element?
     */
    public static boolean isMatch(Element element)
    {
        //  "source"
        if (!URelaxer2.isTargetElement(
            element,
            "",
            "source")) {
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
        // Peeks before testing, so a non-matching element stays on the stack for the next
        // candidate check.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        
        if (isMatch(element)) {
            // Removes the element only on a match, so a false return never alters the stack.
            stack.popElement();
            return true;
        }
        
        return false;
    }
}
