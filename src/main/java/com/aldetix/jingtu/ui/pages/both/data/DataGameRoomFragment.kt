/*
 * Builds the game room's records screen as a vertical stack of rule cards, choosing the cards from
 * the "datType" navigation argument. initView calls initData before initViews, so datType is set
 * before initViews branches on it. Each card either navigates to the data screen with a type code,
 * or opens a notice dialog built from room info in the injected local storage. addOtherRuleView
 * appends every card to the scroll container and pulls every card after the first up so it
 * overlaps the card above.
 */
package com.aldetix.jingtu.ui.pages.both.data

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentDataGameRoomBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.CustomServerIntoNoticeDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

/**
 * 游戏房战绩页
 */
@AndroidEntryPoint
class DataGameRoomFragment : BaseFragment() {

    /**
     * Type codes read from the "datType" argument and passed on to the data screen; a code with no
     * branch in initViews, such as TYPE_DATA_JINGTU or TYPE_DATA_OFFICIAL, gets only the first
     * card.
     */
    companion object {
        const val TYPE_DATA_JINGTU = "01"
        const val TYPE_DATA_BEWIN = "02"
        const val TYPE_DATA_SS = "03"
        const val TYPE_DATA_OFFICIAL = "04"
        const val TYPE_DATA_AI = "05"
    }

    /**
     * Read twice: once to decide whether the custom-server card appears, and again inside its
     * click handler, so the dialog shows the values current at click time.
     */
    @Inject
    lateinit var local: GameInfoLocalStorage

    /**
     * Stays TYPE_DATA_JINGTU when the fragment has no arguments or the key is missing.
     */
    var datType = TYPE_DATA_JINGTU

    override val layoutId = R.layout.fragment_data_game_room

    private val binding: FragmentDataGameRoomBinding by viewBinding()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
    }

    fun initData() {
        arguments?.let {
            // The default also applies when the key is mapped to null, so datType is never null.
            datType = it.getString("datType", TYPE_DATA_JINGTU)
        }
    }

    fun initViews() {
        binding.apply {
            layoutTitle.setBackListener {
                findNavController().navigateUp()
            }
            // This card is added for every datType and always navigates with TYPE_DATA_JINGTU, not
            // with datType.
            val vJingTu = RuleCardView.getJingtuDataView(requireContext())
            vJingTu.setOnClickListener @SingleClick {
                vJingTu.findNavController().navigate(
                    DataGameRoomFragmentDirections.actionDataGameRoomFragmentToDataFragmentNew(
                        TYPE_DATA_JINGTU
                    )
                )
            }
            // Passing true keeps this card at its normal position; every later card passes false.
            addOtherRuleView(vJingTu, true)
            when (datType) {
                TYPE_DATA_BEWIN -> {
                    val vBewin = RuleCardView.getBewinSettingView(requireContext())
                    vBewin.setOnClickListener @SingleClick {
                        vBewin.findNavController().navigate(
                            DataGameRoomFragmentDirections.actionDataGameRoomFragmentToDataFragmentNew(
                                datType
                            )
                        )
                    }
                    addOtherRuleView(vBewin, false)

                    // The custom-server card is added only when csiId is non-empty and not "0".
                    // For example, csiId "0" leaves two cards (the first card and bewin), while
                    // "12" gives three.
                    if (!StringUtils.isEmpty(local.gameInfoModel.roomInfoModel.csiId) && local.gameInfoModel.roomInfoModel.csiId != "0"){
                        val vSelfRule = RuleCardView.getCustomSettingView(requireContext())
                        vSelfRule.setOnClickListener @SingleClick {
                            // The dialog is shown on childFragmentManager, so it is tied to this
                            // fragment, and its fields come from the room info, not from a server
                            // response.
                            CustomServerIntoNoticeDialog.getInstance(
                                CustomServerResp(
                                    csiName = local.gameInfoModel.roomInfoModel.csiName,
                                    csiDesc = local.gameInfoModel.roomInfoModel.csiDesc,
                                    usrNickName = local.gameInfoModel.roomInfoModel.csiUsrName,
                                    gmNickName = local.gameInfoModel.roomInfoModel.csiGmName
                                ), 1
                            ).show(childFragmentManager);
                        }
                        addOtherRuleView(vSelfRule, false)
                    }
                }
                TYPE_DATA_SS -> {
                    val vSs = RuleCardView.getSSSettingView(requireContext())
                    vSs.setOnClickListener @SingleClick {
                        vSs.findNavController().navigate(
                            DataGameRoomFragmentDirections.actionDataGameRoomFragmentToDataFragmentNew(
                                datType
                            )
                        )
                    }
                    addOtherRuleView(vSs, false)
                }
                // The AI type shows both the bewin and SS cards, each navigating with its own
                // fixed code rather than datType, so "05" itself is never forwarded.
                TYPE_DATA_AI ->{
                    val vBewin = RuleCardView.getBewinSettingView(requireContext())
                    vBewin.setOnClickListener @SingleClick {
                        vBewin.findNavController().navigate(
                            DataGameRoomFragmentDirections.actionDataGameRoomFragmentToDataFragmentNew(
                                TYPE_DATA_BEWIN
                            )
                        )
                    }
                    addOtherRuleView(vBewin, false)

                    val vSs = RuleCardView.getSSSettingView(requireContext())
                    vSs.setOnClickListener @SingleClick {
                        vSs.findNavController().navigate(
                            DataGameRoomFragmentDirections.actionDataGameRoomFragmentToDataFragmentNew(
                                TYPE_DATA_SS
                            )
                        )
                    }
                    addOtherRuleView(vSs, false)
                }
            }
        }
    }

    fun addOtherRuleView(ruleCardView: RuleCardView, isFirst: Boolean) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Non-first cards get a top margin of -30dp, converted to pixels with the app context, so
        // each overlaps the bottom of the previous card. With three cards, the second and third
        // each shift up 30dp.
        if (!isFirst) {
            params.topMargin = AutoSizeUtils.dp2px(BaseApplication.appContext, -30f)
        }
        // Cards are appended in call order, so the on-screen order follows the order of the calls
        // in initViews.
        binding.layoutInscroll.addView(ruleCardView, params)
    }
}
