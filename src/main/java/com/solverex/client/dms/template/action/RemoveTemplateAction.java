/*
 * Deletes a template in total or one version of it, after the user chooses in a
 * TemplateRemoveDialog. process collects the selected template and its history versions into
 * templates and fills the dialog's combo box with a total-remove entry followed by one version
 * entry each. Pressing OK runs a LoadingTask that asks for confirmation and then calls
 * removeTemplate. removeTemplate refuses while any affected version still backs virtual machines;
 * otherwise it deletes through the service and updates the model. selectedTemplate,
 * selectedTemplateUuid and templates carry the state from process to removeTemplate, so process
 * must run first.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.ConfirmMessageDialog;
import com.solverex.client.dms.template.TemplateRemoveDialog;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.RemoveOperation;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;

/**
 * Template delete action.
 */
public class RemoveTemplateAction extends TemplateAction {
    
    private static final long serialVersionUID = 9102424454923457117L;
    /**
     * The bundle is static and shared by all instances; initializeResources loads it at most once.
     */
    private static SolveRexResourceBundle resources;

    /**
     * remove dialog
     */
    private TemplateRemoveDialog dialog;
    
    /**
     * selected template(total remove)
     */
    private VirtualMachineTemplate selectedTemplate;
    
    /**
     * selected template uuid
     */
    private String selectedTemplateUuid;
    /**
     * partial remove template versions
     */
    private List<VirtualMachineTemplate> templates = new ArrayList<VirtualMachineTemplate>();

