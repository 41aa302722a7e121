/*
 * Maps a devices XML element to a Java object and back. Parsing enters through the constructors or
 * setup overloads. These turn a file, URL, stream, reader, input source or URI string into a DOM
 * document and lead to init, where an RInterleave matches the element's children against slots for
 * an optional emulator text child, any number of DomainDevicesChoice entries, an optional watchdog
 * and an optional memory balloon. Output goes the other way through makeElement (DOM) or the
 * makeTextElement overloads (text), which all write in the fixed order emulator, choices,
 * watchdog, balloon. Each non-null child object passed to an add or set method is linked to this
 * instance as its parent, which rGetParentRNode and rGetRNodes expose for tree walks.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Fields are plain mutable state with no synchronization; clone builds a deep copy through the
 * copy constructor, so the copy's child objects are new instances parented to the copy.
 */
public class DomainDevices implements Serializable, Cloneable, IRNSContainer, IRNode {

	private static final long serialVersionUID = 5747908149351217627L;

	// element
	private String emulator_;
	// element
	private final List<DomainDevicesChoice> domainDevicesChoice_;
	/**
	 * Optional single watchdog child; while it is null the element is left out of both DOM and
	 * text output.
	 */
	private DomainDeviceWatchDog domainDeviceWatchDog_;
	/**
	 * Optional single memory balloon child; null leaves it out of output, like the watchdog.
	 */
	private DomainDeviceMemBalloon domainDeviceMemBalloon_;

	/** namespace */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	/** parent relaxer */
	private IRNode parentRNode_;

	/** default constructor */
	public DomainDevices() {
		// Every constructor creates the list before calling setup, because the field is final and
		// the setup paths clear it or append to it.
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
	}

	/** copy constructor */
	public DomainDevices(final DomainDevices source) {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		// Deep copy of the source, see setup(DomainDevices).
		setup(source);
	}

	/** stack constructor */
	public DomainDevices(final RStack stack) {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(stack);
	}

	/** document constructor */
	public DomainDevices(final Document doc) {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		// Parsing starts from the root element; init matches its children and does not check the
		// root's own name.
		setup(doc.getDocumentElement());
	}

	/** element constructor */
	public DomainDevices(final Element element) {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(element);
	}

	/** file constructor */
	public DomainDevices(final File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		// The file is turned into a URI and then a URL, so a relative path resolves against the
		// JVM's working directory.
		setup(file);
	}

	/** uri constructor */
	public DomainDevices(final String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(uri);
	}

	/** url constructor */
	public DomainDevices(final URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(url);
	}

	/** input stream constructor */
	public DomainDevices(final InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(in);
	}

	/** input source constructor */
	public DomainDevices(final InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(is);
	}

	/** reader constructor */
	public DomainDevices(final Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		domainDevicesChoice_ = new ArrayList<DomainDevicesChoice>();
		setup(reader);
	}

	/** setup from DomainDevices */
	public void setup(final DomainDevices source) {
		// The emulator string is reused as is, since Java strings cannot change, while the child
		// objects below are cloned so edits to the copy do not reach the source.
		setEmulator(source.getEmulator());
		// Clearing first keeps a repeated setup on the same object from appending to entries left
		// by an earlier call.
		domainDevicesChoice_.clear();
		final int size = source.domainDevicesChoice_.size();
		for (int i = 0; i < size; i++) {
			// Each clone goes through addDomainDevicesChoice, which sets this object, not the
			// source, as its parent.
			addDomainDevicesChoice((DomainDevicesChoice) source
					.getDomainDevicesChoice(i).clone());
		}
		// Fields are read directly to test for null; a source without a watchdog leaves this
		// object's current watchdog as it is, and the balloon below works the same way.
		if (source.domainDeviceWatchDog_ != null) {
			setDomainDeviceWatchDog((DomainDeviceWatchDog) source
					.getDomainDeviceWatchDog().clone());
		}
		if (source.domainDeviceMemBalloon_ != null) {
			setDomainDeviceMemBalloon((DomainDeviceMemBalloon) source
					.getDomainDeviceMemBalloon().clone());
		}
	}

