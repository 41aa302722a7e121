/*
 * Request bean for deleteZeroClient that carries one String id, which JAXB marshals as the id
 * element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteZeroClient", propOrder = {
    "id"
})
public class DeleteZeroClient implements Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the long id in DeleteStorageById, this id is a String and is null until it is set.
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
