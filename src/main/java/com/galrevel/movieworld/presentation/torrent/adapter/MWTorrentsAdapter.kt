/*
 * Shows MWRutorData rows in a RecyclerView. setTorrents swaps in a new list and redraws every row,
 * onCreateViewHolder inflates mw_torrents_item, and onBindViewHolder fills in the title, "size /
 * date", seed and leech and sets two click handlers. A tap on the row goes to onMagnetClick and a
 * tap on the torrentMore button goes to onTorrentClick. Either callback may be null, and then that
 * tap does nothing.
 */
package com.galrevel.movieworld.presentation.torrent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.mwmodels.torrents.rutor.MWRutorData

/**
 * Адаптер списка торрентов
 * @property onMagnetClick Событие при клике по элементу списка
 * @property onTorrentClick Событие при клике по torrent-кнопке
 */
class MWTorrentsAdapter(
    val onMagnetClick: ((MWRutorData) -> Unit)? = null,
    val onTorrentClick: ((MWRutorData) -> Unit)? = null
) :
    RecyclerView.Adapter<MWTorrentsAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no rows show until setTorrents is called.
     */
    private var torrents: List<MWRutorData> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val torrentTitle: TextView = view.findViewById(R.id.torrentTitle)
        val torrentInfo: TextView = view.findViewById(R.id.torrentInfo)
        val torrentSeed: TextView = view.findViewById(R.id.torrentSeed)
        val torrentLeech: TextView = view.findViewById(R.id.torrentLeech)
        val torrentMore: ImageButton = view.findViewById(R.id.torrentMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mw_torrents_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torrent = torrents[position]
        holder.torrentTitle.text = torrent.title
        holder.torrentInfo.text = "${torrent.size} / ${torrent.date}"
        holder.torrentSeed.text = torrent.seed.toString()
        holder.torrentLeech.text = torrent.leech.toString()
        // Handlers are set again on every bind so that a recycled holder reports the item now at
        // this position, not the one it showed before.
        holder.itemView.onClick {
            onMagnetClick?.invoke(torrent)
        }
        holder.torrentMore.onClick {
            onTorrentClick?.invoke(torrent)
        }
    }

    override fun getItemCount(): Int {
        return torrents.size
    }

    fun setTorrents(newTorrents: List<MWRutorData>) {
        torrents = newTorrents
        notifyDataSetChanged()
    }
}
