/*
 * Models a usage element with a type attribute and a single volume child holding text, and
 * converts it between XML and two string fields. All parsing entry points reach init, which reads
 * the type attribute and the text of the first child element. makeElement and the makeTextElement
 * overloads write the attribute only when type is non-null, but they always write the volume
 * child. The static isMatch methods check a stricter shape: a type attribute with the expected
 * value, a first child named volume, and nothing after it. Secret clones and serializes instances
 * of this class as its usage child.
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

public class SecretUsage
    implements Serializable, Cloneable
{

    /**
     * Starts both fields as empty strings rather than null, so a fresh instance still writes a
     * type attribute and a volume element.
     */
    public SecretUsage()
    {
        type_ = "";
        volume_ = "";
    }

    public SecretUsage(SecretUsage source)
    {
        setup(source);
    }

    /**
     * Pops the next element from the stack and reads it, so the stack advances by one element.
     */
    public SecretUsage(RStack stack)
    {
        setup(stack);
    }

    public SecretUsage(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SecretUsage(Element element)
    {
        setup(element);
    }

    public SecretUsage(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public SecretUsage(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public SecretUsage(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public SecretUsage(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public SecretUsage(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public SecretUsage(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies both strings; the class holds nothing else, so this is a full copy.
     */
    public void setup(SecretUsage source)
    {
        setType(source.getType());
        setVolume(source.getVolume());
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
        init(stack.popElement());
    }

    /**
     * The child is taken by position, not by name, so whatever element comes first becomes the
     * volume text; the volume name is checked only in isMatch.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        Element child = stack.popElement();
        volume_ = URelaxer.getElementPropertyAsString(child);
    }

    /**
     * Returns an independent copy through the copy constructor.
     */
    public Object clone()
    {
        return new SecretUsage(this);
    }

    /**
     * Chooses the document the same way as Secret.makeElement, using a Document parent directly
     * and taking the owner document of any other node. The volume child is written without a null
     * check, unlike type.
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
        Element element = doc.createElement("usage");
        if(type_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        URelaxer.setElementPropertyByString(element, "volume", volume_);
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
        // Parses the input and reads its root element as the usage.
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

    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getType()
    {
        return type_;
    }

    public final void setType(String type)
    {
        type_ = type;
    }

    public final String getVolume()
    {
        return volume_;
    }

    public final void setVolume(String volume)
    {
        volume_ = volume;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes type only when it is non-null, escaped as an attribute value, and always writes
     * volume, escaped as character data. Example: type "volume" and volume "v1" give <usage
     * type="volume"><volume>v1</volume></usage>.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<usage");
        if(type_ != null)
        {
            buffer.append(" type=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("<volume>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVolume())));
        buffer.append("</volume>");
        buffer.append("</usage>");
    }

    /**
     * Produces the same markup as the StringBuffer form, with write errors raised as IOException.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<usage");
        if(type_ != null)
        {
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("<volume>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVolume())));
        buffer.write("</volume>");
        buffer.write("</usage>");
    }

    /**
     * Produces the same markup again; PrintWriter reports errors only through checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<usage");
        if(type_ != null)
        {
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("<volume>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVolume())));
        buffer.print("</volume>");
        buffer.print("</usage>");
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

    public String getTypeAsString()
    {
        return URelaxer.getString(getType());
    }

    public String getVolumeAsString()
    {
        return URelaxer.getString(getVolume());
    }

    /**
     * Stores the text as given; TYPE_VOLUME is not enforced here.
     */
    public void setTypeByString(String string)
    {
        setType(string);
    }

    public void setVolumeByString(String string)
    {
        setVolume(string);
    }

    /**
     * Falls back to the default Object text if building the XML throws.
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
     * Runs the checks in order and returns false at the first failure. The element must be named
     * usage and have a type attribute, which is consumed from the target stack. The type value
     * must match the token volume. There must be a first child element named volume, and no
     * children may remain after it.
     */
    public static boolean isMatch(Element element)
    {
        if(URelaxer.isTargetElement(element, "usage") == false)
        {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if(URelaxer.hasAttributeHungry(target, "type") == false)
        {
            return false;
        }
        $match$ = true;
        if(URelaxer.isMatchDataValuesAttr(element, "type", "token", "volume") == false)
        {
            return false;
        }
        Element child = target.popElement();
        if(child == null)
        {
            return false;
        }
        if(URelaxer.isTargetElement(child, "volume") == false)
        {
            return false;
        }
        $match$ = true;
        if(!target.isEmptyElement())
        {
            return false;
        } else
        {
            return true;
        }
    }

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
     * Pops the element only after a full match, leaving the stack untouched otherwise.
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
     * The only value isMatch accepts for the type attribute.
     */
    public static final String TYPE_VOLUME = "volume";
    private String type_;
    private String volume_;
}
