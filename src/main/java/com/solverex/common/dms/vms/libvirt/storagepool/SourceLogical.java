/*
 * Maps a storage pool source element named "source" to objects and back. Every input path (DOM
 * document or element, RStack, file, URI, URL, stream, InputSource or Reader) ends in init. init
 * reads the element's children through an RStack in a fixed order: any number of device groups,
 * then an optional format, vendor and product. makeElement and the makeTextElement overloads write
 * the same children in that same order, so output read back in fills the same fields. clone and
 * the copy constructor build a deep copy by cloning each child.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds one list and three optional references; a null reference means that child is absent and is
 * skipped on output.
 */
public class SourceLogical implements java.io.Serializable, Cloneable
{
    private static final long serialVersionUID = 5615648339108588580L;

    // CONSTRUCTOR
    public SourceLogical()
    {
    }
    
    /**
     * The copy shares no child objects with source, because setup clones each one it copies.
     */
    public SourceLogical(SourceLogical source)
    {
        setup(source);
    }
    
    /**
     * Pops the next element from stack and reads it as this source; the popped element's name is
     * not checked here, so callers test isMatch first.
     */
    public SourceLogical(RStack stack)
    {
        setup(stack);
    }
    
    public SourceLogical(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SourceLogical(Element element)
    {
        setup(element);
    }
    
    /**
     * Turns the file into a URL and parses it into a DOM document. Parse and I/O failures
     * propagate as the declared exceptions.
     */
    public SourceLogical(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public SourceLogical(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }
    
    public SourceLogical(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }
    
    public SourceLogical(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }
    
    public SourceLogical(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    
    public SourceLogical(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    // SETUP
    public void setup(SourceLogical source)
    {
        // ELEMENT
        sourceLogicalInfoDevice_.clear();
        // Each device group is cloned so that later edits to source's groups do not reach this
        // object.
        int size = source.sourceLogicalInfoDevice_.size();
        for(int i = 0; i < size; i++)
        {
            addSourceLogicalInfoDevice((SourceLogicalInfoDevice)source.getSourceLogicalInfoDevice(i).clone());
        }
        // Optional children are copied only when present; a null in source leaves this object's
        // current value as it is.
        if(source.sourceLogicalFormat_ != null)
        {
            setSourceLogicalFormat((SourceLogicalFormat)source.getSourceLogicalFormat().clone());
        }
        if(source.sourceInfoVendor_ != null)
        {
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
    
    /**
     * Consumes exactly one element from the caller's stack; that element's children are read
     * through a separate stack in init.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    
    private void init(Element element)
    {
        // Each child that is matched is taken off this stack, so the next check sees the following
        // child.
        RStack stack = new RStack(element);
        
        // ELEMENT
        {
            // Clearing first makes a repeated setup replace the device groups rather than append
            // to them.
            sourceLogicalInfoDevice_.clear();
            // Stops at the first child that does not begin a device group. The loop relies on each
            // constructed group taking its elements off the stack; otherwise the same child would
            // match forever.
            while(true)
            {
                if(SourceLogicalInfoDevice.isMatch(stack))
                {
                    SourceLogicalInfoDevice node = new SourceLogicalInfoDevice(stack);
                    addSourceLogicalInfoDevice(node);
                }
                else break;
            }
            {
                // Format, vendor and product are each read at most once and only in this order.
                // For example, a vendor placed before the format makes the format check fail, so
                // the vendor is read and the format stays null.
                if(SourceLogicalFormat.isMatch(stack))
                {
                    setSourceLogicalFormat(new SourceLogicalFormat(stack));
                }
            }
            {
                if(SourceInfoVendor.isMatch(stack))
                {
                    setSourceInfoVendor(new SourceInfoVendor(stack));
                }
            }
            {
                if(SourceInfoProduct.isMatch(stack))
                {
                    setSourceInfoProduct(new SourceInfoProduct(stack));
                }
            }
        }
    }
    
    /**
     * Builds the copy through the copy constructor rather than Object.clone, so the device list
     * and each child are new objects.
     */
    public java.lang.Object clone()
    {
        return new SourceLogical(this);
    }
    
    
    // MAKE ELEMENT
    public void makeElement(org.w3c.dom.Node parent)
    {
        // New nodes must come from the document that owns parent, or appendChild would reject
        // them.
        Document doc;
        if(parent instanceof Document) 
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        
        Element element = doc.createElement("source");
        
        // ELEMENT
        {
            // Children are written in the order init reads them, which keeps the output readable
            // by this class.
            int size = sourceLogicalInfoDevice_.size();
            for(int i = 0; i < size; i++)
            {
                SourceLogicalInfoDevice value = sourceLogicalInfoDevice_.get(i);
                value.makeElement(element);
            }
            if(sourceLogicalFormat_ != null)
            {
                sourceLogicalFormat_.makeElement(element);
            }
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeElement(element);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeElement(element);
            }
        }
    
        // The element is attached only after its children are built. When parent is a Document it
        // becomes the root, and the DOM rejects a second root element.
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

    /**
     * Returns a new document whose root is this source element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.makeDocument(); 
        makeElement(doc);
        return doc;
    }
    
    
    // MEMBER VARIABLE
    private java.util.List<SourceLogicalInfoDevice> sourceLogicalInfoDevice_ = new java.util.ArrayList<SourceLogicalInfoDevice>();
    private SourceLogicalFormat sourceLogicalFormat_;
    private SourceInfoVendor sourceInfoVendor_;
    private SourceInfoProduct sourceInfoProduct_;
    
    // ACCESSOR
    public final SourceLogicalInfoDevice[] getSourceLogicalInfoDevice()
    {
        // Returns a new array, so changes to the array do not change the list, though its entries
        // are the same objects.
        SourceLogicalInfoDevice[] array = new SourceLogicalInfoDevice[sourceLogicalInfoDevice_.size()];
        return sourceLogicalInfoDevice_.toArray(array);
    }
    
    public final void setSourceLogicalInfoDevice(SourceLogicalInfoDevice[] sourceLogicalInfoDevice)
    {
        // The list is cleared before the array is read, so a null array empties the list and then
        // throws a NullPointerException.
        sourceLogicalInfoDevice_.clear();
        for(int i = 0; i < sourceLogicalInfoDevice.length; i++)
        {
            addSourceLogicalInfoDevice(sourceLogicalInfoDevice[i]);
        }
    }
    
    /**
     * Replaces the whole list with this single group.
     */
    public final void setSourceLogicalInfoDevice(SourceLogicalInfoDevice sourceLogicalInfoDevice)
    {
        sourceLogicalInfoDevice_.clear();
        addSourceLogicalInfoDevice(sourceLogicalInfoDevice);
    }
    
    public final void addSourceLogicalInfoDevice(SourceLogicalInfoDevice sourceLogicalInfoDevice)
    {
        sourceLogicalInfoDevice_.add(sourceLogicalInfoDevice);
    }
    
    public final void addSourceLogicalInfoDevice(SourceLogicalInfoDevice[] sourceLogicalInfoDevice)
    {
        for(int i = 0; i < sourceLogicalInfoDevice.length; i++)
        {
            addSourceLogicalInfoDevice(sourceLogicalInfoDevice[i]);
        }
    }

    public final int sizeSourceLogicalInfoDevice()
    {
        return sourceLogicalInfoDevice_.size();
    }
    
    public final SourceLogicalInfoDevice getSourceLogicalInfoDevice(int index)
    {
        return sourceLogicalInfoDevice_.get(index);
    }
    
    /**
     * Index rules are those of List: it must lie from 0 to size minus one, or an
     * IndexOutOfBoundsException is thrown.
     */
    public final void setSourceLogicalInfoDevice(int index, SourceLogicalInfoDevice sourceLogicalInfoDevice)
    {
        sourceLogicalInfoDevice_.set(index, sourceLogicalInfoDevice);
    }
    
    public final void addSourceLogicalInfoDevice(int index, SourceLogicalInfoDevice sourceLogicalInfoDevice)
    {
        sourceLogicalInfoDevice_.add(index, sourceLogicalInfoDevice);
    }

    public final void removeSourceLogicalInfoDevice(int index)
    {
        sourceLogicalInfoDevice_.remove(index);
    }
    /**
     * Removes the first entry equal to the argument; SourceLogicalInfoDevice does not override
     * equals, so only the same object matches.
     */
    public final void removeSourceLogicalInfoDevice(SourceLogicalInfoDevice sourceLogicalInfoDevice)
    {
        sourceLogicalInfoDevice_.remove(sourceLogicalInfoDevice);
    }

    public final void clearSourceLogicalInfoDevice()
    {
        sourceLogicalInfoDevice_.clear();
    }
    
    public final SourceLogicalFormat getSourceLogicalFormat()
    {
        return sourceLogicalFormat_;
    }
    
    public final void setSourceLogicalFormat(SourceLogicalFormat sourceLogicalFormat)
    {
        sourceLogicalFormat_ = sourceLogicalFormat;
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
        // Produces markup with no XML declaration; an empty object gives "<source></source>".
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the same children, in the same order, as makeElement, but as escaped text appended to
     * buffer.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // ELEMENT
        buffer.append("<source");
        {
            buffer.append(">");
            int size = sourceLogicalInfoDevice_.size();
            for(int i = 0; i < size; i++)
            {
                SourceLogicalInfoDevice value = sourceLogicalInfoDevice_.get(i);
                value.makeTextElement(buffer);
            }
            if(sourceLogicalFormat_ != null)
            {
                sourceLogicalFormat_.makeTextElement(buffer);
            }
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.append("</source");
        }
        buffer.append(">");
    }
    
    /**
     * Same output as the StringBuffer version; write failures propagate as IOException and can
     * leave partial output behind.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
    {
        // ELEMENT
        buffer.write("<source");
        {
            buffer.write(">");
            int size = sourceLogicalInfoDevice_.size();
            for(int i = 0; i < size; i++)
            {
                SourceLogicalInfoDevice value = sourceLogicalInfoDevice_.get(i);
                value.makeTextElement(buffer);
            }
            if(sourceLogicalFormat_ != null)
            {
                sourceLogicalFormat_.makeTextElement(buffer);
            }
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.write("</source");
        }
        buffer.write(">");
    }
    
    /**
     * PrintWriter swallows I/O errors, so a caller has to use checkError to learn of a failed
     * write.
     */
    public void makeTextElement(java.io.PrintWriter buffer)
    {
        // ELEMENT
        buffer.print("<source");
        {
            buffer.print(">");
            int size = sourceLogicalInfoDevice_.size();
            for(int i = 0; i < size; i++)
            {
                SourceLogicalInfoDevice value = sourceLogicalInfoDevice_.get(i);
                value.makeTextElement(buffer);
            }
            if(sourceLogicalFormat_ != null)
            {
                sourceLogicalFormat_.makeTextElement(buffer);
            }
            if(sourceInfoVendor_ != null)
            {
                sourceInfoVendor_.makeTextElement(buffer);
            }
            if(sourceInfoProduct_ != null)
            {
                sourceInfoProduct_.makeTextElement(buffer);
            }
            buffer.print("</source");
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
     * Falls back to Object's identity string if building the markup throws, so printing never
     * fails.
     */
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
        // True only when URelaxer.isTargetElement accepts element for the name "source".
        if(!URelaxer.isTargetElement(element, "source")) return false;
        return true;
    }
    
    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so a false result leaves the stack unchanged; an empty stack
        // gives false.
        org.w3c.dom.Element element = stack.peekElement();

        if(element == null) return false;
        return isMatch(element);
    }

    // POP
    public static boolean isMatchHungry(RStack stack)
    {
        // On a match the element is popped and consumed; on no match the stack is left as it was.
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
