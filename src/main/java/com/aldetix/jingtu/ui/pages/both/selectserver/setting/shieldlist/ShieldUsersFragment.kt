/*
 * Shows the list of shielded users and lets the user cancel a shield after confirming it. initView
 * binds the adapter, registers observers on the view model's shieldUsers and removeAt, wires the
 * clicks, and only then asks the view model to search, so the first result is not missed. A cancel
 * click opens a confirmation dialog whose listener sends the user's blackUsrId and the row's
 * current position to cancelShieldUser. Rows are removed from the adapter in the removeAt
 * observer, not in the click handler.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentShieldUsersBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.example.common_base.base.BaseSimpleDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseSimpleDialogFragment::class)
class ShieldUsersFragment : Hilt_ShieldUsersFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_shield_users

    /**
     * Built lazily from requireView(), so the binding may only be used once the view exists, as it
     * is in initView.
     */
    private val binding: FragmentShieldUsersBinding by FragmentBindingDelegate {
        FragmentShieldUsersBinding.bind(requireView())
    }
    private val vm by viewModels<ShieldUsersViewModel>()
    /**
     * Starts empty; rows arrive through setList in the shieldUsers observer.
     */
    private val shieldUserAdapter by lazy { ShieldUserAdapter(mutableListOf()) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initNoteRecyclerView()
        setClicks()
        initData()
    }

    private fun initData() {
        vm.searchShieldUsers()
    }

    private fun initNoteRecyclerView() {
        binding.rvShieldList.adapter = shieldUserAdapter

        // 更新界面
        vm.shieldUsers.observe(viewLifecycleOwner) {
            // Replaces the whole list on each emission, so a position taken before it may no
            // longer point at the same row.
            shieldUserAdapter.setList(it)
        }

        // 移除列表中的项
        vm.removeAt.runOnce(viewLifecycleOwner) {
            // Drops a single row by the emitted index instead of reloading the full list.
            shieldUserAdapter.removeAt(it)
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        shieldUserAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // 取消屏蔽用户
                    R.id.btn_cancel_shield -> {
                        val item = shieldUserAdapter.getItem(position)
                        val confirmFragment = SimpleXConfirmFragment.getInstance().apply {
                            content = "是否确认取消屏蔽？"
                            setConfirmListener {
                                // The item is captured at click time and its current position is
                                // looked up when the user confirms.
                                val shieldId = item.blackUsrId
                                // The identity match (===) finds this exact object, so an equal
                                // but different row cannot match. If the row was dropped while the
                                // dialog was open, the index is -1 and no cancel request is sent.
                                val currentPosition = shieldUserAdapter.data.indexOfFirst { it === item }
                                if (currentPosition >= 0) {
                                    vm.cancelShieldUser(shieldId, currentPosition)
                                }
                                // The dialog closes whether or not a request was sent.
                                dismiss()
                            }
                        }
                        confirmFragment.show(childFragmentManager)
                    }
                }
            }
        })
    }

    private fun show() {

    }
}
