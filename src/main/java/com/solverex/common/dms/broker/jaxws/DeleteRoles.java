/*
 * Request bean for deleteRoles that holds a list of Role entries. There is no setter, so callers
 * build the request by adding to the list that getRoles returns.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteRoles", propOrder = {
    "roles"
})
public class DeleteRoles implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<Role> roles;

    // Creates an empty ArrayList on the first call when the field is null and hands back the live
    // list, so whatever is added changes this request.
    public List<Role> getRoles() {
        if (roles == null) {
            roles = new ArrayList<Role>();
        }
        return this.roles;
    }
}
