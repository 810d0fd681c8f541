/*
 * Shows a dialog with a title and an explanation passed in as fragment arguments. getInstance
 * stores both strings under the keys "title" and "info". In the overridden initView hook, initData
 * reads them into lateinit fields and then initView writes them to two text views. That order is
 * required. Tapping the close icon dismisses the dialog and then calls the optional callback from
 * setConfirmListener.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemOfficialCheckResaonBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 显示标题与说明文字的弹窗
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ItemOfficialCheckResonDialog : Hilt_ItemOfficialCheckResonDialog() {

    override val layoutId: Int
        get() = R.layout.item_official_check_resaon

    override val dialogType: Int
        get() = 1

    override val dialogWidth: Int
        get() = AutoSizeUtils.dp2px(BaseApplication.appContext, 319)

    /** ViewBinding 实例 */
    private val binding by FragmentBindingDelegate { ItemOfficialCheckResaonBinding.bind(requireView()) }

    companion object {
        /**
         * The strings travel in the arguments Bundle rather than in fields. The keys used here
         * must match the ones initData reads.
         */
        fun getInstance(title:String,info:String): ItemOfficialCheckResonDialog {
            return ItemOfficialCheckResonDialog().apply {
                setArguments(
                    "title" to title,
                    "info" to info,
                )
            }
        }
    }

    /**
     * initData must run before initView, because initView reads the lateinit title and info.
     * Reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // Dismiss runs first and the listener second. With no listener set, the tap only
                // closes the dialog.
                dismiss()
                confirmListener?.invoke()
            }
        })
    }
    private lateinit var title: String
    private lateinit var info: String

    private fun initData() {
        // requireArguments throws if the dialog was built without arguments, for example with the
        // plain constructor instead of getInstance. A missing key yields an empty string.
        title = requireArguments().getString("title","")
        info = requireArguments().getString("info","")
    }

    private fun initView() {
        binding.run {
            tvTitle.text = title
            // The info text goes into tvStyLevel, which is the body text view of this layout.
            tvStyLevel.text = info
        }
    }

    private fun setBindings() {

    }

    // 声明回调变量
    private var confirmListener: (() -> Unit)? = null

    // 设置回调方法
    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }


}
