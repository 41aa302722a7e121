/*
 * Request bean for getRoles that lists role ids as Strings. There is no setter, so callers
 * populate it through getRoleIds.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRoles", propOrder = {
    "roleIds"
})
public class GetRoles implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<String> roleIds;

    // Creates an empty ArrayList on first access when the field is null and returns the live list;
    // a request whose list stays empty marshals no roleIds elements.
    public List<String> getRoleIds() {
        if (roleIds == null) {
            roleIds = new ArrayList<String>();
        }
        return this.roleIds;
    }
}
