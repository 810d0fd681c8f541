/*
 * Dialog container for room creation that closes itself on back press or when the activity-scoped
 * MainPagesViewModel signals toCloseCreateRoomFragment. Screens that share that view model can
 * close the whole dialog through it.
 */
package com.aldetix.jingtu.ui.pages.gm.home

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class CreateRoomContainerFragment : BaseDialogFragment() {
  override val layoutId: Int
    get() = R.layout.fragment_create_room_container

  private val mainPagesVM: MainPagesViewModel by lazy {
    // Scoped to the host activity, so it is the instance other fragments of that activity get;
    // activity must be non-null when this is first read.
    ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // dismissAllowingStateLoss does not throw if the host state has already been saved.
    mainPagesVM.toCloseCreateRoomFragment.runOnce(viewLifecycleOwner) { dismissAllowingStateLoss() }
  }

  override var onBackPressed: () -> Unit = {
    dismissAllowingStateLoss()
  }

  companion object {
    fun getInstance(): CreateRoomContainerFragment {
      return CreateRoomContainerFragment()
    }
  }
}
