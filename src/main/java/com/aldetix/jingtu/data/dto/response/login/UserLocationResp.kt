package com.aldetix.jingtu.data.dto.response.login

import java.io.Serializable

/**
 * SYS0195 用户所在城市（服务器按请求判断）；为空时调用方退回用户资料里的城市或上海。
 */
data class UserLocationResp(
    var usrCityCode: String = ""
) : Serializable
