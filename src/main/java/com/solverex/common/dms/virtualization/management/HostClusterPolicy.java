/*
 * Cluster policy enum with an int value per constant; fromValue maps an int back to its constant,
 * or to null when none matches, e.g. 1.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum HostClusterPolicy {
	
    LOAD_BALANCE(0);
    
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.HostClusterPolicyResources");
    
    private int _value;
    private String _desc;
    
    private HostClusterPolicy(int value) {
        _value = value;
    }
    
    /**
     * Looks up the label keyed by the constant name, e.g. LOAD_BALANCE, on the first call and
     * caches it in _desc for later calls.
     */
    public String toString() {
        if (_desc == null) {
            _desc = _RESOURCES.getString(name().toString());
        }
        return _desc;
    }
    
    public int getValue() {
        return _value;
    }
    
    public static HostClusterPolicy fromValue(int value) {
        HostClusterPolicy result = null;
        for (HostClusterPolicy c : values()) {
            if (c.getValue() == value) {
                result = c;
                break;
            }
        }
        return result;
    }
}
