/*
 * Opens or closes the storage for a GmItemViewModel through its repository.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

suspend fun GmItemViewModel.openStorageCall(openStorage: Boolean, roomVM: RoomViewModel){
    val resp = getAsyncResult(true) {
        repo.openStorage(openStorage)
    }
    val title = if (openStorage) "开启仓库" else "关闭仓库"
    if(VerifyResponseUtil.isJsonSuccess(resp, "${title}失败：")){
        showToast("${title}成功")
        // Set only after success, so a failed request keeps the previous storage state.
        roomVM.isStorageOpen.value = openStorage
    }
}
