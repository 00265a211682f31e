/*
 * Holds one contact person's name, relation and phone number list. Gson fills it from JSON through
 * the SerializedName keys, and it travels between activities as a Parcelable. The parcel
 * constructor must read fields in the same order writeToParcel writes them: name, relation, then
 * the phone list. ProfileContactListAdapter puts one into an intent extra, and
 * ProfileContactDetail reads it back.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInformationModel implements Parcelable {
    /**
     * The Java field names differ from the JSON keys, so these annotations alone decide which JSON
     * values Gson puts into each field.
     */
    @SerializedName("contact_person_name")
    String person_name;
    @SerializedName("contact_person_relation")
    String person_relation;
    @SerializedName("contact_phone_number_list")
    List<ContactPhoneNumberModel> contactphonenumberModel;

    /**
     * Mirrors writeToParcel step for step; reordering either side would put the relation text into
     * the name and misread the list.
     */
    protected ContactInformationModel(Parcel in) {
        person_name = in.readString();
        person_relation = in.readString();
        // readArrayList rebuilds each element with ContactPhoneNumberModel's class loader, so
        // every element must be a type that writeList can write and that loader can find.
        contactphonenumberModel = in.readArrayList(ContactPhoneNumberModel.class.getClassLoader());
    }

    public static final Creator<ContactInformationModel> CREATOR = new Creator<ContactInformationModel>() {
        @Override
        public ContactInformationModel createFromParcel(Parcel in) {
            return new ContactInformationModel(in);
        }

        @Override
        public ContactInformationModel[] newArray(int size) {
            return new ContactInformationModel[size];
        }
    };

    /**
     * Android unparcels through the public static field named CREATOR; this getter only exposes
     * the same instance.
     */
    public static Creator<ContactInformationModel> getCREATOR() {
        return CREATOR;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_relation() {
        return person_relation;
    }

    public void setPerson_relation(String person_relation) {
        this.person_relation = person_relation;
    }

    public List<ContactPhoneNumberModel> getContactphonenumberModel() {
        return contactphonenumberModel;
    }

    public void setContactphonenumberModel(List<ContactPhoneNumberModel> contactphonenumberModel) {
        this.contactphonenumberModel = contactphonenumberModel;
    }


    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.person_name);
        dest.writeString(this.person_relation);
        // writeList records the list size before the elements, and a null list is written as a
        // marker that readArrayList turns back into null.
        dest.writeList(this.contactphonenumberModel);
    }

}
