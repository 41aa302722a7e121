/*
 * Collects the settings for a new desktop pool in one cluster, checks them against the broker, and
 * creates the pool and its settings record through DesktopCustomClient on a background
 * SwingWorker. The constructor only builds the layout, so initialize must run before the dialog is
 * used: it stores the proxy, cluster id and group type, wires listeners and combo models, and
 * loads defaults. Edits to the id and time fields and changes in the combo boxes rerun
 * validateData, which turns OK and Apply on or off. OK runs the broker and format checks, then
 * ApplyTask creates the pool and either closes the dialog or hands over to the template frame.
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
import com.solverex.client.dms.virtualization.RefreshPanel;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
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
 * Acts as the ActionListener of its buttons and as the ItemListener of the pool-mode combo box;
 * document edits in the id and time fields are handled by the inner TextFieldInputListener
 * instead.
 */
public class AddDesktopGroupDialog extends QuasiModalDialog implements ActionListener, ItemListener
{
    private static final long serialVersionUID = -7281530348870578105L;
    /**
     * Filled through register and removed through deregister; it starts empty, and ArrayList keeps
     * a listener twice if it is registered twice.
     */
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();
    /**
     * Broker client stored by initialize; okButtonSelected and ApplyTask both call it, so
     * initialize has to run before OK or Apply is pressed.
     */
    private DesktopCustomClient _proxy;
    /**
     * Cluster of the new pool, copied into it by createDesktopPool and used to scope the name
     * lookup in okButtonSelected.
     */
    private String _clusterId;
    /**
     * Group type passed to initialize and written unchanged into the pool by createDesktopPool.
     */
    private DesktopGroupType _groupType;
    /**
     * When non-null, a successful create hides this dialog and shows this frame instead of closing
     * the dialog.
     */
    private AddVirtualMachineTempleteFrame _addVmTemplateFrame;
    /**
     * Optional target set through setRefreshPanel; when present, ApplyTask refreshes the row of
     * the newly created pool after a successful create.
     */
    private RefreshPanel refreshPanel;

    private final static Log _LOG = LogFactory.getLog(AddDesktopGroupDialog.class);

    /**
     * One bundle supplies every label, message, dialog size and image name the dialog uses.
     */
    private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolDialogResources");

    /**
     * Image resource names are read once when the class loads; initButtons turns them into icons
     * through ClientUtil.getImageIcon.
     */
    private static final String DELETE_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES
            .getString("DELETE_DESKTOPPOOLSOURCE_IMAGE");

    private static final String ADD_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES
            .getString("ADD_DESKTOPPOOLSOURCE_IMAGE");

    /**
     * Builds and lays out the components only; combo models, listeners and default values come
     * later from initialize, which the caller must invoke before showing the dialog.
     */
    public AddDesktopGroupDialog(Frame parent)
    {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"));
        setModal(true);
        initComponents();
    }

    /**
     * Order matters here: initComboBox installs the models that initInfoPanel then selects from,
     * so swapping these calls would leave the selections unset. Each call adds listeners again, so
     * calling initialize twice makes every click and edit be handled twice. Throws whatever
     * initComboBox declares.
     */
    public void initialize(DesktopCustomClient proxy, String clusterId,
            DesktopGroupType groupType) throws Exception
    {
        _proxy = proxy;
        _clusterId = clusterId;
        _groupType = groupType;
        initButtons();
        initTextField();
        initComboBox();
        initInfoPanel(null, null);
    }

    public String getClusterId()
    {
        return _clusterId;
    }

    public DesktopGroupType getGroupType()
    {
        return _groupType;
    }

