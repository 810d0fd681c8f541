/*
 * Shows roles from GmAwardExpViewModel in a list, lets the user enter experience per role, and
 * submits it. vm.roles feeds the adapter through setList. The award button reads the adapter's
 * getExpRequest() list and stops with a toast when it is empty; otherwise it calls vm.awardExp in
 * a coroutine. Only on a true result does it hide the bottom popup through the activity-scoped
 * GamePagesViewModel and dismiss. The adapter is detached when the view binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmAwardExpBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.ExpTableFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmAwardExpFragment : BaseDialogFragment() {

    companion object {
        fun getInstance(): GmAwardExpFragment {
            return GmAwardExpFragment()
        }
    }

    override val dialogType: Int = 0

    override val layoutId: Int = R.layout.fragment_gm_award_exp

    private val binding: FragmentGmAwardExpBinding by viewBinding()

    /**
     * Activity-scoped, so toShowBottomPopup reaches the same instance the host activity uses.
     */
    private val roomPagesVM: GamePagesViewModel by activityViewModels()
    private val vm: GmAwardExpViewModel by viewModels()

    /**
     * Created once per fragment rather than per view, which is why it must be detached in
     * onDestroyViewBinding.
     */
    private val awardExpAdapter: GmAwardExpAdapter by lazy { GmAwardExpAdapter() }

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initRv()
        setClicks()
    }

    private fun initViews() {
        binding
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Stops the longer-lived adapter from keeping a reference to the destroyed view's
        // RecyclerView.
        binding.rvExp.adapter = null
    }

    private fun initRv() {
        val rvExp = binding.rvExp
        rvExp.layoutManager = LinearLayoutManager(rvExp.context)
        // 10 dp spacing between items, converted to pixels with the app context.
        rvExp.addItemDecoration(
            LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10)
            )
        )
        rvExp.adapter = awardExpAdapter
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume when
        // it is recreated.
        vm.roles.observe(viewLifecycleOwner) {
            awardExpAdapter.setList(it)
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        binding.ivExpTable.setOnClickListener {
            val fragment = ExpTableFragment()
            // childFragmentManager shows the table as a child of this dialog.
            fragment.show(childFragmentManager)
        }
        binding.btnAwardExp.setOnClickListener(object : View.OnClickListener {
            @SingleClick(1000)
            override fun onClick(v: View?) {
                // An empty request list means there is nothing to submit, so no call to the view
                // model is made.
                if (awardExpAdapter.getExpRequest().size == 0) {
                    "\u6388\u4e88PC\u7684\u7ecf\u9a8c\u503c\u5747\u4e3a0".showToast()
                    return
                }
                lifecycleScope.launch {
                    // On a false result the dialog stays open and the popup is left unchanged.
                    if (vm.awardExp(awardExpAdapter.getExpRequest())) {
                        roomPagesVM.toShowBottomPopup(false)
                        dismiss()
                    }
                }
            }
        })
    }
}
