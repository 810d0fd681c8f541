package com.aldetix.jingtu.ui.viewmodel.room

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory

/**
 * Fetches the role as the GM sees it. On success, the RoleItemViewModel is seeded with that
 * response before initGameInfo uses the same one.
 */
internal suspend fun RoleCardViewModel.searchUserInfoByGM(
    roleInfo: RoleInfo,
    context: FragmentActivity?
) {
    val jsonResp = getAsyncResult(true, searchUserInfoByGmResponse()) as CommonResponseJson<*>?
    if (VerifyResponseUtil.isJsonSuccess(jsonResp,"新增状态失败：")) {
        // Only reached once isJsonSuccess passes; the body is expected to be a RoomRoleInfoResp.
        val resp = jsonResp!!.body as RoomRoleInfoResp
        (context as ViewModelStoreOwner)?.let {
            val viewModelFactory =
                RoleItemViewModelFactory(RoleItemRepo.getInstance())
            // Keyed on the activity, so the same RoleItemViewModel instance is shared with other
            // users of that activity.
            val viewModel = ViewModelProvider(it,viewModelFactory).get(RoleItemViewModel::class.java)
            viewModel.initByGM(resp = resp)
        }
        Log.d("测试","测试员：走着了0987654？？？")
        initGameInfo(resp)
    }
}
