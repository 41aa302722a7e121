/*
 * Lets the user pick a higher template version for a set of desktops and then starts their
 * upgrade. The constructor only lays out the widgets. The public initialize stores the desktops
 * and upgrade settings, wires the buttons and asks the template service for versions above the
 * first desktop's template; initVersionComboBox must run after it to fill the list. Pressing OK
 * builds a progress dialog and an upgrade work object in a SwingWorker while a working window is
 * shown. Then, on the event thread, it hands the work object to the progress dialog, registers
 * this dialog as its host-priority listener and starts it.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class SelectImageVersionDialog extends QuasiModalDialog implements IHostPriorityAssignationListener,
        IHostPrioritySettingListener {

    /**
     * Opens the dialog on its own, without calling initialize, so the version list stays empty;
     * closing it disposes the window.
     */
    public static void main(final String args[]) {
        try {
            SelectImageVersionDialog dialog = new SelectImageVersionDialog(ClientUtil.getMainFrame());
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds only the layout. Field initializers, including the remote service lookup and the
     * working window, have already run before this body. The button texts set here are replaced by
     * localized text in initButton during initialize.
     */
    public SelectImageVersionDialog(Frame parent) {
        super(parent, _RESOURCES.getString("TITLE"));

        setPreferredSize(new Dimension(450, 200));
        getContentPane().setLayout(new BorderLayout());
        _contentPanel = new JPanel();
        _contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(_contentPanel, BorderLayout.CENTER);
        GridBagLayout gbl__contentPanel = new GridBagLayout();
        gbl__contentPanel.columnWidths = new int[] { 0, 0, 0 };
        gbl__contentPanel.rowHeights = new int[] { 0, 0, 0, 0 };
        // Only column 1 has weight, so the version combo box takes all extra width when the dialog
        // widens.
        gbl__contentPanel.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
        gbl__contentPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
        _contentPanel.setLayout(gbl__contentPanel);

        JLabel spacerLabel = new JLabel("");
        GridBagConstraints gbc_spacerLabel = new GridBagConstraints();
        gbc_spacerLabel.insets = new Insets(0, 0, 5, 5);
        gbc_spacerLabel.gridx = 0;
        gbc_spacerLabel.gridy = 0;
        _contentPanel.add(spacerLabel, gbc_spacerLabel);

        TitledSeparatorPanel informationPanel = new TitledSeparatorPanel(_RESOURCES.getString("UPGRADE_LABEL_INFORMATION"));
        GridBagConstraints gbc_informationPanel = new GridBagConstraints();
        gbc_informationPanel.gridwidth = 2;
        gbc_informationPanel.insets = new Insets(11, 11, 5, 11);
        gbc_informationPanel.fill = GridBagConstraints.BOTH;
        gbc_informationPanel.gridx = 0;
        gbc_informationPanel.gridy = 1;
        _contentPanel.add(informationPanel, gbc_informationPanel);

        JLabel baseImageFullPathLabel = new JLabel(_RESOURCES.getString("BASE_IMAGE_FULL_PATH"));
        GridBagConstraints gbc_baseImageFullPathLabel = new GridBagConstraints();
        gbc_baseImageFullPathLabel.insets = new Insets(11, 22, 0, 5);
        gbc_baseImageFullPathLabel.anchor = GridBagConstraints.WEST;
        gbc_baseImageFullPathLabel.gridx = 0;
        gbc_baseImageFullPathLabel.gridy = 2;
        _contentPanel.add(baseImageFullPathLabel, gbc_baseImageFullPathLabel);

        _versionComboBox = new JComboBox();
        GridBagConstraints gbc__versionComboBox = new GridBagConstraints();
        gbc__versionComboBox.insets = new Insets(11, 5, 0, 11);
        gbc__versionComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbc__versionComboBox.gridx = 1;
        gbc__versionComboBox.gridy = 2;
        _contentPanel.add(_versionComboBox, gbc__versionComboBox);
        // Starts empty; initVersionComboBox later installs the model that holds the versions or
        // the placeholder.
        _versionComboBox.setModel(new DefaultComboBoxModel());

        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        getContentPane().add(buttonPane, BorderLayout.SOUTH);
        _okButton = new JButton("OK");
        _okButton.setActionCommand("OK");
        buttonPane.add(_okButton);
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(_okButton);
        _cancelButton = new JButton("Cancel");
        _cancelButton.setActionCommand("Cancel");
        buttonPane.add(_cancelButton);

    }

    /**
     * Must run before initVersionComboBox and before OK is pressed, since both read the fields set
     * here. desktops must be non-empty, because the template lookup reads its first element. A
     * failing service call is thrown to the caller.
     */
    public void initialize(DesktopCustomClient proxy, List<Desktop> desktops,
            ArrayList<IDesktopPoolTableListener> desktopPoolListeners, int intervalTime, int initialNumber, String hostId,
            String clusterId) throws Exception {
        VirtualMachineTemplateCustomConnection.getRemoteConnection();
        _desktops = desktops;
        _initialNumber = initialNumber;
        _intervalTime = intervalTime;
        _hostId = hostId;
        _clusterId = clusterId;
        // Each call adds another listener to both buttons.
        initButton();
        initLabel();

        // Runs last so that _clusterId and _desktops are already set when the private lookup reads
        // them.
        initialize();

    }

    /**
     * Only the first desktop's template id is used for the query, together with the stored cluster
     * id; the second argument is passed as null.
     */
    private void initialize() throws Exception {
        VirtualMachineTemplates result = service.getHigherVersionTemplateById(_clusterId, null, _desktops.get(0)
                .getVirtualMachine().getTemplateId());

        this._vmTemplates = result.getTemplates();
    }

    public ITemplateManageAspect getService() {
        return service;
    }

    /**
     * Reads _vmTemplates, so initialize must have succeeded first. With no templates the list
     * shows a single placeholder text. Otherwise each template is wrapped so that the list shows
     * its version, kept in the order the service returned them.
     */
    public void initVersionComboBox() {
        if (_vmTemplates.size() == 0) {
            // The placeholder is a plain String, not a wrapper; okButtonSelected checks for its
            // text before casting the selection.
            _versionComboBoxModel.addElement(_RESOURCES.getString("NO_HIGHER_VERSION"));
            this._versionComboBox.setModel(_versionComboBoxModel);
            return;
        }
        List<VirtualMachineTemplateVersionWrapper> versionWrappers = new ArrayList<VirtualMachineTemplateVersionWrapper>();
        for (VirtualMachineTemplate template : this._vmTemplates) {
            VirtualMachineTemplateVersionWrapper versionWrapper = new VirtualMachineTemplateVersionWrapper();
            versionWrapper.setTemplate(template);
            versionWrappers.add(versionWrapper);
        }
        this._versionComboBox.setModel(new DefaultComboBoxModel(versionWrappers.toArray()));
    }

    private void initButton() {
        _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
        _cancelButton.setText(_RESOURCES.getString("CANCEL_BUTTON_TEXT"));

        ButtonActionListener listener = new ButtonActionListener();
        _okButton.addActionListener(listener);
        _cancelButton.addActionListener(listener);
    }

    private void initLabel() {
    }

    /**
     * Both buttons share one instance, which dispatches on the identity of the event source.
     */
    private class ButtonActionListener implements ActionListener {
        @Override
        public void actionPerformed(final ActionEvent e) {
            Object source = e.getSource();

            if (source == _okButton) {
                okButtonSelected();
            } else if (source == _cancelButton) {
                cancelButtonSelected();
            }
        }
    }

    /**
     * Public hook that re-enables OK and Cancel together.
     */
    public void changeButtonEnableAfterCreate() {
        _okButton.setEnabled(true);
        _cancelButton.setEnabled(true);
    }

    private void okButtonSelected() {
        // The placeholder is matched by its display text, so OK does nothing while it is selected;
        // without this check the wrapper cast below would fail on the String.
        if (_RESOURCES.getString("NO_HIGHER_VERSION").equals(_versionComboBox.getSelectedItem().toString())) {
            return;
        }
        // Stored in a field so that the anonymous worker reads the choice made at click time.
        selectdVirtualMachineTemplate = ((VirtualMachineTemplateVersionWrapper) (_versionComboBox.getSelectedItem()))
                .getTemplate();

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            UpgradeNonPersistentProgressDialog progressDialog;
            UpgradeNonPersistentVMWork upgradeVMWorker;

            @Override
            protected Void doInBackground() throws Exception {
                // Runs on a background thread and only constructs the progress dialog, sized by
                // the desktop count, and the upgrade work object; nothing is shown yet.
                progressDialog = new UpgradeNonPersistentProgressDialog(SelectImageVersionDialog.this, _desktops.size());
                upgradeVMWorker = new UpgradeNonPersistentVMWork(SelectImageVersionDialog.this, progressDialog, _desktops,
                        _clusterId, _intervalTime, _initialNumber, selectdVirtualMachineTemplate, _hostId);
                return null;
            }

            @Override
            protected void done() {
                // done runs on the event thread, so the working window is hidden here whether
                // construction succeeded or failed.
                _workingWindow.setVisible(false);

                try {
                    get();
                    // get has returned normally at this point, so both objects were built and can
                    // be shown and started.
                    progressDialog.pack();
                    SwingUtils.centerOnScreen(progressDialog);
                    progressDialog.setWorker(upgradeVMWorker);
                    // Registered before execute so the listener is in place when the work starts.
                    upgradeVMWorker.addHostPrioritySettingListener(SelectImageVersionDialog.this);
                    upgradeVMWorker.execute();
                    progressDialog.setVisible(true);

                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");

                } catch (ExecutionException e) {
                    _LOG.error(null, e);

                    // Only this branch re-enables the dialog and the Cancel button; an
                    // ExecutionException without a cause is shown unwrapped.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                        setEnabled(true);
                        _cancelButton.setEnabled(true);
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

        };

        // Shown before the worker starts and hidden again in done, covering the time the objects
        // take to build.
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Closes the dialog without starting any upgrade.
     */
    private void cancelButtonSelected() {
        dispose();
    }

    /**
     * Gives the combo box a display text, the template version, while keeping the whole template
     * for okButtonSelected.
     */
    class VirtualMachineTemplateVersionWrapper {
        private VirtualMachineTemplate template;

        @Override
        public String toString() {
            return String.valueOf(template.getVersion());
        }

        public VirtualMachineTemplate getTemplate() {
            return template;
        }

        public void setTemplate(VirtualMachineTemplate template) {
            this.template = template;
        }

    }

    /**
     * Both listener callbacks are empty, so any notification delivered to this dialog through them
     * has no effect.
     */
    @Override
    public void setHostPriority() {
    }

    @Override
    public void assignHostPriority(List<HostPriority> priorities, StartHostOption startXenHostOption) {
    }

    /**
     * Created during field initialization with this dialog as owner, before the constructor body
     * runs.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    private final JPanel _contentPanel;
    private JComboBox _versionComboBox;
    private JButton _okButton;
    private JButton _cancelButton;
    /**
     * Used only for the placeholder case; the normal path installs a fresh model built from the
     * wrappers.
     */
    private DefaultComboBoxModel _versionComboBoxModel = new DefaultComboBoxModel();
    /**
     * Starts as an empty template and is replaced on each accepted OK press before the worker
     * reads it.
     */
    VirtualMachineTemplate selectdVirtualMachineTemplate = new VirtualMachineTemplate();
    private List<VirtualMachineTemplate> _vmTemplates;
    private List<Desktop> _desktops;
    private int _initialNumber;
    private int _intervalTime;
    private String _hostId;
    private String _clusterId;
    /**
     * Obtained once when the dialog is constructed and used by the private initialize.
     */
    private ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
    private static final Log _LOG = LogFactory.getLog(SelectImageVersionDialog.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.NonpersistentPool.resources.NonpersisdentUpdateDialogResources");

}
