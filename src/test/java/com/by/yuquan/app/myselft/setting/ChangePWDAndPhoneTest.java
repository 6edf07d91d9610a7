/*
 * Checks the password and mobile change screens for a user logged in through LoggedInTest. Each
 * test fills the screen's fields, has the server send a code, and reads that code back with
 * code(phone). It then submits, awaits the finished activity, and checks the toast and the
 * server's user record. The order of the validation toasts shows the order in which the form runs
 * its checks.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.LoggedInTest;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePWDAndPhoneTest extends LoggedInTest {

    @Test
    public void changesThePasswordWithTheCodeSentToTheStoredMobile() throws Exception {
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        // The old mobile comes from the stored user info and is disabled, so the code goes to the
        // number already bound.
        assertEquals("13800138000", a.userOldPhone.getText().toString());
        assertFalse(a.userOldPhone.isEnabled());
        click(a.getYzmBtn);
        ServerRule.await(() -> code("13800138000") != null);
        a.userNewPWD.setText("654321");
        a.userYZM.setText(code("13800138000"));
        click(a.findViewById(R.id.submit));
        ServerRule.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user.get("password").getAsString());
    }

    @Test
    public void passwordChecksAndAWrongCodeKeepThePassword() throws Exception {
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        View submit = a.findViewById(R.id.submit);
        // Each row is phone, new password, code and the expected toast. A 10-digit phone fails
        // first, and a lone space counts as no password. 5 characters is under the 6 minimum, the
        // 33-character password is over 32, and a blank code fails last.
        String[][] cases = {
                {"1380013800", "", "", "请输入正确的手机号码"},
                {"13800138000", " ", "", "密码不能为空"},
                {"13800138000", "12345", "", "密码不能少于6位"},
                {"13800138000", "123456789012345678901234567890123", "", "密码不能大于32位"},
                {"13800138000", "654321", " ", "验证码不能为空"},
        };
        for (String[] c : cases) {
            a.userOldPhone.setText(c[0]);
            a.userNewPWD.setText(c[1]);
            a.userYZM.setText(c[2]);
            click(submit);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        click(a.getYzmBtn);
        ServerRule.await(() -> code("13800138000") != null);
        // Picks a code that surely differs from the sent one: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        a.userYZM.setText("000000".equals(code("13800138000")) ? "111111" : "000000");
        click(submit);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The stored password keeps its starting value because the server refused the code.
        assertEquals("123456", user.get("password").getAsString());

        // With USERINFO removed, the screen has no mobile to prefill and shows an empty field.
        SharedPreferencesUtils.remove(app, "USERINFO");
        ChangePWDActivity none = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        assertEquals("", none.userOldPhone.getText().toString());
    }

    @Test
    public void changesTheBoundMobileWithACodeSentToTheNewNumber() throws Exception {
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        assertEquals("13800138000", a.userOldPhone.getText().toString());
        View submit = a.findViewById(R.id.submit);
        // Asking for a code before a new number is entered fails on the empty new mobile, and
        // submitting without a code fails on the code.
        click(a.getYzmBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        a.userNewPhone.setText("13900139000");
        click(submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(a.getYzmBtn);
        ServerRule.await(() -> code("13900139000") != null);
        // Once the code is sent, the button counts down, starting at 60S.
        assertEquals("60S", a.getYzmBtn.getText().toString());
        a.userYZM.setText(code("13900139000"));
        click(submit);
        ServerRule.await(a::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The new number lands in the server record, in the stored MOBILE and inside the stored
        // USERINFO.
        assertEquals("13900139000", user.get("mobile").getAsString());
        assertEquals("13900139000", stored("MOBILE"));
        assertTrue(stored("USERINFO").contains("13900139000"));
    }
}
