/*
 * Shows a bottom sheet that lists skill and specialization items in a five-column expandable tree
 * grid with a header. Tapping an item opens a second popup to learn it, change its level or forget
 * it. Taps go through the adapter's click listener to dealwithSkill or dealwithPfc, which choose a
 * learn or an update popup from the item's isLearned flag. Each detail popup is an
 * AbilityInfoPopup shown through XPopup and kept in upWindow. Its buttons call RoleInfoViewModel,
 * and when the view model publishes a new skill or specialization list, the observers close
 * upWindow. The context must be both a ViewModelStoreOwner and a UsRoomActivity, because it is
 * cast to each.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.base.BaseRecyclerAdapter
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.item.PfcOneItem
import com.aldetix.jingtu.ui.item.SkillOneItem
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

/**
 * 学习弹窗
 *
 */
class LearnPopup(context: Context,items: ArrayList<TreeItem<*>>,title:String) : BottomPopupView(context) {

    private var recyclerView: RecyclerView? = null
    private val title: String
    /**
     * Holds the detail popup shown most recently. Each show method overwrites it, and the
     * observers, onDismiss and some buttons dismiss it.
     */
    private var upWindow: BasePopupView? = null
    /**
     * Obtained lazily from the context's ViewModelStore, so it is the same RoleInfoViewModel
     * instance the activity gets for that class. The factory is used only if none exists yet.
     */
    val roleInfoVM: RoleInfoViewModel by lazy { ViewModelProvider((context as ViewModelStoreOwner), RoleInfoViewModelFactory(
        RoleInfoRepo.instance)).get(
        RoleInfoViewModel::class.java) }
    /**
     * A new specialization list is taken as the sign that a learn, upgrade or forget request
     * finished, so the detail popup is closed. The list contents are ignored.
     */
    private val pfcObserver = object : Observer<ArrayList<TreeItem<*>>> {
        override fun onChanged(t: ArrayList<TreeItem<*>>) {
            upWindow?.dismiss()
        }
    }
    /**
     * Same as the specialization observer, driven by the skill list.
     */
    private val skillObserver = object : Observer<ArrayList<TreeItem<*>>> {
        override fun onChanged(t: ArrayList<TreeItem<*>>) {
            upWindow?.dismiss()
        }
    }
    internal  var items: ArrayList<TreeItem<*>>
    init {
        this.title = title
        this.items = items
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
        recyclerView = findViewById(R.id.recyclerView)

        findViewById<TextView>(R.id.title).text = title
        val roomItemsAdapter: TreeRecyclerHeadAndFootAdapter =  TreeRecyclerHeadAndFootAdapter(
            TreeRecyclerType.SHOW_EXPAND
        )
        roomItemsAdapter.setHaveHead(true)
        recyclerView?.run {
            // Five grid columns; each cell's span depends on the tree adapter.
            layoutManager = GridLayoutManager(recyclerView!!.context,5)
            adapter = roomItemsAdapter
        }
        // Items are loaded only after the adapter is attached. The list given to the constructor
        // is passed in directly.
        roomItemsAdapter.itemManager.replaceAllItem(items)
        roomItemsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(viewHolder: ViewHolder, position: Int) {
                // Items that are neither a SkillOneItem nor a PfcOneItem fall through both checks
                // and do nothing.
                val item = roomItemsAdapter.getData(position) as TreeItem<*>
               if(item is SkillOneItem){
                   dealwithSkill(position,item)
               } else if(item is PfcOneItem){
                   dealwithPfc(position,item)
              }
            }
        })
        //监听专精数据，用来隐藏弹窗
        val liveDataPFC: LiveData<ArrayList<TreeItem<*>>> = roleInfoVM.pfcRoleOneList
        // Observed with the activity as lifecycle owner. LiveData treats a second observe of the
        // same observer and owner, as in onShow, as a no-op, so no duplicate callbacks occur.
        liveDataPFC.observe(context as UsRoomActivity, pfcObserver)

       //监听技能数据，用来隐藏弹窗
        val liveDataSkill: LiveData<ArrayList<TreeItem<*>>> = roleInfoVM.skillRoleOneList
        liveDataSkill.observe(context as UsRoomActivity, skillObserver)
    }

    /**
     * An isLearned value of 0 means the item is not learned yet. Any other value, for example 1,
     * opens the upgrade/forget popup instead.
     */
    fun dealwithPfc(position: Int, item: PfcOneItem) {
        if(item.data.isLearned == 0){
            showLearnPfcPopup(item)
        }else{
            showUpdatePfcPopup(position,item)
        }
    }

    fun dealwithSkill(position: Int, item: SkillOneItem) {
        if(item.data.isLearned == 0){
            showLearnSkillPopup(item)
        }else{
            showUpdateSkillPopup(position,item)
        }
    }

    /**
     * 学习专精
     */
    private fun showLearnPfcPopup(item: PfcOneItem) {
        // The picker gets the specialization's maximum level and the current potential points. The
        // !! throws if rolPotential has not been set yet.
        val pfo_level_max = item.data.pfoLevelMax
        val attrInfoPopup = AbilityInfoPopup(context, pfo_level_max,
            roleInfoVM.rolPotential.value!!.toInt())
        val onClick2: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                //这里实现学习专精
                if(roleInfoVM.rolPotential.value!!.toInt() <= 0){
                    showToast("专精点不足无法学习新专精")
                }else{
                    roleInfoVM.addRolePFC(item)
                }
            }
        }

        // No left button listener is given. The level shown starts at the item's current pfoLevel.
        attrInfoPopup.update(item.data.pfoName, item.data.pfoDesc, null,
            "null", onClick2, "学习", item.data.pfoLevel,false)
        // Back press does not close the detail popup; it closes through the observers, its buttons
        // or this sheet's onDismiss.
        upWindow = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(attrInfoPopup)
            .show()
    }

    /**
     * 升级专精
     */
    private fun showUpdatePfcPopup(position: Int, item: PfcOneItem) {
        val pfo_level_max = item.data.pfoLevelMax
        val attrInfoPopup = AbilityInfoPopup(context, pfo_level_max,
            roleInfoVM.rolPotential.value!!.toInt())
        val onClick1: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // A specialization with at most one level has nothing to change, so confirm just
                // closes.
                if(item.data.pfoLevelMax <= 1){
                    upWindow?.dismiss()
                    return
                }
                // If the chosen level equals the current one (say 3 and 3), no request is sent.
                // Otherwise updateRolePFC gets the chosen level with mode 0, while the forget
                // button passes 2.
                if(item.data.pfoLevel == attrInfoPopup.value){
                    upWindow?.dismiss()
                    return
                }
                roleInfoVM.updateRolePFC(item,attrInfoPopup.value,0)
            }
        }


        val onClick2: View.OnClickListener = object : View.OnClickListener {
            @SingleClick(1000L)
            override fun onClick(v: View) {
                //这里实现遗忘
                roleInfoVM.updateRolePFC(item,attrInfoPopup.value,2)
            }
        }

        attrInfoPopup.update(item.data.pfoName, item.data.pfoDesc, onClick2,
            "遗忘", onClick1, "确定", item.data.pfoLevel,false)
        upWindow = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(attrInfoPopup)
            .show()
    }


    /**
     * 学习技能
     */
    private fun showLearnSkillPopup(item: SkillOneItem) {
        // Skills always use a maximum level of 1 and are limited by skill points rather than
        // potential.
        val attrInfoPopup = AbilityInfoPopup(context, 1,
            roleInfoVM.rolSkillPoint.value!!.toInt())
        val onClick2: View.OnClickListener = object : View.OnClickListener {
            @SingleClick(1000L)
            override fun onClick(v: View) {
                //这里实现学习技能
                if(roleInfoVM.rolSkillPoint.value!!.toInt() <= 0){
                    showToast("技能点不足无法学习新技能")
                }else{
                    roleInfoVM.learnRoleSkill(item)
                }
            }
        }

        attrInfoPopup.update(item.data.skoName, item.data.skoDesc, null,
            "null", onClick2, "学习", 1,false)
        upWindow = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(attrInfoPopup)
            .show()
    }

    /**
     * 升级技能 这里没有实现升级功能
     */
    fun showUpdateSkillPopup(position: Int, item: SkillOneItem) {

        val attrInfoPopup = AbilityInfoPopup(context, 1,
            roleInfoVM.rolSkillPoint.value!!.toInt())
        // With a single level there is nothing to upgrade, so confirm only closes the popup.
        val onClick1: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                upWindow?.dismiss()
            }
        }


        val onClick2: View.OnClickListener = object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                //这里实现遗忘
                roleInfoVM.fgtRoleSKill(item)
            }
        }

        attrInfoPopup.update(item.data.skoName, item.data.skoDesc, onClick2,
            "遗忘", onClick1, "确定", 1,false)
        upWindow = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(attrInfoPopup)
            .show()
    }

    /**
     * onDismiss removes both observers, so they are added again here so that a reopened instance
     * reacts again. A re-added observer also receives the latest list, which dismisses any stored
     * upWindow.
     */
    override fun onShow() {
        super.onShow()
        roleInfoVM.pfcRoleOneList.observe(context as UsRoomActivity, pfcObserver)
        roleInfoVM.skillRoleOneList.observe(context as UsRoomActivity, skillObserver)

    }

    /**
     * Detaches the observers and closes any open detail popup so it does not stay on screen after
     * this sheet.
     */
    override fun onDismiss() {
        roleInfoVM.pfcRoleOneList.removeObserver(pfcObserver)
        roleInfoVM.skillRoleOneList.removeObserver(skillObserver)
        upWindow?.dismiss()
    }

    override fun getMaxHeight(): Int {
        // 80% of the window height plus 48dp. For example, a 2000px window where 48dp is 144px
        // gives 1600 + 144 = 1744px.
        return (XPopupUtils.getWindowHeight(context) * .8f).toInt()+ dp2px(48F)
    }

    override fun getImplLayoutId(): Int {
        return  R.layout.popup_learn
    }
}
