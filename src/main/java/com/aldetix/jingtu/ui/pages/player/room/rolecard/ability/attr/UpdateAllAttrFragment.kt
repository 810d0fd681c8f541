/*
 * A dialog that lets the player adjust every attribute of a role and then save them all together.
 * The list and the used/max point counters come from observers on UpdateAllAttrViewModel. Row
 * buttons call that view model's plus/minus methods, and only the touched row is redrawn, with a
 * payload. Confirm calls vm.updateAllAttr, which dismisses the dialog through its callback. On
 * destroy, the activity-scoped RoleCardViewModel is asked to refresh the card top and the
 * abilities. In initView, the observers are registered before vm.initData runs.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUpdateAllAttrBinding
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuideCreateRoleCustomAttrAgainFragment
import com.aldetix.jingtu.ui.pages.player.guide.rec.GuideCreateRoleRecAttrFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UpdateAllAttrFragment : BaseDialogFragment() {

    companion object{
        fun getInstance(): UpdateAllAttrFragment = UpdateAllAttrFragment()
    }

    /**
     * The binding is built by calling the generated static bind on requireView(), so it can only
     * be used while the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate {
        FragmentUpdateAllAttrBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUpdateAllAttrBinding
    }
    private val vm : UpdateAllAttrViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so the refresh calls in onDestroy reach the role
     * card screen that opened this dialog.
     */
    private val roleCardVM : RoleCardViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_update_all_attr
    override val dialogType: Int = 0

    val attrAdapter: UpdateAttrAdapter by lazy { UpdateAttrAdapter(arrayListOf()) }

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initAttrRecyclerView()
        setClicks()
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter is created lazily and lives as long as the fragment, so it is detached here
        // to stop the destroyed RecyclerView from keeping a reference to it.
        binding.rvUpdateAttr.adapter = null
    }

    override fun onDestroy() {
        // These calls run whether the dialog was closed by confirm or by back.
        roleCardVM.toRefreshRoleCardTop()
        roleCardVM.toRefreshAbility()
        super.onDestroy()
    }

    private fun initData() {
        vm.initData()
    }

    private fun initViews(){
        binding.apply {
            vm.attrPointUsed.observe(viewLifecycleOwner, {
                tvAttrUsed.text = it.toString()
            })
            vm.attrPointMax.observe(viewLifecycleOwner, {
                tvAttrMax.text = it.toString()
            })
            // When this dialog is embedded in either guide fragment, the title bar and divider are
            // hidden, which also hides the back and confirm buttons that live in that title bar.
            when(parentFragment){
                is GuideCreateRoleRecAttrFragment -> {
                    layoutTitle.visibility = View.GONE
                    ivTopDivider.visibility = View.GONE
                }
                is GuideCreateRoleCustomAttrAgainFragment -> {
                    layoutTitle.visibility = View.GONE
                    ivTopDivider.visibility = View.GONE
                }
                else -> {
                    layoutTitle.visibility = View.VISIBLE
                    ivTopDivider.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initAttrRecyclerView() {
        vm.copyedAttrs.observe(viewLifecycleOwner, Observer {
            attrAdapter.setList(it)
        })
        binding.rvUpdateAttr.apply {
            layoutManager = LinearLayoutManager(binding.rvUpdateAttr.context)
            adapter = attrAdapter
        }
    }

    // 属性项列表的点击事件
    private fun setClicks() {
        attrAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_attr_show_desc -> {
                    // Folding is toggled by sending payload 1 or 0 to the adapter, depending on
                    // the row's current fold state.
                    if (attrAdapter.isFolded(position)) {
                        attrAdapter.notifyItemChanged(position, 1)
                    } else {
                        attrAdapter.notifyItemChanged(position, 0)
                    }
                }
                R.id.btn_attr_reduce -> {
                    // All four conditions must hold for the notice to appear instead of a
                    // reduction. For example, an official server with rolLevel 5, a modFlag other
                    // than "DULI" and ifAttrless true shows the notice.
                    if(SpUtil.isOfficialServer()
                        && vm.getRoleInfo().rolLevel > 4
                        && vm.getRoleInfo().modFlag != "DULI"
                        && vm.ifAttrless(position)){
                        UpdateAttrOfficialNoticeDialog().show(childFragmentManager)
                    }else{
                        if(SpUtil.isOfficialServer()){
                            // A row is redrawn only when the minus call returns true.
                            if (vm.minusAttrByOfficial(position))
                                attrAdapter.notifyItemChanged(position, 2)
                        }else{
                            if (vm.minusAttr(position))
                                attrAdapter.notifyItemChanged(position, 2)
                        }
                    }
                }
                // Increasing uses the same plusAttr call whichever server is in use.
                R.id.btn_attr_increase -> {
                    if (vm.plusAttr(position))
                        attrAdapter.notifyItemChanged(position, 2)
                }
            }
        }
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener{
            // The flag becomes true if any attribute has maxValue 0 or less. For example,
            // maxValues [3, 0, 5] set it, so a toast is shown and no update is sent. The check
            // runs only on the official server.
            var allAttrMoreThanOne = false
            if(SpUtil.isOfficialServer()){
                // The !! throws if copyedAttrs has not been given a value yet.
                vm.copyedAttrs.value!!.forEach {
                    if(it.maxValue <= 0){
                        allAttrMoreThanOne = true
                    }
                }
            }
            if(!allAttrMoreThanOne){
                // The dialog closes only once the update callback fires.
                vm.updateAllAttr{
                    dismiss()
                }
            }else{
                showToast("角色的单项属性范围为1~5点，请重新确认并修改。")
            }
        }


    }
}
