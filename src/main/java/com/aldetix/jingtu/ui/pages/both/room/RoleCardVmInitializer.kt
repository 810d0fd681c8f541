package com.aldetix.jingtu.ui.pages.both.room

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

/**
 * RoleInfoViewModel 的初始化
 *
 * @param context RoomActivity
 */
internal class RoleCardVmInitializer(private val context: Context?) : () -> RoleInfoViewModel {
    override fun invoke(): RoleInfoViewModel {
        // The provider is scoped to the context's ViewModelStore, so repeated calls on the same
        // activity return one shared RoleInfoViewModel, which the factory builds on first request.
        // The cast throws if context is null or not a ViewModelStoreOwner.
        return ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleInfoViewModel::class.java)
    }
}
