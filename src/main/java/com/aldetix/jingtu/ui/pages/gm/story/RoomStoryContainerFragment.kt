/*
 * A dialog-style container that hosts one StoryFragment and stacks StoryLinkFragment pages over it
 * in the same layout. The story's name and id come from this fragment's arguments outside
 * RoomActivity, or from GameInfoData's room info inside it. Link requests arrive as one-shot
 * events on the activity-scoped storyVM. Whether one is shown depends on the enter type plus
 * mainPagesVM's page index, or on the host being GmRoomActivity. Back presses go to the topmost
 * child first.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryFragment
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.link.StoryLinkFragment
import timber.log.Timber

class RoomStoryContainerFragment : BaseDialogFragment(0) {

  companion object {
    /**
     * Values of the "intoType" argument. MyStoryFragment sends 0.
     */
    const val ENTER_TYPE_HOME_STORY = 0
    const val ENTER_TYPE_CREATE_ROOM = 1
    const val ENTER_TYPE_ROOM_STORY = 2
  }

  override val layoutId: Int? = R.layout.fragment_room_story_container

  private val mainPagesVM: MainPagesViewModel by lazy {
      ViewModelProvider(activity as ViewModelStoreOwner)[MainPagesViewModel::class.java]
  }

  val storyVM: StoryViewModel by lazy {
      ViewModelProvider(activity as ViewModelStoreOwner)[StoryViewModel::class.java]
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
      initViews()

      initBinding()
  }

  private fun initViews() {
      // After recreation the child manager restores the StoryFragment, so adding another would
      // stack a duplicate.
      if (childFragmentManager.fragments.any { it is StoryFragment }) return
      val storyFragment =
          when(activity !is RoomActivity) {
              true ->
                  StoryFragment().apply {
                      arguments = Bundle().apply {
                          // The labelled this reads the container's arguments. A bare arguments
                          // here would resolve to the new StoryFragment's.
                          putString("storyName", this@RoomStoryContainerFragment.arguments?.getString("storyName"))
                          putString("storyId", this@RoomStoryContainerFragment.arguments?.getString("storyId"))
                          putInt("intoType", getEnterType())
                      }
                  }
              false ->
                  StoryFragment().apply {
                      arguments = Bundle().apply {
                          // Inside RoomActivity the story comes from the current room, and enter
                          // type 2 is forced.
                          putString("storyName", GameInfoData.gameInfo.roomInfo.styName)
                          putString("storyId", GameInfoData.gameInfo.roomInfo.styId)
                          putInt("intoType", ENTER_TYPE_ROOM_STORY)
                      }
                  }
          }
      // Added, not replaced, so later link fragments sit on top of it in the same container.
      childFragmentManager.beginTransaction().run {
          add(R.id.layout_room_story_container, storyFragment)
          show(storyFragment)
          commit()
      }
  }

  /**
   * Bundle.getInt yields 0 for a missing key, so both a missing key and null arguments give
   * ENTER_TYPE_HOME_STORY.
   */
  private fun getEnterType() = arguments?.getInt("intoType") ?: ENTER_TYPE_HOME_STORY



  private fun initBinding() {
      // An event already handled means the last link was already consumed.
      storyVM.getToOpenStoryLinkResp().observe(viewLifecycleOwner, Observer { event ->
          val newLink = event.getContentIfNotHandled() ?: return@Observer
          // ENTER_TYPE_ROOM_STORY matches neither branch; that case relies on the activity check
          // below.
          when(getEnterType()) {
              ENTER_TYPE_HOME_STORY -> {
                  // Home entry shows links only while page index 2 is current. Create-room entry
                  // shows them only at index 0.
                  if (mainPagesVM.currentPageIndex.value == 2) {
                      showStoryLink(newLink)
                  }
              }
              ENTER_TYPE_CREATE_ROOM -> {
                  if (mainPagesVM.currentPageIndex.value == 0) {
                      showStoryLink(newLink)
                  }
              }
          }

          // Runs regardless of the enter-type result above.
          when(activity) {
              is GmRoomActivity -> {
                  showStoryLink(newLink)
              }
              else -> {
              }
          }

          Timber.d("newLink: observe")
      })

  }


  /**
   * Each call adds a new page over the existing ones without removing any. The newest page is
   * therefore last in childFragmentManager.fragments.
   */
  fun showStoryLink(storyLink: StoryWholeContentResp.StoryLinkListBean) {
      StoryLinkFragment.getInstance(storyLink).also { linkFragment ->
          childFragmentManager.beginTransaction().run {
              add(R.id.layout_room_story_container, linkFragment)
              show(linkFragment)
              commit()
          }
      }
  }


  /**
   * Example: with the story plus two link pages, the last link page gets back(). With only the
   * story, the container navigates up.
   */
  override var onBackPressed: () -> Unit = {
      this.childFragmentManager.fragments.last().let { fragment ->
          when(fragment) {
              is StoryLinkFragment -> {
                  fragment.back()
              }
              else -> {
                  findNavController().navigateUp()
              }
          }
      }
  }

}
