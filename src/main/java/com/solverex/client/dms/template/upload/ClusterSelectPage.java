/*
 * Wizard page with id clusterSelector, never skipped, that shows a cluster list panel preselected
 * from a cluster id and returns the picked Cluster.
 */
package com.solverex.client.dms.template.upload;

import com.solverex.client.common.beans.wizard.WizardContext;
import com.solverex.client.common.beans.wizard.WizardPage;
import com.solverex.client.dms.template.ClusterListPanel;
import com.solverex.common.dms.template.pojo.Cluster;

import javax.swing.JComponent;

public class ClusterSelectPage implements WizardPage {
  private ClusterListPanel clusters;
  private String clusterId;

  public ClusterSelectPage(String clusterId) {
    this.clusterId = clusterId;
    clusters = new ClusterListPanel(this.clusterId);
  }

  /**
   * Replaces the whole panel instead of updating it, so call this before load; a panel returned by
   * an earlier load is no longer the one that getValue reads.
   */
  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
    clusters = new ClusterListPanel(this.clusterId);
  }

  @Override
  public JComponent load(WizardContext context) {
    // The panel is reloaded on every visit to the page.
    clusters.load();
    return clusters;
  }

  @Override
  public Cluster getValue() {
    return clusters.pick();
  }

  @Override
  public String getPageTitle() {
    return "选择上传到的集群";
  }

  @Override
  public boolean isSkip(WizardContext context) {
    return false;
  }

  @Override
  public String getPageId() {
    return "clusterSelector";
  }
}
