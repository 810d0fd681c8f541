// Stand-in for the QQ open SDK (com.tencent.connect.common.Constants): request codes and keys.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ACTIVITY_OK = -1;
    public static final int ACTIVITY_CANCEL = 0;
    public static final String KEY_RESPONSE = "key_response";
    public static final String KEY_ACTION = "key_action";
    public static final String LOGIN_INFO = "login_info";
}
