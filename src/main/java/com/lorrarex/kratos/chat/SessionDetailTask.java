/*
 * A Runnable that holds one SessionDetail and passes it to ChatSessionHelper.deleteSessionForUser
 * when it runs. Each call to create makes a new task.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.SessionDetail;

final class SessionDetailTask implements Runnable {

    private final SessionDetail detail;

    public static Runnable create(SessionDetail detail) {
        return new SessionDetailTask(detail);
    }

    private SessionDetailTask(SessionDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        ChatSessionHelper.deleteSessionForUser(detail);
    }
}
