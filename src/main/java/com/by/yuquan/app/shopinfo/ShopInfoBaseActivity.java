/*
 * Shared base for the product detail screens: onCreate reads the "good" map, derives type and
 * originId, registers on EventBus and fills the page, while subclasses supply the layout, the
 * event number, the detail view and the tab targets. type and originId feed every server call
 * (detail, collect state, collect toggle) and the recommendation fragment. Login-only actions
 * check the stored TOKEN and open LoginSelectActivity when it is empty. Registration in onCreate
 * is paired with unregistering in onDestroy.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClipboardUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * 商品详情页（淘宝、京东、拼多多）共有的部分：extra "good" 为商品；显示商品、领券购买、分享、收藏、
 * 回首页、复制描述、升级运营商，点“查看详情”后（EventBus 的 what）取完整的详情图文
 */
public abstract class ShopInfoBaseActivity extends BaseActivity {
    public ImageView good_from_logo;
    public TabLayout shopinfo_tablayout;
    public Banner shopinfo_banner;
    public RelativeLayout superTitleLayout;
    public NestedScrollView shopinfo_scrollView;
    public FloatingActionButton gotoTop_btn;
    public TextView volume;
    public TextView shopinfo_jiage_x;
    public TextView yujishouyi;
    public TextView shopinfo_jiage_y;
    public TextView shopinfo_yhq_num;
    public TextView coupon_at_time;
    public TextView description;
    public TextView shengjizhuan;
    public RelativeLayout rl_shengji;
    public TextView share_zhuan;
    public TextView zigou_zhuan;
    public LinearLayout shops_down_layout;
    public TextView goodName;
    public LinearLayout purchase_btn;
    public TextView copy_bu;
    public LinearLayout yugushouyi_layout;
    public TextView shegnjiyunyingshang;
    public ImageView _colletion_img;
    public TextView _colletion_txt;
    public LinearLayout ongetyhqlayout;
    public TextView noquna_txt;

    /**
     * Passed on unchanged to the share screen.
     */
    public HashMap good;
    /**
     * Falls back to 11 when type is missing or not numeric, which gives the Taobao path and logo.
     */
    public int type = 11;
    /**
     * origin_id when present, else id; used as the goods id in every request.
     */
    public String originId;
    protected Handler handler = new Handler();

    protected abstract int layoutId();

    /** 本页在 EventBus 上等的 what：淘宝 80，京东 81，拼多多 82 */
    protected abstract int eventWhat();

    /** 显示完整的详情图文 */
    protected abstract void showDetail(HashMap data);

