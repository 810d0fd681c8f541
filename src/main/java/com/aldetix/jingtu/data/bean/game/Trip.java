package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;

/**
 * Every field is a String, including the coordinates and distance, so parse them before doing
 * arithmetic.
 */
public class Trip implements Serializable {


    public String distance;
    public String lawCompany;
    public String lawHead;
    public String lawMobileno;
    public String lawName;
    public String signStt;
    public String tripArea;
    public String tripBusType;
    public String tripCity;
    public String tripDate;
    public String tripDistrict;
    public String tripDoor;
    public String tripLatitude;
    public String tripLongitude;
    public String tripName;
    public String tripNo;
    public String tripPro;
    public String tripStt;
    public String tripTime;


   public Trip(){

    }

    /**
     * Copy constructor; all fields are immutable Strings, so the copy shares no mutable state with
     * the source.
     */
    public Trip(Trip trip){
        // A null source leaves every field null rather than throwing.
        if(null!=trip){
            // A field added to Trip must also be copied here, or copies will leave it null.
            tripNo = trip.tripNo;
            tripName = trip.tripName;
            tripLongitude = trip.tripLongitude;
            tripLatitude = trip.tripLatitude;
            tripPro = trip.tripPro;
            tripCity = trip.tripCity;
            tripDistrict = trip.tripDistrict;
            tripArea = trip.tripArea;
            tripDate = trip.tripDate;
            tripTime = trip.tripTime;
            tripStt = trip.tripStt;
            tripBusType = trip.tripBusType;
            tripDoor = trip.tripDoor;
            distance = trip.distance;
            lawName = trip.lawName;
            lawHead = trip.lawHead;
            lawCompany = trip.lawCompany;
            lawMobileno = trip.lawMobileno;
            signStt = trip.signStt;
        }
    }

//    "tripNo": String 行程编号,
//            "tripName": String 行程名称,
//            "tripLongitude": String 行程经度,
//            "tripLatitude": String 行程纬度,
//            "tripPro": String 行程省,
//            "tripCity": String 行程市,
//            "tripDistrict": String 行程区县,
//            "tripArea": String 行程地区,
//            "tripDate": String 行程日期,
//            "tripTime": String 行程时间,
//            "tripStt": String 行程状态,
//            "tripBusType": String 行程业务类型,
//            "tripDoor": String 行程上下门,
//            "distance":String 距离
//            "lawName": String 律师名称,
//            "lawHead": String 律师头像,
//            "lawCompany": String 律所,
//            "lawMobileno": String 律师手机号码,
//            "signStt": String 律师签到状态

}
