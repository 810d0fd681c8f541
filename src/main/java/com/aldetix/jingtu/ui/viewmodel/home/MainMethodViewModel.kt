/*
 * Exposes one MainMethodRepo, obtained with the application context, as a public repo property.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.MainMethodRepo

class MainMethodViewModel :
    BaseViewModel() {
    val repo = MainMethodRepo.getInstance(App.appContext)
}
