// Stand-in for the sticker SDK (com.valnezo.sdk.constant.DTGender).
package com.valnezo.sdk.constant;

public enum DTGender {
    MALE, FEMALE, UNKNOWN
}
