/*
 * Shows a role's level, rolXp, remaining attribute and skill points, basic attributes,
 * specializations and skills, all fed by LiveData from a RoleInfoViewModel shared with the host
 * activity. onViewCreated first binds the adapters and observers, then sets up the section info
 * dialogs, then adds handlers that depend on the host: edit popups inside UsRoomActivity, or
 * toast-only handlers inside UsRoleCardActivity. Edits never change the lists directly. A popup's
 * confirm listener calls a view-model update method, and the resulting LiveData change refreshes
 * an adapter and dismisses the popup kept in upWindow or learnWindow. GM users get no footer
 * entries and no edit handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.enums.PopupPosition
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.item.BasicAttrItem
import com.aldetix.jingtu.ui.item.PfcOneItem
import com.aldetix.jingtu.ui.item.SkillOneItem
import com.aldetix.jingtu.ui.pages.player.rolelist.UsRoleCardActivity
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.view.popup.AbilityInfoPopup
import com.aldetix.jingtu.ui.view.popup.AttrInfoPopup
import com.aldetix.jingtu.ui.view.popup.ControlPopup
import com.aldetix.jingtu.ui.view.popup.LearnPopup
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class RoleSkillsFragment : BaseFragment() {

    /**
     * Takes no arguments; every value the fragment shows comes from the activity-scoped view
     * model.
     */
    companion object {
        fun newInstance() = RoleSkillsFragment()
    }

    /**
     * Returns the shared role view model as the only entry of the list the base class asks for.
     */
    override fun setViewModels(): ArrayList<BaseViewModel> {
        return arrayListOf(roleInfoVM)
    }

    /**
     * 引用
     */
    val roleInfoVM: RoleInfoViewModel by lazy {
        // Scoped to the host activity rather than the fragment, so the activity and its other
        // fragments share this instance and its LiveData. The cast of activity fails if this is
        // first read before the fragment is attached.
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleInfoViewModel::class.java)
    }


    /**
     * Each field holds the popup most recently shown. The observers in initSkillView dismiss them
     * when new data arrives, and this is how a successful update closes its popup.
     */
    var learnWindow: BasePopupView? = null
    var upWindow: BasePopupView? = null

    /**
     * 数据
     *
     */
    private var levelMax = 1

    /**
     * Only the attribute, role pfc and role skill adapters are attached to RecyclerViews here.
     * roomPfcAdapter and roomSkillAdapter get a header and role-card click handlers only.
     */
    val roomAttrAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)
    val rolePfcAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)
    val roleSkillAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)
    val roomPfcAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)
    val roomSkillAdapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_role_skills, container, false)
    }

    /**
     * initSkillView has to run before the host-specific setup, because that setup registers click
     * listeners on the adapters it binds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSkillView()

        setClickEvents()
        //根据不同页面，设置点击事件
        when (context) {
            is UsRoomActivity -> {
                setUserRoomClickEvents()
            }
            is UsRoleCardActivity -> {
                setRoleCardClickEvents()
            }
        }

    }

    /**
     * 初始化技能部分视图
     *
     */
    private fun initSkillView() {
        roomPfcAdapter.setHaveHead(true)
        // For non-GM users the pfc and skill lists get a footer. setUserRoomClickEvents treats the
        // last position of these lists as the entry that opens the learn popup.
        if (!isGM()) {
            rolePfcAdapter.setHaveFoot(true)
        }
        roomSkillAdapter.setHaveHead(true)
        if (!isGM()) {
            roleSkillAdapter.setHaveFoot(true)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_basic_attr).apply {
            // Attributes are laid out in 6 columns; specializations and skills use 5.
            layoutManager = GridLayoutManager(context, 6)
            itemAnimator = DefaultItemAnimator()
            adapter = roomAttrAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_pfc).apply {
            layoutManager = GridLayoutManager(context, 5)
            itemAnimator = DefaultItemAnimator()
            adapter = rolePfcAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_skill).apply {
            layoutManager = GridLayoutManager(context, 5)
            itemAnimator = DefaultItemAnimator()
            adapter = roleSkillAdapter
        }
        //角色信息观察事件配置
        //角色等级
        roleInfoVM.rolLevel.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_role_level).text = it.toString()
            upWindow?.dismiss()
        })

        //队内行动
        roleInfoVM.rolXp.observe(viewLifecycleOwner, Observer {
            Log.d("测试","王小明：$it")
            requireView().findViewById<TextView>(R.id.text_view_role_xp).text = it.toString()
        })
        //剩余属性点数
        roleInfoVM.rolPotential.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_role_attr_point).text = it.toString()
        })
        //剩余技能点数
        roleInfoVM.rolSkillPoint.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_role_skill_point).text = it.toString()
        })

        /**
         * 角色基础能力信息
         */
        roleInfoVM.rolAttrItemList.observe(viewLifecycleOwner, Observer {
            // All items are replaced, then the adapter is told to redraw. The popup is closed
            // because updateRoleAttr finishes by changing this list.
            roomAttrAdapter.itemManager.replaceAllItem(it)
            roomAttrAdapter.itemManager.notifyDataChanged()
            upWindow?.dismiss()
        })

        /**
         *角色专精信息
         */
        roleInfoVM.pfcRoleOneList.observe(viewLifecycleOwner, Observer {
            rolePfcAdapter.itemManager.replaceAllItem(it)
            // When the new list is empty, clean() is also called before the redraw.
            if (it.size == 0) {
                rolePfcAdapter.itemManager.clean()
            }
            rolePfcAdapter.itemManager.notifyDataChanged()
            // Both popups are closed because learning, changing or forgetting a specialization all
            // end in this list changing.
            upWindow?.dismiss()
            learnWindow?.dismiss()
        })

        /**
         * 角色技能信息
         */
        roleInfoVM.skillRoleOneList.observe(viewLifecycleOwner, Observer {
            // Same flow as the specialization list, for the learnt skills; fgtRoleSKill and the
            // skill LearnPopup both end here.
            roleSkillAdapter.itemManager.replaceAllItem(it)
            if (it.size == 0) {
                roleSkillAdapter.itemManager.clean()
            }
            roleSkillAdapter.itemManager.notifyDataChanged()
            upWindow?.dismiss()
            learnWindow?.dismiss()
        })
    }


    //基础等级
    private fun basicLevelClick(clickView: View, type: Int) {
        // Every click builds a new ControlPopup limited to 0–99 and stores the shown popup in
        // upWindow.
        clickView.setOnClickListener {
            val control = ControlPopup(
                context!!,
                0, 99,
                R.color.basic_title_color
            )
            var listener = View.OnClickListener {
                // The update is only sent when the level is unknown or differs. For example, with
                // current level 5, picking 5 just dismisses. Picking 7 calls updateRoleLevel("等级",
                // "5", "7", type), and the popup stays open until the rolLevel observer closes it.
                if (roleInfoVM.rolLevel.value == null || roleInfoVM.rolLevel.value != control.value) {
                    roleInfoVM.updateRoleLevel(
                        "等级",
                        roleInfoVM.rolLevel.value.toString(),
                        control.value.toString(),
                        type
                    )
                } else {
                    control.dismiss()
                }
            }
            // rolLevel.value!! throws if the level has not loaded yet; otherwise the popup starts
            // at the current level.
            control.update(
                "修改等级",
                listener,
                roleInfoVM.rolLevel.value!!
            )
            upWindow =
                XPopup.Builder(context).moveUpToKeyboard(true).asCustom(control).show()
        }
    }

    //设置说明信息显示
    private fun setClickEvents() {
        // Each title opens a confirm dialog with a null listener, so the dialog only shows its
        // text and closes.
        requireView().findViewById<LinearLayout>(R.id.layout_view_title_pfc_info).setOnClickListener {
            XPopup.Builder(context).asConfirm(
                "专精",
                "角色可能拥有的专业能力，某些角色行为在关联属性后，将获得一项专精的加成",
                null
            ).show()
        }
        requireView().findViewById<LinearLayout>(R.id.layout_view_title_skill_info)
            .setOnClickListener {
                XPopup.Builder(context).asConfirm(
                    "技能",
                    "角色特别拥有的罕见能力，没有等级之分（只有“习得”与“未习得”），使用将消耗精神体力 角色的体能强度（体力上限=力量+敏捷），遭受肌体伤害将减少",
                    null
                ).show()
            }
        requireView().findViewById<LinearLayout>(R.id.layout_view_title_pro_info)
            .setOnClickListener {
                XPopup.Builder(context).asConfirm(
                    "属性",
                    "角色一定拥有的基础能力，任何角色行动都会与其中一项属性相关联",
                    null
                ).show()
            }
        requireView().findViewById<LinearLayout>(R.id.layout_view_title_level)
            .setOnClickListener {
                XPopup.Builder(context).asConfirm(
                    "等级",
                    "标志着一个角色的成长情况也是其强大程度的符号!。",
                    null
                ).show()
            }

    }

    /**
     * 用户在房间内查看自己的角色时
     * 赋予其修改的权利
     */
    private fun setUserRoomClickEvents() {

        // GM users viewing the room get no edit handlers at all.
        if (isGM()) {
            return
        }
        //角色等级修改
        basicLevelClick(requireView().findViewById(R.id.layout_view_role_level), 2)
        //角色基础信息
        roomAttrAdapter.setOnItemClickListener { holder, position ->
            val rolItem = roomAttrAdapter.getData(position) as BasicAttrItem
            // The popup starts at atrValueBase plus the current rolXp, within -99..99. For
            // example, base 3 with rolXp 2 starts at 5. rolXp.value!! throws if it has not loaded.
            val layoutClickPopup = AttrInfoPopup(
                context!!,
                "基础值",
                0,
                (rolItem.data.atrValueBase + roleInfoVM.rolXp.value!!),
                -99, 99
            )
            val listener = View.OnClickListener {
                val disAtrValue = layoutClickPopup.getValue()
                // getValue gives [base, ext]. If both match the item, the popup just closes.
                // Otherwise updateRoleAttr receives the old base, the new base and ext as strings,
                // the constant 11 and the clicked position.
                if (rolItem.data.atrValueBase == disAtrValue[0] && rolItem.data.atrValueExt == disAtrValue[1]) {
                    layoutClickPopup.dismiss()
                } else {
                    roleInfoVM.updateRoleAttr(
                        context!!,
                        rolItem.data.rolAtrId,
                        rolItem.data.atrName,
                        rolItem.data.atrValueBase.toString(),
                        disAtrValue[0].toString(),
                        disAtrValue[1].toString(),
                        11, position
                    )
                }
            }
            layoutClickPopup.update(rolItem.data, listener, 3)
            upWindow =
                XPopup.Builder(context).moveUpToKeyboard(false).asCustom(layoutClickPopup)
                    .show()
        }
        //角色专精信息
        rolePfcAdapter.setOnItemClickListener { holder, position ->
            if (position == (rolePfcAdapter.datas.size) - 1) {
                // Lists the room's specializations (pfcRoomOneList.value!!) and slides in from the
                // right. It is stored in learnWindow so the pfcRoleOneList observer closes it
                // after learning.
                learnWindow = LearnPopup(
                    context!!,
                    roleInfoVM.pfcRoomOneList.value!!,
                    "学习专精"
                )
                XPopup.Builder(context).popupPosition(
                    PopupPosition.Right
                ).moveUpToKeyboard(
                    false
                ).asCustom(learnWindow)
                    .show()
            } else {
                val pfcItem = rolePfcAdapter.getData(position) as PfcOneItem
                showUpdatePfcPopup(position, pfcItem)

            }

        }
        //角色技能
        roleSkillAdapter
            .setOnItemClickListener { holder, position ->
                if (position == (roleSkillAdapter.datas.size) - 1) {
                    // Same as the specialization footer, but it offers skillRoomOneList as the
                    // skills to learn.
                    learnWindow = LearnPopup(
                        context!!,
                        roleInfoVM.skillRoomOneList.value!!,
                        "学习技能"
                    )
                    XPopup.Builder(context).popupPosition(
                        PopupPosition.Right
                    ).moveUpToKeyboard(
                        false
                    ).asCustom(learnWindow)
                        .show()

                } else {
                    var pfcItem =
                        roleSkillAdapter.getData(position) as SkillOneItem
                    showUpdateSkillPopup(position, pfcItem)
                }
            }
    }


    /**
     * 修改角色的专精逻辑
     */
    private fun showUpdatePfcPopup(position: Int, openItem: PfcOneItem) {
        // The popup receives the specialization's pfoLevelMax and the remaining attribute points
        // (rolPotential); rolPotential.value!! throws if not loaded.
        val description =
            AbilityInfoPopup(
                context!!,
                (openItem.data as PfcInfo.PfcOneList).pfoLevelMax,
                roleInfoVM.rolPotential.value!!.toInt()
            )
        val listener = View.OnClickListener {
            // With pfoLevelMax of 1 or less there is no level to pick, so confirm only closes.
            // Otherwise an unchanged level closes, and a new level calls updateRolePFC with mode
            // 0.
            if ((openItem.data as PfcInfo.PfcOneList).pfoLevelMax <= 1) {
                upWindow?.dismiss()
            } else {
                if ((openItem.data as PfcInfo.PfcOneList).pfoLevel == description.value) {
                    upWindow?.dismiss()
                } else {
                    roleInfoVM.updateRolePFC(openItem, description.value, 0)
                }
            }
        }

        val forget = View.OnClickListener {
            // Forget sends the popup's current value with mode 2; the pfcRoleOneList observer then
            // closes upWindow.
            roleInfoVM.updateRolePFC(openItem, description.value, 2)
        }

        description.update(
            (openItem.data as PfcInfo.PfcOneList).pfoName,
            (openItem.data as PfcInfo.PfcOneList).pfoDesc,
            forget,
            "遗忘",
            listener,
            "确定",
            (openItem.data as PfcInfo.PfcOneList).pfoLevel, false
        )
        // Back presses do not close this popup, so it only goes away through its buttons or the
        // list observer.
        upWindow = XPopup.Builder(context).dismissOnBackPressed(false)
            .moveUpToKeyboard(false).asCustom(description).show()

    }

    /**
     * 点击已学习的技能，显示技能信息并可遗忘
     */
    fun showUpdateSkillPopup(position: Int, item: SkillOneItem) {

        // Skills have no levels, so the popup is built with a maximum of 1 and the remaining skill
        // points; rolSkillPoint.value!! throws if not loaded.
        val description =
            AbilityInfoPopup(
                context!!,
                1,
                roleInfoVM.rolSkillPoint.value!!.toInt()
            )
        val listener = View.OnClickListener {
            upWindow?.dismiss()
        }

        // Written as an object expression rather than a lambda so that its onClick can carry the
        // @SingleClick annotation.
        val forget = object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // After the view model forgets the skill, the skillRoleOneList observer closes
                // upWindow.
                roleInfoVM.fgtRoleSKill(item)
            }
        }

        // The level shown is fixed at 1, matching the learnt-or-not nature of skills given in the
        // skill info text.
        description.update(
            (item.data as SkillInfo.SkillOneList).skoName,
            (item.data as SkillInfo.SkillOneList).skoDesc,
            forget,
            "遗忘",
            listener,
            "确定",
            1, false
        )
        upWindow = XPopup.Builder(context).dismissOnBackPressed(false)
            .moveUpToKeyboard(false).asCustom(description).show()

    }

    /**
     * 角色创建页面配置
     */

    private fun setRoleCardClickEvents() {
        //角色等级修改
        requireView().findViewById<LinearLayout>(R.id.layout_view_role_level)
            .setOnClickListener {
                // On the role card page every click shows only the ERROR_ROOM_EDIT_TOUST toast.
                // That covers the level row, attributes, role and room specializations, and role
                // and room skills, so nothing is editable there.
                showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)
            }
        //角色基础信息
        roomAttrAdapter.setOnItemClickListener { holder, position ->
            showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)
        }
        //角色专精信息
        rolePfcAdapter.setOnItemClickListener { holder, position ->
            showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)

        }

        //房间专精信息
        roomPfcAdapter.setOnItemClickListener { holder, position ->
            showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)

        }

        //角色技能
        roleSkillAdapter
            .setOnItemClickListener { holder, position ->
                showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)
            }

        //房间技能
        roomSkillAdapter
            .setOnItemClickListener { holder, position ->
                showToast(UsRoleCardActivity.ERROR_ROOM_EDIT_TOUST)
            }
    }
}
