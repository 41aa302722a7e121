/*
 * Presents template services as a read-only Swing table of seven columns: name, address, cluster,
 * version, service status, upgrade status and failure reason. setData swaps in a new list.
 * changeTemplateServiceUpgradeStatus writes progress into the listed object on the event thread
 * and repaints its row. A missing version, status, upgrade status or failure reason shows as an
 * empty string, while the cluster id is shown as returned.
 */
package com.solverex.client.dms.upgrader.table;

import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.dms.upgrader.UpgradeFailureReason;
import com.solverex.common.dms.upgrader.UpgradeStatus;
import com.solverex.common.util.SolveRexResourceBundle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class TemplateServerUpgradeListTableModel extends AbstractTableModel {

	/**
	 * Default UID.
	 */
	private static final long serialVersionUID = -598468093733340045L;
	/**
	 * These are the rows in display order. getAllTemplateServices exposes this very list, so
	 * changes made through it show up here.
	 */
	private List<TemplateService> _data = new ArrayList<>(); 
	private static final SolveRexResourceBundle _RESOURCES = 
				new SolveRexResourceBundle("com.solverex.client.dms.upgrader.resources.TemplateUpgradeStatusPanelResources");
	
	/**
	 * Header order must match the case numbers in getValueAt, where index 2 is the cluster column.
	 */
	private static final String [] _COLUMN_NAMES = {
			_RESOURCES.getString("TEMPLATE_SERVICE_NAME"),
			_RESOURCES.getString("TEMPLATE_SERVICE_IP"),
			_RESOURCES.getString("TEMPLATE_SERVICE_CLUSTER"),
			_RESOURCES.getString("TEMPLATE_SERVICE_CURRENT_VERSION"),
			_RESOURCES.getString("TEMPLATE_SERVICE_STATUS"),
			_RESOURCES.getString("UPGRADE_STATUS"),
			_RESOURCES.getString("UPGRADE_FAIL_REASON")
	};
	
	/**
	 * set the templateService table data.
	 */
	public void setData(Collection<TemplateService> newData) {
		// Null input keeps the old rows, but the full-change event is fired regardless.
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
	 * is the cell is editable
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
	
	@Override
	public Class<?> getColumnClass(int c) {
		// The class is derived from row 0; on an empty table that row reads as an empty string, so
		// each column reports String.
		return getValueAt(0, c).getClass();
	}
	
	/**
	 * get the row count.
	 */
	@Override
	public int getRowCount() {
		return _data.size();
	}
	
	/**
	 * get the column count.
	 */
	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}
	
	/**
	 * get the value in the cell.
	 */
	@Override
	public Object getValueAt(int rowIndex, 
			int columnIndex) {
		TemplateService templateService = null;
		// A row index at or beyond the list size gives an empty string.
		if(rowIndex < _data.size()) {
			templateService = _data.get(rowIndex);
		}
		if(templateService == null) {
			return "";
		}
		
		// For example, column 3 of a service with no version yields the empty string, not null.
		switch(columnIndex) {
		case 0:
			return templateService.getDisplayName();
		case 1:
			return templateService.getIp();
		case 2:
			return templateService.getClusterId();
		case 3:
			return templateService.getVersion() == null ? "" : templateService.getVersion();
		case 4:
			return templateService.getStatus() == null ? "" : templateService.getStatus();
		case 5:
			return templateService.getUpgradeStatus() == null ? "" : templateService.getUpgradeStatus();
		case 6:
			return templateService.getUpgradeFailureReason() == null ?
					"" : templateService.getUpgradeFailureReason();
		default:
			return null;
		}
	}
	
	
	/**
	 * get the all the templateService in the table
	 * @return
	 */
    public List<TemplateService> getAllTemplateServices() {
		return _data;
	}  
   
    /**
     * when the upgrade status changed ,we need update the table.
     * 
     * @param templateService 
     * @param status
     * @param failureReason
     * @param version
     * @param templateServiceState
     */
   public void changeTemplateServiceUpgradeStatus( final TemplateService templateService, 
			final UpgradeStatus status,final UpgradeFailureReason failureReason, final String version, 
			final TemplateServiceState templateServiceState) {
	  
	   try {
			// This blocks the calling thread until the Runnable has run on the Swing event thread,
			// so it cannot be called from that thread. Exceptions from either side are printed and
			// then dropped.
			SwingUtilities.invokeAndWait(new Runnable(){
				@Override
				public void run() {
					// The stored instance equal to the argument is located and edited in place. A
					// null argument means that field is left as it is.
					int row = _data.indexOf(templateService);
					TemplateService templateService = _data.get(row);
					if(status != null) {
						templateService.setUpgradeStatus(status);
					}
					if(failureReason != null) {
						templateService.setUpgradeFailureReason(failureReason);
					}
					if(version != null) {
						templateService.setVersion(version);
					}
					if(templateServiceState != null) {
						templateService.setStatus(templateServiceState);
					}
					// Notifies listeners for that single row only.
					fireTableRowsUpdated(row, row);
				}
			});
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}  
	  
   } 
       
  
}
