/*
 * Shows and edits the basic fields of a shop order (shop, date, start time, story, game count)
 * held in the activity-scoped CreateShopOrderViewModel, so other fragments of the same activity
 * read and write the same editedItem. initView runs initData first, which seeds defaults or fills
 * labels from the item, and then attaches click handlers whose behaviour depends on openType and
 * the shop's msiLevel. Dialog confirmations write the chosen values back into editedItem and keep
 * the labels in step. isInputValid is the only check offered, and it tests just the story label.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCreateShopOrderBasicBinding
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel
import com.aldetix.jingtu.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CreateShopOrderBasicFragment : Hilt_CreateShopOrderBasicFragment() {
    /**
     * The binding is built from requireView(), so it is only usable once the fragment's view
     * exists, which holds inside initView and the click handlers.
     */
    val binding: FragmentCreateShopOrderBasicBinding by FragmentBindingDelegate {
        FragmentCreateShopOrderBasicBinding.bind(
            requireView()
        )
    }
    override val layoutId = R.layout.fragment_create_shop_order_basic
    val selectionVM : CreateItemSelectionViewModel by activityViewModels()
    val createShopOrdermVM: CreateShopOrderViewModel by activityViewModels()
    private val shopOrderViewModel: ShopOrderViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    fun initData() {
        binding.apply {
            val item = createShopOrdermVM.editedItem
            if(createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_CREATE){
                //选中创建,添加初始参数
                item.msiOnline = 3
                item.msiGameCount = 3
                item.msiDate = DateUtils.getCurrentDateYYYYMMDD()
                // Start times are kept as six digits, hours, minutes and seconds, while the label
                // shows only hours and minutes.
                item.msiStartTime = "090000"
                tvShop.text = item.msiName
                tvDate.text = DateUtils.getCurrentDateYYYY_MM_DD()
                tvTime.text = "09:00"
                binding.edtGameCount.setText("3")
                createShopOrdermVM.initCreateInfo()
            }else if(createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_UPDATE || createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_QUERY){
                tvShop.text = item.msiName
                // msiDate must hold at least eight characters in YYYYMMDD form or substring
                // throws; the first four, next two and last two become year, month and day joined
                // by dashes, with a trailing space.
                tvDate.text = "${item.msiDate.substring(0, 4)}-${item.msiDate.substring(4, 6)}-${item.msiDate.substring(6, 8)} "
                // For example msiStartTime "143000" is shown as "14:30"; fewer than four
                // characters would make substring throw.
                tvTime.text = "${item.msiStartTime.substring(0, 2)}:${item.msiStartTime.substring(2, 4)}"
                binding.edtGameCount.setText(item.msiGameCount.toString())
                tvStory.text = item.mriName
                createShopOrdermVM.initCreateInfo()
            }
        }
    }

    fun initViews() {
        binding.apply {
            // Date, time and story can only be changed with shop level 0..2 on a not yet bound order
            if(createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_QUERY || createShopOrdermVM.shopInfo.msiLevel < 0 || createShopOrdermVM.shopInfo.msiLevel > 2){
                val toastStr = if (createShopOrdermVM.shopInfo.msiLevel < 0 || createShopOrdermVM.shopInfo.msiLevel > 2)
                    "对不起，您还未获得进行此操作权限"
                else
                    "订单已绑定房间无法修改"
                // All three rows get a toast-only listener here, so nothing in editedItem can
                // change through them.
                layoutDate.setOnClickListener {
                    showToast(toastStr)
                }
                layoutTime.setOnClickListener {
                    showToast(toastStr)
                }
                layoutStory.setOnClickListener {
                    showToast(toastStr)
                }
            }else{
                layoutDate.setOnClickListener {
                    // The dialog opens on the currently stored date, and only the confirm callback
                    // copies its result into editedItem, the label and the view model.
                    val dialog = ShopOrderSelectDateDialog.getInstance(createShopOrdermVM.editedItem.msiDate)
                    dialog.show(childFragmentManager)
                    dialog.setConfirmListener {
                        createShopOrdermVM.editedItem.msiDate = dialog.getDate()
                        tvDate.text = dialog.getDateShow()
                        createShopOrdermVM.setSelectDate(dialog.getDate())
                    }
                }
                layoutTime.setOnClickListener {
                    val timeDialog = ShopOrderSelectTimeDialog.getInstance(createShopOrdermVM.editedItem.msiStartTime)
                    timeDialog.setConfirmListener {
                        createShopOrdermVM.editedItem.msiStartTime = timeDialog.getTime()
                        tvTime.text = timeDialog.getTimeShow()
                        // The time string is read as a number and divided by 100, so "143000"
                        // becomes 1430, which is the value findTimeTag receives.
                        createShopOrdermVM.editedItem.timeTag = createShopOrdermVM.findTimeTag(timeDialog.getTime().toInt() / 100)
                        createShopOrdermVM.setSelectTimeTag(createShopOrdermVM.editedItem.timeTag)
                    }
                    timeDialog.show(childFragmentManager)
                }
                layoutStory.setOnClickListener {
                    // storyList must already have a value when the row is tapped, or the !!
                    // throws.
                    val storyDialog = ShopOrderSelectStoryDialog.getInstance(shopOrderViewModel.storyList.value!!)
                    storyDialog.setConfirmListener {
                        // The story id and its name are stored together, and the name also fills
                        // tvStory, which isInputValid later checks.
                        createShopOrdermVM.editedItem.msoId = storyDialog.getMsoId()
                        createShopOrdermVM.editedItem.mriName = storyDialog.getMriName()
                        tvStory.text = storyDialog.getMriName()
                    }
                    storyDialog.show(childFragmentManager)
                }
            }
        }
    }

    fun setClicks() {
        binding.apply {
            // Unlike initViews, the counter buttons are blocked only for queried orders; in every
            // other mode they work whatever the shop level.
            if(createShopOrdermVM.openType == CreateShopOrderBaseFragment.TYPE_QUERY && (createShopOrdermVM.shopInfo.msiLevel < 0 || createShopOrdermVM.shopInfo.msiLevel > 1)){
                val toastStr = if (createShopOrdermVM.shopInfo.msiLevel < 0 || createShopOrdermVM.shopInfo.msiLevel > 2)
                    "对不起，您还未获得进行此操作权限"
                else
                    "订单已绑定房间无法修改"
                btnCountReduce.setOnClickListener {
                    showToast(toastStr)
                }
                btnCountIncrease.setOnClickListener {
                    showToast(toastStr)
                }
            }else{
                btnCountReduce.setOnClickListener {
                    // An empty field is ignored; text that is not a whole number makes toInt
                    // throw.
                    if (edtGameCount.text.isEmpty()) return@setOnClickListener
                    var count = edtGameCount.text.toString().toInt()
                    // The count is kept at least 1: from 3 it becomes 2, and from 2 or 1 the else
                    // branch sets 1.
                    if (count - 1 > 1) {
                        count -= 1
                        createShopOrdermVM.editedItem.msiGameCount -= 1
                    } else {
                        count = 1
                    }
                    edtGameCount.setText(count.toString())
                    // Whatever the branch did to msiGameCount, this assignment leaves it equal to
                    // the shown count.
                    createShopOrdermVM.editedItem.msiGameCount = count
                }

                btnCountIncrease.setOnClickListener {
                    if (edtGameCount.text.isEmpty()) return@setOnClickListener
                    var count = edtGameCount.text.toString().toInt()
                    // The count is capped at 6: from 5 or 6 it becomes 6, otherwise it rises by
                    // one.
                    if (count + 1 >= 6) {
                        count = 6
                    } else {
                        count += 1
                        createShopOrdermVM.editedItem.msiGameCount += 1
                    }
                    edtGameCount.setText(count.toString())
                    createShopOrdermVM.editedItem.msiGameCount = count
                }
            }
        }
    }


    /**
     * Only the story is required here; when its label is blank the user is told to choose a story,
     * focus moves to it and false is returned.
     */
    fun isInputValid(): Boolean = binding.run {
        if (tvStory.text.isNullOrBlank()) {
            showToast("请选择剧本")
            tvStory.requestFocus()
            return false
        }
        return true
    }

    fun saveEditedItem() {
    }

}
