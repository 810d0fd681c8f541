/*
 * Serializable response with five public strings and two public ints, isScan and sdiOrder, all
 * left at their defaults until filled in.
 */
package com.aldetix.jingtu.data.dto.response;

import java.io.Serializable;

public class StoryDetailResp implements Serializable {
    public String sdiId;
    public int isScan;
    public String sdtName;
    public String sdtType;
    public int sdiOrder;
    public String stiContent;
    public String styId;
}
