/*
 * Immutable pair of an int key and a String value that can be passed between Android components
 * through a Parcel.
 */
package com.zebra.rfidhost;

import android.os.Parcel;
import android.os.Parcelable;

public class RFIDHostEventAndReason implements Parcelable {

    private final int key;
    private final String value;


    public RFIDHostEventAndReason(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "RFIDHostEventAndReason{" +
                "key=" + key +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Returns 0 because only an int and a string are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order: the int key first, then the
        // string value.
        dest.writeInt(key);
        dest.writeString(value);
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild single instances
     * and typed arrays.
     */
    public static final Creator<RFIDHostEventAndReason> CREATOR = new Creator<RFIDHostEventAndReason>() {
        @Override
        public RFIDHostEventAndReason createFromParcel(Parcel in) {
            return new RFIDHostEventAndReason(in);
        }

        @Override
        public RFIDHostEventAndReason[] newArray(int size) {
            return new RFIDHostEventAndReason[size];
        }
    };

    /**
     * Used by CREATOR to rebuild an instance, reading the fields in the order writeToParcel wrote
     * them.
     */
    protected RFIDHostEventAndReason(Parcel in) {
        key = in.readInt();
        value = in.readString();
    }

}
