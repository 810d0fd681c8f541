/*
 * Shows a fixed-width dialog that reports a role's defeat, built from an IMRoleDefeatMessage
 * passed in through the fragment arguments. getInstance stores the message under "msg". When the
 * view is created, initData reads it back, and initView fills in the top description and the old
 * and new level and price rows; prices get the locally stored money unit appended. The confirm
 * button dismisses the dialog, and onDestroy asks the activity-scoped RoleCardViewModel to refresh
 * the role card whenever the fragment is destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.DialogUsDefeatResultBinding
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UsDefeatResultFragment : BaseDialogFragment() {

    companion object {
        /**
         * Use this factory instead of the constructor, because initData reads the message back
         * with getSerializable under the same "msg" key and casts it.
         */
        fun getInstance(msg: IMRoleDefeatMessage): UsDefeatResultFragment {
            return UsDefeatResultFragment().apply {
                setArguments(
                    "msg" to msg
                )
            }
        }
    }

    private var msg: IMRoleDefeatMessage? = null

    override val layoutId: Int = R.layout.dialog_us_defeat_result

    /**
     * Converts 281 dp to pixels using the application context, so the conversion does not need the
     * fragment to be attached.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(
        BaseApplication.appContext, 281
    )

    // Binds the layout reflectively through the generated static bind(View)
    private val binding: DialogUsDefeatResultBinding by FragmentBindingDelegate {
        DialogUsDefeatResultBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogUsDefeatResultBinding
    }

    override val dialogType: Int = 1

    /**
     * initData must run first so that msg is set before initView reads it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        // Throws if "msg" is missing or holds another type, so the fragment has to be created
        // through getInstance.
        msg = requireArguments().getSerializable("msg") as IMRoleDefeatMessage
    }

    /**
     * Scoped to the host activity, so the refresh in onDestroy goes to the model that the
     * activity's other fragments share.
     */
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    private fun initView() {
        val tvBinding = binding.includeRoleDefeatedDesc

        val usDefeatData = this.msg
        usDefeatData?.let { msg ->
            binding.tvTopDesc.text =
                "经历艰险战斗后，【${msg.rolName}】仍遗憾退场"
            // Old values fill the "now" views and new values fill the "next" views; for example,
            // oldRolLevel 5 and rolLevel 6 show "LV.5" and "LV.6".
            tvBinding.tvLevelNow.text = "LV.${msg.oldRolLevel}"
            tvBinding.tvLevelNext.text = "LV.${msg.rolLevel}"
            tvBinding.tvMoneyNow.text = "${msg.oldRolPrice}${GameInfoLocalStorage.moneyUnit}"
            tvBinding.tvMoneyNext.text = "${msg.rolPrice}${GameInfoLocalStorage.moneyUnit}"
        }
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }


    /**
     * The refresh runs here rather than in the confirm handler, so it also happens when the dialog
     * closes some other way.
     */
    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshRoleCard()
    }

}
