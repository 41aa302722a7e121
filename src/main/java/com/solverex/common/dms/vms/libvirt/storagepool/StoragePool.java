package com.solverex.common.dms.vms.libvirt.storagepool;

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

/**
 * ストレージ・プールのルート要素です。
 */
public class StoragePool implements Serializable, Cloneable {

	/**
	 * @serial
	 */
	private static final long serialVersionUID = 5812425184141443385L;

	/**
	 * contentに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private IStoragePoolChoice content_;

	/**
	 * コンストラクタです。
	 */
	public StoragePool() {

	}

	/**
	 * コピーコンストラクタです。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public StoragePool(final StoragePool source) {
		setup(source);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param stack 設定用のRStackオブジェクト
	 */
	public StoragePool(final RStack stack) {
		setup(stack);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param doc 設定用のDocumentオブジェクト
	 */
	public StoragePool(final Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * コンストラクタです。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	public StoragePool(final Element element) {
		setup(element);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param file 設定用のFileオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param uri 設定用のURIオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param url 設定用のURLオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param in 設定用のInputStreamオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param is 設定用のInputSourceオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param reader 設定用のReaderオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public StoragePool(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public void setup(final StoragePool source) {
		// A non-null content is copied as a clone so the copy does not share it. A null content in
		// the source leaves this object's content unchanged. The cast is needed because clone
		// returns Object.
		if (source.content_ != null) {
			setContent((IStoragePoolChoice) source.getContent().clone());
		}
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param doc 設定用のDocumentオブジェクト
	 */
	public void setup(final Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	public void setup(final Element element) {
		init(element);
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param stack 設定用のRStackオブジェクト
	 */
	public void setup(final RStack stack) {
		// The element is popped, so building from a stack consumes it from the caller's stack.
		init(stack.popElement());
	}

	/**
	 * 内部用の初期化関数です。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	private void init(final Element element) {
		RStack stack = new RStack(element);

		// The first type whose isMatch accepts the stack wins, in this fixed order. If the element
		// matches none of the eight, an IllegalArgumentException with no message is thrown and
		// content stays as it was.
		if (PoolDir.isMatch(stack)) {
			setContent(new PoolDir(stack));
		} else if (PoolFs.isMatch(stack)) {
			setContent(new PoolFs(stack));
		} else if (PoolNetfs.isMatch(stack)) {
			setContent(new PoolNetfs(stack));
		} else if (PoolLogical.isMatch(stack)) {
			setContent(new PoolLogical(stack));
		} else if (PoolDisk.isMatch(stack)) {
			setContent(new PoolDisk(stack));
		} else if (PoolIscsi.isMatch(stack)) {
			setContent(new PoolIscsi(stack));
		} else if (PoolScsi.isMatch(stack)) {
			setContent(new PoolScsi(stack));
		} else if (PoolMpath.isMatch(stack)) {
			setContent(new PoolMpath(stack));
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * このオブジェクトのコピーを作成します。
	 *
	 * @return このオブジェクトのコピーのObjectオブジェクト
	 */
	@Override
	public Object clone() {
		// Builds the copy through the copy constructor, so the content is cloned rather than
		// shared.
		return new StoragePool(this);
	}

	/**
	 * このオブジェクトのXML形式エレメントを生成します。
	 *
	 * @param parent このオブジェクトを表す要素を指定のDomNodeの子どもとして追加します。
	 */
	public void makeElement(final Node parent) {
		Document doc;

		// A Document has no owner document of its own, so it is used directly. This lets
		// makeDocument make the pool element the root.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("pool");

		// content_ is used without a check, so a pool from the no-argument constructor needs
		// setContent before output. The content adds its own nodes to the new pool element.
		content_.makeElement(element);

		parent.appendChild(element);
	}

	/**
	 * XMLの文書が入ったファイルを使って、オブジェクトを設定します。
	 *
	 * @param file　設定用のFileオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
		// The file is turned into a URL and read through the URL overload.
		setup(file.toURI().toURL());
	}

	/**
	 * XMLの文書が置かれているURIアドレスを使って、オブジェクトを設定します。
	 *
	 * @param uri 設定用のURIアドレス
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * XMLの文書が置かれているURLを使って、オブジェクトを設定します。
	 *
	 * @param url 設定用のURLオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * XMLの文書が取り出せるInputStreamを使って、オブジェクトを設定します。
	 *
	 * @param in 設定用のInputStreamオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * XMLの文書が取り出せるInputSourceを使って、オブジェクトを設定します。
	 *
	 * @param is 設定用のInputSourceオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * XMLの文書が取り出せるReaderを使って、オブジェクトを設定します。
	 *
	 * @param reader 設定用のReaderオブジェクト
	 * @throws IOException 入出力エラーが発生した場合
	 * @throws SAXException XMLが正しい形式でなかったか設定が正しくない場合
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * UJAXPを利用してこのオブジェクトをXML形式にした文書を生成します。
	 *
	 * @return XML形式にした文書
	 * @throws ParserConfigurationException XMLを読み込むパーサが正常に動かなかった場合
	 */
	public Document makeDocument() throws ParserConfigurationException {
		/* 文書を作成 */
		Document doc = UJAXP.makeDocument();

		makeElement(doc);

		return doc;
	}

	/**
	 * pool定義内のcontent情報を取得します。
	 *
	 * @return contentに保持している値
	 * @see IStoragePoolChoice
	 */
	public final IStoragePoolChoice getContent() {

		return content_;
	}

	/**
	 * pool定義内のcontent情報を設定します。
	 *
	 * @param content contentに保持した値
	 * @see IStoragePoolChoice
	 */
	public final void setContent(final IStoragePoolChoice content) {
		content_ = content;
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @return XML形式文字列にしたこのオブジェクト
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のStringBufferにXML形式文字列を追加します
	 */
	public void makeTextElement(final StringBuffer buffer) {
		// The pool's attributes come from the content and are written between "<pool" and ">".
		// StoragePool's own makeTextAttribute methods write nothing.
		buffer.append("<pool");

		/* 属性 */
		content_.makeTextAttribute(buffer);

		buffer.append(">");

		content_.makeTextElement(buffer);

		buffer.append("</pool>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のWriterにXML形式文字列を追加します
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextElement(final Writer buffer) throws IOException {
		buffer.write("<pool");

		/* 属性 */
		content_.makeTextAttribute(buffer);

		buffer.write(">");

		content_.makeTextElement(buffer);

		buffer.write("</pool>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のPrintWriterにXML形式文字列を追加します
	 */
	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<pool");

		/* 属性 */
		content_.makeTextAttribute(buffer);

		buffer.print(">");

		content_.makeTextElement(buffer);

		buffer.print("</pool>");
	}

	/**
	 * このPoolオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このPoolオブジェクトはXMLの属性がないため動きません
	 */
	public void makeTextAttribute(final StringBuffer buffer) {}

	/**
	 * このPoolオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このPoolオブジェクトはXMLの属性がないため動きません
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextAttribute(final Writer buffer) throws IOException {}

	/**
	 * このPoolオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このPoolオブジェクトはXMLの属性がないため動きません
	 */
	public void makeTextAttribute(final PrintWriter buffer) {}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @return XML形式文字列
	 */
	@Override
	public String toString() {
		try {
			// Any exception while building the text, such as from a missing content, falls back to
			// the default Object string.
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * このオブジェクトが一致するXMLの要素があるかどうかチェックします。
	 *
	 * @param element XMLの要素を表すElementオブジェクト
	 * @return このオブジェクトが一致すればtrue、不一致はfalse
	 */
	public static boolean isMatch(final Element element) {
		// Besides the name, a pool matches only if its contents match one of the eight types,
		// tried in the same order as in init.
		if (!URelaxer.isTargetElement(element, "pool")) {
			return false;
		}

		// A new RStack over the element is used so the Hungry checks pop only from this local
		// stack. The caller's element and stack are never changed by isMatch.
		RStack target = new RStack(element);
		boolean matched = false;

		if (PoolDir.isMatchHungry(target)) {
			matched = true;
		} else if (PoolFs.isMatchHungry(target)) {
			matched = true;
		} else if (PoolNetfs.isMatchHungry(target)) {
			matched = true;
		} else if (PoolLogical.isMatchHungry(target)) {
			matched = true;
		} else if (PoolDisk.isMatchHungry(target)) {
			matched = true;
		} else if (PoolIscsi.isMatchHungry(target)) {
			matched = true;
		} else if (PoolScsi.isMatchHungry(target)) {
			matched = true;
		} else if (PoolMpath.isMatchHungry(target)) {
			matched = true;
		}

		return matched;
	}

	/**
	 * このオブジェクトが一致するXMLの要素があるかどうかチェックします。
	 *
	 * @param stack チェック対象のRStackオブジェクト
	 * @return このオブジェクトが一致すればtrue、不一致はfalse
	 */
	public static boolean isMatch(final RStack stack) {
		Element element = stack.peekElement();

		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * このオブジェクトが一致するXMLの要素があるかどうかチェックします。
	 * 一致したら該当要素を指定のRStackからポップします。
	 *
	 * @param stack チェック対象のRStackオブジェクト
	 * @return このオブジェクトが一致すればtrue、不一致はfalse
	 */
	public static boolean isMatchHungry(final RStack stack) {
		// Only peeks first, so the stack is left unchanged unless the top element matches.
		Element element = stack.peekElement();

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
