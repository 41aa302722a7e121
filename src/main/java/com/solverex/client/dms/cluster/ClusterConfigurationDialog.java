/*
 * Builds a Swing dialog for viewing a cluster's configuration and shows it from main. The
 * constructor does all the work. It stacks a menu bar above a content area. The top of that area
 * is a grid of name, version, password and status fields, and its center holds a node table
 * followed by three titled sections placed by a GridBagLayout. Every table and field is filled
 * with values written directly in the constructor. main must set the look and feel before it
 * constructs the dialog, and then it packs and shows it.
 */
package com.solverex.client.dms.cluster;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXButton;
import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.JXTextField;
import org.jdesktop.swingx.JXTitledPanel;

public class ClusterConfigurationDialog extends JDialog {
	/**
	 * These fields keep references to the editable-looking widgets the constructor creates; other
	 * panels and labels live only as locals.
	 */
	private JTextField versionTextField;
	private JTextField clusterNameTextField;
	private JTextField clusterDisplayNameTextField;
	private JTable nodetable;
	private JTextField passwordTextField;
	private JTable fenceDeviceTable;
	private JTable serviceStatusTable;

	/**
	 * Create the dialog.
	 */
	public ClusterConfigurationDialog() {
		setTitle("\u96C6\u7FA4\u914D\u7F6E");
		
		JPanel menuPanel = new JPanel();
		menuPanel.setBorder(null);
		// A JDialog content pane uses BorderLayout, so the menu strip sits along the top edge and
		// the content panel below fills the rest.
		getContentPane().add(menuPanel, BorderLayout.NORTH);
		menuPanel.setLayout(new BorderLayout(0, 0));
		
		JMenuBar menuBar = new JMenuBar();
		// Added without a constraint to a BorderLayout panel, the bar lands in CENTER and
		// stretches across the dialog's full width.
		menuPanel.add(menuBar);
		
		JMenu addMenu = new JMenu("\u589E\u52A0");
		menuBar.add(addMenu);
		
		Component horizontalStrut = Box.createHorizontalStrut(20);
		// JMenu.add(Component) puts the 20-pixel strut into this menu's popup as its only entry;
		// none of the five menus receives a JMenuItem.
		addMenu.add(horizontalStrut);
		
		JMenu rebootMenu = new JMenu("\u91CD\u542F");
		menuBar.add(rebootMenu);
		
		JMenu joinMenu = new JMenu("\u52A0\u5165\u96C6\u7FA4");
		menuBar.add(joinMenu);
		
		JMenu leaveMenu = new JMenu("\u79BB\u5F00\u96C6\u7FA4");
		menuBar.add(leaveMenu);
		
		JMenu deleteMenu = new JMenu("\u5220\u9664");
		menuBar.add(deleteMenu);
		
		JPanel contentPanel = new JPanel();
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		
		JPanel configPanel = new JPanel();
		configPanel.setBorder(null);
		contentPanel.add(configPanel, BorderLayout.CENTER);
		configPanel.setLayout(new BorderLayout(0, 0));
		
		JPanel nodesPanel = new JPanel();
		nodesPanel.setBorder(null);
		configPanel.add(nodesPanel, BorderLayout.NORTH);
		nodesPanel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane nodeTableScrollPane = new JScrollPane();
		nodesPanel.add(nodeTableScrollPane);
		
		nodetable = new JTable();
		// This fixes the scroll pane's preferred viewport at 450 by 80 pixels, so pack() reserves
		// room for only a few rows and larger row counts scroll.
		nodetable.setPreferredScrollableViewportSize(new Dimension(450, 80));
		// There are six columns here, and the header array, each data row and columnTypes must all
		// keep that length and order.
		nodetable.setModel(new DefaultTableModel(
			new Object[][] {
				{null, "192.168.0.210", "192.168.0.210", 38, "\u96C6\u7FA4\u6210\u5458", "16:20:04:27"},
				{null, "192.168.0.10", "1921.68.0.10", 39, "\u975E\u96C6\u7FA4\u6210\u5458", null},
			},
			new String[] {
				"", "\u4E3B\u673A", "\u96C6\u7FA4\u901A\u4FE1\u5730\u5740", "\u914D\u7F6E\u7248\u672C", "\u72B6\u6001", "\u4E0A\u7EBF\u65F6\u95F4"
			}
		) {
			// Column 0 as Boolean makes JTable draw and edit a check box, and a null cell renders
			// unchecked. Column 3 as Integer renders right-aligned. An index past the array's end
			// would throw ArrayIndexOutOfBoundsException.
			Class[] columnTypes = new Class[] {
				Boolean.class, String.class, Object.class, Integer.class, Object.class, Object.class
			};
			public Class getColumnClass(int columnIndex) {
				return columnTypes[columnIndex];
			}
		});
		// Columns 0 and 4 keep the TableColumn default width of 75. Under the default auto-resize
		// mode these widths act as starting proportions once the viewport is wider or narrower.
		nodetable.getColumnModel().getColumn(1).setPreferredWidth(98);
		nodetable.getColumnModel().getColumn(2).setPreferredWidth(97);
		nodetable.getColumnModel().getColumn(3).setPreferredWidth(67);
		nodetable.getColumnModel().getColumn(5).setPreferredWidth(89);
		nodeTableScrollPane.setViewportView(nodetable);
		
		JPanel nodeConfigPanel = new JPanel();
		nodeConfigPanel.setBorder(null);
		configPanel.add(nodeConfigPanel, BorderLayout.CENTER);
		GridBagLayout gbl_nodeConfigPanel = new GridBagLayout();
		// The single column has a 540-pixel minimum width, which pack() carries into the dialog's
		// width.
		gbl_nodeConfigPanel.columnWidths = new int[]{540, 0};
		// Row 0 holds no component and stays empty. Rows 1 to 3 give the three titled sections
		// minimum heights of 80, 150 and 160 pixels. Row 4 has the only full weight and takes all
		// spare height, so the sections stay pinned to the top when the dialog grows.
		gbl_nodeConfigPanel.rowHeights = new int[]{0, 80, 150, 160, 0, 0};
		gbl_nodeConfigPanel.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_nodeConfigPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		nodeConfigPanel.setLayout(gbl_nodeConfigPanel);
		
		JXTitledPanel basicPropertyTitledPanel = new JXTitledPanel();
		basicPropertyTitledPanel.setTitle("\u57FA\u672C\u5C5E\u6027");
		basicPropertyTitledPanel.setBorder(null);
		GridBagConstraints gbc_basicPropertyTitledPanel = new GridBagConstraints();
		gbc_basicPropertyTitledPanel.anchor = GridBagConstraints.NORTH;
		gbc_basicPropertyTitledPanel.fill = GridBagConstraints.BOTH;
		gbc_basicPropertyTitledPanel.insets = new Insets(0, 0, 5, 0);
		gbc_basicPropertyTitledPanel.gridx = 0;
		gbc_basicPropertyTitledPanel.gridy = 1;
		nodeConfigPanel.add(basicPropertyTitledPanel, gbc_basicPropertyTitledPanel);
		// BorderLayout on the content container lets its single unconstrained child fill the
		// titled panel's body.
		basicPropertyTitledPanel.getContentContainer().setLayout(new BorderLayout(0, 0));
		
		JPanel basicPropertyPanel = new JPanel();
		basicPropertyTitledPanel.getContentContainer().add(basicPropertyPanel);
		GridBagLayout gbl_basicPropertyPanel = new GridBagLayout();
		// Column 0 is a 10-pixel left margin and column 2 an empty 38-pixel gap between label and
		// field. Column 3 is the only weighted column, so the text field alone absorbs extra
		// width, and the button in column 4 stays at its natural size.
		gbl_basicPropertyPanel.columnWidths = new int[]{10, 54, 38, 66, 10, 0};
		// Row 0 is a 15-pixel top gap; every component sits in row 1.
		gbl_basicPropertyPanel.rowHeights = new int[]{15, 25, 0, 0};
		gbl_basicPropertyPanel.columnWeights = new double[]{0.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		gbl_basicPropertyPanel.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		basicPropertyPanel.setLayout(gbl_basicPropertyPanel);
		
		JLabel hostVersionLabel = new JLabel("\u5F53\u524D\u914D\u7F6E\u7248\u672C");
		GridBagConstraints gbc_hostVersionLabel = new GridBagConstraints();
		gbc_hostVersionLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_hostVersionLabel.insets = new Insets(0, 0, 5, 5);
		gbc_hostVersionLabel.gridx = 1;
		gbc_hostVersionLabel.gridy = 1;
		basicPropertyPanel.add(hostVersionLabel, gbc_hostVersionLabel);
		
		JXTextField hostVersionTextField = new JXTextField();
		hostVersionTextField.setEnabled(false);
		// Being both disabled and non-editable, the field is drawn greyed and cannot take focus or
		// be edited, so its text changes only through setText.
		hostVersionTextField.setEditable(false);
		hostVersionTextField.setText("38");
		// An empty prompt means JXTextField shows no hint text when the field is empty.
		hostVersionTextField.setPrompt("");
		GridBagConstraints gbc_notificationDestTextField1 = new GridBagConstraints();
		gbc_notificationDestTextField1.insets = new Insets(0, 0, 5, 5);
		gbc_notificationDestTextField1.fill = GridBagConstraints.HORIZONTAL;
		gbc_notificationDestTextField1.gridx = 3;
		gbc_notificationDestTextField1.gridy = 1;
		basicPropertyPanel.add(hostVersionTextField, gbc_notificationDestTextField1);
		
		JButton notificationUpdateButton = new JButton("\u66F4\u65B0");
		GridBagConstraints gbc_notificationUpdateButton = new GridBagConstraints();
		gbc_notificationUpdateButton.anchor = GridBagConstraints.WEST;
		// The 10-pixel side insets keep the button clear of the text field and the panel's right
		// edge.
		gbc_notificationUpdateButton.insets = new Insets(0, 10, 5, 10);
		gbc_notificationUpdateButton.gridx = 4;
		gbc_notificationUpdateButton.gridy = 1;
		basicPropertyPanel.add(notificationUpdateButton, gbc_notificationUpdateButton);
		
		JXTitledPanel fenceDeviceTitledPanel = new JXTitledPanel();
		fenceDeviceTitledPanel.setTitle("\u4FDD\u62A4\u8BBE\u5907");
		fenceDeviceTitledPanel.setBorder(null);
		GridBagConstraints gbc_fenceDeviceTitledPanel = new GridBagConstraints();
		gbc_fenceDeviceTitledPanel.anchor = GridBagConstraints.NORTH;
		gbc_fenceDeviceTitledPanel.fill = GridBagConstraints.BOTH;
		gbc_fenceDeviceTitledPanel.insets = new Insets(0, 0, 5, 0);
		gbc_fenceDeviceTitledPanel.gridx = 0;
		// Row 2 of nodeConfigPanel gives this section a minimum height of 150 pixels.
		gbc_fenceDeviceTitledPanel.gridy = 2;
		nodeConfigPanel.add(fenceDeviceTitledPanel, gbc_fenceDeviceTitledPanel);
		fenceDeviceTitledPanel.getContentContainer().setLayout(new BorderLayout(0, 0));
		
		JXPanel fenceDeviceButtonPanel = new JXPanel();
		fenceDeviceTitledPanel.getContentContainer().add(fenceDeviceButtonPanel, BorderLayout.NORTH);
		// X_AXIS BoxLayout lays the buttons left to right in the order they are added below, so
		// spacer order decides the spacing.
		fenceDeviceButtonPanel.setLayout(new BoxLayout(fenceDeviceButtonPanel, BoxLayout.X_AXIS));
		
		Component horizontalGlue = Box.createHorizontalGlue();
		// Glue added first takes all leftover width, which pushes the buttons to the right edge.
		fenceDeviceButtonPanel.add(horizontalGlue);
		
		JXButton addFenceDeviceButton = new JXButton();
		addFenceDeviceButton.setText("\u6DFB\u52A0");
		fenceDeviceButtonPanel.add(addFenceDeviceButton);
		
		// The rigid area adds a 10-pixel gap and also forces the button row to be at least 30
		// pixels tall.
		Component rigidArea = Box.createRigidArea(new Dimension(10, 30));
		fenceDeviceButtonPanel.add(rigidArea);
		
		JButton editFenceDeviceButton = new JButton("\u7F16\u8F91");
		// Edit and delete start disabled, while add stays enabled.
		editFenceDeviceButton.setEnabled(false);
		fenceDeviceButtonPanel.add(editFenceDeviceButton);
		
		Component horizontalStrut_2 = Box.createHorizontalStrut(10);
		fenceDeviceButtonPanel.add(horizontalStrut_2);
		
		JXButton deleteFenceDeviceButton = new JXButton();
		deleteFenceDeviceButton.setEnabled(false);
		deleteFenceDeviceButton.setText("\u5220\u9664");
		fenceDeviceButtonPanel.add(deleteFenceDeviceButton);
		
		Component horizontalStrut_1 = Box.createHorizontalStrut(10);
		// The trailing strut leaves 10 pixels between the last button and the panel's right edge.
		fenceDeviceButtonPanel.add(horizontalStrut_1);
		
		JPanel fenceDeviceTablePanel = new JPanel();
		fenceDeviceTitledPanel.getContentContainer().add(fenceDeviceTablePanel, BorderLayout.CENTER);
		fenceDeviceTablePanel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane fenceDeviceTableScrollPane = new JScrollPane();
		fenceDeviceTablePanel.add(fenceDeviceTableScrollPane, BorderLayout.CENTER);
		
		fenceDeviceTable = new JTable();
		// This four-column model follows the same rule as the node table: header, rows and
		// columnTypes must agree in length and order.
		fenceDeviceTable.setModel(new DefaultTableModel(
			new Object[][] {
				{null, new Integer(1), "IPMI Lan", "192.168.100.22"},
				{null, new Integer(2), "APC Power Device", "192.168.100.35"},
			},
			new String[] {
				"", "\u4FDD\u62A4\u8BBE\u5907", "\u7C7B\u578B", "\u5730\u5740"
			}
		) {
			// Column 0 as Boolean gives a check box per row, and column 1 as Integer right-aligns
			// the numbers.
			Class[] columnTypes = new Class[] {
				Boolean.class, Integer.class, String.class, String.class
			};
			public Class getColumnClass(int columnIndex) {
				return columnTypes[columnIndex];
			}
		});
		// Columns 0 and 3 keep the default width of 75.
		fenceDeviceTable.getColumnModel().getColumn(1).setPreferredWidth(93);
		fenceDeviceTable.getColumnModel().getColumn(2).setPreferredWidth(140);
		fenceDeviceTableScrollPane.setViewportView(fenceDeviceTable);
		
		JXTitledPanel serviceTitledPanel = new JXTitledPanel();
		serviceTitledPanel.setBorder(null);
		serviceTitledPanel.setTitle("\u96C6\u7FA4\u670D\u52A1");
		GridBagConstraints gbc_serviceTitledPanel = new GridBagConstraints();
		gbc_serviceTitledPanel.insets = new Insets(0, 0, 5, 0);
		gbc_serviceTitledPanel.anchor = GridBagConstraints.NORTH;
		gbc_serviceTitledPanel.fill = GridBagConstraints.BOTH;
		gbc_serviceTitledPanel.gridx = 0;
		// Row 3 of nodeConfigPanel gives this section a minimum height of 160 pixels.
		gbc_serviceTitledPanel.gridy = 3;
		nodeConfigPanel.add(serviceTitledPanel, gbc_serviceTitledPanel);
		serviceTitledPanel.getContentContainer().setLayout(new BorderLayout(0, 0));
		
		JScrollPane serviceStatusTableScrollPane = new JScrollPane();
		serviceTitledPanel.getContentContainer().add(serviceStatusTableScrollPane);
		
		serviceStatusTable = new JTable();
		// With no getColumnClass override, every column reports Object and renders its value's
		// toString left-aligned. The four columns form two name and status pairs side by side, so
		// each row shows two services.
		serviceStatusTable.setModel(new DefaultTableModel(
			new Object[][] {
				{"cman", "\u8FD0\u884C", "snmpd", "\u8FD0\u884C"},
				{"clvmd", "\u505C\u6B62", "messagebus", "\u8FD0\u884C"},
				{"gfs2", "\u8FD0\u884C", "foghorn", "\u8FD0\u884C"},
				{"rgmanager", "\u505C\u6B62", "corosync-notifyd", "\u8FD0\u884C"},
				{"ricci", "\u8FD0\u884C", "modclusterd", "\u8FD0\u884C"},
			},
			new String[] {
				"\u670D\u52A1\u540D", "\u72B6\u6001", "\u670D\u52A1\u540D", "\u72B6\u6001"
			}
		));
		serviceStatusTable.getColumnModel().getColumn(1).setPreferredWidth(63);
		serviceStatusTable.getColumnModel().getColumn(2).setPreferredWidth(105);
		serviceStatusTableScrollPane.setViewportView(serviceStatusTable);
		
		JPanel statusPanel = new JPanel();
		statusPanel.setBorder(null);
		contentPanel.add(statusPanel, BorderLayout.NORTH);
		GridBagLayout gbl_statusPanel = new GridBagLayout();
		// Columns 0 and 6 are 10-pixel margins. Columns 2 and 4 share extra width equally through
		// their weights, so both text-field columns stretch together.
		gbl_statusPanel.columnWidths = new int[]{10, 50, 200, 80, 180, 80, 10, 0};
		// Rows 0 and 4 are 10-pixel margins around the three 25-pixel content rows.
		gbl_statusPanel.rowHeights = new int[]{10, 25, 25, 25, 10, 0};
		gbl_statusPanel.columnWeights = new double[]{0.0, 0.0, 1.0, 0.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
		// This array has no trailing Double.MIN_VALUE entry, and the last row carries weight 1.0,
		// so spare height collects below the fields.
		gbl_statusPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
		statusPanel.setLayout(gbl_statusPanel);
		
		JLabel clusterNameLabel = new JLabel("\u96C6\u7FA4\u540D");
		GridBagConstraints gbc_clusterNameLabel = new GridBagConstraints();
		gbc_clusterNameLabel.anchor = GridBagConstraints.WEST;
		gbc_clusterNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc_clusterNameLabel.gridx = 1;
		gbc_clusterNameLabel.gridy = 1;
		statusPanel.add(clusterNameLabel, gbc_clusterNameLabel);
		
		clusterNameTextField = new JTextField();
		clusterNameTextField.setEditable(false);
		clusterNameTextField.setText("cl0001");
		GridBagConstraints gbc_clusterNameTextField = new GridBagConstraints();
		// This weight only backs up column 2's weight from the layout arrays.
		gbc_clusterNameTextField.weightx = 1.0;
		gbc_clusterNameTextField.anchor = GridBagConstraints.WEST;
		gbc_clusterNameTextField.insets = new Insets(0, 0, 5, 5);
		gbc_clusterNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_clusterNameTextField.gridx = 2;
		gbc_clusterNameTextField.gridy = 1;
		statusPanel.add(clusterNameTextField, gbc_clusterNameTextField);
		clusterNameTextField.setColumns(10);
		
		JLabel displayNameLabel = new JLabel("\u663E\u793A\u540D");
		GridBagConstraints gbc_displayNameLabel = new GridBagConstraints();
		gbc_displayNameLabel.anchor = GridBagConstraints.WEST;
		// The 30-pixel left inset separates this second label-and-field pair from the first.
		gbc_displayNameLabel.insets = new Insets(0, 30, 5, 5);
		gbc_displayNameLabel.gridx = 3;
		gbc_displayNameLabel.gridy = 1;
		statusPanel.add(displayNameLabel, gbc_displayNameLabel);
		
		clusterDisplayNameTextField = new JTextField();
		clusterDisplayNameTextField.setEditable(false);
		clusterDisplayNameTextField.setText("\u96C6\u7FA41");
		GridBagConstraints gbc_clusterDisplayNameTextField = new GridBagConstraints();
		gbc_clusterDisplayNameTextField.weightx = 1.0;
		gbc_clusterDisplayNameTextField.insets = new Insets(0, 0, 5, 5);
		gbc_clusterDisplayNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_clusterDisplayNameTextField.gridx = 4;
		gbc_clusterDisplayNameTextField.gridy = 1;
		statusPanel.add(clusterDisplayNameTextField, gbc_clusterDisplayNameTextField);
		clusterDisplayNameTextField.setColumns(10);
		
		JLabel versionLabel = new JLabel("\u914D\u7F6E\u7248\u672C");
		GridBagConstraints gbc_versionLabel = new GridBagConstraints();
		gbc_versionLabel.anchor = GridBagConstraints.WEST;
		gbc_versionLabel.insets = new Insets(0, 0, 5, 5);
		gbc_versionLabel.gridx = 1;
		gbc_versionLabel.gridy = 2;
		statusPanel.add(versionLabel, gbc_versionLabel);
		
		versionTextField = new JTextField();
		versionTextField.setEditable(false);
		versionTextField.setText("39");
		GridBagConstraints gbc_versionTextField = new GridBagConstraints();
		gbc_versionTextField.weightx = 1.0;
		gbc_versionTextField.insets = new Insets(0, 0, 5, 5);
		// NORTH anchoring keeps the field at the top of its cell if the row grows taller than the
		// field.
		gbc_versionTextField.anchor = GridBagConstraints.NORTH;
		gbc_versionTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_versionTextField.gridx = 2;
		gbc_versionTextField.gridy = 2;
		statusPanel.add(versionTextField, gbc_versionTextField);
		versionTextField.setColumns(10);
		
		JLabel passwordLabel = new JLabel("\u5BC6\u94A5\uFF08ricci\uFF09");
		GridBagConstraints gbc_passwordLabel = new GridBagConstraints();
		gbc_passwordLabel.anchor = GridBagConstraints.WEST;
		// The same 30-pixel left inset keeps the right-hand labels lined up in column 3.
		gbc_passwordLabel.insets = new Insets(0, 30, 5, 5);
		gbc_passwordLabel.gridx = 3;
		gbc_passwordLabel.gridy = 2;
		statusPanel.add(passwordLabel, gbc_passwordLabel);
		
		// This is a plain JTextField, so its text is displayed as is rather than masked.
		passwordTextField = new JTextField();
		passwordTextField.setText("PASSWORD_PLACEHOLDER");
		passwordTextField.setEditable(false);
		GridBagConstraints gbc_passwordTextField = new GridBagConstraints();
		gbc_passwordTextField.insets = new Insets(0, 0, 5, 5);
		gbc_passwordTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_passwordTextField.gridx = 4;
		gbc_passwordTextField.gridy = 2;
		statusPanel.add(passwordTextField, gbc_passwordTextField);
		passwordTextField.setColumns(10);
		
		JCheckBox showPasswordCheckBox = new JCheckBox("\u663E\u793A\u5BC6\u94A5");
		GridBagConstraints gbc_showPasswordCheckBox = new GridBagConstraints();
		gbc_showPasswordCheckBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_showPasswordCheckBox.insets = new Insets(0, 0, 5, 5);
		gbc_showPasswordCheckBox.gridx = 5;
		gbc_showPasswordCheckBox.gridy = 2;
		statusPanel.add(showPasswordCheckBox, gbc_showPasswordCheckBox);
		
		JLabel currentStatusLabel = new JLabel("\u5F53\u524D\u72B6\u6001");
		GridBagConstraints gbc_currentStatusLabel = new GridBagConstraints();
		gbc_currentStatusLabel.insets = new Insets(0, 0, 5, 5);
		gbc_currentStatusLabel.anchor = GridBagConstraints.WEST;
		gbc_currentStatusLabel.gridx = 1;
		gbc_currentStatusLabel.gridy = 3;
		statusPanel.add(currentStatusLabel, gbc_currentStatusLabel);
		
		JLabel lblQuorate = new JLabel("Quorate/Inquorate");
		lblQuorate.setForeground(Color.GREEN);
		GridBagConstraints gbc_lblQuorate = new GridBagConstraints();
		// Spanning two columns lets the label run under column 3 instead of being clipped to
		// column 2's width.
		gbc_lblQuorate.gridwidth = 2;
		gbc_lblQuorate.anchor = GridBagConstraints.WEST;
		gbc_lblQuorate.insets = new Insets(0, 0, 5, 5);
		gbc_lblQuorate.gridx = 2;
		gbc_lblQuorate.gridy = 3;
		statusPanel.add(lblQuorate, gbc_lblQuorate);

	}
	
	public static final void main(String[] args) {
		// The look and feel must be set before any component is constructed, because components
		// pick up UI delegates at creation and would keep the old look afterwards.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			// A failure is only printed, and the dialog still opens with the default look and
			// feel.
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
		JDialog dialog = new ClusterConfigurationDialog();
		dialog.setTitle("\u96C6\u7FA4\u914D\u7F6E");
		// Dispose releases the window's resources, so when this is the last displayable window the
		// JVM can exit once other non-daemon threads finish.
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// pack sizes the dialog from the components' preferred sizes, including the 450 by 80
		// table viewport and the 540-pixel grid column.
		dialog.pack();
		// The dialog has no owner and is modeless, so setVisible returns at once, and main ends
		// while the event thread keeps the window alive.
		dialog.setVisible(true);
		
	}

}
