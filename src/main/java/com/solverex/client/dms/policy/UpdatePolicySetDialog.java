/*
 * Edits an existing policy set in a dialog and saves it through PolicyCustomClient. After the
 * constructor builds the bare layout, initialize takes the set being edited and adds tabs by set
 * type: USB/SPICE, RDP, power-on schedule and power-off schedule tabs for desktop sets, or a
 * lockdown tab for zero-client sets. It also fills in the name. Confirm runs a name-clash query
 * and, for desktop sets, USB device checks on the event thread. A SwingWorker then builds a new
 * set from the old one plus the panels' policies, and policyChanaged picks which client call sends
 * it. On success the dialog closes and the registered listeners receive the saved set.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.LockDownPolicy;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.RdpPolicy;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.UsbDevice;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 修改策略集
 */
public class UpdatePolicySetDialog extends QuasiModalDialog implements ActionListener
{
	private static final long serialVersionUID = 1664270332043877418L;

	/**
	 * Listeners told about a saved set in done(); register and deregister add and remove entries,
	 * with no check for duplicates.
	 */
	private ArrayList<IPolicySetTableListener> _listeners = new ArrayList<>();

	/**
	 * The set passed to initialize; it is the baseline for the clash query, the copied counts and
	 * ids, and every change comparison.
	 */
	private PolicySet _oldPolicySet;
	/**
	 * The object that is sent to the server; it is refilled in place on every confirm attempt
	 * rather than created again.
	 */
	private PolicySet _newPolicySet = new PolicySet();

	/**
	 * Shown just before the worker starts and hidden first thing in done(), so it covers the whole
	 * background save.
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);

	/**
	 * Client used for the name-clash query on the event thread and for the update calls inside the
	 * worker.
	 */
	private PolicyCustomClient _proxy = new PolicyCustomClient();

