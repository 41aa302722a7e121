/*
 * A window for template service tasks. The top holds a red exception label and a right-aligned
 * toolbar. Below is a three-pane split with task types on the left and, on the right, the task
 * table above a tabbed detail table. The four toolbar actions are built first and also kept in an
 * array for callers, and the list model and tables are public so that callers can fill them.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.bar.CommonToolBar;
import com.solverex.client.dms.template.task.CancelAction;
import com.solverex.client.dms.template.task.ClearAction;
import com.solverex.client.dms.template.task.PauseAction;
import com.solverex.client.dms.template.task.StartAction;
import com.solverex.client.dms.template.task.TemplateServiceTaskAction;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.jdesktop.swingx.JXMultiSplitPane;
import org.jdesktop.swingx.MultiSplitLayout;

public class TemplateServiceTaskFrame extends JFrame {

	private static final long serialVersionUID = -228222856955572864L;

	private static final SolveRexResourceBundle resources = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.TemplateServiceTaskFrameResources");

	public JXMultiSplitPane msp = new JXMultiSplitPane();
	/**
	 * Taken from the split pane at field initialization, so the constructor can install the parsed
	 * model on the pane's own layout.
	 */
	public MultiSplitLayout layout = msp.getMultiSplitLayout();

	// top area
	private JLabel exceptionDescLabel;
	private JPanel exceptionPanel;
	private JPanel toolbarPanel;
	private JPanel topPanel;
	private CommonToolBar toolbar;

	/**
	 * Holds start, pause, cancel and clear in that order, the same order as the toolbar buttons.
	 */
	private TemplateServiceTaskAction[] actions;

	// center area
	public DefaultListModel taskTypeModel;
	public JList taskTypes;
	public JTable tasks;
	public JTable taskDetails;

	public TemplateServiceTaskFrame() {
		// The toolbar must exist before initTopPanel runs, because that method adds it to the
		// toolbar panel.
		initToolBar();
		initTopPanel();

		// Leaf names must match the constraint strings passed to msp.add below. The right column
		// has weight 0.8, so it takes most of any extra width, and that width is split evenly
		// between tasks and taskDetails.
		String layoutDef = "(ROW (LEAF name=taskTypes) (COLUMN weight=0.8 (LEAF name=tasks weight=0.5) (LEAF name=taskDetails weight=0.5)))";
		MultiSplitLayout.Node modelRoot = MultiSplitLayout.parseModel(layoutDef);
		layout.setModel(modelRoot);

		taskTypeModel = new DefaultListModel();
		taskTypes = new JList(taskTypeModel);
		taskDetails = new JTable();

		tasks = new JTable();

		msp.add(SwingUtils.createEmptyBorderScrollPane(taskTypes), "taskTypes");
		msp.add(SwingUtils.createEmptyBorderScrollPane(tasks), "tasks");
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("任务明细", SwingUtils.createTab(SwingUtils.createEmptyBorderScrollPane(taskDetails)));
		msp.add(tabbedPane, "taskDetails");
		msp.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		msp.setDividerSize(5);

		setLayout(new BorderLayout());
		add(msp, BorderLayout.CENTER);
		add(topPanel, BorderLayout.NORTH);

		this.setSize(1000, 600);
	}

	public void showFrame() {
		SwingUtils.centerOnScreen(this);
		this.setVisible(true);
		this.toFront();
	}

	public void closeFrame() {
		// Only hides the frame and does not dispose it, so showFrame can show the same instance
		// again.
		this.setVisible(false);
	}

	public TemplateServiceTaskAction[] getActions() {
		return actions;
	}

	private void initToolBar() {
		StartAction start = new StartAction(resources.getString("task.manager.start.task"));
		PauseAction pause = new PauseAction(resources.getString("task.manager.pause.task"));
		CancelAction cancel = new CancelAction(resources.getString("task.manager.cancel.task"));
		ClearAction clear = new ClearAction(resources.getString("task.manager.clear.task"));

		actions = new TemplateServiceTaskAction[] { start, pause, cancel, clear };

		toolbar = new CommonToolBar(CommonToolBar.ButtonAlign.RIGHT, start, pause, cancel, clear);
	}

	private void initTopPanel() {
		topPanel = new JPanel();
		exceptionPanel = new JPanel();
		exceptionDescLabel = new JLabel();
		toolbarPanel = new JPanel();

		topPanel.setLayout(new GridBagLayout());

		exceptionPanel.setLayout(new GridBagLayout());

		exceptionDescLabel.setForeground(Color.RED);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(5, 10, 5, 10);
		// The label starts empty and sits in column 1 of its own panel, with 10 pixel gaps on each
		// side.
		exceptionPanel.add(exceptionDescLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Weight 1.0 lets the exception panel take all spare width, which pushes the toolbar panel
		// to the right edge.
		gridBagConstraints.weightx = 1.0;
		topPanel.add(exceptionPanel, gridBagConstraints);

		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.add(toolbar, BorderLayout.NORTH);

		gridBagConstraints = new GridBagConstraints();
		// The default gridx is relative, so the toolbar panel goes in the next cell after the
		// exception panel.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		topPanel.add(toolbarPanel, gridBagConstraints);
	}
}
