/*
 * Backs a Swing table of physical volumes. Each row shows a 1-based serial number, the LUN's
 * device node, the storage server's address and port, the LUN id and the size in GB. Every row
 * loaded by setData starts selected in a map of row indexes. setValueAt on column 0 adds rows to
 * that map or removes them, and getSelectedPvs and removeSelectedRows work from it. A row whose
 * volume, LUN or storage server is missing renders as empty in every column.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.dms.broker.jaxws.PhysicalVolume;
import com.solverex.common.dms.broker.jaxws.PhysicalVolumeMO;
import com.solverex.common.dms.broker.jaxws.StorageServer;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PvInfoTableModel extends AbstractTableModel
{

	/** 序列化ID */
	private static final long serialVersionUID = 1L;

	/**
	 * 设置待显示的数据列表
	 * @param newData	待显示的数据列表
	 */
	public void setData(Collection<PhysicalVolumeMO> newData)
	{
		if (_data == null)
		{
			return;
		}
		_data.clear();
		_rowsSelected.clear();
		// A null collection leaves the table empty but still fires the change event.
		if(newData!=null)
		{
			_data.addAll(newData);
			for(int i=0;i<newData.size();i++)
			{
				// Each row starts selected; two volumes give {0=0, 1=1}.
				_rowsSelected.put(i, i);
			}
		}
		fireTableDataChanged();
	}

	/*
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return _COLUMN_NAMES.length;
	}

	/*
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int column)
	{
		return _COLUMN_NAMES[column];
	}

	/*
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int c)
	{
		// Follows the runtime type of row 0's value, so column 0 reports Integer. With no rows,
		// getValueAt returns "" and every column reports String.
		return getValueAt(0, c).getClass();
	}

	/*
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{
		return _data.size();
	}

	/*
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		PhysicalVolumeMO pvMO = null;
		if (rowIndex < _data.size())
		{
			pvMO = _data.get(rowIndex);
		}
		if (pvMO == null)
		{
			return "";
		}

		// 如果物理卷为空，直接返回空字符串
		PhysicalVolume pv = pvMO.getPv();
		
		// 如果对应的LUN等为空，直接返回空字符串
		IscsiLun iscsiLun = pvMO.getIscsiLun();
		// The server is looked up only when the LUN exists, so a missing LUN does not throw here.
		StorageServer storageServer = (iscsiLun == null) ? null : iscsiLun.getStorageServer();
		if((pv == null) || (iscsiLun == null) || (storageServer == null))
		{
			return "";
		}

		// 获取信息并返回
		switch (columnIndex)
		{
			case 0:
			{
				// The serial number is the row position plus one, so the numbers shift after rows
				// are removed.
				return (rowIndex + 1);
			}
			case 1:
			{
				if (iscsiLun.getDevNode() == null)
				{
					return "";
				}
				return iscsiLun.getDevNode();
			}
			case 2:
			{
				if (storageServer.getIp() == null)
				{
					return "";
				}
				return storageServer.getIp();
			}
			case 3:
			{
				// Returned as whatever getPort yields, with no null check, unlike the text
				// columns.
				return storageServer.getPort();
			}
			case 4:
			{
				if(pv.getLunId() == null)
				{
					return "";
				}
				return pv.getLunId();
			}
			case 5:
			{
				// The conversion to GB is left to StorageUtil.
				return StorageUtil.transStorageSizeToGB(pv.getSize());
			}
		}
		// Columns past 5 render as the empty string.
		return "";
	}

	/**
	 * 
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// Column 0 values are cast to Boolean without a type check. True adds the row to the
		// selection and false removes it, even though this column displays the serial number.
		if (columnIndex == 0)
		{

			Boolean selected = (Boolean) aValue;

			if (selected.booleanValue())
			{
				// The cell of one previously selected row is repainted first. That row stays
				// selected, so the map can hold several rows.
				if (_rowsSelected.size() > 0)
				{
					int oldSelectedRow = _rowsSelected.keySet().iterator().next();
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}

				_rowsSelected.put(rowIndex, rowIndex);
			}
			else
			{
				_rowsSelected.remove(new Integer(rowIndex));
			}

			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else
		{
			// Writes to any other column go to AbstractTableModel, which ignores them.
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	/**
	 * 
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{

		// Only the first column accepts edits.
		if (columnIndex == 0)
		{
			return true;
		}
		return false;
	}

	/*
	 * 获得所有选定的物理卷的物理卷对象列表 (多选框选中的项)
	 */
	public List<PhysicalVolumeMO> getSelectedPvs()
	{

		ArrayList<PhysicalVolumeMO> list = new ArrayList<PhysicalVolumeMO>();

		// Volumes come out in HashMap key order, not display order.
		for (Integer row : _rowsSelected.keySet())
		{
			PhysicalVolumeMO pv = getPvByRowIndex(row);
			list.add(pv);
		}
		return list;
	}

	/*
	 * 删除所有选定的行
	 */
	public void removeSelectedRows()
	{
		// remove all selected rows...
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		// The selected indexes are passed to CommonUtil.remove with _data. The selection is
		// cleared afterwards because the remaining rows have shifted.
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	/*
	 * 返回当前索引对应的物理卷对象
	 */
	public PhysicalVolumeMO getPvByRowIndex(int index)
	{
		// Throws for an index out of range, unlike getValueAt.
		return _data.get(index);
	}

	/*
	 * 返回所有物理卷
	 */
	public List<PhysicalVolumeMO> getAllPvs()
	{
		// Returns the live list; changes made through it fire no table event.
		return _data;
	}

	/**
	 * 获取指定索引的那些物理卷对象
	 */
	public Collection<PhysicalVolumeMO> getPhysicalVolumeByIndex(int[] indices)
	{
		Collection<PhysicalVolumeMO> pvList = new ArrayList<PhysicalVolumeMO>();
		for (int i = 0; i < indices.length; i++)
		{
			PhysicalVolumeMO pv = _data.get(indices[i]);
			pvList.add(pv);
		}
		return pvList;
	}

 /*
  * 获得所有选中的行(多选框)
  */
	public HashMap<Integer, Integer> getRowsSelected()
	{
		// Returns the live selection map, not a copy.
		return _rowsSelected;
	}

	// //////////////////////////////////////////////////////////////////////
	// Instance Data Member
	// DMS数据列表
	private List<PhysicalVolumeMO> _data = new ArrayList<PhysicalVolumeMO>();
	// 已选中的行的集合
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

	// //////////////////////////////////////////////////////////////////////
	// Static Data Member
	// 资源文件
	private static final SolveRexResourceBundle _RESOURCES =  new SolveRexResourceBundle(
			"com.solverex.client.dms.storage.resources.PvInfoTableModelResources");
	
	// 设置各列的标题
	private static final String[] _COLUMN_NAMES = 
		{
			_RESOURCES.getString("Serial Number"),
			_RESOURCES.getString("Device Node Name"),
			_RESOURCES.getString("Object Address"),
			_RESOURCES.getString("Object Port"),
			_RESOURCES.getString("LUN Id"),
			_RESOURCES.getString("Device Size"),
		};
}
