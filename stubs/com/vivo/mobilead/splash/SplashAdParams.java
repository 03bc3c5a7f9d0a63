package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's legacy splash parameters.
 */
public class SplashAdParams extends AdParams {

    private SplashAdParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
