/*
 * Bundles a list of EmailInfoModel entries with a total and three further counts, all defaulting
 * to empty or zero.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.data.model.both.EmailInfoModel

data class EmailInfoSearchResp(

    val emailList: List<EmailInfoModel> = ArrayList(),

    val totalCount: Int = 0,

    val fanNum: Int = 0,

    val bewinNum: Int = 0,

    val ssNum: Int = 0,

    )
