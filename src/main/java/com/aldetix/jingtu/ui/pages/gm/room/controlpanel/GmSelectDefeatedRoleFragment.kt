/*
 * Shows a list of roles from the view model and, when one is tapped, asks the view model for a
 * defeat preview of that role. A role whose old level is below 4 gets a toast; any other role
 * opens a confirmation dialog built from the role and its preview. The list refreshes by observing
 * the view model's roles, and the adapter is detached when the view binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmSelectDefeatedRoleBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmSelectDefeatedRoleFragment : BaseDialogFragment() {

    private val binding by viewBinding<FragmentGmSelectDefeatedRoleBinding>()

    private val vm by viewModels<GmSelectDefeatedRoleViewModel>()

    private val rolesAdapter = GmSelectDefeatedRoleAdapter()

    override val dialogType: Int = 0

    override val layoutId: Int = R.layout.fragment_gm_select_defeated_role
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
        setClicks()
    }

    private fun initRv() {
        binding.rvRole.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rolesAdapter
        }
        // Observing with the view's lifecycle stops updates once the view is gone, so setList
        // never runs against a destroyed RecyclerView.
        vm.roles.observe(viewLifecycleOwner) {
            rolesAdapter.setList(it)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter is a fragment field that outlives the view, so clearing it drops the
        // RecyclerView's link to it.
        binding.rvRole.adapter = null
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
        rolesAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val role = rolesAdapter.getItem(position)
                vm.defeatRolePreview(role) {
                    // Roles below level 4 cannot be defeated
                    if (it.oldRolLevel < 4) {
                        showToast("4级以下角色无法溃败")
                    } else {
                        // The confirmation dialog is shown through this dialog's child fragment
                        // manager, so it is nested under this fragment.
                        GmDefeatedRoleConfirmFragment.getInstance(role, it).show(childFragmentManager)
                    }
                }
            }
        })
    }
}
