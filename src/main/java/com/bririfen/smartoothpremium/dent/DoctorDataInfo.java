/*
 * Holds one dentist record as six mutable string fields, each with a getter and setter; it is the
 * row type that DentistListAdapter shows and forwards.
 */
package com.bririfen.smartoothpremium.dent;

public class DoctorDataInfo {
    private String dentistEmail;
    private String dentistHospitalCd;
    private String dentistId;
    private String dentistName;
    private String dentistTelno;
    private String medicalMajorNm;

    /**
     * Every field but dentistId starts empty, so on a default object only getDentistId can return
     * null, and the adapter would then show and pass null as the ID.
     */
    public DoctorDataInfo() {
        this.medicalMajorNm = "";
        this.dentistName = "";
        this.dentistTelno = "";
        this.dentistEmail = "";
        this.dentistHospitalCd = "";
    }

    /**
     * Parameters come in a different order than the fields are declared; since all six are
     * strings, a swapped argument still compiles.
     */
    public DoctorDataInfo(String dentistId, String medicalMajorNm, String dentistName, String dentistTelno, String dentistEmail, String dentistHospitalCd) {
        this.dentistId = dentistId;
        this.medicalMajorNm = medicalMajorNm;
        this.dentistName = dentistName;
        this.dentistTelno = dentistTelno;
        this.dentistEmail = dentistEmail;
        this.dentistHospitalCd = dentistHospitalCd;
    }

    public void setDentistId(String dentistId) {
        this.dentistId = dentistId;
    }

    public String getDentistId() {
        return this.dentistId;
    }

    public void setMedicalMajorNm(String medicalMajorNm) {
        this.medicalMajorNm = medicalMajorNm;
    }

    public String getMedicalMajorNm() {
        return this.medicalMajorNm;
    }

    public void setDentistName(String dentistName) {
        this.dentistName = dentistName;
    }

    public String getDentistName() {
        return this.dentistName;
    }

    public void setDentistTelno(String dentistTelno) {
        this.dentistTelno = dentistTelno;
    }

    public String getDentistTelno() {
        return this.dentistTelno;
    }

    public void setDentistEmail(String dentistEmail) {
        this.dentistEmail = dentistEmail;
    }

    public String getDentistEmail() {
        return this.dentistEmail;
    }

    /**
     * The hospital code is stored here but DentistListAdapter neither shows nor forwards it.
     */
    public void setDentistHospitalCd(String dentistHospitalCd) {
        this.dentistHospitalCd = dentistHospitalCd;
    }

    public String getDentistHospitalCd() {
        return this.dentistHospitalCd;
    }
}
