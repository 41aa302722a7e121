/*
 * Holds the mount settings for an ISO image as three mutable string fields: the disk name of the
 * ISO type, the ISO image name and the ISO storage path. They are exposed through plain getters
 * and setters, with no checks.
 */
package com.solverex.client.dms.template.model;

/**
 * 挂载光驱信息
 *
 */
public class BootOptions {
    /** ISO镜像类型磁盘脱机名*/
    private String mountCDROMName;
    /** ISO镜像名称*/
    private String mountISOName;

    /**ISO镜像保存路径 */
    private String isoStoragePath;

    public String getMountCDROMName() {
        return mountCDROMName;
    }

    public void setMountCDROMName(String mountCDROMName) {
        this.mountCDROMName = mountCDROMName;
    }

    public String getMountISOName() {
        return mountISOName;
    }

    public void setMountISOName(String mountISOName) {
        this.mountISOName = mountISOName;
    }

    public String getIsoStoragePath() {
        return isoStoragePath;
    }

    public void setIsoStoragePath(String isoStoragePath) {
        this.isoStoragePath = isoStoragePath;
    }
}
