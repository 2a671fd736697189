/*
 * Bmob data object holding a version-update record: a message to show, a version code stored in
 * the cloud and a download address. Each field has a plain getter and setter, and the class
 * inherits BmobObject's standard object fields.
 */
package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * desc   : version_update
 */
public class UpdateBean extends BmobObject {

    /**
     * 更新提示
     */
    private String updateMsg;

    /**
     * 新的版本号
     */
    private int versonCodeCloud;

    /**
     * 文件下载地址
     */
    private String downloadUrl;

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public int getVersonCodeCloud() {
        return versonCodeCloud;
    }

    public void setVersonCodeCloud(int versonCodeCloud) {
        this.versonCodeCloud = versonCodeCloud;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
