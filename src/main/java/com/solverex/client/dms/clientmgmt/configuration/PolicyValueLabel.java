/*
 * Label whose text colour and tooltip reflect a policy status string: black when not in policy,
 * green on a match, orange on a mismatch. Any other string leaves the colour and tooltip as they
 * were.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.common.dms.clientmgmt.policy.PolicyStatus;

import java.awt.Color;

import javax.swing.JLabel;

public class PolicyValueLabel extends JLabel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1249007946749777037L;
    
    private String policyStatus;
  
    public PolicyValueLabel() {
    }
    
    public PolicyValueLabel(String policyValue) {
        this.policyStatus = policyValue;
        
        setLabel();
    }
    
    
    /**
     * Does not repaint by itself; call setLabel afterwards to apply the new value.
     */
    public void setPolicyValue(String policyValue) {
        this.policyStatus = policyValue;
    }
    
    
    public void setLabel() {
        // policyStatus must be non-null. The default constructor leaves it unset, so
        // setPolicyValue must come before setLabel.
        if (policyStatus.equals(PolicyStatus.NOT_IN_POLICY.value())) {
            setForeground(Color.BLACK);
            
            setToolTipText(PolicyStatus.NOT_IN_POLICY.value());
        } else if (policyStatus.equals(PolicyStatus.MATCH.value())) {
            setForeground(Color.GREEN);
            
            setToolTipText(PolicyStatus.MATCH.value());
        } else if (policyStatus.equals(PolicyStatus.MISMATCH.value())) {
            setForeground(Color.ORANGE);
            
            setToolTipText(PolicyStatus.MISMATCH.value());
        }
    }

}
