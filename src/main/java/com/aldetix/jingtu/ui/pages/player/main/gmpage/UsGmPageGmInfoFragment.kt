/*
 * A dialog fragment that shows the GM info layout and dismisses itself when layoutHole is tapped.
 * getInstance stores a descColor argument, and initView reads it back with the same default.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UsGmPageGmInfoFragment : BaseDialogFragment() {
    companion object {
        fun getInstance(): UsGmPageGmInfoFragment {
            return UsGmPageGmInfoFragment().apply {
                setArguments("descColor" to "#333333")
            }
        }
    }

    override val dialogType: Int = 0

    private var descColor: String = "#333333"

    override val layoutId: Int = R.layout.fragment_gm_info
    /**
     * The binding is created lazily from requireView, so it is only valid once the view exists, as
     * it does by the time initView runs.
     */
    private val binding: FragmentGmInfoBinding by FragmentBindingDelegate {
        FragmentGmInfoBinding.bind(requireView())
    }
    /**
     * The view model is scoped to this fragment, so it is created again for each dialog instance.
     */
    private val vm: UsGmPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }


    private fun initView() {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from getInstance.
        descColor = requireArguments().getString("descColor") ?: "#333333"
    }

    private fun setClicks() {
        binding.layoutHole.setOnClickListener {
            dismiss()
        }
    }
}
