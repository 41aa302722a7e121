/*
 * Wizard page with id storageSelector, never skipped, that lists storages and returns the picked
 * Storage.
 */
package com.solverex.client.dms.template.upload;

import com.solverex.client.common.beans.wizard.WizardContext;
import com.solverex.client.common.beans.wizard.WizardPage;
import com.solverex.client.dms.template.StorageListPanel;
import com.solverex.common.dms.broker.jaxws.Storage;

import javax.swing.JComponent;

public class StorageSelectPage implements WizardPage {
    private StorageListPanel storages;
    private String clusterId;

    public StorageSelectPage() {
        storages = new StorageListPanel();
    }

    /**
     * Only forwards the id to the panel, so set it before load so that the list is built for the
     * chosen cluster.
     */
    public void setClusterId(String clusterId) {
        storages.setClusterId(clusterId);
    }

    @Override
    public JComponent load(WizardContext context) {
        // Calls the panel's load on every visit, not once at construction.
        storages.load();
        return storages;
    }

    @Override
    public Storage getValue() {
        return storages.pick();
    }

    @Override
    public String getPageTitle() {
        return "选择上传到的存储";
    }

    @Override
    public boolean isSkip(WizardContext context) {
        return false;
    }

    @Override
    public String getPageId() {
        return "storageSelector";
    }
}
