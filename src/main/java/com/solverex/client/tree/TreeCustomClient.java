/*
 * Forwards tree-node add and remove requests to a remote tree service through one proxy kept in a
 * static field. The constructor fills that field from the connection factory when it is still
 * empty. Each method hands its arguments to the proxy and returns the proxy's boolean result.
 */
package com.solverex.client.tree;

import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.tree.ITreeAspect;

import java.rmi.RemoteException;
import java.util.Properties;

public class TreeCustomClient {

  public TreeCustomClient() {
    if(_aspect == null) {
      synchronized(ITreeAspect.class) {
        _aspect = TreeCustomConnection.getRemoteConnection();
      }
    }
  }


  public boolean addTreeNode(String nodeId, String nodeType, String userName, String parent,
      String moduleName, int index, Properties panelProperties, Properties viewProperties)
      throws GenericException {
    try {
      return _aspect.addTreeNode(nodeId,nodeType, userName, parent, moduleName,index,panelProperties, viewProperties);
    } catch (RemoteException e) {
      _LOG.error(null, e);
      // A remote failure is logged with its cause, then rethrown as a client exception that
      // carries only a message key, so callers see one error type for any transport problem.
      throw new DefaultClientException("COMMUNICATION_ERROR");
    }
  }

  public boolean removeTreeNode(String nodeId, String userName, String moduleName)
      throws GenericException {
    try {
      return _aspect.removeTreeNode(nodeId, userName, moduleName);
    } catch (RemoteException e) {
      _LOG.error(null, e);
      throw new DefaultClientException("COMMUNICATION_ERROR");
    }
  }

  protected static final Log _LOG = LogFactory.getLog(TreeCustomClient.class);
  private static ITreeAspect _aspect;
}