    /**
     * Constructor
     * 
     * @param name
     * @param icon
     */
    public RemoveTemplateAction(String name, Icon icon) {
        super(name, icon);
        // The dialog is built once here and reused by every later call to process.
        dialog = new TemplateRemoveDialog(ClientUtil.getMainFrame(), true);
        dialog.addWindowListener(new WindowListener(){
            public void windowOpened(WindowEvent e) {
            }

            public void windowIconified(WindowEvent e) {
                
            }

            public void windowDeiconified(WindowEvent e) {
                
            }

            public void windowDeactivated(WindowEvent e) {
                
            }

            // Closing only hides the dialog so the same instance can be shown again.
            public void windowClosing(WindowEvent e) {
                dialog.setVisible(false);            
            }

            public void windowClosed(WindowEvent e) {
                
            }

            public void windowActivated(WindowEvent e) {
                
            }});
        dialog.cancel.setAction(new AbstractAction("取消"){
            
            private static final long serialVersionUID = 2427148120257913126L;

            @Override
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);   
            }});
        
        dialog.ok.setAction(new AbstractAction("确定"){

            private static final long serialVersionUID = -6750542563580601649L;

            @Override
            public void actionPerformed(ActionEvent e) {
                // Both the confirmation prompt and the removal run inside the LoadingTask.
                TaskExecutor.execute(new LoadingTask(ClientUtil.getMainFrame()){

                    @Override
                    public void doTask() throws Exception {
                        boolean confirmRemove = new ConfirmMessageDialog(dialog,"确定要删除吗?").confirmOperation("确认删除");
                        if(confirmRemove){
                           removeTemplate();
                        }
                    }});
            }});
        
        // The resources must be loaded before process or removeTemplate show any message.
        initializeResources();
    }
    
    /**
     * @see com.solverex.client.dms.template.action.TemplateAction#updateStatus(TemplateActionStatus)
     */
    @Override
    public void updateStatus(TemplateActionStatus status) {
        // Enabling depends only on the removable flag.
        setEnabled(status.isRemovable());
    }

    /**
     * @see com.solverex.client.dms.template.action.TemplateAction#process()
     */
    @Override
    protected void process() {
        TemplateSelection selection = getTemplateModel().getTemplateSelection();
        selectedTemplate = selection.getTemplate();
        selectedTemplateUuid = selectedTemplate.getUuid();
        // The list is cleared so versions from an earlier selection do not carry over.
        templates.clear();
        VirtualMachineTemplates history;
        try {
            history = getService().getHistoryVersionTemplates(getClusterId(), null, selectedTemplateUuid);
            // History versions come first and the selected template last, so history versions 1
            // and 2 with a selected version 3 give [1, 2, 3].
            templates.addAll(history.getTemplates());
            templates.add(selectedTemplate);        
        } catch (GenericException e1) {
            // When the versions cannot be fetched an error is shown and the remove dialog is not
            // opened.
            SwingUtils.showErrorMessageDialog(dialog, resources.getString("get.template.error.title"), resources.getString("get.template.versions.failed"), new Dimension(200,100));
            return;
        }
        String[] versions = null;
    if(templates != null){
          // There is one extra slot for the total-remove entry, so three templates give four combo
          // entries.
          versions = new String[templates.size() + 1];
          versions[0] = RemoveOperation.TOTAL_REMOVE.toString();
          for(int i =0; i< templates.size(); i++){
              // Each entry is the "template.version" resource text, a space and the version
              // number.
              versions[i + 1] = String.valueOf(resources.getString("template.version") + " " + templates.get(i).getVersion());
          }
      }else{
          versions = new String[0];
      }
        dialog.templateSelect.setModel(new DefaultComboBoxModel<String>(versions));	
        dialog.showDialog();
    }
    
    /*
     * remove template
     */
    private void removeTemplate(){                
        String comboBoxSelectItem = dialog.templateSelect.getSelectedItem().toString();
            int templateVersion = 0;
            if(!comboBoxSelectItem.equals(RemoveOperation.TOTAL_REMOVE.toString())){
                // The version is the second space-separated token, so with label text "Version"
                // the entry "Version 3" gives 3; the total-remove entry keeps 0.
                templateVersion = Integer.parseInt(comboBoxSelectItem.split(" ")[1]);
            }
            
        try {
            VirtualizationCustomClient vmProxy = new VirtualizationCustomClient();
            List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
            // Version 0 means total removal, so every collected version is checked, and the first
            // one still used by a virtual machine stops the whole delete.
            if(templateVersion == 0){
                //total remove
                for(VirtualMachineTemplate vmTemplate : templates){
                    vms = vmProxy.getVirtualMachinesByTemplateId(vmTemplate.getId(), vmTemplate.getClusterId());
                    if(vms.size() > 0){
                        SwingUtils.showWarnMessageDialog(dialog, resources.getString("delete.error"), resources.getString("exist.use.template.vm"), new Dimension(200,100));
                        return;
                    }
                }
            }else{
                //partial remove
                for(VirtualMachineTemplate vmTemplate : templates){
                    // For a partial removal only templates whose version matches the chosen one
                    // are checked.
                    if(templateVersion == vmTemplate.getVersion()){
                        long templateId = vmTemplate.getId();
                        vms = vmProxy.getVirtualMachinesByTemplateId(templateId, vmTemplate.getClusterId());
                        if(vms.size() > 0){
                            SwingUtils.showWarnMessageDialog(dialog, resources.getString("delete.error"), resources.getString("exist.use.template.vm"), new Dimension(200,100));
                            return;
                        }
                    }
                }
            }
            // The same call serves both cases, with 0 as the version for a total removal.
            getService().deleteTemplate(getClusterId(), null, selectedTemplateUuid, templateVersion);
            // The model's removeTemplates is called with an empty array.
            getTemplateModel().removeTemplates(new VirtualMachineTemplate[0]);
            // The dialog closes only after a successful delete; after a refusal or an error it
            // stays open.
            dialog.closeDialog();
        } catch (Exception exception) {
            // Any failure shows the same resource text as both title and message.
            SwingUtils.showWarnMessageDialog(dialog, resources.getString("delete.template.failed"), resources.getString("delete.template.failed"), new Dimension(200,100));
        }
    }   

    private void initializeResources() {
        // Because the field is static, the bundle is created by the first instance and reused by
        // the rest.
        if (resources == null) {
            resources = new SolveRexResourceBundle("com.solverex.common.dms.template.exception.resources.TemplateServiceExceptionResources");
        }
    } 
}
