package com.galrevel.movieworld.components.menu.dialog.adapter

import androidx.recyclerview.widget.RecyclerView

interface MWMenuAdapterListener {
    fun onItemClickListener(position: Int, data: Any?)
}

/**
 * A list shown in MWBottomMenuDialog; a click on a row is reported to the dialog through
 * listener.
 */
abstract class MWMenuAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected var listener: MWMenuAdapterListener? = null

    fun setAdapterListener(listener: MWMenuAdapterListener) {
        this.listener = listener
    }
}
