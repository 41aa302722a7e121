package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * {@link Address} is created by the converter from the following element...
 * <pre>
 * {@code
 * <address>
 * </address>
 *
 * }
 * </pre>
 * the following is annotation of elements constructing the element. the letter # specifies the
 * repeat count (e.g. 0 <= x). the letter ? specifies, its element is optional. the letter ! is
 * required that the element is appeared only once. the following is summary of annotation.
 *  ? : [0/1]
 *  * : [0/n]
 * {@code
 *  } : [1/n]
 *  ! : [1/1]
 *
 * ? <address
 *     type = ! string (pci, drive, virtio-serial)
 *     >
 * ?   <pciAddress />
 * ?   <driveAddress />
 * ?   <virtioSerialAddress />
 * ?   <usbPortAddress />
 * ? </address>
 *
 */
public class  Address
    implements  Serializable,Cloneable,IRNSContainer, IRNode
{

	/**
	 * Kept fixed so serialized instances stay readable while the serialized fields are unchanged.
	 */
	private static final long serialVersionUID =  -7637952548414462048L;
    /**
     * name space
     */
	private RNSContext rNSContext_ = new RNSContext(this, "");
    /**
     * type property
     */
	private  String type_;
    /**
    * pciAddress element
    */
	private  PciAddress pciAddress_;
    /**
    * driveAddress element
    */
	private  DriveAddress driveAddress_;
    /**
    * virtioSerialAddress element
    */
	private  VirtioSerialAddress virtioSerialAddress_;
    /**
    * usbPortAddress element
    */
	private  UsbPortAddress usbPortAddress_;
	/**
	 * parent relative node
	 */
	private  IRNode parentRNode_;
	/**
	 * The type attribute is a free string. setType and parsing accept any value, and these
	 * constants are not checked against it.
	 */
	public static final String TYPE_PCI = "pci";    /**
    * property value
    */
	public static final String TYPE_DRIVE = "drive";    /**
    * property value
    */
	public static final String TYPE_VIRTIO_SERIAL = "virtio-serial";


    /**
    * default constructor.
    */
	public  Address() {
    	// Starting with "" rather than null means makeElement and makeTextElement emit an empty
    	// type attribute for a default-built object. Only a null type suppresses the attribute.
    	type_ = "";
    }

    /**
    * copy constructor.
    * @param source source object
    */
	public Address(final Address source) {
         setup(source);
    }

    public Address(final RStack stack) {
    	setup(stack);
    }

    /**
    * constructor.
    * @param doc source document
    */
    public Address(final Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
    * constructor.
    * @param element element
    */
    public Address(final Element element) {
        setup(element);
    }

    /**
    * constructor.
    * @param file source file
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
    * constructor.
    * @param uri URI
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
    * constructor.
    * @param url source URL
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
    * constructor.
    * @param in input stream
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
    * constructor.
    * @param is input source
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
    * constructor.
    * @param reader buffered character input stream
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Address(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
    * Make a copy of the object.
    * @param source source object
    */
    public void setup(final Address source) {
    	// The copy gets clones of each child, so later edits to either object do not reach the
    	// other. The setters re-point each clone's parent at this copy. The namespace context and
    	// parent link are not copied: the copy keeps the empty context from its field initializer
    	// and has no parent.
    	setType(source.getType());
        if (source.pciAddress_ !=  null) {
            setPciAddress((PciAddress)source.getPciAddress().clone());
        }
        if (source.driveAddress_ !=  null) {
            setDriveAddress((DriveAddress)source.getDriveAddress().clone());
        }
        if (source.virtioSerialAddress_ !=  null) {
            setVirtioSerialAddress((VirtioSerialAddress)source.getVirtioSerialAddress().clone());
        }
        if (source.usbPortAddress_ !=  null) {
            setUsbPortAddress((UsbPortAddress)source.getUsbPortAddress().clone());
        }
    }

    /**
    * Parse the document and make to the values.
    * @param doc input document
    */
    public void setup(final Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
    * Parse the element and make to the values.
    * @param element input element
    */
    public void setup(final Element element) {
        init(element);
    }

    /**
    * Parse the stack and make to the values.
    * @param stack input stack
    */
    public void setup(final RStack stack) {
    	// The address element is popped, so it is consumed from the caller's stack. Its children
    	// are read from a separate stack in init.
    	init(stack.popElement());
    }

    /**
    * init routine.
    */
    private void init(final Element element) {
		// Children are read from a fresh stack over this element, tested once each in the order
		// pci, drive, virtio-serial, usb. makeElement writes them in the same order, so parsing
		// and writing again keeps child order. Changing one order without the other changes
		// round-trip output.
		RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
    	type_ = URelaxer.getAttributePropertyAsString(element, "type");
        // Fields are only assigned on a match, so calling setup on an already filled object keeps
        // any child that the new element lacks. type_ is always replaced.
        if (PciAddress.isMatch(stack)) {
            setPciAddress(new PciAddress(stack));
        }
        if (DriveAddress.isMatch(stack)) {
            setDriveAddress(new DriveAddress(stack));
        }
        if (VirtioSerialAddress.isMatch(stack)) {
            setVirtioSerialAddress(new VirtioSerialAddress(stack));
        }
        if (UsbPortAddress.isMatch(stack)) {
            setUsbPortAddress(new UsbPortAddress(stack));
        }
    }

    /**
    * Clone.
    * @return returned the object's clone
    */
    public Object clone() {
        return new Address(this);
    }

    /**
    * Element value  Construct the object from the values.
    * @param parent parent node
    */
    public void makeElement(final Node parent) {
		// A Document's getOwnerDocument() returns null under the DOM, so a Document parent must be
		// used directly to create the element.
		Document doc;		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
        Element element;        element = doc.createElementNS("","address");
		rNSContext_.setupNamespace(element);
        if (type_ !=  null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);

        }
        if (pciAddress_ !=  null) {
            pciAddress_.makeElement(element);

        }
        if (driveAddress_ !=  null) {
            driveAddress_.makeElement(element);

        }
        if (virtioSerialAddress_ !=  null) {
            virtioSerialAddress_.makeElement(element);

        }
        if (usbPortAddress_ !=  null) {
            usbPortAddress_.makeElement(element);

        }
        // The element is attached only after its attribute and children are in place, so a failure
        // part way leaves the parent unchanged.
        parent.appendChild(element);
    }

    /**
    * Parse the document and make to the values.
    * @param file input file
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final File file) throws IOException, SAXException, ParserConfigurationException{
        // Goes through the URL overload so files and URLs share one parsing path.
        setup(file.toURI().toURL());
    }

    /**
    * Parse the document and make to the values.
    * @param uri input URI
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
    * Parse the document and make to the values.
    * @param url input URL
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(url, 2));
    }

    /**
    * Parse the document and make to the values.
    * @param in input stream
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(in, 2));
    }

    /**
    * Parse the document and make to the values.
    * @param is input source
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(is, 2));
    }

    /**
    * Parse the document and make to the values.
    * @param reader buffered character input stream
    * @throws java.io.IOException I/O exception
    * @throws SAXException SAX exception
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
    * Makes a document from the object's values.
    * @return document
    * @throws javax.xml.parsers.ParserConfigurationException parser configuration exception
    */
    public Document makeDocument() throws ParserConfigurationException {
        // The new document gets this address as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // Properties
    /**
     * Gets name space
     * @return returned name space
     */
    public  final RNSContext rGetRNSContext() {
    	return rNSContext_;
    }

    /**
     * Sets name space
     * @param rNSContext new name space
     */
    public final void rSetRNSContext(final RNSContext rNSContext) {
    	rNSContext_ = rNSContext;
    }

    /**
     * Gets type(property)
     * @return returned type
     */
    public final String getType() {
        return type_;
    }

    /**
     * Sets type(property)
     * @param type new type
     */
    public final void setType(final String type) {
    	type_ = type;
    }

    /**
     * Gets pciAddress(element)
     * @return returned pciAddress
     */
    public  final PciAddress getPciAddress() {
    	return pciAddress_;
    }

    /**
     * Sets pciAddress(element)
     * @param pciAddress new pciAddress
     */
    public final void setPciAddress(final PciAddress pciAddress) {
    	// Each setter links a non-null child back to this node as its parent. Passing null just
    	// clears the field.
    	pciAddress_ = pciAddress;
        if (pciAddress != null) {
            pciAddress.rSetParentRNode(this);
        }
    }

    /**
     * Gets driveAddress(element)
     * @return returned driveAddress
     */
    public  final DriveAddress getDriveAddress() {
    	return driveAddress_;
    }

    /**
     * Sets driveAddress(element)
     * @param driveAddress new driveAddress
     */
    public final void setDriveAddress(final DriveAddress driveAddress) {
    	driveAddress_ = driveAddress;
        if (driveAddress != null) {
            driveAddress.rSetParentRNode(this);
        }
    }

    /**
     * Gets virtioSerialAddress(element)
     * @return returned virtioSerialAddress
     */
    public  final VirtioSerialAddress getVirtioSerialAddress() {
    	return virtioSerialAddress_;
    }

    /**
     * Sets virtioSerialAddress(element)
     * @param virtioSerialAddress new virtioSerialAddress
     */
    public final void setVirtioSerialAddress(final VirtioSerialAddress virtioSerialAddress) {
    	virtioSerialAddress_ = virtioSerialAddress;
        if (virtioSerialAddress != null) {
            virtioSerialAddress.rSetParentRNode(this);
        }
    }

    /**
     * Gets usbPortAddress(element)
     * @return returned usbPortAddress
     */
    public  final UsbPortAddress getUsbPortAddress() {
    	return usbPortAddress_;
    }

    /**
     * Sets usbPortAddress(element)
     * @param usbPortAddress new usbPortAddress
     */
    public final void setUsbPortAddress(final UsbPortAddress usbPortAddress) {
    	usbPortAddress_ = usbPortAddress;
        if (usbPortAddress != null) {
            usbPortAddress.rSetParentRNode(this);
        }
    }

    /**
     * Makes the text value from the object's data.
     * @return text value
     */
    public  String makeTextDocument() {
       StringBuffer buffer = new StringBuffer();
       makeTextElement(buffer);
       return new String(buffer);
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer  text buffer
     */
    public  void makeTextElement(final StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "address", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ !=  null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            // The value is escaped for a double-quoted attribute, since the quote character is
            // written literally around it.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        // Children add to the start tag through their makeTextAttribute, before ">" closes it. No
        // child content goes between the tags, so the element is always written with start and end
        // tags and nothing inside.
        if (pciAddress_ !=  null) {
            pciAddress_.makeTextAttribute(buffer);
        }
        if (driveAddress_ !=  null) {
            driveAddress_.makeTextAttribute(buffer);
        }
        if (virtioSerialAddress_ !=  null) {
            virtioSerialAddress_.makeTextAttribute(buffer);
        }
        if (usbPortAddress_ !=  null) {
            usbPortAddress_.makeTextAttribute(buffer);
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "address", buffer);
        buffer.append(">");
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer  text buffer
     * @throws java.io.IOException I/O exception
     */
    public  void makeTextElement(final Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        // This must stay in step with the StringBuffer and PrintWriter overloads. All three write
        // the same text.
        buffer.write("<");
        URelaxer.makeQName(prefix, "address", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ !=  null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (pciAddress_ !=  null) {
            pciAddress_.makeTextAttribute(buffer);
        }
        if (driveAddress_ !=  null) {
            driveAddress_.makeTextAttribute(buffer);
        }
        if (virtioSerialAddress_ !=  null) {
            virtioSerialAddress_.makeTextAttribute(buffer);
        }
        if (usbPortAddress_ !=  null) {
            usbPortAddress_.makeTextAttribute(buffer);
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "address", buffer);
        buffer.write(">");
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer  text buffer
     */
    public  void makeTextElement(final PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "address", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ !=  null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (pciAddress_ !=  null) {
            pciAddress_.makeTextAttribute(buffer);
        }
        if (driveAddress_ !=  null) {
            driveAddress_.makeTextAttribute(buffer);
        }
        if (virtioSerialAddress_ !=  null) {
            virtioSerialAddress_.makeTextAttribute(buffer);
        }
        if (usbPortAddress_ !=  null) {
            usbPortAddress_.makeTextAttribute(buffer);
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "address", buffer);
        buffer.print(">");
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer text buffer
     */
    public  void makeTextAttribute(final StringBuffer buffer) {
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer text buffer
     * @throws java.io.IOException I/O exception
     */
    public  void makeTextAttribute(final Writer buffer) throws IOException {
    }

    /**
     * Makes the text value from the object's data.
     * @param buffer text buffer
     */
    public  void makeTextAttribute(final PrintWriter buffer) {
    }

    /**
     * Converts {@code type} to String data type
     * @return converted string value
     * @see #setType
     */
    public  String getTypeAsString() {
    	return URelaxer.getString(this.getType());
    }

    /**
     * Make from the text value to {@code type}.
     * @param string source string
     * @see #getType
     */
    public  void setTypeByString(final String string) {
    	this.setType(string);
    }

    /**
     * Get the text value of this data type
     * @return text value
     */
    public String toString() {
        // Any exception while rendering falls back to Object.toString, so toString itself never
        // throws from here.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
    	return parentRNode_;
    }

    public final void rSetParentRNode(final IRNode parentRNode) {
    	parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {
    	// Order is pci, drive, virtio-serial, usb. Absent children are skipped, so an address with
    	// no children gives an empty array, never null.
    	List<IRNode> classNodes = new ArrayList<IRNode>();
    	if (pciAddress_ != null) {
    		classNodes.add(pciAddress_);
    	}
    	if (driveAddress_ != null) {
    		classNodes.add(driveAddress_);
    	}
    	if (virtioSerialAddress_ != null) {
    		classNodes.add(virtioSerialAddress_);
    	}
    	if (usbPortAddress_ != null) {
    		classNodes.add(usbPortAddress_);
    	}
    	IRNode[] nodes = new IRNode[classNodes.size()];
    	return classNodes.toArray(nodes);
    }

	public static boolean isMatch(final Element element) {
		// Matches an element named "address" in the empty namespace only.
		if (! URelaxer2.isTargetElement(element, "", "address")) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(final RStack stack) {
		// Only peeks, so a match leaves the stack unchanged for the constructor that follows. An
		// empty stack yields false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(final RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Consumes the element only on a match. A non-matching element stays on the stack for
			// the next candidate.
			stack.popElement();
			return true;
		}
		return false;
	}

}
