/*
 * Passes a selected story link through toOpenStoryLink, a mutable LiveData with no initial value,
 * and keeps the injected StoryRepo.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.StoryRepo

class StoryPagesViewModel(
    val repo: StoryRepo
): BaseViewModel() {

    val toOpenStoryLink = MutableLiveData<WebViewStoryInfo.StoryLinkListBean>()

}
