package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.aop.SingleClickAspect
import com.aldetix.jingtu.sys.aop.XClickUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.MethodSignature

/**
 * Click listener that navigates to the data page, gated by the single-click guard below.
 */
internal class UsHomeFragmentSetUsClicks16(val fragment: UsHomeFragment) : View.OnClickListener {

    companion object {
        /**
         * Static description of onClick, built once at class load and reused for every click's
         * join point.
         */
        private var ajcTjp0: JoinPoint.StaticPart? = null

        init {
            ajcPreClinit()
        }

        // Runs the click body only when it is not a fast repeated click on the same view.
        private fun onClickAroundBody1Advice(`$this`: UsHomeFragmentSetUsClicks16,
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

            // No view means the click is dropped and no navigation happens.
            if (view == null) {
                return
            }

            val method = (proceedingJoinPoint.signature as MethodSignature).getMethod()
            // onClick carries @SingleClick; without it every click would return here.
            if (!method.isAnnotationPresent(SingleClick::class.java)) {
                return
            }
            val singleClick = method.getAnnotation(SingleClick::class.java)
            // A quick second tap is rejected here, so the same navigation action is not sent twice
            // in a row.
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value)) {
                onClickAroundBody0(`$this`, it, proceedingJoinPoint)
                timber.log.Timber.d("SingleClick___Ok")
            } else {
                timber.log.Timber.d("SingleClick___Rejected")
            }
        }

        private fun ajcPreClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("UsHomeFragment.kt",
                UsHomeFragmentSetUsClicks16::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.aldetix.jingtu.ui.pages.player.main.home.UsHomeFragment\$setUsClicks\$16", "android.view.View", "it", "", "void"), 467)
        }


        @JvmStatic
        private fun onClickAroundBody0(`$this`: UsHomeFragmentSetUsClicks16, it: View?, joinPoint: JoinPoint) {
            // Uses the fragment's NavController, so the fragment must still be attached to its
            // navigation host.
            `$this`.fragment.findNavController().navigate(UsHomeFragmentDirections.actionUsHomeFragmentToDataFragmentNew() )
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
