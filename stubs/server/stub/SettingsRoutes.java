/*
 * Stand-in routes of the settings and account screens: the user's data, SMS codes (issued per
 * mobile, printed, kept under "sms_codes" in the data and used up when checked), the changes of
 * the user's fields, password and mobile, the privacy flags and the newest app version.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

class SettingsRoutes {
    private static final Random RANDOM = new Random();
    private static final String MOBILE = "1[3-9]\\d{9}";
    private static final String[] USER_FIELDS = {"nickname", "avatar", "realname", "sex", "birthday", "wx_number"};

    static void register(StubServer s) {
        s.route("user/info", call -> view(s, call.user()));
        s.route("sms/send", call -> {
            String mobile = call.param("mobile");
            if (!mobile.matches(MOBILE)) {
                throw new StubServer.Fail("1", "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(s).addProperty(mobile, code);
            System.out.println("SMS " + call.param("type") + " code for " + mobile + ": " + code);
            return null;
        });
        s.route("user/bind_zfb", call -> {
            JsonObject user = call.user();
            if (call.param("name").isEmpty() || call.param("account").isEmpty()) {
                throw new StubServer.Fail("1", "姓名和账号不能为空");
            }
            checkCode(s, mobileOf(user), call.param("code"));
            user.addProperty("withdraw_name", call.param("name"));
            user.addProperty("withdraw_to", call.param("account"));
            return view(s, user);
        });
        s.route("user/reset_pwd", call -> {
            String password = call.param("password");
            if (password.length() < 6 || password.length() > 32) {
                throw new StubServer.Fail("1", "密码长度为6-32位");
            }
            if (!password.equals(call.param("repassword"))) {
                throw new StubServer.Fail("1", "两次密码不一致");
            }
            JsonObject user = userByMobile(s, call.param("mobile"));
            if (user == null) {
                throw new StubServer.Fail("1", "该手机号未注册");
            }
            checkCode(s, call.param("mobile"), call.param("code"));
            user.addProperty("password", password);
            return null;
        });
        s.route("user/change_info", call -> {
            JsonObject user = call.user();
            boolean changed = false;
            for (String field : USER_FIELDS) {
                if (call.params.containsKey(field)) {
                    user.addProperty(field, call.param(field));
                    changed = true;
                }
            }
            if (!changed) {
                throw new StubServer.Fail("1", "没有要修改的资料");
            }
            return view(s, user);
        });
        s.route("user/privacy", call -> privacy(call.user()));
        s.route("user/set_privacy", call -> {
            JsonObject user = call.user();
            String type = call.param("type");
            if (!type.equals("user") && !type.equals("order")) {
                throw new StubServer.Fail("1", "设置项不存在");
            }
            user.addProperty("if_show_" + type, "1".equals(call.param("show")) ? 1 : 0);
            return privacy(user);
        });
        s.route("user/change_mobile", call -> {
            JsonObject user = call.user();
            String mobile = call.param("mobile");
            if (!mobile.matches(MOBILE)) {
                throw new StubServer.Fail("1", "手机号格式不正确");
            }
            if (userByMobile(s, mobile) != null) {
                throw new StubServer.Fail("1", "该手机号已被绑定");
            }
            checkCode(s, mobile, call.param("code"));
            user.addProperty("mobile", mobile);
            return view(s, user);
        });
        s.route("app/version", call -> s.data.get("app_version"));
    }

    private static JsonObject privacy(JsonObject user) {
        JsonObject flags = new JsonObject();
        for (String key : new String[]{"if_show_user", "if_show_order"}) {
            flags.addProperty(key, user.has(key) ? user.get(key).getAsInt() : 1);
        }
        return flags;
    }

    static JsonObject userByMobile(StubServer s, String mobile) {
        for (JsonElement u : s.data.getAsJsonArray("users")) {
            if (!mobile.isEmpty() && mobileOf(u.getAsJsonObject()).equals(mobile)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's mobile, "" when there is none (a WeChat user's is null). */
    static String mobileOf(JsonObject user) {
        return user.get("mobile") == null || user.get("mobile").isJsonNull() ? "" : user.get("mobile").getAsString();
    }

    /** The user as the app sees it: every field but the password, and the WeChat code bound to it ("" for none). */
    static JsonObject view(StubServer s, JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("wx_openid", "");
        for (Map.Entry<String, JsonElement> wx : s.data.getAsJsonObject("wx_users").entrySet()) {
            if (wx.getValue().getAsString().equals(user.get("id").getAsString())) {
                copy.addProperty("wx_openid", wx.getKey());
            }
        }
        return copy;
    }

    /** Uses up the code issued to the mobile, or refuses. */
    static void checkCode(StubServer s, String mobile, String code) throws StubServer.Fail {
        JsonObject codes = codes(s);
        if (code.isEmpty() || !codes.has(mobile) || !codes.get(mobile).getAsString().equals(code)) {
            throw new StubServer.Fail("1", "验证码错误");
        }
        codes.remove(mobile);
    }

    private static JsonObject codes(StubServer s) {
        if (!s.data.has("sms_codes")) {
            s.data.add("sms_codes", new JsonObject());
        }
        return s.data.getAsJsonObject("sms_codes");
    }
}
