/*
 * A centered dialog that offers two ways to choose a role: a preset list read from the
 * activity-scoped XXXViewModel, or creating a custom role. Each choice navigates through the
 * parent fragment's NavController with a Bundle of arguments and then dismisses the dialog. When
 * the view model has no preset list, the preset entry is greyed out and gets no click handler.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import kotlinx.android.synthetic.main.popup_select_role.*
import java.io.Serializable

class SelectRoleFragment: BaseDialogFragment() {

    val xxxVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }
    var modRoleInfoList: ArrayList<RoleInfo>? = null

    /**
     * The lookup always uses the tag "SelectRoleFragment", whatever tag is passed in, so duplicate
     * shows are blocked only when callers use that same tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 避免重复展示
        return manager.findFragmentByTag("SelectRoleFragment").let {
            if (it == null || !it.isAdded) super.show(manager, tag)
            else return
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The dialog's root comes from popup_select_role, and the value from super is not used.
        val root = inflater.inflate(R.layout.popup_select_role, container, false)

        dialog?.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.gravity = Gravity.CENTER
            // The width is 70% of the screen, truncated. A 1080 px wide screen gives 756 px, and
            // the height wraps the content.
            params.width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        // The list is read once, when the view is created, so later changes in the view model do
        // not update the dialog.
        modRoleInfoList = xxxVM.modRoleList
        if (modRoleInfoList == null) {
            layout_pre.setBackgroundResource(R.drawable.background_e8e8e8_21)
        } else {
            layout_pre.setOnClickListener { jumpToModRoles() }
        }
        layout_custom.setOnClickListener { jumpToCreateRole() }
    }

    private fun jumpToModRoles() {
        val params = Bundle().apply {
            // A null list stays null in the Bundle under the key "modRoleList".
            putSerializable("modRoleList", modRoleInfoList as Serializable?)
        }
        // Without a parent fragment the navigation is skipped, but the dialog still dismisses.
        parentFragment
            ?.findNavController()
            ?.navigate(R.id.action_roomRoleFragment_to_recommendRolesFragment, params)
        dismiss()
    }

    private fun jumpToCreateRole() {
        val params = Bundle().apply {
            // The create-role screen receives openType 1 as its argument.
            putInt("openType", 1)
        }
        parentFragment
            ?.findNavController()
            ?.navigate(R.id.action_roomRoleFragment_to_createRoleFragment, params)
        dismiss()
    }

    private fun setClicks() {

    }

    companion object {
        fun getInstance(): SelectRoleFragment {
            return SelectRoleFragment()
        }
    }
}
