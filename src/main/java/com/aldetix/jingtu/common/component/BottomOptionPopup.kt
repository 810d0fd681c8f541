package com.aldetix.jingtu.common.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.PopupBottomOptionsBinding

class BottomOptionPopup : BaseDialogFragment(2) {
    override val layoutId: Int = R.layout.popup_bottom_options

    companion object {
        fun getInstance(options: List<BottomOption>) = BottomOptionPopup().apply {
            // Kept in the adapter, not the arguments: the options' functions capture their page,
            // which cannot be saved with the state.
            setOptions(options)
        }
    }

    private lateinit var binding: PopupBottomOptionsBinding

    private val optionAdapter = BottomOptionAdapter(mutableListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupBottomOptionsBinding.bind(view)
        initRv()
    }

    private fun initRv() {
        binding.rvOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomOptionPopup.optionAdapter
        }
        // The option's function runs before the popup closes.
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            optionAdapter.getItem(position).function.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Replaces the whole list, before or after the view exists.
     */
    fun setOptions(options : List<BottomOption>){
        optionAdapter.setList(options)
    }


}
