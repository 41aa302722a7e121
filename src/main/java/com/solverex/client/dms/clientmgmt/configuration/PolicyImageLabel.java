/*
 * Image label whose icon and tooltip reflect a policy status string, compared against three
 * PolicyStatus values. A string matching none of them leaves the icon and tooltip unchanged. Only
 * the one-argument constructor applies the status.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.beans.images.ImageLabel;
import com.solverex.common.dms.clientmgmt.policy.PolicyStatus;

import javax.swing.ImageIcon;

public class PolicyImageLabel extends ImageLabel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1249007946749777037L;
    
    private String policyStatus;
   
    public PolicyImageLabel() {
    }
    
    public PolicyImageLabel(String policyValue) {
        this.policyStatus = policyValue;
        
        setImageLabel();
    }
    
    
    /**
     * Only stores the value and does not redraw the icon, since setImageLabel is private and runs
     * only from the constructor.
     */
    public void setPolicyValue(String policyValue) {
        this.policyStatus = policyValue;
    }
    
    
    private void setImageLabel() {
        // The status must be non-null, because equals is called on it. Icons are loaded by file
        // path, which ImageIcon resolves against the working directory.
        if (policyStatus.equals(PolicyStatus.MATCH.value())) {
            setImageIcon(new ImageIcon("images/dms/readOnly.png"));
            
            setToolTipText(PolicyStatus.MATCH.value());
        } else if (policyStatus.equals(PolicyStatus.NOT_IN_POLICY.value())) {
            setImageIcon(new ImageIcon("images/dms/notInPolicy.png"));
            
            setToolTipText(PolicyStatus.NOT_IN_POLICY.value());
        } else if (policyStatus.equals(PolicyStatus.MISMATCH.value())) {
            setImageIcon(new ImageIcon("images/dms/inPolicy.png"));
            
            setToolTipText(PolicyStatus.MISMATCH.value());
        }
    }

}
