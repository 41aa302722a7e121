/*
 * Wraps at most one device of fourteen kinds, and DomainDevices keeps these wrappers in its list.
 * Parsing tries each kind's matcher in a fixed order and builds the first kind that accepts the
 * next element on the stack. Output is forwarded to the wrapped device, so the wrapper adds no
 * markup of its own. isMatch runs the consuming test on a clone of the stack, while isMatchHungry
 * consumes the matched element, and both try the kinds in the same order as setup.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainDevicesChoice implements Serializable, Cloneable,
		IRNSContainer, IRNode {

	private static final long serialVersionUID = -5018093508724651754L;

	// element
	private IDomainDevicesChoiceChoice domainDevices_;

	/** namespace */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	/** parent relaxer */
	private IRNode parentRNode_;

	/** default constructor */
	public DomainDevicesChoice() {
	}

	/** copy constructor */
	public DomainDevicesChoice(final DomainDevicesChoice source) {
		// Deep copy: the wrapped device is cloned and linked to the new wrapper as its parent.
		setup(source);
	}

	/** stack constructor */
	public DomainDevicesChoice(final RStack stack) {
		setup(stack);
	}

	/** setup from DomainDevicesChoice */
	public void setup(final DomainDevicesChoice source) {
		// A source with no device leaves this wrapper's device unchanged; the clone is cast to the
		// choice interface, so each device kind's clone must return an object of that type.
		if (source.domainDevices_ != null) {
			setDomainDevices((IDomainDevicesChoiceChoice) source
					.getDomainDevices().clone());
		}
	}

	/** setup from RStack */
	public void setup(final RStack stack) {
		// The fourteen kinds are tried in the same order here and in isMatchHungry, so a change to
		// one chain needs the same change in the other; where two matchers accept the same
		// element, the earlier kind wins.
		if (DomainDeviceGraphic.isMatch(stack)) {
			setDomainDevices(new DomainDeviceGraphic(stack));
		} else if (DomainDeviceFileSystem.isMatch(stack)) {
			setDomainDevices(new DomainDeviceFileSystem(stack));
		} else if (DomainDeviceInput.isMatch(stack)) {
			setDomainDevices(new DomainDeviceInput(stack));
		} else if (DomainDeviceHostDev.isMatch(stack)) {
			setDomainDevices(new DomainDeviceHostDev(stack));
		} else if (DomainDeviceDisk.isMatch(stack)) {
			setDomainDevices(new DomainDeviceDisk(stack));
		} else if (DomainDeviceInterface.isMatch(stack)) {
			setDomainDevices(new DomainDeviceInterface(stack));
		} else if (DomainDeviceVideo.isMatch(stack)) {
			setDomainDevices(new DomainDeviceVideo(stack));
		} else if (DomainDeviceChannel.isMatch(stack)) {
			setDomainDevices(new DomainDeviceChannel(stack));
		} else if (DomainDeviceController.isMatch(stack)) {
			setDomainDevices(new DomainDeviceController(stack));
		} else if (DomainDeviceSound.isMatch(stack)) {
			setDomainDevices(new DomainDeviceSound(stack));
		} else if (DomainDeviceConsole.isMatch(stack)) {
			setDomainDevices(new DomainDeviceConsole(stack));
		} else if (DomainDeviceParallel.isMatch(stack)) {
			setDomainDevices(new DomainDeviceParallel(stack));
		} else if (DomainDeviceSerial.isMatch(stack)) {
			setDomainDevices(new DomainDeviceSerial(stack));
		} else if (DomainDeviceRedirDev.isMatch(stack)) {
			setDomainDevices(new DomainDeviceRedirDev(stack));
		} else {
			// Thrown without a message when none of the fourteen kinds accepts the next element.
			throw new IllegalArgumentException();
		}
	}

	/** duplicate */
	@Override
	public Object clone() {
		return new DomainDevicesChoice(this);
	}

	/** make element into the given parent */
	public void makeElement(final Node parent) {
		// The device is written straight into parent, which is cast to Element, so the caller must
		// pass an element such as the devices element that DomainDevices builds.
		final Element element = (Element) parent;
		domainDevices_.makeElement(element);
	}

	/** @return namespace context */
	@Override
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/** set namespace context */
	public final void rSetRNSContext(final RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	/** @return domainDevices */
	public final IDomainDevicesChoiceChoice getDomainDevices() {
		return domainDevices_;
	}

	/**
	 * @param domainDevices
	 *            set domainDevices
	 */
	public final void setDomainDevices(
			final IDomainDevicesChoiceChoice domainDevices) {
		// A non-null device gets this wrapper as its parent; null clears the wrapper.
		domainDevices_ = domainDevices;
		if (domainDevices != null) {
			domainDevices.rSetParentRNode(this);
		}
	}

	/** make text document */
	public String makeTextDocument() {
		// The text is only the device's own element, because the wrapper writes no tags.
		final StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/** make text element */
	public void makeTextElement(final StringBuffer buffer) {
		// Expects a device to be set; every text and attribute method forwards to it.
		domainDevices_.makeTextElement(buffer);
	}

	/** make text element */
	public void makeTextElement(final Writer buffer) throws java.io.IOException {
		domainDevices_.makeTextElement(buffer);
	}

	/** make text element */
	public void makeTextElement(final PrintWriter buffer) {
		domainDevices_.makeTextElement(buffer);
	}

	/** make text attribute */
	public void makeTextAttribute(final StringBuffer buffer) {
		domainDevices_.makeTextAttribute(buffer);
	}

	/** make text attribute */
	public void makeTextAttribute(final Writer buffer) throws java.io.IOException {
		domainDevices_.makeTextAttribute(buffer);
	}

	/** make text attribute */
	public void makeTextAttribute(final PrintWriter buffer) {
		domainDevices_.makeTextAttribute(buffer);
	}

	/** @return text form of this element */
	@Override
	public String toString() {
		// Falls back to Object's string if building the text throws, for example when no device is
		// set.
		try {
			return makeTextDocument();
		} catch (final Exception e) {
			return super.toString();
		}
	}

	/** @return parent relaxer node */
	@Override
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/** set parent relaxer node */
	@Override
	public final void rSetParentRNode(final IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/** @return child relaxer node list */
	@Override
	public IRNode[] rGetRNodes() {
		// Gives an empty array when no device is set, otherwise a one-element array holding the
		// device.
		final List<IRNode> classNodes = new ArrayList<IRNode>();
		if (domainDevices_ != null) {
			classNodes.add(domainDevices_);
		}
		final IRNode result[] = new IRNode[classNodes.size()];
		return classNodes.toArray(result);
	}

	/** @return match or not */
	public static boolean isMatch(final RStack stack) {
		// Runs the consuming test on stack.makeClone(), leaving the caller's stack for a later
		// setup call to read.
		return isMatchHungry(stack.makeClone());
	}

	/** @return match or not; consumes the matched element */
	public static boolean isMatchHungry(final RStack stack) {
		// The first matcher that succeeds consumes its element and ends the chain, so later kinds
		// are not tried.
		final RStack target = stack;
		boolean matched = false;
		if (DomainDeviceGraphic.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceFileSystem.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceInput.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceHostDev.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceDisk.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceInterface.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceVideo.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceChannel.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceController.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceSound.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceConsole.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceParallel.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceSerial.isMatchHungry(target)) {
			matched = true;
		} else if (DomainDeviceRedirDev.isMatchHungry(target)) {
			matched = true;
		} else {
			// No kind matched, so false is returned here; matched is therefore true whenever the
			// final return is reached.
			return false;
		}
		return matched;
	}
}
