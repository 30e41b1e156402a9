/*
 * Holds one person's profile data and career film list, and passes it between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel is read back in sequence and carries no field names. Identity rests on
 * id and pid alone: equality, hashing and both copy helpers use only those two fields, while the
 * profile strings, the flag and the film list travel only through parcelling and toString.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

data class MWActor(
    var age: String? = null,
    var birthday: String? = null,
    var birthplace: String? = null,
    var careers: String? = null,
    var deathday: String? = null,
    var deathplace: String? = null,
    var diedOnAge: String? = null,
    var hasMainData: Boolean? = null,
    val id: Int,
    var link: String? = null,
    var name: String? = null,
    var nameOrig: String? = null,
    var personCareerFilms: ArrayList<MWFilm> = arrayListOf(),
    var photo: String? = null,
    val pid: Int
) : Parcelable {
    /**
     * Builds a new actor from just id and pid. Every other property takes its constructor default,
     * so the strings and hasMainData become null and personCareerFilms becomes an empty list.
     */
    fun copy(
        id: Int,
        pid: Int
    ): MWActor {
        return MWActor(
            id = id,
            pid = pid
        )
    }

    /**
     * Only id and pid are compared, so two actors with different names or films but the same id
     * and pid are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MWActor) return false
        if (id != other.id) return false
        if (pid != other.pid) return false
        return true
    }

    /**
     * Uses the same two fields as equals so that equal actors hash alike; for id 2 and pid 5 the
     * result is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + pid
        return result
    }

    override fun toString(): String {
        return "MWActor(" +
                "age=$age, " +
                "birthday=$birthday, " +
                "birthplace=$birthplace, " +
                "careers=$careers, " +
                "deathday=$deathday, " +
                "deathplace=$deathplace, " +
                "diedOnAge=$diedOnAge, " +
                "hasMainData=$hasMainData, " +
                "id=$id, " +
                "link=$link, " +
                "name=$name, " +
                "nameOrig=$nameOrig, " +
                "personCareerFilms=$personCareerFilms, " +
                "photo=$photo, " +
                "pid=$pid)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWActor> = object : Parcelable.Creator<MWActor> {
            override fun createFromParcel(parcel: Parcel): MWActor {
                val age = parcel.readString()
                val birthday = parcel.readString()
                val birthplace = parcel.readString()
                val careers = parcel.readString()
                val deathday = parcel.readString()
                val deathplace = parcel.readString()
                val diedOnAge = parcel.readString()
                // Reads the presence marker written by writeToParcel. A nonzero marker means a
                // second int holding the Boolean follows; zero means null, and nothing more is
                // read for this field.
                val hasMainData = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val id = parcel.readInt()
                val link = parcel.readString()
                val name = parcel.readString()
                val nameOrig = parcel.readString()
                
                // The film count comes first, then MWFilm's CREATOR rebuilds each film in turn,
                // reading what that film's writeToParcel wrote.
                val personCareerFilmsSize = parcel.readInt()
                val personCareerFilms = ArrayList<MWFilm>(personCareerFilmsSize)
                for (i in 0 until personCareerFilmsSize) {
                    personCareerFilms.add(MWFilm.CREATOR.createFromParcel(parcel))
                }
                
                val photo = parcel.readString()
                val pid = parcel.readInt()
                return MWActor(
                    age = age,
                    birthday = birthday,
                    birthplace = birthplace,
                    careers = careers,
                    deathday = deathday,
                    deathplace = deathplace,
                    diedOnAge = diedOnAge,
                    hasMainData = hasMainData,
                    id = id,
                    link = link,
                    name = name,
                    nameOrig = nameOrig,
                    personCareerFilms = personCareerFilms,
                    photo = photo,
                    pid = pid
                )
            }

            override fun newArray(size: Int): Array<MWActor?> {
                return arrayOfNulls(size)
            }
        }

        // A set bit in mask keeps the actor's own value instead of the given one.
        fun copyDefault(
            actor: MWActor,
            id: Int,
            pid: Int,
            mask: Int,
            obj: Any
        ): MWActor {
            // Example: mask 1 keeps actor.id but takes the given pid, mask 3 keeps both, and mask
            // 0 takes both arguments. The result is still built by copy, so all other fields fall
            // back to their defaults.
            return actor.copy(
                if (mask and 1 != 0) actor.id else id,
                if (mask and 2 != 0) actor.pid else pid
            )
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(age)
        parcel.writeString(birthday)
        parcel.writeString(birthplace)
        parcel.writeString(careers)
        parcel.writeString(deathday)
        parcel.writeString(deathplace)
        parcel.writeString(diedOnAge)
        // The argument block runs before the outer writeInt. A non-null value is therefore written
        // as the marker 1 followed by 1 or 0, and null as a single 0, which matches the one-int or
        // two-int layout createFromParcel expects.
        parcel.writeInt(if (hasMainData == null) 0 else {
            parcel.writeInt(1)
            if (hasMainData == true) 1 else 0
        })
        parcel.writeInt(id)
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeString(nameOrig)
        
        // The size is written before the films so that createFromParcel knows how many to read
        // back.
        parcel.writeInt(personCareerFilms.size)
        for (personCareerFilm in personCareerFilms) {
            personCareerFilm.writeToParcel(parcel, flags)
        }
        
        parcel.writeString(photo)
        parcel.writeInt(pid)
    }

    override fun describeContents(): Int {
        return 0
    }
}
