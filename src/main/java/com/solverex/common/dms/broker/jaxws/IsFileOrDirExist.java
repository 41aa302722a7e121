package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isFileOrDirExist complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isFileOrDirExist", propOrder = {
        "host",
        "path",
        "pathType"
})
public class IsFileOrDirExist implements Serializable {
    private static final long serialVersionUID = 1L;

    // Elements are written in propOrder order: host, then path, then pathType. Reordering these
    // declarations has no effect on the XML, but reordering propOrder does.
    protected Host host;
    // Every field here is an optional object reference, so any of them may be null after
    // unmarshalling. Nulls are skipped when writing.
    protected String path;
    // Null when absent. No default PathType is applied in this class.
    protected PathType pathType;

    /**
     * Gets the value of the host property.
     *
     * @return possible object is
     * {@link Host }
     */
    public Host getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     *
     * @param value allowed object is
     *              {@link Host }
     */
    public void setHost(Host value) {
        this.host = value;
    }

    /**
     * Gets the value of the path property.
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the pathType property.
     *
     * @return possible object is
     * {@link PathType }
     */
    public PathType getPathType() {
        return pathType;
    }

    /**
     * Sets the value of the pathType property.
     *
     * @param value allowed object is
     *              {@link PathType }
     */
    public void setPathType(PathType value) {
        this.pathType = value;
    }

}
