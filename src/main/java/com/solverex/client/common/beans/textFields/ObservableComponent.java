package com.solverex.client.common.beans.textFields;

import java.awt.Color;

import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

/**
 * Contract shared by the observable fields: a value, its validity, a changed flag measured against
 * a baseline, and change listeners.
 */
public interface ObservableComponent {

	/**
	 * Read once when the interface is initialised, so a later look-and-feel switch does not update
	 * it. disableEditing uses it as the background.
	 */
	public static final Color _NON_EDITABLE_BACKGROUND_COLOR = UIManager.getColor("Panel.background");
	
    /**
     * Sets the value represented by this observable
     * component.
     * @param newValue
     */
	public void setValue(Object newValue);
	
    /**
     * Gets the value represented by this observable
     * component.
     * @return
     */
	public Object getValue();
	
    /**
     * Determines whether the value this component
     * represents in valid.
     * @return 
     * 		true if the value represented by this observable
     *      component is valid
     *      false otherwise
     */
	public boolean isValueValid();
	
    /**
     * Determines whether the internal value this component
     * represents has been modified.
     * @return
     * 		true if the internal value represented by this observable
     *      component has been modified.
     *      false otherwise
     */
	public boolean hasChanged();
	
    /**
     * Disables editing of the value represented by this observable
     * component.
     */
	public void disableEditing();
	
    /**
     * Adds a listener to this observable component
     * @param changeListener the listener to be notified of
     * changes in value
     */
	public void addChangeListener(ChangeListener changeListener);
	
    /**
     * Removes a listener to this observable component
     * @param changeListener
     */
	public void removeChangeListener(ChangeListener changeListener);
	
    /**
     * Called to manually fire a change event
     */
	public void fireChangeEvent();
}