    /**
     * Fills the form from an existing pool and its settings when both are given, otherwise resets
     * it to the defaults for a new pool. Either way the auto-login check box ends up enabled only
     * when the mode combo holds DEVICE_BINDING.
     */
    private void initInfoPanel(DesktopPool pool, DesktopPoolSetting setting)
    {
        if (pool != null && setting != null)
        {
            _idTextField.setText(pool.getId());
            _displayNameTextField.setText(pool.getDisplayName());
            _descriptionTextArea.setText(pool.getDescription());
            _typeComboBox
                    .setSelectedItem(DesktopPoolTypeWrapper.fromValue(pool
                            .getType()));
            // The model built in initComboBox lists only the two binding modes; for a pool already
            // in OPEN mode the model is replaced by one that also lists OPEN, so the
            // setSelectedItem call below can find that entry.
            if (pool.getMode() == DesktopPoolMode.OPEN)
            {
                _desktopPoolModeComboBox
                        .setModel(new DefaultComboBoxModel<DesktopPoolModeWrapper>(
                                new DesktopPoolModeWrapper[]
                                { DesktopPoolModeWrapper.USER_BINDING,DesktopPoolModeWrapper.DEVICE_BINDING,
                                        DesktopPoolModeWrapper.OPEN }));
            }
            _desktopPoolModeComboBox
                    .setSelectedItem(DesktopPoolModeWrapper.fromValue(pool
                            .getMode()));
            if (pool.getState() == DesktopPoolState.ACTIVED)
            {
                _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.ACTIVED);
            } else
            {
                _stateComboBox
                        .setSelectedItem(DesktopPoolStatusWrapper.INACTIVED);
            }
            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper
                    .fromValue(pool.getState()));
            // The stored log-off type is used directly as a combo index, the reverse of
            // createDesktopPoolSetting, which stores the selected index. Both rely on the order of
            // AutoLogOffAfterDisconnectTypeWrapper.values() matching the type codes; for example,
            // a stored type of 1 selects the second wrapper value.
            _autoLogOffAfterDisconnectComboBox.setSelectedIndex(setting
                    .getAutoLogOffAfterDisconnect().getType());
            if (setting.getAutoLogOffAfterDisconnect().getType() == AutoLogOffAfterDisconnectTypeWrapper.AFTER
                    .value().intValue())
            {

            }

