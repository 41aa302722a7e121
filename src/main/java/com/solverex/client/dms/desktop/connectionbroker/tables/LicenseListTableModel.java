/*
 * Backs a read-only Swing table of License objects, turning each into display values: a type
 * label, identifier, issue date, VM count, client allowance, application-code count, validity,
 * failure reason, start date and days left. Validity, failure reason and days left are computed
 * against System.currentTimeMillis() when a cell is read, so the same row can change on later
 * repaints. A start and end both equal to zero counts throughout as an unbounded licence. Titles
 * come from a resource bundle, with two fixed literal titles among them.
 */
package com.solverex.client.dms.desktop.connectionbroker.tables;

import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.util.SolveRexResourceBundle;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LicenseListTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1;

	public void setLicenses(Collection<License> licenses) {
		// A null collection is ignored and no event is fired.
		if (licenses == null) {
			return;
		}

		_data.clear();
		_data.addAll(licenses);
		fireTableDataChanged();
	}

	public void addLicense(License license) {
		_data.add(license);
		fireTableDataChanged();
	}

	public void removeLicense(License license) {
		// List.remove drops only the first entry equal to the argument.
		_data.remove(license);
		fireTableDataChanged();
	}

	public License getSourceByRowIndex(int rowIndex) {
		// Indices at or past the end, and null entries, give null; a negative index still throws
		// from List.get.
		if (rowIndex >= _data.size()) {
			return null;
		}

		Object obj = _data.get(rowIndex);
		if (obj == null) {
			return null;
		}

		License license = (License) obj;

		return license;
	}

	@Override
	public int getRowCount() {
		return _data.size();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		License license = null;
		if (rowIndex < _data.size()) {
			license = _data.get(rowIndex);
		}

		if (license == null) {
			return "";
		}
		switch (columnIndex) {
		case 0: {
			// Maps the type to one of three fixed labels: "install", "activated", or anything
			// else; a null type throws from equals.
			if ((license).getType().equals("install")) {
				return "安装版";
			} else if ((license).getType().equals("activated")) {
				return "正式版";
			} else {
				return "试用版";
			}
		}
		case 1:
			return (license).getIdentifier();
		case 2:
			return (license).getIssuedDate();
		case 3:
			return (license).getRunningVmNumber();
		case 4: {
			if ((license).getType().equals("install")) {
				return _RESOURCES.getString("NO_LIMIT");
			}
			int zeroClients = 0;
			// A zero client count shows the total of soft, hard and PC clients instead: 2, 3 and 1
			// give "6"; that total is returned as a String, while a nonzero count is returned as
			// the raw value.
			if ((license).getZeroClientNumber() == 0) {
				int softClients = (license).getSoftClientNumber();
				int hardClients = (license).getHardClientNumber();
				int pcClients = (license).getPcClientNumber();
				zeroClients = softClients + hardClients + pcClients;
				return String.valueOf(zeroClients);
			}
			return (license).getZeroClientNumber();
		}
		case 5: {
			// Counts application codes only for non-install licences that have at least one; every
			// other case shows the no-limit text.
			if ((license).getApplicationCodes() != null && (license).getApplicationCodes().size() > 0
					&& !(license).getType().equals("install")) {
				return (license).getApplicationCodes().size();
			} else {
				return _RESOURCES.getString("NO_LIMIT");
			}
		}
		case 6: {
			if ((license).isValid()) {
				// A valid licence with both bounds zero is YES; inside the window it is NO only
				// when the end equals the current millisecond, after the end it is NO, and before
				// the start it falls through to YES.
				if ((license).getStart() == 0 && (license).getEnd() == 0) {
					return _RESOURCES.getString("YES");
				} else {
					long currentTime = System.currentTimeMillis();
					if (currentTime >= (license).getStart() && currentTime <= (license).getEnd()) {
						if ((license).getEnd() - currentTime == 0) {
							return _RESOURCES.getString("NO");
						}
					} else if (currentTime > (license).getEnd()) {
						return _RESOURCES.getString("NO");
					}
					return _RESOURCES.getString("YES");
				}
			} else {
				return _RESOURCES.getString("NO");
			}
		}
		case 7: {
			// Mirrors the validity checks: blank when unbounded or still in force, the past-due
			// text once the end is reached.
			if ((license).getStart() == 0 && (license).getEnd() == 0) {
				return "";
			} else {
				long currentTime = System.currentTimeMillis();
				if (currentTime >= (license).getStart() && currentTime <= (license).getEnd()) {
					if ((license).getEnd() - currentTime == 0) {
						return _RESOURCES.getString("PAST_DUE_ERROR");
					}
				} else if (currentTime > (license).getEnd()) {
					return _RESOURCES.getString("PAST_DUE_ERROR");
				}
				return "";
			}
		}
		case 8: {
			// java.sql.Date prints the start instant as yyyy-mm-dd; a start of zero or below shows
			// blank.
			return ((license).getStart() > 0) ? new Date((license).getStart()).toString() : "";
		}
		case 9: {
			if ((license).getStart() == 0 && (license).getEnd() == 0) {
				return _RESOURCES.getString("NO_LIMIT");
			}
			long now = System.currentTimeMillis();
			// Whole days left, truncated by dividing by 86,400,000 ms: an end 216,000,000 ms (2.5
			// days) ahead gives 2. After the end it is 0, and before the start it is the full span
			// from start to end in days.
			if (now >= (license).getStart() && now <= (license).getEnd()) {
				return ((license).getEnd() - now) / (1000 * 60 * 60 * 24);
			} else if (now > (license).getEnd()) {
				return 0;
			} else {
				return ((license).getEnd() - (license).getStart()) / (1000 * 60 * 60 * 24);
			}
		}
		}
		// Columns 10 and 11, the detail and delete titles, reach here along with any unmatched
		// index and show an empty string.
		return "";
	}

	/**
	 * Licences in display order; table row i is element i.
	 */
	private List<License> _data = new ArrayList<License>();
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.LicenseListResources");
	/**
	 * Twelve titles, while getValueAt fills only the first ten; getColumnCount takes its count
	 * from this array.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("STATUS"),
			_RESOURCES.getString("IDENTIFIER"), _RESOURCES.getString("ISSUED_DATE"),
			_RESOURCES.getString("VIRTUAL_MACHINE_COUNT"), _RESOURCES.getString("ZERO_CLIENT_COUNT"),
			_RESOURCES.getString("ACCREDIT_BROKER_COUNT"), _RESOURCES.getString("ISVALID"),
			_RESOURCES.getString("FAILUREREASON"), "开始时间",
			"剩余天数", _RESOURCES.getString("DETAIL"), _RESOURCES.getString("DELETE") };
}
