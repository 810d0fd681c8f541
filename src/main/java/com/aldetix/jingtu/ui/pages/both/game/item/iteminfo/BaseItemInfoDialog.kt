/*
 * Shows one item's details in a dialog: the item passed in the arguments goes into
 * BaseItemInfoViewModel, and the fragment observes that model's LiveData to redraw the views.
 * initView runs four steps in a fixed order. The binding and route are wired first, then the item
 * is read and the observers are registered, then the initial views are set, then the click
 * handlers. Each item emission switches between the big-item and normal layouts and colours the
 * header by the item's itmBelong value and the server kind. Public helpers (delete confirmation,
 * official-review panel, confirm-button state by durability) are left for subclasses and callers.
 * The dialog must be created with the arguments from prepareBundle.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.ItemTitleLabelModel
import com.aldetix.jingtu.databinding.DialogItemInfoBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.customview.recycler.AutoLineRecyclerLayoutManager
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialApplyDialog
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialCheckDescDialog
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemOfficialCheckResonDialog
import com.aldetix.jingtu.ui.pages.player.room.items.bigitem.RoleBigItemDialog
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Marked as a Hilt entry point with BaseDialogFragment as the real base class, so the view model
 * can be injected. The class is open so subclasses can reuse this layout and its helpers.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
open class BaseItemInfoDialog : Hilt_BaseItemInfoDialog() {

    /**
     * Bound to dialog_item_info; only usable after the view exists, so every access happens from
     * initView onward.
     */
    val binding by viewBinding<DialogItemInfoBinding>()



    lateinit var itemTitleLayoutManager: AutoLineRecyclerLayoutManager
    /**
     * Assigned in initData from the "item" argument; any method here that reads it before initView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var itemModel: ItemModel
    lateinit var itemTitleAdapter: BaseItemTitleLabelAdapter

    /**
     * Assigned only when an emitted item has labels, so setLabelRv must not run before that.
     */
    private lateinit var labelAdapter: BaseItemLabelAdapter
    override val layoutId: Int = R.layout.dialog_item_info
    override val dialogType: Int = 1

    /**
     * Width is 84% of the app screen width, computed once when the fragment instance is built;
     * e.g. 1080 px gives (1080 * 0.84).toInt() = 907.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.84).toInt()
    /**
     * Height cap is 90% of the app screen height; e.g. 2340 px gives 2106.
     */
    override val maxDialogHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.9).toInt()


    /**
     * Scoped to this fragment and open, so a subclass can override it with its own view model
     * subtype that the same bindings then use.
     */
    open val itemInfoVM: BaseItemInfoViewModel by viewModels()


    /**
     * The order matters: the binding needs its vm before observers fire, initData sets itemModel
     * before initViews reads it, and the clicks use both.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initBindings()

        initData()

        initViews()

        setClicks()
    }

    /**
     * Lazy so parentFragmentManager is only touched on first use, after the fragment is attached;
     * the callback lets the route close this dialog.
     */
    val route by lazy {
        ItemInfoDialogRoute(parentFragmentManager, {
            dismiss()
        })
    }

    /**
     * Gives the layout its data-binding variable and lifecycle owner so bound LiveData updates the
     * views, then hands the route to the view model so it can navigate and dismiss.
     */
    private fun initBindings() {
        binding.apply {
            vm = itemInfoVM
            lifecycleOwner = this@BaseItemInfoDialog

        }

        //注册导航
        itemInfoVM.route = route
    }



    private fun initData() {
        // Needs the bundle from prepareBundle; missing arguments throw IllegalStateException and a
        // value of another type throws ClassCastException.
        itemModel = requireArguments().getSerializable("item") as ItemModel
        // Big-item mode is set before the item is posted, so the state the item observer reads is
        // already in place when it runs.
        itemInfoVM.changeBigItemState(false)
        itemInfoVM.setItem(itemModel)
        // The official server gets a longer hint about what a description may contain; other
        // servers get a short story hint.
        binding.tvDesc.hint =
            if (SpUtil.isOfficialServer()) "描述该物品的样貌、故事。请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。"
            else "记录发生在物品背后的故事"
        // Runs on every item emission and redraws layout mode, colours, texts and labels from
        // scratch.
        itemInfoVM.item.observe(viewLifecycleOwner) {

            //***************************切换大物品模式
            if (itemInfoVM.isShowBigItem) {
                //非大物品部分
                binding.layoutIteminfoNourl.isVisible = false
                // In big-item mode the name, count and title are made invisible rather than gone,
                // so they keep their space in the layout.
                binding.layoutIteminfoUrl.isVisible = true
                binding.ivTitle.isInvisible = true
                binding.tvItemName.isInvisible = true
                binding.tvItemCount.isInvisible = true
                binding.layoutRoot.setBackgroundResource(R.drawable.background_ffffff_10)
                //大物品部分
                val ivBgBigitem = binding.ivBgBigitem
                // An itmUrl beginning with "$" holds a drawable resource id: "$123" becomes 123
                // and goes to setImageResource. A remainder that is not all digits makes toInt
                // throw NumberFormatException.
                val value = it.itmUrl
                if (value.startsWith("$")) {
                    //以 $ 开头表示为drawable资源
                    val resource = value.replaceFirst("$", "").toInt()
                    ivBgBigitem.setImageResource(resource)
                } else {
                    // Any other value is treated as a loadable source for Glide, tied to the image
                    // view's context.
                    Glide.with(ivBgBigitem.context)
                        .load(value)
                        .into(ivBgBigitem)
                }
                binding.layoutBgBigitem.isVisible = true
                binding.ivStokeBigitem.isVisible = true
                binding.layoutTitleNew.isVisible = false
                binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_official_bigitem)
                binding.ivShowBigitem.setImageResource(R.drawable.ic_icon_show_bigitem_bigitem)
                binding.ivShowPopup.setImageResource(R.drawable.icon_show_popup_bigitem)

                // Only the exact modFlag "BEWIN" picks its own bottom background; every other
                // value, null included, gets the other one.
                if ("BEWIN" == itemModel.modFlag) {
                    binding.ivBottomBigitem.setBackgroundResource(R.drawable.bg_bigitem_bottom_bewin)

                } else {
                    binding.ivBottomBigitem.setBackgroundResource(R.drawable.bg_bigitem_bottom_ss)
                }

            } else {
                //非大物品部分
                binding.layoutIteminfoNourl.isVisible = true
                // Normal mode reverses each visibility set in the big-item branch and restores the
                // normal toggle icons.
                binding.layoutIteminfoUrl.isVisible = false
                binding.ivTitle.isVisible = true
                binding.tvItemName.isInvisible = false
                binding.tvItemCount.isInvisible = false

                //大物品部分
                binding.layoutBgBigitem.isVisible = false
                binding.ivStokeBigitem.isVisible = false
                binding.layoutTitleNew.isVisible = true
                binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_official)
                binding.ivShowBigitem.setImageResource(R.drawable.ic_icon_show_bigitem)
                binding.ivShowPopup.setImageResource(R.drawable.icon_show_popup)
            }
            //***************************切换大物品模式 end

            if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                binding.ivTitle.setBackgroundColor(Color.parseColor(itemModel.getModColor()))
                binding.ivTitleBigitem.setBackgroundColor(Color.parseColor(itemModel.getModColor()))
                binding.layoutStoke.setBackgroundResource(itemModel.getModBackGroundRes())
                binding.tvDescTitle.isVisible = false
                binding.layoutExplain.isVisible = true
                // Only non-magic items get the official/magic toggle; tapping it flips
                // isShowOfficial, which the second observer redraws.
                if (itemModel.isMagic == 0) {
                    binding.ivShowOfficial.isVisible = true
                    binding.ivShowOfficial.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial()
                    }
                }
            } else if (itemModel.itmBelong == 1 && SpUtil.isOfficialServer()) {
                binding.layoutStoryNotice.isVisible = true
                binding.ivTitle.setBackgroundColor(Color.parseColor("#C0C0C0"))
                binding.ivTitleBigitem.setBackgroundColor(Color.parseColor("#C0C0C0"))
                binding.layoutStoke.setBackgroundResource(itemModel.getStoryBackGroundRes())
                binding.tvDescTitle.isVisible = true
                binding.ivShowOfficial.isInvisible = true
            } else if (SpUtil.isOfficialServer() && (itemInfoVM.getLocalRoomInfo().csiId != itemModel.csiId && itemModel.csiId != "0" || !App.instance.isInGame) && (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)) {
                binding.ivTitle.setBackgroundColor(Color.parseColor("#F88181"))
                binding.ivTitleBigitem.setBackgroundColor(Color.parseColor("#F88181"))
                binding.tvDescTitle.isVisible = true
                binding.layoutStoke.setBackgroundResource(0)
                // The explain block is hidden only when in game and the room's csiId is neither
                // free nor custom by SpUtil's rule.
                binding.layoutExplain.isVisible =
                    !(!SpUtil.isFreeServerOrCustomServer(itemInfoVM.getLocalRoomInfo().csiId) && App.instance.isInGame)
                binding.ivShowOfficial.isInvisible = true
                binding.layoutSelectCount.isVisible = false
                binding.btnConfirm.isVisible = false
            } else if (SpUtil.isOfficialServer() && itemInfoVM.getLocalRoomInfo().csiId == itemModel.csiId && App.instance.isInGame && itemModel.csiId != "0" && (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)) {
                // The item belongs to the room the player is in, so the count selector and confirm
                // button are shown.
                binding.ivTitle.setBackgroundColor(Color.parseColor("#F88181"))
                binding.ivTitleBigitem.setBackgroundColor(Color.parseColor("#F88181"))
                binding.tvDescTitle.isVisible = true
                binding.layoutStoke.setBackgroundResource(0)
                binding.layoutExplain.isVisible = true
                binding.ivShowOfficial.isInvisible = true
                binding.layoutSelectCount.isVisible = true
                binding.btnConfirm.isVisible = true
            } else {
                binding.ivTitle.setBackgroundColor(Color.parseColor("#F88181"))
                binding.ivTitleBigitem.setBackgroundColor(Color.parseColor("#F88181"))
                binding.tvDescTitle.isVisible = true
                binding.layoutStoke.setBackgroundResource(0)
                // In the fallback branch the explain block is hidden only while in game on the
                // official server.
                binding.layoutExplain.isVisible = !(App.instance.isInGame && SpUtil.isOfficialServer())
                binding.ivShowOfficial.isInvisible = true
            }

            // Keeps the count field to plain digits by stripping spaces, minus signs, dots and
            // commas.
            binding.edtCurrentCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val string = s.toString()
                    val newStr =
                        string.replace(" ", "")
                            .replace("-", "")
                            .replace(".", "")
                            .replace(",", "")
                    // setText calls afterTextChanged again, but that second pass strips nothing
                    // and stops; the cursor then moves to the end. Example: "1,000" becomes
                    // "1000".
                    if (newStr != string) {
                        binding.edtCurrentCount.setText(newStr)
                        binding.edtCurrentCount.setSelection(newStr.length)
                    }
                }
            })


            itemModel.methodId
            // Empty explain and description texts show placeholder text instead of blank views.
            binding.tvExplain.text = if (it.explain.isEmpty()) "-" else it.explain
            binding.tvDesc.text = if (it.desc.isEmpty()) "无故事" else it.desc
            // moneyUnit must hold a value by the time the item emits, otherwise the !! throws
            // NullPointerException.
            binding.tvPrice.text = toFormatedMoney(it.price) + " " + itemInfoVM.moneyUnit.value!!
            binding.tvPriceUrl.text = toFormatedMoney(it.price) + " " + itemInfoVM.moneyUnit.value!!
            binding.tvSecret.text = it.secret

            // A new label adapter is built per emission; the label flow is hidden when the item
            // has no labels.
            if (it.labels.isEmpty()) {
                binding.layoutFlow.isVisible = false
            } else {
                binding.layoutFlow.isVisible = true
                labelAdapter = BaseItemLabelAdapter(it.labels)
                setLabelRv()
            }
            // The icon and its background use the variant chosen by itmBelong being 0 or 1.
            binding.ivIconItemInfo.setImageResource(
                it.getItemInfoIconRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong)
            )
            binding.layoutIconItemInfo.setBackgroundResource(
                it.getItemBackIconBigRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong)
            )
        }

        //******************************切换设置magic和official
        itemInfoVM.isShowOfficial.observe(viewLifecycleOwner) {
            // A null value counts as false, so the regular name and description show. The title
            // label adapters are rebuilt because getItemTitleLabelList adds the type 3 label only
            // while isShowOfficial is false.
            if (itemInfoVM.isShowOfficial.value == true) {
                binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_magic)
                binding.tvItemName.text = itemInfoVM.item.value?.nameOfficial
                binding.tvItemNameBigitem.text = itemInfoVM.item.value?.nameOfficial
                binding.tvDesc.text = itemInfoVM.item.value?.descOfficial
            } else {
                // The official icon has separate big-item and normal drawables, matching the
                // switch in the item observer.
                if (itemInfoVM.isShowBigItem) {
                    binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_official_bigitem)
                } else {
                    binding.ivShowOfficial.setImageResource(R.drawable.ic_icon_show_item_official)
                }
                binding.tvItemName.text = itemInfoVM.item.value?.name
                binding.tvItemNameBigitem.text = itemInfoVM.item.value?.name
                binding.tvDesc.text = itemInfoVM.item.value?.desc
            }
            binding.rvItmeLabel.adapter =
                BaseItemTitleLabelAdapter(
                    getItemTitleLabelList(itemModel), itemInfoVM,
                )
            binding.rvItmeLabelUrl.adapter =
                BaseItemTitleLabelAdapter(
                    getItemTitleLabelList(itemModel), itemInfoVM,
                )
        }
        //******************************切换设置magic和official end
        runOnce(itemInfoVM.isShowBigItemIcon(), viewLifecycleOwner) {
            // The big-item entry is shown only outside GM mode on the official server.
            if (it) {
                binding.ivShowBigitem.isVisible = !SpUtil.isGmMode() && SpUtil.isOfficialServer()
                // The first-time explanation stays until tapped; the tap stores the flag so it is
                // not shown again.
                if (!SpUtil.isGmMode() && SpUtil.isOfficialServer() && SpUtil.isFirstShowBigitem()) {
                    binding.layoutBigitemDesc.isVisible = true
                    binding.layoutBigitemDesc.setOnClickListener {
                        binding.layoutBigitemDesc.isVisible = false
                        SpUtil.setFirstShowBigitem(false)
                    }
                }


                binding.ivShowBigitem.setOnClickListener {
                    // Opens the big-item picker as a child dialog; on confirm the selection goes
                    // to the view model, whose callback closes the picker.
                    val bigItemDialog = RoleBigItemDialog.getInstance(itemModel)

                    bigItemDialog.setConfirmListener {
                        itemInfoVM.selectBigItem(bigItemDialog.getSelectBigItem()) {
                            //关闭当前页面
                            bigItemDialog.dismiss()
                        }
                    }
                    bigItemDialog.show(childFragmentManager)
                }
            } else {
                binding.ivShowBigitem.isVisible = false
            }
        }


    }

    private fun initViews() {
        // Starts with the official toggle hidden; the item observer shows it only for non-magic
        // itmBelong 0 items on the official server.
        binding.ivShowOfficial.isInvisible = true
        binding.layoutDurable.isVisible =
            itemModel.useType == ItemModel.ItemUseType.Durables
        // The secret block appears only in GM mode when the item has a non-empty secret.
        binding.layoutSecret.isVisible =
            SpUtil.isGmMode() && itemModel.secret.length > 0
        itemTitleLayoutManager = AutoLineRecyclerLayoutManager()
        // Both header lists, normal and big-item, get the same tags so either layout mode can show
        // them.
        binding.rvItmeLabel.adapter =
            BaseItemTitleLabelAdapter(
                getItemTitleLabelList(itemModel), itemInfoVM,
            )


        binding.rvItmeLabelUrl.adapter =
            BaseItemTitleLabelAdapter(
                getItemTitleLabelList(itemModel), itemInfoVM,
            )
    }

    /**
     * Builds the header tags from itmBelong on the official server. Type codes: 0 mod name with
     * modFlag, 1 styName, 2 gmNickName, 3 a fixed tag, 4 csiName. Off the official server the list
     * is empty. Example: itmBelong 1 with empty styName and gmNickName "x" gives [0 mod, 2 x].
     */
    fun getItemTitleLabelList(itemModel: ItemModel): ArrayList<ItemTitleLabelModel> {
        val list = ArrayList<ItemTitleLabelModel>()
        if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {

            list.add(
                ItemTitleLabelModel(
                    0, itemModel.getModName(), itemModel.modFlag
                )
            )
            if (!StringUtils.isEmpty(itemModel.styName)) {
                list.add(ItemTitleLabelModel(1, itemModel.styName))
            }
            if (!StringUtils.isEmpty(itemModel.gmNickName) && itemModel.isMagic == 0) {
                list.add(ItemTitleLabelModel(2, itemModel.gmNickName))
            }
            // Compared with false rather than negated, so a null isShowOfficial before its first
            // value adds no type 3 tag.
            if (itemModel.isMagic == 0 && itemInfoVM.isShowOfficial.value == false) {
                list.add(ItemTitleLabelModel(3, "幻化"))
            }
        } else if (1 == itemModel.itmBelong && SpUtil.isOfficialServer()) {

            list.add(
                ItemTitleLabelModel(
                    0, itemModel.getModName(), itemModel.modFlag
                )
            )
            if (!StringUtils.isEmpty(itemModel.styName)) {
                list.add(ItemTitleLabelModel(1, itemModel.styName))
            }
            if (!StringUtils.isEmpty(itemModel.gmNickName)) {
                list.add(ItemTitleLabelModel(2, itemModel.gmNickName))
            }
        } else if ((2 == itemModel.itmBelong || 3 == itemModel.itmBelong) && SpUtil.isOfficialServer()) {
            if (!StringUtils.isEmpty(itemModel.gmNickName)) {
                list.add(ItemTitleLabelModel(2, itemModel.gmNickName))
            }
            // The room name tag needs a csiId that is neither empty nor "0".
            if (itemModel.csiId != "0" && itemModel.csiId.length > 0) {
                list.add(ItemTitleLabelModel(4, itemModel.csiName))
            }
        } else if (SpUtil.isOfficialServer()) {
            if (!StringUtils.isEmpty(itemModel.gmNickName)) {
                list.add(ItemTitleLabelModel(2, itemModel.gmNickName))
            }
        }
        // Each call also hides or shows both tag lists, so building a list changes the views as a
        // side effect.
        if (list.size == 0) {
            binding.rvItmeLabel.isGone = true
            binding.rvItmeLabelUrl.isGone = true

        } else {
            binding.rvItmeLabel.isGone = false
            binding.rvItmeLabelUrl.isGone = false
        }

        return list
    }


    fun setLabelRv() {
        // Attaches the current labelAdapter; it must already be assigned.
        binding.layoutFlow.adapter = labelAdapter
    }

    //尝试更改现有的 LabelAdapter，即更换数据源
    fun freshLabelAdapter(baseItemLabelAdapter: BaseItemLabelAdapter) {
        // Only swaps the stored reference; setLabelRv must run afterwards for the list to show the
        // new adapter.
        this.labelAdapter = baseItemLabelAdapter
    }

    fun updateBagConfirmBtnByDurable() {
        binding.apply {
            // A durability of exactly 0 disables the confirm button and greys it out; any other
            // value enables it with the dark style.
            if (itemModel.durableValue == 0) {
                btnConfirm.isEnabled = false
                btnConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_999999)
                btnConfirm.setTextColor(Color.parseColor("#999999"))
            } else {
                btnConfirm.isEnabled = true
                btnConfirm.setBackgroundResource(R.drawable.background_3f3d56_21)
                btnConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            // The count buttons only call the view model; the count shown comes from its state.
            ivReduce.setOnClickListener { itemInfoVM.reduceDealCount() }
            ivIncrease.setOnClickListener { itemInfoVM.addDealCount() }

            ivIncrease.setOnClickListener {
                itemInfoVM.addDealCount()
            }

            // Tapping the name copies it to the clipboard, using the name as both clip label and
            // text, and shows a copied toast.
            tvItemName.setOnClickListener {
                val clip =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText(itemModel.name, itemModel.name))
                showToast("复制成功")
            }

            // The description is copied the same way from itemModel.desc, not from whatever text
            // the view shows at that moment.
            tvDesc.setOnClickListener {
                val clip =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText(itemModel.desc, itemModel.desc))
                showToast("复制成功")
            }
        }
    }

    //删除物品
    fun toDeleteItemDialog(deleteFun: () -> Unit) {
        // Asks for confirmation first; confirm closes the prompt and then runs deleteFun, and
        // cancel does nothing.
        val instance =
            BaseConfirmDialogFragment.getInstance()
        instance.title = "操作确认"
        instance.content = "是否确认删除物品？"
        instance.setConfirmListener {
            instance.dismiss()
           deleteFun()
        }
        instance.show(childFragmentManager)
    }

    //显示官方审核部分
    fun showOfficialCheck(
        showFlag: Boolean,
        openType: Int,
        closeOfficialCheckFun: () -> Unit,
        closeFun: () -> Unit,
    ) {
        // With showFlag false nothing changes, so the panel keeps whatever visibility it had.
        if (showFlag) {
            // officialCheck -1 hides the panel; any other value fixes the root height at 370 dp
            // and shows it.
            if (SpUtil.isOfficialServer() && itemModel.officialCheck != -1) {
                //显示一个题目板块
                binding.layoutRoot.layoutParams.height = AutoSizeUtils.dp2px(
                    BaseApplication.getAppContext(), 370
                )
                binding.layoutOfficialCheck.isVisible = true
                // Codes: 3 not reviewed (apply button), 1 under review (close icon hidden), 2
                // rejected (reason link in red), 0 approved (edit-reason link in green). Any other
                // value shows the panel with only the common handlers.
                when (itemModel.officialCheck) {
                    3 -> {
                        binding.tvOfficialCheck.text = "未审核"
                        binding.btnOfficialApply.isVisible = true
                        // Opens the apply dialog for this item and openType; its confirm runs
                        // closeFun.
                        binding.btnOfficialApply.setOnClickListener {
                            val instance =
                                ItemOfficialApplyDialog.getInstance(
                                    itemModel, openType
                                )
                            instance.setConfirmListener {
                                closeFun()
                            }
                            instance.show(childFragmentManager)
                        }
                    }
                    1 -> {
                        binding.tvOfficialCheck.text = "审核中"
                        binding.ivClose.isGone = true
                    }
                    2 -> {
                        binding.tvOfficialCheck.text = "审核未通过"
                        binding.tvOfficialCheckReason.isVisible = true
                        binding.tvOfficialCheckReason.text = "未通过原因>>"
                        // Shows the stored refusal reason; toString renders a null reason as
                        // "null".
                        binding.tvOfficialCheckReason.setOnClickListener {
                            val instance =
                                ItemOfficialCheckResonDialog.getInstance(
                                    "未通过原因",
                                     itemModel.officialRefuseReason.toString()
                                 )
                            instance.setConfirmListener {
                                closeFun()
                            }
                            instance.show(childFragmentManager)
                        }
                        binding.tvConnectJingjing.isVisible = true
                        binding.tvOfficialCheck.setTextColor(Color.parseColor("#F88181"))
                    }
                    0 -> {
                        binding.tvOfficialCheck.text = "审核通过"
                        binding.tvOfficialCheckReason.isVisible = true
                        binding.tvOfficialCheckReason.text = "修改原因>>"
                        binding.tvOfficialCheckReason.setOnClickListener {
                            val instance =
                                ItemOfficialCheckResonDialog.getInstance(
                                    "修改原因",
                                    itemModel.officialRefuseReason.toString()
                                )
                            instance.setConfirmListener {
                                closeFun()
                            }
                            instance.show(childFragmentManager)
                        }
                        binding.tvConnectJingjing.isVisible = true
                        binding.tvOfficialCheck.setTextColor(Color.parseColor("#81CD60"))
                    }
                }

                // The review-info link opens a description dialog whose confirm also runs
                // closeFun.
                binding.tvOfficialApply.setOnClickListener {
                    val instance = ItemOfficialCheckDescDialog.getInstance()
                    instance.setConfirmListener {
                        closeFun()
                    }
                    instance.show(childFragmentManager)
                }

                // Closing asks for confirmation that the item can no longer be submitted for
                // review, and only then runs closeOfficialCheckFun.
                binding.ivClose.setOnClickListener {
                    val instance = BaseConfirmDialogFragment.getInstance()
                    instance.title = "操作确认"
                    instance.content = "点击确定后，该物品将无法再提交审核，是否确定？？"
                    instance.setConfirmListener {
                        closeOfficialCheckFun()
                    }
                    instance.show(childFragmentManager)
                }
            } else {
                binding.layoutOfficialCheck.isVisible = false

            }

        }
    }

    /**
     * prepareBundle stores the item under the "item" key that initData reads, so it is the way to
     * build this dialog's arguments.
     */
    companion object {
        //通过另一个方法获取创建需要携带的参数
        fun prepareBundle(item: ItemModel) = bundleOf("item" to item)
    }
}
