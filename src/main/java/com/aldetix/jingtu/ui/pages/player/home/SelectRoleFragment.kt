/*
 * A centred dialog offering two ways to get a role for entering a room: picking from the view
 * model's pre-made role list, or creating a custom role. Both choices navigate through the parent
 * fragment's NavController, so nothing happens when the dialog has no parent fragment. The
 * pre-made option only gets a click listener when xxxVM.modRoleList is non-null; otherwise its
 * layout is given a grey background.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.pages.player.main.roles.createrole.CreateRoleFragment
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import java.util.ArrayList

class SelectRoleFragment : BaseDialogFragment() {

    /**
     * Activity-scoped, so it is the same view model instance that other fragments of the activity
     * use.
     */
    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }

    /**
     * Filled from xxxVM.modRoleList in initView and forwarded as a Serializable argument; null
     * means no pre-made roles are offered.
     */
    internal var modRoleInfoList: ArrayList<RoleInfo>? = null

    /**
     * The duplicate check looks up the fixed tag "SelectRoleFragment", not the tag argument, so
     * only callers passing that tag are protected from stacking a second copy.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val oldFragment = manager.findFragmentByTag("SelectRoleFragment")
        if (oldFragment == null || !oldFragment.isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.popup_select_role, container, false)

        // Sizes the window to 70% of the screen width with wrapped height; for example, a 1080 px
        // wide screen gives (1080 * 0.7).toInt() = 756 px.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        modRoleInfoList = xxxVM.modRoleList
        // let runs only for a non-null list; the elvis branch builds a lambda and invokes it for
        // the null case, leaving layout_pre without a listener.
        modRoleInfoList?.let {
            requireView().findViewById<LinearLayout>(R.id.layout_pre).let {
                it.setOnClickListener {
                    jumpToModRoles()
                }
            }
        } ?: {
            requireView().findViewById<LinearLayout>(R.id.layout_pre).let {
                it.setBackgroundResource(R.drawable.background_e8e8e8_21)
            }
        }.invoke()


        requireView().findViewById<LinearLayout>(R.id.layout_custom).let {
            it.setOnClickListener {
                jumpToCreateRole()
            }
        }
    }

    private fun setClicks() {
    }

    /**
     * 跳转到选择预创建角色的页面
     */
    private fun jumpToModRoles() {
        // If modRoleInfoList is null, the key modRoleList is stored with a null value.
        val bundle = Bundle().apply {
            putSerializable("modRoleList", modRoleInfoList)
        }

        // Uses the action defined from roomRoleFragment on the parent's controller, so the parent
        // must be that destination for the action to resolve.
        parentFragment?.let {
            it.findNavController().navigate(
                R.id.action_roomRoleFragment_to_recommendRolesFragment,bundle)
        }
    }

    /**
     * 跳转到创建角色页面
     */
    private fun jumpToCreateRole() {
        val bundle = Bundle().apply {
            // enterMode tells CreateRoleFragment that it is being opened for entering a room.
            putInt("enterMode", CreateRoleFragment.ENTER_MODE_ENTER_ROOM)
        }

        parentFragment?.let {
            it.findNavController().navigate(
                R.id.action_roomRoleFragment_to_createRoleFragment,bundle)
        }
    }

    /**
     * 进入房间
     */
    private fun intoRoom(createRoleType: Int) {
        // Opens CreateRoleFragment as a separate dialog on the activity's fragment manager,
        // passing createType, enter-room mode and the pre-made list, then dismisses this dialog.
        // activity!! throws if the fragment is detached.
        val createRoleFragment = CreateRoleFragment()
        val bundle = Bundle().apply {
            putInt("createType", createRoleType)
            putInt("enterMode", CreateRoleFragment.ENTER_MODE_ENTER_ROOM)
            putSerializable("modRoleList", modRoleInfoList)
        }
        createRoleFragment.arguments = bundle
        createRoleFragment.show(activity!!.supportFragmentManager, "createRole")

        dismiss()
    }
}
