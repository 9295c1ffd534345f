/*
 * Stand-in for the game's account, boss, auction, prop and red-packet servers, which are not
 * rebuilt here: one small JDK HttpServer with its state in memory, each reply computed from the
 * request and shaped {"status":1,"msg":"…","data":{…}} (status 1 = success). SMS codes are
 * printed as the SMS they stand for; the last one per phone can be read back with lastSmsCode.
 * Run: GameServer.main(port), or start(port) from a test; point the sdk.server setting at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {

    private static final int STATUS_OK = 1;
    private static final int STATUS_FAIL = 0;
    private static final int STATUS_SMS_LIMIT = 5000;
    private static final int SMS_PER_PHONE = 5;
    private static final long BOSS_MAX_HP = 10000;

    private interface Route {
        JSONObject handle(JSONObject request) throws Exception;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    // account: name -> {password, guid, phone}
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Integer> smsCount = new HashMap<>();
    // boss war and auction
    private final List<Long> damages = new ArrayList<>();
    private final Map<String, JSONObject> lots = new LinkedHashMap<>();
    // props: id -> name, id -> owned
    private final Map<String, String> props = new LinkedHashMap<>();
    private final Map<String, Integer> owned = new HashMap<>();
    // red packets: id -> {red_packet_id, alliance_id, total, num, left_money, left_num}
    private final Map<String, JSONObject> packets = new LinkedHashMap<>();

    private GameServer() throws Exception {
        lots.put("1", new JSONObject().put("fid", "1").put("name", "神兵宝箱").put("price", 100));
        lots.put("2", new JSONObject().put("fid", "2").put("name", "坐骑礼包").put("price", 200));
        props.put("1", "体力药水");
        props.put("2", "复活卡");

        routes.put("/user/rg", this::register);
        routes.put("/user/alg", this::login);
        routes.put("/user/sms", this::sms);
        routes.put("/user/bdPh", this::bindPhone);
        routes.put("/user/forgetPwd", this::forgetPwd);
        routes.put("/user/upPwd", this::updatePwd);
        routes.put("/boss_v2/dmgRcv", this::receiveDamages);
        routes.put("/boss_v2/status", request -> ok(bossHp()));
        routes.put("/boss_v2/dmgRnk", this::damageRanking);
        routes.put("/auction_v2/props", request -> ok(new JSONObject().put("list", new JSONArray(lots.values()))));
        routes.put("/auction_v2/offer", this::offer);
        routes.put("/prop_v2/getNum", request -> ok(new JSONObject().put("point_type", request.optString("point_type"))
                .put("num", owned.getOrDefault(request.optString("point_type"), 0))));
        routes.put("/prop_v2/buy", this::buyProp);
        routes.put("/prop_v2/propList", this::propList);
        routes.put("/redpacket/create", this::createPacket);
        routes.put("/redpacket/get", this::takePacket);
        routes.put("/redpacket/getList", this::packetList);
    }

    public static GameServer start(int port) throws Exception {
        GameServer server = new GameServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in game server on " + server.getRoot());
    }

    public String getRoot() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String text = body.toString(StandardCharsets.UTF_8).trim();
            Route route = routes.get(exchange.getRequestURI().getPath());
            synchronized (this) {
                reply = route == null ? fail(STATUS_FAIL, "接口不存在")
                        : route.handle(text.isEmpty() ? new JSONObject() : new JSONObject(text));
            }
        } catch (Exception e) {
            reply = fail(STATUS_FAIL, "请求数据错误");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject ok(JSONObject data) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("status", STATUS_OK).put("msg", "成功").put("data", data);
        } catch (Exception ignored) {
        }
        return reply;
    }

    private static JSONObject fail(int status, String msg) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("status", status).put("msg", msg);
        } catch (Exception ignored) {
        }
        return reply;
    }

    // ---- account ----

    private JSONObject register(JSONObject request) throws Exception {
        String name = request.optString("username");
        if (users.containsKey(name)) {
            return fail(STATUS_FAIL, "用户名已存在");
        }
        JSONObject user = new JSONObject().put("password", request.optString("password"))
                .put("guid", UUID.randomUUID().toString()).put("phone", "");
        users.put(name, user);
        return ok(new JSONObject().put("username", name).put("guid", user.getString("guid")));
    }

    /** The user whose name and password match the request's, or null. */
    private JSONObject checkPassword(JSONObject request) {
        JSONObject user = users.get(request.optString("username"));
        return user != null && user.optString("password").equals(request.optString("password")) ? user : null;
    }

    private boolean checkSms(JSONObject request) {
        String code = lastSms.get(request.optString("phone"));
        return code != null && code.equals(request.optString("sms_code"));
    }

    private JSONObject login(JSONObject request) throws Exception {
        JSONObject user = checkPassword(request);
        if (user == null) {
            return fail(STATUS_FAIL, "用户名或密码错误");
        }
        return ok(new JSONObject().put("username", request.optString("username")).put("guid", user.getString("guid")));
    }

    private JSONObject sms(JSONObject request) throws Exception {
        String phone = request.optString("phone");
        if (smsCount.merge(phone, 1, Integer::sum) > SMS_PER_PHONE) {
            return fail(STATUS_SMS_LIMIT, "验证码获取次数已达上限");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(phone, code);
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + code);
        return ok(new JSONObject().put("sms_code", code).put("expire", System.currentTimeMillis() / 1000 + 300));
    }

    private JSONObject bindPhone(JSONObject request) throws Exception {
        JSONObject user = checkPassword(request);
        if (user == null) {
            return fail(STATUS_FAIL, "用户名或密码错误");
        }
        if (!checkSms(request)) {
            return fail(STATUS_FAIL, "验证码错误");
        }
        user.put("phone", request.optString("phone"));
        return ok(new JSONObject());
    }

    private JSONObject forgetPwd(JSONObject request) throws Exception {
        JSONObject user = users.get(request.optString("username"));
        if (user == null || user.optString("phone").isEmpty()
                || !user.optString("phone").equals(request.optString("phone"))) {
            return fail(STATUS_FAIL, "该手机号未绑定此账号");
        }
        if (!checkSms(request)) {
            return fail(STATUS_FAIL, "验证码错误");
        }
        user.put("password", request.optString("reset_password"));
        return ok(new JSONObject());
    }

    private JSONObject updatePwd(JSONObject request) throws Exception {
        JSONObject user = checkPassword(request);
        if (user == null) {
            return fail(STATUS_FAIL, "原密码错误");
        }
        user.put("password", request.optString("new_password"));
        return ok(new JSONObject());
    }

    // ---- boss war and auction ----

    private JSONObject bossHp() throws Exception {
        long taken = 0;
        for (long damage : damages) {
            taken += damage;
        }
        return new JSONObject().put("hp", Math.max(0, BOSS_MAX_HP - taken)).put("max_hp", BOSS_MAX_HP);
    }

    private JSONObject receiveDamages(JSONObject request) throws Exception {
        Matcher number = Pattern.compile("\\d+").matcher(request.optString("damages"));
        while (number.find()) {
            damages.add(Long.parseLong(number.group()));
        }
        return ok(bossHp());
    }

    private JSONObject damageRanking(JSONObject request) throws Exception {
        List<Long> ranking = new ArrayList<>(damages);
        ranking.sort(Collections.reverseOrder());
        return ok(new JSONObject().put("list", new JSONArray(ranking)));
    }

    private JSONObject offer(JSONObject request) throws Exception {
        JSONObject lot = lots.get(request.optString("fid"));
        if (lot == null) {
            return fail(STATUS_FAIL, "拍品不存在");
        }
        long price = request.optLong("price", -1);
        if (price <= lot.getLong("price")) {
            return fail(STATUS_FAIL, "出价必须高于当前价格");
        }
        lot.put("price", price);
        return ok(lot);
    }

    // ---- props ----

    private JSONObject buyProp(JSONObject request) throws Exception {
        String id = request.optString("prop_id");
        if (!props.containsKey(id)) {
            return fail(STATUS_FAIL, "道具不存在");
        }
        return ok(new JSONObject().put("prop_id", id).put("num", owned.merge(id, 1, Integer::sum)));
    }

    private JSONObject propList(JSONObject request) throws Exception {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> prop : props.entrySet()) {
            list.put(new JSONObject().put("prop_id", prop.getKey()).put("name", prop.getValue())
                    .put("num", owned.getOrDefault(prop.getKey(), 0)));
        }
        return ok(new JSONObject().put("list", list));
    }

    // ---- red packets ----

    private JSONObject createPacket(JSONObject request) throws Exception {
        long total = request.optLong("total", 0);
        int num = request.optInt("num", 0);
        if (num <= 0 || total < num) {
            return fail(STATUS_FAIL, "红包金额或个数无效");
        }
        String id = String.valueOf(packets.size() + 1);
        packets.put(id, new JSONObject().put("red_packet_id", id).put("alliance_id", request.optString("alliance_id"))
                .put("total", total).put("num", num).put("left_money", total).put("left_num", num));
        return ok(new JSONObject().put("red_packet_id", id));
    }

    private JSONObject takePacket(JSONObject request) throws Exception {
        JSONObject packet = packets.get(request.optString("red_packet_id"));
        if (packet == null || !packet.getString("alliance_id").equals(request.optString("alliance_id"))) {
            return fail(STATUS_FAIL, "红包不存在");
        }
        int leftNum = packet.getInt("left_num");
        if (leftNum == 0) {
            return fail(STATUS_FAIL, "红包已领完");
        }
        long leftMoney = packet.getLong("left_money");
        long share = leftMoney / leftNum;
        packet.put("left_money", leftMoney - share).put("left_num", leftNum - 1);
        return ok(new JSONObject().put("money", share).put("left_num", leftNum - 1));
    }

    private JSONObject packetList(JSONObject request) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject packet : packets.values()) {
            if (packet.getString("alliance_id").equals(request.optString("alliance_id"))) {
                list.put(packet);
            }
        }
        return ok(new JSONObject().put("list", list));
    }
}
