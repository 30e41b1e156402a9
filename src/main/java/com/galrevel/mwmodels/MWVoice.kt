/*
 * MWVoice is a parcelable record for one voice entry: string fields, a map from season keys to
 * episode lists, the selected season and episode, and lists of streams and subtitles. The writer
 * and the Creator must handle the fields in exactly the same order, because a Parcel is read back
 * in sequence. Every collection is written as a count followed by its items. Streams and subtitles
 * write themselves, and they are rebuilt through their own CREATOR objects.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.HashMap

data class MWVoice(
    var id: String? = null,
    var isAds: String = "0",
    var isCamrip: String = "0",
    var isDirector: String = "0",
    var name: String? = null,
    var seasons: HashMap<String, ArrayList<String>> = hashMapOf(),
    var selectedEpisode: String? = null,
    var selectedSeason: String? = null,
    var streams: ArrayList<MWStream>? = null,
    var subtitles: ArrayList<MWSubtitle> = arrayListOf()
) : Parcelable {
    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged for this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(id)
            it.writeString(isAds)
            it.writeString(isCamrip)
            it.writeString(isDirector)
            it.writeString(name)
            // Writes the entry count first, then a key and its string list for each entry; for
            // example, {"1": ["a","b"]} writes 1, "1", then the two-item list.
            it.writeInt(seasons.size)
            seasons.forEach { season ->
                it.writeString(season.key)
                it.writeStringList(season.value)
            }
            it.writeString(selectedEpisode)
            it.writeString(selectedSeason)
            // A leading 0 or 1 lets the reader tell a null stream list apart from an empty one.
            if (streams == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(streams!!.size)
                streams!!.forEach { stream ->
                    stream.writeToParcel(it, flags)
                }
            }
            it.writeInt(subtitles.size)
            subtitles.forEach { subtitle ->
                subtitle.writeToParcel(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWVoice> = Creator()
    }

    class Creator : Parcelable.Creator<MWVoice> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MWVoice {
            var voice = MWVoice()
            parcel.let {
                voice.id = it.readString()
                // These three reads assert non-null, and they hold because the writer always
                // writes the non-null isAds, isCamrip and isDirector values.
                voice.isAds = it.readString()!!
                voice.isCamrip = it.readString()!!
                voice.isDirector = it.readString()!!
                voice.name = it.readString()
                var seasonCount = it.readInt()
                // keys and lists are stored as read, nulls included
                val seasons = HashMap<String?, ArrayList<String>?>(seasonCount)
                repeat(seasonCount) {
                    seasons[parcel.readString()] = parcel.createStringArrayList()
                }
                voice.seasons = seasons as HashMap<String, ArrayList<String>>
                voice.selectedEpisode = it.readString()
                voice.selectedSeason = it.readString()
                var streamsFlag = it.readInt()
                if (streamsFlag == 0) {
                    voice.streams = null
                } else {
                    // The list is created before the count is read, so a flag of 1 with a count of
                    // 0 gives an empty list rather than null.
                    voice.streams = arrayListOf<MWStream>()
                    var streamCount = it.readInt()
                    repeat(streamCount) {
                        voice.streams!!.add(MWStream.CREATOR.createFromParcel(parcel))
                    }
                }
                var subtitleCount = it.readInt()
                voice.subtitles = arrayListOf<MWSubtitle>()
                repeat(subtitleCount) {
                    voice.subtitles.add(MWSubtitle.CREATOR.createFromParcel(parcel))
                }
            }

            return voice
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MWVoice?> {
            return arrayOfNulls(size)
        }
    }
}
