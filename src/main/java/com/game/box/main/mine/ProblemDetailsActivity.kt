/*
 * Shows a list of question-and-answer entries for one help category, chosen by the
 * ProblemDetailsAction passed in the launching intent, and falls back to PLATFORM when none is
 * given. Eight lazily built lists pair title and content string resources, one list per category.
 * mAction decides both the bar title set in initView and which list initData passes to the adapter
 * that initView attaches to the RecyclerView. Only the list for the chosen category is built,
 * because each list is created only when the when expression in initData first reads it.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import com.game.base.app.ProblemDetailsAction
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityProblemDetailsBinding
import com.game.box.main.KEY_PROBLEM_ACTION

/**
 * Screen for a single category; it reads nothing back from the list and only displays what the
 * chosen list holds.
 */
class ProblemDetailsActivity : OwnerViewBindingActivity<ActivityProblemDetailsBinding>() {

    /**
     * Lazy because getString needs the activity's resources, and property initializers run at
     * construction, before the activity has a context attached. This list holds four entries in
     * resource order 1 to 4.
     */
    private val mProblemPlatformList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_platform_1_title),
                content = getString(R.string.problem_details_platform_1),
            ),
            Problem(
                title = getString(R.string.problem_details_platform_2_title),
                content = getString(R.string.problem_details_platform_2),
            ),
            Problem(
                title = getString(R.string.problem_details_platform_3_title),
                content = getString(R.string.problem_details_platform_3),
            ),
            Problem(
                title = getString(R.string.problem_details_platform_4_title),
                content = getString(R.string.problem_details_platform_4),
            ),
        )
    }

    /**
     * Six entries for the GAME category, kept in the order of their resource suffixes 1 to 6.
     */
    private val mProblemGameList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_game_1_title),
                content = getString(R.string.problem_details_game_1),
            ),
            Problem(
                title = getString(R.string.problem_details_game_2_title),
                content = getString(R.string.problem_details_game_2),
            ),
            Problem(
                title = getString(R.string.problem_details_game_3_title),
                content = getString(R.string.problem_details_game_3),
            ),
            Problem(
                title = getString(R.string.problem_details_game_4_title),
                content = getString(R.string.problem_details_game_4),
            ),
            Problem(
                title = getString(R.string.problem_details_game_5_title),
                content = getString(R.string.problem_details_game_5),
            ),
            Problem(
                title = getString(R.string.problem_details_game_6_title),
                content = getString(R.string.problem_details_game_6),
            ),
        )
    }

    /**
     * Four entries for the TRANSACTION category, built on first read like the other lists.
     */
    private val mProblemTransactionList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_transaction_1_title),
                content = getString(R.string.problem_details_transaction_1),
            ),
            Problem(
                title = getString(R.string.problem_details_transaction_2_title),
                content = getString(R.string.problem_details_transaction_2),
            ),
            Problem(
                title = getString(R.string.problem_details_transaction_3_title),
                content = getString(R.string.problem_details_transaction_3),
            ),
            Problem(
                title = getString(R.string.problem_details_transaction_4_title),
                content = getString(R.string.problem_details_transaction_4),
            ),
        )
    }

    /**
     * The longest list, with thirteen entries in suffix order 1 to 13, shown for CURRENCY.
     */
    private val mProblemCurrencyList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_currency_1_title),
                content = getString(R.string.problem_details_currency_1),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_2_title),
                content = getString(R.string.problem_details_currency_2),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_3_title),
                content = getString(R.string.problem_details_currency_3),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_4_title),
                content = getString(R.string.problem_details_currency_4),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_5_title),
                content = getString(R.string.problem_details_currency_5),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_6_title),
                content = getString(R.string.problem_details_currency_6),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_7_title),
                content = getString(R.string.problem_details_currency_7),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_8_title),
                content = getString(R.string.problem_details_currency_8),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_9_title),
                content = getString(R.string.problem_details_currency_9),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_10_title),
                content = getString(R.string.problem_details_currency_10),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_11_title),
                content = getString(R.string.problem_details_currency_11),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_12_title),
                content = getString(R.string.problem_details_currency_12),
            ),
            Problem(
                title = getString(R.string.problem_details_currency_13_title),
                content = getString(R.string.problem_details_currency_13),
            ),
        )
    }

    /**
     * Five entries for the MEMBER category.
     */
    private val mProblemMemberList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_member_1_title),
                content = getString(R.string.problem_details_member_1),
            ),
            Problem(
                title = getString(R.string.problem_details_member_2_title),
                content = getString(R.string.problem_details_member_2),
            ),
            Problem(
                title = getString(R.string.problem_details_member_3_title),
                content = getString(R.string.problem_details_member_3),
            ),
            Problem(
                title = getString(R.string.problem_details_member_4_title),
                content = getString(R.string.problem_details_member_4),
            ),
            Problem(
                title = getString(R.string.problem_details_member_5_title),
                content = getString(R.string.problem_details_member_5),
            ),
        )
    }

    /**
     * Four entries for the PLAY category.
     */
    private val mProblemPlayList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_play_1_title),
                content = getString(R.string.problem_details_play_1),
            ),
            Problem(
                title = getString(R.string.problem_details_play_2_title),
                content = getString(R.string.problem_details_play_2),
            ),
            Problem(
                title = getString(R.string.problem_details_play_3_title),
                content = getString(R.string.problem_details_play_3),
            ),
            Problem(
                title = getString(R.string.problem_details_play_4_title),
                content = getString(R.string.problem_details_play_4),
            ),
        )
    }

    /**
     * Two entries for the AWARD category.
     */
    private val mProblemAwardList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_award_1_title),
                content = getString(R.string.problem_details_award_1),
            ),
            Problem(
                title = getString(R.string.problem_details_award_2_title),
                content = getString(R.string.problem_details_award_2),
            ),
        )
    }

    /**
     * A single entry for EVENT, so that screen shows one row.
     */
    private val mProblemEventList: MutableList<Problem> by lazy {
        mutableListOf(
            Problem(
                title = getString(R.string.problem_details_event_1_title),
                content = getString(R.string.problem_details_event_1),
            )
        )
    }

    /**
     * Created eagerly at construction, so it exists whichever of initView or initData runs first.
     * Both methods work on this one instance: one attaches it, the other fills it.
     */
    private val mProblemDetailsAdapter = ProblemDetailsActivityAdapter()

    /**
     * The returned function turns a LayoutInflater into the layout binding that mViewBinding
     * refers to elsewhere in this class.
     */
    override fun getInflate(): (LayoutInflater) -> ActivityProblemDetailsBinding {
        return ProblemDetailsActivityBindingInflater
    }

    /**
     * The safe cast yields null when the intent, its extras or the key is missing, or when the
     * stored value is not a ProblemDetailsAction, and each of those cases becomes PLATFORM. For
     * example, an extra holding GAME gives GAME, and no extra at all gives PLATFORM. Being lazy,
     * the intent is read on first use and the result is kept for the activity's lifetime.
     */
    private val mAction by lazy {
        (intent?.extras?.getSerializable(KEY_PROBLEM_ACTION) as? ProblemDetailsAction)
            ?: ProblemDetailsAction.PLATFORM
    }

    /**
     * The bar view is assigned before calling super, so the base handling already sees which view
     * to attach to when it runs.
     */
    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flProblemDetailsBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // The bar title comes from the same mAction that selects the list, so heading and entries
        // always match.
        mViewBinding.flProblemDetailsBar.setTitleTextContent(mAction.title)

        // Only the adapter is attached here, and no layout manager is set in this code. The rows
        // stay empty until initData supplies a list.
        mViewBinding.rvProblemDetailsBody.adapter = mProblemDetailsAdapter
    }

    override fun initData() {
        // Used as an expression with no else branch, this when must cover every
        // ProblemDetailsAction value, so adding a value to that enum stops compilation until a
        // list is mapped for it. Reading the chosen property here is what triggers building only
        // that one lazy list.
        val problemList = when (mAction) {
            ProblemDetailsAction.PLATFORM -> mProblemPlatformList
            ProblemDetailsAction.GAME -> mProblemGameList
            ProblemDetailsAction.TRANSACTION -> mProblemTransactionList
            ProblemDetailsAction.CURRENCY -> mProblemCurrencyList
            ProblemDetailsAction.MEMBER -> mProblemMemberList
            ProblemDetailsAction.PLAY -> mProblemPlayList
            ProblemDetailsAction.AWARD -> mProblemAwardList
            ProblemDetailsAction.EVENT -> mProblemEventList
        }
        // Gives the adapter the selected list as its content. For CURRENCY that means thirteen
        // rows, each pairing a title string with its content string.
        mProblemDetailsAdapter.setNewInstance(problemList)
    }

    /**
     * One row of the screen. It is nested rather than inner, so it holds no reference to the
     * activity, and as a data class two entries are equal when both title and content match.
     */
    data class Problem(val title: String, val content: String)
}
