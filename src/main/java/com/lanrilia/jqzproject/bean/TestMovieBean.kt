/*
 * Parcelable data holder for one movie with six nullable string fields. The Parcel constructor and
 * writeToParcel must use the same field order (actors, filmName, grade, info, picaddr, shortinfo),
 * or values land in the wrong fields.
 */
package com.lanrilia.jqzproject.bean

import android.os.Parcel
import android.os.Parcelable

class TestMovieBean() : Parcelable {

    var filmName: String? = null
    var shortinfo: String? = null
    var info: String? = null
    var grade: String? = null
    var picaddr: String? = null
    var actors: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected constructor(parcel: Parcel) : this() {
        actors = parcel.readString()
        filmName = parcel.readString()
        grade = parcel.readString()
        info = parcel.readString()
        picaddr = parcel.readString()
        shortinfo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actors)
        parcel.writeString(filmName)
        parcel.writeString(grade)
        parcel.writeString(info)
        parcel.writeString(picaddr)
        parcel.writeString(shortinfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestMovieBean> = object : Parcelable.Creator<TestMovieBean> {
            override fun createFromParcel(parcel: Parcel): TestMovieBean? {
                return TestMovieBean(parcel)
            }

            override fun newArray(size: Int): Array<TestMovieBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
