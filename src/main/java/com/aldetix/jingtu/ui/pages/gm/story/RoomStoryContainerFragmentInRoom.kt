/*
 * Hosts the story list inside a room or home screen and swaps in a story link page when one is
 * requested. When the view is created, it adds a StoryFragment to its child container once. Under
 * RoomActivity the story name and id come from the current room; otherwise they come from this
 * fragment's own arguments. It then watches the activity-scoped StoryViewModel's toOpenStoryLink.
 * A non-null link is shown as a StoryLinkFragment in the same container when the enter type
 * matches the main page index, or whenever the activity is a GmRoomActivity. The value is set back
 * to null after showing.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

import timber.log.Timber

class RoomStoryContainerFragmentInRoom : BaseFragment() {
    /**
     * The intoType argument holds one of these codes and decides which main page index must be
     * current before a story link opens.
     */
    companion object {
        const val ENTER_TYPE_HOME_STORY=0
        const val ENTER_TYPE_CREATE_ROOM=1
        const val ENTER_TYPE_ROOM_STORY=2
    }


    /**
     * Scoped to the host activity, so it reads the same current page index that the main pages
     * set.
     */
    private val mainPagesVM: MainPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }
    /**
     * Activity-scoped, so any fragment of the same activity that sets toOpenStoryLink reaches the
     * observer in initBinding.
     */
    val storyVM: StoryViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(StoryRepo.instance)
        ).get(StoryViewModel::class.java)
    }

    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as BaseActivity,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_room_story_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initBinding()
        Timber.d(this.toString())
    }

    override fun onResume() {
        super.onResume()
        Timber.d(this.toString())
    }

    private fun initViews() {
        // The child fragment manager restores its fragments after recreation, so a StoryFragment
        // is only added while the container is still empty.
        if (childFragmentManager.findFragmentById(R.id.layout_room_story_container) != null) return
        val fragment =
            if (activity is RoomActivity) {
                StoryFragment().apply {
                    val bundle=Bundle()
                    bundle.putString("storyName",GameInfoData.gameInfo.roomInfo.styName)
                    bundle.putString("storyId",GameInfoData.gameInfo.roomInfo.styId)
                    bundle.putInt("intoType", ENTER_TYPE_ROOM_STORY)

                    arguments=bundle
                }
            } else {
                StoryFragment().apply {
                    arguments = Bundle().apply {
                        putString("storyName",this@RoomStoryContainerFragmentInRoom.arguments?.getString("storyName"))
                        putString("storyId",this@RoomStoryContainerFragmentInRoom.arguments?.getString("storyId"))
                        // Passes this fragment's own enter type through, so the inner list gets
                        // the same code that initBinding checks.
                        putInt("intoType", getEnterType())
                    }
                }
            }

        childFragmentManager.beginTransaction().add(R.id.layout_room_story_container, fragment)
            .show(fragment)
            .commit()
    }

    /**
     * Both missing arguments and a missing key give 0, which is ENTER_TYPE_HOME_STORY.
     */
    private fun getEnterType() =arguments?.getInt("intoType")?: ENTER_TYPE_HOME_STORY

    private fun initBinding() {
        storyVM.toOpenStoryLink
            .observe(viewLifecycleOwner, Observer<WebViewStoryInfo.StoryLinkListBean?> { newLink ->
                if(newLink==null){
                    return@Observer
                }
                // Example: with intoType 1 the link opens only while currentPageIndex is 0, and
                // with intoType 0 it needs page 2; ENTER_TYPE_ROOM_STORY opens nothing in this
                // branch.
                when(getEnterType()){
                    ENTER_TYPE_HOME_STORY->{
                        (mainPagesVM.currentPageIndex.value==2).let{
                            if(it){
                                showStoryLink(newLink)
                            }
                        }
                    }
                    ENTER_TYPE_CREATE_ROOM->{
                        (mainPagesVM.currentPageIndex.value==0).let{
                            if(it){
                                showStoryLink(newLink)
                            }
                        }
                    }
                    else->{
                    }
                }
                // This check is independent of the enter type: under a GmRoomActivity the link is
                // shown regardless of the page index.
                if(activity is GmRoomActivity){
                    showStoryLink(newLink)
                }
                Timber.d("newLink: "+"observe")
            })
    }

    fun showStoryLink(storyLink: WebViewStoryInfo.StoryLinkListBean) {
        val fragment = StoryLinkFragment.getInstance(storyLink)

        // The link page is added on top of the StoryFragment rather than replacing it, so both
        // stay in the container.
        childFragmentManager.beginTransaction().add(R.id.layout_room_story_container, fragment)
            .show(fragment)
            .commit()
        // Resetting the shared value means each link is handed out once; the observer's null check
        // ignores the reset, and an observer attached later does not reopen the same link.
        storyVM.toOpenStoryLink.value = null
    }

}
