/*
 * Shows live CPU and memory use of one virtualization host and of its virtual machines, refreshed
 * by polling. After construction builds the widgets, initialize creates the client proxy, wires
 * the table and labels, and starts a background thread that keeps launching SwingWorker fetches.
 * Each fetch gets host and VM samples off the event thread, and its done step hands them to
 * calculateUtilization. That method keeps the previous sample, turns CPU-time growth between two
 * samples into percentages, sums memory of running or paused VMs, and pushes the results into the
 * fields, progress bars and table model through initInfo. Disposing the dialog sets a volatile
 * flag that ends the polling loop.
 */
package com.solverex.client.dms.virtualization.hostManage.dialogs;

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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * <p>
 * <code>HostUtilizationInformationDialog</code> is a dialog to display host utilization information.
 * </p>
 * 
 */
public class HostUtilizationInformationDialog extends QuasiModalDialog implements ActionListener
{
    private static final long serialVersionUID = -1244309020927744592L;

    /**
     * Both constructors only build and lay out the widgets; initialize must follow before the
     * dialog shows data, since the table model, client proxy and polling thread are created only
     * there.
     */
    public HostUtilizationInformationDialog(Frame parent)
    {
        super(parent, true);
        initComponents();
    }

    public HostUtilizationInformationDialog(Frame parent, String name)
    {
        super(parent, name);
        initComponents();
    }

    /**
     * Call once after construction; the widget setup comes first and the polling thread is started
     * last, so the table model it feeds already exists. The hostAndGroup text is formatted into
     * the DIALOG_TITLE resource pattern with MessageFormat. Calling this again would start a
     * second polling thread next to the first.
     */
    public void initialize(String hostName, String hostAndGroup) throws Exception
    {
        _proxy = new VirtualizationCustomClient();
        _hostName = hostName;
        initButton();
        initTable();
        initLabel();
        initTitledSeparator();
        String message = MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"), hostAndGroup);
        setTitle(message);
        runVirtualMachinUtilizationRetrieveTask();
        
    }

    private void initInfo(VirtualHostUtilization hostUtilization, Collection<VirtualMachineUtilization> vmUtilizations)
    {
        // Does nothing if either sample is null, so the previous display stays. Runs on the event
        // thread by way of done, so the widget updates here need no extra hand-off.
        if (hostUtilization != null && vmUtilizations != null) {
            float cpuUsage = hostUtilization.getCpuUsage();
            long cpuCapacity = hostUtilization.getCpuCapacity();
            long memoryUsage = hostUtilization.getMemoryUsage();
            long memoryCapacity = hostUtilization.getMemoryCapacity();

            // set host cpu usage info
            _hostCpuUsageTextField.setText(String.format("%2.2f", cpuUsage) + "%");
            // The capacity field shows the core count times the formatted capacity, while the
            // usage field above shows two decimals, so 12.456 appears as 12.46%.
            _hostCpuCapacityTextField.setText(String.valueOf(hostUtilization.getCpuCores()) + " * "
                    + SwingUtils.getCpuFormat(cpuCapacity));
            // The CPU bar keeps its default 0 to 100 range, so the clamped percentage fits
            // directly; the cast truncates, e.g. 12.9 becomes 12.
            _hostCpuUsageProgressBar.setValue((int) cpuUsage);

            // set host memory usage info
            _hostMemaryUsageTextField.setText(SwingUtils.getMemorySizeFormat(memoryUsage * 1024));
            // Usage and capacity are both multiplied by 1024 before formatting, so the two fields
            // use the same scale.
            _hostMemoryCapacityTextField.setText(SwingUtils.getMemorySizeFormat(memoryCapacity * 1024));
            // Unlike the CPU bar, the memory bar is rescaled on every refresh so its maximum is
            // the capacity, which means usage and capacity must be in the same unit; both are cast
            // to int first.
            _hostMemoryUsageProgressBar.setMinimum(0);
            _hostMemoryUsageProgressBar.setMaximum((int) memoryCapacity);
            _hostMemoryUsageProgressBar.setValue((int) memoryUsage);

            // set VM utilization info
            _vmUtilizationTableModel.setData(vmUtilizations);
        }
    }

