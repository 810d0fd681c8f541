/*
 * Shows one story's chapters as tabbed pages, with drawers for chapters, roles and items, a
 * collect toggle and, depending on how it was opened, a button that carries the story into room
 * creation. Arguments written by getInstance are read back in initData, and initViews uses
 * openType to set up the top and bottom bars. onResume asks storyVM for the story, and the
 * getStoryDetailSuccess callback then splits the link list and builds the pager from
 * storyVM.getStoryWholeContent(). The three view models are activity-scoped, so story, room and
 * popup state is shared with other screens of the same activity.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.databinding.FragmentStoryBinding
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChapterChildFragment
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

/**
 * 剧本的内容
 */
@AndroidEntryPoint
class StoryFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_story
    private val binding by viewBinding<FragmentStoryBinding>()

    // 记录当前页数下标
    var chapterIndex = 0

    /**
     * Chooses the bottom-bar behaviour in initViews: 0 and 3 navigate to room creation through
     * different actions, 1 returns to createRoomFragment2, 2 hides both bars, and any other value
     * leaves the layout's own visibility untouched.
     */
    var openType = 0

    // 剧本名称 剧本id 模组标记  模组id
    private lateinit var storyName: String
    private lateinit var storyId: String
    private lateinit var storyModFlag: String
    /**
     * All four are set in initData before any other method reads them, which is why lateinit is
     * enough.
     */
    private lateinit var storyModId: String

    // 角色列表 和 道具列表
    private var storyRoleListResp: MutableList<StoryWholeContentResp.StoryLinkListBean> =
        arrayListOf()
    /**
     * Rebuilt by initLeftViews and handed to StoryItemDrawerFragment; they stay empty until the
     * story detail arrives.
     */
    private var storyItemListResp: MutableList<StoryWholeContentResp.StoryLinkListBean> =
        arrayListOf()

    // vm 公用
    private val storyVM: StoryViewModel by activityViewModels()
    private val createRoomVM: CreateRoomViewModel by activityViewModels()
    private val gamePagesVM: GamePagesViewModel by activityViewModels()

    /**
     * Inside StoryOutRoomContainerFragment the container handles back; elsewhere it posts a false
     * LiveEvent to toShowBottomPopup instead of popping anything.
     */
    override var onBackPressed: () -> Unit =  {
        if (parentFragment is StoryOutRoomContainerFragment) {
            (parentFragment as StoryOutRoomContainerFragment).back()
        } else {
            gamePagesVM.toShowBottomPopup.value = LiveEvent(false)
        }

    }

    /**
     * initData must come first because initViews and setClicks read the fields it fills. The left
     * lists and the pager are only built in the getStoryDetailSuccess callback, since they need
     * the content the view model has loaded.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
        initBinding()
        storyVM.getStoryDetailSuccess.runOnce(viewLifecycleOwner) {
            initLeftViews()
            initViewPager()
        }
    }

    override fun onResume() {
        // The request is made only when isBeenResumed() returns false, before super.onResume runs.
        if (!isBeenResumed()) {
            loadData()
        }
        super.onResume()
    }

    private fun loadData() {
        storyVM.getStoryWebView(storyId, storyModFlag)
    }

    private fun initData() {
        openType = requireArguments().getInt("openType", 0)
        // Missing arguments fall back to defaults, for example openType 0 and modFlag "DULI";
        // storyId and modId fall back to "".
        storyName = requireArguments().getString("storyName", "剧本名称")
        storyId = requireArguments().getString("storyId", "")
        storyModFlag = requireArguments().getString("modFlag", "DULI")
        storyModId = requireArguments().getString("modId", "")
    }

    private fun initViews() {
        binding.tvStoryName.text = storyName
        when (openType) {
            3 -> {
                binding.layoutStoryTop.visibility = View.VISIBLE
                binding.layoutStoryBottom.visibility = View.VISIBLE
                binding.tvCreateRoom.text = "创建房间"
                binding.tvCreateRoom.setOnClickListener {
                    // The shared room info is filled in place with this story's id, name, mod flag
                    // and mod id and handed to initRoomInfoToEdit before navigating. This needs
                    // roomInfoResp to already hold a value.
                    createRoomVM.roomInfoResp.value!!.apply {
                        styId = storyId
                        styName = storyName
                        modFlag = storyModFlag
                        modId = storyModId
                    }.also { roomInfoResp -> createRoomVM.initRoomInfoToEdit(roomInfoResp) }
                    findNavController().navigate(
                        R.id.action_storyOutRoomContainerFragment_to_nav_gm_create_room,
                        bundleOf("csiId" to "0")
                    )
                }
            }
            1 -> {
                binding.layoutStoryTop.visibility = View.VISIBLE
                binding.layoutStoryBottom.visibility = View.VISIBLE
                binding.tvCreateRoom.text = "选 择"
                binding.tvCreateRoom.setOnClickListener {
                    createRoomVM.roomInfoResp.value!!.apply {
                        styId = storyId
                        styName = storyName
                        modFlag = storyModFlag
                        modId = storyModId
                    }.also { roomInfoResp -> createRoomVM.initRoomInfoToEdit(roomInfoResp) }
                    // Uses the parent's NavController and pops back to createRoomFragment2,
                    // keeping it, so the edited room info is picked up there rather than on a new
                    // screen.
                    requireParentFragment().findNavController()
                        .popBackStack(R.id.createRoomFragment2, false)
                }
            }
            2 -> {
                binding.layoutStoryTop.visibility = View.GONE
                binding.layoutStoryBottom.visibility = View.GONE
            }
            0 -> {
                binding.layoutStoryTop.visibility = View.VISIBLE
                binding.layoutStoryBottom.visibility = View.VISIBLE
                binding.tvCreateRoom.text = "创建房间"
                binding.tvCreateRoom.setOnClickListener {
                    createRoomVM.roomInfoResp.value!!.apply {
                        styId = storyId
                        styName = storyName
                        modFlag = storyModFlag
                        modId = storyModId
                    }.also { roomInfoResp -> createRoomVM.initRoomInfoToEdit(roomInfoResp) }
                    findNavController().navigate(
                        R.id.action_roomStoryContainerFragment2_to_nav_gm_create_room,
                        bundleOf("csiId" to "0")
                    )
                }
            }
        }


    }

    private fun setClicks() {
        // 返回
        binding.layoutTitle.setBackListener {
            back()
        }
        //选择章节
        binding.imageViewChapterBtn.setOnClickListener {
            // The drawer opens on chapterIndex. Only its item callback changes chapterIndex, so
            // tab taps move the pager without updating the index.
            StoryChapterDrawerFragment.getInstance(
                storyVM.getStoryWholeContent().storyDetailList,
                storyName,
                chapterIndex
            ).apply {
                setOnItemClick(object : StoryChapterDrawerFragment.IOnItemClick {
                    override fun onItemClick(index: Int) {
                        chapterIndex = index
                        binding.viewpagerStory.currentItem = chapterIndex
                    }

                })
            }.show(childFragmentManager, "StoryChapterDrawerFragment")
        }
        // 选择角色
        binding.ivNpc.setOnClickListener {
            // Both drawers share the same tag and receive the current list, which stays empty
            // until the detail callback has run.
            StoryItemDrawerFragment.getInstance(storyRoleListResp, "角色")
                .show(childFragmentManager, "StoryItemDrawerFragment")
        }
        // 选择物品
        binding.ivItem.setOnClickListener {
            StoryItemDrawerFragment.getInstance(storyItemListResp, "物品")
                .show(childFragmentManager, "StoryItemDrawerFragment")
        }


    }


    private fun initBinding() {
        //是否收藏
        storyVM.isCollected.observe(viewLifecycleOwner) { isCollected ->
            if (isCollected) {
                binding.imageIsCollected.setImageResource(R.drawable.ic_story_is_collected)
                binding.imageIsCollected.setOnClickListener {
                    storyVM.deleteStroy(storyVM.nowStoryItemResp.value!!)
                }
            } else {
                binding.imageIsCollected.setImageResource(R.drawable.ic_story_isnot_collected)
                binding.imageIsCollected.setOnClickListener {
                    storyVM.addStory(storyVM.nowStoryItemResp.value!!)
                }
            }
        }
    }

    private fun initViewPager() {
        // One child fragment per chapter, built from its sdiHtml. Tab titles come from sdtName at
        // the same position, so both lists must keep the same order.
        val fragmentList = storyVM.getStoryWholeContent().storyDetailList.map { StoryChapterChildFragment.getInstance(it.sdiHtml) }.toMutableList()
        binding.viewpagerStory.adapter = BaseViewPagerAdapter(
            childFragmentManager,
            lifecycle
        ).apply { setFragmentArray(fragmentList.toTypedArray()) }
        //配置tab
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpagerStory
        ) { tab, position ->
            tab.text = storyVM.getStoryWholeContent().storyDetailList[position].sdtName
        }.attach()
        // Swiping is turned off, so pages change only through the tabs or the chapter drawer.
        binding.viewpagerStory.isUserInputEnabled = false
        // 缓存全部页面，关闭预取
        (binding.viewpagerStory.getChildAt(0) as RecyclerView).apply {
            // The cache is sized to the page count. With five chapters, for example, all five page
            // views stay cached instead of being rebound when the user moves between them.
            setItemViewCacheSize((binding.viewpagerStory.adapter as BaseViewPagerAdapter).itemCount)
            layoutManager?.isItemPrefetchEnabled = false
        }
    }

    private fun initLeftViews() {
        // Fresh lists on each call, so a repeated success callback doesn't add the same links
        // twice.
        storyRoleListResp = arrayListOf()
        storyItemListResp = arrayListOf()
        storyVM.getStoryWholeContent().storyLinkList.forEach {
            when (it.sliType) {
                "ROLE" -> {
                    storyRoleListResp.add(it)
                }
                "ITEM", "ITMD" -> {
                    storyItemListResp.add(it)
                }
                else -> {
                }
            }
        }
    }

    companion object {
        fun getInstance(
            openType: Int,
            storyName: String,
            storyId: String,
            modFlag: String,
            modId: String,
        ): StoryFragment {
            return StoryFragment()
                .apply {
                    // These keys must match the ones read in initData, or the defaults there take
                    // over.
                    setArguments(
                        "openType" to openType,
                        "storyName" to storyName,
                        "storyId" to storyId,
                        "modFlag" to modFlag,
                        "modId" to modId,
                    )

                }
        }

    }
}
