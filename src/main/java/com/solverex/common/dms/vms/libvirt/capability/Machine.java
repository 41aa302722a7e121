/*
 * Holds one machine element: its text content and an optional canonical attribute, both kept as
 * strings, with no child elements. Parsing ends in init, which reads the text and the attribute
 * straight from the element. makeElement and makeTextElement write them back, adding canonical
 * only when it is set. isMatch accepts any machine element that has no child elements, without
 * checking the text or the attribute.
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

/**
 * マシン種別を表す要素。 テキスト内容と canonical 属性。
 */
public class Machine
	implements Serializable, Cloneable {

	// ========
	// 変数
	// ========
	/**
	 * 要素： テキスト内容
	 */
	private String	 content_;
	/**
	 * 属性： canonical(optional)
	 */
	private String	 canonical_;

	// ========
	// 初期化処理
	// ========

	/**
	 * 無効インスタンス。 初期化していないので使えない。
	 */
	public Machine() {
	}

	/**
	 * 初期化。
	 *
	 * @param source 原本
	 */
	public Machine(
		Machine source
	) {
		// Both fields are Strings, so copying the references gives a copy whose later changes do
		// not reach the source.
		setup(source);
	}

	/**
	 * 初期化。
	 *
	 * @param	stack	要素を読み込むのに使うスタックバッファ
	 */
	public Machine(
		RStack	 stack
	) {
		setup(stack);
	}

	/**
	 * 初期化。
	 *
	 * 入力は１つのdocument.<br>
	 * ルート要素は必ず１つ必要。<br>
	 *
	 * @param	doc	document
	 */
	public Machine(
		Document	 doc
	) {
		setup(doc.getDocumentElement());
	}

	/**
	 * 初期化。
	 *
	 * 入力は１つのelement.<br>
	 *
	 * @param	element	要素
	 */
	public Machine(
		Element	 element
	) {
		setup(element);
	}

	/**
	 * 初期化。ファイルからの入力。
	 *
	 * @param	file	ファイル
	 */
	public Machine(
		File	 file
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * 初期化。URIからの入力。
	 *
	 * @param	uri	URI
	 */
	public Machine(
		String	 uri
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * 初期化。URLからの入力。httpとか。
	 *
	 * @param	url	URL で指定した入力
	 */
	public Machine(
		URL	 url
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * 初期化。InputStreamからの入力。
	 *
	 * @param	in	InputStream
	 */
	public Machine(
		InputStream	 in
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * 初期化。InputSourceからの入力。
	 *
	 * @param	is	InputSource
	 */
	public Machine(
		InputSource	 is
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * 初期化。Readerからの入力。
	 *
	 * @param	reader	Reader
	 */
	public Machine(
		Reader	 reader
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	// ========
	// 操作
	// ========

	/**
	 * 初期化。
	 *
	 * @param	source	原本
	 */
	public void setup(
		Machine	 source
	) {
		{
			// Both values are copied as they stand, including null, so this setup always
			// overwrites both fields.
			setContent(
				source.getContent());
		}

		{
			setCanonical(
				source.getCanonical());
		}
	} // setup

	/**
	 * 初期化。
	 *
	 * 入力は１つのdocument.<br>
	 * ルート要素は必ず１つ必要。<br>
	 *
	 * @param	doc	document
	 */
	public void setup(
		Document	 doc
	) {
		setup(doc.getDocumentElement());
	} // setup

	/**
	 * 初期化。
	 *
	 * 入力は１つのelement.<br>
	 *
	 * @param	element	要素
	 */
	public void setup(
		Element	 element
	) {
		init(element);
	} // setup

	/**
	 * 初期化。
	 *
	 * @param	stack	要素を読み込むのに使うスタックバッファ
	 */
	public void setup(
		RStack	 stack
	) {
		// Takes the machine element off the caller's stack, so the caller's next read sees the
		// element after it.
		init(stack.popElement());
	} // setup

	private void init(
		Element	 element
	) {
		RStack	 stack = new RStack(element);

		{
			// The content is the element's own text, not a child element.
			content_ = URelaxer.getElementPropertyAsString(element);
		}

		{
			// canonical is the only optional value; the output code below skips it when the field
			// is null.
			canonical_ = URelaxer.getAttributePropertyAsString(element, "canonical");
		}
	} // init

	// ========
	// Object-導出
	// ========

	/**
	 * @return 内容を内包する、新規インスタンスMachine
	 */
	@Override
	public Object clone() {
		// Copy through the copy constructor; the two string fields are all there is to copy.
		return new Machine(this);
	}

	// ========
	// Element-導出
	// ========

	/**
	 * Elementを構築する。 既存 Element に子供として追加する。
	 *
	 * @param	parent	追加先親Element
	 */
	public void makeElement(
		Node	 parent
	) {
		Document	 doc;

		// A Document has no owner document in DOM, so a Document parent is used directly to create
		// the element.
		if (parent instanceof Document) {
			doc = ((Document)parent);
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element	 element = doc.createElement(
			"machine");
		{
			// The text content is always written, while canonical below is added only when
			// non-null.
			URelaxer.setElementPropertyByString(element, content_);
		}

		{
			if (canonical_ != null) {
				URelaxer.setAttributePropertyByString(element, "canonical", canonical_);
			}
		}
		parent.appendChild(element);
	} // makeElement

	// ========
	// 入力
	// ========

	/**
	 * 初期化。ファイルからの入力。
	 *
	 * @param	file	ファイル
	 */
	public void setup(
		File	 file
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	/**
	 * 初期化。URIからの入力。
	 *
	 * @param	uri	URI
	 */
	public void setup(
		String	 uri
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * 初期化。URLからの入力。httpとかに使う。
	 *
	 * @param	url	URLで指定した入力
	 */
	public void setup(
		URL	 url
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * 初期化。InputStreamからの入力。
	 *
	 * @param	in	InputStream
	 */
	public void setup(
		InputStream	 in
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * 初期化。InputSourceからの入力。
	 *
	 * @param	is	InputSource
	 */
	public void setup(
		InputSource	 is
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * 初期化。Readerからの入力。
	 *
	 * @param	reader	Reader
	 */
	public void setup(
		Reader	 reader
	)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	// ========
	// Document-導出
	// ========

	/**
	 * Documentを作成。 新規 Document に内容を詰めて返す。
	 *
	 * @return 新規 Document
	 */
	public Document makeDocument(
	) throws ParserConfigurationException {
		Document	 doc = UJAXP.makeDocument();
		// makeElement appends to the document node, so machine becomes the root of the new
		// document.
		makeElement(doc);
		return doc;
	}

	// ========
	// 取得
	// ========

	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		content_ = content;
	}

	public final String getCanonical() {
		return canonical_;
	}

	public final void setCanonical(String canonical) {
		canonical_ = canonical;
	}

	// ========
	// テキスト-導出
	// ========

	public String makeTextDocument(
	) {
		StringBuffer	 buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(
		StringBuffer	 buffer
	) {
		// The attribute goes inside the start tag, before the closing bracket. canonical is
		// escaped for a double-quoted attribute and the content as character data. Example:
		// canonical x and content y give a machine start tag carrying canonical="x", then y, then
		// the end tag.
		buffer.append("<machine");

		if (canonical_ != null) {
			buffer.append(
				" canonical=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getCanonical())));
			buffer.append("\"");
		}

		buffer.append(">");

		buffer.append(
			URelaxer.escapeCharData(
				URelaxer.getString(getContent())));
		buffer.append("</machine>");
	} // makeTextElement

	public void makeTextElement(
		Writer	 buffer
	) throws IOException {
		// Same output sent to a Writer; any IOException from the writer passes to the caller.
		buffer.write("<machine");

		if (canonical_ != null) {
			buffer.write(
				" canonical=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getCanonical())));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write(
			URelaxer.escapeCharData(
				URelaxer.getString(getContent())));
		buffer.write("</machine>");
	} // makeTextElement

	public void makeTextElement(
		PrintWriter	 buffer
	) {
		// PrintWriter form; print does not throw IOException, so none is declared.
		buffer.print("<machine");

		if (canonical_ != null) {
			buffer.print(
				" canonical=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getCanonical())));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print(
			URelaxer.escapeCharData(
				URelaxer.getString(getContent())));
		buffer.print("</machine>");
	} // makeTextElement

	/**
	 * canonical is written inside makeTextElement itself, so these attribute writers leave the
	 * buffer unchanged.
	 */
	public void makeTextAttribute(
		StringBuffer	 buffer
	) {




	} // makeTextAttribute

	public void makeTextAttribute(
		Writer	 buffer
	) throws IOException {



	} // makeTextAttribute

	public void makeTextAttribute(
		PrintWriter	 buffer
	) {



	} // makeTextAttribute

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getCanonicalAsString() {
		return URelaxer.getString(getCanonical());
	}

	public void setContentByString(String string) {
		setContent(string);
	}

	public void setCanonicalByString(String string) {
		setCanonical(string);
	}

	@Override
	public String toString() {
		try {
			// If building the text throws, Object's default form is returned instead.
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(
		Element	element
	) {
		// Only the element name and the absence of child elements are tested, so any machine
		// element without nested elements matches, whatever its text or canonical value.
		if (!URelaxer.isTargetElement(element, "machine")) {
			return false;
		}

		RStack	 target = new RStack(element);
		boolean	 matched = false;
		if (!(target.isEmptyElement())) {
			return false;
		}
		return true;
	} // isMatch

	public static boolean isMatch(
		RStack	 stack
	) {
		// Peeks without popping, so the caller's stack is unchanged whatever the result.
		Element	 element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	} // isMatch

	public static boolean isMatchHungry(
		RStack	 stack
	) {
		Element	 element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only on a match, so an enclosing isMatch can move on to the next sibling.
			stack.popElement();
			return true;
		}
		return false;
	} // isMatchHungry

} // class
