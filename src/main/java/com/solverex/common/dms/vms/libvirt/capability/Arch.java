/*
 * Models an "arch" XML element: a name attribute, a wordsize child, optional emulator and loader
 * children, then ordered Machine and Domain children. Objects are filled by init, which reads
 * child elements off an RStack in that fixed order, or by a deep copy from another Arch; the file,
 * URL, stream and reader entry points parse a document with UJAXP and end in init too. makeElement
 * and the three makeTextElement overloads write the same fields back in the same order. isMatch
 * checks an element's shape without building an object, and parent parsers call it before handing
 * the stack to the RStack constructor.
 */
package com.solverex.common.dms.vms.libvirt.capability;

public class Arch implements java.io.Serializable,java.lang.Cloneable {

	/**
	 * Name and wordsize start as empty strings while emulator and loader stay null, so text output
	 * of a fresh object writes name="" and an empty wordsize but leaves out emulator and loader.
	 */
	public Arch() {
		name_ = "";
		wordsize_ = "";
	}

	/**
	 * Deep copy: the strings are shared, but every Machine and Domain is cloned, so changing the
	 * copy's children leaves the source untouched.
	 */
	public Arch(Arch source) {
		setup(source);
	}

	/**
	 * Takes the next element off the caller's stack, so the caller's stack moves past this arch.
	 */
	public Arch(RStack stack) {
		setup(stack);
	}

