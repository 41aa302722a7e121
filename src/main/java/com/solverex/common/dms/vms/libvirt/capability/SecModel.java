/*
 * Maps a secmodel XML element with exactly two text children, model then doi, to an object and
 * back. Parsing goes through UJAXP into a DOM Document, and init reads the two children by
 * position from an RStack over the root element. Unlike optional fields, both values are written
 * by makeElement and by every makeTextElement overload even when empty, and the no-argument
 * constructor starts them as empty strings. The static isMatch methods check that the element has
 * model then doi and nothing else.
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

public class SecModel implements Serializable, Cloneable {

	private java.lang.String model_;

	private java.lang.String doi_;

	/**
	 * Starts both fields as empty strings; the other constructors set them only through setup.
	 */
	public SecModel() {
		model_ = "";
		doi_ = "";
	}

	public SecModel(final SecModel source) {
		setup(source);
	}

	public SecModel(final RStack stack) {
		setup(stack);
	}

	public SecModel(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public SecModel(final Element element) {
		setup(element);
	}

	public SecModel(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SecModel(final String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SecModel(final URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SecModel(final InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SecModel(final InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SecModel(final Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies both strings as they are, null included.
	 */
	public void setup(final SecModel source) {
		setModel(source.getModel());
		setDoi(source.getDoi());
	}

	public void setup(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(final Element element) {
		init(element);
	}

	/**
	 * Pops secmodel from the caller's stack, so a parent reader moves on to its next child
	 * afterward.
	 */
	public void setup(final RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Takes the first child as model and the second as doi without checking their names, so it
	 * depends on the order that isMatch checks.
	 */
	private void init(final Element element) {
		RStack stack = new RStack(element);
		model_ = URelaxer.getElementPropertyAsString(stack.popElement());
		doi_ = URelaxer.getElementPropertyAsString(stack.popElement());
	}

	public Object clone() {
		return new SecModel(this);
	}

	/**
	 * Writes model and doi with no null check, unlike optional fields elsewhere, so both children
	 * are always added.
	 */
	public void makeElement(final Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("secmodel");
		URelaxer.setElementPropertyByString(element, "model", model_);
		URelaxer.setElementPropertyByString(element, "doi", doi_);
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses it through the URL overload.
	 */
	public void setup(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}

	/**
	 * Each parsing overload from here on builds a Document with UJAXP and reads its root element,
	 * which must be secmodel.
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

	public final java.lang.String getModel() {
		return model_;
	}

	public final void setModel(final java.lang.String model) {
		this.model_ = model;
	}

	public final java.lang.String getDoi() {
		return doi_;
	}

	public final void setDoi(final java.lang.String doi) {
		this.doi_ = doi;
	}

	/**
	 * Builds the markup in memory, without an XML declaration.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Always writes both model and doi, in that order, each value passed through
	 * URelaxer.getString and escapeCharData; the Writer and PrintWriter overloads emit the same
	 * text.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		buffer.append("<");
		buffer.append("secmodel");
		buffer.append(">");
		buffer.append("<");
		buffer.append("model");
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getModel())));
		buffer.append("</");
		buffer.append("model");
		buffer.append(">");
		buffer.append("<");
		buffer.append("doi");
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getDoi())));
		buffer.append("</");
		buffer.append("doi");
		buffer.append(">");
		buffer.append("</");
		buffer.append("secmodel");
		buffer.append(">");
	}

	public void makeTextElement(final Writer buffer)
			throws IOException {
		buffer.write("<");
		buffer.write("secmodel");
		buffer.write(">");
		buffer.write("<");
		buffer.write("model");
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getModel())));
		buffer.write("</");
		buffer.write("model");
		buffer.write(">");
		buffer.write("<");
		buffer.write("doi");
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getDoi())));
		buffer.write("</");
		buffer.write("doi");
		buffer.write(">");
		buffer.write("</");
		buffer.write("secmodel");
		buffer.write(">");
	}

	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<");
		buffer.print("secmodel");
		buffer.print(">");
		buffer.print("<");
		buffer.print("model");
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getModel())));
		buffer.print("</");
		buffer.print("model");
		buffer.print(">");
		buffer.print("<");
		buffer.print("doi");
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getDoi())));
		buffer.print("</");
		buffer.print("doi");
		buffer.print(">");
		buffer.print("</");
		buffer.print("secmodel");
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

	/**
	 * Passes the raw value through URelaxer.getString, the same call the text writers use.
	 */
	public String getModelAsString() {
		return URelaxer.getString(getModel());
	}

	public String getDoiAsString() {
		return URelaxer.getString(getDoi());
	}

	public void setModelByString(String string) {
		this.setModel(string);
	}

	public void setDoiByString(String string) {
		this.setDoi(string);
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
	 * Accepts only the exact child sequence model, doi, with nothing after. For example doi before
	 * model fails the first name check, and a third child leaves the stack non-empty, so both
	 * return false.
	 */
	public static boolean isMatch(final Element element) {
		if (!URelaxer.isTargetElement(element, "secmodel")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		{
			Element child;
			child = target.popElement();
			if (child == null) {
				return false;
			} else if (!URelaxer.isTargetElement(child, "model")) {
				return false;
			} else {
				$match$ = true;
			}
			child = target.popElement();
			if (child == null) {
				return false;
			} else if (!URelaxer.isTargetElement(child, "doi")) {
				return false;
			} else {
				$match$ = true;
			}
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
	 * Pops the element only on a match, so the caller advances past secmodel exactly when it is
	 * valid.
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
