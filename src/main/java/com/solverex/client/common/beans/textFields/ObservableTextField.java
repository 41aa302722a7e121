package com.solverex.client.common.beans.textFields;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Implement this class to create a text component whose
 * change events are guaranteed to fire. In other words,
 * the typical method of capturing text changes using a
 * DocumentListener will fail if you completely replace the 
 * document underlying the text component. The ObservableTextField
 * does not have this problem, because its document listener is
 * moved to every new document set on it.
 * <br/><br/>
 * Subclasses implement {@link #isValueValid()} and may fire
 * ValidityChangeEvents through {@link #fireValidityChangeEvent(ValidityChangeEvent)}.
 */
public abstract class ObservableTextField extends JTextField implements ObservableComponent, ValidityChangeEmitter {

	/**
	 * 
	 */
	private static final long serialVersionUID = 7794188951990664826L;
	
	public ObservableTextField() {
		super();
		getDocument().addDocumentListener(_observableDocumentListener);
	}
	
	/**
	 * Null is ignored and the current document kept. Detaching before attaching means edits to a
	 * replaced document stop reaching the change listeners, and the new document gets exactly one
	 * listener.
	 */
	public void setDocument(Document doc) {
		if (doc != null) {
			Document oldDoc = getDocument();
			if (oldDoc != null) {
				oldDoc.removeDocumentListener(_observableDocumentListener);
			}
			
			super.setDocument(doc);
			doc.addDocumentListener(_observableDocumentListener);
		}
	}
	
	public ObservableTextField(String displayValue) {
		super(displayValue);
		getDocument().addDocumentListener(_observableDocumentListener);
	}
	
	/**
	 * Register a listener to be notified when the valid state of this
	 * observable component changes
	 * @param validityChangeListener the validity change listener
	 * 
	 * @see {@link ValidityChangeEmitter#addValidityChangeListener(ValidityChangeListener)}
	 */
	public void addValidityChangeListener(ValidityChangeListener validityChangeListener) {
		_validityListeners.add(validityChangeListener);
	}
	
	/**
	 * Remove a registered validity state change listener
	 * @param validityChangeListener the validity change listener
	 * 
	 * @see {@link ValidityChangeEmitter#removeValidityChangeListener(ValidityChangeListener)}
	 */
	public void removeValidityChangeListener(ValidityChangeListener validityChangeListener) {
		_validityListeners.remove(validityChangeListener);
	}
	
	/**
	 * Registers a listener to be notified when this observable text field's
	 * text has changed.
	 * 
	 * @param textChangeListener the TextChangeListener to be notified
	 * @see {@link ObservableComponent#addChangeListener(ChangeListener)}
	 */
	public void addChangeListener(ChangeListener textChangeListener) {
		_changeListeners.add(textChangeListener);
	}
	
	/**
	 * Removes a text field change listener
	 * @param textChangeListener the text change listener to remove
	 * @see {@link ObservableComponent#removeChangeListener(ChangeListener)}	 
	 */
	public void removeChangeListener(ChangeListener textChangeListener) {
		_changeListeners.remove(textChangeListener);
	}
	
	/**
	 * Gets the components monitored for changes by this observable component.
	 * In some cases, for example, a combobox, this observable component is
	 * acts as a container for multiple components where a change in any of
	 * the monitored components qualifies as a change in the observable 
	 * component itself. However, in this case, the observable component
	 * will act as a container for a single component.
	 *  
	 * @return this observable component
	 * @see {@link ValidityChangeEmitter#getMonitoredComponents()}	 
	 */
	public Collection<?> getMonitoredComponents() {
		// Builds a new list on each call, holding only this field.
		ArrayList<Component> monitoredComponents = new ArrayList<Component>();
		monitoredComponents.add(this);
		return monitoredComponents;
	}
	
	/**
	 * Set the value represented by this observable component
	 * @param newValue the new value this observable component represents
	 */
	public void setValue(Object newValue) {
		// A value that is not a String throws ClassCastException; null clears the text.
		this.setText((String)newValue);
	}
	
	/**
	 * Gets the value represented by this observable component
	 * @return the value represented by this observable component
	 */
	public Object getValue() {
		return getText();
	}

	public void setText(String newText) {
		super.setText(newText);
		// Baseline for hasChanged, stored exactly as getText returns it, untrimmed.
		_originalText = getText();
	}
	
	/**
	 * Checks if this text field's text has changed
	 * @return true if this text field's text has changed;
	 * false, otherwise
	 */
	public boolean hasChanged() {
		// Only the current text is trimmed. With a baseline of "abc", typing "abc " counts as
		// unchanged.
		return ! (_originalText == null ? "" : _originalText).equals(getText().trim());
	}
	
	/**
	 * Checks if the value of this component is valid
	 * @return	true if the value of this component is valid, 
	 * 			false otherwise
	 * 
	 * @see {@link ObservableComponent#isValueValid()}
	 */
	abstract public boolean isValueValid();
	
	/**
	 * Protected, so only subclasses decide when validity changes. Listeners are copied first so
	 * they may register or remove listeners during dispatch.
	 */
	protected void fireValidityChangeEvent(ValidityChangeEvent validityChangeEvent) {
		
		ValidityChangeListener[] listeners = _validityListeners.toArray(new ValidityChangeListener[_validityListeners.size()]);
		for (ValidityChangeListener listener: listeners) {
			listener.validityStateChanged(validityChangeEvent);
		}		
	}

	public void disableEditing(){
		this.setEditable(false);
		// Opaque is needed for the background colour to be painted.
		this.setOpaque(true);
		this.setBackground(ObservableComponent._NON_EDITABLE_BACKGROUND_COLOR);
	}
	
	/**
	 * Insert, remove and attribute changes all become the same ChangeEvent, so listeners cannot
	 * tell them apart.
	 */
	private class ObservableDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent documentEvent){
			fireChangeEvent();
		}
		
		public void removeUpdate(DocumentEvent documentEvent){
			fireChangeEvent();
		}
		
		public void changedUpdate(DocumentEvent documentEvent){
			fireChangeEvent();
		}	
	}
	
	/**
	 * Public so callers can notify listeners without an edit. It dispatches from a snapshot, as
	 * above.
	 */
	public void fireChangeEvent() {
		ChangeEvent validTextChangeEvent = new ChangeEvent(this);
		
		ChangeListener[] listeners = _changeListeners.toArray(new ChangeListener[_changeListeners.size()]);
		for (ChangeListener listener: listeners) {
			listener.stateChanged(validTextChangeEvent);
		}
	}
	
    private String _originalText;
	/**
	 * Vector synchronizes add and remove; dispatch still works on an array copy.
	 */
	private final Vector<ChangeListener> _changeListeners = new Vector<ChangeListener>();
	private final Vector<ValidityChangeListener> _validityListeners = new Vector<ValidityChangeListener>(); 
	private ObservableDocumentListener _observableDocumentListener = new ObservableDocumentListener();

}
