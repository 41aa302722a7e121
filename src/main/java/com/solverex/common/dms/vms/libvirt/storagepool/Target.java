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
 * ストレージ・プールのターゲット定義です。
 */
public class Target implements Serializable, Cloneable {

	/**
	 * @serial
	 */
	private static final long serialVersionUID = 5162712122375179212L;

	/**
	 * pathに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private String path_;

	/**
	 * targetPermissionsに保持している値の格納プロパティです。
	 *
	 * @serial
	 */
	private TargetPermissions targetPermissions_;

	/**
	 * コンストラクタです。
	 */
	public Target() {

	}

	/**
	 * コピーコンストラクタです。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public Target(final Target source) {
		setup(source);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param stack 設定用のRStackオブジェクト
	 */
	public Target(final RStack stack) {
		setup(stack);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param doc 設定用のDocumentオブジェクト
	 */
	public Target(final Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * コンストラクタです。
	 *
	 * @param element 設定用のElementオブジェクト
	 */
	public Target(final Element element) {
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
	public Target(final File file) throws IOException, SAXException, ParserConfigurationException {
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
	public Target(final String uri) throws IOException, SAXException, ParserConfigurationException {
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
	public Target(final URL url) throws IOException, SAXException, ParserConfigurationException {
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
	public Target(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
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
	public Target(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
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
	public Target(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * オブジェクトを設定します。
	 *
	 * @param source コピーしたいオブジェクト
	 */
	public void setup(final Target source) {
		// The path is always copied, even when null, so a null source path overwrites this
		// object's path. The permissions are copied only when present, and then as a clone.
		// Strings are immutable, so the path reference can be shared without copying.
		setPath(source.getPath());

		if (source.targetPermissions_ != null) {
			setTargetPermissions((TargetPermissions) source.getTargetPermissions().clone());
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

		// The path is read first from the stack and stored straight into the field. The output
		// methods skip the path element when it is null.
		path_ = URelaxer.getElementPropertyAsStringByStack(stack, "path");

		// Permissions are optional and are read after the path, only when
		// TargetPermissions.isMatch accepts the stack.
		if (TargetPermissions.isMatch(stack)) {
			setTargetPermissions(new TargetPermissions(stack));
		}
	}

	/**
	 * このオブジェクトのコピーを作成します。
	 *
	 * @return このオブジェクトのコピーのObjectオブジェクト
	 */
	@Override
	public Object clone() {
		// Builds the copy through the copy constructor, so the permissions are cloned rather than
		// shared.
		return new Target(this);
	}

	/**
	 * このオブジェクトのXML形式エレメントを生成します。
	 *
	 * @param parent このオブジェクトを表す要素を指定のDomNodeの子どもとして追加します。
	 */
	public void makeElement(final Node parent) {
		Document doc;

		// A Document has no owner document of its own, so it is used directly. This lets
		// makeDocument make the target element the root.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("target");

		// In the DOM output the path becomes a child element named "path", matching the "<path>"
		// text form.
		if (path_ != null) {
			URelaxer.setElementPropertyByString(element, "path", path_);
		}

		// Permissions, when present, follow the path, so the child order matches the order init
		// reads them.
		if (targetPermissions_ != null) {
			targetPermissions_.makeElement(element);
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
	 * XMLのtarget定義内のpath情報を取得します。
	 *
	 * @return pathに保持している値
	 */
	public final String getPath() {

		return path_;
	}

	/**
	 * XMLのtarget定義内のpath情報を設定します。
	 *
	 * @param path pathに保持した値
	 */
	public final void setPath(final String path) {
		path_ = path;
	}

	/**
	 * XMLのtarget定義内のtargetPermissions情報を取得します。
	 *
	 * @return targetPermissionsに保持している値
	 * @see TargetPermissions
	 */
	public final TargetPermissions getTargetPermissions() {

		return targetPermissions_;
	}

	/**
	 * XMLのtarget定義内のtargetPermissions情報を設定します。
	 *
	 * @param targetPermissions targetPermissionsに保持した値
	 * @see TargetPermissions
	 */
	public final void setTargetPermissions(final TargetPermissions targetPermissions) {
		targetPermissions_ = targetPermissions;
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
		// No attributes are written, so the opening tag is closed right away. The children follow
		// in the order path, then permissions.
		buffer.append("<target");

		buffer.append(">");

		if (path_ != null) {
			buffer.append("<path>");
			// The path text is escaped as character data so characters such as < and & do not
			// break the output. path_ is known to be non-null here.
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getPath())));
			buffer.append("</path>");
		}

		if (targetPermissions_ != null) {
			targetPermissions_.makeTextElement(buffer);
		}

		buffer.append("</target>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のWriterにXML形式文字列を追加します
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextElement(final Writer buffer) throws IOException {
		buffer.write("<target");

		buffer.write(">");

		if (path_ != null) {
			buffer.write("<path>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getPath())));
			buffer.write("</path>");
		}

		if (targetPermissions_ != null) {
			targetPermissions_.makeTextElement(buffer);
		}

		buffer.write("</target>");
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @param buffer 指定のPrintWriterにXML形式文字列を追加します
	 */
	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<target");

		buffer.print(">");

		if (path_ != null) {
			buffer.print("<path>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getPath())));
			buffer.print("</path>");
		}

		if (targetPermissions_ != null) {
			targetPermissions_.makeTextElement(buffer);
		}

		buffer.print("</target>");
	}

	/**
	 * このTargetオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このTargetオブジェクトはXMLの属性がないため動きません
	 */
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	/**
	 * このTargetオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このTargetオブジェクトはXMLの属性がないため動きません
	 * @throws IOException 入出力エラーが発生した場合
	 */
	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	/**
	 * このTargetオブジェクトはXMLの属性がないため動きません。
	 *
	 * @param buffer このTargetオブジェクトはXMLの属性がないため動きません
	 */
	public void makeTextAttribute(final PrintWriter buffer) {
	}

	/**
	 * String型にXMLのtarget定義内のpath情報を取得します。
	 *
	 * @return pathに保持している値
	 */
	public String getPathAsString() {
		// Goes through URelaxer.getString, the same call used when writing the path text.
		return URelaxer.getString(getPath());
	}

	/**
	 * XMLのtarget定義内のpath情報を設定します。
	 *
	 * @param string pathに保持した値
	 */
	public void setPathByString(final String string) {
		// Same as setPath; no conversion is done on the string.
		setPath(string);
	}

	/**
	 * このオブジェクトのXML形式文字列を生成します。
	 *
	 * @return XML形式文字列
	 */
	@Override
	public String toString() {
		try {
			// Any exception while building the text falls back to the default Object string
			// instead of escaping from toString.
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
		if (!URelaxer.isTargetElement(element, "target")) {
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
