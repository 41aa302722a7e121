/*
 * Holds the fields of a domainsnapshot XML element, five of them as strings plus two nested
 * objects, and converts between that element and Java form. Every kind of input (file, URI, URL,
 * stream, reader, DOM document, element or RStack) goes through the setup overloads into init,
 * which reads the child elements by name. Output goes either to a DOM tree through makeElement or
 * to text through three makeTextElement overloads. A null field means the child is absent, and it
 * is skipped on output. The static isMatch and isMatchHungry methods test an element's shape
 * without building an object, and isMatchHungry removes the element from the stack when it
 * matches.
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

public class DomainSnapshot
    implements Serializable, Cloneable
{

    /**
     * Leaves every field null, so serialising a fresh instance yields only the domainsnapshot
     * wrapper with no children.
     */
    public DomainSnapshot()
    {
    }

    /**
     * Builds an independent copy through setup(old): the nested objects are cloned, not shared.
     */
    public DomainSnapshot(DomainSnapshot old)
    {
        setup(old);
    }

    /**
     * Consumes the top element of the caller's stack, as setup(RStack) does.
     */
    public DomainSnapshot(RStack stack)
    {
        setup(stack);
    }

    public DomainSnapshot(Document document)
    {
        setup(document.getDocumentElement());
    }

    public DomainSnapshot(Element element)
    {
        setup(element);
    }

    /**
     * The I/O constructors parse the source into a DOM document before reading it, so a read or
     * parse failure surfaces as one of the declared exceptions and no object is returned.
     */
    public DomainSnapshot(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public DomainSnapshot(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public DomainSnapshot(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public DomainSnapshot(InputStream is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainSnapshot(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public DomainSnapshot(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Strings are copied by reference, which Java string immutability allows, and the two nested
     * objects are cloned so later changes to this copy do not reach old. A nested object that is
     * null in old is not copied over, so on a reused instance this setup keeps that instance's
     * previous domain or parent.
     */
    public void setup(DomainSnapshot old)
    {
        setName(old.getName());
        setDescription(old.getDescription());
        setState(old.getState());
        setCreationTime(old.getCreationTime());
        setActive(old.getActive());
        if(old.domainSnapshotDomain_ != null)
            setDomainSnapshotDomain((DomainSnapshotDomain)old.getDomainSnapshotDomain().clone());
        if(old.domainSnapshotParent_ != null)
            setDomainSnapshotParent((DomainSnapshotParent)old.getDomainSnapshotParent().clone());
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
     * Pops the element off the caller's stack before parsing it, so the caller's stack moves past
     * this element; setup(Element) leaves any caller stack alone.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Parses the children of element through an RInterleave with seven slots, each registered with
     * "?": five text children and the two nested types. Fields are assigned only when
     * interleave.isMatch() succeeds; on a failed match every field keeps its previous value, which
     * for a new instance means null.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        RInterleave interleave = new RInterleave(stack);
        // These slot registrations must stay identical to the ones in isMatch(Element), or an
        // element accepted there could be read differently here.
        interleave.addElementSlot("name", "?");
        interleave.addElementSlot("description", "?");
        interleave.addElementSlot("state", "?");
        interleave.addElementSlot("creationTime", "?");
        interleave.addElementSlot("active", "?");
        interleave.addElementSlot(DomainSnapshotDomain.class, "?");
        interleave.addElementSlot(DomainSnapshotParent.class, "?");
        if(interleave.isMatch())
        {
            name_ = interleave.getElementPropertyAsString("name");
            description_ = interleave.getElementPropertyAsString("description");
            state_ = interleave.getElementPropertyAsString("state");
            creationTime_ = interleave.getElementPropertyAsString("creationTime");
            active_ = interleave.getElementPropertyAsString("active");
            // The nested objects come back from getProperty as Object and are cast to their slot's
            // class before being stored through the setters.
            setDomainSnapshotDomain((DomainSnapshotDomain)interleave.getProperty(DomainSnapshotDomain.class));
            setDomainSnapshotParent((DomainSnapshotParent)interleave.getProperty(DomainSnapshotParent.class));
        }
    }

    /**
     * Delegates to the copy constructor, so the nested objects are deep-copied and, unlike
     * Object.clone, no CloneNotSupportedException can arise.
     */
    public Object clone()
    {
        return new DomainSnapshot(this);
    }

    /**
     * Takes either a Document, used directly as the element factory, or any other node, whose
     * owner document is used, so the new element belongs to the same document as parent. Children
     * are added in a fixed order (name, description, state, creationTime, active, domain, parent)
     * with null fields skipped, and the element is appended to parent only once it is complete.
     */
    public void makeElement(Node parent)
    {
        Document document;
        if(parent instanceof Document)
            document = (Document)parent;
        else
            document = parent.getOwnerDocument();
        Element element = document.createElement("domainsnapshot");
        if(name_ != null)
            URelaxer.setElementPropertyByString(element, "name", name_);
        if(description_ != null)
            URelaxer.setElementPropertyByString(element, "description", description_);
        if(state_ != null)
            URelaxer.setElementPropertyByString(element, "state", state_);
        if(creationTime_ != null)
            URelaxer.setElementPropertyByString(element, "creationTime", creationTime_);
        if(active_ != null)
            URelaxer.setElementPropertyByString(element, "active", active_);
        if(domainSnapshotDomain_ != null)
            domainSnapshotDomain_.makeElement(element);
        if(domainSnapshotParent_ != null)
            domainSnapshotParent_.makeElement(element);
        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL and parses it through setup(URL).
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * Each stream-based setup overload parses with UJAXP.getDocument, passing the same second
     * argument 0, and then goes through setup(Document), so they behave alike apart from the
     * source type.
     */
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
     * Starts from a new document from UJAXP.makeDocument; because makeElement is handed the
     * document itself, the domainsnapshot element becomes its root.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * The accessors store and return the raw strings, with no validation or conversion, so state,
     * creationTime and active can hold any text.
     */
    public final String getName()
    {
        return name_;
    }

    public final void setName(String value)
    {
        name_ = value;
    }

    public final String getDescription()
    {
        return description_;
    }

    public final void setDescription(String value)
    {
        description_ = value;
    }

    public final String getState()
    {
        return state_;
    }

    public final void setState(String value)
    {
        state_ = value;
    }

    public final String getCreationTime()
    {
        return creationTime_;
    }

    public final void setCreationTime(String value)
    {
        creationTime_ = value;
    }

    public final String getActive()
    {
        return active_;
    }

    public final void setActive(String value)
    {
        active_ = value;
    }

    public final DomainSnapshotDomain getDomainSnapshotDomain()
    {
        return domainSnapshotDomain_;
    }

    public final void setDomainSnapshotDomain(DomainSnapshotDomain value)
    {
        domainSnapshotDomain_ = value;
    }

    public final DomainSnapshotParent getDomainSnapshotParent()
    {
        return domainSnapshotParent_;
    }

    public final void setDomainSnapshotParent(DomainSnapshotParent value)
    {
        domainSnapshotParent_ = value;
    }

    /**
     * Renders the element as XML text through the StringBuffer overload; no XML declaration is
     * written.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The three makeTextElement overloads write the same markup to different sinks and must be
     * kept in step with each other and with makeElement. Each present text field goes through
     * URelaxer.getString and escapeCharData and is wrapped in its tag. For example, with only name
     * set the output is <domainsnapshot><name>…</name></domainsnapshot>. The nested objects append
     * their own markup just before the closing tag.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<domainsnapshot");
        buffer.append(">");
        if(name_ != null)
        {
            buffer.append("<name>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
            buffer.append("</name>");
        }
        if(description_ != null)
        {
            buffer.append("<description>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.append("</description>");
        }
        if(state_ != null)
        {
            buffer.append("<state>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getState())));
            buffer.append("</state>");
        }
        if(creationTime_ != null)
        {
            buffer.append("<creationTime>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getCreationTime())));
            buffer.append("</creationTime>");
        }
        if(active_ != null)
        {
            buffer.append("<active>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getActive())));
            buffer.append("</active>");
        }
        if(domainSnapshotDomain_ != null)
            domainSnapshotDomain_.makeTextElement(buffer);
        if(domainSnapshotParent_ != null)
            domainSnapshotParent_.makeTextElement(buffer);
        buffer.append("</domainsnapshot>");
    }

    /**
     * Lets IOException from the writer propagate, so a failure partway can leave partial markup in
     * the sink.
     */
    public void makeTextElement(Writer writer)
        throws IOException
    {
        writer.write("<domainsnapshot");
        writer.write(">");
        if(name_ != null)
        {
            writer.write("<name>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
            writer.write("</name>");
        }
        if(description_ != null)
        {
            writer.write("<description>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            writer.write("</description>");
        }
        if(state_ != null)
        {
            writer.write("<state>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getState())));
            writer.write("</state>");
        }
        if(creationTime_ != null)
        {
            writer.write("<creationTime>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getCreationTime())));
            writer.write("</creationTime>");
        }
        if(active_ != null)
        {
            writer.write("<active>");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getActive())));
            writer.write("</active>");
        }
        if(domainSnapshotDomain_ != null)
            domainSnapshotDomain_.makeTextElement(writer);
        if(domainSnapshotParent_ != null)
            domainSnapshotParent_.makeTextElement(writer);
        writer.write("</domainsnapshot>");
    }

    /**
     * PrintWriter methods do not throw IOException, so write errors here show up only through the
     * PrintWriter's checkError.
     */
    public void makeTextElement(PrintWriter printWriter)
    {
        printWriter.print("<domainsnapshot");
        printWriter.print(">");
        if(name_ != null)
        {
            printWriter.print("<name>");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
            printWriter.print("</name>");
        }
        if(description_ != null)
        {
            printWriter.print("<description>");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            printWriter.print("</description>");
        }
        if(state_ != null)
        {
            printWriter.print("<state>");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getState())));
            printWriter.print("</state>");
        }
        if(creationTime_ != null)
        {
            printWriter.print("<creationTime>");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getCreationTime())));
            printWriter.print("</creationTime>");
        }
        if(active_ != null)
        {
            printWriter.print("<active>");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getActive())));
            printWriter.print("</active>");
        }
        if(domainSnapshotDomain_ != null)
            domainSnapshotDomain_.makeTextElement(printWriter);
        if(domainSnapshotParent_ != null)
            domainSnapshotParent_.makeTextElement(printWriter);
        printWriter.print("</domainsnapshot>");
    }

    /**
     * No attributes are written, because every value of this element is carried in a child
     * element.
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

    public String getNameAsString()
    {
        return URelaxer.getString(getName());
    }

    public String getDescriptionAsString()
    {
        return URelaxer.getString(getDescription());
    }

    public String getStateAsString()
    {
        return URelaxer.getString(getState());
    }

    public String getCreationTimeAsString()
    {
        return URelaxer.getString(getCreationTime());
    }

    public String getActiveAsString()
    {
        return URelaxer.getString(getActive());
    }

    public void setNameByString(String value)
    {
        setName(value);
    }

    public void setDescriptionByString(String value)
    {
        setDescription(value);
    }

    public void setStateByString(String value)
    {
        setState(value);
    }

    public void setCreationTimeByString(String value)
    {
        setCreationTime(value);
    }

    public void setActiveByString(String value)
    {
        setActive(value);
    }

    /**
     * Falls back to Object.toString if rendering throws any exception, so a rendering error never
     * escapes from toString.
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
     * Tests the shape only and builds no object. Returns false when element is not a
     * domainsnapshot target, or when stack.isEmptyElement reports leftover content after the
     * interleave pass over the same seven slots that init uses.
     */
    public static boolean isMatch(Element element)
    {
        if(!URelaxer.isTargetElement(element, "domainsnapshot"))
            return false;
        RStack stack = new RStack(element);
        boolean match = false;
        {
            RInterleave interleave = new RInterleave(stack);
            interleave.addElementSlot("name", "?");
            interleave.addElementSlot("description", "?");
            interleave.addElementSlot("state", "?");
            interleave.addElementSlot("creationTime", "?");
            interleave.addElementSlot("active", "?");
            interleave.addElementSlot(DomainSnapshotDomain.class, "?");
            interleave.addElementSlot(DomainSnapshotParent.class, "?");
            if(interleave.isMatch())
                match = true;
        }
        if(!stack.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without popping, so the stack is unchanged; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
            return false;
        else
            return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so after a failed test the stack is as it was and
     * the caller can try another type on the same element.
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
     * Text fields; null means the child element is absent and is left out of every output path.
     */
    private String name_;
    private String description_;
    private String state_;
    private String creationTime_;
    private String active_;
    /**
     * Nested objects, cloned on the copy path and serialised by calling their own makeElement and
     * makeTextElement.
     */
    private DomainSnapshotDomain domainSnapshotDomain_;
    private DomainSnapshotParent domainSnapshotParent_;
}
