/*
 * Backs a Swing table of virtual machine images, with columns for path, image type, measured used
 * space, allocated size and owning VM. setData loads the images and marks every row as selected.
 * Column 0 is the only editable column, and it toggles membership in a map of selected row
 * indexes; getSelectedVmImages and removeSelectedRows act on that map. The used-space column is
 * fetched from the remote template service on every getValueAt call, using the cluster id stored
 * by setData. If that call fails, the error is logged and the cell shows 0.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.log.Log;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class NeedMoveImageListTableModel extends AbstractTableModel
{

  private static final long serialVersionUID = -3938961021544595519L;
  /**
   * Set only once: later setData calls that pass another cluster id leave the first value in
   * place.
   */
  private String _clusterId; 
  
  public void setData(Collection<VirtualMachineImageMO> newData, String clusterId)
  {
    if(_clusterId == null){
      _clusterId = clusterId;
    }
    if (_data == null)
    {
      return;
    }
    _data.clear();
    _rowsSelected.clear();
    _data.addAll(newData);
    // Every loaded row starts selected, with key and value both equal to the row index; three
    // images give {0=0, 1=1, 2=2}.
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
 

  public Class<?> getColumnClass(int c)
  {

    // The class is taken from the runtime type of row 0's value, so columns 2 and 3 report Float
    // and the others String. With no rows, getValueAt returns "" and every column reports String.
    // Asking for column 2 triggers the remote size call.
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

    VirtualMachineImageMO vmImageMO = null;
    // An out-of-range row, a null entry or an entry with no image renders as the empty string
    // instead of throwing.
    if (rowIndex < _data.size())
    {
      vmImageMO = _data.get(rowIndex);
    }
    if (vmImageMO == null)
    {
      return "";
    }
    VirtualMachineImage  vmImage=vmImageMO.getVmImage();
    if(vmImage==null){
        return "";
    }

    switch (columnIndex)
    {
      case 0:
      {
        if (vmImage.getPath() == null)
        {
          return "";
        }
        return vmImage.getPath();
      }
      case 1:
      {
         // Only RAW images get the fixed-size label; every other type gets the self-growing label.
         if (vmImage.getType() == ImageType.RAW)
        {
          return _RESOURCES.getString("FIXED_SIZE");
        }
        else
        {
          return _RESOURCES.getString("INCREASE_BY_SELF");
        }
      }
      case 2:
      {
    	  float size = 0;
    	  try {
				// This remote call runs each time the cell is read. The result is divided by 1024
				// twice in float, so 3145728 becomes 3.0.
				long realSize = service.caculateDirUsedCapacity(_clusterId, null, vmImage.getPath());
		    	size = (float)realSize/1024.0F/1024.0F;
			} catch (GenericException e) {
				// On a service failure the error is logged and size keeps its initial 0, so the
				// cell shows 0.0.
				_log.error(e);
			}
        return size;
      }
      case 3:
      {
        // Boxed as Float, like column 2.
        return (float)vmImage.getSize();
      }
      case 4:
      {
        if (vmImageMO.getVmName() == null)
        {
          return "";
        }
        return vmImageMO.getVmName();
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

    // A true Boolean adds the row to the selection map and false removes it. Any other column or
    // value type goes to AbstractTableModel, which ignores it.
    if (columnIndex == 0 && aValue instanceof Boolean)
    {

      Boolean selected = (Boolean) aValue;

      if (selected.booleanValue())
      {
        // Before the new row is added, the cell of one already selected row (the first in map
        // iteration order) is repainted. That row stays selected, so several rows can be selected
        // at once.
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
      super.setValueAt(aValue, rowIndex, columnIndex);
    }
  }

  /*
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

  public List<VirtualMachineImageMO> getSelectedVmImages()
  {

    ArrayList<VirtualMachineImageMO> list = new ArrayList<VirtualMachineImageMO>();

    // Rows come out in HashMap key order, not display order.
    for (Integer row : _rowsSelected.keySet())
    {
      VirtualMachineImageMO vmImageMO = getvmImageByRowIndex(row);
      list.add(vmImageMO);
    }
    return list;
  }

  public void removeSelectedRows()
  {

    // remove all selected rows...
    Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);

    // All selected indexes are passed together with _data to CommonUtil.remove. The selection is
    // cleared afterwards because the remaining rows no longer sit at their old indexes.
    CommonUtil.remove(_data, rows);

    _rowsSelected.clear();

    fireTableDataChanged();
  }

  /*
   * @return: 返回当前索引对应的<VM Image>
   */
  public VirtualMachineImageMO getvmImageByRowIndex(int index)
  {
    // Unlike getValueAt, this throws for an index out of range.
    return _data.get(index);
  }

 
  /*
   * @return: 返回_data
   */
  public List<VirtualMachineImageMO> getAllVmImages()
  {
    // Returns the live backing list, so changes made by a caller alter the table without firing
    // any change event.
    return _data;
  }

  public Collection<VirtualMachineImageMO> getVmImagesByIndex(int[] indices)
  {
    Collection<VirtualMachineImageMO> vmImageMOs = new ArrayList<VirtualMachineImageMO>();
    for (int i = 0; i < indices.length; i++)
    {
      VirtualMachineImageMO vmImageMO = _data.get(indices[i]);
      vmImageMOs.add(vmImageMO);
    }
    return vmImageMOs;
  }

  public HashMap<Integer, Integer> getRowsSelected()
  {
    // Returns the live selection map; edits made through it bypass the change events.
    return _rowsSelected;
  }

 

  // //////////////////////////////////////////////////////////////////////
  // Instance Data Member
  // //////////////////////////////////////////////////////////////////////

  private List<VirtualMachineImageMO> _data = new ArrayList<VirtualMachineImageMO>();
  /**
   * Key and value are both the row index; only the keys are read in this class.
   */
  private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

  // dms-service
  private static ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
  // //////////////////////////////////////////////////////////////////////
  // Static Data Member
  // //////////////////////////////////////////////////////////////////////
  private static final SolveRexResourceBundle _RESOURCES =
      new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.VmImageListTableModelResources");
  // set column headers
  private static final String[] _COLUMN_NAMES =
      { 
	  	_RESOURCES.getString("IMAGE_NAME"),
        _RESOURCES.getString("IMAGE_TYPE"),
        _RESOURCES.getString("IAMGE_REAL_SIZE"),
        _RESOURCES.getString("IAMGE_ALLOCATION_SIZE"),
        _RESOURCES.getString("IAMGE_BELONGS_VM")
        };
  
  /**
   * Receives the remote-service errors raised while the used-size column is computed.
   */
  private static final Log _log = new Log(NeedMoveImageListTableModel.class);
}
