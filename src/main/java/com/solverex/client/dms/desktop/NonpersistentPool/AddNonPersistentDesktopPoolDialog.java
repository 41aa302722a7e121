/*
 * Collects the id, display name and state of a new nonpersistent desktop pool. It checks them
 * against the broker and then hands them to a virtual machine template frame as the next step.
 * getInstance keeps one static dialog: the first call builds and initializes it, and later calls
 * rerun the apply step and return null. Edits to the id or minutes field rerun validateData, which
 * enables or disables the next button. ApplyTask builds a DesktopPool and DesktopPoolSetting off
 * the event thread, then hides the dialog and shows the frame; closeDialog disposes both and
 * clears the static instance.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalWarningDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.desktop.pool.wrappers.AutoLogOffAfterDisconnectTypeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolTypeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.VmNotInUseOperationWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.AutoLogOffAfterDisconnect;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DisplayProtocol;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.StringValidateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Keeps the widgets, the broker proxy and the cluster id as instance state. It listens to its own
 * buttons and to the mode combo, and its inner ApplyTask reads the widgets to build the objects
 * the template frame receives.
 */
public class AddNonPersistentDesktopPoolDialog extends QuasiModalDialog implements ActionListener,
        ItemListener {


	private static final long serialVersionUID = -7281530348870578105L;




	/**
     * Get the single instance of the dialog
     * 
     * @param parent
     *            the component to base dialog location on
     * @return an instance of the dialog
     */
    public static synchronized AddNonPersistentDesktopPoolDialog getInstance(Frame parent, DesktopCustomClient proxy, String clusterId)
            throws GenericException {
        // The static field is the only record of an open dialog, and it stays set while the dialog
        // is merely hidden after ApplyTask. A second call then lands in the else branch, reruns
        // the apply step on the existing widgets and returns null, which callers must handle.
        if (openedInstance == null) {
            // Create a new dialog
            openedInstance = new AddNonPersistentDesktopPoolDialog(parent);
            // initialize must follow construction: it stores the proxy and cluster id and fills
            // the combo models that initInfoPanel selects from.
            openedInstance.initialize(proxy, clusterId);
            // pack runs before centering so the dialog is centered at its final preferred size.
            openedInstance.pack();
            SwingUtils.centerOnScreen(openedInstance);

            return openedInstance;
        }
        else {
            openedInstance.applyButtonSelected();
            return null;
        }

    }

    /**
     * Builds the widgets first because initButtons and initTextField attach icons and listeners to
     * components that initComponents creates; broker data is supplied later by initialize.
     */
    private AddNonPersistentDesktopPoolDialog(final Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE_N"));
        setModal(true);
        initComponents();
        initButtons();
        initTextField();
    }

    @Override
    public void closeDialog() {
        // Disposes the dialog held in the static field and nulls it, so the next getInstance
        // builds and initializes a new one; the template frame, if one was created, is released as
        // well.
        if (openedInstance != null) {
            openedInstance.dispose();
            openedInstance = null;
        }
        if (_addVmTemplateFrame != null) {
            _addVmTemplateFrame.disposeForParent();

        }
    }

    /**
     * Initialize the add desktop pool dialog with the broker proxy and the
     * cluster the pool belongs to.
     */
    private void initialize(DesktopCustomClient proxy, String clusterId) throws GenericException {

        _proxy = proxy;
        _clusterId = clusterId;
        // Combo models must be loaded before initInfoPanel, whose setSelectedItem calls pick from
        // them.
        initComboBox();

        // Passing nulls takes the default-value branch.
        initInfoPanel(null, null);


    }

    public String getClusterId() {

        return _clusterId;
    }

    /**
     * Initialize the info panel
     * 
     * @param pool
     *            the desktop pool, or null for default values
     * @param setting
     *            the desktop pool setting, or null for default values
     */
    private void initInfoPanel(DesktopPool pool, DesktopPoolSetting setting) {
        // Either argument being null selects the defaults branch, so a pool passed without its
        // setting is treated like a new one.
        if (pool == null || setting == null) {
            _displayNameTextField.setText("");
            _descriptionTextArea.setText("");

            _typeComboBox.setSelectedItem(DesktopPoolTypeWrapper.MANUAL_POOL);
            _desktopPoolModeComboBox.setSelectedItem(DesktopPoolModeWrapper.OPEN);
            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.ACTIVED);
            _autoLogOffAfterDisconnectComboBox
                    .setSelectedItem(AutoLogOffAfterDisconnectTypeWrapper.IMMEDIATELY);
            _vmNotInUseComboBox.setSelectedItem(VmNotInUseOperationWrapper.DO_NOTHING);
            _displayProtocolComboBox.setSelectedItem(DisplayProtocol.RDP);
            _allowUsersToOverrideDefaultProtocolCheckBox.setSelected(false);
            // Auto-login is enabled only when device binding is the selected mode.
            if (_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.DEVICE_BINDING)
                _autoLoginCheckBox.setEnabled(true);
            else
                _autoLoginCheckBox.setEnabled(false);
        } else {
            // Edit path: copies the pool's own values into the widgets.
            _idTextField.setText(pool.getId());
            _displayNameTextField.setText(pool.getDisplayName());
            _descriptionTextArea.setText(pool.getDescription());
            _typeComboBox.setSelectedItem(DesktopPoolTypeWrapper.fromValue(pool.getType()));


            // An OPEN pool gets a three-entry mode model so that its own mode can be selected
            // next, replacing the single nonpersistent entry.
            if (pool.getMode() == DesktopPoolMode.OPEN)
                _desktopPoolModeComboBox.setModel(new DefaultComboBoxModel<DesktopPoolModeWrapper>(
                        new DesktopPoolModeWrapper[] { DesktopPoolModeWrapper.USER_BINDING,
                                DesktopPoolModeWrapper.DEVICE_BINDING, DesktopPoolModeWrapper.OPEN }));

            _desktopPoolModeComboBox.setSelectedItem(DesktopPoolModeWrapper
                    .fromValue(pool.getMode()));
            if (pool.getState() == DesktopPoolState.ACTIVED)
                _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.ACTIVED);
            else
                _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.INACTIVED);

            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.fromValue(pool.getState()));

            // The logoff combo is selected by position, so the wrapper order loaded in
            // initComboBox must match the numeric types; createDesktopPoolSetting reads it back
            // the same way with getSelectedIndex. For example, type 1 selects the second entry.
            _autoLogOffAfterDisconnectComboBox.setSelectedIndex(setting.getAutoLogOffAfterDisconnect().getType());
            if (setting.getAutoLogOffAfterDisconnect().getType() == AutoLogOffAfterDisconnectTypeWrapper.AFTER
                    .value().intValue()) {
            }
            _vmNotInUseComboBox.setSelectedItem(VmNotInUseOperationWrapper.fromValue(setting.getVmNotInUseOperation()));
            // A null default protocol leaves the current protocol selection unchanged.
            if (setting.getDefaultDisplayProtocol() != null)
                _displayProtocolComboBox.setSelectedItem(setting.getDefaultDisplayProtocol()
                        .value());
            _allowUsersToOverrideDefaultProtocolCheckBox.setSelected(setting
                    .isAllowUsersToOverrideDefaultProtocol());
            if (_desktopPoolModeComboBox.getSelectedItem() != DesktopPoolModeWrapper.DEVICE_BINDING)
                _autoLoginCheckBox.setEnabled(false);
            else
                _autoLoginCheckBox.setEnabled(true);

            // The built-in pool is recognised by an id equal to its cluster id, an underscore and
            // the DEFAULT_POOL_ID resource string; cluster c1 with resource value p gives c1_p.
            // Such a pool is shown read-only.
            if (pool.getId().equals(
                    pool.getClusterId() + "_" + _RESOURCES.getString("DEFAULT_POOL_ID"))) {
                disableAllFields();
            }

        }

    }

    /**
     * For default pool, all fields can not be changed
     */
    private void disableAllFields() {
        // Text fields become read-only, and the state combo, check boxes, source table and buttons
        // are disabled; turning OK off keeps the pool from being submitted.
        _displayNameTextField.setEditable(false);
        _descriptionTextArea.setEditable(false);
        _typeComboBox.setEditable(false);
        _desktopPoolModeComboBox.setEditable(false);
        _stateComboBox.setEnabled(false);
        _autoLogOffAfterDisconnectComboBox.setEditable(false);
        _vmNotInUseComboBox.setEditable(false);
        _displayProtocolComboBox.setEditable(false);
        _allowUsersToOverrideDefaultProtocolCheckBox.setEnabled(false);
        _autoLoginCheckBox.setEnabled(false);
        _sourceTable.setEnabled(false);
        _addSourceButton.setEnabled(false);
        _deleteSourceButton.setEnabled(false);
        _okButton.setEnabled(false);

    }

    /**
     * Initialize the combo box in the info panel
     */
    private void initComboBox() throws GenericException {

        // Each model is built from an array, and DefaultComboBoxModel selects its first element,
        // so every combo already has a selection before initInfoPanel applies its defaults.
        _typeComboBox.setModel(new DefaultComboBoxModel<DesktopPoolTypeWrapper>(
                DesktopPoolTypeWrapper.values()));


        // State is limited to the two choices that createDesktopPool maps to ACTIVED or INACTIVED.
        DesktopPoolStatusWrapper[] wrapper = { DesktopPoolStatusWrapper.ACTIVED,
                DesktopPoolStatusWrapper.INACTIVED };

        _stateComboBox.setModel(new DefaultComboBoxModel<DesktopPoolStatusWrapper>(wrapper));


        _autoLogOffAfterDisconnectComboBox
                .setModel(new DefaultComboBoxModel<AutoLogOffAfterDisconnectTypeWrapper>(
                        AutoLogOffAfterDisconnectTypeWrapper.values()));
        _displayProtocolComboBox.setModel(new DefaultComboBoxModel<DisplayProtocol>(
                DisplayProtocol.values()));
        // Only the nonpersistent mode is offered, so every pool built here carries that mode
        // unless initInfoPanel replaces the model for an OPEN pool.
        _desktopPoolModeComboBox.setModel(new DefaultComboBoxModel<DesktopPoolModeWrapper>(
                new DesktopPoolModeWrapper[] { DesktopPoolModeWrapper.NODOMAIN_NONPERSISTENT }));

        _vmNotInUseComboBox.setModel(new DefaultComboBoxModel<VmNotInUseOperationWrapper>(
                VmNotInUseOperationWrapper.values()));

        // Changing the logoff choice only revalidates; enabling the minutes field is left to
        // itemStateChanged.
        _autoLogOffAfterDisconnectComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                validateData();
            }
        });
        // The dialog itself listens to the mode combo; see itemStateChanged.
        _desktopPoolModeComboBox.addItemListener(this);
        // These controls are hidden but still initialized. createDesktopPool and
        // createDesktopPoolSetting still read their selections, so the hidden defaults reach the
        // broker objects.
        _typeLabel.setVisible(false);
        _typeComboBox.setVisible(false);
        _autoLogOffAfterDisconnectLabel.setVisible(false);
        _autoLogOffAfterDisconnectComboBox.setVisible(false);
        _autoLogOffAfterTimeUnitLabel.setVisible(false);
        _autoLogOffAfterTimeTextField.setVisible(false);
        _vmNotInUseLabel.setVisible(false);
        _vmNotInUseComboBox.setVisible(false);
        _displayProtocolLabel.setVisible(false);
        _displayProtocolComboBox.setVisible(false);
        _allowUsersToOverrideDefaultProtocolCheckBox.setVisible(false);

    }

    /**
     * Initialize the buttons
     */
    private void initButtons() {
        // Icon paths come from resource keys read when the class loads.
        _addSourceButton.setIcon(ClientUtil.getImageIcon(ADD_DESKTOPPOOLSOURCE_IMAGE));
        _deleteSourceButton.setIcon(ClientUtil.getImageIcon(DELETE_DESKTOPPOOLSOURCE_IMAGE));
        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _applyButton.addActionListener(this);
        _addSourceButton.addActionListener(this);
        _deleteSourceButton.addActionListener(this);
        _deleteSourceButton.setEnabled(false);
        // OK and apply start disabled; validateData enables them once the id is filled in.
        _okButton.setEnabled(false);
        _applyButton.setEnabled(false);

        // Apply and help are hidden, leaving OK and close as the visible buttons.
        _applyButton.setVisible(false);
        _helpButton.setVisible(false);
    }

    /**
     * Validate the data, if the id is set and the logoff time is given when
     * required, enable ok and apply button
     */
    private void validateData() {
        // Valid when the trimmed id is non-empty and the minutes field is either disabled or holds
        // non-blank text. An id of spaces fails, and so does p1 with the minutes field enabled and
        // empty; p1 with 30 passes. Digits are not checked here, so abc passes and later fails
        // Integer.parseInt in createDesktopPoolSetting.
        boolean isValid = false;

        if (_idTextField.getText().trim().length() == 0
                ) {
            isValid = false;
        } else if ((_autoLogOffAfterTimeTextField.isEnabled() && _autoLogOffAfterTimeTextField
                .getText().trim().length() != 0)
                || (!_autoLogOffAfterTimeTextField.isEnabled()))
            isValid = true;
        else
            isValid = false;

        // OK and apply always share the same enabled state.
        if (isValid) {
            _okButton.setEnabled(true);
            _applyButton.setEnabled(true);

        } else {
            _okButton.setEnabled(false);
            _applyButton.setEnabled(false);

        }

    }

    /**
     * Initialize the text fields and revalidate the data when they change
     */
    private void initTextField() {
        // Long descriptions wrap instead of scrolling sideways.
        _descriptionTextArea.setLineWrap(true);

        // The minutes field starts empty and disabled, which validateData treats as satisfied.
        _autoLogOffAfterTimeTextField.setText(null);
        _autoLogOffAfterTimeTextField.setEnabled(false);

        // One listener instance serves both documents, so any edit to the id or the minutes reruns
        // validateData.
        TextFieldInputListener inputListener = new TextFieldInputListener();

        _idTextField.getDocument().addDocumentListener(inputListener);
        _autoLogOffAfterTimeTextField.getDocument().addDocumentListener(inputListener);
        _idTextField.requestFocus();
    }

    /**
     * Maps every document change, including attribute changes, to a full revalidation.
     */
    private final class TextFieldInputListener implements DocumentListener {
        @Override
        public void removeUpdate(DocumentEvent e) {
            validateData();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            validateData();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            validateData();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches by comparing the event source to the button fields by identity.
        Object source = e.getSource();
        if (source == _okButton) {
            okButtonSelected();
        } else if (source == _closeButton) {
            cancelButtonSelected();
        } else if (source == _applyButton) {
            applyButtonSelected();
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Runs for both the deselected and the selected item of each change on the mode combo.
        // Only an item equal to the AFTER logoff choice enables the minutes field, and any other
        // item disables it. Both paths clear its text, which fires a document event and so
        // revalidates.
        if (e.getItem() == AutoLogOffAfterDisconnectTypeWrapper.AFTER) {
            enableAutoLogOffTimeTextField();
        } else {
            disableAutoLogOffTimeTextField();
        }
        // The OK label is reset to the next-step text after every change.
        _okButton.setText(_RESOURCES.getString("NEXT_BUTTON_TEXT"));
    }

    /**
     * Call when the ok button is selected. Checks the input against the
     * broker and opens the virtual machine template frame if it is valid.
     */


    private void okButtonSelected() {

        try {
            // All broker lookups below run on the calling thread before any background work. The
            // first check that fails shows a warning and returns without starting ApplyTask.
            String id = _idTextField.getText().trim();
            String name = _displayNameTextField.getText().trim();

            // id should never be empty
            DesktopPool exsistIDPool = _proxy.getDesktopPoolByIdFromBroker(id);
            // A pool counts as existing only if it comes back with a non-empty id; a null result
            // or a blank id passes.
            if (exsistIDPool != null && exsistIDPool.getId() != null && !exsistIDPool.getId().equals("")) {
                // ID and Name verify
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"), _RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES.getString("DESKTOP_POOL_ID_IS_EXIST");
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            DesktopPool exisistNamePool = null;
            // With a display name, the name is looked up in this cluster, and if the match has no
            // display name the name is retried as an id. Without a display name, the id stands in
            // as the name, so an id that another pool uses as its name is refused too.
            if (name != null && !name.equals("")) {
                exisistNamePool = _proxy.getDesktopPoolByNameFromBroker(name, _clusterId);
                if (exisistNamePool != null && exisistNamePool.getDisplayName() == null) {
                    // has an exisistNamePool with null name, which means name is
                    // not set
                    // then find the one with name not null
                    exisistNamePool = _proxy.getDesktopPoolByIdFromBroker(name);
                }
            } else {
                exisistNamePool = _proxy.getDesktopPoolByNameFromBroker(id, _clusterId);
            }
            // Any pool found by the name lookup that has either a non-empty display name or a
            // non-empty id triggers the name-exists warning.
            if ((exisistNamePool != null && exisistNamePool.getDisplayName() != null && !exisistNamePool
                    .getDisplayName().equals(""))
                    || (exisistNamePool != null && exisistNamePool.getId() != null && !exisistNamePool
                    .getId().equals(""))) {
                // ID and Name verify
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"), _RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES.getString("DESKTOP_POOL_NAME_IS_EXIST");
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // The id's characters are checked by StringValidateUtil, and the warning text is
            // filled with the selected mode through MessageFormat.
            if (!StringValidateUtil.validateValidNameWithoutZhChar(id)) {
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"), _RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES.getString("BLOCK_WARING_MESSAGE");
                message = MessageFormat.format(message, _desktopPoolModeComboBox
                        .getSelectedItem());

                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
                warningDialog.setVisible(true);
                return;
            }

            // The description is capped at 255 characters, counted on the raw document before
            // trimming.
            if (_descriptionTextArea.getDocument().getLength() > 255) {
                Dimension size = new Dimension(_RESOURCES
                        .getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES
                        .getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
                Object messageArgs[] = new String[] { _RESOURCES.getString("DESCRIPTION_TEXT"), "256" };
                String message = MessageFormat.format(_RESOURCES
                        .getString("MAX_CHAR_LENGTH_ERROR"), messageArgs);

                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // The working window stays up until ApplyTask.done hides it.
            final WorkingWindow workingWindow = new WorkingWindow(this);
            workingWindow.setVisible(true);

            // Passing false keeps the dialog registered after success; done hides it instead of
            // disposing it.
            ApplyTask task = new ApplyTask(workingWindow, false);

            task.execute();


        } catch (Exception ex) {
            // Broker and validation exceptions are logged and shown, preferring the wrapped cause
            // when there is one.
            _LOG.error(ex);
            if (ex.getCause() != null)
                SwingUtils.showExceptionMessageDialog(this,
                        ex.getCause());
            else
                SwingUtils.showExceptionMessageDialog(this, ex);

        }
    }

    /**
     * Builds the pool and its setting off the event thread and hands them to the template frame;
     * done then runs on the event thread to swap windows or report the failure. The result value
     * is always null, and get is called only to surface failures.
     */
    private class ApplyTask extends SwingWorker<DesktopPool, Object> {

        private WorkingWindow _workingWindow;

        /**
         * When true, done also disposes the dialog through closeDialog; both callers here pass
         * false.
         */
        private boolean _closeWindow;

        ApplyTask(WorkingWindow workingWindow, boolean closeWindow) {
            _workingWindow = workingWindow;
            _closeWindow = closeWindow;
        }

        @Override
        protected DesktopPool doInBackground() throws Exception {
            DesktopPool newDesktopPool = createDesktopPool();
            DesktopPoolSetting newDesktopPoolSetting = createDesktopPoolSetting();

            // The first run creates the frame with this dialog, the proxy and the shared listener
            // list. Later runs reuse that frame and pass only the new pool and setting.
            if (_addVmTemplateFrame == null) {
                _addVmTemplateFrame = AddVirtualMachineTempleteFrame.getInstance(
                        AddNonPersistentDesktopPoolDialog.this, newDesktopPool, newDesktopPoolSetting,
                        _proxy, _listeners);
            } else {
                _addVmTemplateFrame.initialize(newDesktopPool, newDesktopPoolSetting);
            }
            return null;
        }

        @Override
        protected void done() {
            // The working window is hidden first, whether the task succeeded or not.
            _workingWindow.setVisible(false);
            // get rethrows any exception from doInBackground as ExecutionException, so the window
            // handling below runs only after a successful build.
            try {
                get();
                // A visible frame is brought forward and restored if it was minimized; otherwise
                // it is shown.
                if (_addVmTemplateFrame.isVisible()) {
                    _addVmTemplateFrame.toFront();
                    if (_addVmTemplateFrame.getExtendedState() == Frame.ICONIFIED)
                        _addVmTemplateFrame.setExtendedState(Frame.NORMAL);
                } else {
                    _addVmTemplateFrame.setVisible(true);
                }
                if (_addVmTemplateFrame == null) {
                    closeDialog();
                } else {
                    // The dialog is hidden, not disposed, so it remains the static instance and is
                    // reused by a later getInstance call.
                    setVisible(false);
                    _addVmTemplateFrame.setVisible(true);
                }

                if (_closeWindow)
                    closeDialog();
            } catch (InterruptedException e) {
                // On interruption or failure the frame reference is cleared, so the next attempt
                // creates the frame through getInstance again.
                _LOG.warn("Get desktop pool is interrupted");
                _addVmTemplateFrame = null;
            } catch (ExecutionException e) {
                _LOG.error(null, e);
                // Shows the underlying failure from doInBackground when there is one, otherwise
                // the wrapper itself.
                if (e.getCause() != null)
                    SwingUtils.showExceptionMessageDialog(AddNonPersistentDesktopPoolDialog.this,
                            e.getCause());
                else
                    SwingUtils.showExceptionMessageDialog(AddNonPersistentDesktopPoolDialog.this, e);
                _addVmTemplateFrame = null;
            }
        }
    }

    /**
     * Call when the cancel button is selected. Closes the dialog.
     */
    private void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Starts ApplyTask directly and skips okButtonSelected's broker and input checks; getInstance
     * calls it when the dialog already exists.
     */
    private void applyButtonSelected() {
        final WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);

        ApplyTask task = new ApplyTask(workingWindow, false);
        task.execute();

    }

    /**
     * Create a new DesktopPool.
     * 
     * @return a new DesktopPool
     */
    private DesktopPool createDesktopPool() {
        // Trimmed text fills the id, cluster, name and description, and the type and mode come
        // from their combo selections even when those controls are hidden. The widgets are read on
        // the worker thread that runs doInBackground.
        ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
        DesktopPool desktopPool = objectWrapperFactory.createDesktopPool();

        desktopPool.setId(_idTextField.getText().trim());
        desktopPool.setClusterId(_clusterId);
        desktopPool.setDisplayName(_displayNameTextField.getText().trim());
        desktopPool.setDescription(_descriptionTextArea.getText().trim());
        desktopPool.setType(((DesktopPoolTypeWrapper) _typeComboBox.getSelectedItem()).value());
        desktopPool.setMode(((DesktopPoolModeWrapper) _desktopPoolModeComboBox.getSelectedItem())
                .value());
        // Any state other than the ACTIVED wrapper is stored as INACTIVED.
        if (_stateComboBox.getSelectedItem().equals(DesktopPoolStatusWrapper.ACTIVED))
            desktopPool.setState(DesktopPoolState.ACTIVED);
        else
            desktopPool.setState(DesktopPoolState.INACTIVED);
        // The group type is always POOL.
        desktopPool.setGroupType(DesktopGroupType.POOL);

        return desktopPool;
    }

    private DesktopPoolSetting createDesktopPoolSetting() {
        DesktopPoolSetting setting = new DesktopPoolSetting();

        // The setting is keyed by the same trimmed id as the pool.
        setting.setDesktopPoolId(_idTextField.getText().trim());
        AutoLogOffAfterDisconnect autoLogOff = new AutoLogOffAfterDisconnect();
        // The logoff type is the combo position, matching setSelectedIndex in initInfoPanel.
        autoLogOff.setType(_autoLogOffAfterDisconnectComboBox.getSelectedIndex());
        if (_autoLogOffAfterDisconnectComboBox.getSelectedItem().equals(
                AutoLogOffAfterDisconnectTypeWrapper.AFTER)) {
            // Minutes are parsed only for AFTER. Non-numeric text throws NumberFormatException,
            // which reaches done as an ExecutionException and is shown to the user.
            autoLogOff.setTime(Integer.parseInt(_autoLogOffAfterTimeTextField.getText().trim()));
        }

        setting.setAutoLogOffAfterDisconnect(autoLogOff);

        setting.setDefaultDisplayProtocol(DisplayProtocol.fromValue(_displayProtocolComboBox
                .getSelectedItem().toString().trim()));
        setting.setDefaultDisplayProtocol(DisplayProtocol.SPICE);
        setting.setAllowUsersToOverrideDefaultProtocol(_allowUsersToOverrideDefaultProtocolCheckBox
                .isSelected());
        setting.setVmNotInUseOperation(((VmNotInUseOperationWrapper) _vmNotInUseComboBox
                .getSelectedItem()).value());
        return setting;
    }

    /**
     * Enable timeout field if needed
     */
    private void enableAutoLogOffTimeTextField() {
        // Clearing the text fires a document event, so validateData reruns and, with the field now
        // enabled and empty, disables OK.
        _autoLogOffAfterTimeTextField.setEnabled(true);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    /**
     * Disable timeout field if needed
     */
    private void disableAutoLogOffTimeTextField() {
        // Once disabled and cleared, the field no longer blocks validation.
        _autoLogOffAfterTimeTextField.setEnabled(false);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates every widget before any is laid out, then places them on grid bag panels; the OK
        // button is labelled as a next step.
        _buttonPanel = new JPanel();
        _okButton = new JButton();
        _okButton.setText(_RESOURCES.getString("NEXT_BUTTON_TEXT"));
        _closeButton = new CloseButton();
        _applyButton = new ApplyButton();
        _helpButton = new HelpButton();
        _infoTabbedPane = new JTabbedPane();
        _generalPanel = new JPanel();
        _idTextField = new LengthConstrainedTextField(128);
        _idLabel = new JLabel();
        _displayNameLabel = new JLabel();
        _descriptionLabel = new JLabel();
        _displayNameTextField = new LengthConstrainedTextField(64);
        descriptionScrollPane = new JScrollPane();
        _descriptionTextArea = new JTextArea();
        _typeLabel = new JLabel();
        _typeComboBox = new JComboBox<DesktopPoolTypeWrapper>();
        _desktopPoolModeLabel = new JLabel();
        _desktopPoolModeComboBox = new JComboBox<DesktopPoolModeWrapper>();
        _stateLabel = new JLabel();
        _stateComboBox = new JComboBox<DesktopPoolStatusWrapper>();
        _autoLogOffAfterDisconnectLabel = new JLabel();
        _autoLogOffAfterDisconnectComboBox = new JComboBox();
        _displayProtocolLabel = new JLabel();
        _displayProtocolComboBox = new JComboBox();
        _allowUsersToOverrideDefaultProtocolCheckBox = new JCheckBox();
        _autoLogOffAfterTimeTextField = new JTextField();
        _autoLogOffAfterTimeUnitLabel = new JLabel();
        _vmNotInUseLabel = new JLabel();
        _vmNotInUseComboBox = new JComboBox();
        _desktopSourcePanel = new JPanel();
        _sourceTableScrollPane = new JScrollPane();
        _sourceTable = new JTable();
        _addToolBar = new JToolBar();
        _addSourceButton = new JButton();
        _deleteSourceButton = new JButton();

        _autoLoginCheckBox = new JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        // The OK cell takes all spare width and anchors east, pushing the whole button row to the
        // right.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 6, 11, 5);
        _buttonPanel.add(_applyButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);

        _infoTabbedPane.setBorder(javax.swing.BorderFactory
                .createEmptyBorder(5, 5, 5, 5));
        // The tab area's preferred size sets the dialog size that pack computes.
        _infoTabbedPane.setPreferredSize(new java.awt.Dimension(600, 370));
        _generalPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_idTextField, gridBagConstraints);

        _idLabel.setText(_RESOURCES.getString("POOL_ID_LABEL_N")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_idLabel, gridBagConstraints);
        _idLabel.getAccessibleContext().setAccessibleName("idLabel"); // NOI18N

        _displayNameLabel.setText(_RESOURCES.getString("DISPLAY_NAME_LABEL_N")); // NOI18N
        _displayNameLabel.setMaximumSize(new java.awt.Dimension(50, 14));
        _displayNameLabel.setMinimumSize(new java.awt.Dimension(6, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_displayNameLabel, gridBagConstraints);

        _displayNameTextField.setColumns(40);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_displayNameTextField, gridBagConstraints);

        _descriptionLabel.setText(_RESOURCES.getString("DESCRIPTION_LABEL")); // NOI18N

        // The description label, area and scroll pane are all hidden, so the description stays at
        // the empty text that initInfoPanel sets.
        _descriptionLabel.setVisible(false);

        _descriptionTextArea.setColumns(20);
        _descriptionTextArea.setRows(5);
        _descriptionTextArea.setVisible(false);
        descriptionScrollPane.setViewportView(_descriptionTextArea);

        descriptionScrollPane.setVisible(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(descriptionScrollPane, gridBagConstraints);

        _typeLabel.setText(_RESOURCES.getString("TYPE_LABEL")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_typeLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_typeComboBox, gridBagConstraints);

        _desktopPoolModeLabel.setText(_RESOURCES.getString("DESKTOP_POOL_MODE_LABEL_N")); // NOI18N
        // The mode row is placed at grid row 0, above the id row, even though it is added later.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _generalPanel.add(_desktopPoolModeLabel, gridBagConstraints);

        _stateLabel.setText(_RESOURCES.getString("STATE_LABEL")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_stateLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        // weighty on the state row absorbs spare height, which keeps the rows above it at the top.
        gridBagConstraints.weighty = 1.0;
        _generalPanel.add(_stateComboBox, gridBagConstraints);

        _autoLogOffAfterDisconnectLabel.setText(_RESOURCES
                .getString("AUTO_LOGOFF_AFFTER_DISSCONNECT_LABEL")); // NOI18N
        _autoLogOffAfterDisconnectLabel.setMaximumSize(new java.awt.Dimension(150, 14));
        _autoLogOffAfterDisconnectLabel.setMinimumSize(new java.awt.Dimension(50, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_autoLogOffAfterDisconnectLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterDisconnectComboBox, gridBagConstraints);

        _displayProtocolLabel.setText(_RESOURCES.getString("DISPLAY_PROTOCOL_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_displayProtocolLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_displayProtocolComboBox, gridBagConstraints);

        _allowUsersToOverrideDefaultProtocolCheckBox
                .setText(_RESOURCES.getString("ALLOW_USERS_TO_OVERRIDE_DEFAULT_PROTOCOL_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_allowUsersToOverrideDefaultProtocolCheckBox, gridBagConstraints);


        _autoLoginCheckBox.setText(_RESOURCES.getString("AUTO_LOGIN_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _generalPanel.add(_desktopPoolModeComboBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The minutes field and its unit label share row 6 with the logoff combo, in columns 2 and
        // 3.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterTimeTextField, gridBagConstraints);

        _autoLogOffAfterTimeUnitLabel.setText(_RESOURCES.getString("MINUTES_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterTimeUnitLabel, gridBagConstraints);

        _vmNotInUseLabel.setText(_RESOURCES.getString("WHEN_VM_IS_NOT_IN_USE_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_vmNotInUseLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_vmNotInUseComboBox, gridBagConstraints);
        // The general panel is the tab added to the tabbed pane.
        _infoTabbedPane.addTab(_RESOURCES.getString("GENERAL_TABBEDPANE"), _generalPanel);


        _desktopSourcePanel.setLayout(new java.awt.GridBagLayout());

        _sourceTable.setRowHeight(20);
        _sourceTableScrollPane.setViewportView(_sourceTable);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 5);
        _desktopSourcePanel.add(_sourceTableScrollPane, gridBagConstraints);

        _addToolBar.setFloatable(false);
        _addToolBar.setOrientation(javax.swing.SwingConstants.VERTICAL);
        _addToolBar.setRollover(true);

        _addSourceButton.setFocusable(false);
        _addSourceButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        _addToolBar.add(_addSourceButton);

        _deleteSourceButton.setFocusable(false);
        _deleteSourceButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        _deleteSourceButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        _addToolBar.add(_deleteSourceButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 5);
        _desktopSourcePanel.add(_addToolBar, gridBagConstraints);
        getContentPane().add(_infoTabbedPane, java.awt.BorderLayout.CENTER);

        // This pack sizes the dialog once; getInstance packs again after initialize.
        pack();
    }//GEN-END:initComponents


    /**
     * Listeners go into the list that ApplyTask passes to the template frame when it first creates
     * that frame.
     */
    public void register(IDesktopPoolTableListener listener) {
        _listeners.add(listener);
    }

    public void deregister(IDesktopPoolTableListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Reference to the ResourceBundle of localized strings
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolDialogResources");

    /**
     * Image paths are read from the resource bundle when the class loads.
     */
    private static final String DELETE_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES
            .getString("DELETE_DESKTOPPOOLSOURCE_IMAGE");

    private static final String ADD_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("ADD_DESKTOPPOOLSOURCE_IMAGE");

    private static final Log _LOG = LogFactory.getLog(AddNonPersistentDesktopPoolDialog.class);

    /**
     * The one live dialog; getInstance sets it and only closeDialog clears it.
     */
    private static AddNonPersistentDesktopPoolDialog openedInstance;

    /**
     * The listeners of the desktop pool table.
     */
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();

    /**
     * The cluster the new pool belongs to; it is set by initialize and used for the name lookup
     * and for the pool's cluster id.
     */
    private String _clusterId;

    /**
     * Broker client used for the id and name checks; ApplyTask hands it to the template frame.
     */
    private DesktopCustomClient _proxy;

    /**
     * The frame to add the virtual machine template
     */
    private AddVirtualMachineTempleteFrame _addVmTemplateFrame;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton _addSourceButton;

    private javax.swing.JToolBar _addToolBar;

    private javax.swing.JCheckBox _allowUsersToOverrideDefaultProtocolCheckBox;

    private javax.swing.JButton _applyButton;

    /**
     * Its selected position is stored as the logoff type.
     */
    private javax.swing.JComboBox _autoLogOffAfterDisconnectComboBox;

    private javax.swing.JLabel _autoLogOffAfterDisconnectLabel;

    /**
     * Enabled only after itemStateChanged sees the AFTER choice; its text must parse as an int
     * when AFTER is selected.
     */
    private javax.swing.JTextField _autoLogOffAfterTimeTextField;

    private javax.swing.JLabel _autoLogOffAfterTimeUnitLabel;

    private javax.swing.JPanel _buttonPanel;

    private javax.swing.JButton _closeButton;

    private javax.swing.JButton _deleteSourceButton;

    private javax.swing.JLabel _descriptionLabel;

    private javax.swing.JTextArea _descriptionTextArea;

    private javax.swing.JPanel _desktopSourcePanel;

    private javax.swing.JLabel _displayNameLabel;

    private javax.swing.JTextField _displayNameTextField;

    private javax.swing.JComboBox _displayProtocolComboBox;

    private javax.swing.JLabel _displayProtocolLabel;

    private javax.swing.JPanel _generalPanel;

    private javax.swing.JButton _helpButton;

    private javax.swing.JLabel _idLabel;

    private javax.swing.JTextField _idTextField;

    private javax.swing.JTabbedPane _infoTabbedPane;

    /**
     * Enabled only by validateData; disableAllFields turns it off for the built-in pool.
     */
    private javax.swing.JButton _okButton;

    /**
     * Holds only the nonpersistent mode unless initInfoPanel replaces the model.
     */
    private javax.swing.JComboBox _desktopPoolModeComboBox;

    private javax.swing.JLabel _desktopPoolModeLabel;

    private javax.swing.JTable _sourceTable;

    private javax.swing.JScrollPane _sourceTableScrollPane;

    private javax.swing.JComboBox _stateComboBox;

    private javax.swing.JLabel _stateLabel;

    private javax.swing.JComboBox _typeComboBox;

    private javax.swing.JLabel _typeLabel;

    private javax.swing.JComboBox _vmNotInUseComboBox;

    private javax.swing.JLabel _vmNotInUseLabel;

    /**
     * Enabled by initInfoPanel only for device-binding mode.
     */
    private javax.swing.JCheckBox _autoLoginCheckBox;

    private javax.swing.JScrollPane descriptionScrollPane;
    // End of variables declaration//GEN-END:variables

}
