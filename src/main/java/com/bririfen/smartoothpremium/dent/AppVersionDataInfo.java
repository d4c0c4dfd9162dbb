/*
 * Holds one app version record, with every value kept as the String it was set to. Setters store
 * values without checking or converting them, and getters give back the version name, install
 * option and install URL.
 */
package com.bririfen.smartoothpremium.dent;

/**
 * One row of the server's app version list (the update check of the splash and the settings), all as Strings.
 */
public class AppVersionDataInfo {
    /**
     * Each field stays null until its setter runs, so a getter called first returns null.
     */
    private String seq;
    private String appType;
    private String versionCode;
    private String versionName;
    private String serviceCode;
    private String serviceName;
    private String installOption;
    private String installUrl;
    private String regDate;
    private String regId;

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setInstallOption(String installOption) {
        this.installOption = installOption;
    }

    /**
     * Returns the raw option text as set. Callers compare it as a string.
     */
    public String getInstallOption() {
        return this.installOption;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }

    /**
     * The URL is returned exactly as stored, with no check that it is well formed.
     */
    public String getInstallUrl() {
        return this.installUrl;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }
}
