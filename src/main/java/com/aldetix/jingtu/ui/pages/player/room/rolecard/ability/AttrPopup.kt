/*
 * Shows a centered dialog describing one role attribute. It reads an AttrModel passed in the
 * arguments, then fills in the title, a current/maximum line with the level text, and a
 * description looked up by the attribute's name in GameInfoData.ATTR_TYPE. Create it through
 * getInstance so the "attr" argument is present.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.databinding.PopupAttrBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class AttrPopup : BaseDialogFragment() {

    override val layoutId = R.layout.popup_attr
    override val dialogType = 1
    override val dialogWidth =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    // Binds lazily to the fragment's root view
    private val binding: PopupAttrBinding by FragmentBindingDelegate {
        // The binding is made by reflectively calling the generated static bind on requireView(),
        // so it may only be touched once the fragment's view exists.
        PopupAttrBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as PopupAttrBinding
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run before initView, because initView reads the lateinit attr and would
        // throw if it were not yet set.
        initData()
        initView()
        setClicks()
    }

    private lateinit var attr: AttrModel
    private fun initData() {
        // This throws if the fragment was built without arguments or without an "attr" entry,
        // since the null result cannot be cast to the non-null AttrModel.
        attr = requireArguments().getSerializable("attr") as AttrModel
    }

    private fun initView() {
        binding.run {
            tvTitle.text = attr.name
            // For example, nowValue 40 and maxValue 90 give "40 (<level text>)/90", where the
            // level text comes from getLevelDesc().
            tvAttrRate.text = buildString {
                append(attr.nowValue)
                append(" (")
                append(attr.getLevelDesc())
                append(")/")
                append(attr.maxValue)
            }
            // A name with no entry in ATTR_TYPE yields null here.
            tvContent.text = GameInfoData.ATTR_TYPE[attr.name]
        }
    }

    private fun setClicks() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // 指定布局
        dialog?.window?.also { window ->
            with(window.attributes) {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
                //设置显示位置
                gravity = Gravity.CENTER
            }
        }
        return view
    }

    companion object {
        fun getInstance(attr: AttrModel): AttrPopup = AttrPopup().apply { setArguments("attr" to attr) }
    }

}
