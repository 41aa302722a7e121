/*
 * Holds the `format` child of a storage-pool source, whose only content is a type attribute, and
 * converts it between DOM elements, parsed XML and markup text. Every reader ends in init, which
 * copies the type attribute into type_. Every writer emits an empty `format` element and adds the
 * attribute only when type_ is not null. The TYPE_ constants name filesystem types a caller can
 * pass in, but nothing here checks that a stored value is one of them.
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

public class SourceFsFormatFormat implements Serializable, Cloneable {

	private static final long serialVersionUID = -7798822239727896850L;

	/**
	 * Candidate values for type_; setType and setTypeByString accept any string, including ones
	 * not in this list.
	 */
	public static final String TYPE_AUTO     = "auto";
	public static final String TYPE_EXT2     = "ext2";
	public static final String TYPE_EXT3     = "ext3";
	public static final String TYPE_EXT4     = "ext4";
	public static final String TYPE_UFS      = "ufs";
	public static final String TYPE_ISO9660  = "iso9660";
	public static final String TYPE_UDF      = "udf";
	public static final String TYPE_GFS      = "gfs";
	public static final String TYPE_GFS2     = "gfs2";
	public static final String TYPE_VFAT     = "vfat";
	public static final String TYPE_HFS_     = "hfs+";
	public static final String TYPE_XFS      = "xfs";
	public static final String TYPE_OCFS2    = "ocfs2";

	/**
	 * Null suppresses the type attribute on output; any non-null value, including the one set by
	 * the default constructor, is written.
	 */
	private String type_;

	public SourceFsFormatFormat() {
		type_ = "";
	}

	/**
	 * Strings are immutable, so sharing the source's type value still gives an independent copy.
	 */
	public SourceFsFormatFormat(SourceFsFormatFormat source) {
		setup(source);
	}

	public SourceFsFormatFormat(RStack stack) {
		setup(stack);
	}

	public SourceFsFormatFormat(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SourceFsFormatFormat(Element element) {
		setup(element);
	}

	public SourceFsFormatFormat(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SourceFsFormatFormat(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SourceFsFormatFormat(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SourceFsFormatFormat(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SourceFsFormatFormat(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SourceFsFormatFormat(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(SourceFsFormatFormat source) {
		setType(source.getType());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * The element it reads is popped, which is how SourceFs.init moves past the format child once
	 * isMatch has accepted it.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {

		// Replaces type_ with whatever URelaxer.getAttributePropertyAsString returns for the type
		// attribute; it is not checked against the TYPE_ constants.
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
	}

	public Object clone() {
		return new SourceFsFormatFormat(this);
	}

	public void makeElement(Node parent) {
		Document doc;

		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("format");


		// The DOM form sets the raw value through URelaxer, while the text forms below escape the
		// value themselves.
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}

		parent.appendChild(element);
	}

	/**
	 * The file is converted to a URL first, so files and URLs share one parsing path.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURI().toURL());
	}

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
	 * The format element becomes the root of a new document obtained from UJAXP.makeDocument.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();

		makeElement(doc);
		return doc;
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<format");

		// With type_ null the buffer receives exactly <format></format>. With TYPE_EXT4 the value
		// passes through URelaxer.getString and escapeAttrQuot and is placed between the quotes of
		// type="...".
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}

		buffer.append(">");
		buffer.append("</format>");
	}

	/**
	 * Same output as the StringBuffer version, written to a Writer; an IOException is passed to
	 * the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<format");

		if (type_ != null) {
			buffer.write(" type=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}

		buffer.write(">");
		buffer.write("</format>");
	}

	/**
	 * PrintWriter variant; PrintWriter does not throw IOException, so none is declared.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<format");

		if (type_ != null) {
			buffer.print(" type=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}

		buffer.print(">");
		buffer.print("</format>");
	}

	/**
	 * Empty: the type attribute is written inside makeTextElement instead.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Applies the same URelaxer.getString conversion the text writers use before escaping.
	 */
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	/**
	 * No parsing or validation: the string is stored exactly as given.
	 */
	public void setTypeByString(String string) {
		setType(string);
	}

	/**
	 * Falls back to the default Object text if building the markup throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Accepts any element that URelaxer.isTargetElement recognises as format, whatever its type
	 * value.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "format")) {
			return false;
		}

		return true;
	}

	/**
	 * Does not consume: a null from peekElement gives false, and a match leaves the element for
	 * the constructor to pop.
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
	 * Pops the format element on a match without building an object; on no match the stack is not
	 * popped.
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
