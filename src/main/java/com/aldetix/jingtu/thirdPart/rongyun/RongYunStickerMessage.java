/*
 * Defines a custom RongCloud message content, tagged JT:EmoMsg and counted and persisted, that
 * carries a sticker or GIF as JSON text in emoValue along with sender and target fields.
 * prepareSticker and prepareGIF build a message by turning the given object into JSON with Gson,
 * while encode and the byte-array constructor move all eight fields to and from UTF-8 JSON with
 * fastjson. writeToParcel and the Parcel constructor, which CREATOR calls, carry the same fields
 * in one shared order.
 */
package com.aldetix.jingtu.thirdPart.rongyun;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * 自定义表情消息类，emoValue 为表情包或 GIF 的 JSON
 */
@MessageTag(value = "JT:EmoMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class RongYunStickerMessage extends MessageContent {

    /**
     * These defaults stay in messages from the prepare methods, which never set emoType, sendType,
     * targetId or targetName; usrId, rolName and rolHead start as null.
     */
    private String emoType = "bqy";
    private String emoValue = "";
    private String usrId;
    private String sendType = "";
    private String targetId = "";
    private String targetName = "";
    private String rolName;
    private String rolHead;

    public RongYunStickerMessage() {

    }

    /**
     * Overwrites the defaults in the order writeToParcel wrote them; rolHead comes before rolName
     * on both sides.
     */
    public RongYunStickerMessage(Parcel in) {
        this.emoType = ParcelUtils.readFromParcel(in);
        this.emoValue = ParcelUtils.readFromParcel(in);
        this.usrId = ParcelUtils.readFromParcel(in);
        this.sendType = ParcelUtils.readFromParcel(in);
        this.targetId = ParcelUtils.readFromParcel(in);
        this.targetName = ParcelUtils.readFromParcel(in);
        this.rolHead = ParcelUtils.readFromParcel(in);
        this.rolName = ParcelUtils.readFromParcel(in);
    }

    public RongYunStickerMessage(byte[] data) {
        super(data);
        // If decoding fails the string stays empty, the parse gives nothing usable, and the catch
        // keeps the defaults.
        String jsonStr = "";
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each setter replaces a default, so a key missing from the JSON turns, for example,
        // emoType from its default into null; an exception stops the filling, and the later fields
        // keep their defaults.
        try {
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setEmoType(jsonObject.getString("emoType"));
            setEmoValue(jsonObject.getString("emoValue"));
            setUsrId(jsonObject.getString("usrId"));
            setSendType(jsonObject.getString("sendType"));
            setTargetId(jsonObject.getString("targetId"));
            setTargetName(jsonObject.getString("targetName"));
            setRolHead(jsonObject.getString("rolHead"));
            setRolName(jsonObject.getString("rolName"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the sender fields and emoValue; emoType keeps its default.
     */
    public static RongYunStickerMessage prepareSticker(String usrId,String rolName,String rolHead, Sticker sticker) {
        RongYunStickerMessage stickerMessage = new RongYunStickerMessage();
        stickerMessage.usrId = usrId;
        stickerMessage.rolHead = rolHead;
        stickerMessage.rolName = rolName;
        Gson gson = new Gson();
        // encode puts this Gson text in as a string value, so it is nested as escaped text, not as
        // a JSON object.
        stickerMessage.emoValue = gson.toJson(sticker);

        return stickerMessage;
    }

    public static RongYunStickerMessage prepareGIF(String usrId,String rolName,String rolHead,GIF gif) {
        RongYunStickerMessage stickerMessage = new RongYunStickerMessage();
        stickerMessage.usrId = usrId;
        stickerMessage.rolHead = rolHead;
        stickerMessage.rolName = rolName;
        Gson gson = new Gson();
        // Same as prepareSticker but serialises the GIF, with the same default emoType.
        stickerMessage.emoValue = gson.toJson(gif);

        return stickerMessage;
    }

    @Override
    public byte[] encode() {
        // These keys must match the ones read by the byte-array constructor.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("emoType", emoType);
        jsonObject.put("emoValue", emoValue);
        jsonObject.put("usrId", usrId);
        jsonObject.put("sendType", sendType);
        jsonObject.put("targetId", targetId);
        jsonObject.put("targetName", targetName);
        jsonObject.put("rolHead", rolHead);
        jsonObject.put("rolName", rolName);
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is unsupported.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's read order field for field.
        ParcelUtils.writeToParcel(dest, emoType);
        ParcelUtils.writeToParcel(dest, emoValue);
        ParcelUtils.writeToParcel(dest, usrId);
        ParcelUtils.writeToParcel(dest, sendType);
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, targetName);
        ParcelUtils.writeToParcel(dest, rolHead);
        ParcelUtils.writeToParcel(dest, rolName);
    }


    /**
     * Lets Android rebuild the message from a parcel through the Parcel constructor.
     */
    public static final Creator<RongYunStickerMessage> CREATOR = new Creator<RongYunStickerMessage>() {

        @Override
        public RongYunStickerMessage createFromParcel(Parcel source) {
            return new RongYunStickerMessage(source);
        }

        @Override
        public RongYunStickerMessage[] newArray(int size) {
            return new RongYunStickerMessage[size];
        }
    };

    public String getEmoType() {
        return emoType;
    }

    public void setEmoType(String emoType) {
        this.emoType = emoType;
    }

    public String getEmoValue() {
        return emoValue;
    }

    /**
     * Stores any string; the prepare methods fill it with Gson JSON of a Sticker or GIF.
     */
    public void setEmoValue(String emoValue) {
        this.emoValue = emoValue;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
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

    public String getRolName() {
        return rolName;
    }

    public void setRolName(String rolName) {
        this.rolName = rolName;
    }

    public String getRolHead() {
        return rolHead;
    }

    public void setRolHead(String rolHead) {
        this.rolHead = rolHead;
    }
}
