package com.talrafen.bbb.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's sign-in service, which is not part of this project: an HTTP server on
 * 127.0.0.1 at a free port that keeps registered accounts in memory. Register and Login answer
 * the user made from the account as JSON (UserID, LevelName, Avatar, NickName); a taken account,
 * an unknown account or a wrong password gets {"msg": ...}.
 */
public class SignInServer {

    private final Map<String, String> passwords = new HashMap<>();
    private final HttpServer server;

    public SignInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Mobile/app/", this::answer);
        server.start();
    }

    /** The address of Login or Register, as the app stores it under LoginUrl or RegisterUrl. */
    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Mobile/app/" + name + "?appid=APP_ID";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            form.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
        }
        String account = form.get("account");
        String password = form.get("password");
        JSONObject answer = new JSONObject();
        try {
            boolean register = exchange.getRequestURI().getPath().endsWith("/Register");
            if (register ? passwords.putIfAbsent(account, password) != null : !password.equals(passwords.get(account))) {
                answer.put("msg", register ? "账号已存在" : "账号或密码错误");
            } else {
                answer.put("UserID", account)
                        .put("LevelName", "普通会员")
                        .put("Avatar", account + ".png")
                        .put("NickName", account);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