    /** 标签“宝贝、详情、推荐”各自滚到的位置 */
    protected abstract View[] sections();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        // Must come before every str call and the type parse below, which read this map.
        good = (HashMap) getIntent().getSerializableExtra("good");
        try {
            // Parsing through a double accepts "12.0" as well as "12"; a parse error keeps 11.
            type = (int) Double.parseDouble(String.valueOf(good.get("type")));
        } catch (Exception e) {
        }
        originId = TextUtils.isEmpty(str("origin_id")) ? str("id") : str("origin_id");
        // Without this, onDetailMessage never fires and the full detail never loads.
        EventBus.getDefault().register(this);
        showGood();
        initTabs();
        purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp();
            }
        });
        ((ShopTuijianFrafment) getSupportFragmentManager().findFragmentById(R.id.shoptuijian_fragment)).initData(originId);
        // Collect state is only queried for logged-in users; otherwise the collect label keeps its
        // layout default.
        if (isLogin()) {
            GoodService.getInstance(this).getCollectState(String.valueOf(type), originId, collectListener());
        }
    }

    /**
     * Absent values read as empty text, so labels never show "null"; subclasses use it too.
     */
    protected String str(String key) {
        Object value = good.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void showGood() {
        goodName.setText(str("title"));
        description.setText(str("description"));
        shopinfo_jiage_x.setText(str("coupon_price"));
        shopinfo_jiage_y.setText("￥" + str("zk_final_price"));
        // Strike-through marks the original price; anti-alias is set along with it because
        // setFlags replaces all the paint flags.
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        shopinfo_yhq_num.setText(str("coupon_money") + "元");
        coupon_at_time.setText("使用期限：" + str("coupon_start_time") + " - " + str("coupon_end_time"));
        volume.setText("已售" + str("volume"));
        yujishouyi.setText("预估收益￥" + str("commission_money"));
        share_zhuan.setText("分享赚￥" + str("commission_money"));
        zigou_zhuan.setText("自购省￥" + str("commission_money"));
        shengjizhuan.setText("升级运营商，本单可赚￥" + str("level_commission_money"));
        // The coupon row shows only when coupon_money is non-empty and not exactly "0"; for
        // example "5" shows it, while "0" shows the no-coupon text.
        boolean hasCoupon = !TextUtils.isEmpty(str("coupon_money")) && !"0".equals(str("coupon_money"));
        ongetyhqlayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        ArrayList<String> images = new ArrayList<>();
        // Same image source order as the share screens: the images list, else the thumb.
        if (good.get("images") instanceof ArrayList) {
            for (Object image : (ArrayList) good.get("images")) {
                images.add(String.valueOf(image));
            }
        } else if (!TextUtils.isEmpty(str("thumb"))) {
            images.add(str("thumb"));
        }
        shopinfo_banner.setImages(images);
        // 12, 21 and 31 have their own logos; every other code, including 11, shows the Taobao
        // logo.
        switch (type) {
            case 12:
                good_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                good_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                good_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                good_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    private void initTabs() {
        for (String name : new String[]{"宝贝", "详情", "推荐"}) {
            shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText(name));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes sections(), so a subclass must return at least three
                // views, in the tab order 宝贝, 详情, 推荐.
                shopinfo_scrollView.smoothScrollTo(0, sections()[tab.getPosition()].getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls to its section again.
                onTabSelected(tab);
            }
        });
        gotoTop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopinfo_scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * Delivered on the main thread; every Message posted to the default bus reaches this method,
     * so the what check picks out this page's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailMessage(Message message) {
        if (message.what != eventWhat()) {
            return;
        }
        // Each matching event sends a fresh request for this type and originId.
        GoodService.getInstance(this).getGoodsDetail(String.valueOf(type), originId, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the handler because showDetail updates views; it receives only
                        // the data field.
                        showDetail((HashMap) map.get("data"));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private boolean isLogin() {
        // Logged in means the stored TOKEN is non-empty.
        return !TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", "")));
    }

    /** 领券、购买：淘宝/天猫用淘宝打开领券链接，京东、拼多多交给系统打开 */
    public void startApp() {
        // Example: type 12 with a coupon_url opens it through BaiChuanUtils, type 21 goes to
        // whatever app handles the URL, and an empty URL only shows a toast.
        String url = str("coupon_url");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showCenter(this, "获取领券地址失败");
            return;
        }
        if (type == 11 || type == 12) {
            BaiChuanUtils.getInstance(this).showUrl(url);
            return;
        }
        // startActivity throws when no app can handle the URL; that case becomes a toast instead
        // of a crash.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.showCenter(this, "未找到可打开的应用");
        }
    }

    public void shegnjiyunyingshang() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginSelectActivity.class));
            return;
        }
        // The upgrade page opens in the in-app web view with the UPGRADEOPERATOR address.
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().UPGRADEOPERATOR);
        startActivity(intent);
    }

    public void shareOnClick() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginSelectActivity.class));
            return;
        }
        Intent intent = new Intent(this, ShareActivityV3_2.class);
        // The whole map is forwarded, so the share screen sees the same fields as this page.
        intent.putExtra("good", good);
        startActivity(intent);
    }

    public void _colletion_layout() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginSelectActivity.class));
            return;
        }
        // The toggle uses the same listener as the initial query, so the reply's collected flag
        // sets the label either way.
        GoodService.getInstance(this).changeCollect(String.valueOf(type), originId, collectListener());
    }

    private OnLoadListener<HashMap> collectListener() {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the text "1" counts as collected; any other value shows the
                        // uncollected state.
                        boolean collected = "1".equals(String.valueOf(((HashMap) map.get("data")).get("collected")));
                        _colletion_txt.setText(collected ? "已收藏" : "收藏");
                        _colletion_img.setImageResource(collected ? R.drawable.collect_on : R.drawable.collect_off);
                    }
                });
            }

            // Failures leave the collect label as it was.
            @Override
            public void fail(HashMap map) {
            }
        }, this);
    }

    public void gohome() {
        Intent intent = new Intent(this, MainTabAcitivity.class);
        // CLEAR_TOP removes the activities above an existing main tab screen; this page is also
        // finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void onBackClick() {
        finish();
    }

    public void copyDes() {
        // Copies what the description view shows, which is the description field.
        ClipboardUtil.copeValue(this, description.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches a page being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
