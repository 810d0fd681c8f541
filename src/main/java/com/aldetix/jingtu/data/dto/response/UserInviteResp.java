/*
 * Response holding one public string field, invteUrl, which is null until set.
 */
package com.aldetix.jingtu.data.dto.response;

public class UserInviteResp {
    public String invteUrl;
}
