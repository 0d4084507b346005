/*
 * Stores the five arguments of ChatSender.sendLiveTheme so the call can run later as a Runnable.
 * Running the same instance again repeats the call with identical values, since every field is
 * final.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;

final class LiveThemeAction implements Runnable {
    private final User user;
    private final LiveTheme liveTheme;
    private final User targetUser;
    /**
     * Taken at creation, so a delayed run still passes this timestamp instead of the moment run
     * executes.
     */
    private final long time;
    private final RelationType type;

    private LiveThemeAction(User user, LiveTheme liveTheme, User targetUser, long time, RelationType type) {
        this.user = user;
        this.liveTheme = liveTheme;
        this.targetUser = targetUser;
        this.time = time;
        this.type = type;
    }

    /**
     * user and targetUser share a type, so swapping them at this call compiles but reverses the
     * two arguments that reach sendLiveTheme.
     */
    public static Runnable create(User user, LiveTheme liveTheme, User targetUser, long time, RelationType type) {
        return new LiveThemeAction(user, liveTheme, targetUser, time, type);
    }

    private static Runnable newInstance(User user, LiveTheme liveTheme, User targetUser, long time, RelationType type) {
        return new LiveThemeAction(user, liveTheme, targetUser, time, type);
    }

    @Override
    public void run() {
        ChatSender.sendLiveTheme(this.user, this.liveTheme, this.targetUser, this.time, this.type);
    }
}
