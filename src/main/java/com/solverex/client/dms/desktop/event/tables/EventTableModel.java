/*
 * Swing table model for a list of events, with three read-only columns: type description,
 * formatted time and message. The rows live in a Vector, and a row's index is its position there.
 * A separate set holds the indices of checked rows. Rows are replaced by setData or init, added by
 * addNewEvent, updated in place by id, and removed by index or by event. After every removal, the
 * checked indices are shifted so they still point at the same events. Each change fires a table
 * event so attached views redraw.
 */
package com.solverex.client.dms.desktop.event.tables;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.event.wrapper.EventTypeWrapper;
import com.solverex.client.dms.desktop.event.wrapper.EventWrapper;
import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class EventTableModel extends AbstractTableModel {
	/**
	 * Empties both the rows and the checked set, then fires a full data change.
	 */
	public void init() {
		_data.clear();
		_rowsSelected.clear();
		
		fireTableDataChanged();
	}

	/**
	 * Copies the given events in their iteration order. Checks are cleared because the old indices
	 * would point at different events.
	 */
	public void setData(Collection<Event> data) {
		if(_data == null) {
			return;
		}

		_data.clear();
		_rowsSelected.clear();
		_data.addAll(data);

		fireTableDataChanged();
	}

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return _data.size();
	}

	/**
	 * Takes the column's class from row 0. On an empty table getValueAt returns "", so every
	 * column still reports String.
	 */
	public Class<?> getColumnClass(int c) {
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(Event member) {
		return _data.indexOf(member);
	}

	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	/**
	 * Column 0 adds or drops the row in the checked set, and aValue must be a Boolean. Other
	 * columns go to AbstractTableModel, which stores nothing.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if( columnIndex==0 ) {
			boolean value = ((Boolean) aValue).booleanValue();

			if(value) {
				_rowsSelected.add(rowIndex);
			}
			else {
				_rowsSelected.remove(rowIndex);
			}

			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	/**
	 * A row past the end yields "". Column 0 picks the EventTypeWrapper constant by the event
	 * type's ordinal, so both enums must list their constants in the same order.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Event event = null;
		if(rowIndex<_data.size()) {
			event = _data.get(rowIndex);
		}

		if(event == null) {
			return "";
		}

		switch (columnIndex) {
			case 0:
				return EventTypeWrapper.fromValue(event.getType().ordinal()).toString();
			case 1:
				return String.valueOf(_DATE_FORMAT.format(event.getTime()));
			case 2:
				return event.getMessage();
			default:
				return "";
		}
	}

	/**
	 * Both branches return false, so the table cannot edit any cell.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if( columnIndex==0 ) {
			return false;
		}

		return false;
	}

	public void addNewEvent(Event config) {
		_data.add(config);
		fireTableDataChanged();
	}

	/**
	 * Searches from the last row back and copies the fields into the stored Event, so its row and
	 * identity stay the same. If no id matches, nothing changes.
	 */
	public void updateEvent(Event config) {
		int size = _data.size();
		for(int i=size-1; i>=0; i--) {
			Event child = _data.elementAt(i);
			if(child.getId()==config.getId()) {
				child.setMessage(config.getMessage());
				child.setModule(config.getModule());
				child.setType(config.getType());
				child.setTime(config.getTime());
				child.setDetail(config.getDetail());
				fireTableRowsUpdated(i, i);
				return;
			}
		}
	}

	/**
	 * Rows come in ascending order, as a table's selection gives them; they are removed from the
	 * highest down, so {1, 3} removes the original rows 1 and 3.
	 */
	public void removeEvents(int[] rows) {
		// Each row is removed and the checks shifted before the next row. For example, checks
		// {1,3,4} with rows {1,3}: removing 3 gives {1,3}, then removing 1 gives {2}.
		for(int k = rows.length - 1; k >= 0; k--) {
			int row = rows[k];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		fireTableDataChanged();
	}
	/**
	 * Every row is looked up before anything is removed. Sorting the rows highest first lets each
	 * shift leave lower rows alone. An event not in the table gives -1, which
	 * refreshAfterRowDeleted skips.
	 */
	public void removeEvents(Collection<Event> events) {
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>(); 
		
		for(Event event : events) {
			int row = _data.indexOf(event);
			rowIndicsDeleted.add(row);
		}
		Collections.sort(rowIndicsDeleted, Collections.reverseOrder());

		for(int row : rowIndicsDeleted) {
			refreshAfterRowDeleted(row);
		}

		_data.removeAll(events);
		fireTableDataChanged();
	}
	/**
	 * Drops the deleted index and decrements every higher one. The result goes into a new set
	 * because set elements cannot be changed while iterating. For example, {2,5} after deleting 3
	 * becomes {2,4}.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if(rowDeleted>=0) {
			_rowsSelected.remove(rowDeleted);

			HashSet<Integer> shifted = new HashSet<Integer>();
			Iterator<Integer> it = _rowsSelected.iterator();
			while(it.hasNext()) {
				Integer value = it.next();
				if(value.intValue()>rowDeleted) {
					value = value.intValue()-1;
				}
				shifted.add(value);
			}
			_rowsSelected.clear();
			_rowsSelected.addAll(shifted);
		}
	}

	/**
	 * Returns null for a row past the end. Object.clone copies only the wrapper, so the result is
	 * the same Event instance held in the model.
	 */
	public Event getEventByRowIndex(int rowIndex) {
		if(rowIndex>=_data.size()) {
			return null;
		}

		Object obj = _data.get(rowIndex);
		if(obj==null) {
			return null;
		}

		EventWrapper eventSource = new EventWrapper(_data.elementAt(rowIndex));

		return ((EventWrapper) eventSource.clone()).getEvent();
	}

	/**
	 * Results follow the order of indices, and an index out of range throws from Vector.get.
	 */
	public Collection<Event> getEventsByIndex(int[] indices) {
		Collection<Event> events = new ArrayList<Event>();
		for(int i=0; i<indices.length; i++) {
			Event event = _data.get(indices[i]);
			events.add(event);
		}

		return events;
	}
	
	/**
	 * Results follow HashSet iteration order, not row order.
	 */
	public Collection<Event> getEventsSelected() {
		ArrayList<Event> ports = new ArrayList<Event>();

		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()) {
			Integer row = it.next();
			EventWrapper config = new EventWrapper(getEventByRowIndex(row));
			if(config == null) {
				continue;
			}

			ports.add(((EventWrapper) config.clone()).getEvent());
		}

		return ports;
	}

	public boolean hasEventChecked() {
		return _rowsSelected.size()>0;
	}
	
	public boolean isChecked(String eventName) {
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()) {
			Integer row = it.next();
			Event event = getEventByRowIndex(row);
			if(eventName.equals(event.getId())) {
				return true;
			}
		}
		return false;
	}
	
	public Collection<Event> getEventsChecked() {
		ArrayList<Event> list = new ArrayList();
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()) {
			Integer row = it.next();
			EventWrapper event = new EventWrapper(getEventByRowIndex(row));
			list.add(((EventWrapper) event.clone()).getEvent());
		}
		
		return list;
	}

	/**
	 * Row storage; an event's position is its table row.
	 */
	private Vector<Event> _data = new Vector<Event>();

	/**
	 * Indices into _data of checked rows; they are kept aligned by refreshAfterRowDeleted.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	private static final long serialVersionUID = 7382050224757343032L;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.event.resources.EventTableModelResources");

	private static final SimpleDateFormat _DATE_FORMAT = SwingUtils.getDateFormat();

	/**
	 * Its length sets the column count, and its order must match the switch in getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("TYPE_COLUMN_NAME"),
		_RESOURCES.getString("TIME_COLUMN_NAME"),
		_RESOURCES.getString("MESSAGE_COLUMN_NAME")
	};
}
