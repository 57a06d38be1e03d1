/*
 * Carries a member's profile and money fields as twelve strings and makes them Parcelable.
 * writeToParcel writes the fields in a fixed order and the protected constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must stay in lockstep, since a
 * parcel stores values by position, not by name.
 */
package com.obnovik.feixia.yss.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 会员资料，可放进 Bundle 传给修改资料页 */
public class MemberInfoBean implements Parcelable {

    private String nickname;
    private String realname;
    private String avatar;
    private String mobile;
    private String gender;
    private String birthday;
    private String address;
    private String levelname;
    private String superior_name;
    private String commission_total;
    private String todaymoney;
    private String withdraw_money;

    /**
     * Leaves every field null; apart from the parcel constructor nothing in the class assigns
     * them, and only getters are exposed.
     */
    public MemberInfoBean() {
    }

    /**
     * Reads strings in exactly the write order; a new field must go at the same position in both
     * methods, or each later value shifts into the wrong field.
     */
    protected MemberInfoBean(Parcel in) {
        nickname = in.readString();
        realname = in.readString();
        avatar = in.readString();
        mobile = in.readString();
        gender = in.readString();
        birthday = in.readString();
        address = in.readString();
        levelname = in.readString();
        superior_name = in.readString();
        commission_total = in.readString();
        todaymoney = in.readString();
        withdraw_money = in.readString();
    }

    /**
     * readString and writeString carry nulls, so unset fields survive a round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(realname);
        dest.writeString(avatar);
        dest.writeString(mobile);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(levelname);
        dest.writeString(superior_name);
        dest.writeString(commission_total);
        dest.writeString(todaymoney);
        dest.writeString(withdraw_money);
    }

    /**
     * Zero signals that the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when rebuilding the object;
     * createFromParcel delegates to the parcel constructor.
     */
    public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
        @Override
        public MemberInfoBean createFromParcel(Parcel in) {
            return new MemberInfoBean(in);
        }

        @Override
        public MemberInfoBean[] newArray(int size) {
            return new MemberInfoBean[size];
        }
    };

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getSuperior_name() {
        return superior_name;
    }

    public String getCommission_total() {
        return commission_total;
    }

    public String getTodaymoney() {
        return todaymoney;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }
}
