/*
 * Holds a numeric id and an optional cpus child for a `cell` element, and converts between XML and
 * objects. Any input is parsed into a DOM document. init reads the id attribute as a long and
 * takes a CellCpus when the next child matches one. makeElement and the text writers always emit
 * the id and emit the cpus child only when it is set, while the static isMatch methods check shape
 * alone.
 */
package com.solverex.common.dms.vms.libvirt.capability;

public class Cell
	implements java.io.Serializable, Cloneable {

	public Cell() {
	}

	/**
	 * Copy constructor: copies the id and clones the cpus child through setup(Cell).
	 */
	public Cell(Cell source) {
		setup(source);
	}

	/**
	 * Builds from the element popped off the caller's stack, so the stack moves on by one element.
	 */
	public Cell(RStack stack) {
		setup(stack);
	}

	public Cell(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public Cell(org.w3c.dom.Element element) {
		setup(element);
	}

	public Cell(java.io.File file)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(file);
	}

	public Cell(String uri)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(uri);
	}

	public Cell(java.net.URL url)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(url);
	}

	public Cell(java.io.InputStream in)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(in);
	}

	public Cell(org.xml.sax.InputSource is)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(is);
	}

	public Cell(java.io.Reader reader)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(reader);
	}

	/**
	 * Copies the id. The cpus child is cloned only when the source has one; otherwise the current
	 * value is kept.
	 */
	public void setup(Cell source) {
		setId(source.getId());
		if (source.cellCpus_ != null) {
			setCellCpus((CellCpus)source.getCellCpus().clone());
		}
	}

	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * The cpus child is optional. When the first child is not a matching cpus element, cellCpus_
	 * keeps its previous value, which is null on a new object.
	 */
	private void init(org.w3c.dom.Element element) {
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsLong(element, "id");
		if (CellCpus.isMatch(stack)) {
			setCellCpus(new CellCpus(stack));
		}
	}

	public Object clone() {
		return new Cell(this);
	}

	/**
	 * The id attribute is always written, even the default 0 of an object whose id was never set.
	 * The cpus child is added before this element is attached to parent.
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("cell");
		URelaxer.setAttributePropertyByLong(element,"id",id_);

		if (cellCpus_ != null) {
			cellCpus_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(java.io.File file)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			// Converts the file to a URL and parses it through the URL overload.
			setup(file.toURL());
	}
	
	public void setup(String uri)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			// Each input overload parses a DOM document with UJAXP and reads its root element;
			// failures propagate as the declared exceptions.
			setup(UJAXP.getDocument(uri, 0));
	}
	
	public void setup(java.net.URL url)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(UJAXP.getDocument(url, 0));
	}
	
	public void setup(java.io.InputStream in)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(UJAXP.getDocument(in, 0));
	}
	
	public void setup(org.xml.sax.InputSource is)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(UJAXP.getDocument(is, 0));
	}
	
	public void setup(java.io.Reader reader)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(UJAXP.getDocument(reader, 0));
	}
	
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException {
			org.w3c.dom.Document doc = UJAXP.makeDocument();
			makeElement(doc);
			return doc;
	}

	public final long getId() {
		return id_;
	}

	public final void setId(long id) {
		id_ = id;
	}

	public final CellCpus getCellCpus() {
		return cellCpus_;
	}

	public final void setCellCpus(CellCpus cellCpus) {
		cellCpus_ = cellCpus;
	}


// ---------------- print functions

public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return new String(buffer);
	}

/**
 * The open tag carries the id as text from URelaxer.getString. With no cpus child, the result is
 * just the open tag followed by </cell>, never a self-closing tag. The other two overloads write
 * the same text to a Writer or a PrintWriter.
 */
public void makeTextElement(StringBuffer buffer) {
	buffer.append("<cell");
	buffer.append(" id=\"");
	buffer.append(URelaxer.getString(getId()));
	buffer.append("\"");
	buffer.append(">");
	if (cellCpus_ != null) {
		cellCpus_.makeTextElement(buffer);
		}
	buffer.append("</cell>");
	}

public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
	buffer.write("<cell");
	buffer.write(" id=\"");
	buffer.write(URelaxer.getString(getId()));
	buffer.write("\"");
	buffer.write(">");
	if (cellCpus_ != null) {
		cellCpus_.makeTextElement(buffer);
		}
	buffer.write("</cell>");
	}

public void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<cell");
	buffer.print(" id=\"");
	buffer.print(URelaxer.getString(getId()));
	buffer.print("\"");
	buffer.print(">");
	if (cellCpus_ != null) {
		cellCpus_.makeTextElement(buffer);
		}
	buffer.print("</cell>");
	}

public void makeTextAttribute(StringBuffer buffer) {
	}

public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

/**
 * Renders the id with the same URelaxer.getString used by the text output.
 */
public String getIdAsString() {
	return URelaxer.getString(getId());
}

/**
 * Long.parseLong throws NumberFormatException for null, for non-numeric text, or for values
 * outside the long range such as "9223372036854775808"; the id is then left unchanged.
 */
public void setIdByString(String string) {
	setId(Long.parseLong(string));
}

/**
 * Falls back to Object's identity string if building the text throws.
 */
public String toString() {
	try {
		return makeTextDocument();
	} catch (Exception e) {
		return super.toString();
	}
}


// ---------------- member value

// ---------------- long

private long id_;

/**
 * Optional child; null means no cpus element is written.
 */
private CellCpus cellCpus_;


/**
 * The tag must be cell and must carry an id attribute. At most one cpus child may follow, because
 * a failed optional check is simply ignored, and the stack must then be empty. A cell with two
 * cpus children therefore fails.
 */
public static boolean isMatch(org.w3c.dom.Element element) {
	if (!URelaxer.isTargetElement(element, "cell")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$ = false;
	if (!URelaxer.hasAttributeHungry(target, "id")) {
		return false;
	}
	$match$ = true;
	if (CellCpus.isMatchHungry(target)) {
	}
	if (!target.isEmptyElement()) {
		return false;
	}
	return true;
}


/**
 * Peeks without consuming anything; an empty stack gives false.
 */
public static boolean isMatch(RStack stack) {
	org.w3c.dom.Element element = stack.peekElement();
	if (element == null) {
		return false;
	}
	return isMatch(element);
}


/**
 * Pops the element only when it matches, so a failed check leaves the stack as it was.
 */
public static boolean isMatchHungry(RStack stack) {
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
