/*
 * Binds an XML interface element whose type attribute is "ethernet" to an object with type, name
 * and an optional BasicEthernetContentMac child. File, URI, URL, InputStream, InputSource and
 * Reader inputs become a Document through UJAXP.getDocument, and its root element goes to init;
 * the RStack path pops the element off the caller's stack and initialises from that. init reads
 * both attributes and builds the child only when BasicEthernetContentMac.isMatch accepts the new
 * RStack, so the field can stay null. Every output path, DOM or text, omits the child when it is
 * null, and the static isMatch methods test the element name and the ethernet type value.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

public class BareEthernetInterface implements
	java.io.Serializable,
	java.lang.Cloneable,
	IBridgeInterfaceBridgeChoice {
	// Class Data
	/** Type */
	public static final String TYPE_ETHERNET = "ethernet";
    private static final long serialVersionUID = 9183410879231761683L;
	// Instance Data
	/** Type Property */
    private String type_;
	/** Name Property */
    private String name_;
    /** basicEthernetContentMac */
    private BasicEthernetContentMac basicEthernetContentMac_;
    /**
     * Default C'tor
     */
    public BareEthernetInterface() {
	// Empty strings rather than null, so text output of a default instance still carries type=""
	// and name="", while the null MAC child is left out. Example: makeTextDocument on a new
	// instance gives <interface type="" name=""></interface>.
	this.type_ = "";
	this.name_ = "";
    }
    /**
     * Copy C'tor
     */
    public BareEthernetInterface(final BareEthernetInterface arg) {
    	// setup(BareEthernetInterface) clones the child when there is one, so the copies do not
    	// share it.
    	this.setup(arg);
	}
    /**
     * RStack C'tor
     */
    public BareEthernetInterface(final RStack stack) {
    	this.setup(stack);
    }
    /**
     * Document C'tor
     */
    public BareEthernetInterface(final org.w3c.dom.Document doc) {
		// Reads from the root element; it is not checked against isMatch here.
		this.setup(doc.getDocumentElement());
	}
    /**
     * Element C'tor
     */
    public BareEthernetInterface(final org.w3c.dom.Element arg) {
        // Goes straight to init; the element's name and type value are not validated.
        this.setup(arg);
    }
    /**
     * File C'tor
     */
    public
    BareEthernetInterface(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(file);
    }
    /**
     * String URI C'tor
     */
    public
    BareEthernetInterface(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(uri);
    }
    /**
     * URL C'tor
     */
    public
    BareEthernetInterface(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(url);
    }
    /**
     * InputStream C'tor
     */
    public
    BareEthernetInterface(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(in);
    }
    /**
     * InputSource C'tor
     */
    public
    BareEthernetInterface(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(is);
    }
    /**
     * Reader C'tor
     */
    public
    BareEthernetInterface(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(reader);
    }
    /**
     * Setup
     */
    public void setup(final BareEthernetInterface arg) {
    	// - type
		this.setType(
	    	arg.getType());
		// - name
		this.setName(
	    	arg.getName());
		// - basicEthernetContentMac
		if (arg.basicEthernetContentMac_ != null) {
        	// Deep copy through clone; if arg has no child this field keeps its current value,
        	// which is null in the copy constructor.
        	this.setBasicEthernetContentMac(
        	(BasicEthernetContentMac)
        	arg.getBasicEthernetContentMac().clone());
		}
	}
    /**
     * Setup
     */
    public void setup(final org.w3c.dom.Document doc) {
    	this.setup(doc.getDocumentElement());
    }
    /**
     * Setup
     */
    public void setup(final org.w3c.dom.Element element) {
    	// All DOM inputs meet here; after init the object keeps no reference to the element.
    	this.init(element);
    }
    /**
     * Setup from RStack
     */
    public void setup(final RStack stack) {
    	// Get the Element
    	final org.w3c.dom.Element element = stack.popElement();
    	// Set it up.
    	this.init(element);
    }
    /**
     * Initialize
     */
    private void
    init(final org.w3c.dom.Element element) {
    	// The child test and the child constructor share this RStack over the element: the
    	// constructor runs only after BasicEthernetContentMac.isMatch accepts it, so missing or
    	// non-matching content leaves basicEthernetContentMac_ null instead of failing.
    	RStack stack = new RStack(element);
    	// () - type
 		this.type_ =
 	    	URelaxer.getAttributePropertyAsString(
 			element,
 			"type");
 		// () - name
 		this.name_ =
 	    	URelaxer.getAttributePropertyAsString(
 			element,
 			"name");
 		// () - BasicEthernetContentMac
 		if (BasicEthernetContentMac.isMatch(stack)) {
 		this.setBasicEthernetContentMac(
 		new BasicEthernetContentMac(stack));
 		}
     }
    /**
     * Clone
     */
    public Object clone() {
	    // Built by the copy constructor, so the child is cloned rather than shared.
	    return (
	    Object) new BareEthernetInterface(this);
	}
    /**
     * Compose to Element
     */
    public void makeElement(org.w3c.dom.Node parent) {
    	final org.w3c.dom.Document doc;
    	// A Document has no owner document, so it creates the element itself; makeDocument relies
    	// on this to add the interface element as the root.
    	if (parent instanceof org.w3c.dom.Document) {
    		doc = (org.w3c.dom.Document)
    			parent;
    	}
    	else {
    		doc = parent.getOwnerDocument();
    		}
    	org.w3c.dom.Element element =
    		doc.createElement("interface");
		// - type
		if (this.type_ != null) {
		URelaxer.setAttributePropertyByString(element,
		"type",
		this.type_);
		}
		// - name
		if (this.name_ != null) {
		URelaxer.setAttributePropertyByString(element,
		"name",
		this.name_);
		}
		// - BasicEthernetContentMac
		if (this.basicEthernetContentMac_ != null) {
			// The child writes itself into the new element; with no child the element gets only
			// its attributes.
			this.basicEthernetContentMac_.makeElement(
			element);
		}
        // The parent changes only once the whole element is built.
        parent.appendChild(element);
    }
    /**
     * Setup (File)
     */
    public void setup(final java.io.File file) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // The file is read through its file: URL by the URL overload.
        this.setup(file.toURI().toURL());
    }
    /**
     * Setup (String URI)
     */
    public void setup(final String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // The document's root element must be the interface element, because setup(Document) reads
        // it without checking.
        org.w3c.dom.Document doc = UJAXP.getDocument(
        	uri,
        	0);
        this.setup(doc);
    }
    /**
     * Setup (URL)
     */
    public void setup(final java.net.URL url) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.getDocument(
        	url,
        	0);
        this.setup(doc);
    }
    /**
     * Setup (InputStream)
     */
    public void setup(final java.io.InputStream in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.getDocument(
        	in,
        	0);
        this.setup(doc);
    }
    /**
     * Setup (InputSource)
     */
    public void setup(final org.xml.sax.InputSource is) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.getDocument(
        	is,
        	0);
        this.setup(doc);
    }
    /**
     * Setup (Reader)
     */
    public void setup(final java.io.Reader reader) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.getDocument(
        	reader,
        	0);
        this.setup(doc);
    }
    /**
     * Compose as Document
     */
    public org.w3c.dom.Document makeDocument() throws
    javax.xml.parsers.ParserConfigurationException {
    	// makeElement on the document from UJAXP.makeDocument makes the interface element its
    	// root.
    	org.w3c.dom.Document doc =
    		UJAXP.makeDocument();
    	this.makeElement(doc);
    	return(doc);
    }
	/** Property "type" */
    public final String getType() {
        return(this.type_);
    }
    public final void setType(final String arg) {
        this.type_ = arg;
    }
	/** Property "name" */
    public final String getName() {
        return(this.name_);
    }
    public final void setName(final String arg) {
        this.name_ = arg;
    }
	/** Property "basicEthernetContentMac" */
    public final BasicEthernetContentMac getBasicEthernetContentMac() {
        return(this.basicEthernetContentMac_);
    }
    public final void setBasicEthernetContentMac(final BasicEthernetContentMac arg) {
        this.basicEthernetContentMac_ = arg;
    }
    /**
     * Compose as Text Document
     */
	public String
	makeTextDocument() {
		StringBuffer sb =
			new StringBuffer();
		this.makeTextElement(sb);
		return(
			new String(
				sb));
	}
    /**
     * Compose as Text Element
     */
	public void
	makeTextElement(StringBuffer sb) {
    	// Attribute names are written literally. Example: type "ethernet", name "eth0" and no MAC
    	// child give <interface type="ethernet" name="eth0"></interface>.
    	sb.append("<interface");
		// - type
    	if (this.type_ != null) {
    	sb.append(" ");
    	sb.append("type");
    	sb.append("=");
		sb.append("\"");
		// Values pass through getString and escapeAttrQuot before they are quoted; a null field
		// drops the whole attribute, while an empty string keeps it.
		sb.append(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getType())));
		sb.append("\"");
		}
		// - name
    	if (this.name_ != null) {
    	sb.append(" ");
    	sb.append("name");
    	sb.append("=");
		sb.append("\"");
		sb.append(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getName())));
		sb.append("\"");
		}
		// The start tag is closed with ">" and always paired with a separate end tag, even when
		// there is no child.
		sb.append(">");
		// <BasicEthernetContentMac>
		if (this.basicEthernetContentMac_ != null) {
			this.basicEthernetContentMac_.makeTextElement(
			sb);
		}
    	sb.append("</interface>");
	}
    /**
     * Compose as Text Element
     */
    public void
    makeTextElement(java.io.Writer w) throws java.io.IOException {
    	// Same layout as the StringBuffer overload; an IOException from the writer stops it with
    	// partial output already written.
    	w.write("<interface");
		// - type
    	if (this.type_ != null) {
    	w.write(" ");
    	w.write("type");
    	w.write("=");
		w.write("\"");
		w.write(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getType())));
		w.write("\"");
		}
		// - name
    	if (this.name_ != null) {
    	w.write(" ");
    	w.write("name");
    	w.write("=");
		w.write("\"");
		w.write(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getName())));
		w.write("\"");
		}
		w.write(">");
		// <BasicEthernetContentMac>
		if (this.basicEthernetContentMac_ != null) {
			this.basicEthernetContentMac_.makeTextElement(
			w);
		}
    	w.write("</interface>");
	}
	/**
	 * Compose as Text Element
	 */
	public void
	makeTextElement(java.io.PrintWriter w) {
    	// PrintWriter reports failures only through checkError, so this returns normally even if
    	// nothing reached the output.
    	w.print("<interface");
		// - type
    	if (this.type_ != null) {
    	w.print(" ");
    	w.print("type");
    	w.print("=");
		w.print("\"");
		w.print(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getType())));
		w.print("\"");
		}
		// - name
    	if (this.name_ != null) {
    	w.print(" ");
    	w.print("name");
    	w.print("=");
		w.print("\"");
		w.print(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getName())));
		w.print("\"");
		}
		w.print(">");
		// <BasicEthernetContentMac>
		if (this.basicEthernetContentMac_ != null) {
			this.basicEthernetContentMac_.makeTextElement(
			w);
		}
    	w.print("</interface>");
	}
    /**
     * Compose as Text Attribute
     */
	public void makeTextAttribute(StringBuffer sb) {
	}
    /**
     * Compose as Text Attribute
     */
    public void makeTextAttribute(final java.io.Writer w) throws
    java.io.IOException {
    }
    /**
     * Compose as Text Attribute
     */
    public void makeTextAttribute(final java.io.PrintWriter w) {
    }
    /**
     * Retrieve as String
     */
    public String
    getTypeAsString() {
    	// Applies getString to the raw field, the same conversion the text output uses.
    	return (
    			URelaxer.getString(
    			this.getType()));
    }
    public String
    getNameAsString() {
    	return (
    			URelaxer.getString(
    			this.getName()));
    }
    /**
     * Set by String
     */
    public void
    setTypeByString(String string) {
    	// Stores the string unchanged; nothing keeps type equal to "ethernet", and an element
    	// composed with another value would no longer pass isMatch.
    	this.setType(string);
    }
    public void
    setNameByString(String string) {
    	this.setName(string);
    }
	/**
	 * Composes the XML text; falls back to the default toString on failure.
	 */
	public String
	toString() {
		// Composing needs no child, since every use of it is null-checked, so a default instance
		// still prints; super.toString is used only if composing throws.
		try {
			return (
				this.makeTextDocument());
		}
		catch (final Exception e) {
			return (
				super.toString());
		}
	}
    /**
     * isMatch
     */
    public static boolean
    isMatch(final org.w3c.dom.Element element) {
    // RelaxNG Element local name
    if (!URelaxer.isTargetElement(
    element,
    "interface")) {
    // Each check returns false at its first failure, starting with the element's name.
    return(false);
    }
    // () - type
    if (!URelaxer.hasAttribute(
    element,
    "type")) {
    return(false);
    }
    // Only the element name and the type value decide the match; name and child content are
    // ignored. Example: <interface type="bond"> passes the name and presence checks but fails here
    // against TYPE_ETHERNET, while BareBondInterface.isMatch accepts it.
    if (!URelaxer.isMatchDataValuesAttr(
    element,
    "type",
    "token",
    BareEthernetInterface.TYPE_ETHERNET)) {
    return(false);
    }
    return(true);
    }
    /**
     * isMatch
     */
    public static boolean
    isMatch(final RStack stack) {
    // peekElement leaves the stack untouched, so the caller can try other candidates; a null peek
    // gives false.
    final org.w3c.dom.Element element = stack.peekElement();
    if (element == null) { // null check
    return(false);
    }
    return(isMatch(element));
    }
    /**
     * isMatchHungry
     */
    public static boolean
    isMatchHungry(final RStack stack) {
    final org.w3c.dom.Element element = stack.peekElement();
    if (element == null) { // null check
    return(false);
    }
    if (isMatch(element)) {
    // Consumes the element only on a match; on failure the stack is left as it was.
    stack.popElement();
    return(true);
    }
    return(false);
    }}
