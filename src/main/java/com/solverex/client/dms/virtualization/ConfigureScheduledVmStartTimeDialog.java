/*
 * Shows a dialog where a user picks a year, month, day, hour and minute for starting virtual
 * machines, above a DesktopPanel that lists desktops from one pool. The constructors only build
 * and lay out the components. initialize(...) then fills the combo boxes, adds their listeners,
 * preselects the current time, checks for licenses and loads the pool's machines into the panel;
 * until it runs, the combo boxes are empty and the labels have no text. A change to the year or
 * month rebuilds the day list, and any combo change decides again whether OK is enabled. OK closes
 * the dialog and runs a SwingWorker behind a WorkingWindow, and any failure is reported against
 * the parent window.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

/**
 * Registers itself as a vetoable-change listener on its own DesktopPanel, so each desktop list the
 * panel proposes is checked with VirtualMachineStatusVerifier before it is accepted.
 */
public class ConfigureScheduledVmStartTimeDialog extends QuasiModalDialog implements VetoableChangeListener,
        IDesktopChangeListener {
    private static final long serialVersionUID = 6427579535113138589L;

    private JPanel _mainPanel;
    private JLabel _scheduledStartVmMassageLabel;

    private DesktopPanel _virtualMachinePanel;
    private JButton _okButton;
    private JButton _cancelButton;
    private JPanel _buttonPanel;

    private JPanel _selectScheduledTimePanel;
    private JLabel _scheculeLabel;

    private JLabel _yearLabel;
    private JComboBox _yearComboBox;
    private JComboBox _monthComboBox;
    private JLabel _monthLabel;
    private JComboBox _hourComboBox;
    private JComboBox _dayComboBox;
    private JLabel _dayLabel;
    private JLabel _hourLabel;
    private JComboBox _minuteComboBox;
    private JLabel _minuteLabel;

    private VirtualizationCustomClient _vmProxy;
    private DesktopCustomClient _desktopProxy;
    /**
     * Kept apart from the dialog itself because scheduleStartTime() closes this dialog before the
     * working window and any error dialog appear, so those are anchored to the parent instead.
     */
    private final Window parentWindow;

    /**
     * The two constructors differ only in the type of parent. _vmType must be assigned before
     * initComponents(), because that method builds the DesktopPanel from it.
     */
    public ConfigureScheduledVmStartTimeDialog(Frame parent, VirtualMachineType vmType) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        parentWindow = parent;
        _vmType = vmType;
        initComponents();
    }

    public ConfigureScheduledVmStartTimeDialog(JDialog parent, VirtualMachineType vmType) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        parentWindow = parent;
        _vmType = vmType;
        initComponents();
    }

    /**
     * Returns false after showing an error when no license exists, or when the panel's desktops
     * fail the start check. Throws DefaultClientException when no cluster id is passed in and none
     * can be taken from a desktop.
     */
    public boolean initialize(VirtualizationCustomClient proxy, String clusterId, String poolId) throws Exception {

        // Built with a null argument; in this method it serves only to read the license list.
        _desktopProxy = new DesktopCustomClient(null);

        // Order matters. The models are filled before any listener exists, so filling them fires
        // no handler. initSchduleTime() runs last, so its selections fire the new listeners, which
        // rebuild the day list and set OK's first enabled state.
        initLabel();
        initComboBox();
        initComboBoxListener();
        initSchduleTime();

        List<License> licenseList = _desktopProxy.getLicenses();

        // A null and an empty list are treated alike: the method returns before _vmProxy is set
        // and before the panel is loaded.
        if (null == licenseList || licenseList.isEmpty()) {
            SwingUtils.showErrorMessageDialog(this, "", _RESOURCES.getString("NOLICENSE"), new Dimension(350, 150));
            return false;
        }
        _vmProxy = proxy;

        List<QueryAttribute> restrictions = new ArrayList<>();

        ObjectFactory objectFactory = new ObjectWrapperFactory();
        QueryAttribute attribute = objectFactory.createQueryAttribute();
        // The first restriction pairs the name "vmIsNotRunning" with the RUNNING state's string
        // form. The panel receives it with the pool's machine ids.
        attribute.setName("vmIsNotRunning");
        attribute.setValue(VirtualMachineState.RUNNING.toString());
        restrictions.add(attribute);

        List<VirtualMachine> vms = _vmProxy.getVirtualMachinesByPoolId(poolId);
        List<String> vmIds = new ArrayList<>();

        // Only the ids go to the panel; the VirtualMachine objects themselves are not kept.
        for (VirtualMachine vm : vms) {
            vmIds.add(vm.getId());
        }

        _virtualMachinePanel.initilize(vmIds, restrictions, this);

        List<Desktop> desktops = _virtualMachinePanel.getDesktops();

        // An empty desktop list skips the verifier, so a pool with no desktops still passes this
        // check.
        if (!desktops.isEmpty() && !this.canStartDesktops(desktops, false)) {
            return false;
        }

        // A cluster id passed in wins. Otherwise the first desktop's machine supplies it, which is
        // possible only when the list is not empty.
        if (null == clusterId && !desktops.isEmpty()) {
            clusterId = desktops.get(0).getVirtualMachine().getClusterId();
        }

        // Appended to the same list instance that was already handed to the panel above.
        if (null != clusterId) {
            attribute = objectFactory.createQueryAttribute();
            attribute.setName("clusterId");
            attribute.setValue(clusterId);
            restrictions.add(attribute);
        }

        else {
            // Reached only when the caller passed no cluster id and the panel has no desktops. By
            // then the panel has already been loaded.
            _LOG.error("Host cluster id is null!");
            throw new DefaultClientException("INTERNAL_ERROR");
        }
        return true;
    }

    /**
     * Returns the spinner's text field only for a JSpinner.DefaultEditor. Any other editor type
     * gets a message on standard error and a null result.
     */
    public JFormattedTextField getTextField(JSpinner spinner) {
        JComponent editor = spinner.getEditor();
        if (editor instanceof JSpinner.DefaultEditor) {
            return ((JSpinner.DefaultEditor) editor).getTextField();
        }
        else {
            System.err.println("Unexpected editor type: " + spinner.getEditor().getClass()
                    + " isn't a descendant of DefaultEditor");
            return null;
        }
    }

    private void initLabel() {
        _scheculeLabel.setText(_RESOURCES.getString("SCHEDULE_LABEL_TEXT"));
        _yearLabel.setText(_RESOURCES.getString("YEAR_LABEL_TEXT"));
        _monthLabel.setText(_RESOURCES.getString("MONTH_LABEL_TEXT"));
        _dayLabel.setText(_RESOURCES.getString("DAY_LABEL_TEXT"));
        _hourLabel.setText(_RESOURCES.getString("HOUR_LABEL_TEXT"));
        _minuteLabel.setText(_RESOURCES.getString("MINUTE_LABEL_TEXT"));
    }

    private void initComboBox() {
        // Offers two years, the current year Y and Y+1; Y is read from the default Calendar.
        String years[] = new String[2];
        Calendar cal = Calendar.getInstance();
        int originYear = cal.get(Calendar.YEAR);
        for (int i = 0; i < years.length; i++)
            years[i] = String.valueOf(originYear + i);

        _yearComboBox.setModel(new DefaultComboBoxModel<String>(years));

        String months[] = new String[12];
        // Months are the strings "1" to "12", so index i holds month i+1. This matches Calendar's
        // zero-based MONTH.
        for (int i = 0; i < months.length; i++)
            months[i] = String.valueOf(i + 1);
        _monthComboBox.setModel(new DefaultComboBoxModel<String>(months));

        String hours[] = new String[24];
        // Hours "0" to "23" and, below, minutes "0" to "59" make each item's index equal to its
        // value.
        for (int i = 0; i < hours.length; i++)
            hours[i] = String.valueOf(i);
        _hourComboBox.setModel(new DefaultComboBoxModel<String>(hours));

        String minutes[] = new String[60];
        for (int i = 0; i < minutes.length; i++)
            minutes[i] = String.valueOf(i);
        _minuteComboBox.setModel(new DefaultComboBoxModel<String>(minutes));

        // Fills the day list once here so it is not empty before any listener exists. At this
        // point the first month, "1", is selected.
        this.setDaysAction();
    }

    /**
     * A JComboBox fires an ItemEvent for the item being deselected and another for the item being
     * selected, so each handler runs twice per change. Both runs do the same idempotent work.
     */
    private void initComboBoxListener() {
        _yearComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                ConfigureScheduledVmStartTimeDialog.this.setDaysAction();
                ConfigureScheduledVmStartTimeDialog.this.setButtonsEnableStatus();
            }
        });
        _monthComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                ConfigureScheduledVmStartTimeDialog.this.setDaysAction();
                ConfigureScheduledVmStartTimeDialog.this.setButtonsEnableStatus();
            }
        });
        _dayComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                ConfigureScheduledVmStartTimeDialog.this.setButtonsEnableStatus();
            }
        });
        _hourComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                ConfigureScheduledVmStartTimeDialog.this.setButtonsEnableStatus();
            }
        });
        _minuteComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                ConfigureScheduledVmStartTimeDialog.this.setButtonsEnableStatus();
            }
        });
    }

    private void setDaysAction() {
        // The year box is editable, so its text can be cleared. Empty text leaves the current day
        // list as it is.
        if (_yearComboBox.getSelectedItem().toString().equals("")) {
            return;
        }

        String year = _yearComboBox.getSelectedItem().toString();
        String month = _monthComboBox.getSelectedItem().toString();

        // The day count comes from SwingUtils.getDayMonth for the chosen year and month. A year
        // typed as non-numeric text makes Integer.valueOf throw NumberFormatException.
        int days = SwingUtils.getDayMonth(Integer.valueOf(year), Integer.valueOf(month));
        String dayList[] = new String[days];
        for (int i = 0; i < dayList.length; i++)
            dayList[i] = String.valueOf(i + 1);
        // A DefaultComboBoxModel built from an array selects its first element, so every change of
        // year or month resets the day to "1".
        _dayComboBox.setModel(new DefaultComboBoxModel<String>(dayList));
    }

    private void setScheduleTimeComboBox(Calendar calendar) {
        // The year is passed as an Integer rather than a String. Because the year box is editable,
        // setSelectedItem takes it without matching a list entry, and setDaysAction reads it back
        // through toString().
        _yearComboBox.setSelectedItem(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so it is the index directly: March gives 2, which selects
        // "3".
        _monthComboBox.setSelectedIndex(calendar.get(Calendar.MONTH));
        // Must come after the month. Changing the month rebuilds the day model and resets it to
        // "1". DAY_OF_MONTH is one-based, so the 15th gives index 14.
        _dayComboBox.setSelectedIndex(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // Hour items start at "0", so the hour of the day is its own index.
        _hourComboBox.setSelectedIndex(calendar.get(Calendar.HOUR_OF_DAY));
        // Minutes work like hours: minute 37 selects index 37, whose item is "37".
        _minuteComboBox.setSelectedIndex(calendar.get(Calendar.MINUTE));
    }

    private void initSchduleTime() {
        // Calendar.getInstance() gives the current time in the default time zone, so the dialog
        // opens set to now.
        Calendar cal = Calendar.getInstance();
        this.setScheduleTimeComboBox(cal);
    }

    private void setButtonsEnableStatus() {

        if (this.checkInputValue()) {
            _okButton.setEnabled(true);
        }
        else {
            _okButton.setEnabled(false);
        }
    }

    private boolean checkInputValue() {
        // True when none of the year, day, hour and minute selections reads as empty text. A null
        // selection would throw NullPointerException at toString().
        if (!_yearComboBox.getSelectedItem().toString().equals("")
                && !_minuteComboBox.getSelectedItem().toString().equals("")
                && !_dayComboBox.getSelectedItem().toString().equals("")
                && !_hourComboBox.getSelectedItem().toString().equals("")
                && !_minuteComboBox.getSelectedItem().toString().equals("")) return true;
        else
            return false;
    }

    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        // Cast without a check. A new value that is not a List makes this throw
        // ClassCastException.
        List<Desktop> desktops = (List<Desktop>) evt.getNewValue();

        // A null list is let through. Under the java.beans contract, throwing
        // PropertyVetoException tells the source not to apply the change.
        if (desktops != null && !this.canStartDesktops(desktops, false)) {
            throw new PropertyVetoException("Virtual machine start failed", evt);
        }
    }

    @Override
    public void updateDesktops(List<Desktop> desktops) {
        List<VirtualMachine> vms = new ArrayList<>();
        for (Desktop desktop : desktops) {
            vms.add(desktop.getVirtualMachine());
        }
    }

    /**
     * One instance serves both buttons and tells them apart by the event source's identity.
     */
    private class ButtonActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            if (source == _okButton) {
                ConfigureScheduledVmStartTimeDialog.this.scheduleStartTime();
            }

            else if (source == _cancelButton) {
                cancelButtonSelected();
            }
        }

    }

    private void scheduleStartTime() {
        // Parented to parentWindow rather than to this dialog, because the dialog is closed on the
        // very next line.
        final WorkingWindow window = new WorkingWindow(ConfigureScheduledVmStartTimeDialog.this.parentWindow);
        this.closeDialog();

        final SwingWorker<Void, Void> startTask = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {

                return null;
            }

            @Override
            protected void done() {

                window.setVisible(false);

                try {
                    // get() rethrows any exception from doInBackground wrapped in
                    // ExecutionException, which is how a background failure reaches the handlers
                    // below.
                    this.get();
                }
                catch (InterruptedException e) {
                    _LOG.warn("Starting vm is interrupted");
                }

                catch (ExecutionException e) {
                    _LOG.error("Starting vm failed", e);
                    // The wrapped cause is shown when there is one, because it holds the real
                    // failure. Otherwise the wrapper itself is shown.
                    if (null != e.getCause()) {
                        SwingUtils.showExceptionMessageDialog(ConfigureScheduledVmStartTimeDialog.this.parentWindow,
                                e.getCause());
                    }
                    else {
                        SwingUtils.showExceptionMessageDialog(ConfigureScheduledVmStartTimeDialog.this.parentWindow, e);
                    }
                }
            }

        };

        // The working window is made visible before the worker starts, and done() hides it.
        window.setVisible(true);
        startTask.execute();
    }

    /**
     * Public, so it can be called from outside as well as by the Cancel button's listener.
     */
    public void cancelButtonSelected() {
        this.closeDialog();
    }

    /**
     * A new verifier is made for each check. Every call in this class passes forUpgrade as false.
     */
    private boolean canStartDesktops(List<Desktop> desktops, boolean forUpgrade) {
        VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();

        return verifier.canStart(desktops, forUpgrade);
    }

    private void initComponents() {
        _mainPanel = new JPanel();

        // ConfigureScheduledTimePanel
        _selectScheduledTimePanel = new JPanel();
        _scheculeLabel = new JLabel();
        _hourComboBox = new JComboBox<String>();
        _minuteComboBox = new JComboBox<String>();
        _yearComboBox = new JComboBox<String>();
        _monthComboBox = new JComboBox<String>();
        _dayComboBox = new JComboBox<String>();
        _yearLabel = new JLabel();
        _monthLabel = new JLabel();
        _dayLabel = new JLabel();
        _hourLabel = new JLabel();
        _minuteLabel = new JLabel();

        // VirtualMachinePanel
        _virtualMachinePanel = new DesktopPanel(_vmType);
        // From here on, every desktop list the panel proposes goes through vetoableChange().
        _virtualMachinePanel.addVetoableChangeListener(this);

        // control buttons
        _okButton = new OKButton();
        _cancelButton = new CancelButton();

        ButtonActionListener buttonListener = new ButtonActionListener();
        _okButton.addActionListener(buttonListener);
        _cancelButton.addActionListener(buttonListener);

        _buttonPanel = new JPanel();

        // DISPOSE_ON_CLOSE frees the window's resources when it is closed from its title bar.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // main
        _mainPanel.setPreferredSize(new Dimension(650, 350));
        GridBagLayout gbl__mainPanel = new GridBagLayout();
        _mainPanel.setLayout(gbl__mainPanel);

        _scheduledStartVmMassageLabel = new JLabel(_RESOURCES.getString("SCHEDULE_LABEL_TEXT"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_scheduledStartVmMassageLabel, gridBagConstraints);

        // when to start

        _selectScheduledTimePanel.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans the ten cells of row 2, which hold five combo-and-label pairs, so the caption sits
        // above all of them.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_scheculeLabel, gridBagConstraints);
        // The only editable combo, so its text can differ from the two listed years; setDaysAction
        // and checkInputValue both allow for empty text.
        _yearComboBox.setEditable(true);
        _yearComboBox.setMaximumSize(new Dimension(60, 22));
        _yearComboBox.setMinimumSize(new Dimension(60, 22));
        _yearComboBox.setPreferredSize(new Dimension(60, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_yearComboBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_yearLabel, gridBagConstraints);
        _monthComboBox.setMinimumSize(new Dimension(48, 22));
        _monthComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_monthComboBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_monthLabel, gridBagConstraints);
        _dayComboBox.setMinimumSize(new Dimension(48, 22));
        _dayComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_dayComboBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_dayLabel, gridBagConstraints);
        _hourComboBox.setMinimumSize(new Dimension(48, 22));
        _hourComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_hourComboBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_hourLabel, gridBagConstraints);
        _minuteComboBox.setMinimumSize(new Dimension(48, 22));
        _minuteComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_minuteComboBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_minuteLabel, gridBagConstraints);

        // Row 2 of the main panel; row 1 holds nothing, and the message label sits in row 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 20, 5, 0);
        _mainPanel.add(_selectScheduledTimePanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 4;
        // The desktop panel alone has weights in the main panel, so it takes all extra space when
        // the dialog is resized.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_virtualMachinePanel, gridBagConstraints);
        getContentPane().add(_mainPanel, BorderLayout.CENTER);

        // button control
        _buttonPanel.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // weightx on OK takes the row's spare width, and the EAST anchors push both buttons to the
        // right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_cancelButton, gridBagConstraints);
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // Sizes the dialog to its components' preferred sizes, including the 650x350 main panel.
        this.pack();
    }

    private static final Log _LOG = LogFactory.getLog(DeleteVMDialog.class);
    /**
     * Static, so it exists once the class is initialised. That is early enough for the super(...)
     * calls in the constructors, even though it is declared at the end.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.ConfigureVmScheduledStartTimeDialogResources");

    /**
     * Not final because each constructor assigns it before initComponents() reads it.
     */
    private VirtualMachineType _vmType;

}
