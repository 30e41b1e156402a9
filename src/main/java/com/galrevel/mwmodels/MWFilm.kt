/*
 * Holds everything known about one film or series and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into the parcel in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two must change together; a field
 * added to one but not the other shifts every later read. Nested films in collection and related
 * are written by recursing into writeToParcel and read back through the CREATOR companion, while
 * the other object lists delegate to their element types' writeToParcel and CREATOR. Nullable
 * numbers, booleans, lists and the selected voice carry a 0/1 presence int; strings rely on
 * writeString and readString, which encode null themselves.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Non-null list properties default to empty lists, so the writer can take .size without checks;
 * actors and directors are nullable, and their presence flag keeps null distinct from an empty
 * list.
 */
data class MWFilm(
    var actors: ArrayList<MWActor>? = ArrayList(),
    var additionalInfo: String? = null,
    var bookmarks: ArrayList<MWBookmark> = ArrayList(),
    var collection: ArrayList<MWFilm> = ArrayList(),
    var countries: ArrayList<String> = ArrayList(),
    var date: String? = null,
    var description: String? = null,
    var directors: ArrayList<MWActor>? = ArrayList(),
    var filmId: Int? = null,
    var filmLink: String? = null,
    var fullSizePosterPath: String? = null,
    var genres: ArrayList<String> = ArrayList(),
    var hasAdditionalData: Boolean? = null,
    var hasMainData: Boolean? = null,
    var isAwaiting: Boolean? = null,
    var isHRratingActive: Boolean? = null,
    var isMovieTranslation: Boolean? = null,
    var origTitle: String? = null,
    var posterPath: String? = null,
    var ratingHR: String? = null,
    var ratingIMDB: String? = null,
    var ratingKP: String? = null,
    var ratingWA: String? = null,
    var related: ArrayList<MWFilm> = ArrayList(),
    var relatedMisc: String? = null,
    var runtime: String? = null,
    var seriesSchedule: ArrayList<LinkedHashMap<String, ArrayList<MWSchedule>>> = ArrayList(), var subInfo: String? = null,
    var title: String? = null,
    var translations: ArrayList<MWVoice> = ArrayList(),
    var selectedTranslation: MWVoice? = null,
    var type: String? = null,
    var votesHR: String? = null,
    var votesIMDB: String? = null,
    var votesKP: String? = null,
    var votesWA: String? = null,
    var year: String? = null,
    var voiceNameWhenIsOne: String? = null,
    var streams: ArrayList<MWSource> = ArrayList(),
    var isDownload: Boolean = false,
    var timeStamp: Long? = null
) : Parcelable {
    // Reads fields in the order written by writeToParcel; nullable values are preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 flag means actors was null; otherwise the next int is the element count, e.g.
            // flag 1, size 2, then two MWActor records back to back.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<MWActor>(size).apply {
                    for (i in 0 until size) {
                        this.add(MWActor.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<MWBookmark>(size).apply {
                for (i in 0 until size) {
                    this.add(MWBookmark.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<MWFilm>(size).apply {
                for (i in 0 until size) {
                    // Each nested film is a complete MWFilm record with its own nested lists, so
                    // this reads recursively through this same constructor via CREATOR.
                    this.add(CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<MWActor>(size).apply {
                    for (i in 0 until size) {
                        this.add(MWActor.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            // The flag keeps null and 0 distinct: flag 0 gives a null filmId, while flag 1
            // followed by 0 gives an id of 0.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt().let {
            // Each Boolean? takes two ints, presence then value; any nonzero value reads as true,
            // and the writer emits only 1 or 0.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<MWFilm>(size).apply {
                for (i in 0 until size) {
                    this.add(CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<LinkedHashMap<String, ArrayList<MWSchedule>>>(size).apply {
                for (i in 0 until size) {
                    // Each schedule element is a map laid out as its entry count, then for every
                    // entry a key string, a list size and that many MWSchedule records.
                    val mapSize = parcel.readInt()
                    // LinkedHashMap rebuilds the entries in the order they were written, and the
                    // writer walks each map in its iteration order, so a round trip keeps key
                    // order.
                    this.add(LinkedHashMap<String, ArrayList<MWSchedule>>(mapSize).apply {
                        for (j in 0 until mapSize) {
                            val key = parcel.readString()
                            val list = parcel.readInt().let { listSize ->
                                ArrayList<MWSchedule>(listSize).apply {
                                    for (k in 0 until listSize) {
                                        this.add(MWSchedule.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                            // readString returns String?, so the map is viewed with a nullable key
                            // type to store the key without a non-null assertion.
                            @Suppress("UNCHECKED_CAST")
                            val map = this as MutableMap<String?, ArrayList<MWSchedule>>
                            map[key] = list
                        }
                    })
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<MWVoice>(size).apply {
                for (i in 0 until size) {
                    this.add(MWVoice.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            // selectedTranslation is a single optional object, so the flag is followed directly by
            // one MWVoice record with no count.
            if (it == 0) null else MWVoice.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<MWSource>(size).apply {
                for (i in 0 until size) {
                    this.add(MWSource.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt().let {
            // The presence flag is an int but the value is a long, matching writeLong in the
            // writer; reading it with a different width would misalign every later read.
            if (it == 0) null else parcel.readLong()
        }
    )

    // Writes fields in exactly the order the Parcel constructor reads them, and passes flags
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.actors == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The !! assertions are needed because actors is a mutable property, so Kotlin does
            // not smart-cast it after the null check.
            parcel.writeInt(this.actors!!.size)
            for(i in this.actors!!){
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.additionalInfo)
        parcel.writeInt(this.bookmarks.size)
        for(i in this.bookmarks){
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.collection.size)
        for(i in this.collection){
            i.writeToParcel(parcel, flags)
        }
        // Pairs with createStringArrayList in the reader; the reader's !! relies on this
        // property's non-null type.
        parcel.writeStringList(this.countries)
        parcel.writeString(this.date)
        parcel.writeString(this.description)
        if(this.directors == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(this.directors!!.size)
            for(i in this.directors!!){
                i.writeToParcel(parcel, flags)
            }
        }
        if(this.filmId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(this.filmId!!)
        }
        parcel.writeString(this.filmLink)
        parcel.writeString(this.fullSizePosterPath)
        parcel.writeStringList(this.genres)
        if(this.hasAdditionalData == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(this.hasAdditionalData!!) 1 else 0)
        }
        if(this.hasMainData == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(this.hasMainData!!) 1 else 0)
        }
        if(this.isAwaiting == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(this.isAwaiting!!) 1 else 0)
        }
        if(this.isHRratingActive == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(this.isHRratingActive!!) 1 else 0)
        }
        if(this.isMovieTranslation == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(this.isMovieTranslation!!) 1 else 0)
        }
        parcel.writeString(this.origTitle)
        parcel.writeString(this.posterPath)
        parcel.writeString(this.ratingHR)
        parcel.writeString(this.ratingIMDB)
        parcel.writeString(this.ratingKP)
        parcel.writeString(this.ratingWA)
        // Same recursive layout as collection: a count, then each related film written as a full
        // MWFilm record.
        parcel.writeInt(this.related.size)
        for(i in this.related){
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.relatedMisc)
        parcel.writeString(this.runtime)
        // Layout is the outer count, then per map its entry count, then per entry the key, list
        // size and records; e.g. one map with one key holding 3 schedules writes 1, 1, the key, 3,
        // then three records.
        parcel.writeInt(this.seriesSchedule.size)
        for(i in this.seriesSchedule){
            parcel.writeInt(i.size)
            for(x in i){
                parcel.writeString(x.key)
                parcel.writeInt(x.value.size)
                for(z in x.value){
                    z.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(this.subInfo)
        parcel.writeString(this.title)
        parcel.writeInt(this.translations.size)
        for(i in this.translations){
            i.writeToParcel(parcel, flags)
        }
        if(this.selectedTranslation == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            this.selectedTranslation!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.type)
        parcel.writeString(this.votesHR)
        parcel.writeString(this.votesIMDB)
        parcel.writeString(this.votesKP)
        parcel.writeString(this.votesWA)
        parcel.writeString(this.year)
        parcel.writeString(this.voiceNameWhenIsOne)
        parcel.writeInt(this.streams.size)
        for(i in this.streams){
            i.writeToParcel(parcel, flags)
        }
        // isDownload is non-nullable, so it takes a single int with no presence flag, unlike the
        // Boolean? fields above.
        parcel.writeInt(if(this.isDownload) 1 else 0)
        if(this.timeStamp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(this.timeStamp!!)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR, the field Android's Parcelable contract looks up, and the
    // constructor also refers to it by that name for nested films.
    companion object CREATOR : Parcelable.Creator<MWFilm> {
        override fun createFromParcel(parcel: Parcel): MWFilm {
            return MWFilm(parcel)
        }

        /**
         * Returns an array of nulls sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<MWFilm?> {
            return arrayOfNulls(size)
        }
    }
}
