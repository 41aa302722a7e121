/*
 * Describes the import of one local ISO file as a task with a single upload sub-task. createTask
 * fills every field from the file and a remote directory, and the other members are plain
 * accessors over the stored paths, the service and the sub-task list.
 */
package com.solverex.common.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ISOTask extends TemplateServiceTask<ImportExportSubTask> {
    private static final long serialVersionUID = -4527574787516793548L;

    /**
     * File name of the ISO, which createTask also uses as the task name.
     */
    private String isoName;
    /**
     * Remote path the upload is first written to: isoFile with ".importing" appended.
     */
    private String isoImportingFile;
    private String isoFile;

    private TemplateService templateService;
    private List<ImportExportSubTask> subTasks;

    public String getIsoName() {
        return isoName;
    }

    public void setIsoName(String isoName) {
        this.isoName = isoName;
    }

    public String getIsoImportingFile() {
        return isoImportingFile;
    }

    public void setIsoImportingFile(String isoImportingFile) {
        this.isoImportingFile = isoImportingFile;
    }

    public String getIsoFile() {
        return isoFile;
    }

    public void setIsoFile(String isoFile) {
        this.isoFile = isoFile;
    }

    public TemplateService getTemplateService() {
        return templateService;
    }

    public void setTemplateService(TemplateService templateService) {
        this.templateService = templateService;
    }

    /**
     * Returns null for a null file. For iso "/tmp/a.iso" and remoteFile "/data", the task gets
     * isoFile "/data/a.iso" and its one sub-task uploads "/tmp/a.iso" to "/data/a.iso.importing".
     */
    public static ISOTask createTask(TemplateService templateService, File iso, String remoteFile) {
        if (iso == null) {
            return null;
        }
        ISOTask task = new ISOTask();
        task.setType(TaskType.IMPORT_ISO);
        String isoName = iso.getName();
        task.setIsoName(isoName);
        task.setTemplateService(templateService);
        task.setName(isoName);
        task.setStatus(TaskStatus.NOT_BEGIN);
        List<ImportExportSubTask> subTasks = new ArrayList<ImportExportSubTask>();
        ImportExportSubTask subTask = new ImportExportSubTask();
        subTask.setTransmissionFile(iso.getAbsolutePath());
        // Needs isoName set above, and must come before the importing path, which is built from
        // isoFile.
        task.setIsoFile(remoteFile + "/" + task.getIsoName());
        task.setIsoImportingFile(task.getIsoFile() + ".importing");
        subTask.setRemoteFile(task.getIsoImportingFile());

        subTask.setStatus(TaskStatus.NOT_BEGIN);
        // File.length returns 0 when the file does not exist, so the expected size is then 0.
        subTask.setTotalSize(iso.length());
        subTasks.add(subTask);
        task.setSubTasks(subTasks);
        return task;
    }

    @Override
    public List<com.solverex.common.dms.template.task.ImportExportSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<com.solverex.common.dms.template.task.ImportExportSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
