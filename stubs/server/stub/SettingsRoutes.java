/*
 * Stand-in routes of the settings and account screens: the user's data, SMS codes (issued per
 * mobile, printed, kept under "sms_codes" in the data and used up when checked) and the changes
 * of the user's fields.
 */
package stub;

import com.google.gson.JsonObject;

import java.util.Random;

class SettingsRoutes {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("user/info", call -> view(call.user()));
        s.route("sms/send", call -> {
            String mobile = call.param("mobile");
            if (!mobile.matches("1\\d{10}")) {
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
            checkCode(s, user.get("mobile").getAsString(), call.param("code"));
            user.addProperty("withdraw_name", call.param("name"));
            user.addProperty("withdraw_to", call.param("account"));
            return view(user);
        });
    }

    /** The user as the app sees it: every field but the password. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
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
