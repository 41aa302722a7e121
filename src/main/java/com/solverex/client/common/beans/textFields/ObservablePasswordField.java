package com.solverex.client.common.beans.textFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JPasswordField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Password counterpart of ObservableTextField; the value is handled as a char array rather than a
 * String.
 */
public abstract class ObservablePasswordField extends JPasswordField implements ObservableComponent, ValidityChangeEmitter {

	/**
	 * 
	 */
	private static final long serialVersionUID = 2265401896600911897L;
	
	public ObservablePasswordField() {
		super();
		getDocument().addDocumentListener(_observableDocumentListener);
		_originalText = super.getPassword();
	}
	
	/**
	 * A null document is ignored and the current one kept. The listener is detached from the old
	 * document first, so edits to a replaced document no longer fire change events and the new one
	 * gets exactly one listener.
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
	
	public ObservablePasswordField(String displayValue) {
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
	 * component itself. However, in this case, this observable component
	 * will act as a container for a single component.
	 *  
	 * @return this observable component
	 * @see {@link ValidityChangeEmitter#getMonitoredComponents()}	 
	 */
	public Collection<?> getMonitoredComponents() {
		ArrayList<Object> monitoredComponents = new ArrayList<Object>();
		monitoredComponents.add(this);
		return monitoredComponents;
	}
	
	/**
	 * Set the value represented by this observable component
	 * @param newValue the new value this observable component represents
	 */
	public void setValue(Object newValue) {
		// Expects a String, while getValue returns char[], so the result of getValue cannot be
		// passed back here.
		this.setText((String)newValue);
	}
	
	/**
	 * Gets the value represented by this observable component
	 * @return the value represented by this observable component
	 */
	public Object getValue() {
		// getPassword returns a fresh array on each call.
		return super.getPassword();
	}

	public void setText(String newText) {
		super.setText(newText);
		// The text just set becomes the baseline for hasChanged.
		_originalText = super.getPassword();
	}
	
	/**
	 * Checks if this text field's text has changed
	 * @return true if this text field's text has changed;
	 * false, otherwise
	 */
	public boolean hasChanged() {
		// Compared by content, since each getPassword call gives a different array.
		return ! Arrays.equals(_originalText, super.getPassword());
	}
	
	/**
	 * Checks if the value of this component is valid
	 * @return	true if the value of this component is valid, 
	 * 			false otherwise
	 * 
	 * @see {@link ObservableComponent#isValueValid()}
	 */
	abstract public boolean isValueValid();
	
	public void fireValidityChangeEvent(ValidityChangeEvent validityChangeEvent) {
		
		// Listeners are copied first, so one of them may add or remove listeners during dispatch
		// without disturbing the loop.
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
	 * Every document edit, including attribute changes, is forwarded as the same ChangeEvent.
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
	
	public void fireChangeEvent() {
		ChangeEvent validTextChangeEvent = new ChangeEvent(this);
		
		ChangeListener[] listeners = _changeListeners.toArray(new ChangeListener[_changeListeners.size()]);
		for (ChangeListener listener: listeners) {
			listener.stateChanged(validTextChangeEvent);
		}
	}
	
    private char[] _originalText;
	private List<ChangeListener> _changeListeners = new Vector<ChangeListener>();
	private List<ValidityChangeListener> _validityListeners = new Vector<ValidityChangeListener>(); 
	private ObservableDocumentListener _observableDocumentListener = new ObservableDocumentListener();
}
