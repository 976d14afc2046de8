/*
 * Drives the account screens, the tab host and the feedback screen under Robolectric, checking
 * toasts, started activities and the user stored under Constants.USERNAME. Helpers read the stored
 * user, pop the class name of the next started activity, click a tab and idle the main looper, or
 * click submit and compare the latest toast. Delayed work is reached by idling the main looper for
 * as long as the delay.
 */
package com.welvafen.app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private String user() {
        return SharedUtil.getString(RuntimeEnvironment.getApplication(), Constants.USERNAME);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees the next launch,
     * and null means nothing was started.
     */
    private String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void tab(IndexActivity index, int id) {
        index.findViewById(id).performClick();
        // Idling runs the fragment transaction that showTab commits for the clicked tab.
        shadowOf(getMainLooper()).idle();
    }

    private void submit(Activity activity, int submitId, String toast) {
        activity.findViewById(submitId).performClick();
        // Only the latest toast is compared, so each empty-field case must be checked before the
        // next field is filled.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void publishTabAsksForLoginUntilAUserIsStored() {
        IndexActivity index = Robolectric.setupActivity(IndexActivity.class);
        shadowOf(getMainLooper()).idle();
        // No launch is expected on startup; with no stored user, only a click on the publish tab
        // should start LoginRegisActivity and hide the content.
        assertNull("the check waits for the tab", started(index));
        tab(index, R.id.r_menu_2);
        assertEquals(LoginRegisActivity.class.getName(), started(index));
        assertEquals(View.GONE, index.findViewById(R.id.tv_content).getVisibility());

        // showTab builds a new fragment on each visit, so leaving and returning to the tab makes
        // it check the stored user again; it should then show the content and start nothing.
        SharedUtil.putString(index, Constants.USERNAME, "13900000000");
        tab(index, R.id.r_menu_1);
        tab(index, R.id.r_menu_2);
        assertNull(started(index));
        assertEquals(View.VISIBLE, index.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void loginRefusesEmptyFieldsStoresTheUserAndOffersRegistration() {
        LoginRegisActivity login = Robolectric.setupActivity(LoginRegisActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.ll_again).getVisibility());
        login.findViewById(R.id.tv_right).performClick();
        assertEquals(RegisterActivity.class.getName(), started(login));

        submit(login, R.id.tv_qqSubmit, "手机号不能为空");
        fill(login, R.id.et_phone, "13900000000");
        submit(login, R.id.tv_qqSubmit, "密码不能为空");
        // Refused submissions store nothing.
        assertNull(user());
        fill(login, R.id.et_pwd, "secret");
        // The user is stored at once on submit; the toast and finish come only after the 1000 ms
        // delay, reached by idling one second.
        login.findViewById(R.id.tv_qqSubmit).performClick();
        assertEquals("13900000000", user());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationRefusesEachEmptyFieldAndStoresTheUser() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_again).getVisibility());
        // Fields are refused in the order phone, password, repeated password, each toast checked
        // before the next field is filled.
        submit(register, R.id.tv_qqSubmit, "手机号不能为空");
        fill(register, R.id.et_phone, "13700000000");
        submit(register, R.id.tv_qqSubmit, "密码不能为空");
        fill(register, R.id.et_pwd, "secret");
        submit(register, R.id.tv_qqSubmit, "重复密码不能为空");
        assertNull(user());
        fill(register, R.id.et_pwdAgain, "secret");
        register.findViewById(R.id.tv_qqSubmit).performClick();
        assertEquals("13700000000", user());
        // The two-second idle lets the delayed success toast and finish run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void mineShowsUserAndVersionChecksUpdatesAndOpensItsScreens() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity index = controller.get();
        tab(index, R.id.r_menu_3);
        TextView userName = (TextView) index.findViewById(R.id.tv_userName);
        assertEquals("登录/注册", userName.getText().toString());
        // The version label is expected to show the manifest's versionName, here 1.0.
        assertEquals("1.0", ((TextView) index.findViewById(R.id.tv_version)).getText().toString());

        index.findViewById(R.id.ll_login).performClick();
        assertEquals(LoginRegisActivity.class.getName(), started(index));
        SharedUtil.putString(index, Constants.USERNAME, "13900000000");
        // Pausing and resuming is expected to refresh the user label from preferences, so the
        // stored phone shows without a restart.
        controller.pause().resume();
        assertEquals("13900000000", userName.getText().toString());

        index.findViewById(R.id.rl_currentVersion).performClick();
        // The version check shows a dialog first; after two idle seconds the dialog is expected
        // closed and a toast to say the app is current.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        index.findViewById(R.id.rl_question).performClick();
        assertEquals(QuestionActivity.class.getName(), started(index));
        index.findViewById(R.id.rl_collect).performClick();
        // The saved and browsed screens are told apart by the title extra, which carries the
        // preference key: collect or look.
        assertEquals("collect", shadowOf(index).getNextStartedActivity().getStringExtra("title"));
        index.findViewById(R.id.rl_look).performClick();
        assertEquals("look", shadowOf(index).getNextStartedActivity().getStringExtra("title"));

        ConnectivityManager manager = (ConnectivityManager) index.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false and the check is expected to
        // toast at once.
        shadowOf(manager).setActiveNetworkInfo(null);
        index.findViewById(R.id.rl_currentVersion).performClick();
        assertEquals("当前没有可用网络！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingDuringTheVersionCheckShowsNothing() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        tab(controller.get(), R.id.r_menu_3);
        controller.get().findViewById(R.id.rl_currentVersion).performClick();
        // Destroying the activity before the delay ends must leave no toast, so the delayed task
        // is expected to be dropped with the screen.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEachEmptyFieldThenSubmits() {
        QuestionActivity question = Robolectric.setupActivity(QuestionActivity.class);
        submit(question, R.id.tv_submitQuestion, "反馈内容不能为空");
        fill(question, R.id.et_question, "希望多些周末的职位");
        submit(question, R.id.tv_submitQuestion, "QQ不能为空");
        fill(question, R.id.et_qq, "12345");
        question.findViewById(R.id.tv_submitQuestion).performClick();
        // Feedback submission is expected to toast and finish within three idle seconds, after
        // both fields pass.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
    }
}
