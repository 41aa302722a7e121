/*
 * A remote aspect, typed TreeAPI, that adds and removes nodes of a named tree. Nodes are addressed
 * by tree name, parent ID and node ID. An added node also carries a type, a name, a child count,
 * and label and submap Properties.
 */
package com.solverex.interfaces.tree;

import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.Properties;

public interface ITreeAspect extends IRemoteAspect 
{
	public static final String TYPE = "TreeAPI";
    boolean addTreeNode(String pTreeName, String pParentID, String pTreeNodeID,
            String pTreeNodeType, String pTreeNodeName, int noOfChildren, Properties pLabel,
            Properties pSubMap) throws RemoteException, GenericException;
    boolean removeTreeNode(String pTreeName, String pParentID, String pTreeNodeID)
            throws RemoteException, GenericException;
    
}
