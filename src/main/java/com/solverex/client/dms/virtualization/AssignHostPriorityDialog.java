/*
 * Lets a user build an ordered list of host IPs that serve as start priorities, choose a start
 * host option, and hand the result to a callback. The dialog is built in the constructor, but it
 * only becomes usable after initialize() attaches listeners, loads the hosts into a combo box and
 * preloads earlier priorities into a list model. Every change to the list or the checkbox
 * recomputes whether the input differs from the old values, and OK is enabled only then. Two maps
 * translate between host IP and host id, because the list holds IPs while HostPriority holds ids.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXList;

public class AssignHostPriorityDialog extends QuasiModalDialog implements ActionListener
{
	private static final long serialVersionUID= -6023131668179693986L;

	/** Creates new form AssignHostPriorityDialog */
	public AssignHostPriorityDialog(Window parent, boolean modal)
	{
		// Only the widgets are built here; no listeners are attached and no data is loaded until
		// initialize() runs.
		super(parent, modal);
		initComponents();
	}

	/** initial all components of this dialog; when not editable, all components are disabled */
	public void initialize(List<Host> hosts, List<HostPriority> oldHostPriories, StartHostOption startHostOption, IHostPriorityAssignationListener hostPriorityAssignationListener, boolean editable)
			throws Exception
	{
		// These fields are assigned before any init step because listeners fired during initInfo()
		// read the old option and old priorities.
		_hosts= hosts;
		_oldHostPriories= oldHostPriories;
		_oldStartHostOption= startHostOption;
		_hostPriorityAssignationListener= hostPriorityAssignationListener;
		initTitle();
		initButton();
		initLabel();
		// The list, combo box and checkbox are set up, with their listeners, before initInfo()
		// runs, so preloading old priorities fires intervalAdded and enables the checkbox.
		initList();
		initComboBox();
		initCheckBox();

		initInfo();
		// Runs after the data is loaded, so OK starts enabled only when the derived option differs
		// from the old one. For example, an old option of NO with preloaded priorities derives
		// SELEST_PRIORITY and enables OK at once.
		setButtonsEnableState();
		if(!editable)
		{
			// Used for a read-only view; the close button is left active so the dialog can still
			// be dismissed.
			disableAllComponents();
		}
	}

	/** action performed on the buttons */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Dispatches by event source; only the close, OK, add and remove buttons are registered,
		// so help clicks never reach here.
		if(e.getSource() == _closeButton)
		{
			closeDialog();
		}
		else if(e.getSource() == _okButton)
		{
			okButtonSelected();
		}
		else if(e.getSource() == _addButton)
		{
			addButtonSelected();
		}
		else if(e.getSource() == _removeButton)
		{
			removeButtonSelected();
		}
	}

	private void disableAllComponents()
	{
		_hostComboBox.setEnabled(false);
		_hostWithPriorityList.setEnabled(false);
		_addButton.setEnabled(false);
		_removeButton.setEnabled(false);
		_okButton.setEnabled(false);
		_specifyHostOptionCheckBox.setEnabled(false);
	}

	private void removeButtonSelected()
	{
		// The view may be reordered by the auto-created row sorter, so the selected view row is
		// converted to its model index before removal. The resulting intervalRemoved event
		// refreshes OK and the checkbox.
		int modelIndex= ((JXList) _hostWithPriorityList).convertIndexToModel(_hostWithPriorityList.getSelectedIndex());
		_hostWithPriorityListModel.removeElementAt(modelIndex);
	}

	private void addButtonSelected()
	{
		// The placeholder entry can still enable the add button, so it is filtered out here rather
		// than in setAddHostButtonEnabled().
		if(((String)_hostComboBox.getSelectedItem()).equals(_RESOURCES.getString("HOST_COMBOBOX_DEFAULT_VALUE")))
		{
			return;
		}
		String hostIp= (String) _hostComboBox.getSelectedItem();
		// Skips an IP that is already listed, so each host appears at most once in the priority
		// order.
		if(!getNewHostIpsWithPriority().contains(hostIp))
		{
			_hostWithPriorityListModel.addElement(hostIp);
		}
	}

	private void okButtonSelected()
	{

		// The dialog is closed before the callback runs; the list model is still read afterwards
		// to build the result.
		closeDialog();

		if(_hostPriorityAssignationListener != null)
		{
			List<HostPriority> createdHostPrioritis= createHostPrioritis();
			// _newStartHostOption holds the value derived by the last isStartHostOptionModified()
			// call, which ran on every list or checkbox change. With no listener set, nothing is
			// reported.
			_hostPriorityAssignationListener.assignHostPriority(createdHostPrioritis, _newStartHostOption);
		}
	}

	/** initial the buttons, set the button enabled/visibility and images */
	private void initButton()
	{
		_closeButton.addActionListener(this);
		_okButton.addActionListener(this);
		_addButton.addActionListener(this);
		_removeButton.addActionListener(this);

		// OK, add and remove start disabled and are only enabled later by the list, combo and
		// selection listeners.
		_okButton.setEnabled(false);

		_addButton.setEnabled(false);
		_removeButton.setEnabled(false);

		_helpButton.setVisible(false);

		_addButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_BUTTON_ICON")));
		_removeButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_BUTTON_ICON")));
	}

	/** initial the title of the dialog */
	private void initTitle()
	{
		this.setTitle(_RESOURCES.getString("DIALOG_TITLE"));
	}

	/** initial the labels */
	private void initLabel()
	{
		_hostLabel.setText(_RESOURCES.getString("HOST_LABEL"));
		_assignHostPriorityLabel.setText(_RESOURCES.getString("ASSIGN_HOST_PRIORITY_LABEL"));
		_hostListLabel.setText(_RESOURCES.getString("HOST_LIST_LABEL"));
	}

	/** initial checkbox */
	private void initCheckBox()
	{
		_specifyHostOptionCheckBox.setText(_RESOURCES.getString("SPECIFY_HOST_OPTION_CHECKBOX_LABEL"));
		_specifyHostOptionCheckBox.addChangeListener(new HostChangeCheckBoxChangeListener());
		_specifyHostOptionCheckBox.setEnabled(false);
	}

	/** initial combox box */
	private void initComboBox() throws GenericException
	{
		// The placeholder is the first and selected entry, so no real host is chosen at first;
		// initInfo() appends the host IPs after it.
		_hostComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {_RESOURCES.getString("HOST_COMBOBOX_DEFAULT_VALUE")}));

		_hostComboBox.addItemListener(new HostChangeItemListener());
	}

	/** initial list */
	private void initList()
	{
		// The model order, not the sorted view order, is what createHostPrioritis() turns into
		// priority numbers.
		_hostWithPriorityListModel= new DefaultListModel();
		_hostWithPriorityList.setModel(_hostWithPriorityListModel);

		((JXList) _hostWithPriorityList).setAutoCreateRowSorter(true);

		// Selection changes drive only the remove button; data changes drive OK and the checkbox.
		_hostWithPriorityList.addListSelectionListener(new HostPriorityListSelectionListener());

		_hostWithPriorityListModel.addListDataListener(new HostPriorityListDataListener());
	}

	/** initial information */
	private void initInfo()
	{

		if(_hosts != null && !_hosts.isEmpty())
		{
			for(Host host : _hosts)
			{
				// Both maps are filled from the same hosts; a repeated IP or id overwrites the
				// earlier entry.
				_hostComboBox.addItem(host.getIp());
				_hostIpAndIdMap.put(host.getIp(), host.getId());
				_hostIdAndIpMap.put(host.getId(), host.getIp());
			}

			// Old priorities are loaded only when hosts exist, because their ids are turned back
			// into IPs through the id-to-IP map filled just above.
			if(_oldHostPriories != null && !_oldHostPriories.isEmpty())
			{
				for(HostPriority oldHostPriority : _oldHostPriories)
				{
					// Each addElement fires intervalAdded, which refreshes OK and enables the
					// checkbox.
					_hostWithPriorityListModel.addElement(_hostIdAndIpMap.get(oldHostPriority.getHostId()));
				}
			}
		}

		if(_oldStartHostOption == StartHostOption.SPECIFIED)
		{
			// Calling setSelected fires the checkbox change listener, which refreshes OK.
			_specifyHostOptionCheckBox.setSelected(true);
		}
		else
		{
			_specifyHostOptionCheckBox.setSelected(false);
		}
	}

	/** set the status of the buttons */
	private void setButtonsEnableState()
	{
		// OK is enabled exactly when the start option or the priority list differs from what
		// initialize() received.
		if(checkInputValue())
		{
			_okButton.setEnabled(true);
		}
		else
		{
			_okButton.setEnabled(false);
		}
	}

	/** check if the information has changed 
	 * 
	* @return true if the information changed, otherwise return false
	*/
	private boolean checkInputValue()
	{
		// isStartHostOptionModified() must stay the left operand: it always runs there and stores
		// _newStartHostOption, while a right operand would be skipped whenever the priorities had
		// changed.
		if(isStartHostOptionModified() || isHostPrioritiesModified())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/** check if the host priorities changed
	 * 
	* @return true if the host priorities changed, otherwise return false
	*/
	private boolean isHostPrioritiesModified()
	{
		List<String> newHostIps= getNewHostIpsWithPriority();
		List<String> oldHostIps= getOldHostIpsWithPriority();
		// The comparison is order-sensitive. For example, old [A, B] against new [B, A] has equal
		// sizes, but A differs from B at index 0, so it counts as modified.
		if(oldHostIps.size() != newHostIps.size())
		{
			return true;
		}
		else
		{
			for(int i= 0; i < oldHostIps.size(); i++ )
			{
				if(!oldHostIps.get(i).equals(newHostIps.get(i)))
				{
					return true;
				}
			}
			return false;
		}

	}

	/** check if the {@link StartHostOption} have changed
	 * 
	* @return true if changed, otherwise return false
	*/
	private boolean isStartHostOptionModified()
	{
		// Derives the option from the UI: checked gives SPECIFIED, unchecked with a non-empty list
		// gives SELEST_PRIORITY, and otherwise NO. The result is stored as a side effect for
		// okButtonSelected().
		if(_specifyHostOptionCheckBox.isSelected())
		{
			_newStartHostOption= StartHostOption.SPECIFIED;
		}
		else if(!_specifyHostOptionCheckBox.isSelected() && _hostWithPriorityList.getModel().getSize() != 0)
		{
			_newStartHostOption= StartHostOption.SELEST_PRIORITY;
		}
		else
		{
			_newStartHostOption= StartHostOption.NO;
		}
		// Enums are compared by identity. Before any old option is known, a null old value always
		// counts as changed.
		if(_newStartHostOption != _oldStartHostOption)
		{
			return true;
		}
		else
		{
			return false;
		}

	}

	/** create the host priorities in the order of the list model
	 * @return the created host priorities
	 */
	private List<HostPriority> createHostPrioritis()
	{
		List<HostPriority> hostPrios= new ArrayList<HostPriority>();
		for(int i= 0; i < _hostWithPriorityListModel.getSize(); i++ )
		{
			HostPriority hostPrio= new HostPriority();
			hostPrio.setHostId(_hostIpAndIdMap.get(_hostWithPriorityListModel.getElementAt(i)));
			hostPrio.setHostOrder(i);
			hostPrios.add(hostPrio);
		}

		return hostPrios;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">                          
	private void initComponents()
	{

		_buttonPanel= new javax.swing.JPanel();
		_closeButton= new com.solverex.client.common.beans.buttons.CloseButton();
		_helpButton= new com.solverex.client.common.beans.buttons.HelpButton();
		_okButton= new com.solverex.client.common.beans.buttons.OKButton();
		_infoPanel= new javax.swing.JPanel();
		_hostLabel= new javax.swing.JLabel();
		_assignHostPriorityLabel= new javax.swing.JLabel();
		_addButton= new javax.swing.JButton();
		_hostWithPriorityScrollPane= new javax.swing.JScrollPane();
		_hostWithPriorityList= new org.jdesktop.swingx.JXList();
		_removeButton= new javax.swing.JButton();
		_hostComboBox= new javax.swing.JComboBox();
		_specifyHostOptionCheckBox= new javax.swing.JCheckBox();
		_hostListLabel= new javax.swing.JLabel();

		// Title and label texts set here are replaced by the resource strings in initTitle() and
		// initLabel().
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Product Information");
		getContentPane().setLayout(new java.awt.GridBagLayout());

		_buttonPanel.setLayout(new java.awt.GridBagLayout());

		_closeButton.setMnemonic('C');
		// The button panel holds OK in column 0, with weightx 1 pushing it right, followed by
		// close and help. The panel sits in row 1 of the content pane, below the info panel.
		java.awt.GridBagConstraints gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 1;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 2;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 11, 11);
		_buttonPanel.add(_helpButton, gridBagConstraints);

		_okButton.setMnemonic('C');
		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.EAST;
		gridBagConstraints.weightx= 1.0;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 11, 11);
		_buttonPanel.add(_okButton, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 1;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		getContentPane().add(_buttonPanel, gridBagConstraints);

		// Info panel rows: title label 0, checkbox 1, host label with combo and add button 2, list
		// label 3, and list with remove button 4. Only the list row takes extra vertical space.
		_infoPanel.setPreferredSize(new java.awt.Dimension(480, 300));
		_infoPanel.setLayout(new java.awt.GridBagLayout());

		_hostLabel.setText("Host");
		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 0);
		_infoPanel.add(_hostLabel, gridBagConstraints);

		_assignHostPriorityLabel.setText("Assign Host Priority");
		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.gridwidth= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets= new java.awt.Insets(30, 11, 0, 11);
		_infoPanel.add(_assignHostPriorityLabel, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 2;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 11);
		_infoPanel.add(_addButton, gridBagConstraints);

		_hostWithPriorityScrollPane.setViewportView(_hostWithPriorityList);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 4;
		gridBagConstraints.gridwidth= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weighty= 1.0;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 11);
		_infoPanel.add(_hostWithPriorityScrollPane, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 2;
		gridBagConstraints.gridy= 4;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 11);
		_infoPanel.add(_removeButton, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 1;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.EAST;
		gridBagConstraints.weightx= 1.0;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 11);
		_infoPanel.add(_hostComboBox, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 1;
		gridBagConstraints.gridwidth= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 0);
		_infoPanel.add(_specifyHostOptionCheckBox, gridBagConstraints);

		_hostListLabel.setText("list");
		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 3;
		gridBagConstraints.gridwidth= 2;
		gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets= new java.awt.Insets(11, 11, 0, 0);
		_infoPanel.add(_hostListLabel, gridBagConstraints);

		gridBagConstraints= new java.awt.GridBagConstraints();
		gridBagConstraints.fill= java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx= 1.0;
		gridBagConstraints.weighty= 1.0;
		getContentPane().add(_infoPanel, gridBagConstraints);

		pack();
	}// </editor-fold>                        

	/** change listener for combo box */
	private class HostChangeItemListener implements ItemListener
	{
		/**
		 * Any combo selection change rechecks whether the chosen IP can be added.
		 */
		@Override
		public void itemStateChanged(ItemEvent e)
		{
			setAddHostButtonEnabled();
		}
	}

	/** listener for check box of specify option */
	private class HostChangeCheckBoxChangeListener implements ChangeListener
	{
		/**
		 * Fires on every checkbox state change, including programmatic setSelected calls from
		 * initInfo() and the data listener.
		 */
		@Override
		public void stateChanged(ChangeEvent e)
		{
			setButtonsEnableState();
		}
	}

	/** listener for data change of the priority list */
	private class HostPriorityListDataListener implements ListDataListener
	{

		/**
		 * Adding a host always makes the checkbox available, because the list is then non-empty.
		 */
		@Override
		public void intervalAdded(ListDataEvent e)
		{
			setButtonsEnableState();
			
			_specifyHostOptionCheckBox.setEnabled(true);
		}

		/**
		 * When the list becomes empty the checkbox is cleared and disabled, so SPECIFIED cannot be
		 * chosen without hosts. The clearing fires the change listener, which recomputes OK again.
		 */
		@Override
		public void intervalRemoved(ListDataEvent e)
		{
			setButtonsEnableState();
			if(_hostWithPriorityList.getModel().getSize() == 0)
			{
				_specifyHostOptionCheckBox.setSelected(false);
				_specifyHostOptionCheckBox.setEnabled(false);
			}
			else
			{
				_specifyHostOptionCheckBox.setEnabled(true);
			}
			
		}

		/**
		 * Mirrors intervalRemoved so that bulk model changes keep the checkbox consistent with
		 * list emptiness.
		 */
		@Override
		public void contentsChanged(ListDataEvent e)
		{
			setButtonsEnableState();
			if(_hostWithPriorityList.getModel().getSize() == 0)
			{
				_specifyHostOptionCheckBox.setSelected(false);
				_specifyHostOptionCheckBox.setEnabled(false);
			}
			else
			{
				_specifyHostOptionCheckBox.setEnabled(true);
			}
		}
	}

	/** listener for the priority list selection */
	private class HostPriorityListSelectionListener implements ListSelectionListener
	{
		/**
		 * Events marked as adjusting are skipped, so the remove button updates once per finished
		 * selection.
		 */
		@Override
		public void valueChanged(ListSelectionEvent e)
		{
			if(!e.getValueIsAdjusting())
			{
				setRemoveHostButtonEnabled();
			}
		}
	}

	/** set the enable status of the "Add" button */
	private void setAddHostButtonEnabled()
	{
		// Enables add whenever the selected IP is not already listed; the placeholder also passes
		// this check and is rejected later in addButtonSelected().
		if(!getHostsWithPriority().contains((String) _hostComboBox.getSelectedItem()))
		{
			_addButton.setEnabled(true);
		}
		else
		{
			_addButton.setEnabled(false);
		}
	}

	/** set the enable status of the "Remove Host" button */
	private void setRemoveHostButtonEnabled()
	{
		// getSelectedIndex() returns -1 when nothing is selected, which disables remove.
		if(_hostWithPriorityList.getSelectedIndex() >= 0)
		{
			_removeButton.setEnabled(true);
		}
		else
		{
			_removeButton.setEnabled(false);
		}
	}

	/** get host priority list from list model */
	private List<String> getHostsWithPriority()
	{
		// Copies the model into a new list; the casts assume the model holds only String IPs,
		// which is all the add and preload paths insert.
		Object[] hostWithPriorities= _hostWithPriorityListModel.toArray();
		ArrayList<String> hostPriorityList= new ArrayList<String>(hostWithPriorities.length);
		for(Object hostWithPriority : hostWithPriorities)
		{
			hostPriorityList.add((String) hostWithPriority);
		}
		return hostPriorityList;
	}

	/** get host ip list from list model */
	private List<String> getNewHostIpsWithPriority()
	{
		// Returns the IPs in model order, which isHostPrioritiesModified() compares index by index
		// with the old list.
		Object[] hostsWithPriority= _hostWithPriorityListModel.toArray();
		ArrayList<String> hostIpList= new ArrayList<String>(hostsWithPriority.length);
		for(Object hostWithPriority : hostsWithPriority)
		{
			hostIpList.add((String) hostWithPriority);
		}
		return hostIpList;
	}

	/** get old host ip list from the old host priorities */
	private List<String> getOldHostIpsWithPriority()
	{
		// Returns an empty list when there were no old priorities, so any listed host then counts
		// as a change. Ids are resolved through the map filled by initInfo().
		ArrayList<String> hostIpList= new ArrayList<String>();

		if(_oldHostPriories != null && !_oldHostPriories.isEmpty())
		{
			for(HostPriority hostWithPriority : _oldHostPriories)
			{
				hostIpList.add(_hostIdAndIpMap.get(hostWithPriority.getHostId()));
			}
		}
		return hostIpList;

	}

	// Variables declaration - do not modify                     
	private static final SolveRexResourceBundle _RESOURCES= new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.AssignHostPriorityDialogResources");
	
	/**
	 * Filled once in initInfo(); used in createHostPrioritis() to turn listed IPs back into host
	 * ids.
	 */
	private HashMap<String, String> _hostIpAndIdMap= new HashMap<String, String>();
	/**
	 * Used to show old priorities as IPs, both when preloading the list and when rebuilding the
	 * old IP list for comparison.
	 */
	private HashMap<String, String> _hostIdAndIpMap= new HashMap<String, String>();
	
	/**
	 * May be null, in which case OK only closes the dialog.
	 */
	private IHostPriorityAssignationListener _hostPriorityAssignationListener;
	private javax.swing.JButton _addButton;
	private javax.swing.JLabel _assignHostPriorityLabel;
	private javax.swing.JPanel _buttonPanel;
	private javax.swing.JButton _closeButton;
	private javax.swing.JButton _helpButton;
	private javax.swing.JComboBox _hostComboBox;
	private javax.swing.JLabel _hostLabel;
	private javax.swing.JLabel _hostListLabel;
	private javax.swing.JList _hostWithPriorityList;
	private javax.swing.JScrollPane _hostWithPriorityScrollPane;
	private javax.swing.JPanel _infoPanel;
	private javax.swing.JButton _okButton;
	private javax.swing.JButton _removeButton;
	private javax.swing.JCheckBox _specifyHostOptionCheckBox;
	
	/**
	 * Holds host IP strings in priority order, and every button and checkbox state is derived from
	 * its contents.
	 */
	private DefaultListModel _hostWithPriorityListModel;
	private StartHostOption _oldStartHostOption;
	/**
	 * Stays null until setButtonsEnableState() first runs in initialize(); after that it tracks
	 * the current UI state.
	 */
	private StartHostOption _newStartHostOption;
	private List<Host> _hosts;
	private List<HostPriority> _oldHostPriories;

	// End of variables declaration                   
}
