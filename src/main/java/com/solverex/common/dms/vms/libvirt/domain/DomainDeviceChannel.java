/*
 * Converts an XML element named "channel" in the empty namespace, with an optional "type"
 * attribute and a fixed set of child elements, into a Java object and back again. On the way in,
 * the File, URI, URL, stream, source and reader inputs are parsed into a DOM Document. Its root
 * element then goes to init, which reads the attribute and uses an RInterleave to collect the
 * children in whatever order they appear. On the way out, makeElement builds DOM nodes and the
 * makeTextElement overloads write markup text, and both emit the children in one fixed order.
 * Every setter that attaches a child records this object as that child's parent, rGetRNodes lists
 * the children for tree walks, and clone makes a deep copy through the copy constructor.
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
 * channel 要素を表すクラスです。
 */
public class DomainDeviceChannel implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {
    /**
     * Serialization version of this class; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = -5622267126657412893L;
    
    /**
     * The TYPE_ constants list values for the type attribute, but setType and init accept any
     * string and never check it against them.
     */
    public static final String TYPE_DEV = "dev";
    
    public static final String TYPE_FILE = "file";
    
    public static final String TYPE_PIPE = "pipe";
    
    public static final String TYPE_UNIX = "unix";
    
    public static final String TYPE_TCP = "tcp";
    
    public static final String TYPE_UDP = "udp";
    
    public static final String TYPE_NULL = "null";
    
    public static final String TYPE_STDIO = "stdio";
    
    public static final String TYPE_VC = "vc";
    
    public static final String TYPE_PTY = "pty";
    
    /**
     * Namespace context created for this node with the empty URI. init records the declarations
     * found on the parsed element here, and both writers take prefixes and namespace mappings from
     * it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    
    private String type_;
    
    /**
     * Zero or more source children, kept in document order. The list object is never reassigned,
     * only cleared and refilled.
     */
    private List<DomainDeviceQemucDevSrcDefSource> domainDeviceQemucDevSrcDefSource_ = new ArrayList<>();
    
    /**
     * Optional child; null means absent, and absent children are skipped by both writers and by
     * rGetRNodes.
     */
    private DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol_;
    
    private DomainDeviceChannelGuestFwdTarget domainDeviceChannelGuestFwdTarget_;
    
    private DomainDeviceChannelVirtioTarget domainDeviceChannelVirtioTarget_;
    
    private DomainDeviceAlias domainDeviceAlias_;
    
    private Address address_;
    