    /**
     * Close is the only action handled; the help button stays hidden.
     */
    private void initButton()
    {
        _closeButton.addActionListener(this);
        _helpButton.setVisible(false);
    }

    /**
     * Column 6 gets the state colouring renderer, so the model must put the state text in that
     * column. The row sorter lets users sort by clicking a header, so view row order can differ
     * from model order.
     */
    private void initTable()
    {
        _vmUtilizationTableModel = new VMUtilizationTableModel();
        _vmUtilizationTable.setModel(_vmUtilizationTableModel);
        ColorRenderer colorRenderer = new ColorRenderer();
        _vmUtilizationTable.getColumnModel().getColumn(6).setCellRenderer(colorRenderer);
        _vmUtilizationTable.setRowSorter(new TableRowSorter<VMUtilizationTableModel>(_vmUtilizationTableModel));
        _vmUtilizationTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    }

    /**
     * Replaces the design-time texts set in initComponents with localized ones; both capacity
     * labels share one resource key.
     */
    private void initLabel()
    {
        _hostCpuUsageLabel.setText(_RESOURCES.getString("CPU_USAGE_LABLE"));
        _hostCpuCapacityLabel.setText(_RESOURCES.getString("CAPACITY_LABLE"));
        _hostMemaryUsageLabel.setText(_RESOURCES.getString("MEMORY_USAGE_LABLE"));
        _hostMemoryCapacityLabel.setText(_RESOURCES.getString("CAPACITY_LABLE"));
    }

    private void initTitledSeparator()
    {
        _hostUtilizationTitlePanel.setTitle(_RESOURCES.getString("HOST_UTILIZATION_LABEL"));
        _vmUtilizationTitlePanel.setTitle(_RESOURCES.getString("VM_UTILIZATION_LABEL"));
    }

    private void closeButtonSelected()
    {
        closeDialog();
    }

    /**
     * Sets the stop flag before releasing the window so the polling thread ends; because the
     * window uses DISPOSE_ON_CLOSE, closing it from the frame also comes here. The thread checks
     * the flag only at the top of its loop, so it can still be sleeping for up to one interval
     * after this returns.
     */
    @Override
    public void dispose()
    {
        _stopTask = true;
        super.dispose();
    }

    /**
     * Starts a plain thread that schedules the fetches: it launches one fetch and waits until it
     * has finished before it sleeps and launches the next, so fetches never overlap. The gap
     * between two fetch starts is the sleep plus the time the fetch itself took.
     */
    private void runVirtualMachinUtilizationRetrieveTask()
    {

        Runnable refreshUtilizationDataTaskRunnable = new Runnable()
        {
            public void run()
            {
                UtilizationScheduleTask task = new UtilizationScheduleTask();
                task.execute();
                // The first pause after the opening fetch is the short one, so the second sample,
                // and with it the first computed figures, arrive about two seconds after the
                // dialog opens.
                boolean firstRound = true;
                // While a fetch is still running the loop does not sleep; it only checks isDone
                // again.
                while (!_stopTask) {
                    if (task.isDone()) {
                        try {
                            if (firstRound) {
                                TimeUnit.MILLISECONDS.sleep(_firstInterval);
                                firstRound = false;
                            } else {
                                TimeUnit.MILLISECONDS.sleep(_interval);
                            }
                        } catch (InterruptedException e) {
                            // An interrupt only cuts the current pause short; it is logged and the
                            // next fetch still starts, so only _stopTask ends the thread.
                            _LOG.error(e);
                        }

                        // A SwingWorker can run only once, so each round needs a new instance.
                        task = new UtilizationScheduleTask();
                        task.execute();
                    }
                }
            }
        };

        refreshUtilizationDataTask = new Thread(refreshUtilizationDataTaskRunnable);
        refreshUtilizationDataTask.start();
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only the close button is registered with this listener.
        if (e.getSource() == _closeButton) {
            closeButtonSelected();
        }
    }

