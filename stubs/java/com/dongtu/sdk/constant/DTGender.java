// Stand-in for the sticker SDK (com.dongtu.sdk.constant.DTGender).
package com.dongtu.sdk.constant;

public enum DTGender {
    MALE, FEMALE, UNKNOWN
}
