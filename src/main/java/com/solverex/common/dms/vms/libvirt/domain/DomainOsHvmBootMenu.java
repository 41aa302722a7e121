/*
 * Maps a single bootmenu element with an optional enable attribute to and from XML, both as a DOM
 * tree and as hand-built text. Every parsing entry point (file, URI, URL, stream, reader,
 * document, element or RStack) ends in init, which records namespace declarations in rNSContext_
 * and stores the enable attribute as a string. Output goes through makeElement, which builds a DOM
 * node under a parent, or through the makeTextElement overloads, which write the same tag
 * directly. The static RStack members let an enclosing parser peek at, test and consume the next
 * element in order.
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

public class DomainOsHvmBootMenu implements Serializable, Cloneable, IRNSContainer, IRNode
{
    private static final long            serialVersionUID = -6696326421193065347L;

    public static final String           ENABLE_YES       = "yes";
    public static final String           ENABLE_NO        = "no";

    /**
     * Namespace context owned by this node; it collects declarations when an element is read and
     * is replayed onto whatever is written back out. The field initializer runs before any
     * constructor body, so every instance, copies included, starts with its own fresh context.
     */
    private RNSContext                   rNSContext_      = new RNSContext(this, "");
    /**
     * Raw attribute text; ENABLE_YES and ENABLE_NO name the expected values, but nothing in this
     * class checks the value against them.
     */
    private String                       enable_;

    private IRNode   parentRNode_;

    public DomainOsHvmBootMenu()
    {
        // Starts as an empty string rather than null, so a freshly built node passes the null
        // checks in the writers and still emits an enable attribute.
        enable_ = "";
    }

    public DomainOsHvmBootMenu(DomainOsHvmBootMenu source)
    {
        // Copies only the enable value; the namespace context and parent link of the source are
        // not carried over.
        setup(source);
    }

    public DomainOsHvmBootMenu(RStack stack)
    {
        setup(stack);
    }

    public DomainOsHvmBootMenu(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public DomainOsHvmBootMenu(Element element)
    {
        setup(element);
    }

    public DomainOsHvmBootMenu(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainOsHvmBootMenu(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainOsHvmBootMenu(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainOsHvmBootMenu(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public DomainOsHvmBootMenu(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainOsHvmBootMenu(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(DomainOsHvmBootMenu source)
    {
        setEnable(source.getEnable());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        // Popping consumes the element, so the caller's next match check on the stack sees the
        // element after it.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // Namespaces are declared first so the context reflects the element as parsed before its
        // attribute is read.
        rNSContext_.declareNamespace(element);
        { // [attribute]
            Object value = URelaxer.getAttributePropertyAsString(element, "enable");
            // The helper's result is stored as is, with no check against the two constant values.
            enable_ = (String)value;
        }
    }

    @Override
    public Object clone()
    {
        // Copies through the copy constructor rather than Object.clone, so the clone gets a fresh
        // namespace context and no parent.
        return new DomainOsHvmBootMenu(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // Under DOM a Document's getOwnerDocument returns null, so when the parent is the document
        // itself it must serve directly as the element factory.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // Created with the empty namespace URI, the same URI that isMatch tests and that the
        // context is built with.
        Element element = doc.createElementNS("", "bootmenu");
        {
            rNSContext_.setupNamespace(element);
        }
        // Null means no attribute at all; an empty string still produces one.
        if (enable_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "enable", enable_);
        }
        parent.appendChild(element);

    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // A file is turned into a URL so it shares the URL parsing path.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Each source is parsed into a Document and then read through setup(Document), which uses
        // only its document element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        // The element becomes the root of the new, otherwise empty document.
        makeElement(doc);
        return doc;
    }

    @Override
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext)
    {
        // Replacing the context changes the prefix and namespace mappings that all later writes
        // emit.
        rNSContext_ = rNSContext;
    }

    public final String getEnable()
    {
        return enable_;
    }

    public final void setEnable(String enable)
    {
        enable_ = enable;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        String prefix;
        // Looks up the prefix bound to the empty URI once so the start and end tags use the same
        // qualified name.
        prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        // Namespace mappings are written right after the tag name and before enable, so they land
        // inside the same start tag.
        rNSContext_.makeNSMappings(buffer);
        if (enable_ != null)
        {
            buffer.append(" ");
            buffer.append("enable");
            buffer.append("=\"");
            // The value goes through the quote escaper so a double quote inside it cannot end the
            // attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEnable())));
            buffer.append("\"");
        }
        // The end tag follows the start tag at once, giving an empty element in long form; the
        // Writer and PrintWriter overloads repeat this exact sequence and must be changed
        // together.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (enable_ != null)
        {
            buffer.write(" ");
            buffer.write("enable");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEnable())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (enable_ != null)
        {
            buffer.print(" ");
            buffer.print("enable");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEnable())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "bootmenu", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing; enable is emitted only inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    public String getEnableAsString()
    {
        return URelaxer.getString(getEnable());
    }

    public void setEnableByString(String string)
    {
        setEnable(string);
    }

    @Override
    public String toString()
    {
        // Any exception from building the text is swallowed and Object's default representation is
        // returned instead.
        try
        {
            return makeTextDocument();
        }
        catch (Exception ignore)
        {
            return super.toString();
        }
    }

    @Override
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    @Override
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    @Override
    public IRNode[] rGetRNodes()
    {
        // The list is always empty, so this always returns a zero-length array: the element has no
        // child nodes.
        List<?> classNodes = new ArrayList<Object>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    public static boolean isMatch(Element element)
    {
        if (!URelaxer2.isTargetElement(element, "", "bootmenu"))
        {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without removing, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            // Unlike isMatch, a match here consumes the element, so a following setup(RStack)
            // would pop and read the element after it.
            stack.popElement();
            return true;
        }
        else
        {
            return false;
        }
    }

}
