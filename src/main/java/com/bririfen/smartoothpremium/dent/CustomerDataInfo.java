/*
 * Holds one customer record as mutable string fields plus a delete flag, with a getter and setter
 * for each field. Both constructors start createDate and updateDate empty and the flag false; they
 * differ in whether the other fields come from arguments. No field is validated or converted, so
 * ages, dates and phone numbers stay in whatever string form they were given.
 */
package com.bririfen.smartoothpremium.dent;

public class CustomerDataInfo {
    private String createDate;
    private String customerAge;
    private String customerBirthday;
    private String customerEmail;
    private String customerName;
    private String customerNickName;
    /**
     * The no-argument constructor leaves only this string unset, so it stays null until
     * setCustomerNo or the full constructor fills it.
     */
    private String customerNo;
    private String customerPhoneNumber;
    private String customerSex;
    /**
     * Read and written through getDelete and setDelete, not an isDelete accessor; it starts false
     * in both constructors.
     */
    private boolean isDelete;
    private String parentBirthday;
    private String parentName;
    private String parentPhone;
    private String teethType;
    private String updateDate;

    /**
     * Every string field except customerNo starts empty, so on a fresh object every string getter
     * but getCustomerNo returns an empty string rather than null.
     */
    public CustomerDataInfo() {
        this.customerName = "";
        this.customerNickName = "";
        this.customerPhoneNumber = "";
        this.customerBirthday = "";
        this.customerEmail = "";
        this.customerSex = "";
        this.customerAge = "";
        this.parentName = "";
        this.parentBirthday = "";
        this.parentPhone = "";
        this.createDate = "";
        this.updateDate = "";
        this.teethType = "";
        this.isDelete = false;
    }

    /**
     * Arguments are stored as passed, nulls included; the two dates are not parameters and stay
     * empty until their setters run. All parameters are strings, so swapping two arguments still
     * compiles.
     */
    public CustomerDataInfo(String customerNo, String customerName, String customerNickName, String customerPhoneNumber, String customerBirthday, String customerEmail, String customerSex, String customerAge, String parentName, String parentBirthday, String parentPhone, String teethType) {
        this.createDate = "";
        this.updateDate = "";
        this.isDelete = false;
        this.customerNo = customerNo;
        this.customerName = customerName;
        this.customerNickName = customerNickName;
        this.customerPhoneNumber = customerPhoneNumber;
        this.customerBirthday = customerBirthday;
        this.customerEmail = customerEmail;
        this.customerSex = customerSex;
        this.customerAge = customerAge;
        this.parentName = parentName;
        this.parentBirthday = parentBirthday;
        this.parentPhone = parentPhone;
        this.teethType = teethType;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public String getCustomerNickName() {
        return this.customerNickName;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public String getCustomerPhoneNumber() {
        return this.customerPhoneNumber;
    }

    public void setCustomerBirthday(String customerBirthday) {
        this.customerBirthday = customerBirthday;
    }

    public String getCustomerBirthday() {
        return this.customerBirthday;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerEmail() {
        return this.customerEmail;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public String getCustomerSex() {
        return this.customerSex;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerAge() {
        return this.customerAge;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentBirthday(String parentBirthday) {
        this.parentBirthday = parentBirthday;
    }

    public String getParentBirthday() {
        return this.parentBirthday;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getParentPhone() {
        return this.parentPhone;
    }

    /**
     * Dates are plain strings with no format imposed, so how they are written and compared is up
     * to the callers.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public void setDelete(boolean delete) {
        this.isDelete = delete;
    }

    /**
     * Returns false unless setDelete(true) has been called since construction.
     */
    public boolean getDelete() {
        return this.isDelete;
    }

    public void setTeethType(String teethType) {
        this.teethType = teethType;
    }

    public String getTeethType() {
        return this.teethType;
    }
}
