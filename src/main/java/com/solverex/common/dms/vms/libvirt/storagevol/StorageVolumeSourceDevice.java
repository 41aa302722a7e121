package com.solverex.common.dms.vms.libvirt.storagevol;

import java.util.List;

/**
 * <!--
 * A storage volume that is a physical disk partition, which
 *        includes:
 *  - path: path to the volume in the system, e.g.
 *             /dev/hda1
 *          - extent: sector range used on the disk. Contains start and
 *             end attributes details in bytes.
 *             (NB: Multiple extents are possible on a single disk,
 *                  however these expect supporting information from
 *                  the target path as well).
 * -->
 */
public class StorageVolumeSourceDevice implements java.io.Serializable, Cloneable {
	/**
	 * Construct a new object. This method will set any
	 * default values and populate any lists that need it.
	 */
	public StorageVolumeSourceDevice() {
		// The default path is an empty string, not null, so a new device still writes path="" on
		// output. The extent list starts empty.
		path_ = "";
	}

	/**
	 * Construct a new object from another one.
	 * This is a <strong>deep copy</strong>.
	 */
	public StorageVolumeSourceDevice(final StorageVolumeSourceDevice _source) {
		// The path string is shared, which is harmless because strings are immutable. Each extent
		// is cloned, so the copy and the source never share extent objects.
		setup(_source);
	}

	/**
	 * Construct a new object, using the given
	 * RStack object as source.
	 */
	public StorageVolumeSourceDevice(final RStack _stack) {
		// This constructor consumes the top element of the caller's stack. Check isMatch(RStack)
		// first if the stack may hold something else.
		setup(_stack);
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Document as source.
	 */
	public StorageVolumeSourceDevice(final org.w3c.dom.Document _document) {
		setup(_document.getDocumentElement());
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Element as source.
	 */
	public StorageVolumeSourceDevice(final org.w3c.dom.Element _element) {
		setup(_element);
	}

	/**
	 * Construct a new object, using the given
	 * File as source.
	 */
	public StorageVolumeSourceDevice(final java.io.File _file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_file);
	}

	/**
	 * Construct a new object, using the given
	 * URI as source.
	 */
	public StorageVolumeSourceDevice(final String _uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_uri);
	}

