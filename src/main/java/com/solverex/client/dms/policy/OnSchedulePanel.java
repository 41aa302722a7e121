/*
 * Swing panel for viewing or editing a desktop-pool schedule policy. It offers a master on/off
 * checkbox, year/month/day/hour/minute combo boxes, a once/daily/weekly choice with seven weekday
 * checkboxes, and a start-interval spinner. The constructor only builds the widgets. initialize
 * then fills the combo boxes, attaches listeners, copies the bean into the widgets and sets which
 * widgets are enabled from the operation string. getPolicy later writes the widget state back into
 * the same bean, or into a new one, so schedulePolicy is the state shared between loading and
 * saving.
 */
package com.solverex.client.dms.policy;

import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Acts as its own ActionListener: the three frequency radio buttons and the master checkbox all
 * route to actionPerformed, which tells them apart by event source.
 */
public class OnSchedulePanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 5616114121273155797L;
	
	/**
	 * Bean loaded by initialize and mutated in place by getPolicy; null means no policy exists
	 * yet, and getPolicy then creates one.
	 */
	private DesktopPoolSchedulePolicy schedulePolicy;

	private JPanel pnlDate;
	private JRadioButton rdoDay;
	private JRadioButton rdoWeek;
	private JLabel lblStartDate;
	private JLabel lblStartTime;
	private JPanel pnlWeekDay;
	private JCheckBox chkMonday;
	private JCheckBox chkTuesday;
	private JCheckBox chkWednesday;
	private JCheckBox chkThursday;
	private JCheckBox chkFriday;
	private JCheckBox chkSaturday;
	private JCheckBox chkSunday;
	private JRadioButton rdoOnce;
	private JComboBox cmbStartYear;
	private JLabel lblStartYear;
	private JComboBox cmbStartMonth;
	private JLabel lblMonth;
	private JComboBox cmbDay;
	private JLabel lblDay;
	private JComboBox cmbHour;
	private JLabel lblHour;
	private JComboBox cmbMinite;
	private JLabel lblMinite;
	private ButtonGroup bg;
	private JLabel startIntervalLabel;
	private JSpinner startIntervalSpinner;
	private SpinnerNumberModel model;
	private JLabel startIntervalUnitLabel;
	/**
	 * Operation mode compared in initCheckBoxListener: "show" makes everything read-only, "edit"
	 * keeps an existing policy switched on, and any other value starts with the schedule switched
	 * off.
	 */
	private String _operation;

	/**
	 * Create the panel.
	 */
	public OnSchedulePanel() {
		initComponents();
	}

	/**
	 * Must be called once after construction and before getPolicy. The order matters: combo models
	 * are filled before their item listeners exist, so the initial fill does not re-run
	 * setDaysAction through events. The spinner model is installed before the bean value is
	 * written into it, and the enable state is applied last so it overrides what loading the bean
	 * enabled.
	 */
	public ExceptionBean initialize(DesktopPoolSchedulePolicy onSchedulePolicy, String operation) {
		schedulePolicy = onSchedulePolicy;
		_operation = operation;

		initComboBox();

		initComboBoxListener();

		initButtonListener();

		initSpinner();
		
		setValueFromBeanToComponent();
		
		initCheckBoxListener();
		
		initRadioButtonListener();

		return null;
	}

	/**
	 * Radio buttons use ActionListener rather than ItemListener so only user clicks toggle the
	 * weekday panel.
	 */
	private void initButtonListener() {
		rdoOnce.addActionListener(this);
		rdoDay.addActionListener(this);
		rdoWeek.addActionListener(this);
	}

	/**
	 * Minimum 0, no maximum, step 1.
	 */
	private void initSpinner() {
		model = new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1));
		startIntervalSpinner.setModel(model);
		// The default editor for a number model is a JSpinner.DefaultEditor subclass. Making its
		// text field read-only means the value can change only through the arrows, so it stays a
		// whole number of at least 0.
		JSpinner.DefaultEditor s_edit = (JSpinner.DefaultEditor) startIntervalSpinner.getEditor();
		s_edit.getTextField().setEditable(false);
	}

	/**
	 * Copies the bean into the widgets; with no bean the defaults set by initComboBox (today,
	 * current time, "once") remain.
	 */
	private void setValueFromBeanToComponent() {
		if (schedulePolicy == null) {
			return;
		}
		
		if(schedulePolicy.getScheduleType() == null || schedulePolicy.getScheduleType().equals("")) {
		}else if(schedulePolicy.getScheduleType() == VmScheduleStartTimeType.EVERY_DAY_ON){
			rdoDay.setSelected(true);
		}else if(schedulePolicy.getScheduleType() == VmScheduleStartTimeType.EVERY_WEEK_ON){
			rdoWeek.setSelected(true);
			if(schedulePolicy.getPlanDays() == null || schedulePolicy.getPlanDays().equals("")){
			}else {
				// Sunday is pre-checked in initComponents, so it is cleared first and only
				// re-checked when the stored list asks for it. Any token other than the six named
				// ones checks Sunday; for example "MON,SUN" checks Monday then Sunday.
				chkSunday.setSelected(false);
				String[] days = schedulePolicy.getPlanDays().split(",");
				for(int i = 0; i < days.length; i++){
					if(days[i].equals("MON")){
						chkMonday.setSelected(true);
					}else if(days[i].equals("TUE")){
						chkTuesday.setSelected(true);
					}else if(days[i].equals("WED")){
						chkWednesday.setSelected(true);
					}else if(days[i].equals("THU")){
						chkThursday.setSelected(true);
					}else if(days[i].equals("FRI")){
						chkFriday.setSelected(true);
					}else if(days[i].equals("SAT")){
						chkSaturday.setSelected(true);
					}else{
						chkSunday.setSelected(true);
					}
				}
				// Weekday checkboxes are enabled here only when a day list was stored; later,
				// initCheckBoxListener may disable them again in "show" mode.
				enableComponent(true, pnlWeekDay);
			}
		}else{
			rdoOnce.setSelected(true);
		}

		Calendar cal = Calendar.getInstance();
		// An active time of 0 keeps the calendar at the current moment, so a bean with no time
		// shows now.
		if(schedulePolicy.getActiveTime() != 0){
			cal.setTimeInMillis(schedulePolicy.getActiveTime());
		}

		// Combo items are plain strings without leading zeros, so values are selected by
		// String.valueOf. Calendar.MONTH is 0-based, so 0 becomes "1". Year and month are set
		// before the day because their item listeners rebuild the day list for that month. A year
		// outside the two listed leaves the previous selection unchanged, since a non-editable
		// JComboBox ignores items not in its model.
		cmbStartYear.setSelectedItem(String.valueOf(cal.get(Calendar.YEAR)));
		cmbStartMonth.setSelectedItem(String.valueOf(cal.get(Calendar.MONTH) + 1));
		cmbDay.setSelectedItem(String.valueOf(cal.get(Calendar.DATE)));
		cmbHour.setSelectedItem(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
		cmbMinite.setSelectedItem(String.valueOf(cal.get(Calendar.MINUTE)));
		if (schedulePolicy instanceof DesktopPoolSchedulePolicy) {
			startIntervalSpinner.getModel().setValue(schedulePolicy.getStartInterval());
		}
	}

	/**
	 * Returns null when the master checkbox is off; otherwise it returns the loaded bean, or a new
	 * one with a random UUID id and version 1, filled from the widgets. The same object is
	 * returned on repeated calls.
	 */
	public DesktopPoolSchedulePolicy getPolicy() {
		if (jcbOn.isSelected()) {
			if (schedulePolicy == null) {
				schedulePolicy = new DesktopPoolSchedulePolicy();
				schedulePolicy.setId(UUID.randomUUID().toString());
				schedulePolicy.setVersion(1);
			}

			if (rdoOnce.isSelected()) {
				schedulePolicy.setScheduleType(VmScheduleStartTimeType.ONLY_ONCE_ON);
			} else if (rdoDay.isSelected()) {
				schedulePolicy.setScheduleType(VmScheduleStartTimeType.EVERY_DAY_ON);
			} else if (rdoWeek.isSelected()) {
				schedulePolicy.setScheduleType(VmScheduleStartTimeType.EVERY_WEEK_ON);
				// Days are collected in Sunday-to-Saturday order with a trailing comma that is cut
				// off afterwards. For example, Sunday and Wednesday checked gives "SUN,WED," and
				// then "SUN,WED". With no day checked, setPlanDays is not called and the bean
				// keeps its previous list.
				String planDays = "";
				if (chkSunday.isSelected()) {
					planDays += "SUN,";
				}
				if (chkMonday.isSelected()) {
					planDays += "MON,";
				}
				if (chkTuesday.isSelected()) {
					planDays += "TUE,";
				}
				if (chkWednesday.isSelected()) {
					planDays += "WED,";
				}
				if (chkThursday.isSelected()) {
					planDays += "THU,";
				}
				if (chkFriday.isSelected()) {
					planDays += "FRI,";
				}
				if (chkSaturday.isSelected()) {
					planDays += "SAT,";
				}
				if (!planDays.isEmpty()) {
					schedulePolicy.setPlanDays(planDays.substring(0, planDays.length() - 1));
				}
			}

			Calendar cal = Calendar.getInstance();
			// The month string is reduced by 1 for Calendar's 0-based months, so "3" becomes 2
			// (March). Seconds are set to 0 here.
			cal.set(Integer.valueOf(cmbStartYear.getSelectedItem().toString()),
					Integer.valueOf(cmbStartMonth.getSelectedItem().toString()) - 1,
					Integer.valueOf(cmbDay.getSelectedItem().toString()),
					Integer.valueOf(cmbHour.getSelectedItem().toString()),
					Integer.valueOf(cmbMinite.getSelectedItem().toString()), 0);
			// Calendar.getInstance carries the current milliseconds, so they are zeroed to give a
			// whole-minute timestamp.
			cal.set(Calendar.MILLISECOND, 0);
			// Active time and scheduled time receive the same instant.
			schedulePolicy.setActiveTime(cal.getTimeInMillis());
			schedulePolicy.setScheduledTime(cal.getTimeInMillis());
			schedulePolicy.setType(PolicyType.SCHEDULE);
			// The spinner value is parsed through its string form, which works whether the model
			// holds an Integer or a Long.
			schedulePolicy.setStartInterval(Long.parseLong("" + startIntervalSpinner.getModel().getValue()));
			return schedulePolicy;
		}
		return null;
	}


	/**
	 * Lays out five grid rows in pnlDate: master checkbox; date and time combos with their labels;
	 * the three frequency radio buttons; the weekday panel spanning all 15 columns; and the
	 * interval spinner with its labels.
	 */
	private void initComponents() {
		// One ButtonGroup holds the three frequency radio buttons, so exactly one stays selected.
		bg = new ButtonGroup();
		setBounds(100, 100, 680, 535);
		setLayout(new GridLayout(0, 1, 0, 0));

		pnlDate = new JPanel();
		pnlDate.setBorder(null);

		add(pnlDate);
		GridBagLayout gbl_pnlDate = new GridBagLayout();
		gbl_pnlDate.columnWidths = new int[] { 60, 1, 0, 0, 36, 14, 54, 18, 19, 18, 63, 39, 52, 18, 0, 0 };
		gbl_pnlDate.rowHeights = new int[] { 21, 23, 38, 0, 0, 0 };
		gbl_pnlDate.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, Double.MIN_VALUE };
		gbl_pnlDate.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		pnlDate.setLayout(gbl_pnlDate);
		
		// Master switch: its state decides whether getPolicy returns a policy, and actionPerformed
		// enables or disables the rest of the form from it.
		jcbOn = new JCheckBox("\u5B9A\u65F6\u5F00\u673A");
		GridBagConstraints gbc_jcbOn = new GridBagConstraints();
		gbc_jcbOn.insets = new Insets(9, 9, 9, 9);
		gbc_jcbOn.gridx = 0;
		gbc_jcbOn.gridy = 0;
		pnlDate.add(jcbOn, gbc_jcbOn);

		// Label texts come from the static resource bundle, which is initialised before any
		// instance is built even though it is declared at the end of the class.
		lblStartDate = new JLabel(_RESOURCES.getString("START_BACKUP_DAY"));
		GridBagConstraints gbc_lblStartDate = new GridBagConstraints();
		gbc_lblStartDate.fill = GridBagConstraints.BOTH;
		gbc_lblStartDate.insets = new Insets(11, 22, 5, 5);
		gbc_lblStartDate.gridx = 0;
		gbc_lblStartDate.gridy = 1;
		pnlDate.add(lblStartDate, gbc_lblStartDate);

		cmbStartYear = new JComboBox();
		GridBagConstraints gbc_cmbStartYear = new GridBagConstraints();
		gbc_cmbStartYear.weighty = 1.0;
		gbc_cmbStartYear.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbStartYear.insets = new Insets(11, 11, 5, 5);
		gbc_cmbStartYear.gridx = 1;
		gbc_cmbStartYear.gridy = 1;
		pnlDate.add(cmbStartYear, gbc_cmbStartYear);

		lblStartYear = new JLabel(_RESOURCES.getString("YEAR"));
		GridBagConstraints gbc_lblStartYear = new GridBagConstraints();
		gbc_lblStartYear.anchor = GridBagConstraints.WEST;
		gbc_lblStartYear.insets = new Insets(11, 11, 5, 5);
		gbc_lblStartYear.gridx = 2;
		gbc_lblStartYear.gridy = 1;
		pnlDate.add(lblStartYear, gbc_lblStartYear);

		cmbStartMonth = new JComboBox();
		GridBagConstraints gbc_cmbStartMonth = new GridBagConstraints();
		gbc_cmbStartMonth.weighty = 1.0;
		gbc_cmbStartMonth.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbStartMonth.insets = new Insets(11, 11, 5, 5);
		gbc_cmbStartMonth.gridx = 3;
		gbc_cmbStartMonth.gridy = 1;
		pnlDate.add(cmbStartMonth, gbc_cmbStartMonth);

		cmbDay = new JComboBox();
		GridBagConstraints gbc_cmbDay = new GridBagConstraints();
		gbc_cmbDay.weighty = 1.0;
		gbc_cmbDay.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbDay.insets = new Insets(11, 11, 5, 5);
		gbc_cmbDay.gridx = 5;
		gbc_cmbDay.gridy = 1;
		pnlDate.add(cmbDay, gbc_cmbDay);

		// The month label sits at column 4, between the month combo (3) and the day combo (5), so
		// each label follows its own combo.
		lblMonth = new JLabel(_RESOURCES.getString("MONTH"));
		GridBagConstraints gbc_lblMonth = new GridBagConstraints();
		gbc_lblMonth.insets = new Insets(11, 11, 5, 5);
		gbc_lblMonth.gridx = 4;
		gbc_lblMonth.gridy = 1;
		pnlDate.add(lblMonth, gbc_lblMonth);

		lblDay = new JLabel(_RESOURCES.getString("DAY"));
		GridBagConstraints gbc_lblDay = new GridBagConstraints();
		gbc_lblDay.anchor = GridBagConstraints.WEST;
		gbc_lblDay.insets = new Insets(11, 11, 5, 5);
		gbc_lblDay.gridx = 6;
		gbc_lblDay.gridy = 1;
		pnlDate.add(lblDay, gbc_lblDay);

		lblStartTime = new JLabel(_RESOURCES.getString("START_BACKUP_TIME"));
		GridBagConstraints gbc_lblStartTime = new GridBagConstraints();
		gbc_lblStartTime.insets = new Insets(11, 0, 5, 5);
		gbc_lblStartTime.gridx = 9;
		gbc_lblStartTime.gridy = 1;
		pnlDate.add(lblStartTime, gbc_lblStartTime);

		cmbHour = new JComboBox();
		GridBagConstraints gbc_cmbHour = new GridBagConstraints();
		gbc_cmbHour.weighty = 1.0;
		gbc_cmbHour.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbHour.insets = new Insets(11, 11, 5, 5);
		gbc_cmbHour.gridx = 10;
		gbc_cmbHour.gridy = 1;
		pnlDate.add(cmbHour, gbc_cmbHour);

		cmbMinite = new JComboBox();
		GridBagConstraints gbc_cmbMinite = new GridBagConstraints();
		gbc_cmbMinite.weighty = 1.0;
		gbc_cmbMinite.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbMinite.insets = new Insets(11, 11, 5, 5);
		gbc_cmbMinite.gridx = 12;
		gbc_cmbMinite.gridy = 1;
		pnlDate.add(cmbMinite, gbc_cmbMinite);

		lblHour = new JLabel(_RESOURCES.getString("HOUR"));
		GridBagConstraints gbc_lblHour = new GridBagConstraints();
		gbc_lblHour.insets = new Insets(11, 11, 5, 5);
		gbc_lblHour.gridx = 11;
		gbc_lblHour.gridy = 1;
		pnlDate.add(lblHour, gbc_lblHour);

		lblMinite = new JLabel(_RESOURCES.getString("MINUTE"));
		GridBagConstraints gbc_lblMinite = new GridBagConstraints();
		gbc_lblMinite.insets = new Insets(11, 11, 5, 11);
		gbc_lblMinite.gridx = 13;
		gbc_lblMinite.gridy = 1;
		pnlDate.add(lblMinite, gbc_lblMinite);

		rdoDay = new JRadioButton(_RESOURCES.getString("EVERYDAY"));
		bg.add(rdoDay);
		GridBagConstraints gbc_rdoDay = new GridBagConstraints();
		gbc_rdoDay.fill = GridBagConstraints.HORIZONTAL;
		gbc_rdoDay.gridwidth = 2;
		gbc_rdoDay.weighty = 1.0;
		gbc_rdoDay.insets = new Insets(11, 11, 5, 5);
		gbc_rdoDay.gridx = 1;
		gbc_rdoDay.gridy = 2;
		pnlDate.add(rdoDay, gbc_rdoDay);

		rdoOnce = new JRadioButton(_RESOURCES.getString("ONLY_ONCE"));
		// "Once" is the initial choice, and setValueFromBeanToComponent keeps it for a bean with
		// an empty type.
		rdoOnce.setSelected(true);
		bg.add(rdoOnce);
		GridBagConstraints gbc_rdoOnce = new GridBagConstraints();
		gbc_rdoOnce.fill = GridBagConstraints.HORIZONTAL;
		gbc_rdoOnce.weighty = 1.0;
		gbc_rdoOnce.insets = new Insets(11, 22, 5, 5);
		gbc_rdoOnce.gridx = 0;
		gbc_rdoOnce.gridy = 2;
		pnlDate.add(rdoOnce, gbc_rdoOnce);

		rdoWeek = new JRadioButton(_RESOURCES.getString("EVERY_WEEK"));
		bg.add(rdoWeek);
		GridBagConstraints gbc_rdoWeek = new GridBagConstraints();
		gbc_rdoWeek.fill = GridBagConstraints.HORIZONTAL;
		gbc_rdoWeek.gridwidth = 2;
		gbc_rdoWeek.weighty = 1.0;
		gbc_rdoWeek.insets = new Insets(11, 11, 5, 5);
		gbc_rdoWeek.gridx = 3;
		gbc_rdoWeek.gridy = 2;
		pnlDate.add(rdoWeek, gbc_rdoWeek);

		// Holds only the seven weekday checkboxes; initCheckBoxListener casts every child to
		// JCheckBox, so nothing else may be added here.
		pnlWeekDay = new JPanel();
		pnlWeekDay.setBorder(null);
		GridBagConstraints gbc_pnlWeekDay = new GridBagConstraints();
		gbc_pnlWeekDay.weighty = 1.0;
		gbc_pnlWeekDay.weightx = 1.0;
		gbc_pnlWeekDay.insets = new Insets(11, 11, 5, 0);
		gbc_pnlWeekDay.fill = GridBagConstraints.BOTH;
		gbc_pnlWeekDay.gridwidth = 15;
		gbc_pnlWeekDay.gridx = 0;
		gbc_pnlWeekDay.gridy = 3;
		pnlDate.add(pnlWeekDay, gbc_pnlWeekDay);
		GridBagLayout gbl_pnlWeekDay = new GridBagLayout();
		gbl_pnlWeekDay.columnWidths = new int[] { 49, 49, 49, 62, 0, 0, 0, 0 };
		gbl_pnlWeekDay.rowHeights = new int[] { 23, 0 };
		gbl_pnlWeekDay.columnWeights = new double[] { 1.0, 1.0, 1.0, 1.0, 0.0, 1.0, 1.0, Double.MIN_VALUE };
		gbl_pnlWeekDay.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
		pnlWeekDay.setLayout(gbl_pnlWeekDay);

		// Sunday starts checked, and every weekday starts disabled until "weekly" is chosen.
		chkSunday = new JCheckBox(_RESOURCES.getString("SUNDAY"));
		chkSunday.setEnabled(false);
		chkSunday.setSelected(true);
		GridBagConstraints gbc_chkSunday = new GridBagConstraints();
		gbc_chkSunday.weighty = 1.0;
		gbc_chkSunday.weightx = 1.0;
		gbc_chkSunday.fill = GridBagConstraints.BOTH;
		gbc_chkSunday.insets = new Insets(0, 11, 0, 5);
		gbc_chkSunday.gridx = 0;
		gbc_chkSunday.gridy = 0;
		pnlWeekDay.add(chkSunday, gbc_chkSunday);

		chkMonday = new JCheckBox(_RESOURCES.getString("MONDAY"));
		chkMonday.setEnabled(false);
		GridBagConstraints gbc_chkMonday = new GridBagConstraints();
		gbc_chkMonday.weighty = 1.0;
		gbc_chkMonday.weightx = 1.0;
		gbc_chkMonday.fill = GridBagConstraints.BOTH;
		gbc_chkMonday.insets = new Insets(0, 11, 0, 5);
		gbc_chkMonday.gridx = 1;
		gbc_chkMonday.gridy = 0;
		pnlWeekDay.add(chkMonday, gbc_chkMonday);

		chkTuesday = new JCheckBox(_RESOURCES.getString("TUESDAY"));
		chkTuesday.setEnabled(false);
		GridBagConstraints gbc_chkTuesday = new GridBagConstraints();
		gbc_chkTuesday.weighty = 1.0;
		gbc_chkTuesday.weightx = 1.0;
		gbc_chkTuesday.fill = GridBagConstraints.BOTH;
		gbc_chkTuesday.insets = new Insets(0, 11, 0, 5);
		gbc_chkTuesday.gridx = 2;
		gbc_chkTuesday.gridy = 0;
		pnlWeekDay.add(chkTuesday, gbc_chkTuesday);

		chkWednesday = new JCheckBox(_RESOURCES.getString("WEDNESDAY"));
		chkWednesday.setEnabled(false);
		GridBagConstraints gbc_chkWednesday = new GridBagConstraints();
		gbc_chkWednesday.fill = GridBagConstraints.BOTH;
		gbc_chkWednesday.weighty = 1.0;
		gbc_chkWednesday.weightx = 1.0;
		gbc_chkWednesday.insets = new Insets(0, 11, 0, 5);
		gbc_chkWednesday.gridx = 3;
		gbc_chkWednesday.gridy = 0;
		pnlWeekDay.add(chkWednesday, gbc_chkWednesday);

		chkThursday = new JCheckBox(_RESOURCES.getString("THURSDAY"));
		chkThursday.setEnabled(false);
		GridBagConstraints gbc_chkThursday = new GridBagConstraints();
		gbc_chkThursday.weighty = 1.0;
		gbc_chkThursday.weightx = 1.0;
		gbc_chkThursday.fill = GridBagConstraints.BOTH;
		gbc_chkThursday.insets = new Insets(0, 11, 0, 5);
		gbc_chkThursday.gridx = 4;
		gbc_chkThursday.gridy = 0;
		pnlWeekDay.add(chkThursday, gbc_chkThursday);

		chkFriday = new JCheckBox(_RESOURCES.getString("FRIDAY"));
		chkFriday.setEnabled(false);
		GridBagConstraints gbc_chkFriday = new GridBagConstraints();
		gbc_chkFriday.weighty = 1.0;
		gbc_chkFriday.weightx = 1.0;
		gbc_chkFriday.fill = GridBagConstraints.BOTH;
		gbc_chkFriday.insets = new Insets(0, 11, 0, 5);
		gbc_chkFriday.gridx = 5;
		gbc_chkFriday.gridy = 0;
		pnlWeekDay.add(chkFriday, gbc_chkFriday);

		chkSaturday = new JCheckBox(_RESOURCES.getString("SATURDAY"));
		chkSaturday.setEnabled(false);
		GridBagConstraints gbc_chkSaturday = new GridBagConstraints();
		gbc_chkSaturday.fill = GridBagConstraints.BOTH;
		gbc_chkSaturday.weighty = 1.0;
		gbc_chkSaturday.weightx = 1.0;
		gbc_chkSaturday.insets = new Insets(0, 11, 0, 0);
		gbc_chkSaturday.gridx = 6;
		gbc_chkSaturday.gridy = 0;
		pnlWeekDay.add(chkSaturday, gbc_chkSaturday);
		
		startIntervalLabel = new JLabel(_RESOURCES.getString("START_INTERVAL_LABEL_TEXT"));
		GridBagConstraints gbc_startIntervalLabel = new GridBagConstraints();
		gbc_startIntervalLabel.insets = new Insets(0, 0, 0, 5);
		gbc_startIntervalLabel.gridx = 0;
		gbc_startIntervalLabel.gridy = 4;
		pnlDate.add(startIntervalLabel, gbc_startIntervalLabel);
		
		startIntervalSpinner = new JSpinner();
		GridBagConstraints gbc_startIntervalSpinner = new GridBagConstraints();
		gbc_startIntervalSpinner.fill = GridBagConstraints.HORIZONTAL;
		gbc_startIntervalSpinner.insets = new Insets(0, 0, 0, 5);
		gbc_startIntervalSpinner.gridx = 1;
		gbc_startIntervalSpinner.gridy = 4;
		pnlDate.add(startIntervalSpinner, gbc_startIntervalSpinner);
		
		startIntervalUnitLabel = new JLabel(_RESOURCES.getString("START_INTERVAL_UNIT_LABEL_TEXT"));
		GridBagConstraints gbc_startIntervalUnitLabel = new GridBagConstraints();
		gbc_startIntervalUnitLabel.insets = new Insets(0, 0, 0, 5);
		gbc_startIntervalUnitLabel.gridx = 2;
		gbc_startIntervalUnitLabel.gridy = 4;
		pnlDate.add(startIntervalUnitLabel, gbc_startIntervalUnitLabel);

	}

	/**
	 * Year choices are just the current and the next year, and year index 0 (the current year)
	 * stays selected. Month, hour and minute are preselected by index from the current time:
	 * Date.getMonth is 0-based, matching the month list, while hour and minute indexes equal their
	 * values.
	 */
	private void initComboBox(){
		String[] years = new String[2];
		Calendar cal = Calendar.getInstance();
		int originYear = cal.get(Calendar.YEAR);
		for(int i = 0; i < years.length; i++){
			years[i] = String.valueOf(originYear + i);
		}
		cmbStartYear.setModel(new DefaultComboBoxModel<String>(years));
		
		String[] months = new String[12];
		for(int i = 0; i < months.length; i++){
			months[i] = String.valueOf(i + 1);
		}
		cmbStartMonth.setModel(new DefaultComboBoxModel<String>(months));
		cmbStartMonth.setSelectedIndex(new Date().getMonth());
		
		String[] hours = new String[24];
		for(int i = 0; i < hours.length; i++){
			hours[i] = String.valueOf(i);
		}
		cmbHour.setModel(new DefaultComboBoxModel<String>(hours));
		cmbHour.setSelectedIndex(new Date().getHours());
		
		String[] minutes = new String[60];
		for(int i = 0; i < minutes.length; i++){
			minutes[i] = String.valueOf(i);
		}
		cmbMinite.setModel(new DefaultComboBoxModel<String>(minutes));
		cmbMinite.setSelectedIndex(new Date().getMinutes());
		
		// Called directly because the year/month listeners are not attached yet, and cmbDay would
		// otherwise stay empty.
		setDaysAction();
	}
	
	/**
	 * Rebuilds the day list to match the selected year and month. For example, 2 in a leap year
	 * gives 29 entries, "1" to "29".
	 */
	private void setDaysAction(){
		if(cmbStartYear.getSelectedItem().toString().equals("")){
			return;
		}
		
		String year = cmbStartYear.getSelectedItem().toString();
		String month = cmbStartMonth.getSelectedItem().toString();
		
		int days = getDayMonth(Integer.valueOf(year), Integer.valueOf(month));
		String[] dayList = new String[days];		
		for(int i = 0; i < dayList.length; i++){
			dayList[i] = String.valueOf(i + 1); 
		}
		cmbDay.setModel(new DefaultComboBoxModel<String>(dayList));		
		// today's day of month, capped to the length of the chosen month
		cmbDay.setSelectedIndex(Math.min(new Date().getDate(), days) - 1);
	}
	
	/**
	 * Returns 0 for a month outside 1 to 12, which would leave the day list empty.
	 */
	private int getDayMonth(int year, int month) {
		int num = 0;
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			num = 31;
			break;
		case 2:
			num = isLeapYear(year) ? 29 : 28;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			num = 30;
			break;
		default:
			break;
		}
		return num;
	}
	
	// true--leap year;false--noleap year.
	private boolean isLeapYear(int year) {
		// Divisible by 4 but not by 100, or divisible by 400: 2000 counts as a leap year, 1900
		// does not.
		if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
			return true;
		return false;
	}
	
	/**
	 * A selection change fires two item events (deselect and select), so setDaysAction runs twice
	 * per change; the result is the same each time.
	 */
	private void initComboBoxListener(){
		cmbStartYear.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setDaysAction();
			}
		});
		cmbStartMonth.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setDaysAction();
			}
		});
	}

	private void initRadioButtonListener(){
		rdoOnce.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
		rdoDay.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
		rdoWeek.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
	}

	/**
	 * Enables or disables every schedule widget except the master checkbox.
	 */
	private void setCheckBoxEnable(boolean flag) {
		lblStartDate.setEnabled(flag);
		cmbStartYear.setEnabled(flag);
		lblStartYear.setEnabled(flag);
		cmbStartMonth.setEnabled(flag);
		cmbDay.setEnabled(flag);
		lblMonth.setEnabled(flag);
		lblDay.setEnabled(flag);
		lblStartTime.setEnabled(flag);
		cmbHour.setEnabled(flag);
		cmbMinite.setEnabled(flag);
		lblHour.setEnabled(flag);
		lblMinite.setEnabled(flag);
		rdoDay.setEnabled(flag);
		rdoOnce.setEnabled(flag);
		rdoWeek.setEnabled(flag);
		startIntervalLabel.setEnabled(flag);
		startIntervalSpinner.setEnabled(flag);
		startIntervalUnitLabel.setEnabled(flag);
		// The weekday panel is always disabled when the flag is false, but is enabled only while
		// "weekly" is selected, so switching the schedule on under "daily" leaves the weekdays
		// greyed out.
		if (!flag || (flag && rdoWeek.isSelected())) {
			enableComponent(flag, pnlWeekDay);
		}

	}
	
	private void initCheckBoxListener() {
		
		// "show" disables everything, including the master checkbox, and only reflects whether a
		// policy exists. "edit" with no policy, and every other mode, start with the schedule
		// switched off and its widgets disabled.
		if (_operation.equals("show")) {
			setCheckBoxEnable(false);
			jcbOn.setEnabled(false);
			enableComponent(false, pnlWeekDay);
			if (schedulePolicy != null) {
				jcbOn.setSelected(true);
			} else {
				jcbOn.setSelected(false);
			}
		} else if (_operation.equals("edit")) {
			jcbOn.setEnabled(true);
			if (schedulePolicy != null) {
				jcbOn.setSelected(true);
			} else {
				jcbOn.setSelected(false);
				setCheckBoxEnable(false);
			}
		} else {
			jcbOn.setEnabled(true);
			jcbOn.setSelected(false);
			setCheckBoxEnable(false);
		}
		
		jcbOn.addActionListener(this);

		// Relies on pnlWeekDay holding only JCheckBox children; any other component type would
		// cause a ClassCastException here.
		Component[] weekdayComp = pnlWeekDay.getComponents();
		for(int i = 0; i < weekdayComp.length; i++){
			((JCheckBox)weekdayComp[i]).addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent itemevent) {
				}
			});
		}		
	}
	
	/**
	 * Touches only direct children of the panel, not nested components.
	 */
	private void enableComponent(boolean enabled, JPanel pnl) {
		Component[] comp = pnl.getComponents();
		for (int i = 0; i < comp.length; i++) {
			comp[i].setEnabled(enabled);
		}
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Daily and once hide the weekday choice by disabling it; weekly enables it. The master
		// checkbox enables or disables the whole form to match its new state.
		Object source = e.getSource();
		if (source == rdoDay) {
			enableComponent(false, pnlWeekDay);
		} else if (source == rdoOnce) {
			enableComponent(false, pnlWeekDay);
		} else if (source == rdoWeek) {
			enableComponent(true, pnlWeekDay);
		} else if (source == jcbOn) {
			setCheckBoxEnable(jcbOn.isSelected());
		}
	}
	
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.VmScheduleStartTimeDialogResources");
    /**
     * Read by getPolicy and actionPerformed; it is created in initComponents, so it is non-null
     * from construction on.
     */
    private JCheckBox jcbOn;

}
