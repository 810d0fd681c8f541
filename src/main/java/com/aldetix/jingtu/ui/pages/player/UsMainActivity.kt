/*
 * Hosts the player's main screen, where a bottom navigation bar switches between four fragments
 * that share one content frame, and listens on EventBus for logout and notice events. initView
 * registers for events, picks up any fragments the FragmentManager already holds under their
 * class-name tags, and then shows the home tab. Each tab press goes through onOptionsItemSelected
 * to showFragment. showFragment hides every cached fragment, creates the chosen one on first use
 * or shows it again, and writes its index to the page-index LiveData in MainPagesViewModel. Two
 * back presses within 1.5 seconds end the process.
 */
package com.aldetix.jingtu.ui.pages.player

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.interfaces.XPopupCallback
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.event.EmptyEvent
import com.aldetix.jingtu.data.event.LogoutEvent
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.ui.pages.both.login.LoginActivity
import com.aldetix.jingtu.ui.pages.both.person.PersonContainerFragment
import com.aldetix.jingtu.ui.pages.both.roomlist.MyRoomsContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesFragment
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.XXXModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class UsMainActivity : BaseActivity()  {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it stays 0 until the
     * first press.
     */
    private var firstTime: Long = 0


    /**
     * Cached tab fragments, reused on later tab switches; null means the fragment has not been
     * added or found yet.
     */
    private var mUsHomeFragment: UsHomeContainerFragment? = null
    private var roomListContainerFragment: MyRoomsContainerFragment? = null
    private var mPersonContainerFragment: PersonContainerFragment? = null
    private var mUsRolesFragment: UsRolesFragment? = null

    /**
     * The view models are scoped to this activity and built on first access.
     */
    private val mainPagesVM by lazy {
        ViewModelProvider(this).get(MainPagesViewModel::class.java)
    }

    val xxxVM by lazy {
        // Built through a factory that wraps the repository singleton, so the view model is scoped
        // to this activity.
        ViewModelProvider(this, XXXModelFactory(XXXRepo.getInstance()))
            .get(XXXViewModel::class.java)
    }

    val userInfoVM by lazy {
        // Passes applicationContext rather than the activity to the repository.
        ViewModelProvider(this, UserInfoViewModelFactory(UserInfoRepo.getInstance(applicationContext)))
            .get(UserInfoViewModel::class.java)
    }

    public override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_us_main)
        // Paired with the unregister in onDestroy; both subscribers below run on the main thread.
        EventBus.getDefault().register(this)
        // After recreation the FragmentManager restores the fragments itself, so looking them up
        // by the same tags showFragment uses keeps them from being added twice; the safe cast
        // yields null when a tag is absent.
        mUsHomeFragment = supportFragmentManager.findFragmentByTag(UsHomeContainerFragment::class.java.name) as? UsHomeContainerFragment
        roomListContainerFragment = supportFragmentManager.findFragmentByTag(MyRoomsContainerFragment::class.java.name) as? MyRoomsContainerFragment
        mUsRolesFragment = supportFragmentManager.findFragmentByTag(UsRolesFragment::class.java.name) as? UsRolesFragment
        mPersonContainerFragment = supportFragmentManager.findFragmentByTag(PersonContainerFragment::class.java.name) as? PersonContainerFragment
        initViews()
        App.appViewModel.reconnectIM()
    }

    fun initViews(){
        // 默认选中主页
        showFragment(FRAGMENT_HOME)

        val bottomBar = findViewById<BottomNavigationView>(R.id.bottom_bar)
        // The lambda always returns true so the tapped item shows as selected; the Boolean from
        // onOptionsItemSelected is ignored.
        bottomBar.setOnNavigationItemSelectedListener { item ->
            onOptionsItemSelected(item)
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun initInjector() {
        ARouter.getInstance().inject(this)
    }

    /**
     * Index of the tab last requested; only showFragment writes it.
     */
    private var position: Int = 0

    /**
     * For example, the first tap on the roles tab hides home, adds a new UsRolesFragment with
     * fragmentType 0 and a null room, and sets the page index to 2, all in one transaction.
     */
    private fun showFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // Hiding every fragment first leaves only the chosen one visible, because its hide and its
        // later show fall in the same transaction.
        hintFragment(ft)
        this.position = index
        if (index == FRAGMENT_HOME) {
            if (mUsHomeFragment == null) {
                mUsHomeFragment = UsHomeContainerFragment()
                ft.add(R.id.content_frame, mUsHomeFragment!!,UsHomeContainerFragment::class.java.name)
            } else {
                ft.show(mUsHomeFragment!!)
            }
            // The LiveData values 0 to 3 match the FRAGMENT constants.
            mainPagesVM.currentPageIndex.value = 0
        } else if (index == FRAGMENT_ROOM) {
            if (roomListContainerFragment == null) {
                roomListContainerFragment = MyRoomsContainerFragment()
                ft.add(R.id.content_frame, roomListContainerFragment!!,MyRoomsContainerFragment::class.java.name)
            } else {
                ft.show(roomListContainerFragment!!)
            }
            mainPagesVM.currentPageIndex.value = 1
        } else if (index == FRAGMENT_ROLE) {
            if (mUsRolesFragment == null) {
                val bundle = Bundle()
                mUsRolesFragment= UsRolesFragment()
                bundle.putInt("fragmentType",0)
                bundle.putSerializable("room",null)
                // Arguments are attached before add so the fragment has them when it is created.
                mUsRolesFragment!!.arguments = bundle
                ft.add(R.id.content_frame, mUsRolesFragment!!,UsRolesFragment::class.java.name)
            } else {
                ft.show(mUsRolesFragment!!)
            }
            mainPagesVM.currentPageIndex.value = 2
        } else if (index == FRAGMENT_MINE) {
            if (mPersonContainerFragment == null) {
                mPersonContainerFragment = PersonContainerFragment()
                ft.add(R.id.content_frame, mPersonContainerFragment!!,PersonContainerFragment::class.java.name)
            } else {
                ft.show(mPersonContainerFragment!!)
            }
            mainPagesVM.currentPageIndex.value = 3
        }
        // commit schedules the transaction rather than running it at once.
        ft.commit()
    }

    /**
     * Fragments still null are skipped because they were never added.
     */
    private fun hintFragment(ft: FragmentTransaction) {
        if (mUsHomeFragment != null) {
            ft.hide(mUsHomeFragment!!)
        }
        if (roomListContainerFragment != null) {
            ft.hide(roomListContainerFragment!!)
        }
        if (mUsRolesFragment != null) {
            ft.hide(mUsRolesFragment!!)
        }
        if (mPersonContainerFragment != null) {
            ft.hide(mPersonContainerFragment!!)
        }

    }

    /**
     * Menu ids not listed here leave the current tab unchanged; the result comes from the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> showFragment(FRAGMENT_HOME)
            R.id.action_mine -> showFragment(FRAGMENT_MINE)
            R.id.action_role -> showFragment(FRAGMENT_ROLE)
            R.id.action_room -> showFragment(FRAGMENT_ROOM)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 登出消息事件
     *
     * @param event 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LogoutEvent) {
            // Logs out, then opens LoginActivity with the event's isKicked flag and finishes this
            // activity.
            loginManager.logout()
            val targetCls: Class<*> = LoginActivity::class.java

            val intent = Intent(this, targetCls)
            val bundle = Bundle()
            bundle.putBoolean("isKicked", event.isKicked)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()

    }

    /**
     * 空消息事件
     *
     * @param event 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EmptyEvent) {
        // Only noticeType 12 is handled; it shows a confirm dialog saying the user was removed
        // from a room. Every other type is ignored.
        when (event.noticeType){
            12 -> { XPopup.Builder(this)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow() {}
                    override fun onDismiss() {
                    }
                })
                .asConfirm("系统提示", "您已被移出房间，如有疑问请提交至账号-反馈与疑问。", null, null, false, null)
                .show()

            }
        }
    }

    override fun onActivityBackPressed() {
        val secondTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11200
        // (difference 1200) exits, but one at 12000 (difference 2000) toasts again and stores
        // 12000. Because firstTime starts at 0, the very first press always toasts.
        if (secondTime - firstTime <= 1500) {
            finish()
            // Ends the whole process with status 0 after finishing the activity.
            exitProcess(0)
        } else {
            showToast("再按一次退出程序")
            firstTime = secondTime
        }
    }

    /**
     * Tab indexes passed to showFragment.
     */
    companion object {
        private const val FRAGMENT_HOME = 0
        private var FRAGMENT_ROOM = 1
        private var FRAGMENT_ROLE = 2
        private var FRAGMENT_MINE = 3
    }
}
