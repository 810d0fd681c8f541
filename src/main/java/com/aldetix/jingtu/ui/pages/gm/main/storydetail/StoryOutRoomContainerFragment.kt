/*
 * Shows story details to the host outside a room. initView first reads the five launch arguments
 * into fields, then adds one StoryFragment child, then listens for a one-shot "open story link"
 * event from the activity-scoped StoryViewModel. When that event matches the entry type and
 * current main page, a StoryLinkFragment is stacked in the same container. Back presses close that
 * link page before leaving the screen.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.link.StoryLinkFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.example.common_base.base.BaseFragment

/**
 *  房间外主持人看到的剧本信息
 */
@AndroidEntryPoint(BaseFragment::class)
class StoryOutRoomContainerFragment: Hilt_StoryOutRoomContainerFragment() {
    override val layoutId: Int = R.layout.fragment_room_story_container
    private val storyVM: StoryViewModel by activityViewModels()
    lateinit var storyName: String
    /**
     * Each value matches one of the companion's ENTER_TYPE_* constants.
     */
    var openType = 0 //入口参数，0：首页剧本详情入口，1：建房处弹出框「查看剧本」入口，2：房间页入口，3：首页剧本tab的「我创建的」入口
    lateinit var storyId: String
    lateinit var modFlag: String
    lateinit var modId: String
    private val mainPagesVM: MainPagesViewModel by activityViewModels()


    /**
     * Checks the most recently added child. While a link page is open, StoryLinkFragment sits
     * above StoryFragment, so its own back() runs instead of navigating away from this screen.
     */
    override var onBackPressed: () -> Unit = {
        val lastFragment = childFragmentManager.fragments.last()
        if (lastFragment is StoryLinkFragment) {
            lastFragment.back()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Order matters: initData fills the lateinit fields that initViews reads, and reading them
     * first would throw UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initBinding()
    }

    private fun initData() {
        // Missing arguments fall back to openType 0 (home entry), placeholder title text, empty
        // ids and modFlag "DULI".
        openType = requireArguments().getInt("openType", ENTER_TYPE_HOME_STORY)
        storyName = requireArguments().getString("storyName", "剧本名称")
        storyId =requireArguments().getString("storyId", "")
        modFlag =requireArguments().getString("modFlag", "DULI")
        modId =requireArguments().getString("modId", "")
    }


    private fun initViews() {
        // After recreation the child manager restores StoryFragment itself, and this guard
        // prevents a second copy from being stacked.
        if (childFragmentManager.fragments.any { it is StoryFragment }) return
        val storyFragment = StoryFragment.getInstance(openType, storyName, storyId, modFlag, modId)
        childFragmentManager.beginTransaction()
            .add(R.id.layout_room_story_container, storyFragment)
            .show(storyFragment)
            .commit()
    }

    private fun initBinding() {
        // The event source is shared by every instance in the activity, so the page-index check
        // picks which one reacts. For example, openType 0 reacts only when currentPageIndex is 2,
        // while types 1 and 3 react when it is 0. Type 2 has no branch, so it never opens a link
        // page here.
        storyVM.getToOpenStoryLinkResp().runOnce(viewLifecycleOwner) {
            Timber.d("toOpenStoryLink" + openType)
            when (openType) {
                ENTER_TYPE_HOME_STORY_TEMP_ALL -> {
                    if (mainPagesVM.currentPageIndex.value == 0) {
                        showStoryLink(it)
                    }
                }
                ENTER_TYPE_HOME_STORY -> {
                    if (mainPagesVM.currentPageIndex.value == 2) {
                        showStoryLink(it)
                    }
                }
                ENTER_TYPE_CREATE_ROOM -> {
                    if (mainPagesVM.currentPageIndex.value == 0) {
                        showStoryLink(it)
                    }
                }
            }
        }
    }

    /**
     * Adds the link page without removing StoryFragment, which is why the back handler can return
     * to it.
     */
    private fun showStoryLink(storyLinkResp: StoryWholeContentResp.StoryLinkListBean) {
        val storyLinkFragment = StoryLinkFragment.getInstance(storyLinkResp)
        childFragmentManager.beginTransaction()
            .add(R.id.layout_room_story_container, storyLinkFragment)
            .show(storyLinkFragment)
            .commit()
    }

    companion object {
        const val ENTER_TYPE_HOME_STORY = 0
        const val ENTER_TYPE_CREATE_ROOM = 1
        const val ENTER_TYPE_ROOM_STORY = 2
        const val ENTER_TYPE_HOME_STORY_TEMP_ALL = 3
        /**
         * Uses the same keys that initData reads. getBundle builds the same set as a plain Bundle,
         * for navigation calls that take arguments directly.
         */
        fun getInstance(openType: Int, storyName: String, storyId: String, modFlag: String, modId: String): StoryOutRoomContainerFragment = StoryOutRoomContainerFragment().apply {
            setArguments(
                "openType" to openType,
                "storyName" to storyName,
                "storyId" to storyId,
                "modFlag" to modFlag,
                "modId" to modId
            )
        }

        fun getBundle(openType: Int, storyName: String, storyId: String, modFlag: String, modId: String): Bundle = bundleOf(
            "openType" to openType,
            "storyName" to storyName,
            "storyId" to storyId,
            "modFlag" to modFlag,
            "modId" to modId
        )
    }
}
