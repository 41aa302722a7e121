package com.solverex.client.dms.upgrader.communicatoin;

import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.upgrader.ServiceDatabaseUpgradeInfo;
import com.solverex.common.dms.upgrader.ServiceType;
import com.solverex.common.dms.upgrader.ServiceUpgradeInfo;
import com.solverex.common.dms.upgrader.UpgradeTarInfo;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.upgrader.IUpgraderManageAspect;

import java.util.List;

/**
 * Client-side wrapper over the shared IUpgraderManageAspect proxy. Every method passes its
 * arguments through unchanged. On a GenericException it logs a message naming the call's key
 * argument, then rethrows the same exception, so callers still receive the original type and
 * message. Unchecked exceptions from the proxy pass through with no log entry.
 */
public class ClientUpgradeCustomClient {

    /**
     * Obtains the shared remote upgrader-manage connection on first use.
     */
    public ClientUpgradeCustomClient() { 		

         // The lock is class-wide because _aspect is static and shared by all instances. If two
         // first uses race, both assign the same object, since getRemoteConnection returns its one
         // shared proxy.
         if (_aspect == null)  {
             synchronized (ClientUpgradeCustomClient.class) {
            	 _aspect = ClientUpgradeCustomConnection.getRemoteConnection(); 
            }
        }       		
    }    

    /**
     * get upgrade Tar file information .
     * @param name
     * @return
     * @throws GenericException
     */
    public UpgradeTarInfo getUpgradePackageByName(String name) throws GenericException {

        try {
			return _aspect.getUpgradePackageByName(name);
		} catch(GenericException e){
			// The exception is rethrown as is rather than wrapped, so the log holds only the
			// package name, not the cause.
			_LOG.error("Failed to get :{} upgrade package  ", name);
			throw e;
		}
    }
    
    /**
     * get upgrade Tar file information .
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public UpgradeTarInfo getUpgradePackageByServiceType(ServiceType serviceType) throws GenericException {

        try{
			return _aspect.getUpgradePackageByServiceType(serviceType);
		} catch(GenericException e){
			_LOG.error("Failed to get upgrade package by service type {}  ", serviceType);
			throw e;
		}
    }

    /**
     * add upgrade package information .
     * @param upgradeTarInfo
     * @throws GenericException
     */
    public void addUpgradePackageInfo( UpgradeTarInfo upgradeTarInfo ) throws GenericException {

        try {
			 _aspect.addUpgradePackageInfo( upgradeTarInfo );
		} catch(GenericException e){
			_LOG.error("Failed to add upgrade package information {}", upgradeTarInfo);
			throw e;
		}
    }

    /**
     * get Data Base UpgradeInfo .
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public ServiceDatabaseUpgradeInfo getDataBaseUpgradeInfo( ServiceType serviceType ) throws GenericException {

        try {
			return _aspect.getDataBaseUpgradeInfo( serviceType );
		} catch(GenericException e){
			_LOG.error("Failed to get service database upgrade information by service type {}  ", serviceType);
			throw e;		
		}
    }

    /**
     * add Data Base Upgrade Info .
     * @param serviceDatabaseUpgradeInfo
     * @throws GenericException
     */
    public void addDataBaseUpgradeInfo( ServiceDatabaseUpgradeInfo serviceDatabaseUpgradeInfo ) throws GenericException {

        try {
			 _aspect.addDataBaseUpgradeInfo( serviceDatabaseUpgradeInfo );
		} catch(GenericException e){
			_LOG.error("Failed to add service upgrade information {}", serviceDatabaseUpgradeInfo);
			throw e;									
		}
    }


    /**
     * get all broker.
     * @return
     * @throws GenericException
     */
    public List<ConnectionBroker> getConnectionBrokers() throws GenericException {

        try {
            return _aspect.getConnectionBrokers();
        } catch(GenericException e){
			_LOG.error("Failed to get brokers information");
			throw e;		
		}
    }

    /**
     * update connection broker.
     * @param broker
     * @throws GenericException
     */
    public void updateBrokerUpgradeStatus(ConnectionBroker broker) throws GenericException {

        try {
			 _aspect.updateBrokerUpgradeStatus( broker );
		} catch(GenericException e){
			_LOG.error("Failed to update broker information");
			throw e;					
		}
    }

    /**
     * get all templateService.
     * @return
     * @throws GenericException
     */
    public List<TemplateService> getTemplateServices()throws GenericException {

        try {
            return _aspect.getTemplateServices();
        } catch(GenericException e){
			_LOG.error("Failed to get template service information");
			throw e;		
		}
    }

    /**
     * update templateService.
     * @param templateService
     * @throws GenericException
     */
    public void updateTemplateServiceUpgradeStatus(TemplateService templateService)throws GenericException {

        try {
			 _aspect.updateTemplateServiceUpgradeStatus( templateService );
		} catch(GenericException e){
			_LOG.error("Failed to update template information");
			throw e;					
		}
    }
    
