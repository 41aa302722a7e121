/*
 * Provides a Swing panel that edits one scheduled-shutdown policy for a desktop pool or virtual
 * machine: a master checkbox, a force option, a once/daily/weekly choice, weekday boxes and
 * year-month-day-hour-minute combo boxes. The constructor only builds the layout, and
 * initialize(policy, operation) must run before anything else because it fills the combo models,
 * registers listeners, copies the bean into the controls and sets enablement for the operation
 * mode. getPolicy reads the controls back into the same bean, creating one if needed, and returns
 * null when the master checkbox is cleared. The policy field is shared state: initialize stores
 * it, getPolicy mutates and returns it.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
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
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingWorker;

public class OffSchedulePanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = -3295028957093968498L;
	
	/**
	 * Log
	 */
	private static final Log _LOG = LogFactory.getLog(OffSchedulePanel.class);
	/**
	 * Shown while the background job in assignJob runs and hidden in its done callback.
	 */
	private WorkingWindow _workingWindow = null;
	
	/**
	 * Stored by initializePoolId; nothing else in this class reads it.
	 */
	private String poolId;
	private String vmId;
	/**
	 * The bean being edited; null means no shutdown schedule exists yet, and getPolicy then
	 * creates one on demand.
	 */
	private DesktopPoolSchedulePolicy scheduleOffPolicy;

	/** 控件 */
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
	private String _operation;
	
	private ButtonGroup bgSchedule;
	
	/**
	 * Client used for broker communication; created eagerly with each panel.
	 */
	private VirtualizationCustomClient _proxy = new VirtualizationCustomClient();

	private JCheckBox jcbOff;
	private JCheckBox jcbForceShutDown;
	/**
	 * Supplies the localized text for the labels, radio buttons and weekday checkboxes built in
	 * initComponents.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.VmScheduleStartTimeDialogResources");

	/**
	 * 构造函数
	 */
	public OffSchedulePanel() {
		// Only builds and lays out the controls; the combo boxes stay empty until initialize calls
		// initComboBox, so getPolicy before initialize fails when it parses their selected items.
		initComponents();
	}

	/**
	 * 初始化定时任务相关信息
	 */
	public void initializePoolId(String poolId) {
		this.poolId = poolId;
	}

	public void initializeVmId(String vmId) {
		this.vmId = vmId;
	}
	/**
	 * 初始化控件上显示信息
	 *
	 */
	public ExceptionBean initialize(DesktopPoolSchedulePolicy offSchedulePolicy, String operation) {
		// 初始化变量值
		this.scheduleOffPolicy = offSchedulePolicy;
		_operation = operation;
		// 初始化相应的监听事件
		initComboBox();
		initComboBoxListener();
		initButtonListener();		
		setValueFromBeanToComponent();
		initCheckBoxListener();
		initRadioButtonListener();
		return null;
	}
	
	/**
	 * Routes the three schedule-type radio buttons to actionPerformed, which enables or disables
	 * the weekday panel.
	 */
	private void initButtonListener() {		
		rdoOnce.addActionListener(this);
		rdoDay.addActionListener(this);
		rdoWeek.addActionListener(this);
	}

	/**
	 * Copies the controls into the policy bean before handing off to the background job.
	 */
	private void okButtonSelected(){    	
        getPolicy();
        assignJob();
    }

    /**
     * The working window is shown on the event thread before execute, and done runs on the event
     * thread again to hide it and report any failure.
     */
    private void assignJob() {
    	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
    		@Override
    		protected Void doInBackground() throws Exception {
    			if (scheduleOffPolicy instanceof DesktopPoolSchedulePolicy) {
    				
    			}
    			return null;
    		}
    		@Override
    		protected void done() {
    			_workingWindow.setVisible(false);
    			// get rethrows whatever doInBackground threw, wrapped in an ExecutionException.
    			try {
    				get();
    			} catch (InterruptedException e) {
    				_LOG.warn("present properties interrupted");
    			} catch (ExecutionException e) {
    				_LOG.error(null, e);
    				// Shows the underlying cause when there is one, so the dialog reports the
    				// original exception rather than the wrapper.
    				if (e.getCause() != null) {
    					SwingUtils.showExceptionMessageDialog(
    							ClientUtil.getMainFrame(), e.getCause());
    				} else {
    					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
    				}
    			}
    		}
    	};
    	_workingWindow.setVisible(true);
    	worker.execute();
    }

    private void cancel() {
    }
  
    
    /**
     * 从Bean变量给控件变量赋值
     */
    private void setValueFromBeanToComponent() {
        // With no policy, the controls keep the defaults set by initComponents and initComboBox.
        if (scheduleOffPolicy == null) {
            return;
        }
        if(scheduleOffPolicy.getScheduleType()!=null && !scheduleOffPolicy.getScheduleType().equals("")){
        	if(scheduleOffPolicy.isForceShutDown()){
        		jcbForceShutDown.setSelected(true);
        	}
        	
        	// The type is compared by reference, so it picks the matching constant; any type other
        	// than daily or weekly selects the one-time button.
        	if(scheduleOffPolicy.getScheduleType() == VmScheduleStartTimeType.EVERY_DAY_OFF){
        		rdoDay.setSelected(true);
        	}else if(scheduleOffPolicy.getScheduleType() == VmScheduleStartTimeType.EVERY_WEEK_OFF){
        		rdoWeek.setSelected(true);
        		if(scheduleOffPolicy.getPlanDays()!=null && !scheduleOffPolicy.getPlanDays().equals("")){
        			// Sunday starts checked by default in initComponents, so it is cleared here
        			// and re-set only when the stored list names it.
        			chkSunday.setSelected(false);
        			// planDays is a comma-separated list such as "MON,WED"; any token that is not
        			// one of the six named weekdays, including "SUN", checks Sunday.
        			String [] days = scheduleOffPolicy.getPlanDays().split(",");
        			for(int i=0;i<days.length;i++){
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
        			// Enables the weekday boxes only when a weekly list was found;
        			// initCheckBoxListener may later disable them again in "show" mode.
        			enableComponent(true, pnlWeekDay);
        		}
        	}else{
        		rdoOnce.setSelected(true);
        	}
        }
        
        // An active time of 0 is treated as unset, so the combos fall back to the current date and
        // time.
        Calendar cal = Calendar.getInstance();
        if(scheduleOffPolicy.getActiveTime()!=0){
        	cal.setTimeInMillis(scheduleOffPolicy.getActiveTime());
        }
        // JComboBox only selects an item already in the list, so a stored year other than the
        // current or next one leaves the earlier selection. Setting year and then month fires the
        // item listeners, which rebuild the day list before the day is selected below.
        cmbStartYear.setSelectedItem(String.valueOf(cal.get(Calendar.YEAR)));       
        // Calendar months are 0-based while the combo shows 1 to 12, hence the +1; a March time
        // gives MONTH 2 and selects "3".
        cmbStartMonth.setSelectedItem(String.valueOf(cal.get(Calendar.MONTH)+1));
        cmbDay.setSelectedItem(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        cmbHour.setSelectedItem(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
        cmbMinite.setSelectedItem(String.valueOf(cal.get(Calendar.MINUTE)));
    }
    
    /**
     * 从控件变量给Bean变量赋值
     */
    public DesktopPoolSchedulePolicy getPolicy(){
    	// With the master checkbox cleared, no policy is produced and the bean field is left as it
    	// was.
    	if(jcbOff.isSelected()){
    		if(scheduleOffPolicy == null){
    			// A new policy gets a random UUID as its id and starts at version 1; an existing
    			// bean keeps its id and version.
    			scheduleOffPolicy = new DesktopPoolSchedulePolicy();
    			scheduleOffPolicy.setId(UUID.randomUUID().toString());	   		
        		scheduleOffPolicy.setVersion(1);
        	}
    		    		
    		if(jcbForceShutDown.isSelected()){
    			scheduleOffPolicy.setForceShutDown(true);
    		}else{
    			scheduleOffPolicy.setForceShutDown(false);
    		}
    		
    		if(rdoOnce.isSelected()){
    			scheduleOffPolicy.setScheduleType(VmScheduleStartTimeType.ONLY_ONCE_OFF);
    		}else if(rdoDay.isSelected()){
    			scheduleOffPolicy.setScheduleType(VmScheduleStartTimeType.EVERY_DAY_OFF);
    		}else if(rdoWeek.isSelected()){
    			scheduleOffPolicy.setScheduleType(VmScheduleStartTimeType.EVERY_WEEK_OFF);
    			// Builds the day list in Sunday-to-Saturday order with a trailing comma that is
    			// then cut off; Sunday plus Wednesday gives "SUN,WED," and finally "SUN,WED".
    			String planDays = "";
    			if(chkSunday.isSelected())
    				planDays = planDays + "SUN" +",";	
    			if(chkMonday.isSelected())
    				planDays = planDays+ "MON"+",";	
    			if(chkTuesday.isSelected())
    				planDays = planDays + "TUE"+",";
    			if(chkWednesday.isSelected())
    				planDays = planDays +"WED"+",";
    			if(chkThursday.isSelected())
    				planDays = planDays +"THU"+",";
    			if(chkFriday.isSelected())
    				planDays = planDays +"FRI"+",";
    			if(chkSaturday.isSelected())
    				planDays = planDays +"SAT"+",";
    			// When no weekday is checked, the bean keeps whatever plan days it already had.
    			if(planDays.length() > 0)
    				scheduleOffPolicy.setPlanDays(planDays.substring(0, planDays.length()-1));
    		}
    		
    		Calendar cal = Calendar.getInstance();  		
    		// The month combo is 1-based and Calendar is 0-based, hence the -1; seconds are set to
    		// 0 here and milliseconds on the next line, so the time lands exactly on the chosen
    		// minute. The day list is sized to the chosen month, so the date never rolls over into
    		// the next month.
    		cal.set(Integer.valueOf(cmbStartYear.getSelectedItem().toString()).intValue(), Integer.valueOf(cmbStartMonth.getSelectedItem().toString()).intValue()-1, 
    				Integer.valueOf(cmbDay.getSelectedItem().toString()).intValue(),Integer.valueOf(cmbHour.getSelectedItem().toString()).intValue(),
    				Integer.valueOf(cmbMinite.getSelectedItem().toString()).intValue(), 0);
            cal.set(Calendar.MILLISECOND, 0);
            
            scheduleOffPolicy.setType(PolicyType.SCHEDULE);
            // Active and scheduled time get the same instant.
            scheduleOffPolicy.setActiveTime(cal.getTimeInMillis());
            scheduleOffPolicy.setScheduledTime(cal.getTimeInMillis());
            
            return scheduleOffPolicy;
    	}else{
    		return null;
    	}   	    	
    }
    
	/**
	 * Builds the whole layout once; values and listeners are added later by initialize.
	 */
	private void initComponents() {
		// Makes the once, daily and weekly buttons mutually exclusive.
		bg = new ButtonGroup();   
		this.bgSchedule = new ButtonGroup();
		
		setBounds(100, 100, 680, 535);
		setLayout(new GridLayout(0, 1, 0, 0));
		{
			pnlDate = new JPanel();
			pnlDate.setBorder(null);
			add(pnlDate);
			GridBagLayout gbl_pnlDate = new GridBagLayout();
			// The GridBagLayout arrays fix column widths and row heights; the Double.MIN_VALUE
			// weight in the last slot of each weight array is the usual trailing entry in that
			// layout.
			gbl_pnlDate.columnWidths = new int[] { 60, 1, 0, 0, 36, 14, 54, 18,
					19, 18, 63, 39, 52, 18, 0, 0 };
			gbl_pnlDate.rowHeights = new int[] { 21, 23, 38, 0, 0, 0 };
			gbl_pnlDate.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0,
					0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
					Double.MIN_VALUE };
			gbl_pnlDate.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 0.0,
					Double.MIN_VALUE };
			pnlDate.setLayout(gbl_pnlDate);
			
			jcbOff = new JCheckBox("定时关机");
			GridBagConstraints gbc_jcbOff = new GridBagConstraints();
			gbc_jcbOff.insets = new Insets(9,9, 9, 9);
			gbc_jcbOff.gridx = 0;
			gbc_jcbOff.gridy = 0;
			pnlDate.add(jcbOff, gbc_jcbOff);
			
			jcbForceShutDown = new JCheckBox("强制关机");
			GridBagConstraints gbc_jcbForceShutDown = new GridBagConstraints();
			gbc_jcbForceShutDown.insets = new Insets(9,9, 9, 9);
			gbc_jcbForceShutDown.gridx = 1;
			gbc_jcbForceShutDown.gridy = 0;
			pnlDate.add(jcbForceShutDown, gbc_jcbForceShutDown);			
			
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
			// One-time is the default schedule type when no policy is loaded.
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
			
			// Holds only the seven weekday checkboxes, which lets later code cast each of its
			// components to JCheckBox.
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
			gbl_pnlWeekDay.columnWidths = new int[] { 49, 49, 49, 62, 0, 0, 0,
					0 };
			gbl_pnlWeekDay.rowHeights = new int[] { 23, 0 };
			gbl_pnlWeekDay.columnWeights = new double[] { 1.0, 1.0, 1.0, 1.0,
					0.0, 1.0, 1.0, Double.MIN_VALUE };
			gbl_pnlWeekDay.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
			pnlWeekDay.setLayout(gbl_pnlWeekDay);
			chkSunday = new JCheckBox(_RESOURCES.getString("SUNDAY"));
			// Weekday boxes start disabled and are enabled only when the weekly type is chosen;
			// Sunday alone starts checked.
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
		}
				
	}
	
	/**
	 * 初始化CombBox下拉框
	 */
	private void initComboBox() {
		// 年下拉框信息初始化
		String[] years = new String[2];
		Calendar cal = Calendar.getInstance();
		int originYear = cal.get(Calendar.YEAR); // 获取当前年
		for (int i = 0; i < years.length; i++) {
			years[i] = String.valueOf((originYear + i));
		}
		cmbStartYear.setModel(new DefaultComboBoxModel(years));

		// 月下拉框信息初始化
		String[] months = new String[12];
		for (int i = 0; i < months.length; i++) {
			months[i] = String.valueOf((i + 1));
		}
		cmbStartMonth.setModel(new DefaultComboBoxModel(months));
		// The deprecated Date.getMonth is 0-based, matching the combo index, so it preselects the
		// current month.
		cmbStartMonth.setSelectedIndex(new Date().getMonth());

		// 小时下拉框信息初始化
		String[] hours = new String[24];
		for (int i = 0; i < hours.length; i++) {
			hours[i] = String.valueOf(i);
		}
		cmbHour.setModel(new DefaultComboBoxModel(hours));
		// Hour and minute combos hold 0 to 23 and 0 to 59, so the current hour and minute can be
		// used directly as indexes.
		cmbHour.setSelectedIndex(new Date().getHours());
		
		// 分钟下拉框信息初始化
		String[] minutes = new String[60];
		for (int i = 0; i < minutes.length; i++) {
			minutes[i] = String.valueOf(i);
		}
		cmbMinite.setModel(new DefaultComboBoxModel(minutes));
		cmbMinite.setSelectedIndex(new Date().getMinutes());

		// 日下拉框信息初始化
		setDaysAction();
	}
	
	/**
	 * 初始化日下拉框信息初始化
	 */
	private void setDaysAction() {
		if (cmbStartYear.getSelectedItem().toString().equals("")) {
			return;
		}
		String year = cmbStartYear.getSelectedItem().toString();
		String month = cmbStartMonth.getSelectedItem().toString();
		// February 2024 gives 29 days; if today is the 31st, the selection below is min(31, 29) -
		// 1 = 28, i.e. "29".
		int days = getDayMonth(Integer.valueOf(year), Integer.valueOf(month));
		String[] dayList = new String[days];
		for (int i = 0; i < dayList.length; i++) {
			dayList[i] = String.valueOf((i + 1));
		}
		cmbDay.setModel(new DefaultComboBoxModel(dayList));
		// 当前日期超出所选月份天数时选最后一天
		cmbDay.setSelectedIndex(Math.min(new Date().getDate(), days)-1);
	}
	
	/**
	 * 获得指定年月的天数
	 */
	private int getDayMonth(int year, int month) {
		int num = 0;
		// Any month outside 1 to 12 falls through every case and returns 0.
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
		case 4:
		case 6:
		case 9:
		case 11:
			num = 30;
			break;
		case 2:
			num = isLeapYear(year) ? 29 : 28;
			break;
		}
		return num;
	}

	/**
	 * 是否闰年
	 */
	private boolean isLeapYear(int year) {
		// && binds tighter than ||, so this is the Gregorian rule: 2024 and 2000 are leap years,
		// 1900 is not.
		if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Each year or month change fires item events, which rebuild the day list through
	 * setDaysAction.
	 */
	private void initComboBoxListener() {
		cmbStartYear.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemevent) {
				setDaysAction();
			}
		});
		cmbStartMonth.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemevent) {
				setDaysAction();
			}
		});
	}
	
	private void initRadioButtonListener(){
		rdoOnce.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
		
		rdoDay.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
		
		rdoWeek.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent itemevent) {
			}
		});
	}
	
	/**
	 * Enables or disables every schedule control together with the master checkbox state.
	 */
	private void setCheckBoxEnable(boolean flag){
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
		jcbForceShutDown.setEnabled(flag);
		// Disabling always turns off the weekday boxes, but enabling turns them on only when the
		// weekly type is selected, so they stay greyed for once and daily.
		if(!flag || (flag && rdoWeek.isSelected())){
			enableComponent(flag,pnlWeekDay);
		}
	}
	
	private void initCheckBoxListener() {
		// In "show" mode every control is disabled, and the master checkbox only mirrors whether a
		// policy was passed in.
		if(_operation.equals("show")){
			setCheckBoxEnable(false);
			jcbOff.setEnabled(false);
			jcbForceShutDown.setEnabled(false);
			enableComponent(false,pnlWeekDay);
			if(scheduleOffPolicy!=null){
				jcbOff.setSelected(true);
			}else{
				jcbOff.setSelected(false);
			}
		}else if(_operation.equals("edit")){
			jcbOff.setEnabled(true);
			jcbForceShutDown.setEnabled(true);
			// In "edit" mode an existing policy checks the master box and leaves the controls as
			// setValueFromBeanToComponent enabled them; without one the schedule controls are
			// disabled until the box is checked.
			if(scheduleOffPolicy!=null){
				jcbOff.setSelected(true);
			}else{
				jcbOff.setSelected(false);
				setCheckBoxEnable(false);
			}
		}else{
			// Any other operation starts with the schedule off and all schedule controls disabled.
			jcbOff.setEnabled(true);
			jcbOff.setSelected(false);
			setCheckBoxEnable(false);
		}
		
		// setSelected on a checkbox fires no action event, which is why the branches above set the
		// enablement explicitly. Only clicks from here on reach actionPerformed.
		jcbOff.addActionListener(this);
		
		Component[] weekdayComp = pnlWeekDay.getComponents();
		for(int i=0; i< weekdayComp.length; i++){
			((JCheckBox) weekdayComp[i]).addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent itemevent) {
				}
			});
		}
	}
	
	/**
	 * Touches only the panel's direct children, which for the weekday panel are the seven
	 * checkboxes.
	 */
	private void enableComponent(boolean enabled, JPanel pnl) {
		Component[] comp = pnl.getComponents();
		for (int i = 0; i < comp.length; i++) {
			comp[i].setEnabled(enabled);
		}
	}
	
	public void actionPerformed(ActionEvent e) {	
		Object source = e.getSource();
		// The once and daily buttons only disable the weekday boxes and keep their checks, so
		// switching back to weekly restores the earlier day choice.
		if (source == this.rdoDay) {
			enableComponent(false,pnlWeekDay);
		} else if (source == this.rdoOnce) {
			enableComponent(false,pnlWeekDay);
		} else if (source == this.rdoWeek) {
			enableComponent(true,pnlWeekDay);
			pnlWeekDay.setVisible(true);
		} else if (source == this.jcbOff) {
			// The master checkbox switches every schedule control on or off to match its new
			// state.
			setCheckBoxEnable(jcbOff.isSelected());
		} 
	}
	
	/**
	 * Returns true when the weekly type has at least one weekday checked, and always true for the
	 * once and daily types.
	 */
	private boolean checkInputValue(){
		boolean flag = false;
		if(rdoWeek.isSelected()){
			Component[] weekdayComp = pnlWeekDay.getComponents();
			for(int i=0; i< weekdayComp.length; i++){
				if(((JCheckBox) weekdayComp[i]).isSelected()){
					flag = true;
					break;
				}
			}
		}else{
			flag = true;
		}
		
		return flag;
	}
}
