/*
 * Models the QEMU commandline element of a libvirt domain document in the qemu namespace, holding
 * an ordered list of arg children and an ordered list of env children. Parsing goes from a file,
 * URL, stream, reader or DOM into init, which walks the element's children through an RStack and
 * reads every leading arg child before any env child. Writing goes back out either as DOM nodes
 * through makeElement or as markup text through the makeTextElement overloads, and both always
 * emit args before env. Every add or set of a non-null child points that child's parent at this
 * object, and rGetRNodes exposes the children in the same order.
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

/**
 * Acts as a node in a tree: it records its own parent through rSetParentRNode and hands out its
 * children through rGetRNodes, while rNSContext_ decides the prefix and namespace mappings used
 * when writing text.
 */
public class DomainQemuCmdLine implements Serializable, Cloneable, IRNSContainer, IRNode
{
    private static final long serialVersionUID = 4156680435861852672L;

    /**
     * Namespace context bound to this object and the qemu namespace URI; init feeds the parsed
     * element's namespaces into it, and each writer asks it for the prefix and mappings.
     */
    private RNSContext
        rNSContext_ = new RNSContext(this, "http://libvirt.org/schemas/domain/qemu/1.0");

    /**
     * Arg children in document order; the writers and rGetRNodes walk this list from index 0
     * upward.
     */
    private List<DomainQemuCmdLineArg>
        domainQemuCmdLineArg_ = new ArrayList<DomainQemuCmdLineArg>();

    private List<DomainQemuCmdLineEnv>
        domainQemuCmdLineEnv_ = new ArrayList<DomainQemuCmdLineEnv>();

    /**
     * Parent node in the tree, set by whichever container adds this object; it stays null for a
     * free-standing instance.
     */
    private IRNode
        parentRNode_;

    public DomainQemuCmdLine()
    {
    }

    /**
     * Copy constructor: the child lists are rebuilt from clones of src's children, so the copy and
     * src never share child objects.
     */
    public DomainQemuCmdLine(DomainQemuCmdLine src)
    {
        this.setup(src);
    }

    /**
     * Takes the next element off rstack and parses it as this commandline element.
     */
    public DomainQemuCmdLine(RStack rstack)
    {
        this.setup(rstack);
    }

    public DomainQemuCmdLine(Document document)
    {
        this.setup(document.getDocumentElement());
    }

    public DomainQemuCmdLine(Element element)
    {
        this.setup(element);
    }

