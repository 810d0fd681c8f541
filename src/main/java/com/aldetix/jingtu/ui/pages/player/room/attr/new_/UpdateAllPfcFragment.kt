/*
 * A dialog where the user spreads a shared pool of ability points over the ability items of each
 * attribute category, then submits the result. It reads the maximum, available and used points
 * plus the attribute and ability lists from an activity-scoped RoleCardViewModel. An outer list
 * shows one row per category, and each row holds a nested list of ability items with increase,
 * reduce and show-description buttons. The outer adapter keeps its own used/max counters and a
 * per-row list of edited items. Confirm sends those lists to the view model and closes the dialog
 * only if the update reports success.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.copyAttr
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentUpdateAllPfcBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdateAllPfcFragment : BaseDialogFragment(0) {

    /**
     * Created in initPfcRecyclerView; setClicks reads its allPfcList on confirm, so the list must
     * be set up before any confirm click.
     */
    lateinit var attrAdapter: AttrAdapter

    // region: 页面基础功能
    override val layoutId = R.layout.fragment_update_all_pfc

    private lateinit var binding: FragmentUpdateAllPfcBinding

    /**
     * Scoped to the activity rather than this fragment, so the dialog works on the same view model
     * instance as the activity and its other screens that use it.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ).get(RoleCardViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUpdateAllPfcBinding.bind(view)

        initViews()
        initPfcRecyclerView()
        setClicks()
    }

    private fun initViews() {
        // These observers only write to the header text views. The increase and reduce buttons
        // also overwrite tvPfcUsed directly from the adapter's local counter, without going
        // through this LiveData.
        roleInfoVM.pfcPointMax.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.tvPfcMax.text = integer.toString()
            }
        })

        roleInfoVM.pfcPointUsed.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                binding.tvPfcUsed.text = integer.toString()
            }
        })
    }

    private fun initPfcRecyclerView() {
        // attrList must already hold a value when the dialog opens, or the !! throws. The adapter
        // gets the result of copyAttr over that list, not the LiveData itself.
        attrAdapter = AttrAdapter(copyAttr(roleInfoVM.attrList.value!!), roleInfoVM)

        binding.rvUpdatePfc.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = attrAdapter
        }
    }

    private fun setClicks() {
        binding.layoutTitle.apply {
            setBackListener {
                onBackPressed?.invoke()
            }
            setConfirmListener {
                // MainScope runs on the main dispatcher, so dismiss is called on the UI thread. If
                // updatePfcList returns false, the dialog stays open and keeps the user's edits.
                MainScope().launch {
                    if (roleInfoVM.updatePfcList(attrAdapter.allPfcList, requireActivity()))
                        dismiss()
                }
            }
        }
    }

    /**
     * Also invoked by the title bar's back button, so back just closes the dialog without
     * submitting.
     */
    override var onBackPressed: (() -> Unit)? = { dismiss() }
    // endregion

    inner class AttrAdapter(attrlist: MutableList<RoleInfo.Attr>, val roleCardViewModel: RoleCardViewModel) :
        BaseQuickAdapter<RoleInfo.Attr, BaseViewHolder>(R.layout.item_attr_upadte_pfc, attrlist) {
        /**
         * Local counters that every increase and reduce click in every row checks and changes.
         * They start from the view model: for example, max 10 and available 3 give used 7, so
         * three more increases are allowed in total.
         */
        var pfcPointUsed: Int = 0
        var pfcPointMax: Int = 0

        /**
         * Four slots indexed by outer row position. Each slot stays empty until its row is first
         * bound, and confirm sends all four as they stand.
         */
        var allPfcList: MutableList<MutableList<PfcInfo.PfcOneList>> = MutableList(4) { mutableListOf() }

        init {
            pfcPointUsed =
                roleCardViewModel.pfcPointMax.value!!.toInt() - roleCardViewModel.pfcPointAvailable.value!!.toInt()
            pfcPointMax = roleCardViewModel.pfcPointMax.value!!.toInt()
        }

        override fun convert(holder: BaseViewHolder, item: RoleInfo.Attr) {
            holder.setText(R.id.tv_name, item.atrName + "类")

            val rv = holder.getView<RecyclerView>(R.id.rv_update_pfc)

            // holder.adapterPosition picks the slot, so each row keeps its own edited list across
            // rebinds.
            val copyedPfcList = allPfcList[holder.adapterPosition].ifEmpty {
                item.getCopyedMatchedPfcList(roleCardViewModel.pfcList)
            }
            Timber.d(holder.adapterPosition.toString())
            // The first bind fills the slot with a copy of this row's list and later binds reuse
            // it, the same list the row buttons change, so confirm sends the levels the user edited.
            allPfcList[holder.adapterPosition] = copyedPfcList
            // A new inner adapter and click listener are built on every bind, wrapping the slot's
            // list, so edits always land in allPfcList.
            val adapter: UpdatePfcAdapter = UpdatePfcAdapter(copyedPfcList)

            rv.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }

            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_attr_increase -> {
                        val pfcOne = adapter.getItem(position)

                        // An increase is ignored when the item is at its own maximum level or the
                        // shared pool is used up. Otherwise it raises the item level and the
                        // shared used count together.
                        if (pfcOne.pfoLevel == pfcOne.pfoLevelMax ||  // 该项已达到满级
                            pfcPointUsed == pfcPointMax        // 全局已经没有可分配的能力点了
                        ) return@setOnItemChildClickListener

                        pfcOne.pfoLevel++
                        pfcPointUsed++
                        binding.tvPfcUsed.text = pfcPointUsed.toString()
                        // 正向修改只需要更新item，不需要设置剩余能力点
                        adapter.notifyItemChanged(position, UpdatePfcAdapter.PAYLOAD_UPDATE_LEVEL)
                    }
                    R.id.btn_attr_reduce -> {
                        val pfcOne = adapter.getItem(position)
                        // A reduce is ignored only at level 0. Each reduce gives one point back to
                        // the shared pool.
                        if (pfcOne.pfoLevel == 0) return@setOnItemChildClickListener

                        pfcOne.pfoLevel--
                        pfcPointUsed--
                        binding.tvPfcUsed.text = pfcPointUsed.toString()
                        adapter.notifyItemChanged(position, UpdatePfcAdapter.PAYLOAD_UPDATE_LEVEL)
                    }
                    // Toggles the description: a position in the fold set gets PAYLOAD_NOT_FOLDED,
                    // any other position gets PAYLOAD_IS_FOLDED.
                    R.id.layout_attr_show_desc -> {
                        if (adapter.isFolded(position)) {
                            adapter.notifyItemChanged(position, UpdatePfcAdapter.PAYLOAD_NOT_FOLDED)
                        } else {
                            adapter.notifyItemChanged(position, UpdatePfcAdapter.PAYLOAD_IS_FOLDED)
                        }
                    }
                }
            }

        }
    }


    class UpdatePfcAdapter(list: MutableList<PfcInfo.PfcOneList>) :
        BaseQuickAdapter<PfcInfo.PfcOneList, UpdatePfcAdapter.UpdatePfcViewHolder>(R.layout.item_update_attr, list) {
        /**
         * Holds adapter positions whose description is currently shown. PAYLOAD_IS_FOLDED adds a
         * position and PAYLOAD_NOT_FOLDED removes it.
         */
        private var isFoldedSet: HashSet<Int>

        companion object {
            const val PAYLOAD_IS_FOLDED = 0
            const val PAYLOAD_NOT_FOLDED = 1
            const val PAYLOAD_UPDATE_LEVEL = 2
        }

        /**
         * Registering these ids is what routes their clicks to the outer adapter's
         * setOnItemChildClickListener.
         */
        init {
            addChildClickViewIds(
                R.id.layout_attr_show_desc,
                R.id.btn_attr_reduce,
                R.id.btn_attr_increase
            )
            isFoldedSet = HashSet()
        }

        /**
         * A full bind sets icon, name, level and description text but not the arrow or description
         * visibility, which keep whatever the layout or an earlier payload set.
         */
        override fun convert(holder: UpdatePfcViewHolder, item: PfcInfo.PfcOneList) {
            holder.ivAttr.setImageResource(item.getIconRes())
            holder.tvName.text = item.pfoName
            holder.tvLevel.text = item.pfoLevel.toString()
            holder.tvDesc.text = item.pfoDesc
        }

        /**
         * Only the first payload is acted on. Any value other than the three constants changes
         * nothing.
         */
        override fun convert(holder: UpdatePfcViewHolder, item: PfcInfo.PfcOneList, payloads: List<Any>) {
            Timber.d(payloads.toString() + "[0]")
            when (payloads[0]) {
                // Shows the description with an up arrow and records the position as expanded.
                UpdatePfcAdapter.PAYLOAD_IS_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_up)
                    setVisible(holder.tvDesc)
                    isFoldedSet.add(holder.adapterPosition)
                }
                UpdatePfcAdapter.PAYLOAD_NOT_FOLDED -> {
                    holder.ivFoldArrow.setImageResource(R.drawable.icon_arrow_down)
                    setGone(holder.tvDesc)
                    isFoldedSet.remove(holder.adapterPosition)
                }
                // Refreshes just the level text after an increase or reduce, leaving the arrow and
                // description state as they are.
                UpdatePfcAdapter.PAYLOAD_UPDATE_LEVEL -> {
                    holder.tvLevel.text = item.pfoLevel.toString()
                }
            }
        }

        /**
         * True means the description at this position is shown, so the caller sends the payload
         * that hides it.
         */
        fun isFolded(position: Int): Boolean {
            return isFoldedSet.contains(position)
        }

        /**
         * Looks up each child view once when the holder is created, so binds reuse the references.
         */
        inner class UpdatePfcViewHolder(view: View) : BaseViewHolder(view) {
            var ivAttr: ImageView = getView<ImageView>(R.id.iv_attr)
            var ivFoldArrow: ImageView = getView<ImageView>(R.id.iv_fold_arrow)
            var tvName: TextView = getView<TextView>(R.id.tv_attr_name)
            var tvLevel: TextView = getView<TextView>(R.id.tv_level)
            var tvDesc: TextView = getView<TextView>(R.id.tv_attr_desc)
        }

    }


    /**
     * Returns a new instance with no arguments. The dialog takes all its data from the activity's
     * view model.
     */
    companion object {
        fun getInstance() = UpdateAllPfcFragment()
    }

}
