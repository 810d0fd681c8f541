package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.utils.DownloadUtil

internal class SearchEnumListTask(
    private val enumListInfo: List<EnumsByListResp>,
    private val ruleReadPath: String
) {
    /**
     * The target is the first list of the first enum group, prefixed "JT1_". Empty lists throw
     * IndexOutOfBoundsException.
     */
    suspend operator fun invoke(): Any {
        return DownloadUtil.get()
            .download(
                Constant.Net.FILE_URL + "ReadFile/01/" + "JT1_" + enumListInfo[0].listInfo[0].listName,
                ruleReadPath,
                "JT1_" + enumListInfo[0].listInfo[0].listName
            )
    }
}
