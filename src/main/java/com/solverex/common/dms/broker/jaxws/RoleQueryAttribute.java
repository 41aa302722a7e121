/*
 * One condition for a role query: a role attribute name, a RoleQueryOperator, an operand string
 * and a case-sensitivity flag, written in that order. The class only carries these values; nothing
 * here evaluates the condition or checks that the operand suits the operator.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roleQueryAttribute", propOrder = {
    "roleAttrName",
    "operator",
    "operand",
    "caseSensitive"
})
public class RoleQueryAttribute
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // required marks this element as mandatory in the generated schema, as it does for operator
    // and operand; the Java fields themselves can still be null.
    @XmlElement(required = true)
    protected String roleAttrName;
    @XmlElement(required = true)
    protected RoleQueryOperator operator;
    @XmlElement(required = true)
    protected String operand;
    // Primitive, so it defaults to false when the element is absent.
    protected boolean caseSensitive;

    public String getRoleAttrName() {
        return roleAttrName;
    }

    public void setRoleAttrName(String value) {
        this.roleAttrName = value;
    }

    public RoleQueryOperator getOperator() {
        return operator;
    }

    public void setOperator(RoleQueryOperator value) {
        this.operator = value;
    }

    public String getOperand() {
        return operand;
    }

    public void setOperand(String value) {
        this.operand = value;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public void setCaseSensitive(boolean value) {
        this.caseSensitive = value;
    }

}
