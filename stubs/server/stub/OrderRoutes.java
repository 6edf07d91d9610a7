/*
 * Stand-in routes of the order screens: the user's and the team's orders (filtered and paged), an
 * order looked up by its number and claimed by the user who finds it, the order types of the
 * filter, and the ranking goods shown under an empty order list.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        // type 1: the user's own orders; type 2: the orders of the user's team. Filtered by platform
        // (order_type, 0 = all), status ("all" or 0/1/2), number and creation day; newest first.
        s.route("user/order_info", call -> {
            String uid = call.user().get("id").getAsString();
            String owner = "2".equals(call.param("type")) ? "team_uid" : "uid";
            String platform = call.param("order_type");
            String status = call.param("order_status");
            String tradeId = call.param("trade_id");
            String date = call.param("date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (uid.equals(text(o, owner))
                        && (platform.isEmpty() || "0".equals(platform) || platform.equals(text(o, "order_type")))
                        && (status.isEmpty() || "all".equals(status) || status.equals(text(o, "order_status")))
                        && (tradeId.isEmpty() || tradeId.equals(text(o, "trade_id")))
                        && (date.isEmpty() || date.equals(day(o)))) {
                    found.add(o);
                }
            }
            found.sort((a, b) -> Long.compare(Long.parseLong(text(b, "created_at")), Long.parseLong(text(a, "created_at"))));
            int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                rows.add(found.get(i));
            }
            return rows;
        });
        // an order looked up by its number (订单找回)
        s.route("user/see_order", call -> {
            call.user();
            return order(s, call.param("trade_id"));
        });
        // the user claims an order that nobody has yet
        s.route("user/search_order", call -> {
            String uid = call.user().get("id").getAsString();
            JsonObject o = order(s, call.param("trade_id"));
            if (uid.equals(text(o, "uid"))) {
                throw new StubServer.Fail("1", "该订单已绑定到你的账号");
            }
            if (!text(o, "uid").isEmpty()) {
                throw new StubServer.Fail("1", "该订单已被其他用户绑定");
            }
            o.addProperty("uid", uid);
            return o;
        });
        s.route("config/order_types", call -> {
            JsonObject out = new JsonObject();
            out.add("order_types", s.data.get("order_types"));
            return out;
        });
        // ranking: the goods by sales volume, best first
        s.route("goods/ranking_list", call -> {
            List<JsonElement> goods = new ArrayList<>();
            s.data.getAsJsonArray("ranking_goods").forEach(goods::add);
            goods.sort((a, b) -> Long.compare(b.getAsJsonObject().get("volume").getAsLong(),
                    a.getAsJsonObject().get("volume").getAsLong()));
            JsonArray out = new JsonArray();
            goods.forEach(out::add);
            return out;
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** The creation day of an order, yyyy-MM-dd in this machine's time zone, as the app shows it. */
    private static String day(JsonObject o) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(text(o, "created_at")) * 1000));
    }

    private static JsonObject order(StubServer s, String tradeId) throws StubServer.Fail {
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            if (tradeId.equals(text(e.getAsJsonObject(), "trade_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("1", "没有找到该订单");
    }
}