    /**
     * get the service current version.
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public String getServiceCurrentVersion( String serviceIp, int servicePort, ServiceType serviceType ) throws GenericException {

        try {
			return _aspect.getServiceCurrentVersion(serviceIp,servicePort, serviceType );
		} catch(GenericException e){
			_LOG.error("Failed to get service {} current version", serviceType );
			throw e;					
		}
    }
    
    /**
     * get the service database  current version.
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public String getServiceDatabaseCurrentVersion( String serviceIp, int servicePort, ServiceType serviceType ) throws GenericException {

        try {
			return _aspect.getServiceDatabaseCurrentVersion(serviceIp,servicePort, serviceType );
		} catch(GenericException e){
			_LOG.error("Failed to get service {} database current version", serviceType );
			throw e;					
		}
    }
    
    
    /**
     * judge current database need upgrade or not .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @param serviceDatabaseVersion
     * @param packageName
     * @return
     * @throws GenericException
     */
    public boolean isDatabaseNeedUpgrade( String serviceIp, int servicePort, ServiceType serviceType, 
    	String serviceDatabaseVersion, String packageName ) throws GenericException {

        try {
			return _aspect.isDatabaseNeedUpgrade(serviceIp,servicePort, serviceType, serviceDatabaseVersion, packageName );
		} catch(GenericException e){
			_LOG.error("Failed to check the service {} is need upgrade database or not", serviceType );
			throw e;					
		}
    }

    /**
     * download service upgrade packs .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @param url
     * @param fileName
     * @throws GenericException
     */
    public void downloadServiceUpgradePacks( String serviceIp, 
    	int servicePort, ServiceType serviceType, String url, String fileName ) throws GenericException {

        try {
			 _aspect.downloadServiceUpgradePacks( serviceIp, servicePort, serviceType, url, fileName );
		} catch(GenericException e){
			// Only the service type and URL are logged, so failures from different hosts of the
			// same type look alike in the log.
			_LOG.error("Failed to download the service {} upgrade package from {}", serviceType , url );
			throw e;		
					
		}
    }
    
    /**
     * get service upgrade result .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public ServiceUpgradeInfo getServiceUpgradeInfo( String serviceIp, int servicePort, ServiceType serviceType )  throws GenericException {

        try {
			return _aspect.getServiceUpgradeInfo( serviceIp, servicePort, serviceType );
		} catch(GenericException e){
			_LOG.error("Failed to get service {} upgrade information",  serviceType  );
			throw e;				
		}
    }

    /**
     * close current service .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @return
     * @throws GenericException
     */
    public boolean closeService( String serviceIp, int servicePort, ServiceType serviceType )  throws GenericException {

        try {
			return _aspect.closeService( serviceIp, servicePort, serviceType );
		} catch(GenericException e){
			_LOG.error("Failed to close service {} ",  serviceType  );
			throw e;					
		}
    }

    /**
     * upgrade Service Database .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @param databaseCurrentVersion
     * @param serviceVersion
     * @param justUpdate
     * @throws GenericException
     */
    public void upgradeDatabase( String serviceIp, int servicePort, ServiceType serviceType, 
    	String databaseCurrentVersion, String serviceVersion, boolean justUpdate ) throws GenericException {

        try {			
			// justUpdate is forwarded untouched. The log reports the step from
			// databaseCurrentVersion to serviceVersion.
			_aspect.upgradeDatabase(  serviceIp,  servicePort,  serviceType, 	databaseCurrentVersion,  serviceVersion,  justUpdate );
		} catch(GenericException e){
			_LOG.error("Failed to upgrade the service {} database from version {} to version {}", 
								serviceType , databaseCurrentVersion , serviceVersion );
			throw e;								
									
		}
    }
    
     /**
     * upgrade Service .
     * @param serviceIp
     * @param servicePort
     * @param serviceType
     * @param serviceId
     * @param serviceCurrentVersion
     * @throws GenericException
     */
    public void upgradeService(  String serviceIp, int servicePort, ServiceType serviceType, 
     	String serviceId, String serviceCurrentVersion ) throws GenericException {
    	
        try {			
			_aspect.upgradeService(   serviceIp,  servicePort,  serviceType, 	serviceId,  serviceCurrentVersion );
		} catch(GenericException e){
			_LOG.error("Failed to upgrade the service {}", serviceType );
			throw e;							
									
		}
    	
    }

    /**
     * This is set in the constructor, which always runs before any instance method, so the methods
     * use it without a null check.
     */
    private static IUpgraderManageAspect _aspect ;

    protected static final Log _LOG = LogFactory.getLog(ClientUpgradeCustomClient.class);
}
