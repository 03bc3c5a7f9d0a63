package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's return link: where to go back to after an ad, and the button's
 * name.
 */
public class BackUrlInfo {

    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
