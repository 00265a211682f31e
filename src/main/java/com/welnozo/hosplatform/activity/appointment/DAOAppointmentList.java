package com.welnozo.hosplatform.activity.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Appointments grouped by date, as AppointmentListInnerAdapter shows one group's rows.
 */
public class DAOAppointmentList {

    public static class AppointmentByDate {

        public static class AppointmentList {
            @Expose
            @SerializedName("appointmentTypeName")
            private String appointmentTypeName;
            @Expose
            @SerializedName("examinationRoom")
            private String examinationRoom;
            @Expose
            @SerializedName("serviceDeliveryLocationName")
            private String serviceDeliveryLocationName;
            @Expose
            @SerializedName("appointmentDate")
            private String appointmentDate;
            @Expose
            @SerializedName("time")
            private String time;
            @Expose
            @SerializedName("appointmentImage")
            private String appointmentImage;
            @Expose
            @SerializedName("appointmentStatus")
            private String appointmentStatus;

            public String getAppointmentTypeName() {
                return appointmentTypeName;
            }

            public String getExaminationRoom() {
                return examinationRoom;
            }

            public String getServiceDeliveryLocationName() {
                return serviceDeliveryLocationName;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            public String getTime() {
                return time;
            }

            public String getAppointmentImage() {
                return appointmentImage;
            }

            public String getAppointmentStatus() {
                return appointmentStatus;
            }
        }
    }
}
