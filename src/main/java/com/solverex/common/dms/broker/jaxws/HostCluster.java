/*
 * Serializable bean with three String properties, description, id and name, which JAXB binds by
 * field in the order propOrder gives.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostCluster", propOrder = {
    "description",
    "id",
    "name"
})
public class HostCluster implements Serializable {

    private static final long serialVersionUID = 1L;

    // All three fields stay null until they are set or unmarshalled; id is a String here, unlike
    // the long id DeleteStorageById carries.
    protected String description;
    protected String id;
    protected String name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
