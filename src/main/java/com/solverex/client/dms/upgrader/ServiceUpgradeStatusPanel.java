/*
 * Runs a remote upgrade of either connection brokers or template services from a Swing table with
 * one upgrade button. updateServiceUpgradeStatus stores the parent panel, the service lists, the
 * upgrader client and the package kind, and installs the matching table model; the background
 * worker reads those fields, so that call has to come first for a click to do anything. On a
 * click, a SwingWorker keeps the services whose current version lies in the package's version
 * range. The first of them goes through package download, optional service shutdown and a database
 * upgrade; the rest then get the package; all are told to upgrade and are polled until each
 * reports SUCCESS or FAILURE. Every status change is written back through the client and mirrored
 * in the table model, and done() shows any thrown failure in a dialog.
 */
package com.solverex.client.dms.upgrader;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.upgrader.communicatoin.ClientUpgradeCustomClient;
import com.solverex.client.dms.upgrader.exceptions.UpgradeManagementClientException;
import com.solverex.client.dms.upgrader.table.BrokerUpgradeListTableModel;
import com.solverex.client.dms.upgrader.table.TemplateServerUpgradeListTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.broker.jaxws.ConnectionBrokerStatus;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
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
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

/**
 * Serves as its own ActionListener, so clicks on the upgrade button arrive at actionPerformed.
 */
public class ServiceUpgradeStatusPanel extends JPanel implements ActionListener {

    private static final long serialVersionUID = 4367262938333455867L;

    /**
     * Creates new form ServiceUpgradeStatusPanel
     */
    public ServiceUpgradeStatusPanel() {
        // initComponents must run first: it creates the label, scroll pane, table and button that
        // initialize then configures, and reversing the two would dereference null fields.
        initComponents();
        initialize();
    }

    public void initialize() {
        // Until updateServiceUpgradeStatus picks a package kind, the label and border show the
        // broker texts.
        initLabel();
        initTable();
        initButton();
    }

