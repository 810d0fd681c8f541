/*
 * Shows a list of items in a RecyclerView and lets the user pick one as their wish item for a
 * raffle. The dialog preselects the item that matches the view model's current wish item. On
 * confirm, it sends the selected item to the view model's updateUserWishItem and dismisses once
 * that call's callback runs. The question icon opens an item name and description dialog built
 * from the selected raffle's drmPick. Instances come from getInstance, which stores the list under
 * the "itemList" argument that initView reads back.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.DialogRaffleWishlistBinding
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UserRaffleWishlistDialog : BaseDialogFragment() {

    private lateinit var itemList: MutableList<ItemModel>
    private lateinit var itemListAdapter: UserRaffleItemAdapter

    override val layoutId = R.layout.dialog_raffle_wishlist

    // Binds the view through the generated static bind(View) method, looked up by reflection
    private val binding by FragmentBindingDelegate<DialogRaffleWishlistBinding> {
        DialogRaffleWishlistBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogRaffleWishlistBinding
    }

    override val dialogType = 1
    /**
     * The width is 288 dp converted to pixels through the application context.
     */
    override val dialogWidth: Int = (AutoSizeUtils.dp2px(BaseApplication.appContext, 288))

    override val keyboardMode: Int? = 48

    /**
     * activityViewModels shares this view model with the hosting activity, so wishItem and
     * selectRaffle hold state set outside this dialog.
     */
    private val vm: UserRaffleViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The unchecked cast expects the argument stored by getInstance.
        itemList = requireArguments().getSerializable("itemList") as MutableList<ItemModel>
        itemListAdapter = UserRaffleItemAdapter(childFragmentManager)

        binding.rvItems.layoutManager = LinearLayoutManager(binding.rvItems.context)
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = itemListAdapter

        itemListAdapter.setList(itemList)

        // This runs after setList so that getItemPosition can find each item. Every item whose
        // itmId matches the current wish item is passed to setSelected.
        if (vm.wishItem.value != null) {
            itemList.forEach {
                if (it.itmId == vm.wishItem.value!!.itmId) {
                    itemListAdapter.setSelected(itemListAdapter.getItemPosition(it))
                }
            }
        }

        setClicks()
        initKeyBoard()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // If nothing is selected, confirming sends an ItemModel with itmId "0" instead of
            // null. In both branches, dismissal waits for the update's callback.
            if (itemListAdapter.getSelectedItem() != null) {
                vm.updateUserWishItem(itemListAdapter.getSelectedItem()!!) {
                    dismiss()
                }
            } else {
                vm.updateUserWishItem(ItemModel(itmId = "0")) {
                    dismiss()
                }
            }
        }

        binding.ivQuestion.setOnClickListener {
            val nameDescDialog =
                ItemGmNameDescDialog.getInstance(vm.selectRaffle.value!!.drmPick.toString(), 6)
            nameDescDialog.show(childFragmentManager)
        }
    }

    private fun initKeyBoard() {

    }

    companion object {
        /**
         * The list goes into the arguments under "itemList", the key initView reads with
         * getSerializable.
         */
        fun getInstance(itemList: List<ItemModel>): UserRaffleWishlistDialog {
            val dialog = UserRaffleWishlistDialog()
            dialog.setArguments(
                "itemList" to itemList
            )
            return dialog
        }
    }
}
