package com.solverex.common.dms.vms.libvirt.storagevol;

/**
 * One extent element with start and end attributes. Both values are kept as text, and nothing here
 * checks that they are numbers or that start is not after end.
 */
public class StorageVolumeSourceDeviceExtent implements java.io.Serializable, Cloneable {
	/**
	 * Construct a new object. This method will set any
	 * default values and populate any lists that need it.
	 */
	public StorageVolumeSourceDeviceExtent() {
		// Both defaults are empty strings, not null, so a new extent still writes start="" and
		// end="".
		start_ = "";
		end_ = "";
	}

	/**
	 * Construct a new object from another one.
	 * This is a <strong>deep copy</strong>.
	 */
	public StorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent _source) {
		// Both fields are immutable strings, so copying the references gives a full copy.
		setup(_source);
	}

	/**
	 * Construct a new object, using the given
	 * RStack object as source.
	 */
	public StorageVolumeSourceDeviceExtent(final RStack _stack) {
		// This constructor consumes the top element of the caller's stack.
		setup(_stack);
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Document as source.
	 */
	public StorageVolumeSourceDeviceExtent(final org.w3c.dom.Document _document) {
		setup(_document.getDocumentElement());
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Element as source.
	 */
	public StorageVolumeSourceDeviceExtent(final org.w3c.dom.Element _element) {
		setup(_element);
	}

	/**
	 * Construct a new object, using the given
	 * File as source.
	 */
	public StorageVolumeSourceDeviceExtent(final java.io.File _file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_file);
	}

	/**
	 * Construct a new object, using the given
	 * URI as source.
	 */
	public StorageVolumeSourceDeviceExtent(final String _uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_uri);
	}

	/**
	 * Construct a new object, using the given
	 * URL as source.
	 */
	public StorageVolumeSourceDeviceExtent(final java.net.URL _url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_url);
	}

	/**
	 * Construct a new object, using the given
	 * InputStream as source.
	 */
	public StorageVolumeSourceDeviceExtent(final java.io.InputStream _in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_in);
	}

	/**
	 * Construct a new object, using the given
	 * org.xml.sax.InputSource as source.
	 */
	public StorageVolumeSourceDeviceExtent(final org.xml.sax.InputSource _source)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_source);
	}

	/**
	 * Construct a new object, using the given
	 * java.io.Reader as source.
	 */
	public StorageVolumeSourceDeviceExtent(final java.io.Reader _reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_reader);
	}

	/**
	 * Construct a new object from another one.
	 * This is a <strong>deep copy</strong>. An alias for
	 * StorageVolumeSourceDeviceExtent(StorageVolumeSourceDeviceExtent).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(StorageVolumeSourceDeviceExtent)
	 */
	public void setup(final StorageVolumeSourceDeviceExtent _source) {
		setStart(_source.getStart());
		setEnd(_source.getEnd());
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Document as source. An alias for
	 * StorageVolumeSourceDeviceExtent(org.w3c.dom.Document).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(org.w3c.dom.Document)
	 */
	public void setup(final org.w3c.dom.Document _document) {
		setup(_document.getDocumentElement());
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Element as source. An alias for
	 * StorageVolumeSourceDeviceExtent(org.w3c.dom.Element).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(org.w3c.dom.Element)
	 */
	public void setup(final org.w3c.dom.Element _element) {
		init(_element);
	}

	/**
	 * Construct a new object, using the given
	 * RStack object as source. An alias for
	 * StorageVolumeSourceDeviceExtent(RStack).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(RStack)
	 */
	public void setup(final RStack _stack) {
		// This removes the element from the caller's stack. Device's read loop relies on this to
		// move forward.
		init(_stack.popElement());
	}

	/**
	 * Construct a new object, using the
	 * given org.w3c.dom.Element as source. An alias for
	 * StorageVolumeSourceDeviceExtent(RStack).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(RStack)
	 */
	private void init(final org.w3c.dom.Element _element) {
		RStack _rstack = new RStack(_element);
		{
			{
				// The value is kept exactly as written, with no parsing, so its units and format
				// pass through unchanged.
				start_ = URelaxer.getAttributePropertyAsString(_element, "start");
			}
		}
		{
			{
				end_ = URelaxer.getAttributePropertyAsString(_element, "end");
			}
		}
	}

	/**
	 * Construct a new object, using this object as source.
	 * This is the same as calling StorageVolumeSourceDeviceExtent(StorageVolumeSourceDeviceExtent).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(StorageVolumeSourceDeviceExtent)
	 */
	public Object clone() {
		// This builds through the copy constructor, not Object.clone, so the result is always this
		// exact class.
		return new StorageVolumeSourceDeviceExtent(this);
	}

	/**
	 * Convert the contents of this object to the
	 * specified parent element
	 */
	public void makeElement(final org.w3c.dom.Node _parent) {
		// When the parent is the Document itself, its getOwnerDocument() returns null, so it must
		// be used directly.
		final org.w3c.dom.Document _factory;
		if (_parent instanceof org.w3c.dom.Document) {
			_factory = (org.w3c.dom.Document) _parent;
		} else {
			_factory = _parent.getOwnerDocument();
		}

		final org.w3c.dom.Element _element = _factory.createElement("extent");
		// Each null attribute is left out on its own. Empty strings are still written.
		if (start_ != null) {
			URelaxer.setAttributePropertyByString(_element, "start", start_);
		}
		if (end_ != null) {
			URelaxer.setAttributePropertyByString(_element, "end", end_);
		}

		_parent.appendChild(_element);
	}

	/**
	 * Construct a new object, using the given
	 * File as source. An alias for
	 * StorageVolumeSourceDeviceExtent(File).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(java.io.File)
	 */
	public void setup(final java.io.File _file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_file.toURL());
	}

	/**
	 * Construct a new object, using the given
	 * URI as source. An alias for
	 * StorageVolumeSourceDeviceExtent(String).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(String)
	 */
	public void setup(final String _uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_uri, 0));
	}

	/**
	 * Construct a new object, using the given
	 * URL as source. An alias for
	 * StorageVolumeSourceDeviceExtent(URL).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(java.net.URL)
	 */
	public void setup(final java.net.URL _url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_url, 0));
	}

	/**
	 * Construct a new object, using the given
	 * InputStream as source. An alias for
	 * StorageVolumeSourceDeviceExtent(InputStream).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(java.io.InputStream)
	 */
	public void setup(final java.io.InputStream _in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_in, 0));
	}

	/**
	 * Construct a new object, using the given
	 * org.xml.sax.InputSource as source. An alias for
	 * StorageVolumeSourceDeviceExtent(org.xml.sax.InputSource).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(org.xml.sax.InputSource)
	 */
	public void setup(final org.xml.sax.InputSource _source)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_source, 0));
	}

	/**
	 * Construct a new object, using the given
	 * java.io.Reader as source. An alias for
	 * StorageVolumeSourceDeviceExtent(java.io.Reader).
	 *
	 *@see #StorageVolumeSourceDeviceExtent(java.io.Reader)
	 */
	public void setup(final java.io.Reader _reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_reader, 0));
	}

	/**
	 * Convert the contents of this object
	 * to a new XML document.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// The extent element becomes the document element.
		final org.w3c.dom.Document _document = UJAXP.makeDocument();
		makeElement(_document);
		return _document;
	}

	private String start_;
	/**
	 * Get the 'start' attribute value.
	 *
	 * @return the value
	 *
	 */
	public final String getStart() {
		return start_;
	}

	/**
	 * Set the 'start' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setStart(final String _value) {
		start_ = _value;
	}

	private String end_;
	/**
	 * Get the 'end' attribute value.
	 *
	 * @return the value
	 *
	 */
	public final String getEnd() {
		return end_;
	}

	/**
	 * Set the 'end' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setEnd(final String _value) {
		end_ = _value;
	}

	/**
	 * Convert the contents of this object
	 * to a new XML document in String form.
	 */
	public String makeTextDocument() {
		final StringBuffer _buffer = new StringBuffer();
		makeTextElement(_buffer);
		return new String(_buffer);
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final StringBuffer _buffer) {
		// This is never written as a self-closing tag. Example: start 0 and end 512 give <extent
		// start="0" end="512"></extent>.
		_buffer.append("<extent");
		if (start_ != null) {
			_buffer.append(" start=\"");
			_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
			_buffer.append("\"");
		}
		if (end_ != null) {
			_buffer.append(" end=\"");
			_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
			_buffer.append("\"");
		}
		_buffer.append(">");
		_buffer.append("</extent>");
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final java.io.Writer _buffer)throws java.io.IOException {
		// This must produce the same text as the StringBuffer version. An IOException can leave
		// partial output.
		_buffer.write("<extent");
		if (start_ != null) {
			_buffer.write(" start=\"");
			_buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
			_buffer.write("\"");
		}
		if (end_ != null) {
			_buffer.write(" end=\"");
			_buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
			_buffer.write("\"");
		}
		_buffer.write(">");
		_buffer.write("</extent>");
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final java.io.PrintWriter _buffer) {
		// This matches the other text forms. Write errors are not thrown and show only through
		// checkError().
		_buffer.print("<extent");
		if (start_ != null) {
			_buffer.print(" start=\"");
			_buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
			_buffer.print("\"");
		}
		if (end_ != null) {
			_buffer.print(" end=\"");
			_buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEnd())));
			_buffer.print("\"");
		}
		_buffer.print(">");
		_buffer.print("</extent>");
	}

	/**
	 * Convert the attributes of this object to the
	 * specific buffer.
	 */
	public void makeTextAttribute(final java.lang.StringBuffer _buffer) {
	}

	/**
	 * Convert the attributes of this object to the
	 * specific buffer.
	 */
	public void makeTextAttribute(final java.io.Writer _buffer)throws java.io.IOException {
	}

	/**
	 * Convert the attributes of this object to the
	 * specific buffer.
	 */
	public void makeTextAttribute(final java.io.PrintWriter _buffer) {
	}

	/**
	 * Get the 'start' attribute value.
	 *
	 * @return the value
	 *
	 */
	public String getStartAsString() {
		return URelaxer.getString(getStart());
	}

	/**
	 * Get the 'end' attribute value.
	 *
	 * @return the value
	 *
	 */
	public String getEndAsString() {
		return URelaxer.getString(getEnd());
	}

	/**
	 * Set the 'start' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public void setStartByString(final String _value) {
		setStart(_value);
	}

	/**
	 * Set the 'end' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public void setEndByString(final String _value) {
		setEnd(_value);
	}

	/**
	 * Return a textual representation of this
	 * attribute, element or object.
	 */
	public String toString() {
		// A serialization failure falls back to Object.toString().
		try {
			return makeTextDocument();
		} catch (final Exception _ex) {
		}
		return super.toString();
	}

	/**
	 * Test the given element to see if it matches
	 * this element.
	 */
	public static boolean isMatch(final org.w3c.dom.Element _element) {
		{
			// Only an element named extent can match.
			if (!(URelaxer.isTargetElement(_element, "extent"))) {
				return false;
			}
		}
		final RStack _rstack = new RStack(_element);
		boolean _match = false;
		{
			{
				// Both start and end are required. Missing either one rejects the element.
				if (!(URelaxer.hasAttributeHungry(_rstack, "start"))) {
					return false;
				}
				_match = true;
			}
		}
		{
			{
				if (!(URelaxer.hasAttributeHungry(_rstack, "end"))) {
					return false;
				}
				_match = true;
			}
		}

		// Any unconsumed content, such as a child element, rejects the extent.
		if (!(_rstack.isEmptyElement())) {
			return false;
		}
		return true;
	}

	/**
	 * Test the given element to see if it matches
	 * this element.
	 */
	public static boolean isMatch(final RStack _stack) {
		// Peeking leaves the stack unchanged. An empty stack gives null and no match.
		final org.w3c.dom.Element _element = _stack.peekElement();
		if (_element == null) {
			return false;
		}
		return isMatch(_element);
	}

	/**
	 * Test the given element to see if it matches
	 * this element, then remove the object from the stack.
	 * Usually you should use this method, as there is no
	 * actual reason to push the object back into the stack.
	 */
	public static boolean isMatchHungry(final RStack _stack) {
		final org.w3c.dom.Element _element = _stack.peekElement();
		if (_element == null) {
			return false;
		}
		// The element is popped only on a match, so a failed check does not change the stack.
		if (isMatch(_element)) {
			_stack.popElement();
			return true;
		}
		return false;
	}
}
