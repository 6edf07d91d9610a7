package com.by.yuquan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.app.model.UserInfoUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import butterknife.internal.DebouncingOnClickListener;

import stub.StubServer;

/** Starts the stand-in server on a free loopback port and points Url at it. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    /** Singletons that keep the application of the test that made them: each test makes its own. */
    private static final Class<?>[] SINGLETONS = {GoodService.class, MySelfService.class, LoginService.class, ConfigService.class,
            MateridlService.class, ShareUtils.class, BaiChuanUtils.class, UpdateAppUtil.class, UserInfoUtils.class, ActivityManager.class};

    @Override
    protected void before() throws Throwable {
        for (Class<?> c : SINGLETONS) {
            Field instance = c.getDeclaredField(c == ActivityManager.class ? "manager" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        freshTap();
        server = new StubServer().start(0);
        Url.getInstance().BASEURL = server.baseUrl();
        Url.getInstance().BASE_HTML_URL = server.baseUrl() + "/dist/#";
        Url.getInstance().setAttributeValue();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The next tap counts as a new one (ClickUtils and the router let one tap through a second, ButterKnife one a frame). */
    public static void freshTap() throws Exception {
        Field router = ActivityManager.class.getDeclaredField("mLastClickTime");
        router.setAccessible(true);
        router.setLong(ActivityManager.getInstance(), 0);
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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

    /** The row count that the announcements of owner's row adapter (its field adapter) add up to, as a RecyclerView keeps it. */
    public static int[] announcedRows(Object owner) throws Exception {
        Field field = owner.getClass().getDeclaredField("adapter");
        field.setAccessible(true);
        RecyclerView.Adapter<?> rows = (RecyclerView.Adapter<?>) field.get(owner);
        int[] count = {rows.getItemCount()};
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0] = rows.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int n) {
                count[0] += n;
            }

            @Override
            public void onItemRangeRemoved(int start, int n) {
                count[0] -= n;
            }
        });
        return count;
    }

    /** The user data the server answers a signed user-info call with (times out when it refuses the call). */
    public static HashMap signedUser(Context context) throws Exception {
        AtomicReference<HashMap> reply = new AtomicReference<>();
        LoginService.getInstance(context).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                reply.set((HashMap) map.get("data"));
            }

            @Override
            public void fail(HashMap map) {
            }
        });
        await(() -> reply.get() != null);
        return reply.get();
    }
}
