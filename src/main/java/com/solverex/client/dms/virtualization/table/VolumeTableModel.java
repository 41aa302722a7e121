/*
 * Backs a read-only Swing table of storage volumes showing name, formatted size and format. Rows
 * are held in a Vector, and a separate HashSet of row indexes tracks which rows count as checked.
 * The getVolumesSelected, getVolumesChecked, isChecked and hasVolumeChecked methods read those
 * indexes back into volumes. The remove methods drop a deleted row's index from that set before
 * firing a full data change. Updates match existing rows by volume name and copy only size and
 * format into them.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.dms.virtualization.management.VirtualStorageVolume;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VolumeTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 2313304699719319296L;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VolumeTableModelResources");
	private static final String[] _COLUMN_NAMES = new String[] {_RESOURCES.getString("VOLUMES_COLUMN_NAME"), _RESOURCES.getString("SIZE_COLUMN_NAME"), _RESOURCES.getString("FORMAT_COLUMN_NAME")};
	private Vector<VirtualStorageVolume> _data = new Vector<VirtualStorageVolume>();
	/**
	 * Holds row indexes, so an entry names a volume only while rows before it stay unchanged.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
	
	public void init() {
		_data.clear();
        fireTableDataChanged();
	}
	
	public void setData(Collection<VirtualStorageVolume> data) {
		if (_data == null) {
			return;
		}
		_data.clear();
		// A null collection throws NullPointerException from Vector.addAll.
		_data.addAll(data);
        fireTableDataChanged();
	}
	
	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return _data.size();
	}

	public Class<?> getColumnClass(int c) {
		// On an empty table getValueAt returns "", so every column then reports String.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(VirtualStorageVolume member) {
		return _data.indexOf(member);
	}
	
	public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }
	
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VirtualStorageVolume volume = null;

		if (rowIndex < _data.size()) {
			volume = _data.get(rowIndex);
		}
		
		// Covers both a row index past the end and a null element, which addNewVolume can append.
		if (volume == null) {
			return "";
		}

		switch (columnIndex) {
			case 0:
				if (volume.getName() != null) {
					return volume.getName();
				} else {
					return "";
				}
				
			case 1:
				return SwingUtils.getStorageSizeFormat(volume.getSize());
				
			case 2:
				if (volume.getFormat() != null) {
					return volume.getFormat().toString();
				} else {
					return "";
				}
				
		}

		return "";
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	public void addNewVolume(VirtualStorageVolume config) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Add volume " + (config == null? null : config.getName()));
		}
		
		int size = _data.size();
		// The new row goes at the old size, so the insert event covers exactly that one index.
		_data.add(config);
		fireTableRowsInserted(size, size);
	}
	
	public void updateVolume(VirtualStorageVolume config) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			VirtualStorageVolume child = _data.elementAt(i);
			
			// A match copies size and format into the existing row, keeping the row object the
			// same. With no name match nothing changes and no event fires. A row with a null name
			// throws NullPointerException.
			if (child.getName().equals(config.getName())) {
				child.setSize(config.getSize());
				child.setFormat(config.getFormat());
				fireTableRowsUpdated(i, i);
				return;
			}
		}
	}
	
	public void updateVolumes(ArrayList<VirtualStorageVolume> configs) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			VirtualStorageVolume child = _data.elementAt(i);
			// Each row takes the last config in the list with the same name; rows with no match
			// are left as they are.
			for (int j = configs.size() - 1; j >= 0; j--) {
				VirtualStorageVolume config = configs.get(j);
				if (child.getName().equals(config.getName())) {
					child.setSize(config.getSize());
					child.setFormat(config.getFormat());
					fireTableRowsUpdated(i, i);
					break;
				}
			}
		}
	}
	
	public void removeVolumes(int[] rows) 
	{
		// Works from the last entry back so each removal does not shift rows still to be removed,
		// given ascending input. For example, with rows {1,3}, row 3 is removed first, then row 1,
		// and both hit the intended volumes.
		for(int k = rows.length - 1; k >= 0; k--){
			int row = rows[k];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		
		fireTableDataChanged();
	}
	
	public void removeVolumes(Collection<VirtualStorageVolume> volumes) 
	{
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
		
		for (VirtualStorageVolume volume : volumes) {
			// Indexes are found before removeAll runs, because indexOf cannot find the volumes
			// once they are gone. A volume not in the table gives -1.
			int row = _data.indexOf(volume);
			rowIndicsDeleted.add(row);
		}
		
		for (int row : rowIndicsDeleted) {
			
			refreshAfterRowDeleted(row);
		}
 
		// Removes every element equal to one in the collection, duplicates included.
		_data.removeAll(volumes);

		fireTableDataChanged();
	}

	private void refreshAfterRowDeleted(int rowDeleted){
		if (_rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);
			Iterator<Integer> it = _rowsSelected.iterator();
			while (it.hasNext()) {
				Integer value = it.next();
				if (value > rowDeleted) {
					value--;
				}
			}
		}
	}
	
	public VirtualStorageVolume getVolumeByRowIndex(int rowIndex) 
	{
	    // Returns null past the end; a negative index throws from elementAt.
	    if(rowIndex >= _data.size())
		    return null;
		
	    Object obj = _data.elementAt(rowIndex);
		if (obj == null) {
			return null;
		}

		return (VirtualStorageVolume) obj;
	}
	
	
	public Collection<VirtualStorageVolume> getVolumesByIndex(int[] indices) {
		Collection<VirtualStorageVolume> volumes = new ArrayList<VirtualStorageVolume>();
		VirtualStorageVolume volume = null;
		for (int i = 0; i < indices.length; i++) {
			volume = _data.get(indices[i]);
			volumes.add(volume);
		}
		return volumes;
	}
	
	public Collection<VirtualStorageVolume> getVolumesSelected() 
	{
		ArrayList<VirtualStorageVolume> ports = new ArrayList<VirtualStorageVolume>();
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			VirtualStorageVolume config = this.getVolumeByRowIndex(row);
			// Null rows are skipped here, whereas getVolumesChecked adds them as they come.
			if (config != null) {
				ports.add(config);
			}
		}

		return ports;
	}

	
	public boolean hasVolumeChecked() {
		return _rowsSelected.size() > 0;
	}
	
	public boolean isChecked(String volumeName) {
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			VirtualStorageVolume volume = this.getVolumeByRowIndex(row);
			if (volumeName.equals(volume.getName())) {
				return true;
			}
		}

		return false;
	}
	
	public Collection<VirtualStorageVolume> getVolumesChecked() {
		ArrayList<VirtualStorageVolume> list = new ArrayList<VirtualStorageVolume>();
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			VirtualStorageVolume volume = this.getVolumeByRowIndex(row);
			list.add(volume);
		}
		
		return list;
	}
	
	
	private Log _LOG = LogFactory.getLog(VolumeTableModel.class);
}
