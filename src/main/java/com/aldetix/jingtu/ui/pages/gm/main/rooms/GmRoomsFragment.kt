/*
 * Shows the GM's rooms in a searchable, pull-to-refresh, paged list backed by two activity-scoped
 * view models. Resume, pull-down, cancelling search and the Enter key all go through refresh,
 * which reloads from page 0 with the trimmed search text, while load-more asks for further pages
 * with the same text. Results come back through myRoomListResp and the spinner is stopped through
 * toStopRefresh. Tapping a room asks the view model to enter it, and tapping the mod icon opens
 * mod info. A navigation listener shows or hides the bottom bar and is removed when the view
 * binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmRoomsBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.rooms.MyRoomsAdapter
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomGmKeyWithOutRoomInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmRoomsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_gm_rooms

    private val binding: FragmentGmRoomsBinding by FragmentBindingDelegate { FragmentGmRoomsBinding.bind(requireView()) }
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    private val vm: GmRoomsViewModel by activityViewModels()
    /**
     * Created lazily once per fragment instance, not per view, so it outlives the RecyclerView;
     * onDestroyViewBinding detaches it for that reason.
     */
    internal val roomsAdapter: MyRoomsAdapter by lazy { MyRoomsAdapter(mutableListOf(), requireFragmentManager()) }
    private val route : GmRoomsRoute by lazy { GmRoomsRoute(this) }
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override var onBackPressed: () -> Unit = { onActivityBackPressed() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The view model is shared by the activity, so the route of this fragment instance is
        // handed over on every view creation, before onResume starts the first request.
        vm.setRoute(route)
        initViews()
        initMyRoomsRv()
        setClicks()
        initBottomBarController()
    }

    fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from another destination starts again from the
        // first page.
        refresh()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the long-lived adapter lets the destroyed RecyclerView be released.
        binding.rvRooms.adapter = null
        // Without removal, each recreated view would add another listener to the same
        // NavController.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
    }

    private fun initData() {
        // Resetting the index makes this request load the first page; the load-more listener skips
        // this step and so continues from the current index.
        vm.myRoomPageIndex.value = 0
        vm.getGmRoomList(binding.edtSearch.getTrimedString(), roomsAdapter)
    }

    private fun initBottomBarController() {
        // The bottom bar is shown only when the new destination is this fragment and hidden for
        // every other one.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.gmRoomsFragment) mainPagesVM.toShowBottomBar() else mainPagesVM.toHideBottomBar()
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    private fun initMyRoomsRv() {
        roomsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Uses the current search text, so extra pages match the same query as the first page.
            vm.getGmRoomList( binding.edtSearch.getTrimedString(),roomsAdapter)
        }
        binding.rvRooms.layoutManager = LinearLayoutManager(binding.rvRooms.context)
        binding.rvRooms.addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -6f)))
        binding.rvRooms.adapter = roomsAdapter

        vm.myRoomListResp.observe(viewLifecycleOwner) {
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            // A null or empty result shows the create-room empty view only when the search box is
            // blank, so an empty search result does not suggest creating a room.
            if (it==null || it.size==0) {
                // 判断为空,如果是因为搜索没有内容而空就不添加"空空如也"了
                if (StringUtils.isEmpty(binding.edtSearch.getTrimedString())){
                    setEmptyView()
                }
            }
        }

        vm.toStopRefresh.observe(viewLifecycleOwner) {
            // Any emission ends the pull-to-refresh spinner, whatever the result.
            binding.refreshMyRoomlist.isRefreshing = false
        }
        binding.refreshMyRoomlist.setOnRefreshListener { refresh() }
    }

    private fun setClicks() {

        // 点击开始搜索
        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }

        // 点击取消搜索
        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
            binding.edtSearch.setText("")
            refresh()
        }

        // 软键盘的回车开始搜索
        binding.edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                // Checking ACTION_DOWN means the down and up events of one Enter press trigger a
                // single refresh. Returning false lets the EditText still receive the key.
                if ((i == KeyEvent.KEYCODE_ENTER) && (keyEvent.action == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideSoftInput(view)
                    refresh()
                }
                return false
            }
        })

        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                when (view.id) {
                    R.id.layout_item_my_room -> {
                        val item = roomsAdapter.getItem(position)
                        // Asks the view model to enter the room first. The first lambda opens the
                        // key dialog for that room with this route, and the second does nothing.
                        vm.gmIntoRoom(item,"", {
                            val dialog = InputRoomGmKeyWithOutRoomInfoFragment.getInstance(item,route)
                            dialog.show(childFragmentManager)
                        },{})
                    }
                    R.id.iv_mod -> {
                        val item = roomsAdapter.data[position]
                        // Opens the mod info dialog for the tapped room's modName in the child
                        // fragment manager.
                        val modInfoFragment = ModInfoFragment.getInstance(item.modName)
                        modInfoFragment.show(childFragmentManager)
                    }
                }
            }
        })

    }

    private fun setEmptyView() {
        // Inflated without a parent because the adapter attaches the view itself through
        // setEmptyView.
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        val tv_text = emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview)
        tv_text.text = "你还没创建任何房间\n点击回到首页创建房间吧"
        val btn = emptyView.findViewById<FrameLayout>(R.id.btn_my_room_emptyview)
        // The button in the empty view leads to room creation through the route.
        btn.setOnClickListener { route.toCreateRoom() }
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Turns load-more off before the reload so it cannot fire while page 0 is being fetched.
        // Nothing in this fragment turns it back on.
        roomsAdapter.loadMoreModule.isEnableLoadMore=false
        initData()
    }

}
