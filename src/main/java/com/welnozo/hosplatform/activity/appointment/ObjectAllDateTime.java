package com.welnozo.hosplatform.activity.appointment;

/**
 * Check-in timing handed to AppointmentListAdapter: the appointment date and time and the two
 * check-in config values (when check-in opens and how long before the appointment it closes).
 */
public class ObjectAllDateTime {
    private String appoitmentDate;
    private String appointmentTime;
    private String startCheckinTime;
    private String checkinefore;

    public void setAppoitmentDate(String appoitmentDate) {
        this.appoitmentDate = appoitmentDate;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setStartCheckinTime(String startCheckinTime) {
        this.startCheckinTime = startCheckinTime;
    }

    public void setCheckinefore(String checkinefore) {
        this.checkinefore = checkinefore;
    }
}
