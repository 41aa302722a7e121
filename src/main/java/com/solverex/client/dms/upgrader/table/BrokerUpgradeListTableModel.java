/*
 * Shows a list of connection brokers as a read-only Swing table with six columns: name, address,
 * version, broker status, upgrade status and failure reason. setData replaces the whole list.
 * Upgrade progress is written into the held broker objects, either on the event thread with a row
 * event or directly by matching id. Column headers come from a localized bundle.
 */
package com.solverex.client.dms.upgrader.table;

import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.ConnectionBrokerStatus;
import com.solverex.common.dms.upgrader.UpgradeFailureReason;
import com.solverex.common.dms.upgrader.UpgradeStatus;
import com.solverex.common.util.SolveRexResourceBundle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class BrokerUpgradeListTableModel extends AbstractTableModel {

	/**
	 * Default UID.
	 */
	private static final long serialVersionUID = -5577393608051739006L;
	/**
	 * These are the backing rows in display order, so a row index equals a list index.
	 * getAllConnectionBrokers returns this same list rather than a copy.
	 */
	private List<ConnectionBroker> _data = new ArrayList<>();
	private static final SolveRexResourceBundle _RESOURCES = 
			new SolveRexResourceBundle("com.solverex.client.dms.upgrader.resources.BrokerUpgradeStatusPanelResources");
	/**
	 * Header order must match the case numbers in getValueAt.
	 */
	private static final String [] _COLUMN_NAMES = {
			_RESOURCES.getString("BROKER_NAME"),
			_RESOURCES.getString("BROKER_IP"),
			_RESOURCES.getString("BROKER_CURRENT_VERSION"),
			_RESOURCES.getString("BROKER_STATUS"),
			_RESOURCES.getString("UPGRADE_STATUS"),
			_RESOURCES.getString("BROKER_UPGRADE_FAIL_REASON")
	};
	
	/**
	 * set the brokers to the table.
	 */
	public void setData(Collection<ConnectionBroker> newData) {
		// A null argument keeps the current rows but still fires a full-change event, so views
		// refresh anyway.
		if (newData != null) {
			_data.clear();
			_data.addAll(newData);
		}

		fireTableDataChanged();
	}
	
	/**
	 * set the value in the cell.
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}
	
	/**
	 * is the cell  editable.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	/**
	 * get the column name.
	 */
	@Override
	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}
	
	/**
	 * get the column class
	 */
	@Override
	public Class<?> getColumnClass(int c) {
		// The class is taken from the first row's value; with no rows, getValueAt returns an empty
		// string, so the column reports String.
		return getValueAt(0, c).getClass();
	}
	
	/**
	 * get the row count.
	 */
	@Override
	public int getRowCount() {
		return _data.size();
	}
	
	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}
	
	@Override
	public Object getValueAt(int rowIndex, 
			int columnIndex) {
		ConnectionBroker broker = null;
		// Rows at or past the end of the list yield an empty string instead of an exception.
		if(rowIndex < _data.size()) {
			broker = _data.get(rowIndex);
		}
		if(broker == null) {
			return "";
		}
		
		switch(columnIndex) {
		case 0:
			return broker.getDisplayName();
		case 1:
			return broker.getIp();
		case 2:
			// A missing version, upgrade status or failure reason is shown as an empty string
			// rather than null.
			return broker.getVersion() == null ?"" : broker.getVersion();
		case 3:
			return broker.getStatus();
		case 4:
			return broker.getUpgradeStatus() == null ? "" :  broker.getUpgradeStatus();
		case 5:
			return broker.getUpgradeFailureReason() == null ? "" : broker.getUpgradeFailureReason();
		default:
			return null;
		}
	}		 

	/**
	 * get all the brokers.
	 * @return
	 */
	 public List<ConnectionBroker> getAllConnectionBrokers() {
		 return this._data;
	 }
	
	
	/**
	 * when the upgrade status changed, we need change the brokers table.
	 * 
	 */
	public void changeBrokerUpgradeStatus(final ConnectionBroker broker,final UpgradeStatus status,
			final UpgradeFailureReason failureReason,final String version,
			final ConnectionBrokerStatus brokerStatus){
		try {
			// invokeAndWait runs the update on the Swing event thread and blocks the caller until
			// it finishes, so this must not be called from that thread. Failures are only printed.
			SwingUtilities.invokeAndWait(new Runnable(){
				@Override
				public void run() {
					// The row is found by list equality with the passed broker, and the list's own
					// instance is the one changed. Each null argument leaves its field as it is.
					int row = _data.indexOf(broker);
					ConnectionBroker broker = _data.get(row);
					if(status != null) {
						broker.setUpgradeStatus(status);
					}
					if(failureReason != null) {
						broker.setUpgradeFailureReason(failureReason);
					}
					if(version != null) {
						broker.setVersion(version);
					}
					if(brokerStatus != null) {
						broker.setStatus(brokerStatus);
					}
				
					fireTableRowsUpdated(row, row);
				}
			});
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		  
	}
	
	/**
	 * When the broker upgraded, we need update the status to the table.
	 * 
	 */
	
	public void updateSpiceBrokerUpdateStatus(ConnectionBroker broker) {
		  // This method matches by id and copies upgrade status, failure reason and version as
		  // given, including nulls, to every listed broker with that id.
		  if(_data.isEmpty()|| broker == null){
			 return;  
		  }
		  for(ConnectionBroker oldBroker:_data) {
			  if(oldBroker.getId().equals(broker.getId())) {
				  oldBroker.setUpgradeStatus(broker.getUpgradeStatus());
				  oldBroker.setUpgradeFailureReason(broker.getUpgradeFailureReason());
				  oldBroker.setVersion(broker.getVersion());
			  }
		  }
	}
}
