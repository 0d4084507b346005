/*
 * Routes one raw push text to the first handler that claims it. On first use it makes sure the
 * preferences store is ready. For each handler in the fixed list it picks the handler's input,
 * either the raw text or the uri field of the text parsed as JSON, and calls handle.
 */
package com.lorrarex.kratos.receiver.process;

import android.content.Context;

import com.lorrarex.kratos.data.api.socket.response.PushResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class PushDispatcher {
    /**
     * Order matters because dispatch stops at the first handler returning true.
     */
    private static final List<PushHandler> HANDLERS = Arrays.asList(
            new LiveRoomUrlHandler(),
            new ChatUrlHandler(),
            new CommentUrlHandler(),
            new NoticePushHandler(),
            new SysMsgPushHandler()
    );

    private PushDispatcher() {
    }

    // Tries the handlers in order until one handles the push; a failing handler does not stop the rest
    public static void dispatch(String text, Context context) {
        if(AppPreferences.getPreferences() == null){
            // Handlers read the user token and the sound setting from AppPreferences, so it must
            // be ready before any handle call.
            AppPreferences.init(context);
        }
        for (PushHandler pushHandler : HANDLERS) {
            try {
                String url = null;
                // These two handlers get the raw text itself; SysMsgPushHandler parses the JSON on
                // its own.
                if (pushHandler instanceof LiveRoomUrlHandler || pushHandler instanceof SysMsgPushHandler) {
                    url = text;
                } else {
                    // The JSON is parsed again for each handler that needs it; a parse failure is
                    // caught below, and the loop goes on to the next handler.
                    PushResponse pushResponse = new Gson().fromJson(text, PushResponse.class);
                    url = pushResponse.getUri();
                }
                if (pushHandler.handle(url, context)) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
