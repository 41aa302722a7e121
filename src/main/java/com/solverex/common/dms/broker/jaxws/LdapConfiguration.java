package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ldapConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ldapConfiguration", propOrder = {
        "id",
        "type",
        "enabled",
        "hostName",
        "port",
        "managerAccount",
        "managerPassword",
        "useSSL",
        "topEntry"
})
public class LdapConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    // id is primitive, so an input without it reads as 0.
    protected long id;
    protected LdapType type;
    // enabled and useSSL are primitives. They are always written and default to false when absent
    // on input.
    protected boolean enabled;
    protected String hostName;
    // port is a wrapper, so null means no port was sent. Unboxing it into an int then throws
    // NullPointerException.
    protected Integer port;
    protected String managerAccount;
    protected String managerPassword;
    protected boolean useSSL;
    protected String topEntry;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link LdapType }
     */
    public LdapType getType() {
        // May return null when the type element was not sent.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link LdapType }
     */
    public void setType(LdapType value) {
        this.type = value;
    }

    /**
     * Gets the value of the enabled property.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the hostName property.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the port property.
     */
    public Integer getPort() {
        // May return null. No default port is substituted in this class.
        return port;
    }

    /**
     * Sets the value of the port property.
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * Gets the value of the managerAccount property.
     */
    public String getManagerAccount() {
        return managerAccount;
    }

    /**
     * Sets the value of the managerAccount property.
     */
    public void setManagerAccount(String value) {
        this.managerAccount = value;
    }

    /**
     * Gets the value of the managerPassword property.
     */
    public String getManagerPassword() {
        return managerPassword;
    }

    /**
     * Sets the value of the managerPassword property.
     */
    public void setManagerPassword(String value) {
        this.managerPassword = value;
    }

    /**
     * Gets the value of the useSSL property.
     */
    public boolean isUseSSL() {
        return useSSL;
    }

    /**
     * Sets the value of the useSSL property.
     */
    public void setUseSSL(boolean value) {
        this.useSSL = value;
    }

    /**
     * Gets the value of the topEntry property.
     */
    public String getTopEntry() {
        return topEntry;
    }

    /**
     * Sets the value of the topEntry property.
     */
    public void setTopEntry(String value) {
        this.topEntry = value;
    }

}
