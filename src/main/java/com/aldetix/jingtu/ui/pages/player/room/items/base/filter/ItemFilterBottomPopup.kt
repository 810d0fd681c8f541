/*
 * Shows a bottom-sheet dialog of item filters and writes the chosen filters back into a shared
 * view model when confirmed. Each section gets an adapter in initView, and its selection is
 * restored from the matching LiveData value on itemFilterVM. The confirm button pushes every
 * active section's selected positions back through the view model's setters, then dismisses.
 * itemFilterVM, isUserBag and isGmAddGoodsMode must be set before the dialog is shown, because the
 * flags decide which sections exist.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.filter

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridSpaceItemDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.PopupRoomItemFilterNewBinding
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.utils.SpUtil
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class ItemFilterBottomPopup : BaseDialogFragment() {
    override val layoutId = R.layout.popup_room_item_filter_new

    /**
     * Bound lazily from requireView(), so it is only usable after onCreateView has returned a
     * view.
     */
    private val binding: PopupRoomItemFilterNewBinding by FragmentBindingDelegate {
        PopupRoomItemFilterNewBinding.bind(requireView())
    }
    override val dialogType: Int = 2

    /**
     * Must be assigned by the caller before showing; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemFilterVM : BaseItemViewModel
    /**
     * When true, the belong-mode and gm-label sections are built and shown; otherwise they stay
     * hidden and their adapters stay null.
     */
    var isUserBag = false          // 是否是玩家背包
    /**
     * Only takes effect together with a non-official server; see initRecyclerViewGmMode.
     */
    var isGmAddGoodsMode = false   // 是否是gm模式加物品

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // -1 is MATCH_PARENT, so the sheet spans the full width. The height is 80% of the app
        // screen height plus 47dp plus the navigation bar. For a 2000px screen, 47dp = 141px and a
        // 120px bar, that is (1600 + 141).toInt() + 120 = 1861px.
        dialog?.window?.let { window ->
            window.attributes.gravity = Gravity.BOTTOM
            window.setLayout(-1,
                (ScreenUtils.getAppScreenHeight() * 0.8
                        + AutoSizeUtils.dp2px(BaseApplication.appContext, 47f)).toInt()
                        + BarUtils.getNavBarHeight())
        }
        // The result of super is discarded and this freshly inflated view is returned instead; the
        // binding later binds to it.
        return inflater.inflate(R.layout.popup_room_item_filter_new, container, false)
    }

    /**
     * Order matters: all adapters must exist before setClicks, which restores label state into
     * labelAdapter and reads the type, rarity and weight adapters.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRecyclerViewBelongMode()
        initRecyclerViewMethod()
        initRecyclerViewGmMode()
        initRecyclerViewType()
        initRecyclerViewRarity()
        initRecyclerViewWeight()
        initLabelRv()
        initRecyclerViewGm()
        setClicks()
    }

    /*
标签筛选可切换“包含”或“不包含”
默认数据为包含
 */
    private fun setClicks(){
        // Checked means include (mode 0) and unchecked means exclude (mode 1); the two captions
        // swap between white and grey to show which is active.
        binding.cbIsContainLabel.setOnCheckedChangeListener { compoundButton, isChecked ->
            Timber.d("isChecked: $isChecked")
            if (isChecked){
                binding.tvContainLabel.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvNotContainLabel.setTextColor(Color.parseColor("#999999"))
                labelAdapter?.mode = 0
            }else{
                binding.tvContainLabel.setTextColor(Color.parseColor("#999999"))
                binding.tvNotContainLabel.setTextColor(Color.parseColor("#FFFFFF"))
                labelAdapter?.mode = 1
            }
            // The current selection is saved, a new adapter with the new mode replaces the old one
            // on the flow layout, and the saved positions are reapplied, so the chosen labels
            // survive the switch.
            if (labelAdapter != null) {
                val selectedLabels = binding.layoutFlowLabel.getSelectedList() as HashSet<Int>
                labelAdapter = ItemFilterLabelAdapter(GameInfoData.itemLabelList)
                labelAdapter!!.mode = if (isChecked) 0 else 1
                binding.layoutFlowLabel.setAdapter(labelAdapter!!)
                labelAdapter!!.setSelectedList(selectedLabels)
            }
        }
        // Runs after the listener is attached, so a restored mode that changes the checkbox also
        // rebuilds the label adapter in that mode.
        itemFilterVM.filterMode.value?.let{
            binding.cbIsContainLabel.isChecked = it == 0
        }
        itemFilterVM.filterLabelPositionSet.value?.let{
            labelAdapter!!.setSelectedList(it)
        }

        // Optional sections are written back only when their adapter was created; type, rarity,
        // weight and the include/exclude mode are always written.
        binding.tvConfirm.setOnClickListener {
            if (gmModeAdapter != null) itemFilterVM.setFilteredGmBag(gmModeAdapter?.nowSelectedItemPosition!!)
            // Belong-mode and label selections are read from the views' selected lists, while
            // method, type, rarity and weight come from their adapters' position sets.
            if (belongAdapter != null) itemFilterVM.setFilteredBelongMode(binding.rvItemBelongMode.getSelectedList() as HashSet<Int>)
            if (methodAdapter != null) itemFilterVM.setFilteredMethod(methodAdapter!!.selectedPositionSet)
            itemFilterVM.setFilteredType(typeAdapter.selectedPositionSet)
            itemFilterVM.setFilteredRarity(rarityAdapter.selectedPositionSet)
            itemFilterVM.setFilteredWeight(weightAdapter.selectedPositionSet)
            if (labelAdapter != null) itemFilterVM.setFilteredLabel(binding.layoutFlowLabel.getSelectedList() as HashSet<Int>)
            if (gmAdapter != null) itemFilterVM.setFilteredGm(binding.layoutGmLabel.getSelectedList() as HashSet<Int>)
            itemFilterVM.setFiterMode(if (binding.cbIsContainLabel.isChecked) 0 else 1)
            dismiss()
        }
    }
    /**
     * Stays null unless the gm-mode section is shown; the confirm handler checks this before
     * reading it.
     */
    private var gmModeAdapter: ItemFilterGmModeAdapter? = null
    private var belongAdapter: ItemFilterLabelAdapter? = null

    // 所属模式
    private fun initRecyclerViewBelongMode(){
        // Shown only for a player's bag, with three fixed entries whose positions are what the
        // view model stores.
        if (isUserBag){
            binding.layoutItemBelongMode.visibility = View.VISIBLE
            val itemTypeList = arrayListOf("世界设定物品", "幻化物品", "自定义物品")// 所属模式，仅在玩家背包的时候显示，包括：世界设定物品、幻化物品、自定义物品。
            belongAdapter = ItemFilterLabelAdapter(itemTypeList, 1)
            binding.rvItemBelongMode.adapter = belongAdapter!!
            itemFilterVM.filterBelongModePosition.value?.let { belongAdapter!!.setSelectedList(it) }
        }else {
            binding.layoutItemBelongMode.visibility = View.GONE
        }
    }

    // 获取方式：消耗品、耐用品、纪念品
    private var methodAdapter: ItemNewFilterTypeAdapter? = null
    private fun initRecyclerViewMethod(){
        val itemTypeList = arrayListOf("消耗品", "耐用品", "纪念品")
        // The selected positions index into this three-entry list.
        methodAdapter = ItemNewFilterTypeAdapter(itemTypeList)
        binding.rvItemMetohd.apply {
            addItemDecoration(GridSpaceItemDecoration(3, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
            adapter = methodAdapter!!
        }
        // Restores the last confirmed positions, if the view model has any.
        itemFilterVM.filterMethodPosition.value?.let { methodAdapter!!.selectPositions(it) }
    }





    // gm模式：世界设定物品、剧本物品、自定义物品，仅在gm模式加入物品且非官方服的时候显示。
    private fun initRecyclerViewGmMode(){
        // Both conditions are required; in every other case the section is hidden and no gm-mode
        // filter is written on confirm.
        if(isGmAddGoodsMode && !SpUtil.isOfficialServer){
            binding.layoutItemGmMode.visibility = View.VISIBLE
            val gmModeList = arrayListOf("世界设定物品", "剧本物品", "自定义物品")
            gmModeAdapter = ItemFilterGmModeAdapter()
            gmModeAdapter!!.setList(gmModeList)
            binding.rvItemGmMode.apply {
                addItemDecoration(GridSpaceItemDecoration(2, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
                adapter = gmModeAdapter!!
            }
            // Restores the last selected gm-mode position.
            itemFilterVM.filterGmModePosition.value?.let { gmModeAdapter!!.setSelected(it) }
        }else{
            binding.layoutItemGmMode.visibility = View.GONE
        }
    }


    // 类型
    private lateinit var typeAdapter: ItemNewFilterTypeAdapter
    private fun initRecyclerViewType(){
        // Selections are positions in GameInfoData.itemTypeList, so they stay valid only while
        // that list keeps its order.
        typeAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemTypeList)
        binding.rvItemType.apply {
            addItemDecoration(GridSpaceItemDecoration(5, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
            adapter = typeAdapter
        }
        itemFilterVM.filterTypePositionSet.value?.let { typeAdapter.selectPositions(it) }
    }

    // 稀有度
    private lateinit var rarityAdapter: ItemNewFilterTypeAdapter
    private fun initRecyclerViewRarity(){
        // Rarity selections are positions in GameInfoData.itemRarityList.
        rarityAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemRarityList)
        binding.rvItemRarity.apply {
            addItemDecoration(GridSpaceItemDecoration(5, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
            adapter = rarityAdapter
        }
        itemFilterVM.filterRarityPositionSet.value?.let { rarityAdapter.selectPositions(it) }
    }

    // 重量
    private lateinit var weightAdapter: ItemNewFilterTypeAdapter
    private fun initRecyclerViewWeight(){
        // Weight selections are positions in GameInfoData.itemWeifhtList.
        weightAdapter = ItemNewFilterTypeAdapter(GameInfoData.itemWeifhtList)
        binding.rvItemWeight.apply {
            addItemDecoration(GridSpaceItemDecoration(5, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
            adapter = weightAdapter
        }
        itemFilterVM.filterWeightPositionSet.value?.let { weightAdapter.selectPositions(it) }
    }


    // 标签，没有标签数据时隐藏
    private var labelAdapter: ItemFilterLabelAdapter? = null
    private fun initLabelRv(){
        // With no labels, the icon, title and flow layout are all hidden, and labelAdapter stays
        // null, so confirm skips the label filter.
        if (GameInfoData.itemLabelList.isEmpty()){
            binding.ivLabelTitle.visibility = View.GONE
            binding.layoutLabelTitle.visibility = View.GONE
            binding.layoutFlowLabel.visibility = View.GONE
        } else {
            // The adapter is created without a mode here; setClicks sets the mode when the
            // checkbox changes.
            labelAdapter = ItemFilterLabelAdapter(GameInfoData.itemLabelList)
            binding.layoutFlowLabel.setAdapter(labelAdapter!!)
        }
    }

    // gm筛选，仅在玩家背包的时候显示。
    private var gmAdapter: ItemFilterLabelAdapter? = null
    private fun initRecyclerViewGm(){
        if (isUserBag){
            binding.layoutGmTitle.visibility = View.VISIBLE
            // The entries come from the view model rather than GameInfoData, and the previous
            // selection is restored right after.
            gmAdapter = ItemFilterLabelAdapter(itemFilterVM.getItemGmList(), 1)
            binding.layoutGmLabel.setAdapter(gmAdapter!!)
            itemFilterVM.filterGmPositionSet.value?.let { gmAdapter!!.setSelectedList(it) }
        }else {
            // No gm adapter is created here, so confirm leaves the gm filter untouched.
            binding.layoutGmTitle.visibility = View.GONE
        }
    }
}
