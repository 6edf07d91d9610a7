/*
 * Stand-in routes of the login: phone login with an SMS code, binding a mobile, WeChat login (a
 * WeChat code stands for the user that "wx_users" in the data maps it to) and the invitation
 * report. A login issues a token; its reply is the user with uid, token and mustBindMobile.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginRoutes {

    static void register(StubServer s) {
        s.route("login/mobile", call -> {
            String mobile = call.param("mobile");
            JsonObject user = SettingsRoutes.userByMobile(s, mobile);
            if (user == null) {
                throw new StubServer.Fail("1", "该手机号未注册");
            }
            SettingsRoutes.checkCode(s, mobile, call.param("code"));
            return login(s, user, s.login(user));
        });
        s.route("login/bind_mobile", call -> {
            String token = call.param("token").isEmpty() ? call.headers.getOrDefault("token", "") : call.param("token");
            String id = s.tokens.get(token);
            if (id == null) {
                throw new StubServer.Fail("401", "请先登录");
            }
            JsonObject user = s.userById(id);
            String mobile = call.param("mobile");
            JsonObject owner = SettingsRoutes.userByMobile(s, mobile);
            if (owner != null && owner != user) {
                throw new StubServer.Fail("1", "该手机号已被绑定");
            }
            SettingsRoutes.checkCode(s, mobile, call.param("code"));
            user.addProperty("mobile", mobile);
            return login(s, user, token);
        });
        s.route("login/wx", call -> {
            JsonElement id = s.data.getAsJsonObject("wx_users").get(call.param("code"));
            if (id == null) {
                throw new StubServer.Fail("1", "微信授权失败");
            }
            JsonObject user = s.userById(id.getAsString());
            return login(s, user, s.login(user));
        });
        s.route("user/invitation", call -> {
            JsonObject user = call.user();
            JsonObject report = new JsonObject();
            report.addProperty("uid", user.get("id").getAsString());
            report.add("referrer", user.get("referrer"));
            return report;
        });
    }

    /** The login reply: the user with uid, token and whether a mobile must be bound. */
    private static JsonObject login(StubServer s, JsonObject user, String token) {
        JsonObject data = SettingsRoutes.view(s, user);
        data.addProperty("uid", user.get("id").getAsString());
        data.addProperty("token", token);
        data.addProperty("mustBindMobile", SettingsRoutes.mobileOf(user).isEmpty() ? "1" : "0");
        return data;
    }
}
