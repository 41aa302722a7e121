/*
 * Checks how ImportExportTemplateTask builds its sub-tasks from a TemplateInfos. The export
 * factory copies the FTP user and password into the TemplateService and makes one sub-task per
 * listed file. Each remote path joins the file path and name, and each local file sits under
 * template name and version. The import factory takes name and version from the unmanaged
 * template's metadata and puts disk sub-tasks before the manifest, numbering ids from 0 in that
 * order.
 */
package com.solverex.common.dms.template.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.TemplateInfo;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;
import com.solverex.common.dms.template.VirtualMachineTemplateMeta;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;

class ImportExportTemplateTaskTest {

    /**
     * One listed file: its directory path, name, version and size.
     */
    private static TemplateInfo info(String path, String name, int version, long size) {
        TemplateInfo info = new TemplateInfo();
        info.setFilePath(path);
        info.setFileName(name);
        info.setVersion(version);
        info.setFileSize(size);
        return info;
    }

    /**
     * Credentials and the file list go into one TemplateInfos, keeping the list in the order
     * given.
     */
    private static TemplateInfos infos(TemplateInfo... list) {
        TemplateInfos infos = new TemplateInfos();
        infos.setFtpUserName("ftp");
        infos.setFtpPassword("secret");
        infos.setTemplateList(Arrays.asList(list));
        return infos;
    }

    @Test
    void exportTaskHasOneSubTaskPerFileUnderTemplateNameAndVersion() {
        TemplateService service = new TemplateService();
        // Exports template win, version 3, to /out, with two files listed: one of version 2 and
        // one of version 3.
        ImportExportTemplateTask task = ImportExportTemplateTask.createExportTask("uuid-1", "win", 3,
                service, "/out", infos(info("/repo/win/2", "c.img", 2, 10), info("/repo/win/3", "d.img", 3, 20)));

        assertEquals(TaskType.EXPORT, task.getType());
        assertEquals("ftp", service.getDownloadUser());
        assertEquals("secret", service.getDownloadPassword());
        List<TemplateImportExportSubTask> subTasks = task.getSubTasks();
        // Both listed files become sub-tasks, the version-2 file included.
        assertEquals(2, subTasks.size());
        TemplateImportExportSubTask second = subTasks.get(1);
        // Ids follow list order from 0, so the second file gets 1.
        assertEquals(1, second.getId());
        // Path and name are joined with a slash: /repo/win/3 plus d.img.
        assertEquals("/repo/win/3/d.img", second.getRemoteFile());
        String sep = File.separator;
        // The local file joins /out, the template name, the version and the file name with the
        // platform separator, so the expected value is built with File.separator too.
        assertEquals("/out" + sep + "win" + sep + "3" + sep + "d.img", second.getTransmissionFile());
        assertEquals(20, second.getTotalSize());
        assertEquals(TaskStatus.NOT_BEGIN, second.getStatus());
    }

    @Test
    void importTaskPutsManifestsAfterDisksAndNumbersThemInThatOrder() {
        VirtualMachineTemplateImageMeta disk = new VirtualMachineTemplateImageMeta();
        disk.setFile("c.img");
        disk.setVersion(2);
        disk.setActualSize(30);
        disk.setLocalPath("/local/c.img");
        VirtualMachineTemplateMeta meta = new VirtualMachineTemplateMeta();
        meta.setName("win");
        meta.setVersion(2);
        meta.setDisks(Arrays.asList(disk));
        UnmanagedTemplate template = new UnmanagedTemplate();
        template.setTemplate(meta);
        template.setManifestName("win.xml");
        template.setManifestPath("/local/win.xml");
        template.setManifestSize(5);
        UnmanagedTemplates templates = new UnmanagedTemplates();
        templates.setUnmanagedTemplates(Arrays.asList(template));

        // The manifest is listed before the disk here, but the task puts them the other way round.
        ImportExportTemplateTask task = ImportExportTemplateTask.createImportTask(new TemplateService(), templates,
                infos(info("/repo/", "win.xml", 2, 5), info("/repo/", "c.img", 2, 30)));

        assertEquals(TaskType.IMPORT, task.getType());
        assertEquals("win", task.getTemplateName());
        assertEquals(2, task.getTemplateVersion());
        List<TemplateImportExportSubTask> subTasks = task.getSubTasks();
        assertEquals(2, subTasks.size());
        // The path /repo/ already ends in a slash and the result still has only one, while
        // /repo/win/3 above gained one, so the join adds a slash only when it is missing.
        assertEquals("/repo/c.img", subTasks.get(0).getRemoteFile());
        // An import sub-task's local file is the disk's localPath taken from the metadata.
        assertEquals("/local/c.img", subTasks.get(0).getTransmissionFile());
        assertEquals(0, subTasks.get(0).getId());
        assertEquals("/repo/win.xml", subTasks.get(1).getRemoteFile());
        // The manifest's size, 5, is the same in the template and in its listing.
        assertEquals(5, subTasks.get(1).getTotalSize());
        assertEquals(1, subTasks.get(1).getId());
    }
}
