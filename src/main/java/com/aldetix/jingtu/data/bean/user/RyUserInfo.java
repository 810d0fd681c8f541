/*
 * Extends the imported IM UserInfo, keeping the raw head path beside a portrait URI built as the
 * file base URL plus that path.
 */
package com.aldetix.jingtu.data.bean.user;

import android.net.Uri;
import android.os.Parcel;

import com.aldetix.jingtu.common.Constant;

import io.rong.imlib.model.UserInfo;

import java.io.Serializable;

/**
 * 融云用户信息实体类
 */
public class RyUserInfo extends UserInfo implements Serializable {

    private String head;

    public RyUserInfo(String id, String nickname, String head) {
        super(id, nickname, Uri.parse(Constant.Net.INSTANCE.getFILE_URL() + head));
        this.head = head;
    }

    /**
     * Parcel restore fills only the parent's fields, so head stays null.
     */
    public RyUserInfo(Parcel in) {
        super(in);
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
        // Keeps the portrait URI in step with the new head.
        setPortraitUri(Uri.parse(Constant.Net.INSTANCE.getFILE_URL() + head));
    }
}
