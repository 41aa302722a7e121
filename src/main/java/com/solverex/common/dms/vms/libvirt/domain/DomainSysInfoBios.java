/*
 * Holds a bios element as an ordered list of entry children and converts it between XML and
 * objects. Every parsing route funnels into init, which clears the list and then builds one
 * DomainSysInfoBiosEntry for each matching child element found in a row on a stack over the bios
 * element. The list mutators point each non-null entry they store at this object as its parent.
 * Output walks the list in order, either into DOM nodes through makeElement or into markup text
 * through the three makeTextElement variants. Clone and copy setup rebuild the list from clones of
 * the source's entries.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <strong>Class</strong> BIOS system information
 * <p>
 * Corresponding DTD definition:
 * 
 * <pre>
 * &lt;!ELEMENT bios (entry*)&gt;
 * </pre>
 * <p>
 * Example:
 * 
 * <pre>
 * &lt;bios&gt;
 *   &lt;entry name='vendor'&gt;LENOVO&lt;/entry&gt;
 * &lt;/bios&gt;
 * </pre>
 */
public class DomainSysInfoBios implements
        java.io.Serializable, Cloneable, IRNSContainer, IRNode {
    /** Use serialVersionUID for interoperability. */
    private final static long serialVersionUID = -7429172663132590288L;

    /** Namespace mapping definition */
    private RNSContext rNSContext_ = new RNSContext(
            this, "");

    /** Property: entry */
    private java.util.List<DomainSysInfoBiosEntry> domainSysInfoBiosEntry_ = new java.util.ArrayList<DomainSysInfoBiosEntry>();

    /** parent node. */
    private IRNode parentRNode_;

    /**
     * normal constructor.
     */
    public DomainSysInfoBios() {
        // The entry list starts empty from its field initializer, so a new object writes a bios
        // element with no entries.
        super();
    }

    /**
     * copy constructor.
     */
    public DomainSysInfoBios(
            DomainSysInfoBios source) {
        super();

        setup(source);
    }

    /**
     * constructor.
     */
    public DomainSysInfoBios(RStack parentRStack) {
        super();

        // Pops the next element from parentRStack and parses it without checking its name, so
        // callers should confirm it with isMatch first.
        setup(parentRStack);
    }

    /**
     * constructor.
     */
    public DomainSysInfoBios(Document document) {
        super();
        // Only the root element is parsed, and nothing checks that it is named bios.
        Element element = document.getDocumentElement();

        setup(element);
    }

    /**
     * constructor.
     */
    public DomainSysInfoBios(Element element) {
        super();

        setup(element);
    }

    /**
     * Construct from file.
     */
    public DomainSysInfoBios(File sourceFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceFile);
    }

    /**
     * Construct from URI.
     */
    public DomainSysInfoBios(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(uri);
    }

    /**
     * Construct from URL.
     */
    public DomainSysInfoBios(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(url);
    }

    /**
     * Construct from InputStream.
     */
    public DomainSysInfoBios(java.io.InputStream sourceInputStream)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceInputStream);
    }

    /**
     * Construct from InputSource.
     */
    public DomainSysInfoBios(org.xml.sax.InputSource sourceInputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceInputSource);
    }

    /**
     * Construct from Reader.
     */
    public DomainSysInfoBios(java.io.Reader sourceReader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        super();

        setup(sourceReader);
    }

    /**
     * Set object from other object.
     */
    public void setup(
            DomainSysInfoBios source) {
        // Clearing first makes this a replacement, not an append. Each source entry is cloned, so
        // a null entry in the source throws NullPointerException partway through and leaves the
        // list partly filled.
        domainSysInfoBiosEntry_.clear();

        // size is read after the clear; if source is this same object, its list is already empty,
        // so the result is an empty list.
        int size = source.domainSysInfoBiosEntry_.size();

        for (int i = 0; i < size; i++) {
            addDomainSysInfoBiosEntry((DomainSysInfoBiosEntry) source.getDomainSysInfoBiosEntry(
                    i).clone());
        }
    }

    /**
     * Set object from Document object.
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * Set object from element object.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Set object from RStack object.
     */
    public void setup(RStack parentRStack) {
        Element element = parentRStack.popElement();

        init(element);
    }

    /**
     * Set object from element object.
     */
    private void init(Element element) {
        // A fresh RStack built from element, separate from any caller's stack, supplies the entry
        // elements.
        RStack pRStack = new RStack(element);

        // Records the element's namespaces so that makeElement and the text writers can reproduce
        // them.
        rNSContext_.declareNamespace(element);

        // Clearing makes parsing replace, rather than add to, entries left from earlier setup
        // calls.
        domainSysInfoBiosEntry_.clear();

        // Keeps adding entries while the next element on the stack is an entry; the first
        // non-matching element or an empty stack ends the loop. Each pass needs the entry
        // constructor to take its element off pRStack, since isMatch only peeks. With three entry
        // children, three entries are added in document order.
        while (DomainSysInfoBiosEntry.isMatch(pRStack)) {
            addDomainSysInfoBiosEntry(new DomainSysInfoBiosEntry(
                    pRStack));
        }
    }

    /**
     * Copies this object.
     */
    @Override
    public Object clone() {
        // The copy constructor clones every entry, while the clone gets a new RNSContext and no
        // parent.
        return new DomainSysInfoBios(this);
    }

    /**
     * Construct DOM.
     */
    public void makeElement(Node parentNode) {
        Document document;

        // A Document serves as its own factory; any other node supplies its owner document.
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }

        // Created in the empty namespace, the same one isMatch checks for bios.
        Element element = document.createElementNS("", "bios");

        rNSContext_.setupNamespace(element);

        // Entries are appended under element in list order; a null entry makes this throw
        // NullPointerException.
        int size = domainSysInfoBiosEntry_.size();

        for (int i = 0; i < size; i++) {
            DomainSysInfoBiosEntry value = domainSysInfoBiosEntry_.get(
                    i);

            value.makeElement(element);
        }

        // Attached to parentNode last, once all entry children are in place.
        parentNode.appendChild(element);
    }

    /**
     * Set object from file.
     */
    public void setup(File sourceFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Reuses the URL route through the file's URI.
        setup(sourceFile.toURI().toURL());
    }

    /**
     * Set object from URI.
     */
    public void setup(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // The DOM is parsed before any state changes, so a parse failure leaves the entry list as
        // it was.
        Document document = UJAXP.getDocument(uri,
                2);

        setup(document);
    }

    /**
     * Set object from URL.
     */
    public void setup(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(url,
                2);

        setup(document);
    }

    /**
     * Set object from InputStream.
     */
    public void setup(java.io.InputStream sourceInputStream)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceInputStream,
                2);

        setup(document);
    }

    /**
     * Set object from InputSource.
     */
    public void setup(org.xml.sax.InputSource sourceInputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceInputSource,
                2);

        setup(document);
    }

    /**
     * Set object from Reader.
     */
    public void setup(java.io.Reader sourceReader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(sourceReader,
                2);

        setup(document);
    }

    /**
     * Creates a DOM document.
     */
    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        // Creates a new document whose root becomes this bios element.
        Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }

    /**
     * Accessor. Namespace mapping definition
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Mutator. Namespace mapping definition
     */
    public final void rSetRNSContext(
            RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * Accessor. Property: entry
     */
    public final DomainSysInfoBiosEntry[] getDomainSysInfoBiosEntry() {
        // The array is sized exactly to the list, so toArray fills and returns it; changing the
        // array does not change the list, but the entries are the same objects.
        DomainSysInfoBiosEntry[] array = new DomainSysInfoBiosEntry[domainSysInfoBiosEntry_.size()];

        return domainSysInfoBiosEntry_.toArray(array);
    }

    /**
     * Mutator. Property: entry
     */
    public final void setDomainSysInfoBiosEntry(
            DomainSysInfoBiosEntry[] domainSysInfoBiosEntry) {
        // Replaces the whole list with the array's items in order; addDomainSysInfoBiosEntry
        // already sets each parent, and the second loop sets it again. A null item is first added
        // and then throws NullPointerException in the second loop, and a null array throws only
        // after the list has been cleared.
        domainSysInfoBiosEntry_.clear();

        for (int i = 0; i < domainSysInfoBiosEntry.length; i++) {
            addDomainSysInfoBiosEntry(domainSysInfoBiosEntry[i]);
        }

        for (int i = 0; i < domainSysInfoBiosEntry.length; i++) {
            domainSysInfoBiosEntry[i].rSetParentRNode(this);
        }
    }

    /**
     * Mutator. Property: entry
     */
    public final void setDomainSysInfoBiosEntry(
            DomainSysInfoBiosEntry domainSysInfoBiosEntry) {
        // A single entry replaces the whole list; passing null leaves a list holding one null
        // element, not an empty list.
        domainSysInfoBiosEntry_.clear();
        addDomainSysInfoBiosEntry(domainSysInfoBiosEntry);

        if (domainSysInfoBiosEntry != null) {
            domainSysInfoBiosEntry.rSetParentRNode(this);
        }
    }

    /**
     * Adds the given value.
     */
    public final void addDomainSysInfoBiosEntry(
            DomainSysInfoBiosEntry domainSysInfoBiosEntry) {
        // Appends duplicates too, so adding the same entry twice lists it twice; null is stored
        // but gets no parent.
        domainSysInfoBiosEntry_.add(domainSysInfoBiosEntry);

        if (domainSysInfoBiosEntry != null) {
            domainSysInfoBiosEntry.rSetParentRNode(this);
        }
    }

    /**
     * Adds the given values.
     */
    public final void addDomainSysInfoBiosEntry(
            DomainSysInfoBiosEntry[] domainSysInfoBiosEntry) {
        // Appends each array item in order; a null item is stored and then throws
        // NullPointerException in the second loop.
        for (int i = 0; i < domainSysInfoBiosEntry.length; i++) {
            addDomainSysInfoBiosEntry(domainSysInfoBiosEntry[i]);
        }

        for (int i = 0; i < domainSysInfoBiosEntry.length; i++) {
            domainSysInfoBiosEntry[i].rSetParentRNode(this);
        }
    }

    /**
     * Accessor. Property: entry
     */
    public final int sizeDomainSysInfoBiosEntry() {
        return domainSysInfoBiosEntry_.size();
    }

    /**
     * Accessor. Property: entry
     */
    public final DomainSysInfoBiosEntry getDomainSysInfoBiosEntry(
            int index) {
        // index must lie in 0 to size-1, or List.get throws IndexOutOfBoundsException.
        return domainSysInfoBiosEntry_.get(index);
    }

    /**
     * Mutator. Property: entry
     */
    public final void setDomainSysInfoBiosEntry(
            int index,
            DomainSysInfoBiosEntry domainSysInfoBiosEntry) {
        // Replaces in place, with index in 0 to size-1; the entry that was replaced keeps its
        // parent reference.
        domainSysInfoBiosEntry_.set(index, domainSysInfoBiosEntry);

        if (domainSysInfoBiosEntry != null) {
            domainSysInfoBiosEntry.rSetParentRNode(this);
        }
    }

    /**
     * Adds the given value at the given index.
     */
    public final void addDomainSysInfoBiosEntry(
            int index,
            DomainSysInfoBiosEntry domainSysInfoBiosEntry) {
        // Inserts before the item at index and shifts later items right; index may equal size, so
        // index 2 on a two-item list adds at the end.
        domainSysInfoBiosEntry_.add(index, domainSysInfoBiosEntry);

        if (domainSysInfoBiosEntry != null) {
            domainSysInfoBiosEntry.rSetParentRNode(this);
        }
    }

    /**
     * Removes the value at the given index.
     */
    public final void removeDomainSysInfoBiosEntry(
            int index) {
        // The removed entry keeps its parent reference.
        domainSysInfoBiosEntry_.remove(index);
    }

    /**
     * Removes the given value.
     */
    public final void removeDomainSysInfoBiosEntry(
            DomainSysInfoBiosEntry domainSysInfoBiosEntry) {
        // Removes only the first element List.remove finds equal to the argument; an entry that is
        // not present leaves the list unchanged.
        domainSysInfoBiosEntry_.remove(domainSysInfoBiosEntry);
    }

    /**
     * Removes all values.
     */
    public final void clearDomainSysInfoBiosEntry() {
        // Entries cleared here keep their parent references.
        domainSysInfoBiosEntry_.clear();
    }

    /**
     * Serialize objects to strings.
     */
    public java.lang.String makeTextDocument() {
        // Collects the StringBuffer output in a fresh buffer and returns it as a String.
        StringBuffer sb = new StringBuffer();

        makeTextElement(sb);

        return new String(sb);
    }

    /**
     * Serialize objects to StringBuffer.
     */
    public void makeTextElement(StringBuffer sb) {
        // A single prefix lookup serves both the start and end tags, so they always match.
        String prefix = rNSContext_.getPrefixByUri("");

        sb.append("<");
        URelaxer.makeQName(prefix, "bios", sb);
        rNSContext_.makeNSMappings(sb);
        // The start tag carries no attributes; with no entries, the open tag is followed directly
        // by its end tag.
        sb.append(">");

        // Entries are written in list order; a null entry makes this throw NullPointerException.
        int size = domainSysInfoBiosEntry_.size();

        for (int i = 0; i < size; i++) {
            DomainSysInfoBiosEntry value = domainSysInfoBiosEntry_.get(
                    i);

            value.makeTextElement(sb);
        }

        sb.append("</");
        URelaxer.makeQName(prefix, "bios", sb);
        sb.append(">");
    }

    /**
     * Serialize objects to Writer.
     */
    public void makeTextElement(java.io.Writer writer)
            throws java.io.IOException {
        // Writer variant of the same markup; an IOException partway through leaves partial output
        // in writer.
        String prefix = rNSContext_.getPrefixByUri("");

        writer.write("<");
        URelaxer.makeQName(prefix, "bios", writer);
        rNSContext_.makeNSMappings(writer);
        writer.write(">");

        int size = domainSysInfoBiosEntry_.size();

        for (int i = 0; i < size; i++) {
            DomainSysInfoBiosEntry value = domainSysInfoBiosEntry_.get(
                    i);

            value.makeTextElement(writer);
        }

        writer.write("</");
        URelaxer.makeQName(prefix, "bios", writer);
        writer.write(">");
    }

    /**
     * Serialize objects to PrintWriter.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        // PrintWriter variant; PrintWriter's print methods do not throw IOException, so none is
        // declared.
        String prefix = rNSContext_.getPrefixByUri("");

        writer.print("<");
        URelaxer.makeQName(prefix, "bios", writer);
        rNSContext_.makeNSMappings(writer);
        writer.print(">");

        int size = domainSysInfoBiosEntry_.size();

        for (int i = 0; i < size; i++) {
            DomainSysInfoBiosEntry value = domainSysInfoBiosEntry_.get(
                    i);

            value.makeTextElement(writer);
        }

        writer.print("</");
        URelaxer.makeQName(prefix, "bios", writer);
        writer.print(">");
    }

    /**
     * Output of the attribute part to StringBuffer.
     */
    public void makeTextAttribute(StringBuffer sb) {
    }

    /**
     * Output of the attribute part to Writer.
     */
    public void makeTextAttribute(java.io.Writer writer)
            throws java.io.IOException {
    }

    /**
     * Output of the attribute part to PrintWriter.
     */
    public void makeTextAttribute(java.io.PrintWriter writer) {
    }

    /**
     * Serialize objects to strings.
     */
    @Override
    public String toString() {
        // Falls back to Object.toString when building the text throws, for example on a null
        // entry.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Accessor. parent node.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Mutator. parent node.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Accessor. member nodes.
     */
    public IRNode[] rGetRNodes() {
        java.util.List<IRNode> resultArrayList = new java.util.ArrayList<IRNode>();
        IRNode[] classNodes;

        // Copies the entries into a fresh array in list order, nulls included, so two entries give
        // a two-element array.
        resultArrayList.addAll(domainSysInfoBiosEntry_);

        classNodes = new IRNode[resultArrayList.size()];
        classNodes = resultArrayList.toArray(classNodes);

        return classNodes;
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatch(Element element) {
        // Check element name
        if (!URelaxer2.isTargetElement(element, "", "bios")) {
            // Only the element name in the empty namespace is tested.
            return false;
        }

        return true;
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatch(RStack pRStack) {
        // Peeks only, so the stack is unchanged whatever the result.
        Element element = pRStack.peekElement();

        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Check Element dynamically.
     */
    public static boolean isMatchHungry(RStack pRStack) {
        Element element = pRStack.peekElement();

        if (element == null) {
            return false;
        }

        // A match also pops the element, which isMatch never does.
        if (isMatch(element)) {
            // Shift
            pRStack.popElement();

            return true;
        }

        return false;
    }
}
