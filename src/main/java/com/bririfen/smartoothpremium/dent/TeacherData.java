/*
 * Mutable record for one teacher; TeacherAdapter displays name and No, yet the three-argument
 * constructor sets poster, name and Id only.
 */
package com.bririfen.smartoothpremium.dent;

public class TeacherData {

        int poster = 0;   // 포스터 이미지(id)
        public String name;     // 교사 이름
        public String Id;       // 교사 아이디
        public String No;
        public String className;

        public TeacherData() {}

        public TeacherData(int poster, String name, String Id) {
            this.poster = poster;
            this.Id = Id;
            this.name = name;
        }
    }
