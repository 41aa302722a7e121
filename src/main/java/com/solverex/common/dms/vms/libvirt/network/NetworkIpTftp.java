package com.solverex.common.dms.vms.libvirt.network;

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
 * Holds the root attribute of a tftp element and converts it to and from DOM nodes, parsed XML
 * sources and markup text. A null root means the attribute is absent. The default is an empty
 * string, which is still written out as root="".
 */
public class NetworkIpTftp
    implements Serializable, Cloneable
{
    private String root_;

    /**
     * default constructor.
     */
    public NetworkIpTftp()
    {
        // Empty rather than null, so a default object writes root="" instead of leaving the
        // attribute out.
        this.root_ = "";
    }

    /**
     * setup constructor.
     * @param source to clone for this object
     */
    public NetworkIpTftp(NetworkIpTftp source)
    {
        // Copies through setup, so both objects share the same root string. Strings are immutable,
        // so a later setRoot on either one does not affect the other.
        this.setup(source);
    }

    /**
     * setup constructor.
     * @param stack to parse for this object
     */
    public NetworkIpTftp(RStack stack)
    {
        // Takes the next element off the stack, so the caller's stack moves past it.
        this.setup(stack);
    }

    /**
     * setup constructor.
     * @param document to parse for this object
     */
    public NetworkIpTftp(Document document)
    {
        // The document element is read as the tftp element without its name being checked; isMatch
        // is where the name is tested.
        this.setup(document.getDocumentElement());
    }

    /**
     * setup constructor.
     * @param element to parse for this object
     */
    public NetworkIpTftp(Element element)
    {
        this.setup(element);
    }

    /**
     * setup constructor.
     * @param file to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        this.setup(file);
    }

    /**
     * setup constructor.
     * @param uri to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        this.setup(uri);
    }

    /**
     * setup constructor.
     * @param url to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        this.setup(url);
    }

    /**
     * setup constructor.
     * @param in to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(in);
    }

    /**
     * setup constructor.
     * @param is to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(is);
    }

    /**
     * setup constructor.
     * @param reader to parse for this object
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public NetworkIpTftp(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(reader);
    }

    /**
     * copy property values of the argument into this.
     * @param source value instance of this class.
     */
    public void setup(NetworkIpTftp source)
    {
        this.setRoot(source.getRoot());
    }

    /**
     * parse the argument and set property values.
     * @param document Document instance
     */
    public void setup(Document document)
    {
        this.setup(document.getDocumentElement());
    }

    /**
     * parse the argument and set property values.
     * @param element Element instance
     */
    public void setup(Element element)
    {
        this.init(element);
    }

    /**
     * parse the argument and set property values.
     * @param stack RStack instance
     */
    public void setup(RStack stack)
    {
        // popElement advances the stack, so after this call the stack points past the element that
        // was parsed.
        this.init(stack.popElement());
    }

    /**
     * parse the argument and set property values.
     * @param element Element instance
     */
    private void init(Element element)
    {
         new RStack(element);

         // Only the root attribute is read here; any child content of the element is not looked
         // at.
         this.root_ = URelaxer.getAttributePropertyAsString(element, "root");
    }

    /**
     * clone this object.
     * @return copy of this object
     */
    public Object clone()
    {
        // Builds the copy through the copy constructor, so Object.clone is never called and
        // CloneNotSupportedException cannot arise.
        return new NetworkIpTftp(this);
    }

    /**
     * make an Element for this object as a child of the specified node
     * @param parent to append child node
     */
    public void makeElement(Node parent)
    {
        Document document;
        // A Document parent gets the new element as its document element. Any other node must
        // belong to a document, whose factory then creates the element that is appended to it.
        if (parent instanceof Document)
            document = (Document) parent;
        else
            document = parent.getOwnerDocument();

        Element element = document.createElement("tftp");
        // A null root leaves the attribute out, while an empty string still writes it.
        if (this.root_ != null)
            URelaxer.setAttributePropertyByString(element, "root", this.root_);

        parent.appendChild(element);

    }

    /**
     * setup this object by parsing the specified file.
     * @param file file to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Files are read through their URL form, so files, strings and URLs all share one parse
        // path.
        URL url = file.toURL();
        this.setup(url);
    }

    /**
     * setup this object by parsing the specified uri.
     * @param uri to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(uri, 0);
        this.setup(document);
    }

    /**
     * setup this object by parsing the specified URL.
     * @param url to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(url, 0);
        this.setup(document);
    }

    /**
     * setup this object by parsing the specified input stream
     * @param in to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument(in, 0);
        this.setup(document);
    }

    /**
     * setup this object by parsing the specified input source
     * @param is to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument(is, 0);
        this.setup(document);
    }

    /**
     * setup this object by parsing the specified reader
     * @param reader to parse
     * @throws IOException from {@link java.net.URL#openStream()}
     * @throws SAXException If any parse errors occur.
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument(reader, 0);
        this.setup(document);
    }

    /**
     * make an new Document instance with this object.
     * @return new Document instance
     * @throws ParserConfigurationException If a DocumentBuilder cannot be created which satisfies the configuration requested.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // Starts from an empty document, so the tftp element becomes its document element.
        Document document = UJAXP.makeDocument();
        this.makeElement(document);
        return document;
    }

    /**
     * @return the value of the attribute root.
     */
    public final String getRoot()
    {
        return this.root_;
    }

    /**
     * set value.
     * @param root to be set
     */
    public final void setRoot(String root)
    {
        this.root_ = root;
    }

    /**
     * make text document as a string of this object
     * @return document text
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the whole element with an explicit end tag and never uses the short empty form. A
        // root of /srv gives <tftp root="/srv"></tftp>, and a null root gives <tftp></tftp>.
        buffer.append("<tftp");
        if (this.root_ != null) {
            buffer.append(" root=");
            buffer.append("\"");
            // The value is escaped for a double-quoted attribute, to match the quotes written
            // around it.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRoot())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</tftp>");
    }
    /**
     * make text of this object
     * @param buffer to write
     * @throws IOException exception
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Must produce the same text as the StringBuffer version; the three makeTextElement forms
        // have to be kept in step.
        buffer.write("<tftp");
        if (this.root_ != null) {
            buffer.write(" root=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRoot())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</tftp>");
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Must produce the same text as the StringBuffer version; the three makeTextElement forms
        // have to be kept in step.
        buffer.print("<tftp");
        if (this.root_ != null) {
            buffer.print(" root=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRoot())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</tftp>");
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    /**
     * make text of this object
     * @param buffer to write
     * @throws IOException exception
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }
    /**
     * make text of this object
     * @param buffer to write
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * @return the value of the attribute root.
     */
    public String getRootAsString()
    {
        return URelaxer.getString(this.getRoot());
    }

    /**
     * set value.
     * @param string String instance
     */
    public void setRootByString(String string)
    {
        this.setRoot(string);
    }

    /**
     * @return debug string
     */
    public String toString()
    {
        // Any failure while building the text falls back to Object.toString, so toString does not
        // throw from serialization.
        try {
            return this.makeTextDocument();
        } catch (Exception e) {}
        return super.toString();
    }

    /**
     * Return true if the specified element matches the pattern of this class.
     * @param element to try matching
     * @return true if the specified element matches the pattern of this class
     */
    public static boolean isMatch(Element element)
    {
        // The element name must be tftp before any attribute is examined.
        if ( !URelaxer.isTargetElement(element, "tftp")) return false;
        // Uses a fresh stack over this element only, so matching consumes its own attributes and
        // children and leaves the caller's stack alone.
        RStack stack = new RStack(element);

        boolean $match$ = false;

          // root is mandatory; an element without it does not match.
          if (
            !URelaxer.hasAttributeHungry(stack, "root")) return false;
          $match$ = true;

        // Once root has been taken, nothing may be left on the element, so any extra content makes
        // the match fail.
        if (!stack.isEmptyElement()) return false;

        return true;
    }

    /**
     * Return true if the specified stack matches the pattern of this class.
     * @param stack to try matching
     * @return true if the specified stack matches the pattern of this class
     */
    public static boolean isMatch(RStack stack)
    {
        // Only peeks, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        // An exhausted stack gives no element and therefore no match.
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Return true if the specified stack matches the pattern of this class. stack will be skipped if succeeded.
     * @param stack to try matching
     * @return true if the specified stack matches the pattern of this class
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (!isMatch(element)) return false;
        // The element is consumed only after a successful match; on failure the stack is left
        // untouched.
        stack.popElement();
        return true;
    }
}
