/*
 * Binds a `domain` XML element to an object tree and writes it back out. Parsing starts from a
 * file, URI, URL, stream, input source, reader, DOM document or element, and always ends in init.
 * init reads the `type` and `id` attributes, then matches child elements in two interleave groups,
 * passing nested parts to their own classes. Output goes either into a DOM through makeElement or
 * as markup through the three makeTextElement overloads, which all emit children in one fixed
 * order. Each child setter makes this object the child's parent, and rGetRNodes returns the
 * non-null children for tree walks.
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

public class Domain implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = -8347907889580344823L;
    /**
     * Known values for the type attribute. Neither setType nor init checks a value against this
     * list, so any string is stored and written back unchanged.
     */
    public static final String TYPE_XEN = "xen";
    public static final String TYPE_KVM = "kvm";
    public static final String TYPE_KQEMU = "kqemu";
    public static final String TYPE_QEMU = "qemu";
    public static final String TYPE_LXC = "lxc";
    public static final String TYPE_OPENVZ = "openvz";
    public static final String TYPE_TEST = "test";
    /**
     * Namespace context shared by reading and writing. init records the declarations found on the
     * parsed element here, and makeElement and makeTextElement use it for prefixes and mappings.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    private String type_;
    /**
     * Held as a Long so that a missing id can be told apart from any number. getId reports a
     * missing id as -1, and the writers skip the attribute while this is null.
     */
    private Long id_;

    private String name_;
    private String uuid_;
    private String description_;
    private DomainCpu domainCpu_;
    private DomainSysInfo domainSysInfo_;
    private DomainOsHvm domainOsHvm_;
    private DomainClock domainClock_;
    private DomainResources domainResources_;
    private DomainFeatures domainFeatures_;
    private DomainTermination domainTermination_;
    private DomainDevices domainDevices_;
    private DomainSecLabel domainSecLabel_;
    private DomainQemuCmdLine domainQemuCmdLine_;
    /**
     * Set by the owning object's setter through rSetParentRNode, and read back by rGetParentRNode.
     */
    private IRNode parentRNode_;

    /**
     * Only type_ is given a value; every child stays null. makeElement and makeTextElement call
     * domainOsHvm_, domainResources_ and domainTermination_ without a null check, so those three
     * must be set before writing.
     */
    public Domain() {
        type_ = "";
    }

    /**
     * Deep copy: setup(Domain) clones each non-null child instead of sharing it.
     */
    public Domain(Domain source) {
        setup(source);
    }

    /**
     * Consumes the next element from the stack and parses it as a domain.
     */
    public Domain(RStack stack) {
        setup(stack);
    }

    public Domain(Document doc) {
        setup(doc.getDocumentElement());
    }

    public Domain(Element element) {
        setup(element);
    }

    public Domain(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public Domain(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public Domain(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public Domain(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public Domain(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public Domain(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies type, id, name, uuid and description by reference and clones each non-null child. The
     * setters then make this object each clone's parent. A child that is null in the source is
     * skipped, not cleared, so calling this on an already filled Domain keeps its old child in
     * that slot. The source's namespace context is not copied.
     */
    public void setup(Domain source) {
        setType(source.getType());
        setId(source.getIdAsLong());
        setName(source.getName());
        setUuid(source.getUuid());
        setDescription(source.getDescription());
        if (source.domainCpu_ != null) {
            setDomainCpu((DomainCpu) source.getDomainCpu().clone());
        }
        if (source.domainSysInfo_ != null) {
            setDomainSysInfo((DomainSysInfo) source.getDomainSysInfo().clone());
        }
        if (source.domainOsHvm_ != null) {
            setDomainOsHvm((DomainOsHvm) source.getDomainOsHvm().clone());
        }
        if (source.domainClock_ != null) {
            setDomainClock((DomainClock) source.getDomainClock().clone());
        }
        if (source.domainResources_ != null) {
            setDomainResources((DomainResources) source.getDomainResources().clone());
        }
        if (source.domainFeatures_ != null) {
            setDomainFeatures((DomainFeatures) source.getDomainFeatures().clone());
        }
        if (source.domainTermination_ != null) {
            setDomainTermination((DomainTermination) source.getDomainTermination().clone());
        }
        if (source.domainDevices_ != null) {
            setDomainDevices((DomainDevices) source.getDomainDevices().clone());
        }
        if (source.domainSecLabel_ != null) {
            setDomainSecLabel((DomainSecLabel) source.getDomainSecLabel().clone());
        }
        if (source.domainQemuCmdLine_ != null) {
            setDomainQemuCmdLine((DomainQemuCmdLine) source.getDomainQemuCmdLine().clone());
        }
    }

    /**
     * Parses the document's root element. The stream, reader, URL and similar overloads all come
     * through here.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Fields that init does not match keep their previous values, so reusing an object with setup
     * does not reset it.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element, so the stack moves past it even when the interleave groups below do not
     * match.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads attributes first and then two interleave groups in order from a stack over this
     * element. Results from the first group do not affect whether the second one runs.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        // Records the namespace declarations on the parsed element so that the writers can
        // reproduce them.
        rNSContext_.declareNamespace(element);
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        id_ = URelaxer.getAttributePropertyAsLongObject(element, "id");
        RInterleave interleave;
        // name and uuid carry different occurrence markers. The writers mirror this by always
        // emitting name but emitting uuid only when it is set.
        interleave = new RInterleave(stack);
        interleave.addElementSlot("name", "");
        interleave.addElementSlot("uuid", "?");
        // When the group does not match, name_ and uuid_ keep their old values and parsing goes on
        // with the second group on the same stack.
        if (interleave.isMatch()) {
            name_ = interleave.getElementPropertyAsString("name");
            uuid_ = interleave.getElementPropertyAsString("uuid");
        }
        // DomainOsHvm, DomainResources and DomainTermination are the only slots here without the
        // "?" marker, and the latter two are added as hedge slots rather than element slots. These
        // three are the children that the writers call without a null check.
        interleave = new RInterleave(stack);
        interleave.addElementSlot("description", "?");
        interleave.addElementSlot(DomainCpu.class, "?");
        interleave.addElementSlot(DomainSysInfo.class, "?");
        interleave.addElementSlot(DomainOsHvm.class, "");
        interleave.addElementSlot(DomainClock.class, "?");
        interleave.addHedgeSlot(DomainResources.class, "");
        interleave.addElementSlot(DomainFeatures.class, "?");
        interleave.addHedgeSlot(DomainTermination.class, "");
        interleave.addElementSlot(DomainDevices.class, "?");
        interleave.addElementSlot(DomainSecLabel.class, "?");
        interleave.addElementSlot(DomainQemuCmdLine.class, "?");
        // Values are assigned through the setters so that each parsed child gets this Domain as
        // its parent. The description goes straight into the field.
        if (interleave.isMatch()) {
            description_ = interleave.getElementPropertyAsString("description");
            setDomainCpu((DomainCpu) interleave.getProperty(DomainCpu.class));
            setDomainSysInfo((DomainSysInfo) interleave.getProperty(DomainSysInfo.class));
            setDomainOsHvm((DomainOsHvm) interleave.getProperty(DomainOsHvm.class));
            setDomainClock((DomainClock) interleave.getProperty(DomainClock.class));
            setDomainResources((DomainResources) interleave.getProperty(DomainResources.class));
            setDomainFeatures((DomainFeatures) interleave.getProperty(DomainFeatures.class));
            setDomainTermination((DomainTermination) interleave.getProperty(DomainTermination.class));
            setDomainDevices((DomainDevices) interleave.getProperty(DomainDevices.class));
            setDomainSecLabel((DomainSecLabel) interleave.getProperty(DomainSecLabel.class));
            setDomainQemuCmdLine((DomainQemuCmdLine) interleave.getProperty(DomainQemuCmdLine.class));
        }
    }

    /**
     * Builds a new Domain through the copy constructor, so children are cloned too. The copy gets
     * its own fresh namespace context.
     */
    @Override
    public Object clone() {
        return new Domain(this);
    }

    /**
     * Accepts either a Document or a node inside one. The new element is filled while detached and
     * appended to the parent only at the end, in the same child order as makeTextElement.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Creates the element from the document that owns parent, so the result can be appended to
        // that parent.
        Element element = doc.createElementNS("", "domain");
        rNSContext_.setupNamespace(element);
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (id_ != null) {
            URelaxer.setAttributePropertyByLong(element, "id", id_);
        }
        // name is written with no null check, unlike uuid and description below.
        URelaxer2.setElementPropertyByString(element, "", "name", name_, rNSContext_);
        if (uuid_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "uuid", uuid_, rNSContext_);
        }
        if (description_ != null) {
            URelaxer2.setElementPropertyByString(element, "", "description", description_, rNSContext_);
        }
        if (domainCpu_ != null) {
            domainCpu_.makeElement(element);
        }
        if (domainSysInfo_ != null) {
            domainSysInfo_.makeElement(element);
        }
        // Required child: a null domainOsHvm_ throws NullPointerException at this point, after
        // earlier children have already been added to the detached element.
        domainOsHvm_.makeElement(element);
        if (domainClock_ != null) {
            domainClock_.makeElement(element);
        }
        // Required child, same as domainOsHvm_ above. domainTermination_ below is required in the
        // same way.
        domainResources_.makeElement(element);
        if (domainFeatures_ != null) {
            domainFeatures_.makeElement(element);
        }
        domainTermination_.makeElement(element);
        if (domainDevices_ != null) {
            domainDevices_.makeElement(element);
        }
        if (domainSecLabel_ != null) {
            domainSecLabel_.makeElement(element);
        }
        if (domainQemuCmdLine_ != null) {
            domainQemuCmdLine_.makeElement(element);
        }
        // Appending last means a failure above leaves the parent unchanged.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and takes the URL parsing path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    /**
     * Each parsing overload builds a DOM Document with UJAXP and hands it to setup(Document).
     * Parse failures come out as SAXException and read failures as IOException.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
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

    /**
     * The new document is empty, so this Domain's element becomes its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    @Override
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the prefixes and mappings used by all later makeElement and
     * makeTextElement calls.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(String type) {
        type_ = type;
    }

    /**
     * A missing id is returned as -1, so a stored -1 cannot be told apart from no id. Use checkId
     * or getIdAsLong when that matters. For example, id_ = 7 gives 7 and id_ = null gives -1.
     */
    public long getId() {
        if (id_ == null) {
            return -1;
        } else {
            return id_;
        }
    }

    /**
     * Like getId(), but the caller picks the fallback. For example, getId(0) on a Domain without
     * an id returns 0, and with id_ = 7 it returns 7.
     */
    public long getId(long id) {
        if (id_ == null) {
            return id;
        } else {
            return id_;
        }
    }

    public Long getIdAsLong() {
        return id_;
    }

    public boolean checkId() {
        return (id_ != null);
    }

    /**
     * Boxes the value, so the id attribute is written from then on.
     */
    public void setId(long id) {
        id_ = new Long(id);
    }

    /**
     * Passing null removes the id, and the writers then leave out the attribute.
     */
    public void setId(Long id) {
        id_ = id;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    public final String getUuid() {
        return uuid_;
    }

    public final void setUuid(String uuid) {
        uuid_ = uuid;
    }

    public final String getDescription() {
        return description_;
    }

    public final void setDescription(String description) {
        description_ = description;
    }

    public final DomainCpu getDomainCpu() {
        return domainCpu_;
    }

    /**
     * Each child setter follows this pattern: store the child, then point its parent link at this
     * Domain. Passing null empties the slot and leaves any previously held child's parent link as
     * it was.
     */
    public final void setDomainCpu(DomainCpu domainCpu) {
        domainCpu_ = domainCpu;
        if (domainCpu != null) {
            domainCpu.rSetParentRNode(this);
        }
    }

    public final DomainSysInfo getDomainSysInfo() {
        return domainSysInfo_;
    }

    public final void setDomainSysInfo(DomainSysInfo domainSysInfo) {
        domainSysInfo_ = domainSysInfo;
        if (domainSysInfo != null) {
            domainSysInfo.rSetParentRNode(this);
        }
    }

    public final DomainOsHvm getDomainOsHvm() {
        return domainOsHvm_;
    }

    public final void setDomainOsHvm(DomainOsHvm domainOsHvm) {
        domainOsHvm_ = domainOsHvm;
        if (domainOsHvm != null) {
            domainOsHvm.rSetParentRNode(this);
        }
    }

    public final DomainClock getDomainClock() {
        return domainClock_;
    }

    public final void setDomainClock(DomainClock domainClock) {
        domainClock_ = domainClock;
        if (domainClock != null) {
            domainClock.rSetParentRNode(this);
        }
    }

    public final DomainResources getDomainResources() {
        return domainResources_;
    }

    public final void setDomainResources(DomainResources domainResources) {
        domainResources_ = domainResources;
        if (domainResources != null) {
            domainResources.rSetParentRNode(this);
        }
    }

    public final DomainFeatures getDomainFeatures() {
        return domainFeatures_;
    }

    public final void setDomainFeatures(DomainFeatures domainFeatures) {
        domainFeatures_ = domainFeatures;
        if (domainFeatures != null) {
            domainFeatures.rSetParentRNode(this);
        }
    }

    public final DomainTermination getDomainTermination() {
        return domainTermination_;
    }

    public final void setDomainTermination(DomainTermination domainTermination) {
        domainTermination_ = domainTermination;
        if (domainTermination != null) {
            domainTermination.rSetParentRNode(this);
        }
    }

    public final DomainDevices getDomainDevices() {
        return domainDevices_;
    }

    public final void setDomainDevices(DomainDevices domainDevices) {
        domainDevices_ = domainDevices;
        if (domainDevices != null) {
            domainDevices.rSetParentRNode(this);
        }
    }

    public final DomainSecLabel getDomainSecLabel() {
        return domainSecLabel_;
    }

    public final void setDomainSecLabel(DomainSecLabel domainSecLabel) {
        domainSecLabel_ = domainSecLabel;
        if (domainSecLabel != null) {
            domainSecLabel.rSetParentRNode(this);
        }
    }

    public final DomainQemuCmdLine getDomainQemuCmdLine() {
        return domainQemuCmdLine_;
    }

    public final void setDomainQemuCmdLine(DomainQemuCmdLine domainQemuCmdLine) {
        domainQemuCmdLine_ = domainQemuCmdLine;
        if (domainQemuCmdLine != null) {
            domainQemuCmdLine.rSetParentRNode(this);
        }
    }

    /**
     * Renders the whole element into a StringBuffer and returns it as one string. No XML
     * declaration is added.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the opening tag with this context's prefix and namespace mappings, then the
     * attributes, the scalar children and the nested children in the same order as makeElement.
     * Text content goes through escapeCharData. The same three required children must be non-null,
     * or a NullPointerException is thrown partway through, with the buffer already partly filled.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "domain", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.append("=\"");
            // Escaped with escapeAttrQuot because the value is placed between double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // getId() returns id_ here because of the null check above, so the -1 fallback is
            // never written.
            buffer.append(URelaxer.getString(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("<");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.append(">");
        // name is written even when null, after passing through URelaxer.getString. uuid and
        // description below are left out when null.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.append(">");
        if (uuid_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.append(">");
        }
        if (description_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.append(">");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.append(">");
        }
        if (domainCpu_ != null) {
            domainCpu_.makeTextElement(buffer);
        }
        if (domainSysInfo_ != null) {
            domainSysInfo_.makeTextElement(buffer);
        }
        // Required child, called without a null check, as in makeElement. The same holds for
        // domainResources_ and domainTermination_ below.
        domainOsHvm_.makeTextElement(buffer);
        if (domainClock_ != null) {
            domainClock_.makeTextElement(buffer);
        }
        domainResources_.makeTextElement(buffer);
        if (domainFeatures_ != null) {
            domainFeatures_.makeTextElement(buffer);
        }
        domainTermination_.makeTextElement(buffer);
        if (domainDevices_ != null) {
            domainDevices_.makeTextElement(buffer);
        }
        if (domainSecLabel_ != null) {
            domainSecLabel_.makeTextElement(buffer);
        }
        if (domainQemuCmdLine_ != null) {
            domainQemuCmdLine_.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "domain", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same markup as the StringBuffer overload, but streams it. An IOException from
     * the writer stops it midway, so the output may already hold part of the element.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "domain", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getId()));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("<");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.write(">");
        if (uuid_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.write(">");
        }
        if (description_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.write(">");
        }
        if (domainCpu_ != null) {
            domainCpu_.makeTextElement(buffer);
        }
        if (domainSysInfo_ != null) {
            domainSysInfo_.makeTextElement(buffer);
        }
        domainOsHvm_.makeTextElement(buffer);
        if (domainClock_ != null) {
            domainClock_.makeTextElement(buffer);
        }
        domainResources_.makeTextElement(buffer);
        if (domainFeatures_ != null) {
            domainFeatures_.makeTextElement(buffer);
        }
        domainTermination_.makeTextElement(buffer);
        if (domainDevices_ != null) {
            domainDevices_.makeTextElement(buffer);
        }
        if (domainSecLabel_ != null) {
            domainSecLabel_.makeTextElement(buffer);
        }
        if (domainQemuCmdLine_ != null) {
            domainQemuCmdLine_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "domain", buffer);
        buffer.write(">");
    }

    /**
     * Same markup again. PrintWriter.print does not throw IOException, so write failures are only
     * visible through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "domain", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("<");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "name", buffer);
        buffer.print(">");
        if (uuid_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUuid())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "uuid", buffer);
            buffer.print(">");
        }
        if (description_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "description", buffer);
            buffer.print(">");
        }
        if (domainCpu_ != null) {
            domainCpu_.makeTextElement(buffer);
        }
        if (domainSysInfo_ != null) {
            domainSysInfo_.makeTextElement(buffer);
        }
        domainOsHvm_.makeTextElement(buffer);
        if (domainClock_ != null) {
            domainClock_.makeTextElement(buffer);
        }
        domainResources_.makeTextElement(buffer);
        if (domainFeatures_ != null) {
            domainFeatures_.makeTextElement(buffer);
        }
        domainTermination_.makeTextElement(buffer);
        if (domainDevices_ != null) {
            domainDevices_.makeTextElement(buffer);
        }
        if (domainSecLabel_ != null) {
            domainSecLabel_.makeTextElement(buffer);
        }
        if (domainQemuCmdLine_ != null) {
            domainQemuCmdLine_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "domain", buffer);
        buffer.print(">");
    }

    /**
     * The domain's own attributes are written inside makeTextElement, so the attribute-only
     * writers for every sink have nothing to add.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * Goes through getId(), so a missing id is converted from the -1 fallback rather than treated
     * as absent.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getUuidAsString() {
        return URelaxer.getString(getUuid());
    }

    public String getDescriptionAsString() {
        return URelaxer.getString(getDescription());
    }

    public void setTypeByString(String string) {
        setType(string);
    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-numeric text. For example, "42"
     * stores 42, and " 42" with a leading space is rejected.
     */
    public void setIdByString(String string) {
        setId(Long.parseLong(string));
    }

    public void setNameByString(String string) {
        setName(string);
    }

    public void setUuidByString(String string) {
        setUuid(string);
    }

    public void setDescriptionByString(String string) {
        setDescription(string);
    }

    /**
     * Any exception from rendering, such as a NullPointerException when a required child is
     * missing, falls back to Object's default string.
     */
    @Override
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    @Override
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns only the nested child objects, never name, uuid or description, in declaration order
     * and with nulls skipped. A Domain without children gives an empty array rather than null.
     */
    @Override
    public IRNode[] rGetRNodes() {
        IRNode[] nodes = null;
        List<IRNode> classNodes = new ArrayList<IRNode>();
        if (domainCpu_ != null) {
            classNodes.add(domainCpu_);
        }
        if (domainSysInfo_ != null) {
            classNodes.add(domainSysInfo_);
        }
        if (domainOsHvm_ != null) {
            classNodes.add(domainOsHvm_);
        }
        if (domainClock_ != null) {
            classNodes.add(domainClock_);
        }
        if (domainResources_ != null) {
            classNodes.add(domainResources_);
        }
        if (domainFeatures_ != null) {
            classNodes.add(domainFeatures_);
        }
        if (domainTermination_ != null) {
            classNodes.add(domainTermination_);
        }
        if (domainDevices_ != null) {
            classNodes.add(domainDevices_);
        }
        if (domainSecLabel_ != null) {
            classNodes.add(domainSecLabel_);
        }
        if (domainQemuCmdLine_ != null) {
            classNodes.add(domainQemuCmdLine_);
        }
        nodes = new IRNode[classNodes.size()];
        nodes = classNodes.toArray(nodes);
        return nodes;
    }

    /**
     * Checks only the element's identity through isTargetElement. It does not look at attributes
     * or children.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "domain")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, so a following Domain(RStack) call still sees the same element. An
     * empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * On a match the element is popped and thrown away without being parsed. A caller that wants
     * the parsed Domain should use isMatch and then the RStack constructor instead.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
