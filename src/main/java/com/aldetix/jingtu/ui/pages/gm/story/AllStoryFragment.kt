/*
 * Dialog listing every story through an activity-scoped StoryViewModel. On start it reads openType
 * from its arguments, asks the view model for the full list and renders each update in the
 * adapter. Tapping a story stores it as the current story and navigates to the story screen by one
 * of two actions chosen by openType.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.databinding.FragmentAllStoryBinding
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel

class AllStoryFragment : BaseDialogFragment() {

    companion object {
        const val TYPE_FROM_MY_STORY = 1
        const val TYPE_FROM_CREATE_ROOM = 0
        fun getInstance(): AllStoryFragment {
            return AllStoryFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so the current story set on tap stays in that view model
     * after this dialog closes.
     */
    val storyVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(StoryRepo.instance)
        ).get(StoryViewModel::class.java)
    }

    private val storyAdapter = StoryAdapter(ArrayList())
    /**
     * Holds TYPE_FROM_CREATE_ROOM (0) or TYPE_FROM_MY_STORY (1), which picks the navigation action
     * in setClicks.
     */
    private var openType: Int = 0
    private lateinit var binding: FragmentAllStoryBinding

    override val layoutId: Int
        get() = R.layout.fragment_all_story

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The binding must exist before initViews and setClicks touch its views.
        binding = FragmentAllStoryBinding.bind(view)
        initData()
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.rvAllStory.run {
            layoutManager = LinearLayoutManager(
                context
            )
            itemAnimator = DefaultItemAnimator()
            adapter = storyAdapter
        }
        storyVM.allStoryList.observe(viewLifecycleOwner, Observer {
            storyAdapter.setList(it)
        })
    }

    private fun initData() {
        // requireArguments throws if the dialog was opened without arguments; a missing openType
        // key falls back to 0, the create-room path.
        openType = requireArguments().getInt("openType", 0)
        storyVM.getAllStoryList("*")
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        // Any openType other than 0 or 1 still sets the current story but navigates nowhere. The
        // create-room path sends intoType 1 and the my-story path sends 0.
        storyAdapter.setOnItemClickListener { _, _, position ->
            val info = storyAdapter.getItem(position)
            storyVM.setNowStoryInfo(info)
            when (openType) {
                0 -> {
                    findNavController().navigate(
                            R.id.action_createroom_allStory_to_story,
                            Bundle().apply {
                                putString("storyName", info.styName)
                                putString("storyId", info.styId)
                                putInt("intoType", 1)
                            })
                }
                1 -> {
                    findNavController().navigate(
                            R.id.action_story_allStory_to_story, Bundle().apply {
                        putString("storyName", info.styName)
                        putString("storyId", info.styId)
                        putInt("intoType", 0)
                    })
                }
            }


        }
    }

    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }


}
