/*
 * Adapter that fills each item_problem_details row with the title and content of a Problem.
 */
package com.game.box.main.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.box.R

/**
 * The internal constructor limits creation to this module, while the class itself stays public.
 */
class ProblemDetailsActivityAdapter internal constructor() :
    BaseQuickAdapter<ProblemDetailsActivity.Problem, BaseViewHolder>(R.layout.item_problem_details) {
    override fun convert(holder: BaseViewHolder, item: ProblemDetailsActivity.Problem) {
        // setText returns the holder, so the two calls chain.
        holder.setText(R.id.tvProblemDetailsTitle, item.title)
            .setText(R.id.tvProblemDetailsContent, item.content)
    }

}
