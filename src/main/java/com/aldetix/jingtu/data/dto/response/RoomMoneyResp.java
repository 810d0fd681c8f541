/*
 * Serializable response made of three public int fields, each zero until assigned.
 */
package com.aldetix.jingtu.data.dto.response;

import java.io.Serializable;

public class RoomMoneyResp implements Serializable {
    public int itmCountMax;
    public int romPrice;
    public int romPriceLimit;
}
