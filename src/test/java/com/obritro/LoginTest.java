package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE);
    }

    static ActHome signIn(String user, String password) {
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        ((EditText) home.findViewById(R.id.etUserName)).setText(user);
        ((EditText) home.findViewById(R.id.etUserPassword)).setText(password);
        home.findViewById(R.id.btn_sign_up).performClick();
        return home;
    }

    @Test
    public void seedUserReachesTheHomeAndLogsOut() {
        ActHome login = signIn("demo", "demo123");
        waitUntil(login::isFinishing);
        assertTrue(prefs().getBoolean("is_login", false));
        assertFalse(prefs().contains("userPassword"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ActHome.class.getName(), next.getComponent().getClassName());

        ActHome home = Robolectric.buildActivity(ActHome.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ActHomeTest.shown(home) instanceof FragmentLogin);
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.tv_navUserName)).getText().toString());

        home.findViewById(R.id.tr_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("is_login", false));
        ActHome again = Robolectric.buildActivity(ActHome.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(ActHomeTest.shown(again) instanceof FragmentLogin);
    }

    @Test
    public void wrongPasswordStaysOnTheLoginWithTheMessage() {
        ActHome login = signIn("demo", "wrong");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid Username or password..!!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("is_login", false));
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyCall() {
        signIn("demo", "");
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("is_login", false));
    }
}
