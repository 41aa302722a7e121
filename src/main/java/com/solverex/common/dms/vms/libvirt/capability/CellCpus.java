/*
 * Holds a num value and an ordered list of Cpu entries for a `cpus` element, and converts between
 * XML and objects. Parsing reads num as a long attribute and then every leading child that matches
 * Cpu. Output writes num and each entry in list order, either to DOM or to text. The static
 * isMatch checks shape only and, unlike init, requires at least one cpu child. num is stored as
 * given and is never compared with the number of entries.
 */
package com.solverex.common.dms.vms.libvirt.capability;

public class CellCpus
	implements java.io.Serializable, Cloneable {

	public CellCpus() {
	}

	/**
	 * Copy constructor: copies num and fills the list with clones of the source's Cpu entries.
	 */
	public CellCpus(CellCpus source) {
		setup(source);
	}

	public CellCpus(RStack stack) {
		setup(stack);
	}

	public CellCpus(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public CellCpus(org.w3c.dom.Element element) {
		setup(element);
	}

	public CellCpus(java.io.File file)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(file);
	}

	public CellCpus(String uri)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(uri);
	}

	public CellCpus(java.net.URL url)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(url);
	}

	public CellCpus(java.io.InputStream in)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(in);
	}

	public CellCpus(org.xml.sax.InputSource is)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(is);
	}

	public CellCpus(java.io.Reader reader)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(reader);
	}

	/**
	 * The list is cleared before copying, so setup on an existing object replaces its entries
	 * instead of appending to them.
	 */
	public void setup(CellCpus source) {
		setNum(source.getNum());
		cpu_.clear();
		for (int i = 0, size = source.cpu_.size(); i < size; i++) {
			addCpu((Cpu)source.getCpu(i).clone());
		}
	}

	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	/**
	 * Takes exactly one element from the caller's stack; the children are read from a separate
	 * stack that init creates.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Cpu entries are added while the next child matches, and each construction pops that child.
	 * Reading stops at the first child that does not match. Zero entries are accepted here, even
	 * though isMatch rejects a cpus element with none.
	 */
	private void init(org.w3c.dom.Element element) {
		RStack stack = new RStack(element);
		num_ = URelaxer.getAttributePropertyAsLong(element, "num");
		cpu_.clear();
		while (Cpu.isMatch(stack)) {
			addCpu(new Cpu(stack));
		}
	}

	public Object clone() {
		return new CellCpus(this);
	}

	/**
	 * Writes num even when it was never set (0), then the cpu children in list order. An empty
	 * list gives an empty cpus element.
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("cpus");
		URelaxer.setAttributePropertyByLong(element,"num",num_);

		for (int i = 0, size = cpu_.size(); i < size; i++) {
			Cpu value = (Cpu)cpu_.get(i);
			value.makeElement(element);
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

	public final long getNum() {
		return num_;
	}

	public final void setNum(long num) {
		num_ = num;
	}

	/**
	 * Returns a new array filled from the list. The array is independent of this object, but its
	 * entries are the same objects.
	 */
	public final Cpu[] getCpu() {
		Cpu[] array = new Cpu[cpu_.size()];
		return (Cpu[])cpu_.toArray(array);
	}

	/**
	 * Replaces the whole list. Entries are stored as given and are not cloned.
	 */
	public final void setCpu(Cpu[] cpu) {
		cpu_.clear();
		for (int i = 0; i < cpu.length; i++) {
			addCpu(cpu[i]);
		}
	}

	public final void setCpu(Cpu cpu) {
		cpu_.clear();
		addCpu(cpu);
	}

	public final void addCpu(Cpu cpu) {
		cpu_.add(cpu);
	}

	public final void addCpu(Cpu[] cpu) {
		for (int i = 0; i < cpu.length; i++) {
			addCpu(cpu[i]);
		}
	}

	public final int sizeCpu() {
		return cpu_.size();
	}

	/**
	 * The index must be in 0..size-1; otherwise ArrayList throws IndexOutOfBoundsException.
	 */
	public final Cpu getCpu(int index) {
		return (Cpu)cpu_.get(index);
	}

	public final void setCpu(int index, Cpu cpu) {
		cpu_.set(index, cpu);
	}

	/**
	 * Inserts at index and shifts later entries along; an index equal to size appends.
	 */
	public final void addCpu(int index, Cpu cpu) {
		cpu_.add(index, cpu);
	}

	public final void removeCpu(int index) {
		cpu_.remove(index);
	}

	/**
	 * Removes only the first entry that equals the argument; if none matches, nothing changes.
	 */
	public final void removeCpu(Cpu cpu) {
		cpu_.remove(cpu);
	}

	public final void clearCpu() {
		cpu_.clear();
	}


// ---------------- print functions

public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return new String(buffer);
	}

/**
 * With num 2 and two entries, the output is the open tag with the num text, both cpu texts in list
 * order, then </cpus>. The Writer overload can throw IOException; the PrintWriter one does not
 * throw on write errors.
 */
public void makeTextElement(StringBuffer buffer) {
	buffer.append("<cpus");
	buffer.append(" num=\"");
	buffer.append(URelaxer.getString(getNum()));
	buffer.append("\"");
	buffer.append(">");
	for (int i = 0, size = cpu_.size(); i < size; i++) {
		Cpu value = (Cpu)cpu_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.append("</cpus>");
	}

public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
	buffer.write("<cpus");
	buffer.write(" num=\"");
	buffer.write(URelaxer.getString(getNum()));
	buffer.write("\"");
	buffer.write(">");
	for (int i = 0, size = cpu_.size(); i < size; i++) {
		Cpu value = (Cpu)cpu_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.write("</cpus>");
	}

public void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<cpus");
	buffer.print(" num=\"");
	buffer.print(URelaxer.getString(getNum()));
	buffer.print("\"");
	buffer.print(">");
	for (int i = 0, size = cpu_.size(); i < size; i++) {
		Cpu value = (Cpu)cpu_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.print("</cpus>");
	}

public void makeTextAttribute(StringBuffer buffer) {
	}

public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

public String getNumAsString() {
	return URelaxer.getString(getNum());
}

/**
 * Long.parseLong throws NumberFormatException for null, for non-numeric text or for out-of-range
 * text; num is then unchanged.
 */
public void setNumByString(String string) {
	setNum(Long.parseLong(string));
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

private long num_;

/**
 * Cpu entries in document order. The list is raw, so readers cast each entry to Cpu.
 */
private java.util.List	cpu_ = new java.util.ArrayList();


/**
 * The tag must be cpus and carry a num attribute. At least one cpu child must match, any more may
 * follow, and the stack must then be empty. For example, a cpus element with num="4" and two cpu
 * children matches, while one with only the attribute fails.
 */
public static boolean isMatch(org.w3c.dom.Element element) {
	if (!URelaxer.isTargetElement(element, "cpus")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$ = false;
	if (!URelaxer.hasAttributeHungry(target, "num")) {
		return false;
	}
	$match$ = true;
	if (!Cpu.isMatchHungry(target)) {
		return false;
	}
	$match$ = true;
	while (Cpu.isMatchHungry(target)) {
		$match$ = true;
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
