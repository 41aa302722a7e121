/*
 * Builds a horizontal strip of dialog buttons (OK, apply, refresh, cancel, help) with labels from
 * a resource bundle and fixed mnemonics. It then hides some of the buttons according to an integer
 * option, given at construction or later through setButtonOption. Callers reach the buttons
 * through the public fields to attach listeners or change them.
 */
package com.solverex.client.util.login;

import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ButtonsPanel extends JPanel {
	private static final long serialVersionUID = 1083532681163743617L;

	/**
	 * Option codes are compared by value in handleButtonOption. Besides these five, the values 0
	 * and -1 also have branches there. Any other value leaves every button except refresh visible.
	 */
	public static int OK_APPLY_CANCEL_HELP = 500;

	public static int OK_CANCEL = 501;

	public static int OK_CANCEL_HELP = 502;

	public static int APPLY_CANCEL_HELP = 503;

	public static int OK_HELP = 504;

	public FSButton okButton = new FSButton();

	public FSButton cancelButton = new FSButton();

	public HelpButton helpButton = new HelpButton();

	public FSButton applyButton = new FSButton();

	public FSButton refreshButton = new FSButton();

	public ButtonsPanel(int option) {
		this(option, null);
	}

	/**
	 * Any exception during setup is printed and swallowed, so construction never throws.
	 */
	public ButtonsPanel(int option, String function) {
		try {
			_buttonOption = option;
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() {
	    initResources(); 
		okButton.setPreferredSize(new Dimension(73, 27));
		okButton.setMnemonic('O');
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// Glue at both ends of the middle group splits spare width between them. OK, apply,
		// refresh and cancel therefore sit between the left edge and help, which stays at the
		// right with a 5-pixel strut after it.
		this.add(Box.createHorizontalGlue());
        this.add(okButton, null);
        // Each 5-by-40 rigid area puts 5 pixels between neighbours and also keeps the strip at
        // least 40 pixels tall.
        Dimension rigidAreaDimension = new Dimension(5,40);
        this.add(Box.createRigidArea(rigidAreaDimension));
        this.add(applyButton, null);
        this.add(Box.createRigidArea(rigidAreaDimension));
        this.add(refreshButton, null);
        this.add(Box.createRigidArea(rigidAreaDimension));
        this.add(cancelButton, null);
        this.add(Box.createRigidArea(rigidAreaDimension));
        this.add(Box.createHorizontalGlue());
        this.add(helpButton);
        this.add(Box.createHorizontalStrut(5));
		cancelButton.setPreferredSize(new Dimension(73, 27));
		cancelButton.setMnemonic('C');
		helpButton.setPreferredSize(new Dimension(73, 27));
		helpButton.setMnemonic('H');
		applyButton.setPreferredSize(new Dimension(73, 27));
		applyButton.setMnemonic('A');
		refreshButton.setMnemonic('R');
		// Visibility is applied after every button is added, and refresh is hidden afterwards
		// whatever the option.
		handleButtonOption();
		refreshButton.setVisible(false);
	}

	public void setFunction(String function) {
	}

	public boolean hasRWPermission() {
		return _readWritePermission;
	}

	public boolean hasROPermission() {
		return !_readWritePermission;
	}

	public void setButtonOption(int buttonOption) {
		_buttonOption = buttonOption;
		handleButtonOption();
	}

	/**
	 * Only OK_APPLY_CANCEL_HELP makes a button visible; every other branch only hides buttons.
	 * Calling setButtonOption after another option therefore keeps the buttons the earlier option
	 * hid. Option 0 keeps OK and help, and -1 keeps cancel, relabelled from the CLOSE key, and
	 * help.
	 */
	private void handleButtonOption() {
		if (_buttonOption == OK_APPLY_CANCEL_HELP) {
			applyButton.setVisible(true);
		} else if (_buttonOption == APPLY_CANCEL_HELP) {
			okButton.setVisible(false);
		} else if (_buttonOption == OK_CANCEL) {
			applyButton.setVisible(false);
			helpButton.setVisible(false);
		} else if (_buttonOption == OK_CANCEL_HELP) {
			applyButton.setVisible(false);
		} else if (_buttonOption == OK_HELP) {
			applyButton.setVisible(false);
			cancelButton.setVisible(false);
		} else if (_buttonOption == 0) {
			applyButton.setVisible(false);
			cancelButton.setVisible(false);
		} else if (_buttonOption == -1) {
			applyButton.setVisible(false);
			okButton.setVisible(false);
			cancelButton.setText(_RESOURCES.getString( "CLOSE"));
		}
	}

	
    private void initResources()
    {
        okButton.setText(_RESOURCES.getString( "OK"));
        cancelButton.setText(_RESOURCES.getString( "CANCEL"));
        helpButton.setText(_RESOURCES.getString( "HELP"));
        applyButton.setText(_RESOURCES.getString( "APPLY"));
        refreshButton.setText(_RESOURCES.getString( "REFRESH"));
    }
    
    
	/**
	 * The constructor overwrites this before jbInit runs.
	 */
	private int _buttonOption = 1;

	private boolean _readWritePermission = true;

    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.util.login.resources.ButtonsPanel");

}
