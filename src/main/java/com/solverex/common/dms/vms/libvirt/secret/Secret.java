/*
 * Holds a secret element, with two optional attributes (ephemeral and private) and optional uuid,
 * description and usage children, and converts it between XML and Java fields. Every parsing entry
 * point (file, URI, URL, stream, input source, reader, document) ends in init. init reads the
 * attributes directly and uses an RInterleave so the three children may appear in any order.
 * Output goes either to a DOM node through makeElement or to text through the makeTextElement
 * overloads, which emit the same shape and skip any null field. The static isMatch methods test
 * whether an element fits this shape before a caller builds an instance from it.
 */
package com.solverex.common.dms.vms.libvirt.secret;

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

public class Secret
    implements Serializable, Cloneable
{

    /**
     * Leaves every field null, so a fresh instance serializes as an empty secret element with no
     * attributes or children.
     */
    public Secret()
    {
    }

    public Secret(Secret source)
    {
        setup(source);
    }

    /**
     * Consumes the next element from the stack, so the caller's stack advances past it.
     */
    public Secret(RStack stack)
    {
        setup(stack);
    }

    public Secret(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public Secret(Element element)
    {
        setup(element);
    }

    public Secret(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public Secret(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public Secret(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public Secret(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public Secret(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public Secret(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies the four strings by reference, which is harmless because String is immutable. It
     * clones the usage so that later edits to it do not reach the source. When the source has no
     * usage, this object's current usage is kept rather than cleared.
     */
    public void setup(Secret source)
    {
        setEphemeral(source.getEphemeral());
        setPrivate(source.getPrivate());
        setUuid(source.getUuid());
        setDescription(source.getDescription());
        if(source.secretUsage_ != null)
        {
            setSecretUsage((SecretUsage)source.getSecretUsage().clone());
        }
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops rather than peeks, so the stack moves on to the next sibling; isMatch(RStack) only
     * peeks, so pairing it with this call tests and then consumes one element.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Attributes are read straight from the element, while children are walked through a fresh
     * RStack over this element, leaving any caller's stack untouched.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        ephemeral_ = URelaxer.getAttributePropertyAsString(element, "ephemeral");
        private_ = URelaxer.getAttributePropertyAsString(element, "private");
        RInterleave interleave = new RInterleave(stack);
        // Each slot carries the "?" occurrence marker, and the interleave accepts uuid,
        // description and usage in any order.
        interleave.addElementSlot("uuid", "?");
        interleave.addElementSlot("description", "?");
        interleave.addElementSlot(SecretUsage.class, "?");
        // Fields are assigned only when the interleave matches; otherwise uuid, description and
        // usage keep whatever values they had before.
        if(interleave.isMatch())
        {
            uuid_ = interleave.getElementPropertyAsString("uuid");
            description_ = interleave.getElementPropertyAsString("description");
            setSecretUsage((SecretUsage)interleave.getProperty(SecretUsage.class));
        }
    }

    /**
     * Goes through the copy constructor, so the returned object holds its own clone of the usage.
     */
    public Object clone()
    {
        return new Secret(this);
    }

    /**
     * A Document parent is used directly because getOwnerDocument returns null for a Document
     * node; any other node supplies its owner document for creating the new element.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if(parent instanceof Document)
        {
            doc = (Document)parent;
        } else
        {
            doc = parent.getOwnerDocument();
        }
        // Children are added in the fixed order uuid, description, usage, and the finished element
        // is appended to the parent only at the end.
        Element element = doc.createElement("secret");
        if(ephemeral_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "ephemeral", ephemeral_);
        }
        if(private_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "private", private_);
        }
        if(uuid_ != null)
        {
            URelaxer.setElementPropertyByString(element, "uuid", uuid_);
        }
        if(description_ != null)
        {
            URelaxer.setElementPropertyByString(element, "description", description_);
        }
        if(secretUsage_ != null)
        {
            secretUsage_.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parses the whole input and reads its root element as the secret.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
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
     * Builds a new empty document whose root becomes the secret element.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getEphemeral()
    {
        return ephemeral_;
    }

    public final void setEphemeral(String ephemeral)
    {
        ephemeral_ = ephemeral;
    }

    public final String getPrivate()
    {
        return private_;
    }

    public final void setPrivate(String privateValue)
    {
        private_ = privateValue;
    }

    public final String getUuid()
    {
        return uuid_;
    }

    public final void setUuid(String uuid)
    {
        uuid_ = uuid;
    }

    public final String getDescription()
    {
        return description_;
    }

    public final void setDescription(String description)
    {
        description_ = description;
    }

    public final SecretUsage getSecretUsage()
    {
        return secretUsage_;
    }

    public final void setSecretUsage(SecretUsage secretUsage)
    {
        secretUsage_ = secretUsage;
    }

    /**
     * Example: ephemeral "no" and a uuid set, with description and usage null, yields <secret
     * ephemeral="no"><uuid>…</uuid></secret>.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Attribute values pass through escapeAttrQuot and text content through escapeCharData before
     * being written, and a null field produces neither tag nor attribute. The usage writes itself
     * into the same buffer, after uuid and description.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<secret");
        if(ephemeral_ != null)
        {
            buffer.append(" ephemeral=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEphemeral())));
            buffer.append("\"");
        }
        if(private_ != null)
        {
            buffer.append(" private=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPrivate())));
            buffer.append("\"");
        }
        buffer.append(">");
        if(uuid_ != null)
        {
            buffer.append("<uuid>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.append("</uuid>");
        }
        if(description_ != null)
        {
            buffer.append("<description>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.append("</description>");
        }
        if(secretUsage_ != null)
        {
            secretUsage_.makeTextElement(buffer);
        }
        buffer.append("</secret>");
    }

    /**
     * Produces the same markup as the StringBuffer version, but write failures surface as
     * IOException from the Writer.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<secret");
        if(ephemeral_ != null)
        {
            buffer.write(" ephemeral=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEphemeral())));
            buffer.write("\"");
        }
        if(private_ != null)
        {
            buffer.write(" private=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPrivate())));
            buffer.write("\"");
        }
        buffer.write(">");
        if(uuid_ != null)
        {
            buffer.write("<uuid>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.write("</uuid>");
        }
        if(description_ != null)
        {
            buffer.write("<description>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.write("</description>");
        }
        if(secretUsage_ != null)
        {
            secretUsage_.makeTextElement(buffer);
        }
        buffer.write("</secret>");
    }

    /**
     * Produces the same markup again; PrintWriter does not throw, so failures show only through
     * its checkError flag.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<secret");
        if(ephemeral_ != null)
        {
            buffer.print(" ephemeral=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEphemeral())));
            buffer.print("\"");
        }
        if(private_ != null)
        {
            buffer.print(" private=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPrivate())));
            buffer.print("\"");
        }
        buffer.print(">");
        if(uuid_ != null)
        {
            buffer.print("<uuid>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.print("</uuid>");
        }
        if(description_ != null)
        {
            buffer.print("<description>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.print("</description>");
        }
        if(secretUsage_ != null)
        {
            secretUsage_.makeTextElement(buffer);
        }
        buffer.print("</secret>");
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * Passes the stored value through URelaxer.getString before returning it.
     */
    public String getEphemeralAsString()
    {
        return URelaxer.getString(getEphemeral());
    }

    public String getPrivateAsString()
    {
        return URelaxer.getString(getPrivate());
    }

    public String getUuidAsString()
    {
        return URelaxer.getString(getUuid());
    }

    public String getDescriptionAsString()
    {
        return URelaxer.getString(getDescription());
    }

    /**
     * Stores the string as given, with no check against the yes/no constants.
     */
    public void setEphemeralByString(String string)
    {
        setEphemeral(string);
    }

    public void setPrivateByString(String string)
    {
        setPrivate(string);
    }

    public void setUuidByString(String string)
    {
        setUuid(string);
    }

    public void setDescriptionByString(String string)
    {
        setDescription(string);
    }

    /**
     * Returns the XML text from makeTextDocument and falls back to the default Object form if
     * serialization throws.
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
     * Returns true only when the element is named secret and the target stack is empty after the
     * interleave has run over its children; attributes are not checked here.
     */
    public static boolean isMatch(Element element)
    {
        if(URelaxer.isTargetElement(element, "secret") == false)
        {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot("uuid", "?");
        interleave.addElementSlot("description", "?");
        interleave.addElementSlot(SecretUsage.class, "?");
        if($match$ = interleave.isMatch());
        if(!target.isEmptyElement())
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Only peeks, so the stack is unchanged whichever way the test goes.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
        {
            return false;
        } else
        {
            return isMatch(element);
        }
    }

    /**
     * Pops the element only on a match; on a failed match or an empty stack, the stack is left as
     * it was.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
        {
            return false;
        }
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
     * Named values for the ephemeral and private attributes; the fields hold plain strings and
     * accept any other value too.
     */
    public static final String EPHEMERAL_YES = "yes";
    public static final String EPHEMERAL_NO = "no";
    public static final String PRIVATE_YES = "yes";
    public static final String PRIVATE_NO = "no";
    private String ephemeral_;
    private String private_;
    private String uuid_;
    private String description_;
    private SecretUsage secretUsage_;
}
