/*
 * Deletes an imported ISO file from the cluster work directory after the user confirms.
 * actionPerformed reacts only to the delete-import command and refuses, with an error dialog, an
 * ISO used by a running template. Otherwise deleteISOFromImportDirectory picks a confirmation
 * message from the ISO's state and shows a QuasiModalConfirmDialog. On OK it runs the service
 * delete in a LoadingResultTask. After a successful delete the ISO is removed from the model and,
 * if it was still importing, matching import tasks are cancelled. Only the first entry of the
 * selection is ever used.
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
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.ISOTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class RemoveISOAction extends ISOAction {

    /**
     * The iso.
     */
    private ISOInformation isoInformation;
    /**
     * isos.
     */
    ISOInformation[] iso;
    /**
     * delete isos or not.
     */
    private static boolean delete;
    /**
     * upload iso window.
     */
    UploadIsoDialog upload;
    /**
     * resources.
     */
    SolveRexResourceBundle resources = new SolveRexResourceBundle("com.solverex.client.dms.template.resources.TemplateServicePropertiesDialogResources");
    
    private static final long serialVersionUID = -941149478746764373L;
   
    /**
     * @param name
     * @param icon
     */
    public RemoveISOAction(String name, Icon icon){
        super(name,icon);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Events whose action command differs from the ISO_DELETE_IMPORT resource text are
        // ignored.
        if(e.getActionCommand().equals(resources.getString("ISO_DELETE_IMPORT"))){
            // Only the first selected ISO is checked and deleted.
            ISOInformation[] infosimport = getIsoModel().getSelectionImport();
             if (infosimport[0].isIsoUsedForRunningTemplate()) {
                  StringBuffer mappingsNames;
                  String message = "";
                  // The running template names are wrapped in CENTER tags so they appear centred
                  // in the HTML message.
                  mappingsNames = new StringBuffer("<CENTER>");
                  mappingsNames.append(infosimport[0].getRunningTemplatesName()).append("</CENTER><CENTER>");             
                  Object[] messageArgs = { mappingsNames.toString() };
                  message = MessageFormat.format(resources.getString("CANT_DELETE_THE_ISO_WHICH_USED_FOR_RUNNING_TEMPLATE"), messageArgs);
                  SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), "删除错误", message, new Dimension(320, 180));
             } else {
                 deleteISOFromImportDirectory(infosimport);
             }
        }
    }
    
    /**
     * 
     * @param infosimport 选中的待删除的OS
     * @return
     */
    private boolean deleteISOFromImportDirectory(final ISOInformation[] infosimport) {
       // The method returns false on every path; the real outcome arrives later in the task's
       // taskDone. Exceptions while building or showing the dialog are only printed.
       try {
          String message = "";
          // The importing state is tested first, so an ISO that is both importing and used by
          // created templates gets the importing message.
          if (infosimport[0].isImporting()) {
              StringBuffer mappingsNames = new StringBuffer();
              mappingsNames.append(infosimport[0].getFileName());            
              Object[] messageArgs = { mappingsNames.toString() };
              message = MessageFormat.format(resources.getString("CONFIRM_DELETE_IMPORTING_ISO"),messageArgs);
          } else if (infosimport[0].isIsoUsedForCreatedTemplate()) {
              StringBuffer mappingsNames = new StringBuffer();
              mappingsNames.append(infosimport[0].getCreatedTemplatesName());
              Object[] messageArgs = { mappingsNames.toString() };
              message = MessageFormat.format(resources.getString("DELETE_THE_ISO_WHICH_SETTING_IN_THE_TEMPLATES"), messageArgs);
          } else {
              StringBuffer mappingsNames = null;
              mappingsNames = new StringBuffer("<CENTER>");
              // In the plain case the message argument holds only empty CENTER tags.
              mappingsNames.append("").append("</CENTER><CENTER>");
              Object[] messageArgs = { mappingsNames.toString() };
              message = MessageFormat.format(resources.getString("DELETE_SUCCESSED"), messageArgs);
          }
          Dimension size = new Dimension(350, 220);
          // The upload field is used as the owner of the confirm dialog.
          QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(upload
                  , message, false, 1, size);
          dialog.addButtonSelectedListener(new ButtonSelectedListener() {
               @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                  // Any button other than OK records the decision as not deleted.
                  if (event.getId() == JOptionPane.OK_OPTION) {
                      TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {
                         @Override
                              public void taskDone(TaskResult result) {
                             // The first result value is the Boolean the service returned in
                             // doTaskWithResult.
                             if ((Boolean) result.getResults()[0]) {
                                  // The one-element array wraps the single ISO for the model's
                                  // bulk removeISOs call.
                                  iso = new ISOInformation[1];
                                  iso[0] = infosimport[0];
                                  getIsoModel().removeISOs(iso, true);
                                  if (infosimport[0].isImporting()) {
                                      // With no import tasks registered there is nothing to
                                      // cancel.
                                      List<TemplateServiceTask> taskList = TaskExecutorManager.getManager().getTasks(TaskType.IMPORT_ISO);
                                      if (taskList == null) {
                                          return;
                                     }
                                     for (TemplateServiceTask task : taskList) {
                                        if (task instanceof ISOTask) {
                                             // The extension is stripped before comparing with
                                             // task names, so "disk.iso" becomes "disk".
                                             String importingIsoName = infosimport[0].getFileName().
                                                    substring(0, infosimport[0].getFileName().lastIndexOf("."));
                                            if (((ISOTask) task).getIsoName() != null&& ((ISOTask) task).getIsoName().equals(importingIsoName)) {
                                                // Every matching import task is cancelled, not just
                                                // the first one found.
                                                TaskExecutorManager.getManager().cancel(task.getId());
                                             }
                                         }
                                     }
                                  }
                             } else {
                                 // A false service result shows the DELETE_FAILED message and
                                 // leaves the model unchanged.
                                 SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), "", resources
                                          .getString("DELETE_FAILED"), new Dimension(180, 110));
                             }
                         }
                          @Override
                          public TaskResult doTaskWithResult() throws Exception {
                              // The full path joins storage path and file name with "/", so
                              // "/data/iso" and "disk.iso" give "/data/iso/disk.iso".
                              String isoFullName =infosimport[0].getIsoStoragePath()+ "/"+infosimport[0].getFileName();
                              // The result is stored in the static field, which is shared by every
                              // instance, and is then wrapped for taskDone.
                              delete = getService().deleteISOFromWorkDirectory(getClusterId(),null,isoFullName);
                              return new TaskResult(delete);
                         }
                      });
                 } else {
                    delete = false;
                 }
              }
          });
          // The dialog is packed before it is shown so it takes its preferred size.
          dialog.pack();
          dialog.setVisible(true);
      } catch (Exception e) {
           e.printStackTrace();
      }
      return false;
  }
    
    /**
     * @param isoInformation the isoInformation to set
     */
    public void setIsoInformation(ISOInformation isoInformation) {
        this.isoInformation = isoInformation;
    }
    
    public ISOInformation getIsoInformation() {
        return isoInformation;
    }
}
