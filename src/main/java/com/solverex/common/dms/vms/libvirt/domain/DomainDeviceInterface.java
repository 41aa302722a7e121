/*
 * Maps one XML element named interface, in the empty namespace, to a Java object and back again.
 * Reading can start from a DOM document, a DOM element, a stack of SAX events, or a file, URL,
 * stream or reader. Each of these reaches init, which reads the type attribute and hands the child
 * elements to an RInterleave that fills up to ten optional child properties. Every child setter
 * also points the child's parent link at this object, so rGetRNodes and rGetParentRNode form a
 * tree. Output runs the other way, through makeElement for DOM or the makeTextElement overloads
 * for text. Both emit the children in one fixed order.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Suppresses every compiler warning for the class; the raw List in rGetRNodes is one place that
 * would otherwise raise an unchecked warning.
 */
@SuppressWarnings("all")
public class DomainDeviceInterface extends Object
    implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, com.solverex.common.dms.vms.libvirt.domain.IDomainDevicesChoiceChoice {

  private static final long serialVersionUID = -2574544347761970909L;

  /**
   * These six strings are known values for the type attribute. Neither setType nor init checks
   * against them, so type_ can hold any string.
   */
  public static final String TYPE_BRIDGE = "bridge";
  public static final String TYPE_ETHERNET = "ethernet";
  public static final String TYPE_NETWORK = "network";
  public static final String TYPE_DIRECT = "direct";
  public static final String TYPE_USER = "user";
  public static final String TYPE_INTERNAL = "internal";

// -------------------- 名前空間 --------------------

  /**
   * このクラスが所属する名前空間。
   */
  private RNSContext rNSContext_
      = new RNSContext(this, "");

// -------------------- プロパティ --------------------

  /**
   * プロパティ。
   */
  private String type_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceSource domainDeviceInterfaceSource_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceVirtualPort domainDeviceInterfaceVirtualPort_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceTarget domainDeviceInterfaceTarget_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceMac domainDeviceInterfaceMac_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceIp domainDeviceInterfaceIp_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceScript domainDeviceInterfaceScript_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceModel domainDeviceInterfaceModel_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceAlias domainDeviceAlias_;

  /**
   * プロパティ(省略可)。
   */
  private Address address_;

  /**
   * プロパティ(省略可)。
   */
  private DomainDeviceInterfaceFilter domainDeviceInterfaceFilter_;

  // for IRNode
  private IRNode parentRNode_;

// -------------------- コンストラクタ --------------------

  /**
   * コンストラクタ。
   */
  public DomainDeviceInterface() {
    // A fresh object starts with an empty type rather than null, so makeElement and
    // makeTextElement write an empty type attribute until setType is called. Every child property
    // starts null and is omitted from output.
    type_ = "";
  }

  /**
   * このオブジェクトのコピーを渡すコピーコンストラクタ。
   *
   * @param   source  コピー元オブジェクト
   */
  public DomainDeviceInterface(DomainDeviceInterface source) {
    // The copy is made through setup(DomainDeviceInterface). The new object keeps its own fresh
    // namespace context and a null parent link, because neither is copied from source.
    setup(source);
  }

  /**
   * ＳＡＸイベントを処理して初期化するコンストラクタ。
   *
   * <pre>
   * stack は popElement で依存する要素をひとつだけ
   * 取り除きます。
   * </pre>
   *
   * @param   stack   ＳＡＸイベントが積まれたスタック(内部を書き換える)
   */
  public DomainDeviceInterface(RStack stack) {
    // Consumes exactly one element from the shared stack, so a caller parsing siblings finds the
    // stack positioned past this interface element.
    setup(stack);
  }

  /**
   * W3C DOMツリーを処理して初期化するコンストラクタ。
   *
   * @param   doc W3C DOM documentオブジェクト
   */
  public DomainDeviceInterface(org.w3c.dom.Document doc) {
    // Only the document element is used; nothing else in the document is read.
    setup(doc.getDocumentElement());
  }

  /**
   * W3C DOMツリーを処理して初期化するコンストラクタ。
   *
   * @param   element W3C DOM elementオブジェクト
   */
  public DomainDeviceInterface(org.w3c.dom.Element element) {
    // Parses the given element directly, so it need not be the root of its document.
    setup(element);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   file    XMLファイル
   */
  public DomainDeviceInterface(File file)
      throws IOException, SAXException, ParserConfigurationException {
    // The File, String, URL, InputStream, InputSource and Reader constructors all end in the same
    // place. The input is parsed into a DOM document and its document element goes through init.
    // Parser and I/O failures surface as the declared exceptions, and no object is returned.
    setup(file);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   uri 読み込むXMLのURL
   */
  public DomainDeviceInterface(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   url 読み込むXMLのURL
   */
  public DomainDeviceInterface(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   in  読み込むXMLのinputstream
   */
  public DomainDeviceInterface(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   is  読み込むXMLのInputSource
   */
  public DomainDeviceInterface(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * XMLファイルを読み込むコンストラクタ。
   *
   * @param   reader  読み込むXMLのReader
   */
  public DomainDeviceInterface(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

// -------------------- コンストラクタ実装 --------------------

  /**
   * このオブジェクトのコピーを渡すコピーコンストラクタ。
   *
   * @param   source  コピー元オブジェクト
   */
  public void setup(DomainDeviceInterface source) {
    // Copies the type string reference directly, which is enough because Strings cannot change; a
    // null type in source stays null here.
    setType(source.getType());
    // Each child present in source is replaced here by its clone and attached through the setter,
    // which makes this object the clone's parent. Children that are null in source are skipped,
    // not cleared. So calling setup(source) on an object that already has children leaves those
    // children in place wherever source has none.
    if (source.domainDeviceInterfaceSource_ != null) {
      setDomainDeviceInterfaceSource(
          (DomainDeviceInterfaceSource)
          source.getDomainDeviceInterfaceSource().clone());
    }
    if (source.domainDeviceInterfaceVirtualPort_ != null) {
      setDomainDeviceInterfaceVirtualPort(
          (DomainDeviceInterfaceVirtualPort)
          source.getDomainDeviceInterfaceVirtualPort().clone());
    }
    if (source.domainDeviceInterfaceTarget_ != null) {
      setDomainDeviceInterfaceTarget(
          (DomainDeviceInterfaceTarget)
          source.getDomainDeviceInterfaceTarget().clone());
    }
    if (source.domainDeviceInterfaceMac_ != null) {
      setDomainDeviceInterfaceMac(
          (DomainDeviceInterfaceMac)
          source.getDomainDeviceInterfaceMac().clone());
    }
    if (source.domainDeviceInterfaceIp_ != null) {
      setDomainDeviceInterfaceIp(
          (DomainDeviceInterfaceIp)
          source.getDomainDeviceInterfaceIp().clone());
    }
    if (source.domainDeviceInterfaceScript_ != null) {
      setDomainDeviceInterfaceScript(
          (DomainDeviceInterfaceScript)
          source.getDomainDeviceInterfaceScript().clone());
    }
    if (source.domainDeviceInterfaceModel_ != null) {
      setDomainDeviceInterfaceModel(
          (DomainDeviceInterfaceModel)
          source.getDomainDeviceInterfaceModel().clone());
    }
    if (source.domainDeviceAlias_ != null) {
      setDomainDeviceAlias(
          (DomainDeviceAlias)
          source.getDomainDeviceAlias().clone());
    }
    if (source.address_ != null) {
      setAddress(
          (Address)
          source.getAddress().clone());
    }
    if (source.domainDeviceInterfaceFilter_ != null) {
      setDomainDeviceInterfaceFilter(
          (DomainDeviceInterfaceFilter)
          source.getDomainDeviceInterfaceFilter().clone());
    }
  }

  /**
   * W3C DOMツリーから初期化。
   *
   * @param   doc W3C DOM documentオブジェクト
   */
  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * W3C DOMツリーから初期化。
   *
   * @param   element W3C DOM elementオブジェクト
   */
  public void setup(org.w3c.dom.Element element) {
    // DOM input and SAX stack input both converge on init. setup can also be called again on an
    // existing object to read new content into it.
    init(element);
  }

  /**
   * SAXツリーから初期化。
   *
   * @param   stack   ＳＡＸイベントが積まれたスタック(内部を書き換える)
   */
  public void setup(RStack stack) {
    // popElement removes the element from the caller's stack before it is parsed, so the element
    // counts as consumed even if its children then fail to match.
    init(stack.popElement());
  }

  /**
   * W3C DOMツリーからの初期化実装。
   *
   * @param   element W3C DOM elementオブジェクト
   */
  private void init(org.w3c.dom.Element element) {
    // Children are read from a new stack built on this element. The caller's stack is therefore
    // not touched beyond the single pop done in setup(RStack).
    RStack stack = new RStack(element);
    // Namespace declarations on the element are recorded before the attribute and children are
    // read. The same rNSContext_ is consulted later by makeElement and the makeTextElement
    // overloads.
    rNSContext_.declareNamespace(element); // rNSContext setup

    //(RELAXER) property
    type_ = URelaxer.getAttributePropertyAsString(element, "type");

    // Ten slots are registered, each marked "?" for one optional occurrence of that child type.
    // Nine are element slots; the filter is added as a hedge slot, which is a different kind of
    // slot in RInterleave.
    RInterleave interleave = new RInterleave(stack);
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceSource.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceVirtualPort.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceTarget.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceMac.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceIp.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceScript.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceModel.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceAlias.class, "?");
    interleave.addElementSlot(com.solverex.common.dms.vms.libvirt.domain.Address.class, "?");
    interleave.addHedgeSlot(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceFilter.class, "?");

    // Children are assigned only when the slot set matches as a whole. Otherwise every child field
    // keeps its previous value, which is null for a freshly built object, even though type_ has
    // already been set above. On a match all ten setters run, so a slot that yields null clears
    // its field.
    if (interleave.isMatch()) {
      // Each setter also calls rSetParentRNode on a non-null child, so the parsed children point
      // back to this object.
      setDomainDeviceInterfaceSource(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceSource)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceSource.class));
      setDomainDeviceInterfaceVirtualPort(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceVirtualPort)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceVirtualPort.class));
      setDomainDeviceInterfaceTarget(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceTarget)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceTarget.class));
      setDomainDeviceInterfaceMac(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceMac)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceMac.class));
      setDomainDeviceInterfaceIp(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceIp)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceIp.class));
      setDomainDeviceInterfaceScript(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceScript)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceScript.class));
      setDomainDeviceInterfaceModel(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceModel)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceModel.class));
      setDomainDeviceAlias(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceAlias)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceAlias.class));
      setAddress(
          (com.solverex.common.dms.vms.libvirt.domain.Address)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.Address.class));
      setDomainDeviceInterfaceFilter(
          (com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceFilter)
          interleave.getProperty(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceFilter.class));
      }
  }

  /**
   * コピーを返す。
   *
   * @return  このrelaxerclassオブジェクトのコピー
   */
  public Object clone() {
    // Delegates to the copy constructor, so each present child in the result is that child's own
    // clone(). The clone does not take this object's parent link or namespace context.
    return new DomainDeviceInterface(this);
  }

  /**
   * <pre>
   * W3C DOMツリーの作成。
   * 自分自身のオブジェクトを引数の W3C DOMツリーにappendChild()する。
   * これは次に別の T オブジェクトのmakeElement(Node parent) で作成される要素をinterleave依存する設定の場合に
   * 必要となる。これに対する makeDocument() は W3C DOM Documentオブジェクトを作成し自分自身の
   * makeElement(Node parent) を呼び出す。
   * </pre>
   *
   * @param   parent  親となる W3C DOM ノード
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    // A Document has no owner document, so a Document parent is used itself. Any other node
    // supplies the document that owns it, which createElementNS needs.
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    // The element is created with an empty namespace URI and the local name interface, the same
    // pair that isMatch tests for.
    Element element = doc.createElementNS(
        "", "interface");
    // Applies the stored namespace context to the new element before its attribute and children
    // are added.
    rNSContext_.setupNamespace(element);

    // setup attributes
    if (type_ != null) {
      // A null type leaves the attribute out, but the empty string set by the default constructor
      // still writes it.
      URelaxer.setAttributePropertyByString(element, "type", type_);
    }

    // setup child elements
    if (domainDeviceInterfaceSource_ != null) {
      // Children are built in a fixed order: source, virtual port, target, mac, ip, script, model,
      // alias, address, then filter. Each child appends its own element under this one, and absent
      // children are skipped.
      domainDeviceInterfaceSource_.makeElement(element);
    }

    if (domainDeviceInterfaceVirtualPort_ != null) {
      domainDeviceInterfaceVirtualPort_.makeElement(element);
    }

    if (domainDeviceInterfaceTarget_ != null) {
      domainDeviceInterfaceTarget_.makeElement(element);
    }

    if (domainDeviceInterfaceMac_ != null) {
      domainDeviceInterfaceMac_.makeElement(element);
    }

    if (domainDeviceInterfaceIp_ != null) {
      domainDeviceInterfaceIp_.makeElement(element);
    }

    if (domainDeviceInterfaceScript_ != null) {
      domainDeviceInterfaceScript_.makeElement(element);
    }

    if (domainDeviceInterfaceModel_ != null) {
      domainDeviceInterfaceModel_.makeElement(element);
    }

    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeElement(element);
    }

    if (address_ != null) {
      address_.makeElement(element);
    }

    if (domainDeviceInterfaceFilter_ != null) {
      domainDeviceInterfaceFilter_.makeElement(element);
    }

    // The element is attached to parent only once it is complete. With a Document parent it
    // becomes the root, which DOM allows only once per document.
    parent.appendChild(element);
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   *
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   file    読み込むXMLファイル
   */
  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    // Converts the file to a URL via its URI and then parses it through setup(URL).
    setup(file.toURI().toURL());
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   *
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   uri 読み込むXMLのURL
   */
  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    // Parses the whole input into a DOM document and passes it to setup(Document), which reads
    // only its document element; the URL, stream, InputSource and Reader loaders below work the
    // same way.
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   *
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   url 読み込むXMLのURL
   */
  public void setup(java.net.URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   *
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   in  読み込むXMLのinputstream
   */
  public void setup(java.io.InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   *
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   is  読み込むXMLのInputSource
   */
  public void setup(org.xml.sax.InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  /**
   * <pre>
   * XMLファイルを読み込むメソッド。
   * 
   * 入力のXMLファイルを読み込みオブジェクトを初期化する。
   * このメソッドを使う場合はＸＳＤで定義されていた、
   * Document要素に対応したORB Relaxerクラスを選ぶこと。
   * これは読み込んで処理する最上位の要素となる。
   * </pre>
   *
   * @param   reader  読み込むXMLのreader
   */
  public void setup(java.io.Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * オブジェクトを格納した W3C DOMツリーを作成。 
   *
   * @return  W3C DOM Documentオブジェクト
   */
  public org.w3c.dom.Document makeDocument()
      throws ParserConfigurationException {
    // Builds an empty document and lets makeElement attach this interface element as its root,
    // with every present child beneath it.
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

// -------------------- 名前空間 --------------------

  /**
   * [IRNSContainer]
   * このrelaxerclassが所属する名前空間を返す。
   * すなわち自分がdeclareしているローカル名前空間ではない。
   *
   * @return    このrelaxerclassが所属する名前空間
   */
  public final RNSContext rGetRNSContext()
  {
    // Returns the context this object reads and writes with. Once rSetRNSContext is called, the
    // instance created by the field initializer is no longer used.
    return rNSContext_;
  }

  /**
   * [IRNSContainer]
   * このrelaxerclassが所属する名前空間を設定する。
   * これで設定された名前空間は、この配下で使用される。
   * このメソッドはパーザが自動で設定するのでユーザプログラムは呼び出す必要はない。
   *
   * @param   rNSContext  このrelaxerclassが所属する名前空間
   */
  public final void rSetRNSContext(RNSContext rNSContext)
  {
    // init and the output methods read rNSContext_ at the moment they run, so a replacement
    // affects only the calls made after it.
    rNSContext_ = rNSContext;
  }

// -------------------- プロパティの setter getter 群 --------------------

  /**
   * このrelaxerclassが所有する値を返す。
   *
   * @return    このrelaxerclassが所有するプロパティ
   */
  public final String getType()
  {
    return type_;
  }

  /**
   * このrelaxerclassのプロパティを指定した値に設定する。
   *
   * @param   type  このrelaxerclassのプロパティ
   */
  public final void setType(String type)
  {
    // Stores the value exactly as given, with no check against the TYPE_ constants; a null value
    // removes the type attribute from all output.
    type_ = type;
  }


  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceSource getDomainDeviceInterfaceSource()
  {
    return domainDeviceInterfaceSource_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceSource(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceSource clsValue)
  {
    // Every child setter follows this pattern: the field is replaced, and a non-null child gets
    // this object as its parent. A child that is replaced keeps its parent link to this object.
    // Passing null clears the field and does nothing else.
    domainDeviceInterfaceSource_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceVirtualPort getDomainDeviceInterfaceVirtualPort()
  {
    return domainDeviceInterfaceVirtualPort_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceVirtualPort(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceVirtualPort clsValue)
  {
    domainDeviceInterfaceVirtualPort_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceTarget getDomainDeviceInterfaceTarget()
  {
    return domainDeviceInterfaceTarget_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceTarget(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceTarget clsValue)
  {
    domainDeviceInterfaceTarget_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceMac getDomainDeviceInterfaceMac()
  {
    return domainDeviceInterfaceMac_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceMac(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceMac clsValue)
  {
    domainDeviceInterfaceMac_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceIp getDomainDeviceInterfaceIp()
  {
    return domainDeviceInterfaceIp_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceIp(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceIp clsValue)
  {
    domainDeviceInterfaceIp_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceScript getDomainDeviceInterfaceScript()
  {
    return domainDeviceInterfaceScript_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceScript(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceScript clsValue)
  {
    domainDeviceInterfaceScript_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceModel getDomainDeviceInterfaceModel()
  {
    return domainDeviceInterfaceModel_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceModel(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceModel clsValue)
  {
    domainDeviceInterfaceModel_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceAlias getDomainDeviceAlias()
  {
    return domainDeviceAlias_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceAlias(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceAlias clsValue)
  {
    domainDeviceAlias_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.Address getAddress()
  {
    return address_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setAddress(com.solverex.common.dms.vms.libvirt.domain.Address clsValue)
  {
    address_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * 配下のproperty属性を渡す。
   *
   * @return    クラス属性値
   */
  public final com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceFilter getDomainDeviceInterfaceFilter()
  {
    return domainDeviceInterfaceFilter_;
  }

  /**
   * 配下のproperty属性を設定する。
   *
   * @param clsValue   クラス属性値
   */
  public final void setDomainDeviceInterfaceFilter(com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterfaceFilter clsValue)
  {
    domainDeviceInterfaceFilter_ = clsValue;
    if (clsValue != null) {
      clsValue.rSetParentRNode(this);
    }
  }

  /**
   * Serializes into a StringBuffer through makeTextElement and returns the result as a String;
   * toString depends on this method.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // The prefix for the empty namespace URI is looked up once and reused for the end tag, so the
    // start and end tags carry the same qualified name.
    String prefix = rNSContext_.getPrefixByUri("");

    // マッチするタグを設定
    buffer.append("<");
    URelaxer.makeQName(prefix, "interface", buffer);
    // Namespace mappings are written straight after the element name, before the type attribute,
    // inside the start tag.
    rNSContext_.makeNSMappings(buffer);

    // 属性を設定
    if (type_ != null) {
      buffer.append(" ");
      buffer.append("type");
      buffer.append("=\"");
      // The attribute is written as a space, the name type, an equals sign, and then the value in
      // double quotes. The value is first converted by URelaxer.getString and then passed through
      // escapeAttrQuot.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }

    // The start tag is always closed with a plain angle bracket and is never self-closed. So even
    // an interface with no children prints a separate end tag.
    buffer.append(">");

    // Children are written in the same fixed order as in makeElement, and each one produces its
    // own complete markup inside this element.
    if (domainDeviceInterfaceSource_ != null) {
      domainDeviceInterfaceSource_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceVirtualPort_ != null) {
      domainDeviceInterfaceVirtualPort_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceTarget_ != null) {
      domainDeviceInterfaceTarget_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceMac_ != null) {
      domainDeviceInterfaceMac_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceIp_ != null) {
      domainDeviceInterfaceIp_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceScript_ != null) {
      domainDeviceInterfaceScript_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceModel_ != null) {
      domainDeviceInterfaceModel_.makeTextElement(buffer);
    }

    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }

    if (address_ != null) {
      address_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceFilter_ != null) {
      domainDeviceInterfaceFilter_.makeTextElement(buffer);
    }

    buffer.append("</");
    URelaxer.makeQName(prefix, "interface", buffer);
    buffer.append(">");
  }

  /**
   * Produces the same output as the StringBuffer version but writes it straight to a Writer. An
   * IOException from the writer or from a child stops the output partway and is passed on to the
   * caller.
   */
  public void makeTextElement(java.io.Writer buffer)
      throws java.io.IOException {
    String prefix = rNSContext_.getPrefixByUri("");

    // マッチするタグを設定
    buffer.write("<");
    URelaxer.makeQName(prefix, "interface", buffer);
    rNSContext_.makeNSMappings(buffer);

    // 属性を設定
    if (type_ != null) {
      buffer.write(" ");
      buffer.write("type");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }

    buffer.write(">");

    if (domainDeviceInterfaceSource_ != null) {
      domainDeviceInterfaceSource_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceVirtualPort_ != null) {
      domainDeviceInterfaceVirtualPort_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceTarget_ != null) {
      domainDeviceInterfaceTarget_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceMac_ != null) {
      domainDeviceInterfaceMac_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceIp_ != null) {
      domainDeviceInterfaceIp_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceScript_ != null) {
      domainDeviceInterfaceScript_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceModel_ != null) {
      domainDeviceInterfaceModel_.makeTextElement(buffer);
    }

    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }

    if (address_ != null) {
      address_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceFilter_ != null) {
      domainDeviceInterfaceFilter_.makeTextElement(buffer);
    }

    buffer.write("</");
    URelaxer.makeQName(prefix, "interface", buffer);
    buffer.write(">");
  }

  /**
   * Produces the same output again for a PrintWriter. Its print methods do not throw IOException;
   * errors are recorded by the PrintWriter itself and can be checked with checkError.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("");

    // マッチするタグを設定
    buffer.print("<");
    URelaxer.makeQName(prefix, "interface", buffer);
    rNSContext_.makeNSMappings(buffer);

    // 属性を設定
    if (type_ != null) {
      buffer.print(" ");
      buffer.print("type");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }

    buffer.print(">");

    if (domainDeviceInterfaceSource_ != null) {
      domainDeviceInterfaceSource_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceVirtualPort_ != null) {
      domainDeviceInterfaceVirtualPort_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceTarget_ != null) {
      domainDeviceInterfaceTarget_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceMac_ != null) {
      domainDeviceInterfaceMac_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceIp_ != null) {
      domainDeviceInterfaceIp_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceScript_ != null) {
      domainDeviceInterfaceScript_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceModel_ != null) {
      domainDeviceInterfaceModel_.makeTextElement(buffer);
    }

    if (domainDeviceAlias_ != null) {
      domainDeviceAlias_.makeTextElement(buffer);
    }

    if (address_ != null) {
      address_.makeTextElement(buffer);
    }

    if (domainDeviceInterfaceFilter_ != null) {
      domainDeviceInterfaceFilter_.makeTextElement(buffer);
    }

    buffer.print("</");
    URelaxer.makeQName(prefix, "interface", buffer);
    buffer.print(">");
  }

  /**
   * The three makeTextAttribute overloads write nothing; this element's only attribute is produced
   * inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer)
      throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

// -------------------- Property変数のタイプ変換 getter setter 群 --------------------

  /**
   * 指定したプロパティを文字列として渡す。
   * URelaxer.getString(buffer,get***())としても同じ結果になるのだが
   * こちらの方が直感的。
   *
   * @return    クラスプロパティ値
   */
  public String getTypeAsString()
  {
    return URelaxer.getString(getType());
  }

  /**
   * 指定したプロパティを文字列で設定する。
   *
   * @param   string  クラスプロパティ値
   */
  public void setTypeByString(String string)
  {
    // Stores the string through setType with no conversion, since the type property is already a
    // String.
    setType(string);
  }

// -------------------- 共通部 --------------------

  /**
   * オブジェクトを文字列化する。
   * 文字列は <interface> タグで囲まれたＸＭＬとして渡す。
   *
   * @return    オブジェクト文字列表現
   */
  public String toString()
  {
    // Any Exception raised while building the text, including one from a child's makeTextElement,
    // is swallowed, and the default Object.toString result is returned instead. Errors are not
    // caught and still propagate.
    try {
      return makeTextDocument();
    }
    catch (Exception ex) {
// do nothing
    }
    return super.toString();
  }

// -------------------- 内容 --------------------

  /**
   * [IRNode]
   * 自分の親 IRNode を渡す。
   *
   * @return  自分の親
   */
  public final com.solverex.common.dms.vms.libvirt.domain.IRNode rGetParentRNode()
  {
    // Stays null until some parent's setter attaches this object. Parsing this element does not
    // set it.
    return parentRNode_;
  }

  /**
   * 自分の親 IRNode をセットする。
   * このメソッドはシステムが自動で呼び出すのでユーザプログラムから呼び出す必要はない。
   *
   * @param   node  自分の親
   */
  public final void rSetParentRNode(com.solverex.common.dms.vms.libvirt.domain.IRNode node)
  {
    // A parent calls this from its child setters, and this class does the same for its own
    // children in every child setter.
    parentRNode_ = node;
  }

  /**
   * 関連付けられたすべての IRNode を返す。
   * プロパティのオブジェクトなどがある場合それらを渡す。
   *
   * @return  このrelaxerclass配下の IRNode 群
   */
  public com.solverex.common.dms.vms.libvirt.domain.IRNode[] rGetRNodes()
  {
    // Collects the non-null children in the same fixed order used for output, so the array length
    // ranges from 0 to 10. With only the mac and model children set, for example, the array has
    // length 2 and mac comes first. The type attribute is not a node and is never included.
    List classNodes = new ArrayList();
    if (domainDeviceInterfaceSource_ != null) {
      classNodes.add(domainDeviceInterfaceSource_);
    }
    if (domainDeviceInterfaceVirtualPort_ != null) {
      classNodes.add(domainDeviceInterfaceVirtualPort_);
    }
    if (domainDeviceInterfaceTarget_ != null) {
      classNodes.add(domainDeviceInterfaceTarget_);
    }
    if (domainDeviceInterfaceMac_ != null) {
      classNodes.add(domainDeviceInterfaceMac_);
    }
    if (domainDeviceInterfaceIp_ != null) {
      classNodes.add(domainDeviceInterfaceIp_);
    }
    if (domainDeviceInterfaceScript_ != null) {
      classNodes.add(domainDeviceInterfaceScript_);
    }
    if (domainDeviceInterfaceModel_ != null) {
      classNodes.add(domainDeviceInterfaceModel_);
    }
    if (domainDeviceAlias_ != null) {
      classNodes.add(domainDeviceAlias_);
    }
    if (address_ != null) {
      classNodes.add(address_);
    }
    if (domainDeviceInterfaceFilter_ != null) {
      classNodes.add(domainDeviceInterfaceFilter_);
    }
    com.solverex.common.dms.vms.libvirt.domain.IRNode[] nodes
         = new com.solverex.common.dms.vms.libvirt.domain.IRNode[classNodes.size()];
    // The array is sized exactly to the list, so toArray fills that same array and returns it.
    return (com.solverex.common.dms.vms.libvirt.domain.IRNode[])classNodes.toArray(nodes);
  }

  public static boolean isMatch(org.w3c.dom.Element element) {
    // The match is decided only by the element name interface and the empty namespace URI passed
    // to URelaxer2 here.
    if (! URelaxer2.isTargetElement(element,
        "", "interface")) {
      return false;
    }
    return true;
  }

  /**
   * Guard メソッド。
   *
   * <pre>
   * DomainDeviceInterface が次の ＳＡＸストリームにマッチするかをチェックする。
   * stack はpopしない。
   * </pre>
   *
   * @param   stack   ＳＡＸイベントが積まれたスタック
   */
  public static boolean isMatch(RStack stack) {
    // Looks at the top element without removing it, so the stack is unchanged whatever the result;
    // an empty stack, seen as null, gives false.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Guard メソッド(ただしstackをpopするので指定したelementは必須)。
   *
   * <pre>
   * DomainDeviceInterface が次の ＳＡＸストリームにマッチするかをチェックする。
   * このメソッドは指定した要素がこのクラスを使うものかをチェックすると同時に
   * 指定した要素はstackからpopされる
   * </pre>
   *
   * @param   stack   ＳＡＸイベントが積まれたスタック
   */
  public static boolean isMatchHungry(RStack stack) {
    // Pops only on a match. On a mismatch or an empty stack the stack is left as it was, so a
    // caller can try another class next.
    org.w3c.dom.Element element = stack.peekElement();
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
