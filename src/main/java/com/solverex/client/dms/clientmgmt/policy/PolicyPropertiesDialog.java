/*
 * Edits a zero-client policy's name and description, in add or modify mode chosen by initialize.
 * OK sends the change through the proxy and then tells the listener set by register. Both must be
 * called before OK is pressed, since okButtonSelected uses _proxy and _listener without null
 * checks.
 */
package com.solverex.client.dms.clientmgmt.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.clientmgmt.communication.policy.ClientPolicyCustomClient;
import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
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
import javax.swing.JTextField;

/**
 * Name and description of a zero-client policy. With no policy it adds a new one, else it updates
 * the given one; the registered table listener is told either way.
 */
public class PolicyPropertiesDialog extends QuasiModalDialog
{
	private static final long serialVersionUID = 1L;

	public PolicyPropertiesDialog(Frame parent)
	{
		super(parent, true);
	}

	public void initialize(ClientPolicyCustomClient proxy, ZCPolicyWrapper policy)
	{
		_proxy = proxy;
		_policy = policy;
		setTitle(_RESOURCES.getString(policy == null ? "ADD_POLICY_TITLE" : "MODIFY_POLICY_TITLE"));
		JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		fields.add(new JLabel(_RESOURCES.getString("POLICY_NAME")));
		fields.add(_nameField);
		fields.add(new JLabel(_RESOURCES.getString("DESCRIPTION")));
		fields.add(_descriptionField);
		if (policy != null)
		{
			_nameField.setText(policy.getPolicyName());
			// In modify mode the name field is read only for the empty check, so the name sent is
			// always the policy's own.
			_nameField.setEditable(false);
			_descriptionField.setText(policy.getDescription());
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(_okButton);
		buttons.add(_cancelButton);
		_okButton.addActionListener(e -> okButtonSelected());
		_cancelButton.addActionListener(e -> dispose());
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setPreferredSize(new Dimension(360, 160));
	}

	public void register(IPolicyTableListener listener)
	{
		_listener = listener;
	}

	private void okButtonSelected()
	{
		// Only the name is trimmed: "  " counts as empty and keeps the dialog open, while the
		// description is stored as typed.
		String name = _nameField.getText().trim();
		if (name.isEmpty())
		{
			SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("ERROR"),
					_RESOURCES.getString("POLICY_NAME_EMPTY"), new Dimension(250, 120));
			return;
		}
		try
		{
			if (_policy == null)
			{
				ZCPolicyWrapper policy = new ZCPolicyWrapper();
				policy.setPolicyName(name);
				policy.setDescription(_descriptionField.getText());
				_proxy.addPolicy(policy);
				// The listener receives the policy read back from the proxy by name, not the local
				// object built above.
				_listener.addPolicy(_proxy.getPolicy(name));
			}
			else
			{
				// The given object changes before the proxy call, so if updatePolicy throws, the
				// caller's object already holds the new description.
				_policy.setDescription(_descriptionField.getText());
				_proxy.updatePolicy(_policy);
				_listener.updatePolicy(_policy);
			}
			dispose();
		}
		catch (Exception e)
		{
			// On any failure the dialog stays open for another try.
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	private ClientPolicyCustomClient _proxy;
	private ZCPolicyWrapper _policy;
	private IPolicyTableListener _listener;
	private final JTextField _nameField = new JTextField(20);
	private final JTextField _descriptionField = new JTextField(20);
	private final JButton _okButton = new JButton(_RESOURCES.getString("OK"));
	private final JButton _cancelButton = new JButton(_RESOURCES.getString("CANCEL"));

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.policy.resources.PolicyPropertiesDialogResources");
}