    /**
     * Needs two samples: on the first call nothing is shown and the inputs are only kept as the
     * previous sample. After that, each VM's CPU share is the growth in its CPU time since the
     * previous sample divided by the elapsed time. The nominal pause length is used as that time,
     * not a measured one.
     */
    private void calculateUtilization(VirtualHostUtilization hostUtilization,
            Collection<VirtualMachineUtilization> vmUtilizations)
    {
        if (_prevHostUtilization != null && _prevVmUtilizations != null) {
            long hostMemoryInUse = 0;
            long prevHostCpuTime = 0;
            long currHostCpuTime = 0;
            long realDiff = 0;
            float vmCpuUsageLimit = 0;
            float vmCpuUsageHost = 0;
            float hostCpuUsage = 0;

            _currHostUtilization = hostUtilization;
            _currVmUtilizations = vmUtilizations;

            // The first delta spans the short first pause and every later one the regular pause,
            // matching the sleeps in the polling thread; isFirstCal is cleared only when a delta
            // is actually computed.
            if (isFirstCal) {
                realDiff = _firstInterval;
                isFirstCal = false;
            } else {
                realDiff = _interval;
            }

            // only VMs present in both the previous and the current sample are counted
            for (VirtualMachineUtilization currVmUtilization : _currVmUtilizations) {
                for (VirtualMachineUtilization prevVmUtilization : _prevVmUtilizations) {
                    // A VM that appears only in the current sample keeps the values it arrived
                    // with in the table and is left out of the host totals; the break stops at the
                    // first name match, so a repeated name in the previous sample is not used.
                    if (prevVmUtilization.getVmName().equals(currVmUtilization.getVmName())) {

                        // The same CPU-time delta is measured two ways: against the VM's own CPU
                        // limit and against all host cores. Example: a delta of 5,000,000,000 over
                        // 10,000 ms gives 12.5 against 4 host cores and 25 against a limit of 2.
                        vmCpuUsageLimit = calculateCpuUsage(currVmUtilization.getCpuTime(), prevVmUtilization.getCpuTime(), realDiff, currVmUtilization.getCpusLimit());
                        vmCpuUsageHost = calculateCpuUsage(currVmUtilization.getCpuTime(), prevVmUtilization.getCpuTime(), realDiff, _currHostUtilization.getCpuCores());

                        // For VMs that are neither running nor paused, current memory is zeroed
                        // before it is copied to memory usage and summed, so stopped machines
                        // count as using no memory.
                        if (currVmUtilization.getState() != VirtualMachineState.RUNNING
                                && currVmUtilization.getState() != VirtualMachineState.PAUSED) {
                            currVmUtilization.setCurrentMemory(0);
                        }

                        // CPU in use is the host CPU capacity scaled by the limit-relative
                        // percentage and truncated, e.g. capacity 2400 at 25 gives 600.
                        currVmUtilization.setCpuInUse((long) (_currHostUtilization.getCpuCapacity() * vmCpuUsageLimit / 100));

                        currVmUtilization.setCpuUsageLimit(vmCpuUsageLimit);
                        currVmUtilization.setCpuUsageHost(vmCpuUsageHost);

                        currVmUtilization.setMemoryLimit(currVmUtilization.getMaxMemory());
                        currVmUtilization.setMemoryUsage(currVmUtilization.getCurrentMemory());

                        // calculate host memory usage
                        hostMemoryInUse += currVmUtilization.getCurrentMemory();

                        // calculate host cpu usage
                        prevHostCpuTime += prevVmUtilization.getCpuTime();
                        currHostCpuTime += currVmUtilization.getCpuTime();
                        break;
                    }
                }
            }

            // replace the cpu usage in host utilization with the one calculate by client
            hostCpuUsage = calculateCpuUsage(currHostCpuTime, prevHostCpuTime, realDiff, _currHostUtilization.getCpuCores());
            // Host usage is the summed CPU-time growth of the matched VMs divided by all host
            // cores, so two VMs each growing by 5,000,000,000 over 10,000 ms on 4 cores give 25.
            // CPU time spent outside these VMs is not counted.
            _currHostUtilization.setCpuUsage(hostCpuUsage);
            _currHostUtilization.setCpuInUse((long) (_currHostUtilization.getCpuCapacity() * hostCpuUsage / 100));

            // replace the memory usage in host utilization with the one calculate by client
            _currHostUtilization.setMemoryUsage(hostMemoryInUse);
            _currHostUtilization.setCpuCores(_currHostUtilization.getCpuCores());
            // The adjusted host object and the VM collection reach the widgets only here, so the
            // display first changes with the second sample.
            initInfo(_currHostUtilization, _currVmUtilizations);
        }
        // The current sample always becomes the previous one, even on the first call or when it is
        // null; a null here makes the next call only store again.
        _prevHostUtilization = hostUtilization;
        _prevVmUtilizations = vmUtilizations;
    }

