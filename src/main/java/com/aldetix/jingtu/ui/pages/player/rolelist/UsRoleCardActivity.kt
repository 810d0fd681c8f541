/*
 * Shows one role's card screen from data passed in the launching intent: a role info object, a
 * room role response and a list of enums. The activity reads those extras once, hands the enums to
 * GameInfoData and the room response to the role info view model, then adds a UserRoleAttrFragment
 * to the fragment container. It also sizes the card area to 90% of the window height and posts
 * EmptyEvent(11) on the default EventBus. The back icon closes the screen, and the settings icon
 * opens a RoleSettingPopup built from the room response's role info.
 */
package com.aldetix.jingtu.ui.pages.player.rolelist

import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.event.EmptyEvent
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.ui.pages.player.room.attr.UserRoleAttrFragment
import com.aldetix.jingtu.ui.view.popup.RoleSettingPopup
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import com.aldetix.jingtu.utils.ScreenUtil
import org.greenrobot.eventbus.EventBus

class UsRoleCardActivity : BaseActivity() {
    internal lateinit var outAnim: Animation
    internal lateinit var inAnim: Animation
    lateinit var userRoleAttrFragment: UserRoleAttrFragment

    /**
     * Created lazily on first access, which happens in initViews through initGameInfo; the factory
     * supplies RoleInfoRepo.instance as the view model's repository.
     */
    private val roleInfoVM by lazy {
        ViewModelProvider(
            this,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleInfoViewModel::class.java)
    }
    val xxxVM by lazy {
        ViewModelProvider(this).get(XXXViewModel::class.java)
    }
    /*游戏房间信息*/
    lateinit var gameInfo: RoomRoleInfoResp
    lateinit var roleInfo: RoleInfo
    lateinit var enums: List<EnumsByListResp>

    companion object {
        val ERROR_ROOM_EDIT_TOUST = "请进入房间修改该项"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout must be set before initViews runs, since every findViewById there looks up
        // views inside it.
        setContentView(R.layout.activity_us_role_card)
        initViews()
    }

    override fun initInjector() {
        ARouter.getInstance().inject(this)
    }

    override fun onActivityBackPressed() {
         finish()
    }

    fun initViews() {
        ScreenUtil.activityTitle(this)
        inAnim = AnimationUtils.loadAnimation(this, R.anim.gradually_in_anim)
        outAnim = AnimationUtils.loadAnimation(this, R.anim.gradually_out_anim)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Each of these casts throws if its extra is missing or of another type, so the launcher
        // must put all three extras; the list cast only checks that the value is a List, not the
        // type of its elements.
        gameInfo = intent.getSerializableExtra("mGameInfo") as RoomRoleInfoResp
        roleInfo = intent.getSerializableExtra("mRoleInfo") as RoleInfo
        @Suppress("UNCHECKED_CAST")
        enums = intent.getSerializableExtra("enumsByList")  as List<EnumsByListResp>
        GameInfoData.dealwithEnums(enums);
        roleInfoVM.initGameInfo(gameInfo)
        userRoleAttrFragment = UserRoleAttrFragment()
        supportFragmentManager.beginTransaction().apply {
            // Must be called before add for the enter animation to apply; the two zeros mean no
            // animation is played if this transaction is ever popped.
            setCustomAnimations(R.anim.fragment_up_show, R.anim.fragment_down_hide, 0, 0)
            add(R.id.fragment_container, userRoleAttrFragment).commit()
        }

        val layoutRoleCardContent = findViewById<FrameLayout>(R.id.layout_rolecard_content)
        // The cast requires the content view's parent to be a RelativeLayout; for example, a
        // 2000-pixel window height gives a card height of 1800 pixels.
        val rlp = layoutRoleCardContent.layoutParams as RelativeLayout.LayoutParams
        rlp.height = (XPopupUtils.getWindowHeight(this) * .9f).toInt() //高度可通过窗体高度*比例获得
        layoutRoleCardContent.layoutParams = rlp
        EventBus.getDefault().post(EmptyEvent(11))

        setClicks()
    }

    fun setClicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The popup dims the background, closes itself automatically, does not move up with the
        // keyboard, and is filled from gameInfo.roleInfo rather than the separate roleInfo extra.
        findViewById<ImageView>(R.id.tv_house_setting).setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(true)
                .autoDismiss(true)
                .hasStatusBarShadow(true)
                .moveUpToKeyboard(false)
                .asCustom(RoleSettingPopup(this@UsRoleCardActivity).update(gameInfo.roleInfo))
                .show()
        }
    }

}
