package com.aldetix.jingtu.ui.pages.both.room

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoomBottomPopupBinding
import com.aldetix.jingtu.ui.pages.gm.room.GMRoomBottomAdapter
import com.aldetix.jingtu.ui.pages.player.room.bottompopup.UserRoomBottomAdapter
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel
import timber.log.Timber

class RoomBottomPopupFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_room_bottom_popup

    private lateinit var binding: FragmentRoomBottomPopupBinding

    private lateinit var roomBottomAdapter: FragmentStateAdapter

    /**
     * The view model is scoped to the host activity, not this fragment, so it outlives the
     * fragment's views. It is resolved lazily on first access, which requires the fragment to be
     * attached.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            RoleInfoViewModelFactory(
                RoleInfoRepo.getInstance()
            )
        ).get(RoleCardViewModel::class.java)
    }

    /**
     * This and roomPagesVM come from the activity's default provider, so the activity and its
     * other fragments share these instances with this popup.
     */
    val roomInfoVM: RoomViewModel by lazy {
        ViewModelProvider(requireActivity())[RoomViewModel::class.java]
    }

    private val roomPagesVM: RoomPagesViewModel by lazy {
        ViewModelProvider(requireActivity())[RoomPagesViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomBottomPopupBinding.bind(view)

        // GM users get GMRoomBottomAdapter and everyone else gets UserRoomBottomAdapter. Both host
        // their pages through the child fragment manager and this fragment's lifecycle.
        roomBottomAdapter = if (isGM()) GMRoomBottomAdapter(childFragmentManager, this.lifecycle)
        else UserRoomBottomAdapter(childFragmentManager, this.lifecycle)

        // Swiping is disabled so pages change only through toTabAt. The inner RecyclerView's cache
        // is sized to the page count so every page keeps its view instead of being rebuilt on each
        // switch.
        binding.vpRoomBottom.apply {
            adapter = roomBottomAdapter
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(roomBottomAdapter.itemCount)
        }

        // Handles tab indexes posted to RoomPagesViewModel.toTabAt while observing with the view
        // lifecycle.
        roomPagesVM.toTabAt.runOnce(viewLifecycleOwner) {
            Timber.d(
                "toTabAt: ${it}___${binding.vpRoomBottom.currentItem}___${binding.vpRoomBottom.adapter?.itemCount}"
            )
            // 房间状态 1 时直接切换；2、3 时只允许切到指定 tab，否则切到最后一页
            when (roomInfoVM.roomState.value) {
                // In state 1 the requested index is applied as is, with no smooth scroll.
                1 -> binding.vpRoomBottom.setCurrentItem(it, false)

                // In states 2 and 3 a GM may reach only tab 1 and a player only tab 0, and any
                // other request goes to the last page. For example, a player asking for tab 2 with
                // a 4-page adapter lands on index 3. A null or other state ignores the request.
                2, 3 -> {
                    if (isGM()) {
                        if (it == 1)
                            binding.vpRoomBottom.setCurrentItem(it, false)
                        else
                            binding.vpRoomBottom.setCurrentItem(
                                roomBottomAdapter.itemCount - 1,
                                false
                            )
                    } else {
                        if (it == 0)
                            binding.vpRoomBottom.setCurrentItem(it, false)
                        else
                            binding.vpRoomBottom.setCurrentItem(
                                roomBottomAdapter.itemCount - 1,
                                false
                            )

                    }
                }
            }
        }
    }

    /**
     * Slides in on enter and out on exit with the down animators; transit and nextAnim are not
     * consulted.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        return if (enter) AnimatorInflater.loadAnimator(
            context,
            R.animator.slide_in_down
        )
        else AnimatorInflater.loadAnimator(context, R.animator.slide_out_down)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Publishes visibility to the shared view model: showing sets onBottomPopupShown to true
        // and hiding sets it to false.
        roomPagesVM.onBottomPopupShown.value = !hidden
    }
}
