/*
 * Backs a read-only Swing table of storages showing name, type, mount path, total and free size in
 * GB, and the normal and total host counts. Rows are loaded in bulk by setData or setStorages and
 * merged by addStorages. updateStorage keeps rows current one at a time by patching a row matched
 * by id or appending a new one, and deleteStorage removes rows. setData puts row indexes into a
 * selection map that getSelectedStorages and removeSelectedRows read. No cell is editable, so
 * within this class only setData and removeSelectedRows change that map.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 存储管理界面表格模型
 */
public class StorageManageTableModel extends AbstractTableModel
{

	/** 序列化ID */
	private static final long serialVersionUID = 1L;

	/**
	 * 设置待显示的数据列表
	 * 
	 * @param newData
	 *            待显示的数据列表
	 */
	public void setData(Collection<StorageMO> newData)
	{
		if (_data == null)
		{
			return;
		}
		_data.clear();
		_data.addAll(newData);
		// Each loaded row index is added to the selection map; three storages give keys 0, 1 and
		// 2.
		for (int i = 0; i < newData.size(); i++)
		{
			_rowsSelected.put(i, i);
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

		// Follows the runtime type of row 0's value. With no rows, getValueAt returns "" and every
		// column reports String.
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
		StorageMO storageMO = null;
		if (rowIndex < _data.size())
		{
			storageMO = _data.get(rowIndex);
		}
		if (storageMO == null)
		{
			return "";
		}

		Storage storage = storageMO.getStorage();
		if (storage == null)
		{
			return "";
		}

		switch (columnIndex)
		{
		case 0:
		{
			// The display name is preferred; if it is null the plain name is used, and if both are
			// null the cell is empty.
			if (storage.getDisplayName() == null)
			{
				if (storage.getName() == null)
				{
					return "";
				}
				return storage.getName();
			}
			return storage.getDisplayName();
		}
		case 1:
		{
			// Only GFS shows the enum value itself; every other type shows the localized DIRECTORY
			// text.
			if (storage.getStorageType() == StorageType.GFS)
			{
				return storage.getStorageType();
			}
			else
			{
				return _RESOURCES.getString("DIRECTORY");
			}
		}
		case 2:
		{
			if (storage.getMountPath() == null)
			{
				return "";
			}
			return storage.getMountPath();
		}
		case 3:
		{
			// Sizes are converted to GB by StorageUtil.
			return StorageUtil.transStorageSizeToGB(storage.getTotalSize());
		}
		case 4:
		{
			return StorageUtil.transStorageSizeToGB(storage.getFreeSize());
		}
		case 5:
		{
			return storageMO.getNormalHostNum();
		}
		case 6:
		{
			return storageMO.getHostTotalNum();
		}
		}
		return "";
	}

	/**
	 * 
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// Only delegates. Because isCellEditable always returns false, JTable editing never
		// reaches this method.
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	/*
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Every cell is read-only.
		return false;
	}

	/*
	 * 获得所有选定的存储对象列表 (多选框选中的项)
	 */
	public List<StorageMO> getSelectedStorages()
	{

		ArrayList<StorageMO> list = new ArrayList<StorageMO>();

		// Storages come out in HashMap key order, not display order.
		for (Integer row : _rowsSelected.keySet())
		{
			StorageMO storageMO = getStorageByRowIndex(row);
			list.add(storageMO);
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

	/**
	 * Description:将传进来的 <Storage> 列表设置到内存数据容器<br>
	 */
	public void setStorages(List<StorageMO> storageMOs)
	{
		// A null list is ignored. The selection map is not touched on any path.
		if (storageMOs == null)
		{
			return;
		}

		_data.clear();
		_data.addAll(storageMOs);

		fireTableDataChanged();
	}

	/**
	 * Description:往内存中插入新的的 <Storage> <br>
	 */
	public void addStorages(Collection<StorageMO> storageMOs)
	{
		if (storageMOs != null)
		{
			// Modifies the caller's collection: entries equal to rows already present are dropped,
			// then the rest are appended.
			storageMOs.removeAll(_data);
			_data.addAll(storageMOs);
			fireTableDataChanged();
		}
	}

	/**
	 * 往内存中插入一条新的Storage
	 */
	public void addStorage(StorageMO newStorageMO)
	{

		// The size before the add is the new row's index; with 4 rows the insert event covers row
		// 4 only.
		int size = _data.size();

		_data.add(newStorageMO);

		fireTableRowsInserted(size, size);
	}

	/**
	 * 在内存中更新Storage对象
	 */
	public void updateStorage(StorageMO newStorageMO)
	{
		Storage newStorage = newStorageMO.getStorage();
		// The new storage's id is compared with each existing StorageMO's getId.
		long newStorageId = newStorage.getId();

		// 已经存在，即为更新操作
		for (int i = _data.size() - 1; i >= 0; i--)
		{
			// The scan runs from the last row backwards, so if ids repeat, the last matching row
			// is the one patched.
			StorageMO oldStorageMO = _data.get(i);
			Storage oldStorage = oldStorageMO.getStorage();

			if (newStorageId == oldStorageMO.getId())
			{
				// 更新Storage的属性
				oldStorage.setDescription(newStorage.getDescription());
				// Only description, used size, total size, free size and the two host counts are
				// copied. All other fields keep their old values.
				oldStorage.setUsedSize(newStorage.getUsedSize());
				oldStorage.setTotalSize(newStorage.getTotalSize());
				oldStorage.setFreeSize(newStorage.getFreeSize());

				// 更新StorageMO对象 --正常主机数与总主机数
				oldStorageMO.setNormalHostNum(newStorageMO.getNormalHostNum());
				oldStorageMO.setHostTotalNum(newStorageMO.getHostTotalNum());

				// 更新内存，Update
				fireTableRowsUpdated(i, i);
				// Only the matched row is repainted, and the early return skips the append below.
				return;
			}
		}

		// No row has this id, so the storage is treated as new and appended with its own insert
		// event.
		addStorage(newStorageMO);
	}

	/**
	 * 在内存中删除Storage对象
	 */
	public void deleteStorage(long storageId)
	{
		for (StorageMO oldStorage : _data)
		{
			if (storageId == oldStorage.getId())
			{
				// Only the first storage with this id is removed. Breaking right after the removal
				// keeps the for-each loop from continuing over a list it has just changed.
				_data.remove(oldStorage);
				break;
			}
		}

		// Fires even when no storage matched.
		fireTableDataChanged();
	}

	/*
	 * 返回当前索引对应的存储对象
	 */
	public StorageMO getStorageByRowIndex(int index)
	{
		return _data.get(index);
	}

	/*
	 * 返回所有存储
	 */
	public List<StorageMO> getAllStorages()
	{
		// Returns the live list; changes made through it fire no table event.
		return _data;
	}

	/**
	 * 获取指定索引的那些存储对象
	 */
	public Collection<StorageMO> getStoragesByIndex(int[] indices)
	{
		Collection<StorageMO> storages = new ArrayList<StorageMO>();
		for (int i = 0; i < indices.length; i++)
		{
			// Throws for an index out of range.
			StorageMO storage = _data.get(indices[i]);
			storages.add(storage);
		}
		return storages;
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
	// //////////////////////////////////////////////////////////////////////
	private List<StorageMO> _data = new ArrayList<StorageMO>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

	// //////////////////////////////////////////////////////////////////////
	// Static Data Member
	// //////////////////////////////////////////////////////////////////////
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.storage.resources.StorageManageTableModelResources");
	// set column headers
	private static final String[] _COLUMN_NAMES =
	{ 
		_RESOURCES.getString("Name"),
		_RESOURCES.getString("Storage Type"),
		_RESOURCES.getString("Storage Mount Directory"), 
		_RESOURCES.getString("Total Size(GB)"),
		_RESOURCES.getString("Free Size(GB)"),
		_RESOURCES.getString("Normal Host Number"),
		_RESOURCES.getString("Host Total Number") 
	};
}
