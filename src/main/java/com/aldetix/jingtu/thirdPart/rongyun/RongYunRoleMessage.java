/*
 * A RongCloud IM message type for role events, carried as JSON on the wire and as three fields in
 * a Parcel. encode writes content, sendType and roleInfo as UTF-8 JSON, and the byte[] constructor
 * reads the same keys back. writeToParcel and the Parcel constructor write and read the fields in
 * one fixed order. The MessageTag flags make the SDK count the message as unread and store it.
 */
package com.aldetix.jingtu.thirdPart.rongyun;

import android.os.Parcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * 角色事件消息：进入、离开、禁言等 (sendType)，content 为提示文字，roleInfo 为相关角色。
 */
@MessageTag(value = "JT:RoleMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RongYunRoleMessage extends MessageContent {

    private String content;
    private String sendType;
    private List<HashMap> roleInfo;

    /**
     * Used when building a message to send; all fields start null.
     */
    public RongYunRoleMessage() {
    }

    public RongYunRoleMessage(byte[] data) {
        super(data);
        // A parse failure is only printed, so fields not yet set stay null. Bytes that are not
        // JSON give a message whose three fields are all null.
        try {
            JSONObject jsonObject = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
            setContent(jsonObject.getString("content"));
            setSendType(jsonObject.getString("sendType"));
            setRoleInfo(jsonObject.getObject("roleInfo", List.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        // fastjson's toString leaves out null values by default, so a null field is missing from
        // the JSON, and decoding it gives null again.
        jsonObject.put("content", this.content);
        jsonObject.put("sendType", this.sendType);
        jsonObject.put("roleInfo", this.roleInfo);
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor below; changing one without the other
        // shifts the fields.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, sendType);
        ParcelUtils.writeToParcel(dest, roleInfo);
    }

    public RongYunRoleMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.sendType = ParcelUtils.readFromParcel(in);
        // The list is read back with HashMap elements, matching the declared field type.
        this.roleInfo = ParcelUtils.readListFromParcel(in, HashMap.class);
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel.
     */
    public static final Creator<RongYunRoleMessage> CREATOR = new Creator<RongYunRoleMessage>() {
        @Override
        public RongYunRoleMessage createFromParcel(Parcel source) {
            return new RongYunRoleMessage(source);
        }

        @Override
        public RongYunRoleMessage[] newArray(int size) {
            return new RongYunRoleMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public List<HashMap> getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(List<HashMap> roleInfo) {
        this.roleInfo = roleInfo;
    }
}
