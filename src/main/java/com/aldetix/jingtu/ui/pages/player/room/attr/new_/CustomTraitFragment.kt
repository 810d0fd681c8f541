/*
 * Shows a dialog where the player either creates a new custom trait or edits an existing one,
 * depending on the open type passed to getInstance. initView reads the creation arguments back,
 * sets the title and, for an edit, prefills the name and description fields, then wires the title
 * bar buttons. On confirm, both fields must be non-empty before they go to the activity-scoped
 * RoleCardViewModel, and the dialog closes only when that call reports success.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentCustomTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CustomTraitFragment : BaseDialogFragment() {

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1

        /**
         * A create call stores the default empty Basic, so oldTrait is always in the arguments
         * even though only TYPE_UPDATE reads it.
         */
        fun getInstance(openType: Int, oldTrait: RoleInfo.Basic = RoleInfo.Basic()): CustomTraitFragment {
            val fragment = CustomTraitFragment()
            fragment.setArguments(
                "openType" to openType,
                "oldTrait" to oldTrait
            )
            return fragment
        }
    }

    private var openType = 0
    private lateinit var oldTrait: RoleInfo.Basic

    private lateinit var binding: FragmentCustomTraitBinding

    /**
     * Scoped to the hosting activity rather than to this fragment, so it is the same instance
     * anything else in that activity gets with this factory; it is created lazily on first use in
     * learnCustomTrait.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleCardViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_custom_trait

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomTraitBinding.bind(view)

        // initData must run before initViews, because initViews reads openType and the lateinit
        // oldTrait.
        initData()

        initViews()

        setClicks()
    }


    private fun initData() {
        openType = requireArguments().getInt("openType", 0)
        // The cast to a non-null Basic throws if the arguments hold no value of that type under
        // this key.
        oldTrait = requireArguments().getSerializable("oldTrait") as RoleInfo.Basic
    }

    private fun initViews() {

        // Any openType other than the two constants leaves the layout's default title and empty
        // fields.
        when (openType) {
            TYPE_CREATE -> binding.layoutTitle.updateTitle(
                "自创特点"
            )
            TYPE_UPDATE -> {
                binding.layoutTitle.updateTitle(
                    "编辑特点"
                )
                binding.edtName.setText(oldTrait.bscName)
                binding.edtDesc.setText(oldTrait.bscValue)
            }
        }

    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        binding.layoutTitle.setConfirmListener {
            learnCustomTrait()
        }
    }

    private fun learnCustomTrait() {

        // Both checks run before any view-model call, so an empty name or description only shows a
        // toast and keeps the dialog open.
        if (TextUtils.isEmpty(binding.edtName.getString())) {
            showToast("请输入特点名称")
            return
        }

        if (TextUtils.isEmpty(binding.edtDesc.getString())) {
            showToast("请输入特点内容")
            return
        }

        // The dialog is dismissed only when the view model returns true, so a failed learn or
        // update leaves the typed name and description in place for another try.
        MainScope().launch {
            val newName = binding.edtName.getString()
            val newDesc = binding.edtDesc.getString()
            when (openType) {
                TYPE_CREATE -> {
                    if (roleInfoVM.learnTrait(newName, newDesc))
                        dismiss()
                }

                TYPE_UPDATE -> {
                    if (roleInfoVM.updateTrait(oldTrait, newName, newDesc)) {
                        dismiss()
                    }
                }
            }
        }

    }


    /**
     * The title bar back button invokes this, so backing out closes the dialog without saving
     * anything.
     */
    override var onBackPressed: (() -> Unit)? = { dismiss() }
}
