/*
 * Shows live CPU and memory utilization for one virtualization host and its virtual machines,
 * refreshed by polling a VirtualizationCustomClient. The constructors only build the Swing layout;
 * initialize must then be called to read the host name, wire up the table and labels, and start a
 * background thread. That thread repeatedly runs a UtilizationScheduleTask worker, which fetches
 * the host and VM samples off the event thread and, in done(), hands them to calculateUtilization.
 * CPU percentages come from the change in cumulative CPU time between two consecutive samples
 * divided by the sleep interval, so the first successful sample only becomes the baseline. dispose
 * sets the stop flag that ends the polling loop.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VMUtilizationTableModel;
import com.solverex.common.dms.broker.jaxws.VirtualHostUtilization;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * <code>HostUtilizationInformationDialog</code> is the <code>QuasiModalDialog</code> class
 * that shows the CPU and memory utilization of a host and its virtual machines.
 *
 */
public class HostUtilizationInformationDialog extends QuasiModalDialog implements ActionListener {

    //
    // Inner classes
    //

    /**
     * A renderer to set the correct color font for each state
     */
    private class ColorRenderer extends JLabel implements TableCellRenderer {

        /**
         * Updates version number to suppress warning.
         */
        private static final long serialVersionUID = 2382847155668390192L;

        /**
         * Construct a <code>ColorRenderer</code> object.
         */
        public ColorRenderer() {
            // JLabel is not opaque by default, so without this the background set in
            // getTableCellRendererComponent would not be painted.
            setOpaque(true);
        }

        /**
         * Gets a compoenent
         *
         * @param table table
         * @param value value
         * @param isSelected if the value is selected
         * @param hasFocus if the value has focus
         * @param row row of the string
         * @param column column of the string
         * @return a <code>Component</code> object
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {

            // The cast requires the state column to hold String values; any other type throws
            // ClassCastException.
            String textValue = (String) value;
            setText(textValue);
            setFont(table.getFont());

            // RUNNING text is green, SHUTDOWN and SHUTOFF are gray, and every other state uses the
            // table's normal foreground.
            if (value == VirtualMachineState.RUNNING.toString()) {
                setForeground(Color.GREEN);
            } else if (value == VirtualMachineState.SHUTDOWN.toString()
                    || value == VirtualMachineState.SHUTOFF.toString()) {
                setForeground(Color.GRAY);
            } else {
                setForeground(table.getForeground());
            }

            // The table background is used whatever isSelected is, so this column does not show
            // the selection highlight.
            setBackground(table.getBackground());

            return this;
        }

    }

    /**
     * Runs one host and VM fetch per instance; the polling thread creates a new task for every
     * cycle, since a SwingWorker can execute only once.
     */
    private class UtilizationScheduleTask extends SwingWorker<Void, Void> {

        /**
         * Written in doInBackground on the worker thread and read in done() on the event thread.
         */
        private VirtualHostUtilization _hostUtilization;
        private Collection<VirtualMachineUtilization> _vmUtilizations;

        public UtilizationScheduleTask() {
        }

        /**
         * Runs on a SwingWorker background thread, so the remote calls here do not block the UI.
         */
        protected Void doInBackground() throws Exception {
            if (_LOG.isDebugEnabled()) {
                _LOG.info("Test schedule task is running " + _runTimes++);
            }
            // The host sample is fetched first, then the VM samples, with two separate calls for
            // the same host name.
            _hostUtilization =
                _proxy.getHostUtilization(_hostName);
            _vmUtilizations =
                _proxy.getVirtualMachineUtilizations(_hostName);

            return null;
        }

