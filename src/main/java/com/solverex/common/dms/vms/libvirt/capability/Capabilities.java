/*
 * Holds one host-caps entry and an ordered list of guest-caps entries for a `capabilities` XML
 * element, and converts between that element and objects. A file, URI, URL, stream, reader or
 * InputSource is parsed into a DOM document with UJAXP; init then walks the root element's
 * children with an RStack, reading the host entry first and then every following child that
 * matches GuestCaps. Output goes back to DOM through makeElement or straight to text through
 * makeTextElement. The static isMatch methods check an element's shape without building any
 * objects. Copying clones each child entry.
 */
package com.solverex.common.dms.vms.libvirt.capability;

public class Capabilities
	implements java.io.Serializable, Cloneable {

	public Capabilities() {
	}

	/**
	 * Copy constructor: setup(Capabilities) fills this object with clones of the source's host
	 * entry and guest entries rather than the source's own objects.
	 */
	public Capabilities(Capabilities source) {
		setup(source);
	}

	/**
	 * Builds from the element returned by stack.popElement(), so the caller's stack moves on by
	 * one element.
	 */
	public Capabilities(RStack stack) {
		setup(stack);
	}

	public Capabilities(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public Capabilities(org.w3c.dom.Element element) {
		setup(element);
	}

	public Capabilities(java.io.File file)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(file);
	}

	public Capabilities(String uri)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(uri);
	}

	public Capabilities(java.net.URL url)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(url);
	}

	public Capabilities(java.io.InputStream in)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(in);
	}

	public Capabilities(org.xml.sax.InputSource is)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(is);
	}

	public Capabilities(java.io.Reader reader)
		throws java.io.IOException,
		       org.xml.sax.SAXException,
		       javax.xml.parsers.ParserConfigurationException {
			setup(reader);
	}

	/**
	 * If the source has no host entry, the current one is left as it is. The guest list is cleared
	 * first, so calling setup again replaces the list instead of appending to it.
	 */
	public void setup(Capabilities source) {
		if (source.hostCaps_ != null) {
			setHostCaps((HostCaps)source.getHostCaps().clone());
		}
		guestCaps_.clear();
		for (int i = 0, size = source.guestCaps_.size(); i < size; i++) {
			addGuestCaps((GuestCaps)source.getGuestCaps(i).clone());
		}
	}

	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	/**
	 * Takes exactly one element from the caller's stack. The children of that element are read
	 * from a separate stack that init creates.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads children in document order. The first child goes to HostCaps with no check. Guest
	 * entries are then added while the next child matches GuestCaps. The loop advances only
	 * because building from an RStack pops an element, as the RStack constructors in this document
	 * do. Any child left after the guest entries is not read here.
	 */
	private void init(org.w3c.dom.Element element) {
		RStack stack = new RStack(element);
		setHostCaps(new HostCaps(stack));
		guestCaps_.clear();
		while (GuestCaps.isMatch(stack)) {
			addGuestCaps(new GuestCaps(stack));
		}
	}

	public Object clone() {
		return new Capabilities(this);
	}

	/**
	 * Uses parent itself as the document when it is a Document, and otherwise its owner document.
	 * Children are built into the new element before it is appended; appending to a Document makes
	 * it the root. hostCaps_ must be set, since it is used without a null check.
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("capabilities");

		hostCaps_.makeElement(element);

		for (int i = 0, size = guestCaps_.size(); i < size; i++) {
			GuestCaps value = (GuestCaps)guestCaps_.get(i);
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
			// Each input overload parses into a DOM document with UJAXP and then reads its root
			// element. Parse and I/O failures propagate as the declared exceptions.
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
	
	/**
	 * Creates a new empty document and makes this object its root element.
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException {
			org.w3c.dom.Document doc = UJAXP.makeDocument();
			makeElement(doc);
			return doc;
	}

	public final HostCaps getHostCaps() {
		return hostCaps_;
	}

	public final void setHostCaps(HostCaps hostCaps) {
		hostCaps_ = hostCaps;
	}

	/**
	 * Returns a new array filled from the list. Changing the array does not change this object,
	 * but the entries are the same objects.
	 */
	public final GuestCaps[] getGuestCaps() {
		GuestCaps[] array = new GuestCaps[guestCaps_.size()];
		return (GuestCaps[])guestCaps_.toArray(array);
	}

	/**
	 * Replaces the whole list. Entries are stored as given and are not cloned.
	 */
	public final void setGuestCaps(GuestCaps[] guestCaps) {
		guestCaps_.clear();
		for (int i = 0; i < guestCaps.length; i++) {
			addGuestCaps(guestCaps[i]);
		}
	}

	/**
	 * Leaves exactly one entry in the list.
	 */
	public final void setGuestCaps(GuestCaps guestCaps) {
		guestCaps_.clear();
		addGuestCaps(guestCaps);
	}

	public final void addGuestCaps(GuestCaps guestCaps) {
		guestCaps_.add(guestCaps);
	}

	public final void addGuestCaps(GuestCaps[] guestCaps) {
		for (int i = 0; i < guestCaps.length; i++) {
			addGuestCaps(guestCaps[i]);
		}
	}

	public final int sizeGuestCaps() {
		return guestCaps_.size();
	}

	/**
	 * The index must be in 0..size-1; otherwise ArrayList throws IndexOutOfBoundsException.
	 */
	public final GuestCaps getGuestCaps(int index) {
		return (GuestCaps)guestCaps_.get(index);
	}

	public final void setGuestCaps(int index, GuestCaps guestCaps) {
		guestCaps_.set(index, guestCaps);
	}

	/**
	 * Inserts at index and shifts later entries along. An index equal to size appends.
	 */
	public final void addGuestCaps(int index, GuestCaps guestCaps) {
		guestCaps_.add(index, guestCaps);
	}

	public final void removeGuestCaps(int index) {
		guestCaps_.remove(index);
	}

	/**
	 * Removes only the first entry that equals the argument; if none matches, nothing changes.
	 */
	public final void removeGuestCaps(GuestCaps guestCaps) {
		guestCaps_.remove(guestCaps);
	}

	public final void clearGuestCaps() {
		guestCaps_.clear();
	}


