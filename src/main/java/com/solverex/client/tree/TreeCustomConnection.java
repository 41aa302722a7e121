/*
 * Builds the single proxy through which calls on the tree service interface reach the server. Each
 * interface call is handed to an instance of this class, which its socket-connection superclass
 * sets up with the tree module's id and name.
 */
package com.solverex.client.tree;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.tree.ITreeAspect;

import java.lang.reflect.Proxy;

final class TreeCustomConnection extends DefaultSocketConnection implements PDUConstants {

  public static ITreeAspect getRemoteConnection() {
    if(_CONNECTION == null) {
      synchronized(TreeCustomConnection.class) {
        // The second null check inside the lock stops two threads from each creating their own
        // proxy.
        if(_CONNECTION == null) {
          _CONNECTION = (ITreeAspect)Proxy.newProxyInstance(
              TreeCustomConnection.class.getClassLoader(),
              new Class<?>[] {ITreeAspect.class}, new TreeCustomConnection());
        }
      }
    }
    return _CONNECTION;
  }

  private TreeCustomConnection() {
    super(TreeClient.MODULE_ID, TreeClient.MODULE_NAME);
  }

  private static ITreeAspect _CONNECTION;

}
