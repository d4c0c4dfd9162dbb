/*
 * Keeps the two strings passed to the constructor and returns them through getters; the fields are
 * package-visible and not final.
 */
package com.bririfen.smartoothpremium.dent;

public class SchoolData {
    String movieName;   // 학교 이름
    String grade;       // 학년

    public SchoolData(String movieName, String grade) {
        this.movieName = movieName;
        this.grade = grade;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getGrade() {
        return grade;
    }
}
