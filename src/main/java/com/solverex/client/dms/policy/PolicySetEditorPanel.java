/*
 * Builds a single row of four buttons, for create, edit, delete and show, as public fields; the
 * panel does not handle any clicks itself. The constructor creates the buttons with placeholder
 * text, then initialize swaps in text from the resource bundle. setBtnDisable and setBtnEnable
 * switch the edit, delete and show buttons together and never touch the create button.
 */
package com.solverex.client.dms.policy;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PolicySetEditorPanel extends JPanel {
    private static final long serialVersionUID = -4480579566452383862L;

    /**
     * Creates new form PolicySetEditorPanel
     */
    public PolicySetEditorPanel() {
        initComponents();
        initialize();
    }


    /**
     * Public, so it can be called again to reload the button text. It needs initComponents to have
     * run first, because it uses the buttons that method creates.
     */
    public void initialize() {
        initButton();
    }


    private void initButton() {
        btnAdd.setText(_RESOURCES.getString("CREATE"));
        btnEdit.setText(_RESOURCES.getString("EDIT"));
        btnDelete.setText(_RESOURCES.getString("DELETE"));
        btnShow.setText(_RESOURCES.getString("SHOW"));
    }
    
    
    /**
     * The create button is left out, so it stays enabled whatever the other three are set to.
     */
    public void setBtnDisable(){
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(false);
        btnShow.setEnabled(false);
    }
    
    
    public void setBtnEnable(){
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(true);
        btnShow.setEnabled(true);
    }


    /**
     * Puts the buttons in columns 0 to 3 of row 0, each with the same insets and anchored west.
     * The text set here is overwritten by initButton.
     */
    private void initComponents() {
        btnAdd = new JButton();
        btnEdit = new JButton();
        btnDelete = new JButton();
        btnShow = new JButton();

        setLayout(new GridBagLayout());

        btnAdd.setText("Add");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(btnAdd, gridBagConstraints);

        btnEdit.setText("Edit");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(btnEdit, gridBagConstraints);

        btnDelete.setText("Delete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(btnDelete, gridBagConstraints);

        btnShow.setText("property");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(btnShow, gridBagConstraints);

    }

    public JButton           btnAdd;
    public JButton           btnDelete;
    public JButton           btnEdit;
    public JButton           btnShow;

    private static final SolveRexResourceBundle _RESOURCES =
                                     new SolveRexResourceBundle(
                                             "com.solverex.client.dms.policy.resources.PolicySetManagePanelResources");

}
