/*
 * Pairs each role query operator with a localized label, so operators can be shown by name in the
 * client and mapped back to the operator they wrap.
 */
package com.solverex.client.dms.desktop.userGroup.wrappers;

import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.util.SolveRexResourceBundle;

public enum RoleQueryOperatorWrapper {

    EQUAL(RoleQueryOperator.EQUAL),
    START_WITH (RoleQueryOperator.START_WITH),
    END_WITH(RoleQueryOperator.END_WITH),
    CONTAINS(RoleQueryOperator.CONTAINS),
    REGULAR_EXPRESSION(RoleQueryOperator.REGULAR_EXPRESSION);

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.RoleQueryOperatorWrapperResources");

    /**
     * _type is the wrapped operator; _desc caches the label looked up by constant name.
     */
    private RoleQueryOperator _type;
    private String _desc;
    RoleQueryOperatorWrapper(RoleQueryOperator type) {
        _type = type;
    }

    public RoleQueryOperator value() {
        return _type;
    }

    @Override
    public String toString() {
        // The bundle is read only on the first call for each constant; later calls return the
        // cached text.
        if(_desc == null) {
            _desc = _RESOURCES.getString(this.name().toString());
        }
        return _desc;
    }

    /**
     * Compares by identity against each listed operator; null or any operator not listed here
     * returns null.
     */
    public static RoleQueryOperatorWrapper fromValue(RoleQueryOperator type){
    	
    	if(type == RoleQueryOperator.EQUAL)
			return EQUAL;
		if(type == RoleQueryOperator.START_WITH)
			return START_WITH;
		if(type == RoleQueryOperator.END_WITH)
			return END_WITH;
		if(type == RoleQueryOperator.CONTAINS)
			return CONTAINS;
		if(type == RoleQueryOperator.REGULAR_EXPRESSION)
			return REGULAR_EXPRESSION;
		
		return null;
    }
    
}
