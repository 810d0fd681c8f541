/*
 * A dialog where the user types a host key for a custom room and confirms it to start a room
 * search. The field is prefilled with the key saved in SpUtil, and a popup can fill it from the
 * saved key list. initView hands the view model a GmCustomServerIdRoute wrapping this fragment
 * before any click listener is set, so the view model has its route before the first confirm.
 * Confirm passes the typed text to the view model's searchRoom, while close and back both pop this
 * dialog with navigateUp.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogInputCustomKeyBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.FunctionPopupSecond
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 进入自建房输入主持人密钥页面
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class GmCustomServerIdFragment: Hilt_GmCustomServerIdFragment() {

    companion object {
        fun getInstance(): GmCustomServerIdFragment {
            return GmCustomServerIdFragment()
        }
    }

    override val layoutId: Int = R.layout.dialog_input_custom_key
    /**
     * Binds the already inflated layoutId view via requireView(), so it may only be read once the
     * view exists, as in initView and the click handlers.
     */
    private val binding by FragmentBindingDelegate {
        DialogInputCustomKeyBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * 265dp converted to pixels once, when the fragment is constructed, using the application
     * context rather than the fragment's.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    val vm by viewModels<GmCustomServerIdViewModel>()

    /**
     * Lazy, so one route object is made per fragment, on its first use in initView.
     */
    private val route by lazy { GmCustomServerIdRoute(this) }

    /**
     * Replaces the default back action so back pops this destination off the nav controller that
     * shows it.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Done before the listeners below are attached, so any confirm click finds the route
        // already set.
        vm.setRoute(route)

        binding.tvTitle.text = "需要主持人密钥"
        binding.tvDesc.visibility = View.VISIBLE
        // The field is set to plain text with no letter spacing and 12dp text, and prefilled with
        // the last saved key.
        binding.edtContent.letterSpacing = 0.0f // 设置字间距
        binding.edtContent.inputType = InputType.TYPE_CLASS_TEXT
        binding.edtContent.setText(SpUtil.customServerGmKey)
        binding.edtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // 进入自建房
                val roomId = getInputRoomId()
                // The text goes on exactly as typed, with no trimming or empty check here; an
                // empty field sends an empty string.
                vm.searchRoom(roomId)
            }
        })

        binding.layoutHistoryKey.setOnClickListener {view ->
            // 查看历史密钥列表
            if (SpUtil.getInstance().customServerGmKeyList.size != 0){
                showHistoryKeyPopup(view)
            } else {
                showToast("暂无历史记录")
            }
        }

        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * 获取用户输入的自建房密钥
     */
    fun getInputRoomId(): String{
       // Reads the current field text, giving an empty string when nothing is typed.
       return binding.edtContent.text.toString()
    }

    /**
     * 显示缓存的自建房密钥列表
     */
    private fun showHistoryKeyPopup(anchorView: View) {
        val customServerGmKeyList = SpUtil.getInstance().customServerGmKeyList
        val tempList = ArrayList<FunctionPopupSecond.FunctionPopupItem>()
        // Each saved entry becomes one popup item, kept in stored order, whose click only writes
        // that entry's csiGmKey into the field and does not search.
        for (item in customServerGmKeyList){
            val functionPopupItem = FunctionPopupSecond.FunctionPopupItem(item) {
                binding.edtContent.setText(item.csiGmKey)
            }
            tempList.add(functionPopupItem)
        }

        val popup = FunctionPopupSecond(requireContext())
        popup.setFunctionList(tempList)
        // Zero x and y offsets anchor the popup directly at the tapped history button.
        popup.show(anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
        )
    }

}
