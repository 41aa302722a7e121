/*
 * Edits the broker-wide desktop pool policy: USB redirection, audio redirection and a secure
 * connection flag. A constructor builds the Swing layout, then initialize must be called to fetch
 * the current policy through the proxy, load both combo boxes with the wrapper values, select
 * entries matching the policy and set the label texts. On OK, a background worker copies the
 * selections into the held policy object, creating one if none was loaded, and sends it back
 * through the same proxy. The dialog closes on success or shows an error and stays open.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolPolicyStatusWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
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

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;

/**
 * User interface for global policy of all desktop pool.
 */
public class GlobalPolicyDialog extends QuasiModalDialog implements ActionListener
{
    private static final long serialVersionUID = -2522262295282188295L;


    /**
     * Main constructor.
     * @param parent parent frame.
     */
    public GlobalPolicyDialog(Frame parent)
    {
        // Unlike the two-argument constructor, this one passes a title taken from the resource
        // bundle.
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }

    /**
     * Constructor.
     *
     * @param parent parent frame.
     * @param modal true for modal dialog.
     */
    public GlobalPolicyDialog(Frame parent, boolean modal)
    {
        super(parent, modal);
        initComponents();
    }

    /**
     * Initialize global policy information.
     *
     * @param proxy Proxy to interact with broker through SOAP service.
     * @throws Exception exceptions.
     */
    public void initialize(DesktopCustomClient proxy) throws Exception
    {
        _proxy = proxy;
        // The null argument is the same null pool id that okButtonSelected later sets before
        // updating. If the result is null, no selection is applied and each combo keeps its
        // model's default, the first wrapper value.
        _policy = _proxy.getDesktopPoolPolicy(null);
        // Models must be installed before initPolicyInfo selects items, because setModel replaces
        // the model and its selection; a non-editable combo also ignores items that are not in its
        // model.
        initComboBox();
        if (_policy != null)
        {
            initPolicyInfo(_policy);
        }
        initButtons();
        initLabel();
        // pack already ran in initComponents, so this size only takes effect when pack is called
        // again, as the launcher does.
        setPreferredSize(new Dimension(350,250));
        // The audio controls are hidden but still read on OK, so the audio flag sent back is
        // whatever was loaded, or the first wrapper value when no policy was loaded.
        _audioRedirectionLabel.setVisible(false);
        _audioComboBox.setVisible(false);
    }



    /**
     * Initialize OK, cancel and help buttons.
     */
    private void initButtons()
    {
        _okButton.addActionListener(this);
        _okButton.setMnemonic('O');
        _closeButton.addActionListener(this);
        _closeButton.setMnemonic('C');
        // The help button gets no listener, so hiding it leaves no way to trigger it.
        _helpButton.setVisible(false);
    }

    /**
     * Initialize combo box list
     */
    @SuppressWarnings("unchecked")
    private void initComboBox()
    {
        // Each combo gets its own model over the same values, so their selections stay
        // independent; the items are wrapper constants that okButtonSelected compares by toString.
        _usbComboBox.setModel(
                new DefaultComboBoxModel<Object>(DesktopPoolPolicyStatusWrapper.values()));
        _audioComboBox.setModel(
                new DefaultComboBoxModel<Object>(DesktopPoolPolicyStatusWrapper.values()));
    }

    /**
     * Texts are set after construction; tab index 0 is the single tab that initComponents adds
     * with an empty title.
     */
    private void initLabel()
    {
        _audioRedirectionLabel.setText(_RESOURCES.getString("AUDIO_REDIRECTION_LABEL"));
        _usbRedirectionLabel.setText(_RESOURCES.getString("USB_REDIRECTION_LABEL"));
        _securityConnectionCheckBox.setText(_RESOURCES.getString("SPICE_SSL_LABEL"));
        _globalPolicyTabbedPane.setTitleAt(0, _RESOURCES.getString("GLOBAL_POLICY_TABBEDPANE"));

    }


