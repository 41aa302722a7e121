/*
 * Models a guest element with an os_type text child, a required Arch child and an optional
 * Features child, and converts it between DOM, parsed XML input and text. Reading ends in init,
 * which walks the children in that order from an RStack over the element. The input must therefore
 * list os_type, then arch, then any features. Writing emits the same order and delegates the arch
 * and features parts to those classes' own makeElement and makeTextElement. The static isMatch
 * check follows that sequence, and isMatchHungry pops the guest from a parent stack only when it
 * matches.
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

public class GuestCaps implements Serializable, Cloneable {
    /**
     * These os_type values are the list isMatch accepts; setOsType does not enforce them.
     */
    public static final String OSTYPE_XEN = "xen";

    public static final String OSTYPE_LINUX = "linux";

    public static final String OSTYPE_HVM = "hvm";

    public static final String OSTYPE_EXE = "exe";

    public static final String OSTYPE_UML = "uml";

    private String osType_;

    /**
     * Stays null after the no-argument constructor. The writers call into it without a null check,
     * so it must be set before makeElement or makeTextElement.
     */
    private Arch arch_;

    /**
     * Optional child; null means no features element is written.
     */
    private Features features_;

    public GuestCaps() {
        // Only os_type gets a starting value here; arch_ and features_ remain null.
        osType_ = "";
    }

    public GuestCaps(GuestCaps source) {
        setup(source);
    }

    public GuestCaps(RStack stack) {
        setup(stack);
    }

    public GuestCaps(Document doc) {
        setup(doc.getDocumentElement());
    }

    public GuestCaps(Element element) {
        setup(element);
    }

    public GuestCaps(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public GuestCaps(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public GuestCaps(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public GuestCaps(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public GuestCaps(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public GuestCaps(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(GuestCaps source) {
        setOsType(source.getOsType());
        // Children are copied through their clone methods, so the copy and the source can be
        // changed separately; a null child in the source is skipped.
        if (source.arch_ != null) {
            setArch((Arch) source.getArch().clone());
        }
        if (source.features_ != null) {
            setFeatures((Features) source.getFeatures().clone());
        }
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

    private void init(Element element) {
        // Walks this element's children in order through a stack that is local to this call.
        RStack stack = new RStack(element);
        Element target;
        target = stack.popElement();
        // The first child is taken as os_type without checking its name; run isMatch first when
        // the input is not already known to fit.
        osType_ = URelaxer.getElementPropertyAsString(target);
        // Arch consumes the next element unconditionally. Features is built only if the element
        // after it matches, so without one, features_ keeps its previous value.
        setArch(new Arch(stack));
        if (Features.isMatch(stack)) {
            setFeatures(new Features(stack));
        }
    }

    @Override
    public Object clone() {
        return new GuestCaps(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("guest");
        // Written as a child element whose text is the os type, mirroring how init reads it.
        URelaxer.setElementPropertyByString(element, "os_type", osType_);
        // Child order here, os_type then arch then features, matches what init and isMatch expect.
        arch_.makeElement(element);
        if (features_ != null) {
            features_.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the input into a Document and reads its root; the URL, stream, source and reader
        // overloads repeat this. Parse failures propagate as the declared exceptions.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Produces a new Document whose root is the guest element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getOsType() {
        return osType_;
    }

    public final void setOsType(String osType) {
        osType_ = osType;
    }

    public final Arch getArch() {
        return arch_;
    }

    public final void setArch(Arch arch) {
        arch_ = arch;
    }

    public final Features getFeatures() {
        return features_;
    }

    public final void setFeatures(Features features) {
        features_ = features;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Example: os_type hvm gives <guest><os_type>hvm</os_type>, then the arch text, any
        // features text and </guest>. os_type is escaped as character data because it is element
        // content.
        buffer.append("<guest");
        buffer.append(">");
        buffer.append("<os_type>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getOsType())));
        buffer.append("</os_type>");
        arch_.makeTextElement(buffer);
        if (features_ != null) {
            features_.makeTextElement(buffer);
        }
        buffer.append("</guest>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        // Same text as the StringBuffer overload; write failures surface as IOException.
        buffer.write("<guest");
        buffer.write(">");
        buffer.write("<os_type>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getOsType())));
        buffer.write("</os_type>");
        arch_.makeTextElement(buffer);
        if (features_ != null) {
            features_.makeTextElement(buffer);
        }
        buffer.write("</guest>");
    }

    public void makeTextElement(PrintWriter buffer) {
        // Same text again through a PrintWriter, which does not throw on write errors.
        buffer.print("<guest");
        buffer.print(">");
        buffer.print("<os_type>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getOsType())));
        buffer.print("</os_type>");
        arch_.makeTextElement(buffer);
        if (features_ != null) {
            features_.makeTextElement(buffer);
        }
        buffer.print("</guest>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getOsTypeAsString() {
        // Returns os_type as passed through URelaxer.getString, the conversion the text writers
        // also use.
        return URelaxer.getString(getOsType());
    }

    public void setOsTypeByString(String str) {
        setOsType(str);
    }

    @Override
    public String toString() {
        try {
            // Any failure while building text, including a null arch, yields Object's default
            // string instead of an exception.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "guest")) {
            return false;
        }
        // Checks the children in sequence through a stack over the guest element.
        RStack stack = new RStack(element);
        Element target;
        boolean contain;
        contain = false;
        target = stack.popElement();
        // A guest with no child elements fails here.
        if (target == null) {
            return false;
        }
        if (!URelaxer.isTargetElement(target, "os_type")) {
            return false;
        }
        contain = true;
        // The value is looked up on the guest element by child name. Example: an os_type of kvm is
        // not in the list and fails.
        if (!URelaxer.isMatchDataValuesElement(element, "os_type", "token",
                new String[]{ "xen", "linux", "hvm", "exe", "uml" })) {
            return false;
        }
        // Arch must match and is popped, so the Features check below sees the element after it.
        if (!Arch.isMatchHungry(stack)) {
            return false;
        }
        contain = true;
        // Features is optional and its result is ignored. It pops only when it matches, so any
        // other element stays on the stack and fails the emptiness check next.
        Features.isMatchHungry(stack);
        if (!stack.isEmptyElement()) {
            // Any element left after os_type, arch and the optional features makes the guest fail.
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Looks at the next element without removing it.
        Element element = stack.peekElement();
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
            // The guest is consumed only when it matches, so a parent can try other types on a
            // failure.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
