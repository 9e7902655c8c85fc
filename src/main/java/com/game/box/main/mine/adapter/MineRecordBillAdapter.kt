/*
 * Fills each bill record row with its time, signed points and type name.
 */
package com.game.box.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MineOrder
import com.game.box.R

class MineRecordBillAdapter : BaseQuickAdapter<MineOrder, BaseViewHolder>(R.layout.item_record_bill) {
    override fun convert(holder: BaseViewHolder, item: MineOrder) {
        // Spaces in the time become line breaks; points that parse below zero keep their own minus
        // sign and all others get a plus, so 5 shows +5, 0 shows +0 and -3 stays -3.
        holder.setText(R.id.tvRecordBillTime, item.time.replace(" ", "\n"))
            .setText(
                R.id.tvRecordBillPoint,
                if (item.points.toInt() < 0) item.points else "+${item.points}"
            )
            .setText(R.id.tvRecordBillName, item.type_name)
    }
}
