/*
 * Stand-in for the maker's HTTP server of the app (the one retrofit/ApiService calls). It runs on
 * the JDK's built-in HTTP server on 127.0.0.1, keeps hospitals, logins, dentists, customers and
 * their tooth records in memory, and answers each call the app makes from that state. Success is
 * code "000"; a refusal is another code with a readable msg. Every call but the version check,
 * the notices and the login needs the token the login gave, sent as Authorization.
 */
package stubs.server;

import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class DentServer {

    public static final String LOGIN_ID = "doctor@brightsmile.example";
    public static final String LOGIN_PWD = "smile1234";
    public static final String HOSPITAL_CODE = "H001";
    public static final String HOSPITAL_NAME = "Bright Smile Dental Clinic";
    public static final String HOSPITAL_ADDR = "12 Teheran-ro, Gangnam-gu, Seoul";
    /** A second hospital whose account has not signed the data-processing contract yet. */
    public static final String NEW_LOGIN_ID = "owner@greentooth.example";
    public static final String NEW_LOGIN_PWD = "green5678";
    public static final String NEW_HOSPITAL_CODE = "H002";
    public static final String NEW_HOSPITAL_NAME = "Green Tooth Dental";
    public static final String NEW_HOSPITAL_ADDR = "45 Haeundae-ro, Haeundae-gu, Busan";
    /** Seeded customers of HOSPITAL_CODE: two regular ones and one with a temporary number. */
    public static final String CUSTOMER_ADULT = "H001-1001", CUSTOMER_CHILD = "H001-1002", CUSTOMER_TEMP = "H001-T1";
    public static final String VERSION_NAME = "1.1.29";

    static final String[] DIAG = {"A:001", "A:002", "A:003", "A:004", "A:005", "A:006", "B:001", "B:002", "B:003",
            "B:004", "B:005", "B:006", "C:001", "C:002", "C:003", "C:004", "D:001", "D:002", "D:003", "E:001", "E:002",
            "E:003", "E:004"};
    static final String[] CUSTOMER_KEYS = {"userName", "userTelNo", "userBirthday", "userSex", "teethType",
            "paUserName", "paUserTelNo"};
    /** How the server writes its dates with a time, as in userRgstDt and regDate. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int SLOTS = 56;
    private static final Pattern HOSPITAL_PATH = Pattern.compile("(dentist|hospital)/([^/]*)/(cavity-level|file)");

    private static DentServer shared;

    static class Hospital {
        String code, name, addr, classCode = "01";
        int caution = 15, danger = 30, tempSeq;
        boolean signed;
        byte[] contract;
        final List<JsonObject> dentists = new ArrayList<>();
        final Map<String, Customer> customers = new LinkedHashMap<>();
    }

    static class Account {
        String id, pwd, name;
        Hospital hospital;
        final List<String> devices = new ArrayList<>();
    }

    static class Customer {
        final JsonObject info = new JsonObject();
        final String[] status = new String[SLOTS];
        final TreeMap<String, Record> records = new TreeMap<>();
    }

    static class Record {
        final int[] teeth = new int[SLOTS];
        String memo = "", measurerId = "";
        final Map<String, String> diag = new LinkedHashMap<>();

        Record() {
            for (String d : DIAG) diag.put(d, "0");
        }

        JsonObject json(String date) {
            JsonObject o = new JsonObject();
            o.addProperty("measureDt", date);
            for (int i = 0; i < SLOTS; i++) o.addProperty(toothKey(i), teeth[i]);
            o.addProperty("memo", memo);
            o.addProperty("measurerId", measurerId);
            List<String> d = new ArrayList<>();
            for (Map.Entry<String, String> e : diag.entrySet()) d.add(e.getKey() + ":" + e.getValue());
            o.addProperty("diagCd", String.join("|", d));
            return o;
        }
    }

    /** Thrown by the lookups to answer with a refusal. */
    static class Refusal extends RuntimeException {
        final JsonObject answer;

        Refusal(String code, String msg) {
            answer = result(code, msg);
        }
    }

    private final HttpServer http;
    private final Map<String, Hospital> hospitals = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final List<JsonObject> versions = new ArrayList<>();
    private int dentistSeq;

    private DentServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a seeded server on a free loopback port and points the app at it. */
    public static DentServer start() {
        try {
            DentServer s = new DentServer();
            s.seed();
            s.http.start();
            ApiService.Header.SERVICE_HOST = "http://127.0.0.1:" + s.port() + "/";
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One server per class loader, so every test of a run reaches the same base URL. */
    public static synchronized DentServer shared() {
        if (shared == null) shared = start();
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (shared == this) shared = null;
    }

    public synchronized void reset() {
        seed();
    }

    // ---- what tests may read ----

    public synchronized JsonObject customer(String customerNo) {
        Customer c = find(customerNo);
        return c == null ? null : c.info.deepCopy();
    }

    /** Today's record of a customer as the app receives it (tNN values, memo, measurerId, diagCd). */
    public synchronized JsonObject todayRecord(String customerNo) {
        Customer c = find(customerNo);
        Record r = c == null ? null : c.records.get(today());
        return r == null ? null : r.json(today());
    }

    public synchronized String teethStatus(String customerNo) {
        Customer c = find(customerNo);
        return c == null ? null : String.join("|", c.status);
    }

    public synchronized int[] cavityLevel(String hospitalCode) {
        Hospital h = hospitals.get(hospitalCode);
        return new int[]{h.caution, h.danger};
    }

    public synchronized byte[] contractFile(String hospitalCode) {
        return hospitals.get(hospitalCode).contract;
    }

    public synchronized String password(String loginId) {
        return accounts.get(loginId).pwd;
    }

    /** "macAddress|customerNo" of each insertDeviceInfo call of a login. */
    public synchronized List<String> devices(String loginId) {
        return new ArrayList<>(accounts.get(loginId).devices);
    }

    /** A token as the login gives it, for tests that start a screen past the login. */
    public synchronized String issueToken(String loginId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, accounts.get(loginId));
        return token;
    }

    // ---- state ----

    private void seed() {
        hospitals.clear();
        accounts.clear();
        tokens.clear();
        notices.clear();
        versions.clear();
        dentistSeq = 0;
        String now = LocalDateTime.now().format(STAMP);

        Hospital h = hospital(HOSPITAL_CODE, HOSPITAL_NAME, HOSPITAL_ADDR, true);
        account(LOGIN_ID, LOGIN_PWD, "Kim Minjun", h);
        dentist(h, "Kim Minjun", LOGIN_ID, "010-2000-1001", "Conservative dentistry");
        dentist(h, "Lee Jiwoo", "jiwoo@brightsmile.example", "010-2000-1002", "Pediatric dentistry");
        customer(h, CUSTOMER_ADULT, "김민수", "010-1234-5678", "1985-03-12", "M", "B");
        customer(h, CUSTOMER_CHILD, "이서연", "010-2345-6789", "2015-07-21", "F", "B", "이지은", "010-3456-7890");
        customer(h, CUSTOMER_TEMP, "박지훈", "", "2000-05-05", "", "B");
        h.tempSeq = 1;
        String[] registered = {CUSTOMER_TEMP, CUSTOMER_ADULT, CUSTOMER_CHILD};   // on earlier days, oldest first
        for (int i = 0; i < registered.length; i++)
            h.customers.get(registered[i]).info.addProperty("userRgstDt", LocalDateTime.now().minusDays(registered.length - i).format(STAMP));
        Record r = new Record();
        r.teeth[2] = 12;
        r.teeth[13] = 24;
        r.teeth[29] = 41;
        r.measurerId = h.dentists.get(0).get("DENTIST_ID").getAsString();
        h.customers.get(CUSTOMER_ADULT).records.put(LocalDate.now().minusDays(30).toString(), r);

        account(NEW_LOGIN_ID, NEW_LOGIN_PWD, "Park Seojun", hospital(NEW_HOSPITAL_CODE, NEW_HOSPITAL_NAME, NEW_HOSPITAL_ADDR, false));

        JsonObject v = new JsonObject();
        for (String[] kv : new String[][]{{"seq", "1"}, {"appType", "AOS"}, {"versionCode", "29"},
                {"versionName", VERSION_NAME}, {"serviceCode", "8090"}, {"serviceName", "Dental"},
                {"installOption", "0"}, {"installUrl", ""}, {"regDate", now}, {"regId", "admin"}})
            v.addProperty(kv[0], kv[1]);
        versions.add(v);

        LocalDate today = LocalDate.now();
        notice("1", "Notice", "Service maintenance", "The service stops for maintenance on Sunday from 2 to 4 a.m.",
                today.minusDays(7), today.plusDays(30), now);
        notice("2", "Event", "Spring check-up week", "Free cavity check for children under 12 during the event week.",
                today.minusDays(60), today.minusDays(30), now);
    }

    private Hospital hospital(String code, String name, String addr, boolean signed) {
        Hospital h = new Hospital();
        h.code = code;
        h.name = name;
        h.addr = addr;
        h.signed = signed;
        hospitals.put(code, h);
        return h;
    }

    private void account(String id, String pwd, String name, Hospital h) {
        Account a = new Account();
        a.id = id;
        a.pwd = pwd;
        a.name = name;
        a.hospital = h;
        accounts.put(id, a);
    }

    private JsonObject dentist(Hospital h, String name, String email, String tel, String major) {
        JsonObject d = new JsonObject();
        d.addProperty("DENTIST_ID", String.format("D%04d", ++dentistSeq));
        d.addProperty("DENTAL_HOSPITAL_CD", h.code);
        h.dentists.add(d);
        return setDentist(d, name, email, tel, major);
    }

    private static JsonObject setDentist(JsonObject d, String name, String email, String tel, String major) {
        d.addProperty("DENTIST_NM", name);
        d.addProperty("DENTIST_EMAIL", email);
        d.addProperty("DENTIST_TEL_NO", tel);
        d.addProperty("MEDICAL_MAJOR_NM", major);
        return d;
    }

    private Customer customer(Hospital h, String no, String... values) {
        Customer c = new Customer();
        Arrays.fill(c.status, "100");
        c.info.addProperty("userId", no);
        c.info.addProperty("userEmail", "");
        for (int i = 0; i < CUSTOMER_KEYS.length; i++)
            c.info.addProperty(CUSTOMER_KEYS[i], i < values.length ? values[i] : "");
        c.info.addProperty("userRgstDt", LocalDateTime.now().format(STAMP));
        h.customers.put(no, c);
        return c;
    }

    private void notice(String seq, String type, String title, String content, LocalDate from, LocalDate to, String at) {
        String img = "http://127.0.0.1:" + port() + "/img/notice" + seq;
        JsonObject n = new JsonObject();
        for (String[] kv : new String[][]{{"BOARD_SEQ", seq}, {"USER_ID", "admin"}, {"USER_NAME", "Administrator"},
                {"BOARD_TYPE", type}, {"BOARD_EVENT_START_DT", from + " 00:00"}, {"BOARD_EVENT_END_DT", to + " 23:59"},
                {"BOARD_PREVIEW_IMG_URL", img + "_preview.png"}, {"BOARD_IMG_URL", img + ".png"},
                {"BOARD_TITLE", title}, {"BOARD_CONTENT", content}, {"BOARD_RGST_DT", at}})
            n.addProperty(kv[0], kv[1]);
        notices.add(n);
    }

    private Customer find(String no) {
        int dash = no == null ? -1 : no.indexOf('-');
        Hospital h = dash > 0 ? hospitals.get(no.substring(0, dash)) : null;
        return h == null ? null : h.customers.get(no);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] in = ex.getRequestBody().readAllBytes();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=UTF-8";
        if (path.startsWith("img/") && image(path)) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(new Color(path.contains("preview") ? 0x4A90D9 : 0x2E7D5B));
            g.fillRect(0, 0, 160, 90);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            out = png.toByteArray();
            type = "image/png";
        } else {
            JsonObject answer;
            try {
                answer = answer(path, ex, in);
            } catch (Refusal r) {
                answer = r.answer;
            }
            if (answer == null) {
                status = 404;
                answer = result("404", "Unknown call: " + path);
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean image(String path) {
        for (JsonObject n : notices)
            if (n.get("BOARD_IMG_URL").getAsString().endsWith("/" + path)
                    || n.get("BOARD_PREVIEW_IMG_URL").getAsString().endsWith("/" + path)) return true;
        return false;
    }

    private JsonObject answer(String path, HttpExchange ex, byte[] in) {
        JsonObject b = in.length > 0 && !path.endsWith("/file")
                ? JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        switch (path) {
            case "admin/setting/ajaxSelectAppVersion2.do": {
                JsonArray rows = new JsonArray();
                for (JsonObject v : versions)
                    if (v.get("appType").getAsString().equals(s(b, "appType"))
                            && v.get("serviceCode").getAsString().equals(s(b, "serviceCode"))) rows.add(v);
                JsonObject o = result("000", "OK");
                o.add("rows", rows);
                return o;
            }
            case "dentist/board/selectNoticeAndEventList.do": {
                JsonObject o = result("000", "OK");
                JsonArray list = new JsonArray();
                notices.forEach(list::add);
                o.add("boardList", list);
                return o;
            }
            case "dentist/login.do":
                return login(b);
        }

        Account acc = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (acc == null) return result("401", "Your login has expired. Please log in again.");
        Hospital h = acc.hospital;
        Matcher m = HOSPITAL_PATH.matcher(path);
        if (m.matches()) {
            if (!m.group(2).isEmpty() && !m.group(2).equals(h.code))
                return result("403", "This hospital is not yours.");
            if (m.group(3).equals("file")) {
                byte[] file = part(ex, in, "file");
                if (file == null || file.length == 0) return result("400", "No contract file was sent.");
                h.contract = file;
                h.signed = true;
                return result("000", "The contract was received.");
            }
            if (ex.getRequestMethod().equals("POST")) {
                int caution = number(s(b, "caution")), danger = number(s(b, "danger"));
                if (caution < 0 || caution > danger || danger > 99)
                    return result("400", "The caution level must be from 0 to the danger level, at most 99.");
                h.caution = caution;
                h.danger = danger;
            }
            JsonObject o = result("000", "OK");
            o.add("cavityLevel", cavity(h));
            return o;
        }

        switch (path) {
            case "dentist/user/registDentistInfo.do":
                if (s(b, "dentistNm").isEmpty()) return result("400", "Enter the dentist's name.");
                dentist(h, s(b, "dentistNm"), s(b, "dentistEmail"), s(b, "dentistTelNo"), s(b, "medicalMajorNm"));
                return dentists(h, "The dentist was added.");
            case "dentist/user/updateDentistInfo.do":
                for (JsonObject d : h.dentists)
                    if (d.get("DENTIST_ID").getAsString().equals(s(b, "dentistId"))) {
                        if (s(b, "dentistNm").isEmpty()) return result("400", "Enter the dentist's name.");
                        setDentist(d, s(b, "dentistNm"), s(b, "dentistEmail"), s(b, "dentistTelNo"), s(b, "medicalMajorNm"));
                        return dentists(h, "The dentist was updated.");
                    }
                return result("400", "No such dentist.");
            case "dentist/user/duplicateChkId.do":
                newNumber(h, s(b, "userId"));
                return result("000", "This number can be used.");
            case "dentist/user/register.do": {
                String no = newNumber(h, s(b, "userId"));
                if (s(b, "userName").isEmpty()) return result("400", "Enter the customer's name.");
                copy(b, customer(h, no));
                return customers(h, "The customer was registered.");
            }
            case "dentist/user/updateUserInfo.do": {
                String id = s(b, "userId");
                copy(b, cust(h, id.startsWith(h.code + "-") ? id : h.code + "-" + id));
                return customers(h, "The customer was updated.");
            }
            case "dentist/user/quickResiter.do": {
                if (s(b, "userName").isEmpty()) return result("400", "Enter the customer's name.");
                String no;
                do no = h.code + "-T" + ++h.tempSeq; while (h.customers.containsKey(no));
                copy(b, customer(h, no));
                JsonObject o = customers(h, "The temporary customer was registered.");
                o.addProperty("userId", no);
                return o;
            }
            case "dentist/user/updateQuickRegistUserInfo.do":
                copy(b, cust(h, s(b, "userId")));
                return customers(h, "The temporary customer was updated.");
            case "dentist/user/deleteQuickRegistUserInfo.do": {
                List<String> ids = Arrays.asList(s(b, "userId").split("\\|"));
                for (String id : ids) cust(h, id);
                h.customers.keySet().removeAll(ids);
                return customers(h, ids.size() + " customer(s) deleted.");
            }
            case "dentist/user/switchUserRegister.do": {
                String old = s(b, "testUserId");
                Customer c = cust(h, old);
                if (!old.contains("-T")) return result("400", "Only a temporary customer can get a regular number.");
                String no = newNumber(h, s(b, "userId"));
                h.customers.remove(old);
                h.customers.put(no, c);
                c.info.addProperty("userId", no);
                copy(b, c);
                return customers(h, "The customer now has the number " + s(b, "userId") + ".");
            }
            case "dentist/user/selectUserToothMeasureValue.do":
                return tooth(h, b);
            case "dentist/user/updateDiagCd.do": {
                Customer c = cust(h, s(b, "userId"));
                String[] d = s(b, "diagCd").split(":");
                if (d.length != 3 || !Arrays.asList(DIAG).contains(d[0] + ":" + d[1]) || !d[2].matches("[01]"))
                    return result("400", "Unknown diagnosis code.");
                Record r = d[2].equals("1") ? today(c) : c.records.get(today());
                if (r != null) r.diag.put(d[0] + ":" + d[1], d[2]);
                return state(c, "000", "The diagnosis was saved.", 0, LocalDate.now().minusYears(1).toString(), today());
            }
            case "premium/user/updateMemo.do": {
                Customer c = cust(h, s(b, "userId"));
                String memo = s(b, "memo");
                // "ÿ" is what the memo's cancel button sends: keep the stored memo and return it.
                if (!memo.equals("\u00ff")) {
                    Record r = memo.isEmpty() ? c.records.get(today()) : today(c);
                    if (r != null) r.memo = memo;
                }
                Record r = c.records.get(today());
                JsonObject info = new JsonObject();
                info.addProperty("memo", r == null ? "" : r.memo);
                JsonObject o = result("000", "The memo was saved.");
                o.add("memoInfo", info);
                return o;
            }
            case "premium/user/updateTeethStatus.do": {
                Customer c = cust(h, s(b, "userId"));
                String[] st = s(b, "teethStatus").split("\\|");
                if (st.length != SLOTS) return result("400", "The teeth status needs " + SLOTS + " entries.");
                System.arraycopy(st, 0, c.status, 0, SLOTS);
                return result("000", "The teeth status was saved.");
            }
            case "premium/user/insertDeviceInfo.do":
                if (s(b, "macAddress").isEmpty()) return result("400", "No device address was sent.");
                acc.devices.add(s(b, "macAddress") + "|" + s(b, "userNo"));
                return result("000", "OK");
            case "dentist/user/updateUserPwd.do": {
                String pwd = s(b, "userPwd");
                if (!acc.id.equals(s(b, "userId"))) return result("403", "You can change only your own password.");
                if (pwd.length() < 4 || pwd.length() > 16) return result("400", "The password must have 4 to 16 characters.");
                acc.pwd = pwd;
                return result("000", "The password was changed.");
            }
        }
        return null;
    }

    private JsonObject login(JsonObject b) {
        Account a = accounts.get(s(b, "userId"));
        if (a == null || !a.pwd.equals(s(b, "userPwd"))) return result("100", "The ID or password is incorrect.");
        Hospital h = a.hospital;
        JsonObject o = customers(h, "Welcome, " + a.name + ".");
        o.addProperty("token", issueToken(a.id));
        o.addProperty("userId", a.id);
        o.addProperty("userName", a.name);
        o.addProperty("hospitalCode", h.code);
        o.addProperty("hospitalName", h.name);
        o.addProperty("hospitalAddr", h.addr);
        o.addProperty("schoolCode", h.code);
        o.addProperty("classCode", h.classCode);
        o.addProperty("contractYn", h.signed ? "Y" : "N");
        o.add("dentistUserList", dentists(h, "").get("dentistUserList"));
        o.add("cavityLevel", cavity(h));
        return o;
    }

    /** One call reads a customer's records, stores today's value of a tooth, or deletes it (-99). */
    private JsonObject tooth(Hospital h, JsonObject b) {
        Customer c = cust(h, s(b, "userId"));
        String key = s(b, "toothNo"), from = s(b, "startDt"), to = s(b, "endDt");
        int slot = key.matches("t\\d\\d") ? Integer.parseInt(key.substring(1)) - 1 : -1;
        int value = s(b, "toothValue").isEmpty() ? 0 : number(s(b, "toothValue"));
        if (slot < 0 || slot >= SLOTS) return state(c, "400", "Unknown tooth " + key + ".", 0, from, to);
        if (value < 0 && value != -99) return state(c, "400", "The value must be a positive number.", slot, from, to);
        String msg = "OK";
        if (value != 0 && "200".equals(c.status[slot]))
            return state(c, "400", "This tooth cannot be measured.", slot, from, to);
        if (value == -99) {
            if (c.records.containsKey(today())) c.records.get(today()).teeth[slot] = 0;
            msg = "The value was deleted.";
        } else if (value > 0) {
            today(c).teeth[slot] = value;
            msg = "The value was saved.";
        }
        if (!s(b, "dentistId").isEmpty() && c.records.containsKey(today()))
            c.records.get(today()).measurerId = s(b, "dentistId");
        return state(c, "000", msg, slot, from, to);
    }

    /** The answer of the tooth call: teethStatus and the records in [from, to], newest first. */
    private static JsonObject state(Customer c, String code, String msg, int slot, String from, String to) {
        JsonArray tooth = new JsonArray(), teeth = new JsonArray();
        for (Map.Entry<String, Record> e : c.records.descendingMap().entrySet()) {
            if (e.getKey().compareTo(from) < 0 || e.getKey().compareTo(to) > 0) continue;
            teeth.add(e.getValue().json(e.getKey()));
            JsonObject t = new JsonObject();
            t.addProperty("measureDt", e.getKey());
            t.addProperty(toothKey(slot), e.getValue().teeth[slot]);
            tooth.add(t);
        }
        JsonObject o = result(code, msg);
        o.add("userToothValues", tooth);
        o.addProperty("teethStatus", String.join("|", c.status));
        o.add("userTeethValues", teeth);
        return o;
    }

    private static Record today(Customer c) {
        return c.records.computeIfAbsent(today(), d -> new Record());
    }

    /** The full number for a new regular customer number, refused when it is malformed or taken. */
    private static String newNumber(Hospital h, String id) {
        if (id.isEmpty() || id.contains("-") || id.contains("|") || id.toUpperCase().startsWith("T"))
            throw new Refusal("400", "Enter a number without '-' that does not start with T.");
        if (h.customers.containsKey(h.code + "-" + id)) throw new Refusal("400", "This number is already in use.");
        return h.code + "-" + id;
    }

    private static Customer cust(Hospital h, String no) {
        Customer c = h.customers.get(no);
        if (c == null) throw new Refusal("400", "No such customer: " + no);
        return c;
    }

    private static void copy(JsonObject b, Customer c) {
        for (String k : CUSTOMER_KEYS) if (b.has(k)) c.info.addProperty(k, s(b, k));
    }

    private static JsonObject customers(Hospital h, String msg) {
        JsonArray list = new JsonArray();
        for (Customer c : h.customers.values()) list.add(c.info);
        JsonObject o = result("000", msg);
        o.add("measuredUserList", list);
        return o;
    }

    private static JsonObject dentists(Hospital h, String msg) {
        JsonArray list = new JsonArray();
        h.dentists.forEach(list::add);
        JsonObject o = result("000", msg);
        o.add("dentistUserList", list);
        return o;
    }

    private static JsonObject cavity(Hospital h) {
        JsonObject c = new JsonObject();
        c.addProperty("caution", h.caution);
        c.addProperty("danger", h.danger);
        return c;
    }

    /** The bytes of one part of a multipart/form-data body. */
    private static byte[] part(HttpExchange ex, byte[] in, String name) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String body = new String(in, StandardCharsets.ISO_8859_1);
        for (String p : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = p.indexOf("\r\n\r\n");
            if (head > 0 && p.substring(0, head).contains("name=\"" + name + "\""))
                return p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    static JsonObject result(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String s(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("400", "'" + v + "' is not a number.");
        }
    }

    private static String toothKey(int slot) {
        return String.format("t%02d", slot + 1);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