	/** setup from Document */
	public void setup(final Document doc) {
		setup(doc.getDocumentElement());
	}

	/** setup from Element */
	public void setup(final Element element) {
		init(element);
	}

	/** setup from RStack */
	public void setup(final RStack stack) {
		// popElement removes the element from the caller's stack, so the caller moves past it once
		// this object is built.
		init(stack.popElement());
	}

	/** initialize */
	private void init(final Element element) {
		// Parsing works on a new stack built from the element itself, apart from any stack the
		// caller holds.
		final RStack stack = new RStack(element);
		// Namespace declarations on the element are registered in this object's context before the
		// children are matched.
		rNSContext_.declareNamespace(element);
		final RInterleave interleave = new RInterleave(stack);
		// The second argument of each slot uses the usual occurrence notation: '?' for zero or
		// one, '*' for zero or more.
		interleave.addElementSlot("emulator", "?");
		interleave.addHedgeSlot(DomainDevicesChoice.class, "*");
		interleave.addElementSlot(DomainDeviceWatchDog.class, "?");
		interleave.addElementSlot(DomainDeviceMemBalloon.class, "?");
		// If the children do not fit the slots, nothing is assigned and every field keeps its
		// earlier value.
		if (interleave.isMatch()) {
			emulator_ = interleave.getElementPropertyAsString("emulator");
			// The array setter replaces the whole list and links each parsed choice to this object
			// as its parent.
			setDomainDevicesChoice((DomainDevicesChoice[]) interleave
					.getPropertyList(DomainDevicesChoice.class));
			setDomainDeviceWatchDog((DomainDeviceWatchDog) interleave
					.getProperty(DomainDeviceWatchDog.class));
			setDomainDeviceMemBalloon((DomainDeviceMemBalloon) interleave
					.getProperty(DomainDeviceMemBalloon.class));
		}
	}

	/** duplicate */
	@Override
	public Object clone() {
		return new DomainDevices(this);
	}

	/** make element */
	public void makeElement(final Node parent) {
		Document doc;
		// A Document parent takes the new element as its root; for any other node the element is
		// created by that node's owner document, as DOM requires nodes to come from the document
		// they join.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The empty namespace URI here matches the one isMatch tests for, so output written here
		// is accepted again when read back.
		final Element element = doc.createElementNS("", "devices");
		rNSContext_.setupNamespace(element);
		// Elements
		if (emulator_ != null) {
			URelaxer2
					.setElementPropertyByString(element, "", "emulator",
							emulator_, rNSContext_);
		}
		// Children are appended to the new element before it is attached to the parent, in the
		// same order the text writers use.
		final int size = domainDevicesChoice_.size();
		for (int i = 0; i < size; i++) {
			final DomainDevicesChoice value = domainDevicesChoice_.get(i);
			value.makeElement(element);
		}
		if (domainDeviceWatchDog_ != null) {
			domainDeviceWatchDog_.makeElement(element);
		}
		if (domainDeviceMemBalloon_ != null) {
			domainDeviceMemBalloon_.makeElement(element);
		}
		parent.appendChild(element);
	}

