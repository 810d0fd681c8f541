/*
 * Reuses the room-ID dialog for a search: spaces, hyphens, dots and commas are stripped from the
 * field as the user types. A route object is handed to the view model. Confirm passes the current
 * text and this fragment to the view model's searchRoom. Back navigates up the navigation graph.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.aldetix.jingtu.sys.aop.SingleClick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsInputRoomIdFragment : InputRoomIdFragment() {


    private val vm by viewModels<UsInputRoomIdViewModel>()
    /**
     * Lazy, so the route is built on first use in initView.
     */
    private val route: UsInputRoomIdRoute by lazy {
        UsInputRoomIdRoute(this)
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup first so the keyboard and dismiss listeners exist before the filter
        // and confirm handler are added.
        super.initView(view, savedInstanceState)
        //禁止输入空格，横杠，点号，逗号
        binding.edtContent.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val content = s.toString()
                    val newContent = content
                        .replace(" ", "")
                        .replace("-", "")
                        .replace(".", "")
                        .replace(",", "")
                    // This check stops the loop, because setText fires afterTextChanged again. For
                    // example, "12 3-4" becomes "1234" and is set. On the second pass nothing
                    // changes, so no further setText happens.
                    if (newContent != content) {
                        it.setText(newContent)
                        // Moves the cursor to the end, at 4 for "1234", since replacing the text
                        // would otherwise move it.
                        it.setSelection(newContent.length)
                    }
                }

            })
        }

        // The route is handed over before the confirm listener exists, so it is in place by the
        // time searchRoom can be called.
        vm.route = route

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View) {
                // Sends the already filtered text, which may be empty.
                vm.searchRoom(getInputRoomId(), this@UsInputRoomIdFragment)
            }
        })

    }
}
