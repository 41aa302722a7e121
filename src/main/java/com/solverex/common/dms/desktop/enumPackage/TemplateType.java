/*
 * Template kinds whose toString yields a lowercase label.
 */
package com.solverex.common.dms.desktop.enumPackage;

public enum TemplateType {
    NORMAL_TEMPLATE,
    NONPERSISTENT_TEMPLATE;

    /**
     * Only toString changes: name() still gives "NORMAL_TEMPLATE", so valueOf("normal") throws.
     */
    @Override
    public String toString(){
        switch(this){
            case NORMAL_TEMPLATE:
                return "normal";

            case NONPERSISTENT_TEMPLATE:
                return "nonpersistent";

            default:
                return "UNKNOWN";
        }
    }
}
