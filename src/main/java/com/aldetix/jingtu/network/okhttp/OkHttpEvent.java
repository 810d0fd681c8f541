/*
 * Mutable public fields recording body size, DNS timing, success and error text.
 */
package com.aldetix.jingtu.network.okhttp;

public class OkHttpEvent {
    public long responseBodySize;
    public long dnsStartTime;
    public long dnsEndTime;

    public boolean apiSuccess;

    public String errReson;

}
