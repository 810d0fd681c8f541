// Stand-in for Tencent COS: the result of a request; accessUrl is the object's address.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public String printResult() {
        return httpCode + " " + httpMessage + " " + accessUrl;
    }
}
