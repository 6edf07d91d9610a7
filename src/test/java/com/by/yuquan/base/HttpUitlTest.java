/*
 * Tests HttpUitl's signed GET and its POST against an echo route on the test server, which returns
 * the request parameters together with the token, sign and time headers it received. The callback
 * parses the JSON reply into a shared reference, and each test waits on it. onFailure records
 * nothing, so a failed request leaves the reference null.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;

import com.by.yuquan.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpUitlTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The callback runs on OkHttp's worker thread while the test polls on its own, so the reply is
     * handed over through an AtomicReference.
     */
    private final AtomicReference<HashMap> reply = new AtomicReference<>();
    private final Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                reply.set((HashMap) JsonUtils.stringToJsonObject(response.body().string()));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    };

    /**
     * Registers the echo route, then builds its URL from BASEURL and BIZID in the same form the
     * app's requests use. The returned map merges the query or form parameters with the three
     * headers.
     */
    private String echoUrl() throws Exception {
        rule.server.route("echo/info", call -> {
            Map<String, String> seen = new HashMap<>(call.params);
            seen.put("token", call.headers.get("token"));
            seen.put("sign", call.headers.get("sign"));
            seen.put("time", call.headers.get("time"));
            return seen;
        });
        return Url.getInstance().BASEURL + "/" + Url.getInstance().BIZID + "/echo/info";
    }

    @Test
    public void signedGetSendsTokenSignAndQuery() throws Exception {
        // TOKEN is static, so each test sets it before sending.
        HttpUitl.TOKEN = "t0ken";
        // A LinkedHashMap keeps the query parameters in the order they were put.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", "2");
        params.put("type", "tb");
        HttpUitl.getastoken(echoUrl(), params, callback);
        ServerRule.await(() -> reply.get() != null);

        // code 0: the server rebuilt the sign from bizid, path, time and app id and it matched
        assertEquals("0", reply.get().get("code"));
        HashMap data = (HashMap) reply.get().get("data");
        assertEquals("2", data.get("page"));
        assertEquals("tb", data.get("type"));
        // The request also carries a parameter "1" with value "1" that the caller did not pass.
        assertEquals("1", data.get("1"));
        assertEquals("t0ken", data.get("token"));
        // The sign header is 32 characters long.
        assertEquals(32, String.valueOf(data.get("sign")).length());
    }

    @Test
    public void withoutTokenThePostSignIsEmptyAndTheFormIsSent() throws Exception {
        HttpUitl.TOKEN = "";
        HashMap<String, String> params = new HashMap<>();
        // The space and the ampersand check that form encoding survives the round trip.
        params.put("name", "小 优&1");
        HttpUitl.post(echoUrl(), params, callback);
        ServerRule.await(() -> reply.get() != null);

        HashMap data = (HashMap) reply.get().get("data");
        assertEquals("小 优&1", data.get("name"));
        // With an empty token, the sign header is sent as an empty string.
        assertEquals("", data.get("sign"));
    }
}
