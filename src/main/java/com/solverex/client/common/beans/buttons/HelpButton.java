package com.solverex.client.common.beans.buttons;

import com.solverex.client.common.help.SolveRexHelpBroker;
import com.solverex.common.util.SolveRexResourceBundle;

import javax.swing.JRootPane;

/**
 * Help button that opens the help for its help ID.  The button stays
 * disabled until help has been enabled successfully.
 */
public class HelpButton extends OKButton {
	
  /**
   * Starts disabled because no help ID or root pane exists yet. setHelpID and setTopLevelRootPane
   * enable it.
   */
  public HelpButton() {
    
    setText(_RESOURCES.getString("DEFAULT_BUTTON_HELP_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_HELP_MNEMONIC"));

    setEnabled(false);	  
  }

  public String getName()  {
    return "HelpButton";
  }
  
  /**
   * <p>Will attempt to setup help listeners on the button and on the top
   * level root pane.</p>
   * <p>
   * If help is not available the button is disabled, otherwise it will be
   * enabled.
   * </p>
   * <p>Will try to create a help broker if none exists yet.</p>
   * @see #setTopLevelRootPane(JRootPane)
   * @see #setHelpID(String)
   * @param topLevelRootPane
   * @param helpID
   */
  public HelpButton(JRootPane topLevelRootPane, String helpID) {

    setText(_RESOURCES.getString("DEFAULT_BUTTON_HELP_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_HELP_MNEMONIC"));

    // Both values are stored as given, without the trimming or null check that setHelpID applies.
    _topLevelRootPane = topLevelRootPane;
    _helpID = helpID;
    
    // assume help not available until we test it
    setEnabled(false);
    // Runs even when either argument is null. enableHelp then decides the enabled state.
    enableHelp();
  }
  
  /**
   * Ignores a null or blank helpID; otherwise stores it trimmed and
   * enables help when the root pane is set.
   */
  public void setHelpID(String helpID) {
    
    // A null or blank ID leaves the current ID and the enabled state untouched.
    if ((helpID == null) || (helpID.trim().equals(""))) return;

    // set the new helpID	  
    _helpID = helpID.trim();

    if (_topLevelRootPane != null) enableHelp();
  }
  
  public String getHelpID() {
    return _helpID;
  }
  
  /**
   * Stores the root pane and enables help when a non-blank helpID is set.
   */
  public void setTopLevelRootPane(JRootPane topLevelRootPane) {
    
    _topLevelRootPane = topLevelRootPane;

    // A null root pane is stored too, and help is still attempted whenever the ID is non-blank.
    if ((_helpID != null) && (!_helpID.trim().equals(""))) enableHelp();  
  }

  /**
   * Is responsible for setting up the help listeners.
   * Will try to create a help broker if none exists yet.
   * If help is not available the button is disabled, 
   * otherwise the button will be enabled.
   */
  private void enableHelp() {

    boolean helpIsAvailable = true;
    
    // A failed creation leaves the broker null, so the next call tries again. Only an Error counts
    // as unavailable here; other exceptions from the constructor propagate.
    if (_HELP_BROKER == null) {
      try {
        _HELP_BROKER = new SolveRexHelpBroker(); 
      }
      catch (Error helpSetException) {
        helpIsAvailable = false;    
      }
    }
    
    // try to enable help on button and top level root pane
    try {
      _HELP_BROKER.enableHelpOnButton(this, _helpID);	    
      _HELP_BROKER.enableHelpKey(_topLevelRootPane, _helpID);
    }
    catch (Throwable exception) {
      // also reached when the help broker could not be created
      helpIsAvailable = false;
    }

    // The button is enabled only when both help listeners were set up without a throw.
    this.setEnabled(helpIsAvailable);
  }
  
  // help broker shared by all help buttons, created on first use
  private static SolveRexHelpBroker _HELP_BROKER;
  
  // the helpID can be null if not being used
  protected String _helpID;
  
  private JRootPane _topLevelRootPane;
  
  private static final long serialVersionUID = 8363111510199906848L;

  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
