/*
 * Builds the zero-client counterpart of the desktop policy set detail dialog. It reuses that
 * dialog's info panel, Close button and bundle, and adds tabs for the zero-client groups and zero
 * clients fetched by the set's ID. As there, initialize must be called before the dialog is shown.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.ZeroClientGroupTableModel;
import com.solverex.client.dms.policy.table.ZeroClientTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * Read-only view of a zero-client policy set: its name and times, and the zero-client groups and
 * zero clients that use it.
 */
public class ZeroClientPolicySetDetailDialog extends QuasiModalDialog
{
	private static final long serialVersionUID = 1L;

	public ZeroClientPolicySetDetailDialog(Frame parent)
	{
		super(parent, true);
	}

	public void initialize(PolicySet policySet)
	{
		setTitle(DesktopPolicySetDetailDialog._RESOURCES.getString("ZEROCLIENT_POLICYSET_DETAIL_TITLE") + " - " + policySet.getName());
		ZeroClientGroupTableModel groupModel = new ZeroClientGroupTableModel();
		ZeroClientTableModel clientModel = new ZeroClientTableModel();
		try
		{
			// If the group fetch throws, the client fetch is skipped; the error appears over the
			// main frame and the dialog is built anyway with empty or partly filled tabs.
			groupModel.setZeroClientGroups(_proxy.getZeroClientGroupsByPolicySetId(policySet.getId()));
			clientModel.setClients(_proxy.getZeroClientsByPolicySetId(policySet.getId()));
		}
		catch (Exception e)
		{
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(DesktopPolicySetDetailDialog._RESOURCES.getString("ZEROCLIENT_GROUPS"), new JScrollPane(new JTable(groupModel)));
		tabs.addTab(DesktopPolicySetDetailDialog._RESOURCES.getString("ZEROCLIENTS"), new JScrollPane(new JTable(clientModel)));
		getContentPane().add(DesktopPolicySetDetailDialog.createInfoPanel(policySet), BorderLayout.NORTH);
		getContentPane().add(tabs, BorderLayout.CENTER);
		getContentPane().add(DesktopPolicySetDetailDialog.createButtonPanel(this), BorderLayout.SOUTH);
		setSize(new Dimension(560, 420));
	}

	/**
	 * Each dialog creates its own policy client when it is constructed.
	 */
	private PolicyCustomClient _proxy = new PolicyCustomClient();
}
