/*
 * Maps a `source` XML element to an object with up to four optional child nodes (USB vendor, USB
 * product, USB address, PCI address) and writes it back out. Every input form (file, URI, URL,
 * stream, reader, DOM document) is parsed into a DOM document whose root element goes to init.
 * init reads the children from an RStack built on that element. makeElement builds DOM output and
 * the three makeTextElement overloads build text output; all of them write the children in the
 * same fixed order. rNSContext_ carries the namespace declarations from parsing through to output,
 * and each setter links the stored child back to this node as its parent.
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

public class
DomainDeviceHostDevSource
    implements Serializable, Cloneable, IRNSContainer, IRNode
{
    /**
     * Fixed so that Java serialization of this class stays compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 5879474699855387268L;


    /**
     * Namespace declarations read by init and written by makeElement and the makeTextElement
     * overloads. setup(src) does not copy it, so a copy or clone starts with a new context.
     */
    private RNSContext                                rNSContext_ = new RNSContext(this, "");

    /**
     * Each child field may be null, meaning that child is absent; every output method and
     * rGetRNodes then skips it.
     */
    private DomainDeviceHostDevSourceUsbVendor        domainDeviceHostDevSourceUsbVendor_;
    private DomainDeviceHostDevSourceUsbProduct       domainDeviceHostDevSourceUsbProduct_;
    private DomainDeviceHostDevSourceUsbAddress       domainDeviceHostDevSourceUsbAddress_;
    private DomainDeviceHostDevSourcePciAddress       domainDeviceHostDevSourcePciAddress_;
    /**
     * Back-reference that an owning node sets through rSetParentRNode; it stays null for an object
     * nobody has attached.
     */
    private IRNode parentRNode_;


    public
    DomainDeviceHostDevSource()
    {
    }



    /**
     * Deep copy: each child of src is cloned rather than shared, so later changes to either object
     * do not reach the other.
     */
    public
    DomainDeviceHostDevSource(
        DomainDeviceHostDevSource src
    )
    {
        setup(src);
    }



    /**
     * Reads this element from the caller's stack and removes it, so the caller's stack moves past
     * it.
     */
    public
    DomainDeviceHostDevSource(
        RStack rstack
    )
    {
        setup(rstack);
    }



    /**
     * Treats the document's root element as this `source` element.
     */
    public
    DomainDeviceHostDevSource(
        Document doc
    )
    {
        setup(doc);
    }



    public
    DomainDeviceHostDevSource(
        Element element
    )
    {
        setup(element);
    }



    /**
     * Parses the file as XML and reads the root element; parse and I/O failures propagate to the
     * caller.
     */
    public
    DomainDeviceHostDevSource(
        File file
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }



    public
    DomainDeviceHostDevSource(
        String uri
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }



    public
    DomainDeviceHostDevSource(
        URL url
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }



    public
    DomainDeviceHostDevSource(
        InputStream is
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }



    public
    DomainDeviceHostDevSource(
        InputSource ins
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(ins);
    }



    public
    DomainDeviceHostDevSource(
        Reader reader
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }



    public void
    setup(
        DomainDeviceHostDevSource src
    )
    {
        // Each present child is cloned and stored through its setter, so the copy's parent link
        // points at the new object and not at src.
        if (src.domainDeviceHostDevSourceUsbVendor_ != null) {
            setDomainDeviceHostDevSourceUsbVendor((DomainDeviceHostDevSourceUsbVendor) src.getDomainDeviceHostDevSourceUsbVendor().clone());
        }
        if (src.domainDeviceHostDevSourceUsbProduct_ != null) {
            setDomainDeviceHostDevSourceUsbProduct((DomainDeviceHostDevSourceUsbProduct) src.getDomainDeviceHostDevSourceUsbProduct().clone());
        }
        if (src.domainDeviceHostDevSourceUsbAddress_ != null) {
            setDomainDeviceHostDevSourceUsbAddress((DomainDeviceHostDevSourceUsbAddress) src.getDomainDeviceHostDevSourceUsbAddress().clone());
        }
        if (src.domainDeviceHostDevSourcePciAddress_ != null) {
            setDomainDeviceHostDevSourcePciAddress((DomainDeviceHostDevSourcePciAddress) src.getDomainDeviceHostDevSourcePciAddress().clone());
        }
    }



    public void
    setup(
        Document doc
    )
    {
        // The root element is used without checking its name, because init never checks the
        // element it is given.
        setup(doc.getDocumentElement());
    }



    public void
    setup(
        Element element
    )
    {
        init(element);
    }



    public void
    setup(
        RStack rstack
    )
    {
        // popElement, unlike isMatch, removes the element, so a caller should test isMatch first
        // or accept whatever element is on top.
        init(rstack.popElement());
    }



    private void
    init(
        Element element
    )
    {
        // Children are read from a new stack built on this element, so matching stays inside this
        // element and never reaches its siblings.
        RStack rstack = new RStack(element);
        // Namespaces are recorded before the children are read, and the output methods later write
        // them back.
        rNSContext_.declareNamespace(element);

        // The four tests run once each, in fixed order, against the same stack, so each test sees
        // whatever the earlier constructors left on it; a child that does not match stays null.
        if (DomainDeviceHostDevSourceUsbVendor.isMatch(rstack)) {
            setDomainDeviceHostDevSourceUsbVendor(new DomainDeviceHostDevSourceUsbVendor(rstack));
        }
        if (DomainDeviceHostDevSourceUsbProduct.isMatch(rstack)) {
            setDomainDeviceHostDevSourceUsbProduct(new DomainDeviceHostDevSourceUsbProduct(rstack));
        }
        if (DomainDeviceHostDevSourceUsbAddress.isMatch(rstack)) {
            setDomainDeviceHostDevSourceUsbAddress(new DomainDeviceHostDevSourceUsbAddress(rstack));
        }
        if (DomainDeviceHostDevSourcePciAddress.isMatch(rstack)) {
            setDomainDeviceHostDevSourcePciAddress(new DomainDeviceHostDevSourcePciAddress(rstack));
        }
    }



    public Object
    clone()
    {
        // Goes through the copy constructor, so the clone has cloned children, a new namespace
        // context and no parent link.
        return new DomainDeviceHostDevSource(this);
    }



    public void
    makeElement(
        Node parent
    )
    {
        // parent may be the Document itself (this becomes its root) or any node inside one, whose
        // owner document then creates the element.
        Document doc = (parent instanceof Document)
            ? (Document) parent : parent.getOwnerDocument();
        Element element;
        
        // Created with an empty namespace URI and local name `source`; the declared namespaces
        // from rNSContext_ are then applied to it.
        element = doc.createElementNS("", "source");
        rNSContext_.setupNamespace(element);

        // Children are appended in the order vendor, product, USB address, PCI address, matching
        // makeTextElement and rGetRNodes.
        if (domainDeviceHostDevSourceUsbVendor_ != null) {
            domainDeviceHostDevSourceUsbVendor_.makeElement(element);
        }
        if (domainDeviceHostDevSourceUsbProduct_ != null) {
            domainDeviceHostDevSourceUsbProduct_.makeElement(element);
        }
        if (domainDeviceHostDevSourceUsbAddress_ != null) {
            domainDeviceHostDevSourceUsbAddress_.makeElement(element);
        }
        if (domainDeviceHostDevSourcePciAddress_ != null) {
            domainDeviceHostDevSourcePciAddress_.makeElement(element);
        }
        // The element is attached only after all its children are in place.
        parent.appendChild(element);
    }



    public void
    setup(
        File file
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        // Converted to a URL so file input follows the same parse path as URL input.
        setup(file.toURI().toURL());
    }



    public void
    setup(
        String uri
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        // The whole input is parsed into a DOM first, and its root then becomes this object
        // through setup(doc).
        Document doc = UJAXP.getDocument(uri, 2);
        setup(doc);
    }



    public void
    setup(
        URL url
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(url, 2);
        setup(doc);
    }



    public void
    setup(
        InputStream is
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(is, 2);
        setup(doc);
    }



    public void
    setup(
        InputSource ins
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(ins, 2);
        setup(doc);
    }



    public void
    setup(
        Reader reader
    )
        throws
            IOException, SAXException, ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(reader, 2);
        setup(doc);
    }



    public Document
    makeDocument()
        throws
            ParserConfigurationException
    {
        // Starts from an empty document, so the `source` element built by makeElement becomes its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }



    public final RNSContext
    rGetRNSContext()
    {
        return rNSContext_;
    }



    public final void
    rSetRNSContext(
        RNSContext rNSContext
    )
    {
        // Replacing the context changes the prefixes and mappings written by later output calls.
        rNSContext_ = rNSContext;
    }


    public final DomainDeviceHostDevSourceUsbVendor 
    getDomainDeviceHostDevSourceUsbVendor()
    {
        return domainDeviceHostDevSourceUsbVendor_;
    }


    public final void
    setDomainDeviceHostDevSourceUsbVendor(
        DomainDeviceHostDevSourceUsbVendor domainDeviceHostDevSourceUsbVendor
    )
    {
        // A non-null child also gets its parent link pointed here, so walking up from it with
        // rGetParentRNode reaches this node.
        domainDeviceHostDevSourceUsbVendor_ = domainDeviceHostDevSourceUsbVendor;
        if (domainDeviceHostDevSourceUsbVendor != null) {
            domainDeviceHostDevSourceUsbVendor.rSetParentRNode(this);
        }
    }


    public final DomainDeviceHostDevSourceUsbProduct 
    getDomainDeviceHostDevSourceUsbProduct()
    {
        return domainDeviceHostDevSourceUsbProduct_;
    }


    public final void
    setDomainDeviceHostDevSourceUsbProduct(
        DomainDeviceHostDevSourceUsbProduct domainDeviceHostDevSourceUsbProduct
    )
    {
        domainDeviceHostDevSourceUsbProduct_ = domainDeviceHostDevSourceUsbProduct;
        if (domainDeviceHostDevSourceUsbProduct != null) {
            domainDeviceHostDevSourceUsbProduct.rSetParentRNode(this);
        }
    }


    public final DomainDeviceHostDevSourceUsbAddress 
    getDomainDeviceHostDevSourceUsbAddress()
    {
        return domainDeviceHostDevSourceUsbAddress_;
    }


    public final void
    setDomainDeviceHostDevSourceUsbAddress(
        DomainDeviceHostDevSourceUsbAddress domainDeviceHostDevSourceUsbAddress
    )
    {
        domainDeviceHostDevSourceUsbAddress_ = domainDeviceHostDevSourceUsbAddress;
        if (domainDeviceHostDevSourceUsbAddress != null) {
            domainDeviceHostDevSourceUsbAddress.rSetParentRNode(this);
        }
    }


    public final DomainDeviceHostDevSourcePciAddress 
    getDomainDeviceHostDevSourcePciAddress()
    {
        return domainDeviceHostDevSourcePciAddress_;
    }


    public final void
    setDomainDeviceHostDevSourcePciAddress(
        DomainDeviceHostDevSourcePciAddress domainDeviceHostDevSourcePciAddress
    )
    {
        domainDeviceHostDevSourcePciAddress_ = domainDeviceHostDevSourcePciAddress;
        if (domainDeviceHostDevSourcePciAddress != null) {
            domainDeviceHostDevSourcePciAddress.rSetParentRNode(this);
        }
    }



    public String
    makeTextDocument()
    {
        // Collects the text form of the element and its children, with no XML declaration before
        // it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }



    public void
    makeTextElement(
        StringBuffer buffer
    )
    {
        // The prefix is looked up once and used for both the start and end tags so they always
        // match.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "source", buffer);
        // Namespace mappings go inside the start tag, before the closing `>`; `source` itself
        // writes no other attributes.
        rNSContext_.makeNSMappings(buffer);
        buffer.append(">");
        // With only the vendor and PCI address set, the output is the start tag, the vendor text,
        // the PCI address text and the end tag, with the other two skipped.
        if (domainDeviceHostDevSourceUsbVendor_ != null) {
            domainDeviceHostDevSourceUsbVendor_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbProduct_ != null) {
            domainDeviceHostDevSourceUsbProduct_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbAddress_ != null) {
            domainDeviceHostDevSourceUsbAddress_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourcePciAddress_ != null) {
            domainDeviceHostDevSourcePciAddress_.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.append(">");
    }



    public void
    makeTextElement(
        Writer buffer
    )
        throws IOException
    {
        // Same output as the StringBuffer overload, but any IOException from the writer stops
        // output partway and propagates.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "source", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.write(">");
        if (domainDeviceHostDevSourceUsbVendor_ != null) {
            domainDeviceHostDevSourceUsbVendor_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbProduct_ != null) {
            domainDeviceHostDevSourceUsbProduct_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbAddress_ != null) {
            domainDeviceHostDevSourceUsbAddress_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourcePciAddress_ != null) {
            domainDeviceHostDevSourcePciAddress_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.write(">");
    }



    public void
    makeTextElement(
        PrintWriter buffer
    )
    {
        // PrintWriter reports write errors through its error flag rather than by throwing, so this
        // overload declares no IOException.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "source", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.print(">");
        if (domainDeviceHostDevSourceUsbVendor_ != null) {
            domainDeviceHostDevSourceUsbVendor_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbProduct_ != null) {
            domainDeviceHostDevSourceUsbProduct_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourceUsbAddress_ != null) {
            domainDeviceHostDevSourceUsbAddress_.makeTextElement(buffer);
        }
        if (domainDeviceHostDevSourcePciAddress_ != null) {
            domainDeviceHostDevSourcePciAddress_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.print(">");
    }



    /**
     * `source` has no attributes of its own, so all three makeTextAttribute overloads write
     * nothing.
     */
    public void
    makeTextAttribute(
        StringBuffer buffer
    )
    {
    }

    public void
    makeTextAttribute(
        Writer buffer
    )
        throws IOException
    {
    }

    public void
    makeTextAttribute(
        PrintWriter buffer
    )
    {
    }

    public String
    toString()
    {
        // If building the text throws, Object's default class-and-hash string is returned instead
        // of the exception.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }



    public final IRNode
    rGetParentRNode()
    {
        return parentRNode_;
    }



    public final void
    rSetParentRNode(
        IRNode parent
    )
    {
        parentRNode_ = parent;
    }



    /**
     * Collects only the children that are present, in output order, so the result has between zero
     * and four entries, for example two entries [vendor, PCI address] when only those are set.
     */
    public IRNode[]
    rGetRNodes()
    {
        List<IRNode> classNodes = new ArrayList<IRNode>();

        if (domainDeviceHostDevSourceUsbVendor_ != null) {
            classNodes.add(domainDeviceHostDevSourceUsbVendor_);
        }
        if (domainDeviceHostDevSourceUsbProduct_ != null) {
            classNodes.add(domainDeviceHostDevSourceUsbProduct_);
        }
        if (domainDeviceHostDevSourceUsbAddress_ != null) {
            classNodes.add(domainDeviceHostDevSourceUsbAddress_);
        }
        if (domainDeviceHostDevSourcePciAddress_ != null) {
            classNodes.add(domainDeviceHostDevSourcePciAddress_);
        }
        // An object with no children gets an empty array, never null.
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }



    public static boolean
    isMatch(
        Element element
    )
    {
        // Accepts only an element that URelaxer2.isTargetElement reports as `source` in the empty
        // namespace.
        if (!URelaxer2.isTargetElement(element, "", "source")) {
            return false;
        }
        return true;
    }





    public static boolean
    isMatch(
        RStack rstack
    )
    {
        Element element;
        // peekElement leaves the stack unchanged, so a failed or successful test consumes nothing.
        element = rstack.peekElement();
        // An exhausted stack yields null here and counts as no match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }



    /**
     * Unlike isMatch, a match removes the element from the stack without building an object, while
     * a miss leaves the stack as it was.
     */
    public static boolean
    isMatchHungry(
        RStack rstack
    )
    {
        Element element;
        element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
