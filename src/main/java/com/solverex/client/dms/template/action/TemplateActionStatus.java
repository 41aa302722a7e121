/*
 * Immutable snapshot of what the current selection in the template list allows. The toolbar builds
 * one and each action reads only the flags it needs.
 */
package com.solverex.client.dms.template.action;

/**
 * What the template list's selection allows, handed to every toolbar action by
 * TemplateToolBar.updateActionStatus.
 */
public class TemplateActionStatus {

	private final boolean selected;
	private final boolean running;
	private final boolean compressible;
	private final boolean mergable;
	private final boolean nonediting;
	private final boolean creatable;
	private final boolean editable;
	private final boolean removable;

	/**
	 * The eight flags are positional and all boolean, so swapping two arguments still compiles.
	 * Callers must keep the declared order.
	 */
	public TemplateActionStatus(boolean selected, boolean running, boolean compressible, boolean mergable,
			boolean nonediting, boolean creatable, boolean editable, boolean removable) {
		this.selected = selected;
		this.running = running;
		this.compressible = compressible;
		this.mergable = mergable;
		this.nonediting = nonediting;
		this.creatable = creatable;
		this.editable = editable;
		this.removable = removable;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isCompressible() {
		return compressible;
	}

	public boolean isMergable() {
		return mergable;
	}

	public boolean isNonediting() {
		return nonediting;
	}

	public boolean isCreatable() {
		return creatable;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isRemovable() {
		return removable;
	}
}
