/*
 * Adapts a Vector of VmBackupTask objects to a Swing table, turning each task into localized
 * display strings for name, status, type, count, last result and last and next start times.
 * Callers load rows through initTasks, addTask or the remove methods, and each of these fires a
 * full data-changed event so the view re-reads every cell. A set of selected row indexes is kept
 * beside the rows and read by the selection getters. Next start times come from getNextStartTime,
 * which uses initStartTime to rebuild the last run's date at the task's active hour and minute,
 * then steps it forward by the schedule.
 */
package com.solverex.client.dms.backup.table;

import com.solverex.common.dms.broker.jaxws.BackupScheduleType;
import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VMBackupTaskTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 7382050224757343032L;

    public void init() {
        data.clear();
        fireTableDataChanged();
    }

    /**
     * Returns a new list, so adding or removing entries in the result leaves the model's rows
     * unchanged, though the task objects themselves are shared.
     */
    public Collection<VmBackupTask> getData() {
        ArrayList<VmBackupTask> newSources = new ArrayList<VmBackupTask>();
        newSources.addAll(data);
        return newSources;
    }

    public void initTasks(Collection<VmBackupTask> data) {
        // A null collection is ignored and the current rows stay, while an empty one clears the
        // table.
        if (data == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        fireTableDataChanged();
    }

    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    public int getRowCount() {
        return data.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        VmBackupTask task = null;
        // Any row index at or beyond the row count yields an empty cell instead of an exception.
        if (rowIndex < data.size()) {
            task = data.get(rowIndex);
        }
        if (task == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // The calendar and formatter are created for each call, so no date state is shared between
        // cells.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm");
        switch (columnIndex) {
            case 0:
                return task.getName();
            case 1:
                // A finished run of a recurring task is shown with the NOT_BINGIN label, since it
                // will start again, while a finished ONLY_ONCE task shows OVER_EXCUTE.
                if (task.getStatus() == BackupStatus.SUCCESSFUL || task.getStatus() == BackupStatus.FAILED) {
                    if (task.getScheduleType() == BackupScheduleType.ONLY_ONCE) {
                        return _RESOURCES.getString("OVER_EXCUTE");
                    }
                    return _RESOURCES.getString("NOT_BINGIN");
                }
                return _RESOURCES.getString(task.getStatus().value());
            case 2:
                return _RESOURCES.getString(task.getType().value());
            case 3:
                return task.getCount() == null ? "" : task.getCount();
            case 4:
                if (task.getStatus() == BackupStatus.SUCCESSFUL || task.getStatus() == BackupStatus.FAILED
                    || task.getStatus() == BackupStatus.CANCELLED) {
                    // Shows the localized status with successes over attempts, for example
                    // previousCount 10 and failureCount 3 gives the status text followed by
                    // (7/10). Missing counts are taken as 0.
                    int previousCount = task.getPreviousCount() == null ? 0 : task.getPreviousCount();
                    int failureCount = task.getFailureCount() == null ? 0 : task.getFailureCount();
                    return _RESOURCES.getString(task.getStatus().value()) + "(" + (previousCount - failureCount) + "/"
                        + previousCount + ")";
                }
                return "";
            case 5:
                // A null or zero start time means the task has never run.
                if (task.getStartTime() == null || task.getStartTime() == 0l) {
                    return _RESOURCES.getString("START_TIME_NOT_BINGIN");
                }
                calendar.setTimeInMillis(task.getStartTime());
                return sdf.format(calendar.getTime());
            case 6:
                return getNextStartTime(task, sdf, calendar);
            default:
                return "";
        }
    }

    private String getNextStartTime(VmBackupTask task, SimpleDateFormat sdf, Calendar calendar) {
        // Daily tasks rerun at the rebuilt date plus one day, unless the status is still
        // NOT_BINGIN, in which case the rebuilt date itself is the next run.
        if (task.getScheduleType() == BackupScheduleType.EVERY_DAY) {
            initStartTime(task, calendar);
            if (task.getStatus() != BackupStatus.NOT_BINGIN) {
                calendar.add(Calendar.DATE, 1);
            }
            return sdf.format(calendar.getTime());
        } else if (task.getScheduleType() == BackupScheduleType.EVERY_WEEK) {
            // plan day codes mapped to Calendar.DAY_OF_WEEK values
            Map<String, Integer> dayMap = new HashMap<String, Integer>();
            dayMap.put("SUN", Calendar.SUNDAY);
            dayMap.put("MON", Calendar.MONDAY);
            dayMap.put("TUE", Calendar.TUESDAY);
            dayMap.put("WED", Calendar.WEDNESDAY);
            dayMap.put("THU", Calendar.THURSDAY);
            dayMap.put("FRI", Calendar.FRIDAY);
            dayMap.put("SAT", Calendar.SATURDAY);
            initStartTime(task, calendar);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // planDays is a comma-separated list of the codes above, and the loop relies on it
            // being in week order. For MON,WED,FRI: on Wednesday (4) the match adds 6 - 4 = 2 to
            // reach Friday; on Friday (6), the last entry, it adds 7 - 6 + 2 = 3 to reach Monday;
            // on Thursday (5), FRI is the first later day, so it adds 1; on Saturday (7) no entry
            // matches or is later, so it adds 7 - 7 + 2 = 2.
            String[] planeDays = task.getPlanDays().split(",");
            // advance to the next planned day, wrapping to the first one of the following week
            for (int i = 0; i < planeDays.length; i++) {
                if (dayMap.get(planeDays[i]) == dayOfWeek) {
                    if (i == planeDays.length - 1) {
                        calendar.add(Calendar.DATE, 7 - dayOfWeek + dayMap.get(planeDays[0]));
                    } else {
                        calendar.add(Calendar.DATE, dayMap.get(planeDays[i + 1]) - dayMap.get(planeDays[i]));
                    }
                    break;
                } else if (dayMap.get(planeDays[i]) > dayOfWeek) {
                    calendar.add(Calendar.DATE, dayMap.get(planeDays[i]) - dayOfWeek);
                    break;
                } else if (i == planeDays.length - 1) {
                    calendar.add(Calendar.DATE, 7 - dayOfWeek + dayMap.get(planeDays[0]));
                }
            }
            return sdf.format(calendar.getTime());
        } else {
            Calendar now = Calendar.getInstance();
            // A one-time task that has not started shows its scheduled time only while that time
            // is still in the future. Otherwise it shows the ONLY_ONCE_TASK label.
            if ((task.getStartTime() == null || task.getStartTime() == 0l)
                && task.getScheduledTime().longValue() != 0) {
                calendar.setTimeInMillis(task.getScheduledTime());
                if (calendar.after(now)) { return sdf.format(calendar.getTime()); }
            }
            return _RESOURCES.getString("ONLY_ONCE_TASK");
        }
    }

    /**
     * Sets the date of calendar to the base day of the last or pending run, then copies hour and
     * minute from the active time. Seconds stay as they were in calendar, which the minute-level
     * format hides.
     */
    private void initStartTime(VmBackupTask task, Calendar calendar) {
        Calendar temp = Calendar.getInstance();
        if (task.getStartTime() == null || task.getStartTime() == 0l) {
            temp.setTimeInMillis(task.getActiveTime());
        } else if (task.getScheduledTime() > task.getStartTime()) {
            temp.setTimeInMillis(task.getActiveTime());
            if (task.getScheduleType().equals(BackupScheduleType.EVERY_DAY)) {
                temp.add(Calendar.DATE, -1);
            }
        } else {
            temp.setTimeInMillis(task.getStartTime());
        }
        // Only year, month and day are set here. The time of day is overwritten on the lines
        // below.
        calendar.set(temp.get(Calendar.YEAR), temp.get(Calendar.MONTH), temp.get(Calendar.DATE));
        temp.setTimeInMillis(task.getActiveTime());
        calendar.set(Calendar.HOUR_OF_DAY, temp.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, temp.get(Calendar.MINUTE));
    }

    public int getRowIndex(DesktopPoolSource member) {
        return data.indexOf(member);
    }

    public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the name column reports itself as editable.
        if (columnIndex == 0) { return true; }
        return false;
    }

    public void addTask(VmBackupTask config) {
        data.add(config);
        fireTableDataChanged();
    }

    public void removeTasks(int[] rows) {
        for (int row : rows) {
            refreshAfterRowDeleted(row);
        }
        CommonUtil.remove(data, rows);
        fireTableDataChanged();
    }

    /**
     * Runs before the rows are removed, for each index in the order the caller gives them.
     */
    private void refreshAfterRowDeleted(int rowDeleted) {
        if (rowsSelected.contains(new Integer(rowDeleted))) {
            rowsSelected.remove(new Integer(rowDeleted));
            Iterator<Integer> it = rowsSelected.iterator();
            while (it.hasNext()) {
                Integer value = it.next();
                if (value.intValue() > rowDeleted) {
                    value = value - 1;
                }
            }
        }
    }

    public VmBackupTask getSourceByRowIndex(int rowIndex) {
        // Indexes at or beyond the row count, and null entries, give null. A negative index makes
        // the Vector throw.
        if (rowIndex >= data.size()) { return null; }
        Object obj = data.get(rowIndex);
        if (obj == null) { return null; }
        return data.elementAt(rowIndex);
    }

    public Collection<VmBackupTask> getTasksSelected() {
        ArrayList<VmBackupTask> tasks = new ArrayList<VmBackupTask>();
        Iterator<Integer> it = rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            VmBackupTask config = getSourceByRowIndex(row);
            if (config != null) {
                tasks.add(config);
            }
        }
        return tasks;
    }

    public Collection<VmBackupTask> getTasksChecked() {
        ArrayList<VmBackupTask> list = new ArrayList<VmBackupTask>();
        VmBackupTask task;
        Iterator<Integer> it = rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            task = getSourceByRowIndex(row);
            list.add(task);
        }
        return list;
    }

    public void removeTaskChecked() {
        // Tasks are collected first and removed by object, so index shifts from earlier removals
        // do not change which rows are taken. removeAll drops every row equal to a collected task,
        // and the selection is then cleared because its indexes no longer match the rows.
        Collection<VmBackupTask> sourcesRemoved = new ArrayList<VmBackupTask>();
        Iterator<Integer> it = rowsSelected.iterator();
        while (it.hasNext()) {
            int row = it.next();
            sourcesRemoved.add(data.get(row));
        }
        data.removeAll(sourcesRemoved);
        rowsSelected.clear();
        fireTableDataChanged();
    }

    public void removeTask(VmBackupTask task) {
        data.remove(task);
        fireTableDataChanged();
    }

    public void stopTask(int selectRow) {
        // Only the local copy is marked FAILED. The status column then shows it as finished.
        data.get(selectRow).setStatus(BackupStatus.FAILED);
        fireTableDataChanged();
    }

    private Vector<VmBackupTask> data = new Vector<VmBackupTask>();

    private HashSet<Integer> rowsSelected = new HashSet<Integer>();

    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.VMIBTaskTableModelResources");

    /**
     * Holds eleven entries, so getColumnCount reports eleven columns, and the last four have empty
     * headers and empty cells through the default case of getValueAt.
     */
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME"),
        _RESOURCES.getString("STATUS"), _RESOURCES.getString("TYPE"), _RESOURCES.getString("COUNT"),
        _RESOURCES.getString("LAST_RESULT"), _RESOURCES.getString("LAST_START_TIME"),
        _RESOURCES.getString("NEXT_START_TIME"), "", "", "",
        "" };
}
