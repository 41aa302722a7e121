/*
 * Maps a libvirt disk element to and from a Java object, holding the device and type attributes
 * and up to ten child parts: source, driver, target, the readonly, shareable and transient flags,
 * serial, alias, encryption and address. Input of every kind (file, URI, URL, stream, reader, DOM
 * document or element, or a parent's RStack) is turned into a DOM Element and ends in init, which
 * fills the fields through an RInterleave so children may come in any order. Output goes the other
 * way, either as DOM nodes through makeElement or as XML text to a StringBuffer, Writer or
 * PrintWriter, always in one fixed child order. Setters for object-valued children make this
 * object their parent, and rGetRNodes hands those children back for tree walks. The target child
 * must be set before any output, since every writer calls it without a null check.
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
 * Binding for the libvirt domain &lt;disk&gt; device element, with the
 * "device" and "type" attributes and the child elements source, driver,
 * target (required), readonly, shareable, transient, serial, alias,
 * encryption and address.
 */
public class DomainDeviceDisk implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {

    private static final long serialVersionUID = 6274985060272059513L;

    /**
     * RNSContext
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    /**
     * <attribute name="device"> <choice>
     * <value>floppy</value> <value>disk</value> <value>cdrom</value> </choice>
     * <optional> <empty/> </optional> </attribute>
     */
    private String device_;

    /**
     * <attribute name="type"> <optional> <data type="string"/> </optional>
     * </attribute>
     */
    private String type_;

    /**
     * <ref name="DomainDeviceDiskSource"/>
     */
    private DomainDeviceDiskSource domainDeviceDiskSource_;

    /**
     * <ref name="DomainDeviceDiskDriver"/>
     */
    private DomainDeviceDiskDriver domainDeviceDiskDriver_;

    /**
     * <ref name="DomainDeviceDiskTarget"/>
     */
    private DomainDeviceDiskTarget domainDeviceDiskTarget_;

    /**
     * <element name="readonly"> <empty/> </element>
     */
    private String readonly_;

    /**
     * <element name="shareable"> <empty/> </element>
     */
    private String shareable_;

    /**
     * <element name="transient"> <empty/> </element>
     */
    private String transient_;

    /**
     * <element name="serial"> <data type="string"/> </element>
     */
    private String serial_;

    /**
     * <ref name="DomainDeviceAlias"/>
     */
    private DomainDeviceAlias domainDeviceAlias_;

    /**
     * <ref name="Encryption"/>
     */
    private Encryption encryption_;

    /**
     * <ref name="Address"/>
     */
    private Address address_;

    /**
     * Parent Node
     */
    private IRNode parentRNode_;

    /**
     * Allowed values for the device attribute; setDevice stores any string and never checks it
     * against these.
     */
    public static final String DEVICE_FLOPPY = "floppy";
    public static final String DEVICE_DISK = "disk";
    public static final String DEVICE_CDROM = "cdrom";
    /**
     * Type values offered as constants; type is a free string, so other values pass through
     * unchanged.
     */
    public static final String TYPE_FILE = "file";
    public static final String TYPE_BLOCK = "block";
    public static final String TYPE_DIR = "dir";

    /**
     * Constructor
     */
    public DomainDeviceDisk() {
        super();
        // A fresh object starts with an empty, non-null type, so writing it out still emits a type
        // attribute unless setType(null) is called first.
        type_ = "";
    }

    /**
     * Constructor
     */
    public DomainDeviceDisk(DomainDeviceDisk source) {
        super();
        // Deep copy: delegates to setup(DomainDeviceDisk), which clones each child object rather
        // than sharing it.
        setup(source);
    }

    public DomainDeviceDisk(RStack stack) {
        super();
        // Takes the next element off a parent's parse stack, so the stack advances past this disk.
        setup(stack);
    }

    public DomainDeviceDisk(Document doc) {
        super();
        // Reads from the root element, so the document's root must itself be the disk element.
        setup(doc.getDocumentElement());
    }

    public DomainDeviceDisk(Element element) {
        super();
        setup(element);
    }

    public DomainDeviceDisk(File file) throws IOException, SAXException, ParserConfigurationException {
        super();
        // Converts the file to a URL and parses it as XML; parse and I/O failures surface as the
        // declared exceptions.
        setup(file);
    }