// ---------------- print functions

public String makeTextDocument() {
	// Produces the whole element as one string, with no XML declaration in front.
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return new String(buffer);
	}

/**
 * Writes the open tag, the host entry's text, each guest entry's text in list order, and then the
 * close tag. The Writer and PrintWriter overloads write the same text; only the Writer one can
 * throw IOException.
 */
public void makeTextElement(StringBuffer buffer) {
	buffer.append("<capabilities");
	buffer.append(">");
	hostCaps_.makeTextElement(buffer);
	for (int i = 0, size = guestCaps_.size(); i < size; i++) {
		GuestCaps value = (GuestCaps)guestCaps_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.append("</capabilities>");
	}

public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
	buffer.write("<capabilities");
	buffer.write(">");
	hostCaps_.makeTextElement(buffer);
	for (int i = 0, size = guestCaps_.size(); i < size; i++) {
		GuestCaps value = (GuestCaps)guestCaps_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.write("</capabilities>");
	}

public void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<capabilities");
	buffer.print(">");
	hostCaps_.makeTextElement(buffer);
	for (int i = 0, size = guestCaps_.size(); i < size; i++) {
		GuestCaps value = (GuestCaps)guestCaps_.get(i);
		value.makeTextElement(buffer);
		}
	buffer.print("</capabilities>");
	}

public void makeTextAttribute(StringBuffer buffer) {
	}

public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

/**
 * Falls back to Object's identity string if building the text throws, for example when hostCaps_
 * is still null.
 */
public String toString() {
	try {
		return makeTextDocument();
	} catch (Exception e) {
		return super.toString();
	}
}


// ---------------- member value

private HostCaps hostCaps_;

/**
 * Guest entries in document order. The list is raw, so readers cast each entry to GuestCaps.
 */
private java.util.List	guestCaps_ = new java.util.ArrayList();


/**
 * Checks structure only. The tag must be capabilities, a host child must match first, any number
 * of guest children may follow, and the stack must then be empty. For example, a guest child
 * placed before the host child fails at the host check.
 */
public static boolean isMatch(org.w3c.dom.Element element) {
	if (!URelaxer.isTargetElement(element, "capabilities")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$ = false;
	if (!HostCaps.isMatchHungry(target)) {
		return false;
	}
	$match$ = true;
	while (GuestCaps.isMatchHungry(target)) {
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
 * Pops the element only when it matches, so a failed check leaves the stack unchanged for the
 * caller's next alternative.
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
