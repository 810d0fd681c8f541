/*
 * Shows a list of official game details passed in through the arguments, lets the user pick one,
 * and starts that game through its own view model. Setup runs in a fixed order: the list and the
 * warning and cancel views are prepared, the listeners are wired, and then the adapter is filled
 * and the first item preselected. The room-state and chat view models are activity-scoped and
 * shared with the host screen.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.OfficialStartGameDetailResp
import com.aldetix.jingtu.databinding.DialogOfficialStartGameBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class OfficialStartGameDialog:BaseDialogFragment() {

    companion object{
        /**
         * The list is stored under "details", the same key initData reads back with
         * getSerializable.
         */
        fun getInstance(resp:List<OfficialStartGameDetailResp>):OfficialStartGameDialog{
            val dialog = OfficialStartGameDialog()
            dialog.setArguments(Pair("details",resp))
            return dialog
        }
    }

    private val vm:OfficialStartGameViewModel by viewModels()

    private val binding:DialogOfficialStartGameBinding by viewBinding()

    /**
     * The view model is shared with the activity, so updateRoomState changes reach the host screen
     * after this dialog is dismissed.
     */
    internal val gameVM:OldGameViewModel by activityViewModels()

    val chatVM:RoomChatViewModel by activityViewModels()

    override val layoutId: Int = R.layout.dialog_official_start_game

    override val dialogType: Int = 1

    /**
     * The 303 dp width is converted to pixels for the app context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext,303)

    private val gameAdapter:OfficialStartGameAdapter by lazy {
        OfficialStartGameAdapter()
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initData()
    }

    private fun initData(){
        val list = arguments?.getSerializable("details") as MutableList<OfficialStartGameDetailResp>
        gameAdapter.setList(list)
        // Preselecting the first item enables confirm at once; an empty list leaves nothing
        // selected and confirm disabled.
        if(list.size > 0) gameAdapter.setSelected(0)
        updateConfirmBtn()
    }

    private fun initView() {
        binding.apply {
            val rvGame = rvGame

            // Warning and cancel are shown only on the official server when mriId is non-empty and
            // not "0".
            if(SpUtil.isOfficialServer()&& !StringUtils.isEmpty(gameVM.mriId.value) && "0" != gameVM.mriId.value){
                tvWaring.visibility = View.VISIBLE
                tvCancle.visibility = View.VISIBLE
            }else{
                tvWaring.visibility = View.GONE
                tvCancle.visibility = View.GONE
            }

            rvGame.layoutManager = LinearLayoutManager(rvGame.context)
            rvGame.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext,10)
                )
            )
            rvGame.adapter = gameAdapter
        }
    }

    private fun setClicks() {
        // Each item click re-runs updateConfirmBtn, so the button follows the adapter's current
        // selection.
        gameAdapter.setSingleItemClickListener{ _, _, _ ->
            updateConfirmBtn()
        }

        binding.apply {

            tvCancle.setOnClickListener{
                gameVM.updateRoomState(1)
                this@OfficialStartGameDialog.dismiss()
            }


            tvConfirm.setOnClickListener{
                // The non-null assertion depends on updateConfirmBtn, which enables this button
                // only while an item is selected.
                vm.startGame(gameAdapter.getSelectedItem()!!){
                    gameVM.updateRoomState(1,it.showOnlineNotice)
                    chatVM.addNoticeGmItem()
                    this@OfficialStartGameDialog.dismiss()
                }
            }
        }
    }

    /**
     * No selection gives a grey, disabled button; any selection gives a dark, enabled one.
     */
    private fun updateConfirmBtn(){
        if(gameAdapter.getSelectedItem() == null){
            binding.tvConfirm.setBackgroundResource(R.drawable.background_999999_r21)
            binding.tvConfirm.isEnabled = false
        }else{
            binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_r21)
            binding.tvConfirm.isEnabled = true
        }
    }


}
