/*
 * Shows a dialog where the user picks one trait from a list and learns it as either a guide trait
 * or an official trait. getInstance stores that choice in the arguments. initView sets up the
 * list, wires the title-bar buttons, then reads the flag and asks the view model to load traits.
 * Loaded traits flow from vm.traits into the adapter. Confirm reads the adapter's selection and
 * calls a suspending learn method. When the dialog is destroyed, the activity-scoped role card
 * view model is told to refresh its background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentOfficialTraitBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfficialTraitFragment:BaseDialogFragment() {
    override val layoutId = R.layout.fragment_official_trait
    override val dialogType: Int = 0
    /**
     * Read from the arguments in initData. It decides which learn call the confirm button makes.
     */
    private var isGuide = false
    // Binds the view lazily through the generated static bind(View) method
    private val binding: FragmentOfficialTraitBinding by FragmentBindingDelegate {
        FragmentOfficialTraitBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentOfficialTraitBinding
    }
    private val vm by viewModels<OfficialTraitViewModel>()
    /**
     * Shared with the activity, so the refresh requested in onDestroy reaches the role card screen
     * behind this dialog.
     */
    private val roleCardVM by activityViewModels<RoleCardViewModel>()
    private val officialTraitAdapter = OfficialTraitAdapter()

    override var onBackPressed: (() -> Unit)? = {dismissAllowingStateLoss()}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTraitRecyclerView()
        setClicks()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether a trait was learned or the dialog was simply closed.
        roleCardVM.toRefreshBackground()
    }

    private fun initData(){
        // requireArguments throws if the fragment was built without an arguments bundle. A bundle
        // without the key yields false.
        isGuide = requireArguments().getBoolean("isGuide")
        vm.initData()
    }

    private fun initTraitRecyclerView(){
        val rvTrait = binding.rvTrait
        rvTrait.layoutManager = LinearLayoutManager(rvTrait.context)
        rvTrait.adapter = officialTraitAdapter
        // Observing with viewLifecycleOwner stops adapter updates once the dialog's view is gone.
        vm.traits.observe(viewLifecycleOwner){
            officialTraitAdapter.setList(it)
        }
    }

    private fun setClicks(){
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            lifecycleScope.launch {
                val selectedItem = officialTraitAdapter.selectedItem
                // No selection counts as a cancel: the dialog closes without learning anything.
                if (selectedItem == null) {
                    dismiss()
                    return@launch
                }
                val success = if (isGuide) {
                    vm.learnGuideTrait(selectedItem.name, selectedItem.desc)
                } else {
                    vm.learnOfficialTrait(selectedItem.name, selectedItem.desc)
                }
                // On failure the dialog stays open, so the user can pick again or go back.
                if (success) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        fun getInstance(isGuide: Boolean): OfficialTraitFragment {
            val fragment = OfficialTraitFragment()
            // Kept in arguments so the flag survives fragment recreation.
            fragment.arguments = bundleOf("isGuide" to isGuide)
            return fragment
        }
    }

}
