/*
 * Holds the uuid child of a domain element and converts between that element and Java form,
 * following the same pattern as the snapshot class. Every setup overload ends in init, and output
 * goes to DOM through makeElement or to text through three makeTextElement overloads. Unlike the
 * snapshot fields, uuid is treated as always present: the default constructor sets it to an empty
 * string, and makeElement and each text overload write a uuid child whatever its value.
 */
package com.solverex.common.dms.vms.libvirt.snapshot;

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

public class DomainSnapshotDomain
    implements Serializable, Cloneable
{

    /**
     * Starts uuid_ as an empty string, so output from a fresh instance does not hand null to
     * URelaxer.
     */
    public DomainSnapshotDomain()
    {
        uuid_ = "";
    }

    public DomainSnapshotDomain(DomainSnapshotDomain old)
    {
        setup(old);
    }

    public DomainSnapshotDomain(RStack stack)
    {
        setup(stack);
    }

    public DomainSnapshotDomain(Document document)
    {
        setup(document.getDocumentElement());
    }

    public DomainSnapshotDomain(Element element)
    {
        setup(element);
    }

    public DomainSnapshotDomain(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainSnapshotDomain(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainSnapshotDomain(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainSnapshotDomain(InputStream is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainSnapshotDomain(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainSnapshotDomain(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies only the uuid string, and because strings are immutable the copy is independent of
     * old.
     */
    public void setup(DomainSnapshotDomain old)
    {
        setUuid(old.getUuid());
    }

    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops the domain element off the caller's stack, advancing the stack past it.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Reads the uuid from the element that comes off first when a stack is built over element.
     * Unlike the snapshot class there is no interleave here, and no other child is read.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        uuid_ = URelaxer.getElementPropertyAsString(stack.popElement());
    }

    /**
     * Returns a copy made by the copy constructor, so no CloneNotSupportedException can arise.
     */
    public Object clone()
    {
        return new DomainSnapshotDomain(this);
    }

    /**
     * Finds the owning document the same way the snapshot class does, writes the uuid child
     * unconditionally, and appends the domain element to parent last.
     */
    public void makeElement(Node parent)
    {
        Document document;
        if(parent instanceof Document)
            document = (Document)parent;
        else
            document = parent.getOwnerDocument();
        Element element = document.createElement("domain");
        URelaxer.setElementPropertyByString(element, "uuid", uuid_);
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * The new document's root becomes the domain element, because makeElement is handed the
     * document itself.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getUuid()
    {
        return uuid_;
    }

    public final void setUuid(String value)
    {
        uuid_ = value;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Each text overload writes the uuid child unconditionally, as <domain><uuid>…</uuid></domain>
     * with the value passed through URelaxer.getString and escapeCharData. The three overloads
     * must be kept in step.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<domain");
        buffer.append(">");
        buffer.append("<uuid>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
        buffer.append("</uuid>");
        buffer.append("</domain>");
    }

    /**
     * Lets IOException from the writer propagate, which can leave partial markup in the sink.
     */
    public void makeTextElement(Writer writer)
        throws IOException
    {
        writer.write("<domain");
        writer.write(">");
        writer.write("<uuid>");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
        writer.write("</uuid>");
        writer.write("</domain>");
    }

    public void makeTextElement(PrintWriter printWriter)
    {
        printWriter.print("<domain");
        printWriter.print(">");
        printWriter.print("<uuid>");
        printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
        printWriter.print("</uuid>");
        printWriter.print("</domain>");
    }

    /**
     * No attributes are written, because the uuid is carried as a child element.
     */
    public void makeTextAttribute(StringBuffer stringbuffer)
    {
    }

    public void makeTextAttribute(Writer writer)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter printwriter)
    {
    }

    public String getUuidAsString()
    {
        return URelaxer.getString(getUuid());
    }

    public void setUuidByString(String value)
    {
        setUuid(value);
    }

    /**
     * Falls back to Object.toString if rendering throws any exception.
     */
    public String toString()
    {
        try
        {
            return makeTextDocument();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Accepts only a domain element whose stack yields a first popped element named uuid and then
     * reports isEmptyElement. A domain whose stack pops null returns false, and so does one with
     * content left after uuid.
     */
    public static boolean isMatch(Element element)
    {
        if(!URelaxer.isTargetElement(element, "domain"))
            return false;
        RStack stack = new RStack(element);
        boolean match = false;
        {
            Element target = stack.popElement();
            if(target == null)
                return false;
            if(!URelaxer.isTargetElement(target, "uuid"))
                return false;
            match = true;
        }
        if(!stack.isEmptyElement())
            return false;
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
            return false;
        else
            return isMatch(element);
    }

    /**
     * Pops the top element only on a match, so after a failed test the stack is unchanged for the
     * next candidate type.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
            return false;
        if(isMatch(element))
        {
            stack.popElement();
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Set to an empty string by the default constructor; setUuid, setup(old) and init store
     * whatever value they are given.
     */
    private String uuid_;
}