    public DomainDeviceDisk(String uri) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(uri);
    }

    public DomainDeviceDisk(URL url) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(url);
    }

    public DomainDeviceDisk(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(in);
    }

    public DomainDeviceDisk(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }

    public DomainDeviceDisk(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * String fields are copied by reference, and each non-null child is cloned and then reparented
     * to this object by its setter. Children that are null in src are left as they were here,
     * which on a new object from the copy constructor means null. The namespace context is not
     * copied.
     */
    public void setup(DomainDeviceDisk src) {
        setDevice(src.getDevice());
        setType(src.getType());
        // Null checks read src's fields directly because calling clone() on a missing child would
        // fail.
        if (src.domainDeviceDiskSource_ != null) {
            setDomainDeviceDiskSource((DomainDeviceDiskSource) src.getDomainDeviceDiskSource().clone());
        }
        if (src.domainDeviceDiskDriver_ != null) {
            setDomainDeviceDiskDriver((DomainDeviceDiskDriver) src.getDomainDeviceDiskDriver().clone());
        }
        if (src.domainDeviceDiskTarget_ != null) {
            setDomainDeviceDiskTarget((DomainDeviceDiskTarget) src.getDomainDeviceDiskTarget().clone());
        }
        setReadonly(src.getReadonly());
        setShareable(src.getShareable());
        setTransient(src.getTransient());
        setSerial(src.getSerial());
        if (src.domainDeviceAlias_ != null) {
            setDomainDeviceAlias((DomainDeviceAlias) src.getDomainDeviceAlias().clone());
        }
        if (src.encryption_ != null) {
            setEncryption((Encryption) src.getEncryption().clone());
        }
        if (src.address_ != null) {
            setAddress((Address) src.getAddress().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Consumes the popped element; isMatch(RStack) can be used first to peek without
        // consuming.
        init(stack.popElement());
    }

    private void init(Element element) {
        // The stack wraps the element's children so the interleave can pull them off as it
        // recognises them.
        RStack stack = new RStack(element);
        // Records namespace declarations found on the element, so later text output can use the
        // same prefixes.
        rNSContext_.declareNamespace(element);
        // Attributes are read before the children are matched, so they are set even if the
        // interleave fails below.
        device_ = URelaxer.getAttributePropertyAsString(element, "device");
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        RInterleave interleave = new RInterleave(stack);
        // Slots marked "?" may appear zero or one time; the target slot, marked "", is required,
        // so a disk lacking target does not match.
        interleave.addElementSlot(DomainDeviceDiskSource.class, "?");
        interleave.addElementSlot(DomainDeviceDiskDriver.class, "?");
        interleave.addElementSlot(DomainDeviceDiskTarget.class, "");
        interleave.addElementSlot("readonly", "?");
        interleave.addElementSlot("shareable", "?");
        interleave.addElementSlot("transient", "?");
        interleave.addElementSlot("serial", "?");
        interleave.addElementSlot(DomainDeviceAlias.class, "?");
        interleave.addElementSlot(Encryption.class, "?");
        interleave.addElementSlot(Address.class, "?");
        // On no match the child fields keep their earlier values, which for a new object means
        // null.
        if (interleave.isMatch()) {
            setDomainDeviceDiskSource((DomainDeviceDiskSource) interleave.getProperty(DomainDeviceDiskSource.class));
            setDomainDeviceDiskDriver((DomainDeviceDiskDriver) interleave.getProperty(DomainDeviceDiskDriver.class));
            setDomainDeviceDiskTarget((DomainDeviceDiskTarget) interleave.getProperty(DomainDeviceDiskTarget.class));
            // The three flags are empty elements; only whether the stored string is null matters,
            // since output never writes its content.
            readonly_ = interleave.getElementPropertyAsString("readonly");
            shareable_ = interleave.getElementPropertyAsString("shareable");
            transient_ = interleave.getElementPropertyAsString("transient");
            serial_ = interleave.getElementPropertyAsString("serial");
            setDomainDeviceAlias((DomainDeviceAlias) interleave.getProperty(DomainDeviceAlias.class));
            setEncryption((Encryption) interleave.getProperty(Encryption.class));
            setAddress((Address) interleave.getProperty(Address.class));
        }
    }

    @Override
    public Object clone() {
        // Builds the copy through the copy constructor, so child objects are cloned, not shared.
        return new DomainDeviceDisk(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // A Document parent is used directly; any other node supplies its owner document, so the
        // new element belongs to the same document as the node it is appended to.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Created in the empty namespace, the same one isMatch checks for when reading.
        Element element = doc.createElementNS("", "disk");
        rNSContext_.setupNamespace(element);
        // Null attributes are left out entirely, which is how an absent attribute survives a read
        // and write round trip.
        if (device_ != null) {
            URelaxer.setAttributePropertyByString(element, "device", device_);
        }
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (domainDeviceDiskSource_ != null) {
            domainDeviceDiskSource_.makeElement(element);
        }
        if (domainDeviceDiskDriver_ != null) {
            domainDeviceDiskDriver_.makeElement(element);
        }
        // Written without a null check: target is the one required child, so a null target throws
        // here.
        domainDeviceDiskTarget_.makeElement(element);
        // Non-null flags become empty child elements; their stored string is dropped and an empty
        // string is passed as content.
        if (readonly_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "readonly", "", rNSContext_);
        }
        if (shareable_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "shareable", "", rNSContext_);
        }
        if (transient_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "transient", "", rNSContext_);
        }
        if (serial_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "serial", serial_, rNSContext_);
        }
        if (domainDeviceAlias_ != null) {
            domainDeviceAlias_.makeElement(element);
        }
        if (encryption_ != null) {
            encryption_.makeElement(element);
        }
        if (address_ != null) {
            address_.makeElement(element);
        }
        // The element is appended only after all attributes and children are in place, so the
        // parent never sees a half-built disk.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the URI into a DOM document and delegates to setup(Document); URL, stream, source
        // and reader overloads follow the same path.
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
        // The disk element becomes the root of a new, otherwise empty document.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext value) {
        // Replacing the context changes the prefix and namespace declarations that the text
        // writers emit.
        rNSContext_ = value;
    }

    /**
     * <attribute name="device"> <choice> <value>floppy</value>
     * <value>disk</value> <value>cdrom</value> </choice> <optional> <empty/>
     * </optional> </attribute>
     */
    public final String getDevice() {
        return device_;
    }

    /**
     * <attribute name="device"> <choice> <value>floppy</value>
     * <value>disk</value> <value>cdrom</value> </choice> <optional> <empty/>
     * </optional> </attribute>
     */
    public final void setDevice(String value) {
        device_ = value;
    }

    /**
     * <attribute name="type"> <optional> <data type="string"/> </optional>
     * </attribute>
     */
    public final String getType() {
        return type_;
    }

    /**
     * <attribute name="type"> <optional> <data type="string"/> </optional>
     * </attribute>
     */
    public final void setType(String value) {
        type_ = value;
    }

    /**
     * <ref name="DomainDeviceDiskSource"/>
     */
    public final DomainDeviceDiskSource getDomainDeviceDiskSource() {
        return domainDeviceDiskSource_;
    }

    /**
     * <ref name="DomainDeviceDiskSource"/>
     */
    public final void setDomainDeviceDiskSource(DomainDeviceDiskSource value) {
        // Links the child back to this object as parent; passing null clears the field but leaves
        // the former child's parent link unchanged.
        domainDeviceDiskSource_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * <ref name="DomainDeviceDiskDriver"/>
     */
    public final DomainDeviceDiskDriver getDomainDeviceDiskDriver() {
        return domainDeviceDiskDriver_;
    }

    /**
     * <ref name="DomainDeviceDiskDriver"/>
     */
    public final void setDomainDeviceDiskDriver(DomainDeviceDiskDriver value) {
        domainDeviceDiskDriver_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * <ref name="DomainDeviceDiskTarget"/>
     */
    public final DomainDeviceDiskTarget getDomainDeviceDiskTarget() {
        return domainDeviceDiskTarget_;
    }

    /**
     * <ref name="DomainDeviceDiskTarget"/>
     */
    public final void setDomainDeviceDiskTarget(DomainDeviceDiskTarget value) {
        domainDeviceDiskTarget_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * <element name="readonly"> <empty/> </element>
     */
    public final String getReadonly() {
        return readonly_;
    }

    /**
     * <element name="readonly"> <empty/> </element>
     */
    public final void setReadonly(String value) {
        readonly_ = value;
    }

    /**
     * <element name="shareable"> <empty/> </element>
     */
    public final String getShareable() {
        return shareable_;
    }

    /**
     * <element name="shareable"> <empty/> </element>
     */
    public final void setShareable(String value) {
        shareable_ = value;
    }

    /**
     * <element name="serial"> <data type="string"/> </element>
     */
    public final String getSerial() {
        return serial_;
    }

    /**
     * <element name="serial"> <data type="string"/> </element>
     */
    public final void setSerial(String value) {
        serial_ = value;
    }

    /**
     * <element name="transient"> <empty/> </element>
     */
    public final String getTransient() {
        return transient_;
    }

    /**
     * <element name="transient"> <empty/> </element>
     */
    public final void setTransient(String value) {
        transient_ = value;
    }

    /**
     * <ref name="DomainDeviceAlias"/>
     */
    public final DomainDeviceAlias getDomainDeviceAlias() {
        return domainDeviceAlias_;
    }

    /**
     * <ref name="DomainDeviceAlias"/>
     */
    public final void setDomainDeviceAlias(DomainDeviceAlias value) {
        domainDeviceAlias_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * <ref name="Encryption"/>
     */
    public final Encryption getEncryption() {
        return encryption_;
    }

    /**
     * <ref name="Encryption"/>
     */
    public final void setEncryption(Encryption value) {
        encryption_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * <ref name="Address"/>
     */
    public final Address getAddress() {
        return address_;
    }

    /**
     * <ref name="Address"/>
     */
    public final void setAddress(Address value) {
        address_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public String makeTextDocument() {
        // Builds the whole element in memory; fails with an exception if target is null.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Looks up the prefix bound to the empty namespace URI, and the same prefix goes on the
        // disk tag and on every flag and serial tag.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "disk", buffer);
        // Namespace declarations from the context are written as attributes on the opening tag,
        // before device and type.
        rNSContext_.makeNSMappings(buffer);
        if (device_ != null) {
            buffer.append(" ");
            buffer.append("device");
            buffer.append("=\"");
            // Attribute values are escaped for use inside double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
            buffer.append("\"");
        }
        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (domainDeviceDiskSource_ != null) {
            domainDeviceDiskSource_.makeTextElement(buffer);
        }
        if (domainDeviceDiskDriver_ != null) {
            domainDeviceDiskDriver_.makeTextElement(buffer);
        }
        // As in makeElement, target is always written, so it must be non-null.
        domainDeviceDiskTarget_.makeTextElement(buffer);
        // Flags are written as an explicit open and close tag pair with nothing between them, e.g.
        // a readonly flag yields an empty readonly element.
        if (readonly_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.append(">");
            buffer.append("</");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.append(">");
        }
        if (shareable_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.append(">");
            buffer.append("</");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.append(">");
        }
        if (transient_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.append(">");
            buffer.append("</");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.append(">");
        }
        if (serial_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.append(">");
            // Serial is the only child with text content, escaped as character data.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.append(">");
        }
        if (domainDeviceAlias_ != null) {
            domainDeviceAlias_.makeTextElement(buffer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(buffer);
        }
        if (address_ != null) {
            address_.makeTextElement(buffer);
        }
        // Child order in the output is fixed as source, driver, target, readonly, shareable,
        // transient, serial, alias, encryption, address, whatever order the input had.
        buffer.append("</");
        URelaxer.makeQName(prefix, "disk", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, streamed to a Writer; write failures propagate as
     * IOException. The three text writers must be changed together to stay consistent.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "disk", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (device_ != null) {
            buffer.write(" ");
            buffer.write("device");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
            buffer.write("\"");
        }
        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (domainDeviceDiskSource_ != null) {
            domainDeviceDiskSource_.makeTextElement(buffer);
        }
        if (domainDeviceDiskDriver_ != null) {
            domainDeviceDiskDriver_.makeTextElement(buffer);
        }
        domainDeviceDiskTarget_.makeTextElement(buffer);
        if (readonly_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.write(">");
            buffer.write("</");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.write(">");
        }
        if (shareable_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.write(">");
            buffer.write("</");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.write(">");
        }
        if (transient_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.write(">");
            buffer.write("</");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.write(">");
        }
        if (serial_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.write(">");
        }
        if (domainDeviceAlias_ != null) {
            domainDeviceAlias_.makeTextElement(buffer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(buffer);
        }
        if (address_ != null) {
            address_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "disk", buffer);
        buffer.write(">");
    }

    /**
     * Same output again through a PrintWriter, whose print methods do not throw IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "disk", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (device_ != null) {
            buffer.print(" ");
            buffer.print("device");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDevice())));
            buffer.print("\"");
        }
        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (domainDeviceDiskSource_ != null) {
            domainDeviceDiskSource_.makeTextElement(buffer);
        }
        if (domainDeviceDiskDriver_ != null) {
            domainDeviceDiskDriver_.makeTextElement(buffer);
        }
        domainDeviceDiskTarget_.makeTextElement(buffer);
        if (readonly_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.print(">");
            buffer.print("</");
            URelaxer.makeQName(prefix, "readonly", buffer);
            buffer.print(">");
        }
        if (shareable_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.print(">");
            buffer.print("</");
            URelaxer.makeQName(prefix, "shareable", buffer);
            buffer.print(">");
        }
        if (transient_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.print(">");
            buffer.print("</");
            URelaxer.makeQName(prefix, "transient", buffer);
            buffer.print(">");
        }
        if (serial_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSerial())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "serial", buffer);
            buffer.print(">");
        }
        if (domainDeviceAlias_ != null) {
            domainDeviceAlias_.makeTextElement(buffer);
        }
        if (encryption_ != null) {
            encryption_.makeTextElement(buffer);
        }
        if (address_ != null) {
            address_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "disk", buffer);
        buffer.print(">");
    }

    /**
     * These write nothing; disk's own attributes are written inside makeTextElement instead.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getDeviceAsString() {
        // Passes the raw field through URelaxer.getString; the other AsString getters work the
        // same way.
        return URelaxer.getString(getDevice());
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public String getReadonlyAsString() {
        return URelaxer.getString(getReadonly());
    }

    public String getShareableAsString() {
        return URelaxer.getString(getShareable());
    }

    public String getTransientAsString() {
        return URelaxer.getString(getTransient());
    }

    public String getSerialAsString() {
        return URelaxer.getString(getSerial());
    }

    public void setDeviceByString(String value) {
        // Since the fields are already strings, the ByString setters hand the value straight to
        // the plain setters with no conversion or checks.
        setDevice(value);
    }

    public void setTypeByString(String value) {
        setType(value);
    }

    public void setReadonlyByString(String value) {
        setReadonly(value);
    }

    public void setShareableByString(String value) {
        setShareable(value);
    }

    public void setTransientByString(String value) {
        setTransient(value);
    }

    public void setSerialByString(String value) {
        setSerial(value);
    }

    @Override
    public String toString() {
        // Any failure in building the text, such as a null target, falls back to the default
        // Object description instead of throwing.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode value) {
        parentRNode_ = value;
    }

    public IRNode[] rGetRNodes() {
        // Collects only the object-valued children, in field order; flags and serial are plain
        // strings and never appear. For example, with only target and address set, the result is a
        // two-element array holding target, then address.
        List<IRNode> classRNodes = new ArrayList<IRNode>();
        if (domainDeviceDiskSource_ != null) {
            classRNodes.add(domainDeviceDiskSource_);
        }
        if (domainDeviceDiskDriver_ != null) {
            classRNodes.add(domainDeviceDiskDriver_);
        }
        if (domainDeviceDiskTarget_ != null) {
            classRNodes.add(domainDeviceDiskTarget_);
        }
        if (domainDeviceAlias_ != null) {
            classRNodes.add(domainDeviceAlias_);
        }
        if (encryption_ != null) {
            classRNodes.add(encryption_);
        }
        if (address_ != null) {
            classRNodes.add(address_);
        }
        IRNode[] rNodes = new IRNode[classRNodes.size()];
        return classRNodes.toArray(rNodes);
    }

    public static boolean isMatch(Element element) {
        // Only the element's local name and empty namespace are checked; attributes and children
        // are not looked at.
        if (!URelaxer2.isTargetElement(element, "", "disk")) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the element stays on the stack for a later setup(RStack).
        Element element = stack.peekElement();
        // An empty stack gives null here, which counts as no match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Pops the matched element, so the stack moves past it without building a
            // DomainDeviceDisk.
            stack.popElement();
            return true;
        }
        return false;
    }
}
