/*
 * Carries two strings as the XML type updateTemplateServices. The propOrder fixes their element
 * order on output as clusterId, then templateServiceId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTemplateServices", propOrder = {
    "clusterId",
    "templateServiceId"
})
public class UpdateTemplateServices
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Either id stays null until it is set or read from XML. By default JAXB leaves a null field
    // out of the written XML.
    protected String clusterId;
    protected String templateServiceId;

    
    public String getClusterId() {
        return clusterId;
    }

    
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    
    public String getTemplateServiceId() {
        return templateServiceId;
    }

    
    public void setTemplateServiceId(String value) {
        this.templateServiceId = value;
    }

}
