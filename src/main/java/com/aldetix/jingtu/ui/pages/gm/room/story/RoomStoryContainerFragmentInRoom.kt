/*
 * Shows the room's story inside a child container. When the view is set up, it puts in a
 * StoryFragment built from the room info in local storage. It does this only if the
 * activity-scoped CreateRoomViewModel asks for a story change or no story item is loaded yet. It
 * then listens on StoryViewModel for a link to open and stacks a StoryLinkFragment over the story.
 * Both view models are shared with the activity, so other screens decide what this container
 * shows.
 */
package com.aldetix.jingtu.ui.pages.gm.room.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryFragment
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.link.StoryLinkFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoomStoryContainerFragmentInRoom : BaseFragment() {


    @Inject
    lateinit var local: GameInfoLocalStorage

    override val layoutId: Int = R.layout.fragment_room_story_container

    private val createRoomVM: CreateRoomViewModel by activityViewModels()
    private val storyVM: StoryViewModel by activityViewModels()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()

        initBinding()


    }

    private fun initViews() {
        // The story is rebuilt only on a change request or when nothing is loaded. The flag is
        // then reset, so coming back to this view keeps the current child.
        if (createRoomVM.toChangeStoryInRoom.value == true || storyVM.nowStoryItemResp.value == null) {
            changeStory()
            createRoomVM.toChangeStoryInRoom.value = false
        }

    }

    private fun changeStory() {
        // The first argument, 2, is passed through as is. The story name, id, mod flag and mod id
        // are all read from the stored room info.
        val storyFragment = StoryFragment.getInstance(
            2,
            local.gameInfoModel.roomInfoModel.styName,
            local.gameInfoModel.roomInfoModel.styId,
            local.gameInfoModel.roomInfoModel.modFlag,
            local.gameInfoModel.roomInfoModel.modId
        )
        // Using replace removes any child already in the container, including link pages added by
        // showStoryLink.
        childFragmentManager.beginTransaction().replace(R.id.layout_room_story_container, storyFragment)
            .show(storyFragment)
            .commit()
    }

    private fun initBinding() {
        // The callback is bound to the view's lifecycle owner, so it follows the view rather than
        // the fragment.
        storyVM.getToOpenStoryLinkResp().runOnce(viewLifecycleOwner) {
            showStoryLink(it)
        }
    }

    private fun showStoryLink(storyLinkResp: StoryWholeContentResp.StoryLinkListBean) {
        val storyLinkFragment = StoryLinkFragment.getInstance(storyLinkResp)
        // Using add rather than replace keeps the story page underneath the link page.
        childFragmentManager.beginTransaction()
            .add(R.id.layout_room_story_container, storyLinkFragment)
            .show(storyLinkFragment)
            .commit()
    }


}
