/*
 * Describes a user disk as the XML type userDisk: an attached flag, a numeric id and six strings,
 * including an image path, a profile path and an XML definition text. Fields are written in the
 * alphabetical propOrder and accessed directly by JAXB.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userDisk", propOrder = {
    "attached",
    "device",
    "id",
    "imagePath",
    "poolId",
    "userId",
    "userProfilePath",
    "xmlDefinition"
})
public class UserDisk
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Because it is primitive, an unset value reads false and is always written, so there is no
    // way to express an unknown state.
    protected boolean attached;
    protected String device;
    // Defaults to 0 when never set, and 0 is written like any other id.
    protected long id;
    protected String imagePath;
    protected String poolId;
    protected String userId;
    protected String userProfilePath;
    // Held as one plain string. If it contains XML markup, JAXB escapes it as text rather than
    // nesting it as elements.
    protected String xmlDefinition;

    
    public boolean isAttached() {
        return attached;
    }

    
    public void setAttached(boolean value) {
        this.attached = value;
    }

    
    public String getDevice() {
        return device;
    }

    
    public void setDevice(String value) {
        this.device = value;
    }

    
    public long getId() {
        return id;
    }

    
    public void setId(long value) {
        this.id = value;
    }

    
    public String getImagePath() {
        return imagePath;
    }

    
    public void setImagePath(String value) {
        this.imagePath = value;
    }

    
    public String getPoolId() {
        return poolId;
    }

    
    public void setPoolId(String value) {
        this.poolId = value;
    }

    
    public String getUserId() {
        return userId;
    }

    
    public void setUserId(String value) {
        this.userId = value;
    }

    
    public String getUserProfilePath() {
        return userProfilePath;
    }

    
    public void setUserProfilePath(String value) {
        this.userProfilePath = value;
    }

    
    public String getXmlDefinition() {
        return xmlDefinition;
    }

    
    public void setXmlDefinition(String value) {
        this.xmlDefinition = value;
    }

}
