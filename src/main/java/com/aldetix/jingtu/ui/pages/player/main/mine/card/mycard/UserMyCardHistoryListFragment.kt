/*
 * Shows the user's expired cards in a dialog fragment. When the view is set up, it turns off
 * paging and asks the activity-scoped UserMyCardListViewModel for the history list. Each list that
 * the view model's myHistoryCardList emits is drawn through a UserMyCardListAdapter in history
 * mode. A null or empty emission replaces the list with an inflated empty view whose button is
 * hidden. Because the view model is scoped to the activity, a list it already holds is shown again
 * when the fragment is reopened.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserMyCardBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class UserMyCardHistoryListFragment : Hilt_UserMyCardHistoryListFragment() {
    companion object {
        fun getInstance() = UserMyCardHistoryListFragment().apply { setArguments() }
    }

    var confirmDialog: BaseDialogFragment? = null


    override val layoutId: Int = R.layout.fragment_user_my_card
    private var filterPopup: SimpleFilterPopup? = null
    private val binding: FragmentUserMyCardBinding by viewBinding()
    override var dialogType: Int = 0
    override var onBackPressed: () -> Unit = { dismiss() }

    /**
     * Created lazily with history mode on, so every row is drawn as expired. It belongs to the
     * fragment, so it outlives each view the fragment creates.
     */
    private val cardAdapter: UserMyCardListAdapter by lazy {
        UserMyCardListAdapter(
            arrayListOf(),
            requireFragmentManager(),
            true
        )
    }

    private val vm: UserMyCardListViewModel by activityViewModels()

    @Inject
    lateinit var payVM: PayViewModel


    /**
     * The data request goes out before the adapter is attached and the observer is registered.
     * LiveData hands the latest value to a new observer, so a result that arrives early is still
     * shown.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the fragment-lived adapter so the destroyed RecyclerView is not held through
        // it.
        binding.rvOrders.adapter = null
    }

    private fun initData() {
        vm.getMyCardHistoryList()
    }


    private fun initMyRoomsRv() {
        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            // Zero dp spacing, so rows sit flush.
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
            )
            adapter = cardAdapter
        }


        // Tied to viewLifecycleOwner so emissions stop reaching a destroyed view.
        vm.myHistoryCardList.observe(viewLifecycleOwner, Observer {
            // Reset on every emission; setEmptyView below turns it off again, but only for a null
            // or empty list.
            cardAdapter.isUseEmpty = true
            cardAdapter.setList(it)
            if (it == null || it.size == 0) {
                setEmptyView()
            }
        })

        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
    }


    fun initViews() {
        refresh()
    }

    private fun setClicks() {
        // This runs after initMyRoomsRv, so this back listener, which dismisses the dialog, is set
        // after the navigateUp one.
        binding.layoutTitle.apply {
            updateTitle("失效补给")
            updateConfirmText("")
            setBackListener { dismiss() }
        }

    }


    private fun setEmptyView() {
        // Inflated without a parent because the adapter hosts the empty view itself.
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).apply {
            text = "当前没有失效的补给"
        }
        emptyView.findViewById<View>(R.id.btn_my_room_emptyview).apply {
            visibility = View.GONE
        }

            cardAdapter.isUseEmpty = false
            cardAdapter.setEmptyView(emptyView)

    }

    private fun refresh() {
        // No page is requested; the history is loaded by a single call.
        cardAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }
}
