/*
 * Shows the details of one room (its GM, name, number, description, story and occupancy) and lists
 * the current user's roles that can be used to join it. The room comes from GameInfoData when the
 * host is RoomActivity and from the room-list selection when it is UsMainActivity. Role data
 * arrives asynchronously through the activity-scoped UserRolesViewModel and is filtered before
 * reaching the list adapter. onViewCreated must run initView before setClicks, because setClicks
 * uses roomRoleListAdapter, which only initView assigns. Picking a role enters the room and then
 * navigates; the create-role row opens a role picker while the user is under their role limit.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.roomlist.RoomListViewModel
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import com.aldetix.jingtu.ui.pages.player.UsMainActivity
import com.aldetix.jingtu.ui.pages.player.enterroom.SelectRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserRolesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.Serializable

class RoomRoleFragment : BaseFragment() {

	/**
	 * These view models come from the host activity's ViewModelStore, so they are shared with that
	 * activity and its other fragments. They are lazy, so the first access must happen while the
	 * fragment is attached; otherwise the activity cast fails.
	 */
	val xxxVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java) }
	private val userRolesVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(UserRolesViewModel::class.java) }
	private val roomListVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java) }

	lateinit var roomRoleListAdapter: RoomRoleListAdapter

	/**
	 * Closing is only signalled through the shared closeRoomRoleFragment value. jump also calls
	 * this, so a successful room entry closes the fragment as well.
	 */
	override var onBackPressed: (() -> Unit)? = {
		xxxVM.closeRoomRoleFragment.value = true
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(
			R.layout.fragment_room_role,
			container,
			false
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		initView()
		setClicks()
	}

	/**
	 * Any other host activity gives null. The callers that use !! would then throw.
	 */
	internal fun getRoomInfo(): RoomInfo? {
		if (activity is RoomActivity) {
			return GameInfoData.gameInfo.roomInfo
		}
		if (activity is UsMainActivity) {
			return roomListVM.selectedRoomInfo
		}
		return null
	}


	@SuppressLint("SetTextI18n")
	private fun initView() {
		val roomInfo = getRoomInfo()
        roomInfo?.apply {
			// This only starts the search. The results come back through roleListInRoomTarget,
			// which is observed further down.
			userRolesVM.searchRolesInRoom(modFlag, romId)
			requireView().findViewById<HelmetAvatarView>(R.id.iv_gm).loadAvatar(Constant.Net.FILE_URL, gmHead)
			requireView().findViewById<TextView>(R.id.tv_gm).text = gmNickName
			requireView().findViewById<TextView>(R.id.tv_room_name).text = romName
			requireView().findViewById<TextView>(R.id.tv_room_number).text = "No.$romId"
			// A null room description is shown as "无".
			val tvDesc = romDesc ?: "无"
			requireView().findViewById<TextView>(R.id.tv_room_desc).text = "房间介绍: $tvDesc"
            requireView().findViewById<TextView>(R.id.tv_story_name).text = "$styName"
            requireView().findViewById<TextView>(R.id.tv_room_story_level).text = styLevelName
            requireView().findViewById<TextView>(R.id.tv_author).text = "作者 $styAuthor"
			requireView().findViewById<TextView>(R.id.tv_story_desc).text = styDesc

			updateLabel(styLevel)


			// 创建LayoutManager，并将其与RecyclerView绑定
			requireView().findViewById<RecyclerView>(R.id.rv_story_type).apply {
				layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
				// 创建数据集合
				val storyTypeList = getStoryTypeList(styPerNum, styTypeName)
				adapter = StoryTypeAdapter(storyTypeList)
			}
			Glide.with(context!!).load(Constant.Net.FILE_URL + styHead)
				.apply(
					RequestOptions.bitmapTransform(
						RoundedCornersTransformation(dp2px(4f)
                            , 0)))
				.into(requireView().findViewById<ImageView>(R.id.iv_story_cover))
            requireView().findViewById<TextView>(R.id.tv_people_num).text = "No.$romOnline/$romCount"
			val people = romOnline
			val peopleMax = romCount
			requireView().findViewById<TextView>(R.id.tv_people_num).text = "$people/$peopleMax"

		}
		// The adapter starts empty and is filled by setRoleList each time the observed role list
		// changes.
		roomRoleListAdapter = RoomRoleListAdapter(arrayListOf())

		requireView().findViewById<RecyclerView>(R.id.rv_rolelist).apply {
			layoutManager = LinearLayoutManager(context)
			itemAnimator = DefaultItemAnimator()
			adapter = roomRoleListAdapter
		}

		// The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
		// if the fragment stays alive.
		userRolesVM.roleListInRoomTarget.observe(viewLifecycleOwner) {
			setRoleList(it)
		}
		initBackground()
	}

	private fun initBackground() {
		(requireView().findViewById<LinearLayout>(R.id.layout_rome_info)).post {
			// The background is cropped to the screen width and to a height of the info block plus
			// 35dp, keeping the top of cover_home.
			val top = requireView().findViewById<LinearLayout>(R.id.layout_rome_info).height + dp2px(35f)
			val width = ScreenUtils.getAppScreenWidth()
			Timber.d("layout_rome_info.height: $top")

			Glide.with(this@RoomRoleFragment).load(R.drawable.cover_home)
				.apply(RequestOptions.bitmapTransform(
					CropTransformation(width, top, CropTransformation.CropType.TOP)
				)).into(requireView().findViewById<ImageView>(R.id.iv_background))
		}
	}

	private fun setClicks() {

		requireView().findViewById<ImageView>(R.id.iv_back).expandTouchRange()
		requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
			onBackPressed?.invoke()
		}

		requireView().findViewById<LinearLayout>(R.id.layout_create_role).setOnClickListener {
			// An authRolNum of 0 is treated as a limit of 5. For example, with authRolNum 0 and 5
			// roles already returned, the toast is shown instead of the picker.
			val maxNum =
				if (loginManager.jtUserInfo.userAuth.authRolNum == 0) 5 else loginManager.jtUserInfo.userAuth.authRolNum
			// Counts every role the view model returned, not the filtered list shown. Nothing
			// happens until the value has been set.
			val roleListInRoom = userRolesVM.roleListInRoomTarget.value ?: return@setOnClickListener
			if (roleListInRoom.size < maxNum) {
                toSearchModRoleInfo()
			} else {
			   showToast("每个玩家只能创建${maxNum}个角色哦~")
			}
		}
		// Only rows whose view type is 1 react to a click; every other row type is ignored.
		roomRoleListAdapter.setOnItemClickListener { adapter, view, position ->
			if (adapter.getItemViewType(position) != 1) {
				return@setOnItemClickListener
			}
			MainScope().launch {
				if(xxxVM.userIntoRoomByRoomInfo(
						roomRoleListAdapter.getItem(position),
						getRoomInfo()!!,
						childFragmentManager
					)) {
					// When the host is already UsRoomActivity, the RoleInfoViewModel in that
					// activity's store is flagged to refresh its role before navigating.
					if (activity is UsRoomActivity) {
						ViewModelProvider(
							activity as UsRoomActivity,
							RoleInfoViewModelFactory(RoleInfoRepo.instance)
						).get(RoleInfoViewModel::class.java).isToRefreshRole.value = true
						jump()
					} else {
						jump()
					}
				}
			}
		}

	}

	/**
	 * Levels 0, 1, 11 and 12 each get their own coloured background with white text. Any other
	 * value falls back to a light background with black text.
	 */
	private fun updateLabel(styLevel: Int) {
		when (styLevel) {
			0 -> {
				requireView().findViewById<TextView>(R.id.tv_room_story_level)
					.setBackgroundResource(R.drawable.background_6796cd_4)
				requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(
					resources.getColor(
						R.color.white
					)
				)
			}
			1 -> {
				requireView().findViewById<TextView>(R.id.tv_room_story_level)
					.setBackgroundResource(R.drawable.background_72af6a_4)
				requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(
					resources.getColor(
						R.color.white
					)
				)
			}
			11 -> {
				requireView().findViewById<TextView>(R.id.tv_room_story_level)
					.setBackgroundResource(R.drawable.background_7f80d1_4)
				requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(
					resources.getColor(
						R.color.white
					)
				)
			}
			12 -> {
				requireView().findViewById<TextView>(R.id.tv_room_story_level)
					.setBackgroundResource(R.drawable.background_e4a122_4)
				requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(
					resources.getColor(
						R.color.white
					)
				)
			}
			else -> {
				requireView().findViewById<TextView>(R.id.tv_room_story_level)
					.setBackgroundResource(R.drawable.background_f3f4f5_4)
				requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(
					Color.parseColor(
						"#000000"
					)
				)
			}
		}
	}

	/**
	 * Example: styPerNum "6" and styTypeName "A|B" give ["6人", "A", "B"]. An empty styTypeName
	 * splits into [""], so the result is ["6人"]. remove drops only the first empty entry.
	 */
	private fun getStoryTypeList(styPerNum: String, styTypeName: String): ArrayList<String> {
		val list = arrayListOf<String>()
		list.add(styPerNum+"人")
		list.addAll(styTypeName.split("|"))
		list.remove("")
		return list
	}

	/**
	 * A role is kept only when its modFlag matches the room's and its romId differs from this
	 * room's. If there is no room info, the list stays empty.
	 */
	private fun setRoleList(_rolelist: ArrayList<RoleInfo>) {
		val roleList = arrayListOf<RoleInfo>()
		for (i in _rolelist.indices) {
            getRoomInfo()?.let {
                // Each role without a room id is inserted at index 0, so those roles end up first
                // in reverse order. For example, with a(romId "3"), b("") and c(""), the result is
                // [c, b, a].
                if (it.modFlag == _rolelist[i].modFlag && it.romId != _rolelist[i].romId) {
                    if (!TextUtils.isEmpty(_rolelist[i].romId)) {
                        roleList.add(_rolelist[i])
                    } else {
                        // 没有房间号的角色排在最前
                        roleList.add(0,_rolelist[i])
                    }
                }
            }

		}
		roomRoleListAdapter.setList(roleList)
	}


	internal fun jump() {
		// The whole GameInfoData.gameInfo and enums objects are passed as Serializable extras.
		// Both must actually implement Serializable, or the casts throw.
		ARouter.getInstance().build("/activity/UsRoomActivity")
			.withSerializable("mGameInfo", GameInfoData.gameInfo as Serializable)

			.withSerializable("enumsByList", GameInfoData.enums as Serializable).navigation()

		onBackPressed?.invoke()
	}

	private fun toSearchModRoleInfo() {
		MainScope().launch {
			// The role picker opens only when the search reports success and the fragment is still added.
			if (xxxVM.searchModRoleInfo(getRoomInfo()!!) && isAdded) {
				val dialogFragment = SelectRoleFragment()
				dialogFragment.show(childFragmentManager, "SelectRoleFragment")
			}
		}
	}


	/**
	 * The back button's hit rectangle is enlarged by 30dp on each side. The change is installed as
	 * a TouchDelegate on its parent, so the parent must be a View.
	 */
	fun expandTouchRange() {
		val backButton = view?.findViewById<ImageView>(R.id.iv_back)
		backButton?.let {
			// 等待视图布局完成后再获取其大小和位置
			it.post {
				val touchRect = Rect()
				it.getHitRect(touchRect)

				// 扩大可触及区域
				val touchSlop = dp2px(30f)
				touchRect.left -= touchSlop
				touchRect.top -= touchSlop
				touchRect.right += touchSlop
				touchRect.bottom += touchSlop

				// 设置 TouchDelegate
				val touchDelegate = TouchDelegate(touchRect, it)
				(it.parent as View).touchDelegate = touchDelegate
			}
		}
	}
}
