/*
 * Stand-in for the app's REST backend and Naver's profile API, which can't be had here: a small
 * HTTP server on loopback that keeps its accounts in memory. A run or a test adds the accounts.
 */
package kr.caltevo.mukin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    private static BackendServer instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> usersByEmail = new HashMap<>();
    private final Map<String, JSONObject> usersBySession = new HashMap<>();
    private final Map<String, JSONObject> naverProfiles = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private int nextId = 1;

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server on the loopback port once, and empties it of accounts, sessions and mail. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (instance == null) {
            instance = new BackendServer();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", instance::handle);
            server.start();
        }
        synchronized (instance) {
            instance.usersByEmail.clear();
            instance.usersBySession.clear();
            instance.naverProfiles.clear();
            instance.outbox.clear();
        }
        return instance;
    }

    /** Registers an email account; returns its id. */
    public synchronized int addAccount(String email, String name, String password) throws JSONException {
        return register(email, name, password, "", "", "").getInt("id");
    }

    /** Lets Naver's profile API answer this access token with the given profile (a null field stays missing). */
    public synchronized void addNaverProfile(String accessToken, String id, String email, String nickname)
            throws JSONException {
        naverProfiles.put(accessToken, new JSONObject().put("id", id)
                .putOpt("email", email).putOpt("nickname", nickname));
    }

    /** The mails sent so far, each "to|link". */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    public synchronized String passwordOf(String email) throws JSONException {
        return usersByEmail.get(email).getString("password");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            answer = route(exchange).toString();
        } catch (ApiError e) {
            status = e.code;
            answer = errorJson(e.code, e.getMessage());
        } catch (Exception e) {
            status = 400;
            answer = errorJson(400, "Bad request: " + e.getMessage());
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject route(HttpExchange exchange) throws Exception {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        switch (route) {
            case "POST /api/v2/user/session":
                return login(readJson(exchange));
            case "POST /api/v2/user/register":
                return socialLogin(readJson(exchange));
            case "POST /api/v2/user/password":
                return "true".equals(query.get("reset"))
                        ? resetPassword(readJson(exchange)) : changePassword(readJson(exchange));
            case "GET /api/v2/db/_table/user":
                return userTable(exchange.getRequestHeaders().getFirst("X-DreamFactory-Session-Token"),
                        query.get("filter"));
            case "GET /v1/nid/me":
                return naverProfile(exchange.getRequestHeaders().getFirst("Authorization"));
            default:
                throw new ApiError(404, "Not found: " + route);
        }
    }

    private JSONObject login(JSONObject request) throws ApiError, JSONException {
        JSONObject user = usersByEmail.get(request.optString("email"));
        if (user == null || !user.getString("password").equals(request.optString("password"))) {
            throw new ApiError(401, "Invalid credentials supplied.");
        }
        return openSession(user);
    }

    private JSONObject socialLogin(JSONObject request) throws ApiError, JSONException {
        String email = request.optString("email");
        if (email.isEmpty() || request.optString("password").isEmpty()) {
            throw new ApiError(400, "Email and password are required.");
        }
        JSONObject user = usersByEmail.get(email);
        if (user == null) {
            user = register(email, request.optString("name"), request.getString("password"),
                    request.optString("socialid"), request.optString("sociallogin"),
                    request.optString("profile_url"));
        } else if (!user.getString("password").equals(request.getString("password"))) {
            throw new ApiError(400, "This email is already registered.");
        }
        return openSession(user);
    }

    private JSONObject register(String email, String name, String password, String socialId,
                                String socialLogin, String profileUrl) throws JSONException {
        JSONObject user = new JSONObject().put("id", nextId++).put("email", email).put("name", name)
                .put("password", password).put("socialid", socialId).put("sociallogin", socialLogin)
                .put("profile_url", profileUrl);
        usersByEmail.put(email, user);
        return user;
    }

    private JSONObject openSession(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString();
        usersBySession.put(token, user);
        return new JSONObject().put("session_token", token).put("id", user.getInt("id"))
                .put("email", user.getString("email")).put("name", user.getString("name"));
    }

    private JSONObject resetPassword(JSONObject request) throws ApiError, JSONException {
        String email = request.optString("email");
        JSONObject user = usersByEmail.get(email);
        if (user == null) {
            throw new ApiError(404, "No account for " + email + ".");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        user.put("confirm_code", code);
        String link = "mukin://password?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&confirm_code=" + code;
        // No mail leaves the process: the reset link is only kept in the outbox and printed, where
        // a real password reset emails it to the account.
        outbox.add(email + "|" + link);
        System.out.println("Backend stand-in mailed " + email + ": " + link);
        return new JSONObject().put("success", true);
    }

    private JSONObject changePassword(JSONObject request) throws ApiError, JSONException {
        JSONObject user = usersByEmail.get(request.optString("email"));
        String code = request.optString("code");
        if (user == null || code.isEmpty() || !code.equals(user.optString("confirm_code"))) {
            throw new ApiError(400, "Invalid confirmation code.");
        }
        if (request.optString("new_password").isEmpty()) {
            throw new ApiError(400, "A new password is required.");
        }
        user.remove("confirm_code");
        user.put("password", request.getString("new_password"));
        return new JSONObject().put("success", true);
    }

    private JSONObject userTable(String sessionToken, String filter) throws ApiError, JSONException {
        if (sessionToken == null || !usersBySession.containsKey(sessionToken)) {
            throw new ApiError(401, "Session token is invalid or expired.");
        }
        if (filter == null || !filter.startsWith("dfid=")) {
            throw new ApiError(400, "Only a dfid filter is served.");
        }
        JSONArray rows = new JSONArray();
        for (JSONObject user : usersByEmail.values()) {
            if (filter.equals("dfid=" + user.getInt("id"))) {
                rows.put(new JSONObject().put("dfid", user.getInt("id"))
                        .put("sociallogin", user.getString("sociallogin"))
                        .put("socialid", user.getString("socialid")));
            }
        }
        return new JSONObject().put("resource", rows);
    }

    private JSONObject naverProfile(String authorization) throws ApiError, JSONException {
        JSONObject profile = authorization == null || !authorization.startsWith("Bearer ")
                ? null : naverProfiles.get(authorization.substring("Bearer ".length()));
        if (profile == null) {
            // A token with no profile gets a 401 in this stub's own "error" shape; Naver's profile
            // API answers a failed token with its resultcode and message fields instead.
            throw new ApiError(401, "Authentication failed");
        }
        return new JSONObject().put("resultcode", "00").put("message", "success").put("response", profile);
    }

    private static String errorJson(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}}";
    }

    private static JSONObject readJson(HttpExchange exchange) throws IOException, JSONException {
        return new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
