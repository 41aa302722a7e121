/*
 * Builds a dialog for one policy set: a top panel with its name and two time strings, two tabbed
 * tables and a Close button. The tables list the pools and desktops the policy client returns for
 * the set's ID. The constructor adds nothing, so initialize must run after construction and before
 * the dialog is shown. The info panel, button panel and resource bundle are package-level so the
 * zero-client detail dialog reuses them.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.DesktopPoolTableModel;
import com.solverex.client.dms.policy.table.DesktopTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * Read-only view of a desktop policy set: its name and times, and the desktop pools and desktops
 * that use it.
 */
public class DesktopPolicySetDetailDialog extends QuasiModalDialog
{
	private static final long serialVersionUID = 1L;

	public DesktopPolicySetDetailDialog(Frame parent)
	{
		super(parent, true);
	}

	public void initialize(PolicySet policySet)
	{
		setTitle(_RESOURCES.getString("DESKTOP_POLICYSET_DETAIL_TITLE") + " - " + policySet.getName());
		DesktopPoolTableModel poolModel = new DesktopPoolTableModel();
		DesktopTableModel desktopModel = new DesktopTableModel();
		try
		{
			// The desktop fetch runs only if the pool fetch succeeds; on any failure the error is
			// shown and the dialog is still built with whatever tables were filled.
			poolModel.setDesktopPools(_proxy.getDesktopPoolsByPolicySetId(policySet.getId()));
			desktopModel.setDesktops(_proxy.getDesktopsByPolicySetId(policySet.getId()));
		}
		catch (Exception e)
		{
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(_RESOURCES.getString("DESKTOP_POOLS"), new JScrollPane(new JTable(poolModel)));
		tabs.addTab(_RESOURCES.getString("DESKTOPS"), new JScrollPane(new JTable(desktopModel)));
		getContentPane().add(createInfoPanel(policySet), BorderLayout.NORTH);
		getContentPane().add(tabs, BorderLayout.CENTER);
		getContentPane().add(createButtonPanel(this), BorderLayout.SOUTH);
		setSize(new Dimension(560, 420));
	}

	/**
	 * A 3-by-2 grid: each row puts a label from the bundle left of the set's value, and the times
	 * are shown as the strings the set holds.
	 */
	static JPanel createInfoPanel(PolicySet policySet)
	{
		JPanel info = new JPanel(new GridLayout(3, 2, 5, 5));
		info.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		info.add(new JLabel(_RESOURCES.getString("POLICY_SET_NAME")));
		info.add(new JLabel(policySet.getName()));
		info.add(new JLabel(_RESOURCES.getString("CREATE_TIME")));
		info.add(new JLabel(policySet.getCreateTime()));
		info.add(new JLabel(_RESOURCES.getString("LAST_UPDATE_TIME")));
		info.add(new JLabel(policySet.getLastUpdateTime()));
		return info;
	}

	static JPanel createButtonPanel(final QuasiModalDialog dialog)
	{
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton close = new JButton(_RESOURCES.getString("CLOSE"));
		// Close disposes whichever dialog was passed in, so one panel serves both detail dialogs.
		close.addActionListener(e -> dialog.dispose());
		buttons.add(close);
		return buttons;
	}

	private PolicyCustomClient _proxy = new PolicyCustomClient();

	static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.PolicySetDetailDialogResources");
}
