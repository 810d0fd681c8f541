/*
 * Shows a paged list of followed users, with pull to refresh, load-more, follow toggling per row
 * and a profile dialog per row. Fetching goes through the activity-scoped FollowAndFansViewModel:
 * the fragment asks it to fetch into roomsAdapter, and the results come back through myFollowList,
 * totalNum and toStopRefreshFollow, whose observers update the list, the header count and the
 * refresh spinner. The first load and each pull to refresh go through refresh, then initData,
 * which resets followPageIndex to 0 only while isFirstgoin is set. Reaching the end of the list
 * requests more without that reset.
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
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class FollowListFragment  : BaseFragment() {
    private var filterPopup: SimpleFilterPopup? = null
    /**
     * The factory calls requireView(), so binding must only be read while the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate { FragmentFollowAndFansListBinding.bind(requireView()) }
    override val layoutId: Int
        get() = R.layout.fragment_follow_and_fans_list
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }
    /**
     * requireFragmentManager() throws if the fragment is not attached, so the first access must
     * come after attach; refresh() in initView is the first.
     */
    internal val roomsAdapter by lazy { FollowAndFansAdapter(arrayListOf() ,requireFragmentManager()) }
    /**
     * Scoped to the activity, so the list, page index and counts outlive this fragment's view and
     * are shared with any other fragment of the same activity that asks for this view model.
     */
    internal val vm: FollowAndFansViewModel by activityViewModels()
    /**
     * Guards initData so the reset-and-load in it runs once per fragment instance, and again on
     * each pull to refresh. Other calls to it do nothing.
     */
    var isFirstgoin = true
    /**
     * refresh() starts a fetch before initMyRoomsRv attaches the observers; LiveData still gives
     * each new observer its latest value, so a result that arrives first is not lost.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    /** Shown again (a fan may have been followed back on the 粉丝 tab): page 1 is loaded anew. */
    override fun onResume() {
        if (isBeenResumed) vm.getFollowList(roomsAdapter, true)
        super.onResume()
    }

    private fun initData() {
        if (isFirstgoin){
            isFirstgoin = false
            vm.followPageIndex.value =0
            vm.getFollowList(roomsAdapter)
        }
    }
    private fun initMyRoomsRv() {
        // The adapter's load-more module calls this at the end of the list; it fetches with
        // whatever followPageIndex the view model holds at that moment.
        roomsAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getFollowList(roomsAdapter)
        }
        with(binding.rvOrders) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                    LinearLayoutDecoration(
                            AutoSizeUtils.dp2px(
                                    BaseApplication.appContext,
                                    0f
                            )
                    )
            )
            adapter = roomsAdapter
        }
        // Each emission replaces the whole list; for a null or empty list the empty-state view is
        // installed.
        vm.myFollowList.observe(viewLifecycleOwner, { rooms ->
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(rooms)
            if ((rooms ==null)||(rooms.size==0)){
                setEmptyView()
            }

        })
        vm.totalNum.observe(viewLifecycleOwner,{
            binding.tvOrderTitle.text = it.toString()

        })
        // Any emission stops the pull-to-refresh spinner, whatever its value.
        vm.toStopRefreshFollow.observe(viewLifecycleOwner,{
            binding.refreshMyOrderlist.isRefreshing = false
        })
        binding.refreshMyOrderlist.setOnRefreshListener {
            // Setting the flag again lets initData reset the page to 0 and fetch; without it a
            // pull would only disable load-more and fetch nothing.
            isFirstgoin = true
            refresh()
        }
    }

    fun initViews() {
        refresh()
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row object comes from the adapter's own data, so the changes below alter
                // what the list displays.
                val item = roomsAdapter.getItem(position)
                when (view.id) {
                    R.id.btn_followed -> {
                        // Only followStt 0 maps to 1; any other value, such as 1 or 2, maps to 0.
                        var newStt:Int = 1
                        if (item.followStt==0){
                            newStt = 1
                        }else{
                            newStt = 0
                        }
                        // Going from 0 to 1 asks for confirmation first, and the update is sent
                        // only on confirm. The dialog closes inside the view model's callback, so
                        // it stays open until that callback runs. Any other value is updated at
                        // once.
                        if (item.followStt==0){
                            val dialog = BaseConfirmDialogFragment.getInstance()
                            dialog.title = "确认不关注"
                            dialog.cancel = "继续关注"
                            dialog.content = "确认不关注ta了吗？"
                            dialog.setConfirmListener {
                                vm.updateUserFollowedStt(item.usrId,newStt,{
                                    // The row is changed in place and the whole list is redrawn;
                                    // the page is not fetched again.
                                    item.followStt = newStt
                                    roomsAdapter.notifyDataSetChanged()
                                    dialog.dismiss()
                                })
                            }
                            dialog.show(childFragmentManager)
                        }else{
                            vm.updateUserFollowedStt(item.usrId,newStt,{
                                item.followStt = newStt
                                roomsAdapter.notifyDataSetChanged()
                            })
                        }
                    }
                    R.id.layout_head->{
                        // Users with a positive officialGmLevel get the view model's GM info
                        // dialog. Others get a homepage dialog built only from the row's id, head,
                        // nickname and sex, with an empty RoleAvatarPopupInfoModel.
                        if (item.officialGmLevel >0){
                            vm.openGmInfoDialog(item.usrId)
                        }else{
                            val usrId =item.usrId
                            val usrHead =item.usrHead
                            val usrNickName =item.usrNickName
                            val usrSex =item.usrSex
                            BasePersonalHomepageDialog.getInstance(
                                    RoomMember(usrId=usrId,usrName= usrNickName,usrHead = usrHead, usrSex = usrSex),
                                    RoleAvatarPopupInfoModel(),false
                            ).show(childFragmentManager)
                        }
                    }
                }
            }
        })
        binding.ivFilter.setOnClickListener {
        }
    }
    private fun setEmptyView() {
        val  emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "你还没有关注任何人哦"
        val btn = emptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        // The empty state shows only the message; its button is hidden.
        btn.visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Load-more is switched off before initData, so the end-of-list trigger cannot fire while
        // page 0 reloads. This happens even when isFirstgoin is false and initData does nothing.
        roomsAdapter.loadMoreModule.isEnableLoadMore =false
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
