/*
 * Robolectric tests of the account-binding screen, built on LoggedInTest, which supplies `click`,
 * `code`, `stored` and `user`. The first test requests a code and waits until one exists for the
 * mobile number. It then submits name, account and code, and expects the screen to finish, the
 * account to reach both the server user and the stored USERINFO, and a second launch to show the
 * change-account title. The second test checks that each empty field is refused in turn and that a
 * wrong code leaves the user unbound.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.LoggedInTest;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAccountNumberActivityTest extends LoggedInTest {

    private static String title(AddAccountNumberActivity a) {
        return ((TextView) a.findViewById(R.id.titleBar_title)).getText().toString();
    }

    @Test
    public void bindsAnAlipayAccountWithTheCodeSentToTheUsersMobile() throws Exception {
        AddAccountNumberActivity a = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("添加账号", title(a));
        click(a.getYzmBtn);
        ServerRule.await(() -> code("13800138000") != null);
        // Once the code is requested, the button shows a 60-second countdown.
        assertEquals("60S", a.getYzmBtn.getText().toString());

        a.zfb_username.setText("张三");
        a.zfb_number.setText("zs@example.com");
        a.userYZM.setText(code("13800138000"));
        click(a.findViewById(R.id.submit));
        // Finishing the activity is the success signal, and the toast is checked after it.
        ServerRule.await(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zs@example.com", user.get("withdraw_to").getAsString());
        assertTrue(stored("USERINFO").contains("zs@example.com"));

        // A fresh instance sees the bound account and switches its title from add to change.
        AddAccountNumberActivity again = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("更换账号", title(again));
    }

    @Test
    public void refusesEmptyFieldsAndAWrongCode() throws Exception {
        AddAccountNumberActivity a = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        View submit = a.findViewById(R.id.submit);
        // Each click reports only the first empty field in name, account, code order, so the
        // fields are filled one at a time.
        click(submit);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        a.zfb_username.setText("张三");
        click(submit);
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast());
        a.zfb_number.setText("zs@example.com");
        click(submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        click(a.getYzmBtn);
        ServerRule.await(() -> code("13800138000") != null);
        // The "x" prefix keeps the code non-empty but wrong, so the request reaches the server
        // check.
        a.userYZM.setText("x" + code("13800138000"));
        click(submit);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // After the rejection the screen stays open and the user has no bound account.
        assertFalse(user.has("withdraw_to"));
    }
}
