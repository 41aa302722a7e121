/*
 * Maps the format child of a storage pool source: a type attribute plus optional vendor and
 * product children. Reading ends in init, which takes type from the attribute and then checks for
 * vendor before product on a stack over the element. makeElement and the makeTextElement overloads
 * write the type attribute when it is non-null, then the children in that same order. The copy
 * constructor and clone clone the children and share the type string, which as a String cannot
 * change.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SourceLogicalFormat implements java.io.Serializable, Cloneable
{
    private static final long serialVersionUID = -2427613712398818843L;

    // CONSTRUCTOR
    public SourceLogicalFormat()
    {
        // A new object starts with an empty type, so its text form is <format type=""></format>
        // until setType is called; a null type drops the attribute altogether.
        type_ = "";
    }
    
    public SourceLogicalFormat(SourceLogicalFormat source)
    {
        // Copies the type and clones the vendor and product, so edits to this copy's children do
        // not reach source.
        setup(source);
    }
    
    public SourceLogicalFormat(RStack stack)
    {
        setup(stack);
    }
    
    public SourceLogicalFormat(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SourceLogicalFormat(Element element)
    {
        setup(element);
    }
    
    public SourceLogicalFormat(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public SourceLogicalFormat(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }
    
    public SourceLogicalFormat(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }
    
    public SourceLogicalFormat(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }
    
    public SourceLogicalFormat(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    
    public SourceLogicalFormat(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    // SETUP
    public void setup(SourceLogicalFormat source)
    {
        // ATTRIBUTE
        setType(source.getType());
        // ELEMENT
        if(source.sourceInfoVendor_ != null)
        {
            // Vendor and product are cloned only when present; a null in source leaves this
            // object's field as it was.
            setSourceInfoVendor((SourceInfoVendor)source.getSourceInfoVendor().clone());
        }
        if(source.sourceInfoProduct_ != null)
        {
            setSourceInfoProduct((SourceInfoProduct)source.getSourceInfoProduct().clone());
        }
    }
    
    public void setup(org.w3c.dom.Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    public void setup(org.w3c.dom.Element element)
    {
        init(element);
    }
    
    public void setup(RStack stack)
    {
        // Pops one element from the caller's stack without checking that it is a format element.
        init(stack.popElement());
    }
    
    private void init(Element element)
    {
        // The type is taken from the element's attribute, while the children are read in order
        // through this new stack.
        RStack stack = new RStack(element);
    
        // ATTRIBUTE
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        
        // ELEMENT
        if(SourceInfoVendor.isMatch(stack))
        {
            // The vendor is looked for before the product. If the product comes first, the vendor
            // check fails, the product is read, and the vendor stays null.
            setSourceInfoVendor(new SourceInfoVendor(stack));
        }
        if(SourceInfoProduct.isMatch(stack))
        {
            setSourceInfoProduct(new SourceInfoProduct(stack));
        }
    }
    
    public java.lang.Object clone()
    {
        return new SourceLogicalFormat(this);
    }
    
    
    // MAKE ELEMENT
    public void makeElement(org.w3c.dom.Node parent)
    {
        // New nodes must be created by the document that owns parent before appendChild will
        // accept them.
        Document doc;
        if(parent instanceof Document) 
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        
        Element element = doc.createElement("format");

        // ATTRIBUTE
        if(type_ != null)
        {
            // Written whenever type is non-null, so an empty string still gives an empty type
            // attribute.
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        // ELEMENT
        {
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeElement(element);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeElement(element);
            }
        }
    
        // Attached after the attribute and children are set; a Document parent gets it as its
        // root.
        parent.appendChild(element);
    }

    // SETTER BASIC
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        java.net.URL url = file.toURI().toURL();
        setup(url);
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.getDocument(uri, 0);
        setup(doc);
    }
    
    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.getDocument(url, 0);
        setup(doc);
    }
    
    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.getDocument(in, 0);
        setup(doc);
    }
    
    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.getDocument(is, 0);
        setup(doc);
    }
    
    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.getDocument(reader, 0);
        setup(doc);
    }

    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.makeDocument(); 
        makeElement(doc);
        return doc;
    }
    
    
    // MEMBER VARIABLE
    private String type_;
    /**
     * Null means the child is absent; both output paths then skip it.
     */
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;
    
    // ACCESSOR
    public final String getType()
    {
        return type_;
    }
    
    public final void setType(String type)
    {
        type_ = type;
    }
    
    public final SourceInfoVendor getSourceInfoVendor()
    {
        return sourceInfoVendor_;
    }
    
    public final void setSourceInfoVendor(SourceInfoVendor sourceInfoVendor)
    {
        sourceInfoVendor_ = sourceInfoVendor;
    }
    
    public final SourceInfoProduct getSourceInfoProduct()
    {
        return sourceInfoProduct_;
    }
    
    public final void setSourceInfoProduct(SourceInfoProduct sourceInfoProduct)
    {
        sourceInfoProduct_ = sourceInfoProduct;
    }
    
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // ELEMENT
        buffer.append("<format");
        {
            // Escapes the value for a double-quoted attribute. For example, type "lvm2" with no
            // children gives <format type="lvm2"></format>.
            if(type_ != null)
            {
                buffer.append(" type=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                buffer.append("\"");
            }
            buffer.append(">");
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.append("</format");
        }
        buffer.append(">");
    }
    
    /**
     * Same output as the StringBuffer version; write failures propagate as IOException.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
    {
        // ELEMENT
        buffer.write("<format");
        {
            if(type_ != null)
            {
                buffer.write(" type=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                buffer.write("\"");
            }
            buffer.write(">");
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.write("</format");
        }
        buffer.write(">");
    }
    
    /**
     * PrintWriter records I/O errors rather than throwing them; check them with checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer)
    {
        // ELEMENT
        buffer.print("<format");
        {
            if(type_ != null)
            {
                buffer.print(" type=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                buffer.print("\"");
            }
            buffer.print(">");
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.print("</format");
        }
        buffer.print(">");
    }
    
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
    {
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }
    
    /**
     * Known values for the type attribute; setType and setTypeByString accept any string and do
     * not check it against these.
     */
    public final static String TYPE_AUTO = "auto";
    public final static String TYPE_LVM2 = "lvm2";

    /**
     * Passes the type through URelaxer.getString before returning it, unlike getType, which
     * returns the field as stored.
     */
    public String getTypeAsString()
    {
        return URelaxer.getString(getType());
    }
    
    public void setTypeByString(String string)
    {
        setType(string);
    }

    public String toString()
    {
        try
        {
            return makeTextDocument();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    
    // UTILITY METHOD
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        // True only when URelaxer.isTargetElement accepts element for the name "format".
        if(!URelaxer.isTargetElement(element, "format")) return false;
        return true;
    }
    
    public static boolean isMatch(RStack stack)
    {
        // Peeks only; an empty stack or another element gives false and the stack is left as it
        // was.
        org.w3c.dom.Element element = stack.peekElement();

        if(element == null) return false;
        return isMatch(element);
    }

    // POP
    public static boolean isMatchHungry(RStack stack)
    {
        // Pops the element only on a match, so a false result leaves the stack unchanged.
        org.w3c.dom.Element element = stack.peekElement();
        if(element == null) return false;
        
        if(isMatch(element))
        {
            stack.popElement();
            return true;
        }
        return false;
    }

}