    /**
     * Initialize global policy information.
     */
    private void initPolicyInfo(DesktopPoolPolicy policy)
    {
        // Each boolean maps to ALLOW when true and DENY when false, the reverse of the mapping in
        // okButtonSelected.
        if (policy.isUsbRedirection())
        {
            _usbComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.ALLOW);
        }else{
            _usbComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
        }
        if (policy.isAudioRedirection())
        {
            _audioComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.ALLOW);
        }else{
            _audioComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
        }
        if (policy.isSecurityConnection())
        {
            _securityConnectionCheckBox.setSelected(true);
        }else{
            _securityConnectionCheckBox.setSelected(false);
        }
    }



    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {
        // Lays out USB label and combo in row 0, audio label and combo in row 1, and the check box
        // across both columns in row 2; OK, Close and Help go in a bottom panel.
        _globalPolicyTabbedPane = new JTabbedPane();
        _mainPanel = new JPanel();
        _usbRedirectionLabel = new JLabel();
        _audioRedirectionLabel = new JLabel();
        _audioComboBox = new JComboBox();
        _usbComboBox = new JComboBox();
        _securityConnectionCheckBox = new JCheckBox();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new JButton();
        GridBagConstraints gridBagConstraints2;

        // Closing through the window frame disposes the dialog without sending anything.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        _globalPolicyTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        _mainPanel.setLayout(new GridBagLayout());

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(30, 30, 0, 0);
        _mainPanel.add(_usbRedirectionLabel, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(11, 30, 0, 0);
        _mainPanel.add(_audioRedirectionLabel, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 100;
        gridBagConstraints2.weightx = 1.0;
        // This is the only cell in the main panel with vertical weight, so any extra height goes
        // to the audio row.
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets = new Insets(11, 11, 0, 30);
        _mainPanel.add(_audioComboBox, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 100;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.insets = new Insets(30, 11, 0, 30);
        _mainPanel.add(_usbComboBox, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(11, 25, 11, 30);
        _mainPanel.add(_securityConnectionCheckBox, gridBagConstraints2);

        // The empty title is replaced in initLabel.
        _globalPolicyTabbedPane.addTab("", _mainPanel);

        getContentPane().add(_globalPolicyTabbedPane, BorderLayout.CENTER);

        _globalPolicyTabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        // Horizontal weight on the first cell together with the EAST anchor pushes the OK, Close
        // and Help buttons to the right edge.
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new Insets(11, 11, 11, 5);
        // With no gridx set, Close is placed in the next column after OK.
        _buttonPanel.add(_closeButton, gridBagConstraints2);

        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_helpButton, gridBagConstraints2);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // This sizes the dialog before the labels have any text; initialize later sets a preferred
        // size.
        pack();
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only OK and Close register this listener, so any other source is ignored.
        Object source = e.getSource();
        if (source == _okButton)
        {
            okButtonSelected();
        }
        else if (source == _closeButton)
        {
            cancelButtonSelected();
        }
    }

    /**
     * Perform update global policy information.
     */
    private void okButtonSelected()
    {
        // The working window is shown before the worker starts and is hidden by the worker itself.
        final WorkingWindow windows = new WorkingWindow(this);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            @Override
            protected Void doInBackground() throws Exception
            {
                // Any failure is reported to the user. The working window is hidden after both
                // success and failure.
                try
                {
                    // The selections are read on the event thread; this worker waits for them.
                    SwingUtils.runOnEventThread(() -> {
                        // With no policy loaded, the dialog's selections go into a new one.
                        if (_policy == null)
                        {
                            _policy = new DesktopPoolPolicy();
                        }
                        // Any selection other than ALLOW, including DENY, turns the flag off.
                        if (_usbComboBox.getSelectedItem().toString().equals(
                                DesktopPoolPolicyStatusWrapper.ALLOW.toString()))
                        {
                            _policy.setUsbRedirection(true);
                        }else
                        {
                            _policy.setUsbRedirection(false);
                        }
                        if (_audioComboBox.getSelectedItem().toString().equals(
                                DesktopPoolPolicyStatusWrapper.ALLOW.toString()))
                        {
                            _policy.setAudioRedirection(true);
                        }else
                        {
                            _policy.setAudioRedirection(false);
                        }

                        // The check box state is copied as-is, matching how initPolicyInfo set it.
                        _policy.setSecurityConnection(_securityConnectionCheckBox.isSelected());
                    });
                    // This runs after the event-thread block above, so the policy object is
                    // complete. A null pool id marks the policy as the global one, matching the
                    // null used to fetch it.
                    _policy.setDesktopPoolId(null);
                    // An exception from the update call skips closing and leads to the catch
                    // block, leaving the edited policy object in place for another attempt.
                    _proxy.updateDesktopPoolPolicy(_policy);
                    // The dialog closes, on the event thread, before the working window is hidden.
                    SwingUtils.runOnEventThread(() -> closeDialog());
                }
                catch (Exception e)
                {
                    // The user sees only the exception message; the full stack trace goes to the
                    // log.
                    _LOG.error("Failure to update global policy", e);
                    SwingUtils.runOnEventThread(() -> SwingUtils.showErrorMessageDialog(GlobalPolicyDialog.this,
                            "Error", e.getMessage(), new Dimension(200, 150)));
                }
                windows.setVisible(false);
                return null;
            }

        };
        windows.setVisible(true);
        worker.execute();
    }

    /**
     * Close the dialog.
     */
    private void cancelButtonSelected()
    {
        // Cancel sends nothing; edits made in the controls are discarded with the dialog.
        closeDialog();
    }

    /**
     * The bundle is shared by all instances and supplies the title, label, check box and tab
     * texts.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.GlobalPolicyDialogResources");


    private Log _LOG = LogFactory.getLog(GlobalPolicyDialog.class);

    /**
     * Proxy to interact with broker through SOAP service.
     */
    private DesktopCustomClient _proxy = null;

    /**
     * Global policy information.
     */
    private DesktopPoolPolicy _policy = null;


    /**
     * All controls are created in initComponents; the combo boxes hold wrapper constants once
     * initComboBox has run.
     */
    private JComboBox _audioComboBox;
    private JLabel _audioRedirectionLabel;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JTabbedPane _globalPolicyTabbedPane;
    private JButton _helpButton;
    private JPanel _mainPanel;
    private JButton _okButton;
    private JCheckBox _securityConnectionCheckBox;
    private JComboBox _usbComboBox;
    private JLabel _usbRedirectionLabel;

}
