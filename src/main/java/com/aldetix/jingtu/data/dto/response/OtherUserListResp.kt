/*
 * Serializable response pairing a mutable list of OtherUserModel entries with a separately
 * supplied total count.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.mine.OtherUserModel
import java.io.Serializable

data class OtherUserListResp(
    var gamUserList: MutableList<OtherUserModel> = mutableListOf(),
    var totalCount: Int
):Serializable
