/*
 * Shows a two-column dialog grid for picking private-chat recipients, with a GM entry first and
 * the members from the activity-scoped PrivateChatViewModel after it. The "chat all" checkbox and
 * the item selection cancel each other out: selecting an item unchecks the box, and checking the
 * box clears the selection. Confirm saves the choice into the view model and dismisses the dialog,
 * so the next opening restores the saved positions.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat

import com.example.common_base.base.BaseDialogFragment
import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentRoomPrivateChatBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivateChatFragment : BaseDialogFragment() {

    override val layoutId = R.layout.fragment_room_private_chat

    // binds the fragment's view through the generated static bind(View)
    private val binding by FragmentBindingDelegate<FragmentRoomPrivateChatBinding> {
        FragmentRoomPrivateChatBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentRoomPrivateChatBinding
    }

    override val dialogType = 2

    private val vm by activityViewModels<PrivateChatViewModel>()

    /**
     *  recycler adapter
     *  */
    private lateinit var privateChatAdapter: PrivateChatAdapter

    @Inject
    lateinit var local: GameInfoLocalStorage

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before setClicks adds listeners to it, and the roles observer
        // must be registered before updateRoles starts a load.
        initView()

        setClicks()

        vm.updateRoles()
    }

    fun initView() {
        privateChatAdapter = PrivateChatAdapter(arrayListOf())
            .also {
                // Reapplies the positions saved by the last confirm; position 0 is the GM entry,
                // so member positions are shifted by one.
                it.selectPositions(vm.selectedSet)
            }
        binding.rvPrivateChat.run {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = privateChatAdapter
        }
        vm.roles.observe(viewLifecycleOwner) {

            // The GM entry is rebuilt from stored room info on each emission and put first, so it
            // is always at position 0.
            val gm = getFakedGmInfo()
            val list = arrayListOf<RoomMember>().apply {
                add(gm)
                addAll(it)
            }

            privateChatAdapter.setList(list)
        }

        vm.isChatAll.observe(viewLifecycleOwner) {
            // Unchecking here fires the checkbox listener, which makes the box clickable again.
            binding.cbChatAll.isChecked = it
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter, which the fragment keeps as a field, from the RecyclerView whose
        // view is being destroyed.
        binding.rvPrivateChat.adapter = null
    }

    private fun getFakedGmInfo(): RoomMember {
        val gmId = local.gameInfoModel.roomInfoModel.gmId
        return RoomMember(isGm = true, usrId = gmId, rolName = "主持人")
    }

    private fun setClicks() {
        // Chat-all becomes true only when no item is left selected; selecting one member sets it
        // false and unchecks the box.
        privateChatAdapter.setMultItemClickListener { position ->
            vm.isChatAll.value = privateChatAdapter.getSelectedPositionSet().isEmpty()
        }

        binding.cbChatAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A checked box can't be unchecked by tapping; only selecting an item clears it.
                binding.cbChatAll.isClickable = false
                privateChatAdapter.unSelectAll()
                vm.isChatAll.value = true
            } else {
                binding.cbChatAll.isClickable = true
            }
        }
        binding.tvConfirm.setOnClickListener {
            if (binding.cbChatAll.isChecked) {
                // Chat-all saves empty sets, so the next opening shows no item selected.
                vm.privateChatSet = hashSetOf()
                vm.selectedSet = hashSetOf()
            } else {
                vm.privateChatSet = privateChatAdapter.getSelectedItemSet()
                vm.selectedSet = privateChatAdapter.getSelectedPositionSet()
            }
            dismiss()
        }
    }

    override fun onCreateAnimator(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animator? {
        // Slides the dialog in when it enters and out when it exits.
        return if (enter) {
            AnimatorInflater.loadAnimator(
                context,
                R.animator.slide_in_down
            )
        } else {
            AnimatorInflater.loadAnimator(
                context,
                R.animator.slide_out_down
            )
        }
    }

    companion object {
        fun getInstance(): PrivateChatFragment {
            return PrivateChatFragment()
        }
    }
}
