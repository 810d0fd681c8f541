/*
 * Shows a dialog for editing a potential value from 0 to 3. editedPt is seeded from the
 * activity-scoped role view model, then the minus and plus buttons change only that local copy,
 * and each change repaints three circle icons and the "n/3" label. The value is sent through
 * updatePt only on confirm. binding is assigned first in initView because every other method reads
 * it.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupUpdatePotentialBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpdatePotentialPopup : BaseDialogFragment(
    1,
    dp2px(265f)
) {
    companion object {
        /**
         * The getter builds a new popup on every access, so each read of instance gives a separate
         * dialog, not a shared one.
         */
        val instance: UpdatePotentialPopup
            get() = UpdatePotentialPopup()
    }

    override val layoutId = R.layout.popup_update_potential

    private lateinit var binding: PopupUpdatePotentialBinding

    /**
     * Local working copy; the view model's pt is left unchanged until confirm succeeds.
     */
    internal var editedPt = 0



    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupUpdatePotentialBinding.bind(view)

        initView()
        updatePotentialView()
        setClicks()
    }

    private fun initView() {
        editedPt = roleInfoVM.pt.value ?: 0
    }

    /**
     * Keyed to the host activity's ViewModelStore, so other screens of that activity share this
     * RoleCardViewModel. It is created on first use, which needs the fragment to be attached.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )[RoleCardViewModel::class.java]
    }

    private fun updatePotentialView() {
        // The first editedPt circles are filled and the rest greyed: 2 gives available, available,
        // unavailable. A value outside 0..3 matches no branch and leaves the icons as they were.
        when (editedPt) {
            0 -> {
                binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable)
                binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
                binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
            }
            1 -> {
                binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
                binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
            }
            2 -> {
                binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
            }
            3 -> {
                binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_available)
            }
        }

        binding.tvPtRate.text = "${editedPt}/3"
    }

    private fun setClicks() {
        binding.layoutMinus.setOnClickListener {
            if (editedPt == 0) {
                return@setOnClickListener
            }
            editedPt--
            updatePotentialView()
        }

        binding.layoutPlus.setOnClickListener {
            if (editedPt == 3) {
                return@setOnClickListener
            }
            editedPt++
            updatePotentialView()
        }

        binding.tvConfirm.setOnClickListener {
            MainScope().launch {
                // If updatePt reports false, the dialog stays open with editedPt kept, so confirm
                // can be pressed again.
                if (roleInfoVM.updatePt(editedPt, requireActivity())) {
                    dismiss()
                }
            }
        }
    }
}
