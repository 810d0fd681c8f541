/*
 * Shows a dialog that lists cards from the activity-scoped UserCardViewModel, lets the user open a
 * purchase confirmation for one, and reacts when payment succeeds. initView sets up the list and
 * its observers, then refresh turns off load-more and asks the view model for the card list; each
 * emitted list refills the adapter or shows an empty view. Tapping an item's layout_hole stores it
 * in vm.selectCard and shows a confirm dialog kept in confirmDialog. When PayViewModel reports
 * payment success, that dialog is dismissed and a success dialog is shown for vm.selectCard, so
 * the selection must be stored before payment completes.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUserCardBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import javax.inject.Inject

/**
 * 补给ka
 */

@AndroidEntryPoint
class UserCardFragment : BaseDialogFragment() {

    companion object {

        fun getInstance(): UserCardFragment {
            return UserCardFragment().apply { setArguments() }
        }
    }

    override val dialogType = 0

    @Inject
    lateinit var payVM: PayViewModel

    override val layoutId = R.layout.fragment_user_card


    private val binding: FragmentUserCardBinding by viewBinding<FragmentUserCardBinding>()

    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Built lazily with an empty list; its first access is in initMyRoomsRv, which is also where
     * it is attached to the RecyclerView.
     */
    val cardAdapter: UserCardListAdapter by lazy {
        UserCardListAdapter(arrayListOf(), requireFragmentManager())
    }
    /**
     * Scoped to the host activity, so cardList and selectCard are shared with other screens in
     * that activity and outlive this dialog.
     */
    val vm by activityViewModels<UserCardViewModel>()
    /**
     * Keeps the last shown buy-confirm dialog so the payment-success handler can close it.
     */
    var confirmDialog:BaseDialogFragment? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapter lets the destroyed RecyclerView be released while the lazily held
        // adapter lives on with the fragment.
        binding.rvOrders.adapter = null
    }

    private fun initData() {
        vm.getCardList()
    }

    private fun initMyRoomsRv() {
        payVM.paySuccessParentNotice.runOnce(viewLifecycleOwner) {
            // Upgrades the stored head level to 1 only when it is 0 or below and the paid card has
            // dciLevel 3. For example, level 0 with dciLevel 3 is saved as 1, while dciLevel 2
            // leaves it unchanged. The !! throws if no user info is stored.
            if (SpUtil.getUserInfoModel()!!.usrHeadLevel <= 0 && vm.selectCard.dciLevel == 3){
                val usrInfo = SpUtil.getUserInfoModel()!!
                usrInfo.usrHeadLevel = 1
                SpUtil.setUserInfoModel(usrInfo)
            }
            confirmDialog?.dismiss()
            UserCardPaySuccessDialog.getInstance(vm.selectCard).show(parentFragmentManager)
        }

        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            // The spacing is 0dp, so items are laid out with no gap.
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        0f
                    )
                )
            )
            adapter = cardAdapter
        }
        vm.cardList.observe(viewLifecycleOwner) {
            cardAdapter.apply {
                isUseEmpty = true
                setList(it)
                // A null or empty list swaps in a custom empty view with its button hidden.
                if (it == null || it.size == 0) setEmptyView()
            }
        }
        binding.layoutTitle.setBackListener { findNavController().navigateUp() }
    }

    fun initViews() {
        refresh()
    }

    private fun setClicks() {
        binding.layoutAgreement.setOnClickListener {
            UserCardAgreementDialog.getInstance(1).show(childFragmentManager)
        }
        binding.layoutTitle.setConfirmListener{ UserCardBuyedListFragment.getInstance().show(childFragmentManager) }
        cardAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = cardAdapter.getItem(position)
                // The card is stored for every child click, not only layout_hole, and the
                // payment-success handler reads it later.
                vm.selectCard = item
                if (view.id == R.id.layout_hole){
                    confirmDialog = UserCardBuyConfirmDialog.getInstance(item)
                    confirmDialog?.show(childFragmentManager)
                }
            }
        })
        binding.layoutMyCard.setOnClickListener {
            UserMyCardListFragment.getInstance().show(childFragmentManager)
        }
        binding.layoutTitle.setBackListener { dismiss() }
    }

    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text =
            "暂时没有新的补给啦~"
        val emptyButton = emptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        emptyButton.visibility = View.GONE
        cardAdapter.apply {
            isUseEmpty = false
            setEmptyView(emptyView)
        }
    }

    private fun refresh() {
        // With load-more turned off, the list comes entirely from a single getCardList request.
        cardAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    /**
     * Pressing back dismisses the dialog, and the property can be reassigned to change this.
     */
    override var onBackPressed: () -> Unit = { dismiss() }
        get() {
            return field
        }
        set(value) {
            field = value
        }


}
