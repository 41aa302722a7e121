/*
 * Maps a libvirt-style capability <domain> XML element to and from a Java object that holds a type
 * attribute, an optional emulator text child and an ordered list of Machine children. Input can be
 * a DOM node, an RStack positioned at the element, or any source that UJAXP parses into a
 * Document, whose root element is then read. Output can be a DOM subtree appended to a parent
 * node, or hand-built markup written to a StringBuffer, Writer or PrintWriter. The static isMatch
 * methods test whether an element fits this shape before a caller commits to building a Domain
 * from it.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Domain implements Serializable, Cloneable {
    /**
     * These eight values are the only type values isMatch accepts, compared as tokens; setType
     * itself takes any string.
     */
    public static final String TYPE_QEMU= "qemu";
    public static final String TYPE_KQEMU= "kqemu";
    public static final String TYPE_KVM= "kvm";
    public static final String TYPE_XEN= "xen";
    public static final String TYPE_UML= "uml";
    public static final String TYPE_LXC= "lxc";
    public static final String TYPE_OPENVZ= "openvz";
    public static final String TYPE_TEST= "test";
    private String type_;
    private String emulator_;
    /**
     * Holds Machine instances in document order; the list is untyped, so getMachine(int) and the
     * serializers cast each entry back to Machine.
     */
    private List machine_= new ArrayList();
    public Domain() {
        // type_ starts as an empty string rather than null, so a fresh Domain still serializes as
        // <domain type=""> while emulator_ stays null and is left out.
        type_= "";
    }
    public Domain(Domain source) {
        setup(source);
    }
    public Domain(RStack stack) {
        setup(stack);
    }
    public Domain(Document doc) {
        setup(doc.getDocumentElement());
    }
    public Domain(Element element) {
        setup(element);
    }
    public Domain(File file) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public Domain(String uri) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public Domain(URL url) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public Domain(InputStream in) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public Domain(InputSource is) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public Domain(Reader reader) 
                    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * Replaces this object's state: the type and emulator strings are shared with the source, but
     * each Machine is cloned so the two Domains do not share machine objects; existing machines
     * are cleared first so the copy does not append to old entries.
     */
    public void setup(Domain source) {
        setType(source.getType());
        setEmulator(source.getEmulator());
        machine_.clear();
        int size= source.machine_.size();
        for (int i= 0; i < size; i++) {
            addMachine((Machine)source.getMachine(i).clone());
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
    /**
     * Reads every child through one RStack built over the element, in the order the children
     * appear, so emulator is taken before the machine loop consumes what follows it.
     */
    private void init(Element element) {
        RStack stack= new RStack(element);
        type_= URelaxer.getAttributePropertyAsString(element, "type");
        emulator_= URelaxer.getElementPropertyAsStringByStack(stack, "emulator");
        machine_.clear();
        // Builds Machines for as long as the next child matches; the loop stops at the first child
        // that does not, and that child is left unread.
        while (Machine.isMatch(stack)) {
            addMachine(new Machine(stack));
        }
    }
    /**
     * Returns a copy made by the copy constructor, so machines are deep-copied and strings shared.
     */
    public Object clone() {
        return new Domain(this);
    }
    /**
     * A Document parent is used directly as the factory; any other node supplies its owner
     * document, and the new element is appended as the parent's last child only after all of its
     * content has been added.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc= (Document)parent;
        } else {
            doc= parent.getOwnerDocument();
        }
        Element element= doc.createElement("domain");
        // A null type or emulator is left out of the output entirely rather than written as an
        // empty value.
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (emulator_ != null) {
            URelaxer.setElementPropertyByString(element, "emulator", emulator_);
        }
        int size= machine_.size();
        for (int i= 0; i < size; i++) {
            Machine value= (Machine)machine_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }
    public void setup(File file) 
                    throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it the same way as setup(URL).
        setup(file.toURL());
    }
    public void setup(String uri) 
                    throws IOException, SAXException, ParserConfigurationException {
        // Each parsing overload builds a Document through UJAXP and then reads its root element
        // via setup(Document).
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
    public final String getType() {
        return type_;
    }
    public final void setType(String type) {
        type_= type;
    }
    public final String getEmulator() {
        return emulator_;
    }
    public final void setEmulator(String emulator) {
        emulator_= emulator;
    }
    /**
     * Returns a new array on each call; the Machine objects in it are the same instances this
     * Domain holds.
     */
    public final Machine[] getMachine() {
        Machine[] array= new Machine[machine_.size()];
        return (Machine[])machine_.toArray(array);
    }
    /**
     * Clears the list before adding, so the array's entries replace the current machines in array
     * order.
     */
    public final void setMachine(Machine[] machine) {
        machine_.clear();
        for (int i= 0; i < machine.length; i++) {
            addMachine(machine[i]);
        }
    }
    public final void setMachine(Machine machine) {
        machine_.clear();
        addMachine(machine);
    }
    public final void addMachine(Machine machine) {
        machine_.add(machine);
    }
    public final void addMachine(Machine[] machine) {
        for (int i= 0; i < machine.length; i++) {
            addMachine(machine[i]);
        }
    }
    public final int sizeMachine() {
        return machine_.size();
    }
    public final Machine getMachine(int index) {
        return (Machine)machine_.get(index);
    }
    /**
     * Index-based replace, insert and remove follow java.util.List rules and throw
     * IndexOutOfBoundsException for an index outside the list.
     */
    public final void setMachine(int index, Machine machine) {
        machine_.set(index, machine);
    }
    public final void addMachine(int index, Machine machine) {
        machine_.add(index, machine);
    }
    public final void removeMachine(int index) {
        machine_.remove(index);
    }
    /**
     * Removes only the first entry equal to the given machine, by List.remove(Object).
     */
    public final void removeMachine(Machine machine) {
        machine_.remove(machine);
    }
    public final void clearMachine() {
        machine_.clear();
    }
    public String makeTextDocument() {
        StringBuffer buffer= new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the element by hand rather than through DOM; for example, type "kvm" with no emulator
     * and no machines gives <domain type="kvm"></domain>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<domain");
        if (type_ != null) {
            buffer.append(" type=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (emulator_ != null) {
            buffer.append("<emulator>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
            buffer.append("</emulator>");
        }
        int size= machine_.size();
        for (int i= 0; i < size; i++) {
            Machine value= (Machine)machine_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</domain>");
    }
    /**
     * Same output as the StringBuffer form, but errors from the Writer propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<domain");
        if (type_ != null) {
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (emulator_ != null) {
            buffer.write("<emulator>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
            buffer.write("</emulator>");
        }
        int size= machine_.size();
        for (int i= 0; i < size; i++) {
            Machine value= (Machine)machine_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</domain>");
    }
    /**
     * Same output again; PrintWriter does not throw, so write errors are not reported here.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<domain");
        if (type_ != null) {
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (emulator_ != null) {
            buffer.print("<emulator>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
            buffer.print("</emulator>");
        }
        int size= machine_.size();
        for (int i= 0; i < size; i++) {
            Machine value= (Machine)machine_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</domain>");
    }
    /**
     * The attribute writers emit nothing because the type attribute is written inline by
     * makeTextElement.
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
    public String getEmulatorAsString() {
        return URelaxer.getString(getEmulator());
    }
    public void setTypeByString(String value) {
        setType(value);
    }
    public void setEmulatorByString(String value) {
        setEmulator(value);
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
     * Checks the element's name, its required type attribute and value, and then the order of its
     * children, all without changing the element.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "domain")) {
            return false;
        }
        RStack target= new RStack(element);
        boolean matched;
        matched= false;
        if (!URelaxer.hasAttributeHungry(target, "type")) {
            return false;
        }
        matched= true;
        // A type attribute outside the eight constants fails the match even though init would read
        // it.
        if (!URelaxer.isMatchDataValuesAttr(element, "type", "token", 
                                   new String[]
                                       {TYPE_QEMU, TYPE_KQEMU, TYPE_KVM, TYPE_XEN,
                                        TYPE_UML, TYPE_LXC, TYPE_OPENVZ, TYPE_TEST})) {
            return false;
        }
        // The emulator child is optional and is consumed only when it comes first.
        Element e= target.peekElement();
        if ((e != null) && URelaxer.isTargetElement(e, "emulator")) {
            target.popElement();
        }
        matched= true;
        // Consumes as many Machine children as Machine.isMatchHungry accepts in a row.
        for ( ; ; ) {
            boolean m= Machine.isMatchHungry(target);
            if (!m) {
                break;
            }
            matched= true;
        }
        // Any child left over fails the match; for example, domain children emulator, machine,
        // emulator leave the second emulator unconsumed, so the result is false.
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
     * Like isMatch(RStack), but removes the element from the stack when it matches, so a caller
     * can step past it.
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
