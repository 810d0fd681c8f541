/*
 * Shows, as a dialog, the list of supply cards the user owns. initView first calls initViews,
 * which reaches refresh: this turns off load-more and asks the activity-scoped view model to fetch
 * the list. Next, initMyRoomsRv sets up the list and observes myCardList, passing each result to
 * the adapter and showing an empty view when the list is null or empty. Finally, setClicks links
 * the title's confirm button to the history dialog. Because setClicks runs after initMyRoomsRv,
 * its dismiss back listener is the one registered last.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserMyCardBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 我名下补给卡列表
 */
@AndroidEntryPoint
class UserMyCardListFragment : BaseDialogFragment() {

    override val layoutId = R.layout.fragment_user_my_card

    // 通过反射调用生成的 bind 方法绑定视图
    private val binding: FragmentUserMyCardBinding by FragmentBindingDelegate<FragmentUserMyCardBinding> {
        // The generated static bind method is called with requireView(), so the binding can only
        // be read once the view exists.
        FragmentUserMyCardBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUserMyCardBinding
    }

    //筛选pop
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Created lazily on first use, so one adapter outlives each view that gets recreated.
     */
    private val cardAdapter by lazy { UserMyCardListAdapter(arrayListOf(), requireFragmentManager(), false) }
    /**
     * Scoped to the activity, so the fetched list is shared with the host activity and survives
     * this dialog being recreated.
     */
    private val vm by activityViewModels<UserMyCardListViewModel>()

    //dialog配置项
    override var onBackPressed: () -> Unit = { dismiss() }
    override var dialogType = 0
        private set
    var confirmDialog: BaseDialogFragment? = null

    @Inject
    lateinit var payVM: PayViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clears the adapter so the long-lived adapter and the destroyed RecyclerView stop
        // referring to each other.
        binding.rvOrders.adapter = null
    }



    private fun initData() {
        vm.getMyCardList()
    }


    /**
     * 我名下补给卡列表
     */
    private fun initMyRoomsRv() {

        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
                )
            )
            adapter = cardAdapter
        }
        vm.myCardList.observe(viewLifecycleOwner) {
            cardAdapter.isUseEmpty = true
            cardAdapter.setList(it)
            // A result of size 0 replaces the default empty state with the custom one.
            if (it == null || it.size == 0) setEmptyView()
        }

        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
    }

    fun initViews() {
        refresh()
    }

    private fun setClicks() {

        binding.layoutTitle.setConfirmListener {
            UserMyCardHistoryListFragment.getInstance().show(childFragmentManager)
        }

        binding.layoutTitle.setBackListener {
            dismiss()
        }
    }

    /**
     *设置emptyView
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "当前没有生效的补给"
        val btnEmpty = emptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        // The empty view's action button is hidden because this list has nothing for it to do.
        btnEmpty.visibility = View.GONE
        cardAdapter.isUseEmpty = false
        cardAdapter.setEmptyView(emptyView)
    }


    private fun refresh() {
        // The whole list comes from one call, so paging is turned off.
        cardAdapter.loadMoreModule.isEnableLoadMore = false

        initData()

    }

    companion object {

        fun getInstance(): UserMyCardListFragment = UserMyCardListFragment().apply { setArguments() }
    }
}
