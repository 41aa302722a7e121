/*
 * Shows a modal progress bar that counts upgraded virtual machines from zero up to the total given
 * at construction, and each call to update with an upgrade event moves it along. The close button
 * starts disabled. It becomes enabled, and the stop button disabled, once the bar reaches the
 * total or the run is marked stopped, either by an event or by the stop button. Stopping goes
 * through the worker given to setWorker, so setWorker has to be called before the user can press
 * stop. The window's own close control does nothing, so the close button, which disposes the
 * dialog, is the only way out.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class UpgradeNonPersistentProgressDialog extends JDialog
implements ActionListener {
	/**
	 * Uses a total of zero, so the bar's range is 0 to 0 and the first progress update already
	 * finds the value equal to the total and enables close.
	 */
	public UpgradeNonPersistentProgressDialog() {
		this(null, 0);
	}

	/**
	 * Create the dialog.
	 */
	public UpgradeNonPersistentProgressDialog(
			Window parent, int totalVirtualMachines) {
		// Application-modal, so input to every other window of the application is blocked while
		// this dialog is shown.
		super(parent, Dialog.ModalityType.APPLICATION_MODAL);
		_totalVirtualMachines = totalVirtualMachines;
		setTitle(_RESOURCES.getString("TITLE_TEXT_UPGRADE"));
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// Fixed resource text: update shows it whenever an event carries a machine, whichever
		// machine that is.
		upgradeVirtualMachineText =
				_RESOURCES.getString("UPGRADE_VM_TEXT_FOR_NONPERSISTENT");
		// initButtonListener disables and wires the buttons that initComponents creates, so the
		// components must exist first.
		initComponents();
		initButtonListener();
	}

	/**
	 * Each non-null part of the event is applied on its own, so one event can set the text,
	 * advance the bar and stop the run together. The bar text is the raw count, for example "2"
	 * with a total of 5, not a percentage. Button states are recomputed after a progress change
	 * and after a stop, since either can end the run.
	 */
	public void update(UpgradeVMEvent event) {
		if (event.getUpgradeVritualMachine() != null) {
			upgradeVirtualMachineLabel.setText(upgradeVirtualMachineText);
		}

		if (event.getUpgradeVirtualMachineProgress() != null) {
			upgradeVirtualMachineProgressBar.setValue(
					event.getUpgradeVirtualMachineProgress());
			upgradeVirtualMachineProgressBar.setString(
					event.getUpgradeVirtualMachineProgress().toString());
			updateButtonsEnableState();
		}

		if (event.isStopped()) {
			stopped = true;
			updateButtonsEnableState();
		}
	}

	/**
	 * Close stays disabled until updateButtonsEnableState finds the run finished or stopped; both
	 * buttons report to actionPerformed.
	 */
	private void initButtonListener() {
		closeButton.setEnabled(false);
		stopButton.addActionListener(this);
		closeButton.addActionListener(this);
	}

	/**
	 * Close is enabled once the bar value equals the total or stopped is set, and stop is then
	 * disabled; nothing here enables it again. With a total of 3, values 0 to 2 keep close
	 * disabled, and value 3 enables close and disables stop. The first branch leaves the stop
	 * button as it is.
	 */
	private void updateButtonsEnableState() {
		if (getupgradeVirtualMachineProgressBarValue() !=
				_totalVirtualMachines && !stopped) {
			closeButton.setEnabled(false);
		} else {
			closeButton.setEnabled(true);
			stopButton.setEnabled(false);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == closeButton) {
			closeButtonSelected();
		} else if (source == stopButton) {
			// The worker is called here before stop(), which calls it again to halt the run and
			// then recomputes the buttons.
			worker.setProgressDialogVisable(true);
			stop();
		}
	}

	public String getupgradeVirtualMachineText() {
		return upgradeVirtualMachineLabel.getText();
	}

	public int getupgradeVirtualMachineProgressBarValue() {
		return upgradeVirtualMachineProgressBar.getValue();
	}

	/**
	 * The flag is never cleared, so after a stop close stays enabled and stop disabled, even if
	 * later events move the bar.
	 */
	private void stop() {
		stopped = true;
		worker.stop();
		updateButtonsEnableState();
	}

	private void closeButtonSelected() {
		dispose();
	}

	/**
	 * The content pane holds the titled progress area in the center and the buttons at the south.
	 */
	private void initComponents() {
		getContentPane().setLayout(new BorderLayout());
		{
			JPanel contentPanel = new JPanel();
			contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
			getContentPane().add(contentPanel, BorderLayout.CENTER);
			contentPanel.setLayout(new BorderLayout(0, 0));
			{
				TitledSeparatorPanel titlePanel =
						new TitledSeparatorPanel(_RESOURCES.getString(
								"PROGRESS_PANEL_TITLE_UPGRADE"));
				contentPanel.add(titlePanel, BorderLayout.NORTH);
			}
			{
				JPanel upgradeVirtualMachineProgressPanel = new JPanel();
				contentPanel.add(upgradeVirtualMachineProgressPanel);
				GridBagLayout gbl_upgradeVirtualMachineProgressPanel =
						new GridBagLayout();
				gbl_upgradeVirtualMachineProgressPanel .columnWeights =
						new double[] {
				0.0};
				// Four rows for a single column, and rows 0 and 1 hold nothing: the label sits in
				// row 2 and the bar in row 3, which has weight 1 and takes the spare height.
				gbl_upgradeVirtualMachineProgressPanel.rowWeights =
						new double[] {
				0.0, 1.0, 0.0, 1.0};
				upgradeVirtualMachineProgressPanel.setLayout(
						gbl_upgradeVirtualMachineProgressPanel);
				{
					upgradeVirtualMachineLabel = new JLabel();
					GridBagConstraints gbc_upgradeVirtualMachineText =
							new GridBagConstraints();
					gbc_upgradeVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
					gbc_upgradeVirtualMachineText.anchor = GridBagConstraints.WEST;
					gbc_upgradeVirtualMachineText.insets = new Insets(11, 11, 5, 0);
					gbc_upgradeVirtualMachineText.gridx = 0;
					gbc_upgradeVirtualMachineText.gridy = 2;
					upgradeVirtualMachineProgressPanel.add(
							upgradeVirtualMachineLabel,
							gbc_upgradeVirtualMachineText);
				}
				{
					// The maximum is the total count, so the bar is full when every machine is
					// done; the painted string starts at "0" to match the initial value.
					upgradeVirtualMachineProgressBar = new JProgressBar(
							0, _totalVirtualMachines);
					upgradeVirtualMachineProgressBar.setStringPainted(true);
					upgradeVirtualMachineProgressBar.setString(
							String.valueOf(0));
					upgradeVirtualMachineProgressBar.setPreferredSize(
							new Dimension(400, 50));
					GridBagConstraints gbc_upgradeVirtualMachineProgressBar =
							new GridBagConstraints();
					gbc_upgradeVirtualMachineProgressBar.weighty = 1.0;
					gbc_upgradeVirtualMachineProgressBar.weightx = 1.0;
					gbc_upgradeVirtualMachineProgressBar.insets =
							new Insets(0, 30, 0, 30);
					gbc_upgradeVirtualMachineProgressBar.fill =
							GridBagConstraints.HORIZONTAL;
					gbc_upgradeVirtualMachineProgressBar.gridx = 0;
					gbc_upgradeVirtualMachineProgressBar.gridy = 3;
					upgradeVirtualMachineProgressPanel.add(
							upgradeVirtualMachineProgressBar,
							gbc_upgradeVirtualMachineProgressBar);
				}
			}
		}
		{
			JPanel buttonPanel = new JPanel();
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			GridBagLayout gbl_buttonPanel = new GridBagLayout();
			// Column 0 has weight 1 and takes all the spare width, which pushes both east-anchored
			// buttons to the right edge.
			gbl_buttonPanel.columnWidths = new int[] {57, 57, 0};
			gbl_buttonPanel.rowHeights = new int[] {23, 0};
			gbl_buttonPanel.columnWeights = new double[] {1.0, 0.0,
					Double.MIN_VALUE};
			gbl_buttonPanel.rowWeights = new double[] {0.0, Double.MIN_VALUE};
			buttonPanel.setLayout(gbl_buttonPanel);
			{
				stopButton = new JButton(_RESOURCES.getString(
						"STOP_BUTTON_TEXT"));
				stopButton.setMnemonic(_RESOURCES.getChar(
						"STOP_BUTTON_MNEMONIC"));
				GridBagConstraints gbc_stopButton = new GridBagConstraints();
				gbc_stopButton.anchor = GridBagConstraints.EAST;
				gbc_stopButton.insets = new Insets(0, 0, 10, 5);
				gbc_stopButton.gridx = 0;
				gbc_stopButton.gridy = 0;
				buttonPanel.add(stopButton, gbc_stopButton);
			}
			{
				closeButton = new JButton(_RESOURCES.getString(
						"CLOSE_BUTTON_TEXT"));
				closeButton.setMnemonic(_RESOURCES.getChar(
						"CLOSE_BUTTON_MNEMONIC"));
				GridBagConstraints gbc_closeButton = new GridBagConstraints();
				gbc_closeButton.insets = new Insets(0, 0, 10, 38);
				gbc_closeButton.anchor = GridBagConstraints.EAST;
				gbc_closeButton.gridx = 1;
				gbc_closeButton.gridy = 0;
				buttonPanel.add(closeButton, gbc_closeButton);
			}
		}
	}

	public UpgradeNonPersistentVMWork getWorker() {
		return worker;
	}

	public void setWorker(UpgradeNonPersistentVMWork UpgradeNonPersistentVMWork) {
		worker = UpgradeNonPersistentVMWork;
	}

	// Variables declaration
	private JLabel upgradeVirtualMachineLabel;
	private JProgressBar upgradeVirtualMachineProgressBar;
	private JButton closeButton;
	private JButton stopButton;
	private boolean stopped;
	private String upgradeVirtualMachineText;
	private UpgradeNonPersistentVMWork worker;
	/**
	 * Upper bound of the bar, and the value that ends the run in updateButtonsEnableState.
	 */
	private final int _totalVirtualMachines;
	private static final long serialVersionUID = -8915688728082305945L;
	private static final SolveRexResourceBundle _RESOURCES =
			new SolveRexResourceBundle(
					"com.solverex.client.dms.virtualization."
							+ "resources.CreateVMProgressDialogResources");
	// End of variables declaration
}
