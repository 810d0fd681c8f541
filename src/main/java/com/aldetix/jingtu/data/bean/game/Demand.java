/*
 * Plain record of public String fields. Even demLongitude and demLatitude are Strings, unlike the
 * float coordinates in Order, so callers must parse them before doing arithmetic.
 */
package com.aldetix.jingtu.data.bean.game;

public class Demand {

    public String demId;
    public String demName;
    public String demType;
    public String demDetailType;
    public String demDesc;
    public String demDate;
    public String demTime;
    public String demLongitude;
    public String demLatitude;
    public String demStt;
    public String userName;
    public String userIndustry;
    public String oocId;
    public String oocName;
}
