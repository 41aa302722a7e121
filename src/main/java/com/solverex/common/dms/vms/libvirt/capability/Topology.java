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
 * The topology class.
 */
public class Topology implements Serializable, Cloneable {

    /**
	 * Constructs an empty instance of <code>topology</code> class.
	 */
    public Topology() {
		super();
	}
	
	/**
	 * Copy constructor.
	 */
    public Topology(Topology source) {
		super();
		setup( source );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting the element object.
	 *
	 * @param stack the stack of elements.
	 */
    public Topology(RStack stack) {
		super();
		setup( stack );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting the document object.
	 * @param  doc the document object.
	 */
    public Topology(Document doc) {
 		super();
		setup( doc );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting the element object.
	 * @param  element the element object.
	 */
    public Topology(Element element) {
 		super();
		setup( element );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting the file object.
	 * @param  file the file object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(File file) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( file );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting uri of the document.
	 * @param  uri the URI of document.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(String uri) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( uri );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * interpreting the URL object.
	 * @param  url the URL object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(URL url) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( url );
	}

	/**
	 * Constructs an instance of <code>topology</code> by
	 * stream object.
	 * @param  stream the stream object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( stream );
	}

	/**
	 * Constructs an instance of <code>topology</code> by
	 * input source object.
	 * @param  source the input source object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(InputSource source) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( source );
	}

	/**
	 * Constructs an instance of <code>topology</code> class by
	 * stream reader object.
	 * @param  reader the stream reader.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public Topology(Reader reader) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( reader );
	}

	/**
	 * Initialize self content by values of the source.
	 *
	 * @param  source the topology object.
	 */
	public void setup(Topology source) {
	    // Copies only when the source has cells; otherwise this object's current cells value is
	    // left as it was, so calling setup on a filled target does not clear it. Cloning gives the
	    // copy its own TopologyCells, so later edits to one never show in the other.
	    if ( source.topologyCells_ != null ) {
		    setTopologyCells( (TopologyCells)source.getTopologyCells().clone() );
		}
	}

	/**
	 * Interprets the document object to initialize self contents.
	 *
	 * @param  doc the document object.
	 */
	public void setup(Document doc) {
		// The document root is read as the topology element; its name is not checked here.
		setup( doc.getDocumentElement() );
	}

	/**
	 * Interprets the element object to initialize self contents.
	 *
	 * @param  element the element object.
	 */
	public void setup(Element element) {
		init( element );
	}

	/**
	 * Interprets the element object to initialize self contents.
	 *
	 * @param  stack the stack of elements.
	 */
	public void setup(RStack stack) {
		// Pops the top element without checking it, so the caller must already have matched it,
		// for instance with isMatch. Only the stack's top element is consumed.
		init( stack.popElement() );
	}

	/**
	 * Initialization by parsing the element object.
	 * @param element the element object.
	 */
	private void init(Element element) {
		// initialize the stack.
		RStack stack = new RStack(element);
		// The new stack holds this element's children. TopologyCells takes the first of them as
		// the cells element without checking its name, and any further children are ignored.
		setTopologyCells(new TopologyCells(stack) );
	}

	/**
	 * Cloning of the object.
	 * @return the duplication of self.
	 */
	public java.lang.Object clone() {
		// Deep copy through the copy constructor rather than Object.clone, so the cells object and
		// its list are duplicated too.
		return new Topology(this);
	}

	/**
	 * Create a child element, and assign self contents to system memory
	 * as the element node.
	 *
	 * @param parent the parent node.
	 */
	public void makeElement(Node parent) {
		// make new document.
		Document doc;
		// A Document has no owner document, since getOwnerDocument returns null for it, so it has
		// to be used directly. The new element must be created by the document that owns the
		// parent, or appendChild rejects it.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("topology");
		
		// create values.
		topologyCells_.makeElement(element);
		
		// append myself into parent.
		parent.appendChild( element );
	}

	/**
	 * Interprets the file object to initialize self contents.
	 * @param  file the file object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// File input goes through its URL, so every file, URL, stream and reader source ends in
		// setup(Document).
		setup(file.toURL());
	}

	/**
	 * Interprets the uri of file to initialize self contents.
	 * @param  uri the URI of file.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each text source is parsed into a document and then replaces the cells value through
		// setup(Document).
		setup( UJAXP.getDocument(uri, 0) );
	}

	/**
	 * Interprets the url to initialize self contents.
	 * @param  url the URL object of file.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(url, 0) );
	}

	/**
	 * Interprets the stream to initialize self contents.
	 * @param  stream the stream of file.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(stream, 0) );
	}

	/**
	 * Interprets the input source to initialize self contents.
	 * @param  source the input source object of file.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(source, 0) );
	}

	/**
	 * Interprets the reader stream to initialize self contents.
	 * @param  reader the reader stream of file.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(reader, 0) );
	}

	/**
	 * Assigns self contents to new document. 
     *
	 * @return new document object.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// Builds a fresh document whose root is the topology element.
		Document doc = UJAXP.makeDocument();
		
		// create values.
		makeElement( doc );
		return doc;
	}

	
	private TopologyCells topologyCells_;
	
	/**
	 * Returns the value of <code>cells</code>.
	 * @return value of <code>cells</code>.
	 */
	public final TopologyCells getTopologyCells() {
		return topologyCells_;
	}

	/**
	 * Assigns the new value to <code>cells</code>.
	 * @param value of <code>cells</code>.
	 */
	public final void setTopologyCells(TopologyCells value) {
		topologyCells_ = value;
	}


	//============================================================
	//   作成メソッド：要素内
	//============================================================
	/**
	 * Create a text of elements.
	 *
	 * @return the text of elements.
	 */
    public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		// One shared buffer is passed down, so nested elements append their text in place and in
		// order.
		return new String(buffer);
    }

	/**
	 * Create a text of elements.
	 *
	 * @param buffer the buffer for text of elements.
	 */
    public void makeTextElement(StringBuffer buffer) {
		// Output is the opening tag, then the cells text, then the closing tag. No attributes are
		// written for topology.
		buffer.append("<topology");
		buffer.append(">");
		topologyCells_.makeTextElement(buffer);
		buffer.append("</topology>");
	}

	/**
	 * Create a text of elements.
	 *
	 * @param writer the writer for text of elements.
	 * @exception IOException when a problem with accessing a file.
	 */
    public void makeTextElement(Writer writer) throws IOException {
		writer.write("<topology");
		writer.write(">");
		topologyCells_.makeTextElement(writer);
		writer.write("</topology>");
	}

	/**
	 * Create a text of elements.
	 *
	 * @param writer the writer for text of elements.
	 */
    public void makeTextElement(PrintWriter writer) {
		writer.print("<topology");
		writer.print(">");
		topologyCells_.makeTextElement(writer);
		writer.print("</topology>");
	}

    /**
	 * Create a text of the attribute.
	 * @param buffer the buffer for text of the attribute.
	 */
    public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 * Create a text of the attribute.
	 * @param writer the writer for text of the attribute.
	 * @exception IOException when a problem with accessing a file.
	 */
    public void makeTextAttribute(Writer writer) throws IOException {
	}

	/**
	 * Create a text of the attribute.
	 * @param writer the writer for text of the attribute.
	 */
    public void makeTextAttribute(PrintWriter writer) {
	}

	/**
	 * Assign self contents to text.
	 * @return text of assigned object contents.
	 */
	public String toString() {
		// Any exception while building the text, for example when no cells value has been set,
		// makes this fall back to the Object identity string instead of propagating.
		try {
			return makeTextDocument();
		} catch ( Exception ex ) {
			// Do nothing.
		}
		return super.toString();
	}
    


	//============================================================
	//   厳密一致判定
	//============================================================
	/**
	 * Checks the matching the element.
	 * @param element the element to check.
	 * @return true if the element matches the data.
	 */
	public static boolean isMatch(Element element) {
		// element name
		if (!URelaxer.isTargetElement(element,"topology")) {
			return false;
		}
		
		// Stack of elements
		RStack target = new RStack(element);
		boolean $match$;
		
		// element <cells>
		$match$ = false;
		// Exactly one matching cells child is required. The hungry check removes it, so the
		// emptiness test below sees only what follows it.
		if (!TopologyCells.isMatchHungry(target) ) {
			return false;
		}
		$match$ = true;
		
		// empty
		if (!target.isEmptyElement() ) {
			// Any child left after the cells element makes the whole element fail to match.
			return false;
		}
		return true;
	}

	/**
	 * Compare the elements in the stack to the data.
	 * @param source the stack of elements to compare.
	 * @return true if this schema matches the beginning of the source.
	 */
	public static boolean isMatch(RStack source) {
		// Peeks without removing, so the stack is the same afterwards whatever the result. An
		// empty stack yields null here and the result is false.
		Element element = source.peekElement();
		if ( element == null ) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Compare the elements in the stack to the data.
	 * If the elements matches to the data, the element is removed from the stack.
	 * So, if this function returns true, the stack lacks the topmost element.
	 * @param source the stack of elements to compare.
	 * @return true if this schema matches the beginning of the source.
	 */
	public static boolean isMatchHungry(RStack source) {
		Element element = source.peekElement();
		if ( element == null ) {
			return false;
		}
		// partially check.
		if (isMatch(element)) {
			// The element is consumed only on a match. On failure the stack is unchanged, so a
			// caller can try another alternative at the same position.
			source.popElement();
			return true;
		}
		return false;
	}

}
