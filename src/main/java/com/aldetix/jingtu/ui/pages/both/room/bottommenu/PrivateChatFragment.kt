/*
 * Dialog for choosing which room roles a message goes to, or everyone. Rows come from
 * RoomViewModel's member list, with a host entry placed first. A chat-all checkbox mirrors
 * PrivateChatViewModel's isChatAll LiveData, and role taps keep that flag true only while nothing
 * is selected. Confirm writes either empty sets or the adapter's selected items and positions into
 * PrivateChatViewModel, then dismisses. The view models are activity-scoped, so the choice
 * outlives the dialog and the next adapter restores it.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.PrivateChatViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel
import kotlinx.android.synthetic.main.fragment_room_private_chat.*

class PrivateChatFragment : BaseDialogFragment(2) {

    companion object {
        /**
         * Returns a fresh dialog each call, with no arguments bundle.
         */
        fun getInstance() = PrivateChatFragment()
    }

    override val layoutId: Int? = R.layout.fragment_room_private_chat

    private lateinit var privateChatAdapter: PrivateChatAdapter
    val roleInfoVM by lazy {
        ViewModelProvider(requireActivity(), RoleInfoViewModelFactory(RoleInfoRepo.getInstance()))
            .get(RoleCardViewModel::class.java)
    }
    private val roomVM: RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomViewModel::class.java)
    }
    private val privateChatVM: PrivateChatViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(PrivateChatViewModel::class.java)
    }
    private val roomPagesVM: RoomPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)
            .get(RoomPagesViewModel::class.java)
    }

    // Back press only tells RoomPagesViewModel to hide the bottom popup.
    override var onBackPressed: () -> Unit = {
        roomPagesVM.toShowBottomPopup(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    fun initView() {
        // The adapter starts empty and real rows arrive from the member-list observer. Restored
        // selections are applied before any rows exist.
        val roles = ArrayList<RoleInfo>()
        privateChatAdapter =
            PrivateChatAdapter(roles, privateChatVM)
        rv_private_chat.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = privateChatAdapter
        }
        // Example: members A, B, C become host, B, C. The observer is tied to viewLifecycleOwner,
        // so it stops when the dialog's view is destroyed.
        roomVM.memberList.observe(viewLifecycleOwner, Observer {
            // The GM entry replaces the first member of the list
            val list = ArrayList<RoleInfo>().apply {
                add(getFakedGmInfo())
                addAll(it.subList(1, it.size))
            }
            privateChatAdapter.setList(list)
        })
        privateChatVM.isChatAll().observe(viewLifecycleOwner, Observer {
            // Setting isChecked to true here also fires the change listener registered in
            // setClicks, which clears all selections.
            cb_chat_all.isChecked = it
        })
    }

    private fun getFakedGmInfo() : RoleInfo {
        val gmInfo = RoleInfo()
        gmInfo.rolName = "主持人"
        // Uses the host id from global game info, so choosing this entry targets the room's host.
        gmInfo.setUsrId(GameInfoData.gameInfo.roomInfo.gmId)
        return gmInfo
    }

    private fun setClicks() {
        // After any tap, chat-all becomes true exactly when no position remains selected.
        // Deselecting the last role therefore re-checks the box.
        privateChatAdapter.setMultItemClickListener { position ->
            privateChatVM.isChatAll().value = privateChatAdapter.getSelectedPositionSet().isEmpty()
        }
        cb_chat_all.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // While checked, the box cannot be tapped off directly. Chat-all is left only by
                // selecting a role, which sets the flag false via the observer and makes the box
                // clickable again.
                cb_chat_all.isClickable = false
                privateChatAdapter.unSelectAll()
                privateChatVM.isChatAll().value = true
            } else {
                cb_chat_all.isClickable = true
            }
        }
        tv_confirm.setOnClickListener {
            if (cb_chat_all.isChecked) {
                // Chat-all is recorded as empty private-chat and selection sets.
                privateChatVM.setPrivateChatSet(HashSet())
                privateChatVM.setSelectedSet(HashSet())
            } else {
                privateChatVM.setPrivateChatSet(privateChatAdapter.getSelectedItemSet())
                // Positions are saved alongside items so the adapter can restore the marks next
                // time.
                privateChatVM.setSelectedSet(privateChatAdapter.getSelectedPositionSet())
            }
            dismiss()
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Slides in when entering and out when leaving.
        return if (enter) {
            AnimatorInflater.loadAnimator(context, R.animator.slide_in_down)
        } else {
            AnimatorInflater.loadAnimator(context, R.animator.slide_out_down)
        }
    }
}
