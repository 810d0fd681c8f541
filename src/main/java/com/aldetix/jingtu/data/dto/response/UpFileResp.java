/*
 * Response wrapping a single public filePath string, which stays null until it is assigned.
 */
package com.aldetix.jingtu.data.dto.response;

public class UpFileResp {
    public String filePath;
}
