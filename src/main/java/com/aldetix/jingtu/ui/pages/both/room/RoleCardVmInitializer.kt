package com.aldetix.jingtu.ui.pages.both.room

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel

/**
 * RoleCardViewModel 的初始化
 *
 * @param context RoomActivity
 */
internal class RoleCardVmInitializer(private val context: Context?) : () -> RoleCardViewModel {
    override fun invoke(): RoleCardViewModel {
        // Scoped to the activity, so callers with the same owner share one instance. A null or
        // non-owner context throws.
        return ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(RoleCardViewModel::class.java)
    }
}
