/*
 * Packs a clocking time string, an AMapLocation and an extra info string into an Android Parcel so
 * the record can move between components; CREATOR rebuilds it through the Parcel constructor.
 */
package com.sydedex.oalibrary.bean

import android.os.Parcel
import android.os.Parcelable

import com.amap.api.location.AMapLocation

data class CLockingData(val clockingtime:String,val mlocation:AMapLocation,val addinfo:String):Parcelable {

    /**
     * Reads in the same order writeToParcel writes; a null string makes !! throw, and the location
     * is read with AMapLocation's class loader.
     */
    constructor(parcel:Parcel):this (
            parcel.readString()!!,
            parcel.readParcelable<Parcelable>(
                    AMapLocation::class.java.classLoader) as AMapLocation,
            parcel.readString()!!
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clockingtime)
        parcel.writeParcelable(mlocation,flags)
        parcel.writeString(addinfo)
    }

    override fun describeContents(): Int {
     return 0
    }

    companion object CREATOR : Parcelable.Creator<CLockingData> {
        override fun createFromParcel(parcel: Parcel): CLockingData {
            return CLockingData(parcel)
        }

        override fun newArray(size: Int): Array<CLockingData?> {
            return arrayOfNulls(size)
        }
    }

}
