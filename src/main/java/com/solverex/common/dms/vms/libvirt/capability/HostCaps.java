/*
 * Holds one host element: an optional uuid text, a required cpu child, and optional migration,
 * topology and secmodel children, each kept as its own object. Input from a file, URI, URL,
 * stream, source or reader is parsed by UJAXP into a Document. Its root element goes to init,
 * which reads the children in that fixed order from an RStack built on the element. Output goes
 * the other way, as DOM nodes through makeElement or as markup text through makeTextElement, and
 * each child object writes its own part. The static isMatch methods test an element against the
 * same shape without building anything.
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
 * ホスト機能-クラス
 */
public class HostCaps
	implements Serializable, Cloneable {

	// ========
	// 変数
	// ========
	/**
	 * 要素： UUID(optional)
	 */
	private String	 uuid_;
	/**
	 * マスター要素： HostCapsCpu(required)
	 */
	private HostCapsCpu	 hostCapsCpu_;
	/**
	 * マスター要素： マイグレーション(optional)
	 */
	private Migration	 migration_;
	/**
	 * マスター要素： Cpuトポロジ(optional)
	 */
	private Topology	 topology_;
	/**
	 * マスター要素： セキュリティモデル(optional)
	 */
	private SecModel	 secModel_;

	// ========
	// 初期化処理
	// ========

	/**
	 * 無効インスタンス。 初期化していないので使えない。
	 */
	public HostCaps() {
	}

	/**
	 * 初期化。
	 *
	 * @param source 原本
	 */
	public HostCaps(
		HostCaps source
	) {
		setup(source);
	}

	/**
	 * 初期化。
	 *
	 * @param	stack	要素を読み込むのに使うスタックバッファ
	 */
	public HostCaps(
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
	public HostCaps(
		Document	 doc
	) {
		// The root element is passed on as the host element; init does not check its name.
		setup(doc.getDocumentElement());
	}

	/**
	 * 初期化。
	 *
	 * 入力は１つのelement.<br>
	 *
	 * @param	element	要素
	 */
	public HostCaps(
		Element	 element
	) {
		setup(element);
	}

	/**
	 * 初期化。ファイルからの入力。
	 *
	 * @param	file	ファイル
	 */
	public HostCaps(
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
	public HostCaps(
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
	public HostCaps(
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
	public HostCaps(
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
	public HostCaps(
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
	public HostCaps(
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
		HostCaps	 source
	) {
		{
			// The uuid String is shared by reference, which is enough for an immutable value; the
			// child objects below are cloned, so the copy and the source share no mutable part.
			setUuid(
				source.getUuid());
		}

		// A child that is null in the source is skipped, so this field keeps whatever it held
		// before; on a fresh instance made by the copy constructor or clone, that is null.
		if (source.hostCapsCpu_ != null) {
			setHostCapsCpu((HostCapsCpu)(source.getHostCapsCpu().clone()));
		}

		if (source.migration_ != null) {
			setMigration((Migration)(source.getMigration().clone()));
		}

		if (source.topology_ != null) {
			setTopology((Topology)(source.getTopology().clone()));
		}

		if (source.secModel_ != null) {
			setSecModel((SecModel)(source.getSecModel().clone()));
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
		// Takes the next element off the caller's stack, so the caller's stack moves past this
		// host element.
		init(stack.popElement());
	} // setup

	private void init(
		Element	 element
	) {
		// A new stack over this element's children. The reads below must run in the order uuid,
		// cpu, migration, topology, secmodel, because each step looks only at what the earlier
		// steps left on the stack.
		RStack	 stack = new RStack(element);

		{
			uuid_ = URelaxer.getElementPropertyAsStringByStack(stack, "uuid");
		}

		{
			// The cpu child is required. It is built from whatever element is now at the top of
			// the stack, with no isMatch check first.
			setHostCapsCpu(
				new HostCapsCpu(
					stack));
		}

		// Optional children are built only when the top of the stack matches their shape; an
		// element that does not match stays in place for the next check.
		if (Migration.isMatch(stack)) {
			setMigration(
				new Migration(
					stack));
		}

		if (Topology.isMatch(stack)) {
			setTopology(
				new Topology(
					stack));
		}

		if (SecModel.isMatch(stack)) {
			setSecModel(
				new SecModel(
					stack));
		}
	} // init

	// ========
	// Object-導出
	// ========

	/**
	 * @return 内容を内包する、新規インスタンスHostCaps
	 */
	@Override
	public Object clone() {
		// Deep copy through the copy constructor, so the child objects are cloned as well.
		return new HostCaps(this);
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

		// In DOM a Document's getOwnerDocument returns null, so when the parent is the document
		// itself it must be used directly to create the element.
		if (parent instanceof Document) {
			doc = ((Document)parent);
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element	 element = doc.createElement(
			"host");

		if (uuid_ != null) {
			{
				URelaxer.setElementPropertyByString(element, "uuid", uuid_);
			}
		}
		// hostCapsCpu_ is used without a null check, so it must be set, by parsing or by
		// setHostCapsCpu, before this call. An instance from the no-argument constructor throws
		// here.
		hostCapsCpu_.makeElement(element);

		if (migration_ != null) {
			migration_.makeElement(element);
		}

		if (topology_ != null) {
			topology_.makeElement(element);
		}

		if (secModel_ != null) {
			secModel_.makeElement(element);
		}
		// The new element is attached to the parent only after all of its children have been
		// added.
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
		// Every stream-style input ends in setup(Document). A parse failure therefore surfaces as
		// the declared IOException or SAXException before any field of this instance changes.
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
		// makeElement appends to the document node itself, so host becomes the new document's root
		// element.
		makeElement(doc);
		return doc;
	}

	// ========
	// 取得
	// ========

	public final String getUuid() {
		return uuid_;
	}

	public final void setUuid(String uuid) {
		uuid_ = uuid;
	}

	public final HostCapsCpu getHostCapsCpu() {
		return hostCapsCpu_;
	}

	public final void setHostCapsCpu(HostCapsCpu hostCapsCpu) {
		hostCapsCpu_ = hostCapsCpu;
	}

	public final Migration getMigration() {
		return migration_;
	}

	public final void setMigration(Migration migration) {
		migration_ = migration;
	}

	public final Topology getTopology() {
		return topology_;
	}

	public final void setTopology(Topology topology) {
		topology_ = topology;
	}

	public final SecModel getSecModel() {
		return secModel_;
	}

	public final void setSecModel(SecModel secModel) {
		secModel_ = secModel;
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
		// Writes, as text, the same element shape that makeElement builds. host takes no
		// attributes, so the start tag closes at once. Only uuid is escaped here; each child
		// escapes its own text.
		buffer.append("<host");



		buffer.append(">");

		if (uuid_ != null) {
			buffer.append("<uuid>");
			buffer.append(
				URelaxer.escapeCharData(
					URelaxer.getString(getUuid())));
			buffer.append("</uuid>");
		}

		hostCapsCpu_.makeTextElement(buffer);
		if (migration_ != null) {
			migration_.makeTextElement(buffer);
		}

		if (topology_ != null) {
			topology_.makeTextElement(buffer);
		}

		if (secModel_ != null) {
			secModel_.makeTextElement(buffer);
		}

		buffer.append("</host>");
	} // makeTextElement

	/**
	 * Same output as the StringBuffer form, sent to a Writer; any IOException from the writer
	 * passes to the caller.
	 */
	public void makeTextElement(
		Writer	 buffer
	) throws IOException {
		buffer.write("<host");



		buffer.write(">");

		if (uuid_ != null) {
			buffer.write("<uuid>");
			buffer.write(
				URelaxer.escapeCharData(
					URelaxer.getString(getUuid())));
			buffer.write("</uuid>");
		}

		hostCapsCpu_.makeTextElement(buffer);
		if (migration_ != null) {
			migration_.makeTextElement(buffer);
		}

		if (topology_ != null) {
			topology_.makeTextElement(buffer);
		}

		if (secModel_ != null) {
			secModel_.makeTextElement(buffer);
		}

		buffer.write("</host>");
	} // makeTextElement

	/**
	 * PrintWriter form. PrintWriter's print methods do not throw IOException, so this overload
	 * declares none.
	 */
	public void makeTextElement(
		PrintWriter	 buffer
	) {
		buffer.print("<host");



		buffer.print(">");

		if (uuid_ != null) {
			buffer.print("<uuid>");
			buffer.print(
				URelaxer.escapeCharData(
					URelaxer.getString(getUuid())));
			buffer.print("</uuid>");
		}

		hostCapsCpu_.makeTextElement(buffer);
		if (migration_ != null) {
			migration_.makeTextElement(buffer);
		}

		if (topology_ != null) {
			topology_.makeTextElement(buffer);
		}

		if (secModel_ != null) {
			secModel_.makeTextElement(buffer);
		}

		buffer.print("</host>");
	} // makeTextElement

	/**
	 * host carries no attributes, so each of the three attribute writers leaves its buffer
	 * unchanged.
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

	public String getUuidAsString() {
		return URelaxer.getString(getUuid());
	}

	public void setUuidByString(String string) {
		setUuid(string);
	}

	@Override
	public String toString() {
		// For an instance whose cpu is unset, makeTextDocument throws, and toString then returns
		// Object's default form instead of failing.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(
		Element	element
	) {
		// Checks shape only: the element is named host, has an optional uuid first, then a
		// required cpu, then migration, topology and secmodel in that order, and nothing left
		// over. Example: children uuid, cpu, topology pop uuid, then cpu, skip migration, pop
		// topology and skip secmodel. The stack is left empty, so the result is true. An extra
		// unknown child stays on the stack and gives false.
		if (!URelaxer.isTargetElement(element, "host")) {
			return false;
		}

		RStack	 target = new RStack(element);
		boolean	 matched = false;

		// 最初のエレメントは 「uuid」 (省略可)
		Element	 cursor = target.peekElement();

		if (cursor != null && URelaxer.isTargetElement(cursor, "uuid")) {
			// The uuid is validated through UJAXP against the child named uuid, and popped only
			// when valid; an invalid uuid rejects the whole host.
			if (!(UJAXP.isMatchDataComplexElement(
					element, "uuid",
					"<choice>" +
					"<data type='string'></data>" +
					"<data type='string'></data>" +
					"</choice>"))
			) {
				return false;
			}
			target.popElement();
		}
		matched = true;

		// 「uuid」以降のテストを処理
		if (!(HostCapsCpu.isMatchHungry(
				target))
		) {
			return false;
		}
		matched = true;

		// Each optional child is consumed only when it matches. The empty bodies mean a missing
		// child is accepted and the walk goes on.
		if (Migration.isMatchHungry(
				target)) {
		}

		if (Topology.isMatchHungry(
				target)) {
		}

		if (SecModel.isMatchHungry(
				target)) {
		}



		if (!(target.isEmptyElement())) {
			return false;
		}
		return true;
	} // isMatch

	public static boolean isMatch(
		RStack	 stack
	) {
		// Peeks without popping, so the caller's stack is unchanged whatever the result;
		// isMatchHungry is the form that consumes.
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
			// Pops only on a match, which lets an enclosing isMatch go on to the next sibling.
			stack.popElement();
			return true;
		}
		return false;
	} // isMatchHungry

} // class
