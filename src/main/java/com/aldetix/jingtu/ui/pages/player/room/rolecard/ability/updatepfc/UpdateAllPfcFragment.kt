/*
 * A dialog fragment where a player spends points to raise or lower the levels of pfc entries,
 * grouped under each attribute. The outer AttrAdapter shows one row per AttrModel, and each row
 * builds a nested UpdatePfcAdapter over the pfcs that AttrModel matches from one shared mutable
 * list. Increase and reduce clicks change a pfc's level in place, update a used-point counter held
 * by the adapter, and report the change through vm.plusAttr or vm.minusAttr. Confirm sends the
 * edited list to vm.updatePfcList. Every destroy asks the activity-scoped RoleCardViewModel to
 * refresh.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.FragmentUpdateAllPfcBinding
import com.aldetix.jingtu.ui.pages.player.guide.custom.GuideCreateRoleCustomPfcAgainFragment
import com.aldetix.jingtu.ui.pages.player.guide.rec.GuideCreateRoleRecPfcFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAttrOfficialNoticeDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UpdateAllPfcFragment() : BaseDialogFragment() {
    override val layoutId = R.layout.fragment_update_all_pfc
    override val dialogType: Int = 0
    /**
     * The binding is built from requireView(), so it can only be read while the fragment's view
     * exists.
     */
    private val binding: FragmentUpdateAllPfcBinding by FragmentBindingDelegate {
        FragmentUpdateAllPfcBinding.bind(requireView())
    }
    private val vm: UpdateAllPfcViewModel by viewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()
    /**
     * The title bar's back button also calls this handler, so both routes just dismiss and save
     * nothing.
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }
    /**
     * Assigned in initPfcRv; getUpdatedPfcs or the confirm listener would throw
     * UninitializedPropertyAccessException before initView has run.
     */
    lateinit var attrAdapter: AttrAdapter

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the inner adapter, which holds a reference to this fragment, so the destroyed
        // RecyclerView no longer holds it.
        binding.rvUpdatePfc.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whether the user confirmed or backed out.
        roleCardVM.toRefreshAbility()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter takes its values from the view model in initPfcRv, and vm.initData() only
        // runs after that.
        initViews()
        initPfcRv()
        setClicks()
        initData()
    }

    private fun initData() {
        vm.initData()
    }

    private fun initViews() {
        with(binding) {
            vm.pfcPointMax.observe(viewLifecycleOwner) {
                tvPfcMax.text = it.toString()
            }
            vm.pfcPointUsed.observe(viewLifecycleOwner) {
                tvPfcUsed.text = it.toString()
            }

            // Inside either guide fragment the title bar is hidden, so its back and confirm
            // buttons can't be used; getUpdatedPfcs still exposes the edited list.
            when (parentFragment) {
                is GuideCreateRoleRecPfcFragment,
                is GuideCreateRoleCustomPfcAgainFragment -> {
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

    private fun initPfcRv() {
        // The pfc list is copied with toMutableList(), and the two point counts are passed as
        // plain Ints. From then on the adapter keeps its own used count and writes it straight
        // into tvPfcUsed, alongside the LiveData observer.
        attrAdapter = AttrAdapter(
            vm.getAttrs(), vm.getCopyedPfcs().toMutableList(),
            vm.getPfcPointUsed(),
            vm.getPfcPointMax(), vm.getRoleInfo().modFlag
        )
        with(binding.rvUpdatePfc) {
            layoutManager = LinearLayoutManager(context)
            adapter = attrAdapter
        }
    }

    private fun setClicks() {
        with(binding) {
            layoutTitle.setBackListener {
                onBackPressed?.invoke()
            }
            layoutTitle.setConfirmListener {
                // Sends the list whose levels the clicks changed. Dismissal waits for the view
                // model's callback.
                vm.updatePfcList(attrAdapter.allPfcs) {
                    dismiss()
                }
            }
        }
    }

    fun getUpdatedPfcs(): MutableList<PfcModel> {
        return attrAdapter.allPfcs
    }

    /**
     * An inner class so its click handling can reach vm, binding and childFragmentManager.
     */
    inner class AttrAdapter(
        attrlist: List<AttrModel>, val allPfcs: MutableList<PfcModel>, var pfcPointUsed: Int,
        var pfcPointMax: Int, val modFlag: String
    ) :
        BaseQuickAdapter<AttrModel, BaseViewHolder>(
            R.layout.item_attr_upadte_pfc,
            attrlist.toMutableList()
        ) {
        override fun convert(holder: BaseViewHolder, item: AttrModel) {
            holder.setText(R.id.tv_name, item.name + "类")
            val rvPfc = holder.getView<RecyclerView>(R.id.rv_pfc)
            // A new nested adapter is made on every bind of an attribute row, so that row's fold
            // state starts over each time.
            val pfcAdapter = UpdatePfcAdapter(item.getMatchedPfcList(allPfcs), modFlag)
            rvPfc.layoutManager = LinearLayoutManager(
                rvPfc.context,
                LinearLayoutManager.VERTICAL, false
            )
            rvPfc.adapter = pfcAdapter

            // Toggle example: the first tap finds the position missing from isFoldedSet and sends
            // PAYLOAD_IS_FOLDED, which shows the description and adds the position. The second tap
            // finds it and sends PAYLOAD_NOT_FOLDED, which hides and removes it.
            pfcAdapter.setOnItemChildClickListener { _, view, pfcPosition ->
                when (view.id) {
                    R.id.layout_attr_show_desc -> {
                        if (pfcAdapter.isFolded(pfcPosition)) {
                            pfcAdapter.notifyItemChanged(pfcPosition, UpdatePfcAdapter.PAYLOAD_NOT_FOLDED)
                        } else {
                            pfcAdapter.notifyItemChanged(pfcPosition, UpdatePfcAdapter.PAYLOAD_IS_FOLDED)
                        }
                    }
                    R.id.btn_attr_reduce -> {
                        val pfc = pfcAdapter.getItem(pfcPosition)
                        // A level can't go below 0.
                        if (pfc.level == 0) return@setOnItemChildClickListener
                        // The notice dialog can only block a reduction on the official server, for
                        // a role level above 4 whose modFlag isn't "DULI". Even then it blocks
                        // only when vm.ifPfcless(pfc) says so.
                        if (SpUtil.isOfficialServer && vm.getRoleInfo().rolLevel > 4 && vm.getRoleInfo().modFlag != "DULI") {
                            if (vm.ifPfcless(pfc)) {
                                UpdateAttrOfficialNoticeDialog().show(childFragmentManager)
                                return@setOnItemChildClickListener
                            }
                        }
                        // The view model is told before the level changes.
                        vm.minusAttr(pfc)
                        pfc.level--
                        pfcPointUsed--
                        binding.tvPfcUsed.text = pfcPointUsed.toString()
                        pfcAdapter.notifyItemChanged(pfcPosition, UpdatePfcAdapter.PAYLOAD_UPDATE_LEVEL)

                    }
                    R.id.btn_attr_increase -> {
                        val pfc = pfcAdapter.getItem(pfcPosition)
                        //服务器类型为O时等级上限为5
                        if (SpUtil.serverType == "O" && pfc.level >= 5) return@setOnItemChildClickListener
                        // Raising a level needs the level to be under 10 and a free point. With 7
                        // of 8 points used, one click brings it to 8/8, and later clicks do
                        // nothing.
                        if (pfc.level < 10) {
                            if (pfcPointUsed < pfcPointMax) {
                                vm.plusAttr(pfc)
                                pfc.level++
                                pfcPointUsed++
                                binding.tvPfcUsed.text = pfcPointUsed.toString()
                                pfcAdapter.notifyItemChanged(pfcPosition, UpdatePfcAdapter.PAYLOAD_UPDATE_LEVEL)

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists one attribute's pfcs. Row updates use partial binds with payloads, so the whole row
     * isn't rebound.
     */
    class UpdatePfcAdapter(resp: List<PfcModel>, val modFlag: String) :
        BaseQuickAdapter<PfcModel, UpdatePfcAdapter.UpdatePfcViewHolder>(
            R.layout.item_update_attr,
            resp.toMutableList()
        ) {
        companion object {
            /**
             * Payloads passed to notifyItemChanged that pick which part of a row the partial
             * convert redraws.
             */
            const val PAYLOAD_IS_FOLDED = 0
            const val PAYLOAD_NOT_FOLDED = 1
            const val PAYLOAD_UPDATE_LEVEL = 2
        }

        init {
            // Registering these ids sends their clicks to the outer adapter's item-child listener.
            addChildClickViewIds(
                R.id.layout_attr_show_desc,
                R.id.btn_attr_reduce,
                R.id.btn_attr_increase
            )
        }

        /**
         * Full bind. The level shows as, for example, "3 (" plus getLevelDesc() plus ")".
         */
        override fun convert(holder: UpdatePfcViewHolder, item: PfcModel) {
            holder.ivAttr.setImageDrawable(item.getLearnedIconDrawable(modFlag))
            holder.tvName.text = item.name
            holder.tvDesc.text = item.desc
            holder.tvLevel.text = "${item.level} (${item.getLevelDesc()})"
        }

        override fun convert(
            holder: UpdatePfcViewHolder,
            item: PfcModel,
            payloads: List<Any>
        ) {
            Timber.d("$payloads[0]")
            // Only the first payload is used, and each notifyItemChanged here sends exactly one.
            when (payloads[0]) {
                PAYLOAD_IS_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
                    holder.tvDesc.visibility = View.VISIBLE
                    isFoldedSet.add(holder.adapterPosition)
                }
                PAYLOAD_NOT_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
                    holder.tvDesc.visibility = View.GONE
                    isFoldedSet.remove(holder.adapterPosition)
                }
                PAYLOAD_UPDATE_LEVEL -> {
                    holder.tvLevel.text = "${item.level} (${item.getLevelDesc()})"
                }
            }
        }

        /**
         * Positions rather than items are stored, so the fold state belongs to the row position.
         */
        private var isFoldedSet = HashSet<Int>()
        fun isFolded(position: Int): Boolean {
            return isFoldedSet.contains(position)
        }

        /**
         * Finds the child views once per holder, so binds don't look them up again.
         */
        inner class UpdatePfcViewHolder(view: View) : BaseViewHolder(view) {
            var ivAttr: ImageView = getView(R.id.iv_attr)
            var ivFoldArrow: ImageView = getView(R.id.iv_fold_arrow)
            var tvName: TextView = getView(R.id.tv_attr_name)
            var tvLevel: TextView = getView(R.id.tv_level)
            var tvDesc: TextView = getView(R.id.tv_attr_desc)
        }
    }

    companion object {
        /**
         * Takes no arguments. All state comes from the view models.
         */
        fun getInstance(): UpdateAllPfcFragment {
            return UpdateAllPfcFragment()
        }
    }
}
