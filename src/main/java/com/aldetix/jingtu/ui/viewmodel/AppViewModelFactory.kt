/*
 * Holds five repositories and utilities until a ViewModelProvider calls create, then builds an
 * AppViewModel from them.
 */
package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel

class AppViewModelFactory(
    private val objectStorageRepo: ObjectStorageRepo,
    private val enumRepo: EnumRepo,
    private val ruleRepo: RuleRepo,
    private val userInfoRepo: UserInfoRepo,
    private val imUtil: IMUtil,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted. Each call builds a new AppViewModel from the stored
     * dependencies and casts it to T, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppViewModel(
            objectStorageRepo,
            enumRepo,
            ruleRepo,
            userInfoRepo,
            imUtil
        ) as T
    }
}
