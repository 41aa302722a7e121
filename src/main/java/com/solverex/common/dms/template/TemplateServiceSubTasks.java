/*
 * Abstract serializable base for sub-task collections. The type bound limits items to
 * TemplateServiceSubTask subtypes, and each subclass declares the list field behind these two
 * accessors.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.TemplateServiceSubTask;

import java.io.Serializable;
import java.util.List;

public abstract class TemplateServiceSubTasks<T extends TemplateServiceSubTask> implements Serializable {

    private static final long serialVersionUID = -6404184661174029334L;

    /**
     * Get the sub tasks
     *
     * @return the sub tasks
     */
    public abstract List<T> getSubTasks();

    public abstract void setSubTasks(List<T> subTasks);
}
