/*
 * Binds an XML "device" element to a name, an optional parent and an ordered list of Capability
 * objects, and writes it back as a DOM node or as text. Every parsing entry point ends in
 * init(Element), which reads name and parent from an RStack over the element and then builds one
 * Capability per consecutive matching element. Each Capability constructor pops its own element,
 * and that is what advances the loop. Copying clones every Capability, while the serialisers
 * always write the name, write the parent only when it is non-null, and write capabilities in list
 * order.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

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

public class Device implements Serializable, Cloneable {

    /**
     * Serialisierungssicherheit.
     */
    private static final long serialVersionUID = -425905899216621272L;

    /**
     * Set to an empty string by the no-argument constructor; after init it holds whatever URelaxer
     * returns for the first element the stack yields.
     */
    private String name_;

    /**
     * Null means absent: makeElement and makeTextElement then omit the parent element entirely,
     * and the default constructor leaves it null.
     */
    private String parent_;

    /**
     * Initialised at declaration, so the list exists before any constructor body runs, including
     * the copy and parsing constructors that fill it.
     */
    private List<Capability> capability_ = new ArrayList<Capability>();

    /**
     * コンストラクタ
     */
    public Device() {
        name_ = "";
    }

    /**
     * コピーコンストラクタ
     *
     * @param source コピー元
     */
    public Device(Device source) {
        setup(source);
    }

    /**
     * コンストラクタ
     *
     * @param stack 内部ツリー
     */
    public Device(RStack stack) {
        setup(stack);
    }

    /**
     * コンストラクタ
     *
     * @param doc ドキュメント
     */
    public Device(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * コンストラクタ
     *
     * @param element 要素
     */
    public Device(Element element) {
        setup(element);
    }

    /**
     * コンストラクタ
     *
     * @param file ファイル
     */
    public Device(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * コンストラクタ
     *
     * @param uri ファイルを示す URI
     */
    public Device(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * コンストラクタ
     *
     * @param url ファイルを示す URL
     */
    public Device(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力ストリーム
     */
    public Device(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * コンストラクタ
     *
     * @param is 入力ストリーム
     */
    public Device(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * コンストラクタ
     *
     * @param reader リーダー
     */
    public Device(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * セットアップ
     *
     * @param source コピー元
     */
    public void setup(final Device source) {

        // Name and parent are immutable Strings shared with the source; only the capabilities need
        // deep copying.
        setName(source.getName());

        setParent(source.getParent());

        // Clearing first makes setup replace rather than append on a device that already holds
        // capabilities; each capability is cloned so later edits to either device stay
        // independent.
        capability_.clear();
        int size__ = source.capability_.size();
        for (int i = 0; i < size__; i++) {
            addCapability((Capability) source.getCapability(i).clone());
        }
    }

    /**
     * セットアップ
     *
     * @param doc ドキュメント
     */
    public void setup(Document doc) {

        setup(doc.getDocumentElement());

    }

    /**
     * セットアップ
     *
     * @param element 要素
     */
    public void setup(Element element) {

        init(element);

    }

    /**
     * セットアップ
     *
     * @param stack 内部ツリー
     */
    public void setup(RStack stack) {

        // Pops the device element from the caller's stack, so a caller can read several devices in
        // sequence.
        init(stack.popElement());

    }

    /**
     * 初期化
     *
     * @param element 要素
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        // The first element popped from the local stack is taken as the name, so the name has to
        // precede parent and capabilities in the input.
        name_ = URelaxer.getElementPropertyAsString(stack.popElement());

        // Looked up by the element name "parent" only after the name has been consumed.
        parent_ = URelaxer.getElementPropertyAsStringByStack(stack, "parent");

        capability_.clear();
        // Each new Capability(stack) pops one element, and that moves the stack forward. The loop
        // ends when Capability.isMatch rejects the next element or the stack is empty; name,
        // parent, capability, capability yields two entries. An element that matches by name but
        // fits no variant makes Capability.init throw IllegalArgumentException, aborting the whole
        // device.
        while (Capability.isMatch(stack)) {
            addCapability(new Capability(stack));
        }
    }

    /**
     * クローン
     *
     * @return クローンしたオブジェクト
     */
    @Override
    public Object clone() {
        // Goes through the copy constructor, so capabilities are deep-copied.
        return new Device(this);
    }

    /**
     * 要素を生成.
     *
     * @param parent 親
     */
    public void makeElement(Node parent) {
        Document doc;

        // A Document is its own factory; any other node supplies its owner document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("device");

        // The name is always written, even when it is the empty default.
        URelaxer.setElementPropertyByString(element, "name", name_);

        if (parent_ != null)
            URelaxer.setElementPropertyByString(element, "parent", parent_);
        int size__ = capability_.size();
        // Each capability appends its own child to this element, so the output order matches the
        // list order.
        for (int i = 0; i < size__; i++) {
            Capability value = capability_.get(i);

            value.makeElement(element);
        }

        // Attached only after all children are added, so the parent receives a complete element.
        parent.appendChild(element);
    }

    /**
     * セットアップ
     *
     * @param file ファイル
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A file is turned into a file URL so it shares the URL parsing path.
        setup(file.toURI().toURL());
    }

    /**
     * セットアップ
     *
     * @param uri ファイルを示す URI
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * セットアップ
     *
     * @param url ファイルを示す URL
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * セットアップ
     *
     * @param in 入力ストリーム
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * セットアップ
     *
     * @param is 入力ストリーム
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * セットアップ
     *
     * @param reader リーダー
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * ドキュメントを生成.
     *
     * @return ドキュメント
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(final String name) {
        this.name_ = name;
    }

    public final String getParent() {
        return parent_;
    }

    public final void setParent(final String parent) {
        this.parent_ = parent;
    }

    /**
     * Returns a new array on each call; changing its slots does not touch the list, but the
     * Capability objects themselves are shared.
     */
    public final Capability[] getCapability() {
        Capability[] array__ = new Capability[capability_.size()];

        return capability_.toArray(array__);
    }

    /**
     * Replaces the whole list with the array's elements in order; duplicates and null entries are
     * kept as given.
     */
    public final void setCapability(final Capability[] array) {
        capability_.clear();

        for (int i = 0; i < array.length; i++) {
            addCapability(array[i]);
        }
    }

    /**
     * Leaves a one-element list holding value.
     */
    public final void setCapability(final Capability value) {
        capability_.clear();

        addCapability(value);
    }

    public final void addCapability(final Capability value) {
        capability_.add(value);
    }

    public final void addCapability(final Capability[] array) {
        for (int i = 0; i < array.length; i++) {
            addCapability(array[i]);
        }
    }

    public final int sizeCapability() {
        return capability_.size();
    }

    public final Capability getCapability(int index) {
        return capability_.get(index);
    }

    /**
     * Replaces the entry at index; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public final void setCapability(int index, final Capability value) {
        capability_.set(index, value);
    }

    /**
     * Inserts before the current entry at index, and an index equal to size appends.
     */
    public final void addCapability(int index, final Capability value) {
        capability_.add(index, value);
    }

    public final void removeCapability(int index) {
        capability_.remove(index);
    }

    public final void removeCapability(final Capability value) {
        // Capability does not override equals, so this removes the first entry that is the very
        // same object, not an equal-looking copy.
        capability_.remove(value);
    }

    public final void clearCapability() {
        capability_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    /**
     * Mirrors makeElement in text form: a device has no attributes, so the opening tag closes at
     * once, and the name is escaped as character data.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<device");
        buffer.append(">");
        buffer.append("<name>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.append("</name>");
        // Same null rule for parent as in makeElement.
        if (parent_ != null) {
            buffer.append("<parent>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getParent())));
            buffer.append("</parent>");
        }
        int size__ = capability_.size();
        for (int i = 0; i < size__; i++) {
            Capability value = capability_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</device>");
    }

    /**
     * Produces the same output as the StringBuffer form, but write failures propagate as
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<device");
        buffer.write(">");
        buffer.write("<name>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.write("</name>");
        if (parent_ != null) {
            buffer.write("<parent>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getParent())));
            buffer.write("</parent>");
        }
        int size__ = capability_.size();
        for (int i = 0; i < size__; i++) {
            Capability value = capability_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</device>");
    }

    /**
     * PrintWriter does not throw on write errors, so failures here surface only through its
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<device");
        buffer.print(">");
        buffer.print("<name>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getName())));
        buffer.print("</name>");
        if (parent_ != null) {
            buffer.print("<parent>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getParent())));
            buffer.print("</parent>");
        }
        int size__ = capability_.size();
        for (int i = 0; i < size__; i++) {
            Capability value = capability_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</device>");
    }

    /**
     * Empty because a device carries no attributes.
     */
    public void makeTextAttribute(StringBuffer buffer) { }

    public void makeTextAttribute(Writer buffer) throws IOException { }

    public void makeTextAttribute(PrintWriter buffer) { }

    /**
     * Applies the same URelaxer.getString conversion that the text serialisers use.
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getParentAsString() {
        return URelaxer.getString(getParent());
    }

    public void setNameByString(String string) {
        setName(string);
    }

    public void setParentByString(String string) {
        setParent(string);
    }

    /**
     * Falls back to Object's class-and-hash form if text generation throws.
     */
    @Override
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public static boolean isMatch(Element element) {
        // Accepts by element name only; children are not examined.
        if (!URelaxer.isTargetElement(element, "device")) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without consuming; an exhausted stack yields false.
        Element element = stack.peekElement();

        if (element == null)
            return false;

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();

        if (element == null)
            return false;

        // Consumes the element on a match; a non-match leaves the stack unchanged.
        if (isMatch(element)) {
            stack.popElement();

            return true;
        }

        return false;
    }

}
