/*
 * Shows a dialog with a 4-column grid of avatar options built from
 * UserHeadSelectOption.defaultOptionMap. Confirming sends the chosen option's desc to
 * EditUserInfoViewModel.updateUserAvatar and dismisses the dialog from that call's callback.
 * initView runs the setup steps, which all depend on the view already existing. The selected grid
 * position survives recreation: it is written in onSaveInstanceState and read back in
 * onViewStateRestored. A signal from the injected PayViewModel triggers navigation toward the
 * support record screen.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUserHeadSelectBinding
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PayOptionsPopup
import com.aldetix.jingtu.ui.pages.both.main.myself.support.record.SupportRecordFragment
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * Injection of payVM happens through the generated Hilt base class, which extends
 * BaseDialogFragment.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class UserHeadSelectFragment : Hilt_UserHeadSelectFragment() {

    override val layoutId: Int = R.layout.fragment_user_head_select

    override val dialogType: Int = 0

    /**
     * Binds to requireView(), so the first access must come after the view is created; initView is
     * the earliest point used here.
     */
    private val binding: FragmentUserHeadSelectBinding by FragmentBindingDelegate {
        FragmentUserHeadSelectBinding.bind(requireView())
    }

    /**
     * ViewModel
     */
    private val editUserInfoVM by activityViewModels<EditUserInfoViewModel>()

    /**
     * ViewModel
     */
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()

    @Inject
    lateinit var payVM: PayViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {

        initData()
        initViews()
        initSupportChoiceRv()
        setClicks()
    }

    /**
     * The adapter is a fragment-level lazy field that outlives the view, so it is detached here; a
     * new view gets it back through initSupportChoiceRv.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvRewardChoice.adapter = null
    }

    fun initViews() {
        //跳转支持记录
        payVM.toSupportRecord.runOnce(viewLifecycleOwner) {
            toSupportRecordFragment()
        }
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.layoutTitle.setConfirmListener {
            // The string template "$${...}" produces a literal dollar sign before desc, so a desc
            // of "a1" is sent as "$a1". A selection is required: if selectedItem is null, the !!
            // throws.
            editUserInfoVM.updateUserAvatar("$${rewardGmOptionsAdapter.selectedItem!!.desc}") {
                dismiss()
            }
        }
        //单项选择时的点击事件
        rewardGmOptionsAdapter.setSingleItemClickListener { view, position, nowSelected ->
            val item = rewardGmOptionsAdapter.getItem(position)
        }
    }

    /**
     * 支持说网格选择 Adapter
     */
    private val rewardGmOptionsAdapter: UserHeadSelectOptionsAdapter by lazy {
        UserHeadSelectOptionsAdapter()
    }

    private fun initSupportChoiceRv() {
        binding.rvRewardChoice.run {
            layoutManager =
                GridLayoutManager(context, 4)
            addItemDecoration(
                GridLayoutDecoration(
                    4,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 4),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
                )
            )
            adapter = rewardGmOptionsAdapter
            val list = mutableListOf<UserHeadSelectOption>()
            // Each map entry becomes one option, with the map value first and the key second; grid
            // order follows the map's iteration order.
            UserHeadSelectOption.defaultOptionMap.forEach { (key, value) ->
                list.add(UserHeadSelectOption(value, key))
            }
            rewardGmOptionsAdapter.setList(list)
        }
    }

    private fun toPayOptionFragment() {
        // Sends desc without the dollar prefix and with an empty callback, then opens the pay
        // popup with the selected option's value.
        editUserInfoVM.updateUserAvatar(rewardGmOptionsAdapter.selectedItem!!.desc){

        }
        PayOptionsPopup.getInstance(rewardGmOptionsAdapter.selectedItem!!.value)
            .show(childFragmentManager)
    }

    private fun toSupportRecordFragment() {
        // When already hosted inside SupportRecordFragment, navigating up returns there instead of
        // stacking another copy.
        if (parentFragment is SupportRecordFragment) {
            findNavController().navigateUp()
        } else {
            findNavController()
                .navigate(R.id.action_supportFragment_to_supportRecordFragment)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // Reapplies the position saved in onSaveInstanceState; if the key is absent, getInt
            // yields 0.
            rewardGmOptionsAdapter.setSelected(getInt(RV_POSITION_KEY))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("TestSaveInstanceState :${rewardGmOptionsAdapter.nowSelectedItemPosition}")
        outState.putInt(RV_POSITION_KEY, rewardGmOptionsAdapter.nowSelectedItemPosition)
    }

    /**
     * Sizes the dialog to the full app screen width.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 1.0).toInt()

    private fun initData() {

    }

    companion object {

        fun getInstance(): UserHeadSelectFragment {
            return UserHeadSelectFragment()
        }

        /**
         * Bundle key shared by the save and restore steps; both must use the same key.
         */
        private const val RV_POSITION_KEY = "rv_position"
    }
}
