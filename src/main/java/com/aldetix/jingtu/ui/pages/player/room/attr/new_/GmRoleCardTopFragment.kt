/*
 * Fills the top part of a role card with the role's name, sex icon, job, HP/MP/PT current and
 * maximum values, and a horizontal list of buffs. All of these values come from a
 * RoleCardViewModel that the fragment observes. initView sets things up in a fixed order: binding,
 * then the buff adapter, then the LiveData observers, then the item click listener. That order
 * matters because the later steps read the lateinit binding and adapter. Tapping a buff opens a
 * BuffPopup for that buff through the child fragment manager.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentGmRoleCardTopBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import timber.log.Timber

class GmRoleCardTopFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_gm_role_card_top

    private lateinit var binding: FragmentGmRoleCardTopBinding
    lateinit var buffAdapter: BuffAdapter

    /**
     * The ViewModel is scoped to the host activity, so other fragments of the same activity share
     * this instance and its LiveData. If the fragment is not attached when this is first read,
     * activity is null and the cast throws.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(
            RoleCardViewModel::class.java
        )
    }

    /**
     * Changing this order would touch binding or buffAdapter before they are assigned, which
     * throws UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentGmRoleCardTopBinding.bind(view)
        initDebuffRecyclerView()
        initViews()
        setClicks()
    }

    class BuffAdapter(list: MutableList<RoleInfo.Buff>) :
        BaseQuickAdapter<RoleInfo.Buff, BaseViewHolder>(R.layout.item_buff, list) {

        override fun convert(holder: BaseViewHolder, item: RoleInfo.Buff) {
            Timber.d("BUFF!!! : ${item.bufName}")
            holder.setText(R.id.tv_buff_name, item.bufName)
        }
    }

    fun initDebuffRecyclerView() {
        // The adapter starts empty, and the buffList observer replaces its contents whenever new
        // data arrives.
        buffAdapter = BuffAdapter(mutableListOf())
        binding.rvDebuff.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = buffAdapter
        }
    }

    fun initViews() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // When they are registered again, LiveData sends them its latest value right away.
        roleInfoVM.rolName.observe(viewLifecycleOwner, Observer {
            binding.tvRoleName.text = it
        })
        roleInfoVM.rolSexImage.observe(viewLifecycleOwner, Observer {
            binding.ivRoleSex.setImageResource(it)
        })
        roleInfoVM.job.observe(viewLifecycleOwner, Observer {
            binding.tvRoleJob.text = it
        })

        // Numeric values are turned into text with toString, so an hpMax of 120 shows as "120".
        roleInfoVM.hpMax.observe(viewLifecycleOwner, Observer {
            binding.tvHpMax.text = it.toString()
        })
        roleInfoVM.mpMax.observe(viewLifecycleOwner, Observer {
            binding.tvMpMax.text = it.toString()
        })

        roleInfoVM.hp.observe(viewLifecycleOwner, Observer {
            binding.tvHpBase.text = it.toString()
        })
        roleInfoVM.mp.observe(viewLifecycleOwner, Observer {
            binding.tvMpBase.text = it.toString()
        })

        roleInfoVM.pt.observe(viewLifecycleOwner, Observer {
            binding.tvPtBase.text = it.toString()
        })
        roleInfoVM.ptMax.observe(viewLifecycleOwner, Observer {
            binding.tvPtMax.text = it.toString()
        })

        // setList replaces the whole adapter list instead of merging it with the old one.
        roleInfoVM.buffList.observe(viewLifecycleOwner, Observer {
            buffAdapter.setList(it)
        })
    }

    private fun setClicks() {
        // The position is looked up in the adapter's current list, so the popup always shows the
        // buff as it is now displayed.
        buffAdapter.setOnItemClickListener { adapter, view, position ->
            val buff = buffAdapter.getItem(position)
            val popup = BuffPopup.getInstance(buff)
            popup.show(this.childFragmentManager)
        }
    }


}
