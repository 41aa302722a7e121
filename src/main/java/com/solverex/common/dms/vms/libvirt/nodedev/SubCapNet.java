/*
 * Reads and writes a "capability" element whose only data is its type attribute; child content is
 * neither read nor written. Parsing entry points end in init, which takes the attribute straight
 * from the element, and the serialisers write type only when it is non-null. The two TYPE
 * constants hold the same string.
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

public class SubCapNet implements Serializable, Cloneable {

    /**
     * Serialisierungssicherheit.
     */
    private static final long serialVersionUID = -2628388013500413438L;

    public static final String TYPE_80203 = "80203";

    /**
     * Bound to TYPE_80203, so both constants are the same String and either sets the same value.
     */
    public static final String TYPE_802031 = TYPE_80203;

    /**
     * Empty after the default constructor, and the empty string still counts as present when
     * writing; it is null only if set so, or if URelaxer yields null for the attribute.
     */
    private String type_;

    /**
     * コンストラクタ
     */
    public SubCapNet() {

        // With this default, makeTextDocument on a new object gives `<capability
        // type=""></capability>`, since the empty string passes the null check.
        type_ = "";

    }

    /**
     * コピーコンストラクタ
     *
     * @param source コピー元
     */
    public SubCapNet(SubCapNet source) {
        setup(source);
    }

    /**
     * コンストラクタ
     *
     * @param stack 内部ツリー
     */
    public SubCapNet(RStack stack) {
        setup(stack);
    }

    /**
     * コンストラクタ
     *
     * @param doc ドキュメント
     */
    public SubCapNet(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * コンストラクタ
     *
     * @param element 要素
     */
    public SubCapNet(Element element) {
        setup(element);
    }

    /**
     * コンストラクタ
     *
     * @param file ファイル
     */
    public SubCapNet(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * コンストラクタ
     *
     * @param uri ファイルを示す URI
     */
    public SubCapNet(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * コンストラクタ
     *
     * @param url ファイルを示す URL
     */
    public SubCapNet(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力ストリーム
     */
    public SubCapNet(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * コンストラクタ
     *
     * @param is 入力ストリーム
     */
    public SubCapNet(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * コンストラクタ
     *
     * @param reader リーダー
     */
    public SubCapNet(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * セットアップ
     *
     * @param source コピー元
     */
    public void setup(final SubCapNet source) {

        // The type is an immutable String, so sharing the reference is a full copy.
        setType(source.getType());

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

        // Pops the element, so the caller's stack advances past it.
        init(stack.popElement());

    }

    /**
     * 初期化
     *
     * @param element 要素
     */
    private void init(Element element) {

        // Reads the attribute directly from the element without walking a stack, so any children
        // are skipped.
        type_ = URelaxer.getAttributePropertyAsString(element, "type"
        );

    }

    /**
     * クローン
     *
     * @return クローンしたオブジェクト
     */
    @Override
    public Object clone() {
        return new SubCapNet(this);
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

        // Uses the same element name as Capability, so the two classes cannot be told apart by
        // tag.
        Element element = doc.createElement("capability");

        // A null type leaves the attribute out; an empty string still writes `type=""`.
        if (type_ != null)
            URelaxer.setAttributePropertyByString(element, "type", type_
            );

        parent.appendChild(element);
    }

    /**
     * セットアップ
     *
     * @param file ファイル
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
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
        // Builds an empty document through UJAXP and makes this element its root.
        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(final String type) {
        this.type_ = type;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<capability");
        if (type_ != null) {
            buffer.append(" type=\"");
            // The value is escaped for a double-quoted attribute, matching the quote written just
            // before it.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        // Always closes with a separate end tag rather than an empty-element tag; type "x" gives
        // `<capability type="x"></capability>`.
        buffer.append(">");
        buffer.append("</capability>");
    }

    /**
     * Produces the same output as the StringBuffer form, but write failures propagate as
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<capability");
        if (type_ != null) {
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</capability>");
    }

    /**
     * PrintWriter does not throw on write errors; failures show only through checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<capability");
        if (type_ != null) {
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</capability>");
    }

    /**
     * Empty because makeTextElement writes the type attribute itself; a caller using these methods
     * gets no attributes.
     */
    public void makeTextAttribute(StringBuffer buffer) { }

    public void makeTextAttribute(Writer buffer) throws IOException { }

    public void makeTextAttribute(PrintWriter buffer) { }

    /**
     * Applies the same URelaxer.getString conversion that the text serialisers use.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public void setTypeByString(String string) {
        setType(string);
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
        // The same name test that Capability.isMatch applies, so it accepts any element
        // Capability's name check accepts.
        if (!URelaxer.isTargetElement(element, "capability")) {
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
