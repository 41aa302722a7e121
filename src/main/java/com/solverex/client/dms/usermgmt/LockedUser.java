/*
 * A bean recording a user's lock state: name, authentication domain, end time, failed login count
 * and a status flag that defaults to false. Identity and hashing depend only on the user name, and
 * clone gives each copy its own end time.
 */
package com.solverex.client.dms.usermgmt;

import java.io.Serializable;
import java.util.Date;

public class LockedUser implements Serializable, Cloneable {

    private String userName;
    private String authenticationDomain;
    private Date endTime;
    private int timesLoginFailed;
    private boolean status = false;

    public LockedUser() {

    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuthenticationDomain() {
        return authenticationDomain;
    }

    public void setAuthenticationDomain(String authDomain) {
        this.authenticationDomain = authDomain;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getTimesLoginFailed() {
        return timesLoginFailed;
    }

    public void setTimesLoginFailed(int timesLoginFailed) {
        this.timesLoginFailed = timesLoginFailed;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof LockedUser) {
            LockedUser user = (LockedUser) obj;
            // Only userName is compared, so two records for the same name are equal even if their
            // domain, end time or counts differ; a record with a null name equals only itself.
            if (this.userName != null && this.userName.equals(user.getUserName()))
                return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        if (this.userName != null) {
            int result = 37;
            // For a name with hash h the result is 37*17 + h = 629 + h, in wrapping int
            // arithmetic.
            result = result * 17 + this.userName.hashCode();
            return result;
        } else {
            // The identity hash for a null name is consistent with equals, which treats such a
            // record as equal only to itself.
            return super.hashCode();
        }
    }

    @Override
    public Object clone() {
        try {
            LockedUser copy = (LockedUser) super.clone();
            if (this.endTime != null) {
                // Date is mutable, so the copy gets its own instance and changing the copy's end
                // time does not touch the original.
                copy.setEndTime((Date) this.endTime.clone());
            }
            return copy;
        } catch (CloneNotSupportedException ex) {
            // Unreachable in practice, because the class implements Cloneable.
            return null;
        }

    }
}
