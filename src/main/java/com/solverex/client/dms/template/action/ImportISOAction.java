/*
 * Imports the ISO selected in the import list into the work directory. actionPerformed first calls
 * haveSameFile to check whether the work directory already holds a file with the same name. With
 * no clash it confirms and imports; otherwise it confirms, deletes the existing file and then
 * imports. In both paths the service calls run in a LoadingResultTask after the user picks YES,
 * and taskDone either adds the ISO to the model or shows an error. Only the first entry of the
 * selection is used.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.UploadIsoDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class ImportISOAction extends ISOAction {
    
    private ISOInformation isoInformation;
    /**
     * Static, so the last import outcome is shared by all instances; each task overwrites it with
     * whether the service returned "1".
     */
    private static boolean importToWork = false; 
    private static final long serialVersionUID = -835314802564159137L;
    /**
     * Filled by haveSameFile and kept between calls. If the cluster has no storages, it is not
     * refreshed and the previous list is compared.
     */
    List<ISOInformation> isoList = new ArrayList<ISOInformation>();
    SolveRexResourceBundle resources = new SolveRexResourceBundle("com.solverex.client.dms.template.resources.TemplateServicePropertiesDialogResources");
    UploadIsoDialog upload ;
    
    public ImportISOAction(String name, Icon icon) {
    
        super(name, icon);
       
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
    	// infos must be non-empty, because both paths read infos[0] directly.
    	final ISOInformation infos[] = getIsoModel().getSelectionImport();
    	if (haveSameFile(infos)) {
    		importISO(infos);
    	}else{
    		dleteISOToImportISO(infos);
    	}
    }
    
    /**
     * Reached when a file with the same name is already in the work directory. The confirm message
     * is IMPORT_SAME_FILE, with the HTML fragment below as its {0} argument.
     */
    private boolean dleteISOToImportISO (final ISOInformation [] infos) {
        try {
            String message = "";
            StringBuffer mappingsNames = new StringBuffer("<CENTER>");
            // Since the appended name is empty, the argument becomes "<CENTER></CENTER><CENTER>".
            mappingsNames.append("").append("</CENTER><CENTER>");
            Object[] messageArgs = new String[] { mappingsNames.toString() };
            message = MessageFormat.format(resources.getString("IMPORT_SAME_FILE"), messageArgs);
            Dimension size = new Dimension(350, 220);
            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(upload, message, false,
                QuasiModalConfirmDialog.NO, size);
            dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                    // Any button other than YES closes the dialog without starting a task.
                    if (event.getId() == QuasiModalConfirmDialog.YES) {
                        TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {
                            @Override
                            public void taskDone(TaskResult result) {
                            	if (((Boolean) result.getResults()[0]).booleanValue()) {
                    				getIsoModel().addISO(infos[0]);
                    			}
                            	else{
                            		 SwingUtils.showErrorMessageDialog(
                                     ClientUtil.getMainFrame(), "", resources
                                         .getString("IMPORT_FAILED"), new Dimension(180, 110));
                            	}
                            }
                            
                            @Override
                            public TaskResult doTaskWithResult() throws Exception {
                            	// Storage path and file name are joined with "/"; for example,
                            	// "/data/iso" and "a.iso" give "/data/iso/a.iso". The same full
                            	// name is used for the delete and the import.
                            	String isoFullName =infos[0].getIsoStoragePath() + "/" +infos[0].getFileName();
                            	 // Deletion runs before the import, so if it throws, importISO is
                            	 // never reached.
                            	 getService().deleteISOFromWorkDirectory(getClusterId(), null, isoFullName);
                            	 String flag =getService().importISO(getClusterId(), null, isoFullName);
                            	 // Any reply other than "1" counts as failure and leads to the
                            	 // IMPORT_FAILED dialog.
                            	 importToWork = flag.equals("1");
                                  return new TaskResult(Boolean.valueOf(importToWork));
                            }
                        });
                    }
                }
            });
            dialog.pack();
            dialog.setVisible(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns true when no ISO in the work directory has the same file name as infos[0], and false
     * as soon as one matches. A GenericException from the lookup is printed and the method returns
     * true, which leads to a plain import.
     */
    private boolean haveSameFile(ISOInformation[] infos ){
    try {
    	
			List<String> storagesName = StorageUtil.getAllStoragesName(getClusterId());
			// The work directory is queried across all storages of the cluster.
			if(storagesName.size()>0)
			isoList = getService().getISOFromWorkDirectory(getClusterId(), null, storagesName).
					getISOList();
			if(isoList.size()>0){
				for(ISOInformation iso:isoList){
					if(iso.getFileName().equals(infos[0].getFileName()))
						{
						//have same file;
						return false;
						}
					
				}
				
			}
					
		} catch (GenericException e) {
			e.printStackTrace();
			
		}
	
    	return true ;
    	
    }
    
    /**
     * Used when no file with the same name exists. It confirms with the IMPORT_SUCCESSED message
     * and, on YES, imports without deleting anything first.
     */
    private boolean importISO(final ISOInformation[] infos) {
        try {
            String message = "";
            StringBuffer mappingsNames = new StringBuffer("<CENTER>");
            mappingsNames.append("").append("</CENTER><CENTER>");
            Object[] messageArgs = new String[] { mappingsNames.toString() };
            message = MessageFormat.format(resources.getString("IMPORT_SUCCESSED"), messageArgs);
            Dimension size = new Dimension(350, 220);
            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(upload, message, false,
                QuasiModalConfirmDialog.NO, size);
            dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                    if (event.getId() == QuasiModalConfirmDialog.YES) {
                        TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {
                            @Override
                            public void taskDone(TaskResult result) {
                            	if (((Boolean) result.getResults()[0]).booleanValue()) {
                    				getIsoModel().addISO(infos[0]);
                    			}
                            	else{
                            		 SwingUtils.showErrorMessageDialog(
                                     ClientUtil.getMainFrame(), "", resources
                                         .getString("IMPORT_FAILED"), new Dimension(180, 110));
                            	}
                            }
                            
                            @Override
                            public TaskResult doTaskWithResult() throws Exception {
                            	String isoFullName =infos[0].getIsoStoragePath() + "/" +infos[0].getFileName();
                            	String flag =getService().importISO(getClusterId(), null, isoFullName);
                            	 importToWork = flag.equals("1");
                                  return new TaskResult(Boolean.valueOf(importToWork));
                            }
                        });
                    }
                }
            });
            dialog.pack();
            dialog.setVisible(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public ISOInformation getIsoInformation() {
    
        return isoInformation;
    }
    
    public void setIsoInformation(ISOInformation isoInformation) {
    
        this.isoInformation = isoInformation;
    }
}
