/*
 * Serializable update info. Its fields are public, so whatever fills them writes them directly;
 * the getters only read, and there are no setters.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class AppUpdate2 implements Serializable {
    public String version_code;
    public String remark;
    public int force;
    public String package_path;
    public String app_url;

    public String getVersion_code() {
        return version_code;
    }

    public String getRemark() {
        return remark;
    }

    public int getForce() {
        return force;
    }

    public String getPackage_path() {
        return package_path;
    }

    public String getApp_url() {
        return app_url;
    }
}
