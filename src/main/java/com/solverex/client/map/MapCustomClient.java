/*
 * Exposes the operations of one process-wide IMapAspect proxy as plain methods, and instances hold
 * no state of their own. The first constructor call that finds the static field empty fills it
 * from MapCustomConnection, and every later instance reuses that proxy. Each method is a single
 * proxy call inside a try block. On RemoteException it writes an error entry through the shared
 * logger, naming the map key and the payload involved, and then throws a fresh
 * DefaultClientException.
 */
package com.solverex.client.map;

import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.map.IMapAspect;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * Client-side facade for the map API. Every method forwards its arguments unchanged to the shared
 * IMapAspect proxy and returns the server's answer as received, including null or false (but
 * doesTheSymbolExist, which tells whether a symbol's properties came). Callers never see a
 * RemoteException, only DefaultClientException with the code "COMMUNICATION_ERROR".
 */
public class MapCustomClient {

	/**
	 * Shared by all instances and set by the first constructor that finds it null. Every
	 * forwarding method reads it without locking.
	 */
	private static IMapAspect _aspect;
	
	/**
	 * Declares GenericException but only calls getRemoteConnection, which hands back the same
	 * cached proxy on every call. So if two threads both pass the null check and each assign the
	 * field, they still store one object.
	 */
	public MapCustomClient() throws GenericException {
		
		if (_aspect == null) {
			
			// This lock is on IMapAspect.class, not on MapCustomConnection.class, which
			// getRemoteConnection locks while building the proxy. Creation of the proxy is guarded
			// there, not here.
			synchronized (IMapAspect.class) {
				
				_aspect = MapCustomConnection.getRemoteConnection();
			}
		}
	}
	
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addContainer(java.lang.String, java.util.Properties)
	 */
	public boolean addContainer(String mapKey, Properties containerProps) throws GenericException {
		
		// Pattern for every method below: the proxy's answer goes back to the caller untouched,
		// and any exception other than RemoteException leaves the method as thrown.
		try {
		
			return _aspect.addContainer(mapKey, containerProps);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to add container on map {}: {}", mapKey, containerProps, e);
			// The new exception carries only the code string, not e. The RemoteException and its
			// stack trace survive only in the log entry written just above.
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addCustomMap(java.lang.String, java.util.Properties, java.util.Properties)
	 */
	public boolean addCustomMap(String mapName, Properties mapProps, Properties customProps)
			throws GenericException {
		
		// This three-argument form is the same as the overload below, minus the index.
		try {
		
			return _aspect.addCustomMap(mapName, mapProps, customProps);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to add custom map {}: map properties={}, custom properties={}", mapName, mapProps, customProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

        /**
	 * @see com.solverex.interfaces.map.IMapAspect#addCustomMap(java.lang.String, java.util.Properties, java.util.Properties, int)
	 */
	public boolean addCustomMap(String mapName, Properties mapProps, Properties customProps, int index)
			throws GenericException {
		
		try {
		
			// index is forwarded exactly as given, with no range check on this side.
			return _aspect.addCustomMap(mapName, mapProps, customProps, index);
			
		} catch (RemoteException e) {
			
			// The log text and values are identical to the three-argument form and leave index
			// out, so an entry alone does not show which overload failed.
			_LOG.error("Failed to add custom map {}: map properties={}, custom properties={}", mapName, mapProps, customProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addGroup(java.lang.String, java.util.Properties)
	 */
	public boolean addGroup(String mapKey, Properties groupProps) throws GenericException {
		
		try {
		
			return _aspect.addGroup(mapKey, groupProps);
			
		} catch (RemoteException e) {
			
			// mapKey fills the first placeholder and the whole groupProps object fills the second,
			// as in addContainer and addLink.
			_LOG.error("Failed to add group at map {}: {}", mapKey, groupProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addLink(java.lang.String, java.util.Properties)
	 */
	public boolean addLink(String mapKey, Properties linkProps) throws GenericException {
		
		try {
		
			return _aspect.addLink(mapKey, linkProps);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to add link at map {}: {}", mapKey, linkProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addMap(java.lang.String, java.util.Properties)
	 */
	public boolean addMap(String mapName, Properties mapProps) 
			throws GenericException {	
		
		try {
		
			return _aspect.addMap(mapName, mapProps);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to add map {}: {}", mapName, mapProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

        /**
	 * @see com.solverex.interfaces.map.IMapAspect#addMap(java.lang.String, java.util.Properties, int)
	 */
	public boolean addMap(String mapName, Properties mapProps, int index) 
			throws GenericException {	
		
		try {
		
			// Identical to the two-argument addMap except that index travels to the proxy as the
			// third argument.
			return _aspect.addMap(mapName, mapProps, index);
			
		} catch (RemoteException e) {
			
			// Same message and values as the two-argument form, so the log does not record index.
			_LOG.error("Failed to add map {}: {}", mapName, mapProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#addSymbol(java.lang.String, java.util.Properties)
	 */
	public boolean addSymbol(String mapKey, Properties symbolProp)
			throws GenericException {
		
		try {
		
			// symbolProp is handed over as is; nothing here checks it for null or for particular
			// keys.
			return _aspect.addSymbol(mapKey, symbolProp);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to add map symbol {}: {}", mapKey, symbolProp, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#deleteContainer(java.lang.String, java.lang.String)
	 */
	public boolean deleteContainer(String mapKey, String name)
			throws GenericException {
		
		try {
		
			return _aspect.deleteContainer(mapKey, name);
			
		} catch (RemoteException e) {
			
			// The arguments follow the message wording, name before mapKey, which is the reverse
			// of the parameter order. deleteGroup, deleteLink and deleteSymbol do the same.
			_LOG.error("Failed to delete container {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#deleteGroup(java.lang.String, java.lang.String)
	 */
	public boolean deleteGroup(String mapKey, String name) 
			throws GenericException {
		
		try {
		
			return _aspect.deleteGroup(mapKey, name);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to delete group {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#deleteLink(java.lang.String, java.lang.String)
	 */
	public boolean deleteLink(String mapKey, String name) 
			throws GenericException {
		
		try {
		
			return _aspect.deleteLink(mapKey, name);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to delete link {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#deleteMap(java.lang.String)
	 */
	public boolean deleteMap(String mapKey) 
			throws GenericException {
		
		try {
		
			// Only the key is sent; this method passes no properties.
			return _aspect.deleteMap(mapKey);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to delete map {}", mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#deleteSymbol(java.lang.String, java.lang.String)
	 */
	public boolean deleteSymbol(String mapKey, String symbolName) 
			throws GenericException {
		
		try {
		
			return _aspect.deleteSymbol(mapKey, symbolName);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to delete symbol {} at map {}", symbolName, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#doesTheMapExist(java.lang.String)
	 */
	public boolean doesTheMapExist(String mapKey) throws GenericException {
		
		try {
		
			// Unlike doesTheSymbolExist below, this returns the proxy's own boolean rather than
			// deriving one.
			return _aspect.doesTheMapExist(mapKey);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to check map {} existing or not", mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Asks for the symbol's properties on the map: a symbol the map lacks has none.
	 */
	public boolean doesTheSymbolExist(String mapKey, String name) throws GenericException {
		
		try {
		
			// A null answer gives false, and any Properties object, even an empty one, gives true.
			// A failure to reach the server is not read as absence: it throws instead of returning
			// false.
			return _aspect.getSymbolProperties(mapKey, name) != null;
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to check existence of symbol {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getAllSymbolProperties(java.lang.String)
	 */
	public List<Properties> getAllSymbolProperties(String mapName)
			throws GenericException {
		
		try {
		
			// The list and each Properties inside it reach the caller as the proxy returned them,
			// since this method builds no copy.
			return _aspect.getAllSymbolProperties(mapName);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get all symbol properties of map {}", mapName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getAllSymbolNames()
	 */
	public List<String> getAllSymbolNames() throws GenericException {
		
		try {
		
			// Takes no map key, unlike getSymbolNames further down, which asks for one map's
			// names.
			return _aspect.getAllSymbolNames();
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get all symbol names", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Forwards with no arguments, so the failure log holds only the message and e.
	 * getCustomMapNames and getDefaultMapNames below follow the same shape, each with its own
	 * proxy call.
	 */
	public List<String> getMapNames() throws GenericException {
                
                try {
                
                        return _aspect.getMapNames();
                        
                } catch (RemoteException e) {
                        
                        _LOG.error("Failed to get all map names", e);
                        throw new DefaultClientException("COMMUNICATION_ERROR");
                }
	}

	public List<String> getCustomMapNames() throws GenericException {
                
                try {
                
                        // This is a separate proxy call; its list is not filtered from getMapNames
                        // on this side.
                        return _aspect.getCustomMapNames();
                        
                } catch (RemoteException e) {
                        
                        _LOG.error("Failed to get all custom map names", e);
                        throw new DefaultClientException("COMMUNICATION_ERROR");
                }
	}

	public List<String> getDefaultMapNames() throws GenericException {
                
                try {
                
                        return _aspect.getDefaultMapNames();
                        
                } catch (RemoteException e) {
                        
                        _LOG.error("Failed to get all default map names", e);
                        throw new DefaultClientException("COMMUNICATION_ERROR");
                }
	}
        
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getLinkProperties(java.lang.String, java.lang.String)
	 */
	public Properties getLinkProperties(String mapKey, String name)
			throws GenericException {
		
		try {
		
			return _aspect.getLinkProperties(mapKey, name);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get properties of link {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getSymbolProperties(java.lang.String, java.lang.String)
	 */
	public Properties getSymbolProperties(String mapKey, String name)
			throws GenericException {
		
		try {
		
			// This is the same proxy call doesTheSymbolExist makes, but here the Properties object
			// itself is returned rather than tested against null.
			return _aspect.getSymbolProperties(mapKey, name);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get properties of symbol {} at map {}", name, mapKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getSymbolNamesWithProps(java.util.Properties)
	 */
	public List<String> getSymbolNamesWithProps(Properties match)
			throws GenericException {
		
		try {
		
			// match is passed whole, and no comparison of its entries happens on this side.
			return _aspect.getSymbolNamesWithProps(match);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get symbol names by criteria {}", match, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Takes a single objectKey with no map key, unlike getLinkProperties and getSymbolProperties.
	 */
	public Properties getPropertiesOfObject(String objectKey) throws GenericException {

		try {
		
			return _aspect.getPropertiesOfObject(objectKey);
			
		} catch (RemoteException e) {
			
			_LOG.error("Failed to get properties of map object {}", objectKey, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#getSymbolNames(java.lang.String)
	 */
	public List<String> getSymbolNames(String mapName)
			throws GenericException {
		
		try {
		
			return _aspect.getSymbolNames(mapName);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to get symbol names of map {}", mapName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<String> getSymbolNamesAssociatedWithObject(String type,
                        String objName) throws GenericException {
		
		try {
		
			// type and objName are forwarded in parameter order, and both appear in the failure
			// log.
			return _aspect.getSymbolNamesAssociatedWithObject(type, objName);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to get symbol with type {} and associated object name {}", type, objName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
        
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateSymbol(java.lang.String, java.util.Properties)
	 */
	public boolean updateSymbol(String mapKey, Properties symbolProps) 
			throws GenericException {
		
		try {
		
			// No separate symbol-name parameter exists, so only mapKey and symbolProps reach the
			// proxy.
			return _aspect.updateSymbol(mapKey, symbolProps);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to update symbol at map {}: {}", mapKey, symbolProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateContainer(java.lang.String, java.util.Properties)
	 */
	public boolean updateContainer(String mapKey, Properties props) 
			throws GenericException {
		
		try {
		
			// Same shape as updateSymbol: mapKey plus one Properties object, with both logged on
			// failure.
			return _aspect.updateContainer(mapKey, props);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to update container at map {}: {}", mapKey, props, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateGroup(java.lang.String, java.util.Properties)
	 */
	public boolean updateGroup(String mapKey, Properties props) 
			throws GenericException {
		
		try {
		
			return _aspect.updateGroup(mapKey, props);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to update group at map {}: {}", mapKey, props, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateLink(java.lang.String, java.util.Properties)
	 */
	public boolean updateLink(String mapKey, Properties props)
			throws GenericException {
		
		try {
		
			return _aspect.updateLink(mapKey, props);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to update link at map {}: {}", mapKey, props, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateMap(java.lang.String, java.util.Properties)
	 */
	public boolean updateMap(String mapKey, Properties props) 
			throws GenericException {	
		
		try {
		
			// This two-argument form sends only props; the overload below adds criteriaProps as a
			// third argument.
			return _aspect.updateMap(mapKey, props);
			
		} catch (RemoteException e) {
			_LOG.error("Failed to update map {}: {}", mapKey, props, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * @see com.solverex.interfaces.map.IMapAspect#updateMap(java.lang.String, java.util.Properties, java.util.Properties)
	 */
	public boolean updateMap(String mapKey, Properties mapProps, Properties criteriaProps)
			throws GenericException {
		
		try {
		
			return _aspect.updateMap(mapKey, mapProps, criteriaProps);
			
		} catch (RemoteException e) {
			// The third placeholder, labelled custom properties, is filled by criteriaProps.
			_LOG.error("Failed to update map {}: map properties={}, custom properties={}", mapKey, mapProps, criteriaProps, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Declared after the methods but initialized during class initialization, before any
	 * constructor runs, so every catch block above can use it.
	 */
	protected static final Log _LOG = LogFactory.getLog(MapCustomClient.class);
}
