/*
 * Shows one story: it configures its bars from the "intoType" argument, loads the story by
 * "storyId" in a coroutine, and on success sorts its links into role and item lists and builds one
 * pager of chapter pages. Both view models are scoped to the host activity, so values written
 * here, such as preRoomInfo and the collection state, are shared with other fragments of that
 * activity. chapterIndex is shared by the pager listener and the chapter drawer, so each follows
 * the other. initViews must run before the other setup because it starts the load that the drawers
 * and pager need.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.SimpleTitleLayout
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

import com.jingtu.xpopup.XPopup

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class StoryFragment : BaseFragment() {

    /**
     * Using the activity as owner returns the same StoryViewModel instance to every fragment of
     * this activity, so preRoomInfo and nowStoryItem written here survive after this fragment is
     * gone.
     */
    val storyVM: StoryViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner, StoryViewModelFactory(StoryRepo.instance))
            .get(StoryViewModel::class.java)
    }

    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as BaseActivity,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )
            .get(RoleCardViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_story
    /**
     * Inside RoomActivity the activity handles back. Otherwise a parent RoomStoryContainerFragment
     * handles it. With any other host nothing happens.
     */
    override var onBackPressed: (() -> Unit)? = {
        when (activity) {
            is RoomActivity -> (activity as RoomActivity).onActivityBackPressed()
            else -> {
                when (parentFragment) {
                    is RoomStoryContainerFragment -> (parentFragment as RoomStoryContainerFragment)
                        .back()
                }
            }
        }
    }

    /**
     * Filled by initLeftViews from storyLinkList and shown by the role drawer; storyItemList below
     * feeds the item drawer the same way.
     */
    internal var storyRoleList: MutableList<WebViewStoryInfo.StoryLinkListBean> = ArrayList()
    internal var storyItemList: MutableList<WebViewStoryInfo.StoryLinkListBean> = ArrayList()
    /**
     * Current chapter page. It is set both by the pager's onPageSelected and by a chapter drawer
     * click, and passed to the drawer as the chapter to show as selected.
     */
    private var chapterIndex: Int = 0
    var childChapterChildFragmentList: ArrayList<StoryChapterChildFragment>? = null
    /**
     * Kept so onDestroyView can cancel a load still running after the view is destroyed.
     */
    private var loadJob: Job? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
        initBinding()
    }

    override fun onDestroyView() {
        // Cancelling here keeps the load from reaching initViewPager, whose requireView calls
        // would throw once the view is gone.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    private fun initViews() {
        // A missing intoType counts as 0. Mode 0 starts a new room with this story. Mode 1 picks
        // the story for a room already being created. Mode 2 hides both bars, leaving only the
        // story content.
        when (requireArguments().getInt("intoType", 0)) {
            0 -> {
                requireView().findViewById<FrameLayout>(R.id.layout_story_top).setVisible()
                requireView().findViewById<FrameLayout>(R.id.layout_story_bottom).setVisible()
                requireView().findViewById<TextView>(R.id.tv_create_room).text = "创建房间"
                requireView().findViewById<TextView>(R.id.tv_create_room).setOnClickListener {
                    // Mode 0 replaces preRoomInfo with a fresh RoomInfo holding only this story's
                    // id and name.
                    storyVM.preRoomInfo = RoomInfo().apply {
                        this.styId = storyVM.nowStoryItem.value?.styId
                        this.styName = storyVM.nowStoryItem.value?.styName
                    }
                    requireParentFragment().findNavController()
                        .navigate(R.id.action_roomStoryContainerFragment2_to_nav_create_room)
                }
            }
            1 -> {
                requireView().findViewById<FrameLayout>(R.id.layout_story_top).setVisible()
                requireView().findViewById<FrameLayout>(R.id.layout_story_bottom).setVisible()
                requireView().findViewById<TextView>(R.id.tv_create_room).text = "选 择"
                requireView().findViewById<TextView>(R.id.tv_create_room).setOnClickListener {
                    // Mode 1 keeps the existing preRoomInfo and its other fields, overwriting only
                    // the story id and name.
                    storyVM.preRoomInfo = storyVM.preRoomInfo.apply {
                        this.styId = storyVM.nowStoryItem.value?.styId
                        this.styName = storyVM.nowStoryItem.value?.styName
                    }
                    // Passing false pops back to createRoomFragment2 but keeps it, so the
                    // create-room screen is shown again with the new story.
                    requireParentFragment().findNavController()
                        .popBackStack(R.id.createRoomFragment2, false)
                }
            }
            2 -> {
                requireView().findViewById<FrameLayout>(R.id.layout_story_top).setGone()
                requireView().findViewById<FrameLayout>(R.id.layout_story_bottom).setGone()
            }
        }
        // The default name is used only when the "storyName" key is absent.
        val storyName = arguments?.getString("storyName", "剧本名称")
        requireView().findViewById<TextView>(R.id.tv_story_name).text = storyName
        val storyId = arguments?.getString("storyId", "")
        Timber.d("剧本storyId: $storyId")

        // MainScope runs on the main thread, so the lists and pager are built on the UI thread.
        // When getStoryWebView returns false, both stay empty and no pages appear.
        loadJob = MainScope().launch {
            val res = storyVM.getStoryWebView(storyId!!)
            if (res) {
                initLeftViews()
                initViewPager()
            }
        }
    }

    private fun setClicks() {
        requireView().findViewById<SimpleTitleLayout>(R.id.layout_title).setBackListener { back() }

        requireView().findViewById<ImageView>(R.id.image_view_chapter_btn).setOnClickListener {
            // newLink is only logged; the drawer gets its data from enteredStoryInfo.
            val newLink = storyVM.toOpenStoryLink.value
            Timber.d("newLink: $newLink")
            val drawerFragment = StoryChapterDrawerFragment
                .getInstance(
                    storyVM.enteredStoryInfo!!.storyDetailList,
                    requireArguments().getString("storyName", "剧本名称"),
                    chapterIndex
                )
            drawerFragment.setOnItemClick(object : StoryChapterDrawerFragment.IOnItemClick {
                override fun onItemClick(i: Int) {
                    // Setting currentItem also fires onPageSelected, which writes the same index
                    // again.
                    chapterIndex = i
                    requireView().findViewById<ViewPager>(R.id.viewpager_story)?.currentItem = chapterIndex
                }
            })
            drawerFragment.show(childFragmentManager, "StoryChapterDrawerFragment")
        }
        requireView().findViewById<ImageView>(R.id.iv_npc).setOnClickListener {
            // The role and item drawers share one tag and differ only in the list and title
            // passed.
            val drawerFragment = StoryItemDrawerFragment.getInstance(
                storyRoleList,
                "角色"
            )
            drawerFragment.show(childFragmentManager, "StoryItemDrawerFragment")
        }
        requireView().findViewById<ImageView>(R.id.iv_item).setOnClickListener {
            val drawerFragment = StoryItemDrawerFragment.getInstance(
                storyItemList,
                "物品"
            )
            drawerFragment.show(childFragmentManager, "StoryItemDrawerFragment")
        }
    }

    private fun initBinding() {
        // Each change of isCollected replaces the single click listener on the collect image. So a
        // click removes the story when it is collected and adds it when it is not.
        storyVM.isCollected.observe(viewLifecycleOwner, Observer { t ->
            if (t!!) {
                requireView().findViewById<ImageView>(R.id.image_is_collected)
                    .setImageResource(R.drawable.btn_story_collect_complete)

                requireView().findViewById<ImageView>(R.id.image_is_collected).setOnClickListener {
                    // Removal needs confirmation. Confirming deletes the current story and leaves
                    // the page; the cancel button has no action.
                    XPopup.Builder(context).autoDismiss(true)
                        .asConfirm("操作确认",
                            "取消收藏后将从您的剧本中删除该剧本，确认取消收藏吗？~",
                            {
                                val newLink = storyVM.nowStoryItem.value
                                storyVM.deleteStroy(newLink!!)
                                back()
                            }, null, "取消")
                        .show()
                }
            } else {
                requireView().findViewById<ImageView>(R.id.image_is_collected).setOnClickListener {
                    val newLink = storyVM.nowStoryItem.value
                    // Adding needs no confirmation; the icon changes only when isCollected emits
                    // again.
                    storyVM.addStory(newLink!!)
                }
            }
        })
    }

    private fun initViewPager() {
        // Both the page fragments and the adapter come from storyDetailList, so the tabs and pages
        // line up with the drawer's chapter list.
        childChapterChildFragmentList =
            StoryChapterChildFragment.newInstance(storyVM.enteredStoryInfo!!.storyDetailList, true)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager_story)
        viewPager?.apply {
            // Keeps up to three pages on each side of the current one alive, so nearby chapters
            // keep their state while swiping.
            setOffscreenPageLimit(3)
            adapter = StoryFragmentPagerAdapter(
                childFragmentManager, childChapterChildFragmentList!!,
                storyVM.enteredStoryInfo!!.storyDetailList
            )
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    chapterIndex = position
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
            // setupWithViewPager builds one tab per adapter page and keeps the tab and page
            // selection in step.
            requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(this)
        }
    }

    //查询ROLE和ITEM
    private fun initLeftViews() {
        // Only "ROLE" and "ITEM" links are kept; links of any other sliType are dropped.
        val storyLinkList = storyVM.enteredStoryInfo!!.storyLinkList
        // Clearing first means a repeated load replaces the lists rather than adding duplicate
        // entries.
        storyRoleList.clear()
        storyItemList.clear()
        for (b in storyLinkList) {
            if ("ROLE" == b.sliType) {
                storyRoleList.add(b)
            } else if ("ITEM" == b.sliType) {
                storyItemList.add(b)
            }
        }
    }

}
