/*
 * Holds one board entry as mutable string fields, each with a getter and setter, and declares the
 * callback that hands back a loaded list of entries. NoticeListAdapter reads these fields to fill
 * its cards, so its formatting rules set what values the strings have to hold.
 */
package com.bririfen.smartoothpremium.dent;

import java.util.List;

public class NoticeDataInfo {
    private String BOARD_CONTENT;
    private String BOARD_EVENT_END_DT;
    private String BOARD_EVENT_START_DT;
    private String BOARD_IMG_URL;
    private String BOARD_PREVIEW_IMG_URL;
    private String BOARD_RGST_DT;
    private String BOARD_SEQ;
    private String BOARD_TITLE;
    private String BOARD_TYPE;
    private String USER_ID;
    private String USER_NAME;

    /**
     * Every field except BOARD_CONTENT starts empty, so on a default object only getBoardContent
     * can return null.
     */
    public NoticeDataInfo() {
        this.BOARD_EVENT_START_DT = "";
        this.BOARD_IMG_URL = "";
        this.BOARD_TYPE = "";
        this.BOARD_SEQ = "";
        this.USER_ID = "";
        this.BOARD_TITLE = "";
        this.USER_NAME = "";
        this.BOARD_EVENT_END_DT = "";
        this.BOARD_RGST_DT = "";
        this.BOARD_PREVIEW_IMG_URL = "";
    }

    /**
     * Stores eleven strings as given; a swapped argument still compiles. NoticeListAdapter cuts
     * the event start and end dates to their first ten characters, so both need at least ten, or
     * binding throws.
     */
    public NoticeDataInfo(String boardSeq, String userId, String userName, String boardType, String boardEventStartDt, String boardEventEndDt, String boardPreviewImgUrl, String boardImgUrl, String boardTitle, String boardContent, String boardRgstDt) {
        this.BOARD_SEQ = boardSeq;
        this.USER_ID = userId;
        this.USER_NAME = userName;
        this.BOARD_TYPE = boardType;
        this.BOARD_EVENT_START_DT = boardEventStartDt;
        this.BOARD_EVENT_END_DT = boardEventEndDt;
        this.BOARD_PREVIEW_IMG_URL = boardPreviewImgUrl;
        this.BOARD_IMG_URL = boardImgUrl;
        this.BOARD_TITLE = boardTitle;
        this.BOARD_CONTENT = boardContent;
        this.BOARD_RGST_DT = boardRgstDt;
    }

    public void setBoardSeq(String boardSeq) {
        this.BOARD_SEQ = boardSeq;
    }

    public String getBoardSeq() {
        return this.BOARD_SEQ;
    }

    public void setUserId(String userId) {
        this.USER_ID = userId;
    }

    public String getUserId() {
        return this.USER_ID;
    }

    public void setUserName(String userName) {
        this.USER_NAME = userName;
    }

    public String getUserName() {
        return this.USER_NAME;
    }

    public void setBoardType(String boardType) {
        this.BOARD_TYPE = boardType;
    }

    public String getBoardType() {
        return this.BOARD_TYPE;
    }

    /**
     * NoticeListAdapter takes characters 0 to 9 and turns dashes into dots, so a value in
     * yyyy-MM-dd form followed by a time shows as yyyy.MM.dd.
     */
    public void setBoardEventStartDt(String boardEventStartDt) {
        this.BOARD_EVENT_START_DT = boardEventStartDt;
    }

    public String getBoardEventStartDt() {
        return this.BOARD_EVENT_START_DT;
    }

    public void setBoardEventEndDt(String boardEventEndDt) {
        this.BOARD_EVENT_END_DT = boardEventEndDt;
    }

    public String getBoardEventEndDt() {
        return this.BOARD_EVENT_END_DT;
    }

    /**
     * NoticeListAdapter turns this URL into a local file name through Utility, loads that file if
     * it exists, and otherwise downloads from the URL.
     */
    public void setBoardPreviewImgUrl(String boardPreviewImgUrl) {
        this.BOARD_PREVIEW_IMG_URL = boardPreviewImgUrl;
    }

    public String getBoardPreviewImgUrl() {
        return this.BOARD_PREVIEW_IMG_URL;
    }

    public void setBoardImgUrl(String boardImgUrl) {
        this.BOARD_IMG_URL = boardImgUrl;
    }

    public String getBoardImgUrl() {
        return this.BOARD_IMG_URL;
    }

    public void setBoardTitle(String boardTitle) {
        this.BOARD_TITLE = boardTitle;
    }

    public String getBoardTitle() {
        return this.BOARD_TITLE;
    }

    public void setBoardContent(String boardContent) {
        this.BOARD_CONTENT = boardContent;
    }

    public String getBoardContent() {
        return this.BOARD_CONTENT;
    }

    public void setBoardRgstDt(String boardRgstDt) {
        this.BOARD_RGST_DT = boardRgstDt;
    }

    public String getBoardRgstDt() {
        return this.BOARD_RGST_DT;
    }

    /**
     * onDataLoaded carries the result code, message and entry list; onError carries only the code
     * and message.
     */
    public interface OnDataLoadingListener {
        void onDataLoaded(String resultCode, String resultMessage, List<NoticeDataInfo> list);

        void onError(String resultCode, String resultMessage);
    }
}