            // The broker's operation value is turned back into its wrapper so it can match an
            // entry of the combo model.
            _vmNotInUseComboBox
                    .setSelectedItem(VmNotInUseOperationWrapper.fromValue(setting.getVmNotInUseOperation()));
            // A setting without a default protocol leaves the protocol combo on whatever it showed
            // before.
            if (setting.getDefaultDisplayProtocol() != null)
            {
                _displayProtocolComboBox.setSelectedItem(setting
                        .getDefaultDisplayProtocol().value());
            }
            _allowUsersToOverrideDefaultProtocolCheckBox.setSelected(setting
                    .isAllowUsersToOverrideDefaultProtocol());
            // Auto-login only applies to device binding, so the check box is enabled for that mode
            // and disabled for every other mode.
            if (_desktopPoolModeComboBox.getSelectedItem() != DesktopPoolModeWrapper.DEVICE_BINDING)
            {
                _autoLoginCheckBox.setEnabled(false);
            }
            else
            {
                _autoLoginCheckBox.setEnabled(true);
            }
            // The cluster's default pool has the id clusterId, an underscore, then the
            // DEFAULT_POOL_ID resource text; for cluster "c1" and a resource text "X" that is
            // "c1_X". A pool with that id gets a read-only form.
            if (pool.getId().equals(
                    pool.getClusterId() + "_"
                            + _RESOURCES.getString("DEFAULT_POOL_ID")))
            {
                disableAllFields();
            }
        } else
        {
            // New-pool defaults: empty name and description, manual type, active state, immediate
            // log-off, no action for idle VMs, RDP and no protocol override.
            _displayNameTextField.setText("");
            _descriptionTextArea.setText("");
            _typeComboBox.setSelectedItem(DesktopPoolTypeWrapper.MANUAL_POOL);
            _desktopPoolModeComboBox.setSelectedItem(DesktopPoolModeWrapper.OPEN);
            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.ACTIVED);
            _autoLogOffAfterDisconnectComboBox
                    .setSelectedItem(AutoLogOffAfterDisconnectTypeWrapper.IMMEDIATELY);
            _vmNotInUseComboBox
                    .setSelectedItem(VmNotInUseOperationWrapper.DO_NOTHING);
            _displayProtocolComboBox
                    .setSelectedItem(DisplayProtocol.RDP);
            _allowUsersToOverrideDefaultProtocolCheckBox.setSelected(false);
            // Checks the mode the combo actually holds after the selection above rather than
            // assuming one, so the auto-login box always matches the visible mode.
            if (_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.DEVICE_BINDING)
            {
                _autoLoginCheckBox.setEnabled(true);
            }
            else
            {
                _autoLoginCheckBox.setEnabled(false);
            }
        }

    }

    /**
     * Locks the form for the default pool: text fields become read-only, combo boxes are set
     * non-editable, the state combo, check boxes, source table and source buttons are disabled,
     * and OK is switched off.
     */
    private void disableAllFields()
    {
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
     * Installs the combo models and listeners, then hides the fields this dialog does not show.
     * State offers only ACTIVED and INACTIVED, and the mode model holds only USER_BINDING and
     * DEVICE_BINDING, so a fresh DefaultComboBoxModel starts on USER_BINDING.
     */
    private void initComboBox() throws GenericException
    {
        _typeComboBox.setModel(new DefaultComboBoxModel<DesktopPoolTypeWrapper>(
                DesktopPoolTypeWrapper.values()));
        DesktopPoolStatusWrapper[] wrapper = new DesktopPoolStatusWrapper[]
        { DesktopPoolStatusWrapper.ACTIVED, DesktopPoolStatusWrapper.INACTIVED };
        _stateComboBox
                .setModel(new DefaultComboBoxModel<DesktopPoolStatusWrapper>(
                        wrapper));
        _autoLogOffAfterDisconnectComboBox
                .setModel(new DefaultComboBoxModel<AutoLogOffAfterDisconnectTypeWrapper>(
                        AutoLogOffAfterDisconnectTypeWrapper.values()));
        _displayProtocolComboBox
                .setModel(new DefaultComboBoxModel<DisplayProtocol>(
                        DisplayProtocol.values()));
        _desktopPoolModeComboBox
                .setModel(new DefaultComboBoxModel<DesktopPoolModeWrapper>(
                        new DesktopPoolModeWrapper[]
                        { DesktopPoolModeWrapper.USER_BINDING,DesktopPoolModeWrapper.DEVICE_BINDING }));
        _vmNotInUseComboBox
                .setModel(new DefaultComboBoxModel<VmNotInUseOperationWrapper>(
                        VmNotInUseOperationWrapper.values()));

        
        // Reruns the form check on each change of log-off type; Swing sends one event for the
        // deselected item and one for the selected item, so it runs twice per change.
        _autoLogOffAfterDisconnectComboBox.addItemListener(new ItemListener()
        {

            @Override
            public void itemStateChanged(ItemEvent e)
            {

                validateData();

            }
        });

        // Attached after the mode model is set, so installing the model does not call
        // itemStateChanged; from here on every mode change updates auto-login and the OK caption.
        _desktopPoolModeComboBox.addItemListener(this);
        
        

        // These controls stay hidden but keep their model defaults, which createDesktopPool and
        // createDesktopPoolSetting still read when the pool is built.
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
     * Sets the source-button icons and makes this dialog the listener of five buttons. OK and
     * Apply start disabled until validateData accepts the form, and Apply and Help are hidden.
     */
    private void initButtons()
    {
        _addSourceButton.setIcon(ClientUtil
                .getImageIcon(ADD_DESKTOPPOOLSOURCE_IMAGE));
        _deleteSourceButton.setIcon(ClientUtil
                .getImageIcon(DELETE_DESKTOPPOOLSOURCE_IMAGE));
        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _applyButton.addActionListener(this);
        _addSourceButton.addActionListener(this);
        _deleteSourceButton.addActionListener(this);
        _deleteSourceButton.setEnabled(false);
        _okButton.setEnabled(false);
        _applyButton.setEnabled(false);
        _applyButton.setVisible(false);
        _helpButton.setVisible(false);
    }

    /**
     * Enables OK and Apply only when the trimmed id is non-empty and, if the time field is
     * enabled, its trimmed text is non-empty as well. Examples: id "  " disables both; id "p1"
     * with the time field disabled enables both; id "p1" with the field enabled but blank disables
     * both.
     */
    private void validateData()
    {
        boolean isValid = false;
        if (_idTextField.getText().trim().length() != 0)
        {
            if ((_autoLogOffAfterTimeTextField.isEnabled() && _autoLogOffAfterTimeTextField
                    .getText().trim().length() != 0)
                    || !_autoLogOffAfterTimeTextField.isEnabled())
            {
                isValid = true;
            } else
            {
                isValid = false;
            }
        } else
        {
            isValid = false;
        }
        if (isValid)
        {
            _okButton.setEnabled(true);
            _applyButton.setEnabled(true);
        } else
        {
            _okButton.setEnabled(false);
            _applyButton.setEnabled(false);
        }

    }

    /**
     * Clears and disables the time field, then shares one TextFieldInputListener between the id
     * and time documents, so every edit in either field reruns validateData.
     */
    private void initTextField()
    {
        _descriptionTextArea.setLineWrap(true);
        _autoLogOffAfterTimeTextField.setText(null);
        _autoLogOffAfterTimeTextField.setEnabled(false);
        TextFieldInputListener inputListener = new TextFieldInputListener();
        _idTextField.getDocument().addDocumentListener(inputListener);
        _autoLogOffAfterTimeTextField.getDocument().addDocumentListener(
                inputListener);
        _idTextField.requestFocus();
    }

    /**
     * Dispatches clicks by event source to the OK, Close and Apply handlers.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == _okButton)
        {
            okButtonSelected();
        } else if (source == _closeButton)
        {
            cancelButtonSelected();
        } 
        else if (source == _applyButton)
        {
            applyButtonSelected();
        }

    }

    /**
     * Swing calls this for both the DESELECTED and the SELECTED item of one change. The mode logic
     * below reads the combo's current selection rather than the event item, so both calls end in
     * the same state.
     */
    @Override
    public void itemStateChanged(final ItemEvent e)
    {

        // Only the item carried by the event is compared here: AFTER enables the time field, any
        // other item disables it, and the field's text is cleared in both cases.
        if (e.getItem() == AutoLogOffAfterDisconnectTypeWrapper.AFTER)
        {
            enableAutoLogOffTimeTextField();

        } else
        {

            disableAutoLogOffTimeTextField();
        }
        
        // Device binding turns auto-login on and keeps the OK caption; user binding turns it off
        // and keeps OK; any other mode, such as OPEN, turns it off and captions the button with
        // the next-step text.
        if (_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.DEVICE_BINDING)
        {
            _autoLoginCheckBox.setSelected(true);
            _autoLoginCheckBox.setEnabled(true);
            _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
        }
        else
        {
            _autoLoginCheckBox.setSelected(false);
            _autoLoginCheckBox.setEnabled(false);
            if(_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.USER_BINDING)
            {
                _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
            }
            else
            {
                _okButton.setText(_RESOURCES.getString("NEXT_BUTTON_TEXT"));
            }
        }

        

    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a warning: duplicate id
     * on the broker, duplicate name in the cluster, id characters, then description length. These
     * broker lookups run on the event thread; only the create call in ApplyTask runs in the
     * background.
     */
    private void okButtonSelected()
    {
        try
        {
            String id = _idTextField.getText().trim();
            String name = _displayNameTextField.getText().trim();
            // A pool counts as existing only when the lookup returns one with a non-empty id; a
            // null result or a pool with a blank id lets creation continue.
            DesktopPool sameIdPool = _proxy.getDesktopPoolByIdFromBroker(id);
            if (sameIdPool != null && sameIdPool.getId() != null
                    && !sameIdPool.getId().equals(""))
            {
                // ID重复的报错
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
                        _RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES
                        .getString("DESKTOP_GROUP_ID_IS_EXIST");
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(
                        this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // With a blank display name, the id is looked up as a name, so the id may not clash
            // with an existing pool name in this cluster either. Example: name "" and id "p1"
            // queries the name "p1".
            DesktopPool sameNamePool = null;
            if(name != null && !name.equals(""))
            {
                sameNamePool = _proxy
                    .getDesktopPoolByNameFromBroker(name, _clusterId);
            }
            else
            {
                sameNamePool = _proxy
                        .getDesktopPoolByNameFromBroker(id, _clusterId);
            }
            // A hit counts when the returned pool carries either a non-empty display name or a
            // non-empty id.
            if ((sameNamePool != null && sameNamePool.getDisplayName() != null && !sameNamePool
                    .getDisplayName().equals(""))
                    || (sameNamePool != null && sameNamePool.getId() != null && !sameNamePool
                            .getId().equals("")))
            {
                // 名称重复的报错
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
                        _RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES
                        .getString("DESKTOP_GROUP_NAME_IS_EXIST");
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(
                        this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // The id must pass validateValidNameWithoutZhChar; the warning text receives the
            // selected mode item as its first format argument.
            if (!StringValidateUtil.validateValidNameWithoutZhChar(id))
            {
                Dimension size = new Dimension(_RESOURCES
                        .getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
                        _RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES.getString("BLOCK_WARING_MESSAGE");
                message = MessageFormat.format(message, _desktopPoolModeComboBox.getSelectedItem());
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(
                        this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // The length is taken from the document before any trimming, so 255 characters pass
            // and 256 are rejected.
            if (_descriptionTextArea.getDocument().getLength() > 255)
            {
                Dimension size = new Dimension(_RESOURCES
                        .getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_WIDTH"),
                        _RESOURCES.getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
                Object[] messageArgs = new String[]
                { _RESOURCES.getString("DESCRIPTION_TEXT"), "256" };
                String message = MessageFormat.format(
                        _RESOURCES.getString("MAX_CHAR_LENGTH_ERROR"),
                        messageArgs);
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(
                        this, message, size);
                warningDialog.setVisible(true);
                return;
            }
            // Shown before the worker starts; ApplyTask.done hides it again on both success and
            // failure.
            WorkingWindow workingWindow = new WorkingWindow(this);
            workingWindow.setVisible(true);

            // Passes false, so done decides whether to close the dialog only by whether a template
            // frame is set.
            ApplyTask task = new ApplyTask(workingWindow, false);
            task.execute();
        } catch (Exception ex)
        {
            // Failures of the broker lookups end here; the wrapped cause is shown when there is
            // one, otherwise the exception itself.
            _LOG.error(ex);
            if (ex.getCause() != null)
            {
                SwingUtils.showExceptionMessageDialog(this, ex.getCause());
            } else
            {
                SwingUtils.showExceptionMessageDialog(this, ex);
            }
        }
    }

    /**
     * Closing discards the form; nothing is sent to the broker.
     */
    private void cancelButtonSelected()
    {
        closeDialog();
    }
    
    /**
     * Starts the same ApplyTask as OK, but without the duplicate, character and length checks that
     * okButtonSelected makes first.
     */
    private void applyButtonSelected()
    {
        WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);
        ApplyTask task = new ApplyTask(workingWindow, false);
        task.execute();
    }
    
    /**
     * Runs the create call off the event thread. doInBackground returns the pool it sent, and done
     * then runs on the event thread to hide the progress window, report errors and update the
     * view.
     */
    private class ApplyTask extends SwingWorker<DesktopPool, Object>
    {
        private WorkingWindow _workingWindow;
        /**
         * When true, done also closes the dialog after handling a successful create.
         */
        private boolean _closeWindow;

        ApplyTask(WorkingWindow workingWindow, boolean closeWindow)
        {
            _workingWindow = workingWindow;
            _closeWindow = closeWindow;
        }

        /**
         * Builds the pool and its settings from the form and sends both to the broker in one
         * createDesktopPool call, with null as the third argument. Any exception thrown here,
         * including a NumberFormatException from the time field, reaches done wrapped in an
         * ExecutionException.
         */
        @Override
        protected DesktopPool doInBackground() throws Exception
        {
            DesktopPool newDesktopPool = createDesktopPool();
            DesktopPoolSetting newDesktopPoolSetting = createDesktopPoolSetting();
            _proxy.createDesktopPool(newDesktopPool,
                    newDesktopPoolSetting, null);
            return newDesktopPool;
        }

        @Override
        protected void done()
        {
            // Hidden first, so the progress window goes away whichever branch below runs.
            _workingWindow.setVisible(false);
            try
            {
                // get rethrows a failure from doInBackground as an ExecutionException, so none of
                // the success steps below run after a failed create.
                DesktopPool pool = get(); 
                // Without a follow-up template frame the dialog is closed; with one, the dialog is
                // only hidden and the frame is shown in its place.
                if(_addVmTemplateFrame == null)
                {
                    closeDialog();
                }
                else
                {
                    setVisible(false);
                    _addVmTemplateFrame.setVisible(true);
                }
                if(_closeWindow)
                {
                    closeDialog();
                }
                // Refreshes only the row of the new pool, passing its id as a one-element list.
                if(refreshPanel != null)
                {
                    List<String> poolIds = new ArrayList<String>();
                    poolIds.add(pool.getId());
                    refreshPanel.refreshRowByIds(poolIds);
                }
                
            } catch (InterruptedException e)
            {
                // An interrupted wait is only logged; the user sees no message.
                _LOG.warn("Get desktop pool is interrupted");
            } catch (ExecutionException e)
            {
                // Logs the failure and shows the broker's cause when there is one, otherwise the
                // wrapper itself.
                _LOG.error(null, e);
                if (e.getCause() != null)
                {
                    SwingUtils.showExceptionMessageDialog(
                            AddDesktopGroupDialog.this, e.getCause());
                } else
                {
                    SwingUtils.showExceptionMessageDialog(
                            AddDesktopGroupDialog.this, e);
                }
            }
        }
    }

    /**
     * Builds the settings record, keyed by the trimmed pool id. The log-off type is the combo's
     * selected index, and a time is set only for AFTER, parsed from the trimmed field text: "15"
     * gives 15, while an empty or non-numeric value throws NumberFormatException.
     */
    private DesktopPoolSetting createDesktopPoolSetting()
    {
        DesktopPoolSetting setting = new DesktopPoolSetting();
        setting.setDesktopPoolId(_idTextField.getText().trim());
        AutoLogOffAfterDisconnect autoLogOff = new AutoLogOffAfterDisconnect();
        autoLogOff.setType(_autoLogOffAfterDisconnectComboBox
                .getSelectedIndex());
        if (_autoLogOffAfterDisconnectComboBox.getSelectedItem().equals(
                AutoLogOffAfterDisconnectTypeWrapper.AFTER))
        {
            autoLogOff.setTime((Integer.parseInt(
                    _autoLogOffAfterTimeTextField.getText().trim())));
        }
        setting.setAutoLogOffAfterDisconnect(autoLogOff);
        setting.setDefaultDisplayProtocol(DisplayProtocol
                .fromValue(_displayProtocolComboBox.getSelectedItem()
                        .toString().trim()));
        setting.setDefaultDisplayProtocol(DisplayProtocol.SPICE);
        // The override flag is copied straight from the check box, even while the box is hidden.
        setting.setAllowUsersToOverrideDefaultProtocol(_allowUsersToOverrideDefaultProtocolCheckBox
                .isSelected());
        // The cast holds because initComboBox fills this combo only with
        // VmNotInUseOperationWrapper values; value() converts the wrapper into the broker's type.
        setting.setVmNotInUseOperation(((VmNotInUseOperationWrapper) _vmNotInUseComboBox
                .getSelectedItem()).value());
        return setting;
    }

    /**
     * Builds the pool through ObjectWrapperFactory: trimmed id, name and description, the cluster
     * and group type given to initialize, and the type and mode taken out of their wrappers.
     */
    private DesktopPool createDesktopPool()
    {
        ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
        DesktopPool desktopPool = objectWrapperFactory.createDesktopPool();
        desktopPool.setId(_idTextField.getText().trim());
        desktopPool.setClusterId(_clusterId);
        desktopPool.setDisplayName(_displayNameTextField.getText().trim());
        desktopPool.setDescription(_descriptionTextArea.getText().trim());
        desktopPool.setType(((DesktopPoolTypeWrapper)_typeComboBox
                .getSelectedItem()).value());
        desktopPool.setMode(((DesktopPoolModeWrapper) _desktopPoolModeComboBox
                .getSelectedItem()).value());
        desktopPool.setGroupType(_groupType);
        // ACTIVED maps to the active state, and every other selection maps to the inactive state.
        if (_stateComboBox.getSelectedItem().equals(
                DesktopPoolStatusWrapper.ACTIVED))
        {
            desktopPool.setState(DesktopPoolState.ACTIVED);
        } else
        {
            desktopPool.setState(DesktopPoolState.INACTIVED);
        }
        return desktopPool;
    }

    /**
     * Clearing text that was present fires the shared document listener, which reruns
     * validateData; an enabled but empty field then keeps OK disabled until a time is typed.
     */
    private void enableAutoLogOffTimeTextField()
    {
        _autoLogOffAfterTimeTextField.setEnabled(true);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    /**
     * Once disabled, the field no longer counts in validateData, so only the id decides whether OK
     * is enabled.
     */
    private void disableAutoLogOffTimeTextField()
    {
        _autoLogOffAfterTimeTextField.setEnabled(false);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    /**
     * Creates and lays out the components of the dialog; called from the
     * constructor.
     */
    private void initComponents()
    {
        // Rows in the general panel: 0 mode, 1 id, 2 display name, 3 description, 4 type, 5 state,
        // 6 log-off type with the time field and unit label in columns 2 and 3, 7 VM-not-in-use, 8
        // protocol, 9 override check box.
        _buttonPanel = new JPanel();
        _okButton = new JButton();
        _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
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
        _autoLogOffAfterDisconnectComboBox = new JComboBox<AutoLogOffAfterDisconnectTypeWrapper>();
        _displayProtocolLabel = new JLabel();
        _displayProtocolComboBox = new JComboBox<DisplayProtocol>();
        _allowUsersToOverrideDefaultProtocolCheckBox = new JCheckBox();
        _autoLogOffAfterTimeTextField = new JTextField();
        _autoLogOffAfterTimeUnitLabel = new JLabel();
        _vmNotInUseLabel = new JLabel();
        _vmNotInUseComboBox = new JComboBox<VmNotInUseOperationWrapper>();
        _desktopSourcePanel = new JPanel();
        _sourceTableScrollPane = new JScrollPane();
        _sourceTable = new JTable();
        _addToolBar = new JToolBar();
        _addSourceButton = new JButton();
        _deleteSourceButton = new JButton();
        _autoLoginCheckBox = new JCheckBox();

        // Closing the window from its title bar disposes of the dialog; no broker call is made.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        // OK in column 0 takes all the spare width and anchors east, which pushes the whole button
        // row to the right edge.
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

        _infoTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(5,
                5, 5, 5));
        // The preferred size of the tabbed pane sets the size that pack gives the dialog, together
        // with the button panel below it.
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

        _idLabel.setText(_RESOURCES.getString("POOL_ID_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_idLabel, gridBagConstraints);
        _idLabel.getAccessibleContext().setAccessibleName("idLabel");

        _displayNameLabel.setText(_RESOURCES.getString("DISPLAY_NAME_LABEL"));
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
        _descriptionLabel.setText(_RESOURCES.getString("DESCRIPTION_LABEL"));
        // The description label, text area and scroll pane are all hidden, so a new pool normally
        // gets an empty description, and the length check in okButtonSelected passes.
        _descriptionLabel.setVisible(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _generalPanel.add(_displayNameTextField, gridBagConstraints);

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

        _typeLabel.setText(_RESOURCES.getString("TYPE_LABEL"));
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

        _desktopPoolModeLabel.setText(_RESOURCES.getString("DESKTOP_POOL_MODE_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _generalPanel.add(_desktopPoolModeLabel, gridBagConstraints);
        
        _stateLabel.setText(_RESOURCES.getString("STATE_LABEL"));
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
        // GridBagLayout ignores the hidden description row, so this weighty takes the spare height
        // and keeps the rows above it at the top.
        gridBagConstraints.weighty = 1.0;
        _generalPanel.add(_stateComboBox, gridBagConstraints);

        _autoLogOffAfterDisconnectLabel.setText(_RESOURCES
                .getString("AUTO_LOGOFF_AFFTER_DISSCONNECT_LABEL"));
        _autoLogOffAfterDisconnectLabel.setMaximumSize(new java.awt.Dimension(
                150, 14));
        _autoLogOffAfterDisconnectLabel.setMinimumSize(new java.awt.Dimension(
                50, 14));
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

        _allowUsersToOverrideDefaultProtocolCheckBox.setText(_RESOURCES
                .getString("ALLOW_USERS_TO_OVERRIDE_DEFAULT_PROTOCOL_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _generalPanel.add(_allowUsersToOverrideDefaultProtocolCheckBox,
                gridBagConstraints);
        
        _autoLoginCheckBox.setText(_RESOURCES
                .getString("AUTO_LOGIN_LABEL"));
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
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        // Shares row 6 with the log-off combo and sits between it and the minutes label.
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

        // Only the general panel is added as a tab here.
        _infoTabbedPane.addTab(_RESOURCES.getString("GENERAL_TABBEDPANE"), _generalPanel);

        // Source table on the left, filling the space, with a vertical toolbar of add and delete
        // buttons to its right.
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

        // A fixed, vertical toolbar, so the source buttons cannot be dragged out of the panel.
        _addToolBar.setFloatable(false);
        _addToolBar.setOrientation(javax.swing.SwingConstants.VERTICAL);
        _addToolBar.setRollover(true);

        _addSourceButton.setFocusable(false);
        _addSourceButton
                .setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        _addToolBar.add(_addSourceButton);

        _deleteSourceButton.setFocusable(false);
        _deleteSourceButton
                .setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        _deleteSourceButton
                .setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        _addToolBar.add(_deleteSourceButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 5);
        _desktopSourcePanel.add(_addToolBar, gridBagConstraints);

        getContentPane().add(_infoTabbedPane, java.awt.BorderLayout.CENTER);

        // Sizes the dialog to the preferred sizes set above.
        pack();
    }

    private JButton _addSourceButton;

    private JToolBar _addToolBar;

    private JCheckBox _allowUsersToOverrideDefaultProtocolCheckBox;
    
    private JCheckBox _autoLoginCheckBox;

    private JButton _applyButton;

    private JComboBox<AutoLogOffAfterDisconnectTypeWrapper> _autoLogOffAfterDisconnectComboBox;

    private JLabel _autoLogOffAfterDisconnectLabel;

    private JTextField _autoLogOffAfterTimeTextField;

    private JLabel _autoLogOffAfterTimeUnitLabel;

    private JPanel _buttonPanel;

    private JButton _closeButton;

    private JButton _deleteSourceButton;

    private JLabel _descriptionLabel;

    private JTextArea _descriptionTextArea;

    private JPanel _desktopSourcePanel;

    private JLabel _displayNameLabel;

    private JTextField _displayNameTextField;

    private JComboBox<DisplayProtocol> _displayProtocolComboBox;

    private JLabel _displayProtocolLabel;

    private JPanel _generalPanel;

    private JButton _helpButton;

    private JLabel _idLabel;

    private JTextField _idTextField;

    private JTabbedPane _infoTabbedPane;

    private JButton _okButton;

    private JComboBox<DesktopPoolModeWrapper> _desktopPoolModeComboBox;

    private JLabel _desktopPoolModeLabel;

    private JTable _sourceTable;

    private JScrollPane _sourceTableScrollPane;

    private JComboBox<DesktopPoolStatusWrapper> _stateComboBox;

    // 机器池状态
    private JLabel _stateLabel;

    private JComboBox<DesktopPoolTypeWrapper> _typeComboBox;

    private JLabel _typeLabel;

    private JComboBox<VmNotInUseOperationWrapper> _vmNotInUseComboBox;

    private JLabel _vmNotInUseLabel;

    private JScrollPane descriptionScrollPane;

    /**
     * Reruns validateData for inserts, removals and attribute changes alike, so the OK and Apply
     * state follows every edit in the id and time fields.
     */
    private final class TextFieldInputListener implements DocumentListener
    {
        @Override
        public void removeUpdate(DocumentEvent e)
        {
            validateData();
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
            validateData();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
            validateData();
        }
    }

    /**
     * Adds the listener to _listeners; the same listener may be added more than once.
     */
    public void register(IDesktopPoolTableListener listener)
    {
        _listeners.add(listener);
    }

    /**
     * ArrayList.remove(Object) drops only the first equal entry, so a listener that was registered
     * twice stays in the list once.
     */
    public void deregister(IDesktopPoolTableListener listener)
    {
        _listeners.remove(listener);
    }
    
    /**
     * Should be set before OK is pressed so that done can refresh the new pool's row; leaving it
     * null skips the refresh.
     */
    public void setRefreshPanel(RefreshPanel refreshPanel)
    {
        this.refreshPanel = refreshPanel;
    }
}
