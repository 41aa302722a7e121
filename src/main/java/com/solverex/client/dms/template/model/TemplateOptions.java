/*
 * Holds three independent boolean options for handling a template image: MD5 calculation,
 * compression, and compressed upload.
 */
package com.solverex.client.dms.template.model;

/**
 * 模板信息
 *
 */
public class TemplateOptions {
    /**
     * All three flags start false, so a new instance turns nothing on until a setter is called.
     */
    private boolean calculateMd5 = false;
    /** 是否压缩镜像文件 */
    private boolean compress = false;
    /** 是否压缩镜像文件上传 */
    private boolean uploadCompress = false;

    public boolean isCalculateMd5() {
        return calculateMd5;
    }

    public void setCalculateMd5(boolean calculateMd5) {
        this.calculateMd5 = calculateMd5;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public boolean isUploadCompress() {
        return uploadCompress;
    }

    public void setUploadCompress(boolean uploadCompress) {
        this.uploadCompress = uploadCompress;
    }
}
