// Stand-in for Tencent COS (com.tencent.cos.xml.CosXmlServiceConfig): region and protocol.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder b) {
        this.region = b.region;
        this.https = b.https;
    }

    public String getRegion() {
        return region;
    }

    public String getProtocol() {
        return https ? "https" : "http";
    }

    public static class Builder {
        private String region = "ap-guangzhou";
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
