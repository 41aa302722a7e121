/*
 * Maps a storage-pool `source` element to an object and back: it can be read from a DOM element,
 * an RStack or parsed XML input, and written out as DOM nodes or as markup text. Every reading
 * path ends in init, which walks the children through a new RStack and fills one required device
 * part, then optional format, vendor and product parts in that order. Both writing paths emit the
 * parts in the same order, so a round trip keeps the child sequence. Every writer uses the device
 * part without a null check, so it must be set before any output.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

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

public class SourceFs implements Serializable, Cloneable {

	private static final long serialVersionUID = -1340169727874198598L;

	/**
	 * Required child: init assigns it on every call, and every output method uses it without
	 * checking for null.
	 */
	private SourceInfoDevice sourceInfoDevice_;
	/**
	 * Optional children: null means the element is left out of both the DOM and the text output.
	 */
	private SourceFsFormatFormat sourceFsFormatFormat_;
	private SourceInfoVendor sourceInfoVendor_;
	private SourceInfoProduct sourceInfoProduct_;

	public SourceFs() {

	}

	/**
	 * Deep copy: each present part is cloned rather than shared, so later changes to the source's
	 * parts do not reach this object.
	 */
	public SourceFs(SourceFs source) {
		setup(source);
	}

	public SourceFs(RStack stack) {
		setup(stack);
	}

	public SourceFs(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SourceFs(Element element) {
		setup(element);
	}

	public SourceFs(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SourceFs(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SourceFs(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SourceFs(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SourceFs(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SourceFs(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Only parts that are non-null in source are cloned and set. A part that is null there leaves
	 * this object's own value untouched rather than clearing it; on a freshly constructed object
	 * that value is still null.
	 */
	public void setup(SourceFs source) {
		if (source.sourceInfoDevice_ != null) {
			setSourceInfoDevice((SourceInfoDevice) source.getSourceInfoDevice().clone());
		}
		if (source.sourceFsFormatFormat_ != null) {
			setSourceFsFormatFormat((SourceFsFormatFormat) source.getSourceFsFormatFormat().clone());
		}
		if (source.sourceInfoVendor_ != null) {
			setSourceInfoVendor((SourceInfoVendor) source.getSourceInfoVendor().clone());
		}
		if (source.sourceInfoProduct_ != null) {
			setSourceInfoProduct((SourceInfoProduct) source.getSourceInfoProduct().clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * The element comes from stack.popElement(), so the caller's stack moves past it before its
	 * children are read.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		// A new RStack built over this element drives the matching of its children; the caller's
		// stack is not used for this.
		RStack stack = new RStack(element);
		// The device part is built without an isMatch test, so it is expected before the optional
		// parts.
		setSourceInfoDevice(new SourceInfoDevice(stack));
		// Each optional part is constructed only when its isMatch accepts the stack's current
		// element. Each test sees only what the earlier steps left on the stack, so the checks run
		// in this fixed sequence. A part absent from the element keeps any value it held before
		// this call.
		if (SourceFsFormatFormat.isMatch(stack)) {
			setSourceFsFormatFormat(new SourceFsFormatFormat(stack));
		}
		if (SourceInfoVendor.isMatch(stack)) {
			setSourceInfoVendor(new SourceInfoVendor(stack));
		}
		if (SourceInfoProduct.isMatch(stack)) {
			setSourceInfoProduct(new SourceInfoProduct(stack));
		}

	}

	public Object clone() {
		return new SourceFs(this);
	}

	public void makeElement(Node parent) {
		Document doc;

		// A Document has no owner document, so it is used directly; any other node supplies its
		// owner, so the new element belongs to the same tree.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("source");

		// Children are attached to the new element before it is appended to parent, in the order
		// init reads them.
		sourceInfoDevice_.makeElement(element);
		if (sourceFsFormatFormat_ != null) {
			sourceFsFormatFormat_.makeElement(element);
		}
		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeElement(element);
		}
		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeElement(element);
		}

		parent.appendChild(element);
	}

	/**
	 * The file is turned into a file: URL and parsed through the URL path.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

	/**
	 * The string is handed to UJAXP.getDocument as a URI; the parsed document's root element then
	 * goes through setup(Document).
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * The source element becomes the root of a new document obtained from UJAXP.makeDocument.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();

		makeElement(doc);
		return doc;
	}

	public final SourceInfoDevice getSourceInfoDevice() {
		return sourceInfoDevice_;
	}

	public final void setSourceInfoDevice(SourceInfoDevice sourceInfoDevice) {
		sourceInfoDevice_ = sourceInfoDevice;
	}

	public final SourceFsFormatFormat getSourceFsFormatFormat() {
		return sourceFsFormatFormat_;
	}

	public final void setSourceFsFormatFormat(SourceFsFormatFormat sourceFsFormatFormat) {
		sourceFsFormatFormat_ = sourceFsFormatFormat;
	}

	public final SourceInfoVendor getSourceInfoVendor() {
		return sourceInfoVendor_;
	}

	public final void setSourceInfoVendor(SourceInfoVendor sourceInfoVendor) {
		sourceInfoVendor_ = sourceInfoVendor;
	}

	public final SourceInfoProduct getSourceInfoProduct() {
		return sourceInfoProduct_;
	}

	public final void setSourceInfoProduct(SourceInfoProduct sourceInfoProduct) {
		sourceInfoProduct_ = sourceInfoProduct;
	}

	/**
	 * The result starts directly with <source, with no XML declaration, followed by the children's
	 * text and </source>.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<source");

		// The source element carries no attributes, so the start tag is closed straight away.
		buffer.append(">");
		sourceInfoDevice_.makeTextElement(buffer);
		if (sourceFsFormatFormat_ != null) {
			sourceFsFormatFormat_.makeTextElement(buffer);
		}
		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}
		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.append("</source>");
	}

	/**
	 * Same markup as the StringBuffer version, sent to a Writer; an IOException from the writer
	 * propagates to the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<source");

		buffer.write(">");
		sourceInfoDevice_.makeTextElement(buffer);
		if (sourceFsFormatFormat_ != null) {
			sourceFsFormatFormat_.makeTextElement(buffer);
		}
		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}
		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.write("</source>");
	}

	/**
	 * PrintWriter methods do not throw IOException, so this variant declares none.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<source");

		buffer.print(">");
		sourceInfoDevice_.makeTextElement(buffer);
		if (sourceFsFormatFormat_ != null) {
			sourceFsFormatFormat_.makeTextElement(buffer);
		}
		if (sourceInfoVendor_ != null) {
			sourceInfoVendor_.makeTextElement(buffer);
		}
		if (sourceInfoProduct_ != null) {
			sourceInfoProduct_.makeTextElement(buffer);
		}

		buffer.print("</source>");
	}

	/**
	 * Empty in all three variants, because source has no attributes to write.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * If writing fails, for instance with a NullPointerException when no device part is set, the
	 * default Object text is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Only the element name is tested, through URelaxer.isTargetElement with "source"; attributes
	 * and children are not examined.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "source")) {
			return false;
		}

		return true;
	}

	/**
	 * A null from peekElement yields false. Nothing is popped here, so the caller decides whether
	 * to consume the element.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;

		element = stack.peekElement();

		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	/**
	 * Like isMatch, but pops the element on a match, so a caller can step over a source element
	 * without building an object; when there is no match, nothing is popped.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;

		element = stack.peekElement();

		if (element == null) {
			return false;
		}

		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
