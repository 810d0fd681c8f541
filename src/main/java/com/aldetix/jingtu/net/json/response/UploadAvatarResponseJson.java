/*
 * Separate envelope for avatar uploads, with its own Head carrying the same fields as
 * CommonResponseJson.Head and a Body holding a file path; unlike CommonResponseJson it is not
 * Serializable.
 */
package com.aldetix.jingtu.net.json.response;

public class UploadAvatarResponseJson {

    public Head head;

    public Body body;

    public static class Head {

        public String errorCode;

        public String errorMsg;

        public String tranDate;

        public String tranTime;
    }

    public static class Body {
        //文件路径
        public String filePath;
    }

}
