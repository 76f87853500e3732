/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): an ad's position id. */
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * The stand-in loads a banner once and does not refresh it.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
