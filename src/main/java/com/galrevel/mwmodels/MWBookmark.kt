/*
 * Represents a bookmark entry with a category id, link, name and numeric amount, and parcels it
 * for passing between Android components. The amount is written as a Serializable and the optional
 * isChecked flag as a presence marker plus value, and reading follows the write order exactly.
 * Equality, hashing, toString and both copy functions ignore isChecked, and every copy sets it to
 * null.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MWBookmark(
    val amount: Number,
    val catId: String,
    var isChecked: Boolean? = null,
    val link: String,
    val name: String
) : Parcelable {
    /**
     * Builds a new bookmark from the four given values; isChecked is reset to null rather than
     * carried over.
     */
    fun copy(
        catId: String,
        link: String,
        name: String,
        amount: Number
    ): MWBookmark {
        return MWBookmark(
            amount = amount,
            catId = catId,
            isChecked = null,
            link = link,
            name = name
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MWBookmark) return false

        if (catId != other.catId) return false
        if (link != other.link) return false
        if (name != other.name) return false
        // amount is compared with the boxed number's own equals, so an Int 1 and a Long 1 are not
        // equal here.
        return amount == other.amount
    }

    override fun hashCode(): Int {
        var result = catId.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Bookmark(" +
                "catId=$catId, " +
                "link=$link, " +
                "name=$name, " +
                "amount=$amount)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWBookmark> = object : Parcelable.Creator<MWBookmark> {
            override fun createFromParcel(parcel: Parcel): MWBookmark {
                // The cast relies on writeToParcel having stored amount as a Serializable Number.
                val amount = parcel.readSerializable() as Number
                // The non-null assertion throws NullPointerException if the parcel holds a null
                // string at this position.
                val catId = parcel.readString()!!
                // Same layout as writeToParcel uses: a nonzero marker followed by the value, or a
                // single zero for null.
                val isChecked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val link = parcel.readString()!!
                val name = parcel.readString()!!
                return MWBookmark(
                    amount = amount,
                    catId = catId,
                    isChecked = isChecked,
                    link = link,
                    name = name
                )
            }

            override fun newArray(size: Int): Array<MWBookmark?> {
                return arrayOfNulls(size)
            }
        }

        // A set bit in mask keeps the bookmark's own value instead of the given one.
        fun copy(
            bookMark: MWBookmark,
            catId: String,
            link: String,
            name: String,
            amount: Number,
            mask: Int,
            obj: Any
        ): MWBookmark {
            // Example: mask 5 (bits 1 and 4) keeps the bookmark's catId and name and takes the
            // given link and amount; isChecked ends up null either way.
            return bookMark.copy(
                if (mask and 1 != 0) bookMark.catId else catId,
                if (mask and 2 != 0) bookMark.link else link,
                if (mask and 4 != 0) bookMark.name else name,
                if (mask and 8 != 0) bookMark.amount else amount
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast succeeds for the standard boxed number types, which implement Serializable.
        parcel.writeSerializable(amount as Serializable)
        parcel.writeString(catId)
        // A non-null flag is written as marker 1 then 1 or 0, and null as a single 0, because the
        // inner writeInt runs before the outer one.
        parcel.writeInt(if (isChecked == null) 0 else {
            parcel.writeInt(1)
            if (isChecked == true) 1 else 0
        })
        parcel.writeString(link)
        parcel.writeString(name)
    }
}
