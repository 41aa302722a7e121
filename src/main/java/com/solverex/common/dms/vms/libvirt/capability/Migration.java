/*
 * Maps a migration_features XML element to a Java object and back, holding an optional live text
 * child and an optional nested MigrationUriTransports. Input from a file, URI, URL, stream,
 * InputSource or Reader is parsed by UJAXP into a DOM Document, whose root element then goes
 * through init to fill the fields. Output is either a DOM subtree built by makeElement or markup
 * text from the makeTextElement overloads, which all emit the same content. The static isMatch
 * methods check an element's shape without building an object, and a parent reader can use them to
 * decide whether to construct one.
 */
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

public class Migration implements Serializable, Cloneable {

	/**
	 * Text of the live child; null leaves the live child out of both makeElement and the text
	 * writers.
	 */
	private java.lang.String live_;

	/**
	 * Nested uri_transports content, or null when the element had none; copies made by the copy
	 * constructor or clone get their own clone of it.
	 */
	private MigrationUriTransports migrationUriTransports_;

	public Migration() {
	}

	public Migration(final Migration source) {
		setup(source);
	}

	public Migration(final RStack stack) {
		setup(stack);
	}

	public Migration(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public Migration(final Element element) {
		setup(element);
	}

	public Migration(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public Migration(final String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public Migration(final URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public Migration(final InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public Migration(final InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public Migration(final Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Shares the immutable live string but clones the transports, so editing the copy's list does
	 * not change the source; when the source has no transports, the field here is left as it was.
	 */
	public void setup(final Migration source) {
		setLive(source.getLive());
		if (source.migrationUriTransports_ != null) {
			this.setMigrationUriTransports((MigrationUriTransports) source.getMigrationUriTransports().clone());
		}
	}

	public void setup(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(final Element element) {
		init(element);
	}

	/**
	 * Pops the element from the caller's stack, so a parent reading its own children moves past
	 * migration_features before reading the next sibling.
	 */
	public void setup(final RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Both reads go through one RStack over the children, so live is taken first and
	 * uri_transports is only looked for among what remains; transports are read only when
	 * MigrationUriTransports.isMatch accepts the element now on top.
	 */
	private void init(final Element element) {
		RStack stack = new RStack(element);
		live_ = URelaxer.getElementPropertyAsStringByStack(stack, "live");
		if (MigrationUriTransports.isMatch(stack)) {
			this.setMigrationUriTransports(new MigrationUriTransports(stack));
		}
	}

	public Object clone() {
		return new Migration(this);
	}

	/**
	 * A Document needs its own branch because DOM getOwnerDocument returns null for a Document
	 * node, and elements must be created by the document they will join.
	 */
	public void makeElement(final Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("migration_features");
		if (live_ != null) {
			URelaxer.setElementPropertyByString(element, "live", live_);
		}
		if (migrationUriTransports_ != null) {
			migrationUriTransports_.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Turns the file into a URL and parses it through the URL overload.
	 */
	public void setup(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}

	/**
	 * Each parsing overload from here on builds a Document with UJAXP and reads its root element,
	 * so the root must itself be migration_features.
	 */
	public void setup(final String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(final URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(final InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(final InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(final Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
			throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final java.lang.String getLive() {
		return live_;
	}

	public final void setLive(final java.lang.String live) {
		this.live_ = live;
	}

	public final MigrationUriTransports getMigrationUriTransports() {
		return migrationUriTransports_;
	}

	public final void setMigrationUriTransports(final MigrationUriTransports migrationUriTransports) {
		this.migrationUriTransports_ = migrationUriTransports;
	}

	/**
	 * Builds the whole markup in memory; the result has no XML declaration, only the element.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the markup by hand in the same order as makeElement, skipping live when null and
	 * letting the transports append their own element inside.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		buffer.append("<");
		buffer.append("migration_features");
		buffer.append(">");
		if (this.live_ != null) {
			buffer.append("<");
			buffer.append("live");
			buffer.append(">");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getLive())));
			buffer.append("</");
			buffer.append("live");
			buffer.append(">");
		}
		if (this.migrationUriTransports_ != null) {
			this.migrationUriTransports_.makeTextElement(buffer);
		}
		buffer.append("</");
		buffer.append("migration_features");
		buffer.append(">");
	}

	public void makeTextElement(final Writer buffer)
			throws IOException {
		buffer.write("<");
		buffer.write("migration_features");
		buffer.write(">");
		if (this.live_ != null) {
			buffer.write("<");
			buffer.write("live");
			buffer.write(">");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getLive())));
			buffer.write("</");
			buffer.write("live");
			buffer.write(">");
		}
		if (this.migrationUriTransports_ != null) {
			this.migrationUriTransports_.makeTextElement(buffer);
		}
		buffer.write("</");
		buffer.write("migration_features");
		buffer.write(">");
	}

	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<");
		buffer.print("migration_features");
		buffer.print(">");
		if (this.live_ != null) {
			buffer.print("<");
			buffer.print("live");
			buffer.print(">");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getLive())));
			buffer.print("</");
			buffer.print("live");
			buffer.print(">");
		}
		if (this.migrationUriTransports_ != null) {
			this.migrationUriTransports_.makeTextElement(buffer);
		}
		buffer.print("</");
		buffer.print("migration_features");
		buffer.print(">");
	}

	/**
	 * Writes nothing; makeElement sets no attributes on this element either.
	 */
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	public void makeTextAttribute(final PrintWriter buffer) {
	}

	public String getLiveAsString() {
		return URelaxer.getString(getLive());
	}

	public void setLiveByString(String string) {
		this.setLive(string);
	}

	/**
	 * Falls back to Object.toString if building the text throws, so printing never propagates an
	 * exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception error) {
			return super.toString();
		}
	}

	/**
	 * Accepts migration_features whose children are an optional live, then an optional
	 * uri_transports that must itself match, and nothing else. For example live plus a valid
	 * uri_transports is consumed fully and passes, while an extra unknown child, or a
	 * uri_transports that fails its own isMatch and so is not popped, leaves something behind and
	 * returns false.
	 */
	public static boolean isMatch(final Element element) {
		if (!URelaxer.isTargetElement(element, "migration_features")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		Element child;
		child = target.peekElement();
		if (child != null) {
			if (URelaxer.isTargetElement(child, "live")) {
				child = target.popElement();
			}
		}
		$match$ = true;
		if (MigrationUriTransports.isMatchHungry(target)) {
		}
		if (!target.isEmptyElement()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the answer.
	 */
	public static boolean isMatch(final RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	/**
	 * Pops the element only on a match, letting a caller test an optional child and advance past
	 * it in one step.
	 */
	public static boolean isMatchHungry(final RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
