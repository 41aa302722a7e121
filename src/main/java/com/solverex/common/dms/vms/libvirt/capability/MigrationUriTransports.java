/*
 * Maps a uri_transports XML element, a list of uri_transport text children, to an object that
 * holds those strings in document order. Parsing goes through UJAXP into a DOM Document, and init
 * then replaces the list with the strings URelaxer reads from the uri_transport children. The list
 * methods give indexed and bulk access to the strings, makeElement builds a DOM subtree, and the
 * makeTextElement overloads write the same content as markup. The static isMatch methods check the
 * element's shape and the children's values against the three token constants without building an
 * object.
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

public class MigrationUriTransports implements Serializable, Cloneable {

	/**
	 * Transport strings in document order; starts as an empty ArrayList from the initializer
	 * below, and init replaces it outright with the list URelaxer returns.
	 */
	private java.util.List uriTransport_;

	/**
	 * Token values passed to the value check in isMatch; the setters and adders take any string
	 * without checking against them.
	 */
	public static final java.lang.String URITRANSPORT_ESX = "esx";
	public static final java.lang.String URITRANSPORT_TCP = "tcp";
	public static final java.lang.String URITRANSPORT_XENMIGR = "xenmigr";

	{
		uriTransport_ = new java.util.ArrayList();
	}

	public MigrationUriTransports() {
	}

	public MigrationUriTransports(final MigrationUriTransports source) {
		setup(source);
	}

	public MigrationUriTransports(final RStack stack) {
		setup(stack);
	}

	public MigrationUriTransports(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public MigrationUriTransports(final Element element) {
		setup(element);
	}

	public MigrationUriTransports(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public MigrationUriTransports(final String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public MigrationUriTransports(final URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public MigrationUriTransports(final InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public MigrationUriTransports(final InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public MigrationUriTransports(final Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies through the array from getUriTransport, so the new object fills its own list and
	 * later edits on either side stay separate.
	 */
	public void setup(final MigrationUriTransports source) {
		setUriTransport(source.getUriTransport());
	}

	public void setup(final Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(final Element element) {
		init(element);
	}

	public void setup(final RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Replaces the list instead of appending, so calling setup again on an existing object
	 * discards the old entries.
	 */
	private void init(final Element element) {
		RStack stack = new RStack(element);
		uriTransport_ = URelaxer.getElementPropertyAsStringListByStack(stack, "uri_transport");
	}

	public Object clone() {
		return new MigrationUriTransports(this);
	}

	/**
	 * Writes one uri_transport child per entry through URelaxer, in list order.
	 */
	public void makeElement(final Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("uri_transports");
		URelaxer.setElementPropertyByStringList(element, "uri_transport", uriTransport_);
		parent.appendChild(element);
	}

	public void setup(final File file)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}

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

	/**
	 * Returns a new array sized to the list, so changing the array does not change this object.
	 */
	public final java.lang.String[] getUriTransport() {
		String[] array = new String[uriTransport_.size()];
		return (String[]) uriTransport_.toArray(array);
	}

	/**
	 * Clears first, so an empty array leaves the list empty; a null array throws
	 * NullPointerException at the length check after the list has already been cleared.
	 */
	public final void setUriTransport(final java.lang.String[] uriTransport) {
		uriTransport_.clear();
		for (int i = 0; i < uriTransport.length; i++) {
			addUriTransport(uriTransport[i]);
		}
	}

	/**
	 * Leaves exactly one entry, the given string.
	 */
	public final void setUriTransport(final java.lang.String uriTransport) {
		uriTransport_.clear();
		addUriTransport(uriTransport);
	}

	public final void addUriTransport(final java.lang.String uriTransport) {
		uriTransport_.add(uriTransport);
	}

	public final void addUriTransport(final java.lang.String[] uriTransport) {
		for (int i = 0; i < uriTransport.length; i++) {
			addUriTransport(uriTransport[i]);
		}
	}

	public final int sizeUriTransport() {
		return uriTransport_.size();
	}

	/**
	 * The index-based methods here follow List rules, throwing IndexOutOfBoundsException outside 0
	 * to size-1 (0 to size for add).
	 */
	public final java.lang.String getUriTransport(final int index) {
		return (String) uriTransport_.get(index);
	}

	public final void setUriTransport(final int index, final java.lang.String uriTransport) {
		uriTransport_.set(index, uriTransport);
	}

	public final void addUriTransport(final int index, final java.lang.String uriTransport) {
		uriTransport_.add(index, uriTransport);
	}

	public final void removeUriTransport(final int index) {
		uriTransport_.remove(index);
	}

	/**
	 * Removes only the first entry equal to the string; others with the same value stay.
	 */
	public final void removeUriTransport(final java.lang.String uriTransport) {
		uriTransport_.remove(uriTransport);
	}

	public final void clearUriTransport() {
		uriTransport_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Emits one uri_transport element per entry, with values escaped by URelaxer.escapeCharData;
	 * an empty list yields an empty uri_transports element.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		buffer.append("<");
		buffer.append("uri_transports");
		buffer.append(">");
		{
			int size = this.sizeUriTransport();
			for (int index = 0; index < size; index++) {
				buffer.append("<");
				buffer.append("uri_transport");
				buffer.append(">");
				buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getUriTransport(index))));
				buffer.append("</");
				buffer.append("uri_transport");
				buffer.append(">");
			}
		}
		buffer.append("</");
		buffer.append("uri_transports");
		buffer.append(">");
	}

	public void makeTextElement(final Writer buffer)
			throws IOException {
		buffer.write("<");
		buffer.write("uri_transports");
		buffer.write(">");
		{
			int size = this.sizeUriTransport();
			for (int index = 0; index < size; index++) {
				buffer.write("<");
				buffer.write("uri_transport");
				buffer.write(">");
				buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getUriTransport(index))));
				buffer.write("</");
				buffer.write("uri_transport");
				buffer.write(">");
			}
		}
		buffer.write("</");
		buffer.write("uri_transports");
		buffer.write(">");
	}

	public void makeTextElement(final PrintWriter buffer) {
		buffer.print("<");
		buffer.print("uri_transports");
		buffer.print(">");
		{
			int size = this.sizeUriTransport();
			for (int index = 0; index < size; index++) {
				buffer.print("<");
				buffer.print("uri_transport");
				buffer.print(">");
				buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getUriTransport(index))));
				buffer.print("</");
				buffer.print("uri_transport");
				buffer.print(">");
			}
		}
		buffer.print("</");
		buffer.print("uri_transports");
		buffer.print(">");
	}

	public void makeTextAttribute(final StringBuffer buffer) {
	}

	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	public void makeTextAttribute(final PrintWriter buffer) {
	}

	/**
	 * Builds a new array by running each entry through URelaxer.getString, one index at a time.
	 */
	public String[] getUriTransportAsString() {
		int size = this.sizeUriTransport();
		String[] buffer = new String[size];
		for (int index = 0; index < size; index++) {
			buffer[index] = URelaxer.getString(this.getUriTransport(index));
		}
		return buffer;
	}

	public String getUriTransportAsString(final int index) {
		return URelaxer.getString(this.getUriTransport(index));
	}

	/**
	 * Sets the first string, which clears the list, then appends the rest. An empty array skips
	 * all of this, so the list keeps its entries: with [tcp], passing {} still leaves [tcp],
	 * unlike setUriTransport(String[]), which would empty it.
	 */
	public void setUriTransportByString(String[] strings) {
		if (strings.length > 0) {
			String string = strings[0];
			this.setUriTransport(string);
			for (int i = 1; i < strings.length; i++) {
				string = strings[i];
				this.addUriTransport(string);
			}
		}
	}

	public void setUriTransportByString(int index, String value) {
		this.setUriTransport(index, value);
	}

	public void addUriTransportByString(String string) {
		this.addUriTransport(string);
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception error) {
			return super.toString();
		}
	}

	/**
	 * Requires at least one uri_transport child, then consumes more uri_transport children until
	 * another element appears, and passes only if nothing is left. For example two uri_transport
	 * children pass, while one uri_transport followed by some other element breaks out of the loop
	 * with that element still on the stack and returns false. Each uri_transport step also calls
	 * URelaxer.isMatchDataValuesElement with the three token constants.
	 */
	public static boolean isMatch(final Element element) {
		if (!URelaxer.isTargetElement(element, "uri_transports")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		{
			Element child;
			child = target.popElement();
			if (child == null) {
				return false;
			} else if (!URelaxer.isTargetElement(child, "uri_transport")) {
				return false;
			} else if (!URelaxer.isMatchDataValuesElement(element, "uri_transport", "token", URITRANSPORT_ESX, URITRANSPORT_TCP, URITRANSPORT_XENMIGR)) {
				return false;
			} else {
				$match$ = true;
			}
			{
				while ((child = target.peekElement()) != null) {
					if (URelaxer.isTargetElement(child, "uri_transport")) {
						if (!URelaxer.isMatchDataValuesElement(element, "uri_transport", "token", URITRANSPORT_ESX, URITRANSPORT_TCP, URITRANSPORT_XENMIGR)) {
							return false;
						} else {
							child = target.popElement();
							$match$ = true;
						}
					} else {
						break;
					}
				}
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
	 * Pops the element only on a match, so the caller advances past uri_transports exactly when it
	 * is valid.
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
