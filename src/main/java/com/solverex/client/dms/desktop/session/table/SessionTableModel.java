/*
 * Keeps the broker's sessions in a Vector and shows each as a row of eight columns, with headers
 * from the resource bundle. setData and init replace or empty the whole list, and removeSessions
 * drops rows. updateSessions swaps fresh copies of matching sessions in place, and every change
 * fires the matching table event so a JTable repaints. getValueAt turns session fields into
 * display text, and getSessionByRowIndex maps a row back to its Session.
 */
package com.solverex.client.dms.desktop.session.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.session.wrapper.SessionStateWrapper;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of the broker's sessions, one row per session in the order the broker gives them.
 * The first column's name is the "ID" text that SessionAdminPanel's find filters on.
 */
public class SessionTableModel extends AbstractTableModel {

	public void init() {
		_data.clear();

		fireTableDataChanged();
	}

	public void setData(Collection<Session> data) {
		_data.clear();
		_data.addAll(data);

		fireTableDataChanged();
	}

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return _data.size();
	}

	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	/**
	 * A row out of range gives an empty string rather than an exception, and the case order must
	 * match _COLUMN_NAMES.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Session session = getSessionByRowIndex(rowIndex);
		if (session == null) {
			return "";
		}

		switch (columnIndex) {
			case 0:
				return session.getUserId();
			case 1:
				return session.getPoolId();
			case 2:
				// A session with no desktop name shows its desktop ID instead.
				return session.getDesktopName() == null ? session.getDesktopId() : session.getDesktopName();
			case 3:
				return session.getDesktopIp();
			case 4:
				return session.getClientIp();
			case 5:
				return session.getDisplayProtocol() == null ? "" : session.getDisplayProtocol().value();
			case 6:
				return session.getStartTime() == null ? "" : _DATE_FORMAT.format(session.getStartTime());
			case 7:
				// The status is mapped by its value through SessionStateWrapper, so the cell shows
				// that wrapper's text, not the raw enum.
				return session.getStatus() == null ? "" : SessionStateWrapper.fromValue(session.getStatus().value()).toString();
			default:
				return "";
		}
	}

	/**
	 * Returns null for a negative row or one past the end, for example row 5 of a 5-row table.
	 */
	public Session getSessionByRowIndex(int rowIndex) {
		if (rowIndex < 0 || rowIndex >= _data.size()) {
			return null;
		}
		return _data.get(rowIndex);
	}

	public void removeSessions(List<Session> sessions) {
		_data.removeAll(sessions);

		fireTableDataChanged();
	}

	/**
	 * A session is matched by pool, desktop and user; a session not in the table is left out.
	 */
	public void updateSessions(ArrayList<Session> sessions) {
		// Each incoming session is checked against every row with no break, so every matching row
		// is replaced, each with its own row-updated event.
		for (Session session : sessions) {
			for (int i = 0; i < _data.size(); i++) {
				Session child = _data.get(i);
				if (same(child.getPoolId(), session.getPoolId()) && same(child.getDesktopId(), session.getDesktopId())
						&& same(child.getUserId(), session.getUserId())) {
					_data.set(i, session);
					fireTableRowsUpdated(i, i);
				}
			}
		}
	}

	/**
	 * Two nulls count as equal, so sessions with a null pool, desktop or user still match each
	 * other.
	 */
	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	private Vector<Session> _data = new Vector<Session>();

	private static final long serialVersionUID = 1L;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.session.resources.SessionTableModelResources");

	private static final SimpleDateFormat _DATE_FORMAT = SwingUtils.getDateFormat();

	/**
	 * Indexes 0 to 7 here line up with the cases of getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("ID_COLUMN_NAME"),
		_RESOURCES.getString("POOL_COLUMN_NAME"),
		_RESOURCES.getString("DESKTOP_COLUMN_NAME"),
		_RESOURCES.getString("DESKTOP_IP_COLUMN_NAME"),
		_RESOURCES.getString("CLIENT_IP_COLUMN_NAME"),
		_RESOURCES.getString("PROTOCOL_COLUMN_NAME"),
		_RESOURCES.getString("START_TIME_COLUMN_NAME"),
		_RESOURCES.getString("STATUS_COLUMN_NAME")
	};
}
