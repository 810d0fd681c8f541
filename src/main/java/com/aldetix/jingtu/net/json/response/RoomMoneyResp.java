/*
 * Response holding a single integer room price.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;

public class RoomMoneyResp implements Serializable {
    public int romPrice;
}
