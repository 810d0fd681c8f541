/*
 * Hosts the game-master main screen, where a bottom navigation bar switches among four fragments
 * in one content frame by toggling their visibility instead of replacing them. A bottom-bar tap
 * goes through onOptionsItemSelected to showFragment. showFragment hides every known fragment,
 * adds the chosen one on first use or shows it again, and writes the page index to
 * MainPagesViewModel. After the activity is recreated, fragments are found again by tag, so the
 * tags used when adding them must match those looked up in initViews. A logout event sends the
 * user to the login screen, and exiting needs two back presses within 1.5 seconds.
 */
package com.aldetix.jingtu.ui.pages.gm

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.event.LogoutEvent
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.ui.pages.both.login.LoginActivity
import com.aldetix.jingtu.ui.pages.both.person.PersonContainerFragment
import com.aldetix.jingtu.ui.pages.both.roomlist.MyRoomsContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.home.GmHomeFragment
import com.aldetix.jingtu.ui.pages.gm.story.MyStoryContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesFragment
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GmMainActivity : BaseActivity() {

    /**
     * Indices passed to showFragment; each branch writes the same number to currentPageIndex.
     */
    companion object {
        private const val FRAGMENT_HOME = 0
        private var FRAGMENT_ROOM = 1
        private var FRAGMENT_STORY = 2
        private var FRAGMENT_MINE = 3
    }


    /**
     * Created on first access from the repository built with the application context, through a
     * factory, and scoped to this activity.
     */
    val userInfoVM by lazy {
        UserInfoRepo.getInstance(this.applicationContext).let {
            ViewModelProvider(
                this,
                UserInfoViewModelFactory(it)
            ).get(UserInfoViewModel::class.java)
        }
    }

    private val mainPagesVM by lazy {
        ViewModelProvider(this).get(MainPagesViewModel::class.java)
    }
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 means none yet.
     */
    private var firstTime: Long = 0
    private var position = 0
    /**
     * Each fragment reference stays null until its page is first shown or it is recovered by tag
     * after recreation.
     */
    private var roomListContainerFragment: MyRoomsContainerFragment? = null
    private var mMyStoryContainerFragment: MyStoryContainerFragment? = null
    private var mGmHomeFragment: GmHomeFragment? = null

    private var mPersonContainerFragment: PersonContainerFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_gm_main)

        // Registered here and unregistered in onDestroy, so the logout subscriber only runs while
        // this activity is alive.
        EventBus.getDefault().register(this)
        initViews()
        App.appViewModel.reconnectIM()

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
     * Reads back fragments the system may have restored before showing home. Without this, a
     * recreated activity would add a second copy of a page over the restored one.
     */
    fun initViews() {
        mGmHomeFragment = supportFragmentManager.findFragmentByTag(GmHomeFragment::class.java.name) as GmHomeFragment?
        roomListContainerFragment = supportFragmentManager.findFragmentByTag(MyRoomsContainerFragment::class.java.name) as MyRoomsContainerFragment?
        mMyStoryContainerFragment = supportFragmentManager.findFragmentByTag(UsRolesFragment::class.java.name) as MyStoryContainerFragment?
        mPersonContainerFragment = supportFragmentManager.findFragmentByTag(PersonContainerFragment::class.java.name) as PersonContainerFragment?
        showFragment(FRAGMENT_HOME)

        findViewById<BottomNavigationView>(R.id.bottom_bar).inflateMenu(R.menu.bottom_gm_main)
        // The listener always returns true, so the tapped item is marked selected whatever
        // onOptionsItemSelected returns.
        findViewById<BottomNavigationView>(R.id.bottom_bar).setOnNavigationItemSelectedListener { item -> onOptionsItemSelected(item); true }


    }


    private fun showFragment(index: Int) {

        // A single transaction hides all pages and then adds or shows the target, so only the
        // chosen page is visible once it is applied.
        val ft = supportFragmentManager.beginTransaction()
        hintFragment(ft)
        position = index
        when (index) {
            FRAGMENT_HOME -> {
                // A first visit creates the fragment and adds it under its tag. Later visits only
                // show the existing instance, which keeps its state.
                if (mGmHomeFragment == null) {
                    mGmHomeFragment = GmHomeFragment()
                    ft.add(R.id.content_frame, mGmHomeFragment!!, GmHomeFragment::class.java.name)
                } else {
                    ft.show(mGmHomeFragment!!)
                }
                mainPagesVM.currentPageIndex.value = 0
            }
            FRAGMENT_ROOM -> {

                if (roomListContainerFragment == null) {
                    val bundle = Bundle()
                    roomListContainerFragment = MyRoomsContainerFragment()
                    // Marks the room list as running inside the GM screen; the person page gets
                    // the same flag.
                    bundle.putBoolean("isGm", true)
                    roomListContainerFragment!!.arguments = bundle

                    ft.add(
                        R.id.content_frame,
                        roomListContainerFragment!!,
                        MyRoomsContainerFragment::class.java.name
                    )
                } else {
                    ft.show(roomListContainerFragment!!)
                }
                mainPagesVM.currentPageIndex.value = 1
            }
            FRAGMENT_STORY -> {
                if (mMyStoryContainerFragment == null) {

                    mMyStoryContainerFragment = MyStoryContainerFragment()
                    val bundle = Bundle()
                    // Story container arguments are set once, before the fragment is added.
                    bundle.putString("MOD_FLAG", "SAS_WZZF")
                    bundle.putInt("intoStoryType", 0)
                    mMyStoryContainerFragment!!.arguments = bundle
                    ft.add(
                        R.id.content_frame,
                        mMyStoryContainerFragment!!,
                        UsRolesFragment::class.java.name
                    )
                } else {
                    ft.show(mMyStoryContainerFragment!!)
                }
                mainPagesVM.currentPageIndex.value = 2

            }

            FRAGMENT_MINE -> {

                if (mPersonContainerFragment == null) {
                    val bundle = Bundle()
                    mPersonContainerFragment = PersonContainerFragment()
                    bundle.putBoolean("isGm", true)
                    mPersonContainerFragment!!.arguments = bundle
                    ft.add(
                        R.id.content_frame,
                        mPersonContainerFragment!!,
                        PersonContainerFragment::class.java.name
                    )
                } else {
                    ft.show(mPersonContainerFragment!!)
                }
                mainPagesVM.currentPageIndex.value = 3
            }
        }
        // commit schedules the transaction rather than applying it at once.
        ft.commit()
    }

    /**
     * Hides each fragment that exists; null ones have not been created yet and are skipped.
     */
    fun hintFragment(ft: FragmentTransaction) {
        if (mGmHomeFragment != null) {
            ft.hide(mGmHomeFragment!!)
        }
        if (roomListContainerFragment != null) {
            ft.hide(roomListContainerFragment!!)
        }

        if (mMyStoryContainerFragment != null) {
            ft.hide(mMyStoryContainerFragment!!)
        }

        if (mPersonContainerFragment != null) {
            ft.hide(mPersonContainerFragment!!)
        }
    }

    /**
     * Maps the four bottom-bar ids to page indices; any other id changes nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> showFragment(FRAGMENT_HOME)
            R.id.action_room -> showFragment(FRAGMENT_ROOM)
            R.id.action_role -> showFragment(FRAGMENT_STORY)
            R.id.action_mine -> showFragment(FRAGMENT_MINE)
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LogoutEvent) {
        // Logs out first, then opens login with isKicked copied from the event. It finishes this
        // activity so back cannot return to it.
        loginManager.logout()
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isKicked", event.isKicked)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun onActivityBackPressed() {
        // Example: a press at 10,000 ms shows the prompt and stores that time. A second press at
        // 11,200 ms is 1,200 ms later, not over 1500, so the activity finishes and the process
        // exits. A press at 11,600 ms would instead prompt again.
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 1500) {
            showToast("再按一次退出程序")
            firstTime = secondTime
        } else {
            finish()
            System.exit(0)

        }
    }
}
