/*
 * An immutable login-result record with no behavior; equality, hashing and copying come from being
 * a data class.
 */
package com.aldetix.jingtu.ui.pages.both.login

/**
 * Every field is non-null with no default, so all fifteen must be supplied.
 */
data class QQLoginMsg(
    val access_token: String,
    val authority_cost: Int,
    val code: String,
    val expires_in: Int,
    val expires_time: Long,
    val login_cost: Int,
    val msg: String,
    val openid: String,
    val pay_token: String,
    val pf: String,
    val pfkey: String,
    val proxy_code: String,
    val proxy_expires_in: Int,
    val query_authority_cost: Int,
    val ret: Int
)
