/*
 * Runnable wrapping one Message that passes it to ChatSender.showMessage when run, so the display
 * step can be queued or posted as a task.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class ShowMessageTask implements Runnable
{
    private final Message message;

    private ShowMessageTask(Message message)
    {
        this.message = message;
    }

    public static Runnable newRunnable(Message message)
    {
        return new ShowMessageTask(message);
    }

    private static Runnable newRunnablePrivate(Message message)
    {
        return new ShowMessageTask(message);
    }

    @Override
    public void run()
    {
        ChatSender.showMessage(message);
    }
}
