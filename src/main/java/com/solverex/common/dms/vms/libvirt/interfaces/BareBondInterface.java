/*
 * Binds an XML interface element whose type attribute is "bond" to an object that holds type, name
 * and one BondElement child. File, URI, URL, stream, InputSource and Reader inputs are parsed by
 * UJAXP.getDocument into a Document, whose root element goes to init; the RStack path pops the
 * element off the caller's stack first. init reads both attributes and then always builds a
 * BondElement from a new RStack over the element. The object is written back out as a DOM element
 * (makeElement, makeDocument) or as text (makeTextElement, toString), and the static isMatch
 * methods check for the interface name and the bond type value.
 */
package com.solverex.common.dms.vms.libvirt.interfaces;

public class BareBondInterface implements
	java.io.Serializable,
	java.lang.Cloneable,
	IBridgeInterfaceBridgeChoice {
	// Class Data
	/** Type */
	public static final String TYPE_BOND = "bond";
    private static final long serialVersionUID = -227236090959578027L;
	// Instance Data
	/** Type Property */
    private String type_;
	/** Name Property */
    private String name_;
    /** bondElement */
    private BondElement bondElement_;
    /**
     * Default C'tor
     */
    public BareBondInterface() {
	// Both attributes start as empty strings while bondElement_ starts null; an instance built
	// this way needs setBondElement before it is composed, because makeElement and makeTextElement
	// call into bondElement_ with no null check.
	this.type_ = "";
	this.name_ = "";
    }
    /**
     * Copy C'tor
     */
    public BareBondInterface(final BareBondInterface arg) {
    	// Delegates to setup(BareBondInterface), which clones the child BondElement so the two
    	// objects do not share it.
    	this.setup(arg);
	}
    /**
     * RStack C'tor
     */
    public BareBondInterface(final RStack stack) {
    	this.setup(stack);
    }
    /**
     * Document C'tor
     */
    public BareBondInterface(final org.w3c.dom.Document doc) {
		// Uses the document's root element, so the Document must have one for init to read.
		this.setup(doc.getDocumentElement());
	}
    /**
     * Element C'tor
     */
    public BareBondInterface(final org.w3c.dom.Element arg) {
        this.setup(arg);
    }
    /**
     * File C'tor
     */
    public
    BareBondInterface(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(file);
    }
    /**
     * String URI C'tor
     */
    public
    BareBondInterface(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(uri);
    }
    /**
     * URL C'tor
     */
    public
    BareBondInterface(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(url);
    }
    /**
     * InputStream C'tor
     */
    public
    BareBondInterface(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(in);
    }
    /**
     * InputSource C'tor
     */
    public
    BareBondInterface(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(is);
    }
    /**
     * Reader C'tor
     */
    public
    BareBondInterface(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
       this.setup(reader);
    }
    /**
     * Setup
     */
    public void setup(final BareBondInterface arg) {
    	// - type
		this.setType(
	    	arg.getType());
		// - name
		this.setName(
	    	arg.getName());
		// - bondElement
		if (arg.bondElement_ != null) {
        	// Deep copy of the child through its clone; when arg has no BondElement this object's
        	// field is left as it was, which for the copy constructor means null.
        	this.setBondElement(
        	(BondElement)
        	arg.getBondElement().clone());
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
    	// Element and Document inputs both end up in init; nothing is read from the DOM after init
    	// returns.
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
    	// The new RStack is built on this element and handed to the BondElement constructor, which
    	// takes its content from it; the two attributes are read straight from the element
    	// instead.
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
 		// () - BondElement
		this.setBondElement(
		new BondElement(stack));
     }
    /**
     * Clone
     */
    public Object clone() {
	    // Built by the copy constructor, so the BondElement is cloned too rather than shared.
	    return (
	    Object) new BareBondInterface(this);
	}
    /**
     * Compose to Element
     */
    public void makeElement(org.w3c.dom.Node parent) {
    	final org.w3c.dom.Document doc;
    	// A Document has no owner document, so when the parent is the Document itself it creates
    	// the element directly; makeDocument relies on this to make the interface element the
    	// root.
    	if (parent instanceof org.w3c.dom.Document) {
    		doc = (org.w3c.dom.Document)
    			parent;
    	}
    	else {
    		doc = parent.getOwnerDocument();
    		}
    	// The element gets its attributes and then its BondElement child before it is attached to
    	// anything.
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
		// - BondElement
		this.bondElement_.makeElement(element);
        // Appending last means the parent is untouched if bondElement_.makeElement throws, for
        // example with bondElement_ still null.
        parent.appendChild(element);
    }
    /**
     * Setup (File)
     */
    public void setup(final java.io.File file) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a file: URL and reads it through the URL overload.
        this.setup(file.toURI().toURL());
    }
    /**
     * Setup (String URI)
     */
    public void setup(final String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // The parsed document goes through setup(Document), so its root element must be the
        // interface element.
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
    	// UJAXP.makeDocument supplies the document; makeElement then adds the interface element to
    	// it as its root.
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
	/** Property "bondElement" */
    public final BondElement getBondElement() {
        return(this.bondElement_);
    }
    public final void setBondElement(final BondElement arg) {
        this.bondElement_ = arg;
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
    	// Attribute names are written literally here, with no namespace context. Example: type
    	// "bond" and name "bond0" give <interface type="bond" name="bond0">, then the BondElement
    	// text, then </interface>.
    	sb.append("<interface");
		// - type
    	if (this.type_ != null) {
    	sb.append(" ");
    	sb.append("type");
    	sb.append("=");
		sb.append("\"");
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
		// The start tag is always closed with ">" and paired with a separate end tag, even if the
		// BondElement writes nothing.
		sb.append(">");
		// <BondElement>
		this.bondElement_.makeTextElement(sb);
    	sb.append("</interface>");
	}
    /**
     * Compose as Text Element
     */
    public void
    makeTextElement(java.io.Writer w) throws java.io.IOException {
    	// Same output as the StringBuffer overload; an IOException from the writer stops it with
    	// part of the text already written.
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
		// <BondElement>
		this.bondElement_.makeTextElement(w);
    	w.write("</interface>");
	}
	/**
	 * Compose as Text Element
	 */
	public void
	makeTextElement(java.io.PrintWriter w) {
    	// PrintWriter does not throw on I/O failure, so this returns normally even when output
    	// fails; check the writer's checkError afterwards.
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
		// <BondElement>
		this.bondElement_.makeTextElement(w);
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
    	// Applies getString to the raw field, matching the conversion the text output uses.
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
    	// Stores the string unchanged; nothing here keeps type equal to "bond", and an element
    	// composed with another value would not pass isMatch.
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
		// Any exception from composing, such as a NullPointerException when bondElement_ is null,
		// falls back to Object's class-name-and-hash form.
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
    // Each check returns false at the first failure, starting with the element's name.
    return(false);
    }
    // () - type
    if (!URelaxer.hasAttribute(
    element,
    "type")) {
    return(false);
    }
    // The type value is compared with TYPE_BOND under the token datatype; name and child content
    // are never inspected. Example: <interface type="ethernet"> passes the name and presence
    // checks but fails here, and an interface with no type fails the check before.
    if (!URelaxer.isMatchDataValuesAttr(
    element,
    "type",
    "token",
    BareBondInterface.TYPE_BOND)) {
    return(false);
    }
    return(true);
    }
    /**
     * isMatch
     */
    public static boolean
    isMatch(final RStack stack) {
    // peekElement leaves the stack as it is, so this only tests the next element; a null peek
    // answers false.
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
    // The element is popped only on a match, so a failed test leaves the stack unchanged for the
    // next candidate.
    stack.popElement();
    return(true);
    }
    return(false);
    }}
