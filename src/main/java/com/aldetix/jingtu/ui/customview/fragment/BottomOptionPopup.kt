/*
 * Shows a list of BottomOption entries in a dialog fragment. On a tap it runs the chosen entry's
 * action and then dismisses itself. The adapter is created with the fragment rather than with its
 * view, so options set through setOptions stay in the adapter until initView attaches it to the
 * RecyclerView.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupBottomOptionsBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class BottomOptionPopup : Hilt_BottomOptionPopup() {

    /**
     * Bound lazily from the inflated view, so it is only usable while the fragment has a view.
     */
    private val binding by FragmentBindingDelegate {
        PopupBottomOptionsBinding.bind(requireView())
    }

    override val layoutId: Int = R.layout.popup_bottom_options
    override val dialogType = 2

    internal val optionAdapter = BottomOptionAdapter(ArrayList())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
    }

    /**
     * The adapter outlives the fragment's view, so detaching it here lets the RecyclerView and its
     * rows be released.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOption.adapter = null
    }

    private fun initRv() {
        binding.rvOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionAdapter
        }
    }

    fun setOptions(options: List<BottomOption>){
        optionAdapter.setList(options)
        // Each call replaces the previous listener. The action runs before dismiss, so it executes
        // while the dialog is still showing.
        optionAdapter.setOnItemClickListener(object :OnItemClickListener{
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                optionAdapter.getItem(position).function()
                dismiss()
            }
        })

    }

}