        /**
         * Runs on the event dispatch thread after doInBackground finishes, so updating the Swing
         * components from here is allowed.
         */
        protected void done() {
            try {
                get();
                // get() rethrows a failure from doInBackground as ExecutionException; only when it
                // returns normally do the fetched samples reach the utilization calculation.
                calculateUtilization(_hostUtilization, _vmUtilizations);
            } catch (InterruptedException e) {
                _LOG.warn("Getting information of host or virtual machines from host: "
                          + _hostName + " is interrupted");
            } catch (ExecutionException e) {
                _LOG.error("Failed to get information of host or virtual machines from host: "
                            + _hostName, e);
                // The remote failure is normally wrapped as the cause, so it is unwrapped to show
                // its own message rather than the wrapper's.
                if (e.getCause() != null) {
                    showExceptionMessageDialog(HostUtilizationInformationDialog.this, e.getCause());
                } else {
                    showExceptionMessageDialog(HostUtilizationInformationDialog.this, e);
                }
            } catch (Exception e) {
                // Also catches runtime failures thrown by calculateUtilization itself, and a
                // CancellationException from get().
                _LOG.error("Failed to get information of host or virtual machines from host: "
                        + _hostName, e);
                showExceptionMessageDialog(HostUtilizationInformationDialog.this, e);
            }
        }

        /**
         * Turns any throwable into a GenericException so the error dialog always has a reason,
         * message and size to show.
         */
        private void showExceptionMessageDialog(Window parent, Throwable exception) {
            GenericException genericException;

            if (exception instanceof GenericException) {
                genericException = (GenericException) exception;
            } else {
                // Exceptions of other types are printed and replaced by a generic INTERNAL_ERROR
                // client exception, so their own text is not shown.
                exception.printStackTrace();
                genericException = new DefaultClientException("INTERNAL_ERROR");
            }

            showErrorMessageDialog(parent,
                                   genericException.getReasonDescription(),
                                   genericException.getMessage(),
                                   genericException.getSize());
        }

        /**
         * Uses the static _errorDialog, which is shared by every instance of this dialog class.
         */
        private void showErrorMessageDialog(Window parent, String title, String message,
                                            Dimension size) {
            // the error dialog is reused only for the same parent and the same message
            if (_errorDialog == null || _errorDialog.getOwner() != parent
                    || !Objects.equals(message, _errorMessage)) {
                // A null or empty title selects the constructor without a title argument.
                if (title == null || title.length() == 0) {
                    _errorDialog = new QuasiModalErrorDialog(parent, message, size);
                } else {
                    _errorDialog = new QuasiModalErrorDialog(parent, title, message, size);
                }
            }

            // Remembered so the next call can decide whether the existing dialog can be shown
            // again.
            _errorMessage = message;
            _errorDialog.setVisible(true);
        }

        /**
         * Per-task counter used only in the debug log, and incremented only when debug logging is
         * enabled.
         */
        private int _runTimes = 1;
    }

    //
    // Constants
    //

    /**
     * Updates version number to suppress warning.
     */
    private static final long serialVersionUID = -1244309020927744592L;

    /**
     * The resource bundle for this class.
     */
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms"
                                        + ".virtualization.resources.HostUtilizationInformationDialogResources");


    private static final Log _LOG = LogFactory.getLog(HostUtilizationInformationDialog.class);

    //
    // Class fields
    //

    /**
     * Error dialog.
     */
    private static QuasiModalErrorDialog _errorDialog;
    /**
     * The message shown last. A dialog is created when none exists, its parent differs, or this
     * differs from the new message.
     */
    private static String _errorMessage;

    //
    // Instance fields
    //
    private volatile boolean isFirstCal = true;

    /**
     * Whether the current baseline sample was taken before the first, shorter interval.
     */
    private boolean _firstDiff;

    /**
     * Sleep in milliseconds after the first completed fetch; the sample that follows is measured
     * against this value.
     */
    private long _firstInterval = 2000;

    /**
     * Sleep in milliseconds between every later fetch, and the divisor for every later CPU
     * percentage.
     */
    private long _interval = 10000;

