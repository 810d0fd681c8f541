package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.aop.SingleClickAspect
import com.aldetix.jingtu.sys.aop.XClickUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.MethodSignature

/**
 * Click listener that clears the search and opens server selection, gated by the single-click
 * guard below.
 */
internal class UsHomeFragmentSetUsClicks5(val fragment: UsHomeFragment) : View.OnClickListener {

    companion object {
        /**
         * Static description of onClick, built once at class load and reused for each click's join
         * point.
         */
        private var ajcTjp0: JoinPoint.StaticPart? = null

        init {
            ajcPreClinit()
        }

        // Runs the click body only when it is not a fast repeated click on the same view.
        private fun onClickAroundBody1Advice(`$this`: UsHomeFragmentSetUsClicks5,
            it: View?,
            joinPoint: JoinPoint,
            aspect: SingleClickAspect,
            proceedingJoinPoint: ProceedingJoinPoint): Unit {
            var view: View? = null
            // The click's view, or a holder's itemView, keys the repeat check; a null view matches
            // neither case.
            label@ for (`object` in proceedingJoinPoint.getArgs()) {
                when (`object`) {
                    is View -> {
                        view = `object`
                        break@label
                    }
                    is RecyclerView.ViewHolder -> {
                        view = `object`.itemView
                        break@label
                    }
                }
            }

            // No view means the click is dropped and the search is not reset.
            if (view == null) {
                return
            }

            val method = (proceedingJoinPoint.signature as MethodSignature).getMethod()
            // onClick carries @SingleClick; without it every click would stop here.
            if (!method.isAnnotationPresent(SingleClick::class.java)) {
                return
            }
            val singleClick = method.getAnnotation(SingleClick::class.java)
            // A fast repeat on the same view is logged and ignored instead of running the body.
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value)) {
                onClickAroundBody0(`$this`, it, proceedingJoinPoint)
                timber.log.Timber.d("SingleClick___Ok")
            } else {
                timber.log.Timber.d("SingleClick___Rejected")
            }
        }

        private fun ajcPreClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("UsHomeFragment.kt",
                UsHomeFragmentSetUsClicks5::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.aldetix.jingtu.ui.pages.player.main.home.UsHomeFragment\$setUsClicks\$5", "android.view.View", "it", "", "void"), 429)
        }


        @JvmStatic
        private fun onClickAroundBody0(`$this`: UsHomeFragmentSetUsClicks5, it: View?, joinPoint: JoinPoint) {
            // The search is reset before leaving for server selection, so that page starts without
            // the old search state.
            `$this`.fragment.vm.resetSearch()
            `$this`.fragment.toSelectServerFragment()
        }

    }

    @SingleClick
    override fun onClick(view: View?) {
        val makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajcTjp0, this, this, view)
        onClickAroundBody1Advice(this, view,
            makeJP,
            SingleClickAspect.aspectOf(),
            makeJP as ProceedingJoinPoint)
        return
    }
}
