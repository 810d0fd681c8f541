/*
 * Response carrying one count, the number of failed email code checks.
 */
package com.aldetix.jingtu.data.dto.response

data class EmailByCodeResp(
    var mecFailNums: Int,//邮箱校验错误次数
)