	/**
	 * Construct a new object, using the given
	 * URL as source.
	 */
	public StorageVolumeSourceDevice(final java.net.URL _url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_url);
	}

	/**
	 * Construct a new object, using the given
	 * InputStream as source.
	 */
	public StorageVolumeSourceDevice(final java.io.InputStream _in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_in);
	}

	/**
	 * Construct a new object, using the given
	 * org.xml.sax.InputSource as source.
	 */
	public StorageVolumeSourceDevice(final org.xml.sax.InputSource _source)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_source);
	}

	/**
	 * Construct a new object, using the given
	 * java.io.Reader as source.
	 */
	public StorageVolumeSourceDevice(final java.io.Reader _reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_reader);
	}

	/**
	 * Construct a new object from another one.
	 * This is a <strong>deep copy</strong>. An alias for
	 * StorageVolumeSourceDevice(StorageVolumeSourceDevice).
	 *
	 *@see #StorageVolumeSourceDevice(StorageVolumeSourceDevice)
	 */
	public void setup(final StorageVolumeSourceDevice _source) {
		// Both fields are overwritten, so calling setup on an object already in use replaces its
		// state instead of merging into it.
		setPath(_source.getPath());
		storageVolumeSourceDeviceExtent_.clear();
		// The size is read once, before the loop. The source must not change while it is being
		// copied.
		for (int _sourcestorageVolumeSourceDeviceExtent_size = _source.storageVolumeSourceDeviceExtent_.size(),
						_sourcestorageVolumeSourceDeviceExtent_index = 0;
				_sourcestorageVolumeSourceDeviceExtent_index < _sourcestorageVolumeSourceDeviceExtent_size;
				_sourcestorageVolumeSourceDeviceExtent_index++) {
			// Cloning here keeps later edits to the source's extents from showing up in this
			// object.
			addStorageVolumeSourceDeviceExtent((StorageVolumeSourceDeviceExtent) _source
							.getStorageVolumeSourceDeviceExtent(_sourcestorageVolumeSourceDeviceExtent_index).clone());
		}
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Document as source. An alias for
	 * StorageVolumeSourceDevice(org.w3c.dom.Document).
	 *
	 *@see #StorageVolumeSourceDevice(org.w3c.dom.Document)
	 */
	public void setup(final org.w3c.dom.Document _document) {
		setup(_document.getDocumentElement());
	}

	/**
	 * Construct a new object, using the given
	 * org.w3c.dom.Element as source. An alias for
	 * StorageVolumeSourceDevice(org.w3c.dom.Element).
	 *
	 *@see #StorageVolumeSourceDevice(org.w3c.dom.Element)
	 */
	public void setup(final org.w3c.dom.Element _element) {
		init(_element);
	}

	/**
	 * Construct a new object, using the given
	 * RStack object as source. An alias for
	 * StorageVolumeSourceDevice(RStack).
	 *
	 *@see #StorageVolumeSourceDevice(RStack)
	 */
	public void setup(final RStack _stack) {
		// This removes the element from the caller's stack, so one call takes up exactly one
		// sibling.
		init(_stack.popElement());
	}

	/**
	 * Construct a new object, using the
	 * given org.w3c.dom.Element as source. An alias for
	 * StorageVolumeSourceDevice(RStack).
	 *
	 *@see #StorageVolumeSourceDevice(RStack)
	 */
	private void init(final org.w3c.dom.Element _element) {
		RStack _rstack = new RStack(_element);
		{
			{
				path_ = URelaxer.getAttributePropertyAsString(_element, "path");
			}
		}
		// Extents read earlier are dropped, so re-reading an element replaces the list rather than
		// appending to it.
		storageVolumeSourceDeviceExtent_.clear();
		// Each new extent pops one element, which moves the loop forward. Reading stops at the
		// first child that is not a matching extent, and the children after it are ignored.
		while (StorageVolumeSourceDeviceExtent.isMatch(_rstack)) {
			addStorageVolumeSourceDeviceExtent(new StorageVolumeSourceDeviceExtent(_rstack));
		}
	}

	/**
	 * Construct a new object, using this object as source.
	 * This is the same as calling StorageVolumeSourceDevice(StorageVolumeSourceDevice).
	 *
	 *@see #StorageVolumeSourceDevice(StorageVolumeSourceDevice)
	 */
	public Object clone() {
		// This builds through the copy constructor, not Object.clone. The result is therefore
		// always a StorageVolumeSourceDevice, even when called on a subclass.
		return new StorageVolumeSourceDevice(this);
	}

	/**
	 * Convert the contents of this object to the
	 * specified parent element
	 */
	public void makeElement(final org.w3c.dom.Node _parent) {
		// makeDocument passes the Document itself. Its getOwnerDocument() returns null, so the
		// document must be used directly as the factory.
		final org.w3c.dom.Document _factory;
		if (_parent instanceof org.w3c.dom.Document) {
			_factory = (org.w3c.dom.Document) _parent;
		} else {
			_factory = _parent.getOwnerDocument();
		}

		final org.w3c.dom.Element _element = _factory.createElement("device");
		// A null path leaves the attribute out, while an empty path still writes path="".
		if (path_ != null) {
			URelaxer.setAttributePropertyByString(_element, "path", path_);
		}
		// Extents become children in list order, so the output keeps the order in which they were
		// read or added.
		for (int _storageVolumeSourceDeviceExtent_size = storageVolumeSourceDeviceExtent_.size(),
						_storageVolumeSourceDeviceExtent_index = 0;
				_storageVolumeSourceDeviceExtent_index < _storageVolumeSourceDeviceExtent_size;
				_storageVolumeSourceDeviceExtent_index++) {
			final StorageVolumeSourceDeviceExtent _value = (StorageVolumeSourceDeviceExtent) storageVolumeSourceDeviceExtent_.get(_storageVolumeSourceDeviceExtent_index);
			(_value).makeElement(_element);
		}

		// The element is attached only after it is fully built, so the parent never holds a partly
		// filled device.
		_parent.appendChild(_element);
	}

	/**
	 * Construct a new object, using the given
	 * File as source. An alias for
	 * StorageVolumeSourceDevice(File).
	 *
	 *@see #StorageVolumeSourceDevice(java.io.File)
	 */
	public void setup(final java.io.File _file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(_file.toURL());
	}

	/**
	 * Construct a new object, using the given
	 * URI as source. An alias for
	 * StorageVolumeSourceDevice(String).
	 *
	 *@see #StorageVolumeSourceDevice(String)
	 */
	public void setup(final String _uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_uri, 0));
	}

	/**
	 * Construct a new object, using the given
	 * URL as source. An alias for
	 * StorageVolumeSourceDevice(URL).
	 *
	 *@see #StorageVolumeSourceDevice(java.net.URL)
	 */
	public void setup(final java.net.URL _url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_url, 0));
	}

	/**
	 * Construct a new object, using the given
	 * InputStream as source. An alias for
	 * StorageVolumeSourceDevice(InputStream).
	 *
	 *@see #StorageVolumeSourceDevice(java.io.InputStream)
	 */
	public void setup(final java.io.InputStream _in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_in, 0));
	}

	/**
	 * Construct a new object, using the given
	 * org.xml.sax.InputSource as source. An alias for
	 * StorageVolumeSourceDevice(org.xml.sax.InputSource).
	 *
	 *@see #StorageVolumeSourceDevice(org.xml.sax.InputSource)
	 */
	public void setup(final org.xml.sax.InputSource _source)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(_source, 0));
	}

	/**
	 * Construct a new object, using the given
	 * java.io.Reader as source. An alias for
	 * StorageVolumeSourceDevice(java.io.Reader).
	 *
	 *@see #StorageVolumeSourceDevice(java.io.Reader)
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
		// The device element becomes the document element of the new document.
		final org.w3c.dom.Document _document = UJAXP.makeDocument();
		makeElement(_document);
		return _document;
	}

	private String path_;
	/**
	 * Get the 'path' attribute value.
	 *
	 * @return the value
	 *
	 */
	public final String getPath() {
		return path_;
	}

	/**
	 * Set the 'path' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setPath(final String _value) {
		path_ = _value;
	}

	/**
	 * Entries stay in document order. Callers add extents by reference, and nothing here checks
	 * their type or null.
	 */
	private List storageVolumeSourceDeviceExtent_ = new java.util.ArrayList();
	/**
	 * Get the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @return the value
	 *
	 */
	public final StorageVolumeSourceDeviceExtent[] getStorageVolumeSourceDeviceExtent() {
		// The array is new, but its elements are the stored extents themselves. Changing one of
		// them changes this object.
		final StorageVolumeSourceDeviceExtent[] _array = new StorageVolumeSourceDeviceExtent[storageVolumeSourceDeviceExtent_.size()];
		return (StorageVolumeSourceDeviceExtent[]) storageVolumeSourceDeviceExtent_.toArray(_array);
	}

	/**
	 * Set the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setStorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent[] _value) {
		// The list is cleared before the array is read. A null array therefore throws only after
		// the old extents are already gone.
		storageVolumeSourceDeviceExtent_.clear();
		for (int _index = 0; _index < _value.length; _index++) {
			addStorageVolumeSourceDeviceExtent(_value[_index]);
		}
	}

	/**
	 * Set the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setStorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent _value) {
		// This replaces the whole list with a single entry.
		storageVolumeSourceDeviceExtent_.clear();
		addStorageVolumeSourceDeviceExtent(_value);
	}

	/**
	 * Add a 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void addStorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent _value) {
		// This stores the reference without copying it, so later changes to the passed extent are
		// visible here.
		storageVolumeSourceDeviceExtent_.add(_value);
	}

	/**
	 * Add a 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void addStorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent[] _value) {
		for (int _index = 0; _index < _value.length; _index++) {
			addStorageVolumeSourceDeviceExtent(_value[_index]);
		}
	}

	/**
	 * Get the size of the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @return the size
	 *
	 */
	public final int sizeStorageVolumeSourceDeviceExtent() {
		return storageVolumeSourceDeviceExtent_.size();
	}

	/**
	 * Get the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @return the value
	 *
	 */
	public final StorageVolumeSourceDeviceExtent getStorageVolumeSourceDeviceExtent(final int _index) {
		return (StorageVolumeSourceDeviceExtent) storageVolumeSourceDeviceExtent_.get(_index);
	}

	/**
	 * Set the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void setStorageVolumeSourceDeviceExtent(final int _index, final StorageVolumeSourceDeviceExtent _value) {
		// The index must be from 0 to size-1, or List.set throws IndexOutOfBoundsException.
		storageVolumeSourceDeviceExtent_.set(_index, _value);
	}

	/**
	 * Add a 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 * @param _value the value
	 *
	 */
	public final void addStorageVolumeSourceDeviceExtent(final int _index, final StorageVolumeSourceDeviceExtent _value) {
		// The index may be from 0 to size, where size appends. Entries at and after the index move
		// up by one.
		storageVolumeSourceDeviceExtent_.add(_index, _value);
	}

	/**
	 * Remove the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 */
	public final void removeStorageVolumeSourceDeviceExtent(final int _index) {
		// This removes by position, and later entries move down by one.
		storageVolumeSourceDeviceExtent_.remove(_index);
	}

	/**
	 * Remove the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 */
	public final void removeStorageVolumeSourceDeviceExtent(final StorageVolumeSourceDeviceExtent _value) {
		// Extent does not override equals, so this removes only the first entry that is the same
		// object.
		storageVolumeSourceDeviceExtent_.remove(_value);
	}

	/**
	 * Remove the 'StorageVolumeSourceDeviceExtent' element value.
	 *
	 */
	public final void clearStorageVolumeSourceDeviceExtent() {
		storageVolumeSourceDeviceExtent_.clear();
	}

	/**
	 * Convert the contents of this object
	 * to a new XML document in String form.
	 */
	public String makeTextDocument() {
		// The result is just the element's markup, with no XML declaration.
		final StringBuffer _buffer = new StringBuffer();
		makeTextElement(_buffer);
		return new String(_buffer);
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final StringBuffer _buffer) {
		// The open and close tags are always written, even with no extents, for example <device
		// path=""></device>.
		_buffer.append("<device");
		if (path_ != null) {
			_buffer.append(" path=\"");
			// Escaping the quote character keeps the value inside the double-quoted attribute.
			_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			_buffer.append("\"");
		}
		_buffer.append(">");
		// Example: path /dev/sda1 with one extent from 0 to 512 gives <device
		// path="/dev/sda1"><extent start="0" end="512"></extent></device>.
		for (int _storageVolumeSourceDeviceExtent_size = storageVolumeSourceDeviceExtent_.size(),
						_storageVolumeSourceDeviceExtent_index = 0;
				_storageVolumeSourceDeviceExtent_index < _storageVolumeSourceDeviceExtent_size;
				_storageVolumeSourceDeviceExtent_index++) {
			final StorageVolumeSourceDeviceExtent _value = (StorageVolumeSourceDeviceExtent) storageVolumeSourceDeviceExtent_.get(_storageVolumeSourceDeviceExtent_index);
			(_value).makeTextElement(_buffer);
		}
		_buffer.append("</device>");
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final java.io.Writer _buffer)throws java.io.IOException {
		// This must produce the same text as the StringBuffer version. An IOException partway
		// through leaves partial output in the writer.
		_buffer.write("<device");
		if (path_ != null) {
			_buffer.write(" path=\"");
			_buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			_buffer.write("\"");
		}
		_buffer.write(">");
		for (int _storageVolumeSourceDeviceExtent_size = storageVolumeSourceDeviceExtent_.size(),
						_storageVolumeSourceDeviceExtent_index = 0;
				_storageVolumeSourceDeviceExtent_index < _storageVolumeSourceDeviceExtent_size;
				_storageVolumeSourceDeviceExtent_index++) {
			final StorageVolumeSourceDeviceExtent _value = (StorageVolumeSourceDeviceExtent) storageVolumeSourceDeviceExtent_.get(_storageVolumeSourceDeviceExtent_index);
			(_value).makeTextElement(_buffer);
		}
		_buffer.write("</device>");
	}

	/**
	 * Convert the contents of this object to the
	 * specified buffer.
	 */
	public void makeTextElement(final java.io.PrintWriter _buffer) {
		// This matches the other text forms. PrintWriter does not throw on write errors; it only
		// records them for checkError().
		_buffer.print("<device");
		if (path_ != null) {
			_buffer.print(" path=\"");
			_buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			_buffer.print("\"");
		}
		_buffer.print(">");
		for (int _storageVolumeSourceDeviceExtent_size = storageVolumeSourceDeviceExtent_.size(),
						_storageVolumeSourceDeviceExtent_index = 0;
				_storageVolumeSourceDeviceExtent_index < _storageVolumeSourceDeviceExtent_size;
				_storageVolumeSourceDeviceExtent_index++) {
			final StorageVolumeSourceDeviceExtent _value = (StorageVolumeSourceDeviceExtent) storageVolumeSourceDeviceExtent_.get(_storageVolumeSourceDeviceExtent_index);
			(_value).makeTextElement(_buffer);
		}
		_buffer.print("</device>");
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
	 * Get the 'path' attribute value.
	 *
	 * @return the value
	 *
	 */
	public String getPathAsString() {
		// This goes through the same conversion used for text output.
		return URelaxer.getString(getPath());
	}

	/**
	 * Set the 'path' attribute value.
	 *
	 * @param _value the value
	 *
	 */
	public void setPathByString(final String _value) {
		setPath(_value);
	}

	/**
	 * Return a textual representation of this
	 * attribute, element or object.
	 */
	public String toString() {
		// Any exception from serialization is dropped, and Object.toString() is returned instead.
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
			// Only an element named device can match.
			if (!(URelaxer.isTargetElement(_element, "device"))) {
				return false;
			}
		}
		// The checks below consume from a local stack over this element, not from any caller's
		// stack.
		final RStack _rstack = new RStack(_element);
		boolean _match = false;
		{
			{
				// A device element without a path attribute does not match.
				if (!(URelaxer.hasAttributeHungry(_rstack, "path"))) {
					return false;
				}
				_match = true;
			}
		}
		// Any number of extents is accepted, including none.
		while (StorageVolumeSourceDeviceExtent.isMatchHungry(_rstack)) {
			_match = true;
		}

		// Anything left unconsumed by the checks above makes the element fail to match.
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
		// Peeking leaves the stack unchanged. An exhausted stack gives null, which does not match.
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
		// The element is popped only on a match. On a failed match the stack is left as it was.
		if (isMatch(_element)) {
			_stack.popElement();
			return true;
		}
		return false;
	}
}
