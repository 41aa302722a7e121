/*
 * Shows the desktops for a set of virtual machine IDs and removes them from their desktop pool.
 * initialize must be called before the dialog is packed and shown. It creates the desktop client,
 * builds a DesktopPanel from the IDs, records query attributes for the first desktop's pool and
 * the host cluster, and builds the components. The Remove button opens a confirmation naming every
 * machine. Yes starts a SwingWorker that sends all desktop IDs in one removal call, then closes
 * the dialog and refreshes the optional RefreshPanel. Cancel closes the dialog with no server
 * call.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class RemoveVMFromPoolDialog extends QuasiModalDialog implements VetoableChangeListener {
    private static final long serialVersionUID = 1708573099805719276L;
    private JPanel _mainPanel;
    private JLabel _deleteVMMassageLabel;
    private DesktopPanel _virtualMachinePanel;
    private JButton _removeVMFromPollButton;
    private JButton _cancelButton;
    private JPanel _buttonPanel;

    /**
     * The constructor only stores the type, which is passed on to DesktopPanel in initialize. The
     * dialog is modal.
     */
    public RemoveVMFromPoolDialog(Frame parent, VirtualMachineType vmType) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        _vmType = vmType;
    }

    /**
     * Returns true when a cluster ID is known. Otherwise it logs the problem and throws
     * DefaultClientException("INTERNAL_ERROR"). Components exist only after a successful call.
     */
    public boolean initialize(String clusterId, List<String> vmIds) throws Exception {

        _proxy = new DesktopCustomClient(null);

        _clusterId = clusterId;

        _vmIds = vmIds;

        ObjectFactory objectFactory = new ObjectWrapperFactory();
        QueryAttribute attribute = objectFactory.createQueryAttribute();

        // The panel gets the _attributes list before any attribute has been added to it.
        _virtualMachinePanel = new DesktopPanel(_vmIds, _attributes, _vmType);
        _virtualMachinePanel.addVetoableChangeListener(this);
        _virtualMachinePanel.initilize(vmIds, _attributes, null);
        // _desktops is replaced by the panel's list. The pool ID, cluster ID, confirmation names
        // and removal request all come from this list from here on.
        _desktops = _virtualMachinePanel.getDesktops();
        if (!_desktops.isEmpty()) {
            // Only the first desktop's pool is used for the pool query attribute.
            attribute.setName("queryDefaultDesktopPool");
            attribute.setValue(_desktops.get(0).getDesktopPoolId());
            _attributes.add(attribute);
        }

        // get the host cluster id from the first desktop's virtual machine if it is null
        if (_clusterId == null) {
            if (!_desktops.isEmpty()) {
                _clusterId = _desktops.get(0).getVirtualMachine().getClusterId();
            }
        }

        // A cluster ID passed by the caller takes precedence over the desktop's. If no ID was
        // passed and there are no desktops, this goes to the error path.
        if (_clusterId != null) {

            attribute = objectFactory.createQueryAttribute();
            attribute.setName("clusterId");
            attribute.setValue(_clusterId);
            _attributes.add(attribute);

            initComponents();

            return true;
        }

        _LOG.error("Host cluster id is null");
        throw new DefaultClientException("INTERNAL_ERROR");

    }

    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    }

    /**
     * A single listener serves both buttons and tells them apart by source identity.
     */
    private class ButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            if (source == _removeVMFromPollButton) {
                removeVMFromPoolConfirmationDialog();
            } else if (source == _cancelButton) {
                cancelButtonSelected();
            }
        }

    }

    /**
     * Each machine name is followed by "</CENTER><CENTER>" so that each sits on its own centred
     * line. For machines "a" and "b" this gives "<CENTER>a</CENTER><CENTER>b</CENTER><CENTER>" as
     * argument {0}.
     */
    private void removeVMFromPoolConfirmationDialog() {

        StringBuffer diskNames = new StringBuffer();
        diskNames.append("<CENTER>");
        for (int i = 0; i < _desktops.size(); i++) {
            diskNames.append(_desktops.get(i).getVirtualMachine().getName()).append("</CENTER><CENTER>");
        }
        Object[] messageArgs = { diskNames.toString() };
        String message = MessageFormat.format(_RESOURCES.getString("DELETE_VM_AND_IMAGE_MESSAGE_TEXT"),
                messageArgs);

        Dimension size = new Dimension(400, 250);
        // The confirmation is owned by this dialog, not the main frame, so it stacks above it. Its
        // default is No.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(RemoveVMFromPoolDialog.this, message,
                false,
                QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {

            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    removeVMFromPool();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);

    }

    private void removeVMFromPool() {
        // The working window belongs to this dialog and is hidden again in done().
        _workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                String desktopPoolId = "";

                // With no desktops, no server call is made and done() takes the success path,
                // which closes the dialog.
                if (_desktops.size() != 0) {
                    desktopPoolId = _desktops.get(0).getDesktopPoolId();
                    // Desktops with a null ID are left out of the request. IDs are added to the
                    // field list, which this method never clears.
                    for (Desktop source : _desktops) {
                        if (source.getId() != null) {
                            _sourceIdsRemoved.add(source.getId());
                        }
                    }

                    // The ID list is formatted only when debug logging is on.
                    if (_LOG.isDebugEnabled()) {
                        StringBuffer message = new StringBuffer();
                        message.append("ids to be removed : ");
                        for (String id : _sourceIdsRemoved) {
                            message.append(" " + id);
                        }
                        _LOG.debug(message.toString());
                    }

                    // All IDs go in a single call against the first desktop's pool.
                    _proxy.removeDesktopPoolSources(desktopPoolId, _sourceIdsRemoved);
                }
                return null;
            }

            @Override
            protected void done() {
                _workingWindow.setVisible(false);

                // get() rethrows any worker failure. On success the dialog is hidden and disposed
                // before the refresh runs.
                try {
                    get();
                    setVisible(false);
                    dispose();

                    // The refresh list takes every desktop's ID, so the rows that were just
                    // removed are redrawn.
                    List<String> vmIds = new ArrayList<String>();
                    for (Desktop desktop : _desktops) {
                        vmIds.add(desktop.getId());

                    }

                    // refreshPanel is optional and set through setRefreshPanel. When it is null,
                    // no refresh happens.
                    if (refreshPanel != null) {
                        refreshPanel.refreshRowByIds(vmIds);
                    }

                } catch (InterruptedException e) {
                    _LOG.warn("remove vm from pool interrupted");
                } catch (ExecutionException e) {
                    // On failure the dialog stays open, so the user can try again or cancel.
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(RemoveVMFromPoolDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(RemoveVMFromPoolDialog.this, e);
                    }
                }
            }
        };

        worker.execute();
    }

    public void cancelButtonSelected() {
        closeDialog();
    }

    public void setRefreshPanel(RefreshPanel refreshPanel) {
        this.refreshPanel = refreshPanel;
    }

    /**
     * Row 0 holds the message label. Row 1 holds the desktop panel, which spans 6 columns and 4
     * rows and takes all extra space. The buttons sit in a separate panel on the south edge.
     */
    private void initComponents() {
        _mainPanel = new JPanel();

        _deleteVMMassageLabel = new JLabel(_RESOURCES.getString("REMOVE_VIRTUAL_MACHINE_MESSAGE"));

        ButtonActionListener butonListener = new ButtonActionListener();
        _removeVMFromPollButton = new JButton(_RESOURCES.getString("REMOVE_VMS"));
        _removeVMFromPollButton.addActionListener(butonListener);

        _cancelButton = new JButton(_RESOURCES.getString("CANLE_REMOVE_OPERATE"));
        _cancelButton.addActionListener(butonListener);

        _buttonPanel = new JPanel();

        // Closing from the window frame disposes the dialog rather than just hiding it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // This preferred size governs how large pack() makes the dialog.
        _mainPanel.setPreferredSize(new Dimension(700, 300));
        GridBagLayout gbl__mainPanel = new GridBagLayout();
        _mainPanel.setLayout(gbl__mainPanel);
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_deleteVMMassageLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_virtualMachinePanel, gridBagConstraints);

        getContentPane().add(_mainPanel, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_removeVMFromPollButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_cancelButton, gridBagConstraints);
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Created with the dialog and owned by it, so it shows over this dialog rather than the main
     * frame.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    private List<String> _sourceIdsRemoved = new ArrayList<String>();
    private DesktopCustomClient _proxy;
    private List<String> _vmIds = new ArrayList<String>();
    private String _clusterId;
    private List<Desktop> _desktops = new ArrayList<Desktop>();
    private List<QueryAttribute> _attributes = new ArrayList<QueryAttribute>();
    private RefreshPanel refreshPanel;

    private static final Log _LOG = LogFactory.getLog(RemoveVMFromPoolDialog.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.RemoveVMFromPoolDialogResources");

    private VirtualMachineType _vmType;

}
