/*
 * Shows a GM's profile page from an abstract view model that subclasses supply. initView reads the
 * "gmId" argument, registers observers and click handlers, and only then calls vm.initData, so the
 * observers are in place before loading starts. Each gmInfo emission fills the header, badges,
 * counts, avatar, labels and shop link, and rebinds the reward and avatar clicks. The story list
 * arrives through runOnce and picks one of two empty views, depending on whether the viewed GM is
 * the logged-in user. While this page is in front, the bottom bar in the activity-scoped
 * MainPagesViewModel is hidden; it is shown again on back, title back, or when the fragment is
 * hidden.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentGmInfoBinding
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageGmLabelAdapter
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint
abstract class BaseGmInfoFragment : BaseFragment() {
    /**
     * Subclasses provide this; its gmInfo and gmStoryList drive every view here, and initData
     * starts the load.
     */
    abstract val vm: BaseGmInfoViewModel
    @Inject
    lateinit var appVM: AppViewModel
    lateinit var storyAdapter: BaseGmInfoStoryAdapter
    override val layoutId = R.layout.fragment_gm_info
    private val binding: FragmentGmInfoBinding by viewBinding()
    override val keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    /**
     * Scoped to the activity, so bottom bar toggles made here affect the shared host screen, not
     * just this fragment.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    /**
     * Shows the bar again before popping, because onResume hid it and the previous page expects it
     * visible.
     */
    override var onBackPressed: () -> Unit = {
        mainPagesVM.toShowBottomBar()  // 显示底部导航栏
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing key yields an empty id; requireArguments itself throws if the fragment was
        // created with no arguments bundle.
        val gmId = requireArguments().getString("gmId", "")
        initViews()
        setClicks()
        initData(gmId)
    }

    private fun initBottomBarController() {
        findNavController().addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.mineFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
    }

    /**
     * Covers hide/show transactions: when another page is shown over this one the bar returns, and
     * it is hidden again once this page is visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) mainPagesVM.toShowBottomBar() else mainPagesVM.toHideBottomBar()
    }

    override fun onResume() {
        super.onResume()
        mainPagesVM.toHideBottomBar()
    }

    private fun initViews() {
        // 1. View Model数据
        binding.layoutGmId.visibility = View.GONE
        // Runs on every emission, so the adapters and click listeners below are rebuilt each time
        // with the latest model.
        vm.gmInfo.observe(viewLifecycleOwner) { gmInfoModel ->
            // 1.2 gm商店名称且可跳转
            gmInfoModel.msiName.let { shopName ->
                val tipString = "前往 $shopName 找我带团！➤"
                val str = SpannableStringBuilder(tipString)
                // Locates the styled suffix by text search; for shopName "A" the tip is "前往 A
                // 找我带团！➤", so startIndex is 5 and the spans cover the six characters up to index
                // 11.
                val startIndex = tipString.indexOf("找我带团！➤", 0)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FAD5AC"))
                str.setSpan(
                    foregroundColorSpan,
                    startIndex,
                    startIndex + "找我带团！➤".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                str.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + "找我带团！➤".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The second argument true makes the size 16 dp rather than 16 px.
                str.setSpan(
                    AbsoluteSizeSpan(16, true), startIndex,
                    startIndex + "找我带团！➤".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvGmShop.text = str
            }

            // 1.3 gm等级
            binding.tvGmLevel.visibility = if (gmInfoModel.gmGrade > 2) View.VISIBLE else View.GONE
            // 1.4 gm 级别
            binding.tvGmLevel.text = when (gmInfoModel.gmGrade) {
                // Only grades 3 and 4 get a label; a grade above 4 still makes the badge visible,
                // but with empty text.
                3 -> {
                    "S级"
                }
                4 -> {
                    "SS级"
                }
                else -> ""
            }
            // 1.5 性别
            binding.ivSex.setBackgroundResource(
                when (gmInfoModel.usrSex) {
                    "0" -> R.drawable.icon_sex_man_gm
                    "1" -> R.drawable.icon_sex_woman_gm
                    else -> R.drawable.icon_sex_default_gm
                }
            )
            // 1.6 gm粉丝、关注人数
            binding.tvFans.text = "${gmInfoModel.fansNum}\n粉丝"
            binding.tvFollowed.text = "${gmInfoModel.followedNum}\n关注"
            // 1.7 带团数量
            binding.tvCount.text = "${gmInfoModel.rgiCount}"
            binding.tvCount180.text = "${gmInfoModel.rgiCountHalf}"
            // The first eight characters of timeCreate are taken as a yyyyMMdd date and passed
            // with today's date to DateUtils.getDay; substring throws if timeCreate is shorter
            // than eight characters.
            binding.tvJingtuDates.text = DateUtils.getDay(
                DateUtils.getCurrentDateYYYYMMDD(),
                gmInfoModel.timeCreate.substring(0, 8)
            ).toString()
            // 1.7 头像
            gmInfoModel.gmHead.toJingTuFileUri().apply {
                // A converted value starting with "$" is read as a local drawable id, so "$123"
                // becomes setImageResource(123), and any non-digit remainder throws
                // NumberFormatException; all other values load through Glide.
                if (startsWith("$")) {
                    binding.ivGmHeadview.setImageResource(
                        replaceFirst("$", "").toInt()
                    )
                } else {
                    Glide.with(binding.ivGmHeadview.context).load(this).into(binding.ivGmHeadview)
                }
            }
            binding.layoutUpdateHeadview.setOnClickListener {
                // The viewer receives the same converted string, including any "$" form.
                FullScreenPictureFragment.getInstance(gmInfoModel.gmHead.toJingTuFileUri()).show(childFragmentManager)
            }

            // 1.8 用户昵称
            binding.tvGmName.text = gmInfoModel.usrNickName

            // 1.9 用户ID
            binding.tvGmId.text = "${gmInfoModel.usrId}"

            // 2.6 用户信息
            binding.tvGmDesc.text = gmInfoModel.usrDesc.ifEmpty { "这个神秘的主持人什么也没写" }

            // 2.7 标签
            val gmLabelAdapter = UsGmPageGmLabelAdapter()
            // Labels are '|'-separated, so "推理|欢乐" gives two chips; a null or empty string shows
            // the single placeholder instead.
            if (!StringUtils.isEmpty(gmInfoModel.usrLabel)) {
                gmLabelAdapter.setList(gmInfoModel.usrLabel.split("|"))
            } else {
                gmLabelAdapter.setList(mutableListOf("暂无标签"))
            }

            // 3.1 门店链接跳转
            val msiUrl = gmInfoModel.msiUrl
            // The URL is captured from this emission; an empty one shows a toast instead of
            // opening a browser intent.
            binding.layoutGmShop.setOnClickListener {
                if (msiUrl.isNotEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(msiUrl)))
                } else {
                    showToast("当前门店未添加链接")
                }
            }
            // With an empty shop name the whole row is hidden, so the styled tip built above is
            // not seen.
            binding.layoutGmShop.visibility =
                if (gmInfoModel.msiName.isNotEmpty()) View.VISIBLE else View.GONE
            // 4.3 RV——GM标签
            binding.rvGmLabel.apply {
                // Labels lay out three per row.
                layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(context, 3)
                itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
                adapter = gmLabelAdapter
            }
            // 6.2 赏金猎人点击事件
            binding.btnReward.setOnClickListener {
                // Builds the reward target from the GM info; a sex string that is not numeric
                // becomes -1. The "0" argument is passed unchanged to RewardGmFragment.
                RewardGmFragment.getInstance(
                    RoomMember(
                        usrId = gmInfoModel.usrId, // 打赏对象id
                        usrHead = gmInfoModel.gmHead, // 打赏对象头像
                        usrSex = gmInfoModel.usrSex.toIntOrNull() ?: -1, // 打赏对象性别
                        usrName = gmInfoModel.usrNickName,
                    ),
                    "0"
                ).show(parentFragmentManager)
            }

        }

        // 2. GM剧本列表
        storyAdapter = BaseGmInfoStoryAdapter()
        // The spacing values 0 and -10 are in dp and are converted to pixels through AutoSizeUtils
        // before the two-column decoration uses them.
        binding.rvList.apply {
            addItemDecoration(
                GridLayoutDecoration(
                    2, AutoSizeUtils.dp2px(BaseApplication.appContext, 0),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
                )
            )
            adapter = storyAdapter
        }
        vm.gmStoryList.runOnce(viewLifecycleOwner) {
            // Requires gmInfo to hold an OfficialGmInfoModel by the time the story list arrives,
            // or the !! throws. The GM viewing their own page gets the gm empty view.
            // Everyone else gets the us empty view.
            if (vm.gmInfo.value!!.usrId == SpUtil.id) {
                binding.usEmptyview.layoutMyRoomEmptyview.visibility = View.GONE
                if (it.isNullOrEmpty()) {
                    binding.gmEmptyview.layoutMyRoomEmptyview.visibility = View.VISIBLE
                    // The ivStory header is hidden only on the GM's own page when the list is
                    // empty; on other pages it keeps its layout visibility.
                    binding.ivStory.visibility = View.GONE
                } else {
                    binding.rvList.visibility = View.VISIBLE
                    binding.gmEmptyview.layoutMyRoomEmptyview.visibility = View.GONE
                    storyAdapter.setList(it)
                }
            } else {
                binding.gmEmptyview.layoutMyRoomEmptyview.visibility = View.GONE
                if (it.isNullOrEmpty()) {
                    binding.rvList.visibility = View.GONE
                    binding.usEmptyview.layoutMyRoomEmptyview.visibility = View.VISIBLE
                    binding.usEmptyview.tvItemEmptyview.text = "这里什么也没有"
                } else {
                    binding.rvList.visibility = View.VISIBLE
                    binding.usEmptyview.layoutMyRoomEmptyview.visibility = View.GONE
                    storyAdapter.setList(it)
                }
            }
        }
    }


    /**
     * Called last in initView, after both observers are registered.
     */
    private fun initData(gmId: String) {
        vm.initData(gmId)
    }

    private fun setClicks() {
        // Does the same as onBackPressed, so both exits restore the bottom bar.
        binding.layoutTitle.setBackListener {
            mainPagesVM.toShowBottomBar()
            findNavController().navigateUp()  // 返回上个页面
        }

        // Copies the id as currently displayed in tvGmId, using it as both the clip label and the
        // clip content.
        binding.ivCopy.setOnClickListener {
            //获取剪贴板管理器：
            val cm =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // 创建普通字符型ClipData
            val text = binding.tvGmId.text.toString()
            val mClipData: ClipData = ClipData.newPlainText(text, text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            showToast("复制成功")
        }
    }

    /**
     * Left empty, so no extra cleanup runs when the view binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
