/*
 * JAXB type for one name/value pair of Strings, written as elements name then value in propOrder
 * order. Either field may be null when it is not set.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAttribute", propOrder = {
    "name",
    "value"
})
public class QueryAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    // The parameter shadows the field of the same name, so the this. qualifier is what makes the
    // assignment reach the field.
    public void setValue(String value) {
        this.value = value;
    }
}
