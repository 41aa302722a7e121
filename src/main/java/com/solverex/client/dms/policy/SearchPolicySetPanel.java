/*
 * Builds a one-row search bar made of a label, a combo box of PolicyAttributeNameWrapper values, a
 * text field, a date range with two date pickers around a "To" label, and search and clear
 * buttons. The constructor lays out the widgets, then fills in the resource text and the combo
 * model. Picking an item in the combo box switches between the text field and the date range. The
 * widgets are public fields; the panel's own listener responds only to the combo box.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.dms.policy.wrappers.PolicyAttributeNameWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class SearchPolicySetPanel extends JPanel implements ActionListener {
    private static final long serialVersionUID = 1463777410872731284L;

    /**
     * Creates new form SearchPolicySetPanel
     */
    public SearchPolicySetPanel() {
        initComponents();
        initialize();
    }


    private void initialize() {
        initLabel();
        initButton();
        initComboBox();
    }


    /**
     * Hides the date range at the start. This matches the combo box's first item, which is
     * selected as soon as the model is set, since setting the model happens before this panel
     * listens to the combo box.
     */
    private void initLabel() {
        conditionTextField.setText("");
        searchLabel.setText(_RESOURCES.getString("SEARCH"));
        toLabel.setText(_RESOURCES.getString("TO"));
        startDatePicker.setVisible(false);
        toLabel.setVisible(false);
        endDatePicker.setVisible(false);
    }


    private void initButton() {
        searchButton.setText(_RESOURCES.getString("FIND"));
        clearButton.setText(_RESOURCES.getString("CLEAR"));
        // This panel is added as a listener to the search button, but actionPerformed ignores
        // every source except the combo box. The clear button gets no listener here.
        searchButton.addActionListener(this);
    }


    /**
     * The model is set before the listener is added, so filling the model does not fire
     * conditionComboBoxSelected.
     */
    private void initComboBox() {
        this.conditionComboBox.setModel(new DefaultComboBoxModel<>(
                PolicyAttributeNameWrapper.values()));
        this.conditionComboBox.addActionListener(this);
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == conditionComboBox) {
            conditionComboBoxSelected();
        }
    }


    /**
     * The switch uses the item's position, not its value, so it depends on the order of
     * PolicyAttributeNameWrapper.values(). Positions 0 and 1 show the text field, and position 2
     * shows the two date pickers and the "To" label instead. Any other position leaves visibility
     * as it was.
     */
    private void conditionComboBoxSelected() {
        int index = conditionComboBox.getSelectedIndex();
        switch (index) {
        case 0:
        case 1:
            startDatePicker.setVisible(false);
            toLabel.setVisible(false);
            endDatePicker.setVisible(false);
            conditionTextField.setVisible(true);
            break;
        case 2:
            startDatePicker.setVisible(true);
            toLabel.setVisible(true);
            endDatePicker.setVisible(true);
            conditionTextField.setVisible(false);
            break;
        default:
            break;
        }
    }


    /**
     * Places the widgets by gridx, not by the order they are added: label 0, combo 1, text field
     * 2, start date 3, "To" 4, end date 5, search 6, clear 7. The end picker is added before the
     * "To" label but still sits after it.
     */
    private void initComponents() {
        searchLabel = new JLabel();
        conditionComboBox = new JComboBox<>();
        conditionTextField = new JTextField();
        startDatePicker = new JXDatePicker();
        endDatePicker = new JXDatePicker();
        toLabel = new JLabel();
        searchButton = new JButton();
        clearButton = new JButton();

        setLayout(new GridBagLayout());

        searchLabel.setText("Search:");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(searchLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(conditionComboBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The text field gets 290 pixels of internal padding, so it stays much wider than the date
        // pickers, which get 50 each.
        gridBagConstraints.ipadx = 290;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 10);
        add(conditionTextField, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(startDatePicker, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 10);
        add(endDatePicker, gridBagConstraints);

        toLabel.setText("To");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        add(toLabel, gridBagConstraints);

        searchButton.setText("Search");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 10);
        add(searchButton, gridBagConstraints);

        clearButton.setText("Clear");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 11, 11, 10);
        add(clearButton, gridBagConstraints);

    }

    public JButton                               clearButton;
    public JComboBox<PolicyAttributeNameWrapper> conditionComboBox;
    public JTextField                            conditionTextField;
    public JXDatePicker                          endDatePicker;
    public JButton                               searchButton;
    private JLabel                               searchLabel;
    public JXDatePicker                          startDatePicker;
    public JLabel                                toLabel;

    private static final SolveRexResourceBundle _RESOURCES =
                                                         new SolveRexResourceBundle(
                                                                 "com.solverex.client.dms.policy.resources.SearchPolicySetPanelResources");

}
