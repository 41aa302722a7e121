/*
 * Holds one TemplateService value for the XML type updateTemplateService. Field access means JAXB
 * reads and writes the field directly, so the getter and setter take no part in binding.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTemplateService", propOrder = {
    "templateService"
})
public class UpdateTemplateService
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected TemplateService templateService;

    
    public TemplateService getTemplateService() {
        return templateService;
    }

    
    public void setTemplateService(TemplateService value) {
        this.templateService = value;
    }

}