	/**
	 * Each panel is held as JPanel and cast to its concrete type where used. Desktop sets fill the
	 * USB, RDP and schedule fields; zero-client sets fill only _lockDownPanel, so the others stay
	 * null for them.
	 */
	private JPanel _usbPanel;
	private JPanel _rdpPolicyPanel;
	private JPanel _lockDownPanel;
	//保存添加的定时策略设置
	private JPanel _onSchedulePanel;
	private JPanel _OffSchedulePanel;
	private static final Log _LOG = LogFactory.getLog(UpdatePolicySetDialog.class);
	/**
	 * The bundle is the add dialog's resource bundle; this dialog shares its titles, labels and
	 * error texts.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.AddPolicySetDialogResources");

	//初始化对话框
	public UpdatePolicySetDialog(Frame parent)
	{
		// initComponents only creates and lays out the widgets; initialize(PolicySet) must be
		// called before the dialog is shown, because every later step reads _oldPolicySet.
		super(parent, true);
		initComponents();
	}

	//初始化其他数据和事件
	public void initialize(PolicySet policySet)
	{
		// The set must be stored before the init steps run, since initPanel and initTextField read
		// its type, policies and name.
		_oldPolicySet = policySet;

		initPanel();
		initLabel();
		initButton();
		initTextField();

		// The fixed preferred size is set after the tabs are added, so pack() sizes the window to
		// 720x450 rather than to the tab contents.
		this.setPreferredSize(new Dimension(720, 450));
		pack();
	}

	//初始化面板
	private void initPanel()
	{
		//桌面策略集时
		if (_oldPolicySet.getType() == PolicySetType.VIRTUAL_MACHINE)
		{
			//设置窗口标题
			this.setTitle(_RESOURCES.getString("UPDATE_DESKTOP_POLICYSET_TITLE"));
			//设置策略，若需扩展在此添加
			SpicePolicy spicePolicy = null;
			// The loop keeps the last policy of each kind. A kind that is absent stays null, and
			// its panel is then initialized with null in edit mode.
			RdpPolicy rdpPolicy = null;
			DesktopPoolSchedulePolicy dpSchedulePolicy = null;
			//保存开机定时策略设置
            DesktopPoolSchedulePolicy OndpSchedulePolicy = null;
            //保存关机定时策略设置
            DesktopPoolSchedulePolicy OffdpSchedulePolicy = null;
			List<Policy> policies = _oldPolicySet.getPolicies();
			for (Policy policy : policies)
			{
				if (policy.getType() == PolicyType.SPICE)
				{
					spicePolicy = (SpicePolicy) policy;
				}
				//若需扩展在此添加
				else if (policy.getType() == PolicyType.RDP)
				{
					rdpPolicy = (RdpPolicy) policy;
				}
				else{
					//读取定时策略信息
					dpSchedulePolicy = (com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy) policy;
                    // Any policy that is neither SPICE nor RDP is cast to a schedule policy and
                    // sorted by its schedule type. EVERY_DAY_ON, EVERY_WEEK_ON and ONLY_ONCE_ON go
                    // to the power-on panel; any other type, null included, goes to the power-off
                    // panel.
                    VmScheduleStartTimeType type = dpSchedulePolicy.getScheduleType();
                    if (type == VmScheduleStartTimeType.EVERY_DAY_ON || type == VmScheduleStartTimeType.EVERY_WEEK_ON
                            || type == VmScheduleStartTimeType.ONLY_ONCE_ON)
                        OndpSchedulePolicy = dpSchedulePolicy;
                    else
                        OffdpSchedulePolicy = dpSchedulePolicy;
				}
			}
			// All four panels are created even when no matching policy exists, so the save step
			// can call their getters without null checks.
			_usbPanel = new UsbPolicyPanel();
			((UsbPolicyPanel) _usbPanel).initialize(spicePolicy, "edit");
			_rdpPolicyPanel  = new RdpPolicyPanel();
			((RdpPolicyPanel) _rdpPolicyPanel).initialize(rdpPolicy, "edit");
			_onSchedulePanel = new OnSchedulePanel();
			((OnSchedulePanel) _onSchedulePanel).initialize(OndpSchedulePolicy,"edit");
            _OffSchedulePanel = new OffSchedulePanel();
            ((OffSchedulePanel) _OffSchedulePanel).initialize(OffdpSchedulePolicy,"edit");


			// Tab order is SPICE/USB, RDP, power-on, power-off. The last two titles are literal
			// strings, not bundle keys.
			policiesTabbedPane.addTab(_RESOURCES.getString("SPICE_POLICY"), _usbPanel);
			policiesTabbedPane.addTab(_RESOURCES.getString("RDP_POLICY"), _rdpPolicyPanel);
			policiesTabbedPane.addTab("定时开机策略", _onSchedulePanel);
			policiesTabbedPane.addTab("定时关机策略", _OffSchedulePanel);

		}
		// 终端策略集时
		else if (_oldPolicySet.getType() == PolicySetType.ZERO_CLIENT)
		{
			//设置窗口标题
			this.setTitle(_RESOURCES.getString("UPDATE_ZEROCLIENT_POLICYSET_TITLE"));
			//设置策略，若需扩展在此添加
			LockDownPolicy lockDownPolicy = null;
			// Only a LOCKDOWN policy is picked up here; other policy types in a zero-client set
			// are ignored and do not reach the panel.
			List<Policy> policies = _oldPolicySet.getPolicies();
			for (Policy policy : policies)
			{
				if (policy.getType() == PolicyType.LOCKDOWN)
				{
					lockDownPolicy = (LockDownPolicy) policy;
				}
				// 若需扩展在此添加
			}
			_lockDownPanel = new LockDownPolicyPanel();
			((LockDownPolicyPanel) _lockDownPanel).initialize(lockDownPolicy, "edit");

			policiesTabbedPane.addTab(_RESOURCES.getString("LOCKDOWN_POLICY"), _lockDownPanel);

			// 若需扩展在此添加
		}
	}

	//初始化标签
	private void initLabel()
	{
		nameLabel.setText(_RESOURCES.getString("POLICY_SET_NAME"));
	}

	//初始化按钮和事件
	private void initButton()
	{
		applayButton.setText(_RESOURCES.getString("CONFIRM"));
		cancelButton.setText(_RESOURCES.getString("CANCEL"));
		applayButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	//初始化文本框和事件
	private void initTextField()
	{
		// The old name is set before the listener is attached, so filling the field does not
		// trigger the enable logic. The confirm button keeps its default enabled state until the
		// user edits the name.
		textPolicySetName.setText(_oldPolicySet.getName());

		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		textPolicySetName.getDocument().addDocumentListener(listener);
	}

	//文本框监听事件
	private class TextFieldDocumentListener implements DocumentListener
	{
		/**
		 * All three handlers apply the same rule: confirm is enabled only while the trimmed name
		 * is non-empty. For example, "  " disables it and " a " enables it.
		 */
		@Override
		public void changedUpdate(DocumentEvent e)
		{
			if (textPolicySetName.getText().trim().length() > 0)
			{
				applayButton.setEnabled(true);
			}
			else
			{
				applayButton.setEnabled(false);
			}
		}

