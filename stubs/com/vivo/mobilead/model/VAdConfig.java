/*
 * Holds the builder itself; of its settings only the media id is read back.
 */
package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's start settings: they keep what the builder is given.
 */
public class VAdConfig {

    private final Builder builder;

    private VAdConfig(Builder builder) {
        this.builder = builder;
    }

    public String getMediaId() {
        return builder.mediaId;
    }

    public static class Builder {

        private String mediaId;
        private boolean debug;
        private VCustomController customController;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            this.customController = customController;
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