    /**
     * Polling thread started by runVirtualMachinUtilizationRetrieveTask.
     */
    Thread refreshUtilizationDataTask;
    /**
     * Set by dispose on the closing thread and read by the polling thread, which leaves its loop
     * once it sees true.
     */
    private boolean _stopTask;
    /**
     * Created in initialize; it must exist before polling starts, because doInBackground calls it.
     */
    private VirtualizationCustomClient _proxy;
    private String _hostName;
    /**
     * Baseline sample from the previous fetch; both prev fields stay null until the first
     * successful fetch arrives.
     */
    private Collection<VirtualMachineUtilization> _prevVmUtilizations;
    private VirtualHostUtilization _prevHostUtilization;
    /**
     * Latest sample, whose objects calculateUtilization fills in with the computed usage before
     * they are displayed.
     */
    private Collection<VirtualMachineUtilization> _currVmUtilizations;
    private VirtualHostUtilization _currHostUtilization;
    /**
     * Created in initTable and fed a new collection on each refresh by initInfo.
     */
    private VMUtilizationTableModel _vmUtilizationTableModel;





    //
    // Constructor
    //

    /**
     * Construct a <code>HostUtilizationInformationDialog</code> object.
     *
     * @param parent parent
     */
    public HostUtilizationInformationDialog(Frame parent) {
        super(parent, true);

        // Only builds the components; initialize must follow before any data is shown.
        initComponents();
    }

    /**
     * Construct a <code>HostUtilizationInformationDialog</code> object.
     *
     * @param parent parent
     * @param instanceKey instanceKey
     */
    public HostUtilizationInformationDialog(Frame parent, String instanceKey) {
        super(parent, instanceKey);

        initComponents();
    }

    //
    // Instance methods
    //

    /**
     * Initialize this dialog
     *
     * @param properties properties
     * @throws Exception if an error occurs
     */
    public void initialize(Properties properties) throws Exception {
        // A new client per initialize call; calling initialize again would also start a second
        // polling thread.
        _proxy = new VirtualizationCustomClient();
        // The name property identifies the host in every remote call, and the label property only
        // appears in the title.
        _hostName = properties.getProperty("name");
        initButton();
        initTable();
        initLabel();
        initTitledSeparator();

        String message = MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"),
                properties.getProperty("label"));
        super.setTitle(message);

