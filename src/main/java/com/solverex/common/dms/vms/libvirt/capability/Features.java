/*
 * Maps a capability <features> XML element to a Java object with up to six optional children: pae,
 * nonpae and ia64_be text values, a FeaturesAcpi and a FeaturesApic sub-object, and a cpuselection
 * text value. Reading goes through one RStack over the element's children, and writing emits the
 * children in that same fixed order, either as a DOM subtree or as hand-built markup. The parsing
 * overloads all end up at setup(Element) via a UJAXP-built Document. The static isMatch methods
 * check that the children appear only in this order, each at most once, before a caller builds a
 * Features from the element.
 */
package com.solverex.common.dms.vms.libvirt.capability;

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

public class Features implements Serializable, Cloneable {
    /**
     * Every field may be null; a null field means that child is absent and is skipped by each
     * serializer.
     */
    private String pae_;
    private String nonpae_;
    private String ia64Be_;
    private FeaturesAcpi featuresAcpi_;
    private FeaturesApic featuresApic_;
    private String cpuselection_;
    /**
     * Leaves all six fields null, so an empty instance serializes as <features></features>.
     */
    public Features() {
    }
    public Features(Features source) {
        setup(source);
    }
    public Features(RStack stack) {
        setup(stack);
    }
    public Features(Document doc) {
        setup(doc.getDocumentElement());
    }
    public Features(Element element) {
        setup(element);
    }
    public Features(File file) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public Features(String uri) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public Features(URL url) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public Features(InputStream in) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public Features(InputSource is) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public Features(Reader reader) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * Text values are shared with the source, while the ACPI and APIC sub-objects are cloned so
     * the copies do not share them.
     */
    public void setup(Features source) {
        setPae(source.getPae());
        setNonpae(source.getNonpae());
        setIa64Be(source.getIa64Be());
        // When the source has no ACPI or APIC object, this object's own current value is left
        // unchanged rather than reset to null; a copy constructor still ends with null because the
        // field starts out null.
        if (source.featuresAcpi_ != null) {
            setFeaturesAcpi((FeaturesAcpi)source.getFeaturesAcpi().clone());
        }
        if (source.featuresApic_ != null) {
            setFeaturesApic((FeaturesApic)source.getFeaturesApic().clone());
        }
        setCpuselection(source.getCpuselection());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * The reads must stay in this order because each one takes from the same stack in document
     * order; cpuselection is read last, after the sub-objects.
     */
    private void init(Element element) {
        RStack stack= new RStack(element);
        // A child that is not present leaves the matching field as whatever URelaxer returns for a
        // missing element.
        pae_= URelaxer.getElementPropertyAsStringByStack(stack, "pae");
        nonpae_= URelaxer.getElementPropertyAsStringByStack(stack, "nonpae");
        ia64Be_= URelaxer.getElementPropertyAsStringByStack(stack, "ia64_be");
        // Each sub-object is built only when the next child matches it; otherwise that field keeps
        // its previous value.
        if (FeaturesAcpi.isMatch(stack)) {
            setFeaturesAcpi(new FeaturesAcpi(stack));
        }
        if (FeaturesApic.isMatch(stack)) {
            setFeaturesApic(new FeaturesApic(stack));
        }
        cpuselection_= URelaxer.getElementPropertyAsStringByStack(stack, "cpuselection");
    }
    /**
     * Returns a copy made by the copy constructor, so the ACPI and APIC objects are cloned and
     * strings shared.
     */
    public Object clone() {
        return new Features(this);
    }
    /**
     * A Document parent is used directly as the factory; otherwise the parent's owner document
     * creates the element, which is appended as the parent's last child once it has all of its
     * children.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc= (Document)parent;
        } else {
            doc= parent.getOwnerDocument();
        }
        // Children are added in the same order isMatch requires, so output from makeElement
        // matches again when read back.
        Element element= doc.createElement("features");
        if (pae_ != null) {
            URelaxer.setElementPropertyByString(element, "pae", pae_);
        }
        if (nonpae_ != null) {
            URelaxer.setElementPropertyByString(element, "nonpae", nonpae_);
        }
        if (ia64Be_ != null) {
            URelaxer.setElementPropertyByString(element, "ia64_be", ia64Be_);
        }
        if (featuresAcpi_ != null) {
            featuresAcpi_.makeElement(element);
        }
        if (featuresApic_ != null) {
            featuresApic_.makeElement(element);
        }
        if (cpuselection_ != null) {
            URelaxer.setElementPropertyByString(element, "cpuselection", cpuselection_);
        }
        parent.appendChild(element);
    }
    /**
     * Converts the file to a URL and parses it the same way as setup(URL).
     */
    public void setup(File file) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri) 
                    throws IOException, SAXException, ParserConfigurationException {
        // Each parsing overload builds a Document through UJAXP and reads its root element via
        // setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL url) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream in) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(InputSource is) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(Reader reader) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    public Document makeDocument() throws ParserConfigurationException {
        Document doc= UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getPae() {
        return pae_;
    }
    public final void setPae(String pae) {
        pae_= pae;
    }
    public final String getNonpae() {
        return nonpae_;
    }
    public final void setNonpae(String nonpae) {
        nonpae_= nonpae;
    }
    public final String getIa64Be() {
        return ia64Be_;
    }
    public final void setIa64Be(String ia64Be) {
        ia64Be_= ia64Be;
    }
    public final FeaturesAcpi getFeaturesAcpi() {
        return featuresAcpi_;
    }
    /**
     * Stores the given object itself without copying, so later changes to it show up in this
     * Features.
     */
    public final void setFeaturesAcpi(FeaturesAcpi featuresAcpi) {
        featuresAcpi_= featuresAcpi;
    }
    public final FeaturesApic getFeaturesApic() {
        return featuresApic_;
    }
    public final void setFeaturesApic(FeaturesApic featuresApic) {
        featuresApic_= featuresApic;
    }
    public final String getCpuselection() {
        return cpuselection_;
    }
    public final void setCpuselection(String cpuselection) {
        cpuselection_= cpuselection;
    }
    public String makeTextDocument() {
        StringBuffer buffer= new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes <features> with no attributes and then each non-null child in the fixed order; for
     * example, pae "" and cpuselection "" alone give
     * <features><pae></pae><cpuselection></cpuselection></features>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<features");
        buffer.append(">");
        if (pae_ != null) {
            buffer.append("<pae>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.append("</pae>");
        }
        if (nonpae_ != null) {
            buffer.append("<nonpae>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.append("</nonpae>");
        }
        if (ia64Be_ != null) {
            buffer.append("<ia64_be>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getIa64Be())));
            buffer.append("</ia64_be>");
        }
        // The sub-objects write their own markup into the same buffer, between ia64_be and
        // cpuselection.
        if (featuresAcpi_ != null) {
            featuresAcpi_.makeTextElement(buffer);
        }
        if (featuresApic_ != null) {
            featuresApic_.makeTextElement(buffer);
        }
        if (cpuselection_ != null) {
            buffer.append("<cpuselection>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getCpuselection())));
            buffer.append("</cpuselection>");
        }
        buffer.append("</features>");
    }
    /**
     * Same output as the StringBuffer form; errors from the Writer propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<features");
        buffer.write(">");
        if (pae_ != null) {
            buffer.write("<pae>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.write("</pae>");
        }
        if (nonpae_ != null) {
            buffer.write("<nonpae>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.write("</nonpae>");
        }
        if (ia64Be_ != null) {
            buffer.write("<ia64_be>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getIa64Be())));
            buffer.write("</ia64_be>");
        }
        if (featuresAcpi_ != null) {
            featuresAcpi_.makeTextElement(buffer);
        }
        if (featuresApic_ != null) {
            featuresApic_.makeTextElement(buffer);
        }
        if (cpuselection_ != null) {
            buffer.write("<cpuselection>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getCpuselection())));
            buffer.write("</cpuselection>");
        }
        buffer.write("</features>");
    }
    /**
     * Same output again; PrintWriter does not throw, so write errors are not reported here.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<features");
        buffer.print(">");
        if (pae_ != null) {
            buffer.print("<pae>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getPae())));
            buffer.print("</pae>");
        }
        if (nonpae_ != null) {
            buffer.print("<nonpae>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getNonpae())));
            buffer.print("</nonpae>");
        }
        if (ia64Be_ != null) {
            buffer.print("<ia64_be>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getIa64Be())));
            buffer.print("</ia64_be>");
        }
        if (featuresAcpi_ != null) {
            featuresAcpi_.makeTextElement(buffer);
        }
        if (featuresApic_ != null) {
            featuresApic_.makeTextElement(buffer);
        }
        if (cpuselection_ != null) {
            buffer.print("<cpuselection>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getCpuselection())));
            buffer.print("</cpuselection>");
        }
        buffer.print("</features>");
    }
    /**
     * These write nothing because the features element carries no attributes.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getPaeAsString() {
        return URelaxer.getString(getPae());
    }
    public String getNonpaeAsString() {
        return URelaxer.getString(getNonpae());
    }
    public String getIa64BeAsString() {
        return URelaxer.getString(getIa64Be());
    }
    public String getCpuselectionAsString() {
        return URelaxer.getString(getCpuselection());
    }
    public void setPaeByString(String value) {
        setPae(value);
    }
    public void setNonpaeByString(String value) {
        setNonpae(value);
    }
    public void setIa64BeByString(String value) {
        setIa64Be(value);
    }
    public void setCpuselectionByString(String value) {
        setCpuselection(value);
    }
    /**
     * Returns the serialized markup, falling back to Object.toString only if building that text
     * throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
        }
        return super.toString();
    }
    /**
     * Every child is optional, but they must come in the fixed order pae, nonpae, ia64_be, acpi,
     * apic, cpuselection, each at most once.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "features")) {
            return false;
        }
        RStack target= new RStack(element);
        boolean matched;
        matched= false;
        // Each optional text child is consumed only if it is the next element; otherwise the check
        // moves on to the next expected name.
        Element e= target.peekElement();
        if ((e != null) && URelaxer.isTargetElement(e, "pae")) {
            target.popElement();
        }
        matched= true;
        e= target.peekElement();
        if ((e != null) && URelaxer.isTargetElement(e, "nonpae")) {
            target.popElement();
        }
        matched= true;
        e= target.peekElement();
        if ((e != null) && URelaxer.isTargetElement(e, "ia64_be")) {
            target.popElement();
        }
        matched= true;
        {
            // Lets the FeaturesAcpi and FeaturesApic checks consume their element when they match;
            // a child that does not match stays on the stack for the later steps.
            boolean m= FeaturesAcpi.isMatchHungry(target);
            if (m) {
            }
        }
        {
            boolean m= FeaturesApic.isMatchHungry(target);
            if (m) {
            }
        }
        // cpuselection is the last child that can be consumed; anything after it, or any child
        // that was skipped earlier, is still left on the stack.
        e= target.peekElement();
        if ((e != null) && URelaxer.isTargetElement(e, "cpuselection")) {
            target.popElement();
        }
        matched= true;
        // A leftover child fails the match; for example, children apic then pae: pae is not first,
        // apic may be consumed, pae then stays on the stack, so the result is false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Tests the next element on the stack without removing it; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element= stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Like isMatch(RStack), but removes the element from the stack when it matches, which lets a
     * parent's isMatch step past an optional features child.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element= stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
