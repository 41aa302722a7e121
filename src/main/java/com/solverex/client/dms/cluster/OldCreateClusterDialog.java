/*
 * Builds the frame of a three-step wizard dialog in Swing. A left column lists the step labels, a
 * center area holds the current step's panel, and a bottom strip holds the navigation buttons. The
 * constructor builds the whole component tree and then calls setCurrentWizardPanel, which puts a
 * ClusterPropertiesPanel into contentPanel, so contentPanel must exist before that call. The main
 * method shows the dialog on its own using the platform look and feel.
 */
package com.solverex.client.dms.cluster;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;

public class OldCreateClusterDialog extends JDialog {

	private static final long serialVersionUID = 4535971278815808087L;
	/**
	 * Holds the current step's panel. It is the only component kept in a field, because
	 * setCurrentWizardPanel fills it after the constructor has built everything else.
	 */
	JPanel contentPanel;

	/**
	 * Create the dialog.
	 */
	public OldCreateClusterDialog() {
			JPanel panel = new JPanel();
			getContentPane().add(panel, BorderLayout.CENTER);
			// The outer panel uses BorderLayout: the step column sits on WEST, the step content in
			// CENTER and the buttons on SOUTH.
			panel.setLayout(new BorderLayout(0, 0));
			JPanel centerContentPanel = new JPanel();
			// Ten pixels of left and right padding keep the step content away from the vertical
			// separator and the dialog edge.
			centerContentPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
			panel.add(centerContentPanel, BorderLayout.CENTER);
			centerContentPanel.setLayout(new BorderLayout(0, 0));
			contentPanel = new JPanel();
			centerContentPanel.add(contentPanel, BorderLayout.CENTER);
			JPanel leftWizardPanel = new JPanel();
			panel.add(leftWizardPanel, BorderLayout.WEST);
			leftWizardPanel.setLayout(new BorderLayout(0, 0));
			JPanel wizardPanel = new JPanel();
			leftWizardPanel.add(wizardPanel);
			wizardPanel.setBorder(new EmptyBorder(5, 15, 5, 15));
			// The step labels stack vertically. Struts add 20 pixels above the first label and 10
			// between labels, and the trailing glue pushes the labels to the top.
			wizardPanel.setLayout(new BoxLayout(wizardPanel, BoxLayout.Y_AXIS));
			Component topStrut = Box.createVerticalStrut(20);
			wizardPanel.add(topStrut);
			JLabel basicInfoLabel = new JLabel("基本属性");
			// Only the first step label is enabled, which marks it as the current step; the other
			// two are set disabled below.
			basicInfoLabel.setEnabled(true);
			basicInfoLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
			basicInfoLabel.setVerticalAlignment(SwingConstants.TOP);
			wizardPanel.add(basicInfoLabel);
			Component firstGap = Box.createVerticalStrut(10);
			wizardPanel.add(firstGap);
			JLabel clusterHostLabel = new JLabel("集群主机");
			clusterHostLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
			clusterHostLabel.setVerticalAlignment(SwingConstants.TOP);
			wizardPanel.add(clusterHostLabel);
			clusterHostLabel.setEnabled(false);
			Component secondGap = Box.createVerticalStrut(10);
			wizardPanel.add(secondGap);
			JLabel protectedDeviceLabel = new JLabel("保护设备");
			protectedDeviceLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
			protectedDeviceLabel.setEnabled(false);
			wizardPanel.add(protectedDeviceLabel);
			Component verticalGlue = Box.createVerticalGlue();
			wizardPanel.add(verticalGlue);
			JPanel separatorPanel = new JPanel();
			// A vertical separator on the east side of the step column divides it from the content
			// area.
			leftWizardPanel.add(separatorPanel, BorderLayout.EAST);
			separatorPanel.setLayout(new BorderLayout(0, 0));
			JSeparator separator = new JSeparator();
			separator.setOrientation(SwingConstants.VERTICAL);
			separatorPanel.add(separator);
			JPanel buttonArea = new JPanel();
			panel.add(buttonArea, BorderLayout.SOUTH);
			buttonArea.setLayout(new BorderLayout(0, 0));
			JPanel buttonPanel = new JPanel();
			buttonArea.add(buttonPanel);
			buttonPanel.setLayout(new BoxLayout(buttonPanel,
					BoxLayout.X_AXIS));
			// Leading horizontal glue pushes the three buttons to the right edge, and 5-pixel
			// struts sit between them.
			Component horizontalGlue = Box.createHorizontalGlue();
			buttonPanel.add(horizontalGlue);
			JButton previousButton = new JButton("上一步");
			previousButton.setFont(new Font("微软雅黑", Font.PLAIN, 12));
			// Disabled at the start, while the first step is the one shown.
			previousButton.setEnabled(false);
			buttonPanel.add(previousButton);
			Component buttonGap1 = Box.createHorizontalStrut(5);
			buttonPanel.add(buttonGap1);
			JButton nextButton = new JButton("下一步");
			nextButton.setFont(new Font("微软雅黑", Font.PLAIN, 12));
			buttonPanel.add(nextButton);
			Component buttonGap2 = Box.createHorizontalStrut(5);
			buttonPanel.add(buttonGap2);
			JButton cancelButton = new JButton("取消");
			buttonPanel.add(cancelButton);
			// The 20 by 40 rigid area adds a right margin and makes the button strip at least 40
			// pixels high.
			Component rigidArea = Box.createRigidArea(new Dimension(20, 40));
			buttonPanel.add(rigidArea);
			JPanel buttonSeparatorPanel = new JPanel();
			// A horizontal separator on the north edge of the button area divides the buttons from
			// the content above.
			buttonArea.add(buttonSeparatorPanel, BorderLayout.NORTH);
			buttonSeparatorPanel.setLayout(new BorderLayout(0, 0));
			JSeparator buttonSeparator = new JSeparator();
			buttonSeparatorPanel.add(buttonSeparator);
			
			// Runs last, after contentPanel has been created, since it adds to that panel.
			this.setCurrentWizardPanel();
	}

	private void createButtonPanel() {

	}
	
	private void setCurrentWizardPanel() {
		// Gives contentPanel a BorderLayout so the single properties panel added next fills its
		// whole area.
		contentPanel.setLayout(new BorderLayout(0, 0));
		ClusterPropertiesPanel clusterPropertiesPanel = new ClusterPropertiesPanel();
		contentPanel.add(clusterPropertiesPanel);
	}

	public static final void main(String[] args)
			throws UnsupportedLookAndFeelException, ClassNotFoundException,
			InstantiationException, IllegalAccessException {

		// The look and feel is set before any component is created, so the dialog is built with
		// the platform styling.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		OldCreateClusterDialog dialog = new OldCreateClusterDialog();
		dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// pack sizes the dialog to the preferred sizes of its contents, since no explicit size is
		// set.
		dialog.pack();
		dialog.setVisible(true);
	}

}
