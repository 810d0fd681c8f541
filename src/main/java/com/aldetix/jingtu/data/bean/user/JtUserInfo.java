/*
 * Serializable user record made only of public mutable fields: profile and contact data, binding
 * and registration flags, tokens, a nested auth role count and payment request fields such as
 * order, merchant, nonce, sign and package.
 */
package com.aldetix.jingtu.data.bean.user;

import java.io.Serializable;

/**
 * 用户信息实体类
 */
public class JtUserInfo implements Serializable {

    public String usrId;

    public String usrNickName;

    public String usrMobileno;

    public String usrHead;

    public int isBindMbl;

    public int isRegister;

    public int resigsterCount;

    /**
     * Defaults to -1, so an unset value differs from an explicit 0.
     */
    public int isGm = -1;

    public String usrRyToken;

    public String tokenId;

    public String thirdNickName;

    public String wechatNickName;

    public String qqNickName;

    public UserAuth userAuth;

    public String orderId;

    public String mchId;

    public String nonceStr;

    public String sign;

    public String timeStamp;

    public String signType;

    public String wxPackage;

    public static class UserAuth implements Serializable {
        public int authRolNum;
    }
}
