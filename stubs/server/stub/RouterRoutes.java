/*
 * Stand-in server routes of the router: a Taobao activity link is turned into the logged-in
 * user's own link (its click url tagged with the user's id) and its open type ("2" = Baichuan).
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RouterRoutes {
    static void register(StubServer s) {
        s.route("goods/taobao_activity", call -> {
            JsonObject user = call.user();
            for (JsonElement e : s.data.getAsJsonArray("taobao_activities")) {
                JsonObject activity = e.getAsJsonObject();
                if (activity.get("url").getAsString().equals(call.param("url"))) {
                    String click = activity.get("click_url").getAsString();
                    return new StubServer.Reply(click + (click.contains("?") ? "&" : "?") + "relation_id=" + user.get("id").getAsString())
                            .put("info", activity.get("open_type").getAsString());
                }
            }
            throw new StubServer.Fail("1", "活动不存在或已结束");
        });
    }
}
