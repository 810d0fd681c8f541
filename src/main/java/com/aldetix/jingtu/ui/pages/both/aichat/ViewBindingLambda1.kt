/*
 * Reflectively calls FragmentAiChatBinding's static bind(View) on the fragment's root view on each
 * call; requireView throws when no view exists.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldetix.jingtu.databinding.FragmentAiChatBinding

class ViewBindingLambda1(private val fragment: Fragment) : () -> ViewBinding {
  override fun invoke(): ViewBinding = FragmentAiChatBinding::class.java.getMethod("bind", View::class.java)
      .invoke(null, fragment.requireView()) as FragmentAiChatBinding
}