    /**
     * Treats the CPU-time values as nanoseconds, since realDiff in milliseconds times 1,000,000 is
     * nanoseconds, and divides by the core count to get a percent. Example: a delta of
     * 3,000,000,000 over 2000 ms on one core gives 150, which the clamp turns into 100.
     */
    private float calculateCpuUsage(long currCpuTime, long prevCpuTim, long realDiff, int cmCpuCores)
    {
        float vmCpuUsageLimit = (float) ((currCpuTime - prevCpuTim) * 100) / (realDiff * 1000 * 1000 * cmCpuCores);
        return limitUsage(vmCpuUsageLimit);
    }

    /**
     * Clamps to the range 0 to 100, so a CPU counter that went down reads as 0 and a delta larger
     * than the interval allows reads as 100.
     */
    private float limitUsage(float vmCpuUsage)
    {
        if (vmCpuUsage > 100) {
            vmCpuUsage = 100;
        }
        if (vmCpuUsage < 0) {
            vmCpuUsage = 0;
        }
        return vmCpuUsage;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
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

        // Closing the window disposes it, which also stops the polling thread through the dispose
        // override.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        // The close button takes all spare width and is anchored east, which keeps it at the
        // right, next to the hidden help button.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(_buttonPanel, gridBagConstraints3);

        // This preferred size sets the dialog's size, since pack at the end sizes the window to
        // its contents.
        _infoPanel.setPreferredSize(new Dimension(800, 500));
        _infoPanel.setLayout(new java.awt.GridBagLayout());

        _vmUtilizationTableScrollPane.setViewportView(_vmUtilizationTable);

        // Rows of the info panel: 0 host title; 1 CPU label, field and capacity label; 2 CPU bar
        // and capacity field; 3 and 4 the same for memory; 5 VM title. The table in row 6 is the
        // only cell with vertical weight, so it takes up any resizing.
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 6;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.weighty = 1.0;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 11);
        _infoPanel.add(_vmUtilizationTableScrollPane, gridBagConstraints3);

