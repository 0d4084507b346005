/*
 * Runnable posted after a failed bind; running it calls registerDevice on the receiver it was
 * created for, starting a new bind attempt.
 */
package com.lorrarex.kratos.receiver;

final class RegisterRetryTask implements Runnable {

    private final GetuiPushReceiver receiver;

    private RegisterRetryTask(GetuiPushReceiver receiver) {
        this.receiver = receiver;
    }

    public static Runnable create(GetuiPushReceiver receiver) {
        return new RegisterRetryTask(receiver);
    }

    @Override
    public void run() {
        receiver.registerDevice();
    }
}
