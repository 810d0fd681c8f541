package com.aldetix.jingtu.common.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.databinding.PopupBottomOptionsBinding

class BottomOptionPopup : BaseDialogFragment(2) {
    override val layoutId: Int = R.layout.popup_bottom_options

    companion object {
        fun getInstance(options: List<BottomOption>) = BottomOptionPopup().apply {
            // Stored under "options" and read back in initRv each time the view is created.
            setArguments("options" to options)
        }
    }

    private lateinit var binding: PopupBottomOptionsBinding

    private val optionAdapter = BottomOptionAdapter(mutableListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupBottomOptionsBinding.bind(view)
        initRv()
    }

    private fun initRv() {
        // Replaces any list given through setOptions before the view existed.
        val list = requireArguments().getSerializable("options") as MutableList<BottomOption>
        optionAdapter.setList(list)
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
     * This holds only after initRv. Earlier calls are overwritten by the argument list.
     */
    fun setOptions(options : List<BottomOption>){
        optionAdapter.setList(options)
    }


}
