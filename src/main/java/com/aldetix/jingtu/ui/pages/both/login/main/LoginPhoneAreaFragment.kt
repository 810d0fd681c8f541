/*
 * Shows a dialog for picking a phone area code from a fixed list. initView fills the list and
 * attaches the adapter, wires the title back button, then registers the row click handler. A click
 * writes the chosen code into the activity-scoped LoginViewModel and dismisses the dialog. The
 * adapter outlives each view, so it is detached when the view binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentLoginPhoneAreaBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class LoginPhoneAreaFragment : Hilt_LoginPhoneAreaFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_login_phone_area

    private val binding: FragmentLoginPhoneAreaBinding by viewBinding()

    override var onBackPressed: () -> Unit = {
        dismiss()
    }


    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Created lazily on first use in initViews and kept for the fragment's lifetime rather than
     * per view.
     */
    private val roomsAdapter by lazy {
        LoginPhoneAreaAdapter(arrayListOf(), requireFragmentManager())
    }


    /**
     * Scoped to the activity, so other fragments of the same activity share the selected area.
     */
    private val vm by activityViewModels<LoginViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Drops the RecyclerView's link to the longer-lived adapter so the destroyed view is not
        // kept reachable through it.
        binding.rvOrders.adapter = null
    }

    fun initViews() {

        val list = arrayListOf<LoginPhoneAreaModel>()

        list.add(LoginPhoneAreaModel("中国", "86"))
        list.add(LoginPhoneAreaModel("香港", "852"))
        list.add(LoginPhoneAreaModel("澳门", "853"))
        list.add(LoginPhoneAreaModel("台湾", "886"))
        list.add(LoginPhoneAreaModel("美国", "001"))
        list.add(LoginPhoneAreaModel("英国", "44"))
        list.add(LoginPhoneAreaModel("澳大利亚", "61"))
        list.add(LoginPhoneAreaModel("马来西亚", "60"))
        list.add(LoginPhoneAreaModel("新西兰", "64"))

        binding.rvOrders.run {
            layoutManager = LinearLayoutManager(context)
            // A spacing of 0 dp converts to 0 px, so rows sit with no gap.
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)))
            adapter = roomsAdapter
        }

        // setList replaces the adapter's data with these nine entries.
        roomsAdapter.setList(list)

    }

    private fun initMyRoomsRv() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener { _, _, position ->
            roomsAdapter.getItem(position).let {
                // Only the code string, such as 852, is passed on, not the area name.
                vm.setPhoneArea(it.phoneArea)
                dismiss()
            }
        }

    }


    private fun initData() {
    }


    companion object {
        fun getInstance(): LoginPhoneAreaFragment =
            LoginPhoneAreaFragment().apply { setArguments() }
    }
}
