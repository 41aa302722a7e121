/*
 * Holds the network rows of a Swing table, one Network per row, showing the bridge name and, when
 * setData asks for it, a MAC address column. setData replaces the rows and the column mode without
 * firing an event. addNetwork and deleteNetwork fire row events, and setValueAt writes straight
 * into the Network objects, which getData and getNetwork hand back to the caller.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.Network;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * @desc:		This is a multi-column data table model.
 * 			    Its main purpose is to display the network card information of the imported virtual model in the table.
 *  */
public class VMNetworkTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = 6744757519847350346L;

	/**
	 * Returns the live row list, not a copy.
	 */
	public List<Network> getData(){
		return this._datas;
	}
	
	/**
	 * Fires no event, even though the column count can change with the MAC flag.
	 */
	public void setData(List<Network> networks, boolean needShowMacAddress){
		this.needShowMacAddress = needShowMacAddress;
		_datas.clear();
		_datas.addAll(networks);
	}

	@Override
	public int getRowCount() {
		return _datas.size();
	}

	public void deleteNetwork(int selectedRow) {
		if(_datas != null && selectedRow < _datas.size()){
			_datas.remove(selectedRow);
		}
		// The rows-deleted event is fired for the given index even when nothing was removed.
		this.fireTableRowsDeleted(selectedRow, selectedRow);
	}

	public void addNetwork(Network network) {
		_datas.add(network);
		this.fireTableRowsInserted(_datas.size() - 1, _datas.size() - 1);
	}

	@Override
	public int getColumnCount() {
		if(needShowMacAddress){
			return _COLUMN_NAMES_WITH_MAC.length;
		}else{
			return _COLUMN_NAMES_WITHOUT_MAC.length;

		}
		
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		Network network = _datas.get(rowIndex);
		if(network == null) return;
		switch (columnIndex) {
		case 0: {
			network.setBridgeName(aValue.toString());;
			this.fireTableDataChanged();
			break;
		}
		case 1: {
			network.setNicMac(aValue.toString());;
			this.fireTableDataChanged();
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if(rowIndex >= _datas.size()){
			return false;
		}
		// In MAC mode, a row that already has a MAC is locked in every column; otherwise every
		// cell is editable.
		if(needShowMacAddress && _datas.get(rowIndex).getNicMac() != null ){
			return false;
		}else
		{
			return true;
		}
	}

	@Override
    public Class<?> getColumnClass(int columnIndex) {
		// Takes each column's type from row 0's value, falling back to the default when there are
		// no rows or the value is null.
		if(_datas.isEmpty()) return super.getColumnClass(columnIndex);
		try{
			return getValueAt(0, columnIndex).getClass();
		}catch(Exception ex){
			return super.getColumnClass(columnIndex);
		}
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		if(needShowMacAddress){
			return _COLUMN_NAMES_WITH_MAC[columnIndex];
		}else{
			return _COLUMN_NAMES_WITHOUT_MAC[columnIndex];
		}
	}
	
	public Network getNetwork(int selectedRow) {
		return _datas.get(selectedRow);
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return _datas.get(rowIndex).getBridgeName();
		case 1:
			return _datas.get(rowIndex).getNicMac();
		default:
			return "";
		}
	}
	
	public void fireChange(){
		this.fireTableDataChanged();
	}
	
	List<Network> _datas = new ArrayList<Network>();
	
	private boolean needShowMacAddress = false;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VMNetworkTableModelResources");
	
	private static final String[] _COLUMN_NAMES_WITHOUT_MAC = new String[] { 
		_RESOURCES.getString("BRIDGE_NAME"),
	};
	
	/**
	 * The second column label is fixed text, not a resource key.
	 */
	private static final String[] _COLUMN_NAMES_WITH_MAC = new String[] { 
		_RESOURCES.getString("BRIDGE_NAME"),
		"Mac地址"
	};
}
