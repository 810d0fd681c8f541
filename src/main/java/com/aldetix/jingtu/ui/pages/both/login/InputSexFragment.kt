/*
 * Lets the user pick one of three sex options in a radio group. On confirm, it passes the chosen
 * code to the LoginViewModel, which is shared with the activity so other login screens see the
 * same instance. It moves to the server selection screen only from inside the lambda given to that
 * call. Back presses simply pop this screen.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentInputSexBinding
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class InputSexFragment : Hilt_InputSexFragment(){
    /**
     * Built from requireView(), so the binding is usable only once the view exists, as it does by
     * initView.
     */
    private val binding by FragmentBindingDelegate {
        FragmentInputSexBinding.bind(requireView())
    }
    private val loginVM by activityViewModels<LoginViewModel>()
    private var phoneNum = ""
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }
    override val layoutId: Int = R.layout.fragment_input_sex

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
    }

    private fun setClicks() {
        binding.btnConfirm.setOnClickListener {
            // An empty selection reports -1 and falls through to code 2, the same as any unlisted
            // button.
            val sex = when(binding.groupSex.checkedRadioButtonId) {
                R.id.rb_nan -> 0
                R.id.rb_nv -> 1
                else -> 2
            }
            registerByThird(sex)
        }
    }
    fun registerByThird(sex: Int) {
        lifecycleScope.launch {
            // Navigation sits inside the lambda handed to the view model, so it runs only if and
            // when that lambda is invoked.
            loginVM.updateUserNickName(sex) {
                findNavController().navigate(InputSexFragmentDirections.actionInputSexFragmentToNavSelectServer())
            }
        }
    }

}
