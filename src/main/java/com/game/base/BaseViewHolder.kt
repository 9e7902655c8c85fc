/*
 * A plain RecyclerView holder that only wraps an item view, adding no behavior.
 */
package com.game.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
