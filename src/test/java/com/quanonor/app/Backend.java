package com.quanonor.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.quanonor.app.ui.me.MineFragment;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.server.StubServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.function.BooleanSupplier;

/** Test support: the stand-in server on the app's default port, fresh for each test. */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** The running server with its seed data (started on the first call). */
    public static StubServer fresh() {
        try {
            if (server == null) {
                server = new StubServer().start(StubServer.PORT);
            }
        } catch (BindException e) {
            throw new IllegalStateException("port " + StubServer.PORT + " is taken", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.db.reset();
        // a new process: the me tab's static page choice starts unset
        MineFragment.showPublish = false;
        // the app-wide tap guard counts real time: a tap at the end of the last test must not
        // swallow the first tap of this one
        try {
            Field last = MoreClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Signs the seeded user with this account (phone or email) in, as a finished login leaves the app. */
    public static JSONObject signIn(String account) {
        JSONObject user = server.db.find("users", "account", account);
        LoginBean login = new LoginBean();
        login.setAccess_token(server.db.newToken(user));
        login.setUserId(user.getLongValue("userId"));
        LoginBiz.getInstance().saveLoginInfo(login);
        return user;
    }

    /** Runs the main looper until the condition holds (the server's replies arrive on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
