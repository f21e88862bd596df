/*
 * Carries one old-material item between screens through a Parcel. writeToParcel writes the image
 * list first and then the eight text fields in a fixed order. The Parcel constructor, which
 * CREATOR calls, reads them back in that same order. A null image list or field is written as null
 * and comes back as null.
 */
package com.lanrilia.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One piece of old material (旧料) taken in on a sale: kind of recycling, name, number, category,
 * metal weight and the amounts credited. Amounts and weights are the server's text.
 */
public class JwOms implements Parcelable {

    /**
     * Image URLs of the piece; may be null.
     */
    private List<String> imgUrl;
    /** 回收类型 */
    private String kind;
    private String name;
    /** 旧料编号 */
    private String number;
    /** 旧料分类 */
    private String category;
    /** 金料重 */
    private String metWt;
    /** 抵扣金额 */
    private String realAmt;
    /** 回收金价 */
    private String metPrice;
    /** 工费金额 */
    private String laborAmt;

    public JwOms() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: imgUrl, then kind through laborAmt. Adding
     * or moving a field needs the same change in both methods, or every later field gets the wrong
     * value.
     */
    protected JwOms(Parcel in) {
        imgUrl = in.createStringArrayList();
        kind = in.readString();
        name = in.readString();
        number = in.readString();
        category = in.readString();
        metWt = in.readString();
        realAmt = in.readString();
        metPrice = in.readString();
        laborAmt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is copied into a new ArrayList before writing. Null stays null, and
        // createStringArrayList then reads null back.
        dest.writeStringList(imgUrl == null ? null : new ArrayList<>(imgUrl));
        dest.writeString(kind);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(category);
        dest.writeString(metWt);
        dest.writeString(realAmt);
        dest.writeString(metPrice);
        dest.writeString(laborAmt);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild a JwOms from a Parcel. newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<JwOms> CREATOR = new Creator<JwOms>() {
        @Override
        public JwOms createFromParcel(Parcel in) {
            return new JwOms(in);
        }

        @Override
        public JwOms[] newArray(int size) {
            return new JwOms[size];
        }
    };

    public List<String> getImgUrl() { return imgUrl; }
    public void setImgUrl(List<String> imgUrl) { this.imgUrl = imgUrl; }
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getMetWt() { return metWt; }
    public void setMetWt(String metWt) { this.metWt = metWt; }
    public String getRealAmt() { return realAmt; }
    public void setRealAmt(String realAmt) { this.realAmt = realAmt; }
    public String getMetPrice() { return metPrice; }
    public void setMetPrice(String metPrice) { this.metPrice = metPrice; }
    public String getLaborAmt() { return laborAmt; }
    public void setLaborAmt(String laborAmt) { this.laborAmt = laborAmt; }
}
