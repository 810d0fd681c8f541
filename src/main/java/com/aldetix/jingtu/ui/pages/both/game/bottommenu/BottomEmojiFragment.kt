/*
 * Sizes the emoji keyboard in a game room's bottom menu and hands it to DongtuStore. The first
 * height comes from the keyboard height stored in SpUtil, and later heights follow the
 * activity-scoped bottomMenuHeight; each resize is posted to the view.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dongtu.store.DongtuStore
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomBottomEmojiBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.utils.SpUtil

class BottomEmojiFragment : BaseFragment() {
	override val layoutId = R.layout.fragment_room_bottom_emoji

	// Binds the fragment's view reflectively through the generated static bind(View)
	private val binding: FragmentRoomBottomEmojiBinding by FragmentBindingDelegate {
		FragmentRoomBottomEmojiBinding::class.java
			.getMethod("bind", View::class.java)
			.invoke(null, requireView()) as FragmentRoomBottomEmojiBinding
	}
	/**
	 * Scoped to the host activity, so it shares bottomMenuHeight with anything else using that
	 * activity's model.
	 */
	private val gameUIVM: GameUIViewModel by activityViewModels()

	override fun initView(view: View, savedInstanceState: Bundle?) {
		val keyboard = binding.emojiKeyboard
		val h = SpUtil.getKeyboardHeight()
		// post defers the resize to the view's message queue, after the current layout pass.
		keyboard.post {
			val layoutParams = keyboard.layoutParams
			layoutParams.height = h
			keyboard.layoutParams = layoutParams
		}
		// Each emitted height replaces the stored one; observing through viewLifecycleOwner stops
		// updates once the view is destroyed.
		gameUIVM.bottomMenuHeight.observe(viewLifecycleOwner){
			val emojiKeyboard = binding.emojiKeyboard
			emojiKeyboard.post {
				val layoutParams = emojiKeyboard.layoutParams
				layoutParams.height = it
				emojiKeyboard.layoutParams = layoutParams
			}
		}
		DongtuStore.setKeyboard(binding.emojiKeyboard)
	}

}
