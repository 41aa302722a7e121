/*
 * Holds one cpu element: a required arch text child, plus optional cpu feature and cpu
 * specification children. Parsing goes through the same chain as in HostCaps and ends in init.
 * init takes the first child as arch by position, then builds each optional child only when the
 * next element matches it. makeElement and the makeTextElement overloads write arch first and then
 * the optional children, which is the order init and isMatch expect. The ARCH constants hold the
 * same ten values that isMatch accepts for arch.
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
 * Cpu要素-クラス
 */
public class HostCapsCpu
	implements Serializable, Cloneable {

	// ========
	// 定数
	// ========

	public static final String	 ARCH_ARM	= "arm";
	public static final String	 ARCH_I686	= "i686";
	public static final String	 ARCH_IA64	= "ia64";
	public static final String	 ARCH_MIPS	= "mips";
	public static final String	 ARCH_MIPSEL	= "mipsel";
	public static final String	 ARCH_PPC64	= "ppc64";
	public static final String	 ARCH_PPC	= "ppc";
	public static final String	 ARCH_S390	= "s390";
	public static final String	 ARCH_SPARC	= "sparc";
	public static final String	 ARCH_X86_64	= "x86_64";

	// ========
	// 変数
	// ========
	/**
	 * 要素： arch(required)
	 */
	private String	 arch_;
	/**
	 * 要素： 機能一覧(optional)
	 */
	private CpuFeatures	 cpuFeatures_;
	/**
	 * 要素： Cpu仕様(optional)
	 */
	private CpuSpec	 cpuSpec_;

	// ========
	// 初期化処理
	// ========

	/**
	 * 空のインスタンス。 arch は空文字列。
	 */
	public HostCapsCpu() {
		// arch starts non-null, in line with its required status; the optional children start null
		// and are left out of the output.
		arch_ = "";
	}

	/**
	 * 初期化。
	 *
	 * @param source 原本
	 */
	public HostCapsCpu(
		HostCapsCpu source
	) {
		setup(source);
	}

	/**
	 * 初期化。
	 *
	 * @param	stack	要素を読み込むのに使うスタックバッファ
	 */
	public HostCapsCpu(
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
	public HostCapsCpu(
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
	public HostCapsCpu(
		Element	 element
	) {
		setup(element);
	}

	/**
	 * 初期化。ファイルからの入力。
	 *
	 * @param	file	ファイル
	 */
	public HostCapsCpu(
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
	public HostCapsCpu(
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
	public HostCapsCpu(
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
	public HostCapsCpu(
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
	public HostCapsCpu(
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
	public HostCapsCpu(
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
		HostCapsCpu	 source
	) {
		{
			// arch is shared by reference and the optional children are cloned. A child that is
			// null in the source leaves this instance's field as it was.
			setArch(
				source.getArch());
		}

		if (source.cpuFeatures_ != null) {
			setCpuFeatures((CpuFeatures)(source.getCpuFeatures().clone()));
		}

		if (source.cpuSpec_ != null) {
			setCpuSpec((CpuSpec)(source.getCpuSpec().clone()));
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
		// Consumes the cpu element from the caller's stack, so the caller's next read sees the
		// element after it.
		init(stack.popElement());
	} // setup

	private void init(
		Element	 element
	) {
		RStack	 stack = new RStack(element);

		{
			// arch( element 取得 )
			Element	 child = stack.popElement();
			// The first child is read as arch by position only; its name is checked only in
			// isMatch.
			arch_ = URelaxer.getElementPropertyAsString(child);
		}

		// Each optional child is built only if the next remaining element matches it. Cpu features
		// must therefore come before the cpu specification in the input for both to be read.
		if (CpuFeatures.isMatch(stack)) {
			setCpuFeatures(
				new CpuFeatures(
					stack));
		}

		if (CpuSpec.isMatch(stack)) {
			setCpuSpec(
				new CpuSpec(
					stack));
		}
	} // init

	// ========
	// Object-導出
	// ========

	/**
	 * @return 内容を内包する、新規インスタンスHostCapsCpu
	 */
	@Override
	public Object clone() {
		// Deep copy through the copy constructor, so the optional children are cloned too.
		return new HostCapsCpu(this);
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

		// A Document's owner document is null in DOM, so a Document parent is used directly to
		// create the element.
		if (parent instanceof Document) {
			doc = ((Document)parent);
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element	 element = doc.createElement(
			"cpu");
		{
			// arch is always written because it is the required child; the optional children below
			// are added only when set.
			URelaxer.setElementPropertyByString(element, "arch", arch_);
		}

		if (cpuFeatures_ != null) {
			cpuFeatures_.makeElement(element);
		}

		if (cpuSpec_ != null) {
			cpuSpec_.makeElement(element);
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
		// File input is turned into a URL and then read like any other URL.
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
		// makeElement appends to the document node, so cpu becomes the root of the new document.
		makeElement(doc);
		return doc;
	}

	// ========
	// 取得
	// ========

	public final String getArch() {
		return arch_;
	}

	public final void setArch(String arch) {
		arch_ = arch;
	}

	public final CpuFeatures getCpuFeatures() {
		return cpuFeatures_;
	}

	public final void setCpuFeatures(CpuFeatures cpuFeatures) {
		cpuFeatures_ = cpuFeatures;
	}

	public final CpuSpec getCpuSpec() {
		return cpuSpec_;
	}

	public final void setCpuSpec(CpuSpec cpuSpec) {
		cpuSpec_ = cpuSpec;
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
		// cpu has no attributes, so the tag closes at once. The arch text is escaped as character
		// data, and the optional children append their own markup after it.
		buffer.append("<cpu");



		buffer.append(">");

		buffer.append("<arch>");
		buffer.append(
			URelaxer.escapeCharData(
				URelaxer.getString(getArch())));
		buffer.append("</arch>");

		if (cpuFeatures_ != null) {
			cpuFeatures_.makeTextElement(buffer);
		}

		if (cpuSpec_ != null) {
			cpuSpec_.makeTextElement(buffer);
		}

		buffer.append("</cpu>");
	} // makeTextElement

	public void makeTextElement(
		Writer	 buffer
	) throws IOException {
		// Same output sent to a Writer; any IOException from the writer passes to the caller.
		buffer.write("<cpu");



		buffer.write(">");

		buffer.write("<arch>");
		buffer.write(
			URelaxer.escapeCharData(
				URelaxer.getString(getArch())));
		buffer.write("</arch>");

		if (cpuFeatures_ != null) {
			cpuFeatures_.makeTextElement(buffer);
		}

		if (cpuSpec_ != null) {
			cpuSpec_.makeTextElement(buffer);
		}

		buffer.write("</cpu>");
	} // makeTextElement

	public void makeTextElement(
		PrintWriter	 buffer
	) {
		buffer.print("<cpu");



		buffer.print(">");

		buffer.print("<arch>");
		buffer.print(
			URelaxer.escapeCharData(
				URelaxer.getString(getArch())));
		buffer.print("</arch>");

		if (cpuFeatures_ != null) {
			cpuFeatures_.makeTextElement(buffer);
		}

		if (cpuSpec_ != null) {
			cpuSpec_.makeTextElement(buffer);
		}

		buffer.print("</cpu>");
	} // makeTextElement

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

	public String getArchAsString() {
		return URelaxer.getString(getArch());
	}

	public void setArchByString(String string) {
		setArch(string);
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
		// Accepts a cpu element whose first child is named arch and holds one of the ten listed
		// token values, followed optionally by cpu features and then a cpu specification, with
		// nothing after. Example: arch x86_64 followed by a features child gives true. A missing
		// arch, an arch value not in the list, or a further unknown child gives false.
		if (!URelaxer.isTargetElement(element, "cpu")) {
			return false;
		}

		RStack	 target = new RStack(element);
		boolean	 matched = false;

		Element	 child = target.popElement();
		// No child at all means no arch, and arch is required.
		if (child == null) {
			return false;
		}
		if (!(URelaxer.isTargetElement(child, "arch"))
		) {
			return false;
		}

		// The value is checked by name on the parent element; the check above ties that name to
		// the first child.
		if (!(URelaxer.isMatchDataValuesElement(
				element, "arch", "token", new String [] {
				"arm",
				"i686",
				"ia64",
				"mips",
				"mipsel",
				"ppc64",
				"ppc",
				"s390",
				"sparc",
				"x86_64",
			}))
		) {
			return false;
		}
		matched = true;

		// An optional child is consumed when it matches; otherwise the walk continues with the
		// same top element.
		if (CpuFeatures.isMatchHungry(
				target)) {
		}

		if (CpuSpec.isMatchHungry(
				target)) {
		}



		// Anything not consumed above, such as a repeated or misplaced child, makes the element
		// fail.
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
			// Pops only on a match, so an enclosing isMatch can go on to the next sibling.
			stack.popElement();
			return true;
		}
		return false;
	} // isMatchHungry

} // class
