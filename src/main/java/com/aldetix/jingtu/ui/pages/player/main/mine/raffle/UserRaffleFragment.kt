/*
 * Shows the raffle screen, driven by a UserRaffleViewModel that it shares with the host activity.
 * On start it asks the view model to load, then observes its LiveData to fill a horizontal list of
 * raffle events, the selected event's theme, prices, guarantee counter and wish item, and the two
 * currency balances. Choosing an event calls vm.setSelectRaffle; the selectRaffle observer then
 * re-themes the page and posts a wish item, and the wishItem observer shows or hides the wish icon
 * and probability. Several observers read vm.selectRaffle.value with !!, so they expect an event
 * to have been selected first.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.UserRaffleModel
import com.aldetix.jingtu.databinding.FragmentUserRaffleBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.main.invite.IviteCityDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.UserSuipianChangeJingchenDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

/**
 * Hilt generates Hilt_UserRaffleFragment on top of the BaseFragment named here, which is why the
 * class extends that generated type rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserRaffleFragment : Hilt_UserRaffleFragment() {
    private var filterPopup: SimpleFilterPopup? = null
    /**
     * Both result dialog fields are dismissed from onHiddenChanged whenever the fragment's hidden
     * state changes.
     */
    private var userRaffleResultDialogFragment: UserRaffleResultDialogFragment? = null
    private var userRaffleResultFiveDialogFragment: UserRaffleResultFiveDialogFragment? = null
    override val layoutId: Int = R.layout.fragment_user_raffle
    /**
     * Binds to the already inflated view through requireView(), so it may only be read while the
     * fragment has a view.
     */
    private val binding: FragmentUserRaffleBinding by FragmentBindingDelegate {
        FragmentUserRaffleBinding.bind(requireView())
    }
    /**
     * Created lazily once per fragment instance, so it outlives each view; onDestroyViewBinding
     * detaches it for that reason.
     */
    private val roomsAdapter: UserRaffleAdapter by lazy { UserRaffleAdapter() }
    /**
     * Activity scoped, so the selected event, balances and lists survive this view being recreated
     * and are shared with other fragments of the same activity.
     */
    internal val vm by activityViewModels<UserRaffleViewModel>()
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }


    /**
     * initData starts loading before the observers are attached; LiveData hands the latest value
     * to a new observer, so a result that arrives early is not lost.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    /**
     * Detaching the adapter drops the RecyclerView's hold on it, so the long-lived adapter does
     * not keep the destroyed view tree alive.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOrders.adapter = null
    }

    /**
     * The hidden flag is not checked, so both result dialogs are closed when the fragment is
     * hidden and also when it is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        userRaffleResultDialogFragment?.dismiss()
        userRaffleResultFiveDialogFragment?.dismiss()
    }


    fun initViews() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The fragment reacts to this request only through the LiveData observers registered in
     * initMyRoomsRv.
     */
    private fun initData() {
        vm.getUserOrderList()
    }

    private fun initMyRoomsRv() {
        binding.rvOrders.layoutManager = LinearLayoutManager(binding.rvOrders.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOrders.setHasFixedSize(true)
        binding.rvOrders.adapter = roomsAdapter
        // Each observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again on recreation without piling up duplicates.
        vm.puaValue.observe(viewLifecycleOwner) {
            binding.tvJingchen.text = "镜尘  " + it
        }
        vm.puaValueDebris.observe(viewLifecycleOwner) {
            binding.tvSuipian.text = "异界碎片  " + it
        }
        vm.selectRaffle.observe(viewLifecycleOwner) {
            setNowUi(it)
            // Remaining draws before the guarantee are drmMax minus gruValue; for example 90 - 30
            // shows 60.
            binding.tvRaffleBaodi.text = "距离许愿必出S级物品还有${it.drmMax - it.gruValue}次"
            // Precedence: an itmInfo whose id is not "0" wins; otherwise wishItemInfo is mapped to
            // an ItemModel; otherwise an empty ItemModel() is posted.
            if (it.itmInfo != null && "0" != it.itmInfo?.itmId) {
                vm.setWishItem(it.itmInfo)
            } else if (it.wishItemInfo != null) {    //复写wishItemInfo为ItemResp格式采用映射mapper类型赋值
                val mapper = ItemInfo2ModelMapper()
                val wishItemInfo: ItemResp = it.wishItemInfo!!
                // The mapped item is written back into the selected model itself, so reselecting
                // the same model later takes the first branch.
                it.itmInfo = mapper.map(wishItemInfo)
                vm.setWishItem(it.itmInfo)
            } else {
                vm.setWishItem(ItemModel())
            }

            // The five-draw price is exactly five single prices; for example a driPrice of 160
            // shows "x 160" and "x 800".
            binding.tvRaffleGood.text = "x " + vm.selectRaffle.value!!.driPrice
            binding.tvRaffleGood5.text = "x " + (vm.selectRaffle.value!!.driPrice * 5)
            // The wish probability is drmPick as a percentage, for example "2%", when itmNum is 0,
            // and "100%" for any other itmNum.
            binding.tvWishGailv.text =
                if (vm.selectRaffle.value!!.itmNum == 0) {
                    "${vm.selectRaffle.value!!.drmPick}%"
                } else {
                    "100%"
                }
        }
        vm.wishItem.observe(viewLifecycleOwner) {
            // A wish counts as set only if itmId is neither null, empty nor "0";
            // StringUtils.isEmpty treats null as empty.
            if (!StringUtils.isEmpty(it.itmId) && "0" != it.itmId) {
                binding.layoutIcon.visibility = View.VISIBLE
                binding.layoutWishGailv.visibility = View.VISIBLE
                // This repeats the probability text from the selectRaffle observer because
                // wishItem can change without a new selection.
                binding.tvWishGailv.text =
                    if (vm.selectRaffle.value!!.itmNum == 0) {
                        "${vm.selectRaffle.value!!.drmPick}%"
                    } else {
                        "100%"
                    }
                binding.ivRaffleWish.setBackgroundResource(R.drawable.bg_raffle_wished)
                binding.ivIcon.setImageResource(it.getIconRes(true))
                binding.layoutIcon.setBackgroundResource(it.getItemBackIconSmallRes(true))
            } else {
                binding.ivRaffleWish.setBackgroundResource(R.drawable.bg_raffle_unwish)
                binding.layoutIcon.visibility = View.GONE
                binding.layoutWishGailv.visibility = View.GONE
            }
        }

        // The click listener is replaced on every emission, so the dialog always receives the
        // latest list; until the first emission the wish area has no listener.
        vm.ssItemInfiList.observe(viewLifecycleOwner) { itemList ->
            binding.layoutRaffleWish.setOnClickListener {
                val dialog = UserRaffleWishlistDialog.getInstance(itemList!!)
                dialog.show(childFragmentManager)
            }
        }
        vm.hour.observe(viewLifecycleOwner) {
            // The text combines the current vm.date value with the emitted hour, so it refreshes
            // only when hour changes.
            binding.tvRaffleTitle2.text = "距活动结束：${String.format("%s", vm.date.value)}天${it}小时"
        }
        runOnce(vm.raffleList,viewLifecycleOwner){
            // An empty event list shows a toast and leaves the screen; a non-empty one fills the
            // adapter and selects the first event.
            if (it.size ==0) {
                showToast("目前无奇物之地活动，请等待官方通知")
                findNavController().navigateUp()
            } else {
                roomsAdapter.setList(it)
                roomsAdapter.setSelected(0)
                // Passing the selection to the view model triggers the selectRaffle observer,
                // which applies the theme and wish item.
                vm.setSelectRaffle(roomsAdapter.getSelectedItem() as UserRaffleModel)
                // The draw controls and guarantee text show if vm.officialNum is non-zero or the
                // stored user's officialGmLevel is above 0; because of short-circuiting, a
                // non-zero officialNum skips reading user info. Otherwise tvRaffleConnot is shown
                // in their place.
                if (vm.officialNum != 0 || SpUtil.getInstance().getUserInfoModel()?.officialGmLevel!! > 0) {
                    binding.layoutControl.visibility = View.VISIBLE
                    binding.tvRaffleBaodi.visibility = View.VISIBLE
                    binding.tvRaffleConnot.visibility = View.GONE
                } else {
                    binding.layoutControl.visibility = View.GONE
                    binding.tvRaffleBaodi.visibility = View.GONE
                    binding.tvRaffleConnot.visibility = View.VISIBLE
                }
            }
        }

        runOnce(vm.toShowRaffleResult,viewLifecycleOwner){
            // A value of 0 is ignored; any other value recomputes the guarantee counter from the
            // current selection.
            if (it != 0) {
                val dripMax: Int = vm.selectRaffle.value!!.drmMax
                binding.tvRaffleBaodi.text = "距离许愿必出S级物品还有" + (dripMax - vm.selectRaffle.value!!.gruValue) + "次"
            }
        }
    }

    private fun setClicks() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        //镜尘点击事件
        binding.layoutChangeJingchen.setOnClickListener {
            val dialog = UserSuipianChangeJingchenDialog.getInstance()
            // When the exchange dialog confirms, the view model is asked to resetAsset.
            dialog.setConfirmListener { vm.resetAsset() }
            dialog.show(childFragmentManager)
        }
        // Tapping an event only updates the view model; the re-theme follows from the selectRaffle
        // observer.
        roomsAdapter.setSingleItemClickListener { view, position, isLongClick ->
            val bean = roomsAdapter.getItem(position)
            vm.setSelectRaffle(bean)
        }
        //点击镜尘查看物品信息
        binding.layoutJingchen.setOnClickListener {
            val mDialog = UserBagItemsInfoDialog.getInstance(ItemIconConstant.ITEM_JINGCHEN)
            mDialog.show(childFragmentManager)
        }
        //点击碎片查看物品信息
        binding.layoutSuipian.setOnClickListener {
            val mDialog = UserBagItemsInfoDialog.getInstance(ItemIconConstant.ITEM_SUIPIAN)
            mDialog.show(childFragmentManager)
        }
        //点击真寻法度单抽
        binding.tvRaffle.setOnClickListener {
            // The single draw passes a count of 1 with the activity's fragment manager, while the
            // five-draw passes 5 with parentFragmentManager.
            vm.getRaffleDrawing("0", vm.selectRaffle.value!!, 1, 1, requireActivity().supportFragmentManager)
        }
        //点击真寻法度五连
        binding.tvRaffle5.setOnClickListener {
            vm.getRaffleDrawing("0", vm.selectRaffle.value!!, 1, 5, parentFragmentManager)
        }
        //点击真寻法度概率
        binding.tvRaffleGailv.setOnClickListener {
            val version = SpUtil.raffleVersion
            // The rule page opens only from the checkFile callback, using the stored raffle
            // version and a datType "05" that matches the "05/" folder passed here.
            vm.checkFile("05/",DataList(redFlag = "RAFFLE_DESC",redVersion = version)){
                findNavController().navigate(R.id.action_userRaffleFragment_to_ruleFragmentNew,
                    bundleOf("datType" to "05", "datName" to "活动说明"))
            }
        }
        //点击抽取记录
        binding.tvRaffleJilu.setOnClickListener {
            val dialog = UserRaffleLogListFragment.getInstance()
            dialog.show(childFragmentManager)
        }
        //点击碎片兑换
        binding.tvRaffleShop.setOnClickListener {
            // toMutableList hands the dialog a copy, so changes the dialog makes to its list leave
            // vm.cityList unchanged.
            val dialog = IviteCityDialog.getInstance(1, vm.cityList.toMutableList())
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Chooses one of three themes by exact driType match, and any other driType, null included,
     * gets the third. Each branch sets the same views, so switching events fully overwrites the
     * previous theme.
     */
    private fun setNowUi(raffleInfoTemp: UserRaffleModel) {
        if ("拜温常规活动" == raffleInfoTemp.driType) {
            //改变背景
            //谷笼图标隐藏
            binding.tvRaffleGulong.visibility = View.GONE
            binding.layoutHole.setBackgroundResource(R.drawable.raffle_backgroud_bewin)
            binding.tvRaffleGailv.setImageResource(R.drawable.raffle_gailv_bewin)
            binding.tvRaffleJilu.setImageResource(R.drawable.raffle_jilu_bewin)
            binding.tvRaffleShop.setImageResource(R.drawable.raffle_shop_bewin)
            binding.tvRaffleTitle.setImageResource(R.drawable.raffle_info_ttitle_bewin)
            binding.tvRaffleTitle1.setImageResource(R.drawable.raffle_info_ttitle1_bewin)
            binding.layoutRaffleTitle2.setBackgroundResource(R.drawable.bg_raffle_clock_bewin)
            binding.ivRaffleTitle2.setImageResource(R.drawable.iv_raffle_clock_bewin)
            binding.tvRaffleGood.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffleGood5.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffle.setBackgroundResource(R.drawable.bg_raffle_draw_bewin)
            binding.tvRaffle5.setBackgroundResource(R.drawable.bg_raffle_draw_bewin)
            binding.tvRaffleBaodi.setBackgroundResource(R.drawable.raffle_desc_bewin)
            binding.ivRaffleTitleBackground.setImageResource(R.drawable.raffle_backgroud_title_bewin)
            binding.tvRaffleConnot.setBackgroundResource(R.drawable.raffle_connot_desc_bewin)
            binding.layoutJingchen.setBackgroundResource(R.drawable.background_af704a_f1e7ca_s1r11)
            binding.layoutSuipian.setBackgroundResource(R.drawable.background_af704a_f1e7ca_s1r11)
            binding.tvRaffleTitle2.setTextColor(Color.parseColor("#FFFCE0"))
        } else if ("SS常规活动" == raffleInfoTemp.driType) {
            //改变背景
            binding.tvRaffleGulong.visibility = View.GONE
            binding.layoutHole.setBackgroundResource(R.drawable.raffle_backgroud_ss)
            binding.tvRaffleGailv.setImageResource(R.drawable.raffle_gailv_ss)
            binding.tvRaffleJilu.setImageResource(R.drawable.raffle_jilu_ss)
            binding.tvRaffleShop.setImageResource(R.drawable.raffle_shop_ss)
            binding.tvRaffleTitle.setImageResource(R.drawable.raffle_info_ttitle_ss)
            binding.tvRaffleTitle1.setImageResource(R.drawable.raffle_info_ttitle1_ss)
            binding.layoutRaffleTitle2.setBackgroundResource(R.drawable.bg_raffle_clock_ss)
            binding.ivRaffleTitle2.setImageResource(R.drawable.iv_raffle_clock_ss)
            binding.tvRaffleGood.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffleGood5.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffle.setBackgroundResource(R.drawable.bg_raffle_draw_ss)
            binding.tvRaffle5.setBackgroundResource(R.drawable.bg_raffle_draw_ss)
            binding.tvRaffleBaodi.setBackgroundResource(R.drawable.raffle_desc_ss)
            binding.ivRaffleTitleBackground.setImageResource(R.drawable.raffle_backgroud_title_ss)
            binding.tvRaffleConnot.setBackgroundResource(R.drawable.raffle_connot_desc_ss)
            binding.layoutJingchen.setBackgroundResource(R.drawable.background_434362_f1e7ca_s1r11)
            binding.layoutSuipian.setBackgroundResource(R.drawable.background_434362_f1e7ca_s1r11)
            binding.tvRaffleTitle2.setTextColor(Color.parseColor("#000000"))
        } else {
            //点击打开谷笼抽取弹窗
            binding.tvRaffleGulong.setOnClickListener {
                val dialog = UserRaffleGulongDialog.getInstance()
                dialog.show(childFragmentManager)
            }
            binding.tvRaffleGulong.visibility = if (vm.isActivity.value != -1) View.VISIBLE else View.GONE
            //改变背景
            binding.layoutHole.setBackgroundResource(R.drawable.raffle_backgroud_3)
            binding.tvRaffleGailv.setImageResource(R.drawable.raffle_gailv_3)
            binding.tvRaffleJilu.setImageResource(R.drawable.raffle_jilu_3)
            binding.tvRaffleShop.setImageResource(R.drawable.raffle_shop_3)
            binding.tvRaffleTitle.setImageResource(R.drawable.raffle_info_ttitle_3)
            binding.tvRaffleTitle1.setImageResource(R.drawable.raffle_info_ttitle1_3)
            binding.layoutRaffleTitle2.setBackgroundResource(R.drawable.bg_raffle_clock_3)
            binding.ivRaffleTitle2.setImageResource(R.drawable.iv_raffle_clock_3)
            binding.tvRaffleGood.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffleGood5.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRaffle.setBackgroundResource(R.drawable.bg_raffle_draw_3)
            binding.tvRaffle5.setBackgroundResource(R.drawable.bg_raffle_draw_3)
            binding.tvRaffleBaodi.setBackgroundResource(R.drawable.raffle_desc_3)
            binding.ivRaffleTitleBackground.setImageResource(R.drawable.raffle_backgroud_title_3)
            binding.tvRaffleConnot.setBackgroundResource(R.drawable.raffle_connot_desc_3)
            binding.layoutJingchen.setBackgroundResource(R.drawable.background_1c3b5f_f1e7ca_s1r11)
            binding.layoutSuipian.setBackgroundResource(R.drawable.background_1c3b5f_f1e7ca_s1r11)
            binding.tvRaffleTitle2.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun setEmptyView() {
        // Inflates the empty-state layout with no parent, sets its message and hides its button
        // before handing it to the adapter with isUseEmpty set to false.
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        (emptyView.findViewById<View>(R.id.tv_my_room_emptyview) as TextView).text = "当前没有任何活动"
        val view = emptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        view.visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

}
