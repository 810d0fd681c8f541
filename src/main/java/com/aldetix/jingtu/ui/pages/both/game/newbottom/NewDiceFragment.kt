package com.aldetix.jingtu.ui.pages.both.game.newbottom

import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDiceFragment : Hilt_NewDiceFragment(){
    override val layoutId: Int = R.layout.fragment_new_dice
}
