/*
 * Shows a paged list of the user's fans and lets the user follow or unfollow each one, or open a
 * profile dialog. Loading starts at refresh(), which turns off load-more and calls initData().
 * initData() fetches from page 0 only while isFirstgoin is true, so a repeat refresh() fetches
 * again only after pull-to-refresh sets the flag back. The activity-scoped view model fills the
 * adapter through getFansList and reports results through LiveData observers on the fan list, the
 * total count and a stop-refresh signal, which keep the adapter, title and spinner in step.
 */
package com.aldetix.jingtu.ui.pages.both.mine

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
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentFollowAndFansListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.avatar.BasePersonalHomepageDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class FansListFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_follow_and_fans_list

    // Binds lazily to the fragment's view through the generated static bind(View) method
    private val binding: FragmentFollowAndFansListBinding by FragmentBindingDelegate {
        FragmentFollowAndFansListBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentFollowAndFansListBinding
    }

    /**
     * Created lazily, so requireFragmentManager() runs on first use in initView, after the
     * fragment is attached, rather than during construction.
     */
    private val roomsAdapter: FollowAndFansAdapter by lazy { FollowAndFansAdapter(ArrayList(), requireFragmentManager()) }

    /**
     * Cleared after each first-page fetch, and set back to true by pull-to-refresh so that the
     * next refresh restarts from page 0.
     */
    var isFirstgoin = true

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for it get this
     * same instance and its state.
     */
    private val vm: FollowAndFansViewModel by activityViewModels()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    private fun initData() {
        if (isFirstgoin) {
            isFirstgoin = false
            // Load-more calls getFansList without this reset, so only this path restarts paging at
            // page 0.
            vm.fansPageIndex.value = 0
            vm.getFansList(roomsAdapter)
        }
    }

    private fun initMyRoomsRv() {
        roomsAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getFansList(roomsAdapter)
        }
        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)))
            adapter = roomsAdapter
        }
        // For a null or zero-size list the adapter is given an empty list first, and then
        // setEmptyView swaps in the custom empty view.
        vm.myFansList.observe(viewLifecycleOwner) { list ->
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(list)
            if (null == list || list.size == 0) {
                setEmptyView()
            }
        }

        vm.totalNum.observe(viewLifecycleOwner) {
            // The title shows the total count from the view model, not the number of loaded rows.
            binding.tvOrderTitle.text = it.toString()
        }


        vm.toStopRefreshFans.observe(viewLifecycleOwner) {
            // Stops the swipe spinner whenever the view model signals, independent of whether the
            // list changed.
            binding.refreshMyOrderlist.isRefreshing = false
        }
        binding.refreshMyOrderlist.setOnRefreshListener {
            isFirstgoin = true
            refresh()
        }

    }


    fun initViews() {
        // The first load goes through the same path as pull-to-refresh, with isFirstgoin still at
        // its initial true.
        refresh()
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = roomsAdapter.getItem(position)

                when (view.id) {
                    R.id.btn_followed -> {
                        // Toggles the status: followStt 0 sends 1; any other value, e.g. 1 or 2,
                        // sends 0.
                        val sttNext =
                            if (item.followStt == 0) 1 else 0
                        if (item.followStt == 0) { // 如果是关注，那么提示是否确认不关注
                            BaseConfirmDialogFragment.getInstance().apply {
                                title = "确认不关注"
                                cancel = "继续关注"
                                content = "确认不关注ta了吗？"
                                setConfirmListener {
                                    // The row's status and the list redraw change only inside the
                                    // callback given to the view model, and the dialog is
                                    // dismissed there too.
                                    vm.updateUserFollowedStt(targetUserId = item.usrId, stt = sttNext) {
                                        item.followStt = sttNext
                                        roomsAdapter.notifyDataSetChanged()
                                        this.dismiss()
                                    }
                                }
                                this.show(this@FansListFragment.childFragmentManager)
                            }
                        } else
                            vm.updateUserFollowedStt(targetUserId = item.usrId, stt = sttNext) {
                                item.followStt = sttNext
                                roomsAdapter.notifyDataSetChanged()

                            }
                    }
                    R.id.layout_head -> {
                     // A positive officialGmLevel opens the GM info dialog through the view model.
                     // Otherwise a RoomMember is built from the fan's id, nickname, head and sex
                     // for the homepage dialog.
                     if(item.officialGmLevel>0){
                         vm.openGmInfoDialog(item.usrId)
                     }else {
                         val usrInfo = RoomMember(
                             usrId = item.usrId,
                             usrName = item.usrNickName,
                             usrHead = item.usrHead,
                             usrSex = item.usrSex
                         )
                         val dialog = BasePersonalHomepageDialog.getInstance(
                             usrInfo,
                             RoleAvatarPopupInfoModel(),
                             false
                         )
                         dialog.show(childFragmentManager)
                     }
                    }


                }
            }
        })

        binding.ivFilter.setOnClickListener {

        }
    }

    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
            .apply {
                // Reuses the room empty-view layout with fan-specific text and hides its button.
                findViewById<TextView>(R.id.tv_my_room_emptyview).text = "你还没有任何粉丝哦"
                findViewById<View>(R.id.btn_my_room_emptyview).visibility = View.GONE
            }
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Load-more is switched off before the first-page fetch so a load-more call does not
        // overlap the reset to page 0.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }


    private var filterPopup: SimpleFilterPopup? = null

}
