/*
 * JAXB message that names a module and a change type and carries a list of string parameters. The
 * elements are written in the order module, type, parameters. JAXB works on the fields directly,
 * so the lazily created list below also serves callers who fill it through the getter.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationChangeEvent", propOrder = {
    "module",
    "type",
    "parameters"
})
public class ConfigurationChangeEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String module;
    protected String type;
    // With nillable set, a null entry in the list is written as a nil element instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<String> parameters;

    public String getModule() {
        return module;
    }

    public void setModule(String value) {
        this.module = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<String> getParameters() {
        // There is no setter, so the list is created on first use and returned live; callers add
        // parameters by changing the list they get back.
        if (parameters == null) {
            parameters = new ArrayList<String>();
        }
        return this.parameters;
    }
}
