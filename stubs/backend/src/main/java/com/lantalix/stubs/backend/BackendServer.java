/*
 * Stand-in for the app's REST backend (every call of ExciteOsaService), for tests and local runs:
 * JDK HTTP server on 127.0.0.1, JSON through Moshi, all state in memory, data files in
 * stubs/backend/data. Start in-process with BackendServer.start(0).url, or alone with main(port).
 * Mails and SMS are not sent: reset links, SMS and clinic codes are written to stdout.
 */
package com.lantalix.stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public final class BackendServer {
    static final float AGREEMENT_VERSION = 1.41f;
    /** Phase 1: 42 daily therapies within 42 + GRACE days, lost after MISSED_MAX missed days in a row. */
    static final int NEEDED = 42, GRACE = 14, MISSED_MAX = 5, WEEKLY_NEEDED = 2;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    public final String url;

    private final List<Map<String, Object>> codes, education;
    private final Map<String, Object> devicesConf, assistant;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> logged = new HashMap<>();
    private final Map<String, Map<String, Object>> mouthpieces = new HashMap<>();
    /** Signed-in requests ("METHOD /path") the stand-in refuses with a 500, as a failing server would. */
    public final Set<String> refused = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private int nextId = 1;

    static final class User {
        int id;
        String email, password, social, phone, pendingSmsCode, resetUid, resetToken;
        Map<String, Object> profile = new LinkedHashMap<>(), agreement, code;
        boolean verified, smsVerified, vaPending;
        int skips, proSurveySkips;
        long resetAt;
        String created;
        TreeMap<Long, Map<String, Object>> sessions = new TreeMap<>();
        List<Long> starts = new ArrayList<>();
        List<Map<String, Object>> partners = new ArrayList<>(), proSurveys = new ArrayList<>(), reports = new ArrayList<>(),
                impedances = new ArrayList<>(), pushTokens = new ArrayList<>(), sleepSessions = new ArrayList<>(),
                pdfReports = new ArrayList<>();
        Map<Integer, List<Map<String, Object>>> articleResponses = new HashMap<>();
        Map<String, Map<String, Object>> controlUnits = new LinkedHashMap<>();
    }

    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    @SuppressWarnings("unchecked")
    private BackendServer(int port) throws IOException {
        codes = (List<Map<String, Object>>) data("codes.json");
        education = (List<Map<String, Object>>) data("education.json");
        devicesConf = (Map<String, Object>) data("devices.json");
        assistant = (Map<String, Object>) data("assistant.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port); its base URL is {@link #url}. */
    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public void stop() { http.stop(0); }

    /** Last value logged under a key: "sms:PHONE", "reset:EMAIL" (uid + " " + token), "invite:EMAIL",
     *  "pdf:EMAIL" (reports sent), "skips:EMAIL" (PRO survey skips), "report:EMAIL" / "feedback:EMAIL"
     *  (message), "push:EMAIL" / "push-deleted:EMAIL" (registration id), "deleted:EMAIL",
     *  "session:EMAIL" (last uploaded session: valid + " " + error), "refused:EMAIL" (last request refused). */
    public synchronized String logged(String key) { return logged.get(key); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + s.url);
    }

    private Object data(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/" + name);
        byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/backend/data", name));
        return parse(bytes);
    }

    /** Parses JSON; whole numbers become Long so they are written back without a fraction. */
    private static Object parse(byte[] bytes) {
        try { return norm(JSON.fromJson(new String(bytes, StandardCharsets.UTF_8))); } catch (IOException e) { throw new HttpError(400, "Invalid JSON: " + e.getMessage()); }
    }

    @SuppressWarnings("unchecked")
    private static Object norm(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 9e15) return ((Double) v).longValue();
        if (v instanceof List) ((List<Object>) v).replaceAll(BackendServer::norm);
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> norm(x));
        return v;
    }

    private void log(String key, String value, String line) {
        logged.put(key, value);
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        byte[] raw = null;
        String type = "application/json";
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            Matcher fw = Pattern.compile("/firmware/([^/]+)\\.bin").matcher(path);
            Matcher article = Pattern.compile("/stub/education/(\\d+)").matcher(path);
            if (method.equals("GET") && fw.matches()) {
                raw = firmware(fw.group(1));
                type = "application/octet-stream";
                out = null;
            } else if (method.equals("GET") && article.matches()) {
                raw = articlePage(Integer.parseInt(article.group(1)));
                type = "text/html; charset=utf-8";
                out = null;
            } else {
                synchronized (this) {
                    out = route(method, path, body, query, ex);
                }
            }
        } catch (HttpError e) {
            status = e.code;
            out = e.getMessage();
        } catch (RuntimeException e) {
            status = 400;
            out = "Bad request: " + e;
        }
        if (raw == null) raw = JSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
        if (raw.length > 0) ex.getResponseBody().write(raw);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private Object route(String method, String path, byte[] body, Map<String, String> query, HttpExchange ex) {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Object parsed = body.length == 0 || ct.startsWith("multipart/") ? null : parse(body);
        Map<String, Object> in = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        String key = method + " " + path;
        switch (key) {
            case "POST /auth/email/sign-up": return signUp(in);
            case "POST /auth/email/sign-in": return signIn(in);
            case "POST /auth/social/google": return social("google", in);
            case "POST /auth/social/facebook": return social("facebook", in);
            case "POST /password/send": return forgotPassword(in);
            case "POST /password/confirm": return confirmPassword(in);
            case "POST /stub/partner_feedback": return partnerFeedback(in);
            case "POST /stub/prosurvey": return addProSurvey(stubUser(ex, in), in);
            case "POST /stub/va_confirm": stubUser(ex, in).vaPending = false; return status("confirmed");
            case "POST /stub/mouthpiece": return useMouthpiece(in);
            default: break;
        }
        User u = auth(ex);
        if (refused.contains(key)) { log("refused:" + u.email, key, "refused " + key + " of user " + u.id); throw new HttpError(500, "Server error."); }
        ZoneId zone = zone(query.get("timezone"), u);
        switch (key) {
            case "GET /agreements/latest": return latestAgreement(u);
            case "POST /agreements": return acceptAgreement(u, in);
            case "GET /me/profile_extended": return profile(u);
            case "PUT /me/profile_extended": return updateProfile(u, in);
            case "DELETE /me/profile_extended": return deleteAccount(u);
            case "POST /userverify": return userVerify(u, in);
            case "POST /6dcode": return verifyCode(u, in);
            case "POST /6dcode/resend": return resendCode(in);
            case "POST /6dcode/autoverify": return autoVerify(u);
            case "POST /treatments/start": return startTreatment(u, in);
            case "POST /treatments": return uploadTreatments(u, parsed);
            case "POST /treatments/available": return available(u, in);
            case "GET /treatments/reset": u.resetAt = System.currentTimeMillis(); return Map.of("is_reset", true);
            case "GET /dashboard": return dashboard(u, zone);
            case "GET /partner_poll": return u.partners.stream().map(BackendServer::view).collect(java.util.stream.Collectors.toList());
            case "POST /partner_poll": return invitePartner(u, in);
            case "GET /partner_feedback/response": return partnerReports(u);
            case "GET /prosurvey": { List<Map<String, Object>> newestFirst = new ArrayList<>(u.proSurveys); Collections.reverse(newestFirst); return newestFirst; }
            case "POST /update_pro_survey_skips": log("skips:" + u.email, String.valueOf(++u.proSurveySkips), "PRO survey skip of user " + u.id); return Map.of("prosurvey_skips", u.proSurveySkips);
            case "GET /devices": return devices(u);
            case "POST /devices": return updateDevice(u, in);
            case "POST /mobiledevices": return registerPush(u, in);
            case "POST /impedances": return impedances(u, in);
            case "POST /report": return storeReport(u, in, "report");
            case "POST /feedback": return storeReport(u, in, "feedback");
            case "GET /pdfreport": return pdfReport(u);
            case "POST /sleep_session": return sleepSession(u, null, in);
            default: break;
        }
        Matcher m;
        if ((m = match("GET /education/session/(\\d+)", key)) != null)
            return articles(u, Integer.parseInt(m.group(1)), query.getOrDefault("language_code", "en"));
        if ((m = match("POST /education/(\\d+)/response", key)) != null) return rateArticle(u, Integer.parseInt(m.group(1)), in);
        if ((m = match("DELETE /partner_poll/(\\d+)", key)) != null) return removePartner(u, Integer.parseInt(m.group(1)));
        if ((m = match("PATCH /partner_poll/(\\d+)/reinvite", key)) != null) return reinvite(u, Integer.parseInt(m.group(1)));
        if ((m = match("GET /firmware_update/([^/]+)", key)) != null) return firmwareInfo(m.group(1));
        if ((m = match("GET /assistant/([^/]+)/all", key)) != null) return assistant(m.group(1));
        if ((m = match("DELETE /mobiledevices/delete/(.+)", key)) != null) return deletePush(u, m.group(1));
        if ((m = match("PATCH /sleep_session/(\\d+)", key)) != null) return sleepSession(u, Long.parseLong(m.group(1)), in);
        if ((m = match("POST /sleep_session/(\\d+)/add_chunk", key)) != null) return addChunk(u, Long.parseLong(m.group(1)), body, ct);
        throw new HttpError(404, "Not found: " + key);
    }

    private static Matcher match(String regex, String key) {
        Matcher m = Pattern.compile(regex).matcher(key);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- accounts

    private User auth(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        User u = token == null ? null : tokens.get(token.trim());
        if (u == null) throw new HttpError(401, "Invalid token.");
        return u;
    }

    /** Stub endpoints name the user by "email" (or send the user's token). */
    private User stubUser(HttpExchange ex, Map<String, Object> in) {
        String email = str(in, "email");
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return auth(ex);
    }

    private User newUser(String email) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.created = ISO.format(ZonedDateTime.now(ZoneOffset.UTC));
        users.put(u.id, u);
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private Map<String, Object> tokenFor(User u) {
        String token = hex(20);
        tokens.put(token, u);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("token", token);
        return r;
    }

    private Object signUp(Map<String, Object> in) {
        String email = str(in, "email"), password = str(in, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "Enter a valid email address.");
        if (password == null || password.isEmpty()) throw new HttpError(400, "This password is too short.");
        if (byEmail(email) != null) throw new HttpError(400, "A user with this email address already exists.");
        User u = newUser(email.trim());
        u.password = password;
        System.out.println("[backend] signed up " + email + " as user " + u.id);
        return tokenFor(u);
    }

    private Object signIn(Map<String, Object> in) {
        User u = byEmail(String.valueOf(str(in, "email")).trim());
        if (u == null || u.password == null || !u.password.equals(str(in, "password")))
            throw new HttpError(400, "Unable to log in with provided credentials.");
        return tokenFor(u);
    }

    /** The social sign-in token itself stands for the account (whatever the body's field is called). */
    private Object social(String provider, Map<String, Object> in) {
        String token = null;
        for (Object v : in.values()) if (v instanceof String && !((String) v).isEmpty()) { token = (String) v; break; }
        if (token == null) throw new HttpError(400, "Missing " + provider + " token.");
        String social = provider + ":" + token;
        for (User u : users.values()) if (social.equals(u.social)) return tokenFor(u);
        User u = token.contains("@") ? byEmail(token) : null;
        if (u == null) u = newUser(token.contains("@") ? token : null);
        u.social = social;
        return tokenFor(u);
    }

    private Object forgotPassword(Map<String, Object> in) {
        String email = str(in, "email");
        User u = email == null ? null : byEmail(email.trim());
        if (u == null) throw new HttpError(400, "There is no account with this email address.");
        u.resetUid = Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(u.id).getBytes(StandardCharsets.UTF_8));
        u.resetToken = hex(12);
        log("reset:" + u.email, u.resetUid + " " + u.resetToken, "password reset for " + u.email + ": uid=" + u.resetUid
                + " token=" + u.resetToken + " link=" + url + "password-reset/" + u.resetUid + "/" + u.resetToken);
        return status("sent");
    }

    private Object confirmPassword(Map<String, Object> in) {
        String uid = str(in, "uid"), token = str(in, "token"), password = str(in, "new_password");
        for (User u : users.values()) {
            if (u.resetToken != null && u.resetUid.equals(uid) && u.resetToken.equals(token)) {
                if (password == null || password.isEmpty()) throw new HttpError(400, "This password is too short.");
                u.password = password;
                u.resetToken = null;
                return status("password set");
            }
        }
        throw new HttpError(400, "Invalid or expired link.");
    }

    private Object latestAgreement(User u) {
        if (u.agreement != null) return u.agreement;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("version", AGREEMENT_VERSION);
        for (String k : List.of("tos", "notPregnant", "withoutPacemaker", "olderThan18")) a.put(k, false);
        a.put("_owner", String.valueOf(u.id));
        a.put("createdAt", null);
        return a;
    }

    private Object acceptAgreement(User u, Map<String, Object> in) {
        Map<String, Object> a = new LinkedHashMap<>(in);
        a.putIfAbsent("version", AGREEMENT_VERSION);
        a.put("_owner", String.valueOf(u.id));
        a.put("createdAt", ISO.format(ZonedDateTime.now(ZoneOffset.UTC)));
        u.agreement = a;
        return a;
    }

    // ---------------------------------------------------------------- profile and verification

    private static final List<String> SERVER_FIELDS = List.of("userid", "email", "is_verified", "phys_first_name", "phys_last_name",
            "phys_email", "phys_clinic", "phys_title", "therapyCount", "date_created", "sms_verified", "prosurvey_skips");

    private Map<String, Object> profile(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : List.of("first_name", "last_name", "gender", "birthdate", "ethnicity", "country", "country_code", "phone",
                "weight", "weight_unit", "height", "height_unit", "json_data")) p.put(k, null);
        p.putAll(u.profile);
        p.put("userid", u.id);
        p.put("email", u.email);
        p.put("is_verified", u.verified);
        for (String k : List.of("phys_first_name", "phys_last_name", "phys_email", "phys_clinic", "phys_title"))
            p.put(k, u.code == null ? null : u.code.get(k));
        p.put("therapyCount", valid(u, 0).size());
        p.put("date_created", u.created);
        p.put("sms_verified", u.smsVerified);
        p.put("prosurvey_skips", u.proSurveySkips);
        p.putIfAbsent("last_pro_feedback", u.proSurveys.isEmpty() ? null : u.proSurveys.get(u.proSurveys.size() - 1).get("completed"));
        p.putIfAbsent("has_device", u.verified);
        return p;
    }

    private Object updateProfile(User u, Map<String, Object> in) {
        for (Map.Entry<String, Object> e : in.entrySet()) if (!SERVER_FIELDS.contains(e.getKey())) u.profile.put(e.getKey(), e.getValue());
        if (!Objects.equals(u.phone, u.profile.get("phone"))) u.smsVerified = false;
        return profile(u);
    }

    private Object deleteAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(t -> t == u);
        log("deleted:" + u.email, String.valueOf(u.id), "deleted account " + u.id);
        return status("deleted");
    }

    private Object userVerify(User u, Map<String, Object> in) {
        String action = String.valueOf(str(in, "action")), param = str(in, "param");
        switch (action) {
            case "update_sms":
                if (param == null || param.replaceAll("\\D", "").length() < 6) throw new HttpError(400, "Invalid phone number.");
                u.phone = param;
                u.pendingSmsCode = String.format("%04d", random.nextInt(10000));
                log("sms:" + param, u.pendingSmsCode, "SMS to " + param + ": your verification code is " + u.pendingSmsCode);
                return status("sent");
            case "verify_sms":
                if (u.pendingSmsCode == null || !u.pendingSmsCode.equals(param)) throw new HttpError(400, "Invalid code.");
                u.smsVerified = true;
                u.pendingSmsCode = null;
                u.profile.put("phone", u.phone);
                return status("verified");
            case "skip_verify": u.skips++; return Map.of("skips", u.skips);
            case "get_skips": return Map.of("skips", u.skips);
            default: throw new HttpError(400, "Unknown action " + action + ".");
        }
    }

    private Map<String, Object> codeEntry(String code) {
        for (Map<String, Object> c : codes) if (c.get("code").equals(code)) return c;
        return null;
    }

    private Object verifyCode(User u, Map<String, Object> in) {
        Map<String, Object> c = codeEntry(String.valueOf(str(in, "code")).trim());
        boolean va = Boolean.TRUE.equals(in.get("VA"));
        if (c == null) throw new HttpError(400, "Invalid code.");
        if (va && !Boolean.TRUE.equals(c.get("va"))) throw new HttpError(400, "This code is not a VA code.");
        setVerified(u, c);
        u.vaPending = va;
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : List.of("code", "phys_first_name", "phys_last_name", "phys_email", "phys_clinic")) r.put(k, c.get(k));
        return r;
    }

    private void setVerified(User u, Map<String, Object> c) {
        u.verified = true;
        u.code = c;
        u.profile.put("has_device", true);
        System.out.println("[backend] user " + u.id + " verified with code " + c.get("code"));
    }

    private Object resendCode(Map<String, Object> in) {
        String content = String.valueOf(str(in, "content")).trim(), typ = str(in, "typ");
        for (Map<String, Object> c : codes) {
            Object target = c.get("p".equals(typ) ? "patient_phone" : "patient_email");
            if (target != null && digitsOrLower(target.toString()).equals(digitsOrLower(content))) {
                log("code:" + content, (String) c.get("code"), ("p".equals(typ) ? "SMS to " : "e-mail to ") + content + ": your code is " + c.get("code"));
                return Map.of("content", content, "typ", typ);
            }
        }
        throw new HttpError(404, "No code was found for " + content + ".");
    }

    private static String digitsOrLower(String s) { return s.contains("@") ? s.toLowerCase(Locale.ROOT) : s.replaceAll("\\D", ""); }

    private Object autoVerify(User u) {
        if (u.verified) throw new HttpError(409, "Already verified.");
        Object phone = u.profile.get("phone");
        for (Map<String, Object> c : codes) {
            boolean mail = u.email != null && u.email.equalsIgnoreCase((String) c.get("patient_email"));
            boolean tel = phone != null && c.get("patient_phone") != null && digitsOrLower(phone.toString()).equals(digitsOrLower(c.get("patient_phone").toString()));
            if (mail || tel) { setVerified(u, c); return status("verified"); }
        }
        throw new HttpError(404, "No code is registered for this account.");
    }

    // ---------------------------------------------------------------- treatments and dashboard

    private Object startTreatment(User u, Map<String, Object> in) {
        u.starts.add(asLong(in.get("start")));
        return status("started");
    }

    @SuppressWarnings("unchecked")
    private Object uploadTreatments(User u, Object parsed) {
        if (!(parsed instanceof List)) throw new HttpError(400, "Expected a list of sessions.");
        List<Object> out = new ArrayList<>();
        for (Object o : (List<Object>) parsed) {
            Map<String, Object> s = new LinkedHashMap<>((Map<String, Object>) o);
            long start = asLong(s.get("start"));
            Map<String, Object> old = u.sessions.get(start);
            s.put("id", old != null ? old.get("id") : nextId++);
            u.sessions.put(start, s);
            logged.put("session:" + u.email, s.get("valid") + " " + s.get("error"));
            out.add(s);
        }
        System.out.println("[backend] user " + u.id + " uploaded " + out.size() + " session(s)");
        return out;
    }

    /** Valid sessions started after the last reset (and after {@code from}). */
    private List<Map<String, Object>> valid(User u, long from) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> s : u.sessions.tailMap(Math.max(from, u.resetAt), true).values())
            if (Boolean.TRUE.equals(s.get("valid"))) r.add(s);
        return r;
    }

    private static LocalDate day(Map<String, Object> s, ZoneId z) { return Instant.ofEpochMilli(asLong(s.get("start"))).atZone(z).toLocalDate(); }

    private static String at(LocalDate d, ZoneId z) { return ISO.format(d.atStartOfDay(z)); }

    private static String endOf(LocalDate d, ZoneId z) { return ISO.format(d.plusDays(1).atStartOfDay(z).minusNanos(1_000_000)); }

    private Object available(User u, Map<String, Object> in) {
        ZoneId z = zone(str(in, "timezone"), u);
        long device = asLong(in.get("time")), now = System.currentTimeMillis();
        Map<String, Object> d = dashboard(u, z);
        Map.Entry<Long, Map<String, Object>> last = u.sessions.lastEntry();
        Map<String, Object> lastValid = null;
        for (Map<String, Object> s : u.sessions.descendingMap().values()) if (Boolean.TRUE.equals(s.get("valid"))) { lastValid = s; break; }
        boolean doneToday = (Boolean) d.get("todays_therapy_finished");
        ZonedDateTime midnight = LocalDate.now(z).plusDays(1).atStartOfDay(z);
        long lastEnd = lastValid == null ? 0 : asLong(lastValid.get("end"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("device_time", ISO.format(Instant.ofEpochMilli(device).atZone(z)));
        r.put("real_time", ISO.format(Instant.ofEpochMilli(now).atZone(z)));
        int diff = (int) ((device - now) / 1000);
        r.put("time_diff_sec", diff);
        r.put("is_time_ok", Math.abs(diff) <= 300);
        r.put("therapy_available", !doneToday && !(Boolean) d.get("is_game_over"));
        r.put("last_therapy", lastValid == null ? "" : ISO.format(Instant.ofEpochMilli(lastEnd).atZone(z)));
        Integer intensity = null;
        if (last != null && last.getValue().get("intensities") instanceof List) {
            List<?> l = (List<?>) last.getValue().get("intensities");
            if (!l.isEmpty()) intensity = (int) asLong(((Map<?, ?>) l.get(l.size() - 1)).get("value"));
        }
        r.put("last_intensity", intensity);
        r.put("seconds_timer", doneToday ? (float) ((midnight.toInstant().toEpochMilli() - now) / 1000) : 0f);
        r.put("total_waiting_time", doneToday ? (float) ((midnight.toInstant().toEpochMilli() - lastEnd) / 1000) : 0f);
        r.put("is_rest", last == null || Boolean.TRUE.equals(last.getValue().get("valid")));
        r.put("va_verification", u.vaPending ? "/va/confirm/" + u.id : null);
        return r;
    }

    /**
     * Phase 1: one therapy a day until NEEDED are done; missed = days in a row without one before
     * today; MISSED_MAX in a row, or the goal out of reach within NEEDED + GRACE days, loses the
     * challenge (reset starts over). Phase 2 (from the day after the NEEDED-th therapy): weeks of 7
     * days needing WEEKLY_NEEDED therapies, one grace day, else the week restarts.
     */
    private Map<String, Object> dashboard(User u, ZoneId z) {
        List<Map<String, Object>> valid = valid(u, 0);
        TreeMap<LocalDate, List<Map<String, Object>>> byDay = new TreeMap<>();
        for (Map<String, Object> s : valid) byDay.computeIfAbsent(day(s, z), k -> new ArrayList<>()).add(s);
        LocalDate today = LocalDate.now(z), first = byDay.isEmpty() ? null : byDay.firstKey();
        int completed = valid.size(), day = first == null ? 0 : (int) ChronoUnit.DAYS.between(first, today) + 1;
        boolean doneToday = byDay.containsKey(today);
        int streak = 0, max = 0, run = 0;
        LocalDate prev = null;
        for (LocalDate d : byDay.keySet()) {
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            max = Math.max(max, run);
            prev = d;
        }
        if (prev != null && !prev.isBefore(today.minusDays(1))) streak = run;
        LocalDate phaseOneDone = null;
        int count = 0;
        for (Map.Entry<LocalDate, List<Map<String, Object>>> e : byDay.entrySet())
            if ((count += e.getValue().size()) >= NEEDED) { phaseOneDone = e.getKey(); break; }

        Map<String, Object> r = new LinkedHashMap<>();
        List<Map<String, Object>> bits = new ArrayList<>();
        String state, message = null;
        boolean over = false;
        int missed = 0, week, weekday, weeklyDone, needed, phase;
        float completion;
        if (phaseOneDone == null || !today.isAfter(phaseOneDone)) {
            phase = 1;
            needed = NEEDED;
            if (first != null) {
                LocalDate lastDay = byDay.floorKey(today.minusDays(1));
                missed = lastDay == null || doneToday ? 0 : (int) ChronoUnit.DAYS.between(lastDay, today) - 1;
            }
            int daysLeft = NEEDED + GRACE - Math.max(day, 1) + (doneToday ? 0 : 1);
            if (completed >= NEEDED) { state = "phase1"; message = "good-job"; }
            else if (first != null && daysLeft < NEEDED - completed) { state = "game-lost"; message = "game-lost"; over = true; }
            else if (missed >= MISSED_MAX) { state = "game-lost-5-missed"; message = "5-missed"; over = true; }
            else {
                state = day > NEEDED ? "phase1-extended" : "phase1";
                if (day > NEEDED) message = "final-stretch";
                else if (missed >= 3) message = "falling-behind";
                else if (missed >= 1) message = "less-than-five";
                else if (day == 21) message = "day-21";
                else if (doneToday) message = "good-job";
            }
            week = day == 0 ? 0 : (day - 1) / 7 + 1;
            weekday = day == 0 ? 0 : (day - 1) % 7 + 1;
            weeklyDone = first == null ? 0 : therapies(byDay, first.plusDays((week - 1) * 7L), today);
            completion = Math.min(100f, completed * 100f / NEEDED);
            int number = 0;
            if (first != null) for (LocalDate d = first; !d.isAfter(today); d = d.plusDays(1)) {
                List<Map<String, Object>> ss = byDay.getOrDefault(d, List.of());
                number += ss.size();
                bits.add(bit(d, d, z, ss, ss.isEmpty() ? (d.equals(today) ? "plan" : "missed") : "complete",
                        ss.isEmpty() ? (d.equals(today) ? number + 1 : 0) : number));
            }
            if (!over) {
                int planned = first != null && !doneToday ? 1 : 0;
                LocalDate d = first == null ? today : today.plusDays(1);
                while (completed + planned < NEEDED) { bits.add(bit(d, d, z, List.of(), "plan", completed + ++planned)); d = d.plusDays(1); }
            }
        } else {
            phase = 2;
            needed = WEEKLY_NEEDED;
            LocalDate start = phaseOneDone.plusDays(1), end;
            int weekNo = 1;
            boolean restarted = false;
            while (true) {
                LocalDate seventh = start.plusDays(6);
                if (!today.isAfter(seventh)) { end = seventh; weekday = (int) ChronoUnit.DAYS.between(start, today) + 1; break; }
                if (therapies(byDay, start, seventh) >= WEEKLY_NEEDED) { start = seventh.plusDays(1); weekNo++; restarted = false; continue; }
                LocalDate grace = seventh.plusDays(1);
                if (today.equals(grace)) { end = grace; weekday = 8; break; }
                if (therapies(byDay, start, grace) >= WEEKLY_NEEDED) { start = grace.plusDays(1); weekNo++; restarted = false; }
                else { start = grace.plusDays(1); restarted = true; }
            }
            week = weekNo;
            weeklyDone = therapies(byDay, start, today);
            state = weekday == 8 && weeklyDone < WEEKLY_NEEDED ? "phase2-weekly-grace" : "phase2";
            if (weeklyDone >= WEEKLY_NEEDED) message = "weekly-therapies-completed";
            else if (weekday == 8) message = "week-grace";
            else if (restarted && weekday == 1 && weeklyDone == 0) message = "week-restarted";
            else if (weeklyDone == 0 && weekday == 3) message = "missing-3";
            else if (weeklyDone == 1 && weekday == 6) message = "complete-second-therapy-now";
            else message = weeklyDone == 0 ? "please-complete-first" : "please-complete-second";
            completion = Math.min(100f, weeklyDone * 100f / WEEKLY_NEEDED);
            int number = completed - weeklyDone;
            for (Map.Entry<LocalDate, List<Map<String, Object>>> e : byDay.subMap(start, true, today, true).entrySet())
                bits.add(bit(e.getKey(), e.getKey(), z, e.getValue(), "complete", number += e.getValue().size()));
            LocalDate from = doneToday ? today.plusDays(1) : today;
            for (int i = weeklyDone; i < WEEKLY_NEEDED && !from.isAfter(end); i++) bits.add(bit(from, end, z, List.of(), "plan", ++number));
        }
        r.put("first_treatment_time", first == null ? null : ISO.format(Instant.ofEpochMilli(asLong(valid.get(0).get("start"))).atZone(z)));
        r.put("last_treatment_time", valid.isEmpty() ? null : ISO.format(Instant.ofEpochMilli(asLong(valid.get(valid.size() - 1).get("end"))).atZone(z)));
        r.put("streak_max", max);
        r.put("streak", streak);
        r.put("completed", completed);
        r.put("missed", missed);
        r.put("missed_max", MISSED_MAX);
        r.put("state", state);
        r.put("is_game_over", over);
        r.put("phase", phase);
        r.put("therapies_needed", needed);
        r.put("completion_percentage", completion);
        r.put("day", day);
        r.put("week", week);
        r.put("weekday", weekday);
        r.put("weekly_therapies_done", weeklyDone);
        r.put("todays_therapy_finished", doneToday);
        r.put("message", message);
        r.put("bits", bits);
        r.put("phase1_only", false);
        r.put("partner_feedback", dashboardPartner(u));
        return r;
    }

    private static int therapies(TreeMap<LocalDate, List<Map<String, Object>>> byDay, LocalDate from, LocalDate to) {
        int n = 0;
        if (!to.isBefore(from)) for (List<Map<String, Object>> l : byDay.subMap(from, true, to, true).values()) n += l.size();
        return n;
    }

    private Map<String, Object> bit(LocalDate from, LocalDate to, ZoneId z, List<Map<String, Object>> ss, String state, int number) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", (int) from.toEpochDay());
        b.put("createdAt", at(from, z));
        b.put("updatedAt", ss.isEmpty() ? at(from, z) : ISO.format(Instant.ofEpochMilli(asLong(ss.get(ss.size() - 1).get("end"))).atZone(z)));
        b.put("start_date", at(from, z));
        b.put("finish_date", endOf(to, z));
        b.put("count", ss.size());
        b.put("registered_count", 1);
        b.put("last_treatment_finish_time", ss.isEmpty() ? null : b.get("updatedAt"));
        b.put("state", state);
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> s : ss) ids.add(s.get("id"));
        b.put("treatments", ids);
        b.put("treatment_number", number);
        return b;
    }

    // ---------------------------------------------------------------- education

    private Object articles(User u, int session, String language) {
        boolean has = false;
        for (Map<String, Object> a : education) has |= language.equals(a.get("language"));
        String lang = has ? language : "en";
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : education) {
            if (!lang.equals(a.get("language")) || asLong(a.get("session_number")) > session) continue;
            Map<String, Object> r = new LinkedHashMap<>(a);
            r.remove("language");
            r.remove("body");
            int id = (int) asLong(a.get("post_id"));
            r.put("url", url + "stub/education/" + id);
            for (String k : List.of("author_image", "image", "image_medium", "image_thumbnail")) r.put(k, null);
            r.put("responses", u.articleResponses.getOrDefault(id, List.of()));
            out.add(r);
        }
        return out;
    }

    private Object rateArticle(User u, int id, Map<String, Object> in) {
        boolean known = false;
        for (Map<String, Object> a : education) known |= asLong(a.get("post_id")) == id;
        if (!known) throw new HttpError(404, "Unknown article.");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("reading_start", str(in, "reading_start"));
        r.put("reading_end", str(in, "reading_end"));
        r.put("like", Boolean.TRUE.equals(in.get("like")));
        r.put("dislike", Boolean.TRUE.equals(in.get("dislike")));
        u.articleResponses.computeIfAbsent(id, k -> new ArrayList<>()).add(r);
        return r;
    }

    private byte[] articlePage(int id) {
        for (Map<String, Object> a : education)
            if (asLong(a.get("post_id")) == id)
                return ("<html><body><h1>" + a.get("title") + "</h1><p>" + a.get("body") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8);
    }

    private Object assistant(String language) {
        Object items = assistant.getOrDefault(language, assistant.get("en"));
        List<Object> out = new ArrayList<>();
        int n = 1;
        for (Object text : (List<?>) items) out.add(Map.of("number", n++, "text", text));
        return out;
    }

    // ---------------------------------------------------------------- partner feedback and PRO survey

    private Map<String, Object> partner(User u, int id) {
        for (Map<String, Object> p : u.partners) if (asLong(p.get("id")) == id) return p;
        throw new HttpError(404, "No such invitation.");
    }

    private Object invitePartner(User u, Map<String, Object> in) {
        String name = str(in, "name"), email = str(in, "email");
        if (name == null || name.isBlank() || email == null || !email.contains("@")) throw new HttpError(400, "Enter a name and a valid email address.");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", nextId++);
        p.put("name", name);
        p.put("email", email);
        p.put("created", ISO.format(ZonedDateTime.now(ZoneOffset.UTC)));
        p.put("last_feedback", null);
        p.put("state", "invited");
        p.put("provided_feedback_count", 0);
        p.put("reports", new ArrayList<Map<String, Object>>());
        u.partners.add(p);
        log("invite:" + email, String.valueOf(p.get("id")), "partner poll invitation " + p.get("id") + " sent to " + email);
        return view(p);
    }

    private static Map<String, Object> view(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("reports");
        return v;
    }

    private Object removePartner(User u, int id) {
        u.partners.remove(partner(u, id));
        return status("removed");
    }

    private Object reinvite(User u, int id) {
        Map<String, Object> p = partner(u, id);
        log("invite:" + p.get("email"), String.valueOf(id), "partner poll invitation " + id + " sent again to " + p.get("email"));
        return status("invitation resent");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> reportsOf(User u) {
        return u.partners.isEmpty() ? List.of() : (List<Map<String, Object>>) u.partners.get(u.partners.size() - 1).get("reports");
    }

    private Object partnerReports(User u) { return reportsOf(u); }

    /**
     * Stub call for a partner's answers: {"email": partner e-mail (or "id": invitation id),
     * "comment": .., "answers": [{"question": .., "response": .., "score": number, higher = better}]}.
     */
    @SuppressWarnings("unchecked")
    private Object partnerFeedback(Map<String, Object> in) {
        for (User u : users.values()) for (Map<String, Object> p : u.partners) {
            if (!(p.get("email").equals(str(in, "email")) || in.get("id") != null && asLong(in.get("id")) == asLong(p.get("id")))) continue;
            List<Map<String, Object>> reports = (List<Map<String, Object>>) p.get("reports");
            Map<String, Object> firstR = reports.isEmpty() ? null : reports.get(0), lastR = reports.isEmpty() ? null : reports.get(reports.size() - 1);
            List<Object> items = new ArrayList<>();
            float sum = 0;
            List<?> answers = in.get("answers") instanceof List ? (List<?>) in.get("answers") : List.of();
            for (Object o : answers) {
                Map<String, Object> a = (Map<String, Object>) o;
                float score = ((Number) a.getOrDefault("score", 0)).floatValue();
                sum += score;
                Float prevScore = null;
                if (lastR != null) for (Object pi : (List<?>) lastR.get("response_to_question")) {
                    Map<String, Object> q = (Map<String, Object>) ((Map<String, Object>) pi).get("question_response");
                    if (Objects.equals(q.get("question_text"), a.get("question"))) prevScore = ((Number) ((Map<?, ?>) pi).get("score")).floatValue();
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("question_response", new LinkedHashMap<>(Map.of("question_text", String.valueOf(a.get("question")), "response_title", String.valueOf(a.get("response")))));
                item.put("score", score);
                item.put("s_last", prevScore == null ? null : percent(score, prevScore));
                item.put("s_last_color", prevScore == null ? null : color(score, prevScore));
                items.add(item);
            }
            float overall = answers.isEmpty() ? 0 : sum / answers.size();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("s_overall", overall);
            r.put("s_overall_1st", firstR == null ? 0f : percent(overall, ((Number) firstR.get("s_overall")).floatValue()));
            r.put("s_overall_last", lastR == null ? 0f : percent(overall, ((Number) lastR.get("s_overall")).floatValue()));
            r.put("comment", str(in, "comment"));
            r.put("created", ISO.format(ZonedDateTime.now(ZoneOffset.UTC)));
            r.put("s_overall_1st_color", firstR == null ? "green" : color(overall, ((Number) firstR.get("s_overall")).floatValue()));
            r.put("s_overall_last_color", lastR == null ? "green" : color(overall, ((Number) lastR.get("s_overall")).floatValue()));
            r.put("response_to_question", items);
            reports.add(r);
            p.put("state", "active");
            p.put("last_feedback", r.get("created"));
            p.put("provided_feedback_count", reports.size());
            System.out.println("[backend] partner feedback from " + p.get("email") + " for user " + u.id);
            return r;
        }
        throw new HttpError(404, "No invitation for this partner.");
    }

    private static float percent(float now, float before) { return before == 0 ? 0f : (now - before) * 100f / before; }

    private static String color(float now, float before) { return now >= before ? "green" : "red"; }

    private Object dashboardPartner(User u) {
        List<Map<String, Object>> reports = reportsOf(u);
        if (reports.isEmpty()) return null;
        Map<String, Object> last = reports.get(reports.size() - 1);
        float vsLast = ((Number) last.get("s_overall_last")).floatValue();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("s_overall", reports.size() < 2 ? "first feedback" : vsLast > 0 ? "better" : vsLast < 0 ? "worse" : "the same");
        r.put("s_overall_color", last.get("s_overall_last_color"));
        r.put("s_overall_last_percento", vsLast);
        r.put("s_overall_last_color", last.get("s_overall_last_color"));
        return r;
    }

    /** Stub call for a PRO survey result: {"email": user, "feedback_title": .., "completed": ISO time (default now),
     *  "answers": [{"question": .., "response": ..}]}. */
    private Object addProSurvey(User u, Map<String, Object> in) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(nextId++));
        r.put("feedback_title", in.getOrDefault("feedback_title", "PRO survey " + (u.proSurveys.size() + 1)));
        r.put("completed", in.getOrDefault("completed", ISO.format(ZonedDateTime.now(ZoneOffset.UTC))));
        r.put("answers", in.getOrDefault("answers", List.of()));
        u.proSurveys.add(r);
        return r;
    }

    // ---------------------------------------------------------------- devices and firmware

    private Object updateDevice(User u, Map<String, Object> in) {
        String cu = str(in, "controlUnitId"), mp = String.valueOf(str(in, "mouthPieceId")).toUpperCase(Locale.ROOT);
        if (cu == null) throw new HttpError(400, "controlUnitId is required.");
        long now = System.currentTimeMillis();
        Map<String, Object> unit = u.controlUnits.computeIfAbsent(cu, k -> new LinkedHashMap<>(Map.of("type", "control_unit", "id", k, "serialNumber", k, "firstUsage", now)));
        unit.put("lastUsed", now);
        if (str(in, "firmwareVersion") != null) unit.put("firmwareVersion", str(in, "firmwareVersion"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("expirationLevel", null);
        r.put("days_to_expiration", null);
        if (!mp.matches("[0-9A-F]{12}") || ((List<?>) devicesConf.get("counterfeit_mouthpieces")).contains(mp)) {
            r.put("status", 2);
            return r;
        }
        long lifetime = asLong(devicesConf.get("mouthpiece_lifetime_days"));
        Map<String, Object> m = mouthpieces.computeIfAbsent(mp, k -> new LinkedHashMap<>(Map.of("type", "mouthpiece", "id", k, "serialNumber", k, "firstUsage", now,
                "expirationDate", LocalDate.now(ZoneOffset.UTC).plusDays(lifetime).toString())));
        m.put("lastUsed", now);
        m.put("owner", u.id);
        int left = (int) (lifetime - (now - asLong(m.get("firstUsage"))) / 86_400_000L);
        int level = left <= 0 ? 5 : left <= 1 ? 4 : left <= 3 ? 3 : left <= 7 ? 2 : left <= 14 ? 1 : 0;
        if (in.get("supressExpirationLevel") != null) m.put("suppressed", (int) asLong(in.get("supressExpirationLevel")));
        boolean suppressed = m.get("suppressed") != null && level < 5 && level <= (Integer) m.get("suppressed");
        if (level == 0 || suppressed) { r.put("status", 1); return r; }
        r.put("status", 3);
        r.put("expirationLevel", level);
        r.put("days_to_expiration", Math.max(left, 0));
        return r;
    }

    /** Stub call: the mouthpiece {"id"} was first used {"days_used"} days ago. */
    private Object useMouthpiece(Map<String, Object> in) {
        String mp = String.valueOf(str(in, "id")).toUpperCase(Locale.ROOT);
        long days = asLong(in.get("days_used"));
        Map<String, Object> m = mouthpieces.computeIfAbsent(mp, k -> new LinkedHashMap<>(Map.of("type", "mouthpiece", "id", k, "serialNumber", k)));
        m.put("firstUsage", System.currentTimeMillis() - days * 86_400_000L);
        m.put("expirationDate", LocalDate.now(ZoneOffset.UTC).plusDays(asLong(devicesConf.get("mouthpiece_lifetime_days")) - days).toString());
        return m;
    }

    private Object devices(User u) {
        List<Object> out = new ArrayList<>(u.controlUnits.values());
        for (Map<String, Object> m : mouthpieces.values())
            if (Objects.equals(m.get("owner"), u.id)) {
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.remove("owner");
                v.remove("suppressed");
                out.add(v);
            }
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object firmwareInfo(String version) {
        String latest = (String) devicesConf.get("firmware");
        Map<String, Object> r = new LinkedHashMap<>();
        boolean upToDate = compareVersions(version, latest) >= 0;
        r.put("isUpToDate", upToDate);
        r.put("newVersion", upToDate ? null : latest);
        CRC32 crc = new CRC32();
        crc.update(firmware(latest));
        r.put("updateCrc", upToDate ? null : String.valueOf(crc.getValue()));
        r.put("updateUrl", upToDate ? null : url + "firmware/" + latest + ".bin");
        return r;
    }

    /** A small made-up image: a text header and a byte pattern, 4 KiB, the same for a version every time. */
    private byte[] firmware(String version) {
        if (!version.equals(devicesConf.get("firmware"))) throw new HttpError(404, "No firmware " + version + ".");
        byte[] b = new byte[4096], head = ("LANTALIX-FW " + version + "\n").getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < b.length; i++) b[i] = i < head.length ? head[i] : (byte) (i * 31 + 7);
        return b;
    }

    // ---------------------------------------------------------------- small stores

    private Object registerPush(User u, Map<String, Object> in) {
        u.pushTokens.removeIf(t -> Objects.equals(t.get("registration_id"), in.get("registration_id")));
        Map<String, Object> t = new LinkedHashMap<>();
        for (String k : List.of("name", "registration_id", "device_id")) t.put(k, in.get(k));
        t.put("active", in.getOrDefault("active", true));
        t.put("type", in.getOrDefault("type", "android"));
        u.pushTokens.add(t);
        log("push:" + u.email, String.valueOf(t.get("registration_id")), "push token of user " + u.id + ": " + t.get("registration_id"));
        return t;
    }

    private Object deletePush(User u, String id) {
        if (!u.pushTokens.removeIf(t -> id.equals(t.get("registration_id")))) throw new HttpError(404, "Unknown registration id.");
        log("push-deleted:" + u.email, id, "push token of user " + u.id + " deleted: " + id);
        return status("deleted");
    }

    @SuppressWarnings("unchecked")
    private Object impedances(User u, Map<String, Object> in) {
        List<?> l = in.get("impedances") instanceof List ? (List<?>) in.get("impedances") : List.of();
        for (Object o : l) u.impedances.add(new LinkedHashMap<>((Map<String, Object>) o));
        return Map.of("stored", l.size());
    }

    private Object storeReport(User u, Map<String, Object> in, String kind) {
        Map<String, Object> r = new LinkedHashMap<>(in);
        r.put("id", nextId++);
        r.put("kind", kind);
        r.put("created", ISO.format(ZonedDateTime.now(ZoneOffset.UTC)));
        u.reports.add(r);
        log(kind + ":" + u.email, String.valueOf(in.get("message")), kind + " from user " + u.id + ": " + in);
        return r;
    }

    private Object pdfReport(User u) {
        Map<String, Object> r = new LinkedHashMap<>(Map.of("email", String.valueOf(u.email), "sent", ISO.format(ZonedDateTime.now(ZoneOffset.UTC))));
        u.pdfReports.add(r);
        log("pdf:" + u.email, String.valueOf(u.pdfReports.size()), "PDF report of user " + u.id + " sent to " + u.email);
        return status("sent");
    }

    private Object sleepSession(User u, Long id, Map<String, Object> in) {
        Map<String, Object> s = null;
        if (id != null) for (Map<String, Object> x : u.sleepSessions) if (asLong(x.get("id")) == id) s = x;
        if (id != null && s == null) throw new HttpError(404, "No such sleep session.");
        if (s == null) {
            s = new LinkedHashMap<>(Map.of("id", (long) nextId++, "chunks", new ArrayList<>()));
            u.sleepSessions.add(s);
        }
        for (String k : List.of("session_start", "session_finish", "mobile", "errors")) if (in.containsKey(k)) s.put(k, in.get(k));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.get("id"));
        r.put("session_start", s.get("session_start"));
        r.put("session_finish", s.get("session_finish") == null ? "" : s.get("session_finish"));
        return r;
    }

    /** multipart/form-data: a "chunk_id" text part and a file part; the file's size is kept. */
    @SuppressWarnings("unchecked")
    private Object addChunk(User u, long id, byte[] body, String contentType) {
        Map<String, Object> s = null;
        for (Map<String, Object> x : u.sleepSessions) if (asLong(x.get("id")) == id) s = x;
        if (s == null) throw new HttpError(404, "No such sleep session.");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) throw new HttpError(400, "Expected multipart/form-data.");
        String text = new String(body, StandardCharsets.ISO_8859_1), chunkId = null;
        int size = -1;
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4).replaceAll("\r\n$", "");
            if (headers.contains("name=\"chunk_id\"")) chunkId = content.trim();
            else if (headers.contains("filename=")) size = content.length();
        }
        if (chunkId == null || size < 0) throw new HttpError(400, "Expected parts chunk_id and file.");
        ((List<Object>) s.get("chunks")).add(Map.of("chunk_id", chunkId, "bytes", size));
        return Map.of("chunk_id", chunkId, "bytes", size);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> status(String s) { return new LinkedHashMap<>(Map.of("status", s)); }

    private static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : v.toString();
    }

    /** A JSON number (or numeric string) as a long: times (epoch milliseconds), ids and counts. */
    static long asLong(Object v) {
        if (v == null) return 0;
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        return (long) d;
    }

    private ZoneId zone(String tz, User u) {
        try { return ZoneId.of(tz != null ? tz : String.valueOf(u.profile.getOrDefault("timezone", "UTC"))); } catch (DateTimeException e) { return ZoneOffset.UTC; }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
