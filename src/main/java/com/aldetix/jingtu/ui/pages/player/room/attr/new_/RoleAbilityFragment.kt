/*
 * Shows a role card's ability page: attributes, proficiency rows and skills, each in a
 * RecyclerView fed by LiveData from a RoleCardViewModel kept in the hosting activity's
 * ViewModelStore. initView binds the layout, builds the three lists and their observers, then
 * binds the point counters and click handlers. setClicks must run after the init methods, because
 * it reads the lateinit adapters. Edit controls are hidden and their click handlers are never set
 * unless isPlayerInRoom() is true. Tapping an item opens a detail popup, and tapping an edit
 * control opens an update dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.customview.PlusView
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoleAbilityBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import timber.log.Timber

class RoleAbilityFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_role_ability
    private lateinit var binding: FragmentRoleAbilityBinding
    /**
     * These three adapters are created in the init*RecyclerView methods; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var attrAdapter: AttrAdapter
    lateinit var pfcBlankAdapter: PfcBlankAdapter
    lateinit var mySkillAdapter: MySkillAdapter

    // Shared with the hosting activity so all role card pages see the same data
    val roleInfoVM: RoleCardViewModel by lazy {
        // The first access happens inside initAttrRecyclerView, so the fragment must already be
        // attached to an activity; the factory is only used when the activity's store has no
        // RoleCardViewModel yet.
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(RoleCardViewModel::class.java)
    }

    /**
     * The order matters: the adapters must exist before setClicks attaches item listeners to them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoleAbilityBinding.bind(view)

        initAttrRecyclerView()
        initPfcRecyclerView()
        initSkillRecyclerView()

        initViews()
        setClicks()
    }

    private fun initAttrRecyclerView() {
        // The adapter starts empty and is filled by setList whenever attrList emits.
        val attrList = mutableListOf<RoleInfo.Attr>()
        attrAdapter = AttrAdapter(attrList)
        binding.rvAttr.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = attrAdapter
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // later emissions don't touch a stale binding.
        roleInfoVM.attrList.observe(viewLifecycleOwner) {
            attrAdapter.setList(it)
        }
    }

    private fun initPfcRecyclerView() {
        val pfcList = mutableListOf<List<PfcInfo.PfcOneList>>()
        // The child fragment manager is passed in so that PfcPopup, opened from a nested row, is
        // shown as a child of this fragment.
        pfcBlankAdapter = PfcBlankAdapter(pfcList, childFragmentManager)
        binding.rvPfc.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pfcBlankAdapter
        }

        roleInfoVM.pfcList.observe(viewLifecycleOwner) {
            pfcBlankAdapter.setList(it)
        }
    }

    private fun initSkillRecyclerView() {
        val skillList = mutableListOf<SkillInfo.SkillOneList>()
        mySkillAdapter = MySkillAdapter(skillList)
        binding.rvSkill.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mySkillAdapter
        }

        roleInfoVM.skillList.observe(viewLifecycleOwner) {
            // With no skills, the adapter's empty view offers adding instead, so the add entry is
            // hidden; with skills, it is shown only in the room, otherwise the visibility set in
            // initViews stays.
            if (it.size == 0) {
                binding.layoutAddSkill.setGone()
            } else {
                if (isPlayerInRoom()) {
                    binding.layoutAddSkill.setVisible()
                }
            }
            mySkillAdapter.setList(it)
        }

        // The view is inflated without a parent, because the adapter attaches it as the empty
        // view.
        val emptyView = layoutInflater.inflate(R.layout.item_role_card_empty, null)
        val plusView: PlusView = emptyView.findViewById(R.id.iv_blank)
        emptyView.setOnClickListener {
            if (isPlayerInRoom()) {
                toSkillSelectionPopup()
            }
        }

        // Invisible rather than gone keeps the empty view's layout size while hiding the plus
        // sign; taps do nothing outside the room.
        if (!isPlayerInRoom()) {
            plusView.setInvisible()
        }

        mySkillAdapter.setEmptyView(emptyView)
    }

    fun initViews() {
        // Outside the room every edit control is removed; the observers below still show the
        // values read-only.
        if (!isPlayerInRoom()) {
            binding.ivEditLevel.setGone()
            binding.ivEditAttr.setGone()
            binding.ivEditPfc.setGone()
            binding.layoutAddSkill.setGone()
        }

        roleInfoVM.level.observe(viewLifecycleOwner) {
            binding.tvLevel.text = it.toString()
        }

        roleInfoVM.attrPointMax.observe(viewLifecycleOwner) {
            binding.tvAttrMax.text = it.toString()
        }
        roleInfoVM.attrPointUsed.observe(viewLifecycleOwner) {
            binding.tvAttrUsed.text = it.toString()
        }
        roleInfoVM.attrPointAvailable.observe(viewLifecycleOwner) {
            binding.tvAttrPoint.text = it.toString()
        }

        roleInfoVM.pfcPointMax.observe(viewLifecycleOwner) {
            binding.tvPfcMax.text = it.toString()
        }
        roleInfoVM.pfcPointUsed.observe(viewLifecycleOwner) {
            binding.tvPfcUsed.text = it.toString()
        }
        roleInfoVM.pfcPointAvailable.observe(viewLifecycleOwner) {
            binding.tvPfcPoint.text = it.toString()
        }

        roleInfoVM.skillPointMax.observe(viewLifecycleOwner) {
            binding.tvSkillMax.text = it.toString()
        }
        roleInfoVM.skillPointUsed.observe(viewLifecycleOwner) {
            binding.tvSkillUsed.text = it.toString()
        }
        roleInfoVM.skillPointAvailable.observe(viewLifecycleOwner) {
            binding.tvSkillPoint.text = it.toString()
        }
    }


    private fun setClicks() {
        binding.run {
            // Detail popups for attributes and skills are available to everyone, so these
            // listeners are set before the room check.
            attrAdapter.setOnItemClickListener { _, _, position ->
                val attr = attrAdapter.getItem(position)
                AttrPopup.getInstance(attr).show(childFragmentManager)
            }

            mySkillAdapter.setOnItemClickListener { _, _, position ->
                val skill = mySkillAdapter.getItem(position)
                SkillPopup.getInstance(skill).show(childFragmentManager)
            }

            // Outside the room this return leaves the four edit areas without click listeners.
            if (!isPlayerInRoom()) return

            layoutUpdateLevel.setOnClickListener {
                UpdateLevelPopup.getInstance().show(childFragmentManager)
            }

            layoutUpdateAttr.setOnClickListener {
                // This dialog is shown through the parent fragment manager, while the other
                // dialogs here use the child manager.
                UpdateAllAttrFragment.getInstance().show(parentFragmentManager)
            }

            layoutUpdatePfc.setOnClickListener {
                UpdateAllPfcFragment.getInstance().show(childFragmentManager)
            }

            layoutAddSkill.setOnClickListener {
                val skillPointAvailable = roleInfoVM.skillPointAvailable.value
                // Only a known value of exactly 0 blocks adding; for example, 2 opens the popup, 0
                // shows a toast, and a value not yet loaded (null) also opens the popup.
                if (skillPointAvailable == null || skillPointAvailable != 0) {
                    toSkillSelectionPopup()
                } else {
                    "技能点数不足".showToast()
                }
            }
        }
    }

    /**
     * Offers two choices, official skill or custom skill, each opening its own dialog tagged for
     * the child fragment manager.
     */
    private fun toSkillSelectionPopup() {
        val options = mutableListOf<BottomOption>().apply {
            add(BottomOption("选择官方技能") {
                OfficialSkillFragment.getInstance()
                    .show(childFragmentManager, "official_skill")
            })
            add(BottomOption("自创技能") {
                CustomSkillFragment.getInstance(0)
                    .show(childFragmentManager, "create_skill")
            })
        }
        BottomOptionPopup.getInstance(options).show(childFragmentManager)
    }

    class AttrAdapter(list: MutableList<RoleInfo.Attr>) :
        BaseQuickAdapter<RoleInfo.Attr, BaseViewHolder>(R.layout.item_attr, list) {
        override fun convert(holder: BaseViewHolder, item: RoleInfo.Attr) {
            holder.setImageResource(R.id.iv_attr, item.iconRes)
            // Shows the base value over the maximum, e.g. base 3 and max 10 give "3/10".
            holder.setText(
                R.id.tv_attr_rate,
                "${item.atrValueBase}/${item.atrValueMax}"
            )
            holder.setText(R.id.tv_attr_name, item.atrName)
        }
    }

    class PfcBlankAdapter(
        list: MutableList<List<PfcInfo.PfcOneList>>,
        private val fragmentManager: FragmentManager
    ) :
        BaseQuickAdapter<List<PfcInfo.PfcOneList>, BaseViewHolder>(R.layout.item_pfc_blank, list) {

        override fun convert(holder: BaseViewHolder, item: List<PfcInfo.PfcOneList>) {
            val rvPfcDetail: RecyclerView = holder.getView(R.id.rv_pfc_detail)
            // Sorted in place so the highest levels come first
            val pfcItems = item as MutableList<PfcInfo.PfcOneList>
            // A list with zero or one item is already in order, so it is not sorted.
            if (pfcItems.size > 1)
                pfcItems.sortByDescending { it.pfoLevel }
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous row's items.
            val adapter = PfcAdapter(pfcItems)

            rvPfcDetail.run {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            adapter.setOnItemClickListener { _, _, position ->
                val pfc = adapter.getItem(position)
                // Level 0 marks a locked entry: the tap is logged but opens no popup.
                if (pfc.pfoLevel != 0) {
                    PfcPopup.getInstance(pfc)
                        .show(fragmentManager, "skill_popup")
                }
                Timber.d("logd_skill_popup")
            }
        }
    }

    class PfcAdapter(list: MutableList<PfcInfo.PfcOneList>) :
        BaseQuickAdapter<PfcInfo.PfcOneList, BaseViewHolder>(R.layout.item_pfc, list) {
        override fun convert(holder: BaseViewHolder, item: PfcInfo.PfcOneList) {
            // Both texts are cleared for locked entries, so a recycled holder doesn't show the
            // name or level of an earlier item.
            if (item.pfoLevel == 0) {
                holder.setImageResource(R.id.iv_pfc, R.drawable.icon_pfc_lock)
                holder.setText(R.id.tv_pfc_level, "")
                holder.setText(R.id.tv_pfc_name, "")
            } else {
                holder.setImageResource(R.id.iv_pfc, item.iconRes)
                holder.setText(R.id.tv_pfc_level, item.pfoLevel.toString())
                holder.setText(R.id.tv_pfc_name, item.pfoName)
            }
        }
    }
}
