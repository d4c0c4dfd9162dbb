package com.bririfen.smartoothpremium.dent.Utility;

public class FileData {

    private String fileName  = "";  //파일명을 저장하기 위한 변수
    /**
     * Kept as an int flag. It defaults to 0.
     */
    private int    isFile    = 0;   //파일여부를 저장하기 위한 변수
    private String fullDir   = "";  //해당 파일의 Full Dir 을 얻기 위해 사용

    public FileData() {}
    /**
     * The argument order is name, dir, flag, which differs from the field order.
     */
    public FileData(String fname, String fdir, int isfile) {
        this.fileName = fname;
        this.fullDir  = fdir;
        this.isFile   = isfile;
    }

    public void   setName(String name) { this.fileName = name; }
    public String getName()            { return this.fileName; }

    public void setIsFile(int isFile) { this.isFile = isFile; }
    public int getIsFile()            { return this.isFile;   }

    public void setFullDir(String dir) { this.fullDir = dir; }
    public String getFullDir()         { return this.fullDir; }
}