	/** setup from File */
	public void setup(final File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	/** setup from URI String */
	public void setup(final String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	/** setup from URL */
	public void setup(final URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	/** setup from InputStream */
	public void setup(final InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	/** setup from InputSource */
	public void setup(final InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/** setup from Reader */
	public void setup(final Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/** make document */
	public Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		// Builds a fresh empty document and makes the devices element its root.
		final Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/** @return namespace context */
	@Override
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/** set namespace context */
	public final void rSetRNSContext(final RNSContext rNSContext) {
		// Replacing the context changes the prefix used by later text output and the namespace set
		// on later DOM output.
		rNSContext_ = rNSContext;
	}

	/** @return emulator */
	public final String getEmulator() {
		return emulator_;
	}

	/**
	 * @param emulator
	 *            set emulator
	 */
	public final void setEmulator(final String emulator) {
		emulator_ = emulator;
	}

	/**
	 * @return all domainDevicesChoice
	 */
	public final DomainDevicesChoice[] getDomainDevicesChoice() {
		// The array is sized to the list, so toArray fills and returns it; with 3 entries the
		// result has length 3 and is a separate array, so changing its slots leaves the list as it
		// was.
		final DomainDevicesChoice array[] = new DomainDevicesChoice[domainDevicesChoice_
				.size()];
		return domainDevicesChoice_.toArray(array);
	}

	/** set domainDevicesChoice */
	public final void setDomainDevicesChoice(
			final DomainDevicesChoice[] domainDevicesChoice) {
		// Replaces rather than appends: afterwards the list holds exactly the array's entries in
		// order, and an empty array leaves it empty.
		domainDevicesChoice_.clear();
		for (int i = 0; i < domainDevicesChoice.length; i++) {
			addDomainDevicesChoice(domainDevicesChoice[i]);
		}
		for (int i = 0; i < domainDevicesChoice.length; i++) {
			domainDevicesChoice[i].rSetParentRNode(this);
		}
	}

	/** set domainDevicesChoice */
	public final void setDomainDevicesChoice(
			final DomainDevicesChoice domainDevicesChoice) {
		// With a null argument the list ends up holding one null entry, because List.add accepts
		// null; only the parent link is skipped.
		domainDevicesChoice_.clear();
		addDomainDevicesChoice(domainDevicesChoice);
		if (domainDevicesChoice != null) {
			domainDevicesChoice.rSetParentRNode(this);
		}
	}

	/** add domainDevicesChoice */
	public final void addDomainDevicesChoice(
			final DomainDevicesChoice domainDevicesChoice) {
		// Null is stored as given and gets no parent link.
		domainDevicesChoice_.add(domainDevicesChoice);
		if (domainDevicesChoice != null) {
			domainDevicesChoice.rSetParentRNode(this);
		}
	}

	/** add domainDevicesChoice list */
	public final void addDomainDevicesChoice(
			final DomainDevicesChoice[] domainDevicesChoice) {
		// Appends after the existing entries, unlike the array setter, which clears first.
		for (int i = 0; i < domainDevicesChoice.length; i++) {
			addDomainDevicesChoice(domainDevicesChoice[i]);
		}
		for (int i = 0; i < domainDevicesChoice.length; i++) {
			domainDevicesChoice[i].rSetParentRNode(this);
		}
	}

	/** count domainDevicesChoice */
	public final int sizeDomainDevicesChoice() {
		return domainDevicesChoice_.size();
	}

	/** @return indexed domainDevicesChoice */
	public final DomainDevicesChoice getDomainDevicesChoice(final int index) {
		// An index outside 0 to size minus 1 throws IndexOutOfBoundsException, as List.get does.
		return domainDevicesChoice_.get(index);
	}

	/** set indexed domainDevicesChoice */
	public final void setDomainDevicesChoice(final int index,
			final DomainDevicesChoice domainDevicesChoice) {
		domainDevicesChoice_.set(index, domainDevicesChoice);
		if (domainDevicesChoice != null) {
			domainDevicesChoice.rSetParentRNode(this);
		}
	}

	/** add indexed domainDevicesChoice */
	public final void addDomainDevicesChoice(final int index,
			final DomainDevicesChoice domainDevicesChoice) {
		// Inserts before the entry now at index, shifting later entries up; index may equal the
		// size to append at the end.
		domainDevicesChoice_.add(index, domainDevicesChoice);
		if (domainDevicesChoice != null) {
			domainDevicesChoice.rSetParentRNode(this);
		}
	}

	/** remove indexed domainDevicesChoice */
	public final void removeDomainDevicesChoice(final int index) {
		// Removes by position and shifts later entries down by one; the removed object is not
		// returned.
		domainDevicesChoice_.remove(index);
	}

	/** remove exact domainDevicesChoice */
	public final void removeDomainDevicesChoice(
			final DomainDevicesChoice domainDevicesChoice) {
		// Removes the first entry equal to the argument; DomainDevicesChoice does not override
		// equals, so this compares identity, and a missing entry leaves the list unchanged.
		domainDevicesChoice_.remove(domainDevicesChoice);
	}

	/** clear all domainDevicesChoice */
	public final void clearDomainDevicesChoice() {
		domainDevicesChoice_.clear();
	}

	/** @return DomainDeviceWatchDog */
	public final DomainDeviceWatchDog getDomainDeviceWatchDog() {
		return domainDeviceWatchDog_;
	}

	/**
	 * @param domainDeviceWatchDog
	 *            set DomainDeviceWatchDog
	 */
	public final void setDomainDeviceWatchDog(
			final DomainDeviceWatchDog domainDeviceWatchDog) {
		domainDeviceWatchDog_ = domainDeviceWatchDog;
		if (domainDeviceWatchDog != null) {
			domainDeviceWatchDog.rSetParentRNode(this);
		}
	}

	/** @return DomainDeviceMemBalloon */
	public final DomainDeviceMemBalloon getDomainDeviceMemBalloon() {
		return domainDeviceMemBalloon_;
	}

	/**
	 * @param domainDeviceMemBalloon
	 *            set DomainDeviceMemBalloon
	 */
	public final void setDomainDeviceMemBalloon(
			final DomainDeviceMemBalloon domainDeviceMemBalloon) {
		domainDeviceMemBalloon_ = domainDeviceMemBalloon;
		if (domainDeviceMemBalloon != null) {
			domainDeviceMemBalloon.rSetParentRNode(this);
		}
	}

	/** make text document */
	public String makeTextDocument() {
		// The result is only the element's markup, with no XML declaration in front.
		final StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/** make text element */
	public void makeTextElement(final StringBuffer buffer) {
		// The prefix bound to the empty namespace URI is looked up once and reused for both the
		// devices and emulator tags.
		final String prefix = rNSContext_.getPrefixByUri("");
		buffer.append("<");
		URelaxer.makeQName(prefix, "devices", buffer);
		// Namespace declarations are written inside the start tag, before the closing '>'.
		rNSContext_.makeNSMappings(buffer);
		buffer.append(">");
		// Elements
		if (emulator_ != null) {
			buffer.append("<");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.append(">");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.append("</");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.append(">");
		}
		// Choices go out in list order, then the watchdog, then the balloon, the same order
		// makeElement uses; the three text overloads must keep this order in step.
		final int size = domainDevicesChoice_.size();
		for (int i = 0; i < size; i++) {
			final DomainDevicesChoice value = domainDevicesChoice_.get(i);
			value.makeTextElement(buffer);
		}
		if (domainDeviceWatchDog_ != null) {
			domainDeviceWatchDog_.makeTextElement(buffer);
		}
		if (domainDeviceMemBalloon_ != null) {
			domainDeviceMemBalloon_.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "devices", buffer);
		buffer.append(">");
	}

	/** make text element */
	public void makeTextElement(final Writer buffer) throws java.io.IOException {
		// Same output as the StringBuffer overload, written to a Writer; IOExceptions from the
		// writer propagate to the caller.
		final String prefix = rNSContext_.getPrefixByUri("");
		buffer.write("<");
		URelaxer.makeQName(prefix, "devices", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.write(">");
		// Elements
		if (emulator_ != null) {
			buffer.write("<");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.write(">");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.write("</");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.write(">");
		}
		final int size = domainDevicesChoice_.size();
		for (int i = 0; i < size; i++) {
			final DomainDevicesChoice value = domainDevicesChoice_.get(i);
			value.makeTextElement(buffer);
		}
		if (domainDeviceWatchDog_ != null) {
			domainDeviceWatchDog_.makeTextElement(buffer);
		}
		if (domainDeviceMemBalloon_ != null) {
			domainDeviceMemBalloon_.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "devices", buffer);
		buffer.write(">");
	}

	/** make text element */
	public void makeTextElement(final PrintWriter buffer) {
		// Same output again; PrintWriter does not throw IOException, so write errors show up only
		// through its checkError.
		final String prefix = rNSContext_.getPrefixByUri("");
		buffer.print("<");
		URelaxer.makeQName(prefix, "devices", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(">");
		// Elements
		if (emulator_ != null) {
			buffer.print("<");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.print(">");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getEmulator())));
			buffer.print("</");
			URelaxer.makeQName(prefix, "emulator", buffer);
			buffer.print(">");
		}
		final int size = domainDevicesChoice_.size();
		for (int i = 0; i < size; i++) {
			final DomainDevicesChoice value = domainDevicesChoice_.get(i);
			value.makeTextElement(buffer);
		}
		if (domainDeviceWatchDog_ != null) {
			domainDeviceWatchDog_.makeTextElement(buffer);
		}
		if (domainDeviceMemBalloon_ != null) {
			domainDeviceMemBalloon_.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "devices", buffer);
		buffer.print(">");
	}

	/** make text attribute */
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	/** make text attribute */
	public void makeTextAttribute(final Writer buffer) throws java.io.IOException {
	}

	/** make text attribute */
	public void makeTextAttribute(final PrintWriter buffer) {
	}

	/** @return emulator text value */
	public String getEmulatorAsString() {

		return URelaxer.getString(getEmulator());
	}

	/** set emulator text value */
	public void setEmulatorByString(final String string) {

		setEmulator(string);
	}

	/** @return text form of this element */
	@Override
	public String toString() {
		// Any exception while building the text falls back to Object's default string.
		try {
			return makeTextDocument();
		} catch (final Exception e) {
			return super.toString();
		}
	}

	/** @return parent relaxer node */
	@Override
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/** set parent relaxer node */
	@Override
	public final void rSetParentRNode(final IRNode parentRNode) {
		// Only stores the link; it does not add this object to the parent's children.
		parentRNode_ = parentRNode;
	}

	/** @return child relaxer node list */
	@Override
	public IRNode[] rGetRNodes() {
		// Children are listed as choices in list order, then watchdog, then balloon; the emulator
		// string is not a node and is left out, and null entries in the choice list are copied as
		// they are.
		final List<IRNode> classNodes = new ArrayList<IRNode>();
		classNodes.addAll(domainDevicesChoice_);
		if (domainDeviceWatchDog_ != null) {
			classNodes.add(domainDeviceWatchDog_);
		}
		if (domainDeviceMemBalloon_ != null) {
			classNodes.add(domainDeviceMemBalloon_);
		}
		final IRNode result[] = new IRNode[classNodes.size()];
		return classNodes.toArray(result);
	}

	/** @return match or not */
	public static boolean isMatch(final Element element) {
		// Delegates to URelaxer2.isTargetElement with the empty namespace URI and the name
		// devices; the children are not inspected here.
		if (!URelaxer2.isTargetElement(element, "", "devices")) {
			return false;
		}
		return true;
	}

	/** @return match or not */
	public static boolean isMatch(final RStack stack) {
		// Peeks without consuming; a stack with no next element gives false.
		final Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/** @return match or not; pops the element on match */
	public static boolean isMatchHungry(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			// Pops only on a match, so a failed test leaves the stack as it was.
			stack.popElement();
			return true;
		} else
			return false;
	}
}
