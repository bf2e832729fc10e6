// Stand-in for the enterprise server the app talks to through HttpServerConfig.
// A small HTTP server on 127.0.0.1 that keeps what it is sent in memory and answers from it:
// login, contacts (listContacts, downoadContacts, contactOper), visits (addVisit), binding of
// calls, records and photos (addVedio, addPhoto), file upload (uploadFile), entity details
// (dyndetail2), job records (addDailyRecord, kept for download) and reviews, time adjusting and status report,
// and two web pages under the page URL, "/notification" and "/message" (reminders), in plain HTML.
// "cmd" is read from the query or the form body; the session from sessionid, sessionId or sid
// (inside "cjv" for contactOper). A session it did not hand out gets result 20001.
// Run: java -cp <test classpath> com.meldero.callrecorder.stub.EnterpriseServerStub [port]
package com.meldero.callrecorder.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseServerStub {

    public static final int SESSION_EXPIRED = 20001;

    /** Contacts by contactUniqKey: {displayName, contactUniqKey, entGroup}. */
    public final Map<String, JSONObject> contacts = new LinkedHashMap<String, JSONObject>();
    /** Contact data by dataUniqKey, each with its contactUniqKey. */
    public final Map<String, JSONObject> contactData = new LinkedHashMap<String, JSONObject>();
    /** Form params of each addVisit, addVedio/addPhoto, dyndetail2 and reportStatus request. */
    public final List<Map<String, String>> visits = new ArrayList<Map<String, String>>();
    public final List<Map<String, String>> bindings = new ArrayList<Map<String, String>>();
    public final List<Map<String, String>> details = new ArrayList<Map<String, String>>();
    public final List<Map<String, String>> statusReports = new ArrayList<Map<String, String>>();
    /** Uploaded files and their signatures (Base64), by file name. */
    public final Map<String, byte[]> files = new HashMap<String, byte[]>();
    public final Map<String, String> signatures = new HashMap<String, String>();
    /** Job records (dailyRecordVo) by dailyRecordUnikey, reviews (dailyRecordReviewVo) by id. */
    public final Map<String, JSONObject> jobRecords = new HashMap<String, JSONObject>();
    public final Map<Long, JSONObject> reviews = new HashMap<Long, JSONObject>();
    /** What the notification page and the reminder page list. */
    public final List<String> notifications = new ArrayList<String>();
    public final List<String> reminders = new ArrayList<String>();
    /** The cmd of every request, in order. */
    public final List<String> commands = new ArrayList<String>();

    private final Map<String, String[]> users = new HashMap<String, String[]>();
    private final Map<String, String[]> sessions = new HashMap<String, String[]>();
    private final Map<String, String> fileKeys = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private long clockOffset;
    private int refusal;

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange));
        server.createContext("/common/notification", exchange -> page(exchange, notifications));
        server.createContext("/common/message", exchange -> page(exchange, reminders));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The page URL to give HttpServerConfig.setServerUrl. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/common";
    }

    /** An account login accepts; its uid and app key are made here, its "pwd" is the password. */
    public synchronized void addUser(String mobile, String password, String name, String company) {
        users.put(mobile, new String[] {password, name, company, String.valueOf(1000 + users.size()),
                hex(randomBytes(16))});
    }

    /** Seconds added to this machine's clock in the time the server gives. */
    public synchronized void setClockOffset(long seconds) {
        clockOffset = seconds;
    }

    /** While not 0, every request is answered with this result code. */
    public synchronized void setRefusal(int resultCode) {
        refusal = resultCode;
    }

    /** Forgets every session handed out, so the next request gets 20001. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The payload of an uploaded file's signature, opened with its uploader's app key. */
    public synchronized byte[] openSignature(String fileName) throws Exception {
        byte[] signature = Base64.getMimeDecoder().decode(signatures.get(fileName));
        if (!new String(signature, 0, 9, "US-ASCII").equals("PINUOCTOB")) {
            throw new IllegalStateException("not a signature");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(unhex(fileKeys.get(fileName)), "AES"));
        return cipher.doFinal(Arrays.copyOfRange(signature, 12, signature.length));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String reply;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), "UTF-8")));
            reply = answer(params).toString();
        } catch (Exception e) {
            reply = "{\"result\":1,\"message\":\"" + e + "\"}";
        }
        reply(exchange, "application/json", reply);
    }

    private static void reply(HttpExchange exchange, String type, String text) throws IOException {
        byte[] body = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A web page: the items it holds, one to a line. */
    private synchronized void page(HttpExchange exchange, List<String> items) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (String item : items) {
            html.append("<li>").append(item).append("</li>");
        }
        reply(exchange, "text/html", html.append("</ul></body></html>").toString());
    }

    private JSONObject answer(Map<String, String> params) throws Exception {
        String cmd = String.valueOf(params.get("cmd"));
        commands.add(cmd);
        if (refusal != 0) {
            return result(refusal).put("message", "refused");
        }
        if (cmd.equals("login")) {
            return login(params);
        } else if (cmd.equals("adjustTime")) {
            return result(0).put("timestamp", System.currentTimeMillis() / 1000 + clockOffset);
        } else if (cmd.equals("reportStatus")) {
            statusReports.add(params);
            return result(0);
        }
        JSONObject cjv = cmd.equals("contactOper") ? new JSONObject(params.get("cjv")) : null;
        String session = cjv != null ? cjv.optString("sessionid", null) : params.containsKey("sessionid")
                ? params.get("sessionid") : params.containsKey("sessionId") ? params.get("sessionId")
                : cmd.startsWith("downloadDailyRecord") ? null : params.get("sid");
        String[] user = sessions.get(session);
        if (user == null) {
            return result(SESSION_EXPIRED).put("message", "session expired");
        }
        if (cmd.equals("listContacts")) {
            return result(0).put("contacts", new JSONArray(contacts.values()));
        } else if (cmd.equals("downoadContacts")) {
            List<String> keys = Arrays.asList(params.get("contactUniqKeys").split(","));
            JSONArray data = new JSONArray();
            for (JSONObject item : contactData.values()) {
                if (keys.contains(item.optString("contactUniqKey"))) {
                    data.put(item);
                }
            }
            return result(0).put("contact_data", data);
        } else if (cmd.equals("contactOper")) {
            return contactOper(cjv);
        } else if (cmd.equals("addVisit")) {
            visits.add(params);
            return result(0).put("visitId", "V" + visits.size());
        } else if (cmd.equals("addVedio") || cmd.equals("addPhoto")) {
            bindings.add(params);
            return result(0);
        } else if (cmd.equals("uploadFile")) {
            files.put(params.get("fname"), Base64.getDecoder().decode(params.get("data")));
            signatures.put(params.get("fname"), params.get("signature"));
            fileKeys.put(params.get("fname"), user[4]);
            return result(0).put("fid", "F" + files.size());
        } else if (cmd.equals("dyndetail2")) {
            details.add(params);
            return result(0);
        } else if (cmd.equals("downloadDailyRecord")) {
            JSONObject record = jobRecords.get(params.get("dailyRecordUnikey"));
            return record == null ? result(30001) : result(0).put("dailyRecordVo", record);
        } else if (cmd.equals("addDailyRecord")) {
            jobRecords.put(params.get("dailyRecordUnikey"), new JSONObject().put("dailyRecordUnikey", params.get("dailyRecordUnikey"))
                    .put("dailyRecordSummary", params.get("dailyRecordSummary")).put("dailyRecordContent", params.get("dailyRecordContent"))
                    .put("dailyRecordPlan", params.get("dailyRecordPlan")).put("dailyRecordCreateTime", Long.parseLong(params.get("dailyRecordCreateTime")))
                    .put("approveStatus", "0").put("reviewName", "").put("reviewContent", "").put("reviewCreateTime", 0));
            return result(0);
        } else if (cmd.equals("downloadDailyRecordReview")) {
            JSONObject review = reviews.get(Long.valueOf(params.get("dailyRecordReviewId")));
            return review == null ? result(30001) : result(0).put("dailyRecordReviewVo", review);
        }
        return result(1).put("message", "unknown cmd " + cmd);
    }

    private JSONObject login(Map<String, String> params) throws Exception {
        String[] user = users.get(params.get("mobile"));
        if (user != null && params.get("name") != null && !params.get("name").isEmpty()) {
            // A login that carries a user name sets the account's password and user name (password change).
            user[0] = params.get("password");
            user[1] = params.get("name");
        }
        if (user == null || !user[0].equals(params.get("password"))) {
            return result(10001).put("message", "wrong mobile or password");
        }
        String session = "S" + hex(randomBytes(8));
        sessions.put(session, user);
        // enkey: the app key sealed with MD5(uid + "_" + pwd), as FileSignature opens it.
        byte[] signKey = MessageDigest.getInstance("MD5").digest((user[3] + "_" + user[0]).getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(signKey, "AES"));
        return result(0).put("uid", user[3]).put("pwd", user[0]).put("enkey", hex(cipher.doFinal(unhex(user[4]))))
                .put("name", user[1]).put("company_name", user[2]).put("mobile", params.get("mobile"))
                .put("session_id", session).put("timestamp", System.currentTimeMillis() / 1000 + clockOffset);
    }

    private JSONObject contactOper(JSONObject cjv) throws JSONException {
        JSONObject contact = cjv.optJSONObject("contact");
        String contactKey = contact == null ? null : contact.getString("contactUniqKey");
        if (contact != null && contact.optString("operation").equals("delete")) {
            contacts.remove(contactKey);
            for (Iterator<JSONObject> it = contactData.values().iterator(); it.hasNext(); ) {
                if (contactKey.equals(it.next().optString("contactUniqKey"))) {
                    it.remove();
                }
            }
        } else if (contact != null) {
            contacts.put(contactKey, new JSONObject().put("displayName", contact.optString("displayName"))
                    .put("contactUniqKey", contactKey).put("entGroup", contact.optInt("entGroup")));
        }
        JSONObject data = cjv.optJSONObject("contact_data");
        for (String op : new String[] {"add", "update", "delete"}) {
            JSONArray items = data == null ? null : data.optJSONArray(op);
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (op.equals("delete")) {
                    contactData.remove(item.getString("dataUniqKey"));
                } else {
                    if (item.isNull("contactUniqKey")) {
                        item.put("contactUniqKey", contactKey);
                    }
                    contactData.put(item.getString("dataUniqKey"), item);
                }
            }
        }
        return result(0);
    }

    private static JSONObject result(int code) throws JSONException {
        return new JSONObject().put("result", code);
    }

    private static Map<String, String> parse(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Starts on the given port (default: a free one) with one account, and prints its URL. */
    public static void main(String[] args) throws IOException {
        EnterpriseServerStub stub = new EnterpriseServerStub();
        stub.addUser("13800000000", "secret", "Demo User", "Demo Company");
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("EnterpriseServerStub at " + stub.getUrl() + " (login 13800000000 / secret)");
    }
}