    public DomainQemuCmdLine(File file) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(file);
    }

    public DomainQemuCmdLine(String systemId) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(systemId);
    }

    public DomainQemuCmdLine(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(url);
    }

    public DomainQemuCmdLine(InputStream  in) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(in);
    }

    public DomainQemuCmdLine(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(is);
    }

    public DomainQemuCmdLine(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        this.setup(reader);
    }

    /**
     * Replaces both child lists with clones of src's children, each re-parented to this object
     * through add. The namespace context and the parent reference are not copied, so this object
     * keeps its own. For example, if src has 2 args and 1 env, this ends with 3 new children whose
     * parent is this object.
     */
    public void setup(DomainQemuCmdLine src)
    {
        int    size;

        // Clearing first turns setup into a replace rather than an append when it is called on an
        // object that already holds children.
        domainQemuCmdLineArg_.clear();
        size = src.domainQemuCmdLineArg_.size();
        for (int i = 0; i < size; i++) {
            this.addDomainQemuCmdLineArg((DomainQemuCmdLineArg)(src.getDomainQemuCmdLineArg(i).clone()));
        }

        domainQemuCmdLineEnv_.clear();
        size = src.domainQemuCmdLineEnv_.size();
        for (int i = 0; i < size; i++) {
            this.addDomainQemuCmdLineEnv((DomainQemuCmdLineEnv)(src.getDomainQemuCmdLineEnv(i).clone()));
        }
    }

    public void setup(Document document)
    {
        this.setup(document.getDocumentElement());
    }

    public void setup(Element element)
    {
        this.init(element);
    }

    /**
     * popElement moves the caller's stack past this element; its children are then read from a
     * separate stack inside init.
     */
    public void setup(RStack rstack)
    {
        this.init(rstack.popElement());
    }

    private void init(Element parentElement)
    {
        // A new stack over this element's own children, so reading them does not disturb the
        // caller's stack.
        RStack rstack = new RStack(parentElement);

        rNSContext_.declareNamespace(parentElement);

        domainQemuCmdLineArg_.clear();
        // Reads args only while the next child matches, then env children the same way, so args
        // must come before envs. Children arg, arg, env, env give 2 args and 2 envs. Children arg,
        // env, arg give 1 arg and 1 env, and the trailing arg is left unread.
        for (;;) {
            if (!DomainQemuCmdLineArg.isMatch(rstack)) {
                break;
            }
            // The loop ends only if this constructor takes the matched child off rstack; otherwise
            // isMatch would see the same child again.
            this.addDomainQemuCmdLineArg(new DomainQemuCmdLineArg(rstack));
        }

        domainQemuCmdLineEnv_.clear();
        for (;;) {
            if (!DomainQemuCmdLineEnv.isMatch(rstack)) {
                break;
            }
            this.addDomainQemuCmdLineEnv(new DomainQemuCmdLineEnv(rstack));
        }
    }

    /**
     * Delegates to the copy constructor, so the clone has cloned children, no parent and a
     * namespace context of its own.
     */
    public Object clone()
    {
        return (Object)(new DomainQemuCmdLine(this));
    }

    /**
     * Builds a commandline element in the owning document, fills in its children in list order and
     * appends it under parent. Parent may be a Document, in which case the element becomes the
     * document's root.
     */
    public void makeElement(Node parent)
    {
        Document    document;
        Element     element;

        // A DOM Document has no owner document of its own, so it has to be used directly as the
        // factory.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        element = document.createElementNS("http://libvirt.org/schemas/domain/qemu/1.0", "commandline");

        // Namespace setup runs on the new element before any child element is placed under it.
        rNSContext_.setupNamespace(element);

        {
            int    size;
            DomainQemuCmdLineArg    value;

            size = domainQemuCmdLineArg_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineArg_.get(i);
                value.makeElement((Node)element);
            }
        }

        {
            int    size;
            DomainQemuCmdLineEnv    value;

            size = domainQemuCmdLineEnv_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineEnv_.get(i);
                value.makeElement((Node)element);
            }
        }

        // Appended only after all children are built, so the parent receives the complete subtree
        // in one step.
        parent.appendChild((Node)element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL so that file parsing goes through the same path as URL
        // parsing.
        setup(file.toURI().toURL());
    }

    public void setup(String systemId)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parses into a DOM document and then reads its root element through setup(Document).
        setup(UJAXP.getDocument(systemId, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and makes this element its root.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document    document;

        document = UJAXP.makeDocument();
        makeElement((Node)document);
        return document;
    }

    public final RNSContext rGetRNSContext()
    {
        return this.rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext)
    {
        this.rNSContext_ = rNSContext;
    }

    /**
     * Returns a new array on each call; changing the array leaves the list alone, but its entries
     * are the same child objects.
     */
    public final DomainQemuCmdLineArg[] getDomainQemuCmdLineArg()
    {
        DomainQemuCmdLineArg array[] = new DomainQemuCmdLineArg[domainQemuCmdLineArg_.size()];
        return domainQemuCmdLineArg_.toArray(array);
    }

    /**
     * Replaces every arg with the array's entries in order, each re-parented to this object.
     * Passing a null array throws NullPointerException when its length is read.
     */
    public final void setDomainQemuCmdLineArg(DomainQemuCmdLineArg[] domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.clear();

        for (int i = 0; i < domainQemuCmdLineArg.length; i++) {
            this.addDomainQemuCmdLineArg(domainQemuCmdLineArg[i]);
        }

        for (int i = 0; i < domainQemuCmdLineArg.length; i++) {
            domainQemuCmdLineArg[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves the list holding exactly this one entry. A null argument gives a one-element list
     * containing null rather than an empty list.
     */
    public final void setDomainQemuCmdLineArg(DomainQemuCmdLineArg domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.clear();
        this.addDomainQemuCmdLineArg(domainQemuCmdLineArg);
        if (domainQemuCmdLineArg != null) {
            domainQemuCmdLineArg.rSetParentRNode(this);
        }
    }

    public final void addDomainQemuCmdLineArg(DomainQemuCmdLineArg domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.add(domainQemuCmdLineArg);
        if (domainQemuCmdLineArg != null) {
            domainQemuCmdLineArg.rSetParentRNode(this);
        }
    }

    public final void addDomainQemuCmdLineArg(DomainQemuCmdLineArg[] domainQemuCmdLineArg)
    {
        for (int i = 0; i < domainQemuCmdLineArg.length; i++) {
            this.addDomainQemuCmdLineArg(domainQemuCmdLineArg[i]);
        }

        for (int i = 0; i < domainQemuCmdLineArg.length; i++) {
            domainQemuCmdLineArg[i].rSetParentRNode(this);
        }
    }

    public final int sizeDomainQemuCmdLineArg()
    {
        return domainQemuCmdLineArg_.size();
    }

    public final DomainQemuCmdLineArg getDomainQemuCmdLineArg(int i)
    {
        return domainQemuCmdLineArg_.get(i);
    }

    /**
     * The index must be in 0 to size minus 1, or ArrayList throws IndexOutOfBoundsException; the
     * replaced child keeps its old parent reference.
     */
    public final void setDomainQemuCmdLineArg(int i, DomainQemuCmdLineArg domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.set(i, domainQemuCmdLineArg);
        if (domainQemuCmdLineArg != null) {
            domainQemuCmdLineArg.rSetParentRNode(this);
        }
    }

    /**
     * The index may range from 0 up to size inclusive, where size appends at the end.
     */
    public final void addDomainQemuCmdLineArg(int i, DomainQemuCmdLineArg domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.add(i, domainQemuCmdLineArg);
        if (domainQemuCmdLineArg != null) {
            domainQemuCmdLineArg.rSetParentRNode(this);
        }
    }

    /**
     * Removal leaves the removed child's parent reference unchanged.
     */
    public final void removeDomainQemuCmdLineArg(int i)
    {
        domainQemuCmdLineArg_.remove(i);
    }

    /**
     * Removes the first entry that is equal by equals; it does nothing if there is no such entry.
     */
    public final void removeDomainQemuCmdLineArg(DomainQemuCmdLineArg domainQemuCmdLineArg)
    {
        domainQemuCmdLineArg_.remove(domainQemuCmdLineArg);
    }

    public final void clearDomainQemuCmdLineArg()
    {
        domainQemuCmdLineArg_.clear();
    }

    public final DomainQemuCmdLineEnv[] getDomainQemuCmdLineEnv()
    {
        DomainQemuCmdLineEnv array[] = new DomainQemuCmdLineEnv[domainQemuCmdLineEnv_.size()];
        return domainQemuCmdLineEnv_.toArray(array);
    }

    /**
     * Same replace and re-parent rules as the arg array setter, applied to env children.
     */
    public final void setDomainQemuCmdLineEnv(DomainQemuCmdLineEnv[] domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.clear();

        for (int i = 0; i < domainQemuCmdLineEnv.length; i++) {
            this.addDomainQemuCmdLineEnv(domainQemuCmdLineEnv[i]);
        }

        for (int i = 0; i < domainQemuCmdLineEnv.length; i++) {
            domainQemuCmdLineEnv[i].rSetParentRNode(this);
        }
    }

    public final void setDomainQemuCmdLineEnv(DomainQemuCmdLineEnv domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.clear();
        this.addDomainQemuCmdLineEnv(domainQemuCmdLineEnv);
        if (domainQemuCmdLineEnv != null) {
            domainQemuCmdLineEnv.rSetParentRNode(this);
        }
    }

    public final void addDomainQemuCmdLineEnv(DomainQemuCmdLineEnv domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.add(domainQemuCmdLineEnv);
        if (domainQemuCmdLineEnv != null) {
            domainQemuCmdLineEnv.rSetParentRNode(this);
        }
    }

    public final void addDomainQemuCmdLineEnv(DomainQemuCmdLineEnv[] domainQemuCmdLineEnv)
    {
        for (int i = 0; i < domainQemuCmdLineEnv.length; i++) {
            this.addDomainQemuCmdLineEnv(domainQemuCmdLineEnv[i]);
        }

        for (int i = 0; i < domainQemuCmdLineEnv.length; i++) {
            domainQemuCmdLineEnv[i].rSetParentRNode(this);
        }
    }

    public final int sizeDomainQemuCmdLineEnv()
    {
        return domainQemuCmdLineEnv_.size();
    }

    public final DomainQemuCmdLineEnv getDomainQemuCmdLineEnv(int i)
    {
        return domainQemuCmdLineEnv_.get(i);
    }

    public final void setDomainQemuCmdLineEnv(int i, DomainQemuCmdLineEnv domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.set(i, domainQemuCmdLineEnv);
        if (domainQemuCmdLineEnv != null) {
            domainQemuCmdLineEnv.rSetParentRNode(this);
        }
    }

    public final void addDomainQemuCmdLineEnv(int i, DomainQemuCmdLineEnv domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.add(i, domainQemuCmdLineEnv);
        if (domainQemuCmdLineEnv != null) {
            domainQemuCmdLineEnv.rSetParentRNode(this);
        }
    }

    public final void removeDomainQemuCmdLineEnv(int i)
    {
        domainQemuCmdLineEnv_.remove(i);
    }

    public final void removeDomainQemuCmdLineEnv(DomainQemuCmdLineEnv domainQemuCmdLineEnv)
    {
        domainQemuCmdLineEnv_.remove(domainQemuCmdLineEnv);
    }

    public final void clearDomainQemuCmdLineEnv()
    {
        domainQemuCmdLineEnv_.clear();
    }

    /**
     * Renders the whole element, children included, into one string.
     */
    public String makeTextDocument()
    {
        StringBuffer    sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }

    /**
     * Writes the start tag with any namespace mappings, then each arg's and each env's text, then
     * the end tag. If the context gives the prefix qemu for the URI, the output is wrapped in
     * qemu:commandline tags; how a missing prefix is rendered is left to makeQName.
     */
    public void makeTextElement(StringBuffer sb)
    {
        // The prefix is looked up once and reused for the end tag, so the start and end names
        // always match.
        String  prefix    = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");

        sb.append("<");
        URelaxer.makeQName(prefix, "commandline", sb);
        rNSContext_.makeNSMappings(sb);
        sb.append(">");
        {
            int    size;
            DomainQemuCmdLineArg    value;

            size = domainQemuCmdLineArg_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineArg_.get(i);
                value.makeTextElement(sb);
            }
        }

        {
            int    size;
            DomainQemuCmdLineEnv    value;

            size = domainQemuCmdLineEnv_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineEnv_.get(i);
                value.makeTextElement(sb);
            }
        }

        sb.append("</");
        URelaxer.makeQName(prefix, "commandline", sb);
        sb.append(">");
    }

    /**
     * Produces the same text as the StringBuffer version; an IOException from the writer stops
     * output part-way and propagates to the caller.
     */
    public void makeTextElement(Writer writer)
        throws IOException
    {
        String  prefix    = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");

        writer.write("<");
        URelaxer.makeQName(prefix, "commandline", writer);
        rNSContext_.makeNSMappings(writer);
        writer.write(">");
        {
            int    size;
            DomainQemuCmdLineArg    value;

            size = domainQemuCmdLineArg_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineArg_.get(i);
                value.makeTextElement(writer);
            }
        }

        {
            int    size;
            DomainQemuCmdLineEnv    value;

            size = domainQemuCmdLineEnv_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineEnv_.get(i);
                value.makeTextElement(writer);
            }
        }

        writer.write("</");
        URelaxer.makeQName(prefix, "commandline", writer);
        writer.write(">");
    }

    /**
     * PrintWriter methods do not throw IOException, so callers must use checkError to detect
     * failed writes.
     */
    public void makeTextElement(PrintWriter writer)
    {
        String  prefix    = rNSContext_.getPrefixByUri("http://libvirt.org/schemas/domain/qemu/1.0");

        writer.print("<");
        URelaxer.makeQName(prefix, "commandline", writer);
        rNSContext_.makeNSMappings(writer);
        writer.print(">");
        {
            int    size;
            DomainQemuCmdLineArg    value;

            size = domainQemuCmdLineArg_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineArg_.get(i);
                value.makeTextElement(writer);
            }
        }

        {
            int    size;
            DomainQemuCmdLineEnv    value;

            size = domainQemuCmdLineEnv_.size();
            for (int i = 0; i < size; i++) {
                value = domainQemuCmdLineEnv_.get(i);
                value.makeTextElement(writer);
            }
        }

        writer.print("</");
        URelaxer.makeQName(prefix, "commandline", writer);
        writer.print(">");
    }

    /**
     * Writes nothing, since this element is given no attributes of its own.
     */
    public void makeTextAttribute(StringBuffer sb)
    {
    }

    public void makeTextAttribute(Writer writer)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter writer)
    {
    }

    /**
     * Falls back to Object's default text if rendering throws, for example a NullPointerException
     * from a null entry in a child list.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a fresh array holding all args followed by all envs, matching the order the writers
     * use.
     */
    public IRNode[] rGetRNodes()
    {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        classNodes.addAll(domainQemuCmdLineArg_);
        classNodes.addAll(domainQemuCmdLineEnv_);
        IRNode nodes[] = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    /**
     * True only for an element named commandline in the qemu namespace URI.
     */
    public static boolean isMatch(
        Element rng_element
    )
    {
        if (!URelaxer2.isTargetElement(rng_element, "http://libvirt.org/schemas/domain/qemu/1.0",
                                               "commandline")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming anything; an empty stack gives false.
     */
    public static boolean isMatch(
        RStack rstack
    )
    {
        Element element;

        element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch, but it pops the element when it matches, and leaves the stack untouched when
     * it does not.
     */
    public static boolean isMatchHungry(RStack rstack)
    {
        Element element;

        element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
