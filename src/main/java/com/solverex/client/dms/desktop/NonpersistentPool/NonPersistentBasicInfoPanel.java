/*
 * Shows a desktop pool's mode, id, display name and active state in a form, and turns the user's
 * edits back into a pool object. The constructor lays out label-and-field rows on a two-column
 * grid. init then fills the fields from a pool, and getDesktopPool reads them back into a new
 * object. init must run before getDesktopPool, because the state combo box has no items until init
 * installs its model.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class NonPersistentBasicInfoPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Receives only the pool's own mode from init and is then disabled, so it shows the mode but
     * cannot change it.
     */
    private JComboBox cmbMode;
    private JTextField txtId;
    private JTextField txtName;
    /**
     * Gets the description in init and is read back by getDesktopPool. No constraints are added
     * for it in the constructor, and init also hides it, so the text passes through without being
     * shown.
     */
    private JTextArea txtAreaDescription;
    private JComboBox cmbState;

    /**
     * Create the panel.
     */
    public NonPersistentBasicInfoPanel() {

        GridBagLayout gridBagLayout = new GridBagLayout();
        // Only column 1 has weight, so only the field column widens with the panel. The last row's
        // tiny Double.MIN_VALUE weight gives it all spare height, which keeps the rows pinned to
        // the top.
        gridBagLayout.columnWidths = new int[] { 77, 94, 0 };
        gridBagLayout.rowHeights = new int[] { 42, 30, 33, 160, 0, 0 };
        gridBagLayout.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
        gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
        setLayout(gridBagLayout);

        JLabel lblMode = new JLabel(_RESOURCES.getString("NO_DESKTOP_POOL_MODE_LABEL"));
        GridBagConstraints gbc_lblMode = new GridBagConstraints();
        gbc_lblMode.insets = new Insets(11, 16, 5, 5);
        gbc_lblMode.anchor = GridBagConstraints.WEST;
        gbc_lblMode.fill = GridBagConstraints.VERTICAL;
        gbc_lblMode.gridx = 0;
        gbc_lblMode.gridy = 0;
        add(lblMode, gbc_lblMode);

        cmbMode = new JComboBox();

        GridBagConstraints gbc_cmbMode = new GridBagConstraints();
        gbc_cmbMode.insets = new Insets(11, 0, 5, 16);
        gbc_cmbMode.fill = GridBagConstraints.HORIZONTAL;
        gbc_cmbMode.gridx = 1;
        gbc_cmbMode.gridy = 0;
        add(cmbMode, gbc_cmbMode);

        JLabel lblId = new JLabel(_RESOURCES.getString("NO_POOL_ID_LABEL"));
        GridBagConstraints gbc_lblId = new GridBagConstraints();
        gbc_lblId.anchor = GridBagConstraints.WEST;
        gbc_lblId.insets = new Insets(11, 16, 5, 5);
        gbc_lblId.gridx = 0;
        gbc_lblId.gridy = 1;
        add(lblId, gbc_lblId);

        txtId = new JTextField();
        GridBagConstraints gbc_txtId = new GridBagConstraints();
        gbc_txtId.insets = new Insets(11, 0, 5, 16);
        gbc_txtId.fill = GridBagConstraints.HORIZONTAL;
        gbc_txtId.gridx = 1;
        gbc_txtId.gridy = 1;
        add(txtId, gbc_txtId);
        txtId.setColumns(10);

        JLabel lblName = new JLabel(_RESOURCES.getString("NO_DISPLAY_NAME_LABEL"));
        GridBagConstraints gbc_lblName = new GridBagConstraints();
        gbc_lblName.anchor = GridBagConstraints.WEST;
        gbc_lblName.insets = new Insets(11, 16, 5, 11);
        gbc_lblName.gridx = 0;
        gbc_lblName.gridy = 2;
        add(lblName, gbc_lblName);

        txtName = new JTextField();
        GridBagConstraints gbc_txtName = new GridBagConstraints();
        gbc_txtName.insets = new Insets(11, 0, 5, 16);
        gbc_txtName.fill = GridBagConstraints.HORIZONTAL;
        gbc_txtName.gridx = 1;
        gbc_txtName.gridy = 2;
        add(txtName, gbc_txtName);
        txtName.setColumns(10);

        txtAreaDescription = new JTextArea();
        JLabel lblState = new JLabel(_RESOURCES.getString("STATE_LABEL"));
        GridBagConstraints gbc_lblState = new GridBagConstraints();
        gbc_lblState.anchor = GridBagConstraints.NORTHWEST;
        gbc_lblState.insets = new Insets(11, 16, 0, 11);
        gbc_lblState.gridx = 0;
        gbc_lblState.gridy = 3;
        add(lblState, gbc_lblState);

        cmbState = new JComboBox();
        GridBagConstraints gbc_cmbState = new GridBagConstraints();
        gbc_cmbState.insets = new Insets(11, 0, 5, 16);
        gbc_cmbState.anchor = GridBagConstraints.NORTHWEST;
        gbc_cmbState.fill = GridBagConstraints.HORIZONTAL;
        gbc_cmbState.gridx = 1;
        gbc_cmbState.gridy = 3;
        add(cmbState, gbc_cmbState);

    }

    /**
     * Copies the pool's values into the fields and locks the mode and id. addItem appends, so a
     * second call on the same panel leaves two mode entries. The state model always lists ACTIVED
     * then INACTIVED, so index 0 means active; any other pool state, null included, selects index
     * 1.
     */
    public void init(DesktopPool desktopPool) {
        cmbMode.addItem(desktopPool.getMode());
        cmbMode.setEnabled(false);

        txtId.setText(desktopPool.getId());
        txtId.setEnabled(false);
        txtName.setText(desktopPool.getDisplayName());
        txtAreaDescription.setText(desktopPool.getDescription());
        txtAreaDescription.setVisible(false);
        DesktopPoolStatusWrapper[] wrapper = { DesktopPoolStatusWrapper.ACTIVED, DesktopPoolStatusWrapper.INACTIVED };
        cmbState.setModel(new DefaultComboBoxModel<DesktopPoolStatusWrapper>(wrapper));
        if (desktopPool.getState() == DesktopPoolState.ACTIVED) {
            cmbState.setSelectedIndex(0);
        } else {
            cmbState.setSelectedIndex(1);
        }

    }

    /**
     * Builds a new pool with only display name, description and state set; id and mode stay unset
     * on the returned object.
     */
    public DesktopPool getDesktopPool() {
        DesktopPool pool = new DesktopPool();
        pool.setDisplayName(txtName.getText());
        pool.setDescription(txtAreaDescription.getText());
        // If ACTIVED is selected the result is ACTIVED, and anything else gives INACTIVED. Before
        // init the state box is empty and getSelectedItem returns null, so this line would throw
        // NullPointerException.
        if (cmbState.getSelectedItem().equals(DesktopPoolStatusWrapper.ACTIVED)) {
            pool.setState(DesktopPoolState.ACTIVED);
        } else {
            pool.setState(DesktopPoolState.INACTIVED);
        }
        return pool;
    }

    /**
     * Although it is declared after the constructor, as a static field it is set when the class
     * initializes, before any constructor runs, so the label lookups there can use it.
     */
    private static final SolveRexResourceBundle _RESOURCES =
    new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolDialogResources");
}
