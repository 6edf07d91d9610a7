/*
 * Stand-in for the back end's goods calls: a goods by its platform id or promotion link, its detail
 * pictures, related goods, the user's 淘口令 and JD short links, the user's collection, and the
 * material feed with its share counts. Picture addresses in data.json say {host}; answers put this
 * server there.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class GoodsRoutes {

    static void register(StubServer s) {
        s.route("goods/from_url", call -> {
            for (JsonElement g : s.data.getAsJsonArray("goods")) {
                if (call.param("url").equals(str(g, "click_url"))) {
                    return view(g, call);
                }
            }
            throw new StubServer.Fail("1", "未找到该商品");
        });
        s.route("goods/info", call -> {
            JsonElement g = find(s, call.param("id"), "11", "12");
            if (g == null) {
                throw new StubServer.Fail("1", "未找到该商品");
            }
            return view(g, call);
        });
        s.route("goods/material_detail", call -> {
            JsonArray list = new JsonArray();
            JsonElement g = find(s, call.param("id"), call.param("type"));
            if (g != null) {
                list.add(view(g, call));
            }
            return list;
        });
        s.route("goods/pdd_detail", call -> {
            JsonElement g = find(s, call.param("id"), "31");
            if (g == null) {
                throw new StubServer.Fail("1", "未找到该商品");
            }
            return view(g, call);
        });
        s.route("goods/detail", call -> {
            JsonElement g = find(s, call.param("id"), call.param("type"));
            if (g == null) {
                throw new StubServer.Fail("1", "未找到该商品");
            }
            return hosted(g.getAsJsonObject().get("detail"), call);
        });
        // the other goods, those of the same platform first
        s.route("goods/guess_like", call -> {
            JsonArray same = new JsonArray();
            JsonArray other = new JsonArray();
            String type = "";
            for (JsonElement g : s.data.getAsJsonArray("goods")) {
                if (call.param("id").equals(str(g, "origin_id")) || call.param("id").equals(str(g, "id"))) {
                    type = str(g, "type").substring(0, 1);
                }
            }
            for (JsonElement g : s.data.getAsJsonArray("goods")) {
                if (!call.param("id").equals(str(g, "origin_id")) && !call.param("id").equals(str(g, "id"))) {
                    (str(g, "type").startsWith(type) && !type.isEmpty() ? same : other).add(view(g, call));
                }
            }
            same.addAll(other);
            return same;
        });
        s.route("goods/tkl", call -> {
            call.user();
            JsonElement g = find(s, call.param("id"), "11", "12");
            if (g == null) {
                throw new StubServer.Fail("1", "该商品暂无淘口令");
            }
            return str(g, "tbk_pwd");
        });
        s.route("goods/jd_short_url", call -> {
            JsonObject user = call.user();
            if (call.param("coupon_url").isEmpty()) {
                throw new StubServer.Fail("1", "转链失败");
            }
            JsonObject out = new JsonObject();
            out.addProperty("shortURL", "https://u.jd.com/" + Integer.toHexString((call.param("coupon_url") + user.get("id").getAsString()).hashCode()));
            return out;
        });
        s.route("goods/collect_state", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("collected", collection(call.user()).contains(new com.google.gson.JsonPrimitive(call.param("type") + ":" + call.param("id"))) ? 1 : 0);
            return out;
        });
        s.route("goods/collect", call -> {
            JsonArray collection = collection(call.user());
            com.google.gson.JsonPrimitive key = new com.google.gson.JsonPrimitive(call.param("type") + ":" + call.param("id"));
            boolean collected = !collection.remove(key);
            if (collected) {
                collection.add(key);
            }
            JsonObject out = new JsonObject();
            out.addProperty("collected", collected ? 1 : 0);
            return out;
        });
        // the materials, newest first, ten a page
        s.route("material/list", call -> {
            java.util.List<JsonElement> all = new java.util.ArrayList<>();
            s.data.getAsJsonArray("materials").forEach(all::add);
            all.sort((a, b) -> Long.compare(b.getAsJsonObject().get("created_at").getAsLong(), a.getAsJsonObject().get("created_at").getAsLong()));
            int page = Math.max(1, Integer.parseInt(call.param("page").isEmpty() ? "1" : call.param("page")));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * 10; i < all.size() && i < page * 10; i++) {
                out.add(hosted(all.get(i), call));
            }
            return out;
        });
        s.route("material/share_add", call -> {
            call.user();
            for (JsonElement m : s.data.getAsJsonArray("materials")) {
                if (call.param("id").equals(str(m, "id"))) {
                    JsonObject material = m.getAsJsonObject();
                    material.addProperty("share_num", material.get("share_num").getAsInt() + 1);
                    return material.get("share_num");
                }
            }
            throw new StubServer.Fail("1", "素材不存在");
        });
    }

    static JsonArray collection(JsonObject user) {
        if (!user.has("collection")) {
            user.add("collection", new JsonArray());
        }
        return user.getAsJsonArray("collection");
    }

    /** The goods of one of the platforms whose platform id (or own id) is given. */
    static JsonElement find(StubServer s, String id, String... types) {
        for (JsonElement g : s.data.getAsJsonArray("goods")) {
            for (String type : types) {
                if (type.equals(str(g, "type")) && (id.equals(str(g, "origin_id")) || id.equals(str(g, "id")))) {
                    return g;
                }
            }
        }
        return null;
    }

    static String str(JsonElement g, String key) {
        JsonElement v = g.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A goods as the app gets it: without its detail part, pictures on this server. */
    static JsonElement view(JsonElement g, StubServer.Call call) {
        JsonObject copy = g.getAsJsonObject().deepCopy();
        copy.remove("detail");
        return hosted(copy, call);
    }

    static JsonElement hosted(JsonElement e, StubServer.Call call) {
        return new JsonParser().parse(e.toString().replace("{host}", call.headers.getOrDefault("host", "")));
    }
}