	public Arch(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public Arch(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * Each of these parsing constructors reads a whole document through UJAXP and builds from its
	 * root element; parse and I/O errors reach the caller unchanged.
	 */
	public Arch(java.io.File file)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public Arch(String uri) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public Arch(java.net.URL url) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public Arch(java.io.InputStream in) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public Arch(org.xml.sax.InputSource is) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public Arch(java.io.Reader reader) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Both lists are cleared before copying, so calling this on a filled object replaces its
	 * children instead of appending.
	 */
	public void setup(Arch source) {
		setName(source.getName());
		setWordsize(source.getWordsize());
		setEmulator(source.getEmulator());
		setLoader(source.getLoader());
		machine_.clear();
		int size = source.machine_.size();
		for ( int i = 0; i < size; i++) {
			// Cloning each child keeps the two objects from sharing mutable Machine instances.
			addMachine((Machine)source.getMachine(i).clone());
		}
		domain_.clear();
		size = source.domain_.size();
		for ( int i = 0; i < size; i++) {
			addDomain((Domain)source.getDomain(i).clone());
		}
	}

	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		init( element );
	}

	/**
	 * Pops the element from the caller's stack; init then reads its children from a new RStack of
	 * its own.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads in strict document order: the name attribute, then the first child as wordsize, then
	 * emulator and loader only if the next child has that tag, then a run of Machine children
	 * followed by a run of Domain children. Each loop stops at the first child that does not
	 * match.
	 */
	private void init(org.w3c.dom.Element element) {
		RStack stack = new RStack(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		// The first child is taken as wordsize without a tag check; isMatch requires that it is
		// one.
		wordsize_ = URelaxer.getElementPropertyAsString(stack.popElement());
		emulator_ = URelaxer.getElementPropertyAsStringByStack(stack, "emulator");
		loader_ = URelaxer.getElementPropertyAsStringByStack(stack, "loader");
		machine_.clear();
		// The loop depends on the Machine stack constructor taking the matched element off the
		// stack; otherwise isMatch would keep seeing the same element.
		while (Machine.isMatch(stack)) {
			addMachine(new Machine(stack));
		}
		domain_.clear();
		while (Domain.isMatch(stack)) {
			addDomain(new Domain(stack));
		}
	}

	/**
	 * Returns a deep copy through the copy constructor rather than Object.clone.
	 */
	public Object clone() {
		return new Arch(this);
	}

	/**
	 * Builds the element with the parent's document, or with the parent itself when it is a
	 * Document, so the new node can be appended to it. Children are written in the order init
	 * reads them, so the output parses back into an equal object.
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		if (  parent instanceof org.w3c.dom.Document ) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("arch");
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		URelaxer.setElementPropertyByString(element, "wordsize", wordsize_);
		if (emulator_ != null) {
			URelaxer.setElementPropertyByString(element, "emulator", emulator_);
		}
		if (loader_ != null) {
			URelaxer.setElementPropertyByString(element, "loader", loader_);
		}
		int size = machine_.size();
		for ( int i = 0; i < size; i++) {
			Machine value = ((Machine)machine_.get(i));
			value.makeElement(element);
		}
		size = domain_.size();
		for ( int i = 0; i < size; i++) {
			Domain value = ((Domain)domain_.get(i));
			value.makeElement(element);
		}
		// The element is attached only after all its children are built.
		parent.appendChild(element);
	}

	public void setup(java.io.File file) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(java.net.URL url) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(java.io.InputStream in) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(org.xml.sax.InputSource is) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(java.io.Reader reader) 
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Returns a new document whose root is this arch element.
	 */
	public org.w3c.dom.Document makeDocument() 
	throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	// ======================
	// name
	// ======================
	// attribute

	public static final String NAME_ARM = "arm";
	/**
	 * The name constants are the only values isMatch accepts for the name attribute; setName and
	 * init store any string without checking.
	 */
	public static final String NAME_I686 = "i686";
	public static final String NAME_IA64 = "ia64";
	public static final String NAME_MIPS = "mips";
	public static final String NAME_MIPSEL = "mipsel";
	public static final String NAME_PPC64 = "ppc64";
	public static final String NAME_PPC = "ppc";
	public static final String NAME_S390 = "s390";
	public static final String NAME_SPARC = "sparc";
	public static final String NAME_X86_64 = "x86_64";

	private String name_;

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	// ======================
	// wordsize
	// ======================
	// element

	public static final String WORDSIZE_31 = "31";
	/**
	 * isMatch accepts only these wordsize values; setWordsize stores any string.
	 */
	public static final String WORDSIZE_32 = "32";
	public static final String WORDSIZE_64 = "64";

	private String wordsize_;

	public final String getWordsize() {
		return wordsize_;
	}

	public final void setWordsize(String wordsize) {
		wordsize_ = wordsize;
	}

	// ======================
	// emulator
	// ======================
	// element

	private String emulator_;

	public final String getEmulator() {
		return emulator_;
	}

	public final void setEmulator(String emulator) {
		emulator_ = emulator;
	}

	// ======================
	// loader
	// ======================
	// element

	private String loader_;

	public final String getLoader() {
		return loader_;
	}

	public final void setLoader(String loader) {
		loader_ = loader;
	}

	// ======================
	// machine
	// ======================
	// element

	private java.util.List machine_ = new java.util.ArrayList();

	/**
	 * The returned array is new, but it holds the same Machine objects as the list.
	 */
	public final Machine[] getMachine() {
		Machine[] array = new Machine[machine_.size()];
		return (Machine[])machine_.toArray(array);
	}

	/**
	 * Replaces the whole list; a null array throws NullPointerException at its length check, after
	 * the list was already cleared.
	 */
	public final void setMachine(Machine[] machine) {
		machine_.clear();
		for ( int i=0; i < machine.length; i++ ) {
			addMachine(machine[i]);
		}
	}

	/**
	 * Leaves the list holding exactly this one machine.
	 */
	public final void setMachine(Machine machine) {
		machine_.clear();
		addMachine(machine);
	}

	public final void addMachine(Machine machine) {
		machine_.add(machine);
	}

	public final void addMachine(Machine[] machine) {
		for ( int i=0; i < machine.length; i++ ) {
			addMachine(machine[i]);
		}
	}

	public final int sizeMachine() {
		return machine_.size();
	}

	/**
	 * An index outside 0 to sizeMachine()-1 throws IndexOutOfBoundsException from the list.
	 */
	public final Machine getMachine(int index) {
		return (Machine)machine_.get(index);
	}

	public final void setMachine(int index, Machine machine) {
		machine_.set(index, machine);
	}

	public final void addMachine(int index, Machine machine) {
		machine_.add(index, machine);
	}

	public final void removeMachine(int index) {
		machine_.remove(index);
	}

	/**
	 * Removes only the first entry equal to the argument by equals; nothing happens if there is
	 * none.
	 */
	public final void removeMachine(Machine machine) {
		machine_.remove(machine);
	}

	public final void clearMachine() {
		machine_.clear();
	}

	// ======================
	// domain
	// ======================
	// element

	private java.util.List domain_ = new java.util.ArrayList();

	/**
	 * The domain accessors follow the same rules as the machine ones: arrays are new, elements are
	 * shared, and indexes must be in range.
	 */
	public final Domain[] getDomain() {
		Domain[] array = new Domain[domain_.size()];
		return (Domain[])domain_.toArray(array);
	}

	public final void setDomain(Domain[] domain) {
		domain_.clear();
		for ( int i=0; i < domain.length; i++ ) {
			addDomain(domain[i]);
		}
	}

	public final void setDomain(Domain domain) {
		domain_.clear();
		addDomain(domain);
	}

	public final void addDomain(Domain domain) {
		domain_.add(domain);
	}

	public final void addDomain(Domain[] domain) {
		for ( int i=0; i < domain.length; i++ ) {
			addDomain(domain[i]);
		}
	}

	public final int sizeDomain() {
		return domain_.size();
	}

	public final Domain getDomain(int index) {
		return (Domain)domain_.get(index);
	}

	public final void setDomain(int index, Domain domain) {
		domain_.set(index, domain);
	}

	public final void addDomain(int index, Domain domain) {
		domain_.add(index, domain);
	}

	public final void removeDomain(int index) {
		domain_.remove(index);
	}

	public final void removeDomain(Domain domain) {
		domain_.remove(domain);
	}

	public final void clearDomain() {
		domain_.clear();
	}


	// ======================
	// String Document I/F
	// ======================
	public String makeTextDocument() {
		// Returns only the element markup, with no XML declaration before it.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Example: name "x86_64", wordsize "64", null emulator and loader, no children gives <arch
	 * name="x86_64"><wordsize>64</wordsize></arch>. The name goes through escapeAttrQuot and text
	 * values through escapeCharData. The Writer and PrintWriter overloads must write the same
	 * markup.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<arch");
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("<wordsize>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getWordsize())));
		buffer.append("</wordsize>");
		if (emulator_ != null) {
			buffer.append("<emulator>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.append("</emulator>");
		}
		if (loader_ != null) {
			buffer.append("<loader>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
			buffer.append("</loader>");
		}
		int size = machine_.size();
		for ( int i = 0; i < size; i++) {
			Machine value = ((Machine)machine_.get(i));
			value.makeTextElement(buffer);
		}
		size = domain_.size();
		for ( int i = 0; i < size; i++) {
			Domain value = ((Domain)domain_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.append("</arch>");
	}

	/**
	 * Any IOException from the writer stops the output partway and reaches the caller.
	 */
	public void makeTextElement(java.io.Writer buffer) 
	throws java.io.IOException {
		buffer.write("<arch");
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("<wordsize>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getWordsize())));
		buffer.write("</wordsize>");
		if (emulator_ != null) {
			buffer.write("<emulator>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.write("</emulator>");
		}
		if (loader_ != null) {
			buffer.write("<loader>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
			buffer.write("</loader>");
		}
		int size = machine_.size();
		for ( int i = 0; i < size; i++) {
			Machine value = ((Machine)machine_.get(i));
			value.makeTextElement(buffer);
		}
		size = domain_.size();
		for ( int i = 0; i < size; i++) {
			Domain value = ((Domain)domain_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.write("</arch>");
	}

	/**
	 * PrintWriter does not throw on write errors; callers must use its checkError to find them.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<arch");
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("<wordsize>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getWordsize())));
		buffer.print("</wordsize>");
		if (emulator_ != null) {
			buffer.print("<emulator>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.print("</emulator>");
		}
		if (loader_ != null) {
			buffer.print("<loader>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getLoader())));
			buffer.print("</loader>");
		}
		int size = machine_.size();
		for ( int i = 0; i < size; i++) {
			Machine value = ((Machine)machine_.get(i));
			value.makeTextElement(buffer);
		}
		size = domain_.size();
		for ( int i = 0; i < size; i++) {
			Domain value = ((Domain)domain_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.print("</arch>");
	}

	/**
	 * Left empty because makeTextElement writes the only attribute, name, itself.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer)
	throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	// ======================
	// Adhoc
	// ======================

	public String getNameAsString() {
		// These getters convert through URelaxer.getString, the same conversion the text output
		// applies.
		return URelaxer.getString(getName());
	}

	public String getWordsizeAsString() {
		return URelaxer.getString(getWordsize());
	}

	public String getEmulatorAsString() {
		return URelaxer.getString(getEmulator());
	}

	public String getLoaderAsString() {
		return URelaxer.getString(getLoader());
	}

	/**
	 * The ByString setters store the string as given, with no check against the constants.
	 */
	public void setNameByString(String string) {
		setName(string);
	}

	public void setWordsizeByString(String string) {
		setWordsize(string);
	}

	public void setEmulatorByString(String string) {
		setEmulator(string);
	}

	public void setLoaderByString(String string) {
		setLoader(string);
	}

	/**
	 * Falls back to Object.toString when building the text throws, for example a runtime exception
	 * raised by a child.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	// =============================
	// RelaxerObject
	// =============================
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer.isTargetElement(element, "arch")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		// check attribute
		if ( ! URelaxer.hasAttributeHungry(target, "name")) {
			return false;
		}
		$match$ = true;
		if (!URelaxer.isMatchDataValuesAttr(element, "name", "token", new String[]{NAME_ARM, NAME_I686, NAME_IA64, NAME_MIPS, NAME_MIPSEL, NAME_PPC64, NAME_PPC, NAME_S390, NAME_SPARC, NAME_X86_64})) {
			return false;
		}
		// check element
		org.w3c.dom.Element child;
		child = target.popElement();
		if (child == null) {
			return false;
		}
		if (!URelaxer.isTargetElement(child, "wordsize")) {
			return false;
		}
		if (!URelaxer.isMatchDataValuesElement(element, "wordsize", "token", new String[]{WORDSIZE_31, WORDSIZE_32, WORDSIZE_64})) {
			return false;
		}
		$match$ = true;
		child = target.peekElement();
		// The child is popped only when its tag matches, so a missing optional element leaves the
		// next child for the following checks.
		if (child != null && URelaxer.isTargetElement(child, "emulator")) {
			child = target.popElement();
		}
		$match$ = true;
		child = target.peekElement();
		if (child != null && URelaxer.isTargetElement(child, "loader")) {
			child = target.popElement();
		}
		$match$ = true;
		// Each matching machine is popped, so the loop ends at the first child that is not a
		// machine.
		while (Machine.isMatchHungry(target)) {
			$match$ = true;
		}
		// At least one domain is required, unlike machines.
		if (!Domain.isMatchHungry(target)) {
			return false;
		}
		$match$ = true;
		while (Domain.isMatchHungry(target)) {
			$match$ = true;
		}
		// Any leftover child, such as a machine placed after a domain, makes the element fail.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged; the parse loops in init rely on this before they
	 * build from the stack.
	 */
	public static boolean isMatch(RStack stack) {
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so the isMatch checks of parent types can walk past this
	 * arch.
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