        // Started last, so the proxy, host name and table model already exist when the first
        // worker runs.
        runVirtualMachinUtilizationRetrieveTask();
    }

    private void initInfo(VirtualHostUtilization hostUtilization,
        Collection<VirtualMachineUtilization> vmUtilizations) {
        // Leaves the display unchanged when either sample is missing.
        if (hostUtilization == null || vmUtilizations == null) {
            return;
        }

        float cpuUsage = hostUtilization.getCpuUsage();
        long cpuCapacity = hostUtilization.getCpuCapacity();
        long memoryUsage = hostUtilization.getMemoryUsage();
        long memoryCapacity = hostUtilization.getMemoryCapacity();

        // The %2.2f format keeps two decimals, so 37.456 is shown as "37.46%".
        _hostCpuUsageTextField.setText(String.format("%2.2f", cpuUsage) + "%");
        // Shows the core count times the formatted per-core capacity, for example 8 cores become
        // "8 * " followed by the getCpuFormat text.
        _hostCpuCapacityTextField.setText(String.valueOf(hostUtilization.getCpuCores()) + " * "
                + SwingUtils.getCpuFormat(cpuCapacity));
        // The progress bar keeps its default 0 to 100 range, and the cast truncates, so 37.46
        // displays as 37.
        _hostCpuUsageProgressBar.setValue((int) cpuUsage);

        // The memory usage shown here is the sum of the VM memory set by calculateUtilization, not
        // the host's own reported value; both memory values are multiplied by 1024 before
        // formatting.
        _hostMemaryUsageTextField.setText(SwingUtils
                                                  .getMemorySizeFormat(memoryUsage * 1024));
        _hostMemoryCapacityTextField.setText(SwingUtils.getMemorySizeFormat(memoryCapacity * 1024));
        _hostMemoryUsageProgressBar.setMinimum(0);
        // The bar's range is the raw memory capacity, so its fill is usage divided by capacity.
        _hostMemoryUsageProgressBar.setMaximum((int) memoryCapacity);
        _hostMemoryUsageProgressBar.setValue((int) memoryUsage);

        // The whole current collection is shown, including VMs that had no match in the previous
        // sample and so have no computed fields.
        _vmUtilizationTableModel.setData(vmUtilizations);
    }

    private void initButton() {
        // Only the close button gets this listener; the help button is hidden and has none.
        _closeButton.addActionListener(this);
        // Hide the help button
        _helpButton.setVisible(false);
    }

    private void initTable() {
        _vmUtilizationTableModel = new VMUtilizationTableModel();
        _vmUtilizationTable.setModel(_vmUtilizationTableModel);
        ColorRenderer colorRenderer = new ColorRenderer();
        // setModel recreates the columns from the model, so the renderer must be installed
        // afterwards; column 6 is taken as the state column that ColorRenderer colors.
        _vmUtilizationTable.getColumnModel().getColumn(6).setCellRenderer(colorRenderer);
        // Sorting happens in the view, so view row indices can differ from model row indices.
        _vmUtilizationTable.setRowSorter(new TableRowSorter<VMUtilizationTableModel>(_vmUtilizationTableModel));
        _vmUtilizationTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    }

    private void initLabel() {
        // Replaces the fixed English texts set in initComponents with resource bundle texts; both
        // capacity labels share one key.
        _hostCpuUsageLabel.setText(_RESOURCES.getString("CPU_USAGE_LABLE"));
        _hostCpuCapacityLabel.setText(_RESOURCES.getString("CAPACITY_LABLE"));
        _hostMemaryUsageLabel.setText(_RESOURCES.getString("MEMORY_USAGE_LABLE"));
        _hostMemoryCapacityLabel.setText(_RESOURCES.getString("CAPACITY_LABLE"));
    }

    private void initTitledSeparator() {
    	_hostUtilizationTitlePanel.setTitle(_RESOURCES.getString("HOST_UTILIZATION_LABEL"));
    	_vmUtilizationTitlePanel.setTitle(_RESOURCES.getString("VM_UTILIZATION_LABEL"));
    }


    //
    // Handling events
    //

    private void closeButtonSelected() {
        // The dispose override is what stops polling.
        closeDialog();
    }

    @Override
    public void dispose() {
        // Polling stops the next time the loop checks the flag; a worker already running can still
        // complete and update the dialog.
        this._stopTask = true;
        super.dispose();
    }

    /**
     * Starts a thread that repeatedly schedules a new utilization
     * retrieval task once the previous one is done.
     */
    private void runVirtualMachinUtilizationRetrieveTask() {
        // The loop starts one worker at once, then waits for it to finish, sleeps and starts the
        // next, so at most one worker runs at a time.
        Runnable refreshUtilizationDataTaskRunnable = new Runnable() {
            public void run() {
                UtilizationScheduleTask task = new UtilizationScheduleTask();
                task.execute();

                // Samples are spaced by the fetch time plus the sleep, while the CPU calculation
                // divides by the sleep alone.
                while (!_stopTask) {
                    // isDone turns true when doInBackground finishes, which can be before done()
                    // has run on the event thread.
                    if (task.isDone()) {
                        try {
                            /*
                             * First if it is the first time to
                             * calculate utilization, the time interval will
                             * be different.
                             */
                            if (isFirstCal) {
                                // isFirstCal is volatile because it is written here on the polling
                                // thread and read in calculateUtilization on the event thread.
                                TimeUnit.MILLISECONDS.sleep(_firstInterval);
                                isFirstCal = false;
                            } else {
                                TimeUnit.MILLISECONDS.sleep(_interval);
                            }
                        } catch (InterruptedException e) {
                            // An interrupted sleep is only logged; the loop goes on and starts the
                            // next worker at once.
                            _LOG.error(e);
                        }
                        // if the task is done, make a new one
                        task = new UtilizationScheduleTask();
                        task.execute();
                    }
                }
            }
        };

        // The reference is kept in a package-visible field, but the only stop mechanism used here
        // is the _stopTask flag.
        refreshUtilizationDataTask = new Thread(refreshUtilizationDataTaskRunnable);
        refreshUtilizationDataTask.start();
    }

    //
    // Implementing the ActionListener interface
    //

    public void actionPerformed(ActionEvent e) {
        // Events from any other source are ignored.
        if (e.getSource() == _closeButton) {
            closeButtonSelected();
        }
    }

    //
    // Implementation
    //

    private void calculateUtilization(VirtualHostUtilization hostUtilization,
            Collection<VirtualMachineUtilization> vmUtilizations) {
        // The first successful sample is only stored as the baseline; nothing is displayed until a
        // second sample arrives.
        if (_prevHostUtilization == null || _prevVmUtilizations == null) {
            _prevHostUtilization = hostUtilization;
            _prevVmUtilizations = vmUtilizations;
            // Normally the baseline arrives during the first 2000 ms sleep, when isFirstCal is
            // still true, so the next sample is divided by _firstInterval; a later baseline, after
            // a failed first fetch, uses _interval.
            _firstDiff = isFirstCal;
            return;
        }

        long hostMemoryInUse = 0;
        long prevHostCpuTime = 0;
        long currHostCpuTime = 0;
        long realDiff = 0;
        float hostCpuUsage = 0;

        _currHostUtilization = hostUtilization;
        _currVmUtilizations = vmUtilizations;

        // The first interval applies only when the baseline came before the first sleep. realDiff
        // is the configured interval, not a measured elapsed time.
        if (_firstDiff) {
            realDiff = _firstInterval;
            _firstDiff = false;
        } else {
            realDiff = _interval;
        }

        // Each current VM is matched by name to the first previous VM with that name; current VMs
        // without a match are skipped and add nothing to the host totals.
        for (VirtualMachineUtilization currVmUtilization : _currVmUtilizations) {
            for (VirtualMachineUtilization prevVmUtilization : _prevVmUtilizations) {
                if (prevVmUtilization.getVmName().equals(currVmUtilization.getVmName())) {
                    // Percentage against the VM's CPU limit count, used as the core count in the
                    // formula.
                    float vmCpuUsageLimit = calculateCpuUsage(currVmUtilization.getCpuTime(),
                                           prevVmUtilization.getCpuTime(),
                                           realDiff,
                                           currVmUtilization.getCpusLimit());
                    // Percentage of the whole host, so on a host with more cores than the VM limit
                    // this is the smaller of the two values.
                    float vmCpuUsageHost = calculateCpuUsage(currVmUtilization.getCpuTime(),
                                           prevVmUtilization.getCpuTime(),
                                           realDiff,
                                           _currHostUtilization.getCpuCores());

                    // VMs in any state other than RUNNING or PAUSED count with zero memory, both
                    // in their row and in the host total.
                    if (currVmUtilization.getState() != VirtualMachineState.RUNNING
                                    && currVmUtilization.getState() != VirtualMachineState.PAUSED) {
                        currVmUtilization.setCurrentMemory(0);
                    }

                    // Host CPU capacity times the limit percentage, for example capacity 2400 at
                    // 25% gives 600.
                    currVmUtilization.setCpuInUse((long) (_currHostUtilization.getCpuCapacity()
                                                     * vmCpuUsageLimit / 100));
                    currVmUtilization.setCpuUsageLimit(vmCpuUsageLimit);
                    currVmUtilization.setCpuUsageHost(vmCpuUsageHost);

                    currVmUtilization.setMemoryLimit(currVmUtilization.getMaxMemory());
                    currVmUtilization.setMemoryUsage(currVmUtilization.getCurrentMemory());

                    // Host totals add up only matched VMs, so host CPU usage is based on the VMs'
                    // CPU time rather than on a host counter.
                    hostMemoryInUse += currVmUtilization.getCurrentMemory();
                    prevHostCpuTime += prevVmUtilization.getCpuTime();
                    currHostCpuTime += currVmUtilization.getCpuTime();
                    break;
                }
            }
        }

        // Summed VM CPU time over the host's cores; for example 20e9 more CPU time units over
        // 10000 ms on 4 cores gives 2e12 / 4e10 = 50%.
        hostCpuUsage = calculateCpuUsage(currHostCpuTime, prevHostCpuTime,
                                         realDiff, _currHostUtilization.getCpuCores());

        _currHostUtilization.setCpuUsage(hostCpuUsage);
        // The long cast truncates any fractional part of the in-use value.
        _currHostUtilization.setCpuInUse((long) (_currHostUtilization.getCpuCapacity() * hostCpuUsage / 100));
        // This replaces the memory usage reported for the host with the sum of the VM memory.
        _currHostUtilization.setMemoryUsage(hostMemoryInUse);
        _currHostUtilization.setCpuCores(_currHostUtilization.getCpuCores());
        // The host fields shown are the computed values set just above.
        initInfo(_currHostUtilization,
                 _currVmUtilizations);
        // The current sample becomes the baseline for the next call, including the zeroed memory
        // and the computed fields.
        _prevHostUtilization = hostUtilization;
        _prevVmUtilizations = vmUtilizations;
    }

    /*
     *  K = (curr.CpuTime - prev.CpuTime) * 100 / (realDiff * 10^6 * cpuCores)
     */
    private float calculateCpuUsage(long currCpuTime, long prevCpuTime,
                     long realDiff, int cmCpuCores) {
        // realDiff is in milliseconds, and multiplying by 10^6 makes the result a percentage when
        // CPU times are counted in nanoseconds; the numerator is built in long arithmetic before
        // the float cast.
        float vmCpuUsageLimit = ((float) ((currCpuTime - prevCpuTime) * 100))
        / ((realDiff * 1000 * 1000) * cmCpuCores);

        // A negative difference, such as a counter that went back, becomes 0, and a zero core
        // count makes the float division infinite, which is clamped to 100 or 0.
        return limitUsage(vmCpuUsageLimit);
    }

    /*
     * Limit 0 <= usage <= 100
     */
    private float limitUsage(float vmCpuUsage) {
        // Clamps to 0..100 so the progress bars and table never get a value outside their range.
        if (vmCpuUsage > 100) {
            vmCpuUsage = 100;
        }
        if (vmCpuUsage < 0) {
            vmCpuUsage = 0;
        }
        return vmCpuUsage;
    }

    /**
     * Builds the fixed layout; the texts set here are replaced later by initLabel and
     * initTitledSeparator.
     */
    private void initComponents() {
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _infoPanel = new JPanel();
        _vmUtilizationTableScrollPane = new JScrollPane();
        _vmUtilizationTable = new JTable();
        _hostCpuUsageLabel = new JLabel();
        _hostCpuUsageTextField = new JTextField();
        _hostMemaryUsageLabel = new JLabel();
        _hostMemaryUsageTextField = new JTextField();
        _hostCpuUsageProgressBar = new JProgressBar();
        _hostMemoryUsageProgressBar = new JProgressBar();
        _hostCpuCapacityLabel = new JLabel();
        _hostCpuCapacityTextField = new JTextField();
        _hostMemoryCapacityLabel = new JLabel();
        _hostMemoryCapacityTextField = new JTextField();
        _hostUtilizationTitlePanel = new TitledSeparatorPanel();
        _vmUtilizationTitlePanel = new TitledSeparatorPanel();

        // Closing the window disposes it, which also runs the dispose override and stops polling.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        _buttonPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        // The close button gets all the extra horizontal space and is anchored east, which pushes
        // both buttons to the right edge.
        _buttonPanel.add(_closeButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        // The button panel sits in row 1, under the info panel added at the end.
        getContentPane().add(_buttonPanel, gridBagConstraints2);

        // The preferred size sets the dialog's initial size through pack.
        _infoPanel.setPreferredSize(new Dimension(800, 500));
        _infoPanel.setLayout(new GridBagLayout());

        _vmUtilizationTableScrollPane.setViewportView(_vmUtilizationTable);

        // Info panel rows: 0 host title, 1 to 4 CPU and memory labels, fields and bars, 5 VM
        // title, 6 table; the table is the only part that takes extra vertical space.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 6;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.weighty = 1.0;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 11);
        _infoPanel.add(_vmUtilizationTableScrollPane, gridBagConstraints3);

        _hostCpuUsageLabel.setText("CPU usage");
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        _infoPanel.add(_hostCpuUsageLabel, gridBagConstraints3);

        _hostCpuUsageTextField.setEditable(false);
        _hostCpuUsageTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        _infoPanel.add(_hostCpuUsageTextField, gridBagConstraints3);

        // Default text, replaced by the resource bundle text in initLabel.
        _hostMemaryUsageLabel.setText("Memary usage");
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemaryUsageLabel, gridBagConstraints3);

        _hostMemaryUsageTextField.setEditable(false);
        _hostMemaryUsageTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemaryUsageTextField, gridBagConstraints3);

        _hostCpuUsageProgressBar.setForeground(Color.green);

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        // The bar spans columns 0 and 1, leaving column 2 for the capacity field on the same row.
        _infoPanel.add(_hostCpuUsageProgressBar, gridBagConstraints3);

        _hostMemoryUsageProgressBar.setForeground(Color.green);

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemoryUsageProgressBar, gridBagConstraints3);

        _hostCpuCapacityLabel.setText("Capacity");
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 22, 0, 0);
        _infoPanel.add(_hostCpuCapacityLabel, gridBagConstraints3);

        _hostCpuCapacityTextField.setEditable(false);
        _hostCpuCapacityTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 2;
        // The padding widens the capacity field by 100 pixels beyond its preferred width.
        gridBagConstraints3.ipadx = 100;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 22, 0, 0);
        _infoPanel.add(_hostCpuCapacityTextField, gridBagConstraints3);

        _hostMemoryCapacityLabel.setText("Capacity");
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 22, 0, 0);
        _infoPanel.add(_hostMemoryCapacityLabel, gridBagConstraints3);

        _hostMemoryCapacityTextField.setEditable(false);
        _hostMemoryCapacityTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.ipadx = 100;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 22, 0, 0);
        _infoPanel.add(_hostMemoryCapacityTextField, gridBagConstraints3);

        // The host title spans all three columns above the CPU and memory rows.
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(11, 11, 0, 11);
        _infoPanel.add(_hostUtilizationTitlePanel, gridBagConstraints3);

        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(30, 11, 0, 11);
        _infoPanel.add(_vmUtilizationTitlePanel, gridBagConstraints3);

        // Relative grid position with weights on both axes, so the info panel takes any resizing.
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        getContentPane().add(_infoPanel, gridBagConstraints2);
        // Sizes the dialog from the preferred sizes, mainly the 800 by 500 info panel.
        pack();
    }

    //
    // Instance fields
    //

    private JPanel _buttonPanel;
    /**
     * Typed as JButton, but created as CloseButton, and compared by reference in actionPerformed.
     */
    private JButton _closeButton;
    private JButton _helpButton;
    private JLabel _hostCpuCapacityLabel;
    private JTextField _hostCpuCapacityTextField;
    private JLabel _hostCpuUsageLabel;
    private JProgressBar _hostCpuUsageProgressBar;
    private JTextField _hostCpuUsageTextField;
    private JLabel _hostMemaryUsageLabel;
    private JTextField _hostMemaryUsageTextField;
    private JLabel _hostMemoryCapacityLabel;
    private JTextField _hostMemoryCapacityTextField;
    private JProgressBar _hostMemoryUsageProgressBar;
    private JPanel _infoPanel;
    private JTable _vmUtilizationTable;
    private JScrollPane _vmUtilizationTableScrollPane;
    private TitledSeparatorPanel _hostUtilizationTitlePanel;
    private TitledSeparatorPanel _vmUtilizationTitlePanel;
}
