/*
 * Shows a paged list of public rooms where the user can pull to refresh, load more, open a room's
 * mod info, type a room id or enter a room. The list data comes from PublicRoomsViewModel: its
 * publicRoomListResp LiveData is pushed into PublicRoomListAdapter, and both refresh and the
 * adapter's load-more listener call searchPublicRooms with that adapter. Navigation goes through a
 * PublicRoomsRoute, which is handed to the view model in initView. Each onResume resets the page
 * index to 0 and reloads the list.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.FragmentUsPublicRoomlistBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class PublicRoomsFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_us_public_roomlist

    private val binding by FragmentBindingDelegate {
        // The generated static bind method is called through reflection on requireView(), so the
        // binding can only be read while the fragment's view exists.
        FragmentUsPublicRoomlistBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUsPublicRoomlistBinding
    }

    private val guideVM by activityViewModels<GuideViewModel>()

    private val publicRoomsVM by viewModels<PublicRoomsViewModel>()

    /**
     * The adapter belongs to the fragment instance and outlives each view, which is why
     * onDestroyViewBinding detaches it from the RecyclerView.
     */
    private val publicRoomListAdapter = PublicRoomListAdapter(ArrayList())

    /**
     * The route is lazy, so it is built from this fragment only when first used.
     */
    private val route by lazy { PublicRoomsRoute(this) }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The view model gets the route before initViews registers any listener that could start a
        // search.
        publicRoomsVM.route = route
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from a room or dialog always shows page
        // 0 again.
        refresh()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvPublicRoomlist.adapter = null
    }

    fun initViews() {
        publicRoomListAdapter.loadMoreModule.setOnLoadMoreListener {
            publicRoomsVM.searchPublicRooms(publicRoomListAdapter)
        }

        with(binding) {
            rvPublicRoomlist.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -6f))
                )
                adapter = publicRoomListAdapter
            }
            publicRoomsVM.publicRoomListResp.observe(viewLifecycleOwner) {
                // Each emitted value replaces the adapter's whole list rather than appending to
                // it.
                publicRoomListAdapter.setList(it)
            }
            refreshPublicRoomlist.setOnRefreshListener {
                refresh()
                // Hide the refresh indicator after a short delay
                Handler().postDelayed({
                    binding.refreshPublicRoomlist.isRefreshing = false
                }, 1000)
            }
        }
        guideVM.toShowGuidePublicRooms.runOnce(viewLifecycleOwner) {
            route.toGuide()
        }
    }

    fun setClicks() {
        with(binding) {
            ivBack.setOnClickListener { back() }
            layoutInputNumber.setOnClickListener @SingleClick {
                route.toInputRoomId()
            }

            publicRoomListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                @SingleClick
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (view.id) {
                        R.id.iv_mod -> {
                            // The tapped position is used directly as an index into the adapter's
                            // data.
                            val modName =
                                publicRoomListAdapter.data[position].modName
                            ModInfoFragment.getInstance(modName).show(childFragmentManager)
                        }

                        R.id.root -> {
                            val resp = publicRoomListAdapter.data[position]
                            // The comparison with true makes a null flag take the else branch, so
                            // the location dialog appears only when the flag is exactly true.
                            if (SpUtil.isFirstRequestLocatioon == true) {
                                RequestLocastionDialog.getInstance().apply {
                                    setConfirmListener {
                                        App.appViewModel.isChangeLocationByEnterRoom {
                                            // The flag is cleared only inside the callback that
                                            // runs after the user confirms, so a dismissed dialog
                                            // is shown again on the next tap.
                                            SpUtil.isFirstRequestLocatioon = false
                                            publicRoomsVM.enterRoom(
                                                resp,
                                                this@PublicRoomsFragment.requireActivity()
                                            )
                                        }
                                    }
                                    show(this@PublicRoomsFragment.childFragmentManager)
                                }
                            } else {
                                App.appViewModel.isChangeLocationByEnterRoom {
                                    publicRoomsVM.enterRoom(resp, requireActivity())
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun refresh() {
        // Load-more is switched off before the page index goes back to 0, so a load-more request
        // cannot fire while the list is being reloaded.
        publicRoomListAdapter.loadMoreModule.isEnableLoadMore = false
        publicRoomsVM.publicRoomPageIndex.value = 0
        publicRoomsVM.searchPublicRooms(publicRoomListAdapter)
    }
}
