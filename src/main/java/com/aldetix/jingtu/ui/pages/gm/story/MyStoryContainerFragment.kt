/*
 * Fragment that only inflates the story container layout; newInstance is a plain constructor call.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment

class MyStoryContainerFragment : BaseFragment() {

    companion object{
        fun newInstance():MyStoryContainerFragment{
            return MyStoryContainerFragment()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_story_container, container, false)

    }


}