    private void initLabel() {
        serviceStatusLabel.setText(_RESOURCES.getString("BROKER_UPGRADE_STATUS"));
        serviceStatusSclPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("BROKER_LIST")));
    }

    private void initTable() {
        serviceListTbl.setRowHeight(20);
        // With a row sorter attached, a view row index can differ from the model row index once
        // the user sorts.
        serviceListTbl.setAutoCreateRowSorter(true);// 排序
        serviceListTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        serviceListTbl.setRowSelectionAllowed(true);
    }

    private void initButton() {
        upgradeButton.setText(_RESOURCES.getString("UPGRADE"));
        // The button stays disabled until another component calls setUpgradeButtonStatus(true),
        // and it is registered with this panel as its listener.
        upgradeButton.setEnabled(false);
        upgradeButton.addActionListener(this);
    }

    /**
     * Replaces the whole working context for the next upgrade run. isBrokerPackage selects which
     * of the two lists and which table model are used; passing null makes unboxing into the
     * boolean field throw NullPointerException.
     */
    public void updateServiceUpgradeStatus(UpgradeManagementPanel upgradeManagePanel,
                                           List<ConnectionBroker> brokers,
                                           List<TemplateService> templateServices,
                                           ClientUpgradeCustomClient proxy,
                                           Boolean isBrokerPackage) {
        _parent = upgradeManagePanel;
        _brokers = brokers;
        _templateServices = templateServices;
        _proxy = proxy;
        _isBrokerPackage = isBrokerPackage;

        // The label and title come first, then the table gets a new model filled from the list
        // that matches the chosen package kind.
        updateLabelMessage();
        updateServiceUpgradeStatusTable();
    }

    private void updateLabelMessage() {
        if (_isBrokerPackage) {
            serviceStatusLabel.setText(_RESOURCES.getString("BROKER_UPGRADE_STATUS"));
            serviceStatusSclPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("BROKER_LIST")));
        } else {
            serviceStatusLabel.setText(_RESOURCES.getString("TEMPLATE_SERVICE_UPGRADE_STATUS"));
            serviceStatusSclPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("TEMPLATE_SERVICE_LIST")));
        }

    }

    /**
     * Each call builds a fresh model, so earlier rows and statuses are discarded. Only the model
     * for the current kind is replaced; the other field keeps its older instance, or stays null if
     * it was never built.
     */
    private void updateServiceUpgradeStatusTable() {
        if (_isBrokerPackage) {
            brokerTableModel = new BrokerUpgradeListTableModel();
            serviceListTbl.setModel(brokerTableModel);
            brokerTableModel.setData(_brokers);
        } else {
            templateServerTableModel = new TemplateServerUpgradeListTableModel();
            serviceListTbl.setModel(templateServerTableModel);
            templateServerTableModel.setData(_templateServices);
        }
    }

    public void setUpgradeButtonStatus(boolean enable) {
        upgradeButton.setEnabled(enable);
    }

    /**
     * Reads from the broker model, so it needs updateServiceUpgradeStatus to have been called at
     * least once in broker mode; before that brokerTableModel is null.
     */
    public List<ConnectionBroker> getAllConnectionBrokers() {
        return brokerTableModel.getAllConnectionBrokers();
    }

    /**
     * Same precondition as getAllConnectionBrokers, but for template-service mode.
     */
    public List<TemplateService> getAllTemplateServices() {
        return templateServerTableModel.getAllTemplateServices();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final Object source = e.getSource();
        // The panel listens only to upgradeButton, yet the source check keeps other event sources
        // from starting an upgrade.
        if (source == upgradeButton) {
            executeUpgradeOperation();
        }
    }

    private void executeUpgradeOperation() {
        // actionPerformed runs on the event thread, and _upgradeWorker is assigned there too, so a
        // second click while a run is still going is ignored instead of starting a parallel run
        // over the same shared lists and maps.
        if (_upgradeWorker != null && !_upgradeWorker.isDone()) {
            _LOG.info("an upgrade is already in progress");
            return;
        }
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            protected Void doInBackground() throws Exception {
                // The port is read again on each run, and every remote call in the run uses it.
                UPGRADER_SERICE_PORT = UpgradeManagementPanel.getUpgraderSericePort();
                // The eligible lists are shared with otherServicesDownLoadPagekage and
                // upgradeService, so they are cleared here to drop services chosen by an earlier
                // run.
                _needUpgradeBrokers.clear();
                _needUpgradeTemplateServices.clear();
                ConnectionBroker broker = null;
                TemplateService templateService = null;
                if (_isBrokerPackage) {
                    if (_brokers == null || _brokers.isEmpty()) {
                        _LOG.error("there is no broker in the upgrade manage panel");
                        return null;
                    }
                    // Each check makes two remote calls per service. A GenericException from any
                    // of them ends the run, and done() reports it.
                    for (ConnectionBroker connectionBroker : _brokers) {
                        if (isBrokerNeedUpgrade(connectionBroker)) {
                            _needUpgradeBrokers.add(connectionBroker);
                        }
                    }

                    if (_needUpgradeBrokers.isEmpty()) {
                        _LOG.error("there is no broker need to upgrade");
                        return null;
                    }
                    // The first eligible broker is the one used for the database steps; the others
                    // only receive the package later, in otherServicesDownLoadPagekage.
                    broker = _needUpgradeBrokers.get(0);
                } else {
                    if (_templateServices == null || _templateServices.isEmpty()) {
                        _LOG.error("there is no template service in the upgrade manage panel");
                        return null;
                    }
                    for (TemplateService templateServiceInList : _templateServices) {

                        if (isTemplateServiceNeedUpgrade(templateServiceInList)) {
                            _needUpgradeTemplateServices.add(templateServiceInList);
                        }
                    }
                    if (_needUpgradeTemplateServices.isEmpty()) {
                        _LOG.error("there is no template service need to upgrade");
                        return null;
                    }
                    // Same choice as in broker mode: the first eligible template service carries
                    // the database steps.
                    templateService = _needUpgradeTemplateServices.get(0);
                }

                boolean needUpgradeDatabase = false;

                // Order matters: the current database version is recorded and handed to _parent
                // before isDatabaseNeedUpgrade and upgradeDatabase read it back, and the package
                // has to be fully downloaded before the database question is asked.
                if (_isBrokerPackage) {// overall flow
                    syncServiceDatabaseVersion(broker, null, null);
                    downloadUpgradePackage(broker, null);
                    getPackageDownloadStatus(broker, null);
                    // Both arguments are passed, but isDatabaseNeedUpgrade uses only the one
                    // matching _isBrokerPackage; here templateService is still null.
                    needUpgradeDatabase = isDatabaseNeedUpgrade(broker, templateService);
                    if (needUpgradeDatabase) {
                        // Shutdown covers every broker in _brokers, not only the eligible ones,
                        // and it happens only when the database really needs upgrading.
                        closeBrokerService();
                    }
                    // upgradeDatabase is called even when no database upgrade is needed; the flag
                    // reaches the upgrader negated, and the wait below still expects
                    // UPGRADE_DATABASE_SUCCES.
                    upgradeDatabase(needUpgradeDatabase, broker, null);
                    getDatabaseUpgradeStatus(broker, null);
                } else {
                    syncServiceDatabaseVersion(null, templateService, null);
                    downloadUpgradePackage(null, templateService);
                    getPackageDownloadStatus(null, templateService);
                    needUpgradeDatabase = isDatabaseNeedUpgrade(broker, templateService);
                    if (needUpgradeDatabase) {
                        closeTemplateService();
                    }
                    upgradeDatabase(needUpgradeDatabase, null, templateService);
                    getDatabaseUpgradeStatus(null, templateService);
                }
                // The remaining eligible services get the package only after the representative's
                // database step has succeeded, so a database failure leaves them without a
                // download.
                otherServicesDownLoadPagekage();
                try {
                    // The catch just rethrows; the finally block makes sure any services already
                    // sent to upgrade are polled to a final status even if a later upgradeService
                    // call throws. An exception thrown inside the finally replaces the original
                    // one.
                    upgradeService();
                } catch (GenericException e) {
                    throw e;
                } finally {
                    getServiceUpgradeStatus();
                }
                return null;
            }

            // Can safely update the GUI
            protected void done() {
                // get() rethrows whatever doInBackground threw, wrapped in ExecutionException, and
                // the cause is unwrapped so the dialog shows the real error. The early returns
                // that only log produce no dialog.
                try {
                    get();
                } catch (InterruptedException e1) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e1) {
                    _LOG.error(null, e1);
                    if (e1.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e1.getCause(), dimensionSize);
                    } else {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e1, dimensionSize);
                    }
                }
            }
        };

        // The worker is stored before execute() so the in-progress guard at the top sees it on the
        // next click.
        _upgradeWorker = worker;
        worker.execute();
    }

    /**
     * Returns false when the service for the selected kind is null. Otherwise it asks the upgrader
     * on that service's host whether moving from the database version held by _parent to the
     * package, named by the stored upgrade package for that service type, needs a database
     * upgrade.
     */
    private Boolean isDatabaseNeedUpgrade(ConnectionBroker broker, TemplateService templateService) throws GenericException {
        boolean isDatabaseNeedUpgrade = false;
        if (_isBrokerPackage) {
            if (broker != null) {
                String brokerIp = broker.getIp();
                // syncServiceDatabaseVersion passed the freshly read database version to _parent
                // earlier in this same run.
                String brokerDatabaseCurrentVersion = _parent.getBrokerServiceDatabaseVersion();
                UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.BROKER);
                String pacName = upgradeTarInfo.getName();
                isDatabaseNeedUpgrade = _proxy.isDatabaseNeedUpgrade(brokerIp, UPGRADER_SERICE_PORT, ServiceType.BROKER, brokerDatabaseCurrentVersion, pacName);
            }
        } else {
            if (templateService != null) {
                String templateServiceIp = templateService.getIp();
                String templateDatabaseVersion = _parent.getTemplateServcieDatabaseVersion();
                UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.TEMPLATESERVICE);
                String pacName = upgradeTarInfo.getName();
                isDatabaseNeedUpgrade = _proxy.isDatabaseNeedUpgrade(templateServiceIp, UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE, templateDatabaseVersion, pacName);
            }
        }
        return isDatabaseNeedUpgrade;
    }

    /**
     * The broker wins when both arguments are set, and nothing happens when both are null. A
     * GenericException from the lookup or the request is logged and turned into
     * DOWNLOAD_PACKAGE_FAILED, which drops the original cause.
     */
    private void downloadUpgradePackage(ConnectionBroker broker, TemplateService templateService) throws UpgradeManagementClientException {
        try {
            if (broker != null) {
                String brokerIp = broker.getIp();
                UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.BROKER);
                String pacName = upgradeTarInfo.getName();
                String url = upgradeTarInfo.getUrl();
                _proxy.downloadServiceUpgradePacks(brokerIp, UPGRADER_SERICE_PORT, ServiceType.BROKER, url, pacName);
            } else if (templateService != null) {
                String templateServiceIp = templateService.getIp();
                UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.TEMPLATESERVICE);
                String pacName = upgradeTarInfo.getName();
                String url = upgradeTarInfo.getUrl();
                _proxy.downloadServiceUpgradePacks(templateServiceIp, UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE, url, pacName);
            }
        } catch (GenericException e) {
            _LOG.error("fail to download upgrade package");
            throw new UpgradeManagementClientException("DOWNLOAD_PACKAGE_FAILED");
        }
    }

    /**
     * Polls every 5 seconds and returns only once the status reads DOWNLOAD_PACKAGE_SUCCESS. A
     * FAILURE status throws; any other status keeps the loop going.
     */
    private void getPackageDownloadStatus(ConnectionBroker broker, TemplateService templateService) throws GenericException {
        ServiceUpgradeInfo upgradeInfo = new ServiceUpgradeInfo();
        do {
            // The wait comes before each read, so even a finished download costs at least five
            // seconds.
            waitFor(5000);
            if (broker != null) {
                // Besides returning the status, the sync call writes any change to the remote
                // record and the table, so the user sees intermediate states.
                upgradeInfo = syncBrokerUpgradeStatusFromUpgrader(broker);
            } else {
                if (templateService != null) {
                    upgradeInfo = syncTemplateServiceUpgradeStatusFromUpgrader(templateService);
                }
            }
            if (upgradeInfo.getUpgradeStatus() == UpgradeStatus.FAILURE) {
                throw new UpgradeManagementClientException("DOWNLOAD_PACKAGE_FAILED");
            }
        } while (upgradeInfo.getUpgradeStatus() != UpgradeStatus.DOWNLOAD_PACKAGE_SUCCESS);
    }

    /**
     * Closes brokers in list order. At the first failure, that broker is marked FAILURE with
     * CLOSE_SERVICE_FAILED and the loop ends, so brokers already closed stay OFFLINE and later
     * ones are left untouched.
     */
    private void closeBrokerService() throws UpgradeManagementClientException {
        for (ConnectionBroker broker : _brokers) {
            try {
                _proxy.closeService(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER);
                // Both the upgrade status and the connection status are changed, so the table
                // shows the broker as offline.
                modifyBrokerStatus(broker, UpgradeStatus.CLOSE_SERVICE_SUCCESS, null, null, ConnectionBrokerStatus.OFFLINE);
            } catch (GenericException e) {
                try {
                    modifyBrokerStatus(broker, UpgradeStatus.FAILURE, UpgradeFailureReason.CLOSE_SERVICE_FAILED, null, null);
                } catch (GenericException e1) {
                    // A failure while recording the failure is only logged, so the close error
                    // below is still the one thrown.
                    _LOG.error("failed to modify the broker {} upgrade status to failure", broker.getIp());
                }
                throw new UpgradeManagementClientException("CLOSE_SERVICE_FAILED");
            }
        }
    }

    /**
     * Mirrors closeBrokerService for template services: every one in _templateServices is closed
     * in order, and the first failure is recorded on that service and then thrown.
     */
    private void closeTemplateService() throws UpgradeManagementClientException {
        for (TemplateService templateService : _templateServices) {
            try {
                _proxy.closeService(templateService.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE);
                modifyTemplateServiceStatus(templateService, UpgradeStatus.CLOSE_SERVICE_SUCCESS, null, null, TemplateServiceState.OFFLINE);
            } catch (GenericException e) {
                try {
                    modifyTemplateServiceStatus(templateService, UpgradeStatus.FAILURE, UpgradeFailureReason.CLOSE_SERVICE_FAILED, null, null);
                } catch (GenericException e1) {
                    _LOG.error("failed to modify the template service {} upgrade status to failure", templateService.getIp());
                }
                throw new UpgradeManagementClientException("CLOSE_SERVICE_FAILED");
            }
        }
    }

    /**
     * Before the upgrader is called, the stored database upgrade record is marked UPGRADING with
     * the representative service's id as the one executing. The request carries the current
     * database version and the package end version held by _parent, and the service row is then
     * moved to UPGRADING_DATABASE.
     */
    private void upgradeDatabase(boolean needUpgradeDatabase, ConnectionBroker broker, TemplateService templateService) throws GenericException {
        if (broker != null) {
            ServiceDatabaseUpgradeInfo databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.BROKER);
            databaseUpgradeInfo.setExecudeUpgradeServiceId(broker.getId());
            databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.UPGRADING);
            _proxy.addDataBaseUpgradeInfo(databaseUpgradeInfo);
            String brokerIp = broker.getIp();
            String databaseVesion = _parent.getBrokerServiceDatabaseVersion();
            String upgradeVersion = _parent.getBrokerPackageEndVersion();
            // The last argument is the negation of needUpgradeDatabase, so a true value there
            // means no schema change is required.
            _proxy.upgradeDatabase(brokerIp, UPGRADER_SERICE_PORT, ServiceType.BROKER, databaseVesion, upgradeVersion, !needUpgradeDatabase);
            modifyBrokerStatus(broker, UpgradeStatus.UPGRADING_DATABASE, null, null, null);
        } else if (templateService != null) {
            ServiceDatabaseUpgradeInfo databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.TEMPLATESERVICE);
            databaseUpgradeInfo.setExecudeUpgradeServiceId(templateService.getId());
            databaseUpgradeInfo.setUpgradeStatus(DatabaseUpgradeStatus.UPGRADING);
            _proxy.addDataBaseUpgradeInfo(databaseUpgradeInfo);
            String templateServiceIp = templateService.getIp();
            String databaseVesion = _parent.getTemplateServcieDatabaseVersion();
            String upgradeVersion = _parent.getTemplateServicePackageEndVerion();
            _proxy.upgradeDatabase(templateServiceIp, UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE, databaseVesion, upgradeVersion, !needUpgradeDatabase);
            modifyTemplateServiceStatus(templateService, UpgradeStatus.UPGRADING_DATABASE, null, null, null);
        }
    }

    /**
     * Polls every five seconds like the download wait, but waits for UPGRADE_DATABASE_SUCCES and
     * reports UPGRADE_DATABASE_FAILED on FAILURE.
     */
    private void getDatabaseUpgradeStatus(ConnectionBroker broker, TemplateService templateService) throws GenericException {
        ServiceUpgradeInfo upgradeInfo = new ServiceUpgradeInfo();
        do {
            waitFor(5000);
            if (broker != null) {
                upgradeInfo = syncBrokerUpgradeStatusFromUpgrader(broker);
            } else if (templateService != null) {
                upgradeInfo = syncTemplateServiceUpgradeStatusFromUpgrader(templateService);
            }
            if (upgradeInfo.getUpgradeStatus() == UpgradeStatus.FAILURE) {
                throw new UpgradeManagementClientException("UPGRADE_DATABASE_FAILED");
            }
        } while (upgradeInfo.getUpgradeStatus() != UpgradeStatus.UPGRADE_DATABASE_SUCCES);
        if (upgradeInfo.getUpgradeStatus() == UpgradeStatus.UPGRADE_DATABASE_SUCCES) {
            // Re-reads the database version from the service now that it is upgraded, and stores
            // it with status SUCCESS.
            syncServiceDatabaseVersion(broker, templateService, DatabaseUpgradeStatus.SUCCESS);
        }
    }

    /**
     * Downloads one service at a time: each download is waited on until it completes before the
     * next starts. Services are skipped by id equality with the first entry, so any entry sharing
     * that id is skipped as well.
     */
    private void otherServicesDownLoadPagekage() throws GenericException {
        if (_isBrokerPackage) {
            for (ConnectionBroker broker : _needUpgradeBrokers) {
                if (broker.getId().equals(_needUpgradeBrokers.get(0).getId())) {
                    continue;
                }
                downloadUpgradePackage(broker, null);
                getPackageDownloadStatus(broker, null);
            }
        } else {
            for (TemplateService tempalteService : _needUpgradeTemplateServices) {
                if (tempalteService.getId().equals(_needUpgradeTemplateServices.get(0).getId())) {
                    continue;
                }
                downloadUpgradePackage(null, tempalteService);
                getPackageDownloadStatus(null, tempalteService);
            }
        }

    }

    /**
     * Only sends the upgrade requests; completion is tracked by getServiceUpgradeStatus through
     * the maps filled here. The maps are keyed by id, so a duplicate id keeps only the last
     * service. If a call throws, the map holds just the services already submitted.
     */
    private void upgradeService() throws GenericException {
        if (_isBrokerPackage) {
            _brokers_upgrade_Map.clear();
            for (ConnectionBroker broker : _needUpgradeBrokers) {
                _proxy.upgradeService(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER, broker.getId(), broker.getVersion());
                _brokers_upgrade_Map.put(broker.getId(), broker);
            }
        } else {
            for (TemplateService tempalteservice : _needUpgradeTemplateServices) {
                _proxy.upgradeService(tempalteservice.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE, tempalteservice.getId(), tempalteservice.getVersion());
                _tempalteservice_upgrade_Map.put(tempalteservice.getId(), tempalteservice);
            }
        }

    }

    /**
     * Polls until every submitted service has reached SUCCESS or FAILURE, then reads back the
     * version each one actually reports. Rounds run back to back, with no waitFor between them.
     */
    private void getServiceUpgradeStatus() throws GenericException {
        if (_isBrokerPackage && _brokers_upgrade_Map.isEmpty() == false) {
            do {
                for (String brokerId : _brokers_upgrade_Map.keySet()) {
                    ConnectionBroker broker = _brokers_upgrade_Map.get(brokerId);
                    ServiceUpgradeInfo info = syncBrokerUpgradeStatusFromUpgrader(broker);
                    if (info.getUpgradeStatus() == UpgradeStatus.SUCCESS || info.getUpgradeStatus() == UpgradeStatus.FAILURE) {
                        _brokers_upgrade_Map.remove(brokerId);
                        syncBrokerVersionFromUpgrader(broker);
                        // Removing a key while iterating the keySet would make the iterator's next
                        // step throw ConcurrentModificationException, so the scan stops here and
                        // the outer loop starts a new pass. With ids A, B and C, if B finishes,
                        // the next pass scans only A and C.
                        break;
                    }
                }
            } while (_brokers_upgrade_Map.isEmpty() == false);
        } else {
            do {
                for (String templateServiceId : _tempalteservice_upgrade_Map.keySet()) {
                    TemplateService templateService = _tempalteservice_upgrade_Map.get(templateServiceId);
                    ServiceUpgradeInfo info = syncTemplateServiceUpgradeStatusFromUpgrader(templateService);
                    if (info.getUpgradeStatus() == UpgradeStatus.SUCCESS || info.getUpgradeStatus() == UpgradeStatus.FAILURE) {
                        _tempalteservice_upgrade_Map.remove(templateServiceId);
                        // The version is read back whether the service succeeded or failed, so the
                        // table shows what is actually installed.
                        syncTemplateServiceVersionFromUpgrader(templateService);
                        break;
                    }
                }
            } while (_tempalteservice_upgrade_Map.isEmpty() == false);
        }
    }

    /**
     * Reading a result of -1 from compareVersion as "lower", a broker qualifies when begin <=
     * current < end. With a package for 1.0 to 2.0, current 1.5 qualifies, 2.0 does not (already
     * at the end) and 0.9 does not (below the start). With no stored package it is never eligible.
     */
    private boolean isBrokerNeedUpgrade(ConnectionBroker broker) throws GenericException {
        boolean needExcuteUpgrade = false;
        String brokerCurrentVersion = _proxy.getServiceCurrentVersion(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER);
        UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.BROKER);
        if (upgradeTarInfo != null) {
            String packageBeginVersion = upgradeTarInfo.getBeginVersion();
            String packageEndVersion = upgradeTarInfo.getEndVersion();
            int firstCompare = CommonUtil.compareVersion(brokerCurrentVersion, packageBeginVersion);
            if (firstCompare != -1) {
                int secondCompare = CommonUtil.compareVersion(brokerCurrentVersion, packageEndVersion);
                if (secondCompare == -1) {
                    needExcuteUpgrade = true;
                }
            }
        } else {
            _LOG.info("does not find the broker upgrade package in the database");
        }
        return needExcuteUpgrade;
    }

    /**
     * Same begin-inclusive, end-exclusive version window as isBrokerNeedUpgrade, checked against
     * the stored template-service package.
     */
    private boolean isTemplateServiceNeedUpgrade(TemplateService templateService) throws GenericException {
        boolean needExcuteUpgrade = false;
        String templateServiceCurrentVersion = _proxy.getServiceCurrentVersion(templateService.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE);
        UpgradeTarInfo upgradeTarInfo = _proxy.getUpgradePackageByServiceType(ServiceType.TEMPLATESERVICE);
        if (upgradeTarInfo != null) {
            String packageBeginVersion = upgradeTarInfo.getBeginVersion();
            String packageEndVersion = upgradeTarInfo.getEndVersion();
            int firstCompare = CommonUtil.compareVersion(templateServiceCurrentVersion, packageBeginVersion);
            if (firstCompare != -1) {
                int secondCompare = CommonUtil.compareVersion(templateServiceCurrentVersion, packageEndVersion);
                if (secondCompare == -1) {
                    needExcuteUpgrade = true;
                }
            }
        } else {
            _LOG.info("does not find the template service upgrade package in the database");
        }
        return needExcuteUpgrade;
    }

    /**
     * Waits on this panel's monitor. Nothing in this class calls notify, so the timeout sets the
     * pause. An interrupt is logged and swallowed, which clears the interrupt flag and lets the
     * polling loops go on.
     */
    private void waitFor(long waitTime) {
        synchronized (this) {
            try {
                wait(waitTime);
            } catch (InterruptedException e) {
                _LOG.error("fail to wait");
            }
        }
    }

    /**
     * Reads the broker's status from its upgrader. Only when that differs from the status recorded
     * on the broker object is the change written: the remote record gets it through a clone, so
     * the caller's object is not modified here, and the table model gets it directly.
     */
    private ServiceUpgradeInfo syncBrokerUpgradeStatusFromUpgrader(ConnectionBroker broker) throws GenericException {
        ServiceUpgradeInfo upgradeInfo = _proxy.getServiceUpgradeInfo(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER);
        UpgradeStatus upgradeStatus = upgradeInfo.getUpgradeStatus();
        UpgradeFailureReason upgradeFailureReason = upgradeInfo.getUpgradeFailureReason();
        if (broker.getUpgradeStatus() != upgradeStatus) {
            ConnectionBroker clonedBroker = broker.clone();
            clonedBroker.setUpgradeStatus(upgradeStatus);
            clonedBroker.setUpgradeFailureReason(upgradeFailureReason);
            _proxy.updateBrokerUpgradeStatus(clonedBroker);
            brokerTableModel.changeBrokerUpgradeStatus(broker, upgradeStatus, upgradeFailureReason, null, null);
        }
        return upgradeInfo;
    }

    /**
     * A null argument means "leave this field as it is" on the clone sent to the client, and the
     * same nulls go to the table model so it can skip those columns.
     */
    private void modifyBrokerStatus(ConnectionBroker broker,
                                    UpgradeStatus upgradeStatus,
                                    UpgradeFailureReason upgradeFailureReason,
                                    String brokerVersion,
                                    ConnectionBrokerStatus brokerStatus) throws GenericException {
        ConnectionBroker clonedBroker = broker.clone();
        if (upgradeStatus != null) {
            clonedBroker.setUpgradeStatus(upgradeStatus);
        }
        if (upgradeFailureReason != null) {
            clonedBroker.setUpgradeFailureReason(upgradeFailureReason);
        }
        if (brokerVersion != null) {
            clonedBroker.setVersion(brokerVersion);
        }
        if (brokerStatus != null) {
            clonedBroker.setStatus(brokerStatus);
        }
        _proxy.updateBrokerUpgradeStatus(clonedBroker);
        brokerTableModel.changeBrokerUpgradeStatus(broker, upgradeStatus, upgradeFailureReason, brokerVersion, brokerStatus);
    }

    /**
     * Template-service counterpart of syncBrokerUpgradeStatusFromUpgrader: a status change is
     * written remotely through a clone and then shown in the table.
     */
    private ServiceUpgradeInfo syncTemplateServiceUpgradeStatusFromUpgrader(TemplateService templateService) throws GenericException {
        ServiceUpgradeInfo upgradeInfo = _proxy.getServiceUpgradeInfo(templateService.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE);
        UpgradeStatus upgradeStatus = upgradeInfo.getUpgradeStatus();
        UpgradeFailureReason upgradeFailureReason = upgradeInfo.getUpgradeFailureReason();
        if (templateService.getUpgradeStatus() != upgradeStatus) {
            TemplateService clonedTemplateService = templateService.clone();
            clonedTemplateService.setUpgradeStatus(upgradeStatus);
            clonedTemplateService.setUpgradeFailureReason(upgradeFailureReason);
            _proxy.updateTemplateServiceUpgradeStatus(clonedTemplateService);
            templateServerTableModel.changeTemplateServiceUpgradeStatus(templateService, upgradeStatus, upgradeFailureReason, null, null);
        }
        return upgradeInfo;
    }

    /**
     * Same null-means-unchanged rule as modifyBrokerStatus, applied to a template service.
     */
    private void modifyTemplateServiceStatus(TemplateService templateService,
                                             UpgradeStatus upgradeStatus,
                                             UpgradeFailureReason upgradeFailureReason,
                                             String templateServiceVersion,
                                             TemplateServiceState templateServiceState) throws GenericException {
        TemplateService clonedTemplateService = templateService.clone();
        if (upgradeStatus != null) {
            clonedTemplateService.setUpgradeStatus(upgradeStatus);
        }
        if (upgradeFailureReason != null) {
            clonedTemplateService.setUpgradeFailureReason(upgradeFailureReason);
        }
        if (templateServiceVersion != null) {
            clonedTemplateService.setVersion(templateServiceVersion);
        }
        if (templateServiceState != null) {
            clonedTemplateService.setStatus(templateServiceState);
        }
        _proxy.updateTemplateServiceUpgradeStatus(clonedTemplateService);
        templateServerTableModel.changeTemplateServiceUpgradeStatus(templateService, upgradeStatus, upgradeFailureReason, templateServiceVersion, templateServiceState);
    }

    /**
     * Fetches the stored database upgrade record for the service type, overwrites its current
     * version with what the service reports, hands that version to _parent and saves the record. A
     * null status keeps the stored status; the run passes null at the start and SUCCESS after the
     * database upgrade.
     */
    private void syncServiceDatabaseVersion(ConnectionBroker broker, TemplateService templateService, DatabaseUpgradeStatus status) throws GenericException {
        ServiceDatabaseUpgradeInfo databaseUpgradeInfo = null;
        if (broker != null) {
            databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.BROKER);
            String brokerDatabaseVersion = _proxy.getServiceDatabaseCurrentVersion(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER);
            databaseUpgradeInfo.setCurrentVersion(brokerDatabaseVersion);
            _parent.updateBrokerDatabaseVersion(brokerDatabaseVersion);
        } else if (templateService != null) {
            databaseUpgradeInfo = _proxy.getDataBaseUpgradeInfo(ServiceType.TEMPLATESERVICE);
            String templateServiceDatabaseVersion = _proxy.getServiceDatabaseCurrentVersion(templateService.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE);
            databaseUpgradeInfo.setCurrentVersion(templateServiceDatabaseVersion);
            _parent.updateTemplateServiceDatabaseVersion(templateServiceDatabaseVersion);
        }
        if (status != null) {
            databaseUpgradeInfo.setUpgradeStatus(status);
        }
        _proxy.addDataBaseUpgradeInfo(databaseUpgradeInfo);
    }

    /**
     * Reads the version the broker now reports and stores it both remotely and in the table,
     * leaving its other columns unchanged.
     */
    private void syncBrokerVersionFromUpgrader(ConnectionBroker broker) throws GenericException {
        String version = _proxy.getServiceCurrentVersion(broker.getIp(), UPGRADER_SERICE_PORT, ServiceType.BROKER);
        ConnectionBroker clonedBroker = broker.clone();
        clonedBroker.setVersion(version);
        _proxy.updateBrokerUpgradeStatus(clonedBroker);
        brokerTableModel.changeBrokerUpgradeStatus(broker, null, null, version, null);
    }

    private void syncTemplateServiceVersionFromUpgrader(TemplateService templateService) throws GenericException {
        String verison = _proxy.getServiceCurrentVersion(templateService.getIp(), UPGRADER_SERICE_PORT, ServiceType.TEMPLATESERVICE);
        TemplateService clonedTemplateServer = templateService.clone();
        clonedTemplateServer.setVersion(verison);
        _proxy.updateTemplateServiceUpgradeStatus(clonedTemplateServer);
        templateServerTableModel.changeTemplateServiceUpgradeStatus(templateService, null, null, verison, null);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()// GEN-BEGIN:initComponents
    {

        // Builds the fixed widget tree: a header row with label and separator at the top, the
        // table in a scroll pane at the centre, and the right-aligned button at the bottom.
        serviceStatusPanel = new JPanel();
        serviceStatusLabel = new JLabel();
        statusSeparator = new JSeparator();
        serviceStatusSclPane = new JScrollPane();
        serviceListTbl = new JTable();
        buttonPanel = new JPanel();
        upgradeButton = new JButton();

        setLayout(new BorderLayout());

        serviceStatusPanel.setLayout(new GridBagLayout());

        serviceStatusLabel.setText("package info");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        serviceStatusPanel.add(serviceStatusLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The separator takes the spare width of the header row, so the label keeps its natural
        // size at the left.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        serviceStatusPanel.add(statusSeparator, gridBagConstraints);

        add(serviceStatusPanel, BorderLayout.NORTH);

        serviceStatusSclPane.setBorder(BorderFactory.createTitledBorder("service list"));

        // A placeholder empty model with six read-only text columns;
        // updateServiceUpgradeStatusTable replaces it with a broker or template-service model.
        serviceListTbl.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "broker name", "ip address", "current version", "status", "upgrade status", "failure reason"
                }) {

            // Both arrays are indexed by model column, so they must keep one entry per header
            // name, six in all.
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        serviceStatusSclPane.setViewportView(serviceListTbl);

        add(serviceStatusSclPane, BorderLayout.CENTER);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        upgradeButton.setText("upgrade");
        upgradeButton.setHorizontalAlignment(SwingConstants.LEFT);
        buttonPanel.add(upgradeButton);

        add(buttonPanel, BorderLayout.SOUTH);

    }// GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables

    private javax.swing.JPanel buttonPanel;
    private javax.swing.JTable serviceListTbl;
    private javax.swing.JLabel serviceStatusLabel;
    private javax.swing.JPanel serviceStatusPanel;
    private javax.swing.JScrollPane serviceStatusSclPane;
    private javax.swing.JSeparator statusSeparator;
    private javax.swing.JButton upgradeButton;
    // End of variables declaration//GEN-END:variables

    private BrokerUpgradeListTableModel brokerTableModel;
    private TemplateServerUpgradeListTableModel templateServerTableModel;
    /**
     * Supplies the database versions and package end versions the upgrade steps read, and receives
     * the refreshed database version.
     */
    private UpgradeManagementPanel _parent;
    private List<ConnectionBroker> _brokers;
    private List<TemplateService> _templateServices;
    /**
     * Rebuilt at the start of each run; index 0 is the service used for the database steps.
     */
    private List<ConnectionBroker> _needUpgradeBrokers = new ArrayList<ConnectionBroker>();
    private List<TemplateService> _needUpgradeTemplateServices = new ArrayList<TemplateService>();
    private ClientUpgradeCustomClient _proxy;
    /**
     * The most recent run, checked so that only one upgrade runs at a time.
     */
    private SwingWorker<Void, Void> _upgradeWorker;
    private boolean _isBrokerPackage;
    /**
     * Upgrader port, copied from UpgradeManagementPanel when each run starts.
     */
    private int UPGRADER_SERICE_PORT;
    /**
     * Services sent to upgrade that have not yet reached SUCCESS or FAILURE;
     * getServiceUpgradeStatus removes each one as it finishes.
     */
    private HashMap<String, ConnectionBroker> _brokers_upgrade_Map = new HashMap<String, ConnectionBroker>();
    private HashMap<String, TemplateService> _tempalteservice_upgrade_Map = new HashMap<String, TemplateService>();
    /**
     * The main frame, captured when the panel is built, is used as owner of the error dialogs.
     */
    private JFrame _parentFrame = ClientUtil.getMainFrame();
    /**
     * Size passed to the exception dialog shown from done().
     */
    private Dimension dimensionSize = new Dimension(250, 100);
    private static final Log _LOG = LogFactory.getLog(ServiceUpgradeStatusPanel.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.upgrader.resources.BrokerUpgradeStatusPanelResources");
}
