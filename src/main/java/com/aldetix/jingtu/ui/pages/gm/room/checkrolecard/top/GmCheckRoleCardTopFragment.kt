/*
 * Shows the top part of a role card in the GM room: name, sex icon, job, current and max HP, MP
 * and potential, and a horizontal buff list. Data comes from this fragment's
 * GmCheckRoleCardTopViewModel as LiveData and is written straight into the bound views. A reload
 * through getRoleBasicInfo runs on every resume and whenever the activity-scoped RoleCardViewModel
 * signals toRefreshRoleCardTop. The edit icons open update dialogs, and tapping a buff opens
 * BuffDialog for that item.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentGmRoleCardTopBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateHpDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateMpDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdatePotentialDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

/**
 * Hilt generates Hilt_GmCheckRoleCardTopFragment as a subclass of BaseFragment, so this class
 * inherits BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class GmCheckRoleCardTopFragment : Hilt_GmCheckRoleCardTopFragment() {
    override val layoutId = R.layout.fragment_gm_role_card_top
    /**
     * The binding is built from requireView(), so reading it before the fragment has a view throws
     * IllegalStateException.
     */
    private val binding by FragmentBindingDelegate<FragmentGmRoleCardTopBinding> {
        FragmentGmRoleCardTopBinding.bind(requireView())
    }
    private val vm: GmCheckRoleCardTopViewModel by viewModels()
    /**
     * Scoped to the activity, so its refresh signal is shared with other fragments of the same
     * activity.
     */
    private val roleCardVM: RoleCardViewModel by activityViewModels()
    /**
     * Assigned in initDebuffRecyclerView; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buffAdapter: BuffAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run first, because initViews and setClicks both use buffAdapter.
        initDebuffRecyclerView()
        initViews()
        setClicks()

        // The observer is tied to the view lifecycle. LiveData delivers any value it already holds
        // once that lifecycle is started, so a reload can also run on view creation.
        roleCardVM.toRefreshRoleCardTop.observe(viewLifecycleOwner) {
            initData()
        }
    }

    private fun initData() {
        vm.getRoleBasicInfo()
    }

    /**
     * Reloads on every resume, in addition to the refresh signal.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter when the view is destroyed. The next view creation assigns a fresh
        // BuffAdapter.
        binding.rvDebuff.adapter = null
    }

    /**
     * The adapter starts with an empty list and is filled later by the buffList observer. The
     * spacing of 4 dp is converted to pixels and passed as the decoration's first argument.
     */
    private fun initDebuffRecyclerView(): Unit = binding.run {
        buffAdapter = BuffAdapter(ArrayList())

        rvDebuff.layoutManager =
            LinearLayoutManager(rvDebuff.context, LinearLayoutManager.HORIZONTAL, false)

        rvDebuff.addItemDecoration(
            LinearLayoutDecoration(
                AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    4
                ),
                0
            )
        )

        rvDebuff.adapter = buffAdapter
    }

    /**
     * Each LiveData feeds exactly one view. Numeric values are shown through toString, and the
     * buff list replaces the adapter's data wholesale.
     */
    fun initViews() = binding.run {
        vm.name.observe(viewLifecycleOwner) {
            tvRoleName.text = it
        }
        vm.sex.observe(viewLifecycleOwner) {
            // Maps the sex value to a drawable resource through RoleInfoModel.
            ivRoleSex.setImageResource(RoleInfoModel.getSexIconRes(it))
        }
        vm.job.observe(viewLifecycleOwner) {
            tvRoleJob.text = it
        }
        vm.hpMax.observe(viewLifecycleOwner) {
            tvHpMax.text = it.toString()
        }
        vm.mpMax.observe(viewLifecycleOwner) {
            tvMpMax.text = it.toString()
        }
        vm.hp.observe(viewLifecycleOwner) {
            tvHpBase.text = it.toString()
        }
        vm.mp.observe(viewLifecycleOwner) {
            tvMpBase.text = it.toString()
        }
        vm.pt.observe(viewLifecycleOwner) {
            tvPtBase.text = it.toString()
        }
        vm.ptMax.observe(viewLifecycleOwner) {
            tvPtMax.text = it.toString()
        }
        vm.buffList.observe(viewLifecycleOwner) {
            buffAdapter.setList(it)
        }
    }

    /**
     * All dialogs are shown on childFragmentManager, so they belong to this fragment.
     */
    private fun setClicks() = binding.run {
        ivEditHp.setOnClickListener {
            val dialog = UpdateHpDialog()
            dialog.show(childFragmentManager)
        }
        ivEditMp.setOnClickListener {
            val dialog = UpdateMpDialog()
            dialog.show(childFragmentManager)
        }
        ivEditPt.setOnClickListener {
            val dialog = UpdatePotentialDialog()
            dialog.show(childFragmentManager)
        }
        buffAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Guarded against fast double clicks by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked position indexes the adapter's current list, which was last set by
                // the buffList observer.
                val data = buffAdapter.getItem(position)
                val dialog = BuffDialog.getInstance(data)
                dialog.show(childFragmentManager)
            }
        })
    }
}
