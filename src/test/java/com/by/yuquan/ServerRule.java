package com.by.yuquan;

import com.by.yuquan.base.Url;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stub.StubServer;

/** Starts the stand-in server on a free loopback port and points Url at it. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer().start(0);
        // HttpUitl finds the signed path by splitting the url at BIZID + "/": a port ending in it would be taken for it
        while ((server.baseUrl() + "/").contains(Url.getInstance().BIZID + "/")) {
            server.stop();
            server = new StubServer().start(0);
        }
        Url.getInstance().BASEURL = server.baseUrl();
        Url.getInstance().BASE_HTML_URL = server.baseUrl() + "/dist/#";
        Url.getInstance().setAttributeValue();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
