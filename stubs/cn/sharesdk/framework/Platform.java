// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): a share target. share answers on the
// main looper: onComplete when the platform's client app is installed (the package manager knows
// it), else onError. A test may choose the next answer with answerNext.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    private static boolean hasNextAnswer;
    private static Object nextAnswer;

    private final Context context;
    private PlatformActionListener listener;
    private ShareParams lastShared;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    /** Package names of the client apps that can take this platform's shares. */
    protected abstract String[] clientPackages();

    /**
     * A test's own call: the next share answers with this: a HashMap gives onComplete, a
     * Throwable gives onError, null gives onCancel.
     */
    public static synchronized void answerNext(Object answer) {
        hasNextAnswer = true;
        nextAnswer = answer;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public ShareParams getLastShared() {
        return lastShared;
    }

    /**
     * Nothing reaches QQ or QZone here: the answer comes only from answerNext or from whether a
     * client package is installed, whereas ShareSDK hands the share to the platform.
     */
    @SuppressWarnings("unchecked")
    public void share(ShareParams params) {
        lastShared = params;
        final Object answer;
        synchronized (Platform.class) {
            if (hasNextAnswer) {
                answer = nextAnswer;
                hasNextAnswer = false;
                nextAnswer = null;
            } else if (clientInstalled()) {
                answer = new HashMap<String, Object>();
            } else {
                answer = new IllegalStateException(getName() + " client is not installed");
            }
        }
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (answer instanceof Throwable) {
                    target.onError(Platform.this, ACTION_SHARE, (Throwable) answer);
                } else if (answer instanceof HashMap) {
                    target.onComplete(Platform.this, ACTION_SHARE, (HashMap<String, Object>) answer);
                } else {
                    target.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }

    private boolean clientInstalled() {
        for (String pkg : clientPackages()) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /** What a share carries. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public Object get(String key) {
            return values.get(key);
        }
    }
}
