/*
 * Offers a menu of feedback categories, where each of five text views opens the problem details
 * screen with its own ProblemDetailsAction value. The activity keeps no state of its own. It
 * inflates its layout, hands its bar view to the status bar setup and wires the clicks.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import com.game.base.app.ProblemDetailsAction
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityMineProblemBinding
import com.game.box.main.toProblemDetailsActivity

// 问题反馈
class MineProblemActivity : OwnerViewBindingActivity<ActivityMineProblemBinding>() {

    override fun getInflate(): (LayoutInflater) -> ActivityMineProblemBinding =
        { ActivityMineProblemBinding.inflate(it) }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flMineProblemBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {

        // The entries differ only in the view and the action passed, so adding a category takes
        // one more view and listener pair.
        mViewBinding.tvMainServicePlatformProblem.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.PLATFORM)
        }

        mViewBinding.tvMainServiceGameProblem.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.GAME)
        }

        mViewBinding.tvMainServiceTransactionProblem.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.TRANSACTION)
        }

        mViewBinding.tvMainServiceCurrencyProblem.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.CURRENCY)
        }

        mViewBinding.tvMainServiceMemberProblem.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.MEMBER)
        }
    }
}