		@Override
		public void insertUpdate(DocumentEvent e)
		{
			if (textPolicySetName.getText().trim().length() > 0)
			{
				applayButton.setEnabled(true);
			}
			else
			{
				applayButton.setEnabled(false);
			}
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			if (textPolicySetName.getText().trim().length() > 0)
			{
				applayButton.setEnabled(true);
			}
			else
			{
				applayButton.setEnabled(false);
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Cancel just disposes the dialog and discards the panel edits. Confirm starts the
		// check-and-save sequence.
		Object source = e.getSource();
		if (source == cancelButton)
		{
			dispose();
		}
		else if (source == applayButton)
		{
			updatePolicySet();
		}
	}

	//停止USB设备表格的单元格编辑
	private void stopTableCellEdit()
	{
		((UsbPolicyPanel) _usbPanel).stopDefaultTableCellEditor();
		/*
		 * 若需扩展在此添加
		 */
	}

	//修改策略集
	private void updatePolicySet()
	{
		//按类型、名称和ID查询，检测名称是否重复
		List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
		// The query sends type, the untrimmed name text and the old set's id as three attributes.
		// The server answer alone decides whether the name clashes.
		QueryAttribute typeQueryAttribute = new QueryAttribute();
		typeQueryAttribute.setName("PolicySetType");
		typeQueryAttribute.setValue(_oldPolicySet.getType().toString());
		QueryAttribute nameQueryAttribute = new QueryAttribute();
		nameQueryAttribute.setName("PolicySetName");
		nameQueryAttribute.setValue(textPolicySetName.getText());
		QueryAttribute idQueryAttribute = new QueryAttribute();
		idQueryAttribute.setName("PolicySetId");
		idQueryAttribute.setValue(_oldPolicySet.getId());
		queryAttributes.add(typeQueryAttribute);
		queryAttributes.add(nameQueryAttribute);
		queryAttributes.add(idQueryAttribute);

		List<PolicySet> policySets = new ArrayList<>();
		try
		{
			policySets = _proxy.getPolicySetsByCondition(queryAttributes);
		}
		catch (GenericException e)
		{
			// If the query fails, the exception dialog is shown on the main frame and policySets
			// stays the empty list, so the flow goes on to validation and saving.
			_LOG.error(null, e);
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
		// Any returned set counts as a name clash; the dialog stays open so the user can rename.
		if (policySets.size() != 0 && !policySets.isEmpty())
		{
			SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("REPEAT_ERROR"), _RESOURCES.getString("POLICYSET_NAME_REPEAT_ERROR"), new Dimension(250, 120));
			return;
		}

		//检查USB策略，若需扩展在此添加
		if (_oldPolicySet.getType() == PolicySetType.VIRTUAL_MACHINE)
		{
			// The table edit is stopped before checkUsbPolicy reads the device list from the table
			// model. Both steps apply only to desktop sets, because _usbPanel is null for
			// zero-client sets.
			stopTableCellEdit();
			if (!checkUsbPolicy())
			{
				return;
			}
			/*
			 * 若需扩展在此添加
			 */
		}
		//创建工作任务
		SwingWorker<PolicySet, Void> worker = new SwingWorker<PolicySet, Void>()
		{
			// done() runs on the event thread after doInBackground returns or throws, so the
			// working window is hidden in both cases.
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				try
				{
					// get() rethrows any exception from doInBackground, including a failing client
					// call, wrapped in ExecutionException. That case is logged and shown, and the
					// dialog stays open for another attempt.
					PolicySet updatedPolicySet = get();
					if (updatedPolicySet != null)
					{
						// The dialog is disposed before listeners are told, and each listener
						// receives the saved set with the value 1.
						dispose();
						for (IPolicySetTableListener listener : _listeners)
						{
							listener.updatePolicySet(updatedPolicySet, 1);
						}
					}
				}
				catch (InterruptedException e)
				{
					//任务中断
					_LOG.warn("update policy set interrupted");
				}
				catch (ExecutionException e)
				{
					//任务异常
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected PolicySet doInBackground() throws Exception
			{
				int policyChanaged;

				//块体内防止重复
				_newPolicySet.getPolicies().clear();

				// Clearing first matters because _newPolicySet outlives a failed attempt; without
				// it a second confirm would append a second copy of every policy.
				String policySetName = textPolicySetName.getText();

				// Id, type, create time and the four counts are copied unchanged. Only the name,
				// the version and the update time come from this edit.
				_newPolicySet.setId(_oldPolicySet.getId());
				_newPolicySet.setName(policySetName);
				// The version is raised by one up front, for example 7 to 8; the no-change branch
				// below puts it back.
				_newPolicySet.setVersion(_oldPolicySet.getVersion() + 1);
				_newPolicySet.setType(_oldPolicySet.getType());
				_newPolicySet.setCreateTime(_oldPolicySet.getCreateTime());
				_newPolicySet.setDesktopPoolNum(_oldPolicySet.getDesktopPoolNum());
				_newPolicySet.setDesktopNum(_oldPolicySet.getDesktopNum());
				_newPolicySet.setZeroClientGroupNum(_oldPolicySet.getZeroClientGroupNum());
				_newPolicySet.setZeroClientNum(_oldPolicySet.getZeroClientNum());
				// 以当前时间设置策略集的最后更新时间
				java.util.Date now = new java.util.Date();
				// The update time is the local clock formatted as year-month-day
				// hours:minutes:seconds with a 24-hour hour.
				java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String currentTime = df.format(now);
				_newPolicySet.setLastUpdateTime(currentTime);

				//桌面策略集时
				if (_oldPolicySet.getType() == PolicySetType.VIRTUAL_MACHINE)
				{
					// A panel that returns null contributes no policy; each returned policy gets
					// the old set's id before it is added.
					SpicePolicy newUsbPolicy = ((UsbPolicyPanel) _usbPanel).getSpicePolicy();
					if (newUsbPolicy != null)
					{
						newUsbPolicy.setPolicySetId(_oldPolicySet.getId());
						_newPolicySet.getPolicies().add(newUsbPolicy);
					}
					RdpPolicy rdpPolicy = ((RdpPolicyPanel) _rdpPolicyPanel).getRdpPolicy();
					if (rdpPolicy != null)
					{
						rdpPolicy.setPolicySetId(_oldPolicySet.getId());
						_newPolicySet.getPolicies().add(rdpPolicy);
					}
					DesktopPoolSchedulePolicy OnschedulePolicy = ((OnSchedulePanel) _onSchedulePanel).getPolicy();
					if (OnschedulePolicy != null)
					{
						OnschedulePolicy.setPolicySetId(_oldPolicySet.getId());
						_newPolicySet.getPolicies().add(OnschedulePolicy);
					}
                    DesktopPoolSchedulePolicy OffschedulePolicy = ((OffSchedulePanel) _OffSchedulePanel).getPolicy();
                    if (OffschedulePolicy != null)
                    {
                        OffschedulePolicy.setPolicySetId(_oldPolicySet.getId());
                        _newPolicySet.getPolicies().add(OffschedulePolicy);
                    }
					/*
					 * 若需扩展在此添加
					 */
				}
				//终端策略集时
				else if (_oldPolicySet.getType() == PolicySetType.ZERO_CLIENT)
				{
					// The zero-client set gets at most the lockdown policy, tagged with the set id
					// like the desktop policies.
					LockDownPolicy newLockDownPolicy = ((LockDownPolicyPanel) _lockDownPanel).getpolicy();
					if (newLockDownPolicy != null)
					{
						newLockDownPolicy.setPolicySetId(_oldPolicySet.getId());
						_newPolicySet.getPolicies().add(newLockDownPolicy);
					}
					/*
					 * 若需扩展在此添加
					 */
				}
				//比较修改的信息与原始信息，决定更新类型
				policyChanaged = policyChanaged();
				// Result 1 sends the full set with true and result 2 with false. Result 0 means no
				// compared policy changed, so only a name change is sent.
				if (policyChanaged == 1)
				{
					//若需扩展在此添加
					_proxy.updatePolicySet(_newPolicySet, true);
				}
				else if (policyChanaged == 2)
				{
					//若需扩展在此添加
					_proxy.updatePolicySet(_newPolicySet, false);
				}
				else
				{
					// The name is compared exactly, so a change in case or spacing alone counts as
					// a rename. The set sent with updatePolicySetName still carries the raised
					// version and the new time.
					if (!_newPolicySet.getName().equals(_oldPolicySet.getName()))
					{
						//若需扩展在此添加
						_proxy.updatePolicySetName(_newPolicySet);
					}
					else
					{
						//若需扩展在此添加
						//设置版本和最后更新时间为老数据防止引起策略更新
						_newPolicySet.setVersion(_oldPolicySet.getVersion());
						// With nothing changed, the old version and update time are restored
						// before the set is sent, so the stored version does not move.
						_newPolicySet.setLastUpdateTime(_oldPolicySet.getLastUpdateTime());
						_proxy.updatePolicySet(_newPolicySet, false);
					}
				}
				return _newPolicySet;
			}
		};
		// The window is shown before execute(), so it is visible before done() can hide it.
		_workingWindow.setVisible(true);
		worker.execute();
	}

	//检查USB策略
	private boolean checkUsbPolicy()
	{
		// The checks below run device by device and stop at the first failure with one error
		// dialog. True means every device passed and no two devices match.
		List<UsbDevice> deviceList = ((UsbPolicyPanel) _usbPanel).deviceTableModel.getAllDevices();
		for (int i = 0; i < deviceList.size(); i++)
		{
			UsbDevice device1 = deviceList.get(i);
			// A device must set at least one of class, vendor or product; a version alone is
			// rejected.
			if ((device1.getUsbClassId() == null || device1.getUsbClassId().isEmpty())
					&& (device1.getUsbVendor() == null || device1.getUsbVendor().isEmpty())
					&& (device1.getUsbProduct() == null || device1.getUsbProduct().isEmpty()))
			{
				SwingUtils.showErrorMessageDialog(
						this,
						_RESOURCES.getString("EMPTY_ERROR"),
						_RESOURCES.getString("USB_DEVICE_CLASS_AND_VENDOR_AND_PRODUCT_EMPTY_ERROR"), new Dimension(250, 120));
				return false;
			}
			// Vendor and product use the same three checks: a "0x" prefix, at most 6 characters
			// after trimming, and hex digits after the first two characters. For example, "0x1A2b"
			// passes, "1A2B" fails the prefix check and "0x12345" fails the length check.
			if(device1.getUsbVendor() != null && !device1.getUsbVendor().isEmpty())
			{
				if (!device1.getUsbVendor().startsWith("0x"))
				{
					SwingUtils.showErrorMessageDialog(
							this,
							_RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_VENDOR_FORMAT_ERROR"), new Dimension(250, 120));
					return false;
				}

				if (device1.getUsbVendor().trim().length() > 6)
				{
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"), _RESOURCES.getString("USB_VENDOR_LENGTH_ERROR"),
							new Dimension(250, 120));
					return false;
				}

				// The prefix is stripped from the untrimmed value. Because an empty string passes
				// checkHexAvailable, a value of exactly "0x" passes all three checks.
				if (!checkHexAvailable(device1.getUsbVendor().substring(2)))
				{
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"), _RESOURCES.getString("USB_VENDOR_NUMBER_ERROR"),
							new Dimension(250, 120));
					return false;
				}
			}
			// Version is not format-checked at all; it only takes part in the duplicate test
			// below.
			if(device1.getUsbProduct() != null && !device1.getUsbProduct().isEmpty())
			{
				if (!device1.getUsbProduct().startsWith("0x"))
				{
					SwingUtils.showErrorMessageDialog(
							this,
							_RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_PRODUCT_FORMAT_ERROR"), new Dimension(250, 120));
					return false;
				}
				if (device1.getUsbProduct().trim().length() > 6)
				{
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"), _RESOURCES.getString("USB_PRODUCT_LENGTH_ERROR"),
							new Dimension(250, 120));
					return false;
				}
				if (!checkHexAvailable(device1.getUsbProduct().substring(2)))
				{
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"), _RESOURCES.getString("USB_PRODUCT_NUMBER_ERROR"),
							new Dimension(250, 120));
					return false;
				}

			}
			// Each unordered pair is compared once, j starting after i. With n devices this gives
			// n(n-1)/2 comparisons, for example 6 for 4 devices.
			for (int j = i + 1; j < deviceList.size(); j++)
			{
				UsbDevice device2 = deviceList.get(j);
				boolean sameUsbClass = false;
				boolean sameUsbVendor = false;
				boolean sameUsbProduct = false;
				boolean sameUsbVersion = false;
				// For each of the four fields, two blanks match, two equal non-blank values match,
				// and a blank against a value does not match. Null and "" both count as blank
				// here.
				if (!(device1.getUsbClassId() == null || device1.getUsbClassId().isEmpty())
						|| !(device2.getUsbClassId() == null || device2.getUsbClassId().isEmpty()))
				{
					if (!(device1.getUsbClassId() == null || device1.getUsbClassId().isEmpty())
							&& !(device2.getUsbClassId() == null || device2.getUsbClassId().isEmpty()) && device1.getUsbClassId().equals(device2.getUsbClassId()))
					{
						sameUsbClass = true;
					}
					else
					{
						sameUsbClass = false;
					}
				}
				else
				{
					sameUsbClass = true;
				}
				if (!(device1.getUsbVendor() == null || device1.getUsbVendor().isEmpty())
						|| !(device2.getUsbVendor() == null || device2.getUsbVendor().isEmpty()))
				{
					if (!(device1.getUsbVendor() == null || device1.getUsbVendor().isEmpty())
							&& !(device2.getUsbVendor() == null || device2.getUsbVendor().isEmpty()) && device1.getUsbVendor().equals(device2.getUsbVendor()))
					{
						sameUsbVendor = true;
					}
					else
					{
						sameUsbVendor = false;
					}
				}
				else
				{
					sameUsbVendor = true;
				}
				if (!(device1.getUsbProduct() == null || device1.getUsbProduct().isEmpty())
						|| !(device2.getUsbProduct() == null || device2.getUsbProduct().isEmpty()))
				{
					if (!(device1.getUsbProduct() == null || device1.getUsbProduct().isEmpty())
							&& !(device2.getUsbProduct() == null || device2.getUsbProduct().isEmpty()) && device1.getUsbProduct().equals(device2.getUsbProduct()))
					{
						sameUsbProduct = true;
					}
					else
					{
						sameUsbProduct = false;
					}
				}
				else
				{
					sameUsbProduct = true;
				}
				if (!(device1.getUsbVersion() == null || device1.getUsbVersion().isEmpty())
						|| !(device2.getUsbVersion() == null || device2.getUsbVersion().isEmpty()))
				{
					if (!(device1.getUsbVersion() == null || device1.getUsbVersion().isEmpty())
							&& !(device2.getUsbVersion() == null || device2.getUsbVersion().isEmpty()) && device1.getUsbVersion().equals(device2.getUsbVersion()))
					{
						sameUsbVersion = true;
					}
					else
					{
						sameUsbVersion = false;
					}
				}
				else
				{
					sameUsbVersion = true;
				}

				// Only a pair matching on all four fields is a duplicate. For example, both with
				// vendor "0x1234" and every other field blank is rejected, while the same pair
				// with versions "1.0" and "2.0" passes.
				if (sameUsbClass && sameUsbVendor && sameUsbProduct && sameUsbVersion)
				{
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("DUPLICATE_ERROR"), _RESOURCES.getString("USB_DEVICE_DUPLICATE_ERROR"), new Dimension(250, 120));
					return false;
				}
			}
		}
		return true;
	}

	//检查16进制编码的正确性
	private boolean checkHexAvailable(String hex)
	{
		// Accepts only 0-9, a-f and A-F, returning false at the first other character. An empty
		// string returns true.
		boolean available = true;
		char ch = 0;
		for (int i = 0; i < hex.length(); i++)
		{
			ch = hex.charAt(i);
			if (!((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F')))
			{
				return false;
			}

		}
		return available;
	}

	//检查策略的变化
	private int policyChanaged()
	{
		// Returns 1 when the SPICE or RDP policy changed and 2 for a renamed desktop set that has
		// a schedule policy, or for any zero-client set. Otherwise it returns 0. As a side effect
		// it raises the version of a changed new SPICE or RDP policy.
		int policyChanagedType = 0;
		List<Policy> newPolicies = _newPolicySet.getPolicies();
		List<Policy> oldPolicies = _oldPolicySet.getPolicies();

		if (_oldPolicySet.getType() == PolicySetType.VIRTUAL_MACHINE)
		{
			SpicePolicy oldSpicePolicy = null;
			SpicePolicy newSpicePolicy = null;
			RdpPolicy oldRdpPolicy = null;
			RdpPolicy newRdpPolicy = null;
			boolean schedulePolicy = false;
			//读取原始的策略
			for (Policy oldPolicy : oldPolicies)
			{
				// schedulePolicy becomes true when either the old or the new list holds a SCHEDULE
				// policy; only its presence is recorded, not its content.
				if (oldPolicy.getType() == PolicyType.SPICE)
				{
					oldSpicePolicy =(SpicePolicy) oldPolicy;
				}
				else if (oldPolicy.getType() == PolicyType.RDP)
				{
					oldRdpPolicy = (RdpPolicy) oldPolicy;
				}
				else if (oldPolicy.getType() == PolicyType.SCHEDULE)
				{
					schedulePolicy = true;
				}
				/*
				 * 若需扩展在此添加
				 */
			}
			//读取新的策略
			for (Policy newPolicy : newPolicies)
			{
				// The new policies are read from _newPolicySet, so this method must run after the
				// worker has filled it.
				if (newPolicy.getType() == PolicyType.SPICE)
				{
					newSpicePolicy = (SpicePolicy) newPolicy;
				}
				else if (newPolicy.getType() == PolicyType.RDP)
				{
					newRdpPolicy = (RdpPolicy) newPolicy;
				}
				else if (newPolicy.getType() == PolicyType.SCHEDULE)
				{
					schedulePolicy = true;
				}
				/*
				 * 若需扩展在此添加
				 */
			}
			boolean isChange = false;
			// A SPICE policy appearing or disappearing counts as a change, with no version raised
			// because there is no pair to compare.
			if (oldSpicePolicy == null && newSpicePolicy != null)
			{
				isChange = true;
				policyChanagedType = 1;
			}
			else if (oldSpicePolicy != null && newSpicePolicy == null)
			{
				isChange = true;
				policyChanagedType = 1;
			}
			else if (oldSpicePolicy != null && newSpicePolicy != null)
			{

				/*
				 * 对比逻辑：
				 * （1）先比较enableAll和enableSsl，有变化就需要更新版本
				 * （2）enableAll和enableSsl不变，列表都为空或是非空，都需要比较每个元素的值，有变化就需要更新版本
				 * （3）以上未改变，则策略没变化，直接点确认，没有更新版本号，没有发送策略
				 */

				if (oldSpicePolicy.isEnableAll() != newSpicePolicy.isEnableAll() || oldSpicePolicy.isEnableSsl() != newSpicePolicy.isEnableSsl())
				{
					/*
					 * 两者的enableAll或enableSsl有变化
					 */
					isChange = true;
					policyChanagedType = 1;
					// The new policy's version is the old one plus one, for example 3 to 4,
					// whatever the panel returned.
					newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
				}
				else
				{
					// enableAll和enableSsl相同
					if (((oldSpicePolicy.getDevices() == null || oldSpicePolicy.getDevices().isEmpty())
							&& (newSpicePolicy.getDevices() != null && !newSpicePolicy.getDevices().isEmpty())))
					{
						/*
						 * 两者的devices，一个为null或是空，一个为非空
						 */
						isChange = true;
						// A null device list and an empty one are treated alike here, so null
						// against [] is no change.
						policyChanagedType = 1;
						newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
					}
					else if (oldSpicePolicy.getDevices() != null && !oldSpicePolicy.getDevices().isEmpty()
							&& (newSpicePolicy.getDevices() == null || newSpicePolicy.getDevices().isEmpty()))
					{
						/*
						 * 两者的devices，一个为非空，一个null或是空
						 */
						isChange = true;
						policyChanagedType = 1;
						newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
					}
					else if (oldSpicePolicy.getDevices() != null && !oldSpicePolicy.getDevices().isEmpty()
							&& newSpicePolicy.getDevices() != null && !newSpicePolicy.getDevices().isEmpty())
					{
						// 两者的devices都是非空列表
						if (oldSpicePolicy.getDevices().size() != newSpicePolicy.getDevices().size())
						{
							// 两者的列表中元素个数不同
							isChange = true;
							policyChanagedType = 1;
							newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
						}
						else
						{
							// 两者的列表中元素个数相同
							for (int k = 0; k < newSpicePolicy.getDevices().size(); k++)
							{
								// Devices are compared by position, so the same devices in a
								// different order count as changed.
								UsbDevice newDevice = newSpicePolicy.getDevices().get(k);
								// subList(k, k + 1) is a one-element view, so this inner loop runs
								// once, and break leaves it at the first differing field.
								for (UsbDevice oldDevice : oldSpicePolicy.getDevices().subList(k, k + 1))
								{
									// Per field, null against non-null, or "" against non-empty,
									// is a change, and so is unequal text. Two nulls mean no
									// change and the comparison moves on to the next field.
									if (newDevice.getUsbClassId() == null && oldDevice.getUsbClassId() == null)
									{
										isChange = false;
									}
									else if ((newDevice.getUsbClassId() == null && oldDevice.getUsbClassId() != null)
											|| (oldDevice.getUsbClassId() == null && newDevice.getUsbClassId() != null)
											|| (newDevice.getUsbClassId().isEmpty() && !oldDevice.getUsbClassId().isEmpty())
											|| (oldDevice.getUsbClassId().isEmpty() && !newDevice.getUsbClassId().isEmpty()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									else if (!newDevice.getUsbClassId().equals(oldDevice.getUsbClassId()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									if (newDevice.getUsbProduct() == null && oldDevice.getUsbProduct() == null)
									{
										isChange = false;
									}
									else if ((newDevice.getUsbProduct() == null && oldDevice.getUsbProduct() != null)
											|| (oldDevice.getUsbProduct() == null && newDevice.getUsbProduct() != null)
											|| (newDevice.getUsbProduct().isEmpty() && !oldDevice.getUsbProduct().isEmpty())
											|| (oldDevice.getUsbProduct().isEmpty() && !newDevice.getUsbProduct().isEmpty()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									else if (!newDevice.getUsbProduct().equals(oldDevice.getUsbProduct()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									if (newDevice.getUsbVendor() == null && oldDevice.getUsbVendor() == null)
									{
										isChange = false;
									}
									else if ((newDevice.getUsbVendor() == null && oldDevice.getUsbVendor() != null)
											|| (oldDevice.getUsbVendor() == null && newDevice.getUsbVendor() != null)
											|| (newDevice.getUsbVendor().isEmpty() && !oldDevice.getUsbVendor().isEmpty())
											|| (oldDevice.getUsbVendor().isEmpty() && !newDevice.getUsbVendor().isEmpty()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									else if (!newDevice.getUsbVendor().equals(oldDevice.getUsbVendor()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									if (newDevice.getUsbVersion() == null && oldDevice.getUsbVersion() == null)
									{
										isChange = false;
									}
									else if ((newDevice.getUsbVersion() == null && oldDevice.getUsbVersion() != null)
											|| (oldDevice.getUsbVersion() == null && newDevice.getUsbVersion() != null)
											|| (newDevice.getUsbVersion().isEmpty() && !oldDevice.getUsbVersion().isEmpty())
											|| (oldDevice.getUsbVersion().isEmpty() && !newDevice.getUsbVersion().isEmpty()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
									else if (!newDevice.getUsbVersion().equals(oldDevice.getUsbVersion()))
									{
										isChange = true;
										policyChanagedType = 1;
										newSpicePolicy.setVersion(oldSpicePolicy.getVersion() + 1);
										break;
									}
								}
								// The flag is true only when the inner loop broke on a difference,
								// so this stops at the first changed device.
								if (isChange)
								{
									break;
								}
							}
						}
					}
				}
			}
			// The RDP policy is checked whatever the SPICE result was, so both policies can have
			// their version raised in one save.
			if (oldRdpPolicy == null && newRdpPolicy != null)
			{
				policyChanagedType = 1;
			}
			else if (oldRdpPolicy != null && newRdpPolicy == null)
			{
				policyChanagedType = 1;
			}
			else if (oldRdpPolicy != null && newRdpPolicy != null)
			{
				// Only the printer, disk and clipboard flags are compared; any other RDP field
				// that changes does not affect the result.
				if (!(oldRdpPolicy.isEnablePrinter() == newRdpPolicy.isEnablePrinter() && oldRdpPolicy.isEnableDisk() == newRdpPolicy.isEnableDisk() && oldRdpPolicy
						.isEnableClipboard() == newRdpPolicy.isEnableClipboard()))
				{
					policyChanagedType = 1;
					newRdpPolicy.setVersion(oldRdpPolicy.getVersion() + 1);
				}
			}
			// The schedule panels change the loaded schedule policies in place, so an edit of one
			// cannot be told from the old set: with a new name and a schedule policy on either side,
			// the whole set is sent, as a zero-client set is, instead of the name alone.
			if (policyChanagedType == 0 && schedulePolicy && !_newPolicySet.getName().equals(_oldPolicySet.getName()))
			{
				policyChanagedType = 2;
			}
			/*
			 * 若需扩展在此添加
			 */
		}
		else if (_oldPolicySet.getType() == PolicySetType.ZERO_CLIENT)
		{
			// Zero-client sets are always sent in full with false; no field comparison is made for
			// them.
			policyChanagedType = 2;
			/*
			 * 若需扩展在此添加
			 */
		}
		return policyChanagedType;
	}

	/**
	 * Listeners should be registered before the user confirms, since done() reads the list once
	 * after the save.
	 */
	public void register(IPolicySetTableListener listener)
	{
		_listeners.add(listener);
	}

	/**
	 * remove drops one matching entry, so a listener registered twice needs two calls.
	 */
	public void deregister(IPolicySetTableListener listener)
	{
		_listeners.remove(listener);
	}


	//初始化一些组件
	private void initComponents()
	{

		// Builds the two-row center grid, with name and policy tabs, and the right-aligned button
		// bar. It runs before any data is known.
		pnlCenter = new JPanel();
		pnlPolicySetInfor = new JPanel();
		textPolicySetName = new JTextField();
		nameLabel = new JLabel();
		pnlPolicy = new JPanel();
		policiesTabbedPane = new JTabbedPane();
		pnlSouth = new JPanel();
		applayButton = new JButton();
		cancelButton = new JButton();

		// The window is disposed when closed rather than hidden, as with Cancel.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		pnlCenter.setLayout(new GridBagLayout());

		pnlPolicySetInfor.setLayout(new GridBagLayout());

		// The name field sits in column 1, spanning two cells and padded 150 pixels wider, beside
		// the label in column 0.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.ipadx = 150;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(textPolicySetName, gridBagConstraints);

		nameLabel.setText("Name:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(nameLabel, gridBagConstraints);

		// The info row has no vertical weight while the tab row has weighty 0.1, so extra height
		// goes to the policy tabs.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlCenter.add(pnlPolicySetInfor, gridBagConstraints);

		pnlPolicy.setLayout(new BorderLayout());
		pnlPolicy.add(policiesTabbedPane, BorderLayout.CENTER);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		pnlCenter.add(pnlPolicy, gridBagConstraints);

		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

		// These English texts are placeholders that initButton replaces from the bundle.
		applayButton.setText("Confirm");
		pnlSouth.add(applayButton);

		cancelButton.setText("Cancel");
		pnlSouth.add(cancelButton);

		getContentPane().add(pnlSouth, BorderLayout.SOUTH);

		pack();
	}

	/**
	 * Standalone preview of the layout: it uses Nimbus when installed and exits the JVM when the
	 * window closes.
	 */
	public static void main(String args[])
	{
		try
		{
			// A missing look and feel is only logged, and the default one stays in use.
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
			{
				if ("Nimbus".equals(info.getName()))
				{
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		}
		catch (ClassNotFoundException ex)
		{
			java.util.logging.Logger.getLogger(UpdatePolicySetDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		catch (InstantiationException ex)
		{
			java.util.logging.Logger.getLogger(UpdatePolicySetDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		catch (IllegalAccessException ex)
		{
			java.util.logging.Logger.getLogger(UpdatePolicySetDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		catch (javax.swing.UnsupportedLookAndFeelException ex)
		{
			java.util.logging.Logger.getLogger(UpdatePolicySetDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		java.awt.EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				// initialize is not called here, so the dialog shows only the empty layout from
				// initComponents.
				UpdatePolicySetDialog dialog = new UpdatePolicySetDialog(new javax.swing.JFrame());
				dialog.addWindowListener(new java.awt.event.WindowAdapter()
				{
					@Override
					public void windowClosing(java.awt.event.WindowEvent e)
					{
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * This button is turned on and off by the name field listener and dispatched by source
	 * identity in actionPerformed.
	 */
	private JButton applayButton;

	private JButton cancelButton;

	private JLabel nameLabel;

	private JPanel pnlCenter;

	private JPanel pnlPolicy;

	private JPanel pnlPolicySetInfor;

	private JPanel pnlSouth;

	private JTabbedPane policiesTabbedPane;

	private JTextField textPolicySetName;
	// End of variables declaration

}
