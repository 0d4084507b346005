package com.lorrarex.kratos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.BindPhoneActivity;
import com.lorrarex.kratos.view.activity.MainActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * The start command (see README): runs the app in Robolectric, from KratosApplication and the
 * launcher MainActivity, against the server stand-in, and writes what the screen shows to
 * target/screen/ (its texts and a PNG screenshot). With -Dkratos.phone=NUMBER it logs that phone
 * number in first and writes the main tabs instead of the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KratosStart {

    @BeforeClass
    public static void startServer() {
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by two seconds and runs the tasks that fall due, so
        // delayed start-up work is done before the screen is captured.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        String phone = System.getProperty("kratos.phone");
        // An absent or empty property means no login, so the launcher screen is written as it is.
        if (phone == null || phone.isEmpty()) {
            write(activity.getWindow().getDecorView().getRootView(), "main");
            return;
        }
        // -Dkratos.phone=NUMBER: an account with that number (made on the server stand-in first, so
        // the login is not a sign-up) logs in through the welcome screen's phone button.
        TestSession.login(phone);
        // Robolectric only records the started intent, so BindPhoneActivity is built from that
        // intent by hand.
        activity.findViewById(R.id.login_phone).performClick();
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.bind_phone_num_et)).setText(phone);
        TextView getCode = bind.findViewById(R.id.bind_phone_get_security_code_tv);
        getCode.performClick();
        TestSession.await(() -> !getCode.isEnabled());
        ((EditText) bind.findViewById(R.id.bind_phone_security_code_et)).setText(KratosServer.get().smsCode(phone));
        bind.findViewById(R.id.bind_phone_action_tv).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still finds
        // it.
        TestSession.await(() -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        Activity tabs = Robolectric.buildActivity(MainTabPageActivity.class,
                Shadows.shadowOf(bind).getNextStartedActivity()).setup().get();
        // Gives the freshly built tabs the same two seconds of looper time as the launcher got.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        write(tabs.getWindow().getDecorView().getRootView(), "main");
    }

    /**
     * The text dump is taken first, from the tree as it stands. The fixed 720x1280 EXACTLY specs
     * then give the same picture size on any host.
     */
    static void write(View root, String name) throws Exception {
        File dir = new File("target/screen");
        // mkdirs does nothing if the directory already exists, and earlier files with the same
        // name are overwritten.
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            texts(root, out);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Real pixels come from the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    static void texts(View view, PrintWriter out) {
        // An invisible or gone view is skipped along with its whole subtree, so only texts a user
        // could see are written.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView counts here, EditTexts and buttons included. Empty ones print nothing, and
        // each non-empty text is printed in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
