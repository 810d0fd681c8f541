/*
 * Response giving the path of an uploaded file.
 */
package com.aldetix.jingtu.net.json.response;

public class UpFileResp {

    //文件路径
    public String filePath;
}