        // Design-time text; initLabel replaces it with a resource string.
        _hostCpuUsageLabel.setText("CPU usage");
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostCpuUsageLabel, gridBagConstraints3);

        _hostCpuUsageTextField.setEditable(false);
        _hostCpuUsageTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostCpuUsageTextField, gridBagConstraints3);

        _hostMemaryUsageLabel.setText("Memary usage");
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemaryUsageLabel, gridBagConstraints3);

        _hostMemaryUsageTextField.setEditable(false);
        _hostMemaryUsageTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemaryUsageTextField, gridBagConstraints3);

        // Both bars are green whatever the load.
        _hostCpuUsageProgressBar.setForeground(java.awt.Color.green);

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostCpuUsageProgressBar, gridBagConstraints3);

        _hostMemoryUsageProgressBar.setForeground(java.awt.Color.green);

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 0);
        _infoPanel.add(_hostMemoryUsageProgressBar, gridBagConstraints3);

        _hostCpuCapacityLabel.setText("Capacity");
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 22, 0, 0);
        _infoPanel.add(_hostCpuCapacityLabel, gridBagConstraints3);

        _hostCpuCapacityTextField.setEditable(false);
        _hostCpuCapacityTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        // ipadx adds 100 pixels to the field's minimum width so the capacity text has room.
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 100;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 22, 0, 0);
        _infoPanel.add(_hostCpuCapacityTextField, gridBagConstraints3);

        _hostMemoryCapacityLabel.setText("Capacity");
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 22, 0, 0);
        _infoPanel.add(_hostMemoryCapacityLabel, gridBagConstraints3);

        _hostMemoryCapacityTextField.setEditable(false);
        _hostMemoryCapacityTextField.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.ipadx = 100;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 22, 0, 0);
        _infoPanel.add(_hostMemoryCapacityTextField, gridBagConstraints3);

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(11, 11, 0, 11);
        _infoPanel.add(_hostUtilizationTitlePanel, gridBagConstraints3);

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        // The larger top inset separates the VM section from the host section.
        gridBagConstraints3.insets = new java.awt.Insets(30, 11, 0, 11);
        _infoPanel.add(_vmUtilizationTitlePanel, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        // The info panel takes all extra space in both directions, leaving the button panel at its
        // preferred height.
        getContentPane().add(_infoPanel, gridBagConstraints2);

        pack();
    }//GEN-END:initComponents

    /**
     * Colours the state column text: green for running, gray for shut down or shut off, and
     * otherwise the table's own colour. The value must be a String or null because it is cast
     * directly. The background is always the table background and isSelected is not read, so
     * selected rows are not highlighted in this column.
     */
    private class ColorRenderer extends JLabel implements TableCellRenderer {

        private static final long serialVersionUID = 2382847155668390192L;

        public ColorRenderer() {
            setOpaque(true); // MUST do this for background to show up.
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            String textValue = (String) value;
            setText(textValue);
            setFont(table.getFont());
            // The constant's string is the receiver of equals, so a null value falls through to
            // the default colour.
            if (VirtualMachineState.RUNNING.toString().equals(value)) {
                setForeground(Color.GREEN);
            } else if (VirtualMachineState.SHUTDOWN.toString().equals(value)
                    || VirtualMachineState.SHUTOFF.toString().equals(value)) {
                setForeground(Color.GRAY);
            } else {
                setForeground(table.getForeground());
            }

            setBackground(table.getBackground());
            return this;
        }
    }

    /**
     * One fetch round: doInBackground runs on a worker thread and only calls the proxy, while done
     * runs on the event thread and processes the results, so widgets are touched only from done.
     */
    private class UtilizationScheduleTask extends SwingWorker<Void, Void>
    {

        private VirtualHostUtilization _hostUtilization;

        private Collection<VirtualMachineUtilization> _vmUtilizations;

        public UtilizationScheduleTask()
        {

        }

        @Override
        protected Void doInBackground() throws Exception
        {
            if (_LOG.isDebugEnabled()) {
                _LOG.info("Test schedule task is running " + _runTimes++);
            }
            // Host and VM data come from two separate calls, so they are not one snapshot; if the
            // first call throws, the second is not made.
            _hostUtilization = _proxy.getHostUtilization(_hostName);
            _vmUtilizations = _proxy.getVirtualMachineUtilizations(_hostName);
            return null;
        }

        @Override
        protected void done()
        {
            // get rethrows any failure from doInBackground as an ExecutionException, so
            // calculateUtilization runs only after both proxy calls succeeded.
            try {
                get();
                calculateUtilization(_hostUtilization, _vmUtilizations);
            } catch (InterruptedException e) {
                _LOG.warn("Getting information of host or virtual machines from host: " + _hostName
                        + " is interrupted");
            } catch (ExecutionException e) {
                _LOG.error("Failed to get information of host or virtual machines from host: " + _hostName, e);
                // The cause, when present, is the exception thrown by the proxy call, and that is
                // what the user sees.
                if (e.getCause() != null) {
                    showExceptionMessageDialog(HostUtilizationInformationDialog.this, e.getCause());
                } else {
                    showExceptionMessageDialog(HostUtilizationInformationDialog.this, e);
                }
            } catch (Exception e) {
                _LOG.error("Failed to get information of host or virtual machines from host: " + _hostName, e);
                showExceptionMessageDialog(HostUtilizationInformationDialog.this, e);
            }
        }

        /**
         * Only a GenericException supplies the description, message and size to display; any other
         * exception is printed and replaced by a client exception for INTERNAL_ERROR.
         */
        private void showExceptionMessageDialog(Window parent, Throwable exception)
        {
            GenericException genericException;

            if (exception instanceof GenericException) {
                genericException = (GenericException) exception;
            } else {
                exception.printStackTrace();
                genericException = new DefaultClientException("INTERNAL_ERROR");
            }

            showErrorMessageDialog(parent, genericException.getReasonDescription(), genericException.getMessage(),
                    genericException.getSize());
        }

        /**
         * Because the dialog and its message are static, every failing round in every instance of
         * this dialog shares them, so a repeated failure shows the existing dialog again instead
         * of creating a new one. A null or empty title selects the constructor without a title.
         */
        private void showErrorMessageDialog(Window parent, String title, String message, Dimension size)
        {
            // the error dialog is reused only for the same parent and the same message
            if (_errorDialog == null || _errorDialog.getOwner() != parent
                    || !Objects.equals(message, _errorMessage)) {
                if (title == null || title.length() == 0) {
                    _errorDialog = new QuasiModalErrorDialog(parent, message, size);
                } else {
                    _errorDialog = new QuasiModalErrorDialog(parent, title, message, size);
                }
            }
            _errorMessage = message;
            _errorDialog.setVisible(true);
        }

        private int _runTimes = 1;
    }

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.HostUtilizationInformationDialogResources");

    private static final Log _LOG = LogFactory.getLog(HostUtilizationInformationDialog.class);

    /**
     * Static, so one error dialog is shared by all open instances of this class; it is used only
     * from done, on the event thread.
     */
    private static QuasiModalErrorDialog _errorDialog;

    private static String _errorMessage;

    private boolean isFirstCal = true;

    /**
     * Milliseconds; used both as the first pause in the polling thread and as the elapsed time for
     * the first CPU delta, so a change here affects both.
     */
    private long _firstInterval = 2 * 1000;

    /**
     * Milliseconds; the regular pause between fetches, and also the elapsed time behind every
     * later CPU delta.
     */
    private long _interval = 10 * 1000;

    /**
     * Handle to the polling thread; this class only starts it, and it ends through _stopTask.
     */
    Thread refreshUtilizationDataTask;

    // read by the refresh thread, written on dispose
    private volatile boolean _stopTask;

    private VirtualizationCustomClient _proxy;

    private String _hostName;

    /**
     * The prev fields hold the last sample fetched and the curr fields the one being processed;
     * all of them are touched only from done, on the event thread.
     */
    private Collection<VirtualMachineUtilization> _prevVmUtilizations;

    private VirtualHostUtilization _prevHostUtilization;

    private Collection<VirtualMachineUtilization> _currVmUtilizations;

    private VirtualHostUtilization _currHostUtilization;

    /**
     * Created in initTable during initialize rather than in initComponents, so initInfo depends on
     * initialize having run.
     */
    private VMUtilizationTableModel _vmUtilizationTableModel;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel _buttonPanel;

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

    private TitledSeparatorPanel _hostUtilizationTitlePanel;

    private JPanel _infoPanel;

    private JTable _vmUtilizationTable;

    private JScrollPane _vmUtilizationTableScrollPane;

    private TitledSeparatorPanel _vmUtilizationTitlePanel;
    // End of variables declaration//GEN-END:variables

}
