/*
 * Reads an XML "capability" element into exactly one of eight capability variants and writes it
 * back as a DOM node or as text. The file, URI, URL, stream and reader entry points parse through
 * UJAXP into a Document, whose root element reaches init; setup(RStack) feeds init the element it
 * pops from the caller's stack. init wraps the element in a fresh RStack and tries each variant's
 * isMatch in a fixed order, and the first match builds content_ from that same stack. All output
 * is delegated to content_, so it must be set before any make method is called.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Capability implements Serializable, Cloneable {

    /**
     * Serialisierungssicherheit.
     */
    private static final long serialVersionUID = 5044284497891597211L;

    /**
     * The single variant chosen by init or set directly; it stays null after the no-argument
     * constructor or after copying a source whose content is null.
     */
    private ICapabilityChoice content_;

    /**
     * コンストラクタ
     */
    public Capability() {
    }

    /**
     * コピーコンストラクタ
     *
     * @param source コピー元
     */
    public Capability(Capability source) {
        setup(source);
    }

    /**
     * コンストラクタ
     *
     * @param stack 内部ツリー
     */
    public Capability(RStack stack) {
        setup(stack);
    }

    /**
     * コンストラクタ
     *
     * @param doc ドキュメント
     */
    public Capability(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * コンストラクタ
     *
     * @param element 要素
     */
    public Capability(Element element) {
        setup(element);
    }

    /**
     * コンストラクタ
     *
     * @param file ファイル
     */
    public Capability(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * コンストラクタ
     *
     * @param uri ファイルを示す URI
     */
    public Capability(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * コンストラクタ
     *
     * @param url ファイルを示す URL
     */
    public Capability(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力ストリーム
     */
    public Capability(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * コンストラクタ
     *
     * @param is 入力ストリーム
     */
    public Capability(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * コンストラクタ
     *
     * @param reader リーダー
     */
    public Capability(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * セットアップ
     *
     * @param source コピー元
     */
    public void setup(final Capability source) {
        // A source without content leaves this object's content untouched; otherwise the content
        // is cloned, so the copy and the source never share a variant instance.
        if (source.content_ != null)
            setContent((ICapabilityChoice) source.getContent().clone());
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
        // Pops rather than peeks, so the caller's stack moves past this element; Device.init
        // relies on that to step through consecutive capability elements.
        init(stack.popElement());
    }

    /**
     * 初期化
     *
     * @param element 要素
     */
    private void init(Element element) {
        // This stack is handed on to the matching variant's constructor, so the variant reads from
        // the same position that its isMatch inspected.
        RStack stack = new RStack(element);

        // When more than one variant would accept the same element, the earliest test wins, so
        // reordering these branches can change which class gets built.
        if (CapSystem.isMatch(stack)) {
            setContent(new CapSystem(stack));
        } else if (CapStorage.isMatch(stack)) {
            setContent(new CapStorage(stack));
        } else if (CapPciDev.isMatch(stack)) {
            setContent(new CapPciDev(stack));
        } else if (CapUsbInterface.isMatch(stack)) {
            setContent(new CapUsbInterface(stack));
        } else if (CapScsi.isMatch(stack)) {
            setContent(new CapScsi(stack));
        } else if (CapUsbDev.isMatch(stack)) {
            setContent(new CapUsbDev(stack));
        } else if (CapNet.isMatch(stack)) {
            setContent(new CapNet(stack));
        } else if (CapScsiHost.isMatch(stack)) {
            setContent(new CapScsiHost(stack));
        } else {
            // Reached when no variant accepts the element; the exception carries no message and
            // content_ keeps its previous value.
            throw new IllegalArgumentException();
        }
    }

    /**
     * クローン
     *
     * @return クローンしたオブジェクト
     */
    @Override
    public Object clone() {
        // Goes through the copy constructor, so the clone gets its own cloned content.
        return new Capability(this);
    }

    /**
     * 要素を生成.
     *
     * @param parent 親
     */
    public void makeElement(Node parent) {
        Document doc;

        // A Document has no owner document, so it must serve as the element factory itself; any
        // other node supplies its owner.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("capability");

        // The variant fills the new element before it is attached; with content_ null this throws
        // NullPointerException and parent is left unchanged.
        content_.makeElement(element);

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
        // Builds an empty document through UJAXP and makes the capability element its root via
        // makeElement.
        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

    public final ICapabilityChoice getContent() {
        return content_;
    }

    public final void setContent(final ICapabilityChoice value) {
        content_ = value;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The variant writes its attributes into the still-open tag and then its body; a variant
        // that writes ` type="x"` as attributes and nothing as body yields `<capability
        // type="x"></capability>`.
        buffer.append("<capability");
        content_.makeTextAttribute(buffer);
        buffer.append(">");
        content_.makeTextElement(buffer);
        buffer.append("</capability>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<capability");
        content_.makeTextAttribute(buffer);
        buffer.write(">");
        content_.makeTextElement(buffer);
        buffer.write("</capability>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<capability");
        content_.makeTextAttribute(buffer);
        buffer.print(">");
        content_.makeTextElement(buffer);
        buffer.print("</capability>");
    }

    /**
     * Empty because Capability has no attributes of its own; attributes come only from content_,
     * inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) { }

    public void makeTextAttribute(Writer buffer) throws IOException { }

    public void makeTextAttribute(PrintWriter buffer) { }

    /**
     * Any exception from text generation, such as one caused by a null content_, falls back to
     * Object's class-and-hash form.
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
        // Acceptance rests only on the element being the target "capability" element as URelaxer
        // decides; no attributes or children are examined here.
        if (!URelaxer.isTargetElement(element, "capability")) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without consuming; an exhausted stack yields null and so false.
        Element element = stack.peekElement();

        if (element == null)
            return false;

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();

        if (element == null)
            return false;

        if (isMatch(element)) {
            // Unlike isMatch(RStack), this consumes the matching element and leaves the stack
            // positioned after it; a non-match leaves the stack unchanged.
            stack.popElement();

            return true;
        }

        return false;
    }

}
