/*
 * Drives a dice-roll panel in which the player picks attributes and at most one specialization,
 * and can nudge the dice count by hand before rolling. Attribute and specialization lists come
 * from UsDiceViewModel and feed two three-column grids. Each selection change recomputes diceCount
 * as the sum of the selected values plus a manual offset, clamped to the min and max. Rolling
 * builds a text label from the selections and sends a DiceEvent through the activity-scoped
 * GamePagesViewModel, then clears all selections and counts.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentRoomDiceBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class UsDiceFragment : Hilt_UsDiceFragment() {
    /**
     * Filled by Hilt field injection when the fragment is attached, so it is ready before initView
     * runs.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    override val layoutId: Int = R.layout.fragment_room_dice
    val binding: FragmentRoomDiceBinding by viewBinding()
    private val vm: UsDiceViewModel by viewModels()
    /**
     * Scoped to the activity, so the roll event reaches the page-level model shared with the other
     * game pages rather than this fragment's own model.
     */
    private val gamePagesVM: GamePagesViewModel by activityViewModels()

    init {
        SpUtil.isGmMode
    }

    private lateinit var diceAttrAdapter: UsDiceAttrAdapter // 投骰属性
    private lateinit var dicePfcAdapter: UsDicePfcAdapter // 投骰专精

    /**
     * Kept within diceMin..diceMax by every handler, and normally equal to getPointCount() plus
     * adjustDiceCount.
     */
    var diceCount = 0 // 当前可投骰数量
    private val diceMax = 99 // 最高可投骰数量
    private var diceMin = 0 // 最低可投骰数量

    /**
     * Manual offset from the +/- buttons and the edit dialog, kept separate so that changing a
     * selection recomputes the base while keeping the user's adjustment; for example, base 5 with
     * two presses of + gives offset 2 and count 7.
     */
    private var adjustDiceCount = 0 // 调整的投骰数量总和

    private var isPrivate = false // 是否为私聊

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both adapters must exist before setClicks, because setClicks attaches item listeners to
        // them.
        initDiceAttrRecyclerView()
        initDicePfcRecyclerView()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the attribute and specialization data each time the fragment returns to the
        // foreground, so values changed elsewhere show up again.
        vm.initData()
    }

    /**
     * Detaching the adapters lets the RecyclerViews drop their references when the view binding is
     * torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvAttr.adapter = null
        binding.rvPfc.adapter = null
    }

    private fun initDiceAttrRecyclerView() {
        diceAttrAdapter = UsDiceAttrAdapter(arrayListOf())

        binding.rvAttr.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = diceAttrAdapter
            setHasFixedSize(true)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even though
        // the fragment itself may live on.
        vm.attrs.observe(viewLifecycleOwner) { attrs ->
            diceAttrAdapter.setList(attrs)
        }
    }

    private fun initDicePfcRecyclerView() {
        dicePfcAdapter = UsDicePfcAdapter()

        binding.rvPfc.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = dicePfcAdapter
            setHasFixedSize(true)
        }

        vm.learnedPfcs.observe(viewLifecycleOwner) { learnedPfcs ->
            dicePfcAdapter.setList(learnedPfcs)
        }
    }

    private fun initViews() {
        binding.tvDiceCount.text = "0"
    }

    fun setClicks() {
        // Toggles between public and private rolls; the flag travels with the roll as the last
        // DiceEvent argument and is not reset by refreshStatus.
        binding.ivDiceChat.setOnClickListener { v ->
            if (isPrivate) {
                v.setBackgroundResource(R.drawable.btn_dice_chat_all)
                isPrivate = false
            } else {
                v.setBackgroundResource(R.drawable.btn_dice_chat_gm)
                isPrivate = true
            }
        }
        binding.btnDiceAdd.setOnClickListener {
            // An equality check is enough because every path keeps diceCount within the bounds, so
            // it can only reach diceMax exactly.
            if (diceCount == diceMax) return@setOnClickListener
            adjustDiceCount++
            diceCount++
            binding.tvDiceCount.text = diceCount.toString()
        }
        binding.btnDiceReduce.setOnClickListener {
            if (diceCount == diceMin) return@setOnClickListener
            adjustDiceCount--
            diceCount--
            binding.tvDiceCount.text = diceCount.toString()
        }
        binding.tvDiceCount.setOnClickListener {
            // The dialog accepts values from 1 to diceMax. It sets diceCount directly and rewrites
            // adjustDiceCount so the two still add up.
            val f = EditCountDialog.getInstance(true, "修改骰子数量", 1, 1, diceMax, "当前投骰上限为：$diceMax", true)
            f.setConfirmListener {
                diceCount = f.value
                adjustDiceCount = diceCount - getPointCount()
                binding.tvDiceCount.text = diceCount.toString()
                f.dismiss()
            }
            f.show(childFragmentManager)
        }
        // The click position indexes the adapter's current list, so it is only meaningful for the
        // data last passed to setList.
        diceAttrAdapter.setOnItemClickListener { _, _, position ->
            clickAttr(position)
        }
        dicePfcAdapter.setOnItemClickListener { _, _, position ->
            clickPfc(position)
        }
        setPlayDiceClick()
    }

    /**
     * Becomes false while a paired attribute selection is active, which blocks clickPfc until the
     * next attribute click resets it.
     */
    private var isPfcSelectable = true // 是否可以选择专精（默认可选）
    /**
     * At most two attributes can be selected, and a second one is accepted only if it is the
     * partner of the first. For example, with 力量 selected, tapping 敏捷 selects both and clears the
     * specialization, while tapping 智力 selects nothing.
     */
    private fun clickAttr(position: Int) {
        isPfcSelectable = true
        if (diceAttrAdapter.isPositionSelected(position)) { // 当前为选中状态，需要取消选中
            diceAttrAdapter.setUnSelected(position)
        } else { // 当前是未选中状态，需要选中
            if (diceAttrAdapter.selectedItemSet.size == 0) { // 之前没有任何选中，则可以选中
                diceAttrAdapter.setSelected(position)
            } else if (diceAttrAdapter.selectedItemSet.size >= 2) { // 已经选择了两个属性
                isPfcSelectable = false
                // Returning here skips updateDiceCount, since nothing changed, but it still leaves
                // specializations locked.
                return
            } else { // 现在只选择了一个属性
                val attrNow = diceAttrAdapter.selectedItemSet.single() // 之前选择的属性
                // 力量与敏捷、智力与魅力可以两两组合判定
                val gelinSet = hashSetOf("力量", "敏捷")
                val ullSet = hashSetOf("智力", "魅力")
                // Stays unset when the first attribute has no partner in either pair, so no second
                // attribute can be selected after it.
                var attrName = ""
                if (gelinSet.contains(attrNow.name)) {
                    gelinSet.remove(attrNow.name)
                    attrName = gelinSet.single()
                } else if (ullSet.contains(attrNow.name)) {
                    ullSet.remove(attrNow.name)
                    attrName = ullSet.single()
                }
                if (diceAttrAdapter.getItem(position).name == attrName) {
                    diceAttrAdapter.setSelected(position)
                    dicePfcAdapter.setUnSelectedAll()
                    isPfcSelectable = false
                }
            }
        }
        updateDiceCount()
    }

    /**
     * Clicking the position that is already selected clears it; any other position is handed to
     * setSelected.
     */
    private fun clickPfc(position: Int) {
        if (!isPfcSelectable) return
        if (position == dicePfcAdapter.nowSelectedItemPosition) { // 当前为选中状态，需要取消选中
            dicePfcAdapter.setUnSelected(position)
        } else {
            dicePfcAdapter.setSelected(position)
        }
        updateDiceCount()
    }

    /**
     * Base count is the sum of nowValue over the selected attributes plus the selected
     * specialization's level; for example, attributes 3 and 2 with a level 1 specialization give
     * 6.
     */
    private fun getPointCount(): Int {
        var count = 0 // 基础点数
        diceAttrAdapter.selectedItemSet.forEach { item ->
            count += item.nowValue
        }
        dicePfcAdapter.selectedItem?.run {
            count += this.level
        }
        return count
    }

    /**
     * Clamping also rewrites the offset so it stays consistent; for example, base 6 with offset -8
     * gives -2, which becomes diceMin 0 with offset -6.
     */
    private fun updateDiceCount() {
        val pointCount = getPointCount()
        diceCount = pointCount + adjustDiceCount
        if (diceCount < diceMin) {
            diceCount = diceMin
            adjustDiceCount = diceMin - pointCount
        }
        if (diceCount > diceMax) {
            diceCount = diceMax
            adjustDiceCount = diceMax - pointCount
        }
        binding.tvDiceCount.text = diceCount.toString()
    }

    private fun setPlayDiceClick() {
        local.roleGameInfoModel.roleInfoModel.rolName
        binding.btnDicePlay.setOnClickListener(
            object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    // A roll needs at least one die, whether it comes from selections or from
                    // manual adjustment.
                    if (diceCount <= 0) {
                        binding.root.visibility = View.VISIBLE
                        showToast("请选择属性、专精或调整数字进行判定")
                    } else {
                        // Builds the quoted attribute label: one name as "A", or two names joined
                        // as "A"+"B".
                        var redundantAttrSb = StringBuilder()
                        when (diceAttrAdapter.selectedItemSet.size) {
                            1 -> {
                                redundantAttrSb.append("\"${diceAttrAdapter.selectedItemSet.single().name}\"")
                            }
                            2 -> {
                                diceAttrAdapter.selectedItemSet.forEach { attr ->
                                    redundantAttrSb.append("\"${attr.name}\"+")
                                }
                                // Drops the trailing "+" left by the loop above.
                                redundantAttrSb = StringBuilder(
                                    redundantAttrSb.removeRange(redundantAttrSb.length - 1, redundantAttrSb.length),
                                )
                            }
                        }
                        val redundantPfc: String =
                            dicePfcAdapter.selectedItem?.run {
                                "\"${this.name}\""
                            } ?: ""

                        // Picks the label prefix from the four combinations of attribute and
                        // specialization presence; the roll with neither selected carries only the
                        // verb.
                        val opStr = when {
                            diceAttrAdapter.selectedItemSet.size == 0 && dicePfcAdapter.selectedItem == null -> {
                                "掷出"
                            }
                            diceAttrAdapter.selectedItemSet.size != 0 && dicePfcAdapter.selectedItem != null -> {
                                "进行${redundantAttrSb}+${redundantPfc}判定；\n掷出"
                            }
                            diceAttrAdapter.selectedItemSet.size == 0 && dicePfcAdapter.selectedItem != null -> {
                                "进行${redundantPfc}判定；\n掷出"
                            }
                            diceAttrAdapter.selectedItemSet.size != 0 && dicePfcAdapter.selectedItem == null -> {
                                "进行${redundantAttrSb}判定；\n掷出"
                            }
                            else -> ""
                        }
                        // The bottom popup is hidden on every UI mode except RoleNew.
                        if (SpUtil.getGameUIMode() != GameUIMode.RoleNew) {
                            gamePagesVM.toShowBottomPopup(false)
                        }
                        gamePagesVM.runDice(GamePagesViewModel.DiceEvent(diceCount, 6, opStr, isPrivate))
                        // Each roll resets selections, counts and the specialization lock so the
                        // next roll starts from zero.
                        refreshStatus()
                    }
                }
            },
        )
    }

    private fun refreshStatus() {
        diceAttrAdapter.unSelectAll()
        dicePfcAdapter.setUnSelectedAll()
        diceCount = 0
        adjustDiceCount = 0
        isPfcSelectable = true
        binding.tvDiceCount.text = "0"
    }
}
