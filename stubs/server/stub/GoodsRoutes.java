/*
 * Stand-in for the back end's goods calls: a goods by its platform id or promotion link, and the
 * goods of one platform. Picture addresses in data.json say {host}; answers put this server there.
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
