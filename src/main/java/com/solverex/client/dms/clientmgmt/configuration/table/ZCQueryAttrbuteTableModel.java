/*
 * Holds the name/value query attributes a user builds up, shown in a Swing table with two filled
 * columns and a blank third column. Rows are ZCQueryAttributeWrapper objects kept in data.
 * addAttribute refuses duplicates by equals, removeAttr drops a row by position, and getData turns
 * the rows into fresh QueryAttribute objects for a query.
 */
package com.solverex.client.dms.clientmgmt.configuration.table;

import com.solverex.client.dms.clientmgmt.configuration.wrapper.ZCAttributeNameWrapper;
import com.solverex.client.dms.clientmgmt.configuration.wrapper.ZCQueryAttributeWrapper;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZCQueryAttrbuteTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = 3708760694175792560L;

	public void setData(Collection<ZCQueryAttributeWrapper> newData)
	{
		if (newData == null)
			return;

		data.clear();
		data.addAll(newData);
		fireTableDataChanged();
	}

	public int getColumnCount()
	{
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column)
	{
		return _COLUMN_NAMES[column];
	}

	@SuppressWarnings("unchecked")
	public Class getColumnClass(int c)
	{
		return getValueAt(0, c).getClass();
	}

	public int getRowCount()
	{
		return data.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		ZCQueryAttributeWrapper virtualMachine = null;

		if (rowIndex < data.size())
		{
			virtualMachine = data.get(rowIndex);
		}

		if (virtualMachine == null)
		{
			return "";
		}

		QueryAttribute attr = virtualMachine.getAttr();
		
		switch (columnIndex)
		{
			case 0:
				return attr.getName();
			case 1:
				return attr.getValue();
			// The third header is empty, and this case fills its cells with "".
			default:
				return "";
		}
	}

	/**
	 * An equal wrapper already in the list makes this return false without firing an event. The
	 * check is a linear scan using the wrapper's equals.
	 */
	public boolean addAttribute(ZCQueryAttributeWrapper attr)
	{
		for (ZCQueryAttributeWrapper attrData : data)
		{
			if (attrData.equals(attr))
			{
				return false;
			}
		}

		data.add(attr);

		fireTableDataChanged();
		return true;
	}

	/**
	 * row is a position in data, and later rows shift up by one.
	 */
	public void removeAttr(int row)
	{
		data.remove(row);
		fireTableDataChanged();
	}

	/**
	 * Each row yields a new QueryAttribute made by ObjectWrapperFactory, so callers can change the
	 * result without touching the table's rows.
	 */
	public List<QueryAttribute> getData()
	{
		ArrayList<QueryAttribute> attrs = new ArrayList<QueryAttribute>();

		ObjectFactory objectFactory = new ObjectWrapperFactory();

		for (ZCQueryAttributeWrapper attrData : data)
		{
			QueryAttribute oldAttr = attrData.getAttr();
			QueryAttribute newAttr = objectFactory.createQueryAttribute();
			newAttr.setValue(oldAttr.getValue());
			// The name is passed through ZCAttributeNameWrapper.fromValue and back out with
			// value() before it is stored.
			newAttr.setName(ZCAttributeNameWrapper.fromValue(oldAttr.getName()).value());

			attrs.add(newAttr);
		}

		return attrs;
	}

	/**
	 * Returns the live list, so changes made through it fire no table event.
	 */
	public Collection<ZCQueryAttributeWrapper> getAllAttrs()
	{
		return data;
	}

	public Collection<ZCQueryAttributeWrapper> getAttrsByIndex(int[] indices)
	{
		Collection<ZCQueryAttributeWrapper> attrs = new ArrayList<ZCQueryAttributeWrapper>();
		for (int i = 0; i < indices.length; i++)
		{
			ZCQueryAttributeWrapper attr = data.get(indices[i]);
			attrs.add(attr);
		}
		return attrs;
	}

	private ArrayList<ZCQueryAttributeWrapper> data = new ArrayList<ZCQueryAttributeWrapper>();
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.VMQueryAttrbuteTableModelResources");

	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("ATTRIBUTE_NAME_COLUMN_NAME"),
			_RESOURCES.getString("VALUE_COLUMN_NAME"), "" };

}
