package com.solverex.common.dms.vms.libvirt.capability;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The cells class.
 */
public class TopologyCells implements Serializable, Cloneable {

    /**
	 * Constructs an empty instance of <code>cells</code> class.
	 */
    public TopologyCells() {
		super();
	}
	
	/**
	 * Copy constructor.
	 */
    public TopologyCells(TopologyCells source) {
		super();
		setup( source );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting the element object.
	 *
	 * @param stack the stack of elements.
	 */
    public TopologyCells(RStack stack) {
		super();
		setup( stack );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting the document object.
	 * @param  doc the document object.
	 */
    public TopologyCells(Document doc) {
 		super();
		setup( doc );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting the element object.
	 * @param  element the element object.
	 */
    public TopologyCells(Element element) {
 		super();
		setup( element );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting the file object.
	 * @param  file the file object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(File file) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( file );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting uri of the document.
	 * @param  uri the URI of document.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(String uri) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( uri );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * interpreting the URL object.
	 * @param  url the URL object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(URL url) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( url );
	}

	/**
	 * Constructs an instance of <code>cells</code> by
	 * stream object.
	 * @param  stream the stream object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( stream );
	}

	/**
	 * Constructs an instance of <code>cells</code> by
	 * input source object.
	 * @param  source the input source object.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(InputSource source) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( source );
	}

	/**
	 * Constructs an instance of <code>cells</code> class by
	 * stream reader object.
	 * @param  reader the stream reader.
	 * @exception IOException when a problem with accessing a file.
	 * @exception SAXException when a problem with parsing the document.
	 * @exception ParserConfigurationException when configuration is wrong.
	 */
    public TopologyCells(Reader reader) throws IOException, SAXException, ParserConfigurationException {
 		super();
		setup( reader );
	}

	/**
	 * Initialize self content by values of the source.
	 *
	 * @param  source the cells object.
	 */
	public void setup(TopologyCells source) {
	    setNum( source.getNum() );
		// Clears first, so setup replaces the list rather than adding to what this object already
		// held.
		cell_.clear();
		int $size$ = source.cell_.size();
        for ( int $i$ = 0; $i$ < $size$; $i$++ ) {
		    // Each cell is cloned, so the copy and the source never share Cell objects.
		    addCell( (Cell)source.getCell($i$).clone() );
		}
	}

	/**
	 * Interprets the document object to initialize self contents.
	 *
	 * @param  doc the document object.
	 */
	public void setup(Document doc) {
		// The document root is read as the cells element; its name is not checked here.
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
		// Pops the top element without checking it, so the caller must already have matched it.
		init( stack.popElement() );
	}

	/**
	 * Initialization by parsing the element object.
	 * @param element the element object.
	 */
	private void init(Element element) {
		// initialize the stack.
		RStack stack = new RStack(element);
		// num is read from the attribute on its own and is never compared with how many cell
		// children follow.
		num_ = URelaxer.getAttributePropertyAsLong( element, "num" );
		// Clears first, so parsing into a used object replaces its cells instead of appending to
		// them.
		cell_.clear();
		// Cell.isMatch only peeks, and the Cell constructor then pops the element. Parsing stops
		// at the first child that is not a matching cell, and anything after it is ignored. Zero
		// cells are accepted here, although isMatch below requires at least one.
		while ( Cell.isMatch(stack) ) {
			addCell( new Cell(stack) );
		}
	}

	/**
	 * Cloning of the object.
	 * @return the duplication of self.
	 */
	public java.lang.Object clone() {
		return new TopologyCells(this);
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
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			// A Document has no owner document, so it is used directly. The new element must come
			// from the document that owns the parent, or appendChild rejects it.
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("cells");
		
		// create values.
		URelaxer.setAttributePropertyByLong( element, "num", num_ );
		// Cells are written after the num attribute in list order, so writing and parsing keep the
		// same order.
		for ( int $count$ = cell_.size(), $i$ = 0; $i$ < $count$; $i$++ ) {
			Cell value = (Cell)cell_.get($i$);
			value.makeElement(element);
		}
		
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
		Document doc = UJAXP.makeDocument();
		
		// create values.
		makeElement( doc );
		return doc;
	}

	
	// attributes.
	
	/**
	 * Attribute <code>num</code>.
	 */
	private long num_;
	
	/**
	 * Returns the value of Attribute <code>num</code>.
	 * @return value of <code>num</code>.
	 */
	public final long getNum() {
		return num_;
	}

	/**
	 * Assigns the new value to Attribute <code>num</code>.
	 * @param value of <code>num</code>.
	 */
	public final void setNum(long value) {
		num_ = value;
	}


	// elements.
	
	/**
	 * Element <code>cell</code>.
	 */
	private List cell_ = new ArrayList();
	
	/**
	 * Returns the value of Element <code>cell</code>.
	 * @return value of <code>cell</code>.
	 */
	public final Cell[] getCell() {
		// Returns a new array each time, so resizing or reordering it does not touch the list. The
		// Cell objects in it are the same ones the list holds.
		Cell value[] = new Cell[ cell_.size() ];
		return (Cell[])cell_.toArray(value);
	}

	/**
	 * Assign the new list to Element <code>cell</code>.
	 * @param value of <code>cell</code>.
	 */
	public final void setCell(Cell value[]) {
		// Replaces the whole list. The array's elements are stored by reference, not copied.
		cell_.clear();
		for (int $count$ = value.length, $i$ = 0; $i$ < $count$; $i$++ ) {
			addCell( value[$i$] );
		}
	}

	/**
	 * Reset the Element <code>cell</code>.
	 * @param value of <code>cell</code>.
	 */
	public final void setCell(Cell value) {
		// Leaves exactly one entry, the given value.
		cell_.clear();
		addCell( value );
	}

	/**
	 * Add a value to the Element <code>cell</code>.
	 * @param value of <code>cell</code>.
	 */
	public final void addCell(Cell value) {
		// No check is made, so null and duplicate entries are kept as given.
		cell_.add(value);
	}

	/**
	 * Add array to the Element <code>cell</code>.
	 * @param value of <code>cell</code>.
	 */
	public final void addCell(Cell value[]) {
		for (int $count$ = value.length, $i$ = 0; $i$ < $count$; $i$++ ) {
			addCell( value[$i$] );
		}
	}

	/**
	 * Returns the number of Element <code>cell</code>.
	 * @return the number of values.
	 */
	public final int sizeCell() {
		return cell_.size();
	}

	/**
	 * Returns the value of Element <code>cell</code>.
	 * @return the value of <code>cell</code>.
	 * @param  index the index number of values.
	 */
	public final Cell getCell(int index) {
		// index must lie in 0 to size minus one; otherwise IndexOutOfBoundsException is thrown.
		return (Cell)cell_.get(index);
	}

	/**
	 * Assign the new values to Element <code>cell</code>.
	 * @param index the index number of values.
	 * @param value the value of <code>cell</code>.
	 */
	public final void setCell(int index, Cell value) {
		// index must lie in 0 to size minus one; the old entry at that place is dropped.
		cell_.set(index, value);
	}

	/**
	 * Add assign the new values to Element <code>cell</code>.
	 * @param index the index number of values.
	 * @param value the value of <code>cell</code>.
	 */
	public final void addCell(int index, Cell value) {
		// index may range from 0 to size inclusive; size appends. Entries at and after index shift
		// one place to the right.
		cell_.add(index, value);
	}

	/**
	 * Remove the value from the Element <code>cell</code>.
	 * @param index the index number of values.
	 */
	public final void removeCell(int index) {
		// Entries after index shift one place to the left. An index outside 0 to size minus one
		// throws IndexOutOfBoundsException.
		cell_.remove(index);
	}

	/**
	 * Remove the value from the Element <code>cell</code>.
	 * @param obj the value to remove.
	 */
	public final void removeCell(Cell obj) {
		// Removes only the first entry equal to obj by equals, and does nothing when there is
		// none.
		cell_.remove(obj);
	}

	/**
	 * Initialize the Element <code>cell</code>.
	 */
	public final void clearCell() {
		cell_.clear();
	}


	//============================================================
	//   作成メソッド
	//============================================================
	/**
	 * Create a text of elements.
	 *
	 * @return the text of elements.
	 */
    public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
    }

	/**
	 * Create a text of elements.
	 *
	 * @param buffer the buffer for text of elements.
	 */
    public void makeTextElement(StringBuffer buffer) {
		// num is always written, even when it is zero, and the list may be empty, which gives a
		// cells element with no children. num is not tied to the list size, so both must be kept
		// in step by the caller.
		buffer.append("<cells");
		buffer.append(" num=");
		buffer.append("\"");
		buffer.append(URelaxer.getString(getNum()));
		buffer.append("\"");
		buffer.append(">");
		for (int $count$ = cell_.size(), $i$ = 0; $i$ < $count$; $i$++) {
			Cell value = (Cell)cell_.get($i$);
			value.makeTextElement(buffer);
		}
		buffer.append("</cells>");
	}

	/**
	 * Create a text of elements.
	 *
	 * @param writer the writer for text of elements.
	 * @exception IOException when a problem with accessing a file.
	 */
    public void makeTextElement(Writer writer) throws IOException {
		writer.write("<cells");
		writer.write(" num=");
		writer.write("\"");
		writer.write(URelaxer.getString(getNum()));
		writer.write("\"");
		writer.write(">");
		for (int $count$ = cell_.size(), $i$ = 0; $i$ < $count$; $i$++) {
			Cell value = (Cell)cell_.get($i$);
			value.makeTextElement(writer);
		}
		writer.write("</cells>");
	}

	/**
	 * Create a text of elements.
	 *
	 * @param writer the writer for text of elements.
	 */
    public void makeTextElement(PrintWriter writer) {
		writer.print("<cells");
		writer.print(" num=");
		writer.print("\"");
		writer.print(URelaxer.getString(getNum()));
		writer.print("\"");
		writer.print(">");
		for (int $count$ = cell_.size(), $i$ = 0; $i$ < $count$; $i$++) {
			Cell value = (Cell)cell_.get($i$);
			value.makeTextElement(writer);
		}
		writer.print("</cells>");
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
    
    
	//============================================================
	//   参照メソッド
	//============================================================
	/**
	 * Returns the value of <code>num</code>.
	 * @return the string value.
	 */
	public String getNumAsString() {
		// Gives the same text that makeTextElement writes for the num attribute.
		return URelaxer.getString( getNum() );
	}

	/**
	 * Assigns the string to <code>num</code>.
	 * @param value the string value.
	 */
	public void setNumByString(String value) {
		// Long.parseLong accepts "42" as 42 and "-7" as -7. A null, "4.0" or a value past
		// Long.MAX_VALUE such as "9223372036854775808" throws NumberFormatException, and num then
		// keeps its old value.
		setNum( Long.parseLong(value) );
	}

	/**
	 * Assign self contents to text.
	 * 
	 * @return text of assigned object contents.
	 */
	public String toString() {
		// Any exception while building the text makes this fall back to the Object identity string
		// instead of propagating.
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
		if (!URelaxer.isTargetElement(element,"cells")) {
			return false;
		}
		
		// Stack of elements
		RStack target = new RStack(element);
		boolean $match$;
		
		// attribute "num"
		$match$ = false;
		// The num attribute is required; an element without it never matches.
		if (!URelaxer.hasAttributeHungry(target,"num") ) {
			return false;
		}
		$match$ = true;
		
		// element <cell>
		$match$ = false;
		// At least one cell is required for a match, even though init accepts none.
		if (!Cell.isMatchHungry(target) ) {
			return false;
		}
		$match$ = true;
		// Further cells are consumed greedily until the next child is not a cell.
		while ( Cell.isMatchHungry(target) ) {
			$match$ = true;
		}
		
		// empty
		if (!target.isEmptyElement() ) {
			// Any leftover child that is not a cell makes the element fail to match.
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
		// Peeks without removing. An empty stack yields null and the result is false.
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
			// The element is consumed only on a match; on failure the stack is unchanged for the
			// caller's next attempt.
			source.popElement();
			return true;
		}
		return false;
	}

}
