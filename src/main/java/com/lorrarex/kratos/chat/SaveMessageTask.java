/*
 * Runnable wrapping one Message that hands it to ChatSender.saveMessage when run, letting the save
 * be queued as a task.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class SaveMessageTask implements Runnable
{
    /**
     * The field shares its name with its type; the uses below refer to the field.
     */
    private final Message Message;

    private SaveMessageTask(Message message)
    {
        Message = message;
    }

    public static Runnable newRunnable(Message message)
    {
        return new SaveMessageTask(message);
    }

    private static Runnable newRunnablePrivate(Message message)
    {
        return new SaveMessageTask(message);
    }

    @Override
    public void run()
    {
        ChatSender.saveMessage(Message);
    }
}
