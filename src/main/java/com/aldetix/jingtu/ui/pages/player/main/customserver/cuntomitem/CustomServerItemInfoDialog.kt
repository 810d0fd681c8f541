/*
 * Shows a confirmation for moving an item into the custom server passed in the arguments,
 * replacing the usual item-info controls with a confirm/cancel layout. The confirm button's label
 * follows a countdown from itemInfoVM, and updateFlag decides whether the button is active. An
 * active confirm calls copyCustomItem with the server id, the code and the server's modFlag, then
 * dismisses and stops the timer. The dialog must be built with getInstance so the arguments exist
 * before initView reads them.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class CustomServerItemInfoDialog : BaseItemInfoDialog() {
    override val itemInfoVM: CustomServerItemInfoViewModel by viewModels()
    private val itemMyVM: ItemMyViewModel by viewModels()
    private val chatVM: RoomChatViewModel by activityViewModels()
    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var customServerInfo : CustomServerResp

    private var isInRoom = false

    //专属码
    private lateinit var rolItemCode  :String

    companion object {
        /**
         * The keys stored here must match the ones initView reads back.
         */
        fun getInstance(
            itemModel: ItemModel,
            customServerInfo: CustomServerResp,
            rolItemCode: String,
        ): CustomServerItemInfoDialog {
            val dialog =  CustomServerItemInfoDialog()
            dialog.setArguments(
                "item" to itemModel,
                "customServerInfo" to customServerInfo,
                "rolItemCode" to rolItemCode,
            )
            return dialog
        }
    }

    /**
     * super runs first so that binding and itemModel are ready before the local setup uses them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
        handleOutRoleCardMode()
    }

    private fun initView() {

        // If the argument is missing, getString returns null and toString turns it into the text
        // "null" instead of throwing.
        rolItemCode = requireArguments().getString("rolItemCode").toString()
        // Throws if the argument is missing or of another type.
        customServerInfo = requireArguments().getSerializable("customServerInfo") as (CustomServerResp)
        isInRoom = false

        // The two branches differ only in the first flag. It is true only on the official server
        // when officialCheck is not -1, and both close actions dismiss the dialog.
        if (SpUtil.isOfficialServer() && -1 != itemModel.officialCheck) {
            showOfficialCheck(true, 0, {
                itemInfoVM.coloseOfficialItem { this.dismiss() }
            }) {
                this.dismiss()
            }
        } else {
            showOfficialCheck(false, 0, {
                itemInfoVM.coloseOfficialItem { this.dismiss() }
            }) {
                this.dismiss()
            }
        }

        //观察
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.tvBuyDesc.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.ivShowPopup.visibility = View.GONE
            binding.layoutServerMoveConfirm.visibility = View.VISIBLE
            binding.layoutSelectCount.visibility = View.GONE
        }

        itemMyVM.isSecret.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivSecretBtn.setBackgroundResource(R.drawable.ic_select_role)
            } else {
                binding.ivSecretBtn.setBackgroundResource(R.drawable.circle_stoke_3f3d56)
            }
        }
        // runOnce handles the close event a single time and then dismisses.
        itemMyVM.toCloseItemIndoDialog.runOnce(viewLifecycleOwner) {
            this.dismiss()
        }

        // The timer starts here, and each leavedTime value is appended to the confirm label.
        itemInfoVM.startTimer()
        itemInfoVM.leavedTime.observe(viewLifecycleOwner){
            binding.tvCustomConfirm.setText("确认接收$it")
        }

        //退出
        binding.tvCustomCancel.setOnClickListener {
            dismiss()
        }


        //提示文字和确认按钮
        binding.tvCustomDesc.setText("-该物品即将转入故事工坊【${customServerInfo.csiName}】。一旦确认，你将无权再修改或删除该物品\n" +
                "${if (itemModel.csiId!="0") "" else "-官方物品会在官方服留下备份，转移成功的物品会进入仓库"}" +
                "。\n\n是否确认接收？")

        //转移状态的开启
        itemInfoVM.updateFlag.observe(viewLifecycleOwner){
            // setOnClickListener replaces the previous listener. The false branch therefore
            // installs a no-op, so taps on the greyed button do nothing.
            if (it){
                binding.tvCustomConfirm.setBackgroundResource(R.drawable.background_3d4456_r21)
                binding.tvCustomConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvCustomConfirm.setOnClickListener {
                    // The !! operators throw if csiId or modFlag is null. On success, the callback
                    // dismisses first and then cancels the timer.
                    itemInfoVM.copyCustomItem(customServerInfo.csiId!!,rolItemCode,customServerInfo.modFlag!!)
                    {
                        dismiss()
                        itemInfoVM.cancelTimer()
                    }
                }
            }else{
                binding.tvCustomConfirm.setBackgroundResource(R.drawable.background_c5c5c5_21)
                binding.tvCustomConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvCustomConfirm.setOnClickListener {  }
            }
        }
        binding.layoutExplain.visibility = View.VISIBLE
    }

    private fun setClicks() {
        binding.laoutSecret.setOnClickListener {
            itemMyVM.setSecretState()
        }
    }

    private fun handleOutRoleCardMode() {
        // In mode 2, the confirm and count controls are hidden and the popup icon opens a delete
        // menu.
        if (itemMyVM.mode == 2) {
            binding.btnConfirm.visibility = View.GONE
            binding.ivShowPopup.setOnClickListener {
                showOutRoleCardPopup(it)
            }
            binding.layoutSelectCount.visibility = View.GONE
        }
    }

    /**
     * The menu has a single delete entry, which asks for confirmation through toDeleteItemDialog
     * before deleteBagItem runs.
     */
    private fun showOutRoleCardPopup(anchorView: View) {
        val items = mutableListOf(
            FunctionPopup.FunctionPopupItem("删除") {
                toDeleteItemDialog {
                    itemInfoVM.deleteBagItem()
                }
            }
        )
        val functionPopup = FunctionPopup(context)
        functionPopup.setFunctionList(items)
        // The offsets of 52 and -5 dp are converted to pixels for the current screen density.
        functionPopup.show(
            anchorView,
            AutoSizeUtils.dp2px(
                BaseApplication.appContext,
                52f
            ), -AutoSizeUtils.dp2px(
                BaseApplication.appContext,
                5f
            )
        )
    }
}
