/*
 * A two-tab Swing panel, one tab for brokers and one for template services, that shows the upgrade
 * package, each service's upgrade status and the service database version, and enables or disables
 * the upgrade button. Data comes from _proxy: the package is fetched by service type, each service
 * still mid-upgrade is polled on its host's upgrader port and its status persisted, then the
 * database upgrade record is reconciled, and finally the three sub-panels of the tab are
 * refreshed. setProperties loads the broker side in a background task, while tab changes reload
 * the chosen side synchronously from the change listener. Both sides share _upgradeTarInfo and
 * selectedIndex, so these hold whatever the last loaded tab fetched. The status step must run
 * before the database step, because the database step looks up the executing service's IP in the
 * list the status step just fetched.
 */
package com.solverex.client.dms.upgrader;

import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.upgrader.communicatoin.ClientUpgradeCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.upgrader.DatabaseUpgradeStatus;
import com.solverex.common.dms.upgrader.ServiceDatabaseUpgradeInfo;
import com.solverex.common.dms.upgrader.ServiceType;
import com.solverex.common.dms.upgrader.ServiceUpgradeInfo;
import com.solverex.common.dms.upgrader.UpgradeFailureReason;
import com.solverex.common.dms.upgrader.UpgradeStatus;
import com.solverex.common.dms.upgrader.UpgradeTarInfo;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UpgradeManagementPanel extends CustomBaseNmsPanel {

	
	private static final long serialVersionUID = -5453484815384182112L;

	/**
	 * initComponents must run first: it creates the tabs and container panels that initTabPane
	 * labels by index and fills with the sub-panels.
	 */
	public UpgradeManagementPanel() {
		initComponents();
		initialize();
	}
	
	
	@Override
	public void init(final JApplet applet) {
		// Only logs; no data is loaded here, loading starts in setProperties.
		if (_LOG.isDebugEnabled()) {
            _LOG.debug("Start to init " + getClass().getName());
        }
	}
	
	
	@Override
	public void setProperties(Properties properties) {
		// Remote calls run in doTaskWithResult through TaskExecutor, and taskDone then pushes the
		// fetched fields into the broker panels, so the panels only see data after the whole fetch
		// sequence has finished.
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

			@Override
			public void taskDone(TaskResult result) {
				// Reads the fields that doTaskWithResult filled; the returned TaskResult is null
				// and is not used.
				_brokerUpgradePackageInfoPanel.updatePackageInfo(UpgradeManagementPanel.this,_upgradeTarInfo,_proxy,true);
				_brokerUpgradeStatusPanel.updateServiceUpgradeStatus(UpgradeManagementPanel.this,_brokers,null,_proxy,true);
				_brokerDatabasePanel.updateServiceDatabaseVersion(brokerDatabaseVersion);
				// Selecting tab 0 when tab 1 is showing fires the change listener, which reloads
				// the broker data synchronously a second time.
				upgradeManageTabPane.setSelectedIndex(0);
				changeBrokerUpgradeButtonStatus(_upgradeTarInfo);
			}

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				// Package first, then statuses, then database version: getBrokerDatabaseVersion
				// needs the _brokers list fetched by getBrokerUpgradeStatus.
				_upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.BROKER);
				getBrokerUpgradeStatus();
				getBrokerDatabaseVersion();
		        return null;
			}
		});
	}
	
	public void initialize() {
		initTabPane();
	}
	
	
	private void initTabPane() {
		// The labels are set as tab components over the fixed titles given in initComponents, so
		// tab indices 0 and 1 must already exist.
		upgradeManageTabPane.setTabComponentAt(0, new JLabel(_RESOURCES.getString("BROKER_UPGRADE")));
		upgradeManageTabPane.setTabComponentAt(1, new JLabel(_RESOURCES.getString("TEMPLATESERVICE_UPGRADE")));
		UpgradeManageTabPaneChangeListener changeListener = new UpgradeManageTabPaneChangeListener();
		upgradeManageTabPane.addChangeListener(changeListener);
		brokerUpgradePackageInfoPnl.add(_brokerUpgradePackageInfoPanel,BorderLayout.CENTER);
		this.brokerUpgradeStatusPnl.add(_brokerUpgradeStatusPanel,BorderLayout.CENTER);
		this.brokerDatabaseInfoPnl.add(_brokerDatabasePanel,BorderLayout.CENTER);
		this.templateUpgradePackageInfoPnl.add(_templateUpgradePackageInfoPanel,BorderLayout.CENTER);
		this.templateUpgradeStatusPnl.add(_templateUpgradeStatusPanel,BorderLayout.CENTER);
		this.templateDatabaseInfoPnl.add(_templateDatabasePanel,BorderLayout.CENTER);
	}
	
	
	private class UpgradeManageTabPaneChangeListener implements ChangeListener{

		@Override
		public void stateChanged(ChangeEvent e) {
			// Stored so changeUpgradeButtonStatus, called from outside, knows which side's button
			// to recompute.
			selectedIndex = ((JTabbedPane)e.getSource()).getSelectedIndex();
			try {
				updateTabbedPane(selectedIndex);
			} catch (GenericException ex) {
				_LOG.error("get the service upgrade status failure");
			}
		}
		
	}
	
	
	/**
	 * Index 0 is the broker tab and 1 the template tab, matching the addTab order; -1 (no
	 * selection) falls to default and does nothing.
	 */
	private void updateTabbedPane(int index) throws GenericException {
		switch(index) {
			case 0:
				showBrokerUpgradeStatus();
				break;
			case 1:
				showTemplateServiceUpgradeStatus();
				break;
			default:
				break;
		}
	}
	
	
	private void showBrokerUpgradeStatus() throws GenericException{
		// Same sequence as the background load in setProperties, but run on the thread that fired
		// the tab change.
		_upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.BROKER);
		getBrokerUpgradeStatus();
		getBrokerDatabaseVersion();
		_brokerUpgradePackageInfoPanel.updatePackageInfo(this,_upgradeTarInfo,_proxy,true);
		_brokerUpgradeStatusPanel.updateServiceUpgradeStatus(this,_brokers,null,_proxy,true);
		updateBrokerDatabaseVersion(brokerDatabaseVersion);
		changeBrokerUpgradeButtonStatus(_upgradeTarInfo);
	}
	
	
	/**
	 * Overwrites the shared _upgradeTarInfo with the template package, so it no longer holds the
	 * broker package.
	 */
	private void showTemplateServiceUpgradeStatus() throws GenericException{
		_upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.TEMPLATESERVICE);
		getTemplateServiceUpgradeStatus();
		getTemplateServiceDatabaseVersion();
		_templateUpgradePackageInfoPanel.updatePackageInfo(this,_upgradeTarInfo,_proxy, false);
		_templateUpgradeStatusPanel.updateServiceUpgradeStatus(this,null,_templateServices,_proxy, false);
		updateTemplateServiceDatabaseVersion(templateServiceDatabaseVersion);
		changeTemplateUpgradeButtonStatus(_upgradeTarInfo);
	}
	
	
	/**
	 * Only brokers in an intermediate state (not NOT_BEGIN, FAILURE or SUCCESS) are polled on
	 * their upgrader port; the live status and failure reason replace the stored ones and are
	 * written back through updateBrokerUpgradeStatus. Brokers in a terminal state keep their
	 * stored status without any remote call. When the proxy returns null or an empty list,
	 * _brokers takes that value and nothing is polled.
	 */
	private void getBrokerUpgradeStatus() throws GenericException{
		 _brokers = _proxy.getConnectionBrokers();
		 if(_brokers!=null&&!_brokers.isEmpty()){
			 for(ConnectionBroker broker:_brokers){
				 if(broker.getUpgradeStatus()!=UpgradeStatus.NOT_BEGIN&&
						 broker.getUpgradeStatus()!=UpgradeStatus.FAILURE&&
						 broker.getUpgradeStatus()!=UpgradeStatus.SUCCESS){
					 ServiceUpgradeInfo serviceUpgradeInfo = _proxy.getServiceUpgradeInfo(broker.getIp(),getUpgraderSericePort() , ServiceType.BROKER);
					 broker.setUpgradeStatus(serviceUpgradeInfo.getUpgradeStatus());
					 broker.setUpgradeFailureReason(serviceUpgradeInfo.getUpgradeFailureReason());
					 _proxy.updateBrokerUpgradeStatus(broker);
				 }
			 }
		 }
	}
	
	
	/**
	 * Same polling rule as getBrokerUpgradeStatus, applied to template services and persisted with
	 * updateTemplateServiceUpgradeStatus.
	 */
	private void getTemplateServiceUpgradeStatus() throws GenericException{
		 _templateServices = _proxy.getTemplateServices();
		 if(_templateServices!=null&&!_templateServices.isEmpty()){
			 for(TemplateService templateService:_templateServices){
				 if(templateService.getUpgradeStatus()!=UpgradeStatus.NOT_BEGIN&&
						 templateService.getUpgradeStatus()!=UpgradeStatus.FAILURE&&
						 templateService.getUpgradeStatus()!=UpgradeStatus.SUCCESS){
					 ServiceUpgradeInfo serviceUpgradeInfo = _proxy.getServiceUpgradeInfo(templateService.getIp(),getUpgraderSericePort() , ServiceType.TEMPLATESERVICE);
					 templateService.setUpgradeStatus(serviceUpgradeInfo.getUpgradeStatus());
					 templateService.setUpgradeFailureReason(serviceUpgradeInfo.getUpgradeFailureReason());
					 _proxy.updateTemplateServiceUpgradeStatus(templateService);
				 }
			 }
		 }
	}
	
	
	/**
	 * When there is no database record, brokerDatabaseVersion keeps its previous value. When the
	 * record is not UPGRADING, its stored current version is used as is. When it is UPGRADING, the
	 * broker whose id the record names is polled: a live FAILURE with UPGRADE_DATABASE_FAILED
	 * marks the record FAILURE, a live UPGRADING_DATABASE leaves it UPGRADING, and any other
	 * status marks it SUCCESS. In all three cases the version is re-read from that broker and the
	 * record is saved.
	 */
	private void getBrokerDatabaseVersion() throws GenericException{
		ServiceDatabaseUpgradeInfo databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.BROKER);
		if(databaseUpgradeInfo!=null){
			if(databaseUpgradeInfo.getUpgradeStatus()==DatabaseUpgradeStatus.UPGRADING){
				String execudeServiceId = databaseUpgradeInfo.getExecudeUpgradeServiceId();
				if(execudeServiceId==null||execudeServiceId.isEmpty()){
					_LOG.error("Is upgrading brokers, but no uprading broker id saved in database");
				} else{
					String execudeServiceIp = null;
					// Matches the executing service id against the broker ids fetched just before;
					// the first match supplies the IP.
					for(ConnectionBroker connectionBroker:_brokers){
						if(execudeServiceId.equals(connectionBroker.getId())){
							execudeServiceIp = connectionBroker.getIp();
							break;
						}
					}
					if(execudeServiceIp!=null){
						ServiceUpgradeInfo serviceUpgradeInfo = _proxy.getServiceUpgradeInfo(execudeServiceIp, getUpgraderSericePort(), ServiceType.BROKER);
						// Example: live status SUCCESS gives record SUCCESS; FAILURE with a reason
						// other than UPGRADE_DATABASE_FAILED also gives SUCCESS.
						if(serviceUpgradeInfo.getUpgradeStatus() != UpgradeStatus.UPGRADING_DATABASE){
							if(serviceUpgradeInfo.getUpgradeStatus() == UpgradeStatus.FAILURE && serviceUpgradeInfo.getUpgradeFailureReason()== UpgradeFailureReason.UPGRADE_DATABASE_FAILED){
								databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.FAILURE);
							}else{
								databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.SUCCESS);
							}
						}
						brokerDatabaseVersion = _proxy.getServiceDatabaseCurrentVersion(execudeServiceIp, getUpgraderSericePort(), ServiceType.BROKER);
						databaseUpgradeInfo.setCurrentVersion(brokerDatabaseVersion);
						_proxy.addDataBaseUpgradeInfo(databaseUpgradeInfo);
					}else{
						_LOG.error("can not find the upgrading broker ip");
					}
				}
			}else{
				brokerDatabaseVersion = databaseUpgradeInfo.getCurrentVersion();
			}
		}
	}
	
	
	/**
	 * Same reconciliation as the broker version. The difference is that a null executing id simply
	 * matches nothing, and an id with no matching service leaves the record untouched without
	 * logging.
	 */
	private void getTemplateServiceDatabaseVersion() throws GenericException{
		ServiceDatabaseUpgradeInfo databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.TEMPLATESERVICE);
		if(databaseUpgradeInfo!=null){
			if(databaseUpgradeInfo.getUpgradeStatus()==DatabaseUpgradeStatus.UPGRADING){
				String execudeServiceId = databaseUpgradeInfo.getExecudeUpgradeServiceId();
				String execudeServiceIp = null;
				for(TemplateService templateService:_templateServices){
					if(execudeServiceId!=null&&execudeServiceId.equals(templateService.getId())){
						execudeServiceIp = templateService.getIp();
						break;
					}
				}
				if(execudeServiceIp!=null){
					ServiceUpgradeInfo serviceUpgradeInfo = _proxy.getServiceUpgradeInfo(execudeServiceIp, getUpgraderSericePort(), ServiceType.TEMPLATESERVICE);
					if(serviceUpgradeInfo.getUpgradeStatus() != UpgradeStatus.UPGRADING_DATABASE){
						if(serviceUpgradeInfo.getUpgradeStatus() == UpgradeStatus.FAILURE && serviceUpgradeInfo.getUpgradeFailureReason()== UpgradeFailureReason.UPGRADE_DATABASE_FAILED){
							databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.FAILURE);
						}else{
							databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.SUCCESS);
						}
					}
					templateServiceDatabaseVersion = _proxy.getServiceDatabaseCurrentVersion(execudeServiceIp, getUpgraderSericePort(), ServiceType.TEMPLATESERVICE);
					databaseUpgradeInfo.setCurrentVersion(templateServiceDatabaseVersion);
					_proxy.addDataBaseUpgradeInfo(databaseUpgradeInfo);
				}
			}else{
				templateServiceDatabaseVersion = databaseUpgradeInfo.getCurrentVersion();
			}
		}
	}
	
	
	/**
	 * Dispatches on selectedIndex as last set by the tab listener; before any tab change it is 0,
	 * so the broker button is recomputed.
	 */
	public void changeUpgradeButtonStatus(UpgradeTarInfo upgradeTarInfo){
		switch(selectedIndex){
			case 0:
				changeBrokerUpgradeButtonStatus(upgradeTarInfo);
				break;
			case 1:
				changeTemplateUpgradeButtonStatus(upgradeTarInfo);
				break;
			default:
				return;
		}
	}

	
	
	/**
	 * The brokers come from the status panel, not from _brokers. The button is enabled if any
	 * broker is in a state other than NOT_BEGIN or SUCCESS, or if the package applies to any
	 * broker. When the list is null or empty, the button is left unchanged.
	 */
	private void changeBrokerUpgradeButtonStatus(UpgradeTarInfo upgradeTarInfo){
		List<ConnectionBroker> brokers = _brokerUpgradeStatusPanel.getAllConnectionBrokers();
		if(brokers!=null&&!brokers.isEmpty()){
			boolean needExcuteUpgrade = false;
			for(ConnectionBroker broker:brokers){
				UpgradeStatus upgradeStatus= broker.getUpgradeStatus();
				// Any failed or in-progress broker enables the button at once, whether or not a
				// package exists.
				if(upgradeStatus!=UpgradeStatus.NOT_BEGIN&&upgradeStatus!=UpgradeStatus.SUCCESS){
					needExcuteUpgrade = true;
					break;
				}
				if(upgradeTarInfo==null) continue;
				// a service needs the package when begin version <= its version < end version
				String packageBeginVersion = upgradeTarInfo.getBeginVersion();
				String packageEndVersion = upgradeTarInfo.getEndVersion();
				String serviceCurrentVersion = broker.getVersion();
				int firstCompare= CommonUtil.compareVersion(serviceCurrentVersion, packageBeginVersion);
				// Example: package 2.0 to 3.0. A broker at 1.9 compares -1 to the begin version
				// and is skipped; one at 2.5 compares -1 to the end version and enables the
				// button; one at 3.0 compares 0 and does not. Only an exact -1 counts as lower.
				if(firstCompare==-1){
					continue;
				}
				int secondCompare= CommonUtil.compareVersion(serviceCurrentVersion, packageEndVersion);
				if(secondCompare==-1){
					needExcuteUpgrade = true;
					break;
				}
			}
			_brokerUpgradeStatusPanel.setUpgradeButtonStatus(needExcuteUpgrade);
		}
	}
	
	
	
	/**
	 * Same rules as changeBrokerUpgradeButtonStatus, applied to the services held by the template
	 * status panel.
	 */
	private void changeTemplateUpgradeButtonStatus(UpgradeTarInfo upgradeTarInfo){
		List<TemplateService> templateServices = _templateUpgradeStatusPanel.getAllTemplateServices();
		if(templateServices!=null&&!templateServices.isEmpty()){
			boolean needExcuteUpgrade = false;
			for(TemplateService templateService:templateServices){
				UpgradeStatus upgradeStatus= templateService.getUpgradeStatus();
				if(upgradeStatus!=UpgradeStatus.NOT_BEGIN&&upgradeStatus!=UpgradeStatus.SUCCESS){
					needExcuteUpgrade = true;
					break;
				}
				if(upgradeTarInfo==null) continue;
				String packageBeginVersion = upgradeTarInfo.getBeginVersion();
				String packageEndVersion = upgradeTarInfo.getEndVersion();
				String serviceCurrentVersion = templateService.getVersion();
				int firstCompare= CommonUtil.compareVersion(serviceCurrentVersion, packageBeginVersion);
				if(firstCompare==-1){
					continue;
				}
				int secondCompare= CommonUtil.compareVersion(serviceCurrentVersion, packageEndVersion);
				if(secondCompare==-1){
					needExcuteUpgrade = true;
					break;
				}
			}
			_templateUpgradeStatusPanel.setUpgradeButtonStatus(needExcuteUpgrade);
		}
	}
	
	
	
	
	/**
	 * Also used by showBrokerUpgradeStatus; it only changes the display, not
	 * brokerDatabaseVersion.
	 */
	public void updateBrokerDatabaseVersion(String brokerDatabaseVersion){
		_brokerDatabasePanel.updateServiceDatabaseVersion(brokerDatabaseVersion);
	}
	
	
	public void updateTemplateServiceDatabaseVersion(String templateServiceDatabaseVersion){
		_templateDatabasePanel.updateServiceDatabaseVersion(templateServiceDatabaseVersion);
	}
	
	
	/**
	 * Static, so every status and database lookup in this class uses the same port for the
	 * upgrader service on each host.
	 */
	public static int getUpgraderSericePort(){
		return UPGRADER_SERVICE_PORT;
	}
	
	
	/**
	 * Reads from the package panel, so it returns what is displayed, not the shared
	 * _upgradeTarInfo.
	 */
	public String getBrokerPackageEndVersion(){
		return _brokerUpgradePackageInfoPanel.getEndVersion();
	}
	
	
	public String getTemplateServicePackageEndVerion(){
		return _templateUpgradePackageInfoPanel.getEndVersion();
	}
	
	
	/**
	 * Returns the version the database panel is showing, which can differ from the
	 * brokerDatabaseVersion field after updateBrokerDatabaseVersion.
	 */
	public String getBrokerServiceDatabaseVersion(){
		return _brokerDatabasePanel.getServiceDatabaseVersion();
	}
	
	
	public String getTemplateServcieDatabaseVersion(){
		return _templateDatabasePanel.getServiceDatabaseVersion();
	}
	
	
	
	/**
	 * Each tab stacks package info at the top, service status in the centre and database info at
	 * the bottom; these panels start empty and are filled with the sub-panels by initTabPane.
	 */
	private void initComponents() {
        upgradeManageTabPane = new JTabbedPane();
        brokerUpgradePnl = new JPanel();
        brokerUpgradePackageInfoPnl = new JPanel();
        brokerUpgradeStatusPnl = new JPanel();
        brokerDatabaseInfoPnl = new JPanel();
        templateUpgradePnl = new JPanel();
        templateUpgradePackageInfoPnl = new JPanel();
        templateUpgradeStatusPnl = new JPanel();
        templateDatabaseInfoPnl = new JPanel();

        setMinimumSize(new Dimension(800, 600));
        setLayout(new BorderLayout());

        {
            brokerUpgradePnl.setLayout(new BorderLayout());

            {
                brokerUpgradePackageInfoPnl.setLayout(new BorderLayout());
            }
            brokerUpgradePnl.add(brokerUpgradePackageInfoPnl, BorderLayout.NORTH);

            {
                brokerUpgradeStatusPnl.setLayout(new BorderLayout());
            }
            brokerUpgradePnl.add(brokerUpgradeStatusPnl, BorderLayout.CENTER);

            {
                brokerDatabaseInfoPnl.setLayout(new BorderLayout());
            }
            brokerUpgradePnl.add(brokerDatabaseInfoPnl, BorderLayout.SOUTH);
        }
        // These titles are covered by the localized labels set in initTabPane.
        upgradeManageTabPane.addTab("broker upgrade manage", brokerUpgradePnl);

        {
            templateUpgradePnl.setLayout(new BorderLayout());

            {
                templateUpgradePackageInfoPnl.setLayout(new BorderLayout());
            }
            templateUpgradePnl.add(templateUpgradePackageInfoPnl, BorderLayout.NORTH);

            {
                templateUpgradeStatusPnl.setLayout(new BorderLayout());
            }
            templateUpgradePnl.add(templateUpgradeStatusPnl, BorderLayout.CENTER);

            {
                templateDatabaseInfoPnl.setLayout(new BorderLayout());
            }
            templateUpgradePnl.add(templateDatabaseInfoPnl, BorderLayout.SOUTH);
        }
        upgradeManageTabPane.addTab("template upgrade manage", templateUpgradePnl);

        add(upgradeManageTabPane, BorderLayout.CENTER);
	}

	
	private JTabbedPane upgradeManageTabPane;
	private JPanel brokerUpgradePnl;
	private JPanel brokerUpgradePackageInfoPnl;
	private JPanel brokerUpgradeStatusPnl;
	private JPanel brokerDatabaseInfoPnl;
	private JPanel templateUpgradePnl;
	private JPanel templateUpgradePackageInfoPnl;
	private JPanel templateUpgradeStatusPnl;
	private JPanel templateDatabaseInfoPnl;
	
	
	/**
	 * The sub-panels are created during field initialization, which runs before the constructor
	 * body, so initTabPane can add them.
	 */
	private UpgradePackageInfoPanel _brokerUpgradePackageInfoPanel = new UpgradePackageInfoPanel();
	
	private ServiceUpgradeStatusPanel _brokerUpgradeStatusPanel = new ServiceUpgradeStatusPanel();
	
	private ServiceDatabasePanel _brokerDatabasePanel = new ServiceDatabasePanel();
	
	
	
	private UpgradePackageInfoPanel _templateUpgradePackageInfoPanel = new UpgradePackageInfoPanel();
	
	private ServiceUpgradeStatusPanel _templateUpgradeStatusPanel = new ServiceUpgradeStatusPanel();
	
	private ServiceDatabasePanel _templateDatabasePanel = new ServiceDatabasePanel();
	
	/**
	 * Shared by both tabs; it holds the package of whichever tab was loaded last.
	 */
	private UpgradeTarInfo _upgradeTarInfo;
	
	/**
	 * Every remote read and write in this panel goes through this one client.
	 */
	private ClientUpgradeCustomClient _proxy = new ClientUpgradeCustomClient();
	
	/**
	 * Replaced on each refresh by the proxy result, which may be null.
	 */
	private List<ConnectionBroker> _brokers = new ArrayList<ConnectionBroker>();
		
	private List<TemplateService> _templateServices = new ArrayList<TemplateService>();
	
	/**
	 * Null until a database record is read; it is kept across refreshes in which no record is
	 * found.
	 */
	private String brokerDatabaseVersion = null;
		
	private String templateServiceDatabaseVersion = null;
	
	private static final int UPGRADER_SERVICE_PORT = 25843;
	
	/**
	 * Defaults to 0, the broker tab, until the first tab change.
	 */
	private int selectedIndex; 
	
	private static final Log _LOG;
	static {
		_LOG = LogFactory.getLog(UpgradeManagementPanel.class);
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.upgrader.resources.UpgradeManagePanelResources");
	
 	
 	
 }
