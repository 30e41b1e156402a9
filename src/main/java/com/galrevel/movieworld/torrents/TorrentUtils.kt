package com.galrevel.movieworld.torrents

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object TorrentUtils {

    /**
     * A null element gives "". Otherwise returns the element text with any literal "&nbsp;" text
     * replaced by "-".
     */
    fun getTextFromTorrent(element: Element?): String =
        element?.let {
            val text = it.text()
            if (text.isEmpty()) ""
            else text.replace("&nbsp;", "-")

        } ?: ""


    /**
     * Reads only the first element. A null or empty list gives "".
     */
    fun getTextFromElements(elements: Elements?) =
        if (elements != null && elements.size > 0) getTextFromTorrent(elements[0])
        else ""
}
