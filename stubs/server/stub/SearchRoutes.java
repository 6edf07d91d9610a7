/*
 * Stand-in for the back end's search and goods-list calls: hot keywords, a platform's goods by
 * keyword or category (sorted and paged), and a platform's categories. Computed from data.json's
 * "hot_keywords", "goods" and "goods_categories".
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class SearchRoutes {
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        s.route("goods/hot_keywords", call -> {
            List<JsonObject> list = objects(s.data.getAsJsonArray("hot_keywords"));
            list.sort(Comparator.comparingInt((JsonObject o) -> o.get("hits").getAsInt()).reversed());
            return list;
        });
        s.route("goods/search", call -> {
            List<Integer> types = goodsTypes(call.param("type"));
            String keyword = call.param("keyword").trim().toLowerCase();
            int cid = number(call.param("cid"));
            String key = call.param("key");
            if (!key.isEmpty()) {
                cid = categoryOfKey(s, key);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : objects(s.data.getAsJsonArray("goods"))) {
                if (!types.contains(g.get("type").getAsInt())) {
                    continue;
                }
                if (!keyword.isEmpty() && !(g.get("title").getAsString() + " " + g.get("description").getAsString()).toLowerCase().contains(keyword)) {
                    continue;
                }
                if (cid != 0 && (!g.has("cid") || g.get("cid").getAsInt() != cid)) {
                    continue;
                }
                list.add(g);
            }
            Comparator<JsonObject> by = null;
            switch (call.param("sort")) {
                case "1": // 佣金比例 = 佣金 / 券后价
                    by = Comparator.comparingDouble(g -> money(g, "commission_money") / money(g, "coupon_price"));
                    break;
                case "2":
                    by = Comparator.comparingDouble(g -> money(g, "coupon_price"));
                    break;
                case "3":
                    by = Comparator.comparingInt(g -> g.get("volume").getAsInt());
                    break;
            }
            if (by != null) {
                list.sort("asc".equals(call.param("order")) ? by : by.reversed());
            }
            int page = Math.max(1, number(call.param("page")));
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
        });
        s.route("goods/category", call -> {
            List<Integer> types = goodsTypes(call.param("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objects(s.data.getAsJsonArray("goods_categories"))) {
                for (JsonObject g : objects(s.data.getAsJsonArray("goods"))) {
                    if (types.contains(g.get("type").getAsInt()) && g.has("cid") && g.get("cid").getAsInt() == c.get("cid").getAsInt()) {
                        list.add(c);
                        break;
                    }
                }
            }
            return list;
        });
    }

    /** The goods types of a platform: 2 JD, 3 Pinduoduo, 9 Tmall, any other Taobao and Tmall. */
    static List<Integer> goodsTypes(String type) {
        switch (type) {
            case "2":
                return Arrays.asList(21);
            case "3":
                return Arrays.asList(31);
            case "9":
                return Arrays.asList(12);
            default:
                return Arrays.asList(11, 12);
        }
    }

    /** A category key "<key>_<platform>" names the category whose key is the part before the last "_"; an unknown key none (-1). */
    static int categoryOfKey(StubServer s, String key) {
        String name = key.contains("_") ? key.substring(0, key.lastIndexOf('_')) : key;
        for (JsonObject c : objects(s.data.getAsJsonArray("goods_categories"))) {
            if (c.get("key").getAsString().equals(name)) {
                return c.get("cid").getAsInt();
            }
        }
        return -1;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(JsonObject g, String field) {
        return Double.parseDouble(g.get(field).getAsString());
    }
}
