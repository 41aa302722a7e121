/*
 * Callback that receives the node whose check box was clicked.
 */
package com.solverex.client.common.beans.checktree;

public interface CheckCellSelectedListener {
  public void cellSelected(CheckTreeNode node);
}
