/*
 * Wizard page with id hostSelector, never skipped, that lists the hosts of the cluster chosen on
 * the clusterSelector page and returns the picked host.
 */
package com.solverex.client.dms.template.upload;

import com.solverex.client.common.beans.wizard.WizardContext;
import com.solverex.client.common.beans.wizard.WizardPage;
import com.solverex.client.dms.template.HostListPanel;
import com.solverex.common.dms.template.pojo.Cluster;

import javax.swing.JComponent;

public class HostSelectPage implements WizardPage {

    private HostListPanel hosts;

    public HostSelectPage(boolean templateCompressed) {
        hosts = new HostListPanel(templateCompressed);
    }

    @Override
    public JComponent load(WizardContext context) {
        // Needs a page with id clusterSelector in the same wizard. If no cluster is chosen there,
        // the panel is returned without being loaded.
        WizardPage perviousPage = context.getPage("clusterSelector");
        Cluster cluster = (Cluster) perviousPage.getValue();
        if (cluster != null) {
            hosts.load(cluster);
        }
        return hosts;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <Host> Host getValue() {
        // The cast is unchecked, so the caller's expected type decides it, and a mismatch shows up
        // only where the result is used.
        return (Host) hosts.pick();
    }

    @Override
    public String getPageTitle() {
        return "选择主机进行上传";
    }

    @Override
    public boolean isSkip(WizardContext context) {
        return false;
    }

    @Override
    public String getPageId() {
        return "hostSelector";
    }

}
