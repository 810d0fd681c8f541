/*
 * Response wrapping a list of RoomInfo entries.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.RoomInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseResp implements Serializable {
    public ArrayList<RoomInfo> roomList;
}
