package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One phone number of a contact person. phone_type is "MC" (mobile), "H" (home) or "WP" (work).
 * Parcelable so that ContactInformationModel can write its phone list into a Parcel.
 */
public class ContactPhoneNumberModel implements Parcelable {
    @SerializedName("phone_type")
    String phone_type;
    @SerializedName("phone_number")
    String phone_number;

    /**
     * Reads the fields in the order writeToParcel writes them: type, then number.
     */
    protected ContactPhoneNumberModel(Parcel in) {
        phone_type = in.readString();
        phone_number = in.readString();
    }

    public static final Creator<ContactPhoneNumberModel> CREATOR = new Creator<ContactPhoneNumberModel>() {
        @Override
        public ContactPhoneNumberModel createFromParcel(Parcel in) {
            return new ContactPhoneNumberModel(in);
        }

        @Override
        public ContactPhoneNumberModel[] newArray(int size) {
            return new ContactPhoneNumberModel[size];
        }
    };

    public String getPhone_type() {
        return phone_type;
    }

    public String getPhone_number() {
        return phone_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone_type);
        dest.writeString(this.phone_number);
    }
}
