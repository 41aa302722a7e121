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
 * ストレージ・プールのソース定義(SCSI用)です。
 */
public class SourceScsi implements Serializable, Cloneable {

	/**
	 * @serial
	 */
	private static final long serialVersionUID = -8722644455056777768L;

	/**
	 * sourceInfoAdapterに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private SourceInfoAdapter sourceInfoAdapter_;

	/**
	 * sourceInfoVendorに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private SourceInfoVendor sourceInfoVendor_;

	/**
	 * sourceInfoProductに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private SourceInfoProduct sourceInfoProduct_;

	/**
	 * コンストラクタです。
	 */
	public SourceScsi() {

	}

	/**
	 * コピーコンストラクタです。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public SourceScsi(final SourceScsi source) {
		setup(source);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param stack 設定用のRStackオブジェクト
	 */
	public SourceScsi(final RStack stack) {
		setup(stack);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param doc 設定用のDocumentオブジェクト
	 */
	public SourceScsi(final Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * コンストラクタです。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	public SourceScsi(final Element element) {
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
	public SourceScsi(final File file) throws IOException, SAXException, ParserConfigurationException {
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
	public SourceScsi(final String uri) throws IOException, SAXException, ParserConfigurationException {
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
	public SourceScsi(final URL url) throws IOException, SAXException, ParserConfigurationException {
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
	public SourceScsi(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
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
	public SourceScsi(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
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
	public SourceScsi(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public void setup(final SourceScsi source) {
		// Each part is copied only when the source holds it. A null part in the source leaves this
		// object's current value untouched, so calling setup on an already filled object does not
		// clear it. A null source throws NullPointerException.
		if (source.sourceInfoAdapter_ != null) {
			// The part is cloned so the copy and the source do not share the same adapter object;
			// the cast is needed because clone returns Object.
			setSourceInfoAdapter((SourceInfoAdapter) source.getSourceInfoAdapter().clone());
		}
		if (source.sourceInfoVendor_ != null) {
			setSourceInfoVendor((SourceInfoVendor) source.getSourceInfoVendor().clone());
		}
		if (source.sourceInfoProduct_ != null) {
			setSourceInfoProduct((SourceInfoProduct) source.getSourceInfoProduct().clone());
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
		// The element is popped, so building from a stack consumes it from the caller's stack. Its
		// children are then read through a new RStack over that element.
		init(stack.popElement());
	}

	/**
	 * 内部用の初期化関数です。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	private void init(final Element element) {
		RStack stack = new RStack(element);

		// The adapter is always read, while vendor and product are read only when their isMatch
		// accepts the stack. All three work on the same stack in this order. If their constructors
		// take elements from the stack, as setup(RStack) here does, then reordering these steps
		// changes which child each one sees.
		setSourceInfoAdapter(new SourceInfoAdapter(stack));

		if (SourceInfoVendor.isMatch(stack)) {
			setSourceInfoVendor(new SourceInfoVendor(stack));
		}

		if (SourceInfoProduct.isMatch(stack)) {
			setSourceInfoProduct(new SourceInfoProduct(stack));
		}
	}

	/**
	 * このオブジェクトのコピーを作成します。
	 *
	 * @return このオブジェクトのコピーのObjectオブジェクト
	 */
	@Override
	public Object clone() {
		// Builds the copy through the copy constructor, so the parts are cloned rather than
		// shared.
		return new SourceScsi(this);
	}

	/**
	 * このオブジェクトのXML形式エレメントを生成します。
	 *
	 * @param parent このオブジェクトを表す要素を指定のDomNodeの子どもとして追加します。
	 */
	public void makeElement(final Node parent) {
		Document doc;

		// A Document has no owner document of its own, so it is used directly. This is how
		// makeDocument passes the empty document and gets the new element as its root.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("source");

		// The adapter is used without a null check, so it must be set before output, and an object
		// from the no-argument constructor fails here. Vendor and product are optional and are
		// left out when null.
		sourceInfoAdapter_.makeElement(element);

		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeElement(element);
		}

		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeElement(element);
		}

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
	 * XMLのsource定義内のadapter情報を取得します。
	 *
	 * @return adapterに保持している値
	 * @see SourceInfoAdapter
	 */
	public final SourceInfoAdapter getSourceInfoAdapter() {

		return sourceInfoAdapter_;
	}

	/**
	 * XMLのsource定義内のadapter情報を設定します。
	 *
	 * @param sourceInfoAdapter adapterに保持した値
	 * @see SourceInfoAdapter
	 */
	public final void setSourceInfoAdapter(final SourceInfoAdapter sourceInfoAdapter) {
		sourceInfoAdapter_ = sourceInfoAdapter;
	}

	/**
	 * XMLのsource定義内のvendor情報を取得します。
	 *
	 * @return vendorに保持している値
	 * @see SourceInfoVendor
	 */
	public final SourceInfoVendor getSourceInfoVendor() {

		return sourceInfoVendor_;
	}

	/**
	 * XMLのsource定義内のvendor情報を設定します。
	 *
	 * @param sourceInfoVendor vendorに保持した値
	 * @see SourceInfoVendor
	 */
	public final void setSourceInfoVendor(final SourceInfoVendor sourceInfoVendor) {
		sourceInfoVendor_ = sourceInfoVendor;
	}

	/**
	 * XMLのsource定義内のproduct情報を取得します。
	 *
	 * @return productに保持している値
	 * @see SourceInfoProduct
	 */
	public final SourceInfoProduct getSourceInfoProduct() {

		return sourceInfoProduct_;
	}

	/**
	 * XMLのsource定義内のproduct情報を設定します。
	 *
	 * @param sourceInfoProduct productに保持した値
	 * @see SourceInfoProduct
	 */
	public final void setSourceInfoProduct(final SourceInfoProduct sourceInfoProduct) {
		sourceInfoProduct_ = sourceInfoProduct;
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
		// The opening tag is left open so attributes could go before ">". This element has none,
		// so nothing is written between the two appends.
		buffer.append("<source");

		buffer.append(">");

		// As in makeElement, the adapter must be non-null here while vendor and product may be
		// missing. The child order adapter, vendor, product matches the order init reads them.
		sourceInfoAdapter_.makeTextElement(buffer);

		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}

		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.append("</source>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のWriterにXML形式文字列を追加します
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextElement(final Writer buffer) throws IOException {
		buffer.write("<source");

		buffer.write(">");

		sourceInfoAdapter_.makeTextElement(buffer);

		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}

		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.write("</source>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のPrintWriterにXML形式文字列を追加します
	 */
	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<source");

		buffer.print(">");

		sourceInfoAdapter_.makeTextElement(buffer);

		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}

		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.print("</source>");
	}

	/**
	 * このSourceオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このSourceオブジェクトはXMLの属性がないため動きません
	 */
	public void makeTextAttribute(final StringBuffer buffer) {}

	/**
	 * このSourceオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このSourceオブジェクトはXMLの属性がないため動きません
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextAttribute(final Writer buffer) throws IOException {}

	/**
	 * このSourceオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このSourceオブジェクトはXMLの属性がないため動きません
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
		// Only the element name "source" decides the match; the children are not checked here.
		if (!URelaxer.isTargetElement(element, "source")) {
			return false;
		}

		return true;
	}

	/**
	 * このオブジェクトが一致するXMLの要素があるかどうかチェックします。
	 *
	 * @param stack チェック対象のRStackオブジェクト
	 * @return このオブジェクトが一致すればtrue、不一致はfalse
	 */
	public static boolean isMatch(final RStack stack) {
		Element element = stack.peekElement();

		// An empty stack gives null here and counts as no match.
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
		// Only peeks first, so the stack is left unchanged when it is empty or the top does not
		// match. It pops only on a match.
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
