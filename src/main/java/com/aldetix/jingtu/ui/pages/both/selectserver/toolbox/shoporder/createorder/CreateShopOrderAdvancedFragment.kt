/*
 * Edits the advanced settings of a shop order: player count, bus money, tip, description, business
 * type and three on/off flags, all kept in the `editedItem` of an activity-scoped
 * CreateShopOrderViewModel. initView first fills the fields from `editedItem`, or from defaults
 * when creating. It then adds input filters and observers, and finally wires steppers, watchers
 * and switches that write each change back to `editedItem`. When the shop's level or the open type
 * forbids edits, every control instead shows a notice toast. Before the order is saved,
 * saveEditedItem copies the free-text fields into `editedItem`.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCreateShopOrderAdvancedBinding
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopNoticeDialog
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemSelectAttrFragment
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class CreateShopOrderAdvancedFragment :
    BaseFragment() {

    override val layoutId = R.layout.fragment_create_shop_order_advanced

    /**
     * Binds against requireView(), so it can only be read between view creation and destruction;
     * earlier access throws IllegalStateException.
     */
    val binding by FragmentBindingDelegate { FragmentCreateShopOrderAdvancedBinding.bind(requireView()) }
    /**
     * Activity-scoped, so the business picker opened from this fragment and this fragment share
     * the same selection state.
     */
    val selectionVM: CreateItemSelectionViewModel by activityViewModels()
    /**
     * Activity-scoped as well; the parent page and this fragment read and write the same
     * `editedItem`, `openType` and `shopInfo`.
     */
    val createShopOrdermVM by activityViewModels<CreateShopOrderViewModel>()
    /**
     * The order matters: initData sets the texts before any watcher is attached, so those initial
     * setText calls do not write back into `editedItem` or call setMoneyBus/setSelectGmTip.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()


    }


    fun initData() {

        val bean = createShopOrdermVM.editedItem
        // Create mode fills only defaults (count 3, money 0) and leaves the other fields as the
        // layout has them. Update and query modes restore every field from the bean being edited.
        when (createShopOrdermVM.openType) {
            CreateShopOrderBaseFragment.TYPE_CREATE -> {
                binding.run {
                    edtCount.setText("3")
                    edtMoney.setText("0")
                }
            }
            CreateShopOrderBaseFragment.TYPE_UPDATE, CreateShopOrderBaseFragment.TYPE_QUERY -> {
                binding.run {
                    edtDesc.setText(bean.mriDesc)
                    edtCount.setText(bean.msiGameCount.toString())
                    edtMoney.setText(bean.msiMoneyBus.toString())
                    edtMoneyTip.setText(bean.msiMoneyTip.toString())
                    tvBusiness.text = selectionVM.getBusinessName(bean.isBusiness)
                    // The flags are inverted: a stored 0 means the switch is on. The listeners in
                    // setClicks write the same mapping back (checked → 0, unchecked → 1).
                    swColoect.isChecked = bean.isCollect == 0
                    swGroup.isChecked = bean.mriGroup == 0
                    swTemp.isChecked = bean.mriTemp == 0
                }
            }
        }
    }

    fun initViews() {
        // Strips spaces, minus signs, dots and commas so the text stays digits only for the later
        // toInt calls; for example "1,200" becomes "1200". Calling setText here fires this watcher
        // again, but the second pass finds nothing to strip, so it stops. The cursor is moved to
        // the end.
        binding.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val output = input.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                if (output != input) {
                    binding.edtMoney.setText(output)
                    binding.edtMoney.setSelection(output.length)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Applies the same digits-only filter to the tip field, for the same toInt parsing.
        binding.edtMoneyTip.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val output = input.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                if (output != input) {
                    binding.edtMoneyTip.setText(output)
                    binding.edtMoneyTip.setSelection(output.length)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        val bean = createShopOrdermVM.editedItem

        //初始化游戏场次类型
        val business =
            selectionVM.shopOrderBusinessSelections.filter { it.id == bean.isBusiness.toString() }
        selectionVM.setSelectedBusiness(selectionVM.shopOrderBusinessSelections.indexOf(business[0]))

        //更新游戏场次类型选择弹框
        selectionVM.selectedBusiness.observe(viewLifecycleOwner, { newValue ->
            newValue?.let {
                // Runs for the seeded value and for later picks from the selection dialog. The id
                // is a string, so it must parse as an Int to be stored in `editedItem`.
                binding.tvBusiness.text = it.name
                //设置跑团店的建房类型
                createShopOrdermVM.editedItem.isBusiness = it.id.toInt()

            }
        })

        // A count pushed into the view model replaces whatever is in edtCount.
        createShopOrdermVM.selectPeopleCount.observe(viewLifecycleOwner, { count ->
            binding.edtCount.setText(count.toString())

        })

    }

    fun setClicks() {
        binding.run {
            // Only shops with msiIsOnline == 0 get the notice dialog on the title and the visible
            // question icon; for other shops the title gets no click listener.
            if (createShopOrdermVM.shopInfo.msiIsOnline == 0) {
                layoutTitleBusiness.setOnClickListener {
                    UserOnlineShopNoticeDialog().show(childFragmentManager)
                }
                ivQuestion.visibility = View.VISIBLE
            } else {
                ivQuestion.visibility = View.GONE
            }
            // Editable when the level is 0..2, except a level-2 shop in query mode. Examples:
            // level 1 in query → editable branch (the business row still refuses); level 2 in
            // query → locked with the bound-room message; level 3 → locked with the permission
            // message.
            if (createShopOrdermVM.shopInfo.msiLevel in 0..2 && !(createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_QUERY && createShopOrdermVM.shopInfo.msiLevel == 2)
            ) {
                kotlin.run {
                    btnGameCountReduce.setOnClickListener {
                        // An empty field counts as 1. The count never goes below 1, so tapping at
                        // "1" changes nothing.
                        if (edtCount.text.isEmpty())
                            edtCount.setText("1")
                        var count = edtCount.text.toString().toInt()
                        if (count <= 1) return@setOnClickListener
                        count--
                        edtCount.setText(count.toString())
                        // The new count is written to `editedItem.msiOnline`.
                        createShopOrdermVM.editedItem.msiOnline = count
                    }

                    // Adds one but caps at 6: 5 → 6, and 6 stays 6. An empty field starts from 1,
                    // so the first tap shows 2.
                    btnGameCountIncrease.setOnClickListener {
                        if (edtCount.text.isEmpty())
                            edtCount.setText("1")
                        var count = edtCount.text.toString().toInt()
                        count++
                        if (count >= 6) count = 6
                        edtCount.setText(count.toString())
                        createShopOrdermVM.editedItem.msiOnline = count
                    }

                    btnMoneyReduce.setOnClickListener {
                        // An empty field is ignored; the value never goes below 0.
                        if (edtMoney.text.isEmpty()) return@setOnClickListener
                        var count = edtMoney.text.toString().toInt()
                        if (count <= 0) return@setOnClickListener
                        count--
                        edtMoney.setText(count.toString())
                        createShopOrdermVM.editedItem.msiMoneyBus = count
                    }

                    // Caps at 999999: 999999 stays 999999. An empty field is ignored rather than
                    // treated as 0.
                    btnMoneyIncrease.setOnClickListener {
                        if (edtMoney.text.isEmpty()) return@setOnClickListener
                        var count = edtMoney.text.toString().toInt()
                        count++
                        if (count >= 999999) count = 999999
                        edtMoney.setText(count.toString())
                        createShopOrdermVM.editedItem.msiMoneyBus = count
                    }

                    // Empty text is replaced by "0"; that setText fires this watcher again, which
                    // then stores 0. Any other text is stored in `editedItem` and also passed to
                    // setMoneyBus. The text must fit in an Int for toInt to succeed.
                    edtMoney.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString().isEmpty()) {
                                edtMoney.setText("0")
                            } else {
                                createShopOrdermVM.editedItem.msiMoneyBus = s.toString().toInt()
                                createShopOrdermVM.setMoneyBus(s.toString().toInt())
                            }

                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                    })

                    // The tip steppers only change the text; the edtMoneyTip watcher below stores
                    // the value. Same floor of 0 and empty-field rule as the money stepper.
                    btnMoneyTipReduce.setOnClickListener {
                        if (edtMoneyTip.text.isEmpty()) return@setOnClickListener
                        var count = edtMoneyTip.text.toString().toInt()
                        if (count <= 0) return@setOnClickListener
                        count--
                        edtMoneyTip.setText(count.toString())
                    }

                    btnMoneyTipIncrease.setOnClickListener {
                        if (edtMoneyTip.text.isEmpty()) return@setOnClickListener
                        var count = edtMoneyTip.text.toString().toInt()
                        count++
                        if (count >= 999999) count = 999999
                        edtMoneyTip.setText(count.toString())
                    }

                    // Mirrors the money watcher: empty becomes "0", and any other value goes to
                    // `editedItem.msiMoneyTip` and to setSelectGmTip.
                    edtMoneyTip.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString().isEmpty()) {
                                edtMoneyTip.setText("0")
                            } else {
                                createShopOrdermVM.editedItem.msiMoneyTip = s.toString().toInt()
                                createShopOrdermVM.setSelectGmTip(s.toString().toInt())
                            }

                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                    })

                    // The business type can change only when creating an order for a shop with
                    // msiIsOnline == 0. Query mode, update mode and other shops each get their own
                    // toast. In create mode the keyboard is hidden first, then
                    // ItemSelectAttrFragment opens, and its choice comes back through the
                    // selectedBusiness observer.
                    layoutBusiness.setOnClickListener {
                        if (createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_QUERY) {
                            showToast("订单已绑定房间无法修改")
                        }
                        else{
                            //建房类型：普通店铺可以修改
                            if (createShopOrdermVM.shopInfo.msiIsOnline == 0) {
                                if (createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_UPDATE){
                                    showToast("场次类型确定后无法更改")
                                }else{
                                    KeyboardUtils.hideSoftInput(it)
                                    ItemSelectAttrFragment.getInstance(2).show(childFragmentManager)
                                }
                            } else {
                                showToast("暂未开放更改场次类型")
                            }
                        }

                    }
                    // Checked writes 0 and unchecked writes 1, matching how initData reads these
                    // flags.
                    swColoect.setOnCheckedChangeListener { buttonView, isChecked ->
                        createShopOrdermVM.editedItem.isCollect = if (isChecked) 0 else 1
                    }
                    swGroup.setOnCheckedChangeListener { buttonView, isChecked ->
                        createShopOrdermVM.editedItem.mriGroup = if (isChecked) 0 else 1
                    }
                    swTemp.setOnCheckedChangeListener { buttonView, isChecked ->
                        createShopOrdermVM.editedItem.mriTemp = if (isChecked) 0 else 1
                    }
                }
            } else {
                // In this branch a level in 0..2 can only mean a level-2 shop in query mode, so
                // that case gets the bound-room message; any other level gets the permission
                // message.
                val toSetup = if (createShopOrdermVM.shopInfo.msiLevel in 0..2) "订单已绑定房间无法修改" else "对不起，您还未获得进行此操作权限"
                kotlin.run {
                    btnGameCountReduce.setOnClickListener {
                        showToast(toSetup)
                    }

                    btnGameCountIncrease.setOnClickListener {
                        showToast(toSetup)
                    }

                    btnMoneyReduce.setOnClickListener {
                        showToast(toSetup)
                    }

                    btnMoneyIncrease.setOnClickListener {
                        showToast(toSetup)
                    }


                    btnMoneyTipReduce.setOnClickListener {
                        showToast(toSetup)
                    }

                    btnMoneyTipIncrease.setOnClickListener {
                        showToast(toSetup)
                    }

                    layoutBusiness.setOnClickListener {
                        showToast(toSetup)
                    }

                    layoutControl1.setOnClickListener {
                        showToast(toSetup)
                    }
                    layoutControl2.setOnClickListener {
                        showToast(toSetup)
                    }


                    // The switches stop responding to taps and the text fields cannot take focus.
                    // edtCount is not locked here, but its stepper buttons only toast.
                    swColoect.isClickable = false
                    swGroup.isClickable = false
                    swTemp.isClickable = false

                    edtMoney.isFocusable = false
                    edtMoneyTip.isFocusable = false

                    edtDesc.isFocusable = false
                    edtDesc.isClickable = false
                }
            }

        }
    }

    fun isInputValid(): Boolean {
        if (!isAdded) return true
        return binding.run {
            var isValid = true
            isValid
        }

    }

    /**
     * Returns without effect when the fragment is not attached. The money and tip texts are parsed
     * with toInt, which relies on the watchers keeping them digits-only and never empty. The count
     * is not copied here; it reaches `editedItem` through the stepper buttons.
     */
    fun saveEditedItem() {
        if (!isAdded) return
        val editedItem = createShopOrdermVM.editedItem
        editedItem.msiMoneyBus = binding.edtMoney.text.toString().toInt()
        editedItem.msiMoneyTip = binding.edtMoneyTip.text.toString().toInt()
        editedItem.mriDesc = binding.edtDesc.text.toString()
    }


}
