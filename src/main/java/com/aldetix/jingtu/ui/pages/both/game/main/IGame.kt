/*
 * A game screen that implements this exposes one nullable, settable bottom view.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.view.View

interface IGame {

    var restBottomView: View?

}
