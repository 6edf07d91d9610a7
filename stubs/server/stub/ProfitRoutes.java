/*
 * Stand-in back end, profit part: profit, withdrawal and points (积分宝) calls. Sums are computed from the user's profit_orders
 * (order_type 1 淘宝 2 京东 3 拼多多; source self or team; order_status "0" paid, "1" settled,
 * "2" invalid; times in seconds) and withdrawals; a withdrawal lowers the balance.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class ProfitRoutes {
    private static final int PAGE_SIZE = 10;
    private static final String[] PLATFORMS = {"", "tb", "jd", "pdd"};

    static void register(StubServer s) {
        s.route("user/profit_v3", call -> profitInfo(s, call.user()));
        s.route("user/profit_detail_v3", call -> profitDetail(s, call.user(), call.param("type"), call.param("date")));
        s.route("user/withdraw", call -> withdraw(s, call.user(), "money", call.param("money"), call.param("type")));
        s.route("user/withdraw_list", call -> page(mine(s, "withdrawals", call.user()), call.param("page")));
        s.route("user/rebate_list", call -> {
            JsonObject user = call.user();
            if (!str(user, "lv").contains("运营商")) {
                throw new StubServer.Fail("1", "仅运营商可查看");
            }
            return page(mine(s, "operator_rebates", user), call.param("page"));
        });
        s.route("user/jifenbao", call -> jifenbaoInfo(s, call.user()));
        s.route("user/jifenbao_withdraw", call -> withdraw(s, call.user(), "jifenbao", call.param("number"), "zfb"));
    }

    private static JsonObject profitInfo(StubServer s, JsonObject user) {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        LocalDate lastMonth = today.minusMonths(1);
        double[] day = new double[3], yday = new double[3], month = new double[3], last = new double[2];
        double settled = 0, unsettled = 0;
        JsonObject data = new JsonObject();
        double[][] sums = new double[4][8];
        for (JsonObject o : mine(s, "profit_orders", user)) {
            String status = str(o, "order_status");
            if ("2".equals(status)) {
                continue;
            }
            double money = o.get("estimated_revenue").getAsDouble();
            boolean team = "team".equals(str(o, "source"));
            LocalDate created = date(o, "created_at");
            double[] p = sums[o.get("order_type").getAsInt()];
            add(day, created.equals(today), money, team);
            add(yday, created.equals(yesterday), money, team);
            add(month, sameMonth(created, today), money, team);
            last[0] += sameMonth(created, lastMonth) ? money : 0;
            if ("1".equals(status)) {
                settled += money;
                LocalDate at = date(o, "settled_at");
                p[0] += money;
                p[1] += sameMonth(at, lastMonth) ? money : 0;
                last[1] += sameMonth(at, lastMonth) ? money : 0;
                p[2] += sameMonth(at, today) ? money : 0;
            } else {
                unsettled += money;
            }
            p[3] += sameMonth(created, lastMonth) ? money : 0;
            p[4] += created.equals(today) ? money : 0;
            p[5] += created.equals(today) && team ? money : 0;
            p[6] += created.equals(yesterday) ? money : 0;
            p[7] += created.equals(yesterday) && team ? money : 0;
        }
        double withdrawn = withdrawn(s, user, "money");
        JsonObject total = new JsonObject();
        total.addProperty("operator", str(user, "mobile"));
        total.addProperty("credit3", money(settled - withdrawn));
        total.addProperty("sum_price", money(settled));
        total.addProperty("withdraw", money(withdrawn));
        total.addProperty("unliquidated", money(unsettled));
        data.add("total", total);
        data.add("today", block("today", day));
        data.add("yesterday", block("yesterday", yday));
        data.add("month", block("thismonth", month));
        JsonObject lastMonthBlock = new JsonObject();
        lastMonthBlock.addProperty("last_month_payment", money(last[0]));
        lastMonthBlock.addProperty("last_month_settlement", money(last[1]));
        data.add("last_month", lastMonthBlock);
        String[] keys = {"sum_price", "last_month_settlement", "thismonth_settlement", "last_month_payment",
                "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};
        for (int i = 1; i <= 3; i++) {
            JsonObject p = new JsonObject();
            for (int k = 0; k < keys.length; k++) {
                p.addProperty(keys[k], money(sums[i][k]));
            }
            data.add(PLATFORMS[i], p);
        }
        return data;
    }

    /** The paid orders of one day (yyyy-MM-dd) or month (yyyy-MM): counts and revenue per platform, self and team. */
    private static JsonObject profitDetail(StubServer s, JsonObject user, String type, String date) throws StubServer.Fail {
        if (!("day".equals(type) && date.matches("\\d{4}-\\d{2}-\\d{2}")) && !("month".equals(type) && date.matches("\\d{4}-\\d{2}"))) {
            throw new StubServer.Fail("1", "日期格式错误");
        }
        double[][] sums = new double[2][7];
        for (JsonObject o : mine(s, "profit_orders", user)) {
            if ("2".equals(str(o, "order_status")) || !date(o, "created_at").toString().startsWith(date)) {
                continue;
            }
            double[] b = sums["team".equals(str(o, "source")) ? 1 : 0];
            int t = o.get("order_type").getAsInt();
            double money = o.get("estimated_revenue").getAsDouble();
            b[0] += money;
            b[2 * t - 1] += 1;
            b[2 * t] += money;
        }
        JsonObject data = new JsonObject();
        String[] names = {"self", "team"};
        for (int i = 0; i < 2; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("payment", money(sums[i][0]));
            for (int t = 1; t <= 3; t++) {
                b.addProperty(PLATFORMS[t] + "_count", (int) sums[i][2 * t - 1]);
                b.addProperty(PLATFORMS[t] + "_payment", money(sums[i][2 * t]));
            }
            data.add(names[i], b);
        }
        return data;
    }

    private static JsonObject jifenbaoInfo(StubServer s, JsonObject user) {
        double balance = user.has("jifenbao") ? user.get("jifenbao").getAsDouble() : 0;
        double pending = 0;
        for (JsonObject w : mine(s, "withdrawals", user)) {
            if ("jifenbao".equals(str(w, "kind")) && "0".equals(str(w, "status"))) {
                pending += w.get("money").getAsDouble();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("jifenbao", money(balance + pending));
        data.addProperty("ketixian", money(balance));
        data.addProperty("tixianzhong", money(pending));
        return data;
    }

    /** Money (kind money, type zfb|wx) or points (kind jifenbao, to Alipay) taken out; the record starts as status "0" (审核中). */
    private static JsonObject withdraw(StubServer s, JsonObject user, String kind, String amount, String type) throws StubServer.Fail {
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("1", "请输入提现金额");
        }
        if (value <= 0) {
            throw new StubServer.Fail("1", "提现金额必须大于0");
        }
        String account = "wx".equals(type) ? str(user, "wx_number") : str(user, "withdraw_to");
        if (account.isEmpty()) {
            throw new StubServer.Fail("1", "wx".equals(type) ? "请先绑定微信" : "请先绑定支付宝账号");
        }
        double balance;
        if ("money".equals(kind)) {
            balance = Double.parseDouble(profitInfo(s, user).getAsJsonObject("total").get("credit3").getAsString());
        } else {
            balance = user.has("jifenbao") ? user.get("jifenbao").getAsDouble() : 0;
        }
        if (value > balance + 1e-9) {
            throw new StubServer.Fail("1", "money".equals(kind) ? "可提现余额不足" : "可提现积分宝不足");
        }
        if (!"money".equals(kind)) {
            user.addProperty("jifenbao", Math.round((balance - value) * 100) / 100.0);
        }
        if (!s.data.has("withdrawals")) {
            s.data.add("withdrawals", new JsonArray());
        }
        JsonArray all = s.data.getAsJsonArray("withdrawals");
        JsonObject w = new JsonObject();
        w.addProperty("id", all.size() + 1);
        w.addProperty("user_id", str(user, "id"));
        w.addProperty("kind", kind);
        w.addProperty("title", ("money".equals(kind) ? "提现到" : "积分宝提现到") + ("wx".equals(type) ? "微信" : "支付宝"));
        w.addProperty("account", account);
        w.addProperty("money", money(value));
        w.addProperty("status", "0");
        w.addProperty("created_at", Instant.now().getEpochSecond());
        all.add(w);
        return w;
    }

    private static double withdrawn(StubServer s, JsonObject user, String kind) {
        double sum = 0;
        for (JsonObject w : mine(s, "withdrawals", user)) {
            if (kind.equals(str(w, "kind")) && !"2".equals(str(w, "status"))) {
                sum += w.get("money").getAsDouble();
            }
        }
        return sum;
    }

    private static JsonObject block(String prefix, double[] v) {
        JsonObject b = new JsonObject();
        b.addProperty(prefix + "_payment", money(v[0]));
        b.addProperty(prefix + "_self_payment", money(v[1]));
        b.addProperty(prefix + "_team_payment", money(v[2]));
        return b;
    }

    private static void add(double[] v, boolean in, double money, boolean team) {
        if (in) {
            v[0] += money;
            v[team ? 2 : 1] += money;
        }
    }

    /** The user's rows of a top-level list, newest first. */
    private static List<JsonObject> mine(StubServer s, String key, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        if (s.data.has(key)) {
            for (JsonElement e : s.data.getAsJsonArray(key)) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        return rows;
    }

    /** Page 1, 2, ... of PAGE_SIZE rows; past the end an empty array. */
    private static JsonArray page(List<JsonObject> rows, String page) {
        int p = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static LocalDate date(JsonObject o, String key) {
        long t = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
        return Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }
}
