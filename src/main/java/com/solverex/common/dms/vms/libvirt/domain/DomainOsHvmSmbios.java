/*
 * Maps a single smbios element with an optional mode attribute to and from XML, as shown in the
 * sample above. Every parsing entry point funnels into init, which records namespace declarations
 * in rNSContext_ and stores mode as a string; the file, URI, URL, stream, source and reader
 * variants first parse a Document and take its document element. Writing goes either through
 * makeElement into a DOM tree or through three makeTextElement overloads that emit identical text
 * to a StringBuffer, Writer or PrintWriter. The static isMatch and isMatchHungry methods let an
 * enclosing parser test the next element on an RStack, the latter also consuming it.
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
 * <?xml version="1.0" encoding="UTF-8" standalone="no" ?>
 * <domain type='kvm'>
 * ...
 * <os>
 * ...
 * <smbios mode='host'/>
 * ...
 * </os>
 *  ...
 * </domain>
 */

public class DomainOsHvmSmbios implements Serializable, Cloneable, IRNSContainer, IRNode
{
    private static final long   serialVersionUID = -6013074672615001546L;

    public static final String  MODE_EMULATE      = "emulate";
    public static final String  MODE_HOST        = "host";
    public static final String  MODE_SYSINFO     = "sysinfo";

    /**
     * Built with this node and the empty URI before any constructor body runs, so each instance
     * owns a separate context that later parsing fills and writing reads.
     */
    private RNSContext          rNSContext_      = new RNSContext(this, "");
    /**
     * Holds whatever text was parsed or set; MODE_EMULATE, MODE_HOST and MODE_SYSINFO list known
     * values but none are enforced here.
     */
    private String              mode_;

    private IRNode   parentRNode_;

    public DomainOsHvmSmbios()
    {
        // Empty rather than null, so a default node still writes a mode attribute with an empty
        // value.
        mode_ = "";
    }

    public DomainOsHvmSmbios(DomainOsHvmSmbios source)
    {
        // Only mode is copied; the copy keeps its own fresh namespace context and has no parent.
        setup(source);
    }

    public DomainOsHvmSmbios(RStack stack)
    {
        setup(stack);
    }

    public DomainOsHvmSmbios(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public DomainOsHvmSmbios(Element element)
    {
        setup(element);
    }

    public DomainOsHvmSmbios(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainOsHvmSmbios(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainOsHvmSmbios(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainOsHvmSmbios(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public DomainOsHvmSmbios(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainOsHvmSmbios(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(DomainOsHvmSmbios source)
    {
        setMode(source.getMode());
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
        // Takes the top element off the stack, so this must be called only after a match check has
        // left it there.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // Declarations are captured before reading the attribute, keeping the context in step with
        // the parsed element.
        rNSContext_.declareNamespace(element);
        { // [attribute]
            Object value = URelaxer.getAttributePropertyAsString(element, "mode");
            // Stored unchanged; no comparison against the mode constants.
            mode_ = (String)value;
        }
    }

    @Override
    public Object clone()
    {
        // The copy constructor gives the clone a new namespace context and a null parent rather
        // than sharing them with the original.
        return new DomainOsHvmSmbios(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // When appending straight to a Document, its getOwnerDocument is null under DOM, so the
        // document itself is used to create the element.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // Uses the empty namespace URI, consistent with the name test in isMatch.
        Element element = doc.createElementNS("", "smbios");
        {
            rNSContext_.setupNamespace(element);
        }
        // A null mode omits the attribute entirely; any non-null value, even empty, is written.
        if (mode_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "mode", mode_);
        }
        parent.appendChild(element);

    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Converted to a URL so files follow the same parsing path as URLs.
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Parses the source into a Document, then reads its document element through
        // setup(Document).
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
        // The element is appended as the root of the newly created document.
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
        // Swapping the context affects which prefix and mappings the text and DOM writers emit.
        rNSContext_ = rNSContext;
    }

    public final String getMode()
    {
        return mode_;
    }

    public final void setMode(String mode)
    {
        mode_ = mode;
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
        // The prefix for the empty URI is fetched once so the opening and closing tags match.
        prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "smbios", buffer);
        // Mappings must be emitted before mode so they stay inside the same start tag.
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null)
        {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
            // Escaping double quotes keeps a value such as one containing a quote from breaking
            // out of the attribute.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.append("\"");
        }
        // No content is ever written between the tags; this sequence is duplicated in the Writer
        // and PrintWriter overloads, which must stay identical.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "smbios", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "smbios", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null)
        {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "smbios", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "smbios", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (mode_ != null)
        {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "smbios", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing; mode is written only as part of makeTextElement.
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

    /**
     * Uses the same string helper as the text writers, so it returns the text that would appear in
     * the mode attribute.
     */
    public String getModeAsString()
    {
        return URelaxer.getString(getMode());
    }

    public void setModeByString(String string)
    {
        setMode(string);
    }

    @Override
    public String toString()
    {
        // Any failure while building text falls back to Object's default string, so callers
        // printing this node see no exception.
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
        // Always empty, so the result is always a zero-length array: smbios has no child nodes.
        List<?> classNodes = new ArrayList<Object>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    public static boolean isMatch(Element element)
    {
        if (!URelaxer2.isTargetElement(element, "", "smbios"))
        {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Only peeks, leaving the stack as it was whether or not the element matches.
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
            // A match is consumed here; calling setup(RStack) afterwards would pop the following
            // element instead of this one.
            stack.popElement();
            return true;
        }
        else
        {
            return false;
        }
    }

}
