/*
 * Declares the remote operations on named maps and their contents. Maps, symbols, containers,
 * groups and links are added, updated, deleted and queried, mostly by map name, with each entry
 * passed as a Properties bag. Every method can throw RemoteException from the RMI transport, or
 * GenericException. Because it extends IRemoteAspect, an implementation also reports a type string
 * and can create new instances of itself.
 */
package com.solverex.interfaces.map;

import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

public interface IMapAspect extends IRemoteAspect {
	/**
	 * A name for this aspect kind, in the same String form as the aspect type that
	 * IRemoteAspectFactory.createNewAspect takes.
	 */
	public static final String TYPE = "MapAPI";
	boolean addMap(String name, Properties p) throws RemoteException, GenericException;
	/**
	 * This overload of addMap also passes an int oid alongside the name and properties.
	 */
	boolean addMap(String name, Properties p, int oid) throws RemoteException, GenericException;
	boolean addSymbol(String mapName, Properties p) throws RemoteException, GenericException;
	boolean addContainer(String mapName, Properties p) throws RemoteException, GenericException;
	boolean addGroup(String mapName, Properties p) throws RemoteException, GenericException;
	boolean addLink(String mapName, Properties p) throws RemoteException, GenericException;
	boolean updateSymbol(String mapName, Properties p) throws RemoteException, GenericException;
	boolean doesTheMapExist(String sMapName) throws RemoteException, GenericException;
	List<Properties> getAllSymbolProperties(String sMapName) throws RemoteException, GenericException;
	/**
	 * Unlike getSymbolNames, this takes no map name.
	 */
	List<String> getAllSymbolNames() throws RemoteException, GenericException;
	List<String> getMapNames() throws RemoteException, GenericException;
	List<String> getCustomMapNames() throws RemoteException, GenericException;
	List<String> getDefaultMapNames() throws RemoteException, GenericException;
	Properties getLinkProperties(String mapName, String linkName) throws RemoteException, GenericException;
	Properties getSymbolProperties(String mapName, String symbolName) throws RemoteException, GenericException;
	/**
	 * This call selects symbol names by a Properties argument rather than by map name.
	 */
	List<String> getSymbolNamesWithProps(Properties p) throws RemoteException, GenericException;
	Properties getPropertiesOfObject(String name) throws RemoteException, GenericException;
	List<String> getSymbolNames(String mapName) throws RemoteException, GenericException;
	List<String> getSymbolNamesAssociatedWithObject(String mapName, String name) throws RemoteException, GenericException;
	boolean updateContainer(String mapName, Properties p) throws RemoteException, GenericException;
	boolean updateGroup(String mapName, Properties p) throws RemoteException, GenericException;
	boolean updateMap(String oldName, Properties p) throws RemoteException, GenericException;
	/**
	 * This overload of updateMap passes a second Properties, sp, besides the map's own properties.
	 * The map is addressed by oldName.
	 */
	boolean updateMap(String oldName, Properties p, Properties sp) throws RemoteException, GenericException;
	boolean updateLink(String mapName, Properties p) throws RemoteException, GenericException;
	boolean deleteSymbol(String mapName, String symbolName) throws RemoteException, GenericException;
	boolean deleteContainer(String mapName, String symbolName) throws RemoteException, GenericException;
	boolean deleteGroup(String mapName, String groupName) throws RemoteException, GenericException;
	boolean deleteLink(String mapName, String mapName1) throws RemoteException, GenericException;
	boolean deleteMap(String name) throws RemoteException, GenericException;
	/**
	 * addCustomMap takes the map's properties and the symbols' properties as separate bags. As
	 * with addMap, one overload also passes an int oid.
	 */
	boolean addCustomMap(String mapName, Properties mapProperties, Properties symbolsProps,int oid) throws RemoteException, GenericException;
	boolean addCustomMap(String mapName, Properties mapProperties, Properties symbolsProps) throws RemoteException, GenericException;
	
}
