/*
 * Response that combines an int isHaveRole, a room password string and a nested GameInfoResp.
 */
package com.aldetix.jingtu.data.dto.response;

public class UserIntoRoomCheckResp {
    public int isHaveRole;
    public String romPassword;
    public GameInfoResp roleInfoDetail;
}
