/*
 * Shows a fixed-size dialog that the window's close button cannot dismiss, with a text label above
 * a 0–100 progress bar, stacked in a one-column grid. Callers pass each new Work snapshot to
 * update, which writes the work's title and percentage into the label and moves the bar to the
 * same value.
 */
package com.solverex.client.dms.storage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class CreateGFSVolumeProgressDialog extends JDialog {

	private static final long serialVersionUID = 8553160920107780036L;
	
	JProgressBar progressBar = new JProgressBar();
	JLabel lblTitle = new JLabel();
	private final JPanel titlePanel = new JPanel();
	private final JPanel progressPanel = new JPanel();
	private final JPanel bottomPanel = new JPanel();
	private final JPanel topPanel = new JPanel();
	
	private AddGFSStoragePanel _parant;
	
	/**
	 * The same getProgressSize value feeds both the label and the bar, so it is read as a
	 * percentage. For example, 45 sets the bar to 45 of its maximum of 100.
	 */
	public void update(Work work) {
		lblTitle.setText(work.getTitle() + ",\u8fdb\u5ea6: " + work.getProgressSize() + "%");
		progressBar.setValue(work.getProgressSize());
	}

	/**
	 * Create the dialog.
	 */
	public CreateGFSVolumeProgressDialog(AddGFSStoragePanel parant) {
		// creat dialog
		_parant = parant;
		// A GridLayout with zero rows and one column gives each added panel an equal-height row,
		// in the order added: top, title, progress, bottom.
		getContentPane().setLayout(new GridLayout(0, 1, 0, 0));
		getContentPane().add(topPanel);
		getContentPane().add(titlePanel);
		titlePanel.setLayout(new BorderLayout(0, 0));
		titlePanel.add(lblTitle, BorderLayout.NORTH);
			lblTitle.setText("\u5f00\u59cb");
		progressPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		progressPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		getContentPane().add(progressPanel);
		progressPanel.setLayout(new BorderLayout(0, 0));
		progressPanel.add(progressBar, BorderLayout.CENTER);
			// A maximum of 100 matches the percentage that update passes to setValue.
			progressBar.setMaximum(100);
		getContentPane().add(bottomPanel);
		bottomPanel.setLayout(new GridLayout(0, 1, 0, 0));
		setSize(600, 150);
		setTitle("\u521b\u5efaGFS\u5b58\u50a8\u8fdb\u5ea6");
		setLocationRelativeTo(parant);
		// With DO_NOTHING_ON_CLOSE the window-close button does nothing, so the dialog stays until
		// code hides or disposes it.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}
}
