/*
 * Lists the string codes that API responses carry, with OK marking success; the other codes flag a
 * wrong room password, too little jingchen, used-up invite codes, a login on another device, a
 * missing user, or a country or area mismatch.
 */
package com.aldetix.jingtu.data.constants

object ErrorCode {

    /**
     * 接口正常通过
     */
    const val OK = "GRN00000"

    /**
     * 密码错误
     */
    const val ROOM_PASSWORD_WRONG = "GAM99990"

    /**
     * 精尘不足
     */
    const val JINGCHEN_NOT_ENOUGH = "GAM99994"

    /**
     * 所有邀请码已失效
     */
    const val INVITE_CODE_ALL_USED = "GAM00042"

    /**
     * 单点登录校验失败（账号已在其他设备登录）
     */
    const val SINGLE_CHECK_ERROR = "JUR99999"

    /**
     * 没有查到用户
     */
    const val UESR_NOT_FOUND = "JUR99995"

    /**
     * 不属于同一国家
     */
    const val NOT_SAME_COUNTRY = "JUR99993"

    /**
     * 不属于同一地域
     */
    const val NOT_SAME_AREA = "JUR99992"
}
