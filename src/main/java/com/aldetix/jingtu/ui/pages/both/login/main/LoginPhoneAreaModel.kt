/*
 * Serializable row data pairing an area's display name with its dialing code.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import java.io.Serializable

data class LoginPhoneAreaModel(
    var areaName: String = "",
    var phoneArea: String = ""
) : Serializable
