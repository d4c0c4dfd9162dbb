/*
 * Mutable record for one student; StudentAdapter displays only name and Id, and the three-argument
 * constructor leaves the other fields at their defaults.
 */
package com.bririfen.smartoothpremium.dent;

public class StudentData {
    int poster = 0;
    public String name;
    public String Id;
    public String No;
    public String isMeasuring;
    public String userSex;
    public String userBirthday;
    /**
     * Starts at 0 instead of null.
     */
    public Double cavityCnt = (double) 0;

    public StudentData() {
    }

    public StudentData(int poster, String name, String Id) {
        this.poster = poster;
        this.Id = Id;
        this.name = name;
    }
}