    /**
     * Link to the owning node, set through rSetParentRNode by the owner's setters; it stays null
     * for a node nobody has attached.
     */
    private IRNode parentRNode_;
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel() {
        super();
        // Type starts as the empty string rather than null, so the writers' non-null check passes
        // and a type attribute is still emitted for a fresh instance.
        type_ = "";
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(DomainDeviceChannel source) {
        super();
        // Builds a deep copy: the type is copied and every child is copied through its clone
        // method.
        setup(source);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(RStack stack) {
        super();
        setup(stack);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(Document doc) {
        super();
        // Only the document's root element is read.
        setup(doc.getDocumentElement());
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(Element element) {
        super();
        setup(element);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(File file) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(file);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(String uri) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(uri);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(URL url) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(url);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(in);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }
    
    /**
     * コンストラクタです。
     */
    public DomainDeviceChannel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }
    
    /**
     * この要素の値を指定されたソースの値に設定します。
     * 
     * @param source コピー元
     */
    public void setup(DomainDeviceChannel source) {
        setType(source.getType());
        // The list is cleared before copying so the result holds exactly the source's entries and
        // no earlier ones.
        domainDeviceQemucDevSrcDefSource_.clear();
        int size = source.domainDeviceQemucDevSrcDefSource_.size();
        for (int i = 0; i < size; i++) {
            // Each entry is cloned instead of shared, and the add method makes this object the
            // clone's parent.
            addDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource)source.getDomainDeviceQemucDevSrcDefSource(i).clone());
        }
        // Optional children are copied only when the source has them, so through the copy
        // constructor an absent child stays null in the copy.
        if (source.domainDeviceQemucDevSrcDefProtocol_ != null) {
            setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)source.getDomainDeviceQemucDevSrcDefProtocol().clone());
        }
        if (source.domainDeviceChannelGuestFwdTarget_ != null) {
            setDomainDeviceChannelGuestFwdTarget((DomainDeviceChannelGuestFwdTarget)source.getDomainDeviceChannelGuestFwdTarget().clone());
        }
        if (source.domainDeviceChannelVirtioTarget_ != null) {
            setDomainDeviceChannelVirtioTarget((DomainDeviceChannelVirtioTarget)source.getDomainDeviceChannelVirtioTarget().clone());
        }
        if (source.domainDeviceAlias_ != null) {
            setDomainDeviceAlias((DomainDeviceAlias)source.getDomainDeviceAlias().clone());
        }
        if (source.address_ != null) {
            setAddress((Address)source.getAddress().clone());
        }
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack stack) {
        // Consumes the top element of the caller's stack, so the caller's next read sees the
        // following sibling.
        init(stack.popElement());
    }
    
    private void init(Element element) {
        // A new stack over this element supplies the children that the interleave matches below.
        RStack stack = new RStack(element);
        // Namespace declarations on the input element are kept so they can be written back out by
        // the writers.
        rNSContext_.declareNamespace(element);
        
        // attribute "type"
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        
        // children
        RInterleave interleave = new RInterleave(stack);
        // "*" lets the source slot take any number of elements and "?" lets each other slot take
        // at most one, as in RELAX NG; an interleave accepts them in any order.
        interleave.addElementSlot(DomainDeviceQemucDevSrcDefSource.class, "*");
        interleave.addElementSlot(DomainDeviceQemucDevSrcDefProtocol.class, "?");
        interleave.addElementSlot(DomainDeviceChannelGuestFwdTarget.class, "?");
        interleave.addElementSlot(DomainDeviceChannelVirtioTarget.class, "?");
        interleave.addElementSlot(DomainDeviceAlias.class, "?");
        interleave.addElementSlot(Address.class, "?");
        // When the children do not fit these slots, no setter runs and every child field keeps its
        // previous value, which for a new object means an empty list and nulls.
        if (interleave.isMatch()) {
            // The list setter clears the list, re-adds the matched elements and makes this object
            // their parent.
            setDomainDeviceQemucDevSrcDefSource((DomainDeviceQemucDevSrcDefSource[])interleave.getPropertyList(DomainDeviceQemucDevSrcDefSource.class));
            setDomainDeviceQemucDevSrcDefProtocol((DomainDeviceQemucDevSrcDefProtocol)interleave.getProperty(DomainDeviceQemucDevSrcDefProtocol.class));
            setDomainDeviceChannelGuestFwdTarget((DomainDeviceChannelGuestFwdTarget)interleave.getProperty(DomainDeviceChannelGuestFwdTarget.class));
            setDomainDeviceChannelVirtioTarget((DomainDeviceChannelVirtioTarget)interleave.getProperty(DomainDeviceChannelVirtioTarget.class));
            setDomainDeviceAlias((DomainDeviceAlias)interleave.getProperty(DomainDeviceAlias.class));
            setAddress((Address)interleave.getProperty(Address.class));
        }
    }
    
    public Object clone() {
        // Returns an independent deep copy built by the copy constructor.
        return new DomainDeviceChannel(this);
    }
    
    public void makeElement(Node parent) {
        Document doc;
        // Given a Document, the new element becomes its root; given any other node, it is created
        // in that node's owner document and appended as its last child.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Created in the empty namespace, the same one that isMatch tests for on input.
        Element element = doc.createElementNS("", "channel");
        rNSContext_.setupNamespace(element);
        
        // attribute
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        
        // children
        {
            // Children are written in this fixed order whatever order they were read in: sources,
            // protocol, guest forwarding target, virtio target, alias, address. The text writers
            // and rGetRNodes use the same order.
            int size = domainDeviceQemucDevSrcDefSource_.size();
            for (int i = 0; i < size; i++) {
                DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
                value.makeElement(element);
            }
        }
        // children
        {
            if (domainDeviceQemucDevSrcDefProtocol_ != null) {
                domainDeviceQemucDevSrcDefProtocol_.makeElement(element);
            }
        }
        // children
        {
            if (domainDeviceChannelGuestFwdTarget_ != null) {
                domainDeviceChannelGuestFwdTarget_.makeElement(element);
            }
        }
        // children
        {
            if (domainDeviceChannelVirtioTarget_ != null) {
                domainDeviceChannelVirtioTarget_.makeElement(element);
            }
        }
        // children
        {
            if (domainDeviceAlias_ != null) {
                domainDeviceAlias_.makeElement(element);
            }
        }
        // children
        {
            if (address_ != null) {
                address_.makeElement(element);
            }
        }
        // The element is attached only after all its children have been added, so the parent
        // receives the complete subtree in one step.
        parent.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file path into a URL and reuses the URL overload.
        setup(file.toURI().toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // UJAXP parses the input into a Document, and the Document overload then reads its root
        // element.
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    public Document makeDocument() throws ParserConfigurationException {
        // A new empty document gets this element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    public final String getType() {
        return type_;
    }
    
    public final void setType(String type) {
        type_ = type;
    }
    
    public final DomainDeviceQemucDevSrcDefSource[] getDomainDeviceQemucDevSrcDefSource() {
        // Returns a new array; changing the array does not change the list, but its entries are
        // the same objects the list holds.
        DomainDeviceQemucDevSrcDefSource[] array = new DomainDeviceQemucDevSrcDefSource[domainDeviceQemucDevSrcDefSource_.size()];
        return domainDeviceQemucDevSrcDefSource_.toArray(array);
    }
    
    public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
        // Replaces the whole list: it is cleared, then each array entry is appended with this
        // object as its parent.
        domainDeviceQemucDevSrcDefSource_.clear();
        for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
            addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
        }
        for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
            domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
        }
    }
    
    /**
     * Replaces the whole list with this one entry.
     */
    public final void setDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
        domainDeviceQemucDevSrcDefSource_.clear();
        addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource);
        if (domainDeviceQemucDevSrcDefSource != null) {
            domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
        }
    }
    
    /**
     * Appends at the end of the list; the parent link is set only for a non-null value.
     */
    public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
        domainDeviceQemucDevSrcDefSource_.add(domainDeviceQemucDevSrcDefSource);
        if (domainDeviceQemucDevSrcDefSource != null) {
            domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
        }
    }
    
    /**
     * Appends the array entries after the existing ones; unlike the setter, it does not clear the
     * list first.
     */
    public final void addDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource[] domainDeviceQemucDevSrcDefSource) {
        for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
            addDomainDeviceQemucDevSrcDefSource(domainDeviceQemucDevSrcDefSource[i]);
        }
        for (int i = 0; i < domainDeviceQemucDevSrcDefSource.length; i++) {
            domainDeviceQemucDevSrcDefSource[i].rSetParentRNode(this);
        }
    }
    
    public final int sizeDomainDeviceQemucDevSrcDefSource() {
        return domainDeviceQemucDevSrcDefSource_.size();
    }
    
    public final DomainDeviceQemucDevSrcDefSource getDomainDeviceQemucDevSrcDefSource(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return domainDeviceQemucDevSrcDefSource_.get(index);
    }
    
    public final void setDomainDeviceQemucDevSrcDefSource(int index, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
        // Overwrites the entry at an existing index and makes the new value's parent this object;
        // the index must be below size.
        domainDeviceQemucDevSrcDefSource_.set(index, domainDeviceQemucDevSrcDefSource);
        if (domainDeviceQemucDevSrcDefSource != null) {
            domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
        }
    }
    
    public final void addDomainDeviceQemucDevSrcDefSource(int index, DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
        // Inserts at the index and shifts later entries back by one; an index equal to size
        // appends at the end.
        domainDeviceQemucDevSrcDefSource_.add(index, domainDeviceQemucDevSrcDefSource);
        if (domainDeviceQemucDevSrcDefSource != null) {
            domainDeviceQemucDevSrcDefSource.rSetParentRNode(this);
        }
    }
    
    public final void removeDomainDeviceQemucDevSrcDefSource(int index) {
        // Removes by position, shifting later entries forward; the removed node's parent link is
        // left as it was.
        domainDeviceQemucDevSrcDefSource_.remove(index);
    }
    
    public final void removeDomainDeviceQemucDevSrcDefSource(DomainDeviceQemucDevSrcDefSource domainDeviceQemucDevSrcDefSource) {
        // Removes the first entry equal to the argument by equals; it does nothing when there is
        // no such entry.
        domainDeviceQemucDevSrcDefSource_.remove(domainDeviceQemucDevSrcDefSource);
    }
    
    public final void clearDomainDeviceQemucDevSrcDefSource() {
        domainDeviceQemucDevSrcDefSource_.clear();
    }
    
    public final DomainDeviceQemucDevSrcDefProtocol getDomainDeviceQemucDevSrcDefProtocol() {
        return domainDeviceQemucDevSrcDefProtocol_;
    }
    
    public final void setDomainDeviceQemucDevSrcDefProtocol(DomainDeviceQemucDevSrcDefProtocol domainDeviceQemucDevSrcDefProtocol) {
        // Passing null drops this child, so it is no longer written or listed.
        domainDeviceQemucDevSrcDefProtocol_ = domainDeviceQemucDevSrcDefProtocol;
        if (domainDeviceQemucDevSrcDefProtocol != null) {
            domainDeviceQemucDevSrcDefProtocol.rSetParentRNode(this);
        }
    }
    
    public final DomainDeviceChannelGuestFwdTarget getDomainDeviceChannelGuestFwdTarget() {
        return domainDeviceChannelGuestFwdTarget_;
    }
    
    public final void setDomainDeviceChannelGuestFwdTarget(DomainDeviceChannelGuestFwdTarget domainDeviceChannelGuestFwdTarget) {
        domainDeviceChannelGuestFwdTarget_ = domainDeviceChannelGuestFwdTarget;
        if (domainDeviceChannelGuestFwdTarget != null) {
            domainDeviceChannelGuestFwdTarget.rSetParentRNode(this);
        }
    }
    
    public final DomainDeviceChannelVirtioTarget getDomainDeviceChannelVirtioTarget() {
        return domainDeviceChannelVirtioTarget_;
    }
    
    public final void setDomainDeviceChannelVirtioTarget(DomainDeviceChannelVirtioTarget domainDeviceChannelVirtioTarget) {
        domainDeviceChannelVirtioTarget_ = domainDeviceChannelVirtioTarget;
        if (domainDeviceChannelVirtioTarget != null) {
            domainDeviceChannelVirtioTarget.rSetParentRNode(this);
        }
    }
    
    public final DomainDeviceAlias getDomainDeviceAlias() {
        return domainDeviceAlias_;
    }
    
    public final void setDomainDeviceAlias(DomainDeviceAlias domainDeviceAlias) {
        domainDeviceAlias_ = domainDeviceAlias;
        if (domainDeviceAlias != null) {
            domainDeviceAlias.rSetParentRNode(this);
        }
    }
    
    public final Address getAddress() {
        return address_;
    }
    
    public final void setAddress(Address address) {
        address_ = address;
        if (address != null) {
            address.rSetParentRNode(this);
        }
    }
    
    /**
     * テキストのドキュメント表現を生成し返します。
     * 
     * @return 生成されたテキストのドキュメント表現
     */
    public String makeTextDocument() {
        // Renders the element and all its children as markup text into a single string.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * テキストの要素表現を生成します。
     * 
     * @param buffer 生成されたテキストの要素表現の連結先
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for the end tag so that the start and end tag
        // names match.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "channel", buffer);
        // Namespace declarations are written as attributes of the start tag, before the type
        // attribute.
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.append("=\"");
            // The value is escaped for use inside a double-quoted attribute.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        // The start tag is always closed with ">" and followed later by an explicit end tag, even
        // when there are no children; no empty-element form is produced.
        buffer.append(">");
        {
            int size = domainDeviceQemucDevSrcDefSource_.size();
            for (int i = 0; i < size; i++) {
                DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceQemucDevSrcDefProtocol_ != null) {
                domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelGuestFwdTarget_ != null) {
                domainDeviceChannelGuestFwdTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelVirtioTarget_ != null) {
                domainDeviceChannelVirtioTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceAlias_ != null) {
                domainDeviceAlias_.makeTextElement(buffer);
            }
        }
        {
            if (address_ != null) {
                address_.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "channel", buffer);
        buffer.append(">");
    }
    
    /**
     * テキストの要素表現を生成します。
     * 
     * @param buffer 生成されたテキストの要素表現の書き込み先
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer overload, written to a Writer; any IOException from the
        // writer propagates to the caller.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "channel", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        {
            int size = domainDeviceQemucDevSrcDefSource_.size();
            for (int i = 0; i < size; i++) {
                DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceQemucDevSrcDefProtocol_ != null) {
                domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelGuestFwdTarget_ != null) {
                domainDeviceChannelGuestFwdTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelVirtioTarget_ != null) {
                domainDeviceChannelVirtioTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceAlias_ != null) {
                domainDeviceAlias_.makeTextElement(buffer);
            }
        }
        {
            if (address_ != null) {
                address_.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "channel", buffer);
        buffer.write(">");
    }
    
    /**
     * テキストの要素表現を生成します。
     * 
     * @param buffer 生成されたテキストの要素表現の書き込み先
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same output again, for a PrintWriter; PrintWriter methods do not throw IOException, so
        // this overload declares none.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "channel", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        {
            int size = domainDeviceQemucDevSrcDefSource_.size();
            for (int i = 0; i < size; i++) {
                DomainDeviceQemucDevSrcDefSource value = domainDeviceQemucDevSrcDefSource_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceQemucDevSrcDefProtocol_ != null) {
                domainDeviceQemucDevSrcDefProtocol_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelGuestFwdTarget_ != null) {
                domainDeviceChannelGuestFwdTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceChannelVirtioTarget_ != null) {
                domainDeviceChannelVirtioTarget_.makeTextElement(buffer);
            }
        }
        {
            if (domainDeviceAlias_ != null) {
                domainDeviceAlias_.makeTextElement(buffer);
            }
        }
        {
            if (address_ != null) {
                address_.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "channel", buffer);
        buffer.print(">");
    }
    
    /**
     * テキストの属性表現を生成します。この要素では何も出力しません。
     * 
     * @param buffer 生成されたテキストの属性表現の連結先
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    /**
     * テキストの属性表現を生成します。この要素では何も出力しません。
     * 
     * @param buffer 生成されたテキストの属性表現の書き込み先
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    /**
     * テキストの属性表現を生成します。この要素では何も出力しません。
     * 
     * @param buffer 生成されたテキストの属性表現の書き込み先
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /**
     * プロパティの値を文字列にして返します。
     * 
     * @return プロパティの値を文字列にした値
     */
    public String getTypeAsString() {
        // The type is already a String, so this only passes it through URelaxer.getString.
        return URelaxer.getString(getType());
    }
    
    /**
     * プロパティの値を文字列で設定します。
     * 
     * @param string 設定するプロパティの値を文字列にした値
     */
    public void setTypeByString(String string) {
        // No conversion is needed, so this just calls setType.
        setType(string);
    }
    
    public String toString() {
        // Renders the element as markup text; if rendering throws anything, it falls back to
        // Object's default class-and-hash text.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    public IRNode[] rGetRNodes() {
        // Children are listed in the same order the writers emit them, with absent optional
        // children left out.
        List<IRNode> classNodes = new ArrayList<IRNode>();
        classNodes.addAll(domainDeviceQemucDevSrcDefSource_);
        if (domainDeviceQemucDevSrcDefProtocol_ != null) classNodes.add(domainDeviceQemucDevSrcDefProtocol_);
        if (domainDeviceChannelGuestFwdTarget_ != null) classNodes.add(domainDeviceChannelGuestFwdTarget_);
        if (domainDeviceChannelVirtioTarget_ != null) classNodes.add(domainDeviceChannelVirtioTarget_);
        if (domainDeviceAlias_ != null) classNodes.add(domainDeviceAlias_);
        if (address_ != null) classNodes.add(address_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }
    
    /**
     * Elementの要素が、このクラスに変換できるかを判定します。
     * 
     * @param element 判定対象の要素
     * @return 判定結果
     */
    public static boolean isMatch(Element element) {
        // This single name and namespace test decides the result; nothing else in this method
        // inspects the element's attributes or children.
        if (!URelaxer2.isTargetElement(element, "", "channel")) return false;
        return true;
    }
    
    /**
     * RStack先頭の要素が、このクラスに変換できるかを判定します。
     * 
     * @param stack 判定対象の要素
     * @return 判定結果
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the stack is unchanged whatever the answer; a stack with no
        // element left gives false.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    
    /**
     * RStack先頭の要素が、このクラスに変換できるかを判定します。 変換できる場合、 RStack先頭の要素を stack から削除します。
     * 
     * @param stack 判定対象の要素
     * @return 判定結果
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            // The element is popped only when it matches, so a failed test leaves the stack as it
            // was for the next candidate class.
            stack.popElement();
            return true;
        }
        return false;
    }
}
