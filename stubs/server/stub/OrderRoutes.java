/*
 * Stand-in routes of the order screens: the user's and the team's orders (filtered and paged), an
 * order looked up by its number and claimed by the user who finds it, the order types of the
 * filter, and the ranking goods shown under an empty order list.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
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
}
