/*
 * Maps three XML attributes, controller, bus and port, onto string fields and back again.
 * setup(RStack) reads them from the stack's current context element and reports each one to the
 * stack through consumeAttribute. makeElement writes the non-null ones onto an existing element,
 * and makeTextAttribute appends them as attribute text, with names written through the shared
 * RNSContext. The class emits no element of its own: every makeTextElement overload is empty, so
 * makeTextDocument and toString give an empty string. isMatch and isMatchHungry accept a stack by
 * checking for the controller attribute alone.
 */
package com.solverex.common.dms.vms.libvirt.domain;

public class VirtioSerialAddress implements
	java.io.Serializable,
	java.lang.Cloneable,
	IRNSContainer,
	IRNode {
    private static final long serialVersionUID = 9035524853843523198L;
    /**
     * Namespace context that makeTextAttribute uses to write each attribute name through
     * makeQName; rSetRNSContext replaces it as a whole.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    private String controller_;
    private String bus_;
    private String port_;

    /**
     * Set only through rSetParentRNode and read only by rGetParentRNode in this class.
     */
    private IRNode parentRNode_;

    /**
     * Default C'tor
     */
    public VirtioSerialAddress() {
	// Only controller gets a default here; bus and port stay null until set, so makeElement and
	// makeTextAttribute skip them on a fresh instance.
	this.controller_ = "";
    }
    /**
     * Copy C'tor
     */
    public VirtioSerialAddress(final VirtioSerialAddress arg) {
    	// Copies the three string references through the setters; the namespace context and parent
    	// link are not copied, so the copy keeps the fresh RNSContext from its field initializer
    	// and a null parent.
    	this.setup(arg);
	}
    /**
     * RStack C'tor
     */
    public VirtioSerialAddress(final RStack stack) {
    	// Reads attributes from the element the stack currently points at, through
    	// getContextElement, rather than popping one off.
    	this.setup(stack);
    }
    /**
     * Setup
     */
    public void setup(final VirtioSerialAddress arg) {
    	// - controller
		this.setController(
	    	arg.getController());
		// - bus
		this.setBus(
	    	arg.getBus());
		// - port
		this.setPort(
	    	arg.getPort());
	}
    /**
     * Setup from RStack
     */
    public void setup(final RStack stack) {
    	// Get the Element
    	org.w3c.dom.Element xElement = stack.getContextElement();
    	// () - controller
 		this.controller_ =
 	    	URelaxer.getAttributePropertyAsString(
 			xElement,
 			"controller");
		// getAttributeNode returns null when the attribute is absent, so consumeAttribute is then
		// passed null, and the field holds whatever getAttributePropertyAsString returned for the
		// missing attribute.
		stack.consumeAttribute(xElement.getAttributeNode("controller"));
		// () - bus
 		this.bus_ =
 	    	URelaxer.getAttributePropertyAsString(
 			xElement,
 			"bus");
		stack.consumeAttribute(xElement.getAttributeNode("bus"));
		// () - port
 		this.port_ =
 	    	URelaxer.getAttributePropertyAsString(
 			xElement,
 			"port");
		stack.consumeAttribute(xElement.getAttributeNode("port"));
    }
    /**
     * Clone
     */
    public Object clone() {
	    // Built by the copy constructor, so the clone shares the three immutable String values but
	    // not the namespace context or parent link.
	    return (
	    Object) new VirtioSerialAddress(this);
	}
    /**
     * Compose
     */
    public void makeElement(org.w3c.dom.Node xNode) {
    	// The node must be an Element, or this cast throws ClassCastException; attributes are
    	// added to the caller's element and no child element is created.
    	org.w3c.dom.Element xElement =
    		(org.w3c.dom.Element) xNode;
    	// Compose Attributes
		// - controller
		if (this.controller_ != null) {
		// A null field is left off the element entirely, while an empty string, as controller
		// holds after the default constructor, is written as an attribute with an empty value.
		URelaxer.setAttributePropertyByString(xElement,
		"controller",
		this.controller_);
		}
		// - bus
		if (this.bus_ != null) {
		URelaxer.setAttributePropertyByString(xElement,
		"bus",
		this.bus_);
		}
		// - port
		if (this.port_ != null) {
		URelaxer.setAttributePropertyByString(xElement,
		"port",
		this.port_);
		}
    }
	// IRNSContainer
    public final RNSContext rGetRNSContext() {
    	return(
    		this.rNSContext_);
    }
    public final void rSetRNSContext(RNSContext rNSContext) {
    	// Replacing the context changes how every later makeTextAttribute call writes attribute
    	// names.
    	this.rNSContext_ = rNSContext;
    }
	/** Property "controller" */
    public final String getController() {
        return(this.controller_);
    }
    public final void setController(final String arg) {
        this.controller_ = arg;
    }
	/** Property "bus" */
    public final String getBus() {
        return(this.bus_);
    }
    public final void setBus(final String arg) {
        this.bus_ = arg;
    }
	/** Property "port" */
    public final String getPort() {
        return(this.port_);
    }
    public final void setPort(final String arg) {
        this.port_ = arg;
    }
    /**
     * Compose as Text Document
     */
	public String
	makeTextDocument() {
		StringBuffer sb =
			new StringBuffer();
		// makeTextElement(StringBuffer) appends nothing, so this returns an empty string for every
		// instance.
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
	}
    /**
     * Compose as Text Element
     */
    public void
    makeTextElement(java.io.Writer w) throws java.io.IOException {
	}
	/**
	 * Compose as Text Element
	 */
	public void
	makeTextElement(java.io.PrintWriter w) {
	}
	/**
     * Compose as Text Attribute
     */
	public void makeTextAttribute(StringBuffer sb) {
		// - controller
    	if (this.controller_ != null) {
    	sb.append(" ");
    	// Each attribute starts with a space so the text can follow an element name directly; the
    	// name comes from makeQName with an empty namespace URI, and the value passes through
    	// getString and escapeAttrQuot before it is wrapped in double quotes.
    	this.rNSContext_.makeQName("", "controller", sb);
    	sb.append("=");
		sb.append("\"");
		sb.append(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getController())));
		sb.append("\"");
		}
		// - bus
    	if (this.bus_ != null) {
    	sb.append(" ");
    	this.rNSContext_.makeQName("", "bus", sb);
    	sb.append("=");
		sb.append("\"");
		sb.append(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getBus())));
		sb.append("\"");
		}
		// - port
    	if (this.port_ != null) {
    	sb.append(" ");
    	this.rNSContext_.makeQName("", "port", sb);
    	sb.append("=");
		sb.append("\"");
		sb.append(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getPort())));
		sb.append("\"");
		}
    }
    /**
     * Compose as Text Attribute
     */
    public void makeTextAttribute(final java.io.Writer w) throws
    java.io.IOException {
    	// - controller
    	if (this.controller_ != null) {
    	w.write(" ");
    	// Same sequence as the StringBuffer overload; an IOException from the writer stops it
    	// partway, with earlier attributes already written.
    	this.rNSContext_.makeQName("", "controller", w);
    	w.write("=");
		w.write("\"");
		w.write(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getController())));
		w.write("\"");
		}
		// - bus
    	if (this.bus_ != null) {
    	w.write(" ");
    	this.rNSContext_.makeQName("", "bus", w);
    	w.write("=");
		w.write("\"");
		w.write(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getBus())));
		w.write("\"");
		}
		// - port
    	if (this.port_ != null) {
    	w.write(" ");
    	this.rNSContext_.makeQName("", "port", w);
    	w.write("=");
		w.write("\"");
		w.write(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getPort())));
		w.write("\"");
		}
    }
    /**
     * Compose as Text Attribute
     */
    public void makeTextAttribute(final java.io.PrintWriter w) {
		// - controller
    	if (this.controller_ != null) {
    	w.print(" ");
    	// PrintWriter does not throw here, so write failures show up only through the writer's
    	// checkError.
    	this.rNSContext_.makeQName("", "controller", w);
    	w.print("=");
		w.print("\"");
		w.print(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getController())));
		w.print("\"");
		}
		// - bus
    	if (this.bus_ != null) {
    	w.print(" ");
    	this.rNSContext_.makeQName("", "bus", w);
    	w.print("=");
		w.print("\"");
		w.print(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getBus())));
		w.print("\"");
		}
		// - port
    	if (this.port_ != null) {
    	w.print(" ");
    	this.rNSContext_.makeQName("", "port", w);
    	w.print("=");
		w.print("\"");
		w.print(URelaxer.escapeAttrQuot(
		URelaxer.getString(
		this.getPort())));
		w.print("\"");
		}
    }
    /**
     * Retrieve as String
     */
    public String
    getControllerAsString() {
    	// Passes the raw field through URelaxer.getString, the same conversion the text output
    	// uses.
    	return (
    			URelaxer.getString(
    			this.getController()));
    }
    public String
    getBusAsString() {
    	return (
    			URelaxer.getString(
    			this.getBus()));
    }
    public String
    getPortAsString() {
    	return (
    			URelaxer.getString(
    			this.getPort()));
    }
    /**
     * Set by String
     */
    public void
    setControllerByString(String string) {
    	// Stores the string as given, with no parsing or validation.
    	this.setController(string);
    }
    public void
    setBusByString(String string) {
    	this.setBus(string);
    }
    public void
    setPortByString(String string) {
    	this.setPort(string);
    }
	/**
	 * Composes the text document; falls back to the default toString on failure.
	 */
	public String
	toString() {
		// makeTextDocument yields an empty string here, so this normally returns "" and uses
		// super.toString only if composing throws.
		try {
			return (
				this.makeTextDocument());
		}
		catch (final Exception e) {
			return (
				super.toString());
		}
	}
	// IRNode
	public final IRNode rGetParentRNode() {
		return(
			this.parentRNode_);	}
	public final void rSetParentRNode(final IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}
	public IRNode[] rGetRNodes() {
		// The list is new and empty on every call, so the result is always a zero-length array and
		// this node reports no children.
		java.util.List<IRNode> aNodesList =
			new java.util.ArrayList<IRNode>();
		IRNode[] aNodes =
			new IRNode[
			aNodesList.size()];
		return(
			aNodesList.toArray(aNodes));
	}
    /**
     * isMatch
     */
    public static boolean
    isMatch(final RStack stack) {
        // The hungry check runs against stack.makeClone() instead of the caller's stack, so the
        // stack the caller passed is not the one handed to hasAttributeHungry.
        RStack stackClone = stack.makeClone();
        return(
    	isMatchHungry(
        stackClone));
    }
    /**
     * isMatchHungry
     */
    public static boolean
    isMatchHungry(final RStack stack) {
    RStack stackOrig = stack;
    // The do/while(false) block lets a failed check break out with $match$ still false; only
    // reaching the end sets it true. Only controller is tested, so an element with bus and port
    // but no controller does not match.
    boolean $match$ = false;
    do {
    // () - controller
	if (!URelaxer.hasAttributeHungry(
	stackOrig,
	"controller")) {
	break;
	}
    $match$ = true;
    } while (false);
    return(
    $match$);
    }}
