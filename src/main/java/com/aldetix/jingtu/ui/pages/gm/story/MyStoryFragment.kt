/*
 * Shows the story list held by an activity-scoped view model and lets the user open a story or the
 * full story list. The view model's gmStoryList LiveData feeds the adapter. The list is requested
 * again on every resume, on pull-to-refresh and on a tap of the empty-state text. Tapping a row
 * stores that story in the view model, then navigates to the room story container.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel

class MyStoryFragment: BaseFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this class gets
     * one shared instance. Lazy because the activity exists only once the fragment is attached.
     */
    val storyVM:StoryViewModel by lazy{ ViewModelProvider(activity as ViewModelStoreOwner,
        StoryViewModelFactory(StoryRepo.instance)
    )[StoryViewModel::class.java] }

    /**
     * Created once with an empty list, so it survives view recreation. Its contents are replaced
     * by each gmStoryList emission.
     */
    private val storyAdapter = StoryAdapter(arrayListOf())

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_story, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setClicks; both read requireView(), which is valid from here on.
        initViews()

        setClicks()
    }


    override fun onResume() {
        super.onResume()
        // Requesting in onResume rather than onViewCreated reloads the list each time the user
        // comes back to this screen.
        initData()
    }

    private fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_story).run{
            this.layoutManager = LinearLayoutManager(context)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = storyAdapter
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view does not stack a second one.
        storyVM.gmStoryList.observe(viewLifecycleOwner, Observer { list ->
            storyAdapter.setList(list)
        })
    }

    private fun initData() {
        storyVM.getGmStoryList_2()
    }

    private fun setClicks() {
        requireView().findViewById<TextView>(R.id.empty_text_view).setOnClickListener {
            storyVM.getGmStoryList_2()
        }

        requireView().findViewById<LinearLayout>(R.id.layout_all_story).setOnClickListener {
            // The bundle carries openType 1 to the all-stories destination.
            this.findNavController().navigate(R.id.action_myStoryFragment_to_allStoryFragment,
                bundleOf("openType" to 1)
            )
        }
        storyAdapter.setOnItemClickListener { _, view, position ->
            val storyInfo = storyAdapter.getItem(position)
            // The story is stored in the view model before navigating. intoType 0 equals
            // RoomStoryContainerFragment.ENTER_TYPE_HOME_STORY.
            storyVM.setNowStoryInfo(storyInfo)
            this.findNavController().navigate(R.id.action_myStoryFragment_to_roomStoryContainerFragment2,
                Bundle().apply {
                    putString("storyName",storyInfo.styName)
                    putString("storyId",storyInfo.styId)
                    putInt("intoType", 0)
                }
            )
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)!!.apply {
            // The indicator is cleared by a fixed timer, not by the data arriving.
            setOnRefreshListener {
                storyVM.getGmStoryList_2()
                // Hide the refresh indicator after a second; the view may be gone by then
                Handler().postDelayed({
                    view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)
                        ?.let { swipe ->
                            swipe.isRefreshing = false
                        }
                }, 1000L)
            }
        }

    }

}
