/*
 * Shows a dialog listing the roles from an IMExpReportMessage passed in as a serializable
 * argument, with buttons for the experience table and for levelling up. initView reads the
 * argument before filling the list, then wires the click handlers. The adapter is owned by the
 * fragment and is detached from the RecyclerView when the view binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.both.game.expreport

import com.example.common_base.base.BaseDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsExpReportBinding
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.ExpTableFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class ExpReportFragment : BaseDialog() {
    override val dialogType: Int = 0

    override val layoutId: Int = R.layout.fragment_us_exp_report

    private lateinit var expMsg: IMExpReportMessage

    // binds the fragment's view reflectively through the generated static bind(View)
    private val binding: FragmentUsExpReportBinding by FragmentBindingDelegate {
        FragmentUsExpReportBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUsExpReportBinding
    }
    /**
     * Created once per fragment instance, so it can outlive the view it is attached to.
     */
    private val expReportAdapter = ExpReportAdapter(mutableListOf())

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clearing the adapter drops the RecyclerView's link to the fragment-held adapter, so the
        // destroyed view is not kept reachable through it.
        binding.rvExp.adapter = null
    }

    private fun initData() {
        // The argument must be set, as getInstance does. If it is missing, expMsg stays
        // uninitialized and the first read in initView throws
        // UninitializedPropertyAccessException.
        requireArguments().getSerializable("expMsg")?.let {
            expMsg = it as IMExpReportMessage
        }
    }

    fun initView() {
        expReportAdapter.setList(expMsg.roleList)

        binding.rvExp.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds 10dp of spacing between rows, converted to pixels with the application context.
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        10
                    )
                )
            )
            adapter = expReportAdapter
        }
        // The level-up button is hidden in GM mode.
        binding.btnToUpdateLevel.isVisible = !SpUtil.isGmMode
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.ivExpTable.setOnClickListener {
            // The table dialog is a child of this dialog, so it belongs to this dialog's fragment
            // manager.
            ExpTableFragment().show(childFragmentManager)
        }
        binding.btnToUpdateLevel.setOnClickListener {
            // This dialog closes first. The popup is shown through parentFragmentManager because
            // this dialog's own child manager goes away with it.
            back()
            UpdateLevelPopup.getInstance().show(parentFragmentManager)
        }
    }

    companion object {
        /**
         * Stores the message under the "expMsg" key that initData reads back.
         */
        fun getInstance(expMsg: IMExpReportMessage): ExpReportFragment =
            ExpReportFragment().apply { setArguments("expMsg" to expMsg) }
    }
}
