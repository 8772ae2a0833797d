// Stand-in for the shop's server (yun_shop api.php): serves the app's routes on this machine from seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Runs an HTTP server on the loopback address that answers the shop app's requests from a JSON
 * seed file read once at start. Requests to the shop's api.php are dispatched by their "route"
 * parameter; query pairs are merged with the primitive fields of a JSON body, and body values win
 * on clashes. Login tokens, SMS codes and generated images live only in in-memory maps, and
 * changes are made to the loaded seed objects, such as new passwords, cart edits and openids, so
 * all of it is lost when the process stops. Unlike a real deployment, the seed file is never
 * written back. Because handle is synchronized, requests are served one at a time.
 */
public class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<Object> NONE = new ArrayList<>();
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商城</title></head>"
            + "<body><h3>商城</h3><p id=\"r\"></p><script>document.getElementById('r').textContent=location.hash</script></body></html>";
    private final HttpServer http;
    private final JsonObject seed;
    private final String shop;
    private final String date;
    private final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server on http://127.0.0.1:" + s.port() + "/");
    }

    /** Port 0 takes a free port; the seed file is the system property shopserver.seed or stubs/server/seed.json. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    private ShopServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String file = System.getProperty("shopserver.seed", "stubs/server/seed.json");
        seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), JsonObject.class);
        shop = seed.get("shop").getAsString();
        date = seed.get("date").getAsString();
        for (JsonElement g : seed.getAsJsonArray("goods")) goods.put(g.getAsJsonObject().get("id").getAsInt(), g.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for a mobile, as the SMS gateway would have delivered it. */
    public synchronized String code(String mobile) {
        return codes.get(mobile);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = java.net.URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/")).getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                // Each image is a 64×64 PNG filled with one colour taken from the hash of its
                // name, so every product, avatar and poster gets a flat swatch rather than a real
                // picture.
                send(ex, 200, "image/png", image(path.substring(8, path.length() - 4)));
            } else if (path.equals("/addons/yun_shop/api.php")) {
                Map<String, String> q = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String kv : raw == null ? new String[0] : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body = text.trim().startsWith("{") ? GSON.fromJson(text, JsonObject.class) : new JsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) q.put(e.getKey(), e.getValue().getAsString());
                }
                Object reply = route(q.getOrDefault("route", ""), q, base, ex);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/addons/yun_shop")) {
                send(ex, 200, "text/html; charset=utf-8", PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apk/")) {
                ex.getResponseHeaders().set("Location", base + "download/" + path.substring(5));
                send(ex, 302, "text/plain", new byte[0]);
            } else if (path.startsWith("/download/")) {
                // The download is always 4096 zero bytes with the APK content type. It is not an
                // installable package, whatever file the version entry names.
                send(ex, 200, "application/vnd.android.package-archive", new byte[4096]);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String route, Map<String, String> q, String base, HttpExchange ex) {
        switch (route) {
            case "member.login.index": {
                JsonObject m = byMobile(q.get("mobile"));
                if (m == null || !m.get("password").getAsString().equals(q.get("password"))) return wrap(0, "账号或密码错误", null);
                // Sessions are random hex strings kept only in the tokens map, so a restart logs
                // every client out. No expiry is ever applied.
                String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                tokens.put(t, m);
                ex.getResponseHeaders().add("Set-Cookie", "yz_token=" + t + "; Path=/");
                return wrap(1, "登录成功", map("audio_open", 0, "goods_id", 0, "shop_name", shop, "status", 1,
                        "store_id", 0, "store_name", shop, "token", t, "url", base));
            }
            case "member.register.sendCodeV2": {
                if (byMobile(q.get("mobile")) == null) return wrap(0, "该手机号未注册", NONE);
                String c = String.format("%06d", random.nextInt(1000000));
                codes.put(q.get("mobile"), c);
                // No message is sent to the phone. The code is printed to standard output and can
                // be read back through code(mobile). Tests use this to complete the password-reset
                // flow.
                System.out.println("SMS code for " + q.get("mobile") + ": " + c);
                return wrap(1, "验证码已发送", NONE);
            }
            case "member.register.changePassword": {
                JsonObject m = byMobile(q.get("mobile"));
                if (m == null) return wrap(0, "该手机号未注册", NONE);
                String c = codes.get(q.get("mobile"));
                if (c == null || !c.equals(q.get("code"))) return wrap(0, "验证码错误", NONE);
                if (q.get("password") == null || !q.get("password").equals(q.get("confirm_password"))) return wrap(0, "两次输入的密码不一致", NONE);
                // The new password only replaces the field in the loaded member object. It holds
                // until the server stops, and the seed file still has the old one.
                m.addProperty("password", q.get("password"));
                codes.remove(q.get("mobile"));
                return wrap(1, "密码修改成功", NONE);
            }
            case "setting.getAppDomain":
                return wrap(1, "成功", base);
            case "setting.appVersion": {
                JsonObject v = seed.getAsJsonObject("version").deepCopy();
                v.addProperty("download_url", base + "apk/" + v.remove("file").getAsString());
                return wrap(1, "成功", v);
            }
            case "home-page.newIndex": {
                JsonObject b = seed.getAsJsonObject("banner");
                return wrap(1, "成功", map("category", seed.get("categories"),
                        "dzp_banner", map("thumb", b.get("image").getAsString().isEmpty() ? "" : img(base, b.get("image").getAsString()), "link", base + b.get("link").getAsString()),
                        "recommand_list", goodsList(base, g -> flag(g, "rec"), "r_thumb"),
                        "recommand_top", goodsList(base, g -> flag(g, "hot"), "r_thumb")));
            }
            case "home-page.indexGoodsList": {
                String tag = q.getOrDefault("tag", "");
                int one = num(q.get("one_level"), 0), two = num(q.get("two_level"), 0);
                int page = Math.max(1, num(q.get("page"), 1)), size = num(q.get("page_size"), 0);
                if (size <= 0) size = 10;
                List<Object> all = goodsList(base, g -> (!Arrays.asList("recommand", "new", "hot").contains(tag) || flag(g, tag.substring(0, 3)))
                        && (one <= 0 || cat(g, 0) == one) && (two <= 0 || cat(g, 1) == two));
                List<Object> group = new ArrayList<>();
                if (tag.equals("recommand")) {
                    for (Object o : goodsList(base, g -> flag(g, "group"), "r_thumb")) group.add(groupBuy(o));
                }
                return wrap(1, "成功", map("goods_list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)),
                        "group_profit", group,
                        "special_list", tag.equals("recommand") ? goodsList(base, g -> flag(g, "special"), "r_thumb") : NONE));
            }
        }
        JsonObject me = member(q, ex);
        if (me == null) return wrap(0, "请先登录", route.equals("memberCart.checkout") ? map() : route.startsWith("member.member-cart.u")
                || route.startsWith("member.member-cart.d") || route.startsWith("finance.") ? NONE : null);
        JsonArray cart = me.getAsJsonArray("cart");
        switch (route) {
            case "member.member.member-detail":
                return wrap(1, "成功", map("json", detail(me, base), "status", 1, "variable", ""));
            case "account.index.getAccount": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : me.getAsJsonObject("accounts").entrySet()) {
                    list.add(map("operation", true, "price", e.getValue().getAsString(), "recommend",
                            map("operation", false, "price", "", "time", "", "tip", "", "title", "", "value", 0),
                            "time", date, "tip", e.getKey(), "title", e.getKey(), "value", 0));
                }
                return wrap(1, "成功", list);
            }
            case "member.member.getLevelAlias": {
                JsonObject l = level(me);
                return wrap(1, "成功", map("alias", l.get("alias"), "color", l.get("color")));
            }
            case "member.poster": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("posters")) {
                    JsonObject p = e.getAsJsonObject();
                    list.add(map("id", p.get("id"), "image_url", img(base, p.get("image").getAsString()), "is_open", 1, "poster_type", p.get("type")));
                }
                return wrap(1, "成功", list);
            }
            case "plugin.material-center.api.centerlist.index": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("materials")) {
                    JsonObject m = e.getAsJsonObject();
                    List<Object> pics = new ArrayList<>();
                    for (JsonElement i : m.getAsJsonArray("images")) pics.add(img(base, i.getAsString()));
                    Map<String, Object> g = goodsJson(goods.get(m.get("goods_id").getAsInt()), base);
                    g.keySet().removeAll(Arrays.asList("brand_id", "goods_id", "is_special", "r_thumb", "weight"));
                    list.add(map("content", m.get("content"), "created_at", date, "goods", g, "goods_id", m.get("goods_id"),
                            "id", m.get("id"), "images", pics, "logo", img(base, "logo"), "name", shop, "title", m.get("title"),
                            "videos", map("video_image", "", "video_url", "")));
                }
                int page = Math.max(1, num(q.get("page"), 1)), from = Math.min(list.size(), (page - 1) * 15), to = Math.min(list.size(), page * 15);
                return wrap(1, "成功", map("list", map("current_page", page, "data", list.subList(from, to), "from", from + 1,
                        "last_page", Math.max(1, (list.size() + 14) / 15), "next_page_url", "", "per_page", 15, "prev_page_url", "",
                        "to", to, "total", list.size())));
            }
            case "member.member-cart.get-member-cart": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : cart) {
                    JsonObject c = e.getAsJsonObject(), g = goods.get(c.get("goods_id").getAsInt());
                    list.add(map("created_at", date, "deleted_at", "", "goods", map("deleted_at", "", "has_many_goods_discount", NONE,
                                    "id", g.get("id"), "market_price", g.get("market_price"), "plugin_id", 0, "price", g.get("price"), "status", 1,
                                    "stock", g.get("stock"), "stock_status", g.get("stock_status"), "thumb", img(base, "goods" + g.get("id")),
                                    "title", g.get("title"), "vip_price", g.get("price")),
                            "goods_id", g.get("id"), "goods_option", "", "has_many_address", NONE, "has_many_member_address", NONE,
                            "id", c.get("id"), "option_id", 0, "option_str", "", "plugin_id", 0, "total", c.get("total"), "updated_at", date));
                }
                return wrap(1, "成功", map("cart", list));
            }
            case "member.member-cart.updateNumV2": {
                JsonObject c = cartItem(cart, num(q.get("id"), -1));
                int n = num(q.get("num"), 0);
                if (c == null) return wrap(0, "购物车中没有该商品", NONE);
                if (n < 1) return wrap(0, "商品数量不能小于1", NONE);
                if (n > goods.get(c.get("goods_id").getAsInt()).get("stock").getAsInt()) return wrap(0, "商品库存不足", NONE);
                c.addProperty("total", n);
                return wrap(1, "修改成功", NONE);
            }
            case "member.member-cart.destroy": {
                List<String> ids = Arrays.asList(q.getOrDefault("ids", "").replace(" ", "").split(","));
                int before = cart.size();
                for (Iterator<JsonElement> it = cart.iterator(); it.hasNext(); ) {
                    if (ids.contains(it.next().getAsJsonObject().get("id").getAsString())) it.remove();
                }
                return before == cart.size() ? wrap(0, "购物车中没有该商品", NONE) : wrap(1, "删除成功", NONE);
            }
            case "memberCart.checkout": {
                String ids = q.getOrDefault("cart_ids", "").replace(" ", "");
                if (ids.isEmpty()) return wrap(0, "请选择要结算的商品", map());
                for (String id : ids.split(",")) {
                    JsonObject c = cartItem(cart, num(id, -1));
                    if (c == null) return wrap(0, "购物车中没有该商品", map());
                    JsonObject g = goods.get(c.get("goods_id").getAsInt());
                    if (g.get("stock_status").getAsInt() != 0 || c.get("total").getAsInt() > g.get("stock").getAsInt()) {
                        return wrap(0, g.get("title").getAsString() + "商品库存不足", map());
                    }
                }
                return wrap(1, "成功", map());
            }
            // Binding only stores the given openid on the member, and nothing checks it against an
            // outside service. Any non-empty value is accepted.
            case "finance.balance-withdraw.updateWxAuth": {
                if (q.getOrDefault("openid", "").isEmpty()) return wrap(0, "openid不能为空", NONE);
                me.addProperty("openid", q.get("openid"));
                return wrap(1, "绑定成功", NONE);
            }
            default:
                return wrap(0, "未知路由 " + route, null);
        }
    }

    private Map<String, Object> detail(JsonObject me, String base) {
        String alias = level(me).get("alias").getAsString(), openid = me.has("openid") ? me.get("openid").getAsString() : "";
        Map<String, Object> json = map("uid", me.get("uid"), "uniacid", 1, "username", me.get("nickname"), "nickname", me.get("nickname"),
                "realname", me.get("nickname"), "mobile", me.get("mobile"), "avatar", img(base, me.get("avatar").getAsString()),
                "avatar_image", img(base, me.get("avatar").getAsString()), "is_identify", me.get("identified"), "is_agent", false,
                "credit", map("data", me.get("credit1"), "is_show", 1, "text", "积分"), "credit1", me.get("credit1"),
                "credit2", me.get("credit2"), "credit3", "0.00", "credit6", me.get("credit6"),
                "integral", map("data", me.get("credit1"), "is_show", 1, "text", "积分"),
                "integral_show", map("data", me.get("credit1"), "is_show", true, "text", "积分"),
                "love_show", map("unable_data", "0.00", "unable_love_show", 0, "unable_text", "冻结爱心值",
                        "usable_data", me.get("love"), "usable_love_show", 1, "usable_text", "爱心值"),
                "coupon", me.get("coupon"), "team_commission", me.get("team_commission"), "createtime", date,
                "level_id", me.get("level_id"), "level_name", alias,
                "level_info", map("current_level_name", alias, "is_team_leader", false, "level_percentage", 0,
                        "next_level_name", "", "tips", "", "title", alias),
                "has_one_fans", map("followed", openid.isEmpty() ? 0 : 1, "openid", openid, "uid", me.get("uid")),
                "myform", map("base", map("address", "", "birthday", "", "sex", ""), "form", NONE),
                "referral", map("avatar", "", "is_show", 0, "level", "", "nickname", "", "uid", ""));
        Map<String, Object> yz = map("member_id", me.get("uid"), "uniacid", 1, "level_id", me.get("level_id"), "level", alias,
                "status", 1, "yz_openid", openid, "created_at", date,
                "agent", map("avatar", "", "avatar_image", "", "nickname", "", "uid", 0, "username", ""));
        json.put("yz_member", fill(fill(yz, "", "access_token_1 access_token_2 address alipay alipayname area_name city_name content custom_value deleted_at"
                + " downgrade_at group invite_code member_form next_level_name pay_password province_name referralsn refresh_token_1"
                + " refresh_token_2 relation salt system_type tips updated_at validity wechat withdraw_mobile"), 0, "access_expires_in_1"
                + " access_expires_in_2 agent_time apply_time area child_time city group_id inviter is_agent is_bind_parent is_black is_old"
                + " last_login_time level_percentage m_id mark_member_id parent_id province refresh_expires_in_1 refresh_expires_in_2"));
        return fill(fill(json, "", "activity_profit address alipay alipay_name area_name avatar_dir bank_name birthday city_name copyright"
                + " copyrightImg day_profit group_profit income province_name total_profit wechat"), 0, "area bank_card birthmonth"
                + " birthyear city cmc_pay gender inviteCode is_bind_invite is_open_converge_pay province yop yop_pro");
    }

    private List<Object> goodsList(String base, Predicate<JsonObject> keep, String... drop) {
        List<Object> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (!keep.test(g)) continue;
            Map<String, Object> m = goodsJson(g, base);
            m.keySet().removeAll(Arrays.asList(drop));
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> goodsJson(JsonObject g, String base) {
        String thumb = img(base, "goods" + g.get("id")), sn = String.format("G%04d", g.get("id").getAsInt());
        return map("brand_id", 0, "comment_num", 0, "content", "<p>" + g.get("title").getAsString() + "</p>", "cost_price", g.get("price"),
                "created_at", date, "deleted_at", "", "description", g.get("title"), "display_order", g.get("id"), "goods_sn", sn,
                "has_option", 0, "id", g.get("id"), "goods_id", g.get("id"), "is_comment", 0, "is_deleted", 0, "is_discount", 0,
                "is_hot", g.get("hot"), "is_new", g.get("new"), "is_plugin", 0, "is_recommand", g.get("rec"), "is_special", g.get("special"),
                "market_price", g.get("market_price"), "need_address", 0, "no_refund", 0, "old_id", 0, "plugin_id", 0,
                "price", g.get("price"), "product_sn", sn, "real_sales", g.get("sales"), "reduce_stock_method", 0,
                "show_sales", g.get("sales"), "sku", g.get("sku"), "status", 1, "status_name", "上架", "stock", g.get("stock"),
                "thumb", thumb, "r_thumb", thumb, "thumb_url", thumb, "title", g.get("title"), "type", 1, "type2", 1, "uniacid", 1,
                "updated_at", date, "virtual_sales", 0, "volume", "0", "weight", "0");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> groupBuy(Object goodsMap) {
        Map<String, Object> m = (Map<String, Object>) goodsMap;
        m.remove("status_name");
        m.put("start_at", date);
        m.put("end_at", date);
        m.put("state", 1);
        fill(m, "0.00", "balance balance_gift_max balance_gift_min chief_gift consumption_points coupon gift_max queve_reward"
                + " reward_max unwinning_gift_max unwinning_gift_min winning_gift_max winning_gift_min");
        return fill(m, 0, "balance_gift_day chief_upgrade cumulative cumulative2 gift_percentage integral_num is_balance is_coupon"
                + " is_integral love_frequency love_value need_coupon_num queue_size random_num unwinning_gift_day virtual winning_gift_day");
    }

    private static Map<String, Object> fill(Map<String, Object> m, Object value, String names) {
        for (String k : names.split(" ")) m.putIfAbsent(k, value);
        return m;
    }

    private JsonObject member(Map<String, String> q, HttpExchange ex) {
        String t = q.containsKey("yz_token") ? q.get("yz_token") : q.get("Yz_Token");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (t == null && cookie != null) {
            for (String c : cookie.split(";\\s*")) if (c.startsWith("yz_token=")) t = c.substring(9);
        }
        return t == null ? null : tokens.get(t);
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject level(JsonObject me) {
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("id").equals(me.get("level_id"))) return e.getAsJsonObject();
        }
        return seed.getAsJsonArray("levels").get(0).getAsJsonObject();
    }

    private static JsonObject cartItem(JsonArray cart, int id) {
        for (JsonElement e : cart) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static boolean flag(JsonObject g, String key) {
        return g.get(key).getAsInt() == 1;
    }

    private static int cat(JsonObject g, int i) {
        return g.getAsJsonArray("cat").get(i).getAsInt();
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String img(String base, String name) {
        return base + "images/" + name + ".png";
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, Object> wrap(int result, String msg, Object data) {
        return map("result", result, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage i = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = name.hashCode() & 0xFFFFFF;
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) i.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(i, "png", out);
            images.put(name, png = out.toByteArray());
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
