/*
 * Defines a custom RongCloud message content, tagged JT:GameMsg and counted and persisted, that
 * carries a game message with sender and target fields and a list of maps. Messages are built by
 * setPhoneData or the setters, sent as UTF-8 JSON by encode, and rebuilt from those bytes by the
 * byte-array constructor. The same nine fields also travel through writeToParcel and the Parcel
 * constructor, which CREATOR calls. The JSON keys and the parcel order must stay matched within
 * each pair, or fields come back shifted or empty.
 */
package com.aldetix.jingtu.thirdPart.rongyun;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏消息类型
 */
@MessageTag(value = "JT:GameMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class RongYunPushMessage extends MessageContent {

    private String content; //游戏消息内容
    private String usrId;  //玩家id
    private String rolHead; //玩家头像
    private String rolName; //玩家角色名称
    /**
     * Raw-typed list of maps, written and read back as a whole, with no check on what its elements
     * hold.
     */
    private List<HashMap> msgList;
    private String sendType;
    /**
     * Plain int, so it reads 0 when never set, not null.
     */
    private int isMsg;
    private String targetId;
    private String targetName;

    public RongYunPushMessage() {

    }

    public RongYunPushMessage(byte[] data){
        super(data);
        // If UTF-8 decoding fails the string stays empty, the parse below gives no usable object,
        // and the catch leaves every field unset.
        String jsonStr = "";
        try {
            jsonStr = new String(data,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Fields are filled in this order, and any exception jumps to the catch, so the fields
        // after a failing step keep their defaults; a missing String key just yields null.
        try {
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setContent(jsonObject.getString("content"));
            setUsrId(jsonObject.getString("usrId"));
            setRolHead(jsonObject.getString("rolHead"));
            setRolName(jsonObject.getString("rolName"));
            // List.class is a raw type, so the result is assigned to List<HashMap> without its
            // elements being checked.
            setMsgList(jsonObject.getObject("msgList",List.class));
            setSendType(jsonObject.getString("sendType"));
            setIsMsg(jsonObject.getInteger("isMsg"));
            setTargetId(jsonObject.getString("targetId"));
            setTargetName(jsonObject.getString("targetName"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置数据
     */
    public static RongYunPushMessage setPhoneData(String content,String usrId,String rolHead,String rolName,List<HashMap> msgList,String sendType,int isMsg,String targetId,String targetName){
        // Fields are assigned directly, so the result is ready for encode or writeToParcel with no
        // further calls.
        RongYunPushMessage pushMessage = new RongYunPushMessage();
        pushMessage.content = content;
        pushMessage.usrId = usrId;
        pushMessage.rolHead = rolHead;
        pushMessage.rolName = rolName;
        pushMessage.msgList = msgList;
        pushMessage.sendType = sendType;
        pushMessage.isMsg = isMsg;
        pushMessage.targetId = targetId;
        pushMessage.targetName = targetName;

        return pushMessage;
    }

    @Override
    public byte[] encode() {
        // These keys must match the ones read by the byte-array constructor; isMsg is boxed to an
        // Integer.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content",this.content);
        jsonObject.put("usrId" ,this.usrId);
        jsonObject.put("rolHead" ,this.rolHead);
        jsonObject.put("rolName" ,this.rolName);
        jsonObject.put("msgList" ,this.msgList);
        jsonObject.put("sendType" ,this.sendType);
        jsonObject.put("isMsg" ,this.isMsg);
        jsonObject.put("targetId" ,this.targetId);
        jsonObject.put("targetName" ,this.targetName);

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is unsupported, after the stack trace is printed.
        return null;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; moving or adding a field
        // on one side only misreads every field after it.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, usrId);
        ParcelUtils.writeToParcel(dest, rolHead);
        ParcelUtils.writeToParcel(dest, rolName);
        ParcelUtils.writeToParcel(dest, msgList);
        ParcelUtils.writeToParcel(dest, sendType);
        // Read back with readIntFromParcel, so these two calls must stay paired.
        ParcelUtils.writeToParcel(dest, isMsg);
        ParcelUtils.writeToParcel(dest,targetId);
        ParcelUtils.writeToParcel(dest,targetName);
    }

    /**
     * Reads the fields in writeToParcel's order; msgList is read with HashMap as the element
     * class.
     */
    public RongYunPushMessage(Parcel in){
        this.content = ParcelUtils.readFromParcel(in);
        this.usrId = ParcelUtils.readFromParcel(in);
        this.rolHead = ParcelUtils.readFromParcel(in);
        this.rolName = ParcelUtils.readFromParcel(in);
        this.msgList = ParcelUtils.readListFromParcel(in,HashMap.class);
        this.sendType = ParcelUtils.readFromParcel(in);
        this.isMsg = ParcelUtils.readIntFromParcel(in);
        this.targetId = ParcelUtils.readFromParcel(in);
        this.targetName = ParcelUtils.readFromParcel(in);

    }

    /**
     * Android uses this to recreate the message from a parcel through the Parcel constructor.
     */
    public static final Creator<RongYunPushMessage> CREATOR = new Creator<RongYunPushMessage>() {

        @Override
        public RongYunPushMessage createFromParcel(Parcel source) {
            return new RongYunPushMessage(source);
        }

        @Override
        public RongYunPushMessage[] newArray(int size) {
            return new RongYunPushMessage[size];
        }
    };


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getRolHead() {
        return rolHead;
    }

    public void setRolHead(String rolHead) {
        this.rolHead = rolHead;
    }

    public String getRolName() {
        return rolName;
    }

    public void setRolName(String rolName) {
        this.rolName = rolName;
    }

    /**
     * Returns the stored list itself, so a caller's changes affect this message.
     */
    public List<HashMap> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<HashMap> msgList) {
        this.msgList = msgList;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public void setIsMsg(int isMsg) {
        this.isMsg = isMsg;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
