package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's controller, through which the app says what the SDK may use.
 */
public abstract class VCustomController {

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract String getImei();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanPersonalRecommend();
}
