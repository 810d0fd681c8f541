/*
 * Shows a fixed-width dialog describing one PfcModel. getInstance packs the model and a mode flag
 * into fragment arguments, initData reads them back into lateinit fields, and initView fills the
 * name, description, icon and level views from them.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc

import com.example.common_base.base.BaseDialog
import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.PopupPfcBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class PfcDialog: BaseDialog() {

    companion object {
        /**
         * The keys must match the ones initData reads, and pfc must be Serializable because it is
         * read back with getSerializable.
         */
        fun getInstance(pfc: PfcModel, modFlag: String): PfcDialog = PfcDialog().apply {
            setArguments(
                "pfc" to pfc,
                "modFlag" to modFlag
            )
        }
    }

    private val binding by FragmentBindingDelegate<PopupPfcBinding> {
        PopupPfcBinding.bind(requireView())
    }

    override val layoutId = R.layout.popup_pfc
    override val dialogType = 1
    /**
     * 283 dp is converted to pixels using the application context.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 283f)

    private lateinit var pfc: PfcModel
    private lateinit var modFlag: String

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first, because initView reads the lateinit fields and would throw if
        // they were unset.
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        pfc = requireArguments().getSerializable("pfc") as PfcModel
        // Falls back to "DULI" when no modFlag was passed.
        modFlag = requireArguments().getString("modFlag", "DULI")
    }

    private fun initView() = with(binding) {
        tvName.text = pfc.name
        tvDesc.text = pfc.desc
        ivPfc.setImageDrawable(pfc.getLearnedIconDrawable(modFlag))
        // A level of 3 shows as "3 (" + getLevelDesc() + ")".
        tvLevel.text = "${pfc.level} (${pfc.getLevelDesc()})"
    }

    private fun setClicks() {
    }


}
