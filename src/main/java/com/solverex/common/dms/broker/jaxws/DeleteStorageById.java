/*
 * Request bean that carries one long id for deleteStorageById; JAXB writes the id element from the
 * field, in propOrder order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteStorageById", propOrder = {
    "id"
})
public class DeleteStorageById implements Serializable {

    private static final long serialVersionUID = 1L;

    // A primitive, so a request whose id was never set sends 0 as the id.
    protected long id;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }
}
