/*
 * A dialog lists official buffs so the user can pick one and add it to the role. A fragment-scoped
 * OfficialBuffViewModel publishes the list through officialBuffs, and the fragment copies it into
 * OfficialBuffAdapter. On confirm, the fragment reads the adapter's single selection and passes
 * its name and description to vm.addBuff. The activity-scoped RoleCardViewModel, shared with the
 * role card screen, is told to refresh its top section when this dialog is destroyed.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official

import android.os.Bundle
import android.view.View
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
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class OfficialBuffFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_official_trait

    private val binding: FragmentOfficialTraitBinding by FragmentBindingDelegate({
        FragmentOfficialTraitBinding.bind(requireView())
    })
    private val vm by viewModels<OfficialBuffViewModel>()
    private val roleCardVM by activityViewModels<RoleCardViewModel>()
    /**
     * Assigned in initTraitRecyclerView, which must run before anything reads the adapter,
     * including the officialBuffs observer.
     */
    lateinit var officialBuffAdapter: OfficialBuffAdapter
    override val dialogType: Int = 0
    override var onBackPressed: (() -> Unit)? = { dismiss() }
    /**
     * Order matters: the adapter and its observer exist before initData asks the view model to
     * load, and the confirm listener is attached after the adapter is created.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initTraitRecyclerView()
        setClicks()
        initData()
    }

    /**
     * Runs on every exit, whether confirm or back, so the role card top refreshes even when no
     * buff was added.
     */
    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshRoleCardTop()
    }

    private fun initViews() {
        binding.layoutTitle.updateTitle("选择官方异常状态")
    }


    private fun initData() {
        vm.initData()
    }

    private fun initTraitRecyclerView() {
        officialBuffAdapter = OfficialBuffAdapter(mutableListOf())
        binding.rvTrait.layoutManager = LinearLayoutManager(binding.rvTrait.context)
        binding.rvTrait.adapter = officialBuffAdapter
        // Tied to viewLifecycleOwner so updates stop with the view; each emission replaces the
        // adapter's whole list.
        vm.officialBuffs.observe(viewLifecycleOwner) {
            officialBuffAdapter.setList(it)
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            lifecycleScope.launch {
                val buff  = officialBuffAdapter.selectedItem
                // With nothing selected, confirm closes the dialog without calling addBuff.
                if(buff == null){
                    dismiss()
                    return@launch
                }
                // addBuff suspends inside lifecycleScope. When it returns false the dialog stays
                // open, so the user can try again or back out.
                val success = vm.addBuff(buff.bufName ,buff.bufDesc )
                if(success) {
                    dismiss()
                }
            }
        }

    }
}
