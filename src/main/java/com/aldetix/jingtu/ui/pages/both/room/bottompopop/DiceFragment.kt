/*
 * Bottom-popup dice panel where the user picks an attribute and/or a specialty, adjusts a dice
 * count kept within 0..30, chooses public or GM-only output, then starts a roll on the hosting
 * RoomActivity. The GM gets fixed lists from GameInfoData, while players get their role's lists
 * from the activity-scoped RoleCardViewModel, observed for the view's lifetime. The count is the
 * selected attribute's base+ext plus the selected specialty's level plus a manual offset, clamped
 * after each selection. initView creates both adapters before setClicks attaches listeners to
 * them, so that order must be kept. The roll button closes the popup through GamePagesViewModel,
 * waits 400 ms, calls diceRun and then resets the panel.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottompopop

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoomDiceBinding
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.customview.views.MySurfaceView
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel

class DiceFragment : BaseFragment() {

    override val layoutId: Int? = R.layout.fragment_room_dice

    private lateinit var binding: FragmentRoomDiceBinding
    private lateinit var diceAttrAdapter: DiceAttrAdapter
    private lateinit var dicePfcAdapter: DicePfcAdapter

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; as a lazy cast of activity, its first access must happen while the fragment is
     * attached.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleCardViewModel::class.java)
    }
    private val roomPagesVM: GamePagesViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner
        ).get(GamePagesViewModel::class.java)
    }

    /**
     * Lower and upper bounds for diceCount, checked by the +/- buttons and by updateDiceCount.
     */
    private var diceMin = 0
    private val diceMax = 30
    var diceCount = 0 //骰子数量
    /**
     * The manual offset is kept apart from diceCount so that picking another attribute or
     * specialty recomputes the count while keeping the user's +/- adjustment.
     */
    private var adjustDiceCount = 0 //调节的骰子数量,加1 or 减1
    /**
     * Switching back to "0" leaves targetName and targetId at their last values.
     */
    var voteType = "0"// 0全部 1.主持人
    var targetId = ""
    var targetName = ""
    private var chatName = ""

    init {
        isGM()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomDiceBinding.bind(view)
        initDiceAttrRecyclerView()
        initDicePfcRecyclerView()
        initViews()
        setClicks()
    }


    //-------------------- 获取数据源 --------------------//
    private fun initDiceAttrRecyclerView() {
        // Adapters start empty so listeners can be attached before any data arrives.
        diceAttrAdapter = DiceAttrAdapter(ArrayList())
        binding.rvAttr.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = diceAttrAdapter
            setHasFixedSize(true)
        }
        // The GM always sees the fixed basic attribute list; a player's list is replaced on every
        // LiveData emission.
        if (isGM()) {
            diceAttrAdapter.setList(GameInfoData.ROOM_BASIC_ATTR_LIST)
        } else {
            roleInfoVM.attrList.observe(viewLifecycleOwner, Observer {
                diceAttrAdapter.setList(it)
            })
        }
    }

    private fun initDicePfcRecyclerView() {
        dicePfcAdapter = DicePfcAdapter(ArrayList())
        val rvPfc = binding.rvPfc
        rvPfc.run {
            // The GM grid uses 6 columns and the player grid uses 3.
            val number = if (isGM()) 6 else 3
            layoutManager = GridLayoutManager(context, number)
            adapter = dicePfcAdapter
            setHasFixedSize(true)
        }
        if (isGM()) {
            dicePfcAdapter.setList(GameInfoData.gameInfo.pfcRoomOneList)
        } else {
            // pfcList is a list of lists that is flattened here. For example, [[a(level 0),
            // b(level 2)], [c(level 1)]] becomes [b, c].
            roleInfoVM.pfcList.observe(viewLifecycleOwner, Observer {
                val result = mutableListOf<PfcInfo.PfcOneList>()
                it.forEach { its ->
                    its.forEach { it1 ->
                        // 只显示专精值大于0的专精
                        if (it1.pfoLevel > 0) {
                            result.add(it1)
                        }
                    }
                }
                dicePfcAdapter.setList(result)
            })
        }
    }


    private fun initViews() {
        binding.tvDiceCount.text = "0"
    }

    //----------------- 监听相关事件----------------// 
    fun setClicks() {
        // Toggles between public output ("0") and GM-only output ("1"), and swaps the button
        // background to match.
        binding.ivDiceChat.setOnClickListener {
            if (voteType == "1") {
                it.setBackgroundResource(R.drawable.btn_dice_chat_all)
                voteType = "0"

            } else {
                //密信
                it.setBackgroundResource(R.drawable.btn_dice_chat_gm)
                targetName = "【主持人】"
                targetId = "0"
                voteType = "1"
            }
        }


        binding.btnDiceAdd.setOnClickListener {
            // Each button moves adjustDiceCount together with diceCount, so a later
            // updateDiceCount reproduces the same offset.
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

        // For the GM, selecting an item does not change the count, so only the +/- buttons set it.
        dicePfcAdapter.setSingleItemClickListener {
            if (!isGM())updateDiceCount()
        }


        diceAttrAdapter.setSingleItemClickListener {
            if (!isGM())updateDiceCount()
        }

        setPlayDiceClick()
    }

    /**
     * Sums the current selections, giving 0 when nothing is selected. For example, an attribute
     * with base 3 and ext 1 plus a specialty at level 2 gives 6.
     */
    private fun getPointCount():Int {
        val pointCount: Int
        var diceCountBase = 0
        //基础属性
        diceAttrAdapter.selectedItem?.let {
            diceCountBase += it.atrValueBase + it.atrValueExt
        }
        //专精
        dicePfcAdapter.selectedItem?.let {
            diceCountBase += it.pfoLevel
        }
        pointCount = diceCountBase

        return pointCount
    }

    /**
     * Clamping also rewrites the offset so it matches the shown count. With pointCount 6 and
     * offset -8, the count is -2, clamped to 0, and the offset becomes -6. With pointCount 28 and
     * offset 5, the count is 33, clamped to 30, and the offset becomes 2.
     */
    private fun updateDiceCount() {
        val pointCount:Int = getPointCount()
        diceCount   = pointCount + adjustDiceCount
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
        binding.btnDicePlay.setOnClickListener @SingleClick {
            var content: String
            // A zero count blocks the roll, shows a hint toast and leaves the popup open.
            if (diceCount <= 0) {
                binding.root.setVisible()
                 showToast("请选择属性、专精或调整数字进行判定")
            } else {


                // Selected names are wrapped in double quotes for the chat text. An empty string
                // is used when nothing is selected, and the branches below only use these values
                // when the matching selection exists.
                val itemAtr = diceAttrAdapter.selectedItem?.let { "\"${it.atrName}\"" } ?: ""
                val itemPfc = dicePfcAdapter.selectedItem?.let { "\"${it.pfoName}\"" } ?: ""


                // Chooses the message by which selections exist (none, both, attribute only,
                // specialty only), prefixed with the logged-in user's name.
                content = if (diceAttrAdapter.selectedItem == null && dicePfcAdapter.selectedItem == null) {
                    "<${loginManager.ryUserInfo.name}>掷出"
                } else if (diceAttrAdapter.selectedItem != null && dicePfcAdapter.selectedItem != null) {
                    "<${loginManager.ryUserInfo.name}>进行${itemAtr}+${itemPfc}判定,掷出"
                } else if (diceAttrAdapter.selectedItem != null) {
                    "<${loginManager.ryUserInfo.name}>进行${itemAtr}判定,掷出"
                } else if (dicePfcAdapter.selectedItem != null) {
                    "<${loginManager.ryUserInfo.name}>进行${itemPfc}判定,掷出"
                } else ""

                (context as RoomActivity).let {
                    // The cast requires RoomActivity to host this fragment. The dice view is shown
                    // before the popup is closed.
                    val mySurfaceView = it.findViewById<MySurfaceView>(R.id.view_dice)
                    mySurfaceView.setVisible()
                    //关闭底部弹窗
                    roomPagesVM.toShowBottomPopup(false)
                    //延时执行掷骰
                    Handler().postDelayed({
                        // diceCount and content are read when the delayed task runs. refreshStatus
                        // then clears the panel, so the next opening starts at zero.
                        it.diceRun(diceCount, content,voteType,targetName,targetId)
                        refreshStatus()
                    },400)
                }
            }
        }
    }

    //刷新UI
    fun refreshStatus() {
        // Clears both selections, the count and the offset. voteType and its target are kept, so
        // the chat choice carries over between rolls.
        diceAttrAdapter.setUnSelectedAll()
        dicePfcAdapter.setUnSelectedAll()
        diceCount = 0
        adjustDiceCount = 0 //调节的骰子数量,加1 or 减1
        binding.tvDiceCount.text = "0"
    }

    /**
     * 骰动 Adapter
     */
    class DiceAttrAdapter(list: List<RoleInfo.Attr>) : SimpleSingleSelectableAdapter<RoleInfo.Attr>(
            R.layout.item_dice,
            list, false  //默认选中项
    ) {

        /**
         * The GM's items hide the value column. Players see only atrValueBase, although
         * getPointCount also adds atrValueExt.
         */
        override fun convert(holder: BaseViewHolder, item: RoleInfo.Attr) {
            super.convert(holder, item)
            holder.setText(R.id.tv_name, item.atrName)
            if (isGM()) {
                holder.setGone(R.id.tv_value, true)
            } else {
                holder.setGone(R.id.tv_value, false)
                holder.setText(R.id.tv_value, item.atrValueBase.toString())
            }
        }

        /**
         * A selected item gets white text on the dark rounded background.
         */
        override fun convertSelected(helper: BaseViewHolder, item: RoleInfo.Attr) {
            val colorSelect =  Color.parseColor("#FFFFFF")
            helper.setTextColor(R.id.tv_name, colorSelect)
            helper.setTextColor(R.id.tv_value, colorSelect)
            helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_3d4456_r8)
        }

        /**
         * An unselected item gets dark grey text on the light rounded background, undoing
         * convertSelected.
         */
        override fun convertUnSelected(helper: BaseViewHolder, item: RoleInfo.Attr) {
            val colorUnSelect =  Color.parseColor("#333333")
            helper.setTextColor(R.id.tv_name, colorUnSelect)
            helper.setTextColor(R.id.tv_value, colorUnSelect)
            helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_f3f4f5_r8)
        }
    }

    /**
     * 骰动 Adapter
     */
    class DicePfcAdapter(list: List<PfcInfo.PfcOneList>) : SimpleSingleSelectableAdapter<PfcInfo.PfcOneList>(
            R.layout.item_dice,
            list, false   //默认选中项
    ) {

        /**
         * As in DiceAttrAdapter, the GM's items hide the value column. Players see the specialty
         * level, which is exactly what getPointCount adds.
         */
        override fun convert(holder: BaseViewHolder, item: PfcInfo.PfcOneList) {
            super.convert(holder, item)
            holder.setText(R.id.tv_name, item.pfoName)
            if (isGM()) {
                holder.setGone(R.id.tv_value, true)
            } else {
                holder.setGone(R.id.tv_value, false)
                holder.setText(R.id.tv_value, item.pfoLevel.toString())
            }
        }

        /**
         * Same selected styling as the attribute items, so both grids look alike.
         */
        override fun convertSelected(helper: BaseViewHolder, item: PfcInfo.PfcOneList) {
            val colorSelect =  Color.parseColor("#FFFFFF")
            helper.setTextColor(R.id.tv_name, colorSelect)
            helper.setTextColor(R.id.tv_value, colorSelect)
            helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_3d4456_r8)
        }

        /**
         * Same unselected styling as the attribute items, restoring the default look when the
         * selection moves or is cleared.
         */
        override fun convertUnSelected(helper: BaseViewHolder, item: PfcInfo.PfcOneList) {
            val colorUnSelect =  Color.parseColor("#333333")
            helper.setTextColor(R.id.tv_name, colorUnSelect)
            helper.setTextColor(R.id.tv_value, colorUnSelect)
            helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_f3f4f5_r8)
        }
    }
}
