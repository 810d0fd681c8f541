/*
 * A dialog that lets the user adjust the base values of two role attributes and then send both to
 * a view model as an HP or MP update. getInstance puts the open type and the two attributes into
 * the arguments. initView then runs initData, builds the labels, and wires the clicks, in that
 * order, because the later steps read the fields initData fills. Each plus or minus tap changes
 * one attribute's base value in place and redraws the values. Confirm dismisses the dialog only
 * when the update call returns true.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupUpdateAttrBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpdateAttrPopup : BaseDialogFragment(1, dp2px(265f)) {

    override val layoutId: Int? = R.layout.popup_update_attr

    private lateinit var binding: PopupUpdateAttrBinding

    private lateinit var attr0: RoleInfo.Attr
    private lateinit var attr1: RoleInfo.Attr
    /**
     * Sum of both attributes' maxima, for example 5 and 7 give 12. It is the seekbar's max and the
     * right-hand label.
     */
    private var attrMax = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupUpdateAttrBinding.bind(view)

        initData()
        initView()
        setClicks()
    }

    /**
     * Taken from the hosting activity's store, so the dialog shares that activity's view model
     * instance. The cast needs a non-null activity, so this is first read only once the dialog is
     * showing.
     */
    val roleInfoVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner, RoleInfoViewModelFactory(RoleInfoRepo.instance)).get(RoleCardViewModel::class.java) }

    private fun initData() {
        // Falls back to the HP type when the key is absent.
        openType = requireArguments().getInt("openType", TYPE_EDIT_HP)
        // The casts throw if the argument is missing, so the dialog must be built through
        // getInstance.
        attr0 = requireArguments().getSerializable("attr0") as RoleInfo.Attr
        attr1 = requireArguments().getSerializable("attr1") as RoleInfo.Attr

        attrMax = attr0.atrValueMax + attr1.atrValueMax
    }

    /**
     * This starting value is always replaced in initData before any use.
     */
    private var openType = TYPE_EDIT_HP

    private fun initView() {
        // Any type other than HP or MP leaves the name empty, and confirm then does nothing.
        val attrName = when (openType) {
            TYPE_EDIT_HP -> "体力"
            TYPE_EDIT_MP -> "精神"
            else -> ""
        }
        binding.tvTitle.text = "调整$attrName"
        binding.tvTitleSub.text = attrName

        binding.includeSeekbar.seekbar.max = attrMax

        binding.includeAttr0.run {
            ivAttr.setImageResource(attr0.getIconRes())
            tvAttrName.text = attr0.atrName
        }
        binding.includeAttr1.run {
            ivAttr.setImageResource(attr1.getIconRes())
            tvAttrName.text = attr1.atrName
        }
        updateCurrentValue()
    }

    private fun updateCurrentValue() {
        // The seekbar only displays the combined base against attrMax. For example, bases 3 and 4
        // give progress 7 of 12. No listener is set on it here.
        val attrBase = attr0.atrValueBase + attr1.atrValueBase
        binding.includeSeekbar.seekbar.run {
            progress = attrBase
        }
        binding.includeSeekbar.tvRateBase.text = attrBase.toString()
        binding.includeSeekbar.tvRateMax.text = attrMax.toString()

        binding.includeAttr0.tvAttrRate.text = "${attr0.atrValueBase}/${attr0.atrValueMax}"
        binding.includeAttr1.tvAttrRate.text = "${attr1.atrValueBase}/${attr1.atrValueMax}"
    }


    private fun setClicks() {
        binding.includeAttr0.run {
            layoutMinus.setOnClickListener {
                // Keeps the base value at or above 0. The change goes straight into the attribute
                // object passed in through the arguments.
                if (attr0.atrValueBase == 0) return@setOnClickListener
                attr0.run { atrValueBase-- }
                updateCurrentValue()
            }
            layoutPlus.setOnClickListener {
                // Caps the base value at that attribute's own maximum, not at the combined
                // attrMax.
                if (attr0.atrValueBase >= attr0.atrValueMax) return@setOnClickListener
                attr0.run { atrValueBase++ }
                updateCurrentValue()
            }
        }
        binding.includeAttr1.run {
            layoutMinus.setOnClickListener {
                if (attr1.atrValueBase == 0) return@setOnClickListener
                attr1.run { atrValueBase-- }
                updateCurrentValue()
            }
            layoutPlus.setOnClickListener {
                if (attr1.atrValueBase >= attr1.atrValueMax) return@setOnClickListener
                attr1.run { atrValueBase++ }
                updateCurrentValue()
            }
        }
        binding.tvConfirm.setOnClickListener {
            when (openType) {
                TYPE_EDIT_HP -> {
                    // Each tap starts its own coroutine on the main thread. On a false result the
                    // dialog stays open so the values can be changed and sent again.
                    MainScope().launch {
                        val updateResult = roleInfoVM.updateHpAttr(listOf(attr0, attr1), requireActivity())
                        if (updateResult) {
                            dismiss()
                        }
                    }
                }
                TYPE_EDIT_MP -> {
                    MainScope().launch {
                        val updateResult = roleInfoVM.updateMpAttr(listOf(attr0, attr1), requireActivity())
                        if (updateResult) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_EDIT_HP = 0
        const val TYPE_EDIT_MP = 1

        /**
         * Puts the open type and both attributes into the arguments under the keys initData reads
         * back.
         */
        fun getInstance(
            openType: Int,
            attr0: RoleInfo.Attr,
            attr1: RoleInfo.Attr
        ): UpdateAttrPopup {
            return UpdateAttrPopup().apply {
                setArguments(
                    "openType" to openType,
                    "attr0" to attr0,
                    "attr1" to attr1,
                )
            }
        }
    }

}
